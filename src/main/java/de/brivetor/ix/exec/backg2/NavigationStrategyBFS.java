/*
 * Breadth-first traversal of the sord tree, keeping discovered children in a FIFO queue.
 * addToWaitingQueue appends the found children of the current entry one level deeper and registers
 * them in the shared maps. nextElementInWaitingQueue takes from the head, so every entry of one
 * depth comes out before any deeper one.
 */
package de.brivetor.ix.exec.backg2;

import de.brivetor.ix.client.FindResult;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.exec.ExecContext;

import java.util.LinkedList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Sord traversal using breadth first search. 
 *
 */
public class NavigationStrategyBFS extends NavigationStrategyHelper {
	private static Log log = LogFactory.getLog(NavigationStrategyBFS.class);
	
	private LinkedList<SordTreeEntry> enqueuedSords = new LinkedList<SordTreeEntry>();
	
	public NavigationStrategyBFS( 
			ExecContext execContext, NavigationDataCache navigationDataCache, 
			BackgroundJobInterruptIF interrupt ) 
	{
		super( execContext, navigationDataCache, interrupt );
	}
	
	@Override
	protected SordTreeEntry addToWaitingQueue( FindResult findResult, SordTreeEntry currentSord ) {
		if (log.isDebugEnabled()) {
			log.debug("enqueueResults(");
		}

		SordTreeEntry key = null;
		for( Sord sord : findResult.getSords() ) {
			if (getInterrupt().isInterrupted()) {
				return null;
			}

			key = new SordTreeEntry(sord, currentSord);
			key.setDepth(currentSord.getDepth() + 1);
			this.enqueuedSords.add(key);

			addSordToInternalMaps(key, currentSord);
		}

		if (log.isDebugEnabled()) {
			log.debug(")enqueueResults");
		}
		
		// returns null, if the findResult.getSords() was empty
		return key;
	}
	
	public void removeFromSordQueue( SordTreeEntry sord ) {
		if (log.isDebugEnabled()) {
			log.debug("removeFromSordQueue(" + sord);
		}

		// Removes the first entry equal to sord, scanning the list from the head.
		this.enqueuedSords.remove( sord );

		if (log.isDebugEnabled()) {
			log.debug(")removeFromSordQueue");
		}
	}	
	
	@Override
	protected int sizeWaitingQueue() {
		return this.enqueuedSords.size();
	}
	
	@Override
	protected boolean isWaitingQueueEmpty() {
		return this.enqueuedSords.isEmpty();
	}
	
	@Override
	protected SordTreeEntry nextElementInWaitingQueue( ) {
		return this.enqueuedSords.remove(  );
	}

	
}
