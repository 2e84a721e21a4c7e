package de.brivetor.ix.data;

// keyword ids in Java:
// might contain separator to separate between groupid, orderid
// Convert strings to keyword Ids with this class
public class KeywordId {

	/**
	 * Separates groupid from orderid in the string form of an id.
	 */
	public static final String KWID_GROUP_ORDER_DELIM = "\u00B6";

	// the keyword id as string
	private String id;

	/**
	 * Defines the root element inside Swl table.
	 * This corresponds to DB column SWL.GROUPID
	 */
	public String groupId;
	/**
	 * The orderId is the path to a sub ordering of the rootId. Format ".[A-Z][A-Z]."
	 * This corresponds to DB column SWL.ORDERID
	 */
	public String orderId;

	public KeywordId(String id) {
		parseId(id);
	}
	/**
	 * Null parts become empty. With no orderid, the id is the groupid alone, which is a root.
	 */
	public KeywordId(String group, String order) {
		groupId = group != null ? group : "";
		orderId = order != null ? order : "";
		if (orderId.length() != 0) {
			id = groupId + KeywordId.KWID_GROUP_ORDER_DELIM + orderId;
		} else {
			id = groupId;
		}
	}
	public String getId () {
		return id;
	}

	public int hashCode() {
		return id.hashCode();
	}

	public boolean equals(Object obj) {
		if (obj instanceof KeywordId) {
			KeywordId ki = (KeywordId)obj;
			return id.equals(ki.id);
		}
		return false;
	}

	private void parseId (String value) {
		if (value == null || value.length() == 0) {
			groupId = "";
			orderId = "";
			id = "";
		} else {
			// Split at the last delimiter, so a groupid may itself contain the delimiter.
			int p = value.lastIndexOf(KeywordId.KWID_GROUP_ORDER_DELIM);
			groupId = p >= 0 ? value.substring(0, p) : value;
			orderId = p >= 0 ? value.substring(p+1) : "";
			id = value;
		}
	}
	
	/**
	 * Check a given order id if it is valid.
	 * @param orderId Order ID
	 * @return True if the order id is valid, false otherwise
	 */
	public boolean checkOrderId (String orderId) {
		if (orderId.length() == 0) {
			// If orderid is empty, it is always valid
			return true;
		}
		if (!orderId.startsWith(".")) {
			return false;
		}
		// length of orderid after the dot must be even (2*n)
		if (orderId.length() < 3 || (orderId.length() - 1) % 2 != 0) {
			return false;
		}
		// Only the first pair of characters is checked
		char c1 = orderId.charAt(1);
		char c2 = orderId.charAt(2);
		if (c1 >= 'A' && c1 <= 'Z') {
			if (c2 >= 'A' && c2 <= 'Z') {
				return true;
			}
			return false;
		} 
		return false;
	}

	/**
	 * Check if keyword id is valid. Throw an exception if not.
	 * @return true if the keyword id is valid.
	 */
	public boolean checkValid(boolean throwEx) {
		if (groupId.length() == 0) {
			if (throwEx) {
				throw new IllegalArgumentException("Invalid keyword ID, no groupid information");
			}
			return false;
		}
		if (!checkOrderId(orderId)) {
			if (throwEx) {
				throw new IllegalArgumentException("Invalid keyword ID, invalid orderid information, orderid=" + orderId);
			}
			return false;
		}
		return true;
	}
	
	// the keyword id as string
	public String toString() {
		String s = "";
		if (id != null) {
			s = id;
		} else {
			if (groupId != null) {
				s += groupId;
			}
			if (orderId != null) {
				s += orderId;
			}
		}
		return s;
	}

	public KeywordId parent() {
		if (orderId == null || orderId.length() == 0) {
			return null;
		}
		// Drops the last pair. A first-level orderid such as ".AB" has the root as parent, with an
		// empty orderid. ".ABCD" gives ".AB".
		String parentOrderId = orderId.length() > 3 ? orderId.substring(0, orderId.length()-2) : "";
		return new KeywordId(groupId, parentOrderId);
	}

	public KeywordId child(int orderNo) {
		// Two letters in base 26. For example orderNo 27 gives "BB" and 0 gives "AA". Values of
		// 676 and above wrap the first letter.
		char c2 = (char)('A' + orderNo%26);
		orderNo = orderNo / 26;
		char c1 = (char)('A' + orderNo%26);
		StringBuilder childOrderId = new StringBuilder();
		childOrderId.append(isRoot() ? "." : orderId);
		childOrderId.append(c1).append(c2);
		return new KeywordId(groupId, childOrderId.toString());
	}
	
	public boolean isRoot() {
		return orderId == null || orderId.length() == 0;
	}
	
}
