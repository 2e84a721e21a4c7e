package de.brivetor.ix.client.ldap;

import byps.RemoteException;

import de.brivetor.ix.client.UserInfo;

import java.util.Map;
import java.util.Set;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchResult;

/** 
 * Interface to handle OS user info data with the same LDAP configuration. 
 */
public interface LdapUserDirectoryHandler {
	/**
	 * Tries to read the user info.
	 * 
	 * @param userName User name to read the user profile.
	 * @param mustExist Whether the user must exist.
	 * @return User profile
	 */
	UserInfo tryReadEloUser(String userName, boolean mustExist) throws RemoteException;
		
	/**
	 * Helper function to compute initial context environment.
	 * 
	 * @param domain
	 * @param ldapUrl LDAP server URL.
	 * @param userName User name to authenticate at the LDAP directory.
	 * @param password User password to authenticate at the LDAP directory.
	 * @param environment Target environment to be filled.
	 */
	void getInitialContextEnvironment(Domain domain, String ldapUrl, String userName, String password, Map<String, String> environment);

	/**
	 * Creates a LDAP context with user credentials.
	 * 
	 * @param domain Domain to connect to
	 * @param environment Context environment with user credentials.
	 * @return New context instance.
	 * @throws Exception
	 */
	InitialDirContext createInitialDirContext(Domain domain, Map<String,String> environment) throws Exception;
	
	/**
	 * Closes a LDAP context. 
	 * 
	 * @param ctxt Context that must be closed.
	 */
	void closeContext(Context ctxt);

	/**
	 * Helper function to find the user identified by given user name and filter.
	 * 
	 * @param ctx
	 * @param domain
	 * @param personSearchDN
	 * @param filterPerson
	 * @param userName
	 * @param timeoutSeconds
	 * @param attributeNames
	 * @return LDAP search result.
	 * @throws Exception
	 */
	NamingEnumeration<SearchResult> searchPerson(
			DirContext ctx,
			Domain domain,
			String personSearchDN, 
			String filterPerson,
			String userName, 
			int timeoutSeconds, 
			Set<String> attributeNames) throws Exception;
	
	/**
	 * Computes the set of attribute names. 
	 * 
	 * @param domain
	 * @param userDN
	 * @param attributeNames Target set to be filled.
	 */
	void getUserAttributeNames(Domain domain, String userDN, Set<String> attributeNames);

	/**
	 * Helper function to read the LDAP attributes.
	 * @param ctxt
	 * @param domain
	 * @param userDN
	 * @param attributeNames
	 * @return Resolved or refreshed attributes.
	 * @throws Exception
	 */
	Attributes getUserAttributes(DirContext ctxt, Domain domain, String userDN, Set<String> attributeNames) throws Exception;
	
	/**
	 * Helper function to retrieve the group DNs.
	 * @param domain
	 * @param userDN
	 * @param attributes
	 * @param attributeName
	 * @param groupNames Target set to be filled.
	 * @throws Exception
	 */
	void getGroupDNsFromAttributes(Domain domain, String userDN, Attributes attributes, String attributeName, Set<String> groupNames) throws Exception;

	/**
	 * Extracts the group name from the DN of a group.
	 * @param domain
	 * @param groupDN
	 * @return Group name
	 */
	String extractGroupNameFromDN(Domain domain, String groupDN);

	/**
	 * Helper function to search the groups of a member.
	 * @param ctxt
	 * @param domain
	 * @param groupSearchDN
	 * @param filterGroups
	 * @param memberDN
	 * @param timeoutSeconds
	 * @return Search result via LDAP.
	 * @throws Exception
	 */
	NamingEnumeration<SearchResult> searchGroupsOfMember(
			DirContext ctxt, 
			Domain domain, 
			String groupSearchDN,
			String filterGroups,
			String memberDN,
			int timeoutSeconds) throws Exception;

	/**
	 * Links the user info object to the groups.
	 * @param ui User info object
	 * @param domain Domain of the user.
	 * @param userName User name of the user. 
	 * @param groupNamesOS OS group names.
	 * @throws Exception
	 */
	void assignGroups(UserInfo ui, Domain domain, String userName, Set<String> groupNamesOS) throws Exception;
	
	/**
	 * Sets the user info object's user name property.
	 * @param ui User info object
	 * @param domain Domain of the user
	 * @param userName User name to resolve
	 * @param attributes Attributes of the user
	 * @throws Exception
	 */
	void assignUserName(UserInfo ui, Domain domain, String userName, Attributes attributes) throws Exception;

	/**
	 * Sets the user info object's properties.
	 * @param ui User info object
	 * @param domain Domain of the user
	 * @param userName User name to resolve
	 * @param attributes Attributes of the user
	 * @throws Exception
	 */
	void assignProperties(UserInfo ui, Domain domain, String userName, Attributes attributes) throws Exception;
}
