package de.brivetor.ix.client;

import java.util.Arrays;

/**
 * Suchparameter 
 */
public class FindUserInfo extends ValueClass {
	/**
	 * Serialization identity for this class; keep it stable for compatibility with existing
	 * streams.
	 */
	private static final long serialVersionUID = -7739005172568861130L;

	/**
	 *  Voll-/Teilänger Name des Users 
	 */
	protected String name;
	/**
	 * Beschreibung des Users (nur für Standard-Benutzer)
	 */
	protected String desc;
	/**
	 * Die Eigenschaft des Benutzers  
	 * Der Schlüssel kann null sein 
	 * Der Wert kann null, eine exakte Zeichenfolge, 
	 * oder eine Teilzeichenfolge sein, wenn es sich um ein Muster handelt, 
	 * das * und ? als Platzhalterzeichenfolge enthält
	 */
	protected KeyValue property;
	/**
	 * Ähnlich wie Property, aber die Einträge werden aus dem LDAP entnommen  
	 */
	protected KeyValue ldapProperty;
	/**
	 * Wenn das irgendwie true ist, wird die Gruppe ignoriert
	 */
	protected boolean onlyUsers;
	/**
	 * Wenn das irgendwie true ist, wird der User ignoriert
	 */
	protected boolean onlyGroups;
	/**
	 * Wenn diese auf true gesetzt ist, wird die Map benutzerInfoMap 
	 * in dem RückgabeObjektWrapper des Ergebnisses gesetzt. Zuordnung Id -> UserInfo
	 */
	protected boolean returnUserInfoMap;
	/**
	 * Optional, falls angegeben, werden die Namen zu diesen Ids geladen
	 */
	protected String[] userIds;
	/**
	 * Optional, wenn nicht null, werden diese Checkout Benutzer geladen
	 */
	protected CheckoutUsersZ checkoutUsersZ;
	/**
	 * User- oder Gruppen-Flags, die gesetzt sein müssen
	 */
	protected int hasFlags;
	/**
	 * User- oder Gruppen-Flags, die nicht gesetzt sein dürfen
	 */
	protected int hasNotFlags;
	/**
	 * Weitere Flags für Benutzer oder Gruppen, die gesetzt sein müssen
	 */
	protected int hasFlags2;
	/**
	 * Wie hasFlags2, aber um zu zeigen, dass die Flags nicht auf 1 gesetzt sein sollten
	 */
	protected int hasNotFlags2;

	public String getName() {
		// Null is replaced by "" and stored, so later toString calls show an empty name instead of
		// null.
		if (name==null)
			name = "";
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDesc() {
		if (desc==null)
			desc = "";
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public KeyValue getProperty() {
		return property;
	}

	public void setProperty(KeyValue property) {
		this.property = property;
	}

	public KeyValue getLdapProperty() {
		return ldapProperty;
	}

	public void setLdapProperty(KeyValue ldapProperty) {
		this.ldapProperty = ldapProperty;
	}

	public boolean isOnlyUsers() {
		return onlyUsers;
	}

	public void setOnlyUsers(boolean onlyUsers) {
		this.onlyUsers = onlyUsers;
	}

	public boolean isOnlyGroups() {
		return onlyGroups;
	}

	public void setOnlyGroups(boolean onlyGroups) {
		this.onlyGroups = onlyGroups;
	}

	public boolean isReturnUserInfoMap() {
		return returnUserInfoMap;
	}

	public void setReturnUserInfoMap(boolean returnUserInfoMap) {
		this.returnUserInfoMap = returnUserInfoMap;
	}

	public CheckoutUsersZ getCheckoutUsersZ() {
		return checkoutUsersZ;
	}

	public void setCheckoutUsersZ(CheckoutUsersZ checkoutUsersZ) {
		this.checkoutUsersZ = checkoutUsersZ;
	}

	public String[] getUserIds() {
		return userIds;
	}

	public void setUserIds(String[] userIds) {
		this.userIds = userIds;
	}

	public int getHasFlags() {
		return hasFlags;
	}

	public int getHasNotFlags() {
		return hasNotFlags;
	}

	public int getHasFlags2() {
		return hasFlags2;
	}

	public int getHasNotFlags2() {
		return hasNotFlags2;
	}

	/**
	 * Flag values are raw bit masks; toString prints them in hex, e.g. 5 becomes "0x5".
	 */
	public void setHasFlags(int hasFlags) {
		this.hasFlags = hasFlags;
	}

	public void setHasNotFlags(int hasNotFlags) {
		this.hasNotFlags = hasNotFlags;
	}

	public void setHasFlags2(int hasFlags2) {
		this.hasFlags2 = hasFlags2;
	}

	public void setHasNotFlags2(int hasNotFlags2) {
		this.hasNotFlags2 = hasNotFlags2;
	}

	@Override
	public String toString() {
		// Prints raw fields, not getters, so unset strings appear as "null" and nothing is lazily
		// initialized.
		return "[name=" + name + ", desc=" + desc + ", property=" + property + ", ldapProperty=" + ldapProperty + ", onlyUsers=" + onlyUsers
				+ ", onlyGroups=" + onlyGroups + ", users=" + (userIds != null ? Arrays.toString(userIds) : "null") + ", checkoutUsersZ="
				+ checkoutUsersZ + ", hasFlags=0x" + Integer.toHexString(hasFlags) + ", hasNotFlags=0x" + Integer.toHexString(hasNotFlags)
				+ ", hasFlags2=0x" + Integer.toHexString(hasFlags2) + ", hasNotFlags2=0x" + Integer.toHexString(hasNotFlags2) + "]";
	}
}
