package de.brivetor.ix.client;

import byps.BClient;

/**
 * Is told the outcome of each login and re-login of a connection, see
 * {@link IXConnection#addAuthenticationListener(IXAuthenticationListener)}.
 */
public interface IXAuthenticationListener {

	/**
	 * @param client The client that logged in.
	 * @param e null, if the login succeeded, else the exception.
	 */
	public void setAsyncResult(BClient client, Throwable e);
}
