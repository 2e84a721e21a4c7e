/*
 * Lets scripts use an IXServicePortIF by wrapping another instance of the same interface and
 * forwarding almost every call to it, with arguments and results passed through unchanged. Most
 * methods first call checkAvail, which in this class just returns the wrapped port, so subclasses
 * have one hook that runs before the forwarded call. Some methods then call the stored ix field,
 * while others call the port that checkAvail returns. Four event methods are not forwarded and
 * always throw a RemoteException instead. The class also owns an UpDownload helper, created and
 * initialized in the constructor, which upload and download use to move files between a URL and a
 * local path.
 */
package de.brivetor.ix.scripting;

import de.brivetor.ix.client.AclAccessInfo;
import de.brivetor.ix.client.AclAccessResult;
import de.brivetor.ix.client.AclItem;
import de.brivetor.ix.client.Activity;
import de.brivetor.ix.client.ActivityProject;
import de.brivetor.ix.client.ActivityZ;
import de.brivetor.ix.client.Any;
import de.brivetor.ix.client.ArchiveStatistics;
import de.brivetor.ix.client.AutoFilingOptions;
import de.brivetor.ix.client.AutoFilingResult;
import de.brivetor.ix.client.BackupProfile;
import de.brivetor.ix.client.BackupPurgeStatus;
import de.brivetor.ix.client.CheckinDocOptions;
import de.brivetor.ix.client.CheckinUsersZ;
import de.brivetor.ix.client.CheckoutUsersZ;
import de.brivetor.ix.client.ClientInfo;
import de.brivetor.ix.client.ColorData;
import de.brivetor.ix.client.CombineAclOptions;
import de.brivetor.ix.client.CombineAclResult;
import de.brivetor.ix.client.ConfigFile;
import de.brivetor.ix.client.ConfigFileZ;
import de.brivetor.ix.client.ContextTerm;
import de.brivetor.ix.client.ControlBackupInfo;
import de.brivetor.ix.client.CopyInfo;
import de.brivetor.ix.client.CopySordZ;
import de.brivetor.ix.client.CounterInfo;
import de.brivetor.ix.client.CryptInfo;
import de.brivetor.ix.client.DeleteActivityOptions;
import de.brivetor.ix.client.DeleteOptions;
import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocMaskZ;
import de.brivetor.ix.client.Document;
import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.EditInfoEswOptions;
import de.brivetor.ix.client.EditInfoZ;
import de.brivetor.ix.client.Event;
import de.brivetor.ix.client.EventBusParams;
import de.brivetor.ix.client.EventListener;
import de.brivetor.ix.client.ExecuteScriptParams;
import de.brivetor.ix.client.ExecuteScriptResult;
import de.brivetor.ix.client.ExportExtOptions;
import de.brivetor.ix.client.FileData;
import de.brivetor.ix.client.FindActivityInfo;
import de.brivetor.ix.client.FindActivityProjectsInfo;
import de.brivetor.ix.client.FindBackgroundThreadOptions;
import de.brivetor.ix.client.FindConfigFileInfo;
import de.brivetor.ix.client.FindInfo;
import de.brivetor.ix.client.FindReportInfo;
import de.brivetor.ix.client.FindResult;
import de.brivetor.ix.client.FindTasksInfo;
import de.brivetor.ix.client.FindTranslateTermInfo;
import de.brivetor.ix.client.FindWorkflowInfo;
import de.brivetor.ix.client.FulltextConfig;
import de.brivetor.ix.client.IXExceptionData;
import de.brivetor.ix.client.IXServicePortC;
import de.brivetor.ix.client.IXServicePortIF;
import de.brivetor.ix.client.IdName;
import de.brivetor.ix.client.InvalidateCacheInfo;
import de.brivetor.ix.client.InvalidateCacheResult;
import de.brivetor.ix.client.JobState;
import de.brivetor.ix.client.KeyInfo;
import de.brivetor.ix.client.KeyValue;
import de.brivetor.ix.client.Keyword;
import de.brivetor.ix.client.KeywordList;
import de.brivetor.ix.client.KeywordZ;
import de.brivetor.ix.client.LinkSordZ;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.LoginResult;
import de.brivetor.ix.client.MapData;
import de.brivetor.ix.client.MapDomain;
import de.brivetor.ix.client.MapHist;
import de.brivetor.ix.client.MapHistZ;
import de.brivetor.ix.client.NavigationInfo;
import de.brivetor.ix.client.Note;
import de.brivetor.ix.client.NoteTemplate;
import de.brivetor.ix.client.NoteTemplateZ;
import de.brivetor.ix.client.NoteZ;
import de.brivetor.ix.client.NotifyServerInfo;
import de.brivetor.ix.client.NotifyServerResult;
import de.brivetor.ix.client.OcrInfo;
import de.brivetor.ix.client.OcrResult;
import de.brivetor.ix.client.OcrWorker;
import de.brivetor.ix.client.ProcessInfo;
import de.brivetor.ix.client.PurgeSettings;
import de.brivetor.ix.client.Reminder;
import de.brivetor.ix.client.ReplSetName;
import de.brivetor.ix.client.ReportOptions;
import de.brivetor.ix.client.RestoreOptions;
import de.brivetor.ix.client.ServerInfo;
import de.brivetor.ix.client.ServerInfoDM;
import de.brivetor.ix.client.SessionInfo;
import de.brivetor.ix.client.SessionInfoParams;
import de.brivetor.ix.client.SessionOptions;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordHist;
import de.brivetor.ix.client.SordType;
import de.brivetor.ix.client.SordTypeZ;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.client.StoreInfo;
import de.brivetor.ix.client.SubsInfo;
import de.brivetor.ix.client.TranslateTerm;
import de.brivetor.ix.client.UrlParams;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.client.UserName;
import de.brivetor.ix.client.UserProfile;
import de.brivetor.ix.client.ValuesOfObjKey;
import de.brivetor.ix.client.ValuesOfObjKeyOptions;
import de.brivetor.ix.client.WFCollectNode;
import de.brivetor.ix.client.WFDelegateNodeInfo;
import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.client.WFDiagramZ;
import de.brivetor.ix.client.WFEditNode;
import de.brivetor.ix.client.WFNode;
import de.brivetor.ix.client.WFTypeZ;
import de.brivetor.ix.client.WFVersion;
import de.brivetor.ix.client.WorkflowExportOptions;
import de.brivetor.utils.net.RemoteException;
import de.brivetor.utils.net.UpDownload;

import java.io.File;

/**
 * Because the class is concrete, each abstract method of IXServicePortIF needs a body here, and
 * nearly all of those bodies are one-line forwards. The only state is the delegate port and the
 * transfer helper.
 */
public class IXServicePortScript implements IXServicePortIF
{
	/**
	 * The one delegate that every forwarded call reaches. It is protected so subclasses can read
	 * it or replace it. Nothing here checks it for null, so a null port fails with a
	 * NullPointerException on the first forwarded call.
	 */
	protected IXServicePortIF ix;
	
	public IXServicePortScript(IXServicePortIF ix) 
	{
		// The caller's port is stored as given, with no wrapping or copy, so changes the caller
		// makes to that object are visible through this wrapper.
		this.ix = ix;
		// Each wrapper gets its own UpDownload instance, and both upload and download use this
		// single object.
		upDown = new UpDownload();
		// init runs here, once per wrapper, before upload or download can be called on this
		// instance.
		upDown.init();
	}

	/**
	 * Builds a File from the path string and hands it, with the URL, to the helper, returning the
	 * helper's string result unchanged. A relative path resolves against the JVM working
	 * directory, as java.io.File does.
	 */
	public String upload(String url, String file) throws RemoteException
	{
		File f = new File(file);
		return upDown.upload(url, f);
	}
	
	/**
	 * Builds the File the same way as upload and passes it, with the URL, to the helper's download
	 * method. Nothing is returned, so a caller learns of failure only through an exception.
	 */
	public void download(String url, String file) throws RemoteException
	{
		File f = new File(file);
		upDown.download(url,f);
	}
	
	/**
	 * Package-private and assigned only in the constructor. It is declared below the methods that
	 * use it, but that does not change initialization order, because it has no initializer.
	 */
	UpDownload upDown;
	
	/**
	 * Gibt das interne {@link IXServicePortIF} zurück.
	 * 
	 * @return das interne {@link IXServicePortIF}
	 */
	protected IXServicePortIF checkAvail() throws RemoteException
	{
		// This method performs no check of its own and serves as the override point. An override
		// that throws stops every caller before the delegate is reached. However, methods that
		// then call the ix field directly ignore a different port returned by an override, and
		// only methods that call on checkAvail's result would use that port.
		return ix;
	}	
		
	public void alive(ClientInfo ci) throws RemoteException
	{
		// This is the pattern for most methods below: checkAvail first, then the same call on ix
		// with the identical ClientInfo and arguments. Any RemoteException from ix propagates
		// uncaught.
		checkAvail();
		ix.alive(ci);
	}

	/**
	 * flowId and nodeId are ints here, while some later workflow methods take flowId as a String.
	 * The wrapper converts nothing, so each value is passed in the type the interface declares.
	 */
	public WFEditNode beginEditWorkFlowNode(ClientInfo ci, int flowId, int nodeId, LockZ lockZ) throws RemoteException
	{
		checkAvail();
		return ix.beginEditWorkFlowNode(ci,flowId,nodeId,lockZ);
	}

	/**
	 * The Sord passed in is the caller's own reference and is handed on without a copy. The
	 * returned EditInfo is likewise passed back exactly as the delegate produced it.
	 */
	public EditInfo changeSordMask(ClientInfo ci, Sord sord, String maskId, EditInfoZ editInfoZ) throws RemoteException
	{
		checkAvail();
		return ix.changeSordMask(ci,sord,maskId,editInfoZ);
	}

	/**
	 * For void forwards, the only result a script sees is whether an exception was thrown.
	 */
	public void checkinColors(ClientInfo ci, ColorData[] colors, LockZ unlockZ) throws RemoteException
	{
		checkAvail();
		ix.checkinColors(ci, colors, unlockZ);
	}

	public void checkinConfigFiles(ClientInfo ci, ConfigFile[] configFiles, LockZ unlockZ) throws RemoteException
	{
		checkAvail();
		ix.checkinConfigFiles(ci, configFiles, unlockZ);
	}

	/**
	 * This is one half of a begin and end pair. The wrapper keeps nothing between
	 * checkinConfigFilesBegin and checkinConfigFilesEnd, so anything the end call needs must come
	 * from the caller's own arguments, such as the returned ConfigFile array.
	 */
	public ConfigFile[] checkinConfigFilesBegin(ClientInfo ci, String[] names) throws RemoteException
	{
		checkAvail();
		return ix.checkinConfigFilesBegin(ci, names);
	}

	/**
	 * The ConfigFile array and unlockZ are forwarded as given. The array the delegate returns is
	 * handed back without a copy.
	 */
	public ConfigFile[] checkinConfigFilesEnd(ClientInfo ci, ConfigFile[] configFiles, LockZ unlockZ) throws RemoteException
	{
		checkAvail();
		return ix.checkinConfigFilesEnd(ci, configFiles, unlockZ);
	}

	public void checkinCounters(ClientInfo ci, CounterInfo[] counterInfos, LockZ unlockZ) throws RemoteException
	{
		checkAvail();
		ix.checkinCounters(ci, counterInfos, unlockZ);
	}

	public void checkinCryptInfos(ClientInfo ci, CryptInfo[] cryptInfos, LockZ unlockZ) throws RemoteException
	{
		checkAvail();
		ix.checkinCryptInfos(ci, cryptInfos, unlockZ);
	}

	/**
	 * This starts the single-document checkin sequence. No document or session state is cached
	 * here between checkinDocBegin and checkinDocEnd.
	 */
	public Document checkinDocBegin(ClientInfo ci, Document document) throws RemoteException
	{
		checkAvail();
		return ix.checkinDocBegin(ci, document);
	}

	public Document checkinDocDupl(ClientInfo ci, Sord sord, SordZ sordZ, Document document,
			LockZ unlockZ) throws RemoteException
	{
		checkAvail();
		// Takes the same argument shape as checkinDocEnd, and each argument goes to its own
		// delegate method unchanged.
		return ix.checkinDocDupl(ci, sord, sordZ, document, unlockZ);
	}

	public Document checkinDocEnd(ClientInfo ci, Sord sord, SordZ sordZ, Document document,
			LockZ unlockZ) throws RemoteException
	{
		checkAvail();
		return ix.checkinDocEnd(ci, sord, sordZ, document, unlockZ);
	}

	public int checkinDocMask(ClientInfo ci, DocMask docMask, DocMaskZ docMaskZ, LockZ unlockZ) throws RemoteException
	{
		checkAvail();
		return ix.checkinDocMask(ci, docMask, docMaskZ, unlockZ);
	}

	/**
	 * This is the batch form of the begin step. The array is forwarded as one call, not split into
	 * per-document calls here.
	 */
	public Document[] checkinDocsBegin(ClientInfo ci, Document[] documents) throws RemoteException
	{
		checkAvail();
		return ix.checkinDocsBegin(ci, documents);
	}

	/**
	 * The four arrays are forwarded without any check that their lengths match. Any pairing of
	 * sords, sordZs and documents is left to the delegate.
	 */
	public Document[] checkinDocsEnd(ClientInfo ci, Sord[] sords, SordZ[] sordZs, Document[] documents, LockZ unlockZ) throws RemoteException
	{
		checkAvail();
		return ix.checkinDocsEnd(ci, sords, sordZs, documents, unlockZ);
	}

	/**
	 * The int array comes straight from the delegate. This wrapper makes no copy and does not
	 * compare its length with keyInfos.
	 */
	public int[] checkinKeys(ClientInfo ci, KeyInfo[] keyInfos, LockZ unlockZ) throws RemoteException
	{
		checkAvail();
		return ix.checkinKeys(ci, keyInfos, unlockZ);
	}

	public void checkinKeywords(ClientInfo ci, Keyword[] kws, LockZ unlockZ) throws RemoteException
	{
		checkAvail();
		ix.checkinKeywords(ci, kws, unlockZ);
	}

	public int[] checkinNoteTemplates(ClientInfo ci, NoteTemplate[] noteTemplates, NoteTemplateZ ntemplZ, LockZ unlockZ) throws RemoteException
	{
		checkAvail();
		return ix.checkinNoteTemplates(ci, noteTemplates, ntemplZ, unlockZ);
	}

	public int[] checkinNotes(ClientInfo ci, String objId, Note[] notes, NoteZ noteZ, LockZ unlockZ) throws RemoteException
	{
		checkAvail();
		return ix.checkinNotes(ci, objId, notes, noteZ, unlockZ);
	}

	/**
	 * expandGroups and receiverIds are passed through unchanged. No group expansion happens in
	 * this wrapper.
	 */
	public int[] checkinReminder(ClientInfo ci, Reminder remi, String[] receiverIds, boolean expandGroups, LockZ unlockZ) throws RemoteException
	{
		checkAvail();
		return ix.checkinReminder(ci, remi, receiverIds, expandGroups, unlockZ);
	}

	public void checkinReplNames(ClientInfo ci, ReplSetName[] replNames, LockZ unlockZ) throws RemoteException
	{
		checkAvail();
		ix.checkinReplNames(ci, replNames, unlockZ);
	}

	public void checkinReportOptions(ClientInfo ci, ReportOptions options, LockZ unlockZ) throws RemoteException
	{
		checkAvail();
		ix.checkinReportOptions(ci, options, unlockZ);
	}

	/**
	 * The int result is whatever the delegate returns. No value is treated specially here.
	 */
	public int checkinSord(ClientInfo ci, Sord sord, SordZ sordZ, LockZ unlockZ) throws RemoteException
	{
		checkAvail();
		return ix.checkinSord(ci, sord, sordZ, unlockZ);
	}

	/**
	 * Unlike most checkin methods, this one has no LockZ parameter, so there is nothing
	 * lock-related to forward.
	 */
	public int[] checkinSordPath(ClientInfo ci, String parentId, Sord[] sords, SordZ sordZ) throws RemoteException
	{
		checkAvail();
		return ix.checkinSordPath(ci, parentId, sords, sordZ);
	}

	public void checkinSordTypes(ClientInfo ci, SordType[] sordTypes, LockZ unlockZ) throws RemoteException
	{
		checkAvail();
		ix.checkinSordTypes(ci, sordTypes, unlockZ);
	}

	public StoreInfo[] checkinStorage(ClientInfo ci, StoreInfo[] storeInfos, LockZ unlockZ) throws RemoteException
	{
		checkAvail();
		return ix.checkinStorage(ci, storeInfos, unlockZ);
	}

	public void checkinSubs(ClientInfo ci, SubsInfo[] deps, LockZ unlockZ) throws RemoteException
	{
		checkAvail();
		ix.checkinSubs(ci, deps, unlockZ);
	}

	public String[] checkinTranslateTerms(ClientInfo ci, TranslateTerm[] tterms, LockZ unlockZ) throws RemoteException
	{
		checkAvail();
		return ix.checkinTranslateTerms(ci, tterms, unlockZ);
	}

	public void checkinUserProfile(ClientInfo ci, UserProfile userProfile, LockZ unlockZ) throws RemoteException
	{
		checkAvail();
		ix.checkinUserProfile(ci, userProfile, unlockZ);
	}

	public int[] checkinUsers(ClientInfo ci, UserInfo[] userInfos, CheckinUsersZ checkinUsersZ, LockZ unlockZ) throws RemoteException
	{
		checkAvail();
		return ix.checkinUsers(ci, userInfos, checkinUsersZ, unlockZ);
	}

	public int checkinWorkFlow(ClientInfo ci, WFDiagram wf, WFDiagramZ workFlowDiagramZ, LockZ unlockZ) throws RemoteException
	{
		checkAvail();
		return ix.checkinWorkFlow(ci, wf, workFlowDiagramZ, unlockZ);
	}

	public int[] checkinWorkflowTemplate(ClientInfo ci, WFDiagram wf, WFDiagramZ wfZ, LockZ unlockZ) throws RemoteException
	{
		checkAvail();
		return ix.checkinWorkflowTemplate(ci, wf, wfZ, unlockZ);
	}

	/**
	 * This is the first of the checkout forwards. No LockZ value is acted on in this class; each
	 * is passed unchanged, so pairing a checkout lock with a later unlockZ is up to the caller.
	 */
	public ColorData[] checkoutColors(ClientInfo ci, LockZ lockZ) throws RemoteException
	{
		checkAvail();
		return ix.checkoutColors(ci, lockZ);
	}

	public ConfigFile[] checkoutConfigFiles(ClientInfo ci, String[] names, ConfigFileZ configFileZ, LockZ lockZ) throws RemoteException
	{
		checkAvail();
		// names and configFileZ reach the delegate unchanged, so a null or empty names array is
		// interpreted by the delegate, not here.
		return ix.checkoutConfigFiles(ci, names, configFileZ,lockZ);
	}

	public CounterInfo[] checkoutCounters(ClientInfo ci, String[] counterNames, boolean incrementCounters, LockZ lockZ) throws RemoteException
	{
		checkAvail();
		// The incrementCounters flag is forwarded as given. The wrapper neither reads nor changes
		// counter values.
		return ix.checkoutCounters(ci, counterNames, incrementCounters, lockZ);
	}

	public CryptInfo[] checkoutCryptInfos(ClientInfo ci, String[] ids, LockZ lockZ) throws RemoteException
	{
		checkAvail();
		return ix.checkoutCryptInfos(ci, ids, lockZ);
	}

	public EditInfo checkoutDoc(ClientInfo ci, String objId, String docId,	EditInfoZ editInfoZ, LockZ lockZ) throws RemoteException
	{
		checkAvail();
		return ix.checkoutDoc(ci, objId, docId, editInfoZ, lockZ);
	}

	public DocMask checkoutDocMask(ClientInfo ci, String maskId, DocMaskZ docMaskZ, LockZ lockZ) throws RemoteException
	{
		checkAvail();
		return ix.checkoutDocMask(ci, maskId, docMaskZ, lockZ);
	}

	public KeyInfo[] checkoutKeys(ClientInfo ci, String[] ids, LockZ lockZ) throws RemoteException
	{
		checkAvail();
		return ix.checkoutKeys(ci, ids, lockZ);
	}

	public Keyword[] checkoutKeywords(ClientInfo ci, String[] kwids, KeywordZ keywordZ, int max, LockZ lockZ) throws RemoteException
	{
		checkAvail();
		// max is an int passed unchanged. Zero or negative values are not clamped here.
		return ix.checkoutKeywords(ci, kwids, keywordZ, max, lockZ);
	}

	public NoteTemplate[] checkoutNoteTemplates(ClientInfo ci, String userId, String[] ids, NoteTemplateZ ntemplZ, LockZ lockZ) throws RemoteException
	{
		checkAvail();
		return ix.checkoutNoteTemplates(ci, userId, ids, ntemplZ, lockZ);
	}

	public Note[] checkoutNotes(ClientInfo ci, String objId, String[] noteIds, NoteZ noteZ, LockZ lockZ) throws RemoteException
	{
		checkAvail();
		return ix.checkoutNotes(ci, objId, noteIds, noteZ, lockZ);
	}

	public Reminder[] checkoutReminders(ClientInfo ci, int[] reminderIds, LockZ lockZ) throws RemoteException
	{
		checkAvail();
		return ix.checkoutReminders(ci, reminderIds, lockZ);
	}

	public ReplSetName[] checkoutReplNames(ClientInfo ci, LockZ lockZ) throws RemoteException
	{
		checkAvail();
		return ix.checkoutReplNames(ci, lockZ);
	}

	public ReportOptions checkoutReportOptions(ClientInfo ci, LockZ lockZ) throws RemoteException
	{
		checkAvail();
		return ix.checkoutReportOptions(ci, lockZ);
	}

	public EditInfo checkoutSord(ClientInfo ci, String objId, EditInfoZ editInfoZ, LockZ lockZ) throws RemoteException
	{
		checkAvail();
		return ix.checkoutSord(ci, objId, editInfoZ, lockZ);
	}

	public SordHist[] checkoutSordHistory(ClientInfo ci, String objId) throws RemoteException
	{
		checkAvail();
		// This checkout has no LockZ parameter. Only the ClientInfo and objId are forwarded.
		return ix.checkoutSordHistory(ci, objId);
	}

	public SordType[] checkoutSordTypes(ClientInfo ci, int[] sordTypeIds, SordTypeZ sordTypeZ, LockZ lockZ) throws RemoteException
	{
		checkAvail();
		return ix.checkoutSordTypes(ci, sordTypeIds, sordTypeZ, lockZ);
	}

	public StoreInfo[] checkoutStorage(ClientInfo ci, String[] ids, LockZ lockZ) throws RemoteException
	{
		checkAvail();
		return ix.checkoutStorage(ci ,ids, lockZ);
	}

	public SubsInfo[] checkoutSubs(ClientInfo ci, String userId, LockZ lockZ) throws RemoteException
	{
		checkAvail();
		return ix.checkoutSubs(ci, userId, lockZ);
	}

	public TranslateTerm[] checkoutTranslateTerms(ClientInfo ci, String[] termIds, LockZ lockZ) throws RemoteException
	{
		checkAvail();
		return ix.checkoutTranslateTerms(ci, termIds, lockZ);
	}

	public UserProfile checkoutUserProfile(ClientInfo ci, UserProfile userProfile, LockZ lockZ) throws RemoteException
	{
		checkAvail();
		// The UserProfile argument object is forwarded by reference, and the delegate's returned
		// profile comes back as is.
		return ix.checkoutUserProfile(ci, userProfile, lockZ);
	}

	public UserInfo[] checkoutUsers(ClientInfo ci, String[] ids, CheckoutUsersZ checkoutUsersZ, LockZ lockZ) throws RemoteException
	{
		checkAvail();
		return ix.checkoutUsers(ci, ids, checkoutUsersZ, lockZ);
	}

	public WFDiagram checkoutWorkFlow(ClientInfo ci, String flowId, WFTypeZ typeZ, WFDiagramZ workFlowDiagramZ, LockZ lockZ) throws RemoteException
	{
		checkAvail();
		return ix.checkoutWorkFlow(ci, flowId, typeZ, workFlowDiagramZ, lockZ);
	}

	public WFDiagram checkoutWorkflowTemplate(ClientInfo ci, String flowId, String versionId, WFDiagramZ wfZ, LockZ lockZ) throws RemoteException
	{
		checkAvail();
		return ix.checkoutWorkflowTemplate(ci, flowId, versionId, wfZ, lockZ);
	}

	public boolean cleanupStart(ClientInfo ci, DeleteOptions deleteOptions) throws RemoteException
	{
		checkAvail();
		// cleanupStart, cleanupState and cleanupStop share no state in this wrapper. Each is an
		// independent forward, so any polling between start and stop is done by the caller.
		return ix.cleanupStart(ci, deleteOptions);
	}

	public JobState cleanupState(ClientInfo ci) throws RemoteException
	{
		checkAvail();
		return ix.cleanupState(ci);
	}

	public boolean cleanupStop(ClientInfo ci) throws RemoteException
	{
		checkAvail();
		return ix.cleanupStop(ci);
	}

	public JobState[] collectJobStates(ClientInfo ci, boolean activeJobs, boolean finishedJobs, boolean fullInfo) throws RemoteException
	{
		checkAvail();
		// The three booleans are forwarded in the same order. Swapping activeJobs and finishedJobs
		// at a call site would not be caught, since they have the same type.
		return ix.collectJobStates(ci, activeJobs, finishedJobs, fullInfo);
	}

	public WFCollectNode[] collectWorkFlowNodes(ClientInfo ci, String flowName, WFTypeZ wfTypeZ, String nodeName, int nodeType, String objId, String enterDateIso, String exitDateIso, String[] userIds, boolean onlyActive, boolean onlyStartNodes) throws RemoteException
	{
		checkAvail();
		// All eleven arguments go through in the same order. The ISO date strings are not parsed
		// or validated here, so a malformed value reaches the delegate as is.
		return ix.collectWorkFlowNodes(ci, flowName, wfTypeZ, nodeName, nodeType, objId, enterDateIso, exitDateIso, userIds, onlyActive, onlyStartNodes);
	}

	public IdName[] collectWorkFlows(ClientInfo ci, WFTypeZ typeZ) throws RemoteException
	{
		checkAvail();
		return ix.collectWorkFlows(ci, typeZ);
	}

	public String cookKeyword(ClientInfo ci, String kwid) throws RemoteException
	{
		checkAvail();
		return ix.cookKeyword(ci, kwid);
	}

	public int copySord(ClientInfo ci, String newParentId, String objId,
			CopyInfo copyInfo, CopySordZ copySordZ) throws RemoteException
	{
		checkAvail();
		// newParentId comes before objId in both this signature and the forwarded call, so the
		// order stays consistent from script to delegate.
		return ix.copySord(ci, newParentId, objId, copyInfo, copySordZ);
	}

	public EditInfo createDoc(ClientInfo ci, String parentId, String maskId,
			String docTemplate, EditInfoZ editInfoZ) throws RemoteException
	{
		checkAvail();
		// docTemplate and maskId are strings forwarded unchanged. Nothing is looked up or
		// defaulted in this wrapper.
		return ix.createDoc(ci, parentId, maskId, docTemplate, editInfoZ);
	}

	public DocMask createDocMask(ClientInfo ci, String maskId) throws RemoteException
	{
		checkAvail();
		return ix.createDocMask(ci, maskId);
	}

	public KeyInfo createKey(ClientInfo ci) throws RemoteException
	{
		checkAvail();
		return ix.createKey(ci);
	}

	public Note createNote(ClientInfo ci, String objId) throws RemoteException
	{
		checkAvail();
		return ix.createNote(ci,objId);
	}

	public Note createNote2(ClientInfo ci, String objId, int noteType, String templId) throws RemoteException
	{
		checkAvail();
		// This overload-like variant adds noteType and templId. Both go straight to createNote2 on
		// the delegate.
		return ix.createNote2(ci,objId,noteType,templId);
	}

	public Reminder createReminder(ClientInfo ci, String objId) throws RemoteException
	{
		checkAvail();
		return ix.createReminder(ci,objId);
	}

	public EditInfo createSord(ClientInfo ci, String parentId, String maskId, EditInfoZ editInfoZ) throws RemoteException
	{
		checkAvail();
		return ix.createSord(ci, parentId, maskId, editInfoZ);
	}

	public UserInfo createUser(ClientInfo ci, String rightsAsUserId) throws RemoteException
	{
		checkAvail();
		return ix.createUser(ci,rightsAsUserId);
	}

	public WFNode createWFNode(ClientInfo ci, int nodeId, int nodeTypeC) throws RemoteException
	{
		checkAvail();
		// nodeTypeC is forwarded as a raw int, and no range check happens here.
		return ix.createWFNode(ci, nodeId, nodeTypeC);
	}

	public WFDiagram createWorkFlow(ClientInfo ci, String wfName, WFTypeZ typeZ) throws RemoteException
	{
		checkAvail();
		// The new WFDiagram is returned straight from the delegate and is not kept by the wrapper.
		return ix.createWorkFlow(ci,wfName,typeZ);
		
	}

	public void deleteConfigFiles(ClientInfo ci, String[] names, LockZ unlockZ) throws RemoteException 
	{
		checkAvail();
		// Delete forwards take unlockZ rather than lockZ. Name and id arrays pass through as
		// given, so null or empty arrays reach the delegate unchanged.
		ix.deleteConfigFiles(ci, names, unlockZ);
	}

	public void deleteCounters(ClientInfo ci, String[] counterNames, LockZ unlockZ) throws RemoteException 
	{
		checkAvail();
		ix.deleteCounters(ci, counterNames, unlockZ);
	}

	public boolean deleteDocMask(ClientInfo ci, String maskId, String assignMaskId, LockZ unlockZ) throws RemoteException 
	{
		checkAvail();
		// The boolean result is returned unchanged from the delegate. assignMaskId is forwarded
		// even when it is null.
		return ix.deleteDocMask(ci, maskId, assignMaskId, unlockZ);
	}

	public void deleteKeys(ClientInfo ci, String[] ids, LockZ unlockZ) throws RemoteException 
	{
		checkAvail();
		ix.deleteKeys(ci,ids,unlockZ);
	}

	public void deleteKeywords(ClientInfo ci, String[] kwids, LockZ unlockZ) throws RemoteException 
	{
		checkAvail();
		ix.deleteKeywords(ci,kwids,unlockZ);
	}

	public void deleteNoteTemplates(ClientInfo ci, String userId, String[] ids, LockZ unlockZ) throws RemoteException 
	{
		checkAvail();
		ix.deleteNoteTemplates(ci, userId, ids, unlockZ);
	}

	public void deleteNotes(ClientInfo ci, String[] noteIds, LockZ unlockZ) throws RemoteException 
	{
		checkAvail();
		ix.deleteNotes(ci, noteIds, unlockZ);
	}

	public void deleteReminders(ClientInfo ci, int[] reminderIds, LockZ unlockZ) throws RemoteException
	{
		checkAvail();
		ix.deleteReminders(ci, reminderIds, unlockZ);
	}

	public void deleteReport(ClientInfo ci, String endDateISO) throws RemoteException 
	{
		checkAvail();
		// endDateISO is passed as a plain string with no date parsing in this class.
		ix.deleteReport(ci,endDateISO);
	}

	public boolean deleteSord(ClientInfo ci, String parentId, String objId,	LockZ unlockZ, DeleteOptions deleteOptions) throws RemoteException
	{
		checkAvail();
		// parentId, objId, unlockZ and deleteOptions are forwarded in declaration order, and the
		// delegate's boolean comes back as is.
		return ix.deleteSord(ci, parentId, objId, unlockZ, deleteOptions);
	}

	public void deleteSordTypes(ClientInfo ci, int[] sordTypeIds, LockZ unlockZ) throws RemoteException
	{
		checkAvail();
		ix.deleteSordTypes(ci,sordTypeIds,unlockZ);
	}

	public void deleteSubs(ClientInfo ci, SubsInfo[] deps, LockZ unlockZ) throws RemoteException
	{
		checkAvail();
		ix.deleteSubs(ci,deps,unlockZ);
	}

	public void deleteTranslateTerms(ClientInfo ci, String[] termIds, LockZ unlockZ) throws RemoteException
	{
		checkAvail();
		ix.deleteTranslateTerms(ci, termIds, unlockZ);
	}

	public void deleteUserProfile(ClientInfo ci, UserProfile userProfile, LockZ unlockZ) throws RemoteException
	{
		checkAvail();
		ix.deleteUserProfile(ci, userProfile, unlockZ);
	}

	public void deleteUsers(ClientInfo ci, String[] ids, LockZ unlockZ) throws RemoteException
	{
		checkAvail();
		ix.deleteUsers(ci, ids, unlockZ);
	}

	public void deleteWorkFlow(ClientInfo ci, String flowId, WFTypeZ typeZ, LockZ unlockZ) throws RemoteException 
	{
		checkAvail();
		ix.deleteWorkFlow(ci, flowId, typeZ, unlockZ);
	}

	public void deleteWorkflowTemplate(ClientInfo ci, String flowId, String versionId, LockZ unlockZ) throws RemoteException
	{
		checkAvail();
		ix.deleteWorkflowTemplate(ci, flowId, versionId, unlockZ);
	}

	public void endEditWorkFlowNode(ClientInfo ci, int flowId, int nodeId, boolean terminate, boolean cancel, String name, String comment, int[] arrEnterNodesIds) throws RemoteException
	{
		checkAvail();
		// All eight arguments, including the nullable arrEnterNodesIds array, are passed on in
		// order without checks.
		ix.endEditWorkFlowNode(ci, flowId, nodeId, terminate, cancel, name, comment, arrEnterNodesIds);
	}

	public void findClose(ClientInfo ci, String searchId) throws RemoteException
	{
		checkAvail();
		// This is the closing step for searches started by the findFirst methods. The wrapper
		// tracks no open searches, so only the caller's searchId identifies what to close.
		ix.findClose(ci, searchId);
	}

	public FindResult findFirstConfigFiles(ClientInfo ci, FindConfigFileInfo findInfo, int max, ConfigFileZ configFileZ) throws RemoteException
	{
		checkAvail();
		// This is the first page of a paged search. The FindResult is returned as the delegate
		// built it. Follow-up findNext calls need the caller to supply searchId and index, since
		// nothing is cached here.
		return ix.findFirstConfigFiles(ci, findInfo, max, configFileZ);
	}

	public FindResult findFirstReportInfos(ClientInfo ci, FindReportInfo opts, int max) throws RemoteException
	{
		checkAvail();
		return ix.findFirstReportInfos(ci, opts, max);
	}

	public FindResult findFirstSords(ClientInfo ci, FindInfo findInfo, int max, SordZ sordZ) throws RemoteException
	{
		checkAvail();
		return ix.findFirstSords(ci, findInfo, max, sordZ);
	}

	public FindResult findFirstTasks(ClientInfo ci, FindTasksInfo findInfo, int max) throws RemoteException
	{
		checkAvail();
		return ix.findFirstTasks(ci, findInfo, max);
	}

	public FindResult findFirstTranslateTerms(ClientInfo ci, FindTranslateTermInfo findInfo, int max) throws RemoteException
	{
		checkAvail();
		return ix.findFirstTranslateTerms(ci, findInfo, max);
	}

	public FindResult findFirstWorkflows(ClientInfo ci, FindWorkflowInfo findInfo, int max, WFDiagramZ wfDiagramZ) throws RemoteException
	{
		checkAvail();
		return ix.findFirstWorkflows(ci, findInfo, max, wfDiagramZ);
	}

	public FindResult findNextConfigFiles(ClientInfo ci, String searchId, int idx, int max, ConfigFileZ configFileZ) throws RemoteException
	{
		checkAvail();
		// This is a follow-up page. searchId, idx and max are forwarded exactly as the caller
		// passes them, with no bounds checking on idx.
		return ix.findNextConfigFiles(ci, searchId, idx, max, configFileZ);
	}

	public FindResult findNextReportInfos(ClientInfo ci, String searchId, int idx, int max) throws RemoteException
	{
		checkAvail();
		return ix.findNextReportInfos(ci, searchId, idx, max);
	}

	public FindResult findNextSords(ClientInfo ci, String searchId, int idx, int max, SordZ sordZ) throws RemoteException
	{
		checkAvail();
		return ix.findNextSords(ci, searchId, idx, max, sordZ);
	}

	public FindResult findNextTasks(ClientInfo ci, String searchId, int idx, int max) throws RemoteException
	{
		checkAvail();
		return ix.findNextTasks(ci, searchId, idx, max);
	}

	public FindResult findNextTranslateTerms(ClientInfo ci, String searchId, int idx, int max) throws RemoteException
	{
		checkAvail();
		return ix.findNextTranslateTerms(ci, searchId, idx, max);
	}

	public FindResult findNextWorkflows(ClientInfo ci, String searchId, int index, int maxResults) throws RemoteException
	{
		checkAvail();
		// Unlike findNextConfigFiles and findNextSords, this method has no Z parameter. index and
		// maxResults go through as given.
		return ix.findNextWorkflows(ci, searchId, index, maxResults);
	}

	public void finishExport(ClientInfo ci, String exportId) throws RemoteException
	{
		checkAvail();
		// Export identifiers are only passed through. startExport, getExportZipUrl and
		// finishExport share no state within this class.
		ix.finishExport(ci, exportId);
	}

	public IXServicePortC getConstants(ClientInfo ci) throws RemoteException
	{
		checkAvail();
		// The constants object comes from the delegate on each call and is not cached in this
		// wrapper.
		return ix.getConstants(ci);
	}

	public String getExportZipUrl(ClientInfo ci, String exportId) throws RemoteException
	{
		checkAvail();
		return ix.getExportZipUrl(ci, exportId);
	}

	public String getImportZipUrl(ClientInfo ci, String importId) throws RemoteException
	{
		checkAvail();
		return ix.getImportZipUrl(ci, importId);
	}

	public ServerInfo getServerInfo(ClientInfo ci) throws RemoteException
	{
		checkAvail();
		return ix.getServerInfo(ci);
	}

	public SessionOptions getSessionOptions(ClientInfo ci) throws RemoteException
	{
		checkAvail();
		return ix.getSessionOptions(ci);
	}

	public UserName[] getUserNames(ClientInfo ci, String[] ids,	CheckoutUsersZ checkoutUsersZ) throws RemoteException
	{
		checkAvail();
		return ix.getUserNames(ci, ids, checkoutUsersZ);
	}

	public WFVersion[] getWorkflowTemplateVersions(ClientInfo ci, String flowId, boolean onlyDeleted) throws RemoteException
	{
		checkAvail();
		return ix.getWorkflowTemplateVersions(ci, flowId, onlyDeleted);
	}

	public int importWorkFlow(ClientInfo ci, String flowName, byte[] fileData) throws RemoteException
	{
		checkAvail();
		// The byte array is handed over by reference with no copy, so the caller should not change
		// it while the call runs.
		return ix.importWorkFlow(ci, flowName, fileData);
	}

	public void invalidateCache(ClientInfo ci, int flags) throws RemoteException
	{
		checkAvail();
		// flags is forwarded as a raw int, and the wrapper interprets none of its bits.
		ix.invalidateCache(ci, flags);
	}

	public void linkSords(ClientInfo ci, String fromId, String[] toIds, LinkSordZ linkZ) throws RemoteException
	{
		checkAvail();
		// toIds is passed as the caller's array. Links are neither deduplicated nor filtered here.
		ix.linkSords(ci, fromId, toIds, linkZ);
	}

	public int lockArchive(ClientInfo ci, String keyId) throws RemoteException
	{
		checkAvail();
		return ix.lockArchive(ci,keyId);
	}

	public LoginResult login(ClientInfo ci, String userName, String userPwd, String clientComputer, String runAsUser) throws RemoteException
	{
		checkAvail();
		// Credentials go straight to the delegate. Neither the password nor the returned
		// LoginResult is stored in this class, so keeping the session is the caller's job.
		return ix.login(ci,userName,userPwd,clientComputer,runAsUser);
	}

	public LoginResult loginAdmin(ClientInfo ci, String userName, String userPwd, String clientComputer, String reportAsUser) throws RemoteException
	{
		checkAvail();
		return ix.loginAdmin(ci,userName,userPwd,clientComputer,reportAsUser);
	}

	public LoginResult loginEloProf(ClientInfo ci, int userId, String certificate, String clientComputer) throws RemoteException
	{
		checkAvail();
		return ix.loginEloProf(ci,userId,certificate,clientComputer);
	}

	public LoginResult loginKerberos(ClientInfo ci, byte[] ticket, String clientComputer) throws RemoteException
	{
		checkAvail();
		// The ticket bytes are forwarded by reference, unchanged.
		return ix.loginKerberos(ci,ticket,clientComputer);
	}

	public void logout(ClientInfo ci) throws RemoteException
	{
		checkAvail();
		// Logging out does not reset anything in this wrapper, because it holds no session state.
		ix.logout(ci);
	}

	public IXExceptionData parseException(ClientInfo ci, String exceptionString) throws RemoteException
	{
		checkAvail();
		return ix.parseException(ci, exceptionString);
	}

	public JobState processFindResult(ClientInfo ci, String searchId, ProcessInfo processInfo) throws RemoteException
	{
		checkAvail();
		return ix.processFindResult(ci, searchId, processInfo);
	}

	public JobState processTrees(ClientInfo ci, NavigationInfo navigationInfo, ProcessInfo procInfo) throws RemoteException
	{
		checkAvail();
		return ix.processTrees(ci,navigationInfo,procInfo);
	}

	public void provideCryptPassword(ClientInfo ci, String encryptionSet, String pwd) throws RemoteException
	{
		checkAvail();
		// The password string is forwarded and is never kept in any field of this class.
		ix.provideCryptPassword(ci,encryptionSet,pwd);
	}

	public JobState queryJobState(ClientInfo ci, String jobGuid, boolean activeJobs, boolean finishedJobs, boolean fullInfo) throws RemoteException
	{
		checkAvail();
		return ix.queryJobState(ci,jobGuid,activeJobs,finishedJobs,fullInfo);
	}

	public void refSord(ClientInfo ci, String oldParentId, String newParentId, String objId, int manSortIdx) throws RemoteException
	{
		checkAvail();
		// manSortIdx is forwarded as a raw int with no range check.
		ix.refSord(ci,oldParentId,newParentId,objId,manSortIdx);
	}

	public boolean restoreSord(ClientInfo ci, String objId, RestoreOptions restoreOptions) throws RemoteException
	{
		checkAvail();
		return ix.restoreSord(ci,objId,restoreOptions);
	}

	public void setServerInfo(ClientInfo ci, ServerInfo serverInfo) throws RemoteException
	{
		checkAvail();
		ix.setServerInfo(ci,serverInfo);
	}

	public void setSessionOptions(ClientInfo ci, SessionOptions opts) throws RemoteException
	{
		checkAvail();
		ix.setSessionOptions(ci, opts);
	}

	public int startAdHocWorkFlow(ClientInfo ci, String name, String objId, String[] arrUserIds, String nodeName, boolean forValidation, boolean serialFlow, String cancelUserId, String cancelMessage, String finishedUserId, String finishedMessage, String finishedScript) throws RemoteException
	{
		checkAvail();
		// All twelve arguments are forwarded in the same order. The string and boolean options are
		// not validated or defaulted here.
		return ix.startAdHocWorkFlow(ci,name,objId,arrUserIds,nodeName,forValidation,serialFlow,cancelUserId,cancelMessage,finishedUserId,finishedMessage,finishedScript);
	}

	public String startExport(ClientInfo ci, String[] topLevelIDs, long options) throws RemoteException
	{
		checkAvail();
		// options is a long bit set passed unchanged. The returned export id string comes straight
		// from the delegate.
		return ix.startExport(ci, topLevelIDs, options);
	}

	public String startExportExt(ClientInfo ci, ExportExtOptions options) throws RemoteException
	{
		checkAvail();
		return ix.startExportExt(ci, options);
	}

	public String startImport(ClientInfo ci, String filingPath, int guidMethod, long options) throws RemoteException
	{
		checkAvail();
		// guidMethod and options pass through as raw numbers. Their meaning is left entirely to
		// the delegate.
		return ix.startImport(ci, filingPath, guidMethod, options);
	}

	public int startWorkFlow(ClientInfo ci, String templFlowId,	String flowName, String objId) throws RemoteException
	{
		checkAvail();
		return ix.startWorkFlow(ci, templFlowId, flowName, objId);
	}

	public void takeWorkFlowNode(ClientInfo ci, int flowId, int nodeId, String userId, int flags, LockZ lockZ) throws RemoteException
	{
		checkAvail();
		ix.takeWorkFlowNode(ci, flowId, nodeId, userId, flags, lockZ);
	}

	public void delegateWorkFlowNode(ClientInfo ci, WFDelegateNodeInfo delegateNode, LockZ lockZ) throws RemoteException
	{
		checkAvail();
		ix.delegateWorkFlowNode(ci, delegateNode, lockZ);
	}

	public void deferWorkFlowNode(ClientInfo ci, String flowId, int nodeId, String userDelayDateIso, LockZ lockZ) throws RemoteException
	{
		checkAvail();
		// flowId is a String here, unlike the int flowId of takeWorkFlowNode, and it is forwarded
		// without conversion.
		ix.deferWorkFlowNode(ci, flowId, nodeId, userDelayDateIso, lockZ);
	}
	
	public int terminateWorkFlow(ClientInfo ci, String flowId, LockZ unlockZ) throws RemoteException
	{
		checkAvail();
		// The int result of the terminate call is returned as is.
		return ix.terminateWorkFlow(ci,flowId,unlockZ);
	}

	public String[] testAdapter(ClientInfo ci, String fn, String[] params) throws RemoteException
	{
		checkAvail();
		// fn and params are forwarded verbatim, and the returned string array is not copied.
		return ix.testAdapter(ci,fn,params);
	}

	public void unlinkSords(ClientInfo ci, String fromId, String[] toIds, LinkSordZ linkZ) throws RemoteException
	{
		checkAvail();
		ix.unlinkSords(ci,fromId,toIds,linkZ);
	}	
	
	public void reload(ClientInfo ci) throws RemoteException
	{
		checkAvail();
		ix.reload(ci);
	}

	public void checkinKeywordList(ClientInfo ci, KeywordList kwList, LockZ unlockZ) throws RemoteException
	{
		checkAvail();
		ix.checkinKeywordList(ci,kwList,unlockZ);
	}

	public KeywordList checkoutKeywordList(ClientInfo ci, String kwid, KeywordZ keywordZ, int max, LockZ lockZ) throws RemoteException
	{
		checkAvail();
		// This mirrors checkoutKeywords but returns a single KeywordList. kwid, max and lockZ are
		// forwarded unchanged.
		return ix.checkoutKeywordList(ci,kwid,keywordZ,max,lockZ);
	}

	public void deleteKeywordList(ClientInfo ci, String kwid, LockZ unlockZ) throws RemoteException
	{
		checkAvail();
		ix.deleteKeywordList(ci,kwid,unlockZ);
	}

	public NoteTemplate createNoteTemplate(ClientInfo ci, String userId) throws RemoteException
	{
		checkAvail();
		return ix.createNoteTemplate(ci,userId);
	}

	public EditInfo[] getEditInfoFromESW(ClientInfo ci, FileData[] fileDatas, EditInfoEswOptions eswOptions) throws RemoteException
	{
		checkAvail();
		// This is one direction of a conversion pair with getESWFromEditInfo. Both directions are
		// pure forwards, so no conversion logic lives in this class.
		return ix.getEditInfoFromESW(ci,fileDatas,eswOptions);
	}

	public FileData[] getESWFromEditInfo(ClientInfo ci, EditInfo[] editInfos, EditInfoEswOptions eswOptions) throws RemoteException
	{
		checkAvail();
		return ix.getESWFromEditInfo(ci, editInfos, eswOptions);
	}

	public LoginResult getSessionFromTicket(ClientInfo ci, int options) throws RemoteException
	{
		checkAvail();
		// options is an int passed as given, and the LoginResult comes back from the delegate
		// unchanged.
		return ix.getSessionFromTicket(ci,options);
	}

	public CombineAclResult combineAcl(ClientInfo ci, AclItem[] lhs, AclItem[] rhs, CombineAclOptions options) throws RemoteException
	{
		checkAvail();
		// lhs and rhs keep their order when forwarded, so swapping them at a call site swaps them
		// at the delegate too.
		return ix.combineAcl(ci, lhs, rhs, options);
	}

	public ExecuteScriptResult executeScript (ClientInfo ci, ExecuteScriptParams params) throws RemoteException
	{
		checkAvail();
		// Script execution itself happens in the delegate. This wrapper only passes params in and
		// the result back.
		return ix.executeScript(ci, params);
	}

	public FileData exportWorkflow(ClientInfo ci, WorkflowExportOptions wfExportOptions) throws RemoteException
	{
		checkAvail();
		return ix.exportWorkflow(ci, wfExportOptions);
	}
	
	public ValuesOfObjKey getDistinctValuesOfObjKey(ClientInfo ci, String okeyName, ValuesOfObjKeyOptions opts) throws RemoteException
	{
		checkAvail();
		return ix.getDistinctValuesOfObjKey(ci, okeyName, opts);
	}
	
	public ArchiveStatistics getArchiveStatistics(ClientInfo ci, long opts) throws RemoteException
	{
		checkAvail();
		// opts is a long passed unchanged.
		return ix.getArchiveStatistics(ci, opts);
	}
	
	public void checkinMap(ClientInfo ci, String name, String id, int objId, KeyValue[] data, LockZ lockZ) throws RemoteException
	{
		checkAvail();
		// The key-value data array is forwarded by reference, and objId is an int here although
		// the other map methods identify entries by name and id only.
		ix.checkinMap(ci, name, id, objId, data, lockZ);
	}

	public MapData checkoutMap(ClientInfo ci, String name, String id, String[] keyNames, LockZ lockZ) throws RemoteException
	{
		checkAvail();
		// keyNames selects which entries to read. A null or empty array reaches the delegate
		// unchanged.
		return ix.checkoutMap(ci, name, id, keyNames, lockZ);
	}

	public void deleteMap(ClientInfo ci, String name, String id, String[] keyNames, LockZ lockZ) throws RemoteException
	{
		checkAvail();
		ix.deleteMap(ci, name, id, keyNames, lockZ);
	}

	public void checkinMapDomain(ClientInfo ci, MapDomain mapConfig, LockZ unlockZ) throws RemoteException
	{
		checkAvail();
		ix.checkinMapDomain(ci, mapConfig, unlockZ);
	}
	
	public MapDomain checkoutMapDomain(ClientInfo ci, String mapName, LockZ lockZ) throws RemoteException
	{
		checkAvail();
		return ix.checkoutMapDomain(ci, mapName, lockZ);
	}
	
	public void deleteMapDomain(ClientInfo ci, String mapName, LockZ unlockZ) throws RemoteException
	{
		checkAvail();
		ix.deleteMapDomain(ci, mapName, unlockZ);
	}
	
	public MapDomain[] collectMapDomains(ClientInfo ci) throws RemoteException
	{
		checkAvail();
		// The domain array is returned exactly as the delegate builds it.
		return ix.collectMapDomains(ci);
	}

	public ContextTerm[] getContextTerms(ClientInfo ci, FindInfo findInfo, String field, int max) throws RemoteException
	{
		checkAvail();
		// field and max pass through unchanged alongside the FindInfo.
		return ix.getContextTerms(ci, findInfo, field, max);
	}
	public String[] getSearchTerms(ClientInfo ci, FindInfo findInfo, int max) throws RemoteException
	{
		checkAvail();
		return ix.getSearchTerms(ci, findInfo, max);
	}

	public Any executeRegisteredFunction(ClientInfo ci, String functionName,
			Any args) throws RemoteException {
		// Calls the ix field directly without calling checkAvail first, so an overriding
		// checkAvail does not run for this method. args is forwarded as the same Any object.
		return ix.executeRegisteredFunction(ci, functionName, args);
	}
	
	public int adminMode(ClientInfo ci, int mode) throws RemoteException {
		checkAvail();
		// mode is a raw int forwarded unchanged, and the int the delegate returns is handed back.
		return ix.adminMode(ci, mode);
	}
	
	public FulltextConfig configureFulltext(ClientInfo ci, String userId, FulltextConfig opts) throws RemoteException {
		checkAvail();
		return ix.configureFulltext(ci, userId, opts);
	}
	
	public ServerInfoDM getServerInfoDM(ClientInfo ci) throws RemoteException {
		checkAvail();
		return ix.getServerInfoDM(ci);
	}
	
	public void setServerInfoDM(ClientInfo ci, ServerInfoDM serverInfo) throws RemoteException {
		checkAvail();
		ix.setServerInfoDM(ci, serverInfo);
	}
	
	public NotifyServerResult notifyServer(ClientInfo ci, NotifyServerInfo msg) throws RemoteException
	{
		checkAvail();
		return ix.notifyServer(ci, msg);
	}
	
	public BackupProfile[] configureBackup(ClientInfo ci, BackupProfile[] backupProfiles) throws RemoteException {
		checkAvail();
		// The profile array goes to the delegate, and its returned array comes back without a
		// copy.
		return ix.configureBackup(ci, backupProfiles);
	}
	public BackupPurgeStatus controlBackup(ClientInfo ci, ControlBackupInfo controlBackupInfo) throws RemoteException {
		checkAvail();
		return ix.controlBackup(ci, controlBackupInfo);
	}
	
	public PurgeSettings configurePurge(ClientInfo ci, PurgeSettings purgeSettings) throws RemoteException {
		checkAvail();
		return ix.configurePurge(ci, purgeSettings);
		
	}
	
	public String addUrlParams(ClientInfo ci, String url, UrlParams params) throws RemoteException {
		checkAvail();
		// The URL string is not parsed here. Parameter merging is done entirely by the delegate.
		return ix.addUrlParams(ci, url, params);
	}
	
	@Override
	public long createEventBusSubscriber(ClientInfo ci) throws RemoteException {
		checkAvail();
		// The subscriber id is a long produced by the delegate. This class does not remember it,
		// so the caller must keep it for deleteEventBusSubscriber or sendEvents.
		return ix.createEventBusSubscriber(ci);
	}

	@Override
	public void deleteEventBusSubscriber(ClientInfo ci, long subsId) throws RemoteException {
		checkAvail();
		ix.deleteEventBusSubscriber(ci, subsId);
	}

	@Override
	public Event[] internalReceiveEvents(ClientInfo ci, long listenerId, long timeoutMillis) throws RemoteException {
		// Always throws a RemoteException without calling checkAvail or ix, so scripts cannot pull
		// events through this wrapper. listenerId and timeoutMillis are ignored.
		throw new RemoteException("[ELOIX:9999] Function internalGetEvents is unsupported in scriting."); 
	}

	@Override
	public long openEventBus(ClientInfo ci, EventBusParams params) throws RemoteException {
		checkAvail();
		// openEventBus is forwarded, but closeEventBus below always throws, so a bus opened
		// through this wrapper cannot be closed through it.
		return ix.openEventBus(ci, params);
	}

	@Override
	public void sendEvents(ClientInfo ci, long subsId, Event[] events) throws RemoteException {
		checkAvail();
		// The events array is sent by reference in one forwarded call, with no batching or
		// filtering here.
		ix.sendEvents(ci, subsId, events);
	}

	@Override
	public void closeEventBus(ClientInfo ci, long busId) throws RemoteException {
		// Always throws without reaching the delegate, so busId is ignored.
		throw new RemoteException("[ELOIX:9999] Function closeEventBus is unsupported in scriting."); 
	}

	@Override
	public long createEventBusListener(ClientInfo ci, long subsId, EventListener eventListener) throws RemoteException {
		// Always throws, so the EventListener argument is never used and no listener id is
		// returned.
		throw new RemoteException("[ELOIX:9999] Function addEventBusListener is unsupported in scriting."); 
	}

	@Override
	public String[] createRsaKeys(ClientInfo ci) throws RemoteException {
		checkAvail();
		return ix.createRsaKeys(ci);
	}

	@Override
	public String encryptStringRsa(ClientInfo ci, String key, String data, boolean encryptNotDecrypt) throws RemoteException {
		checkAvail();
		// The encryptNotDecrypt flag is forwarded unchanged. This wrapper performs no cryptography
		// itself.
		return ix.encryptStringRsa(ci, key, data, encryptNotDecrypt);
	}

	@Override
	public void deleteEventBusListener(ClientInfo ci, long lsnId) throws RemoteException {
		// Always throws without reaching the delegate, in the same way as the other unsupported
		// listener calls.
		throw new RemoteException("[ELOIX:9999] Function deleteEventBusListener is unsupported in scriting."); 
	}
	
	@Override
	public ActivityProject createActivityProject(ClientInfo ci, String projectName) throws RemoteException {
		// From here on, most methods call on checkAvail's result instead of the ix field. With the
		// base checkAvail this is the same object, but an override that returns a different port
		// would redirect only these calls.
		return checkAvail().createActivityProject(ci, projectName);
	}

	@Override
	public String checkinActivityProject(ClientInfo ci, ActivityProject actProj, LockZ unlockZ) throws RemoteException {
		return checkAvail().checkinActivityProject(ci, actProj, unlockZ);
	}

	@Override
	public ActivityProject checkoutActivityProject(ClientInfo ci, String actGuid, LockZ lockZ) throws RemoteException {
		return checkAvail().checkoutActivityProject(ci, actGuid, lockZ);
	}

	@Override
	public void deleteActivityProject(ClientInfo ci, String actGuid, LockZ unlockZ) throws RemoteException {
		// A void call on checkAvail's result, so an override's returned port receives it.
		checkAvail().deleteActivityProject(ci, actGuid, unlockZ);
	}

	@Override
	public ActivityProject[] findActivityProjects(ClientInfo ci, FindActivityProjectsInfo findInfo) throws RemoteException {
		return checkAvail().findActivityProjects(ci, findInfo);
	}

	@Override
	public Activity createActivity(ClientInfo ci, String projId, String objId) throws RemoteException {
		return checkAvail().createActivity(ci, projId, objId);
	}

	@Override
	public String checkinActivity(ClientInfo ci, Activity act, LockZ unlockZ) throws RemoteException {
		return checkAvail().checkinActivity(ci, act, unlockZ);
	}

	@Override
	public void deleteActivity(ClientInfo ci, String actGuid, DeleteActivityOptions deleteOptions, LockZ unlockZ) throws RemoteException {
		checkAvail().deleteActivity(ci, actGuid, deleteOptions, unlockZ);
	}

	@Override
	public Activity checkoutActivity(ClientInfo ci, String actGuid, LockZ lockZ) throws RemoteException {
		return checkAvail().checkoutActivity(ci, actGuid, lockZ);
	}

	@Override
	public FindResult findFirstActivities(ClientInfo ci, FindActivityInfo findInfo, int max, ActivityZ activityZ) throws RemoteException {
		// This is the first page of an activity search. searchId from the result must be passed
		// back by the caller to findNextActivities, because nothing is stored here.
		return checkAvail().findFirstActivities(ci, findInfo, max, activityZ);
	}

	@Override
	public FindResult findNextActivities(ClientInfo ci, String searchId, int idx, int max, ActivityZ activityZ) throws RemoteException {
		return checkAvail().findNextActivities(ci, searchId, idx, max, activityZ);
	}

	@Override
	public OcrWorker registerOcrWorker(ClientInfo ci, OcrWorker ocrWorker) throws RemoteException {
		// The OcrWorker argument is forwarded and the delegate's returned worker is passed back,
		// which may or may not be the same object.
		return checkAvail().registerOcrWorker(ci, ocrWorker);
	}

	@Override
	public OcrResult processOcr(ClientInfo ci, OcrInfo ocrInfo) throws RemoteException {
		return checkAvail().processOcr(ci, ocrInfo);
	}

	@Override
	public AutoFilingResult evalAutoFiling(ClientInfo ci, String maskIndex, Sord sord, AutoFilingOptions opts) throws RemoteException {
		// maskIndex, the Sord and opts are forwarded as given, and the evaluation happens only in
		// the delegate.
		return checkAvail().evalAutoFiling(ci, maskIndex, sord, opts);
	}

	@Override
	public MapHist[] checkoutMapHistory(ClientInfo ci, String domainName, String id, MapHistZ membersZ) throws RemoteException {
		return checkAvail().checkoutMapHistory(ci, domainName, id, membersZ);
	}
	

	@Override
	public Document checkinDocBegin2(ClientInfo ci, Sord sord, Document document, CheckinDocOptions opts) throws RemoteException
	{
		// This method returns to the older pattern of calling checkAvail and then the ix field, so
		// an overriding checkAvail's return value is ignored here.
		checkAvail();
		return ix.checkinDocBegin2(ci, sord, document, opts);
	}

	@Override
	public AclAccessResult getAclAccess(ClientInfo ci, AclAccessInfo aai) throws RemoteException
	{
		checkAvail();
		return ix.getAclAccess(ci, aai);
	}

	@Override
	public SessionInfo[] getSessionInfos(ClientInfo ci, SessionInfoParams sip) throws RemoteException {
		return checkAvail().getSessionInfos(ci, sip);
	}
	
	@Override
	public InvalidateCacheResult invalidateCache2( ClientInfo ci, InvalidateCacheInfo info ) throws RemoteException
	{
		// This is the structured variant of invalidateCache, and it goes through checkAvail's
		// result rather than the ix field.
		return checkAvail().invalidateCache2(ci, info);
	}

	@Override
	public JobState controlBackgroundThread(ClientInfo ci, JobState jobState) throws RemoteException {
		checkAvail();
		// The JobState argument is forwarded by reference, and the delegate's JobState is returned
		// unchanged.
		return ix.controlBackgroundThread(ci, jobState);
	}

	@Override
	public FindResult findBackgroundThreads(ClientInfo ci, FindBackgroundThreadOptions findBackgroundThreadOptions) throws RemoteException {
		checkAvail();
		// Returns a FindResult like the other find methods, and no paging state for it is kept in
		// this class.
		return ix.findBackgroundThreads(ci, findBackgroundThreadOptions);
	}
}
