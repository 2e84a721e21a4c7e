/*
 * Holds the settings for one database connection: driver, URL, engine, credentials, pool numbers
 * and a product version tag. The copy constructor and assign copy most fields from another
 * instance. equals treats a null string setting on either side as matching anything.
 * setProductversion picks a short version tag for the engine, querying the server only for MSSQL,
 * and stores it in productversion; readProductVersion just returns the raw version text the server
 * reports and changes no field.
 */
package de.brivetor.ix.db;

import java.sql.SQLException;

public class DBParams {
	private final static long serialVersionUID = 1381310752L;
	public String driver;
	public String url;
	/**
	 * Defaults to MSSQL when built by the no-argument constructor; the six-argument constructor
	 * overwrites it with whatever engine is passed.
	 */
	public DBEngine engine = DBEngine.MSSQL;
	public String user;
	public String pwd;
	public String dbMedium;
	public String logMedium;
	public String arcName;
	public boolean oraclePreserveN;
	public String schema;
	 
	public final static String PRODUCTVERSION_SQLSERVER_2012 = "SQLSRV_11.";
	public final static String PRODUCTVERSION_SQLSERVER_2008 = "SQLSRV_10.";
	public final static String PRODUCTVERSION_SQLSERVER = "SQLSRV_";
	public final static String PRODUCTVERSION_ORCL = "ORCL_.";
	public final static String PRODUCTVERSION_DB2 = "DB2_.";
	public final static String PRODUCTVERSION_PGSQL = "PGSQL_.";
	public final static int SQLSERVER2012VERSIONNO = 11;

	public int multiAllocTimeout = 3000;
	public int multiNbOfDBs = 1;
	public int rowTotalCount = 0;

	public int queryTimeoutSeconds = 300;
	/**
	 * Starts as an empty string rather than null because equals calls compareTo on it.
	 */
	public String productversion="";
	

	public final static String ALLOCATION_FIFO = "FIFO";
	public final static String ALLOCATION_LIFO = "LIFO";
	/**
	 * Defaults to LIFO; assign copies it and equals compares it with the other settings.
	 */
	public String manageFreeConnections = ALLOCATION_LIFO;
	
	
	
	public DBParams( String sDriver, String sUrl, DBEngine engine, String sUser, String sPasswd, String arcName ) {
		this.driver = sDriver;
		this.url = sUrl;
		this.engine = engine;
		this.user = sUser;
		this.pwd = sPasswd;
		this.arcName = arcName;
	} 
	public DBParams() {
	}
	public DBParams( DBParams dbp ) { this.assign(dbp); }

	/**
	 * Copies every field except arcName, oraclePreserveN and schema, so an instance built with the
	 * copy constructor keeps those three at their defaults (null, false, null).
	 */
	public void assign( DBParams dbp ) {
		this.driver = dbp.driver;
		this.url = dbp.url;
		this.engine = dbp.engine;
		this.user = dbp.user;
		this.pwd = dbp.pwd;
		this.dbMedium = dbp.dbMedium;
		this.logMedium = dbp.logMedium;
		this.multiNbOfDBs = dbp.multiNbOfDBs;
		this.multiAllocTimeout = dbp.multiAllocTimeout;
		this.rowTotalCount = dbp.rowTotalCount;
		this.queryTimeoutSeconds = dbp.queryTimeoutSeconds;
		this.productversion =  dbp.productversion;
		this.manageFreeConnections=dbp.manageFreeConnections;
	}

	public boolean equals( Object obj ) {
		if ( obj instanceof DBParams ) {
			DBParams p = (DBParams)obj;
			// For driver, url, user, pwd, dbMedium and logMedium a mismatch counts only when both
			// sides are non-null, so a null on either side matches any value. engine and the int
			// fields must match exactly, productversion and manageFreeConnections must be equal
			// strings, and arcName, oraclePreserveN and schema take no part.
			if (
					  this.driver != null && p.driver != null && this.driver.equals(p.driver) == false
					||this.url != null && p.url != null && this.url.equals(p.url) == false
					||this.engine != p.engine 
					||this.user != null && p.user != null && this.user.equals(p.user) == false
					||this.pwd != null && p.pwd != null && this.pwd.equals(p.pwd) == false
					||this.dbMedium != null && p.dbMedium != null && this.dbMedium.equals(p.dbMedium) == false
					||this.logMedium != null && p.logMedium != null && this.logMedium.equals(p.logMedium) == false
					|| this.multiNbOfDBs != p.multiNbOfDBs 
					|| this.multiAllocTimeout != p.multiAllocTimeout
					|| this.rowTotalCount != p.rowTotalCount 
					|| this.queryTimeoutSeconds != p.queryTimeoutSeconds
					|| (this.productversion.compareTo(p.productversion)!=0)
					|| (this.manageFreeConnections.compareTo(p.manageFreeConnections)!=0)						
							)
				return false;
			return true;
		}
		return false;
	}

	/**
	 * Uses only the engine and the int fields, which equals compares exactly; the string fields
	 * may be null wildcards in equals and so are left out.
	 */
	public int hashCode() { int hr = 0; if ( engine != null ) hr ^= engine.hashCode(); hr = 31 * hr + multiNbOfDBs; hr = 31 * hr + multiAllocTimeout; hr = 31 * hr + rowTotalCount; hr = 31 * hr + queryTimeoutSeconds; return hr; }
	
	/**
	 * Reads the SQL Server ProductVersion property as text; the catch only rethrows the same
	 * exception.
	 */
	private String getMSSQLVersionId(DBConnection db) throws SQLException {
		String versionId = "";
		try {
			versionId = db.select("convert(varchar(100), SERVERPROPERTY(\'ProductVersion\'))");
		} catch (SQLException e) {
			throw e;
		}
		return versionId;
	}
	/**
	 * Like the other version helpers, passes an engine-specific expression to db.select and
	 * returns the single text value it yields.
	 */
	private String getDB2VersionId(DBConnection db) throws SQLException {
		return db.select("SERVICE_LEVEL from SYSIBMADM.ENV_INST_INFO");

	}
	private String getPostgreSQLVersionId(DBConnection db) throws SQLException {
		return db.select("version()");
		}
	private String getOracleVersionId(DBConnection db) throws SQLException {
		return db.select("banner from V$VERSION where lower(banner) like '%oracle%' and rownum <=1");
	}
	

	/**
	 * For Oracle, DB2 and PostgreSQL stores the fixed tag without touching the server. For MSSQL
	 * it reads ProductVersion and keeps the part before the first dot as the major number:
	 * "11.0.2100.60" gives 11, which reaches SQLSERVER2012VERSIONNO, so the tag becomes
	 * PRODUCTVERSION_SQLSERVER_2012, while "10.50.1600.1" gives 10 and
	 * PRODUCTVERSION_SQLSERVER_2008. Any other engine leaves productversion as it was.
	 */
	public void setProductversion(DBConnection db ) throws SQLException {

		if (engine == DBEngine.ORACLE) {
			this.productversion = DBParams.PRODUCTVERSION_ORCL;

		} else if (engine == DBEngine.DB2) {
			this.productversion = DBParams.PRODUCTVERSION_DB2;

		} else if (engine == DBEngine.PGSQL) {
			this.productversion = DBParams.PRODUCTVERSION_PGSQL;
		}
		else if (engine == DBEngine.MSSQL) {

			// This local shadows the field; the field is set only once a tag has been chosen.
			String productversion = "";

			try {
				productversion = getMSSQLVersionId(db);
			} catch( SQLException e) {
				e.printStackTrace();
				throw e;
			}

			try {
				int pos = productversion.indexOf(".");
				// A version text without any dot is raised as SQLException, which the catch below
				// turns into IllegalArgumentException.
				if (pos < 0) {
					throw new SQLException("Wrong syntax in MSSQL serverproperty 'ProductVersion', \".\" excepted. " +
							"Productversion read = " + productversion);
				}

				String help = productversion.substring(0, pos);
				// A non-numeric prefix throws NumberFormatException, which the catch below does
				// not handle.
				int productversionVersion =  Integer.valueOf(help);
				if (productversionVersion >= SQLSERVER2012VERSIONNO) {
					this.productversion = PRODUCTVERSION_SQLSERVER_2012;
				} else {
					this.productversion = PRODUCTVERSION_SQLSERVER_2008;
				}

			} catch (SQLException e) {
				e.printStackTrace();
				throw new IllegalArgumentException("Maybe yet unsupported MSSQL version? Productversion read = " + productversion);
			}
		}
	}

	/**
	 * Returns the unparsed version text, for example the full ProductVersion string for MSSQL, and
	 * null for an engine outside the four handled ones.
	 */
	public String readProductVersion(DBConnection db) throws SQLException {

		if( this.engine == DBEngine.ORACLE) {
			return getOracleVersionId(db);

			} else if( this.engine == DBEngine.DB2) {
			return getDB2VersionId(db);

			} else if( this.engine == DBEngine.PGSQL) {
			return getPostgreSQLVersionId(db);

			} else if( this.engine == DBEngine.MSSQL)	{
			return getMSSQLVersionId(db);
		}
		return null;
	}

}
