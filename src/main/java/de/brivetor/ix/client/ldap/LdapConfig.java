/*
 * Holds the login configuration as a list of Domain entries plus domain-independent flags for
 * creating users and assigning groups, and a set of ids. getDomains and getName turn null into an
 * empty list or "" and store it.
 */
package de.brivetor.ix.client.ldap;

import de.brivetor.ix.client.ValueClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * LDAP configuration object with
 * <ul>
 *   <li>A domain descriptor for each LDAP domain used for user login in OS.</li>
 *   <li>Domain-independent flags for automatic user creation and group assignment.</li>  
 * </ul>
 */
public class LdapConfig extends ValueClass {

	private static final long serialVersionUID = 944564842L;

	/**
	 * A shared instance told apart only by its fixed name; READ_CONFIG is null itself.
	 */
	public static final LdapConfig READ_AUTO_CONFIG = new LdapConfig("AUTOCONFIG-19365f46-9406-4919-b049-afd5524c39cf");
	public static final LdapConfig READ_CONFIG = null;
	
	protected String name;
	
	protected boolean createNewUser;
	
	protected boolean assignGroups;

	protected Set<String> notResponsibleForUserOrGroupIds;

	protected List<Domain> domains;
	
	public LdapConfig() {}
	
	public LdapConfig(String name) {
		this.name = name;
	}
	
	public List<Domain> getDomains() {
		if (domains==null) {
			domains = new ArrayList<Domain>();
		}
		return domains;
	}

	public void setDomains(List<Domain> domains) {
		this.domains = domains;
	}

	public boolean isCreateNewUser() {
		return createNewUser;
	}

	public boolean isAssignGroups() {
		return assignGroups;
	}

	public void setCreateNewUser(boolean createNewUser) {
		this.createNewUser = createNewUser;
	}

	public void setAssignGroups(boolean assignGroups) {
		this.assignGroups = assignGroups;
	}

	/**
	 * Builds "[name=...,domains=#n[...]]", leaving out the name part when it is empty; e.g. name
	 * "main" with two domains gives "[name=main,domains=#2[d1,d2]]", where each entry is that
	 * Domain's toString. Calling getName and getDomains here stores "" or an empty list in unset
	 * fields.
	 */
	public String toString() {
		StringBuilder sbuf = new StringBuilder();

		sbuf.append("[");

		if (!getName().isEmpty()) {
			sbuf.append("name=").append(getName()).append(",");
		}
		
		if (getDomains()!=null) {
			sbuf.append("domains=#").append(getDomains().size());
			sbuf.append("[");
			for (int i=0; i<getDomains().size(); i++) {
				if (i!=0)
					sbuf.append(",");
				String s = getDomains().get(i).toString();
				sbuf.append(s);
			}
			sbuf.append("]");
		}
		else {
			sbuf.append("domains=null");
		}		
		
		sbuf.append("]");
		
		return sbuf.toString();
	}

	/**
	 * No lazy default here: returns null until a set is stored.
	 */
	public Set<String> getNotResponsibleForUserOrGroupIds() {
		return notResponsibleForUserOrGroupIds;
	}

	public void setNotResponsibleForUserOrGroupIds(Set<String> notResponsibleForUserOrGroupIds) {
		this.notResponsibleForUserOrGroupIds = notResponsibleForUserOrGroupIds;
	}

	public String getName() {
		if (name==null)
			name = "";
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
