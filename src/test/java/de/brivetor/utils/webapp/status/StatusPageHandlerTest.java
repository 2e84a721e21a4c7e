/*
 * Drives StatusPageHandler through its minimal Request and Response interfaces: a status URI gets
 * a plain-text report built from the StatusData the callback returns, while any other URI is left
 * to the caller by a false result.
 */
package de.brivetor.utils.webapp.status;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.jupiter.api.Test;

class StatusPageHandlerTest {

  @Test
  void statusUrisGetThePageOthersAreLeft() throws Exception {
    StatusData data = new StatusData("IX", "20.1");
    data.getErrors().add(new StatusData.Info("Database down", null));
    data.getProperties().addVersion(true).add("Sessions", "Number of sessions", 3, "", false);
    StringWriter sw = new StringWriter();
    // The URI is held in an array so the anonymous request reads the current value and the test
    // can switch the URI later.
    final String[] uri = { "/ix/status.txt" };
    StatusPageHandler.Request req = new StatusPageHandler.Request() {
      public String getParameter(String name) { return null; }
      public String getRequestURI() { return uri[0]; }
      public String getSessionId() { return null; }
    };
    StatusPageHandler.Response resp = new StatusPageHandler.Response() {
      public void setContentType(String contentType) { }
      public void setCharacterEncoding(String encoding) { }
      // Each call wraps the same StringWriter, so everything written lands in one buffer.
      public PrintWriter getWriter() { return new PrintWriter(sw); }
      public void sendRedirect(String location) { }
    };
    StatusPageHandler handler = new StatusPageHandler();
    assertTrue(handler.service(req, resp, detailed -> data));
    String page = sw.toString();
    assertTrue(page.startsWith("IX Status Report"), page);
    assertTrue(page.contains("Status: Running"), page);
    // The errors heading must come before the error text.
    assertTrue(page.indexOf("Errors - must be fixed:") < page.indexOf("Database down"), page);
    assertTrue(page.contains("Version: 20.1") && page.contains("Number of sessions: 3"), page);

    uri[0] = "/ix/ixlogin";
    // ixlogin is not a status URI, so service answers false.
    assertFalse(handler.service(req, resp, detailed -> data));
  }
}
