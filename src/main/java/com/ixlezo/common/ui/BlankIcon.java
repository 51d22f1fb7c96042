package com.ixlezo.common.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/** A square icon that draws the outline of its fill color, or nothing
 *  when no color is set.
 */
public class BlankIcon implements Icon {
 
  //Attributes
  protected Color _fillColor;
  protected int _size;
 
  //Constructor
  public BlankIcon(){
    // The default is no color and 11 pixels: nothing is painted, but an 11 x 11 space is still
    // reserved.
    this( null, 11);
  }
   
  //Constructor
  public BlankIcon( Color color, int size){
    _fillColor = color;
    _size = size;
  }
   
  //Other methods
  //===========================================================
  //==                 Inherited Method
  //===========================================================
    /** Draw the Icon at the specifed location.  Icon implementations
    * may use the Component argument to get properties useful for 
    * painting e.g. the foreground or background color.
    * 
    * @param c -  The component to which the Icon is painted
    * @param g - The graphic Object
    * @param x - The X coordinate of the Icon upper left corner
    * @param y - The Y coordinate of the Icon upper left corner
    */
  public void  paintIcon(Component c, Graphics g, int x, int y) {
    if( _fillColor != null){
         g.setColor( _fillColor );
         // A width of _size-1 covers _size pixels. With 11 the outline spans x to x+10, which
         // stays inside getIconWidth().
         g.drawRect( x, y, _size-1, _size-1);
    } 
  }
 
 
   /** Returns the icon's width.
    * 
    * return an int specifying the fixed width of the icon.
    */
  public int getIconWidth() { return _size;  }
 
 
   /** Returns the icon's height.
    * 
    * return an int specifying the fixed height of the icon.
    */
  public int getIconHeight() {  return _size; }

  
}
