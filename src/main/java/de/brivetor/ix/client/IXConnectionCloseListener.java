package de.brivetor.ix.client;

/**
 * Is called before or after a connection is closed, see
 * {@link IXConnection#addBeforeCloseListener(IXConnectionCloseListener)} and
 * {@link IXConnection#addAfterCloseListener(IXConnectionCloseListener)}.
 */
public interface IXConnectionCloseListener {

	/**
	 * Receives the connection that is being closed, in either phase.
	 */
	public void onClose(IXConnection conn);
}
