/*
 * Holds shared constants for the server: character set names, HTTP and XML fragments, numeric
 * error categories with their messages, login failure strings, and LDAP/JNDI property and
 * attribute names. Every member is static and final and is read directly, with no state or call
 * order involved.
 */
package de.brivetor.am.server;

public class Constants {

	/**
	 * ISO-8859-1 maps each character from U+0000 to U+00FF to exactly one byte.
	 */
	public static final String PWD_CHARSET = "ISO-8859-1";

	public static final String CONTENT_TYPE_TEXT_HTML = "text/html;charset=UTF-8";
	public static final String HTTP_HEADER_CONTENT_LENGTH = "Content-Length";

	public static final String XML_CHARSET = "UTF-8";

	/**
	 * The encoding named here must stay equal to XML_CHARSET so that the declaration matches the
	 * bytes written.
	 */
	public static final String XML_DECLARATION = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";

	/**
	 * Application version
	 */
	public static final String VERSION_NAME = "";
	public static final String VERSION_NAME_TEST = "";

	public static final String PROGRAM_NAME = "ELOam";

	public static final String[] LOCK_NAMES = { "user", "key", "rep" };

	/**
	 * List and entry tags come in pairs, so a document-server list is a docserver element holding
	 * ds elements.
	 */
	public static final String XML_DM_LIST_TAG = "docserver";
	public static final String XML_DM_ENTRY_TAG = "ds";

	public static final String XML_IX_LIST_TAG = "indexserver";
	public static final String XML_IX_ENTRY_TAG = "ixs";

	public static final String SERVER_TYPE_ELODM = "dm";
	public static final String SERVER_TYPE_ELOIX = "ix";

	// error categories
	public static final int NO_ERROR = 0;
	/**
	 * Each category is also an index into ERROR_CATEGORY_MSG, so the codes must stay contiguous
	 * from zero and a new category needs its message at the same position; ERROR_SERVER = 4, for
	 * example, selects "server error".
	 */
	public static final int ERROR_PARSING = 1;
	public static final int ERROR_TIMEOUT = 2;
	public static final int ERROR_IO = 3;
	public static final int ERROR_SERVER = 4;
	public static final int ERROR_UNSPECIFIED = 5;

	// messages indexed by the error categories above
	public static final String[] ERROR_CATEGORY_MSG = { "ok", "parsing error", "timeout error", "IO error",
			"server error", "unspecified error" };
	public static final String ERROR_MSG_LOGIN_LOCKED = "locked";
	public static final String ERROR_MSG_LOGIN_ADMIN_MODE = "admin mode";
	public static final String ERROR_MSG_LOGIN_PASSWORD = "pwd";
	public static final String ERROR_MSG_LOGIN_TIME = "time";
	public static final String ERROR_MSG_LOGIN_MAXIMUM_LOGINS = "tic";
	public static final String ERROR_MSG_LOGIN_UNKNOWN_USER = "unknown user";

	public static final String XML_RESULT_OK = "<result>ok</result>";

	/**
	 * The product is computed in int arithmetic and fits, giving 1073741824 bytes before it is
	 * widened to long.
	 */
	public static final long FILE_SIZE_WITH_EXTRA_LOG_OUTPUT = 1 * 1024 * 1024 * 1024; // 1 GB

	/**
	 * Properties used in connections
	 */
	public static final String LDAP_CONNECT_POOL_MAXSIZE = "com.sun.jndi.ldap.connect.pool.maxsize";
	/**
	 * These are JDK LDAP connection-pool system property names, read by the JNDI LDAP provider.
	 */
	public static final String LDAP_CONNECT_POOL_TIMEOUT = "com.sun.jndi.ldap.connect.pool.timeout";
	public static final String LDAP_CONNECT_POOL_PREFSIZE = "com.sun.jndi.ldap.connect.pool.prefsize";

    // general
	public static final String LDAP_CONTEXT_FACTORY = "com.sun.jndi.ldap.LdapCtxFactory";
	public static final String LDAP_PROP_CN = "cn";
	public static final String LDAP_PROP_MAIL = "mail";

	public static final String LDAP_PROP_DISTINGUISHED_NAME = "distinguishedName";
	public static final String LDAP_PROP_PROXY_ADDRESSES = "proxyAddresses";
	public static final String LDAP_PROP_USER_ACCOUNT_CONTROL = "userAccountControl";

	public static final String LDAP_PROP_SAM_ACCOUNT_NAME = "sAMAccountName";
	public static final String LDAP_PROP_SAM_ACCOUNT_TYPE = "sAMAccountType";
	public static final String LDAP_PROP_USER_PRINCIPAL_NAME = "userPrincipalName";
	public static final String LDAP_PROP_OBJECT_CATEGORY = "objectCategory";
	public static final String LDAP_PROP_MAIL_NICK_NAME = "mailNickname";
	/**
	 * In Active Directory, objectGUID and objectSid hold binary values rather than text.
	 */
	public static final String LDAP_PROP_OBJECT_GUID = "objectGUID";
	public static final String LDAP_PROP_OBJECT_SID = "objectSid";
	public static final String LDAP_PROP_MS_EXCHANGE_MAILBOX_GUID = "msExchMailboxGuid";

	public static final String LDAP_PROP_GROUP_TYPE = "groupType";
	public static final String LDAP_PROP_DOMAIN = "domain";
	public static final String LDAP_PROP_NAME = "name";
	public static final String LDAP_PROP_DISPLAY_NAME = "displayName";
}
