/*
 * Holds a raw List named sordPaths, stored by reference and null until set. Its elements are
 * untyped, so readers cast them.
 */
package de.brivetor.ix.client;

import java.io.Serializable;
import java.util.List;

/**
 * Value class SordPaths.
 */
public class SordPaths extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected List sordPaths;

  public SordPaths() {
  }

  public List getSordPaths() {
    return sordPaths;
  }

  public void setSordPaths(List sordPaths) {
    this.sordPaths = sordPaths;
  }
}
