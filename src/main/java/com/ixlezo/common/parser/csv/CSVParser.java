package com.ixlezo.common.parser.csv;

import com.ixlezo.common.parser.ParsingException;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * The <CODE> CSVParser </CODE> is a very unsophisticated parser
 * for comma separated values.
 * It's able to load a file and to transform it in a matrix of <CODE> Object </CODE>s.
 * <br>
 * <br>
 * Here's a sample of what it can parse :
 * <br>
 * <br>
 * <CODE> 8, 15, 23 </CODE>
 * <br>
 * <CODE> 12, 42, 7 </CODE> 
 * 
 */
public class CSVParser {

   /** The CSV file to parse.
   */
   protected String _csvFile = null;
   
       
   /** The CSV of matrix.
   */
   protected ArrayList _csvMatrix = null;

   /** Contructor
   */
   public CSVParser() { _csvMatrix = new ArrayList(); }
   
   
   /** Contructor
   */
   public CSVParser(String file) {
      // The file is only opened by parse(); the constructor just stores the path.
      _csvMatrix = new ArrayList();
      _csvFile = file;
   }
   
   /** This method cause the parsing of the loaded file and 
    *  put the results in a matrix of <CODE> Object </CODE> that is returned.
    *
    *  @throws ParsingException::
    *    If the file is malformed (lines with different lengths). 
   */
   public Object[][] parse() 
      throws ParsingException, FileNotFoundException, IOException {
   
      BufferedReader bufReader = 
         new BufferedReader ( new FileReader (_csvFile));

      //read all lines from CSV file 
      _csvMatrix.clear();
      try {
         String line = bufReader.readLine ();
         while ( line != null ) {
            // Lines are stored unsplit and split in toArray(). The list is cleared first, so each
            // parse() holds the current file's lines only.
            _csvMatrix.add ( line );
            line = bufReader.readLine ();
         }
      } finally {
         bufReader.close(); //close file, also after a read error
      }

      return toArray(); //return results copied into an array
   }

   /** This method copies <code> csvMatrix </code> into a matrix
   *   of Objects.
   *
   * @throws ParsingException:
   *    If file is malformed.
   */
   protected Object[][] toArray() throws ParsingException {
      Object[][] datas = null;
      int i, j = 0, nbColumns = 0;
      // The first line sets the column count. An empty file makes get(0) throw
      // IndexOutOfBoundsException instead of ParsingException.
      StringTokenizer tokenizer = new StringTokenizer( (String)_csvMatrix.get(0),",");
      nbColumns = tokenizer.countTokens();

      // create a matrix
      datas = new Object [ _csvMatrix.size() ] [ nbColumns ];
   
      // fill it using a Token tokenizer
      int oldnbColumns = nbColumns;
   
      for ( Iterator it = _csvMatrix.iterator(); it.hasNext(); j++ ) {
         // StringTokenizer skips empty fields and keeps spaces: "8, 15,,23" gives three tokens,
         // "8", " 15" and "23".
         tokenizer = new StringTokenizer( (String)it.next(), ",");
         oldnbColumns = nbColumns;
         nbColumns = tokenizer.countTokens();

         // Each line is checked against the previous one, so every line must have as many tokens
         // as the first.
         if ( oldnbColumns != nbColumns )
            throw new ParsingException("Wrong Data Format : " +
                  "Lines seem to have different lengths");
      
         i=0;
         while ( tokenizer.hasMoreElements() ) {
            // Cells stay Strings; no number conversion is done.
            datas [j][i] = tokenizer.nextElement();
            i++;
         }
      }
      return datas;
   }
   
   /** The Setter method for <code> csvFile </code>
   */
   public void setCsvFile (String file) {
      _csvFile = file;
   }
   
}
