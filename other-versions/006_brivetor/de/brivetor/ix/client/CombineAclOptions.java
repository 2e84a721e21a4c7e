/*
 * Holds the two ACL strings to be combined; the getters turn null into "" and store it.
 */
package de.brivetor.ix.client;

public class CombineAclOptions {
	protected String lhsAclStr;
	protected String rhsAclStr;
	
	public CombineAclOptions() { }
	
	public CombineAclOptions( final CombineAclOptions rhs )
	{
		this.lhsAclStr = rhs.lhsAclStr;
		this.rhsAclStr = rhs.rhsAclStr;
	} 
	
	public String getLhsAclStr() {
		if( lhsAclStr == null ) {
			lhsAclStr = "";
		}
		return lhsAclStr;
	}
	public void setLhsAclStr( String lhsAclStr ) {
		this.lhsAclStr = lhsAclStr;
	}
	
	public String getRhsAclStr() {
		if( rhsAclStr == null ) {
			rhsAclStr = "";
		}
		return rhsAclStr;
	}
	public void setRhsAclStr( String rhsAclStr ) {
		this.rhsAclStr = rhsAclStr;
	}
	
	public String toString()
	{
		StringBuffer sbuf = new StringBuffer();
		// Reads the raw fields, not the getters, so unset values print as null: a fresh object
		// gives "[null,null]".
		sbuf.append( "[" ).append( lhsAclStr ).append( "," ).append( rhsAclStr ).append( "]" );
		return sbuf.toString();
	}
	
}
