package eu.fenvatia.elo.easyapi.imaging;

import com.lowagie.text.Document;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.RandomAccessFileOrArray;
import com.lowagie.text.pdf.codec.TiffImage;

import java.io.File;
import java.io.FileOutputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Tool class to allow conversion for tiff to pdf
 */
public class TiffToPDF 
{
	protected static Logger log = LoggerFactory.getLogger(TiffToPDF.class);
	
	
	public static void convertToPDF(String tifFile, String pdfFile) throws Exception 
	{
		convertToPDF(new File(tifFile), new File(pdfFile));
	}
	
	/**
	 * Converter to convert a TIFF file into a PDF file
	 * @param tifFile The TIFF file to read
	 * @param pdfFile The PDF file to write
	 */
	public static void convertToPDF(File tifFile, File pdfFile) throws Exception 
	{
	    // A4 with no margins, so every TIFF page is stretched to fill the whole page.
	    Document document = new Document(PageSize.A4, 0, 0, 0, 0);
	    
	    log.debug("TiffToPDF::convertToPDF() entering");
	    
	    try
	    {
	      // The output file is created before the TIFF is read, so a failed conversion can leave
	      // an empty or partial PDF.
	      PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(pdfFile));
	      int pages = 0;
	      
	      document.open();
	
	      PdfContentByte cb = writer.getDirectContent();
	      
	      
	      RandomAccessFileOrArray ra = null;
	      int numberOfPages = 0;
	      
	      ra = new RandomAccessFileOrArray(tifFile.getPath());      
	        
	      // read the number of pages
	      numberOfPages = TiffImage.getNumberOfPages(ra);
	          
	      // put the tiffs into the document
	      for (int c = 0; c < numberOfPages; c++) 
	      {
	        // read fax image one page at a time
	        Image img = TiffImage.getTiffImage(ra, c + 1);

	        if (img != null) 
	        {
	          log.debug("Converting page " + (c + 1) + " / " + numberOfPages);
	              
	          Rectangle r = document.getPageSize();
		              
	          // Width and height are scaled to the page size, so the aspect ratio of the image is
	          // not kept.
	          cb.addImage(img, r.getWidth(), 0, 0, r.getHeight(), 0, 0);
		              
	          // Pages that return null add no page, so the PDF may have fewer pages than the TIFF.
	          document.newPage();
	          pages++;
	        }
	      }
	        
	      ra.close(); 
	      document.close();
	      
	      log.info("ConvertToPDF converted " + pages + " of " + numberOfPages + " pages");
	    }
	    catch (Throwable e) 
	    {
	      // Every error, including Error subclasses, is logged and passed on to the caller;
	      // the file and document are not closed on this path.
	      log.error("TiffToPDF::convertToPDF() error occured");
	      log.error(e.toString());
	      throw e;
	    } 
	    
	    log.debug("TiffToPDF::convertToPDF() leaving");
	}
}
