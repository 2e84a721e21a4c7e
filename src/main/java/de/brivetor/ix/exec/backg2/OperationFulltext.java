/*
 * Sets or clears the fulltext flag of documents according to the job's fulltext setting. For each
 * element the caller must have write access; structure elements and ids up to 1 are passed over
 * with true. When the stored flag differs from the requested one, or the job forces the operation,
 * the flag is changed, the version data is updated through updateVtDocs, and the sord is written
 * under a validated lock and reported as updated. Any failure is wrapped into an IXException,
 * dumped and rethrown.
 */
package de.brivetor.ix.exec.backg2;

import de.brivetor.ix.acc.AccCtrl;
import de.brivetor.ix.client.ProcessInfo;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.ExecMisc;
import de.brivetor.ix.exec.IXException;

/**
 * Helper class for the background job for fulltext set.
 */
public class OperationFulltext extends OperationHelper
{
   /**
    * Costructor for Operation.
    * @param execContext used ExecContext.
    */
   public OperationFulltext(ExecContext execContext)
   {
      super(execContext);
   }

   /**
    * Returns true for elements it may write, false when write access is denied; in that case
    * nothing is changed.
    */
   public boolean praefixOperation(Sord parent, Sord obj) throws IXException
   {
      if (log.isDebugEnabled())
         log.debug("procFulltext(");

      boolean retval = false;
      // Stays 0 unless the flag is changed; that is what decides below whether a database write
      // happens at all.
      long writeSelector = 0;
      ProcessInfo processInfo = getProcessInfo();
      DB db = getNavigationDataCache().getDb();
      try
      {
         // The bit 0x10 checked here is the same value set in writeSelector when the flag is
         // changed.
         if(getExecContext().getAcc(true).canWriteSord(obj, 16L))
         {
            // only documents are affected
            if (obj.getType() < SordC.LBT_DOCUMENT || obj.getId() <= 1)
               return true;

            // Copy taken before the flag is changed, so updateVtDocs sees both the old and the new
            // state.
            Sord prevSord = new Sord(obj);

            boolean oldAddToFulltext = obj.getDetails().isFulltext();
            boolean newAddToFulltext = getProcessInfo().getProcFulltext().getAddToFulltext();
            if (log.isDebugEnabled()) log.debug("objid=" + obj.getId() + ", addToFulltext=" + newAddToFulltext);

            boolean forceOperation = getProcessInfo().getForceOperation();

            // With forceOperation the write happens even when the flag already has the requested
            // value.
            if (oldAddToFulltext != newAddToFulltext || forceOperation)
            {
               obj.getDetails().setFulltext(newAddToFulltext);
               writeSelector |= 0x10L;

               getExecContext().si().getExecAll().execSord.updateVtDocs(getNavigationDataCache().getDb(), obj, obj.getChangedMembers(), prevSord, null);
            }
            retval = true;
         }
         // Covers both an unchanged flag (retval true) and a denied access check (retval false).
         if (writeSelector == 0)
         {
            if (log.isDebugEnabled()) log.debug("nothing updated");
            return retval;
         }

         // Extra write bit ORed onto the fulltext bit, and the lock in the process info is made
         // valid before writing, so every written sord shares that lock.
         writeSelector |= 0x40000L;
         processInfo.setLockZ(ExecMisc.makeValidLockZ(processInfo.getLockZ(), getExecContext().getAcc(false), false));
         obj.setLockId(-1);

         // A false return from write is turned into a RuntimeException, which the catch below
         // converts into an IXException.
         if (!SordDBHelper.fromValue(obj).write(db, processInfo.getLockZ(), writeSelector))
            throw new RuntimeException("write sord " + obj + " failed");
         reportUpdate(obj, 542); 
      }
      catch (Throwable e)
      {
         // Catches Throwable, so runtime errors as well as IXExceptions leave this method only as
         // a dumped IXException.
         IXException ex = IXException.createFromThrowable(getExecContext(), e);
         ex.dump();
         throw ex;
      }
      finally
      {
         if (log.isDebugEnabled())
            log.debug(")procFulltext");
      }
      return retval;
   }

   // sord members needed by this operation, plus those of the access check
   public long getRequiredMembers()
   {
      return 0x80027L | AccCtrl.getRequiredMembers();
   }

   @Override
   public String toString()
   {
      return "fulltext";
   }
}
