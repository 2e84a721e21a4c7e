/*
 * Holds the settings for one copy step as a serializable bean: a depth, a manual sort index, a
 * name and five ACL adjustment flags, each read and written through its own accessor. No accessor
 * touches another field, so fields can be set in any order. The flags start false and the numbers
 * start at zero until they are set.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class CopyInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;
  protected int depth;
  protected int manSortIdx;
  protected String name;
  protected boolean adjustAclDifference;
  protected boolean adjustAclOverwrite;
  protected boolean adjustAclIgnoreFolders;
  protected boolean adjustAclIgnoreDocuments;
  protected boolean adjustAclInBackground;

  public CopyInfo() {
    //  1. new uninitialized object
  }

  /**
   * Sets only the depth, the sort index and the name; the five ACL flags keep their default of
   * false.
   */
  public CopyInfo(final int depth, final int manSortIdx, final String name) {
    this.depth = depth;
    this.manSortIdx = manSortIdx;
    this.name = name;
  }

  public int getDepth() {
    return depth;
  }

  public void setDepth(final int depth) {
    this.depth = depth;
  }

  public int getManSortIdx() {
    return manSortIdx;
  }

  public void setManSortIdx(final int manSortIdx) {
    this.manSortIdx = manSortIdx;
  }

  public String getName() {
    // A null name, whether never set or set to null, is replaced by an empty string and stored.
    // This getter therefore never returns null, but the field itself can still be null until the
    // first call.
    if (null == name) {
      name = "";
    }
    return name;
  }

  public void setName(final String name) {
    this.name = name;
  }

  public boolean isAdjustAclDifference() {
    return adjustAclDifference;
  }

  public void setAdjustAclDifference(final boolean adjustAclDifference) {
    this.adjustAclDifference = adjustAclDifference;
  }

  public boolean isAdjustAclOverwrite() {
    return adjustAclOverwrite;
  }

  public void setAdjustAclOverwrite(final boolean adjustAclOverwrite) {
    this.adjustAclOverwrite = adjustAclOverwrite;
  }

  public boolean isAdjustAclIgnoreFolders() {
    return adjustAclIgnoreFolders;
  }

  public void setAdjustAclIgnoreFolders(final boolean adjustAclIgnoreFolders) {
    this.adjustAclIgnoreFolders = adjustAclIgnoreFolders;
  }

  public boolean isAdjustAclIgnoreDocuments() {
    return adjustAclIgnoreDocuments;
  }

  public void setAdjustAclIgnoreDocuments(final boolean adjustAclIgnoreDocuments) {
    this.adjustAclIgnoreDocuments = adjustAclIgnoreDocuments;
  }

  public boolean isAdjustAclInBackground() {
    return adjustAclInBackground;
  }

  public void setAdjustAclInBackground(final boolean adjustAclInBackground) {
    this.adjustAclInBackground = adjustAclInBackground;
  }

}
