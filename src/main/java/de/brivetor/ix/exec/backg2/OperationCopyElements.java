package de.brivetor.ix.exec.backg2;

import de.brivetor.ix.acc.AccCtrl;
import de.brivetor.ix.acc.AccessDeniedException;
import de.brivetor.ix.client.ClientInfo;
import de.brivetor.ix.client.CopyOptions;
import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.ExecCopyPaste;
import de.brivetor.ix.exec.IXException;
import de.brivetor.ix.exec.ServerObjectHolder;
import de.brivetor.ix.exec.ServerObjectHolderImpl;

import java.sql.SQLException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Helper class for the background job element copier.
 */
public class OperationCopyElements extends OperationHelper
{
   /** the logger */
   Logger log = Logger.getLogger(OperationCopyElements.class);

   /**
    * Counts elements actually copied; with copyOnlyBaseElement set, a value above zero stops any
    * further copying.
    */
   private int copyCounter = 0;
   /**
    * Maps original sord id to the id of its copy, so children of an already copied parent land
    * under that parent's copy.
    */
   public HashMap<Integer, Integer> mapTrafoId = new HashMap<Integer, Integer>();
   /**
    * Records references found during the walk, each as traversed parent id and referenced id;
    * afterStop turns them into references between the copies.
    */
   public ArrayList<Map.Entry<Integer, Integer>> mapRefs = new ArrayList<Map.Entry<Integer, Integer>>();
   private ExecContext ecAdmin = null;
   
   /**
    * Costructor for Operation.
    * @param execContext used ExecContext.
    */
   public OperationCopyElements(ExecContext execContext) throws IXException
   {
      super(execContext);
      ServerObjectHolder sh;
      sh = ServerObjectHolderImpl.getInstance();
      // A second context with its own session and the job user's name and id, used for copies the
      // job user's own context is refused and for creating references.
      ecAdmin = ExecContext.getInstanceForIXSession(sh, null, new ClientInfo());
      ecAdmin.getUser().setName(execContext.getUserName());
      ecAdmin.getUser().setId(execContext.getUserId());      
   }

   /**
    * Copies one element below the copy of its parent; returns true when traversal should go on
    * into it, or when it was taken as a reference.
    */
   public boolean praefixOperation(Sord parent, Sord sord) throws IXException
   {
      if (log.isDebugEnabled())
         log.debug("praefixOperation(");
      try
      {
         int parentIdCopy;
         boolean ret = false;
         NavigationDataCache navigationDataCache = getNavigationDataCache();
         Sord parentOriginal = parent;

         int parentIdOriginal = parentOriginal.getId(); //alte Quell-Parent-Id

         CopyOptions copyOptions = getProcessInfo().getProcCopyElements().getCopyOptions();
         //new Parent: Falls Parent-Sord bereits im MapTransfo gespeichert, hole ParentId daraus, ansonsten hole aus params
         if (mapTrafoId.containsKey(parentIdOriginal))
         {
            // Parent-Sord schon verarbeitet, hole Id der Ziel-Parent-Sord
            parentIdCopy = mapTrafoId.get(parentIdOriginal).intValue();
         }
         else
         {
            // Parent-Sord wird evtl. gerade jetzt das erste mal verarbeitet:
            parentIdCopy = copyOptions.getNewParentId();
            // Only an element whose parent has no copy yet gets the target name, which in practice
            // is the base element the job starts with.
            sord.setName(copyOptions.getTargetName()); // Umbenennung
         }
         // praefix -> Aufruf vor Unterelementen:
         // es wird eine Reference vermerkt, wenn die ParentId des Elements nicht gleich der Id des durchlaufenen Parents ist

         // abbruch nach dem Kopieren des Elements "baseElement", wenn "copyOnlyBaseElement == true"
         if (copyOptions.getCopyOnlyBaseElement() && copyCounter > 0)
            return false;

         // A sord whose own parent differs from the parent it was reached through is a reference,
         // so it is recorded instead of copied.
         if (parentOriginal.getId()!=sord.getParentId())
         {
            // 1. Reference kopieren
            mapRefs.add(new AbstractMap.SimpleEntry<Integer, Integer>(parentOriginal.getId(), sord.getId()));
            ret = true;
         }
         else
         {
            EditInfo editInfo = null;

            Sord newParentSord = new Sord();
            newParentSord.setId(parentIdCopy);

            try
            {
               // The access check runs against a stub that carries only the target parent id.
               if (getExecContext().getAcc(true).canCreateSord(newParentSord, sord.getType(), 0))
               {
                  editInfo = ExecCopyPaste.copyArchiveElement(getExecContext(), navigationDataCache.getRootSordEntry().getSord(), parentOriginal, sord, parentIdCopy, copyOptions, mapTrafoId);
               }
            }
            catch (AccessDeniedException e)
            {
               // The admin fallback applies only below the user's chosen target parent and only
               // for a missing LUR denial; any other denial is rethrown.
               if (parentIdCopy != getProcessInfo().getProcCopyElements().getCopyOptions().getNewParentId() && e.getDenialCause() == AccessDeniedException.DenialCause.MISSING_LUR)
               {
                  //Versuche noAccess-Eintrag als Admin durchzuführen
                  editInfo = ExecCopyPaste.copyArchiveElement(ecAdmin, navigationDataCache.getRootSordEntry().getSord(), parentOriginal, sord, parentIdCopy, copyOptions, mapTrafoId);
               }
               else
                  IXException.throwAs(getExecContext(), e);
            }
            if (editInfo != null)
               copyCounter ++;
            
            // A document counts as handled even without a copy when structures and documents are
            // not both to be copied, so the walk is not cut short.
            ret = (editInfo != null || (ExecCopyPaste.isDocument(sord) && !copyOptions.getCopyStructuresAndDocuments()));
         }
         return ret;
      }
      catch (SQLException e)
      {
         IXException.throwAs(getExecContext(), e);
         // Only reached if throwAs returns, which the compiler cannot rule out.
         return false;
      }
      finally
      {
         if (log.isDebugEnabled())
            log.debug(")praefixOperation");
      }
   }

   /* (non-Javadoc)
    * @see de.brivetor.ix.exec.backg2.OperationHelper#afterStop()
    */
   @Override
   public void afterStop() throws IXException
   {
      // References can only be made once every copy id is known, so this waits until the walk has
      // ended; the admin context is released afterwards.
      ExecCopyPaste.createReferences(ecAdmin, getProcessInfo().getProcCopyElements(), mapTrafoId, mapRefs);
      ecAdmin.done();
   }
   
   // sord members needed by this operation, plus those of the access check
   public long getRequiredMembers()
   {
      // The fixed mask is the member set this operation reads, combined with the members the
      // access check needs.
      return 0x80027L | AccCtrl.getRequiredMembers();
   }

   @Override
   public String toString()
   {
      return "copyElements";
   }
}
