/*
 * Holds a raw List of members together with three int values: right, right2 and type.
 */
package de.brivetor.ix.client;

import java.io.Serializable;
import java.util.List;

/**
 * Value class ResolveRightsResult.
 */
public class ResolveRightsResult extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * A raw List, so the element type is not checked at compile time and readers cast each element
   * they take out.
   */
  protected List members;
  /**
   * Plain ints with no mask or range checks, each 0 until set.
   */
  protected int right;
  protected int right2;
  protected int type;

  public ResolveRightsResult() {
  }

  public List getMembers() {
    return members;
  }

  public void setMembers(List members) {
    this.members = members;
  }

  public int getRight() {
    return right;
  }

  public void setRight(int right) {
    this.right = right;
  }

  public int getRight2() {
    return right2;
  }

  public void setRight2(int right2) {
    this.right2 = right2;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }
}
