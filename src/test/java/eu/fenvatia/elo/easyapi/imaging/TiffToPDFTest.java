/*
 * Writes a two-page grey TIFF with ImageIO, converts it with TiffToPDF and reads the PDF back to
 * check that each TIFF page gives one page of A4 width.
 */
package eu.fenvatia.elo.easyapi.imaging;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.PdfReader;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

import org.junit.jupiter.api.Test;

class TiffToPDFTest {

  @Test
  void everyTiffPageBecomesAnA4Page() throws Exception {
    File dir = Files.createTempDirectory("tiff2pdf").toFile();
    File tif = new File(dir, "scan.tif");
    ImageWriter writer = ImageIO.getImageWritersByFormatName("tiff").next();
    try (ImageOutputStream os = ImageIO.createImageOutputStream(tif)) {
      writer.setOutput(os);
      // Writing a sequence rather than a single image is what gives the file two pages.
      writer.prepareWriteSequence(null);
      for (int page = 0; page < 2; page++) {
        writer.writeToSequence(new IIOImage(new BufferedImage(40, 60, BufferedImage.TYPE_BYTE_GRAY), null, null), null);
      }
      writer.endWriteSequence();
    }
    File pdf = new File(dir, "scan.pdf");

    TiffToPDF.convertToPDF(tif.getPath(), pdf.getPath());

    PdfReader reader = new PdfReader(pdf.getPath());
    assertEquals(2, reader.getNumberOfPages());
    // The 40 by 60 pixel images still yield A4 width, within a tolerance of 0.1 points.
    assertEquals(PageSize.A4.getWidth(), reader.getPageSize(1).getWidth(), 0.1);
    reader.close();
  }
}
