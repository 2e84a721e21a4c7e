/*
 * Records GUIDs of physically deleted rows in the physdel table, each tagged with a numeric type
 * and a timestamp, but only when the schema has the physdel.pdguid column. Single entries go
 * through info as lazy inserts on the DB. Bulk entries are first collected with setObjIds and
 * setObjGuids, then written by commit. Commit splits them into batches of 50 and copies GUIDs out
 * of objekte, dochistory, haftnotiz, activity, relation and two workflow tables by insert-select.
 * Each insert-select is paired with a matching delete so exec can clear clashing physdel rows and
 * retry once.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.PhysDel;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.WString;
import de.brivetor.utils.GUID;
import de.brivetor.utils.TimeStamp;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PhysDelUtil {
    private DB db;
    /**
     * Input for the next commit. Both lists must be set through their setters before commit is
     * called, and commit pads them in place.
     */
    List<Integer> objIds;
    List<String> objGuids;
    /**
     * Stays null until the first check. After that it caches whether physdel.pdguid exists, so the
     * schema is queried at most once per instance.
     */
    private Boolean tablePhysDelExists;
    static Log log = LogFactory.getLog(PhysDelUtil.class);

    public PhysDelUtil(DB db) {
        this.db = db;
    }

    /**
     * Every public entry point calls this first and does nothing when the column is missing.
     */
    private boolean isTablePhysDelAvail() {
        if (tablePhysDelExists == null)
            tablePhysDelExists = db.schema().existColumn("physdel", "pdguid");
        return tablePhysDelExists;
    }

    /**
     * Queues a single physdel row for one GUID with the caller's type code.
     */
    public void info(String guid, int type, String tstamp) {
        if (!isTablePhysDelAvail())
            return;

        // Both a null and an empty timestamp fall back to the current time.
        if (tstamp == null || tstamp.length() == 0)
            tstamp = TimeStamp.now().toString();

        PhysDel obj = new PhysDel();
        obj.setGuid(guid);
        obj.setType(type);
        obj.setTStamp(tstamp);
        PhysDelDataDBHelper objH = PhysDelDataDBHelper.fromValue(obj);
        // The row is handed to db.addLazyInsert instead of being run as a statement here, so no
        // SQLException reaches the caller from this method.
        db.addLazyInsert(objH);
    }

    /**
     * Removes duplicates through a HashSet, so the resulting order is not the caller's order. The
     * copy also keeps commit's padding out of the caller's list. A null list throws at
     * objIds.size().
     */
    public void setObjIds(List<Integer> objIds) {
        HashSet<Integer> set = new HashSet<Integer>(objIds.size());
        set.addAll(objIds);
        this.objIds = new ArrayList<Integer>(set);
    }

    /**
     * Removes duplicates the same way as setObjIds. Order is lost and the caller's list is left
     * untouched.
     */
    public void setObjGuids(List<String> objGuids) {
        HashSet<String> set = new HashSet<String>(objGuids.size());
        set.addAll(objGuids);
        this.objGuids = new ArrayList<String>(set);
    }

    /**
     * Writes physdel rows for everything that belongs to the collected objects, all with the given
     * timestamp.
     */
    public void commit(String tstamp) throws IllegalStateException {
        if (!isTablePhysDelAvail())
            return;

        final WString wtstamp = new WString("physdel", "pdtstamp", tstamp);

        // Pads both lists to the same length. With 3 ids and 5 GUIDs, two 0 ids are appended. With
        // 5 ids and 3 GUIDs, two new GUIDs are appended instead.
        while (objIds.size() < objGuids.size())
            objIds.add(0);
        while (objGuids.size() < objIds.size())
            objGuids.add(GUID.create());

        // Bounds the size of each IN list. With 120 entries the batches are [0,50), [50,100) and
        // [100,120).
        final int maxInList = 50;
        int fromIndex = 0;
        while (fromIndex < objIds.size()) {
            int toIndex = Math.min(fromIndex + maxInList, objIds.size());
            // These are subList views into the padded lists. That works because neither list
            // changes while the loop runs.
            final List<Integer> subObjIds = objIds.subList(fromIndex, toIndex);
            final List<String> subObjGuids = objGuids.subList(fromIndex, toIndex);

            commitSublist(wtstamp, subObjIds, subObjGuids);
            fromIndex = toIndex;
        }
    }

    /**
     * Runs seven insert/delete pairs in a fixed order: objekte, dochistory, haftnotiz, activity,
     * relation, then the two workflow tables. Each pair goes through exec, so an exception stops
     * the remaining pairs. The parameters shadow the fields of the same names.
     */
    private void commitSublist(final WString wtstamp, final Collection<Integer> objIds,
            final Collection<String> objGuids) throws IllegalStateException {
        Runnable runInsert = new Runnable() {
            @Override
            public void run() {
                DBWhere cmd = new DBWhere(db);
                cmd.add("insert into physdel select objguid as pdguid");
                cmd.add(", ? as pdtype", 20);
                cmd.add(", ? as pdtstamp", wtstamp);
                cmd.add(" from objekte where objid in ?", objIds);
                int n = executeThrowISE(cmd);
                if (log.isDebugEnabled()) {
                    log.debug("inserted #sord.guids=" + n);
                }
            }
        };
        Runnable runDelete = new Runnable() {
            @Override
            public void run() {
                DBWhere cmd = new DBWhere(db);
                cmd.add("delete from physdel where pdguid in ");
                cmd.add("(select objguid from objekte where objid in ?)", objIds);
                int n = executeThrowISE(cmd);
                if (log.isDebugEnabled()) {
                    log.debug("deleted #sord.guids=" + n);
                }
            }
        };
        exec(runInsert, runDelete);

        // Each object id is also looked up with the 0x40000000 flag bit set
        final ArrayList<Integer> verObjIds = new ArrayList<Integer>(objIds.size() * 2);
        for (Integer objId : objIds) {
            verObjIds.add(objId);
            verObjIds.add(objId | 0x40000000);
        }

        runInsert = new Runnable() {
            @Override
            public void run() {
                DBWhere cmd = new DBWhere(db);
                cmd.add("insert into physdel select docguid as pdguid");
                cmd.add(", ? as pdtype", 22);
                cmd.add(", ? as pdtstamp", wtstamp);
                cmd.add(" from dochistory where objectid in ?", verObjIds);
                int n = executeThrowISE(cmd);
                if (log.isDebugEnabled()) {
                    log.debug("inserted #dv.guids=" + n);
                }
            }
        };
        runDelete = new Runnable() {
            @Override
            public void run() {
                DBWhere cmd = new DBWhere(db);
                cmd.add("delete from physdel where pdguid in ");
                cmd.add("(select docguid from dochistory where objectid in ?)", verObjIds);
                int n = executeThrowISE(cmd);
                if (log.isDebugEnabled()) {
                    log.debug("deleted #dv.guids=" + n);
                }
            }
        };
        exec(runInsert, runDelete);

        runInsert = new Runnable() {
            @Override
            public void run() {
                DBWhere cmd = new DBWhere(db);
                cmd.add("insert into physdel select noteguid as pdguid");
                cmd.add(", ? as pdtype", 23);
                cmd.add(", ? as pdtstamp", wtstamp);
                cmd.add(" from haftnotiz where parentid in ?", objIds);
                int n = executeThrowISE(cmd);
                if (log.isDebugEnabled()) {
                    log.debug("inserted #note.guids=" + n);
                }
            }
        };
        runDelete = new Runnable() {
            @Override
            public void run() {
                DBWhere cmd = new DBWhere(db);
                cmd.add("delete from physdel where pdguid in ");
                cmd.add("(select noteguid from haftnotiz where parentid in ?)", objIds);
                int n = executeThrowISE(cmd);
                if (log.isDebugEnabled()) {
                    log.debug("deleted #note.guids=" + n);
                }
            }
        };
        exec(runInsert, runDelete);

        runInsert = new Runnable() {
            @Override
            public void run() {
                DBWhere cmd = new DBWhere(db);
                // Activities are matched by object GUIDs rather than ids, passed through
                // DBWhere.In with the table and column. The distinct keyword inserts an actguid
                // only once even when several activity rows share it.
                cmd.add("insert into physdel select distinct actguid as pdguid");
                cmd.add(", ? as pdtype", 24);
                cmd.add(", ? as pdtstamp", wtstamp);
                cmd.add(" from activity where docguid in ?", new DBWhere.In("activity", "docguid", objGuids));
                int n = executeThrowISE(cmd);
                if (log.isDebugEnabled()) {
                    log.debug("inserted #act.guids=" + n);
                }
            }
        };
        runDelete = new Runnable() {
            @Override
            public void run() {
                DBWhere cmd = new DBWhere(db);
                cmd.add("delete from physdel where pdguid in ");
                cmd.add("(select distinct actguid from activity where docguid in ?)", new DBWhere.In("activity", "docguid",
                        objGuids));
                int n = executeThrowISE(cmd);
                if (log.isDebugEnabled()) {
                    log.debug("deleted #act.guids=" + n);
                }
            }
        };
        exec(runInsert, runDelete);

        runInsert = new Runnable() {
            @Override
            public void run() {
                DBWhere cmd = new DBWhere(db);
                cmd.add("insert into physdel select relguid as pdguid");
                cmd.add(", ? as pdtype", 21);
                cmd.add(", ? as pdtstamp", wtstamp);
                cmd.add(" from relation where objectid in ?", objIds);
                int n = executeThrowISE(cmd);
                if (log.isDebugEnabled()) {
                    log.debug("inserted #rel.guids=" + n);
                }
            }
        };
        runDelete = new Runnable() {
            @Override
            public void run() {
                DBWhere cmd = new DBWhere(db);
                cmd.add("delete from physdel where pdguid in ");
                cmd.add("(select relguid from relation where objectid in ?)", objIds);
                int n = executeThrowISE(cmd);
                if (log.isDebugEnabled()) {
                    log.debug("deleted #rel.guids=" + n);
                }
            }
        };
        exec(runInsert, runDelete);

        // Parallel arrays: the table at index i is paired with the wftype at index i, so both
        // arrays must keep the same length.
        String[] workflowTables = { "workflowactivedoc", "workflowcompletiondoc" };
        int[] workflowTypes = { 1, 2 };
        for (int i = 0; i < workflowTables.length; i++) {
            // Copied into final locals so the anonymous Runnables created in this iteration can
            // capture them.
            final String workflowTable = workflowTables[i];
            final int workflowType = workflowTypes[i];
            runInsert = new Runnable() {
                @Override
                public void run() {
                    DBWhere cmd = new DBWhere(db);
                    cmd.add("insert into physdel select distinct h.wfguid as pdguid");
                    cmd.add(", ? as pdtype", 25);
                    cmd.add(", ? as pdtstamp", wtstamp);
                    // The table name is concatenated into the SQL text because JDBC cannot bind
                    // identifiers as parameters.
                    cmd.add(" from workflowhead h," + workflowTable + " w,objekte o where "
                            + "w.wf_flowid=h.wfflowid and o.objid=w.wf_eloobjid");
                    cmd.add(" and h.wftype=?", workflowType);
                    cmd.add(" and o.objid in ?", objIds);
                    int n = executeThrowISE(cmd);
                    if (log.isDebugEnabled()) {
                        log.debug("inserted #wf.guids=" + n);
                    }
                }
            };
            runDelete = new Runnable() {
                @Override
                public void run() {
                    DBWhere cmd = new DBWhere(db);
                    cmd.add("delete from physdel where pdguid in ");
                    cmd.add("(select h.wfguid from workflowhead h," + workflowTable + " w,objekte o where "
                            + "w.wf_flowid=h.wfflowid and o.objid=w.wf_eloobjid");
                    cmd.add(" and h.wftype=?", workflowType);
                    // The closing parenthesis here ends the subselect that was opened in the
                    // earlier fragment.
                    cmd.add(" and o.objid in ?)", objIds);
                    int n = executeThrowISE(cmd);
                    if (log.isDebugEnabled()) {
                        log.debug("deleted #wf.guids=" + n);
                    }
                }
            };
            exec(runInsert, runDelete);
        }
    }

    /**
     * Wraps SQLException in the unchecked IllegalStateException so it can escape Runnable.run and
     * reach exec. The return value is the count that db.execute reports.
     */
    private int executeThrowISE(DBWhere cmd) throws IllegalStateException {
        try {
            // Every physdel command is run with prepared statements switched off.
            cmd.setUsePreparedStatement(false);
            return db.execute(cmd);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Tries the insert at most twice. If the first attempt throws IllegalStateException, it logs a
     * warning, runs the matching delete to remove existing physdel rows for the same GUIDs, and
     * inserts again. A second failure is rethrown. An exception from the delete itself propagates
     * straight away.
     */
    private void exec(Runnable runInsert, Runnable runDelete) throws IllegalStateException {
        for (int i = 0; i < 2; i++) {
            try {
                runInsert.run();
                return;
            } catch (IllegalStateException e) {
                // Only the first failure leads to a delete and a retry.
                if (i != 0)
                    throw e;
                log.warn("delete guids from physdel and retry after exception=" + e.getCause());
                runDelete.run();
            }
        }
    }

    /**
     * Writes a physdel row under type 26 for each mapguid in the table named by the helper.
     */
    public void infoDeleteMapDomain(MapHeadDBHelper2 mapTableH) {
        if (!isTablePhysDelAvail())
            return;

        final String tableName = mapTableH.getTableName();
        final Runnable runInsert = new Runnable() {
            @Override
            public void run() {
                DBWhere cmd = new DBWhere(db);
                cmd.add("insert into physdel select mapguid as pdguid");
                cmd.add(", ? as pdtype", 26);
                // The timestamp is taken inside run, so the retry after a delete gets a new value.
                cmd.add(", ? as pdtstamp", new WString(TimeStamp.now().toString(), false));
                // There is no where clause, so every row of the map table is copied.
                cmd.add(" from " + tableName);
                int n = executeThrowISE(cmd);
                if (log.isDebugEnabled()) {
                    log.debug("inserted #rel.guids=" + n);
                }
            }
        };
        final Runnable runDelete = new Runnable() {
            @Override
            public void run() {
                DBWhere cmd = new DBWhere(db);
                cmd.add("delete from physdel where pdguid in ");
                cmd.add("(select mapguid from " + tableName + ")");
                int n = executeThrowISE(cmd);
                if (log.isDebugEnabled()) {
                    log.debug("deleted #rel.guids=" + n);
                }
            }
        };

        exec(runInsert, runDelete);
    }
}
