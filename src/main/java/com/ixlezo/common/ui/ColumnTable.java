package com.ixlezo.common.ui;

import com.ixlezo.common.ui.table.SortButtonRenderer;
import com.ixlezo.common.ui.table.SortableTableModel;
import com.ixlezo.common.util.Null;

import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import org.apache.log4j.Logger;

/** The column table is a <CODE> Jcomponent </CODE>, which has the <CODE> splitPaned </CODE>, together
 * The two <CODE> _table </CODE> allow to have the same size
 * <br>
 * <br>
 * The way this component is composed is shown on the following schema :
 * <br>
 * <br>
 * <CODE>.---------------. | COL1  | COL2  | COL3  HEAD
 * <br>
 * <CODE>|---------------| | [3.1] | [3.2] | [3.3] VALUES 
 * <br>
 * <CODE>|---------------| | [3.1] | [3.2] | [3.3] VALUES 
 * <br>
 * <CODE>|---------------|  
 * <br>
 *
 */
public class ColumnTable extends SplitPane {

   /** The column header .. the column table.
   */

   protected JTable _firstColumn = null;

   /** The body .. the main table
   */
   protected JTable _table = null;
   
   /**
   * _leftScrollPane and _rightScrollPane
   */
   protected JScrollPane _leftScrollPane = null;
   /**
   * _rightScrollPane
   */
   protected JScrollPane _rightScrollPane = null;

   
   /** The _naPanel
   */
   protected JPanel _naPanel = null;
   
   /** The blank Panel
   */
   protected JPanel _blankPanel = null;
   
   /** The header mouse listeners that the last setData added
   */
   protected FirstColumnHeaderMouseListener _firstColumnHeaderListener = null;
   protected TableHeaderMouseListener _tableHeaderListener = null;

   /** The selected RowHeader
   */
   protected Object _selectedRowHeader = null;

   /** The selected ColHeader
   */
   protected Object _selectedColHeader = null;

   /** The selected cell
   */
   protected Object _selectedCell = null;
   
    
   /** The Logger
   */
   protected static Logger _log = Logger.getLogger( ColumnTable.class );
     
   /** Constructor
   */
   public ColumnTable() {
      super();
      init();
   }
   
   /** Initialize internal state
   */
   protected void init() {
      _firstColumn = new JTable ();
      _table = new JTable () {
         // A Null cell is drawn by the Object renderer, as an empty cell.
         public TableCellRenderer getCellRenderer ( int row, int column ) {
            return getValueAt ( row, column ) instanceof Null ? getDefaultRenderer ( Object.class )
               : super.getCellRenderer ( row, column );
         }
      };
      _naPanel = new JPanel ();
      _blankPanel = new JPanel ();

      //for the first column table
      _firstColumn.setRowHeight (22);
      _firstColumn.setShowGrid ( true );
      _firstColumn.setAutoResizeMode ( JTable.AUTO_RESIZE_OFF); //no resizing
      _firstColumn.setSelectionMode (ListSelectionModel.SINGLE_SELECTION);
      _firstColumn.getSelectionModel ()
         .addListSelectionListener (new FirstColumnSelectionListener());
      _firstColumn.addMouseListener (new FirstColumnMouseListener ( this ));

      //for the colheader table 
      _table.setRowHeight (22);
      _table.setShowGrid ( true );
      _table.setAutoResizeMode ( JTable.AUTO_RESIZE_OFF); //no resizing
      _table.setSelectionMode (ListSelectionModel.SINGLE_SELECTION);
      _table.getSelectionModel ()
         .addListSelectionListener (new TableSelectionListener());
      _table.getColumnModel ().getSelectionModel ()
         .addListSelectionListener (new TableSelectionListener());
      _table.addMouseListener (new TableMouseListener ( this ));

      _leftScrollPane = new JScrollPane ( _firstColumn );
      _rightScrollPane = new JScrollPane ( _table );
      // Both panes share one vertical scroll bar, so header rows and body rows scroll together.
      // This only lines up while both tables keep the same row height, 22 here.
      _rightScrollPane.setVerticalScrollBar (
            _leftScrollPane.getVerticalScrollBar ());
      
      //the horizontal scroll bar is always needed 
      _rightScrollPane.setHorizontalScrollBarPolicy (
         JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
      // Both panes always show a horizontal bar, which keeps their viewports the same height so
      // the last rows stay aligned.
      _leftScrollPane.setHorizontalScrollBarPolicy (
         JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

      // Until setData is called, a blank panel and the not-available panel hold the two sides.
      setLeftComponent ( _blankPanel );
      setRightComponent ( _naPanel );
      
      setOrientation ( JSplitPane.HORIZONTAL_SPLIT );
      setContinuousLayout ( true );
      setDividerSize ( 2 );
   }
   
   /** Set data. colHeaders and body.
   * @param body:
   *   The body table values
   * @param rowHeaders :
   *   the headers values for the left sided column table
   * @param colheader: 
   *   The headers for the body table
   */
   public void setData ( Object[][] body, Object[] rowHeaders,
         Object[] colHeaders ) {
      
      // Length of the longest row header text. It becomes the first column's minimum width at 7
      // pixels per character, so 12 characters give 84.
      int len = 0; //used to compute a good size for first column
      //the following loop transforms a flat 1-dimension array into a 2 dimension
      //array (the model for the first column (JTable))
      Object[][] rowHeader = new Object [rowHeaders.length][1];

      //for each rowHeader
      for ( int i = 0; i < rowHeaders.length; i++){
         // Every row header must be non-null, because toString() is called on each one.
         int temp = rowHeaders[i].toString().length();
         if ( temp > len ) len = temp;
         rowHeader[i][0] = rowHeaders[i];
      }
      
      //for the rowHeaders arrayColumnTable
      Object [] table_column = new Object [1];
      // The single column's title is the parent's name, so this component must already have a
      // parent when setData runs.
      table_column[0] = this.getParent().getName();
    
      //the left sided table
      SortableTableModel m_main = null;
      // The one-column row header array becomes its own model, so it can be sorted and reindexed
      // separately from the body.
      m_main = new SortableTableModel (rowHeader, table_column);
   
      _firstColumn.setModel (
         m_main
      );

      //the table model with body and colHeaders
      _table.setModel (
         new SortableTableModel ( body, colHeaders ) 
      );
    
      TableColumn firstColumn;
      // Each header draws with the renderer that its mouse listener updates.
      SortButtonRenderer firstColumnRenderer = new SortButtonRenderer ();
      SortButtonRenderer tableRenderer = new SortButtonRenderer ();
      _firstColumn.getTableHeader ().setDefaultRenderer ( firstColumnRenderer );
      _table.getTableHeader ().setDefaultRenderer ( tableRenderer );
      // The listeners of an earlier setData are replaced, so a press sorts once.
      _firstColumn.getTableHeader ().removeMouseListener ( _firstColumnHeaderListener );
      _table.getTableHeader ().removeMouseListener ( _tableHeaderListener );
      _firstColumnHeaderListener = new FirstColumnHeaderMouseListener (
            this, firstColumnRenderer );
      _tableHeaderListener = new TableHeaderMouseListener ( this, tableRenderer );
      _firstColumn.getTableHeader ().addMouseListener ( _firstColumnHeaderListener );
      _table.getTableHeader ().addMouseListener ( _tableHeaderListener );

   
      // The first column table has exactly one column, looked up here by its name.
      firstColumn = _firstColumn.getColumn(_firstColumn.getColumnName(0));
      firstColumn.setMinWidth ( len*7 );
   
      //set the split panel components
      setLeftComponent (_leftScrollPane);
      // The divider is then set to twice the average body column width: 600 pixels over 6 columns
      // puts it at 200. With no columns it goes to 40% of the width.
      setRightComponent (_rightScrollPane);

      //set the divider Location. We want the first column to be visible.
      //We make it to be one half of the body table
      if ( _table.getColumnCount() != 0 )
         setDividerLocation ( ( _table.getColumnModel ()
                  .getTotalColumnWidth () / _table.getColumnCount ()) * 2 );
      else setDividerLocation ( 0.4 );
   }

   /** Clear data
   */
   public void clearData () {
      // Only the not-available panel is removed and both models emptied; the scroll panes stay
      // where they are.
      remove( _naPanel );
      _firstColumn.setModel ( new SortableTableModel() );
      _table.setModel ( new SortableTableModel() ) ;
   }

   /** Shows the "not available" panel instead of the tables.
   */
   public void setDataNA() {
      remove( _leftScrollPane );
      remove( _rightScrollPane );
      setLeftComponent( _blankPanel );
      setRightComponent( _naPanel );

      // The divider goes to 40% of the pane's width.
      setDividerLocation ( 0.4 );
   }
   
   /** The getter method
   */ 
   public Object getSelectedCell() { return _selectedCell; }

   /** The getter method
   */ 
   public Object getSelectedColHeader() { return _selectedColHeader; }

   /** The getter method
   */ 
   public Object getSelectedRowHeader() { return _selectedRowHeader; }

   /** The <CODE> cancelSelect </CODE> method
   */ 
   public void cancelSelection() {
      // Only the stored values are cleared; the selection shown in both tables is left as it is.
      _selectedCell = null;
      _selectedRowHeader = null;
      _selectedColHeader = null;
   }
   
   /** This is a <CODE> ListSelectionListener </CODE> (Observer)
   *   implementation.
   */
    protected class TableSelectionListener
        implements ListSelectionListener {
    
       public TableSelectionListener(){
       }

       public void valueChanged( 
             ListSelectionEvent event) {
                //event triggered by changing selection
		
          int selectedRow = _table.getSelectedRow();
          int selectedCol = _table.getSelectedColumn();

             //if selection of the whole row
             if ( ( selectedRow <= -1 ) 
                   || ( _firstColumn.getSelectedRow() == selectedRow
                      && event.getSource() == _table.getSelectionModel() )
                   || ( selectedCol <= -1 ) ) return;

             // The guard above returns on a row change when the first column already has this row;
             // a column change in the same row goes on. The selection listener set off here then
             // returns at once, so the two listeners do not call each other in a loop.
             _firstColumn.setRowSelectionInterval ( selectedRow, selectedRow );
             _firstColumn.setColumnSelectionInterval ( 0, 0 );
  
             // View row indices are used in both tables. The header sorts keep both models in one
             // row order, so the same index names matching rows.
             _selectedRowHeader = _firstColumn.getValueAt(selectedRow, 0);
             _selectedColHeader = _table.getColumnName ( selectedCol );
             _selectedCell = _table.getValueAt(selectedRow, selectedCol );
          }

    } 

   
   /** This is a <CODE> ListSelectionListener </CODE> (Observer)
   *   implementation.
   */
    protected class FirstColumnSelectionListener
        implements ListSelectionListener {
    
       public FirstColumnSelectionListener(){
       }

       public void valueChanged( 
             ListSelectionEvent event) {
          //event triggered by changing selection
          int selectedRow = _firstColumn.getSelectedRow();
          int selectedCol = _firstColumn.getSelectedColumn();

             //if selection of the whole row
             if ( ( selectedRow <= -1 ) 
                   || ( _table.getSelectedRow() == selectedRow)
                   || ( selectedCol <= -1 ) ) return;

             // Selecting a row header selects the same body row. The body listener then returns,
             // because the first column already holds that row.
             _table.setRowSelectionInterval (selectedRow, selectedRow);
  
             _selectedRowHeader = _firstColumn.getValueAt(selectedRow, 0);
             // A header selection picks a whole row, not a cell, so no column or cell value is
             // kept.
             _selectedColHeader = null;
             _selectedCell = null;
          }

    } 


   
   /** This is a <CODE> MouseListener </CODE> (Observer)
   *   implementation.
   */
   protected static class TableMouseListener extends MouseAdapter {

      private final ColumnTable columnTable;
      public TableMouseListener( ColumnTable columnTable){
         this.columnTable = columnTable;
      }
    
      public void mousePressed(MouseEvent event) {
         //event triggered by changing clicking
         int rowSelected = columnTable._table.rowAtPoint(event.getPoint());
         int colSelected = columnTable._table.columnAtPoint(event.getPoint());
		
         // Presses outside any row or column give -1 and are ignored below. Pressing the cell that
         // is already selected changes nothing.
         boolean isNewRow = 
            columnTable._table.getSelectedRow() != rowSelected;

         boolean isNewColumn = 
            columnTable._table.getSelectedColumn() != colSelected;

         if (! ( ( rowSelected <= -1 ) || ( colSelected <= -1 ) )) {
            if ( isNewRow || isNewColumn ) {
					
               //if it's a new cell -> select its row and highlight it
               columnTable._table.setRowSelectionInterval (
                     rowSelected, rowSelected );
               columnTable._table.setColumnSelectionInterval (
                     colSelected, colSelected );
            }
         }
      }

   } 
   
   
   /** This is a <CODE> MouseListener </CODE> (Observer)
   *   implementation.
   */
   protected static class FirstColumnMouseListener extends MouseAdapter {

      private final ColumnTable columnTable;
      public FirstColumnMouseListener ( ColumnTable columnTable){
         this.columnTable = columnTable;
      }
    
      public void mousePressed(MouseEvent event) {
         //event triggered by changing clicking
         int rowSelected = columnTable._firstColumn.rowAtPoint(event.getPoint());
         int colSelected = columnTable._firstColumn.columnAtPoint(event.getPoint());
		
         // Presses outside any row or column give -1 and are ignored below. Pressing the cell that
         // is already selected changes nothing.
         boolean isNewRow = 
            columnTable._firstColumn.getSelectedRow() != rowSelected;

         boolean isNewColumn = 
            columnTable._firstColumn.getSelectedColumn() != colSelected;

         if (! ( ( rowSelected <= -1 ) || ( colSelected <= -1 ) )) {
            if ( isNewRow || isNewColumn ) {
					
               //if it's a new cell -> select its row and highlight it
               columnTable._firstColumn.setRowSelectionInterval ( 
                     rowSelected, rowSelected );
               columnTable._firstColumn.setColumnSelectionInterval ( 
                     colSelected, colSelected );
            }
         }
         
      }

   } 
   
   /** This class receives mouse events and identifies the user's
    *  clicked column index.  The column data is then sorted
    *  and the table repainted so it looks sorted.
    */
   protected static class FirstColumnHeaderMouseListener extends MouseAdapter {
   
      protected SortButtonRenderer _renderer;
      private final ColumnTable columnTable;
   
      public FirstColumnHeaderMouseListener ( ColumnTable columnTable,
            SortButtonRenderer renderer )  {
         this.columnTable = columnTable;
         _renderer = renderer;
      }
   
      /** Called with a mouse button is pushed down.
       *  Note: mouseReleased(...) is always called too.
       */
      public void mousePressed(MouseEvent e) {
   
         // The row header sorts on a single left press, while the body header sorts only on a
         // double press.
         if ( e.getClickCount() < 2  ) {
            if ((e.getModifiers() & InputEvent.BUTTON1_MASK) ==
               InputEvent.BUTTON1_MASK) {
   
               SortableTableModel fcModel = (SortableTableModel) columnTable._firstColumn.getModel();
               SortableTableModel colModel = 
                  (SortableTableModel)columnTable._table.getModel();

               JTableHeader header = columnTable._firstColumn.getTableHeader ();
               int colHeaderIndex = header.columnAtPoint(e.getPoint());
               int modelIndex = columnTable._firstColumn.convertColumnIndexToModel(colHeaderIndex);
               // The pressed and selected column are set before the repaint, so the header is
               // drawn pressed. mouseReleased resets the pressed column to -1.
               _renderer.setPressedColumn ( colHeaderIndex );
               _renderer.setSelectedColumn ( colHeaderIndex );
               header.repaint();
   
               // Cancel editing.
               if (columnTable._table.isEditing())
                  columnTable._table.getCellEditor().stopCellEditing();

				            // Sort the dataModel.
               boolean ascending; 
               // The sort is ascending exactly when the renderer reports down() for this column.
               ascending = ( SortButtonRenderer.down() == _renderer.getState(colHeaderIndex) )
                  ? true : false;
               
               fcModel.sortByColumn ( modelIndex, ascending );
               // The body takes the first column's new index order, so each body row stays beside
               // its row header.
               colModel.setIndexes ( fcModel.getIndexes () );
            }
         }
      }
 
      public void mouseReleased(MouseEvent e) {
         if ( e.getClickCount() < 2 ) {
            if ((e.getModifiers() & InputEvent.BUTTON1_MASK) ==
               InputEvent.BUTTON1_MASK) {
               JTableHeader header = columnTable._firstColumn.getTableHeader();
               _renderer.setPressedColumn(-1);
               header.repaint();
            }
         }
      }
   }   


   
   
   /** This class receives mouse events and identifies the user's
    *  clicked column index.  The column data is then sorted
    *  and the table repainted so it looks sorted.
    */
   protected static class TableHeaderMouseListener extends MouseAdapter {
   
      protected SortButtonRenderer _renderer;
      private final ColumnTable columnTable;
   
      public TableHeaderMouseListener ( ColumnTable columnTable, SortButtonRenderer renderer)  {
        this.columnTable = columnTable;
         _renderer = renderer;
      }
   
      /** Called with a mouse button is pushed down.
       *  Note: mouseReleased(...) is always called too.
       */
      public void mousePressed(MouseEvent e) {
   
         // Only double left presses sort the body. Single presses fall through, and mouseReleased
         // clears the pressed look after a double press.
         if ( e.getClickCount() >= 2  ) {
            if ((e.getModifiers() & InputEvent.BUTTON1_MASK) ==
               InputEvent.BUTTON1_MASK) {

               //the first column model
               SortableTableModel fcModel = (SortableTableModel) columnTable._firstColumn.getModel();
               //the table model
               SortableTableModel colModel = 
                  (SortableTableModel)columnTable._table.getModel();

               JTableHeader header = columnTable._table.getTableHeader();
               int colHeaderIndex =
                  header.columnAtPoint(e.getPoint());
               int modelIndex = columnTable._table.convertColumnIndexToModel(
                     colHeaderIndex);

               _renderer.setPressedColumn(colHeaderIndex);
               _renderer.setSelectedColumn(colHeaderIndex);
               header.repaint();
   
               // Cancel editing.
               if (columnTable._table.isEditing())
                  columnTable._table.getCellEditor().stopCellEditing();

	       // Sort the dataModel.
               boolean ascending; 
               ascending = ( SortButtonRenderer.down() == _renderer.getState(colHeaderIndex) )
                  ? true : false;

               colModel.sortByColumn ( modelIndex, ascending );
               // The row header column takes the body's new index order, so headers stay beside
               // their rows after the body is sorted.
               fcModel.setIndexes ( colModel.getIndexes () );
            }
            // The double press is marked consumed whether or not it was a left press.
            e.consume();
         }
      }
 
      public void mouseReleased(MouseEvent e) {
         if ( e.getClickCount() >= 2 ) {
            if ((e.getModifiers() & InputEvent.BUTTON1_MASK) ==
                InputEvent.BUTTON1_MASK) {
               JTableHeader header = columnTable._table.getTableHeader();
               _renderer.setPressedColumn(-1);
               header.repaint();
            }
         }
      }
   }   
}
