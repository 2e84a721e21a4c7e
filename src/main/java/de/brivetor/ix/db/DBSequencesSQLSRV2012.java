/*
 * Fetches the next value of a SQL Server sequence object with a NEXT VALUE FOR expression when the
 * connection's product version is exactly "SQLSRV_11.". Otherwise it calls setTestDBMSDBSequences
 * on the shared SimpleDBSequences with the connection and forwards every argument unchanged to the
 * implementation that getDBSequencesIF then returns. The result arrives as text and is parsed into
 * an int.
 */
package de.brivetor.ix.db;

import java.sql.SQLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Itemautonummer für SQLServer 2012
 */
 public class DBSequencesSQLSRV2012 implements DBSequencesIF {

	 private Logger log 								= LoggerFactory.getLogger(DBSequencesSQLSRV2012.class);
	 private SimpleDBSequences dbSequences 				= null;
	 private String DBMS_Productversion 				= "";

	 
	 public DBSequencesSQLSRV2012(SimpleDBSequences dbSequences)
	 {
		 this.dbSequences 		= dbSequences;
		 DBMS_Productversion 	= "SQLSRV_11.";
		 if(log.isDebugEnabled()) 
		     log.debug("Sequence version SQLSERVER2012");
		 
	 }
	 
	 public  int getNextValue(DBConnection db, String sequenceName,String dummyCounterTablename, String sCol,String sFrom, String dummyORCL1, String dummyORCL2) throws SQLException 
	 {
		String nextval = "0";
		
		try 
		{
		    //Prüfen ob die DBMS_Productversion identisch ist oder hat sich verändert?
		    if(DBMS_Productversion.compareTo(db.m_Params.productversion)!= 0 )
		    {
		        dbSequences.setTestDBMSDBSequences(db);
			    if(log.isDebugEnabled()) 
			        log.debug("getNexValue for changed product version " + db.m_Params.productversion);
			    
			    nextval = String.valueOf( dbSequences.getDBSequencesIF().getNextValue(db, sequenceName, dummyCounterTablename, sCol, sFrom, dummyORCL1, dummyORCL2));
		    }
		    else
				nextval	= db.select("next value for " + sequenceName);
		}
		catch(SQLException e)
		{
			throw e;
		}	

		return  Integer.valueOf(nextval);	

	}// getNextValue
 }//class DBSequencesSQLSRV2012
