/*
 * Starts an in-process index server and builds a folder holding a document and a subfolder with
 * its own document. It then runs ELOPreviewBuilder as a separate process on the folder, with a
 * shell script as the preview command. Only the document directly in the folder is expected to get
 * a preview.
 */
package eu.fenvatia.elo.easyapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import de.brivetor.ix.client.EditInfoC;
import de.brivetor.ix.client.IXConnFactory;
import de.brivetor.ix.client.IXConnection;
import de.brivetor.ix.client.LockC;

import indexserver.Indexserver;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.Test;

class ELOPreviewBuilderTest {

  /**
   * Creates a folder or, when document is true, a document under parentGuid, saves it and then
   * uploads seven bytes of text, which matches the length passed as 7L.
   */
  private static ELOSord newSord(ELOIXWrapper ix, boolean document, String parentGuid) throws Exception {
    ELOSord sord = document ? ix.newDocument("", parentGuid) : ix.newFolder("", parentGuid);
    sord.setShortName("Invoices");
    sord.save();
    if (document) {
      sord.uploadStream(new ByteArrayInputStream("invoice".getBytes("UTF-8")), "invoice.txt", 7L);
    }
    return sord;
  }

  @Test
  void previewsTheDocumentsOfTheFolderAndPassesItsSubFolder() throws Exception {
    Properties settings = new Properties();
    // The server takes its users from these settings, so this login is the one used below.
    settings.setProperty("user.Administrator", "secret");
    Indexserver server = new Indexserver(0, settings, Indexserver.DEFAULT_PATH).start();
    try {
      IXConnection ixc = new IXConnFactory(server.getUrl(), "Test", "1.0").create("Administrator", "secret", "pc1", null);
      ELOIXWrapper ix = new ELOIXWrapper(ixc);
      ELOSord folder = newSord(ix, false, "1");
      ELOSord doc = newSord(ix, true, folder.getGuid());
      // The inner newSord creates the subfolder, so subDoc sits one level below the folder.
      ELOSord subDoc = newSord(ix, true, newSord(ix, false, folder.getGuid()).getGuid());
      Path cmd = Files.createTempFile("mkprev", ".sh");
      // The script copies its first argument to the same name plus .tif, so each input gets a .tif
      // file beside it.
      Files.writeString(cmd, "#!/bin/sh\ncp \"$1\" \"$1.tif\"\n");
      cmd.toFile().setExecutable(true);

      // main ends with System.exit, so it runs in its own JVM as from the command line.
      ProcessBuilder pb = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
          "-cp", System.getProperty("java.class.path"), ELOPreviewBuilder.class.getName(), "-guid", folder.getGuid(),
          "-cmd", cmd.toString(), "-url", server.getUrl(), "-username", "Administrator", "-password", "secret");
      pb.environment().put("TMP", System.getProperty("java.io.tmpdir"));
      // Merging stderr into stdout puts all output in one stream, which is read to its end before
      // waitFor.
      Process p = pb.redirectErrorStream(true).start();
      String out = new String(p.getInputStream().readAllBytes(), "UTF-8");
      assertEquals(0, p.waitFor(), out);
      assertFalse(out.contains("Exception"), out);
      assertNotNull(ixc.ix().checkoutDoc(doc.getGuid(), null, EditInfoC.mbSordDoc, LockC.NO).getDocument().getDocs()[0].getPreview());
      // The document in the subfolder has no preview, so the builder does not descend into
      // subfolders.
      assertNull(ixc.ix().checkoutDoc(subDoc.getGuid(), null, EditInfoC.mbSordDoc, LockC.NO).getDocument().getDocs()[0].getPreview());
      ixc.close();
    } finally {
      server.stop();
    }
  }
}
