/*
 * Collects the member bits for note templates together with placeholder, user and separator
 * strings. mbAllMembers is 1|2|4|8|16|32 = 63, and mbMin and mbAll wrap 1 and 63 in NoteTemplateZ
 * for tests with isTrue or isAllTrue. Each getter of a constant returns the static value and each
 * matching setter ignores its argument, so the constants cannot be changed through an instance;
 * only lnName and lnText are real instance state.
 */
package de.brivetor.ix.client;

public class NoteTemplateC
{
	/**
	 * These shifts are int expressions widened to long; they stay single positive bits only up to
	 * 1 << 30.
	 */
	public static final long mbId = (1 << 0);
	public static final long mbName = (1 << 1);
	public static final long mbUserId = (1 << 2);
	public static final long mbNoteText = (1 << 3);
	public static final long mbNoteImage = (1 << 4);
	public static final long mbAcl = (1 << 5);
	public static final long mbAllMembers = mbId | mbName | mbUserId | mbNoteText | mbNoteImage | mbAcl;
	/**
	 * Shared static instances of a mutable class: add or sub on them alters the value every holder
	 * sees, while new NoteTemplateZ(mbAll) gives an independent copy.
	 */
	public static final NoteTemplateZ mbMin = new NoteTemplateZ(mbId);
	public static final NoteTemplateZ mbAll = new NoteTemplateZ(mbAllMembers);
	// wildcard string: '%u' = current user name
	public static final String PLACEHOLDER_USERNAME = "%u";
	// wildcard string: '%x' = current date
	public static final String PLACEHOLDER_DATE = "%x";
	// wildcard string: '%X' = current time
	public static final String PLACEHOLDER_TIME = "%X";
	// user id that stands for all users
	public static final String USERID_ALL = "2147483647";
	// raw format data separators
	public static final String RAW_ITEM_SEPARATOR = "\u00FD\u00FD\u00FD";
	/**
	 * The comma also occurs inside the "(,)" stamp info separator, so splitting text on the comma
	 * alone also splits any stamp info separator apart.
	 */
	public static final String RAW_SUBITEM_SEPARATOR = ",";
	public static final String RAW_STAMPINFO_SEPARATOR = "(,)";
	protected int lnName;
	protected int lnText;

	public String getPLACEHOLDER_USERNAME()
	{
		return PLACEHOLDER_USERNAME;
	}

	public String getPLACEHOLDER_DATE()
	{
		return PLACEHOLDER_DATE;
	}

	public String getPLACEHOLDER_TIME()
	{
		return PLACEHOLDER_TIME;
	}

	public String getUSERID_ALL()
	{
		return USERID_ALL;
	}

	/**
	 * Discards its argument; PLACEHOLDER_USERNAME stays "%u".
	 */
	public void setPLACEHOLDER_USERNAME(String placeholderUsername)
	{
	}

	public void setPLACEHOLDER_DATE(String placeholderDate)
	{
	}

	public void setPLACEHOLDER_TIME(String placeholderTime)
	{
	}

	public void setUSERID_ALL(String useridAll)
	{
	}

	public int getLnName()
	{
		return lnName;
	}

	/**
	 * Plain instance value with no change bit; it starts at 0 and no other member of this class
	 * reads it.
	 */
	public void setLnName(int lnName)
	{
		this.lnName = lnName;
	}

	public int getLnText()
	{
		return lnText;
	}

	public void setLnText(int lnText)
	{
		this.lnText = lnText;
	}

	public String getRAW_ITEM_SEPARATOR()
	{
		return RAW_ITEM_SEPARATOR;
	}

	public void setRAW_ITEM_SEPARATOR(String rawItemSeparator)
	{
	}

	public String getRAW_SUBITEM_SEPARATOR()
	{
		return RAW_SUBITEM_SEPARATOR;
	}

	public void setRAW_SUBITEM_SEPARATOR(String rawSubitemSeparator)
	{
	}

	public String getRAW_STAMPINFO_SEPARATOR()
	{
		return RAW_STAMPINFO_SEPARATOR;
	}

	public void setRAW_STAMPINFO_SEPARATOR(String rawStampinfoSeparator)
	{
	}

	public long getMbId()
	{
		return mbId;
	}

	public void setMbId(long mbId)
	{
	}

	public long getMbNoteText()
	{
		return mbNoteText;
	}

	public void setMbNoteText(long mbNoteText)
	{
	}

	public long getMbNoteImage()
	{
		return mbNoteImage;
	}

	public void setMbNoteImage(long mbNoteImage)
	{
	}

	public long getMbAllMembers()
	{
		return mbAllMembers;
	}

	public void setMbAllMembers(long mbAllMembers)
	{
	}

	public NoteTemplateZ getMbMin()
	{
		return mbMin;
	}

	public void setMbMin(NoteTemplateZ mbMin)
	{
	}

	public NoteTemplateZ getMbAll()
	{
		return mbAll;
	}

	public void setMbAll(NoteTemplateZ mbAll)
	{
	}

	public long getMbName()
	{
		return mbName;
	}

	public void setMbName(long mbName)
	{
	}

	public long getMbUserId()
	{
		return mbUserId;
	}

	public void setMbUserId(long mbUserId)
	{
	}

	public long getMbAcl()
	{
		return mbAcl;
	}

	public void setMbAcl(long mbAcl)
	{
	}

}
