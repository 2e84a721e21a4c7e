package eu.fenvatia.elo.easyapi;

/**
 * One ACL entry of a structure element: whether it names a "user" or a "group", the user or group
 * (name, ID or an expression giving one), the rights, and an optional condition expression under
 * which the entry applies.
 */
public class ELOStructureElementAclItem {
	/**
	 * All four fields start as null, and this class declares no setters for them.
	 */
	private String itemType = null;
	private String userOrGroupId = null;
	private String rights = null;
	private String condition = null;

	public String getItemType() {
		return itemType;
	}

	public String getUserOrGroupId() {
		return userOrGroupId;
	}

	public String getRights() {
		return rights;
	}

	public String getCondition() {
		return condition;
	}
}
