package de.brivetor.ix.exec.backg2;

import de.brivetor.ix.client.FindByType;
import de.brivetor.ix.client.FindChildren;
import de.brivetor.ix.client.FindInfo;
import de.brivetor.ix.client.FindOptions;
import de.brivetor.ix.client.FindResult;
import de.brivetor.ix.client.NavigationInfo;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.IXException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Helper class for calculating common navigation data.
 */
public abstract class NavigationStrategyHelper implements NavigationStrategy
{
	private static Log log = LogFactory.getLog(NavigationStrategyHelper.class);

	private ExecContext execContext;
	private NavigationDataCache navigationDataCache;
	private int maxSiblings;
	private boolean ignoreDocuments;
	private boolean ignoreStructures;
	private boolean includeReferences;
	private BackgroundJobInterruptIF interrupt;
	
	public NavigationStrategyHelper(ExecContext execContext, NavigationDataCache navigationDataCache,
		BackgroundJobInterruptIF interrupt)
	{
		setExecContext(execContext);
		setNavigationDataCache(navigationDataCache);
		setInterrupt(interrupt);
	}

	/**
	 * constructs FindInfo object for retrieving information about children of the specified parent sord
	 * @param sord sord to find children for
	 * @param navigationInfo search parameters
	 * @param searchOrder sort order of results
	 * @return the FindInfo for the children search
	 */
	protected FindInfo createFindInfoForChildren(Sord sord, NavigationInfo navigationInfo, String searchOrder)
	{
		if (log.isDebugEnabled()) log.debug("createFindInfoForChildren(");
		FindInfo findInfo = new FindInfo();
		FindChildren findChildren = new FindChildren();
		findChildren.setParentId(sord.getGuid());
		// With references excluded, only children whose main parent is this sord are found, so
		// linked objects are not followed.
		findChildren.setMainParent(!isIncludeReferences());
		FindOptions findOptions = new FindOptions();
		findOptions.setOrderBy(searchOrder);
		// Ignoring documents is done by restricting the search to structures; ignoreStructures has
		// no effect on the query here.
		if (navigationInfo.isIgnoreDocuments())
		{
			FindByType findByType = new FindByType();
			findByType.setTypeStructures(true);
			findInfo.setFindByType(findByType);
		}
		findInfo.setFindOptions(findOptions);
		findInfo.setFindChildren(findChildren);
		if (log.isDebugEnabled()) log.debug("created FindInfo: " + findInfo);
		if (log.isDebugEnabled()) log.debug(")createFindInfoForChildren");
		return findInfo;
	}
	
	/**
	 * Calculates the maximum value of sords to be fetched. 
	 * Factors in maxCount, maxSiblings, and counters like "currentFetched" and waiting in the internal queue "currentQueued".
	 * @param navigationInfo search params
	 * @param currentFechted amount already fetched
	 * @param currentQueued amount waiting in internal queue
	 * @return	the calculated max. requests
	 */
	protected int calculateMaxFetch(NavigationInfo navigationInfo, int currentFechted, int currentQueued)
	{
		if (log.isDebugEnabled()) log.debug("calculateMaxFetch(");
		// 1000 is the limit when neither maxCount nor maxSiblings is set.
		int maxFetch = 1000;
		if (navigationInfo.getMaxCount() > 0)
		{
			int countVisited = getNavigationDataCache().getVisitedIDs().size();
			// Example: maxCount 100, 30 visited, 10 queued, 5 processed earlier gives 100 - 30 -
			// 10 - 5 = 55.
			maxFetch = navigationInfo.getMaxCount() - countVisited;
			maxFetch = Math.min(maxFetch, navigationInfo.getMaxCount());
			maxFetch -= currentFechted;
			maxFetch -= currentQueued;
			maxFetch -= getNavigationDataCache().getCountProcessedPrevious();
		}
		if (navigationInfo.getMaxSiblings() > 0)
		{
			// Example: maxSiblings 20 with 8 already fetched for this parent leaves min(55, 20) -
			// 8 = 12.
			maxFetch = Math.min(maxFetch, navigationInfo.getMaxSiblings());
			maxFetch -= currentFechted;
		}
		if (log.isDebugEnabled()) log.debug(")calculateMaxFetch");
		// Negative remainders become 0, which callers treat as nothing more to fetch.
		return Math.max(0, maxFetch);
	}
	
	/**
	 * Adds a newly found sord to the internal maps: map by sord id
	 * @param newSord newly found sord
	 * @param parent newly found sord's parent
	 */
	protected void addSordToInternalMaps(SordTreeEntry newSord, SordTreeEntry parent)
	{
		getNavigationDataCache().getMapIdToSord().put(newSord.getSord().getId(), newSord.getSord());
	}

	public SordTreeEntry getNextSord(boolean findChildren) throws IXException 
	{
		if (log.isDebugEnabled()) log.debug("getNextSord(");
		try
		{
			NavigationInfo navigationInfo = getNavigationDataCache().getNavigationInfo();
			SordTreeEntry currentSord = getNavigationDataCache().getCurrentSord();		
			SordZ sordZ = getNavigationDataCache().getSordZ();
			ExecContext ec = getExecContext();
			// The check comes before any queue access so an interrupted job returns null without
			// dequeuing.
			if (getInterrupt().isInterrupted()) return null; // stop after finishing processing current item
			if (!findChildren) 
			{ // not find children, just return the next waiting item in the queue
				if (isWaitingQueueEmpty())
				{
					if (log.isDebugEnabled()) log.debug("queue is empty");
					return null; // end of traversion, no more elems in queue				
				}
				else
				{
					return nextElementInWaitingQueue();
				}
			}
			else
			{ // find children of current sord unless
				// A reference is visited but never expanded; only the waiting queue is consulted.
				if (isIncludeReferences() && currentSord.isReference())
				{ // curr is reference, no descending
					if (isWaitingQueueEmpty())
					{
						if (log.isDebugEnabled()) log.debug("queue is empty");
						return null; // end of traversion, no more elems in queue				
					}
					else
					{
						return nextElementInWaitingQueue();
					}
				}				
				// A maxDepth of 0 or less means unlimited depth.
				if (navigationInfo.getMaxDepth() > 0 && currentSord.getDepth() >= navigationInfo.getMaxDepth())
				{ // max depth reached
					if (isWaitingQueueEmpty())
					{
						if (log.isDebugEnabled()) log.debug("queue is empty");
						return null; // end of traversion, no more elems in queue				
					}
					else
					{
						if (log.isDebugEnabled()) log.debug("max depth reached");
						return nextElementInWaitingQueue();
					}					
				}
	
				// The initial fetch counts only what is already waiting, since no children of this
				// sord are fetched yet.
				int maxFetch = calculateMaxFetch(navigationInfo, 0, sizeWaitingQueue());
				FindInfo findInfo = createFindInfoForChildren(currentSord.getSord(), navigationInfo, "ordinal, objid" /*searchOrder*/);
				FindResult findResult = ec.si().getExecAll().execFind.findFirstSords(ec, findInfo, maxFetch, sordZ); // retrieve children
				// findResult is dereferenced here, so the null checks below never see a null from
				// findFirstSords.
				int countFetchedChildren = findResult.getSords().length;
				SordTreeEntry lastChild = null;
				try
				{
					if (findResult != null) lastChild = addToWaitingQueue(findResult, currentSord); 
					// No children and an empty queue mean the traversal is finished.
					if (isWaitingQueueEmpty()) 
					{
						if (log.isDebugEnabled()) log.debug("queue is empty");
						return null; // end of traversion, no more elems in queue
					}
					while (findResult.isMoreResults() && maxFetch > 0)
					{ // enqueue all fetched children
						if (getInterrupt().isInterrupted()) return null; // stop after finishing processing current item
						// The quota is reduced by all children fetched so far, countFetchedChildren.
						maxFetch = calculateMaxFetch(navigationInfo, countFetchedChildren, sizeWaitingQueue());
						// countFetchedChildren is the offset of the next block inside the same
						// search id.
						findResult = ec.si().getExecAll().execFind.findNextSords(ec, findResult.getSearchId(), countFetchedChildren, maxFetch, sordZ);
						if (findResult != null) 
						{
							lastChild = addToWaitingQueue(findResult, currentSord); 
							countFetchedChildren += findResult.getSords().length;
						}
					}
					if (lastChild != null)
					{ // all children found, pass last child to parent and parent's parents
						currentSord.setLastChild(lastChild);
						lastChild.setLastChild(true);
						SordTreeEntry parent = currentSord.getParent();
						if (currentSord.isLastChild())
						{
							// Assumes a parent exists whenever the current sord is flagged as a
							// last child.
							parent.setLastChild(lastChild);
							while (parent != null && parent.isLastChild())
							{							
								if (getInterrupt().isInterrupted()) return null; // stop after finishing processing current item
								parent = parent.getParent();
								if (parent != null) parent.setLastChild(lastChild);
							}
						}
					}
					return nextElementInWaitingQueue();				
				}
				finally
				{
					// The search id is closed on every exit of this block, including early returns
					// and exceptions.
					if (findResult != null) ec.si().getExecAll().execFind.findClose(ec, findResult.getSearchId());					
				}
			}
		}
		finally
		{
			if (getInterrupt().isInterrupted() && log.isDebugEnabled()) log.debug("interrupt signalled");
			if (log.isDebugEnabled()) log.debug(")getNextSord");			
		}
	}
	
	/**
	 * template method for adding new search results to the internal navigation queue
	 * @param findResult	search result
	 * @param currentSord	current position in DAG
	 * @return				the last child of the currentSord
	 */
	protected abstract SordTreeEntry addToWaitingQueue(FindResult findResult, SordTreeEntry currentSord);

	protected abstract int sizeWaitingQueue();
	
	protected abstract boolean isWaitingQueueEmpty();
	
	protected abstract SordTreeEntry nextElementInWaitingQueue();
	
	protected ExecContext getExecContext()
	{
		return execContext;
	}

	protected void setExecContext(ExecContext execContext)
	{
		this.execContext = execContext;
	}
	
	protected NavigationDataCache getNavigationDataCache()
	{
		return navigationDataCache;
	}

	protected void setNavigationDataCache(NavigationDataCache navigationDataCache)
	{
		this.navigationDataCache = navigationDataCache;
	}

	public int getMaxSiblings()
	{
		return maxSiblings;
	}

	public void setMaxSiblings(int maxSiblings)
	{
		this.maxSiblings = maxSiblings;
	}

	public boolean isIgnoreStructures()
	{
		return ignoreStructures;
	}

	public void setIgnoreStructures(boolean ignoreStructures)
	{
		this.ignoreStructures = ignoreStructures;
	}

	public boolean isIgnoreDocuments()
	{
		return ignoreDocuments;
	}

	public void setIgnoreDocuments(boolean ignoreDocuments)
	{
		this.ignoreDocuments = ignoreDocuments;
	}
	
	public boolean isIncludeReferences()
	{
		return includeReferences;
	}

	public void setIncludeReferences(boolean includeReferences)
	{
		this.includeReferences = includeReferences;
	}

	public BackgroundJobInterruptIF getInterrupt()
	{
		return interrupt;
	}

	public void setInterrupt(BackgroundJobInterruptIF interrupt)
	{
		this.interrupt = interrupt;
	}
}
