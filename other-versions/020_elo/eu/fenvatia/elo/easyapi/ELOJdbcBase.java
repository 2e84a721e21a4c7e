/*
 * Holds one JDBC connection per instance, opened in the constructor from an ELOJdbcConfig, and
 * starts a daemon poller thread after the first successful connect that re-validates the
 * connection and reconnects when it is lost. The query helpers and the connection assignment
 * synchronize on syncObject. updateDatabase reads versioned SQL from a classpath XML resource and
 * runs it in one transaction, using the getDBVersion and setDBVersion hooks, which by default
 * return 0 and do nothing. Subclasses override those hooks to record schema versions.
 */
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
 * Base class to extend from when implementing JDBC tools
 */
public class ELOJdbcBase
{
	/**
	 * Sleeps in one-second steps and counts them, so a shutdown flag set by close() is noticed
	 * within about a second rather than after a full interval.
	 */
	private class ELODBPoller extends Thread
	{
	  /**
	   * Seconds between checks; with the default of 60, checkConnection runs about once a minute.
	   */
	  private int m_interval = 60;
	  private boolean m_shutDownFlag = false;
	
	  public ELODBPoller()
	  {
	    // The counter is static, so every poller in the same class loader gets a distinct name
	    // such as jdbcpoller-0, jdbcpoller-1; daemon status keeps it from holding the JVM open.
	    String threadName = "jdbcpoller-" + ELOJdbcBase.threadCounter.getAndIncrement();
	    super.setDaemon(true);
	    super.setName(threadName);
	  }
	
	  public void run()
	  {
	    try{
	    	int currentInterval = 0;
	    	while(!m_shutDownFlag){
	    		Thread.sleep(1000);
	    		currentInterval++;
	    		// With m_interval 60 the check fires after the 60th sleep and the count restarts
	    		// at 0.
	    		if(currentInterval>=m_interval){
			  checkConnection();
			  currentInterval = 0;
	    		}
	    	}
	    m_logger.info("Shutting down DB poller Thread");
	    }catch (InterruptedException e){
	    	m_logger.error("JDBC poller thread forcefully downed.");
	    }
	  }
	
	  public void setInterval(int interval)
	  {
	  	m_interval = interval;
	  }
	
	  public void setShutdownFlag()
	  {
	  	m_shutDownFlag = true;
	  }
	}

	/**
	 * SQL Server JDBC Driver
	 */
	public static final String SQL_SERVER_DRIVER = "com.microsoft.sqlserver.jdbc.SQLServerDriver";
	/**
	 * Appended to the URL only when a database name is configured.
	 */
	public static final String SQL_SELECT_METHOD = "cursor";
	private static AtomicInteger threadCounter = new AtomicInteger(0);

	protected Logger m_logger = LoggerFactory.getLogger(ELOJdbcBase.class);
	protected Connection connection = null;
	protected String connectionString = null;
	protected String debugOutputDir = null;
	protected Driver driver = null;
	protected ELODBPoller poller = null;
	/**
	 * Counts reconnects made by checkConnection; it rises only after connectToDatabase returned
	 * without throwing.
	 */
	protected int repairsCommitted = 0;
	protected Object syncObject = new Object();
	protected ELOJdbcConfig config = null;


	public ELOJdbcBase()
	{
	}

	/**
	 * Delegates with an empty debug output directory.
	 */
	public ELOJdbcBase(String driverName, String connectionString, String database, String userName, String password) throws ClassNotFoundException, InstantiationException, IllegalAccessException, SQLException
	{
	  this(new ELOJdbcConfig(driverName, connectionString, database, userName, password, ""));
	}
	
	public ELOJdbcBase(String driverName, String connectionString, String database, String userName, String password, String debugOutputDir) throws ClassNotFoundException, InstantiationException, IllegalAccessException, SQLException
	{
		this(new ELOJdbcConfig(driverName, connectionString, database, userName, password, debugOutputDir));
	}

	/**
	 * The driver class is loaded and instantiated by reflection; connectToDatabase then connects
	 * and starts the poller, so a failed connect makes the constructor throw.
	 */
	public ELOJdbcBase(ELOJdbcConfig config) throws ClassNotFoundException, InstantiationException, IllegalAccessException, SQLException {
	  this.config = config;
	
		m_logger.info("Loading JDBC driver '"+ config.getDriverName() + "'");
		driver = (Driver)Class.forName(config.getDriverName()).newInstance();
		connectToDatabase();
	}

	/**
	 * Setting the flag lets the poller leave its loop within about a second; any failure while
	 * closing the connection, including a null connection, is ignored.
	 */
	public void close(){
		if (poller != null){
			poller.setShutdownFlag();
			poller = null;
		}
		try{
			connection.close();
		}catch(Exception e){}
	}

	/**
	 * Returns the update count; the statement is closed in finally even when executeUpdate throws.
	 */
	public int execute(String sql) throws SQLException{
		PreparedStatement stmt = connection.prepareStatement(sql);

		int ret = 0;
		try{
			ret = stmt.executeUpdate();
		}finally{
			stmt.close();
		}
		return ret;
	}

	public Connection getConnection()
	{
		return connection;
	}
	
	public int getRepairsCommitted(){
		return repairsCommitted;
	}

	/**
	 * A timeout of 0 in isValid means no timeout; a null connection or an SQLException both report
	 * false.
	 */
	public boolean isConnected() {
		boolean ret = false;
	    if(connection != null){
	      try{
	        ret = connection.isValid(0);
	      }catch (SQLException e){
	        ret = false;
	      }
	    }
		return ret;
	}
	
	/**
	 * SQLException here can only come from connectToDatabase, which leaves the old connection in
	 * place on failure; the first failed repair closes and nulls it, and later failures find it
	 * null and only log. Returns true when the connection was valid or was reopened.
	 */
	protected boolean checkConnection(){
		 boolean ret = false;
		 try{
			 // Check connection
	      if(!isConnected()){
	    	  m_logger.info("Trying to repair lost DB connection ...");
	    	  connectToDatabase();
	    	  repairsCommitted++;
	      }
	      m_logger.debug("JDBC connection polled successfully");
	      ret = true;
	    }catch (SQLException ex){
	      if(connection != null){
	        m_logger.error("Error polling JDBC connection: " + ex.toString());
	        m_logger.error("Resetting connection object");
	        try{ connection.close(); }catch (SQLException exe){ }
	        connection = null;
	      }else{
	        m_logger.error("Repair of DB connection failed. See error above.");
	      }
	    }
		 return ret;
	}
	
	protected void connectToDatabase() throws SQLException
	{
		// Append database, and select method to connection URL
		String connectionUrl = config.getUrl();
		
		if((config.getDatabase() != null) && (config.getDatabase().length() > 0)){
		  connectionUrl += ";databaseName=" + config.getDatabase() + ";selectMethod=" + ELOJdbcBase.SQL_SELECT_METHOD;
		}
		
		synchronized (syncObject) {
			// Connect to database.
			try{
				m_logger.info("Connecting to database: " + connectionUrl);
				this.connection = DriverManager.getConnection(connectionUrl, config.getUserName(), config.getPassword());
				m_logger.info("Connection successfully established");
				m_logger.info("Trying to read in archive name ...");
				// The poller is started once per instance; reconnects reuse it, and only after
				// close() nulls it would a new connect start another.
				if (this.poller == null){
				  this.poller = new ELODBPoller();
				  this.poller.start();
				}
			} catch (SQLException ex) {
				m_logger.error("Error connecting to database: " + ex.toString());
				throw(ex);
			}
		}
	}

	/**
	 * May return the database version. Default is '0'.
	 */
	protected int getDBVersion() throws SQLException
	{
		// With this default every version element with an id above 0 counts as new.
		return 0;
	}
	
	/**
	 * Returns a MD5 hash by given string 
	 * 
	 * @param password
	 * @return
	 */
	public String md5(String password) throws Exception{
		String ret = "";
		// getBytes uses the platform default charset, so the same text can hash differently on
		// systems with different defaults.
		MessageDigest messageDigest = MessageDigest.getInstance("MD5");
		byte[] passwordBytes = password.getBytes();
		messageDigest.update(passwordBytes, 0, passwordBytes.length);
		// BigInteger drops leading zero bytes, so %032x pads back to 32 lowercase hex digits.
		ret = String.format("%032x", new BigInteger(1, messageDigest.digest()));
		return ret;
	}
	
	/**
	 * Returns true if a table with given table name exists
	 * 
	 * @param tableName
	 * @return boolean
	 */
	public boolean tableExists(String tableName) throws SQLException{
		boolean ret = false;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		synchronized (syncObject){
			try{
				// Matches on table name only, so a table of that name in any schema counts.
				String sql = "SELECT * FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_NAME = ?";
				stmt = this.connection.prepareStatement(sql);
				stmt.setString(1, tableName);
				rs = stmt.executeQuery();
				
				// If there is a result, the table exists
				if (rs.next()){
					ret = true;
				}
			}catch(SQLException ex){
			  m_logger.error("tableExists() error occured", ex);
				throw(ex);
			} finally {
				if (rs!=null)rs.close();
				if (stmt!=null)stmt.close();
			}
		}
		return ret;
	}
	
	protected void setDBVersion(int version) throws SQLException
	{
		// With this no-op and getDBVersion returning 0, each updateDatabase call reruns every
		// version with an id above 0.
		return;
	}
	
	protected void updateDatabase(String xmlFile) throws SAXException, ParserConfigurationException, IOException, SQLException{
		Document xml = null;
		
		boolean hasChanged = false;
		InputStream istream = null;
		
		//Get XML File which contains
		//the database configuration 
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// External entities are turned off so the parsed resource cannot pull in outside files or
		// URLs.
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		dbf.setExpandEntityReferences(false);
		DocumentBuilder db = dbf.newDocumentBuilder();
		
		 ClassLoader loader=this.getClass().getClassLoader();
		 // The resource is looked up through the class loader of the runtime class, so a subclass
		 // finds files packaged beside it.
		 istream = loader.getResourceAsStream(xmlFile);
		 xml = db.parse(istream);
		
		//Check weather the XML File has changed
		//which means we have a deeper version of the
		//database then the last time
		
		//Step 1: Search for Root Element
		Element rootElement = null;
		if (xml.getElementsByTagName("database").getLength() > 0){
			rootElement = (Element)xml.getElementsByTagName("database").item(0);
		}
		

		//Step 2: Get All versions. If there is a version, whose
		//version ID is higher than the version ID stored, create		
		NodeList nlVersionElements = rootElement.getElementsByTagName("version");
		
		// Never set to false here, so auto-commit is restored after every run, success or failure.
		boolean resetAutoCommit = true;
		String sql = "";
		
		try{
			//Set Auto commit to false
			this.connection.setAutoCommit(false);
			
			//Iterate the SQL files to create the new
			//tables/columns/indexes/relations
			int dbversion = getDBVersion();
			
			// The version is read once before the loop, and versions run in document order; with a
			// stored version of 2 and ids 1, 2, 3, 4, only 3 and 4 run, and setDBVersion is called
			// with 3 and then 4.
			for (int i=0; i<nlVersionElements.getLength(); i++){
				//Get version element				
				Element versionElement = (Element)nlVersionElements.item(i);
				
				//get version ID
				int versionID = Integer.parseInt(versionElement.getAttribute("id"));
				
				//if version ID is higher than database version
				//execute all SQL scripts inside the tags and set database version
				if (versionID>dbversion){
					// Collects sql elements at any depth under this version, in document order.
					NodeList nlSQLElements = ((Element)nlVersionElements.item(i)).getElementsByTagName("sql");
						for(int j=0; j<nlSQLElements.getLength();j++){
							Element sqlElement = (Element)nlSQLElements.item(j);
							
							//get the actual SQL statement	
							sql = sqlElement.getTextContent();															
							// With auto-commit off, each statement joins the single transaction
							// committed after all versions.
							execute(sql);
						}
					//update database version
					setDBVersion(versionID);
				}
			}
			
			//if everything works fine now commit all changes
			connection.commit();
			
		}catch (SQLException ex){
			//undo all changes
			connection.rollback();
			// After rollback the exception is rethrown, and finally still switches auto-commit
			// back on.
			throw(ex);
		}finally{
			//return database into old state	
			if (resetAutoCommit){
				connection.setAutoCommit(true);
			}
		}
	}
	
	/**
	 * Returns Value of given sql string
	 * @param sql
	 * @return Object
	 */
	public Object getSingleVal(String sql) throws SQLException
	{
		// Returns the first column of the first row, or null when there are no rows; the SQL runs
		// as given, with no parameters.
		Object ret = null;
		ResultSet rs = null;
		PreparedStatement stmt = null;
		synchronized (syncObject) {
			try{
				stmt = this.connection.prepareStatement(sql);
				rs = stmt.executeQuery();
				if(rs.next()){
					ret = rs.getObject(1);
				}
			} catch(SQLException ex) {
				m_logger.error("GetSingleVal error occured: " + ex.toString());
				throw(ex);
			} finally {
				// Close failures are swallowed so they cannot replace an exception from the query.
				try{
					if (rs != null){rs.close();}
				}catch (Exception ex){}
				try{
					if (stmt != null){stmt.close();}
				}catch (Exception ex){}
			}
		}
		return ret;
	}

    /**
     * Returns the first column values of all rows of given sql string
     * @param sql
     * @return Object[]
     */
    public Object [] getValArray(String sql) throws SQLException
    {
        // Yields an empty array, not null, when the query returns no rows.
        Object [] ret = null;
        ResultSet rs = null;
        PreparedStatement stmt = null;
        synchronized (syncObject) {
            try{
                stmt = this.connection.prepareStatement(sql);
                rs = stmt.executeQuery();
                ArrayList al = new ArrayList();
                while(rs.next()) {
                    al.add(rs.getObject(1));
                }
                ret = al.toArray();
            } catch(SQLException ex) {
                m_logger.error("getValArray error occured: " + ex.toString());
                throw(ex);
            } finally {
                try{
                    if (rs != null){rs.close();}
                }catch (Exception ex){}
                try{
                    if (stmt != null){stmt.close();}
                }catch (Exception ex){}
            }
        }
        return ret;
    }
}
