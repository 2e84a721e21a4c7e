package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Bit constants for selecting which parts of a document mask a query or port includes. Values
 * share one long, so 0x000FFFFFFFFFFFFF covers the low 52 bits, while the sort-order flag at bit
 * 53 lies outside mbAllMembers and must be added on its own.
 */
public class DocMaskC extends DocMaskDataC implements Serializable
{
    private static final long serialVersionUID = 1L;
	protected String GUID_USER_FOLDER;
	protected String GUID_ELOSCRIPTS;

    // basic GUID
    protected String GUID_BASIC;

    // email GUID
    protected String GUID_EMAIL;

    // structure element GUID
    @Deprecated
    protected String GUID_STRUCTURE_ELEMENT;

    // contact GUID
    protected String GUID_CONTACT;

    // folder GUID
    protected String GUID_FOLDER;

    // search GUID
    protected String GUID_SEARCH;

    /**
     * Acl included in ports (value 262144)
     */
    public final static long mbAcl = 0x00040000;

    /**
     * Length of string representation of the acl
     */
    protected int lnAcl;

    /**
     * ACLs (value 1125899906842624)
     */
    public final static long mbAclItems = 0x0004000000000000L;

    /**
     * details (value 2251799813685248)
     */
    public final static long mbMaskLines = 0x0008000000000000L;

    /**
     * all flags of the mask general (value 4503599627370495)
     */
    public final static long mbAllMembers = 0x000FFFFFFFFFFFFFL;

    /**
     * sort order is in queries in non-archieving-mode interpreted
     */
    public final static long mbSortOrderNotArchivingMode = 0x0020000000000000L;

    /**
     * all data of the mask will be selected in queries
     */
    public final static DocMaskZ mbAll = new DocMaskZ(mbAllMembers);

    /**
     * only lock data are selected from the mask in queries
     */
    public final static DocMaskZ mbOnlyLock = new DocMaskZ(0L);

    /**
     * Details included in ports (value 512)
     */
    public final static long mbDetails = 0x00000200;

    /**
     * mbDocAclItems included in ports (value 0x00000800)
     */
    public final static long mbDocAclItems = 0x000000800;

    /**
     * mask lines included in a port (value 2251799813685248)
     */
    public final static long mbLines = 0x0008000000000000L;

    /**
     * Flag DELETED included in a port (value 131072)
     */
    public final static long mbDeleted = 0x00020000;

    public DocMaskC()
    {
    }

    public long getMbAclItems()
    {
        return mbAclItems;
    }

    /**
     * Setters for the constants exist only so bean-style serializers find a property pair; the
     * value given is dropped and the getter always returns the constant.
     */
    public void setMbAclItems(long mbAclItems)
    {
        // no dummy for const
    }

    public DocMaskZ getMbAll()
    {
        return mbAll;
    }

    public void setMbAll(DocMaskZ mbAll)
    {
        // no dummy for const
    }

    public long getMbMaskLines()
    {
        return mbMaskLines;
    }

    public void setMbMaskLines(long mbMaskLines)
    {
        // no dummy for const
    }

    public long getMbSortOrderNotArchivingMode()
    {
        return mbSortOrderNotArchivingMode;
    }

    public void setMbSortOrderNotArchivingMode(long mbSortOrderNotArchivingMode)
    {
        // no dummy for const
    }

    public String getGUID_BASIC()
    {
        return this.GUID_BASIC;
    }

    public void setGUID_BASIC(String guid_basic)
    {
        this.GUID_BASIC = guid_basic;
    }

    public String getGUID_EMAIL()
    {
        return this.GUID_EMAIL;
    }

    public void setGUID_EMAIL(String guid_email)
    {
        this.GUID_EMAIL = guid_email;
    }

    @Deprecated
    public String getGUID_STRUCTURE_ELEMENT()
    {
        return this.GUID_STRUCTURE_ELEMENT;
    }

    @Deprecated
    public void setGUID_STRUCTURE_ELEMENT(String guid_structure_element)
    {
        this.GUID_STRUCTURE_ELEMENT = guid_structure_element;
    }

    /**
     * Only the getter is deprecated; the matching setter below is not.
     */
    @Deprecated
    public String getGUID_CONTACT()
    {
        return this.GUID_CONTACT;
    }

    public void setGUID_CONTACT(String guid_contact)
    {
        this.GUID_CONTACT = guid_contact;
    }

    public int getLnAcl()
    {
        return this.lnAcl;
    }

    public void setLnAcl(int lnAcl)
    {
        this.lnAcl = lnAcl;
    }

    public long getMbAcl()
    {
        return mbAcl;
    }

    public void setMbAcl(long mbAcl)
    {
        // no dummy for const
    }

    /**
     * @return mbAllMembers
     */
    @Override
    public long getMbAllMembers()
    {
        return mbAllMembers;
    }

    /**
     * Takes no argument, unlike the base-class setter, so this is an overload, not an override; a
     * bean tool sees setMbAllMembers(long) from the base class.
     */
    public void setMbAllMembers()
    {
        // no dummy for const
    }

    public String getGUID_FOLDER()
    {
        return this.GUID_FOLDER;
    }

    public void setGUID_FOLDER(String guid_folder)
    {
        this.GUID_FOLDER = guid_folder;
    }

    public String getGUID_SEARCH()
    {
        return this.GUID_SEARCH;
    }

    public void setGUID_SEARCH(String guid_search)
    {
        this.GUID_SEARCH = guid_search;
    }

    public DocMaskZ getMbOnlyLock()
    {
        return mbOnlyLock;
    }

    public void setMbOnlyLock(DocMaskZ mbOnlyLock)
    {
        // no dummy for const
    }

    /**
     * @return mbDetails
     */
    public long getMbDetails()
    {
        return mbDetails;
    }

    public void setMbDetails(long mbDetails)
    {
        // no dummy for const
    }

    /**
     * @return mbDocAclItems
     */
    public long getMbDocAclItems()
    {
        return mbDocAclItems;
    }

    public void setMbDocAclItems(long mbDocAclItems)
    {
        // no dummy for const
    }

    /**
     * @return mbLines
     */
    public long getMbLines()
    {
        return mbLines;
    }

    public void setMbLines(long mbLines)
    {
        // no dummy for const
    }

    /**
     * @return mbDeleted
     */
    public long getMbDeleted()
    {
        return mbDeleted;
    }

    public void setMbDeleted(long mbDeleted)
    {
        // no dummy for const
    }

	public String getGUID_ELOSCRIPTS() {
		return GUID_ELOSCRIPTS;
	}

	public void setGUID_ELOSCRIPTS(String GUID_ELOSCRIPTS) {
		this.GUID_ELOSCRIPTS = GUID_ELOSCRIPTS;
	}

	public String getGUID_USER_FOLDER() {
		return GUID_USER_FOLDER;
	}

	public void setGUID_USER_FOLDER(String GUID_USER_FOLDER) {
		this.GUID_USER_FOLDER = GUID_USER_FOLDER;
	}
}
