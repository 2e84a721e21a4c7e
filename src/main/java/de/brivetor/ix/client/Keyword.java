package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * <p>
 * Java class for Keyword complex type.
 * 
 * <p>
 * The Keyword class is used to serialize the whole complex Keyword tree structure. Upon the boolean ADD-flag, a child keyword is added
 * to the parent keyword's name as long as we are in the MODIFY mode. If the ADD-flag is not set, the keywords replace the keyword's
 * name. The ENABLED-flag is an additional state-flag that indicates that the keyword corresponding to the GUID OR To the NAME value
 * previously has been selected (i.e. was part of SetData(). If RAW is set, the
 * value is a raw keyword text that will not be cooked (i.e. no placeholder substitutions) before it is displayed.
 * 
 * <p>
 * Re the description above, for simplification we will map the NAME from the description above 1:1 against the TEXT field.
 * 
 */
public class Keyword extends ValueClass implements Serializable {

	/**
	 * A Keyword with children forms a tree. Each node holds its children array, which may be null.
	 */
	private static final long serialVersionUID = 1L;

	// +---------------+
	// | Members Begin |
	// +---------------+
	/** Add/Modify flag used during edit/modify session only */
	protected boolean add;
	/** Pointer to the child keywords vector */
	protected Keyword[] children;
	/** Informational flag which tells whether a Keyword has been selected */
	protected boolean enabled;
	/** GUID or name of a Keyword (used for input to SetData(), and re SetKeywords in general). GUID and name are mutually exclusive: it
	 * is either a GUID or a name. */
	protected String id;
	/** Opaque flag which tells whether the keyword value is raw text (in this case we do not attempt any cooking, i.e. no placeholder
	 * substitutions) */
	protected boolean raw;
	/** Keyword text (used for output only) */
	protected String text;
	// +-------------+
	// | Members End |
	// +-------------+
    // +----------------------------+
    // | Class specific constructors|
    // +----------------------------+
    /**
     * 
     * Constructor with all class properties
     * 
     * @param add
     * @param children
     * @param enabled
     * @param id
     * @param raw
     * @param text
     */
	public Keyword(boolean add, Keyword[] children, boolean enabled, String id, boolean raw, String text) {
		// The children array is stored as passed, so the caller and this keyword share the same
		// array.
		this.add = add;
		this.children = children;
		this.enabled = enabled;
		this.id = id;
		this.raw = raw;
		this.text = text;
	}
    // +--------------------+
    // | (De)Constructor(s) |
    // +--------------------+
    /** Creates an uninitialized Keyword object. */
	public Keyword() {
	} // Default Constructor
	/** Copy Constructor */
	public Keyword(Keyword  rhs) {
		// Shallow copy. children refers to the same array as rhs, so replacing an element through
		// either object is seen by both.
		this.add        = rhs.add;
		this.children   = rhs.children;
		this.enabled    = rhs.enabled;
		this.id         = rhs.id;
		this.raw        = rhs.raw;
		this.text       = rhs.text;
	} // Copy Constructor
	// +-----------------------+
	// | Class Member Read API |
	// +-----------------------+
	public boolean isAdd() {
		return (add);
	}
	public void setAdd(boolean  add) {
		this.add = add;
	}
	public Keyword[] getChildren() {
		return (children);
	}
	public void setChildren(Keyword[] children) {
		this.children = children;
	}
	public boolean isEnabled() {
		return (enabled);
	}
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	/**
	 * A null id becomes "" on first read and stays "" in the object, so later readers cannot tell
	 * it was never set.
	 */
	public String getId() {
		if (id == null) {
			this.id = "";
		}
		return (id);
	}
	public void setId(String  id) {
		this.id = id;
	}
	public boolean isRaw() {
		return (raw);
	}
	public void setRaw(boolean  raw) {
		this.raw = raw;
	}
	public String getText() {
		if (text == null) {
			this.text = "";
		}
		return (text);
	}
	public void setText(String  text) {
		this.text = text;
	}
    // +--------------------------------+
    // | Interface "ValueClass" & cbl |
    // +--------------------------------+
	@Override
	public String toString() {
		// Prints only the number of children, not their contents, and leaves out text. A null
		// children array is shown as children=null rather than a count of 0.
		StringBuffer sbuf = new StringBuffer();
		sbuf.append("[");
		sbuf.append("id=").append(id);
		sbuf.append(",raw=").append(raw);
		sbuf.append(",enabled=").append(enabled);
		sbuf.append(",add=").append(add);
		if (children != null) {
			sbuf.append(",#children=").append(children.length);
		} else {
			sbuf.append(",children=null");
		}
		sbuf.append("]");
		return (sbuf.toString());
	} // toString
}
