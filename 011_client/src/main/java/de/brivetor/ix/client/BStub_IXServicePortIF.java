package de.brivetor.ix.client;

/**
 * Client-side stub of the IX service: each method sends its request to the server
 * through the transport and is offered in a blocking form and an asynchronous form.
 */
public class BStub_IXServicePortIF extends byps.BStub implements de.brivetor.ix.client.IXServicePortIFAuth, java.io.Serializable {

	/**
	 * This is the Java serialization version of the stub. Changing it makes stubs serialized with
	 * the old value fail to deserialize.
	 */
	public final static long serialVersionUID = 1795705954L;
	
	/**
	 * The transport is kept by byps.BStub and reached as the field transport. Every method on this
	 * stub sends through this one transport.
	 */
	public BStub_IXServicePortIF(byps.BTransport transport) {
		super(transport);
	}
	
	/**
	 * No value is returned, yet the call still blocks until the reply arrives, so an unreachable
	 * or failing server shows up as a RemoteException.
	 */
	public void alive() throws byps.RemoteException {
		byps.BSyncResult<Object> _syncResultAlive = 
			new byps.BSyncResult<Object>();
		
		this.alive(_syncResultAlive);
		// The value is thrown away, but this call must stay: getResult is what makes the blocking
		// form wait for the reply and rethrow a server failure. Without it the method would return
		// before the server answered, and errors would be lost.
		_syncResultAlive.getResult();
	}

	/**
	 * The request has no fields, so only the method itself goes to the server. The reply, or the
	 * failure, reaches aResultHandler and not the calling thread.
	 */
	public void alive(byps.BAsyncResult<Object> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_alive _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_alive();
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * This is the blocking form: it passes a fresh BSyncResult as the handler to the asynchronous
	 * overload and waits on it, so both forms send exactly the same request.
	 */
	public de.brivetor.ix.client.WFEditNode beginEditWorkFlowNode(int nFlowId, int nNodeId, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		byps.BSyncResult<de.brivetor.ix.client.WFEditNode> _syncResultBeginEditWorkFlowNode = 
			new byps.BSyncResult<de.brivetor.ix.client.WFEditNode>();
		
		this.beginEditWorkFlowNode(nFlowId, nNodeId, lockZ, _syncResultBeginEditWorkFlowNode);
		// The cast assumes the handler received a WFEditNode; any other type fails here with
		// ClassCastException.
		return (de.brivetor.ix.client.WFEditNode) _syncResultBeginEditWorkFlowNode.getResult();
	}

	/**
	 * All arguments must be set on the request before sendMethod is called, because that call
	 * hands the request to the transport. Assignment order among the fields does not matter.
	 */
	public void beginEditWorkFlowNode(int nFlowId, int nNodeId, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.WFEditNode> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_beginEditWorkFlowNode _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_beginEditWorkFlowNode();
		_req.nFlowId = nFlowId;
		_req.nNodeId = nNodeId;
		// Nothing is checked here; null arguments are put into the request unchanged.
		_req.lockZ = lockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	public de.brivetor.ix.client.EditInfo changeSordMask(de.brivetor.ix.client.Sord sord, java.lang.String maskId, de.brivetor.ix.client.EditInfoZ editInfoZ) throws byps.RemoteException {
		byps.BSyncResult<de.brivetor.ix.client.EditInfo> _syncResultChangeSordMask = 
			new byps.BSyncResult<de.brivetor.ix.client.EditInfo>();
		
		this.changeSordMask(sord, maskId, editInfoZ, _syncResultChangeSordMask);
		return (de.brivetor.ix.client.EditInfo) _syncResultChangeSordMask.getResult();
	}

	/**
	 * The sord object is placed in the request by reference. Leave it unchanged until the handler
	 * has been called.
	 */
	public void changeSordMask(de.brivetor.ix.client.Sord sord, java.lang.String maskId, de.brivetor.ix.client.EditInfoZ editInfoZ, byps.BAsyncResult<de.brivetor.ix.client.EditInfo> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_changeSordMask _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_changeSordMask();
		_req.sord = sord;
		_req.maskId = maskId;
		_req.editInfoZ = editInfoZ;
		transport.sendMethod(_req, aResultHandler);
	}

	public void checkinColors(de.brivetor.ix.client.ColorData[] colors, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<Object> _syncResultCheckinColors = 
			new byps.BSyncResult<Object>();
		
		this.checkinColors(colors, unlockZ, _syncResultCheckinColors);
		// The value is ignored, but getResult is still needed so that this method waits and
		// rethrows a failure.
		_syncResultCheckinColors.getResult();
	}

	public void checkinColors(de.brivetor.ix.client.ColorData[] colors, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<Object> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinColors _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinColors();
		// The caller's array is stored without a copy. Changing its elements before the call
		// completes may change what is sent.
		_req.colors = colors;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	public void checkinConfigFiles(de.brivetor.ix.client.ConfigFile[] configFiles, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<Object> _syncResultCheckinConfigFiles = 
			new byps.BSyncResult<Object>();
		
		this.checkinConfigFiles(configFiles, unlockZ, _syncResultCheckinConfigFiles);
		_syncResultCheckinConfigFiles.getResult();
	}

	public void checkinConfigFiles(de.brivetor.ix.client.ConfigFile[] configFiles, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<Object> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinConfigFiles _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinConfigFiles();
		_req.configFiles = configFiles;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * Begin takes only names and returns ConfigFile objects. The matching End call takes
	 * ConfigFile objects together with an unlockZ.
	 */
	public de.brivetor.ix.client.ConfigFile[] checkinConfigFilesBegin(java.lang.String[] names) throws byps.RemoteException {
		byps.BSyncResult<de.brivetor.ix.client.ConfigFile[]> _syncResultCheckinConfigFilesBegin = 
			new byps.BSyncResult<de.brivetor.ix.client.ConfigFile[]>();
		
		this.checkinConfigFilesBegin(names, _syncResultCheckinConfigFilesBegin);
		return (de.brivetor.ix.client.ConfigFile[]) _syncResultCheckinConfigFilesBegin.getResult();
	}

	public void checkinConfigFilesBegin(java.lang.String[] names, byps.BAsyncResult<de.brivetor.ix.client.ConfigFile[]> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinConfigFilesBegin _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinConfigFilesBegin();
		_req.names = names;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * Unlike checkinConfigFiles, this variant returns ConfigFile objects, so the blocking form has
	 * a value to cast.
	 */
	public de.brivetor.ix.client.ConfigFile[] checkinConfigFilesEnd(de.brivetor.ix.client.ConfigFile[] configFiles, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<de.brivetor.ix.client.ConfigFile[]> _syncResultCheckinConfigFilesEnd = 
			new byps.BSyncResult<de.brivetor.ix.client.ConfigFile[]>();
		
		this.checkinConfigFilesEnd(configFiles, unlockZ, _syncResultCheckinConfigFilesEnd);
		return (de.brivetor.ix.client.ConfigFile[]) _syncResultCheckinConfigFilesEnd.getResult();
	}

	public void checkinConfigFilesEnd(de.brivetor.ix.client.ConfigFile[] configFiles, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<de.brivetor.ix.client.ConfigFile[]> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinConfigFilesEnd _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinConfigFilesEnd();
		_req.configFiles = configFiles;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * counterInfos goes into the request as given; the blocking form returns nothing but still
	 * waits for the reply.
	 */
	public void checkinCounters(de.brivetor.ix.client.CounterInfo[] counterInfos, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<Object> _syncResultCheckinCounters = 
			new byps.BSyncResult<Object>();
		
		this.checkinCounters(counterInfos, unlockZ, _syncResultCheckinCounters);
		_syncResultCheckinCounters.getResult();
	}

	public void checkinCounters(de.brivetor.ix.client.CounterInfo[] counterInfos, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<Object> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinCounters _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinCounters();
		_req.counterInfos = counterInfos;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * Takes no LockZ, unlike the calls that end a check-in.
	 */
	public de.brivetor.ix.client.Document checkinDocBegin(de.brivetor.ix.client.Document document) throws byps.RemoteException {
		byps.BSyncResult<de.brivetor.ix.client.Document> _syncResultCheckinDocBegin = 
			new byps.BSyncResult<de.brivetor.ix.client.Document>();
		
		this.checkinDocBegin(document, _syncResultCheckinDocBegin);
		return (de.brivetor.ix.client.Document) _syncResultCheckinDocBegin.getResult();
	}

	/**
	 * The document is sent as given; an empty or null document is not rejected here.
	 */
	public void checkinDocBegin(de.brivetor.ix.client.Document document, byps.BAsyncResult<de.brivetor.ix.client.Document> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinDocBegin _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinDocBegin();
		_req.document = document;
		transport.sendMethod(_req, aResultHandler);
	}

	public de.brivetor.ix.client.Document checkinDocDupl(de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.SordZ sordZ, de.brivetor.ix.client.Document document, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<de.brivetor.ix.client.Document> _syncResultCheckinDocDupl = 
			new byps.BSyncResult<de.brivetor.ix.client.Document>();
		
		this.checkinDocDupl(sord, sordZ, document, unlockZ, _syncResultCheckinDocDupl);
		return (de.brivetor.ix.client.Document) _syncResultCheckinDocDupl.getResult();
	}

	/**
	 * Takes the same four arguments as checkinDocEnd but sends a different request type, so the
	 * two cannot be swapped.
	 */
	public void checkinDocDupl(de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.SordZ sordZ, de.brivetor.ix.client.Document document, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<de.brivetor.ix.client.Document> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinDocDupl _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinDocDupl();
		_req.sord = sord;
		_req.sordZ = sordZ;
		_req.document = document;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	public de.brivetor.ix.client.Document checkinDocEnd(de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.SordZ sordZ, de.brivetor.ix.client.Document document, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<de.brivetor.ix.client.Document> _syncResultCheckinDocEnd = 
			new byps.BSyncResult<de.brivetor.ix.client.Document>();
		
		this.checkinDocEnd(sord, sordZ, document, unlockZ, _syncResultCheckinDocEnd);
		return (de.brivetor.ix.client.Document) _syncResultCheckinDocEnd.getResult();
	}

	/**
	 * Sord, SordZ, Document and LockZ travel together in one request, so the server receives them
	 * in a single call.
	 */
	public void checkinDocEnd(de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.SordZ sordZ, de.brivetor.ix.client.Document document, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<de.brivetor.ix.client.Document> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinDocEnd _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinDocEnd();
		_req.sord = sord;
		_req.sordZ = sordZ;
		_req.document = document;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * Returns an int taken from an Integer reply; see the unboxing note below.
	 */
	public int checkinDocMask(de.brivetor.ix.client.DocMask docMask, de.brivetor.ix.client.DocMaskZ docMaskZ, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<Integer> _syncResultCheckinDocMask = 
			new byps.BSyncResult<Integer>();
		
		this.checkinDocMask(docMask, docMaskZ, unlockZ, _syncResultCheckinDocMask);
		// The reply is cast to Integer and then unboxed to int. A null reply therefore ends in a
		// NullPointerException here rather than a RemoteException.
		return (Integer) _syncResultCheckinDocMask.getResult();
	}

	public void checkinDocMask(de.brivetor.ix.client.DocMask docMask, de.brivetor.ix.client.DocMaskZ docMaskZ, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<Integer> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinDocMask _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinDocMask();
		_req.docMask = docMask;
		_req.docMaskZ = docMaskZ;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * Takes one array and returns one array. This stub does not compare the lengths of what goes
	 * in and what comes back.
	 */
	public de.brivetor.ix.client.Document[] checkinDocsBegin(de.brivetor.ix.client.Document[] documents) throws byps.RemoteException {
		byps.BSyncResult<de.brivetor.ix.client.Document[]> _syncResultCheckinDocsBegin = 
			new byps.BSyncResult<de.brivetor.ix.client.Document[]>();
		
		this.checkinDocsBegin(documents, _syncResultCheckinDocsBegin);
		return (de.brivetor.ix.client.Document[]) _syncResultCheckinDocsBegin.getResult();
	}

	public void checkinDocsBegin(de.brivetor.ix.client.Document[] documents, byps.BAsyncResult<de.brivetor.ix.client.Document[]> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinDocsBegin _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinDocsBegin();
		_req.documents = documents;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * The blocking form returns the documents from the reply cast to Document[].
	 */
	public de.brivetor.ix.client.Document[] checkinDocsEnd(de.brivetor.ix.client.Sord[] sords, de.brivetor.ix.client.SordZ[] sordZs, de.brivetor.ix.client.Document[] documents, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<de.brivetor.ix.client.Document[]> _syncResultCheckinDocsEnd = 
			new byps.BSyncResult<de.brivetor.ix.client.Document[]>();
		
		this.checkinDocsEnd(sords, sordZs, documents, unlockZ, _syncResultCheckinDocsEnd);
		return (de.brivetor.ix.client.Document[]) _syncResultCheckinDocsEnd.getResult();
	}

	/**
	 * sords, sordZs and documents are sent as three separate arrays. This stub checks neither that
	 * their lengths match nor that their entries line up.
	 */
	public void checkinDocsEnd(de.brivetor.ix.client.Sord[] sords, de.brivetor.ix.client.SordZ[] sordZs, de.brivetor.ix.client.Document[] documents, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<de.brivetor.ix.client.Document[]> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinDocsEnd _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinDocsEnd();
		_req.sords = sords;
		_req.sordZs = sordZs;
		_req.documents = documents;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * The int array is cast from the stored reply; a null reply passes through as null.
	 */
	public int[] checkinKeys(de.brivetor.ix.client.KeyInfo[] keyInfos, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<int[]> _syncResultCheckinKeys = 
			new byps.BSyncResult<int[]>();
		
		this.checkinKeys(keyInfos, unlockZ, _syncResultCheckinKeys);
		return (int[]) _syncResultCheckinKeys.getResult();
	}

	public void checkinKeys(de.brivetor.ix.client.KeyInfo[] keyInfos, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<int[]> aResultHandler) {
		// keyInfos is stored without a copy.
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinKeys _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinKeys();
		_req.keyInfos = keyInfos;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * kws goes into the request as given; a null or empty array is not rejected here.
	 */
	public void checkinKeywords(de.brivetor.ix.client.Keyword[] kws, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<Object> _syncResultCheckinKeywords = 
			new byps.BSyncResult<Object>();
		
		this.checkinKeywords(kws, unlockZ, _syncResultCheckinKeywords);
		_syncResultCheckinKeywords.getResult();
	}

	public void checkinKeywords(de.brivetor.ix.client.Keyword[] kws, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<Object> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinKeywords _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinKeywords();
		_req.kws = kws;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * objId is a String passed through unchanged; an empty or null id is not rejected here.
	 */
	public int[] checkinNotes(java.lang.String objId, de.brivetor.ix.client.Note[] notes, de.brivetor.ix.client.NoteZ noteZ, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<int[]> _syncResultCheckinNotes = 
			new byps.BSyncResult<int[]>();
		
		this.checkinNotes(objId, notes, noteZ, unlockZ, _syncResultCheckinNotes);
		return (int[]) _syncResultCheckinNotes.getResult();
	}

	/**
	 * notes is stored without a copy; leave it unchanged until the call completes.
	 */
	public void checkinNotes(java.lang.String objId, de.brivetor.ix.client.Note[] notes, de.brivetor.ix.client.NoteZ noteZ, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<int[]> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinNotes _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinNotes();
		_req.objId = objId;
		_req.notes = notes;
		_req.noteZ = noteZ;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * Takes a NotificationZ rather than a LockZ, so it carries no unlock instruction.
	 */
	public de.brivetor.ix.client.Notification checkinNotification(de.brivetor.ix.client.Notification notif, de.brivetor.ix.client.NotificationZ notiZ) throws byps.RemoteException {
		byps.BSyncResult<de.brivetor.ix.client.Notification> _syncResultCheckinNotification = 
			new byps.BSyncResult<de.brivetor.ix.client.Notification>();
		
		this.checkinNotification(notif, notiZ, _syncResultCheckinNotification);
		return (de.brivetor.ix.client.Notification) _syncResultCheckinNotification.getResult();
	}

	/**
	 * notif and notiZ are the only values in the request.
	 */
	public void checkinNotification(de.brivetor.ix.client.Notification notif, de.brivetor.ix.client.NotificationZ notiZ, byps.BAsyncResult<de.brivetor.ix.client.Notification> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinNotification _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinNotification();
		_req.notif = notif;
		_req.notiZ = notiZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * expandGroups is a primitive, so it always carries true or false, unlike the object
	 * arguments, which may be null.
	 */
	public int[] checkinReminder(de.brivetor.ix.client.Reminder remi, java.lang.String[] receiverIds, boolean expandGroups, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<int[]> _syncResultCheckinReminder = 
			new byps.BSyncResult<int[]>();
		
		this.checkinReminder(remi, receiverIds, expandGroups, unlockZ, _syncResultCheckinReminder);
		return (int[]) _syncResultCheckinReminder.getResult();
	}

	/**
	 * receiverIds is stored without a copy.
	 */
	public void checkinReminder(de.brivetor.ix.client.Reminder remi, java.lang.String[] receiverIds, boolean expandGroups, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<int[]> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinReminder _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinReminder();
		_req.remi = remi;
		_req.receiverIds = receiverIds;
		// The boolean is copied by value, so later changes in the caller cannot affect this
		// request.
		_req.expandGroups = expandGroups;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * The void blocking form waits for the reply like the others, so failures are thrown to the
	 * caller.
	 */
	public void checkinReplNames(de.brivetor.ix.client.ReplSetName[] replNames, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<Object> _syncResultCheckinReplNames = 
			new byps.BSyncResult<Object>();
		
		this.checkinReplNames(replNames, unlockZ, _syncResultCheckinReplNames);
		_syncResultCheckinReplNames.getResult();
	}

	public void checkinReplNames(de.brivetor.ix.client.ReplSetName[] replNames, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<Object> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinReplNames _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinReplNames();
		_req.replNames = replNames;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * A single ReportOptions object is sent, not an array like most check-in calls here.
	 */
	public void checkinReportOptions(de.brivetor.ix.client.ReportOptions options, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<Object> _syncResultCheckinReportOptions = 
			new byps.BSyncResult<Object>();
		
		this.checkinReportOptions(options, unlockZ, _syncResultCheckinReportOptions);
		_syncResultCheckinReportOptions.getResult();
	}

	public void checkinReportOptions(de.brivetor.ix.client.ReportOptions options, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<Object> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinReportOptions _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinReportOptions();
		_req.options = options;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	public int checkinSord(de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.SordZ sordZ, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<Integer> _syncResultCheckinSord = 
			new byps.BSyncResult<Integer>();
		
		this.checkinSord(sord, sordZ, unlockZ, _syncResultCheckinSord);
		// Same unboxing as checkinDocMask: the Integer is turned into an int, so a null reply
		// throws NullPointerException at this line.
		return (Integer) _syncResultCheckinSord.getResult();
	}

	/**
	 * sord and sordZ are stored by reference.
	 */
	public void checkinSord(de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.SordZ sordZ, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<Integer> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinSord _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinSord();
		_req.sord = sord;
		_req.sordZ = sordZ;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * Takes no LockZ, unlike most check-in calls here. parentId, sords and sordZ are the only
	 * values sent.
	 */
	public int[] checkinSordPath(java.lang.String parentId, de.brivetor.ix.client.Sord[] sords, de.brivetor.ix.client.SordZ sordZ) throws byps.RemoteException {
		byps.BSyncResult<int[]> _syncResultCheckinSordPath = 
			new byps.BSyncResult<int[]>();
		
		this.checkinSordPath(parentId, sords, sordZ, _syncResultCheckinSordPath);
		return (int[]) _syncResultCheckinSordPath.getResult();
	}

	/**
	 * The sords array goes into the request without a copy; keep it unchanged until the call has
	 * completed.
	 */
	public void checkinSordPath(java.lang.String parentId, de.brivetor.ix.client.Sord[] sords, de.brivetor.ix.client.SordZ sordZ, byps.BAsyncResult<int[]> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinSordPath _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinSordPath();
		_req.parentId = parentId;
		_req.sords = sords;
		_req.sordZ = sordZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * sordTypes and unlockZ are the only values sent; the method returns once the reply arrives.
	 */
	public void checkinSordTypes(de.brivetor.ix.client.SordType[] sordTypes, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<Object> _syncResultCheckinSordTypes = 
			new byps.BSyncResult<Object>();
		
		this.checkinSordTypes(sordTypes, unlockZ, _syncResultCheckinSordTypes);
		_syncResultCheckinSordTypes.getResult();
	}

	public void checkinSordTypes(de.brivetor.ix.client.SordType[] sordTypes, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<Object> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinSordTypes _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinSordTypes();
		_req.sordTypes = sordTypes;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * Returns StoreInfo objects, so the blocking form casts the reply to StoreInfo[].
	 */
	public de.brivetor.ix.client.StoreInfo[] checkinStorage(de.brivetor.ix.client.StoreInfo[] storeInfos, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<de.brivetor.ix.client.StoreInfo[]> _syncResultCheckinStorage = 
			new byps.BSyncResult<de.brivetor.ix.client.StoreInfo[]>();
		
		this.checkinStorage(storeInfos, unlockZ, _syncResultCheckinStorage);
		return (de.brivetor.ix.client.StoreInfo[]) _syncResultCheckinStorage.getResult();
	}

	/**
	 * storeInfos is stored without a copy.
	 */
	public void checkinStorage(de.brivetor.ix.client.StoreInfo[] storeInfos, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<de.brivetor.ix.client.StoreInfo[]> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinStorage _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinStorage();
		_req.storeInfos = storeInfos;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * deps is placed in the request without a copy; keep it unchanged until the handler has been
	 * called.
	 */
	public void checkinSubs(de.brivetor.ix.client.SubsInfo[] deps, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<Object> _syncResultCheckinSubs = 
			new byps.BSyncResult<Object>();
		
		this.checkinSubs(deps, unlockZ, _syncResultCheckinSubs);
		_syncResultCheckinSubs.getResult();
	}

	public void checkinSubs(de.brivetor.ix.client.SubsInfo[] deps, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<Object> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinSubs _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinSubs();
		_req.deps = deps;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * One UserProfile is sent together with unlockZ; the blocking form returns nothing but still
	 * waits.
	 */
	public void checkinUserProfile(de.brivetor.ix.client.UserProfile userProfile, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<Object> _syncResultCheckinUserProfile = 
			new byps.BSyncResult<Object>();
		
		this.checkinUserProfile(userProfile, unlockZ, _syncResultCheckinUserProfile);
		_syncResultCheckinUserProfile.getResult();
	}

	public void checkinUserProfile(de.brivetor.ix.client.UserProfile userProfile, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<Object> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinUserProfile _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinUserProfile();
		_req.userProfile = userProfile;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * The blocking form returns the int array produced by the reply. A null reply stays null
	 * rather than becoming an empty array.
	 */
	public int[] checkinUsers(de.brivetor.ix.client.UserInfo[] userInfos, de.brivetor.ix.client.CheckinUsersZ checkinUsersZ, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<int[]> _syncResultCheckinUsers = 
			new byps.BSyncResult<int[]>();
		
		this.checkinUsers(userInfos, checkinUsersZ, unlockZ, _syncResultCheckinUsers);
		return (int[]) _syncResultCheckinUsers.getResult();
	}

	/**
	 * checkinUsersZ and unlockZ are sent alongside the array exactly as passed.
	 */
	public void checkinUsers(de.brivetor.ix.client.UserInfo[] userInfos, de.brivetor.ix.client.CheckinUsersZ checkinUsersZ, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<int[]> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinUsers _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinUsers();
		_req.userInfos = userInfos;
		_req.checkinUsersZ = checkinUsersZ;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * Returns a map keyed by Integer. A null reply is returned as null, not as an empty map.
	 */
	public java.util.Map<Integer,de.brivetor.ix.client.OrgUnitInfo> checkinOrgUnits(de.brivetor.ix.client.OrgUnitInfo[] orgUnitInfos, de.brivetor.ix.client.CheckinOrgUnitInfo reserved, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<java.util.Map<Integer,de.brivetor.ix.client.OrgUnitInfo>> _syncResultCheckinOrgUnits = 
			new byps.BSyncResult<java.util.Map<Integer,de.brivetor.ix.client.OrgUnitInfo>>();
		
		this.checkinOrgUnits(orgUnitInfos, reserved, unlockZ, _syncResultCheckinOrgUnits);
		// This cast is unchecked because of type erasure. Key and value types are not verified
		// here, so a mismatched entry fails only when it is read later.
		return (java.util.Map<Integer,de.brivetor.ix.client.OrgUnitInfo>) _syncResultCheckinOrgUnits.getResult();
	}

	/**
	 * orgUnitInfos is stored without a copy.
	 */
	public void checkinOrgUnits(de.brivetor.ix.client.OrgUnitInfo[] orgUnitInfos, de.brivetor.ix.client.CheckinOrgUnitInfo reserved, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<java.util.Map<Integer,de.brivetor.ix.client.OrgUnitInfo>> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinOrgUnits _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinOrgUnits();
		_req.orgUnitInfos = orgUnitInfos;
		// reserved is placed in the request as given, including null; nothing here reads it.
		_req.reserved = reserved;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * No value is returned, but this method still waits for the reply so that a failure surfaces
	 * as RemoteException.
	 */
	public void deleteOrgUnits(java.lang.String[] ids, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<Object> _syncResultDeleteOrgUnits = 
			new byps.BSyncResult<Object>();
		
		this.deleteOrgUnits(ids, unlockZ, _syncResultDeleteOrgUnits);
		_syncResultDeleteOrgUnits.getResult();
	}

	public void deleteOrgUnits(java.lang.String[] ids, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<Object> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_deleteOrgUnits _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_deleteOrgUnits();
		// The ids array is stored by reference; an empty or null array goes into the request
		// unchanged.
		_req.ids = ids;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}

}
