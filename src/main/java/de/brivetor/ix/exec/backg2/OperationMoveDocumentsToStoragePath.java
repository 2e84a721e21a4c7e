package de.brivetor.ix.exec.backg2;

import de.brivetor.ix.acc.AccCtrl;
import de.brivetor.ix.client.IdName;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.IXException;

public class OperationMoveDocumentsToStoragePath extends OperationHelper
{
   /**
    * Zero means not yet resolved; resolved at the first document and reused for every later one.
    */
   private int pathId;

   /**
    * Constructor for Operation.
    * @param execContext used ExecContext.
    */
   public OperationMoveDocumentsToStoragePath(ExecContext execContext)
   {
      super(execContext);
   }

   public boolean praefixOperation(Sord parent, Sord sord) throws IXException
   {
      if (log.isDebugEnabled())
         log.debug("praefixOperation(");

      try
      {
         // only documents are moved
         if (SordDBHelper.isDocumentType(sord.getType()))
         {	
            ExecContext ec = getExecContext();
            DB db = getNavigationDataCache().getDb();
            
            // This local hides the field, so the value is read again after it has been assigned.
            int pathId = getPathId();
            if (pathId == 0)
               assignPathIdFromValue(ec);
            pathId = getPathId();

            getExecContext().si().getExecAll().execMoveDoc.moveDocumentToStoragePathUnchecked(ec, db, sord, pathId, getProcessInfo().getLockZ());
         }

         return true;
      }
      catch(IXException e)
      {
         throw e;
      }
      finally
      {
         if (log.isDebugEnabled())
            log.debug(")praefixOperation");
      }
   }
   
   // sord members needed by this operation, plus those of the access check
   public long getRequiredMembers()
   {
      // Mask differs from the other operations by one extra member this move needs.
      return 0x80827L | AccCtrl.getRequiredMembers();
   }

   /**
    * Returns the pathId
    *
    * @return pathId
    */
   public int getPathId()
   {
      return pathId;
   }

   /**
    * evaluate the path id parameter of the process info to find path name or id and assigns this value to pathId
    * @param ec ec
    * @return return the pathId from the process info parameter
    * @throws IXException if the parameter contains a string which is neither a pathId nor a pathName
    */
   public int assignPathIdFromValue(ExecContext ec) throws IXException
   {
      String pathIdStr = getProcessInfo().getProcMoveDocumentsToStoragePath().getPathId();
      return assignPathIdFromValue(ec, pathIdStr);
   }
   
   /**
    * evaluate String representing path name or id and assigns this value to pathId
    * @param ec ec
    * @param pathIdStr string representing pathId or pathName
    * @return return the pathId associated to the string representing pathName or pathId
    * @throws IXException if the string is empty or neither a pathId nor a pathName
    */
   public int assignPathIdFromValue(ExecContext ec, String pathIdStr) throws IXException 
   {
      if (log.isDebugEnabled())
         log.debug("assignPathIdFromValue(");

      // A null or empty value is rejected as an invalid parameter before any lookup.
      if(pathIdStr == null || pathIdStr.length() == 0)
      {	
         IXException ex = IXException.createInvalidParam(ec, "pathId", pathIdStr);
         ex.dump();
         throw ex;
      }   	

      // first check if given string is a known pathid
      // otherwise, compare with the path names
      IdName[] pathIdNames = ec.getCache().getStorePathNames();
      int pathIdStrAsInt = 0;
      try
      {
         // Non-numeric text leaves this at 0, which selects lookup by name; so the string "0" is
         // also treated as a name.
         pathIdStrAsInt = Integer.valueOf(pathIdStr);
      }
      catch (NumberFormatException ignored)
      {
         if (log.isDebugEnabled())
            log.debug("pathid is not a number, " + ignored);
      }

      for(IdName pathIdName : pathIdNames)
      {
         // A numeric string matches only by id, never by name, even when a path has a numeric
         // name.
         if(pathIdStrAsInt != 0)
         {
            if(pathIdName.getId() == pathIdStrAsInt)
            {
               pathId = pathIdStrAsInt;
               break;
            }
         }
         else
         {
            if(pathIdName.getName().equalsIgnoreCase(pathIdStr))
            {
               pathId = pathIdName.getId();
               break;
            }
         }
      }
      // Also throws when the string is neither a known id nor a known name, case-insensitive.
      if(pathId == 0)
      {
         IXException ex = IXException.createNotFound(ec, "pathId", pathIdStr);
         ex.dump();
         throw ex;
      }

      if (log.isDebugEnabled())
         log.debug(")assignPathIdFromValue=" + pathId);

      return pathId;
   }   
}
