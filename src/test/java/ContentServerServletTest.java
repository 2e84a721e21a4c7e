/*
 * Starts the jakarta webapp on a free port and checks that the contentserver create request with
 * docId 7 answers with status 200 for both GET and POST.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.HttpURLConnection;
import java.net.URL;

import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.Test;

import start.JettyStart;

class ContentServerServletTest {

  @Test
  void createAnswersThroughTheWebappMapping() throws Exception {
    Server server = JettyStart.start("webapps/jakarta", 0);
    try {
      for (String method : new String[] {"GET", "POST"}) {
        // The port is read back from the connector because 0 lets the system choose it.
        URL url = new URL("http://127.0.0.1:" + JettyStart.port(server) + "/contentserver?create&docId=7");
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod(method);
        assertEquals(200, conn.getResponseCode(), method);
      }
    } finally {
      server.stop();
    }
  }
}
