/*
 * Walks one or more Sord hierarchies depth-first from given start entries and applies an Operation
 * derived from the ProcessInfo to each reached object. The operation runs as a prefix step when an
 * object is entered and as a postfix step when it and all its children are done. The constructor
 * wires the operation and a NavigationStrategyDFS to a shared NavigationDataCache. execute then
 * detaches a database connection, walks each start Sord in order, frees the connection and
 * publishes the operation's ProcessInfo as job state. Errors are counted and, up to a limit,
 * stored as messages in the ProcessInfo, and its error mode decides whether walking goes on after
 * a failure.
 */
package de.brivetor.ix.exec.backg2;

import de.brivetor.am.data.AMException;
import de.brivetor.ix.client.NavigationInfo;
import de.brivetor.ix.client.ProcessInfo;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.IXException;

import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class walks thru a hierarchy thereby applying a defined operation to each object of the hierarchy.
 */
public class BackgroundThreadWalker extends BackgroundThreadHelper {
  
  private static Log log = LogFactory.getLog(BackgroundThreadWalker.class);
  
  public static final String JOB_NAME = "BackgroundThreadWalker";

  private NavigationDataCache navigationDataCache;
  private NavigationStrategy strategy;
  private Operation operation;
  private ProcessInfo processInfo;
  private ArrayList<Sord> startSords;
  private BackgroundJobInterruptIF interruptor;
  
  /**
   * The operation and the strategy share one NavigationDataCache, so the strategy's traversal
   * position is what the operation sees as current navigation data.
   */
  public BackgroundThreadWalker(ExecContext ec, NavigationInfo navigationInfo, ProcessInfo processInfo, ArrayList<Sord> startSords, long readSelector) throws IXException, AMException {
    super(ec, true);
    navigationDataCache = new NavigationDataCache();
    navigationDataCache.setNavigationInfo(navigationInfo);
    operation = ProcessInfoOperationConverter.getOperationFrom(m_ec, processInfo);
    operation.setNavigationDataCache(navigationDataCache);
    operation.setProcessInfo(processInfo);
    operation.setExecContext(m_ec);
    // Read members are the caller's readSelector ORed with the members the operation requires, so
    // every read Sord carries both.
    navigationDataCache.setSordZ(new SordZ(readSelector | operation.getRequiredMembers()));
    // The interruptor field is still unset at this point, and execute passes the real interrupt
    // source through setInterrupt before walking.
    strategy = new NavigationStrategyDFS(m_ec, navigationDataCache, interruptor);
    // Documents are skipped if either the ProcessInfo or the NavigationInfo asks for it.
    strategy.setIgnoreDocuments(processInfo.isIgnoreDocuments() | navigationInfo.isIgnoreDocuments());
    strategy.setIgnoreStructures(processInfo.isIgnoreStructures());
    strategy.setIncludeReferences(processInfo.isInclReferences());
    this.processInfo = processInfo;
    this.startSords = startSords;
  }

  /**
   * Runs the whole job on a detached database connection. The connection is released and the
   * ProcessInfo stored even when a traversal ends early.
   */
  public void execute(BackgroundJobInterruptIF checkForInterrupt) {
    if (log.isDebugEnabled()) log.debug("execute(");
    
    Sord startSord = null;
    this.interruptor = checkForInterrupt;
    this.strategy.setInterrupt(checkForInterrupt);
    
    try {
      // If no connection can be detached, the error is recorded and the method returns before any
      // walking or cleanup.
      navigationDataCache.setDb(m_ec.detachDB(JOB_NAME));
    } catch (IXException e1) {
      handleException(e1);
      log.error("[" + JOB_NAME + ": cannot allocate database connection]" + e1.toString());
      return;
    }
    
    for (int i = 0; i < startSords.size(); i++) {
      if (interruptor.isInterrupted()) break;
      startSord = startSords.get(i);
      if (log.isDebugEnabled()) log.debug("start new traveral at: " + startSord);
      
      try {          
        // The start Sord's parent is read so the start entry gets a parent entry, and
        // isAscendingOk uses that parent as the limit for postfix ascent.
        Sord parent = SordDBHelper.read(navigationDataCache.getDb(), Integer.toString(startSord.getParentId()), operation.getRequiredMembers() );
        SordTreeEntry parentSordEntry = new SordTreeEntry(parent, parent.getId());
        SordTreeEntry startSordEntry = new SordTreeEntry(startSord, parentSordEntry);
        navigationDataCache.initializeWith(startSordEntry);
        // Remembers the processed count from earlier start Sords, so the max count applies across
        // all traversals of this job.
        navigationDataCache.setCountProcessedPrevious(getJobState().getCountProcessed());

        // A maxCount of 0 means no limit. For example, with maxCount 100 and 100 objects already
        // processed, this start Sord is not walked.
        if ( navigationDataCache.getNavigationInfo().getMaxCount() != 0
            && navigationDataCache.getCountProcessedPrevious() >= navigationDataCache.getNavigationInfo().getMaxCount()) {
          // max count reached, skip walking
        } else {
          operation.beforeStart();        
          walkTo(navigationDataCache.getCurrentSord());
          operation.afterStop();
        }
        // A finished or skipped start Sord goes on to the next one. After an exception the loop
        // goes on only if the error mode is nonzero, and otherwise the break below ends the loop.
        continue;
      } catch (Exception e) {
        handleException(e);
        if (processInfo.getErrorMode() != 0) continue;
      }
      break;
    }
    
    try {
      // Runs after the loop however it ended, releasing the detached connection and the
      // ExecContext.
      m_ec.si().getMultiDB().free(navigationDataCache.getDb());
      m_ec.done();
    } catch (IXException e1) {
      log.error("[" + JOB_NAME + ": cannot free the ExecContext]" + e1.toString());
    }
    
    setStateProcessInfo(operation.getProcessInfo());
    
    if (log.isDebugEnabled()) log.debug(")execute");
  }
 
  
  /**
   * Visits target and its descendants in the order the strategy yields them. It calls the prefix
   * operation on each entry and, when a leaf is reached, calls the postfix operation upward
   * through every ancestor whose last child is done.
   */
  private void walkTo(SordTreeEntry target) {
    if (log.isDebugEnabled()) log.debug("walkTo(" + target);
    
    // Counts objects whose prefix ran but are not yet counted as processed. A postfix call takes
    // one back, and on a failed walk the rest is added in the finally block. For example, prefix
    // on A and B gives 2, B's postfix gives 1, and an error then adds 1 for A.
    int praefixProcessedUnincremented = 0; 
    SordTreeEntry currentSord = null;
    boolean success = false;
    
    try {
      if (target == null) {
        if (log.isDebugEnabled()) log.debug("target is null");
        return;
      }
      currentSord = target;
      // Marks the start entry as a last child so ascent from it can pass the isLastChild check.
      currentSord.setLastChild(true);

      do {
        if (log.isDebugEnabled()) log.debug("processSord " + currentSord.getSord());
        
        success = false;
        if (interruptor.isInterrupted()) return;
        navigationDataCache.setCurrentSord(currentSord);
        navigationDataCache.getVisitedIDs().add(currentSord);
        navigationDataCache.getCurrentPath().push(currentSord);
      
        jobState.setLastID(currentSord.getId());
        jobState.setLastGuid(currentSord.getSord().getGuid());
  
        try {
          success = operation.praefixOperation(currentSord.getParent() != null ? currentSord.getParent().getSord() : null, currentSord.getSord());
          currentSord.setPrefixOperationSuccess(success);
        } catch (IXException e) {
          handleException(e);
        } finally {
          praefixProcessedUnincremented += 1;
        }
        
        // In error mode 0 a failed prefix stops the walk, and the object is counted once here,
        // which is why the pending counter drops by one.
        if (!success && processInfo.getErrorMode() == 0) {
          if (log.isInfoEnabled()) log.info("praefixOperation failed for " + currentSord.getId() );
          incStateProcessed(1);
          praefixProcessedUnincremented -= 1;
          return;
        }   

        SordTreeEntry nextSord = null;
        // Children are fetched only after a successful prefix, or in error mode 2 and higher, even
        // after a failure.
        boolean fetchChildren = success || processInfo.getErrorMode() >= 2;
        try {
          // Asks the strategy again for each candidate that canWalkTo rejects, until one is
          // accepted or none is left. An exception from canWalkTo, such as a cycle, is recorded by
          // handleException.
          do {
            if (interruptor.isInterrupted()) {      
              return;
            }

            nextSord = null;
            nextSord = strategy.getNextSord(fetchChildren);
          } while (nextSord != null && !canWalkTo(nextSord));
        } catch (IXException e) {
          handleException(e);
        } 
        
        // postfix handling starts at a leaf and ascends through the parents
        // whose children are all processed
        if (currentSord.isLeaf()){
          SordTreeEntry sordExecPostfixOp = currentSord;
          SordTreeEntry postfixChild = currentSord;
          do {
            if (interruptor.isInterrupted()) {
              return;
            }
            if (log.isDebugEnabled()) log.debug("postfix processing for " + sordExecPostfixOp.getId());
            
            // The postfix runs when the last operation succeeded or the error mode is 1 or higher.
            // Success is overwritten on each step, so a failure on a child can block postfix calls
            // on its parents in error mode 0.
            boolean executePostfixOp = success || processInfo.getErrorMode() >= 1; 
            if (executePostfixOp) {
              success = false;
              try {
                getJobState().setLastID(sordExecPostfixOp.getSord().getId());
                getJobState().setLastGuid(sordExecPostfixOp.getSord().getGuid());
                success = operation.postfixOperation(sordExecPostfixOp.getParent() != null ? sordExecPostfixOp.getParent().getSord() : null, sordExecPostfixOp.getSord());
              } catch (IXException e) {
                handleException(e);
              } finally {
                incStateProcessed(1);
                praefixProcessedUnincremented -= 1;                    
              }
              if (!success && processInfo.getErrorMode() == 0) {
                if (log.isInfoEnabled()) log.info("postfixOperation failed for " + sordExecPostfixOp.getId() );
                return;
              }
            }

            // Moves one level up, and isAscendingOk decides whether the parent's postfix is due
            // now.
            postfixChild = sordExecPostfixOp;
            sordExecPostfixOp = sordExecPostfixOp.getParent();
          } while (isAscendingOk(postfixChild, sordExecPostfixOp)); // ancestors
        }
        currentSord = nextSord; // first child or sibling
      } while (currentSord != null);
    } finally {
      // An interrupted walk adds no pending counts. After a failure, objects whose prefix ran but
      // whose postfix never did are counted as processed here.
      if (interruptor.isInterrupted()) {
        if (log.isInfoEnabled()) log.info("interrupt signalled");
      } else if (!success) {            
        if (log.isInfoEnabled()) log.info("walk canceled due to an error.");
        
        if (log.isDebugEnabled()) log.debug("increment processed count for parents");
        incStateProcessed(praefixProcessedUnincremented);
      }
      if (log.isDebugEnabled()) log.debug(")walkTo -- " + target);
    }

  }

  /**
   * Checks whether the postfix processing may ascend from the current node to the given parent.<br>
   * The current node has to be the last child of the parent and
   * moving beyond the root node is not allowed.
   * @param current
   * @param nextParent
   * @return true if ascending to nextParent is allowed
   */
  private boolean isAscendingOk(SordTreeEntry current, SordTreeEntry nextParent) {
    if (log.isDebugEnabled()) log.debug("isAscendingOk(" + current.getId() + "," + (nextParent == null ? null : nextParent.getId()));
    try {
      if (nextParent == null) {
        if (log.isDebugEnabled()) log.debug("Next parent missing. Do not ascend.");
        return false;
      }
  
      if (!current.isLastChild()) {
        if (log.isDebugEnabled()) log.debug("current element has unprocessed siblings. Do not ascend.");
        return false;
      } else if (nextParent.equals( navigationDataCache.getRootSordEntry().getParent() )) {
        if (log.isDebugEnabled()) log.debug("root reached. Do not ascend.");
        return false;
      } else if (nextParent.getLastChild().equals(current)) {
        return true;
      }
      
      if (log.isDebugEnabled()) log.debug("parent " + nextParent.getId() + " has unprocessed children. Do not ascend.");
      return false;
    } finally {
      if (log.isDebugEnabled()) log.debug(")isAscendingOk");
    }
  }
  
  /**
   * Counts every error, but stores messages only for the first procMsgMax of them, indexed by the
   * error count before this increment. For example, with procMsgMax 10, errors 0 to 9 fill the
   * array and later errors are only counted.
   */
  private void handleException(Exception e) {
    if (log.isDebugEnabled()) log.debug("handleException(" + e);
    // The message array is created on first use with length procMsgMax.
    if (processInfo.getProcMsgs() == null) {
      String[] procMsgs = new String[processInfo.getProcMsgMax()];
      processInfo.setProcMsgs(procMsgs);
    }
    
    if (processInfo.getProcMsgMax() > jobState.getCountErrors()) {
      processInfo.getProcMsgs()[(int) jobState.getCountErrors()] = e.toString();
    }
    incStateErrors(1);
    if (log.isDebugEnabled()) log.debug(")handleException");
  }
  
  /**
   * Filters a candidate entry by the ProcessInfo settings in turn: documents, structures,
   * references and deletion status, then a cycle check. It returns false to skip the entry and
   * throws to stop at a cycle.
   */
  private boolean canWalkTo(SordTreeEntry nextSord) throws IXException {
    if (log.isDebugEnabled()) log.debug("canWalkTo(" + nextSord);
    try {
      if (processInfo.isIgnoreDocuments()) {
        boolean isDocument = (nextSord.getSord().getType() >= SordC.LBT_DOCUMENT) && (nextSord.getSord().getType() <= 310);
        if (isDocument) {
          if (log.isDebugEnabled()) log.debug("ignore document: " + nextSord);
          return false;
        }
      }
      
      if (processInfo.isIgnoreStructures()) {
        boolean isDocument = (nextSord.getSord().getType() >= SordC.LBT_DOCUMENT) && (nextSord.getSord().getType() <= 310);
        if (!isDocument) {
          if (log.isDebugEnabled()) log.debug("ignore structure: " + nextSord);
          return false;
        }
      }
      
      if (!processInfo.isInclReferences()) {
        // An entry counts as a reference when the Sord's own parent id differs from the parent id
        // of the entry it was reached through.
        boolean isReference = nextSord.getSord().getParentId() != nextSord.getParentId();
        if (isReference) {
          if (log.isDebugEnabled()) log.debug("ignore reference: " + nextSord);
          return false;
        }
      }
      
      // A delete status of -1 applies no filter, 0 skips deleted objects and 1 skips objects that
      // are not deleted.
      if (processInfo.getDelStatus() != -1) {
        if (nextSord.getSord().isDeleted() && processInfo.getDelStatus() == 0) {
          if (log.isDebugEnabled()) log.debug("ignore deleted: " + nextSord);
          return false;          
        } else if (!nextSord.getSord().isDeleted() && processInfo.getDelStatus() == 1) {
          if (log.isDebugEnabled()) log.debug("ignore not deleted: " + nextSord);
          return false;
        }
      }
      //cycle detection --> may be time consuming
      if ( navigationDataCache.getPathToParentOf(nextSord).contains(nextSord) ) {
        if (log.isDebugEnabled()) log.debug("CYCLE DETECTED AT OBJID=" + nextSord.getSord().getId());
        IXException ixException = IXException.createServerError(m_ec, 5001, null, "CYCLE DETECTED, objId=" + nextSord.getSord().getId());
        ixException.dump();
        throw ixException;
      }
      return true;
    } finally {
      if (log.isDebugEnabled()) log.debug(")canWalkTo");
    }
  }
  
  public String toString() {
    return "[BackgroundThreadWalker,operation='" + operation + "']";
  }
  
  /**
   * Replaces the strategy built in the constructor, and execute still hands its interrupt source
   * to whichever strategy is set.
   */
  void setStrategy(NavigationStrategy strategy) {
    this.strategy = strategy;
  }
  
  NavigationDataCache getNavigationDataCache() {
    return this.navigationDataCache;
  }

}
