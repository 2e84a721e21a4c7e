package de.brivetor.ix.jscript;

import de.brivetor.ix.db.DBUtil;
import de.brivetor.ix.db.MultiDBDataSource;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.IXException;
import de.brivetor.ix.scripting.JavaToJS;
import de.brivetor.ix.scripting.ScriptThreadContext;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.mozilla.javascript.ScriptableObject;

/**
 * Managed database access.
 * 
 * A <code>DBConnection</code> object models a database connection for scripts. The data source is either
 * the IndexServer database pool or a JNDI data source given in the constructor.
 * 
 * The methods of a <code>DBConnection</code> object are JDBC wrappers: <code>open</code>, 
 * <code>query</code>, <code>update</code>. Each <code>query</code> and <code>update</code> call opens its own 
 * connection and closes it afterwards.
 *  
 */
public class DBConnection
{
	private DataSource dataSource;
	private String dataSourceName;
	private String schemaName;
	
	/**
	 * Create a <code>DBConnection</code> object for the IndexServer database pool.
	 * 
	 * @throws IXException
	 */
	public DBConnection() throws IXException 
	{
		ExecContext ec = ScriptThreadContext.getExecContext();
		this.dataSource = new MultiDBDataSource( ec.si().getMultiDB(true));
		this.dataSourceName = "IndexServer Database Pool";
		this.schemaName = "";
	}
	
	/**
	 * Create a <code>DBConnection</code> object with the data source name.
	 * 
	 * @param dataSourceName JNDI path
	 * @throws NamingException Unknown JNDI path
	 */
	public DBConnection( String dataSourceName) throws NamingException
	{
		init( dataSourceName, "");
	}	

	/**
	 * Create a <code>DBConnection</code> object with the data source name and a specific schema.
	 * 
	 * @param dataSourceName JNDI path
	 * @param schemaName Schema used in SQL operations 
	 * @throws NamingException Unknown JNDI path
	 */
	public DBConnection( String dataSourceName, String schemaName) throws NamingException
	{
		init( dataSourceName, schemaName);
	}	

	/**
	 * Retrieve the database product name.
	 * 
	 * This function retrieves the database product name for the <code>DBConnection</code> object.
	 * 
	 * <pre>
	 * // function for testing
	 * function testDatabaseProductName( db)
	 * {
	 *     var r = db.getDatabaseProductName();
	 *     System.println( "getDatabaseProductName(...)=" + r);
	 * }
	 * 
	 * var db = new DBConnection( "jdbc/ixdb");
	 * testDatabaseProductName( db);
	 * </pre>
	 * 
	 * This script returns the name of database product used.
	 * 
	 * @return The database product name
	 * @throws SQLException
	 */
	public String getDatabaseProductName() throws SQLException
	{
		if( log.isDebugEnabled()) log.debug( "getDatabaseProductName(");
		String ret = "";
		
		Connection localDB = null;
		
		if( localDB == null) localDB = dataSource.getConnection();
		try
		{
			DatabaseMetaData meta = localDB.getMetaData();
			ret = meta.getDatabaseProductName();
		}		
		finally
		{			
			if( localDB != null) localDB.close();
		}
		
		if( log.isDebugEnabled()) log.debug( ")getDatabaseProductName=" + ret);
		
		return ret;
	}
	
	public boolean isOracle() throws SQLException 
	{ 
		return getDatabaseType() == DatabaseType.ORACLE; 
	}

	public boolean isDB2() throws SQLException
	{
		return getDatabaseType() == DatabaseType.DB2;
	}

	public boolean isMssql() throws SQLException
	{
		return getDatabaseType() == DatabaseType.MSSQL;
	}

	/**
	 * Open connection to a data base.
	 *  
	 * Get a new connection from the data source of the <code>DBConnection</code> object. If a schema is set,
	 * it is selected for DB2 and Microsoft SQL Server databases. The caller has to close the returned connection.
	 * 
	 * @see DBConnection#query
	 * @see DBConnection#update
	 * @return The opened database connection
	 * @throws SQLException
	 */
	public Connection open() throws SQLException
	{
		if( log.isDebugEnabled()) log.debug( "open(" + dataSourceName + ", schemaName=" + schemaName);
		
		Connection ret = null;
		
		// Get a connection for =dataSourceName
		if( log.isDebugEnabled()) log.debug( "get connection...");
		ret = dataSource.getConnection();

		if( log.isDebugEnabled()) log.debug( "get connection=" + ret);

		// Select the schema
		if( schemaName == null || schemaName.length() == 0 || schemaName.equals( "undefined"))
		{
			// done -- no schema operation
		}
		else
		{
			Statement stmt = null;
			try
			{
				stmt = ret.createStatement();
				if( log.isDebugEnabled()) log.debug( "set schema " + schemaName + " ...");
				if( isDB2()) { stmt.execute( "set schema " + schemaName); }
				else if( isMssql()) { stmt.execute( "use " + schemaName); }
				if( log.isDebugEnabled()) log.debug( "set schema OK");
			}
			catch( SQLException ex)
			{
				log.error( ex);
				
				stmt.close(); stmt = null;
				ret.close(); ret = null;
				
				throw ex;
			}			
			finally
			{
				if( stmt != null) stmt.close();
			}
		}

		if( log.isDebugEnabled()) log.debug( ")open=" + ret);
		
		return ret;
	}

	public static class ResultSetWrapper
	{		
		public DBConnection db;
		public ResultSet rs;
		
		public ResultSetWrapper( DBConnection db, ResultSet rs)
		{
			this.db = db;
			this.rs = rs;
		}
		
		public Boolean getBoolean( int col) throws SQLException
		{
			return new Boolean( rs.getBoolean( col));
		}
		
		public Byte getByte( int col) throws SQLException
		{
			return new Byte( rs.getByte( col));
		}
		
		public Short getShort( int col) throws SQLException
		{
			return new Short( rs.getShort( col));
		}

		public Integer getInteger( int col) throws SQLException
		{
			return new Integer( rs.getInt( col));
		}

		public Integer getInt( int col) throws SQLException
		{
			return getInteger( col);
		}

		public Long getLong( int col) throws SQLException
		{
			return new Long( rs.getLong( col));
		}
		
		public Double getDouble( int col) throws SQLException
		{
			return new Double( rs.getDouble( col));
		}
		
		public String getString( int col) throws SQLException
		{
			return rs.getString( col);
		}
		
		
		public byte[] getBytes( int col) throws SQLException
		{
			return rs.getBytes( col);
		}
	}
	
	/**
	 * Execute a data base query.
	 * 
	 * Execute a data base query and return all resulting rows. The data type of the result columns 
	 * is determined automatically.
	 * 
	 * A connection to the data base is opened for the query and closed afterwards.
	 * 
	 * The resulting rows of the query are returned as a two-dimensional array. This two-dimensional array exists as a one-
	 * dimensional array of rows. A row is an array of column values. The following data types are used:
	 *
	 *	• Boolean for boolean columns.
	 *
	 *	• String for all character columns.
	 *
	 *	• Integer for all numeric integer columns with a length of up to 32 Bit.
	 *
	 *	• Long for all numeric integer columns with a length of 64 Bit or more.
	 *
	 *	• Double for floating point and decimal numbers.
	 *
	 *	• A String with the format yyyyMMdd for date columns and yyyyMMddHHmmssSSS for date and time columns.
	 *
	 * All columns with a type that is not contained in the list are translated into a byte[], for example, null representations.
	 * <pre>
	 * // Function for testing
	 * function test2DQuery( db)
	 * {
	 *     System.println( "\n" + "2D query");
	 *      var r2d = db.query( "SELECT OBJID, OBJNAME FROM dbo.ARCPATH"); // perform query
	 *     for( var i = 0; i &lt; r2d.length; i++) // traverse rows
	 *     {
	 *         System.println( "objid=" + r2d[ i][ 0] + ",name=" + r2d[ i][ 1]); // traverse the columns using the number index
	 *     }
	 * }
	 * 
	 * var db = new DBConnection( "jdbc/ixdb"); // create a data base object
	 * test2DQuery( db); // call the function
	 * 
	 * </pre>
	 * 
	 * This script creates a function and uses it to perform the query. It uses a JNDI data 
	 * source with the path jdbc/ixdb, traverses the rows of the query result and accesses the columns by index.
	 * 
	 * <pre>
	 * result = db.query(statement[, parameter[, maxRows[, binding]]]);
	 * 
	 * </pre>
	 * 
	 * Alternatively, you can submit parameters for the data base query:
	 * <pre>
	 * // function for testing
	 * function testParameterQuery( db)
	 * {
	 *     var r2d = db.query( "SELECT OBJID, OBJNAME FROM dbo.ARCPATH WHERE OBJID &gt; ? AND OBJID &lt; ?", [250, 500]); // perform query with parameters
	 * 
	 *     for( var i = 0; i &lt; r2d.length; i++) // traverse rows
	 *     {
	 *         System.println( "objid=" + r2d[ i][ 0] + ",name=" + r2d[ i][ 1]); // traverse the columns using the index
	 *     }
	 * }
	 * 
	 * var db = new DBConnection( "jdbc/ixdb");
	 * testParameterQuery( db);
	 * </pre>
	 * 
	 * If the statement contains placeholders like <code>{0}</code>, the parameters are converted to strings and
	 * inserted with <code>MessageFormat</code>. Otherwise the parameters are bound to the <code>?</code> markers of a
	 * prepared statement.
	 * <pre>
	 * var premiumID = 10; 
	 * var productID1 = 5; 
	 * var productID2 = 7; 
	 * var db = new DBConnection("jdbc/somedb"); 
	 * var s = "SELECT * FROM table_name WHERE premiumID = {0} AND (productID={1} OR productID={2})";
	 * var ixfinance = db.query(s, [premiumID, productID1, productID2]);
	 * </pre>
	 * 
	 * This is a correct use of the <code>format</code> parameters. The following example shows an incorrect use, because
	 * the <code>String</code> type columns are set without delimiters:
	 * <pre>
	 * var val1=&quot;hello &quot;;
	 *  var val2=&quot;world&quot;;
	 *  var db = new DBConnection( &quot;jdbc/somedb&quot;);
	 *  var rs = db.query( &quot;SELECT * FROM table_name WHERE val1 LIKE {0} AND val2 LIKE {1}&quot;, [val1,val2]); // error should be something like val1 LIKE &#39;%hello%&#39;
	 * 
	 * </pre>
	 * 
	 * Here is a correct version:
	 * <pre>
	 * var val1=&quot;hello&quot;;
	 * var val2=&quot;world&quot;;
	 * var db = new DBConnection( &quot;jdbc/somedb&quot;);
	 * var rs = db.query( &quot;SELECT * FROM table_name WHERE val1 LIKE &#39;%{0}%&#39; AND val2 LIKE &#39;%{1}%&#39;&quot;, // :-)
	 *                    [val1, val2]);
	 * </pre>
	 * 
	 * For large data base queries, a third parameter can be used to limit the amount of rows 
	 * returned. The parameters of this function specify the maximum number of returned rows:
	 * <pre>
	 * // Function for testing
	 * function test2DQueryMaxRows( db, max)
	 *  {
	 *      System.println( "\n" + max + " rows query");
	 *      var r2d = db.query( "SELECT OBJID, OBJNAME FROM dbo.ARCPATH", // perform query
	 *                          null, 
	 *                          max); // accept up to &quot;max&quot; rows
	 * 
	 *     for( var i = 0; i &lt; r2d.length; i++) // traverse rows
	 *      {
	 *          System.println( &quot;objid=&quot; + r2d[ i][ 0] + &quot;,name=&quot; + r2d[ i][ 1]); // traverse the columns using the index
	 *      }
	 * }
	 * 
	 * var db = new DBConnection( &quot;jdbc/ixdb&quot;);
	 * test2DQueryMaxRows( db, 5); // accept only up to 5 rows
	 * </pre>
	 * 
	 * It is possible that you have to adapt date data types returned from the data base to your applications.
	 * 
	 * This can be done using an underlying binding object with a Javascript-like interface.
	 * 
	 * If a binding object is passed as a fourth parameter to the query function, it can define a Javascript function called 
	 * <code>getResult</code> for converting the query result, and one for the parameter binding, called <code>bindParam</code>.
	 * With getResult:
	 * <ul>
	 * <li>
	 * A <code>ResultSetWrapper</code> is passed. The values can be accessed using <code>getLong, getString,...</code> calls
	 * or with the underlying ResultSet in the field <code>rs</code>.
	 * </li>
	 * <li>
	 * The index in the ResultSet is passed. It counts the columns and begins with one.
	 * </li>
	 * <li>
	 * The name of the column is passed, as a string directly from the ResultSet.
	 * </li>
	 * <li>
	 * The return value is the adapted data base value.
	 * </li>
	 * 
	 * </ul>
	 * <pre>
	 * #JS#
	 * 
	 *     // Function for testing
	 * function getResult( rs, idx, colname)
	 * {
	 *     // default getting objects
	 *     var v = rs.rs.getObject( idx);
	 *     
	 *     // test in example for SQL Server databases
	 *     if( colname == &quot;modifydate&quot;)
	 *     {
	 *         if( v != null) v = rs.rs.getDate( idx);
	 *         if( v != null) v = formatTime( v);
	 *     }
	 *     
	 *     // return the value
	 *     return v;
	 * }
	 * 
	 * function bindParam( ps, idx, value)
	 * {
	 *     ps.pstmt.setObject( idx, value);
	 * }
	 * 
	 * function testQuery( db)
	 * {
	 *     var array2D = db.query( &quot;select objid, objname, mdate = getdate() from dbo.arcpath&quot;,
	 *                             null,
	 *                             null,
	 *                             this); // this as binding: getResult( ResultSetWrapper) and bindParam( PreparedStatementWrapper)
	 *     
	 *     // process in array2D
	 * }
	 * 
	 * var db = new DBConnection( &quot;jdbc/ixdb&quot;);
	 * testQuery( db);
	 * 
	 * </pre>
	 *  
	 * After the <code>query</code> function has ended, it returns a two-dimensional array of <code>Object</code> elements.
	 * 
	 * @param sqlcmd The SQL statement
	 * @param params Parameters for the statement
	 * @param max Maximal number of rows; 0 means no limit; usually, you will submit user input or paging requests here
	 * @param binding Binding object
	 * @return An <code>Array</code> of rows
	 * @throws SQLException
	 */
	public Object[] query( String sqlcmd, Object params, int max, Object binding) throws SQLException
	{
		if( log.isDebugEnabled()) log.debug( "query(sqlcmd=" + sqlcmd + ", params=" + params + ", max=" + max);
		ArrayList<Object[]> ret = new ArrayList<Object[]>();
		
		Connection db = open();
		PreparedStatement pstmt = null;
		Statement stmt = null;
		ResultSet rs = null;
		try
		{
			ECommandType commandType = detectCommandType( sqlcmd, params);
			if( commandType == ECommandType.PREPARED_STMT)
			{
				if( log.isDebugEnabled()) log.debug( "create prepared statement");
				pstmt = db.prepareStatement( sqlcmd);
				if( max != 0) pstmt.setMaxRows( max);

				// set parameters
				Object[] paramArray = objectToArray( params);
				Binding paramBinding = Binding.getBindingForParam( this, pstmt, binding);
				
				if( log.isDebugEnabled()) log.debug( "params.length=" + paramArray.length);
	
				for( int paramIdx = 0; paramIdx < paramArray.length; paramIdx++)
				{
					if( log.isDebugEnabled()) log.debug( "bind params[" + paramIdx + "]=" + paramArray[ paramIdx]);
					if( paramBinding != null) paramBinding.bindParam( paramIdx + 1, paramArray[ paramIdx]);
					else pstmt.setObject( paramIdx + 1, paramArray[ paramIdx]);
				}
				
				// query
				if( log.isDebugEnabled()) log.debug( "execute prepared query");
				rs = pstmt.executeQuery();
			}
			else if( commandType == ECommandType.FORMAT_STMT)
			{
				if( log.isDebugEnabled()) log.debug( "create statement");
				stmt = db.createStatement();
				if( max != 0) stmt.setMaxRows( max);
				
				Object[] paramArray = objectToArray( params);
				for( int i = 0; i < paramArray.length; i++)
				{
					Object v = paramArray[ i];
					if( v != null && !(v instanceof String))
					{
						v = v.toString();
						paramArray[ i] = v;
					}
				}
				
				String sqlcmdFormatted = MessageFormat.format( sqlcmd, paramArray);
				
				// query
				if( log.isDebugEnabled()) log.debug( "execute formatted query=" + sqlcmdFormatted);
				rs = stmt.executeQuery( sqlcmdFormatted);
			}
			else
			{
				if( log.isDebugEnabled()) log.debug( "create statement");
				stmt = db.createStatement();
				if( max != 0) stmt.setMaxRows( max);
				
				// query
				if( log.isDebugEnabled()) log.debug( "execute query");
				rs = stmt.executeQuery( sqlcmd);
			}
			
			int cols = rs.getMetaData().getColumnCount();
			if( log.isDebugEnabled()) log.debug( "#columns=" + cols);
			
			// Process result
			Binding resultBinding = Binding.getBindingForResult( this, rs, binding);	
				
			while( rs.next())
			{
				Object[] row = new Object[ cols];
				
				for( int i = 0; i < cols; i++)
				{
					Object obj = null;
					
					if( resultBinding != null)
					{
						obj = resultBinding.getResult( i + 1);
					}
					else
					{
						obj = rs.getObject( i + 1);
						if( obj instanceof Boolean)
						{
					    // Boolean
						}
						else if( obj instanceof Byte)
						{
							obj = new Integer( ((Number) obj).intValue());
						}
						else if( obj instanceof Short)
						{
							obj = new Integer( ((Number) obj).intValue());
						}
						else if( obj instanceof Integer)
						{
					    // Integer
						}
						else if( obj instanceof Long)
						{
					    // Long
						}
						else if( obj instanceof String)
						{
					    // String
						}
						else if( obj instanceof Double)
						{
							// Double
						}
						else if( obj instanceof Date)
						{
							Date d = (Date) obj;
							obj = formatSqlDate.format( d);
						}
						else if( obj instanceof java.util.Date)
						{
							java.util.Date d = (java.util.Date) obj;
							obj = formatDate.format( d);
						}
						else if( obj instanceof Float)
						{
							obj = new Double( ((Float) obj).doubleValue());
						}
						else if( obj instanceof BigInteger)
						{
							BigInteger v = (BigInteger) obj;
							obj = new Long( v.longValue());
						}
						else if( obj instanceof BigDecimal)
						{
							BigDecimal v = (BigDecimal) obj;
							obj = new Double( v.doubleValue());
						}
						else
						{
							obj = rs.getBytes( i + 1); // other types and null
						}
					}
					
					row[ i] = obj;
				}
	
				if( log.isDebugEnabled()) log.debug( "row=" + row);
				ret.add( row);
			}
		}
		catch( SQLException ex)
		{
			// tell the user which statement was executed
			log.error( "Failed to excecute statement=" + sqlcmd);
			throw ex;
		}
		catch( Throwable ex)
		{
			// tell the user which statement was executed
			log.error( "Failed to excecute statement=" + sqlcmd, ex);
			throw new SQLException( ex.toString());
		}
		finally
		{
			if( rs != null) rs.close();
			if( stmt != null) stmt.close();
			if( pstmt != null) pstmt.close();
			
			if( db != null) db.close();
		}
		
		if( log.isDebugEnabled()) log.debug( ")query=#" + (ret != null ? ret.size() : 0));
		
		return ret.toArray( new Object[ ret.size()]);
	}

	/**
	 * Execute a data base query with parameters.
	 *  <pre>
	 * // function for testing
	 * function test2DParamQuery(  db, objid1, objid2)
	 * {
	 *     System.println(  &quot;\n2D parameter query&quot;);
	 *     var r2d = db.query(  &quot;select objid, objname from dbo.arcpath where objid &gt;= ? and objid &lt;= ?&quot;, [objid1, objid2]); // perform query
	 *     
	 *     for(  var i = 0;  i &lt; r2d.length;  i++)
	 *     {
	 *         System.println(  &quot;objid=&quot; + r2d[i][0] + &quot;,name=&quot; + r2d[i][1]);
	 *     }
	 * }
	 * 
	 * var db = new DBConnection(&quot;jdbc/ixdb&quot;);
	 * test2DParamQuery(  db, 1, 5);
	 *  </pre>
	 *  
	 * This script creates a function and runs it to perform the query. It uses the JNDI data source with 
	 * the path <code>jdbc/ixdb</code>, traverses the rows of the query result and accesses the columns by index.
	 * 
	 * This function is like a usual query, but uses question marks (?) for the parameter values in the query. 
	 * <pre>
	 * result = db.query( statement, parameter);
	 * </pre>
	 * The parameter values are submitted as an Array of Java Objects of the appropriate type, or a corresponding primitive 
	 * value, if a single parameter is submitted.
	 *  
	 * @see DBConnection#query
	 * @param sqlcmd <code>String</code> with the SQL statement
	 * @param params Parameter for the statement
	 * @return The <code> Array</code> of rows
	 * @throws SQLException
	 */
	public Object[] query( String sqlcmd, Object params) throws SQLException
	{
		return query( sqlcmd, params, 0, null);
	}

	/**
	 * Execute a simple data base query. 
	 * 
	 * This is a basic data base query without any specified parameters. The values of the resulting data base columns 
	 * are determined automatically.
	 * 
	 * The resulting rows of the query are returned as a two-dimensional array. This two-dimensional array exists as a one-
	 * dimensional array of rows. A row is an array of column values. The data types are the same as for
	 * {@link DBConnection#query(String, Object, int, Object)}.
	 *
	 * <pre>
	 * function test2DQuery( db)
	 * {
	 * System.println( &quot;\n2D query&quot;);
	 * var r2d = db.query( &quot;select objid, objname from dbo.arcpath&quot;); // perform query
	 * for( var i = 0; i &lt; r2d.length; i++) // step through the rows
	 *  {
	 *  System.println( &quot;objid=&quot; + r2d[ i][ 0] + &quot;,name=&quot; + r2d[ i][ 1]); // step through the columns in index mode
	 * }
	 * }
	 *
	 * var db = new DBConnection( &quot;jdbc/ixdb&quot;); // create a DBObject
	 * test2DQuery( db); // call the function
	 * </pre>
	 * 
	 * This script creates a function and runs it to perform the query. It uses the JNDI data source with the path
	 * <code>jdbc/ixdb</code>, then traverses the rows of the query result and accesses the columns by index.
	 * 
	 * <pre>result = db.query( statement);
	 * </pre>
	 * 
	 * @param sqlcmd A <code>String</code> with the actual SQL statement
	 * @return The <code>Array</code> with the resulting rows
	 * @throws SQLException
	 */
	public Object[] query( String sqlcmd) throws SQLException
	{
		return query( sqlcmd, null, 0, null);
	}

	public static class PreparedStatementWrapper
	{		
		public DBConnection db;
		public PreparedStatement pstmt;
		
		public PreparedStatementWrapper( DBConnection db, PreparedStatement pstmt)
		{
			this.db = db;
			this.pstmt = pstmt;
		}
		
		public void setBoolean( int col, Boolean obj) throws SQLException
		{
			pstmt.setBoolean(col, obj.booleanValue());
		}
		
		public void setByte( int col, Number obj) throws SQLException
		{
			pstmt.setByte( col, obj.byteValue());
		}
		
		public void setShort( int col, Number obj) throws SQLException
		{
			pstmt.setShort( col, obj.shortValue());
		}
		
		public void setInteger( int col, Number obj) throws SQLException
		{
			pstmt.setInt( col, obj.intValue());
		}
		
		public void setInt( int col, Number obj) throws SQLException
		{
			setInteger( col, obj);
		}

		public void setLong( int col, Number obj) throws SQLException
		{
			pstmt.setLong( col, obj.longValue());
		}

		public void setDouble( int col, Number obj) throws SQLException
		{
			pstmt.setDouble( col, obj.doubleValue());
		}
		
		public void setString( int col, String obj) throws SQLException
		{
			pstmt.setString( col, obj);
		}
		
		public void setBytes( int col, byte[] obj) throws SQLException
		{
			pstmt.setBytes( col, obj);
		}
	}
	
	/**
	 * Update a data base record using SQL.
	 * 
	 * This data base operation updates data base records.
	 * 
	 * A connection to the data base is opened for the update and closed afterwards.
	 * 
	 * <pre>
	 * result = db.update( statement[, rows, [binding]]);
	 * </pre>
	 * 
	 * The return value is the sum of the update counts of all executed statements.
	 * 
	 * When updating, two-dimensional <code>Arrays</code> for multiple lines can be used.
	 * 
	 * If the statement contains placeholders like <code>{0}</code>, the values are converted to strings and
	 * inserted with <code>MessageFormat</code>. Otherwise the values are bound to the <code>?</code> markers of a
	 * prepared statement.
	 *  
	 * <pre>
	 * var premiumID = 10; 
	 * var productID1 = 5; 
	 * var productID2 = 7; 
	 * var db = new DBConnection(&quot;jdbc/somedb&quot;); 
	 * var s = &quot;SELECT * FROM table_name WHERE premiumID = {0} AND (productID={1} OR productID={2})&quot;;
	 * var ixfinance = db.query(s, [premiumID, productID1, productID2]);
	 * </pre>
	 *  
	 * This is a correct use of the <code>format</code> parameters. The following example shows
	 * an incorrect use, because the <code>String</code> type columns are set without delimiters:
	 *  
	 * <pre>
	 * var val1=&quot;hello &quot;;
	 * var val2=&quot;world&quot;;
	 * var db = new DBConnection(&quot;jdbc/somedb&quot;); 
	 * var rs = db.query(&quot;SELECT * FROM table_name WHERE val1 LIKE {0} AND val2 LIKE {1}&quot;, [val1,val2]); // error should be something like val1 LIKE '%hello%'
	 * </pre>
	 * Here is a correct version:
	 *  
	 * <pre>
	 * var val1=&quot;hello&quot;;
	 * var val2=&quot;world&quot;;
	 * var db = new DBConnection(&quot;jdbc/somedb&quot;); 
	 * var rs = db.query(&quot;SELECT * FROM table_name WHERE val1 LIKE '%{0}%' AND val2 LIKE '%{1}%'&quot;, [val1, val2]); // :-)
	 * </pre>
	 * 
	 * @param sqlcmd A <code>String</code> that contains the SQL command
	 * @param rows Rows for the batch update
	 * @param binding The binding object
	 * @return The number of updated rows
	 * @throws SQLException
	 */
	public Integer update( String sqlcmd, Object rows, Object binding) throws SQLException
	{
		if( log.isDebugEnabled()) log.debug( "update(sqlcmd=" + sqlcmd + ", rows=" + rows);
		int ret = 0;
		
		PreparedStatement pstmt = null;
		Statement stmt = null;
		Connection db = open();
		try
		{
			rows = JavaToJS.jsToJava( rows);
			ECommandType commandType = detectCommandType( sqlcmd, rows);
			if( commandType == ECommandType.PREPARED_STMT)
			{
				if( log.isDebugEnabled()) log.debug( "create prepared statement");
				
				pstmt = db.prepareStatement( sqlcmd);
				Object[] matrix = objectToMatrix( rows);
				Binding paramBinding = Binding.getBindingForParam( this, pstmt, binding);	
				
				for( int rowIdx = 0; rowIdx < matrix.length; rowIdx++) // traverse the rows
				{
					Object[] cols = (Object[]) matrix[ rowIdx];
					for( int i = 0; i < cols.length; i++) // traverse the columns
					{
						Object obj = cols[ i];
						if( log.isDebugEnabled()) log.debug( "bind cols[" + i + "]=" + obj);
	
						if( paramBinding != null) paramBinding.bindParam( i + 1, obj);
						else pstmt.setObject( i + 1, obj);
					}

					// query
					if( log.isDebugEnabled()) log.debug( "execute prepared update");
					ret += pstmt.executeUpdate();
				}
			}
			else if( commandType == ECommandType.FORMAT_STMT)
			{
				if( log.isDebugEnabled()) log.debug( "create statement");
				stmt = db.createStatement();

				Object[] matrix = objectToMatrix( rows);

				for( int rowIdx = 0; rowIdx < matrix.length; rowIdx++) // traverse the rows
				{
					Object[] cols = (Object[]) matrix[ rowIdx];
					for( int i = 0; i < cols.length; i++)
					{
						Object v = cols[ i];
						if( v != null && !(v instanceof String))
						{
							v = v.toString();
							cols[ i] = v;
						}
					}
					String sqlcmdFormatted = MessageFormat.format( sqlcmd, cols);

					// query
					if( log.isDebugEnabled()) log.debug( "execute formatted query=" + sqlcmdFormatted);
					ret += stmt.executeUpdate( sqlcmdFormatted);
				}
			}
			else
			{
				if( log.isDebugEnabled()) log.debug( "create statement");
				stmt = db.createStatement();

				// query
				if( log.isDebugEnabled()) log.debug( "execute update");
				ret += stmt.executeUpdate( sqlcmd);
			}
		}
		catch( SQLException ex)
		{
			// tell the user which statement was executed
			log.error( "Failed to excecute statement=" + sqlcmd);
			throw ex;
		}		
		finally
		{
			if( stmt != null) stmt.close();
			if( pstmt != null) pstmt.close();
			
			if( db != null) db.close();
		}
		
		if( log.isDebugEnabled()) log.debug( ")update=" + ret);
		
		return ret;
	}
	
	private Object[] objectToMatrix( Object rows)
	{
		Object[][] matrix = (Object[][]) null;

		if( rows instanceof Object[][]) 
		{
			matrix = (Object[][]) rows;
		}
		else if( rows instanceof Object[])
		{
			Object [] arr = (Object []) rows;
			if( arr.length == 0) { // empty array -- no rows
				matrix = new Object[ 0][];
			}
			else if( arr[ 0] instanceof Object[]) // 2D
			{
				matrix = new Object[ arr.length][];
				for( int i = 0; i < arr.length; i++)
				{
					matrix[ i] = (Object[]) arr[ i];
				}
			} 
			else // simple 1D
			{
				matrix = new Object[][] { arr };
			}
		}
		else
		{
			matrix = new Object[][] { new Object[] { rows } };
		}
		
		return matrix;
	}
	
	private Object[] objectToArray( Object cols)
	{
		cols = JavaToJS.jsToJava( cols);
		
		Object[] arr = null;
		
		if( cols instanceof Object[])
		{
			arr = (Object[]) cols;
		}
		else
		{
			arr = new Object[] { cols };
		}
		
		for( int j = 0; j < arr.length; j++) { // convert Javascript arguments to Java
			arr[ j] = JavaToJS.jsToJava( arr[ j]);
		}

		return arr;
	}
	
	public Integer update( String sqlcmd) throws SQLException
	{
		return update( sqlcmd, null, null);
	}

	public Integer update( String sqlcmd, Object rows) throws SQLException
	{
		return update( sqlcmd, rows, null);
	}

	public String escapeString( String value)
	{
		return "'" + DBUtil.makeSqlString( value) + "'";
	}

	private SimpleDateFormat formatSqlDate = new SimpleDateFormat( "yyyyMMdd");
	private SimpleDateFormat formatDate = new SimpleDateFormat( "yyyyMMddHHmmssSSS");
	
	private static Log log = LogFactory.getLog( DBConnection.class);
	
	private enum ECommandType { 
		STMT,
		FORMAT_STMT,
		PREPARED_STMT,
	};
	
	private ECommandType detectCommandType( String sqlcmd, Object params) 
	{
		// no parameter like select * from ...
		if( params == null) return ECommandType.STMT;
		if( params.toString().equals( "undefined")) return ECommandType.STMT;
		
		// try format for identify format statements
		Object[] replaceTest = new Object[ 200]; // test values for placeholders {0} to {199}
		for( int i = 0; i < replaceTest.length; i++)
		{
			replaceTest[ i] = 0;
		}
		String sqlcmd1 = MessageFormat.format( sqlcmd, replaceTest);
		for( int i = 0; i < replaceTest.length; i++)
		{
			replaceTest[ i] = 1;
		}
		String sqlcmd2 = MessageFormat.format( sqlcmd, replaceTest);
		if( !sqlcmd1.equals( sqlcmd2)) // is a statement with {0} arguments
		{
			return ECommandType.FORMAT_STMT;
		}
		
		return ECommandType.PREPARED_STMT;
	}

	private void init( String dataSourceName, String schemaName) throws NamingException
	{
		if( log.isDebugEnabled()) log.debug( "init(" + dataSourceName + ", schemaName=" + schemaName);
		this.dataSourceName = dataSourceName;
		this.schemaName = schemaName;
		
		InitialContext initContext = new InitialContext();
		if( log.isDebugEnabled()) log.debug( "lookup context");
		Context envContext = (Context) initContext.lookup ("java:/comp/env");
		if( log.isDebugEnabled()) log.debug( "lookup datasource");
		dataSource = (DataSource) envContext.lookup( dataSourceName);
		
		if( log.isDebugEnabled()) log.debug( ")init");
	}

	private static class Binding
	{
		private ScriptableObject scope;
		private Object[] args;
		private ResultSet rs;
		
		static Binding getBindingForResult( DBConnection db, ResultSet rs, Object bindingParam)
		{
			Binding binding = null;
			
			if( bindingParam != null
					&& !bindingParam.toString().equals( "undefined"))
			{
				ScriptableObject bindingScope = (ScriptableObject) bindingParam;
				if( bindingScope.has( "getResult", bindingScope))
				{
					binding = new Binding();
					binding.rs = rs;
					binding.scope = bindingScope;
					binding.args = new Object[] { new ResultSetWrapper( db, rs), 0, null };
				}
			}
			
			return binding;
		}
		
		static Binding getBindingForParam( DBConnection db, PreparedStatement pstmt, Object bindingParam)
		{
			Binding binding = null;
			
			if( bindingParam != null
					&& !bindingParam.toString().equals( "undefined"))
			{
				ScriptableObject bindingScope = (ScriptableObject) bindingParam;
				if( bindingScope.has( "bindParam", bindingScope))
				{
					binding = new Binding();
					binding.scope = bindingScope;
					binding.args = new Object[] { new PreparedStatementWrapper( db, pstmt), 0, null };
				}
			}
			
			return binding;
		}

		void bindParam( int column, Object obj)
		{
			org.mozilla.javascript.Context cx = null;
			try
			{
		        cx = org.mozilla.javascript.Context.enter();
		        
		        args[ 1] = column;
		        args[ 2] = obj;
		        
		        ScriptableObject.callMethod( cx, scope, "bindParam", args);
			}
			finally
			{
				if( cx != null) org.mozilla.javascript.Context.exit();
			}
		}
		
		Object getResult( int column) throws SQLException
		{
			Object ret = null;
			
			org.mozilla.javascript.Context cx = null;
			try
			{
		        cx = org.mozilla.javascript.Context.enter();

		        args[ 1] = column;
		        args[ 2] = rs.getMetaData().getColumnName( column);
		        
		        ret = ScriptableObject.callMethod( cx, scope, "getResult", args);
		        ret = JavaToJS.jsToJava( ret);
			}
			finally
			{
				if( cx != null) org.mozilla.javascript.Context.exit();
			}
			
			return ret;
		}
	}
		
	
	private enum DatabaseType
	{
		NOTHING,
		UNKNOWN,
		DB2,
		ORACLE,
		MSSQL,
	};
	
	private DatabaseType eDatabaseType = DatabaseType.NOTHING;
	
	private DatabaseType getDatabaseType() throws SQLException
	{
		if( log.isDebugEnabled()) log.debug( "getDatabaseType(");
		
		if( eDatabaseType == DatabaseType.NOTHING)
		{
			String prodName = getDatabaseProductName().toLowerCase();

			if( prodName.indexOf( "oracle") >= 0)
			{
				eDatabaseType = DatabaseType.ORACLE;
			}
			else if( prodName.indexOf( "microsoft") >= 0)
			{
				eDatabaseType = DatabaseType.MSSQL;
			}
			else if( prodName.indexOf( "db2") >= 0)
			{
				eDatabaseType = DatabaseType.DB2;
			}
			else
			{
				eDatabaseType = DatabaseType.UNKNOWN;
			}
		}
		
		if( log.isDebugEnabled()) log.debug( ")getDatabaseType=" + eDatabaseType);		
		return eDatabaseType;
	}
}
