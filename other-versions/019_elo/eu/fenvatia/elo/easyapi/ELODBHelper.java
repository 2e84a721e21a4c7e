/*
 * Gives direct JDBC access to the archive's database tables for lookups and repairs that the IX
 * service does not offer, working next to an ELOIXWrapper. One shared connection, opened in the
 * constructor, serves most queries, and each method here that queries it holds m_syncObject for
 * the whole statement. The ACL and reminder routines open a private connection of their own and
 * close it when they finish. A poller thread probes the shared connection every m_interval seconds
 * and reopens it after a failure. A background thread periodically clones the wrapper's IX
 * connection to send workflow reminder mails once an SMTP configuration has been set, and close
 * stops both threads by flag.
 */
package eu.fenvatia.elo.easyapi;

import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.EditInfoC;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.ObjKey;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.utils.EloDate;

import eu.fenvatia.elo.easyapi.mail.ELOSmtpConfig;
import eu.fenvatia.elo.easyapi.mail.ELOWorkflowEmail;
import eu.fenvatia.parsers.ExpressionUtils;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;

/**
 * Class ELODBHelper
 *
 * The ELODBHelper class is used to perform direct data queries to the ELO archive database in order to collect information
 * hardly or impossible to get via the IX service. It is bound to an ELOIXWrapper object.
 *
 * Existing documents can be detected via the DocMD5 hash of a file instead of comparing file names.
 *
 * A typical configuration section for this class looks like the following:
 *
 * &lt;!-- ELO_JDBC bean configuration --&gt;
 * &lt;bean id="elojdbc" class="ELODBHelper" singleton="true"&gt;
 *      &lt;constructor-arg&gt;
 *          &lt;value&gt;com.microsoft.sqlserver.jdbc.SQLServerDriver&lt;/value&gt;
 *      &lt;/constructor-arg&gt;
 *      &lt;constructor-arg&gt;
 *          &lt;value&gt;jdbc:sqlserver://SQL_SERVER:SQL_PORT&lt;/value&gt;
 *      &lt;/constructor-arg&gt;
 *      &lt;constructor-arg&gt;
 *          &lt;value&gt;ELO_DB_NAME&lt;/value&gt;
 *      &lt;/constructor-arg&gt;
 *      &lt;constructor-arg&gt;
 *          &lt;value&gt;DB_USER_NAME&lt;/value&gt;
 *      &lt;/constructor-arg&gt;
 *      &lt;constructor-arg&gt;
 *          &lt;value&gt;DB_USER_PASSWORD&lt;/value&gt;
 *      &lt;/constructor-arg&gt;
 *      &lt;constructor-arg&gt;
 *          &lt;value&gt;DEBUG_DIR_ROOT&lt;/value&gt;
 *      &lt;/constructor-arg&gt;
 *      &lt;constructor-arg&gt;
 *          &lt;ref bean="ixelo"/&gt;
 *      &lt;/constructor-arg&gt;
 * &lt;/bean&gt;
 *
 * <b>Attention:</b> changes made via this class are written directly to the ELO database.
 */
public class ELODBHelper {

	/**
	 * Sql server driver.
	 */
	public static final String SQL_SERVER_DRIVER = "com.microsoft.sqlserver.jdbc.SQLServerDriver";

	/**
	 * Sql select method definition.
	 */
	public static final String SQL_SELECT_METHOD = "direct";

	/**
	 * Thread class designed to check the db connection in a fixed interval in order to provide
	 * a reliable connection to the archive database.
	 */
	private class ELODBPoller extends Thread {

		/**
		 * Interval in seconds.
		 */
		private int m_interval = 60;

		/**
		 * Shutdown flag. If the shutdown flag is set to true, the polling thread stops.
		 */
		private boolean m_shutDownFlag = false;

		/**
		 * Each x seconds it is checked, if the connection is still established. When the connection
		 * gets dropped accidentially, this method tries to restore it.
		 */
		public void run() {
			// The loop sleeps in one-second steps and counts them, so the shutdown flag is seen
			// within about a second while the check still runs only every m_interval seconds: with
			// the default 60, checkConnection runs after the sixtieth sleep and the counter starts
			// again from 0.
			try {
				int currentInterval = 0;
				while (!m_shutDownFlag) {
					sleep(1000);
					currentInterval++;
					if (currentInterval >= m_interval) {
						checkConnection();
						currentInterval = 0;
					}
				}
				// Reached only after setShutdownFlag; an interrupt during sleep leaves through the
				// catch below instead.
				m_logger.info("Shutting down DB poller Thread");
			} catch (InterruptedException iex) {
				m_logger.error("JDBC poller thread forcefully downed.");
			}
		}

		/**
		 * Sets the time interval in which the connection will be up-polled.
		 *
		 * @param interval Numeric interval value in seconds.
		 */
		public void setInterval(int interval) {
			// The counter is compared with the new value on the next tick, so a value at or below
			// the current count triggers a check at once.
			m_interval = interval;
		}

		/**
		 * Sets the shutdown flag so the polling thread stops.
		 */
		public void setShutdownFlag() {
			// The thread is not interrupted; it ends by itself after its current one-second sleep,
			// when it next reads the flag.
			m_shutDownFlag = true;
		}
	}

	/**
	 * Timer based thread performing background actions like automatic workflow email notification.
	 */
	private class ELODBBackgroundThread extends Thread {

		/**
		 * Interval in seconds.
		 */
		private int m_interval = 600;

		/**
		 * Shutdown flag. If the shutdown flag is set to true, the thread stops.
		 */
		private boolean m_shutDownFlag = false;

		/**
		 * Each x seconds workflow reminders are sent, if an SMTP configuration is set.
		 */
		public void run() {
			// Same one-second tick as the poller, with a default period of 600 seconds.
			try {
				int currentInterval = 0;
				while (!m_shutDownFlag) {
					sleep(1000);
					currentInterval++;
					if (currentInterval >= m_interval) {
						try {
							// Each run works on its own clone of the parent wrapper's IX
							// connection and logs it out afterwards. The counter is reset only
							// after a successful run, so when cloning or the run throws, the
							// counter stays at or above m_interval and the attempt repeats on the
							// next tick, about a second later.
							ELOIXWrapper wrapper = m_parentWrapper.cloneConnection();
							// Without an SMTP configuration the clone is still made and logged
							// out, but no reminders are processed.
							if (m_smtpConfig != null) {
								remindWorkflowItems(wrapper);
							}
							currentInterval = 0;
							wrapper.logout();
						} catch (Exception ex) {
							m_logger.error("ELODBBackgroundThread::run() error occured");
							m_logger.error(ex.toString());
						}
					}
				}
			} catch (InterruptedException iex) {
				m_logger.error("JDBC background thread forcefully downed.");
			}
		}

		/**
		 * Sets the time interval in which the background actions are executed.
		 *
		 * @param interval Numeric interval value in seconds.
		 */
		public void setInterval(int interval) {
			m_interval = interval;
		}

		/**
		 * Sets the shutdown flag so the background thread stops.
		 */
		public void setShutdownFlag() {
			m_shutDownFlag = true;
		}
	}

	/**
	 * Protected static logger object.
	 */
	protected static Logger m_logger = LoggerFactory.getLogger(ELODBHelper.class);

	/**
	 * Background thread object.
	 * {@link ELODBBackgroundThread}.
	 */
	private ELODBBackgroundThread m_backgroundThread = null;

	/**
	 * Connection string in this form : jdbc:sqlserver://[server_ip]:[server_port]
	 */
	private String m_connectionString = null;

	/**
	 * SQL Database connection.
	 */
	private Connection m_connection = null;

	/**
	 * Name of the actual used Database.
	 */
	private String m_database = null;

	/**
	 * Directory used for some debugging purposes.
	 */
	private String m_debugOutputDir = null;

	/**
	 * SQL Server driver.
	 */
	private Driver m_driver = null;

	/**
	 * Stored Username.
	 */
	private String m_userName = null;

	/**
	 * Stored Password.
	 */
	private String m_password = null;

	/**
	 * Parent ELOIXWrapper object.
	 */
	private ELOIXWrapper m_parentWrapper = null;

	/**
	 * ELO database poller thread.
	 */
	private ELODBPoller m_poller = null;

	/**
	 * Counter storing the number of times the connection got automatically reestablished.
	 */
	private int m_repairsCommitted = 0;

	/**
	 * Serializes the access to the shared JDBC connection.
	 */
	private Object m_syncObject = new Object();

	/**
	 * SMTP configuration information.
	 */
	private ELOSmtpConfig m_smtpConfig = null;

	/**
	 * Creates a new ELODBHelper object and establishes a connection to the ELO archive database
	 * via JDBC interface.
	 *
	 * @param driverName Database driver class name.
	 * @param connectionString JDBC connection string.
	 * @param database Database name.
	 * @param userName User name.
	 * @param password Password.
	 * @param debugOutputDir Directory where to store workflow backup data.
	 * @param parentWrapper Parent ELOIXWrapper object.
	 * @throws ClassNotFoundException Thrown when setting up the database connection.
	 * @throws InstantiationException Thrown when setting up the database connection.
	 * @throws IllegalAccessException Thrown when setting up the database connection.
	 * @throws SQLException Thrown when setting up the database connection.
	 */
	public ELODBHelper(String driverName, String connectionString, String database, String userName, String password, String debugOutputDir, ELOIXWrapper parentWrapper) throws ClassNotFoundException, InstantiationException, IllegalAccessException, SQLException {
		m_logger.info("Loading JDBC driver '" + driverName + "'");
		// Class.forName loads the driver class, whose static initializer registers it with
		// DriverManager by the usual JDBC convention, so DriverManager.getConnection in
		// openConnection can resolve the URL.
		m_driver = (Driver) Class.forName(driverName).newInstance();
		m_connectionString = connectionString;
		m_database = database;
		m_userName = userName;
		m_password = password;
		m_debugOutputDir = debugOutputDir;
		m_parentWrapper = parentWrapper;
		// The fields above must be set first, because openConnection builds the URL and
		// credentials from them. This call also starts the poller and, when a parent wrapper is
		// given, the background thread.
		connectToDatabase();
	}

	/**
	 * Doubles single quotes and replaces '*' wildcards by '%'.
	 *
	 * @param data String containing the data to be escaped (quoted).
	 * @return Escaped data string.
	 */
	private String escapeString(String data) {
		String regex = "";
		String ret = "";
		// Every single quote is doubled and every '*' becomes '%', so O'Neil* turns into O''Neil%
		// for use inside a quoted SQL literal. The (?i) flag has no effect on a quote character.
		regex = "((?i)')";
		ret = data.replaceAll(regex, "''");
		ret = ret.replace('*', '%');
		return ret;
	}

	/**
	 * Opens an sql connection to the database.
	 */
	public Connection openConnection(boolean installThreads) throws SQLException {
		Connection connection = null;
		// The database name and selectMethod are appended as semicolon-separated properties:
		// connection string S and database arc give S;databaseName=arc;selectMethod=direct.
		String connectionUrl = m_connectionString + ";" + "databaseName=" + m_database + ";selectMethod=direct";
		try {
			m_logger.info("Connecting to database: " + connectionUrl);
			connection = DriverManager.getConnection(connectionUrl, m_userName, m_password);
			m_logger.info("Connection successfully established");
			m_logger.info("Trying to read in archive name ...");
			// Reading the archive name is a first query that proves the new connection works; an
			// SQLException here is logged and rethrown before any thread is started.
			m_logger.info("ArcName --> " + getArcName(connection));
			// Threads are started at most once per helper: only connectToDatabase passes true, and
			// the null checks keep a reconnect from starting a second poller or background thread.
			// The private connections opened with false never start threads.
			if (installThreads) {
				if (m_poller == null) {
					m_poller = new ELODBPoller();
					m_poller.start();
				}
				if (m_backgroundThread == null && m_parentWrapper != null) {
					m_backgroundThread = new ELODBBackgroundThread();
					m_backgroundThread.start();
				}
			}
			return connection;
		} catch (SQLException ex) {
			m_logger.error("Error connecting to database: " + ex.toString());
			throw ex;
		}
	}

	public String replaceLLChars(String str) {
		String ret = "";
		// Drops every character below code 32, which covers tab, carriage return and line feed, so
		// "a\tb\r\n" becomes "ab"; the reminder routines apply it to workflow and node names.
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			if (c >= 32) {
				ret += c;
			}
		}
		return ret;
	}

	/**
	 * Connects to the database.
	 */
	private void connectToDatabase() throws SQLException {
		// The assignment happens under m_syncObject so that a query running in another method
		// never works on a connection that is being replaced. If openConnection throws, no
		// assignment happens and m_connection keeps its previous value.
		synchronized (m_syncObject) {
			m_connection = openConnection(true);
		}
	}

	public String compileReminderEmail(ELOReminderUserMap userMap) throws Exception {
		// Renders the user map's workflow XML through the XSL template loaded by the system class
		// loader and returns the resulting HTML decoded as UTF-8.
		InputStream isXslStyleSheet = ClassLoader.getSystemResourceAsStream("eu/fenvatia/elo/easyapi/templates/wfreminder.template.xsl");
		Document xmlDoc = userMap.getWorkflowXml();
		Source xmlSource = new DOMSource(xmlDoc);
		Source xslSource = new StreamSource(isXslStyleSheet);
		TransformerFactory xsltf = TransformerFactory.newInstance();
		Transformer transformer = xsltf.newTransformer(xslSource);
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		transformer.transform(xmlSource, new StreamResult(bos));
		String htmlString = bos.toString("UTF-8");
		bos.close();
		return htmlString;
	}	

	/**
	 * Shuts down the poller and background threads and closes the connection.
	 */
	public void close() {
		// Both threads only get their shutdown flag and finish after their current one-second
		// sleep; the fields are cleared so a later openConnection(true) would start new threads.
		if (m_poller != null) {
			m_poller.setShutdownFlag();
			m_poller = null;
		}
		if (m_backgroundThread != null) {
			m_backgroundThread.setShutdownFlag();
			m_backgroundThread = null;
		}
		// Any error on closing is swallowed, including the NullPointerException of a connection
		// already cleared by checkConnection.
		try {
			m_connection.close();
		} catch (Exception ex) {
		}
	}

	/**
	 * Checks the database connection and reestablishes it, if neccessary.
	 *
	 * @return It returns true if connection is alive. if it is return false an error occured.
	 */
	private boolean checkConnection() {
		boolean ret = false;
		try {
			// isConnected only tests for null, so a dead but non-null connection is caught by the
			// getArcName probe below. When that probe fails, the catch closes and nulls
			// m_connection, and the next poll takes this branch and reconnects.
			if (!isConnected()) {
				m_logger.info("Trying to repair lost DB connection ...");
				connectToDatabase();
				// Counts successful reconnects only; the count is read through
				// getRepairsCommitted.
				m_repairsCommitted++;
			}
			getArcName();
			m_logger.debug("JDBC connection polled successfully");
			ret = true;
		} catch (SQLException ex) {
			// A null connection here means connectToDatabase itself failed, since it assigns only
			// on success; the else branch then just logs and the next poll tries again.
			if (m_connection != null) {
				m_logger.error("Error polling JDBC connection: " + ex.toString());
				m_logger.error("Resetting connection object");
				try {
					m_connection.close();
				} catch (SQLException sex) {
				}
				m_connection = null;
			} else {
				m_logger.error("Repair of DB connection failed. See error above.");
			}
		}
		return ret;
	}

	/**
	 * Joins all integers to one string.
	 *
	 * @param delimiter delimter sign.
	 * @param data Integer array to join.
	 * @return Joined string.
	 */
	private String joinIntArray(String delimiter, int data[]) {
		// {3, 5, 7} with "," gives "3,5,7"; no delimiter follows the last element and an empty
		// array gives an empty string.
		String ret = "";
		for (int i = 0; i < data.length; i++) {
			ret += data[i];
			if (i != data.length - 1) {
				ret += delimiter;
			}
		}
		return ret;
	}

	/**
	 * Joins an object array to one string.
	 * @param coll objects.
	 * @param delimiter delimter sign.
	 * @return Joined string
	 */
	private static String join(Object[] coll, String delimiter) {
		// Copies the array into a list so that the collection overload does the joining.
		ArrayList<Object> al = new ArrayList<Object>();
		for (int i = 0; i < coll.length; i++) {
			al.add(coll[i]);
		}
		return join(al, delimiter);
	}

	/**
	 * Joins an object collection to one string.
	 *
	 * @param s objects.
	 * @param delimiter delimiter sign.
	 * @return Joined string
	 */
	private static String join(AbstractCollection<Object> s, String delimiter) {
		// The first element is written without a delimiter and each later one is preceded by it,
		// so {a, b} with a tab gives "a\tb"; an empty collection yields an empty string.
		StringBuffer buffer = new StringBuffer();
		Iterator iter = s.iterator();
		if (iter.hasNext()) {
			buffer.append(iter.next());
			while (iter.hasNext()) {
				buffer.append(delimiter);
				buffer.append(iter.next());
			}
		}
		return buffer.toString();
	}

	/**
	 * Gives every user assigned to a node of an active workflow read and write access to the
	 * workflow's object, then marks the workflow's head row. It uses a private connection opened
	 * without threads, so it does not hold m_syncObject.
	 */
	public int ensureWorkflowObjectsAcls(ELOIXWrapper wrapper) {
		m_logger.info("Executing ensureWorkflowObjectAcls() routine");
		// Only head rows, wf_nodeid 0, whose comment lacks the ObjACLItemsSet:= marker are
		// selected; the marker written further down drops a workflow from this result on later
		// runs.
		String sql = "SELECT * FROM [workflowactivedoc] WHERE  wf_nodeid = 0 AND wf_comment NOT LIKE '%ObjACLItemsSet:=%'";
		int ret = 0;
		Connection connection = null;
		try {
			m_logger.info("Opening new connection to the database ...");
			connection = openConnection(false);
			PreparedStatement stmt = connection.prepareStatement(sql);
			ResultSet rs = stmt.executeQuery();
			ResultSet rsUsers = null;
			HashMap<Integer,ELOUser> userCache = new HashMap<Integer,ELOUser>();
			int changeCount = 0;
			while (rs.next()) {
				int flowId = rs.getInt("wf_flowid");
				int objectId = rs.getInt("wf_eloobjid");
				String comment = rs.getString("wf_comment");
				String sobjid = objectId+"";
				ArrayList<String> alAclItems = new ArrayList<String>();
				String userIdList = "";
				// Collects each distinct user id assigned to any node of this flow; ISNULL(...,-1)
				// >= 0 drops rows with no or a negative department.
				sql = "SELECT wf_department FROM [workflowactivedoc] WHERE wf_flowid = "+flowId+" AND ISNULL(wf_department,-1) >= 0 GROUP BY wf_department ";
				stmt = connection.prepareStatement(sql);
				rsUsers = stmt.executeQuery();				
				while (rsUsers.next()) {
					int userId = rsUsers.getInt("wf_department");
					ELOUser userInfo = null;
					// The cache lives for one call and spans all flows, so a user who appears in
					// several workflows is fetched from the IX service once.
					if (userCache.containsKey(userId)) {
						userInfo = userCache.get(userId);
					} else {
						userInfo = wrapper.getUserInfo(""+userId);
						userCache.put(userId, userInfo);
					}
					userIdList+= "["+userId+"]";
					ELOAccessResult result = wrapper.hasAccess(userInfo, sobjid);
					// Only users missing read or write access get an item, written as user name
					// plus |RW; all items for one object go to setAclItems in a single call.
					if (result.hasReadAccess() && result.hasWriteAccess()) {
						// User already has read and write access, the ACLs stay untouched.
					} else {
						alAclItems.add(userInfo.getUserName()+"|RW");
					} 
				}
				String[] aclItems = new String[alAclItems.size()];
				alAclItems.toArray(aclItems);
				if (aclItems.length > 0) {
					m_logger.info("Setting new ACL information for object #"+sobjid);
					wrapper.setAclItems(sobjid, "object", aclItems, 1);
					changeCount++;
				}
				rsUsers.close();
				// The marker goes on its own line after any existing text and lists every user
				// checked, not only those given new rights: users 7 and 12 add
				// ObjACLItemsSet:={[7][12]}. It is written even when no ACL changed, so the flow
				// counts as done.
				if (!comment.trim().isEmpty()) {
					comment += "\r\n";
				}
				comment += "ObjACLItemsSet:={"+userIdList+"}";
				sql = "UPDATE [workflowactivedoc] SET wf_comment = ? WHERE wf_flowid = "+flowId+" AND wf_nodeid = 0";
				stmt = connection.prepareStatement(sql);
				stmt.setString(1, comment.replace('*', '%'));
				stmt.executeUpdate();
			}
			m_logger.info("Ensure ACL item total count: "+changeCount);
			rs.close();
		} catch (Exception ex) {
			// Any failure is logged and ends the loop; flows updated before it keep their changes,
			// because the private connection stays in the JDBC default auto-commit mode.
			m_logger.error("ensureWorkflowObjectsAcls() error occured");
			m_logger.error(ex.toString());
		} finally {
			if (connection != null) {
				try {
					connection.close();
				} catch (Exception ex) {}
				connection = null;				
			}
		}
		return ret;
	}

	/**
	 * Corrects defect workflows.
	 *
	 * @throws SQLException if an error occurs while updating the workflow table this exception gets thrown.
	 */
	public int correctWorkflows(int workflowids[]) throws SQLException {
		// Selects every workflow row in which at least one of four date columns is not -1 but is
		// below 1000; each such column is later set back to -1 in its row.
		String sql = "SELECT * FROM [workflowactivedoc] WHERE ";
		ArrayList<Integer> alWorkflowsUnlock = new ArrayList<Integer>();
		ArrayList<Integer> alWorkflowsExported = new ArrayList<Integer>();
		sql += "(";
		sql += "(wf_terminate <> -1 AND wf_terminate < 1000) OR ";
		sql += "(wf_in_use_date <> -1 AND wf_in_use_date < 1000) OR ";
		sql += "(wf_activate <> -1 AND wf_activate < 1000) OR ";
		sql += "(wf_completion_date <> -1 AND wf_completion_date < 1000)";
		sql += ")";
		int recordsAffected = 0;
		// A null or empty id array adds no flow filter, so every matching row is repaired; ids 4
		// and 9 add AND wf_flowid in(4,9).
		if (workflowids != null && workflowids.length > 0) {
			sql += " AND wf_flowid in(" + joinIntArray(",", workflowids) + ")";
		}
		sql += " ORDER BY wf_flowid, wf_nodeid";
		synchronized (m_syncObject) {
			boolean resetAutoCommit = false;
			try {
				PreparedStatement stmt = m_connection.prepareStatement(sql);
				ResultSet rs = stmt.executeQuery();
				// Auto-commit is switched off only once a first row is found, so an empty result
				// leaves the shared connection as it was; resetAutoCommit tells the finally block
				// to switch it back on.
				if (rs.next()) {
					m_connection.setAutoCommit(false);
					resetAutoCommit = true;
					do {
						ArrayList alUpdateParts = new ArrayList();
						int terminate = rs.getInt("wf_terminate");
						int inusedate = rs.getInt("wf_in_use_date");
						int activate = rs.getInt("wf_activate");
						int completiondate = rs.getInt("wf_completion_date");
						int locked = rs.getInt("wf_locked");
						int lockedUser = rs.getInt("wf_locked_owner");
						int flowid = rs.getInt("wf_flowid");
						int nodeid = rs.getInt("wf_nodeid");
						m_logger.info("Found defect workflow diagram --> FlowID := " + flowid);
						// Only the columns that caused the selection are reset: a row with
						// wf_terminate 5 and the other three at -1 or at 1000 and above gives
						// UPDATE [workflowactivedoc] SET wf_terminate = -1 WHERE wf_flowid = F AND
						// wf_nodeid = N.
						if (terminate != -1 && terminate < 1000) {
							alUpdateParts.add("wf_terminate = -1");
						}
						if (inusedate != -1 && inusedate < 1000) {
							alUpdateParts.add("wf_in_use_date = -1");
						}
						if (activate != -1 && activate < 1000) {
							alUpdateParts.add("wf_activate = -1");
						}
						if (completiondate != -1 && completiondate < 1000) {
							alUpdateParts.add("wf_completion_date = -1");
						}
						String[] parts = new String[alUpdateParts.size()];
						alUpdateParts.toArray(parts);
						// A flow counts as locked when its lock flag is non-zero or it has an
						// owner id of 0 or more; each such flow is listed once and unlocked after
						// all rows are processed.
						if (locked != 0 || lockedUser >= 0) {
							m_logger.info("Workflow is locked. Registering for unlock");
							if (!alWorkflowsUnlock.contains(flowid)) {
								alWorkflowsUnlock.add(flowid);
							}
						}
						// Before the first change to a flow, all its rows are dumped to
						// workflowactivedoc_<flowid>.txt in the debug directory, once per flow.
						// The call re-enters m_syncObject, which this thread already holds, and a
						// failed dump is only logged. An empty directory setting turns dumps off.
						if (!alWorkflowsExported.contains(flowid)) {
							if (m_debugOutputDir.compareTo("") != 0) {
								String sqlExport = "SELECT * FROM [workflowactivedoc] WHERE wf_flowid = " + flowid + " ORDER BY wf_nodeid";
								File exportFile = new File(m_debugOutputDir, "workflowactivedoc_" + flowid + ".txt");
								m_logger.info("Dumping original workflow data to '" + exportFile.getPath() + "'...");
								try {
									exportResultSetData(sqlExport, exportFile);
								} catch (Exception ex) {
									m_logger.error("Error on dumping data: " + ex.toString());
								}
							}
							alWorkflowsExported.add(flowid);
						}
						String sqlUpdate = "UPDATE [workflowactivedoc] SET " + join(parts, ", ") + " WHERE wf_flowid = " + flowid + " AND wf_nodeid = " + nodeid;
						PreparedStatement stmtUpdate = m_connection.prepareStatement(sqlUpdate);
						stmtUpdate.executeUpdate();
						// The return value counts repaired rows; the unlock statements below are
						// not counted.
						recordsAffected++;
					} while (rs.next());
					// Unlocking covers every node of the flow, not only the repaired rows, by
					// clearing wf_locked and setting the owner to -1.
					for (int i = 0; i < alWorkflowsUnlock.size(); i++) {
						int flowid = alWorkflowsUnlock.get(i);
						String sqlUpdate = "UPDATE [workflowactivedoc] SET wf_locked = 0, wf_locked_owner = -1 WHERE wf_flowid = " + flowid;
						PreparedStatement stmtUpdate = m_connection.prepareStatement(sqlUpdate);
						stmtUpdate.executeUpdate();
					}
					// Row repairs and unlocks are committed together, so an SQLException anywhere
					// rolls all of them back in the catch below and then reaches the caller.
					m_connection.commit();
				}
			} catch (SQLException ex) {
				m_connection.rollback();
				throw ex;
			} finally {
				// Restores auto-commit for the other methods sharing the connection, whether the
				// transaction committed or rolled back.
				if (resetAutoCommit) {
					m_connection.setAutoCommit(true);
				}
			}
		}
		return recordsAffected;
	}

	/**
	 * Executes the statement directly on the database.
	 * 
	 * @param sql
	 *            statement to execute.
	 * @return number of affected rows.
	 */
	public int execute(String sql) throws SQLException {
		int ret = 0;
		synchronized (m_syncObject) {
			// Holds m_syncObject so the update does not interleave with another thread's use of
			// the shared connection.
			ret = execute(sql, m_connection);
		}
		return ret;
	}

	/**
	 * Executes the statement directly on the database.
	 * 
	 * @param sql
	 *            statement to execute.
	 * @param connection
	 *            database connection.
	 * @return number of affected rows.
	 */
	public static int execute(String sql, Connection connection) throws SQLException {
		int ret = 0;
		PreparedStatement stmt = null;
		try {
			// Returns executeUpdate's row count; the statement is closed in the finally block even
			// when the update fails, and the error is logged and rethrown.
			stmt = connection.prepareStatement(sql);
			ret = stmt.executeUpdate();
		} catch (SQLException ex) {
			m_logger.error("execute() error occured");
			m_logger.error(ex.toString());
			throw ex;
		} finally {
			if (stmt != null) {
				stmt.close();
			}
		}
		return ret;
	}

	/**
	 * Exports the result data from the clause specified in sql to the output file.
	 * 
	 * @param sql
	 *            to fetch data from.
	 * @param file
	 *            to write to.
	 */
	public void exportResultSetData(String sql, File file) throws SQLException, FileNotFoundException, IOException {
		synchronized (m_syncObject) {
			boolean resetAutoCommit = false;
			try {
				// Runs on the shared connection under m_syncObject; the monitor is reentrant, so
				// correctWorkflows can call this while it already holds it.
				PreparedStatement stmt = m_connection.prepareStatement(sql);
				ResultSet rs = stmt.executeQuery();
				exportResultSetData(rs, file);
			} catch (SQLException ex) {
				throw ex;
			}
		}
	}

	/**
	 * Exports the data of the result set to the output file.
	 * 
	 * @param rs
	 *            to fetch data from.
	 * @param file
	 *            to write to.
	 */

	public void exportResultSetData(ResultSet rs, File file) throws SQLException, FileNotFoundException, IOException {
		// Missing parent directories are created first. The output is tab-separated text in the
		// platform default character set: one header line of column names, then one line per row,
		// with SQL NULL written as <NULL>.
		String delimiter = "\t";
		File parentDir = file.getParentFile();
		if (parentDir != null && !parentDir.isDirectory()) {
			parentDir.mkdirs();
		}
		ResultSetMetaData metadata = rs.getMetaData();
		// parts is reused for every row; JDBC column indexes start at 1, hence the i - 1.
		String[] parts = new String[metadata.getColumnCount()];
		for (int i = 1; i <= metadata.getColumnCount(); i++) {
			parts[i - 1] = metadata.getColumnName(i);
		}
		FileOutputStream fos = new FileOutputStream(file);
		OutputStreamWriter oswriter = new OutputStreamWriter(fos);
		BufferedWriter writer = new BufferedWriter(oswriter);
		writer.write(join(parts, delimiter));
		writer.newLine();
		while (rs.next()) {
			for (int i = 1; i <= metadata.getColumnCount(); i++) {
				String strdata = rs.getString(i);
				if (rs.wasNull()) {
					strdata = "<NULL>";
				}
				parts[i - 1] = strdata;
			}
			writer.write(join(parts, delimiter));
			writer.newLine();
		}
		writer.flush();
		writer.close();
		fos.close();
	}  

	public String[] findIdsByIndex(String indexFieldName[], String indexData[], String maskName) throws SQLException {
		// Same lookup as findSords, with the mask argument moved last and no extra criteria.
		return findSords(maskName,indexFieldName,indexData);
	}

	public String[] findSords(String kfNameOrId, String[] indexNames, String[] indexValues) throws SQLException {
		return findSords(kfNameOrId, indexNames, indexValues, "");
	}

	public String[] findSords(String kfNameOrId, String indexNames[], String indexValues[], String criteria) throws SQLException {
		// A numeric mask argument is used as the mask number as is; a name goes through
		// lookupMaskName, and a name it does not find gives -1, which leaves out the mask
		// condition so objects of any mask match.
		int maskId = -1;
		if (ELOIXWrapper.isNumeric(kfNameOrId)) {
			maskId = Integer.parseInt(kfNameOrId);
		} else {
			maskId = this.lookupMaskName(kfNameOrId);
		}
		String sql = "SELECT objid FROM objekte WHERE objstatus = 0 ";
		if (maskId != -1) {
			sql += " AND objmask = " + maskId + " ";
		}
		if (criteria.length() > 0) {
			// The criteria text is inserted as raw SQL inside parentheses and joined with AND to
			// the status and mask conditions.
			sql += " AND (" + criteria + ") ";
		}
		String subSql = "";
		ArrayList<String> params = new ArrayList<String>();
		int closeCount = 0;
		// Each further index field nests one level deeper as an IN subselect on parentid, so an
		// object must match every pair. Names A and B with values x and y* give SELECT parentid
		// FROM objkeys o0 WHERE okeyname = ? AND okeydata = ? AND parentid IN (SELECT parentid
		// FROM objkeys o1 WHERE okeyname = ? AND okeydata LIKE ?) with parameters A, x, B, y%.
		for (int i = 0; i < indexNames.length; i++) {
			String operator = "=";
			String svalue = indexValues[i].replace('*', '%');
			// LIKE is used only when the value holds a '%' after '*' has been converted; otherwise
			// the comparison is exact. indexValues must be at least as long as indexNames.
			if (svalue.indexOf("%") != -1) {
				operator = "LIKE";
			}
			subSql += "SELECT parentid FROM objkeys o" + i + " WHERE okeyname = ? AND okeydata " + operator + " ?";
			params.add(indexNames[i].replace('*', '%'));
			params.add(svalue);
			// Nest the next index condition as sub select
			if (indexNames.length > i + 1) {
				subSql += " AND parentid IN (";
				closeCount++;
			}
		}
		// closeCount is one less than the number of fields, which balances the parentheses opened
		// by the nesting.
		for (int i = 0; i < closeCount; i++) {
			subSql += ")";
		}
		// With no index fields the objid condition is left out, and only status, mask and criteria
		// filter the result.
		if (indexNames.length > 0) {
			sql += " AND objid IN (";
			sql += subSql;
			sql += ")";
		}
		ArrayList<Object> arrObjectList = new ArrayList<Object>();
		synchronized (m_syncObject) {
			PreparedStatement stmt = m_connection.prepareStatement(sql);
			ResultSet rs = null;
			try {
				// Parameters are bound in the order they were added, name then value for each
				// field, matching the placeholders from left to right.
				for (int i = 0; i < params.size(); i++) {
					stmt.setString(i + 1, params.get(i));
				}
				rs = stmt.executeQuery();
				while (rs.next()) {
					int objid = rs.getInt(1);
					arrObjectList.add("" + objid);
				}
			} catch (SQLException ex) {
				m_logger.error("Error looking up maskname: " + ex.toString());
				throw ex;
			} finally {
				if (rs != null) {
					rs.close();
				}
				if (stmt != null) {
					stmt.close();
				}
			}
		}
		String[] results = arrObjectList.toArray(new String[0]);
		return results;
	}

	public String getObjKey(String guidObject, String okeyname) throws SQLException {
		String ret = "";
		synchronized (m_syncObject) {
			String sql = "";
			// A numeric argument is matched as the object id against parentid; any other text is
			// taken as a GUID and resolved through a join with objekte. Only the first matching
			// row is read, and an empty string is returned when there is none.
			if (ELOIXWrapper.isNumeric(guidObject)) {
				sql = "SELECT okeydata FROM objkeys WHERE parentid = ?";
			} else {
				sql = "SELECT okeydata FROM objkeys INNER JOIN objekte ON objid = parentid WHERE objguid = ?";
			}
			sql += " AND okeyname = ?";
			PreparedStatement stmt = m_connection.prepareStatement(sql);
			ResultSet rs = null;
			try {
				stmt.setString(1, guidObject);
				stmt.setString(2, okeyname.replace('*', '%'));
				rs = stmt.executeQuery();
				if (rs.next()) {
					ret = rs.getString(1);
				}
			} catch (SQLException ex) {
				m_logger.error("Error looking up maskname: " + ex.toString());
				throw ex;
			} finally {
				if (rs != null) {
					rs.close();
				}
				if (stmt != null) {
					stmt.close();
				}
			}
		}
		return ret;
	}

	public int lookupMaskName(String kfName) throws SQLException {
		int ret = -1;
		synchronized (m_syncObject) {
			// Returns the maskno of the first mask with exactly this name, or -1 when there is
			// none.
			String sql = "SELECT maskno FROM docmasks WHERE maskname = ?";
			PreparedStatement stmt = m_connection.prepareStatement(sql);
			ResultSet rs = null;
			try {
				stmt.setString(1, kfName.replace('*', '%'));
				rs = stmt.executeQuery();
				if (rs.next()) {
					ret = rs.getInt(1);
				}
			} catch (SQLException ex) {
				m_logger.error("Error looking up maskname: " + ex.toString());
				throw ex;
			} finally {
				if (rs != null) {
					rs.close();
				}
				if (stmt != null) {
					stmt.close();
				}
			}
		}
		return ret;
	}

	/**
	 * This method searches for an existing document containing the same MD5 hash value.
	 *
	 * @param md5 MD5 Hash value to be checked.
	 * @return true, if a document with the same hash value exists, false otherwise.
	 * @throws SQLException Thrown to indicate SQL error.
	 */
	public boolean containsDocMD5(String md5) throws SQLException {
		// getDocIdByMD5 returns -1 when no history row has this hash, so any positive document id
		// means content with this hash is already stored.
		return (getDocIdByMD5(md5) > 0);
	}

	public int getDocIdByMD5(String md5) throws SQLException {
		int ret = -1;
		// The documentid of the first dochistory row with this hash is returned, or -1 when none
		// matches.
		String sql = "SELECT documentid FROM [dochistory] WHERE docmd5 = ?";
		synchronized (m_syncObject) {
			PreparedStatement stmt = null;
			ResultSet rs = null;
			try {
				stmt = m_connection.prepareStatement(sql);
				stmt.setString(1, md5);
				rs = stmt.executeQuery();
				if (rs.next()) {
					ret = rs.getInt(1);
				}
			} catch (SQLException ex) {
				m_logger.error("Error reading archive name: " + ex.toString());
				throw ex;
			} finally {
				if (stmt != null) {
					stmt.close();
				}
				if (rs != null) {
					rs.close();
				}
			}
		}
		return ret;
	}

	/**
	 * Returns the "main" objects archive name (can be configured in the adminisration tool).
	 *
	 * @return Archive name.
	 * @throws SQLException Thrown to indicate SQL error.
	 */
	public String getArcName() throws SQLException {
		return getArcName(m_connection);
	}

	/**
	 * Returns the "main" objects archive name (can be configured in the adminisration tool).
	 *
	 * @param connection Connection to read from.
	 * @return Archive name.
	 * @throws SQLException Thrown to indicate SQL error.
	 */
	public String getArcName(Connection connection) throws SQLException {
		synchronized (m_syncObject) {
			PreparedStatement stmt = null;
			ResultSet rs = null;
			try {
				String ret = "";
				// The short name of object 1 serves as the archive name and as the liveness probe
				// for openConnection and checkConnection; an empty string is returned when that
				// row is missing. m_syncObject is held even when a private connection is passed
				// in.
				String sql = "SELECT objshort FROM [objekte] WHERE objid = 1";
				stmt = connection.prepareStatement(sql);
				rs = stmt.executeQuery();
				if (rs.next()) {
					ret = rs.getString(1);
				}
				return ret;
			} catch (SQLException ex) {
				m_logger.error("Error reading archive name: " + ex.toString());
				throw ex;
			} finally {
				if (stmt != null) {
					stmt.close();
				}
				if (rs != null) {
					rs.close();
				}
			}
		}
	}

	/**
	 * Returns the actual sql connection object.
	 *
	 * @return Connection object.
	 */
	public Connection getConnection() {
		// Returns the shared connection without taking m_syncObject. checkConnection may close and
		// replace it after a failed probe, so a reference kept by a caller can become unusable.
		return m_connection;
	}

	/**
	 * Returns the number of times, the connection was restored automatically.
	 *
	 * @return Number of committed repairs.
	 */
	public int getRepairsCommitted() {
		return m_repairsCommitted;
	}

	/**
	 * Returns the first value in the dataset, fetched by the specified sql clause.
	 *
	 * @param sql The clause to lookup the database.
	 * @return First value in the resultset.
	 * @throws SQLException Thrown to indicate SQL error.
	 */
	public Object getSingleVal(String sql) throws SQLException {
		Object ret = null;
		ResultSet rs = null;
		PreparedStatement stmt = null;
		synchronized (m_syncObject) {
			try {
				// Returns the first column of the first row as the driver's Java object, or null
				// when there is no row; errors on closing are swallowed so they cannot replace a
				// query exception.
				stmt = m_connection.prepareStatement(sql);
				rs = stmt.executeQuery();
				if (rs.next()) {
					ret = rs.getObject(1);
				}
			} catch (SQLException ex) {
				m_logger.error("GetSingleVal error occured: " + ex.toString());
				throw ex;
			} finally {
				try {
					if (rs != null) {
						rs.close();
					}
				} catch (Exception rsex) {
				}
				try {
					if (stmt != null) {
						stmt.close();
					}
				} catch (Exception rsex) {
				}
			}
		}
		return ret;
	}

	/**
	 * Checks if the client is connected to the database or not.
	 *
	 * @return Returns true if the connection object exists, else false.
	 */
	public boolean isConnected() {
		boolean ret = false;
		// Only tests that a connection object is held; a broken connection still counts as
		// connected until checkConnection clears it.
		if (m_connection != null) {
			ret = true;
		}
		return ret;
	}

	/**
	 * Mails each user with pending workflow items a reminder at growing intervals. Settings come
	 * from the email schema object, and each user's reminder state lives in a WFREMINDER<userId>
	 * object below the schema path.
	 */
	public void remindWorkflowItems(ELOIXWrapper wrapper) {
		String[] groupList = new String[0];
		int[] groupListIds = new int[0];
		// Defaults that keys of the email schema object can override: reminder intervals in days
		// (4, then 10), at most 10 items per mail and the mask for new reminder state objects.
		int reminderIntervals[] = { 4, 10 };
		final int propertyBase = 4;
		int propertyNumber = propertyBase;
		int maxWorkflowItems = 10;
		String reminderMaskName = "ELO.Schema.Workflowreminder";
		try {
			// The first character of the configured schema path is passed as the path separator;
			// an empty result means the schema object was not found and the run ends without mail.
			String emailSchemaID = wrapper.lookupRepositoryPath(m_smtpConfig.getEmailSchemaPath(), m_smtpConfig.getEmailSchemaPath().substring(0, 1));
			if (emailSchemaID.compareTo("") == 0) {
				m_logger.warn("No-email schema found. Exiting remindWorkflowItems");
				return;
			}
			EditInfo einfo = wrapper.getIx().ix().checkoutSord(emailSchemaID, EditInfoC.mbSordLean, LockC.NO);
			Sord sord = einfo.getSord();
			// Index keys are matched by name ignoring case, and keys without data are skipped. Any
			// parse error, or a group named in EMWFGRP that lookupUserName cannot find (-1), ends
			// the whole run through the catch below.
			for (ObjKey objKey : sord.getObjKeys()) {
				String name = objKey.getName();
				if (objKey.getData() != null && objKey.getData().length > 0) {
					if (name.compareToIgnoreCase("EMWFGRP") == 0) {
						groupList = objKey.getData();
						groupListIds = new int[groupList.length];
						int index = 0;
						// Lookup groups by name
						for (String groupName : groupList) {
							groupListIds[index] = wrapper.lookupUserName(groupName);
							if (groupListIds[index] == -1) {
								throw new Exception("Group " + groupName + " not existing");
							}
							index++;
						}
					} else if (name.compareToIgnoreCase("EMWFINT") == 0) {
						reminderIntervals = new int[objKey.getData().length];
						for (int i = 0; i < reminderIntervals.length; i++) {
							reminderIntervals[i] = Integer.parseInt(objKey.getData()[i]);
						}
					} else if (name.compareToIgnoreCase("EMUPROP") == 0) {
						// EMUPROP counts from 1 on top of propertyBase: a value of 1 gives 4 and 3
						// gives 6.
						propertyNumber = propertyBase + Integer.parseInt(objKey.getData()[0]) - 1;
					} else if (name.compareToIgnoreCase("SMTPHOST") == 0) {
						// The SMTP keys change the shared m_smtpConfig object itself, so the
						// values stay set for sendMailItems and for later runs.
						m_smtpConfig.setHostName(objKey.getData()[0]);
					} else if (name.compareToIgnoreCase("SMTPPORT") == 0) {
						m_smtpConfig.setPort(Integer.parseInt(objKey.getData()[0]));
					} else if (name.compareToIgnoreCase("SMTPEMAIL") == 0) {
						m_smtpConfig.setSenderEmail(objKey.getData()[0]);
					} else if (name.compareToIgnoreCase("SMTPNAME") == 0) {
						m_smtpConfig.setSenderName(objKey.getData()[0]);
					} else if (name.compareToIgnoreCase("MAXWFITEMS") == 0) {
						maxWorkflowItems = Integer.parseInt(objKey.getData()[0]);
					} else if (name.compareToIgnoreCase("REMMASK") == 0) {
						reminderMaskName = objKey.getData()[0];
					}
				}
			}
		} catch (Exception ex) {
			m_logger.warn("Email schema corrupt. Exiting remindWorkflowItems");
			m_logger.warn(ex.toString());
			return;
		}
		// The first interval also sets how far back the report table is checked; with 4, users
		// with any report entry in the last 4 days are left out.
		int baseFilter = reminderIntervals[0];
		GregorianCalendar gc = new GregorianCalendar();
		Date dNow = new Date();
		gc.setTime(dNow);
		// Saturday falls through to the Sunday case, so no reminders are processed on either
		// weekend day.
		switch (gc.get(GregorianCalendar.DAY_OF_WEEK)) {
			case GregorianCalendar.SATURDAY:
				;
			case GregorianCalendar.SUNDAY:
				m_logger.info("Workflow reminders disabled for week ends. Exiting reminder out ...");
				return;
		}
		// Moves the calendar back baseFilter whole days counted in seconds: 4 gives 345600
		// seconds.
		gc.add(GregorianCalendar.SECOND, -(60 * 60 * 24 * baseFilter));
		Date dFilter = gc.getTime();
		int eloDateNow = ELOIXWrapper.getELODate(dNow);
		// Yields each distinct user or group id assigned to a current workflow node (wf_is_next =
		// 1) that has no report entry with acttime at or after the filter date.
		String sqlWorkflows = "select * from (select wf_department FROM workflowactivedoc WHERE wf_is_next = 1) sq  where not exists (select * from report where wf_department = userid and acttime >= " + ELOIXWrapper.getELODate(dFilter) + ") group by wf_department";
		Connection connection = null;
		ResultSet rs = null;
		PreparedStatement stmt = null;
		HashMap userWorkflowMap = new HashMap();
		HashMap userWriteBack = new HashMap();
		try {
			m_logger.info("Opening new connection to the database ...");
			connection = openConnection(false);
			stmt = connection.prepareStatement(sqlWorkflows);
			rs = stmt.executeQuery();
			while (rs.next()) {
				int userId = rs.getInt("wf_department");
				// Negative department values carry no user and are skipped.
				if (userId < 0) {
					continue;
				}
				UserInfo departmentUser = m_parentWrapper.getIx().ix().checkoutUsers(new String[] { userId + "" }, m_parentWrapper.getCons().getCHECKOUT_USERS().getBY_IDS(), LockC.NO)[0];
				UserInfo userArray[] = null;
				// A group is expanded to its members, so each member is checked and mailed on
				// their own; a plain user stands alone.
				if (departmentUser.getType() == m_parentWrapper.getCons().getUSER_INFO().getTYPE_GROUP()) {
					userArray = m_parentWrapper.getIx().ix().checkoutUsers(new String[] { userId + "" }, m_parentWrapper.getCons().getCHECKOUT_USERS().getMEMBERS_OF_GROUP(), LockC.NO);
				} else {
					userArray = new UserInfo[] { departmentUser };
				}
				for (UserInfo uinfo : userArray) {
					userId = uinfo.getId();
					// A user already collected for mail through an earlier department is not
					// handled again.
					if (!userWorkflowMap.containsKey(userId)) {
						boolean isInGroup = true;
						// The state object's path is the schema path, its first character as
						// separator, then WFREMINDER and the user id; its ELOINDEX value holds
						// index|date, the date as returned by ELOIXWrapper.getELODate.
						String rememberItem = m_smtpConfig.getEmailSchemaPath() + m_smtpConfig.getEmailSchemaPath().substring(0, 1) + "WFREMINDER" + userId;
						String rememberItemGuid = wrapper.lookupRepositoryPath(rememberItem, rememberItem.substring(0, 1));
						String currentTimeValue = "";
						if (rememberItemGuid.compareToIgnoreCase("") != 0) {
							EditInfo einfo = wrapper.getIx().ix().checkoutSord(rememberItemGuid, EditInfoC.mbSordLean, LockC.NO);
							Sord sord = einfo.getSord();
							for (ObjKey objKey : sord.getObjKeys()) {
								if (objKey.getName().compareToIgnoreCase("ELOINDEX") == 0) {
									if (objKey.getData() != null && objKey.getData().length > 0) {
										currentTimeValue = objKey.getData()[0];
									}
								}
							}
						}

						// With groups configured in EMWFGRP, a user is reminded only if one of
						// their group ids is in that list; the labelled break leaves both loops at
						// the first match. Without the key every user passes.
						if (groupList.length > 0) {
							isInGroup = false;
							int memberGroupIds[] = uinfo.getGroupList();
							groupSearch: for (int groupId : memberGroupIds) {
								for (int groupIdx = 0; groupIdx < groupListIds.length; groupIdx++) {
									if (groupListIds[groupIdx] == groupId) {
										isInGroup = true;
										break groupSearch;
									}
								}
							}
						}
						if (isInGroup) {
							String currentArray[] = null;
							boolean sendMailToUser = false;
							// A user without stored state, or whose value lacks '|', gets the
							// state 0|now and no mail this time; the state is written back below,
							// so the count starts from today.
							if (currentTimeValue.indexOf('|') == -1) {
								currentArray = new String[] { "0", eloDateNow + "" };
								userWriteBack.put(userId, currentArray);
							} else {
								currentArray = currentTimeValue.split("\\|");
								int intervalIndex = Integer.parseInt(currentArray[0]);
								int interval = 0;
								int lastDate = Integer.parseInt(currentArray[1]);
								// The stored index picks the interval, and indexes past the end
								// reuse the last one. With intervals {4, 10}, state 0 waits 4
								// days; state 1|d with d 11 days ago waits 10, so 11 >= 10 sends
								// mail and the state becomes 2|now.
								if (intervalIndex < reminderIntervals.length) {
									interval = reminderIntervals[intervalIndex];
								} else {
									interval = reminderIntervals[reminderIntervals.length - 1];
								}
								Date dLastDate = ELOIXWrapper.convertELODate(lastDate);
								// Milliseconds divided by 86400 and by 1000 give fractional days,
								// rounded to the nearest whole day, so 3.6 days count as 4.
								double diffDays1 = (((double) (((double) dNow.getTime() - (double) dLastDate.getTime()) / (86400.0)) / 1000.0));
								long diffDays2 = Math.round(diffDays1);
								if (diffDays2 >= interval) {
									sendMailToUser = true;
									currentArray[0] = "" + (intervalIndex + 1);
									currentArray[1] = "" + eloDateNow;
									userWriteBack.put(userId, currentArray);
								}
							}
							if (sendMailToUser) {
								String strGroupList = "";
								for (int groupId : uinfo.getGroupList()) {
									if (strGroupList.length() > 0) {
										strGroupList += ", ";
									}
									strGroupList += groupId;
								}
								// The user's own id comes first, then their group ids, so items
								// assigned to the user or any of the groups are listed: user 17 in
								// groups 3 and 9 gives (17,3, 9).
								strGroupList = uinfo.getId() + ((strGroupList.length() > 0) ? "," : "") + strGroupList;
								strGroupList = "(" + strGroupList + ")";
								// TOP limits each mail to maxWorkflowItems rows.
								String sqlWorkflowItems = "select top " + maxWorkflowItems + " * from workflowactivedoc where wf_is_next = 1 and wf_department IN " + strGroupList;
								PreparedStatement stmtUsers = connection.prepareStatement(sqlWorkflowItems);
								ResultSet rsWorkflows = stmtUsers.executeQuery();
								ELOReminderUserMap rum = new ELOReminderUserMap();
								while (rsWorkflows.next()) {
									// Names are stripped of control characters before they go into
									// the summary that feeds the XML for the mail template.
									String flowName = replaceLLChars(rsWorkflows.getString("wf_flow_name"));
									int flowId = rsWorkflows.getInt("wf_flowid");
									int nodeId = rsWorkflows.getInt("wf_nodeid");
									int activationDate = rsWorkflows.getInt("wf_activate");
									String nodeName = replaceLLChars(rsWorkflows.getString("wf_name"));

									ELOReminderWorkflowSummary summary = new ELOReminderWorkflowSummary();
									summary.setNodeId(nodeId);
									summary.setFlowId(flowId);
									summary.setFlowName(flowName);
									summary.setNodeName(nodeName);
									summary.setActivationDate(EloDate.toDate(activationDate));
									rum.getWorkflowList().add(summary);
								}
								userWorkflowMap.put(userId, rum);
								rsWorkflows.close();
								stmtUsers.close();
							}
						}
					}
				}
			}
			// Mails go out before the state is written back. sendMailItems catches its own errors,
			// so the state of every due user advances even when some mails fail.
			sendMailItems(wrapper, userWorkflowMap, connection);
			Set keySet = userWriteBack.keySet();
			Integer userIds[] = (Integer[]) keySet.toArray(new Integer[] {});
			String emailSchemaObjGuid = wrapper.lookupRepositoryPath(m_smtpConfig.getEmailSchemaPath(), m_smtpConfig.getEmailSchemaPath().substring(0, 1));
			// Every user in userWriteBack gets a state update, including the new 0|now entries of
			// users who got no mail.
			for (int userId : userIds) {
				String rememberItem = "WFREMINDER" + userId;
				String rememberItemGuid = wrapper.lookupRepositoryPath(rememberItem, m_smtpConfig.getEmailSchemaPath().substring(0, 1), false, true, emailSchemaObjGuid);
				// In simulation mode no state object is created or changed, so the same users are
				// due again on the next run.
				if (m_smtpConfig.getSimulateMode() == true) {
					m_logger.info("Omitting write back of element " + rememberItem);
					m_logger.info("Simulation mode is on");
				} else {
					// When the first lookup finds no state object, a second lookup with its third
					// argument true supplies the id, which then gets the reminder mask and the ACL
					// entries RW for the user and RWDEL for the login user of the parent wrapper.
					if (rememberItemGuid.compareTo("") == 0) {
						String[] aclItems = new String[] { userId + "|RW", m_parentWrapper.m_ixConfig.getUserName() + "|RWDEL" };
						rememberItemGuid = wrapper.lookupRepositoryPath(rememberItem, m_smtpConfig.getEmailSchemaPath().substring(0, 1), true, true, emailSchemaObjGuid);
						wrapper.setKeywordingForm(rememberItemGuid, reminderMaskName);
						wrapper.setAclItems(rememberItemGuid, "object", aclItems);
					}
					// The state is stored as index and date joined with '|', the format parsed
					// above.
					wrapper.setKeywordingFormElement(rememberItemGuid, "ELOINDEX", ExpressionUtils.join((String[]) userWriteBack.get(userId), "|"));
				}
			}
		} catch (Exception ex) {
			m_logger.error("remindWorkflowItems() error occured");
			m_logger.error(ex.toString());
		} finally {
			// Only the department query's statement, result set and private connection are closed
			// here, with close errors ignored.
			if (stmt != null) {
				try {
					stmt.close();
				} catch (Exception ex) {
				}
			}
			if (rs != null) {
				try {
					rs.close();
				} catch (Exception ex) {
				}
			}
			if (connection != null) {
				try {
					connection.close();
				} catch (Exception ex) {
				}
			}
		}
	}

	/**
	 * For each collected user, renders the workflow list through the XSL template into an HTML
	 * body and mails it, then runs the SQL statements queued in that user's map on the given
	 * connection.
	 */
	public void sendMailItems(ELOIXWrapper wrapper, HashMap<Integer,ELOReminderUserMap> userWorkflowMap, Connection connection) {
		PreparedStatement stmt = null;
		try {
			Set kset = userWorkflowMap.keySet();
			Iterator it = kset.iterator();
			while (it.hasNext()) {
				Integer userId = (Integer) it.next();
				ELOReminderUserMap userMap = userWorkflowMap.get(userId);
				ELOUser eloUser = wrapper.getUserInfo(userId.toString());
				boolean isValidEmail = true;
				// Users without an email address get no mail, but their queued SQL statements
				// still run.
				if (eloUser.getEmail() == null || eloUser.getEmail().length() == 0) {
					isValidEmail = false;
				}
				if (isValidEmail) {
					m_logger.info("Preparing to send workflow email to " + eloUser.getEmail() + "...");
					ELOReminderWorkflowSummary[] summaryItems = new ELOReminderWorkflowSummary[userMap.getWorkflowList().size()];
					userMap.getWorkflowList().toArray(summaryItems);

					ClassLoader cloader = this.getClass().getClassLoader();
					// The template is loaded through this class's own class loader.
					InputStream isXslStyleSheet = cloader.getResourceAsStream("de/brivetor/easyapi/templates/wfreminder.template.xsl");
					Document xmlDoc = userMap.getWorkflowXml();
					Source xmlSource = new DOMSource(xmlDoc);
					Source xslSource = new StreamSource(isXslStyleSheet);
					TransformerFactory xsltf = TransformerFactory.newInstance();
					Transformer transformer = xsltf.newTransformer(xslSource);
					ByteArrayOutputStream bos = new ByteArrayOutputStream();
					transformer.transform(xmlSource, new StreamResult(bos));
					String htmlString = bos.toString("UTF-8");
					bos.close();
					String displayName = eloUser.getEmail();
					try {
						ELOWorkflowEmail wfemail = new ELOWorkflowEmail();
						wfemail.setSmtpConfig(m_smtpConfig);
						wfemail.setReceiverName(displayName);
						wfemail.setReceiverAddress(eloUser.getEmail());
						wfemail.setBodyText(htmlString);
						m_logger.info("Sending now ...");
						// In simulation mode the mail is built and logged but not sent. A send
						// failure is logged and the loop goes on with the next user.
						if (m_smtpConfig.getSimulateMode() == false) {
							wfemail.send();
						}
					} catch (Exception ex) {
						m_logger.error("Error sending workflow mail to ELO user #" + eloUser.getId() + " " + "(" + eloUser.getEmail() + ")");
						m_logger.error(ex.toString());
					}
					isXslStyleSheet.close();
				}

				// Update database info
				String sqlStatements[] = new String[userMap.getSqlList().size()];
				userMap.getSqlList().toArray(sqlStatements);
				// Each queued statement runs through its own PreparedStatement, closed right
				// after. Any exception outside the send block ends the loop for the remaining
				// users.
				for (int i = 0; i < sqlStatements.length; i++) {
					stmt = connection.prepareStatement(sqlStatements[i]);
					stmt.executeUpdate();
					stmt.close();
				}
			}
		} catch (Exception ex) {
			m_logger.error("sendMailItems() error occured", ex);
		}
	}

	/**
	 * Reminds users of overdue workflow nodes and workflows, keeping each row's reminder count in
	 * a LastReminderTime:=date|count line of its wf_comment.
	 */
	public void remindWorkflowItems2(ELOIXWrapper wrapper) {
		int currentDate = EloDate.parseDate(new Date());
		// Two cases are unioned: current nodes, not terminated, whose alert wait has passed since
		// activation, and head rows (node 0) with an alert target whose alert time from the start
		// has passed. The dates are numbers from EloDate.parseDate, so the sums compare directly
		// with currentDate.
		String sqlNextNodes = "select * from workflowactivedoc where (wf_terminate = -1 and wf_alert_wait <> -1 and wf_activate + wf_alert_wait < " + currentDate + ") and wf_nodeid <> 0 and wf_is_next = 1";
		String sqlOverdueWF = "select * from workflowactivedoc where (wf_alert_from_begin <> -1 and wf_alert_to <> -1 and wf_activate + wf_alert_from_begin < " + currentDate + ") and wf_nodeid = 0";
		String sql = sqlNextNodes + "\r\nUNION\r\n" + sqlOverdueWF;
		Connection connection = null;
		ResultSet rs = null;
		PreparedStatement stmt = null;
		HashMap userWorkflowMap = new HashMap();
		HashMap documentChangeMap = new HashMap();

		// Reminder interval value in minutes
		int[] reminderInterval = new int[] { 60 * 24 * 3, 60 * 24 };

		try {
			m_logger.info("Opening new connection to the database ...");
			connection = openConnection(false);
			stmt = connection.prepareStatement(sql);
			rs = stmt.executeQuery();
			while (rs.next()) {
				int flowId = rs.getInt("wf_flowid");
				int nodeId = rs.getInt("wf_nodeid");
				int alertTo = rs.getInt("wf_alert_to");
				int userId = rs.getInt("wf_department");
				int targetUserId = 0;
				int lastReminderTime = 0;
				int reminderCount = 0;
				int currentInterval = 0;
				int activationDate = rs.getInt("wf_activate");
				String comment = rs.getString("wf_comment");
				String nodeName = replaceLLChars(rs.getString("wf_name"));
				String flowName = replaceLLChars(rs.getString("wf_flow_name"));

				// Parse comment line
				String[] lines = comment.split("\n");
				comment = "";
				for (int index = 0; index < lines.length; index++) {
					String line = ExpressionUtils.replace(lines[index], "\r", "").trim();
					if (line.startsWith("LastReminderTime:=")) {
						String[] parts = line.substring(18).split("\\|");
						lastReminderTime = Integer.parseInt(parts[0]);
						reminderCount = Integer.parseInt(parts[1]);
					} else {
						comment += line;
						if (index != lines.length - 1) {
							comment += "\r\n";
						}
					}
				}
				// Count 0 means no reminder yet, so no wait applies; count 1 waits the first
				// interval, count 2 the second, and higher counts reuse the last one. The check
				// below skips the row while less than that interval has passed since the last
				// reminder.
				if (reminderCount > 0) {
					if (reminderInterval.length > reminderCount - 1) {
						currentInterval = reminderInterval[reminderCount - 1];
					} else {
						currentInterval = reminderInterval[reminderInterval.length - 1];
					}
				} else {
					currentInterval = 0;
				}
				if (currentInterval != 0) {
					if (((currentDate - lastReminderTime)) < currentInterval) {
						m_logger.debug("Skipping workflow entry for reminder. Interval too short");
						continue;
					}
				}
				// Head rows go to the workflow's alert recipient, node rows to the node's assigned
				// user or group.
				if (nodeId == 0) {
					targetUserId = alertTo;
				} else {
					targetUserId = userId;
				}
				// Prepare workflow comment line
				if (comment.length() > 0) {
					comment += "\r\n";
				}
				// The rebuilt comment ends with a new LastReminderTime line holding the current
				// date and the count plus one.
				reminderCount++;
				comment += "LastReminderTime:=" + currentDate + "|" + reminderCount;
				ELOReminderUserMap userMap = (ELOReminderUserMap) userWorkflowMap.get(targetUserId);
				if (userMap == null) {
					userMap = new ELOReminderUserMap();
					userWorkflowMap.put(targetUserId, userMap);
				}
				// Create summary Information 
				ELOReminderWorkflowSummary summary = new ELOReminderWorkflowSummary();
				summary.setNodeId(nodeId);
				summary.setFlowId(flowId);
				summary.setFlowName(flowName);
				summary.setNodeName(nodeName);
				summary.setActivationDate(EloDate.toDate(activationDate));
				// Queue the update of the workflow comment
				sql = "UPDATE [workflowactivedoc] SET [wf_comment] = '" + escapeString(comment) + "' WHERE [wf_flowid] = " + flowId + " AND [wf_nodeid] = " + nodeId;
				userMap.getSqlList().add(sql);
				userMap.getWorkflowList().add(summary);
			}
			Set kset = userWorkflowMap.keySet();
			Iterator it = kset.iterator();
			while (it.hasNext()) {
				Integer userId = (Integer) it.next();
				ELOReminderUserMap userMap = (ELOReminderUserMap) userWorkflowMap.get(userId);
				ELOUser eloUser = wrapper.getUserInfo(userId.toString());
				// Only users with an address are mailed; the queued updates of the others still
				// run, so their reminder count advances too.
				if (eloUser.getEmail().compareToIgnoreCase("") != 0) {
					ELOReminderWorkflowSummary[] summaryItems = new ELOReminderWorkflowSummary[userMap.getWorkflowList().size()];
					userMap.getWorkflowList().toArray(summaryItems);
					// Prepare XML workflow structure
					InputStream isXslStyleSheet = ClassLoader.getSystemResourceAsStream("de/brivetor/easyapi/templates/wfreminder.template.xsl");
					Document xmlDoc = userMap.getWorkflowXml();
					Source xmlSource = new DOMSource(xmlDoc);
					Source xslSource = new StreamSource(isXslStyleSheet);
					TransformerFactory xsltf = TransformerFactory.newInstance();
					Transformer transformer = xsltf.newTransformer(xslSource);
					ByteArrayOutputStream bos = new ByteArrayOutputStream();
					transformer.transform(xmlSource, new StreamResult(bos));
					String htmlString = bos.toString("UTF-8");
					bos.close();
					String displayName = eloUser.getEmail();
					ELOWorkflowEmail wfemail = new ELOWorkflowEmail();
					wfemail.setSmtpConfig(m_smtpConfig);
					wfemail.setReceiverName(displayName);
					wfemail.setReceiverAddress(eloUser.getEmail());
					wfemail.setBodyText(htmlString);
					wfemail.send();
					isXslStyleSheet.close();
				}

				// Update database info
				String sqlStatements[] = new String[userMap.getSqlList().size()];
				userMap.getSqlList().toArray(sqlStatements);
				for (int i = 0; i < sqlStatements.length; i++) {
					stmt = connection.prepareStatement(sqlStatements[i]);
					stmt.executeUpdate();
				}
			}
		} catch (Exception ex) {
			m_logger.error("remindWorkflowItems() error occured");
			m_logger.error(ex.toString());
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (Exception ex) {
				}
			}
			if (connection != null) {
				try {
					connection.close();
				} catch (Exception ex) {
				}
			}
		}
	}

	public void setSmtpConfig(ELOSmtpConfig smtpConfig) {
		// The background thread processes reminders only after this has set a configuration, and
		// remindWorkflowItems writes the SMTP keys of the schema object into the object passed
		// here.
		m_smtpConfig = smtpConfig;
	}

	/**
	 * @param tableName
	 *            table name to check.
	 * @return true, if table exists, false otherwise.
	 */
	public boolean tableExists(String tableName) throws SQLException {
		boolean ret = false;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		synchronized (m_syncObject) {
			try {
				Connection connection = m_connection;
				// Looks the name up among user tables (type 'U') in sysobjects on the shared
				// connection; any matching row gives true.
				String sql = "SELECT * FROM sysobjects WHERE type = 'U' AND name = ?";
				stmt = connection.prepareStatement(sql);
				stmt.setString(1, tableName);
				rs = stmt.executeQuery();
				if (rs.next()) {
					ret = true;
				}
			} catch (SQLException ex) {
				m_logger.error("tableExists() error occured");
				m_logger.error(ex.toString());
				throw ex;
			} finally {
				if (rs != null) {
					rs.close();
				}
				if (stmt != null) {
					stmt.close();
				}
			}
		}
		return ret;
	}
}
