package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStreamClient;

import java.rmi.RemoteException;

// Remote-call stub: each method packages its arguments into a request object, sends it
// through the stream client, and rethrows any exception carried back in the reply.
public class IxDataStreamStubIXServicePortIF
    implements IXServicePortIF
{
	public IxDataStreamClient sr;

	public void unlinkSords(ClientInfo ci, String fromId, String[] toIds, LinkSordZ linkZ) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFUnlinkSords ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFUnlinkSords();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.fromId = fromId;
		ixdatastreamMethodObjectIn.toIds = toIds;
		ixdatastreamMethodObjectIn.linkZ = linkZ;
		IxDataStreamMethodIXServicePortIFUnlinkSords ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFUnlinkSords)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	}

	public CryptInfo[] checkoutCryptInfos(ClientInfo ci, String[] ids, LockZ lockZ) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFCheckoutCryptInfos ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutCryptInfos();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.ids = ids;
		ixdatastreamMethodObjectIn.lockZ = lockZ;
		IxDataStreamMethodIXServicePortIFCheckoutCryptInfos ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutCryptInfos)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	public void checkinCryptInfos(ClientInfo ci, CryptInfo[] cryptInfos, LockZ unlockZ) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFCheckinCryptInfos ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinCryptInfos();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.cryptInfos = cryptInfos;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServicePortIFCheckinCryptInfos ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinCryptInfos)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	}

	public void provideCryptPassword(ClientInfo ci, String encryptionSet, String pwd) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFProvideCryptPassword ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFProvideCryptPassword();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.encryptionSet = encryptionSet;
		ixdatastreamMethodObjectIn.pwd = pwd;
		IxDataStreamMethodIXServicePortIFProvideCryptPassword ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFProvideCryptPassword)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	}

	public void invalidateCache(ClientInfo ci, int flags) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFInvalidateCache ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFInvalidateCache();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.flags = flags;
		IxDataStreamMethodIXServicePortIFInvalidateCache ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFInvalidateCache)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	}

	public FindResult findFirstTranslateTerms(ClientInfo ci, FindTranslateTermInfo findInfo, int max) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFFindFirstTranslateTerms ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFFindFirstTranslateTerms();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.findInfo = findInfo;
		ixdatastreamMethodObjectIn.max = max;
		IxDataStreamMethodIXServicePortIFFindFirstTranslateTerms ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFFindFirstTranslateTerms)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	public FindResult findNextTranslateTerms(ClientInfo ci, String searchId, int idx, int max) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFFindNextTranslateTerms ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFFindNextTranslateTerms();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.searchId = searchId;
		ixdatastreamMethodObjectIn.idx = idx;
		ixdatastreamMethodObjectIn.max = max;
		IxDataStreamMethodIXServicePortIFFindNextTranslateTerms ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFFindNextTranslateTerms)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	public TranslateTerm[] checkoutTranslateTerms(ClientInfo ci, String[] termIds, LockZ lockZ) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFCheckoutTranslateTerms ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutTranslateTerms();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.termIds = termIds;
		ixdatastreamMethodObjectIn.lockZ = lockZ;
		IxDataStreamMethodIXServicePortIFCheckoutTranslateTerms ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutTranslateTerms)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	public String[] checkinTranslateTerms(ClientInfo ci, TranslateTerm[] tterms, LockZ unlockZ) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFCheckinTranslateTerms ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinTranslateTerms();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.tterms = tterms;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServicePortIFCheckinTranslateTerms ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinTranslateTerms)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	public void deleteTranslateTerms(ClientInfo ci, String[] termIds, LockZ unlockZ) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFDeleteTranslateTerms ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteTranslateTerms();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.termIds = termIds;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServicePortIFDeleteTranslateTerms ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeleteTranslateTerms)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	}

	public WFVersion[] getWorkflowTemplateVersions(ClientInfo ci, String flowId, boolean onlyDeleted) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFGetWorkflowTemplateVersions ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFGetWorkflowTemplateVersions();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.flowId = flowId;
		ixdatastreamMethodObjectIn.onlyDeleted = onlyDeleted;
		IxDataStreamMethodIXServicePortIFGetWorkflowTemplateVersions ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFGetWorkflowTemplateVersions)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	public WFDiagram checkoutWorkflowTemplate(ClientInfo ci, String flowId, String versionId, WFDiagramZ wfZ, LockZ lockZ) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFCheckoutWorkflowTemplate ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutWorkflowTemplate();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.flowId = flowId;
		ixdatastreamMethodObjectIn.versionId = versionId;
		ixdatastreamMethodObjectIn.wfZ = wfZ;
		ixdatastreamMethodObjectIn.lockZ = lockZ;
		IxDataStreamMethodIXServicePortIFCheckoutWorkflowTemplate ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutWorkflowTemplate)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	public int[] checkinWorkflowTemplate(ClientInfo ci, WFDiagram wf, WFDiagramZ wfZ, LockZ unlockZ) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFCheckinWorkflowTemplate ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinWorkflowTemplate();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.wf = wf;
		ixdatastreamMethodObjectIn.wfZ = wfZ;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServicePortIFCheckinWorkflowTemplate ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinWorkflowTemplate)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	public void deleteWorkflowTemplate(ClientInfo ci, String flowId, String versionId, LockZ unlockZ) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFDeleteWorkflowTemplate ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteWorkflowTemplate();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.flowId = flowId;
		ixdatastreamMethodObjectIn.versionId = versionId;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServicePortIFDeleteWorkflowTemplate ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeleteWorkflowTemplate)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	}

	public NoteTemplate[] checkoutNoteTemplates(ClientInfo ci, String userId, String[] ids, NoteTemplateZ ntemplZ, LockZ lockZ) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFCheckoutNoteTemplates ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutNoteTemplates();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.userId = userId;
		ixdatastreamMethodObjectIn.ids = ids;
		ixdatastreamMethodObjectIn.ntemplZ = ntemplZ;
		ixdatastreamMethodObjectIn.lockZ = lockZ;
		IxDataStreamMethodIXServicePortIFCheckoutNoteTemplates ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutNoteTemplates)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	public NoteTemplate createNoteTemplate(ClientInfo ci, String userId) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFCreateNoteTemplate ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCreateNoteTemplate();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.userId = userId;
		IxDataStreamMethodIXServicePortIFCreateNoteTemplate ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCreateNoteTemplate)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	public void deleteNoteTemplates(ClientInfo ci, String userId, String[] ids, LockZ unlockZ) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFDeleteNoteTemplates ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteNoteTemplates();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.userId = userId;
		ixdatastreamMethodObjectIn.ids = ids;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServicePortIFDeleteNoteTemplates ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeleteNoteTemplates)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	}

	public int[] checkinNoteTemplates(ClientInfo ci, NoteTemplate[] noteTemplates, NoteTemplateZ ntemplZ, LockZ unlockZ) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFCheckinNoteTemplates ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinNoteTemplates();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.noteTemplates = noteTemplates;
		ixdatastreamMethodObjectIn.ntemplZ = ntemplZ;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServicePortIFCheckinNoteTemplates ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinNoteTemplates)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	public void reload(ClientInfo ci) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFReload ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFReload();
		ixdatastreamMethodObjectIn.ci = ci;
		IxDataStreamMethodIXServicePortIFReload ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFReload)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	}

	public void deleteKeywordList(ClientInfo ci, String kwid, LockZ unlockZ) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFDeleteKeywordList ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteKeywordList();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.kwid = kwid;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServicePortIFDeleteKeywordList ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeleteKeywordList)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	}

	public KeywordList checkoutKeywordList(ClientInfo ci, String kwid, KeywordZ keywordZ, int max, LockZ lockZ) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFCheckoutKeywordList ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutKeywordList();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.kwid = kwid;
		ixdatastreamMethodObjectIn.keywordZ = keywordZ;
		ixdatastreamMethodObjectIn.max = max;
		ixdatastreamMethodObjectIn.lockZ = lockZ;
		IxDataStreamMethodIXServicePortIFCheckoutKeywordList ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutKeywordList)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

}
