/*
 * Writes workflow log entries to a JDBC database through the connection held by ELOJdbcBase. After
 * connecting, it runs a schema update from a resource description. getDBVersion and setDBVersion
 * track the schema version as rows in a version table. writeWorkflowLog inserts one workflowevent
 * row per entry, converting the entry's ISO date strings into the integer date form ELOIXWrapper
 * produces.
 */
package eu.fenvatia.elo.easyapi;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ELOWorkflowDatabase extends ELOJdbcBase implements ELOWorkflowDatabaseInterface {
	protected static Logger m_logger = LoggerFactory.getLogger(ELOWorkflowDatabase.class);
	
	public ELOWorkflowDatabase(String driverName, String connectionString, String database, String userName, String password) 
	throws ClassNotFoundException, InstantiationException, IllegalAccessException, SQLException {
		super(driverName, connectionString, database, userName, password);				
	}
	
	/**
	 * A failed schema update is logged. Only an exception whose class is exactly SQLException is
	 * rethrown; subclasses and all other exceptions are swallowed, and the connection stays open.
	 */
	protected void connectToDatabase() throws SQLException {
		super.connectToDatabase();
		try {
			m_logger.info("Trying to update workflow database ...");
			updateDatabase("de/brivetor/easyapi/workflow.database.xml");
		} catch (Exception ex) {
			m_logger.error("Error updating workflow database");
			m_logger.error(ex.toString());
			if (ex.getClass().equals(SQLException.class)) {
				throw (SQLException)ex;
			}
		}
		
	}
	
	/**
	 * Returns the highest number in the version table. The result is 0 when the table is missing,
	 * and also when it is empty, since MAX then yields NULL and getInt reads that as 0.
	 */
	protected int getDBVersion() throws SQLException {
		int ret = 0;
		if (tableExists("version")) {
			//Versionstabelle existiert
			PreparedStatement stmt;
			String sql = "SELECT MAX([number]) As CurrVer FROM [version]";
			stmt = connection.prepareStatement(sql);
			ResultSet rs = stmt.executeQuery();
			if (rs.next()) {
				ret = rs.getInt("CurrVer");
			}
			rs.close();
		}
		return ret;
	}
	
	/**
	 * Each call adds a row; the current version is the maximum, so older rows stay in place.
	 */
	protected void setDBVersion(int versionNumber) throws SQLException {
		String sql = new StringBuilder("INSERT INTO [version] ([number]) VALUES(").append(versionNumber).append(")").toString();
		execute(sql);
	}
	
	public void writeWorkflowLog(ELOWorkflowLogEntry logEntry) throws SQLException {
		
		String sql = "INSERT INTO [workflowevent]  ([arcname], [wfid], [nodeid], [eventdate], [wfcodeid],  [userid], [username], [comment], [enterdate], [exitdate]) VALUES (?,?,?,?,?,?,?,?,?,?)";
		PreparedStatement stmt = connection.prepareStatement(sql);
		try {
			// Both dates are parsed before any parameter is bound, so a parse failure leaves
			// nothing written; the finally block still closes the statement.
			Date datEnterDate = ELOIXWrapper.parseDate(logEntry.getEnterDateISO());
			Date datExitDate = ELOIXWrapper.parseDate(logEntry.getExitDateISO());
			
			stmt.setString(1, logEntry.getArcName());
			stmt.setInt(2, logEntry.getWorkflowId());
			stmt.setInt(3, logEntry.getNodeId());
			// The event date is the time of writing, not a value from the entry.
			stmt.setInt(4, ELOIXWrapper.getELODate(new Date())); //Datum der Logbucheintrags
			stmt.setString(5, logEntry.getCodeName());
			stmt.setInt(6, logEntry.getUserId());
			stmt.setString(7, logEntry.getUserName());
			stmt.setString(8, logEntry.getComment());
			stmt.setInt(9, ELOIXWrapper.getELODate(datEnterDate));
			stmt.setInt(10, ELOIXWrapper.getELODate(datExitDate));

			stmt.executeUpdate();
		} finally {
			stmt.close();
		}
	}
	
}
