package de.brivetor.ix.exec.backg2;

import de.brivetor.ix.client.Sord;

/**
 * A Sord at its position in the tree that a background job walks: its parent entry, its depth
 * and the last of its children. Entries are equal if they hold the same object id, so a cycle
 * shows as an entry that is already on the path to its parent.
 */
public class SordTreeEntry {

	private Sord sord;
	private SordTreeEntry parent;
	private int parentId;
	private int depth;
	private SordTreeEntry lastChild;
	private boolean isLastChild;
	private boolean prefixOperationSuccess;

	/**
	 * Entry below the given parent entry.
	 */
	public SordTreeEntry(Sord sord, SordTreeEntry parent) {
		this.sord = sord;
		this.parent = parent;
		// With no parent entry the parent id is -1, and isReference compares the Sord's own parent
		// id against that value.
		this.parentId = parent != null ? parent.getId() : -1;
	}

	/**
	 * Entry without parent entry, e.g. the parent of the start object.
	 */
	public SordTreeEntry(Sord sord, int parentId) {
		this.sord = sord;
		// The parent entry stays null here, so getParent returns null even though parentId is set.
		this.parentId = parentId;
	}

	public Sord getSord() {
		return sord;
	}

	public int getId() {
		return sord.getId();
	}

	public SordTreeEntry getParent() {
		return parent;
	}

	/**
	 * Id of the parent in the walked tree; it differs from the Sord's parent id if the Sord was
	 * reached through a reference.
	 */
	public int getParentId() {
		return parentId;
	}

	/**
	 * True when the parent this walk came from differs from the parent stored in the Sord.
	 */
	public boolean isReference() {
		return sord.getParentId() != parentId;
	}

	public int getDepth() {
		return depth;
	}

	public void setDepth(int depth) {
		this.depth = depth;
	}

	/**
	 * The last child found below this entry, or null if none was found.
	 */
	public SordTreeEntry getLastChild() {
		return lastChild;
	}

	public void setLastChild(SordTreeEntry lastChild) {
		this.lastChild = lastChild;
	}

	/**
	 * The entry is the last child of its parent.
	 */
	public boolean isLastChild() {
		return isLastChild;
	}

	public void setLastChild(boolean isLastChild) {
		this.isLastChild = isLastChild;
	}

	/**
	 * No children were found below this entry.
	 */
	public boolean isLeaf() {
		return lastChild == null;
	}

	public boolean isPrefixOperationSuccess() {
		return prefixOperationSuccess;
	}

	public void setPrefixOperationSuccess(boolean prefixOperationSuccess) {
		this.prefixOperationSuccess = prefixOperationSuccess;
	}

	@Override
	public boolean equals(Object obj) {
		// Only the Sord id counts; parent, depth and flags are ignored, and hashCode uses the same
		// id so both stay consistent. A null sord makes equals, hashCode and toString throw.
		return (obj instanceof SordTreeEntry) && ((SordTreeEntry) obj).getId() == getId();
	}

	@Override
	public int hashCode() {
		return getId();
	}

	@Override
	public String toString() {
		return "[id=" + getId() + ", parentId=" + parentId + ", depth=" + depth + "]";
	}
}
