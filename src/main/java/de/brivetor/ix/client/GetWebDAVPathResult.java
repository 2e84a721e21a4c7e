/*
 * Holds a single path string in a serializable value object; the path is null until setPath stores
 * one.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class GetWebDAVPathResult.
 */
public class GetWebDAVPathResult extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected String path;

  public GetWebDAVPathResult() {
  }

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }
}
