package de.brivetor.ix.client;
import de.brivetor.ix.strm.IxDataStreamClient;

import java.rmi.RemoteException;

// Implements the service port interface by packaging each call into a request object,
// sending it through a stream client and unpacking the reply.
public class IxDataStreamStubIXServicePortIF implements IXServicePortIF {
    public IxDataStreamClient sr;
    public SordType[] checkoutSordTypes(ClientInfo pClientInfo, int[] pSordTypeIds, SordTypeZ pSordTypeZ, LockZ pLockZ) throws RemoteException {
	IxDataStreamMethodIXServicePortIFCheckoutSordTypes ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutSordTypes();
	ixdatastreamMethodObjectIn.ci = pClientInfo;
	ixdatastreamMethodObjectIn.sordTypeIds = pSordTypeIds;
	ixdatastreamMethodObjectIn.sordTypeZ = pSordTypeZ;
	ixdatastreamMethodObjectIn.lockZ = pLockZ;
	IxDataStreamMethodIXServicePortIFCheckoutSordTypes ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutSordTypes) sr.sendReceive(ixdatastreamMethodObjectIn);
	if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }
    public StoreInfo[] checkoutStorage(ClientInfo pClientInfo, String[] pIds, LockZ pLockZ) throws RemoteException {
	IxDataStreamMethodIXServicePortIFCheckoutStorage ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutStorage();
	ixdatastreamMethodObjectIn.ci = pClientInfo;
	ixdatastreamMethodObjectIn.ids = pIds;
	ixdatastreamMethodObjectIn.lockZ = pLockZ;
	IxDataStreamMethodIXServicePortIFCheckoutStorage ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutStorage) sr.sendReceive(ixdatastreamMethodObjectIn);
	if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }
    public SubsInfo[] checkoutSubs(ClientInfo pClientInfo, String pUserId, LockZ pLockZ) throws RemoteException {
	IxDataStreamMethodIXServicePortIFCheckoutSubs ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutSubs();
	ixdatastreamMethodObjectIn.ci = pClientInfo;
	ixdatastreamMethodObjectIn.userId = pUserId;
	ixdatastreamMethodObjectIn.lockZ = pLockZ;
	IxDataStreamMethodIXServicePortIFCheckoutSubs ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutSubs) sr.sendReceive(ixdatastreamMethodObjectIn);
	if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }
    public UserProfile checkoutUserProfile(ClientInfo pClientInfo, UserProfile pUserProfile, LockZ pLockZ) throws RemoteException {
	IxDataStreamMethodIXServicePortIFCheckoutUserProfile ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutUserProfile();
	ixdatastreamMethodObjectIn.ci = pClientInfo;
	ixdatastreamMethodObjectIn.userProfile = pUserProfile;
	ixdatastreamMethodObjectIn.lockZ = pLockZ;
	IxDataStreamMethodIXServicePortIFCheckoutUserProfile ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutUserProfile) sr.sendReceive(ixdatastreamMethodObjectIn);
	if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }
    public UserInfo[] checkoutUsers(ClientInfo pClientInfo, String[] pIds, CheckoutUsersZ pCheckoutUsersZ, LockZ pLockZ) throws RemoteException {
	IxDataStreamMethodIXServicePortIFCheckoutUsers ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutUsers();
	ixdatastreamMethodObjectIn.ci = pClientInfo;
	ixdatastreamMethodObjectIn.ids = pIds;
	ixdatastreamMethodObjectIn.checkoutUsersZ = pCheckoutUsersZ;
	ixdatastreamMethodObjectIn.lockZ = pLockZ;
	IxDataStreamMethodIXServicePortIFCheckoutUsers ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutUsers) sr.sendReceive(ixdatastreamMethodObjectIn);
	if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }
    public WFDiagram checkoutWorkFlow(ClientInfo pClientInfo, String pFlowId, WFTypeZ pTypeZ, WFDiagramZ pWorkFlowDiagramZ, LockZ pLockZ) throws RemoteException {
	IxDataStreamMethodIXServicePortIFCheckoutWorkFlow ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutWorkFlow();
	ixdatastreamMethodObjectIn.ci = pClientInfo;
	ixdatastreamMethodObjectIn.flowId = pFlowId;
	ixdatastreamMethodObjectIn.typeZ = pTypeZ;
	ixdatastreamMethodObjectIn.workFlowDiagramZ = pWorkFlowDiagramZ;
	ixdatastreamMethodObjectIn.lockZ = pLockZ;
	IxDataStreamMethodIXServicePortIFCheckoutWorkFlow ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutWorkFlow) sr.sendReceive(ixdatastreamMethodObjectIn);
	if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }
    public boolean cleanupStart(ClientInfo pClientInfo, DeleteOptions pDeleteOptions) throws RemoteException {
	IxDataStreamMethodIXServicePortIFCleanupStart ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCleanupStart();
	ixdatastreamMethodObjectIn.ci = pClientInfo;
	ixdatastreamMethodObjectIn.deleteOptions = pDeleteOptions;
	IxDataStreamMethodIXServicePortIFCleanupStart ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCleanupStart) sr.sendReceive(ixdatastreamMethodObjectIn);
	if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }
    public JobState cleanupState(ClientInfo pClientInfo) throws RemoteException {
	IxDataStreamMethodIXServicePortIFCleanupState ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCleanupState();
	ixdatastreamMethodObjectIn.ci = pClientInfo;
	IxDataStreamMethodIXServicePortIFCleanupState ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCleanupState) sr.sendReceive(ixdatastreamMethodObjectIn);
	if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }
    public boolean cleanupStop(ClientInfo pClientInfo) throws RemoteException {
	IxDataStreamMethodIXServicePortIFCleanupStop ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCleanupStop();
	ixdatastreamMethodObjectIn.ci = pClientInfo;
	IxDataStreamMethodIXServicePortIFCleanupStop ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCleanupStop) sr.sendReceive(ixdatastreamMethodObjectIn);
	if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }
    public JobState[] collectJobStates(ClientInfo pClientInfo, boolean pActiveJobs, boolean pFinishedJobs, boolean pFullInfo) throws RemoteException {
	IxDataStreamMethodIXServicePortIFCollectJobStates ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCollectJobStates();
	ixdatastreamMethodObjectIn.ci = pClientInfo;
	ixdatastreamMethodObjectIn.activeJobs = pActiveJobs;
	ixdatastreamMethodObjectIn.finishedJobs = pFinishedJobs;
	ixdatastreamMethodObjectIn.fullInfo = pFullInfo;
	IxDataStreamMethodIXServicePortIFCollectJobStates ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCollectJobStates) sr.sendReceive(ixdatastreamMethodObjectIn);
	if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }
    public WFCollectNode[] collectWorkFlowNodes(ClientInfo pClientInfo, String pWorkFlowName, WFTypeZ pTypeZ, String pNodeName, int pNodeType, String pGuid, String pEnterDateIso, String pExitDateIso, String[] pUserIds, boolean pOnlyActive, boolean pOnlyStartNodes) throws RemoteException {
	IxDataStreamMethodIXServicePortIFCollectWorkFlowNodes ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCollectWorkFlowNodes();
	ixdatastreamMethodObjectIn.ci = pClientInfo;
	ixdatastreamMethodObjectIn.flowName = pWorkFlowName;
	ixdatastreamMethodObjectIn.wfTypeZ = pTypeZ;
	ixdatastreamMethodObjectIn.nodeName = pNodeName;
	ixdatastreamMethodObjectIn.nodeType = pNodeType;
	ixdatastreamMethodObjectIn.objId = pGuid;
	ixdatastreamMethodObjectIn.enterDateIso = pEnterDateIso;
	ixdatastreamMethodObjectIn.exitDateIso = pExitDateIso;
	ixdatastreamMethodObjectIn.userIds = pUserIds;
	ixdatastreamMethodObjectIn.onlyActive = pOnlyActive;
	ixdatastreamMethodObjectIn.onlyStartNodes = pOnlyStartNodes;
	IxDataStreamMethodIXServicePortIFCollectWorkFlowNodes ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCollectWorkFlowNodes) sr.sendReceive(ixdatastreamMethodObjectIn);
	if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }
    public IdName[] collectWorkFlows(ClientInfo pClientInfo, WFTypeZ pTypeZ) throws RemoteException {
	IxDataStreamMethodIXServicePortIFCollectWorkFlows ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCollectWorkFlows();
	ixdatastreamMethodObjectIn.ci = pClientInfo;
	ixdatastreamMethodObjectIn.typeZ = pTypeZ;
	IxDataStreamMethodIXServicePortIFCollectWorkFlows ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCollectWorkFlows) sr.sendReceive(ixdatastreamMethodObjectIn);
	if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }
    public FindResult findFirstWorkflows(ClientInfo pClientInfo, FindWorkflowInfo pFindInfo, int pMax, WFDiagramZ pWFDiagramZ) throws RemoteException {
	IxDataStreamMethodIXServicePortIFFindFirstWorkflows ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFFindFirstWorkflows();
	ixdatastreamMethodObjectIn.ci = pClientInfo;
	ixdatastreamMethodObjectIn.findInfo = pFindInfo;
	ixdatastreamMethodObjectIn.max = pMax;
	ixdatastreamMethodObjectIn.wfDiagramZ = pWFDiagramZ;
	IxDataStreamMethodIXServicePortIFFindFirstWorkflows ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFFindFirstWorkflows) sr.sendReceive(ixdatastreamMethodObjectIn);
	if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }
    public FindResult findNextWorkflows(ClientInfo pClientInfo, String pSearchID, int pIndex, int pMaxResults) throws RemoteException {
	IxDataStreamMethodIXServicePortIFFindNextWorkflows ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFFindNextWorkflows();
	ixdatastreamMethodObjectIn.ci = pClientInfo;
	ixdatastreamMethodObjectIn.searchId = pSearchID;
	ixdatastreamMethodObjectIn.index = pIndex;
	ixdatastreamMethodObjectIn.maxResults = pMaxResults;
	IxDataStreamMethodIXServicePortIFFindNextWorkflows ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFFindNextWorkflows) sr.sendReceive(ixdatastreamMethodObjectIn);
	if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }
    public String cookKeyword(ClientInfo pClientInfo, String pKWId) throws RemoteException {
	IxDataStreamMethodIXServicePortIFCookKeyword ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCookKeyword();
	ixdatastreamMethodObjectIn.ci = pClientInfo;
	ixdatastreamMethodObjectIn.kwid = pKWId;
	IxDataStreamMethodIXServicePortIFCookKeyword ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCookKeyword) sr.sendReceive(ixdatastreamMethodObjectIn);
	if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }
    public int copySord(ClientInfo pClientInfo, String pNewParentId, String pOldId, CopyInfo pCopyInfo, CopySordZ pCopySordZ) throws RemoteException {
	IxDataStreamMethodIXServicePortIFCopySord ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCopySord();
	ixdatastreamMethodObjectIn.ci = pClientInfo;
	ixdatastreamMethodObjectIn.newParentId = pNewParentId;
	ixdatastreamMethodObjectIn.objId = pOldId;
	ixdatastreamMethodObjectIn.copyInfo = pCopyInfo;
	ixdatastreamMethodObjectIn.copySordZ = pCopySordZ;
	IxDataStreamMethodIXServicePortIFCopySord ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCopySord) sr.sendReceive(ixdatastreamMethodObjectIn);
	if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }
    public EditInfo createDoc(ClientInfo pClientInfo, String pParentId, String pMaskId, String pDocTemplate, EditInfoZ pEditInfoZ) throws RemoteException {
	IxDataStreamMethodIXServicePortIFCreateDoc ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCreateDoc();
	ixdatastreamMethodObjectIn.ci = pClientInfo;
	ixdatastreamMethodObjectIn.parentId = pParentId;
	ixdatastreamMethodObjectIn.maskId = pMaskId;
	ixdatastreamMethodObjectIn.docTemplate = pDocTemplate;
	ixdatastreamMethodObjectIn.editInfoZ = pEditInfoZ;
	IxDataStreamMethodIXServicePortIFCreateDoc ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCreateDoc) sr.sendReceive(ixdatastreamMethodObjectIn);
	if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }
    public DocMask createDocMask(ClientInfo pClientInfo, String pMaskId) throws RemoteException {
	IxDataStreamMethodIXServicePortIFCreateDocMask ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCreateDocMask();
	ixdatastreamMethodObjectIn.ci = pClientInfo;
	ixdatastreamMethodObjectIn.maskId = pMaskId;
	IxDataStreamMethodIXServicePortIFCreateDocMask ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCreateDocMask) sr.sendReceive(ixdatastreamMethodObjectIn);
	if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }
    public KeyInfo createKey(ClientInfo pClientInfo) throws RemoteException {
	IxDataStreamMethodIXServicePortIFCreateKey ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCreateKey();
	ixdatastreamMethodObjectIn.ci = pClientInfo;
	IxDataStreamMethodIXServicePortIFCreateKey ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCreateKey) sr.sendReceive(ixdatastreamMethodObjectIn);
	if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }
    public Note createNote(ClientInfo pClientInfo, String pObjId) throws RemoteException {
	IxDataStreamMethodIXServicePortIFCreateNote ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCreateNote();
	ixdatastreamMethodObjectIn.ci = pClientInfo;
	ixdatastreamMethodObjectIn.objId = pObjId;
	IxDataStreamMethodIXServicePortIFCreateNote ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCreateNote) sr.sendReceive(ixdatastreamMethodObjectIn);
	if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }
}
