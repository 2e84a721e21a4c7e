/*
 * Builds a PDF report of workflow log entries with the iText (com.lowagie) library. setData stores
 * the entries and workflow ID, and it must run before finish, which reads both. finish(String)
 * opens a file stream and hands it to finish(OutputStream). That method creates a separate A4
 * Document, attaches a PageEventHandler, then adds a heading paragraph and a five-column table.
 * The handler puts a logo at the top of each page and writes a "Seite n von" footer; the total
 * page count in that footer is filled into a shared template only when the document closes.
 */
package eu.fenvatia.elo.easyapi;

import com.lowagie.text.Cell;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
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

/**
 * Holds the report data; the PDF itself is laid out in a new Document created inside
 * finish(OutputStream).
 */
public class ELOWorkflowReport extends Document {
	private int m_workflowID = 0;
	private ELOWorkflowLogEntry[] m_logEntries = null;

	/**
	 * iText calls these callbacks while writing. onOpenDocument creates the shared template and
	 * font, so it has to run before the later callbacks use them.
	 */
	private class PageEventHandler extends PdfPageEventHelper {
	    protected PdfTemplate total;
	    protected BaseFont helv;
	    
	    public void onOpenDocument(PdfWriter writer, Document doc) {
	        // Every footer references this template before its contents exist, so each page shows
	        // the count written at close.
	        total = writer.getDirectContent().createTemplate(100,100);
	        // Widens the template's visible area so it starts at -20,-20 and not at the origin.
	        total.setBoundingBox(new Rectangle(-20, -20, 100, 100));
	        try {
	        	// Uses built-in Helvetica with Cp1252 encoding, not embedded; checked exceptions
	        	// are rethrown as the unchecked ExceptionConverter.
	        	helv = BaseFont.createFont("Helvetica", "Cp1252", false);
	        } catch (Exception e) {
	        	throw new ExceptionConverter(e);    
	        }
	    }
	    
	    public void onCloseDocument(PdfWriter writer, Document doc) {
	        total.beginText();
	        total.setFontAndSize(helv, 12);
	        total.setTextMatrix(0, 0);
	        // At close the writer's page number is one past the last page, so a 3-page report
	        // reports 4 and the template shows 3.
	        total.showText(String.valueOf(writer.getPageNumber()-1));
	        total.endText();
	    }	    
	    
	    public void onStartPage(PdfWriter writer, Document document) {
	    	//Logo auf die Seite drucken
	        try {
	        	// Loading the logo from a fixed path; any failure is rethrown and aborts writing
	        	// the page.
	        	Image jpg1 = Image.getInstance("c:/logo_wl.jpg");	            
	            float width = jpg1.getWidth();
	            float height = jpg1.getHeight();
	            float scaleWidth = 0;
	            float scaleHeight = 0;
	            
	            // Scales the image to 30 points high and keeps its aspect ratio; for example, a
	            // 300x100 image becomes 90x30.
	            if (height < width) {
	            	scaleHeight = 30;
	            	scaleWidth = width * (scaleHeight/height);
	            }
	            
	            jpg1.scaleAbsolute(scaleWidth, scaleHeight);
	            jpg1.setAlignment(com.lowagie.text.Image.LEFT);	            	            	            	            	            
	            
	            //Leere Zeile
	            Paragraph pEmpty = new Paragraph(" ");
	            
	            //Logo hinzufügen
	            document.add(jpg1);
	            // Two blank paragraphs keep the logo apart from the page content that follows.
	            document.add(pEmpty);
	            document.add(pEmpty);
	            
	        } catch (Exception e) {
	        	throw new ExceptionConverter(e);    
	        }
	    } 
	    
	    public void onEndPage(PdfWriter writer, Document document) {
	        PdfContentByte cb = writer.getDirectContent();
	        cb.saveState();
	        	        
	        String text = new StringBuilder("Seite ").append(writer.getPageNumber()).append(" von ").toString();
	        // Puts the baseline 20 points below the bottom margin; with the 40-point bottom margin
	        // set in finish it lands at 20.
	        float textBase = document.bottom() - 20;
	        float textSize = helv.getWidthPoint(text, 12);
	        cb.beginText();
	        cb.setFontAndSize(helv, 12);
	        int pageParity = writer.getPageNumber() % 2;
	        //Seitennummer und Gesamtseitenzahl nebeneinander ausgeben
	        float offsetX = document.left() * 2 + (document.right() - document.left()) / 2;
	        float adjust = helv.getWidthPoint("0", 12);
	        // The text ends one "0"-width before offsetX, and the template is placed at that same
	        // point, so the total follows the text directly.
	        cb.setTextMatrix(offsetX - textSize - adjust, textBase);
	        
	        cb.showText(text);
	        cb.endText();
	        
	        cb.addTemplate(total, offsetX - adjust, textBase);
	        
	        // Restores the graphics state saved above, so the footer's font and text settings do
	        // not leak into the page content.
	        cb.restoreState();	        
	    }

	    public void onGenericTag(PdfWriter writer, Document document, com.lowagie.text.Rectangle rect, String text) {
	        
	    }

		@Override
		public void onSectionEnd(PdfWriter writer, Document document, float paragraphPosition) {
			
			
		}	    
	}

	/**
	 * Stores the array reference itself. This must be called before finish, which reads
	 * m_logEntries.length.
	 */
	public void setData(ELOWorkflowLogEntry[] logEntries, int workflowID) {
		m_logEntries = logEntries;
		m_workflowID = workflowID;
	}
	
	public void finish(String fileName) throws DocumentException, FileNotFoundException, IOException {
		FileOutputStream fos = new FileOutputStream(fileName);
		finish(fos);
		fos.flush();
		fos.close();
	}
	
	/**
	 * Writes the whole PDF to os. The document is opened, filled and closed here, so each call
	 * produces one complete file.
	 */
	public void finish(OutputStream os) throws DocumentException, IOException {
		Document doc = new Document(PageSize.A4);	
		BaseFont.createFont("C:/windows/fonts/ARIAL.TTF", "Cp1252", true);
		PdfWriter writer = PdfWriter.getInstance(doc, os);
		writer.setPageEvent(new PageEventHandler());
	
		// Margins are left 30, right 40, top 36, bottom 40 points, which the footer position in
		// onEndPage depends on.
		doc.setMargins(30, 40, 36, 40);
	
		doc.addCreator("Workflowlogger 4 ELO");
		doc.addTitle(new StringBuilder("Workflowreport for workflow #").append(m_workflowID).toString());
		doc.addAuthor("ME");
		// Metadata and the page event must be set before open, because opening fires
		// onOpenDocument and locks the info fields.
		doc.open();
		String[] columnCaptions = {"Code", "Rolle", "Benutzer", "Datum", "Dauer"};
		// Relative widths: 40+150+50+50+50 = 340, so the "Rolle" column gets 150/340, about 44%,
		// of the table width.
		int[] columnWidths = {40, 150, 50, 50, 50};
		// Indexed in parallel with columnCaptions; the header and data loops both read the
		// alignment for column i from here.
		int[] columnAlignments = {Cell.ALIGN_CENTER, Cell.ALIGN_LEFT, Cell.ALIGN_LEFT, Cell.ALIGN_LEFT, Cell.ALIGN_LEFT,};
        doc.getPageSize();
		Paragraph p = new Paragraph("Workflowreport");
	
		//Report darstellen
		Table tReport = new Table(columnCaptions.length);
		Table tContainer = new Table(1);
		tContainer.setWidth(98);
		tReport.setPadding(2);
		tReport.setWidths(columnWidths);
		tReport.setBorderWidth(0.5f);
		tReport.setAlignment(Table.ALIGN_CENTER);
		// Widths are percentages of the available page width.
		tReport.setWidth(95);
		
		Font fHead = new Font(Font.HELVETICA, 8.0f, Font.BOLD);
		Font fNormal = new Font(Font.HELVETICA, 8.0f, Font.NORMAL);
		
		//Tabellenkopf darstellen
		for (int i=0; i<columnCaptions.length; i++) {
			Cell headCell = new Cell(new Paragraph(8, columnCaptions[i] , fHead));
			headCell.setHorizontalAlignment(columnAlignments[i]);
			headCell.setVerticalAlignment(Cell.ALIGN_MIDDLE);
			tReport.addCell(headCell);
		}	
		
		//Daten
		for (int index=0; index < m_logEntries.length; index++) {
			//Daten in der Tabelle darstellen		
			String[] columnValues = new String[columnCaptions.length];
			for (int i=0; i<columnCaptions.length; i++) {
				columnValues[i] = "1";
			}
			for (int i=0; i<columnCaptions.length; i++) {
				Cell headCell = new Cell(new Paragraph(8, columnValues[i] , fNormal));
				headCell.setHorizontalAlignment(columnAlignments[i]);
				headCell.setVerticalAlignment(Cell.ALIGN_TOP);
				tReport.addCell(headCell);
			}
		}		
	
		// Heading then table; close fires onCloseDocument, which writes the final page count into
		// the footer template.
		doc.add(p);
		doc.add(tReport);
		doc.close();
	}
}
