/*
 * Chooses a DBSequencesIF implementation by an exact match on the connection's productversion
 * string and passes this object to it. The constructor fills in an empty productversion first and
 * throws IllegalStateException for an unknown value. setTestDBMSDBSequences replaces that choice
 * using its own mapping, which has no "SQLSRV_10." branch and uses DBSequencesSQLSRV2008 for any
 * unmatched value instead of throwing.
 */
package de.brivetor.ix.db;

import java.sql.SQLException;

public class SimpleDBSequences 
{
    private DBSequencesIF dbSequencesIF = null;

    public SimpleDBSequences(DBConnection db) throws SQLException {
        // db.m_Params must be non-null; an empty productversion is filled in by setProductversion
        // before matching.
        if (db.m_Params.productversion.length() == 0)
            db.m_Params.setProductversion(db);
        if (db.m_Params.productversion.compareTo("ORCL_.") == 0)
            dbSequencesIF = new DBSequencesORACLE(this);
        else if (db.m_Params.productversion.compareTo("DB2_.") == 0)
            dbSequencesIF = new DBSequencesDB2(this);
        else if (db.m_Params.productversion.compareTo("SQLSRV_10.") == 0)
            dbSequencesIF = new DBSequencesSQLSRV2008(this);
        else if (db.m_Params.productversion.compareTo("SQLSRV_11.") == 0)
            dbSequencesIF = new DBSequencesSQLSRV2012(this);
        else if (db.m_Params.productversion.compareTo("PGSQL_.") == 0)
            dbSequencesIF = new DBSequencesPGSQL(this);
        else
            throw new IllegalStateException("Unsupported database engine: " + db.m_Params.productversion);
    }
    
    /**
     * Does not fill in an empty productversion, so an empty value selects DBSequencesSQLSRV2008.
     */
    public void setTestDBMSDBSequences(DBConnection db) throws SQLException {
        if (db.m_Params.productversion.compareTo("DB2_.") == 0)
            dbSequencesIF = new DBSequencesDB2(this);
        else if (db.m_Params.productversion.compareTo("ORCL_.") == 0)
            dbSequencesIF = new DBSequencesORACLE(this);
        else if (db.m_Params.productversion.compareTo("SQLSRV_11.") == 0)
            dbSequencesIF = new DBSequencesSQLSRV2012(this);
        else if (db.m_Params.productversion.compareTo("PGSQL_.") == 0)
            dbSequencesIF = new DBSequencesPGSQL(this);
        else
            dbSequencesIF = new DBSequencesSQLSRV2008(this);
    }

    public DBSequencesIF getDBSequencesIF() {
        return dbSequencesIF;
    }
}
