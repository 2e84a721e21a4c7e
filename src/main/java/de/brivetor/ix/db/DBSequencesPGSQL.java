/*
 * Gets the next value of a PostgreSQL sequence by selecting nextval on the lower-cased sequence
 * name. When the connection's product version differs from "PGSQL_.", it calls
 * setTestDBMSDBSequences on the shared SimpleDBSequences and forwards the call to the
 * implementation that getDBSequencesIF then returns.
 */
package de.brivetor.ix.db;

import java.sql.SQLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Itemautonummer für PGSQL
 */
 public class DBSequencesPGSQL implements DBSequencesIF {


	 private Logger log 								= LoggerFactory.getLogger(DBSequencesPGSQL.class);

	 private SimpleDBSequences dbSequences 				= null;
	 private String DBMS_Productversion 				= "";



	 public DBSequencesPGSQL(SimpleDBSequences dbSequences)
	 {
		 this.dbSequences 		= dbSequences;
		 DBMS_Productversion 	= "PGSQL_.";
		 if(log.isDebugEnabled()) log.debug("Sequence version PGSQL");
	 }

	 public  int getNextValue(DBConnection db, String sequenceName,String dummyCounterTablename, String sCol,String sFrom, String dummyORCL1, String dummyORCL2) throws SQLException 
	 {
		 String nextval 	= "0";

		 try 
		 {
			 //Prüfen ob die DBMS_Productversion Postgres ist.
			 if(DBMS_Productversion.compareTo(db.m_Params.productversion)!= 0 )
			 {
				 dbSequences.setTestDBMSDBSequences(db);
				 if(log.isDebugEnabled()) 
					 log.debug("getNexValue for changed product version " + db.m_Params.productversion);

				 // The name is lower-cased before forwarding too, so the delegate receives
				 // "itemseq" for "ItemSeq".
				 nextval = String.valueOf( dbSequences.getDBSequencesIF().getNextValue(db, sequenceName.toLowerCase(), dummyCounterTablename, sCol, sFrom, dummyORCL1, dummyORCL2));
			 }
			 else
				 nextval				= db.select("nextval('" + sequenceName.toLowerCase() + "')");
		 }
		 catch(SQLException e)
		 {
			 throw e;
		 }	

		 return  Integer.valueOf(nextval);	

	 }// getNextValue


 }//class
