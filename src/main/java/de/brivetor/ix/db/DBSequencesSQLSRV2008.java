/*
 * Obtains the next counter value for SQL Server connections whose product version equals
 * "SQLSRV_10." by calling the database function GetNewSeqVal3. Only the counter table name is
 * passed in, and the sequence name is not used on this path. Any other product version makes it
 * call setTestDBMSDBSequences on the shared SimpleDBSequences and forward all arguments to the
 * implementation that getDBSequencesIF returns.
 */
package de.brivetor.ix.db;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Itemautonummer für SQLServer 2008
 */
 public class DBSequencesSQLSRV2008 implements DBSequencesIF {

	 SimpleDBSequences dbSequences = null;
	 private Logger log 								= LoggerFactory.getLogger(DBSequencesSQLSRV2012.class);
	 private String DBMS_Productversion 				= "";


	 public DBSequencesSQLSRV2008(SimpleDBSequences dbSequences)
	 {
		 this.dbSequences = dbSequences;

		 if(log.isDebugEnabled()) log.debug("Sequence version SQLSERVER2008");
		 DBMS_Productversion = "SQLSRV_10.";
	 }

	 public int getNextValue(DBConnection db, String dummySequenceName, String counterTableName, String sCol,String sFrom, String dummyORCL1, String dummyORCL2) throws SQLException 
	 {	
		 int rslt 					= 0;	
		 CallableStatement proc  = null;

		 //Prüfen ob die DBMS_Productversion MSSQL ist.
		 if(DBMS_Productversion.compareTo(db.m_Params.productversion)!= 0 )
		 {
			 try
			 {
				 dbSequences.setTestDBMSDBSequences(db);
				 if(log.isDebugEnabled())
					 log.debug("getNexValue for changed product version " + db.m_Params.productversion);
				 rslt = dbSequences.getDBSequencesIF().getNextValue(db, dummySequenceName, counterTableName, sCol, sFrom, dummyORCL1, dummyORCL2);
			 }
			 catch(SQLException e)
			 {
				 throw e;
			 }
		 }
		 else
		 {
			 try 
			 {
				 // This is JDBC escape syntax for a function call: parameter 1 receives the
				 // integer return value, and parameter 2 carries the counter table name.
				 proc = db.prepareCall("{? = call GetNewSeqVal3(?)}");
				 proc.registerOutParameter(1, Types.INTEGER);
				 proc.setString(2, counterTableName);
				 proc.execute();
				 rslt = proc.getInt(1);
			 }// try
			 catch(SQLException e)
			 {
				 throw e;
			 }// catch
			 finally 
			 {
				 // The callable statement is closed whether or not the call threw.
				 if (proc != null) proc.close();
			 }// finally
		 }
		 return rslt;
	 }// getNextValue
 }//class DBSequencesSQLSRV2008
