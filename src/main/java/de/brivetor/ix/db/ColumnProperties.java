/*
 * Describes one database column (table, column, type, size, nullability, default, unicode flag)
 * and loads every column from the engine's catalog. readColumnLengths picks a catalog query by
 * engine and runs it. It normalizes each row the way that engine needs, builds a ColumnProperties
 * and stores it under its "table.column" key. Table, column and type are lower-cased on
 * construction, so the static getMapKey gives the same keys as the returned map for lookups.
 */
package de.brivetor.ix.db;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ColumnProperties 
{
	private static final long serialVersionUID = 98418022L;
	protected String tableName;
	protected String columnName;
	protected String type;
	protected int size;
	protected boolean unicode;
	protected boolean nullable;
	protected String defaultValue;
	
	
	public String toString()
	{
		StringBuilder sbuf = new StringBuilder();
		sbuf  .append( "[" ).append( tableName ) 
			  .append( "," ).append( columnName ) 
			  .append( "," ).append( type ) 
			  .append( "," ).append( size )
			  .append( "," ).append( unicode )
			  .append( "]" );
		return sbuf.toString();
	}
	
	public ColumnProperties( String tableName, String columnName, String type, int size )
	{
		this(tableName, columnName, type, size, false, null);
	}
	
	public ColumnProperties( String tableName, String columnName, String type, int size, boolean nullable, String defaultValue )
	{
		this.tableName = tableName.toLowerCase();
		this.columnName = trimColName( columnName );
		this.type = type.toLowerCase();
		this.size = size;
		this.nullable = nullable;
		this.defaultValue = defaultValue;
		// Unicode comes from the lower-cased type prefix, so "NVARCHAR", "nchar" and Oracle's
		// "nvarchar2" count as unicode while "varchar" does not.
		this.unicode =  this.type.startsWith( "nvarchar" )
					 || this.type.startsWith( "ntext" )
					 || this.type.startsWith( "nchar" );
	}	
	
	/**
	 * Takes the unicode flag as given instead of deriving it from the type prefix, which is the
	 * path the DB2 branch uses.
	 */
	public ColumnProperties( String tableName, String columnName, String type, int size, boolean nullable, String defaultValue, boolean unicode )
	{
		this.tableName = tableName.toLowerCase();
		this.columnName = trimColName( columnName );
		this.type = type.toLowerCase();
		this.size = size;
		this.nullable = nullable;
		this.defaultValue = defaultValue;
		this.unicode = unicode;
	}
	
	public static String getMapKey( String tableName, String columnName )
	{
		return tableName.toLowerCase() + "." + trimColName( columnName );
	}
	
	/**
	 * Keeps only the text after the last dot, lower-cased and trimmed: "dbo.Orders.Name" gives
	 * "name". A name without a dot gives index -1, and substring(0) keeps it whole.
	 */
	public static String trimColName( String columnName )
	{
		// handle column names with dots
		
		String name = columnName.toLowerCase();
		int dot = name.lastIndexOf( "." );
		if( dot == 0 ) {
			return name.trim();
		} else {
			return name.substring( dot + 1 ).trim();
		}
	}
	
	public String getMapKey()
	{
		return tableName + "." + columnName;
	}
		
	public static Map<String, ColumnProperties> readColumnLengths( DBConnection db ) throws SQLException
	{
		if( log.isDebugEnabled() ) {
			log.debug( "readcolumnLengths(" );
		}
		
		DBWhere cmd = new DBWhere( db );
		
		// Oracle and DB2 filter by the upper-cased arcName schema, while the MSSQL and PostgreSQL
		// queries read all of INFORMATION_SCHEMA.COLUMNS; MAXDB, MYSQL and any other engine throw
		// before a query runs.
		if( db.m_Params.engine == DBEngine.ORACLE ) {
			cmd.add( "select table_name, column_name, data_type, char_length," +
					 "DATA_DEFAULT,NULLABLE " +
					 "from all_tab_columns where owner=?",
					 new WString( db.m_Params.arcName.toUpperCase(), true ));
		}
		else if( db.m_Params.engine == DBEngine.MAXDB ) {
			throw new IllegalStateException( "not tested" );
		}
		else if( db.m_Params.engine == DBEngine.MSSQL ) 
		{
			cmd.add( "select TABLE_NAME, COLUMN_NAME, DATA_TYPE, CHARACTER_MAXIMUM_LENGTH, COLUMN_DEFAULT, IS_NULLABLE " +
					 "from INFORMATION_SCHEMA.COLUMNS" );
		} 
		else if( db.m_Params.engine == DBEngine.PGSQL ) { 
			cmd.add( "select TABLE_NAME, COLUMN_NAME, DATA_TYPE, CHARACTER_MAXIMUM_LENGTH, COLUMN_DEFAULT, IS_NULLABLE " +
					 "from INFORMATION_SCHEMA.COLUMNS" );
		}
		else if( db.m_Params.engine == DBEngine.DB2 )
		{
			cmd.add( "select TABLE_NAME, COLUMN_NAME, DATA_TYPE, CHARACTER_MAXIMUM_LENGTH, COLUMN_DEFAULT, IS_NULLABLE, CHARACTER_SET_NAME " +
					 "from sysibm.columns where TABLE_SCHEMA=?",
					 new WString( db.m_Params.arcName.toUpperCase(), true ));
		}
		else { 
			throw new IllegalStateException( "Unsupported database engine" );
		}
		
		if( log.isDebugEnabled() ) {
			log.debug( "cmd=" + cmd.toString() );
		}
		
		Map<String, ColumnProperties> map = new HashMap<String, ColumnProperties>(500);
		
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		
		try {
			if( log.isDebugEnabled() ) {
				log.debug( "DB[" + db.dbId + "] read database column lengths ..." );
			}
			
			pstmt = cmd.pstmt();
			// In JDBC, zero means no row limit and no timeout, so the whole catalog is read
			// however long it takes.
			pstmt.setMaxRows( 0 );	
			pstmt.setQueryTimeout( 0 );
			rs = pstmt.executeQuery();
						
			while( rs.next() ) 
			{
				ColumnProperties colProps = null;
		    	String tableName = rs.getString( 1 );
		    	if( tableName != null ) {
		    		tableName = tableName.trim();
		    	}
		    	String columnName = rs.getString( 2 );		    	
		    	if( columnName != null ) {
		    		columnName = columnName.trim();
		    	}
		    	String type = rs.getString( 3 );
		    	if( type != null ) {
		    		type = type.trim();
		    	}
		    	// getInt returns 0 when the length is SQL NULL, as it is for numeric or date
		    	// columns.
		    	int size = rs.getInt( 4 );
		    	String defaultValue = rs.getString( 5 );
		    	// nullable if the driver reports a boolean true (not for DB2) or the string "yes"
		    	String nullableString = rs.getString( 6 ).toLowerCase();
		    	boolean nullable = ( ( db.m_Params.engine != DBEngine.DB2 ) && rs.getBoolean( 6 ) ) 
		    					  || ( nullableString.equals( "yes" ) ); 
				if( log.isDebugEnabled() ) {
					log.debug( tableName + "." + columnName + ", type=" + type
								+ ", size=" + size + ", nullable=" + nullable
						+ ", default=" + defaultValue );
				}
				
				if (db.m_Params.engine == DBEngine.MSSQL)
				{
					// A size of -1 marks a (max) column: varchar and varbinary become 2147483645,
					// nvarchar becomes 1073741821 (half the int range minus 2), and any other type
					// keeps -1.
					if( size < 0 )
					{ 
						// in case of max length the length gets -1 - fix this for mssql.
						if (type.equalsIgnoreCase( "varchar" ) || type.equalsIgnoreCase( "varbinary" ))
							size = Integer.MAX_VALUE - 2;
						else if (type.equalsIgnoreCase( "nvarchar" ))
							size = Integer.MAX_VALUE/2 - 2;
					}
					
					// fix default values
					defaultValue = defaultValue != null ? defaultValue.replaceAll("\\(+(-?\\w+)\\)+", "$1") : null;
						
					// The regex has removed the parentheses SQL Server puts around defaults, so
					// "((0))" became "0" and "((-1))" became "-1".
					colProps = new ColumnProperties( tableName, columnName, type, size, nullable, defaultValue );
				}
				else if (db.m_Params.engine == DBEngine.ORACLE) 
				{
					colProps = new ColumnProperties( tableName, columnName, type, size, nullable, defaultValue );
				}
				else if (db.m_Params.engine == DBEngine.PGSQL)
				{
					// Unbounded PostgreSQL types report no length, so they get Integer.MAX_VALUE,
					// the value ColumnTypes.getVarcharType treats as unlimited.
					if( size <= 0 && ( type.equalsIgnoreCase( "character varying" ) 
									|| type.equalsIgnoreCase( "text" ) 
									|| type.equalsIgnoreCase( "bytea" ) ) ) 
						size = Integer.MAX_VALUE;
					
					// fix default values and remove autoincrement-default
					defaultValue = defaultValue != null ? defaultValue.replaceAll("\\(+(-?\\w+)\\)+", "$1").toLowerCase() : "";
					// After unwrapping and lower-casing (a null default becomes ""), a default
					// starting with "nextval" is set to "", so sequence-driven columns show no
					// default value.
					defaultValue = defaultValue.startsWith( "nextval" ) ? "" : defaultValue;
					colProps = new ColumnProperties( tableName, columnName, type, size, nullable, defaultValue );
				}
				else if( db.m_Params.engine == DBEngine.DB2 )
				{
					String charSet = rs.getString( 7 );
					if( charSet != null ) charSet = charSet.trim();
					boolean isUnicode = false;
					// Every DB2 column gets unicode=false through the explicit-flag constructor,
					// not through the type-prefix rule.
					colProps = new ColumnProperties( tableName, columnName, type, size, nullable, defaultValue, isUnicode );
				}
							    	
		    	String mapKey = colProps.getMapKey();
		    	if( log.isDebugEnabled() ) {
		    		log.debug( "map[" + mapKey + "]=" + colProps );
		    	}
		    	// put overwrites, so when two rows share a table.column key, as the same table in
		    	// two schemas would, the last row read wins.
		    	map.put( mapKey, colProps );
			}
							
			if( log.isDebugEnabled() ) {
				log.debug( "DB[" + db.dbId + "] read database column lengths, count=" + map.size() );
			}	

		}catch( SQLException e ) {
			// Query failures are logged and rethrown unchanged; errors raised while closing in
			// finally are ignored, so they cannot replace the original exception.
			log.error( "readColumnLengths failed", e );
			throw e;
			
		} finally {
			if( pstmt != null ) {
				try{ pstmt.close(); } catch( SQLException ex ) {}
			}
			if( rs != null ) {
				try {rs.close(); } catch( SQLException ex ) {}
			}
		}
		if( log.isDebugEnabled() ) {
			log.debug( ")readcolumnLengths, size=" + map.size() );
		}
		return map;
	}

	public String getColumnName()
	{
		return columnName;
	}

	public int getSize()
	{
		return size;
	}

	public String getTableName()
	{
		return tableName;
	}

	public String getType()
	{
		return type;
	}

	public boolean isUnicode()
	{
		return unicode;
	}
	
	private static Logger log = LoggerFactory.getLogger( ColumnProperties.class );

	public boolean isNullable()
	{
		return nullable;
	}

	public String getDefaultValue()
	{
		return defaultValue;
	}
}
