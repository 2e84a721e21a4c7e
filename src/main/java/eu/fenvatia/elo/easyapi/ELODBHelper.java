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
import java.util.Calendar;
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

public class ELODBHelper {
	/**
	 * Connection polling thread. Regularly checks the connectivity of the
	 * JDBC connection. If a connection has been lost, the poller tries to
	 * restore it on one of the next polls.
	 */
	private class ELODBPoller extends Thread {
		private int m_interval = 60;
		private boolean m_shutDownFlag = false;

		public void run() {
			try {
				int currentInterval = 0;

				while (!m_shutDownFlag) {
					Thread.sleep(1000);
					currentInterval++;

					if (currentInterval >= m_interval) {
						checkConnection();
						currentInterval = 0;
					}
				}

				m_logger.info("Shutting down DB poller Thread");
			} catch (InterruptedException iex) {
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

	private class ELODBBackgroundThread extends Thread {
		private int m_interval = 600;
		private boolean m_shutDownFlag = false;

		public void run() {
			try {
				int currentInterval = 0;

				while (!m_shutDownFlag) {
					Thread.sleep(1000);
					currentInterval++;

					if (currentInterval >= m_interval) {
						try {
							ELOIXWrapper wrapper = m_parentWrapper
									.cloneConnection();

							if (m_smtpConfig != null) {
								remindWorkflowItems(wrapper);
							}

							currentInterval = 0;
							wrapper.logout();
						} catch (java.lang.Exception ex) {
							m_logger.error("ELODBBackgroundThread::run() error occured");
							m_logger.error(ex.toString());
						}
					}
				}
			} catch (InterruptedException iex) {
				m_logger.error("JDBC background thread forcefully downed.");
			}
		}

		public void setInterval(int interval) {
			m_interval = interval;
		}

		public void setShutdownFlag() {
			m_shutDownFlag = true;
		}
	}

	protected static Logger m_logger = LoggerFactory
			.getLogger(ELODBHelper.class);

	private ELODBBackgroundThread m_backgroundThread = null;
	private String m_connectionString = null;
	private Connection m_connection = null;
	private String m_database = null;
	private String m_debugOutputDir = null;
	private Driver m_driver = null;
	private String m_userName = null;
	private String m_password = null;
	private ELOIXWrapper m_parentWrapper = null;
	private ELODBPoller m_poller = null;
	private int m_repairsCommitted = 0;
	private Object m_syncObject = new Object();
	/**
	 * Defines the selectMethod for the jdbc connections
	 */
	public static final String SQL_SELECT_METHOD = "direct";
	/**
	 * Defines the class name of the jdbc driver used for connections
	 */
	public static final String SQL_SERVER_DRIVER = "com.microsoft.sqlserver.jdbc.SQLServerDriver";

	private ELOSmtpConfig m_smtpConfig = null;

	/**
	 * Creates a new ELODBHelper instance
	 * 
	 * @param driverName
	 *            Full class name of the jdbc driver to use
	 * @param connectionString
	 *            JDBC connection string used in DriverManager.getConnection()
	 * @param database
	 *            Database name used for connections
	 * @param userName
	 *            Database user name
	 * @param password
	 *            Database password
	 * @param debugOutputDir
	 *            Directory name used for dumping original data of corrected
	 *            elements (called internally on checkWorkflow operations).
	 * @param parentWrapper
	 *            Reference to the parent ELOIXWrapper
	 * @throws ClassNotFoundException
	 *             Driver not found
	 * @throws InstantiationException
	 *             Driver not found
	 * @throws IllegalAccessException
	 *             Driver not found
	 * @throws SQLException
	 *             Connection failed
	 */
	public ELODBHelper(String driverName, String connectionString,
			String database, String userName, String password,
			String debugOutputDir, ELOIXWrapper parentWrapper)
			throws ClassNotFoundException, InstantiationException,
			IllegalAccessException, SQLException {
		m_logger.info(new StringBuilder("Loading JDBC driver '")
				.append(driverName).append("'").toString());
		m_driver = (Driver) Class.forName(driverName).newInstance();
		m_connectionString = connectionString;
		m_database = database;
		m_userName = userName;
		m_password = password;
		m_debugOutputDir = debugOutputDir;
		m_parentWrapper = parentWrapper;

		connectToDatabase();
	}

	/**
	 * Escapes string data for use in SQL statements.
	 * 
	 * @param data
	 *            Data string to escape
	 * @return String
	 */
	private String escapeString(String data) {
		String regex = "";
		String ret = "";

		regex = "((?i)')";
		ret = data.replaceAll(regex, "''");

		// correct LIKE expressions
		ret = ret.replace('*', '%');

		return ret;
	}

	/**
	 * Opens a new SQL connection for the information instantiated with the
	 * constructor
	 * 
	 * @param installThreads
	 *            True if maintanance threads are used (polling, email
	 *            notifications ...)
	 * @return Connection
	 * @throws SQLException
	 *             Error connecting to database or retrieving archive name
	 *             connected to.
	 */
	public Connection openConnection(boolean installThreads)
			throws SQLException {
		Connection connection = null;
		String connectionUrl = new StringBuilder(
				String.valueOf(m_connectionString))
				.append(";databaseName=").append(m_database)
				.append(";selectMethod=").append(SQL_SELECT_METHOD).toString();

		try {
			m_logger.info(new StringBuilder("Connecting to database: ")
					.append(connectionUrl).toString());
			connection = DriverManager.getConnection(connectionUrl, m_userName,
					m_password);
			m_logger.info("Connection successfully established");
			m_logger.info("Trying to read in archive name ...");
			m_logger.info(new StringBuilder("ArcName --> ")
					.append(getArcName(connection)).toString());

			if (installThreads) {
				// check if threads are installed
				if (m_poller == null) {
					m_poller = new ELODBPoller();
					m_poller.start();
				}

				if (m_backgroundThread == null && m_parentWrapper != null) {
					m_backgroundThread = new ELODBBackgroundThread();
					m_backgroundThread.start();
				}
			}
		} catch (SQLException ex) {
			m_logger.error(new StringBuilder("Error connecting to database: ")
					.append(ex.toString()).toString());
			throw ex;
		}

		return connection;
	}

	/**
	 * Removes low level characters (below space) from a string
	 * 
	 * @param str
	 *            String to process
	 * @return String
	 */
	public String replaceLLChars(String str) {
		String ret = "";

		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);

			if (c >= 32) {
				ret = new StringBuilder(ret).append(c).toString();
			}
		}

		return ret;
	}

	/**
	 * Attaches the ELODBHelper to the database
	 * 
	 * @throws SQLException
	 *             Connecting to database failed
	 */
	private void connectToDatabase() throws SQLException {
		synchronized (m_syncObject) {
			m_connection = openConnection(true);
		}
	}

	/**
	 * Compiles the reminder email html representation for deliverance to the
	 * user
	 * 
	 * @param userMap
	 *            ELOReminderUserMap object used to deliver workflow items
	 * @return String
	 * @throws Exception
	 *             ELO API or workflow XML transformation failed
	 */
	public String compileReminderEmail(ELOReminderUserMap userMap)
			throws Exception {
		InputStream isXslStyleSheet = ClassLoader
				.getSystemResourceAsStream("eu/fenvatia/elo/easyapi/templates/wfreminder.template.xsl");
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
	 * Disconnects the ELODBHelper from the database
	 */
	public void close() {
		if (m_poller != null) {
			m_poller.setShutdownFlag();
			m_poller = null;
		}

		if (m_backgroundThread != null) {
			m_backgroundThread.setShutdownFlag();
			m_backgroundThread = null;
		}

		try {
			m_connection.close();
		} catch (java.lang.Exception e) {

		}
	}

	/**
	 * Checks the JDBC connection intensively and tries to reconnect in case of
	 * loss
	 * 
	 * @return True if connection is valid and can be used
	 */
	private boolean checkConnection() {
		boolean ret = false;

		try {
			if (!isConnected()) {
				m_logger.info("Trying to repair lost DB connection ...");
				connectToDatabase();
				m_repairsCommitted++;
			}

			getArcName(); // polls database connection

			m_logger.debug("JDBC connection polled successfully");
			ret = true;
		} catch (SQLException ex) {
			if (m_connection != null) {
				m_logger.error(new StringBuilder(
						"Error polling JDBC connection: ").append(ex.toString())
						.toString());
				m_logger.error("Resetting connection object");

				try {
					m_connection.close();
				} catch (SQLException e) {

				}

				m_connection = null;
			} else {
				m_logger.error("Repair of DB connection failed. See error above.");
			}
		}

		return ret;
	}

	/**
	 * Joins integers in a delimited string
	 * 
	 * @param delimiter
	 *            Delimiter between integers
	 * @param array
	 *            Data array to join
	 * @return String
	 */
	private String joinIntArray(String delimiter, int[] array) {
		String ret = "";

		for (int i = 0; i < array.length; i++) {
			ret = new StringBuilder(ret).append(array[i]).toString();

			if (i != array.length - 1) {
				ret = new StringBuilder(ret).append(delimiter).toString();
			}
		}

		return ret;
	}

	/**
	 * Joins the array items into a delimited string
	 * 
	 * @param coll
	 *            Array with items
	 * @param delimiter
	 *            Delimiter to use
	 * @return String
	 */
	@SuppressWarnings("unchecked")
	private static String join(Object coll[], String delimiter) {
		ArrayList<Object> al = new ArrayList<Object>();

		for (int i = 0; i < coll.length; i++) {
			al.add(coll[i]);
		}

		return join(al, delimiter);
	}

	/**
	 * Joins the collection items into a delimited string
	 * 
	 * @param s
	 *            Collection with items
	 * @param delimiter
	 *            Delimiter to use
	 * @return String
	 */
	@SuppressWarnings("unchecked")
	private static String join(AbstractCollection<Object> s, String delimiter) {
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
	 * Ensures that no workflow object is free without individual ACL
	 * declaration
	 * 
	 * @param wrapper
	 *            ELOIXWrapper used to get user information beyond database
	 * @return int
	 */
	public int ensureWorkflowObjectsAcls(ELOIXWrapper wrapper) {
		m_logger.info("Executing ensureWorkflowObjectAcls() routine");

		String sql = "SELECT * FROM [workflowactivedoc] WHERE  wf_nodeid = 0 AND wf_comment NOT LIKE '%ObjACLItemsSet:=%'";
		int ret = 0;
		Connection connection = null;

		try {
			m_logger.info("Opening new connection to the database ...");
			connection = openConnection(false);

			// get the workflow 0 nodes left without individual parameters
			PreparedStatement stmt = connection.prepareStatement(sql);
			ResultSet rs = stmt.executeQuery();
			ResultSet rsUsers = null;
			HashMap<Integer, ELOUser> userCache = new HashMap<Integer, ELOUser>();

			int changeCount = 0;

			while (rs.next()) {
				int flowId = rs.getInt("wf_flowid");
				int objectId = rs.getInt("wf_eloobjid");
				String comment = rs.getString("wf_comment");
				String sobjid = new StringBuilder().append(objectId)
						.toString();
				ArrayList<String> alAclItems = new ArrayList<String>();
				String userIdList = "";

				// find related members
				sql = new StringBuilder(
						"SELECT wf_department FROM [workflowactivedoc] WHERE wf_flowid = ")
						.append(flowId)
						.append(" AND ISNULL(wf_department,-1) >= 0 GROUP BY wf_department ")
						.toString();
				stmt = connection.prepareStatement(sql);
				rsUsers = stmt.executeQuery();

				// enumerate members
				while (rsUsers.next()) {
					int userId = rsUsers.getInt("wf_department");
					ELOUser userInfo = null;

					if (userCache.containsKey(userId)) {
						userInfo = userCache.get(userId);
					} else {
						userInfo = wrapper.getUserInfo(new StringBuilder()
								.append(userId).toString());

						userCache.put(userId, userInfo);
					}

					userIdList = new StringBuilder(userIdList).append("[")
							.append(userId).append("]").toString();

					// members without read and write access get an ACL entry
					ELOAccessResult result = wrapper.hasAccess(userInfo, sobjid);

					if (!result.hasReadAccess() || !result.hasWriteAccess()) {
						alAclItems.add(new StringBuilder(
								String.valueOf(userInfo.getUserName()))
								.append("|RW").toString());
					}
				}

				String[] aclItems = new String[alAclItems.size()];
				alAclItems.toArray(aclItems);

				if (aclItems.length > 0) {
					m_logger.info(new StringBuilder(
							"Setting new ACL information for object #")
							.append(sobjid).toString());
					wrapper.setAclItems(sobjid, "object", aclItems, 1);
					changeCount++;
				}

				rsUsers.close();

				// update the comment information
				if (!comment.trim().equals("")) {
					comment = new StringBuilder(comment).append("\r\n")
							.toString();
				}

				comment = new StringBuilder(comment)
						.append("ObjACLItemsSet:={").append(userIdList)
						.append("}").toString();
				sql = new StringBuilder(
						"UPDATE [workflowactivedoc] SET wf_comment = '")
						.append(escapeString(comment))
						.append("' WHERE wf_flowid = ").append(flowId)
						.append(" AND wf_nodeid = 0").toString();
				stmt = connection.prepareStatement(sql);
				stmt.executeUpdate();
			}

			m_logger.info(new StringBuilder(
					"Ensure ACL item total count: ").append(changeCount).toString());
			rs.close();
		} catch (Exception ex) {
			m_logger.error("ensureWorkflowObjectsAcls() error occured");
			m_logger.error(ex.toString());
		} finally {
			if (connection != null) {
				try {
					connection.close();
				} catch (Exception e) {
				}

				connection = null;
			}
		}

		return ret;
	}

	/**
	 * Searches for defect workflow diagrams in the archive database and tries
	 * to repair them.
	 * 
	 * @param workflowids
	 *            Specifies an optional list of distinct workflow identifiers to
	 *            look for
	 * @return Number of repaired workflows
	 * @throws SQLException
	 *             Error checking or correcting workflows
	 */
	public int correctWorkflows(int[] workflowids) throws SQLException {
		String sql = "SELECT * FROM [workflowactivedoc] WHERE ";
		ArrayList<Integer> alWorkflowsUnlock = new ArrayList<Integer>();
		ArrayList<Integer> alWorkflowsExported = new ArrayList<Integer>();

		sql = new StringBuilder(sql).append("(").toString();
		sql = new StringBuilder(sql)
				.append("(wf_terminate <> -1 AND wf_terminate < 1000) OR ")
				.toString();
		sql = new StringBuilder(sql)
				.append("(wf_in_use_date <> -1 AND wf_in_use_date < 1000) OR ")
				.toString();
		sql = new StringBuilder(sql)
				.append("(wf_activate <> -1 AND wf_activate < 1000) OR ")
				.toString();
		sql = new StringBuilder(sql)
				.append("(wf_completion_date <> -1 AND wf_completion_date < 1000)")
				.toString();
		sql = new StringBuilder(sql).append(")").toString();

		int recordsAffected = 0;

		if (workflowids != null && workflowids.length > 0) {
			sql = new StringBuilder(sql).append(" AND wf_flowid in(")
					.append(joinIntArray(",", workflowids)).append(")")
					.toString();
		}

		sql = new StringBuilder(sql).append(" ORDER BY wf_flowid, wf_nodeid")
				.toString();

		synchronized (m_syncObject) {
			boolean resetAutoCommit = false;

			try {
				PreparedStatement stmt = m_connection.prepareStatement(sql);
				ResultSet rs = stmt.executeQuery();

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

						m_logger.info(new StringBuilder(
								"Found defect workflow diagram --> FlowID := ")
								.append(flowid).toString());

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

						// register locked workflows for unlocking
						if (locked != 0 || lockedUser >= 0) {
							m_logger.info("Workflow is locked. Registering for unlock");

							if (!alWorkflowsUnlock.contains(flowid)) {
								alWorkflowsUnlock.add(flowid);
							}
						}

						// export original data to disk
						if (!alWorkflowsExported.contains(flowid)
								&& m_debugOutputDir.compareTo("") != 0) {
							String sqlExport = new StringBuilder(
									"SELECT * FROM [workflowactivedoc] WHERE wf_flowid = ")
									.append(flowid)
									.append(" ORDER BY wf_nodeid").toString();
							File exportFile = new File(
									m_debugOutputDir,
									new StringBuilder("workflowactivedoc_")
											.append(flowid).append(".txt")
											.toString());

							m_logger.info(new StringBuilder(
									"Dumping original workflow data to '")
									.append(exportFile.getPath())
									.append("'...").toString());

							try {
								exportResultSetData(sqlExport, exportFile);
							} catch (Exception ex) {
								m_logger.error(new StringBuilder(
										"Error on dumping data: ")
										.append(ex.toString()).toString());
							}

							alWorkflowsExported.add(flowid);
						}

						String sqlUpdate = new StringBuilder(
								"UPDATE [workflowactivedoc] SET ")
								.append(join(parts, ", "))
								.append(" WHERE wf_flowid = ").append(flowid)
								.append(" AND wf_nodeid = ").append(nodeid)
								.toString();
						PreparedStatement stmtUpdate = m_connection
								.prepareStatement(sqlUpdate);
						stmtUpdate.executeUpdate();
						recordsAffected++;
					} while (rs.next());

					// perform flow based unlock operations
					for (int i = 0; i < alWorkflowsUnlock.size(); i++) {
						int flowid = alWorkflowsUnlock.get(i)
								.intValue();

						String sqlUpdate = new StringBuilder(
								"UPDATE [workflowactivedoc] SET wf_locked = 0, wf_locked_owner = -1 WHERE wf_flowid = ")
								.append(flowid).toString();
						PreparedStatement stmtUpdate = m_connection
								.prepareStatement(sqlUpdate);
						stmtUpdate.executeUpdate();
					}

					m_connection.commit();
				}
			} catch (SQLException ex) {
				m_connection.rollback();
				throw ex;
			} finally {
				if (resetAutoCommit) {
					m_connection.setAutoCommit(true);
				}
			}
		}

		return recordsAffected;
	}

	/**
	 * Executes any SQL statement on the currently open connection
	 * 
	 * @param sql
	 *            SQL statement to invoke
	 * @return int Number of records affected by the update statement
	 * @throws SQLException
	 *             Error on executing SQL statement
	 */
	public int execute(String sql) throws SQLException {
		int ret = 0;

		synchronized (m_syncObject) {
			ret = execute(sql, m_connection);
		}

		return ret;
	}

	/**
	 * Executes any SQL statement on the provided connection
	 * 
	 * @param sql
	 *            SQL statement to invoke
	 * @param connection
	 *            Connection to use for execution
	 * @return int Number of records affected by the update statement
	 * @throws SQLException
	 *             Error on executing SQL statement
	 */
	public static int execute(String sql, Connection connection)
			throws SQLException {
		int ret = 0;
		PreparedStatement stmt = null;

		try {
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
	 * Exports data from a SQL object to the give file
	 * 
	 * @param sql
	 *            SQL statement to use for data retrieval
	 * @param file
	 *            Target text file to store exported data in
	 * @throws SQLException
	 *             Error retrieving data
	 * @throws FileNotFoundException
	 *             Error creating target file handle
	 * @throws IOException
	 *             Error writing data to file
	 */
	public void exportResultSetData(String sql, File file)
			throws SQLException, FileNotFoundException, IOException {
		synchronized (m_syncObject) {
			boolean resetAutoCommit = false;

			try {
				PreparedStatement stmt = m_connection.prepareStatement(sql);
				ResultSet rs = stmt.executeQuery();
				exportResultSetData(rs, file);

			} catch (SQLException ex) {
				throw ex;
			}
		}
	}

	/**
	 * Exports result set data into a text file. Actually, this routine produces
	 * a simple tab delimited dump of the data. Its purpose was primarily to
	 * prevent trivial data loss during reparation of workflow disgrams. <b>You
	 * are responsible for clearing any locks on the result set until the
	 * routine has returned</b>
	 * 
	 * @param rs
	 *            JDBC result set to dump into a text file
	 * @param file
	 *            Target text file to dump data into
	 * @throws SQLException
	 *             Retrieving data from result set failed
	 * @throws FileNotFoundException
	 *             Error creating target file
	 * @throws IOException
	 *             Error writing data into target file
	 */
	public void exportResultSetData(ResultSet rs, File file)
			throws SQLException, FileNotFoundException, IOException {
		String delimiter = "\t";
		File parentDir = file.getParentFile();

		if (!parentDir.isDirectory()) {
			parentDir.mkdir();
		}

		ResultSetMetaData metadata = rs.getMetaData();
		String[] parts = new String[metadata.getColumnCount()];

		for (int i = 1; i <= metadata.getColumnCount(); i++) {
			parts[i - 1] = metadata.getColumnName(i);
		}

		// write the single elements to file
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

	/**
	 * Looks up document objects in the archive using their index data.
	 * 
	 * @param maskName
	 *            Mask name to use for differentiating the objects
	 * @param indexFieldName
	 *            Index field array to use for identifying the sord objects
	 * @param indexData
	 *            Index data array to use for identifying the sord objects
	 * @return String[]
	 * @throws SQLException
	 *             Unspecified error searching for objects.
	 */
	public String[] findIdsByIndex(String[] indexFieldName, String[] indexData,
			String maskName) throws SQLException {
		return findSords(maskName, indexFieldName, indexData);
	}

	/**
	 * Executes a search statement over the document database using the
	 * {@link #findSords} routine.
	 * 
	 * @param kfNameOrId
	 *            Mask name or ID to use for differentiating the documents
	 * @param indexNames
	 *            Index field array to use for identifying the sord objects
	 * @param indexValues
	 *            Index data array to use for identifying the sord objects
	 * @return String[]
	 * @throws SQLException
	 *             Executing search statement failed
	 */
	public String[] findSords(String kfNameOrId, String[] indexNames,
			String[] indexValues) throws SQLException {
		return findSords(kfNameOrId, indexNames, indexValues, "");
	}

	/**
	 * Executes a search using syntax defined from {@link #findSords} routine
	 * 
	 * @param kfNameOrId
	 *            Mask name or ID to use for differentiating the documents
	 * @param indexNames
	 *            Index items to use in the search
	 * @param indexValues
	 *            Values to use for mapping with the index items
	 * @param criteria
	 *            Optional criteria part to be used
	 * @return String[]
	 * @throws SQLException
	 *             Executing search statement failed
	 */
	public String[] findSords(String kfNameOrId, String[] indexNames,
			String[] indexValues, String criteria) throws SQLException {
		int maskId = -1;

		if (ELOIXWrapper.isNumeric(kfNameOrId)) {
			maskId = Integer.parseInt(kfNameOrId);
		} else {
			maskId = lookupMaskName(kfNameOrId);
		}

		String sql = "SELECT objid FROM objekte WHERE objstatus = 0 ";

		if (maskId != -1) {
			sql = new StringBuilder(sql).append(" AND objmask = ")
					.append(maskId).append(" ").toString();
		}

		if (criteria.length() > 0) {
			sql = new StringBuilder(sql).append(" AND (").append(criteria)
					.append(") ").toString();
		}

		String subSql = "";
		int closeCount = 0;
		ArrayList<String> indexParams = new ArrayList<String>();

		for (int i = 0; i < indexNames.length; i++) {
			String operator = "=";
			String svalue = indexValues[i].replace('*', '%');

			if (svalue.indexOf("%") != -1) {
				operator = "LIKE";
			}

			subSql = new StringBuilder(subSql)
					.append("SELECT parentid FROM objkeys o").append(i)
					.append(" WHERE okeyname = ? AND ")
					.append("okeydata ").append(operator).append(" ?")
					.toString();
			indexParams.add(indexNames[i].replace('*', '%'));
			indexParams.add(svalue);

			if (indexNames.length > i + 1) {
				// nest the next index condition
				subSql = new StringBuilder(subSql).append(" AND parentid IN (")
						.toString();
				closeCount++;
			}
		}

		// close sub select statements
		for (int i = 0; i < closeCount; i++) {
			subSql = new StringBuilder(subSql).append(")").toString();
		}

		// apply the index list to the full sql statement
		if (indexNames.length > 0) {
			sql = new StringBuilder(sql).append(" AND objid IN (").toString();
			sql = new StringBuilder(sql).append(subSql).toString();
			sql = new StringBuilder(sql).append(")").toString();
		}

		@SuppressWarnings("unchecked")
		ArrayList<Object> arrObjectList = new ArrayList();

		synchronized (m_syncObject) {
			PreparedStatement stmt = m_connection.prepareStatement(sql);
			ResultSet rs = null;

			try {
				for (int p = 0; p < indexParams.size(); p++) {
					stmt.setString(p + 1, indexParams.get(p));
				}

				rs = stmt.executeQuery();

				while (rs.next()) {
					int objid = rs.getInt(1);

					arrObjectList.add(new StringBuilder().append(objid)
							.toString());
				}
			} catch (SQLException ex) {
				m_logger.error(new StringBuilder("Error looking up maskname: ")
						.append(ex.toString()).toString());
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

	/**
	 * Gets the object index data identified by okeyname from a SORD specified
	 * via GUID
	 * 
	 * @param guidObject
	 *            GUID or id used to identify object
	 * @param okeyname
	 *            Object key name to get data for
	 * @return String Objkey value. If NULL blank string
	 */
	public String getObjKey(String guidObject, String okeyname)
			throws SQLException {
		String ret = "";

		synchronized (m_syncObject) {
			String sql = "";

			if (ELOIXWrapper.isNumeric(guidObject)) {
				sql = new StringBuilder(
						"SELECT okeydata FROM objkeys WHERE parentid = ")
						.append(guidObject).toString();
			} else {
				sql = "SELECT okeydata FROM objkeys INNER JOIN objekte"
						+ " ON objid = parentid WHERE objguid = ?";
			}

			sql = new StringBuilder(sql).append(" AND okeyname = ?")
					.toString();

			PreparedStatement stmt = m_connection.prepareStatement(sql);
			ResultSet rs = null;

			try {
				int paramIndex = 1;

				if (!ELOIXWrapper.isNumeric(guidObject)) {
					stmt.setString(paramIndex++, guidObject);
				}

				stmt.setString(paramIndex, okeyname.replace('*', '%'));

				rs = stmt.executeQuery();

				if (rs.next()) {
					ret = rs.getString(1);
				}
			} catch (SQLException ex) {
				m_logger.error(new StringBuilder("Error looking up maskname: ")
						.append(ex.toString()).toString());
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
	 * Looks up the mask number for the mask name specified
	 * 
	 * @param kfName
	 *            Mask name to look for
	 * @return int Found mask number or -1 if not found
	 * @throws SQLException
	 *             Error looking up mask
	 */
	public int lookupMaskName(String kfName) throws SQLException {
		int ret = -1;

		synchronized (m_syncObject) {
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
				m_logger.error(new StringBuilder("Error looking up maskname: ")
						.append(ex.toString()).toString());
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
	 * Check if archive contains a document with the provided MD5 checksum
	 * 
	 * @param md5
	 *            MD5 checksum to look for
	 * @return True if docs is found
	 * @throws SQLException
	 *             Error searching for checksum
	 */
	public boolean containsDocMD5(String md5) throws SQLException {
		if (getDocIdByMD5(md5) > 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Get id of document identified by MD5 checksum. This routine uses the
	 * dochistory table to search for the item.
	 * 
	 * @param md5
	 *            MD5 checksum to look for
	 * @return id of first found item
	 * @throws SQLException
	 *             Unspecified error on search for item id
	 */
	public int getDocIdByMD5(String md5) throws SQLException {
		int ret = -1;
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
				m_logger.error(new StringBuilder(
						"Error reading archive name: ").append(ex.toString())
						.toString());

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
	 * Retrieves the archive name which is currently connected to. The
	 * information is gathered using a specific database query statement
	 * 
	 * @return String
	 */
	public String getArcName() throws SQLException {
		return getArcName(m_connection);
	}

	/**
	 * Retrieves the name of the archive connected to by the given connection.
	 * 
	 * @param connection
	 *            Connection to use for archive name retrieval
	 * @return String
	 */
	public String getArcName(Connection connection) throws SQLException {
		synchronized (m_syncObject) {
			PreparedStatement stmt = null;
			ResultSet rs = null;

			try {
				String ret = "";
				String sql = "SELECT objshort FROM [objekte] WHERE objid = 1";

				stmt = connection.prepareStatement(sql);
				rs = stmt.executeQuery();

				if (rs.next()) {
					ret = rs.getString(1);
				}

				return ret;
			} catch (SQLException ex) {
				m_logger.error(new StringBuilder(
						"Error reading archive name: ").append(ex.toString())
						.toString());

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
	 * Returns the JDBC connection object
	 * 
	 * @return Reference to connection object
	 */
	public Connection getConnection() {
		return m_connection;
	}

	/**
	 * Returns the number of used repairs for the connection
	 * 
	 * @return int Number of connection repairs committed
	 */
	public int getRepairsCommitted() {
		return m_repairsCommitted;
	}

	/**
	 * Executes the SQL statement and returns the first cell of the first row
	 * 
	 * @param sql
	 *            SQL statement to execute
	 * @return Object contents of the cell in singular table
	 */
	public Object getSingleVal(String sql) throws SQLException {
		Object ret = null;
		ResultSet rs = null;
		PreparedStatement stmt = null;

		synchronized (m_syncObject) {
			try {
				stmt = m_connection.prepareStatement(sql);
				rs = stmt.executeQuery();

				if (rs.next()) {
					ret = rs.getObject(1);
				}
			} catch (SQLException ex) {
				m_logger.error(new StringBuilder(
						"GetSingleVal error occured: ").append(ex.toString())
						.toString());

				throw ex;
			} finally {
				try {
					if (rs != null) {
						rs.close();
					}
				} catch (java.lang.Exception e) {

				}

				try {
					if (stmt != null) {
						stmt.close();
					}
				} catch (java.lang.Exception e) {

				}
			}
		}

		return ret;
	}

	/**
	 * Returns whether the ELODBHelper is connected to the database or not
	 * 
	 * @return boolean
	 */
	public boolean isConnected() {
		boolean ret = false;

		if (m_connection != null) {
			ret = true;
		}

		return ret;
	}

	/**
	 * Checks for workflow items waiting to be alerted about
	 * 
	 * @param wrapper
	 *            ELOIXWrapper used for ELO IX API access (mostly for user
	 *            information)
	 */
	@SuppressWarnings("unchecked")
	public void remindWorkflowItems(ELOIXWrapper wrapper) {
		String[] groupList = {};
		int[] groupListIds = {};
		int[] reminderIntervals = { 4, 10 };
		int propertyBase = 4;
		int propertyNumber = propertyBase;
		int maxWorkflowItems = 10;
		String reminderMaskName = "ELO.Schema.Workflowreminder";

		try {
			// lookup the email schema
			String emailSchemaID = wrapper.lookupRepositoryPath(
					m_smtpConfig.getEmailSchemaPath(),
					m_smtpConfig.getEmailSchemaPath().substring(0, 1));

			if (emailSchemaID.compareTo("") == 0) {
				m_logger.warn("No-email schema found. Exiting remindWorkflowItems");
				return;
			}

			// found schema ... load object info and data
			EditInfo einfo = wrapper.getIx()
					.ix().checkoutSord(
							emailSchemaID,
							EditInfoC.mbSordLean,
							LockC.NO);
			Sord sord = einfo.getSord();

			for (ObjKey objKey : sord.getObjKeys()) {
				String name = objKey.getName();

				if (objKey.getData() != null && objKey.getData().length > 0) {
					if (name.compareToIgnoreCase("EMWFGRP") == 0) {
						groupList = objKey.getData();
						groupListIds = new int[groupList.length];

						int index = 0;

						for (String groupName : groupList) {
							groupListIds[index] = wrapper
									.lookupUserName(groupName);

							if (groupListIds[index] == -1) {
								throw new java.lang.Exception("Group "
										+ groupName + " not existing");
							}

							index++;
						}
					} else if (name.compareToIgnoreCase("EMWFINT") == 0) {
						reminderIntervals = new int[objKey.getData().length];

						for (int i = 0; i < reminderIntervals.length; i++) {
							reminderIntervals[i] = Integer.parseInt(objKey
									.getData()[i]);
						}
					} else if (name.compareToIgnoreCase("EMUPROP") == 0) {
						propertyNumber = propertyBase
								+ Integer.parseInt(objKey.getData()[0]) - 1;
					} else if (name.compareToIgnoreCase("SMTPHOST") == 0) {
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
		} catch (java.lang.Exception ex) {
			// error on config reading
			m_logger.warn("Email schema corrupt. Exiting remindWorkflowItems");
			m_logger.warn(ex.toString());
			return;
		}

		int baseFilter = reminderIntervals[0];

		GregorianCalendar gc = new GregorianCalendar();
		Date dNow = new Date();
		gc.setTime(dNow); // fetch the current date time

		switch (gc.get(Calendar.DAY_OF_WEEK)) {
		case Calendar.SATURDAY:
		case Calendar.SUNDAY:
			m_logger.info("Workflow reminders disabled for week ends. Exiting reminder out ...");
			return;
		}

		gc.add(Calendar.SECOND, -(60 * 60 * 24 * baseFilter));
		Date dFilter = gc.getTime();
		int eloDateNow = ELOIXWrapper.getELODate(dNow);

		// departments of next nodes without report activity since the filter
		// date
		String sqlWorkflows = new StringBuilder(
				"select * from (select wf_department FROM workflowactivedoc WHERE wf_is_next = 1) sq "
						+ " where not exists (select * from report where wf_department = userid and acttime >= ")
				.append(ELOIXWrapper.getELODate(dFilter))
				.append(") group by wf_department").toString();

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

			// loop alert nodes
			while (rs.next()) {
				int userId = rs.getInt("wf_department");

				if (userId < 0) {
					// no valid department assigned
					continue;
				}

				// check for group, if required
				UserInfo departmentUser = m_parentWrapper
						.getIx().ix()
						.checkoutUsers(
								new String[] { new StringBuilder().append(userId)
										.toString() },
								m_parentWrapper
										.getCons().getCHECKOUT_USERS().getBY_IDS(),
								LockC.NO)[0];
				UserInfo[] userArray = null;

				// group members are alerted instead of the group itself
				if (departmentUser.getType() == m_parentWrapper
						.getCons().getUSER_INFO().getTYPE_GROUP()) {
					userArray = m_parentWrapper
							.getIx()
							.ix()
							.checkoutUsers(
									new String[] { new StringBuilder().append(
											userId).toString() },
									m_parentWrapper.getCons()
											.getCHECKOUT_USERS()
											.getMEMBERS_OF_GROUP(),
									LockC.NO);
				} else {
					userArray = new UserInfo[] { departmentUser };
				}

				for (UserInfo uinfo : userArray) {
					// check to whom to send the alert
					userId = uinfo.getId();

					if (userWorkflowMap.containsKey(userId)) {
						// already collected
						continue;
					}

					boolean isInGroup = true;

					// path of the user's remember item
					String rememberItem = new StringBuilder(
							m_smtpConfig.getEmailSchemaPath())
							.append(m_smtpConfig.getEmailSchemaPath()
									.substring(0, 1)).append("WFREMINDER")
							.append(userId).toString();

					// find the remember item
					String rememberItemGuid = wrapper.lookupRepositoryPath(
							rememberItem, rememberItem.substring(0, 1));
					String currentTimeValue = "";

					if (rememberItemGuid.compareToIgnoreCase("") != 0) {
						// load the remember item
						EditInfo einfo = wrapper
								.getIx()
								.ix()
								.checkoutSord(rememberItemGuid,
										EditInfoC.mbSordLean, LockC.NO);
						Sord sord = einfo.getSord();

						for (ObjKey objKey : sord.getObjKeys()) {
							if (objKey.getName().compareToIgnoreCase("ELOINDEX") == 0) {
								if (objKey.getData() != null
										&& objKey.getData().length > 0) {
									currentTimeValue = objKey.getData()[0];
								}
							}
						}
					}

					// restrict to the configured groups, if any
					if (groupList.length > 0) {
						// search for match in user's group list
						isInGroup = false;

						for (int groupId : uinfo.getGroupList()) {
							for (int i = 0; i < groupListIds.length; i++) {
								if (groupListIds[i] == groupId) {
									isInGroup = true;
									break;
								}
							}

							// check if group has already been found
							if (isInGroup) {
								break;
							}
						}
					}

					// only remind if user is in the list
					if (isInGroup) {
						int lastDate = 0;
						int intervalIndex = 0;
						int interval = 0;
						String[] currentArray = null;
						boolean sendMailToUser = false;

						if (currentTimeValue.indexOf('|') == -1) {
							// no last date found, write current date
							// this means, first time reminder
							currentArray = new String[] { "0",
									new StringBuilder().append(eloDateNow)
											.toString() };
							userWriteBack.put(userId, currentArray);
						} else {
							currentArray = currentTimeValue.split("\\|");
							intervalIndex = Integer.parseInt(currentArray[0]);
							lastDate = Integer.parseInt(currentArray[1]);

							// found last date, check for new interval
							if (intervalIndex < reminderIntervals.length) {
								interval = reminderIntervals[intervalIndex];
							} else {
								interval = reminderIntervals[reminderIntervals.length - 1];
							}

							Date dLastDate = ELOIXWrapper
									.convertELODate(lastDate);
							double diffDays1 = (((dNow.getTime() - dLastDate
									.getTime()) / (60.0 * 60.0 * 24.0)) / 1000.0);
							long diffDays2 = Math.round(diffDays1);

							if (diffDays2 >= interval) {
								// interval start, remind user once again
								sendMailToUser = true;
								currentArray[0] = new StringBuilder().append(
										intervalIndex + 1).toString();
								currentArray[1] = new StringBuilder().append(
										eloDateNow).toString();
								userWriteBack.put(userId, currentArray);
							}
						}

						if (sendMailToUser) {
							// list of the user's groups
							String strGroupList = "";

							for (int groupId : uinfo.getGroupList()) {
								if (strGroupList.length() > 0) {
									strGroupList = new StringBuilder(
											strGroupList).append(", ")
											.toString();
								}

								strGroupList = new StringBuilder(strGroupList)
										.append(groupId).toString();
							}

							strGroupList = new StringBuilder(
									String.valueOf(uinfo.getId()))
									.append(strGroupList.length() > 0 ? ","
											: "").append(strGroupList)
									.toString();
							strGroupList = new StringBuilder("(")
									.append(strGroupList).append(")")
									.toString();

							// create the email aggregation of all workflow
							// items
							String sqlWorkflowItems = new StringBuilder(
									"select top ").append(maxWorkflowItems)
									.append(" * from workflowactivedoc "
											+ "where wf_is_next = 1 and "
											+ "wf_department IN ")
									.append(strGroupList).toString();

							PreparedStatement stmtUsers = connection
									.prepareStatement(sqlWorkflowItems);
							ResultSet rsWorkflows = stmtUsers
									.executeQuery();
							ELOReminderUserMap rum = new ELOReminderUserMap();

							while (rsWorkflows.next()) {
								String flowName = replaceLLChars(rsWorkflows
										.getString("wf_flow_name"));
								int flowId = rsWorkflows.getInt("wf_flowid");
								int nodeId = rsWorkflows.getInt("wf_nodeid");
								int activationDate = rsWorkflows
										.getInt("wf_activate");
								String nodeName = replaceLLChars(rsWorkflows
										.getString("wf_name"));

								// generate the workflow summary
								ELOReminderWorkflowSummary summary = new ELOReminderWorkflowSummary();
								summary.setNodeId(nodeId);
								summary.setFlowId(flowId);
								summary.setFlowName(flowName);
								summary.setNodeName(nodeName);
								summary.setActivationDate(EloDate
										.toDate(activationDate));
								rum.getWorkflowList().add(summary);
							}

							userWorkflowMap.put(userId, rum);
							rsWorkflows.close();
							stmtUsers.close();
						}
					}
				}

			}

			sendMailItems(wrapper, userWorkflowMap, connection);

			Set keySet = userWriteBack.keySet();
			Integer[] userIds = (Integer[]) keySet.toArray(new Integer[0]);
			String emailSchemaObjGuid = wrapper.lookupRepositoryPath(
					m_smtpConfig.getEmailSchemaPath(),
					m_smtpConfig.getEmailSchemaPath().substring(0, 1));

			// write back the reminder state, creating missing remember items
			// below the email schema
			for (int userId : userIds) {
				String rememberItem = new StringBuilder("WFREMINDER").append(
						userId).toString();
				String rememberItemGuid = wrapper.lookupRepositoryPath(
						rememberItem, m_smtpConfig.getEmailSchemaPath()
								.substring(0, 1), false, true,
						emailSchemaObjGuid);

				if (m_smtpConfig.getSimulateMode()) {
					m_logger.info(new StringBuilder(
							"Omitting write back of element ").append(
							rememberItem).toString());
					m_logger.info("Simulation mode is on");
				} else {
					if (rememberItemGuid.compareTo("") == 0) {
						String[] aclItems = new String[] {
								new StringBuilder(String.valueOf(userId))
										.append("|RW").toString(),
								new StringBuilder(
										String.valueOf(m_parentWrapper.m_ixConfig
												.getUserName()))
										.append("|RWDEL").toString() };

						// create the remember item
						rememberItemGuid = wrapper.lookupRepositoryPath(
								rememberItem, m_smtpConfig.getEmailSchemaPath()
										.substring(0, 1), true, true,
								emailSchemaObjGuid);
						wrapper.setKeywordingForm(rememberItemGuid,
								reminderMaskName);
						wrapper.setAclItems(rememberItemGuid, "object", aclItems);
					}

					wrapper.setKeywordingFormElement(rememberItemGuid,
							"ELOINDEX", ExpressionUtils.join(
									(String[]) userWriteBack.get(userId), "|"));
				}
			}

		} catch (java.lang.Exception ex) {
			m_logger.error("remindWorkflowItems() error occured");
			m_logger.error(ex.toString());
		} finally {
			if (stmt != null) {
				try {
					stmt.close();
				} catch (java.lang.Exception e) {

				}
			}

			if (rs != null) {
				try {
					rs.close();
				} catch (java.lang.Exception e) {

				}
			}

			if (connection != null) {
				try {
					connection.close();
				} catch (java.lang.Exception e) {

				}
			}
		}
	}

	/**
	 * Assists the reminder method in mailing item handling
	 * 
	 * @param wrapper
	 *            ELOIX wrapper to use within process
	 * @param userWorkflowMap
	 *            All users
	 * @param connection
	 *            Database connection to use
	 */
	public void sendMailItems(ELOIXWrapper wrapper,
			HashMap<Integer, ELOReminderUserMap> userWorkflowMap,
			Connection connection) {
		PreparedStatement stmt = null;

		try {
			Set kset = userWorkflowMap.keySet();
			Iterator it = kset.iterator();

			while (it.hasNext()) {
				Integer userId = (Integer) it.next();
				ELOReminderUserMap userMap = userWorkflowMap
						.get(userId);
				ELOUser eloUser = wrapper.getUserInfo(userId.toString());
				boolean isValidEmail = true;

				// check for existing address
				if (eloUser.getEmail() == null
						|| eloUser.getEmail().length() == 0) {
					isValidEmail = false;
				}

				if (isValidEmail) {
					m_logger.info(new StringBuilder(
							"Preparing to send workflow email to ").append(
							eloUser.getEmail()).append("...").toString());

					ELOReminderWorkflowSummary[] summaryItems = new ELOReminderWorkflowSummary[userMap
							.getWorkflowList().size()];
					userMap.getWorkflowList().toArray(summaryItems);

					ClassLoader cloader = this.getClass().getClassLoader();
					InputStream isXslStyleSheet = cloader
							.getResourceAsStream("de/brivetor/easyapi/templates/wfreminder.template.xsl");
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

					// send the created email
					try {
						ELOWorkflowEmail wfemail = new ELOWorkflowEmail();
						wfemail.setSmtpConfig(m_smtpConfig);
						wfemail.setReceiverName(displayName);
						wfemail.setReceiverAddress(eloUser.getEmail());
						wfemail.setBodyText(htmlString);

						m_logger.info("Sending now ...");

						if (!m_smtpConfig.getSimulateMode()) {
							wfemail.send();
						}
					} catch (Exception ex) {
						m_logger.error(new StringBuilder(
								"Error sending workflow mail to ELO user #")
								.append(eloUser.getId()).append(" (")
								.append(eloUser.getEmail()).append(")")
								.toString());
						m_logger.error(ex.toString());
					}

					isXslStyleSheet.close();
				}

				String[] sqlStatements = new String[userMap.getSqlList()
						.size()];
				userMap.getSqlList().toArray(sqlStatements);

				for (int i = 0; i < sqlStatements.length; i++) {
					stmt = connection.prepareStatement(sqlStatements[i]);
					stmt.executeUpdate();

					stmt.close();
				}
			}
		} catch (java.lang.Exception ex) {
			m_logger.error("sendMailItems() error occured", ex);
		}
	}

	/**
	 * Reminds users of overdue workflow nodes by email and stores the reminder
	 * state in the node comments
	 * 
	 * @param wrapper
	 *            ELOIXWrapper used for user information
	 */
	public void remindWorkflowItems2(ELOIXWrapper wrapper) {
		int currentDate = EloDate.parseDate(new Date());

		// get all next and 0-nodes that have time advance information
		String sqlNextNodes = new StringBuilder(
				"select * from workflowactivedoc "
						+ "where (wf_terminate = -1 and "
						+ "wf_alert_wait <> -1 and wf_activate + wf_alert_wait < ")
				.append(currentDate).append(") and ")
				.append("wf_nodeid <> 0 and wf_is_next = 1").toString();
		String sqlOverdueWF = new StringBuilder(
				"select * from workflowactivedoc "
						+ "where (wf_alert_from_begin <> -1 and wf_alert_to <> -1 and wf_activate + wf_alert_from_begin < ")
				.append(currentDate).append(") and ")
				.append("wf_nodeid = 0").toString();
		String sql = new StringBuilder(sqlNextNodes).append("\r\nUNION\r\n")
				.append(sqlOverdueWF).toString();

		Connection connection = null;
		ResultSet rs = null;
		PreparedStatement stmt = null;
		HashMap userWorkflowMap = new HashMap();
		HashMap workflowReportItemMap = new HashMap();
		int[] reminderInterval = { 3 * 24 * 60, 24 * 60 };

		try {
			m_logger.info("Opening new connection to the database ...");
			connection = openConnection(false);

			// get the workflow nodes with alert information
			stmt = connection.prepareStatement(sql);
			rs = stmt.executeQuery();

			// loop alert nodes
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

				// check for last reminder information
				// this is extracted from the comment row
				String[] lines = comment.split("\n");

				comment = "";

				for (int index = 0; index < lines.length; index++) {
					String line = ExpressionUtils.replace(lines[index], "\r",
							"").trim();

					if (line.startsWith("LastReminderTime:=")) {
						String[] parts = line.substring(18).split("\\|");

						lastReminderTime = Integer.parseInt(parts[0]);
						reminderCount = Integer.parseInt(parts[1]);
					} else {
						comment = new StringBuilder(comment).append(line)
								.toString();

						if (index != lines.length - 1) {
							comment = new StringBuilder(comment).append(
									"\r\n").toString();
						}
					}
				}

				// check if we got any time frame
				if (reminderCount > 0) {
					if (reminderInterval.length > reminderCount - 1) {
						currentInterval = reminderInterval[reminderCount - 1];
					} else {
						currentInterval = reminderInterval[reminderInterval.length - 1];
					}
				} else {
					// there has not been a report
					currentInterval = 0;
				}

				if (currentInterval != 0
						&& (currentDate - lastReminderTime) < currentInterval) {
					// skip! interval is too short, email user cannot be
					// reminded yet.
					m_logger.debug("Skipping workflow entry for reminder. Interval too short");
					continue;
				}

				// check who shall be alerted
				if (nodeId == 0) {
					targetUserId = alertTo;
				} else {
					targetUserId = userId;
				}

				// update the reminder information within the comment
				if (!comment.equals("")) {
					comment = new StringBuilder(comment).append("\r\n")
							.toString();
				}

				comment = new StringBuilder(comment)
						.append("LastReminderTime:=").append(currentDate)
						.append("|").append(++reminderCount).toString();

				ELOReminderUserMap userMap = (ELOReminderUserMap) userWorkflowMap
						.get(targetUserId);

				// generate user notification map, if not already set
				if (userMap == null) {
					userMap = new ELOReminderUserMap();
					userWorkflowMap.put(targetUserId, userMap);
				}

				// generate the workflow summary
				ELOReminderWorkflowSummary summary = new ELOReminderWorkflowSummary();
				summary.setNodeId(nodeId);
				summary.setFlowId(flowId);
				summary.setFlowName(flowName);
				summary.setNodeName(nodeName);
				summary.setActivationDate(EloDate.toDate(activationDate));

				sql = new StringBuilder("UPDATE [workflowactivedoc] SET ")
						.append("[wf_comment] = '").append(escapeString(comment))
						.append("' WHERE ").append("[wf_flowid] = ")
						.append(flowId).append(" AND ")
						.append("[wf_nodeid] = ").append(nodeId).toString();

				userMap.getSqlList().add(sql);
				userMap.getWorkflowList().add(summary);
			}

			Set kset = userWorkflowMap.keySet();
			Iterator it = kset.iterator();

			while (it.hasNext()) {
				Integer userId = (Integer) it.next();
				ELOReminderUserMap userMap = (ELOReminderUserMap) userWorkflowMap
						.get(userId);
				ELOUser eloUser = wrapper.getUserInfo(userId.toString());

				if (eloUser.getEmail().compareToIgnoreCase("") != 0) {

					ELOReminderWorkflowSummary[] summaryItems = new ELOReminderWorkflowSummary[userMap
							.getWorkflowList().size()];
					userMap.getWorkflowList().toArray(summaryItems);

					InputStream isXslStyleSheet = ClassLoader
							.getSystemResourceAsStream("de/brivetor/easyapi/templates/wfreminder.template.xsl");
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

					// send the created email
					ELOWorkflowEmail wfemail = new ELOWorkflowEmail();
					wfemail.setSmtpConfig(m_smtpConfig);
					wfemail.setReceiverName(displayName);
					wfemail.setReceiverAddress(eloUser.getEmail());
					wfemail.setBodyText(htmlString);
					wfemail.send();
					isXslStyleSheet.close();
				}

				String[] sqlStatements = new String[userMap.getSqlList().size()];
				userMap.getSqlList().toArray(sqlStatements);

				for (int i = 0; i < sqlStatements.length; i++) {
					stmt = connection.prepareStatement(sqlStatements[i]);
					stmt.executeUpdate();
				}
			}
		} catch (java.lang.Exception ex) {
			m_logger.error("remindWorkflowItems() error occured");
			m_logger.error(ex.toString());
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (java.lang.Exception e) {

				}
			}

			if (connection != null) {
				try {
					connection.close();
				} catch (java.lang.Exception e) {

				}
			}
		}
	}

	/**
	 * Assigns the smtp configuration class used for email handling
	 * 
	 * @param smtpConfig
	 *            ELOSmtpConfig
	 */
	public void setSmtpConfig(ELOSmtpConfig smtpConfig) {
		this.m_smtpConfig = smtpConfig;
	}

	/**
	 * Checks for existency of a user table.
	 * 
	 * @param tableName
	 *            Table name to check
	 * @return True if table exists
	 * @throws SQLException
	 *             Checking existency process failed due to SQL error
	 */
	public boolean tableExists(String tableName) throws SQLException {
		boolean ret = false;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		synchronized (m_syncObject) {
			try {
				Connection connection = m_connection;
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
