/*
 * Holds an x and y integer pair; the copy constructor copies both.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class PointInfo.
 */
public class PointInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected int x;
  protected int y;

  public PointInfo() {
  }

  /**
   * rhs must not be null, or a NullPointerException is thrown.
   */
  public PointInfo(PointInfo rhs) {
    x = rhs.x;
    y = rhs.y;
  }

  public int getX() {
    return x;
  }

  public void setX(int x) {
    this.x = x;
  }

  public int getY() {
    return y;
  }

  public void setY(int y) {
    this.y = y;
  }
}
