package eu.fenvatia.elo.easyapi;

import de.brivetor.ix.client.AccessC;
import de.brivetor.ix.client.AclItem;
import de.brivetor.ix.client.ClientInfo;
import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocMaskC;
import de.brivetor.ix.client.DocMaskLine;
import de.brivetor.ix.client.DocMaskLineC;
import de.brivetor.ix.client.DocVersion;
import de.brivetor.ix.client.Document;
import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.EditInfoC;
import de.brivetor.ix.client.EditInfoZ;
import de.brivetor.utils.net.UpDownload;
import de.brivetor.ix.client.IXConnFactory;
import de.brivetor.ix.client.IXConnection;
import de.brivetor.ix.client.IXServicePortC;
import de.brivetor.ix.client.KeywordsDynamicInfo;
import de.brivetor.ix.client.KeywordsDynamicResult;
import de.brivetor.ix.client.LinkSordZ;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.ObjKey;
import de.brivetor.ix.client.ServerInfo;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.client.WFNode;
import de.brivetor.ix.client.WFNodeC;
import de.brivetor.utils.sec.DesEncryption;
import eu.fenvatia.elo.easyapi.utils.MaskUtils;
import eu.fenvatia.elo.easyapi.utils.StringUtils;
import eu.fenvatia.parsers.ExpressionDictionary;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import de.brivetor.ix.client.ConfigFile;
import de.brivetor.ix.client.ConfigFileC;
import de.brivetor.ix.client.Keyword;
import de.brivetor.ix.client.KeywordC;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.client.SortOrderC;
import de.brivetor.ix.client.WFDiagramC;
import de.brivetor.ix.client.WFNodeAssoc;
import de.brivetor.ix.client.WFNodeMatrix;
import de.brivetor.ix.client.WFNodeMatrixC;
import de.brivetor.ix.client.WFTypeC;
import de.brivetor.utils.EloDate;
import eu.fenvatia.elo.easyapi.utils.DateUtils;
import eu.fenvatia.elo.easyapi.utils.GuidUtils;
import eu.fenvatia.parsers.ExpressionParser;
import eu.fenvatia.parsers.ExpressionUtils;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;
import de.brivetor.ix.client.DeleteOptions;
import de.brivetor.ix.client.FindByType;
import de.brivetor.ix.client.FindChildren;
import de.brivetor.ix.client.FindInfo;
import de.brivetor.ix.client.FindOptions;
import de.brivetor.ix.client.FindResult;
import de.brivetor.ix.client.Note;
import de.brivetor.ix.client.NoteZ;
import de.brivetor.ix.client.Reminder;
import de.brivetor.ix.client.WFDelegateNodeInfo;
import de.brivetor.ix.client.WFEditNode;
import eu.fenvatia.elo.easyapi.utils.SordUtils;
import java.sql.SQLException;
import de.brivetor.ix.client.FindByIndex;
import de.brivetor.ix.client.SearchModeC;
import eu.fenvatia.elo.easyapi.utils.WFNodeUtils;
import java.util.Arrays;
import org.apache.http.util.TextUtils;
import de.brivetor.ix.client.CheckoutUsersC;
import de.brivetor.ix.client.CounterInfo;
import de.brivetor.ix.client.DocMaskZ;
import de.brivetor.ix.client.FindWorkflowInfo;
import de.brivetor.ix.client.KeyValue;
import de.brivetor.ix.client.LoginResult;
import de.brivetor.ix.client.SessionOptions;
import de.brivetor.ix.client.SordDetails;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.client.UserInfoC;
import de.brivetor.ix.client.WFDiagramZ;
import de.brivetor.security.SSLAnyTrustManager;
import eu.fenvatia.elo.easyapi.enumerations.ApplicationType;
import eu.fenvatia.elo.easyapi.utils.IdUtils;
import java.net.InetAddress;
import java.util.TimeZone;
import java.util.regex.Pattern;
import de.brivetor.ix.client.CheckoutWorkflowHistoryParams;
import de.brivetor.ix.client.CheckoutWorkflowHistoryResult;
import de.brivetor.ix.client.CombineAclOptions;
import de.brivetor.ix.client.CombineAclResult;
import de.brivetor.ix.client.CopySordC;
import de.brivetor.ix.client.KeywordList;
import de.brivetor.ix.client.KeywordZ;
import de.brivetor.ix.client.WFNodeHistory;
import de.brivetor.ix.client.WFTypeZ;
import eu.fenvatia.elo.easyapi.mail.ELOEmailInfo;
import eu.fenvatia.elo.easyapi.mail.ELOMsgParser;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import de.brivetor.ix.client.CheckoutUsersZ;
import de.brivetor.ix.client.MaskName;
import de.brivetor.utils.GUID;
import eu.fenvatia.elo.easyapi.imaging.TiffToPDF;
import java.util.EnumSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import de.brivetor.ix.client.OcrInfo;
import de.brivetor.ix.client.OcrResult;
import de.brivetor.ix.client.SordLink;
import java.util.Objects;
import de.brivetor.utils.ISODate;
import eu.fenvatia.elo.easyapi.utils.AspectUtils;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.StringTokenizer;
import de.brivetor.ix.client.Any;
import de.brivetor.ix.client.AnyC;
import de.brivetor.ix.client.FileData;
import de.brivetor.ix.client.UserName;
import eu.fenvatia.elo.easyapi.parameters.StoreDocumentVersionParameters;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;

/**
 * ELOIXWrapper is a class that wraps the ELO Indexserver API to make it easier to work with.
 *
 * This class defines the functionality of interacting with Java IX Interface of ELO server, using simplified helper Objects
 *
 * Wraps access to the ELO IX interface: document download, index-based
 * searches, and workflow node lookup and forwarding.
 *
 * Wraps one IX connection and a keyword cache; calls that share the connection synchronize on it
 * so that paired IX calls on one client do not interleave.
 *
 * This class wraps the base IX connection and provides easy to use methods.
 *
 * Wrapper around the ELO IX interface.
 */
public class ELOIXWrapper implements AutoCloseable {

    /**
     * Version string of this API. login compares the same literal against the server's IX version
     * according to the configured version match behaviour, and uses it as the assumed server
     * version when the real one cannot be read.
     */
    public final static String API_VERSION = "20.07.002.20230607";

    public final static String API_MOD_NAME = "SimpleAPI 4 ELO";

    /**
     * constant needed for use as AclItemSetC.mbDefault flag
     */
    public static final int ACLITEMSET_SKIP_IF_EMPTY = 1;

    /**
     * Stack used by saveObject to push and later restore m_activeObject. The typed push and
     * pop(Sord) overloads sit on top of the plain Stack methods, and saveObject itself calls the
     * inherited no-argument pop and casts the result.
     */
    private class ELOIXObjectStack extends Stack<Object> {
        private static final long serialVersionUID = 1L;

        /**
         * The argument is not read; the top entry is popped and cast to Sord, so a non-Sord entry
         * on the stack raises ClassCastException here.
         */
        public Sord pop(Sord sord) {
            return (Sord) super.pop();
        }

        public void push(Sord sord) {
            super.push(sord);
        }
    }

    /**
     * Background thread that watches the session of its wrapper. It sleeps in 100 ms steps, and
     * once the counted steps reach m_interval seconds it calls checkTicket; a false result clears
     * the wrapper's client, client info, constants and poller fields under m_loginSyncObject, so
     * the next getIx call finds no connection and logs in again. It also ends when the
     * process-wide shutdown switch is set or when shutdown() is called.
     */
    private class ELOIXPoller extends Thread {
        /**
         * Seconds between two ticket checks. The loop counts tenths of a second, so the default 60
         * means 600 sleep steps of 100 ms between checks.
         */
        private int m_interval = 60;

        /**
         * Loop exit flag; set by shutdown(), which logout calls, or by a failed ticket check
         * inside run().
         */
        private boolean m_shutdownFlag = false;

        private ELOIXWrapper m_ixWrapper = null;

        public ELOIXPoller(ELOIXWrapper wrapper) {
            m_ixWrapper = wrapper;
        }

        @Override
        public void run() {
            try {
                int currentInterval = 0; // poll time in 1/10 seconds
                while (!m_shutdownFlag) {
                    // Integer division turns tenths into whole seconds: with m_interval 60 the
                    // check fires when currentInterval reaches 600, and the counter restarts at 0,
                    // so checks come about every 60 seconds plus the time the check itself takes.
                    if ((currentInterval / 10) >= m_interval) {
                        currentInterval = 0;

                        // A false result from checkTicket both stops the loop and triggers the
                        // reset below; a true result keeps the loop running until the next
                        // interval.
                        m_shutdownFlag = !(m_ixWrapper.checkTicket());
                        if (m_shutdownFlag) {
                            synchronized (m_loginSyncObject) {
                                m_ixWrapper.m_ixClient = null;
                                m_ixWrapper.m_ixClientInfo = null;
                                m_ixWrapper.m_ixConst = null;
                                m_ixWrapper.m_ixPoller = null;
                                break;
                            }
                        }
                    }

                    Thread.sleep(100);
                    currentInterval++;

                    // ELOGlobal.ShutdownAllConnections is a process-wide switch polled every 100
                    // ms. When it is set, the poller logs out its wrapper only if that wrapper
                    // opened the connection itself, then leaves the loop.
                    if (ELOGlobal.ShutdownAllConnections) {
                        synchronized (m_loginSyncObject) {
                            if (m_ownsConnection) {
                                m_ixWrapper.logout();
                            }
                        }
                        break;
                    }
                    // Catches a shutdown() call that arrived during the sleep, so the thread ends
                    // within about 100 ms after logout.
                    if (m_shutdownFlag) {
                        break;
                    }
                }

                if (m_logger.isInfoEnabled()) {
                    m_logger.info("ELOIXPoller::run() shutting down safely");
                }
            } catch (Exception ex) {
                if (m_logger.isErrorEnabled()) {
                    m_logger.error("Error while executing ELOIXPoller::run(): ", ex);
                }
            }
        }

        public void shutdown() {
            m_shutdownFlag = true;
        }
    }

    /**
     * The Sord that saveObject operation 1 pushes onto m_objectStack and operation 2 restores from
     * it.
     */
    protected Sord m_activeObject = null;

    /**
     * Id of the logged-in user, resolved by lookupUserName at the end of login; it stays -1 before
     * login and when that lookup fails.
     */
    protected int m_activeUserId = -1;

    /**
     * User name taken from the configuration at login; isMemberOf(String) uses it as the user to
     * test.
     */
    protected String m_activeUserName = null;

    /**
     * delimiter to separate entries in a keyword multi value entry
     */
    protected String m_delimiter = "ï¿½";

    /**
     * duration in milliseconds
     */
    protected long m_duration = 0;

    /**
     * Created in init. getKeywords stores keyword lists in it, keyed by group name together with
     * the list's time stamp, and reuses an entry while the server reports the same time stamp.
     */
    protected ELOIXCache m_eloixCache = null;

    /**
     * The live connection; null means not logged in. getIx logs in when it finds null, while
     * logout and a failed poller ticket check set it back to null.
     */
    protected IXConnection m_ixClient = null;

    /**
     * Factory that created m_ixClient in login; logout calls done() on it and drops the reference.
     */
    protected IXConnFactory m_ixConnFactory = null;

    /**
     * Client info from the login result, set by login or taken from the connection passed to the
     * IXConnection constructor.
     */
    protected ClientInfo m_ixClientInfo = null;

	
		/// configuration object reference
	protected ELOIXConfig m_ixConfig = null;

    /**
     * Server constants obtained from the connection in login and returned by getCons. Only login
     * sets it; the IXConnection constructor leaves it null.
     */
    protected IXServicePortC m_ixConst = null;

    /**
     * poller instance, that checks the ticket of the server connection every minute
     */
    protected ELOIXPoller m_ixPoller = null;

    /**
     * Server version string read during login. getScriptZipFile splits it at the dots and uses the
     * first number to choose how scripts are fetched.
     */
    protected String m_ixVersion = "";

    /**
     * a timestamp (System.currentTimeMillis), when the last request to the server was posted
     */
    protected long m_lastRequest = 0;

    /**
     * This variable defines the logger for this class
     */
    protected Logger m_logger = LoggerFactory.getLogger(ELOIXWrapper.class);

    /**
     * Backing store for saveObject; login clears it.
     */
    protected ELOIXObjectStack m_objectStack = new ELOIXObjectStack();

    /**
     * Extension of the document version most recently resolved by getDocumentURL, always stored
     * with a leading dot when not empty; getLastExtension returns it.
     */
    protected String m_lastExtension = "";

    /**
     * Server info fetched by getLicenseeName on its first call and reused by later calls without
     * another server request.
     */
    protected ServerInfo m_serverInfo = null;

	
		/// database access helper
	protected ELODBHelper m_dbHelper = null;

    /**
     * Lock shared by logout and the poller thread while they tear down the connection fields, so a
     * logout and a poller reset do not run at the same time.
     */
    protected final Object m_loginSyncObject = new Object();

    /**
     * Set to true by login when it opens the connection with SSO or with user and password. A
     * ticket-based login or the IXConnection constructor leaves it false, and then neither logout
     * nor the poller's global shutdown ends that session.
     */
    protected boolean m_ownsConnection = false;

    /**
     * Holds the expanded configuration when the given config supplies one; otherwise it stays
     * null.
     */
    protected ELOIXConfig m_originalConfig = null;

    /**
     * mask cache provides caching of masks
     * to avoid too many requests to this service
     * 
     */
    protected ELOMaskCache maskCache = null;

    /**
     * Builds a config from the three values and passes installDBHelper false, so a wrapper made
     * this way has no database helper.
     */
    public ELOIXWrapper(String userName, String password, String repositoryURL) throws Exception {
        this(new ELOIXConfig(userName, password, repositoryURL), false);
    }

    /**
     * constructor for an ix connection, which was initialized externally
     * 
     * @param ixConnection
     */
    public ELOIXWrapper(IXConnection ixConnection) {
        // Adopts a connection opened elsewhere: no login runs, m_ixConst and m_ixConfig stay null
        // and m_ownsConnection stays false, so logout does not call logout on that session.
        m_ixClient = ixConnection;
        m_ixClientInfo = ixConnection.getLoginResult().getClientInfo();
        init();
    }

    public ELOIXWrapper(ELOIXConfig ixConfig) throws Exception {
        // Passes installDBHelper true, so a JDBC URL in the config sets up the database helper.
        this(ixConfig, true);
    }

    public ELOIXWrapper(ELOIXConfig ixConfig, boolean installDBHelper) throws Exception {
        // An expanded config, when present, replaces the given one for all later use by this
        // wrapper, including login and cloneConnection.
        if (ixConfig.getExpandedConfig() != null) {
            m_ixConfig = ixConfig.getExpandedConfig();
            m_originalConfig = m_ixConfig;
            if (m_logger.isInfoEnabled()) {
                m_logger.info(
                        "Using expanded IX config " + m_ixConfig.getRepositoryUrl() + " / " + m_ixConfig.getUserName()
                                + " / ********");
            }
        } else {
            m_ixConfig = ixConfig;
        }

        // The helper is built only when the config has a non-empty JDBC URL and the caller allows
        // it; cloneConnection passes false, so a clone has no database helper even when the source
        // wrapper had one.
        if ((ixConfig.getJDBCUrl() != null && !ixConfig.getJDBCUrl().isEmpty()) && installDBHelper) {

            if (m_logger.isInfoEnabled()) {
                m_logger.info("JDBC login information detected. Setting up direct database support ...");
            }

            String jdbcPwd = ixConfig.getJDBCPassword();
            String jdbcDb = ixConfig.getJDBCDatabase();

            // A DES-encrypted JDBC password in the config is decrypted before use; a value that
            // DesEncryption does not report as encrypted is used as written.
            if (DesEncryption.isEncrypted(jdbcPwd)) {
                DesEncryption des = new DesEncryption();
                jdbcPwd = des.decrypt(jdbcPwd);
            }

            // An empty or missing database name falls back to the repository name from the config.
            if ((jdbcDb == null) || (jdbcDb.length() == 0)) {
                jdbcDb = ixConfig.getArcName();
            }

            // The helper is built with a fixed JDBC driver class name, the config values, the
            // debug output directory and this wrapper as back reference, then receives the SMTP
            // settings of the config.
            m_dbHelper = new ELODBHelper("com.microsoft.sqlserver.jdbc.SQLServerDriver", ixConfig.getJDBCUrl(), jdbcDb,
                    ixConfig.getJDBCUserName(), jdbcPwd, ixConfig.getDebugOutputDir(), this);
            m_dbHelper.setSmtpConfig(ixConfig.getSmtpConfig());
        }

        init();
    }

    /**
     * Creates the keyword and mask caches, each holding this wrapper. Every constructor ends by
     * calling this method, so both caches exist before the first login.
     */
    protected void init() {
        m_eloixCache = new ELOIXCache(this);
        maskCache = new ELOMaskCache(this);
    }

    /**
     * @return the ({@link ELOMaskCache}) instance of the IXWrapper
     */
    public ELOMaskCache getMaskCache() {
        return maskCache;
    }

    /**
     * Copies the display fields of a template or active node, plus the id, name and object id of
     * its diagram, into an ELOWorkflowNode; the design department number is stored as text.
     */
    private ELOWorkflowNode castToELOWFNode(WFNode searchNode, WFDiagram diagram) {
        ELOWorkflowNode ret = null;

        ret = new ELOWorkflowNode();
        ret.setComment(searchNode.getComment());
        ret.setFlowId(diagram.getId());
        ret.setFlowName(diagram.getName());
        ret.setId(searchNode.getId());
        ret.setName(searchNode.getName());
        ret.setPosX(searchNode.getPosX());
        ret.setPosY(searchNode.getPosY());
        ret.setType(searchNode.getType());
        ret.setUserId(searchNode.getUserId());
        ret.setUserName(searchNode.getUserName());
        ret.setYesNoCondition(searchNode.getYesNoCondition());
        ret.setIsNext(searchNode.getIsNext());
        ret.setEnterDateIso(searchNode.getEnterDateIso());
        ret.setExitDateIso(searchNode.getExitDateIso());
        ret.setObjectID(diagram.getObjId());
        ret.setDesignDepartment(Integer.toString(searchNode.getDesignDepartment()));

        return ret;
    }

    /**
     * attaches the given file to the object, specified by targetId, without comment and version
     * 
     * @param targetId
     * @param fileName
     * @throws Exception
     * @see #addAttachment(String, String, String, String)
     * @see #addAttachment(String, String, InputStream, int)
     * @see #addAttachment(String, String, InputStream, int, String, String)
     */
    public void addAttachment(String targetId, String fileName) throws Exception {
        addAttachment(targetId, fileName, "", "");
    }

    /**
     * reads the given file and attaches it to the object, specified by targetId
     * 
     * @param targetId
     * @param fileName
     * @param comment
     * @param version
     * @throws Exception
     * @see #addAttachment(String, String, java.io.InputStream, int)
     * @see #addAttachment(String, String, java.io.InputStream, int, String, String)
     */
    public void addAttachment(String targetId, String fileName, String comment, String version) throws Exception {
        // The file stream is opened before the try, so a missing file throws here with nothing to
        // close. The upload size is taken from the File length and cast to int.
        InputStream fis = new FileInputStream(fileName);

        try {
            File f = new File(fileName);
            this.addAttachment(targetId, fileName, fis, (int) f.length(), comment, version);
        } finally {
            try {
                fis.close();
            } catch (Exception ex) {
                // A failure while closing is dropped here, so it cannot replace an exception
                // thrown by the upload itself.
                ex.toString();
            }
        }
    }

    /**
     * attaches a new file to the object, specified by targetId, and commits the temp object
     * 
     * @param targetId
     * @param fileName
     * @param inputStream
     * @param contentLength
     * @throws Exception
     * @see #addAttachment(String, String, java.io.InputStream, int, String, String)
     * @see #addAttachment(String, String)
     * @see #addAttachment(String, String, String, String)
     */
    public void addAttachment(String targetId, String fileName, InputStream inputStream, int contentLength)
            throws Exception {
        this.addAttachment(targetId, fileName, inputStream, contentLength, "", "");
    }

    /**
     * Adds an attachment version in four steps on one locked client: checkoutDoc with the
     * attachment member selection and a lock, checkinDocBegin to get an upload URL for the new
     * attachment version, the HTTP upload, and checkinDocEnd with the upload result. When any step
     * after the checkout fails, the unchanged document is checked back in to release the lock and
     * the original exception is rethrown.
     */
    public void addAttachment(String targetId, String fileName, InputStream inputStream, int contentLength,
            String comment, String version) throws Exception {

        if (m_logger.isDebugEnabled()) {
            m_logger.debug("ELOIXWrapper::AddAttachment(TargetID := {0}, FileName = {0}, InputStream = {{}}) entering",
                    targetId, fileName);
        }

        EditInfo einfo = null;
        // LockC.YES is used for the checkout and for both checkins, so the object stays locked
        // from checkout until checkinDocEnd.
        LockZ lockz = LockC.YES;

        IXConnection client = getIx();

        // Held for the whole sequence, so other wrapper calls on the same client cannot run
        // between checkout and checkin.
        synchronized (client) {
            try {
                // getSordType returns 0 when its lookup fails, which is below the document
                // threshold, so an unreadable id also ends in the exception below.
                int sordType = getSordType(targetId);

                // sord types below 254 are no documents
                if (sordType < SordC.LBT_DOCUMENT) {
                    throw new Exception("wrong parameter targetId %s - not of type document (SordType := %t)"
                            .replace("%s", targetId).replace("%t", "" + sordType));
                }

                Document doc = new Document();
                DocVersion dv = new DocVersion();
                // Checks the document out with lock; the returned EditInfo supplies the Sord and
                // Document used by both checkinDocEnd calls, the normal one and the unlock on
                // failure.
                einfo = client.ix().checkoutDoc(targetId, "", EditInfoC.mbAttachment, lockz);
                dv.setExt(client.getFileExt(fileName));
                // Replaces the attachment list with one new version that carries only the
                // extension; checkinDocBegin returns this version filled with its upload URL.
                einfo.getDocument().setAtts(new DocVersion[] { dv });
                doc = client.ix().checkinDocBegin(einfo.getDocument());
                // Comment and version are set on the object returned by checkinDocBegin, since
                // that Document is the one sent to checkinDocEnd.
                dv = doc.getAtts()[0];
                dv.setComment(comment);
                dv.setVersion(version);

                if (m_logger.isInfoEnabled()) {
                    m_logger.info("Uploading attachment item ...");
                }

                // The content type is the fixed prefix application/elodm- followed by the file
                // extension of fileName.
                String contentType = "application/elodm-" + UpDownload.getFileExt(fileName);
                String uploadResult = UploadHelper.upload(dv.getUrl(), inputStream, contentLength, contentType);

                if (m_logger.isInfoEnabled()) {
                    m_logger.info("Uploading finished. Upload result " + uploadResult);
                    m_logger.info("Committing check in of document ...");
                }

                dv.setUploadResult(uploadResult);
                // mbLean keeps the written Sord fields small; the returned Document carries the id
                // of the stored attachment that is logged below.
                doc = client.ix().checkinDocEnd(einfo.getSord(), SordC.mbLean, doc, lockz);

                if (m_logger.isInfoEnabled()) {
                    m_logger.info("Checkin successful. Attachment doc id := " + doc.getAtts()[0].getId());
                }
            } catch (Exception ex) {
                if (m_logger.isErrorEnabled()) {
                    m_logger.error("ELOIXWrapper::AddAttachment() error occured: ", ex);
                }

                if (einfo != null) {
                    // we have locked that document, so
                    // lets unlock it again

                    if (m_logger.isInfoEnabled()) {
                        m_logger.info("Trying to unlock object " + targetId);
                    }

                    try {
                        // Unlock attempt with the same lock flag as the checkout; a failure here
                        // is only logged, so the exception rethrown below is the original one.
                        client.ix().checkinDocEnd(einfo.getSord(), SordC.mbLean, einfo.getDocument(), lockz);
                    } catch (Exception unlockEx) {
                        if (m_logger.isErrorEnabled()) {
                            m_logger.error("Error unlocking object");
                            m_logger.error(unlockEx.toString());
                        }
                    }

                }
                throw ex;
            }
            einfo = null;
        }

        if (m_logger.isDebugEnabled()) {
            m_logger.debug("ELOIXWrapper::AddAttachment() leaving");
        }
    }

    public void addLink(String guidSource, String guidTarget) throws Exception {
        addLink(guidSource, new String[] { guidTarget });
    }

    /**
     * Links the source object to each target GUID in a single linkSords call, with default
     * LinkSordZ options.
     */
    public void addLink(String guidSource, String[] guidTarget) throws Exception {
        if (m_logger.isDebugEnabled()) {
            m_logger.debug("ELOIXWrapper::addLink() entering");
        }

        try {
            LinkSordZ lsz = new LinkSordZ();
            IXConnection client = getIx();
            synchronized (client) {
                client.ix().linkSords(guidSource, guidTarget, lsz);
            }
        } catch (Exception ex) {
            checkException(ex);
            if (m_logger.isErrorEnabled()) {
                m_logger.error("addLink error occured", ex);
            }
            throw ex;
        }

        if (m_logger.isDebugEnabled()) {
            m_logger.debug("ELOIXWrapper::AddLink() leaving");
        }
    }

    /**
     * Evaluates the dynamic keyword list of one field and writes the first result row back to the
     * object. A null field type or GRP is handled as a group field: the mask line whose key is
     * fieldName becomes the focus of the request, and each result column that has a key name is
     * set on an ELOSord wrapper that is then saved.
     */
    public void applyDynKwl(String objId, String fieldName, String fieldType) throws Exception {
        Sord sord;
        // Checked out without lock; the change is written later through ELOSord.save.
        sord = getIx().ix().checkoutSord(objId, SordC.mbLean, LockC.NO);

        if ((fieldType == null) || (fieldType.equalsIgnoreCase("GRP"))) {
            // group field
            DocMask docMask = getIx().ix().checkoutDocMask(sord.getMaskName(), DocMaskC.mbAll, LockC.NO);
            // The mask line is found by key in the object's own mask and passed as focus of the
            // dynamic keyword request.
            DocMaskLine dml = MaskUtils.getMaskLineByKey(docMask, fieldName);
            KeywordsDynamicInfo kwi = new KeywordsDynamicInfo();
            kwi.setSord(sord);
            kwi.setMaskLineFocus(dml);

            KeywordsDynamicResult res = getIx().ix().checkoutKeywordsDynamic(kwi);

            if ((res.getTable() != null) && (res.getTable().size() > 0)) {
                ELOSord sordObj = new ELOSord(sord, this);

                Iterator iterator = res.getTable().iterator();
                // Only the first row is applied. Row values and key names share indices, e.g. key
                // names [A, B] and row [x, y] set field A to x and field B to y.
                if (iterator.hasNext()) {
                    List<String> record = (List)iterator.next();
                    for (int i = 0; i < res.getKeyNames().size(); i++) {
                        String val = record.get(i);
                        String kn = res.getKeyNames().get(i);
                        // Result columns without a key name are skipped.
                        if(!StringUtils.isEmptyString(kn))
                            sordObj.setMetaValue(kn, val);
                    }
                }
                sordObj.save();
            } else {
                if (m_logger.isInfoEnabled()) {
                    m_logger.info("Result table is empty");
                }
                if (!StringUtils.isEmptyString(res.getMessage())) {
                    if (m_logger.isWarnEnabled()) {
                        m_logger.warn("Message: " + res.getMessage());
                    }
                }
            }
        } else if (fieldType.equalsIgnoreCase("MAP")) { 
            // map field
            KeywordsDynamicInfo kwi = new KeywordsDynamicInfo();
        } else if (fieldType.equalsIgnoreCase("ASPECT")) { //aspect field
            KeywordsDynamicInfo kwi = new KeywordsDynamicInfo();
        }
    }

    /**
     * Turns entries of the form name|letters into AclItems. The name is resolved through
     * getUserInfo to pick the user or group type, and each letter adds access bits: R, W, E, D and
     * L add the read, write, edit, delete and list constants, P adds 32 and A adds the bits 1 to
     * 32 together, which is 63. Letters are compared ignoring case, an entry without | gets access
     * 0, and an unknown name throws.
     */
    public AclItem[] castToAclItems(String[] strAclItems) throws Exception {
        AclItem[] aclItemList = new AclItem[strAclItems.length];
        for (int i = 0; i < strAclItems.length; i++) {
            String userName = strAclItems[i].trim();
            String rightMatrix = "";

            // Only the first | splits the entry, e.g. 'Sales|RW' gives name 'Sales' and letters
            // 'RW', while 'Sales' alone gives an empty letter string.
            if (userName.indexOf("|") != -1) {
                rightMatrix = userName.substring(userName.indexOf("|") + 1);
                userName = userName.substring(0, (userName.indexOf("|")));
            }

            // getUserInfo returns null when the lookup fails or finds nothing, so an unknown name
            // ends in the exception below.
            ELOUser userInfo = this.getUserInfo(userName);

            if (userInfo == null) {
                throw new Exception("Unknown user " + userName + " while casting ACL items");
            }

            if (m_logger.isInfoEnabled()) {
                m_logger.info("Username/Groupname: " + userInfo.getUserName());
            }
            aclItemList[i] = new AclItem();
            if (userInfo.isGroup()) {
                aclItemList[i].setType(getCons().getACL_ITEM().getTYPE_GROUP());
            } else {
                aclItemList[i].setType(getCons().getACL_ITEM().getTYPE_USER());
            }
            aclItemList[i].setName(userInfo.getUserName());
            int lur = 0;
            // Each character is tested against every letter, so unknown characters add nothing and
            // repeated ones add the same bits again; e.g. 'RD' gives LUR_READ | LUR_DELETE.
            for (int j = 0; j < rightMatrix.length(); j++) {
                String acl = "" + rightMatrix.charAt(j);

                if (acl.equalsIgnoreCase("A")) {
                    lur |= 1 | 2 | 4 | 8 | 16 | 32;
                }

                if (acl.equalsIgnoreCase("R")) {
                    lur |= AccessC.LUR_READ;
                }
                if (acl.equalsIgnoreCase("W")) {
                    lur |= AccessC.LUR_WRITE;
                }
                if (acl.equalsIgnoreCase("E")) {
                    lur |= AccessC.LUR_EDIT;
                }
                if (acl.equalsIgnoreCase("D")) {
                    lur |= AccessC.LUR_DELETE;
                }
                if (acl.equalsIgnoreCase("L")) {
                    lur |= AccessC.LUR_LIST;
                }
                if (acl.equalsIgnoreCase("P")) {
                    lur |= 32;
                }
            }
            aclItemList[i].setAccess(lur);
        }

        return aclItemList;
    }

    /**
     * Maps 0, 1 and 2 to the server's read-write, version and read-only archiving modes; other
     * values give the server's default mode. The constants come from getCons, so this needs a
     * completed login.
     */
    private int castArchivingMode(int amode) {
        int ret = this.getCons().getARCHIVING_MODE().getDEFAULT();

        if (amode == 0) {
            ret = this.getCons().getARCHIVING_MODE().getREADWRITE();
        } else {
            if (amode == 1) {
                ret = this.getCons().getARCHIVING_MODE().getVERSION();
            } else {
                if (amode == 2) {
                    ret = this.getCons().getARCHIVING_MODE().getREADONLY();
                }
            }
        }

        return ret;
    }

    /**
     * Maps a config file type number to its server directory name: 1, 3, 4, 5 and 6 have names,
     * while 2 and unknown numbers give an empty string, so callers then build paths such as
     * '/name'.
     */
    private String castConfigFileType(int fileType) {
        String ret = "";

        switch (fileType) {
        case 1:
            ret = "eloscripts";
            break;
        case 3:
            ret = "initdata";
            break;
        case 4:
            ret = "cold";
            break;
        case 5:
            ret = "checkout";
            break;
        case 6:
            ret = "template";
            break;
        default:
            ret = "";
            break;
        }
        return ret;
    }

    /**
     * combines two AclItem Arrays into one. Special feature: if an AclItem of the new Set exists in the base set, the entry in
     * the base set
     * will be removed and the new item will be added
     * 
     * @param baseAclItems
     * @param newAclItems
     * @return the combined AclItem array
     */
    private AclItem[] combineAclItems(AclItem[] baseAclItems, AclItem[] newAclItems) {
        ArrayList<AclItem> alAclItems = new ArrayList<AclItem>();

        for (int i = 0; i < baseAclItems.length; i++) {
            // iterate through baseItems and check if on entry has to be replaced
            boolean replaceItem = false;
            for (int j = 0; j < newAclItems.length; j++) {
                // A match needs the same name ignoring case and the same type, so a user and a
                // group with the same name do not replace each other.
                if ((newAclItems[j].getName().compareToIgnoreCase(baseAclItems[i].getName()) == 0)
                        && (newAclItems[j].getType() == baseAclItems[i].getType())) {
                    replaceItem = true;
                    break;
                }
            }
            if (!replaceItem) {
                alAclItems.add(baseAclItems[i]);
            }
        }

        // Result order is the kept base items first, then every new item, e.g. base [A, B] and new
        // [b] where b matches B give [A, b].
        AclItem[] aclItems = new AclItem[alAclItems.size() + newAclItems.length];
        // toArray writes the kept items into the front of the larger array; the remaining slots
        // are then filled by arraycopy with the new items.
        alAclItems.toArray(aclItems);

        System.arraycopy(newAclItems, 0, aclItems, alAclItems.size(), newAclItems.length);

        return aclItems;
    }

    /**
     * Returns the compareTo or compareToIgnoreCase result; forwardWorkflow and insertWorkflowNode
     * only test it against zero.
     */
    private int compareStrings(String str1, String str2, boolean ignoreCase) {
        int ret = 0;
        if (ignoreCase) {
            ret = str1.compareToIgnoreCase(str2);
        } else {
            ret = str1.compareTo(str2);
        }
        return ret;
    }

    /**
     * Opens a second, independent session with the current configuration but without a database
     * helper; the caller owns the returned wrapper and ends it with close or logout.
     */
    public ELOIXWrapper cloneConnection() throws Exception {
        ELOIXWrapper wrapper = new ELOIXWrapper(m_ixConfig, false);
        wrapper.login();

        return wrapper;
    }

    /**
     * compiles a workflow on an object with all known dictionary entries of a document
     * 
     * @param objectId GUID of the source document
     * @param wfTemplateName name of the WF template, which will be compiled
     * @param wfInstanceName name of the new created instance
     * @return the result of the workflow compilation
     */
    public int compileWorkflow(String objectId, String wfTemplateName, String wfInstanceName) throws Exception {
        // Builds an expression dictionary from the object's index fields and passes it to the
        // five-argument compileWorkflow. Keys are the field names in square brackets, and further
        // values of a multi-value field get a numeric suffix, e.g. field INVOICE with data [A, B]
        // gives [INVOICE]=A and [INVOICE_1]=B.
        IXConnection client = getIx();
        int ret = -1;

        if (m_logger.isDebugEnabled()) {
            m_logger.debug("compileWorkflow() entering");
        }

        synchronized (client) {
            ExpressionDictionary dic = new ExpressionDictionary();

            try {
                EditInfoZ editz = EditInfoC.mbSordLean;
                // Read without lock, since only the index values are needed.
                EditInfo einfo = client.ix().checkoutSord(objectId, editz, LockC.NO);

                Sord sord = einfo.getSord();

                ObjKey[] keys = sord.getObjKeys();
                for (int i = 0; i < keys.length; i++) {
                    // Fields without data add no dictionary entry.
                    if ((keys[i].getData() != null) && (keys[i].getData().length > 0)) {
                        String keyName = "";
                        String[] data = keys[i].getData();

                        for (int j = 0; j < data.length; j++) {
                            keyName = "[" + keys[i].getName();
                            if (j > 0) {
                                keyName += "_" + j;
                            }
                            keyName += "]";

                            dic.put(keyName, data[j]);
                        }
                    }
                }
            } catch (RemoteException ex) {
                if (m_logger.isErrorEnabled()) {
                    m_logger.error("compileWorkflow() error occured: ", ex);
                }
                throw ex;
            }
            // The nested call runs inside the same synchronized block; Java monitors are
            // reentrant, so its own lock on the client succeeds.
            ret = -1;
            ret = compileWorkflow(objectId, wfTemplateName, wfInstanceName, dic);
        }

        if (m_logger.isDebugEnabled()) {
            m_logger.debug("compileWorkflow() leaving");
        }

        return ret;
    }

    public int compileWorkflow(String objectId, String wfTemplateName, String wfInstanceName, ExpressionDictionary dic)
            throws Exception {
        return compileWorkflow(objectId, wfTemplateName, wfInstanceName, dic, null);
    }

    /**
     * CompileWorkflow
     *
     * This method compiles an instance of an ELO Enterprise Workflow by merging
     * the instance infos with the workflow template. In addition the workflow
     * template can contain special configuration parameters in its node comments
     * (ACLItem, User, Description, IncludeWorkflow and SWLMapping entries) for
     * filling the workflow, including buzz list references.
     *
     * @param objectId The object id of the base object
     * @param wfTemplateName The name of the workflow template to merge with the instance
     * @param wfInstanceName The name of the resultant workflow
     * @param dic An expression dictionary with given parameters and user information defined
     * @param nodeIdUserReplacements Optional map of node ids to user ids or user names assigned to those nodes
     * @return The id of the checked in workflow
     */
    public int compileWorkflow(String objectId, String wfTemplateName, String wfInstanceName, ExpressionDictionary dic,  HashMap<Integer, Object> nodeIdUserReplacements) throws Exception {
        // Compiles a new active workflow from a template. Node comments may hold lines of the form
        // Command:=parameters that are evaluated against the dictionary: ACLItem adds an ACL entry
        // for the new workflow, User reassigns the node or with '-' marks it for removal,
        // Description replaces the comment, IncludeWorkflow names a template to splice in at that
        // node, and SWLMapping lines configure keyword list lookups whose matched levels become
        // new dictionary entries. The template's nodes and associations are then placed into a
        // fresh diagram, removals, user overrides, includes and ACLs are applied, and the diagram
        // is checked in; its id is returned.
        int                 workfloid   =   -1;
        IXConnection        client      =   getIx();

        if (m_logger.isDebugEnabled()) {
            m_logger.debug(ExpressionUtils.format("ELOIXWrapper::CompileWorkflow({0}, {1}, {2}, {3}) entering", new Object[] {objectId, wfTemplateName, wfInstanceName, dic.size()}));
        }


        try
        {
            synchronized (client) {

                // Template read without lock; its node objects are edited in place by the command
                // handling below and then reused in the new diagram.
                WFDiagram           template            =   client.ix().checkoutWorkFlow(wfTemplateName, WFTypeC.TEMPLATE, WFDiagramC.mbAll, LockC.NO);
                WFNode              wfnodeSrc           =   null;
                ExpressionParser    parser              =   new ExpressionParser();

                ELOWorkflowBuzzlistMappingCollection    buzzMappings    =   new ELOWorkflowBuzzlistMappingCollection();;

                ArrayList               alExcludeNodes              =   new ArrayList();
                ArrayList               alAclItems                  =   new ArrayList();
                Hashtable<WFNode, String> htIncludeWorkflows        =   new Hashtable();

                for (int i=0; i < template.getNodes().length; i++) {
                    wfnodeSrc = template.getNodes()[i];

                    // Only nodes with a non-empty comment are scanned for commands.
                    if ((wfnodeSrc.getComment() != null) && (wfnodeSrc.getComment().length() > 0)) {

                        final String    comment     =   wfnodeSrc.getComment();
                        final String    lines[]     =   comment.split("\n");

                        for (int index = 0; index < lines.length; index++) {
                            // Carriage returns are removed, so comments with CRLF line ends yield
                            // the same commands as LF ones.
                            String   line    =   ExpressionUtils.replace(lines[index], "\r", "");
                            // Lines without := are ignored. The command is taken verbatim from
                            // before :=, so a space before := becomes part of the command name and
                            // no command matches.
                            int      pos     =   line.indexOf(":=");

                            if (pos != -1) {
                                String  command     =   line.substring(0, pos);
                                String  parameters  =   line.substring(pos + 2);
                                String  subCommand  =   "";

                                int subIndex    =   0;
                                int length      =   0;

                                // Defines an additional acl item
                                if (command.compareTo("ACLItem") == 0) {
                                    // Parameters have the form name|letters. Only the name part is
                                    // evaluated as an expression; the letters are kept as written
                                    // and parsed later by castToAclItems.
                                    final String parts[]    =   parameters.split("\\|");
                                    final String userNameOrGroup    =   ExpressionUtils.convertToString(ExpressionParser.Eval(parts[0], dic));

                                    alAclItems.add(userNameOrGroup + "|" + parts[1]);
                                } else if (command.compareTo("User") == 0) {
                                    String newUserName = ExpressionUtils.convertToString(ExpressionParser.Eval(parameters, dic));

                                    // '-' marks the node for removal and leaves its user as in the
                                    // template, so the check below only throws for such a node
                                    // when the template user id is already -1.
                                    if ( newUserName.compareTo("-") == 0) {
                                        alExcludeNodes.add(wfnodeSrc);
                                    } else {
                                        // lookupUserName returns -1 for an unknown name, which
                                        // makes the check below throw with the node index.
                                        wfnodeSrc.setUserId(lookupUserName(newUserName));
                                        wfnodeSrc.setUserName(newUserName);
                                    }

                                    if (wfnodeSrc.getUserId() == -1) {
                                        this.m_logger.info("NewUserName --> " + newUserName);
                                        this.m_logger.info("Parameters --> " + parameters);
                                        throw new Exception(ExpressionUtils.format("Unknown user '{0}' for node #{1}", new Object[] {newUserName, i}));
                                    }
                                }
                                else if (command.compareTo("Description") == 0) {
                                    String newDesc = ExpressionUtils.convertToString(ExpressionParser.Eval(parameters, dic));
                                    wfnodeSrc.setComment(newDesc);
                                } else if (command.compareTo("IncludeWorkflow") == 0) {
                                    String workflowInclude = ExpressionUtils.convertToString(ExpressionParser.Eval(parameters, dic));
                                    htIncludeWorkflows.put(wfnodeSrc, workflowInclude);
                                } else if (command.startsWith("SWLMapping")) {

                                    // Buzz List mapping facilities
                                    subCommand = command.substring(10);

                                    // Reads the digits at the end of the rest of the command, e.g.
                                    // 'Alias12' gives {12, 2}; without trailing digits the result
                                    // is {-1, -1} and the exception below is thrown.
                                    int ret[] = extractNumberRight(subCommand, length);

                                    subIndex = ret[0];
                                    length   = ret[1];

                                    if (subIndex == -1) {
                                        throw new Exception(ExpressionUtils.format("Invalid SWLMapping parameter {0} on wf node #{1}", new Object[] {line, i}));
                                    }

                                    // Cuts the trailing digits off, e.g. 'Alias12' becomes
                                    // 'Alias', which then selects the mapping field.
                                    subCommand = subCommand.substring(0, subCommand.length() - length);

                                    // buzzMappings is shared by all nodes, so lines with the same
                                    // index spread over several nodes configure one mapping,
                                    // created on first use.
                                    ELOWorkflowBuzzlistMapping buzzMapping = buzzMappings.get(subIndex);

                                    if (buzzMapping == null) {
                                        buzzMapping  = new ELOWorkflowBuzzlistMapping();

                                        buzzMapping.setId(subIndex);

                                        buzzMappings.add(buzzMapping);
                                    }

                                    if (subCommand.compareTo("Alias") == 0) {
                                        buzzMapping.setAlias(parameters);
                                    } else if (subCommand.compareTo("Name") == 0) {
                                        buzzMapping.setName(parameters);
                                    } else if (subCommand.compareTo("Match") == 0) {
                                        buzzMapping.setMatch(parameters);
                                    } else if (subCommand.compareTo("IgnoreCase") == 0) {
                                        // Any value other than '0' turns the flag on.
                                        buzzMapping.setIgnoreCase(parameters.compareTo("0") != 0);
                                    } else if (subCommand.compareTo("ReverseLevels") == 0) {
                                        buzzMapping.setReverseLevels(parameters.compareTo("0") != 0);
                                    }
                                }
                            }
                        } // for
                    } // if

                    // Runs after each node's comment lines, so a mapping can take effect as soon
                    // as its lines have been read. Initialized mappings are skipped, and one whose
                    // match is not found stays uninitialized and is tried again after the next
                    // node.
                    for (int index=0; index < buzzMappings.size(); index++) {

                        ELOWorkflowBuzzlistMapping mapping = buzzMappings.get(index);

                        if (!mapping.getInitialized()) {

                            // The match expression is evaluated with the current dictionary, so it
                            // can refer to level entries added by mappings resolved earlier.
                            String matchEntry = ExpressionUtils.convertToString(ExpressionParser.Eval(mapping.getMatch(), dic));

                            ArrayList alLevels  =   new ArrayList();

                            // Load buzzlist

                            Keyword[]   baseArray          =   client.ix().checkoutKeywords(new String[] {mapping.getName()}, KeywordC.mbView, -1, LockC.NO);

                            // A keyword list name that the server does not return aborts the
                            // compilation.
                            if (baseArray.length == 0) {
                                throw new Exception(ExpressionUtils.format("Buzz list '{0}' not found within system", new Object[] {mapping.getName()}));
                            } else {

                                // searchForKeyword appends the matched text and then each ancestor
                                // on the way back up, so alLevels is ordered from leaf to root;
                                // ReverseLevels flips it to root first.
                                Keyword matchKeyword = searchForKeyword(baseArray[0].getChildren(), matchEntry, mapping.getIgnoreCase(), alLevels);

                                if (matchKeyword != null) {
                                    if (mapping.getReverseLevels()) {
                                        ExpressionUtils.reverse(alLevels);
                                    }

                                    String[] levels = new String[alLevels.size()];

                                    alLevels.toArray(levels);

                                    mapping.setLevels(levels);

                                    for (int j=0; j < mapping.getLevels().length; j++) {

                                        // Each level becomes its own dictionary entry, keyed by
                                        // the mapping alias and the level index, so later User or
                                        // Description expressions can refer to single levels.
                                        String keyName  =   ExpressionUtils.format("{{{0}.LEVEL{1}}}", new Object[] {mapping.getAlias(), j});

                                        dic.put(keyName, mapping.getLevels()[j]);
                                    }

                                    mapping.setInitialized(true);
                                }
                            }

                        } // if
                    }
                }

                // This is the new instance created

                WFDiagram newWorkflow   =   client.ix().createWorkFlow(wfInstanceName, WFTypeC.ACTIVE);
                // createWorkFlow returns a new active diagram; the loops below place the
                // template's own node and association objects, including the edits made above,
                // into its arrays.
                newWorkflow.setObjId(objectId);


                newWorkflow.setNodes(new WFNode[template.getNodes().length]);
                newWorkflow.setMatrix(new WFNodeMatrix());
                newWorkflow.getMatrix().setAssocs(new WFNodeAssoc[template.getMatrix().getAssocs().length]);

                newWorkflow.setTemplateName(wfTemplateName);
                newWorkflow.setTemplateId(template.getId());

                for (int i=0; i < template.getNodes().length; i++) {
                    wfnodeSrc = new WFNode();
                    wfnodeSrc = template.getNodes()[i];
                    newWorkflow.getNodes()[i] = wfnodeSrc;
                }

                for (int i=0; i < template.getMatrix().getAssocs().length; i++) {
                    newWorkflow.getMatrix().getAssocs()[i] = template.getMatrix().getAssocs()[i];
                }

                // Nodes marked with '-' are turned into split nodes without user by
                // removeWorkflowNode; their ids and associations stay, so paths through them
                // remain connected.
                for (int i=0; i < alExcludeNodes.size(); i++) {
                    WFNode wfnode  =   (WFNode)alExcludeNodes.get(i);
                    removeWorkflowNode(newWorkflow, wfnode.getId());
                }


                // Optional overrides per node id: an Integer value is a user id whose name is
                // looked up, any other value is used as user name through toString and its id
                // looked up. An unknown id gives an empty name and an unknown name gives id -1,
                // without an exception.
                if ( nodeIdUserReplacements != null ) {

                    for ( Map.Entry<Integer, Object> userMapEntry: nodeIdUserReplacements.entrySet() ) {
                        // Find the node with id
                        for ( WFNode node: newWorkflow.getNodes()) {
                            // The Integer key is unboxed; only the first node with that id is
                            // updated.
                            if ( node.getId() == (int) userMapEntry.getKey() ) {
                                Object    user     = userMapEntry.getValue();
                                int       userId;
                                String    userName;

                                if ( user instanceof Integer ) {
                                    // It's an user id as parameter
                                    userId    =   (int) user;
                                    userName   =   lookupUserId(userId);
                                } else {
                                    // It's a user name, look up its id
                                    userName    =   user.toString();
                                    userId   =   lookupUserName(userName);
                                }

                                // Replace user assignment
                                node.setUserName( userName );
                                node.setUserId( userId );
                                break;
                            }
                        }
                    }
                }


                // Includes are applied after removals and overrides, and with several includes the
                // Hashtable's key order decides which one is spliced first.
                Set<WFNode>     dicEnum     =   htIncludeWorkflows.keySet();
                Iterator<WFNode> it          =  dicEnum.iterator();

                while (it.hasNext()) {
                    final WFNode  insertNode      =  it.next();
                    WFDiagram     srcDiagram      =   null;
                    String        workflowName    =   htIncludeWorkflows.get(insertNode);

                    // The included workflow is read as a template by name, without lock.
                    srcDiagram          =   client.ix().checkoutWorkFlow(workflowName, WFTypeC.TEMPLATE, WFDiagramC.mbAll, LockC.NO);

                    insertWorkflow(srcDiagram, newWorkflow, insertNode);
                }

                // ACL entries collected from all node comments are set on the new workflow; an
                // unknown user or group name makes castToAclItems throw and the whole compilation
                // fails.
                if (alAclItems.size() > 0) {
                    final String aclItems[]     =   new String[alAclItems.size()];

                    alAclItems.toArray(aclItems);


                    AclItem aclItemList[]   =   castToAclItems(aclItems);

                    newWorkflow.setAclItems(aclItemList);
                }

                // Checked in with the full member selection and lock flag; the returned id is the
                // id of the new workflow and the result of this method.
                workfloid = client.ix().checkinWorkFlow(newWorkflow, WFDiagramC.mbAll, LockC.YES);
            }

        } catch (Exception ex) {

            if (m_logger.isErrorEnabled()) {
                m_logger.error("ELOIXWrapper::CompileWorkflow() error occured: ", ex);
            }

            checkException(ex);

            throw ex;
        }


        if (m_logger.isDebugEnabled()) {
            m_logger.debug("ELOIXWrapper::CompileWorkflow() leaving");
        }

        return workfloid;
    }

 /**
  * Streams the body of an HTTP GET into downloadFileName in 1 KB chunks. An existing target file
  * is deleted first, and any failure, including a status other than 200, deletes the partial file
  * and rethrows.
  */
 public void downloadFile(final String fileUrl, final String downloadFileName, final ELOTransferStatus transferStatus) throws Exception {
        final File file               =   new File(downloadFileName);
        HttpURLConnection   urlConnection     =   null;

        try {


                if (file.exists()) {
                    // Removing the old file first means a failed download leaves no file rather
                    // than the previous content.
                    file.delete();
                }

                final URL     url =   new URL(fileUrl);


                urlConnection     =   (HttpURLConnection)url.openConnection();

                urlConnection.setRequestMethod("GET");
                urlConnection.setUseCaches(false);

                // Any status other than 200 throws before the output file is created.
                if (urlConnection.getResponseCode() != 200 ) {
                    throw new Exception("Unexpected HTTP status while downloading. " + urlConnection.getResponseCode());
                }

                String     contentType    =   urlConnection.getContentType();
                int         contentLength  =   urlConnection.getContentLength();

                final InputStream       istream      =           urlConnection.getInputStream();
                final OutputStream      ostream     =           new FileOutputStream(file);

                final byte[] buffer      =           new byte[1024];
                int read     =           0;

                // Copies until read returns -1, flushing the file after each chunk.
                while ((read = istream.read(buffer, 0, buffer.length)) != -1) {
                    ostream.write(buffer, 0, read);
                    ostream.flush();
                }

                istream.close();
                ostream.close();

        } catch (Exception ex ) {

            if (this.m_logger.isErrorEnabled()) {
                this.m_logger.error("ELOIXWrapper::downloadFile() error occured: ", ex);
            }

            file.delete();
            throw ex;
        }
    }

	/**
	 * downloadConfigFile
	 *
	 * This downloads a specific config file, selected by its name.
	 *
	 * @param fileType The file type to download
	 * @param configFileName The name of the config file
	 * @param dirName Where to store the configfile
	 *
	 */
    public void downloadConfigFile(final int fileType, final String configFileName, final String dirName) throws Exception {
            // The server path is the type directory, a slash and the file name, e.g. type 1 and
            // 'lib.js' give 'eloscripts/lib.js'.
            final String absoluteFileName   =   castConfigFileType(fileType) + "/" + configFileName;

        // mbNoFileData fetches metadata and URL only; the content itself is then fetched over HTTP
        // by downloadFile.
        final ConfigFile[] configFiles  =   getIx().ix().checkoutConfigFiles(new String[] {absoluteFileName}, ConfigFileC.mbNoFileData, LockC.NO);

        if (configFiles.length > 0) {

            // The local copy goes to dirName under the config file's name.
            final String downloadFileName       =   new File(dirName, configFileName).getPath();

            downloadFile(configFiles[0].getUrl(), downloadFileName, new ELOTransferStatus());
        } else {
            throw new Exception("Config file " + absoluteFileName + " not found");
        }
    }

	/**
	 * downloadConfigFiles
	 *
	 * This function downloads all ELO configuration files of the given type which are
	 * missing locally or newer than the local copy.
	 *
	 * @param fileType The file type to download
	 * @param dirName The dir where to store the elements locally
	 * @return The number of downloaded files
	 */
    public int downloadConfigFiles(final int fileType, final String dirName) throws Exception {
        // Lists the type directory with a '*' pattern and downloads entries that are files and are
        // missing locally or older than the server's modification time. Errors are logged per file
        // and skipped, so the return value counts only the downloads that succeeded.
        int ret     =   0;

        final String absoluteFileName   =   castConfigFileType(fileType) + "/*";

        final ConfigFile[] configFiles  =   getIx().ix().checkoutConfigFiles(new String[] {absoluteFileName}, ConfigFileC.mbNoFileData, LockC.NO);

        for (ConfigFile cf : configFiles ) {

            final String downloadFileName       =   new File(dirName, cf.getName()).getPath();

            if ( ( ! cf.isIsDirectory() ) ) {
                try {


                        // The one-argument parseDate passes the current time as default value.
                        final Date    lastModified  =   parseDate(cf.getLastModifiedISO());
                        final File    finfo         =   new File(downloadFileName);

                        // A local copy older than the server stamp, e.g. modified yesterday
                        // against a stamp of today, is replaced; a copy at least as new as the
                        // stamp is kept.
                        if ( (!finfo.isFile()) || ( finfo.lastModified() < lastModified.getTime() ) ) {

                            downloadFile(cf.getUrl(), downloadFileName, new ELOTransferStatus());

                            // A size different from the server's value only logs a warning; the
                            // downloaded file stays.
                            if (finfo.length() != cf.getSize()) {
                                if ( this.m_logger.isWarnEnabled() ) {
                                    this.m_logger.warn("Downloaded version of file not equal to submitted value " + finfo.length() + " <> " + cf.getSize());
                                }
                            }

                            // The local modification time is set to the server stamp, so the next
                            // run treats the file as current; a stamp at or before the epoch is
                            // not applied.
                            if ( lastModified.getTime() > 0  ) {
                                finfo.setLastModified(lastModified.getTime());
                            }

                            ret++;
                        }
                } catch (Exception ex ) {
                    if (this.m_logger.isErrorEnabled()) {
                        this.m_logger.error("Error downloading config file " + cf.getName() + ": ", ex);
                    }

                }
            }

        }

        return ret;
    }

    public ELOIXConfig getConfig() {
        return this.m_ixConfig;
    }

  
    /**
     * Returns null until login has set the constants.
     */
    public IXServicePortC getCons() {
        return this.m_ixConst;
    }

    public ClientInfo getClientInfo() {
        return this.m_ixClientInfo;
    }

    /**
     * Returns the connection and logs in through checkConnection when there is none yet. A failed
     * login is swallowed here, and the method then returns null.
     */
    public IXConnection getIx() {

        try {
            if (this.m_ixClient == null) {
                checkConnection();
            }
        } catch (Exception ex ) {
            ex.toString();
        }

        return this.m_ixClient;
    }

    public String getGlobalSettings(String settingsFileName) throws byps.RemoteException {

        // Calls a registered server function by name with the settings file name as its only
        // argument and returns its string result.
        return getIx().ix().executeRegisteredFunctionString("RF_SWXTools_OSGI_getGlobalSettings", settingsFileName);
    }


    public String getLastExtension() {
        return this.m_lastExtension;
    }

    public long getLastRequest() {
        return this.m_lastRequest;
    }

    public void setLastRequest(long lr) {
        this.m_lastRequest  =   lr;
    }

    public String getFullTextContent(final String sordId) throws IOException {
        String ret     =       null;

        SordZ            sordz  = new SordZ(28156292151377919L);
        Sord             sord   =   getIx().ix().checkoutSord(sordId, sordz, LockC.NO);

        if (sord != null)  {

            if (sord.getDocVersion() != null) {

                // A Sord without a full-text version is logged and leaves the result null.
                DocVersion dvFullText =   sord.getDocVersion().getFulltextContent();

                if (dvFullText != null) {

                    // Downloads the whole text, from offset 0 for the full size, into an
                    // ELOContentStream and reads it as a string; try-with-resources closes the
                    // stream.
                    try (ELOContentStream ecs = new ELOContentStream()) {
                        getIx().download(dvFullText.getUrl(), 0, dvFullText.getSize(), ecs);

                        ret =   ecs.getText();
                    }

                } else {
                    if ( this.m_logger.isInfoEnabled() ) {
                        this.m_logger.info("Sord with id " + sordId + " has no fulltext content");
                    }
                }
            } else {
                if ( this.m_logger.isInfoEnabled() ) {
                    this.m_logger.info("Sord with id " + sordId + " has no valid document version");
                }
            }
        }

        return ret;
    }

    public String getLicenseeName() throws RemoteException  {
        String           ret     =       "";
        IXConnection    client  =   getIx();

        if (m_logger.isDebugEnabled()) {
            m_logger.debug("ELOIXWrapper::getLicenseeName() enter");
        }

        // The server info is fetched on the first call only; later calls read the serial number
        // from the cached value without a server request.
        if (m_serverInfo == null) {
            synchronized (client) {
                try {
                    m_serverInfo = client.ix().getServerInfo();
                } catch (RemoteException ex) {

                    if (m_logger.isErrorEnabled()) {
                        m_logger.error("getLicenseeName() error occured: ", ex);
                    }

                    throw ex;
                }
            }

        }

        ret =   m_serverInfo.getLicense().getSerno();

        return ret;
    }

    public ELODBHelper getDBHelper() {
        return this.m_dbHelper;
    }


	/**
	 * getELODate
	 *
	 * This method converts a java date to the elo date format which is an integer
	 *
	 * @param javaDate The java date object
	 * @return ELO integer date
	 */
    public static int getELODate(Date javaDate) {
        // Conversions to and from the server's integer date format are delegated to EloDate and
        // DateUtils.
        return EloDate.parseDate(javaDate);
    }

    public static Date convertELODate(int elodate) {
        return DateUtils.convertELODate(elodate);
    }

    public static String getISODate(java.util.Date JavaDate) {
        return DateUtils.getISODate(JavaDate);
    }


    /**
     * Splices a source template into dstDiagram at dstNode. Source node 1 replaces dstNode,
     * keeping its id and position; source nodes from index 2 on are appended with new ids above
     * the highest existing id and moved by the offset between dstNode and source node 1; source
     * associations whose two ends are both mapped are renumbered and added. The outgoing
     * associations of dstNode are removed, so after the splice point the flow continues only along
     * the included template's own links, and source node 0 is not copied.
     */
    private void insertWorkflow(WFDiagram srcDiagram, WFDiagram dstDiagram, WFNode dstNode) {
        int     currentNodeId       =   -1;
        int     offsetIndex         =   -1;
        int     offsetX             =   dstNode.getPosX();
        int     offsetY             =   dstNode.getPosY();

        // The array holds the existing nodes plus the source nodes from index 2 on, e.g. a 10-node
        // diagram and a 5-node template give 13 slots.
        WFNode                  newNodeArray[]  =   new WFNode[dstDiagram.getNodes().length + srcDiagram.getNodes().length - 2];
        Hashtable<Integer, Integer>
                                htRemapIds      =   new Hashtable();
        ArrayList<WFNodeAssoc>  alAssocs        =   new ArrayList<>();


        for (int i=0; i < dstDiagram.getMatrix().getAssocs().length; i++) {
            alAssocs.add(dstDiagram.getMatrix().getAssocs()[i]);
        }

        System.arraycopy(dstDiagram.getNodes(), 0, newNodeArray, 0, dstDiagram.getNodes().length);



        // The scan also records the highest node id, which is the base for the ids of the appended
        // nodes.
        for (int i=0; i < newNodeArray.length; i++) {

            if (newNodeArray[i] != null) {
                if (currentNodeId < newNodeArray[i].getId()) {
                    currentNodeId = newNodeArray[i].getId();
                }

                if (newNodeArray[i].getId() == dstNode.getId()) {
                    WFNodeAssoc sourceAssoc[]  =   filterAssoc(dstDiagram.getMatrix().getAssocs(), dstNode.getId(), -1);

                    for (int j=0; j < sourceAssoc.length; j++) {
                        alAssocs.remove(sourceAssoc[j]);
                    }

                    // Source node 1 takes dstNode's id, so the links that entered dstNode now lead
                    // into the included part.
                    htRemapIds.put(srcDiagram.getNodes()[1].getId(), dstNode.getId());

                    // Offset example: dstNode at (300, 100) and source node 1 at (50, 20) give an
                    // offset of (250, 80), added to each appended node.
                    offsetX = dstNode.getPosX() - srcDiagram.getNodes()[1].getPosX();
                    offsetY = dstNode.getPosY() - srcDiagram.getNodes()[1].getPosY();

                    newNodeArray[i] = srcDiagram.getNodes()[1];

                    // The template's node object itself is modified and placed into the
                    // destination array.
                    newNodeArray[i].setId(dstNode.getId());

                    newNodeArray[i].setPosX(dstNode.getPosX());
                    newNodeArray[i].setPosY(dstNode.getPosY());
                }
            }
        }

        offsetIndex      =   dstDiagram.getNodes().length;

        for (int i=2; i < srcDiagram.getNodes().length; i++) {
            WFNode srcNode  =   srcDiagram.getNodes()[i];
            Integer integer =   srcDiagram.getNodes()[i].getId();
            // E.g. with a highest existing id of 12 the appended nodes get ids 13, 14 and so on,
            // in source order.
            currentNodeId++;

            htRemapIds.put(integer, currentNodeId );

            newNodeArray[offsetIndex] = srcNode;
            newNodeArray[offsetIndex].setId(currentNodeId);
            newNodeArray[offsetIndex].setPosX(newNodeArray[offsetIndex].getPosX() + offsetX);
            newNodeArray[offsetIndex].setPosY(newNodeArray[offsetIndex].getPosY() + offsetY);

            offsetIndex++;
        }


        for (int i=0; i < srcDiagram.getMatrix().getAssocs().length; i++) {
            WFNodeAssoc srcAssoc    =   srcDiagram.getMatrix().getAssocs()[i];

            // Associations with an unmapped end, such as those leaving source node 0, are dropped.
            if ( (htRemapIds.containsKey(srcAssoc.getNodeFrom())) && (htRemapIds.containsKey(srcAssoc.getNodeTo())) ) {
                srcAssoc.setNodeFrom(htRemapIds.get(srcAssoc.getNodeFrom()).intValue());
                srcAssoc.setNodeTo(htRemapIds.get(srcAssoc.getNodeTo()).intValue());
                alAssocs.add(srcAssoc);
            }
        }


        WFNodeAssoc[] newAssocs  =   new WFNodeAssoc[alAssocs.size()];


        alAssocs.toArray(newAssocs);

        dstDiagram.setNodes(newNodeArray);
        dstDiagram.getMatrix().setAssocs(newAssocs);

    }

    private boolean isEmptyString(String strin) {
        return StringUtils.isEmptyString(strin);
    }

    public static boolean isNumeric(String strin) {
        return StringUtils.isNumeric(strin);
    }


    /**
     * Removes surrounding whitespace; storeDocument uses it on group names taken from its ACL
     * string.
     */
    private String ltrim(String str) {

        String    result   =   str.trim();

        int     i       =   0;

        if (str.length() == 0) {
            return str;
        }

        while (result.charAt(i) == ' ') {
            i++;
        }

        return result.substring(i);
    }

    public static String createGuid() {
        return GuidUtils.createGuid();
    }

    /**
     * Passes the current time as the default for values that cannot be parsed.
     */
    public static Date parseDate(String datin) {
        return parseDate(datin, new Date());
    }

    public static Date parseDate(String datin, Date def) {
        return DateUtils.parseDate(datin, def);
    }

    /**
     * Synchronized on the wrapper, so two threads that both find no connection do not log in
     * twice; the null test is repeated inside the lock.
     */
    public synchronized void checkConnection() throws Exception {

        if ( m_ixClient == null ) {

            login();
        }
    }

    @Override
    public void close() {
        // AutoCloseable hook, so a wrapper used in try-with-resources is logged out at the end of
        // the block.
        logout();
    }

    private void checkException(Exception ex) {
    }

    /**
     * Calls alive() on the current connection under its monitor and reports true on success. Any
     * exception, including the one raised when the connection is null, is logged and reported as
     * false, which the poller turns into a reset of the connection fields.
     */
    public boolean checkTicket() {
        boolean ret =   false;

        try {
            IXConnection client = m_ixClient;

            synchronized (client) {
                client.ix().alive();
                ret = true;
            }

            if (m_logger.isDebugEnabled()) {
                m_logger.debug("checkTicket() succeeded on ticket verify");
            }

        } catch ( Exception ex) {
            if ( m_logger.isErrorEnabled() ) {
                m_logger.error("checkTicket() failed to verify ticket: ", ex);
            }
        }

        return ret;
    }
	
	
	
	/**
	 * Method used to perform an error correction on the destination workflow diagram
	 * 
	 * @param client IXConnection instance to use
	 * @param flowid workflow identifier
	 * @throws RemoteException
	 * @throws SQLException
	 */
	public WFDiagram checkoutWorkflowLock(IXConnection client, int flowid) throws RemoteException, SQLException 
	{
		
		// Runs database correction on the flow first when a database helper exists, then checks
		// out the active diagram with lock. Pair it with checkinWorkflowUnlock, which releases the
		// lock.
		WFDiagram diagram = null;
		
		  // perform error correction before checkout
		if (m_dbHelper != null) {
			if (m_logger.isInfoEnabled()) { m_logger.info("Checking workflow diagram " + flowid + " before checkout"); }
			m_dbHelper.correctWorkflows(new int[] { flowid });
		}
		
		  // checkout workflow diagram
		diagram = 
			client.ix().checkoutWorkFlow(
				Integer.toString(flowid),
				WFTypeC.ACTIVE,
				WFDiagramC.mbAll,
				LockC.YES
			);		
		
		return diagram;
		
	}
	
	/**
	 * Method used to perform an error correction on the destination workflow diagram
	 * 
	 * @param client IXConnection instance to use
	 * @param diagram workflow diagram reference
	 * @throws RemoteException
	 * @throws SQLException
	 */
	public int checkinWorkflowUnlock(IXConnection client, WFDiagram diagram) throws RemoteException, SQLException 
	{
		
		// Full checkin of the diagram contents, not an unlock-only checkin.
		return checkinWorkflowUnlock(client, diagram, false);
		
	}
	
	/**
	 * Method used to perform an error correction on the destination workflow diagram
	 * 
	 * @param client IXConnection instance to use
	 * @param diagram workflow diagram reference
	 * @param unlockOnly
	 * @throws RemoteException
	 * @throws SQLException
	 */
	public int checkinWorkflowUnlock(IXConnection client, WFDiagram diagram, boolean unlockOnly) throws RemoteException, SQLException 
	{
		
		  // checkin workflow
		int ret = 
			client.ix().checkinWorkFlow(
				diagram,
				(unlockOnly) ? WFDiagramC.mbOnlyLock : WFDiagramC.mbAll,
				LockC.YES
			);		

		  // now perform error correction
		if (m_dbHelper != null) {
			// Correction runs after the checkin, so it works on the stored diagram. With
			// unlockOnly the checkin sends only the lock member selection instead of the full one.
			if (m_logger.isInfoEnabled()) { m_logger.info("Checking workflow diagram " + diagram.getId() + " after checkin"); }
			m_dbHelper.correctWorkflows(new int[] { diagram.getId() });
		}
		
		return ret;
		
	}
	
	/**
	 * Method used to collect next handling nodes for given node
	 * 
	 * @param flowId workflow identifer
	 * @param nodeId number of target node, where to start collecting following nodes of the workflow
	 * @param limit number of nodes to collect
	 * @param direction direction to follow for finding next nodes
	 * @return found target nodes
	 */
	public ELOWorkflowNode[] collectNextNodes(int flowId, int nodeId, int limit, int direction)
	{
		
		// Picks the start node by id, or with nodeId -1 the first active node, then follows
		// associations up to limit steps forward (direction 1) or backward (-1) and converts the
		// nodes found. Any error is logged and the method returns null.
		ELOWorkflowNode[] ret = null;
		
		if (m_logger.isDebugEnabled()) { m_logger.debug("ELOIXWrapper::CollectNextNodes() entering"); }
		
		try {

			  // checkout workflow
			WFDiagram diagram = 
				this.getIx().ix().checkoutWorkFlow(
					"" + flowId, 
					getCons().getWORKFLOW_TYPE().getACTIVE(),
					getCons().getWORKFLOW().getMbAll(), 
					LockC.NO
				);

				// search for starting node
			WFNode selectNode = null;
			// The first node in array order that matches by id, or that is active when nodeId is
			// -1, ends the search.
			for (WFNode wfNode : diagram.getNodes()) {
				if (wfNode.getId() == nodeId) {
					selectNode = wfNode;
					break;
				}
				else if ((nodeId == -1) && (wfNode.getIsNext() == 1)) {
					selectNode = wfNode;
					break;
				}
			}

			  // get target result
			WFNode[] tmpArray = collectNextNodes(diagram, selectNode, limit, direction);
			ret = new ELOWorkflowNode[tmpArray.length];
			for (int i=0; i<tmpArray.length; i++) {
				ret[i] = castToELOWFNode(tmpArray[i], diagram);
			}
		}
		catch (Exception ex) {
			
			if (m_logger.isErrorEnabled()) { m_logger.error("ELOIXWrapper::CollectNextNodes() error occured: ", ex); }
			
		}
		
		if (m_logger.isDebugEnabled()) { m_logger.debug("ELOIXWrapper::CollectNextNodes() leaving"); }
		
		return ret;
		
	}
	
	/**
	 * Walks a single path, not a tree: each step takes the first association in matrix order that
	 * leaves (direction 1) or enters (direction -1) the tracked node, so at a split only one
	 * branch is followed. It stops after limit steps or when no association matches; a limit of 0
	 * or less runs until no association matches, and any other direction ends at once.
	 */
	private WFNode[] collectNextNodes(WFDiagram diagram, WFNode wfNode, int limit, int direction)
	{
		
		ArrayList<WFNode> alNodes = new ArrayList<WFNode>();
		
		  // start tracking
		int trackTo    = wfNode.getId();
		int findStep   = limit;
		
		do {

			boolean foundOne = false;

	  	  // collect all assocs pointing to tracked node
	  	  for (WFNodeAssoc assoc : diagram.getMatrix().getAssocs()) {

	  		if ((direction == -1) && (assoc.getNodeTo() == trackTo)) {
	  			trackTo = assoc.getNodeFrom();
	  			findStep--;
	  			foundOne = true;
	  			break;
	  		}
	  		else if ((direction == 1) && (assoc.getNodeFrom() == trackTo)) {
	  			trackTo = assoc.getNodeTo();
	  			findStep--;
	  			foundOne = true;
	  			break;
	  		}
	  	  }
	  
	  	  // The node reached in this step is added; in a diagram with loops the same node can be
	  	  // added more than once.
	  	  if (foundOne) {			
	  		for (WFNode succNode : diagram.getNodes()) {
	  			if (succNode.getId() == trackTo) {
	  				alNodes.add(succNode);
	  				break;
	  			}
	  		}
	  	  }
	  	  else {
	  		  findStep = 0; 
	  	  }
	  		
		}
		while (findStep != 0); 
		
		return alNodes.toArray(new WFNode[0]);
	}
	
	/**
	 * Method used to fetch child objects of given object from the database
	 * 
	 * @param guidParent object GUID string of parent object where we want to collect children
	 * @param orderBy name of column to use for runtime sort order
	 * @param collectDocuments boolean flag to indicate, whether documents will be collected
	 * @param collectStructures boolean flag to indicate, whether subfolders will be collected
	 * @return ELOObject array list with found child objects
	 * @throws RemoteException server side error occured
	 */	
	public ELOObject[] collectChildList(String guidParent, String orderBy, boolean collectDocuments, boolean collectStructures) throws Exception {
		
		return collectChildList(guidParent, orderBy, collectDocuments, collectStructures, null);
		
	}
	
	/**
	 * Method used to fetch child objects of given object from the database
	 * 
	 * @param guidParent object GUID string of parent object where we want to collect children
	 * @param orderBy name of column to use for runtime sort order
	 * @param collectDocuments boolean flag to indicate, whether documents will be collected
	 * @param collectStructures boolean flag to indicate, whether subfolders will be collected
	 * @param userInfo user information object (currently not evaluated)
	 * @return ELOObject array list with found child objects
	 * @throws RemoteException server side error occured
	 */	
	public ELOObject[] collectChildList(String guidParent, String orderBy, boolean collectDocuments, boolean collectStructures, ELOUser userInfo) throws Exception 
	{
		
		// Pages through the children of guidParent, 100 per request, and maps each Sord to an
		// ELOObject with id, GUID, name, dates, type and child count. The type filter is set only
		// when one of the flags is false: both true means no filter, both false asks for neither
		// documents nor folders.
		ArrayList<ELOObject> ret = new ArrayList<ELOObject>();
		IXConnection client				= getIx();
		final int findStep				 = 100;			
		
		try {

			  // buildup search parameters
			FindInfo findInfo = new FindInfo();
			FindChildren findChildren = new FindChildren();
			FindOptions findOpt = new FindOptions();
			FindByType findType = new FindByType();
			SordZ sordz = null;						
			
			  // member selection of the fetched child fields
			sordz = new SordZ(4194730L); 			
			
			  // now define type requirements
			if (	(!collectDocuments) ||
					(!collectStructures) ) {
				findType.setTypeDocuments(collectDocuments);
				findType.setTypeStructures(collectStructures);
				findInfo.setFindByType(findType);
			}
			
			findChildren.setParentId(guidParent);			
			findInfo.setFindChildren(findChildren);			
			findInfo.setFindOptions(findOpt);			
			
			if (!isEmptyString(orderBy)) {
				findOpt.setOrderBy(orderBy);
			}
			
			// The first chunk comes from findFirstSords; later chunks are requested with
			// findNextSords starting at currentIndex, the number of Sords read so far.
			FindResult result = client.ix().findFirstSords(findInfo, findStep, sordz);
			
			int currentIndex = 0;
						 
			do {
				  // collect objects
				Sord[] childSords = result.getSords();
				if (childSords != null) {
										
					  // store data
					for (int i=0; i<childSords.length; i++) {
						
						ELOObject eloobj = new ELOObject();
						eloobj.setGuid(childSords[i].getGuid());
						eloobj.setId(childSords[i].getId());
						eloobj.setShort(childSords[i].getName());
						eloobj.setIDate(childSords[i].getIDateIso());
						eloobj.setXDate(childSords[i].getXDateIso());
						eloobj.setType(childSords[i].getType());
						eloobj.setChildCount(childSords[i].getChildCount());							
						
						  // add to fetch result
						ret.add(eloobj);
						
					}
										
					// Counts the Sords received so far; it is the start index of the next
					// findNextSords call.
					currentIndex += childSords.length;
					
				}
				
				  // do next findfirst/findnext call
				if (!result.isMoreResults()) {
					// close search 
					client.ix().findClose(result.getSearchId());
					break;
				}
				
				// When no more results remain, the search is closed above and the loop ends;
				// otherwise the next chunk starts at currentIndex.
				result = client.ix().findNextSords(result.getSearchId(), currentIndex, findStep, sordz);
				
			} while(true);
			
		}
		catch (RemoteException ex) {
						
			  // rethrow error for remote service
			throw ex;
			
		}
		
		ELOObject[] arr = new ELOObject[ret.size()];
		ret.toArray(arr);		
		
		return arr;
		
	}
		
	/**
	 * Hopefully helpfull method to confirm an entered workflow node
	 * 
	 * @param workflowid unique identifier of workflow to be confirmed
	 * @param nodeid unique identifier of target node (step) to be confirmed
	 * @throws Exception
	 */	
	public void confirmWorkflowNode(int workflowid, int nodeid) throws Exception 
	{
		
		if (m_logger.isDebugEnabled()) { 
			m_logger.debug("ELOIXWrapper::confirmWorkflowNode(" + workflowid + "," + nodeid + ") entering");
		}
		
		// Confirms a node by opening it for edit with lock and closing the edit again with the
		// node's unchanged name and comment and the ids of all successors returned by
		// beginEditWorkFlowNode.
		IXConnection client = getIx();
		
		try {
		
		  // use synchronized access on the shared client
		  synchronized(client)
		  {
	
			  // get editable workflow node
			WFEditNode editNode =
				client.ix().beginEditWorkFlowNode(
					workflowid, nodeid, LockC.YES
				);
	
			// extract successor node ids
			int[] succNodeIds = new int[editNode.getSuccNodes().length];
			// Successor ids are taken in the order beginEditWorkFlowNode returned them.
			for (int i=0; i<succNodeIds.length; i++) {
				succNodeIds[i] = editNode.getSuccNodes()[i].getId();	
			}
	
			  // now perform checkin
			client.ix().endEditWorkFlowNode(
				workflowid,
				nodeid,
				false,
				false,
				editNode.getNode().getName(),
				editNode.getNode().getComment(),
				succNodeIds
			);
	
		  }
		  
		}
		catch (Exception ex) {
			
			if (m_logger.isErrorEnabled()) { m_logger.error("ELOIXWrapper::confirmWorkflowNode() error occured: ", ex); }
			throw ex;
			
		}
		
		if (m_logger.isDebugEnabled()) { m_logger.debug("ELOIXWrapper::confirmWorkflowNode() leaving"); }
			
	}

	/**
	 * Simple check, if given object contains at least one document typed element either directly or within
	 * its subfolders
	 * 
	 * @param guidParent object GUID string of parent folder object to search for documents
	 * @param recursive defines, if all sub levels will be checked for documents too
	 * @return true, if one ore more document elements contained within given object
	 * @throws RemoteException server side error occured
	 */	
	public boolean containsDocument(String guidParent, boolean recursive) throws RemoteException 
	{

		// Returns true as soon as a child has type 0xFE (254) or higher, the document threshold
		// used elsewhere in this class. With recursive set, the child folders seen on this level
		// are collected and searched one after the other, depth first, once the current level
		// contained no document.
		IXConnection client = getIx();
		boolean ret = false;
		final int findStep = 100;	    
      
	  if (m_logger.isDebugEnabled()) { m_logger.debug("ELOIXWrapper::containsDocument(" + guidParent + "," + recursive + ")"); }
      
	 try {
	  // use synchronized access on the shared client
	  synchronized(client)
	  {
			  // buildup search parameters
			FindInfo findInfo = new FindInfo();
			FindChildren findChildren = new FindChildren();
			SordZ sordz = new SordZ(9L);
			sordz = SordC.mbMin;
				
		    findChildren.setParentId(guidParent);
		   	findInfo.setFindChildren(findChildren);
		      
			  // perform find
		   	FindResult result = client.ix().findFirstSords(findInfo, findStep, sordz);

			ArrayList<String> alSubFolderList = new ArrayList<String>();
		   	
		   	int currentIndex = 0;
	      
		    do {
		        // collect objects
		    	Sord[] childSords = result.getSords();
		    	// A chunk without Sords ends the paging.
		    	if (childSords == null) {
		    		break;
		    	}
	
		    	for (int i=0; i<childSords.length; i++) {
		    		int type = childSords[i].getType();
		    		// The first document found ends both the scan and the paging.
		    		if (type >= 0xFE) {
		    			ret = true;
		    			break;
		    		}
		    		else if (recursive) {
		    			alSubFolderList.add(childSords[i].getGuid()); 
		    		}
		    	}
		      
		    	currentIndex += childSords.length;
	
		    	  // do next findfirst/findnext call
		    	if (ret || !result.isMoreResults()) {
		    		break;
				}
		
				result = client.ix().findNextSords(result.getSearchId(), currentIndex, findStep, sordz);
			} while(true);

			// The search of this level is closed before descending into subfolders, so each
			// recursion level holds at most one open search at a time.
			client.ix().findClose(result.getSearchId());

			  // no, we need to go a level deeper
			for (int i=0; !ret && i<alSubFolderList.size(); i++) {
				// The recursive call locks the same client again, which the reentrant monitor
				// allows.
				ret = containsDocument(alSubFolderList.get(i), recursive);
				if (ret) {
					break;
				}
			}

			return ret;
	  }
		        
		}
		catch (RemoteException ex) {
					  
			if (m_logger.isErrorEnabled()) { m_logger.error("containsDocument() error occured: ", ex); }
			throw ex;
		    	  
		}
      
	}
		
	/**
	 * This function creates a new folder within given parent.
	 * 
	 * @param guidParent object GUID string of parent object where to create within
	 * @param shortName short name for new folder
	 * @return object GUID of created folder
	 */
	public String createFolder(String guidParent, String shortName) {
		return createFolder(guidParent, shortName, null);
	}
	
	/**
	 * This function creates a new folder within given parent.
	 * 
	 * @param guidParent object GUID string of parent object where to create within
	 * @param shortName short name for new folder
	 * @return object GUID of created folder
	 */
	public String createFolder(String guidParent, String shortName, String kfName) {
		return createFolder(guidParent, shortName, kfName, null);
	}
	
	/**
	 * This function creates a new folder within given parent.
	 * 
	 * @param guidParent object GUID string of parent object where to create within
	 * @param shortName short name for new folder
	 * @param kfName keyword folder name to set object-keys for
	 * @return object GUID of created folder
	 */
	public String createFolder(String guidParent, String shortName, String kfName, Map<String, Object> objKeyData) {
		
		// Creates a folder below guidParent with the configured structure mask or, when kfName is
		// given, the mask of that name, sets the name and optional index values and checks it in
		// without lock. Any failure is logged and returns an empty string instead of a GUID.
		IXConnection client = getIx();
		String guidFolder = ""; 

		if (m_logger.isDebugEnabled()) { m_logger.debug("ELOIXWrapper::createFolder(" + guidParent + "," + shortName + "," + kfName + ") entering"); }

		try {
			// use synchronized access on the shared client
			synchronized(client)
			{
				String maskid = m_ixConfig.getStructureMaskID();
				if (kfName != null && kfName.length() > 0) {
					// lookupMaskName returns -1 for an unknown mask name, and that value is then
					// passed on as mask id '-1'.
					maskid = Integer.toString(lookupMaskName(kfName));
				}
				
				EditInfo child = client.ix().createSord(guidParent, maskid, EditInfoC.mbSord);

				Sord sord = child.getSord();
				SordZ sordz = new SordZ(8230L);
				sordz = SordC.mbLean;
				sord.setName(shortName);

				if (objKeyData != null) {
					for (Map.Entry<String, Object> entry : objKeyData.entrySet()) {
						// SordUtils.setObjKey sets one index field per map entry.
						SordUtils.setObjKey(sord, entry.getKey(), entry.getValue());
					}
				}

				int objectid = client.ix().checkinSord(sord, sordz, LockC.NO);
				guidFolder = sord.getGuid();

				if (m_logger.isInfoEnabled()) { m_logger.info("createFolder resulted with ObjectID:=" + objectid + ", ObjectGUID:=" + guidFolder); }
			}
		}
		catch (Exception ex) {

			if (m_logger.isErrorEnabled()) { m_logger.error("createFolder() error occured: ", ex); }

		}
		return guidFolder;
	}
		
	/**
	 * This function adds intern Notes/Tags to an Object in ELO
	 * 
	 * @param guidObject parent object guid where to create within
	 * @param noteType note type identifier (see constants class)
	 * @param text note content text
	 * 
	 * @return integer identifier of the created note
	 * 
	 * @throws RemoteException
	 */
	public int createNote(String guidObject, int noteType, String text) throws RemoteException 
	{
		return createNoteEx(guidObject, noteType, text, -1, -1, -1, -1, -1);
	}
	
	/**
	 * This function adds intern Notes/Tags to an Object in ELO
	 * 
	 * @param guidObject parent object guid where to create within
	 * @param noteType note type identifier (see constants class)
	 * @param text note content text
	 * @param ownerId optional owner identifier to put the note on another user's name
	 * @param pageNo optional document page number
	 * @param x optional column position on the page, where to show the note icon
	 * @param y optional line/row position on the page, where to show the note icon
	 * @param color optional note color
	 * 
	 * @return integer identifier of the created note
	 * 
	 * @throws RemoteException
	 */
	public int createNoteEx(String guidObject, int noteType, String text, int ownerId, int pageNo, int x, int y, int color) throws RemoteException 
	{
		
		// Creates a note template for the object on the server, sets text, type and each optional
		// value that is not -1, and checks the one note in without lock; the first returned id is
		// the result.
		IXConnection client = getIx();
		int[] ret = new int[1];	    
		
		if (m_logger.isDebugEnabled()) { m_logger.debug("ELOIXWrapper::createNoteEx(" + guidObject + "," + text + ") entering"); }
		
		try {

			// create a single note
		  	Note not = client.ix().createNote(guidObject);
		  	NoteZ notez = getCons().getNOTE().getMbAll();
		  	
		  	not.setDesc(text);
		  	not.setType(noteType);
		  	
		  	// -1 means not set for page, position, owner and color, so the server's defaults from
		  	// createNote stay in place.
		  	if (pageNo != -1) {
		  		not.setPageNo(pageNo);
		  	}
		  	
		  	if (x != -1) {
		  		not.setXPos(x);
		  	}
		  	
			if (y != -1) {
		  		not.setYPos(y);
			}
			
			if (ownerId != -1) {
		  		not.setOwnerId(ownerId);
			}
			
			if (color != -1) {
		  		not.setColor(color);
			}
		  	
		  	int[] noteids = 
		  		client.ix().checkinNotes(
		  			"", 
		  			new Note[] { not }, 
		  			notez, 
		  			getCons().getLOCK().getNO()
		  		);

			// pick identifier and return
		  	ret[0] = noteids[0];
		  	return ret[0];

		}
		catch (RemoteException ex) {

			if (m_logger.isErrorEnabled()) { m_logger.error("ELOIXWrapper::createNoteEx() error occured: ", ex); }
			throw ex;

		}

	}
	
	/**
	 * This function creates a new reference within the ELO database between two ELO objects
	 * 
	 * @param guidObject object guid of the target object, in which the new reference is assigned
	 * @param guidParent parent object guid references the object
	 * @throws RemoteException
	 */
	public void createReference(String guidObject, String guidParent) throws RemoteException 
	{
		
		// Adds guidObject as a reference below guidParent. A RemoteException whose message
		// contains both 'relation' and 'ixparent' is treated as an existing reference and only
		// logged; any other error is rethrown.
		IXConnection client = getIx();		

	    if (m_logger.isDebugEnabled()) { m_logger.debug("ELOIXWrapper::createReference(" + guidObject + "," + guidParent + ") entering"); }
	    
	    try {
	    	
	    	client.ix().refSord("", guidParent, guidObject, 0);
	    	if (m_logger.isInfoEnabled()) { m_logger.info("ELOIXWrapper::createReference() reference installed successfully"); }

	    }
		catch (RemoteException ex) {

			String message = ex.getMessage();
			// The reference counts as already present only when both words appear in the message.
			if (	(!message.contains("relation")) ||
					(!message.contains("ixparent")) ) {
	    	  if (m_logger.isErrorEnabled()) { m_logger.error("ELOIXWrapper::createReference() error occured: ", ex); }
	    	  throw ex;
			}
			else {
		    	  if (m_logger.isInfoEnabled()) { m_logger.info("ELOIXWrapper::createReference() reference already existing"); }
			}
	      
	    }

	    if (m_logger.isDebugEnabled()) { m_logger.debug("ELOIXWrapper::createReference() leaving"); }
	      
	}
	
	/**
	 * This function creates a new reminder for user within the ELO database
	 * 
	 * @param guidObject reminder object GUID for target object
	 * @param isoDueDate reminder date in format YYYYMMDDHH24MISS
	 * @param senderName optional sender name
	 * @param receiverName name of user, which will receive the reminder on its elo acquaintance
	 * @param shortDescription human readable reminder information text
	 * 
	 * @return identifier of new reminder object, -1 if missing
	 * 
	 * @throws RemoteException 
	 */
	public int createReminder(String guidObject, String isoDueDate, String senderName, String receiverName, String shortDescription) throws RemoteException 
	{
			
		if (m_logger.isDebugEnabled()) { m_logger.debug("ELOIXWrapper::createReminder(" + guidObject + "," + isoDueDate + "," + senderName + ",receiverName) entering"); }
		// Creates and checks in a reminder without lock. The first id returned by checkinReminder
		// is the result, and -1 remains when the server returns none; unlike most methods here, a
		// RemoteException is not logged before it propagates.
		int ret = -1;
		
		IXConnection client = getIx();

		// use synchronized access on the shared client
		synchronized(client)
		{
			// ask server to create reminder object
			Reminder reminder = client.ix().createReminder(guidObject);

			 // setup reminder data
			reminder.setPromptDateIso(isoDueDate);
			reminder.setSenderName(senderName);
			reminder.setReceiverName(receiverName);
			reminder.setName(shortDescription);

			  // perform checkin
			int[] reminderIDs = client.ix().checkinReminder(reminder,
															null, 
															false, 
															LockC.NO);
			  // evaluate result
			if (reminderIDs.length > 0) {
				ret = reminderIDs[0];
				if (m_logger.isDebugEnabled()) { m_logger.debug("checkinReminder() result: " + ret); }
			}
			
		}

		return ret;
			
	}

	/**
	 * This function is used to get or initially create a new ELO repository path with its specified sub levels
	 * 
	 * @param arcPath archive path (using the delimiter character to indicate sub levels)
	 * @return object GUID of last folder on the path
	 * @throws RemoteException 
	 */
	public String createRepositoryPath(String arcPath) throws Exception 
	{
		
		// Without an explicit delimiter, lookupRepositoryPath uses the first character of the path,
		// e.g. "¶A¶B" splits on "¶".
		return createRepositoryPath(arcPath, null);
		
	}
	
	/**
	 * This function is used to get or initially create a new ELO repository path with its specified sub levels
	 * 
	 * @param arcPath archive path (using the delimiter character to indicate sub levels)
	 * @param delimiter character to be used as a level delimiter by splitting arcPath string
	 * @return object GUID of last folder on the path
	 * @throws RemoteException 
	 */
	public String createRepositoryPath(String arcPath, String delimiter) throws Exception 
	{
		
		// Path creation runs with lookupRepositoryPath's remaining defaults: folder check on and
		// start at object 1.
		return lookupRepositoryPath(arcPath, delimiter, true);
		
	}

	/**
	 * This function is used to check for existence of the userName parameter
	 * within the user list returned by the server. If user already exists, will
	 * throw an error to inheritence level
	 * 
	 * @param userName nick name of user to create
	 * 
	 * @return mapped user information object with userId set to '-1'
	 * @throws RemoteException
	 */
	public ELOUser createUser(String userName) throws Exception 
	{
		
		// Only builds a local ELOUser for a name that is not known yet; nothing is written to the
		// server here. writeUser with this object, whose id is below 0, then looks the name up and
		// creates the record when that lookup throws.
		if (m_logger.isDebugEnabled()) { m_logger.debug("ELOIXWrapper::createUser(" + userName + ") entering"); }
		
	  	  // first check for already existing user with given name
		int lookupId = lookupUserName(userName);
		// lookupUserName returns -1 both for an unknown name and on lookup errors, so an error
		// also lets the name pass as new.
		if (lookupId != -1) {
			
			if (m_logger.isErrorEnabled()) { m_logger.error("Error: user already exists " + userName + " --> " + lookupId); }
			throw new Exception("User " + userName + " already exists");
			
		}
			
		  // map user information 
		ELOUser userObject = new ELOUser();
		userObject.setUserName(userName);
		userObject.setId(-1);	// not existing users have invalid identifiers
		
		if (m_logger.isDebugEnabled()) { m_logger.debug("ELOIXWrapper::createUser() leaving"); }
		
		return userObject;

	}
	
	/**
	 * This method recursively deletes files on local disk
	 * 
	 * @param dir directory path
	 * @return true, if the directory and all its content were deleted
	 */	
	public static boolean deleteDir(File dir) 
	{
		
		// Deletes depth first; the first child that cannot be deleted stops the walk and returns
		// false, leaving the remaining entries in place.
		if (dir.isDirectory()) {
			
			String[] children = dir.list();
			
			for (int i=0; i<children.length; i++) {
				
				boolean success = deleteDir(new File(dir, children[i]));
				if (!success) {
					return false;
				}
				
			}
		}
    
		return dir.delete();
		
	}

	/**
	 * This function marks the object in the repository to be deleted.
	 * 
	 * @param guidObject GUID of the object to delete
	 * 
	 * @throws RemoteException
	 */
	public void deleteObject(String guidObject) throws RemoteException 
	{
		deleteObject(guidObject, false);
	}
	
	/**
	 * This function marks the object in the repository to be deleted.
	 * 
	 * @param guidObject GUID of the object to delete
	 * @param deleteFinally defines, if object will be removed completely or put into the index cabinet for puring later
	 * 
	 * @throws RemoteException
	 */
	public void deleteObject(String guidObject, boolean deleteFinally) throws RemoteException 
	{

		IXConnection client = getIx();

	    if (m_logger.isDebugEnabled()) { m_logger.debug("ELOIXWrapper::deleteObject(" + guidObject + ") entering"); }
		      
		// use synchronized access on the shared client
		synchronized(client)
		{
			try {
			
				// fill information object
				DeleteOptions delOptions = new DeleteOptions();
				// deleteFinally chooses between final removal and marking the object as deleted,
				// as described above.
				delOptions.setDeleteFinally(deleteFinally);
		
				  // now delete object from repository
				client.ix().deleteSord("", guidObject, LockC.NO, delOptions);
				 
				if (m_logger.isInfoEnabled()) { m_logger.info("Object " + guidObject + " deleted successfully"); }
				
			}
			catch (RemoteException ex) {
				
				if (m_logger.isErrorEnabled()) { m_logger.error("ELOIXWrapper::deleteObject() error occured: ", ex); }
				throw ex;
				
			}
		
		}
		
	}
	
	/**
	 * Method used to delegate a single workflow node to another user
	 * 
	 * @param flowId workflow id
	 * @param nodeNameOrId name of workflow node to delegate
	 * @param userName user name to delegate target node to
	 * @param enableBackNode defines, if a return step back to node will be created
	 * @throws Exception
	 */
	public void delegateWorkflow(String flowId, String nodeNameOrId, String userName, boolean enableBackNode) throws Exception 
	{
		
		delegateWorkflow(flowId, nodeNameOrId, userName, enableBackNode, null);
		
	}
	
	/**
	 * Method used to delegate a single workflow node to another user
	 * 
	 * @param flowId workflow id
	 * @param nodeNameOrId name of workflow node to delegate
	 * @param userName user name which will receive a delegation copy of the node
	 * @param enableBackNode defines, if a return step back to node will be created
	 * @param backNodeName destination name for created back node copy
	 * @throws Exception
	 */
	public void delegateWorkflow(String flowId, String nodeNameOrId, String userName, boolean enableBackNode, String backNodeName) throws Exception 
	{

		// use client logged on user
		IXConnection client = getIx();

		// use synchronized access on the shared client
		synchronized(client)
		{
			try {
		   
				// Builds the delegation request from the node found by getWorkflowNode: the
				// delegate copy keeps the node's name and comment and is moved 200 px to the
				// right. With enableBackNode a return node is added 70 px below, named 'Retour: '
				// plus the node name unless backNodeName is given.
				WFDelegateNodeInfo nodeInfo = new WFDelegateNodeInfo();
				ELOWorkflowNode wfNode = null;
		   
				int nodeId = -1;
				// A numeric value is the node id and a name is resolved to its node id; an empty
				// value leaves the id at -1, so the active node is taken.
				if (StringUtils.isNumeric(nodeNameOrId)) {
					nodeId = Integer.parseInt(nodeNameOrId);
				} else if (!TextUtils.isEmpty(nodeNameOrId)) {
					nodeId = ELOWorkflowHelper.getNodeByName(client.ix().checkoutWorkFlow(flowId, WFTypeC.ACTIVE, WFDiagramC.mbAll, LockC.NO), nodeNameOrId).getId();
				}
		      
				// crawl information about target node
				wfNode = getWorkflowNode(flowId, nodeId);
		            
				// setup delegation information
				nodeInfo.setFlowId(flowId);
				// getWorkflowNode, called just before, locks the same client again, which the
				// reentrant monitor allows; with nodeId -1 it returns the last active node in
				// array order and throws for an unknown id.
				nodeInfo.setNodeId(wfNode.getId());
				nodeInfo.setDelegateNodeName(wfNode.getName());
				nodeInfo.setDelegateNodeComment(wfNode.getComment());
				// The user name goes into the delegate-to-user field of the request as given,
				// without a lookup.
				nodeInfo.setDelegateToUserId(userName);
				nodeInfo.setDelegateNodeMoveX(200);
				nodeInfo.setDelegateNodeMoveY(0);
		                
				// append optional back node
				if (enableBackNode) {
		       	 
					// A null backNodeName gets the default name; an empty string is used as it is.
					if (backNodeName == null) {
						backNodeName = "Retour: " + wfNode.getName();
					}
		       	 
					nodeInfo.setBackNodeComment(wfNode.getComment());
					nodeInfo.setBackNodeMoveX(0);
					nodeInfo.setBackNodeMoveY(70);
					nodeInfo.setBackNodeName(backNodeName);
				}
		   
				// perform delegation
				client.ix().delegateWorkFlowNode(nodeInfo, LockC.YES);
	           
			}
			catch (Exception ex) {
				
				if (m_logger.isErrorEnabled()) { m_logger.error("ELOIXWrapper::delegateWorkflow() error occured: ", ex); }
				throw ex;
				
			}
		
		}
	            
	}
	
	/**
	 * Alternative method, which returns the file as a stream of data
	 * 
	 * @param guidObject document guid to get stream of
	 * @return ELOInputStream
	 * @throws RemoteException
	 */
	public ELODocumentInputStream downloadDocumentAsStream(String guidObject) throws RemoteException 
	{
		
		// getDocumentURL fills downloadInfo with size and metadata of the work version; the
		// download then covers offset 0 up to that size, and the returned wrapper carries both the
		// stream and the info.
		ELODocumentInfo downloadInfo = new ELODocumentInfo();
		
		String documentURL = getDocumentURL(guidObject, downloadInfo);
		// The caller reads and closes the returned stream; this method does not close it.
		InputStream is     = this.getIx().download(documentURL, 0L, downloadInfo.getSize());
		
		return new ELODocumentInputStream(is, downloadInfo);
		
	}	
	
	/**
	 * Downloads the Document with given document GUID
	 * 
	 * @param guidObject document object GUID string
	 * @return downloaded file of type java.io.File
	 */
	public File downloadDocument(String guidObject) throws Exception 
	{
		
		return downloadDocument(guidObject, true);
		
	}

	/**
	 * Downloads the Document with given document GUID
	 * 
	 * @param guidObject document object GUID string
	 * @param useLocalCache defines, if local file cache can be used (false forces a full remote document download)
	 * @return downloaded file of type java.io.File
	 */
	public File downloadDocument(String guidObject, boolean useLocalCache) throws Exception 
	{
		
		if (m_logger.isDebugEnabled()) { m_logger.debug("ELOIXWrapper::downloadDocument(" + guidObject + ") entering"); }
		
		ELODocumentInfo downloadInfo = new ELODocumentInfo();
		getDocumentURL(guidObject, downloadInfo);
		
		  // pass struct to file based download
		return downloadDocument(downloadInfo, useLocalCache);
		
	}

	/**
	 * Uses a cache file named repository_docGuid, plus _md5 when an MD5 is known and the extension
	 * when there is one, in the configured cache directory or the directory named by the TMP
	 * environment variable. The file is downloaded only when it is missing or caching is off; an
	 * existing cached file is returned without a server call.
	 */
	public File downloadDocument(ELODocumentInfo downloadInfo, boolean useLocalCache) throws Exception {

		File file = null;
		File cacheDir = m_ixConfig.getCacheDir();
		
		if(m_logger.isDebugEnabled())
			m_logger.debug("ELOIXWrapper::downloadDocument(" + downloadInfo + ") entering");
			
		String docFileName = "";

		String documentURL = downloadInfo.getUrl();

		if(m_logger.isInfoEnabled())
			m_logger.info("Downloading document from: " + documentURL);
		
		// Because the MD5 is part of the name, changed content of the same document version GUID
		// gets a new cache file instead of reusing the old one, e.g. repository Main, doc GUID G
		// and MD5 M give Main_G_M plus the extension.
		docFileName = m_ixConfig.getRepositoryName() + "_" + downloadInfo.getDocGuid();
		if(downloadInfo.getMD5() != null && downloadInfo.getMD5().length() > 0)
		{
			docFileName = docFileName + "_" + downloadInfo.getMD5();
		}
		if(downloadInfo.getExtension() != null && downloadInfo.getExtension().length() > 0)
		{
			docFileName = docFileName + "." + downloadInfo.getExtension();
		}
		
		// Without a configured cache directory, the TMP environment variable names the directory.
		if(cacheDir == null) {
			cacheDir = new File(System.getenv("TMP"));
		}
		file = new File(cacheDir, docFileName);
			
		HttpURLConnection urlConnection = null;
		
		try{
			// Write file only if not in cache, or disallow cache usage.
			if(!file.exists() || !useLocalCache){
				// Open HTTP connection to download file.
				URL url = new URL(documentURL);
				urlConnection = (HttpURLConnection) url.openConnection();

				urlConnection.setRequestMethod("GET");
				urlConnection.setUseCaches(false);
					
				// Any status other than 200 throws before the cache file is written.
				if(urlConnection.getResponseCode() != 200) {
					throw new Exception("Unexpected HTTP status while downloading. " + urlConnection.getResponseCode());
				}
					
				urlConnection.getContentType();
				urlConnection.getContentLength();
					
				// Create an input stream to download the file
				InputStream istream = urlConnection.getInputStream();
				// Create an output stream to save the file
				OutputStream ostream = new FileOutputStream(file);
		            
				byte[] buffer = new byte[1024]; // read/write buffer
				int read = 0; // Number of bytes read
				while((read = istream.read(buffer, 0, buffer.length)) != -1)
				{ // Read from input stream
					ostream.write(buffer, 0, read); // Write to output stream
					ostream.flush();
				}
				istream.close();
				ostream.close();
			}
		}catch(Exception ex){
			if(m_logger.isErrorEnabled())
				m_logger.error("ELOIXWrapper::downloadDocument() error occured: ", ex);
			// Remove corrupt file.
			file.delete();
			throw ex;
		}finally{
			// The connection is disconnected in all cases; an error from disconnect is ignored.
			if(urlConnection != null){
				try{
					urlConnection.disconnect();
				}catch(Exception ge){}
			}
		}

		return file;
	}
	
	/**
	 * Returns {number, digit count} for the digits at the end of strin, e.g. 'Match7' gives {7, 1}
	 * and 'Name' gives {-1, -1}; the length argument does not affect the result. A digit run too
	 * large for int makes parseInt throw NumberFormatException.
	 */
	private int[] extractNumberRight(String strin, int length) {
		
		int[] ret = new int[] {-1,-1};
		String number = "";

		for(int i = strin.length() - 1; i >= 0; i--) {
			
			char c = strin.charAt(i);
			// Reading stops at the first non-digit from the right, so only the trailing run of
			// digits counts, e.g. 'A1B23' gives 23.
			if((c >= '0') && (c <= '9')) {
				// Digits are read right to left, so prepend to keep their order
				number = c + number;
			} else break;
			
		}
		
		if(number.length() > 0) {
			ret[0] = Integer.parseInt(number);
			ret[1] = number.length();
		}
		
		return ret;
	}

	/**
	 * Keeps associations leaving fromid or entering toid; -1 switches a side off, e.g. (5, -1)
	 * keeps the associations that start at node 5.
	 */
	private WFNodeAssoc[] filterAssoc(WFNodeAssoc[] inputArray, int fromid, int toid) {
		
		ArrayList<WFNodeAssoc> alAssocs = new ArrayList<>();
		for(int i = 0; i < inputArray.length; i++) {
			if((fromid != -1) && (inputArray[i].getNodeFrom() == fromid)) {
				alAssocs.add(inputArray[i]);
			} else if((toid != -1) && (inputArray[i].getNodeTo() == toid)) {
				alAssocs.add(inputArray[i]);
			}
		}
		WFNodeAssoc[] ret = new WFNodeAssoc[alAssocs.size()];
		alAssocs.toArray(ret);
		
		return ret;
	}

	
	/**
	 * First id of an index search on one field, or an empty string when the search returns no ids.
	 */
	public String findFirstSord(String indexFieldName, String indexData, String maskName) {
		
		String[] searchIds = findIdsByIndex(new String[] {indexFieldName}, new String[] {indexData}, maskName);

		String ret = "";
		if(searchIds.length > 0) ret = searchIds[0];
		return ret;
	}

	/**
	 * One-term search by name, exact or not, optionally limited to a mask. It returns the ids of
	 * the first chunk of up to 100 hits and closes the search in finally; errors propagate to the
	 * caller.
	 */
	public String[] findByShort(String shortName, boolean exactName, String maskName)
			throws RemoteException
	{
		
		FindByIndex fbi = new FindByIndex();
		FindInfo fi = new FindInfo();
		FindOptions fo = new FindOptions();
		fo.setSearchMode(SearchModeC.ONE_TERM);
		fi.setFindOptions(fo);
		fi.setFindByIndex(fbi);
		fbi.setName(shortName);
		fbi.setExactName(exactName);
		if (maskName!=null && maskName.length()>0)
		{
			fbi.setMaskId(maskName);
		}
		
        String[] ret;
		IXConnection client = getIx();
        
		synchronized (client) 
		{
			
			FindResult fr = null;
	
			try
			{
				fr =
					client.ix().findFirstSords(
						fi, //FindInfo findInfo,
						100, //int findChunkSize,
						SordC.mbOnlyGuid //SordZ sordZ
					);
				// Only the first chunk is read, so a search with more than 100 hits returns the
				// first 100.
				ret = fr.getIds();
			}
			finally
			{
				if (fr != null)
				{
					try
					{
						client.ix().findClose(fr.getSearchId());
					}
					catch (RemoteException ex)
					{
						ex.hashCode();
						//Nothing to be done here.
					}
				}
			}

		} // synchronized
        
        return ret;
	};

    //fieldnames and their respective values have to use the same indices
    
    public String[] findIdsByIndex(String indexFieldName[], String indexData[], String maskName) {
    	return findIdsByIndex(indexFieldName, indexData, maskName, null);
    };
    
	/**
	 * With a database helper, the search runs through its findSords and any error there yields an
	 * empty array without trying the IX search. Otherwise one IX index search is made with one
	 * ObjKey per field and value pair, optionally with exact name and mask, and up to 1000 ids of
	 * the first chunk are returned; a RemoteException is logged and returns null.
	 */
	public String[] findIdsByIndex(String indexFieldName[], String indexData[], String maskName, String shortName)
	{
		if(m_dbHelper != null) {
			try {
				return m_dbHelper.findSords(maskName, indexFieldName, indexData);
			}
			catch(Exception ex) {
				return new String[0];
			}
		}

		IXConnection client = getIx();

		String[] ret = null;
		synchronized (client) 
		{
			FindInfo findInfo = new FindInfo();
			FindByIndex fbi = new FindByIndex();
			FindOptions fo = new FindOptions();
			ObjKey[] objKeys = new ObjKey[indexFieldName.length];
			fo.setSearchMode(SearchModeC.ONE_TERM);
			findInfo.setFindOptions(fo);
			
			for(int i=0;i<indexFieldName.length;i++)
			{
				// Field names and values are paired by index and each field gets exactly one
				// search value; a shorter value array makes this loop throw.
				objKeys[i] = new ObjKey();
				objKeys[i].setName(indexFieldName[i]);
				objKeys[i].setData(new String[]{indexData[i]});
			}
			if(shortName != null && !shortName.isEmpty())
			{
				fbi.setName(shortName);
				fbi.setExactName(true);
			}
			if(maskName != null && !maskName.isEmpty())
			{
				fbi.setMaskId(maskName);
			}
			fbi.setObjKeys(objKeys); 
			findInfo.setFindByIndex(fbi);
	
			FindResult fr = null;
	
			try
			{
				SordZ sord = new SordZ(2L);
				// Only the first chunk of up to 1000 ids is read; findClose runs in finally.
				fr =	client.ix().findFirstSords(findInfo, 1000, sord);
	
				ret = fr.getIds();
			} 
			catch (RemoteException ex)
			{
				if (m_logger.isErrorEnabled())
				{
					m_logger.error("findIdsByIndex() error occured: ", ex);
				}
			} 
			finally
			{
	
				if (fr!=null)
				{
					try
					{
						client.ix().findClose(fr.getSearchId());
					}
					catch (RemoteException ex)
					{
						ex.hashCode();
						//Nothing to be done here.
					}
				}
			}

		} // synchronized
		
		return ret;
	}

	/**
	 * Returns the nodes of the active diagram whose name equals findName ignoring case; an empty
	 * findName returns every node. Read without lock.
	 */
	public ELOWorkflowNode[] findWorkflowNodes(int flowid, String findName) throws Exception
	{
		IXConnection client = getIx();
		ELOWorkflowNode[] ret = null;

		if(m_logger.isDebugEnabled())
			m_logger.debug("ELOIXWrapper::findWorkflowNodes(flowid := " + flowid + ", findName := " + findName + ") entering");

		ArrayList<ELOWorkflowNode> alWorkflowNodes = new ArrayList<ELOWorkflowNode>();
		
		synchronized (client) 
		{
			try
			{
				WFDiagram diagram = client.ix().checkoutWorkFlow("" + flowid, WFTypeC.ACTIVE, WFDiagramC.mbAll, LockC.NO);

				for(WFNode wfnode : diagram.getNodes()) {
					
					if((findName.length() == 0) || (wfnode.getName().compareToIgnoreCase(findName) == 0)) {
						
						ELOWorkflowNode elonode = castToELOWFNode(wfnode, diagram);
						alWorkflowNodes.add(elonode);
						
					}
					
				}
				
			}
			catch (RemoteException ex)
			{
				if(m_logger.isErrorEnabled())
					m_logger.error("ELOIXWrapper::findWorkflowNodes() error occured: ", ex);
				
				checkException(ex);
				
				throw ex;
			}
			
		}
		
		ret = new ELOWorkflowNode[alWorkflowNodes.size()];
		alWorkflowNodes.toArray(ret);

		if(m_logger.isDebugEnabled())
			m_logger.debug("ELOIXWrapper::findWorkflowNodes() leaving");
		return (ret);
	}
	
	/**
	 * An empty target means forwarding one step from the active nodes, with DirectActivation as
	 * loop handling; a given target selects DirectActivationAlways, which deactivates the active
	 * nodes and activates the target at once instead of walking the path.
	 */
	public void forwardWorkflow(int flowid, String nodeNameOrId) throws Exception {
		
		ForwardWorkflowEndlessLoopHandling handling = ForwardWorkflowEndlessLoopHandling.DirectActivationAlways;
		if (TextUtils.isEmpty(nodeNameOrId)) {
			if(m_logger.isInfoEnabled()) {
				m_logger.info("Node name is empty. Using direct activation on demand");
			}

			handling = ForwardWorkflowEndlessLoopHandling.DirectActivation;
		} else {
			if(m_logger.isInfoEnabled()) {
				m_logger.info("Node name is not empty. Using direct activation ALWAYS");
			}
		}
		
		forwardWorkflow(flowid, nodeNameOrId, handling);
		
	}
	
	public void forwardWorkflow(int flowid, String nodeNameOrId, ForwardWorkflowEndlessLoopHandling loopHandling) throws Exception
	{
        // Moves a locked active diagram forward. Except with DirectActivationAlways, each pass
        // deactivates the current nodes, activates their successors and evaluates decision nodes
        // against the object's index values, repeating until the target node is reached or,
        // without a target, after one pass. A node that has been current more than five times
        // counts as an endless loop and is handled as loopHandling says: throw, insert a collect
        // node leading to the target, or reload the diagram and activate the target directly. The
        // diagram is checked in at the end; on error it is checked in unlock-only and the
        // exception rethrown.
        IXConnection client = getIx();

		if(m_logger.isDebugEnabled())
		{
			m_logger.debug("ELOIXWrapper::forwardWorkflow(flowid := " + flowid + ", nodenameorid := " + nodeNameOrId + ") entering");
		}

		HashMap<Integer, Boolean> hmYesNoMemory = new HashMap<Integer, Boolean>();
		// Counts per node id how many passes had that node as current node; a count above 5
		// triggers the loop handling.
		HashMap<Integer, Integer> hmLoopCounter = new HashMap<Integer, Integer>();

		WFDiagram diagram = null;
		
		synchronized (client) 
		{
			try
	        {
				// Checked out with lock, after database correction when a helper exists.
				diagram = checkoutWorkflowLock(client, flowid);
				WFNode targetNode = null;
				// targetNode stays null when no target is given.
				if(!TextUtils.isEmpty(nodeNameOrId)) {
					targetNode = ELOWorkflowHelper.getNodeByName(diagram, nodeNameOrId);
				}
				
				EditInfoZ editz = EditInfoC.mbSordLean;
				// The object's index values are read once, without lock, and used by every
				// decision node evaluated below.
				EditInfo editInfo = client.ix().checkoutSord(diagram.getObjId(), editz, LockC.NO);
				Sord sord = editInfo.getSord();

				if (loopHandling != ForwardWorkflowEndlessLoopHandling.DirectActivationAlways) {
					boolean exitForwardLoop;
					do
					{
						ArrayList<WFNode> alCurrentNodes = new ArrayList<>();
						ArrayList<WFNode> alNextNodes = new ArrayList<>();
				
						exitForwardLoop = false;
						// Each active node is deactivated, given an exit date and remembered as
						// current node of this pass.
						for(int i=0;i<diagram.getNodes().length;i++)
						{
							WFNode wfnode = diagram.getNodes()[i];
							if(wfnode.getIsNext() == 1) // Ist momentan "next"
							{
								wfnode.setIsNext(0);
								wfnode.setExitDateIso(getISODate(new Date()));
								alCurrentNodes.add(wfnode);
								if(m_logger.isTraceEnabled())
								{
									m_logger.trace("Next node: " + wfnode.getName());
								}
							}
						}

						// With no active nodes the pass only logs an error and continues; without
						// a target the loop then ends after this pass.
						if (alCurrentNodes.size() == 0) {
							String message = "No following nodes to forward from. Possibly wrong forwarding direction or target node missing.";
							if(m_logger.isErrorEnabled()) {
								m_logger.error("ELOIXWrapper::forwardWorkflow forwarding error");
								m_logger.error(message);
							}
						}
						
						for(int index=0;index<diagram.getNodes().length;index++)
						{
							WFNode wfnode = diagram.getNodes()[index];
							// lc becomes 1 for a node that is current for the first time, 0 for
							// nodes that are not current, and counts up on repeats, e.g. a node
							// current in six passes reaches 6 and triggers the loop handling.
							boolean isNextSibling = false;
							Integer lc = 1;
							if(!alCurrentNodes.contains(wfnode))
							{
								lc = 0;
							}
							else if(hmLoopCounter.containsKey(wfnode.getId()))
							{
								lc = hmLoopCounter.get(wfnode.getId());
								lc++;
								hmLoopCounter.put(wfnode.getId(), lc);
							}
							else
							{
								hmLoopCounter.put(wfnode.getId(), lc);
							}
							
							// The loop handling is applied to the first node in array order whose
							// count exceeds 5.
							if(lc > 5)
							{
								String msg = "Workflow " + flowid + " cannot be forwarded to " + nodeNameOrId + ". Endless loop detected.";
								if(loopHandling == ForwardWorkflowEndlessLoopHandling.ThrowError)
									m_logger.error(msg);
								else
									m_logger.warn(msg);
								
								if(loopHandling == ForwardWorkflowEndlessLoopHandling.ThrowError)
								{
									throw new Exception(msg);
								}
								else if (loopHandling == ForwardWorkflowEndlessLoopHandling.CollectionNode)
								{
									// CollectionNode: a new collect node is placed 50 px right of
									// the target, linked from each current node and linked to the
									// target, and the forwarding ends with that change.
									ArrayList<WFNodeAssoc> assocs = new ArrayList<>();
									ArrayList<WFNode> nodes = new ArrayList<>();
									assocs.addAll(Arrays.asList(diagram.getMatrix().getAssocs()));
									nodes.addAll(Arrays.asList(diagram.getNodes()));
									
									// The collect node's id is one above the highest id in the
									// diagram.
									int maxNodeId = ELOWorkflowHelper.getMaxNodeId(diagram);
									WFNode wfNode = new WFNode();
									wfNode.setType(WFNodeC.TYPE_COLLECTNODE);
									wfNode.setId(maxNodeId + 1);
									wfNode.setName("Verbindung zu " + targetNode.getName());
									wfNode.setPosX(targetNode.getPosX() + 50);
									wfNode.setPosY(targetNode.getPosY());

									WFNodeAssoc assoc = null;
									for (WFNode currentNode: alCurrentNodes) {
										assoc = new WFNodeAssoc();
										assoc.setNodeTo(wfNode.getId());
										assoc.setNodeFrom(currentNode.getId());
										assocs.add(assoc);
									}
									
									assoc = new WFNodeAssoc();
									assoc.setNodeTo(targetNode.getId());
									assoc.setNodeFrom(wfNode.getId());

									nodes.add(wfNode);
									assocs.add(assoc);

									diagram.setNodes(nodes.toArray(new WFNode[0]));
									diagram.getMatrix().setAssocs(assocs.toArray(new WFNodeAssoc[0]));

									exitForwardLoop = true;
									break;
								}
								else if (loopHandling == ForwardWorkflowEndlessLoopHandling.DirectActivation)
								{
									// DirectActivation: the diagram is checked out again, dropping
									// the changes made in memory so far, and the target node found
									// by name is activated.
									diagram = checkoutWorkflowLock(client, flowid);

									targetNode = ELOWorkflowHelper.getNodeByName(diagram, nodeNameOrId);

									targetNode.setEnterDateIso(DateUtils.currentISODate());
									targetNode.setIsNext(1);
									exitForwardLoop = true;
									break;
								}
							}

							if(exitForwardLoop)
							{
								break;
							}
							// A node counts as successor when an association leads into it from
							// one of the current nodes.
							for(int i=0;i<diagram.getMatrix().getAssocs().length;i++)
							{
								WFNodeAssoc assoc = diagram.getMatrix().getAssocs()[i];
								if(assoc.getNodeTo() == wfnode.getId())
								{
									for(int j=0;j<alCurrentNodes.size();j++)
									{
										WFNode currentNode = alCurrentNodes.get(j);
										if(currentNode.getId() == assoc.getNodeFrom())
										{
											isNextSibling = true;
											break;
										}
									}
									if(isNextSibling)
									{
										break;
									}
								}
							}
							if(isNextSibling) // Ist Nachfolger eines aktuellen Knotens
							{
								int nodeid = -1;
								int maxNodeId = -1;
								// A numeric target is compared by node id, any other target by
								// exact name.
								if(StringUtils.isNumeric(nodeNameOrId))
								{
									nodeid = Integer.parseInt(nodeNameOrId);
								}
	
								// Walks through decision nodes: a decision node is checked against
								// the target, evaluated and replaced by the successor on its
								// chosen branch, until a normal node is reached, activated and the
								// walk ends.
								while(true)
								{
									// The target test runs before a decision node is evaluated, so
									// reaching a decision node named as target also ends the
									// forwarding after this pass.
									if((nodeid == -1)&&(wfnode.getName().compareTo(nodeNameOrId) == 0))
									{
										exitForwardLoop = true;
									}
									if((nodeid >= 0)&&(wfnode.getId() == nodeid))
									{
										exitForwardLoop = true;
									}
									// Decision node: the condition is split at the first operator
									// found, tested in the order <>, >=, <=, =, <, >, so that
									// two-character operators are not taken for =, < or >; e.g.
									// 'STATUS=OK' gives field STATUS and value OK.
									if(wfnode.getType() == getCons().getWORKFLOW_NODE().getTYPE_IFNODE())
									{
										String yesNo = wfnode.getYesNoCondition();
										String compareField = "";
										String compareValue1 = "";
										String compareValue2 = "";
										int typeCompare = 0;
										String oper = "";
										boolean conditionMet = false;
										boolean ignoreCase = true;
										
										if(yesNo.indexOf("<>") != -1)
										{
											oper = "<>";
										}
										else if(yesNo.indexOf(">=") != -1)
										{
											oper = ">=";
										}
										else if(yesNo.indexOf("<=") != -1)
										{
											oper = "<=";
										}
										else if(yesNo.indexOf("=") != -1)
										{
											oper = "=";
										}
										else if(yesNo.indexOf("<") != -1)
										{
											oper = "<";
										}
										else if(yesNo.indexOf(">") != -1)
										{
											oper = ">";
										}
										
										if(oper.length() > 0)
										{

											compareField = yesNo.substring(0, yesNo.indexOf(oper));
											compareValue2 = yesNo.substring(yesNo.indexOf(oper) + oper.length());
		
											// Finde Feld
											compareValue1 = "";
											// The compared value is the first entry of the index
											// field with that name, ignoring case; a missing or
											// empty field compares as an empty string.
											for(int i=0;i<sord.getObjKeys().length;i++)
											{
												if(sord.getObjKeys()[i].getName().compareToIgnoreCase(compareField) == 0)
												{
													String[] data = sord.getObjKeys()[i].getData();
													if((data != null)&&(data.length > 0))
													{
														compareValue1 = data[0];
													}
													break;
												}
											}

											// typeCompare is 0, so values compare as strings
											// ignoring case, and only = and <> can set
											// conditionMet; the other operators leave it false.
											if(typeCompare == 0)
											{
												if((oper.compareTo("=") == 0) && (compareStrings(compareValue1, compareValue2, ignoreCase) == 0))
												{
													conditionMet = true;
												}
												else if((oper.compareTo("<>") == 0) && (compareStrings(compareValue1, compareValue2, ignoreCase) != 0))
												{
													conditionMet = true;
												}
											}
	
										}
										else
										{
											throw new Exception("Unable to find operator in YesNoCondition := " + yesNo);
										}
										
										// The decision node gets enter and exit dates of now,
										// since it is passed through without becoming active.
										wfnode.setEnterDateIso(getISODate(new Date()));
										wfnode.setExitDateIso(getISODate(new Date()));
										WFNode nextNode = null;
										// Folgeknoten suchen
										
										// Mittels hardcoded nodenames überschreiben?
										String xname = wfnode.getName();
										// Fixed node names override the evaluated result for
										// certain target names; the strings are compared as
										// written in the code, ignoring case.
										if((xname.compareToIgnoreCase("TR-Pr\u00ef\u00bf\u00bdfung") == 0)||
										   (xname.compareToIgnoreCase("Haftsumme") == 0))
										{
											if((nodeNameOrId.compareToIgnoreCase("R\u00ef\u00bf\u00bdcklauf f\u00ef\u00bf\u00bdr") == 0))
											{
												conditionMet = false;
											}
										}
										else if((xname.compareToIgnoreCase("<B64") == 0))
										{
											if(nodeNameOrId.compareToIgnoreCase("<B63") == 0)
											{
												conditionMet = false;										
											}
										}
										else if((xname.compareToIgnoreCase("<B63") == 0))
										{
											if(nodeNameOrId.compareToIgnoreCase("Rechnungsfreigabe") == 0)
											{
												conditionMet = true;										
											}
										}
										// Picks the successor along outgoing associations in
										// matrix order: a true condition skips IF_FALSE links and
										// follows the first other link, a false condition follows
										// the first link that is not IF_TRUE.
										for(int i=0;i<diagram.getMatrix().getAssocs().length;i++)
										{
											WFNodeAssoc yesNoAssoc = diagram.getMatrix().getAssocs()[i];
											if(yesNoAssoc.getNodeFrom() == wfnode.getId())
											{
												// Skipped branches are recorded in hmYesNoMemory
												// under the node's array index.
												if((yesNoAssoc.getType() == getCons().getWORKFLOW_NODE_ASSOC_TYPE().getIF_FALSE())&&(conditionMet == true))
												{
													hmYesNoMemory.put(index, conditionMet);
												}
												else if((yesNoAssoc.getType() != getCons().getWORKFLOW_NODE_ASSOC_TYPE().getIF_TRUE())||(conditionMet == true))
												{
													for(int j=0;j<diagram.getNodes().length;j++)
													{
														if(diagram.getNodes()[j].getId() == yesNoAssoc.getNodeTo())
														{
															nextNode = diagram.getNodes()[j];
															break;
														}
													}
													if(nextNode != null)
													{
														break;
													}
												}
												else
												{
													hmYesNoMemory.put(index, conditionMet);
												}
											}
										}
										// The walk continues with the successor chosen above.
										wfnode = nextNode;
									}
									else // Normalverbindung
									{
										// A normal node reached from a current node is activated
										// with an enter date; the walk for this successor ends
										// here.
										wfnode.setIsNext(1);
										wfnode.setEnterDateIso(getISODate(new Date()));
										alNextNodes.add(wfnode);
										break;
									}
								}
							}
						}
						// Without a target, one pass is enough and the loop ends.
						if((nodeNameOrId == null)||(nodeNameOrId.length() == 0))
						{
							exitForwardLoop = true;
						}
						
					}while(exitForwardLoop == false);
				}
				else {
					//Deactivate all active nodes
					WFNodeUtils.terminateActiveWorkflowNodes(diagram);
					// DirectActivationAlways needs a target found by name; without one this throws
					// and the catch below releases the lock.
					if(targetNode == null) {
						throw new Exception("Invalid target node " + nodeNameOrId);
					}
					
					// The target is activated with the current date; the nodes deactivated just
					// before are not linked to it.
					targetNode.setEnterDateIso(DateUtils.currentISODate());
					targetNode.setIsNext(1);
				}
				// Full checkin, which releases the lock and then runs database correction when a
				// helper exists.
				checkinWorkflowUnlock(client, diagram);
			} catch (Exception ex) {
				if (m_logger.isErrorEnabled()) {
					m_logger.error("ELOIXWrapper::forwardWorkflow() error occured: ", ex);
				}

				// Unlock-only checkin after an error; its own failure is logged and the original
				// exception is rethrown.
				try {
					checkinWorkflowUnlock(client, diagram, true);
				} catch (Exception ex1) {
					if(m_logger.isErrorEnabled()) {
						m_logger.error("Error unlocking workflow diagram " + diagram.getId() + " --> " , ex1);
					}
				}
				throw ex;
			}
		}

		if(m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::forwardWorkflow() leaving");
		}
	}
 	
	public int getActiveUserId() {
		return m_activeUserId;
	}
	
	public String getActiveUserName() {
		return m_activeUserName;
	}
	
	/**
	 * Short name of object 1, the same start object that lookupRepositoryPath uses by default.
	 */
	public String getArcName() {
		String ret = "";
				
		ELOObject obj = this.readObject("1");
		ret = obj.getShort();
		
		return ret;
	}
	
	/**
	 * Walks up from the object through parent ids and collects the parents' names, not the
	 * object's own, until an object whose parent id is 0 or 1 is reached; the names are joined
	 * root first, each preceded by the delimiter. E.g. object X in folder B in folder A below
	 * object 1 gives delimiter + 'A' + delimiter + 'B', and an object directly below object 1
	 * gives an empty string. A RemoteException is logged and returns what was built so far.
	 */
	public String getArcPath(String guidObject, String delimiter){
		String ret = "";
		IXConnection client = getIx();
		
		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::getArcPath(" + guidObject + ") entering");
		}
		
		try {
			String[] pathElements;
			ArrayList<String> alParentElements = new ArrayList<String>();
			String currentObject = guidObject;
			int parentid = 0;
			EditInfo einfo;
			boolean firstlevel = true;
			
			synchronized (client) {
				EditInfoZ editInfoZ = EditInfoC.mbSordLean;
				LockZ lockZ = LockC.NO;

				// Each step checks out one ancestor without lock, so the number of server calls
				// equals the depth of the object.
				while (true) {
					einfo = client.ix().checkoutSord(currentObject, editInfoZ, lockZ);
					parentid = einfo.getSord().getParentId();
					
					if (firstlevel == false) {
						alParentElements.add(einfo.getSord().getName());
					}
					
					firstlevel = false;
					
					// Parent id 0 or 1 ends the walk; that last checked-out object's name has
					// already been added when it is not the starting object.
					if ((parentid == 0) || (parentid == 1)) {
						break;
					} else {
						// Parents are followed by numeric id converted to a string.
						currentObject = new Integer(einfo.getSord().getParentId()).toString();
					}				
				}	
			}
			
			pathElements = new String[alParentElements.size()];
			int index = 0;
			
			if (alParentElements.size() > 0) {
				ret = delimiter;
				
				for (int i = alParentElements.size() - 1; i >= 0; i--) {
					pathElements[index++] = alParentElements.get(i);
					ret += alParentElements.get(i);
					
					if (i != 0) {
						ret += delimiter;
					}				
				}
			}						
		}
		catch (RemoteException ex) {
			if (m_logger.isErrorEnabled()) {
				m_logger.error("ELOIXWrapper::getArcPath() error occured: ", ex);
			}
		}
		
		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::getArcPath() leaving");
		}
		
		return ret;
	}
	
	/**
	 * Reads the named counter and, when increment is true, asks the server to increment it; the
	 * value returned is the one in the server's result. A missing counter throws.
	 */
	public int getCounter(String name, boolean increment) throws Exception {
		int ret = 0;
		
		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::getCounter() entering");
		}
		
		IXConnection client = getIx();
		
		synchronized (client) {
			try {
				CounterInfo[] infoArray;
				
				infoArray = client.ix().checkoutCounters(new String[] { name }, increment, LockC.NO);
								
				if ((infoArray != null) && (infoArray.length > 0)) {
					ret = infoArray[0].getValue();
				} else {
					throw new Exception(String.format("Counter '%s' not available", name));
				}
			}
			catch (Exception ex) {
				if (m_logger.isErrorEnabled()) {
					m_logger.error("ELOIXWrapper::getCounter() error occured: ", ex);
				}
				
				throw ex;
			}
		}
		
		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::getCounter() leaving");
		}
		
		return ret;
	}
	
	public String getDefaultDelimiter() {
		return m_delimiter;
	}
	
	public String[] getModifiedSince(Date timeStamp) {		
		FindOptions findOptions = new FindOptions();
		FindInfo findInfo = new FindInfo();
		FindByIndex findIndex = new FindByIndex();
		FindChildren findChilds = new FindChildren();
		
		return null;
	}
	
	public String[] getGroupNames(String userName) throws byps.RemoteException {
		return getGroupNames(userName, true, true);
	}
	
	/**
	 * Groups of the user as returned by GROUPS_OF_MEMBER. The flags can leave out the everyone
	 * group and the group with id 9998.
	 */
	public String[] getGroupNames(String userName, boolean includeEveryone, boolean includeAdministrators) throws byps.RemoteException {
		final ArrayList<String> ret = new ArrayList<String>();
		UserInfo[] groups = getIx().ix().checkoutUsers(new String[] { userName }, CheckoutUsersC.GROUPS_OF_MEMBER, LockC.NO);

		for (UserInfo groupInfo : groups) {
			// A group is kept when its flag is true or its id differs from the excluded one, e.g.
			// includeEveryone false drops only the everyone group.
			if ((includeEveryone || groupInfo.getId() != UserInfoC.ID_EVERYONE_GROUP) && (includeAdministrators || groupInfo.getId() != 9998)) {
				ret.add(groupInfo.getName());
			}
		}
		
		return ret.toArray(new String[0]);
	}
	
	public ELOMapData getMapData(String srcIdOrGuid) throws byps.RemoteException {
		return getMapData(srcIdOrGuid, null);
	}
	
	/**
	 * Accepts a numeric id or a GUID: when IdUtils reads no id, the value is resolved by
	 * getSordId, which returns -1 on failure. The map data are read before they are returned.
	 */
	public ELOMapData getMapData(String srcIdOrGuid, String domainName) throws byps.RemoteException {
		ELOMapData md;
		Integer id;

		id = IdUtils.getId(srcIdOrGuid);

		if (id == null) {
			id = getSordId(srcIdOrGuid);
		}

		md = new ELOMapData(null, domainName, id, this);
		md.read();
		return md;
	}
	
	/**
	 * Lean checkout without lock, wrapped in an ELOSord bound to this wrapper.
	 */
	public ELOSord getSord(String sordId) throws byps.RemoteException {
		Sord sord = getIx().ix().checkoutSord(sordId, SordC.mbLean, LockC.NO);
		return new ELOSord(sord, this);
	}
		
	/**
	 * Reads only the data organisation of the mask; the value 2 is the same test
	 * setKeywordingFormElements uses for new style keywording forms.
	 */
	public boolean isGen2Mask(String maskNameOrId) throws byps.RemoteException {
		boolean ret = false;
		
		DocMask dm = getIx().ix().checkoutDocMask(maskNameOrId, new DocMaskZ(DocMaskC.mbDataOrganisation), LockC.NO);
		
		if (dm.getDataOrganisation() == 2) {
			ret = true;
		}
		
		return ret;
	}
	
	public boolean isMemberOf(String parentGroup) throws byps.RemoteException {
		return isMemberOf(getActiveUserName(), new String[] { parentGroup });
	}
	
	public boolean isMemberOf(String userName, String parentGroup) throws byps.RemoteException {
		return isMemberOf(userName, new String[] { parentGroup });
	}
	
	/**
	 * Resolves the user's id, then tests the user's groups by name ignoring case; true when any of
	 * parentGroups matches. An unknown user is looked up as '-1'.
	 */
	public boolean isMemberOf(String userName, String[] parentGroups) throws byps.RemoteException {
		boolean ret = false;
		
		int userId = lookupUserName(userName);
		
		UserInfo[] groups = getIx().ix().checkoutUsers(new String[] { Integer.toString(userId) }, CheckoutUsersC.GROUPS_OF_MEMBER, LockC.NO);

		for (UserInfo group : groups) {
			for (String gn : parentGroups) {
				if (group.getName().equalsIgnoreCase(gn)) {
					ret = true;
					break;
				}
			}
		}

		return ret;
	}
		
	public File getIconZip() {
		File ret = null;
		
		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::getIconZip() entering");
		}
		
		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::getIconZip() leaving");
		}
		
		return ret;
	}	
	
	/**
	 * Pages through the workflows of the object with the given template, 200 per request, and
	 * collects their GUIDs; the search is closed in finally.
	 */
	public String[] getWorkflowIds(String objectId, String templateId) throws byps.RemoteException {
		ArrayList<String> ret = new ArrayList<String>();
		FindWorkflowInfo fi = new FindWorkflowInfo();
		
		fi.setObjId(objectId);
		fi.setTemplateId(templateId);
		
		WFDiagramZ diagz = new WFDiagramZ(1L);		
		FindResult fr = null;

		try {
			fr = getIx().ix().findFirstWorkflows(fi, 200, diagz);
			
			int totalIndex = 0;

			while(true) {
				if (fr.getWorkflows() != null) {
					for (WFDiagram diag : fr.getWorkflows()) {
						ret.add(diag.getGuid());
					}
					
					totalIndex += fr.getWorkflows().length;
				}

				if (fr.isMoreResults() == false) {
					break;
				}

				fr = getIx().ix().findNextWorkflows(fr.getSearchId(), 200, totalIndex);
			}
		}
		finally {
			if (fr != null) {
				getIx().ix().findClose(fr.getSearchId());
			}
		}

		return ret.toArray(new String[0]);
	}	
	
	public void login() throws Exception {
		// Opens the connection: optionally disables certificate checks, reads the server version
		// and applies the version match rule, fills ClientInfo, then connects by ticket, by SSO or
		// with user and password. After optional session options it stores the connection fields,
		// resolves the active user id, starts the ticket poller and clears the object stack. Any
		// failure is logged and rethrown, with the connection fields left as they were.
		try {
			ClientInfo clientInfo = new ClientInfo();
			
			if (this.m_ixConfig.isDisableCertCheck()) {
                if (m_logger.isInfoEnabled()) {
    				m_logger.info("Disabling certificate check globally ...");
    			}
                
				// The certificate check is turned off for the whole process, not only for this
				// connection.
				SSLAnyTrustManager.disableCertCheck();
			}
			
			if (m_logger.isDebugEnabled()) {
				m_logger.debug("ELOIXWrapper::login(" + this.m_ixConfig.getUserName() + ",###," + this.m_ixConfig.getRepositoryUrl() + ")");
			}
						
			try {
				// getIXVersion works before login through the status page. When it fails, the API
				// version itself is assumed, which then passes every version match rule.
				m_ixVersion = getIXVersion();
				
				if (m_logger.isInfoEnabled()) {
    				m_logger.info("IX-Version: " + m_ixVersion + " detected at endpoint ...");
    			}
			}
			catch (Exception ex) {
				m_ixVersion = "20.07.002.20230607";
			}
			
			// Version match behaviour: 3 skips the check, 2 requires equal versions, 1 rejects
			// when versionCompare of the API version against the server version returns 1, and
			// other values accept any version.
			if (this.m_ixConfig.getVersionMatchBehaviour() != 3) {
				int comp = ExpressionUtils.versionCompare("20.07.002.20230607", m_ixVersion);
				
				String message = "";
				boolean versionOk = false;
				
				if ((this.m_ixConfig.getVersionMatchBehaviour() == 2) && (comp != 0)) {
					message = "Versions do not match exactly: 20.07.002.20230607 <> " + m_ixVersion;
					
					if (m_logger.isErrorEnabled()) {
	    				m_logger.error(message);
	    			}
				} else if ((this.m_ixConfig.getVersionMatchBehaviour() == 1) && (comp == 1)) {				
					message = "IX version is higher than API-Version: 20.07.002.20230607 < " + m_ixVersion;
					
					if (m_logger.isErrorEnabled()) {
	    				m_logger.error(message);
	    			}			
				} else {					
					if (m_logger.isInfoEnabled()) {
	    				m_logger.info("Version match behaviour ended up in positive result");
	    			}
					
					versionOk = true;
				}
				
				if (versionOk == false) {
					throw new Exception(message);
				}
			} else {
				m_logger.info("Version match behaviour disabled.");
			}
			
			// Language and country are sent only when configured; otherwise ClientInfo keeps its
			// defaults.
			if ((this.m_ixConfig.getLanguage() != null) && (this.m_ixConfig.getLanguage().length() > 0)) {
				clientInfo.setLanguage(this.m_ixConfig.getLanguage());
			}
			
			if ((this.m_ixConfig.getCountry() != null) && (this.m_ixConfig.getCountry().length() > 0)) {
				clientInfo.setCountry(this.m_ixConfig.getCountry());
			}
			
			// Sends the JVM's default time zone id.
			clientInfo.setTimeZone(TimeZone.getDefault().getID());
			
			IXConnection conn;
			LoginResult loginRes;
			InetAddress localAddr = InetAddress.getLocalHost();
			// Defaults are the application id 'ELOSimpleAPI / ' plus the local host name and
			// version '1.0', each replaced by the configured value when that is set.
			String appID = "ELOSimpleAPI / " + localAddr.getHostName(), appVersion = "1.0";

			if ((this.m_ixConfig.getApplicationID() != null) && (this.m_ixConfig.getApplicationID().length() > 0)) {
				appID = this.m_ixConfig.getApplicationID();
			}

			if ((this.m_ixConfig.getApplicationVersion() != null) && (this.m_ixConfig.getApplicationVersion().length() > 0)) {
				appVersion = this.m_ixConfig.getApplicationVersion();
			}

			// The factory is bound to the repository URL and application id and version; logout
			// later calls done() on it.
			IXConnFactory connFactory = new IXConnFactory(this.m_ixConfig.getRepositoryUrl(), appID, appVersion);
			
			// A configured ticket reuses an existing session and does not set m_ownsConnection, so
			// logout will not end that session.
			if (this.m_ixConfig.getTicketId() != null) {
				clientInfo.setTicket(this.m_ixConfig.getTicketId());
				conn = connFactory.createFromTicket(clientInfo);
			} else {
				String hostName = localAddr.getHostName();
				
				if (this.m_ixConfig.isSso()) {
					conn = connFactory.createSso(hostName);
				} else {
					// The runAs user from the config is passed along, and the local host name is
					// sent with the login.
					conn = connFactory.create(clientInfo, this.m_ixConfig.getUserName(), this.m_ixConfig.getPassword(), hostName, this.m_ixConfig.getRunAs());
				}
				
				m_ownsConnection = true;
			}
			
			loginRes = conn.getLoginResult();
			
			if (m_logger.isInfoEnabled()) {
				m_logger.info("login to ELO repository " + m_ixConfig.getRepositoryUrl() + " with user " + this.m_ixConfig.getUserName() + " OK");
			}

			if ((this.m_ixConfig.getRunAs() != null) && (this.m_ixConfig.getRunAs().compareTo("") != 0)) {
				m_logger.info("Running as user " + this.m_ixConfig.getRunAs());
			}

			if (m_logger.isInfoEnabled()) {
				// the session ticket is a credential and is not written to the log
				m_logger.info("\tTicketID := ###");
				m_logger.info("\tTicketLifetime := " + loginRes.getTicketLifetime());
				m_logger.info("\tLanguage := " + loginRes.getClientInfo().getLanguage());
				m_logger.info("\tCountry := " + loginRes.getClientInfo().getCountry());
				m_logger.info("\tTimeZone := " + loginRes.getClientInfo().getTimeZone());
			}

			// For application types other than IndexServer, session options register the client
			// name and, for Client, the type WCLB; other types send the type key without a value.
			if (this.m_ixConfig.getApplicationType() != ApplicationType.IndexServer) {
				SessionOptions soptions = new SessionOptions();
				KeyValue[] options = new KeyValue[2];

				options[0] = new KeyValue();
				options[0].setKey("clientApp.name");
				options[0].setValue(appID);

				options[1] = new KeyValue();
				options[1].setKey("clientApp.type");

				if (this.m_ixConfig.getApplicationType() == ApplicationType.Client) {
					options[1].setValue("WCLB");
				}

				soptions.setOptions(options);

				conn.ix().setSessionOptions(soptions);

				if (m_logger.isInfoEnabled()) {
					m_logger.info("Registering application of type " + this.m_ixConfig.getApplicationType());
				}
			}			
			
			// The fields are set only after the connection and session options succeeded, so a
			// failure before this point leaves them unchanged.
			m_ixClient = conn;
			m_ixClientInfo = loginRes.getClientInfo();
			m_ixConnFactory = connFactory;
			m_ixConst = conn.getCONST();			
			m_activeUserName = this.m_ixConfig.getUserName();
			// lookupUserName calls getIx, which now returns the new connection.
			m_activeUserId = lookupUserName(m_activeUserName);
			// A new poller is started for this connection; logout shuts it down.
			m_ixPoller = new ELOIXPoller(this);
			m_ixPoller.start();
			m_objectStack.clear();
			
			checkTicket();			
		} catch (Exception ex) {
			if (m_logger.isErrorEnabled()) {
				m_logger.error("ELOIXWrapper::login() error occured: ", ex);
			}

			throw ex;
		}

		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::login() leaving");
		}
	}
	
	public void logout() {
		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::logout() entering");
		}

		// Stops the poller, closes the database helper and ends the session when this wrapper
		// opened it, all under m_loginSyncObject. The finally block releases the factory and nulls
		// the connection fields even when a step failed, so getIx will log in again on next use.
		// The database helper is not rebuilt by a later login.
		try {
			if (m_ixClient == null) {
				m_logger.info("No connection to IX established. No logout necessary");
				return;
			}

			synchronized(m_loginSyncObject) {
				m_ixPoller.shutdown();
				
				if (m_dbHelper != null) {
					m_dbHelper.close();
					m_dbHelper = null;
				}
				
                // A session adopted by ticket or through the IXConnection constructor stays open.
                if ((m_ownsConnection) && (m_ixClient != null)) {
                    m_ixClient.logout();
                }
				
				if (m_logger.isInfoEnabled()) {
					m_logger.info("logout from ELO repository OK");
				}
			}
		} catch (Exception ex) {
			if (m_logger.isErrorEnabled()) {
				m_logger.error("logout() error occured: ", ex);
			}
		} finally {
            synchronized (m_loginSyncObject) {
                if (m_ixConnFactory != null) {
                    m_ixConnFactory.done();
                    m_ixConnFactory = null;
                }
            }
			
			// These resets run outside the lock, after the factory has been released.
			m_ixClient = null;
			m_ixClientInfo = null;
			m_ixConst = null;
			m_ixPoller = null;
		}

		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::logout() leaving");
		}
	}

	/**
	 * Returns the id of the mask with this name or id, or -1 when the checkout fails or returns
	 * nothing.
	 */
	public int lookupMaskName(String kfName) {
		if (m_logger.isDebugEnabled())
			m_logger.debug("ELOIXWrapper::lookupMaskName(" + kfName + ")");
		IXConnection client = getIx();
		int maskid = -1;
		try {
			DocMask docMask;
			synchronized (client) {

				DocMaskZ docZ = new DocMaskZ(1L);
				docMask = client.ix().checkoutDocMask(kfName, docZ, LockC.NO);
				if (docMask != null)
					maskid = docMask.getId();
			}
			if(m_logger.isInfoEnabled())
				m_logger.info("lookupMaskName resulting with MaskID:=" + maskid);
		} catch (RemoteException ex) {
			if(m_logger.isErrorEnabled())
				m_logger.error("lookupMaskName error occured: ", ex);
		}
		return maskid;
	}

	/**
	 * Returns the name of the mask with this id, or an empty string when the checkout fails.
	 */
	public String lookupMaskNumber(int maskid) {
		if (m_logger.isDebugEnabled())
			m_logger.debug("ELOIXWrapper::lookupMaskNumber(" + maskid + ") entering");
		IXConnection client = getIx();
		String maskname = "";
		try {
			DocMask docMask;
			synchronized (client) {

				DocMaskZ docZ = new DocMaskZ(2L);
				docMask = client.ix().checkoutDocMask( "" + maskid, docZ, LockC.NO);
				if (docMask != null)
					maskname = docMask.getName();
			}
			if (m_logger.isInfoEnabled()) {
				m_logger.info("lookupMaskNumber resulting with MaskName:=" + maskname);
			}
		} catch (RemoteException ex) {
			if (m_logger.isErrorEnabled()) {
				m_logger.error("lookupMaskNumber() error occured", ex);
			}
		}
		return maskname;
	}

	public String lookupRepositoryPath(String arcPath, String delimiter) throws RemoteException {
		return lookupRepositoryPath(arcPath, delimiter, false);
	}

	public String lookupRepositoryPath(String arcPath, String delimiter, boolean createPath) throws RemoteException {
		return lookupRepositoryPath(arcPath, delimiter, createPath, true);
	}

	public String lookupRepositoryPath(String arcPath, String delimiter, boolean createPath, boolean folderCheck) throws RemoteException {
		return lookupRepositoryPath(arcPath, delimiter, createPath, folderCheck, "1");
	}

	/**
	 * Resolves a path level by level below offsetParent, default object 1: each level is searched
	 * among the children by name ignoring case, and with folderCheck only non-document entries
	 * count. A missing level is created when createPath is set; otherwise the walk stops and the
	 * result stays empty. The result is the GUID reached at the last level.
	 */
	public String lookupRepositoryPath(String arcPath, String delimiter,
            boolean createPath, boolean folderCheck, String offsetParent) throws RemoteException {
	    
	    if (delimiter == null || delimiter.length() == 0) {
	        // use the first character of the path as delimiter, e.g. / or \
	        // (quoted, since split() takes a regular expression)
	        delimiter = Pattern.quote(arcPath.substring(0, 1));
	    }

		String resultGuid = "";
		String currentParent = offsetParent;
		int parentType = 0;
		// The delimiter was already taken from the untrimmed path above, so trimming and bracket
		// removal come after that choice.
		arcPath = arcPath.trim();
		// A path enclosed in square brackets is unwrapped, e.g. with delimiter '/' the path
		// '[/A/B]' becomes '/A/B'.
		if (arcPath.startsWith("[") && arcPath.endsWith("]")) {
			arcPath = arcPath.substring(1, arcPath.length() -1);
		}
		// The delimiter is used as a regular expression. A leading delimiter gives an empty first
		// part, skipped below, e.g. '/A/B' gives ['', 'A', 'B'].
		String[] parts = arcPath.split(delimiter);

		long currentMillis = System.currentTimeMillis();

		try {
			IXConnection client = getIx();
			synchronized (client) {

				// Retrieval mode
				SordZ sord = new SordZ(34L);
				// Each non-empty level costs one search request, plus a create and a checkin when
				// the level is missing.
				for (int i = 0; i < parts.length; i++) {
					if (!parts[i].equals("")) {
						FindInfo findInfo = new FindInfo();
						FindOptions findOptions = new FindOptions();
						String name = parts[i];
						String[] compareParts = new String[] { name };
						FindChildren children = new FindChildren();
						findInfo.setFindChildren(children);

						String searchName = name;
						// A level name containing [ or ] is searched without a name filter, so the
						// children of the current parent are listed and compared by name below.
						if (!searchName.contains("[")) {
							if (!searchName.contains("]")) {
								FindByIndex findIndex = new FindByIndex();
								// by default, find by (Register)Name
								findIndex.setName(searchName);
								findInfo.setFindByIndex(findIndex);
							}
						}
						// The search is limited to direct children of the level reached so far.
						findInfo.getFindChildren().setParentId(currentParent);
						findOptions.setSearchMode(SearchModeC.ONE_TERM);
						findInfo.setFindOptions(findOptions);
						// Only the first chunk of up to 1000 children is read per level.
						FindResult findResult = client.ix().findFirstSords(
								findInfo, 1000, sord);
						String sordId = "";
						Sord[] sordElements = findResult.getSords();
						for (int k = 0; k < sordElements.length; k++) {
							String sordName = sordElements[k].getName();
							for (String comparePart : compareParts) {
								if (sordName.compareToIgnoreCase(comparePart) == 0) {
									// With folderCheck, entries at or above the document type
									// threshold are ignored; the first entry that passes ends the
									// scan.
									if (folderCheck == false || sordElements[k].getType() < SordC.LBT_DOCUMENT ) {
										sordId = sordElements[k].getGuid();
										parentType = sordElements[k].getType();
										break;
									}
								}
							}
							if (sordId.compareTo("") != 0)
								break;
						}
						client.ix().findClose(findResult.getSearchId());
						// A missing level with createPath set: a new Sord is prepared under the
						// current parent with mask '0', then stored with the level name, mask 1,
						// alphabetic sort order and a type one above its parent's.
						if (sordId.compareToIgnoreCase("") == 0 && createPath) {
							EditInfo child = client.ix().createSord(
									currentParent, "0", EditInfoC.mbSord);
							SordZ sordz2 = new SordZ();
							Sord osord = child.getSord();
							SordDetails details = osord.getDetails();
							osord.setDeleted(false);
							long bset = 0;
							bset |= 2L;
							bset |= 0x20L;
							bset |= 0x10L;

							bset |= 4L;
							bset |= 8L;

							bset |= 0x80000L;
							bset |= 0x2000L;
							sordz2 = new SordZ(bset);
							details.setSortOrder(SortOrderC.ALPHA);
							osord.setName(parts[i]);
							osord.setMask(1);
							// parentType starts at 0, so a level created directly below
							// offsetParent gets type 1 and each deeper created level one more.
							osord.setType(parentType + 1);
							client.ix().checkinSord(osord, sordz2,
									LockC.YES);
							currentParent = osord.getGuid();
							parentType = osord.getType();
						} else {
							// No match without createPath ends the walk, and the result then stays
							// empty.
							if (sordId == "" && !createPath) {
								// quit the loop
								break;
							} else {
								currentParent = sordId;
							}
						}
						// Only the last part sets the result, so an empty path returns an empty
						// string.
						if (i == parts.length - 1) {
							resultGuid = currentParent;
						}
					}
				}
			}
		} catch (RemoteException ex) {
			if (m_logger.isErrorEnabled()) {
				m_logger.error("lookupRepositoryPath error occured: ", ex);
			}
			throw ex;
		}
		if (m_logger.isTraceEnabled()) {
			m_logger.trace("Time: "
					+ (System.currentTimeMillis() - currentMillis));
		}
		return resultGuid;
	}

	/**
	 * Moves the content of the source folder into the destination folder. Subfolders that already exist
	 * in the destination are merged recursively and deleted afterwards if they are empty.
	 */
	private void mergeFolders(String folderIdSrc, String folderIdDst, int level, ELOServerTask serverTask)
			throws Exception {
		if (this.m_logger.isDebugEnabled())
			this.m_logger.debug("ELOIXWrapper::mergeFolders(" + folderIdSrc + "," + folderIdDst + "," + level + ") entering");

		// Reads the source children, documents and folders. Documents are moved; a subfolder is
		// merged into the destination subfolder of the same name found by lookupRepositoryPath
		// with folderCheck on, or moved as a whole when no such subfolder exists.
		ELOObject[] objectArray = this.collectChildList(folderIdSrc, "", true, true);
		// serverTask counts one step per top-level call and one item per child listed on any
		// level.
		if (serverTask != null) {
			if (level == 0) {
				serverTask.m_stepCount++;
				serverTask.m_stepIndex++;
			}
			serverTask.m_itemCount += objectArray.length;
		}

		for (ELOObject obj : objectArray) {
			// Types from 254 upwards are documents
			if (obj.getType() >= SordC.LBT_DOCUMENT) {
				this.moveObject(obj.getGuid(), folderIdDst);
			} else {
				String subFolderSrc = "" + obj.getId();
				// The subfolder name is passed as a one-level path below folderIdDst, so a name
				// containing the default delimiter would be split into several levels.
				String subFolderDst = this.lookupRepositoryPath(obj.getShort(), this.getDefaultDelimiter(), false, true,
						folderIdDst);
				if (subFolderDst != null && subFolderDst.length() != 0) {
					this.mergeFolders(subFolderSrc, subFolderDst, level + 1, serverTask);
					// After merging, the source subfolder is read again and deleted only when its
					// child count is 0; otherwise a warning is logged and it stays.
					ELOObject tmpObject = this.readObject(obj.getGuid());
					if (tmpObject.getChildCount() == 0) {
						if (this.m_logger.isInfoEnabled())
							this.m_logger.info("Deleting folder " + tmpObject.getGuid());
						this.deleteObject(tmpObject.getGuid());
					} else if (this.m_logger.isWarnEnabled())
						this.m_logger.warn("Cannot delete folder " + tmpObject.getGuid() + " because it is not empty");
				} else {
					this.moveObject(obj.getGuid(), folderIdDst);
				}
			}
			if (serverTask != null)
				serverTask.m_itemIndex++;
		}

		if (this.m_logger.isDebugEnabled())
			this.m_logger.debug("ELOIXWrapper::mergeFolders() leaving");
	}

	public void mergeAcl(String sourceId, String destId) throws RemoteException {
		if (m_logger.isDebugEnabled())
			m_logger.debug("ELOIXWrapper::mergeAcl(" + sourceId + "," + destId + ") entering");

		// Combines the ACLs of source and destination with the server's combineAcl and writes the
		// sum to the destination. The destination stays locked from checkout to checkin, and
		// finally releases it with an unlock-only checkin when the write did not complete.
		CombineAclOptions opt = new CombineAclOptions();

		IXConnection client = this.getIx();
		SordZ sordz = null;
		Sord sordSrc = null;
		Sord sordDst = null;
		synchronized (client) {
			try {
				sordz = new SordZ(1125899906842627L);
				sordSrc = client.ix().checkoutSord(sourceId, sordz, LockC.NO);
				// Only the destination is locked; the source is read without lock.
				sordDst = client.ix().checkoutSord(destId, sordz, LockC.YES);
				// combineAcl returns the merged list; its getSum value replaces the destination's
				// ACL.
				CombineAclResult car = this.getIx().ix().combineAcl(sordSrc.getAclItems(), sordDst.getAclItems(), opt);
				sordDst.setAclItems(car.getSum());
				client.ix().checkinSord(sordDst, sordz, LockC.YES);
				sordDst = null;
			} catch (RemoteException ex) {
				if (m_logger.isErrorEnabled())
					m_logger.error("mergeAcl error occured: ", ex);
				throw ex;
			} finally {
				// Release the lock if the checkin did not happen
				if (sordDst != null) {
					sordz = new SordZ(SordC.mbOnlyUnlock);
					try {
						client.ix().checkinSord(sordDst, sordz, LockC.YES);
					} catch (Exception ex) {
						if (m_logger.isWarnEnabled())
							m_logger.warn("Error while unlocking object: ", ex);
					}
				}
			}
		}

		if (m_logger.isDebugEnabled())
			m_logger.debug("ELOIXWrapper::mergeAcl() leaving");
	}

	public void mergeFolders(String folderIdSrc, String folderIdDst) throws Exception {
		this.mergeFolders(folderIdSrc, folderIdDst, 0, null);
	}

	/**
	 * copySord with MOVE moves the object under guidParent. A RemoteException is logged and
	 * returns false.
	 */
	public boolean moveObject(String guidObject, String guidParent) {

		boolean ret = false;

		if (this.m_logger.isDebugEnabled())
			this.m_logger.debug("ELOIXWrapper::moveObject(" + guidObject + "," + guidParent + ") entering");

		long currentTicks = System.currentTimeMillis();

		IXConnection client = this.getIx();
		try {
			synchronized (client) {
				client.ix().copySord(guidParent, guidObject, null, CopySordC.MOVE);
				ret = true;
			}
			if (this.m_logger.isInfoEnabled())
				this.m_logger.info("moveObject on ObjectGUID:=" + guidObject + ", ParentGUID:=" + guidParent
						+ " commited successfully");
		} catch (RemoteException ex) {
			if (this.m_logger.isErrorEnabled())
				this.m_logger.error("moveObject error occured:", ex);
		}
		if (this.m_logger.isDebugEnabled())
			this.m_logger.debug("ELOIXWrapper::moveObject() exiting [Duration:="
					+ (int)(System.currentTimeMillis() - currentTicks) + "]");

		return ret;
	}

	/**
	 * Collects distinct non-negative user ids, as strings, from the nodes of the object's active
	 * and/or finished workflows, optionally adding the users from the node histories. The enter
	 * and exit flags drop entries without the respective date.
	 */
	public String[] getAllWorkflowUserIds(
			String objGuid,
			boolean inclActive,
			boolean inclFinished,
			boolean inclHistory,
			boolean mustHaveEnterDate,
			boolean mustHaveExitDate
			) throws RemoteException{
		List<String> ret = new ArrayList<>();
		// inclActive and inclFinished choose the workflow types searched; with both false the
		// result is empty.
		List<WFTypeZ> types = new ArrayList<>();
		if(inclActive)
			types.add(WFTypeC.ACTIVE);
		if(inclFinished)
			types.add(WFTypeC.FINISHED);
		for(WFTypeZ type: types) {
			FindWorkflowInfo fwi = new FindWorkflowInfo();
			fwi.setObjId(objGuid);
			fwi.setType(type);

			// Workflows are fetched 10 per request.
			int findStep = 10;
			FindResult fr = null;
			fr = this.getIx().ix().findFirstWorkflows(fwi, findStep, WFDiagramC.mbAll);

			int totalIndex = 0;
			for ( ; ; ) {
				if((fr.getWorkflows() != null) && (fr.getWorkflows().length > 0)) {
					totalIndex += fr.getWorkflows().length;

					for (WFDiagram wf : fr.getWorkflows()) {
						for(WFNode node: wf.getNodes()) {
							// An id is added once; a node whose id is already in the list or is
							// negative is skipped before the date filters are tested.
							if(!ret.contains(Integer.toString(node.getUserId())) && node.getUserId() >= 0) {
								boolean include = true;
								if(mustHaveEnterDate && ExpressionUtils.isEmptyString(node.getEnterDateIso()))
									include = false;
								if(mustHaveExitDate && ExpressionUtils.isEmptyString(node.getExitDateIso()))
									include = false;

								if(include)
									ret.add(Integer.toString(node.getUserId()));
							}
						}

						// With inclHistory each workflow's history is fetched by GUID, one request
						// per workflow, and its entries pass the same filters.
						if(inclHistory){
							CheckoutWorkflowHistoryParams para = new CheckoutWorkflowHistoryParams();
							para.setFlowId( wf.getGuid() );
							CheckoutWorkflowHistoryResult result = this.getIx().ix().checkoutWorkflowHistory(para);
							for( Map.Entry<Integer, ArrayList<WFNodeHistory>> entry : result.getNodeHistories().entrySet()){
								for(WFNodeHistory subEntry : entry.getValue())
									if(	!ret.contains(Integer.toString(subEntry.getUserId())) &&
											subEntry.getUserId() >= 0){
										boolean include = true;
										if(mustHaveEnterDate && ExpressionUtils.isEmptyString(subEntry.getEnterDateIso()))
											include = false;
										if(mustHaveExitDate && ExpressionUtils.isEmptyString(subEntry.getExitDateIso()))
											include = false;

										if(include)
											ret.add(Integer.toString(subEntry.getUserId()));
									}
							}
						}
					}
				}

				if (fr.isMoreResults() == false)
					break;

				fr = this.getIx().ix().findNextWorkflows(fr.getSearchId(), totalIndex, findStep);
			}
			// The search of each type is closed after its last chunk.
			this.getIx().ix().findClose(fr.getSearchId());
		}
		return ret.toArray(new String[0]);

	}

	/**
	 * Resolves the work version's URL and metadata. For the extension '.msg' the file is
	 * downloaded through the cache, parsed as a mail and attached to the result without attachment
	 * data. Returns null when no URL was found.
	 */
	public ELODocumentInfo getDocumentInfo(String guid) throws Exception {
		ELODocumentInfo docInfo = new ELODocumentInfo();

		String documentURL = getDocumentURL(guid, docInfo);
		if (!StringUtils.isEmptyString(documentURL)) {
			// getDocumentURL stores the extension with a leading dot, so the comparison uses
			// '.msg'.
			if (docInfo.getExtension().compareToIgnoreCase(".msg") == 0) {
				File localFile = downloadDocument(docInfo, true);
				ELOEmailInfo emailInfo = ELOMsgParser.parseMsgFile(localFile);
				emailInfo.clearAttachmentData();
				docInfo.setEmailInfo(emailInfo);
			}
			docInfo.setUrl(documentURL);
		} else
			docInfo = null;

		return docInfo;
	}

	public String getDocumentURL(String guid) throws RemoteException {
		return this.getDocumentURL(guid, null, null);
	}

	public String getDocumentURL(String guid, ELODocumentInfo downloadInfo) throws RemoteException {
		return this.getDocumentURL(guid, null, downloadInfo);
	}

	/**
	 * Checks the document out without lock and scans its versions: with docGuid the version with
	 * that GUID ignoring case, otherwise the first work version. It returns the version's URL,
	 * sets m_lastExtension with a leading dot and fills downloadInfo when given; without a match
	 * the URL stays empty.
	 */
	public String getDocumentURL(String guid, String docGuid, ELODocumentInfo downloadInfo) throws RemoteException {

		if (m_logger.isDebugEnabled())
			m_logger.debug("ELOIXWrapper::getDocumentURL(" + guid + ") {");

		String documentURL = "";
		EditInfo ei = this.getIx().ix().checkoutDoc(guid, null, EditInfoC.mbSordDoc, LockC.NO);
		if (ei != null) {
			Sord sord = ei.getSord();
			if (m_logger.isDebugEnabled())
				m_logger.debug(this.getClass().getName() + ", esb: 1.");
			if (ei.getDocument() != null) {
				DocVersion[] dv = ei.getDocument().getDocs();
				for (int i = 0; i < dv.length; i++) {
					if (dv[i] != null) {
						if (docGuid != null && docGuid.length() != 0) {
							// Find matching docguid
							if (docGuid.compareToIgnoreCase(dv[i].getGuid()) == 0) {
								documentURL = dv[i].getUrl();
								m_lastExtension = dv[i].getExt();
								// An extension without a leading dot gets one, e.g. 'pdf' becomes
								// '.pdf'; an empty extension stays empty.
								if (!StringUtils.isEmptyString(m_lastExtension) && !m_lastExtension.startsWith("."))
									m_lastExtension = "." + m_lastExtension;
								if (downloadInfo != null) {
									downloadInfo.setDocGuid(dv[i].getGuid());
									downloadInfo.setMD5(dv[i].getMd5());
									downloadInfo.setDocId(dv[i].getId());
									// The object id is set twice; the later call leaves the
									// caller's guid in place of the Sord's GUID.
									downloadInfo.setObjectId(sord.getGuid());
									downloadInfo.setUrl(dv[i].getUrl());
									downloadInfo.setExtension(m_lastExtension);
									downloadInfo.setSize(dv[i].getSize());
									downloadInfo.setObjectId(guid);
									downloadInfo.setVersion(dv[i].getVersion());
									downloadInfo.setContentType(dv[i].getContentType());
								}

								break;

							}

						} else {
							// Without docGuid, the first version flagged as work version is taken.
							if (dv[i].isWorkVersion()) {
								documentURL = dv[i].getUrl();
								m_lastExtension = dv[i].getExt();
								if (!StringUtils.isEmptyString(m_lastExtension) && !m_lastExtension.startsWith("."))
									m_lastExtension = "." + m_lastExtension;

								if (downloadInfo != null) {
									downloadInfo.setDocGuid(dv[i].getGuid());
									downloadInfo.setMD5(dv[i].getMd5());
									downloadInfo.setDocId(dv[i].getId());
									downloadInfo.setObjectId(sord.getGuid());
									downloadInfo.setUrl(dv[i].getUrl());
									downloadInfo.setExtension(m_lastExtension);
									downloadInfo.setSize(dv[i].getSize());
									downloadInfo.setObjectId(guid);
									downloadInfo.setVersion(dv[i].getVersion());
									downloadInfo.setContentType(dv[i].getContentType());
								}
								break;
							}
						}
					}
				}
			}
		}
		m_logger.debug("}: documentURL(docguid=" + guid + "): " + documentURL);
		return documentURL;
	}

	/**
	 * With a connection, the version comes from the server info. Before login it fetches the
	 * repository URL with '?cmd=status' and returns the text of the first <td> cell that consists
	 * only of digits and dots, e.g. '<td> 12.3.4 </td>' gives '12.3.4'; without such a cell the
	 * result is an empty string.
	 */
	public String getIXVersion() throws Exception {
		if (this.m_logger.isDebugEnabled())
			this.m_logger.debug("ELOIXWrapper::getIXVersion() entering");

		if (m_ixClient != null) {
			return this.m_ixClient.ix().getServerInfo().getVersion();
		} else {
			// Works without a session, which is why login can call it before connecting.
			String ixStatusURL = m_ixConfig.getRepositoryUrl() + "?cmd=status";
			DefaultHttpClient httpClient = new DefaultHttpClient();
			HttpGet getMethod = new HttpGet(ixStatusURL);
			String ret = "";
			try {
				HttpResponse response = httpClient.execute(getMethod);
				if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
					String err = "HTTP get failed on " + ixStatusURL + ". Error code := "
							+ response.getStatusLine().getStatusCode();
					if (this.m_logger.isErrorEnabled())
						this.m_logger.error(err);
					throw new Exception(err);
				}
				InputStream is = response.getEntity().getContent();
				StringBuilder html = new StringBuilder();
				int read = 0;
				byte[] buffer = new byte[16384];
				while ((read = is.read(buffer, 0, buffer.length)) > 0) {
					html.append(new String(buffer, 0, read));
				}
				// Parse the version out
				String responseHtml = html.toString();
				int currentIndex1 = 0;
				int currentIndex2 = 0;
				int lastIndex = 0;
				// Scans cell by cell; the search for the next <td> starts just after the previous
				// </td>.
				while ((currentIndex1 = responseHtml.indexOf("<td>", lastIndex)) != -1
						&& (currentIndex2 = responseHtml.indexOf("</td>", currentIndex1 + 1)) != -1) {
					String version = responseHtml.substring(currentIndex1 + 4, currentIndex2);
					boolean isVersion = true;
					String validChars = "0123456789.";

					version = version.trim();
					if (version.length() > 0) {
						for (int i = 0; i < version.length(); i++) {
							// A cell with any character other than digits and dots, or an empty
							// cell, is skipped.
							if (validChars.indexOf(version.charAt(i)) == -1) {
								isVersion = false;
								break;
							}
						}
					} else
						isVersion = false;

					if (isVersion == true) {
						ret = version;
						break;
					}

					lastIndex = currentIndex2 + 1;
				}


			} catch (Exception ex) {
				if (this.m_logger.isErrorEnabled())
					this.m_logger.error("ELOIXWrapper::getIXVersion() error occured", ex);
				throw ex;
			}
			if (this.m_logger.isDebugEnabled())
				this.m_logger.debug("ELOIXWrapper::getIXVersion() leaving");
			return ret;
		}
	}

	/**
	 * Returns the children of the single requested list, or null when the result does not hold
	 * exactly one entry with children.
	 */
	public ELOKeywordCollection getKeywords(String groupName) throws Exception {
		ELOKeywordCollection ret = this.getKeywords(new String[] { groupName });

		return ((ret.size() == 1 && ret.get(0).getChildren() != null) ? ret.get(0).getChildren() : null);
	}

	/**
	 * On any error a placeholder keyword is returned whose id, group name and text are the group
	 * name itself.
	 */
	public ELOKeyword getKeyword(String groupName) throws Exception{
		try{
			ELOKeywordCollection ret = this.getKeywords(new String[] { groupName });

			return ((ret.size() == 1 && ret.get(0).getChildren() != null)? ret.get(0) : null);
		}catch(Exception ex){
			ELOKeyword mainKeyword = new ELOKeyword();
			mainKeyword.setId(groupName);
			mainKeyword.setGroupName(groupName);
			mainKeyword.setText(groupName);
			return mainKeyword;
		}
	}

	/**
	 * For each group the list's time stamp is read from the server; when it equals the cached
	 * entry's stamp, the cached keyword is reused, otherwise the group is queued for loading. The
	 * queued groups are loaded in one checkoutKeywords call, matched back to their request
	 * position by id ignoring case, and cached with the new stamp.
	 */
	public ELOKeywordCollection getKeywords(String[] groupNames) throws Exception {
		ELOKeywordCollection ret = null;
		IXConnection client = this.getIx();

		long currentTicks = System.currentTimeMillis();
		if (this.m_logger.isDebugEnabled())
			this.m_logger.debug("ELOIXWrapper::GetKeywords(GroupNames := " + groupNames + ") entering");

		synchronized (client) {
			try {
				KeywordList[] kwListArray = new KeywordList[groupNames.length];
				ELOKeyword[] tmpArray = new ELOKeyword[groupNames.length];
				String[] tstampArray = new String[groupNames.length];

				ArrayList alQueryGroups = new ArrayList();
				for (int i = 0; i < groupNames.length; i++) {
					// The cache is keyed by group name as passed in, so the same list requested
					// under a differently written name gets its own entry.
					ELOKeywordCacheEntry cacheEntry = this.m_eloixCache.getKeywordLists().get(groupNames[i]);
					KeywordZ kz = KeywordC.mbView;
					// This request, with depth argument 0, supplies the time stamp used for the
					// cache check; the full load below uses depth -1.
					kwListArray[i] = client.ix().checkoutKeywordList(groupNames[i], kz, 0, LockC.NO);
					tstampArray[i] = kwListArray[i].getTStamp();

					// A cached entry is used only when its stored stamp equals the current one
					// exactly.
					if ((cacheEntry != null) && (tstampArray[i].compareTo(cacheEntry.getInnerKeyword().getTimeStamp()) == 0))
						tmpArray[i] = cacheEntry.getInnerKeyword();
					else {
						// Add it to the queryable group names
						alQueryGroups.add(groupNames[i]);
					}
				}

				String[] queryGroups = (String[])alQueryGroups.toArray(new String[0]);

				// Even when every group was served from the cache, this call still runs with an
				// empty array.
				Keyword[] baseArray = client.ix().checkoutKeywords(queryGroups, KeywordC.mbView, -1, LockC.NO);
				if (baseArray != null) {
					int index = 0;
					for (Keyword kw : baseArray) {
						index = -1;
						for (int i = 0; i < groupNames.length; i++) {
							if (groupNames[i].compareToIgnoreCase(kw.getId()) == 0) {
								index = i;
								break;
							}
						}
						tmpArray[index] = new ELOKeyword(kw);
						tmpArray[index].setGroupName(groupNames[index]);
						tmpArray[index].setTimeStamp(tstampArray[index]);
						this.m_eloixCache.getKeywordLists().put(groupNames[index], new ELOKeywordCacheEntry(tmpArray[index]));
					}

					// The result keeps request order, mixing cached and freshly loaded entries.
					ret = new ELOKeywordCollection(tmpArray);

				}

			} catch (Exception ex) {
				if (this.m_logger.isErrorEnabled())
					this.m_logger.error("GetKeywords() error occured: ", ex);
				this.checkException(ex);
				throw ex;
			}
		}
		// m_duration holds the duration of the last call in milliseconds.
		m_duration = System.currentTimeMillis() - currentTicks;
		return ret;
	}

	/**
	 * Reads a mask by id and returns one map per mask line, keyed by the line id. Booleans become
	 * '1' or '0', and 'visible' is the inverse of isHidden. Errors are logged and return the lines
	 * collected so far.
	 */
	public HashMap<String,HashMap<String,String>> getKeywordingFormElements(int maskId) {
		HashMap<String,HashMap<String,String>> formElements = new HashMap<>();
		IXConnection client = this.getIx();

		try {
			synchronized (client) {
				// Read form information
				DocMask docMask = this.getIx().ix().checkoutDocMask(new Integer(maskId).toString(), DocMaskC.mbAll, LockC.NO);


				// Each line becomes one map with fixed key names; numbers are stored as their
				// decimal text.
				for (int i = 0; i < docMask.getLines().length; i++) {
					HashMap<String, String> elementData = new HashMap<>();
					DocMaskLine maskLine = docMask.getLines()[i];
					elementData.put("acl", maskLine.getAcl());
					elementData.put("canedit", maskLine.isCanEdit() ? "1" : "0");
					elementData.put("comment", maskLine.getComment());
					elementData.put("editcol", new Integer(maskLine.getEditCol()).toString());
					elementData.put("editrow", new Integer(maskLine.getEditRow()).toString());
					elementData.put("editwidth",new Integer(maskLine.getEditWidth()).toString());
					elementData.put("key", maskLine.getKey());
					elementData.put("id", new Integer(maskLine.getId()).toString());
					elementData.put("labelcol", new Integer(maskLine.getLabelCol()).toString());
					elementData.put("labelrow", new Integer(maskLine.getLabelRow()).toString());
					elementData.put("max", new Integer(maskLine.getMax()).toString());
					elementData.put("min", new Integer(maskLine.getMin()).toString());
					elementData.put("name", maskLine.getName());
					elementData.put("nexttab", maskLine.isNextTab() ? "1" : "0");
					elementData.put("onlybuzzwords", maskLine.isOnlyBuzzwords() ? "1" : "0");
					elementData.put("prefixasterix", maskLine.isPrefixAsterix() ? "1" : "0");
					elementData.put("postfixasterix", maskLine.isPostfixAsterix() ? "1" : "0");
					elementData.put("readonly", maskLine.isReadOnly() ? "1" : "0");
					// 'visible' is reported as '0' for a hidden line and '1' otherwise.
					elementData.put("visible", maskLine.isHidden() ? "0" : "1");
					elementData.put("taborder", new Integer(maskLine.getTabOrder()).toString());
					elementData.put("type", new Integer(maskLine.getType()).toString());
					formElements.put(new Integer(maskLine.getId()).toString(), elementData);
				}

				this.m_logger.info("getKeywordingFormElements got " + formElements.size() + "elements");
			}
		} catch (Exception ex) {
			m_logger.error("getKeywordingFormElements error occured: ", ex);
		}

		return formElements;
	}

	/**
	 * Reads the object's mask id without lock and resolves its name through lookupMaskNumber;
	 * errors give an empty string.
	 */
	public String getKeywordingFormName(String guidObject) {
		String formName = "";



		m_logger.debug("ELOIXWrapper::getKeywordingFormName(" + guidObject + ") enter");

		IXConnection client = this.getIx();
		synchronized (client) {
			try {
				EditInfo  editInfo = this.getIx().ix().checkoutSord(guidObject, EditInfoC.mbSord, LockC.NO);
				Sord sord = editInfo.getSord();
				int maskid = sord.getMask();
				formName = lookupMaskNumber(maskid);
				m_logger.info("getKeywordingFormName resulted with FormName:=" + formName);
			} catch (Exception ex) {
				m_logger.error("getKeywordingFormName() error occured: ", ex);
			}
		}

		return formName;
	}

	public HashMap<String,String> getKeywordingFormNames() {
		return getKeywordingFormNames(null);
	}

	/**
	 * return a HashMap containing all masks found in the archive.
	 * If a maskType is given, the resulting map contains only the masks found
	 * of the given maskType. There are several MaskTypes which can be queried
	 * with this method: For example a Generation1 keywording form is a different
	 * from a Generation2 form. The same applies for search-, folder- and
	 * document-masks.
	 * 
	 * @param maskType a EnumSet containing the maskTypes of the masks for which
	 *                 the MaskNames should be returned. To get all keywording
	 *                 masks set this parameter to <code>null</code>.
	 * @return a map containing the mask-ID identifying the mask and the
	 *         maskname as value.
	 */
	public HashMap<String, String> getKeywordingFormNames(EnumSet<ELOMaskType> maskType) {
		// Lists masks from the mask names attached to a blank createSord result. A null filter
		// selects everything, and within each dimension, generation and document/folder/search, a
		// filter that selects none counts as all selected. The generation of a mask is checked
		// with one extra server call per mask only when a single generation is asked for.
		EditInfo editInfo = null;
		IXConnection client = this.getIx();
		HashMap<String, String> maskNames = new HashMap<String, String>();

		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::getKeywordingFormNames() enter");
		}
		try {
			synchronized (client) {
				EditInfoZ editz = new EditInfoZ(1, SordC.mbLean);
				// createSord with null parent and mask is used only for its list of available
				// masks; nothing is checked in.
				editInfo = this.getIx().ix().createSord(null, null, editz);
				boolean getGen1 = true,getGen2=true;
				boolean getDocumentMask = true, getFolderMask = true, getSearchMask = true;
				// Decide at which maskTypes we are interested in
				if (maskType != null) {
					// A filter without a generation value turns both generations back on below.
					getGen1 = maskType.contains(ELOMaskType.Generation1);
					getGen2 = maskType.contains(ELOMaskType.Generation2);
					// If both generations are set to false, we assume that the
					// user is interested in both
					if (!getGen1 && !getGen2) {
						getGen1=true;
						getGen2=true;
					}
					getDocumentMask = maskType.contains(ELOMaskType.DocumentMask);
					getFolderMask = maskType.contains(ELOMaskType.FolderMask);
					getSearchMask = maskType.contains(ELOMaskType.SearchMask);
					// A filter without any mask kind turns all three kinds back on.
					if (!getDocumentMask && !getFolderMask && !getSearchMask) {
						getDocumentMask = true;
						getFolderMask = true;
						getSearchMask = true;
					}
				}
				// Check which Masks are returned:
				DocMaskZ docMaskZ = new DocMaskZ(DocMaskC.mbDataOrganisation);
				boolean includeMask = false;
				// Masks are keyed by their id as text, so the result holds one entry per id.
				for (int i = 0; i < editInfo.getMaskNames().length; i++) {
					MaskName currMaskName = editInfo.getMaskNames()[i];
					String maskId = Integer.toString(currMaskName.getId());
					DocMask docMask = null;
					includeMask = true;

					// Check maskGeneration
					if (includeMask && (!getGen1 || !getGen2)) {
						// Reads only the data organisation of the mask to tell the generations
						// apart.
						docMask = this.getIx().ix().checkoutDocMask(currMaskName.getGuid(), docMaskZ, LockC.NO);
						if (getGen1 && MaskUtils.isGen1Mask(docMask)) {
							includeMask = true;
						} else if (getGen2 && MaskUtils.isGen2Mask(docMask)) {
							includeMask = true;
						} else {
							includeMask = false;
						}
					}
					// check which mask should be returned
					if (includeMask && (!getSearchMask || !getFolderMask || !getDocumentMask)) {
						// The mask is kept when it has at least one selected kind, e.g. a filter
						// with only FolderMask keeps masks whose isFolderMask is true.
						includeMask=false;
						if (getSearchMask && currMaskName.isSearchMask()) {
							includeMask = true;
						}
						if (getDocumentMask && currMaskName.isDocumentMask()) {
							includeMask = true;
						}
						if (getFolderMask && currMaskName.isFolderMask()) {
							includeMask = true;
						}
					}

					if (includeMask) {
						maskNames.put(maskId, currMaskName.getName());
					}
				}
			}

		} catch (Exception ex) {
			if (m_logger.isErrorEnabled()) {
				m_logger.error("getKeywordingFormNames() error occured: ", ex);
			}
		}
		return maskNames;
	}

	/**
	 * Reads the object without lock and converts its numeric parent id to a GUID with a second
	 * lookup; errors give an empty string.
	 */
	public String getParentID(String guid) {
		String parentID = "";

		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::getParentID(" + guid + ") enter");
		}
		IXConnection client = this.getIx();
		synchronized (client) {
			try {
				EditInfo editInfo = this.getIx().ix().checkoutSord(guid, EditInfoC.mbSord, LockC.NO);
				Sord sord = editInfo.getSord();
				parentID = getSordGuid(sord.getParentId());
				if (m_logger.isInfoEnabled()) {
					m_logger.info("getParentID resulting with ParentID:=" + parentID);
				}
			} catch (Exception ex) {
				if (m_logger.isErrorEnabled()) {
					m_logger.error("getParentID() error occured: ", ex);
				}
			}
		}
		return parentID;
	}

	/**
	 * Only TIFF to PDF is supported: the document is downloaded through the cache and, when its
	 * file name ends in .tif or .tiff and the requested type ends in pdf, converted into the file
	 * name plus '.pdf' in the preview folder of the cache directory. Any other combination throws.
	 */
	public File getPreviewFile(String guid, String type) throws Exception {
		File cacheDir = m_ixConfig.getCacheDir();
		// Falls back to the TMP environment variable when no cache directory is configured or the
		// configured File reports a length of 0.
		if(cacheDir==null || cacheDir.length()==0) {
			cacheDir=new File(System.getenv("TMP"));
		}
		File previewDir = new File(cacheDir, "preview");
		if (!previewDir.isDirectory()) {
			previewDir.mkdir();
		}
		m_logger.debug("ELOIXWrapper::getPreviewURL(" + guid + "," + type + ") entering");
		File downloadFile = downloadDocument(guid, true);
		File previewFile = null;
		// The type is compared in lower case, so 'PDF' and 'pdf' are treated alike.
		type = type.toLowerCase();

		if (type.endsWith("pdf")) {
			String tmpName=downloadFile.getName().toLowerCase();
			if (tmpName.endsWith(".tif")
					|| tmpName.endsWith(".tiff")) {
				// here we convert a tiff to pdf
				previewFile = new File(previewDir, tmpName + ".pdf");
				// The converted file is rewritten on each call; no existing preview is reused.
				TiffToPDF.convertToPDF(downloadFile, previewFile);
			}
		}
		if (previewFile == null) {
			throw new Exception("Transformation not possible");
		}
		File ret=previewFile;
		if(m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::getPreviewURL() leaving");
		}
		return ret;
	}

	/**
	 * Copies the source's ACL list to the destination, replacing the destination's entries; the
	 * destination is locked from checkout to checkin. Errors are logged and not rethrown.
	 */
	public void copyACL(String sourceId, String destId) {
		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::copyACL(" + sourceId + "," + destId + ") entering");
		}
		IXConnection client = this.getIx();
		synchronized (client) {
			try {
				SordZ sordz = new SordZ(1125899906842624L);
				Sord srcSord = client.ix().checkoutSord(sourceId, sordz, LockC.NO);
				Sord dstSord = client.ix().checkoutSord(destId, sordz, LockC.YES);
				dstSord.setAclItems(srcSord.getAclItems());
				client.ix().checkinSord(dstSord, sordz, LockC.YES);
			} catch (Exception ex) {
				if (m_logger.isErrorEnabled()) {
					m_logger.error("copyACL() error occured", ex);
				}
			}
		}
		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::copyACL() leaving");
		}
	}

	public File getScriptZipFile(String[] scriptFilter) throws Exception {
		return getScriptZipFile(scriptFilter, null);
	}

	/**
	 * Collects script files into a fresh temp directory and zips them. For server major version 7
	 * and up, the documents below a fixed folder GUID are downloaded through the cache and renamed
	 * to their short names, filtered by case-insensitive substring; for older versions, config
	 * files of type 1 are downloaded. Without an output file, the zip is written into the same
	 * temp directory.
	 */
	public File getScriptZipFile(String[] scriptFilter, File outputFile) throws Exception {
		File tempDir = getRandomTempDir();
		// The dot is escaped because split takes a regular expression.
		String[] parts = this.m_ixVersion.split("\\.");

		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::getScriptZipFile() entering");
		}

		// IX version 7 and later: the scripts are read from their repository
		// folder; older versions use downloadConfigFiles
		if ( Integer.parseInt(parts[0]) >= 7) {
			// Only documents directly below this folder are listed; subfolders are not searched.
			String nodeId="(E10E1000-E100-E100-E100-E10E10E10E13)";
			ELOObject[] objArray = this.collectChildList(nodeId, "", true, false);
			for (ELOObject obj : objArray) {
				boolean download = true;
				// A null filter keeps every script; otherwise a script is kept when its short name
				// contains any filter, ignoring case.
				if (scriptFilter != null) {
					download = false;
					for (String filter : scriptFilter) {
						if (obj.getShort().toLowerCase().indexOf(filter.toLowerCase()) != -1) {
							download = true;
							break;
						}
					}
				}
				if (download) {
					File downloadFile = this.downloadDocument(obj.getGuid(), true);
					String fileName = obj.getShort();
					if (fileName.indexOf(".") == -1) {
						// A short name without a dot takes the extension of the downloaded cache
						// file.
						fileName = fileName + downloadFile.getName().substring(downloadFile.getName().lastIndexOf("."));
					}
					File targetFile = new File(tempDir, fileName);
					// renameTo moves the cache file into the temp directory, so it no longer sits
					// at its cache path afterwards.
					downloadFile.renameTo(targetFile);
				}
			}
		} else {
			this.downloadConfigFiles(1, tempDir.getPath());
		}
		// The file list is taken before the zip is created, so a zip written into the temp
		// directory does not contain itself.
		File[] downloadFiles = tempDir.listFiles();
		if (outputFile == null) {
			outputFile = new File(tempDir, "eloscripts.zip");
		}
		// The entries are written with DEFLATED compression, one per listed file, with the file's
		// time and size.
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(outputFile));
		out.setMethod(ZipOutputStream.DEFLATED);
		for (File scriptFile : downloadFiles) {
			ZipEntry entry = new ZipEntry(scriptFile.getName());
			entry.setTime(scriptFile.lastModified());
			entry.setSize(scriptFile.length());
			out.putNextEntry(entry);
			FileInputStream fis = new FileInputStream(scriptFile);
			int read = 0;
			byte buffer[] = new byte[4096];
			while ((read = fis.read(buffer, 0, buffer.length)) > 0) {
				out.write(buffer, 0, read);
			}
			fis.close();
			out.flush();
		}

		out.close();
		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::getScriptZipFile() leaving");
		}
		return outputFile;
	}

	/**
	 * Only-id checkout without lock; returns -1 on failure.
	 */
	public int getSordId(String guidObject) {
		int sordID = -1;

		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::getSordId(" + guidObject + ")");
		}
		IXConnection client = this.getIx();
		synchronized (client) {
			try {
				String sobjectid = "" + guidObject;
				EditInfo editInfo = client.ix().checkoutSord(sobjectid, EditInfoC.mbOnlyId, LockC.NO);
				Sord sord = editInfo.getSord();
				sordID = sord.getId();
				if (m_logger.isDebugEnabled()) {
					m_logger.debug("getSordId resulting with SordID:=" + sordID);
				}
			} catch (Exception ex) {
				if (m_logger.isErrorEnabled()) {
					m_logger.error("getSordId() error occured: ", ex);
				}
			}
		}
		return sordID;
	}

	/**
	 * Only-id checkout without lock by numeric id; returns an empty string on failure.
	 */
	public String getSordGuid(int objectid) {
		String sordID = "";

		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::getSordGuid(" + objectid + ")");
		}
		IXConnection client = this.getIx();
		synchronized (client) {
			try {
				String sobjectid = "" + objectid;
				EditInfo editInfo = client.ix().checkoutSord(sobjectid, EditInfoC.mbOnlyId, LockC.NO);
				Sord sord = editInfo.getSord();
				sordID = sord.getGuid();
				if (m_logger.isInfoEnabled()) {
					m_logger.info("getSordGuid resulting with SordID:=" + sordID);
				}
			} catch (Exception ex) {
				if (m_logger.isErrorEnabled()) {
					m_logger.error("getSordGuid() error occured: ", ex);
				}
			}
		}
		return sordID;
	}

	/**
	 * Adds the same bit to the lean member selection that storeDocumentVersion uses for the
	 * description, so the description is returned; errors are logged and rethrown.
	 */
	public String getSordDesc(String objectid) throws Exception {
		String sordID = "";

		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::getSordDesc(" + objectid + ")");
		}
		IXConnection client = this.getIx();
		synchronized (client) {
			try {
				EditInfoZ editz = new EditInfoZ(0, new SordZ(SordC.mbLean.getBset() | 0x200000L));
				String sobjectid = "" + objectid;
				EditInfo editInfo = client.ix().checkoutSord(sobjectid, editz, LockC.NO);
				Sord sord = editInfo.getSord();
				sordID = sord.getDesc();
				if (m_logger.isInfoEnabled()) {
					m_logger.info("getSordDesc resulting with SordID:=" + sordID);
				}
			} catch (Exception ex) {
				if (m_logger.isErrorEnabled()) {
					m_logger.error("getSordDesc() error occured: ", ex);
				}
				throw ex;
			}
		}
		return sordID;
	}

	/**
	 * Lean checkout without lock; returns 0 on failure, which callers then see as a type below the
	 * document threshold.
	 */
	public int getSordType(String objectid) {
		int type = 0;

		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::getSordType(" + objectid + ")");
		}
		IXConnection client = this.getIx();
		synchronized (client) {
			try {
				EditInfo editInfo = client.ix().checkoutSord(objectid, EditInfoC.mbSordLean, LockC.NO);
				Sord sord = editInfo.getSord();
				type = sord.getType();
				if (m_logger.isInfoEnabled()) {
					m_logger.info("getSordType resulting with Type:=" + type);
				}
			} catch (Exception ex) {
				if (m_logger.isErrorEnabled()) {
					m_logger.error("getSordType() error occured: ", ex);
				}
			}
		}
		return type;
	}

	/**
	 * Creates a new directory named by a fresh GUID under the TEMP directory; an existing
	 * directory of that name is deleted first.
	 */
	private File getRandomTempDir() throws Exception {
		File ret = this.getTempDir();
		String guid = GUID.create();
		ret = new File(ret, guid);
		if (ret.isDirectory()) {
			deleteDir(ret);
		}
		if (!ret.isDirectory()) {
			ret.mkdir();
		}
		return ret;
	}

	/**
	 * Reads the TEMP environment variable, not TMP, which the cache fallbacks use; an unset or
	 * empty value throws.
	 */
	private File getTempDir() throws Exception {
		File ret = null;
		String tdir = System.getenv("TEMP");
		if (tdir == null || tdir.length() == 0) {
			throw new Exception("Temp variable not set");
		}

		ret = new File(System.getenv("TEMP"));

		return ret;
	}

	public ELOWorkflowNode getWorkflowNode(int flowid, int nodeid) throws Exception {
		return getWorkflowNode(Integer.toString(flowid), nodeid);
	}

	public ELOWorkflowNode getWorkflowNode(String flowid, int nodeid) throws Exception {
		WFNode searchNode;
		ELOWorkflowNode ret = null;
		IXConnection client = this.getIx();

		if (m_logger.isDebugEnabled()) {
			m_logger.debug(
					"ELOIXWrapper::getWorkflowNode(FlowID := " + flowid + ", NodeID := " + nodeid + ") entering");
		}
		searchNode = null;
		synchronized (client) {
			try {
				WFDiagram diagram = client.ix().checkoutWorkFlow(flowid, WFTypeC.ACTIVE, WFDiagramC.mbAll, LockC.NO);
				if (diagram == null) {
					throw new Exception("Workflow ID #" + flowid + " not found");
				}

				// nodeid -1 selects the currently active node
				for (int i = 0; i < diagram.getNodes().length; i++) {
					WFNode node = diagram.getNodes()[i];
					// The loop does not stop at a match, so with several active nodes the last one
					// in array order is returned.
					if (nodeid == -1 && node.getIsNext() == 1) {
						searchNode = node;
					} else if (nodeid >= 0 && node.getId() == nodeid) {
						searchNode = node;
					}
				}
				if (searchNode == null) {
					throw new Exception("Node #" + nodeid + " not found within workflow " + flowid);
				}
				ret = new ELOWorkflowNode();
				ret.setComment(searchNode.getComment());
				ret.setEnterDateIso(searchNode.getEnterDateIso());
				ret.setExitDateIso(searchNode.getExitDateIso());
				ret.setFlowName(diagram.getName());
				ret.setFlowId(diagram.getId());
				ret.setObjectID(diagram.getObjId());
				ret.setId(searchNode.getId());
				ret.setName(searchNode.getName());
				ret.setPosX(searchNode.getPosX());
				ret.setPosY(searchNode.getPosY());
				ret.setType(searchNode.getType());
				ret.setUserId(searchNode.getUserId());
				ret.setUserName(searchNode.getUserName());
				ret.setYesNoCondition(searchNode.getYesNoCondition());
				ret.setIsNext(searchNode.getIsNext());
				ret.setDesignDepartment(Integer.toString(searchNode.getDesignDepartment()));

			} catch (Exception ex) {
				if (m_logger.isErrorEnabled()) {
					m_logger.error("ELOIXWrapper::getWorkflowNode(WorkflowID := " + flowid + ", NodeID:=" + nodeid
							+ ") error occured: ", ex);
				}
				checkException(ex);
				throw ex;
			}
		}
		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::getWorkflowNode() leaving");
		}
		return ret;
	}

	/**
	 * Looks up one user or group by name or id. The first property becomes the second constructor
	 * value, and email and GUID are read from the property indexes given by the server constants.
	 * Returns null when nothing is found or on any error.
	 */
	public ELOUser getUserInfo(String userName) {
		IXConnection client = this.getIx();
		ELOUser user = null;
		try {
			synchronized (client) {
				UserInfo[] userInfo = client.ix().checkoutUsers(new String[] { userName }, CheckoutUsersC.BY_IDS,
						LockC.NO);
				// The first returned entry is used when several match.
				if (userInfo.length > 0) {
					// Es gab einen Eintrag
					UserInfo uinfo = userInfo[0];
					String[] props = uinfo.getUserProps();
					user = new ELOUser(uinfo.getName(), props[0], uinfo.getId(), uinfo.getGroupList(),
							props[this.getCons().getUSER_INFO().getPROP_NAME_EMAIL()],
							uinfo.getType() == this.getCons().getUSER_INFO().getTYPE_GROUP(),
							props[this.getCons().getUSER_INFO().getPROP_GUID()], props);
				}
			}
			if (m_logger.isInfoEnabled()) {
				m_logger.info("getUserInfo resulting with UserID := " + user.getId() + " for UserName := " + userName);
			}
		} catch (Exception ex) {
			if (m_logger.isErrorEnabled()) {
				m_logger.error("getUserInfo() error occured: ", ex);
			}
		}
		return user;
	}

	public ELOUser[] getUserInfos(String[] userNames, boolean includeGroups, boolean includeUsers) throws Exception {
		return getUserInfos(userNames, includeGroups, includeUsers, false);
	}

	/**
	 * The flags pick the checkout mode: both give all users and groups, one of them all groups or
	 * all users, neither looks up userNames by id. throwException decides whether errors propagate
	 * or are only logged.
	 */
	public ELOUser[] getUserInfos(String[] userNames, boolean includeGroups, boolean includeUsers,
			boolean throwException) throws Exception {
		ELOUserList userList = new ELOUserList();
		IXConnection client = this.getIx();
		ELOUser user = null;
		try {
			synchronized (client) {
				// Default: search for exact guid or id
				CheckoutUsersZ checkoutFlags = this.getCons().getCHECKOUT_USERS().getBY_IDS();

				if (includeGroups && includeUsers) {
					// Return Groups and Users
					checkoutFlags = this.getCons().getCHECKOUT_USERS().getALL_USERS_AND_GROUPS();
				} else if (includeGroups) {
					// Return only Groups
					checkoutFlags = this.getCons().getCHECKOUT_USERS().getALL_GROUPS();
				} else if (includeUsers) {
					// Return only Users
					checkoutFlags = this.getCons().getCHECKOUT_USERS().getALL_USERS();
				}
				// The user property array is indexed by constants from getCons, so this needs a
				// completed login.
				UserInfo[] userInfo = client.ix().checkoutUsers(userNames, checkoutFlags, LockC.NO);
				for (int i = 0; i < userInfo.length; i++) {
					UserInfo uinfo = userInfo[i];
					String[] props = uinfo.getUserProps();
					user = new ELOUser(uinfo.getName(), props[0], uinfo.getId(), uinfo.getGroupList(),
							props[this.getCons().getUSER_INFO().getPROP_NAME_EMAIL()],
							uinfo.getType() == this.getCons().getUSER_INFO().getTYPE_GROUP(),
							props[this.getCons().getUSER_INFO().getPROP_GUID()], props);
					userList.add(user);
				}
			}
			if (m_logger.isInfoEnabled()) {
				m_logger.info("getUserInfos resulting with UserCount := " + userList.size());
			}
		} catch (Exception ex) {
			if (throwException) {
				throw ex;
			} else if (m_logger.isErrorEnabled()) {
				m_logger.error("getUserInfos() error occured: ", ex);
			}
		}
		return userList.toArray();
	}

	public boolean hasReadAccess(ELOUser userInfo, String guidObject) {
		return hasAccess(userInfo, guidObject).hasReadAccess();
	}

	/**
	 * Scans the object's ACL for entries whose id is the user's id or one of the user's group ids
	 * and derives read, write, edit, delete and list flags from their access bits. With several
	 * matching entries the last one decides; without a match or on error the default result is
	 * returned.
	 */
	public ELOAccessResult hasAccess(ELOUser userInfo, String guidObject) {
		ELOAccessResult ret = new ELOAccessResult();
		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::hasReadAccess(" + userInfo.getUserName() + ") entering");
		}
		long start = System.currentTimeMillis();
		IXConnection client = this.getIx();
		try {
			synchronized (client) {
				EditInfo einfo = client.ix().checkoutSord(guidObject, EditInfoC.mbSord, LockC.NO);
				Sord sord = einfo.getSord();
				AclItem[] aclItems = sord.getAclItems();

				for (int i = 0; i < aclItems.length; i++) {
					int aclid = aclItems[i].getId();
					boolean idfound = false;
					// An entry matches the user directly by id or through membership in a group
					// listed in the user's group list.
					if (aclid != userInfo.getId()) {
						for (int j = 0; j < userInfo.getGroupList().length; j++) {
							if (userInfo.getGroupList()[j] == aclid) {
								idfound = true;
								break;
							}
						}
					} else {
						idfound = true;
					}
					if (idfound) {
						// read access
						int readflag = 1;
						// write access
						int writeflag = 2;
						// edit access
						int editflag = this.getCons().getACCESS().getLUR_EDIT();
						// delete access
						int deleteflag = this.getCons().getACCESS().getLUR_DELETE();
						// list access
						int listflag = this.getCons().getACCESS().getLUR_LIST();
						// Read and write are tested with the literal bits 1 and 2, the other flags
						// with the constants from getCons.
						boolean readAccess = (aclItems[i].getAccess() & readflag) == readflag;
						boolean writeAccess = (aclItems[i].getAccess() & writeflag) == writeflag;
						boolean editDocAccess = (aclItems[i].getAccess() & editflag) == editflag;
						boolean deleteAccess = (aclItems[i].getAccess() & deleteflag) == deleteflag;
						boolean listAccess = (aclItems[i].getAccess() & listflag) == listflag;
						ret = new ELOAccessResult(readAccess, writeAccess, listAccess, editDocAccess, deleteAccess);

					}
				}
			}
		} catch (Exception ex) {
			if (m_logger.isErrorEnabled()) {
				m_logger.error("hasAccess() error occured: ", ex);
			}
		}
		return ret;
	} 

    /** 
     * Finds a keyword node with a given text-value.
     * @param node Start-Node of the hierarchy.
     * @param text Node text to search for.
     * @param ignoreCase TRUE if comparing case-insensitive.
     * @return Keyword node matching the search-criteria.
     */
	public Keyword searchForKeyword(Keyword [] node, String text, boolean ignoreCase, ArrayList<String> alLevels)
	{
		Keyword searchKW = null;
		
		for (int i = 0; i < node.length; i++)
		{
			Keyword kw = node[i];
			
			// The first match in array order wins; its siblings and their branches are not
			// searched further.
			if (ExpressionUtils.compareStrings( kw.getText(), text, ignoreCase) == 0)
			{
				alLevels.add( kw.getText() );
				searchKW = kw;
				break;
			}
			else
			if (kw.getChildren().length > 0)
			{
				// A branch is searched only when the entry itself did not match and has children.
				Keyword found = this.searchForKeyword( kw.getChildren(), text, ignoreCase, alLevels );
				if (found != null)
				{
					alLevels.add( kw.getText() );
					searchKW = kw;
					break;
				}
			}
		}
		
		return (searchKW);
	}

	
	/**
	 * Sets an ACL string to a elo object.
	 * @param objectId Workflow-objectId or IX-objectId (ElOServer::ID)
	 * @param objectType "workflow" or "object" is allowed.
	 * @param strAclItems String-Array with format "user|deputy"
	 * @throws Exception
	 */
	public void setAclItems( String objectId, String objectType, String[] strAclItems ) throws Exception
	{
		setAclItems( objectId, objectType, strAclItems, 0 );
	}

	/**
	 * Sets ACL items on a workflow or an object.
	 * 
	 * @param objectId
	 * @param objectType
	 * @param strAclItems
	 * @param flags (0 = normal operation, 1= skip if no entry yet exists)
	 * @throws Exception
	 */
	public void setAclItems( String objectId, String objectType, String[] strAclItems, int flags ) throws Exception
	{
		// Converts the strings once up front; a conversion error is thrown before anything is
		// locked.
		m_logger.debug( "ELOIXWrapper::setAclItems() entering" );

		// Conversion runs outside the try; failures inside the try are logged and passed on to the
		// caller.
		AclItem[] aclItemList = castToAclItems(strAclItems);
		
		try 
		{
			// 'workflow' replaces the diagram's ACL list; 'object' merges through combineAclItems,
			// where new entries replace base entries of the same name and type. Any other
			// objectType leaves both unchanged.
			if (objectType.compareToIgnoreCase( "workflow" ) == 0)
			{
				if (m_logger.isInfoEnabled())
					m_logger.info( "Setting ACL for Workflow " + objectId + " ...");
				
				// For workflows, objectId must be a numeric flow id.
				int flowid = Integer.parseInt( objectId );
				WFDiagram diagram = checkoutWorkflowLock( getIx(), flowid );
				diagram.setAclItems( aclItemList );
				try
				{
					checkinWorkflowUnlock( getIx(), diagram );
				}
				catch (Exception ex)
				{
					// Release the lock taken by checkoutWorkflowLock without writing the ACL
					checkinWorkflowUnlock( getIx(), diagram, true );
					throw ex;
				}
			}
			else 
			if (objectType.compareToIgnoreCase( "object" ) == 0)
			{
				if (m_logger.isInfoEnabled())
					m_logger.info( "Setting ACL for Object " + objectId + " ...");

				// mbAll is used for the checkout and its SordZ for the checkin.
				EditInfoZ editz = EditInfoC.mbAll;
				SordZ sordz = editz.getSordZ();
				EditInfo editInfo = getIx().ix().checkoutSord( objectId, editz, LockC.YES );
				Sord sord = editInfo.getSord();
				AclItem[] items = sord.getAclItems();
				boolean skipset = false;
				
				// Flag 1 leaves an object without ACL entries unchanged; the checkin below still
				// runs and releases the lock.
				if (items.length == 0)
				{
					if ((flags & 1) == 1)
						skipset = true;
				}
				
				if (!skipset)
				{
					items = combineAclItems( items, aclItemList );
					sord.setAclItems( items );
				}
				
				try
				{
					getIx().ix().checkinSord( sord, sordz, LockC.YES );
				}
				catch (Exception ex)
				{
					// Release the lock taken by checkoutSord without writing the ACL
					getIx().ix().checkinSord( sord, new SordZ( SordC.mbOnlyUnlock ), LockC.YES );
					throw ex;
				}
			}
		}
		catch (Exception ex)
		{
			if (m_logger.isErrorEnabled())
			{
				m_logger.error( "Error setting ACL information: ", ex );
			}
			throw ex;
		}
		
		if (m_logger.isDebugEnabled())
			m_logger.debug( "ELOIXWrapper::setAclItems() leaving" );
	}	
	
	/**
	 * Inserts a node into a given workflow.
	 * @param flowid Workflow-ID where the node should be placed
	 * @param nodeNameOrId Node ID or name to act as base node.
	 * @param beforeOrAfter -1 means IN-BEFORE the given node; 1 means after the given node.
	 * @param yesOrNo TRUE for "jaPath", FALSE for "neinPath" if nodeNameOrId points to a decision node.
	 * @param newNodeName New node name
	 * @param userOrGroupName User or Group name to be assigned/acting on this new node.
	 * @param desc Description for this node.
	 * @param posx X-Position of the new node, 0 means 10
	 * @param posy Y-Position of the new node, 0 means 10
	 * @return New node-ID
	 * @throws Exception 
	 */
	public int insertWorkflowNode( int flowid, String nodeNameOrId, int beforeOrAfter, boolean yesOrNo, String newNodeName, String userOrGroupName, String desc, int posx, int posy ) throws Exception
	{
		if (m_logger.isDebugEnabled())
			m_logger.debug( "ELOIXWrapper::InsertWorkflowNode(FlowID := " + flowid + ", NodeNameOrId := " + nodeNameOrId + ", BeforeOrAfter := " + beforeOrAfter + ") entering");
		
		if (posx == 0) posx = 10;
		if (posy == 0) posy = 10;

		IXConnection client = getIx();
		int newNodeId = -1;
		
		synchronized (client)
		{			
			WFDiagram diagram = null;
			
			try
			{
				diagram = checkoutWorkflowLock( client, flowid );
				
				WFNode relNode = null;
				
				// calculate index number
				int nodeid = -1;
				int maxNodeId = -1;
				
				// A numeric nodeNameOrId selects by id, any other value by name.
				if (StringUtils.isNumeric( nodeNameOrId ))
				{
					nodeid = Integer.parseInt( nodeNameOrId );
				}
				
				// Finds the reference node, by id or by name ignoring case, where the last match
				// wins, and the highest node id, whose successor becomes the new node's id.
				for (int i = 0; i < diagram.getNodes().length; i++)
				{
					if (diagram.getNodes()[i].getId() > maxNodeId) maxNodeId = diagram.getNodes()[i].getId();
					if ((nodeid == -1 ? true : diagram.getNodes()[i].getId() == nodeid) && (nodeid == -1 ? (compareStrings( diagram.getNodes()[i].getName(), nodeNameOrId, true) == 0) : true))
					{
						relNode = diagram.getNodes()[i];
					}
				}				

				if (relNode == null)
					throw new Exception( "Node name or id --> " + nodeNameOrId + ", not found within workflow #{1}" + flowid );
				
				// create the new node -- head to tail
				WFNode newNode = new WFNode();
				WFNodeAssoc newAssoc = new WFNodeAssoc(); 
				
				// copy the arrays into new variables with increased length
				WFNode[] newNodeArray = new WFNode[diagram.getNodes().length + 1];
				WFNodeAssoc[] newAssocArray = new WFNodeAssoc[diagram.getMatrix().getAssocs().length+1];
				System.arraycopy( diagram.getNodes(), 0, newNodeArray, 0, diagram.getNodes().length);
				System.arraycopy( diagram.getMatrix().getAssocs(), 0, newAssocArray, 0, diagram.getMatrix().getAssocs().length);
				
				// insert the new base data
				newNode.setId( maxNodeId + 1 );
				// The new node starts inactive as a person node; its user id and design department
				// both come from lookupUserName, so an unknown name gives -1 for both.
				newNode.setIsNext( 0 );
				newNode.setName( newNodeName );
				newNode.setComment( desc );
				newNode.setUserId( lookupUserName( userOrGroupName ) );
				newNode.setUserName( userOrGroupName );
				newNode.setType( WFNodeC.TYPE_PERSONNODE );
				newNode.setPosX( posx);
				newNode.setPosY( posy);
				newNode.setDepartment2( -1 );
				newNode.setDesignDepartment( lookupUserName( userOrGroupName ) );
										
				// ok, create new association
				// and adjust the current ones.
				if (beforeOrAfter == -1)
				{
					// Before: the new node links to the reference node, and each link that entered
					// the reference node is redirected into the new node below. After: the
					// reference node links to the new node and its outgoing links are moved to
					// start at the new node; for a decision node only the links of the chosen
					// branch move, each turned into an ALWAYS link, and the new link gets the
					// branch type.
					newAssoc.setNodeFrom( newNode.getId() );
					newAssoc.setNodeTo( relNode.getId() );
				}
				else
				{		
					newAssoc.setNodeFrom( relNode.getId() );
					newAssoc.setNodeTo( newNode.getId() );

					// The branch type is set only when the reference node is a decision node;
					// otherwise the new link keeps its default type.
					if (relNode.getType() == WFNodeC.TYPE_IFNODE)
					{
						if (yesOrNo == true)
						{
							getCons().getWORKFLOW_NODE_ASSOC_TYPE();
							newAssoc.setType( WFNodeMatrixC.IF_TRUE );
						}
						else
						{
							getCons().getWORKFLOW_NODE_ASSOC_TYPE();
							newAssoc.setType( WFNodeMatrixC.IF_FALSE );
						}
					}
				}
				
				// The new association is placed in the last slot only after this loop, so the slot
				// is still null here and the redirect cannot change the new link.
				for (int i = 0; i < newAssocArray.length; i++)
				{
					if (newAssocArray[i] == null)
						continue;
					
					if (beforeOrAfter == -1 && newAssocArray[i].getNodeTo() == relNode.getId())
					{
						newAssocArray[i].setNodeTo( newNode.getId() );
					}
					else
					if (beforeOrAfter == 1  && newAssocArray[i].getNodeFrom() == relNode.getId())
					{
						// For a decision node, a link of the other branch is left unchanged by the
						// continue statements below.
						if (relNode.getType() == WFNodeC.TYPE_IFNODE)
						{
							if (yesOrNo == true)
							{
								int type = newAssocArray[i].getType();
								getCons().getWORKFLOW_NODE_ASSOC_TYPE();
								if (type == WFNodeMatrixC.IF_FALSE)
									continue;
							}
							if (yesOrNo == false)
							{
								int type = newAssocArray[i].getType();
								getCons().getWORKFLOW_NODE_ASSOC_TYPE();
								if (type == WFNodeMatrixC.IF_TRUE)
									continue;
							}
							getCons().getWORKFLOW_NODE_ASSOC_TYPE();
							newAssocArray[i].setType( WFNodeMatrixC.ALWAYS );
						}
						newAssocArray[i].setNodeFrom( newNode.getId() );
					}
				}
	
				// place the references to the new arrays
				newNodeArray[newNodeArray.length - 1] = newNode;
				// The new node and link take the extra slots at the end of the copied arrays.
				newAssocArray[newAssocArray.length - 1] = newAssoc;
				
				diagram.setNodes( newNodeArray );
				diagram.getMatrix().setAssocs( newAssocArray );
													
				// check in the workflow and remove the lock
				checkinWorkflowUnlock( client, diagram );
				
				// The returned id is the new node's id, one above the highest id found before.
				newNodeId = newNode.getId();
				diagram = null; // ensuring NOT to run lock release within finally-block
			}
			catch (Exception ex)
			{
				if (m_logger.isErrorEnabled())
					m_logger.error( "insertWorkflowNode() error occured: ", ex);
	
				checkException( ex );
				throw ex;
			}			
			finally
			{
				// Runs only when the normal checkin did not complete; the full checkin here
				// releases the lock and its own errors are ignored, so the original exception
				// propagates.
				if (diagram != null) // remove lock at least
				{
					try
					{
						client.ix().checkinWorkFlow( diagram, WFDiagramC.mbAll, LockC.YES );
					}
					catch (Exception cex)
					{
						
					}
				}
			}
		} // synchronize block

		if (m_logger.isDebugEnabled())
			m_logger.debug( "ELOIXWrapper::insertWorkflowNode leaving");
		
		return newNodeId;
	}
	
	/**
	 * Replaces the node with the given id by a split node that keeps name, id and position but has
	 * no user, tag or flags and is not active; associations are not changed.
	 */
	private void removeWorkflowNode( WFDiagram wfdiag, int nodeid)
	{
		for (int i = 0; i < wfdiag.getNodes().length; i++)
		{			
			WFNode[] nodes = wfdiag.getNodes();
			
			if (wfdiag.getNodes()[i].getId() == nodeid)
			{
				//set node to master
				WFNode reduceNode = new WFNode();
		        getCons().getWORKFLOW_NODE();
		        // Type, name, id and position are the only values taken over; the comment and
		        // other fields of the original node are not copied.
		        reduceNode.setType( WFNodeC.TYPE_SPLITNODE);
				reduceNode.setName( wfdiag.getNodes()[i].getName());
				reduceNode.setId( wfdiag.getNodes()[i].getId());
				reduceNode.setPosX( wfdiag.getNodes()[i].getPosX());
				reduceNode.setPosY( wfdiag.getNodes()[i].getPosY());
				reduceNode.setUserId( -1);
				reduceNode.setUserName( "");
				reduceNode.setTag( -1);
				reduceNode.setFlags( 0);
				reduceNode.setIsNext( 0);
				
				//finally set node
				nodes[i] = reduceNode;
			}	
			else
			{
				wfdiag.setNodes( nodes);
			}
		}
	}
	/**
	 * Name for a user id, or an empty string when nothing is found or on error.
	 */
	public String lookupUserId( int userId )
	{
		IXConnection client = getIx();
		String userName = "";
	
		try
		{
			synchronized (client)
			{
				UserInfo[] userInfo = client.ix().checkoutUsers( new String [] { "" + userId }, CheckoutUsersC.BY_IDS, LockC.NO );
				
				if (userInfo.length > 0)
				{
					userName = userInfo[0].getName();
				}
			}
			
			if (m_logger.isInfoEnabled())
				m_logger.info( "lookupUserId resulting with UserName := " + userName );
		}
		catch (Exception ex)
		{
			if (m_logger.isErrorEnabled())
				m_logger.error( "lookupUserId() error occured: " , ex );
		}	
		
		return userName;
	}
	
	/**
	 * Tells whether OCR service has been installed and available.
	 * @return TRUE if processOCR functionality is available.
	 */
	public boolean isOCRAvailable()
	{
		// Sends an empty OCR request; any non-null result counts as available and a
		// RemoteException as not available.
		boolean ret = false;
		
		try
		{
			OcrInfo info = new OcrInfo();
			OcrResult res = getIx().ix().processOcr( info );
			if (res != null) 
			{
				ret = true;
			}
		}
		catch (RemoteException ex)
		{
			((Object) ex).hashCode();
		}
				
		return ret;
	}
	
	/**
	 * Passes the name with BY_IDS and returns the id of the first result; -1 when there is none or
	 * on error.
	 */
	public int lookupUserName( String userName )
	{
		IXConnection client = getIx();
		int userid = -1;
	
		try
		{
			synchronized (client)
			{
				UserInfo[] userInfo = client.ix().checkoutUsers( new String [] { userName }, CheckoutUsersC.BY_IDS, LockC.NO );
				
				if (userInfo.length > 0)
				{
					userid = userInfo[0].getId();
				}
			}
			
			if (m_logger.isInfoEnabled())
				m_logger.info( "lookupUserName resulting with UserID := " + userid );
		}
		catch (Exception ex)
		{
			if (m_logger.isErrorEnabled())
				m_logger.error( "lookupUserName() error occured: " , ex );
		}	
		
		return userid;
	}
	
	/**
	 * Reads the whole file into an array sized by file.length(), cast to int. A read returning -1
	 * before the array is full ends the loop, and the size check then throws IOException.
	 */
	public static byte[] getBytesFromFile(File file) throws IOException 
	{
        InputStream is = new FileInputStream(file);

        // Get the size of the file
        long length = file.length();

        // Create the byte array to hold the data
        byte[] bytes = new byte[(int)length];

        // Read in the bytes
        int offset = 0;
        int numRead = 0;

        // Each read fills the rest of the array from offset on; the loop ends when the array is
        // full or the stream ends.
        while (offset < bytes.length
               && (numRead=is.read(bytes, offset, bytes.length-offset)) >= 0) {
            offset += numRead;
        }

        // Ensure all the bytes have been read in
        if (offset < bytes.length) {
            throw new IOException("Could not completely read file " + file.getName());
        }

        // Close the input stream and return bytes
        is.close();
        return bytes;
    }
		
	/**
	 * Operation 1 pushes m_activeObject when it is set, operation 2 pops the top entry back into
	 * it; both return 1 on success, and other cases, including other operation values, return -1.
	 */
	public int saveObject( int operation )
	{
		int ret = -1;
		
		if (operation == 1)
		{
			if (this.m_activeObject != null)
			{
				this.m_objectStack.push( this.m_activeObject );
				ret = 1;
			}
		}
		else
		if (operation == 2)
		{
			if (this.m_objectStack.size() > 0)
			{
				this.m_activeObject = (Sord)this.m_objectStack.pop();
				ret = 1;
			}
		}
		
		return ret;
	}
		
	/**
	 * Moves each object linked to offsetId, incoming and outgoing, into offsetId's parent or, with
	 * subFolderName, into a subfolder created there by checkinSordPath. Each linked id is moved
	 * once and offsetId itself is skipped.
	 */
	public void moveLinkedObjects(String offsetId, String subFolderName) throws RemoteException
	{
		SordZ sordz = new SordZ( 288230376151711748L );
		Sord sord = getIx().ix().checkoutSord(offsetId, sordz, LockC.NO );
		
		ArrayList <String> movedObjects = new ArrayList <String>();
		// Without subFolderName, linked objects go into the parent of offsetId.
		String parentId = Integer.toString(sord.getParentId());

		//adjust parentId by creating an subfolder included by subFolderName
		if (subFolderName != null && subFolderName.length() > 0)
		{
			// checkinSordPath creates the one-level path below the parent when needed and returns
			// the ids along it.
			Sord[] sords = new Sord[1];
			sords[0] = new Sord();
			
			SordZ sordz1 = new SordZ( 32L );
			
			sords[0].setName( subFolderName);
			
			// the last returned id is the created subfolder
			int []ids = getIx().ix().checkinSordPath(Integer.toString(sord.getParentId()), sords, sordz1);
			parentId = Integer.toString(ids[ids.length-1]);  	
		}

		// Incoming links are processed before outgoing ones; an object linked both ways is moved
		// only once.
		SordLink [][] links = 
		{ 
			sord.getLinksComeIn(), 
			sord.getLinksGoOut() 
		};
					
		for(SordLink [] sl : links)
		{
			for(SordLink s : sl)
			{				
				String srcId = s.getId();
				
				if (movedObjects.contains(srcId) == false)
				{
					// offsetId itself is skipped, so it stays where it is.
					if (!Objects.equals(srcId, offsetId)) // otherwise self-reference problem
					{				
						this.moveObject(srcId, parentId);
						
						movedObjects.add(srcId);
					}
				}
			}
		}
	}
	

	
	/**
	 * Lean read without lock that copies the base fields and each index field; fields without data
	 * get no values. Errors are logged and return null.
	 */
	public ELOObject readObject( String guidObject )
	{
		ELOObject ret = null;
		IXConnection client = getIx();	
	
		synchronized(client)
		{
			try
			{		
				EditInfoZ editz = EditInfoC.mbSordLean;
				EditInfo einfo = client.ix().checkoutSord( guidObject, editz, LockC.NO );
				Sord sord = einfo.getSord();
				
				ret = new ELOObject();
				ret.setChildCount( sord.getChildCount() );
				ret.setGuid( sord.getGuid() );
				ret.setId( sord.getId() );
				ret.setIDate( sord.getIDateIso() );
				ret.setShort( sord.getName() );
				ret.setXDate( sord.getXDateIso() );
				ret.setType( sord.getType() );
				ret.setMaskNumber( sord.getMask() );
	
	            int index = 0;
				// The key array has one slot per index field of the Sord, filled in the Sord's
				// order.
				ret.m_keys = new ELOObjectKey[sord.getObjKeys().length];
	            
	            for(ObjKey okey : sord.getObjKeys())
	            {
	            	ELOObjectKey objKey = new ELOObjectKey();
	            	String [] data = okey.getData();
	            	objKey.setName( okey.getName() );
	            	if (data != null && data.length > 0)
	            		objKey.setValues( data );
	            	ret.m_keys[index++] = objKey;
	            }
			} 
			catch (RemoteException ex) 
			{
				if (m_logger.isErrorEnabled())
					m_logger.error( "readObject() error occured: " , ex );
			}	
		}
		
		return ret;
	}


	public ELOSordAspectSearch newAspectSearch( String maskId ) throws byps.RemoteException
	{
		return new ELOSordAspectSearch( this, maskId );
	}


	public ELOSord newFolder() throws byps.RemoteException
	{
		return newFolder( null );
	}

	public ELOSord newFolder( String maskId ) throws byps.RemoteException
	{
		// Parent '0' is the default when no parent is given.
		return newFolder(maskId, "0");
	}


	public ELOSord newFolder( String maskId, String parentId ) throws byps.RemoteException
	{
		// createSord only prepares the object on the client side; nothing is checked in here.
		Sord sord = getIx().ix().createSord(parentId, maskId, SordC.mbLean);
		return new ELOSord( sord, this );
	}

	public ELOSord newDocument( String maskId ) throws byps.RemoteException
	{
		return newDocument( maskId, "0");
	}


	public ELOSord newDocument( String maskId, String parentId ) throws byps.RemoteException
	{
		// Prepares a document with Sord, document and attachment members; nothing is checked in
		// here.
		EditInfo einfo = getIx().ix().createDoc(parentId, maskId, null, EditInfoC.mbSordDocAtt );
		return new ELOSord( einfo.getSord(), this );
	}

	public ELOIXExpressionParser newExpressionParser()
	{
		return new ELOIXExpressionParser( this );
	}

	/**
	 * Recycles an existing workflow to a new id. Set terminateOld to true,
	 * so the old workflow is terminated at its current node.
	 * @param workflowId Workflow-ID to be recycled
	 * @param newName New workflow-name
	 * @param forwardToNodeIdOrName New "jump-in-point" within workflow "workflowId"
	 * @param terminateOld TRUE whenever old workflow should be ended
	 * @return New Workflow-Id
	 * @throws Exception 
	 */
	public int recycleWorkflow( int workflowId, String newName, String forwardToNodeIdOrName, boolean terminateOld ) throws Exception
	{
		// Checks the active diagram in again as a new workflow, optionally renamed, then resets
		// activation: the first person node at or after the node named forwardToNodeIdOrName, in
		// array order, becomes active and the nodes after it lose active state and dates. Three
		// fixed node names get fixed users and mark cut points; for each, SQL run through the
		// database helper clears its successor columns and deletes the rows of the nodes that
		// follow it. With terminateOld the old workflow is ended at its active node; errors are
		// logged and the last id obtained is returned.
		int ret = -1;
		if (m_logger.isDebugEnabled())
			m_logger.debug( "ELOIXWrapper::recycleWorkflow() entering" );

		try
		{			
			IXConnection client = getIx();	
		
			synchronized(client)
			{
				WFDiagram baseDiagram = client.ix().checkoutWorkFlow("" + workflowId, getCons().getWORKFLOW_TYPE().getACTIVE(), getCons().getWORKFLOW().getMbAll(), getCons().getLOCK().getNO() );
				// A one-element array holds the active node of the old diagram for the termination
				// at the end.
				WFNode [] currentNode = {null};
				
				if (newName != null && newName.length() > 0)
				{
					if (newName.startsWith("*") )
					{
						// A name starting with '*' is used as prefix for the old name, e.g. '*New
						// ' and old name 'Invoice' give 'New Invoice'.
						newName = newName.substring( 1 ) + baseDiagram.getName();
					}
					
					baseDiagram.setName( newName );
										
				}
				
				// -1, insert as new workflow
				baseDiagram.setId( -1 );
				// Checked in without lock; the returned id is the new workflow's id.
				ret = client.ix().checkinWorkFlow( baseDiagram, getCons().getWORKFLOW().getMbAll(), getCons().getLOCK().getNO() );
				// The diagram object now carries the new id, used by the later checkin and by the
				// SQL statements.
				baseDiagram.setId( ret );

				// determine if we need to truncate all assocs between all predecessor-nodes
				// and the node to terminate and certain other nodes
				boolean nextFlag = false;
				boolean resetFlag = false;
				
				WFNode [] truncateRange = {null,null,null};
				
				// The scan also records the old active node, and the last active node in array
				// order is the one kept.
				for (int i = 0; i < baseDiagram.getNodes().length; i++)
				{
					WFNode wfNode = baseDiagram.getNodes()[i];
					
					if (wfNode.getIsNext() == 1)
					{
						currentNode[0] = wfNode;					
					}
					
					// The jump-in point is matched by name ignoring case; a numeric id does not
					// match here.
					if (wfNode.getName().compareToIgnoreCase( forwardToNodeIdOrName ) == 0)
					{
						nextFlag = true;
					}
					
					wfNode.setIsNext( 0 );
					wfNode.setDepartment2( -1 );
					
					// the first person node from the jump-in-point on becomes the active one
					if (nextFlag && wfNode.getType() == getCons().getWORKFLOW_NODE().getTYPE_PERSONNODE())
					{
						// From the jump-in point, the first person node becomes the only active
						// node; resetFlag then clears the nodes that follow.
						wfNode.setIsNext( 1 );
						nextFlag = false;
						resetFlag = true;
					}
					else
					if (resetFlag)
					{
						wfNode.setIsNext( 0 );
						wfNode.setEnterDateIso( "" );
						wfNode.setExitDateIso( "" );
					}
										

					// Only the first node with each fixed name is recorded in truncateRange; the
					// names are compared as written, ignoring case.
					if (wfNode.getName().compareToIgnoreCase( "K33 R\u00ef\u00bf\u00bdcklauf" ) == 0 && truncateRange[0] == null)
					{
						truncateRange[0] = wfNode;
						wfNode.setUserName( "K33_R\u00ef\u00bf\u00bdcklauf" );
						wfNode.setUserId( lookupUserName( "K33_R\u00ef\u00bf\u00bdcklauf" ) ); 
					}
					
					if (wfNode.getName().compareToIgnoreCase( "K33 Bau R\u00ef\u00bf\u00bdcklauf" ) == 0 && truncateRange[1] == null)
					{
						truncateRange[1] = wfNode;
						wfNode.setUserName( "K33_Bau" );
						wfNode.setUserId( lookupUserName( "K33_Bau" ) ); 
					}

					if (wfNode.getName().compareToIgnoreCase( "Teil/Schlu\u00ef\u00bf\u00bdrechnung" ) == 0 && truncateRange[2] == null)
					{
						truncateRange[2] = wfNode;
						wfNode.setUserName( "K33_TRSR" );
						wfNode.setUserId( lookupUserName( "K33_TRSR" ) ); 
					}
				}
				
				ArrayList<WFNodeAssoc> listAssocs = new ArrayList<WFNodeAssoc>();				
				ArrayList<WFNode> listNodes = new ArrayList<WFNode>();
				ArrayList<String> sqlArray = new ArrayList<String>();
				
				// Truncate -- update base diagram
				for (int i = 0; i < truncateRange.length; i++)
				{
					// A cut point that was not found is skipped.
					if (truncateRange[i] == null)
						continue;
					
					// - first update truncate-range database record
					String sql = "UPDATE workflowactivedoc SET ";
					// Builds one UPDATE that sets the 20 successor columns wf_succ_0 to wf_succ_19
					// to -1 for the cut node.
					for (int j = 0; j < 20; j++) // 0..19
					{
						sql += " wf_succ_" + j + " = -1";
						if (j < 19) 
							sql += ",";
					}
					// The statement targets the new flow id and the cut node's id.
					sql += " WHERE wf_flowid = " + ret + " AND wf_nodeid = " + truncateRange[i].getId();
					sqlArray.add( sql );
					
					// - second garbage-collect
					WFNode [] nodes = collectNextNodes( baseDiagram, truncateRange[i], baseDiagram.getNodes().length, 1);
					
					// The nodes on the forward path from the cut node are the ones whose rows are
					// deleted.
					for (WFNode wfNode : baseDiagram.getNodes())
					{	
						boolean addNode = true;

						// nodes following the truncate node are dropped
						for (WFNode searchNode : nodes)
						{							
							// A node is kept in listNodes when it is not on that forward path.
							if (searchNode.getId() == wfNode.getId())
							{
								addNode = false;
								break;
							}
						}		
	
						if (addNode)
						{
							listNodes.add( wfNode );
						}
						else
						{
							// - this is the node-deletion part (truncating)							
							sqlArray.add( "DELETE FROM workflowactivedoc WHERE wf_flowid = " + ret + " AND wf_nodeid = " + wfNode.getId());
						}						
					}

					// keep the associations that do not lead into the dropped nodes
					for (WFNodeAssoc assoc : baseDiagram.getMatrix().getAssocs())
					{
						// An association is kept in listAssocs when it does not lead into a node
						// on the forward path.
						boolean addAssoc = true;

						for (WFNode searchNode : nodes)
						{							
							if (searchNode.getId() == assoc.getNodeTo())
							{
								addAssoc = false;
								break;
							}
						}
						
						if (addAssoc)
						{
							listAssocs.add( assoc ); 
						}
					}									
				}				
				
				// check in the base workflow with the user-id filled
				ret = client.ix().checkinWorkFlow( baseDiagram, getCons().getWORKFLOW().getMbAll(), getCons().getLOCK().getNO() );
	
				// update the workflow-activnodes table which is present for only documents entering
				// or active within workflow.
				for (int i = 0; i < sqlArray.size(); i++)
				{
					// The statements run after the checkin, against the rows of the new workflow
					// id.
					this.getDBHelper().execute( sqlArray.get(i) );
				}	
				
				if (terminateOld)
				{
					// The old workflow is closed by a termination node placed 70 px below its
					// active node, assigned to that node's user.
					currentNode[0].setEnterDateIso( ELOIXWrapper.getISODate( new Date() ) );
					currentNode[0].setExitDateIso(  ELOIXWrapper.getISODate( new Date() ) );
					
					// terminate old workflow
					terminateWorkflow( workflowId, currentNode[0].getUserName(), "Workflow neu gestartet:\r\nWorkflowID:=" + ret, "Workflow-Neustart", currentNode[0].getPosX(), currentNode[0].getPosY() + 70 );
				}
			} // synchronized end
		}
		catch (Exception ex)
		{
			if (m_logger.isErrorEnabled())
				m_logger.error( "ELOIXWrapper::recycleWorkflow() error occured: ", ex );
		}
		
		if (m_logger.isDebugEnabled())
			m_logger.debug( "ELOIXWrapper::recycleWorkflow() leaving");
		
		return ret;
	}

	/**
	 * Processes setFulltextFlag for a single/multiple archive document(s).
	 *
	 * @param guidArray The guid(s) of the archive document that was already stored into an
	 *            ELO archive. Use the getFulltextFlag methods to detect the current
	 *            value.
	 * @param flag 1 sets the fulltext flag, 0 clears it.
	 * @return The number of guids found to be updated.
	 */
	
	public int setFulltextFlag(String[] guidArray, int flag) {
		// Locks each object, sets the full-text flag on documents as requested (1 sets, 0 clears,
		// other values change nothing) and checks it in, which also releases folders left
		// unchanged. The first RemoteException stops the loop, and the number of objects processed
		// so far is returned.
		int verifyCounter = 0;
		if (m_logger.isDebugEnabled())
			m_logger.debug("ELOIXWrapper::setFulltextFlag(" + guidArray.length + ") entering");
			
		long currentMillis = System.currentTimeMillis();
		IXConnection client = getIx();
		
		try {
			synchronized (client) {
				for (int i=0; i < guidArray.length; i++) {
					// Every object in the array is locked, including folders whose flag is not
					// touched.
					EditInfo einfo = client.ix().checkoutSord(guidArray[i], EditInfoC.mbSordLean, LockC.YES);
					Sord sord = einfo.getSord();
					SordDetails sordDetails = sord.getDetails();
					SordZ sordz = new SordZ(146L);
					// Only types at or above the document threshold are changed.
					if (sord.getType()>=SordC.LBT_DOCUMENT) {
						if (flag==1) {													
							if (!sordDetails.isFulltext()) { // do not overwrite, if already set
								sordDetails.setFulltext(true);
							}
						}
						if (flag==0) {														
							if (sordDetails.isFulltext()) { // do not overwrite, if already set
								sordDetails.setFulltext(false);
							}
						}
					}
					// The checkin releases the lock taken by the checkout above.
					client.ix().checkinSord(sord, sordz, LockC.YES);
					verifyCounter++;
				} // for
			} // synchronized
			
		} catch (RemoteException ex) {
			if (m_logger.isErrorEnabled())
				m_logger.error("setFulltextFlag() error occured: ", ex);
		}
		
		if (m_logger.isDebugEnabled())
			m_logger.debug("ELOIXWrapper::setFulltextFlag() exiting [Duration:=" + (int)(System.currentTimeMillis()-currentMillis) + "]");
		
		return verifyCounter;
	}

	/**
	 * Set a new keywording form to a document.
	 * @param guid The document guid.
	 * @param kfName The new keywording form name.
	 * @throws RemoteException
	 */
	public void setKeywordingForm(String guid, String kfName) throws RemoteException {
		// Resolves the mask by name first, then locks the object, sets the mask id and checks it
		// in with mbLean.
		if (m_logger.isDebugEnabled())
			m_logger.debug("ELOIXWrapper::setKeywordingForm(" + guid + "," + kfName + ") entering");

		long currentMillis = System.currentTimeMillis();
        IXConnection client = getIx();
        try {
	        synchronized (client) {
	            DocMaskZ docZ = new DocMaskZ(1L);
	            // A mask that cannot be read throws before the object is locked.
	            DocMask docMask = client.ix().checkoutDocMask(kfName, docZ, LockC.NO);
	            EditInfo einfo = client.ix().checkoutSord(guid, EditInfoC.mbSord, LockC.YES);
	            Sord sord = einfo.getSord();

	            sord.setMask(docMask.getId());
	            client.ix().checkinSord(sord, SordC.mbLean, LockC.YES);
	        }
		} catch (RemoteException ex) {
			if (m_logger.isErrorEnabled())
				m_logger.error("setKeywordingForm() error occured: ", ex);
			throw ex;
		}
        
		if (m_logger.isDebugEnabled())
			m_logger.debug("ELOIXWrapper::setKeywordingForm() exiting [Duration:=" + (int)(System.currentTimeMillis()-currentMillis) + "]");
	}
	
	/**
	 * Fills or overwrites the keywording content for the specified document.
	 * @param guid The ELOobject guid
	 * @param kfeName the keywording index name
	 * @param kfeValue The keywording index value
	 * @throws RemoteException, java.lang.IllegalStateException
	 */
	public void setKeywordingFormElement(String guid, String kfeName, String kfeValue) throws RemoteException {
		setKeywordingFormElements(guid, new String[] {kfeName}, new String[] {kfeValue});
	}
	
	/**
	 * Fills or overwrites the keywording content for the specified document.
	 * @param guid The ELOobject guid
	 * @param kfeNameArr A string array of keywording index names
	 * @param kfeValueArr A string array of keywording index values
	 * @throws RemoteException, java.lang.IllegalStateException
	 */
	public void setKeywordingFormElements(String guid, String[] kfeNameArr, String[] kfeValueArr) throws RemoteException {
        // Locks the object and, for masks whose data organisation is not 2, sets each named index
        // field: names starting with ELO_ that the object does not have are added, ELO_FNAME with
        // the file-name line id, and other unknown names are collected. The Sord is checked in
        // first and only then does an IllegalStateException list the missing names, so known
        // fields are stored even when some names were missing.
        try {
        	IXConnection client = getIx();
        	String kfeName;
        	String kfeValue;
        	String[] values;
			// The default delimiter marks multi-value input; see the existing comment below on the
			// double delimiter.
			String delim = getDefaultDelimiter();
	        synchronized (client) {
	            EditInfo docEd = getIx().ix().checkoutSord(guid, EditInfoC.mbSord, LockC.YES);
	            Sord s = docEd.getSord();

	            DocMask dm = getIx().ix().checkoutDocMask(Integer.toString(s.getMask()), DocMaskC.mbAll, LockC.NO);
	            ArrayList<String> missingKeys = new ArrayList<String>();
	            
	            // Data organisation 2 is tested the same way as in isGen2Mask.
	            if (dm.getDataOrganisation() == 2) { // It's a new style keywording form
	                AspectUtils.ensureAspectMap(s);
	    			for (int index = 0; index < kfeNameArr.length; index++) {
	    				kfeName = kfeNameArr[index];
	    				AspectUtils.getAspectName(kfeName);
	    				AspectUtils.getFieldName(kfeName);
	    			}
	            } else {
		    		ObjKey okeyToSet = null;
		            ArrayList<ObjKey> newObjKeys = new ArrayList<ObjKey>();
		            newObjKeys.addAll(Arrays.asList(s.getObjKeys()));
	    			for (int index = 0; index < kfeNameArr.length; index++) {
	    				okeyToSet = null;
	    				kfeName = kfeNameArr[index];
	    				kfeValue = kfeValueArr[index];
	    				values = new String[] {kfeValue};
	    				// a value starting with a double delimiter holds several values
	    				if (kfeValue.startsWith(delim + delim)) {
	    					// e.g. with delimiter ';' the value ';;a;b' gives values [a, b]; the
	    					// delimiter is used as a regular expression by split.
	    					kfeValue = kfeValue.substring(delim.length() * 2);
	    					values = kfeValue.split(delim);
	    				}
	    				
			            // Names are matched ignoring case; the first field found is updated in
			            // place.
			            for (int i = 0; i < s.getObjKeys().length; i++) {
			            	ObjKey okey = s.getObjKeys()[i];
			            	if (okey.getName().compareToIgnoreCase(kfeName)==0) {
			            		okeyToSet = okey;
			            		break;
			            	}
			            }
			            if (okeyToSet!=null) {
			            	okeyToSet.setData(values);
			            }
			            else {
			            	// Only names starting with ELO_, ignoring case, are added as new
			            	// fields; other unknown names end in the exception after the checkin.
			            	if (kfeName.toUpperCase().startsWith("ELO_")) {
								ObjKey okey = new ObjKey();
								okey.setName(kfeName);
								okey.setData(values);
								if (kfeName.equalsIgnoreCase("ELO_FNAME"))
				            		okey.setId(DocMaskLineC.ID_FILENAME);
								
								newObjKeys.add(okey);
			            	}
			            	else {
			            		missingKeys.add(kfeName);
			            	}
			            }	
	    			}
	    			// The new field list holds the updated existing fields followed by any added
	    			// ELO_ fields.
	    			s.setObjKeys(newObjKeys.toArray(new ObjKey[0]));
	            }
	            
	            // Written with mbLean, which also releases the lock taken by the checkout above.
	            getIx().ix().checkinSord(s, SordC.mbLean, LockC.YES);
	            
	            if (!missingKeys.isEmpty()) {
	            	throw new IllegalStateException("Missing index name: " + String.join(", ", missingKeys));
	            }
	        }
		} catch (RemoteException ex) {
			if (m_logger.isErrorEnabled())
				m_logger.error("setKeywordingFormElement() error occured: ", ex);
			throw ex;
		}
	}

	/**
	 * Updates the short description attribute for the specified document.
	 * @param guid The ELOobject guid
	 * @param value The short description value.
	 */
	public void setShortDescription(String guid, String value) {
		// Locks the object, sets its name and checks it in with mbLean; a RemoteException is only
		// logged.
		if (m_logger.isDebugEnabled())
			m_logger.debug("ELOIXWrapper::setShortDescription(" + guid + "," + value + ") entering");

		long currentMillis = System.currentTimeMillis();
    	try {
            IXConnection client = getIx();
	        synchronized (client) {
	        	EditInfo docEd = client.ix().checkoutSord(guid, EditInfoC.mbSord, LockC.YES);
	        	Sord sord = docEd.getSord();
	        	sord.setName(value);
	
	        	client.ix().checkinSord(sord, SordC.mbLean, LockC.YES);
	        }
	        
	        if (m_logger.isInfoEnabled()) {
	        	m_logger.info("setShortDescription successfully done on ObjectGUID:=" + guid);
	        }
    	} catch (RemoteException ex) {
			if (m_logger.isErrorEnabled()) {
				m_logger.error("setShortDescription() error occured: ", ex);
			}
    	}
    	
		if (m_logger.isDebugEnabled())
			m_logger.debug("ELOIXWrapper::setShortDescription() exiting [Duration:=" + (int)(System.currentTimeMillis()-currentMillis) + "]");
	}
	
	/**
	 * Processes startWorkflow for a single archive document.
	 * 
	 * @param objectGuid The guid of the archive document that was already stored into an ELO
	 *         archive 
	 * @param workflowName The technical workflow name.
	 * @param workflowInstanceName The unique workflow instance name. You may define a 
	 *        document title here.
	 * @param replaceUserNames Array of numeric user ids, where value i is replaced with value i+1. Format is:
	 * 			"UserToReplace1", "ReplacementForUser1", "UserToReplace2", "ReplacementForUser2"
	 * 
	 * @return The workflow id.
	 * @throws RemoteException
	 */
	public int startWorkflow(String objectGuid, String workflowName, String workflowInstanceName, String[] replaceUserNames) throws RemoteException {
		// Starts the template on the object and, when replacements are given, checks the new
		// diagram out with lock and swaps user ids pairwise before checking it in again.
		int workflowid=-1;
		
		try {
			IXConnection client = getIx();
			synchronized (client) {
	            workflowid = client.ix().startWorkFlow(workflowName, workflowInstanceName, objectGuid);

	            // adjust owners
	            if (replaceUserNames!=null && replaceUserNames.length > 0) {
		            // The replacement array holds pairs: entries 0/1, 2/3 and so on are parsed as
		            // original and replacement ids, e.g. ['12', '40'] assigns user 40 to each node
		            // of user 12.
		            WFDiagram diagram = client.ix().checkoutWorkFlow("" + workflowid, WFTypeC.ACTIVE, WFDiagramC.mbAll, LockC.YES);        
		            WFNode[] workflowNodes = diagram.getNodes();	            
		            int userChanged = 0;
		            for (int i = 0; i < workflowNodes.length; i++) {
		            	WFNode node = workflowNodes[i];	            	
		            	// Pairs are applied in order per node, so a replacement equal to a later
		            	// pair's original is replaced again, e.g. ['12','40','40','7'] turns user
		            	// 12 into 7.
		            	for (int j=0;j<replaceUserNames.length;j+=2) {
		            		int userIdOri = Integer.parseInt(replaceUserNames[j]);
		            		int userIdRep = Integer.parseInt(replaceUserNames[j+1]);
			            	if (node.getUserId() == userIdOri)  {
			            		node.setUserId(userIdRep);
			            		userChanged++;
			            	}
		            	}
		            }

		            // The checkin returns the id that becomes the method's result.
		            workflowid = client.ix().checkinWorkFlow(diagram, WFDiagramC.mbAll, LockC.YES);
	            }
			}
		} catch (RemoteException ex) {
			if (m_logger.isErrorEnabled())
				m_logger.error("startWorkflow() error occured: ", ex);
			throw ex;
		}
		return workflowid;
	}

	/**
	 * Synchronized on the wrapper, not on the client, and with no user replacement.
	 */
	public synchronized int startWorkflow(String guid, String wfTemplate, String wfInstanceName) throws RemoteException {
		return getIx().ix().startWorkFlow(wfTemplate, wfInstanceName, guid);
	}
	
	public String storeDocument(File docFile, File sigFile, String shortName, String memoText, String iDate, String xDate,
			String keywordingFormName, String[] keywordingFormIndexes, String[] keywordingFormValues,
			String parentGuid, String aclItems) throws Exception {
		return storeDocument(new ELOStoreDocumentParameters(docFile, sigFile,
				shortName, memoText, iDate, xDate, keywordingFormName, keywordingFormIndexes,
				keywordingFormValues, parentGuid, aclItems));
	}
	
	public String storeDocument(ELOStoreDocumentParameters parameters) throws Exception {
		// Stores a new document in one client sequence: createDoc prepares Sord and document below
		// the parent with the given mask, then owner, archiving mode, dates, name, memo, index
		// values, a file-name field and ACL entries are set. checkinDocBegin returns upload URLs
		// for the document and optional signature, both files are uploaded, and checkinDocEnd
		// stores the object. The new Sord's GUID is returned, and the document input stream is
		// closed in finally.
		String ret = "";
		IXConnection client = getIx();
	    InputStream isDocFile = null;
		try {
	        synchronized (client) {
	        	// The file-name field and the version extension come from the alternative file
	        	// name when set, otherwise from the document file's name.
	        	String eloFName = parameters.getAltFileName();
	        	if (eloFName==null || eloFName.isEmpty()) {
	        		eloFName = parameters.getDocFile().getName();
	        	}
	        	
	        	m_logger.info("storeDocument processing document");
	        	m_logger.info("ShortName := " + parameters.getShortName());
	        	m_logger.info("KeywordingFormName := " + parameters.getKeywordingFormName());
	        	m_logger.info("ParentID := " + parameters.getParentGuid());
	        	m_logger.info("DocFileName := " + parameters.getDocFile().getName());
	        	m_logger.info("SigFileName := " + (parameters.getSigFile()!=null?parameters.getSigFile().getName():"") );

	            String docExtension = getIx().getFileExt(parameters.getDocFile().getName());
	            int docType = SordC.LBT_DOCUMENT;
	            EditInfo editInfo = getIx().ix().createDoc(parameters.getParentGuid(), parameters.getKeywordingFormName(), null, EditInfoC.mbSordDocAtt);
	            Document doc = null;
	            Sord sord = editInfo.getSord();
	            sord.getGuid();
	            SordDetails details = sord.getDetails();
	            if (parameters.getFulltext()!=null) {
		            details.setFulltext(parameters.getFulltext());
	            }
	            
	            // set one new owner
	            if (parameters.getUserID()!=null && parameters.getUserID().length()>0) {
		            // A numeric user id sets the owner id and looks up its name; any other value
		            // sets the name and looks up its id.
		            if (isNumeric(parameters.getUserID())) {
		            	sord.setOwnerId(Integer.parseInt(parameters.getUserID()));
		            	sord.setOwnerName(lookupUserId(sord.getOwnerId()));
		            }
		            else {
		            	sord.setOwnerName(parameters.getUserID());
		            	sord.setOwnerId(lookupUserName(parameters.getUserID()));
		            }
	            }
	            
	            // -1 keeps the default archiving mode; 0, 1 and 2 are mapped by castArchivingMode.
	            if (parameters.getArchivingMode()!=-1) {
		            details.setArchivingMode(castArchivingMode(parameters.getArchivingMode()));//Archivierungsmodus
	            }
	            ObjKey[] objkeys = sord.getObjKeys();
	            ObjKey[] newObjkeys = null;
	            
	            // Dates, name, memo and index values are set only when the mask supplied index
	            // fields. E.g. index names [A, B] with values [1, 2] set the fields named A and B,
	            // ignoring case, and names that match no field are ignored.
	            if (objkeys != null) {
		    		Locale locale = Locale.getDefault();
		    		GregorianCalendar cal = new GregorianCalendar(locale);
		    		// Dates that cannot be parsed fall back to the current time.
		    		Date datIDate = parseDate(parameters.getIDate());
		    		Date datXDate = parseDate(parameters.getXDate());
			    	sord.setIDateIso(ISODate.parseDate(datIDate, cal.getTimeZone()));
			    	sord.setXDateIso(ISODate.parseDate(datXDate, cal.getTimeZone()));

			    	//This is the short description, the document name
		            sord.setName(parameters.getShortName());
		            sord.setDesc(parameters.getMemoText());

		            // One extra slot at the end takes the file-name field.
		            newObjkeys = new ObjKey[objkeys.length+1];
	                	
	                for (int i=0; i<objkeys.length; i++) {
	                	ObjKey okeyMetadata = objkeys[i];
		                for (int j=0; j<parameters.getKeywordingFormIndexes().length; j++) {
		                	if (parameters.getKeywordingFormIndexes()[j].compareToIgnoreCase(objkeys[i].getName())==0) {
			                	okeyMetadata.setData(new String[] { parameters.getKeywordingFormValues()[j] });
		                	}
		                }
		                newObjkeys[i]=okeyMetadata;
	                }
	                
	                //Create ELOFNAME Part
					 ObjKey fname = new ObjKey();	
	              	 // The file-name field uses the file-name line id and the name chosen above.
	              	 fname.setId(DocMaskLineC.ID_FILENAME);
		             fname.setName("ELO_FNAME");
		             fname.setData(new String[] { eloFName });
		             newObjkeys[newObjkeys.length -1] = fname;
		             
	                sord.setObjKeys(newObjkeys);
	            }
	    		if (m_logger.isInfoEnabled()) m_logger.info("before aclItem evaluation");
	            // The type is set to the document threshold value itself.
	            sord.setType(docType);
	            if (parameters.getAclItems() != null && !parameters.getAclItems().isEmpty())
	            {
					 	// ACL string format: entries separated by ';', each written as
					 	// name,letter,letter, e.g. 'Sales,R,W;Audit,R' gives Sales with bits 1|2
					 	// and Audit with bit 1. Each entry is typed as a group without a lookup.
					 	StringTokenizer aclGroupTokens = new StringTokenizer(parameters.getAclItems() ,";");	
					 
						int i=0;
						int lur=0;
						int cntGroups=aclGroupTokens.countTokens();
						if (m_logger.isInfoEnabled()) m_logger.info("count tokens: " + cntGroups);					 
						// The array has one slot per ';' entry, filled in entry order.
						AclItem[] aclItemList = new AclItem[cntGroups]; 
					 
					 while(aclGroupTokens.hasMoreElements()) {	//Bsp. MA_1;MA_2;MA_3(Gruppen)		 
							String groupWithACL = aclGroupTokens.nextElement().toString();					 
							if (m_logger.isInfoEnabled()) m_logger.info("groupACL token: " + groupWithACL);
					 
							// group name followed by its access letters, separated by commas
							StringTokenizer aclGroupWithACLTokens = new StringTokenizer(groupWithACL ,",");	
							// The first comma token is the group name, and the inner loop below
							// uses up the rest as letters.
							while(aclGroupWithACLTokens.hasMoreElements()) {
								String groupName = aclGroupWithACLTokens.nextElement().toString();					 
								groupName = this.ltrim(groupName).trim();
								if (m_logger.isInfoEnabled()) m_logger.info("group: " + groupName);
								aclItemList[i]=new AclItem();
								aclItemList[i].setType(getCons().getACL_ITEM().getTYPE_GROUP());

								aclItemList[i].setName(groupName);
								lur=0;
								while(aclGroupWithACLTokens.hasMoreElements()) {									 
									String acl = aclGroupWithACLTokens.nextElement().toString();								 
									// A=all, R=read, W=write, E=edit, D=delete, P=permissions
									if (acl.equalsIgnoreCase("A")) lur |= 0x3f;
									// Letters are matched ignoring case; each matching letter ORs
									// its bits into lur.
									if (acl.equalsIgnoreCase("R")) lur |= 1;
									if (acl.equalsIgnoreCase("W")) lur |= 2;
									if (acl.equalsIgnoreCase("E")) lur |= 8;
									if (acl.equalsIgnoreCase("D")) lur |= 4;
									if (acl.equalsIgnoreCase("P")) lur |= 0x20;								 
								}
								aclItemList[i].setAccess(lur);
								i++;
							}
					 }
					m_logger.info("end aclItem evaluation, aclItemList.length="+aclItemList.length);
					sord.setAclItems(aclItemList);
	
					m_logger.info("aclItemList set!");
	            }
	        	m_logger.info("editInfo.getDocument");
		    	doc = editInfo.getDocument();	 
	
		    	m_logger.info("editInfo.getDocument(), doc: " + doc);
		    	// The version list is replaced by one new version carrying the extension and
		    	// optional MD5.
		    	DocVersion dv = new DocVersion();
		    	
		    	String ext = getIx().getFileExt(eloFName);
		    	dv.setExt(ext);
	
	        	if (parameters.getMd5()!=null && !parameters.getMd5().isEmpty()) {
	        		dv.setMd5(parameters.getMd5());
	        	}
		    	// checkinDocBegin returns this version filled with its upload URL.
		    	doc.setDocs(new DocVersion[] { dv });
		    				    	
		    	// A signature file adds a signature version to the document version, uploaded
		    	// after the document itself.
		    	if (parameters.getSigFile() != null) {    		
		    		m_logger.info("creating signature object");
		        	DocVersion dvSig = new DocVersion();
		        	m_logger.info("post new DocVersion()");
		        	
		        	ext = getIx().getFileExt(parameters.getSigFile().getName());
		        	dvSig.setExt(ext);
		        	dv.setSig(dvSig);
		    	}
		    	
	            m_logger.info("checkinDocBegin...");
	            doc = getIx().ix().checkinDocBegin(doc); 			
	            m_logger.info("checkinDocBegin, doc=" + doc);
	            m_logger.info("checkinDocBegin, extension=" + docExtension);
	            m_logger.info("checkinDocBegin, docType=" + docType);
	             
	            // The version returned by checkinDocBegin carries the URL used for the upload.
	            dv = doc.getDocs()[0];

	        	// The MD5 is set again on the returned version, which is the one sent to
	        	// checkinDocEnd.
	        	if (parameters.getMd5()!=null && !parameters.getMd5().isEmpty()) {
	        		dv.setMd5(parameters.getMd5());
	        	}
	            DocVersion dvSig =  dv.getSig();	

	            String contentType = "application/elodm-" + UpDownload.getFileExt(eloFName);
	            // The upload size is the file length cast to int.
	            int contentLength = (int) parameters.getDocFile().length();
	            isDocFile = new FileInputStream(parameters.getDocFile());
	            String uploadResult = UploadHelper.upload(dv.getUrl(), isDocFile, contentLength, contentType);
	            dv.setUploadResult(uploadResult);
	            m_logger.info("post setUploadResult(doc)");
	            if (parameters.getSigFile() != null) {
		            String uploadSigResult = UploadHelper.upload(dvSig.getUrl(), parameters.getSigFile());
		            dvSig.setUploadResult(uploadSigResult);
		            m_logger.info("post setUploadResult(" + parameters.getSigFile().getAbsoluteFile() + ")" );
	            }
		            
    	        // mbAllIndex makes checkinDocEnd write all index values of the Sord prepared
    	        // above.
    	        doc = getIx().ix().checkinDocEnd(editInfo.getSord(), SordC.mbAllIndex, doc, LockC.NO);
	            m_logger.info("checkinDocEnd, doc=" + doc);
	            // The GUID is read from the Sord prepared above.
	            ret = sord.getGuid();
	        }
		} catch (Exception ex) {
			if (m_logger.isErrorEnabled())
				m_logger.error("storeDocument() error occured: ", ex);
			throw ex;
		} finally {
	    	if (isDocFile!=null) {
				try {
					isDocFile.close();
				} catch (Exception ex) {
					ex.hashCode(); // IGNORE
				}
	    	}
		}
		return ret;
	}
	
	/**
	 * Opens the preview file by path and passes it on with its name, which also gives extension
	 * and size.
	 */
	public String storeDocumentPreview(String guidObject, String previewFileName) throws Exception {
		String ret = "";
		
		FileInputStream fis = new FileInputStream(previewFileName);
		ret = storeDocumentPreview(guidObject, fis, previewFileName);
		fis.close();
		
		return ret;
	}
	
	/**
	 * Locks the document, finds its work version and uploads the stream as a preview attached to
	 * that version through checkinDocBegin, the upload and checkinDocEnd; without a work version
	 * it throws. The returned string is always empty.
	 */
	public String storeDocumentPreview(String guidObject, InputStream previewStream, String fileName) throws Exception {
		String ret = "";

		IXConnection client = getIx();
	    try {
	        synchronized (client) {
	            int currentVersion;
	            
	            currentVersion = -1;
	            EditInfo ei = client.ix().checkoutDoc(guidObject, null, EditInfoC.mbAll, LockC.YES);
	            EditInfo editInfoDocVersion = null;
	            
	            // With versions present, a second locked checkout loads the first version with an
	            // extra member bit; otherwise the first result is used.
	            if (ei.getDocument().getDocs() != null) {
	                EditInfoZ editz = EditInfoC.mbSordDocAtt;
	                editz = new EditInfoZ(editz.getBset() | 0x2000L, editz.getSordZ());
	                editInfoDocVersion = client.ix().checkoutDoc(ei.getSord().getGuid(), ei.getDocument().getDocs()[0].getGuid(), editz, LockC.YES);
	            } 
	            else editInfoDocVersion = ei;

	            if (editInfoDocVersion != null) {
	            	m_logger.debug(getClass().getName() + ", esb: 1.");
		            if (editInfoDocVersion.getDocument() != null) {
		                DocVersion[] dv = editInfoDocVersion.getDocument().getDocs();
		                for (int i = 0; i < dv.length; i++) {
		                    // The first version flagged as work version is chosen.
		                    if (dv[i] != null && dv[i].isWorkVersion()) {
			               	    currentVersion = i;
			                    break;
		                    }
		                }
		            }
	            }
	            
	            if (currentVersion == -1) {
	                throw new Exception("No working version available for document");
	            }
	            
	            Document doc = editInfoDocVersion.getDocument();
	            DocVersion versionPreview = new DocVersion();
	            DocVersion workingVersion = doc.getDocs()[currentVersion];
	            new ELOTransferStatus();
	            int docId = workingVersion.getId();
	            String docGuid = workingVersion.getGuid();
	            versionPreview.setExt(UpDownload.getFileExt(fileName));
	            // Only the work version is sent, with an empty preview slot for which
	            // checkinDocBegin returns the upload URL.
	            doc.setDocs(new DocVersion[]{workingVersion});
	            doc.getDocs()[0].setPreview(new DocVersion());
	            doc = client.ix().checkinDocBegin(doc);
	            workingVersion = doc.getDocs()[0];
	            // Id and GUID of the work version are put back on the returned object before the
	            // final checkin.
	            workingVersion.setId(docId);
	            workingVersion.setGuid(docGuid);
	            versionPreview = workingVersion.getPreview();
	            File file = new File(fileName);	
		        String contentType = "application/elodm-" + UpDownload.getFileExt(fileName);
		        // The upload size is taken from the file at fileName, not from the stream.
		        String uploadResult = UploadHelper.upload(versionPreview.getUrl(), previewStream, (int)file.length(), contentType);
		        versionPreview.setUploadResult(uploadResult);
		        // checkinDocEnd is called without Sord and member selection, with LockC.YES.
		        doc = client.ix().checkinDocEnd(null, null, doc, LockC.YES);
	        }
	    	
	        return ret;
	    } catch (Exception ex) {
			throw ex;
	    }
	}

    /**
     * This method stores a new document version into the IX server
     *
     * @param guidObject     The object ID
     * @param docFile        The document version itself as a non-null file object
     * @param sigFile        An optional file object (if null then this will be ignored) for digital signatures
     * @param version        The version number to be used (e.g. 1.0)
     * @param comment        The comment for this version
     * @param editInfoDocVersion An optional EditInfo result object (pass null if not used)
     * @return The object ID of the stored document
     * @throws RemoteException
     */
    public String storeDocumentVersion(String guidObject, File docFile, File sigFile, String version, String comment, EditInfo editInfoDocVersion)
            throws RemoteException {
        // Adds a new document version. Unless a usable EditInfo is passed, the document is read
        // once without lock to find its first version GUID and then checked out again with lock;
        // the new version with extension, comment and version number, plus an optional signature,
        // goes through checkinDocBegin, the upload and checkinDocEnd. Returns the object id from
        // the result.
        String ret = "";
        String uploadUrl = "";

        try {
            IXConnection client = getIx();

            synchronized (client) {
                // A missing file is reported as RemoteException.
                if (docFile == null)
                    throw new RemoteException("No document filename has been specified!");

                String versionComment = "";
                if (comment != null)
                    versionComment = comment;

                Document doc = null;

                m_logger.info("in uploadDocVersion(" + guidObject + ")");

                // A passed EditInfo with a document skips both checkouts, so its own lock state is
                // used.
                if ((editInfoDocVersion == null) || (editInfoDocVersion.getDocument() == null)) {
                    EditInfo editInfoDoc = getIx().ix().checkoutDoc(guidObject, null, EditInfoC.mbAll, LockC.NO);

                    if (editInfoDoc.getDocument().getDocs() != null)
                        editInfoDocVersion = getIx().ix().checkoutDoc(editInfoDoc.getSord().getGuid(), editInfoDoc.getDocument().getDocs()[0].getGuid(), EditInfoC.mbSordDocAtt, LockC.YES);
                    else
                        editInfoDocVersion = getIx().ix().checkoutDoc(guidObject, null, EditInfoC.mbSordDocAtt, LockC.YES);
                }

                doc = editInfoDocVersion.getDocument();
                DocVersion docVersion = new DocVersion();

                String ext = UpDownload.getFileExt(docFile.getName());
                docVersion.setExt(ext);
                docVersion.setComment(comment);
                docVersion.setVersion(version);
                // The version list is replaced by the single new version.
                doc.setDocs(new DocVersion[]{docVersion});

                if (sigFile != null) {
                    m_logger.info("creating signature object");

                    DocVersion dvSig = new DocVersion();
                    m_logger.info("post new DocVersion()");

                    ext = UpDownload.getFileExt(sigFile.getName());
                    dvSig.setExt(ext);
                    docVersion.setSig(dvSig);
                }

                doc = getIx().ix().checkinDocBegin(doc);
                docVersion = doc.getDocs()[0];
                DocVersion dvSig = docVersion.getSig();
                docVersion.setComment(versionComment);
                // uploadUrl is kept for the error log below.
                uploadUrl = docVersion.getUrl();

                // The upload takes the File directly, so no size is passed.
                String uploadResult = UploadHelper.upload(docVersion.getUrl(), docFile);
                docVersion.setUploadResult(uploadResult);

                if (sigFile != null) {
                    String uploadSigResult = UploadHelper.upload(dvSig.getUrl(), sigFile);
                    dvSig.setUploadResult(uploadSigResult);
                    m_logger.info("post setUploadResult(" + sigFile.getAbsoluteFile() + ")");
                }

                SordZ sordz = SordC.mbLean;
                // also write the description when there is one
                if ((editInfoDocVersion.getSord().getDesc() != null) && (editInfoDocVersion.getSord().getDesc().length() > 0))
                    sordz = new SordZ(sordz.getBset() | 0x200000L);
                // also write the parent IDs when there are any
                if (editInfoDocVersion.getSord().getParentIds() != null)
                    sordz = new SordZ(sordz.getBset() | 0x200000000000000L);

                // The member selection covers the lean fields plus description and parent ids when
                // the Sord has them.
                doc = getIx().ix().checkinDocEnd(editInfoDocVersion.getSord(), sordz, doc, LockC.YES);
                ret = doc.getObjId();

                m_logger.info("dv's guid: " + docVersion.getGuid());
                m_logger.info("checkinDocEnd, doc=" + doc);
            }
        } catch (RemoteException ex) {
            if (m_logger.isErrorEnabled())
                m_logger.error("storeDocumentVersion(" + uploadUrl + ") error occured", ex);

            throw ex;
        }

        return (ret);
    }

    /**
     * This method simply stores a document version using a simplified interface
     *
     * @param guidObject The object ID
     * @param docFile    The document itself as a file object
     * @param sigFile    The signature as a file object or null if no signature file is present
     * @param version    The version number
     * @param comment    The comment to be used
     * @throws Exception
     */
    public void storeDocumentVersion(String guidObject, File docFile, File sigFile, String version, String comment)
            throws Exception {
        storeDocumentVersion(guidObject, docFile, sigFile, version, comment, null);
    }

    /**
     * This method simply stores a document version using a simplified interface
     *
     * @param para The set of parameters to be used
     * @throws RemoteException
     */
    public void storeDocumentVersion(StoreDocumentVersionParameters para)
            throws Exception {
        // Same flow with a parameter object. Content comes from a stream when one is set, with the
        // given size and no content type, or from a file; the final checkinDocEnd passes null for
        // Sord and member selection.
        try {
            IXConnection client = getIx();

            synchronized (client) {
                // Neither a file nor a stream is reported as RemoteException.
                if (!para.hasDocFile()) throw new RemoteException("No document filename/stream has been specified!");

                Document doc = null;

                if (m_logger.isInfoEnabled()) {
                    m_logger.info("in uploadDocVersion(" + para.getGuidObject() + ")");
                }

                // The first checkout, without lock, only finds the first version GUID; the second
                // one takes the lock.
                EditInfo editInfoDoc = getIx().ix().checkoutDoc(para.getGuidObject(), null, EditInfoC.mbSordDocAtt, LockC.NO);
                String docId = null;
                // A document without versions is checked out with a null version GUID.
                if (editInfoDoc.getDocument().getDocs() != null && editInfoDoc.getDocument().getDocs().length > 0) {
                    docId = editInfoDoc.getDocument().getDocs()[0].getGuid();
                }
                EditInfo editInfoDocVersion = getIx().ix().checkoutDoc(editInfoDoc.getSord().getGuid(), docId, EditInfoC.mbSordDocAtt, LockC.YES);

                doc = editInfoDocVersion.getDocument();
                DocVersion docVersion = new DocVersion();

                String ext = getIx().getFileExt(para.getDocFileName());
                docVersion.setExt(ext);
                docVersion.setComment(para.getComment());
                docVersion.setVersion(para.getVersion());
                // The version list is replaced by the single new version.
                doc.setDocs(new DocVersion[]{docVersion});

                DocVersion dvSig = null;
                if (para.hasSigFile()) {
                    if (m_logger.isInfoEnabled()) m_logger.info("creating signature object");

                    dvSig = new DocVersion();
                    if (m_logger.isInfoEnabled()) m_logger.info("post new DocVersion()");

                    ext = getIx().getFileExt(para.getSigFileName());
                    dvSig.setExt(ext);
                    docVersion.setSig(dvSig);
                }

                doc = getIx().ix().checkinDocBegin(doc);
                docVersion = doc.getDocs()[0];
                dvSig = docVersion.getSig();
                docVersion.setComment(para.getComment());

                String uploadResult = null;
                String uploadUrl = docVersion.getUrl();
                // A stream wins over a file when both are set.
                if (para.getDocStream() != null) {
                    uploadResult = UploadHelper.upload(uploadUrl, para.getDocStream(), para.getDocFileSize(), null);
                } else {
                    uploadResult = UploadHelper.upload(uploadUrl, para.getDocFile());
                }

                docVersion.setUploadResult(uploadResult);

                if (para.hasSigFile()) {
                    String uploadSigResult = null;
                    if (para.getSigStream() != null) {
                        uploadSigResult = UploadHelper.upload(dvSig.getUrl(), para.getSigStream(), para.getSigFileSize(), null);
                    } else {
                        uploadSigResult = UploadHelper.upload(dvSig.getUrl(), para.getSigFile());
                    }
                    dvSig.setUploadResult(uploadSigResult);

                    if (m_logger.isInfoEnabled()) m_logger.info("post setUploadResult(" + para.getSigFileName() + ")");
                }

                doc = getIx().ix().checkinDocEnd(null, null, doc, LockC.YES);

                if (m_logger.isInfoEnabled()) {
                    m_logger.info("dv's guid: " + docVersion.getGuid());
                    m_logger.info("checkinDocEnd, doc=" + doc);
                }
            }
        } catch (Exception ex) {
            if (m_logger.isErrorEnabled()) m_logger.error("storeDocumentVersion() error occured: ", ex);

            throw ex;
        }
    }

    /**
     * This method terminates a workflow by its ID
     *
     * @param wfId The ID of the workflow (flow ID)
     * @throws Exception
     */
    public void terminateWorkflow(int wfId) throws Exception {
        terminateWorkflow(wfId, "", "");
    }

    /**
     * This method terminates a workflow by its ID
     *
     * @param wfId         The ID of the workflow (flow ID)
     * @param userNameOrId The user name or user ID of the user that is to be responsible for this workflow termination
     * @param comment      An optional comment text about the workflow termination
     * @throws Exception
     */
    public void terminateWorkflow(int wfId, String userNameOrId, String comment) throws Exception {
        terminateWorkflow(wfId, userNameOrId, comment, "Workflow-Ende", -1, -1);
    }

    /**
     * This method terminates a workflow by its ID
     *
     * @param wfId         The ID of the workflow (flow ID)
     * @param userNameOrId The user name or user ID of the user that is to be responsible for this workflow termination
     * @param comment      An optional comment text about the workflow termination
     * @param name         The name of this special workflow terminate node
     * @param posx         The X coordinate (position) of this node in pixels
     * @param posy         The Y coordinate (position) of this node in pixels
     * @throws Exception
     */
    public void terminateWorkflow(int wfId, String userNameOrId, String comment, String name, int posx, int posy) throws Exception {
        // Without a user the workflow is ended directly. With a user, the diagram is locked, a
        // person node with the given name, user, comment and equal enter and exit times is added
        // and linked from each active node with done associations, the diagram is checked in and
        // then terminated.
        if (m_logger.isDebugEnabled())
            m_logger.debug("ELOIXWrapper::terminateWorkflow() entering");

        try {
            boolean terminateHard = true;

            // A non-empty user name or id selects the path that adds a termination node.
            if ((userNameOrId != null) && (userNameOrId.length() > 0))
                terminateHard = false;

            LockZ lockz = LockC.NO;

            if (terminateHard)
                getIx().ix().terminateWorkFlow(Integer.toString(wfId), lockz);
            else {
                WFDiagram diagram = checkoutWorkflowLock(getIx(), wfId);
                ArrayList alActiveNodes = new ArrayList();
                int nextNodeId = 0;
                WFNode firstNode = null;

                // One scan collects the active nodes, the highest id and node 0.
                for (WFNode wfnode : diagram.getNodes()) {

                    if (wfnode.getIsNext() == 1)
                        alActiveNodes.add(wfnode);

                    if (wfnode.getId() > nextNodeId)
                        nextNodeId = wfnode.getId();

                    // Node 0 gives the default position: 200 px to its right at the same height.
                    if (wfnode.getId() == 0)
                        firstNode = wfnode;
                }

                // The new node's id is one above the highest existing id.
                nextNodeId++;
                WFNode[] activeNodes = (WFNode[]) alActiveNodes.toArray(new WFNode[]{});
                WFNode terminateNode = new WFNode();
                int userId = -1;
                String userName = "";

                // A numeric value is a user id whose name is looked up; any other value is a name
                // whose id is looked up.
                if (isNumeric(userNameOrId)) {
                    userId = Integer.parseInt(userNameOrId);
                    userName = lookupUserId(userId);
                } else {
                    userName = userNameOrId;
                    userId = lookupUserName(userName);
                }

                if (posx == -1)
                    posx = firstNode.getPosX() + 200;

                if (posy == -1)
                    posy = firstNode.getPosY();

                terminateNode.setName(name);
                terminateNode.setUserName(userName);
                terminateNode.setUserId(userId);
                terminateNode.setId(nextNodeId);
                terminateNode.setEnterDateIso(getISODate(new Date()));
                terminateNode.setExitDateIso(getISODate(new Date()));
                terminateNode.setComment(comment);
                terminateNode.setPosX(posx);
                terminateNode.setPosY(posy);
                terminateNode.setType(getCons().getWORKFLOW_NODE().getTYPE_PERSONNODE());

                WFNode newNodeList[] = new WFNode[diagram.getNodes().length + 1];
                System.arraycopy(diagram.getNodes(), 0, newNodeList, 0, diagram.getNodes().length);
                newNodeList[newNodeList.length - 1] = terminateNode;
                diagram.setNodes(newNodeList);

                // One done association is added per active node, each leading into the termination
                // node.
                WFNodeAssoc newAssocList[] = new WFNodeAssoc[diagram.getMatrix().getAssocs().length + activeNodes.length];
                System.arraycopy(diagram.getMatrix().getAssocs(), 0, newAssocList, 0, diagram.getMatrix().getAssocs().length);

                for (int i = 0; i < activeNodes.length; i++) {
                    WFNodeAssoc terminateAssoc = new WFNodeAssoc();
                    terminateAssoc.setDone(true);
                    terminateAssoc.setNodeFrom(activeNodes[i].getId());
                    terminateAssoc.setNodeTo(terminateNode.getId());
                    newAssocList[diagram.getMatrix().getAssocs().length + i] = terminateAssoc;
                }

                diagram.getMatrix().setAssocs(newAssocList);

                // The full checkin releases the lock before terminateWorkFlow runs.
                checkinWorkflowUnlock(getIx(), diagram);
                getIx().ix().terminateWorkFlow("" + wfId, lockz);
            }
        } catch (Exception ex) {
            if (m_logger.isErrorEnabled())
                m_logger.error("terminateWorkflow() error occured: ", ex);

            throw ex;
        }

        if (m_logger.isDebugEnabled())
            m_logger.debug("ELOIXWrapper::terminateWorkflow() leaving");
    }

    /**
     * This method uploads/updates IX configuration files
     *
     * @param fileType       The configuration file category
     * @param configFileName The local file path
     * @param dirName        The optional subdirectory (sub directory separator is /)
     * @throws RemoteException
     */
    public void uploadConfigFile(int fileType, String configFileName, String dirName) throws RemoteException {
        // Reads the local file fully and checks it in as a config file below the type directory
        // and optional subdirectory, with the current time as modification date; errors are logged
        // and not rethrown.
        if (m_logger.isDebugEnabled())
            m_logger.debug("ELOIXWrapper::uploadConfigFile() entering");

        try {
            IXConnection client = getIx();
            String baseDir = castConfigFileType(fileType);
            String configPath = baseDir;

            // dirName is appended with '/', e.g. type 1 and 'lib' give 'eloscripts/lib'.
            if ((dirName != null) && (dirName.length() > 0))
                configPath += "/" + dirName;

            File inputFile = new File(configFileName);
            ConfigFile configFile = new ConfigFile();
            FileData fileData = new FileData();
            // The whole file is held in memory for the checkin.
            byte byteArray[] = ELOIXWrapper.getBytesFromFile(new File(configFileName));
            String isoDate = ISODate.parseDate(new Date(), TimeZone.getDefault());

            configFile.setDir(configPath);
            configFile.setName(inputFile.getName());
            configFile.setIsDirectory(false);
            configFile.setLastModifiedISO(isoDate);
            fileData.setContentType("application/octet-stream");
            fileData.setData(byteArray);
            configFile.setFileData(fileData);

            client.ix().checkinConfigFiles(new ConfigFile[]{configFile}, LockC.NO);
        } catch (Exception ex) {
            if (m_logger.isErrorEnabled())
                m_logger.error("uploadConfigFile() error occured", ex);
        }

        if (m_logger.isDebugEnabled())
            m_logger.debug("ELOIXWrapper::uploadConfigFile() leaving");
    }

    /**
     * This method updates a workflow node by its ID
     *
     * @param wfnode The fully qualified workflow node
     * @throws Exception
     */
    public void updateWorkflowNode(ELOWorkflowNode wfnode) throws Exception {
        // Locks the diagram and copies the fields of wfnode onto the node with the same id,
        // looking up the user name from the id. isNext 2 means activating this node and
        // deactivating each other active node, stamping its exit date. isWFCheckedOut makes the
        // finally block send an unlock-only checkin when the normal checkin did not complete.
        IXConnection client = getIx();

        if (m_logger.isDebugEnabled()) {
            m_logger.debug("ELOIXWrapper::updateWorkflowNode() entering");
        }

        synchronized (client) {
            boolean isWFCheckedOut = false;
            WFDiagram diagram = null;

            try {
                if (m_logger.isInfoEnabled()) {
                    m_logger.info("Going to update workflow node (NodeID := " + wfnode.getId() + ", FlowID := " + wfnode.getFlowId() + ")");
                }

                WFNode searchNode = null;

                diagram = checkoutWorkflowLock(client, wfnode.getFlowId());

                isWFCheckedOut = true;
                boolean disableOtherNodes = false;

                if (wfnode.getIsNext() == 2) {
                    // 2 means: This node shall be the only active node within the workflow.
                    if (m_logger.isInfoEnabled()) {
                        m_logger.info("Set as next workflow node code. Disable other nodes.");
                    }
                    // wfnode is changed to 1 here, so the caller's object no longer holds 2 after
                    // the call.
                    disableOtherNodes = true;
                    wfnode.setIsNext(1);
                }

                for (int i = 0; i < diagram.getNodes().length; i++) {
                    WFNode node = diagram.getNodes()[i];

                    if (node.getId() == wfnode.getId()) {
                        searchNode = node;

                        // Without disableOtherNodes the scan stops at the node; with it, the scan
                        // continues to deactivate the remaining active nodes.
                        if (!disableOtherNodes)
                            break;
                    } else if (disableOtherNodes) {
                        if (node.getIsNext() == 1) {
                            node.setIsNext(0);
                            node.setExitDateIso(ELOIXWrapper.getISODate(new Date()));
                        }
                    }
                }

                // Other nodes get department2 -1; the other setters write back the values just
                // read.
                for (int i = 0; i < diagram.getNodes().length; i++) {
                    WFNode node = diagram.getNodes()[i];

                    if (node.getId() != wfnode.getId()) {
                        node.setDepartment2(-1);
                        node.setEnterDateIso(node.getEnterDateIso());
                        node.setExitDateIso(node.getExitDateIso());
                        node.setIsNext(node.getIsNext());
                        node.setUserId(node.getUserId());
                        node.setYesNoCondition(node.getYesNoCondition());

                        if (m_logger.isDebugEnabled()) {
                            m_logger.debug("EnterDateISO := " + node.getEnterDateIso());
                            m_logger.debug("ExitDateISO := " + node.getExitDateIso());
                        }
                    }
                }

                if (searchNode == null)
                    throw new Exception("Node #" + wfnode.getId() + " not found within workflow " + wfnode.getFlowId());

                searchNode.setComment(wfnode.getComment());
                searchNode.setEnterDateIso(wfnode.getEnterDateIso());
                searchNode.setExitDateIso(wfnode.getExitDateIso());
                searchNode.setId(wfnode.getId());
                searchNode.setName(wfnode.getName());
                searchNode.setPosX(wfnode.getPosX());
                searchNode.setPosY(wfnode.getPosY());
                searchNode.setType(wfnode.getType());
                searchNode.setUserId(wfnode.getUserId());
                // The user name is looked up from the id, so a user name set on wfnode is not
                // used.
                searchNode.setUserName(lookupUserId(wfnode.getUserId()));
                searchNode.setYesNoCondition(wfnode.getYesNoCondition());

                searchNode.setDepartment2(-1);
                searchNode.setIsNext(wfnode.getIsNext());

                diagram.setLockId(-1);
                diagram.setLockName("");

                if (m_logger.isInfoEnabled()) {
                    m_logger.info("Checking in workflow (NodeID := " + wfnode.getId() + ", FlowID := " + wfnode.getFlowId());
                }

                // The full checkin releases the lock and clears isWFCheckedOut just after.
                checkinWorkflowUnlock(client, diagram);
                isWFCheckedOut = false;
            } catch (Exception ex) {
                if (m_logger.isErrorEnabled()) {
                    m_logger.error("ELOIXWrapper::updateWorkflowNode() error occured: ", ex);
                }

                checkException(ex);
                throw ex;
            } finally {
                // isWFCheckedOut is still true when the checkout worked but a later step failed.
                if (isWFCheckedOut) {
                    try {
                        client.ix().checkinWorkFlow(diagram, WFDiagramC.mbOnlyLock, LockC.YES);
                    } catch (Exception ex) {
                        if (m_logger.isErrorEnabled()) {
                            m_logger.error("Error checking in workflow in second attempt.");
                        }
                    }
                }
            }
        }

        if (m_logger.isDebugEnabled())
            m_logger.debug("ELOIXWrapper::updateWorkflowNode() leaving");
    }

    /**
     * This method writes a user database entry (create or update)
     *
     * @param userInfo The ELO user to be written
     * @throws RemoteException
     */
    public void writeUser(ELOUser userInfo) throws Exception {
        // A non-negative id checks the record out by name with lock and throws a generic exception
        // when that fails. A negative id tries by name and, when that lookup throws, creates a new
        // record without lock. Then name, type, optional password, email, OS name, GUID and group
        // list are set, the record is checked in, and the returned id is written back to userInfo.
        UserInfo internalUserInfo = null;
        UserInfo userDataArray[] = null;
        UserName userNameArray[] = null;
        // The lock flag is used for the checkout and again for the checkin, and switched to NO for
        // a newly created record.
        LockZ lockz = getCons().getLOCK().getYES();

        IXConnection client = getIx();

        synchronized (client) {
            if (userInfo.getId() >= 0) {
                // User ID >= 0 -> update the existing user record
                try {
                    userNameArray = client.ix().getUserNames(new String[]{"" + userInfo.getId()}, getCons().getCHECKOUT_USERS().getBY_IDS());
                    userDataArray = client.ix().checkoutUsers(new String[]{userInfo.getUserName()}, getCons().getCHECKOUT_USERS().getBY_IDS(), lockz);
                    internalUserInfo = userDataArray[0];
                } catch (Exception ex) {
                    throw new Exception("Error writing user data against user record #" + userInfo.getId());
                }
            } else {
                // User ID < 0 -> try to look up the user by name
                try {
                    userNameArray = client.ix().getUserNames(new String[]{userInfo.getUserName()}, getCons().getCHECKOUT_USERS().getBY_IDS());
                    userDataArray = client.ix().checkoutUsers(new String[]{userInfo.getUserName()}, getCons().getCHECKOUT_USERS().getBY_IDS(), lockz);
                    internalUserInfo = userDataArray[0];
                } catch (Exception ex) {
                    // User not found -> create new user record
                    internalUserInfo = client.ix().createUser(null);
                    // A new record goes into the array sent to checkinUsers.
                    userDataArray = new UserInfo[]{internalUserInfo};
                    lockz = LockC.NO;
                }
            }

            // The name is written in both cases, so an existing record can be renamed through this
            // call.
            internalUserInfo.setName(userInfo.getUserName());

            if (userInfo.isGroup())
                internalUserInfo.setType(getCons().getUSER_INFO().getTYPE_GROUP());
            else
                internalUserInfo.setType(getCons().getUSER_INFO().getTYPE_USER());

            if (userInfo.hasPassword())
                internalUserInfo.setPwd(userInfo.getPassword());

            // Email, OS name and GUID are written into the property slots named by the server
            // constants.
            String props[] = internalUserInfo.getUserProps();

            props[getCons().getUSER_INFO().getPROP_NAME_EMAIL()] = userInfo.getEmail();
            props[getCons().getUSER_INFO().getPROP_NAME_OS()] = userInfo.getNTName();
            props[getCons().getUSER_INFO().getPROP_GUID()] = userInfo.getGuid();

            internalUserInfo.setUserProps(props);
            internalUserInfo.setGroupList(userInfo.getGroupList());
            // The first returned id is written back to userInfo, so a new user object gets its
            // server id.
            userInfo.setId(client.ix().checkinUsers(userDataArray, getCons().getCHECKIN_USERS().getWRITE(), lockz)[0]);
        }
    }

    /**
     * This helper method converts a file content into an Any object (file name and content)
     *
     * @param fileName The file name
     * @param stm      Optional stream to read the content from instead of the file
     * @return An Any object containing the file name and content
     * @throws IOException
     */
    private Any readFileToAny(String fileName, InputStream stm) throws IOException {
        // Builds an Any array of two: the file's base name as string and the content as bytes,
        // read from the file or, when stm is given, from the stream in 320000-byte chunks until
        // read returns 0 or less. The stream is not closed here.
        File f = new File(fileName);
        Any ret = new Any();

        ret.setType(AnyC.TYPE_ARRAY_ANY);
        ret.setAnyArray(new Any[]{new Any(), new Any()});

        Any[] anyArray = ret.getAnyArray();

        anyArray[0].setStringValue(f.getName());
        anyArray[0].setType(AnyC.TYPE_STRING);
        anyArray[1].setType(AnyC.TYPE_ARRAY_BYTE);
        // Without a stream the whole file is read at once through Files.readAllBytes.
        if (stm == null) {
            anyArray[1].setByteArray(Files.readAllBytes(new File(fileName).toPath()));
        } else {
            byte[] data = new byte[16 * 20000];
            try (ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
                for (; ; ) {
                    int read = stm.read(data, 0, data.length);
                    if (read <= 0) break;
                    bos.write(data, 0, read);
                }
                anyArray[1].setByteArray(bos.toByteArray());
            }
        }

        return (ret);
    }

    /**
     * This method returns the stage name provided by the registered function
     *
     * @return The stage name
     * @throws byps.RemoteException
     */
    public String getStageName() throws byps.RemoteException {
        return (getIx().ix().executeRegisteredFunctionString("RF_SWXTools_OSGI_getStageName", ""));
    }

    /**
     * This function returns the SWX tools plugin version
     *
     * @return The build version of the SWX tools plugin
     * @throws byps.RemoteException
     */
    public String getPluginBuildVersion() throws byps.RemoteException {
        return (getIx().ix().executeRegisteredFunctionString("RF_SWXTools_OSGI_getPluginBuildVersion", ""));
    }

    /**
     * This method updates the file cache
     *
     * @param fileName The full filename
     * @throws IOException
     */
    public void updateFileCacheEntry(String fileName) throws IOException {
        updateFileCacheEntry(fileName, null);
    }

    /**
     * This method updates the file cache
     *
     * @param fileName The full filename
     * @param stm      Optional stream to read the content from instead of the file
     * @throws IOException
     */
    public void updateFileCacheEntry(String fileName, InputStream stm) throws IOException {
        // Sends the file name and content to a registered server function.
        Any param = readFileToAny(fileName, stm);

        getIx().ix().executeRegisteredFunction("RF_SWXTools_OSGI_updateFileCacheEntry", param);
    }
}
