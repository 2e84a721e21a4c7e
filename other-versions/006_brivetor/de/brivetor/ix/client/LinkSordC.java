/*
 * Wraps a single LinkSordZ value, held in the field NOTHING, so that it can be serialized and
 * passed around as its own object. The constructor, getter and setter pass the reference through
 * unchanged.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class LinkSordC implements Serializable {
	private static final long serialVersionUID = 1L;
	// +---------------+
    // | Members Begin |
    // +---------------+
    protected LinkSordZ NOTHING;
    // +-------------+
    // | Members End |
    // +-------------+
	// +--------------------+
	// | (De)Constructor(s) |
	// +--------------------+
	public LinkSordC() {
	} // Default Constructor
	/**
	 * Keeps the given reference as it is; null is accepted.
	 */
	public LinkSordC(LinkSordZ NOTHING) {
		this.NOTHING = NOTHING;
	}
	public LinkSordZ getNOTHING() {
		return (NOTHING);
	}
	public void setNOTHING(LinkSordZ NOTHING) {
		this.NOTHING = NOTHING;
	}

}
