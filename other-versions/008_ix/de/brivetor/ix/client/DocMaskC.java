/*
 * Extends the document mask data with static member-bit constants and instance GUID strings. Each
 * mb getter returns a static constant, either a single bit built with a shift (mbAcl is bit 18) or
 * one of the sealed DocMaskZ instances mbAll and mbOnlyLock. The GUID and lnAcl accessors read and
 * write plain instance fields. Callers combine the long bits into masks that pick which members a
 * read or write covers.
 */
package de.brivetor.ix.client;

import byps.BValueClass;

import java.io.Serializable;

/**
 * Member bits and GUIDs of document masks.
 */
public class DocMaskC 
	extends DocMaskDataC
	implements Serializable
{

	/**
	 * Fixed value, so Java serialization accepts streams written by a class with the same value.
	 */
	private static final long serialVersionUID = 387842089L;

	/**
	 * GUID of the basic document mask.
	 */
	protected String GUID_BASIC;

	/**
	 * GUID of the email mask.
	 */
	protected String GUID_EMAIL;

	/**
	 * GUID of the structure element mask.
	 */
	@Deprecated
	protected String GUID_STRUCTURE_ELEMENT;

	/**
	 * GUID of the contact mask.
	 */
	protected String GUID_CONTACT;

	protected int lnAcl;
	
	public DocMaskC() {
	}
	
	public long getMbAclItems() {
		return mbAclItems;
	}
	public void setMbAclItems(long mbAclItems) {
	}
	
	public DocMaskZ getMbAll() {
		// Returns the shared static instance, so every caller gets the same sealed object.
		return mbAll;
	}
	public void setMbAll(DocMaskZ mbAll) {
	}
	
	public long getMbMaskLines() {
		return mbMaskLines;
	}
	public void setMbMaskLines(long mbMaskLines) {
	}
	
	public long getMbSortOrderNotArchivingMode() {
		return mbSortOrderNotArchivingMode;
	}
	public void setMbSortOrderNotArchivingMode(long sortOrderNotArchivingMode) {
	}
	
	public String getGUID_BASIC() {
		return GUID_BASIC;
	}
	public void setGUID_BASIC(String gUID_BASIC) {
		GUID_BASIC = gUID_BASIC;
	}
	
	public String getGUID_EMAIL() {
		return GUID_EMAIL;
	}
	public void setGUID_EMAIL(String gUID_EMAIL) {
		GUID_EMAIL = gUID_EMAIL;
	}
	
	@Deprecated
	public String getGUID_STRUCTURE_ELEMENT() {
		return GUID_STRUCTURE_ELEMENT;
	}
	
	@Deprecated
	public void setGUID_STRUCTURE_ELEMENT(String gUID_STRUCTURE_ELEMENT) {
		GUID_STRUCTURE_ELEMENT = gUID_STRUCTURE_ELEMENT;
	}
	
	@Deprecated
	public String getGUID_CONTACT() {
		return GUID_CONTACT;
	}
	
	@Deprecated
	public void setGUID_CONTACT(String gUID_CONTACT) {
		GUID_CONTACT = gUID_CONTACT;
	}
	
	public int getLnAcl() {
		return lnAcl;
	}
	public void setLnAcl(int lnAcl) {
		this.lnAcl = lnAcl;
	}
	
	public long getMbAcl() {
		return mbAcl;
	}
	public void setMbAcl(long mbAcl) {
	}
	
	@Override
	public long getMbAllMembers() {
		// 4503599627370495 is 2^52 - 1, so bits 0 through 51 are set. That covers mbAcl (18),
		// mbAclItems (50) and mbMaskLines (51), but not mbSortOrderNotArchivingMode (53).
		return mbAllMembers;
	}
	public void setMbAllMembers() {
	}

	
	/** Only modify/read the ACL */
	public static final long mbAcl = 1L << 18;

	/**
	 * Bit 50, which lies inside mbAllMembers.
	 */
	public static final long mbAclItems = 1L << 50;

	/** Only modify/read the line masks */
	public static final long mbMaskLines = 1L << 51;

	/** All members. */
	public static final long mbAllMembers = 4503599627370495L;

	/** Convenient constant for all possible modifications, i.e. all bits of the bit-mask set. */
	public static final DocMaskZ mbAll = 
			BValueClass.seal(new DocMaskZ(mbAllMembers));
	
	/** Special memberbits=0L for Lock and Unlock */
	public static final DocMaskZ mbOnlyLock = BValueClass.seal(new DocMaskZ(0L));

	/** Sort order flag outside of archiving mode. */
	public static final long mbSortOrderNotArchivingMode = 1L << 53;

    /**
     * Bit 9. Like the three constants below it, it lies inside mbAllMembers.
     */
    public static final long mbDetails = 1l << 9;
    public static final long mbDocAclItems = 1l << 11;
    /**
     * Same bit as mbMaskLines (51), so either constant selects the same member.
     */
    public static final long mbLines = 1l << 51;
    public static final long mbDeleted = 1l << 17;

    /**
     * Two plain int codes, 0 and 1; they are not member bits and are not combined with the masks.
     */
    public static final int DATA_ORGANISATION_OBJKEYS = 0;
    public static final int DATA_ORGANISATION_TABLE = 1;

    protected String GUID_SEARCH;
    protected String GUID_FOLDER;

    protected String GUID_USER_FOLDER;

    protected String GUID_ELOSCRIPTS;

    public String getGUID_FOLDER() {
    	return GUID_FOLDER;
    }

    public void setGUID_FOLDER(String gUID_FOLDER) {
    	GUID_FOLDER = gUID_FOLDER;
    }

    public String getGUID_SEARCH() {
    	return GUID_SEARCH;
    }

    public void setGUID_SEARCH(String gUID_SEARCH) {
    	GUID_SEARCH = gUID_SEARCH;
    }

    public DocMaskZ getMbOnlyLock() {
        // Returns the shared instance with member bits 0, so it selects no members.
        return mbOnlyLock;
    }

    public void setMbOnlyLock(DocMaskZ mb) {}

    public long getMbDetails() {
        return mbDetails;
    }

    public void setMbDetails(long v) {}

    public long getMbDocAclItems() {
        return mbDocAclItems;
    }

    public void setMbDocAclItems(long v) {}

    public long getMbLines() {
        return mbLines;
    }

    public void setMbLines(long v) {}

    public long getMbDeleted() {
        return mbDeleted;
    }

    public void setMbDeleted(long v) {}

    public String getGUID_ELOSCRIPTS() {
        return GUID_ELOSCRIPTS;
    }

    public void setGUID_ELOSCRIPTS(String gUID_ELOSCRIPTS) {
        GUID_ELOSCRIPTS = gUID_ELOSCRIPTS;
    }

    public String getGUID_USER_FOLDER() {
        return GUID_USER_FOLDER;
    }

    public void setGUID_USER_FOLDER(String gUID_USER_FOLDER) {
        GUID_USER_FOLDER = gUID_USER_FOLDER;
    }

}
