/*
 * Builds a workflow report as a PDF with iText. setData stores the log entries and the workflow
 * id, and finish then writes an A4 document with a title and a five-column table to a file or
 * stream. finish builds a separate Document instead of using the inherited one. The inner
 * page-event handler adds a logo at the top of each page and a "Seite n von N" footer. N comes
 * from a template that is filled in only when the document closes.
 */
package eu.fenvatia.elo.easyapi;

import com.lowagie.text.Cell;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.ExceptionConverter;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.Table;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfTemplate;
import com.lowagie.text.pdf.PdfWriter;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ELOWorkflowReport extends Document
{

	/**
	 * Used only in the PDF title.
	 */
	private int m_workflowID = 0;
	/**
	 * Must be set through setData before finish, because finish reads its length.
	 */
	private ELOWorkflowLogEntry m_logEntries[] = null;
	
	public ELOWorkflowReport()
	{

	}
	
	/**
	 * Stores the array reference as passed; one table row is produced per element.
	 */
	public void setData(ELOWorkflowLogEntry[] logEntries, int workflowID)
	{
		this.m_logEntries = logEntries;
		this.m_workflowID = workflowID;
	}
	
	public void finish(String fileName) throws DocumentException, FileNotFoundException, IOException
	{
		// Writes the PDF to the named file, then flushes and closes the stream once finish
		// returns.
		FileOutputStream fos = new FileOutputStream(fileName);
		finish(fos);
		fos.flush();
		fos.close();
	}
	
	public void finish(OutputStream os) throws DocumentException, IOException
	{
		Document ret = new Document(PageSize.A4);
		BaseFont.createFont("C:/windows/fonts/ARIAL.TTF", BaseFont.CP1252, BaseFont.EMBEDDED);
		
        PdfWriter writer = PdfWriter.getInstance(ret, os);
        writer.setPageEvent(new PageEventHandler());
        // Left, right, top and bottom margins in points; the footer position depends on the left
        // and right values.
        ret.setMargins(30, 40, 36, 40);
        ret.addCreator("Workflowlogger 4 ELO");
        ret.addTitle("Workflowreport for workflow #" + this.m_workflowID);
        ret.addAuthor("ME");
        ret.open();
        // The three arrays are parallel: index i gives a column's caption, relative width and
        // alignment.
        String[] columnCaptions = { "Code", "Rolle", "Benutzer", "Datum", "Dauer" };
        // Relative widths: out of a total of 340, the second column gets 150, about 44 percent.
        int[] columnWidths = { 40, 150, 50, 50, 50};
        int[] columnAlignments = { Cell.ALIGN_CENTER, Cell.ALIGN_LEFT, Cell.ALIGN_LEFT, Cell.ALIGN_LEFT, Cell.ALIGN_LEFT};
        
        ret.getPageSize();
        Paragraph p = new Paragraph("Workflowreport");
        
        Table tReport = new Table(columnCaptions.length);
        Table tContainer = new Table(1);
        tContainer.setWidth(98f);
        tReport.setPadding(2);
        tReport.setWidths(columnWidths);
        tReport.setBorderWidth(0.5f);
        tReport.setAlignment(Element.ALIGN_CENTER);
        // Table width as a percentage of the available page width.
        tReport.setWidth(95f);
        Font fHead = new Font(Font.HELVETICA, 8, Font.BOLD);
        Font fNormal = new Font(Font.HELVETICA, 8, Font.NORMAL);
        for(int i=0; i < columnCaptions.length; i++)
        {
	         Cell headCell = new Cell(new Paragraph(8f, columnCaptions[i], fHead));
	         headCell.setHorizontalAlignment(columnAlignments[i]);
	         headCell.setVerticalAlignment(Cell.ALIGN_MIDDLE);
	         tReport.addCell(headCell);
        }
        // Each log entry adds one row of five cells, and every cell gets the text "1"; no field of
        // the entry is read.
        for (int index = 0; index < this.m_logEntries.length; index ++)
        {
        	String[] columnValues = new String[columnCaptions.length];
        	for (int i = 0; i < columnCaptions.length; i ++) columnValues[i] = "1";
	        for(int i=0; i < columnCaptions.length; i++)
	        {
		         // Body cells are top-aligned, while header cells are vertically centred.
		         Cell headCell = new Cell(new Paragraph(8f, columnValues[i], fNormal));
		         headCell.setHorizontalAlignment(columnAlignments[i]);
		         headCell.setVerticalAlignment(Cell.ALIGN_TOP);
		         tReport.addCell(headCell);
	        }        	
        }
        ret.add(p);
        ret.add(tReport);
		// Closing triggers the handler's onCloseDocument, which writes the final page count into
		// the shared template.
		ret.close();
	}
	
	/**
	 * Page callbacks for the writer, registered in finish before the document is opened.
	 */
	private class PageEventHandler extends PdfPageEventHelper
	{
       /** The PdfTemplate that contains the total number of pages. */
        protected PdfTemplate total;
        /** The font that will be used. */
        protected BaseFont helv;
        
        /**
         * @see com.lowagie.text.pdf.PdfPageEventHelper#onOpenDocument(com.lowagie.text.pdf.PdfWriter,
         *      com.lowagie.text.Document)
         */
        
        public void onOpenDocument(PdfWriter writer, Document doc)
        {
            // One template is shared by every footer; it is drawn on each page at once but filled
            // only at close, so all pages show the final count.
            total = writer.getDirectContent().createTemplate(100, 100);
            total.setBoundingBox(new Rectangle(-20, -20, 100, 100));
            try
            {
                helv = BaseFont.createFont(BaseFont.HELVETICA, BaseFont.CP1252, false);
            }
            catch (Exception e)
            {
                throw new ExceptionConverter(e);
            }
        }

        /**
         * @see com.lowagie.text.pdf.PdfPageEventHelper#onCloseDocument(com.lowagie.text.pdf.PdfWriter,
         *      com.lowagie.text.Document)
         */

        public void onCloseDocument(PdfWriter writer, Document doc)
        {
            total.beginText();
            total.setFontAndSize(helv, 12);
            total.setTextMatrix(0, 0);
            // At close the writer's page number is one past the last written page, hence the
            // subtraction.
            total.showText(String.valueOf(writer.getPageNumber() - 1));
            total.endText();
        }

        /**
         * @see com.lowagie.text.pdf.PdfPageEventHelper#onStartPage(com.lowagie.text.pdf.PdfWriter,
         *      com.lowagie.text.Document)
         */

        public void onStartPage(PdfWriter writer, Document document)
        {
        	try
        	{
            // The logo is reloaded from a fixed path on each page; any failure becomes an
            // unchecked ExceptionConverter, which aborts the write.
            Image img1 = Image.getInstance("c:/logo_wl.jpg");
            float width = img1.getWidth();
            float height = img1.getHeight();
            float scaleWidth = 0.0f; 
            float scaleHeight = 0.0f;
            
            // Height is fixed at 30 points with width scaled to match; a 300x100 image becomes
            // 90x30.
            if (height < width)
            {
            	scaleHeight = 30;
            	scaleWidth = width*(scaleHeight/height);
            }
            img1.scaleAbsolute(scaleWidth, scaleHeight);
            img1.setAlignment(Image.LEFT);
            Paragraph pEmpty = new Paragraph(" "); 
            // The logo and two blank paragraphs are placed at the top of each page's content.
            document.add(img1);
            document.add(pEmpty);

            document.add(pEmpty);
        	}
        	catch (Exception e)
        	{
                throw new ExceptionConverter(e);
        		
        	}

        }
        public void onSectionEnd(PdfWriter writer, Document document, float paragraphPosition)
        {
            
        }
        public void onGenericTag(PdfWriter writer, Document document, Rectangle rect, String text)
        {
            
        }

        /**
         * @see com.lowagie.text.pdf.PdfPageEventHelper#onEndPage(com.lowagie.text.pdf.PdfWriter,
         *      com.lowagie.text.Document)
         */

        public void onEndPage(PdfWriter writer, Document document)
        {
            PdfContentByte cb = writer.getDirectContent();
            cb.saveState();
            String text = "Seite " + writer.getPageNumber() + " von ";
            // The footer baseline sits 20 points below the bottom margin.
            float textBase = document.bottom() - 20;
            float textSize = helv.getWidthPoint(text, 12);
            cb.beginText();
            cb.setFontAndSize(helv, 12);
            // The width of one digit is used as a small gap between the text and the page total.
            float adjust = helv.getWidthPoint("0", 12);
            if (writer.getPageNumber() % 2 == 1)
            {

            }
            else
            {
 
            }
            float offsetX = 0;
            {
            	// horizontally centred page text
            	offsetX = (document.left() * 2) + ((document.right() - document.left())/2);
            	
            	// Right-aligns the text so that it ends one digit-width before offsetX.
            	cb.setTextMatrix(offsetX-textSize-adjust, textBase);
            }
           cb.showText(text);
            cb.endText();

            // Places the total right where the text ends, so together they read "Seite 2 von 5".
            cb.addTemplate(total, offsetX - adjust, textBase);
            // Balances saveState above and leaves the page's graphics state as it was.
            cb.restoreState();

        }
    }

}
