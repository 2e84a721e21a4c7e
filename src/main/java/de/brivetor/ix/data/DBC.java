package de.brivetor.ix.data;

/**
 * Constants for the Database
 */
public class DBC {
	/**
	 * Maximum text length for oracle.
	 */
	public static final int ORACLE_MAX_TEXT = 2000;
	
	/**
	 * Database Version Constants.
	 * Three-level archive structure.
	 */
	public static final int DBVER_ARCHIVE_3LEVEL	= 0;
	/** multi level archive */
	public static final int DBVER_ARCHIVE_MLEVEL	= 1;
	/** logically deleted references */
	public static final int DBVER_ARCHIVE_LOGDELREF	= 2;
	/** new V/T representation */
	public static final int DBVER_VT_REPRESENTATION = 3;
	/** ACL capable document vault */
	public static final int DBVER_WITH_ACL			= 4;
	/** docs on all levels */
	public static final int DBVER_DOCS_ON_ALL_LEVELS	= 5;
	/** splitted memo fields */
	public static final int DBVER_SPLITTED_MEMO			= 6;
	/** comment and version in the doc history */
	public static final int DBVER_DOCHISTORY_COMMENT_VERSION = 7;
	/**
	 * The values are ordered; a higher number means a newer structure.
	 */
	public static final int DBVER_REPLSET = 8;
	public static final int DBVER_WITH_LIFETIME	= 9;
	public static final int DBVER_ALWAYS_WITH_GUID = 10;
	/** GUID stored without curly braces */
	public static final int DBVER_GUID_NO_CURLY_BR = 11;
	/** replicate document versions */
	public static final int DBVER_REPLICATE_DOCVERS = 12;
	/** GUID is set for docversions */
	public static final int DBVER_DOCVERS_GUID = 13;
	/** user in replication info */
	public static final int DBVER_REPLINFO_USER = 14;
	/** activity table for workflow */
	public static final int DBVER_ACTIVITY_TABLE = 15;
	/** long ACL */
	public static final int DBVER_WITH_LONG_ACL = 16;
	public static final int DBVER_MASKTEXT_WF_SUCC_20 = 17;
	/** table objrepl */
	public static final int DBVER_OBJREPLSET = 18;
	/** mask with position x and y */
	public static final int DBVER_MASK_WITH_POSITION = 19;
	/** table objchanges */
	public static final int DBVER_OBJ_CHANGES = 20;
	/** reltstamp */
	public static final int DBVER_RELTSTAMP = 21;
	
	/**
	 * The current database version is 14, although the constants go up to 21.
	 */
	public static final int DBVER = 14;
}
