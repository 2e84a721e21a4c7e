package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Lengths of workflow version fields.
 */
public class WFVersionC implements Serializable
{
	private static final long serialVersionUID = 1L;

	/** Length of the version-comment */
	protected int lnComment;

	/** Length of the version */
	protected int lnVersion;

	/**
	 * Lengths are plain fields with no defaults, so they are 0 until set.
	 */
	public int getLnComment() {
        return lnComment;
    }

    public void setLnComment(int lnComment) {
        this.lnComment = lnComment;
    }

    public int getLnVersion() {
        return lnVersion;
    }

    public void setLnVersion(int lnVersion) {
        this.lnVersion = lnVersion;
    }

    /** Default Constructor */
	public WFVersionC() {
		super();
	}

}
