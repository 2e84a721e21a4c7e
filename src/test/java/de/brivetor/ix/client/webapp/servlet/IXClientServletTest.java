/*
 * Starts the web application in webapps/javax on a free Jetty port and requests /ix/status.txt
 * twice. Without credentials the answer must be 401 with a Basic challenge. With Basic credentials
 * for alice it must be 200 and the running status report. The server is stopped in finally.
 */
package de.brivetor.ix.client.webapp.servlet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Base64;

import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.Test;

import start.JettyStart;

class IXClientServletTest {

  @Test
  void statusPageBehindTheAuthenticationFilter() throws Exception {
    Server server = JettyStart.start("webapps/javax", 0);
    try {
      URL url = new URL("http://127.0.0.1:" + JettyStart.port(server) + "/ix/status.txt");
      HttpURLConnection conn = (HttpURLConnection) url.openConnection();
      assertEquals(401, conn.getResponseCode());
      assertEquals("Basic realm=\"ELO Digital Office\"", conn.getHeaderField("WWW-Authenticate"));

      conn = (HttpURLConnection) url.openConnection();
      // The header value is Basic followed by Base64 of user:password.
      conn.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("alice:secret".getBytes()));
      assertEquals(200, conn.getResponseCode());
      try (InputStream in = conn.getInputStream()) {
        String page = new String(in.readAllBytes(), "UTF-8");
        assertTrue(page.startsWith("IXClient Status Report") && page.contains("Status: Running"), page);
      }
    } finally {
      server.stop();
    }
  }
}
