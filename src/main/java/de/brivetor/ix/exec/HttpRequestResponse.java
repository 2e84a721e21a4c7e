/*
 * Wraps a servlet request to read the requested URL, the client address and the session id, and to
 * create, extend or invalidate the application server session that carries a ticket. The URL is
 * captured at construction, while the session methods act on the request's session each time they
 * are called.
 */
package de.brivetor.ix.exec;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class HttpRequestResponse {
  private static Log log = LogFactory.getLog(HttpRequestResponse.class);

  private HttpServletRequest request;
  private String requestUrl;

  public HttpRequestResponse(HttpServletRequest request, HttpServletResponse response) {
    this.request = request;
    // Read once here, so later calls return the URL as it was when the wrapper was built.
    requestUrl = request.getRequestURL().toString();
  }

  public String getRequestURL() {
    return requestUrl;
  }

  /**
   * Prefers the id the client sent; without one it falls back to an existing server session's id
   * and never creates a session, so the result can be null.
   */
  public String getJSESSIONID() {
    String jsessionId = request.getRequestedSessionId();
    if (log.isDebugEnabled()) {
      log.debug("jsessionId=" + jsessionId);
    }
    if (jsessionId == null) {
      HttpSession httpSess = request.getSession(false);
      if (httpSess != null) {
        jsessionId = httpSess.getId();
      }
    }
    return jsessionId;
  }

  public HttpSession createSession(String ticket, int ticketLifetimeSeconds) {
    if (log.isDebugEnabled()) {
      log.debug("createSession(");
    }
    String sessId_client = request.getRequestedSessionId();
    boolean isFromCookie = request.isRequestedSessionIdFromCookie();

    if (log.isDebugEnabled()) {
      log.debug("HTTP-Session-Client=" + sessId_client + ", isCookie=" + isFromCookie);
    }
    // An existing session is reused and only has its lifetime and ticket updated.
    HttpSession httpSess = request.getSession(false);
    boolean createNew = httpSess == null;

    if (createNew) {
      httpSess = request.getSession(true);
    } // else: extend existing session
    // E.g. a ticket lifetime of 3600 seconds gives a session timeout of 3610.
    httpSess.setMaxInactiveInterval(ticketLifetimeSeconds + 10); // keep the session a little longer than the ticket
    int timeout = httpSess.getMaxInactiveInterval();
    String sessId = httpSess.getId();

    if (log.isInfoEnabled()) {
      log.info("extend appserver session lifetime, jsession=" + sessId + ", new=" + createNew + ", lifetime=" + timeout);
    }
    // Stored under TICKET, which replaces any ticket kept from an earlier call on the same
    // session.
    httpSess.setAttribute("TICKET", ticket);

    if (log.isDebugEnabled()) {
      log.debug(")createSession, id=" + sessId);
    }
    return httpSess;
  }

  public void invalidateSession() {
    if (log.isDebugEnabled()) {
      log.debug("invalidateSession(");
    }
    // getSession(false) avoids creating a session just to invalidate it.
    HttpSession httpSess = request.getSession(false);
    if (httpSess != null) {
      if (log.isInfoEnabled()) {
        log.info("remove appserver session, jsession=" + httpSess.getId() + ", createTime="
            + new Date(httpSess.getCreationTime()));
      }
      httpSess.invalidate();
    }

    if (log.isDebugEnabled()) {
      log.debug(")invalidateSession");
    }
  }

  public String getRemoteAddr() {
    return request.getRemoteAddr();
  }

}
