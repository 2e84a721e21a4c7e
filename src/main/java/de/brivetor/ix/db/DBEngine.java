/*
 * A fixed set of engine identifiers compared by reference, as ColumnProperties does with ==. The
 * package-private constructor limits new instances to this package.
 */
package de.brivetor.ix.db;

public class DBEngine
{
	private static final long serialVersionUID = 2132787155L;

	// database engines

	public final static DBEngine MSSQL = new DBEngine( "MSSQL" );
	public final static DBEngine ORACLE = new DBEngine( "ORACLE" );
	public final static DBEngine DB2 = new DBEngine( "DB2" );
	public final static DBEngine MAXDB = new DBEngine( "MAXDB" );
	public final static DBEngine MYSQL = new DBEngine( "MYSQL" );
	public final static DBEngine PGSQL = new DBEngine( "PGSQL" );
	
	
	public String engineName;
	
	DBEngine( String engineName )
	{
		this.engineName = engineName;
	}

	public String toString()
	{
		return engineName;
	}	
		
		
}
