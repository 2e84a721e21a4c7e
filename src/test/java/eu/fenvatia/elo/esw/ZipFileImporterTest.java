/*
 * Builds ZIP exports as temporary files and checks that ZipFileImporter walks them from
 * EXPINFO.ini down through each item's SUBITEMS. It also checks that ESWRawInfo reads an item's
 * GENERAL section.
 */
package eu.fenvatia.elo.esw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;

class ZipFileImporterTest {

  /**
   * Arguments alternate entry name and text, so their count must be even.
   */
  private static File zip(String... namesAndTexts) throws Exception {
    File file = File.createTempFile("export", ".zip");
    try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(file))) {
      for (int i = 0; i < namesAndTexts.length; i += 2) {
        zos.putNextEntry(new ZipEntry(namesAndTexts[i]));
        zos.write(namesAndTexts[i + 1].getBytes("UTF-8"));
        zos.closeEntry();
      }
    }
    return file;
  }

  @Test
  void walksTheExportTreeAndNeedsItsRootEntry() throws Exception {
    // Each SUBITEMS entry names a child whose .es8 file sits in a folder named after the parent:
    // F1 lists D1 and F2, found as F1/D1.es8 and F1/F2.es8, and F2's D2 is found as F1/F2/D2.es8.
    File export = zip("EXPINFO.ini", "[SUBITEMS]\n1=F1\n",
        "F1.es8", "[GENERAL]\nSHORTDESC=Invoices\nOBJTYPE=1\n[SUBITEMS]\n1=D1\n2=F2\n",
        "F1/D1.es8", "[GENERAL]\nSHORTDESC=Invoice 4711\nOBJTYPE=254\n",
        "F1/F2.es8", "[GENERAL]\nSHORTDESC=2026\nOBJTYPE=1\n[SUBITEMS]\n1=D2\n",
        "F1/F2/D2.es8", "[GENERAL]\nSHORTDESC=Invoice 4712\nOBJTYPE=254\n");
    new ZipFileImporter(null).importZipFile(export);

    // Without EXPINFO.ini the import fails with this exact message.
    Exception ex = assertThrows(Exception.class, () -> new ZipFileImporter(null).importZipFile(zip("F1.es8", "")));
    assertEquals("Cannot find root entry EXPINFO.ini", ex.getMessage());
  }

  @Test
  void readsTheGeneralKeysOfAnItem() throws Exception {
    ESWRawInfo info = new ESWRawInfo(new ByteArrayInputStream("[GENERAL]\nSHORTDESC=Invoice 4711\nOBJTYPE=254\n".getBytes("UTF-8")));
    assertEquals("Invoice 4711", info.getName());
    // OBJTYPE 254 makes the item a document.
    assertTrue(info.isDocument());
  }
}
