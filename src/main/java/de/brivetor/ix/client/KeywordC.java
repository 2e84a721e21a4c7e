package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Holder for keyword constants. The getter/setter pairs let bean-style serializers read these
 * constants. The setters ignore their argument, so a constant never changes.
 */
public class KeywordC implements Serializable {

	private static final long serialVersionUID = 1L;

    // +---------------+
    // | Members Begin |
    // +---------------+
	/** Default standard keywords */
	public  static final String KWID_STANDARD_LIST      = "ELOSTDSWL";    // standard work list keyword ID
	public  static final String KWID_VERSION            = "ELOSTDVER";    // version keyword ID
	public  static final String KWID_VERSION_COMMENT    = "ELOSTDCOM";    // version comment keyword ID
	public  static final String KWID_WORKFLOW           = "ELOSTDWFW";    // workflow keyword ID
	public  static final String KWID_USER_LIST          = "USERLIST";     // user list ID
	// placeholder defintion
	public  static final String PLACEHOLDER_DATE          = "%%D%";         // current date (d/m/y)
	public  static final String PLACEHOLDER_YEAR          = "%%Y%";         // current year
	public  static final String PLACEHOLDER_MONTH         = "%%M%";         // current month
	public  static final String PLACEHOLDER_DAY           = "%%T%";         // current day
	public  static final String PLACEHOLDER_USER_NAME     = "%%E%";         // current user name (short description)
	/**
	 * A counter placeholder opens with PLACEHOLDER_COUNTER_BEGIN, holds the counter name, and is closed
	 * by PLACEHOLDER_COUNTER_END, as in %%C%xxx%.
	 */
	public  static final String PLACEHOLDER_COUNTER_BEGIN = "%%C%";         // counter beginning    : %%C%xxx%
	public  static final String PLACEHOLDER_COUNTER_END   = "%";            // counter end digits   : %%C%xxx%
	/**
	 * Each flag is a separate bit (0x2 and 0x4), so both can be combined in one KeywordZ. For
	 * example, add(mbRawText | mbPreCookedText) gives bset 0x6.
	 */
	public  static final long mbRawText         = 0x00000002;               // RAW flag: do not cook the text
	public  static final long mbPreCookedText   = 0x00000004;               // Indicates that text should and/or can be pre-cooked

	/**
	 * mbEdit and mbView are single static instances shared by every caller. KeywordZ is mutable,
	 * so add or sub on either one changes it for all users in the JVM.
	 */
	public  static final KeywordZ mbEdit = new KeywordZ(mbRawText);         // In edit mode, do not cook keywords/strings
	public  static final KeywordZ  mbView = new KeywordZ(mbPreCookedText);  // In view mode, do cook keywords/strings
	public  static final int MAX_CHILDREN = 676;                            // fixed ; max. number of children keywords
	public  static final int MAX_TREE_DEPTH = 15;                           // fixed ; max. tree depth of hierarchical keywords
    // +-------------+
    // | Members End |
    // +-------------+

	
    // +--------------------+
    // | (De)Constructor(s) |
    // +--------------------+

    /** Creates an uninitialized data object. */
	public KeywordC() {
	} // Default Constructor

	// Data Block
	protected int lnRootId = 0, lnId = 0, lnText = 0; // string lengths in order to de-/serialize udt keyword data


	public String getKWID_STANDARD_LIST() {
		return (KWID_STANDARD_LIST);
	}
	/**
	 * Intentionally empty. The value is a static final constant and cannot be reassigned.
	 */
	public void setKWID_STANDARD_LIST(String KWID_STANDARD_LIST) {
		// no action
	}
	public String getKWID_USER_LIST() {
		return (KWID_USER_LIST);
	}
	public void setKWID_USER_LIST(String KWID_USER_LIST) {
		// no action
	}
	public String getKWID_VERSION() {
		return (KWID_VERSION);
	}
	public void setKWID_VERSION(String KWID_VERSION) {
		// no action
	}
	public String getKWID_VERSION_COMMENT() {
		return (KWID_VERSION_COMMENT);
	}
	public void setKWID_VERSION_COMMENT(String KWID_VERSION_COMMENT) {
		// no action
	}
	public String getKWID_WORKFLOW() {
		return (KWID_WORKFLOW);
	}
	public void setKWID_WORKFLOW(String KWID_WORKFLOW) {
		// no action
	}
	public int getMAX_CHILDREN() {
		return (MAX_CHILDREN);
	}
	public void setMAX_CHILDREN(int MAX_CHILDREN) {
		// no action
	}
	public int getMAX_TREE_DEPTH() {
		return (MAX_TREE_DEPTH);
	}
	public void setMAX_TREE_DEPTH(int MAX_TREE_DEPTH) {
		// no action
	}
	public String getPLACEHOLDER_COUNTER_BEGIN() {
		return (PLACEHOLDER_COUNTER_BEGIN);
	}
	public void setPLACEHOLDER_COUNTER_BEGIN(String PLACEHOLDER_COUNTER_BEGIN) {
		// no action
	}
	public String getPLACEHOLDER_COUNTER_END() {
		return (PLACEHOLDER_COUNTER_END);
	}
	public void setPLACEHOLDER_COUNTER_END(String PLACEHOLDER_COUNTER_END) {
		// no action
	}
	public String getPLACEHOLDER_DATE() {
		return (PLACEHOLDER_DATE);
	}
	public void setPLACEHOLDER_DATE(String PLACEHOLDER_DATE) {
		// no action
	}
	public String getPLACEHOLDER_DAY() {
		return (PLACEHOLDER_DAY);
	}
	public void setPLACEHOLDER_DAY(String PLACEHOLDER_DAY) {
		// no action
	}
	public String getPLACEHOLDER_MONTH() {
		return (PLACEHOLDER_MONTH);
	}
	public void setPLACEHOLDER_MONTH(String PLACEHOLDER_MONTH) {
		// no action
	}
	public String getPLACEHOLDER_USER_NAME() {
		return (PLACEHOLDER_USER_NAME);
	}
	public void setPLACEHOLDER_USER_NAME(String PLACEHOLDER_USER_NAME) {
		// no action
	}
	public String getPLACEHOLDER_YEAR() {
		return (PLACEHOLDER_YEAR);
	}
	public void setPLACEHOLDER_YEAR(String PLACEHOLDER_YEAR) {
		// no action
	}
	public int getLnId() {
		return (lnId);
	}
	public void setLnId(int  lnId) {
		this.lnId = lnId;
	}
	public int getLnRootId() {
		return (lnRootId);
	}
	public void setLnRootId(int  lnRootId) {
		this.lnRootId = lnRootId;
	}
	public int getLnText() {
		return (lnText);
	}
	public void setLnText(int  lnText) {
		this.lnText = lnText;
	}
	public KeywordZ getMbEdit() {
		return (mbEdit);
	}
	public void setMbEdit(KeywordZ  mbEdit) {
		// no action
	}
	public long getMbPreCookedText() {
		return (mbPreCookedText);
	}
	public void setMbPreCookedText(long mbPreCookedText) {
		// no action
	}
	public long getMbRawText() {
		return (mbRawText);
	}
	public void setMbRawText(long mbRawText) {
		// no action
	}
	public KeywordZ getMbView() {
		return (mbView);
	}
	public void setMbView(KeywordZ mbView) {
		// no action
	}
}
