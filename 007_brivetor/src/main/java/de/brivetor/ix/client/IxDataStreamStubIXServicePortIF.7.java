package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStreamClient;
import de.brivetor.utils.net.RemoteException;

// Client stub: each call is sent as a request object through sr, and any error text
// the reply carries is rethrown as a RemoteException.
public class IxDataStreamStubIXServicePortIF implements IXServicePortIF {

	/**
	 * Every method sends through this field and none of them checks it, so it must be set before
	 * the first call. If it is null, each method throws a NullPointerException before anything is
	 * sent.
	 */
	public IxDataStreamClient sr;

	
	
	/**
	 * Arguments are copied into the request as they are, with no validation or defaults on this
	 * side. Null ids, negative numbers or unknown flag bits go to the server, and any rejection
	 * comes back as a RemoteException.
	 */
	public void takeWorkFlowNode(ClientInfo ci, int nFlowId, int nNodeId, String sUserId, int nFlags, LockZ lockZ) throws RemoteException 
	{
		IxDataStreamMethodIXServicePortIFTakeWorkFlowNode ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFTakeWorkFlowNode();

		ixdatastreamMethodObjectIn.ci       = ci;
		ixdatastreamMethodObjectIn.nFlowId  = nFlowId;
		ixdatastreamMethodObjectIn.nNodeId  = nNodeId;
		ixdatastreamMethodObjectIn.sUserId  = sUserId;
		ixdatastreamMethodObjectIn.nFlags   = nFlags;
// The lock options travel with the request and are not checked here. The method returns nothing,
// so the error text is the only sign that taking the node failed.
ixdatastreamMethodObjectIn.lockZ = lockZ;


		// The reply is cast to the same request class, so the stream must answer with an object of
		// that type. Any other type fails here with a ClassCastException instead of a
		// RemoteException.
		IxDataStreamMethodIXServicePortIFTakeWorkFlowNode ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFTakeWorkFlowNode) sr.sendReceive(ixdatastreamMethodObjectIn);

		// A null or empty error text both count as success; only a non-empty text is rethrown, so
		// the server's message reaches the caller unchanged as a RemoteException.
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);

	}


	
	
	/**
	 * The int from the reply is returned as the server sent it. This stub gives no meaning to any
	 * particular value.
	 */
	public int terminateWorkFlow(ClientInfo ci, String flowId, LockZ unlockZ) throws RemoteException 
	{
		IxDataStreamMethodIXServicePortIFTerminateWorkFlow ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFTerminateWorkFlow();

		ixdatastreamMethodObjectIn.ci       = ci;
		ixdatastreamMethodObjectIn.flowId   = flowId;
ixdatastreamMethodObjectIn.unlockZ = unlockZ;


		IxDataStreamMethodIXServicePortIFTerminateWorkFlow ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFTerminateWorkFlow) sr.sendReceive(ixdatastreamMethodObjectIn);

		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);

		// The return field is read only after the error check, so a failed call never hands back a
		// partial result. Callers get either the reply's value or the exception, never both.
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}


	
	
	/**
	 * All the delegation details travel in one object, which is sent without being inspected here.
	 */
	public void delegateWorkFlowNode(ClientInfo ci, WFDelegateNodeInfo delegateNodeInfo, LockZ lockZ) throws RemoteException 
	{
		IxDataStreamMethodIXServicePortIFDelegateWorkFlowNode ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDelegateWorkFlowNode();

		ixdatastreamMethodObjectIn.ci               = ci;
		ixdatastreamMethodObjectIn.delegateNodeInfo = delegateNodeInfo;
ixdatastreamMethodObjectIn.lockZ = lockZ;


		IxDataStreamMethodIXServicePortIFDelegateWorkFlowNode ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDelegateWorkFlowNode) sr.sendReceive(ixdatastreamMethodObjectIn);

		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);

	}


	
	
	/**
	 * The date is passed on as a plain string. Nothing here parses it or checks that it is ISO
	 * formatted, so a bad value fails only if the server rejects it.
	 */
	public void deferWorkFlowNode(ClientInfo ci, String flowId, int nodeId, String userDelayDateIso, LockZ lockZ) throws RemoteException 
	{
		IxDataStreamMethodIXServicePortIFDeferWorkFlowNode ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeferWorkFlowNode();

		ixdatastreamMethodObjectIn.ci               = ci;
		ixdatastreamMethodObjectIn.flowId           = flowId;
		ixdatastreamMethodObjectIn.nodeId           = nodeId;
		ixdatastreamMethodObjectIn.userDelayDateIso = userDelayDateIso;
ixdatastreamMethodObjectIn.lockZ = lockZ;


		IxDataStreamMethodIXServicePortIFDeferWorkFlowNode ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeferWorkFlowNode) sr.sendReceive(ixdatastreamMethodObjectIn);

		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);

	}


	
	
	/**
	 * The function name and the parameter array are sent as they are. An empty or null array is
	 * not replaced by anything here.
	 */
	public String[] testAdapter(ClientInfo ci, String fn, String[] params) throws RemoteException 
	{
		IxDataStreamMethodIXServicePortIFTestAdapter ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFTestAdapter();

		ixdatastreamMethodObjectIn.ci     = ci;
		ixdatastreamMethodObjectIn.fn     = fn;
		ixdatastreamMethodObjectIn.params = params;


		IxDataStreamMethodIXServicePortIFTestAdapter ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFTestAdapter) sr.sendReceive(ixdatastreamMethodObjectIn);

		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}


	
	
	/**
	 * The target ids go to the server in one request. Duplicate or empty entries are not filtered
	 * out here.
	 */
	public void unlinkSords(ClientInfo ci, String fromId, String[] toIds,
			LinkSordZ linkZ) throws RemoteException 
	{
		IxDataStreamMethodIXServicePortIFUnlinkSords ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFUnlinkSords();

		ixdatastreamMethodObjectIn.ci     = ci;
		ixdatastreamMethodObjectIn.fromId = fromId;
		ixdatastreamMethodObjectIn.toIds  = toIds;
ixdatastreamMethodObjectIn.linkZ = linkZ;


		IxDataStreamMethodIXServicePortIFUnlinkSords ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFUnlinkSords) sr.sendReceive(ixdatastreamMethodObjectIn);

		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);

	}


	
	
	/**
	 * Checkout takes lock options and checkin takes unlock options. A caller that checks out with
	 * a lock is expected to pass a matching unlock to checkinCryptInfos.
	 */
	public CryptInfo[] checkoutCryptInfos(ClientInfo ci, String[] ids, LockZ lockZ) throws RemoteException 
	{
		IxDataStreamMethodIXServicePortIFCheckoutCryptInfos ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutCryptInfos();

		ixdatastreamMethodObjectIn.ci    = ci;
		ixdatastreamMethodObjectIn.ids   = ids;
ixdatastreamMethodObjectIn.lockZ = lockZ;


		IxDataStreamMethodIXServicePortIFCheckoutCryptInfos ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutCryptInfos) sr.sendReceive(ixdatastreamMethodObjectIn);

		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}


	
	
	public void checkinCryptInfos(ClientInfo ci, CryptInfo[] cryptInfos,
			LockZ unlockZ) throws RemoteException 
	{
		IxDataStreamMethodIXServicePortIFCheckinCryptInfos ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinCryptInfos();

		ixdatastreamMethodObjectIn.ci         = ci;
		ixdatastreamMethodObjectIn.cryptInfos = cryptInfos;
ixdatastreamMethodObjectIn.unlockZ = unlockZ;


		IxDataStreamMethodIXServicePortIFCheckinCryptInfos ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinCryptInfos) sr.sendReceive(ixdatastreamMethodObjectIn);

		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);

	}


	
	
	/**
	 * The password goes into the request object as a plain String field and reaches the stream in
	 * that form. Nothing here clears or masks it afterwards.
	 */
	public void provideCryptPassword(ClientInfo ci, String encryptionSet,
			String pwd) throws RemoteException 
	{
		IxDataStreamMethodIXServicePortIFProvideCryptPassword ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFProvideCryptPassword();

		ixdatastreamMethodObjectIn.ci            = ci;
		ixdatastreamMethodObjectIn.encryptionSet = encryptionSet;
		ixdatastreamMethodObjectIn.pwd           = pwd;


		IxDataStreamMethodIXServicePortIFProvideCryptPassword ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFProvideCryptPassword) sr.sendReceive(ixdatastreamMethodObjectIn);

		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);

	}


	
	
	/**
	 * The flags are an int passed through unchanged, so this stub does not validate which bits are
	 * set.
	 */
	public void invalidateCache(ClientInfo ci, int flags) throws RemoteException 
	{
		IxDataStreamMethodIXServicePortIFInvalidateCache ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFInvalidateCache();

		ixdatastreamMethodObjectIn.ci    = ci;
		ixdatastreamMethodObjectIn.flags = flags;


		IxDataStreamMethodIXServicePortIFInvalidateCache ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFInvalidateCache) sr.sendReceive(ixdatastreamMethodObjectIn);

		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);

	}


	
	
	/**
	 * This variant takes an info object instead of bare flags and, unlike invalidateCache, returns
	 * a result object.
	 */
	public InvalidateCacheResult invalidateCache2(ClientInfo ci, InvalidateCacheInfo info) throws RemoteException 
	{
		IxDataStreamMethodIXServicePortIFInvalidateCache2 ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFInvalidateCache2();

		ixdatastreamMethodObjectIn.ci   = ci;
		ixdatastreamMethodObjectIn.info = info;


		IxDataStreamMethodIXServicePortIFInvalidateCache2 ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFInvalidateCache2) sr.sendReceive(ixdatastreamMethodObjectIn);

		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}


	
	
	/**
	 * This call starts a search whose first page is limited by max. findNextTranslateTerms then
	 * continues it by searchId and idx.
	 */
	public FindResult findFirstTranslateTerms(ClientInfo ci,
			FindTranslateTermInfo findInfo, int max) throws RemoteException 
	{
		IxDataStreamMethodIXServicePortIFFindFirstTranslateTerms ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFFindFirstTranslateTerms();

		ixdatastreamMethodObjectIn.ci       = ci;
		ixdatastreamMethodObjectIn.findInfo = findInfo;
		ixdatastreamMethodObjectIn.max      = max;


		IxDataStreamMethodIXServicePortIFFindFirstTranslateTerms ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFFindFirstTranslateTerms) sr.sendReceive(ixdatastreamMethodObjectIn);

		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}


	
	
	/**
	 * idx and max are forwarded without range checks. A negative or past-the-end index is left for
	 * the server to handle.
	 */
	public FindResult findNextTranslateTerms(ClientInfo ci, String searchId,
			int idx, int max) throws RemoteException 
	{
		IxDataStreamMethodIXServicePortIFFindNextTranslateTerms ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFFindNextTranslateTerms();

		ixdatastreamMethodObjectIn.ci       = ci;
		ixdatastreamMethodObjectIn.searchId = searchId;
		ixdatastreamMethodObjectIn.idx      = idx;
		ixdatastreamMethodObjectIn.max      = max;


		IxDataStreamMethodIXServicePortIFFindNextTranslateTerms ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFFindNextTranslateTerms) sr.sendReceive(ixdatastreamMethodObjectIn);

		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}


	
	
	/**
	 * Lock options are sent with the request. A term checked out here is normally released through
	 * checkinTranslateTerms or deleteTranslateTerms, which both take unlock options.
	 */
	public TranslateTerm[] checkoutTranslateTerms(ClientInfo ci,
			String[] termIds, LockZ lockZ) throws RemoteException 
	{
		IxDataStreamMethodIXServicePortIFCheckoutTranslateTerms ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutTranslateTerms();

		ixdatastreamMethodObjectIn.ci      = ci;
		ixdatastreamMethodObjectIn.termIds = termIds;
ixdatastreamMethodObjectIn.lockZ = lockZ;


		IxDataStreamMethodIXServicePortIFCheckoutTranslateTerms ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutTranslateTerms) sr.sendReceive(ixdatastreamMethodObjectIn);

		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}


	
	
	/**
	 * The returned string array comes straight from the reply and is not checked against the size
	 * of the input array.
	 */
	public String[] checkinTranslateTerms(ClientInfo ci, TranslateTerm[] tterms,
			LockZ unlockZ) throws RemoteException 
	{
		IxDataStreamMethodIXServicePortIFCheckinTranslateTerms ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinTranslateTerms();

		ixdatastreamMethodObjectIn.ci      = ci;
		ixdatastreamMethodObjectIn.tterms  = tterms;
ixdatastreamMethodObjectIn.unlockZ = unlockZ;


		IxDataStreamMethodIXServicePortIFCheckinTranslateTerms ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinTranslateTerms) sr.sendReceive(ixdatastreamMethodObjectIn);

		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}


	
	
	/**
	 * Deletion takes unlock options, so it can release a lock taken by checkoutTranslateTerms in
	 * the same call.
	 */
	public void deleteTranslateTerms(ClientInfo ci, String[] termIds,
			LockZ unlockZ) throws RemoteException 
	{
		IxDataStreamMethodIXServicePortIFDeleteTranslateTerms ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteTranslateTerms();

		ixdatastreamMethodObjectIn.ci      = ci;
		ixdatastreamMethodObjectIn.termIds = termIds;
ixdatastreamMethodObjectIn.unlockZ = unlockZ;


		IxDataStreamMethodIXServicePortIFDeleteTranslateTerms ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeleteTranslateTerms) sr.sendReceive(ixdatastreamMethodObjectIn);

		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);

	}


	
	
	/**
	 * The boolean is sent as is. This stub does not filter the returned versions itself.
	 */
	public WFVersion[] getWorkflowTemplateVersions(ClientInfo ci,
			String flowId, boolean onlyDeleted) throws RemoteException 
	{
		IxDataStreamMethodIXServicePortIFGetWorkflowTemplateVersions ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFGetWorkflowTemplateVersions();

		ixdatastreamMethodObjectIn.ci          = ci;
		ixdatastreamMethodObjectIn.flowId      = flowId;
		ixdatastreamMethodObjectIn.onlyDeleted = onlyDeleted;


		IxDataStreamMethodIXServicePortIFGetWorkflowTemplateVersions ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFGetWorkflowTemplateVersions) sr.sendReceive(ixdatastreamMethodObjectIn);

		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}


	
	
	/**
	 * The version id is forwarded unchanged. This stub gives no meaning to a null or empty value.
	 */
	public WFDiagram checkoutWorkflowTemplate(ClientInfo ci, String flowId,
			String versionId, WFDiagramZ wfZ, LockZ lockZ) throws RemoteException 
	{
		IxDataStreamMethodIXServicePortIFCheckoutWorkflowTemplate ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutWorkflowTemplate();

		ixdatastreamMethodObjectIn.ci        = ci;
		ixdatastreamMethodObjectIn.flowId    = flowId;
		ixdatastreamMethodObjectIn.versionId = versionId;
		ixdatastreamMethodObjectIn.wfZ       = wfZ;
ixdatastreamMethodObjectIn.lockZ = lockZ;


		IxDataStreamMethodIXServicePortIFCheckoutWorkflowTemplate ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutWorkflowTemplate) sr.sendReceive(ixdatastreamMethodObjectIn);

		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}


	
	
	/**
	 * The int array is returned as the reply carries it. This stub does not interpret its entries.
	 */
	public int[] checkinWorkflowTemplate(ClientInfo ci, WFDiagram wf,
			WFDiagramZ wfZ, LockZ unlockZ) throws RemoteException 
	{
		IxDataStreamMethodIXServicePortIFCheckinWorkflowTemplate ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinWorkflowTemplate();

		ixdatastreamMethodObjectIn.ci      = ci;
		ixdatastreamMethodObjectIn.wf      = wf;
		ixdatastreamMethodObjectIn.wfZ     = wfZ;
ixdatastreamMethodObjectIn.unlockZ = unlockZ;


		IxDataStreamMethodIXServicePortIFCheckinWorkflowTemplate ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinWorkflowTemplate) sr.sendReceive(ixdatastreamMethodObjectIn);

		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}


	
	
	/**
	 * Like the other delete calls, this one takes unlock options rather than lock options.
	 */
	public void deleteWorkflowTemplate(ClientInfo ci, String flowId,
			String versionId, LockZ unlockZ) throws RemoteException 
	{
		IxDataStreamMethodIXServicePortIFDeleteWorkflowTemplate ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteWorkflowTemplate();

		ixdatastreamMethodObjectIn.ci        = ci;
		ixdatastreamMethodObjectIn.flowId    = flowId;
		ixdatastreamMethodObjectIn.versionId = versionId;
ixdatastreamMethodObjectIn.unlockZ = unlockZ;


		IxDataStreamMethodIXServicePortIFDeleteWorkflowTemplate ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeleteWorkflowTemplate) sr.sendReceive(ixdatastreamMethodObjectIn);

		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);

	}


	
}
