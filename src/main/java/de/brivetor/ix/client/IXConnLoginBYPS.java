package de.brivetor.ix.client;

import byps.RemoteException;

import java.util.Properties;

/**
 * IXConnLogin of a connection over BYPS, see {@link IXConnection#getLogin()}.
 * The BYPS transport logs in again by itself through the connection's IXAuthentication,
 * so login() takes over the connection's current login result.
 */
public class IXConnLoginBYPS extends IXConnLogin {

	protected final IXConnFactory connFact;
	protected final IXConnection conn;

	public IXConnLoginBYPS(IXConnFactory connFact, IXConnection conn, Properties sessOpts, Properties encrPasswords) {
		super(new IXServicePortIF_BYPS(connFact, conn), conn.getLoginResult().getClientInfo(), sessOpts, encrPasswords);
		this.connFact = connFact;
		this.conn = conn;
		this.lr = conn.getLoginResult();
	}

	@Override
	public void login() throws RemoteException {
		// This makes no server call. lr is only refreshed from the connection, whose
		// IXAuthentication performs the actual re-login.
		lr = conn.getLoginResult();
	}

	@Override
	public String encryptPassword(String pwd) throws RemoteException {
		// Delegates to the connection, which uses its IXAuthentication.
		return conn.encryptPassword(pwd);
	}
}
