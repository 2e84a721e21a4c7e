package eu.fenvatia.elo.easyapi;

import de.brivetor.ix.client.AclItem;
import de.brivetor.ix.client.ClientInfo;
import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocMaskC;
import de.brivetor.ix.client.DocMaskLine;
import de.brivetor.ix.client.DocVersion;
import de.brivetor.ix.client.Document;
import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.EditInfoC;
import de.brivetor.ix.client.EditInfoZ;
import de.brivetor.ix.client.IXClient;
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

public class ELOIXWrapper implements AutoCloseable {

    public final static String API_VERSION = "20.07.002.20230607";

    public final static String API_MOD_NAME = "SimpleAPI 4 ELO";

    /**
     * constant needed for use as AclItemSetC.mbDefault flag
     */
    public static final int ACLITEMSET_SKIP_IF_EMPTY = 1;

    private class ELOIXObjectStack extends Stack<Object> {
        private static final long serialVersionUID = 1L;

        /**
         * The argument is ignored. This is a plain pop, cast to Sord, and it throws
         * ClassCastException if the top entry is not a Sord.
         */
        public Sord pop(Sord sord) {
            return (Sord) super.pop();
        }

        public void push(Sord sord) {
            super.push(sord);
        }
    }

    /**
     * Background thread that checks the ticket every m_interval seconds. It ends on shutdown(), on
     * a failed ticket check, or when the global shutdown flag is set.
     */
    private class ELOIXPoller extends Thread {
        private int m_interval = 60;

        private boolean m_shutdownFlag = false;

        private ELOIXWrapper m_ixWrapper = null;

        public ELOIXPoller(ELOIXWrapper wrapper) {
            m_ixWrapper = wrapper;
        }

        @Override
        public void run() {
            try {
                // The loop sleeps 100 ms per pass, so the ticket is checked after m_interval * 10
                // passes, which is 60 s with the default of 60.
                int currentInterval = 0; // poll time in 1/10 seconds
                while (!m_shutdownFlag) {
                    if ((currentInterval / 10) >= m_interval) {
                        currentInterval = 0;

                        // A failed ticket check clears the client, client info, constants and the
                        // poller reference under the login lock. Other threads then see either the
                        // full connection or none of it.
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

                    // The global flag is checked every 100 ms, so all pollers react to it within
                    // about a tenth of a second. A connection passed in from outside is never
                    // logged out here.
                    if (ELOGlobal.ShutdownAllConnections) {
                        synchronized (m_loginSyncObject) {
                            if (m_ownsConnection) {
                                m_ixWrapper.logout();
                            }
                        }
                        break;
                    }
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

    protected Sord m_activeObject = null;

    protected int m_activeUserId = -1;

    protected String m_activeUserName = null;

    /**
     * delimiter to separate entries in a keyword multi value entry
     */
    protected String m_delimiter = "ï¿½";

    /**
     * duration in milliseconds
     */
    protected long m_duration = 0;

    protected ELOIXCache m_eloixCache = null;

    protected IXConnection m_ixClient = null;

    protected IXConnFactory m_ixConnFactory = null;

    protected ClientInfo m_ixClientInfo = null;

    protected ELOIXConfig m_ixConfig = null;

    protected IXServicePortC m_ixConst = null;

    /**
     * poller instance, that checks the ticket of the server connection every minute
     */
    protected ELOIXPoller m_ixPoller = null;

    protected String m_ixVersion = "";

    /**
     * a timestamp (System.currentTimeMillis), when the last request to the server was posted
     */
    protected long m_lastRequest = 0;

    protected Logger m_logger = LoggerFactory.getLogger(ELOIXWrapper.class);

    protected ELOIXObjectStack m_objectStack = new ELOIXObjectStack();

    protected String m_lastExtension = "";

    protected ServerInfo m_serverInfo = null;

    protected ELODBHelper m_dbHelper = null;

    protected final Object m_loginSyncObject = new Object();

    protected boolean m_ownsConnection = false;

    protected ELOIXConfig m_originalConfig = null;

    /**
     * mask cache provides caching of masks
     * to avoid too many requests to this service
     * 
     */
    protected ELOMaskCache maskCache = null;

    public ELOIXWrapper(String userName, String password, String repositoryURL) throws Exception {
        this(new ELOIXConfig(userName, password, repositoryURL), false);
    }

    /**
     * constructor for an ix connection, which was initialized externally
     * 
     * @param ixConnection
     */
    public ELOIXWrapper(IXConnection ixConnection) {
        m_ixClient = ixConnection;
        m_ixClientInfo = ixConnection.getLoginResult().getClientInfo();
        init();
    }

    public ELOIXWrapper(ELOIXConfig ixConfig) throws Exception {
        this(ixConfig, true);
    }

    public ELOIXWrapper(ELOIXConfig ixConfig, boolean installDBHelper) throws Exception {
        // When an expanded config exists, it replaces the given config and is also kept as
        // m_originalConfig. Otherwise m_originalConfig stays null.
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

        // The DB helper is built only when a JDBC URL is present and installDBHelper is true.
        // cloneConnection passes false, so clones never get one.
        if ((ixConfig.getJDBCUrl() != null && !ixConfig.getJDBCUrl().isEmpty()) && installDBHelper) {

            if (m_logger.isInfoEnabled()) {
                m_logger.info("JDBC login information detected. Setting up direct database support ...");
            }

            String jdbcPwd = ixConfig.getJDBCPassword();
            String jdbcDb = ixConfig.getJDBCDatabase();

            // The JDBC password may be stored DES-encrypted and is decrypted only when it is
            // recognized as encrypted.
            if (DesEncryption.isEncrypted(jdbcPwd)) {
                DesEncryption des = new DesEncryption();
                jdbcPwd = des.decrypt(jdbcPwd);
            }

            // When no database name is set, the archive name is used instead.
            if ((jdbcDb == null) || (jdbcDb.length() == 0)) {
                jdbcDb = ixConfig.getArcName();
            }

            m_dbHelper = new ELODBHelper("com.microsoft.sqlserver.jdbc.SQLServerDriver", ixConfig.getJDBCUrl(), jdbcDb,
                    ixConfig.getJDBCUserName(), jdbcPwd, ixConfig.getDebugOutputDir(), this);
            m_dbHelper.setSmtpConfig(ixConfig.getSmtpConfig());
        }

        init();
    }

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
        // The stream is opened by this method and always closed in the finally block. Any
        // exception from close is ignored.
        InputStream fis = new FileInputStream(fileName);

        try {
            File f = new File(fileName);
            // The length is cast to int, so a file larger than Integer.MAX_VALUE bytes produces an
            // overflowed content length.
            this.addAttachment(targetId, fileName, fis, (int) f.length(), comment, version);
        } finally {
            try {
                fis.close();
            } catch (Exception ex) {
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

    public void addAttachment(String targetId, String fileName, InputStream inputStream, int contentLength,
            String comment, String version) throws Exception {

        if (m_logger.isDebugEnabled()) {
            // Both placeholders are {0}, so the second argument, fileName, is never written into
            // this debug message.
            m_logger.debug("ELOIXWrapper::AddAttachment(TargetID := {0}, FileName = {0}, InputStream = {{}}) entering",
                    targetId, fileName);
        }

        EditInfo einfo = null;
        LockZ lockz = LockC.YES;

        IXConnection client = getIx();

        // All server calls for this attachment hold the connection's monitor, so other wrapper
        // calls on the same connection cannot interleave between checkoutDoc, checkinDocBegin and
        // checkinDocEnd.
        synchronized (client) {
            try {
                int sordType = getSordType(targetId);

                // sord types below 254 are no documents
                if (sordType < 254) {
                    throw new Exception("wrong parameter targetId %s - not of type document (SordType := %t)"
                            .replace("%s", targetId).replace("%t", "" + sordType));
                }

                Document doc = new Document();
                DocVersion dv = new DocVersion();
                // The document is checked out with LockC.YES, so every path after this point must
                // end in a checkinDocEnd, or the object stays locked on the server.
                einfo = client.ix().checkoutDoc(targetId, "", EditInfoC.mbAttachment, lockz);
                dv.setExt(client.getFileExt(fileName));
                // Exactly one attachment version is announced, which is why the upload below reads
                // only index 0 of the returned attachments.
                einfo.getDocument().setAtts(new DocVersion[] { dv });
                // checkinDocBegin returns the document with the upload URL filled in. The comment
                // and version are set on that returned version, not on the one built above.
                doc = client.ix().checkinDocBegin(einfo.getDocument());
                dv = doc.getAtts()[0];
                dv.setComment(comment);
                dv.setVersion(version);

                if (m_logger.isInfoEnabled()) {
                    m_logger.info("Uploading attachment item ...");
                }

                String contentType = "application/elodm-" + IXClient.getFileExt(fileName);
                String uploadResult = UploadHelper.upload(dv.getUrl(), inputStream, contentLength, contentType);

                if (m_logger.isInfoEnabled()) {
                    m_logger.info("Uploading finished. Upload result " + uploadResult);
                    m_logger.info("Committing check in of document ...");
                }

                // The upload result has to be stored on the version before checkinDocEnd, because
                // that result is what ties the uploaded content to the checkin.
                dv.setUploadResult(uploadResult);
                doc = client.ix().checkinDocEnd(einfo.getSord(), SordC.mbLean, doc, lockz);

                if (m_logger.isInfoEnabled()) {
                    m_logger.info("Checkin successful. Attachment doc id := " + doc.getAtts()[0].getId());
                }
            } catch (Exception ex) {
                if (m_logger.isErrorEnabled()) {
                    m_logger.error("ELOIXWrapper::AddAttachment() error occured: ", ex);
                }

                // einfo is non-null only once checkoutDoc has succeeded. The lock is released only
                // in that case, and any failure from this release is logged and swallowed so the
                // original exception is the one rethrown.
                if (einfo != null) {
                    // we have locked that document, so
                    // lets unlock it again

                    if (m_logger.isInfoEnabled()) {
                        m_logger.info("Trying to unlock object " + targetId);
                    }

                    try {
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

    public void applyDynKwl(String objId, String fieldName, String fieldType) throws Exception {
        Sord sord;
        sord = getIx().ix().checkoutSord(objId, SordC.mbLean, LockC.NO);

        // A null field type is treated as a group field.
        if ((fieldType == null) || (fieldType.equalsIgnoreCase("GRP"))) {
            // group field
            DocMask docMask = getIx().ix().checkoutDocMask(sord.getMaskName(), DocMaskC.mbAll, LockC.NO);
            DocMaskLine dml = MaskUtils.getMaskLineByKey(docMask, fieldName);
            KeywordsDynamicInfo kwi = new KeywordsDynamicInfo();
            kwi.setSord(sord);
            kwi.setMaskLineFocus(dml);

            KeywordsDynamicResult res = getIx().ix().checkoutKeywordsDynamic(kwi);

            if ((res.getTable() != null) && (res.getTable().size() > 0)) {
                ELOSord sordObj = new ELOSord(sord, this);

                Iterator iterator = res.getTable().iterator();
                // Only the first row of the dynamic keyword table is applied. Key names that are
                // empty are skipped, so their columns are not written.
                if (iterator.hasNext()) {
                    List<String> record = (List)iterator.next();
                    for (int i = 0; i < res.getKeyNames().size(); i++) {
                        String val = record.get(i);
                        String kn = res.getKeyNames().get(i);
                        if(!StringUtils.isEmptyString(kn))
                            sordObj.setMetaValue(kn, val);
                    }
                }
                // The sord is saved whenever the table has rows, even if every key name was empty.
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
     * Each entry has the form "name|flags", for example "Jane|RW", which gives access 1|2 = 3. An
     * entry with no "|" gets access 0, and letters not listed below are ignored. An unknown user
     * aborts the whole conversion with an exception.
     */
    public AclItem[] castToAclItems(String[] strAclItems) throws Exception {
        AclItem[] aclItemList = new AclItem[strAclItems.length];
        for (int i = 0; i < strAclItems.length; i++) {
            String userName = strAclItems[i].trim();
            String rightMatrix = "";

            if (userName.indexOf("|") != -1) {
                rightMatrix = userName.substring(userName.indexOf("|") + 1);
                userName = userName.substring(0, (userName.indexOf("|")));
            }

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
            for (int j = 0; j < rightMatrix.length(); j++) {
                String acl = "" + rightMatrix.charAt(j);

                if (acl.equalsIgnoreCase("A")) {
                    // "A" sets all six bits, giving 63.
                    lur |= 1 | 2 | 4 | 8 | 16 | 32;
                }

                if (acl.equalsIgnoreCase("R")) {
                    lur |= 1;
                }
                if (acl.equalsIgnoreCase("W")) {
                    lur |= 2;
                }
                if (acl.equalsIgnoreCase("E")) {
                    lur |= 8;
                }
                if (acl.equalsIgnoreCase("D")) {
                    lur |= 4;
                }
                if (acl.equalsIgnoreCase("L")) {
                    lur |= 16;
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
     * 0 maps to read/write, 1 to version, 2 to read-only, and any other value keeps the server
     * default.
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
     * Type 2 and any unlisted value both yield the empty string.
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

        AclItem[] aclItems = new AclItem[alAclItems.size() + newAclItems.length];
        alAclItems.toArray(aclItems);

        System.arraycopy(newAclItems, 0, aclItems, alAclItems.size(), newAclItems.length);

        return aclItems;
    }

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
     * The clone logs in with the same config but without a DB helper, and the caller must close
     * it.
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
        IXConnection client = getIx();
        int ret = -1;

        if (m_logger.isDebugEnabled()) {
            m_logger.debug("compileWorkflow() entering");
        }

        synchronized (client) {
            ExpressionDictionary dic = new ExpressionDictionary();

            try {
                EditInfoZ editz = EditInfoC.mbSordLean;
                EditInfo einfo = client.ix().checkoutSord(objectId, editz, LockC.NO);

                Sord sord = einfo.getSord();

                ObjKey[] keys = sord.getObjKeys();
                // Each value becomes a dictionary entry: the first value under "[NAME]", later
                // ones under "[NAME_1]", "[NAME_2]" and so on. Keys with no data add nothing.
                for (int i = 0; i < keys.length; i++) {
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

}
