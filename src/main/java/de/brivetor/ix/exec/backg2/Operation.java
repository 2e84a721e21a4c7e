package de.brivetor.ix.exec.backg2;

import de.brivetor.ix.client.ProcessInfo;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.IXException;

/**
 * operation performed on search results
 */
public interface Operation
{
	/**
	 * operation applied to a sord during root-to-leaf processing (sords are visited first before their children)
	 * @param parent	parent of current sord
	 * @param sord		current sord
	 * @return			true == go on with processing, false == stop processing
	 */
	public boolean praefixOperation(Sord parent, Sord sord) throws IXException;
	
	/**
	 * operation applied to a sord during leaf-to-root processing (sords are visited after their children)
	 * @param parent	parent of current sord
	 * @param sord		current sord
	 * @return			true == go on with processing, false == stop processing
	 */
	public boolean postfixOperation(Sord parent, Sord sord) throws IXException;
	
	/**
	 * called before processing starts
	 * @throws IXException
	 */
	public void beforeStart() throws IXException;
	
	/**
	 * called after processing has finished
	 * @throws IXException
	 */
	public void afterStop() throws IXException;
	
	/**
	 * @return bitmask that specifies which information is needed
	 */
	public long getRequiredMembers();

	/**
	 * sets the current process info to be used with this operation
	 */	
	public void setProcessInfo(ProcessInfo processInfo);
	
	/**
	 * @return the process info used
	 */
	public ProcessInfo getProcessInfo();
	
	/**
	 * sets the execution context to be used by this operation
	 */
	public void setExecContext(ExecContext execContext);
	
	/**
	 * @return the execution context used
	 */
	public ExecContext getExecContext();
	
	/**
	 * sets the navigation data cache to be used by this operation
	 */
	public void setNavigationDataCache(NavigationDataCache navigationDataCache);

	/**
	 * @return the navigation data cache used
	 */
	public NavigationDataCache getNavigationDataCache();	
}
