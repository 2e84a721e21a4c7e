/*
 * Wraps a JDBC connection from ELOJdbcBase for the workflow database. Each connect first runs the
 * base connection logic, then applies the update description resource. getDBVersion and
 * setDBVersion read and append to a [version] table. writeWorkflowLog inserts one [workflowevent]
 * row per log entry, using bracket-quoted identifiers throughout.
 */
package eu.fenvatia.elo.easyapi;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ELOWorkflowDatabase extends ELOJdbcBase implements ELOWorkflowDatabaseInterface
{
	protected static Logger m_logger = LoggerFactory.getLogger(ELOWorkflowDatabase.class);
    public ELOWorkflowDatabase(String driverName, String connectionString, String database, String userName, String password) throws ClassNotFoundException, InstantiationException, IllegalAccessException, SQLException
    {
		super(driverName, connectionString, database, userName, password);
    }
	protected void connectToDatabase() throws SQLException
	{
		super.connectToDatabase();
		try
		{
			m_logger.info("Trying to update workflow database ...");
			this.updateDatabase("de/brivetor/easyapi/workflow.database.xml");
		}
		catch (Exception ex)
		{
			m_logger.error("Error updating workflow database");
			m_logger.error(ex.toString());
			// Only an exception whose class is exactly SQLException is rethrown; subclasses and
			// every other failure are only logged, so connecting still completes.
			if (ex.getClass().equals(SQLException.class)) throw (SQLException) ex;
		}

	}
	protected int getDBVersion() throws SQLException
	{
		// Stays 0 when the version table is absent; on an empty table MAX yields NULL and getInt
		// returns 0.
		int ret = 0;
		if (this.tableExists("version"))
		{
			String sql = "SELECT MAX([number]) As CurrVer FROM [version]";
			PreparedStatement stmt = this.connection.prepareStatement(sql);
			ResultSet rs = stmt.executeQuery();
			if (rs.next())
			{
				ret = rs.getInt("CurrVer");
			}
			rs.close();
		}
		return ret;
	}
    protected void setDBVersion(int versionNumber) throws SQLException
    {
            // The version is an int, so concatenating it can only insert digits and a possible
            // minus sign.
            String sql = "INSERT INTO [version] ([number]) VALUES(" + versionNumber + ")";
            this.execute(sql);
    }
    
    public void writeWorkflowLog(ELOWorkflowLogEntry logEntry) throws SQLException
    {
            // The ten placeholders are bound below in exactly this column order.
            String sql = "INSERT INTO [workflowevent]  ([arcname], [wfid], [nodeid], [eventdate], [wfcodeid],  [userid], [username], [comment], [enterdate], [exitdate]) VALUES (?,?,?,?,?,?,?,?,?,?)";
            PreparedStatement stmt = this.connection.prepareStatement(sql);
            try
            {
            java.util.Date datEnterDate = ELOIXWrapper.parseDate(logEntry.getEnterDateISO());
            java.util.Date datExitDate = ELOIXWrapper.parseDate(logEntry.getExitDateISO());
            stmt.setString(1, logEntry.getArcName());
            stmt.setInt(2, logEntry.getWorkflowId());
            stmt.setInt(3, logEntry.getNodeId());
            // eventdate is the moment of writing, while enterdate and exitdate are parsed from the
            // entry's ISO strings; all three are converted with getELODate.
            stmt.setInt(4, ELOIXWrapper.getELODate(new java.util.Date()));
            stmt.setString(5, logEntry.getCodeName());
            stmt.setInt(6, logEntry.getUserId());
            stmt.setString(7, logEntry.getUserName());
            stmt.setString(8, logEntry.getComment());
            stmt.setInt(9, ELOIXWrapper.getELODate(datEnterDate));
            stmt.setInt(10, ELOIXWrapper.getELODate(datExitDate));
            stmt.executeUpdate();
            }
            finally
            {
                // Runs whether parsing, binding or the insert fails, so the statement is closed on
                // every path.
                stmt.close();
            }
    }
    
}
