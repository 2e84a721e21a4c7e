/*
 * Holds the ACL changes for one processing request as four pairs, each an AclItem array plus a
 * String, named add, and, set and sub. The copy constructor gives the copy its own arrays and
 * AclItem objects and shares the Strings, which cannot change. Each String getter turns a null
 * field into "" and stores it, so a field that starts as null is no longer null after its getter
 * runs. toString reads the fields directly, so it can print "null" before a getter has run and ""
 * after.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

//===================================================================================
// ACL processing parameters
//===================================================================================

public class ProcessAcl extends ValueClass implements Serializable {

	private static final long serialVersionUID = 1L;

	public ProcessAcl() {}

	/**
	 * rhs must not be null. Because the arrays are copied item by item, editing an item in the
	 * copy leaves rhs unchanged.
	 */
	public ProcessAcl(ProcessAcl rhs) {
		addAclItems = cloneAclItemArray(rhs.addAclItems);
		andAclItems = cloneAclItemArray(rhs.andAclItems);
		setAclItems = cloneAclItemArray(rhs.setAclItems);
		subAclItems = cloneAclItemArray(rhs.subAclItems);
		addAcl = rhs.addAcl;
		andAcl = rhs.andAcl;
		setAcl = rhs.setAcl;
		subAcl = rhs.subAcl;		
	}
	
	/**
	 * A null array stays null and an empty array gives a new empty array. Otherwise each element
	 * goes through the AclItem copy constructor, so the result shares no items with the input.
	 */
	private static AclItem[] cloneAclItemArray( AclItem[] lhs ) {
		if( lhs == null ) {
			return null;
		}
		AclItem[] rhs = new AclItem[lhs.length];
		for( int i = 0; i < lhs.length; ++i ) {
			rhs[i] = new AclItem( lhs[i] );
		}
		return rhs;		
	}
	
	public AclItem[] getAddAclItems() {
		return addAclItems;
	}

	public void setAddAclItems(AclItem[] addAclItems) {
		this.addAclItems = addAclItems;
	}

	public AclItem[] getAndAclItems() {
		return andAclItems;
	}

	public void setAndAclItems(AclItem[] andAclItems) {
		this.andAclItems = andAclItems;
	}

	public AclItem[] getSetAclItems() {
		return setAclItems;
	}

	public void setSetAclItems(AclItem[] setAclItems) {
		this.setAclItems = setAclItems;
	}

	public AclItem[] getSubAclItems() {
		return subAclItems;
	}

	public void setSubAclItems(AclItem[] subAclItems) {
		this.subAclItems = subAclItems;
	}

	/**
	 * Joins the items' toString output with commas and adds no comma at the end; two items a and b
	 * give "a,b". A null array gives "null", and a null element throws NullPointerException.
	 */
	private static StringBuilder toStringOneMember( AclItem[] items ) {

		StringBuilder retval = new StringBuilder();
		if( items == null ) {
			retval.append( "null" );
		} else {
			for( int i = 0; i < items.length; ++i ) {
				retval.append( items[i].toString() );
				if( i < items.length - 1 ) {
					retval.append( "," );
				}
			}
		}
		return retval;
	}
	
	/**
	 * Writing "" back into the field means later calls and toString see "" instead of null.
	 */
	public String getAddAcl() {
		if( addAcl == null )
			addAcl = "";
		return addAcl;
	}

	public void setAddAcl( String addAcl ) {
		this.addAcl = addAcl;
	}

	public String getSubAcl() {
		if( subAcl == null )
			subAcl = "";
		return subAcl;
	}

	public void setSubAcl( String subAcl ) {
		this.subAcl = subAcl;
	}

	public String getAndAcl() {
		if( andAcl == null )
			andAcl = "";
		return andAcl;
	}

	public void setAndAcl( String andAcl ) {
		this.andAcl = andAcl;
	}

	public String getSetAcl() {
		if( setAcl == null )
			setAcl = "";
		return setAcl;
	}

	public void setSetAcl( String setAcl ) {
		this.setAcl = setAcl;
	}

// --- members ---

	protected AclItem[] addAclItems;
	protected AclItem[] andAclItems;
	protected AclItem[] setAclItems;
	protected AclItem[] subAclItems;
	protected String addAcl;
	protected String subAcl;
	protected String andAcl;
	protected String setAcl;

// --- methods ---

	@Override
	public String toString() {
		// With every field unset the result is
		// "[addAclItems={null},addAcl=null,andAclItems={null},andAcl=null,...,subAcl=null]".
		StringBuilder retval = new StringBuilder();
		retval.append("[");
		retval.append( "addAclItems={" ).append( toStringOneMember( addAclItems ) ).append( "}," );
		retval.append( "addAcl=" ).append( addAcl ).append( "," );
		retval.append( "andAclItems={" ).append( toStringOneMember( andAclItems ) ).append( "}," );
		retval.append( "andAcl=" ).append( andAcl ).append( "," );
		retval.append( "setAclItems={" ).append( toStringOneMember( setAclItems ) ).append( "}," );
		retval.append( "setAcl=" ).append( setAcl ).append( "," );
		retval.append( "subAclItems={" ).append( toStringOneMember( subAclItems ) ).append( "}," );
		retval.append( "subAcl=" ).append( subAcl ).append( "]" );
		return retval.toString();
	}
}
