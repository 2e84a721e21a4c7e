/*
 * Describes one link between two int node ids, with a type and a done flag. Arrays of these links
 * make up WFNodeMatrix's assocs.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class WFNodeAssoc.
 */
public class WFNodeAssoc extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected boolean done;
  /**
   * nodeFrom and nodeTo are plain ints. No check ties them to existing nodes or stops them being
   * equal.
   */
  protected int nodeFrom;
  protected int nodeTo;
  protected int type;

  public WFNodeAssoc() {
  }

  /**
   * Copies all four primitive fields, so the copy shares nothing with rhs. A null rhs throws
   * NullPointerException.
   */
  public WFNodeAssoc(WFNodeAssoc rhs) {
    this.done = rhs.done;
    this.nodeFrom = rhs.nodeFrom;
    this.nodeTo = rhs.nodeTo;
    this.type = rhs.type;
  }

  public boolean isDone() {
    return done;
  }

  public void setDone(boolean done) {
    this.done = done;
  }

  public int getNodeFrom() {
    return nodeFrom;
  }

  public void setNodeFrom(int nodeFrom) {
    this.nodeFrom = nodeFrom;
  }

  public int getNodeTo() {
    return nodeTo;
  }

  public void setNodeTo(int nodeTo) {
    this.nodeTo = nodeTo;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }
}
