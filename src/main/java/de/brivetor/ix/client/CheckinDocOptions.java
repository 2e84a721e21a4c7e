/*
 * Options for a check-in, holding a single keepIds flag. The flag defaults to false and can be set
 * through the constructor or the setter.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class CheckinDocOptions extends ValueClass implements Serializable {
  
  public CheckinDocOptions(final boolean keepIds) {
    this.keepIds = keepIds;
  }
  public CheckinDocOptions() {
    
  }
  /**
   * This initializer runs before the body of either constructor, so the no-arg constructor leaves
   * the flag false.
   */
  protected boolean keepIds = false;
  
  private static final long serialVersionUID = 1L;

  public boolean isKeepIds() {
    return keepIds;
  }
  public void setKeepIds(boolean keepIds) {
    this.keepIds = keepIds;
  }
  
  /**
   * Prints "[keepIds]" when the flag is set and "[]" otherwise.
   */
  public String toString() {
    StringBuilder sbuf = new StringBuilder();
    sbuf.append("[");
    if (keepIds) {
      sbuf.append("keepIds");
    }
    sbuf.append("]");
    return sbuf.toString();
  }
}
