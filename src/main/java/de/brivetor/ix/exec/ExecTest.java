/*
 * Runs a switchboard of test hooks for a server instance. testAdapter first requires the test
 * adapter to be enabled and refuses the archive named by the literal. It then matches the function
 * name, ignoring case, and hands the ExecContext and the String params to helpers. The helpers run
 * SQL built from the params, read or delete vtdocs rows, expire or shorten sessions, start
 * background test jobs, throw sample exceptions or force garbage collection. Each helper answers
 * with a String array, or with nothing. testAdapter rethrows any Throwable raised inside its
 * dispatch through IXException.throwAs.
 */
package de.brivetor.ix.exec;

import de.brivetor.ix.client.DeleteOptions;
import de.brivetor.ix.client.EditInfoC;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.VtDoc;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.EFulltextSource;
import de.brivetor.ix.data.VtDocDBHelper;
import de.brivetor.ix.db.DBParams;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.exec.backg2.BackgroundThreadTestCounter;
import de.brivetor.ix.exec.backg2.BackgroundThreadTestSleeper;
import de.brivetor.ix.importexport.TestImportExport;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ExecTest {
    private static Log log = LogFactory.getLog(ExecTest.class);

    /**
     * Both guards run before the try block, so their IllegalStateException reaches the caller
     * unwrapped. A name that matches no branch returns null, as do branches that only act, such as
     * waitForLazyWriterFinished or log.info. Branches index params directly, so a missing argument
     * raises ArrayIndexOutOfBoundsException, which the catch converts.
     */
    public String[] testAdapter(ExecContext ec, String fn, String[] params) throws IXException {
        if (log.isDebugEnabled()) {
            log.debug("testAdapter(fn=" + fn);
        }
        if (!ec.si().isTestAdapterEnabled()) {
            throw new IllegalStateException("TestAdapter is disabled");
        }
        // arcName is compared ignoring case, so every casing of the literal is refused.
        if (ec.si().getMultiDB().params.arcName.equalsIgnoreCase("lldo_prod")) {
            throw new IllegalStateException("prdarc");
        }
        String[] ret = null;
        try {
            // Branches that return directly skip the closing debug log; the others store into ret
            // and fall out of the chain to the final return.
            if (fn.equalsIgnoreCase("disconnectAllDB")) {
                return disconnectAllDB(ec);
            } else if (fn.equalsIgnoreCase("readVtDocs")) {
                return readVtDocs(ec, params);
            } else if (fn.equalsIgnoreCase("deleteVtDocs")) {
                return deleteVtDocs(ec, params);
            } else if (fn.equalsIgnoreCase("sql-select")) {
                return sqlSelect(ec, params);
            } else if (fn.equalsIgnoreCase("sql-update")) {
                return sqlUpdate(ec, params);
            } else if (fn.equalsIgnoreCase("sql-insert")) {
                return sqlInsert(ec, params);
            } else if (fn.equalsIgnoreCase("sql-delete")) {
                return sqlDelete(ec, params);
            } else if (fn.equalsIgnoreCase("sql-executeUpdate")) {
                return sqlExecuteUpdate(ec, params);
            } else if (fn.equalsIgnoreCase("clear-cache")) {
                return clearCache(ec, params);
            } else if (fn.equalsIgnoreCase("waitForLazyWriterFinished")) {
                ec.si().lazyWriter.waitUntilAllItemsWritten();
            } else if (fn.equalsIgnoreCase("esw")) {
                TestImportExport tie = new TestImportExport();
                tie.testEsw(ec);
            } else if (fn.equalsIgnoreCase("gc-get-mem")) {
                return fullGC();
            } else if (fn.equalsIgnoreCase("log.info")) {
                log.info(params[0]);
            } else if (fn.equalsIgnoreCase("ixexception-throw")) {
                throwException(ec, params[0]);
            } else if (fn.equalsIgnoreCase("set-session-expired")) {
                internalSetSessionExpired(ec, params);
            } else if (fn.equalsIgnoreCase("reduce-session-lifetime")) {
                internalReduceSessionLifetimeToSomeSeconds(ec, params);
            } else if (fn.equalsIgnoreCase("release-session")) {
                ec.si().removeSession(params[0]);
            } else if (fn.equalsIgnoreCase("deleteSord")) {
                deleteSord(ec, params[0]);
            } else if (fn.equalsIgnoreCase("getConfig")) {
                DBParams dbParams = ec.si().getMultiDB().params;
                return new String[]{
                        "jdbc.url=" + dbParams.url
                };
            } else if (fn.equalsIgnoreCase("enableMssqlFulltext")) {
                // Boolean.valueOf yields true only for "true" in any casing; any other text, or a
                // null params[0], passes false.
                boolean en = Boolean.valueOf(params[0]);
                DB.enableMssqlFulltext(en);
            } else if (fn.equalsIgnoreCase("isMssqlFulltext")) {
                // The answer is the single element "true" only when this DB's fulltext source is
                // FTCAT, otherwise "false".
                boolean v = ec.getDB("isMssqlFulltext").getFulltextSource() == EFulltextSource.FTCAT;
                ret = new String[]{Boolean.toString(v)};
            } else if (fn.equalsIgnoreCase("clearEventBusStats")) {
                ec.si().getExecAll().execEvents.clearEventBusStats(ec);
            } else if (fn.equalsIgnoreCase("getEventBusStats")) {
                ret = ec.si().getExecAll().execEvents.getEventBusStats(ec);
            } else if (fn.equalsIgnoreCase("clearUserObjsInWF")) {
                ec.si().getUserObjsInWF().clear();
            } else if (fn.equalsIgnoreCase("AddGroupAfterLoginToSimulateLdapLogin")) {
                ec.getAM().simulateLdapLoginAddGroupId(Integer.parseInt(params[0]));
            } else if (fn.equalsIgnoreCase("simulate-am-hangs")) {
                // The same fn and params are forwarded to the access manager's own testAdapter;
                // its result is not kept, so ret stays null.
                ec.getAM().testAdapter(fn, params);
            } else if (fn.equalsIgnoreCase("start-bgthread-sleeper")) {
                ret = internalStartBackgroundThreadSleeper(ec, fn, params);
            } else if (fn.equalsIgnoreCase("start-bgthread-counter")) {
                ret = internalStartBackgroundThreadCounter(ec, fn, params);
            } else if (fn.equalsIgnoreCase("get-starting-time")) {
                ret = new String[]{ Long.toString(ec.si().getStartingTime()) };
            }
        } catch (Throwable e) {
            // Converts everything thrown in the dispatch, including NumberFormatException and
            // index errors from bad params, into an IXException for the caller.
            IXException.throwAs(ec, e);
        }
        if (log.isDebugEnabled()) {
            log.debug(")testAdapter");
        }
        return ret;
    }

    /**
     * The counter job is handed to the background pool first; its expiry is then set while holding
     * the job state's monitor. If params[2] is present it is parsed as a long in milliseconds and
     * stored as is; otherwise expiry is the current time. Answers with the job GUID so the caller
     * can refer to the job.
     */
    private String[] internalStartBackgroundThreadCounter(ExecContext ec, String fn, String[] params)
        throws IXException {

        BackgroundThreadTestCounter bttc = new BackgroundThreadTestCounter(ec, true);

        ec.si().getBackgThreads().execute(bttc);
        synchronized (bttc.getJobState()) {
            if (params.length > 2) {
                bttc.getJobState().setExpires(new Long(params[2]));
            } else {
                bttc.getJobState().setExpires(System.currentTimeMillis());
            }
        }
        return new String[] { bttc.getJobState().getJobGuid() };
    }

    /**
     * params[0] and params[1] are parsed to Integer for the sleeper's constructor, so both must be
     * present and numeric. Expiry and the returned job GUID work as in the counter helper.
     */
    private String[] internalStartBackgroundThreadSleeper(ExecContext ec, String fn, String[] params)
        throws IXException {

        BackgroundThreadTestSleeper btts = new BackgroundThreadTestSleeper(
                ec, true, new Integer(params[0]), new Integer(params[1]));

        ec.si().getBackgThreads().execute(btts);
        synchronized (btts.getJobState()) {
            if (params.length > 2) {
                btts.getJobState().setExpires(new Long(params[2]));
            } else {
                btts.getJobState().setExpires(System.currentTimeMillis());
            }
        }
        return new String[] { btts.getJobState().getJobGuid() };
    }

    /**
     * Shortens only the caller's own session: the lifetime becomes 10 and best-before becomes now
     * plus 10 * 1000 = 10000 ms.
     */
    private void internalReduceSessionLifetimeToSomeSeconds(ExecContext ec, String[] params)
            throws IXException {

        IXSession sess = ec.getSession();
        int lifetime = 10;  // in Seconds
        sess.sess.setTicketLifetime(lifetime);
        sess.sess.setTicketBestBefore(new Date(System.currentTimeMillis() + (lifetime * 1000)));
    }

    /**
     * Sets the ticket of the current session (or of the session given in params[0]) as expired.
     * Optionally (params[1]) checks that the session was removed.
     */
    private void internalSetSessionExpired(ExecContext ec, String[] params) throws IXException {
        // Defaults to the caller's own ticket and session. If the caller has no session the method
        // returns before params are read, even when params[0] names another session.
        String ticket = ec.ci.getTicket();
        IXSession sess = ec.getSession();
        if (sess == null) {
            return;
        }

        // params[0] optional: session-id
        if ((params != null) && (params.length > 0) && (params[0] != null) && (params[0].length() != 0)) {
            ticket = params[0];
            // An unknown ticket makes the method return quietly without expiring anything.
            sess = ec.si().getSession(ticket, 0);
            if (sess == null) {
                return;
            }
        }

        // params[1] optional: bWaitUntilExpired
        boolean bWaitUntilExpired = ((params != null) && (params.length > 1) &&
                Boolean.parseBoolean(params[1]));

        // set ticket as expired
        sess.sess.setTicketBestBefore(new Date());

        // check if the session really was removed
        if (ec.si().testAdapterCheckIsSession(ticket, bWaitUntilExpired) && bWaitUntilExpired) {
            throw new IllegalStateException("Session was not removed by ServerObject");
        }
    }

    /**
     * Repeats finalization and gc until free memory stops growing, logging each round; the loop
     * runs at least once. For example, free memory of 100, then 150, then 150 gives two rounds,
     * stopping when 150 is not greater than 150. Returns free, total and max memory in bytes as
     * three strings, with free memory read again after the loop.
     */
    public String[] fullGC() {
        Runtime rt = Runtime.getRuntime();
        long wasFree = 0;
        long isFree = rt.freeMemory();
        do {
            wasFree = isFree;
            rt.runFinalization();
            rt.gc();
            isFree = rt.freeMemory();
            log.info("freeMem=" + isFree);
        } while ( isFree > wasFree );
        return new String[] { 
                Long.toString(rt.freeMemory()), 
                Long.toString(rt.totalMemory()), 
                Long.toString(rt.maxMemory()) };
    }

    /**
     * type is matched ignoring case, and each recognised kind throws its IXException with a fixed
     * code and message after calling dump() on it. An unrecognised type returns without throwing,
     * so testAdapter then returns null.
     */
    private static void throwException(ExecContext ec, String type) throws IXException {
        if (type.equalsIgnoreCase("server-error")) {
            throw IXException.createServerError(ec, 1000, null, "This is a test.").dump();
        } else if (type.equalsIgnoreCase("invalid-param")) {
            throw IXException.createInvalidParam(ec, 5056, null, "This is a test.").dump();
        } else if (type.equalsIgnoreCase("not-found")) {
            throw IXException.createNotFound(ec, 3002, null, "This is a test.").dump();
        } else if (type.equalsIgnoreCase("invalid-session")) {
            throw IXException.createInvalidSession(ec, 2001, null, "This is a test.").dump();
        } else if (type.equalsIgnoreCase("temp-problem")) {
            throw IXException.createTempProblem(ec, 5205, null, "This is a test.").dump();
        } else if (type.equalsIgnoreCase("unsupported-function")) {
            throw IXException.createUnsupportedFunction(ec, 9999, null, "This is a test.").dump();
        } else if (type.equalsIgnoreCase("internal")) {
            throw IXException.createInternal(ec, 9000, null, "This is a test.").dump();
        } else if (type.equalsIgnoreCase("already-exists")) {
            throw IXException.createAlreadyExists(ec, 5005, null, "This is a test.").dump();
        } else if (type.equalsIgnoreCase("locked")) {
            throw IXException.createLocked(ec, 5006, null, "This is a test.").dump();
        } else if (type.equalsIgnoreCase("sql-exception")) {
            DB db;
            try {
                // Runs the fixed statement text against the database so that a real SQLException,
                // not a constructed one, is passed through throwAs.
                db = ec.getDB("test-exception");
                new DBWhere(db).add("update a set b where c").executeUpdate();
            } catch (SQLException e) {
                IXException.throwAs(ec, e);
            }
        }
    }

    /**
     * Disconnect all connections
     */
    private String[] disconnectAllDB(ExecContext ec) throws IXException {
        if (log.isDebugEnabled()) {
            log.debug("disconnectAllDB(");
        }
        // Failures from disconnectAll propagate to testAdapter; otherwise the answer is always the
        // single element "OK".
        ec.si().getMultiDB().disconnectAll();
        if (log.isDebugEnabled()) {
            log.debug(")disconnectAllDB");
        }
        return new String[] { "OK" };
    }

    /**
     * Execute a delete.
     */
    private String[] sqlDelete(ExecContext ec, String[] params)
            throws IXException {
        if (log.isDebugEnabled()) {
            log.debug("sqlDelete(");
        }
        String[] ret = null;

        // params[0] is the table name and the optional params[1] the condition text, appended
        // verbatim after " where ". Without a condition every row of the table is deleted. The
        // answer is the affected row count, for example {"3"}.
        String table = params[0];
        String where = params.length > 1 ? params[1] : "";

        try {
            DB db = ec.getDB("sqlDelete");
            DBWhere cmd = new DBWhere(db);
            cmd.add("delete from ").add(table);
            if (where.length() > 0) {
                cmd.add(" where ").add(where);
            }

            int nbOfRows = cmd.executeUpdate();
            ret = new String[] { Integer.toString(nbOfRows) };
        } catch (SQLException e) {
            IXException.throwAs(ec, e);
        }
        if (log.isDebugEnabled()) {
            log.debug(")sqlDelete");
        }
        return ret;
    }

    /**
     * Execute an update.
     */
    private String[] sqlUpdate(ExecContext ec, String[] params)
            throws IXException {
        if (log.isDebugEnabled()) {
            log.debug("sqlUpdate(");
        }
        String[] ret = null;

        // params[1] is the whole set clause and params[2] the optional condition. For example,
        // {"t","a=1, b='x'","id=5"} builds "update t set a=1, b='x' where id=5". The answer is the
        // row count.
        String table = params[0];
        String columns = params[1];
        String where = params.length > 2 ? params[2] : "";
        try {
            DB db = ec.getDB("sqlUpdate");
            DBWhere cmd = new DBWhere(db);
            cmd.add("update ").add(table).add(" set ");
            cmd.add(columns);
            if (where.length() > 0) {
                cmd.add(" where ").add(where);
            }
            int nbOfRows = cmd.executeUpdate();
            ret = new String[] { Integer.toString(nbOfRows) };
        } catch (SQLException e) {
            IXException.throwAs(ec, e);
        }
        if (log.isDebugEnabled()) {
            log.debug(")sqlUpdate");
        }
        return ret;
    }

    /**
     * Execute one insert per values parameter.
     */
    private String[] sqlInsert(ExecContext ec, String[] params)
            throws IXException {
        if (log.isDebugEnabled()) {
            log.debug("sqlInsert(");
        }
        String[] ret = null;

        // Each params element from index 2 on is one values list, run as its own insert with the
        // shared column list, and the row counts are summed. For example, {"t","a,b","1,2","3,4"}
        // runs two inserts and answers {"2"} if each adds one row. With only two params no
        // statement runs and the answer is {"0"}.
        String table = params[0];
        String columns = params[1];
        int nbOfRows = 0;

        try {
            DB db = ec.getDB("sqlInsert");
            for (int i = 0; i < (params.length - 2); i++) {
                DBWhere cmd = new DBWhere(db);
                cmd.add("insert into ").add(table).add(" (");
                cmd.add(columns).add(") values (").add(params[i + 2]).add(")");
                nbOfRows += cmd.executeUpdate();
            }
            ret = new String[] { Integer.toString(nbOfRows) };
        } catch (SQLException e) {
            IXException.throwAs(ec, e);
        }
        if (log.isDebugEnabled()) {
            log.debug(")sqlInsert");
        }
        return ret;
    }

    /**
     * Execute a select.
     */
    private String[] sqlSelect(ExecContext ec, String[] params)
            throws IXException {
        if (log.isDebugEnabled()) {
            log.debug("sqlSelect(");
        }
        String[] ret = null;

        // params are the column list, the from clause, and an optional where and order by. All
        // rows are flattened into one array, row by row: columns "a,b" with two rows give
        // {a1,b1,a2,b2}.
        String columnNames = params[0];
        String from = params[1];
        String where = params.length > 2 ? params[2] : "";
        String orderBy = params.length > 3 ? params[3] : "";
        // The column count is the number of commas plus one. For "a,b,c", indexOf finds 1, then 3,
        // then -1, so nbOfColumns goes 1, 2, 3. Every comma in params[0] counts toward this
        // number.
        int nbOfColumns = 1;
        int i = columnNames.indexOf( ",", 0 );
        while ( i >= 0 ) {
            i = columnNames.indexOf( ",", i + 1 );
            nbOfColumns++;
        }
        ResultSet rs = null;
        PreparedStatement pstmt = null;
        try {
            DB db = ec.getDB("sqlSelect");
            DBWhere cmd = new DBWhere(db);
            cmd.add("select ").add(columnNames).add(" from ").add(from);
            if (where.length() > 0) {
                cmd.add(" where ").add(where);
            }
            if (orderBy.length() > 0) {
                cmd.add(" order by ").add(orderBy);
            }
            pstmt = cmd.pstmt();
            rs = pstmt.executeQuery();

            ArrayList<String> arr = new ArrayList<String>();
            while (rs.next()) {
                // JDBC columns are 1-based, so colIdx runs from 1 to nbOfColumns inclusive.
                for (int colIdx = 1; colIdx <= nbOfColumns; colIdx++) {
                    arr.add(rs.getString(colIdx));
                }
            }
            ret = arr.toArray(new String[arr.size()]);
        } catch (SQLException e) {
            IXException.throwAs(ec, e);
        } finally {
            // Close failures are swallowed so they cannot replace the result or the exception from
            // the try block.
            try {
                if (rs != null) {
                    rs.close();
                }
                if (pstmt != null) {
                    pstmt.close();
                }
            } catch (SQLException e) {
            }
        }
        if (log.isDebugEnabled()) {
            log.debug(")sqlSelect");
        }
        return ret;
    }

    private String[] deleteVtDocs(ExecContext ec, String[] params) throws IXException {
        int nbOfDel = 0;
        try {
            DB db = ec.getDB("deleteVtDocs");
            // params[0] is appended verbatim after "delete from vtdocs ", so it must carry the
            // where keyword itself. With no params or a null first element, every vtdocs row is
            // deleted. The answer is the deleted count.
            DBWhere cmd = new DBWhere(db).add("delete from vtdocs ");
            if (params != null && params.length != 0 && params[0] != null) {
                cmd.add(params[0]); // e.g. "where objid = ..."
            }
            nbOfDel = cmd.executeUpdate();
        } catch (SQLException e) {
            IXException.throwAs(ec, e);
        }
        return new String[] { Integer.toString(nbOfDel) };
    }

    private String[] readVtDocs(ExecContext ec, String[] params) throws IXException {
        String[] ret = null;
        try {
            DB db = ec.getDB("readVtDocs");
            DBWhere where = null;
            String orderby = null;
            // Each optional argument is used only when present and non-null; otherwise null is
            // passed to findArrayP for the condition or the ordering.
            if (params != null) {
                if (params.length > 0) {
                    if (params[0] != null) {
                        where = new DBWhere(db).add(params[0]);
                    }
                }
                if (params.length > 1) {
                    if (params[1] != null) {
                        orderby = params[1];
                    }
                }
            }
            ArrayList<VtDocDBHelper> arr = db.findArrayP(VtDocDBHelper.class, null, null, where, orderby, 7L);
            // One entry per row, formatted as objId,docId,code, for example "12,34,X"; no rows
            // gives an empty array.
            ret = new String[arr.size()];
            for (int i = 0; i < arr.size(); i++) {
                VtDoc vtd = arr.get(i).getValue();
                String s = vtd.getObjId() + "," +
                           vtd.getDocId() + "," +
                           vtd.getCode();
                ret[i] = s;
            }
        } catch (SQLException e) {
            IXException.throwAs(ec, e);
        }
        return ret;
    }

    private String[] clearCache(ExecContext ec, String[] params) throws IXException {
        // Passes the constant 65535 to invalidateCache and answers null, so the caller gets no
        // array.
        ec.invalidateCache(65535);
        return null;
    }

    /**
     * Deletes a Sord logically and then finally, without access control.
     * IXExceptions are ignored.
     */
    private void deleteSord(ExecContext ec, String objId) throws IXException {
        log.info("deleteSord(");
        // Access control is off for the checkout and both deletes. The previous setting is
        // restored in finally, even when an exception other than IXException escapes.
        boolean prevAcc = ec.setAccessControlEnabled(false);
        try {
            // If the checkout fails, neither delete runs.
            Sord sord = ec.si().getExecAll().execSord.checkoutSord(ec, objId, EditInfoC.mbSord, LockC.NO).getSord();
            log.info("deleteSord logically");
            // The first delete passes null options and the second sets deleteFinally, so the Sord
            // is removed in two steps, both with LockC.FORCE. If the first delete fails, the final
            // delete is not attempted.
            ec.si().getExecAll().execSordDelete.deleteSord(ec, null, sord.getGuid(), LockC.FORCE, null);
            DeleteOptions delOpts = new DeleteOptions();
            log.info("deleteSord finally");
            delOpts.setDeleteFinally(true);
            ec.si().getExecAll().execSordDelete.deleteSord(ec, null, sord.getGuid(), LockC.FORCE, delOpts);
        } catch (IXException ignored) {
        } finally {
            ec.setAccessControlEnabled(prevAcc);
        }
        log.info(")deleteSord");
    }

    /**
     * Execute the given SQL statement as an update.
     */
    private String[] sqlExecuteUpdate(ExecContext ec, String[] params)
            throws IXException {
        if (log.isDebugEnabled()) {
            log.debug("sqlExecuteUpdate(");
        }
        String[] ret = null;

        try {
            // params[0] is the entire statement, executed unchanged. The DB is requested under the
            // same name "sqlUpdate" that sqlUpdate uses, and the answer is the update count as one
            // string.
            DB db = ec.getDB("sqlUpdate");
            DBWhere cmd = new DBWhere(db);
            cmd.add(params[0]);
            int nbOfRows = cmd.executeUpdate();
            ret = new String[] { Integer.toString(nbOfRows) };
        } catch (SQLException e) {
            IXException.throwAs(ec, e);
        }
        if (log.isDebugEnabled()) {
            log.debug(")sqlExecuteUpdate");
        }
        return ret;
    }
}
