/*
 * Wraps an IX client Keyword and adds change-tracking state that the wrapped object does not hold:
 * modified and deleted flags, a group name and a timestamp. Id, text and the add flag are read and
 * written straight through to the inner Keyword. The children collection is built once, from the
 * inner keyword's children, when the object is constructed.
 */
package eu.fenvatia.elo.easyapi;

import de.brivetor.ix.client.Keyword;

/**
 * Keyword that provides changetracking features
 *
 */
public class ELOKeyword {
	private Keyword innerKeyword = null;
	private ELOKeywordCollection children = null;
	private String groupName = "";
	private boolean isModified = false;
	private boolean isDeleted = false;
	private String timeStamp = "";
	
	/**
	 * Gives the new inner keyword an empty child array so that a children collection also exists
	 * for a fresh keyword.
	 */
	public ELOKeyword() {
		this.innerKeyword = new Keyword();
		innerKeyword.setChildren(new Keyword[0]);
		if(innerKeyword.getChildren() != null) {
			children = new ELOKeywordCollection(innerKeyword.getChildren());
		}
	}
	
	public ELOKeyword(Keyword innerKeyword) {
		this.innerKeyword = innerKeyword;
		if(innerKeyword.getChildren() != null) {
			children = new ELOKeywordCollection(innerKeyword.getChildren());
		}
	}
	
	/**
	 * Prefixes the text with "+" when the add flag is set and "!" otherwise, so the text "Invoice"
	 * with add true yields "+Invoice".
	 */
	public String getDBText() {
		String ret = "";
		String oper = "!";
		if(isAdd()) {
			oper = "+";
		}
		ret = oper + getText();
		return ret;
	}
	
	public boolean isAdd() {
		return innerKeyword.isAdd();
	}
	
	public void setAdd(boolean add) {
		innerKeyword.setAdd(add);
	}
	
	public Keyword getInnerKeyword() {
		return innerKeyword;
	}

	/**
	 * Swaps only the inner keyword; the children collection built earlier is kept as it is.
	 */
	public void setInnerKeyword(Keyword innerKeyword) {
		this.innerKeyword = innerKeyword;
	}

	public ELOKeywordCollection getChildren() {
		return children;
	}

	public void setChildren(ELOKeywordCollection children) {
		this.children = children;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public boolean isModified() {
		return isModified;
	}

	public void setIsModified(boolean isModified) {
		this.isModified = isModified;
	}

	public boolean isDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(boolean isDeleted) {
		this.isDeleted = isDeleted;
	}

	public String getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}

	public String getId() {
		return innerKeyword.getId();
	}

	public void setId(String id) {
		innerKeyword.setId(id);
	}

	public String getText() {
		return innerKeyword.getText();
	}

	public void setText(String text) {
		innerKeyword.setText(text);
	}
	
	public String toString() {
		return innerKeyword.getText();
	}
}
