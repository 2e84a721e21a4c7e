/*
 * Embeds the IX service port in the current JVM and wraps login, logout, constants lookup and file
 * up- and download around it. Construction builds the port and an UpDownload helper. Each login
 * registers its result with one shared background thread, which calls alive() for every ticket
 * shortly before its lifetime runs out. logout unregisters a ticket and stops that thread once no
 * sessions remain. done() logs out every session still registered, stops the thread and shuts the
 * embedded port down, so it must be called last.
 */
package de.brivetor.ix;

import de.brivetor.ix.client.ClientInfo;
import de.brivetor.ix.client.IXServicePortC;
import de.brivetor.ix.client.LoginResult;
import de.brivetor.ix.data.EnvProperties;
import de.brivetor.ix.exec.IXSession;
import de.brivetor.utils.net.RemoteException;
import de.brivetor.utils.net.UpDownload;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/** 
 * API zum Zugriff auf Service-Objekte ({@link IXServicePort}) 
 * im _selben_ Prozess. <br>
 * <p/>
 * <p/>
 * <strong>Beispiel:</strong><br>
 * <pre>
 * ClientInfo ci = new ClientInfo();
 * 
 * sc = new IXClientEmbedded(amUrl, ixUserLogin, ixUserPassword,
 * 							dbDriver, dbUrl,
 * 							dbUser, dbPassword, dbName, nbOfConnections,
 * 							configDir);
 *
 * // login
 * LoginResult lr = sc.login(ci, user, pw, computer, runas);
 * 
 * // methoden die ticket brauchen
 * GridConfiguration gc  = sc.ix.getConfiguration(ci, null, GridConfiguration.COMPLETE);
 * 
 * // zum schluss noch logout
 * sc.logout(ci);
 * 
 * // dann schliessen (servicePorts stehen nun nicht mehr zur Verfuegung)
 * sc.done();
 * </pre> 
 */
public class IXClientEmbedded {
	/**
	 * Erzeugt eine neue API zum Zugriff auf IX-Services im selben Prozess.
	 * @param amUrl URL der Archiv-Instanz 
	 * @param ixUserName ELOix-Benutzername
	 * @param ixUserPwd ELOix-Passwort
	 * @param dbDriver JDBC-Driver
	 * @param dbUrl JDBC-URL
	 * @param dbUserName  Datenbankbenutzername
	 * @param dbUserPwd Datenbankpasswort
	 * @param dbNameForMsSql Name der MSSql-DB 
	 * @param nbOfDBConnections Grösse des DB-Connection-Pools
	 * @param configDir Konfigurationsverzeichnis
	 * @throws RemoteException
	 */
	public IXClientEmbedded(	String amUrl,
								String ixUserName,
								String ixUserPwd,
								String dbDriver,
								String dbUrl,
								String dbUserName,
								String dbUserPwd,
								String dbNameForMsSql,
								int nbOfDBConnections,
								File configDir) throws RemoteException {

		// Starts from the default environment and overrides only the keys below, so any other
		// setting keeps its default value.
		EnvProperties envProps = EnvProperties.createDefault();
		envProps.put("dbuser",			dbUserName);
		envProps.put("dbpwd",			dbUserPwd);
		// Pool sizes below 3 are passed as given and any larger value becomes 10. For example 2
		// gives "2", while 3 or 50 give "10".
		envProps.put("nbOfDBConnections",Integer.toString(nbOfDBConnections < 3 ? nbOfDBConnections : 10));
		envProps.put("database",		dbNameForMsSql);
		envProps.put("dbdriver",		dbDriver);
		envProps.put("jdbcurl",			dbUrl);
		envProps.put("amUrl",			amUrl);
		envProps.put("configdir",		configDir.getAbsolutePath());
		envProps.put("ixEloAccount",	ixUserName);
		envProps.put("ixEloPwd",		ixUserPwd);
		envProps.put("configdir",	configDir.getAbsolutePath());
		init(envProps);
	}

	/**
	 * Takes a fully prepared property set, for callers that need keys the other constructor does
	 * not set.
	 */
	public IXClientEmbedded(EnvProperties envProps) throws RemoteException {
		init(envProps);
	}

	/**
	 * Creates the embedded port before the upload helper. If createEmbedded throws, upDown is
	 * never assigned.
	 */
	private void init(EnvProperties envProps) throws RemoteException
	{
		ix = IXServicePort.createEmbedded(envProps);
		upDown = new UpDownload();
		upDown.init();
	}

	/**
	 * Builds a LoginResult from the session the embedded server already holds, without logging in,
	 * and fills language, country and time zone from the JVM defaults.
	 */
	public LoginResult getIxSession() {
		LoginResult lr = new LoginResult();
		lr.setClientInfo(new ClientInfo());
		Locale locale = Locale.getDefault();
		lr.getClientInfo().setLanguage(locale.getLanguage());
		lr.getClientInfo().setCountry(locale.getCountry());
		lr.getClientInfo().setTimeZone(TimeZone.getDefault().getID());

		IXSession sess =	ix.getServerObject().getIxSession();
		
		// The ticket is copied whenever a session object exists. Lifetime and user are added only
		// for a logged-in session, so otherwise they keep the LoginResult defaults.
		if ((sess != null) && (sess.sess != null)) {
			lr.getClientInfo().setTicket(sess.sess.getTicket());
	
			if (sess.sess.isLogin()) {
				lr.setTicketLifetime(sess.sess.getTicketLifetime());
				lr.setUser(sess.sess.getUser());
			}
	
		}
		return lr;
	} //getIXSession

	/**
	 * Delegates to the ranged file overload with offset 0 and length -1.
	 */
	public void download(String docurl, File localFile) throws RemoteException {
		download(docurl, 0, -1, localFile);
	}

	public void download(String docurl, long offset, long length, ContentStream cstrm) throws RemoteException {
		upDown.download(docurl, offset, length, cstrm);
	}

	public void download(String docurl, long offset, long length, File localFile)
			throws RemoteException {
		upDown.download(docurl, offset, length, localFile);
	}

	/**
	 * Returns the text after the last dot, or "bin" when there is none. For example "scan.tif"
	 * gives "tif" and "readme" gives "bin". The search covers the whole string, so in
	 * "/a.b/readme" it returns "b/readme".
	 */
	public static String getFileExt(String fileName) {
		int pos = fileName.lastIndexOf(".");
		if (pos < 0) return "bin";

		return fileName.substring(pos + 1);
	}

	/**
	 * Builds the content type from the file's extension, so "x.pdf" is sent as
	 * "application/elodm-pdf".
	 */
	public String upload(String docurl, File localFile) throws RemoteException {
		String contentType = contentTypeELODM + getFileExt(localFile.getAbsolutePath());
		return upload(docurl, localFile, contentType);
	}

	public String upload(String docurl, File localFile, String contentType)
		throws RemoteException {

		// Each missing argument is reported as a RemoteException before any transfer starts.
		if (docurl == null)
			throw new RemoteException("missing document url");
		if (localFile == null)
			throw new RemoteException("missing file");
		if (contentType == null)
			throw new RemoteException("missing content type");

		return upDown.upload(docurl, localFile, contentType);
	}

	/**
	 * Cached result of the first getCONST call that succeeds. It is shared by all later callers.
	 */
	private IXServicePortC cons;
	/**
	 * Created on the first login and reset to null when the last session logs out or done() runs.
	 */
	private AliveThread aliveThread;
	public IXServicePort ix; 
	private UpDownload upDown;
	protected static final String contentTypeELODM = "application/elodm-";
	private static Log log = LogFactory.getLog(IXClientEmbedded.class);

	/**
	 * The ClientInfo is used only when nothing is cached yet, so later calls return the same
	 * object whatever ci they pass. If getConstants throws, cons stays null and the next call
	 * tries again.
	 */
	public synchronized IXServicePortC getCONST(ClientInfo ci) throws RemoteException {
		if (cons == null) {
			cons = ix.getConstants(ci);
		}
		return cons;
	}

	public synchronized LoginResult login(ClientInfo ci, String userName, String userPwd, String computerName, String runAs)
		throws RemoteException {
		
		// Logs in before touching the keep-alive thread, so a failed login neither starts the
		// thread nor registers a ticket.
		LoginResult lr = ix.login(ci, userName, userPwd, computerName, runAs);
			
		if (aliveThread == null) {
			aliveThread = new AliveThread();
			aliveThread.start();
		}
		
		// Sessions are keyed by ticket, so logging in again with the same ticket replaces the
		// earlier entry.
		aliveThread.add(lr);
		return lr;
	}

	/**
	 * The ticket is unregistered before ix.logout, so the keep-alive thread stops pinging it even
	 * if the logout call fails.
	 */
	public synchronized void logout(ClientInfo ci) throws RemoteException {
		if (aliveThread != null) {
			aliveThread.remove(ci.getTicket());
			if (aliveThread.sessionCount() == 0) {
				// When the last session is gone the thread is interrupted and dropped, and the
				// next login starts a new one.
				aliveThread.interrupt();
				aliveThread = null;
			}
		}
		ix.logout(ci);
	}

	public synchronized void done() {
		//close ALIVE-thread
		if (aliveThread != null) {
			
			// Takes the registered sessions out before stopping the thread, so they can still be
			// logged out below.
			LoginResult[] lrs = aliveThread.removeAllAndGetLoginResults();
			
			aliveThread.interrupt();
			aliveThread = null;
			
			for(int i=0; i<lrs.length; i++) {
				try {
					// A failed logout is ignored so that the remaining sessions are still logged
					// out and the port is still shut down.
					ix.logout(lrs[i].getClientInfo());
				} catch (RemoteException e) { }
			}
			
		}
		
		IXServicePort.doneEmbedded(ix);
	}

	/**
	 * Pairs one login result with the time at which its next alive call is due.
	 */
	private static class AliveThreadSession {
		
		LoginResult lr;
		long bestBefore;
		
		AliveThreadSession(LoginResult lr) {
			this.lr = lr;
			makeBestBefore();
		}
		
		void makeBestBefore() {
			// The due time is the current time plus the ticket lifetime times 900 ms. A lifetime
			// of 600 gives a due time 540000 ms from now.
			bestBefore = System.currentTimeMillis() + ((lr.getTicketLifetime() * 9000) / 10);
		}
		
		boolean needAlive() {
			return (bestBefore <= System.currentTimeMillis());
		}
	}
	
	/**
	 * One thread serves every session of this client. It sleeps one second between rounds and
	 * calls alive() only for sessions whose due time has passed.
	 */
	private class AliveThread extends Thread {
		private Map<String, AliveThreadSession> sessions =
				Collections.synchronizedMap(new HashMap<String, AliveThreadSession>());

		public void add(LoginResult lr) {
			sessions.put(lr.getClientInfo().getTicket(), new AliveThreadSession(lr));
		}
		
		public void remove(String ticket) {
			sessions.remove(ticket);
		}
		
		/**
		 * Copies the current sessions into an array sized to the current count, then empties the
		 * map.
		 */
		public LoginResult[] removeAllAndGetLoginResults() {
			LoginResult[] lrs = new LoginResult[sessions.size()];
			int count = 0;
			Iterator<AliveThreadSession> it = sessions.values().iterator();
			while (it.hasNext()) {
				AliveThreadSession atl = it.next();
				lrs[count++] = atl.lr;
			}
			sessions.clear();
			return lrs;
		}
		
		public int sessionCount() {
			return sessions.size();
		}
		
		/**
		 * Ends when interrupted. An interrupt during sleep arrives as InterruptedException, and
		 * one during a round stops the iteration before the loop condition ends it.
		 */
		public void run() {
			try {
				do {
					sleep(1000);
					
					// The map is synchronized per call only; iteration holds the map's lock so
					// add or remove on another thread wait until it has finished.
					synchronized (sessions) {
					Iterator<AliveThreadSession> it = sessions.values().iterator();
					while (it.hasNext() && !isInterrupted()) {
						AliveThreadSession atl = it.next();
						if (atl.needAlive()) {
							try {
								ix.alive(atl.lr.getClientInfo());
								// The due time moves forward only after alive() succeeds.
								atl.makeBestBefore();
							}
							catch (RemoteException e) {
								log.debug(e); //alive gebrochen mit exception
								// A session whose alive() call fails is removed here, so it is no
								// longer pinged and done() will not log it out.
								it.remove();
							}
						}
					}
					}
					
				} while (!this.isInterrupted());
				
			}
			catch (InterruptedException e) {
				log.debug(e);
			}
			catch (Exception e) {
				log.debug(e);
			}
		}
	}
	
	
    /**
     * Target for the ranged download overload that writes to a stream. It extends the UpDownload
     * base type with content length, content type and the output stream to write to.
     */
    public static interface ContentStream extends de.brivetor.utils.net.UpDownload.ContentStreamBase
    {
        public void setContentLength(int l) throws IOException;
        public void setContentType(String type) throws IOException;
        public OutputStream getOutputStream() throws IOException;
    }

}
