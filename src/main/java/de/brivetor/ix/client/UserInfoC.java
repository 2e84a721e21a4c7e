/*
 * Holds the fixed numbers and names that describe users and groups, plus a small amount of
 * per-instance state. Static constants give limits, userprop slot indices, password action codes,
 * LDAP attribute names in their original casing and in lowercase key form, and bit masks that
 * select member fields. Instance getters return the same values, and the setters paired with
 * constants do nothing. The six length fields and the three GUID strings are the only instance
 * fields, so they are what Java serialization writes; static fields are not part of the stream.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * A Serializable holder for user and group limits, userprop slot indices, action codes, LDAP
 * attribute names and keys, member-selection bit masks, and per-instance lengths and GUIDs. Most
 * constants are mirrored by getter/setter pairs that only return the value. The only state that
 * setters change is the six ln* lengths and the three GUID strings.
 */
public class UserInfoC
implements Serializable
{
	/**
	 * Serialization compares this value with the one recorded in the stream, so changing it makes
	 * instances serialized earlier fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 703234555;
	/**
	 * Number of userprop slots, indices 0 to 7. The slot constants fill them as OS name 0, email
	 * 1, userdefined 5 at 2, action 3, and userdefined 1 to 4 at 4 to 7.
	 */
	public static final int MAX_USERPROP = 8;
	
	/**
	 * Benutzerdefinierte Werte der Eigenschaft <code>userprop</code>
	 */
	public static final int PROP_USERDEFINED_1 = 4;
	
	/**
	 * Benutzerdefinierte Werte der Eigenschaft <code>userprop</code>
	 */
	public static final int PROP_USERDEFINED_2 = 5;
	
	/**
	 * Benutzerdefinierte Werte der Eigenschaft <code>userprop</code>
	 */
	public static final int PROP_USERDEFINED_3 = 6;
	
	/**
	 * Benutzerdefinierte Werte der Eigenschaft <code>userprop</code>
	 */
	public static final int PROP_USERDEFINED_4 = 7;
	
	/**
	 * Benutzerdefinierte Werte der Eigenschaft <code>userprop</code>
	 */
	public static final int PROP_USERDEFINED_5 = 2;
	
	/**
	 * Längste erlaubte Länge von der userdefinierten property <code>key</code>
	 */
	public static final int MAX_KEY = 254;
	
	/**
	 * Maximale Anzahl erlaubter Benutzer
	 */
	public static final int MAX_USERS = 16384;
	
	/**
	 * Maximale Anzahl erlaubter Gruppen
	 */
	public static final int MAX_GROUPS = 16384;
	/**
	 * MAX_USERS, MAX_GROUPS and this constant are all 16384 (2^14).
	 */
	public static final int MAX_PERSISTENT_GROUPS = 16384;
	
	/**
	 * Gibt einen Benutzer an
	 */
	public static final int TYPE_USER = 1;
	
	/**
	 * Gibt eine Gruppe an
	 */
	public static final int TYPE_GROUP = 0;
	/**
	 * Negative, so it can never equal TYPE_USER (1) or TYPE_GROUP (0). Unlike those two, it has no
	 * getter or setter.
	 */
	public static final int TYPE_USERID_OWNER = -2;
	
	/**
	 * Maximale Länge des Benutzernamens
	 */
	public static final int MAX_NAME = 64;
	
	/**
	 * Position des Betriebssystemnamens des Benutzers
	 */
	public static final int PROP_NAME_OS = 0;
	
	/**
	 * Position der Email-Adresse des Benutzers
	 */
	public static final int PROP_NAME_EMAIL = 1;
	
	/**
	 * Position der Aktion des Benutzers
	 */
	public static final int PROP_ACTION = 3;
	/**
	 * The getters for these three action codes further down return copies of the literals rather
	 * than the constants, so a change here must be repeated there.
	 */
	public static final String PROP_ACTION_USER_SHOULD_CHANGE_PASSWORD = "PW";
	/**
	 * Differs from the previous code only by the trailing f, so comparisons must use the whole
	 * string; a startsWith test for PW would match both codes.
	 */
	public static final String PROP_ACTION_USER_MUST_CHANGE_PASSWORD = "PWf";
	public static final String PROP_ACTION_END_PASSWORD_DATE = "EX";
	
	/**
	 * Index 4 is also PROP_USERDEFINED_1, so this deprecated slot and the first userdefined slot
	 * address the same position.
	 */
	@Deprecated
	/**
	 * Position der Guid des Benutzers
	 */
	public static final int PROP_GUID = 4;
	/**
	 * Returns a literal equal to LDAP_PROP_CN rather than the constant itself. Every LDAP_PROP
	 * getter that follows does the same, so editing a constant leaves its getter returning the old
	 * text.
	 */
	public String getLDAP_PROP_CN()
	{
		return "cn";
	}
	
	/**
	 * Like every setter for a constant in this class, the body is an empty statement: the argument
	 * is ignored and the getter keeps returning the fixed name.
	 */
	public void setLDAP_PROP_CN(String LDAP_PROP_CN)
	{
		;
	}
	public String getLDAP_PROP_DISTINGUISHED_NAME()
	{
		return "distinguishedName";
	}
	
	public void setLDAP_PROP_DISTINGUISHED_NAME(String LDAP_PROP_DISTINGUISHED_NAME)
	{
		;
	}
	public String getLDAP_PROP_DISPLAY_NAME()
	{
		return "displayName";
	}
	
	public void setLDAP_PROP_DISPLAY_NAME(String LDAP_PROP_DISPLAY_NAME)
	{
		;
	}
	public String getLDAP_PROP_NAME()
	{
		return "name";
	}
	
	public void setLDAP_PROP_NAME(String LDAP_PROP_NAME)
	{
		;
	}
	
	/**
	 * Bestimmt den LDAP-Key Namen des Fully Qualified Domain Name eines LDAP-Objektes
	 */
	public String getLDAP_PROP_FQDN()
	{
		return "fqdn";
	}
	
	public void setLDAP_PROP_FQDN(String LDAP_PROP_FQDN)
	{
		;
	}
	
	/**
	 * Bestimmt den LDAP-Key Namen des Groups Types
	 */
	public String getLDAP_PROP_GROUP_TYPE()
	{
		return "groupType";
	}
	
	public void setLDAP_PROP_GROUP_TYPE(String LDAP_PROP_GROUP_TYPE)
	{
		;
	}
	
	/**
	 * Bestimmt den LDAP-Key Namen des mailNickname Types
	 */
	public String getLDAP_PROP_MAIL_NICK_NAME()
	{
		return "mailNickname";
	}
	
	public void setLDAP_PROP_MAIL_NICK_NAME(String LDAP_PROP_MAIL_NICK_NAME)
	{
		;
	}
	
	/**
	 * Bestimmt den LDAP-Key Namen des MailboxGuid Types
	 */
	public String getLDAP_PROP_MS_EXCHANGE_MAILBOX_GUID()
	{
		// Its lowercase key form is LDAP_KEY_MS_EXCHANGE_MAILBOX_GUID, msexchmailboxguid.
		return "msExchMailboxGuid";
	}
	
	public void setLDAP_PROP_MS_EXCHANGE_MAILBOX_GUID(String LDAP_PROP_MS_EXCHANGE_MAILBOX_GUID)
	{
		;
	}
	
	/**
	 * Bestimmt den LDAP-Key Namen des ObjectCategory Types
	 */
	public String getLDAP_PROP_OBJECT_CATEGORY()
	{
		return "objectCategory";
	}
	
	public void setLDAP_PROP_OBJECT_CATEGORY(String LDAP_PROP_OBJECT_CATEGORY)
	{
		;
	}
	
	/**
	 * Returns ObjectGuid
	 * 
	 * @return LDAP_PROP_OBJECT_GUID
	 */
	public String getLDAP_PROP_OBJECT_GUID()
	{
		return "objectGUID";
	}
	
	public void setLDAP_PROP_OBJECT_GUID(String LDAP_PROP_OBJECT_GUID)
	{
		;
	}
	
	/**
	 * Returns ObjectSid
	 * 
	 * @return LDAP_PROP_OBJECT_SID
	 */
	public String getLDAP_PROP_OBJECT_SID()
	{
		return "objectSid";
	}
	
	public void setLDAP_PROP_OBJECT_SID(String LDAP_PROP_OBJECT_SID)
	{
		;
	}
	
	/**
	 * Returns ProxyAddresses
	 * 
	 * @return LDAP_PROP_PROXY_ADDRESSES
	 */
	public String getLDAP_PROP_PROXY_ADDRESSES()
	{
		return "proxyAddresses";
	}
	
	public void setLDAP_PROP_PROXY_ADDRESSES(String LDAP_PROP_PROXY_ADDRESSES)
	{
		;
	}
	
	/**
	 * Returns UserAccountControl
	 * 
	 * @return LDAP_PROP_USER_ACCOUNT_CONTROL
	 */
	public String getLDAP_PROP_USER_ACCOUNT_CONTROL()
	{
		// The matching key constant is useraccountcontrol; both spellings must be kept in step
		// when one changes.
		return "userAccountControl";
	}
	
	public void setLDAP_PROP_USER_ACCOUNT_CONTROL(String LDAP_PROP_USER_ACCOUNT_CONTROL)
	{
		;
	}
	
	/**
	 * Returns samAccountName
	 * 
	 * @return LDAP_PROP_SAM_ACCOUNT_NAME
	 */
	public String getLDAP_PROP_SAM_ACCOUNT_NAME()
	{
		// Mixed case with a leading lowercase s; the key form lowercases every letter to
		// samaccountname.
		return "sAMAccountName";
	}
	
	public void setLDAP_PROP_SAM_ACCOUNT_NAME(String LDAP_PROP_SAM_ACCOUNT_NAME)
	{
		;
	}
	
	/**
	 * Returns sAMAccountType
	 * 
	 * @return LDAP_PROP_SAM_ACCOUNT_TYPE
	 */
	public String getLDAP_PROP_SAM_ACCOUNT_TYPE()
	{
		return "sAMAccountType";
	}
	
	public void setLDAP_PROP_SAM_ACCOUNT_TYPE(String LDAP_PROP_SAM_ACCOUNT_TYPE)
	{
		;
	}
	
	/**
	 * Returns userPrincipalName
	 * 
	 * @return LDAP_PROP_USER_PRINCIPAL_NAME
	 */
	public String getLDAP_PROP_USER_PRINCIPAL_NAME()
	{
		return "userPrincipalName";
	}
	
	public void setLDAP_PROP_USER_PRINCIPAL_NAME(String LDAP_PROP_USER_PRINCIPAL_NAME)
	{
		;
	}
	
	/**
	 * Returns ONLINE
	 * 
	 * @return LDAP_PROP_ONLINE
	 */
	public String getLDAP_PROP_ONLINE()
	{
		return "online";
	}
	
	public void setLDAP_PROP_ONLINE(String LDAP_PROP_ONLINE)
	{
		;
	}
	
	/**
	 * Returns objectClass
	 * 
	 * @return LDAP_PROP_OBJECT_CLASS
	 */
	public String getLDAP_PROP_OBJECT_CLASS()
	{
		return "objectClass";
	}
	
	public void setLDAP_PROP_OBJECT_CLASS(String LDAP_PROP_OBJECT_CLASS)
	{
		;
	}
	
	/**
	 * Returns memberOf
	 * 
	 * @return LDAP_PROP_MEMBER_OF
	 */
	public String getLDAP_PROP_MEMBER_OF()
	{
		return "memberOf";
	}
	
	public void setLDAP_PROP_MEMBER_OF(String LDAP_PROP_MEMBER_OF)
	{
		;
	}
	
	/**
	 * Returns legacyExchangeDN
	 * 
	 * @return LDAP_PROP_LEGACY_EXCHANGE_DN
	 */
	public String getLDAP_PROP_LEGACY_EXCHANGE_DN()
	{
		return "legacyExchangeDN";
	}
	
	public void setLDAP_PROP_LEGACY_EXCHANGE_DN(String LDAP_PROP_LEGACY_EXCHANGE_DN)
	{
		;
	}
	
	/**
	 * Returns mail
	 * 
	 * @return LDAP_PROP_MAIL
	 */
	public String getLDAP_PROP_MAIL()
	{
		return "mail";
	}
	
	public void setLDAP_PROP_MAIL(String LDAP_PROP_MAIL)
	{
		;
	}
	
	/**
	 * Returns msExchHideFromAddressLists
	 * 
	 * @return LDAP_PROP_EXCH_HIDE_FROM_ADDRESS_LISTS
	 */
	public String getLDAP_PROP_EXCH_HIDE_FROM_ADDRESS_LISTS()
	{
		return "msExchHideFromAddressLists";
	}
	
	public void setLDAP_PROP_EXCH_HIDE_FROM_ADDRESS_LISTS(String LDAP_PROP_EXCH_HIDE_FROM_ADDRESS_LISTS)
	{
		;
	}
	
	/**
	 * Returns msExchRecipientTypeDetails
	 * 
	 * @return LDAP_PROP_EXCH_RECIPIENT_TYPE_DETAILS
	 */
	public String getLDAP_PROP_EXCH_RECIPIENT_TYPE_DETAILS()
	{
		return "msExchRecipientTypeDetails";
	}
	
	public void setLDAP_PROP_EXCH_RECIPIENT_TYPE_DETAILS(String LDAP_PROP_EXCH_RECIPIENT_TYPE_DETAILS)
	{
		;
	}
	
	/**
	 * Returns msExchRecipientDisplayType
	 * 
	 * @return LDAP_PROP_EXCH_RECIPIENT_DISPLAY_TYPE
	 */
	public String getLDAP_PROP_EXCH_RECIPIENT_DISPLAY_TYPE()
	{
		return "msExchRecipientDisplayType";
	}
	
	public void setLDAP_PROP_EXCH_RECIPIENT_DISPLAY_TYPE(String LDAP_PROP_EXCH_RECIPIENT_DISPLAY_TYPE)
	{
		;
	}
	
	/**
	 * Returns msExchDelegateListLink
	 * 
	 * @return LDAP_PROP_EXCH_DELEGATE_LIST_LINK
	 */
	public String getLDAP_PROP_EXCH_DELEGATE_LIST_LINK()
	{
		return "msExchDelegateListLink";
	}
	
	public void setLDAP_PROP_EXCH_DELEGATE_LIST_LINK(String LDAP_PROP_EXCH_DELEGATE_LIST_LINK)
	{
		;
	}
	
	/**
	 * Returns msExchPublicFolderMailbox
	 * 
	 * @return LDAP_PROP_EXCH_PUBFOLDER_MAILBOX
	 */
	public String getLDAP_PROP_EXCH_PUBFOLDER_MAILBOX()
	{
		return "msExchPublicFolderMailbox";
	}
	
	public void setLDAP_PROP_EXCH_PUBFOLDER_MAILBOX(String LDAP_PROP_EXCH_PUBFOLDER_MAILBOX)
	{
		;
	}
	
	/**
	 * Returns AdminDisplayName
	 * 
	 * @return LDAP_PROP_ADMIN_DISPLAY_NAME
	 */
	public String getLDAP_PROP_ADMIN_DISPLAY_NAME()
	{
		return "adminDisplayName";
	}
	
	public void setLDAP_PROP_ADMIN_DISPLAY_NAME(String LDAP_PROP_ADMIN_DISPLAY_NAME)
	{
		;
	}
	
	/**
	 * Returns msExchMessageJournalRecipient
	 * 
	 * @return LDAP_PROP_EXCH_JOURNAL_RCPT
	 */
	public String getLDAP_PROP_EXCH_JOURNAL_RCPT()
	{
		return "msExchMessageJournalRecipient";
	}
	
	public void setLDAP_PROP_EXCH_JOURNAL_RCPT(String LDAP_PROP_EXCH_JOURNAL_RCPT)
	{
		;
	}
	
	/**
	 * Returns msExchOwningServer
	 * 
	 * @return LDAP_PROP_EXCH_OWNING_SERVER
	 */
	public String getLDAP_PROP_EXCH_OWNING_SERVER()
	{
		return "msExchOwningServer";
	}
	
	public void setLDAP_PROP_EXCH_OWNING_SERVER(String LDAP_PROP_EXCH_OWNING_SERVER)
	{
		;
	}
	
	/**
	 * returns the name of Mail address
	 * 
	 * @return PrimarySmtpAddress
	 */
	public String getLDAP_PROP_ONLINE_MAIL()
	{
		// This name and the three ONLINE names after it start with an uppercase letter, unlike the
		// attribute names above; their key forms are lowercased too.
		return "PrimarySmtpAddress";
	}
	
	public void setLDAP_PROP_ONLINE_MAIL(String LDAP_PROP_ONLINE_MAIL)
	{
		;
	}
	
	/**
	 * returns the RecipientTypeDetails property
	 * 
	 * @return RecipientTypeDetails
	 */
	public String getLDAP_PROP_ONLINE_RECIPIENT_TYPE_DETAILS()
	{
		return "RecipientTypeDetails";
	}
	
	public void setLDAP_PROP_ONLINE_RECIPIENT_TYPE_DETAILS(String LDAP_PROP_ONLINE_RECIPIENT_TYPE_DETAILS)
	{
		;
	}
	
	/**
	 * Returns Guid property
	 * 
	 * @return Guid
	 */
	public String getLDAP_PROP_ONLINE_GUID()
	{
		// Returns Guid, whose key form is guid. It is a separate name from objectGUID, whose key
		// form is objectguid.
		return "Guid";
	}
	
	public void setLDAP_PROP_ONLINE_GUID(String LDAP_PROP_ONLINE_GUID)
	{
		;
	}
	
	/**
	 * Returns IsMailboxEnabled
	 * 
	 * @return IsMailboxEnabled
	 */
	public String getLDAP_PROP_ONLINE_MAILBOX_ENABLED()
	{
		return "IsMailboxEnabled";
	}
	
	public void setLDAP_PROP_ONLINE_MAILBOX_ENABLED(String LDAP_PROP_ONLINE_MAILBOX_ENABLED)
	{
		;
	}
	
	/**
	 * Länge des Benutzernamens
	 */
	protected int lnName;
	
	/**
	 * Länge des Passwortblocks
	 */
	protected int lnPwd;
	
	/**
	 * Länge der Beschreibung
	 */
	protected int lnDesc;
	
	/**
	 * Länge der Userpropserty
	 */
	protected int lnUserProp;
	
	/**
	 * Like the other ln fields, this starts at 0 and holds whatever the setter is given, with no
	 * range check.
	 */
	protected int lnLdapPropKey;
	
	/**
	 * Written only through setLnLdapPropValue. As an instance field, it is serialized along with
	 * the other lengths and the GUID strings.
	 */
	protected int lnLdapPropValue;
	
	/**
	 * ID der Gruppe Jeder
	 */
	public static final int ID_EVERYONE_GROUP = 9999;
	
	/**
	 * ID des Benutzers Administrator
	 */
	public static final int ID_ADMINISTRATOR = 0;
	
	
	/**
	 * Null until setGUID_EVERYONE_GROUP is called. Its numeric counterpart ID_EVERYONE_GROUP is
	 * fixed at 9999, while this string can differ per instance.
	 */
	protected String GUID_EVERYONE_GROUP;
	/**
	 * Null until set; pairs with ID_ADMINISTRATOR, which is fixed at 0.
	 */
	protected String GUID_ADMINISTRATOR;
	/**
	 * Null until setGUID_ELOSERVICE is called, and there is no numeric ID constant beside it.
	 */
	protected String GUID_ELOSERVICE;
	
	/**
	 * getPWD_VALUE_IGNORE returns a copy of this literal, so both must change together.
	 */
	public static final String PWD_VALUE_IGNORE = "(1E6ADC03-1A05-4df0-B627-3DAE0F6DA133)_ignorepwd";
	
	/**
	 * Name der LDAP property für den Common Name (CN) eines Objects
	 */
	public static final String LDAP_PROP_CN = "cn";
	
	/**
	 * Name der LDAP property für den Distinguished Name (DistinguishedName)
	 */
	public static final String LDAP_PROP_DISTINGUISHED_NAME = "distinguishedName";
	
	/**
	 * Name der LDAP property für den Display Name (displayName)
	 */
	public static final String LDAP_PROP_DISPLAY_NAME = "displayName";
	
	/**
	 * Name der LDAP property für den Name (name)
	 */
	public static final String LDAP_PROP_NAME = "name";
	
	/**
	 * Name der LDAP property für die Proxy Addresses
	 */
	public static final String LDAP_PROP_PROXY_ADDRESSES = "proxyAddresses";
	
	/**
	 * name der LDAP property für den User Account Steuertyp
	 */
	public static final String LDAP_PROP_USER_ACCOUNT_CONTROL = "userAccountControl";
	
	/**
	 * Name der LDAP property für den Account Name, hier Sam kompatibel
	 */
	public static final String LDAP_PROP_SAM_ACCOUNT_NAME = "sAMAccountName";
	
	/**
	 * Name der LDAP property fürden Account Typen
	 */
	public static final String LDAP_PROP_SAM_ACCOUNT_TYPE = "sAMAccountType";
	
	/**
	 * Name der LDAP property für den Principal Name des Users
	 */
	public static final String LDAP_PROP_USER_PRINCIPAL_NAME = "userPrincipalName";
	
	/**
	 * Constants in this block without Javadoc still match the LDAP_PROP getters above, value for
	 * value.
	 */
	public static final String LDAP_PROP_OBJECT_CATEGORY = "objectCategory";
	
	/**
	 * Name der LDAP property für den Nickname des Mail eintrages
	 */
	public static final String LDAP_PROP_MAIL_NICK_NAME = "mailNickname";
	
	public static final String LDAP_PROP_OBJECT_GUID = "objectGUID";
	
	/**
	 * Name der LDAP property für den OnlineStatus
	 */
	public static final String LDAP_PROP_ONLINE = "online";
	
	public static final String LDAP_PROP_OBJECT_SID = "objectSid";
	
	public static final String LDAP_PROP_MS_EXCHANGE_MAILBOX_GUID = "msExchMailboxGuid";
	
	public static final String LDAP_PROP_GROUP_TYPE = "groupType";
	
	public static final String LDAP_PROP_FQDN = "fqdn";
	
	/**
	 * Name der LDAP property für die Objektklassen eines Objektes
	 */
	public static final String LDAP_PROP_OBJECT_CLASS = "objectClass";
	
	public static final String LDAP_PROP_MEMBER_OF = "memberOf";
	
	public static final String LDAP_PROP_LEGACY_EXCHANGE_DN = "legacyExchangeDN";
	
	/**
	 * Name der LDAP property für die Mail Adresse des Objektes
	 */
	public static final String LDAP_PROP_MAIL = "mail";
	 
	public static final String LDAP_PROP_EXCH_HIDE_FROM_ADDRESS_LISTS = "msExchHideFromAddressLists";
	
	public static final String LDAP_PROP_EXCH_RECIPIENT_TYPE_DETAILS = "msExchRecipientTypeDetails";
	
	public static final String LDAP_PROP_EXCH_RECIPIENT_DISPLAY_TYPE = "msExchRecipientDisplayType";
	
	public static final String LDAP_PROP_EXCH_DELEGATE_LIST_LINK = "msExchDelegateListLink";
	
	public static final String LDAP_PROP_EXCH_PUBFOLDER_MAILBOX = "msExchPublicFolderMailbox";
	
	/**
	 * Name der LDAP property für Name der Exchange Group
	 */
	public static final String LDAP_PROP_ADMIN_DISPLAY_NAME = "adminDisplayName";
	
	public static final String LDAP_PROP_EXCH_JOURNAL_RCPT = "msExchMessageJournalRecipient";
	
	/**
	 * Server der das LDAP Objekt Verwaltet
	 */
	public static final String LDAP_PROP_EXCH_OWNING_SERVER = "msExchOwningServer";
	
	/**
	 * The four ONLINE names begin with uppercase letters, unlike the camel-case attribute names
	 * before them.
	 */
	public static final String LDAP_PROP_ONLINE_MAIL = "PrimarySmtpAddress";
	
	public static final String LDAP_PROP_ONLINE_RECIPIENT_TYPE_DETAILS = "RecipientTypeDetails";
	
	public static final String LDAP_PROP_ONLINE_GUID = "Guid";
	
	public static final String LDAP_PROP_ONLINE_MAILBOX_ENABLED = "IsMailboxEnabled";
	
	/**
	 * Name des LDAP Key für den Common Name (CN) eines Objects
	 */
	public static final String LDAP_KEY_CN = "cn";
	
	/**
	 * Name des LDAP Key für den Distinguished Name eines LDAP-Objektes
	 */
	public static final String LDAP_KEY_DISTINGUISHED_NAME = "distinguishedname";
	
	/**
	 * Name des LDAP Key für den DisplayName (displayname)
	 */
	public static final String LDAP_KEY_DISPLAY_NAME = "displayname";
	
	/**
	 * Each LDAP_KEY value is the matching LDAP_PROP value in lowercase; for example,
	 * sAMAccountName becomes samaccountname. cn, name, fqdn, online and mail are already
	 * lowercase, so both constants hold the same text.
	 */
	public static final String LDAP_KEY_NAME = "name";
	
	public static final String LDAP_KEY_PROXY_ADDRESSES = "proxyaddresses";
	
	public static final String LDAP_KEY_USER_ACCOUNT_CONTROL = "useraccountcontrol";
	
	public static final String LDAP_KEY_SAM_ACCOUNT_NAME = "samaccountname";
	
	public static final String LDAP_KEY_SAM_ACCOUNT_TYPE = "samaccounttype";
	
	public static final String LDAP_KEY_USER_PRINCIPAL_NAME = "userprincipalname";
	
	public static final String LDAP_KEY_OBJECT_CATEGORY = "objectcategory";
	
	public static final String LDAP_KEY_MAIL_NICK_NAME = "mailnickname";
	
	public static final String LDAP_KEY_OBJECT_GUID = "objectguid";
	
	public static final String LDAP_KEY_OBJECT_SID = "objectsid";
	
	public static final String LDAP_KEY_MS_EXCHANGE_MAILBOX_GUID = "msexchmailboxguid";
	
	public static final String LDAP_KEY_GROUP_TYPE = "grouptype";
	
	public static final String LDAP_KEY_FQDN = "fqdn";
	
	public static final String LDAP_KEY_ONLINE = "online";
	
	public static final String LDAP_KEY_OBJECT_CLASS = "objectclass";
	
	public static final String LDAP_KEY_MEMBER_OF = "memberof";
	
	public static final String LDAP_KEY_LEGACY_EXCHANGE_DN = "legacyexchangedn";
	
	public static final String LDAP_KEY_MAIL = "mail";
	
	public static final String LDAP_KEY_EXCH_HIDE_FROM_ADDRESS_LISTS = "msexchhidefromaddresslists";
	
	public static final String LDAP_KEY_EXCH_RECIPIENT_TYPE_DETAILS = "msexchrecipienttypedetails";
	
	public static final String LDAP_KEY_EXCH_RECIPIENT_DISPLAY_TYPE = "msexchrecipientdisplaytype";
	
	public static final String LDAP_KEY_EXCH_DELEGATE_LIST_LINK = "msexchdelegatelistlink";
	
	public static final String LDAP_KEY_EXCH_PUBFOLDER_MAILBOX = "msexchpublicfoldermailbox";
	
	public static final String LDAP_KEY_ADMIN_DISPLAY_NAME = "admindisplayname";
	
	public static final String LDAP_KEY_EXCH_JOURNAL_RCPT = "msexchmessagejournalrecipient";
	
	public static final String LDAP_KEY_EXCH_OWNING_SERVER = "msexchowningserver";
	
	public static final String LDAP_KEY_ONLINE_MAIL = "primarysmtpaddress";
	
	public static final String LDAP_KEY_ONLINE_RECIPIENT_TYPE_DETAILS = "recipienttypedetails";
	
	public static final String LDAP_KEY_ONLINE_GUID = "guid";
	
	public static final String LDAP_KEY_ONLINE_MAILBOX_ENABLED = "ismailboxenabled";
	
	/**
	 * No LDAP_PROP counterpart and no getter exist for this key, nor for LDAP_KEY_MANAGER below.
	 */
	public static final String LDAP_KEY_DOMAIN = "domain";
	
	/**
	 * Held as the string "0" rather than an int, and it has no getter or setter.
	 */
	public static final String UNLOCK_ARCHIVE = "0";
	
	public static final String LDAP_KEY_MANAGER = "manager";
	
	/**
	 * Each member mask is a distinct power of two from 2^0 to 2^17, so any set can be OR-ed into
	 * one long and tested with AND. For example, mbName | mbGuid = 8 | 2048 = 2056, and 2056 &
	 * mbDesc is 0.
	 */
	public static final long mbId = 1L;
	public static final long mbParent = 2L;
	public static final long mbType = 4L;
	public static final long mbName = 8L;
	public static final long mbDesc = 16L;
	public static final long mbFlags = 32L;
	public static final long mbPwd = 64L;
	public static final long mbKeylist = 128L;
	public static final long mbGroupList = 256L;
	public static final long mbUserProps = 512L;
	public static final long mbSessions = 1024L;
	public static final long mbGuid = 2048L;
	public static final long mbLastLoginIso = 4096L;
	public static final long mbSuperiorId = 8192L;
	public static final long mbFlags2 = 16384L;
	public static final long mbOrgUnitIds = 32768L;
	public static final long mbTStamp = 65536L;
	/**
	 * Highest mask, 2^17; all eighteen masks OR-ed together give 262143.
	 */
	public static final long mbLdapProperties = 131072L;

	
	
	/**
	 * Returns the literal PW instead of the static constant, so keep the two in step.
	 */
	public String getPROP_ACTION_USER_SHOULD_CHANGE_PASSWORD()
	{
		return "PW";
	}

	public void setPROP_ACTION_USER_SHOULD_CHANGE_PASSWORD(String pROP_ACTION_USER_SHOULD_CHANGE_PASSWORD)
	{
		;
	}

	public String getPROP_ACTION_USER_MUST_CHANGE_PASSWORD()
	{
		return "PWf";
	}

	public void setPROP_ACTION_USER_MUST_CHANGE_PASSWORD(String pROP_ACTION_USER_MUST_CHANGE_PASSWORD)
	{
		;
	}

	public String getPROP_ACTION_END_PASSWORD_DATE()
	{
		return "EX";
	}

	public void setPROP_ACTION_END_PASSWORD_DATE(String pROP_ACTION_END_PASSWORD_DATE)
	{
		;
	}

	/**
	 * The LDAP_KEY getters return the lowercase literals directly, mirroring the constants above
	 * without referring to them.
	 */
	public String getLDAP_KEY_CN()
	{
		return "cn";
	}

	public void setLDAP_KEY_CN(String lDAP_KEY_CN)
	{
		;
	}

	public String getLDAP_KEY_DISTINGUISHED_NAME()
	{
		return "distinguishedname";
	}

	public void setLDAP_KEY_DISTINGUISHED_NAME(String lDAP_KEY_DISTINGUISHED_NAME)
	{
		;
	}

	public String getLDAP_KEY_DISPLAY_NAME()
	{
		return "displayname";
	}

	public void setLDAP_KEY_DISPLAY_NAME(String lDAP_KEY_DISPLAY_NAME)
	{
		;
	}

	public String getLDAP_KEY_NAME()
	{
		return "name";
	}

	public void setLDAP_KEY_NAME(String lDAP_KEY_NAME)
	{
		;
	}

	public String getLDAP_KEY_FQDN()
	{
		return "fqdn";
	}

	public void setLDAP_KEY_FQDN(String lDAP_KEY_FQDN)
	{
		;
	}

	public String getLDAP_KEY_GROUP_TYPE()
	{
		return "grouptype";
	}

	public void setLDAP_KEY_GROUP_TYPE(String lDAP_KEY_GROUP_TYPE)
	{
		;
	}

	public String getLDAP_KEY_MAIL_NICK_NAME()
	{
		return "mailnickname";
	}

	public void setLDAP_KEY_MAIL_NICK_NAME(String lDAP_KEY_MAIL_NICK_NAME)
	{
		;
	}

	public String getLDAP_KEY_MS_EXCHANGE_MAILBOX_GUID()
	{
		return "msexchmailboxguid";
	}

	public void setLDAP_KEY_MS_EXCHANGE_MAILBOX_GUID(String lDAP_KEY_MS_EXCHANGE_MAILBOX_GUID)
	{
		;
	}

	public String getLDAP_KEY_OBJECT_CATEGORY()
	{
		return "objectcategory";
	}

	public void setLDAP_KEY_OBJECT_CATEGORY(String lDAP_KEY_OBJECT_CATEGORY)
	{
		;
	}

	public String getLDAP_KEY_OBJECT_GUID()
	{
		return "objectguid";
	}

	public void setLDAP_KEY_OBJECT_GUID(String lDAP_KEY_OBJECT_GUID)
	{
		;
	}

	public String getLDAP_KEY_OBJECT_SID()
	{
		return "objectsid";
	}

	public void setLDAP_KEY_OBJECT_SID(String lDAP_KEY_OBJECT_SID)
	{
		;
	}

	public String getLDAP_KEY_PROXY_ADDRESSES()
	{
		return "proxyaddresses";
	}

	public void setLDAP_KEY_PROXY_ADDRESSES(String lDAP_KEY_PROXY_ADDRESSES)
	{
		;
	}

	public String getLDAP_KEY_USER_ACCOUNT_CONTROL()
	{
		return "useraccountcontrol";
	}

	public void setLDAP_KEY_USER_ACCOUNT_CONTROL(String lDAP_KEY_USER_ACCOUNT_CONTROL)
	{
		;
	}

	public String getLDAP_KEY_SAM_ACCOUNT_NAME()
	{
		return "samaccountname";
	}

	public void setLDAP_KEY_SAM_ACCOUNT_NAME(String lDAP_KEY_SAM_ACCOUNT_NAME)
	{
		;
	}

	public String getLDAP_KEY_SAM_ACCOUNT_TYPE()
	{
		return "samaccounttype";
	}

	public void setLDAP_KEY_SAM_ACCOUNT_TYPE(String lDAP_KEY_SAM_ACCOUNT_TYPE)
	{
		;
	}

	public String getLDAP_KEY_USER_PRINCIPAL_NAME()
	{
		return "userprincipalname";
	}

	public void setLDAP_KEY_USER_PRINCIPAL_NAME(String lDAP_KEY_USER_PRINCIPAL_NAME)
	{
		;
	}

	public String getLDAP_KEY_ONLINE()
	{
		return "online";
	}

	public void setLDAP_KEY_ONLINE(String lDAP_KEY_ONLINE)
	{
		;
	}

	public String getLDAP_KEY_OBJECT_CLASS()
	{
		return "objectclass";
	}

	public void setLDAP_KEY_OBJECT_CLASS(String lDAP_KEY_OBJECT_CLASS)
	{
		;
	}

	public String getLDAP_KEY_MEMBER_OF()
	{
		return "memberof";
	}

	public void setLDAP_KEY_MEMBER_OF(String lDAP_KEY_MEMBER_OF)
	{
		;
	}

	public String getLDAP_KEY_LEGACY_EXCHANGE_DN()
	{
		return "legacyexchangedn";
	}

	public void setLDAP_KEY_LEGACY_EXCHANGE_DN(String lDAP_KEY_LEGACY_EXCHANGE_DN)
	{
		;
	}

	public String getLDAP_KEY_MAIL()
	{
		return "mail";
	}

	public void setLDAP_KEY_MAIL(String lDAP_KEY_MAIL)
	{
		;
	}

	public String getLDAP_KEY_EXCH_HIDE_FROM_ADDRESS_LISTS()
	{
		return "msexchhidefromaddresslists";
	}

	public void setLDAP_KEY_EXCH_HIDE_FROM_ADDRESS_LISTS(String lDAP_KEY_EXCH_HIDE_FROM_ADDRESS_LISTS)
	{
		;
	}

	public String getLDAP_KEY_EXCH_RECIPIENT_TYPE_DETAILS()
	{
		return "msexchrecipienttypedetails";
	}

	public void setLDAP_KEY_EXCH_RECIPIENT_TYPE_DETAILS(String lDAP_KEY_EXCH_RECIPIENT_TYPE_DETAILS)
	{
		;
	}

	public String getLDAP_KEY_EXCH_RECIPIENT_DISPLAY_TYPE()
	{
		return "msexchrecipientdisplaytype";
	}

	public void setLDAP_KEY_EXCH_RECIPIENT_DISPLAY_TYPE(String lDAP_KEY_EXCH_RECIPIENT_DISPLAY_TYPE)
	{
		;
	}

	public String getLDAP_KEY_EXCH_DELEGATE_LIST_LINK()
	{
		return "msexchdelegatelistlink";
	}

	public void setLDAP_KEY_EXCH_DELEGATE_LIST_LINK(String lDAP_KEY_EXCH_DELEGATE_LIST_LINK)
	{
		;
	}

	public String getLDAP_KEY_EXCH_PUBFOLDER_MAILBOX()
	{
		return "msexchpublicfoldermailbox";
	}

	public void setLDAP_KEY_EXCH_PUBFOLDER_MAILBOX(String lDAP_KEY_EXCH_PUBFOLDER_MAILBOX)
	{
		;
	}

	public String getLDAP_KEY_ADMIN_DISPLAY_NAME()
	{
		return "admindisplayname";
	}

	public void setLDAP_KEY_ADMIN_DISPLAY_NAME(String lDAP_KEY_ADMIN_DISPLAY_NAME)
	{
		;
	}

	public String getLDAP_KEY_EXCH_JOURNAL_RCPT()
	{
		return "msexchmessagejournalrecipient";
	}

	public void setLDAP_KEY_EXCH_JOURNAL_RCPT(String lDAP_KEY_EXCH_JOURNAL_RCPT)
	{
		;
	}

	public String getLDAP_KEY_EXCH_OWNING_SERVER()
	{
		return "msexchowningserver";
	}

	public void setLDAP_KEY_EXCH_OWNING_SERVER(String lDAP_KEY_EXCH_OWNING_SERVER)
	{
		;
	}

	public String getLDAP_KEY_ONLINE_MAIL()
	{
		return "primarysmtpaddress";
	}

	public void setLDAP_KEY_ONLINE_MAIL(String lDAP_KEY_ONLINE_MAIL)
	{
		;
	}

	public String getLDAP_KEY_ONLINE_RECIPIENT_TYPE_DETAILS()
	{
		return "recipienttypedetails";
	}

	public void setLDAP_KEY_ONLINE_RECIPIENT_TYPE_DETAILS(String lDAP_KEY_ONLINE_RECIPIENT_TYPE_DETAILS)
	{
		;
	}

	public String getLDAP_KEY_ONLINE_GUID()
	{
		return "guid";
	}

	public void setLDAP_KEY_ONLINE_GUID(String lDAP_KEY_ONLINE_GUID)
	{
		;
	}

	/**
	 * Last LDAP_KEY getter; LDAP_KEY_DOMAIN and LDAP_KEY_MANAGER have none.
	 */
	public String getLDAP_KEY_ONLINE_MAILBOX_ENABLED()
	{
		return "ismailboxenabled";
	}

	public void setLDAP_KEY_ONLINE_MAILBOX_ENABLED(String lDAP_KEY_ONLINE_MAILBOX_ENABLED)
	{
		;
	}

	/**
	 * Unlike the constant getters, this method and the three after it read and write real instance
	 * fields.
	 */
	public int getLnLdapPropKey()
	{
		return lnLdapPropKey;
	}

	public int getLnLdapPropValue()
	{
		return lnLdapPropValue;
	}

	/**
	 * Stores the value as given; zero and negative lengths are accepted.
	 */
	public void setLnLdapPropKey(int lnLdapPropKey)
	{
		this.lnLdapPropKey = lnLdapPropKey;
	}

	public void setLnLdapPropValue(int lnLdapPropValue)
	{
		this.lnLdapPropValue = lnLdapPropValue;
	}
	
	/**
	 * The numeric getters from here on return the static constants by name, unlike the string
	 * getters, so changing a constant's value also changes what they return.
	 */
	public int getMAX_GROUPS()
	{
		return MAX_GROUPS;
	}

	/**
	 * Ignores the value; MAX_GROUPS stays 16384.
	 */
	public void setMAX_GROUPS(int mAX_GROUPS)
	{
		;
	}

	public int getMAX_KEY()
	{
		return MAX_KEY;
	}

	public void setMAX_KEY(int mAX_KEY)
	{
		;
	}

	public int getMAX_NAME()
	{
		return MAX_NAME;
	}

	public void setMAX_NAME(int mAX_NAME)
	{
		;
	}

	public int getMAX_PERSISTENT_GROUPS()
	{
		return MAX_PERSISTENT_GROUPS;
	}

	public void setMAX_PERSISTENT_GROUPS(int mAX_PERSISTENT_GROUPS)
	{
		;
	}

	public int getMAX_USERPROP()
	{
		return MAX_USERPROP;
	}

	public void setMAX_USERPROP(int mAX_USERPROP)
	{
		;
	}

	/**
	 * Returns 4, the lowest of the userdefined slots numbered 1 to 4, which map in order to
	 * indices 4 to 7.
	 */
	public int getPROP_USERDEFINED_1()
	{
		return PROP_USERDEFINED_1;
	}

	public void setPROP_USERDEFINED_1(int pROP_USERDEFINED_1)
	{
		;
	}

	public int getPROP_USERDEFINED_2()
	{
		return PROP_USERDEFINED_2;
	}

	public void setPROP_USERDEFINED_2(int pROP_USERDEFINED_2)
	{
		;
	}

	public int getPROP_USERDEFINED_3()
	{
		return PROP_USERDEFINED_3;
	}

	public void setPROP_USERDEFINED_3(int pROP_USERDEFINED_3)
	{
		;
	}

	public int getPROP_USERDEFINED_4()
	{
		return PROP_USERDEFINED_4;
	}

	public void setPROP_USERDEFINED_4(int pROP_USERDEFINED_4)
	{
		;
	}

	/**
	 * Returns 2. The fifth userdefined slot sits below the action slot 3 rather than after slot 7,
	 * because index 8 would equal MAX_USERPROP and fall outside 0 to 7.
	 */
	public int getPROP_USERDEFINED_5()
	{
		return PROP_USERDEFINED_5;
	}

	public void setPROP_USERDEFINED_5(int pROP_USERDEFINED_5)
	{
		;
	}

	public int getMAX_USERS()
	{
		return MAX_USERS;
	}

	public void setMAX_USERS(int mAX_USERS)
	{
		;
	}

	/**
	 * Returns 3, the slot between userdefined 5 at 2 and userdefined 1 at 4.
	 */
	public int getPROP_ACTION()
	{
		return PROP_ACTION;
	}

	public void setPROP_ACTION(int pROP_ACTION)
	{
		;
	}

	/**
	 * Returns 4, the same index as getPROP_USERDEFINED_1.
	 */
	@Deprecated
	public int getPROP_GUID() {
		return PROP_GUID;
	}

	@Deprecated
	public void setPROP_GUID(int pROP_GUID) {
		;
	}
	
	/**
	 * Returns 1; with PROP_NAME_OS at 0, these are the two lowest slots.
	 */
	public int getPROP_NAME_EMAIL()
	{
		return PROP_NAME_EMAIL;
	}

	public void setPROP_NAME_EMAIL(int pROP_NAME_EMAIL)
	{
		;
	}

	public int getPROP_NAME_OS()
	{
		return PROP_NAME_OS;
	}

	public void setPROP_NAME_OS(int pROP_NAME_OS)
	{
		;
	}

	/**
	 * Returns 0, so an int type field left at its default value compares equal to TYPE_GROUP.
	 */
	public int getTYPE_GROUP()
	{
		return TYPE_GROUP;
	}

	public void setTYPE_GROUP(int tYPE_GROUP)
	{
		;
	}

	public int getTYPE_USER()
	{
		return TYPE_USER;
	}

	public void setTYPE_USER(int tYPE_USER)
	{
		;
	}

	/**
	 * Returns a literal rather than PWD_VALUE_IGNORE. The result is still identical to the
	 * constant under ==, because equal string literals are interned.
	 */
	public String getPWD_VALUE_IGNORE()
	{
		return "(1E6ADC03-1A05-4df0-B627-3DAE0F6DA133)_ignorepwd";
	}

	/**
	 * Takes no argument and does nothing.
	 */
	public void setPWD_VALUE_IGNORE()
	{
		;
	}

	/**
	 * Returns 0 until setLnName runs, because int fields default to 0.
	 */
	public int getLnName() {
		return lnName;
	}

	public void setLnName(int lnName) {
		this.lnName = lnName;
	}

	public int getLnPwd() {
		return lnPwd;
	}

	/**
	 * Stores the length of the password block as given, without checks.
	 */
	public void setLnPwd(int lnPwd) {
		this.lnPwd = lnPwd;
	}

	public int getLnDesc() {
		return lnDesc;
	}

	public void setLnDesc(int lnDesc) {
		this.lnDesc = lnDesc;
	}

	/**
	 * Length of the userprop data as last set. It is separate from MAX_USERPROP, which is a fixed
	 * slot count of 8.
	 */
	public int getLnUserProp() {
		return lnUserProp;
	}

	public void setLnUserProp(int lnUserProp) {
		this.lnUserProp = lnUserProp;
	}

	/**
	 * Returns null until setGUID_EVERYONE_GROUP has been called on this instance.
	 */
	public String getGUID_EVERYONE_GROUP() {
		return GUID_EVERYONE_GROUP;
	}

	public void setGUID_EVERYONE_GROUP(String guid_everyone_group) {
		GUID_EVERYONE_GROUP = guid_everyone_group;
	}

	public int getID_EVERYONE_GROUP() {
		return ID_EVERYONE_GROUP;
	}

	/**
	 * Ignores the argument; the group ID stays 9999.
	 */
	public void setID_EVERYONE_GROUP(int idEveryoneGroup) {
		;
	}

	public String getGUID_ADMINISTRATOR() {
		return GUID_ADMINISTRATOR;
	}

	public void setGUID_ADMINISTRATOR(String guid_administrator) {
		GUID_ADMINISTRATOR = guid_administrator;
	}

	public int getID_ADMINISTRATOR() {
		return ID_ADMINISTRATOR;
	}

	/**
	 * Ignores the argument; the administrator ID stays 0.
	 */
	public void setID_ADMINISTRATOR(int idAdministrator) {
		;
	}

	public String getGUID_ELOSERVICE() {
		return GUID_ELOSERVICE;
	}

	/**
	 * Assigns the per-instance GUID directly; null is stored as is, and getGUID_ELOSERVICE then
	 * returns null.
	 */
	public void setGUID_ELOSERVICE(String guidEloservice) {
		GUID_ELOSERVICE = guidEloservice;
	}
	
	
}
