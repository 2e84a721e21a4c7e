package de.brivetor.ix.client;

import byps.BVersioning;
import byps.RemoteException;

import de.brivetor.ix.strm.IXDataStreamListener;
import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.http.IxDataStreamClientHttp;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import javax.crypto.Cipher;

import org.apache.commons.codec.binary.Base64;
import org.ietf.jgss.GSSContext;
import org.ietf.jgss.GSSException;
import org.ietf.jgss.GSSManager;
import org.ietf.jgss.GSSName;
import org.ietf.jgss.Oid;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 * Client fuer den IXServicePort ueber den Datenstrom.
 */
public class IXClientImpl extends IXClient implements IXClientIF
{
    /**
     * Service proxy used by every call; it is set only by initSer, so it stays null for an
     * instance built with the no-argument constructor.
     */
    public IXServicePortIF_8 ix;

    private static Logger log = LoggerFactory.getLogger(IXClientImpl.class);

    private boolean rmi, ser, isFastInfoset;

    protected String endpointPlain;
    protected String endpointSSL;
    protected int timeoutSeconds;
    protected int maxConnections;

    protected IxDataStreamClientHttp sr;
    protected IXServicePortC cons;
    protected AliveThread aliveThread;

    /**
     * Erzeugt eine IXClientImpl-Instanz mit den uebergebenen Parametern.
     *
     * Die optionalen Parameter maxConnections und timeoutSeconds werden dabei auf 0 gesetzt.
     *
     * @param endpoint Die Endpoint-URL des IXServicePort-Webservices, ueber das auch per HTTP verbundene ix-Objekte
     *                 abgerufen werden (z.B. http://localhost:8080/ix-Archiv/ix).
     */
    public IXClientImpl(String endpoint)
    {
        try {
            init(endpoint, endpoint, 0, 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Erzeugt eine IXClientImpl-Instanz mit den uebergebenen Parametern.
     *
     * Die optionalen Parameter maxConnections und timeoutSeconds werden dabei auf 0 gesetzt.
     *
     * @param endpoint Die Endpoint-URL des IXServicePort-Webservices, ueber das auch per HTTP verbundene ix-Objekte
     *                 abgerufen werden (z.B. http://localhost:8080/ix-Archiv/ix).
     * @param endpointSSL In diesem Parameter kann die Endpoint-URL fuer den ueber SSL verschluesselten Aufruf der
     *                    ix-Dienste uebergeben werden.
     */
    public IXClientImpl(String endpoint, String endpointSSL)
    {
        try {
            init(endpoint, endpointSSL, 0, 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Erzeugt eine IXClientImpl-Instanz mit den uebergebenen Parametern.
     *
     * @param endpoint Die Endpoint-URL des IXServicePort-Webservices, ueber das auch per HTTP verbundene ix-Objekte
     *                 abgerufen werden (z.B. http://localhost:8080/ix-Archiv/ix).
     * @param maxConnections Maximale Anzahl HTTP-Verbindungen.
     * @param timeoutSeconds Timeout fuer Verbindungsaufbau & Antwortwartezeit in Sekunden.
     */
    public IXClientImpl(String endpoint, int maxConnections, int timeoutSeconds)
    {
        try {
            init(endpoint, endpoint, maxConnections, timeoutSeconds);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Kopier-Konstruktor. 
     *
     * @param rhs Die Instanz von IXClientImpl, die kopiert werden soll.
     */
    public IXClientImpl(IXClientImpl rhs)
    {
        try {
            init(rhs.endpointPlain, rhs.endpointSSL, rhs.maxConnections, rhs.timeoutSeconds);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Beachte: Dieser Konstruktor tut absolut nichts.
     */
    public IXClientImpl()
    {
    }

    protected void initHttpClient(int maxConnections,int timeoutSeconds)
    {
        if (log.isDebugEnabled())
            log.debug("initHttpClient(");

        // This is a JVM-wide system property, so it affects every HTTP connection in the process
        // and not only this client.
        System.setProperty("http.maxConnections", Integer.toString(maxConnections));

        // Zero seconds gives a timeout of 0 ms; multiplying seconds by 1000 overflows int above
        // about 2147483 seconds.
        setConnectionTimeout(timeoutSeconds*1000);
        setReadTimeout(timeoutSeconds*1000);

        if (log.isDebugEnabled())
            log.debug(")initHttpClient");
    }

    protected boolean initSer(String endpoint, int maxConnections, int timeoutSeconds, IXDataStreamListener listener) throws RemoteException
    {
        if (log.isDebugEnabled())
            log.debug("initSer(");

        ser = true;
        endpointPlain = endpoint;
        // Reads the field itself because no endpointSSL parameter exists here; init overwrites the
        // field right after with the caller's value.
        endpointSSL = endpointSSL != null ? endpointSSL : endpoint;

        initHttpClient(maxConnections,timeoutSeconds);
        sr = new IxDataStreamClientHttp(
                endpoint,
                IxDataStreamRegistry.getRegistry(),
                listener);
        sr.setConnectionTimeout(timeoutSeconds*1000);
        sr.setReadTimeout(timeoutSeconds*1000);
        try {
            // The negotiation must finish before the stub is built, because the stub sends calls
            // through this same stream. An IOException here is rethrown as RemoteException with
            // only the message kept.
            sr.negotiate("8.99.999.999", true);
        } catch (IOException e) {
            throw new RemoteException(e.getMessage());
        }
        ix = new IxDataStreamStubIXServicePortIF(sr);

        if (log.isDebugEnabled())
            log.debug(")initSer=" + (ix != null));

        return ix != null;
    }

    /**
     * Initialisiert den Client.
     *
     * @param endpoint Die Endpoint-URL des IXServicePort-Webservices, ueber das auch per HTTP verbundene ix-Objekte
     *                 abgerufen werden (z.B. http://localhost:8080/ix-Archiv/ix).
     * @param endpointSSL In diesem Parameter kann die Endpoint-URL fuer den ueber SSL verschluesselten Aufruf der
     *                    ix-Dienste uebergeben werden.
     * @param maxConnections Maximale Anzahl HTTP-Verbindungen.
     * @param timeoutSeconds Timeout fuer Verbindungsaufbau & Antwortwartezeit in Sekunden.
     * @throws RemoteException Falls keine Verbindung zum adressierten Server aufgebaut werden konnte.
     */
    public void init(String endpoint, String endpointSSL, int maxConnections, int timeoutSeconds) throws RemoteException
    {
        init(endpoint, endpointSSL, maxConnections, timeoutSeconds, null);
    }

    /**
     * Initialisiert den Client.
     *
     * @param endpoint Die Endpoint-URL des IXServicePort-Webservices, ueber das auch per HTTP verbundene ix-Objekte
     *                 abgerufen werden (z.B. http://localhost:8080/ix-Archiv/ix).
     * @param endpointSSL In diesem Parameter kann die Endpoint-URL fuer den ueber SSL verschluesselten Aufruf der
     *                    ix-Dienste uebergeben werden.
     * @param maxConnections Maximale Anzahl HTTP-Verbindungen.
     * @param timeoutSeconds Timeout fuer Verbindungsaufbau & Antwortwartezeit in Sekunden.
     * @param listener Listener fuer den Datenstrom.
     * @throws RemoteException Falls keine Verbindung zum adressierten Server aufgebaut werden konnte.
     */
    public void init(String endpoint, String endpointSSL, int maxConnections, int timeoutSeconds, IXDataStreamListener listener) throws RemoteException
    {
        // A null or empty endpoint is rejected before any field is touched, so a failed call
        // leaves the previous endpoints in place.
        if (endpoint == null || endpoint.length() == 0)
            throw new IllegalArgumentException("Missing endpoint.");

        endpointPlain = endpoint;
        this.endpointSSL = endpointSSL != null ? endpointSSL : endpoint;

        initSer(endpoint, maxConnections, timeoutSeconds, listener);
    }

    /**
     * Always returns true and ignores the argument, so the save and restore done in the login
     * methods has no effect.
     */
    public boolean setSecure(boolean sec)
    {
        return true;
    }

    /**
     * The constants are fetched from the server only once; later calls return the cached object
     * whatever ClientInfo they pass.
     */
    public synchronized IXServicePortC getCONST(ClientInfo ci)throws RemoteException
    {
        if (cons == null) {
            cons = ix.getConstants(ci);
        }
        return cons;
    }

    public synchronized LoginResult login(ClientInfo ci, String userName, String userPwd, String computerName, String runAs) throws RemoteException
    {
        LoginResult lr = null;
        boolean bPrevSecure = setSecure(true);
        try {
            // The password is replaced by its encrypted form before it is sent. Servers older than
            // 6.00.084 receive it unchanged.
            userPwd = encryptPassword(userPwd);
            lr = ix.login(ci, userName, userPwd, computerName, runAs);
            // The alive thread is created on first login and shared by all sessions of this
            // client. A login that throws never reaches this point, so it registers no session.
            if (aliveThread == null) {
                aliveThread = new AliveThread();
                aliveThread.start();
            }
            aliveThread.add(lr);
        } finally {
            setSecure(bPrevSecure);
        }
        return lr;
    }

    public synchronized LoginResult loginAdmin(ClientInfo ci, String userName, String userPwd, String computerName, String reportAs) throws RemoteException {
        LoginResult lr = null;
        boolean bPrevSecure = setSecure(true);
        try {
            userPwd = encryptPassword(userPwd);
            lr = ix.loginAdmin(ci, userName, userPwd, computerName, reportAs);
            if (aliveThread == null) {
                aliveThread = new AliveThread();
                aliveThread.start();
            }
            aliveThread.add(lr);
        } finally {
            setSecure(bPrevSecure);
        }

        return lr;
    }

    /**
     * Anmelden mit einem Kerberos-Ticket.
     */
    public synchronized LoginResult loginKerberos(ClientInfo ci, byte ticket[], String computerName) throws RemoteException {
        LoginResult lr = null;
        boolean bPrevSecure = setSecure(true);
        try {
            lr = ix.loginKerberos(ci, ticket, computerName);
            if (aliveThread == null) {
                aliveThread = new AliveThread();
                aliveThread.start();
            }
            aliveThread.add(lr);
        } finally {
            setSecure(bPrevSecure);
        }

        return lr;
    }

    /**
     * Anmelden via Kerberos.
     */
    public synchronized LoginResult loginKerberos(String realm, String kdc, String servicePrincipal, String computerName)
    		throws RemoteException, GSSException, FileNotFoundException
    {
    	return loginKerberos(new ClientInfo(), realm, kdc, servicePrincipal, computerName, true);
    }
    
    /**
     * Anmelden via Kerberos.
     */
    public synchronized LoginResult loginKerberos(
    		ClientInfo ci, String realm, String kdc, String servicePrincipal, String computerName, boolean addToAliveThread)
    		throws RemoteException, GSSException, FileNotFoundException
    {
        // These krb5 and JAAS settings are JVM-wide system properties, so two concurrent Kerberos
        // logins with different realms would overwrite each other.
        System.setProperty("java.security.krb5.realm", realm);
        System.setProperty("java.security.krb5.kdc", kdc);

        System.setProperty("java.security.auth.login.config", createJaasConfigFile().getAbsolutePath());
        System.setProperty("javax.security.auth.useSubjectCredsOnly", "false");
        System.setProperty("sun.security.krb5.debug", "false");

        // This is the standard GSS-API mechanism OID for Kerberos V5.
        Oid krb5Oid = new Oid("1.2.840.113554.1.2.2");

        GSSManager manager = GSSManager.getInstance();

        GSSName serverName = manager.createName(servicePrincipal, GSSName.NT_USER_NAME);

        // Create a GSSContext to initiate the request to the service principal.
        GSSContext context = manager.createContext(serverName, krb5Oid, null, 0);
        context.requestConf(true);
        context.requestMutualAuth(false);

        byte[] token = new byte[0];
        // An empty input token starts the context, and the first output token is sent to the
        // server as the ticket.
        token = context.initSecContext(token, 0, token.length);

        // Only this branch registers the session in the alive thread; the other branch returns the
        // login result without keep-alive.
        if (addToAliveThread) {
        	// a) Session wird im Alive-Thread gehalten
        	return loginKerberos(ci, token, computerName);
        }

        // b) Session wird nicht im Alive-Thread gehalten
        return ix.loginKerberos(ci, token, computerName);
    }

    /**
     * Hilfsfunktion fuer die JAAS-Konfiguration (wird von loginKerberos verwendet).
     */
    protected synchronized File createJaasConfigFile() throws FileNotFoundException
    {
		String tmpFilePath = System.getProperty("java.io.tmpdir");

		File jaasConfigFile;
		try {
		    jaasConfigFile = File.createTempFile("jaas_kerberos", ".conf", new File(tmpFilePath));
		} catch (IOException e) {
		    throw new FileNotFoundException(e.getMessage());
		}
		// Each call creates its own file with a unique name in the temp directory, which is
		// removed on exit.
		jaasConfigFile.deleteOnExit();

		PrintStream ps = new PrintStream(new FileOutputStream(jaasConfigFile));
		ps.println("com.sun.security.jgss.initiate {");
		ps.println("   com.sun.security.auth.module.Krb5LoginModule required useTicketCache=true debug=false;");
		ps.println("};");
		ps.close();

		return jaasConfigFile;
    }

    public synchronized void logout(ClientInfo ci) throws RemoteException
    {
        // When the last tracked session is removed, the alive thread is stopped and dropped, and
        // the next login starts a new one. The server logout runs even when no thread exists.
        if (aliveThread != null) {
            aliveThread.remove(ci.ticket);
            if (aliveThread.sessionCount() == 0) {
                aliveThread.interrupt();
                aliveThread = null;
            }
        }
        ix.logout(ci);
    }

    /**
     * Logs out every session still tracked by the alive thread. Errors from individual logouts are
     * ignored so that the remaining sessions are still logged out.
     */
    public synchronized void done()
    {
        if (aliveThread != null) {
            LoginResult []lrs = aliveThread.removeAllAndGetLoginResults();
            aliveThread.interrupt();
            aliveThread = null;
            for (int i=0; i<lrs.length; ++i) {
                try {
                    ix.logout(lrs[i].clientInfo);
                }
                catch(RemoteException ex) {
                }
            }
        }
    }

    protected static class AliveThreadSession
    {
        LoginResult lr;
        long bestBefore;
        AliveThreadSession(LoginResult lr)
        {
            this.lr = lr;
            makeBestBefore();
        }

        void makeBestBefore() {
            // The session is refreshed at 90% of its lifetime. For example, a lifetime of 1000
            // gives 1000*9000/10 = 900000 ms, which assumes the lifetime is in seconds. The
            // product is a long only if getTicketLifetime returns a long.
            this.bestBefore = System.currentTimeMillis() + lr.getTicketLifetime()*9000/10;
        }

        boolean needAlive() {
            // This becomes true once the deadline is reached. doAliveLoop then sends alive and
            // computes a new deadline.
            return bestBefore <= System.currentTimeMillis();
        }
    }

    protected class AliveThread extends Thread
    {
        /**
         * The map is keyed by ticket, so logging in again with the same ticket replaces the
         * earlier entry. All access goes through this thread's monitor.
         */
        protected Map<String, AliveThreadSession> sessions = new HashMap<String, AliveThreadSession>();

        public synchronized void add(LoginResult lr)
        {
            sessions.put(lr.clientInfo.ticket, new AliveThreadSession(lr));
        }

        public synchronized void remove(String ticket)
        {
            sessions.remove(ticket);
        }

        public synchronized LoginResult[] removeAllAndGetLoginResults()
        {
            LoginResult []lrs = new LoginResult[sessions.size()];
            int count = 0;
            Iterator<AliveThreadSession> it = sessions.values().iterator();
            while (it.hasNext()) {
                AliveThreadSession atl = it.next();
                lrs[count++] = atl.lr;
            }

            sessions.clear();

            return lrs;
        }

        public synchronized int sessionCount()
        {
            return sessions.size();
        }

        /**
         * Holds the monitor for the whole pass, so add and remove wait while alive calls are
         * running. A session is dropped only when the server reports exception type 2001; other
         * failures are retried on the next pass.
         */
        protected synchronized void doAliveLoop()
        {
            Iterator<AliveThreadSession> it = sessions.values().iterator();
            while (it.hasNext() && !isInterrupted()) {
                AliveThreadSession atl = it.next();
                if (atl.needAlive()) {
                    try {
                        ix.alive(atl.lr.clientInfo);
                        atl.makeBestBefore();
                    } catch(RemoteException xcpt) {
                        IXExceptionData ex = null;
                        try {
                            ex = ix.parseException(atl.lr.clientInfo, xcpt.toString());
                        } catch(RemoteException e) {

                        }
                        // Session is no longer valid on the server
                        if (ex != null && ex.exceptionType == 2001)
                            it.remove();
                    } catch(RuntimeException xcpt) {
                        log.warn("alive failed", xcpt);
                    }
                }
            }
        }

        @Override
        public void run()
        {
            // Checks once per second. Interruption ends the loop, and any other exception also
            // stops the thread silently.
            try {
                do {
                    sleep(1000);
                    doAliveLoop();
                } while( ! isInterrupted());
            } catch (InterruptedException e) {
            } catch (Exception e) {
            }
        }
    }

    public String getVersion() throws RemoteException
    {
        return readStreamProperty("Version");
    }

    public String getImplVersion() throws RemoteException
    {
        String Version = readStreamProperty("Version");
        String Build   = readStreamProperty("Build");

        return Version + "." + Build;
    }

    public String getInterfaceVersion() throws RemoteException
    {
        return readStreamProperty("InterfaceVersion");
    }

    public Date getServerTime() throws RemoteException
    {
        String serverTime = readStreamProperty("Current.time");

        // The server time must match this pattern including the zone offset. The empty string
        // returned for a missing property fails to parse and is rethrown as RemoteException.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z");
        try {
            return formatter.parse(serverTime);
        } catch (ParseException e) {
            throw new RemoteException(e.toString());
        }

    }

    public String getClientVersion()
    {
        return "8.99.999.999";
    }

    public String getStreamVersion()
    {
        // This assumes ix is the stream stub built in initSer; otherwise the cast throws
        // ClassCastException.
        return ((IxDataStreamStubIXServicePortIF)ix).sr.getStreamVersion();
    }

    protected String readStreamProperty(String propertyName) throws RemoteException
    {
        try{
            Properties prop = sr.getStatusProperties();
            // A missing property yields an empty string, not null.
            return prop.getProperty(propertyName, "");
        }catch (Throwable e) {
            throw new RemoteException("Download failed. ", e);
        }
    }

    public String getEndpointPlain()
    {
        return endpointPlain;
    }

    /**
     * Liefert die Endpoint-URL zurueck (Alias).
     * @return Die Endpoint-URL zurueck.
     */
    public String getEndpointUrl()
    {
        return endpointPlain;
    }

    public String getEndpointSSL()
    {
        return endpointSSL;
    }

    public boolean isRmi()
    {
        return rmi;
    }

    public boolean isSer()
    {
        return ser;
    }

    public boolean isFastInfoset()
    {
        return isFastInfoset;
    }

    private static PublicKey publicKeyFromString(String str)
    {
        // p = index of blank
        try {
            // Expected format is base64 modulus, a blank, then base64 exponent. Without a blank,
            // parsing fails with IllegalStateException.
            int p = str.indexOf(" ");
            if(p<0)
                throw new IllegalStateException("Invalid format.");
            String modStr = str.substring(0,p);
            String expStr = str.substring(p+1);
            byte[] mod = Base64.decodeBase64(modStr.getBytes());
            byte[] exp = Base64.decodeBase64(expStr.getBytes());
            // BigInteger reads the bytes as two's complement, so a modulus whose first byte has
            // the high bit set comes out negative unless the encoding adds a leading zero byte.
            RSAPublicKeySpec pubKeySpec = new RSAPublicKeySpec(new BigInteger(mod),
                    new BigInteger(exp));
            return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(pubKeySpec);
        }catch (Exception ex) {
            throw new IllegalStateException(ex.toString());
        }
    }

    /**
     * Verschluesselt das uebergegene Passwort, falls der Server die Verschluesselung
     * unterstuetzt. Diese Funktion ruft intern den Server auf (login auf PUBLIC_ENCR_KEY),
     * um den Transportschluessel zu erhalten.
     */
    public synchronized String encryptPassword(String s) throws RemoteException {
        // A null password is encrypted as an empty string.
        String ret = "";

        if(s==null)
            s = "";

        try {
            {
                sr.negotiate("8.99.999.999", true);

                String version = getVersion();

                long versionL = BVersioning.stringToLong(version);
                if(versionL < BVersioning.stringToLong("6.00.084"))
                    return s;
            }

            LoginResult lr=null;
            // This pseudo-login returns the server's public key in the ticket field, not a
            // session.
            lr = ix.login(new ClientInfo(), "PUBLIC_ENCR_KEY", null, null, null);
            PublicKey publicKey = IXClientImpl.publicKeyFromString(lr.getClientInfo().getTicket());

            // PKCS#1 v1.5 limits plaintext to the key size minus 11 bytes; a longer UTF-8 password
            // makes doFinal throw, which surfaces as IllegalStateException.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte []plainText = s.getBytes("UTF-8");
            byte[] encrText  = cipher.doFinal(plainText);
            
            // The prefix marks the value as RSA-encrypted and base64-encoded.
            ret = "##RSA##" + new String(Base64.encodeBase64(encrText));
        } catch (RemoteException e) {
            throw e;
        } catch(Exception ex) {
            throw new IllegalStateException(ex);
        }
        
        return ret;
    }

    /**
     * Liefert die verwendete Endpoint-URL zurueck.
     * @return Die verwendete Endpoint-URL zurueck.
     */
    public String getUrl() {
        return endpointPlain;
    }

    /**
     * Anmelden via Single Sign-On.
     *
     * @param ci
     * @param computerName
     * @param keepAlive Falls true, wird die Session im Alive-Thread gehalten.
     */
    public LoginResult loginSso(ClientInfo ci, String computerName, boolean keepAlive) throws RemoteException {

        LoginResult lr = null;

        InputStream contentStream = null;
        try {

            {
                /** Negotiate */
                sr.negotiate("8.99.999.999", true);
            }


            /** URL */
            String streamVersion = sr.getStreamVersion();
            StringBuilder urlstr = new StringBuilder(getUrl());
            int p = urlstr.lastIndexOf("/");
            urlstr = urlstr.delete(p+1, urlstr.length());
            urlstr.append("ixlogin?streamversion=").append(streamVersion);
            urlstr.append("&language=").append(ci.getLanguage());
            urlstr.append("&timezone=").append(ci.getTimeZone());
            urlstr.append("&country=").append(ci.getCountry());
            // Only the call ID is URL-encoded. The language, time zone, country and computer name
            // are appended raw, so reserved characters in them change the query.
            urlstr.append("&callid=").append(URLEncoder.encode(ci.getCallId(), "UTF-8"));
            urlstr.append("&computerName=").append(computerName);

            /**
             * Response lesen
             */
            ByteBuffer rbuf = sr.send(urlstr.toString(), null);
            // array() returns the whole backing array, which is correct only if the buffer starts
            // at offset 0 and is exactly full.
            ByteArrayInputStream bis = new ByteArrayInputStream(rbuf.array());
            IxDataStream.Input istrm = new IxDataStream.Input(
                            bis,
                            IxDataStreamRegistry.getRegistry(),
                            streamVersion);

            lr = (LoginResult)istrm.readObject();

            if (keepAlive) {
                /**
                 * keep-alive ('alive' wird regelmaessig gesendet)
                 */
                synchronized (this) {
                    if (aliveThread == null) {
                        aliveThread = new AliveThread();
                        aliveThread.start();
                    }
                    aliveThread.add(lr);
                }
            }

        } catch(IOException e) {
            throw new RemoteException(e.toString());
        } finally {
            if (contentStream != null) {
                try {
                    contentStream.close();
                } catch (IOException e) {
                }
            }
        }

        return lr;
    }

	public String getJSESSIONID() {
		return sr.getJSESSIONID();
	}
}
