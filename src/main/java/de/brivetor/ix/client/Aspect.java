package de.brivetor.ix.client;

import java.io.Serializable;

import java.util.HashMap;
import java.util.Map;

/**
 * Value class Aspect: a set of fields (lines, by key) that masks can take over.
 */
public class Aspect extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected int id;
  /**
   * Starts empty, and getLines returns this same map, so changes callers make to it change the
   * aspect.
   */
  protected Map<String, AspectLine> lines = new HashMap<String, AspectLine>();

  public int getId() {
    return id;
  }

  public Map<String, AspectLine> getLines() {
    return lines;
  }
}
