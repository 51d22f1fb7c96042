import com.ixlezo.common.parser.csv.CSVParser;
import com.ixlezo.common.ui.ColumnTable;
import com.ixlezo.common.util.LabeledMatrix;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/** Shows the CSV file named on the command line in a ColumnTable:
 *  first row the table name and the column names, first column the row names.
 */
public class ColumnTableExample {

   public static void main( String[] args ) throws Exception {
      LabeledMatrix matrix = new LabeledMatrix.Double();
      matrix.addAll( new CSVParser( args[0] ).parse() );

      SwingUtilities.invokeLater( () -> {
         // The ColumnTable's parent names the row header column.
         JPanel panel = new JPanel( new BorderLayout() );
         panel.setName( matrix.getTableName().toString() );
         ColumnTable table = new ColumnTable();
         panel.add( table, BorderLayout.CENTER );
         table.setData( matrix.getRawData(), matrix.getRowHeaders().toArray(),
               matrix.getColHeaders().toArray() );

         JFrame frame = new JFrame( panel.getName() );
         frame.setContentPane( panel );
         frame.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
         frame.setSize( 480, 200 );
         frame.setVisible( true );
      } );
   }
}
