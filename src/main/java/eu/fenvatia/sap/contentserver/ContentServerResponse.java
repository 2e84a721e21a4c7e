/*
 * Wraps a servlet response with one method per status the content server sends. Each named helper
 * passes its status code and optional text to doResponse, which sets the status, writes the text
 * if it is not empty and marks the response as sent. Callers that stream binary content set type
 * and length and then write through getOutputStream instead. isResponseSent lets a caller check
 * whether a reply already went out.
 */
package eu.fenvatia.sap.contentserver;

import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;

import org.apache.commons.lang.StringUtils;

/***
 *
 * class to send defined responses specifically for the sap contentserver
 * interface
 *
 *
 */
public class ContentServerResponse {
  private HttpServletResponse response;
  /**
   * Becomes true after doResponse even when no body was written; output written only through
   * getOutputStream leaves it false.
   */
  private boolean responseSent;

  public static ContentServerResponse fromResponse(HttpServletResponse resp) {
    ContentServerResponse r = new ContentServerResponse();
    r.response = resp;
    return r;
  }

  public void doResponse(String responseText) throws IOException {
    doResponse(responseText, HttpServletResponse.SC_OK);
  }

  public void doResponse(String responseText, int statusCode) throws IOException {
    response.setStatus(statusCode);
    if (!StringUtils.isEmpty(responseText)) {
      // try-with-resources closes the writer after the text, which flushes it and commits the
      // response, so nothing more can be written.
      try (PrintWriter writer = response.getWriter()) {
        writer.write(responseText);
      }

    }
    responseSent = true;
  }

  /**
   * The no-argument forms pass null, which doResponse treats like empty text, sending the status
   * alone.
   */
  public void created() throws IOException {
    created(null);
  }

  public void created(String responseText) throws IOException {
    doResponse(responseText, HttpServletResponse.SC_CREATED);
  }

  public void notAllowed() throws IOException {
    notAllowed(null);
  }

  public void notAllowed(String responseText) throws IOException {
    doResponse(responseText, HttpServletResponse.SC_METHOD_NOT_ALLOWED);
  }

  public void badRequest() throws IOException {
    badRequest(null);
  }

  public void badRequest(String responseText) throws IOException {
    doResponse(responseText, HttpServletResponse.SC_BAD_REQUEST);
  }

  public void ok() throws IOException {
    ok(null);
  }

  public void ok(String responseText) throws IOException {
    doResponse(responseText, HttpServletResponse.SC_OK);
  }

  public void internalServerError() throws IOException {
    internalServerError(null);
  }

  public void internalServerError(String responseText) throws IOException {
    doResponse(responseText, HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
  }

  public void forbidden() throws IOException {
    forbidden(null);
  }

  public void forbidden(String responseText) throws IOException {
    doResponse(responseText, HttpServletResponse.SC_FORBIDDEN);
  }

  public void notFound() throws IOException {
    notFound(null);
  }

  public void notFound(String responseText) throws IOException {
    doResponse(responseText, HttpServletResponse.SC_NOT_FOUND);
  }

  public void startMultipart() {
    // TODO: implement multipart response

  }

  public void endMultipart() {
    // TODO: implement multipart response

  }

  public boolean isResponseSent() {
    return responseSent;
  }

  public OutputStream getOutputStream() throws IOException {
    return response.getOutputStream();
  }

  /**
   * This and setContentLength only take effect before the body is written and the response
   * committed.
   */
  public void setContentType(String contentType) {
    response.setContentType(contentType);
  }

  /**
   * The Long is unboxed, so a null argument throws NullPointerException.
   */
  public void setContentLength(Long l) {
    response.setContentLengthLong(l);
  }

}
