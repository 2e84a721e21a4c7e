/*
 * Lock mode codes and their names; toString matches exact values only, so a combination such as 3
 * gives UNKNOWN.
 */
package de.brivetor.ix.db;

public class DBLock
{
	public static final int NO = 0;
	public static final int YES = 1;
	public static final int FORCE = 2;
	public static final int IF_FREE = 4;
	
	
	public static String toString( long v )
	{
		if( v == NO ) return "NO";
		if( v == YES ) return "YES";
		if( v == FORCE ) return "FORCE";
		if( v == IF_FREE ) return "IF_FREE";	
		return "UNKNOWN";
	}
}
