/*
 * Describes one link between a parent id and an object id, with an ordinal, a status, a time stamp
 * and a guid. Each setter also sets one bit in changedMembers, which records which members were
 * assigned since construction. The no-argument constructor sets no bits.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class Relation extends ValueClass implements Serializable {

	private static final long serialVersionUID = 1L;

	public Relation() {}

	/**
	 * Copies changedMembers along with the values, so the copy reports the same changed members as
	 * rhs.
	 */
	public Relation(Relation rhs) {
		changedMembers = rhs.changedMembers;
		parentId = rhs.parentId;
		objId = rhs.objId;
		ordinal = rhs.ordinal;
		status = rhs.status;
		tStamp = rhs.tStamp;
		guid = rhs.guid;
	}
	
	public int getObjId() {
		return objId;
	}

	public void setObjId( int objId ) {
		this.objId = objId;
		// The bit positions are parentId 0, objId 1, ordinal 2, status 3, tStamp 4 and guid 5.
		// Calling setObjId and then setStatus leaves 2|8 = 10 in changedMembers.
		this.changedMembers |= (1 << 1);
	}

	public int getOrdinal() {
		return ordinal;
	}

	public void setOrdinal( int ordinal ) {
		this.ordinal = ordinal;
		this.changedMembers |= (1 << 2);
	}

	public int getParentId() {
		return parentId;
	}

	public void setParentId( int parentId ) {
		this.parentId = parentId;
		this.changedMembers |= (1 << 0);
	}

	public int getStatus() {
		return status;
	}

	public void setStatus( int status ) {
		this.status = status;
		this.changedMembers |= (1 << 3);
	}

	public String getTStamp() {
		if( tStamp == null )
			tStamp = "";
		return tStamp;
	}

	public void setTStamp( String tStamp ) {
		this.tStamp = tStamp;
		this.changedMembers |= (1 << 4);
	}

	public String getGuid() {
		if( guid == null )
			guid = "";
		return guid;
	}

	public void setGuid( String guid ) {
		this.guid = guid;
		this.changedMembers |= (1 << 5);
	}

// --- members ---

	protected int parentId;
	protected int objId;
	protected int ordinal;
	protected int status;
	protected String tStamp;
	protected String guid;

// --- overrides

	@Override
	public String toString() {
		// Prints "[parentId,objId]" and adds ",del" when status is not 0. For example, parent 5,
		// object 12 and status 1 give "[5,12,del]".
		StringBuilder sbuf = new StringBuilder();
		sbuf.append( "[" ).append( getParentId() ).append( "," ).append( getObjId() );
		if( getStatus() != 0 )
			sbuf.append( ",del" );
		sbuf.append( "]" );
		return sbuf.toString();
	}
	
}
