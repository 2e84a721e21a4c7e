/*
 * Turns an incoming servlet request into a typed request object for the content server protocol.
 * fromRequest copies each parameter into the field whose setter name matches it without regard to
 * case, then records the HTTP method, full URL and headers, and keeps the servlet request itself.
 * getContentType, getContentLength, isPut, isPost, isGet and hasMultipart read that kept request,
 * so fromRequest or setRequest must run first. toJson serializes the collected values.
 */
package eu.fenvatia.sap.contentserver;

import com.google.gson.Gson;

import eu.fenvatia.sap.jco3.SAPIdxRepository;

import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.Part;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang.StringUtils;

public class ContentServerRequest {
  /**
   * Protocol version string for this server; RepositoryResponse uses it as its default version.
   */
  public static final String PROTOCOL_VERSION = "0046";
  private String contRep;
  private String compId;
  private String docId;
  private String pattern;
  private String caseSensitive;
  private Integer fromOffset = null;
  private Integer toOffset = null;
  private Integer numResults = null;
  private String pVersion;
  private String docProt;
  private String accessMode;
  private String authId;
  private String secKey;
  private String expiration;

  /**
   * Marked transient, as is repository, so Gson leaves both out of toJson output.
   */
  private transient HttpServletRequest request;

  /**
   * Two header names that differ only in case are the same key here, so the later put replaces the
   * earlier value.
   */
  private Map<String, String> headerData = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

  private String fullUrl = null;

  private transient SAPIdxRepository repository;

  private String method;

  public static ContentServerRequest fromRequest(HttpServletRequest request) {

    Map<String, String[]> map = request.getParameterMap();
    Class<?> clazz = ContentServerRequest.class;

    ContentServerRequest req = new ContentServerRequest();
    // map each request parameter onto the setter of the same name, matched
    // case-insensitively
    for (Map.Entry<String, String[]> entry : map.entrySet()) {
      String key = entry.getKey();
      // A parameter with a null or empty value array sets nothing.
      if ((entry.getValue() != null) && (entry.getValue().length != 0)) {
        // The loop stops at the first method whose name matches. For fromOffset, toOffset and
        // numResults the setter takes an Integer, so the value is parsed first; a value that is
        // not a number leaves those fields null.
        for (Method mtd : clazz.getMethods()) {
          // create a set method name
          String setterName = "set" + key.toLowerCase();
          // Only the first value is used, so for contRep=A&contRep=B the field gets A.
          String val = entry.getValue()[0];
          // if name matches, invoke it, ignoring case
          if (mtd.getName().equalsIgnoreCase(setterName)) {
            try {
              mtd.invoke(req, mtd.getParameterTypes()[0] == Integer.class ? Integer.valueOf(val) : val);
            } catch (Exception e) {
              // silently swallow it. If it gets here, the setter does not take
              // a string or the input data is malformed
            }
            // Stops after the first name match, so each parameter invokes at most one setter.
            break;
          }
        }

      }
    }
    // Runs after the parameter loop, so a parameter named method or fullUrl, which the loop passes
    // to these setters, is overwritten by the real HTTP method and URL.
    req.setMethod(request.getMethod());
    req.setFullUrl(request.getRequestURL().toString());
    // Header names are stored exactly as the container reports them. The map ignores case on
    // lookup, so "Content-Type" or "Content-Length" is found in whatever case it was reported.
    for (String str : Collections.list(request.getHeaderNames())) {
      req.headerData.put(str, request.getHeader(str));
    }
    // Set last; the content, method and multipart accessors dereference this field and throw
    // NullPointerException while it is null.
    req.setRequest(request);
    return req;
  }

  public String getContentType() {
    // A parameter named Content-Type takes priority over the header of that name; with neither
    // present the result is an empty string, not null.
    if (!StringUtils.isEmpty(this.request.getParameter("Content-Type"))) {
      return this.request.getParameter("Content-Type");
    }

    if (this.headerData.containsKey("Content-Type")) {
      return this.headerData.get("Content-Type");
    }
    return "";
  }

  /**
   * Same lookup order as getContentType. Returns null when neither source has a value; a
   * non-numeric value makes Long.parseLong throw NumberFormatException, which is not caught here.
   */
  public Long getContentLength() {
    Long ret = null;

    if (!StringUtils.isEmpty(this.request.getParameter("Content-Length"))) {
      ret = Long.parseLong(this.request.getParameter("Content-Length"));
    } else {
      if (this.headerData.containsKey("Content-Length")) {
        ret = Long.parseLong(this.headerData.get("Content-Length"));
      }
    }

    return ret;
  }

  public String getContRep() {
    return contRep;
  }

  public void setContRep(String contRep) {
    this.contRep = contRep;
  }

  /**
   * True only for a non-null, non-empty string; the has methods for compId, docId, pattern,
   * accessMode, authId and secKey apply the same test.
   */
  public boolean hasContRep() {
    if (!StringUtils.isEmpty(this.contRep)) {
      return true;
    }
    return false;
  }

  public String getCompId() {
    return compId;
  }

  public void setCompId(String compId) {
    this.compId = compId;
  }

  public boolean hasCompId() {
    if (!StringUtils.isEmpty(this.compId)) {
      return true;
    }
    return false;
  }

  public String getDocId() {
    return docId;
  }

  public void setDocId(String docId) {
    this.docId = docId;
  }

  public boolean hasDocId() {
    if (!StringUtils.isEmpty(this.docId)) {
      return true;
    }
    return false;
  }

  public String getPattern() {
    return pattern;
  }

  public void setPattern(String pattern) {
    this.pattern = pattern;
  }

  public boolean hasPattern() {
    if (!StringUtils.isEmpty(this.pattern)) {
      return true;
    }
    return false;
  }

  public String getCaseSensitive() {
    return caseSensitive;
  }

  public void setCaseSensitive(String caseSensitive) {
    this.caseSensitive = caseSensitive;
  }

  public Integer getFromOffset() {
    return fromOffset;
  }

  public void setFromOffset(Integer fromOffset) {
    this.fromOffset = fromOffset;
  }

  public Integer getToOffset() {
    return toOffset;
  }

  public void setToOffset(Integer toOffset) {
    this.toOffset = toOffset;
  }

  public Integer getNumResults() {
    return numResults;
  }

  public void setNumResults(Integer numResults) {
    this.numResults = numResults;
  }

  public String getpVersion() {
    return pVersion;
  }

  public void setpVersion(String pVersion) {
    this.pVersion = pVersion;
  }

  public String getDocProt() {
    return docProt;
  }

  public void setDocProt(String docProt) {
    this.docProt = docProt;
  }

  public String getAccessMode() {
    return accessMode;
  }

  public void setAccessMode(String accessMode) {
    this.accessMode = accessMode;
  }

  public boolean hasAccessMode() {
    if (!StringUtils.isEmpty(this.accessMode)) {
      return true;
    }
    return false;
  }

  public String getAuthId() {
    return authId;
  }

  public void setAuthId(String authId) {
    this.authId = authId;
  }

  public boolean hasAuthId() {
    if (!StringUtils.isEmpty(this.authId)) {
      return true;
    }
    return false;
  }

  public String getSecKey() {
    return secKey;
  }

  public void setSecKey(String secKey) {
    this.secKey = secKey;
  }

  public boolean hasSecKey() {
    if (!StringUtils.isEmpty(this.secKey)) {
      return true;
    }
    return false;
  }

  public String getExpiration() {
    return expiration;
  }

  public void setExpiration(String expiration) {
    this.expiration = expiration;
  }

  public HttpServletRequest getRequest() {
    return request;
  }

  public void setRequest(HttpServletRequest request) {
    this.request = request;
  }

  /**
   * Compares the servlet request's own method, ignoring case, not the method field; isPost and
   * isGet do the same.
   */
  public boolean isPut() {
    return this.request.getMethod().equalsIgnoreCase("PUT");
  }

  public boolean isPost() {
    return this.request.getMethod().equalsIgnoreCase("POST");
  }

  public boolean isGet() {
    return this.request.getMethod().equalsIgnoreCase("GET");
  }

  /**
   * Builds a new Gson on each call; fields still null, such as unset offsets, are left out, as
   * Gson skips nulls by default.
   */
  public String toJson() {
    Gson gson = new Gson();
    return gson.toJson(this);
  }

  public String getFullUrl() {
    return fullUrl;
  }

  public void setFullUrl(String fullUrl) {
    this.fullUrl = fullUrl;
  }

  /**
   * True only for a POST whose getParts returns at least one part. Other methods yield false
   * without reading parts, and an IOException or ServletException from getParts, such as for a
   * body that is not multipart/form-data, also yields false.
   */
  public boolean hasMultipart() {
    boolean ret = false;
    if (this.isPost()) {
      int cnt = 0;
      try {
        Collection<Part> parts = this.request.getParts();

        if (parts != null && parts.size() > 0) {
          cnt = parts.size();

        }
      } catch (IOException | ServletException e) {

      }
      ret = (cnt > 0);

    }

    return ret;
  }

  public SAPIdxRepository getRepository() {
    return repository;
  }

  /**
   * fromRequest does not fill this; a caller sets it afterwards.
   */
  public void setRepository(SAPIdxRepository repository) {
    this.repository = repository;
  }

  public String getMethod() {
    return method;
  }

  public void setMethod(String method) {
    this.method = method;
  }

}
