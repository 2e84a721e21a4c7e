/*
 * Builds a minimal .msg file with Apache POI, holding one subject stream and two recipient
 * storages, and checks that ELOMsgParser reads the subject and joins the recipients' names and
 * addresses with "; " in storage order.
 */
package eu.fenvatia.elo.easyapi.mail;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;

import org.apache.poi.poifs.filesystem.DirectoryEntry;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.junit.jupiter.api.Test;

class ELOMsgParserTest {

  /**
   * Adds one recipient storage named by its index as eight upper-case hex digits, so index 1 gives
   * "__recip_version1.0_#00000001"; its two UTF-16LE streams hold the text the test expects back
   * as name and as address.
   */
  private static void addRecipient(POIFSFileSystem fs, int index, String name, String address) throws Exception {
    DirectoryEntry dir = fs.getRoot().createDirectory(String.format("__recip_version1.0_#%08X", index));
    dir.createDocument("__substg1.0_3001001F", new ByteArrayInputStream(name.getBytes("UTF-16LE")));
    dir.createDocument("__substg1.0_3003001F", new ByteArrayInputStream(address.getBytes("UTF-16LE")));
  }

  @Test
  void aMessageWithTwoRecipientsKeepsBothNamesAndAddresses() throws Exception {
    File msg = Files.createTempFile("recipients", ".msg").toFile();
    // Both resources are closed after writeFilesystem, so the file on disk is complete before it
    // is parsed.
    try (POIFSFileSystem fs = new POIFSFileSystem(); OutputStream os = new FileOutputStream(msg)) {
      fs.getRoot().createDocument("__substg1.0_0037001F", new ByteArrayInputStream("Offer".getBytes("UTF-16LE")));
      addRecipient(fs, 0, "Anna Berg", "anna@example.org");
      addRecipient(fs, 1, "Bert Klein", "bert@example.org");
      fs.writeFilesystem(os);
    }

    ELOEmailInfo info = ELOMsgParser.parseMsgFile(msg);

    assertEquals("Offer", info.getSubject());
    // Two recipients give "Anna Berg; Bert Klein": "; " goes between entries only, with none at
    // the end.
    assertEquals("Anna Berg; Bert Klein", info.getTo());
    assertEquals("anna@example.org; bert@example.org", info.getToAddress());
    msg.delete();
  }
}
