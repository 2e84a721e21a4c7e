/*
 * Client-side proxy that turns every call on the IXServicePortIFAuth interface into a request
 * object and hands it to the transport inherited from BStub. Each operation comes as a pair. The
 * asynchronous overload creates a fresh BRequest_IXServicePortIF_* instance, copies each argument
 * into a request field and calls transport.sendMethod with the caller's BAsyncResult. The blocking
 * overload creates a new BSyncResult, delegates to its asynchronous twin and waits on getResult().
 * The transport is the only state the stub holds, so search ids, locks and sessions are not
 * remembered between calls, and any call order the server expects is the caller's to keep.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BStub;
import byps.BSyncResult;
import byps.BTransport;
import byps.RemoteException;

import java.io.Serializable;
import java.util.Map;
import de.brivetor.ix.client.esearch.configpage.ESInfoObj;
import de.brivetor.ix.client.esearch.configpage.ESSettingsObj;
import de.brivetor.ix.client.esearch.configpage.ESStatusObj;
import de.brivetor.ix.client.subs.CheckinSubstitutionsInfo;
import de.brivetor.ix.client.subs.CheckoutSubstitutionsInfo;
import de.brivetor.ix.client.subs.CreateSuperiorSubstitutionInfo;
import de.brivetor.ix.client.subs.DeleteSubstitutionsInfo;
import de.brivetor.ix.client.subs.ForwardSubstitutionInfo;
import de.brivetor.ix.client.subs.SubstitutionZ;
import de.brivetor.ix.client.subs.SubstitutionsResult;

/**
 * Serializable lets the stub object itself be written with Java serialization. All of its
 * behaviour runs through the transport field inherited from BStub, and the class adds no instance
 * fields of its own.
 */
public class BStub_IXServicePortIF extends BStub	implements IXServicePortIFAuth, Serializable {
	/**
	 * Java serialization compares this value between the writing side and the reading side.
	 * Changing it makes stubs serialized with the old value fail to deserialize with
	 * InvalidClassException.
	 */
	public static final long serialVersionUID = 1795705954L;

	/**
	 * The only constructor, so a stub cannot exist without a transport. Passing it to BStub sets
	 * the inherited transport field before any method can run, and every request from this
	 * instance goes through that single object.
	 */
	public BStub_IXServicePortIF(BTransport transport) {
		super(transport);
	}

	/** Client calls server method IXServicePortIF.alive.
	 */
	@Override
	public void alive()
			throws RemoteException {

		// The BSyncResult is a new local object for each call, so two threads calling alive() at
		// the same time each wait on their own result holder and cannot receive each other's
		// reply.
		BSyncResult<Object> asyncResult = new BSyncResult<Object>();
		// The blocking overload adds only the waiting step; the request is built in one place, the
		// asynchronous overload, so the two forms always send identical requests.
		alive(asyncResult);
		// The returned value is discarded because alive yields nothing, but the call is still
		// needed: it blocks until the reply arrives. It is the only statement here that can raise
		// the declared RemoteException, so dropping it would let failures pass unnoticed.
		asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.alive.
	 */
	@Override
	public void alive(BAsyncResult<Object> asyncResult) {

		// alive takes no arguments, so the request is sent exactly as its constructor leaves it,
		// with no fields assigned.
		BRequest_IXServicePortIF_alive req = new BRequest_IXServicePortIF_alive();
		
		// sendMethod receives the caller's BAsyncResult directly, so this method returns as soon
		// as the request is handed over and the outcome is delivered to that callback.
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.beginEditWorkFlowNode.
	 */
	@Override
	public WFEditNode beginEditWorkFlowNode(int nFlowId, int nNodeId, LockZ lockZ)
			throws RemoteException {

		// The result holder is typed WFEditNode to match the interface return type, so getResult()
		// needs no cast below.
		BSyncResult<WFEditNode> asyncResult = new BSyncResult<WFEditNode>();
		beginEditWorkFlowNode(nFlowId, nNodeId, lockZ, asyncResult);
		// The WFEditNode is returned as the transport delivered it. The stub adds no null check
		// and does not copy the object.
		return asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.beginEditWorkFlowNode.
	 */
	@Override
	public void beginEditWorkFlowNode(int nFlowId, int nNodeId, LockZ lockZ, BAsyncResult<WFEditNode> asyncResult) {

		BRequest_IXServicePortIF_beginEditWorkFlowNode req = new BRequest_IXServicePortIF_beginEditWorkFlowNode();
		// nFlowId and nNodeId are primitive ints and are copied by value into the request, so
		// later changes in the caller cannot affect them. lockZ is stored as a reference.
		req.nFlowId = nFlowId;
		req.nNodeId = nNodeId;
		req.lockZ = lockZ;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.changeSordMask.
	 */
	@Override
	public EditInfo changeSordMask(Sord sord, String maskId, EditInfoZ editInfoZ)
			throws RemoteException {

		// The edited state comes back only as the returned EditInfo. This stub does not write
		// anything back into the Sord argument.
		BSyncResult<EditInfo> asyncResult = new BSyncResult<EditInfo>();
		changeSordMask(sord, maskId, editInfoZ, asyncResult);
		return asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.changeSordMask.
	 */
	@Override
	public void changeSordMask(Sord sord, String maskId, EditInfoZ editInfoZ, BAsyncResult<EditInfo> asyncResult) {

		BRequest_IXServicePortIF_changeSordMask req = new BRequest_IXServicePortIF_changeSordMask();
		// The three arguments map one to one onto request fields of the same name, and none of
		// them is checked for null here.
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

		// checkinColors returns nothing, so the holder is typed Object and exists only to wait for
		// completion and to surface errors.
		BSyncResult<Object> asyncResult = new BSyncResult<Object>();
		checkinColors(colors, unlockZ, asyncResult);
		asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinColors.
	 */
	@Override
	public void checkinColors(ColorData[] colors, LockZ unlockZ, BAsyncResult<Object> asyncResult) {

		BRequest_IXServicePortIF_checkinColors req = new BRequest_IXServicePortIF_checkinColors();
		// The colors array is stored by reference, without a length or null check. An empty array
		// is sent as it is, and the server decides what it means.
		req.colors = colors;
		req.unlockZ = unlockZ;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinConfigFiles.
	 */
	@Override
	public void checkinConfigFiles(ConfigFile[] configFiles, LockZ unlockZ)
			throws RemoteException {

		// Blocking form of checkinConfigFiles. Like every void operation in this class, its result
		// holder is Object-typed and the value it yields is ignored.
		BSyncResult<Object> asyncResult = new BSyncResult<Object>();
		checkinConfigFiles(configFiles, unlockZ, asyncResult);
		asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinConfigFiles.
	 */
	@Override
	public void checkinConfigFiles(ConfigFile[] configFiles, LockZ unlockZ, BAsyncResult<Object> asyncResult) {

		BRequest_IXServicePortIF_checkinConfigFiles req = new BRequest_IXServicePortIF_checkinConfigFiles();
		// configFiles and unlockZ are the only two fields of this request, assigned in parameter
		// order before the request is sent.
		req.configFiles = configFiles;
		req.unlockZ = unlockZ;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinConfigFilesBegin.
	 */
	@Override
	public ConfigFile[] checkinConfigFilesBegin(String[] names)
			throws RemoteException {

		// Unlike checkinConfigFiles, this variant returns a ConfigFile array, so the holder is
		// typed ConfigFile[] and its value is passed straight back.
		BSyncResult<ConfigFile[]> asyncResult = new BSyncResult<ConfigFile[]>();
		checkinConfigFilesBegin(names, asyncResult);
		return asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinConfigFilesBegin.
	 */
	@Override
	public void checkinConfigFilesBegin(String[] names, BAsyncResult<ConfigFile[]> asyncResult) {

		BRequest_IXServicePortIF_checkinConfigFilesBegin req = new BRequest_IXServicePortIF_checkinConfigFilesBegin();
		// Only the names array goes out; the ConfigFile objects returned are built from the reply,
		// not from anything the caller passed in.
		req.names = names;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinConfigFilesEnd.
	 */
	@Override
	public ConfigFile[] checkinConfigFilesEnd(ConfigFile[] configFiles, LockZ unlockZ)
			throws RemoteException {

		// Nothing in the stub links this call to an earlier checkinConfigFilesBegin. Each is a
		// separate request, so any pairing is carried only by the arrays the caller supplies.
		BSyncResult<ConfigFile[]> asyncResult = new BSyncResult<ConfigFile[]>();
		checkinConfigFilesEnd(configFiles, unlockZ, asyncResult);
		return asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinConfigFilesEnd.
	 */
	@Override
	public void checkinConfigFilesEnd(ConfigFile[] configFiles, LockZ unlockZ, BAsyncResult<ConfigFile[]> asyncResult) {

		BRequest_IXServicePortIF_checkinConfigFilesEnd req = new BRequest_IXServicePortIF_checkinConfigFilesEnd();
		// The configFiles array passed here is sent by reference. The stub keeps no copy of what
		// checkinConfigFilesBegin returned, so the caller must pass the right array.
		req.configFiles = configFiles;
		req.unlockZ = unlockZ;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinCounters.
	 */
	@Override
	public void checkinCounters(CounterInfo[] counterInfos, LockZ unlockZ)
			throws RemoteException {

		// Waits for checkinCounters to finish. The call returns normally only after getResult()
		// has returned.
		BSyncResult<Object> asyncResult = new BSyncResult<Object>();
		checkinCounters(counterInfos, unlockZ, asyncResult);
		asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinCounters.
	 */
	@Override
	public void checkinCounters(CounterInfo[] counterInfos, LockZ unlockZ, BAsyncResult<Object> asyncResult) {

		BRequest_IXServicePortIF_checkinCounters req = new BRequest_IXServicePortIF_checkinCounters();
		// counterInfos and unlockZ are copied into the request as references; the stub neither
		// validates counter names nor drops duplicates.
		req.counterInfos = counterInfos;
		req.unlockZ = unlockZ;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinDocBegin.
	 */
	@Override
	public Document checkinDocBegin(Document document)
			throws RemoteException {

		// Returns the Document from the reply. Whether that is the same object as the argument
		// depends on the transport, not on this stub.
		BSyncResult<Document> asyncResult = new BSyncResult<Document>();
		checkinDocBegin(document, asyncResult);
		return asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinDocBegin.
	 */
	@Override
	public void checkinDocBegin(Document document, BAsyncResult<Document> asyncResult) {

		BRequest_IXServicePortIF_checkinDocBegin req = new BRequest_IXServicePortIF_checkinDocBegin();
		// The single document argument is the whole payload of this request.
		req.document = document;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinDocDupl.
	 */
	@Override
	public Document checkinDocDupl(Sord sord, SordZ sordZ, Document document, LockZ unlockZ)
			throws RemoteException {

		// The four inputs and the result holder are forwarded in the same order the asynchronous
		// overload declares them, so the argument positions must stay aligned if either signature
		// changes.
		BSyncResult<Document> asyncResult = new BSyncResult<Document>();
		checkinDocDupl(sord, sordZ, document, unlockZ, asyncResult);
		return asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinDocDupl.
	 */
	@Override
	public void checkinDocDupl(Sord sord, SordZ sordZ, Document document, LockZ unlockZ, BAsyncResult<Document> asyncResult) {

		BRequest_IXServicePortIF_checkinDocDupl req = new BRequest_IXServicePortIF_checkinDocDupl();
		// sord, sordZ, document and unlockZ fill the four request fields one by one; none is
		// optional at this level.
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

		// checkinDocEnd has the same parameter list as checkinDocDupl but builds a different
		// request type, so only the request class decides which server method runs.
		BSyncResult<Document> asyncResult = new BSyncResult<Document>();
		checkinDocEnd(sord, sordZ, document, unlockZ, asyncResult);
		return asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinDocEnd.
	 */
	@Override
	public void checkinDocEnd(Sord sord, SordZ sordZ, Document document, LockZ unlockZ, BAsyncResult<Document> asyncResult) {

		BRequest_IXServicePortIF_checkinDocEnd req = new BRequest_IXServicePortIF_checkinDocEnd();
		// The stub does not require an earlier checkinDocBegin. This request is built and sent on
		// its own, with the four fields set as given.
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

		// The holder is BSyncResult<Integer> while the method returns int, so the return statement
		// auto-unboxes. A reply of Integer 7 becomes 7, and a null reply would throw
		// NullPointerException at this point.
		BSyncResult<Integer> asyncResult = new BSyncResult<Integer>();
		checkinDocMask(docMask, docMaskZ, unlockZ, asyncResult);
		return asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinDocMask.
	 */
	@Override
	public void checkinDocMask(DocMask docMask, DocMaskZ docMaskZ, LockZ unlockZ, BAsyncResult<Integer> asyncResult) {

		BRequest_IXServicePortIF_checkinDocMask req = new BRequest_IXServicePortIF_checkinDocMask();
		// docMask, docMaskZ and unlockZ go into same-named fields; the mask object is referenced,
		// not copied.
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

		// Array-valued counterpart of checkinDocBegin; the returned Document array comes straight
		// from the reply holder.
		BSyncResult<Document[]> asyncResult = new BSyncResult<Document[]>();
		checkinDocsBegin(documents, asyncResult);
		return asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinDocsBegin.
	 */
	@Override
	public void checkinDocsBegin(Document[] documents, BAsyncResult<Document[]> asyncResult) {

		BRequest_IXServicePortIF_checkinDocsBegin req = new BRequest_IXServicePortIF_checkinDocsBegin();
		// The documents array is forwarded as one field, so an empty array makes one request with
		// an empty payload rather than no request at all.
		req.documents = documents;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinDocsEnd.
	 */
	@Override
	public Document[] checkinDocsEnd(Sord[] sords, SordZ[] sordZs, Document[] documents, LockZ unlockZ)
			throws RemoteException {

		// Blocking wrapper that forwards all four arrays and the lock option unchanged.
		BSyncResult<Document[]> asyncResult = new BSyncResult<Document[]>();
		checkinDocsEnd(sords, sordZs, documents, unlockZ, asyncResult);
		return asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinDocsEnd.
	 */
	@Override
	public void checkinDocsEnd(Sord[] sords, SordZ[] sordZs, Document[] documents, LockZ unlockZ, BAsyncResult<Document[]> asyncResult) {

		BRequest_IXServicePortIF_checkinDocsEnd req = new BRequest_IXServicePortIF_checkinDocsEnd();
		// sords, sordZs and documents are sent side by side. The stub does not check that their
		// lengths match, so a mismatch is only seen by the server.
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

		// Returns an int array taken straight from the holder, with no element-wise unboxing
		// because the generic type is already int[].
		BSyncResult<int[]> asyncResult = new BSyncResult<int[]>();
		checkinKeys(keyInfos, unlockZ, asyncResult);
		return asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinKeys.
	 */
	@Override
	public void checkinKeys(KeyInfo[] keyInfos, LockZ unlockZ, BAsyncResult<int[]> asyncResult) {

		BRequest_IXServicePortIF_checkinKeys req = new BRequest_IXServicePortIF_checkinKeys();
		// keyInfos is forwarded by reference along with the unlock option.
		req.keyInfos = keyInfos;
		req.unlockZ = unlockZ;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinKeywords.
	 */
	@Override
	public void checkinKeywords(Keyword[] kws, LockZ unlockZ)
			throws RemoteException {

		// Void operation: waiting on getResult() is what makes this overload synchronous.
		BSyncResult<Object> asyncResult = new BSyncResult<Object>();
		checkinKeywords(kws, unlockZ, asyncResult);
		asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinKeywords.
	 */
	@Override
	public void checkinKeywords(Keyword[] kws, LockZ unlockZ, BAsyncResult<Object> asyncResult) {

		BRequest_IXServicePortIF_checkinKeywords req = new BRequest_IXServicePortIF_checkinKeywords();
		// The keywords array is assigned to the request field kws, which has the same name as the
		// parameter.
		req.kws = kws;
		req.unlockZ = unlockZ;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinNotes.
	 */
	@Override
	public int[] checkinNotes(String objId, Note[] notes, NoteZ noteZ, LockZ unlockZ)
			throws RemoteException {

		// The int array result is returned as delivered; the stub does not compare its length with
		// the notes array.
		BSyncResult<int[]> asyncResult = new BSyncResult<int[]>();
		checkinNotes(objId, notes, noteZ, unlockZ, asyncResult);
		return asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinNotes.
	 */
	@Override
	public void checkinNotes(String objId, Note[] notes, NoteZ noteZ, LockZ unlockZ, BAsyncResult<int[]> asyncResult) {

		BRequest_IXServicePortIF_checkinNotes req = new BRequest_IXServicePortIF_checkinNotes();
		// objId is sent alongside the notes, so a single request covers one object id and any
		// number of notes.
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

		// checkinNotification takes no LockZ, unlike most checkin operations here, so its request
		// has only two fields.
		BSyncResult<Notification> asyncResult = new BSyncResult<Notification>();
		checkinNotification(notif, notiZ, asyncResult);
		return asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinNotification.
	 */
	@Override
	public void checkinNotification(Notification notif, NotificationZ notiZ, BAsyncResult<Notification> asyncResult) {

		BRequest_IXServicePortIF_checkinNotification req = new BRequest_IXServicePortIF_checkinNotification();
		// notif and notiZ are the complete field set of this request.
		req.notif = notif;
		req.notiZ = notiZ;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinReminder.
	 */
	@Override
	public int[] checkinReminder(Reminder remi, String[] receiverIds, boolean expandGroups, LockZ unlockZ)
			throws RemoteException {

		// Returns the int array from the reply unchanged. expandGroups travels as a primitive and
		// therefore always has a definite value.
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
		// receiverIds may be null or empty as far as this stub is concerned; it is assigned
		// without inspection.
		req.receiverIds = receiverIds;
		req.expandGroups = expandGroups;
		req.unlockZ = unlockZ;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinReplNames.
	 */
	@Override
	public void checkinReplNames(ReplSetName[] replNames, LockZ unlockZ)
			throws RemoteException {

		// Blocks until checkinReplNames completes and discards the empty result.
		BSyncResult<Object> asyncResult = new BSyncResult<Object>();
		checkinReplNames(replNames, unlockZ, asyncResult);
		asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinReplNames.
	 */
	@Override
	public void checkinReplNames(ReplSetName[] replNames, LockZ unlockZ, BAsyncResult<Object> asyncResult) {

		BRequest_IXServicePortIF_checkinReplNames req = new BRequest_IXServicePortIF_checkinReplNames();
		// The replNames array and unlock option are forwarded by reference.
		req.replNames = replNames;
		req.unlockZ = unlockZ;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinReportOptions.
	 */
	@Override
	public void checkinReportOptions(ReportOptions options, LockZ unlockZ)
			throws RemoteException {

		// Synchronous wrapper with an Object-typed holder because checkinReportOptions has no
		// return value.
		BSyncResult<Object> asyncResult = new BSyncResult<Object>();
		checkinReportOptions(options, unlockZ, asyncResult);
		asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinReportOptions.
	 */
	@Override
	public void checkinReportOptions(ReportOptions options, LockZ unlockZ, BAsyncResult<Object> asyncResult) {

		BRequest_IXServicePortIF_checkinReportOptions req = new BRequest_IXServicePortIF_checkinReportOptions();
		// options is a single ReportOptions object rather than an array, and it is sent as the one
		// payload field besides unlockZ.
		req.options = options;
		req.unlockZ = unlockZ;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinSord.
	 */
	@Override
	public int checkinSord(Sord sord, SordZ sordZ, LockZ unlockZ)
			throws RemoteException {

		// The Integer reply is unboxed to int on return. Given a reply of Integer 42, the caller
		// receives 42.
		BSyncResult<Integer> asyncResult = new BSyncResult<Integer>();
		checkinSord(sord, sordZ, unlockZ, asyncResult);
		return asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinSord.
	 */
	@Override
	public void checkinSord(Sord sord, SordZ sordZ, LockZ unlockZ, BAsyncResult<Integer> asyncResult) {

		BRequest_IXServicePortIF_checkinSord req = new BRequest_IXServicePortIF_checkinSord();
		// sord, sordZ and unlockZ are assigned in declaration order; the Sord is referenced, so
		// the stub makes no copy of it.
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

		// Returns the int array produced by the server for the path of Sords; the stub does not
		// relate its length to the input array.
		BSyncResult<int[]> asyncResult = new BSyncResult<int[]>();
		checkinSordPath(parentId, sords, sordZ, asyncResult);
		return asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinSordPath.
	 */
	@Override
	public void checkinSordPath(String parentId, Sord[] sords, SordZ sordZ, BAsyncResult<int[]> asyncResult) {

		BRequest_IXServicePortIF_checkinSordPath req = new BRequest_IXServicePortIF_checkinSordPath();
		// parentId and the sords array are sent with a single SordZ. There is no per-element
		// selector and no lock parameter in this request.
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

		// Waits for checkinSordTypes and ignores its empty result.
		BSyncResult<Object> asyncResult = new BSyncResult<Object>();
		checkinSordTypes(sordTypes, unlockZ, asyncResult);
		asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinSordTypes.
	 */
	@Override
	public void checkinSordTypes(SordType[] sordTypes, LockZ unlockZ, BAsyncResult<Object> asyncResult) {

		BRequest_IXServicePortIF_checkinSordTypes req = new BRequest_IXServicePortIF_checkinSordTypes();
		// sordTypes and unlockZ are forwarded as given, with no duplicate or null filtering.
		req.sordTypes = sordTypes;
		req.unlockZ = unlockZ;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinStorage.
	 */
	@Override
	public StoreInfo[] checkinStorage(StoreInfo[] storeInfos, LockZ unlockZ)
			throws RemoteException {

		// Returns a StoreInfo array, typed in the holder so no cast is needed.
		BSyncResult<StoreInfo[]> asyncResult = new BSyncResult<StoreInfo[]>();
		checkinStorage(storeInfos, unlockZ, asyncResult);
		return asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinStorage.
	 */
	@Override
	public void checkinStorage(StoreInfo[] storeInfos, LockZ unlockZ, BAsyncResult<StoreInfo[]> asyncResult) {

		BRequest_IXServicePortIF_checkinStorage req = new BRequest_IXServicePortIF_checkinStorage();
		// storeInfos is the payload. The server's answer is a separate array delivered through
		// asyncResult.
		req.storeInfos = storeInfos;
		req.unlockZ = unlockZ;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinSubs.
	 */
	@Override
	public void checkinSubs(SubsInfo[] deps, LockZ unlockZ)
			throws RemoteException {

		// Blocking form of checkinSubs with nothing to return.
		BSyncResult<Object> asyncResult = new BSyncResult<Object>();
		checkinSubs(deps, unlockZ, asyncResult);
		asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinSubs.
	 */
	@Override
	public void checkinSubs(SubsInfo[] deps, LockZ unlockZ, BAsyncResult<Object> asyncResult) {

		BRequest_IXServicePortIF_checkinSubs req = new BRequest_IXServicePortIF_checkinSubs();
		// The SubsInfo array is held in a field called deps, matching the parameter name.
		req.deps = deps;
		req.unlockZ = unlockZ;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinUserProfile.
	 */
	@Override
	public void checkinUserProfile(UserProfile userProfile, LockZ unlockZ)
			throws RemoteException {

		// Waits for checkinUserProfile to finish; failures reach the caller through getResult().
		BSyncResult<Object> asyncResult = new BSyncResult<Object>();
		checkinUserProfile(userProfile, unlockZ, asyncResult);
		asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinUserProfile.
	 */
	@Override
	public void checkinUserProfile(UserProfile userProfile, LockZ unlockZ, BAsyncResult<Object> asyncResult) {

		BRequest_IXServicePortIF_checkinUserProfile req = new BRequest_IXServicePortIF_checkinUserProfile();
		// userProfile and unlockZ are the two request fields, both stored by reference.
		req.userProfile = userProfile;
		req.unlockZ = unlockZ;
		
		transport.sendMethod(req, asyncResult);
	}

	/** Client calls server method IXServicePortIF.checkinUsers.
	 */
	@Override
	public int[] checkinUsers(UserInfo[] userInfos, CheckinUsersZ checkinUsersZ, LockZ unlockZ)
			throws RemoteException {

		// Plural user checkin returns one int array, passed back without inspection.
		BSyncResult<int[]> asyncResult = new BSyncResult<int[]>();
		checkinUsers(userInfos, checkinUsersZ, unlockZ, asyncResult);
		return asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinUsers.
	 */
	@Override
	public void checkinUsers(UserInfo[] userInfos, CheckinUsersZ checkinUsersZ, LockZ unlockZ, BAsyncResult<int[]> asyncResult) {

		BRequest_IXServicePortIF_checkinUsers req = new BRequest_IXServicePortIF_checkinUsers();
		// userInfos, checkinUsersZ and unlockZ fill the request in that order.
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

		// Single-user variant: the Integer reply is unboxed to int, so a null reply would throw
		// NullPointerException here.
		BSyncResult<Integer> asyncResult = new BSyncResult<Integer>();
		checkinUser(userInfo, checkinUsersZ, unlockZ, asyncResult);
		return asyncResult.getResult();
	}

	/** Client calls server method IXServicePortIF.checkinUser.
	 */
	@Override
	public void checkinUser(UserInfo userInfo, CheckinUsersZ checkinUsersZ, LockZ unlockZ, BAsyncResult<Integer> asyncResult) {

		BRequest_IXServicePortIF_checkinUser req = new BRequest_IXServicePortIF_checkinUser();
		// userInfo is one UserInfo object, not an array, though the CheckinUsersZ type is shared
		// with checkinUsers.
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

		// The Map result is returned as the holder delivers it; the stub does not copy it or wrap
		// it as unmodifiable.
		BSyncResult<Map<Integer,OrgUnitInfo>> asyncResult = new BSyncResult<Map<Integer,OrgUnitInfo>>();
		checkinOrgUnits(orgUnitInfos, reserved, unlockZ, asyncResult);
		return asyncResult.getResult();
	}



			
	/**
	 * Builds a checkinOrgUnits request from the array, the reserved CheckinOrgUnitInfo argument
	 * and the unlock option, then sends it. Control returns to the caller as soon as sendMethod
	 * does.
	 */
	@Override
	public void checkinOrgUnits(OrgUnitInfo[] orgUnitInfos, CheckinOrgUnitInfo reserved, LockZ unlockZ, BAsyncResult<Map<Integer, OrgUnitInfo>> asyncResult) {

		BRequest_IXServicePortIF_checkinOrgUnits req = new BRequest_IXServicePortIF_checkinOrgUnits();
		req.orgUnitInfos = orgUnitInfos;
		req.reserved = reserved;
		req.unlockZ = unlockZ;
		// In this group the send directly follows the last assignment, so all fields are set
		// before the request leaves.
		transport.sendMethod(req, asyncResult);
	}



	/**
	 * Blocking deleteOrgUnits: it waits on a BSyncResult and discards the value because the server
	 * returns nothing.
	 */
	@Override
	public void deleteOrgUnits(String[] ids, LockZ unlockZ) throws RemoteException {

		// The diamond operator infers java.lang.Object from the declared type; it is the same
		// holder type that the older methods spell out.
		BSyncResult<java.lang.Object> asyncResult = new BSyncResult<>();
		deleteOrgUnits(ids, unlockZ, asyncResult);
		// The discarded getResult() call keeps the method synchronous and lets RemoteException
		// reach the caller.
		asyncResult.getResult();
	}

			
	/**
	 * Sends the ids array and unlock option as a deleteOrgUnits request. The stub does not check
	 * whether the ids array is empty.
	 */
	@Override
	public void deleteOrgUnits(String[] ids, LockZ unlockZ, BAsyncResult<java.lang.Object> asyncResult) {

		BRequest_IXServicePortIF_deleteOrgUnits req = new BRequest_IXServicePortIF_deleteOrgUnits();
		req.ids = ids;
		req.unlockZ = unlockZ;
		transport.sendMethod(req, asyncResult);
	}



	/**
	 * Blocking checkoutOrgUnits returning a Map keyed by Integer, taken directly from the holder.
	 */
	@Override
	public java.util.Map<Integer,OrgUnitInfo> checkoutOrgUnits(CheckoutOrgUnitInfo reserved, LockZ lockZ) throws RemoteException {

		BSyncResult<java.util.Map<Integer,OrgUnitInfo>> asyncResult = new BSyncResult<>();
		checkoutOrgUnits(reserved, lockZ, asyncResult);
		return asyncResult.getResult();
	}

			
	/**
	 * Fills reserved and lockZ and sends the request. The lock option travels with the read
	 * request, and the stub keeps no record of any lock the server grants.
	 */
	@Override
	public void checkoutOrgUnits(CheckoutOrgUnitInfo reserved, LockZ lockZ, BAsyncResult<java.util.Map<Integer,OrgUnitInfo>> asyncResult) {

		BRequest_IXServicePortIF_checkoutOrgUnits req = new BRequest_IXServicePortIF_checkoutOrgUnits();
		req.reserved = reserved;
		req.lockZ = lockZ;
		transport.sendMethod(req, asyncResult);
	}



	/**
	 * The Integer from the reply is unboxed to int on return, so the caller always gets a
	 * primitive or a NullPointerException.
	 */
	@Override
	public int checkinWorkFlow(WFDiagram wf, WFDiagramZ workFlowDiagramZ, LockZ unlockZ) throws RemoteException {

		BSyncResult<Integer> asyncResult = new BSyncResult<>();
		checkinWorkFlow(wf, workFlowDiagramZ, unlockZ, asyncResult);
		return asyncResult.getResult();
	}

			
	/**
	 * Fills wf, workFlowDiagramZ and unlockZ and sends the checkinWorkFlow request. The diagram
	 * object is referenced, not copied.
	 */
	@Override
	public void checkinWorkFlow(WFDiagram wf, WFDiagramZ workFlowDiagramZ, LockZ unlockZ, BAsyncResult<Integer> asyncResult) {

		BRequest_IXServicePortIF_checkinWorkFlow req = new BRequest_IXServicePortIF_checkinWorkFlow();
		req.wf = wf;
		req.workFlowDiagramZ = workFlowDiagramZ;
		req.unlockZ = unlockZ;
		transport.sendMethod(req, asyncResult);
	}



	/**
	 * Returns the ColorData array; the fully qualified generic type names the same class as the
	 * short return type.
	 */
	@Override
	public ColorData[] checkoutColors(LockZ lockZ) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.ColorData[]> asyncResult = new BSyncResult<>();
		checkoutColors(lockZ, asyncResult);
		return asyncResult.getResult();
	}

			
	/**
	 * checkoutColors takes only a lock option, so the request has a single field.
	 */
	@Override
	public void checkoutColors(LockZ lockZ, BAsyncResult<de.brivetor.ix.client.ColorData[]> asyncResult) {

		BRequest_IXServicePortIF_checkoutColors req = new BRequest_IXServicePortIF_checkoutColors();
		req.lockZ = lockZ;
		transport.sendMethod(req, asyncResult);
	}



	/**
	 * Blocking checkoutConfigFiles, returning whatever ConfigFile array the reply holds.
	 */
	@Override
	public ConfigFile[] checkoutConfigFiles(String[] names, ConfigFileZ configFileZ, LockZ lockZ) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.ConfigFile[]> asyncResult = new BSyncResult<>();
		checkoutConfigFiles(names, configFileZ, lockZ, asyncResult);
		return asyncResult.getResult();
	}

			
	/**
	 * Sends the names, a ConfigFileZ selector and the lock option. The stub does not filter names
	 * or remove duplicates.
	 */
	@Override
	public void checkoutConfigFiles(String[] names, ConfigFileZ configFileZ, LockZ lockZ, BAsyncResult<de.brivetor.ix.client.ConfigFile[]> asyncResult) {

		BRequest_IXServicePortIF_checkoutConfigFiles req = new BRequest_IXServicePortIF_checkoutConfigFiles();
		req.names = names;
		req.configFileZ = configFileZ;
		req.lockZ = lockZ;
		transport.sendMethod(req, asyncResult);
	}



	/**
	 * Returns the CounterInfo array for the given names. The increment flag is only forwarded, so
	 * its effect is decided by the server.
	 */
	@Override
	public CounterInfo[] checkoutCounters(String[] counterNames, boolean incrementCounters, LockZ lockZ) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.CounterInfo[]> asyncResult = new BSyncResult<>();
		checkoutCounters(counterNames, incrementCounters, lockZ, asyncResult);
		return asyncResult.getResult();
	}

			
	/**
	 * incrementCounters is a primitive boolean and always has a definite value in the request;
	 * counterNames and lockZ are references.
	 */
	@Override
	public void checkoutCounters(String[] counterNames, boolean incrementCounters, LockZ lockZ, BAsyncResult<de.brivetor.ix.client.CounterInfo[]> asyncResult) {

		BRequest_IXServicePortIF_checkoutCounters req = new BRequest_IXServicePortIF_checkoutCounters();
		req.counterNames = counterNames;
		req.incrementCounters = incrementCounters;
		req.lockZ = lockZ;
		transport.sendMethod(req, asyncResult);
	}



	/**
	 * Returns an EditInfo for the object and document ids, taken straight from the reply.
	 */
	@Override
	public EditInfo checkoutDoc(String objId, String docId, EditInfoZ editInfoZ, LockZ lockZ) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.EditInfo> asyncResult = new BSyncResult<>();
		checkoutDoc(objId, docId, editInfoZ, lockZ, asyncResult);
		return asyncResult.getResult();
	}

			
	/**
	 * objId, docId, editInfoZ and lockZ are assigned in parameter order before sending.
	 */
	@Override
	public void checkoutDoc(String objId, String docId, EditInfoZ editInfoZ, LockZ lockZ, BAsyncResult<de.brivetor.ix.client.EditInfo> asyncResult) {

		BRequest_IXServicePortIF_checkoutDoc req = new BRequest_IXServicePortIF_checkoutDoc();
		req.objId = objId;
		req.docId = docId;
		req.editInfoZ = editInfoZ;
		req.lockZ = lockZ;
		transport.sendMethod(req, asyncResult);
	}



	/**
	 * Blocking mask checkout returning the DocMask as delivered.
	 */
	@Override
	public DocMask checkoutDocMask(String maskId, DocMaskZ docMaskZ, LockZ lockZ) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.DocMask> asyncResult = new BSyncResult<>();
		checkoutDocMask(maskId, docMaskZ, lockZ, asyncResult);
		return asyncResult.getResult();
	}

			
	/**
	 * Sends the mask id, selector and lock option as one checkoutDocMask request.
	 */
	@Override
	public void checkoutDocMask(String maskId, DocMaskZ docMaskZ, LockZ lockZ, BAsyncResult<de.brivetor.ix.client.DocMask> asyncResult) {

		BRequest_IXServicePortIF_checkoutDocMask req = new BRequest_IXServicePortIF_checkoutDocMask();
		req.maskId = maskId;
		req.docMaskZ = docMaskZ;
		req.lockZ = lockZ;
		transport.sendMethod(req, asyncResult);
	}



	/**
	 * Returns the KeyInfo array for the given ids without post-processing.
	 */
	@Override
	public KeyInfo[] checkoutKeys(String[] ids, LockZ lockZ) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.KeyInfo[]> asyncResult = new BSyncResult<>();
		checkoutKeys(ids, lockZ, asyncResult);
		return asyncResult.getResult();
	}

			
	/**
	 * ids and lockZ are the whole request; a null ids array is forwarded as null.
	 */
	@Override
	public void checkoutKeys(String[] ids, LockZ lockZ, BAsyncResult<de.brivetor.ix.client.KeyInfo[]> asyncResult) {

		BRequest_IXServicePortIF_checkoutKeys req = new BRequest_IXServicePortIF_checkoutKeys();
		req.ids = ids;
		req.lockZ = lockZ;
		transport.sendMethod(req, asyncResult);
	}



	/**
	 * max is forwarded untouched, so zero or negative limits are not rejected or adjusted on the
	 * client.
	 */
	@Override
	public Keyword[] checkoutKeywords(String[] kwids, KeywordZ keywordZ, int max, LockZ lockZ) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.Keyword[]> asyncResult = new BSyncResult<>();
		checkoutKeywords(kwids, keywordZ, max, lockZ, asyncResult);
		return asyncResult.getResult();
	}

			
	/**
	 * Fills kwids, keywordZ, max and lockZ. The int limit is copied by value, the others by
	 * reference.
	 */
	@Override
	public void checkoutKeywords(String[] kwids, KeywordZ keywordZ, int max, LockZ lockZ, BAsyncResult<de.brivetor.ix.client.Keyword[]> asyncResult) {

		BRequest_IXServicePortIF_checkoutKeywords req = new BRequest_IXServicePortIF_checkoutKeywords();
		req.kwids = kwids;
		req.keywordZ = keywordZ;
		req.max = max;
		req.lockZ = lockZ;
		transport.sendMethod(req, asyncResult);
	}



	/**
	 * Returns the Note array for one object id and a set of note ids.
	 */
	@Override
	public Note[] checkoutNotes(String objId, String[] noteIds, NoteZ noteZ, LockZ lockZ) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.Note[]> asyncResult = new BSyncResult<>();
		checkoutNotes(objId, noteIds, noteZ, lockZ, asyncResult);
		return asyncResult.getResult();
	}

			
	/**
	 * objId scopes the noteIds in the same request; both are sent without validation.
	 */
	@Override
	public void checkoutNotes(String objId, String[] noteIds, NoteZ noteZ, LockZ lockZ, BAsyncResult<de.brivetor.ix.client.Note[]> asyncResult) {

		BRequest_IXServicePortIF_checkoutNotes req = new BRequest_IXServicePortIF_checkoutNotes();
		req.objId = objId;
		req.noteIds = noteIds;
		req.noteZ = noteZ;
		req.lockZ = lockZ;
		transport.sendMethod(req, asyncResult);
	}



	/**
	 * checkoutNotification has no lock option and takes two guid strings; the result is returned
	 * as is.
	 */
	@Override
	public Notification checkoutNotification(String watchGuid, String userGuid) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.Notification> asyncResult = new BSyncResult<>();
		checkoutNotification(watchGuid, userGuid, asyncResult);
		return asyncResult.getResult();
	}

			
	/**
	 * watchGuid and userGuid are the only request fields.
	 */
	@Override
	public void checkoutNotification(String watchGuid, String userGuid, BAsyncResult<de.brivetor.ix.client.Notification> asyncResult) {

		BRequest_IXServicePortIF_checkoutNotification req = new BRequest_IXServicePortIF_checkoutNotification();
		req.watchGuid = watchGuid;
		req.userGuid = userGuid;
		transport.sendMethod(req, asyncResult);
	}



	/**
	 * Reminder ids are ints here, unlike the string ids used by most other checkout calls; the
	 * Reminder array is returned directly.
	 */
	@Override
	public Reminder[] checkoutReminders(int[] reminderIds, LockZ lockZ) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.Reminder[]> asyncResult = new BSyncResult<>();
		checkoutReminders(reminderIds, lockZ, asyncResult);
		return asyncResult.getResult();
	}

			
	/**
	 * The int array of reminder ids is stored by reference together with the lock option.
	 */
	@Override
	public void checkoutReminders(int[] reminderIds, LockZ lockZ, BAsyncResult<de.brivetor.ix.client.Reminder[]> asyncResult) {

		BRequest_IXServicePortIF_checkoutReminders req = new BRequest_IXServicePortIF_checkoutReminders();
		req.reminderIds = reminderIds;
		req.lockZ = lockZ;
		transport.sendMethod(req, asyncResult);
	}



	/**
	 * Returns the ReplSetName array. The only input is the lock option.
	 */
	@Override
	public ReplSetName[] checkoutReplNames(LockZ lockZ) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.ReplSetName[]> asyncResult = new BSyncResult<>();
		checkoutReplNames(lockZ, asyncResult);
		return asyncResult.getResult();
	}

			
	/**
	 * The request carries only lockZ, so the names requested are not chosen by the client.
	 */
	@Override
	public void checkoutReplNames(LockZ lockZ, BAsyncResult<de.brivetor.ix.client.ReplSetName[]> asyncResult) {

		BRequest_IXServicePortIF_checkoutReplNames req = new BRequest_IXServicePortIF_checkoutReplNames();
		req.lockZ = lockZ;
		transport.sendMethod(req, asyncResult);
	}



	/**
	 * Blocking checkout of a single ReportOptions object.
	 */
	@Override
	public ReportOptions checkoutReportOptions(LockZ lockZ) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.ReportOptions> asyncResult = new BSyncResult<>();
		checkoutReportOptions(lockZ, asyncResult);
		return asyncResult.getResult();
	}

			
	/**
	 * As with checkoutReplNames, the lock option is the only field sent.
	 */
	@Override
	public void checkoutReportOptions(LockZ lockZ, BAsyncResult<de.brivetor.ix.client.ReportOptions> asyncResult) {

		BRequest_IXServicePortIF_checkoutReportOptions req = new BRequest_IXServicePortIF_checkoutReportOptions();
		req.lockZ = lockZ;
		transport.sendMethod(req, asyncResult);
	}



	/**
	 * Returns the EditInfo for one object id; the EditInfoZ chooses the parts wanted and is only
	 * forwarded here.
	 */
	@Override
	public EditInfo checkoutSord(String objId, EditInfoZ editInfoZ, LockZ lockZ) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.EditInfo> asyncResult = new BSyncResult<>();
		checkoutSord(objId, editInfoZ, lockZ, asyncResult);
		return asyncResult.getResult();
	}

			
	/**
	 * objId, editInfoZ and lockZ fill the checkoutSord request before it is sent.
	 */
	@Override
	public void checkoutSord(String objId, EditInfoZ editInfoZ, LockZ lockZ, BAsyncResult<de.brivetor.ix.client.EditInfo> asyncResult) {

		BRequest_IXServicePortIF_checkoutSord req = new BRequest_IXServicePortIF_checkoutSord();
		req.objId = objId;
		req.editInfoZ = editInfoZ;
		req.lockZ = lockZ;
		transport.sendMethod(req, asyncResult);
	}



	/**
	 * History checkout takes no lock option, so it does not affect any lock state through this
	 * call.
	 */
	@Override
	public SordHist[] checkoutSordHistory(String objId) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.SordHist[]> asyncResult = new BSyncResult<>();
		checkoutSordHistory(objId, asyncResult);
		return asyncResult.getResult();
	}

			
	/**
	 * The object id is the only field of this request.
	 */
	@Override
	public void checkoutSordHistory(String objId, BAsyncResult<de.brivetor.ix.client.SordHist[]> asyncResult) {

		BRequest_IXServicePortIF_checkoutSordHistory req = new BRequest_IXServicePortIF_checkoutSordHistory();
		req.objId = objId;
		transport.sendMethod(req, asyncResult);
	}



	/**
	 * Returns SordType objects for int type ids; the selector and lock option are forwarded
	 * untouched.
	 */
	@Override
	public SordType[] checkoutSordTypes(int[] sordTypeIds, SordTypeZ sordTypeZ, LockZ lockZ) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.SordType[]> asyncResult = new BSyncResult<>();
		checkoutSordTypes(sordTypeIds, sordTypeZ, lockZ, asyncResult);
		return asyncResult.getResult();
	}

			
	/**
	 * sordTypeIds, sordTypeZ and lockZ are assigned in parameter order.
	 */
	@Override
	public void checkoutSordTypes(int[] sordTypeIds, SordTypeZ sordTypeZ, LockZ lockZ, BAsyncResult<de.brivetor.ix.client.SordType[]> asyncResult) {

		BRequest_IXServicePortIF_checkoutSordTypes req = new BRequest_IXServicePortIF_checkoutSordTypes();
		req.sordTypeIds = sordTypeIds;
		req.sordTypeZ = sordTypeZ;
		req.lockZ = lockZ;
		transport.sendMethod(req, asyncResult);
	}



	/**
	 * Returns StoreInfo objects for the given string ids.
	 */
	@Override
	public StoreInfo[] checkoutStorage(String[] ids, LockZ lockZ) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.StoreInfo[]> asyncResult = new BSyncResult<>();
		checkoutStorage(ids, lockZ, asyncResult);
		return asyncResult.getResult();
	}

			
	/**
	 * ids and lockZ form the complete checkoutStorage request.
	 */
	@Override
	public void checkoutStorage(String[] ids, LockZ lockZ, BAsyncResult<de.brivetor.ix.client.StoreInfo[]> asyncResult) {

		BRequest_IXServicePortIF_checkoutStorage req = new BRequest_IXServicePortIF_checkoutStorage();
		req.ids = ids;
		req.lockZ = lockZ;
		transport.sendMethod(req, asyncResult);
	}



	/**
	 * Returns the SubsInfo array for one user id.
	 */
	@Override
	public SubsInfo[] checkoutSubs(String userId, LockZ lockZ) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.SubsInfo[]> asyncResult = new BSyncResult<>();
		checkoutSubs(userId, lockZ, asyncResult);
		return asyncResult.getResult();
	}

			
	/**
	 * userId and lockZ are the request fields; a null userId is forwarded as null.
	 */
	@Override
	public void checkoutSubs(String userId, LockZ lockZ, BAsyncResult<de.brivetor.ix.client.SubsInfo[]> asyncResult) {

		BRequest_IXServicePortIF_checkoutSubs req = new BRequest_IXServicePortIF_checkoutSubs();
		req.userId = userId;
		req.lockZ = lockZ;
		transport.sendMethod(req, asyncResult);
	}



	/**
	 * The UserProfile argument is sent as the request and the returned profile is a separate
	 * object taken from the reply.
	 */
	@Override
	public UserProfile checkoutUserProfile(UserProfile userProfile, LockZ lockZ) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.UserProfile> asyncResult = new BSyncResult<>();
		checkoutUserProfile(userProfile, lockZ, asyncResult);
		return asyncResult.getResult();
	}

			
	/**
	 * userProfile travels by reference with the lock option.
	 */
	@Override
	public void checkoutUserProfile(UserProfile userProfile, LockZ lockZ, BAsyncResult<de.brivetor.ix.client.UserProfile> asyncResult) {

		BRequest_IXServicePortIF_checkoutUserProfile req = new BRequest_IXServicePortIF_checkoutUserProfile();
		req.userProfile = userProfile;
		req.lockZ = lockZ;
		transport.sendMethod(req, asyncResult);
	}



	/**
	 * Plural user checkout, returning the UserInfo array unchanged.
	 */
	@Override
	public UserInfo[] checkoutUsers(String[] ids, CheckoutUsersZ checkoutUsersZ, LockZ lockZ) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.UserInfo[]> asyncResult = new BSyncResult<>();
		checkoutUsers(ids, checkoutUsersZ, lockZ, asyncResult);
		return asyncResult.getResult();
	}

			
	/**
	 * ids, checkoutUsersZ and lockZ are assigned before sending; duplicates in ids are not
	 * removed.
	 */
	@Override
	public void checkoutUsers(String[] ids, CheckoutUsersZ checkoutUsersZ, LockZ lockZ, BAsyncResult<de.brivetor.ix.client.UserInfo[]> asyncResult) {

		BRequest_IXServicePortIF_checkoutUsers req = new BRequest_IXServicePortIF_checkoutUsers();
		req.ids = ids;
		req.checkoutUsersZ = checkoutUsersZ;
		req.lockZ = lockZ;
		transport.sendMethod(req, asyncResult);
	}



	/**
	 * Single-user form: a String id in, one UserInfo out, with the same CheckoutUsersZ type as the
	 * plural call.
	 */
	@Override
	public UserInfo checkoutUser(String id, CheckoutUsersZ checkoutUsersZ, LockZ lockZ) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.UserInfo> asyncResult = new BSyncResult<>();
		checkoutUser(id, checkoutUsersZ, lockZ, asyncResult);
		return asyncResult.getResult();
	}

			
	/**
	 * The single id goes into a field named id, not ids, matching this request type.
	 */
	@Override
	public void checkoutUser(String id, CheckoutUsersZ checkoutUsersZ, LockZ lockZ, BAsyncResult<de.brivetor.ix.client.UserInfo> asyncResult) {

		BRequest_IXServicePortIF_checkoutUser req = new BRequest_IXServicePortIF_checkoutUser();
		req.id = id;
		req.checkoutUsersZ = checkoutUsersZ;
		req.lockZ = lockZ;
		transport.sendMethod(req, asyncResult);
	}



	/**
	 * Returns one WFDiagram for the flow id, with type and diagram selectors forwarded.
	 */
	@Override
	public WFDiagram checkoutWorkFlow(String flowId, WFTypeZ typeZ, WFDiagramZ workFlowDiagramZ, LockZ lockZ) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.WFDiagram> asyncResult = new BSyncResult<>();
		checkoutWorkFlow(flowId, typeZ, workFlowDiagramZ, lockZ, asyncResult);
		return asyncResult.getResult();
	}

			
	/**
	 * flowId, typeZ, workFlowDiagramZ and lockZ are the four request fields.
	 */
	@Override
	public void checkoutWorkFlow(String flowId, WFTypeZ typeZ, WFDiagramZ workFlowDiagramZ, LockZ lockZ, BAsyncResult<de.brivetor.ix.client.WFDiagram> asyncResult) {

		BRequest_IXServicePortIF_checkoutWorkFlow req = new BRequest_IXServicePortIF_checkoutWorkFlow();
		req.flowId = flowId;
		req.typeZ = typeZ;
		req.workFlowDiagramZ = workFlowDiagramZ;
		req.lockZ = lockZ;
		transport.sendMethod(req, asyncResult);
	}



	/**
	 * The Boolean reply is unboxed to boolean on return; a null reply would throw
	 * NullPointerException here.
	 */
	@Override
	public boolean cleanupStart(DeleteOptions deleteOptions) throws RemoteException {

		BSyncResult<Boolean> asyncResult = new BSyncResult<>();
		cleanupStart(deleteOptions, asyncResult);
		return asyncResult.getResult();
	}

			
	/**
	 * deleteOptions is the only argument and the only field set.
	 */
	@Override
	public void cleanupStart(DeleteOptions deleteOptions, BAsyncResult<Boolean> asyncResult) {

		BRequest_IXServicePortIF_cleanupStart req = new BRequest_IXServicePortIF_cleanupStart();
		req.deleteOptions = deleteOptions;
		transport.sendMethod(req, asyncResult);
	}



	/**
	 * cleanupState takes no input; it returns the JobState from the reply.
	 */
	@Override
	public JobState cleanupState() throws RemoteException {

		BSyncResult<de.brivetor.ix.client.JobState> asyncResult = new BSyncResult<>();
		cleanupState(asyncResult);
		return asyncResult.getResult();
	}

			
	/**
	 * The request is sent with no fields assigned.
	 */
	@Override
	public void cleanupState(BAsyncResult<de.brivetor.ix.client.JobState> asyncResult) {

		BRequest_IXServicePortIF_cleanupState req = new BRequest_IXServicePortIF_cleanupState();
		transport.sendMethod(req, asyncResult);
	}



	/**
	 * Like cleanupStart, the Boolean reply is auto-unboxed to the primitive return type.
	 */
	@Override
	public boolean cleanupStop() throws RemoteException {

		BSyncResult<Boolean> asyncResult = new BSyncResult<>();
		cleanupStop(asyncResult);
		return asyncResult.getResult();
	}

			
	/**
	 * No arguments, so the request is sent as constructed.
	 */
	@Override
	public void cleanupStop(BAsyncResult<Boolean> asyncResult) {

		BRequest_IXServicePortIF_cleanupStop req = new BRequest_IXServicePortIF_cleanupStop();
		transport.sendMethod(req, asyncResult);
	}



	/**
	 * The three boolean flags are forwarded as given; the returned JobState array comes straight
	 * from the holder.
	 */
	@Override
	public JobState[] collectJobStates(boolean activeJobs, boolean finishedJobs, boolean fullInfo) throws RemoteException {

		BSyncResult<de.brivetor.ix.client.JobState[]> asyncResult = new BSyncResult<>();
		collectJobStates(activeJobs, finishedJobs, fullInfo, asyncResult);
		return asyncResult.getResult();
	}

			
	/**
	 * activeJobs, finishedJobs and fullInfo are primitives, so each always has a definite value in
	 * the request.
	 */
	@Override
	public void collectJobStates(boolean activeJobs, boolean finishedJobs, boolean fullInfo, BAsyncResult<de.brivetor.ix.client.JobState[]> asyncResult) {

		BRequest_IXServicePortIF_collectJobStates req = new BRequest_IXServicePortIF_collectJobStates();
		req.activeJobs = activeJobs;
		req.finishedJobs = finishedJobs;
		req.fullInfo = fullInfo;
		transport.sendMethod(req, asyncResult);
	}




  /** Sucht Prozessknoten.
    * @param flowName  Prozess
    * @param wfTypeZ  Typ
    * @param nodeName  Knotenbezeichnung
    * @param nodeType  Knotentyp
    * @param objId  Objektreferenz
    * @param enterDateIso  Zeitfilter
    * @param exitDateIso  Zeitfilter
    * @param userIds  Benutzer
    * @param onlyActive  Nur aktive Knoten
    * @param onlyStartNodes  Nur Startknoten
    * @return  Gefundene Knoten
    * @throws RemoteException 
    */
  @Override
  public WFCollectNode[] collectWorkFlowNodes(String flowName, WFTypeZ wfTypeZ, String nodeName, int nodeType, String objId, String enterDateIso, String exitDateIso, String[] userIds, boolean onlyActive, boolean onlyStartNodes) throws RemoteException {
    // The ten search arguments are forwarded unchanged; nodeType, onlyActive and onlyStartNodes
    // are primitives, the rest may be null at this level.
    BSyncResult<WFCollectNode[]> asyncResult = new BSyncResult<WFCollectNode[]>();
    collectWorkFlowNodes(flowName, wfTypeZ, nodeName, nodeType, objId, enterDateIso, exitDateIso, userIds, onlyActive, onlyStartNodes, asyncResult);
    // Storing the result in a local before returning changes nothing in behaviour; the array is
    // passed through as delivered.
    WFCollectNode[] result = asyncResult.getResult();
    return result;
  }


  /**
    * Sucht Prozessknoten.
    * @param flowName  Prozess
    * @param wfTypeZ  Typ
    * @param nodeName  Knotenbezeichnung
    * @param nodeType  Knotentyp
    * @param objId  Objektreferenz
    * @param enterDateIso  Zeitfilter
    * @param exitDateIso  Zeitfilter
    * @param userIds  Benutzer
    * @param onlyActive  Nur aktive Knoten
    * @param onlyStartNodes  Nur Startknoten
    * @param asyncResult  Empfänger von collectWorkFlowNodes Server-Ergebnissen 
    */
  @Override
  public void collectWorkFlowNodes(String flowName, WFTypeZ wfTypeZ, String nodeName, int nodeType, String objId, String enterDateIso, String exitDateIso, String[] userIds, boolean onlyActive, boolean onlyStartNodes, BAsyncResult<WFCollectNode[]> asyncResult) {
    // Each of the ten parameters has a same-named request field, assigned in signature order; the
    // date strings are sent as text without format checks.
    BRequest_IXServicePortIF_collectWorkFlowNodes req = new BRequest_IXServicePortIF_collectWorkFlowNodes();
    req.flowName = flowName;
    req.wfTypeZ = wfTypeZ;
    req.nodeName = nodeName;
    req.nodeType = nodeType;
    req.objId = objId;
    req.enterDateIso = enterDateIso;
    req.exitDateIso = exitDateIso;
    req.userIds = userIds;
    req.onlyActive = onlyActive;
    req.onlyStartNodes = onlyStartNodes;
    transport.sendMethod(req, asyncResult);
  }



  /** Liefert die Prozesse zu einem Prozesstyp.
    * @param typeZ  Prozesstyp
    * @return  Bezeichnungen mit Referenzen
    * @throws RemoteException 
    */
  @Override
  public IdName[] collectWorkFlows(WFTypeZ typeZ) throws RemoteException {
    // Returns the IdName array for the given type selector, with no client-side filtering.
    BSyncResult<IdName[]> asyncResult = new BSyncResult<IdName[]>();
    collectWorkFlows(typeZ, asyncResult);
    IdName[] result = asyncResult.getResult();
    return result;
  }


  /**
    * Liefert die Prozesse zu einem Prozesstyp.
    * @param typeZ  Prozesstyp
    * @param asyncResult  Empfänger von collectWorkFlows Server-Ergebnissen 
    */
  @Override
  public void collectWorkFlows(WFTypeZ typeZ, BAsyncResult<IdName[]> asyncResult) {
    // typeZ is the only field of this request.
    BRequest_IXServicePortIF_collectWorkFlows req = new BRequest_IXServicePortIF_collectWorkFlows();
    req.typeZ = typeZ;
    transport.sendMethod(req, asyncResult);
  }



  /** Erste Trefferseite einer Suche nach Prozessen.
    * @param findInfo  Suchkriterium
    * @param max  Seitengröße
    * @param wfDiagramZ  Elementauswahl
    * @return  Trefferseite
    * @throws RemoteException 
    */
  @Override
  public FindResult findFirstWorkflows(FindWorkflowInfo findInfo, int max, WFDiagramZ wfDiagramZ) throws RemoteException {
    // The holder is typed FindResult; this stub keeps nothing from it, so any follow-up search
    // call must be given its ids by the caller.
    BSyncResult<FindResult> asyncResult = new BSyncResult<FindResult>();
    findFirstWorkflows(findInfo, max, wfDiagramZ, asyncResult);
    FindResult result = asyncResult.getResult();
    return result;
  }


  /**
    * Erste Trefferseite einer Suche nach Prozessen.
    * @param findInfo  Suchkriterium
    * @param max  Seitengröße
    * @param wfDiagramZ  Elementauswahl
    * @param asyncResult  Empfänger von findFirstWorkflows Server-Ergebnissen 
    */
  @Override
  public void findFirstWorkflows(FindWorkflowInfo findInfo, int max, WFDiagramZ wfDiagramZ, BAsyncResult<FindResult> asyncResult) {
    // findInfo, max and wfDiagramZ are copied into the request; max is forwarded without range
    // checks.
    BRequest_IXServicePortIF_findFirstWorkflows req = new BRequest_IXServicePortIF_findFirstWorkflows();
    req.findInfo = findInfo;
    req.max = max;
    req.wfDiagramZ = wfDiagramZ;
    transport.sendMethod(req, asyncResult);
  }



  /** Weitere Trefferseiten einer Prozesssuche.
    * @param searchId  Suchreferenz
    * @param index  Anfang der weiteren Seite
    * @param maxResults  Seitengröße
    * @return  Trefferseite
    * @throws RemoteException 
    */
  @Override
  public FindResult findNextWorkflows(String searchId, int index, int maxResults) throws RemoteException {
    // The stub holds no search state, so searchId, index and maxResults must all come from the
    // caller for each page.
    BSyncResult<FindResult> asyncResult = new BSyncResult<FindResult>();
    findNextWorkflows(searchId, index, maxResults, asyncResult);
    FindResult result = asyncResult.getResult();
    return result;
  }


  /**
    * Weitere Trefferseiten einer Prozesssuche.
    * @param searchId  Suchreferenz
    * @param index  Anfang der weiteren Seite
    * @param maxResults  Seitengröße
    * @param asyncResult  Empfänger von findNextWorkflows Server-Ergebnissen 
    */
  @Override
  public void findNextWorkflows(String searchId, int index, int maxResults, BAsyncResult<FindResult> asyncResult) {
    // searchId, index and maxResults fill the request; the int values are copied by value.
    BRequest_IXServicePortIF_findNextWorkflows req = new BRequest_IXServicePortIF_findNextWorkflows();
    req.searchId = searchId;
    req.index = index;
    req.maxResults = maxResults;
    transport.sendMethod(req, asyncResult);
  }



  /** Bereitet ein Stichwort auf.
    * @param kwid  Stichwort
    * @return  Aufbereitetes Stichwort
    * @throws RemoteException 
    */
  @Override
  public String cookKeyword(String kwid) throws RemoteException {
    // Returns the String the server produced for the given keyword id.
    BSyncResult<String> asyncResult = new BSyncResult<String>();
    cookKeyword(kwid, asyncResult);
    String result = asyncResult.getResult();
    return result;
  }


  /**
    * Bereitet ein Stichwort auf.
    * @param kwid  Stichwort
    * @param asyncResult  Empfänger von cookKeyword Server-Ergebnissen 
    */
  @Override
  public void cookKeyword(String kwid, BAsyncResult<String> asyncResult) {
    // kwid is the only request field.
    BRequest_IXServicePortIF_cookKeyword req = new BRequest_IXServicePortIF_cookKeyword();
    req.kwid = kwid;
    transport.sendMethod(req, asyncResult);
  }



  /** Kopiert ein Sord.
    * @param newParentId  Zielordner
    * @param objId  Quelle
    * @param copyInfo  Kopieroptionen
    * @param copySordZ  Optionen
    * @return  Ergebnis des Servers
    * @throws RemoteException 
    */
  @Override
  public int copySord(String newParentId, String objId, CopyInfo copyInfo, CopySordZ copySordZ) throws RemoteException {
    // The holder is BSyncResult<Integer>; the next line unboxes it into an int local.
    BSyncResult<Integer> asyncResult = new BSyncResult<Integer>();
    copySord(newParentId, objId, copyInfo, copySordZ, asyncResult);
    // Assigning the Integer to an int unboxes it here, so a null reply would throw
    // NullPointerException on this line rather than on return.
    int result = asyncResult.getResult();
    return result;
  }


  /**
    * Kopiert ein Sord.
    * @param newParentId  Zielordner
    * @param objId  Quelle
    * @param copyInfo  Kopieroptionen
    * @param copySordZ  Optionen
    * @param asyncResult  Empfänger von copySord Server-Ergebnissen 
    */
  @Override
  public void copySord(String newParentId, String objId, CopyInfo copyInfo, CopySordZ copySordZ, BAsyncResult<Integer> asyncResult) {
    // newParentId, objId, copyInfo and copySordZ are set in parameter order before sending.
    BRequest_IXServicePortIF_copySord req = new BRequest_IXServicePortIF_copySord();
    req.newParentId = newParentId;
    req.objId = objId;
    req.copyInfo = copyInfo;
    req.copySordZ = copySordZ;
    transport.sendMethod(req, asyncResult);
  }



  /** Erzeugt ein neues Dokument.
    * @param parentId  Ablageort
    * @param maskId  Maske
    * @param docTemplate  Dokumentvorlage
    * @param editInfoZ  Optionen
    * @return  Neues Dokument
    * @throws RemoteException 
    */
  @Override
  public EditInfo createDoc(String parentId, String maskId, String docTemplate, EditInfoZ editInfoZ) throws RemoteException {
    // Returns an EditInfo built by the server; nothing is stored on the stub.
    BSyncResult<EditInfo> asyncResult = new BSyncResult<EditInfo>();
    createDoc(parentId, maskId, docTemplate, editInfoZ, asyncResult);
    EditInfo result = asyncResult.getResult();
    return result;
  }


  /**
    * Erzeugt ein neues Dokument.
    * @param parentId  Ablageort
    * @param maskId  Maske
    * @param docTemplate  Dokumentvorlage
    * @param editInfoZ  Optionen
    * @param asyncResult  Empfänger von createDoc Server-Ergebnissen 
    */
  @Override
  public void createDoc(String parentId, String maskId, String docTemplate, EditInfoZ editInfoZ, BAsyncResult<EditInfo> asyncResult) {
    // parentId, maskId, docTemplate and editInfoZ fill the createDoc request; docTemplate is a
    // plain string passed without checks.
    BRequest_IXServicePortIF_createDoc req = new BRequest_IXServicePortIF_createDoc();
    req.parentId = parentId;
    req.maskId = maskId;
    req.docTemplate = docTemplate;
    req.editInfoZ = editInfoZ;
    transport.sendMethod(req, asyncResult);
  }



  /** Erzeugt eine neue Maske.
    * @param maskId  Maske
    * @return  Neue Maske
    * @throws RemoteException 
    */
  @Override
  public DocMask createDocMask(String maskId) throws RemoteException {
    // Blocking wrapper returning the DocMask from the reply.
    BSyncResult<DocMask> asyncResult = new BSyncResult<DocMask>();
    createDocMask(maskId, asyncResult);
    DocMask result = asyncResult.getResult();
    return result;
  }


  /**
    * Erzeugt eine neue Maske.
    * @param maskId  Maske
    * @param asyncResult  Empfänger von createDocMask Server-Ergebnissen 
    */
  @Override
  public void createDocMask(String maskId, BAsyncResult<DocMask> asyncResult) {
    // maskId is the only field set for createDocMask.
    BRequest_IXServicePortIF_createDocMask req = new BRequest_IXServicePortIF_createDocMask();
    req.maskId = maskId;
    transport.sendMethod(req, asyncResult);
  }



  /** Erzeugt einen neuen Schlüssel.
    * @return  Neuer Schlüssel
    * @throws RemoteException 
    */
  @Override
  public KeyInfo createKey() throws RemoteException {
    // createKey takes no arguments and returns a KeyInfo from the reply.
    BSyncResult<KeyInfo> asyncResult = new BSyncResult<KeyInfo>();
    createKey(asyncResult);
    KeyInfo result = asyncResult.getResult();
    return result;
  }


  /**
    * Erzeugt einen neuen Schlüssel.
    * @param asyncResult  Empfänger von createKey Server-Ergebnissen 
    */
  @Override
  public void createKey(BAsyncResult<KeyInfo> asyncResult) {
    // The request is sent without any fields assigned.
    BRequest_IXServicePortIF_createKey req = new BRequest_IXServicePortIF_createKey();
    transport.sendMethod(req, asyncResult);
  }



  /** Erzeugt eine neue Notiz.
    * @param objId  Sord
    * @return  Neue Notiz
    * @throws RemoteException 
    */
  @Override
  public Note createNote(String objId) throws RemoteException {
    // Returns a Note for the given object id.
    BSyncResult<Note> asyncResult = new BSyncResult<Note>();
    createNote(objId, asyncResult);
    Note result = asyncResult.getResult();
    return result;
  }


  /**
    * Erzeugt eine neue Notiz.
    * @param objId  Sord
    * @param asyncResult  Empfänger von createNote Server-Ergebnissen 
    */
  @Override
  public void createNote(String objId, BAsyncResult<Note> asyncResult) {
    // objId is the sole field of createNote.
    BRequest_IXServicePortIF_createNote req = new BRequest_IXServicePortIF_createNote();
    req.objId = objId;
    transport.sendMethod(req, asyncResult);
  }



  /** Erzeugt eine neue Notiz.
    * @param objId  Sord
    * @param noteType  Notiztyp
    * @param templId  Vorlage
    * @return  Neue Notiz
    * @throws RemoteException 
    */
  @Override
  public Note createNote2(String objId, int noteType, String templId) throws RemoteException {
    // Extended note creation: noteType is a primitive int and templId a string, both forwarded as
    // given.
    BSyncResult<Note> asyncResult = new BSyncResult<Note>();
    createNote2(objId, noteType, templId, asyncResult);
    Note result = asyncResult.getResult();
    return result;
  }


  /**
    * Erzeugt eine neue Notiz.
    * @param objId  Sord
    * @param noteType  Notiztyp
    * @param templId  Vorlage
    * @param asyncResult  Empfänger von createNote2 Server-Ergebnissen 
    */
  @Override
  public void createNote2(String objId, int noteType, String templId, BAsyncResult<Note> asyncResult) {
    // objId, noteType and templId are assigned; the request type differs from createNote, so the
    // two calls are separate server operations.
    BRequest_IXServicePortIF_createNote2 req = new BRequest_IXServicePortIF_createNote2();
    req.objId = objId;
    req.noteType = noteType;
    req.templId = templId;
    transport.sendMethod(req, asyncResult);
  }



  /** Erzeugt eine neue Wiedervorlage.
    * @param objId  Sord
    * @return  Neue Wiedervorlage
    * @throws RemoteException 
    */
  @Override
  public Reminder createReminder(String objId) throws RemoteException {
    // Returns a Reminder for the given object id.
    BSyncResult<Reminder> asyncResult = new BSyncResult<Reminder>();
    createReminder(objId, asyncResult);
    Reminder result = asyncResult.getResult();
    return result;
  }


  /**
    * Erzeugt eine neue Wiedervorlage.
    * @param objId  Sord
    * @param asyncResult  Empfänger von createReminder Server-Ergebnissen 
    */
  @Override
  public void createReminder(String objId, BAsyncResult<Reminder> asyncResult) {
    // objId alone makes up the createReminder request.
    BRequest_IXServicePortIF_createReminder req = new BRequest_IXServicePortIF_createReminder();
    req.objId = objId;
    transport.sendMethod(req, asyncResult);
  }



  /** Erzeugt ein neues Sord.
    * @param parentId  Ablageort
    * @param maskId  Maske
    * @param editInfoZ  Optionen
    * @return  Neues Sord
    * @throws RemoteException 
    */
  @Override
  public EditInfo createSord(String parentId, String maskId, EditInfoZ editInfoZ) throws RemoteException {
    // Returns EditInfo for a new Sord under parentId using maskId.
    BSyncResult<EditInfo> asyncResult = new BSyncResult<EditInfo>();
    createSord(parentId, maskId, editInfoZ, asyncResult);
    EditInfo result = asyncResult.getResult();
    return result;
  }


  /**
    * Erzeugt ein neues Sord.
    * @param parentId  Ablageort
    * @param maskId  Maske
    * @param editInfoZ  Optionen
    * @param asyncResult  Empfänger von createSord Server-Ergebnissen 
    */
  @Override
  public void createSord(String parentId, String maskId, EditInfoZ editInfoZ, BAsyncResult<EditInfo> asyncResult) {
    // parentId, maskId and editInfoZ are copied into the request.
    BRequest_IXServicePortIF_createSord req = new BRequest_IXServicePortIF_createSord();
    req.parentId = parentId;
    req.maskId = maskId;
    req.editInfoZ = editInfoZ;
    transport.sendMethod(req, asyncResult);
  }



  /** Erzeugt einen neuen Benutzer.
  * @param rightsAsUserId  Benutzer, dessen Rechte übernommen werden
  * @return  Neuer Benutzer
  * @throws RemoteException 
  */
  @Override
  public UserInfo createUser(String rightsAsUserId) throws RemoteException {
    // Returns a UserInfo; the single argument is forwarded as is.
    BSyncResult<UserInfo> asyncResult = new BSyncResult<UserInfo>();
    createUser(rightsAsUserId, asyncResult);
    UserInfo result = asyncResult.getResult();
    return result;
  }


  /**
  * Erzeugt einen neuen Benutzer.
  * @param rightsAsUserId  Benutzer, dessen Rechte übernommen werden
  * @param asyncResult  Empfänger von createUser Server-Ergebnissen 
  */
  @Override
  public void createUser(String rightsAsUserId, BAsyncResult<UserInfo> asyncResult) {
    // rightsAsUserId is the only request field; null is passed through unchanged.
    BRequest_IXServicePortIF_createUser req = new BRequest_IXServicePortIF_createUser();
    req.rightsAsUserId = rightsAsUserId;
    transport.sendMethod(req, asyncResult);
  }



  /** Erzeugt einen neuen Prozessknoten.
    * @param nodeId  Knoten-ID
    * @param nodeTypeC  Knotentyp
    * @return  Neuer Knoten
    * @throws RemoteException 
    */
  @Override
  public WFNode createWFNode(int nodeId, int nodeTypeC) throws RemoteException {
    // nodeId and nodeTypeC are primitive ints, and the returned WFNode comes straight from the
    // reply.
    BSyncResult<WFNode> asyncResult = new BSyncResult<WFNode>();
    createWFNode(nodeId, nodeTypeC, asyncResult);
    WFNode result = asyncResult.getResult();
    return result;
  }


  /**
    * Erzeugt einen neuen Prozessknoten.
    * @param nodeId  Knoten-ID
    * @param nodeTypeC  Knotentyp
    * @param asyncResult  Empfänger von createWFNode Server-Ergebnissen 
    */
  @Override
  public void createWFNode(int nodeId, int nodeTypeC, BAsyncResult<WFNode> asyncResult) {
    // Both ints are copied by value into the request.
    BRequest_IXServicePortIF_createWFNode req = new BRequest_IXServicePortIF_createWFNode();
    req.nodeId = nodeId;
    req.nodeTypeC = nodeTypeC;
    transport.sendMethod(req, asyncResult);
  }



  /** Erstellt ein neues Prozessdiagramm.
    * @param wfName  Bezeichnung
    * @param typeZ  Prozesstyp
    * @return  Neues Diagramm
    * @throws RemoteException 
    */
  @Override
  public WFDiagram createWorkFlow(String wfName, WFTypeZ typeZ) throws RemoteException {
    // Returns a WFDiagram for the name and type selector.
    BSyncResult<WFDiagram> asyncResult = new BSyncResult<WFDiagram>();
    createWorkFlow(wfName, typeZ, asyncResult);
    WFDiagram result = asyncResult.getResult();
    return result;
  }


  /**
    * Erstellt ein neues Prozessdiagramm.
    * @param wfName  Bezeichnung
    * @param typeZ  Prozesstyp
    * @param asyncResult  Empfänger von createWorkFlow Server-Ergebnissen 
    */
  @Override
  public void createWorkFlow(String wfName, WFTypeZ typeZ, BAsyncResult<WFDiagram> asyncResult) {
    // wfName and typeZ are the two request fields.
    BRequest_IXServicePortIF_createWorkFlow req = new BRequest_IXServicePortIF_createWorkFlow();
    req.wfName = wfName;
    req.typeZ = typeZ;
    transport.sendMethod(req, asyncResult);
  }



  /** Löscht Konfigurationsdateien.
    * @param names  Dateinamen
    * @param unlockZ  Sperre aufheben
    * @throws RemoteException 
    */
  @Override
  public void deleteConfigFiles(String[] names, LockZ unlockZ) throws RemoteException {
    // Waits for deleteConfigFiles and discards its empty result.
    BSyncResult<Object> asyncResult = new BSyncResult<Object>();
    deleteConfigFiles(names, unlockZ, asyncResult);
    asyncResult.getResult();
  }


  /**
    * Löscht Konfigurationsdateien.
    * @param names  Dateinamen
    * @param unlockZ  Sperre aufheben
    * @param asyncResult  Empfänger von deleteConfigFiles Server-Ergebnissen 
    */
  @Override
  public void deleteConfigFiles(String[] names, LockZ unlockZ, BAsyncResult<Object> asyncResult) {
    BRequest_IXServicePortIF_deleteConfigFiles req = new BRequest_IXServicePortIF_deleteConfigFiles();
    // names and unlockZ are forwarded; an empty names array is still sent.
    req.names = names;
    req.unlockZ = unlockZ;
    transport.sendMethod(req, asyncResult);
  }



  /** Löscht Zähler.
    * @param counterNames  Zählernamen
    * @param unlockZ  Sperre aufheben
    * @throws RemoteException 
    */
  @Override
  public void deleteCounters(String[] counterNames, LockZ unlockZ) throws RemoteException {
    // Blocking deleteCounters; its completion is signalled only by getResult() returning.
    BSyncResult<Object> asyncResult = new BSyncResult<Object>();
    deleteCounters(counterNames, unlockZ, asyncResult);
    asyncResult.getResult();
  }


  /**
    * Löscht Zähler.
    * @param counterNames  Zählernamen
    * @param unlockZ  Sperre aufheben
    * @param asyncResult  Empfänger von deleteCounters Server-Ergebnissen 
    */
  @Override
  public void deleteCounters(String[] counterNames, LockZ unlockZ, BAsyncResult<Object> asyncResult) {
    BRequest_IXServicePortIF_deleteCounters req = new BRequest_IXServicePortIF_deleteCounters();
    // counterNames and unlockZ are stored by reference.
    req.counterNames = counterNames;
    req.unlockZ = unlockZ;
    transport.sendMethod(req, asyncResult);
  }



  /** Löscht eine Maske.
  * @param maskId  Maske
  * @param assignMaskId  Ersatzmaske
  * @param unlockZ  Sperre aufheben
  * @return  Ergebnis des Servers
  * @throws RemoteException 
  */
  @Override
  public boolean deleteDocMask(String maskId, String assignMaskId, LockZ unlockZ) throws RemoteException {
    // The Boolean reply is unboxed into a local on the line after next.
    BSyncResult<Boolean> asyncResult = new BSyncResult<Boolean>();
    deleteDocMask(maskId, assignMaskId, unlockZ, asyncResult);
    // Boolean-to-boolean unboxing happens on this assignment, so a null reply throws
    // NullPointerException here.
    boolean result = asyncResult.getResult();
    return result;
  }


  /**
  * Löscht eine Maske.
  * @param maskId  Maske
  * @param assignMaskId  Ersatzmaske
  * @param unlockZ  Sperre aufheben
  * @param asyncResult  Empfänger von deleteDocMask Server-Ergebnissen 
  */
  @Override
  public void deleteDocMask(String maskId, String assignMaskId, LockZ unlockZ, BAsyncResult<Boolean> asyncResult) {
    // maskId, assignMaskId and unlockZ fill the request; assignMaskId may be null as far as the
    // stub is concerned.
    BRequest_IXServicePortIF_deleteDocMask req = new BRequest_IXServicePortIF_deleteDocMask();
    req.maskId = maskId;
    req.assignMaskId = assignMaskId;
    req.unlockZ = unlockZ;
    transport.sendMethod(req, asyncResult);
  }



  /** Löscht Schlüssel.
    * @param ids  Schlüssel
    * @param unlockZ  Sperre aufheben
    * @throws RemoteException 
    */
  @Override
  public void deleteKeys(String[] ids, LockZ unlockZ) throws RemoteException {
    // Blocking deleteKeys with an Object-typed holder.
    BSyncResult<Object> asyncResult = new BSyncResult<Object>();
    deleteKeys(ids, unlockZ, asyncResult);
    asyncResult.getResult();
  }


  /**
    * Löscht Schlüssel.
    * @param ids  Schlüssel
    * @param unlockZ  Sperre aufheben
    * @param asyncResult  Empfänger von deleteKeys Server-Ergebnissen 
    */
  @Override
  public void deleteKeys(String[] ids, LockZ unlockZ, BAsyncResult<Object> asyncResult) {
    BRequest_IXServicePortIF_deleteKeys req = new BRequest_IXServicePortIF_deleteKeys();
    // ids and unlockZ are forwarded without checks.
    req.ids = ids;
    req.unlockZ = unlockZ;
    transport.sendMethod(req, asyncResult);
  }



  /** Löscht Stichworte.
    * @param kwids  Stichworte
    * @param unlockZ  Sperre aufheben
    * @throws RemoteException 
    */
  @Override
  public void deleteKeywords(String[] kwids, LockZ unlockZ) throws RemoteException {
    // Waits for deleteKeywords; errors surface through getResult().
    BSyncResult<Object> asyncResult = new BSyncResult<Object>();
    deleteKeywords(kwids, unlockZ, asyncResult);
    asyncResult.getResult();
  }


  /**
    * Löscht Stichworte.
    * @param kwids  Stichworte
    * @param unlockZ  Sperre aufheben
    * @param asyncResult  Empfänger von deleteKeywords Server-Ergebnissen 
    */
  @Override
  public void deleteKeywords(String[] kwids, LockZ unlockZ, BAsyncResult<Object> asyncResult) {
    BRequest_IXServicePortIF_deleteKeywords req = new BRequest_IXServicePortIF_deleteKeywords();
    // kwids and unlockZ are the two fields of this request.
    req.kwids = kwids;
    req.unlockZ = unlockZ;
    transport.sendMethod(req, asyncResult);
  }



  /** Löscht Notizen.
  * @param noteIds  Notizen
  * @param unlockZ  Sperre aufheben
  * @throws RemoteException 
  */
  @Override
  public void deleteNotes(String[] noteIds, LockZ unlockZ) throws RemoteException {
    // Blocking deleteNotes; the result value is unused because the operation returns nothing.
    BSyncResult<Object> asyncResult = new BSyncResult<Object>();
    deleteNotes(noteIds, unlockZ, asyncResult);
    asyncResult.getResult();
  }


  /**
  * Löscht Notizen.
  * @param noteIds  Notizen
  * @param unlockZ  Sperre aufheben
  * @param asyncResult  Empfänger von deleteNotes Server-Ergebnissen 
  */
  @Override
  public void deleteNotes(String[] noteIds, LockZ unlockZ, BAsyncResult<Object> asyncResult) {
    BRequest_IXServicePortIF_deleteNotes req = new BRequest_IXServicePortIF_deleteNotes();
    // noteIds and unlockZ are assigned before sending.
    req.noteIds = noteIds;
    req.unlockZ = unlockZ;
    transport.sendMethod(req, asyncResult);
  }



  /** Löscht eine Benachrichtigung.
  * @param objGuid  Objekt
  * @param userGuid  Benutzer
  * @return  Ergebnis des Servers
  * @throws RemoteException 
  */
  @Override
  public int deleteNotification(String objGuid, String userGuid) throws RemoteException {
    // The Integer reply is unboxed into an int local on the line after next.
    BSyncResult<Integer> asyncResult = new BSyncResult<Integer>();
    deleteNotification(objGuid, userGuid, asyncResult);
    // Unboxing happens on this assignment; for a reply of Integer 1 the method returns 1.
    int result = asyncResult.getResult();
    return result;
  }


  /**
  * Löscht eine Benachrichtigung.
  * @param objGuid  Objekt
  * @param userGuid  Benutzer
  * @param asyncResult  Empfänger von deleteNotification Server-Ergebnissen 
  */
  @Override
  public void deleteNotification(String objGuid, String userGuid, BAsyncResult<Integer> asyncResult) {
    BRequest_IXServicePortIF_deleteNotification req = new BRequest_IXServicePortIF_deleteNotification();
    // objGuid and userGuid are the two request fields; unlike most deletes, there is no unlock
    // option.
    req.objGuid = objGuid;
    req.userGuid = userGuid;
    transport.sendMethod(req, asyncResult);
  }



  /** Löscht Wiedervorlagen.
  * @param reminderIds  Wiedervorlagen
  * @param unlockZ  Sperre aufheben
  * @throws RemoteException 
  */
  @Override
  public void deleteReminders(int[] reminderIds, LockZ unlockZ) throws RemoteException {
    // Blocking deleteReminders with an ignored result.
    BSyncResult<Object> asyncResult = new BSyncResult<Object>();
    deleteReminders(reminderIds, unlockZ, asyncResult);
    asyncResult.getResult();
  }


  /**
  * Löscht Wiedervorlagen.
  * @param reminderIds  Wiedervorlagen
  * @param unlockZ  Sperre aufheben
  * @param asyncResult  Empfänger von deleteReminders Server-Ergebnissen 
  */
  @Override
  public void deleteReminders(int[] reminderIds, LockZ unlockZ, BAsyncResult<Object> asyncResult) {
    BRequest_IXServicePortIF_deleteReminders req = new BRequest_IXServicePortIF_deleteReminders();
    // The int ids array and unlockZ are stored by reference.
    req.reminderIds = reminderIds;
    req.unlockZ = unlockZ;
    transport.sendMethod(req, asyncResult);
  }



  /** Löscht Reporteinträge.
    * @param endDateISO  Enddatum
    * @throws RemoteException 
    */
  @Override
  public void deleteReport(String endDateISO) throws RemoteException {
    // Waits for deleteReport; the single date string is the only input.
    BSyncResult<Object> asyncResult = new BSyncResult<Object>();
    deleteReport(endDateISO, asyncResult);
    asyncResult.getResult();
  }


  /**
    * Löscht Reporteinträge.
    * @param endDateISO  Enddatum
    * @param asyncResult  Empfänger von deleteReport Server-Ergebnissen 
    */
  @Override
  public void deleteReport(String endDateISO, BAsyncResult<Object> asyncResult) {
    BRequest_IXServicePortIF_deleteReport req = new BRequest_IXServicePortIF_deleteReport();
    // endDateISO is forwarded as text; the stub does not parse or check its format.
    req.endDateISO = endDateISO;
    transport.sendMethod(req, asyncResult);
  }



  /** Löscht ein Sord.
    * @param parentId  Ablageort
    * @param objId   Objekt
    * @param unlockZ  Sperre aufheben
    * @param deleteOptions   Löschoptionen
    * @return  Ergebnis des Servers
    * @throws RemoteException 
    */
  @Override
  public boolean deleteSord(String parentId, String objId, LockZ unlockZ, DeleteOptions deleteOptions) throws RemoteException {
    // The Boolean reply is unboxed into a primitive on the line after next.
    BSyncResult<Boolean> asyncResult = new BSyncResult<Boolean>();
    deleteSord(parentId, objId, unlockZ, deleteOptions, asyncResult);
    // A null reply would throw NullPointerException on this assignment.
    boolean result = asyncResult.getResult();
    return result;
  }


  /**
    * Löscht ein Sord.
    * @param parentId  Ablageort
    * @param objId   Objekt
    * @param unlockZ  Sperre aufheben
    * @param deleteOptions   Löschoptionen
    * @param asyncResult  Empfänger von deleteSord Server-Ergebnissen 
    */
  @Override
  public void deleteSord(String parentId, String objId, LockZ unlockZ, DeleteOptions deleteOptions, BAsyncResult<Boolean> asyncResult) {
    BRequest_IXServicePortIF_deleteSord req = new BRequest_IXServicePortIF_deleteSord();
    // parentId, objId, unlockZ and deleteOptions are assigned in parameter order.
    req.parentId = parentId;
    req.objId = objId;
    req.unlockZ = unlockZ;
    req.deleteOptions = deleteOptions;
    transport.sendMethod(req, asyncResult);
  }



  /** Löscht Sord-Typen.
    * @param sordTypeIds  Typen
    * @param unlockZ  Sperre aufheben
    * @throws RemoteException 
    */
  @Override
  public void deleteSordTypes(int[] sordTypeIds, LockZ unlockZ) throws RemoteException {
    // Blocking deleteSordTypes, discarding the empty reply.
    BSyncResult<Object> asyncResult = new BSyncResult<Object>();
    deleteSordTypes(sordTypeIds, unlockZ, asyncResult);
    asyncResult.getResult();
  }


  /**
    * Löscht Sord-Typen.
    * @param sordTypeIds  Typen
    * @param unlockZ  Sperre aufheben
    * @param asyncResult  Empfänger von deleteSordTypes Server-Ergebnissen 
    */
  @Override
  public void deleteSordTypes(int[] sordTypeIds, LockZ unlockZ, BAsyncResult<Object> asyncResult) {
    BRequest_IXServicePortIF_deleteSordTypes req = new BRequest_IXServicePortIF_deleteSordTypes();
    // sordTypeIds and unlockZ are copied into the request by reference.
    req.sordTypeIds = sordTypeIds;
    req.unlockZ = unlockZ;
    transport.sendMethod(req, asyncResult);
  }



  /** Löscht Abonnements.
  * @param deps   Abonnements
  * @param unlockZ  Sperre aufheben
  * @throws RemoteException 
  */
  @Override
  public void deleteSubs(SubsInfo[] deps, LockZ unlockZ) throws RemoteException {
    // Waits for deleteSubs; the SubsInfo array goes out unchanged.
    BSyncResult<Object> asyncResult = new BSyncResult<Object>();
    deleteSubs(deps, unlockZ, asyncResult);
    asyncResult.getResult();
  }


  /**
  * Löscht Abonnements.
  * @param deps   Abonnements
  * @param unlockZ  Sperre aufheben
  * @param asyncResult  Empfänger von deleteSubs Server-Ergebnissen 
  */
  @Override
  public void deleteSubs(SubsInfo[] deps, LockZ unlockZ, BAsyncResult<Object> asyncResult) {
    BRequest_IXServicePortIF_deleteSubs req = new BRequest_IXServicePortIF_deleteSubs();
    // The field deps matches both the parameter and the field used by checkinSubs.
    req.deps = deps;
    req.unlockZ = unlockZ;
    transport.sendMethod(req, asyncResult);
  }



  /** Löscht ein Benutzerprofil.
  * @param userProfile  Benutzerprofil
  * @param unlockZ  Sperre aufheben
  * @throws RemoteException 
  */
  @Override
  public void deleteUserProfile(UserProfile userProfile, LockZ unlockZ) throws RemoteException {
    // Blocking deleteUserProfile with no return value.
    BSyncResult<Object> asyncResult = new BSyncResult<Object>();
    deleteUserProfile(userProfile, unlockZ, asyncResult);
    asyncResult.getResult();
  }


  /**
  * Löscht ein Benutzerprofil.
  * @param userProfile  Benutzerprofil
  * @param unlockZ  Sperre aufheben
  * @param asyncResult  Empfänger von deleteUserProfile Server-Ergebnissen 
  */
  @Override
  public void deleteUserProfile(UserProfile userProfile, LockZ unlockZ, BAsyncResult<Object> asyncResult) {
    BRequest_IXServicePortIF_deleteUserProfile req = new BRequest_IXServicePortIF_deleteUserProfile();
    // userProfile and unlockZ are forwarded by reference.
    req.userProfile = userProfile;
    req.unlockZ = unlockZ;
    transport.sendMethod(req, asyncResult);
  }



  /** Löscht Benutzer.
  * @param ids  Benutzer
  * @param unlockZ  Sperre aufheben
  * @throws RemoteException 
  */
  @Override
  public void deleteUsers(String[] ids, LockZ unlockZ) throws RemoteException {
    // Blocking plural user delete.
    BSyncResult<Object> asyncResult = new BSyncResult<Object>();
    deleteUsers(ids, unlockZ, asyncResult);
    asyncResult.getResult();
  }


  /**
  * Löscht Benutzer.
  * @param ids  Benutzer
  * @param unlockZ  Sperre aufheben
  * @param asyncResult  Empfänger von deleteUsers Server-Ergebnissen 
  */
  @Override
  public void deleteUsers(String[] ids, LockZ unlockZ, BAsyncResult<Object> asyncResult) {
    BRequest_IXServicePortIF_deleteUsers req = new BRequest_IXServicePortIF_deleteUsers();
    // ids and unlockZ are the request fields.
    req.ids = ids;
    req.unlockZ = unlockZ;
    transport.sendMethod(req, asyncResult);
  }



  /** Löscht einen Benutzer.
  * @param id  Benutzer
  * @param unlockZ  Sperre aufheben
  * @throws RemoteException 
  */
  @Override
  public void deleteUser(String id, LockZ unlockZ) throws RemoteException {
    // Single-user delete: one id string instead of an array, with a separate request type.
    BSyncResult<Object> asyncResult = new BSyncResult<Object>();
    deleteUser(id, unlockZ, asyncResult);
    asyncResult.getResult();
  }


  /**
  * Löscht einen Benutzer.
  * @param id  Benutzer
  * @param unlockZ  Sperre aufheben
  * @param asyncResult  Empfänger von deleteUser Server-Ergebnissen 
  */
  @Override
  public void deleteUser(String id, LockZ unlockZ, BAsyncResult<Object> asyncResult) {
    BRequest_IXServicePortIF_deleteUser req = new BRequest_IXServicePortIF_deleteUser();
    // The id goes into a field named id.
    req.id = id;
    req.unlockZ = unlockZ;
    transport.sendMethod(req, asyncResult);
  }



  /** Löscht ein Prozessdiagramm.
    * @param flowId  Prozess
    * @param typeZ  Prozesstyp
    * @param unlockZ  Sperre aufheben
    * @throws RemoteException 
    */
  @Override
  public void deleteWorkFlow(String flowId, WFTypeZ typeZ, LockZ unlockZ) throws RemoteException {
    // Waits for deleteWorkFlow and ignores its empty result.
    BSyncResult<Object> asyncResult = new BSyncResult<Object>();
    deleteWorkFlow(flowId, typeZ, unlockZ, asyncResult);
    asyncResult.getResult();
  }


    /**
     * From here the asynchronous overloads are grouped first and their blocking twins follow
     * further down. This overload fills flowId, typeZ and unlockZ and sends them.
     */
    @Override public 
    void deleteWorkFlow(String flowId, WFTypeZ typeZ, LockZ unlockZ, BAsyncResult<Object> asyncResult) {
        BRequest_IXServicePortIF_deleteWorkFlow r = new BRequest_IXServicePortIF_deleteWorkFlow();
        r.flowId = flowId;
        r.typeZ = typeZ;
        r.unlockZ = unlockZ;
        transport.sendMethod(r, asyncResult);
    }


    /**
     * Seven arguments go into same-named request fields. The two booleans are primitives, while
     * sName, sComment and arrEnterNodesIds may be null as far as the stub is concerned.
     */
    @Override public 
    void endEditWorkFlowNode(int nFlowId, int nNodeId, boolean bTerminate, boolean bCancel, String sName, String sComment, int[] arrEnterNodesIds, BAsyncResult<Object> asyncResult) {
        BRequest_IXServicePortIF_endEditWorkFlowNode r = new BRequest_IXServicePortIF_endEditWorkFlowNode();
        r.nFlowId = nFlowId;
        r.nNodeId = nNodeId;
        r.bTerminate = bTerminate;
        r.bCancel = bCancel;
        r.sName = sName;
        r.sComment = sComment;
        r.arrEnterNodesIds = arrEnterNodesIds;
        transport.sendMethod(r, asyncResult);
    }


    /**
     * Sends only the searchId. The stub keeps no list of open searches, so it cannot close a
     * search the caller does not name.
     */
    @Override public 
    void findClose(String searchId, BAsyncResult<Object> asyncResult) {
        BRequest_IXServicePortIF_findClose r = new BRequest_IXServicePortIF_findClose();
        r.searchId = searchId;
        transport.sendMethod(r, asyncResult);
    }


    /**
     * Fills findInfo, max and configFileZ and returns without waiting; the FindResult arrives
     * through asyncResult.
     */
    @Override public 
    void findFirstConfigFiles(FindConfigFileInfo findInfo, int max, ConfigFileZ configFileZ, BAsyncResult<FindResult> asyncResult) {
        BRequest_IXServicePortIF_findFirstConfigFiles r = new BRequest_IXServicePortIF_findFirstConfigFiles();
        r.findInfo = findInfo;
        r.max = max;
        r.configFileZ = configFileZ;
        transport.sendMethod(r, asyncResult);
    }


    /**
     * opts and max are the request fields; max is not range-checked here.
     */
    @Override public 
    void findFirstReportInfos(FindReportInfo opts, int max, BAsyncResult<FindResult> asyncResult) {
        BRequest_IXServicePortIF_findFirstReportInfos r = new BRequest_IXServicePortIF_findFirstReportInfos();
        r.opts = opts;
        r.max = max;
        transport.sendMethod(r, asyncResult);
    }


    /**
     * Fills findInfo, max and sordZ for a findFirstSords request; each call creates its own
     * request object.
     */
    @Override public 
    void findFirstSords(FindInfo findInfo, int max, SordZ sordZ, BAsyncResult<FindResult> asyncResult) {
        BRequest_IXServicePortIF_findFirstSords r = new BRequest_IXServicePortIF_findFirstSords();
        r.findInfo = findInfo;
        r.max = max;
        r.sordZ = sordZ;
        transport.sendMethod(r, asyncResult);
    }


    /**
     * findInfo and max make up the findFirstTasks request; there is no selector argument here.
     */
    @Override public 
    void findFirstTasks(FindTasksInfo findInfo, int max, BAsyncResult<FindResult> asyncResult) {
        BRequest_IXServicePortIF_findFirstTasks r = new BRequest_IXServicePortIF_findFirstTasks();
        r.findInfo = findInfo;
        r.max = max;
        transport.sendMethod(r, asyncResult);
    }


    /**
     * searchId, idx, max and configFileZ fill the request; idx and max are copied by value.
     */
    @Override public 
    void findNextConfigFiles(String searchId, int idx, int max, ConfigFileZ configFileZ, BAsyncResult<FindResult> asyncResult) {
        BRequest_IXServicePortIF_findNextConfigFiles r = new BRequest_IXServicePortIF_findNextConfigFiles();
        r.searchId = searchId;
        r.idx = idx;
        r.max = max;
        r.configFileZ = configFileZ;
        transport.sendMethod(r, asyncResult);
    }


    /**
     * Paging follow-up for report infos, with searchId, idx and max forwarded.
     */
    @Override public 
    void findNextReportInfos(String searchId, int idx, int max, BAsyncResult<FindResult> asyncResult) {
        BRequest_IXServicePortIF_findNextReportInfos r = new BRequest_IXServicePortIF_findNextReportInfos();
        r.searchId = searchId;
        r.idx = idx;
        r.max = max;
        transport.sendMethod(r, asyncResult);
    }


    /**
     * The sordZ selector is sent again with each page request, so it can differ between pages if
     * the caller chooses.
     */
    @Override public 
    void findNextSords(String searchId, int idx, int max, SordZ sordZ, BAsyncResult<FindResult> asyncResult) {
        BRequest_IXServicePortIF_findNextSords r = new BRequest_IXServicePortIF_findNextSords();
        r.searchId = searchId;
        r.idx = idx;
        r.max = max;
        r.sordZ = sordZ;
        transport.sendMethod(r, asyncResult);
    }


    /**
     * searchId, idx and max are the three fields of findNextTasks.
     */
    @Override public 
    void findNextTasks(String searchId, int idx, int max, BAsyncResult<FindResult> asyncResult) {
        BRequest_IXServicePortIF_findNextTasks r = new BRequest_IXServicePortIF_findNextTasks();
        r.searchId = searchId;
        r.idx = idx;
        r.max = max;
        transport.sendMethod(r, asyncResult);
    }


    /**
     * exportId is the only field of finishExport.
     */
    @Override public 
    void finishExport(String exportId, BAsyncResult<Object> asyncResult) {
        BRequest_IXServicePortIF_finishExport r = new BRequest_IXServicePortIF_finishExport();
        r.exportId = exportId;
        transport.sendMethod(r, asyncResult);
    }


    /**
     * getConstants takes no arguments; the IXServicePortC result is delivered to asyncResult.
     */
    @Override public 
    void getConstants(BAsyncResult<IXServicePortC> asyncResult) {
        BRequest_IXServicePortIF_getConstants r = new BRequest_IXServicePortIF_getConstants();
        transport.sendMethod(r, asyncResult);
    }


    /**
     * exportId is forwarded; the String result is delivered to asyncResult.
     */
    @Override public 
    void getExportZipUrl(String exportId, BAsyncResult<String> asyncResult) {
        BRequest_IXServicePortIF_getExportZipUrl r = new BRequest_IXServicePortIF_getExportZipUrl();
        r.exportId = exportId;
        transport.sendMethod(r, asyncResult);
    }


    /**
     * importId is the single request field.
     */
    @Override public 
    void getImportZipUrl(String importId, BAsyncResult<String> asyncResult) {
        BRequest_IXServicePortIF_getImportZipUrl r = new BRequest_IXServicePortIF_getImportZipUrl();
        r.importId = importId;
        transport.sendMethod(r, asyncResult);
    }


    /**
     * No input; the ServerInfo arrives through the callback.
     */
    @Override public 
    void getServerInfo(BAsyncResult<ServerInfo> asyncResult) {
        BRequest_IXServicePortIF_getServerInfo r = new BRequest_IXServicePortIF_getServerInfo();
        transport.sendMethod(r, asyncResult);
    }


    /**
     * serverInfo is stored by reference and sent; the reply carries no value.
     */
    @Override public 
    void setServerInfo(ServerInfo serverInfo, BAsyncResult<Object> asyncResult) {
        BRequest_IXServicePortIF_setServerInfo r = new BRequest_IXServicePortIF_setServerInfo();
        r.serverInfo = serverInfo;
        transport.sendMethod(r, asyncResult);
    }


    /**
     * No-argument request whose ServerInfoDM result goes to asyncResult.
     */
    @Override public 
    void getServerInfoDM(BAsyncResult<ServerInfoDM> asyncResult) {
        BRequest_IXServicePortIF_getServerInfoDM r = new BRequest_IXServicePortIF_getServerInfoDM();
        transport.sendMethod(r, asyncResult);
    }


    /**
     * The ServerInfoDM argument is held in a field named serverInfo, the same name used by
     * setServerInfo.
     */
    @Override public 
    void setServerInfoDM(ServerInfoDM serverInfo, BAsyncResult<Object> asyncResult) {
        BRequest_IXServicePortIF_setServerInfoDM r = new BRequest_IXServicePortIF_setServerInfoDM();
        r.serverInfo = serverInfo;
        transport.sendMethod(r, asyncResult);
    }


    /**
     * No input; the SessionOptions reply goes to asyncResult.
     */
    @Override public 
    void getSessionOptions(BAsyncResult<SessionOptions> asyncResult) {
        BRequest_IXServicePortIF_getSessionOptions r = new BRequest_IXServicePortIF_getSessionOptions();
        transport.sendMethod(r, asyncResult);
    }


    /**
     * ids and checkoutUsersZ are forwarded; the UserName array comes back through the callback.
     */
    @Override public 
    void getUserNames(String[] ids, CheckoutUsersZ checkoutUsersZ, BAsyncResult<UserName[]> asyncResult) {
        BRequest_IXServicePortIF_getUserNames r = new BRequest_IXServicePortIF_getUserNames();
        r.ids = ids;
        r.checkoutUsersZ = checkoutUsersZ;
        transport.sendMethod(r, asyncResult);
    }


    /**
     * The fileData byte array is stored by reference, so the stub itself makes no copy of the
     * bytes.
     */
    @Override public 
    void importWorkFlow(String flowName, byte[] fileData, BAsyncResult<Integer> asyncResult) {
        BRequest_IXServicePortIF_importWorkFlow r = new BRequest_IXServicePortIF_importWorkFlow();
        r.flowName = flowName;
        r.fileData = fileData;
        transport.sendMethod(r, asyncResult);
    }


    /**
     * Like importWorkFlow but with importOptions as a third field.
     */
    @Override public 
    void importWorkFlow2(String flowName, byte[] fileData, WorkflowImportOptions importOptions, BAsyncResult<Integer> asyncResult) {
        BRequest_IXServicePortIF_importWorkFlow2 r = new BRequest_IXServicePortIF_importWorkFlow2();
        r.flowName = flowName;
        r.fileData = fileData;
        r.importOptions = importOptions;
        transport.sendMethod(r, asyncResult);
    }


    /**
     * fromId, toIds and linkZ fill the request; toIds is not checked for duplicates or emptiness.
     */
    @Override public 
    void linkSords(String fromId, String[] toIds, LinkSordZ linkZ, BAsyncResult<Object> asyncResult) {
        BRequest_IXServicePortIF_linkSords r = new BRequest_IXServicePortIF_linkSords();
        r.fromId = fromId;
        r.toIds = toIds;
        r.linkZ = linkZ;
        transport.sendMethod(r, asyncResult);
    }


    @Override public 
    void lockArchive(String groupId, BAsyncResult<Integer> asyncResult) {
        BRequest_IXServicePortIF_lockArchive r = new BRequest_IXServicePortIF_lockArchive();
        // The groupId argument travels in the request field keyId, so a maintainer looking for
        // groupId in the request class will find it under that name.
        r.keyId = groupId;
        transport.sendMethod(r, asyncResult);
    }


    /**
     * userName, userPwd, clientComputer and runAsUser are copied into the login request; the stub
     * neither hashes nor masks the password string.
     */
    @Override public 
    void login(String userName, String userPwd, String clientComputer, String runAsUser, BAsyncResult<LoginResult> asyncResult) {
        BRequest_IXServicePortIF_login r = new BRequest_IXServicePortIF_login();
        r.userName = userName;
        r.userPwd = userPwd;
        r.clientComputer = clientComputer;
        r.runAsUser = runAsUser;
        transport.sendMethod(r, asyncResult);
    }


    /**
     * Same shape as login, but the fourth argument is reportAsUser and the request type is
     * loginAdmin.
     */
    @Override public 
    void loginAdmin(String userName, String userPwd, String clientComputer, String reportAsUser, BAsyncResult<LoginResult> asyncResult) {
        BRequest_IXServicePortIF_loginAdmin r = new BRequest_IXServicePortIF_loginAdmin();
        r.userName = userName;
        r.userPwd = userPwd;
        r.clientComputer = clientComputer;
        r.reportAsUser = reportAsUser;
        transport.sendMethod(r, asyncResult);
    }


    /**
     * userId is a primitive int and certificate a string, both forwarded as given.
     */
    @Override public 
    void loginEloProf(int userId, String certificate, String clientComputer, BAsyncResult<LoginResult> asyncResult) {
        BRequest_IXServicePortIF_loginEloProf r = new BRequest_IXServicePortIF_loginEloProf();
        r.userId = userId;
        r.certificate = certificate;
        r.clientComputer = clientComputer;
        transport.sendMethod(r, asyncResult);
    }


    /**
     * The ticket byte array is stored by reference together with clientComputer.
     */
    @Override public 
    void loginKerberos(byte[] ticket, String clientComputer, BAsyncResult<LoginResult> asyncResult) {
        BRequest_IXServicePortIF_loginKerberos r = new BRequest_IXServicePortIF_loginKerberos();
        r.ticket = ticket;
        r.clientComputer = clientComputer;
        transport.sendMethod(r, asyncResult);
    }


    /**
     * logout sends an empty request; the stub keeps no session state of its own to clear.
     */
    @Override public 
    void logout(BAsyncResult<Object> asyncResult) {
        BRequest_IXServicePortIF_logout r = new BRequest_IXServicePortIF_logout();
        transport.sendMethod(r, asyncResult);
    }


    /**
     * exceptionString is forwarded as text; the parsed IXExceptionData comes back through the
     * callback.
     */
    @Override public 
    void parseException(String exceptionString, BAsyncResult<IXExceptionData> asyncResult) {
        BRequest_IXServicePortIF_parseException r = new BRequest_IXServicePortIF_parseException();
        r.exceptionString = exceptionString;
        transport.sendMethod(r, asyncResult);
    }


    /**
     * searchId and procInfo fill the request; the JobState reply goes to asyncResult.
     */
    @Override public 
    void processFindResult(String searchId, ProcessInfo procInfo, BAsyncResult<JobState> asyncResult) {
        BRequest_IXServicePortIF_processFindResult r = new BRequest_IXServicePortIF_processFindResult();
        r.searchId = searchId;
        r.procInfo = procInfo;
        transport.sendMethod(r, asyncResult);
    }


    /**
     * navigationInfo and procInfo are the two request fields.
     */
    @Override public 
    void processTrees(NavigationInfo navigationInfo, ProcessInfo procInfo, BAsyncResult<JobState> asyncResult) {
        BRequest_IXServicePortIF_processTrees r = new BRequest_IXServicePortIF_processTrees();
        r.navigationInfo = navigationInfo;
        r.procInfo = procInfo;
        transport.sendMethod(r, asyncResult);
    }


    /**
     * Blocking form of endEditWorkFlowNode: it forwards all seven arguments and waits, discarding
     * the empty result.
     */
    @Override public  
    void endEditWorkFlowNode(int nFlowId, int nNodeId, boolean bTerminate, boolean bCancel, String sName, String sComment, int[] arrEnterNodesIds) throws RemoteException {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        endEditWorkFlowNode(nFlowId,nNodeId,bTerminate,bCancel,sName,sComment,arrEnterNodesIds, asyncResult);
        asyncResult.getResult();
    }

    
    /**
     * Waits until findClose is acknowledged, so after it returns normally the close request has
     * completed.
     */
    @Override public  
    void findClose(String searchId) throws RemoteException {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        findClose(searchId, asyncResult);
        asyncResult.getResult();
    }

    
    /**
     * Returns the FindResult from the asynchronous overload defined above; the argument order must
     * match it.
     */
    @Override public  
    FindResult findFirstConfigFiles(FindConfigFileInfo findInfo, int max, ConfigFileZ configFileZ) throws RemoteException {
        BSyncResult<FindResult> asyncResult = new BSyncResult<FindResult>();
        findFirstConfigFiles(findInfo,max,configFileZ, asyncResult);
        return asyncResult.getResult();
    }

    
    /**
     * Blocking wrapper around findFirstReportInfos.
     */
    @Override public  
    FindResult findFirstReportInfos(FindReportInfo opts, int max) throws RemoteException {
        BSyncResult<FindResult> asyncResult = new BSyncResult<FindResult>();
        findFirstReportInfos(opts,max, asyncResult);
        return asyncResult.getResult();
    }

    
    /**
     * Blocking wrapper around findFirstSords, returning its FindResult unchanged.
     */
    @Override public  
    FindResult findFirstSords(FindInfo findInfo, int max, SordZ sordZ) throws RemoteException {
        BSyncResult<FindResult> asyncResult = new BSyncResult<FindResult>();
        findFirstSords(findInfo,max,sordZ, asyncResult);
        return asyncResult.getResult();
    }

    
    /**
     * Blocking wrapper around findFirstTasks.
     */
    @Override public  
    FindResult findFirstTasks(FindTasksInfo findInfo, int max) throws RemoteException {
        BSyncResult<FindResult> asyncResult = new BSyncResult<FindResult>();
        findFirstTasks(findInfo,max, asyncResult);
        return asyncResult.getResult();
    }

    
    /**
     * Forwards searchId, idx, max and configFileZ and waits for the page.
     */
    @Override public  
    FindResult findNextConfigFiles(String searchId, int idx, int max, ConfigFileZ configFileZ) throws RemoteException {
        BSyncResult<FindResult> asyncResult = new BSyncResult<FindResult>();
        findNextConfigFiles(searchId,idx,max,configFileZ, asyncResult);
        return asyncResult.getResult();
    }

    
    /**
     * Blocking paging call for report infos.
     */
    @Override public  
    FindResult findNextReportInfos(String searchId, int idx, int max) throws RemoteException {
        BSyncResult<FindResult> asyncResult = new BSyncResult<FindResult>();
        findNextReportInfos(searchId,idx,max, asyncResult);
        return asyncResult.getResult();
    }

    
    /**
     * Blocking paging call for Sords, with the selector forwarded again.
     */
    @Override public  
    FindResult findNextSords(String searchId, int idx, int max, SordZ sordZ) throws RemoteException {
        BSyncResult<FindResult> asyncResult = new BSyncResult<FindResult>();
        findNextSords(searchId,idx,max,sordZ, asyncResult);
        return asyncResult.getResult();
    }

    
    /**
     * Blocking paging call for tasks.
     */
    @Override public  
    FindResult findNextTasks(String searchId, int idx, int max) throws RemoteException {
        BSyncResult<FindResult> asyncResult = new BSyncResult<FindResult>();
        findNextTasks(searchId,idx,max, asyncResult);
        return asyncResult.getResult();
    }

    
    /**
     * Waits for finishExport; the result is empty.
     */
    @Override public  
    void finishExport(String exportId) throws RemoteException {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        finishExport(exportId, asyncResult);
        asyncResult.getResult();
    }

    
    /**
     * Returns the IXServicePortC object from the reply; the stub does not cache it, so each call
     * sends a new request.
     */
    @Override public  
    IXServicePortC getConstants() throws RemoteException {
        BSyncResult<IXServicePortC> asyncResult = new BSyncResult<IXServicePortC>();
        getConstants(asyncResult);
        return asyncResult.getResult();
    }

    
    /**
     * Returns the String the server gives for the export id.
     */
    @Override public  
    String getExportZipUrl(String exportId) throws RemoteException {
        BSyncResult<String> asyncResult = new BSyncResult<String>();
        getExportZipUrl(exportId, asyncResult);
        return asyncResult.getResult();
    }

    
    /**
     * Returns the String the server gives for the import id.
     */
    @Override public  
    String getImportZipUrl(String importId) throws RemoteException {
        BSyncResult<String> asyncResult = new BSyncResult<String>();
        getImportZipUrl(importId, asyncResult);
        return asyncResult.getResult();
    }

    
    /**
     * Returns ServerInfo as delivered, with no caching on the client.
     */
    @Override public  
    ServerInfo getServerInfo() throws RemoteException {
        BSyncResult<ServerInfo> asyncResult = new BSyncResult<ServerInfo>();
        getServerInfo(asyncResult);
        return asyncResult.getResult();
    }

    
    /**
     * Waits for setServerInfo to complete; there is no value to return.
     */
    @Override public  
    void setServerInfo(ServerInfo serverInfo) throws RemoteException {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        setServerInfo(serverInfo, asyncResult);
        asyncResult.getResult();
    }

    
    /**
     * Returns ServerInfoDM from the reply.
     */
    @Override public  
    ServerInfoDM getServerInfoDM() throws RemoteException {
        BSyncResult<ServerInfoDM> asyncResult = new BSyncResult<ServerInfoDM>();
        getServerInfoDM(asyncResult);
        return asyncResult.getResult();
    }

    
    /**
     * Waits for setServerInfoDM to complete.
     */
    @Override public  
    void setServerInfoDM(ServerInfoDM serverInfo) throws RemoteException {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        setServerInfoDM(serverInfo, asyncResult);
        asyncResult.getResult();
    }

    
    /**
     * Returns SessionOptions; like the other getters, it sends a new request on each call.
     */
    @Override public  
    SessionOptions getSessionOptions() throws RemoteException {
        BSyncResult<SessionOptions> asyncResult = new BSyncResult<SessionOptions>();
        getSessionOptions(asyncResult);
        return asyncResult.getResult();
    }

    
    /**
     * Returns the UserName array for the ids.
     */
    @Override public  
    UserName[] getUserNames(String[] ids, CheckoutUsersZ checkoutUsersZ) throws RemoteException {
        BSyncResult<UserName[]> asyncResult = new BSyncResult<UserName[]>();
        getUserNames(ids,checkoutUsersZ, asyncResult);
        return asyncResult.getResult();
    }

    
    /**
     * The Integer reply is unboxed to the int return type on return.
     */
    @Override public  
    int importWorkFlow(String flowName, byte[] fileData) throws RemoteException {
        BSyncResult<Integer> asyncResult = new BSyncResult<Integer>();
        importWorkFlow(flowName,fileData, asyncResult);
        return asyncResult.getResult();
    }

    
    /**
     * Same unboxing as importWorkFlow, with the extra options argument forwarded.
     */
    @Override public  
    int importWorkFlow2(String flowName, byte[] fileData, WorkflowImportOptions importOptions) throws RemoteException {
        BSyncResult<Integer> asyncResult = new BSyncResult<Integer>();
        importWorkFlow2(flowName,fileData,importOptions, asyncResult);
        return asyncResult.getResult();
    }

    
    /**
     * Waits for linkSords to finish.
     */
    @Override public  
    void linkSords(String fromId, String[] toIds, LinkSordZ linkZ) throws RemoteException {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        linkSords(fromId,toIds,linkZ, asyncResult);
        asyncResult.getResult();
    }

    
    /**
     * Returns the unboxed Integer from lockArchive; the groupId reaches the request as keyId
     * through the asynchronous overload.
     */
    @Override public  
    int lockArchive(String groupId) throws RemoteException {
        BSyncResult<Integer> asyncResult = new BSyncResult<Integer>();
        lockArchive(groupId, asyncResult);
        return asyncResult.getResult();
    }

    
    /**
     * Returns the LoginResult from the reply; the stub does not store it, so later calls depend on
     * the transport for any session context.
     */
    @Override public  
    LoginResult login(String userName, String userPwd, String clientComputer, String runAsUser) throws RemoteException {
        BSyncResult<LoginResult> asyncResult = new BSyncResult<LoginResult>();
        login(userName,userPwd,clientComputer,runAsUser, asyncResult);
        return asyncResult.getResult();
    }

    
    /**
     * Blocking admin login returning its LoginResult.
     */
    @Override public  
    LoginResult loginAdmin(String userName, String userPwd, String clientComputer, String reportAsUser) throws RemoteException {
        BSyncResult<LoginResult> asyncResult = new BSyncResult<LoginResult>();
        loginAdmin(userName,userPwd,clientComputer,reportAsUser, asyncResult);
        return asyncResult.getResult();
    }

    
    /**
     * Blocking form of loginEloProf, forwarding the int user id, certificate and client name.
     */
    @Override public  
    LoginResult loginEloProf(int userId, String certificate, String clientComputer) throws RemoteException {
        BSyncResult<LoginResult> asyncResult = new BSyncResult<LoginResult>();
        loginEloProf(userId,certificate,clientComputer, asyncResult);
        return asyncResult.getResult();
    }

    
    /**
     * Blocking Kerberos login; the ticket bytes are forwarded unchanged.
     */
    @Override public  
    LoginResult loginKerberos(byte[] ticket, String clientComputer) throws RemoteException {
        BSyncResult<LoginResult> asyncResult = new BSyncResult<LoginResult>();
        loginKerberos(ticket,clientComputer, asyncResult);
        return asyncResult.getResult();
    }

    
    /**
     * Waits for logout to complete; no result is returned.
     */
    @Override public  
    void logout() throws RemoteException {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        logout(asyncResult);
        asyncResult.getResult();
    }

    
    /**
     * Returns IXExceptionData parsed by the server from the given string.
     */
    @Override public  
    IXExceptionData parseException(String exceptionString) throws RemoteException {
        BSyncResult<IXExceptionData> asyncResult = new BSyncResult<IXExceptionData>();
        parseException(exceptionString, asyncResult);
        return asyncResult.getResult();
    }

    
    /**
     * Returns the JobState for processing a search result.
     */
    @Override public  
    JobState processFindResult(String searchId, ProcessInfo procInfo) throws RemoteException {
        BSyncResult<JobState> asyncResult = new BSyncResult<JobState>();
        processFindResult(searchId,procInfo, asyncResult);
        return asyncResult.getResult();
    }

    
    /**
     * Returns the JobState for processing trees.
     */
    @Override public  
    JobState processTrees(NavigationInfo navigationInfo, ProcessInfo procInfo) throws RemoteException {
        BSyncResult<JobState> asyncResult = new BSyncResult<JobState>();
        processTrees(navigationInfo,procInfo, asyncResult);
        return asyncResult.getResult();
    }

    
    /**
     * Forwards the job guid and three flags and waits for the JobState.
     */
    @Override public  
    JobState queryJobState(String jobGuid, boolean activeJobs, boolean finishedJobs, boolean fullInfo) throws RemoteException {
        BSyncResult<JobState> asyncResult = new BSyncResult<JobState>();
        queryJobState(jobGuid,activeJobs,finishedJobs,fullInfo, asyncResult);
        return asyncResult.getResult();
    }


	/**
	 * Fully qualified names are used in this part, but the mechanics are the same: fill the four
	 * fields and send. The callback parameter is named __result here.
	 */
	@Override
	public void queryJobState(java.lang.String jobGuid, boolean activeJobs, boolean finishedJobs, boolean fullInfo, byps.BAsyncResult<de.brivetor.ix.client.JobState> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_queryJobState __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_queryJobState();
		__req.jobGuid = jobGuid;
		__req.activeJobs = activeJobs;
		__req.finishedJobs = finishedJobs;
		__req.fullInfo = fullInfo;
		transport.sendMethod(__req, __result);
	}


	/**
	 * Blocking refSord: it calls the overload through this and discards the empty reply.
	 */
	@Override
	public void refSord(java.lang.String oldParentId, java.lang.String newParentId, java.lang.String objId, int manSortIdx) throws byps.RemoteException {
		byps.BSyncResult<java.lang.Object> __res = new byps.BSyncResult<java.lang.Object>();
		this.refSord(oldParentId, newParentId, objId, manSortIdx, __res);
		__res.getResult();
	}


	/**
	 * oldParentId, newParentId and objId are references, while manSortIdx is a primitive int
	 * copied by value.
	 */
	@Override
	public void refSord(java.lang.String oldParentId, java.lang.String newParentId, java.lang.String objId, int manSortIdx, byps.BAsyncResult<java.lang.Object> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_refSord __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_refSord();
		__req.oldParentId = oldParentId;
		__req.newParentId = newParentId;
		__req.objId = objId;
		__req.manSortIdx = manSortIdx;
		transport.sendMethod(__req, __result);
	}


	/**
	 * The explicit (boolean) cast unboxes the Boolean reply, so null would raise
	 * NullPointerException; for a reply of Boolean.TRUE the method returns true.
	 */
	@Override
	public boolean restoreSord(java.lang.String objId, de.brivetor.ix.client.RestoreOptions restoreOptions) throws byps.RemoteException {
		byps.BSyncResult<java.lang.Boolean> __res = new byps.BSyncResult<java.lang.Boolean>();
		this.restoreSord(objId, restoreOptions, __res);
		return (boolean)(__res.getResult());
	}


	/**
	 * objId and restoreOptions are the two request fields.
	 */
	@Override
	public void restoreSord(java.lang.String objId, de.brivetor.ix.client.RestoreOptions restoreOptions, byps.BAsyncResult<java.lang.Boolean> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_restoreSord __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_restoreSord();
		__req.objId = objId;
		__req.restoreOptions = restoreOptions;
		transport.sendMethod(__req, __result);
	}


	/**
	 * Waits for setSessionOptions; the result is discarded.
	 */
	@Override
	public void setSessionOptions(de.brivetor.ix.client.SessionOptions opts) throws byps.RemoteException {
		byps.BSyncResult<java.lang.Object> __res = new byps.BSyncResult<java.lang.Object>();
		this.setSessionOptions(opts, __res);
		__res.getResult();
	}


	/**
	 * The SessionOptions object is stored by reference in field opts.
	 */
	@Override
	public void setSessionOptions(de.brivetor.ix.client.SessionOptions opts, byps.BAsyncResult<java.lang.Object> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_setSessionOptions __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_setSessionOptions();
		__req.opts = opts;
		transport.sendMethod(__req, __result);
	}


	/**
	 * Forwards eleven arguments and unboxes the Integer reply with an (int) cast.
	 */
	@Override
	public int startAdHocWorkFlow(java.lang.String name, java.lang.String objId, java.lang.String[] arrUserIds, java.lang.String nodeName, boolean forValidation, boolean serialFlow, java.lang.String cancelUserId, java.lang.String cancelMessage, java.lang.String finishedUserId, java.lang.String finishedMessage, java.lang.String finishedScript) throws byps.RemoteException {
		byps.BSyncResult<java.lang.Integer> __res = new byps.BSyncResult<java.lang.Integer>();
		this.startAdHocWorkFlow(name, objId, arrUserIds, nodeName, forValidation, serialFlow, cancelUserId, cancelMessage, finishedUserId, finishedMessage, finishedScript, __res);
		return (int)(__res.getResult());
	}


	/**
	 * Each of the eleven arguments has a same-named field. The two booleans are primitives, and
	 * the string and array fields may be null as far as the stub is concerned.
	 */
	@Override
	public void startAdHocWorkFlow(java.lang.String name, java.lang.String objId, java.lang.String[] arrUserIds, java.lang.String nodeName, boolean forValidation, boolean serialFlow, java.lang.String cancelUserId, java.lang.String cancelMessage, java.lang.String finishedUserId, java.lang.String finishedMessage, java.lang.String finishedScript, byps.BAsyncResult<java.lang.Integer> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_startAdHocWorkFlow __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_startAdHocWorkFlow();
		__req.name = name;
		__req.objId = objId;
		__req.arrUserIds = arrUserIds;
		__req.nodeName = nodeName;
		__req.forValidation = forValidation;
		__req.serialFlow = serialFlow;
		__req.cancelUserId = cancelUserId;
		__req.cancelMessage = cancelMessage;
		__req.finishedUserId = finishedUserId;
		__req.finishedMessage = finishedMessage;
		__req.finishedScript = finishedScript;
		transport.sendMethod(__req, __result);
	}


	/**
	 * Returns the String the server gives for the export; options is a long bit field forwarded
	 * unchanged.
	 */
	@Override
	public java.lang.String startExport(java.lang.String[] topLevelIDs, long options) throws byps.RemoteException {
		byps.BSyncResult<java.lang.String> __res = new byps.BSyncResult<java.lang.String>();
		this.startExport(topLevelIDs, options, __res);
		return (java.lang.String)(__res.getResult());
	}


	/**
	 * topLevelIDs is stored by reference; options, being a primitive long, is copied by value.
	 */
	@Override
	public void startExport(java.lang.String[] topLevelIDs, long options, byps.BAsyncResult<java.lang.String> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_startExport __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_startExport();
		__req.topLevelIDs = topLevelIDs;
		__req.options = options;
		transport.sendMethod(__req, __result);
	}


	/**
	 * Extended export taking one ExportExtOptions object and returning a String.
	 */
	@Override
	public java.lang.String startExportExt(de.brivetor.ix.client.ExportExtOptions options) throws byps.RemoteException {
		byps.BSyncResult<java.lang.String> __res = new byps.BSyncResult<java.lang.String>();
		this.startExportExt(options, __res);
		return (java.lang.String)(__res.getResult());
	}


	/**
	 * options is the only field of startExportExt.
	 */
	@Override
	public void startExportExt(de.brivetor.ix.client.ExportExtOptions options, byps.BAsyncResult<java.lang.String> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_startExportExt __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_startExportExt();
		__req.options = options;
		transport.sendMethod(__req, __result);
	}


	/**
	 * Returns a String; guidMethod and options are primitives forwarded as given.
	 */
	@Override
	public java.lang.String startImport(java.lang.String filingPath, int guidMethod, long options) throws byps.RemoteException {
		byps.BSyncResult<java.lang.String> __res = new byps.BSyncResult<java.lang.String>();
		this.startImport(filingPath, guidMethod, options, __res);
		return (java.lang.String)(__res.getResult());
	}


	/**
	 * filingPath, guidMethod and options fill the request in signature order.
	 */
	@Override
	public void startImport(java.lang.String filingPath, int guidMethod, long options, byps.BAsyncResult<java.lang.String> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_startImport __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_startImport();
		__req.filingPath = filingPath;
		__req.guidMethod = guidMethod;
		__req.options = options;
		transport.sendMethod(__req, __result);
	}


	/**
	 * The Integer reply is unboxed with an (int) cast.
	 */
	@Override
	public int startWorkFlow(java.lang.String templFlowId, java.lang.String flowName, java.lang.String objId) throws byps.RemoteException {
		byps.BSyncResult<java.lang.Integer> __res = new byps.BSyncResult<java.lang.Integer>();
		this.startWorkFlow(templFlowId, flowName, objId, __res);
		return (int)(__res.getResult());
	}


	/**
	 * templFlowId, flowName and objId are the three string fields.
	 */
	@Override
	public void startWorkFlow(java.lang.String templFlowId, java.lang.String flowName, java.lang.String objId, byps.BAsyncResult<java.lang.Integer> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_startWorkFlow __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_startWorkFlow();
		__req.templFlowId = templFlowId;
		__req.flowName = flowName;
		__req.objId = objId;
		transport.sendMethod(__req, __result);
	}


	/**
	 * Waits for takeWorkFlowNode and discards the result.
	 */
	@Override
	public void takeWorkFlowNode(int nFlowId, int nNodeId, java.lang.String sUserId, int nFlags, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		byps.BSyncResult<java.lang.Object> __res = new byps.BSyncResult<java.lang.Object>();
		this.takeWorkFlowNode(nFlowId, nNodeId, sUserId, nFlags, lockZ, __res);
		__res.getResult();
	}


	/**
	 * nFlowId, nNodeId and nFlags are primitives; sUserId and lockZ are references.
	 */
	@Override
	public void takeWorkFlowNode(int nFlowId, int nNodeId, java.lang.String sUserId, int nFlags, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<java.lang.Object> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_takeWorkFlowNode __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_takeWorkFlowNode();
		__req.nFlowId = nFlowId;
		__req.nNodeId = nNodeId;
		__req.sUserId = sUserId;
		__req.nFlags = nFlags;
		__req.lockZ = lockZ;
		transport.sendMethod(__req, __result);
	}


	/**
	 * The (int) cast unboxes the Integer reply; null would throw NullPointerException.
	 */
	@Override
	public int terminateWorkFlow(java.lang.String flowId, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<java.lang.Integer> __res = new byps.BSyncResult<java.lang.Integer>();
		this.terminateWorkFlow(flowId, unlockZ, __res);
		return (int)(__res.getResult());
	}


	/**
	 * flowId and unlockZ make up the terminateWorkFlow request.
	 */
	@Override
	public void terminateWorkFlow(java.lang.String flowId, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<java.lang.Integer> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_terminateWorkFlow __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_terminateWorkFlow();
		__req.flowId = flowId;
		__req.unlockZ = unlockZ;
		transport.sendMethod(__req, __result);
	}


	/**
	 * Blocking delegateWorkFlowNode with no return value.
	 */
	@Override
	public void delegateWorkFlowNode(de.brivetor.ix.client.WFDelegateNodeInfo delegateNodeInfo, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		byps.BSyncResult<java.lang.Object> __res = new byps.BSyncResult<java.lang.Object>();
		this.delegateWorkFlowNode(delegateNodeInfo, lockZ, __res);
		__res.getResult();
	}


	/**
	 * delegateNodeInfo and lockZ are forwarded by reference.
	 */
	@Override
	public void delegateWorkFlowNode(de.brivetor.ix.client.WFDelegateNodeInfo delegateNodeInfo, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<java.lang.Object> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_delegateWorkFlowNode __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_delegateWorkFlowNode();
		__req.delegateNodeInfo = delegateNodeInfo;
		__req.lockZ = lockZ;
		transport.sendMethod(__req, __result);
	}


	/**
	 * Waits for deferWorkFlowNode; the delay date travels as an ISO-style string named in the
	 * parameter.
	 */
	@Override
	public void deferWorkFlowNode(java.lang.String flowId, int nodeId, java.lang.String userDelayDateIso, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		byps.BSyncResult<java.lang.Object> __res = new byps.BSyncResult<java.lang.Object>();
		this.deferWorkFlowNode(flowId, nodeId, userDelayDateIso, lockZ, __res);
		__res.getResult();
	}


	/**
	 * flowId and userDelayDateIso are strings, while nodeId is a primitive int.
	 */
	@Override
	public void deferWorkFlowNode(java.lang.String flowId, int nodeId, java.lang.String userDelayDateIso, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<java.lang.Object> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_deferWorkFlowNode __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_deferWorkFlowNode();
		__req.flowId = flowId;
		__req.nodeId = nodeId;
		__req.userDelayDateIso = userDelayDateIso;
		__req.lockZ = lockZ;
		transport.sendMethod(__req, __result);
	}


	/**
	 * Returns the String array from the reply.
	 */
	@Override
	public java.lang.String[] testAdapter(java.lang.String fn, java.lang.String[] params) throws byps.RemoteException {
		byps.BSyncResult<java.lang.String[]> __res = new byps.BSyncResult<java.lang.String[]>();
		this.testAdapter(fn, params, __res);
		return (java.lang.String[])(__res.getResult());
	}


	/**
	 * fn and params fill the testAdapter request.
	 */
	@Override
	public void testAdapter(java.lang.String fn, java.lang.String[] params, byps.BAsyncResult<java.lang.String[]> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_testAdapter __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_testAdapter();
		__req.fn = fn;
		__req.params = params;
		transport.sendMethod(__req, __result);
	}


	/**
	 * Blocking unlinkSords, mirroring linkSords with a separate request type.
	 */
	@Override
	public void unlinkSords(java.lang.String fromId, java.lang.String[] toIds, de.brivetor.ix.client.LinkSordZ linkZ) throws byps.RemoteException {
		byps.BSyncResult<java.lang.Object> __res = new byps.BSyncResult<java.lang.Object>();
		this.unlinkSords(fromId, toIds, linkZ, __res);
		__res.getResult();
	}


	/**
	 * fromId, toIds and linkZ are assigned before sending.
	 */
	@Override
	public void unlinkSords(java.lang.String fromId, java.lang.String[] toIds, de.brivetor.ix.client.LinkSordZ linkZ, byps.BAsyncResult<java.lang.Object> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_unlinkSords __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_unlinkSords();
		__req.fromId = fromId;
		__req.toIds = toIds;
		__req.linkZ = linkZ;
		transport.sendMethod(__req, __result);
	}


	/**
	 * Returns the CryptInfo array for the ids.
	 */
	@Override
	public de.brivetor.ix.client.CryptInfo[] checkoutCryptInfos(java.lang.String[] ids, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		byps.BSyncResult<de.brivetor.ix.client.CryptInfo[]> __res = new byps.BSyncResult<de.brivetor.ix.client.CryptInfo[]>();
		this.checkoutCryptInfos(ids, lockZ, __res);
		return (de.brivetor.ix.client.CryptInfo[])(__res.getResult());
	}


	/**
	 * ids and lockZ form the checkoutCryptInfos request.
	 */
	@Override
	public void checkoutCryptInfos(java.lang.String[] ids, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.CryptInfo[]> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutCryptInfos __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutCryptInfos();
		__req.ids = ids;
		__req.lockZ = lockZ;
		transport.sendMethod(__req, __result);
	}


	/**
	 * Waits for checkinCryptInfos to complete.
	 */
	@Override
	public void checkinCryptInfos(de.brivetor.ix.client.CryptInfo[] cryptInfos, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<java.lang.Object> __res = new byps.BSyncResult<java.lang.Object>();
		this.checkinCryptInfos(cryptInfos, unlockZ, __res);
		__res.getResult();
	}


	/**
	 * cryptInfos and unlockZ are stored by reference.
	 */
	@Override
	public void checkinCryptInfos(de.brivetor.ix.client.CryptInfo[] cryptInfos, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<java.lang.Object> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinCryptInfos __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinCryptInfos();
		__req.cryptInfos = cryptInfos;
		__req.unlockZ = unlockZ;
		transport.sendMethod(__req, __result);
	}


	/**
	 * Waits for createNewEncryptionSet; nothing is returned.
	 */
	@Override
	public void createNewEncryptionSet(de.brivetor.ix.client.CryptInfo cryptInfo, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<java.lang.Object> __res = new byps.BSyncResult<java.lang.Object>();
		this.createNewEncryptionSet(cryptInfo, unlockZ, __res);
		__res.getResult();
	}


	/**
	 * A single CryptInfo, not an array, is sent with the unlock option.
	 */
	@Override
	public void createNewEncryptionSet(de.brivetor.ix.client.CryptInfo cryptInfo, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<java.lang.Object> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_createNewEncryptionSet __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_createNewEncryptionSet();
		__req.cryptInfo = cryptInfo;
		__req.unlockZ = unlockZ;
		transport.sendMethod(__req, __result);
	}


	/**
	 * Waits for provideCryptPassword; the password string is forwarded and not kept on the stub.
	 */
	@Override
	public void provideCryptPassword(java.lang.String encryptionSet, java.lang.String pwd) throws byps.RemoteException {
		byps.BSyncResult<java.lang.Object> __res = new byps.BSyncResult<java.lang.Object>();
		this.provideCryptPassword(encryptionSet, pwd, __res);
		__res.getResult();
	}


	/**
	 * encryptionSet and pwd are the two request fields.
	 */
	@Override
	public void provideCryptPassword(java.lang.String encryptionSet, java.lang.String pwd, byps.BAsyncResult<java.lang.Object> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_provideCryptPassword __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_provideCryptPassword();
		__req.encryptionSet = encryptionSet;
		__req.pwd = pwd;
		transport.sendMethod(__req, __result);
	}


	/**
	 * Same shape as provideCryptPassword but builds the system variant of the request.
	 */
	@Override
	public void provideSystemCryptPassword(java.lang.String encryptionSet, java.lang.String pwd) throws byps.RemoteException {
		byps.BSyncResult<java.lang.Object> __res = new byps.BSyncResult<java.lang.Object>();
		this.provideSystemCryptPassword(encryptionSet, pwd, __res);
		__res.getResult();
	}


	/**
	 * encryptionSet and pwd fill the system request; the field names match the non-system form.
	 */
	@Override
	public void provideSystemCryptPassword(java.lang.String encryptionSet, java.lang.String pwd, byps.BAsyncResult<java.lang.Object> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_provideSystemCryptPassword __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_provideSystemCryptPassword();
		__req.encryptionSet = encryptionSet;
		__req.pwd = pwd;
		transport.sendMethod(__req, __result);
	}


	/**
	 * Waits for invalidateCache; flags is a primitive int forwarded unchanged.
	 */
	@Override
	public void invalidateCache(int flags) throws byps.RemoteException {
		byps.BSyncResult<java.lang.Object> __res = new byps.BSyncResult<java.lang.Object>();
		this.invalidateCache(flags, __res);
		__res.getResult();
	}


	/**
	 * flags is copied by value into the request.
	 */
	@Override
	public void invalidateCache(int flags, byps.BAsyncResult<java.lang.Object> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_invalidateCache __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_invalidateCache();
		__req.flags = flags;
		transport.sendMethod(__req, __result);
	}


	/**
	 * Returns the InvalidateCacheResult, cast to the declared type.
	 */
	@Override
	public de.brivetor.ix.client.InvalidateCacheResult invalidateCache2(de.brivetor.ix.client.InvalidateCacheInfo info) throws byps.RemoteException {
		byps.BSyncResult<de.brivetor.ix.client.InvalidateCacheResult> __res = new byps.BSyncResult<de.brivetor.ix.client.InvalidateCacheResult>();
		this.invalidateCache2(info, __res);
		return (de.brivetor.ix.client.InvalidateCacheResult)(__res.getResult());
	}


	/**
	 * info is the only field of invalidateCache2.
	 */
	@Override
	public void invalidateCache2(de.brivetor.ix.client.InvalidateCacheInfo info, byps.BAsyncResult<de.brivetor.ix.client.InvalidateCacheResult> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_invalidateCache2 __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_invalidateCache2();
		__req.info = info;
		transport.sendMethod(__req, __result);
	}


	/**
	 * Returns the first FindResult page of translate terms.
	 */
	@Override
	public de.brivetor.ix.client.FindResult findFirstTranslateTerms(de.brivetor.ix.client.FindTranslateTermInfo findInfo, int max) throws byps.RemoteException {
		byps.BSyncResult<de.brivetor.ix.client.FindResult> __res = new byps.BSyncResult<de.brivetor.ix.client.FindResult>();
		this.findFirstTranslateTerms(findInfo, max, __res);
		return (de.brivetor.ix.client.FindResult)(__res.getResult());
	}


	/**
	 * findInfo and max fill the request.
	 */
	@Override
	public void findFirstTranslateTerms(de.brivetor.ix.client.FindTranslateTermInfo findInfo, int max, byps.BAsyncResult<de.brivetor.ix.client.FindResult> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_findFirstTranslateTerms __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_findFirstTranslateTerms();
		__req.findInfo = findInfo;
		__req.max = max;
		transport.sendMethod(__req, __result);
	}


	/**
	 * Paging follow-up; searchId, idx and max come from the caller.
	 */
	@Override
	public de.brivetor.ix.client.FindResult findNextTranslateTerms(java.lang.String searchId, int idx, int max) throws byps.RemoteException {
		byps.BSyncResult<de.brivetor.ix.client.FindResult> __res = new byps.BSyncResult<de.brivetor.ix.client.FindResult>();
		this.findNextTranslateTerms(searchId, idx, max, __res);
		return (de.brivetor.ix.client.FindResult)(__res.getResult());
	}


	/**
	 * searchId, idx and max are assigned, with idx and max copied by value.
	 */
	@Override
	public void findNextTranslateTerms(java.lang.String searchId, int idx, int max, byps.BAsyncResult<de.brivetor.ix.client.FindResult> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_findNextTranslateTerms __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_findNextTranslateTerms();
		__req.searchId = searchId;
		__req.idx = idx;
		__req.max = max;
		transport.sendMethod(__req, __result);
	}


	/**
	 * Returns the TranslateTerm array for the ids.
	 */
	@Override
	public de.brivetor.ix.client.TranslateTerm[] checkoutTranslateTerms(java.lang.String[] termIds, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		byps.BSyncResult<de.brivetor.ix.client.TranslateTerm[]> __res = new byps.BSyncResult<de.brivetor.ix.client.TranslateTerm[]>();
		this.checkoutTranslateTerms(termIds, lockZ, __res);
		return (de.brivetor.ix.client.TranslateTerm[])(__res.getResult());
	}


	/**
	 * termIds and lockZ form the request.
	 */
	@Override
	public void checkoutTranslateTerms(java.lang.String[] termIds, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.TranslateTerm[]> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutTranslateTerms __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutTranslateTerms();
		__req.termIds = termIds;
		__req.lockZ = lockZ;
		transport.sendMethod(__req, __result);
	}


	/**
	 * Returns a String array from the checkin reply; the stub does not match it against the input
	 * terms.
	 */
	@Override
	public java.lang.String[] checkinTranslateTerms(de.brivetor.ix.client.TranslateTerm[] tterms, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<java.lang.String[]> __res = new byps.BSyncResult<java.lang.String[]>();
		this.checkinTranslateTerms(tterms, unlockZ, __res);
		return (java.lang.String[])(__res.getResult());
	}


	/**
	 * tterms and unlockZ are stored by reference.
	 */
	@Override
	public void checkinTranslateTerms(de.brivetor.ix.client.TranslateTerm[] tterms, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<java.lang.String[]> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinTranslateTerms __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinTranslateTerms();
		__req.tterms = tterms;
		__req.unlockZ = unlockZ;
		transport.sendMethod(__req, __result);
	}


	/**
	 * Waits for deleteTranslateTerms.
	 */
	@Override
	public void deleteTranslateTerms(java.lang.String[] termIds, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<java.lang.Object> __res = new byps.BSyncResult<java.lang.Object>();
		this.deleteTranslateTerms(termIds, unlockZ, __res);
		__res.getResult();
	}


	/**
	 * termIds and unlockZ fill the request.
	 */
	@Override
	public void deleteTranslateTerms(java.lang.String[] termIds, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<java.lang.Object> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_deleteTranslateTerms __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_deleteTranslateTerms();
		__req.termIds = termIds;
		__req.unlockZ = unlockZ;
		transport.sendMethod(__req, __result);
	}


	/**
	 * Returns the WFVersion array; onlyDeleted is a primitive boolean forwarded unchanged.
	 */
	@Override
	public de.brivetor.ix.client.WFVersion[] getWorkflowTemplateVersions(java.lang.String flowId, boolean onlyDeleted) throws byps.RemoteException {
		byps.BSyncResult<de.brivetor.ix.client.WFVersion[]> __res = new byps.BSyncResult<de.brivetor.ix.client.WFVersion[]>();
		this.getWorkflowTemplateVersions(flowId, onlyDeleted, __res);
		return (de.brivetor.ix.client.WFVersion[])(__res.getResult());
	}


	/**
	 * flowId and onlyDeleted are the request fields.
	 */
	@Override
	public void getWorkflowTemplateVersions(java.lang.String flowId, boolean onlyDeleted, byps.BAsyncResult<de.brivetor.ix.client.WFVersion[]> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_getWorkflowTemplateVersions __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_getWorkflowTemplateVersions();
		__req.flowId = flowId;
		__req.onlyDeleted = onlyDeleted;
		transport.sendMethod(__req, __result);
	}


	/**
	 * Returns one WFDiagram for the flow and version ids.
	 */
	@Override
	public de.brivetor.ix.client.WFDiagram checkoutWorkflowTemplate(java.lang.String flowId, java.lang.String versionId, de.brivetor.ix.client.WFDiagramZ wfZ, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		byps.BSyncResult<de.brivetor.ix.client.WFDiagram> __res = new byps.BSyncResult<de.brivetor.ix.client.WFDiagram>();
		this.checkoutWorkflowTemplate(flowId, versionId, wfZ, lockZ, __res);
		return (de.brivetor.ix.client.WFDiagram)(__res.getResult());
	}


	/**
	 * flowId, versionId, wfZ and lockZ are assigned in parameter order.
	 */
	@Override
	public void checkoutWorkflowTemplate(java.lang.String flowId, java.lang.String versionId, de.brivetor.ix.client.WFDiagramZ wfZ, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.WFDiagram> __result) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutWorkflowTemplate __req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutWorkflowTemplate();
		__req.flowId = flowId;
		__req.versionId = versionId;
		__req.wfZ = wfZ;
		__req.lockZ = lockZ;
		transport.sendMethod(__req, __result);
	}


	/**
	 * Returns an int array, passed through with a cast to the declared type.
	 */
	@Override
	public int[] checkinWorkflowTemplate(de.brivetor.ix.client.WFDiagram wf, de.brivetor.ix.client.WFDiagramZ wfZ, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<int[]> __res = new byps.BSyncResult<int[]>();
		this.checkinWorkflowTemplate(wf, wfZ, unlockZ, __res);
		return (int[])(__res.getResult());
	}


  /**
   * Builds the checkinWorkflowTemplate request from the diagram, selector and unlock option, then
   * sends it with the caller's callback.
   */
  @Override
  public void checkinWorkflowTemplate (WFDiagram wf, WFDiagramZ wfZ, LockZ unlockZ, BAsyncResult<int[]> asyncResult ) {

    BRequest_IXServicePortIF_checkinWorkflowTemplate req = new BRequest_IXServicePortIF_checkinWorkflowTemplate();
    req.wf = wf;
    req.wfZ = wfZ;
    req.unlockZ = unlockZ;

    transport.sendMethod(req, asyncResult);
  }


  /**
   * Blocking deleteWorkflowTemplate; the holder is typed Object because there is no result.
   */
  @Override
  public void deleteWorkflowTemplate (String flowId, String versionId, LockZ unlockZ) throws byps.RemoteException {
    byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
    deleteWorkflowTemplate (flowId, versionId, unlockZ, asyncResult);
    asyncResult.getResult();
  }


  /**
   * flowId, versionId and unlockZ are the three fields.
   */
  @Override
  public void deleteWorkflowTemplate (String flowId, String versionId, LockZ unlockZ, BAsyncResult<Object> asyncResult ) {

    BRequest_IXServicePortIF_deleteWorkflowTemplate req = new BRequest_IXServicePortIF_deleteWorkflowTemplate();
    req.flowId = flowId;
    req.versionId = versionId;
    req.unlockZ = unlockZ;

    transport.sendMethod(req, asyncResult);
  }


  /**
   * Returns the NoteTemplate array for the user and ids.
   */
  @Override
  public NoteTemplate[] checkoutNoteTemplates (String userId, String[] ids, NoteTemplateZ ntemplZ, LockZ lockZ) throws byps.RemoteException {
    byps.BSyncResult<NoteTemplate[]> asyncResult = new byps.BSyncResult<NoteTemplate[]>();
    checkoutNoteTemplates (userId, ids, ntemplZ, lockZ, asyncResult);
    return asyncResult.getResult();
  }


  /**
   * userId, ids, ntemplZ and lockZ fill the request.
   */
  @Override
  public void checkoutNoteTemplates (String userId, String[] ids, NoteTemplateZ ntemplZ, LockZ lockZ, BAsyncResult<NoteTemplate[]> asyncResult ) {

    BRequest_IXServicePortIF_checkoutNoteTemplates req = new BRequest_IXServicePortIF_checkoutNoteTemplates();
    req.userId = userId;
    req.ids = ids;
    req.ntemplZ = ntemplZ;
    req.lockZ = lockZ;

    transport.sendMethod(req, asyncResult);
  }


  /**
   * Returns a NoteTemplate for the user id.
   */
  @Override
  public NoteTemplate createNoteTemplate (String userId) throws byps.RemoteException {
    byps.BSyncResult<NoteTemplate> asyncResult = new byps.BSyncResult<NoteTemplate>();
    createNoteTemplate (userId, asyncResult);
    return asyncResult.getResult();
  }


  /**
   * userId is the only field of createNoteTemplate.
   */
  @Override
  public void createNoteTemplate (String userId, BAsyncResult<NoteTemplate> asyncResult ) {

    BRequest_IXServicePortIF_createNoteTemplate req = new BRequest_IXServicePortIF_createNoteTemplate();
    req.userId = userId;

    transport.sendMethod(req, asyncResult);
  }


  /**
   * Waits for deleteNoteTemplates.
   */
  @Override
  public void deleteNoteTemplates (String userId, String[] ids, LockZ unlockZ) throws byps.RemoteException {
    byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
    deleteNoteTemplates (userId, ids, unlockZ, asyncResult);
    asyncResult.getResult();
  }


  /**
   * userId, ids and unlockZ are assigned before sending.
   */
  @Override
  public void deleteNoteTemplates (String userId, String[] ids, LockZ unlockZ, BAsyncResult<Object> asyncResult ) {

    BRequest_IXServicePortIF_deleteNoteTemplates req = new BRequest_IXServicePortIF_deleteNoteTemplates();
    req.userId = userId;
    req.ids = ids;
    req.unlockZ = unlockZ;

    transport.sendMethod(req, asyncResult);
  }


  /**
   * Returns the int array from the reply.
   */
  @Override
  public int[] checkinNoteTemplates (NoteTemplate[] noteTemplates, NoteTemplateZ ntemplZ, LockZ unlockZ) throws byps.RemoteException {
    byps.BSyncResult<int[]> asyncResult = new byps.BSyncResult<int[]>();
    checkinNoteTemplates (noteTemplates, ntemplZ, unlockZ, asyncResult);
    return asyncResult.getResult();
  }


  /**
   * noteTemplates, ntemplZ and unlockZ are stored by reference.
   */
  @Override
  public void checkinNoteTemplates (NoteTemplate[] noteTemplates, NoteTemplateZ ntemplZ, LockZ unlockZ, BAsyncResult<int[]> asyncResult ) {

    BRequest_IXServicePortIF_checkinNoteTemplates req = new BRequest_IXServicePortIF_checkinNoteTemplates();
    req.noteTemplates = noteTemplates;
    req.ntemplZ = ntemplZ;
    req.unlockZ = unlockZ;

    transport.sendMethod(req, asyncResult);
  }


  /**
   * Waits for reload; the request carries no data.
   */
  @Override
  public void reload () throws byps.RemoteException {
    byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
    reload (asyncResult);
    asyncResult.getResult();
  }


  /**
   * reload sends an empty request.
   */
  @Override
  public void reload (BAsyncResult<Object> asyncResult ) {

    BRequest_IXServicePortIF_reload req = new BRequest_IXServicePortIF_reload();

    transport.sendMethod(req, asyncResult);
  }


  /**
   * Waits for reloadScripts to finish.
   */
  @Override
  public void reloadScripts () throws byps.RemoteException {
    byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
    reloadScripts (asyncResult);
    asyncResult.getResult();
  }


  /**
   * reloadScripts has no fields to fill.
   */
  @Override
  public void reloadScripts (BAsyncResult<Object> asyncResult ) {

    BRequest_IXServicePortIF_reloadScripts req = new BRequest_IXServicePortIF_reloadScripts();

    transport.sendMethod(req, asyncResult);
  }


  /**
   * Returns a Map keyed by Integer, as delivered.
   */
  @Override
  public java.util.Map<Integer,String> getCompiledScripts () throws byps.RemoteException {
    byps.BSyncResult<java.util.Map<Integer,String>> asyncResult = new byps.BSyncResult<java.util.Map<Integer,String>>();
    getCompiledScripts (asyncResult);
    return asyncResult.getResult();
  }


  /**
   * No input; the map arrives through asyncResult.
   */
  @Override
  public void getCompiledScripts (BAsyncResult<java.util.Map<Integer,String>> asyncResult ) {

    BRequest_IXServicePortIF_getCompiledScripts req = new BRequest_IXServicePortIF_getCompiledScripts();

    transport.sendMethod(req, asyncResult);
  }


  /**
   * Returns the String the server holds for scripts to debug.
   */
  @Override
  public String getScriptsToDebug () throws byps.RemoteException {
    byps.BSyncResult<String> asyncResult = new byps.BSyncResult<String>();
    getScriptsToDebug (asyncResult);
    return asyncResult.getResult();
  }


  /**
   * No-argument request.
   */
  @Override
  public void getScriptsToDebug (BAsyncResult<String> asyncResult ) {

    BRequest_IXServicePortIF_getScriptsToDebug req = new BRequest_IXServicePortIF_getScriptsToDebug();

    transport.sendMethod(req, asyncResult);
  }


  /**
   * Waits for setScriptsToDebug.
   */
  @Override
  public void setScriptsToDebug (String scriptsToDebug) throws byps.RemoteException {
    byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
    setScriptsToDebug (scriptsToDebug, asyncResult);
    asyncResult.getResult();
  }


  /**
   * scriptsToDebug is the only field.
   */
  @Override
  public void setScriptsToDebug (String scriptsToDebug, BAsyncResult<Object> asyncResult ) {

    BRequest_IXServicePortIF_setScriptsToDebug req = new BRequest_IXServicePortIF_setScriptsToDebug();
    req.scriptsToDebug = scriptsToDebug;

    transport.sendMethod(req, asyncResult);
  }


  /**
   * Blocking wrapper whose int result is taken from the Integer holder two lines below.
   */
  @Override
  public int getDebuggerPort () throws byps.RemoteException {
    byps.BSyncResult<Integer> asyncResult = new byps.BSyncResult<Integer>();
    getDebuggerPort (asyncResult);
    // intValue() unboxes explicitly; for a reply of Integer 8000 the method returns 8000, and a
    // null reply throws NullPointerException.
    return asyncResult.getResult().intValue();
  }


  /**
   * No-argument request for the debugger port.
   */
  @Override
  public void getDebuggerPort (BAsyncResult<Integer> asyncResult ) {

    BRequest_IXServicePortIF_getDebuggerPort req = new BRequest_IXServicePortIF_getDebuggerPort();

    transport.sendMethod(req, asyncResult);
  }


  /**
   * Waits for deleteKeywordList.
   */
  @Override
  public void deleteKeywordList (String kwid, LockZ unlockZ) throws byps.RemoteException {
    byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
    deleteKeywordList (kwid, unlockZ, asyncResult);
    asyncResult.getResult();
  }


  /**
   * kwid and unlockZ are the request fields.
   */
  @Override
  public void deleteKeywordList (String kwid, LockZ unlockZ, BAsyncResult<Object> asyncResult ) {

    BRequest_IXServicePortIF_deleteKeywordList req = new BRequest_IXServicePortIF_deleteKeywordList();
    req.kwid = kwid;
    req.unlockZ = unlockZ;

    transport.sendMethod(req, asyncResult);
  }


  /**
   * Returns a KeywordList; max is forwarded without range checks.
   */
  @Override
  public KeywordList checkoutKeywordList (String kwid, KeywordZ keywordZ, int max, LockZ lockZ) throws byps.RemoteException {
    byps.BSyncResult<KeywordList> asyncResult = new byps.BSyncResult<KeywordList>();
    checkoutKeywordList (kwid, keywordZ, max, lockZ, asyncResult);
    return asyncResult.getResult();
  }


  /**
   * kwid, keywordZ, max and lockZ fill the request in signature order.
   */
  @Override
  public void checkoutKeywordList (String kwid, KeywordZ keywordZ, int max, LockZ lockZ, BAsyncResult<KeywordList> asyncResult ) {

    BRequest_IXServicePortIF_checkoutKeywordList req = new BRequest_IXServicePortIF_checkoutKeywordList();
    req.kwid = kwid;
    req.keywordZ = keywordZ;
    req.max = max;
    req.lockZ = lockZ;

    transport.sendMethod(req, asyncResult);
  }


  /**
   * Waits for checkinKeywordList.
   */
  @Override
  public void checkinKeywordList (KeywordList kwList, LockZ unlockZ) throws byps.RemoteException {
    byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
    checkinKeywordList (kwList, unlockZ, asyncResult);
    asyncResult.getResult();
  }


  /**
   * kwList and unlockZ are stored by reference.
   */
  @Override
  public void checkinKeywordList (KeywordList kwList, LockZ unlockZ, BAsyncResult<Object> asyncResult ) {

    BRequest_IXServicePortIF_checkinKeywordList req = new BRequest_IXServicePortIF_checkinKeywordList();
    req.kwList = kwList;
    req.unlockZ = unlockZ;

    transport.sendMethod(req, asyncResult);
  }


  /**
   * Returns a CombineAclResult for the two AclItem arrays and options.
   */
  @Override
  public CombineAclResult combineAcl (de.brivetor.ix.client.AclItem[] lhs, de.brivetor.ix.client.AclItem[] rhs, CombineAclOptions options) throws byps.RemoteException {
    byps.BSyncResult<CombineAclResult> asyncResult = new byps.BSyncResult<CombineAclResult>();
    combineAcl (lhs, rhs, options, asyncResult);
    return asyncResult.getResult();
  }


  /**
   * lhs, rhs and options fill the request; neither array is checked or merged on the client.
   */
  @Override
  public void combineAcl (de.brivetor.ix.client.AclItem[] lhs, de.brivetor.ix.client.AclItem[] rhs, CombineAclOptions options, BAsyncResult<CombineAclResult> asyncResult ) {

    BRequest_IXServicePortIF_combineAcl req = new BRequest_IXServicePortIF_combineAcl();
    req.lhs = lhs;
    req.rhs = rhs;
    req.options = options;

    transport.sendMethod(req, asyncResult);
  }


  /**
   * Returns the AclAccessResult for the given info.
   */
  @Override
  public AclAccessResult getAclAccess (AclAccessInfo aai) throws byps.RemoteException {
    byps.BSyncResult<AclAccessResult> asyncResult = new byps.BSyncResult<AclAccessResult>();
    getAclAccess (aai, asyncResult);
    return asyncResult.getResult();
  }


  /**
   * aai is the single request field.
   */
  @Override
  public void getAclAccess (AclAccessInfo aai, BAsyncResult<AclAccessResult> asyncResult ) {

    BRequest_IXServicePortIF_getAclAccess req = new BRequest_IXServicePortIF_getAclAccess();
    req.aai = aai;

    transport.sendMethod(req, asyncResult);
  }


  /**
   * Returns an EditInfo array for the FileData inputs.
   */
  @Override
  public EditInfo[] getEditInfoFromESW (FileData[] fileDatas, EditInfoEswOptions eswOptions) throws byps.RemoteException {
    byps.BSyncResult<EditInfo[]> asyncResult = new byps.BSyncResult<EditInfo[]>();
    getEditInfoFromESW (fileDatas, eswOptions, asyncResult);
    return asyncResult.getResult();
  }


  /**
   * fileDatas and eswOptions are forwarded by reference.
   */
  @Override
  public void getEditInfoFromESW (FileData[] fileDatas, EditInfoEswOptions eswOptions, BAsyncResult<EditInfo[]> asyncResult ) {

    BRequest_IXServicePortIF_getEditInfoFromESW req = new BRequest_IXServicePortIF_getEditInfoFromESW();
    req.fileDatas = fileDatas;
    req.eswOptions = eswOptions;

    transport.sendMethod(req, asyncResult);
  }


  /**
   * Returns a FileData array for the EditInfo inputs, the inverse direction of getEditInfoFromESW.
   */
  @Override
  public FileData[] getESWFromEditInfo (EditInfo[] editInfos, EditInfoEswOptions eswOptions) throws byps.RemoteException {
    byps.BSyncResult<FileData[]> asyncResult = new byps.BSyncResult<FileData[]>();
    getESWFromEditInfo (editInfos, eswOptions, asyncResult);
    return asyncResult.getResult();
  }


  /**
   * editInfos and eswOptions fill the request.
   */
  @Override
  public void getESWFromEditInfo (EditInfo[] editInfos, EditInfoEswOptions eswOptions, BAsyncResult<FileData[]> asyncResult ) {

    BRequest_IXServicePortIF_getESWFromEditInfo req = new BRequest_IXServicePortIF_getESWFromEditInfo();
    req.editInfos = editInfos;
    req.eswOptions = eswOptions;

    transport.sendMethod(req, asyncResult);
  }


  /**
   * Returns a LoginResult; options is a primitive int forwarded unchanged.
   */
  @Override
  public LoginResult getSessionFromTicket (int options) throws byps.RemoteException {
    byps.BSyncResult<LoginResult> asyncResult = new byps.BSyncResult<LoginResult>();
    getSessionFromTicket (options, asyncResult);
    return asyncResult.getResult();
  }


  /**
   * options is the single field of getSessionFromTicket.
   */
  @Override
  public void getSessionFromTicket (int options, BAsyncResult<LoginResult> asyncResult ) {

    BRequest_IXServicePortIF_getSessionFromTicket req = new BRequest_IXServicePortIF_getSessionFromTicket();
    req.options = options;

    transport.sendMethod(req, asyncResult);
  }


  /**
   * Returns the SessionInfo array.
   */
  @Override
  public SessionInfo[] getSessionInfos (SessionInfoParams params) throws byps.RemoteException {
    byps.BSyncResult<SessionInfo[]> asyncResult = new byps.BSyncResult<SessionInfo[]>();
    getSessionInfos (params, asyncResult);
    return asyncResult.getResult();
  }


  /**
   * params is the single request field.
   */
  @Override
  public void getSessionInfos (SessionInfoParams params, BAsyncResult<SessionInfo[]> asyncResult ) {

    BRequest_IXServicePortIF_getSessionInfos req = new BRequest_IXServicePortIF_getSessionInfos();
    req.params = params;

    transport.sendMethod(req, asyncResult);
  }


  /**
   * Returns ExecuteScriptResult from the reply.
   */
  @Override
  public ExecuteScriptResult executeScript (ExecuteScriptParams params) throws byps.RemoteException {
    byps.BSyncResult<ExecuteScriptResult> asyncResult = new byps.BSyncResult<ExecuteScriptResult>();
    executeScript (params, asyncResult);
    return asyncResult.getResult();
  }


  /**
   * params is forwarded by reference.
   */
  @Override
  public void executeScript (ExecuteScriptParams params, BAsyncResult<ExecuteScriptResult> asyncResult ) {

    BRequest_IXServicePortIF_executeScript req = new BRequest_IXServicePortIF_executeScript();
    req.params = params;

    transport.sendMethod(req, asyncResult);
  }


  /**
   * Returns FileData for the export options.
   */
  @Override
  public FileData exportWorkflow (WorkflowExportOptions wfExportOptions) throws byps.RemoteException {
    byps.BSyncResult<FileData> asyncResult = new byps.BSyncResult<FileData>();
    exportWorkflow (wfExportOptions, asyncResult);
    return asyncResult.getResult();
  }


  /**
   * wfExportOptions is the single request field.
   */
  @Override
  public void exportWorkflow (WorkflowExportOptions wfExportOptions, BAsyncResult<FileData> asyncResult ) {

    BRequest_IXServicePortIF_exportWorkflow req = new BRequest_IXServicePortIF_exportWorkflow();
    req.wfExportOptions = wfExportOptions;

    transport.sendMethod(req, asyncResult);
  }


  /**
   * Returns ValuesOfObjKey for the key name and options.
   */
  @Override
  public ValuesOfObjKey getDistinctValuesOfObjKey (String okeyName, ValuesOfObjKeyOptions opts) throws byps.RemoteException {
    byps.BSyncResult<ValuesOfObjKey> asyncResult = new byps.BSyncResult<ValuesOfObjKey>();
    getDistinctValuesOfObjKey (okeyName, opts, asyncResult);
    return asyncResult.getResult();
  }


  /**
   * okeyName and opts fill the request.
   */
  @Override
  public void getDistinctValuesOfObjKey (String okeyName, ValuesOfObjKeyOptions opts, BAsyncResult<ValuesOfObjKey> asyncResult ) {

    BRequest_IXServicePortIF_getDistinctValuesOfObjKey req = new BRequest_IXServicePortIF_getDistinctValuesOfObjKey();
    req.okeyName = okeyName;
    req.opts = opts;

    transport.sendMethod(req, asyncResult);
  }


  /**
   * Returns ArchiveStatistics; opts is a long copied by value.
   */
  @Override
  public ArchiveStatistics getArchiveStatistics (long opts) throws byps.RemoteException {
    byps.BSyncResult<ArchiveStatistics> asyncResult = new byps.BSyncResult<ArchiveStatistics>();
    getArchiveStatistics (opts, asyncResult);
    return asyncResult.getResult();
  }


  /**
   * opts is the only field.
   */
  @Override
  public void getArchiveStatistics (long opts, BAsyncResult<ArchiveStatistics> asyncResult ) {

    BRequest_IXServicePortIF_getArchiveStatistics req = new BRequest_IXServicePortIF_getArchiveStatistics();
    req.opts = opts;

    transport.sendMethod(req, asyncResult);
  }


  /**
   * Returns the MapDomain array; the request has no input.
   */
  @Override
  public MapDomain[] collectMapDomains () throws byps.RemoteException {
    byps.BSyncResult<MapDomain[]> asyncResult = new byps.BSyncResult<MapDomain[]>();
    collectMapDomains (asyncResult);
    return asyncResult.getResult();
  }


  /**
   * No fields are set before sending.
   */
  @Override
  public void collectMapDomains (BAsyncResult<MapDomain[]> asyncResult ) {

    BRequest_IXServicePortIF_collectMapDomains req = new BRequest_IXServicePortIF_collectMapDomains();

    transport.sendMethod(req, asyncResult);
  }


  /**
   * Waits for checkinMapDomain.
   */
  @Override
  public void checkinMapDomain (MapDomain mapDomain, LockZ unlockZ) throws byps.RemoteException {
    byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
    checkinMapDomain (mapDomain, unlockZ, asyncResult);
    asyncResult.getResult();
  }


  /**
   * mapDomain and unlockZ are stored by reference.
   */
  @Override
  public void checkinMapDomain (MapDomain mapDomain, LockZ unlockZ, BAsyncResult<Object> asyncResult ) {

    BRequest_IXServicePortIF_checkinMapDomain req = new BRequest_IXServicePortIF_checkinMapDomain();
    req.mapDomain = mapDomain;
    req.unlockZ = unlockZ;

    transport.sendMethod(req, asyncResult);
  }


  /**
   * Returns one MapDomain for the domain name.
   */
  @Override
  public MapDomain checkoutMapDomain (String domainName, LockZ lockZ) throws byps.RemoteException {
    byps.BSyncResult<MapDomain> asyncResult = new byps.BSyncResult<MapDomain>();
    checkoutMapDomain (domainName, lockZ, asyncResult);
    return asyncResult.getResult();
  }


  /**
   * domainName and lockZ fill the request.
   */
  @Override
  public void checkoutMapDomain (String domainName, LockZ lockZ, BAsyncResult<MapDomain> asyncResult ) {

    BRequest_IXServicePortIF_checkoutMapDomain req = new BRequest_IXServicePortIF_checkoutMapDomain();
    req.domainName = domainName;
    req.lockZ = lockZ;

    transport.sendMethod(req, asyncResult);
  }


  /**
   * Waits for deleteMapDomain.
   */
  @Override
  public void deleteMapDomain (String domainName, LockZ unlockZ) throws byps.RemoteException {
    byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
    deleteMapDomain (domainName, unlockZ, asyncResult);
    asyncResult.getResult();
  }


  /**
   * domainName and unlockZ are the request fields.
   */
  @Override
  public void deleteMapDomain (String domainName, LockZ unlockZ, BAsyncResult<Object> asyncResult ) {

    BRequest_IXServicePortIF_deleteMapDomain req = new BRequest_IXServicePortIF_deleteMapDomain();
    req.domainName = domainName;
    req.unlockZ = unlockZ;

    transport.sendMethod(req, asyncResult);
  }


  /**
   * Waits for checkinMap; objId here is a primitive int, unlike the string object ids elsewhere.
   */
  @Override
  public void checkinMap (String domainName, String id, int objId, KeyValue[] data, LockZ unlockZ) throws byps.RemoteException {
    byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
    checkinMap (domainName, id, objId, data, unlockZ, asyncResult);
    asyncResult.getResult();
  }


  /**
   * domainName, id, objId, data and unlockZ are assigned; the KeyValue array is referenced, not
   * copied.
   */
  @Override
  public void checkinMap (String domainName, String id, int objId, KeyValue[] data, LockZ unlockZ, BAsyncResult<Object> asyncResult ) {

    BRequest_IXServicePortIF_checkinMap req = new BRequest_IXServicePortIF_checkinMap();
    req.domainName = domainName;
    req.id = id;
    req.objId = objId;
    req.data = data;
    req.unlockZ = unlockZ;

    transport.sendMethod(req, asyncResult);
  }


  /**
   * Returns MapData for the domain, id and key names.
   */
  @Override
  public MapData checkoutMap (String domainName, String id, String[] keyNames, LockZ lockZ) throws byps.RemoteException {
    byps.BSyncResult<MapData> asyncResult = new byps.BSyncResult<MapData>();
    checkoutMap (domainName, id, keyNames, lockZ, asyncResult);
    return asyncResult.getResult();
  }


  /**
   * domainName, id, keyNames and lockZ fill the request.
   */
  @Override
  public void checkoutMap (String domainName, String id, String[] keyNames, LockZ lockZ, BAsyncResult<MapData> asyncResult ) {

    BRequest_IXServicePortIF_checkoutMap req = new BRequest_IXServicePortIF_checkoutMap();
    req.domainName = domainName;
    req.id = id;
    req.keyNames = keyNames;
    req.lockZ = lockZ;

    transport.sendMethod(req, asyncResult);
  }


  /**
   * Waits for deleteMap.
   */
  @Override
  public void deleteMap (String domainName, String id, String[] keyNames, LockZ unlockZ) throws byps.RemoteException {
    byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
    deleteMap (domainName, id, keyNames, unlockZ, asyncResult);
    asyncResult.getResult();
  }


  /**
   * domainName, id, keyNames and unlockZ are assigned before sending.
   */
  @Override
  public void deleteMap (String domainName, String id, String[] keyNames, LockZ unlockZ, BAsyncResult<Object> asyncResult ) {

    BRequest_IXServicePortIF_deleteMap req = new BRequest_IXServicePortIF_deleteMap();
    req.domainName = domainName;
    req.id = id;
    req.keyNames = keyNames;
    req.unlockZ = unlockZ;

    transport.sendMethod(req, asyncResult);
  }


	/**
	 * Returns a ContextTerm array; the diamond infers the holder type.
	 */
	@Override
	public ContextTerm[] getContextTerms(FindInfo findInfo, java.lang.String field,
			int max) throws RemoteException {
		BSyncResult<ContextTerm[]> __result = new BSyncResult<>();
		getContextTerms(findInfo, field, max, __result);
		return __result.getResult();
	}


	/**
	 * findInfo, field and max fill the request.
	 */
	@Override
	public void getContextTerms(FindInfo findInfo, java.lang.String field,
			int max, BAsyncResult<ContextTerm[]> __result) {
		BRequest_IXServicePortIF_getContextTerms __request = new BRequest_IXServicePortIF_getContextTerms();
		__request.findInfo = findInfo; 
		__request.field = field; 
		__request.max = max; 
		transport.sendMethod(__request, __result);
	}


	/**
	 * Returns the FindResult for context terms.
	 */
	@Override
	public FindResult findContextTerms(FindInfo findInfo, int maxTermsPerField) throws RemoteException {
		BSyncResult<FindResult> __result = new BSyncResult<>();
		findContextTerms(findInfo, maxTermsPerField, __result);
		return __result.getResult();
	}


	/**
	 * findInfo and maxTermsPerField are the two fields.
	 */
	@Override
	public void findContextTerms(FindInfo findInfo, int maxTermsPerField, BAsyncResult<FindResult> __result) {
		BRequest_IXServicePortIF_findContextTerms __request = new BRequest_IXServicePortIF_findContextTerms();
		__request.findInfo = findInfo; 
		__request.maxTermsPerField = maxTermsPerField; 
		transport.sendMethod(__request, __result);
	}


	/**
	 * Returns an Any value from the registered function.
	 */
	@Override
	public Any executeRegisteredFunction(java.lang.String functionName,
			Any param) throws RemoteException {
		BSyncResult<Any> __result = new BSyncResult<>();
		executeRegisteredFunction(functionName, param, __result);
		return __result.getResult();
	}


	/**
	 * functionName and param are forwarded; param is an Any reference.
	 */
	@Override
	public void executeRegisteredFunction(java.lang.String functionName,
			Any param, BAsyncResult<Any> __result) {
		BRequest_IXServicePortIF_executeRegisteredFunction __request = new BRequest_IXServicePortIF_executeRegisteredFunction();
		__request.functionName = functionName; 
		__request.param = param; 
		transport.sendMethod(__request, __result);
	}


	/**
	 * String-typed variant of executeRegisteredFunction.
	 */
	@Override
	public java.lang.String executeRegisteredFunctionString(java.lang.String functionName,
			java.lang.String param) throws RemoteException {
		BSyncResult<java.lang.String> __result = new BSyncResult<>();
		executeRegisteredFunctionString(functionName, param, __result);
		return __result.getResult();
	}


	/**
	 * functionName and param are both strings here.
	 */
	@Override
	public void executeRegisteredFunctionString(java.lang.String functionName,
			java.lang.String param, BAsyncResult<java.lang.String> __result) {
		BRequest_IXServicePortIF_executeRegisteredFunctionString __request = new BRequest_IXServicePortIF_executeRegisteredFunctionString();
		__request.functionName = functionName; 
		__request.param = param; 
		transport.sendMethod(__request, __result);
	}


	/**
	 * Returns a String array; termType is a primitive int.
	 */
	@Override
	public java.lang.String[] getSearchTerms(FindInfo findInfo, int termType) throws RemoteException {
		BSyncResult<java.lang.String[]> __result = new BSyncResult<>();
		getSearchTerms(findInfo, termType, __result);
		return __result.getResult();
	}


	/**
	 * findInfo and termType fill the request.
	 */
	@Override
	public void getSearchTerms(FindInfo findInfo, int termType,
			BAsyncResult<java.lang.String[]> __result) {
		BRequest_IXServicePortIF_getSearchTerms __request = new BRequest_IXServicePortIF_getSearchTerms();
		__request.findInfo = findInfo; 
		__request.termType = termType; 
		transport.sendMethod(__request, __result);
	}


	/**
	 * Returns the FindResult for search terms.
	 */
	@Override
	public FindResult findSearchTerms(FindInfo findInfo,
			int max) throws RemoteException {
		BSyncResult<FindResult> __result = new BSyncResult<>();
		findSearchTerms(findInfo, max, __result);
		return __result.getResult();
	}


	/**
	 * findInfo and max are the request fields.
	 */
	@Override
	public void findSearchTerms(FindInfo findInfo, int max,
			BAsyncResult<FindResult> __result) {
		BRequest_IXServicePortIF_findSearchTerms __request = new BRequest_IXServicePortIF_findSearchTerms();
		__request.findInfo = findInfo; 
		__request.max = max; 
		transport.sendMethod(__request, __result);
	}


	/**
	 * Returns the FindResult for completion.
	 */
	@Override
	public FindResult findCompletion(FindInfo findInfo, int max) throws RemoteException {
		BSyncResult<FindResult> __result = new BSyncResult<>();
		findCompletion(findInfo, max, __result);
		return __result.getResult();
	}


	/**
	 * findInfo and max fill the request.
	 */
	@Override
	public void findCompletion(FindInfo findInfo, int max,
			BAsyncResult<FindResult> __result) {
		BRequest_IXServicePortIF_findCompletion __request = new BRequest_IXServicePortIF_findCompletion();
		__request.findInfo = findInfo; 
		__request.max = max; 
		transport.sendMethod(__request, __result);
	}


	/**
	 * Blocking adminMode; the int result is unboxed two lines below.
	 */
	@Override
	public int adminMode(int mode) throws RemoteException {
		BSyncResult<Integer> __result = new BSyncResult<>();
		adminMode(mode, __result);
		// intValue() unboxes the reply; a null reply would throw NullPointerException.
		return __result.getResult().intValue();
	}


	/**
	 * mode is copied by value into the request.
	 */
	@Override
	public void adminMode(int mode, BAsyncResult<Integer> __result) {
		BRequest_IXServicePortIF_adminMode __request = new BRequest_IXServicePortIF_adminMode();
		__request.mode = mode; 
		transport.sendMethod(__request, __result);
	}


	/**
	 * Returns a FulltextConfig as delivered; the one passed in is not updated by the stub.
	 */
	@Override
	public FulltextConfig configureFulltext(java.lang.String userId,
			FulltextConfig opts) throws RemoteException {
		BSyncResult<FulltextConfig> __result = new BSyncResult<>();
		configureFulltext(userId, opts, __result);
		return __result.getResult();
	}


	/**
	 * userId and opts fill the request.
	 */
	@Override
	public void configureFulltext(java.lang.String userId,
			FulltextConfig opts, BAsyncResult<FulltextConfig> __result) {
		BRequest_IXServicePortIF_configureFulltext __request = new BRequest_IXServicePortIF_configureFulltext();
		__request.userId = userId; 
		__request.opts = opts; 
		transport.sendMethod(__request, __result);
	}


	/**
	 * Returns the NotifyServerResult.
	 */
	@Override
	public NotifyServerResult notifyServer(NotifyServerInfo msg) throws RemoteException {
		BSyncResult<NotifyServerResult> __result = new BSyncResult<>();
		notifyServer(msg, __result);
		return __result.getResult();
	}


	/**
	 * msg is the single request field.
	 */
	@Override
	public void notifyServer(NotifyServerInfo msg,
			BAsyncResult<NotifyServerResult> __result) {
		BRequest_IXServicePortIF_notifyServer __request = new BRequest_IXServicePortIF_notifyServer();
		__request.msg = msg; 
		transport.sendMethod(__request, __result);
	}


	/**
	 * Returns a BackupProfile array from the reply.
	 */
	@Override
	public BackupProfile[] configureBackup(BackupProfile[] backupProfiles) throws RemoteException {
		BSyncResult<BackupProfile[]> __result = new BSyncResult<>();
		configureBackup(backupProfiles, __result);
		return __result.getResult();
	}


	/**
	 * backupProfiles is stored by reference.
	 */
	@Override
	public void configureBackup(BackupProfile[] backupProfiles,
			BAsyncResult<BackupProfile[]> __result) {
		BRequest_IXServicePortIF_configureBackup __request = new BRequest_IXServicePortIF_configureBackup();
		__request.backupProfiles = backupProfiles; 
		transport.sendMethod(__request, __result);
	}


	/**
	 * Returns BackupPurgeStatus for the control info.
	 */
	@Override
	public BackupPurgeStatus controlBackup(
			ControlBackupInfo controlBackupInfo) throws RemoteException {
		BSyncResult<BackupPurgeStatus> __result = new BSyncResult<>();
		controlBackup(controlBackupInfo, __result);
		return __result.getResult();
	}


	/**
	 * controlBackupInfo is the only field.
	 */
	@Override
	public void controlBackup(ControlBackupInfo controlBackupInfo,
			BAsyncResult<BackupPurgeStatus> __result) {
		BRequest_IXServicePortIF_controlBackup __request = new BRequest_IXServicePortIF_controlBackup();
		__request.controlBackupInfo = controlBackupInfo; 
		transport.sendMethod(__request, __result);
	}


	/**
	 * Returns PurgeSettings from the reply.
	 */
	@Override
	public PurgeSettings configurePurge(PurgeSettings purgeSettings) throws RemoteException {
		BSyncResult<PurgeSettings> __result = new BSyncResult<>();
		configurePurge(purgeSettings, __result);
		return __result.getResult();
	}


	/**
	 * purgeSettings is the single field.
	 */
	@Override
	public void configurePurge(PurgeSettings purgeSettings,
			BAsyncResult<PurgeSettings> __result) {
		BRequest_IXServicePortIF_configurePurge __request = new BRequest_IXServicePortIF_configurePurge();
		__request.purgeSettings = purgeSettings; 
		transport.sendMethod(__request, __result);
	}


	/**
	 * Returns the String built by the server from url and params.
	 */
	@Override
	public java.lang.String addUrlParams(java.lang.String url,
			UrlParams params) throws RemoteException {
		BSyncResult<java.lang.String> __result = new BSyncResult<>();
		addUrlParams(url, params, __result);
		return __result.getResult();
	}


	/**
	 * url and params are forwarded; the stub does not build the URL itself.
	 */
	@Override
	public void addUrlParams(java.lang.String url, UrlParams params,
			BAsyncResult<java.lang.String> __result) {
		BRequest_IXServicePortIF_addUrlParams __request = new BRequest_IXServicePortIF_addUrlParams();
		__request.url = url; 
		__request.params = params; 
		transport.sendMethod(__request, __result);
	}


	/**
	 * Returns a long bus id unboxed two lines below.
	 */
	@Override
	public long openEventBus(EventBusParams params) throws RemoteException {
		BSyncResult<Long> __result = new BSyncResult<>();
		openEventBus(params, __result);
		// longValue() unboxes the Long reply; null would throw NullPointerException.
		return __result.getResult().longValue();
	}


	/**
	 * params is the single request field.
	 */
	@Override
	public void openEventBus(EventBusParams params,
			BAsyncResult<Long> __result) {
		BRequest_IXServicePortIF_openEventBus __request = new BRequest_IXServicePortIF_openEventBus();
		__request.params = params; 
		transport.sendMethod(__request, __result);
	}


	/**
	 * Waits for closeEventBus; busId is a primitive long.
	 */
	@Override
	public void closeEventBus(long busId) throws RemoteException {
		BSyncResult<Object> __result = new BSyncResult<>();
		closeEventBus(busId, __result);
		__result.getResult();
	}


	/**
	 * busId is copied by value into the request.
	 */
	@Override
	public void closeEventBus(long busId, BAsyncResult<Object> __result) {
		BRequest_IXServicePortIF_closeEventBus __request = new BRequest_IXServicePortIF_closeEventBus();
		__request.busId = busId; 
		transport.sendMethod(__request, __result);
	}


	/**
	 * Returns a long subscriber id, unboxed with longValue().
	 */
	@Override
	public long createEventBusSubscriber() throws RemoteException {
		BSyncResult<Long> __result = new BSyncResult<>();
		createEventBusSubscriber(__result);
		return __result.getResult().longValue();
	}


	/**
	 * The request carries no fields.
	 */
	@Override
	public void createEventBusSubscriber(BAsyncResult<Long> __result) {
		BRequest_IXServicePortIF_createEventBusSubscriber __request = new BRequest_IXServicePortIF_createEventBusSubscriber();
		transport.sendMethod(__request, __result);
	}


	/**
	 * Waits for deleteEventBusSubscriber.
	 */
	@Override
	public void deleteEventBusSubscriber(long subsId) throws RemoteException {
		BSyncResult<Object> __result = new BSyncResult<>();
		deleteEventBusSubscriber(subsId, __result);
		__result.getResult();
	}


	/**
	 * subsId is copied by value.
	 */
	@Override
	public void deleteEventBusSubscriber(long subsId,
			BAsyncResult<Object> __result) {
		BRequest_IXServicePortIF_deleteEventBusSubscriber __request = new BRequest_IXServicePortIF_deleteEventBusSubscriber();
		__request.subsId = subsId; 
		transport.sendMethod(__request, __result);
	}


	/**
	 * Returns a long listener id from the Long reply via longValue().
	 */
	@Override
	public long createEventBusListener(long subsId, EventListener eventListener) throws RemoteException {
		BSyncResult<Long> __result = new BSyncResult<>();
		createEventBusListener(subsId, eventListener, __result);
		return __result.getResult().longValue();
	}


	/**
	 * subsId is copied by value and eventListener stored by reference.
	 */
	@Override
	public void createEventBusListener(long subsId,
			EventListener eventListener, BAsyncResult<Long> __result) {
		BRequest_IXServicePortIF_createEventBusListener __request = new BRequest_IXServicePortIF_createEventBusListener();
		__request.subsId = subsId; 
		__request.eventListener = eventListener; 
		transport.sendMethod(__request, __result);
	}


	/**
	 * Waits for deleteEventBusListener.
	 */
	@Override
	public void deleteEventBusListener(long lsnId) throws RemoteException {
		BSyncResult<Object> __result = new BSyncResult<>();
		deleteEventBusListener(lsnId, __result);
		__result.getResult();
	}


	/**
	 * lsnId is the single primitive field.
	 */
	@Override
	public void deleteEventBusListener(long lsnId,
			BAsyncResult<Object> __result) {
		BRequest_IXServicePortIF_deleteEventBusListener __request = new BRequest_IXServicePortIF_deleteEventBusListener();
		__request.lsnId = lsnId; 
		transport.sendMethod(__request, __result);
	}


	/**
	 * Returns the Event array; timeoutMillis is forwarded, and this method blocks until the reply
	 * arrives.
	 */
	@Override
	public Event[] internalReceiveEvents(long subsId,
			long timeoutMillis) throws RemoteException {
		BSyncResult<Event[]> __result = new BSyncResult<>();
		internalReceiveEvents(subsId, timeoutMillis, __result);
		return __result.getResult();
	}


	/**
	 * subsId and timeoutMillis are both primitive longs copied by value.
	 */
	@Override
	public void internalReceiveEvents(long subsId, long timeoutMillis,
			BAsyncResult<Event[]> __result) {
		BRequest_IXServicePortIF_internalReceiveEvents __request = new BRequest_IXServicePortIF_internalReceiveEvents();
		__request.subsId = subsId; 
		__request.timeoutMillis = timeoutMillis; 
		transport.sendMethod(__request, __result);
	}


	/**
	 * Waits for sendEvents to complete.
	 */
	@Override
	public void sendEvents(long subsId, Event[] events) throws RemoteException {
		BSyncResult<Object> __result = new BSyncResult<>();
		sendEvents(subsId, events, __result);
		__result.getResult();
	}


	/**
	 * subsId is copied by value and events stored by reference.
	 */
	@Override
	public void sendEvents(long subsId, Event[] events,
			BAsyncResult<Object> __result) {
		BRequest_IXServicePortIF_sendEvents __request = new BRequest_IXServicePortIF_sendEvents();
		__request.subsId = subsId; 
		__request.events = events; 
		transport.sendMethod(__request, __result);
	}


	/**
	 * Returns a String array from the reply.
	 */
	@Override
	public java.lang.String[] createRsaKeys() throws RemoteException {
		BSyncResult<java.lang.String[]> __result = new BSyncResult<>();
		createRsaKeys(__result);
		return __result.getResult();
	}


	/**
	 * createRsaKeys sends an empty request.
	 */
	@Override
	public void createRsaKeys(
			BAsyncResult<java.lang.String[]> __result) {
		BRequest_IXServicePortIF_createRsaKeys __request = new BRequest_IXServicePortIF_createRsaKeys();
		transport.sendMethod(__request, __result);
	}


	/**
	 * Returns the String result; encryptNotDecrypt selects the direction and is forwarded
	 * unchanged.
	 */
	@Override
	public java.lang.String encryptStringRsa(java.lang.String key,
			java.lang.String data, boolean encryptNotDecrypt) throws RemoteException {
		BSyncResult<java.lang.String> __result = new BSyncResult<>();
		encryptStringRsa(key, data, encryptNotDecrypt, __result);
		return __result.getResult();
	}


	/**
	 * key, data and encryptNotDecrypt fill the request; the boolean always has a definite value.
	 */
	@Override
	public void encryptStringRsa(java.lang.String key,
			java.lang.String data, boolean encryptNotDecrypt,
			BAsyncResult<java.lang.String> __result) {
		BRequest_IXServicePortIF_encryptStringRsa __request = new BRequest_IXServicePortIF_encryptStringRsa();
		__request.key = key; 
		__request.data = data; 
		__request.encryptNotDecrypt = encryptNotDecrypt; 
		transport.sendMethod(__request, __result);
	}


	/**
	 * Returns an ActivityProject for the name.
	 */
	@Override
	public ActivityProject createActivityProject(java.lang.String projectName) throws RemoteException {
		BSyncResult<ActivityProject> __result = new BSyncResult<>();
		createActivityProject(projectName, __result);
		return __result.getResult();
	}


	/**
	 * projectName is the single field.
	 */
	@Override
	public void createActivityProject(java.lang.String projectName,
			BAsyncResult<ActivityProject> __result) {
		BRequest_IXServicePortIF_createActivityProject __request = new BRequest_IXServicePortIF_createActivityProject();
		__request.projectName = projectName; 
		transport.sendMethod(__request, __result);
	}


	/**
	 * Returns the String from the checkin reply.
	 */
	@Override
	public java.lang.String checkinActivityProject(ActivityProject actProj,
			LockZ unlockZ) throws RemoteException {
		BSyncResult<java.lang.String> __result = new BSyncResult<>();
		checkinActivityProject(actProj, unlockZ, __result);
		return __result.getResult();
	}


	/**
	 * actProj and unlockZ are stored by reference.
	 */
	@Override
	public void checkinActivityProject(ActivityProject actProj, LockZ unlockZ,
			BAsyncResult<java.lang.String> __result) {
		BRequest_IXServicePortIF_checkinActivityProject __request = new BRequest_IXServicePortIF_checkinActivityProject();
		__request.actProj = actProj; 
		__request.unlockZ = unlockZ; 
		transport.sendMethod(__request, __result);
	}


	/**
	 * Returns an ActivityProject for the name and lock option.
	 */
	@Override
	public ActivityProject checkoutActivityProject(
			java.lang.String projectName, LockZ lockZ) throws RemoteException {
		BSyncResult<ActivityProject> __result = new BSyncResult<>();
		checkoutActivityProject(projectName, lockZ, __result);
		return __result.getResult();
	}


	/**
	 * projectName and lockZ fill the request.
	 */
	@Override
	public void checkoutActivityProject(java.lang.String projectName,
			LockZ lockZ, BAsyncResult<ActivityProject> __result) {
		BRequest_IXServicePortIF_checkoutActivityProject __request = new BRequest_IXServicePortIF_checkoutActivityProject();
		__request.projectName = projectName; 
		__request.lockZ = lockZ; 
		transport.sendMethod(__request, __result);
	}


	/**
	 * Waits for deleteActivityProject.
	 */
	@Override
	public void deleteActivityProject(java.lang.String projectName,
			LockZ unlockZ) throws RemoteException {
		BSyncResult<Object> __result = new BSyncResult<>();
		deleteActivityProject(projectName, unlockZ, __result);
		__result.getResult();
	}


	/**
	 * projectName and unlockZ are the request fields.
	 */
	@Override
	public void deleteActivityProject(java.lang.String projectName,
			LockZ unlockZ, BAsyncResult<Object> __result) {
		BRequest_IXServicePortIF_deleteActivityProject __request = new BRequest_IXServicePortIF_deleteActivityProject();
		__request.projectName = projectName; 
		__request.unlockZ = unlockZ; 
		transport.sendMethod(__request, __result);
	}


	/**
	 * Returns an ActivityProject array for the find info.
	 */
	@Override
	public ActivityProject[] findActivityProjects(
			FindActivityProjectsInfo findInfo) throws RemoteException {
		BSyncResult<ActivityProject[]> __result = new BSyncResult<>();
		findActivityProjects(findInfo, __result);
		return __result.getResult();
	}


	/**
	 * findInfo is the single request field.
	 */
	@Override
	public void findActivityProjects(FindActivityProjectsInfo findInfo,
			BAsyncResult<ActivityProject[]> __result) {
		BRequest_IXServicePortIF_findActivityProjects __request = new BRequest_IXServicePortIF_findActivityProjects();
		__request.findInfo = findInfo; 
		transport.sendMethod(__request, __result);
	}


	/**
	 * Returns a new Activity for the project name and object id.
	 */
	@Override
	public Activity createActivity(java.lang.String projectName,
			java.lang.String objId) throws RemoteException {
		BSyncResult<Activity> __result = new BSyncResult<>();
		createActivity(projectName, objId, __result);
		return __result.getResult();
	}


	/**
	 * projectName and objId fill the request.
	 */
	@Override
	public void createActivity(java.lang.String projectName,
			java.lang.String objId, BAsyncResult<Activity> __result) {
		BRequest_IXServicePortIF_createActivity __request = new BRequest_IXServicePortIF_createActivity();
		__request.projectName = projectName; 
		__request.objId = objId; 
		transport.sendMethod(__request, __result);
	}


	/**
	 * Returns the String from the activity checkin reply.
	 */
	@Override
	public java.lang.String checkinActivity(Activity act, LockZ unlockZ) throws RemoteException {
		BSyncResult<java.lang.String> __result = new BSyncResult<>();
		checkinActivity(act, unlockZ, __result);
		return __result.getResult();
	}


	/**
	 * act and unlockZ are stored by reference.
	 */
	@Override
	public void checkinActivity(Activity act, LockZ unlockZ,
			BAsyncResult<java.lang.String> __result) {
		BRequest_IXServicePortIF_checkinActivity __request = new BRequest_IXServicePortIF_checkinActivity();
		__request.act = act; 
		__request.unlockZ = unlockZ; 
		transport.sendMethod(__request, __result);
	}


	/**
	 * Waits for deleteActivity.
	 */
	@Override
	public void deleteActivity(java.lang.String actGuid,
			DeleteActivityOptions deleteOptions, LockZ unlockZ) throws RemoteException {
		BSyncResult<Object> __result = new BSyncResult<>();
		deleteActivity(actGuid, deleteOptions, unlockZ, __result);
		__result.getResult();
	}


	/**
	 * actGuid, deleteOptions and unlockZ are assigned in signature order.
	 */
	@Override
	public void deleteActivity(java.lang.String actGuid,
			DeleteActivityOptions deleteOptions, LockZ unlockZ,
			BAsyncResult<Object> __result) {
		BRequest_IXServicePortIF_deleteActivity __request = new BRequest_IXServicePortIF_deleteActivity();
		__request.actGuid = actGuid; 
		__request.deleteOptions = deleteOptions; 
		__request.unlockZ = unlockZ; 
		transport.sendMethod(__request, __result);
	}


	/**
	 * Returns the Activity for the guid.
	 */
	@Override
	public Activity checkoutActivity(java.lang.String actGuid, LockZ lockZ) throws RemoteException {
		BSyncResult<Activity> __result = new BSyncResult<>();
		checkoutActivity(actGuid, lockZ, __result);
		return __result.getResult();
	}


	/**
	 * actGuid and lockZ fill the request.
	 */
	@Override
	public void checkoutActivity(java.lang.String actGuid, LockZ lockZ,
			BAsyncResult<Activity> __result) {
		BRequest_IXServicePortIF_checkoutActivity __request = new BRequest_IXServicePortIF_checkoutActivity();
		__request.actGuid = actGuid; 
		__request.lockZ = lockZ; 
		transport.sendMethod(__request, __result);
	}


	/**
	 * Returns the first FindResult page of activities.
	 */
	@Override
	public FindResult findFirstActivities(FindActivityInfo findInfo,
			int max, ActivityZ activityZ) throws RemoteException {
		BSyncResult<FindResult> __result = new BSyncResult<>();
		findFirstActivities(findInfo, max, activityZ, __result);
		return __result.getResult();
	}


	/**
	 * findInfo, max and activityZ fill the request.
	 */
	@Override
	public void findFirstActivities(FindActivityInfo findInfo, int max,
			ActivityZ activityZ, BAsyncResult<FindResult> __result) {
		BRequest_IXServicePortIF_findFirstActivities __request = new BRequest_IXServicePortIF_findFirstActivities();
		__request.findInfo = findInfo; 
		__request.max = max; 
		__request.activityZ = activityZ; 
		transport.sendMethod(__request, __result);
	}


    /**
     * Blocking paging call for activities, routed through this.
     */
    @Override
    public FindResult findNextActivities(
        String searchId,
        int idx,
        int max,
        ActivityZ activityZ) throws RemoteException {
        BSyncResult<FindResult> res = new BSyncResult<FindResult>();
        this.findNextActivities(searchId, idx, max, activityZ, res);
        return res.getResult();
    }


    /**
     * Builds and sends the findNextActivities request; declaring the local before assigning it
     * changes nothing.
     */
    @Override
    public void findNextActivities(
        String searchId,
        int idx,
        int max,
        ActivityZ activityZ,
        BAsyncResult<FindResult> res) {
        // Splitting declaration and construction across two lines has the same effect as a single
        // initialiser.
        BRequest_IXServicePortIF_findNextActivities req;
        req = new BRequest_IXServicePortIF_findNextActivities();
        req.searchId = searchId;
        req.idx = idx;
        req.max = max;
        req.activityZ = activityZ;
        this.transport.sendMethod(req, res);
    }


    /**
     * Returns the OcrWorker from the reply, a separate object from the argument.
     */
    @Override
    public OcrWorker registerOcrWorker(OcrWorker ocrWorker) throws RemoteException {
        BSyncResult<OcrWorker> res = new BSyncResult<OcrWorker>();
        this.registerOcrWorker(ocrWorker, res);
        return res.getResult();
    }


    /**
     * ocrWorker is the single request field.
     */
    @Override
    public void registerOcrWorker(
        OcrWorker ocrWorker,
        BAsyncResult<OcrWorker> res) {
        BRequest_IXServicePortIF_registerOcrWorker req;
        req = new BRequest_IXServicePortIF_registerOcrWorker();
        req.ocrWorker = ocrWorker;
        this.transport.sendMethod(req, res);
    }


    /**
     * Returns OcrResult for the info.
     */
    @Override
    public OcrResult processOcr(OcrInfo ocrInfo) throws RemoteException {
        BSyncResult<OcrResult> res = new BSyncResult<OcrResult>();
        this.processOcr(ocrInfo, res);
        return res.getResult();
    }


    /**
     * ocrInfo is stored by reference and sent.
     */
    @Override
    public void processOcr(
        OcrInfo ocrInfo,
        BAsyncResult<OcrResult> res) {
        BRequest_IXServicePortIF_processOcr req;
        req = new BRequest_IXServicePortIF_processOcr();
        req.ocrInfo = ocrInfo;
        this.transport.sendMethod(req, res);
    }


    /**
     * Returns an AutoFilingResult for the mask, Sord and options.
     */
    @Override
    public AutoFilingResult evalAutoFiling(
        String maskId,
        Sord sord,
        AutoFilingOptions opts) throws RemoteException {
        BSyncResult<AutoFilingResult> res = new BSyncResult<AutoFilingResult>();
        this.evalAutoFiling(maskId, sord, opts, res);
        return res.getResult();
    }


    /**
     * maskId, sord and opts fill the request; the Sord is not updated by this stub.
     */
    @Override
    public void evalAutoFiling(
        String maskId,
        Sord sord,
        AutoFilingOptions opts,
        BAsyncResult<AutoFilingResult> res) {
        BRequest_IXServicePortIF_evalAutoFiling req;
        req = new BRequest_IXServicePortIF_evalAutoFiling();
        req.maskId = maskId;
        req.sord = sord;
        req.opts = opts;
        this.transport.sendMethod(req, res);
    }


    /**
     * Returns the MapHist array for the domain and map id.
     */
    @Override
    public MapHist[] checkoutMapHistory(
        String domainName,
        String mapId,
        MapHistZ membersZ) throws RemoteException {
        BSyncResult<MapHist[]> res = new BSyncResult<MapHist[]>();
        this.checkoutMapHistory(domainName, mapId, membersZ, res);
        return res.getResult();
    }


    /**
     * domainName, mapId and membersZ are assigned before sending.
     */
    @Override
    public void checkoutMapHistory(
        String domainName,
        String mapId,
        MapHistZ membersZ,
        BAsyncResult<MapHist[]> res) {
        BRequest_IXServicePortIF_checkoutMapHistory req;
        req = new BRequest_IXServicePortIF_checkoutMapHistory();
        req.domainName = domainName;
        req.mapId = mapId;
        req.membersZ = membersZ;
        this.transport.sendMethod(req, res);
    }


    /**
     * Returns a Document. This variant takes a Sord and CheckinDocOptions, unlike checkinDocBegin.
     */
    @Override
    public Document checkinDocBegin2(
        Sord sord,
        Document document,
        CheckinDocOptions opts) throws RemoteException {
        BSyncResult<Document> res = new BSyncResult<Document>();
        this.checkinDocBegin2(sord, document, opts, res);
        return res.getResult();
    }


    /**
     * sord, document and opts fill the request.
     */
    @Override
    public void checkinDocBegin2(
        Sord sord,
        Document document,
        CheckinDocOptions opts,
        BAsyncResult<Document> res) {
        BRequest_IXServicePortIF_checkinDocBegin2 req;
        req = new BRequest_IXServicePortIF_checkinDocBegin2();
        req.sord = sord;
        req.document = document;
        req.opts = opts;
        this.transport.sendMethod(req, res);
    }


    /**
     * Returns a JobState from the reply for the given one.
     */
    @Override
    public JobState controlBackgroundThread(JobState jobState) throws RemoteException {
        BSyncResult<JobState> res = new BSyncResult<JobState>();
        this.controlBackgroundThread(jobState, res);
        return res.getResult();
    }


    /**
     * jobState is the single request field.
     */
    @Override
    public void controlBackgroundThread(
        JobState jobState,
        BAsyncResult<JobState> res) {
        BRequest_IXServicePortIF_controlBackgroundThread req;
        req = new BRequest_IXServicePortIF_controlBackgroundThread();
        req.jobState = jobState;
        this.transport.sendMethod(req, res);
    }


    /**
     * Returns a FindResult for the background thread options.
     */
    @Override
    public FindResult findBackgroundThreads(FindBackgroundThreadOptions findBackgroundThreadOptions) throws RemoteException {
        BSyncResult<FindResult> res = new BSyncResult<FindResult>();
        this.findBackgroundThreads(findBackgroundThreadOptions, res);
        return res.getResult();
    }


    /**
     * findBackgroundThreadOptions is the only field.
     */
    @Override
    public void findBackgroundThreads(
        FindBackgroundThreadOptions findBackgroundThreadOptions,
        BAsyncResult<FindResult> res) {
        BRequest_IXServicePortIF_findBackgroundThreads req;
        req = new BRequest_IXServicePortIF_findBackgroundThreads();
        req.findBackgroundThreadOptions = findBackgroundThreadOptions;
        this.transport.sendMethod(req, res);
    }


    /**
     * Returns QueryJobProtocolResult.
     */
    @Override
    public QueryJobProtocolResult queryJobProtocol(QueryJobProtocolInfo queryJobProtocolInfo) throws RemoteException {
        BSyncResult<QueryJobProtocolResult> res = new BSyncResult<QueryJobProtocolResult>();
        this.queryJobProtocol(queryJobProtocolInfo, res);
        return res.getResult();
    }


    /**
     * queryJobProtocolInfo is forwarded by reference.
     */
    @Override
    public void queryJobProtocol(
        QueryJobProtocolInfo queryJobProtocolInfo,
        BAsyncResult<QueryJobProtocolResult> res) {
        BRequest_IXServicePortIF_queryJobProtocol req;
        req = new BRequest_IXServicePortIF_queryJobProtocol();
        req.queryJobProtocolInfo = queryJobProtocolInfo;
        this.transport.sendMethod(req, res);
    }


    /**
     * Returns KeywordsDynamicResult.
     */
    @Override
    public KeywordsDynamicResult checkoutKeywordsDynamic(KeywordsDynamicInfo keywordsDynamicInfo) throws RemoteException {
        BSyncResult<KeywordsDynamicResult> res = new BSyncResult<KeywordsDynamicResult>();
        this.checkoutKeywordsDynamic(keywordsDynamicInfo, res);
        return res.getResult();
    }


    /**
     * keywordsDynamicInfo is the single field.
     */
    @Override
    public void checkoutKeywordsDynamic(
        KeywordsDynamicInfo keywordsDynamicInfo,
        BAsyncResult<KeywordsDynamicResult> res) {
        BRequest_IXServicePortIF_checkoutKeywordsDynamic req;
        req = new BRequest_IXServicePortIF_checkoutKeywordsDynamic();
        req.keywordsDynamicInfo = keywordsDynamicInfo;
        this.transport.sendMethod(req, res);
    }


    /**
     * Returns SordPaths for the object id, selector and path info.
     */
    @Override
    public SordPaths checkoutSordPath(
        String objId,
        SordZ sordZ,
        CheckoutSordPathInfo csi) throws RemoteException {
        BSyncResult<SordPaths> res = new BSyncResult<SordPaths>();
        this.checkoutSordPath(objId, sordZ, csi, res);
        return res.getResult();
    }


    /**
     * objId, sordZ and csi fill the request.
     */
    @Override
    public void checkoutSordPath(
        String objId,
        SordZ sordZ,
        CheckoutSordPathInfo csi,
        BAsyncResult<SordPaths> res) {
        BRequest_IXServicePortIF_checkoutSordPath req;
        req = new BRequest_IXServicePortIF_checkoutSordPath();
        req.objId = objId;
        req.sordZ = sordZ;
        req.csi = csi;
        this.transport.sendMethod(req, res);
    }


    /**
     * Returns PreviewImageResult for the info.
     */
    @Override
    public PreviewImageResult checkoutPreviewImageURLs(PreviewImageInfo previewImageInfo) throws RemoteException {
        BSyncResult<PreviewImageResult> res = new BSyncResult<PreviewImageResult>();
        this.checkoutPreviewImageURLs(previewImageInfo, res);
        return res.getResult();
    }


    /**
     * previewImageInfo is the single field.
     */
    @Override
    public void checkoutPreviewImageURLs(
        PreviewImageInfo previewImageInfo,
        BAsyncResult<PreviewImageResult> res) {
        BRequest_IXServicePortIF_checkoutPreviewImageURLs req;
        req = new BRequest_IXServicePortIF_checkoutPreviewImageURLs();
        req.previewImageInfo = previewImageInfo;
        this.transport.sendMethod(req, res);
    }


    /**
     * Returns an ApplyForNotificationsInfo from the reply, typed the same as the argument but a
     * separate object.
     */
    @Override
    public ApplyForNotificationsInfo applyForNotifications(ApplyForNotificationsInfo info) throws RemoteException {
        BSyncResult<ApplyForNotificationsInfo> res = new BSyncResult<ApplyForNotificationsInfo>();
        this.applyForNotifications(info, res);
        return res.getResult();
    }


    /**
     * info is the only request field.
     */
    @Override
    public void applyForNotifications(
        ApplyForNotificationsInfo info,
        BAsyncResult<ApplyForNotificationsInfo> res) {
        BRequest_IXServicePortIF_applyForNotifications req;
        req = new BRequest_IXServicePortIF_applyForNotifications();
        req.info = info;
        this.transport.sendMethod(req, res);
    }


    /**
     * Returns a List rather than an array, as delivered.
     */
    @Override
    public java.util.List<PublicDownload> getPublicDownloads(PublicDownloadOptions opts) throws RemoteException {
        BSyncResult<java.util.List<PublicDownload>> res = new BSyncResult<java.util.List<PublicDownload>>();
        this.getPublicDownloads(opts, res);
        return res.getResult();
    }


    /**
     * opts is the single field.
     */
    @Override
    public void getPublicDownloads(
        PublicDownloadOptions opts,
        BAsyncResult<java.util.List<PublicDownload>> res) {
        BRequest_IXServicePortIF_getPublicDownloads req;
        req = new BRequest_IXServicePortIF_getPublicDownloads();
        req.opts = opts;
        this.transport.sendMethod(req, res);
    }


    /**
     * Waits for terminatePublicDownloadUrls.
     */
    @Override
    public void terminatePublicDownloadUrls(PublicDownloadOptions opts) throws RemoteException {
        BSyncResult<java.lang.Object> res = new BSyncResult<java.lang.Object>();
        this.terminatePublicDownloadUrls(opts, res);
        res.getResult();
    }


    /**
     * opts is forwarded by reference.
     */
    @Override
    public void terminatePublicDownloadUrls(
        PublicDownloadOptions opts,
        BAsyncResult<java.lang.Object> res) {
        BRequest_IXServicePortIF_terminatePublicDownloadUrls req;
        req = new BRequest_IXServicePortIF_terminatePublicDownloadUrls();
        req.opts = opts;
        this.transport.sendMethod(req, res);
    }


    /**
     * Waits for editPublicDownloadUrls.
     */
    @Override
    public void editPublicDownloadUrls(PublicDownloadOptions opts) throws RemoteException {
        BSyncResult<java.lang.Object> res = new BSyncResult<java.lang.Object>();
        this.editPublicDownloadUrls(opts, res);
        res.getResult();
    }


    /**
     * opts is the single request field.
     */
    @Override
    public void editPublicDownloadUrls(
        PublicDownloadOptions opts,
        BAsyncResult<java.lang.Object> res) {
        BRequest_IXServicePortIF_editPublicDownloadUrls req;
        req = new BRequest_IXServicePortIF_editPublicDownloadUrls();
        req.opts = opts;
        this.transport.sendMethod(req, res);
    }


    /**
     * Returns a List of ResolveRightsResult.
     */
    @Override
    public java.util.List<ResolveRightsResult> resolveRights(
        UserInfo ui,
        ResolveRightsInfo info) throws RemoteException {
        BSyncResult<java.util.List<ResolveRightsResult>> res = new BSyncResult<java.util.List<ResolveRightsResult>>();
        this.resolveRights(ui, info, res);
        return res.getResult();
    }


    /**
     * ui and info fill the request.
     */
    @Override
    public void resolveRights(
        UserInfo ui,
        ResolveRightsInfo info,
        BAsyncResult<java.util.List<ResolveRightsResult>> res) {
        BRequest_IXServicePortIF_resolveRights req;
        req = new BRequest_IXServicePortIF_resolveRights();
        req.ui = ui;
        req.info = info;
        this.transport.sendMethod(req, res);
    }


    /**
     * Blocking wrapper whose Integer reply is unboxed with intValue().
     */
    @Override
    public int startAdHocWorkFlow2(
        String name,
        String objId,
        UserNodeInfo[] userNodeInfo,
        StartAdHocWorkflowInfo startWfInfo) throws RemoteException {
        BSyncResult<Integer> res = new BSyncResult<Integer>();
        this.startAdHocWorkFlow2(name, objId, userNodeInfo, startWfInfo, res);
        // Explicit intValue() unboxing; null would throw NullPointerException.
        return res.getResult().intValue();
    }


    /**
     * name, objId, userNodeInfo and startWfInfo are assigned in signature order.
     */
    @Override
    public void startAdHocWorkFlow2(
        String name,
        String objId,
        UserNodeInfo[] userNodeInfo,
        StartAdHocWorkflowInfo startWfInfo,
        BAsyncResult<Integer> res) {
        BRequest_IXServicePortIF_startAdHocWorkFlow2 req;
        req = new BRequest_IXServicePortIF_startAdHocWorkFlow2();
        req.name = name;
        req.objId = objId;
        req.userNodeInfo = userNodeInfo;
        req.startWfInfo = startWfInfo;
        this.transport.sendMethod(req, res);
    }


    /**
     * Like startAdHocWorkFlow2 but without the UserNodeInfo array; the result is unboxed with
     * intValue().
     */
    @Override
    public int startAdHocWorkFlow3(
        String name,
        String objId,
        StartAdHocWorkflowInfo startWfInfo) throws RemoteException {
        BSyncResult<Integer> res = new BSyncResult<Integer>();
        this.startAdHocWorkFlow3(name, objId, startWfInfo, res);
        return res.getResult().intValue();
    }


    /**
     * name, objId and startWfInfo are the three fields.
     */
    @Override
    public void startAdHocWorkFlow3(
        String name,
        String objId,
        StartAdHocWorkflowInfo startWfInfo,
        BAsyncResult<Integer> res) {
        BRequest_IXServicePortIF_startAdHocWorkFlow3 req;
        req = new BRequest_IXServicePortIF_startAdHocWorkFlow3();
        req.name = name;
        req.objId = objId;
        req.startWfInfo = startWfInfo;
        this.transport.sendMethod(req, res);
    }


    /**
     * Returns a PublicDownload for the options.
     */
    @Override
    public PublicDownload insertPublicDownload(PublicDownloadOptions opts) throws RemoteException {
        BSyncResult<PublicDownload> res = new BSyncResult<PublicDownload>();
        this.insertPublicDownload(opts, res);
        return res.getResult();
    }


    /**
     * opts is the single request field.
     */
    @Override
    public void insertPublicDownload(
        PublicDownloadOptions opts,
        BAsyncResult<PublicDownload> res) {
        BRequest_IXServicePortIF_insertPublicDownload req;
        req = new BRequest_IXServicePortIF_insertPublicDownload();
        req.opts = opts;
        this.transport.sendMethod(req, res);
    }


    /**
     * Returns a Subscription for the watch guid.
     */
    @Override
    public Subscription createSubscription(String watchGuid) throws RemoteException {
        BSyncResult<Subscription> res = new BSyncResult<Subscription>();
        this.createSubscription(watchGuid, res);
        return res.getResult();
    }


    /**
     * watchGuid is the only field.
     */
    @Override
    public void createSubscription(
        String watchGuid,
        BAsyncResult<Subscription> res) {
        BRequest_IXServicePortIF_createSubscription req;
        req = new BRequest_IXServicePortIF_createSubscription();
        req.watchGuid = watchGuid;
        this.transport.sendMethod(req, res);
    }


    /**
     * Returns the Subscription from the checkin reply.
     */
    @Override
    public Subscription checkinSubscription(
        Subscription subs,
        SubscriptionZ subsZ) throws RemoteException {
        BSyncResult<Subscription> res = new BSyncResult<Subscription>();
        this.checkinSubscription(subs, subsZ, res);
        return res.getResult();
    }


    /**
     * subs and subsZ fill the request.
     */
    @Override
    public void checkinSubscription(
        Subscription subs,
        SubscriptionZ subsZ,
        BAsyncResult<Subscription> res) {
        BRequest_IXServicePortIF_checkinSubscription req;
        req = new BRequest_IXServicePortIF_checkinSubscription();
        req.subs = subs;
        req.subsZ = subsZ;
        this.transport.sendMethod(req, res);
    }


    /**
     * Waits for deleteSubscription.
     */
    @Override
    public void deleteSubscription(Subscription subs) throws RemoteException {
        BSyncResult<java.lang.Object> res = new BSyncResult<java.lang.Object>();
        this.deleteSubscription(subs, res);
        res.getResult();
    }


    /**
     * subs is stored by reference.
     */
    @Override
    public void deleteSubscription(
        Subscription subs,
        BAsyncResult<java.lang.Object> res) {
        BRequest_IXServicePortIF_deleteSubscription req;
        req = new BRequest_IXServicePortIF_deleteSubscription();
        req.subs = subs;
        this.transport.sendMethod(req, res);
    }


    /**
     * Returns the first page of subscriptions.
     */
    @Override
    public FindResult findFirstSubscriptions(
        FindSubscriptionInfo findInfo,
        int max,
        SubscriptionZ subsZ) throws RemoteException {
        BSyncResult<FindResult> res = new BSyncResult<FindResult>();
        this.findFirstSubscriptions(findInfo, max, subsZ, res);
        return res.getResult();
    }


    /**
     * findInfo, max and subsZ fill the request.
     */
    @Override
    public void findFirstSubscriptions(
        FindSubscriptionInfo findInfo,
        int max,
        SubscriptionZ subsZ,
        BAsyncResult<FindResult> res) {
        BRequest_IXServicePortIF_findFirstSubscriptions req;
        req = new BRequest_IXServicePortIF_findFirstSubscriptions();
        req.findInfo = findInfo;
        req.max = max;
        req.subsZ = subsZ;
        this.transport.sendMethod(req, res);
    }


    /**
     * Blocking paging call for subscriptions.
     */
    @Override
    public FindResult findNextSubscriptions(
        String searchId,
        int idx,
        int max,
        SubscriptionZ subsZ) throws RemoteException {
        BSyncResult<FindResult> res = new BSyncResult<FindResult>();
        this.findNextSubscriptions(searchId, idx, max, subsZ, res);
        return res.getResult();
    }


    /**
     * searchId, idx, max and subsZ are assigned before sending.
     */
    @Override
    public void findNextSubscriptions(
        String searchId,
        int idx,
        int max,
        SubscriptionZ subsZ,
        BAsyncResult<FindResult> res) {
        BRequest_IXServicePortIF_findNextSubscriptions req;
        req = new BRequest_IXServicePortIF_findNextSubscriptions();
        req.searchId = searchId;
        req.idx = idx;
        req.max = max;
        req.subsZ = subsZ;
        this.transport.sendMethod(req, res);
    }


    /**
     * Returns the first page of notes.
     */
    @Override
    public FindResult findFirstNotes(
        FindInfo findInfo,
        int max,
        NoteZ noteZ) throws RemoteException {
        BSyncResult<FindResult> res = new BSyncResult<FindResult>();
        this.findFirstNotes(findInfo, max, noteZ, res);
        return res.getResult();
    }


    /**
     * findInfo, max and noteZ fill the request.
     */
    @Override
    public void findFirstNotes(
        FindInfo findInfo,
        int max,
        NoteZ noteZ,
        BAsyncResult<FindResult> res) {
        BRequest_IXServicePortIF_findFirstNotes req;
        req = new BRequest_IXServicePortIF_findFirstNotes();
        req.findInfo = findInfo;
        req.max = max;
        req.noteZ = noteZ;
        this.transport.sendMethod(req, res);
    }


    /**
     * Blocking paging call for notes.
     */
    @Override
    public FindResult findNextNotes(
        String searchId,
        int idx,
        int max,
        NoteZ noteZ) throws RemoteException {
        BSyncResult<FindResult> res = new BSyncResult<FindResult>();
        this.findNextNotes(searchId, idx, max, noteZ, res);
        return res.getResult();
    }


    /**
     * searchId, idx, max and noteZ are assigned.
     */
    @Override
    public void findNextNotes(
        String searchId,
        int idx,
        int max,
        NoteZ noteZ,
        BAsyncResult<FindResult> res) {
        BRequest_IXServicePortIF_findNextNotes req;
        req = new BRequest_IXServicePortIF_findNextNotes();
        req.searchId = searchId;
        req.idx = idx;
        req.max = max;
        req.noteZ = noteZ;
        this.transport.sendMethod(req, res);
    }


    /**
     * Waits for checkinReport; lockZ is forwarded under that name even though this is a checkin.
     */
    @Override
    public void checkinReport(
        ReportInfo report,
        CheckinReportInfo reserved,
        LockZ lockZ) throws RemoteException {
        BSyncResult<java.lang.Object> res = new BSyncResult<java.lang.Object>();
        this.checkinReport(report, reserved, lockZ, res);
        res.getResult();
    }


    /**
     * report, reserved and lockZ fill the request.
     */
    @Override
    public void checkinReport(
        ReportInfo report,
        CheckinReportInfo reserved,
        LockZ lockZ,
        BAsyncResult<java.lang.Object> res) {
        BRequest_IXServicePortIF_checkinReport req;
        req = new BRequest_IXServicePortIF_checkinReport();
        req.report = report;
        req.reserved = reserved;
        req.lockZ = lockZ;
        this.transport.sendMethod(req, res);
    }


    /**
     * Waits for linkSords2.
     */
    @Override
    public void linkSords2(
        String fromId,
        String[] toIds,
        LinkSordZ linkSordZ,
        LinkSordInfo linkSordInfo) throws RemoteException {
        BSyncResult<java.lang.Object> res = new BSyncResult<java.lang.Object>();
        this.linkSords2(fromId, toIds, linkSordZ, linkSordInfo, res);
        res.getResult();
    }


    /**
     * fromId, toIds, linkSordZ and linkSordInfo are assigned; the LinkSordZ field is named
     * linkSordZ here, not linkZ as in linkSords.
     */
    @Override
    public void linkSords2(
        String fromId,
        String[] toIds,
        LinkSordZ linkSordZ,
        LinkSordInfo linkSordInfo,
        BAsyncResult<java.lang.Object> res) {
        BRequest_IXServicePortIF_linkSords2 req;
        req = new BRequest_IXServicePortIF_linkSords2();
        req.fromId = fromId;
        req.toIds = toIds;
        req.linkSordZ = linkSordZ;
        req.linkSordInfo = linkSordInfo;
        this.transport.sendMethod(req, res);
    }


    /**
     * Returns the String path for the object id.
     */
    @Override
    public String getWebDAVPathFromObjID(String objId) throws RemoteException {
        BSyncResult<String> res = new BSyncResult<String>();
        this.getWebDAVPathFromObjID(objId, res);
        return res.getResult();
    }


    /**
     * objId is the single request field.
     */
    @Override
    public void getWebDAVPathFromObjID(
        String objId,
        BAsyncResult<String> res) {
        BRequest_IXServicePortIF_getWebDAVPathFromObjID req;
        req = new BRequest_IXServicePortIF_getWebDAVPathFromObjID();
        req.objId = objId;
        this.transport.sendMethod(req, res);
    }

	/**
	 * Returns GetWebDAVPathResult for the options.
	 */
	@Override
	public GetWebDAVPathResult getWebDAVPathFromObjID2 (GetWebDAVPathOptions options)
	throws RemoteException {
		BSyncResult<GetWebDAVPathResult> result = new BSyncResult<GetWebDAVPathResult>();
		getWebDAVPathFromObjID2(options, result);
		return result.getResult();
	}

	
	/**
	 * options is the only field.
	 */
	@Override
	public void getWebDAVPathFromObjID2 (GetWebDAVPathOptions options, BAsyncResult<GetWebDAVPathResult> result)
	{
		BRequest_IXServicePortIF_getWebDAVPathFromObjID2 request = new BRequest_IXServicePortIF_getWebDAVPathFromObjID2 ();
		request.options = options;
		transport.sendMethod(request, result);
	}

	/**
	 * Returns the CheckoutWorkflowHistoryResult.
	 */
	@Override
	public CheckoutWorkflowHistoryResult checkoutWorkflowHistory (CheckoutWorkflowHistoryParams checkoutWorkflowHistoryParams)
	throws RemoteException {
		BSyncResult<CheckoutWorkflowHistoryResult> result = new BSyncResult<CheckoutWorkflowHistoryResult>();
		checkoutWorkflowHistory(checkoutWorkflowHistoryParams, result);
		return result.getResult();
	}

	
	/**
	 * checkoutWorkflowHistoryParams is forwarded by reference.
	 */
	@Override
	public void checkoutWorkflowHistory (CheckoutWorkflowHistoryParams checkoutWorkflowHistoryParams, BAsyncResult<CheckoutWorkflowHistoryResult> result)
	{
		BRequest_IXServicePortIF_checkoutWorkflowHistory request = new BRequest_IXServicePortIF_checkoutWorkflowHistory ();
		request.checkoutWorkflowHistoryParams = checkoutWorkflowHistoryParams;
		transport.sendMethod(request, result);
	}

	/**
	 * Returns an int unboxed from the Integer reply with intValue().
	 */
	@Override
	public int checkinDocMaskLineTemplate (DocMaskLineTemplate dmlt, DocMaskLineTemplateZ dmltZ, CheckInDocMaskLineTemplateOptions options, LockZ lockZ)
	throws RemoteException {
		BSyncResult<Integer> result = new BSyncResult<Integer>();
		checkinDocMaskLineTemplate(dmlt, dmltZ, options, lockZ, result);
		return result.getResult().intValue();
	}

	
	/**
	 * dmlt, dmltZ, options and lockZ fill the request.
	 */
	@Override
	public void checkinDocMaskLineTemplate (DocMaskLineTemplate dmlt, DocMaskLineTemplateZ dmltZ, CheckInDocMaskLineTemplateOptions options, LockZ lockZ, BAsyncResult<Integer> result)
	{
		BRequest_IXServicePortIF_checkinDocMaskLineTemplate request = new BRequest_IXServicePortIF_checkinDocMaskLineTemplate ();
		request.dmlt = dmlt;
		request.dmltZ = dmltZ;
		request.options = options;
		request.lockZ = lockZ;
		transport.sendMethod(request, result);
	}

	/**
	 * Returns the DocMaskLineTemplate array for the groups.
	 */
	@Override
	public DocMaskLineTemplate[] checkoutDocMaskLineTemplates (String[] groups, DocMaskLineTemplateZ dmltZ, LockZ lockZ)
	throws RemoteException {
		BSyncResult<DocMaskLineTemplate[]> result = new BSyncResult<DocMaskLineTemplate[]>();
		checkoutDocMaskLineTemplates(groups, dmltZ, lockZ, result);
		return result.getResult();
	}

	
	/**
	 * groups, dmltZ and lockZ are assigned.
	 */
	@Override
	public void checkoutDocMaskLineTemplates (String[] groups, DocMaskLineTemplateZ dmltZ, LockZ lockZ, BAsyncResult<DocMaskLineTemplate[]> result)
	{
		BRequest_IXServicePortIF_checkoutDocMaskLineTemplates request = new BRequest_IXServicePortIF_checkoutDocMaskLineTemplates ();
		request.groups = groups;
		request.dmltZ = dmltZ;
		request.lockZ = lockZ;
		transport.sendMethod(request, result);
	}

	/**
	 * Waits for deleteDocMaskLineTemplates.
	 */
	@Override
	public void deleteDocMaskLineTemplates (String[] groups, LockZ unlockZ)
	throws RemoteException {
		BSyncResult<Object> result = new BSyncResult<Object>();
		deleteDocMaskLineTemplates(groups, unlockZ, result);
		result.getResult();
	}

	
	/**
	 * groups and unlockZ are the request fields.
	 */
	@Override
	public void deleteDocMaskLineTemplates (String[] groups, LockZ unlockZ, BAsyncResult<Object> result)
	{
		BRequest_IXServicePortIF_deleteDocMaskLineTemplates request = new BRequest_IXServicePortIF_deleteDocMaskLineTemplates ();
		request.groups = groups;
		request.unlockZ = unlockZ;
		transport.sendMethod(request, result);
	}

	/**
	 * Returns a WFEditNode for the flow and node.
	 */
	@Override
	public de.brivetor.ix.client.WFEditNode beginForwardWorkflowNode (int flowId, int nodeId, BeginForwardWorkflowNodeInfo fwdInfo, LockZ lockZ)
	throws RemoteException {
		BSyncResult<WFEditNode> result = new BSyncResult<WFEditNode>();
		beginForwardWorkflowNode(flowId, nodeId, fwdInfo, lockZ, result);
		return result.getResult();
	}

	
	/**
	 * flowId and nodeId are primitives; fwdInfo and lockZ are references.
	 */
	@Override
	public void beginForwardWorkflowNode (int flowId, int nodeId, BeginForwardWorkflowNodeInfo fwdInfo, LockZ lockZ, BAsyncResult<WFEditNode> result)
	{
		BRequest_IXServicePortIF_beginForwardWorkflowNode request = new BRequest_IXServicePortIF_beginForwardWorkflowNode ();
		request.flowId = flowId;
		request.nodeId = nodeId;
		request.fwdInfo = fwdInfo;
		request.lockZ = lockZ;
		transport.sendMethod(request, result);
	}

	/**
	 * Returns ForwardWorkflowNodeResult.
	 */
	@Override
	public ForwardWorkflowNodeResult forwardWorkflowNode (int flowId, int nodeId, ForwardWorkflowNodeInfo fwdInfo, LockZ unlockZ)
	throws RemoteException {
		BSyncResult<ForwardWorkflowNodeResult> result = new BSyncResult<ForwardWorkflowNodeResult>();
		forwardWorkflowNode(flowId, nodeId, fwdInfo, unlockZ, result);
		return result.getResult();
	}

	
	/**
	 * flowId, nodeId, fwdInfo and unlockZ fill the request.
	 */
	@Override
	public void forwardWorkflowNode (int flowId, int nodeId, ForwardWorkflowNodeInfo fwdInfo, LockZ unlockZ, BAsyncResult<ForwardWorkflowNodeResult> result)
	{
		BRequest_IXServicePortIF_forwardWorkflowNode request = new BRequest_IXServicePortIF_forwardWorkflowNode ();
		request.flowId = flowId;
		request.nodeId = nodeId;
		request.fwdInfo = fwdInfo;
		request.unlockZ = unlockZ;
		transport.sendMethod(request, result);
	}

	/**
	 * Returns the first page of users.
	 */
	@Override
	public FindResult findFirstUsers (FindUserInfo findUserInfo, int max)
	throws RemoteException {
		BSyncResult<FindResult> result = new BSyncResult<FindResult>();
		findFirstUsers(findUserInfo, max, result);
		return result.getResult();
	}

	
	/**
	 * findUserInfo and max fill the request.
	 */
	@Override
	public void findFirstUsers (FindUserInfo findUserInfo, int max, BAsyncResult<FindResult> result)
	{
		BRequest_IXServicePortIF_findFirstUsers request = new BRequest_IXServicePortIF_findFirstUsers ();
		request.findUserInfo = findUserInfo;
		request.max = max;
		transport.sendMethod(request, result);
	}

	/**
	 * Blocking paging call for users.
	 */
	@Override
	public FindResult findNextUsers (String searchId, int idx, int max)
	throws RemoteException {
		BSyncResult<FindResult> result = new BSyncResult<FindResult>();
		findNextUsers(searchId, idx, max, result);
		return result.getResult();
	}

	
	/**
	 * searchId, idx and max are assigned by value or reference.
	 */
	@Override
	public void findNextUsers (String searchId, int idx, int max, BAsyncResult<FindResult> result)
	{
		BRequest_IXServicePortIF_findNextUsers request = new BRequest_IXServicePortIF_findNextUsers ();
		request.searchId = searchId;
		request.idx = idx;
		request.max = max;
		transport.sendMethod(request, result);
	}

	/**
	 * Returns LicenseResult.
	 */
	@Override
	public LicenseResult checkLicense (LicenseInfo licenseInfo)
	throws RemoteException {
		BSyncResult<LicenseResult> result = new BSyncResult<LicenseResult>();
		checkLicense(licenseInfo, result);
		return result.getResult();
	}

	
	/**
	 * licenseInfo is the single field.
	 */
	@Override
	public void checkLicense (LicenseInfo licenseInfo, BAsyncResult<LicenseResult> result)
	{
		BRequest_IXServicePortIF_checkLicense request = new BRequest_IXServicePortIF_checkLicense ();
		request.licenseInfo = licenseInfo;
		transport.sendMethod(request, result);
	}

	/**
	 * Returns the JobState for moving documents.
	 */
	@Override
	public JobState moveDocuments (MoveDocumentsInfo moveDocumentsInfo)
	throws RemoteException {
		BSyncResult<JobState> result = new BSyncResult<JobState>();
		moveDocuments(moveDocumentsInfo, result);
		return result.getResult();
	}

	
	/**
	 * moveDocumentsInfo is the single field.
	 */
	@Override
	public void moveDocuments (MoveDocumentsInfo moveDocumentsInfo, BAsyncResult<JobState> result)
	{
		BRequest_IXServicePortIF_moveDocuments request = new BRequest_IXServicePortIF_moveDocuments ();
		request.moveDocumentsInfo = moveDocumentsInfo;
		transport.sendMethod(request, result);
	}

	/**
	 * Returns an int unboxed from the Integer reply.
	 */
	@Override
	public int startWorkFlow2 (String objId, StartWorkflowInfo startWorkflowInfo)
	throws RemoteException {
		BSyncResult<Integer> result = new BSyncResult<Integer>();
		startWorkFlow2(objId, startWorkflowInfo, result);
		return result.getResult().intValue();
	}

	
	/**
	 * objId and startWorkflowInfo fill the request.
	 */
	@Override
	public void startWorkFlow2 (String objId, StartWorkflowInfo startWorkflowInfo, BAsyncResult<Integer> result)
	{
		BRequest_IXServicePortIF_startWorkFlow2 request = new BRequest_IXServicePortIF_startWorkFlow2 ();
		request.objId = objId;
		request.startWorkflowInfo = startWorkflowInfo;
		transport.sendMethod(request, result);
	}

	/**
	 * Returns ESStatusObj; the request takes no input.
	 */
	@Override
	public ESStatusObj checkoutEsStatus ()
	throws RemoteException {
		BSyncResult<ESStatusObj> result = new BSyncResult<ESStatusObj>();
		checkoutEsStatus(result);
		return result.getResult();
	}

	
	/**
	 * No fields are set.
	 */
	@Override
	public void checkoutEsStatus (BAsyncResult<ESStatusObj> result)
	{
		BRequest_IXServicePortIF_checkoutEsStatus request = new BRequest_IXServicePortIF_checkoutEsStatus ();
		transport.sendMethod(request, result);
	}

	/**
	 * Returns ESInfoObj.
	 */
	@Override
	public ESInfoObj checkoutEsInfo ()
	throws RemoteException {
		BSyncResult<ESInfoObj> result = new BSyncResult<ESInfoObj>();
		checkoutEsInfo(result);
		return result.getResult();
	}

	
	/**
	 * Empty request.
	 */
	@Override
	public void checkoutEsInfo (BAsyncResult<ESInfoObj> result)
	{
		BRequest_IXServicePortIF_checkoutEsInfo request = new BRequest_IXServicePortIF_checkoutEsInfo ();
		transport.sendMethod(request, result);
	}

	/**
	 * Returns ESSettingsObj.
	 */
	@Override
	public ESSettingsObj checkoutEsSettings ()
	throws RemoteException {
		BSyncResult<ESSettingsObj> result = new BSyncResult<ESSettingsObj>();
		checkoutEsSettings(result);
		return result.getResult();
	}

	
	/**
	 * Empty request.
	 */
	@Override
	public void checkoutEsSettings (BAsyncResult<ESSettingsObj> result)
	{
		BRequest_IXServicePortIF_checkoutEsSettings request = new BRequest_IXServicePortIF_checkoutEsSettings ();
		transport.sendMethod(request, result);
	}

	/**
	 * Returns the ESSettingsObj from the reply, separate from the settings passed in.
	 */
	@Override
	public ESSettingsObj checkinEsSettings (ESSettingsObj settings)
	throws RemoteException {
		BSyncResult<ESSettingsObj> result = new BSyncResult<ESSettingsObj>();
		checkinEsSettings(settings, result);
		return result.getResult();
	}

	
	/**
	 * settings is the single field.
	 */
	@Override
	public void checkinEsSettings (ESSettingsObj settings, BAsyncResult<ESSettingsObj> result)
	{
		BRequest_IXServicePortIF_checkinEsSettings request = new BRequest_IXServicePortIF_checkinEsSettings ();
		request.settings = settings;
		transport.sendMethod(request, result);
	}

	/**
	 * Returns a boolean unboxed with booleanValue().
	 */
	@Override
	public boolean runEsProcess (String processName, boolean startProcess)
	throws RemoteException {
		BSyncResult<Boolean> result = new BSyncResult<Boolean>();
		runEsProcess(processName, startProcess, result);
		return result.getResult().booleanValue();
	}

	
	/**
	 * processName and startProcess fill the request.
	 */
	@Override
	public void runEsProcess (String processName, boolean startProcess, BAsyncResult<Boolean> result)
	{
		BRequest_IXServicePortIF_runEsProcess request = new BRequest_IXServicePortIF_runEsProcess ();
		request.processName = processName;
		request.startProcess = startProcess;
		transport.sendMethod(request, result);
	}

	/**
	 * Returns SubstitutionsResult for the checkin.
	 */
	@Override
	public de.brivetor.ix.client.subs.SubstitutionsResult checkinSubstitutions (CheckinSubstitutionsInfo checkinSubstitutionsInfo, SubstitutionZ substitutionZ, LockZ unlockZ)
	throws RemoteException {
		BSyncResult<SubstitutionsResult> result = new BSyncResult<SubstitutionsResult>();
		checkinSubstitutions(checkinSubstitutionsInfo, substitutionZ, unlockZ, result);
		return result.getResult();
	}

	
	/**
	 * checkinSubstitutionsInfo, substitutionZ and unlockZ are assigned.
	 */
	@Override
	public void checkinSubstitutions (CheckinSubstitutionsInfo checkinSubstitutionsInfo, SubstitutionZ substitutionZ, LockZ unlockZ, BAsyncResult<SubstitutionsResult> result)
	{
		BRequest_IXServicePortIF_checkinSubstitutions request = new BRequest_IXServicePortIF_checkinSubstitutions ();
		request.checkinSubstitutionsInfo = checkinSubstitutionsInfo;
		request.substitutionZ = substitutionZ;
		request.unlockZ = unlockZ;
		transport.sendMethod(request, result);
	}

	/**
	 * Returns SubstitutionsResult for the checkout.
	 */
	@Override
	public de.brivetor.ix.client.subs.SubstitutionsResult checkoutSubstitutions (CheckoutSubstitutionsInfo checkoutSubstitutionsInfo, SubstitutionZ substitutionZ, LockZ lockZ)
	throws RemoteException {
		BSyncResult<SubstitutionsResult> result = new BSyncResult<SubstitutionsResult>();
		checkoutSubstitutions(checkoutSubstitutionsInfo, substitutionZ, lockZ, result);
		return result.getResult();
	}

	
	/**
	 * checkoutSubstitutionsInfo, substitutionZ and lockZ fill the request.
	 */
	@Override
	public void checkoutSubstitutions (CheckoutSubstitutionsInfo checkoutSubstitutionsInfo, SubstitutionZ substitutionZ, LockZ lockZ, BAsyncResult<SubstitutionsResult> result)
	{
		BRequest_IXServicePortIF_checkoutSubstitutions request = new BRequest_IXServicePortIF_checkoutSubstitutions ();
		request.checkoutSubstitutionsInfo = checkoutSubstitutionsInfo;
		request.substitutionZ = substitutionZ;
		request.lockZ = lockZ;
		transport.sendMethod(request, result);
	}

	/**
	 * Returns a boolean via booleanValue(); null would throw NullPointerException.
	 */
	@Override
	public boolean deleteSubstitutions (DeleteSubstitutionsInfo deleteSubstitutionsInfo, LockZ unlockZ)
	throws RemoteException {
		BSyncResult<Boolean> result = new BSyncResult<Boolean>();
		deleteSubstitutions(deleteSubstitutionsInfo, unlockZ, result);
		return result.getResult().booleanValue();
	}

	
	/**
	 * deleteSubstitutionsInfo and unlockZ are the fields.
	 */
	@Override
	public void deleteSubstitutions (DeleteSubstitutionsInfo deleteSubstitutionsInfo, LockZ unlockZ, BAsyncResult<Boolean> result)
	{
		BRequest_IXServicePortIF_deleteSubstitutions request = new BRequest_IXServicePortIF_deleteSubstitutions ();
		request.deleteSubstitutionsInfo = deleteSubstitutionsInfo;
		request.unlockZ = unlockZ;
		transport.sendMethod(request, result);
	}

	/**
	 * Returns a boolean via booleanValue().
	 */
	@Override
	public boolean activateSubstitution (String substitutionGuid, LockZ unlockZ)
	throws RemoteException {
		BSyncResult<Boolean> result = new BSyncResult<Boolean>();
		activateSubstitution(substitutionGuid, unlockZ, result);
		return result.getResult().booleanValue();
	}

	
	/**
	 * substitutionGuid and unlockZ fill the request.
	 */
	@Override
	public void activateSubstitution (String substitutionGuid, LockZ unlockZ, BAsyncResult<Boolean> result)
	{
		BRequest_IXServicePortIF_activateSubstitution request = new BRequest_IXServicePortIF_activateSubstitution ();
		request.substitutionGuid = substitutionGuid;
		request.unlockZ = unlockZ;
		transport.sendMethod(request, result);
	}

	/**
	 * Same shape as activateSubstitution but builds the deactivate request.
	 */
	@Override
	public boolean deactivateSubstitution (String substitutionGuid, LockZ unlockZ)
	throws RemoteException {
		BSyncResult<Boolean> result = new BSyncResult<Boolean>();
		deactivateSubstitution(substitutionGuid, unlockZ, result);
		return result.getResult().booleanValue();
	}

	
	/**
	 * substitutionGuid and unlockZ are assigned.
	 */
	@Override
	public void deactivateSubstitution (String substitutionGuid, LockZ unlockZ, BAsyncResult<Boolean> result)
	{
		BRequest_IXServicePortIF_deactivateSubstitution request = new BRequest_IXServicePortIF_deactivateSubstitution ();
		request.substitutionGuid = substitutionGuid;
		request.unlockZ = unlockZ;
		transport.sendMethod(request, result);
	}

	/**
	 * Returns a String from the reply.
	 */
	@Override
	public String createSuperiorSubstitution (CreateSuperiorSubstitutionInfo createSuperiorSubstitutionInfo)
	throws RemoteException {
		BSyncResult<String> result = new BSyncResult<String>();
		createSuperiorSubstitution(createSuperiorSubstitutionInfo, result);
		return result.getResult();
	}

	
	/**
	 * createSuperiorSubstitutionInfo is the single field.
	 */
	@Override
	public void createSuperiorSubstitution (CreateSuperiorSubstitutionInfo createSuperiorSubstitutionInfo, BAsyncResult<String> result)
	{
		BRequest_IXServicePortIF_createSuperiorSubstitution request = new BRequest_IXServicePortIF_createSuperiorSubstitution ();
		request.createSuperiorSubstitutionInfo = createSuperiorSubstitutionInfo;
		transport.sendMethod(request, result);
	}

	/**
	 * Returns a String for the forwarded substitution.
	 */
	@Override
	public String forwardSubstitution (ForwardSubstitutionInfo forwardSubstitutionInfo, LockZ unlockZ)
	throws RemoteException {
		BSyncResult<String> result = new BSyncResult<String>();
		forwardSubstitution(forwardSubstitutionInfo, unlockZ, result);
		return result.getResult();
	}

	
	/**
	 * forwardSubstitutionInfo and unlockZ fill the request.
	 */
	@Override
	public void forwardSubstitution (ForwardSubstitutionInfo forwardSubstitutionInfo, LockZ unlockZ, BAsyncResult<String> result)
	{
		BRequest_IXServicePortIF_forwardSubstitution request = new BRequest_IXServicePortIF_forwardSubstitution ();
		request.forwardSubstitutionInfo = forwardSubstitutionInfo;
		request.unlockZ = unlockZ;
		transport.sendMethod(request, result);
	}

	/**
	 * Returns a License for the file content string.
	 */
	@Override
	public License configureLicense (String licenseFileContent)
	throws RemoteException {
		BSyncResult<License> result = new BSyncResult<License>();
		configureLicense(licenseFileContent, result);
		return result.getResult();
	}

	
	/**
	 * licenseFileContent is forwarded as text.
	 */
	@Override
	public void configureLicense (String licenseFileContent, BAsyncResult<License> result)
	{
		BRequest_IXServicePortIF_configureLicense request = new BRequest_IXServicePortIF_configureLicense ();
		request.licenseFileContent = licenseFileContent;
		transport.sendMethod(request, result);
	}

	/**
	 * Returns ComputeDocumentHashResult.
	 */
	@Override
	public ComputeDocumentHashResult computeDocumentHash (ComputeDocumentHashInfo computeInfo)
	throws RemoteException {
		BSyncResult<ComputeDocumentHashResult> result = new BSyncResult<ComputeDocumentHashResult>();
		computeDocumentHash(computeInfo, result);
		return result.getResult();
	}

	
	/**
	 * Last operation in the stub: computeInfo is the only field, and the reply goes to the
	 * caller's callback.
	 */
	@Override
	public void computeDocumentHash (ComputeDocumentHashInfo computeInfo, BAsyncResult<ComputeDocumentHashResult> result)
	{
		BRequest_IXServicePortIF_computeDocumentHash request = new BRequest_IXServicePortIF_computeDocumentHash ();
		request.computeInfo = computeInfo;
		transport.sendMethod(request, result);
	}
}
