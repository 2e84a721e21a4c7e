/*
 * Pairs an archive name with a URL string in one serializable value object. It has plain accessors
 * and a copy constructor.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class IndexServerForArchive.
 */
public class IndexServerForArchive extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected String arcName;
  protected String url;

  public IndexServerForArchive() {
  }

  /**
   * Copy constructor.
   */
  public IndexServerForArchive(IndexServerForArchive rhs) {
    // The copy shares the two String references, which are immutable; passing a null rhs throws
    // NullPointerException here.
    this.arcName = rhs.arcName;
    this.url = rhs.url;
  }

  public String getArcName() {
    return arcName;
  }

  public void setArcName(String arcName) {
    this.arcName = arcName;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }
}
