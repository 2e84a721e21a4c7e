/*
 * Checks that closing an ELODocumentInputStream also closes the content stream it wraps.
 */
package eu.fenvatia.elo.easyapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.jupiter.api.Test;

class ELODocumentInputStreamTest {

  @Test
  void closingTheStreamClosesTheDocumentContent() throws Exception {
    // A one-element array lets the anonymous class record the close call, since captured locals
    // must be effectively final.
    boolean[] closed = {false};
    InputStream content = new ByteArrayInputStream("invoice".getBytes("UTF-8")) {
      @Override
      public void close() throws IOException {
        closed[0] = true;
      }
    };
    try (ELODocumentInputStream dis = new ELODocumentInputStream(content, new ELODocumentInfo())) {
      // The first byte, the i of "invoice", passes through from the content.
      assertEquals('i', dis.read());
    }
    assertTrue(closed[0]);
  }
}
