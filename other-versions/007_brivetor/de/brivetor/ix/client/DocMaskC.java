/*
 * Defines the bit masks that choose which DocMask members a call carries, together with several
 * GUID strings and an ACL size limit. Each mask bit is the same bit that DocMask's setters OR into
 * changedMembers. The masks are static finals, so their setters have empty bodies; only the GUID
 * setters and setLnAcl store anything. mbAll and mbOnlyLock are shared DocMaskZ objects, and their
 * getters return those same objects.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class DocMaskC extends DocMaskDataC implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	protected String GUID_BASIC;
	protected String GUID_EMAIL;
	@Deprecated
	protected String GUID_STRUCTURE_ELEMENT;
	protected String GUID_CONTACT;
	protected String GUID_FOLDER;
	protected String GUID_SEARCH;
	protected String GUID_ELOSCRIPTS;

	public long getMbAclItems()
	{
		return mbAclItems;
	}

	public void setMbAclItems(long mbAclItems)
	{
	}

	public DocMaskZ getMbAll()
	{
		return mbAll;
	}

	public void setMbAll(DocMaskZ mbAll)
	{
	}

	public long getMbMaskLines()
	{
		return mbMaskLines;
	}

	@SuppressWarnings("unused")
	public void setMbMaskLines(long mbMaskLines)
	{
	}

	public long getMbSortOrderNotArchivingMode()
	{
		return mbSortOrderNotArchivingMode;
	}

	@SuppressWarnings("unused")
	public void setMbSortOrderNotArchivingMode(long mbSortOrderNotArchivingMode)
	{
	}

	public String getGUID_BASIC()
	{
		return GUID_BASIC;
	}

	@SuppressWarnings("unused")
	public void setGUID_BASIC(String guid)
	{
		GUID_BASIC = guid;
	}

	public String getGUID_EMAIL()
	{
		return GUID_EMAIL;
	}

	@SuppressWarnings("unused")
	public void setGUID_EMAIL(String guid)
	{
		GUID_EMAIL = guid;
	}

	@Deprecated
	public String getGUID_STRUCTURE_ELEMENT()
	{
		return GUID_STRUCTURE_ELEMENT;
	}

	@SuppressWarnings("unused")
	@Deprecated
	public void setGUID_STRUCTURE_ELEMENT(String guid)
	{
		GUID_STRUCTURE_ELEMENT = guid;
	}

	@Deprecated
	public String getGUID_CONTACT()
	{
		return GUID_CONTACT;
	}

	@SuppressWarnings("unused")
	public void setGUID_CONTACT(String guid)
	{
		GUID_CONTACT = guid;
	}

	protected int lnAcl;

	/*
	 * maxsize of mbAcl set for current user or 0 if user is anonymous
	 */
	public int getLnAcl()
	{
		return lnAcl;
	}

	/*
	 * maxsize of mbAcl set for current user or 0 if user is anonymous
	 */
	public void setLnAcl(int lnAcl)
	{
		this.lnAcl = lnAcl;
	}

	/**
	 * 0x40000 is bit 18, and none of DocMask's setters sets this bit.
	 */
	public static final long mbAcl = 0x40000L;

	public long getMbAcl()
	{
		return mbAcl;
	}

	public void setMbAcl(long mbAcl)
	{
	}

	@Override
	public long getMbAllMembers()
	{
		return mbAllMembers;
	}

	public void setMbAllMembers()
	{
	}

	public String getGUID_FOLDER()
	{
		return GUID_FOLDER;
	}

	@SuppressWarnings("unused")
	public void setGUID_FOLDER(String guid)
	{
		GUID_FOLDER = guid;
	}

	public String getGUID_SEARCH()
	{
		return GUID_SEARCH;
	}

	@SuppressWarnings("unused")
	public void setGUID_SEARCH(String guid)
	{
		GUID_SEARCH = guid;
	}

	/**
	 * Covers bits 0 through 51 (thirteen hex F digits), so it includes mbAclItems and mbLines but
	 * not mbSortOrderNotArchivingMode at bit 53. Every caller shares this one object, so add or
	 * sub on it changes it for all of them.
	 */
	public static final DocMaskZ mbAll = new DocMaskZ(0x0FFFFFFFFFFFFFL);

	public DocMaskZ getMbOnlyLock()
	{
		return mbOnlyLock;
	}

	/*
	 * no members included, just for lock/unlock!
	 */
	@SuppressWarnings("unused")
	public void setMbOnlyLock(DocMaskZ dmz)
	{
	}

	/**
	 * Holds no bits at all, which fits DocMask.setLockName because that setter marks no changed
	 * member.
	 */
	public static final DocMaskZ mbOnlyLock = new DocMaskZ(0L);

	public long getMbDetails()
	{
		return mbDetails;
	}

	public void setMbDetails(long mbDetails)
	{
	}

	public long getMbDocAclItems()
	{
		return mbDocAclItems;
	}

	public void setMbDocAclItems(long mbDocAclItems)
	{
	}

	public long getMbLines()
	{
		return mbLines;
	}

	public void setMbLines(long mbLines)
	{
	}

	/**
	 * Each value matches DocMask's marks: setDetails sets 0x200, setDAcl and setDocAclItems set
	 * 0x800, setLines sets bit 51, setAcl and setAclItems set bit 50, and setDeleted sets 0x20000.
	 * mbLines and mbMaskLines hold the same bit.
	 */
	public static final long mbDetails = 0x200L;
	public static final long mbDocAclItems = 0x800L;
	public static final long mbLines = 0x8000000000000L;
	public static final long mbAclItems = 0x0004000000000000L;
	public static final long mbMaskLines = 0x0008000000000000L;
	public static final long mbAllMembers = 0x000FFFFFFFFFFFFFL;
	/**
	 * Bit 53 lies outside mbAllMembers, so a selection made with mbAll never includes it.
	 */
	public static final long mbSortOrderNotArchivingMode = 0x0020000000000000L;
	public static final long mbDeleted = 0x20000L;

	public long getMbDeleted()
	{
		return mbDeleted;
	}

	@SuppressWarnings("unused")
	public void setMbDeleted(long mbDeleted)
	{
	}

	public String getGUID_ELOSCRIPTS()
	{
		return GUID_ELOSCRIPTS;
	}

	@SuppressWarnings("unused")
	public void setGUID_ELOSCRIPTS(String guid)
	{
		GUID_ELOSCRIPTS = guid;
	}
}
