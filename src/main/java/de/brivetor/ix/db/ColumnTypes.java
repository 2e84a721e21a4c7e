/*
 * Holds the column type names each supported engine uses for ints, floats and text, so type text
 * can be chosen per engine. The constructor is private, so only the four fixed instances exist.
 * DB2 and PostgreSQL use the same names for unicode and plain text.
 */
package de.brivetor.ix.db;

public class ColumnTypes 
{
	public final String intType;
	public final String longType;
	public final String floatType;
	public final String doubleType;
	public final String varchar;
	public final String nvarchar;
	public final String varchar_max;
	public final String nvarchar_max;
	
	
	public static final ColumnTypes ORACLE = new ColumnTypes( "number(10,0)", 
															  "number(20,0)", 
															  "BINARY_FLOAT",
															  "BINARY_DOUBLE",
															  "varchar2", 
															  "nvarchar2",
															  "varchar2(4000)",
															  "nvarchar2(4000)" );
	public static final ColumnTypes MSSQL = new ColumnTypes( "int", 
															 "bigint", 
															 "real",
															 "float",
															 "varchar", 
															 "nvarchar", 
															 "varchar(max)", 
															 "nvarchar(max)" );
	public static final ColumnTypes DB2 = new ColumnTypes( "int", 
														   "bigint", 
														   "real",
														   "double",
														   "varchar", 
														   "varchar",
														   "varchar(4000)",
														   "varchar(4000)" );
	public static final ColumnTypes PGSQL = new ColumnTypes( "int", 
														   "bigint", 
														   "float4",
														   "float8",
														   "varchar", 
														   "varchar",
														   "varchar",
														   "varchar" );	
	
	/**
	 * Integer.MAX_VALUE selects the engine's unbounded form: (MAX_VALUE, true) gives
	 * "nvarchar(max)" on MSSQL and "nvarchar2(4000)" on Oracle. Any other max is appended in
	 * parentheses, so (50, false) on PostgreSQL gives "varchar(50)".
	 */
	public String getVarcharType( int max, boolean unicode ) 
	{
		if( max == Integer.MAX_VALUE ) {
			return unicode 
				 ? nvarchar_max
				 : varchar_max;
		}
		return ( unicode ? nvarchar : varchar ) + "(" + max + ")";
	}
	
	private ColumnTypes( String intType, 
					     String longType, 
						 String floatType, 
						 String doubleType, 
						 String varchar, 
						 String nvarchar,
						 String varchar_max,
						 String nvarchar_max )
	{
		this.intType = intType;
		this.longType = longType;
		this.floatType = floatType;
		this.doubleType = doubleType;
		this.varchar = varchar;
		this.nvarchar = nvarchar;
		this.varchar_max = varchar_max;
		this.nvarchar_max = nvarchar_max;
	}	
}
