/*
 * Keeps one shared set of migration settings and connections in a lazily created singleton. It
 * opens and caches one SQL Server JDBC connection and one IX connection from the "connection"
 * section of the migration JSON, and asks on the console for any field that is missing. The
 * database connection is opened with auto-commit off, and reading its settings also sets
 * insertBatchSize, which QueryHelper reads when it batches inserts. The class also builds quoted
 * staging table and column names, holds the CSV split pattern, parses dd/MM/yyyy dates and wraps
 * log4j calls.
 */
package com.brivetor.au.migration.util;

import de.brivetor.ix.client.IXConnFactory;
import de.brivetor.ix.client.IXConnection;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringJoiner;

import org.apache.log4j.Logger;
import org.json.JSONObject;

public class MigrationUtils {

	/**
	 * Shared JDBC connection, handed back as is while it is open; it is replaced only when null or
	 * closed.
	 */
	public Connection dbConn = null;
	/**
	 * Cached IX connection, handed back as is until isExpired reports true.
	 */
	public IXConnection ixConn = null;
	/**
	 * Split pattern as given to setSplitter, with a lone "|" stored as its regex-escaped form.
	 */
	private String splitter;
	/**
	 * Rows per executeBatch/commit in QueryHelper.populateStagingTable; stays 100 unless the "db"
	 * config has a "batchsize" at the moment a new connection is opened.
	 */
	public int insertBatchSize = 100;

	Logger logger = Logger.getLogger(this.getClass().getName());

	/**
	 * Key names used in the migration JSON configuration.
	 */
	public class JSONConstants {

		public static final String CSV_SPLITTER = "csv_splitter";

		public static final String PROJECTS = "projects";
		public static final String NAME = "name";
		public static final String INDEX_FILE_PATH = "indexfilepath";
		public static final String DOCUMENT_ROOT_PATH = "documentrootpath";
		public static final String REPOSITORY_PATH = "repositorypath";
		public static final String INDEX_ATTRS = "index_attrs";
		public static final String ELOGRPNAME = "elogrpname";
		public static final String INDEX_POSITION = "index_position";
		public static final String TYPE = "type";

		public static final String CONDITION_NAME = "condition_name";
		public static final String MIGRATION_ATTRS = "migration_attrs";
		public static final String CONDITIONAL_VALUES = "conditional_values";
		public static final String DEFAULT_VALUE = "default_value";
		public static final String VALUES = "values";

	}



	private static MigrationUtils mu;

	private MigrationUtils() {

	}

	/**
	 * Creates the instance on the first call and returns that same instance after that; the
	 * instance methods call back through the static mu, which is set here.
	 */
	public static MigrationUtils getInstance() {
		if (null == mu)
			mu = new MigrationUtils();

		return mu;
	}

	public IXConnection getIXConnection(JSONObject jsonObj) {
		mu.debug(logger, "getIxConnection - Start");
		String userName = null, password = null, ixURL = null;

		// An unexpired cached connection short-circuits everything, so the config is read only
		// when there is no connection yet or the current one has expired.
		if (ixConn != null && !ixConn.isExpired()) {
			return ixConn;
		}
		try {
			// With no "connection" or no "ix" section, the current ixConn is returned unchanged,
			// which can be null or an expired connection.
			if (!jsonObj.has("connection")) {
				mu.info(logger, "Connection object not found in migrationjson file");
				return ixConn;
			}

			JSONObject connObj = jsonObj.getJSONObject("connection");
			if (!connObj.has("ix")) {
				mu.info(logger, "No ix connection configuration found in migrationjson file");
				return ixConn;
			}

			JSONObject ixObj = connObj.getJSONObject("ix");

			// Each of username, password and ixurl comes from the JSON if present, and otherwise
			// is read as one line from the console; when no console is attached, System.console()
			// returns null and the exception lands in the catch below.
			if (ixObj.has("username"))
				userName = ixObj.getString("username");
			else {
				mu.info(logger, "No db username found in migrationjson file, Prompting for username input via command line");
				System.out.println("Please enter ELO username ");
				userName = System.console().readLine();
			}

			if (ixObj.has("password"))
				password = ixObj.getString("password");
			else {
				mu.info(logger, "No db password found in migrationjson file, Prompting for password input via command line");
				System.out.println("Please enter ELO password ");
				password = System.console().readLine();
			}

			if (ixObj.has("ixurl"))
				ixURL = ixObj.getString("ixurl");
			else {
				mu.info(logger, "No db ixurl found in migrationjson file, Prompting for ixurl input via command line");
				System.out.println("Please enter ixURL ");
				ixURL = System.console().readLine();
			}

			IXConnFactory connFact = new IXConnFactory(ixURL, "Migration", "1.0");
			ixConn = connFact.create(userName, password, "local", null);

		} catch (Exception e) {
			// Any failure is only logged, so the caller gets whatever ixConn held before this
			// attempt, possibly null.
			e.printStackTrace();
			mu.error(logger, "Error in getIxConnection " + e.getMessage());
		}
		mu.debug(logger, "getIxConnection - End");
		return ixConn;
	}

	public Connection getDbConnection(JSONObject jsonObj) {

		mu.debug(logger, "getDbConnection - Start");
		String dbUser = null, dbPwd = null, dbHost = null, dbPort = null, dbName = null;

		try {
			// An open connection is reused and the config is not read again, so a "batchsize"
			// change is not picked up until a new connection is made.
			if (dbConn != null && !dbConn.isClosed()) {
				return dbConn;
			}
		} catch (SQLException e1) {
			e1.printStackTrace();
		}
		try {
			if (!jsonObj.has("connection")) {
				mu.info(logger, "Connection object not found in migrationjson file");
				// As with the IX config, a missing "connection" or "db" section returns dbConn
				// unchanged, which may be null or closed.
				return dbConn;
			}

			JSONObject connObj = jsonObj.getJSONObject("connection");
			if (!connObj.has("db")) {
				mu.info(logger, "No db connection configuration found in migrationjson file");
				return dbConn;
			}

			JSONObject dbObj = connObj.getJSONObject("db");

			if (dbObj.has("username"))
				dbUser = dbObj.getString("username");
			else {
				mu.info(logger, "No db username found in migrationjson file, Prompting for username input via command line");
				System.out.println("Please enter database username ");
				dbUser = System.console().readLine();
			}

			if (dbObj.has("password"))
				dbPwd = dbObj.getString("password");
			else {
				mu.info(logger, "No db password found in migrationjson file, Prompting for password input via command line");
				System.out.println("Please enter database password ");
				dbPwd = System.console().readLine();
			}

			if (dbObj.has("dbhost"))
				dbHost = dbObj.getString("dbhost");
			else {
				mu.info(logger, "No db dbhost found in migrationjson file, Prompting for dbhost input via command line");
				System.out.println("Please enter database host ");
				dbHost = System.console().readLine();
			}

			if (dbObj.has("dbport"))
				dbPort = dbObj.getString("dbport");
			else {
				mu.info(logger, "No db dbport found in migrationjson file, Prompting for dbport input via command line");
				System.out.println("Please enter database port ");
				dbPort = System.console().readLine();
			}

			if (dbObj.has("dbname"))
				dbName = dbObj.getString("dbname");
			else {
				mu.info(logger, "No db dbname found in migrationjson file, Prompting for dbname input via command line");
				System.out.println("Please enter database name ");
				dbName = System.console().readLine();
			}

			// Read with getInt, so the value must be numeric in the JSON; when it is absent the
			// current insertBatchSize is kept.
			if (dbObj.has("batchsize"))
				insertBatchSize = dbObj.getInt("batchsize");
			else {
				mu.info(logger, "No batchsize found in db parameters, It is defaulted to " + insertBatchSize);

			}

			Class.forName("com.microsoft.sqlserver.jdbc.SQLServerDriver");

			dbConn = DriverManager
					.getConnection("jdbc:sqlserver://" + dbHost + ":" + dbPort + ";database=" + dbName, dbUser, dbPwd);
			// With auto-commit off, nothing written through this connection is kept until commit
			// is called; populateStagingTable commits after each batch.
			dbConn.setAutoCommit(false);

		} catch (Exception e) {
			e.printStackTrace();
			mu.error(logger, "Error in getDbConnection " + e.getMessage());
		}

		mu.debug(logger, "getDbConnection - End");
		return dbConn;
	}

	public StringJoiner getStringJoiner(String delim) {
		return new StringJoiner(delim);
	}

	/**
	 * Wraps the name in double quotes as a quoted SQL identifier, so project "Sales" gives
	 * "Sales_STAGING" with the quotes included.
	 */
	public String getTableName(String projectName) {
		return new StringBuilder("\"").append(projectName).append("_STAGING").append("\"").toString();
	}

	/**
	 * Same quoting for a column, e.g. Amount becomes "Amount".
	 */
	public String getColName(String colName) {
		return new StringBuilder("\"").append(colName).append("\"").toString();
	}

	public void setSplitter(String splitter) {
		// "|" is a regex metacharacter, so escape it for String.split
		if (splitter.equals("|"))
			splitter = "\\|";
		this.splitter = splitter;
	}

	public String getSplitter() {
		return this.splitter;
	}

	/**
	 * Parses dd/MM/yyyy with a new SimpleDateFormat on each call, and returns null if the text
	 * does not parse.
	 */
	public Date formatDate(String dateStr) {
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		Date result = null;
		try {
			result = sdf.parse(dateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * The isDebugEnabled check skips the logger call, but the caller has already built the message
	 * string.
	 */
	public void debug(Logger logger, String msg) {

		if (logger.isDebugEnabled())
			logger.debug(msg);
	}

	public void info(Logger logger, String msg) {
		logger.info(msg);
	}

	public void warn(Logger logger, String msg) {
		logger.warn(msg);
	}

	public void error(Logger logger, String msg) {
		logger.error(msg);
	}

}
