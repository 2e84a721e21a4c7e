package eu.fenvatia.elo.easyapi;

import de.brivetor.ix.client.AclItem;
import de.brivetor.ix.client.ClientInfo;
import de.brivetor.ix.client.ConfigFile;
import de.brivetor.ix.client.ConfigFileC;
import de.brivetor.ix.client.DocVersion;
import de.brivetor.ix.client.IXConnection;
import de.brivetor.ix.client.IXServicePortC;
import de.brivetor.ix.client.Keyword;
import de.brivetor.ix.client.KeywordC;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.ServerInfo;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.client.WFDiagramC;
import de.brivetor.ix.client.WFNode;
import de.brivetor.ix.client.WFNodeAssoc;
import de.brivetor.ix.client.WFNodeMatrix;
import de.brivetor.ix.client.WFTypeC;
import de.brivetor.utils.EloDate;
import eu.fenvatia.elo.easyapi.utils.DateUtils;
import eu.fenvatia.elo.easyapi.utils.GuidUtils;
import eu.fenvatia.elo.easyapi.utils.StringUtils;
import eu.fenvatia.parsers.ExpressionDictionary;
import eu.fenvatia.parsers.ExpressionParser;
import eu.fenvatia.parsers.ExpressionUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/***
 * ELOIXWrapper is a class that wraps the ELO Indexserver API to make it easier to work with.
 */
public class ELOIXWrapper implements AutoCloseable {

    protected IXConnection              m_ixClient      =   null;

    protected ClientInfo                m_ixClientInfo  =   null;

    protected ELOIXConfig               m_ixConfig      =   null;
    protected IXServicePortC            m_ixConst      =   null;

    protected long                      m_lastRequest          =   0;

    protected Logger                    m_logger                =   LoggerFactory.getLogger(ELOIXWrapper.class);
    protected String                    m_lastExtension         =   "";

    protected ServerInfo                m_serverInfo            =   null;

    protected ELODBHelper               m_dbHelper              =   null;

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
        int                 workfloid   =   -1;
        IXConnection        client      =   getIx();

        if (m_logger.isDebugEnabled()) {
            m_logger.debug(ExpressionUtils.format("ELOIXWrapper::CompileWorkflow({0}, {1}, {2}, {3}) entering", new Object[] {objectId, wfTemplateName, wfInstanceName, dic.size()}));
        }


        try
        {
            // All server calls in this method are serialized on the shared connection object. The
            // template checkout, the instance creation and the checkin therefore run as one
            // uninterrupted sequence for this client.
            synchronized (client) {

                WFDiagram           template            =   client.ix().checkoutWorkFlow(wfTemplateName, WFTypeC.TEMPLATE, WFDiagramC.mbAll, LockC.NO);
                WFNode              wfnodeSrc           =   null;
                ExpressionParser    parser              =   new ExpressionParser();

                ELOWorkflowBuzzlistMappingCollection    buzzMappings    =   new ELOWorkflowBuzzlistMappingCollection();;

                ArrayList               alExcludeNodes              =   new ArrayList();
                ArrayList               alAclItems                  =   new ArrayList();
                Hashtable<WFNode, String> htIncludeWorkflows        =   new Hashtable();

                for (int i=0; i < template.getNodes().length; i++) {
                    wfnodeSrc = (WFNode)template.getNodes()[i];

                    if ((wfnodeSrc.getComment() != null) && (wfnodeSrc.getComment().length() > 0)) {

                        final String    comment     =   wfnodeSrc.getComment();
                        // The comment is split before any Description command rewrites it. As a
                        // result, the lines after a Description line are still parsed from the
                        // original text.
                        final String    lines[]     =   comment.split("\n");

                        for (int index = 0; index < lines.length; index++) {
                            // Carriage returns are stripped so that comments with CRLF line
                            // endings compare the same as LF ones.
                            String   line    =   ExpressionUtils.replace(lines[index], "\r", "");
                            int      pos     =   line.indexOf(":=");

                            if (pos != -1) {
                                String  command     =   line.substring(0, pos);
                                String  parameters  =   line.substring(pos + 2);
                                String  subCommand  =   "";

                                int subIndex    =   0;
                                int length      =   0;

                                // Defines an additional acl item
                                if (command.compareTo("ACLItem") == 0) {
                                    // ACLItem parameters must contain a "|". Only the part before
                                    // it is evaluated as an expression. The part after it is kept
                                    // verbatim and rejoined as "user|rights" for castToAclItems.
                                    final String parts[]    =   parameters.split("\\|");
                                    final String userNameOrGroup    =   ExpressionUtils.convertToString(ExpressionParser.Eval(parts[0], dic));

                                    alAclItems.add(userNameOrGroup + "|" + parts[1]);
                                } else if (command.compareTo("User") == 0) {
                                    String newUserName = ExpressionUtils.convertToString(ExpressionParser.Eval(parameters, dic));

                                    // A user of "-" marks the node for removal from the instance;
                                    // its user assignment stays as it is. Any other value is
                                    // resolved to a user id, and an id of -1 aborts the whole
                                    // compilation.
                                    if ( newUserName.compareTo("-") == 0) {
                                        alExcludeNodes.add(wfnodeSrc);
                                    } else {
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

                                    int ret[] = extractNumberRight(subCommand, length);

                                    subIndex = ret[0];
                                    length   = ret[1];

                                    // A mapping command with no usable number cannot be assigned
                                    // to a mapping and aborts the compilation.
                                    if (subIndex == -1) {
                                        throw new Exception(ExpressionUtils.format("Invalid SWLMapping parameter {0} on wf node #{1}", new Object[] {line, i}));
                                    }

                                    subCommand = subCommand.substring(0, subCommand.length() - 1);

                                    // Mappings are grouped by their number, so several comment
                                    // lines with the same number fill one mapping object.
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
                                        // Any value other than "0" counts as true.
                                        buzzMapping.setIgnoreCase(parameters.compareTo("0") != 0);
                                    } else if (subCommand.compareTo("ReverseLevels") == 0) {
                                        buzzMapping.setReverseLevels(parameters.compareTo("0") != 0);
                                    }
                                }
                            }
                        } // for
                    } // if

                    // This runs after every node, not once at the end. A mapping only gets
                    // resolved after its Name, Match and Alias lines have been seen. It is marked
                    // initialized only when the match entry was found, so unmatched mappings are
                    // retried on later nodes, and the buzz list is fetched again each time.
                    for (int index=0; index < buzzMappings.size(); index++) {

                        ELOWorkflowBuzzlistMapping mapping = buzzMappings.get(index);

                        if (!mapping.getInitialized()) {

                            String matchEntry = ExpressionUtils.convertToString(ExpressionParser.Eval(mapping.getMatch(), dic));

                            ArrayList alLevels  =   new ArrayList();

                            // Load buzzlist

                            Keyword[]   baseArray          =   client.ix().checkoutKeywords(new String[] {mapping.getName()}, KeywordC.mbView, -1, LockC.NO);

                            // An unknown buzz list name aborts the compilation instead of being
                            // skipped.
                            if (baseArray.length == 0) {
                                throw new Exception(ExpressionUtils.format("Buzz list '{0}' not found within system", new Object[] {mapping.getName()}));
                            } else {

                                // searchForKeyword fills alLevels with the keyword path of the
                                // match. Each level is then published into the dictionary under an
                                // alias-based key containing LEVEL0, LEVEL1 and so on, so later
                                // expressions can refer to it.
                                Keyword matchKeyword = searchForKeyword(baseArray[0].getChildren(), matchEntry, mapping.getIgnoreCase(), alLevels);

                                if (matchKeyword != null) {
                                    if (mapping.getReverseLevels()) {
                                        ExpressionUtils.reverse(alLevels);
                                    }

                                    String[] levels = new String[alLevels.size()];

                                    alLevels.toArray(levels);

                                    mapping.setLevels(levels);

                                    for (int j=0; j < mapping.getLevels().length; j++) {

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
                newWorkflow.setObjId(objectId);


                // The new instance reuses the template's node and assoc objects instead of copies.
                // Changes made to nodes above, such as the user and the description, therefore
                // carry over directly.
                newWorkflow.setNodes(new WFNode[template.getNodes().length]);
                newWorkflow.setMatrix(new WFNodeMatrix());
                newWorkflow.getMatrix().setAssocs(new WFNodeAssoc[template.getMatrix().getAssocs().length]);

                newWorkflow.setTemplateName(wfTemplateName);
                newWorkflow.setTemplateId(template.getId());

                for (int i=0; i < template.getNodes().length; i++) {
                    wfnodeSrc = new WFNode();
                    wfnodeSrc = (WFNode)template.getNodes()[i];
                    newWorkflow.getNodes()[i] = wfnodeSrc;
                }

                for (int i=0; i < template.getMatrix().getAssocs().length; i++) {
                    newWorkflow.getMatrix().getAssocs()[i] = template.getMatrix().getAssocs()[i];
                }

                // Excluded nodes are removed only after the copy, since their ids refer to nodes
                // of the instance.
                for (int i=0; i < alExcludeNodes.size(); i++) {
                    WFNode wfnode  =   (WFNode)alExcludeNodes.get(i);
                    removeWorkflowNode(newWorkflow, wfnode.getId());
                }


                // Explicit user replacements are applied after the comment-driven User lines and
                // override them. Node ids that no longer exist, for example removed ones, are
                // silently skipped. An Integer value is taken as a user id; any other value is
                // used through toString() as a user name.
                if ( nodeIdUserReplacements != null ) {

                    for ( Map.Entry<Integer, Object> userMapEntry: nodeIdUserReplacements.entrySet() ) {
                        // Find the node with id
                        for ( WFNode node: newWorkflow.getNodes()) {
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


                // Included workflows are inserted last, so their nodes are not affected by
                // exclusions or user replacements. Hashtable iteration order is unspecified when
                // several nodes include workflows.
                Set<WFNode>     dicEnum     =   htIncludeWorkflows.keySet();
                Iterator<WFNode> it          =  dicEnum.iterator();

                while (it.hasNext()) {
                    final WFNode  insertNode      =  it.next();
                    WFDiagram     srcDiagram      =   null;
                    String        workflowName    =   htIncludeWorkflows.get(insertNode);

                    srcDiagram          =   client.ix().checkoutWorkFlow(workflowName, WFTypeC.TEMPLATE, WFDiagramC.mbAll, LockC.NO);

                    insertWorkflow(srcDiagram, newWorkflow, insertNode);
                }

                if (alAclItems.size() > 0) {
                    final String aclItems[]     =   new String[alAclItems.size()];

                    alAclItems.toArray(aclItems);


                    AclItem aclItemList[]   =   castToAclItems(aclItems);

                    newWorkflow.setAclItems(aclItemList);
                }

                // The finished instance is checked in with a lock, and the returned id is the
                // method result. The value stays -1 only if an exception is thrown.
                workfloid = client.ix().checkinWorkFlow(newWorkflow, WFDiagramC.mbAll, LockC.YES);
            }

        } catch (Exception ex) {

            if (m_logger.isErrorEnabled()) {
                m_logger.error("ELOIXWrapper::CompileWorkflow() error occured: ", ex);
            }

            // The exception is always rethrown after logging, so callers see the original failure.
            checkException(ex);

            throw ex;
        }


        if (m_logger.isDebugEnabled()) {
            m_logger.debug("ELOIXWrapper::CompileWorkflow() leaving");
        }

        return workfloid;
    }

 /**
  * Streams an HTTP GET into a local file. Any existing file is deleted first. Only status 200 is
  * accepted, and on any failure the partially written file is deleted before rethrowing.
  */
 public void downloadFile(final String fileUrl, final String downloadFileName, final ELOTransferStatus transferStatus) throws Exception {
        final File file               =   new File(downloadFileName);
        HttpURLConnection   urlConnection     =   null;

        try {


                if (file.exists()) {
                    file.delete();
                }

                final URL     url =   new URL(fileUrl);


                urlConnection     =   (HttpURLConnection)url.openConnection();

                urlConnection.setRequestMethod("GET");
                urlConnection.setUseCaches(false);

                if (urlConnection.getResponseCode() != 200 ) {
                    throw new Exception("Unexpected HTTP status while downloading. " + urlConnection.getResponseCode());
                }

                String     contentType    =   urlConnection.getContentType();
                int         contentLength  =   urlConnection.getContentLength();

                final InputStream       istream      =           urlConnection.getInputStream();
                final OutputStream      ostream     =           new FileOutputStream(file);

                final byte[] buffer      =           new byte[1024];
                int read     =           0;

                // Copies in 1024-byte blocks until end of stream and flushes after every block.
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
            // Config files are addressed as "<type folder>/<name>". The metadata is fetched
            // without file data, and the content is then loaded through the returned URL.
            final String absoluteFileName   =   castConfigFileType(fileType) + "/" + configFileName;

        final ConfigFile[] configFiles  =   getIx().ix().checkoutConfigFiles(new String[] {absoluteFileName}, ConfigFileC.mbNoFileData, LockC.NO);

        if (configFiles.length > 0) {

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
        int ret     =   0;

        final String absoluteFileName   =   castConfigFileType(fileType) + "/*";

        final ConfigFile[] configFiles  =   getIx().ix().checkoutConfigFiles(new String[] {absoluteFileName}, ConfigFileC.mbNoFileData, LockC.NO);

        for (ConfigFile cf : configFiles ) {

            final String downloadFileName       =   new File(dirName, cf.getName()).getPath();

            // Directories are skipped, because only plain files can be downloaded.
            if ( ( ! cf.isIsDirectory() ) ) {
                try {


                        final Date    lastModified  =   parseDate(cf.getLastModifiedISO());
                        final File    finfo         =   new File(downloadFileName);

                        // A file is fetched only if it is missing locally or older than the server
                        // copy. Copying the server timestamp onto the local file afterwards makes
                        // the next run skip it.
                        if ( (!finfo.isFile()) || ( finfo.lastModified() < lastModified.getTime() ) ) {

                            downloadFile(cf.getUrl(), downloadFileName, new ELOTransferStatus());

                            // A size mismatch is only logged as a warning; the file is kept and
                            // still counted.
                            if (finfo.length() != cf.getSize()) {
                                if ( this.m_logger.isWarnEnabled() ) {
                                    this.m_logger.warn("Downloaded version of file not equal to submitted value " + finfo.length() + " <> " + cf.getSize());
                                }
                            }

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

  
    public IXServicePortC getCons() {
        return this.m_ixConst;
    }

    public ClientInfo getClientInfo() {
        return this.m_ixClientInfo;
    }

    /**
     * Logs in lazily on first use. A failed login is swallowed here, so the result can be null and
     * callers have to expect that.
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

        // This SordZ member set is used to load the document version together with its fulltext
        // content reference.
        SordZ            sordz  = new SordZ(28156292151377919L);
        Sord             sord   =   getIx().ix().checkoutSord(sordId, sordz, LockC.NO);

        // Returns null when the object has no document version or no fulltext content. Both cases
        // are only logged at info level.
        if (sord != null)  {

            if (sord.getDocVersion() != null) {

                DocVersion dvFullText =   sord.getDocVersion().getFulltextContent();

                if (dvFullText != null) {

                    // The content stream is closed by try-with-resources even if the download
                    // fails.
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

        // The server info is fetched once per wrapper and cached. Later calls reuse it, so license
        // data reflects the state at the first call.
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
        // Uses the ELO integer date representation from EloDate.
        return EloDate.parseDate(javaDate);
    }

    public static Date convertELODate(int elodate) {
        return DateUtils.convertELODate(elodate);
    }

    public static String getISODate(java.util.Date JavaDate) {
        return DateUtils.getISODate(JavaDate);
    }


    /**
     * Splices a template diagram into dstDiagram in place of dstNode. Source node 1 replaces
     * dstNode, and source nodes from index 2 on are appended with fresh ids. Source node 0 is left
     * out entirely. The source nodes and assocs are modified and reused rather than duplicated.
     */
    private void insertWorkflow(WFDiagram srcDiagram, WFDiagram dstDiagram, WFNode dstNode) {
        int     currentNodeId       =   -1;
        int     offsetIndex         =   -1;
        int     offsetX             =   dstNode.getPosX();
        int     offsetY             =   dstNode.getPosY();

        // The merged node array drops two source entries: source node 0 is never copied and source
        // node 1 takes over the slot of dstNode. With 5 destination nodes and 4 source nodes the
        // result has 5 + 4 - 2 = 7 entries.
        WFNode                  newNodeArray[]  =   new WFNode[dstDiagram.getNodes().length + srcDiagram.getNodes().length - 2];
        Hashtable<Integer, Integer>
                                htRemapIds      =   new Hashtable();
        ArrayList<WFNodeAssoc>  alAssocs        =   new ArrayList<>();


        // This starts from all existing destination assocs. The outgoing assocs of dstNode are
        // removed further down, because the inserted workflow supplies the new continuation.
        for (int i=0; i < dstDiagram.getMatrix().getAssocs().length; i++) {
            alAssocs.add(dstDiagram.getMatrix().getAssocs()[i]);
        }

        System.arraycopy(dstDiagram.getNodes(), 0, newNodeArray, 0, dstDiagram.getNodes().length);



        // currentNodeId tracks the highest node id seen so far. Appended nodes then count upward
        // from it, so they get ids above the existing ones.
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

                    // Assocs in the source that point to source node 1 are redirected to the slot
                    // of dstNode.
                    htRemapIds.put(srcDiagram.getNodes()[1].getId(), dstNode.getId());

                    // The shift that moves source node 1 onto dstNode's position. All appended
                    // source nodes are moved by the same amount, so the inserted part keeps its
                    // layout. For example, dstNode at (400,200) and source node 1 at (100,50)
                    // gives a shift of (300,150).
                    offsetX = dstNode.getPosX() - srcDiagram.getNodes()[1].getPosX();
                    offsetY = dstNode.getPosY() - srcDiagram.getNodes()[1].getPosY();

                    newNodeArray[i] = srcDiagram.getNodes()[1];

                    newNodeArray[i].setId(currentNodeId);

                    newNodeArray[i].setPosX(dstNode.getPosX());
                    newNodeArray[i].setPosY(dstNode.getPosY());
                }
            }
        }

        offsetIndex      =   dstDiagram.getNodes().length;

        // Index 2 onward, because nodes 0 and 1 were already handled above.
        for (int i=2; i < srcDiagram.getNodes().length; i++) {
            WFNode srcNode  =   srcDiagram.getNodes()[i];
            Integer integer =   srcDiagram.getNodes()[i].getId();
            currentNodeId++;

            // The old-to-new id mapping is needed to rewrite the source assocs below.
            htRemapIds.put(integer, currentNodeId );

            newNodeArray[offsetIndex] = srcNode;
            newNodeArray[offsetIndex].setId(currentNodeId);
            newNodeArray[offsetIndex].setPosX(newNodeArray[offsetIndex].getPosX() + offsetX);
            newNodeArray[offsetIndex].setPosY(newNodeArray[offsetIndex].getPosY() + offsetY);

            offsetIndex++;
        }


        for (int i=0; i < srcDiagram.getMatrix().getAssocs().length; i++) {
            WFNodeAssoc srcAssoc    =   srcDiagram.getMatrix().getAssocs()[i];

            // A source assoc is kept only if both of its ends were remapped. Assocs that touch
            // source node 0 have no mapping, so they are discarded.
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

    public static Date parseDate(String datin) {
        return parseDate(datin, new Date());
    }

    public static Date parseDate(String datin, Date def) {
        return DateUtils.parseDate(datin, def);
    }

    /**
     * Synchronized so that concurrent first calls do not log in twice.
     */
    public synchronized void checkConnection() throws Exception {

        if ( m_ixClient == null ) {

            login();
        }
    }

    @Override
    public void close() {
        logout();
    }

    private void checkException(Exception ex) {
    }

    /**
     * Pings the server with the current connection. Any failure, including a missing connection,
     * is logged and reported as false rather than thrown.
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
}
