package de.brivetor.ix.client;

import byps.RemoteException;

import de.brivetor.utils.net.UpDownload;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;

import org.ietf.jgss.GSSException;

/**
 * IXClientIF is the base interface for ELO IX Clients.
 */
public interface IXClientIF {

	/**
	 * Initializes the client and connects to the endpoint.<br/>
	 * Optionally HTTPS is to be enabled with {@link IXClientIF#setSecure(boolean)} before.
	 * 
	 * @param wsdlUrl
	 *            The URL of the IX service.
	 * @param userAgent
	 *            The user agent description.
	 * @param flags
	 *            Misc. flags.
	 * @param callTimeout
	 *            Call timeout.
	 */
	public abstract void init(String wsdlUrl, String userAgent, int flags, int callTimeout) throws RemoteException;

	/**
	 * Enable HTTPS for general connections to IX server.<br/>
	 * This must be called before the server port is used, e.g. before the first
	 * {@link #getCONST(ClientInfo)} call.
	 */
	public abstract boolean setSecure(boolean isSsl);

	/**
	 * Return the IX constants.
	 * 
	 * @param ci
	 *            The container for client info, e.g. language configuration etc.
	 * @return The constants.
	 * @throws RemoteException
	 */
	public abstract IXServicePortC getCONST(ClientInfo ci) throws RemoteException;

	/**
	 * Log-in to the IX
	 * 
	 * @param ci
	 *            The container for client info, e.g. language configuration etc.
	 * @param username
	 *            Login name.
	 * @param password
	 *            Login password.
	 * @param otpPassword
	 *            One-time password.
	 * @return The login result
	 * @throws RemoteException
	 */
	public abstract LoginResult login(ClientInfo ci, String username, String password, String domain, String otpPassword) throws RemoteException;

	/**
	 * Login as IX admin user.
	 * 
	 * @param ci
	 *            The container for client info, e.g. language configuration etc.
	 * @param oneTimePwd
	 *            One-time password
	 * @return The login result
	 */
	public abstract LoginResult loginAdmin(ClientInfo ci, String adminTicket, String username, String domain, String oneTimePwd) throws RemoteException;

	/**
	 * Use Kerberos tokens for SSO authentication of ELO client user and login.
	 * 
	 * @param ci
	 *            The container for client info, e.g. language configuration etc.
	 * @param kerberosToken
	 *            The initial Kerberos token.
	 * @param otpPassword
	 *            A one-time password.
	 * @return Login result.
	 */
	public abstract LoginResult loginKerberos(ClientInfo ci, byte[] kerberosToken, String otpPassword) throws RemoteException;

	/**
	 * Use Kerberos tokens for SSO authentication of ELO client user and login.
	 * 
	 * @param kdc
	 *            Optional Kerberos Key Distribution Center FQDN or IP-address.
	 */
	public abstract LoginResult loginKerberos(String username, String domain, String kdc, String otpPassword) throws RemoteException, GSSException, FileNotFoundException;

	/**
	 * Use Kerberos tokens for SSO authentication of ELO client user and login, enhanced version of
	 * {@link #loginKerberos(String, String, String, String)}.
	 * 
	 * @param ci
	 *            The container for client info, e.g. language configuration etc.
	 * @param kdc
	 *            Optional Kerberos Key Distribution Center FQDN or IP-address.
	 * @return Login result.
	 */
	public abstract LoginResult loginKerberos(ClientInfo ci, String username, String domain, String kdc, String otpPassword, boolean renewCredentials) throws RemoteException, GSSException, FileNotFoundException;

	/**
	 * Log-out from IX.
	 * 
	 * @param ci
	 *            The container for client info, e.g. language configuration etc.
	 * @throws RemoteException
	 */
	public abstract void logout(ClientInfo ci) throws RemoteException;

	/**
	 * Prepare shutdown of the IXClientIF, i.e. release the session etc. After done was called no call can be
	 * done further on using the IXClientIF instance.
	 */
	public abstract void done();

	/**
	 * Will return the Version in the format &lt;Major-num&gt;.&lt;Minor-num&gt;.&lt;Patch&gt;.
	 */
	public abstract String getVersion() throws RemoteException;

	/**
	 * Will return the implementation version of the IX.
	 */
	public abstract String getImplVersion() throws RemoteException;

	/**
	 * Will return the interface version.
	 */
	public abstract String getInterfaceVersion() throws RemoteException;

	/**
	 * Will return the server time.
	 */
	public abstract Date getServerTime() throws RemoteException;

	/**
	 * Will get the client-version back in the format &lt;Major-num&gt;.&lt;Minor-num&gt;.&lt;Patch&gt;.
	 */
	public abstract String getClientVersion();

	/**
	 * Will get the stream-version.
	 */
	public abstract String getStreamVersion();

	/**
	 * Endpoint address for plain, non-encrypted connections.
	 */
	public abstract String getEndpointPlain();

	public abstract String getEndpointUrl();

	/**
	 * Endpoint address used once HTTPS is enabled via setSecure.
	 */
	public abstract String getEndpointSSL();

	/** If IX RMI interface is active. */
	public abstract boolean isRmi();

	/**
	 * If an IX service endpoint makes use of the Serialization.
	 */
	public abstract boolean isSer();

	/**
	 * If an IX service endpoint supports the FastInfoset optimization.
	 */
	public abstract boolean isFastInfoset();

	/**
	 * Make an encrypted password.
	 * 
	 * @param pwd
	 *            The password.
	 * @return The encrypted password.
	 */
	public abstract String encryptPassword(String pwd) throws RemoteException;

	/**
	 * Get the URL of the IX service.
	 */
	public abstract String getUrl();

	/**
	 * Log-in to the IX with a token for Single-Sign-On.
	 * 
	 * @param ci
	 *            The container for client info, e.g. language configuration etc.
	 * @param token
	 *            Token used for SSO login.
	 * @param startSession
	 *            If true a session is started right away at login.
	 * @return The login result
	 * @throws RemoteException
	 */
	LoginResult loginSso(ClientInfo ci, String token, boolean startSession) throws RemoteException;

	/**
	 * Get the JSESSIONID for SSO usage
	 * 
	 * @see #loginSso(ClientInfo, String, boolean)
	 */
	String getJSESSIONID();

	/**
	 * Target for streamed content; length and type should be set before writing to the output
	 * stream.
	 */
	public interface ContentStream extends UpDownload.ContentStreamBase {

		OutputStream getOutputStream() throws IOException;

		/**
		 * The length is an int, so a single content stream cannot announce more than
		 * Integer.MAX_VALUE bytes.
		 */
		void setContentLength(int contentLength) throws IOException;

		void setContentType(String contentType) throws IOException;

	}
}
