/*
 * Holds one color entry (RGB value, id, name, guid, timestamp string, deleted flag) and records
 * which fields were set in the inherited changedMembers bits. Each setter ORs in its own
 * ColorDataC bit, so a reader of changedMembers can tell fields that were set from untouched
 * defaults.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class ColorData extends ValueClass implements Serializable {
	private static final long serialVersionUID = 1L;
	protected int RGB;
	protected int id;
	protected String name;
	protected String guid;
    protected String TStamp;
	protected boolean deleted;
	
	public ColorData() { }
	
	public ColorData( final ColorData rhs )
	{
		// The change bits are copied as well, so the copy reports the same set fields as rhs.
		this.changedMembers = rhs.changedMembers;
		this.RGB = rhs.RGB;
		this.id = rhs.id;
		this.name = rhs.name;
		this.guid = rhs.guid;
        this.TStamp = rhs.TStamp;
		this.deleted = rhs.deleted;
	}
	
	public int getRGB() { return RGB; }
	public void setRGB( int RGB ) {
		this.RGB = RGB;
		changedMembers |= ColorDataC.mbRGB;
	}
	
	public int getId() { return id; }
	public void setId( int id ) {
		this.id = id;
		changedMembers |= ColorDataC.mbId;
	}
	
	public String getName() {
		// A null name is replaced by "" in the field itself, so this getter never returns null;
		// the other string getters behave the same way.
		if( name == null ) {
			name = "";
		}
		return name;
	}
	public void setName( String name ) {
		this.name = name;
		changedMembers |= ColorDataC.mbName;
	}
	
	public String getGuid() {
		if( guid == null ) {
			guid = "";
		}
		return guid;
	}
	public void setGuid( String guid ) {
		this.guid = guid;
		changedMembers |= ColorDataC.mbGuid;
	}
    
    public String getTStamp() {
		if( TStamp == null ) {
			TStamp = "";
		}
		return TStamp;
	}
	public void setTStamp( String TStamp ) {
		this.TStamp = TStamp;
		changedMembers |= ColorDataC.mbTStamp;
	}
	
	public boolean isDeleted() { return deleted; }
	public void setDeleted( boolean deleted ) {
		this.deleted = deleted;
		changedMembers |= ColorDataC.mbDeleted;
	}
	
	public String toString() { return String.valueOf( id ); }
	
}
