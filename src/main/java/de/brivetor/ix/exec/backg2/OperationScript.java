/*
 * Operation for script background jobs: both the before-children and after-children steps build an
 * unsupported-function exception naming the element, dump it and throw it, so any job using this
 * operation ends at its first element. It asks for no sord members.
 */
package de.brivetor.ix.exec.backg2;

import de.brivetor.ix.client.Sord;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.IXException;

/**
 * Helper class for the background job for script.
 */
public class OperationScript extends OperationHelper
{
   /**
    * Costructor for Operation.
    * @param execContext used ExecContext.
    */
   public OperationScript(ExecContext execContext)
   {
      super(execContext);
   }

   public boolean praefixOperation(Sord parent, Sord sord) throws IXException
   {
      // Thrown for every element before any change is made; the sord is attached to the exception
      // as its argument.
      IXException e = IXException.createUnsupportedFunction(getExecContext(), 0, new Object[]{sord},
        "Script Backgroundjobs are not yet implemented");
      e.dump();
      throw e;
   }
   
   /* (non-Javadoc)
    * @see de.brivetor.ix.exec.backg2.OperationHelper#postfixOperation(de.brivetor.ix.client.Sord, de.brivetor.ix.client.Sord)
    */
   @Override
   public boolean postfixOperation(Sord parent, Sord sord) throws IXException
   {
      IXException e = IXException.createUnsupportedFunction(getExecContext(), 0, new Object[]{sord},
         "Script Backgroundjobs are not yet implemented");
      e.dump();
      throw e;
   }

   public long getRequiredMembers()
   {
      // Zero, as no sord data is ever read by this operation.
      return 0;
   }

   @Override
   public String toString()
   {
      return "script";
   }
}
