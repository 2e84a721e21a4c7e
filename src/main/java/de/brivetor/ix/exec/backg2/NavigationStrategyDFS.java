package de.brivetor.ix.exec.backg2;

import de.brivetor.ix.client.FindResult;
import de.brivetor.ix.exec.ExecContext;

import java.util.Stack;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Depth-first strategy: children of the current sord are put on a stack so they are visited before
 * the siblings queued earlier.
 */
public class NavigationStrategyDFS extends NavigationStrategyHelper
{
	private static Log log = LogFactory.getLog(NavigationStrategyDFS.class);
	private Stack<SordTreeEntry> enqueuedSords = new Stack<SordTreeEntry>();
	
	public NavigationStrategyDFS(ExecContext execContext, NavigationDataCache navigationDataCache,
		BackgroundJobInterruptIF interrupt) 
	{
		super(execContext, navigationDataCache, interrupt);
	}

	/**
	 * in DFS, newly found sords will be enqueued on the head of the queue
	 */
	@Override
	protected SordTreeEntry addToWaitingQueue(FindResult findResult, SordTreeEntry currentSord)
	{
		if (log.isDebugEnabled()) log.debug("enqueueResults(");
		SordTreeEntry sordTreeEntry = null;
		SordTreeEntry lastChild = null;
		// Children are pushed last-to-first, so the first child in search order is on top of the
		// stack and popped first. A later block of the same parent goes below the children already
		// pushed from its earlier blocks.
		int pos = enqueuedSords.size();
		while (pos > 0 && enqueuedSords.get(pos-1).getParent() == currentSord) pos--;
		for (int i=findResult.getSords().length-1; i>=0; i--)
		{
			// Returns null with part of the children already pushed and recorded in the maps.
			if (getInterrupt().isInterrupted()) return null;
			sordTreeEntry = new SordTreeEntry(findResult.getSords()[i], currentSord);
			sordTreeEntry.setDepth(currentSord.getDepth()+1);			
			enqueuedSords.add(pos++, sordTreeEntry);
			addSordToInternalMaps(sordTreeEntry, currentSord); // book-keeping of newly found sords
			// With reverse iteration, the first entry pushed is the last child in search order; it
			// is what callers mark as last child.
			if (i==findResult.getSords().length-1) lastChild = sordTreeEntry;
		}
		if (log.isDebugEnabled()) log.debug(")enqueueResults");
		return lastChild;
	}	
	
	/**
	 * removes a specific entry from queue.
	 * @param sord entry to be removed
	 */
	public void removeFromSordQueue(SordTreeEntry sord)
	{
		if (log.isDebugEnabled()) log.debug("removeFromSordQueue(" + sord);
		// Stack.remove(Object) drops the first equal element and leaves the order of the rest
		// unchanged.
		enqueuedSords.remove(sord);
		if (log.isDebugEnabled()) log.debug(")removeFromSordQueue");		
	}
	
	@Override
	protected int sizeWaitingQueue() 
	{
		return enqueuedSords.size();
	}
	
	@Override
	protected boolean isWaitingQueueEmpty() 
	{
		return enqueuedSords.empty();
	}
	
	@Override
	protected SordTreeEntry nextElementInWaitingQueue() 
	{
		return enqueuedSords.pop();
	}	
}
