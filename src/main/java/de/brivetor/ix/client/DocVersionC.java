/*
 * Collects constants used with document versions: an upload-result string, names of URL parameters
 * and a milestone flag value. It also holds three int settings, lnComment, lnVersion and lnExt,
 * with bean-style getters and setters, all starting at 0.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class DocVersionC implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * A fixed text value, kept as a public constant so callers can compare against it instead of
   * repeating the literal.
   */
  public static final String UPLOAD_RESULT_ERROR = "ERROR";

  /**
   * Plain parameter-name strings; the class itself only declares them.
   */
  public static final String URL_PARAM_OFFSET = "offset";
  public static final String URL_PARAM_LENGTH = "length";
  public static final String URL_PARAM_CREATE_DATE = "createdate";
  public static final String URL_PARAM_LAST_UPDATE = "lastupdate";
  public static final String URL_PARAM_LAST_ACCESS = "lastaccess";

  protected int lnComment = 0;
  protected int lnVersion = 0;
  protected int lnExt = 0;

  public DocVersionC() {
  }

  /**
   * Also exposed through an instance getter so that bean-style callers can read it, and that
   * getter returns 1 every time.
   */
  public static final int FLAG_MILESTONE = 1;

  public int getFLAG_MILESTONE() {
    return FLAG_MILESTONE;
  }

  // The constant cannot be changed; the setter exists only for bean compatibility.
  public void setFLAG_MILESTONE(final int FLAG_MILESTONE) {
  }

  public int getLnComment() {
    return lnComment;
  }

  public void setLnComment(final int lnComment) {
    this.lnComment = lnComment;
  }

  public int getLnExt() {
    return lnExt;
  }

  public void setLnExt(final int lnExt) {
    this.lnExt = lnExt;
  }

  public int getLnVersion() {
    return lnVersion;
  }

  public void setLnVersion(final int lnVersion) {
    this.lnVersion = lnVersion;
  }

}
