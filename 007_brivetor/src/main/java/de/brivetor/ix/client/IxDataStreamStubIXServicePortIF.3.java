package de.brivetor.ix.client;
import de.brivetor.ix.strm.IxDataStreamClient;
import de.brivetor.utils.net.RemoteException;

/**
 * Client-side stub for IXServicePortIF that sends each call over an IxDataStreamClient instead of
 * a web-service binding. Every method follows one pattern: copy the arguments into a per-method
 * message object, send it, check the reply's error text, then return the reply's return field. A
 * new interface method needs its own message class with matching argument fields, an exception
 * string and a return field, plus a method here that sets every argument field.
 */
public class IxDataStreamStubIXServicePortIF implements IXServicePortIF
{
    /**
     * Must be assigned before any method is called; every method dereferences it without a null
     * check, so an unset field surfaces as a NullPointerException, not a RemoteException.
     */
    public IxDataStreamClient sr;
    public de.brivetor.ix.client.EditInfo checkoutSord(de.brivetor.ix.client.ClientInfo ci, String objId, de.brivetor.ix.client.EditInfoZ editInfoZ, de.brivetor.ix.client.LockZ lockZ) throws RemoteException
    {
    	IxDataStreamMethodIXServicePortIFCheckoutSord ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutSord();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.objId = objId;
    	ixdatastreamMethodObjectIn.editInfoZ = editInfoZ;
    	ixdatastreamMethodObjectIn.lockZ = lockZ;
    	// The reply is cast to the same message class as the request, so the stream layer must
    	// answer with an object of that class. Any other type fails here with a ClassCastException
    	// rather than a RemoteException.
    	IxDataStreamMethodIXServicePortIFCheckoutSord ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutSord)sr.sendReceive(ixdatastreamMethodObjectIn);
    	// A server-side failure comes back as text in the reply, not as a thrown exception, and is
    	// rethrown locally as a RemoteException carrying that text. Both null and empty mean
    	// success, so a failure reported with an empty message is indistinguishable from success
    	// and the return field is used as is.
    	if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null&&ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    	// The return value is whatever the reply carries; the stub adds no null check or default.
    	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }
    public de.brivetor.ix.client.SordHist[] checkoutSordHistory(de.brivetor.ix.client.ClientInfo ci, String objId) throws RemoteException
    {
    	IxDataStreamMethodIXServicePortIFCheckoutSordHistory ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutSordHistory();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.objId = objId;
    	IxDataStreamMethodIXServicePortIFCheckoutSordHistory ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutSordHistory)sr.sendReceive(ixdatastreamMethodObjectIn);
    	if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null&&ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }
    /**
     * The id array is passed by reference into the message; a null or empty array is sent
     * unchanged and its meaning is left to the server.
     */
    public de.brivetor.ix.client.SordType[] checkoutSordTypes(de.brivetor.ix.client.ClientInfo ci, int[] sordTypeIds, de.brivetor.ix.client.SordTypeZ sordTypeZ, de.brivetor.ix.client.LockZ lockZ) throws RemoteException
    {
    	IxDataStreamMethodIXServicePortIFCheckoutSordTypes ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutSordTypes();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.sordTypeIds = sordTypeIds;
    	ixdatastreamMethodObjectIn.sordTypeZ = sordTypeZ;
    	ixdatastreamMethodObjectIn.lockZ = lockZ;
    	IxDataStreamMethodIXServicePortIFCheckoutSordTypes ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutSordTypes)sr.sendReceive(ixdatastreamMethodObjectIn);
    	if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null&&ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }
    public de.brivetor.ix.client.StoreInfo[] checkoutStorage(de.brivetor.ix.client.ClientInfo ci, String[] ids, de.brivetor.ix.client.LockZ lockZ) throws RemoteException
    {
    	IxDataStreamMethodIXServicePortIFCheckoutStorage ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutStorage();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.ids = ids;
    	ixdatastreamMethodObjectIn.lockZ = lockZ;
    	IxDataStreamMethodIXServicePortIFCheckoutStorage ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutStorage)sr.sendReceive(ixdatastreamMethodObjectIn);
    	if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null&&ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }
    public de.brivetor.ix.client.SubsInfo[] checkoutSubs(de.brivetor.ix.client.ClientInfo ci, String userId, de.brivetor.ix.client.LockZ lockZ) throws RemoteException
    {
    	IxDataStreamMethodIXServicePortIFCheckoutSubs ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutSubs();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.userId = userId;
    	ixdatastreamMethodObjectIn.lockZ = lockZ;
    	IxDataStreamMethodIXServicePortIFCheckoutSubs ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutSubs)sr.sendReceive(ixdatastreamMethodObjectIn);
    	if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null&&ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }
    public de.brivetor.ix.client.UserProfile checkoutUserProfile(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.UserProfile userProfile, de.brivetor.ix.client.LockZ lockZ) throws RemoteException
    {
    	IxDataStreamMethodIXServicePortIFCheckoutUserProfile ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutUserProfile();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.userProfile = userProfile;
    	ixdatastreamMethodObjectIn.lockZ = lockZ;
    	IxDataStreamMethodIXServicePortIFCheckoutUserProfile ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutUserProfile)sr.sendReceive(ixdatastreamMethodObjectIn);
    	if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null&&ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }
    public de.brivetor.ix.client.UserInfo[] checkoutUsers(de.brivetor.ix.client.ClientInfo ci, String[] ids, de.brivetor.ix.client.CheckoutUsersZ checkoutUsersZ, de.brivetor.ix.client.LockZ lockZ) throws RemoteException
    {
    	IxDataStreamMethodIXServicePortIFCheckoutUsers ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutUsers();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.ids = ids;
    	ixdatastreamMethodObjectIn.checkoutUsersZ = checkoutUsersZ;
    	ixdatastreamMethodObjectIn.lockZ = lockZ;
    	IxDataStreamMethodIXServicePortIFCheckoutUsers ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutUsers)sr.sendReceive(ixdatastreamMethodObjectIn);
    	if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null&&ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }
    public de.brivetor.ix.client.WFDiagram checkoutWorkFlow(de.brivetor.ix.client.ClientInfo ci, String flowId, de.brivetor.ix.client.WFTypeZ typeZ, de.brivetor.ix.client.WFDiagramZ workFlowDiagramZ, de.brivetor.ix.client.LockZ lockZ) throws RemoteException
    {
    	IxDataStreamMethodIXServicePortIFCheckoutWorkFlow ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutWorkFlow();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.flowId = flowId;
    	ixdatastreamMethodObjectIn.typeZ = typeZ;
    	ixdatastreamMethodObjectIn.workFlowDiagramZ = workFlowDiagramZ;
    	ixdatastreamMethodObjectIn.lockZ = lockZ;
    	IxDataStreamMethodIXServicePortIFCheckoutWorkFlow ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutWorkFlow)sr.sendReceive(ixdatastreamMethodObjectIn);
    	if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null&&ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }
    /**
     * The boolean result and any failure both come from the server; the stub neither starts nor
     * tracks the job itself, and cleanupState and cleanupStop below use the same round trip with
     * only the client info.
     */
    public boolean cleanupStart(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.DeleteOptions deleteOptions) throws RemoteException
    {
    	IxDataStreamMethodIXServicePortIFCleanupStart ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCleanupStart();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.deleteOptions = deleteOptions;
    	IxDataStreamMethodIXServicePortIFCleanupStart ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCleanupStart)sr.sendReceive(ixdatastreamMethodObjectIn);
    	if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null&&ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }
    public de.brivetor.ix.client.JobState cleanupState(de.brivetor.ix.client.ClientInfo ci) throws RemoteException
    {
    	IxDataStreamMethodIXServicePortIFCleanupState ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCleanupState();
    	ixdatastreamMethodObjectIn.ci = ci;
    	IxDataStreamMethodIXServicePortIFCleanupState ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCleanupState)sr.sendReceive(ixdatastreamMethodObjectIn);
    	if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null&&ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }
    public boolean cleanupStop(de.brivetor.ix.client.ClientInfo ci) throws RemoteException
    {
    	IxDataStreamMethodIXServicePortIFCleanupStop ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCleanupStop();
    	ixdatastreamMethodObjectIn.ci = ci;
    	IxDataStreamMethodIXServicePortIFCleanupStop ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCleanupStop)sr.sendReceive(ixdatastreamMethodObjectIn);
    	if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null&&ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }
    /**
     * The three flags are forwarded independently; which combinations are valid, for example both
     * activeJobs and finishedJobs false, is decided by the server.
     */
    public de.brivetor.ix.client.JobState[] collectJobStates(de.brivetor.ix.client.ClientInfo ci, boolean activeJobs, boolean finishedJobs, boolean fullInfo) throws RemoteException
    {
    	IxDataStreamMethodIXServicePortIFCollectJobStates ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCollectJobStates();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.activeJobs = activeJobs;
    	ixdatastreamMethodObjectIn.finishedJobs = finishedJobs;
    	ixdatastreamMethodObjectIn.fullInfo = fullInfo;
    	IxDataStreamMethodIXServicePortIFCollectJobStates ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCollectJobStates)sr.sendReceive(ixdatastreamMethodObjectIn);
    	if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null&&ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }
    /**
     * All eleven arguments are forwarded verbatim, including the date strings, which are not
     * parsed or validated here. Each one must be copied into the message, because a field left
     * unset is sent with its default value (null, 0 or false) and no error is raised.
     */
    public de.brivetor.ix.client.WFCollectNode[] collectWorkFlowNodes(de.brivetor.ix.client.ClientInfo ci, String flowName, de.brivetor.ix.client.WFTypeZ wfTypeZ, String nodeName, int nodeType, String objId, String enterDateIso, String exitDateIso, String[] userIds, boolean onlyActive, boolean onlyStartNodes) throws RemoteException
    {
    	IxDataStreamMethodIXServicePortIFCollectWorkFlowNodes ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCollectWorkFlowNodes();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.flowName = flowName;
    	ixdatastreamMethodObjectIn.wfTypeZ = wfTypeZ;
    	ixdatastreamMethodObjectIn.nodeName = nodeName;
    	ixdatastreamMethodObjectIn.nodeType = nodeType;
    	ixdatastreamMethodObjectIn.objId = objId;
    	ixdatastreamMethodObjectIn.enterDateIso = enterDateIso;
    	ixdatastreamMethodObjectIn.exitDateIso = exitDateIso;
    	ixdatastreamMethodObjectIn.userIds = userIds;
    	ixdatastreamMethodObjectIn.onlyActive = onlyActive;
    	ixdatastreamMethodObjectIn.onlyStartNodes = onlyStartNodes;
    	IxDataStreamMethodIXServicePortIFCollectWorkFlowNodes ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCollectWorkFlowNodes)sr.sendReceive(ixdatastreamMethodObjectIn);
    	if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null&&ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }
    public de.brivetor.ix.client.IdName[] collectWorkFlows(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.WFTypeZ typeZ) throws RemoteException
    {
    	IxDataStreamMethodIXServicePortIFCollectWorkFlows ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCollectWorkFlows();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.typeZ = typeZ;
    	IxDataStreamMethodIXServicePortIFCollectWorkFlows ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCollectWorkFlows)sr.sendReceive(ixdatastreamMethodObjectIn);
    	if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null&&ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }
    /**
     * Starts a paged search. The FindResult returned carries whatever the server supplies for
     * continuing the search with findNextWorkflows; max is forwarded without a range check.
     */
    public de.brivetor.ix.client.FindResult findFirstWorkflows(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.FindWorkflowInfo findInfo, int max, de.brivetor.ix.client.WFDiagramZ wfDiagramZ) throws RemoteException
    {
    	IxDataStreamMethodIXServicePortIFFindFirstWorkflows ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFFindFirstWorkflows();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.findInfo = findInfo;
    	ixdatastreamMethodObjectIn.max = max;
    	ixdatastreamMethodObjectIn.wfDiagramZ = wfDiagramZ;
    	IxDataStreamMethodIXServicePortIFFindFirstWorkflows ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFFindFirstWorkflows)sr.sendReceive(ixdatastreamMethodObjectIn);
    	if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null&&ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }
    /**
     * Continues a search opened by findFirstWorkflows. index and maxResults are sent as given, so
     * paging arithmetic such as advancing index by the number of results already read is left to
     * the caller.
     */
    public de.brivetor.ix.client.FindResult findNextWorkflows(de.brivetor.ix.client.ClientInfo ci, String searchId, int index, int maxResults) throws RemoteException
    {
    	IxDataStreamMethodIXServicePortIFFindNextWorkflows ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFFindNextWorkflows();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.searchId = searchId;
    	ixdatastreamMethodObjectIn.index = index;
    	ixdatastreamMethodObjectIn.maxResults = maxResults;
    	IxDataStreamMethodIXServicePortIFFindNextWorkflows ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFFindNextWorkflows)sr.sendReceive(ixdatastreamMethodObjectIn);
    	if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null&&ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }
    public String cookKeyword(de.brivetor.ix.client.ClientInfo ci, String kwid) throws RemoteException
    {
    	IxDataStreamMethodIXServicePortIFCookKeyword ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCookKeyword();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.kwid = kwid;
    	IxDataStreamMethodIXServicePortIFCookKeyword ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCookKeyword)sr.sendReceive(ixdatastreamMethodObjectIn);
    	if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null&&ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }
    /**
     * The int result comes straight from the reply's return field; the stub gives it no meaning of
     * its own.
     */
    public int copySord(de.brivetor.ix.client.ClientInfo ci, String newParentId, String objId, de.brivetor.ix.client.CopyInfo copyInfo, de.brivetor.ix.client.CopySordZ copySordZ) throws RemoteException
    {
    	IxDataStreamMethodIXServicePortIFCopySord ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCopySord();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.newParentId = newParentId;
    	ixdatastreamMethodObjectIn.objId = objId;
    	ixdatastreamMethodObjectIn.copyInfo = copyInfo;
    	ixdatastreamMethodObjectIn.copySordZ = copySordZ;
    	IxDataStreamMethodIXServicePortIFCopySord ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCopySord)sr.sendReceive(ixdatastreamMethodObjectIn);
    	if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null&&ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }
    public de.brivetor.ix.client.EditInfo createDoc(de.brivetor.ix.client.ClientInfo ci, String parentId, String maskId, String docTemplate, de.brivetor.ix.client.EditInfoZ editInfoZ) throws RemoteException
    {
    	IxDataStreamMethodIXServicePortIFCreateDoc ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCreateDoc();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.parentId = parentId;
    	ixdatastreamMethodObjectIn.maskId = maskId;
    	ixdatastreamMethodObjectIn.docTemplate = docTemplate;
    	ixdatastreamMethodObjectIn.editInfoZ = editInfoZ;
    	IxDataStreamMethodIXServicePortIFCreateDoc ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCreateDoc)sr.sendReceive(ixdatastreamMethodObjectIn);
    	if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null&&ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }
}
