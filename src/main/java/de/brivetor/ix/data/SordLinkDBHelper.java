/*
 * Creates and reads directed links between Sord records in the objlinks table; each row holds a
 * parent GUID, a target GUID, a link GUID, a timestamp and a flags integer. linkSords inserts one
 * link per target, wrapping each attempt in a savepoint and retrying on failure. It then marks the
 * details of each target and of the source as linked. readLinksOfSords runs two queries per sord,
 * one by parent and one by target, and appends the results to the sord's existing outgoing and
 * incoming arrays. Each helper wraps one SordLink value and registers itself on it, and the
 * permanent property travels through bit 0x01 of the helper's flags.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.LinkSordInfo;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordDetails;
import de.brivetor.ix.client.SordLink;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.utils.GUID;
import de.brivetor.utils.TimeStamp;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SordLinkDBHelper extends ObjLinkDBHelper {
    private static final Logger log = LoggerFactory.getLogger(SordLinkDBHelper.class);

    public SordLinkDBHelper() {
        _value = new SordLink();
        _value.setDbHelper(this);
    }

    public SordLinkDBHelper(SordLink v) {
        _value = v;
        _value.setDbHelper(this);
    }

    public SordLinkDBHelper(SordLinkDBHelper rhs) {
        _value = new SordLink(rhs._value);
        _value.setDbHelper(this);
    }

    /**
     * Each target gets its own link row, with a fresh link GUID, the target's GUID as id and
     * fromSord's GUID as parent. The connection must allow savepoints, since every insert attempt
     * is wrapped in one. Rows inserted for earlier targets stay in the transaction when a later
     * target fails for the last time.
     */
    public static ArrayList<Sord[]> linkSords(DB db, Sord fromSord, Sord[] toSords, boolean linkNotUnlink,
            LinkSordInfo info) throws SQLException, SQLStringTooLong {
        if (log.isDebugEnabled()) {
            log.debug("linkSords( toSords=" + Arrays.toString(toSords) + ", linkNotUnlink=" + linkNotUnlink);
        }
        String nameSavepoint = "PREINSERT";
        int INSERT_RETRIES_MAX = 10;

        try {
            ArrayList<Sord[]> linksToReport = new ArrayList<>();

            for (Sord toSord : toSords) {
                SordLink newLink = new SordLink();
                newLink.setLinkId(GUID.create());
                newLink.setId(toSord.getGuid());
                newLink.setPermanent(info.isLinkPermanent());

                SordLinkDBHelper linkDbHelper = new SordLinkDBHelper(newLink);
                linkDbHelper.setParentId(fromSord.getGuid());
                // 31 has bit 16 set, so this copies the permanent property into flag bit 0x01
                // before the row is written.
                linkDbHelper.updateRawMembersToDB(31L);

                Savepoint save = null;
                boolean insertSuccess = false;
                int tryInsert = 0;
                // The insert is tried at most 10 times. Each failure draws a new link GUID and
                // rolls back to the savepoint, so the enclosing transaction stays usable. After 10
                // failures the last error is thrown and the target's details are not updated.
                while (!insertSuccess && tryInsert < INSERT_RETRIES_MAX) {
                    try {
                        tryInsert++;
                        // A fresh savepoint is taken for every attempt, so a rollback discards
                        // only that attempt and not the links written for earlier targets.
                        save = db.savepoint(nameSavepoint);
                        // linkDbHelper wraps newLink, so a link GUID replaced in the catch block
                        // is the one used by the next insert.
                        linkDbHelper.insert(db, 31L);
                        insertSuccess = true;
                    } catch (SQLException e) {
                        if (log.isDebugEnabled()) {
                            log.debug("insert failed, trying next guid");
                        }
                        // generate new linkId and rollback to the savepoint
                        newLink.setLinkId(GUID.create());
                        db.rollback(save);
                        if (tryInsert >= INSERT_RETRIES_MAX) {
                            throw e;
                        }
                    }
                }
                // Marks the target as linked. This runs per target once the insert
                // succeeded.
                updateSordDetailsLink(db, toSord, info);
            }
            // finally update details.linked for fromSord
            updateSordDetailsLink(db, fromSord, info);
            if (log.isDebugEnabled()) {
                log.debug("<linkSords=" + linksToReport);
            }
            return linksToReport;
        } finally {
            if (log.isDebugEnabled()) {
                log.debug(")linkSords");
            }
        }
    }

    /**
     * When bit 16 of nMembers is set, permanent is true exactly when flag bit 0x01 is set, and
     * other flag bits are ignored. Example: flags 3 gives 3 & 1 = 1, so the link is permanent.
     */
    private void updateRawMembersFromDB(long nMembers) {
        if ((nMembers & 16L) == 16L) {
            getValue().setPermanent((getFlags() & 0x01) == 1);
        }
    }

    /**
     * This only ORs bit 0x01 in when the link is permanent, so a bit already present is kept even
     * for a non-permanent link. Bits of nMembers other than 16 have no effect here.
     */
    private void updateRawMembersToDB(long nMembers) {
        int flags = getFlags();
        if ((nMembers & 16L) == 16L) {
            if (getValue().isPermanent()) {
                flags |= 0x01;
            }
        }
        setFlags(flags);
    }

    private static void updateSordDetailsLink(DB db, Sord sord, LinkSordInfo info) throws SQLException, SQLStringTooLong {
        if (log.isDebugEnabled()) {
            log.debug("updateSordDetailsLink(");
        }
        SordDetails sd = sord.getDetails();
        // A write is needed when the sord is not linked yet, or when a permanent link is requested
        // and the sord is not yet marked permanent. Example: linked=true and linkedPermanent=false
        // with a permanent request gives true. linked=true with a non-permanent request gives
        // false, so an existing permanent mark is never downgraded.
        boolean needUpdate = !sd.isLinked() || (info.isLinkPermanent() && !sd.isLinkedPermanent());
        try {
            if (needUpdate) {
                sd.setLinked(true);
                sd.setLinkedPermanent(info.isLinkPermanent());

                SordDBHelper sordDBHelper = SordDBHelper.fromValue(sord);
                try {
                    // A LockException is swallowed, so the in-memory details stay changed even
                    // when this write did not happen; other exceptions propagate.
                    sordDBHelper.write(db, 2L, 16L);
                } catch (LockException ignored) {
                    // lock errors are ignored here
                    if (log.isDebugEnabled()) {
                        log.debug("ignore LockException", ignored);
                    }
                }
            }
        } finally {
            if (log.isDebugEnabled()) {
                log.debug(")updateSordDetailsLink");
            }
        }
    }

    public static void readLinksOfSord(DB db, Sord sord) throws SQLException {
        if (log.isDebugEnabled()) {
            log.debug("readLinksOfSord(");
        }
        try {
            SordsMap sords = new SordsMap(1);
            sords.add(sord.getId(), sord);
            readLinksOfSords(db, sords);
        } finally {
            if (log.isDebugEnabled()) {
                log.debug(")readLinksOfSord");
            }
        }
    }

    /**
     * For each sord in the map, the fetched rows are appended to the links the sord already holds.
     * A null or empty map returns before any query runs.
     */
    public static void readLinksOfSords(DB db, SordsMap sords) throws SQLException {
        if (log.isDebugEnabled()) {
            log.debug("readLinksOfSords(");
        }
        // @formatter:off
		String sqlCmdRead = 
				"select objguidparent,objguidtarget,linkguid,linktstamp,linkflags " +
				"from objlinks ";
		// @formatter:on
        try {
            if (sords == null || sords.size() == 0) {
                return;
            }

            // links outgoing
            DBWhere cmdLinksGoOut = new DBWhere(db);
            cmdLinksGoOut.add(sqlCmdRead);
            cmdLinksGoOut.add(" where objguidparent = ? ");
            HashMap<String, ArrayList<SordLink>> linksGoOut = new HashMap<>();
            // Column 2 (objguidtarget) becomes each outgoing link's id, since the queried sord is
            // the parent.
            internalFetchLinks(db, cmdLinksGoOut, sords, linksGoOut, 2);

            // links comeIn
            DBWhere cmdLinksComeIn = new DBWhere(db);
            cmdLinksComeIn.add(sqlCmdRead);
            cmdLinksComeIn.add(" where objguidtarget = ? ");
            HashMap<String, ArrayList<SordLink>> linksComeIn = new HashMap<>();
            // Column 1 (objguidparent) becomes each incoming link's id, since the queried sord is
            // the target.
            internalFetchLinks(db, cmdLinksComeIn, sords, linksComeIn, 1);

            for ( Sord sord : sords.values()) {
                sord.setLinksGoOut(internalMergeLinks(linksGoOut.get(sord.getGuid()), sord.getLinksGoOut()));
                sord.setLinksComeIn(internalMergeLinks(linksComeIn.get(sord.getGuid()), sord.getLinksComeIn()));
            }
        } finally {
            if (log.isDebugEnabled()) {
                log.debug(")readLinksOfSords");
            }
        }
    }

    /**
     * Runs the one-parameter statement once per sord, binding its GUID, and collects one SordLink
     * per row into a list keyed by that GUID. columnId picks which GUID column becomes the link's
     * id. The link GUID comes from column 3 and the flags from column 5, while the timestamp
     * column is not read.
     */
    private static void internalFetchLinks(DB db, DBWhere where, SordsMap sords, HashMap<String, ArrayList<SordLink>> links,
            int columnId) throws SQLException {
        if (log.isDebugEnabled()) {
            log.debug("internalFetchLinks(");
        }
        try {
            try (PreparedStatement pstmt = db.pstmt(where.getString())) {
                for (Sord sord : sords.values()) {
                    if (!links.containsKey(sord)) {
                        // A list is put for the sord's GUID before querying, so internalMergeLinks
                        // later gets a list even for a sord with no rows.
                        links.put(sord.getGuid(), new ArrayList<>());
                    }
                    pstmt.setString(1, sord.getGuid());
                    try (ResultSet rs = pstmt.executeQuery()) {
                        while (rs.next()) {
                            SordLink link = new SordLink();
                            link.setId(rs.getString(columnId));
                            link.setLinkId(rs.getString(3));
                            // fill missing fields by one db access (flags):
                            SordLinkDBHelper linkDbHelper = new SordLinkDBHelper(link);
                            linkDbHelper.setFlags(rs.getInt(5));
                            // Only the permanent property is derived from the flags; 16 selects
                            // that member.
                            linkDbHelper.updateRawMembersFromDB(16L);
                            links.get(sord.getGuid()).add(linkDbHelper.getValue());
                        }
                    }
                }
            }
        } finally {
            if (log.isDebugEnabled()) {
                log.debug(")internalFetchLinks");
            }
        }
    }

    /**
     * Appends rhs to lhs in order, modifying lhs, and returns the combined array with fetched
     * links first. With rhs null the result holds only the fetched links.
     */
    private static SordLink[] internalMergeLinks(ArrayList<SordLink> lhs, SordLink[] rhs) {
        if (rhs != null) {
            for( SordLink link : rhs ) {
                lhs.add(link);
            }
        }
        return lhs.toArray(new SordLink[0]);
    }

    @Override
    public boolean write(DBConnection db, long lockC, long nMembers) throws SQLException, LockException, SQLStringTooLong {
        throw new UnsupportedOperationException("not yet implemented");
    }

    /**
     * Stamps the row with the current time before the base insert. When replication is active, the
     * same timestamp is reported together with the link GUID, so the row and the replication entry
     * carry one timestamp.
     */
    @Override
    public boolean insert(DBConnection dbc, long nMembers) throws SQLException, SQLStringTooLong {
        if (log.isDebugEnabled()) {
            log.debug("insert(");
        }
        try {
            // Only a DB has the repl member used below, so any other DBConnection is rejected
            // before anything is written.
            if (!(dbc instanceof DB)) {
                throw new IllegalStateException("dbc must be of type DB");
            }
            DB db = (DB) dbc;
            String tstamp = TimeStamp.now().toString();
            setTStamp(tstamp);
            boolean success = super.insert(db, nMembers);
            if (db.repl.isRepl()) {
                db.repl.info(tstamp, 16777232, getValue().getLinkId(), 0, null);
            }
            return success;
        } finally {
            if (log.isDebugEnabled()) {
                log.debug(")insert");
            }
        }
    }

    /**
     * Returns the helper already registered on the value, or creates one, which registers itself,
     * so later calls for the same value return that helper. The cast fails if a helper of another
     * type is registered.
     */
    public static SordLinkDBHelper fromValue(SordLink v) {
        if (v == null) {
            throw new IllegalStateException("SordLink must not be null.");
        }
        SordLinkDBHelper h = (SordLinkDBHelper) v.getDbHelper();
        if (h == null) {
            v.setDbHelper(h = new SordLinkDBHelper(v));
        }
        return h;
    }
}
