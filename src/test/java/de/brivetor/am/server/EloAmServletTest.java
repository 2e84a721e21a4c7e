/*
 * Starts the javax webapp on a free port and drives the /am servlet with query commands while no
 * valid serial number exists. The status command must answer 200 in both text and HTML form. The
 * serno, log and tic commands must answer 202 with an error body, and the License client must turn
 * that 202 into an IOException. A second test checks that AmSerialNumber rejects null, short and
 * well-shaped but invalid serial strings with fixed messages.
 */
package de.brivetor.am.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.brivetor.utils.sec.amSerialNumber.License;
import de.brivetor.utils.sec.amSerialNumber.amIntern.AmSerialNumber;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.Test;

import start.JettyStart;

class EloAmServletTest {

  private static String get(Server server, String query, int expectedStatus) throws Exception {
    URL url = new URL("http://127.0.0.1:" + JettyStart.port(server) + "/am?" + query);
    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
    // The status is checked before the body is read; 202 counts as success, so getInputStream
    // still returns the error body instead of throwing.
    assertEquals(expectedStatus, conn.getResponseCode(), query);
    try (InputStream in = conn.getInputStream()) {
      return new String(in.readAllBytes(), "UTF-8");
    }
  }

  @Test
  void statusAnswersAndTheLicenceCheckRefuses() throws Exception {
    Server server = JettyStart.start("webapps/javax", 0);
    try {
      String status = get(server, "cmd=status&mode=txt", 200);
      assertTrue(status.contains("ELOam"), status);
      assertTrue(status.contains("Serial number: serial number does not exist"), status);
      assertTrue(get(server, "cmd=status", 200).contains("<html>"));

      // no valid serial number: the serial number request and the login are refused
      assertTrue(get(server, "cmd=serno", 202).contains("<category_message>\nserver error"));
      // The License client asks the same /am path for the serial number and fails on the 202
      // answer.
      IOException refused = assertThrows(IOException.class, () -> new License("127.0.0.1", JettyStart.port(server), "/am"));
      assertEquals("could not get serial number (status code from access manager: 202)", refused.getMessage());
      assertTrue(get(server, "cmd=log&user=a&pwd=b&mac=c", 202).contains("server error"));
      // commands that need a ticket
      assertTrue(get(server, "cmd=tic&ticket=T1", 202).contains("no ticket or ticket is not valid"));
    } finally {
      server.stop();
    }
  }

  @Test
  void madeUpSerialNumbersAreRefused() {
    assertEquals("serial number is null", assertThrows(Exception.class, () -> new AmSerialNumber(null)).getMessage());
    assertEquals("wrong serial number", assertThrows(Exception.class, () -> new AmSerialNumber("short")).getMessage());
    // Even a string shaped like a key followed by a name and a bracketed date is refused.
    assertEquals("wrong serial number", assertThrows(Exception.class,
        () -> new AmSerialNumber("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghij Customer [31.12.2099]")).getMessage());
  }
}
