/*
 * Moves a document's object record and its stored versions to another storage path. Under a
 * replication lock, it first reads any record members it still needs, then sets the new path and a
 * lock for the current user and writes them. After that it checks access and asks the DM to move
 * the head document before the other versions. At the end the record is unlocked. On any error
 * other than a LockException, the old path is restored and the lock cleared before the error is
 * rethrown. In every case the replication lock goes back to its earlier state.
 */
package de.brivetor.ix.exec.docs;

import de.brivetor.dm.client.DMClient;
import de.brivetor.dm.data.DMException;
import de.brivetor.ix.acc.AccCtrl;
import de.brivetor.ix.client.DocHistory;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.DocHistoryDBHelper;
import de.brivetor.ix.data.LockException;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.IXException;

import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ExecMoveDoc
{
  private static Log log = LogFactory.getLog(ExecMoveDoc.class);

  public void moveDocumentToStoragePathUnchecked(ExecContext ec, DB db, Sord sord, int pathId, LockZ lockZ ) throws IXException
  {
    if(log.isDebugEnabled()) log.debug("moveDocumentToStoragePathUnchecked(sord.id="+sord.getId()+", pathId="+pathId);
    
    // Stays 0 until the current path has been read, and the catch block restores a path only when
    // it is above 0. A failure before that point therefore leaves the path as it was.
    int rollbackPathId = 0;

    // The returned value is handed back to lock() in the finally block, so a caller that already
    // held the replication lock keeps it.
    boolean isReplLocked = db.repl.lock(true);
    try
    {
      long requiredMembers = AccCtrl.getRequiredMembers() | 0x800L; 
      // Members the caller has already changed are masked out, so the read loads only missing
      // members and does not overwrite pending changes.
      long membersToRead = requiredMembers & ~sord.getChangedMembers();
      
      if (membersToRead != 0)
        SordDBHelper.fromValue(sord).read(db, membersToRead);

      
      rollbackPathId = sord.getPath();
      
      sord.setPath(pathId);
      
      // The record is locked to the current user in the same write that stores the new path.
      sord.setLockId(db.getUserId());

      SordDBHelper.fromValue(sord).write(db, lockZ, 264192L);

      if(log.isDebugEnabled()) log.debug("check access");
      // The access check runs after the write. A denial therefore lands in the Throwable catch,
      // which writes back the old path and clears the lock.
      ec.getAcc(true).canMoveDocumentToStoragePath(sord, pathId);
      if(log.isDebugEnabled()) log.debug("check access OK");

      // get documents and move in DM
      if(log.isDebugEnabled()) log.debug("read doc versions");
      // Versions match either the object id or the id with bit 0x40000000 set. For example, id 5
      // also matches 1073741829.
      DBWhere where = new DBWhere(db);
      int docId = sord.getId();
      where.add("objectid=?", docId);
      where.add(" or objectid=?", docId | 0x40000000);
      ArrayList<DocHistoryDBHelper> arr = db.findArrayP(DocHistoryDBHelper.class, null, null, where, null, 2L);
      if(log.isDebugEnabled()) log.debug("read doc versions OK, #="+arr.size());
      
      //move head document first
      if(log.isDebugEnabled()) log.debug("move doc versions");
      DMClient dm = ec.getDM();
      // Only the version whose doc id equals the record's current doc is moved here. A DMException
      // for it reaches the outer catch and triggers the rollback.
      for (DocHistoryDBHelper dhH : arr)
      {
        DocHistory dh = dhH.getValue();
        if(dh.getDocId() != sord.getDoc())
          continue;

        if(log.isDebugEnabled()) log.debug("move doc, docid="+dh.getDocId());
        dm.move(ec.ci.getTicket(), dh.getDocId(), pathId);
        break;
      }
      if(log.isDebugEnabled()) log.debug("move doc versions OK");
      
      //move version documents
      if(log.isDebugEnabled()) log.debug("move doc versions");
      // A failed move of one version is logged and the loop goes on, because versions moved
      // earlier stay where they are.
      for (DocHistoryDBHelper dhH : arr)
      {
        DocHistory dh = dhH.getValue();
        if(dh.getDocId() == sord.getDoc())
          continue;

        try
          {
          if(log.isDebugEnabled()) log.debug("move doc, docid="+dh.getDocId());
          dm.move(ec.ci.getTicket(), dh.getDocId(), pathId);
          }
        catch(DMException e)
          {
          /*
          * cannot rollback move of versions as the move moved previously moved versions already
          * into the correct DM path
          */
          log.warn("move document failed for objId="+sord.getId()+", docid="+dh.getDocId()+", error="+e+", cannot rollback previsiously moved versions");
          }
      }
      if(log.isDebugEnabled()) log.debug("move doc versions OK");

      // unlock
      if(log.isDebugEnabled()) log.debug("unlock sord ...");
      SordDBHelper.fromValue(sord).lock(db, false, lockZ);
      if(log.isDebugEnabled()) log.debug("unlock sord OK");

      if(log.isInfoEnabled()) log.info("moved document objId="+sord.getId()+" from path="+rollbackPathId+", to path="+sord.getPath());
    }
  catch (LockException e)
    {
      log.info("failed to move document, objId="+sord.getId()+", error="+e);
      // A LockException is rethrown without writing back the path or clearing the lock.
      IXException.throwAs(ec, e);
    }
  catch (Throwable e)
    {
    try
      {
      /* try rollback and unlock */
      log.info("failed to move document, unlock and rollback to previsious pathId="+rollbackPathId);
      if(rollbackPathId > 0)
        sord.setPath(rollbackPathId);
      // -1 clears the lock. The write uses the same mask as the forward write, so path and lock
      // are stored together.
      sord.setLockId(-1);
      SordDBHelper.fromValue(sord).write(db, lockZ, 264192L);
      }
    catch(Throwable ignored) { log.debug("ignored="+ignored); }
    IXException.throwAs(ec, e);
    }
    finally
    {
      db.repl.lock(isReplLocked);
    }

    if(log.isDebugEnabled()) log.debug(")moveDocumentToStoragePathUnchecked");
  }
}
