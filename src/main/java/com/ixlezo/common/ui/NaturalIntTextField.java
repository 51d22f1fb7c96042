package com.ixlezo.common.ui;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/** A <CODE> NaturalIntTextField </CODE> is a simple <CODE> JTextField </CODE>
 * that allows the input of natural numbers (>= 0).
 */
public class NaturalIntTextField extends JTextField {

   /** Contructor.
   */
   public NaturalIntTextField(){ super();}

   /** Contructor.
    */
   public NaturalIntTextField( String content ) { super( content ); }

   /** Contructor.
    */
   public NaturalIntTextField ( int columns ) { super ( columns ); }

   /** Contructor.
    */
   public NaturalIntTextField ( String content, int columns ) { 
    super( content, columns ); 
   }

    /** Contructor.
    */
   public NaturalIntTextField ( Document model, String content, int columns ) { 
      super( model, content, columns ); 
   }

   /** <CODE> NaturalIntTextField </CODE> is defined as <CODE> PlainDocument </CODE>.
   */

   protected Document createDefaultModel () {
      // Every constructor without its own Document gets this filtering document. A model passed to
      // the three-argument constructor is used as is and is not filtered.
      return new NaturalIntTextDocument();
   }

   /** check if the <CODE> NaturalIntTextField </CODE> 
    *  contains a valid positive integer
     * @return 
     *   true if the <CODE> NaturalIntTextField </CODE>  contains a 
    *     parsable <CODE> int </CODE>, i.e. an <CODE> int </CODE> that is valid,
    *     otherwise false.
    */

   public boolean isValid(){
      // JTextField's constructor asks this before any document exists; Swing's own answer serves.
      if ( getDocument() == null ) return super.isValid();
      try {
         // Empty text, a lone sign, and values above 2147483647 all fail to parse. Only insertions
         // are filtered, so deleting can leave the field empty and make this false.
         int valeur = Integer.parseInt( this.getText () );
         return true;
      }
      catch( NumberFormatException e ) {
         return false;
      }
   }

   /** This method returns the value of the <CODE> NaturalIntTextField </CODE> as <CODE> int </CODE>.
   *  This method assumes that <CODE> NaturalIntTextField.isValid </CODE> returns 
   *  <CODE> true </CODE>.
    * @return 
    *   the value of the <CODE> NaturalIntTextField </CODE> as <CODE> int </CODE>.
    * @see
    *   #isValid
   */

   public int getValue(){
      try {
         int x = Integer.parseInt( this.getText () );
         return x;
      }
      catch( NumberFormatException e ) {
         // Unparsable text yields 0, so an empty field reads the same as a typed "0".
         return 0;
      }
   }

   /** <CODE> NaturalIntTextDocument </CODE> is <CODE> PlainDocument </CODE>
   *  that allows only input of positive integer.
   */
   protected static class NaturalIntTextDocument extends PlainDocument {

      /** Contructor. 
      */
      protected NaturalIntTextDocument () {
      }
      
      /** Insert the natural into the content of the text field.
      *   if offs is 0, then the natural value is inserted at the beginning,
      *   if offs is equal to length of text, then the natural value is inserted 
      *   at the end.
       *@see
       *   javax.swing.text.AbstractDocument#insertString(int, String, AttributeSet)
      */
      public void insertString(int offset, String str, AttributeSet a)
          throws BadLocationException {
     
         // A null insertion is ignored and the text is unchanged.
         if( str == null ) return;

         String text = getText( 0, getLength() );
         // The text is checked as it would be after the insert: inserting "5" at offset 1 of "12"
         // gives "152".
         String newString =  text.substring( 0, offset ) + str + text.substring( offset );

         try {
            // The whole result must parse as an int of at least 0. Letters, a leading "-" and
            // overflowing digits are dropped silently, and the text stays unchanged.
            int x = Integer.parseInt (newString );
            //reject negative values
            if ( x >= 0 )
               super.insertString( offset, str, a );
         } catch ( NumberFormatException e  ) {}
     
     }

  }
}
