/*
 * Runs SOAPTest.main with a request file and two output paths, capturing System.out to check both
 * what it prints and what it writes to the response and WSDL files.
 */
package eu.fenvatia.net.soap.test;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SOAPTestTest {

  @Test
  void mainPrintsTheResponseItBuildsAndTheRequestItParses(@TempDir Path dir) throws Exception {
    PrintStream out = System.out;
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    try {
      // System.out is global, so it is swapped for a buffer and restored in finally even when main
      // throws.
      System.setOut(new PrintStream(bos, true, "UTF-8"));
      SOAPTest.main(new String[] {"src/main/resources/soapRequest.xml",
          dir.resolve("test.xml").toString(), dir.resolve("hello.wsdl").toString()});
    } finally {
      System.setOut(out);
    }
    String s = bos.toString("UTF-8");
    assertTrue(s.contains("<tns:FakeString>test string</tns:FakeString>"), s);
    assertTrue(s.contains("Parsed call of findIdsByIndex"), s);
    // The printed parameters come from parsing the request file soapRequest.xml.
    assertTrue(s.contains("indexData = [Invoice, 4711]"), s);
    assertTrue(Files.readString(dir.resolve("test.xml")).contains("<tns:SendFakeObjResult>"));
    assertTrue(Files.readString(dir.resolve("hello.wsdl")).contains("<operation name=\"findIdsByIndex\">"));
  }
}
