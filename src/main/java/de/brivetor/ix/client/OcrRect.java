/*
 * Holds a rectangle as four int edges: left, top, right and bottom.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class OcrRect.
 */
public class OcrRect extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * All edges are 0 on a new instance.
   */
  protected int left;
  protected int top;
  protected int right;
  protected int bottom;

  public OcrRect() {
  }

  public int getLeft() {
    return left;
  }

  /**
   * Edges are stored independently; no setter checks that left <= right or top <= bottom.
   */
  public void setLeft(int left) {
    this.left = left;
  }

  public int getTop() {
    return top;
  }

  public void setTop(int top) {
    this.top = top;
  }

  public int getRight() {
    return right;
  }

  public void setRight(int right) {
    this.right = right;
  }

  public int getBottom() {
    return bottom;
  }

  public void setBottom(int bottom) {
    this.bottom = bottom;
  }
}
