package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BStub;
import byps.BSyncResult;
import byps.BTransport;
import byps.RemoteException;

import java.io.Serializable;
import java.util.Map;

/**
 * Client-side proxy for the IXServicePortIF server interface. Each operation comes in two forms: a
 * blocking form that returns the result or throws RemoteException, and an asynchronous form that
 * takes a BAsyncResult. Every blocking form delegates to the asynchronous overload of the same
 * name, so parameter order and types must stay identical between each pair.
 */
public class BStub_IXServicePortIF extends BStub	implements IXServicePortIFAuth, Serializable {
	/**
	 * The stub is Serializable, so this value is checked when a serialized stub is read back.
	 * Changing it makes earlier serialized instances fail to deserialize.
	 */
	public static final long serialVersionUID = 1795705954L;

	/**
	 * Every call made through this stub is sent over this transport. The stub holds no other
	 * connection state.
	 */
	public BStub_IXServicePortIF(BTransport transport) {
		super(transport);
	}

	/** Client calls server method IXServicePortIF.alive.
	 */
	@Override
	public void alive()
			throws RemoteException {

		// A new BSyncResult is created for each call, so concurrent blocking calls never share a
		// result slot.
		BSyncResult<Object> asyncResult = new BSyncResult<Object>();
		alive(asyncResult);
		// The return value is discarded, but the call is still needed. getResult is the only call
		// here that can throw RemoteException, and it does not return until the asynchronous call
		// has completed. Removing it would make alive return at once and hide server failures.
		asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.alive.
	 */
	@Override
	public void alive(BAsyncResult<Object> asyncResult) {

		// A fresh request object is built per call and never reused, so overlapping calls cannot
		// overwrite each other's arguments.
		BRequest_IXServicePortIF_alive req = new BRequest_IXServicePortIF_alive();
		
		// This returns without waiting. The outcome, value or error, is delivered only through
		// asyncResult.
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.beginEditWorkFlowNode.
	 */
	@Override
	public WFEditNode beginEditWorkFlowNode(int nFlowId, int nNodeId, LockZ lockZ)
			throws RemoteException {

		// The generic type must match the declared return type, because getResult hands back
		// exactly what the asynchronous overload delivers.
		BSyncResult<WFEditNode> asyncResult = new BSyncResult<WFEditNode>();
		beginEditWorkFlowNode(nFlowId, nNodeId, lockZ, asyncResult);
		return asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.beginEditWorkFlowNode.
	 */
	@Override
	public void beginEditWorkFlowNode(int nFlowId, int nNodeId, LockZ lockZ, BAsyncResult<WFEditNode> asyncResult) {

		// All arguments are copied into request fields before sendMethod. Any field set after the
		// send would not be part of the call.
		BRequest_IXServicePortIF_beginEditWorkFlowNode req = new BRequest_IXServicePortIF_beginEditWorkFlowNode();
		req.nFlowId = nFlowId;
		req.nNodeId = nNodeId;
		req.lockZ = lockZ;
		
		// The stub does not check nflowId, nNodeId or lockZ. Zero, negative and null values reach
		// the transport unchanged.
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.changeSordMask.
	 */
	@Override
	public EditInfo changeSordMask(Sord sord, String maskId, EditInfoZ editInfoZ)
			throws RemoteException {

		BSyncResult<EditInfo> asyncResult = new BSyncResult<EditInfo>();
		changeSordMask(sord, maskId, editInfoZ, asyncResult);
		return asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.changeSordMask.
	 */
	@Override
	public void changeSordMask(Sord sord, String maskId, EditInfoZ editInfoZ, BAsyncResult<EditInfo> asyncResult) {

		BRequest_IXServicePortIF_changeSordMask req = new BRequest_IXServicePortIF_changeSordMask();
		req.sord = sord;
		req.maskId = maskId;
		req.editInfoZ = editInfoZ;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinColors.
	 */
	@Override
	public void checkinColors(ColorData[] colors, LockZ unlockZ)
			throws RemoteException {

		// Methods with no result still use BSyncResult<Object>. The Object type parameter only
		// carries completion or failure.
		BSyncResult<Object> asyncResult = new BSyncResult<Object>();
		checkinColors(colors, unlockZ, asyncResult);
		// Waiting here lets a server-side failure surface as a RemoteException from checkinColors.
		asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinColors.
	 */
	@Override
	public void checkinColors(ColorData[] colors, LockZ unlockZ, BAsyncResult<Object> asyncResult) {

		// The colors array is stored by reference. The stub itself makes no copy and does not
		// check for a null or empty array.
		BRequest_IXServicePortIF_checkinColors req = new BRequest_IXServicePortIF_checkinColors();
		req.colors = colors;
		req.unlockZ = unlockZ;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinConfigFiles.
	 */
	@Override
	public void checkinConfigFiles(ConfigFile[] configFiles, LockZ unlockZ)
			throws RemoteException {

		BSyncResult<Object> asyncResult = new BSyncResult<Object>();
		checkinConfigFiles(configFiles, unlockZ, asyncResult);
		asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinConfigFiles.
	 */
	@Override
	public void checkinConfigFiles(ConfigFile[] configFiles, LockZ unlockZ, BAsyncResult<Object> asyncResult) {

		BRequest_IXServicePortIF_checkinConfigFiles req = new BRequest_IXServicePortIF_checkinConfigFiles();
		req.configFiles = configFiles;
		req.unlockZ = unlockZ;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinConfigFilesBegin.
	 */
	@Override
	public ConfigFile[] checkinConfigFilesBegin(String[] names)
			throws RemoteException {

		// The returned ConfigFile array comes from the server. Its length and order are whatever
		// the server delivers, and the stub does not check them against names.
		BSyncResult<ConfigFile[]> asyncResult = new BSyncResult<ConfigFile[]>();
		checkinConfigFilesBegin(names, asyncResult);
		return asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinConfigFilesBegin.
	 */
	@Override
	public void checkinConfigFilesBegin(String[] names, BAsyncResult<ConfigFile[]> asyncResult) {

		BRequest_IXServicePortIF_checkinConfigFilesBegin req = new BRequest_IXServicePortIF_checkinConfigFilesBegin();
		req.names = names;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinConfigFilesEnd.
	 */
	@Override
	public ConfigFile[] checkinConfigFilesEnd(ConfigFile[] configFiles, LockZ unlockZ)
			throws RemoteException {

		BSyncResult<ConfigFile[]> asyncResult = new BSyncResult<ConfigFile[]>();
		checkinConfigFilesEnd(configFiles, unlockZ, asyncResult);
		return asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinConfigFilesEnd.
	 */
	@Override
	public void checkinConfigFilesEnd(ConfigFile[] configFiles, LockZ unlockZ, BAsyncResult<ConfigFile[]> asyncResult) {

		BRequest_IXServicePortIF_checkinConfigFilesEnd req = new BRequest_IXServicePortIF_checkinConfigFilesEnd();
		req.configFiles = configFiles;
		req.unlockZ = unlockZ;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinCounters.
	 */
	@Override
	public void checkinCounters(CounterInfo[] counterInfos, LockZ unlockZ)
			throws RemoteException {

		BSyncResult<Object> asyncResult = new BSyncResult<Object>();
		checkinCounters(counterInfos, unlockZ, asyncResult);
		asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinCounters.
	 */
	@Override
	public void checkinCounters(CounterInfo[] counterInfos, LockZ unlockZ, BAsyncResult<Object> asyncResult) {

		BRequest_IXServicePortIF_checkinCounters req = new BRequest_IXServicePortIF_checkinCounters();
		req.counterInfos = counterInfos;
		req.unlockZ = unlockZ;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinDocBegin.
	 */
	@Override
	public Document checkinDocBegin(Document document)
			throws RemoteException {

		BSyncResult<Document> asyncResult = new BSyncResult<Document>();
		checkinDocBegin(document, asyncResult);
		return asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinDocBegin.
	 */
	@Override
	public void checkinDocBegin(Document document, BAsyncResult<Document> asyncResult) {

		// The document argument is placed in the request as given. The Document returned by the
		// blocking form is the server's reply, which is a separate object from the one passed in.
		BRequest_IXServicePortIF_checkinDocBegin req = new BRequest_IXServicePortIF_checkinDocBegin();
		req.document = document;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinDocDupl.
	 */
	@Override
	public Document checkinDocDupl(Sord sord, SordZ sordZ, Document document, LockZ unlockZ)
			throws RemoteException {

		BSyncResult<Document> asyncResult = new BSyncResult<Document>();
		checkinDocDupl(sord, sordZ, document, unlockZ, asyncResult);
		return asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinDocDupl.
	 */
	@Override
	public void checkinDocDupl(Sord sord, SordZ sordZ, Document document, LockZ unlockZ, BAsyncResult<Document> asyncResult) {

		BRequest_IXServicePortIF_checkinDocDupl req = new BRequest_IXServicePortIF_checkinDocDupl();
		req.sord = sord;
		req.sordZ = sordZ;
		req.document = document;
		req.unlockZ = unlockZ;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinDocEnd.
	 */
	@Override
	public Document checkinDocEnd(Sord sord, SordZ sordZ, Document document, LockZ unlockZ)
			throws RemoteException {

		BSyncResult<Document> asyncResult = new BSyncResult<Document>();
		checkinDocEnd(sord, sordZ, document, unlockZ, asyncResult);
		return asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinDocEnd.
	 */
	@Override
	public void checkinDocEnd(Sord sord, SordZ sordZ, Document document, LockZ unlockZ, BAsyncResult<Document> asyncResult) {

		BRequest_IXServicePortIF_checkinDocEnd req = new BRequest_IXServicePortIF_checkinDocEnd();
		req.sord = sord;
		req.sordZ = sordZ;
		req.document = document;
		req.unlockZ = unlockZ;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinDocMask.
	 */
	@Override
	public int checkinDocMask(DocMask docMask, DocMaskZ docMaskZ, LockZ unlockZ)
			throws RemoteException {

		// The result is boxed as Integer because BSyncResult needs a reference type.
		BSyncResult<Integer> asyncResult = new BSyncResult<Integer>();
		checkinDocMask(docMask, docMaskZ, unlockZ, asyncResult);
		// Returning to int auto-unboxes the result. If the asynchronous call completes with a null
		// value, this line throws NullPointerException instead of returning a number.
		return asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinDocMask.
	 */
	@Override
	public void checkinDocMask(DocMask docMask, DocMaskZ docMaskZ, LockZ unlockZ, BAsyncResult<Integer> asyncResult) {

		BRequest_IXServicePortIF_checkinDocMask req = new BRequest_IXServicePortIF_checkinDocMask();
		req.docMask = docMask;
		req.docMaskZ = docMaskZ;
		req.unlockZ = unlockZ;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinDocsBegin.
	 */
	@Override
	public Document[] checkinDocsBegin(Document[] documents)
			throws RemoteException {

		BSyncResult<Document[]> asyncResult = new BSyncResult<Document[]>();
		checkinDocsBegin(documents, asyncResult);
		return asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinDocsBegin.
	 */
	@Override
	public void checkinDocsBegin(Document[] documents, BAsyncResult<Document[]> asyncResult) {

		BRequest_IXServicePortIF_checkinDocsBegin req = new BRequest_IXServicePortIF_checkinDocsBegin();
		req.documents = documents;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinDocsEnd.
	 */
	@Override
	public Document[] checkinDocsEnd(Sord[] sords, SordZ[] sordZs, Document[] documents, LockZ unlockZ)
			throws RemoteException {

		BSyncResult<Document[]> asyncResult = new BSyncResult<Document[]>();
		checkinDocsEnd(sords, sordZs, documents, unlockZ, asyncResult);
		return asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinDocsEnd.
	 */
	@Override
	public void checkinDocsEnd(Sord[] sords, SordZ[] sordZs, Document[] documents, LockZ unlockZ, BAsyncResult<Document[]> asyncResult) {

		// The stub sends sords, sordZs and documents as three separate arrays. It does not check
		// that they have matching lengths.
		BRequest_IXServicePortIF_checkinDocsEnd req = new BRequest_IXServicePortIF_checkinDocsEnd();
		req.sords = sords;
		req.sordZs = sordZs;
		req.documents = documents;
		req.unlockZ = unlockZ;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinKeys.
	 */
	@Override
	public int[] checkinKeys(KeyInfo[] keyInfos, LockZ unlockZ)
			throws RemoteException {

		// The int[] result is returned as delivered and is not copied, so a null from the server
		// reaches the caller as null.
		BSyncResult<int[]> asyncResult = new BSyncResult<int[]>();
		checkinKeys(keyInfos, unlockZ, asyncResult);
		return asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinKeys.
	 */
	@Override
	public void checkinKeys(KeyInfo[] keyInfos, LockZ unlockZ, BAsyncResult<int[]> asyncResult) {

		BRequest_IXServicePortIF_checkinKeys req = new BRequest_IXServicePortIF_checkinKeys();
		req.keyInfos = keyInfos;
		req.unlockZ = unlockZ;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinKeywords.
	 */
	@Override
	public void checkinKeywords(Keyword[] kws, LockZ unlockZ)
			throws RemoteException {

		BSyncResult<Object> asyncResult = new BSyncResult<Object>();
		checkinKeywords(kws, unlockZ, asyncResult);
		asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinKeywords.
	 */
	@Override
	public void checkinKeywords(Keyword[] kws, LockZ unlockZ, BAsyncResult<Object> asyncResult) {

		BRequest_IXServicePortIF_checkinKeywords req = new BRequest_IXServicePortIF_checkinKeywords();
		req.kws = kws;
		req.unlockZ = unlockZ;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinNotes.
	 */
	@Override
	public int[] checkinNotes(String objId, Note[] notes, NoteZ noteZ, LockZ unlockZ)
			throws RemoteException {

		BSyncResult<int[]> asyncResult = new BSyncResult<int[]>();
		checkinNotes(objId, notes, noteZ, unlockZ, asyncResult);
		return asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinNotes.
	 */
	@Override
	public void checkinNotes(String objId, Note[] notes, NoteZ noteZ, LockZ unlockZ, BAsyncResult<int[]> asyncResult) {

		// objId, notes, noteZ and unlockZ are all forwarded without validation. A null objId or
		// notes array is sent as is.
		BRequest_IXServicePortIF_checkinNotes req = new BRequest_IXServicePortIF_checkinNotes();
		req.objId = objId;
		req.notes = notes;
		req.noteZ = noteZ;
		req.unlockZ = unlockZ;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinNotification.
	 */
	@Override
	public Notification checkinNotification(Notification notif, NotificationZ notiZ)
			throws RemoteException {

		BSyncResult<Notification> asyncResult = new BSyncResult<Notification>();
		checkinNotification(notif, notiZ, asyncResult);
		return asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinNotification.
	 */
	@Override
	public void checkinNotification(Notification notif, NotificationZ notiZ, BAsyncResult<Notification> asyncResult) {

		BRequest_IXServicePortIF_checkinNotification req = new BRequest_IXServicePortIF_checkinNotification();
		req.notif = notif;
		req.notiZ = notiZ;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinReminder.
	 */
	@Override
	public int[] checkinReminder(Reminder remi, String[] receiverIds, boolean expandGroups, LockZ unlockZ)
			throws RemoteException {

		BSyncResult<int[]> asyncResult = new BSyncResult<int[]>();
		checkinReminder(remi, receiverIds, expandGroups, unlockZ, asyncResult);
		return asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinReminder.
	 */
	@Override
	public void checkinReminder(Reminder remi, String[] receiverIds, boolean expandGroups, LockZ unlockZ, BAsyncResult<int[]> asyncResult) {

		BRequest_IXServicePortIF_checkinReminder req = new BRequest_IXServicePortIF_checkinReminder();
		req.remi = remi;
		req.receiverIds = receiverIds;
		// expandGroups is a primitive, so it always has a definite value. It cannot be left unset
		// the way the object arguments can be null.
		req.expandGroups = expandGroups;
		req.unlockZ = unlockZ;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinReplNames.
	 */
	@Override
	public void checkinReplNames(ReplSetName[] replNames, LockZ unlockZ)
			throws RemoteException {

		BSyncResult<Object> asyncResult = new BSyncResult<Object>();
		checkinReplNames(replNames, unlockZ, asyncResult);
		asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinReplNames.
	 */
	@Override
	public void checkinReplNames(ReplSetName[] replNames, LockZ unlockZ, BAsyncResult<Object> asyncResult) {

		BRequest_IXServicePortIF_checkinReplNames req = new BRequest_IXServicePortIF_checkinReplNames();
		req.replNames = replNames;
		req.unlockZ = unlockZ;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinReportOptions.
	 */
	@Override
	public void checkinReportOptions(ReportOptions options, LockZ unlockZ)
			throws RemoteException {

		BSyncResult<Object> asyncResult = new BSyncResult<Object>();
		checkinReportOptions(options, unlockZ, asyncResult);
		asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinReportOptions.
	 */
	@Override
	public void checkinReportOptions(ReportOptions options, LockZ unlockZ, BAsyncResult<Object> asyncResult) {

		BRequest_IXServicePortIF_checkinReportOptions req = new BRequest_IXServicePortIF_checkinReportOptions();
		req.options = options;
		req.unlockZ = unlockZ;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinSord.
	 */
	@Override
	public int checkinSord(Sord sord, SordZ sordZ, LockZ unlockZ)
			throws RemoteException {

		// Same unboxing rule as checkinDocMask: the int return fails with NullPointerException if
		// the server's result is null.
		BSyncResult<Integer> asyncResult = new BSyncResult<Integer>();
		checkinSord(sord, sordZ, unlockZ, asyncResult);
		return asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinSord.
	 */
	@Override
	public void checkinSord(Sord sord, SordZ sordZ, LockZ unlockZ, BAsyncResult<Integer> asyncResult) {

		BRequest_IXServicePortIF_checkinSord req = new BRequest_IXServicePortIF_checkinSord();
		req.sord = sord;
		req.sordZ = sordZ;
		req.unlockZ = unlockZ;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinSordPath.
	 */
	@Override
	public int[] checkinSordPath(String parentId, Sord[] sords, SordZ sordZ)
			throws RemoteException {

		// The int[] returned here is not paired by the stub with the entries of sords. Any
		// relation between the two arrays comes from the server.
		BSyncResult<int[]> asyncResult = new BSyncResult<int[]>();
		checkinSordPath(parentId, sords, sordZ, asyncResult);
		return asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinSordPath.
	 */
	@Override
	public void checkinSordPath(String parentId, Sord[] sords, SordZ sordZ, BAsyncResult<int[]> asyncResult) {

		BRequest_IXServicePortIF_checkinSordPath req = new BRequest_IXServicePortIF_checkinSordPath();
		req.parentId = parentId;
		req.sords = sords;
		req.sordZ = sordZ;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinSordTypes.
	 */
	@Override
	public void checkinSordTypes(SordType[] sordTypes, LockZ unlockZ)
			throws RemoteException {

		BSyncResult<Object> asyncResult = new BSyncResult<Object>();
		checkinSordTypes(sordTypes, unlockZ, asyncResult);
		asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinSordTypes.
	 */
	@Override
	public void checkinSordTypes(SordType[] sordTypes, LockZ unlockZ, BAsyncResult<Object> asyncResult) {

		BRequest_IXServicePortIF_checkinSordTypes req = new BRequest_IXServicePortIF_checkinSordTypes();
		req.sordTypes = sordTypes;
		req.unlockZ = unlockZ;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinStorage.
	 */
	@Override
	public StoreInfo[] checkinStorage(StoreInfo[] storeInfos, LockZ unlockZ)
			throws RemoteException {

		BSyncResult<StoreInfo[]> asyncResult = new BSyncResult<StoreInfo[]>();
		checkinStorage(storeInfos, unlockZ, asyncResult);
		return asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinStorage.
	 */
	@Override
	public void checkinStorage(StoreInfo[] storeInfos, LockZ unlockZ, BAsyncResult<StoreInfo[]> asyncResult) {

		BRequest_IXServicePortIF_checkinStorage req = new BRequest_IXServicePortIF_checkinStorage();
		req.storeInfos = storeInfos;
		req.unlockZ = unlockZ;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinSubs.
	 */
	@Override
	public void checkinSubs(SubsInfo[] deps, LockZ unlockZ)
			throws RemoteException {

		BSyncResult<Object> asyncResult = new BSyncResult<Object>();
		checkinSubs(deps, unlockZ, asyncResult);
		asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinSubs.
	 */
	@Override
	public void checkinSubs(SubsInfo[] deps, LockZ unlockZ, BAsyncResult<Object> asyncResult) {

		BRequest_IXServicePortIF_checkinSubs req = new BRequest_IXServicePortIF_checkinSubs();
		req.deps = deps;
		req.unlockZ = unlockZ;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinUserProfile.
	 */
	@Override
	public void checkinUserProfile(UserProfile userProfile, LockZ unlockZ)
			throws RemoteException {

		BSyncResult<Object> asyncResult = new BSyncResult<Object>();
		checkinUserProfile(userProfile, unlockZ, asyncResult);
		asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinUserProfile.
	 */
	@Override
	public void checkinUserProfile(UserProfile userProfile, LockZ unlockZ, BAsyncResult<Object> asyncResult) {

		BRequest_IXServicePortIF_checkinUserProfile req = new BRequest_IXServicePortIF_checkinUserProfile();
		req.userProfile = userProfile;
		req.unlockZ = unlockZ;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinUsers.
	 */
	@Override
	public int[] checkinUsers(UserInfo[] userInfos, CheckinUsersZ checkinUsersZ, LockZ unlockZ)
			throws RemoteException {

		// The plural form returns int[] while checkinUser returns a single int. Each one is a
		// separate server method, and neither is built from the other.
		BSyncResult<int[]> asyncResult = new BSyncResult<int[]>();
		checkinUsers(userInfos, checkinUsersZ, unlockZ, asyncResult);
		return asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinUsers.
	 */
	@Override
	public void checkinUsers(UserInfo[] userInfos, CheckinUsersZ checkinUsersZ, LockZ unlockZ, BAsyncResult<int[]> asyncResult) {

		BRequest_IXServicePortIF_checkinUsers req = new BRequest_IXServicePortIF_checkinUsers();
		req.userInfos = userInfos;
		req.checkinUsersZ = checkinUsersZ;
		req.unlockZ = unlockZ;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinUser.
	 */
	@Override
	public int checkinUser(UserInfo userInfo, CheckinUsersZ checkinUsersZ, LockZ unlockZ)
			throws RemoteException {

		// Boxed Integer result; see the unboxing note on checkinDocMask.
		BSyncResult<Integer> asyncResult = new BSyncResult<Integer>();
		checkinUser(userInfo, checkinUsersZ, unlockZ, asyncResult);
		// Throws NullPointerException if the delivered result is null, because of the int return
		// type.
		return asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinUser.
	 */
	@Override
	public void checkinUser(UserInfo userInfo, CheckinUsersZ checkinUsersZ, LockZ unlockZ, BAsyncResult<Integer> asyncResult) {

		BRequest_IXServicePortIF_checkinUser req = new BRequest_IXServicePortIF_checkinUser();
		req.userInfo = userInfo;
		req.checkinUsersZ = checkinUsersZ;
		req.unlockZ = unlockZ;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinOrgUnits.
	 */
	@Override
	public Map<Integer,OrgUnitInfo> checkinOrgUnits(OrgUnitInfo[] orgUnitInfos, CheckinOrgUnitInfo reserved, LockZ unlockZ)
			throws RemoteException {

		// The map's key and value types must match the declaration. BSyncResult performs no
		// conversion and passes the server's map object straight through.
		BSyncResult<Map<Integer,OrgUnitInfo>> asyncResult = new BSyncResult<Map<Integer,OrgUnitInfo>>();
		// The reserved argument is forwarded like every other parameter. Passing null is not
		// intercepted here.
		checkinOrgUnits(orgUnitInfos, reserved, unlockZ, asyncResult);
		// The map may be null or empty, exactly as the server delivers it. Callers should not
		// assume a key exists for every entry of orgUnitInfos.
		return asyncResult.getResult();
	}

}
