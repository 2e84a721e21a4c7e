package de.brivetor.ix.exec.backg2;

import de.brivetor.ix.client.FindResult;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.IXException;

import java.sql.SQLException;
import java.util.LinkedList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Tree-less navigation strategy relying on a persistent search id. 
 * Results are fetched in blocks from the search id and kept in an internal queue.
 */
public class NavigationStrategyBySearchId implements NavigationStrategy
{
	private static Log log = LogFactory.getLog(NavigationStrategyBySearchId.class);
	
	private ExecContext execContext;
	private NavigationDataCache navigationDataCache;
	private BackgroundJobInterruptIF interrupt;
	private String searchId;
	private LinkedList<SordTreeEntry> queue;
	private int currentIndex;
	
	/**
	 * maximum amount of items (documents and structures) fetched from the IX server
	 */
	public static final int AMOUNT_FETCH_ITEMS = 1000;

	/**
	 * time in milliseconds to wait for new search results in case there are none currently
	 */
	public static final int TIME_WAIT_NORESULT = 500;
	
	/**
	 * @param startIndex index of first sord
	 */
	public NavigationStrategyBySearchId(ExecContext execContext, NavigationDataCache navigationDataCache, 
			BackgroundJobInterruptIF interrupt, String searchId, int startIndex)
	{
		this.execContext = execContext;
		this.navigationDataCache = navigationDataCache;
		this.interrupt = interrupt;
		this.queue = new LinkedList<SordTreeEntry>();
		this.currentIndex = startIndex;
		this.searchId = searchId;
	}

	public SordTreeEntry getNextSord(boolean findChildren) throws IXException 
	{
		if (log.isDebugEnabled()) log.debug("getNextSord(");
		FindResult findResult = null;
		SordTreeEntry retval = null;
		SordTreeEntry loopTemp = null;
		SordTreeEntry parentTE = null;
		Sord parent = null;
		try
		{
			// The search id is only queried again after every queued entry has been handed out, so
			// a non-empty queue never triggers a server call.
			if (queue.isEmpty())
			{
				do
				{
					// currentIndex advances by one per enqueued sord, so each request resumes
					// right after the last one taken from the search id; with AMOUNT_FETCH_ITEMS
					// 1000 and startIndex 0 the second block starts at 1000.
					findResult = execContext.si().
						getExecAll().
							execFind.
								findNextSords(execContext, searchId, currentIndex, AMOUNT_FETCH_ITEMS, navigationDataCache.getSordZ());
					// An empty, non-null block means the search has produced nothing yet; waiting
					// TIME_WAIT_NORESULT milliseconds keeps the loop from polling the server
					// without pause.
					if (findResult.getSords() != null && findResult.getSords().length == 0)
					{
						// wait() needs the monitor of this object, so the timed wait is done
						// inside synchronized(this).
						synchronized(this)
						{
							try
							{
								wait(TIME_WAIT_NORESULT);
							} 
							catch (InterruptedException e)
							{
								if (log.isInfoEnabled()) log.info("interrupted while waiting for next results");
							}
						}
					}
					// The interrupt is checked on every poll so that a search that keeps returning
					// empty blocks cannot hold the job.
					if (interrupt.isInterrupted()) return null; // stop if interrupted
				}
				while (findResult.isMoreResults() && findResult.getSords() != null ? findResult.getSords().length == 0 : false);
				Sord[] sords = findResult.getSords();
				for (int i=0; i<sords.length; i++)
				{
					try
					{
						// Parent ids of 1 or below are not read, and consecutive sords with the
						// same parent reuse the parent read last, saving one database read per
						// sibling.
						if (sords[i].getParentId() <= 1)
						{
							parent = null;
						}
						else if (parent == null || parent.getId() != sords[i].getParentId())
						{
							parent = SordDBHelper.read(navigationDataCache.getDb(), 
									Integer.toString(sords[i].getParentId()), navigationDataCache.getSordZ().getBset());
						}
					} 
					catch (SQLException e) 
					{
						if (log.isInfoEnabled()) log.info("error reading parent of sord=" + findResult.getSords()[i], e);
						IXException.throwAs(execContext, e);
					}
					// parent is null if this sord has a parent id of 1 or below; the entry then
					// has no parent entry.
					parentTE = (parent != null) ? new SordTreeEntry(parent, parent.getId()) : null;
					// Each entry is a root of its own one-level tree: last child set to true and
					// depth 1, so the strategy never descends below it.
					loopTemp = new SordTreeEntry(sords[i], parentTE);
					loopTemp.setLastChild(true);
					loopTemp.setDepth(1);
					// push inserts at the head while remove takes from the head, so entries of a
					// block come out in reverse order of the search result.
					queue.push(loopTemp);
					currentIndex++;
					// The sord just pushed stays queued and counted; only the rest of the block is
					// skipped.
					if (interrupt.isInterrupted()) break; // do not enqueue if interrupted
				}
				if (!queue.isEmpty()) retval = queue.remove();
			}
			else
			{
				retval = queue.remove();
			}
			
			if (retval != null)
			{
				// Each returned entry becomes the new root, and the current path is cleared, so no
				// state from the previous tree carries over.
				navigationDataCache.setRootSordEntry(retval);
				navigationDataCache.getCurrentPath().clear();
			}
		}
		finally
		{			
			if (log.isDebugEnabled()) log.debug(")getNextSord");
		}
		return retval;
	}
	
	/**
	 * removes a specific entry from queue.
	 * @param sord entry to be removed
	 */
	public void removeFromSordQueue(SordTreeEntry sord)
	{
		if (log.isDebugEnabled()) log.debug("removeFromSordQueue(" + sord);
		queue.remove(sord);
		if (log.isDebugEnabled()) log.debug(")removeFromSordQueue");		
	}	

	/**
	 * @return exhaustive search 
	 */
	public int getMaxSiblings() {return 0;}
	
	/**
	 * does nothing (exhaustive search)
	 */
	public void setMaxSiblings(int maxSiblings) {}
	
	/**
	 * @return structures will never be ignored
	 */
	public boolean isIgnoreStructures() {return false;}
	
	/**
	 * does nothing (structures will never be ignored)
	 */
	public void setIgnoreStructures(boolean ignoreStructures) {}
	
	/**
	 * @return documents will never be ignored
	 */
	public boolean isIgnoreDocuments() {return false;}
	
	/**
	 * does nothing (documents will never be ignored)
	 */
	public void setIgnoreDocuments(boolean ignoreDocuments) {}
	
	/**
	 * @return linked objects will be ignored
	 */
	public boolean isIncludeReferences() {return false;}
	
	/**
	 * does nothing (linked objects will always be ignored) 
	 */
	public void setIncludeReferences(boolean includeReferences) {}

	public BackgroundJobInterruptIF getInterrupt()
	{
		return this.interrupt;
	}

	public void setInterrupt(BackgroundJobInterruptIF interrupt)
	{
		this.interrupt = interrupt;
	}
}
