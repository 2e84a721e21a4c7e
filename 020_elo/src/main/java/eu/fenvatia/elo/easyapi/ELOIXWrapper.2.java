package eu.fenvatia.elo.easyapi;

import de.brivetor.ix.client.AclItem;
import de.brivetor.ix.client.ClientInfo;
import de.brivetor.ix.client.ConfigFile;
import de.brivetor.ix.client.ConfigFileC;
import de.brivetor.ix.client.IXConnection;
import de.brivetor.ix.client.IXServicePortC;
import de.brivetor.ix.client.Keyword;
import de.brivetor.ix.client.KeywordC;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.ServerInfo;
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

public class ELOIXWrapper implements AutoCloseable {

	// protected fields
	protected IXConnection m_ixClient = null;
	protected ClientInfo m_ixClientInfo = null;
	protected ELOIXConfig m_ixConfig = null;
	protected IXServicePortC m_ixConst = null;
	
	protected long m_lastRequest = 0;
	
	// logger instance
	protected Logger m_logger = LoggerFactory.getLogger(ELOIXWrapper.class);
	
	protected String m_lastExtension = "";
	protected ServerInfo m_serverInfo = null;
	
	protected ELODBHelper m_dbHelper = null;
	
	public int compileWorkflow(String objectId, String wfTemplateName, String wfInstanceName, ExpressionDictionary dic, 
					HashMap<Integer,Object> nodeIdUserReplacements) throws Exception {
		int workflowid = -1;
		IXConnection client = getIx();
		if (m_logger.isDebugEnabled()) {
			m_logger.debug(ExpressionUtils.format("ELOIXWrapper::CompileWorkflow({0}, {1}, {2}, {3}) entering"
							, new Object[] { 
								objectId
								, wfTemplateName
								, wfInstanceName
								, dic.size()
							}));
		}
		{
			try {
				// fork template, pass parameters
				synchronized (client) {
					// fetch original template
					WFDiagram template = client.ix().checkoutWorkFlow(wfTemplateName, WFTypeC.TEMPLATE, WFDiagramC.mbAll, LockC.NO);
					ExpressionParser parser = new ExpressionParser();
					ELOWorkflowBuzzlistMappingCollection buzzMappings = new ELOWorkflowBuzzlistMappingCollection();
					ArrayList alExcludeNodes = new ArrayList();
					ArrayList alAclItems = new ArrayList();
					
					// collection of workflow nodes to be integrated
					Hashtable<WFNode, String> htIncludeWorkflows = new Hashtable<WFNode, String>();

					
					for (int i = 0; i < template.getNodes().length; i++) {
						WFNode node = template.getNodes()[i];
						if (node.getComment() != null && node.getComment().length() > 0) {
							String comment = node.getComment();
							String[] lines = comment.split("\n");
							for (int index = 0; index < lines.length; index++) {
								String line = ExpressionUtils.replace(lines[index], "\r", "");
								int pos = line.indexOf(":=");
								if (pos != -1) {
									String command = line.substring(0, pos);
									String parameters = line.substring(pos + 2);
									String subCommand = "";
									int subIndex = 0;
									int length = 0;
									if (command.compareTo("ACLItem") == 0) {
										// The first part is evaluated as an expression, the second
										// part is passed on unchanged; a parameter without "|"
										// fails with an index error.
										String[] parts = parameters.split("\\|");
										String userNameOrGroup = ExpressionUtils.convertToString(ExpressionParser.Eval(parts[0], dic));
										alAclItems.add(userNameOrGroup + "|" + parts[1]);
									} else if (command.compareTo("User") == 0) {
										String newUserName = ExpressionUtils.convertToString(ExpressionParser.Eval(parameters, dic));
										// A user of "-" marks the node for removal instead of
										// assigning a user; its id then still comes from the
										// template for the check below.
										if (newUserName.compareTo("-") == 0) {
											alExcludeNodes.add(node);
										} else {
											node.setUserId(lookupUserName(newUserName));
											node.setUserName(newUserName);
										}
										// Assignments that cannot be resolved stop the whole
										// compilation instead of creating a workflow with an
										// unknown owner.
										if (node.getUserId() == -1) {
											m_logger.info("NewUserName --> " + newUserName);
											m_logger.info("Parameters --> " + parameters);
											throw new Exception(ExpressionUtils.format("Unknown user '{0}' for node #{1}"
													, new Object[] {newUserName, i}));
										}
									} else if (command.compareTo("Description") == 0) {
										String newDesc = ExpressionUtils.convertToString(ExpressionParser.Eval(parameters, dic));
										node.setComment(newDesc);
									} else if (command.compareTo("IncludeWorkflow") == 0) {
										String workflowInclude = ExpressionUtils.convertToString(ExpressionParser.Eval(parameters, dic));
										htIncludeWorkflows.put(node, workflowInclude);
									} else if (command.startsWith("SWLMapping")) {
										// The ten characters skipped are the length of
										// "SWLMapping"; the rest holds the property name and the
										// numeric index parsed from its right end.
										subCommand = command.substring(10);
										int[] ret = extractNumberRight(subCommand, length);
										subIndex = ret[0];
										length = ret[1];
										if (subIndex == -1) {
											throw new Exception(ExpressionUtils.format("Invalid SWLMapping parameter {0} on wf node #{1}"
													, new Object[] {line, i}));
										}
										// Drops the last character of the remainder before it is
										// compared with the property names below.
										subCommand = subCommand.substring(0, subCommand.length() - 1);
										// Mappings with the same index across lines and nodes are
										// merged into one entry, created on first use.
										ELOWorkflowBuzzlistMapping buzzMapping = buzzMappings.get(subIndex);
										if (buzzMapping == null) {
											buzzMapping = new ELOWorkflowBuzzlistMapping();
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
											buzzMapping.setIgnoreCase(parameters.compareTo("0") != 0);
										} else if (subCommand.compareTo("ReverseLevels") == 0) {
											buzzMapping.setReverseLevels(parameters.compareTo("0") != 0);
										}
									}
								}
							} // for (int index = 0; index < lines.length; index++)
						}

						// process buzz list mapping collection
						for (int index = 0; index < buzzMappings.size(); index++) {
							ELOWorkflowBuzzlistMapping mapping = buzzMappings.get(index);
							if (!mapping.getInitialized()) {
								String matchEntry = ExpressionUtils.convertToString(ExpressionParser.Eval(mapping.getMatch(), dic));
								ArrayList alLevels = new ArrayList();
								Keyword[] baseArray = client.ix().checkoutKeywords(new String[] {mapping.getName()}
										, KeywordC.mbView, -1, LockC.NO);
								if (baseArray.length == 0) {
									throw new Exception(ExpressionUtils.format("Buzz list '{0}' not found within system", new Object[] {mapping.getName()}));
								}
								Keyword matchKeyword = searchForKeyword(baseArray[0].getChildren(), matchEntry, mapping.getIgnoreCase(), alLevels);
								if (matchKeyword != null) {
									// Reversing changes which level gets index 0 in the generated
									// keys.
									if (mapping.getReverseLevels()) {
										ExpressionUtils.reverse(alLevels);
									}
									String[] levels = new String[alLevels.size()];
									alLevels.toArray(levels);
									mapping.setLevels(levels);
									for (int j = 0; j < mapping.getLevels().length; j++) {
										// Each level found is published to the dictionary under a
										// key built from the alias and level index, so expressions
										// evaluated later for following nodes can refer to it.
										String keyName = ExpressionUtils.format(
												"{{{0}.LEVEL{1}}}"
												, new Object[] {mapping.getAlias(), j});
										dic.put(keyName, mapping.getLevels()[j]);
									}
									mapping.setInitialized(true);
								}
							}
						}
					}
					WFDiagram newWorkflow = client.ix().createWorkFlow(wfInstanceName, WFTypeC.ACTIVE);
					newWorkflow.setObjId(objectId);
					newWorkflow.setNodes(new WFNode[template.getNodes().length]);
					newWorkflow.setMatrix(new WFNodeMatrix());
					newWorkflow.getMatrix().setAssocs(new WFNodeAssoc[template.getMatrix().getAssocs().length]);
					newWorkflow.setTemplateName(wfTemplateName);
					newWorkflow.setTemplateId(template.getId());
					
					// copy nodes to our new workflow
					for (int i = 0; i < template.getNodes().length; i++) {
						WFNode wfnode = new WFNode();
						WFNode wfnodeSrc = template.getNodes()[i];
						// The template node objects themselves are placed in the new diagram, so
						// later changes to the nodes also change the template in memory.
						newWorkflow.getNodes()[i] = wfnodeSrc;
						
					} // for
					
					// copy associations to our new workflow
					for (int i = 0; i < template.getMatrix().getAssocs().length; i++) {
						newWorkflow.getMatrix().getAssocs()[i] = template.getMatrix().getAssocs()[i];
					} // for
					
					// remove references to excluded nodes
					for (int i = 0; i < alExcludeNodes.size(); i++) {
						WFNode wfnode = (WFNode) alExcludeNodes.get(i);
						removeWorkflowNode(newWorkflow, wfnode.getId());
					}
					
					// nodeIdUserReplacements may override user information from template by passing a collection
					//	key: node id to modify
					//	value: Name (String) or Id (Integer) of new user
					if (nodeIdUserReplacements != null) {
						for (Map.Entry<Integer, Object> userMapEntry : nodeIdUserReplacements.entrySet()) {
							for (WFNode node : newWorkflow.getNodes()) {
								// Compares an int with an Integer key, which unboxes the key; a
								// null key would throw here.
								if (node.getId() == userMapEntry.getKey()) {
									String userName;
									int userId;
									Object user = userMapEntry.getValue();
									if(user instanceof Integer) {
										userId = (Integer) user;
										userName = lookupUserId(userId);
									} else {
										// Any value that is not an Integer is treated as a user
										// name via toString.
										userName = user.toString();
										userId = lookupUserName(userName);
									}
									node.setUserName(userName);
									node.setUserId(userId);
									break;
								}
							}
						}
					}
					
					// assemble our workflow

					
					// iterate over hashtable
					Set<WFNode> dicEnum = htIncludeWorkflows.keySet();
					Iterator<WFNode> it = dicEnum.iterator();
					while (it.hasNext()) {
						WFNode insertNode = it.next();
						WFDiagram srcDiagram = null;
						String workflowName = htIncludeWorkflows.get(insertNode);
						srcDiagram = client.ix().checkoutWorkFlow(workflowName, WFTypeC.TEMPLATE, WFDiagramC.mbAll, LockC.NO);
						insertWorkflow(srcDiagram, newWorkflow, insertNode);
					}
					
					// set list of workflow acl items
					if (alAclItems.size() > 0) {
						String[] strAclItems = new String[alAclItems.size()];
						alAclItems.toArray(strAclItems);
						AclItem[] aclItemList = castToAclItems(strAclItems);
						newWorkflow.setAclItems(aclItemList);
					}
					
					// finally store the workflod as a new active instance
					workflowid = client.ix().checkinWorkFlow(newWorkflow, WFDiagramC.mbAll, LockC.YES);
					
				} // synchronized
			} catch (Exception ex) {
				if (m_logger.isErrorEnabled()) {
					m_logger.error("ELOIXWrapper::CompileWorkflow() error occured: ", ex);		
				}
				checkException(ex);
				throw ex;
			} // try catch
		}
		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::CompileWorkflow() leaving");			
		}
		return workflowid;
	}
	
	
	public void downloadFile(String fileUrl, String downloadFileName, ELOTransferStatus transferStatus) throws Exception {
		File file = new File(downloadFileName);
		HttpURLConnection urlConnection = null;
		try {
			// An older file is removed first so that a failed request leaves no stale copy behind.
			if(file.exists()){
		        file.delete();
		    }        
		    URL url = new URL(fileUrl);
		    urlConnection = (HttpURLConnection)url.openConnection();
		    urlConnection.setRequestMethod("GET");
		    urlConnection.setUseCaches(false);
		    if(urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK){
		        String contentType = urlConnection.getContentType();
		        int contentSize = urlConnection.getContentLength();
		        InputStream istream = urlConnection.getInputStream();
		        OutputStream ostream = new FileOutputStream(file);
		        byte[] buffer = new byte[1024];
		        int read = 0;        
		        while((read = istream.read(buffer , 0 , buffer.length)) != -1){
		            ostream.write(buffer , 0 , read);
		            // Flushing after every 1024-byte block keeps the file on disk in step with the
		            // bytes read so far.
		            ostream.flush();
		        }        
		        istream.close();
		        ostream.close();
		    } else {
		    	throw new Exception("Unexpected HTTP status while downloading. " + urlConnection.getResponseCode());
		    }
		} catch (Exception ex) {
			if (m_logger.isErrorEnabled()) {
				m_logger.error("ELOIXWrapper::downloadFile() error occured: ", ex);
			}
			// Any failure deletes the partial file before rethrowing.
			file.delete();
			throw ex;
		}
	}
	
	public void downloadConfigFile(int fileType, String configFileName, String dirName) throws Exception {
		String absoluteFileName = castConfigFileType(fileType) + "/" + configFileName;
		ConfigFile[] configFiles = getIx().ix().checkoutConfigFiles(new String[]{absoluteFileName}, ConfigFileC.mbNoFileData, LockC.NO);
    	if (configFiles.length > 0) {
    		String downloadFileName = new File(dirName, configFileName).getPath();
    		downloadFile(configFiles[0].getUrl(), downloadFileName, new ELOTransferStatus());
    	} else {
    		throw new Exception("Config file " + absoluteFileName + " not found");
    	}		
	}
	
	public int downloadConfigFiles(int fileType, String dirName) throws Exception {
		int ret = 0;
		String absoluteFileName = castConfigFileType(fileType) + "/*";
    	ConfigFile[] configFiles = getIx().ix().checkoutConfigFiles(new String[]{absoluteFileName}, ConfigFileC.mbNoFileData, LockC.NO);
    	for (ConfigFile cf : configFiles) {
    		String downloadFileName = new File(dirName, cf.getName()).getPath();
    		// Directories in the listing are skipped; only files are downloaded.
    		if (!cf.isIsDirectory()) {
    			try {
					Date lastModified = parseDate(cf.getLastModifiedISO());
					File finfo = new File(downloadFileName);
					// A file is fetched when it is missing locally or older than the server copy,
					// and only those count towards the returned number.
					if ( (!finfo.isFile()) 
							|| (finfo.lastModified() < lastModified.getTime())) {
						downloadFile(cf.getUrl(), downloadFileName, new ELOTransferStatus());
		    	    	if (finfo.length() != cf.getSize()) {
		    	    		if (m_logger.isWarnEnabled()) {
		    	    			m_logger.warn("Downloaded version of file not equal to submitted value " + finfo.length() + " <> " + cf.getSize());
		    	    		}
		    	    	}
		    	    	// The server timestamp is copied onto the file so the next call sees it as
		    	    	// current and skips it.
		    	    	if (lastModified.getTime() > 0) {
		    	    		finfo.setLastModified(lastModified.getTime());
		    	    	} 
		    	    	++ret;
					}
				} catch (Exception ex) {
					if (m_logger.isErrorEnabled()) {
						m_logger.error("Error downloading config file " + cf.getName() + ": ", ex);
					}
				}
    		}
    	}
		return ret;
	}
	
	public ELOIXConfig getConfig() {
		return m_ixConfig;
	}
	
	public IXServicePortC getCons() {
		return m_ixConst;
	}
	
	public ClientInfo getClientInfo() {
		return m_ixClientInfo;
	}
	
	public IXConnection getIx() {
		try {
			// A connection is opened lazily on first use; login errors are swallowed here, so
			// callers may still receive null.
			if (m_ixClient == null) {
				checkConnection();
			}
		} catch (Exception ex) {
			ex.toString();
		}
		return m_ixClient;
	}
	
	@Override
	public void close() {
		logout();
	}
	
	public String getGlobalSettings(String settingsFileName) throws byps.RemoteException {
		return getIx().ix().executeRegisteredFunctionString("RF_SWXTools_OSGI_getGlobalSettings", settingsFileName);
	}
	
	public String getLastExtension() {
		return m_lastExtension;
	}
	
	public long getLastRequest() {
		return m_lastRequest;
	}

	public void setLastRequest(long lr) {
		m_lastRequest = lr;
	}
	
	/**
	 * fetches the licensee's name of the current ELO server
	 * @throws RemoteException 
	 */
	public String getLicenseeName() throws RemoteException {
		String ret = "";
		IXConnection client = getIx();
		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::getLicenseeName() enter");
		}
		// Server info is fetched once and then cached for the lifetime of this wrapper.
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
		ret = m_serverInfo.getLicense().getSerno();
		return ret;
	}
	
	public ELODBHelper getDBHelper() {
		return m_dbHelper;
	}
	
	/**
	 * get the ELO date for a given Java date
	 *@param javaDate
	 * @return
	 */
	public static int getELODate(Date javaDate) {
		return EloDate.parseDate(javaDate);
	}
	
	public static Date convertELODate(int elodate) {
		return DateUtils.convertELODate(elodate);
	}
	
	/**
	 * return the String representation of Java Date
	 * @param javaDate
	 * @return
	 */
	public static String getISODate(Date javaDate) {
		return DateUtils.getISODate(javaDate);
	}
	
	/*
	 * implementation of private functions
	 */
	private void checkException(Exception ex) {
		
	}
	
	
	private void insertWorkflow(WFDiagram srcDiagram, WFDiagram dstDiagram, WFNode dstNode) {
		// search highest index in destination wf
		int currentNodeId = -1;
		int offsetIndex = -1;
		int offsetX = dstNode.getPosX();
		int offsetY = dstNode.getPosY();
		// Room for every destination node plus every source node except the first two: source node
		// 1 replaces dstNode in place and nodes 2.. are appended, so source node 0 is never
		// copied. Example: 5 destination nodes and 4 source nodes give 7 slots.
		WFNode[] newNodeArray = new WFNode[dstDiagram.getNodes().length + srcDiagram.getNodes().length - 2];
		Hashtable<Integer, Integer> htRemapIds = new Hashtable<Integer, Integer>();
		ArrayList<WFNodeAssoc> alAssocs = new ArrayList<WFNodeAssoc>(); 
		for (int i = 0; i < dstDiagram.getMatrix().getAssocs().length; i++) {
			alAssocs.add(dstDiagram.getMatrix().getAssocs()[i]);
		}
		System.arraycopy(dstDiagram.getNodes(), 0, newNodeArray, 0, dstDiagram.getNodes().length);
		for (int i = 0; i < newNodeArray.length; i++) {
			if (newNodeArray[i] != null) {
				if (currentNodeId < newNodeArray[i].getId()) {
					currentNodeId = newNodeArray[i].getId();
				}
				
				// if node to be replaced
				if (newNodeArray[i].getId() == dstNode.getId()) {
					// remove all associations from source 
					WFNodeAssoc[] sourceAssoc = filterAssoc(dstDiagram.getMatrix().getAssocs(), dstNode.getId(), -1);
					for (int j = 0; j < sourceAssoc.length; j++) {
						alAssocs.remove(sourceAssoc[j]);
					}
					// Associations that referred to source node 1 are redirected to the id of the
					// node being replaced, so incoming links of dstNode stay valid.
					htRemapIds.put(srcDiagram.getNodes()[1].getId(), dstNode.getId());
					// The offset moves the included diagram so its node 1 lands on the position of
					// the replaced node; the appended nodes are shifted by the same amount.
					offsetX = dstNode.getPosX() - srcDiagram.getNodes()[1].getPosX();
					offsetY = dstNode.getPosY() - srcDiagram.getNodes()[1].getPosY();
					newNodeArray[i] = srcDiagram.getNodes()[1];
					// At this point currentNodeId is the highest id seen so far in the scan, not
					// the id of dstNode; nodes after this index can still raise it before the
					// appended nodes are numbered.
					newNodeArray[i].setId(currentNodeId);
					newNodeArray[i].setPosX(dstNode.getPosX());
					newNodeArray[i].setPosY(dstNode.getPosY());
				} // if
			}
		}
		
		offsetIndex = dstDiagram.getNodes().length;

		// copy all nodes from start, but remap their ids
		for (int i = 2; i < srcDiagram.getNodes().length; i++) {
			WFNode srcNode = srcDiagram.getNodes()[i];
			Integer integer = srcDiagram.getNodes()[i].getId();
			// Fresh ids continue above the highest destination id, so appended nodes cannot
			// collide with existing ones.
			currentNodeId++;
			htRemapIds.put(integer, currentNodeId);
			newNodeArray[offsetIndex] = srcNode;
			newNodeArray[offsetIndex].setId(currentNodeId);
			newNodeArray[offsetIndex].setPosX(newNodeArray[offsetIndex].getPosX() + offsetX);
			newNodeArray[offsetIndex].setPosY(newNodeArray[offsetIndex].getPosY() + offsetY);
			offsetIndex++;
		}
		
		// last but not least assemble associations
		for (int i = 0; i < srcDiagram.getMatrix().getAssocs().length; i++) {
			WFNodeAssoc srcAssoc = srcDiagram.getMatrix().getAssocs()[i];
			// filter invalid associations
			if (htRemapIds.containsKey(srcAssoc.getNodeFrom()) 
				&& htRemapIds.containsKey(srcAssoc.getNodeTo())) {

				// The source association objects are changed in place and reused, so the
				// checked-out source diagram no longer holds its own ids afterwards.
				srcAssoc.setNodeFrom(htRemapIds.get(srcAssoc.getNodeFrom()));
				srcAssoc.setNodeTo(htRemapIds.get(srcAssoc.getNodeTo()));
				alAssocs.add(srcAssoc);
				
			}
		}
		WFNodeAssoc[] newAssocs = new WFNodeAssoc[alAssocs.size()];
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
	
	/*without length parameter*/
	private String ltrim(String str){
	    String result = str.trim();
	    int i =0;
	    // An empty input is returned unchanged.
	    if(str.length()==0) return str;
	    while(i < result.length() && result.charAt(i)==' '){
	        i++;
	    }
	    return result.substring(i);
	}
	
	public static String createGuid() {
		return GuidUtils.createGuid();
	}
	
	public static Date parseDate(String datin) {
		// The current time is the fallback when the text cannot be parsed.
		return parseDate(datin, new Date());
	}
	
	/**
	 * Synchronized so that concurrent first calls log in only once.
	 */
	public synchronized void checkConnection() throws Exception {
		if (m_ixClient == null) {
			login();
		}
	}
	
	public static Date parseDate(String datin, Date def) {
		return DateUtils.parseDate(datin, def);
	}
}
