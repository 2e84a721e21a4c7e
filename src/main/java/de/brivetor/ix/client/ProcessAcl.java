package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Describes an access-rights change: rights to add, subtract, intersect ("and") or set, each given
 * both as an AclItem array and as a string.
 */
public class ProcessAcl extends ValueClass implements Serializable {

	private static final long serialVersionUID = 1L;

	protected AclItem [] addAclItems;
    protected AclItem [] andAclItems;
    protected AclItem [] setAclItems;
    protected AclItem [] subAclItems;
	protected String addAcl;
	protected String subAcl;
	protected String andAcl;
	protected String setAcl;
	
	public ProcessAcl() {
		super();
	}

	/**
	 * Deep copy: each array gets fresh AclItem copies, so changing the copy's items leaves obj
	 * unchanged. Strings are shared, which is fine because they are immutable. obj must not be
	 * null.
	 */
	public ProcessAcl(ProcessAcl obj) {
		super();
		this.addAclItems = cloneAclItemArray(obj.addAclItems);
		this.andAclItems = cloneAclItemArray(obj.andAclItems);
		this.setAclItems = cloneAclItemArray(obj.setAclItems);
		this.subAclItems = cloneAclItemArray(obj.subAclItems);
		this.addAcl = obj.addAcl;
		this.andAcl = obj.andAcl;
		this.setAcl = obj.setAcl;
		this.subAcl = obj.subAcl;
	}

	/**
	 * A null array stays null rather than turning into an empty array, so "not given" is kept
	 * separate from "given but empty". A null element would fail inside the AclItem copy
	 * constructor.
	 */
	private static AclItem [] cloneAclItemArray (AclItem [] obj) {
		if (obj == null) {
			return null;
		}
		AclItem lhs [] = new AclItem [obj.length];
		for (int i = 0; i < obj.length; i++) {
			lhs [i] = new AclItem (obj[i]);
		}
		return lhs;
	}

    /*
	 * Function getAddAclItems; Liest die Rechte zum Hinzufügen
	 * 
	 * @return AclItem []: Hinzuzufügende Rechte
	 */
    public AclItem [] getAddAclItems() {
		// Returns the stored array itself, and the setters store the caller's array as it is.
		// Changes by the caller show up here.
		return addAclItems;
	}
	/*
	 * Function setAddAclItems; Setzt die Rechte zum Hinzufügen
	 */
	public void setAddAclItems(AclItem [] addAclItems) {
		this.addAclItems = addAclItems;
	}
	/*
	 * Function getAndAclItems; Liest die Rechte zum Ändern
	 * 
	 * @return AclItem []: Zu ändernde Rechte
	 */
    public AclItem [] getAndAclItems() {
		return andAclItems;
	}
	/*
	 * Function setAndAclItems; Setzt die Rechte zum Ändern
	 */
	public void setAndAclItems(AclItem [] andAclItems) {
		this.andAclItems = andAclItems;
	}
	/*
	 * Function getSetAclItems; Liest die Rechte zum Setzen
	 * 
	 * @return AclItem []: Zu setzende Rechte
	 */
    public AclItem [] getSetAclItems() {
		return setAclItems;
	}
	/*
	 * Function setSetAclItems; Setzt die Rechte zum Setzen
	 */
	public void setSetAclItems(AclItem [] setAclItems) {
		this.setAclItems = setAclItems;
	}
	/*
	 * Function getSubAclItems; Liest die Rechte zum Entfernen
	 * 
	 * @return AclItem []: Zu entfernenden Rechte
	 */
    public AclItem [] getSubAclItems() {
		return subAclItems;
	}
	/*
	 * Function setSubAclItems; Setzt die Rechte zum Entfernen
	 */
	public void setSubAclItems(AclItem [] subAclItems) {
		this.subAclItems = subAclItems;
	}

    /*
	 * Function toStringOneMember; liefert einen String für ein Member
	 * 
	 * @return	StringBuffer	Ausgabe für ein Member
	 */
	private static StringBuffer toStringOneMember ( AclItem [] items ) {
		// A null array prints "null" and an empty array prints nothing. A null element would throw
		// here.
		StringBuffer retval = new StringBuffer ();
		if (items == null) {
			retval.append ("null");
		} else {
			for (int i = 0; i < items.length; i++) {
				retval.append (items[i].toString ());
				if (i < items.length - 1) {
					retval.append (",");
				}
			}
		}
		return retval;
	}

	/**
	 * A missing ACL string reads as "" and the field is set to it.
	 */
	public String getAddAcl() {
		if (addAcl == null) {
			addAcl = "";
		}
		return addAcl;
	}
	public void setAddAcl(String addAcl) {
		this.addAcl = addAcl;
	}
	public String getSubAcl() {
		if (subAcl == null) {
			subAcl = "";
		}
		return subAcl;
	}
	public void setSubAcl(String subAcl) {
		this.subAcl = subAcl;
	}
	public String getAndAcl() {
		if (andAcl == null) {
			andAcl = "";
		}
		return andAcl;
	}
	public void setAndAcl(String andAcl) {
		this.andAcl = andAcl;
	}
	public String getSetAcl() {
		if (setAcl == null) {
			setAcl = "";
		}
		return setAcl;
	}
	public void setSetAcl(String setAcl) {
		this.setAcl = setAcl;
	}

	/*
	 * @see de.brivetor.ix.client.ValueClass#toString()
	 */
	@Override
	public String toString () {
		// Prints each item array next to its string form in the order add, and, set, sub. The raw
		// strings print "null" when unset.
		StringBuffer retval = new StringBuffer ();
		retval.append ("[");

	    retval.append ("addAclItems={").append(toStringOneMember(addAclItems)).append ("},");
	    retval.append ("addAcl=").append(addAcl).append (",");

	    retval.append ("andAclItems={").append(toStringOneMember(andAclItems)).append ("},");
		retval.append ("andAcl=").append(andAcl).append (",");

	    retval.append ("setAclItems={").append(toStringOneMember(setAclItems)).append ("},");
	    retval.append ("setAcl=").append(setAcl).append (",");

	    retval.append ("subAclItems={").append(toStringOneMember(subAclItems)).append ("},");
	    retval.append ("subAcl=").append(subAcl).append ("]");

		return retval.toString ();
	} 
}
