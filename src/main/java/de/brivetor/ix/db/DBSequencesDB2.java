/*
 * Produces the next value of a named database sequence for DB2 connections. Each call first
 * compares the connection's product version with the fixed marker "DB2_."; on a mismatch the call
 * goes to the shared SimpleDBSequences, otherwise a DB2 sequence expression is run and its single
 * integer is parsed.
 */
package de.brivetor.ix.db;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Itemautonummer für DB2
 */
 public class DBSequencesDB2 implements DBSequencesIF {

	 private Logger log = LoggerFactory.getLogger(DBSequencesDB2.class);

	 private String DBMS_Productversion = "";
	 SimpleDBSequences dbSequences	= null;
	 
	 public DBSequencesDB2(SimpleDBSequences dbSequences)
	 {
		 DBMS_Productversion = "DB2_.";
		 this.dbSequences		= dbSequences;
		 
		 if(log.isDebugEnabled())
			 log.debug("Sequence version DB2");

	 }

	 public int getNextValue(DBConnection db, String sequenceName, String dummyCounterTablename,String sCol,String sFrom, String dummyORCL1, String dummyORCL2) throws SQLException 
	 {
		 String nextval = "0";	

		 try
		 {
			 //Prüfen ob die DBMS_Productversion DB2 ist.
			 if(DBMS_Productversion.compareTo(db.m_Params.productversion)!= 0 )
			 {
				 // On a mismatch setTestDBMSDBSequences runs with the connection before
				 // getDBSequencesIF is asked, so the forwarded call reaches whatever
				 // implementation is returned afterwards.
				 dbSequences.setTestDBMSDBSequences(db);
				 if(log.isDebugEnabled())
					 log.debug("getNexValue for changed product version " + db.m_Params.productversion);
				 nextval = String.valueOf( dbSequences.getDBSequencesIF().getNextValue(db, sequenceName,dummyCounterTablename,sCol,sFrom, dummyORCL1, dummyORCL2));
			 }	
			 else
			 {
				 Statement stmt  = null;
				 // DB2 evaluates the sequence expression through a VALUES statement, so one row
				 // with one column is expected.
				 String myCmd 				= "values nextval for " + sequenceName;
				 ResultSet rs 				= null;

				 try 
				 {
					 stmt 		= db.stmt();
					 rs 			= db.execute(stmt, myCmd);

					 if (rs.next())
						 nextval 	= String.valueOf(rs.getInt(1));
					 else 
					 {
						 // Getting no row at all is treated as a failure and reported with the
						 // command text.
						 String message = "sql command failed: " + myCmd;
						 throw new SQLException(message);
					 }		 

				 }// try
				 finally 
				 {
					 // The result set is closed before its statement, and both are closed even
					 // when execution throws.
					 if (rs != null) rs.close();
					 if (stmt != null) stmt.close();
				 } // finally
			 }// else
		 }// try 
		 catch(SQLException e)
		 {
			 throw e;
		 }// catch
		 return  Integer.valueOf(nextval);	
	 }// getNextValue
 }
