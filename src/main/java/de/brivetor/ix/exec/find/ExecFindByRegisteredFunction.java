/*
 * Runs a search defined by a registered function: builds a
 * FindSordsStatementFromRegisteredFunction from the function name and arguments and hands it with
 * a database connection to execFind.findWhere, which executes it for the job.
 */
package de.brivetor.ix.exec.find;

import de.brivetor.ix.client.FindByRegisteredFunction;
import de.brivetor.ix.client.FindInfo;
import de.brivetor.ix.exec.IXException;
import de.brivetor.ix.scripting.FindSordsStatementFromRegisteredFunction;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ExecFindByRegisteredFunction
{
  private static Log log = LogFactory.getLog(ExecFindByRegisteredFunction.class);

  public void findByRegisteredFunction(FindJob job) throws IXException {
    if (log.isDebugEnabled()) log.debug("findByRegisteredFunction(");
    FindInfo findInfo = job.findInfo;
    // Requires a FindByRegisteredFunction in the FindInfo; if it is null, the next line throws a
    // NullPointerException.
    FindByRegisteredFunction findRF = 
    findInfo.getFindByRegisteredFunction();
    FindStatement findStatement = new FindSordsStatementFromRegisteredFunction(
        job.ec, findRF.getFunctionName(), findRF.getArgs());
    job.ec.si().getExecAll().execFind.findWhere(
        job, job.ec.getDB("FindByRegisteredFunction"),
        findStatement, 0L);
    if (log.isDebugEnabled()) log.debug(")findByRegisteredFunction");
  }
}
