/*
 * Forwards every LdapUserDirectoryHandler call unchanged to an inner handler, passing the
 * arguments through and returning its result. Each method reaches the delegate through
 * getInnerHandler, so a subclass can override one handler method to change that step while the
 * rest pass through, or override getInnerHandler to swap the delegate for all calls. The inner
 * handler must be set, through the constructor or setInnerHandler, before any call; otherwise each
 * method throws NullPointerException.
 */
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
 * Wrapper class for LdapUserDirectoryHandler.
 */
public class LdapUserDirectoryHandlerWrapper implements LdapUserDirectoryHandler {

	/**
	 * Receives every call; setInnerHandler may replace it at any time, and later calls go to the
	 * new one.
	 */
	private LdapUserDirectoryHandler innerHandler;
	
	/**
	 * Leaves innerHandler null, so setInnerHandler has to follow before use.
	 */
	public LdapUserDirectoryHandlerWrapper() {
		// Intentionally blank
	}
	
	public LdapUserDirectoryHandlerWrapper(LdapUserDirectoryHandler innerHandler) {
		this.innerHandler = innerHandler;
	}
	
	/**
	 * RemoteException and the other exceptions from the delegate propagate unchanged, since
	 * nothing in this class catches or wraps them.
	 */
	@Override
	public UserInfo tryReadEloUser(String userName, boolean mustExist) throws RemoteException {
		return getInnerHandler().tryReadEloUser(userName, mustExist);
	}

	@Override
	public void getInitialContextEnvironment(Domain domain, String ldapUrl, String userName, String password,
			Map<String, String> environment) {
		getInnerHandler().getInitialContextEnvironment(domain, ldapUrl, userName, password, environment);
	}
	
	@Override
	public InitialDirContext createInitialDirContext(Domain domain, 
			Map<String, String> environment) throws Exception {
		
		return getInnerHandler().createInitialDirContext(domain, environment);
	}

	@Override
	public void closeContext(Context ctxt) {
		getInnerHandler().closeContext(ctxt);
	}

	@Override
	public NamingEnumeration<SearchResult> searchPerson(
		DirContext ctx,
		Domain domain,
		String personSearchDN,  
		String filterPerson,
		String userName, 
		int timeoutSeconds, 
		Set<String> attributeNames) throws Exception {		
		
		// The attribute name set is passed on as the same object, so anything the delegate adds to
		// it is visible to the caller.
		return getInnerHandler().searchPerson(ctx, domain, personSearchDN, filterPerson, userName, timeoutSeconds, attributeNames);
	}
	
	@Override
	public void getUserAttributeNames(Domain domain, String userDN, Set<String> attributeNames) {
		getInnerHandler().getUserAttributeNames(domain, userDN, attributeNames);
	}
	
	@Override
	public Attributes getUserAttributes(
			DirContext ctxt, 
			Domain domain, 
			String userDN, 
			Set<String> attributeNames) throws Exception {
		
		return getInnerHandler().getUserAttributes(ctxt, domain, userDN, attributeNames);
	}
	
	@Override
	public void getGroupDNsFromAttributes(Domain domain, String userDN, Attributes attributes, String attributeName, Set<String> groupNames) throws Exception {
		getInnerHandler().getGroupDNsFromAttributes(domain, userDN, attributes, attributeName, groupNames);
	}
	
	@Override
	public String extractGroupNameFromDN(Domain domain, String groupDN) {
		return getInnerHandler().extractGroupNameFromDN(domain, groupDN);
	}
	
	@Override
	public NamingEnumeration<SearchResult> searchGroupsOfMember(
			DirContext ctxt, 
			Domain domain, 
			String groupSearchDN,
			String filterGroups,
			String memberDN,
			int timeoutSeconds) throws Exception {
		
		return getInnerHandler().searchGroupsOfMember(ctxt, domain, groupSearchDN, filterGroups, memberDN, timeoutSeconds);
	}
	
	@Override
	public void assignGroups(UserInfo ui, Domain domain, String userName, Set<String> groupNamesOS) throws Exception {
		getInnerHandler().assignGroups(ui, domain, userName, groupNamesOS);
	}

	@Override
	public void assignUserName(UserInfo ui, Domain domain, String userName, Attributes attributes) throws Exception {
		getInnerHandler().assignUserName(ui, domain, userName, attributes);
	}

	@Override
	public void assignProperties(UserInfo ui, Domain domain, String userName, Attributes attributes) throws Exception {
		getInnerHandler().assignProperties(ui, domain, userName, attributes);
	}

	/**
	 * Single access point for the delegate used by all forwarding methods, so overriding it
	 * redirects them all.
	 */
	public LdapUserDirectoryHandler getInnerHandler() {
		return innerHandler;
	}

	public void setInnerHandler(LdapUserDirectoryHandler innerHandler) {
		this.innerHandler = innerHandler;
	}
}
