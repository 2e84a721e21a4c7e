/*
 * Base for the per-element operations of background jobs. It holds the process info, the execution
 * context and the navigation data cache; only the context is set by the constructor, so the other
 * two setters must be called before any subclass reads them through the getters. postfixOperation,
 * beforeStart and afterStop are defaults that do nothing and return true where a value is needed,
 * and reportUpdate records a sord action through the database of the navigation cache. The static
 * commons-logging log is shared by every subclass that does not declare its own.
 */
package de.brivetor.ix.exec.backg2;

import de.brivetor.ix.client.ProcessInfo;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.IXException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Abstract base class for helper classes for background job processing.
 */
public abstract class OperationHelper implements Operation
{
   /** the logger */
   static Log log = LogFactory.getLog(OperationHelper.class);

   //---------------------------------------------------------------------------
   // data members
   //---------------------------------------------------------------------------

   /** link to the ProcessInfo object */
   ProcessInfo processInfo;

   /** parameters of the current interface session */
   ExecContext execContext;

   /** the navigation data cache */
   NavigationDataCache navigationDataCache;
   
   //---------------------------------------------------------------------------
   // constructors
   //---------------------------------------------------------------------------

   /**
    * Creates a new OperationHelper with the given parameters.
    * @param execContext
    * The parameters of the current interface session.
    */
   public OperationHelper(ExecContext execContext)
   {
      // Goes through the setter, so a subclass overriding setExecContext also sees the
      // constructor's value.
      setExecContext(execContext);
   }

   //---------------------------------------------------------------------------
   // internals
   //---------------------------------------------------------------------------

   /**
    * Reports a sord change.
    */
   protected void reportUpdate(Sord sord, int action) throws IXException
   {
      // Needs the navigation data cache to have been set; the database it returns also carries the
      // lock from the process info below.
      DB db = getNavigationDataCache().getDb();
      try
      {
         // Passes the process info's current lock, so callers set a valid lock before reporting,
         // as the subclasses do right before their write.
         getExecContext().si().getExecAll().execSord.reportActionSord(db, sord, action, getProcessInfo().getLockZ());
      }
      catch (Throwable e)
      {
         // Any failure, checked or not, comes back as a dumped IXException.
         IXException ex = IXException.createFromThrowable(getExecContext(), e);
         ex.dump();
         throw ex;
      }
   }
   
   //---------------------------------------------------------------------------
   // Operation implementation
   //---------------------------------------------------------------------------

   public boolean postfixOperation(Sord parent, Sord sord) throws IXException
   {
      // Default after-children step: nothing to do, and true is returned for every element.
      return true;
   }

   /**
    * Hooks around the walk; both are empty here, and subclasses override them for setup or final
    * work.
    */
   public void beforeStart() throws IXException
   {
   }

   public void afterStop() throws IXException
   {
   }

   /**
    * Shared state: subclasses read and also update this object, for example its lock.
    */
   public void setProcessInfo(ProcessInfo processInfo)
   {
      this.processInfo = processInfo;
   }
   
   public ProcessInfo getProcessInfo()
   {
      return processInfo;
   }
   
   public void setExecContext(ExecContext execContext)
   {
      this.execContext = execContext;
   }
   
   public ExecContext getExecContext()
   {
      return execContext;
   }
   
   public void setNavigationDataCache(NavigationDataCache navigationDataCache)
   {
      this.navigationDataCache = navigationDataCache;
   }
   
   public NavigationDataCache getNavigationDataCache()
   {
      return navigationDataCache;
   }
}
