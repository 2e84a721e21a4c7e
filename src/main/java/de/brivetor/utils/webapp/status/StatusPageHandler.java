package de.brivetor.utils.webapp.status;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * Answers the status page requests of a web application: a request URI
 * ending with "/status" gets the HTML page, one ending with "/status.txt"
 * the text page. Other requests are left to the caller.
 */
public class StatusPageHandler
{
  /**
   * Delivers the current status data of the application.
   */
  public interface StatusDataCallback
  {
    /**
     * @param detailed true for the HTML page
     */
    StatusData StatusPageHandler_updateStatusData(boolean detailed) throws IOException;
  }

  /** The parts of the HTTP request the handler reads. */
  public interface Request
  {
    String getParameter(String name);

    String getRequestURI();

    String getSessionId();
  }

  /** The parts of the HTTP response the handler writes. */
  public interface Response
  {
    void setContentType(String contentType);

    void setCharacterEncoding(String encoding);

    PrintWriter getWriter() throws IOException;

    void sendRedirect(String location) throws IOException;
  }

  public StatusPageHandler()
  {
  }

  /**
   * @return true, if the request was a status page request and has been answered
   */
  public boolean service(Request req, Response resp, StatusDataCallback callback) throws IOException
  {
    String uri = req.getRequestURI();
    // A null URI is never a status request. "/status.txt" does not end with "/status", so at most
    // one flag is true.
    boolean html = uri != null && uri.endsWith("/status");
    boolean text = uri != null && uri.endsWith("/status.txt");
    if (!html && !text) {
      // Returning false leaves resp untouched, so the caller can answer the request itself.
      return false;
    }
    // The callback learns which page is wanted and may gather more data for the HTML page.
    StatusData data = callback.StatusPageHandler_updateStatusData(html);
    // Pages built here always get isAuth false.
    StatusPage page = html ? new StatusPageHtml(data, false) : new StatusPageText(data, false);
    resp.setContentType(html ? "text/html" : "text/plain");
    resp.setCharacterEncoding("UTF-8");
    page.print(resp.getWriter());
    return true;
  }
}
