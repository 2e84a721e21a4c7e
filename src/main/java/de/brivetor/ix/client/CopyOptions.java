/*
 * Bundles the choices for a copy or move: a target name, an int id for the new parent, a move-only
 * flag, and boolean switches for what gets copied and whether owner, notes, permissions and
 * references are kept. It is a plain holder with accessors and no validation. Contrasting flags,
 * such as keepOriginalPermissions and takeTargetPermissions, are not checked against each other
 * here. There is no copy constructor and no toString.
 */
package de.brivetor.ix.client;

public class CopyOptions {
	protected boolean moveOnly;
  protected String targetName;
  protected int newParentId;
  /**
   * Every flag starts false, whether or not it has an explicit initializer, because boolean fields
   * default to false.
   */
  protected boolean 
    copyOnlyBaseElement = false,
    copyStructuresAndDocuments = false,
    copyOnlyWorkAttachment = false,
    keepOriginalOwner,
    keepCurrentNotes = false,
    inclAttachments = false,
    keepOriginalPermissions = false,
    takeTargetPermissions = false,
    acceptChanges = false,
    keepReferences, 
    copyOnlyWorkversion;

  public CopyOptions() {
  }

  /**
   * A null target name becomes "" and is kept in the field.
   */
  public String getTargetName() {
    if(targetName == null)
      targetName = "";
    return targetName;
  }

  /**
   * The first four flag getters use a get prefix and the later ones use is, so callers must use
   * each name exactly as declared.
   */
  public boolean getCopyOnlyBaseElement() {
    return copyOnlyBaseElement;
  }

  public boolean getCopyStructuresAndDocuments() {
    return copyStructuresAndDocuments;
  }

  public boolean getKeepOriginalOwner() {
    return keepOriginalOwner;
  }

  public boolean getKeepCurrentNotes() {
    return keepCurrentNotes;
  }

  /**
   * newParentId is an int that stays 0 until it is set.
   */
  public int getNewParentId() {
    return newParentId;
  }

  public void setTargetName(String targetName) {
    this.targetName = targetName;
  }

  public void setCopyOnlyBaseElement(boolean copyOnlyBaseElement) {
    this.copyOnlyBaseElement = copyOnlyBaseElement;
  }

  public void setCopyStructuresAndDocuments(boolean copyStructuresAndDocuments) {
    this.copyStructuresAndDocuments = copyStructuresAndDocuments;
  }

  public void setKeepOriginalOwner(boolean keepOriginalOwner) {
    this.keepOriginalOwner = keepOriginalOwner;
  }

  public void setKeepCurrentNotes(boolean keepCurrentNotes) {
    this.keepCurrentNotes = keepCurrentNotes;
  }

  public void setNewParentId(int newParentId) {
    this.newParentId = newParentId;
  }

  public boolean isKeepReferences() {
    return keepReferences;
  }

  public void setKeepReferences(boolean keepReferences) {
    this.keepReferences = keepReferences;
  }

  public boolean isCopyOnlyWorkversion() {
    return copyOnlyWorkversion;
  }

  public void setCopyOnlyWorkversion(boolean copyOnlyWorkversion) {
    this.copyOnlyWorkversion = copyOnlyWorkversion;
  }

  public boolean isKeepOriginalPermissions() {
    return keepOriginalPermissions;
  }

  public void setKeepOriginalPermissions(boolean keepOriginalPermissions) {
    this.keepOriginalPermissions = keepOriginalPermissions;
  }

  public boolean isTakeTargetPermissions() {
    return takeTargetPermissions;
  }

  public void setTakeTargetPermissions(boolean takeTargetPermissions) {
    this.takeTargetPermissions = takeTargetPermissions;
  }

  public boolean isAcceptChanges() {
    return acceptChanges;
  }

  public void setAcceptChanges(boolean acceptChanges) {
    this.acceptChanges = acceptChanges;
  }
  
  public void setCopyOnlyWorkAttachment(boolean copyOnlyWorkAttachment) {
    this.copyOnlyWorkAttachment = copyOnlyWorkAttachment;
  }

  public boolean isCopyOnlyWorkAttachment() {
    return copyOnlyWorkAttachment;
  }

  public void setInclAttachments(boolean inclAttachments) {
    this.inclAttachments = inclAttachments;
  }

  public boolean isInclAttachments() {
    return inclAttachments;
  }

	public boolean isMoveOnly() {
		return moveOnly;
	}

	public void setMoveOnly(boolean moveOnly) {
		this.moveOnly = moveOnly;
	}

	/**
	 * Declared apart from the other flags, but it also defaults to false and is reached only
	 * through the two accessors below.
	 */
	protected boolean adjustAclDifference;

	public boolean isAdjustAclDifference() {
		return adjustAclDifference;
	}

	public void setAdjustAclDifference(boolean adjustAclDifference) {
		this.adjustAclDifference = adjustAclDifference;
	}
}
