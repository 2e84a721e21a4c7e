package eu.fenvatia.elo.easyapi;

import de.brivetor.ix.client.FindByIndex;
import de.brivetor.ix.client.FindInfo;
import de.brivetor.ix.client.FindOptions;
import de.brivetor.ix.client.FindResult;
import de.brivetor.ix.client.IXConnection;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.ObjKey;
import de.brivetor.ix.client.SearchModeC;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.client.WFDiagramC;
import de.brivetor.ix.client.WFNode;
import de.brivetor.ix.client.WFNodeAssoc;
import de.brivetor.ix.client.WFTypeC;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import org.apache.http.util.TextUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ELOIXWrapper implements AutoCloseable {
	protected ELOIXConfig m_ixConfig = null;
	protected Logger m_logger = LoggerFactory.getLogger(ELOIXWrapper.class);
	protected ELODBHelper m_dbHelper = null;
	
	/**
	 * Downloads the document specified by the DocInfo parameter
	 * The document may be cached in cacheDir - it needs to be specified
	 * using with the ELOIXConfig class.
	 * 
	 * @param downloadInfo The information for the document to be downloaded
	 * @param useLocalCache If true the document will not be downloaded if a copy exists local
	 * 
	 * @return Returns the filename and directory in which the downloaded file can be found.
	 * 
	 * @throws Exception The exception may be an IOException or another Exception
	 * with a more detailed reason
	 */
	public File downloadDocument(ELODocumentInfo downloadInfo, boolean useLocalCache) throws Exception {
		File file = null;
		File cacheDir = m_ixConfig.getCacheDir();
		
		if (m_logger.isDebugEnabled()) m_logger.debug("ELOIXWrapper::downloadDocument(" + downloadInfo + ") entering");
		String docFileName = "";
		String documentURL = downloadInfo.getUrl();
		if (m_logger.isInfoEnabled()) m_logger.info("Downloading document from: " + documentURL);

		// The cache name joins repository name, document GUID, then MD5 and extension when
		// present, e.g. "repo_(guid)_(md5).pdf"; a new MD5 therefore yields a new cache file
		// rather than reusing a stale one.
		docFileName = m_ixConfig.getRepositoryName() + "_" + downloadInfo.getDocGuid();
		if (downloadInfo.getMD5() != null && downloadInfo.getMD5().length() > 0) {
			docFileName += "_" + downloadInfo.getMD5();
		}
		
		if (downloadInfo.getExtension() != null && downloadInfo.getExtension().length() > 0) {
			docFileName += "." + downloadInfo.getExtension();
		}
		
		// Without a configured cache directory the TMP environment variable is used; if TMP is
		// unset, getenv returns null and the File constructor throws.
		if (cacheDir == null) {
			cacheDir = new File(System.getenv("TMP"));
		}
		
		file = new File(cacheDir, docFileName);
		
    	HttpURLConnection urlConnection = null;

    	try {
        	// A cached file is reused only when useLocalCache is true; otherwise it is always
        	// downloaded again and overwritten.
        	if (!file.exists() || !useLocalCache){

	            URL url = new URL(documentURL);
	
	            urlConnection = (HttpURLConnection) url.openConnection();
	            urlConnection.setRequestMethod("GET");
	            urlConnection.setUseCaches(false);
	
	
	            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK)
	            {
	                urlConnection.getContentType();
	                urlConnection.getContentLength();
	
	                InputStream istream = urlConnection.getInputStream();
	                OutputStream ostream = new FileOutputStream(file);
	
	                byte[] buffer = new byte[1024];
	                int read = 0;
	
	                // The copy loop flushes after every 1024-byte chunk; a non-2xx/200 status
	                // throws instead of leaving an empty or partial file in the cache.
	                while ((read = istream.read(buffer, 0, buffer.length)) != -1){
	                    ostream.write(buffer, 0, read);
	                    ostream.flush();
	                }
	                istream.close();
	                ostream.close();
	            }
	            else {
	            	throw new Exception("Unexpected HTTP status while downloading. " + urlConnection.getResponseCode());
	            }
        	}
        } catch (Exception ex){
        	if (m_logger.isErrorEnabled()) m_logger.error("ELOIXWrapper::downloadDocument() error occured: ", ex);
        	
        	// The file is incomplete, as the download wasn't completed
        	file.delete();
        	
        	throw ex;
        }
        finally {
            // Disconnect runs on every path, and its own failures are swallowed so they never hide
            // the original exception.
            if (urlConnection != null) {
                try { urlConnection.disconnect(); } catch (Exception ex) { }
            }
        }
		
		return file;
	}
	
	/**
	 * Tries to extract a number that is at the RIGHT of the given string
	 * 
	 * @param strin The string to scan
	 * 
	 * @return An array of length 2.
	 * Position 0 contains the extracted number
	 * Position 1 contains the length of the extracted number
	 * Both are -1 if the string does not end with a digit
	 * 
	 */
	private int[] extractNumberRight(String strin, int length) {
		int[] ret = new int[] {-1, -1};
		String number = "";
		
		// Digits are collected from the end until the first non-digit, e.g. "Node12" yields {12,
		// 2}; the length parameter is not used, and a run longer than int range makes parseInt
		// throw.
		for (int i = strin.length() - 1; i >= 0; i--) {
			char c = strin.charAt(i);
			
			if (c >= '0' && c <= '9') {
				number = c + number;
			}
			else {
				break;
			}
		}
		
		if (number.length() > 0) {
			ret[0] = Integer.parseInt(number);
			ret[1] = number.length();
		}
		return ret;
	}
	
	/**
	 * Filters an WFNodeAssoc array for an from- or toNodeId
	 * At least fromid or toid has to be set, otherwise nothing is returned
	 * 
	 * @param inputArray The source array to be filtered
	 * @param fromid The node-id of the association of which the from-id is searched
	 * @param toid The node-id of the association of which the to-id is searched
	 * 
	 * @return All WFNodeAssoc objects matching the filter criterias
	 */
	private WFNodeAssoc[] filterAssoc(WFNodeAssoc[] inputArray, int fromid, int toid) {
		WFNodeAssoc[] ret;
		ArrayList<WFNodeAssoc> alAssocs = new ArrayList<WFNodeAssoc>();
		
		for (int i = 0; i < inputArray.length; i++) {
			// An association is taken once even if it matches both criteria; passing -1 disables
			// that criterion, so -1 for both returns an empty array.
			if (fromid != -1 && inputArray[i].getNodeFrom() == fromid) {
				alAssocs.add(inputArray[i]);
			}
			else if (toid != -1 && inputArray[i].getNodeTo() == toid) {
				alAssocs.add(inputArray[i]);
			}
		}
		
		ret = new WFNodeAssoc[alAssocs.size()];
		alAssocs.toArray(ret);
		
		return ret;
	}
	
	/**
	 * Searches for all SORDs that have the specified index value in indexFieldName
	 * within the specified Mask
	 * It returns the first Sord and is not checking for _MULTIPLE_ results
	 * 
	 * This method should be use for unique indexes only
	 * 
	 * @param indexFieldName The name of the index field
	 * @param indexData The data of the index field
	 * @param maskName The name of the mask that should be searched for
	 * 
	 * @return The GUID of the sord or an empty string
	 */
	public String findFirstSord(String indexFieldName, String indexData, String maskName) {
		
		final String[] searchIds = findIdsByIndex(new String[] {indexFieldName}, new String[] {indexData}, maskName);
		String ret = "";
		
		// Null from a failed search and an empty result both give an empty string, so the caller
		// cannot tell them apart.
		if (searchIds != null && searchIds.length > 0) {
			ret = searchIds[0];
		}
		
		return ret;
	}
	
	public String[] findByShort(String shortName, boolean exactName, String maskName) throws de.brivetor.utils.net.RemoteException {
		FindByIndex fbi = new FindByIndex();
		FindInfo fi = new FindInfo();
		FindOptions fo = new FindOptions();
		String[] ret;
		
		fo.setSearchMode(SearchModeC.ONE_TERM);
		fi.setFindOptions(fo);
		fi.setFindByIndex(fbi);
		fbi.setName(shortName);
		fbi.setExactName(exactName);
		
		if (maskName != null && maskName.length() > 0) {
			fbi.setMaskId(maskName);
		}
		
		FindResult fr = null;
		IXConnection client = getIx();
		synchronized (client) {
			try {
				// Only the first 100 GUIDs are returned, and unlike findIdsByIndex a remote
				// failure propagates to the caller.
				fr = client.ix().findFirstSords(fi, 100, SordC.mbOnlyGuid);
				ret = fr.getIds();
			}
			finally {
				try {
					if (fr != null) client.ix().findClose(fr.getSearchId());
				}
				catch (de.brivetor.utils.net.RemoteException ex) {
				}
			}
		}
		return ret;
	}
	
	/**
	 * Searches for all SORDs that have the specified index value in indexFieldName
	 * within the specified Mask
	 * 
	 * This method should be use for unique indexes only
	 * 
	 * @param indexFieldName The name of the index field
	 * @param indexData The data of the index field
	 * @param maskName The name of the mask that should be searched for
	 * 
	 * @return The IDs of the found sords, or null if the search failed
	 */
	public String[] findIdsByIndex(String[] indexFieldName, String[] indexData, String maskName) {
		return findIdsByIndex(indexFieldName, indexData, maskName, null);
	}
	
	/**
	 * Searches for all SORDs having the given name, and / or the specified index value in indexFieldName
	 * within the specified Mask
	 * 
	 * This method should be use for unique indexes only
	 * 
	 * @param indexFieldName The name of the index field
	 * @param indexData The data of the index field
	 * @param maskName The name of the mask that should be searched for
	 * @param shortName Name of the sord
	 * 
	 * @return The IDs of the found sords, or null if the search failed
	 */
	public String[] findIdsByIndex(String[] indexFieldName, String[] indexData, String maskName, String shortName) {
		// When a database helper is configured the index server is bypassed entirely, shortName is
		// ignored, and any failure yields an empty array instead of null.
		if (m_dbHelper != null) {
			try {
				return m_dbHelper.findSords(maskName, indexFieldName, indexData);
			} 
			catch (Exception e) {
				return new String[0];
			}		
		}
		
		IXConnection client = getIx();
		// Calls on the shared connection are serialized by locking on it, so concurrent searches
		// do not interleave on the same client.
		synchronized (client) {
			FindInfo findInfo = new FindInfo();
			FindByIndex fbi = new FindByIndex();
			FindResult fr = null;
			FindOptions fo = new FindOptions();
			// indexFieldName and indexData are paired by position, so indexData must be at least
			// as long as indexFieldName.
			ObjKey[] objKeys = new ObjKey[indexFieldName.length];
			String[] ret = null;
			
			fo.setSearchMode(SearchModeC.ONE_TERM);			
			findInfo.setFindOptions(fo);
			
			for (int i = 0; i < indexFieldName.length; i++) {
				objKeys[i] = new ObjKey();
				objKeys[i].setName(indexFieldName[i]);
				objKeys[i].setData(new String[] {indexData[i]});
			}
			
			if (shortName != null && !shortName.isEmpty()) {
				fbi.setName(shortName);
				fbi.setExactName(true);
			}
			
			if (maskName != null && !maskName.isEmpty()) {
				fbi.setMaskId(maskName);
			}
			
			fbi.setObjKeys(objKeys);
			findInfo.setFindByIndex(fbi);
			
			try {
				SordZ sord = new SordZ(2L);
			
				// At most 1000 IDs are returned from the first result page; further hits are not
				// fetched.
				fr = client.ix().findFirstSords(findInfo, 1000, sord);
				ret = fr.getIds();
			} 
			catch (de.brivetor.utils.net.RemoteException ex) {
				// A remote failure is only logged, so callers receive null here.
				if (m_logger.isErrorEnabled()) m_logger.error("findIdsByIndex() error occured: ", ex);
			}
			finally {
				try {
					if (fr != null) client.ix().findClose(fr.getSearchId());
				}
				catch (de.brivetor.utils.net.RemoteException ex) {
				}
			}
			
			return ret;
		}
	}
	
	/**
	 * Retrieves all the Workflownodes of the given workflow diagram id
	 * That match a given search-name
	 * 
	 * @param flowid The ID of the diagram to search within
	 * @param findName name for search; if empty, all nodes are returned
	 * 
	 * @return A list of the found nodes. If no node is found an empty array is returned
	 * @throws Exception If the workflow diagram could not be checked out
	 */
	public ELOWorkflowNode[] findWorkflowNodes(int flowid, String findName) throws Exception {
		ELOWorkflowNode[] ret = null;
		IXConnection client = getIx();
		
		if (m_logger.isDebugEnabled()) m_logger.debug("ELOIXWrapper::findWorkflowNodes(flowid := " + flowid + ", findName := " + findName + ") entering");
		
		ArrayList<ELOWorkflowNode> alWorkflowNodes = new ArrayList<ELOWorkflowNode>();
		
		synchronized (client) {
			try {
				// The diagram is read with LockC.NO, so nothing stays locked after this call.
				final WFDiagram diagram = client.ix().checkoutWorkFlow("" + flowid, WFTypeC.ACTIVE, WFDiagramC.mbAll, LockC.NO);
				
				for (WFNode wfnode : diagram.getNodes()) {
					// An empty findName selects every node; otherwise names are compared ignoring
					// case. A null findName throws a NullPointerException.
					if (findName.length() == 0 || wfnode.getName().compareToIgnoreCase(findName) == 0) {
						final ELOWorkflowNode elonode = castToELOWFNode(wfnode, diagram); 
						alWorkflowNodes.add(elonode);
					}
				}
			} 
			catch (RemoteException ex) {
				if (m_logger.isErrorEnabled()) m_logger.error("ELOIXWrapper::findWorkflowNodes() error occured: ", ex);
				
				// checkException runs before the original exception is rethrown.
				checkException(ex);
				throw ex;
			}
		}
		
		ret = new ELOWorkflowNode[alWorkflowNodes.size()];
		alWorkflowNodes.toArray(ret);
		
		if (m_logger.isDebugEnabled()) m_logger.debug("ELOIXWrapper::findWorkflowNodes() leaving");
		return ret;
	} 
	
	/**
	 * Forwards a workflow to the specified workflow-node
	 * 
	 * @param flowid The workflow diagram id to search within
	 * @param nodeNameOrId The name or id of the node. If empty, direct activation
	 * is only used on demand, otherwise always.
	 */
	public void forwardWorkflow(int flowid, String nodeNameOrId) throws Exception {
		ForwardWorkflowEndlessLoopHandling elh = ForwardWorkflowEndlessLoopHandling.DirectActivationAlways;
		
		// A null or empty node name switches to on-demand direct activation; any other value
		// forces direct activation always.
		if (TextUtils.isEmpty(nodeNameOrId)) {
			if (m_logger.isInfoEnabled()) m_logger.info("Node name is empty. Using direct activation on demand");
			
			elh = ForwardWorkflowEndlessLoopHandling.DirectActivation;
		}	
		else {
			if (m_logger.isInfoEnabled()) m_logger.info("Node name is not empty. Using direct activation ALWAYS");	
		}
		
		forwardWorkflow(flowid, nodeNameOrId, elh);	
	}
}
