package eu.fenvatia.elo.easyapi;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Provides methods to implement a JDBC database layer
 * in a concrete class
 *
 */
public class ELOJdbcBase {
	
	/**
	 * Daemon thread that calls checkConnection every m_interval seconds, so it never keeps the JVM
	 * alive.
	 */
	private class ELODBPoller extends Thread {
		private int m_interval = 60;
		private boolean m_shutDownFlag = false;
		
		public ELODBPoller() {
			String threadName = "jdbcpoller-" + threadCounter.getAndIncrement();
			super.setDaemon(true);
			super.setName(threadName);
		}
		
		public void run() {
			try {
				int currentInterval = 0;
				// The flag is read once per second, so a shutdown request takes effect within
				// about one second.
				while(m_shutDownFlag == false) {
					Thread.sleep(1000); // sleep for one second
					currentInterval++;
					// With the default interval of 60, the connection is checked once per minute
					// of sleeping.
					if(currentInterval >= m_interval) {
						checkConnection();
						currentInterval = 0;
					}
				}
				m_logger.info("Shutting down DB poller Thread");
			}
			catch(InterruptedException iex) {
				m_logger.error("JDBC poller thread forcefully downed.");
			}
		}
		
		public void setInterval(int interval) {
			m_interval = interval;
		}
		
		public void setShutdownFlag() {
			m_shutDownFlag = true;
		}
	}
	/**
	 * Counter used to name the poller threads
	 */
	private static AtomicInteger threadCounter = new AtomicInteger(0);
	/**
	 * The MS SQL Server Driver
	 */
	public static final String SQL_SERVER_DRIVER = "com.microsoft.sqlserver.jdbc.SQLServerDriver";
	
	/**
	 * Appended to the connection URL only when a database name is configured.
	 */
	public static final String SQL_SELECT_METHOD = "cursor";
	/**
	 * The org.slf4j logging facility
	 */
	protected Logger m_logger = LoggerFactory.getLogger(ELOJdbcBase.class);
	/**
	 * the connection object to the database
	 */
	protected Connection connection = null;
	/**
	 * The URL to the Database
	 */
	protected String connectionString = null;
	/**
	 * Path to optional debug directory
	 */
	protected String debugOutputDir = null;
	/**
	 * The JDBC driver
	 */
	protected Driver driver = null;
	/**
	 * The database connection poller thread
	 */
	protected ELODBPoller poller = null;
	/**
	 * Count number of connection repairs
	 */
	protected int repairsCommitted = 0;
	/**
	 * The worker synchronization object
	 * used for a thread safe
	 */
	protected Object syncObject = new Object();
	/**
	 * The elo jdbc configuration
	 */
	protected ELOJdbcConfig config = null;
	
	public ELOJdbcBase() {
	}

	/**
	 * constructor with a jdbc4 driver name, JDBC user name and password.
	 * @param driverName The driver name of the JDBC driver
	 * @param connectionString the JDBC connection string (for example jdbc:mysql://dbhost.example)
	 * @param database The target database (for example prod_ix or prod_ixanacore). This is combined with the connection string to enable a server connection without specifying the target database
	 * @param userName The user name of the JDBC login
	 * @param password The password of the JDBC login
	 * @throws ClassNotFoundException occurs when no suitable driver could be loaded
	 * @throws InstantiationException occurs when driver instantiation failed
	 * @throws IllegalAccessException occurs when driver instantiation failed
	 * @throws SQLException occurs when connection establishment failed
	 */
	public ELOJdbcBase(String driverName, String connectionString, String database, String userName, String password) throws ClassNotFoundException, InstantiationException, IllegalAccessException, SQLException {
		this(new ELOJdbcConfig(driverName, connectionString, database, userName, password, ""));
	}
	/**
	 * constructor with a jdbc4 driver name, JDBC user name and password. This constructor also specifies the output dir for debug purposes.
	 * @param driverName The driver name of the JDBC driver
	 * @param connectionString the JDBC connection string (for example jdbc:mysql://dbhost.example)
	 * @param database The target database (for example prod_ix or prod_ixanacore). This is combined with the connection string to enable a server connection without specifying the target database
	 * @param userName The user name of the JDBC login
	 * @param password The password of the JDBC login
	 * @param debugOutputDir the dir for debug purposes 
	 * @throws ClassNotFoundException occurs when no suitable driver could be loaded
	 * @throws InstantiationException occurs when driver instantiation failed
	 * @throws IllegalAccessException occurs when driver instantiation failed
	 * @throws SQLException occurs when connection establishment failed
	 */
	public ELOJdbcBase(String driverName, String connectionString, String database, String userName, String password, String debugOutputDir) throws ClassNotFoundException, InstantiationException, IllegalAccessException, SQLException {
		this(new ELOJdbcConfig(driverName, connectionString, database, userName, password, debugOutputDir));
	}
	
	/**
	 * Constructor with configuration
	 * @param config The DB configuration
	 * @throws ClassNotFoundException occurs when no suitable driver could be loaded
	 * @throws InstantiationException occurs when driver instantiation failed
	 * @throws IllegalAccessException occurs when driver instantiation failed
	 * @throws SQLException occurs when connection establishment failed
	 */
	public ELOJdbcBase(ELOJdbcConfig config) throws ClassNotFoundException, InstantiationException, IllegalAccessException, SQLException {
		this.config = config;
		m_logger.info("Loading JDBC driver '" + config.getDriverName() + "'");
		driver = (Driver)Class.forName(config.getDriverName()).newInstance();
		connectToDatabase();
	}

	/**
	 * Stops the poller thread and closes the connection; any error while closing is ignored.
	 */
	public void close() {
		if(poller != null) {
			poller.setShutdownFlag();
			poller = null;
		}
		try {
			connection.close();
		}
		catch(Exception e) {
		}
	}
	/**
	 * executes the passed sql statement
	 * @param sql The sql statement in DB server syntax
	 * @return The number of affected rows
	 * @throws SQLException 
	 */
	public int execute(String sql) throws SQLException {
		// This call does not take syncObject.
		PreparedStatement stmt = connection.prepareStatement(sql);
		int ret = 0;
		try {
			ret = stmt.executeUpdate();
		}
		finally {
			stmt.close();
		}
		return ret;
	}
	/**
	 * returns the JDBC4 connection object
	 * @return the connection object
	 */
	public Connection getConnection() {
		return connection;
	}
	/**
	 * @return the number of repairs done for this Wrapper
	 */
	public int getRepairsCommitted() {
		return repairsCommitted;
	}
	/**
	 * Tests whether a JDBC connection object exists
	 * @return true if a connection object is set.
	 */
	public boolean isConnected() {
		// Only checks that a connection object is set; a closed or broken connection still counts
		// as connected.
		boolean ret = false;
		if(this.connection != null) {
			ret = true;
		}
		return ret;
	}
	/**
	 * Checks the connection status of this wrapper and repairs if
	 * connection has been lost
	 * @return true if a successful connection was detected
	 */
	protected boolean checkConnection() {
		boolean ret = false;
		try {
			if(isConnected() == false || connection.isValid(0) == false) {
				m_logger.info("Trying to repair lost DB connection ...");
				connectToDatabase();
				repairsCommitted++;
			}
			m_logger.debug("JDBC connection polled successfully");
			ret = true;
		}
		catch(SQLException ex) {
			// First failure with a connection still set: it is closed and nulled so the next poll
			// tries to reconnect.
			if(connection != null) {
				m_logger.error("Error polling JDBC connection: " + ex.toString());
				m_logger.error("Resetting connection object");
				try {
					connection.close();
				}
				catch(SQLException ex2) {
				}
				connection = null;
			}
			else {
				m_logger.error("Repair of DB connection failed. See error above.");
			}
		}
		return ret;
	}
	/**
	 * Connects to the JDBC database. Also establishes the connection poller thread
	 * @throws SQLException occurs when connection establishment failed
	 */
	protected void connectToDatabase() throws SQLException {
		String connectionUrl = config.getUrl();
		if(config.getDatabase() != null && config.getDatabase().length() > 0) {	// append database to connection url if necessary
			connectionUrl += ";" + "databaseName=" + config.getDatabase() + ";" + "selectMethod=" + SQL_SELECT_METHOD;
		}
		// connect to database
		synchronized(syncObject) {
			try {
				m_logger.info("Connecting to database: " + connectionUrl);
				connection = DriverManager.getConnection(connectionUrl,config.getUserName(),config.getPassword());
				m_logger.info("Connection successfully established");
				m_logger.info("Trying to read in archive name ...");
				// Only one poller is started per instance, even when this method runs again during
				// a repair.
				if(poller == null) {
					poller = new ELODBPoller();
					poller.start();	// start the database poller thread
				}
			}
			catch(SQLException ex) {
				m_logger.error("Error connecting to database: " + ex.toString());
				throw ex;
			}
		}
	}
	/**
	 * Returns the database version (an auto increment number starting at number 0)
	 * this method is part of the database updater capabilities
	 * @return the version of the database
	 * @throws SQLException occurs when Version could not be determined
	 */
	protected int getDBVersion() throws SQLException {
		// The base version is 0, so updateDatabase applies every version element whose id is above
		// 0 unless a subclass overrides this.
		return 0;
	}
	/**
	 * Returns the MD5 hash string of the passed string
	 * @param password The password to hash
	 * @return the MD5 hash string of the passed string
	 * @throws Exception 
	 */
	public String md5(String password)throws Exception {
		String ret = "";
		MessageDigest digest = MessageDigest.getInstance("MD5");
		byte[] bytes = password.getBytes();
		digest.update(bytes, 0, bytes.length);
		// Padded to 32 hex digits, since BigInteger drops leading zeros.
		ret = String.format("%032x", new BigInteger(1, digest.digest()));
		return ret;
	}
	/**
	 * tests whether a table with the passed name exists
	 * @param tableName The name of the table
	 * @return true if the table exists
	 * @throws SQLException 
	 */
	public boolean tableExists(String tableName) throws SQLException {
		boolean ret = false;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		synchronized(syncObject) {
			try {
				String sql = "SELECT * FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_NAME = ?";
				stmt = connection.prepareStatement(sql);
				stmt.setString(1, tableName);
				rs = stmt.executeQuery();			
				if(rs.next()) {
					ret = true;
				}
			}
			catch(SQLException ex) {
				m_logger.error("tableExists() error occured", ex);
				throw ex;
			}
			finally {
				if(rs != null) {
					rs.close();
				}
				if(stmt != null) {
					stmt.close();
				}
			}
		}
		return ret;
	}
	/**
	 * Sets the current version of the database (an auto increment number)
	 * this method is part of the database updater capabilities
	 * @param versionNumber the Version of the database. 
	 * @throws SQLException occurs if Version could not be stored
	 */
	protected void setDBVersion(int versionNumber) throws SQLException {
		
	}
	/**
	 * Updates the database (if necessary) with the statements provided by the 
	 * specified embedded xml file
	 * @param uri The embedded xml file with database statements
	 * @throws ParserConfigurationException occurs if xml file could not be read 
	 * @throws IOException occurs when access to file system fails
	 * @throws SAXException occurs when xml file parsing failed
	 * @throws SQLException when sql statement execution failed this exception is thrown
	 */
	protected void updateDatabase(String uri) throws SAXException, ParserConfigurationException, IOException, SQLException {
		Document xml = null;
		boolean hasChanged = false;
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        DocumentBuilder db = dbf.newDocumentBuilder();
		ClassLoader loader = this.getClass().getClassLoader();
        // Loads the file through the loader of this class.
        InputStream istream = loader.getResourceAsStream(uri);
        xml = db.parse(istream);
        Element rootElement = null;
        if(xml.getElementsByTagName("database").getLength() > 0) {
        	rootElement = (Element)xml.getElementsByTagName("database").item(0);
        }
		// If the document has no "database" element, rootElement is null and this line throws a
		// NullPointerException.
		NodeList nlVersionElements = rootElement.getElementsByTagName("version");
		boolean resetAutoCommit = true;
		

		String sql = "";

		try {
			connection.setAutoCommit(false);	
			int dbversion = getDBVersion();
			for(int i = 0; i < nlVersionElements.getLength(); i++) {
				Element versionElement = (Element)nlVersionElements.item(i);
				int versionID = Integer.parseInt(versionElement.getAttribute("id"));
				if(versionID > dbversion) {
					NodeList nlSQLElements = ((Element)nlVersionElements.item(i)).getElementsByTagName("sql");
					for(int j = 0; j < nlSQLElements.getLength(); j++) {
						Element sqlElement = (Element)nlSQLElements.item(j);
						sql = sqlElement.getTextContent();
						execute(sql);
					}
					setDBVersion(versionID);
				}
			}
			connection.commit();
		}
		catch(SQLException ex) {
			connection.rollback();
			throw ex;
		}
		finally {
			if(resetAutoCommit) {
				connection.setAutoCommit(true);
			}
		}
	}
	
	/**
	 * Returns the first column of the first row, or null when the query returns no rows.
	 */
	public Object getSingleVal(String sql) throws SQLException {
		Object ret = null;
		ResultSet rs = null;
		PreparedStatement stmt = null;
		synchronized(syncObject) {
			try {
				stmt = connection.prepareStatement(sql);
				rs = stmt.executeQuery();			
				if(rs.next()) {
					ret = rs.getObject(1);
				}
			}
			catch(SQLException ex) {
				m_logger.error("GetSingleVal error occured: " + ex.toString());
				throw ex;
			}
			finally {
				try {
					if(rs != null) {
						rs.close();	
					}
				}
				catch(Exception ex) {
					
				}
				try {
					if(stmt != null) {
						stmt.close();
					}
				}
				catch(Exception ex) {
					
				}
			}
		}
		return ret;
	}
	
	/**
	 * Returns the first column of every row; an empty result gives an empty array, not null.
	 */
	public Object[] getValArray(String sql) throws SQLException {
		Object[] ret = null;
		ResultSet rs = null;
		PreparedStatement stmt = null;
		synchronized(syncObject) {
			try {
				stmt = connection.prepareStatement(sql);
				rs = stmt.executeQuery();			
				ArrayList al = new ArrayList();
				while(rs.next()) {
					al.add(rs.getObject(1));
				}
				ret = al.toArray();
			}
			catch(SQLException ex) {
				m_logger.error("getValArray error occured: " + ex.toString());
				throw ex;
			}
			finally {
				try {
					if(rs != null) {
						rs.close();	
					}
				}
				catch(Exception ex) {
					
				}
				try {
					if(stmt != null) {
						stmt.close();
					}
				}
				catch(Exception ex) {
					
				}
			}
		}
		return ret;
	}
}
