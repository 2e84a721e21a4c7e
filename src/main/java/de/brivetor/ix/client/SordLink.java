package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Java class for sordLink complex type.
 *
 */
public class SordLink extends ValueClass implements Serializable {

	private static final long serialVersionUID = 1L;
	protected boolean permanent;

	/** Target id */
	protected String id;

	/** link id (text) */
	protected String linkId;

	public SordLink() {
		super();
	}

	/**
	 * Constructor für SordLink
	 *
	 * @param id Id des Objekts, das Ziel des Links ist
	 * @param linkId Linktext
	 */
	public SordLink(String id, String linkId) {
		super();
		this.id = id;
		this.linkId = linkId;
	}

	/**
	 * Plain field copy; rhs must be non-null.
	 */
	public SordLink(SordLink rhs) {
		super();
		id = rhs.id;
		linkId = rhs.linkId;
		permanent = rhs.permanent;
	}

	/**
	 * Null is turned into "" and stored, so the field is no longer null after the first call.
	 */
	public String getId() {
		if (id == null) {
			id = "";
		}
		return id;
	}

	public void setId(String value) {
		id = value;
	}

	public String getLinkId() {
		if (linkId == null) {
			linkId = "";
		}
		return linkId;
	}

	public void setLinkId(String value) {
		linkId = value;
	}

	/**
	 * @return ein String im Format "[<targetId>,<linkId>]"
	 */
	@Override
	public String toString() {
		// Reads the fields directly, so an unset id prints "null" instead of the "" the getters
		// return.
		return "[" + id + "," + linkId + "]";
	}

	public boolean isPermanent() {
		return permanent;
	}

	public void setPermanent(boolean permanent) {
		this.permanent = permanent;
	}
}
