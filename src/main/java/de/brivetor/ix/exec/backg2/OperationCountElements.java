/*
 * Tallies the elements visited by a background count job into the CountResult held by the job's
 * process info, which persists across calls and accumulates over the whole walk. Each structure
 * element adds one to the structure count. Each document is checked out without a lock so its
 * document versions and attachments can be read; their counts and byte sizes are added to the
 * result, split between work versions and other versions. A failing checkout is logged and
 * rethrown, so it ends the count.
 */
package de.brivetor.ix.exec.backg2;

import de.brivetor.ix.acc.AccCtrl;
import de.brivetor.ix.client.CountResult;
import de.brivetor.ix.client.DocVersion;
import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.EditInfoZ;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.IXException;

import org.apache.log4j.Logger;

/**
 * Helper class for the background job element counter.
 */
public class OperationCountElements extends OperationHelper
{
   /**
    * Own log4j logger; it hides the commons-logging field of OperationHelper, so logging here goes
    * through log4j.
    */
   private Logger log = Logger.getLogger(OperationCountElements.class);
   
   /**
    * Costructor for Operation.
    * @param execContext used ExecContext.
    */
   public OperationCountElements(ExecContext execContext)
   {
      super(execContext);
   }

   /**
    * Adds one element to the running totals and returns true for every element that gets through
    * without an exception; parent is not used.
    */
   public boolean praefixOperation(Sord parent, Sord obj) throws IXException
   {
      if (log.isDebugEnabled())
        log.debug("praefixOperation(" + obj);
      try {
         // The same CountResult object is updated on every call, so each counter is read,
         // increased and written back rather than replaced.
         CountResult countRes = getProcessInfo().getProcCountElem().getCountResult();
         // types below 254 are structure elements, the others documents
         if (obj.getType() < SordC.LBT_DOCUMENT)
            countRes.setStructCount(countRes.getStructCount() + 1);   
         
         // Both tests use the same bound, so an element takes exactly one of the two branches:
         // structure count or document path.
         if (obj.getType() >= SordC.LBT_DOCUMENT)
         {
            EditInfo editInfo = null;
            // The checkout below only serves to read version lists; its request uses a fixed
            // member mask and a SordZ built from 0L.
            EditInfoZ editInfoZ = new EditInfoZ();
            
            editInfoZ.setBset(448L);
            editInfoZ.setSordZ(new SordZ(0L));
            
            try
            {
               // Reads the document by its GUID with version string "-1" and LockC.NO, so no lock
               // is left on the document by counting.
               editInfo = getExecContext().si().getExecAll().execCheckoutDoc.checkoutDoc(getExecContext(),
                                                                               obj.getGuid(),
                                                                               "-1",
                                                                               editInfoZ,
                                                                               LockC.NO);
            }
            catch (IXException exc)
            {
               // The exception is rethrown after logging, and the document counter below is never
               // reached for that document.
               log.info(exc);
               throw exc;
            }
            // Counted only after a successful checkout; a document whose EditInfo has no document
            // still raises this count but nothing else.
            countRes.setDocumCount(countRes.getDocumCount() + 1);
            if (editInfo.getDocument() != null)
            {
               if (editInfo.getDocument().getAtts()!= null)
               {
                  // get count of all attachments (regardless if version is work version or not)
                  int currDocAttachCount = editInfo.getDocument().getAtts().length;
                  // The attachment count takes every entry, work version or not. Example: entries
                  // of 100 (work), 40 and 60 bytes add 3 to the count, 100 to the attachment
                  // bytes, 2 to the other-versions count and 100 to the other-version bytes.
                  countRes.setDocAttachCount(countRes.getDocAttachmentCount() + currDocAttachCount);
                  DocVersion[] attachments = editInfo.getDocument().getAtts();
                  for (int i = 0; i < attachments.length; i++)
                  {
                     long currAttachBytesCount = attachments[i].getSize();
                     if (attachments[i].isWorkVersion())
                     {
                        // the sord's WorkAtt
                        countRes.setAttachBytesCount(countRes.getAttachBytesCount() + currAttachBytesCount);
                     }
                     else
                     {
                        // other (not WorkVersion) Atts
                        countRes.setOtherAttachVersionsCount(countRes.getOtherAttachVersionsCount() + 1);
                        countRes.setOtherAttVersBytesCount(countRes.getOtherAttBytesCount() + currAttachBytesCount);
                     }
                  }                  
               }
               // Document versions follow the same split as attachments, except that no separate
               // count of non-work versions is kept; only their bytes are summed.
               if (editInfo.getDocument().getDocs() != null)
               {
                  // get count of all document versions (regardless if version is work version or not)
                  int currDocVersionsCount = editInfo.getDocument().getDocs().length;
                  countRes.setDocVersionsCount(countRes.getDocVersionsCount() + currDocVersionsCount);
                  DocVersion[] docVersions = editInfo.getDocument().getDocs();
                  for (int i = 0; i < docVersions.length; i++)
                  {
                     long currDocBytesCount = docVersions[i].getSize();
                     if (docVersions[i].isWorkVersion())
                     {
                        // the sord's WorkDoc
                        countRes.setDocBytesCount(countRes.getDocBytesCount() + currDocBytesCount);
                     }
                     else
                     {
                        // other (not WorkVersion Docs)
                        countRes.setOtherDocVersBytesCount(countRes.getOtherDocVersBytesCount() + currDocBytesCount);
                     }
                  }                  
               }
            }
         }
      }
      finally
      {
         if (log.isDebugEnabled())
            log.debug(")praefixOperation");
      }      
      // Reached after both branches, so structure elements and documents alike return true.
      return true;
   }
   
   // sord members needed by this operation, plus those of the access check
   public long getRequiredMembers()
   {
      return 0x80027L | AccCtrl.getRequiredMembers();
   }

   @Override
   public String toString()
   {
      return "countElements";
   }
}
