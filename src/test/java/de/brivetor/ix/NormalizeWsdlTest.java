/*
 * Runs NormalizeWsdl with -b on a temporary WSDL and checks the rewrite. Elements typed xsd:string
 * and tns:Sord gain nillable="true", while the xsd:int element is left as written. The placeholder
 * address is replaced by a fixed local ix URL. The unchanged input is kept beside the file with a
 * .bak suffix.
 */
package de.brivetor.ix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class NormalizeWsdlTest {

  @Test
  void marksObjectElementsNillableAndSetsTheUrl() throws Exception {
    Path wsdl = Files.createTempFile("ix", ".wsdl");
    String orig = "<complexType name=\"Sord\"><sequence>"
        + "<element name=\"name\" type=\"xsd:string\"/>"
        + "<element name=\"id\" type=\"xsd:int\"/>"
        + "<element name=\"parent\" type=\"tns:Sord\"/>"
        + "</sequence></complexType><soap:address location=\"REPLACE_WITH_ACTUAL_URL\"/>";
    Files.write(wsdl, orig.getBytes(StandardCharsets.UTF_8));

    // main ends with System.exit, so it runs in its own JVM as from the command line.
    Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
        "-cp", System.getProperty("java.class.path"), NormalizeWsdl.class.getName(), "-b", wsdl.toString())
        .redirectErrorStream(true).start();
    // waitFor returns the child's exit status, so 0 means main finished normally.
    assertEquals(0, p.waitFor());

    String out = Files.readString(wsdl);
    assertTrue(out.contains("type=\"xsd:string\" nillable=\"true\" />"), out);
    // The original spelling has no space before />, which shows the int element was not rewritten.
    assertTrue(out.contains("type=\"xsd:int\"/>"), out);
    assertTrue(out.contains("type=\"tns:Sord\" nillable=\"true\" />"), out);
    assertTrue(out.contains("location=\"http://localhost:8080/ix-Archive1/ix\""), out);
    // The backup must hold the input byte for byte.
    assertEquals(orig, Files.readString(Path.of(wsdl + ".bak")));
  }
}
