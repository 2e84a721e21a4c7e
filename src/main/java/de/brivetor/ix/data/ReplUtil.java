/*
 * Records replication change entries for one database handle, so that changed objects, relations
 * and other items can later be picked up for replication. Every info overload first asks isRepl,
 * which needs the database's replication switch on and the local lock flag off; if either fails
 * nothing is queued. The id-based overloads turn the id into a string and hand off to the string
 * overload, which builds an ObjChange at once and queues it as a lazy insert. The Relation
 * overload queues a LazyWriter item instead, which builds and inserts its ObjChange only when the
 * writer executes it.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.ObjChange;
import de.brivetor.ix.client.ObjChangeC;
import de.brivetor.ix.client.Relation;
import de.brivetor.ix.client.RelationC;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.LazyWriter;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.utils.TimeStamp;

import java.sql.SQLException;

public class ReplUtil {
    /**
     * True only while the database reports replication on and no caller has suppressed it through
     * lock(true).
     */
    public boolean isRepl() throws SQLException {
        return db.getRepl() && (!lock);
    }

    public boolean isReplLocked() {
        return lock;
    }

    /**
     * Returns the previous flag so a caller can write b = lock(true), do its work, then call
     * lock(b) to restore the state, which also works when such calls are nested.
     */
    public boolean lock(boolean l) {
        boolean b = lock;
        lock = l;
        return b;
    }

    private boolean lock;
    private DB db;

    /**
     * Marks that the connection writes data of a replication import. Returns the previous state.
     */
    public boolean importRepl(boolean i) {
        // Follows the same pattern as lock: the old value is returned for later restoring. Unlike
        // lock, this flag does not affect isRepl.
        boolean b = replImport;
        replImport = i;
        return b;
    }

    public boolean isReplImport() {
        return replImport;
    }

    private boolean replImport;

    /*
     * These constants define the type of changes that are recognized by the
     * replication maintenance. It not equal to binary flag codes, but rather
     * identifiers. The compound constants are identifiers of a group of similar
     * changes.
     */

    public static final int ARCR_OBJECT_DATA = 0x00000002;
    public static final String ARCR_OBJECT_DATA_S = "obj";
    public static final int ARCR_OBJECT_KEYS = 0x00000004;
    public static final String ARCR_OBJECT_KEYS_S = "key";
    public static final int ARCR_NOTE_DATA = 0x00000008;
    public static final String ARCR_NOTE_DATA_S = "not";
    public static final int ARCR_NOTE_DELETE = 0x00000010;
    public static final String ARCR_NOTE_DELETE_S = "ndl";
    public static final int ARCR_VERSION_COMMENT = 0x00000020;
    public static final String ARCR_VERSION_COMMENT_S = "dvc";
    public static final int ARCR_OBJECT_RELATIONS = 0x00000040;
    public static final String ARCR_OBJECT_RELATIONS_S = "orl";
    public static final int ARCR_OBJECT_INSERT_REF = 0x00000080;
    public static final String ARCR_OBJECT_INSERT_REF_S = "irl";
    public static final int ARCR_OBJECT_DELETE_REF = 0x00000100;
    public static final String ARCR_OBJECT_DELETE_REF_S = "drl";
    public static final int ARCR_DOCUMENT_DATA = 0x00000200;
    public static final String ARCR_DOCUMENT_DATA_S = "doc";
    public static final int ARCR_DOCUMENT_INSERT = 0x00000400;
    public static final String ARCR_DOCUMENT_INSERT_S = "din";
    public static final int ARCR_DOCUMENT_SWITCH = 0x00000800;
    public static final String ARCR_DOCUMENT_SWITCH_S = "dsw";
    public static final int ARCR_ATTACHMENT_DATA = 0x00001000;
    public static final String ARCR_ATTACHMENT_DATA_S = "att";
    public static final int ARCR_SIGNATURE_DATA = 0x00002000;
    public static final String ARCR_SIGNATURE_DATA_S = "sig";
    public static final int ARCR_IGNORE_BROKER_OPTZ = 0x00004000;
    public static final String ARCR_IGNORE_BROKER_OPTZ_S = "ibo";
    public static final int ARCR_DOCUMENT_STATUS = 0x00008000;
    public static final String ARCR_DOCUMENT_STATUS_S = "dst";
    public static final int ARCR_BASEDATA_VERIFY = 0x00010000;
    public static final String ARCR_BASEDATA_VERIFY_S = "bvy";
    public static final int ARCR_DOCMASKS_DATA = 0x00020000;
    public static final String ARCR_DOCMASKS_DATA_S = "dms";
    public static final int ARCR_OBJECT_DELETE_PHYS = 0x00040000;
    public static final String ARCR_OBJECT_DELETE_PHYS_S = "dpy";
    public static final int ARCR_OBJECT_REPLSET = 0x00080000;
    public static final String ARCR_OBJECT_REPLSET_S = "orp";
    public static final int ARCR_WORKFLOW_DATA = 0x00100000;
    public static final String ARCR_WORKFLOW_DATA_S = "wfl";
    public static final int ARCR_INITIAL_DATA = 0x00200000;
    public static final String ARCR_INITIAL_DATA_S = "ini";
    public static final int ARCR_MARKER = 0x00400000;
    public static final String ARCR_MARKER_S = "mrk";
    public static final int ARCR_OBJECT_HIST = 0x00800000;
    public static final String ARCR_OBJECT_HIST_S = "hst";

    /**
     * In the second set, the low bits hold a running number rather than bit flags. For example,
     * ARCR_ACTION is 0x01000000 | 1 = 0x01000001 and ARCR_USER_DATA is 0x01000002, so these codes
     * must be compared whole and not tested bit by bit.
     */
    public static final int ARCR_SET2 = 0x01000000;
    public static final int ARCR_SET16 = 0x0E000000;

    /**
     * Combines 0x0E000000 and 0x01000000 into 0x0F000000, a mask over the bits that mark an
     * extended set.
     */
    public static final int ARCR_EXTENDED_SET = (ARCR_SET16 | ARCR_SET2);
    public static final int ARCR_ACTION = (ARCR_SET2 | 0x0000001);
    public static final String ARCR_ACTION_S = "act";
    public static final int ARCR_USER_DATA = (ARCR_SET2 | 0x0000002);
    public static final String ARCR_USER_DATA_S = "usr";
    public static final int ARCR_USER_DELETE = (ARCR_SET2 | 0x0000003);
    public static final String ARCR_USER_DELETE_S = "usd";
    public static final int ARCR_TRANSLATION = (ARCR_SET2 | 0x0000004);
    public static final String ARCR_TRANSLATION_S = "tra";
    @Deprecated
    public static final int ARCR_DOCMASK_DELETE = (ARCR_SET2 | 0x0000005);
    @Deprecated
    public static final String ARCR_DOCMASK_DELETE_S = "dmd";
    /**
     * Has the same int value, 0x01000005, as the deprecated ARCR_DOCMASK_DELETE; only the string
     * codes "map" and "dmd" tell them apart.
     */
    public static final int ARCR_MAP_CHANGED = (ARCR_SET2 | 0x0000005);
    public static final String ARCR_MAP_CHANGED_S = "map";
    public static final int ARCR_SWL_DATA = (ARCR_SET2 | 0x0000006);
    public static final String ARCR_SWL_DATA_S = "dwl";
    public static final int ARCR_CONTROL_VDS = (ARCR_SET2 | 0x0000007);
    public static final String ARCR_CONTROL_VDS_S = "vds";

    /**
     * These set of change operations are known as IXTRAFO streams and are
     * exchanged between ixboxes and ixbroker in a compacted form. This is a
     * compound constant that comprisses all trafo codes.
     */
    public static final int ARCR_TRAFO = 0x40000000;
    /** Zusätzliche oder veraltete Ereignisse innerhalb des ix-trafos. */
    public static final String ARCR_TRAFO_S = "tra";
    /** Meldungen an ixbroker (an sich kein trafo). */
    public static final int ARCR_BROKER = 0x80000000;

    /**
     * ARCR_BROKER, 0x80000000, is the sign bit, so as a Java int it is negative
     * (Integer.MIN_VALUE); tests on it should use bit masks rather than comparisons such as
     * greater than zero.
     */
    public static final String ARCR_BROKER_S = "brk";

    // Codes werden | -separiert.
    public static final String ARCR_CODE_SEP = "|";

    // Unbekannter Codename (von alter IX-Version geschrieben).
    public static final String ARCR_EXT_CODE_UNDEF_S = "???";

    /**
     * A null db is rejected here because isRepl and every info overload dereference it without
     * checking.
     */
    ReplUtil(DB db) {
        if (db == null)
            throw new IllegalArgumentException("db-object must not be null");
        this.db = db;
    }

    /**
     * Checks isRepl before converting the id, so no string is built when replication is off; for
     * example, id 42 is passed on as "42".
     */
    public void info(String tstamp, int code, int id, int param, String param2)
            throws SQLException {
        if (!isRepl())
            return;
        info(tstamp, code, Integer.toString(id), param, param2);
    }

    public void info(String tstamp, int code, int id, int param)
            throws SQLException {
        if (!isRepl())
            return;
        info(tstamp, code, Integer.toString(id), param, null);
    }

    public void info(String tstamp, int code, int id) throws SQLException {
        if (!isRepl())
            return;
        info(tstamp, code, Integer.toString(id), 0, null);
    }

    /**
     * All the other scalar overloads delegate here, so this is the single place where an ObjChange
     * row is built for them.
     */
    public void info(String tstamp, int code, String guid, int param,
            String param2) throws SQLException {
        if (!isRepl())
            return;

        ObjChange oc = new ObjChange();

        // A missing timestamp becomes the current time at the moment of the call, not the time of
        // the later lazy insert.
        if (tstamp == null)
            tstamp = new TimeStamp().toString();
        oc.setTStamp(tstamp);

        oc.setCode(code);
        oc.setObjId(guid);
        oc.setParam(param);
        // param2 is set only when it is given, so the ObjChange keeps its own default otherwise.
        if (param2 != null)
            oc.setParam2(param2);
        oc.setUser(db.getUserId());

        // The entry is only queued on the handle here; it is not inserted at this point.
        db.addLazyInsert(new ObjChangeDBHelper(oc));
    }

    /**
     * Only the user id is taken now; the rest of the change entry is built later in execute,
     * because the relation's GUID may not be known yet.
     */
    public void info(Relation rel, boolean mainParent, String param2)
            throws SQLException {
        if (!isRepl())
            return;

        ObjChangeForRelation oc = new ObjChangeForRelation(rel, mainParent,
                param2, db.getUserId());
        db.addLazyWrite(oc);
    }

    private static class ObjChangeForRelation extends LazyWriter.Item {

        Relation rel;
        boolean mainParent;
        String param2;
        int userId;

        ObjChangeForRelation(Relation rel, boolean mainParent, String param2,
                int userId) {
            this.rel = rel;
            this.mainParent = mainParent;
            this.param2 = param2;
            this.userId = userId;
        }

        @Override
        public void execute(DBConnection db) throws SQLException,
                SQLStringTooLong {
            boolean succ = true;
            // An empty GUID is loaded from the relation table first. If that read reports failure,
            // no change entry is written at all.
            if (rel.getGuid().length() == 0) {
                // GUID not yet known: read it from the relation table
                RelationDBHelper relH = RelationDBHelper.fromValue(rel);
                succ = relH.read(db, RelationC.mbGuid);
            }
            if (succ) {
                ObjChange oc = new ObjChange();
                oc.setTStamp(rel.getTStamp());
                // A relation status of 0 is recorded as an inserted reference; any other status is
                // recorded as a deleted reference.
                oc.setCode(rel.getStatus() == 0 ? ReplUtil.ARCR_OBJECT_INSERT_REF
                        : ReplUtil.ARCR_OBJECT_DELETE_REF);
                oc.setObjId(rel.getGuid());
                oc.setParam(mainParent ? 1 : 0);
                // Unlike the string overload, param2 is set here even when it is null.
                oc.setParam2(param2);
                oc.setUser(userId);

                ObjChangeDBHelper ocH = ObjChangeDBHelper.fromValue(oc);
                // Inserted right away on the connection passed to execute, with every member of
                // the ObjChange written.
                ocH.insert(db, ObjChangeC.mbAllMembers);
            }
        }
    }
}
