/*
 * Deletes and restores archive entries (Sord objects) and writes a report entry for each step.
 * deleteSord and restoreSord are the entry points: each checks the read-only license, resolves the
 * object id, reads the object with the members chosen by a bit selector, and then either handles
 * one secondary reference directly or walks the tree through internalDeleteSord or
 * internalRestoreSord. Both walks read child rows through internalCollectChildren and recurse
 * depth first. They share a HashSet of the ids on the current path to detect cycles. Final
 * deletion also removes document versions from the DM server through internalDeleteSordDocs and
 * internalDeleteDocVersion.
 */
package de.brivetor.ix.exec;

import de.brivetor.dm.client.DMClient;
import de.brivetor.dm.data.DMException;
import de.brivetor.ix.acc.AccCtrl;
import de.brivetor.ix.acc.AccessDeniedException;
import de.brivetor.ix.client.DeleteOptions;
import de.brivetor.ix.client.DocHistory;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.RestoreOptions;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.DeleteOptionsDBHelper;
import de.brivetor.ix.data.DocHistoryDBHelper;
import de.brivetor.ix.data.LockException;
import de.brivetor.ix.data.RestoreOptionsDBHelper;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.ix.db.DBResultSet;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.utils.TimeStamp;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ExecSordDelete {

    private static Log log = LogFactory.getLog(ExecSordDelete.class);

    /**
     * Writes the report entry for a deletion and fills in a missing or empty name from the GUID
     * first, so the sord is changed as a side effect. Flags hold 64 for final deletion, plus 1 for
     * LockC.YES or 2 for LockC.FORCE; a final delete with FORCE gives 64 | 2 = 66. Code 543 is
     * used when parentId is the object's own parent and carries the type; otherwise code 544
     * carries parentId. The id and type must have been read, or IllegalStateException is thrown.
     */
    public static void reportDeleteSord(DB db, int parentId, Sord sord, LockZ lockZ, boolean isFinally) throws SQLException {
        int flags = isFinally ? 64 : 0;
        if (lockZ.equals(LockC.YES)) {
            flags |= 1;
        }
        if (lockZ.equals(LockC.FORCE)) {
            flags |= 2;
        }
        if (sord == null) {
            throw new IllegalStateException("Missing sord in reportDeleteSord");
        }
        // Per the exception texts, bit 1 of the changed-members mask marks a read id, bit 0x20 the
        // name and bit 8 the type.
        if ((sord.getChangedMembers() & 1L) == 0) {
            throw new IllegalStateException("Missing Sord.id in reportDeleteSord");
        }
        if (((sord.getChangedMembers() & 0x20L) == 0) || (sord.getName().length() == 0)) {
            sord.setName(sord.getGuid());
        }
        if (((sord.getChangedMembers() & 8L) == 0) || (sord.getType() == 0)) {
            throw new IllegalStateException("Missing Sord.type in reportDeleteSord");
        } else {
            if (parentId == sord.getParentId()) {
                db.report.info(543, sord.getId(), sord.getType(), flags, sord.getName());
            } else {
                db.report.info(544, sord.getId(), parentId, flags, sord.getName());
            }
        }
    }

    /**
     * Writes the report entry for a restore under code 543 with flags 0. A missing or empty name
     * becomes "unnamed-" plus the id, and the text is prefixed with "[UNDELETED] ". Like
     * reportDeleteSord, it requires a read id and a non-zero type.
     */
    public static void reportRestoreSord(DB db, Sord sord) throws SQLException {
        if (sord == null) {
            throw new IllegalStateException("Missing sord in reportRestoreSord");
        }
        if ((sord.getChangedMembers() & 1L) == 0) {
            throw new IllegalStateException("Missing Sord.id in reportRestoreSord");
        }
        if (((sord.getChangedMembers() & 0x20L) == 0) || (sord.getName().length() == 0)) {
            sord.setName("unnamed-" + sord.getId());
        }
        if (((sord.getChangedMembers() & 8L) == 0) || (sord.getType() == 0)) {
            throw new IllegalStateException("Missing Sord.type in reportRestoreSord");
        }
        String sText = "[UNDELETED] " + sord.getName();
        db.report.info(543, sord.getId(), sord.getType(), 0, sText);
    }

    /**
     * Builds the member selector used when reading objects to delete, both the target and every
     * child. It always includes the members access control needs, and adds one extra bit only when
     * delOpts asks for final deletion. A null delOpts is accepted and treated as a logical delete.
     */
    protected long getMembersForDelete(DeleteOptions delOpts) {
        long selector = 0x960beL;
        selector |= AccCtrl.getRequiredMembers();
        if (delOpts != null && delOpts.isDeleteFinally()) {
            selector |= 0x20000000000L;
        }
        return selector;
    }

    /**
     * Deletes one object, or only one reference to it, and returns true on success or when there
     * is nothing to do. An object already marked deleted returns true at once unless final
     * deletion is requested. When parentId names a folder other than the object's own parent, only
     * that child relation is removed and nothing is walked. Otherwise the whole subtree goes
     * through internalDeleteSord. Every failure, including the IXExceptions created here, is
     * passed to IXException.throwAs.
     */
    public boolean deleteSord(ExecContext ec, String parentId, String objId, LockZ unlockZ, DeleteOptions delOpts) throws IXException {
        if (log.isDebugEnabled()) {
            log.debug("deleteSord(");
            log.debug("ci=" + ec.ci.toString());
            log.debug("objId=" + objId);
            log.debug("parentId=" + parentId);
            log.debug("deleteOptions avail=" + (delOpts != null));
            if (delOpts != null) {
                log.debug("deleteFinally=" + delOpts.isDeleteFinally());
                if (delOpts.getMaxIDate() != null) {
                    log.debug("newestDate=" + delOpts.getMaxIDate());
                }
            }
        }
        // A null option set means a logical, non-final delete, so every later delOpts access can
        // skip null checks.
        if (delOpts == null) {
            delOpts = new DeleteOptions();
            delOpts.setDeleteFinally(false);
        }
        DeleteOptionsDBHelper delOptsH = DeleteOptionsDBHelper.fromValue(delOpts);
        // The client's maximum date string is turned into the internal date form using the
        // client's time zone, so internalDeleteSord can compare it with each object's iDate as
        // integers.
        if (delOpts.getMaxIDate() != null && delOpts.getMaxIDate().length() > 0) {
            TimeStamp ts = new TimeStamp(delOpts.getMaxIDate(), ec.getTimeZone());
            delOptsH.internalSetMaxIDate(ts.toELODate());
        }
        DB db = ec.getDB("ExecSord.deleteSord");
        boolean retval = false;
        try {
            if (ec.si().roy.isReadOnly()) {
                IXException _e = IXException.createReadonlyLicense(ec);
                _e.dump();
                throw _e;
            }
            // Final deletion needs the proxy-branch check and the right checked by
            // canDeleteFinally before anything is read.
            if (delOpts.isDeleteFinally()) {
                ec.getDM().throwIfProxyModeBranch(ec.ci.getTicket());
                ec.getAcc(true).canDeleteFinally();
            }
            objId = ec.si().getExecAll().execSord.getObjIdFromExpression(ec, objId, "objId");
            if (log.isDebugEnabled()) {
                log.debug("read sord, id=" + objId);
            }
            long selector = getMembersForDelete(delOpts);
            Sord sord = SordDBHelper.read(db, objId, selector);
            if (sord == null) {
                IXException _e = IXException.createNotFound(ec, "objId", objId);
                _e.dump();
                throw _e;
            }
            if ((delOpts.isDeleteFinally() == false) && sord.isDeleted()) {
                if (log.isDebugEnabled()) {
                    log.debug("already delmarked");
                }
                retval = true;
            } else {
                // A null, empty or "0" parentId falls back to the object's own parent. After this
                // step, "0" means the object has no parent to read.
                if (parentId == null || parentId.length() == 0 || parentId.equals("0")) {
                    parentId = Integer.toString(sord.getParentId());
                } else {
                    parentId = ec.si().getExecAll().execSord.getObjIdFromExpression(ec, parentId, "parentId");
                }
                Sord parentSord = null;
                if (parentId.equals("0") == false) {
                    // The parent is read with one extra member bit on top of the delete selector.
                    // A parentId that does not resolve to a row is reported as not found rather
                    // than ignored.
                    parentSord = SordDBHelper.read(db, parentId, selector | 0x200000L);
                    if (parentSord == null) {
                        IXException _e = IXException.createNotFound(ec, "parentId", parentId);
                        _e.dump();
                        throw _e;
                    }
                }
                ec.getAcc(true).canDeleteObject(sord, parentSord);
                // The object counts as unlocked when its lock id is -1, when the caller forces, or
                // when the caller holds the lock and passes YES or NO. For example, lockId 7 with
                // user 7 and NO passes, while user 8 with YES fails with a LockException.
                boolean unlocked = (sord.getLockId() == -1 || unlockZ.equals(LockC.FORCE) || ((sord.getLockId() == db.getUserId()) && (unlockZ.equals(LockC.YES) || unlockZ.equals(LockC.NO))));
                if (log.isDebugEnabled()) {
                    log.debug("unlocked=" + unlocked);
                }
                if (unlocked == false) {
                    throw new LockException(db.getUserId(), sord.getLockId(), "objekte", "objlock", unlockZ, "objid=" + sord.getId());
                }
                // Here parentId names a folder that is not the object's own parent, so only this
                // secondary link is cut. The object and its children stay untouched, and server
                // events fire around the relation delete.
                if ((parentSord != null) && (sord.getParentId() != parentSord.getId())) {
                    retval = true;
                    ec.getServerEvents().onBeforeDeleteSord(ec.getServerEventContext(), parentSord, sord, unlockZ, delOpts);
                    SordDBHelper.fromValue(parentSord).deleteChildRelation(db, sord.getId(), false);
                    reportDeleteSord(db, parentSord.getId(), sord, unlockZ, delOpts.isDeleteFinally());
                    ec.getServerEvents().onAfterDeleteSord(ec.getServerEventContext(), parentSord, sord, unlockZ, delOpts, retval);
                } else {
                    if (delOpts.isDeleteFinally()) {
                        // Final deletion first waits until the lazy writer reports every queued
                        // item written, so rows are not removed physically while writes are still
                        // pending.
                        ec.si().lazyWriter.waitUntilAllItemsWritten();
                    }
                    HashSet<Integer> pathIds = new HashSet<Integer>();
                    // A fresh path set is used for each call. Starting at level 1 with minLevel 0
                    // means the level check in internalDeleteSord is never true on this path, so
                    // the top object itself is processed.
                    retval = internalDeleteSord(ec, pathIds, parentSord, sord, unlockZ, delOpts, 1, 0);
                }
            }
            ec.reportWriteAccess();
        }  
        catch(Throwable e)  {
            IXException.throwAs( ec, e );
        }
        finally {
            if (log.isDebugEnabled()) {
                log.debug(")deleteSord");
            }
        }
        return retval;
    }

    /**
     * Restores a logically deleted object and, unless singleObject is set, its subtree down to
     * 1000 levels. An id that resolves to no row is only logged, and the method returns false
     * without an exception.
     */
    public boolean restoreSord(ExecContext ec, String objId, RestoreOptions restoreOpts) throws IXException {
        if (restoreOpts == null) {
            restoreOpts = new RestoreOptions();
            restoreOpts.setSingleObject(false);
        }
        RestoreOptionsDBHelper restoreOptsH = RestoreOptionsDBHelper.fromValue(restoreOpts);
        if (log.isDebugEnabled()) {
            log.debug("deleteSord(");
            log.debug("ci=" + ec.ci.toString());
            log.debug("objId=" + objId);
            log.debug("singleObject=" + restoreOpts.isSingleObject());
            if (restoreOpts.getMinIDate() != null) {
                log.debug("oldestDate=" + restoreOpts.getMinIDate());
            }
        }
        // The minimum date is converted the same way as the delete path's maximum date, so
        // internalRestoreSord can compare it with each object's iDate.
        if (restoreOpts.getMinIDate() != null && restoreOpts.getMinIDate().length() > 0) {
            TimeStamp ts = new TimeStamp(restoreOpts.getMinIDate(), ec.getTimeZone());
            restoreOptsH.internalSetMinIDate(ts.toELODate());
        }		
        DB db = ec.getDB("ExecSord.deleteSord");
        boolean retval = false;
        try {
            if (ec.si().roy.isReadOnly()) {
                IXException _e = IXException.createReadonlyLicense(ec);
                _e.dump();
                throw _e;
            }
            objId = ec.si().getExecAll().execSord.getObjIdFromExpression(ec, objId, "objId");
            if (log.isDebugEnabled()) {
                log.debug("read sord, id=" + objId);
            }
            // The selector for restore is the delete base value with one more high bit, plus the
            // members required by access control.
            long selector = 0x100960beL;
            selector |= AccCtrl.getRequiredMembers();
            Sord sord = SordDBHelper.read(db, objId, selector);
            if (sord == null) {
                if (log.isDebugEnabled()) {
                    log.debug("sord not found");
                }
            } else {
                HashSet<Integer> pathIds = new HashSet<Integer>();
                // singleObject limits the walk to level 1, so children at level 2 return at once
                // from internalRestoreSord without being restored.
                int maxLevel = 1000;
                if (restoreOpts.isSingleObject()) {
                    maxLevel = 1;
                }
                retval = internalRestoreSord(ec, pathIds, sord, restoreOpts, 1, maxLevel);
            }
            ec.reportWriteAccess();
        }  
        catch(Throwable e)  {
            IXException.throwAs( ec, e );
        }
        finally {
            if (log.isDebugEnabled()) {
                log.debug(")deleteSord");
            }
        }
        return retval;
    }

    /**
     * Removes from the DM server all document and attachment versions recorded in the history for
     * this object. With deleteCertainDocumentVersionsOnly, only history rows with docstatus 1 are
     * selected. The current document and attachment ids on the sord are cleared as they are found,
     * so the later checks delete only ids that had no history row.
     */
    private void internalDeleteSordDocs(ExecContext ec, DMClient dm, DB db, Sord sord, boolean deleteResidueFree, boolean deleteCertainDocumentVersionsOnly ) throws IXException {
        if (log.isDebugEnabled()) {
            log.debug("internalDeleteSordDocs(");
        }
        DBResultSet rs = null;
        try {
            DocHistory dh = new DocHistory();
            DBWhere where = new DBWhere(db);
            // Attachment versions are stored under the object id with bit 0x40000000 set
            where.add("(objectid=?", sord.getId()).add(" or objectid=?)", sord.getId() | SordC.ATTACHMENT_FLAG_IN_DOCHISTORY);
            if( deleteCertainDocumentVersionsOnly ) {
                where.add( " and docstatus = 1" );
            }
            if (log.isDebugEnabled()) {
                log.debug("where=" + where.toString());
            }
            // rs.getObj() fills dh, because the helper passed to findP wraps that same DocHistory
            // instance.
            rs = db.findP(DocHistoryDBHelper.fromValue(dh), null, null, where, null, 515L);
            while (rs.next()) {
                rs.getObj();
                // Rows with a doc id of zero or below carry no DM document and are skipped.
                if (dh.getDocId() <= 0) {
                    continue;
                }
                if (dh.getDocId() == sord.getDoc()) {
                    sord.setDoc(0);
                }
                if (dh.getDocId() == sord.getAtt()) {
                    sord.setAtt(0);
                }
                if (log.isInfoEnabled()) {
                    log.info("delete doc, docid=" + dh.getDocId());
                }
                // The report text depends on whether the history row's object id carries the
                // attachment flag.
                internalDeleteDocVersion(ec, dm, db, dh.getObjId(), dh.getDocId(), deleteResidueFree, (((dh.getObjId() & SordC.ATTACHMENT_FLAG_IN_DOCHISTORY) != 0) ? "Attachment" : "Document"));
                if (dh.getSigId() > 0) {
                    // Signature documents are always deleted residue free, so they never produce a
                    // report entry of their own.
                    internalDeleteDocVersion(ec, dm, db, dh.getObjId(), dh.getSigId(), true, "");
                }
            }
            // The current document is deleted here only when no history row matched it and the
            // call is not limited to certain versions. The attachment has no such limit.
            if (sord.getDoc() > 0 && ! deleteCertainDocumentVersionsOnly ) {
                if (log.isInfoEnabled()) {
                    log.info("delete doc, docid=" + sord.getDoc());
                }
                internalDeleteDocVersion(ec, dm, db, sord.getId(), sord.getDoc(), deleteResidueFree, "Document");
            }
            if (sord.getAtt() > 0) {
                if (log.isInfoEnabled()) {
                    log.info("delete att, docid=" + sord.getAtt());
                }
                internalDeleteDocVersion(ec, dm, db, sord.getId(), sord.getAtt(), deleteResidueFree, "Attachment");
            }
        }
        catch( Throwable e ) {
            IXException.throwAs( ec, e );
        }
        finally {
            if (rs != null) {
                rs.close();
            }
        }
        if (log.isDebugEnabled()) {
            log.debug(")internalDeleteSordDocs");
        }
    }

    /**
     * Deletes one document from the DM server and, unless residue free, writes a report entry
     * under code 4. The attachment flag is stripped first so the report carries the real object
     * id. A DMException is only logged, so one failed document does not stop the loop in
     * internalDeleteSordDocs.
     */
    private void internalDeleteDocVersion(ExecContext ec, DMClient dm, DB db, int objId, int docId, boolean deleteResidueFree, String reportText) {
        try {
            dm.deleteDoc(ec.ci.getTicket(), docId);
            if (deleteResidueFree == false) {
                objId = objId & ~SordC.ATTACHMENT_FLAG_IN_DOCHISTORY;
                db.report.info(4, objId, docId, db.getUserId(), reportText);
            }
        }
        catch (DMException e) {
            log.error("delete document id=" + docId + "failed: " + e.toString());
        }
    }

    /**
     * Reads every child of parentId by joining the objekte and relation tables, with the same
     * member selector as the delete path. A null delOpts, as passed by the restore path, gives the
     * base selector. The parent id is an int, and the statement is built without prepared
     * parameters.
     */
    private ArrayList<SordDBHelper> internalCollectChildren(ExecContext ec, int parentId, DeleteOptions delOpts) throws IXException {
        DB db = ec.getDB("ec.si().getExecAll().execSordDelete.internalCollectChildren");
        ArrayList<SordDBHelper> retval = null;
        try {
            long selector = getMembersForDelete(delOpts);
            String from = "objekte,relation";
            DBWhere where = new DBWhere(db);
            where.add("parentid=?", parentId).add(" and objid=objectid");
            where.setUsePreparedStatement(false);
            retval = db.findArrayP(SordDBHelper.class, null, from, where, null, selector);
        }  
        catch(Throwable e)  {
            IXException.throwAs( ec, e );
        }
        return retval;
    }

    /**
     * Deletes obj and, for its main reference, its children depth first, returning false when obj
     * or any descendant could not be deleted. A false child result keeps obj from being deleted,
     * so a folder never loses its main entry while it still holds children that survived. Refusals
     * from access, lock or date checks return false and log a warning; cycles and a non-empty
     * folder with isFolderMustBeEmpty throw. pathIds holds the ids on the current path: an id met
     * again on that path is a cycle, while the same object reached through two separate branches
     * is allowed.
     */
    private boolean internalDeleteSord(ExecContext ec, HashSet<Integer> pathIds, Sord parent, Sord obj, LockZ unlockZ, DeleteOptions delOpts, int curLevel, int minLevel) throws IXException {
        if (log.isDebugEnabled()) {
            log.debug("internalDeleteSord(");
        }
        int objId = obj.getId();
        int parentId = (parent != null) ? parent.getId() : 0;
        Integer objidInt = Integer.valueOf(objId);
        // A main reference is the object under its own parent, or under no parent. Any other
        // parent is a secondary link, and only that link is deleted logically.
        boolean isMainReference = (parent == null || parent.getId() == obj.getParentId());
        StringBuilder sbuf = new StringBuilder();
        // Indentation of one space per level keeps the info log readable as a tree.
        for (int i = 0; i < curLevel; i++) {
            sbuf.append(" ");
        }
        String indent = sbuf.toString();
        if (pathIds.contains(objidInt)) {
            if (log.isDebugEnabled()) {
                log.debug("CYCLE DETECTED AT OBJID=" + objId);
            }
            IXException _e = IXException.createServerError(ec, 5001, null, "CYCLE DETECTED, objId=" + objId);
            _e.dump();
            throw _e;
        }
        pathIds.add(objidInt);
        boolean retval = true;
        try {
            if (log.isInfoEnabled()) {
                log.info(indent + "begin delete parentId=" + parentId + ", objid=" + objId + ", name=" + obj.getName() + ", guid=" + obj.getGuid() + ", lockId=" + obj.getLockId() + (isMainReference ? ", main-ref" : ", log-ref"));
            }
            ec.getServerEvents().onBeforeDeleteSord(ec.getServerEventContext(), parent, obj, unlockZ, delOpts);
            DB db = ec.getDB("ec.si().getExecAll().execSord.internalDeleteSord");
            if (delOpts.isDeleteFinally()) {
                if (log.isDebugEnabled()) {
                    log.debug("check user right to delete objects finally");
                }
                // The final-deletion right is checked here without throwing, so a refused object
                // only turns the result false and the walk continues.
                if (ec.getAcc(false).canDeleteFinally() == false) {
                    retval = false;
                    log.warn("Access denied - only administrators can delete objects finally.");
                }
                if (log.isDebugEnabled()) {
                    log.debug("can delete finally");
                }
            } else {
                if (log.isDebugEnabled()) {
                    log.debug("check access");
                }
                // For a logical delete, an AccessDeniedException is caught, so one forbidden
                // object does not abort the whole tree.
                try {
                    ec.getAcc(true).canDeleteObject(obj, parent);
                } catch (AccessDeniedException ex) {
                    log.warn("Cannot delete object, objid=" + obj.getId() + ". " + ex);
                    retval = false;
                }
                // The lock rule matches the one in deleteSord. It applies only to main references,
                // because a secondary link can be cut while someone else holds the lock.
                if (retval && isMainReference) {
                    retval = (obj.getLockId() == -1 || unlockZ.equals(LockC.FORCE) || ((obj.getLockId() == db.getUserId()) && (unlockZ.equals(LockC.YES) || unlockZ.equals(LockC.NO))));
                    if (retval == false) {
                        String userName = ec.getUsers().getUserName(obj.getLockId());
                        log.warn("Cannot delete object, objid=" + obj.getId() + ", object is locked by userId=" + obj.getLockId() + ", userName=" + userName);
                    }
                }
            }
            if (retval && isMainReference) {
                // Children are visited only through the main reference, with the lock mode
                // adjusted by ExecMisc.makeValidLockZ. A secondary link never deletes the linked
                // object's subtree.
                unlockZ = ExecMisc.makeValidLockZ(unlockZ, ec.getAcc(false), false);
                ArrayList<SordDBHelper> children = internalCollectChildren(ec, objId, delOpts);
                if (delOpts.isFolderMustBeEmpty()) {
                    checkAllChildsDeleted(ec, objId, children);
                }
                for (int i = 0; i < children.size(); i++) {
                    Sord childSord = children.get(i).getValue();
                    // In a logical delete, children that are already marked deleted are skipped. A
                    // final delete visits them because they are the ones it removes.
                    if ((! delOpts.isDeleteFinally()) && childSord.isDeleted()) {
                        if (log.isDebugEnabled()) {
                            log.debug("childSord=" + childSord.getId() + " already deleted");
                        }
                    } else {
                        if (internalDeleteSord(ec, pathIds, obj, childSord, unlockZ, delOpts, curLevel + 1, minLevel) == false) {
                            retval = false;
                        }
                    }
                }
            }
            // Objects whose iDate is newer than the limit are kept. With a limit of 100 and an
            // object iDate of 120, retval becomes false, and the parent of that object is kept
            // too.
            if (retval && delOpts.getMaxIDate() != null && delOpts.getMaxIDate().length() > 0) {
                int objIDate = SordDBHelper.fromValue(obj).internalGetIDate();
                int optsIDate = DeleteOptionsDBHelper.fromValue(delOpts).internalGetMaxIDate(); 
                if (log.isDebugEnabled()) {
                    log.debug("delOpts.getMaxIDate()=" + optsIDate + ", objIDate=" + objIDate);
                }
                if (objIDate > optsIDate) {
                    if (log.isDebugEnabled()) {
                        log.debug("objIDate>maxIDate ==> do not delete");
                    }
                    retval = false;
                }
            }
            if (retval) {
                if (delOpts.isDeleteFinally()) {
                    if (isMainReference) {
                        // Physical removal requires the object to be logically deleted already,
                        // unless only document versions are being removed. Secondary references
                        // are left alone in a final delete.
                        if (obj.isDeleted() || delOpts.isDeleteDocumentVersionsOnly() || delOpts.isDeleteCertainDocumentVersionsOnly() ) {
                            if (curLevel < minLevel) {
                                if (log.isInfoEnabled()) {
                                    log.info(indent + "current level=" + curLevel + " ==> operation level not reached yet");
                                }
                            } else {
                                long t1 = System.currentTimeMillis();
                                SordDBHelper sordH = SordDBHelper.fromValue(obj);
                                if (SordDBHelper.isDocumentType(obj.getType())) {
                                    if (log.isDebugEnabled()) {
                                        log.debug("delete documents from DM");
                                    }
                                    DMClient dm = ec.getDM();
                                    internalDeleteSordDocs(ec, dm, db, obj, delOpts.isDeleteResidueFree(), delOpts.isDeleteCertainDocumentVersionsOnly() );
                                }
                                if (log.isDebugEnabled()) {
                                    log.debug("delete document versions only=" + delOpts.isDeleteDocumentVersionsOnly());
                                }
                                // Removing all versions clears the whole history and the doc,
                                // attachment and history count members, then writes the object
                                // back without a lock. Removing certain versions keeps the object
                                // and sets the history count to the number of versions still
                                // undeleted. A full final delete removes the row, marks the sord
                                // deleted and reports, unless residue free.
                                if (delOpts.isDeleteDocumentVersionsOnly()) {
                                    sordH.deleteDocHistory(db);
                                    obj.setDoc(0);
                                    obj.setHistCount(0);
                                    obj.setAtt(0);
                                    sordH.write(db, LockC.NO, 1130496L);
                                } else if (delOpts.isDeleteCertainDocumentVersionsOnly()) {
                                    int affected = sordH.deleteDocHistoryCertainOnly(db);
                                    int notAffected = SordDBHelper.readNbOfUndeletedVersionsFrom(db, objId, false);
                                    if (log.isDebugEnabled()) {
                                        log.debug("affected=" + affected + ", notAffected=" + notAffected);
                                    }
                                    obj.setHistCount(notAffected);
                                    obj.setAtt(0);
                                    sordH.write(db, LockC.NO, 1130496L);
                                } else {
                                    sordH.deleteFinally(db, delOpts.isDeleteResidueFree());
                                    obj.setDeleted(true);
                                    ec.si().getExecAll().execSord.updateVtDocs(db, null, 0L, obj, null);
                                    if (delOpts.isDeleteResidueFree() == false) {
                                        reportDeleteSord(db, parentId, obj, unlockZ, delOpts.isDeleteFinally());
                                    }
                                }
                                long t2 = System.currentTimeMillis();
                                if (log.isInfoEnabled()) {
                                    log.info(indent + "deleted original finally, objId=" + objId + ", guid=" + obj.getGuid() + ", millis=" + (t2 - t1));
                                }
                            }
                        } else {
                            log.warn("Object must be deleted logically before it can be deleted physically.");
                            retval = false;
                        }
                    }
                } else {
                    if (curLevel < minLevel) {
                        if (log.isInfoEnabled()) {
                            log.info(indent + "current level=" + curLevel + " ==> operation level not reached");
                        }
                    } else {
                        if (isMainReference) {
                            if (log.isInfoEnabled()) {
                                log.info(indent + " delete objId=" + objId);
                            }
                            // The deleted flag is captured before delete(), so updateVtDocs runs
                            // only when the object really changes state.
                            boolean alreadyDeleted = obj.isDeleted();
                            SordDBHelper.fromValue(obj).delete(db, unlockZ);
                            if (alreadyDeleted == false) {
                                ec.si().getExecAll().execSord.updateVtDocs(db, null, 0L, obj, null);
                            }
                        } else {
                            if (log.isInfoEnabled()) {
                                log.info(indent + " delete reference to objId=" + objId);
                            }
                            // A secondary reference is only marked deleted in the relation,
                            // stamped with the current time.
                            SordDBHelper.deleteRelationLogically(db, parent.getId(), obj.getId(), TimeStamp.now().toString());
                        }
                        reportDeleteSord(db, parentId, obj, unlockZ, delOpts.isDeleteFinally());
                        // The after-event and the dispatched event fire only on the logical path.
                        // The final-deletion path raises only the before-event.
                        ec.getServerEvents().onAfterDeleteSord(ec.getServerEventContext(), parent, obj, unlockZ, delOpts, retval);
                        ec.si().getExecAll().execSord.dispatchSordEvent(ec, obj, 4);
                    }
                }
            }
            if (log.isInfoEnabled()) {
                log.info(indent + "end delete parentId=" + parentId + ", objid=" + objId + ", succ=" + retval);
            }
            // The id leaves the path set once this subtree is done, so sibling branches may reach
            // the same object again without a false cycle error.
            pathIds.remove(objidInt);
        }  
        catch(Throwable e)  {
            IXException.throwAs( ec, e );
        }
        finally {
            if (log.isDebugEnabled()) {
                log.debug(")internalDeleteSord");
            }
        }
        return retval;
    }

    /**
     * Throws a not-empty exception naming objId when any child is not marked deleted. The loop
     * stops at the first such child, and an empty list passes.
     */
    private void checkAllChildsDeleted(ExecContext ec, int objId, ArrayList<SordDBHelper> children) throws IXException {
        if (log.isDebugEnabled()) {
            log.debug("checkAllChildsDeleted( " + objId);
        }
        boolean allChildsDeleted = true;
        for (SordDBHelper sordH : children) {
            allChildsDeleted = sordH.getValue().isDeleted();
            if (allChildsDeleted == false) {
                if (log.isInfoEnabled()) {
                    log.info("found non-deleted child, objId=" + sordH.getValue().getId());
                }
                break;
            }
        }
        if (allChildsDeleted == false) {
            IXException _e = IXException.createNotEmpty(ec, Integer.toString(objId));
            _e.dump();
            throw _e;
        }
        if (log.isDebugEnabled()) {
            log.debug(")checkAllChildsDeleted");
        }
    }

    /**
     * Restores children first, then obj itself, and returns the result for obj only, since child
     * results are not combined into it. Levels beyond maxLevel return true at once. Cycle
     * detection works as in internalDeleteSord. An object the user may not restore stays deleted,
     * and none of its children are visited.
     */
    private boolean internalRestoreSord(ExecContext ec, HashSet<Integer> pathIds, Sord obj, RestoreOptions restOpts, int curLevel, int maxLevel) throws IXException {
        if (log.isDebugEnabled()) {
            log.debug("internalRestoreSord(");
        }
        if (curLevel > maxLevel) {
            if (log.isDebugEnabled()) {
                log.debug("maxLevel reached");
            }
            return true;
        }
        int objId = obj.getId();
        Integer objidInt = Integer.valueOf(objId);
        if (pathIds.contains(objidInt)) {
            if (log.isDebugEnabled()) {
                log.debug("CYCLE DETECTED AT OBJID=" + objId);
            }
            IXException _e = IXException.createServerError(ec, 5001, null, "CYCLE DETECTED");
            _e.dump();
            throw _e;
        }
        pathIds.add(objidInt);
        boolean retval = true;
        try {
            if (log.isInfoEnabled()) {
                log.info("restore objid=" + objId);
            }
            DB db = ec.getDB("ec.si().getExecAll().execSord.internalRestoreSord");
            if (log.isDebugEnabled()) {
                log.debug("check access");
            }
            // canRestoreObject is asked without throwing, so a refusal only makes this branch
            // return false.
            if (ec.getAcc(false).canRestoreObject(obj) == false) {
                if (log.isDebugEnabled()) {
                    log.info("access denied - the current user can not restore the object.");
                }
                retval = false;
            } else {
                ArrayList<SordDBHelper> children = internalCollectChildren(ec, objId, null);
                for (int i = 0; i < children.size(); i++) {
                    Sord childSord = children.get(i).getSord();
                    internalRestoreSord(ec, pathIds, childSord, restOpts, curLevel + 1, maxLevel);
                }
                // Objects not marked deleted are left as they are, but their children have already
                // been walked above.
                if (obj.isDeleted() == false) {
                    if (log.isInfoEnabled()) {
                        log.info("obj not deleted ==> nothing to do");
                    }
                } else {
                    boolean optionsOK = true;
                    // Objects older than the minimum date stay deleted. With a minimum of 100 and
                    // an object iDate of 90, no restore happens and retval stays true.
                    if (retval && restOpts.getMinIDate() != null && restOpts.getMinIDate().length() > 0) {
                        int objIDate = SordDBHelper.fromValue(obj).internalGetIDate();
                        int optsIDate = RestoreOptionsDBHelper.fromValue(restOpts).internalGetMinIDate(); 
                        if (log.isInfoEnabled()) {
                            log.info("objIDate=" + objIDate + ", restOpts.getMinIDate()=" + optsIDate);
                        }
                        if (objIDate < optsIDate) {
                            if (log.isInfoEnabled()) {
                                log.info("objIDate<restOpts.getMinIDate()");
                            }
                            optionsOK = false;
                        }
                    }
                    if (optionsOK) {
                        if (curLevel > maxLevel) {
                            if (log.isInfoEnabled()) {
                                log.info("current level=" + curLevel + " ==> operation level exceeded");
                            }
                        } else {
                            if (log.isInfoEnabled()) {
                                log.info("restore original logically, objId=" + objId + ", guid=" + obj.getGuid());
                            }
                            // Only a successful restore updates the documents and writes the
                            // "[UNDELETED]" report entry.
                            retval = SordDBHelper.fromValue(obj).restore(db);
                            if (retval) {
                                ec.si().getExecAll().execSord.updateVtDocs(db, null, 0L, obj, null);
                                reportRestoreSord(db, obj);
                            }
                        }
                    }
                }
            }
            pathIds.remove(objidInt);
        }  
        catch(Throwable e)  {
            IXException.throwAs( ec, e );
        }
        finally {
            if (log.isDebugEnabled()) {
                log.debug(")internalRestoreSord");
            }
        }
        return retval;
    }

}
