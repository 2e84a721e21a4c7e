/*
 * Turns a script value of ids into a list and steps through it, binding one value per step into
 * the single placeholder of the id clause. FindSordsByGuids reuses this list with the guid clause.
 */
package de.brivetor.ix.jscript;

import de.brivetor.ix.scripting.JavaToJS;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FindSordsByIds extends FindObjects {

    /**
     * Process findByIds/findByGuids parameter, which may be an id/guid, a JavaScript array or object array
     */
    public FindSordsByIds(Object jsIds) {
        if (log.isDebugEnabled()) {
            log.debug("FindSordsByIds(");

        }
        Object obj = JavaToJS.jsToJava(jsIds);
        // A converted array is used as it is, and any other result, null included, becomes a
        // one-element list.
        if (obj instanceof Object[]) {
            objIds = (Object[]) obj;
        } else {
            objIds = new Object[]{obj};
        }
        if (log.isDebugEnabled()) {
            log.debug(")FindSordsByIds");

        }
    }
    
    @Override
    public void bindParams(PreparedStatement pstmt, int startCol) throws SQLException {
        if (log.isDebugEnabled()) {
            log.debug("bindParams(pstmt=" + pstmt + ", startCol=" + startCol);

        }
        try {
            Object obj = getCurrentObj();
            if (log.isDebugEnabled()) {
                log.debug("objIds[" + pos + "]=" + obj);

            }
            pstmt.setObject(startCol, obj);
        } catch (SQLException e) {
            throw e;
        }
        if (log.isDebugEnabled()) {
            log.debug(")bindParams");

        }
    }
    
    @Override
    public String getFrom() {
        return FROM_SORDS;
    }

    @Override
    public String getWhere() {
        return WHERE_SORD_ID;
    }

    @Override
    public boolean next() throws SQLException {
        // pos starts at -1, so next must be called before bindParams or getCurrentPosAsString.
        // With three ids, next returns true three times and then false.
        pos++;
        return pos < objIds.length;
    }
    
    @Override
    public String getCurrentPosAsString() {
        return getCurrentObj().toString();
    }

    private Object getCurrentObj() {
        Object obj = objIds[pos];
        // Table rows arrive as arrays and only their first column is used. For example, [[5, "a"],
        // [7, "b"]] binds 5 and then 7.
        if (obj instanceof Object[]) {
            obj = ((Object[]) obj)[0];
        }
        return obj;
    }

    private static Log log = LogFactory.getLog(FindSordsByIds.class);

    private Object objIds[];
    private int pos = -1; // one before first pos

}
