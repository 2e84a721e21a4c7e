/*
 * Carries the outcome of combining two ACLs: two integer compare codes and four item arrays
 * (intersection, sum, difference, inverse difference), each paired with a string form. The string
 * getters turn null into "" and store it. The array getters return the field as it is, which may
 * be null. toString prints the codes and the four arrays through append but leaves out the string
 * forms.
 */
package de.brivetor.ix.client;

public class CombineAclResult {
	protected int compareCode;
	protected int compareIgnoreAccessCode;
	protected AclItem[] intersection;
	protected String intersectionAclStr;
	protected AclItem[] sum;
	protected String sumAclStr;
	protected AclItem[] difference;
	protected String differenceAclStr;
	protected AclItem[] inverseDifference;
	protected String inverseDifferenceAclStr;
	
	public CombineAclResult() { }
	
	public CombineAclResult( final CombineAclResult rhs )
	{
		this.compareCode = rhs.compareCode;
		this.compareIgnoreAccessCode = rhs.compareIgnoreAccessCode;
		// Array references are shared, not cloned, so changing an element through either object
		// shows in both.
		this.intersection = rhs.intersection;
		this.sum = rhs.sum;
		this.difference = rhs.difference;
		this.inverseDifference = rhs.inverseDifference;
		this.intersectionAclStr = rhs.intersectionAclStr;
		this.sumAclStr = rhs.sumAclStr;
		this.differenceAclStr = rhs.differenceAclStr;
		this.inverseDifferenceAclStr = rhs.inverseDifferenceAclStr;
	} 
	
	public int getCompareCode() { return compareCode; }
	public void setCompareCode( int compareCode ) {
		this.compareCode = compareCode;
	}
	
	/**
	 * Returns the stored array itself, or null when it was never set.
	 */
	public AclItem[] getIntersection() { return intersection; }
	public void setIntersection( AclItem[] intersection ) {
		this.intersection = intersection;
	}
	
	public AclItem[] getSum() { return sum; }
	public void setSum( AclItem[] sum ) {
		this.sum = sum;
	}
	
	public AclItem[] getDifference() { return difference; }
	public void setDifference( AclItem[] difference ) {
		this.difference = difference;
	}
	
	public int getCompareIgnoreAccessCode() { return compareIgnoreAccessCode; }
	public void setCompareIgnoreAccessCode( int compareIgnoreAccessCode ) {
		this.compareIgnoreAccessCode = compareIgnoreAccessCode;
	}
	
	public AclItem[] getInverseDifference() { return inverseDifference; }
	public void setInverseDifference( AclItem[] inverseDifference ) {
		this.inverseDifference = inverseDifference;
	}
	
	public String getIntersectionAclStr() {
		// As with the other string getters, the empty default is written back into the field, so
		// later calls return that same "".
		if( intersectionAclStr == null ) {
			intersectionAclStr = "";
		}
		return intersectionAclStr;
	}
	public void setIntersectionAclStr( String intersectionAclStr ) {
		this.intersectionAclStr = intersectionAclStr;
	}
	
	public String getSumAclStr() {
		if( sumAclStr == null ) {
			sumAclStr = "";
		}
		return sumAclStr;
	}
	public void setSumAclStr( String sumAclStr ) {
		this.sumAclStr = sumAclStr;
	}
	
	public String getDifferenceAclStr() {
		if( differenceAclStr == null ) {
			differenceAclStr = "";
		}
		return differenceAclStr;
	}
	public void setDifferenceAclStr( String differenceAclStr ) {
		this.differenceAclStr = differenceAclStr;
	}
	
	public String getInverseDifferenceAclStr() {
		if( inverseDifferenceAclStr == null ) {
			inverseDifferenceAclStr = "";
		}
		return inverseDifferenceAclStr;
	}
	public void setInverseDifferenceAclStr( String inverseDifferenceAclStr ) {
		this.inverseDifferenceAclStr = inverseDifferenceAclStr;
	}
	
	/**
	 * Writes "null" for a null array. Otherwise it writes "#", the count, and the items in
	 * brackets separated by commas: two items a and b give "#2[a,b]", and an empty array gives
	 * "#0[]".
	 */
	private void append( StringBuffer sbuf, AclItem[] acl)
	{
		if( acl == null )
			sbuf.append( "null" );
		else {
			sbuf.append( "#" ).append( acl.length );
			sbuf.append( "[" );
			for( int i = 0; i < acl.length; ++i ) {
				if( i != 0 )
					sbuf.append( "," );
				// Each item is rendered by StringBuffer.append(Object), which means its toString,
				// or "null" for a null element.
				sbuf.append( acl[i] );
			}
			sbuf.append( "]" );
		}
	}
	
	public String toString()
	{
		StringBuffer sbuf = new StringBuffer();
		// A fresh object prints
		// "[compareCode=0,compareIgnoreAccessCode=0,sum=null,intersection=null,difference=null,inverseDifference=null]".
		// Here sum comes before intersection, unlike the field order.
		sbuf.append( "[" ).append( "compareCode=" ).append( compareCode );
		sbuf.append( ",compareIgnoreAccessCode=" ).append( compareIgnoreAccessCode );
		sbuf.append( ",sum=" );
		append( sbuf, sum );
		sbuf.append( ",intersection=" );
		append( sbuf, intersection );
		sbuf.append( ",difference=" );
		append( sbuf, difference );
		sbuf.append( ",inverseDifference=" );
		append( sbuf, inverseDifference );
		sbuf.append( "]" );
		return sbuf.toString();
	}
	
}
