/*
 * Writes a two-page A4 PDF with the com.lowagie library, runs TextExtractor on it and reads the
 * extracted text back through the static getLastText.
 */
package eu.fenvatia.elo.easyapi.pdf;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lowagie.text.Document;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class TextExtractorTest {

  @Test
  void theTextOfThePagesIsAvailableAfterExtraction() throws Exception {
    File dir = Files.createTempDirectory("pdftext").toFile();
    File pdf = new File(dir, "letter.pdf");
    Document document = new Document(PageSize.A4);
    PdfWriter.getInstance(document, new FileOutputStream(pdf));
    document.open();
    document.add(new Paragraph("Leave request"));
    document.newPage();
    document.add(new Paragraph("Approved"));
    document.close();

    // The second argument is a path without extension in the same temporary folder; what
    // extractContents writes there is not checked here.
    TextExtractor.extractContents(pdf.getPath(), new File(dir, "letter").getPath());

    // The text of each page ends in CRLF, so the two pages give "Leave request" and "Approved",
    // each followed by \r\n.
    assertEquals("Leave request\r\nApproved\r\n", TextExtractor.getLastText());
  }
}
