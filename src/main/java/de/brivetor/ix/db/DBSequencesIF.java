package de.brivetor.ix.db;

import java.sql.SQLException;

 /**
  * Schnittstelle für die Itemautonummer der einzelnen Datenbanken
  */
 public interface DBSequencesIF 
 {

	 /**
	  * Each engine reads only the arguments it needs and ignores the rest, so callers pass every
	  * name on every call.
	  */
	 public  int getNextValue(DBConnection db, String sequenceName, String counterTablename,String sCol,String sFrom, String ORCLSequenceCol, String ORCLSequenceFrom) throws SQLException;	
 }
