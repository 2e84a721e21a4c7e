package de.brivetor.ix.client;

/**
 * Copy parameter object.
 */
public class CopyOptions {

  protected String targetName;
  /**
   * Defaults to 0 until setNewParentId is called.
   */
  protected int newParentId;
  /**
   * These three defaults are set explicitly. keepOriginalOwner has no initializer, but it is also
   * false by default.
   */
  protected boolean copyOnlyBaseElement = false;
  protected boolean copyStructuresAndDocuments = false;
  protected boolean keepOriginalOwner;
  protected boolean keepCurrentNotes = false;

  /**
   * Returns the copy target name.
   */
  public String getTargetName() {
    // May return null: unlike the value classes, this getter does not replace null with an empty
    // string.
    return targetName;
  }

  /**
   * Returns whether only the base element should be copied.
   */
  public boolean getCopyOnlyBaseElement() {
    return copyOnlyBaseElement;
  }

  /**
   * Returns whether structures and documents should be copied.
   */
  public boolean getCopyStructuresAndDocuments() {
    return copyStructuresAndDocuments;
  }

  /**
   * Returns whether the original Sord owner will remain unchanged.
   */
  public boolean getKeepOriginalOwner() {
    return keepOriginalOwner;
  }

  /**
   * Returns whether the current notes of copied objects will be kept.
   */
  public boolean getKeepCurrentNotes() {
    return keepCurrentNotes;
  }

  /**
   * Returns the ID of the object the result should be inserted into.
   */
  public int getNewParentId() {
    return newParentId;
  }

  /**
   * @param targetName  Name of target sord
   */
  public void setTargetName(final String targetName) {
    this.targetName = targetName;
  }

  /**
   * @param copyOnlyBaseElement  Only base element copied ?
   */
  public void setCopyOnlyBaseElement(final boolean copyOnlyBaseElement) {
    this.copyOnlyBaseElement = copyOnlyBaseElement;
  }

  /**
   * @param copyStructuresAndDocuments  Copy structures and documents ?
   */
  public void setCopyStructuresAndDocuments(final boolean copyStructuresAndDocuments) {
    this.copyStructuresAndDocuments = copyStructuresAndDocuments;
  }

  /**
   * @param keepOriginalOwner  Keep original owner ?
   */
  public void setKeepOriginalOwner(final boolean keepOriginalOwner) {
    this.keepOriginalOwner = keepOriginalOwner;
  }

  /**
   * @param keepCurrentNotes   Keep current notes ?
   */
  public void setKeepCurrentNotes(final boolean keepCurrentNotes) {
    this.keepCurrentNotes = keepCurrentNotes;
  }

  /**
   * @param newParentId  Target parent sord ID
   */
  public void setNewParentId(final int newParentId) {
    this.newParentId = newParentId;
  }

}
