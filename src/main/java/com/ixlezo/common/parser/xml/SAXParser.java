package com.ixlezo.common.parser.xml;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/** This class implements the <CODE> XMLReader </CODE> and thus helps 
 *  to read XML files using the SAX API.
 */
public class SAXParser {
    
    /**
    *  The underlying <CODE> XMLReader </CODE>.
    */
    protected XMLReader     _xmlReader = null;
    
    /**
    *  The name of the XML frame File.
    */
    protected String        _xmlFile = null;
    
    /**
    *  The <CODE> ContentHandler </CODE> for this <CODE> XMLReader </CODE>.
    */
    protected ContentHandler _contentHandler = null;

    /** 
    * Contructor. Instantiates the <CODE> XMLReader </CODE>
    *
    * @throws SAXException:
    *       If there is a problem with the hierarchy of the SAXParsers
    * @throws ParserConfigurationException:
    *       If the Parsers weren't properly configured.
    */
    public SAXParser () 
       throws SAXException, ParserConfigurationException {
          _xmlReader = SAXParserFactory.newInstance().newSAXParser().getXMLReader ();
          //do not resolve external entities
          _xmlReader.setFeature( "http://xml.org/sax/features/external-general-entities", false );
          // With both entity features off, the reader does not fetch external general or parameter
          // entities while parsing.
          _xmlReader.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
    }

    /** The XML File Setter method
    */
    public void setXmlFile( String file) {   _xmlFile = file; }

    /** The Handler Setter method
    */
    public void setHandler( ContentHandler ch ) { _contentHandler = ch; }

    /** This method cause the XML parsing and thus
    *   for each event encountered, the appropriate caller
    *  (i.e <CODE> ContentHandler </CODE>) methods are called.
    */
    public void parse ()
       throws FileNotFoundException, IOException, SAXException {

      InputSource inputSource = null;

      // The name is looked up as a resource on the context class loader, first with a leading '/'
      // and then as given. Only when both lookups fail is it opened as a file path.
      ClassLoader loader = Thread.currentThread ().getContextClassLoader();
      InputStream in =
         loader.getResourceAsStream( '/' + _xmlFile);
      if( in==null )
         in = loader.getResourceAsStream( _xmlFile);
      
      if ( in != null )
         inputSource = new InputSource (in);
      else {
         // A missing file shows up as the FileNotFoundException thrown by this constructor.
         FileInputStream fIn = new FileInputStream( _xmlFile);
         if ( fIn == null ) throw new FileNotFoundException( _xmlFile );
         inputSource = new InputSource( fIn );
      }
      
      // The handler is attached on every parse, so a setHandler call made after construction still
      // takes effect.
      _xmlReader.setContentHandler( _contentHandler );
      _xmlReader.parse( inputSource );
    }

} //class SAXParser
