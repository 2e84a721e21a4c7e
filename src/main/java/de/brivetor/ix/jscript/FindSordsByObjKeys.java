/*
 * Finds entries by key name and key data through a join of the objekte and objkeys tables, using
 * alias o for objekte. Both constructors build a list of two-element rows [name, value]. next
 * walks that list, and bindParams binds the current row's name and value, upper-cased, into the
 * two placeholders of the WHERE clause. As with the id lookup, next must be called before the
 * first bind.
 */
package de.brivetor.ix.jscript;

import de.brivetor.ix.scripting.JavaToJS;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Arrays;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FindSordsByObjKeys extends FindObjects {

    /**
     * Process findByOKeys parameter, which may be an id, a javascript array or object array
     */
    public FindSordsByObjKeys(String okeyName, Object jsOkeyValues) {

        if (log.isDebugEnabled()) {
            log.debug("FindSordsByObjKeys(" + okeyName + ", " + jsOkeyValues);

        }
        Object obj = JavaToJS.jsToJava(jsOkeyValues);
        // The two-dimensional check must come first, because an Object[][] also passes the
        // Object[] test. Only the first column of each table row becomes a value, and okeyName is
        // the same for every row.
        if (obj instanceof Object[][]) {
            if (log.isDebugEnabled()) {
                log.debug("param is table, first column is okey.data");

            }
            // turn 2-column table into array of arrays [okeyName, okeyValue]
            Object[][] table = (Object[][]) obj;
            okeyNamesAndValues = new Object[table.length];
            if (log.isDebugEnabled()) {
                log.debug("table.length=" + table.length);

            }
            for (int i = 0; i < table.length; i++) {
                // one array field: objkey
                okeyNamesAndValues[i] = new Object[]{okeyName, table[i][0]};
                if (log.isDebugEnabled()) {
                    log.debug("okey[" + i + "]=[" + okeyName + "=" + table[i][0] + "]");

                }
            }
        } else if (obj instanceof Object[]) {
            if (log.isDebugEnabled()) {
                log.debug("param is array");

            }
            Object arr[] = (Object[]) obj;
            // turn array into array of arrays
            okeyNamesAndValues = new Object[arr.length];
            if (log.isDebugEnabled()) {
                log.debug("array.length=" + arr.length);

            }
            for (int i = 0; i < arr.length; i++) {
                okeyNamesAndValues[i] = new Object[]{okeyName, arr[i]};
                if (log.isDebugEnabled()) {
                    log.debug("okey[" + i + "]=[" + okeyName + "=" + arr[i] + "]");

                }
            }
        } else {
            if (log.isDebugEnabled()) {
                log.debug("param is one value");

            }
            // A single non-array value, null included, gives exactly one row.
            okeyNamesAndValues = new Object[1];
            okeyNamesAndValues[0] = new Object[]{okeyName, obj};
            if (log.isDebugEnabled()) {
                log.debug("okey[0]=[" + okeyName + "=" + obj + "]");

            }
        }
        if (log.isDebugEnabled()) {
            log.debug(")FindSordsByObjKeys");

        }
    }

    /**
     * Process findByOKeys parameter, which may be a javascript table or
     * a double object array
     */
    public FindSordsByObjKeys(Object jsOkeyNameAndValues) {

        if (log.isDebugEnabled()) {
            log.debug("FindSordsByObjKeys(" + jsOkeyNameAndValues);

        }
        Object obj = JavaToJS.jsToJava(jsOkeyNameAndValues);
        // expecting table:column1=key, column2=value per row, converted to double object array
        if (obj instanceof Object[]) {
            if (log.isDebugEnabled()) {
                log.debug("param is table, first column is okey.name, second column is okey.data");

            }
            // object array is assigned directly, rows of table turn into arrays
            okeyNamesAndValues = (Object[]) obj;
            for (int i = 0; i < okeyNamesAndValues.length; i++) {
                if (log.isDebugEnabled()) {
                    log.debug("okey[" + i + "]=" + Arrays.toString((Object[])okeyNamesAndValues[i]));

                }
            }
        }
        else {
            throw new IllegalArgumentException("Expecting Object[]");
        }
        if (log.isDebugEnabled()) {
            log.debug(")FindSordsByObjKeys");

        }
    }
    
    @Override
    public String getAlias() {
        return "o";
    }

    @Override
    public void bindParams(PreparedStatement pstmt, int startCol) throws SQLException {
        if (log.isDebugEnabled()) {
            log.debug("bindParams(" + pstmt + ", startCol=" + startCol);

        }
        Object obj[] = getCurrentObject();
        Object objName = obj[0];
        // Name and value are upper-cased through toString, and a null stays null. For example, the
        // row ["Invoice", "ab12"] binds "INVOICE" at startCol and "AB12" at startCol + 1.
        if (objName != null) {
            objName = objName.toString().toUpperCase();
        }
        pstmt.setObject(startCol, objName);
        Object objValue = obj[1];
        if (objValue != null) {
            objValue = objValue.toString().toUpperCase();
        }
        pstmt.setObject(startCol + 1, objValue);
        if (log.isDebugEnabled()) {
            log.debug(")bindParams");

        }
    }
    
    @Override
    public String getFrom() {
        // Alias o matches getAlias, and k is the objkeys table that getWhere joins on parentid.
        String from = FROM_SORDS + " o, " + FROM_OBJ_KEYS + " k";
        if (log.isDebugEnabled()) {
            log.debug("from=" + from);

        }
        return from;
    }

    @Override
    public String getWhere() {
        // The placeholder order, key name then key data, must match the binding order in
        // bindParams.
        String where = "o.objid=k.parentid and k.okeyname=? and k.okeydata=?";
        if (log.isDebugEnabled()) {
            log.debug("where=" + where);

        }
        return where;
    }

    @Override
    public boolean next() throws SQLException {
        if (log.isDebugEnabled()) {
            log.debug("next(pos=" + pos + ", length=" + okeyNamesAndValues.length);

        }
        pos++;
        boolean succ = pos < okeyNamesAndValues.length;
        if (log.isDebugEnabled()) {
            log.debug(")next=" + succ);

        }
        return succ;
    }

    @Override
    public String getCurrentPosAsString() {
        Object obj[] = getCurrentObject();
        // Shows the row as stored, not upper-cased, for example "Invoice=ab12".
        String spos = obj[0] + "=" + obj[1];
        if (log.isDebugEnabled()) {
            log.debug("currentPosAsString=" + spos);

        }
        return spos;
    }

    private Object[] getCurrentObject() {
        Object obj[] = (Object[]) okeyNamesAndValues[pos];
        return obj;
    }

    private static Log log = LogFactory.getLog(FindSordsByObjKeys.class);

    private Object okeyNamesAndValues[];
    /**
     * Starts before the first row, so the first next selects row 0.
     */
    private int pos = -1; // one before first pos

}
