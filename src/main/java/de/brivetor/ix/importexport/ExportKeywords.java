package de.brivetor.ix.importexport;

import de.brivetor.ix.client.Keyword;
import de.brivetor.ix.data.KeywordDBHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * Converts a keyword tree to and from a buzzwords XML document, where each entry's text attribute
 * starts with "+" for an add keyword or "!" for a disabled one.
 */
public class ExportKeywords
{
    private static Log log = LogFactory.getLog( ExportKeywords.class );

    Document doc = null;

    // keyword tag names
    public final static String BUZZWORDS_TAG = "buzzwords";
    public final static String ENTRY_TAG = "entry";
    public final static String GROUP_ATTR = "group";
    public final static String TEXT_ATTR = "text";
    public final static String KEYWORD_DISABLED = "!";
    public final static String KEYWORD_ADD = "+";

    /**
     * this method parses xml files
     * 
     * @param filename
     *            the filename of the xml file
     * @throws IOException 
     */
    public void read( final String filename ) throws IOException
    {
        log.debug( "reading " + filename + " ..." );
        SAXBuilder builder = new SAXBuilder( false );
        // do not resolve external entities or load external DTDs
        builder.setFeature( "http://xml.org/sax/features/external-general-entities", false );
        builder.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
        // Together with the two lines above, stops parsing from fetching external entities or an
        // external DTD named in the keyword file.
        builder.setFeature( "http://apache.org/xml/features/nonvalidating/load-external-dtd", false );
        
        try
        {
	        this.doc = builder.build( new File( filename ) );
        }
        catch (JDOMException ex)
        {
            log.error("Could not read xml-keyword-file " + filename + " , exception was " + ex);
            // A malformed file is only logged and leaves doc unchanged, so getKeywordTree returns
            // whatever was set before, or null if nothing was.
            return;
        }
        
        log.debug( "reading " + filename + " was a success" );
    }

    /**
     * this method writes the keyword document to a xml file
     * 
     * @param filename
     *            the filename of the xml file
     * @throws IOException 
     */
    public void write( final String filename ) throws IOException
    {
        log.debug( "writing " + filename + " ..." );

        File file = new File( filename );
        FileOutputStream fos = null;
        try
        {
            fos = new FileOutputStream( file );

            // create a formatter
            Format format = Format.getPrettyFormat();
            format.setExpandEmptyElements( false );
            // use the local line separator
            format.setLineSeparator( System.getProperty( "line.separator" ) );

            // create an outputter
            XMLOutputter outputter = new XMLOutputter( format );

            // write out the doc
            outputter.output( this.doc, fos );
        }
        finally
        {
            if (fos != null)
            {
	            // Runs in finally so the stream is closed even when output fails; an exception
	            // from flush would skip close.
	            fos.flush();
	            fos.close();
            }
        }
        
        log.debug( "writing " + filename + " was a success" );
    }
    
    /**
     * @param element the element to add the children to
     * @param children the keywords to add
     */
    private void addChildren2Element( Element element, Keyword[] children )
    {
        for( Keyword childKeyword : children )
        {
            Element childElement = new Element( ENTRY_TAG );
            String text = childKeyword.getText();
            // An add keyword gets only the "+" prefix even when it is also disabled;
            // addChildren2Keyword reverses this by marking "+" entries disabled.
            if (childKeyword.isAdd())
            {
                text = KEYWORD_ADD + text;
            }
            else if (!childKeyword.isEnabled())
            {
                text =  KEYWORD_DISABLED + text;
            }
            childElement.setAttribute( TEXT_ATTR, text );
            element.addContent( childElement );
            
            // do we have children on that keyword?
            Keyword[] childChildren = childKeyword.getChildren();
            if( childChildren != null && childChildren.length > 0 )
            {
                addChildren2Element( childElement, childChildren );
            }
        }
    }

    public void setKeywords( Keyword rootKeyword )
    {
        // create a document with one highest level element...
        Element root = new Element( BUZZWORDS_TAG );
        this.doc = new Document( root );

        // set the group
        root.setAttribute( GROUP_ATTR, rootKeyword.getId() );
        
        // now, let's add the children...
        Keyword[] children = rootKeyword.getChildren();
        if( children != null && children.length > 0 )
        {
            addChildren2Element( root, children );
        }
    }
    
    /**
     * @param node the keyword to add the children to
     * @param childrenIter iterator over the child elements
     */
    private void addChildren2Keyword( Keyword node, Iterator childrenIter )
    {
        while( childrenIter.hasNext() )
        {
            // Every child is cast to Element and must carry a text attribute; an entry without one
            // fails on startsWith with a NullPointerException.
            Element element = (Element) childrenIter.next();
            Keyword nodeKeyword = new Keyword();
            // enabled is default
            nodeKeyword.setEnabled( true );
            String text = element.getAttributeValue( TEXT_ATTR );
            if (text.startsWith( KEYWORD_ADD ))
            {
                nodeKeyword.setAdd( true );
                nodeKeyword.setEnabled( false );
                // Only one prefix character is stripped, so text such as "+!x" keeps "!x" as its
                // text.
                text = text.substring( 1, text.length() );
            }
            else if (text.startsWith( KEYWORD_DISABLED ))
            {
                nodeKeyword.setEnabled( false );
                text = text.substring( 1, text.length() );
            }
            nodeKeyword.setText( text );

            // add nodeKeyword as child
            KeywordDBHelper nodeH = KeywordDBHelper.fromValue( node );
            nodeH.addChild( nodeKeyword );
            
            // add the children...
            addChildren2Keyword( nodeKeyword, element.getChildren().iterator() );
        }
        
    }

    /**
     * returns the keyword tree, the root node is keyword, that
     * has as many children or descandants as read from the xml-file.
     * 
     * @return the root keyword, or null if no valid keyword document was read
     */
    public Keyword getKeywordTree( )
    {
        if( doc == null ) return null;
        
        Element root = this.doc.getRootElement();
        String rootName = root.getName();
        log.debug( "root element name : " + rootName );
        // A document whose root is not "buzzwords" yields null instead of a tree.
        if( !rootName.equals( BUZZWORDS_TAG ) ) return null;
            
        // get name/id of list
        String listName = root.getAttributeValue( GROUP_ATTR );
        
        Keyword rootKeyword = new Keyword();
        rootKeyword.setId( listName );
        
        addChildren2Keyword( rootKeyword, root.getChildren().iterator() );
        return rootKeyword;
    }
    
}
