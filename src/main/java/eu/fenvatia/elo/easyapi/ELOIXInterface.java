/*
 * Defines the operations offered over SOAP. Each parameter carries its exposed name in @SOAPName,
 * since Java reflection does not keep parameter names by default, while the request cookie of
 * getPreviewURL is marked @SOAPHidden. ELOIXWrapperWSPort implements it: files are sent first
 * through upload, and the returned names are then passed as docFile or sigFile to storeDocument or
 * storeDocumentVersion.
 */
package eu.fenvatia.elo.easyapi;

import eu.fenvatia.net.soap.SOAPCallCookie;
import eu.fenvatia.net.soap.SOAPHidden;
import eu.fenvatia.net.soap.SOAPName;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Date;

public interface ELOIXInterface 
{	
	public String getAPIVersion();
	
	public ELOObject[] collectChildList(@SOAPName("guidParent") String guidParent, @SOAPName("orderBy") String orderBy, @SOAPName("collectDocuments") boolean collectDocuments, @SOAPName("collectStructures") boolean collectStructures) throws Exception;
	public String getDocumentURL(@SOAPName("guid") String guid) throws RemoteException;
	public String getPreviewURL(@SOAPHidden SOAPCallCookie callCookie, @SOAPName("guid") String guid, @SOAPName("fileType") String fileType) throws Exception;
	public String getParentID(@SOAPName("guid") String guid);
	public boolean containsDocument(@SOAPName("guidParent") String guidParent, @SOAPName("recursive") boolean recursive) throws RemoteException;	
	public String createFolder(@SOAPName("guidParent") String guidParent, @SOAPName("shortName") String shortName, @SOAPName("kfName") String kfName);
	public int createNote(@SOAPName("guidObject") String guidObject, @SOAPName("noteType") int noteType, @SOAPName("text") String text) throws RemoteException;
	public void createReference(@SOAPName("guidObject") String guidObject, @SOAPName("guidParent") String guidParent) throws RemoteException;
	public int createReminder(@SOAPName("guidObject") String guidObject, @SOAPName("isoDueDate") String isoDueDate, @SOAPName("senderName") String senderName, @SOAPName("receiverName") String receiverName, @SOAPName("shortDescription") String shortDescription) throws RemoteException;
	public void deleteObject(@SOAPName("guidObject") String guidObject) throws RemoteException;
	public ELOObject readObject(@SOAPName("guidObject") String guidObject);
	public int setFulltextFlag(@SOAPName("guidArray") String[] guidArray, @SOAPName("flag") int flag);
	public void setKeywordingFormElement(@SOAPName("guid") String guid, @SOAPName("name") String name, @SOAPName("val") String val) throws RemoteException;
	public int startWorkflow(@SOAPName("objectGuid") String objectGuid, @SOAPName("workflowName") String workflowName, @SOAPName("workflowInstanceName") String workflowInstanceName, @SOAPName("replaceUserNames") String[] replaceUserNames) throws RemoteException;
	
	public String[] getModifiedSince(@SOAPName("timestamp") Date timestamp);		
	public String createRepositoryPath(@SOAPName("arcPath") String arcPath, @SOAPName("delimiter") String delimiter) throws Exception;
	public String lookupRepositoryPath(@SOAPName("arcPath") String arcPath, @SOAPName("delimiter") String delimiter, @SOAPName("createPath") boolean createPath) throws Exception;
	public String getArcPath(@SOAPName("guidObject") String guidObject, @SOAPName("delimiter") String delimiter);	
	public String getDefaultDelimiter();
	public boolean moveObject (@SOAPName("guidObject") String guidObject, @SOAPName("guidParent") String guidParent);
	public String getKeywordingFormName(@SOAPName("guidObject") String guidObject);
	public int createNoteEx(@SOAPName("guidObject") String guidObject, @SOAPName("noteType") int noteType, @SOAPName("text") String text, @SOAPName("ownerId") int ownerId, @SOAPName("pageNo") int pageNo, @SOAPName("x") int x, @SOAPName("y") int y, @SOAPName("color") int color) throws RemoteException;
	public ELODocumentInfo getDocumentInfo(@SOAPName("guidObject") String guidObject) throws Exception;
	public String getSordGuid(@SOAPName("objectid") int objectid);
	public int lookupMaskName(@SOAPName("kfName") String kfName);
	public String lookupMaskNumber(@SOAPName("maskid") int maskid);
	public String findFirstSord(@SOAPName("indexFieldName") String indexFieldName, @SOAPName("indexData") String indexData, @SOAPName("maskName") String maskName);
	public String[] findIdsByIndex(@SOAPName("indexFieldName") String[] indexFieldName, @SOAPName("indexData") String[] indexData, @SOAPName("maskName") String maskName);
	
	public int lookupUserName(@SOAPName("userName") String userName);
	public ELOUser getUserInfo(@SOAPName("userName") String userName);
	public ELOUser[] getUserInfos(@SOAPName("userNames") String[] userNames, @SOAPName("includeGroups") boolean includeGroups, @SOAPName("includeUsers") boolean includeUsers) throws Exception;
	public void writeUser(@SOAPName("userInfo") ELOUser userInfo) throws Exception;
		
	public int compileWorkflow(@SOAPName("objectId") String objectId, @SOAPName("wfTemplateName") String wfTemplateName, @SOAPName("wfInstanceName") String wfInstanceName) throws Exception;	
	public void delegateWorkflow(@SOAPName("flowId") String flowId, @SOAPName("nodeNameOrId") String nodeNameOrId, @SOAPName("userName") String userName, @SOAPName("enableBackNode") boolean enableBackNode, @SOAPName("backNodeName") String backNodeName) throws Exception;
	public void terminateWorkflow(@SOAPName("wfid") int wfid, @SOAPName("userNameOrId") String userNameOrId, @SOAPName("comment") String comment) throws Exception;
	public void forwardWorkflow(@SOAPName("flowid") int flowid, @SOAPName("nodenNameOrId") String nodenNameOrId) throws Exception;
	public int recycleWorkflow(@SOAPName("flowid") int flowid, @SOAPName("newname") String newname, @SOAPName("forwardToNodeIdOrName") String forwardToNodeIdOrName, @SOAPName("terminateOld") boolean terminateOld) throws Exception;
	
	public void confirmWorkflowNode(@SOAPName("workflowid") int workflowid, @SOAPName("nodeid") int nodeid) throws Exception;
	public ELOWorkflowNode[] collectNextNodes(@SOAPName("workflowid") int workflowid, @SOAPName("nodeid") int nodeid, @SOAPName("limit") int limit, @SOAPName("direction") int direction);
	public ELOWorkflowNode getWorkflowNode(@SOAPName("flowid") int flowid, @SOAPName("nodeid") int nodeid) throws Exception;
 	public ELOWorkflowNode[] findWorkflowNodes(@SOAPName("flowid") int flowid, @SOAPName("findName") String findName) throws Exception;	
	public int insertWorkflowNode(@SOAPName("flowid") int flowid, @SOAPName("nodeNameOrId") String nodeNameOrId, @SOAPName("beforeOrAfter") int beforeOrAfter, @SOAPName("yesOrNo") boolean yesOrNo, @SOAPName("newNodeName") String newNodeName, @SOAPName("userOrGroupName") String userOrGroupName, @SOAPName("desc") String desc, @SOAPName("posx") int posx, @SOAPName("posy") int posy) throws Exception;
	public void updateWorkflowNode(@SOAPName("wfNode") ELOWorkflowNode wfNode) throws Exception;
	/**
	 * ELOIXWrapperWSPort writes the bytes to the upload directory under a new GUID and keeps the
	 * text from the last dot onward. For example, "scan.tif" becomes "<guid>.tif" and "README"
	 * becomes "<guid>"; the returned name is what the store methods expect.
	 */
	public String upload(@SOAPName("fileData") byte[] fileData, @SOAPName("fileName") String fileName) throws IOException;
	
	/**
	 * docFile and sigFile are plain upload names; an empty string means none, and names with
	 * directory parts, ".", or ".." are rejected with IOException before anything is stored.
	 */
	public String storeDocument(@SOAPName("docFile") String docFile, @SOAPName("sigFile") String sigFile, @SOAPName("shortName") String shortName, @SOAPName("memoText") String memoText, @SOAPName("iDate") String iDate, @SOAPName("xDate") String xDate, @SOAPName("keywordingFormName") String keywordingFormName, @SOAPName("keywordingFormIndexes") String[] keywordingFormIndexes, @SOAPName("keywordingFormValues") String[] keywordingFormValues, @SOAPName("parentGuid") String parentGuid, @SOAPName("aclItems") String aclItems) throws Exception;
	/**
	 * Uses the same file rules as storeDocument; the given upload files are deleted once the
	 * version call returns, and they remain if it throws.
	 */
	public void storeDocumentVersion(@SOAPName("guidObject") String guidObject, @SOAPName("docFile") String docFile, @SOAPName("sigFile") String sigFile, @SOAPName("version") String version, @SOAPName("comment") String comment) throws Exception;
	public void setAclItems(@SOAPName("objectId") String objectId, @SOAPName("objectType") String objectType, @SOAPName("aclItemArray") String[] aclItemArray) throws Exception;	
}
