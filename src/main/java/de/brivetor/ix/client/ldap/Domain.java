/*
 * Holds the settings for one LDAP domain used at login: its servers, the DNs searched for persons
 * and groups, search filters, attribute names, timeouts and the JNDI environment for opening a
 * context. The constructor seeds AD defaults from the constants, and setters replace them. Most
 * String and List getters turn a null field into "" or a new empty list and store it, so later
 * calls return that same object. getAttributesToRead adds the current member-of and mail attribute
 * names into the stored set on every call before returning it.
 */
package de.brivetor.ix.client.ldap;

import de.brivetor.ix.client.ValueClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.Context;

/**
 * LDAP domain for user login. 
 *
 */
public class Domain extends ValueClass {

	private static final long serialVersionUID = 111619615L;

	/**
	 * Each filter holds a {0} placeholder for the searched value: FILTER_PERSON matches the
	 * account name, the next two match the user principal name or mail, and FILTER_GROUPS matches
	 * groups that list a given member.
	 */
	public static final String FILTER_PERSON = "(&(objectclass=person)(sAMAccountName={0}))";
	public static final String FILTER_PERSON_USER_PRINCIPAL_NAME = "(&(objectclass=person)(userPrincipalName={0}))";
	public static final String FILTER_PERSON_MAIL = "(&(objectclass=person)(mail={0}))";
	public static final String FILTER_GROUPS = "(&(objectCategory=group)(member={0}))";

	public static final String AD_ATTRIBUTE_MEMBER_OF = "memberOf";
	public static final String AD_ATTRIBUTE_MAIL = "mail";
	public static final String AD_SAM_ACCOUNT_NAME = "sAMAccountName";
	public static final String AD_USER_PRINCIPAL_NAME = "userPrincipalName";

	/**
	 * Key/value pairs the constructor copies into a fresh map; the binary-attributes entry makes
	 * JNDI return the listed attributes as byte arrays instead of strings, and the pool entry
	 * turns on connection pooling in the JDK LDAP provider.
	 */
	public static final String[][] DEFAULT_ENVIRONMENT = new String[][] {
			{ Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory" },
			{ Context.SECURITY_AUTHENTICATION, "simple" },
			{ "java.naming.ldap.attributes.binary", "objectGUID objectSid msExchMailboxGuid" },
			{ "com.sun.jndi.ldap.connect.pool", "true" },
	};
	
	/**
	 * Lower-case attribute names copied into each new instance's read set; memberOf and mail are
	 * absent here because getAttributesToRead adds the configured names itself.
	 */
	public static final String[] DEFAULT_ATTRIBUTES = new String[] {
			"cn",
			"distinguishedname",
			"proxyaddresses", // for AD
			"useraccountcontrol", // for AD
			"samaccountname", // for AD
			"samaccounttype", // for AD
			"userprincipalname", // for AD
			"objectcategory", // for AD
			"mailnickname", // for AD
			"objectguid", // for AD
			"objectsid", // for AD
			"msexchmailboxguid", // for AD
			"grouptype", // for AD
			"domain",
			"name",
			"displayname",
			"manager", // for AD
	};
	
	/**
	 * No initializer; getServers creates an empty list on first access, while setServers can store
	 * null again.
	 */
	protected List<Server> servers;

	/** Name used on the logon dialog */ 
	protected String name;
	
	/** prefix to be added internally to generate user names */ 
	protected String domainPrefix;

	/** 
	 * Technical user name for connecting to the directory server.
	 **/
	protected String defaultUserName;
	
	/** 
	 * Encrypted technical user password for connecting to the directory server.
	 **/
	protected String defaultUserPasswordEncr;

	/** DNs of directories to search for the login user name */
	protected List<String> personSearchDNList;

	/** Optional DNs of groups to search for group membership */
	protected List<String> groupSearchDNList;
	
	/** Timeout for connect operation in seconds. Default: 10 */
	protected int connectionTimeoutSeconds;

	/** LDAP search time limit in seconds. Default: 9 */
	protected int searchTimeLimitSeconds;
	
	/** 
	 * Maximum group nesting level. Determines how often the group membership is resolved 
	 * after reading the 'memberOf' attributes of a person.
	 */
	protected int maxGroupNesting;
	
	/**
	 * Optional group member users in this domain must be a member of. 
	 * Default is blank.
	 */
	protected String requiredGroup;
	
	/**
	 * Name formatter string depending on LDAP properties.
	 * Example: "${MAIL}", "${SAMACCOUNTNAME}@${AD_DOMAIN}", or "${SAMACCOUNTNAME}@${DOMAIN}".
	 */
	protected String nameFormatter;
		
	/**
	 * These default to the AD constants in the constructor, and their getters turn null into "".
	 */
	protected String attributeNameMemberOf;
	protected String attributeNameMail;

	protected String searchFilterForGroups;
	protected String searchFilterForMail;
	protected String searchFilterForPerson;

	/**
	 * Its getter returns this same map with no null check, so changes made by a caller alter this
	 * domain's environment.
	 */
	protected Map<String, String> initialContextEnvironment;
	
	protected Set<String> attributesToRead;
	
	protected String attributeForUserPropOS;
	
	/**
	 * Builds a new set and map per instance so no two domains share mutable defaults. Fields not
	 * set here keep Java defaults: maxGroupNesting is 0 and the other strings stay null until a
	 * getter replaces them with "".
	 */
	public Domain() {
		setConnectionTimeoutSeconds(10);
		setSearchTimeLimitSeconds(9);
		setAttributeNameMemberOf(AD_ATTRIBUTE_MEMBER_OF);
		setAttributeNameMail(AD_ATTRIBUTE_MAIL);
		setSearchFilterForGroups(FILTER_GROUPS);
		setSearchFilterForMail(FILTER_PERSON_MAIL);
		setSearchFilterForPerson(FILTER_PERSON);
		
		Set<String> attrs = new HashSet<String>();
		for (String s : DEFAULT_ATTRIBUTES)
			attrs.add(s);
		setAttributesToRead(attrs);
		
		Map<String, String> env = new HashMap<String, String>();
		for (String[] s : DEFAULT_ENVIRONMENT)
			env.put(s[0], s[1]);
		setInitialContextEnvironment(env);
		
		setAttributeForUserPropOS(AD_SAM_ACCOUNT_NAME);
	}
	
	/**
	 * After the first call the field itself holds "", so toString prints "null" for the name only
	 * until getName has run once.
	 */
	public String getName() {
		if (name==null)
			name = "";
		return name;
	}

	public String getDomainPrefix() {
		if (domainPrefix==null)
			domainPrefix = "";
		return domainPrefix;
	}
	
	public String getDefaultUserName() {
		if (defaultUserName==null)
			defaultUserName = "";
		return defaultUserName;
	}

	public String getDefaultUserPasswordEncr() {
		if (defaultUserPasswordEncr==null)
			defaultUserPasswordEncr = "";
		return defaultUserPasswordEncr;
	}

	/**
	 * Returns the stored list itself, so callers can add DNs directly, and a list created here is
	 * kept for later calls.
	 */
	public List<String> getPersonSearchDNList() {
		if (personSearchDNList==null)
			personSearchDNList = new ArrayList<String>();
		
		return personSearchDNList;
	}

	public List<String> getGroupSearchDNList() {
		if (groupSearchDNList==null)
			groupSearchDNList = new ArrayList<String>();
		
		return groupSearchDNList;
	}

	public List<Server> getServers() {
		if (servers==null) {
			servers = new ArrayList<Server>();
		}
		return servers;
	}

	public void setServers(List<Server> servers) {
		this.servers = servers;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDomainPrefix(String domainPrefix) {
		this.domainPrefix = domainPrefix;
	}

	public void setDefaultUserName(String defaultUserName) {
		this.defaultUserName = defaultUserName;
	}

	public void setDefaultUserPasswordEncr(String defaultUserPassword) {
		this.defaultUserPasswordEncr = defaultUserPassword;
	}

	/**
	 * Reads the fields directly rather than through the getters, so it has no side effects; e.g.
	 * name "corp", one DN "ou=users" and no servers set gives
	 * "[corp,search=[ou=users],servers=null]".
	 */
	public String toString() {
		StringBuilder sbuf = new StringBuilder();
		sbuf.append("[").append(name).append(",search=").append(personSearchDNList).append(",servers=").append(servers).append("]");
		return sbuf.toString();
	}

	public void setPersonSearchDNList(List<String> personSearchDnList) {
		this.personSearchDNList = personSearchDnList;
	}

	public void setGroupSearchDNList(List<String> groupSearchDnList) {
		this.groupSearchDNList = groupSearchDnList;
	}
	
	public int getConnectionTimeoutSeconds() {
		return connectionTimeoutSeconds;
	}

	public void setConnectionTimeoutSeconds(int connectionTimeoutSeconds) {
		this.connectionTimeoutSeconds = connectionTimeoutSeconds;
	}

	public int getSearchTimeLimitSeconds() {
		return searchTimeLimitSeconds;
	}

	/**
	 * Stays 0 unless set; no range check is made here.
	 */
	public int getMaxGroupNesting() {
		return maxGroupNesting;
	}

	public String getRequiredGroup() {
		if (requiredGroup==null)
			requiredGroup = "";
		return requiredGroup;
	}
	
	public void setSearchTimeLimitSeconds(int searchTimeLimitSeconds) {
		this.searchTimeLimitSeconds = searchTimeLimitSeconds;
	}

	public void setMaxGroupNesting(int maxGroupNesting) {
		this.maxGroupNesting = maxGroupNesting;
	}

	public void setRequiredGroup(String requiredGroup) {
		this.requiredGroup = requiredGroup;
	}
	public String getNameFormatter() {
		if (nameFormatter==null)
			nameFormatter = "";
		return nameFormatter;
	}

	public void setNameFormatter(String nameFormatter) {
		this.nameFormatter = nameFormatter;
	}

	public Map<String, String> getInitialContextEnvironment() {
		return initialContextEnvironment;
	}

	public void setInitialContextEnvironment(Map<String, String> initialContextEnvironment) {
		this.initialContextEnvironment = initialContextEnvironment;
	}

	public String getAttributeNameMemberOf() {
		if (attributeNameMemberOf==null)
			attributeNameMemberOf = "";
		return attributeNameMemberOf;
	}

	public void setAttributeNameMemberOf(String attributeNameMemberOf) {
		this.attributeNameMemberOf = attributeNameMemberOf;
	}

	public String getSearchFilterForGroups() {
		if (searchFilterForGroups==null)
			searchFilterForGroups = "";
		return searchFilterForGroups;
	}

	public String getSearchFilterForMail() {
		if (searchFilterForMail==null)
			searchFilterForMail = "";
		return searchFilterForMail;
	}

	public String getSearchFilterForPerson() {
		if (searchFilterForPerson==null)
			searchFilterForPerson = "";
		return searchFilterForPerson;
	}

	public void setSearchFilterForGroups(String searchFilterForGroups) {
		this.searchFilterForGroups = searchFilterForGroups;
	}

	public void setSearchFilterForMail(String searchFilterForMail) {
		this.searchFilterForMail = searchFilterForMail;
	}

	public void setSearchFilterForPerson(String searchFilterForPerson) {
		this.searchFilterForPerson = searchFilterForPerson;
	}

	public String getAttributeNameMail() {
		if (attributeNameMail==null)
			attributeNameMail = "";
		return attributeNameMail;
	}

	public void setAttributeNameMail(String attributeNameMail) {
		this.attributeNameMail = attributeNameMail;
	}

	/**
	 * Adds the current getAttributeNameMemberOf and getAttributeNameMail values into the stored
	 * set before returning it, and the Set ignores duplicates. A name later replaced by a setter
	 * stays in the set from earlier calls: after switching mail to "email", both "mail" and
	 * "email" are present if this method ran before the switch.
	 */
	public Set<String> getAttributesToRead() {
		attributesToRead.add(getAttributeNameMemberOf());
		attributesToRead.add(getAttributeNameMail());
		return attributesToRead;
	}

	/**
	 * The set stored here is the one getAttributesToRead adds to, so it must be modifiable.
	 */
	public void setAttributesToRead(Set<String> attributesToRead) {
		this.attributesToRead = attributesToRead;
	}

	public String getAttributeForUserPropOS() {
		if (attributeForUserPropOS==null)
			attributeForUserPropOS = "";
		return attributeForUserPropOS;
	}

	public void setAttributeForUserPropOS(String ldapAttributeForUserPropOS) {
		this.attributeForUserPropOS = ldapAttributeForUserPropOS;
	}
}
