/*
 * Returns the next sequence value for Oracle by selecting ORCLSequenceCol from ORCLSequenceFrom
 * through selectP and parsing the text as an int. Unlike the other implementations it never checks
 * the product version and never delegates, and it does not read the sequence name, counter table
 * or sCol/sFrom arguments.
 */
package de.brivetor.ix.db;

import java.sql.SQLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
* Itemautonummer für Oracle
*/
public class DBSequencesORACLE implements DBSequencesIF {

    private Logger log = LoggerFactory.getLogger(DBSequencesORACLE.class);

    private String DBMS_Productversion = "";
    SimpleDBSequences dbSequences  = null;
    public DBSequencesORACLE(SimpleDBSequences dbSequences)
    {
        DBMS_Productversion = "ORCL_.";
        this.dbSequences		= dbSequences;


        if(log.isDebugEnabled())
            log.debug("Sequence version ORACLE");

    }

    public  int getNextValue(DBConnection db, String sequenceName, String dummyCounterTablename,String dummysCol,String dummysFrom, String ORCLSequenceCol, String ORCLSequenceFrom) throws SQLException 
    {
        String nextval = "0";	

        try 
        {
            nextval = db.selectP(ORCLSequenceCol, ORCLSequenceFrom, null);
        }//try
        catch(SQLException e)
        {
            throw e;
        }
        // Text that isn't a decimal int makes Integer.valueOf throw NumberFormatException.
        return Integer.valueOf(nextval);


    }// getNextValue

}//class DBSequencesORACLE
