package de.brivetor.ix.client;

import byps.BTransport;

/**
 * The IX services of a connection over BYPS: each call goes to the BYPS stub of IXServicePortIF
 * on the connection's transport. The transport supplies the session and logs in again through
 * the connection's IXAuthentication.
 */
public class IXConnIXServicePortIF_2_BYPS extends BStub_IXServicePortIF implements IXConnIXServicePortIF_2 {

	private static final long serialVersionUID = 1L;

	/**
	 * All default shortcuts of IXConnIXServicePortIF_2 call through this stub, so they share the
	 * transport passed here.
	 */
	public IXConnIXServicePortIF_2_BYPS(BTransport transport) {
		super(transport);
	}
}
