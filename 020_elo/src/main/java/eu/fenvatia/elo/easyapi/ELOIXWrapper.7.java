package eu.fenvatia.elo.easyapi;
import de.brivetor.ix.client.CheckoutWorkflowHistoryParams;
import de.brivetor.ix.client.CheckoutWorkflowHistoryResult;
import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocMaskC;
import de.brivetor.ix.client.DocMaskLine;
import de.brivetor.ix.client.DocVersion;
import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.EditInfoC;
import de.brivetor.ix.client.EditInfoZ;
import de.brivetor.ix.client.FindResult;
import de.brivetor.ix.client.FindWorkflowInfo;
import de.brivetor.ix.client.IXConnection;
import de.brivetor.ix.client.Keyword;
import de.brivetor.ix.client.KeywordC;
import de.brivetor.ix.client.KeywordList;
import de.brivetor.ix.client.KeywordZ;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.MaskName;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.client.WFDiagramC;
import de.brivetor.ix.client.WFNode;
import de.brivetor.ix.client.WFNodeHistory;
import de.brivetor.ix.client.WFTypeC;
import de.brivetor.ix.client.WFTypeZ;

import eu.fenvatia.elo.easyapi.imaging.TiffToPDF;
import eu.fenvatia.elo.easyapi.mail.ELOEmailInfo;
import eu.fenvatia.elo.easyapi.mail.ELOMsgParser;
import eu.fenvatia.parsers.ExpressionUtils;
import java.io.File;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A wrapper for the ELO IX interface. This class converts data between the
 * internal class model of the ELO IX interface and a document- /keyword model
 * more pleasant to use from scripting languages.
 *
 * In addition, the wrapper caches keywords in memory and documents on disk.
 */
public class ELOIXWrapper implements AutoCloseable {

    protected long m_duration = 0;
    protected ELOIXCache m_eloixCache = null;
    protected IXConnection m_ixClient = null;
    protected ELOIXConfig m_ixConfig = null;
    protected Logger m_logger = LoggerFactory.getLogger(ELOIXWrapper.class);
    protected String m_lastExtension = "";

    /**
     * Collects the ids of the users assigned to the nodes (and optionally the
     * node history) of the active and/or finished workflows of an object.
     *
     * @param objGuid The GUID of the object whose workflows are examined
     * @return The distinct user ids as strings
     * @throws de.brivetor.utils.net.RemoteException Thrown when the ELO IX server
     * encounters an internal error
     */
    public String[] getAllWorkflowUserIds(String objGuid, boolean inclActive, boolean inclFinished, boolean inclHistory, boolean mustHaveEnterDate, boolean mustHaveExitDate) throws de.brivetor.utils.net.RemoteException {

        List<String> ret = new ArrayList<String>();
        List<WFTypeZ> types = new ArrayList<WFTypeZ>();

        if (inclActive) {
            types.add(WFTypeC.ACTIVE);
        }
        if (inclFinished) {
            types.add(WFTypeC.FINISHED);
        }
        for (WFTypeZ type : types) {
            FindWorkflowInfo fwi = new FindWorkflowInfo();
            fwi.setObjId(objGuid);
            fwi.setType(type);
            int findStep = 10;
            // Workflows are fetched in pages of findStep (10) entries; the loop below keeps asking
            // for the next page until the server reports no more results, and then closes the
            // search.
            FindResult fr = getIx().ix().findFirstWorkflows(fwi, findStep, WFDiagramC.mbAll);
            // totalIndex is the running offset of results already consumed, so after pages of 10
            // and 10 the next request starts at index 20.
            int totalIndex = 0;
            do {
                if (fr.getWorkflows() != null && fr.getWorkflows().length > 0) {
                    totalIndex += fr.getWorkflows().length;
                    for (WFDiagram wf : fr.getWorkflows()) {
                        for (WFNode node : wf.getNodes()) {
                            // The user id is stored as a string, so the duplicate check compares
                            // the string form; negative ids are skipped, and an id already
                            // collected is never added twice, even when a later node would also
                            // qualify.
                            if (!ret.contains(Integer.toString(node.getUserId())) && node.getUserId() >= 0) {
                                boolean include = true;
                                // With mustHaveEnterDate, a node whose enter date is null or empty
                                // is left out; a node that fails here can still be added later by
                                // another node or history entry with the same user.
                                if (mustHaveEnterDate && ExpressionUtils.isEmptyString(node.getEnterDateIso())) {
                                    include = false;
                                }
                                if (mustHaveExitDate && ExpressionUtils.isEmptyString(node.getExitDateIso())) {
                                    include = false;
                                }

                                if (include) {
                                    ret.add(Integer.toString(node.getUserId()));
                                }
                            }
                        }
                        // History is checked out separately for each workflow, which costs one
                        // extra server call per workflow when inclHistory is set.
                        if (inclHistory) {
                            CheckoutWorkflowHistoryParams para = new CheckoutWorkflowHistoryParams();
                            para.setFlowId(wf.getGuid());
                            CheckoutWorkflowHistoryResult result = getIx().ix().checkoutWorkflowHistory(para);
                            // The node histories are keyed by node; every history entry of every
                            // node goes through the same id, sign and date filters as the live
                            // nodes.
                            for (Map.Entry<Integer, ArrayList<WFNodeHistory>> entry : result.getNodeHistories().entrySet()) {
                                for (WFNodeHistory subEntry : entry.getValue()) {
                                    if (!ret.contains(Integer.toString(subEntry.getUserId())) && subEntry.getUserId() >= 0) {
                                        boolean include = true;
                                        if (mustHaveEnterDate && ExpressionUtils.isEmptyString(subEntry.getEnterDateIso())) {
                                            include = false;
                                        }
                                        if (mustHaveExitDate && ExpressionUtils.isEmptyString(subEntry.getExitDateIso())) {
                                            include = false;
                                        }
                                        if (include) {
                                            ret.add(Integer.toString(subEntry.getUserId()));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The search is closed only when the last page is reached; an exception inside the
                // loop leaves it open.
                if (!fr.isMoreResults()) {
                    getIx().ix().findClose(fr.getSearchId());
                    break;
                }
                // The next page is requested from the offset of entries already seen, not from the
                // number of pages.
                fr = getIx().ix().findNextWorkflows(fr.getSearchId(), totalIndex, findStep);

            } while (true);

        }
        // Order follows first appearance: active workflows before finished ones, and within a
        // workflow the nodes before its history.
        return ret.toArray(new String[0]);
    }

    /**
     * @return A ELODocumentInfo object initialized with the parameters of the
     * DocVersion, or null if the document has no URL
     * @param guid The GUID of the document for which to retrieve information
     * @throws Exception Thrown when retrieving or parsing the document fails
     */
    public ELODocumentInfo getDocumentInfo(String guid) throws Exception {
        ELODocumentInfo docInfo = new ELODocumentInfo();
        String documentURL = this.getDocumentURL(guid, docInfo);
        // An empty URL means no document version matched, and the caller then gets null instead of
        // a half-filled info object.
        if (documentURL.compareTo("") != 0) {
            // Only msg files are downloaded and parsed here; the attachment data is cleared so the
            // returned info carries the mail metadata without the attachment contents.
            if (docInfo.getExtension().compareToIgnoreCase("msg") == 0) {
                File localFile = downloadDocument(docInfo, true);
                ELOEmailInfo emailInfo = ELOMsgParser.parseMsgFile(localFile);
                emailInfo.clearAttachmentData();
                docInfo.setEmailInfo(emailInfo);
            }
        } else {
            docInfo = null;
        }
        return docInfo;
    }

    /**
     * @return The URL of the document specified by guid
     * @param guid Parameter specifying the document for which to retrieve the
     * URL
     * @throws RemoteException Thrown when the ELO IX server encounters an
     * internal error
     */
    public String getDocumentURL(String guid) throws RemoteException {
        return getDocumentURL(guid, null, null);
    }

    /**
     * @return The URL of the document specified by guid. The
     * downloadInfo parameter is initialized with all relevant parameters of the
     * DocVersion
     * @param guid Parameter specifying the document for which to retrieve the
     * URL
     * @param downloadInfo An ELODocumentInfo object initialized during method's
     * execution
     * @throws RemoteException Thrown when the ELO IX server encounters an
     * internal error
     */
    public String getDocumentURL(String guid, ELODocumentInfo downloadInfo) throws RemoteException {
        return getDocumentURL(guid, null, downloadInfo);
    }

    /**
     * @return The URL of the document specified by guid
     * @param guid Parameter specifying the document for which to retrieve the
     * URL
     * @param docGuid Parameter for selecting the version of the document: the
     * GUID of the desired version, or null or empty to select the work version.
     * @param downloadInfo An ELODocumentInfo-Object to store relevant data of
     * the document
     * @throws RemoteException Thrown when the ELO IX server encounters an
     * internal error
     */
    public String getDocumentURL(String guid, String docGuid, ELODocumentInfo downloadInfo) throws RemoteException {
        if (m_logger.isDebugEnabled()) {
            m_logger.debug(new StringBuilder("ELOIXWrapper::getDocumentURL(").append(guid).append(") {").toString());
        }
        String documentURL = "";
        // The document is checked out without a lock, so reading the URL never blocks other users
        // from editing it.
        EditInfo ei = getIx().ix().checkoutDoc(guid, null, EditInfoC.mbSordDoc, LockC.NO);
        if (ei != null) {
            m_logger.debug(new StringBuilder(getClass().getName()).append(", esb: 1.").toString());
            if (ei.getDocument() != null) {
                DocVersion[] dv = ei.getDocument().getDocs();

                for (int i = 0; i < dv.length; i++) {
                    boolean shouldUseThisDV = false;
                    if (dv[i] != null) {
                        // A non-empty docGuid picks the version whose GUID matches, ignoring case;
                        // otherwise the work version is taken. The first match ends the search.
                        if ((docGuid != null) && (docGuid.length() != 0)) {
                            if (docGuid.compareToIgnoreCase(dv[i].getGuid()) == 0) {
                                shouldUseThisDV = true;
                            }
                        } else if (dv[i].isWorkVersion()) {
                            shouldUseThisDV = true;
                        }
                        if (shouldUseThisDV) {
                            documentURL = dv[i].getUrl();
                            // m_lastExtension is updated on every match, even when downloadInfo is
                            // null, so it always reflects the most recent lookup on this wrapper.
                            m_lastExtension = dv[i].getExt();
                            if (downloadInfo != null) {
                                downloadInfo.setDocGuid(dv[i].getGuid());
                                downloadInfo.setMD5(dv[i].getMd5());
                                downloadInfo.setDocId(dv[i].getId());
                                downloadInfo.setUrl(dv[i].getUrl());
                                downloadInfo.setExtension(m_lastExtension);
                                downloadInfo.setSize(dv[i].getSize());
                            }
                            break;
                        }
                    }
                }
            }
        }
        m_logger.debug(new StringBuilder("}: documentURL(docguid=").append(guid).append("): ").append(documentURL).toString());
        return documentURL;
    }

    /**
     * Evaluates the ELO IX server version and returns it as a string.
     *
     * @throws Exception Transports information about an error occured during
     * method's execution
     * @return a String giving the ELO IX server version
     */
    public String getIXVersion() throws Exception {
        if (m_logger.isDebugEnabled()) {
            m_logger.debug("ELOIXWrapper::getIXVersion() entering");
        }
        // With an open connection the version comes straight from the server info; the HTTP status
        // page is read only when no connection exists yet.
        if (m_ixClient != null) {
            return m_ixClient.ix().getServerInfo().getVersion();
        }

        // The status page is requested from the repository URL with the query "?cmd=status".
        String ixStatusURL = new StringBuilder(String.valueOf(m_ixConfig.getRepositoryUrl())).append("?cmd=status").toString();
        DefaultHttpClient httpClient = new DefaultHttpClient();
        HttpGet getMethod = new HttpGet(ixStatusURL);

        String ret = "";
        try {
            HttpResponse response = httpClient.execute(getMethod);
            if (response.getStatusLine().getStatusCode() == 200) {
                InputStream is = response.getEntity().getContent();
                StringBuilder html = new StringBuilder();
                byte[] buffer = new byte[16384];

                while (true) {
                    // The body is read in 16 KB blocks until read returns 0 or less; each block is
                    // turned into text with the platform default charset.
                    int read = is.read(buffer, 0, buffer.length);
                    if (read <= 0) {
                        break;
                    } else {
                        html.append(new String(buffer, 0, read));
                    }
                }
                String responseHtml = html.toString();
                int lastIndex = 0;
                int currentIndex1 = 0;
                int currentIndex2 = 0;

                // the version is the first table cell that holds only digits and dots
                while (true) {
                    currentIndex1 = responseHtml.indexOf("<td>", lastIndex);
                    if (currentIndex1 == -1) {
                        break;
                    }
                    // The search for the closing tag starts after the opening tag, so a pair such
                    // as "<td> 20.1 </td>" yields the text between them.
                    currentIndex2 = responseHtml.indexOf("</td>", currentIndex1 + 1);
                    if (currentIndex2 == -1) {
                        break;
                    }
                    String version = responseHtml.substring(currentIndex1 + 4, currentIndex2);
                    boolean isVersion = true;
                    String validChars = "0123456789.";
                    version = version.trim();
                    // A cell is accepted only when it is non-empty after trimming and holds
                    // nothing but digits and dots; for example "9.00.012" matches, while "v9" or
                    // an empty cell is skipped.
                    if (version.length() > 0) {
                        for (int i = 0; i < version.length(); i++) {
                            if (validChars.indexOf(version.charAt(i)) == -1) {
                                isVersion = false;
                                break;
                            }

                        }
                    } else {
                        isVersion = false;
                    }
                    if (isVersion) {
                        ret = version;
                        break;
                    } else {
                        // Scanning resumes after the closing tag of the rejected cell; if no cell
                        // qualifies, an empty string is returned.
                        lastIndex = currentIndex2 + 1;
                    }
                }

            } else {
                String err = new StringBuilder("HTTP get failed on ").append(ixStatusURL).append(". Error code := ").append(response.getStatusLine().getStatusCode()).toString();
                if (m_logger.isErrorEnabled()) {
                    m_logger.error(err);
                }
                // A non-200 status is logged and thrown; the catch below logs it a second time
                // before rethrowing.
                throw new Exception(err);
            }
        } catch (Exception ex) {
            if (m_logger.isErrorEnabled()) {
                m_logger.error("ELOIXWrapper::getIXVersion() error occured", ex);
            }
            throw ex;
        }
        if (m_logger.isDebugEnabled()) {
            m_logger.debug("ELOIXWrapper::getIXVersion() leaving");
        }
        return ret;
    }

    /**
     * Retrieves a subkeyword collection
     *
     * @param groupName Name of the group for which to retrieve the subkeywords
     * @return An ELOKeywordCollection object containing the collected
     * subkeywords, or null if there are none
     */
    public ELOKeywordCollection getKeywords(String groupName) throws Exception {
        ELOKeywordCollection ret = getKeywords(new String[]{groupName});
        // The collection holds exactly one entry for a single group name; when that entry has no
        // children, the method returns null.
        if (ret.size() == 1 && ret.get(0).getChildren() != null) {
            return ret.get(0).getChildren();
        } else {
            return null;
        }

    }

     /**
     * Retrieves the main keyword of a group together with its subkeywords.
     *
     * @param groupName Name of the group for which to retrieve the subkeywords
     * @return An ELOKeyword object holding the main keyword of the group and its
     * subkeywords; if retrieval fails, a keyword named after the group
     */
    public ELOKeyword getKeyword(String groupName) throws Exception {
        // Any failure yields a placeholder keyword whose id, group name and text are all the group
        // name, so callers always get an object back; an existing group without children still
        // yields null.
        try {
        	ELOKeywordCollection ret = getKeywords(new String[]{groupName});
        	if (ret.size() == 1 && ret.get(0).getChildren() != null) {
        		return ret.get(0);
        	} else {
        		return null;
        	}
        } catch(Exception ex){
        	ELOKeyword mainKeyword = new ELOKeyword();
        	mainKeyword.setId(groupName);
        	mainKeyword.setGroupName(groupName);
        	mainKeyword.setText(groupName);
        	return mainKeyword;
        }
    }

    /**
     * Retrieves a list of keyword groups.
     *
     * @param groupNames List of group names
     * @return An ELOKeywordCollection object containing the collected keyword groups
     */
    public ELOKeywordCollection getKeywords(String[] groupNames) throws Exception {
        ELOKeywordCollection ret = null;
        IXConnection client = getIx();
        long currentTicks = System.currentTimeMillis();
        if (m_logger.isDebugEnabled()) {
            m_logger.debug(new StringBuilder("ELOIXWrapper::GetKeywords(GroupNames := ").append(groupNames).append(") entering").toString());
        }
        // The connection is locked for the whole check-and-refresh so that concurrent callers do
        // not interleave cache reads and writes.
        synchronized (client) {
            try {
                /*
                * First phase:
                *  -   check if all the keyword group names exists
                *	-   get the timestamps associated with the group names
                */
                KeywordList[] kwListArray = new KeywordList[groupNames.length];
                ELOKeyword[] tmpArray = new ELOKeyword[groupNames.length];
                String[] tstampArray = new String[groupNames.length];
                ArrayList alQueryGroups = new ArrayList();
                for (int i = 0; i < groupNames.length; i++) {
                    ELOKeywordCacheEntry cacheEntry = m_eloixCache.getKeywordLists().get(groupNames[i]);
                    KeywordZ kz = KeywordC.mbView;
                    /*
                     * The list is checked out with depth 0 only to read its
                     * timestamp.
                     */
                    kwListArray[i] = client.ix().checkoutKeywordList(groupNames[i], kz, 0, LockC.NO);
                    tstampArray[i] = kwListArray[i].getTStamp();
                    /*
                     *  check recorded timestamp against timestamp form server. If they
                     *  they are identical, then the cache is ok.
                     */
                    if (cacheEntry != null && tstampArray[i].compareTo(cacheEntry.getInnerKeyword().getTimeStamp()) == 0) {
                        /*
                         *   ...add the keyword to the list
                         */
                        tmpArray[i] = cacheEntry.getInnerKeyword();
                    } else {
                        /*
                         * otherwise:
                         *   ...mark it for query
                         */
                        alQueryGroups.add(groupNames[i]);
                    }
                }
                String[] queryGroups = (String[]) alQueryGroups.toArray(new String[0]);
                // Depth -1 checks out the queued groups with all their levels of subkeywords in a
                // single call.
                Keyword[] baseArray = client.ix().checkoutKeywords(queryGroups, KeywordC.mbView, -1, LockC.NO);
                if (baseArray != null) {
                    int index = 0;
                    for (Keyword kw : baseArray) {
                        index = -1;
                        for (int i = 0; i < groupNames.length; i++) {
                            // Server keywords are matched back to the requested names ignoring
                            // case; the original requested name, not the server id, becomes the
                            // group name and cache key.
                            if (groupNames[i].compareToIgnoreCase(kw.getId()) == 0) {
                                index = i;
                                break;
                            }
                        }
                        // If a returned id matches no requested name, index stays -1 and this
                        // assignment throws.
                        tmpArray[index] = new ELOKeyword(kw);
                        tmpArray[index].setGroupName(groupNames[index]);
                        tmpArray[index].setTimeStamp(tstampArray[index]);
                        // The fresh keyword is stored with the timestamp read in the first phase,
                        // which is what the next call compares against.
                        m_eloixCache.getKeywordLists().put(groupNames[index], new ELOKeywordCacheEntry(tmpArray[index]));
                    }
                    // ret stays null when the server returns no array; groups that were neither
                    // cached nor returned remain null entries.
                    ret = new ELOKeywordCollection(tmpArray);
                }

            } catch (Exception ex) {
                if (m_logger.isErrorEnabled()) {
                    m_logger.error("GetKeywords() error occured: ", ex);
                }
                // checkException runs before the exception is rethrown, so the caller still sees
                // the original exception.
                checkException(ex);
                throw ex;
            }

        }
        // m_duration holds the time of the most recent call only, in milliseconds.
        m_duration = System.currentTimeMillis() - currentTicks;
        return ret;
    }

    /**
     * Returns the lines of a keywording form, keyed by line id. Each line becomes a map of string
     * values, with flags given as "1" or "0". Errors are logged and leave the map empty or partly
     * filled.
     */
    public HashMap<String, HashMap<String, String>> getKeywordingFormElements(int maskId) {
        HashMap<String, HashMap<String, String>> formElements = new HashMap<String, HashMap<String, String>>();

        IXConnection client = getIx();
        try {
            synchronized (client) {
                DocMask docMask = getIx().ix().checkoutDocMask(new Integer(maskId).toString(),
                        DocMaskC.mbAll, LockC.NO);

                for (int i = 0; i < docMask.getLines().length; i++) {
                    HashMap<String, String> elementData = new HashMap<String, String>();
                    DocMaskLine maskLine = docMask.getLines()[i];
                    elementData.put("acl", maskLine.getAcl());
                    elementData.put("canedit", maskLine.isCanEdit() ? "1" : "0");
                    elementData.put("comment", maskLine.getComment());
                    elementData.put("editcol", new Integer(maskLine.getEditCol()).toString());
                    elementData.put("editrow", new Integer(maskLine.getEditRow()).toString());
                    elementData.put("editwidth", new Integer(maskLine.getEditWidth()).toString());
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
                    // Note the inversion: "visible" is "1" when the line is not hidden.
                    elementData.put("visible", maskLine.isHidden() ? "0" : "1");
                    elementData.put("taborder", new Integer(maskLine.getTabOrder()).toString());
                    elementData.put("type", new Integer(maskLine.getType()).toString());

                    formElements.put(new Integer(maskLine.getId()).toString(), elementData);

                }
                m_logger.info(new StringBuilder("getKeywordingFormElements got ").append(formElements.size()).append("elements").toString());
                return formElements;
            }

        } catch (Exception ex) {
            m_logger.error("getKeywordingFormElements error occured: ", ex);
        }
        return formElements;
    }

    /**
     * Returns the mask name of an object's keywording form, or an empty string when the lookup
     * fails.
     */
    public String getKeywordingFormName(String guidObject) {
        String formName = "";
        m_logger.debug(new StringBuilder("ELOIXWrapper::getKeywordingFormName(").append(guidObject).append(") enter").toString());
        IXConnection client = getIx();
        synchronized (client) {
            try {
                EditInfo editInfo = getIx().ix().checkoutSord(guidObject,
                        EditInfoC.mbSord, LockC.NO);
                Sord sord = editInfo.getSord();
                int maskid = sord.getMask();
                formName = lookupMaskNumber(maskid);
                m_logger.info(new StringBuilder("getKeywordingFormName resulted with FormName:=").append(formName).toString());
            } catch (Exception ex) {
                m_logger.error("getKeywordingFormName() error occured: ", ex);
            }
        }
        return formName;
    }

    /**
     * The mask names come from a new, unsaved sord created only to list the available masks; map
     * keys are mask ids as strings.
     */
    public HashMap getKeywordingFormNames() {
        EditInfo editInfo = null;
        IXConnection client = getIx();
        HashMap map = new HashMap();
        m_logger.debug("ELOIXWrapper::getKeywordingFormNames() enter");
        try {
            synchronized (client) {
                EditInfoZ editz = EditInfoC.mbAll;

                editInfo = getIx().ix().createSord(null, null, editz);
                for (int i = 0; i < editInfo.getMaskNames().length; i++) {
                    MaskName maskName = editInfo.getMaskNames()[i];
                    String maskId = new StringBuilder().append(maskName.getId()).toString();
                    map.put(maskId, maskName.getName());
                }
                return map;
            }
        } catch (Exception ex) {
            ex.toString();
            if (m_logger.isErrorEnabled()) {
                m_logger.error("getKeywordingFormNames() error occured: ", ex);
            }
        }
        return map;
    }

    /**
     * Resolves the parent's numeric id to its GUID; an empty string is returned on failure.
     */
    public String getParentID(String guid) {
        String parentID = "";
        if (m_logger.isDebugEnabled()) {
            m_logger.debug(new StringBuilder("ELOIXWrapper::getParentID(").append(guid).append(") enter").toString());
        }
        IXConnection client = getIx();
        synchronized (client) {
            try {
                EditInfo editInfo = getIx().ix().checkoutSord(guid,
                        EditInfoC.mbSord, LockC.NO);
                Sord sord = editInfo.getSord();
                parentID = getSordGuid(sord.getParentId());
                if (m_logger.isInfoEnabled()) {
                    m_logger.info(new StringBuilder("getParentID resulting with ParentID:=").append(parentID).toString());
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
     * Retrieves a preview File for a document or an archive
     *
     * @param guid Parameter specifying the document or archive for which to
     * retrieve the preview
     * @param fileType Parameter specifying the format in which to retrieve the
     * preview.
     * @return The file containing the preview (a file in the preview directory
     * of the cache)
     */
    public File getPreviewFile(String guid, String fileType) throws Exception {
        File cacheDir = m_ixConfig.getCacheDir();
        File ret = null;

        // length() here is the size the file system reports for the directory entry, not a path
        // length; when it is 0 the directory comes from the TMP environment variable.
        if (cacheDir == null || cacheDir.length() == 0) {
            // use %TMP% as preview cache-dir
            cacheDir = new File(System.getenv("TMP"));
        }

        File previewDir = new File(cacheDir, "preview");
        if (!previewDir.isDirectory()) {
            previewDir.mkdir();
        }

        m_logger.debug(new StringBuilder("ELOIXWrapper::getPreviewURL(").append(guid).append(",").append(fileType).append(") entering").toString());

        // download the document, using the local cache
        File downloadFile = downloadDocument(guid, true);

        File previewFile = null;

        fileType = fileType.toLowerCase();

        // Only TIFF downloads can be turned into PDF previews; every other combination ends in the
        // exception below.
        if (fileType.endsWith("pdf")) {
            String tmpName = downloadFile.getName().toLowerCase();
            if (tmpName.endsWith(".tif") || tmpName.endsWith(".tiff")) {
                // The preview name keeps the source name and appends ".pdf", for example
                // "scan.tif" becomes "scan.tif.pdf".
                previewFile = new File(previewDir, new StringBuilder(tmpName).append(".pdf").toString());
                TiffToPDF.convertToPDF(downloadFile, previewFile);
            }
        }

        if (previewFile == null) {
            throw new Exception("Transformation not possible");
        } else {
            ret = previewFile;
        }

        if (m_logger.isDebugEnabled()) {
            m_logger.debug("ELOIXWrapper::getPreviewURL() leaving");
        }

        return ret;
    }

    /**
     * Copies the ACL from one entry to another
     *
     * @param sourceId Id of the entry from which the ACL is to be copied
     * @param destId Id of the entry to which the ACL is to be copied
     */
    public void copyACL(String sourceId, String destId) {
        if (m_logger.isDebugEnabled()) {
            m_logger.debug(new StringBuilder("ELOIXWrapper::copyACL(").append(sourceId).append(",").append(destId).append(") entering").toString());
        }
        IXConnection client = getIx();
        synchronized (client) {
            try {

                // member mask selecting the ACL items of a sord
                SordZ sordz = new SordZ(1125899906842624L);
                Sord srcSord = client.ix().checkoutSord(sourceId, sordz, LockC.NO);
                // The destination is checked out with a lock and checked in with the same member
                // mask, so only its ACL items are written back.
                Sord dstSord = client.ix().checkoutSord(destId, sordz, LockC.YES);

                // The destination's ACL is replaced by the source's, not merged with it; any
                // failure is only logged.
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

}
