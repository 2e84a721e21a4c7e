/*
 * Holds four optional lists of IdName entries, named add, and, set and sub, that one request
 * applies to replication sets. The copy constructor copies each list item by item so the copy
 * shares no IdName objects with the source. toString prints all four lists in a fixed order.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class ProcessReplSet extends ValueClass implements Serializable {

	private static final long serialVersionUID = 1L;

	public ProcessReplSet() {}

	/**
	 * rhs must not be null. Each array is copied separately, so a null list in rhs stays null
	 * here.
	 */
	public ProcessReplSet(ProcessReplSet rhs) {
		addReplSets = internalCloneIdNameArray( rhs.addReplSets );
		andReplSets = internalCloneIdNameArray( rhs.andReplSets );
		setReplSets = internalCloneIdNameArray( rhs.setReplSets );
		subReplSets = internalCloneIdNameArray( rhs.subReplSets );		
	}
	
	/**
	 * A null array stays null and an empty one gives an empty array. Otherwise each entry is
	 * rebuilt with the IdName copy constructor.
	 */
	private static IdName[] internalCloneIdNameArray( IdName[] rhs ) {
		if( rhs == null ) {
			return null;
		}
		IdName[] lhs = new IdName[rhs.length];
		for( int i = 0; i < rhs.length; i++ ) {
			lhs[i] = new IdName(rhs[i]);
		}
		return lhs;
	}

	public IdName[] getAddReplSets() {
		return addReplSets;
	}

	public void setAddReplSets(IdName[] addReplSets) {
		this.addReplSets = addReplSets;
	}

	public IdName[] getAndReplSets() {
		return andReplSets;
	}

	public void setAndReplSets(IdName[] andReplSets) {
		this.andReplSets = andReplSets;
	}

	public IdName[] getSetReplSets() {
		return setReplSets;
	}

	public void setSetReplSets(IdName[] setReplSets) {
		this.setReplSets = setReplSets;
	}

	public IdName[] getSubReplSets() {
		return subReplSets;
	}

	public void setSubReplSets(IdName[] subReplSets) {
		this.subReplSets = subReplSets;
	}

	// --- members ---

	protected IdName[] addReplSets;
	protected IdName[] andReplSets;
	protected IdName[] setReplSets;
	protected IdName[] subReplSets;
	// --- constructors & helpers ---

	private StringBuilder toStringOneMember( IdName[] items ) {

		// Joins the items' toString output with commas and no trailing comma. A null array gives
		// "null", and a null entry throws NullPointerException.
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
	
	// --- overrides


	@Override
	public String toString() {

		StringBuilder retval = new StringBuilder();

		// Prints sub first, then add, and, set, which is not the field order. With nothing set the
		// result is "subReplSets={null}, addReplSets={null}, andReplSets={null},
		// setReplSets={null}".
		retval.append( "subReplSets={" ).append( toStringOneMember( subReplSets ) ).append( "}, " );
		retval.append( "addReplSets={" ).append( toStringOneMember( addReplSets ) ).append( "}, " );
		retval.append( "andReplSets={" ).append( toStringOneMember( andReplSets ) ).append( "}, " );
		retval.append( "setReplSets={" ).append( toStringOneMember( setReplSets ) ).append( "}" );

		return retval.toString();
	}
}
