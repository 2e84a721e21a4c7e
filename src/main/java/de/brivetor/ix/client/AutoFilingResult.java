/*
 * Serializable result holding two independent arrays, path strings and parent ids. Nothing here
 * checks that the arrays have matching lengths or are non-null.
 */
package de.brivetor.ix.client;

import java.io.Serializable;
import java.util.Arrays;

public class AutoFilingResult extends ValueClass implements Serializable {
  protected String pathsAsString[];
  protected int parentIds[];
  
  private static final long serialVersionUID = -701628293375413593L;

  public String[] getPathsAsString() {
    return pathsAsString;
  }
  public void setPathsAsString(String[] pathsAsString) {
    this.pathsAsString = pathsAsString;
  }
  public int[] getParentIds() {
    return parentIds;
  }
  public void setParentIds(int[] parentIds) {
    this.parentIds = parentIds;
  }
  
  /**
   * Arrays.toString prints "null" for a null array, so this never throws when either field is
   * unset.
   */
  public String toString() {
    return "[pathsAsString=" + Arrays.toString(pathsAsString) + ", parentIds=" + Arrays.toString(parentIds) + "]";
  }

}
