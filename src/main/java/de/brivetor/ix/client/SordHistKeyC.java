package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * SordHistKeyC constants.
 */
public class SordHistKeyC extends ObjHistKeyC implements Serializable {

	private static final long serialVersionUID = 1L;
	
	
	public SordHistKeyC() {
	}
	
	/**
	 * Key ids from 200 upward belong to sord fields; the first of them reuses this lowest value.
	 */
	public static final int ID_RESERVED_MIN              = 200;
	
	/**
	 * data string for OBJSHORT (database field name OBJSHORT)
	 */
	public static final int ID_SORD_NAME             = 200;

	/**
	 * data string for DOCDATE (database field name DOCDATE)
	 */
	public static final int ID_SORD_XDATE         = 201;

	/**
	 * data string for MEMO (database field name MEMO)
	 */
	public static final int ID_SORD_DESC         = 202;

	/**
	 * data string for MNAME (database field name MNAME)
	 */
	public static final int ID_DOCMASK_NAME     = 203;
	
	/**
	 * ObjHistKey name for OBJSHORT (database field name OBJSHORT)
	 */
	public static final String NAME_SORD_NAME         = "OBJSHORT";
	
	/**
	 * ObjHistKey name for DOCDATE (database field name DOCDATE)
	 */
	public static final String NAME_SORD_XDATE         = "DOCDATE";
	
	/**
	 * ObjHistKey name for MEMO (database field name MEMO)
	 */
	public static final String NAME_SORD_DESC         = "MEMO";

    /**
     * ObjHistKey name for MNAME (database field name MNAME)
     */
    public static final String NAME_DOCMASK_NAME         = "MNAME";

	/**
	 * The setters in this class do nothing; they exist only so the constants look like bean
	 * properties, and the values stay fixed.
	 */
	public int getID_DOCMASK_NAME() {
		return ID_DOCMASK_NAME;
	}
	public void setID_DOCMASK_NAME(int ID_DOCMASK_NAME) {
	}
	public int getID_RESERVED_MIN() {
		return ID_RESERVED_MIN;
	}
	public void setID_RESERVED_MIN(int ID_RESERVED_MIN) {
	}
	public int getID_SORD_DESC() {
		return ID_SORD_DESC;
	}
	public void setID_SORD_DESC(int ID_SORD_DESC) {
	}
	public int getID_SORD_NAME() {
		return ID_SORD_NAME;
	}
	public void setID_SORD_NAME(int ID_SORD_NAME) {
	}
	public int getID_SORD_XDATE() {
		return ID_SORD_XDATE;
	}
	public void setID_SORD_XDATE(int ID_SORD_XDATE) {
	}
	public String getNAME_DOCMASK_NAME() {
		return NAME_DOCMASK_NAME;
	}
	public void setNAME_DOCMASK_NAME(String NAME_DOCMASK_NAME) {
	}
	public String getNAME_SORD_DESC() {
		return NAME_SORD_DESC;
	}
	public void setNAME_SORD_DESC(String NAME_SORD_DESC) {
	}
	public String getNAME_SORD_NAME() {
		return NAME_SORD_NAME;
	}
	public void setNAME_SORD_NAME(String NAME_SORD_NAME) {
	}
	public String getNAME_SORD_XDATE() {
		return NAME_SORD_XDATE;
	}
	public void setNAME_SORD_XDATE(String NAME_SORD_XDATE) {
	}
}
