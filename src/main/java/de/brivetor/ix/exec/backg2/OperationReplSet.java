/*
 * Changes the replication sets of each visited sord according to the job's settings. On first use
 * the four id lists are turned into bit sets once: a non-empty set list replaces the sord's sets;
 * otherwise sub, add and and are applied in that order; when all lists are empty every sord gets
 * an empty set. If the result equals the current sets and the job is not forced, nothing is
 * written. Otherwise the user needs replication edit rights, the new sets are checked against the
 * parent and ORed into the parent's in-memory sets, and the sord is written, reported twice and
 * logged for replication.
 */
package de.brivetor.ix.exec.backg2;

import de.brivetor.ix.client.IdName;
import de.brivetor.ix.client.ProcessReplSet;
import de.brivetor.ix.client.ReplSet;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.ReplSetDBHelper;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.ExecMisc;
import de.brivetor.ix.exec.IXException;

/**
 * Helper class for the background job for replication set set.
 */
public class OperationReplSet extends OperationHelper
{
   /**
    * Set on the first computation so the id lists of the process info are read only once per
    * operation object.
    */
   private boolean doneCalc;
   
   /**
    * True only when the set, sub, add and and lists are all empty; it wins over every other field.
    */
   private boolean deleteSetting;
   /**
    * After the first computation either setRS is non-null (replace mode, the other three null) or
    * setRS is null and these three hold the lists, empty ones included.
    */
   private ReplSetDBHelper subRS;
   private ReplSetDBHelper addRS;
   private ReplSetDBHelper andRS;
   private ReplSetDBHelper setRS;

   /**
    * Costructor for Operation.
    * @param execContext used ExecContext.
    */
   public OperationReplSet(ExecContext execContext)
   {
      super(execContext);
   }

   /**
    * Returns true for every element it finishes; denial or inconsistency leaves through an
    * IXException instead.
    */
   public boolean praefixOperation(Sord parent, Sord sord) throws IXException
   {
      if (log.isDebugEnabled())
         log.debug("praefixOperation(");

      boolean retval = true;
      
      // A sord without replication sets is treated as having an empty one.
      ReplSet rsObj = sord.getReplSet();
      if (rsObj == null)
         rsObj = new ReplSet();
      ReplSetDBHelper rsObjH = ReplSetDBHelper.fromValue(rsObj);
      // The target sets are computed before the comparison so an element that already matches is
      // skipped without any rights check.
      ReplSetDBHelper rsNewH = internalSetReplSets(rsObjH);
      
      boolean update_ok = false;
      long writeSelector = 0;
      DB db = getNavigationDataCache().getDb();
      try
      {
         long flag_select = 0;

         boolean forceOperation = getProcessInfo().getForceOperation();

         if (rsObjH != null && rsObjH.equals(rsNewH) && !forceOperation)
         {
            if (log.isDebugEnabled())
               log.debug("no effective rs changes");
         }
         else
         {
            // accano pruefen
            if(!getExecContext().getAcc(false).canEditRepl())
            {
               // Raised inside the try, so it reaches the caller as an IXException.
               RuntimeException e = new RuntimeException("user (" + getExecContext().getUserId() + ") must not change replication sets");
               throw e;
            }
            
            // Elements at the top (parent id 0) skip the parent check.
            if (sord.getParentId() == 0)
               update_ok = true;
            else 
            {
               if (parent == null)
               {
                  RuntimeException e = new RuntimeException("invalid parent: set parentId of obj (" + sord.getId() + ") to 0 (chaos)");
                  throw e;
               }
               // diese Überprüfung ist nur für das Ziel Parent notwendig
               Sord newSord = new Sord(sord);
               // A copy carrying the new sets is checked against the unchanged sord and the parent
               // before anything is stored.
               newSord.setReplSet(rsNewH.getValue());

               // invoke helper
               getExecContext().si().getExecAll().execSord.checkReplConsistency(getExecContext(), getNavigationDataCache().getDb(), newSord, sord, parent, 2199023255568L);

               // Only the in-memory parent object is widened here by a union with the new sets;
               // this method does not write the parent.
               ReplSetDBHelper parentReplSetH = ReplSetDBHelper.fromValue(parent.getReplSet());
               parentReplSetH.add(rsNewH);
               parent.setReplSet(parentReplSetH.toValue());
               update_ok = true;
            }
         }
               
         if (update_ok)
         {
            sord.setReplSet(rsNewH.getValue());
            // flag_select is 0, so the written selector is the replication-set bit alone plus the
            // bit added below.
            writeSelector |= 0x20000000000L | flag_select;
         }
         
         // Reached when the sets are unchanged and not forced.
         if (writeSelector == 0)
         {
            if (log.isDebugEnabled())
               log.debug("nothing updated");
            return retval;
         }

         writeSelector |= 0x40000L;
         // The lock in the shared process info is made valid, and the sord's own lock id is
         // cleared before the write.
         processInfo.setLockZ(ExecMisc.makeValidLockZ(processInfo.getLockZ(), getExecContext().getAcc(false), false));
         sord.setLockId(-1);

         if (!SordDBHelper.fromValue(sord).write(db, processInfo.getLockZ(), writeSelector))
            throw new RuntimeException("write sord " + sord + " failed");

         // Two separate actions are reported for the same sord after a successful write, then a
         // replication log entry is made with the sord's time stamp.
         reportUpdate(sord, 542);
         reportUpdate(sord, 546);
            db.repl.info(sord.getTStamp(), 524288, sord.getId());
      }
      catch (Throwable e)
      {
         IXException ex = IXException.createFromThrowable(getExecContext(), e);
         ex.dump();
         throw ex;
      }
      finally
      {
         if (log.isDebugEnabled())
            log.debug(")praefixOperation");
      }
      return retval;
   }

   // sord members needed by this operation
   public long getRequiredMembers()
   {
      // A fixed mask; unlike the other operations it does not add AccCtrl.getRequiredMembers().
      return 2199023779895L;
   }

   /**
    * A null list yields an empty set rather than null; each id in the list is switched on in the
    * bit set.
    */
   private ReplSetDBHelper getReplSetFromIds(IdName[] ids)
   {
      ReplSetDBHelper retvalH = new ReplSetDBHelper();
      if (ids == null)
         return retvalH;
      
      for (int i = 0; i < ids.length; i++)
      {
         retvalH.setMember(ids[i].getId(), true);
      }
      return retvalH;
   }
   
   /**
    * Also called from internalSetReplSets; the doneCalc check makes repeated calls harmless.
    */
   private void internalGetReplSets()
   {
      ProcessReplSet value = getProcessInfo().getProcReplSet();
      if (!doneCalc)
      {
         doneCalc = true;
         setRS = getReplSetFromIds(value.getSetReplSets());
         if (setRS.isEmpty())
         {
            subRS = getReplSetFromIds(value.getSubReplSets());
            addRS = getReplSetFromIds(value.getAddReplSets());
            andRS = getReplSetFromIds(value.getAndReplSets());
            
            if (subRS.isEmpty() && addRS.isEmpty() && andRS.isEmpty())
               deleteSetting = true;
            else
               setRS = null;
         }
         else
         {
            andRS = null;
            addRS = null;
            subRS = null;
         }
      }
   }
   
   /**
    * Example: sets {1,2,3} with sub {2}, add {5} and and {1,5} become {1,3}, then {1,3,5}, then
    * {1,5}.
    */
   private ReplSetDBHelper internalSetReplSets(ReplSetDBHelper objRS)
   {
      ProcessReplSet value = getProcessInfo().getProcReplSet();
      if (!doneCalc)
         internalGetReplSets();

      if (deleteSetting)
      {
         ReplSetDBHelper emptyRS = new ReplSetDBHelper();
         emptyRS.clear();
         return emptyRS;
      }
      if (setRS != null)
         return setRS;

      // Without current sets sub is skipped, since removing from an empty set changes nothing; add
      // is applied before and.
      if (objRS == null)
      {
         // keine change sets, aber add_ oder and_was gesetzt
         objRS = new ReplSetDBHelper();
         objRS.clear();
         if (addRS != null)
            objRS = objRS.add(addRS);
         if (andRS != null)
            objRS = objRS.and(andRS);
      }
      else
      {
         // sub, add und and anwenden
         if ((value.getSubReplSets() != null) && (subRS != null))
            objRS = objRS.sub(subRS);
         // Each step also needs the matching list in the process info to be non-null; an empty
         // helper from a null list would not change the result anyway.
         if ((value.getAddReplSets() != null) && (addRS != null))
            objRS = objRS.add(addRS);
         if ((value.getAndReplSets() != null) && (andRS != null))
            objRS = objRS.and(andRS);
      }
      return objRS;
   }

   @Override
   public String toString()
   {
      return "replSet";
   }
}
