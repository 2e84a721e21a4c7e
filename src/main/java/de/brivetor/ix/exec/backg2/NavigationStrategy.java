package de.brivetor.ix.exec.backg2;

import de.brivetor.ix.exec.IXException;

public interface NavigationStrategy {
	/**
	 * Ordering used for child finds, so the traversal order is repeatable.
	 */
	final static String SEARCHING_ORDER = "ordinal, objid";  // order in which children are
												// returned by the find() operation
												// during the navigation
	
	/**
	 * Get the next Sord of the navigation.
	 * 
	 * @param start
	 * @return next entry
	 * @throws IXException
	 */
	SordTreeEntry getNextSord( boolean start ) throws IXException;
	
	void removeFromSordQueue( SordTreeEntry sord );
	int getMaxSiblings();
	void setMaxSiblings( int maxSiblings );
	boolean isIgnoreStructures();
	void setIgnoreStructures( boolean ignoreStructures );
	boolean isIgnoreDocuments();
	void setIgnoreDocuments( boolean ignoreDocuments );
	boolean isIncludeReferences();
	void setIncludeReferences( boolean includeReferences );
	BackgroundJobInterruptIF getInterrupt();
	void setInterrupt( BackgroundJobInterruptIF interrupt );
}
