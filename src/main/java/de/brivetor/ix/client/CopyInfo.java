/*
 * Carries the settings for one copy: depth, manual sort index, name, an old parent id, a
 * recursion-check flag and five flags for adjusting ACLs (difference, overwrite, ignore folders,
 * ignore documents, run in background). All flags start false and both ints start at 0. getName
 * turns a null name into "", while getOldParentId returns null unchanged. toString lists every
 * field.
 */
package de.brivetor.ix.client;

public class CopyInfo extends ValueClass implements java.io.Serializable {
  private static final long serialVersionUID = 1L;
  protected int depth;
  protected int manSortIdx;
  protected String name;
  protected boolean adjustAclDifference;
  protected boolean adjustAclOverwrite;
  protected boolean adjustAclIgnoreFolders;
  protected boolean adjustAclIgnoreDocuments;
  protected boolean adjustAclInBackground;
  protected boolean checkRecursion;
  protected String oldParentId;
  
  public CopyInfo() {}

  /**
   * Sets only depth, manSortIdx and name; the ACL flags and checkRecursion stay false, and
   * oldParentId stays null.
   */
  public CopyInfo(int depth, int manSortIdx, String name) {
    super();
    this.depth = depth;
    this.manSortIdx = manSortIdx;
    this.name = name;
  }

  public int getDepth() {
    return depth;
  }

  public void setDepth(int depth) {
    this.depth = depth;
  }

  public int getManSortIdx() {
    return manSortIdx;
  }

  public void setManSortIdx(int manSortIdx) {
    this.manSortIdx = manSortIdx;
  }

  /**
   * A null name becomes "" and is kept in the field.
   */
  public String getName() {
    if(name == null) name = "";
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public boolean isAdjustAclDifference() {
    return adjustAclDifference;
  }

  public void setAdjustAclDifference(boolean adjustAclDifference) {
    this.adjustAclDifference = adjustAclDifference;
  }

  public boolean isAdjustAclOverwrite() {
    return adjustAclOverwrite;
  }

  public void setAdjustAclOverwrite(boolean adjustAclOverwrite) {
    this.adjustAclOverwrite = adjustAclOverwrite;
  }

  public boolean isAdjustAclIgnoreFolders() {
    return adjustAclIgnoreFolders;
  }

  public void setAdjustAclIgnoreFolders(boolean adjustAclFolders) {
    this.adjustAclIgnoreFolders = adjustAclFolders;
  }

  public boolean isAdjustAclIgnoreDocuments() {
    return adjustAclIgnoreDocuments;
  }

  public void setAdjustAclIgnoreDocuments(boolean adjustAclDocuments) {
    this.adjustAclIgnoreDocuments = adjustAclDocuments;
  }
  
  public boolean isAdjustAclInBackground() {
    return adjustAclInBackground;
  }

  public void setAdjustAclInBackground(boolean adjustAclInBackground) {
    this.adjustAclInBackground = adjustAclInBackground;
  }
  
  /**
   * Reads name and oldParentId directly, so unset values print as "null" even though getName would
   * return "".
   */
  @Override
  public String toString() {
    return "[adjustAclDifference="+adjustAclDifference+", adjustAclIgnoreDocuments="+adjustAclIgnoreDocuments+", adjustAclIgnoreFolders="+adjustAclIgnoreFolders+", adjustAclInBackground="+adjustAclInBackground+", adjustAclOverwrite="+adjustAclOverwrite+", depth="+depth+", manSortIdx="+manSortIdx+", name="+name+", checkRecursion="+checkRecursion+", oldParentId="+oldParentId+"]";
  }

  public boolean isCheckRecursion() {
    return checkRecursion;
  }

  public void setCheckRecursion(boolean checkRecursion) {
    this.checkRecursion = checkRecursion;
  }

  /**
   * Unlike getName, this getter supplies no default, so an unset parent id comes back as null.
   */
  public String getOldParentId() {
    return oldParentId;
  }

  public void setOldParentId(String oldParentId) {
    this.oldParentId = oldParentId;
  }
}
