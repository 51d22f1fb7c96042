package com.ixlezo.common.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/** A small arrow icon pointing up or down, drawn with bevel edges:
 *  a light and a shadow edge, swapped between the raised and the sunken
 *  view. The pressed view is drawn one pixel down and to the right.
 */
public class BevelArrowIcon implements Icon {

  //Attributes
  protected static final int UP = 0;
  protected static final int DOWN = 1;

  protected int _direction;
  protected Color _upperLeftEdge;
  protected Color _lowerRightEdge;
  protected int _shift;
  protected int _size;

  //Constructor
  public BevelArrowIcon( int direction, boolean isRaisedView, boolean isPressedView){
    _direction = direction;
    // A raised arrow is lit on its upper left edges, a sunken one on its lower right edges.
    _upperLeftEdge = isRaisedView ? Color.white : Color.gray;
    _lowerRightEdge = isRaisedView ? Color.gray : Color.white;
    _shift = isPressedView ? 1 : 0;
    _size = 11;
  }

  /** Returns the static constant UP.
   */
  public static int up() { return UP; }

  /** Returns the static constant DOWN.
   */
  public static int down() { return DOWN; }

  //Other methods
  //===========================================================
  //==                 Inherited Method
  //===========================================================
    /** Draw the Icon at the specifed location.
    *
    * @param c -  The component to which the Icon is painted
    * @param g - The graphic Object
    * @param x - The X coordinate of the Icon upper left corner
    * @param y - The Y coordinate of the Icon upper left corner
    */
  public void  paintIcon(Component c, Graphics g, int x, int y) {
    // The arrow spans _size-1 pixels, so the pressed shift stays inside the icon.
    int left = x + _shift;
    int top = y + _shift;
    int right = left + _size - 2;
    int bottom = top + _size - 2;
    int middle = left + ( _size - 2 ) / 2;
    if( _direction == DOWN ){
      g.setColor( _upperLeftEdge );
      g.drawLine( left, top, right, top );
      g.drawLine( left, top, middle, bottom );
      g.setColor( _lowerRightEdge );
      g.drawLine( right, top, middle, bottom );
    } else {
      g.setColor( _upperLeftEdge );
      g.drawLine( middle, top, left, bottom );
      g.setColor( _lowerRightEdge );
      g.drawLine( middle, top, right, bottom );
      g.drawLine( left, bottom, right, bottom );
    }
  }


   /** Returns the icon's width.
    */
  public int getIconWidth() { return _size;  }


   /** Returns the icon's height.
    */
  public int getIconHeight() {  return _size; }

}
