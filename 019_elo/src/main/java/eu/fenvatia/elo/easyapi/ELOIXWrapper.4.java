package eu.fenvatia.elo.easyapi;
import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.EditInfoC;
import de.brivetor.ix.client.EditInfoZ;
import de.brivetor.ix.client.FindByIndex;
import de.brivetor.ix.client.FindInfo;
import de.brivetor.ix.client.FindOptions;
import de.brivetor.ix.client.FindResult;
import de.brivetor.ix.client.IXConnection;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.ObjKey;
import de.brivetor.ix.client.SearchModeC;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.client.WFDiagramC;
import de.brivetor.ix.client.WFNode;
import de.brivetor.ix.client.WFNodeAssoc;
import de.brivetor.ix.client.WFTypeC;
import eu.fenvatia.elo.easyapi.utils.DateUtils;
import eu.fenvatia.elo.easyapi.utils.StringUtils;
import eu.fenvatia.elo.easyapi.utils.WFNodeUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import org.apache.http.util.TextUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wraps access to the ELO IX interface: document download, index-based
 * searches, and workflow node lookup and forwarding.
 */
public class ELOIXWrapper implements AutoCloseable {

	protected ELOIXConfig m_ixConfig = null;
	protected Logger m_logger = LoggerFactory.getLogger(ELOIXWrapper.class);
	protected ELODBHelper m_dbHelper = null;

	public File downloadDocument(ELODocumentInfo downloadInfo, boolean useLocalCache) throws Exception {

		File file = null;
		File cacheDir = m_ixConfig.getCacheDir();
		
		if(m_logger.isDebugEnabled())
			m_logger.debug("ELOIXWrapper::downloadDocument(" + downloadInfo + ") entering");
			
		String docFileName = "";

		String documentURL = downloadInfo.getUrl();

		if(m_logger.isInfoEnabled())
			m_logger.info("Downloading document from: " + documentURL);
		
		// The cache file name combines repository, GUID and, when present, the MD5, so a changed
		// document with a new MD5 gets a fresh cache entry instead of reusing the old one.
		docFileName = m_ixConfig.getRepositoryName() + "_" + downloadInfo.getDocGuid();
		if(downloadInfo.getMD5() != null && downloadInfo.getMD5().length() > 0)
		{
			docFileName = docFileName + "_" + downloadInfo.getMD5();
		}
		if(downloadInfo.getExtension() != null && downloadInfo.getExtension().length() > 0)
		{
			docFileName = docFileName + "." + downloadInfo.getExtension();
		}
		
		if(cacheDir == null) {
			// Without a configured cache directory the TMP environment variable is used; if it is
			// unset, the File constructor throws.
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
					
				// Any status other than 200, including redirects, fails the download.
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
			if(urlConnection != null){
				try{
					urlConnection.disconnect();
				}catch(Exception ge){}
			}
		}

		return file;
	}
	
	/**
	 * Returns the value of the trailing digits of strin and how many digits there were, for
	 * example "Node12" gives {12, 2}; without trailing digits it returns {-1, -1}. The length
	 * parameter is not used.
	 */
	private int[] extractNumberRight(String strin, int length) {
		
		int[] ret = new int[] {-1,-1};
		String number = "";

		for(int i = strin.length() - 1; i >= 0; i--) {
			
			char c = strin.charAt(i);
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
	 * Keeps the associations that start at fromid or end at toid; passing -1 turns that side of
	 * the test off.
	 */
	private WFNodeAssoc[] filterAssoc(WFNodeAssoc[] inputArray, int fromid, int toid) {
		
		ArrayList<WFNodeAssoc> alAssocs = new ArrayList<>();
		for(int i = 0; i < inputArray.length; i++) {
			// An association matching both sides is added once, because the else-if stops the
			// second check.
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
	 * Returns "" when nothing is found, so callers test for an empty string rather than null.
	 */
	public String findFirstSord(String indexFieldName, String indexData, String maskName) {
		
		String[] searchIds = findIdsByIndex(new String[] {indexFieldName}, new String[] {indexData}, maskName);

		String ret = "";
		if(searchIds.length > 0) ret = searchIds[0];
		return ret;
	}

	public String[] findByShort(String shortName, boolean exactName, String maskName)
			throws de.brivetor.utils.net.RemoteException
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
        
		// The connection is shared, so searches are serialized on it; findClose must run inside
		// the same lock that opened the search.
		synchronized (client) 
		{
			
			FindResult fr = null;
	
			try
			{
				// Only the first chunk of up to 100 ids is returned.
				fr =
					client.ix().findFirstSords(
						fi, //FindInfo findInfo,
						100, //int findChunkSize,
						SordC.mbOnlyGuid //SordZ sordZ
					);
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
					catch (de.brivetor.utils.net.RemoteException ex)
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
    
	public String[] findIdsByIndex(String indexFieldName[], String indexData[], String maskName, String shortName)
	{
		// When a database helper is configured, the search goes through it instead of IX, and any
		// error gives an empty result instead of an exception.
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
			
			// The field names and values are paired by index, so indexData must be at least as
			// long as indexFieldName.
			for(int i=0;i<indexFieldName.length;i++)
			{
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
				// Only the first chunk of up to 1000 ids is read; further hits are not fetched.
				fr =	client.ix().findFirstSords(findInfo, 1000, sord);
	
				// On a remote error ret stays null, so callers must handle null as well as an
				// empty array.
				ret = fr.getIds();
			} 
			catch (de.brivetor.utils.net.RemoteException ex)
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
					catch (de.brivetor.utils.net.RemoteException ex)
					{
						ex.hashCode();
						//Nothing to be done here.
					}
				}
			}

		} // synchronized
		
		return ret;
	}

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
					
					// An empty findName returns every node; otherwise names are compared
					// case-insensitively.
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
	
	public void forwardWorkflow(int flowid, String nodeNameOrId) throws Exception {
		
		ForwardWorkflowEndlessLoopHandling handling = ForwardWorkflowEndlessLoopHandling.DirectActivationAlways;
		// An empty target means forwarding one step, so a loop resolves by direct activation only
		// when needed; a named target always jumps straight there.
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
        IXConnection client = getIx();

		if(m_logger.isDebugEnabled())
		{
			m_logger.debug("ELOIXWrapper::forwardWorkflow(flowid := " + flowid + ", nodenameorid := " + nodeNameOrId + ") entering");
		}

		// Loop counters keyed by node id persist across every forwarding pass of this call; yes/no
		// memory is keyed by the node's array index, not its id.
		HashMap<Integer, Boolean> hmYesNoMemory = new HashMap<Integer, Boolean>();
		HashMap<Integer, Integer> hmLoopCounter = new HashMap<Integer, Integer>();

		WFDiagram diagram = null;
		
		synchronized (client) 
		{
			try
	        {
				diagram = checkoutWorkflowLock(client, flowid);
				WFNode targetNode = null;
				if(!TextUtils.isEmpty(nodeNameOrId)) {
					targetNode = ELOWorkflowHelper.getNodeByName(diagram, nodeNameOrId);
				}
				
				EditInfoZ editz = EditInfoC.mbSordLean;
				EditInfo editInfo = client.ix().checkoutSord(diagram.getObjId(), editz, LockC.NO);
				Sord sord = editInfo.getSord();

				// DirectActivationAlways skips the step-by-step walk and jumps straight to the
				// target; every other mode walks the diagram pass by pass until the target is
				// reached or a loop is detected.
				if (loopHandling != ForwardWorkflowEndlessLoopHandling.DirectActivationAlways) {
					boolean exitForwardLoop;
					do
					{
						ArrayList<WFNode> alCurrentNodes = new ArrayList<>();
						ArrayList<WFNode> alNextNodes = new ArrayList<>();
				
						exitForwardLoop = false;
						// First collect every currently active node and clear its active flag, so
						// each pass moves all active branches forward together.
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
							boolean isNextSibling = false;
							Integer lc = 1;
							if(hmLoopCounter.containsKey(wfnode.getId()))
							{
								lc = hmLoopCounter.get(wfnode.getId());
								lc++;
								hmLoopCounter.put(wfnode.getId(), lc);
							}
							else
							{
								hmLoopCounter.put(wfnode.getId(), lc);
							}
							
							// A node visited more than five times across forwarding passes counts
							// as an endless loop; the counter spans all passes of the do-while,
							// not one pass, so revisits through cycles add up.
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
									// CollectionNode inserts a new node with an id one higher than
									// the current maximum, linked from every node active in this
									// pass and leading on to the target; it is drawn 50 units to
									// the right of the target.
									ArrayList<WFNodeAssoc> assocs = new ArrayList<>();
									ArrayList<WFNode> nodes = new ArrayList<>();
									assocs.addAll(Arrays.asList(diagram.getMatrix().getAssocs()));
									nodes.addAll(Arrays.asList(diagram.getNodes()));
									
									int maxNodeId = ELOWorkflowHelper.getMaxNodeId(diagram);
									WFNode wfNode = new WFNode();
									wfNode.setType(5);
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
									// DirectActivation checks the diagram out again and activates
									// the target in that fresh copy, dropping the changes made by
									// earlier passes.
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
							// A node becomes a candidate only if some association leads into it
							// from one of the nodes active at the start of this pass.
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
								if(StringUtils.isNumeric(nodeNameOrId))
								{
									nodeid = Integer.parseInt(nodeNameOrId);
								}
	
								// The inner loop follows a chain of decision nodes until it
								// reaches a normal node, which is activated; decision nodes are
								// stamped entered and exited but never left active.
								while(true)
								{
									// Without a numeric target, the node name is matched
									// case-sensitively here, unlike the case-insensitive lookup in
									// findWorkflowNodes.
									if((nodeid == -1)&&(wfnode.getName().compareTo(nodeNameOrId) == 0))
									{
										exitForwardLoop = true;
									}
									if((nodeid >= 0)&&(wfnode.getId() == nodeid))
									{
										exitForwardLoop = true;
									}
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
										
										// Two-character operators are checked before their
										// one-character parts, so "a<>b" is not split at "<" or
										// "=", and ">=" is not split at ">".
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

											// Everything left of the first operator is the index
											// field name and everything right of it is the
											// compared value; for "STATUS=open" the field is
											// "STATUS" and the value is "open".
											compareField = yesNo.substring(0, yesNo.indexOf(oper));
											compareValue2 = yesNo.substring(yesNo.indexOf(oper) + oper.length());
		
											// Finde Feld
											compareValue1 = "";
											for(int i=0;i<sord.getObjKeys().length;i++)
											{
												// The field value is the first entry of the first
												// index field whose name matches case-insensitively;
												// a missing or empty field compares as "".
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

											// Only "=" and "<>" can set the condition; for the
											// other operators it stays false, so the false branch
											// is taken.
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
										
										wfnode.setEnterDateIso(getISODate(new Date()));
										wfnode.setExitDateIso(getISODate(new Date()));
										WFNode nextNode = null;
										// Folgeknoten suchen
										
										// Mittels hardcoded nodenames überschreiben?
										String xname = wfnode.getName();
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
										// The first outgoing association that is not an unmet true
										// branch and that resolves to a node wins; a met condition
										// never follows a false branch.
										for(int i=0;i<diagram.getMatrix().getAssocs().length;i++)
										{
											WFNodeAssoc yesNoAssoc = diagram.getMatrix().getAssocs()[i];
											if(yesNoAssoc.getNodeFrom() == wfnode.getId())
											{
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
										// If no outgoing association resolves to a node, wfnode
										// becomes null and the next pass through this loop fails
										// on it.
										wfnode = nextNode;
									}
									else // Normalverbindung
									{
										wfnode.setIsNext(1);
										wfnode.setEnterDateIso(getISODate(new Date()));
										alNextNodes.add(wfnode);
										break;
									}
								}
							}
						}
						// Without a target the walk ends after a single pass, moving one step
						// forward from the active nodes.
						if((nodeNameOrId == null)||(nodeNameOrId.length() == 0))
						{
							exitForwardLoop = true;
						}
						
					}while(exitForwardLoop == false);
				}
				else {
					//Deactivate all active nodes
					WFNodeUtils.terminateActiveWorkflowNodes(diagram);
					if(targetNode == null) {
						throw new Exception("Invalid target node " + nodeNameOrId);
					}
					
					targetNode.setEnterDateIso(DateUtils.currentISODate());
					targetNode.setIsNext(1);
				}
				checkinWorkflowUnlock(client, diagram);
			} catch (Exception ex) {
				if (m_logger.isErrorEnabled()) {
					m_logger.error("ELOIXWrapper::forwardWorkflow() error occured: ", ex);
				}

				try {
					// On any failure the diagram is checked in through the three-argument variant
					// so the lock taken by checkoutWorkflowLock is released.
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
}
