/*
 * Starts the Jakarta web app in Jetty and talks to the helloworld SOAP endpoint over HTTP. The
 * WSDL names the address it was fetched from, a known call answers 200, and an unknown method
 * answers 500.
 */
package eu.fenvatia.net.soap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.Test;

import start.JettyStart;

class SOAPServletTest {

  @Test
  void servesWsdlAndAnswersACall() throws Exception {
    // Port 0 is passed, and the port actually used is read back with JettyStart.port.
    Server server = JettyStart.start("webapps/jakarta", 0);
    try {
      String url = "http://127.0.0.1:" + JettyStart.port(server) + "/soap/helloworld";
      HttpURLConnection get = (HttpURLConnection) new URL(url + "?wsdl").openConnection();
      String wsdl = new String(get.getInputStream().readAllBytes(), "UTF-8");
      // The WSDL location echoes the request URL, port included.
      assertTrue(wsdl.contains("location=\"" + url + "\""), wsdl);

      HttpURLConnection post = (HttpURLConnection) new URL(url).openConnection();
      post.setRequestMethod("POST");
      post.setDoOutput(true);
      post.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
      try (OutputStream os = post.getOutputStream()) {
        os.write(("<e:Envelope xmlns:e=\"http://schemas.xmlsoap.org/soap/envelope/\"><e:Body>"
            + "<HelloWorld2><data><string>a</string><string>b</string></data></HelloWorld2>"
            + "</e:Body></e:Envelope>").getBytes("UTF-8"));
      }
      assertEquals(200, post.getResponseCode());
      String answer = new String(post.getInputStream().readAllBytes(), "UTF-8");
      // (?s) lets . match line breaks, and \s* allows any whitespace between the response element
      // and result.
      assertTrue(answer.matches("(?s).*<tns:HelloWorld2Response>\\s*<result xsi:type=\"xsd:int\">0</result>.*"), answer);

      HttpURLConnection unknown = (HttpURLConnection) new URL(url).openConnection();
      unknown.setRequestMethod("POST");
      unknown.setDoOutput(true);
      try (OutputStream os = unknown.getOutputStream()) {
        os.write("<e:Envelope xmlns:e=\"http://schemas.xmlsoap.org/soap/envelope/\"><e:Body><Nope/></e:Body></e:Envelope>".getBytes("UTF-8"));
      }
      // The Nope body names no known method, so the servlet answers 500.
      assertEquals(500, unknown.getResponseCode());
    } finally {
      // The server is stopped in finally so a failed assertion does not leave it running.
      server.stop();
    }
  }
}
