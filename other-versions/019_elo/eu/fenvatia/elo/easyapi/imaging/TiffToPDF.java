/*
 * Converts a multi-page TIFF into a PDF with one A4 page per TIFF page, each image stretched to
 * fill its page. The String overload wraps both paths in File objects and hands them to the File
 * overload. That overload opens a zero-margin A4 document, reads the TIFF through a random-access
 * reader and draws each page straight onto the writer's content layer, then closes the reader and
 * the document. Any failure is logged and rethrown.
 */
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

public class TiffToPDF
{
    protected static Logger log = LoggerFactory.getLogger(TiffToPDF.class);

    public static void convertToPDF(String tifFile, String pdfFile) throws Exception
    {
        convertToPDF(new File(tifFile), new File(pdfFile));
    }

    public static void convertToPDF(File tifFile, File pdfFile) throws Exception
    {
        Document document = new Document(PageSize.A4,0,0,0,0);

        log.debug("TiffToPDF::convertToPDF() entering");
        try
        {
            PdfWriter writer = PdfWriter.getInstance(document,new FileOutputStream(pdfFile));
            // pages counts only the TIFF pages whose image could be read, so the final log line
            // can report fewer than numberOfPages.
            int pages=0;
            int c = 0;
            int numberOfPages = 0;
            document.open();
            PdfContentByte cb = writer.getDirectContent();

            RandomAccessFileOrArray ra = null;
            ra = new RandomAccessFileOrArray(tifFile.getPath());
            numberOfPages = TiffImage.getNumberOfPages(ra);

            for(c=0; c < numberOfPages; c++)
            {
                // TIFF page numbers start at 1, hence c+1; for a three-page file the loop asks for
                // pages 1, 2 and 3.
                Image img = TiffImage.getTiffImage(ra,c+1);
                if (img != null)
                {
                    log.debug("Converting page " + (c + 1) + " / " + numberOfPages);
                    // The matrix passed to addImage below scales the image to the page's full
                    // width and height from the lower-left corner, so its aspect ratio is not
                    // kept.
                    Rectangle r = document.getPageSize();

                    // image should use the whole page
                    cb.addImage(img,r.getWidth(),0,0,r.getHeight(),0,0);

                    document.newPage();
                    pages++;
                }
            }

            ra.close();

            document.close();

            log.info("ConvertToPDF converted "+pages+" of "+numberOfPages+" pages");
        }
        catch(Throwable e)
        {
            log.error("TiffToPDF::convertToPDF() error occured");
            log.error(e.toString());
            // Exceptions and Errors are rethrown unchanged; any other Throwable is wrapped so the
            // method still only throws what its signature declares.
            if (e instanceof Exception) throw (Exception) e;
            if (e instanceof Error) throw (Error) e;
            throw new Exception(e);
        }

        log.debug("TiffToPDF::convertToPDF() leaving");
    }
}
