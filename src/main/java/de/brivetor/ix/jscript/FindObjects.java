/*
 * Describes a lookup as SQL pieces: a table list, an alias, a WHERE fragment with placeholders,
 * and a cursor. Each next moves the cursor to a value set that bindParams binds. This base form
 * yields nothing and binds nothing, and subclasses override these pieces together.
 */
package de.brivetor.ix.jscript;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class FindObjects {
    
    /**
     * The table constants serve as FROM clauses, and each WHERE constant has a single placeholder.
     */
    public static final String FROM_SORDS = "objekte";
    public static final String FROM_OBJ_KEYS = "objkeys";
    
    public static final String WHERE_SORD_ID = "objid=?";
    public static final String WHERE_SORD_GUID = "objguid=?";
    public static final String WHERE_OBJ_KEY_DATA = "okeydata=?";
    public static final String WHERE_OBJ_KEY_DATA_LIKE = "okeydata like ?";
    
    public String getAlias() {
        return ""; // no alias
    }

    public String getFrom() {
        return FROM_SORDS;
    }
    
    public String getWhere() {
        return WHERE_SORD_ID;
    }
    
    public boolean next() throws SQLException {
        return false;
    }
    
    public void bindParams(PreparedStatement pstmt, int startCol) throws SQLException {
    }
    
    public void close() throws SQLException {
    }
    
    public String getCurrentPosAsString() {
        return null;
    }
}
