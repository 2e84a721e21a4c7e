package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Holds only static option keys and values, with no instance fields; getter/setter pairs expose
 * each constant through bean-style accessors.
 */
public class SessionOptionsC implements Serializable {
	/**
	 * Fixed at 1; with no instance fields the serialized form carries only the class identity.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Name of client application
	 */
	public static final String CLIENT_APP_NAME = "clientApp.name";

	/**
	 * Version of client application
	 */
	public static final String CLIENT_APP_VERSION = "clientApp.version";

	/**
	 * Type of client application. Use TYPE_PARTNER_APPLICATION if your client is
	 * not an official client!
	 */
	public static final String CLIENT_APP_TYPE = "clientApp.type";

	/**
	 * partner application. User this type if your client is not an official
	 * client.
	 */
	public static final String TYPE_PARTNER_APPLICATION = "TDBD";

	/**
	 * escape character for LIKE statements. If for example genuine '%' and '_'
	 * characters are to be searched for, both must be preceded by this character.
	 * If set absolutely precisely to "-" (a dash), there won't be any escaping of
	 * characters unless the string search pattern ends with *.
	 */
	public static final String DB_ESCAPE_CHAR = "db.escapeChar";

	/**
	 * If true, wildcard search expressions containing '*' (greedy matching any
	 * number of characters) are converted to the SQL 'LIKE' pattern, '%'
	 */
	public static final String DB_WILDCARDS = "db.wildcards";

	/**
	 * If true, IX connects directly to document management systems when
	 * downloading, instead of asking only AM. This works only if IX can
	 * "communicate" with DM systems, i.e., for http locations if on the same
	 * network/domain, and for UNC paths (' \\\) always directly.
	 */
	public static final String DIRECT_DM_ACCESS = "ix.directDMAccess";

	/**
	 * If the GLOBAL_ENCRYPT flag is set, variable data fields are encrypted if
	 * this option is true.
	 */
	public static final String ENCRYPT_DOCUMENTS = "ix.encryptDocuments";

	/**
	 * If the GLOBAL_ENCRYPT flag is set, variable data fields and enhanced
	 * attributes are decrypted when read (e.g., Document) if this option is true.
	 */
	public static final String DECRYPT_DOCUMENTS = "ix.decryptDocuments";

	/**
	 * If true, terms for which no string definition is found are
	 * not returned (nulled). If false, no translation takes place at all.
	 */
	public static final String TRANSLATE_TERMS = "ix.translateTerms";

	/**
	 * Option key; like the other keys it is a plain property name string, not the option's value.
	 */
	public static final String ISO_DATE_WITH_DELIMS = "ix.isoDateWithDelims";

    /**
     * Internal connection, SRV internal ("fat" client).
     */
    public static final int SESSION_FROM_IX = 0;

    /**
     * Clients connecting to SRV from archive manager (AM).
     */
    public static final int SESSION_FROM_AM = 1;

    /**
     * Clients connecting to AM / ELOas / Ibis from Flex as standalone
     * applicationn (ADD, Delphi, .NET GUI).
     */
    public static final int SESSION_ADD = 2;

    /**
     * Clients connecting to AM / ELOas / Ibis from Flex as additional
     * application (embedding DMS applications, HTTP-Services).
     */
    public static final int SESSION_FROM_AM_ADD = 3;

    /**
     * Document masks: Start workflows as configured in these doc masks.
     */
    public static final String START_DOCMASK_WORKFLOWS = "ix.startDocMaskWorkflows";
    /**
     * Option keys with no documented meaning in this class; the names stand as they are.
     */
    public static final String IX_URL_BASE = "ix.ixUrlBase";
    public static final String DOC_URL_BASE = "ix.documentUrlBase";

    /**
     * How URLs for downloads (e.g., ARCPATH) are to be created. If this option
     * is missing, the server / clients default.
     */
    public static final String DOWNLOAD_URL_TYPE = "ix.downloadUrlType";

    /**
     * to be used to <code>DOWNLOAD_URL_TYPE</code>:
     * A URL is created to be used only one time (immediately) to download the
     * ARCPATH. AM will delete the URL after access. URLs shall not be cached.
     */
    public static final String DOWNLOAD_URL_TYPE_TEMPORARY = "temporary";

    /**
     * to be used to <code>DOWNLOAD_URL_TYPE</code>:
     * A more permanent URL is to be used for document download.
     */
    public static final String DOWNLOAD_URL_TYPE_PERSISTENT = "persistent";

	/**
	 * Each getter returns the class constant, so the value is the same on every instance; no
	 * getter reads per-instance state.
	 */
	public String getCLIENT_APP_NAME() {
		return CLIENT_APP_NAME;
	}

	/**
	 * Every setter has an empty body, so calling it changes nothing and the next get still returns
	 * the constant.
	 */
	public void setCLIENT_APP_NAME(String CLIENT_APP_NAME) {
	}

	public String getCLIENT_APP_TYPE() {
		return CLIENT_APP_TYPE;
	}

	public void setCLIENT_APP_TYPE(String CLIENT_APP_TYPE) {
	}

	public String getCLIENT_APP_VERSION() {
		return CLIENT_APP_VERSION;
	}

	public void setCLIENT_APP_VERSION(String CLIENT_APP_VERSION) {
	}

	public String getDB_ESCAPE_CHAR() {
		return DB_ESCAPE_CHAR;
	}

	public void setDB_ESCAPE_CHAR(String DB_ESCAPE_CHAR) {
	}

	public String getDIRECT_DM_ACCESS() {
		return DIRECT_DM_ACCESS;
	}

	public void setDIRECT_DM_ACCESS(String DIRECT_DM_ACCESS) {
	}

	public String getTYPE_PARTNER_APPLICATION() {
		return TYPE_PARTNER_APPLICATION;
	}

	public void setTYPE_PARTNER_APPLICATION(String TYPE_PARTNER_APPLICATION) {
	}

	public String getDECRYPT_DOCUMENTS() {
		return DECRYPT_DOCUMENTS;
	}

	public void setDECRYPT_DOCUMENTS(String DECRYPT_DOCUMENTS) {
	}

	public String getENCRYPT_DOCUMENTS() {
		return ENCRYPT_DOCUMENTS;
	}

	public void setENCRYPT_DOCUMENTS(String ENCRYPT_DOCUMENTS) {
	}

	public String getTRANSLATE_TERMS() {
		return TRANSLATE_TERMS;
	}

	public void setTRANSLATE_TERMS(String TRANSLATE_TERMS) {
	}

	public String getISO_DATE_WITH_DELIMS() {
		return ISO_DATE_WITH_DELIMS;
	}

	/**
	 * Parameter name differs from the constant name, but the body is empty, so nothing is stored.
	 */
	public void setISO_DATE_WITH_DELIMS(String isoDateWithDelims) {
	}

	/**
	 * Returns the session type code 0; the codes 0 to 3 are distinct ints, so callers can compare
	 * by value.
	 */
	public int getSESSION_FROM_IX() {
		return SESSION_FROM_IX;
	}

	/**
	 * Empty body, as with all setters here; the int constants are final and cannot be reassigned.
	 */
	public void setSESSION_FROM_IX(int SESSION_FROM_IX) {
	}

	public int getSESSION_FROM_AM() {
		return SESSION_FROM_AM;
	}

	public void setSESSION_FROM_AM(int SESSION_FROM_AM) {
	}

	public int getSESSION_FROM_AM_ADD() {
		return SESSION_FROM_AM_ADD;
	}

	public void setSESSION_FROM_AM_ADD(int SESSION_FROM_AM_ADD) {
	}

	public int getSESSION_ADD() {
		return SESSION_ADD;
	}

	public void setSESSION_ADD(int SESSION_ADD) {
	}

	public String getDB_WILDCARDS() {
		return DB_WILDCARDS;
	}

	public void setDB_WILDCARDS(String DB_WILDCARDS) {
	}

	public String getIX_URL_BASE() {
		return IX_URL_BASE;
	}

	public void setIX_URL_BASE(String ixUrlBase) {
	}

	public String getDOC_URL_BASE() {
		return DOC_URL_BASE;
	}

	public void setDOC_URL_BASE(String docUrlBase) {
	}

	public String getDOWNLOAD_URL_TYPE() {
		return DOWNLOAD_URL_TYPE;
	}

	public void setDOWNLOAD_URL_TYPE(String downloadUrlType) {
	}

	/**
	 * Returns the value for DOWNLOAD_URL_TYPE, not a key; compare against it when reading that
	 * option.
	 */
	public String getDOWNLOAD_URL_TYPE_TEMPORARY() {
		return DOWNLOAD_URL_TYPE_TEMPORARY;
	}

	public void setDOWNLOAD_URL_TYPE_TEMPORARY(String downloadUrlTypeTemporary) {
	}

	/**
	 * Returns the alternative value for DOWNLOAD_URL_TYPE; it and the temporary value are the only
	 * values defined here.
	 */
	public String getDOWNLOAD_URL_TYPE_PERSISTENT() {
		return DOWNLOAD_URL_TYPE_PERSISTENT;
	}

	public void setDOWNLOAD_URL_TYPE_PERSISTENT(String downloadUrlTypePersistent) {
	}


}
