/*
 * Stores a map domain's name and its copy, replicate and history flags, and records each write in
 * the inherited changedMembers bit mask. setName sets bit 2L, while setCopy, setReplicate and
 * setHistory all set bit 1L. That shared bit therefore only shows that at least one of the three
 * flags was written.
 */
package de.brivetor.ix.client;

public class MapDomain extends ValueClass {
  private static final long serialVersionUID = 1L;

  protected String name;
  protected boolean copy;
  protected boolean replicate;
  protected boolean history;

  public MapDomain() {
  }

  /**
   * Copies the four fields but does not take over changedMembers from rhs.
   */
  public MapDomain(MapDomain rhs) {
    this.name = rhs.name;
    this.copy = rhs.copy;
    this.replicate = rhs.replicate;
    this.history = rhs.history;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
    changedMembers |= 2L;
  }

  public boolean isCopy() {
    return copy;
  }

  public void setCopy(boolean value) {
    copy = value;
    changedMembers |= 1L;
  }

  public boolean isReplicate() {
    return replicate;
  }

  public void setReplicate(boolean value) {
    replicate = value;
    changedMembers |= 1L;
  }

  public boolean isHistory() {
    return history;
  }

  public void setHistory(boolean value) {
    history = value;
    changedMembers |= 1L;
  }

  @Override
  public String toString() {
    return "[name=" + name + ",copy=" + copy + ",replicate=" + replicate + ",history=" + history + "]";
  }
}
