/*
 * Defines string constants that name document fields, so code can share one name per key instead
 * of repeating the literal.
 */
package de.brivetor.ix.intrafind.common;

/**
 * Each value is a compile-time constant, so classes that use one embed its text and must be
 * recompiled if it changes.
 */
public class IntraFindSordField {

	public static final String BODY = "body";

	/**
	 * Most keys carry the "sord." prefix, five carry "elo.", and BODY and DOC_CONTENT have none.
	 */
	public static final String DESC = "sord.desc";

	public static final String EXT = "elo.ext";

	public static final String OWNER = "elo.owner";

	public static final String TSTAMP = "elo.tstamp";

	public static final String GUID = "elo.guid";

	public static final String ID = "elo.id";

	public static final String DOC_CONTENT = "content";

	public static final String DELDATE = "sord.deldate";

	public static final String IDATE = "sord.idate";

	public static final String XDATE = "sord.xdate";

	public static final String MASK_ID = "sord.mask";

	public static final String MASK_NAME = "sord.maskName";

	public static final String NAME = "sord.name";

	/**
	 * This key is distinct from OWNER, which maps to "elo.owner".
	 */
	public static final String OWNER_ID = "sord.ownerid";

	public static final String TYPE = "sord.type";

	public static final String DELETED = "sord.deleted";

	public static final String VERSION_NUMBER = "sord.vnumber";

	public static final String VERSION_COMMENT = "sord.vcomment";

	public static final String VERSION_OWNER = "sord.vownerid";

}
