/*
 * Turns local Java calls into IX service requests. For an operation, the asynchronous overload
 * creates the matching BRequest_IXServicePortIF_ object, copies its arguments into that request's
 * public fields, and passes the request with the caller's handler to transport.sendMethod. The
 * blocking overload creates a BSyncResult, calls the asynchronous overload with it as the handler,
 * and returns whatever getResult yields, so both overloads share one send path. The only state is
 * the transport that the constructor hands to BStub; the stub keeps nothing between calls, so
 * search ids, lock flags and begin/end pairings are the caller's to carry. Argument objects and
 * arrays go into requests by reference and are not copied here.
 */
package de.brivetor.ix.client;
import byps.BAsyncResult;
import byps.BStub;
import byps.BSyncResult;
import byps.RemoteException;
import java.io.Serializable;
import java.util.Map;
import java.util.List;

/**
 * Client-side stub of the IX service: each method sends its request to the server
 * through the transport and is offered in a blocking form and an asynchronous form.
 */
public class BStub_IXServicePortIF extends byps.BStub implements de.brivetor.ix.client.IXServicePortIFAuth, java.io.Serializable {

	/**
	 * Java serialization compares this value when a serialized stub is read back. Changing it
	 * makes earlier serialized stubs fail to deserialize with InvalidClassException.
	 */
	public final static long serialVersionUID = 1795705954L;
	
	/**
	 * The transport given here becomes the inherited transport field. Every sendMethod call in
	 * this class goes through it, and nothing here replaces it afterwards, so a stub talks only
	 * over the transport it was built with.
	 */
	public BStub_IXServicePortIF(byps.BTransport transport) {
		super(transport);
	}
	
	/**
	 * Blocking round trip whose request carries no fields. The reply value is ignored, so the
	 * method only waits for the server and lets a RemoteException from getResult propagate.
	 */
	public void alive() throws byps.RemoteException {
		byps.BSyncResult<Object> _syncResultAlive = 
			new byps.BSyncResult<Object>();
		
		// The sync handler stands in for a caller callback, so this call and the asynchronous
		// overload share one send path.
		this.alive(_syncResultAlive);
		// The value is dropped, but this call still has to happen. Without it the method would
		// return before the reply arrived, and any error delivered to the handler would go unread.
		_syncResultAlive.getResult();
	}

	/**
	 * The request object has no fields to fill. The method returns once the transport has the
	 * request, and the outcome is delivered to aResultHandler.
	 */
	public void alive(byps.BAsyncResult<Object> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_alive _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_alive();
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * The sync handler is typed to WFEditNode, and the cast on return matches that type. nFlowId
	 * and nNodeId are primitives, so they cannot be null; lockZ is forwarded with no null check.
	 */
	public de.brivetor.ix.client.WFEditNode beginEditWorkFlowNode(int nFlowId, int nNodeId, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
		byps.BSyncResult<de.brivetor.ix.client.WFEditNode> _syncResultBeginEditWorkFlowNode = 
			new byps.BSyncResult<de.brivetor.ix.client.WFEditNode>();
		
		this.beginEditWorkFlowNode(nFlowId, nNodeId, lockZ, _syncResultBeginEditWorkFlowNode);
		return (de.brivetor.ix.client.WFEditNode) _syncResultBeginEditWorkFlowNode.getResult();
	}

	/**
	 * The three arguments are copied one to one into same-named request fields. The ids are not
	 * range-checked here, so negative or unknown values reach the server unchanged.
	 */
	public void beginEditWorkFlowNode(int nFlowId, int nNodeId, de.brivetor.ix.client.LockZ lockZ, byps.BAsyncResult<de.brivetor.ix.client.WFEditNode> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_beginEditWorkFlowNode _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_beginEditWorkFlowNode();
		_req.nFlowId = nFlowId;
		_req.nNodeId = nNodeId;
		_req.lockZ = lockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * Sends sord, maskId and editInfoZ together and returns the EditInfo from the reply. A null
	 * maskId or sord is not rejected locally; any complaint comes back from the server as a
	 * RemoteException.
	 */
	public de.brivetor.ix.client.EditInfo changeSordMask(de.brivetor.ix.client.Sord sord, java.lang.String maskId, de.brivetor.ix.client.EditInfoZ editInfoZ) throws byps.RemoteException {
		byps.BSyncResult<de.brivetor.ix.client.EditInfo> _syncResultChangeSordMask = 
			new byps.BSyncResult<de.brivetor.ix.client.EditInfo>();
		
		this.changeSordMask(sord, maskId, editInfoZ, _syncResultChangeSordMask);
		return (de.brivetor.ix.client.EditInfo) _syncResultChangeSordMask.getResult();
	}

	/**
	 * sord is placed in the request by reference, so the request sees the caller's object as it is
	 * when the transport serializes it, not a snapshot taken here.
	 */
	public void changeSordMask(de.brivetor.ix.client.Sord sord, java.lang.String maskId, de.brivetor.ix.client.EditInfoZ editInfoZ, byps.BAsyncResult<de.brivetor.ix.client.EditInfo> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_changeSordMask _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_changeSordMask();
		_req.sord = sord;
		_req.maskId = maskId;
		_req.editInfoZ = editInfoZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * Void blocking call over an array argument. It waits for the reply so the caller knows the
	 * colors were accepted, or gets the RemoteException, before continuing.
	 */
	public void checkinColors(de.brivetor.ix.client.ColorData[] colors, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<Object> _syncResultCheckinColors = 
			new byps.BSyncResult<Object>();
		
		this.checkinColors(colors, unlockZ, _syncResultCheckinColors);
		_syncResultCheckinColors.getResult();
	}

	/**
	 * Stores the colors array reference as is. An empty or null array is passed on without a local
	 * check, so the server decides how to treat it.
	 */
	public void checkinColors(de.brivetor.ix.client.ColorData[] colors, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<Object> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinColors _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinColors();
		_req.colors = colors;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * Same blocking pattern as checkinColors, over ConfigFile[] with an unlockZ. The reply carries
	 * no value, so only success or failure is observed.
	 */
	public void checkinConfigFiles(de.brivetor.ix.client.ConfigFile[] configFiles, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<Object> _syncResultCheckinConfigFiles = 
			new byps.BSyncResult<Object>();
		
		this.checkinConfigFiles(configFiles, unlockZ, _syncResultCheckinConfigFiles);
		_syncResultCheckinConfigFiles.getResult();
	}

	/**
	 * configFiles and unlockZ are copied into the request with no validation or copying of the
	 * array.
	 */
	public void checkinConfigFiles(de.brivetor.ix.client.ConfigFile[] configFiles, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<Object> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinConfigFiles _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinConfigFiles();
		_req.configFiles = configFiles;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * Returns the ConfigFile[] the server sends back for the given names. The result array comes
	 * from the reply and is distinct from the names argument.
	 */
	public de.brivetor.ix.client.ConfigFile[] checkinConfigFilesBegin(java.lang.String[] names) throws byps.RemoteException {
		byps.BSyncResult<de.brivetor.ix.client.ConfigFile[]> _syncResultCheckinConfigFilesBegin = 
			new byps.BSyncResult<de.brivetor.ix.client.ConfigFile[]>();
		
		this.checkinConfigFilesBegin(names, _syncResultCheckinConfigFilesBegin);
		// The cast restores the array type from getResult. A null reply passes through the cast
		// and is returned as null, because casting null never fails.
		return (de.brivetor.ix.client.ConfigFile[]) _syncResultCheckinConfigFilesBegin.getResult();
	}

	/**
	 * Only the names array is sent. Duplicate or null entries are not filtered here.
	 */
	public void checkinConfigFilesBegin(java.lang.String[] names, byps.BAsyncResult<de.brivetor.ix.client.ConfigFile[]> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinConfigFilesBegin _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinConfigFilesBegin();
		_req.names = names;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * Counterpart to checkinConfigFilesBegin in name only: the stub does not link the two calls,
	 * so the caller must pass back whatever array the server is expected to see.
	 */
	public de.brivetor.ix.client.ConfigFile[] checkinConfigFilesEnd(de.brivetor.ix.client.ConfigFile[] configFiles, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<de.brivetor.ix.client.ConfigFile[]> _syncResultCheckinConfigFilesEnd = 
			new byps.BSyncResult<de.brivetor.ix.client.ConfigFile[]>();
		
		this.checkinConfigFilesEnd(configFiles, unlockZ, _syncResultCheckinConfigFilesEnd);
		return (de.brivetor.ix.client.ConfigFile[]) _syncResultCheckinConfigFilesEnd.getResult();
	}

	/**
	 * Both arguments go into the request unchanged, and the reply array is delivered to
	 * aResultHandler.
	 */
	public void checkinConfigFilesEnd(de.brivetor.ix.client.ConfigFile[] configFiles, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<de.brivetor.ix.client.ConfigFile[]> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinConfigFilesEnd _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinConfigFilesEnd();
		_req.configFiles = configFiles;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * Blocking wrapper with no return value. Completion of getResult is the only signal that the
	 * counters were processed.
	 */
	public void checkinCounters(de.brivetor.ix.client.CounterInfo[] counterInfos, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<Object> _syncResultCheckinCounters = 
			new byps.BSyncResult<Object>();
		
		this.checkinCounters(counterInfos, unlockZ, _syncResultCheckinCounters);
		_syncResultCheckinCounters.getResult();
	}

	/**
	 * counterInfos is sent by reference alongside unlockZ, and no local check is made on either.
	 */
	public void checkinCounters(de.brivetor.ix.client.CounterInfo[] counterInfos, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<Object> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinCounters _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinCounters();
		_req.counterInfos = counterInfos;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * Sends one Document and returns the Document from the reply. The returned object is whatever
	 * the transport decoded, not the argument instance.
	 */
	public de.brivetor.ix.client.Document checkinDocBegin(de.brivetor.ix.client.Document document) throws byps.RemoteException {
		byps.BSyncResult<de.brivetor.ix.client.Document> _syncResultCheckinDocBegin = 
			new byps.BSyncResult<de.brivetor.ix.client.Document>();
		
		this.checkinDocBegin(document, _syncResultCheckinDocBegin);
		return (de.brivetor.ix.client.Document) _syncResultCheckinDocBegin.getResult();
	}

	/**
	 * The request carries only the document field, set from the argument.
	 */
	public void checkinDocBegin(de.brivetor.ix.client.Document document, byps.BAsyncResult<de.brivetor.ix.client.Document> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinDocBegin _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinDocBegin();
		_req.document = document;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * Takes the same four inputs as checkinDocEnd but maps to a separate request type, so the
	 * server can treat the two differently. The stub itself does not.
	 */
	public de.brivetor.ix.client.Document checkinDocDupl(de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.SordZ sordZ, de.brivetor.ix.client.Document document, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<de.brivetor.ix.client.Document> _syncResultCheckinDocDupl = 
			new byps.BSyncResult<de.brivetor.ix.client.Document>();
		
		this.checkinDocDupl(sord, sordZ, document, unlockZ, _syncResultCheckinDocDupl);
		return (de.brivetor.ix.client.Document) _syncResultCheckinDocDupl.getResult();
	}

	/**
	 * All four arguments, including the nullable-by-type sordZ and unlockZ, are copied into the
	 * request without checks.
	 */
	public void checkinDocDupl(de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.SordZ sordZ, de.brivetor.ix.client.Document document, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<de.brivetor.ix.client.Document> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinDocDupl _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinDocDupl();
		_req.sord = sord;
		_req.sordZ = sordZ;
		_req.document = document;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * Blocking form returning the Document in the reply. Callers that obtained a Document from
	 * checkinDocBegin pass it here themselves; the stub holds no link between the two.
	 */
	public de.brivetor.ix.client.Document checkinDocEnd(de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.SordZ sordZ, de.brivetor.ix.client.Document document, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<de.brivetor.ix.client.Document> _syncResultCheckinDocEnd = 
			new byps.BSyncResult<de.brivetor.ix.client.Document>();
		
		this.checkinDocEnd(sord, sordZ, document, unlockZ, _syncResultCheckinDocEnd);
		return (de.brivetor.ix.client.Document) _syncResultCheckinDocEnd.getResult();
	}

	/**
	 * sord, sordZ, document and unlockZ are assigned in parameter order to fields of the same
	 * names.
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
	 * Returns an int. The reply is read as Integer and unboxed, so a reply of Integer 7 becomes 7,
	 * and a null reply would throw NullPointerException at unboxing rather than RemoteException.
	 */
	public int checkinDocMask(de.brivetor.ix.client.DocMask docMask, de.brivetor.ix.client.DocMaskZ docMaskZ, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<Integer> _syncResultCheckinDocMask = 
			new byps.BSyncResult<Integer>();
		
		this.checkinDocMask(docMask, docMaskZ, unlockZ, _syncResultCheckinDocMask);
		return (Integer) _syncResultCheckinDocMask.getResult();
	}

	/**
	 * docMask, docMaskZ and unlockZ are stored as given. The Integer result reaches aResultHandler
	 * boxed.
	 */
	public void checkinDocMask(de.brivetor.ix.client.DocMask docMask, de.brivetor.ix.client.DocMaskZ docMaskZ, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<Integer> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinDocMask _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinDocMask();
		_req.docMask = docMask;
		_req.docMaskZ = docMaskZ;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * Array form of checkinDocBegin. The reply array length is set by the server and need not be
	 * checked against the input here.
	 */
	public de.brivetor.ix.client.Document[] checkinDocsBegin(de.brivetor.ix.client.Document[] documents) throws byps.RemoteException {
		byps.BSyncResult<de.brivetor.ix.client.Document[]> _syncResultCheckinDocsBegin = 
			new byps.BSyncResult<de.brivetor.ix.client.Document[]>();
		
		this.checkinDocsBegin(documents, _syncResultCheckinDocsBegin);
		return (de.brivetor.ix.client.Document[]) _syncResultCheckinDocsBegin.getResult();
	}

	/**
	 * The documents array reference goes into the request without copying.
	 */
	public void checkinDocsBegin(de.brivetor.ix.client.Document[] documents, byps.BAsyncResult<de.brivetor.ix.client.Document[]> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinDocsBegin _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinDocsBegin();
		_req.documents = documents;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * sords, sordZs and documents are sent as three separate arrays. The stub does not check that
	 * their lengths match or that index i refers to the same item in each, so keeping them aligned
	 * is the caller's job.
	 */
	public de.brivetor.ix.client.Document[] checkinDocsEnd(de.brivetor.ix.client.Sord[] sords, de.brivetor.ix.client.SordZ[] sordZs, de.brivetor.ix.client.Document[] documents, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<de.brivetor.ix.client.Document[]> _syncResultCheckinDocsEnd = 
			new byps.BSyncResult<de.brivetor.ix.client.Document[]>();
		
		this.checkinDocsEnd(sords, sordZs, documents, unlockZ, _syncResultCheckinDocsEnd);
		return (de.brivetor.ix.client.Document[]) _syncResultCheckinDocsEnd.getResult();
	}

	/**
	 * The four array and lock arguments are copied one to one into the request.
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
	 * Returns int[] from the reply. Unlike the Integer cases, a primitive array result needs no
	 * unboxing, so a null reply is returned as null.
	 */
	public int[] checkinKeys(de.brivetor.ix.client.KeyInfo[] keyInfos, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<int[]> _syncResultCheckinKeys = 
			new byps.BSyncResult<int[]>();
		
		this.checkinKeys(keyInfos, unlockZ, _syncResultCheckinKeys);
		return (int[]) _syncResultCheckinKeys.getResult();
	}

	/**
	 * keyInfos and unlockZ are forwarded unchanged.
	 */
	public void checkinKeys(de.brivetor.ix.client.KeyInfo[] keyInfos, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<int[]> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinKeys _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinKeys();
		_req.keyInfos = keyInfos;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * Void blocking call. The kws array is passed through, and getResult is called only to wait
	 * and propagate failures.
	 */
	public void checkinKeywords(de.brivetor.ix.client.Keyword[] kws, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<Object> _syncResultCheckinKeywords = 
			new byps.BSyncResult<Object>();
		
		this.checkinKeywords(kws, unlockZ, _syncResultCheckinKeywords);
		_syncResultCheckinKeywords.getResult();
	}

	/**
	 * The keyword array and unlockZ become the request's kws and unlockZ fields.
	 */
	public void checkinKeywords(de.brivetor.ix.client.Keyword[] kws, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<Object> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinKeywords _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinKeywords();
		_req.kws = kws;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * Sends notes for one objId and returns an int[] from the reply. The stub does not require
	 * notes to be non-empty.
	 */
	public int[] checkinNotes(java.lang.String objId, de.brivetor.ix.client.Note[] notes, de.brivetor.ix.client.NoteZ noteZ, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<int[]> _syncResultCheckinNotes = 
			new byps.BSyncResult<int[]>();
		
		this.checkinNotes(objId, notes, noteZ, unlockZ, _syncResultCheckinNotes);
		return (int[]) _syncResultCheckinNotes.getResult();
	}

	/**
	 * objId, notes, noteZ and unlockZ are copied in declaration order.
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
	 * Unlike most checkin calls here, this one takes no lock argument; only the notification and
	 * notiZ are sent, and the reply Notification is returned.
	 */
	public de.brivetor.ix.client.Notification checkinNotification(de.brivetor.ix.client.Notification notif, de.brivetor.ix.client.NotificationZ notiZ) throws byps.RemoteException {
		byps.BSyncResult<de.brivetor.ix.client.Notification> _syncResultCheckinNotification = 
			new byps.BSyncResult<de.brivetor.ix.client.Notification>();
		
		this.checkinNotification(notif, notiZ, _syncResultCheckinNotification);
		return (de.brivetor.ix.client.Notification) _syncResultCheckinNotification.getResult();
	}

	/**
	 * notif and notiZ go into fields of the same names before the request is sent.
	 */
	public void checkinNotification(de.brivetor.ix.client.Notification notif, de.brivetor.ix.client.NotificationZ notiZ, byps.BAsyncResult<de.brivetor.ix.client.Notification> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinNotification _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinNotification();
		_req.notif = notif;
		_req.notiZ = notiZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * expandGroups is a primitive boolean and is always sent with a definite value; receiverIds
	 * may be null or empty without a local check.
	 */
	public int[] checkinReminder(de.brivetor.ix.client.Reminder remi, java.lang.String[] receiverIds, boolean expandGroups, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<int[]> _syncResultCheckinReminder = 
			new byps.BSyncResult<int[]>();
		
		this.checkinReminder(remi, receiverIds, expandGroups, unlockZ, _syncResultCheckinReminder);
		return (int[]) _syncResultCheckinReminder.getResult();
	}

	/**
	 * remi, receiverIds, expandGroups and unlockZ are copied into the request in order.
	 */
	public void checkinReminder(de.brivetor.ix.client.Reminder remi, java.lang.String[] receiverIds, boolean expandGroups, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<int[]> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinReminder _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinReminder();
		_req.remi = remi;
		_req.receiverIds = receiverIds;
		_req.expandGroups = expandGroups;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * Void blocking check-in of replNames. It waits for the reply and discards its value.
	 */
	public void checkinReplNames(de.brivetor.ix.client.ReplSetName[] replNames, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<Object> _syncResultCheckinReplNames = 
			new byps.BSyncResult<Object>();
		
		this.checkinReplNames(replNames, unlockZ, _syncResultCheckinReplNames);
		_syncResultCheckinReplNames.getResult();
	}

	/**
	 * The array reference and unlockZ are stored unchanged.
	 */
	public void checkinReplNames(de.brivetor.ix.client.ReplSetName[] replNames, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<Object> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinReplNames _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinReplNames();
		_req.replNames = replNames;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * Single-object check-in. The options object is sent by reference, and nothing comes back
	 * apart from success or a RemoteException.
	 */
	public void checkinReportOptions(de.brivetor.ix.client.ReportOptions options, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<Object> _syncResultCheckinReportOptions = 
			new byps.BSyncResult<Object>();
		
		this.checkinReportOptions(options, unlockZ, _syncResultCheckinReportOptions);
		_syncResultCheckinReportOptions.getResult();
	}

	/**
	 * options and unlockZ are forwarded without checks.
	 */
	public void checkinReportOptions(de.brivetor.ix.client.ReportOptions options, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<Object> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinReportOptions _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinReportOptions();
		_req.options = options;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * The int result is produced by unboxing the reply Integer, so a null reply fails with
	 * NullPointerException before the caller sees it.
	 */
	public int checkinSord(de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.SordZ sordZ, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<Integer> _syncResultCheckinSord = 
			new byps.BSyncResult<Integer>();
		
		this.checkinSord(sord, sordZ, unlockZ, _syncResultCheckinSord);
		return (Integer) _syncResultCheckinSord.getResult();
	}

	/**
	 * sord, sordZ and unlockZ are copied to the request. The Integer reply reaches aResultHandler
	 * boxed.
	 */
	public void checkinSord(de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.SordZ sordZ, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<Integer> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinSord _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinSord();
		_req.sord = sord;
		_req.sordZ = sordZ;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * Sends parentId plus an ordered Sord array and returns an int[] from the reply. The stub
	 * keeps the array order as given and does not reorder it.
	 */
	public int[] checkinSordPath(java.lang.String parentId, de.brivetor.ix.client.Sord[] sords, de.brivetor.ix.client.SordZ sordZ) throws byps.RemoteException {
		byps.BSyncResult<int[]> _syncResultCheckinSordPath = 
			new byps.BSyncResult<int[]>();
		
		this.checkinSordPath(parentId, sords, sordZ, _syncResultCheckinSordPath);
		return (int[]) _syncResultCheckinSordPath.getResult();
	}

	/**
	 * parentId, sords and sordZ are assigned as passed.
	 */
	public void checkinSordPath(java.lang.String parentId, de.brivetor.ix.client.Sord[] sords, de.brivetor.ix.client.SordZ sordZ, byps.BAsyncResult<int[]> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinSordPath _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinSordPath();
		_req.parentId = parentId;
		_req.sords = sords;
		_req.sordZ = sordZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * Void blocking form. The sordTypes array is not checked locally.
	 */
	public void checkinSordTypes(de.brivetor.ix.client.SordType[] sordTypes, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<Object> _syncResultCheckinSordTypes = 
			new byps.BSyncResult<Object>();
		
		this.checkinSordTypes(sordTypes, unlockZ, _syncResultCheckinSordTypes);
		_syncResultCheckinSordTypes.getResult();
	}

	/**
	 * Both arguments go straight into the request.
	 */
	public void checkinSordTypes(de.brivetor.ix.client.SordType[] sordTypes, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<Object> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinSordTypes _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinSordTypes();
		_req.sordTypes = sordTypes;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * Returns the StoreInfo[] from the reply. It may be a different array from storeInfos even
	 * when the contents look alike.
	 */
	public de.brivetor.ix.client.StoreInfo[] checkinStorage(de.brivetor.ix.client.StoreInfo[] storeInfos, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<de.brivetor.ix.client.StoreInfo[]> _syncResultCheckinStorage = 
			new byps.BSyncResult<de.brivetor.ix.client.StoreInfo[]>();
		
		this.checkinStorage(storeInfos, unlockZ, _syncResultCheckinStorage);
		return (de.brivetor.ix.client.StoreInfo[]) _syncResultCheckinStorage.getResult();
	}

	/**
	 * storeInfos and unlockZ become request fields unchanged.
	 */
	public void checkinStorage(de.brivetor.ix.client.StoreInfo[] storeInfos, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<de.brivetor.ix.client.StoreInfo[]> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinStorage _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinStorage();
		_req.storeInfos = storeInfos;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * The SubsInfo[] argument is named deps and is sent as such; the reply value is discarded
	 * after waiting.
	 */
	public void checkinSubs(de.brivetor.ix.client.SubsInfo[] deps, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<Object> _syncResultCheckinSubs = 
			new byps.BSyncResult<Object>();
		
		this.checkinSubs(deps, unlockZ, _syncResultCheckinSubs);
		_syncResultCheckinSubs.getResult();
	}

	/**
	 * deps and unlockZ are copied into the request's deps and unlockZ fields.
	 */
	public void checkinSubs(de.brivetor.ix.client.SubsInfo[] deps, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<Object> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinSubs _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinSubs();
		_req.deps = deps;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * Void blocking check-in of one UserProfile. getResult is called only to wait and to surface
	 * errors.
	 */
	public void checkinUserProfile(de.brivetor.ix.client.UserProfile userProfile, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<Object> _syncResultCheckinUserProfile = 
			new byps.BSyncResult<Object>();
		
		this.checkinUserProfile(userProfile, unlockZ, _syncResultCheckinUserProfile);
		_syncResultCheckinUserProfile.getResult();
	}

	/**
	 * userProfile and unlockZ are stored without copying.
	 */
	public void checkinUserProfile(de.brivetor.ix.client.UserProfile userProfile, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<Object> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinUserProfile _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinUserProfile();
		_req.userProfile = userProfile;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * Sends users together with checkinUsersZ and unlockZ, and returns the int[] from the reply.
	 */
	public int[] checkinUsers(de.brivetor.ix.client.UserInfo[] userInfos, de.brivetor.ix.client.CheckinUsersZ checkinUsersZ, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<int[]> _syncResultCheckinUsers = 
			new byps.BSyncResult<int[]>();
		
		this.checkinUsers(userInfos, checkinUsersZ, unlockZ, _syncResultCheckinUsers);
		return (int[]) _syncResultCheckinUsers.getResult();
	}

	/**
	 * The three arguments are placed in same-named fields before the transport call.
	 */
	public void checkinUsers(de.brivetor.ix.client.UserInfo[] userInfos, de.brivetor.ix.client.CheckinUsersZ checkinUsersZ, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<int[]> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinUsers _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinUsers();
		_req.userInfos = userInfos;
		_req.checkinUsersZ = checkinUsersZ;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * The argument called reserved is sent like any other field, null included; the stub gives it
	 * no meaning.
	 */
	public java.util.Map<Integer,de.brivetor.ix.client.OrgUnitInfo> checkinOrgUnits(de.brivetor.ix.client.OrgUnitInfo[] orgUnitInfos, de.brivetor.ix.client.CheckinOrgUnitInfo reserved, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<java.util.Map<Integer,de.brivetor.ix.client.OrgUnitInfo>> _syncResultCheckinOrgUnits = 
			new byps.BSyncResult<java.util.Map<Integer,de.brivetor.ix.client.OrgUnitInfo>>();
		
		this.checkinOrgUnits(orgUnitInfos, reserved, unlockZ, _syncResultCheckinOrgUnits);
		// The cast to the parameterised Map is unchecked, since generic types are erased at
		// runtime. A reply holding other key or value types would fail only when its entries are
		// used.
		return (java.util.Map<Integer,de.brivetor.ix.client.OrgUnitInfo>) _syncResultCheckinOrgUnits.getResult();
	}

	/**
	 * orgUnitInfos, reserved and unlockZ are forwarded. The Map reply is delivered to
	 * aResultHandler.
	 */
	public void checkinOrgUnits(de.brivetor.ix.client.OrgUnitInfo[] orgUnitInfos, de.brivetor.ix.client.CheckinOrgUnitInfo reserved, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<java.util.Map<Integer,de.brivetor.ix.client.OrgUnitInfo>> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_checkinOrgUnits _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinOrgUnits();
		_req.orgUnitInfos = orgUnitInfos;
		_req.reserved = reserved;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}

	/**
	 * Void blocking delete by id array. The ids are not deduplicated or null-checked here.
	 */
	public void deleteOrgUnits(java.lang.String[] ids, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
		byps.BSyncResult<Object> _syncResultDeleteOrgUnits = 
			new byps.BSyncResult<Object>();
		
		this.deleteOrgUnits(ids, unlockZ, _syncResultDeleteOrgUnits);
		_syncResultDeleteOrgUnits.getResult();
	}

	/**
	 * ids and unlockZ become request fields unchanged.
	 */
	public void deleteOrgUnits(java.lang.String[] ids, de.brivetor.ix.client.LockZ unlockZ, byps.BAsyncResult<Object> aResultHandler) {
		de.brivetor.ix.client.BRequest_IXServicePortIF_deleteOrgUnits _req = new de.brivetor.ix.client.BRequest_IXServicePortIF_deleteOrgUnits();
		_req.ids = ids;
		_req.unlockZ = unlockZ;
		transport.sendMethod(_req, aResultHandler);
	}


    
    /**
     * Map-returning blocking form, built the same way as checkinOrgUnits: the sync handler is
     * passed down, and the reply is cast back as an unchecked Map.
     */
    @Override
    public Map<Integer, OrgUnitInfo> checkoutOrgUnits(CheckoutOrgUnitInfo reserved, LockZ lockZ) throws RemoteException {
        BSyncResult<Map<Integer, OrgUnitInfo>> result = new BSyncResult<Map<Integer, OrgUnitInfo>>();
        checkoutOrgUnits(reserved, lockZ, result);
        return (Map<Integer, OrgUnitInfo>) result.getResult();
    }


    
    /**
     * reserved and lockZ are the only inputs and are both forwarded as given.
     */
    @Override
	public void checkoutOrgUnits(CheckoutOrgUnitInfo reserved, LockZ lockZ, BAsyncResult<Map<Integer, OrgUnitInfo>> result) {
        BRequest_IXServicePortIF_checkoutOrgUnits req = new BRequest_IXServicePortIF_checkoutOrgUnits();
        req.reserved = reserved;
        req.lockZ = lockZ;

        transport.sendMethod(req, result);
    }

    

    /**
     * Blocking form returning int, unboxed from the reply Integer.
     */
    @Override
    public int checkinWorkFlow(WFDiagram wf, WFDiagramZ workFlowDiagramZ, LockZ unlockZ) throws RemoteException {
        BSyncResult<Integer> result = new BSyncResult<Integer>();
        checkinWorkFlow(wf, workFlowDiagramZ, unlockZ, result);
        return (Integer) result.getResult();
    }


    
    /**
     * wf, workFlowDiagramZ and unlockZ are copied into the request.
     */
    @Override
	public void checkinWorkFlow(WFDiagram wf, WFDiagramZ workFlowDiagramZ, LockZ unlockZ, BAsyncResult<Integer> result) {
        BRequest_IXServicePortIF_checkinWorkFlow req = new BRequest_IXServicePortIF_checkinWorkFlow();
        req.wf = wf;
        req.workFlowDiagramZ = workFlowDiagramZ;
        req.unlockZ = unlockZ;

        transport.sendMethod(req, result);
    }

    

    /**
     * Takes only a lock argument and returns the ColorData[] from the reply.
     */
    @Override
    public ColorData[] checkoutColors(LockZ lockZ) throws RemoteException {
        BSyncResult<ColorData[]> result = new BSyncResult<ColorData[]>();
        checkoutColors(lockZ, result);
        return (ColorData[]) result.getResult();
    }


    
    /**
     * lockZ is the single request field.
     */
    @Override
	public void checkoutColors(LockZ lockZ, BAsyncResult<ColorData[]> result) {
        BRequest_IXServicePortIF_checkoutColors req = new BRequest_IXServicePortIF_checkoutColors();
        req.lockZ = lockZ;

        transport.sendMethod(req, result);
    }

    

    /**
     * names, configFileZ and lockZ go out together, and the reply ConfigFile[] is returned after
     * the cast.
     */
    @Override
    public ConfigFile[] checkoutConfigFiles(String[] names, ConfigFileZ configFileZ, LockZ lockZ) throws RemoteException {
        BSyncResult<ConfigFile[]> result = new BSyncResult<ConfigFile[]>();
        checkoutConfigFiles(names, configFileZ, lockZ, result);
        return (ConfigFile[]) result.getResult();
    }


    
    /**
     * The three fields are assigned in parameter order before sending.
     */
    @Override
	public void checkoutConfigFiles(String[] names, ConfigFileZ configFileZ, LockZ lockZ, BAsyncResult<ConfigFile[]> result) {
        BRequest_IXServicePortIF_checkoutConfigFiles req = new BRequest_IXServicePortIF_checkoutConfigFiles();
        req.names = names;
        req.configFileZ = configFileZ;
        req.lockZ = lockZ;

        transport.sendMethod(req, result);
    }

    

    /**
     * incrementCounters is a primitive boolean, so the request always carries true or false, never
     * null.
     */
    @Override
    public CounterInfo[] checkoutCounters(String[] counterNames, boolean incrementCounters, LockZ lockZ) throws RemoteException {
        BSyncResult<CounterInfo[]> result = new BSyncResult<CounterInfo[]>();
        checkoutCounters(counterNames, incrementCounters, lockZ, result);
        return (CounterInfo[]) result.getResult();
    }


    
    /**
     * counterNames, incrementCounters and lockZ are copied in.
     */
    @Override
	public void checkoutCounters(String[] counterNames, boolean incrementCounters, LockZ lockZ, BAsyncResult<CounterInfo[]> result) {
        BRequest_IXServicePortIF_checkoutCounters req = new BRequest_IXServicePortIF_checkoutCounters();
        req.counterNames = counterNames;
        req.incrementCounters = incrementCounters;
        req.lockZ = lockZ;

        transport.sendMethod(req, result);
    }

    

    /**
     * Takes two string ids plus editInfoZ and lockZ, and returns the EditInfo from the reply.
     */
    @Override
    public EditInfo checkoutDoc(String objId, String docId, EditInfoZ editInfoZ, LockZ lockZ) throws RemoteException {
        BSyncResult<EditInfo> result = new BSyncResult<EditInfo>();
        checkoutDoc(objId, docId, editInfoZ, lockZ, result);
        return (EditInfo) result.getResult();
    }


    
    /**
     * objId and docId are separate fields. Passing them in swapped order compiles, because both
     * are Strings, but sends the wrong value in each.
     */
    @Override
	public void checkoutDoc(String objId, String docId, EditInfoZ editInfoZ, LockZ lockZ, BAsyncResult<EditInfo> result) {
        BRequest_IXServicePortIF_checkoutDoc req = new BRequest_IXServicePortIF_checkoutDoc();
        req.objId = objId;
        req.docId = docId;
        req.editInfoZ = editInfoZ;
        req.lockZ = lockZ;

        transport.sendMethod(req, result);
    }

    

    /**
     * Returns the DocMask the server sends for maskId.
     */
    @Override
    public DocMask checkoutDocMask(String maskId, DocMaskZ docMaskZ, LockZ lockZ) throws RemoteException {
        BSyncResult<DocMask> result = new BSyncResult<DocMask>();
        checkoutDocMask(maskId, docMaskZ, lockZ, result);
        return (DocMask) result.getResult();
    }


    
    /**
     * maskId, docMaskZ and lockZ are forwarded without checks.
     */
    @Override
	public void checkoutDocMask(String maskId, DocMaskZ docMaskZ, LockZ lockZ, BAsyncResult<DocMask> result) {
        BRequest_IXServicePortIF_checkoutDocMask req = new BRequest_IXServicePortIF_checkoutDocMask();
        req.maskId = maskId;
        req.docMaskZ = docMaskZ;
        req.lockZ = lockZ;

        transport.sendMethod(req, result);
    }

    

    /**
     * Returns KeyInfo[] for the requested ids. The stub does not compare the result length with
     * ids.
     */
    @Override
    public KeyInfo[] checkoutKeys(String[] ids, LockZ lockZ) throws RemoteException {
        BSyncResult<KeyInfo[]> result = new BSyncResult<KeyInfo[]>();
        checkoutKeys(ids, lockZ, result);
        return (KeyInfo[]) result.getResult();
    }


    
    /**
     * ids and lockZ become the request's fields.
     */
    @Override
	public void checkoutKeys(String[] ids, LockZ lockZ, BAsyncResult<KeyInfo[]> result) {
        BRequest_IXServicePortIF_checkoutKeys req = new BRequest_IXServicePortIF_checkoutKeys();
        req.ids = ids;
        req.lockZ = lockZ;

        transport.sendMethod(req, result);
    }

    

    /**
     * max is a plain int sent as is, and the stub applies no limit of its own to the returned
     * Keyword[].
     */
    @Override
    public Keyword[] checkoutKeywords(String[] kwids, KeywordZ keywordZ, int max, LockZ lockZ) throws RemoteException {
        BSyncResult<Keyword[]> result = new BSyncResult<Keyword[]>();
        checkoutKeywords(kwids, keywordZ, max, lockZ, result);
        return (Keyword[]) result.getResult();
    }


    
    /**
     * kwids, keywordZ, max and lockZ are assigned in order.
     */
    @Override
	public void checkoutKeywords(String[] kwids, KeywordZ keywordZ, int max, LockZ lockZ, BAsyncResult<Keyword[]> result) {
        BRequest_IXServicePortIF_checkoutKeywords req = new BRequest_IXServicePortIF_checkoutKeywords();
        req.kwids = kwids;
        req.keywordZ = keywordZ;
        req.max = max;
        req.lockZ = lockZ;

        transport.sendMethod(req, result);
    }

    

    /**
     * Returns the notes for objId and noteIds as a Note[] from the reply.
     */
    @Override
    public Note[] checkoutNotes(String objId, String[] noteIds, NoteZ noteZ, LockZ lockZ) throws RemoteException {
        BSyncResult<Note[]> result = new BSyncResult<Note[]>();
        checkoutNotes(objId, noteIds, noteZ, lockZ, result);
        return (Note[]) result.getResult();
    }


    
    /**
     * All four arguments go into same-named fields.
     */
    @Override
	public void checkoutNotes(String objId, String[] noteIds, NoteZ noteZ, LockZ lockZ, BAsyncResult<Note[]> result) {
        BRequest_IXServicePortIF_checkoutNotes req = new BRequest_IXServicePortIF_checkoutNotes();
        req.objId = objId;
        req.noteIds = noteIds;
        req.noteZ = noteZ;
        req.lockZ = lockZ;

        transport.sendMethod(req, result);
    }

    

    /**
     * Two-string lookup with no lock argument. watchGuid and userGuid are both Strings, so their
     * order must match the parameter order exactly.
     */
    @Override
    public Notification checkoutNotification(String watchGuid, String userGuid) throws RemoteException {
        BSyncResult<Notification> result = new BSyncResult<Notification>();
        checkoutNotification(watchGuid, userGuid, result);
        return (Notification) result.getResult();
    }


    
    /**
     * watchGuid and userGuid are copied into the request.
     */
    @Override
	public void checkoutNotification(String watchGuid, String userGuid, BAsyncResult<Notification> result) {
        BRequest_IXServicePortIF_checkoutNotification req = new BRequest_IXServicePortIF_checkoutNotification();
        req.watchGuid = watchGuid;
        req.userGuid = userGuid;

        transport.sendMethod(req, result);
    }

    

    /**
     * reminderIds is a primitive int array, sent by reference like the object arrays.
     */
    @Override
    public Reminder[] checkoutReminders(int[] reminderIds, LockZ lockZ) throws RemoteException {
        BSyncResult<Reminder[]> result = new BSyncResult<Reminder[]>();
        checkoutReminders(reminderIds, lockZ, result);
        return (Reminder[]) result.getResult();
    }


    
    /**
     * reminderIds and lockZ are forwarded.
     */
    @Override
	public void checkoutReminders(int[] reminderIds, LockZ lockZ, BAsyncResult<Reminder[]> result) {
        BRequest_IXServicePortIF_checkoutReminders req = new BRequest_IXServicePortIF_checkoutReminders();
        req.reminderIds = reminderIds;
        req.lockZ = lockZ;

        transport.sendMethod(req, result);
    }

    

    /**
     * Lock-only request returning ReplSetName[].
     */
    @Override
    public ReplSetName[] checkoutReplNames(LockZ lockZ) throws RemoteException {
        BSyncResult<ReplSetName[]> result = new BSyncResult<ReplSetName[]>();
        checkoutReplNames(lockZ, result);
        return (ReplSetName[]) result.getResult();
    }


    
    /**
     * The request carries only lockZ.
     */
    @Override
	public void checkoutReplNames(LockZ lockZ, BAsyncResult<ReplSetName[]> result) {
        BRequest_IXServicePortIF_checkoutReplNames req = new BRequest_IXServicePortIF_checkoutReplNames();
        req.lockZ = lockZ;

        transport.sendMethod(req, result);
    }

    

    /**
     * Returns the ReportOptions from the reply. The stub keeps no cached copy between calls.
     */
    @Override
    public ReportOptions checkoutReportOptions(LockZ lockZ) throws RemoteException {
        BSyncResult<ReportOptions> result = new BSyncResult<ReportOptions>();
        checkoutReportOptions(lockZ, result);
        return (ReportOptions) result.getResult();
    }


    
    /**
     * lockZ is the only field set.
     */
    @Override
	public void checkoutReportOptions(LockZ lockZ, BAsyncResult<ReportOptions> result) {
        BRequest_IXServicePortIF_checkoutReportOptions req = new BRequest_IXServicePortIF_checkoutReportOptions();
        req.lockZ = lockZ;

        transport.sendMethod(req, result);
    }

    

    /**
     * Returns the whole EditInfo for objId. Callers that need only part of it must take that part
     * from the returned object.
     */
    @Override
    public EditInfo checkoutSord(String objId, EditInfoZ editInfoZ, LockZ lockZ) throws RemoteException {
        BSyncResult<EditInfo> result = new BSyncResult<EditInfo>();
        checkoutSord(objId, editInfoZ, lockZ, result);
        return (EditInfo) result.getResult();
    }


    
    /**
     * objId, editInfoZ and lockZ are copied unchanged.
     */
    @Override
	public void checkoutSord(String objId, EditInfoZ editInfoZ, LockZ lockZ, BAsyncResult<EditInfo> result) {
        BRequest_IXServicePortIF_checkoutSord req = new BRequest_IXServicePortIF_checkoutSord();
        req.objId = objId;
        req.editInfoZ = editInfoZ;
        req.lockZ = lockZ;

        transport.sendMethod(req, result);
    }

    

    /**
     * Takes only objId and no lock. Returns the SordHist[] from the reply.
     */
    @Override
    public SordHist[] checkoutSordHistory(String objId) throws RemoteException {
        BSyncResult<SordHist[]> result = new BSyncResult<SordHist[]>();
        checkoutSordHistory(objId, result);
        return (SordHist[]) result.getResult();
    }


    
    /**
     * The request holds just objId.
     */
    @Override
	public void checkoutSordHistory(String objId, BAsyncResult<SordHist[]> result) {
        BRequest_IXServicePortIF_checkoutSordHistory req = new BRequest_IXServicePortIF_checkoutSordHistory();
        req.objId = objId;

        transport.sendMethod(req, result);
    }

    

    /**
     * sordTypeIds is an int array sent by reference; the SordType[] reply is cast back.
     */
    @Override
    public SordType[] checkoutSordTypes(int[] sordTypeIds, SordTypeZ sordTypeZ, LockZ lockZ) throws RemoteException {
        BSyncResult<SordType[]> result = new BSyncResult<SordType[]>();
        checkoutSordTypes(sordTypeIds, sordTypeZ, lockZ, result);
        return (SordType[]) result.getResult();
    }


    
    /**
     * The three fields are filled in parameter order.
     */
    @Override
	public void checkoutSordTypes(int[] sordTypeIds, SordTypeZ sordTypeZ, LockZ lockZ, BAsyncResult<SordType[]> result) {
        BRequest_IXServicePortIF_checkoutSordTypes req = new BRequest_IXServicePortIF_checkoutSordTypes();
        req.sordTypeIds = sordTypeIds;
        req.sordTypeZ = sordTypeZ;
        req.lockZ = lockZ;

        transport.sendMethod(req, result);
    }

    

    /**
     * Returns StoreInfo[] for ids. A null ids array is sent as null.
     */
    @Override
    public StoreInfo[] checkoutStorage(String[] ids, LockZ lockZ) throws RemoteException {
        BSyncResult<StoreInfo[]> result = new BSyncResult<StoreInfo[]>();
        checkoutStorage(ids, lockZ, result);
        return (StoreInfo[]) result.getResult();
    }


    
    /**
     * ids and lockZ become request fields.
     */
    @Override
	public void checkoutStorage(String[] ids, LockZ lockZ, BAsyncResult<StoreInfo[]> result) {
        BRequest_IXServicePortIF_checkoutStorage req = new BRequest_IXServicePortIF_checkoutStorage();
        req.ids = ids;
        req.lockZ = lockZ;

        transport.sendMethod(req, result);
    }

    

    /**
     * Looks up SubsInfo[] by userId under lockZ.
     */
    @Override
    public SubsInfo[] checkoutSubs(String userId, LockZ lockZ) throws RemoteException {
        BSyncResult<SubsInfo[]> result = new BSyncResult<SubsInfo[]>();
        checkoutSubs(userId, lockZ, result);
        return (SubsInfo[]) result.getResult();
    }


    
    /**
     * userId and lockZ are forwarded unchanged.
     */
    @Override
	public void checkoutSubs(String userId, LockZ lockZ, BAsyncResult<SubsInfo[]> result) {
        BRequest_IXServicePortIF_checkoutSubs req = new BRequest_IXServicePortIF_checkoutSubs();
        req.userId = userId;
        req.lockZ = lockZ;

        transport.sendMethod(req, result);
    }

    

    /**
     * Takes a UserProfile as input and returns a UserProfile from the reply. The returned object
     * is not the argument instance, so changes to the argument afterwards do not affect it.
     */
    @Override
    public UserProfile checkoutUserProfile(UserProfile userProfile, LockZ lockZ) throws RemoteException {
        BSyncResult<UserProfile> result = new BSyncResult<UserProfile>();
        checkoutUserProfile(userProfile, lockZ, result);
        return (UserProfile) result.getResult();
    }


    
    /**
     * userProfile and lockZ are copied into the request.
     */
    @Override
	public void checkoutUserProfile(UserProfile userProfile, LockZ lockZ, BAsyncResult<UserProfile> result) {
        BRequest_IXServicePortIF_checkoutUserProfile req = new BRequest_IXServicePortIF_checkoutUserProfile();
        req.userProfile = userProfile;
        req.lockZ = lockZ;

        transport.sendMethod(req, result);
    }

    

    /**
     * Returns UserInfo[] for ids under checkoutUsersZ and lockZ.
     */
    @Override
    public UserInfo[] checkoutUsers(String[] ids, CheckoutUsersZ checkoutUsersZ, LockZ lockZ) throws RemoteException {
        BSyncResult<UserInfo[]> result = new BSyncResult<UserInfo[]>();
        checkoutUsers(ids, checkoutUsersZ, lockZ, result);
        return (UserInfo[]) result.getResult();
    }


    
    /**
     * ids, checkoutUsersZ and lockZ are assigned in order.
     */
    @Override
	public void checkoutUsers(String[] ids, CheckoutUsersZ checkoutUsersZ, LockZ lockZ, BAsyncResult<UserInfo[]> result) {
        BRequest_IXServicePortIF_checkoutUsers req = new BRequest_IXServicePortIF_checkoutUsers();
        req.ids = ids;
        req.checkoutUsersZ = checkoutUsersZ;
        req.lockZ = lockZ;

        transport.sendMethod(req, result);
    }

    

    /**
     * flowId, typeZ, workFlowDiagramZ and lockZ go out together, and the WFDiagram reply is
     * returned.
     */
    @Override
    public WFDiagram checkoutWorkFlow(String flowId, WFTypeZ typeZ, WFDiagramZ workFlowDiagramZ, LockZ lockZ) throws RemoteException {
        BSyncResult<WFDiagram> result = new BSyncResult<WFDiagram>();
        checkoutWorkFlow(flowId, typeZ, workFlowDiagramZ, lockZ, result);
        return (WFDiagram) result.getResult();
    }


    
    /**
     * All four fields are copied before the transport call.
     */
    @Override
	public void checkoutWorkFlow(String flowId, WFTypeZ typeZ, WFDiagramZ workFlowDiagramZ, LockZ lockZ, BAsyncResult<WFDiagram> result) {
        BRequest_IXServicePortIF_checkoutWorkFlow req = new BRequest_IXServicePortIF_checkoutWorkFlow();
        req.flowId = flowId;
        req.typeZ = typeZ;
        req.workFlowDiagramZ = workFlowDiagramZ;
        req.lockZ = lockZ;

        transport.sendMethod(req, result);
    }

    

    /**
     * Returns a primitive boolean unboxed from the reply Boolean, so a null reply would throw
     * NullPointerException instead of yielding false.
     */
    @Override
    public boolean cleanupStart(DeleteOptions deleteOptions) throws RemoteException {
        BSyncResult<Boolean> result = new BSyncResult<Boolean>();
        cleanupStart(deleteOptions, result);
        return (Boolean) result.getResult();
    }


    
    /**
     * deleteOptions is the only request field.
     */
    @Override
	public void cleanupStart(DeleteOptions deleteOptions, BAsyncResult<Boolean> result) {
        BRequest_IXServicePortIF_cleanupStart req = new BRequest_IXServicePortIF_cleanupStart();
        req.deleteOptions = deleteOptions;

        transport.sendMethod(req, result);
    }

    

    /**
     * No-argument request returning a JobState from the reply.
     */
    @Override
    public JobState cleanupState() throws RemoteException {
        BSyncResult<JobState> result = new BSyncResult<JobState>();
        cleanupState(result);
        return (JobState) result.getResult();
    }


    
    /**
     * The request carries no fields.
     */
    @Override
	public void cleanupState(BAsyncResult<JobState> result) {
        BRequest_IXServicePortIF_cleanupState req = new BRequest_IXServicePortIF_cleanupState();

        transport.sendMethod(req, result);
    }

    

    /**
     * No-argument request whose Boolean reply is unboxed to boolean.
     */
    @Override
    public boolean cleanupStop() throws RemoteException {
        BSyncResult<Boolean> result = new BSyncResult<Boolean>();
        cleanupStop(result);
        return (Boolean) result.getResult();
    }


    
    /**
     * Sends an empty request and delivers the Boolean to the handler.
     */
    @Override
	public void cleanupStop(BAsyncResult<Boolean> result) {
        BRequest_IXServicePortIF_cleanupStop req = new BRequest_IXServicePortIF_cleanupStop();

        transport.sendMethod(req, result);
    }

    

    /**
     * The three boolean flags are primitives and are always sent with definite values.
     */
    @Override
    public JobState[] collectJobStates(boolean activeJobs, boolean finishedJobs, boolean fullInfo) throws RemoteException {
        BSyncResult<JobState[]> result = new BSyncResult<JobState[]>();
        collectJobStates(activeJobs, finishedJobs, fullInfo, result);
        return (JobState[]) result.getResult();
    }


    
    /**
     * activeJobs, finishedJobs and fullInfo are copied in parameter order.
     */
    @Override
	public void collectJobStates(boolean activeJobs, boolean finishedJobs, boolean fullInfo, BAsyncResult<JobState[]> result) {
        BRequest_IXServicePortIF_collectJobStates req = new BRequest_IXServicePortIF_collectJobStates();
        req.activeJobs = activeJobs;
        req.finishedJobs = finishedJobs;
        req.fullInfo = fullInfo;

        transport.sendMethod(req, result);
    }

    

    /**
     * Ten positional arguments are passed straight through. Several share a type (String and
     * boolean), so swapping, say, enterDateIso and exitDateIso, or onlyActive and onlyStartNodes,
     * compiles and silently sends the wrong filter.
     */
    @Override
    public WFCollectNode[] collectWorkFlowNodes(String flowName, WFTypeZ wfTypeZ, String nodeName, int nodeType, String objId, String enterDateIso, String exitDateIso, String[] userIds, boolean onlyActive, boolean onlyStartNodes) throws RemoteException {
        BSyncResult<WFCollectNode[]> result = new BSyncResult<WFCollectNode[]>();
        // The argument order here must match the asynchronous overload exactly; the compiler can
        // only catch type mismatches, not two Strings in the wrong place.
        collectWorkFlowNodes(flowName, wfTypeZ, nodeName, nodeType, objId, enterDateIso, exitDateIso, userIds, onlyActive, onlyStartNodes, result);
        return (WFCollectNode[]) result.getResult();
    }


    
    /**
     * Each of the ten arguments is stored in the request field of the same name. nodeType is a
     * primitive int and is always present.
     */
    @Override
	public void collectWorkFlowNodes(String flowName, WFTypeZ wfTypeZ, String nodeName, int nodeType, String objId, String enterDateIso, String exitDateIso, String[] userIds, boolean onlyActive, boolean onlyStartNodes, BAsyncResult<WFCollectNode[]> result) {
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

        transport.sendMethod(req, result);
    }

    

    /**
     * Returns IdName[] for the given typeZ.
     */
    @Override
    public IdName[] collectWorkFlows(WFTypeZ typeZ) throws RemoteException {
        BSyncResult<IdName[]> result = new BSyncResult<IdName[]>();
        collectWorkFlows(typeZ, result);
        return (IdName[]) result.getResult();
    }


    
    /**
     * typeZ is the single request field.
     */
    @Override
	public void collectWorkFlows(WFTypeZ typeZ, BAsyncResult<IdName[]> result) {
        BRequest_IXServicePortIF_collectWorkFlows req = new BRequest_IXServicePortIF_collectWorkFlows();
        req.typeZ = typeZ;

        transport.sendMethod(req, result);
    }

    

    /**
     * Starts a workflow search and returns its FindResult. The stub does not remember the search,
     * so the caller keeps whatever it needs for later findNextWorkflows calls.
     */
    @Override
    public FindResult findFirstWorkflows(FindWorkflowInfo findInfo, int max, WFDiagramZ wfDiagramZ) throws RemoteException {
        BSyncResult<FindResult> result = new BSyncResult<FindResult>();
        findFirstWorkflows(findInfo, max, wfDiagramZ, result);
        return (FindResult) result.getResult();
    }


    /**
     * findInfo, max and wfDiagramZ are copied in, and the FindResult reply goes to asyncResult.
     */
    @Override
    public void findFirstWorkflows(
        FindWorkflowInfo findInfo,
        int max,
        WFDiagramZ wfDiagramZ,
        BAsyncResult<FindResult> asyncResult)
    {
        BRequest_IXServicePortIF_findFirstWorkflows req = new BRequest_IXServicePortIF_findFirstWorkflows();
        req.findInfo = findInfo;
        req.max = max;
        req.wfDiagramZ = wfDiagramZ;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Continues a search by searchId. index and maxResults are ints sent as is, with no local
     * bounds check.
     */
    @Override
    public FindResult findNextWorkflows(
        java.lang.String searchId,
        int index,
        int maxResults)
        throws RemoteException
    {
        // Despite its name, this variable is the blocking handler that getResult reads from.
        BSyncResult<FindResult> asyncResult = new BSyncResult<FindResult>();
        findNextWorkflows(searchId, index, maxResults, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * searchId, index and maxResults become request fields unchanged.
     */
    @Override
    public void findNextWorkflows(
        java.lang.String searchId,
        int index,
        int maxResults,
        BAsyncResult<FindResult> asyncResult)
    {
        BRequest_IXServicePortIF_findNextWorkflows req = new BRequest_IXServicePortIF_findNextWorkflows();
        req.searchId = searchId;
        req.index = index;
        req.maxResults = maxResults;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Single-string request returning the String from the reply.
     */
    @Override
    public java.lang.String cookKeyword(java.lang.String kwid)
        throws RemoteException
    {
        BSyncResult<java.lang.String> asyncResult = new BSyncResult<java.lang.String>();
        cookKeyword(kwid, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * kwid is the only field set.
     */
    @Override
    public void cookKeyword(
        java.lang.String kwid,
        BAsyncResult<java.lang.String> asyncResult)
    {
        BRequest_IXServicePortIF_cookKeyword req = new BRequest_IXServicePortIF_cookKeyword();
        req.kwid = kwid;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Returns the int from the reply, unboxed from Integer.
     */
    @Override
    public int copySord(
        java.lang.String newParentId,
        java.lang.String objId,
        CopyInfo copyInfo,
        CopySordZ copySordZ)
        throws RemoteException
    {
        BSyncResult<Integer> asyncResult = new BSyncResult<Integer>();
        copySord(newParentId, objId, copyInfo, copySordZ, asyncResult);
        // getResult is typed Integer here, so the return statement auto-unboxes; a null reply
        // would throw NullPointerException.
        return asyncResult.getResult();
    }


    /**
     * newParentId and objId are both Strings; the order in which they are passed decides which id
     * lands in which field.
     */
    @Override
    public void copySord(
        java.lang.String newParentId,
        java.lang.String objId,
        CopyInfo copyInfo,
        CopySordZ copySordZ,
        BAsyncResult<Integer> asyncResult)
    {
        BRequest_IXServicePortIF_copySord req = new BRequest_IXServicePortIF_copySord();
        req.newParentId = newParentId;
        req.objId = objId;
        req.copyInfo = copyInfo;
        req.copySordZ = copySordZ;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * parentId, maskId and docTemplate are Strings passed by position, followed by editInfoZ.
     * Returns the EditInfo from the reply.
     */
    @Override
    public EditInfo createDoc(
        java.lang.String parentId,
        java.lang.String maskId,
        java.lang.String docTemplate,
        EditInfoZ editInfoZ)
        throws RemoteException
    {
        BSyncResult<EditInfo> asyncResult = new BSyncResult<EditInfo>();
        createDoc(parentId, maskId, docTemplate, editInfoZ, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * The four arguments are assigned to same-named request fields.
     */
    @Override
    public void createDoc(
        java.lang.String parentId,
        java.lang.String maskId,
        java.lang.String docTemplate,
        EditInfoZ editInfoZ,
        BAsyncResult<EditInfo> asyncResult)
    {
        BRequest_IXServicePortIF_createDoc req = new BRequest_IXServicePortIF_createDoc();
        req.parentId = parentId;
        req.maskId = maskId;
        req.docTemplate = docTemplate;
        req.editInfoZ = editInfoZ;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Returns the DocMask the server builds for maskId.
     */
    @Override
    public DocMask createDocMask(java.lang.String maskId)
        throws RemoteException
    {
        BSyncResult<DocMask> asyncResult = new BSyncResult<DocMask>();
        createDocMask(maskId, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * maskId is the request's only field.
     */
    @Override
    public void createDocMask(
        java.lang.String maskId,
        BAsyncResult<DocMask> asyncResult)
    {
        BRequest_IXServicePortIF_createDocMask req = new BRequest_IXServicePortIF_createDocMask();
        req.maskId = maskId;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * No-argument request returning the KeyInfo from the reply.
     */
    @Override
    public KeyInfo createKey()
        throws RemoteException
    {
        BSyncResult<KeyInfo> asyncResult = new BSyncResult<KeyInfo>();
        createKey(asyncResult);
        return asyncResult.getResult();
    }


    /**
     * Sends an empty request.
     */
    @Override
    public void createKey(BAsyncResult<KeyInfo> asyncResult)
    {
        BRequest_IXServicePortIF_createKey req = new BRequest_IXServicePortIF_createKey();
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Returns a Note for objId. Nothing is stored on the server by this stub; what the server does
     * with the call is up to the server.
     */
    @Override
    public Note createNote(java.lang.String objId)
        throws RemoteException
    {
        BSyncResult<Note> asyncResult = new BSyncResult<Note>();
        createNote(objId, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * objId is the single field.
     */
    @Override
    public void createNote(
        java.lang.String objId,
        BAsyncResult<Note> asyncResult)
    {
        BRequest_IXServicePortIF_createNote req = new BRequest_IXServicePortIF_createNote();
        req.objId = objId;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Extends createNote with noteType and templId. The int noteType is sent as is, without a
     * local range check.
     */
    @Override
    public Note createNote2(
        java.lang.String objId,
        int noteType,
        java.lang.String templId)
        throws RemoteException
    {
        BSyncResult<Note> asyncResult = new BSyncResult<Note>();
        createNote2(objId, noteType, templId, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * objId, noteType and templId are copied in order.
     */
    @Override
    public void createNote2(
        java.lang.String objId,
        int noteType,
        java.lang.String templId,
        BAsyncResult<Note> asyncResult)
    {
        BRequest_IXServicePortIF_createNote2 req = new BRequest_IXServicePortIF_createNote2();
        req.objId = objId;
        req.noteType = noteType;
        req.templId = templId;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Returns the Reminder from the reply for objId.
     */
    @Override
    public Reminder createReminder(java.lang.String objId)
        throws RemoteException
    {
        BSyncResult<Reminder> asyncResult = new BSyncResult<Reminder>();
        createReminder(objId, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * objId is the only request field.
     */
    @Override
    public void createReminder(
        java.lang.String objId,
        BAsyncResult<Reminder> asyncResult)
    {
        BRequest_IXServicePortIF_createReminder req = new BRequest_IXServicePortIF_createReminder();
        req.objId = objId;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Returns the EditInfo from the reply for parentId and maskId.
     */
    @Override
    public EditInfo createSord(
        java.lang.String parentId,
        java.lang.String maskId,
        EditInfoZ editInfoZ)
        throws RemoteException
    {
        BSyncResult<EditInfo> asyncResult = new BSyncResult<EditInfo>();
        createSord(parentId, maskId, editInfoZ, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * parentId, maskId and editInfoZ are forwarded.
     */
    @Override
    public void createSord(
        java.lang.String parentId,
        java.lang.String maskId,
        EditInfoZ editInfoZ,
        BAsyncResult<EditInfo> asyncResult)
    {
        BRequest_IXServicePortIF_createSord req = new BRequest_IXServicePortIF_createSord();
        req.parentId = parentId;
        req.maskId = maskId;
        req.editInfoZ = editInfoZ;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Returns the UserInfo from the reply. rightsAsUserId is passed as given.
     */
    @Override
    public UserInfo createUser(java.lang.String rightsAsUserId)
        throws RemoteException
    {
        BSyncResult<UserInfo> asyncResult = new BSyncResult<UserInfo>();
        createUser(rightsAsUserId, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * rightsAsUserId is the single field.
     */
    @Override
    public void createUser(
        java.lang.String rightsAsUserId,
        BAsyncResult<UserInfo> asyncResult)
    {
        BRequest_IXServicePortIF_createUser req = new BRequest_IXServicePortIF_createUser();
        req.rightsAsUserId = rightsAsUserId;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Two int arguments; the WFNode reply is returned.
     */
    @Override
    public WFNode createWFNode(
        int nodeId,
        int nodeTypeC)
        throws RemoteException
    {
        BSyncResult<WFNode> asyncResult = new BSyncResult<WFNode>();
        createWFNode(nodeId, nodeTypeC, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * nodeId and nodeTypeC are copied into the request.
     */
    @Override
    public void createWFNode(
        int nodeId,
        int nodeTypeC,
        BAsyncResult<WFNode> asyncResult)
    {
        BRequest_IXServicePortIF_createWFNode req = new BRequest_IXServicePortIF_createWFNode();
        req.nodeId = nodeId;
        req.nodeTypeC = nodeTypeC;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Returns the WFDiagram for wfName and typeZ.
     */
    @Override
    public WFDiagram createWorkFlow(
        java.lang.String wfName,
        WFTypeZ typeZ)
        throws RemoteException
    {
        BSyncResult<WFDiagram> asyncResult = new BSyncResult<WFDiagram>();
        createWorkFlow(wfName, typeZ, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * wfName and typeZ are stored unchanged.
     */
    @Override
    public void createWorkFlow(
        java.lang.String wfName,
        WFTypeZ typeZ,
        BAsyncResult<WFDiagram> asyncResult)
    {
        BRequest_IXServicePortIF_createWorkFlow req = new BRequest_IXServicePortIF_createWorkFlow();
        req.wfName = wfName;
        req.typeZ = typeZ;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Void blocking delete. getResult is called to wait and to propagate a RemoteException.
     */
    @Override
    public void deleteConfigFiles(
        java.lang.String[] names,
        LockZ unlockZ)
        throws RemoteException
    {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        deleteConfigFiles(names, unlockZ, asyncResult);
        asyncResult.getResult();
    }


    /**
     * names and unlockZ become request fields.
     */
    @Override
    public void deleteConfigFiles(
        java.lang.String[] names,
        LockZ unlockZ,
        BAsyncResult<Object> asyncResult)
    {
        BRequest_IXServicePortIF_deleteConfigFiles req = new BRequest_IXServicePortIF_deleteConfigFiles();
        req.names = names;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Void blocking delete of counters by name.
     */
    @Override
    public void deleteCounters(
        java.lang.String[] counterNames,
        LockZ unlockZ)
        throws RemoteException
    {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        deleteCounters(counterNames, unlockZ, asyncResult);
        asyncResult.getResult();
    }


    /**
     * counterNames and unlockZ are forwarded.
     */
    @Override
    public void deleteCounters(
        java.lang.String[] counterNames,
        LockZ unlockZ,
        BAsyncResult<Object> asyncResult)
    {
        BRequest_IXServicePortIF_deleteCounters req = new BRequest_IXServicePortIF_deleteCounters();
        req.counterNames = counterNames;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Returns a boolean unboxed from the reply. maskId and assignMaskId are both Strings, so their
     * order matters.
     */
    @Override
    public boolean deleteDocMask(
        java.lang.String maskId,
        java.lang.String assignMaskId,
        LockZ unlockZ)
        throws RemoteException
    {
        BSyncResult<Boolean> asyncResult = new BSyncResult<Boolean>();
        deleteDocMask(maskId, assignMaskId, unlockZ, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * maskId, assignMaskId and unlockZ are copied in parameter order.
     */
    @Override
    public void deleteDocMask(
        java.lang.String maskId,
        java.lang.String assignMaskId,
        LockZ unlockZ,
        BAsyncResult<Boolean> asyncResult)
    {
        BRequest_IXServicePortIF_deleteDocMask req = new BRequest_IXServicePortIF_deleteDocMask();
        req.maskId = maskId;
        req.assignMaskId = assignMaskId;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Void blocking delete of keys by id.
     */
    @Override
    public void deleteKeys(
        java.lang.String[] ids,
        LockZ unlockZ)
        throws RemoteException
    {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        deleteKeys(ids, unlockZ, asyncResult);
        asyncResult.getResult();
    }


    /**
     * ids and unlockZ are assigned as given.
     */
    @Override
    public void deleteKeys(
        java.lang.String[] ids,
        LockZ unlockZ,
        BAsyncResult<Object> asyncResult)
    {
        BRequest_IXServicePortIF_deleteKeys req = new BRequest_IXServicePortIF_deleteKeys();
        req.ids = ids;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Void blocking delete of keywords by kwids.
     */
    @Override
    public void deleteKeywords(
        java.lang.String[] kwids,
        LockZ unlockZ)
        throws RemoteException
    {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        deleteKeywords(kwids, unlockZ, asyncResult);
        asyncResult.getResult();
    }


    /**
     * kwids and unlockZ go into the request.
     */
    @Override
    public void deleteKeywords(
        java.lang.String[] kwids,
        LockZ unlockZ,
        BAsyncResult<Object> asyncResult)
    {
        BRequest_IXServicePortIF_deleteKeywords req = new BRequest_IXServicePortIF_deleteKeywords();
        req.kwids = kwids;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Void blocking delete of notes by id.
     */
    @Override
    public void deleteNotes(
        java.lang.String[] noteIds,
        LockZ unlockZ)
        throws RemoteException
    {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        deleteNotes(noteIds, unlockZ, asyncResult);
        asyncResult.getResult();
    }


    /**
     * noteIds and unlockZ are stored unchanged.
     */
    @Override
    public void deleteNotes(
        java.lang.String[] noteIds,
        LockZ unlockZ,
        BAsyncResult<Object> asyncResult)
    {
        BRequest_IXServicePortIF_deleteNotes req = new BRequest_IXServicePortIF_deleteNotes();
        req.noteIds = noteIds;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Returns an int unboxed from the reply Integer. objGuid and userGuid are positional Strings.
     */
    @Override
    public int deleteNotification(
        java.lang.String objGuid,
        java.lang.String userGuid)
        throws RemoteException
    {
        BSyncResult<Integer> asyncResult = new BSyncResult<Integer>();
        deleteNotification(objGuid, userGuid, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * objGuid and userGuid become request fields.
     */
    @Override
    public void deleteNotification(
        java.lang.String objGuid,
        java.lang.String userGuid,
        BAsyncResult<Integer> asyncResult)
    {
        BRequest_IXServicePortIF_deleteNotification req = new BRequest_IXServicePortIF_deleteNotification();
        req.objGuid = objGuid;
        req.userGuid = userGuid;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Void blocking delete by a primitive int id array.
     */
    @Override
    public void deleteReminders(
        int[] reminderIds,
        LockZ unlockZ)
        throws RemoteException
    {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        deleteReminders(reminderIds, unlockZ, asyncResult);
        asyncResult.getResult();
    }


    /**
     * reminderIds and unlockZ are forwarded.
     */
    @Override
    public void deleteReminders(
        int[] reminderIds,
        LockZ unlockZ,
        BAsyncResult<Object> asyncResult)
    {
        BRequest_IXServicePortIF_deleteReminders req = new BRequest_IXServicePortIF_deleteReminders();
        req.reminderIds = reminderIds;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * endDateISO is sent as a raw String; the stub does not parse or check its format.
     */
    @Override
    public void deleteReport(java.lang.String endDateISO)
        throws RemoteException
    {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        deleteReport(endDateISO, asyncResult);
        asyncResult.getResult();
    }


    /**
     * endDateISO is the single field.
     */
    @Override
    public void deleteReport(
        java.lang.String endDateISO,
        BAsyncResult<Object> asyncResult)
    {
        BRequest_IXServicePortIF_deleteReport req = new BRequest_IXServicePortIF_deleteReport();
        req.endDateISO = endDateISO;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Returns a boolean unboxed from the reply Boolean, so a null reply throws
     * NullPointerException.
     */
    @Override
    public boolean deleteSord(
        java.lang.String parentId,
        java.lang.String objId,
        LockZ unlockZ,
        DeleteOptions deleteOptions)
        throws RemoteException
    {
        BSyncResult<Boolean> asyncResult = new BSyncResult<Boolean>();
        deleteSord(parentId, objId, unlockZ, deleteOptions, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * parentId, objId, unlockZ and deleteOptions are assigned in order.
     */
    @Override
    public void deleteSord(
        java.lang.String parentId,
        java.lang.String objId,
        LockZ unlockZ,
        DeleteOptions deleteOptions,
        BAsyncResult<Boolean> asyncResult)
    {
        BRequest_IXServicePortIF_deleteSord req = new BRequest_IXServicePortIF_deleteSord();
        req.parentId = parentId;
        req.objId = objId;
        req.unlockZ = unlockZ;
        req.deleteOptions = deleteOptions;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Void blocking delete by sordTypeIds.
     */
    @Override
    public void deleteSordTypes(
        int[] sordTypeIds,
        LockZ unlockZ)
        throws RemoteException
    {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        deleteSordTypes(sordTypeIds, unlockZ, asyncResult);
        asyncResult.getResult();
    }


    /**
     * sordTypeIds and unlockZ are copied in.
     */
    @Override
    public void deleteSordTypes(
        int[] sordTypeIds,
        LockZ unlockZ,
        BAsyncResult<Object> asyncResult)
    {
        BRequest_IXServicePortIF_deleteSordTypes req = new BRequest_IXServicePortIF_deleteSordTypes();
        req.sordTypeIds = sordTypeIds;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Void blocking delete taking whole SubsInfo objects rather than ids.
     */
    @Override
    public void deleteSubs(
        SubsInfo[] deps,
        LockZ unlockZ)
        throws RemoteException
    {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        deleteSubs(deps, unlockZ, asyncResult);
        asyncResult.getResult();
    }


    /**
     * deps and unlockZ become request fields.
     */
    @Override
    public void deleteSubs(
        SubsInfo[] deps,
        LockZ unlockZ,
        BAsyncResult<Object> asyncResult)
    {
        BRequest_IXServicePortIF_deleteSubs req = new BRequest_IXServicePortIF_deleteSubs();
        req.deps = deps;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Void blocking delete taking a UserProfile object.
     */
    @Override
    public void deleteUserProfile(
        UserProfile userProfile,
        LockZ unlockZ)
        throws RemoteException
    {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        deleteUserProfile(userProfile, unlockZ, asyncResult);
        asyncResult.getResult();
    }


    /**
     * userProfile and unlockZ are forwarded.
     */
    @Override
    public void deleteUserProfile(
        UserProfile userProfile,
        LockZ unlockZ,
        BAsyncResult<Object> asyncResult)
    {
        BRequest_IXServicePortIF_deleteUserProfile req = new BRequest_IXServicePortIF_deleteUserProfile();
        req.userProfile = userProfile;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Void blocking delete of users by id.
     */
    @Override
    public void deleteUsers(
        java.lang.String[] ids,
        LockZ unlockZ)
        throws RemoteException
    {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        deleteUsers(ids, unlockZ, asyncResult);
        asyncResult.getResult();
    }


    /**
     * ids and unlockZ go into the request.
     */
    @Override
    public void deleteUsers(
        java.lang.String[] ids,
        LockZ unlockZ,
        BAsyncResult<Object> asyncResult)
    {
        BRequest_IXServicePortIF_deleteUsers req = new BRequest_IXServicePortIF_deleteUsers();
        req.ids = ids;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Void blocking delete; flowId, typeZ and unlockZ are sent together.
     */
    @Override
    public void deleteWorkFlow(
        java.lang.String flowId,
        WFTypeZ typeZ,
        LockZ unlockZ)
        throws RemoteException
    {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        deleteWorkFlow(flowId, typeZ, unlockZ, asyncResult);
        asyncResult.getResult();
    }


    /**
     * The three fields are assigned unchanged.
     */
    @Override
    public void deleteWorkFlow(
        java.lang.String flowId,
        WFTypeZ typeZ,
        LockZ unlockZ,
        BAsyncResult<Object> asyncResult)
    {
        BRequest_IXServicePortIF_deleteWorkFlow req = new BRequest_IXServicePortIF_deleteWorkFlow();
        req.flowId = flowId;
        req.typeZ = typeZ;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Seven positional arguments, with two booleans and two Strings adjacent. Swapping bTerminate
     * and bCancel, or sName and sComment, compiles but changes the request.
     */
    @Override
    public void endEditWorkFlowNode(
        int nFlowId,
        int nNodeId,
        boolean bTerminate,
        boolean bCancel,
        java.lang.String sName,
        java.lang.String sComment,
        int[] arrEnterNodesIds)
        throws RemoteException
    {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        // The order here must mirror the asynchronous overload's parameter list exactly.
        endEditWorkFlowNode(nFlowId, nNodeId, bTerminate, bCancel, sName, sComment, arrEnterNodesIds, asyncResult);
        asyncResult.getResult();
    }


    /**
     * Each argument is copied to its same-named field. arrEnterNodesIds is stored by reference.
     */
    @Override
    public void endEditWorkFlowNode(
        int nFlowId,
        int nNodeId,
        boolean bTerminate,
        boolean bCancel,
        java.lang.String sName,
        java.lang.String sComment,
        int[] arrEnterNodesIds,
        BAsyncResult<Object> asyncResult)
    {
        BRequest_IXServicePortIF_endEditWorkFlowNode req = new BRequest_IXServicePortIF_endEditWorkFlowNode();
        req.nFlowId = nFlowId;
        req.nNodeId = nNodeId;
        req.bTerminate = bTerminate;
        req.bCancel = bCancel;
        req.sName = sName;
        req.sComment = sComment;
        req.arrEnterNodesIds = arrEnterNodesIds;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Void blocking call for a searchId. The stub holds no search state to release locally.
     */
    @Override
    public void findClose(java.lang.String searchId)
        throws RemoteException
    {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        findClose(searchId, asyncResult);
        asyncResult.getResult();
    }


    /**
     * searchId is the only request field.
     */
    @Override
    public void findClose(
        java.lang.String searchId,
        BAsyncResult<Object> asyncResult)
    {
        BRequest_IXServicePortIF_findClose req = new BRequest_IXServicePortIF_findClose();
        req.searchId = searchId;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Starts a config-file search and returns the FindResult. The int max is sent as is.
     */
    @Override
    public FindResult findFirstConfigFiles(
        FindConfigFileInfo findInfo,
        int max,
        ConfigFileZ configFileZ)
        throws RemoteException
    {
        BSyncResult<FindResult> asyncResult = new BSyncResult<FindResult>();
        findFirstConfigFiles(findInfo, max, configFileZ, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * findInfo, max and configFileZ are forwarded.
     */
    @Override
    public void findFirstConfigFiles(
        FindConfigFileInfo findInfo,
        int max,
        ConfigFileZ configFileZ,
        BAsyncResult<FindResult> asyncResult)
    {
        BRequest_IXServicePortIF_findFirstConfigFiles req = new BRequest_IXServicePortIF_findFirstConfigFiles();
        req.findInfo = findInfo;
        req.max = max;
        req.configFileZ = configFileZ;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Report search start. opts and max go out, and the FindResult comes back.
     */
    @Override
    public FindResult findFirstReportInfos(
        FindReportInfo opts,
        int max)
        throws RemoteException
    {
        BSyncResult<FindResult> asyncResult = new BSyncResult<FindResult>();
        findFirstReportInfos(opts, max, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * opts and max are copied into the request.
     */
    @Override
    public void findFirstReportInfos(
        FindReportInfo opts,
        int max,
        BAsyncResult<FindResult> asyncResult)
    {
        BRequest_IXServicePortIF_findFirstReportInfos req = new BRequest_IXServicePortIF_findFirstReportInfos();
        req.opts = opts;
        req.max = max;
        transport.sendMethod(req, asyncResult);
    }


  //
  // Remote methods
  //

  @Override
  public FindResult findFirstSords(FindInfo findInfo, int max, SordZ sordZ) throws byps.RemoteException {
    // Blocking form: this handler receives the FindResult, and getResult returns it already typed,
    // so no cast is needed.
    byps.BSyncResult<FindResult> result_ = new byps.BSyncResult<FindResult>();
    findFirstSords(findInfo, max, sordZ, result_);
    return result_.getResult();
  }


  /**
   * findInfo, max and sordZ are assigned in order.
   */
  @Override
  public void findFirstSords(FindInfo findInfo, int max, SordZ sordZ, byps.BAsyncResult<FindResult> result_) {
    BRequest_IXServicePortIF_findFirstSords req = new BRequest_IXServicePortIF_findFirstSords();
    req.findInfo = findInfo;
    req.max = max;
    req.sordZ = sordZ;
    transport.sendMethod(req, result_);
  }


  /**
   * Starts a task search and returns the FindResult from the reply.
   */
  @Override
  public FindResult findFirstTasks(FindTasksInfo findInfo, int max) throws byps.RemoteException {
    byps.BSyncResult<FindResult> result_ = new byps.BSyncResult<FindResult>();
    findFirstTasks(findInfo, max, result_);
    return result_.getResult();
  }


  /**
   * findInfo and max are the request fields.
   */
  @Override
  public void findFirstTasks(FindTasksInfo findInfo, int max, byps.BAsyncResult<FindResult> result_) {
    BRequest_IXServicePortIF_findFirstTasks req = new BRequest_IXServicePortIF_findFirstTasks();
    req.findInfo = findInfo;
    req.max = max;
    transport.sendMethod(req, result_);
  }


  /**
   * Continues a config-file search. searchId, idx and max are sent without bounds checks.
   */
  @Override
  public FindResult findNextConfigFiles(String searchId, int idx, int max, ConfigFileZ configFileZ) throws byps.RemoteException {
    byps.BSyncResult<FindResult> result_ = new byps.BSyncResult<FindResult>();
    findNextConfigFiles(searchId, idx, max, configFileZ, result_);
    return result_.getResult();
  }


  /**
   * The four arguments are copied unchanged.
   */
  @Override
  public void findNextConfigFiles(String searchId, int idx, int max, ConfigFileZ configFileZ, byps.BAsyncResult<FindResult> result_) {
    BRequest_IXServicePortIF_findNextConfigFiles req = new BRequest_IXServicePortIF_findNextConfigFiles();
    req.searchId = searchId;
    req.idx = idx;
    req.max = max;
    req.configFileZ = configFileZ;
    transport.sendMethod(req, result_);
  }


  /**
   * Continues a report search by searchId and idx.
   */
  @Override
  public FindResult findNextReportInfos(String searchId, int idx, int max) throws byps.RemoteException {
    byps.BSyncResult<FindResult> result_ = new byps.BSyncResult<FindResult>();
    findNextReportInfos(searchId, idx, max, result_);
    return result_.getResult();
  }


  /**
   * searchId, idx and max become request fields.
   */
  @Override
  public void findNextReportInfos(String searchId, int idx, int max, byps.BAsyncResult<FindResult> result_) {
    BRequest_IXServicePortIF_findNextReportInfos req = new BRequest_IXServicePortIF_findNextReportInfos();
    req.searchId = searchId;
    req.idx = idx;
    req.max = max;
    transport.sendMethod(req, result_);
  }


  /**
   * Continues a Sord search. The caller supplies searchId and idx each time, because the stub
   * keeps no cursor.
   */
  @Override
  public FindResult findNextSords(String searchId, int idx, int max, SordZ sordZ) throws byps.RemoteException {
    byps.BSyncResult<FindResult> result_ = new byps.BSyncResult<FindResult>();
    findNextSords(searchId, idx, max, sordZ, result_);
    return result_.getResult();
  }


  /**
   * searchId, idx, max and sordZ are forwarded.
   */
  @Override
  public void findNextSords(String searchId, int idx, int max, SordZ sordZ, byps.BAsyncResult<FindResult> result_) {
    BRequest_IXServicePortIF_findNextSords req = new BRequest_IXServicePortIF_findNextSords();
    req.searchId = searchId;
    req.idx = idx;
    req.max = max;
    req.sordZ = sordZ;
    transport.sendMethod(req, result_);
  }


  /**
   * Continues a task search by searchId.
   */
  @Override
  public FindResult findNextTasks(String searchId, int idx, int max) throws byps.RemoteException {
    byps.BSyncResult<FindResult> result_ = new byps.BSyncResult<FindResult>();
    findNextTasks(searchId, idx, max, result_);
    return result_.getResult();
  }


  /**
   * The three arguments are stored in same-named fields.
   */
  @Override
  public void findNextTasks(String searchId, int idx, int max, byps.BAsyncResult<FindResult> result_) {
    BRequest_IXServicePortIF_findNextTasks req = new BRequest_IXServicePortIF_findNextTasks();
    req.searchId = searchId;
    req.idx = idx;
    req.max = max;
    transport.sendMethod(req, result_);
  }


  /**
   * Void blocking call for an exportId. It waits for the reply and discards its value.
   */
  @Override
  public void finishExport(String exportId) throws byps.RemoteException {
    byps.BSyncResult<Object> result_ = new byps.BSyncResult<Object>();
    finishExport(exportId, result_);
    result_.getResult();
  }


  /**
   * exportId is the only field.
   */
  @Override
  public void finishExport(String exportId, byps.BAsyncResult<Object> result_) {
    BRequest_IXServicePortIF_finishExport req = new BRequest_IXServicePortIF_finishExport();
    req.exportId = exportId;
    transport.sendMethod(req, result_);
  }


  /**
   * No-argument request returning the IXServicePortC from the reply. Each call repeats the round
   * trip, because nothing is cached here.
   */
  @Override
  public IXServicePortC getConstants() throws byps.RemoteException {
    byps.BSyncResult<IXServicePortC> result_ = new byps.BSyncResult<IXServicePortC>();
    getConstants(result_);
    return result_.getResult();
  }


  /**
   * Sends an empty request.
   */
  @Override
  public void getConstants(byps.BAsyncResult<IXServicePortC> result_) {
    BRequest_IXServicePortIF_getConstants req = new BRequest_IXServicePortIF_getConstants();
    transport.sendMethod(req, result_);
  }


  /**
   * Returns the String from the reply for exportId.
   */
  @Override
  public String getExportZipUrl(String exportId) throws byps.RemoteException {
    byps.BSyncResult<String> result_ = new byps.BSyncResult<String>();
    getExportZipUrl(exportId, result_);
    return result_.getResult();
  }


  /**
   * exportId is forwarded.
   */
  @Override
  public void getExportZipUrl(String exportId, byps.BAsyncResult<String> result_) {
    BRequest_IXServicePortIF_getExportZipUrl req = new BRequest_IXServicePortIF_getExportZipUrl();
    req.exportId = exportId;
    transport.sendMethod(req, result_);
  }


  /**
   * Returns the String from the reply for importId.
   */
  @Override
  public String getImportZipUrl(String importId) throws byps.RemoteException {
    byps.BSyncResult<String> result_ = new byps.BSyncResult<String>();
    getImportZipUrl(importId, result_);
    return result_.getResult();
  }


  /**
   * importId is the single field.
   */
  @Override
  public void getImportZipUrl(String importId, byps.BAsyncResult<String> result_) {
    BRequest_IXServicePortIF_getImportZipUrl req = new BRequest_IXServicePortIF_getImportZipUrl();
    req.importId = importId;
    transport.sendMethod(req, result_);
  }


  /**
   * Fetches a ServerInfo with an empty request.
   */
  @Override
  public ServerInfo getServerInfo() throws byps.RemoteException {
    byps.BSyncResult<ServerInfo> result_ = new byps.BSyncResult<ServerInfo>();
    getServerInfo(result_);
    return result_.getResult();
  }


  /**
   * No request fields are set.
   */
  @Override
  public void getServerInfo(byps.BAsyncResult<ServerInfo> result_) {
    BRequest_IXServicePortIF_getServerInfo req = new BRequest_IXServicePortIF_getServerInfo();
    transport.sendMethod(req, result_);
  }


  /**
   * Void blocking send of a ServerInfo object.
   */
  @Override
  public void setServerInfo(ServerInfo serverInfo) throws byps.RemoteException {
    byps.BSyncResult<Object> result_ = new byps.BSyncResult<Object>();
    setServerInfo(serverInfo, result_);
    result_.getResult();
  }


  /**
   * serverInfo is stored by reference.
   */
  @Override
  public void setServerInfo(ServerInfo serverInfo, byps.BAsyncResult<Object> result_) {
    BRequest_IXServicePortIF_setServerInfo req = new BRequest_IXServicePortIF_setServerInfo();
    req.serverInfo = serverInfo;
    transport.sendMethod(req, result_);
  }


  /**
   * Fetches a ServerInfoDM with an empty request.
   */
  @Override
  public ServerInfoDM getServerInfoDM() throws byps.RemoteException {
    byps.BSyncResult<ServerInfoDM> result_ = new byps.BSyncResult<ServerInfoDM>();
    getServerInfoDM(result_);
    return result_.getResult();
  }


  /**
   * No request fields are set.
   */
  @Override
  public void getServerInfoDM(byps.BAsyncResult<ServerInfoDM> result_) {
    BRequest_IXServicePortIF_getServerInfoDM req = new BRequest_IXServicePortIF_getServerInfoDM();
    transport.sendMethod(req, result_);
  }


  /**
   * Void blocking send of a ServerInfoDM. The parameter is named serverInfo, like the one in
   * setServerInfo.
   */
  @Override
  public void setServerInfoDM(ServerInfoDM serverInfo) throws byps.RemoteException {
    byps.BSyncResult<Object> result_ = new byps.BSyncResult<Object>();
    setServerInfoDM(serverInfo, result_);
    result_.getResult();
  }


  /**
   * serverInfo is copied into the request.
   */
  @Override
  public void setServerInfoDM(ServerInfoDM serverInfo, byps.BAsyncResult<Object> result_) {
    BRequest_IXServicePortIF_setServerInfoDM req = new BRequest_IXServicePortIF_setServerInfoDM();
    req.serverInfo = serverInfo;
    transport.sendMethod(req, result_);
  }


  /**
   * Returns the SessionOptions from the reply.
   */
  @Override
  public SessionOptions getSessionOptions() throws byps.RemoteException {
    byps.BSyncResult<SessionOptions> result_ = new byps.BSyncResult<SessionOptions>();
    getSessionOptions(result_);
    return result_.getResult();
  }


  /**
   * Empty request.
   */
  @Override
  public void getSessionOptions(byps.BAsyncResult<SessionOptions> result_) {
    BRequest_IXServicePortIF_getSessionOptions req = new BRequest_IXServicePortIF_getSessionOptions();
    transport.sendMethod(req, result_);
  }


  /**
   * Returns UserName[] for ids under checkoutUsersZ.
   */
  @Override
  public UserName[] getUserNames(String[] ids, CheckoutUsersZ checkoutUsersZ) throws byps.RemoteException {
    byps.BSyncResult<UserName[]> result_ = new byps.BSyncResult<UserName[]>();
    getUserNames(ids, checkoutUsersZ, result_);
    return result_.getResult();
  }


  /**
   * ids and checkoutUsersZ are forwarded.
   */
  @Override
  public void getUserNames(String[] ids, CheckoutUsersZ checkoutUsersZ, byps.BAsyncResult<UserName[]> result_) {
    BRequest_IXServicePortIF_getUserNames req = new BRequest_IXServicePortIF_getUserNames();
    req.ids = ids;
    req.checkoutUsersZ = checkoutUsersZ;
    transport.sendMethod(req, result_);
  }


  /**
   * Sends flowName with raw fileData and returns an int unboxed from the reply.
   */
  @Override
  public int importWorkFlow(String flowName, byte[] fileData) throws byps.RemoteException {
    byps.BSyncResult<Integer> result_ = new byps.BSyncResult<Integer>();
    importWorkFlow(flowName, fileData, result_);
    return result_.getResult();
  }


  /**
   * fileData is stored as the same byte array, so changing it before the transport serializes the
   * request changes what is sent.
   */
  @Override
  public void importWorkFlow(String flowName, byte[] fileData, byps.BAsyncResult<Integer> result_) {
    BRequest_IXServicePortIF_importWorkFlow req = new BRequest_IXServicePortIF_importWorkFlow();
    req.flowName = flowName;
    req.fileData = fileData;
    transport.sendMethod(req, result_);
  }


  /**
   * Like importWorkFlow with an extra importOptions object. The result is unboxed from Integer.
   */
  @Override
  public int importWorkFlow2(String flowName, byte[] fileData, WorkflowImportOptions importOptions) throws byps.RemoteException {
    byps.BSyncResult<Integer> result_ = new byps.BSyncResult<Integer>();
    importWorkFlow2(flowName, fileData, importOptions, result_);
    return result_.getResult();
  }


  /**
   * flowName, fileData and importOptions are copied in.
   */
  @Override
  public void importWorkFlow2(String flowName, byte[] fileData, WorkflowImportOptions importOptions, byps.BAsyncResult<Integer> result_) {
    BRequest_IXServicePortIF_importWorkFlow2 req = new BRequest_IXServicePortIF_importWorkFlow2();
    req.flowName = flowName;
    req.fileData = fileData;
    req.importOptions = importOptions;
    transport.sendMethod(req, result_);
  }


  /**
   * Void blocking call linking fromId to toIds under linkZ.
   */
  @Override
  public void linkSords(String fromId, String[] toIds, LinkSordZ linkZ) throws byps.RemoteException {
    byps.BSyncResult<Object> result_ = new byps.BSyncResult<Object>();
    linkSords(fromId, toIds, linkZ, result_);
    result_.getResult();
  }


  /**
   * fromId, toIds and linkZ become request fields.
   */
  @Override
  public void linkSords(String fromId, String[] toIds, LinkSordZ linkZ, byps.BAsyncResult<Object> result_) {
    BRequest_IXServicePortIF_linkSords req = new BRequest_IXServicePortIF_linkSords();
    req.fromId = fromId;
    req.toIds = toIds;
    req.linkZ = linkZ;
    transport.sendMethod(req, result_);
  }


  /**
   * Returns an int unboxed from the reply for keyId.
   */
  @Override
  public int lockArchive(String keyId) throws byps.RemoteException {
    byps.BSyncResult<Integer> result_ = new byps.BSyncResult<Integer>();
    lockArchive(keyId, result_);
    return result_.getResult();
  }


  /**
   * keyId is the only field.
   */
  @Override
  public void lockArchive(String keyId, byps.BAsyncResult<Integer> result_) {
    BRequest_IXServicePortIF_lockArchive req = new BRequest_IXServicePortIF_lockArchive();
    req.keyId = keyId;
    transport.sendMethod(req, result_);
  }


  /**
   * userName, userPwd, clientComputer and runAsUser are four positional Strings. Their order must
   * match the parameter list, since any swap compiles. Returns the LoginResult from the reply.
   */
  @Override
  public LoginResult login(String userName, String userPwd, String clientComputer, String runAsUser) throws byps.RemoteException {
    byps.BSyncResult<LoginResult> result_ = new byps.BSyncResult<LoginResult>();
    login(userName, userPwd, clientComputer, runAsUser, result_);
    return result_.getResult();
  }


  /**
   * The four Strings are copied into the request exactly as given; the stub neither encodes nor
   * checks them.
   */
  @Override
  public void login(String userName, String userPwd, String clientComputer, String runAsUser, byps.BAsyncResult<LoginResult> result_) {
    BRequest_IXServicePortIF_login req = new BRequest_IXServicePortIF_login();
    req.userName = userName;
    req.userPwd = userPwd;
    req.clientComputer = clientComputer;
    req.runAsUser = runAsUser;
    transport.sendMethod(req, result_);
  }


  /**
   * Same shape as login, but the fourth String is reportAsUser and the call maps to a separate
   * request type.
   */
  @Override
  public LoginResult loginAdmin(String userName, String userPwd, String clientComputer, String reportAsUser) throws byps.RemoteException {
    byps.BSyncResult<LoginResult> result_ = new byps.BSyncResult<LoginResult>();
    loginAdmin(userName, userPwd, clientComputer, reportAsUser, result_);
    return result_.getResult();
  }


  /**
   * The four Strings are assigned to same-named fields.
   */
  @Override
  public void loginAdmin(String userName, String userPwd, String clientComputer, String reportAsUser, byps.BAsyncResult<LoginResult> result_) {
    BRequest_IXServicePortIF_loginAdmin req = new BRequest_IXServicePortIF_loginAdmin();
    req.userName = userName;
    req.userPwd = userPwd;
    req.clientComputer = clientComputer;
    req.reportAsUser = reportAsUser;
    transport.sendMethod(req, result_);
  }


  /**
   * userId is a primitive int; certificate and clientComputer are Strings passed by position.
   */
  @Override
  public LoginResult loginEloProf(int userId, String certificate, String clientComputer) throws byps.RemoteException {
    byps.BSyncResult<LoginResult> result_ = new byps.BSyncResult<LoginResult>();
    loginEloProf(userId, certificate, clientComputer, result_);
    return result_.getResult();
  }


  /**
   * userId, certificate and clientComputer are forwarded unchanged.
   */
  @Override
  public void loginEloProf(int userId, String certificate, String clientComputer, byps.BAsyncResult<LoginResult> result_) {
    BRequest_IXServicePortIF_loginEloProf req = new BRequest_IXServicePortIF_loginEloProf();
    req.userId = userId;
    req.certificate = certificate;
    req.clientComputer = clientComputer;
    transport.sendMethod(req, result_);
  }


  /**
   * ticket is a raw byte array; the stub sends it without inspecting it.
   */
  @Override
  public LoginResult loginKerberos(byte[] ticket, String clientComputer) throws byps.RemoteException {
    byps.BSyncResult<LoginResult> result_ = new byps.BSyncResult<LoginResult>();
    loginKerberos(ticket, clientComputer, result_);
    return result_.getResult();
  }


  /**
   * ticket and clientComputer become request fields.
   */
  @Override
  public void loginKerberos(byte[] ticket, String clientComputer, byps.BAsyncResult<LoginResult> result_) {
    BRequest_IXServicePortIF_loginKerberos req = new BRequest_IXServicePortIF_loginKerberos();
    req.ticket = ticket;
    req.clientComputer = clientComputer;
    transport.sendMethod(req, result_);
  }


  /**
   * Void blocking call with an empty request. It waits for the server's reply before returning.
   */
  @Override
  public void logout() throws byps.RemoteException {
    byps.BSyncResult<Object> result_ = new byps.BSyncResult<Object>();
    logout(result_);
    result_.getResult();
  }


  /**
   * No request fields are set.
   */
  @Override
  public void logout(byps.BAsyncResult<Object> result_) {
    BRequest_IXServicePortIF_logout req = new BRequest_IXServicePortIF_logout();
    transport.sendMethod(req, result_);
  }


  /**
   * Sends exceptionString and returns the IXExceptionData the server builds from it.
   */
  @Override
  public IXExceptionData parseException(String exceptionString) throws byps.RemoteException {
    byps.BSyncResult<IXExceptionData> result_ = new byps.BSyncResult<IXExceptionData>();
    parseException(exceptionString, result_);
    return result_.getResult();
  }


  /**
   * exceptionString is the single field.
   */
  @Override
  public void parseException(String exceptionString, byps.BAsyncResult<IXExceptionData> result_) {
    BRequest_IXServicePortIF_parseException req = new BRequest_IXServicePortIF_parseException();
    req.exceptionString = exceptionString;
    transport.sendMethod(req, result_);
  }


  /**
   * Returns a JobState for searchId and procInfo.
   */
  @Override
  public JobState processFindResult(String searchId, ProcessInfo procInfo) throws byps.RemoteException {
    byps.BSyncResult<JobState> result_ = new byps.BSyncResult<JobState>();
    processFindResult(searchId, procInfo, result_);
    return result_.getResult();
  }


  /**
   * searchId and procInfo are copied in.
   */
  @Override
  public void processFindResult(String searchId, ProcessInfo procInfo, byps.BAsyncResult<JobState> result_) {
    BRequest_IXServicePortIF_processFindResult req = new BRequest_IXServicePortIF_processFindResult();
    req.searchId = searchId;
    req.procInfo = procInfo;
    transport.sendMethod(req, result_);
  }


  /**
   * Returns a JobState for navigationInfo and procInfo.
   */
  @Override
  public JobState processTrees(NavigationInfo navigationInfo, ProcessInfo procInfo) throws byps.RemoteException {
    byps.BSyncResult<JobState> result_ = new byps.BSyncResult<JobState>();
    processTrees(navigationInfo, procInfo, result_);
    return result_.getResult();
  }


  /**
   * navigationInfo and procInfo become request fields.
   */
  @Override
  public void processTrees(NavigationInfo navigationInfo, ProcessInfo procInfo, byps.BAsyncResult<JobState> result_) {
    BRequest_IXServicePortIF_processTrees req = new BRequest_IXServicePortIF_processTrees();
    req.navigationInfo = navigationInfo;
    req.procInfo = procInfo;
    transport.sendMethod(req, result_);
  }


  /**
   * jobGuid plus three primitive booleans; the JobState reply is returned.
   */
  @Override
  public JobState queryJobState(String jobGuid, boolean activeJobs, boolean finishedJobs, boolean fullInfo) throws byps.RemoteException {
    byps.BSyncResult<JobState> result_ = new byps.BSyncResult<JobState>();
    queryJobState(jobGuid, activeJobs, finishedJobs, fullInfo, result_);
    return result_.getResult();
  }


  /**
   * The four arguments are stored in order.
   */
  @Override
  public void queryJobState(String jobGuid, boolean activeJobs, boolean finishedJobs, boolean fullInfo, byps.BAsyncResult<JobState> result_) {
    BRequest_IXServicePortIF_queryJobState req = new BRequest_IXServicePortIF_queryJobState();
    req.jobGuid = jobGuid;
    req.activeJobs = activeJobs;
    req.finishedJobs = finishedJobs;
    req.fullInfo = fullInfo;
    transport.sendMethod(req, result_);
  }


  /**
   * oldParentId, newParentId and objId are three positional Strings, and manSortIdx is an int. Any
   * String swap compiles.
   */
  @Override
  public void refSord(String oldParentId, String newParentId, String objId, int manSortIdx) throws byps.RemoteException {
    byps.BSyncResult<Object> result_ = new byps.BSyncResult<Object>();
    refSord(oldParentId, newParentId, objId, manSortIdx, result_);
    result_.getResult();
  }


  /**
   * The four arguments are copied into same-named fields.
   */
  @Override
  public void refSord(String oldParentId, String newParentId, String objId, int manSortIdx, byps.BAsyncResult<Object> result_) {
    BRequest_IXServicePortIF_refSord req = new BRequest_IXServicePortIF_refSord();
    req.oldParentId = oldParentId;
    req.newParentId = newParentId;
    req.objId = objId;
    req.manSortIdx = manSortIdx;
    transport.sendMethod(req, result_);
  }


  /**
   * Returns a boolean unboxed from the reply Boolean.
   */
  @Override
  public boolean restoreSord(String objId, RestoreOptions restoreOptions) throws byps.RemoteException {
    byps.BSyncResult<Boolean> result_ = new byps.BSyncResult<Boolean>();
    restoreSord(objId, restoreOptions, result_);
    return result_.getResult();
  }


  /**
   * objId and restoreOptions are forwarded.
   */
  @Override
  public void restoreSord(String objId, RestoreOptions restoreOptions, byps.BAsyncResult<Boolean> result_) {
    BRequest_IXServicePortIF_restoreSord req = new BRequest_IXServicePortIF_restoreSord();
    req.objId = objId;
    req.restoreOptions = restoreOptions;
    transport.sendMethod(req, result_);
  }


  /**
   * Void blocking send of SessionOptions.
   */
  @Override
  public void setSessionOptions(SessionOptions opts) throws byps.RemoteException {
    byps.BSyncResult<Object> result_ = new byps.BSyncResult<Object>();
    setSessionOptions(opts, result_);
    result_.getResult();
  }


  /**
   * opts is the single field.
   */
  @Override
  public void setSessionOptions(SessionOptions opts, byps.BAsyncResult<Object> result_) {
    BRequest_IXServicePortIF_setSessionOptions req = new BRequest_IXServicePortIF_setSessionOptions();
    req.opts = opts;
    transport.sendMethod(req, result_);
  }


  /**
   * Eleven positional arguments, eight of them Strings. Passing cancelMessage where cancelUserId
   * belongs, for example, compiles and sends the wrong value. The int result is unboxed from
   * Integer.
   */
  @Override
  public int startAdHocWorkFlow(String name, String objId, String[] arrUserIds, String nodeName, boolean forValidation, boolean serialFlow, String cancelUserId, String cancelMessage, String finishedUserId, String finishedMessage, String finishedScript) throws byps.RemoteException {
    byps.BSyncResult<Integer> result_ = new byps.BSyncResult<Integer>();
    // This argument list must line up with the asynchronous overload one for one.
    startAdHocWorkFlow(name, objId, arrUserIds, nodeName, forValidation, serialFlow, cancelUserId, cancelMessage, finishedUserId, finishedMessage, finishedScript, result_);
    return result_.getResult();
  }


  /**
   * Each argument goes into its same-named field. arrUserIds is stored by reference.
   */
  @Override
  public void startAdHocWorkFlow(String name, String objId, String[] arrUserIds, String nodeName, boolean forValidation, boolean serialFlow, String cancelUserId, String cancelMessage, String finishedUserId, String finishedMessage, String finishedScript, byps.BAsyncResult<Integer> result_) {
    BRequest_IXServicePortIF_startAdHocWorkFlow req = new BRequest_IXServicePortIF_startAdHocWorkFlow();
    req.name = name;
    req.objId = objId;
    req.arrUserIds = arrUserIds;
    req.nodeName = nodeName;
    req.forValidation = forValidation;
    req.serialFlow = serialFlow;
    req.cancelUserId = cancelUserId;
    req.cancelMessage = cancelMessage;
    req.finishedUserId = finishedUserId;
    req.finishedMessage = finishedMessage;
    req.finishedScript = finishedScript;
    transport.sendMethod(req, result_);
  }


    // String startExport(String[] topLevelIDs, long options);
    
    @Override
    public String startExport(String[] topLevelIDs, long options) 
            throws RemoteException
    {        
        // options is a primitive long. The reply String is returned through getResult.
        byps.BSyncResult<String> asyncResult = new byps.BSyncResult<String>();
        startExport(topLevelIDs, options, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * topLevelIDs and options are copied into the request.
     */
    @Override
    public void startExport(String[] topLevelIDs, long options, byps.BAsyncResult<String> asyncResult) 
    {        
        BRequest_IXServicePortIF_startExport req = new BRequest_IXServicePortIF_startExport();
        req.topLevelIDs = topLevelIDs;
        req.options = options;
        transport.sendMethod(req, asyncResult);
    }


    
    // String startExportExt(ExportExtOptions options);
    
    @Override
    public String startExportExt(ExportExtOptions options) 
            throws RemoteException
    {        
        // Returns the String from the reply for an ExportExtOptions object.
        byps.BSyncResult<String> asyncResult = new byps.BSyncResult<String>();
        startExportExt(options, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * options is the single field.
     */
    @Override
    public void startExportExt(ExportExtOptions options, byps.BAsyncResult<String> asyncResult) 
    {        
        BRequest_IXServicePortIF_startExportExt req = new BRequest_IXServicePortIF_startExportExt();
        req.options = options;
        transport.sendMethod(req, asyncResult);
    }


    
    // String startImport(String filingPath, int guidMethod, long options);
    
    @Override
    public String startImport(String filingPath, int guidMethod, long options) 
            throws RemoteException
    {        
        // guidMethod is an int and options a long, both sent as is. Returns the reply String.
        byps.BSyncResult<String> asyncResult = new byps.BSyncResult<String>();
        startImport(filingPath, guidMethod, options, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * filingPath, guidMethod and options are forwarded.
     */
    @Override
    public void startImport(String filingPath, int guidMethod, long options, byps.BAsyncResult<String> asyncResult) 
    {        
        BRequest_IXServicePortIF_startImport req = new BRequest_IXServicePortIF_startImport();
        req.filingPath = filingPath;
        req.guidMethod = guidMethod;
        req.options = options;
        transport.sendMethod(req, asyncResult);
    }


    
    // int startWorkFlow(String templFlowId, String flowName, String objId);
    
    @Override
    public int startWorkFlow(String templFlowId, String flowName, String objId) 
            throws RemoteException
    {        
        // templFlowId, flowName and objId are positional Strings. The int result is unboxed from
        // Integer.
        byps.BSyncResult<Integer> asyncResult = new byps.BSyncResult<Integer>();
        startWorkFlow(templFlowId, flowName, objId, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * The three Strings are assigned to same-named fields.
     */
    @Override
    public void startWorkFlow(String templFlowId, String flowName, String objId, byps.BAsyncResult<Integer> asyncResult) 
    {        
        BRequest_IXServicePortIF_startWorkFlow req = new BRequest_IXServicePortIF_startWorkFlow();
        req.templFlowId = templFlowId;
        req.flowName = flowName;
        req.objId = objId;
        transport.sendMethod(req, asyncResult);
    }


    
    // void takeWorkFlowNode(int nFlowId, int nNodeId, String sUserId, int nFlags, LockZ lockZ);
    
    @Override
    public void takeWorkFlowNode(int nFlowId, int nNodeId, String sUserId, int nFlags, LockZ lockZ) 
            throws RemoteException
    {        
        // Void blocking call with two ints, a String, an int flag value and lockZ.
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        takeWorkFlowNode(nFlowId, nNodeId, sUserId, nFlags, lockZ, asyncResult);
        asyncResult.getResult();
    }


    /**
     * nFlowId, nNodeId, sUserId, nFlags and lockZ are copied unchanged.
     */
    @Override
    public void takeWorkFlowNode(int nFlowId, int nNodeId, String sUserId, int nFlags, LockZ lockZ, byps.BAsyncResult<Object> asyncResult) 
    {        
        BRequest_IXServicePortIF_takeWorkFlowNode req = new BRequest_IXServicePortIF_takeWorkFlowNode();
        req.nFlowId = nFlowId;
        req.nNodeId = nNodeId;
        req.sUserId = sUserId;
        req.nFlags = nFlags;
        req.lockZ = lockZ;
        transport.sendMethod(req, asyncResult);
    }


    
    // int terminateWorkFlow(String flowId, LockZ unlockZ);
    
    @Override
    public int terminateWorkFlow(String flowId, LockZ unlockZ) 
            throws RemoteException
    {        
        // Returns an int unboxed from the reply Integer.
        byps.BSyncResult<Integer> asyncResult = new byps.BSyncResult<Integer>();
        terminateWorkFlow(flowId, unlockZ, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * flowId and unlockZ become request fields.
     */
    @Override
    public void terminateWorkFlow(String flowId, LockZ unlockZ, byps.BAsyncResult<Integer> asyncResult) 
    {        
        BRequest_IXServicePortIF_terminateWorkFlow req = new BRequest_IXServicePortIF_terminateWorkFlow();
        req.flowId = flowId;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }


    
    // void delegateWorkFlowNode(WFDelegateNodeInfo delegateNodeInfo, LockZ lockZ);
    
    @Override
    public void delegateWorkFlowNode(WFDelegateNodeInfo delegateNodeInfo, LockZ lockZ) 
            throws RemoteException
    {        
        // Void blocking call with a WFDelegateNodeInfo object and lockZ.
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        delegateWorkFlowNode(delegateNodeInfo, lockZ, asyncResult);
        asyncResult.getResult();
    }


    /**
     * delegateNodeInfo and lockZ are forwarded.
     */
    @Override
    public void delegateWorkFlowNode(WFDelegateNodeInfo delegateNodeInfo, LockZ lockZ, byps.BAsyncResult<Object> asyncResult) 
    {        
        BRequest_IXServicePortIF_delegateWorkFlowNode req = new BRequest_IXServicePortIF_delegateWorkFlowNode();
        req.delegateNodeInfo = delegateNodeInfo;
        req.lockZ = lockZ;
        transport.sendMethod(req, asyncResult);
    }


    
    // void deferWorkFlowNode(String flowId, int nodeId, String userDelayDateIso, LockZ lockZ);
    
    @Override
    public void deferWorkFlowNode(String flowId, int nodeId, String userDelayDateIso, LockZ lockZ) 
            throws RemoteException
    {        
        // userDelayDateIso is sent as a raw String, with no local parsing.
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        deferWorkFlowNode(flowId, nodeId, userDelayDateIso, lockZ, asyncResult);
        asyncResult.getResult();
    }


    /**
     * flowId, nodeId, userDelayDateIso and lockZ are stored in order.
     */
    @Override
    public void deferWorkFlowNode(String flowId, int nodeId, String userDelayDateIso, LockZ lockZ, byps.BAsyncResult<Object> asyncResult) 
    {        
        BRequest_IXServicePortIF_deferWorkFlowNode req = new BRequest_IXServicePortIF_deferWorkFlowNode();
        req.flowId = flowId;
        req.nodeId = nodeId;
        req.userDelayDateIso = userDelayDateIso;
        req.lockZ = lockZ;
        transport.sendMethod(req, asyncResult);
    }


    
    // String[] testAdapter(String fn, String[] params);
    
    @Override
    public String[] testAdapter(String fn, String[] params) 
            throws RemoteException
    {        
        // Returns the String[] from the reply for fn and params.
        byps.BSyncResult<String[]> asyncResult = new byps.BSyncResult<String[]>();
        testAdapter(fn, params, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * fn and params become request fields.
     */
    @Override
    public void testAdapter(String fn, String[] params, byps.BAsyncResult<String[]> asyncResult) 
    {        
        BRequest_IXServicePortIF_testAdapter req = new BRequest_IXServicePortIF_testAdapter();
        req.fn = fn;
        req.params = params;
        transport.sendMethod(req, asyncResult);
    }


    
    // void unlinkSords(String fromId, String[] toIds, LinkSordZ linkZ);
    
    @Override
    public void unlinkSords(String fromId, String[] toIds, LinkSordZ linkZ) 
            throws RemoteException
    {        
        // Void blocking counterpart in shape to linkSords, with the same argument list.
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        unlinkSords(fromId, toIds, linkZ, asyncResult);
        asyncResult.getResult();
    }


    /**
     * fromId, toIds and linkZ are copied in.
     */
    @Override
    public void unlinkSords(String fromId, String[] toIds, LinkSordZ linkZ, byps.BAsyncResult<Object> asyncResult) 
    {        
        BRequest_IXServicePortIF_unlinkSords req = new BRequest_IXServicePortIF_unlinkSords();
        req.fromId = fromId;
        req.toIds = toIds;
        req.linkZ = linkZ;
        transport.sendMethod(req, asyncResult);
    }


    
    // CryptInfo[] checkoutCryptInfos(String[] ids, LockZ lockZ);
    
    @Override
    public CryptInfo[] checkoutCryptInfos(String[] ids, LockZ lockZ) 
            throws RemoteException
    {        
        // Returns CryptInfo[] for ids under lockZ.
        byps.BSyncResult<CryptInfo[]> asyncResult = new byps.BSyncResult<CryptInfo[]>();
        checkoutCryptInfos(ids, lockZ, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * ids and lockZ are forwarded.
     */
    @Override
    public void checkoutCryptInfos(String[] ids, LockZ lockZ, byps.BAsyncResult<CryptInfo[]> asyncResult) 
    {        
        BRequest_IXServicePortIF_checkoutCryptInfos req = new BRequest_IXServicePortIF_checkoutCryptInfos();
        req.ids = ids;
        req.lockZ = lockZ;
        transport.sendMethod(req, asyncResult);
    }


    
    // void checkinCryptInfos(CryptInfo[] cryptInfos, LockZ unlockZ);
    
    @Override
    public void checkinCryptInfos(CryptInfo[] cryptInfos, LockZ unlockZ) 
            throws RemoteException
    {        
        // Void blocking check-in of CryptInfo[].
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        checkinCryptInfos(cryptInfos, unlockZ, asyncResult);
        asyncResult.getResult();
    }


    /**
     * cryptInfos and unlockZ become request fields.
     */
    @Override
    public void checkinCryptInfos(CryptInfo[] cryptInfos, LockZ unlockZ, byps.BAsyncResult<Object> asyncResult) 
    {        
        BRequest_IXServicePortIF_checkinCryptInfos req = new BRequest_IXServicePortIF_checkinCryptInfos();
        req.cryptInfos = cryptInfos;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }


    
    // void provideCryptPassword(String encryptionSet, String pwd);
    
    @Override
    public void provideCryptPassword(String encryptionSet, String pwd) 
            throws RemoteException
    {        
        // Void blocking call. pwd is placed in the request as a plain String field, unchanged by
        // the stub.
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        provideCryptPassword(encryptionSet, pwd, asyncResult);
        asyncResult.getResult();
    }


    /**
     * encryptionSet and pwd are copied as given.
     */
    @Override
    public void provideCryptPassword(String encryptionSet, String pwd, byps.BAsyncResult<Object> asyncResult) 
    {        
        BRequest_IXServicePortIF_provideCryptPassword req = new BRequest_IXServicePortIF_provideCryptPassword();
        req.encryptionSet = encryptionSet;
        req.pwd = pwd;
        transport.sendMethod(req, asyncResult);
    }


    
    // void invalidateCache(int flags);
    
    @Override
    public void invalidateCache(int flags) 
            throws RemoteException
    {        
        // flags is a primitive int sent as is; the void reply is only awaited.
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        invalidateCache(flags, asyncResult);
        asyncResult.getResult();
    }


    /**
     * flags is the single field.
     */
    @Override
    public void invalidateCache(int flags, byps.BAsyncResult<Object> asyncResult) 
    {        
        BRequest_IXServicePortIF_invalidateCache req = new BRequest_IXServicePortIF_invalidateCache();
        req.flags = flags;
        transport.sendMethod(req, asyncResult);
    }


    
    // InvalidateCacheResult invalidateCache2(InvalidateCacheInfo info);
    
    @Override
    public InvalidateCacheResult invalidateCache2(InvalidateCacheInfo info) 
            throws RemoteException
    {        
        // Object-based variant returning InvalidateCacheResult.
        byps.BSyncResult<InvalidateCacheResult> asyncResult = new byps.BSyncResult<InvalidateCacheResult>();
        invalidateCache2(info, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * info is stored by reference.
     */
    @Override
    public void invalidateCache2(InvalidateCacheInfo info, byps.BAsyncResult<InvalidateCacheResult> asyncResult) 
    {        
        BRequest_IXServicePortIF_invalidateCache2 req = new BRequest_IXServicePortIF_invalidateCache2();
        req.info = info;
        transport.sendMethod(req, asyncResult);
    }


    
    // FindResult findFirstTranslateTerms(FindTranslateTermInfo findInfo, int max);
    
    @Override
    public FindResult findFirstTranslateTerms(FindTranslateTermInfo findInfo, int max) 
            throws RemoteException
    {        
        // Starts a translate-term search and returns the FindResult.
        byps.BSyncResult<FindResult> asyncResult = new byps.BSyncResult<FindResult>();
        findFirstTranslateTerms(findInfo, max, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * findInfo and max are copied in.
     */
    @Override
    public void findFirstTranslateTerms(FindTranslateTermInfo findInfo, int max, byps.BAsyncResult<FindResult> asyncResult) 
    {        
        BRequest_IXServicePortIF_findFirstTranslateTerms req = new BRequest_IXServicePortIF_findFirstTranslateTerms();
        req.findInfo = findInfo;
        req.max = max;
        transport.sendMethod(req, asyncResult);
    }


    
    // FindResult findNextTranslateTerms(String searchId, int idx, int max);
    
    @Override
    public FindResult findNextTranslateTerms(String searchId, int idx, int max) 
            throws RemoteException
    {        
        // Continues a translate-term search by searchId and idx.
        byps.BSyncResult<FindResult> asyncResult = new byps.BSyncResult<FindResult>();
        findNextTranslateTerms(searchId, idx, max, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * searchId, idx and max become request fields.
     */
    @Override
    public void findNextTranslateTerms(String searchId, int idx, int max, byps.BAsyncResult<FindResult> asyncResult) 
    {        
        BRequest_IXServicePortIF_findNextTranslateTerms req = new BRequest_IXServicePortIF_findNextTranslateTerms();
        req.searchId = searchId;
        req.idx = idx;
        req.max = max;
        transport.sendMethod(req, asyncResult);
    }


    
    // TranslateTerm[] checkoutTranslateTerms(String[] termIds, LockZ lockZ);
    
    @Override
    public TranslateTerm[] checkoutTranslateTerms(String[] termIds, LockZ lockZ) 
            throws RemoteException
    {        
        // Returns TranslateTerm[] for termIds under lockZ.
        byps.BSyncResult<TranslateTerm[]> asyncResult = new byps.BSyncResult<TranslateTerm[]>();
        checkoutTranslateTerms(termIds, lockZ, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * termIds and lockZ are forwarded.
     */
    @Override
    public void checkoutTranslateTerms(String[] termIds, LockZ lockZ, byps.BAsyncResult<TranslateTerm[]> asyncResult) 
    {        
        BRequest_IXServicePortIF_checkoutTranslateTerms req = new BRequest_IXServicePortIF_checkoutTranslateTerms();
        req.termIds = termIds;
        req.lockZ = lockZ;
        transport.sendMethod(req, asyncResult);
    }


    
    // String[] checkinTranslateTerms(TranslateTerm[] tterms, LockZ unlockZ);
    
    @Override
    public String[] checkinTranslateTerms(TranslateTerm[] tterms, LockZ unlockZ) 
            throws RemoteException
    {        
        // Returns the String[] from the reply after sending tterms.
        byps.BSyncResult<String[]> asyncResult = new byps.BSyncResult<String[]>();
        checkinTranslateTerms(tterms, unlockZ, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * tterms and unlockZ are assigned as given.
     */
    @Override
    public void checkinTranslateTerms(TranslateTerm[] tterms, LockZ unlockZ, byps.BAsyncResult<String[]> asyncResult) 
    {        
        BRequest_IXServicePortIF_checkinTranslateTerms req = new BRequest_IXServicePortIF_checkinTranslateTerms();
        req.tterms = tterms;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }


    
    // void deleteTranslateTerms(String[] termIds, LockZ unlockZ);
    
    @Override
    public void deleteTranslateTerms(String[] termIds, LockZ unlockZ) 
            throws RemoteException
    {        
        // Void blocking delete of terms by id.
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        deleteTranslateTerms(termIds, unlockZ, asyncResult);
        asyncResult.getResult();
    }


    /**
     * termIds and unlockZ are copied in.
     */
    @Override
    public void deleteTranslateTerms(String[] termIds, LockZ unlockZ, byps.BAsyncResult<Object> asyncResult) 
    {        
        BRequest_IXServicePortIF_deleteTranslateTerms req = new BRequest_IXServicePortIF_deleteTranslateTerms();
        req.termIds = termIds;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }


    
    // WFVersion[] getWorkflowTemplateVersions(String flowId, boolean onlyDeleted);
    
    @Override
    public WFVersion[] getWorkflowTemplateVersions(String flowId, boolean onlyDeleted) 
            throws RemoteException
    {        
        // onlyDeleted is a primitive boolean. The WFVersion[] reply is returned.
        byps.BSyncResult<WFVersion[]> asyncResult = new byps.BSyncResult<WFVersion[]>();
        getWorkflowTemplateVersions(flowId, onlyDeleted, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * flowId and onlyDeleted become request fields.
     */
    @Override
    public void getWorkflowTemplateVersions(String flowId, boolean onlyDeleted, byps.BAsyncResult<WFVersion[]> asyncResult) 
    {        
        BRequest_IXServicePortIF_getWorkflowTemplateVersions req = new BRequest_IXServicePortIF_getWorkflowTemplateVersions();
        req.flowId = flowId;
        req.onlyDeleted = onlyDeleted;
        transport.sendMethod(req, asyncResult);
    }


    
    // WFDiagram checkoutWorkflowTemplate(String flowId, String versionId, WFDiagramZ wfZ, LockZ lockZ);
    
    @Override
    public WFDiagram checkoutWorkflowTemplate(String flowId, String versionId, WFDiagramZ wfZ, LockZ lockZ) 
            throws RemoteException
    {        
        // flowId and versionId are positional Strings; the WFDiagram reply is returned.
        byps.BSyncResult<WFDiagram> asyncResult = new byps.BSyncResult<WFDiagram>();
        checkoutWorkflowTemplate(flowId, versionId, wfZ, lockZ, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * The four arguments are stored in same-named fields.
     */
    @Override
    public void checkoutWorkflowTemplate(String flowId, String versionId, WFDiagramZ wfZ, LockZ lockZ, byps.BAsyncResult<WFDiagram> asyncResult) 
    {        
        BRequest_IXServicePortIF_checkoutWorkflowTemplate req = new BRequest_IXServicePortIF_checkoutWorkflowTemplate();
        req.flowId = flowId;
        req.versionId = versionId;
        req.wfZ = wfZ;
        req.lockZ = lockZ;
        transport.sendMethod(req, asyncResult);
    }


    
    // int[] checkinWorkflowTemplate(WFDiagram wf, WFDiagramZ wfZ, LockZ unlockZ);
    
    @Override
    public int[] checkinWorkflowTemplate(WFDiagram wf, WFDiagramZ wfZ, LockZ unlockZ) 
            throws RemoteException
    {        
        // Returns the int[] from the reply; no unboxing is involved.
        byps.BSyncResult<int[]> asyncResult = new byps.BSyncResult<int[]>();
        checkinWorkflowTemplate(wf, wfZ, unlockZ, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * wf, wfZ and unlockZ are forwarded.
     */
    @Override
    public void checkinWorkflowTemplate(WFDiagram wf, WFDiagramZ wfZ, LockZ unlockZ, byps.BAsyncResult<int[]> asyncResult) 
    {        
        BRequest_IXServicePortIF_checkinWorkflowTemplate req = new BRequest_IXServicePortIF_checkinWorkflowTemplate();
        req.wf = wf;
        req.wfZ = wfZ;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }


    
    // void deleteWorkflowTemplate(String flowId, String versionId, LockZ unlockZ);
    
    @Override
    public void deleteWorkflowTemplate(String flowId, String versionId, LockZ unlockZ) 
            throws RemoteException
    {        
        // Void blocking delete for flowId and versionId.
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        deleteWorkflowTemplate(flowId, versionId, unlockZ, asyncResult);
        asyncResult.getResult();
    }


    /**
     * flowId, versionId and unlockZ are copied in.
     */
    @Override
    public void deleteWorkflowTemplate(String flowId, String versionId, LockZ unlockZ, byps.BAsyncResult<Object> asyncResult) 
    {        
        BRequest_IXServicePortIF_deleteWorkflowTemplate req = new BRequest_IXServicePortIF_deleteWorkflowTemplate();
        req.flowId = flowId;
        req.versionId = versionId;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }


    
    // NoteTemplate[] checkoutNoteTemplates(String userId, String[] ids, NoteTemplateZ ntemplZ, LockZ lockZ);
    
    @Override
    public NoteTemplate[] checkoutNoteTemplates(String userId, String[] ids, NoteTemplateZ ntemplZ, LockZ lockZ) 
            throws RemoteException
    {        
        // Returns NoteTemplate[] for userId and ids.
        byps.BSyncResult<NoteTemplate[]> asyncResult = new byps.BSyncResult<NoteTemplate[]>();
        checkoutNoteTemplates(userId, ids, ntemplZ, lockZ, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * The four arguments become request fields in order.
     */
    @Override
    public void checkoutNoteTemplates(String userId, String[] ids, NoteTemplateZ ntemplZ, LockZ lockZ, byps.BAsyncResult<NoteTemplate[]> asyncResult) 
    {        
        BRequest_IXServicePortIF_checkoutNoteTemplates req = new BRequest_IXServicePortIF_checkoutNoteTemplates();
        req.userId = userId;
        req.ids = ids;
        req.ntemplZ = ntemplZ;
        req.lockZ = lockZ;
        transport.sendMethod(req, asyncResult);
    }


    
    // NoteTemplate createNoteTemplate(String userId);
    
    @Override
    public NoteTemplate createNoteTemplate(String userId) 
            throws RemoteException
    {        
        // Returns the NoteTemplate from the reply for userId.
        byps.BSyncResult<NoteTemplate> asyncResult = new byps.BSyncResult<NoteTemplate>();
        createNoteTemplate(userId, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * userId is the single field.
     */
    @Override
    public void createNoteTemplate(String userId, byps.BAsyncResult<NoteTemplate> asyncResult) 
    {        
        BRequest_IXServicePortIF_createNoteTemplate req = new BRequest_IXServicePortIF_createNoteTemplate();
        req.userId = userId;
        transport.sendMethod(req, asyncResult);
    }


    
    // void deleteNoteTemplates(String userId, String[] ids, LockZ unlockZ);
    
    @Override
    public void deleteNoteTemplates(String userId, String[] ids, LockZ unlockZ) 
            throws RemoteException
    {        
        // Void blocking delete for userId and ids.
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        deleteNoteTemplates(userId, ids, unlockZ, asyncResult);
        asyncResult.getResult();
    }


    /**
     * userId, ids and unlockZ are forwarded.
     */
    @Override
    public void deleteNoteTemplates(String userId, String[] ids, LockZ unlockZ, byps.BAsyncResult<Object> asyncResult) 
    {        
        BRequest_IXServicePortIF_deleteNoteTemplates req = new BRequest_IXServicePortIF_deleteNoteTemplates();
        req.userId = userId;
        req.ids = ids;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }


    
    // int[] checkinNoteTemplates(NoteTemplate[] noteTemplates, NoteTemplateZ ntemplZ, LockZ unlockZ);
    
    @Override
    public int[] checkinNoteTemplates(NoteTemplate[] noteTemplates, NoteTemplateZ ntemplZ, LockZ unlockZ) 
            throws RemoteException
    {        
        // Returns int[] from the reply after sending noteTemplates.
        byps.BSyncResult<int[]> asyncResult = new byps.BSyncResult<int[]>();
        checkinNoteTemplates(noteTemplates, ntemplZ, unlockZ, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * noteTemplates, ntemplZ and unlockZ are stored unchanged.
     */
    @Override
    public void checkinNoteTemplates(NoteTemplate[] noteTemplates, NoteTemplateZ ntemplZ, LockZ unlockZ, byps.BAsyncResult<int[]> asyncResult) 
    {        
        BRequest_IXServicePortIF_checkinNoteTemplates req = new BRequest_IXServicePortIF_checkinNoteTemplates();
        req.noteTemplates = noteTemplates;
        req.ntemplZ = ntemplZ;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }


    
    // void reload();
    
    @Override
    public void reload() 
            throws RemoteException
    {        
        // Void blocking call with an empty request. It returns only after the reply.
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        reload(asyncResult);
        asyncResult.getResult();
    }


    /**
     * No fields are set.
     */
    @Override
    public void reload(byps.BAsyncResult<Object> asyncResult) 
    {        
        BRequest_IXServicePortIF_reload req = new BRequest_IXServicePortIF_reload();
        transport.sendMethod(req, asyncResult);
    }


    
    // void reloadScripts();
    
    @Override
    public void reloadScripts() 
            throws RemoteException
    {        
        // Void blocking call with an empty request.
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        reloadScripts(asyncResult);
        asyncResult.getResult();
    }


    /**
     * No fields are set.
     */
    @Override
    public void reloadScripts(byps.BAsyncResult<Object> asyncResult) 
    {        
        BRequest_IXServicePortIF_reloadScripts req = new BRequest_IXServicePortIF_reloadScripts();
        transport.sendMethod(req, asyncResult);
    }


    
    // Map<Integer, String> getCompiledScripts();
    
    @Override
    public java.util.Map<Integer, String> getCompiledScripts() 
            throws RemoteException
    {        
        // Returns a Map from Integer to String taken directly from getResult, with no cast,
        // because the handler is already typed.
        byps.BSyncResult<java.util.Map<Integer, String>> asyncResult = new byps.BSyncResult<java.util.Map<Integer, String>>();
        getCompiledScripts(asyncResult);
        return asyncResult.getResult();
    }


    /**
     * Empty request; the Map reply goes to asyncResult.
     */
    @Override
    public void getCompiledScripts(byps.BAsyncResult<java.util.Map<Integer, String>> asyncResult) 
    {        
        BRequest_IXServicePortIF_getCompiledScripts req = new BRequest_IXServicePortIF_getCompiledScripts();
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Returns the String from the reply. The local is named __res but plays the same role as the
     * sync handler elsewhere.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public String getScriptsToDebug() throws RemoteException {
        BSyncResult<String> __res = new BSyncResult<String>();
        getScriptsToDebug(__res);
        return __res.getResult();
    }

    /**
     * Empty request handed to the transport with callback.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void getScriptsToDebug(BAsyncResult<String> callback) {
        BRequest_IXServicePortIF_getScriptsToDebug __req = new BRequest_IXServicePortIF_getScriptsToDebug();
        transport.sendMethod(__req, callback);
    }

    /**
     * Void blocking send of a single String.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void setScriptsToDebug(String scriptsToDebug) throws RemoteException {
        BSyncResult<Object> __res = new BSyncResult<Object>();
        setScriptsToDebug(scriptsToDebug, __res);
        __res.getResult();
    }

    /**
     * scriptsToDebug is the only field.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void setScriptsToDebug(String scriptsToDebug, BAsyncResult<Object> callback) {
        BRequest_IXServicePortIF_setScriptsToDebug __req = new BRequest_IXServicePortIF_setScriptsToDebug();
        __req.scriptsToDebug = scriptsToDebug;
        transport.sendMethod(__req, callback);
    }

    /**
     * Returns an int unboxed from the reply Integer; a null reply would throw
     * NullPointerException.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public int getDebuggerPort() throws RemoteException {
        BSyncResult<Integer> __res = new BSyncResult<Integer>();
        getDebuggerPort(__res);
        return __res.getResult();
    }

    /**
     * Empty request.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void getDebuggerPort(BAsyncResult<Integer> callback) {
        BRequest_IXServicePortIF_getDebuggerPort __req = new BRequest_IXServicePortIF_getDebuggerPort();
        transport.sendMethod(__req, callback);
    }

    /**
     * Void blocking delete for kwid under unlockZ.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void deleteKeywordList(String kwid, LockZ unlockZ) throws RemoteException {
        BSyncResult<Object> __res = new BSyncResult<Object>();
        deleteKeywordList(kwid, unlockZ, __res);
        __res.getResult();
    }

    /**
     * kwid and unlockZ are copied in.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void deleteKeywordList(String kwid, LockZ unlockZ, BAsyncResult<Object> callback) {
        BRequest_IXServicePortIF_deleteKeywordList __req = new BRequest_IXServicePortIF_deleteKeywordList();
        __req.kwid = kwid;
        __req.unlockZ = unlockZ;
        transport.sendMethod(__req, callback);
    }

    /**
     * Returns a KeywordList; max is sent as is.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public KeywordList checkoutKeywordList(String kwid, KeywordZ keywordZ, int max, LockZ lockZ) throws RemoteException {
        BSyncResult<KeywordList> __res = new BSyncResult<KeywordList>();
        checkoutKeywordList(kwid, keywordZ, max, lockZ, __res);
        return __res.getResult();
    }

    /**
     * kwid, keywordZ, max and lockZ are assigned in order.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void checkoutKeywordList(String kwid, KeywordZ keywordZ, int max, LockZ lockZ, BAsyncResult<KeywordList> callback) {
        BRequest_IXServicePortIF_checkoutKeywordList __req = new BRequest_IXServicePortIF_checkoutKeywordList();
        __req.kwid = kwid;
        __req.keywordZ = keywordZ;
        __req.max = max;
        __req.lockZ = lockZ;
        transport.sendMethod(__req, callback);
    }

    /**
     * Void blocking check-in of a KeywordList.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void checkinKeywordList(KeywordList kwList, LockZ unlockZ) throws RemoteException {
        BSyncResult<Object> __res = new BSyncResult<Object>();
        checkinKeywordList(kwList, unlockZ, __res);
        __res.getResult();
    }

    /**
     * kwList and unlockZ become request fields.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void checkinKeywordList(KeywordList kwList, LockZ unlockZ, BAsyncResult<Object> callback) {
        BRequest_IXServicePortIF_checkinKeywordList __req = new BRequest_IXServicePortIF_checkinKeywordList();
        __req.kwList = kwList;
        __req.unlockZ = unlockZ;
        transport.sendMethod(__req, callback);
    }

    /**
     * lhs and rhs are both AclItem[], so their order decides which list goes in which field.
     * Returns the CombineAclResult.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public CombineAclResult combineAcl(AclItem[] lhs, AclItem[] rhs, CombineAclOptions options) throws RemoteException {
        BSyncResult<CombineAclResult> __res = new BSyncResult<CombineAclResult>();
        combineAcl(lhs, rhs, options, __res);
        return __res.getResult();
    }

    /**
     * lhs, rhs and options are forwarded.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void combineAcl(AclItem[] lhs, AclItem[] rhs, CombineAclOptions options, BAsyncResult<CombineAclResult> callback) {
        BRequest_IXServicePortIF_combineAcl __req = new BRequest_IXServicePortIF_combineAcl();
        __req.lhs = lhs;
        __req.rhs = rhs;
        __req.options = options;
        transport.sendMethod(__req, callback);
    }

    /**
     * Returns the AclAccessResult for aai.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public AclAccessResult getAclAccess(AclAccessInfo aai) throws RemoteException {
        BSyncResult<AclAccessResult> __res = new BSyncResult<AclAccessResult>();
        getAclAccess(aai, __res);
        return __res.getResult();
    }

    /**
     * aai is the single field.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void getAclAccess(AclAccessInfo aai, BAsyncResult<AclAccessResult> callback) {
        BRequest_IXServicePortIF_getAclAccess __req = new BRequest_IXServicePortIF_getAclAccess();
        __req.aai = aai;
        transport.sendMethod(__req, callback);
    }

    /**
     * Sends FileData[] with options and returns EditInfo[] from the reply.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public EditInfo[] getEditInfoFromESW(FileData[] fileDatas, EditInfoEswOptions eswOptions) throws RemoteException {
        BSyncResult<EditInfo[]> __res = new BSyncResult<EditInfo[]>();
        getEditInfoFromESW(fileDatas, eswOptions, __res);
        return __res.getResult();
    }

    /**
     * fileDatas and eswOptions are copied in.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void getEditInfoFromESW(FileData[] fileDatas, EditInfoEswOptions eswOptions, BAsyncResult<EditInfo[]> callback) {
        BRequest_IXServicePortIF_getEditInfoFromESW __req = new BRequest_IXServicePortIF_getEditInfoFromESW();
        __req.fileDatas = fileDatas;
        __req.eswOptions = eswOptions;
        transport.sendMethod(__req, callback);
    }

    /**
     * Reverse shape of getEditInfoFromESW: EditInfo[] goes out and FileData[] comes back.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public FileData[] getESWFromEditInfo(EditInfo[] editInfos, EditInfoEswOptions eswOptions) throws RemoteException {
        BSyncResult<FileData[]> __res = new BSyncResult<FileData[]>();
        getESWFromEditInfo(editInfos, eswOptions, __res);
        return __res.getResult();
    }

    /**
     * editInfos and eswOptions become request fields.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void getESWFromEditInfo(EditInfo[] editInfos, EditInfoEswOptions eswOptions, BAsyncResult<FileData[]> callback) {
        BRequest_IXServicePortIF_getESWFromEditInfo __req = new BRequest_IXServicePortIF_getESWFromEditInfo();
        __req.editInfos = editInfos;
        __req.eswOptions = eswOptions;
        transport.sendMethod(__req, callback);
    }

    /**
     * options is a primitive int. Returns the LoginResult from the reply.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public LoginResult getSessionFromTicket(int options) throws RemoteException {
        BSyncResult<LoginResult> __res = new BSyncResult<LoginResult>();
        getSessionFromTicket(options, __res);
        return __res.getResult();
    }

    /**
     * options is the only field.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void getSessionFromTicket(int options, BAsyncResult<LoginResult> callback) {
        BRequest_IXServicePortIF_getSessionFromTicket __req = new BRequest_IXServicePortIF_getSessionFromTicket();
        __req.options = options;
        transport.sendMethod(__req, callback);
    }

    /**
     * Returns SessionInfo[] for params.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public SessionInfo[] getSessionInfos(SessionInfoParams params) throws RemoteException {
        BSyncResult<SessionInfo[]> __res = new BSyncResult<SessionInfo[]>();
        getSessionInfos(params, __res);
        return __res.getResult();
    }

    /**
     * params is stored by reference.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void getSessionInfos(SessionInfoParams params, BAsyncResult<SessionInfo[]> callback) {
        BRequest_IXServicePortIF_getSessionInfos __req = new BRequest_IXServicePortIF_getSessionInfos();
        __req.params = params;
        transport.sendMethod(__req, callback);
    }

    /**
     * Returns the ExecuteScriptResult for params.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public ExecuteScriptResult executeScript(ExecuteScriptParams params) throws RemoteException {
        BSyncResult<ExecuteScriptResult> __res = new BSyncResult<ExecuteScriptResult>();
        executeScript(params, __res);
        return __res.getResult();
    }

    /**
     * params is the single field.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void executeScript(ExecuteScriptParams params, BAsyncResult<ExecuteScriptResult> callback) {
        BRequest_IXServicePortIF_executeScript __req = new BRequest_IXServicePortIF_executeScript();
        __req.params = params;
        transport.sendMethod(__req, callback);
    }

    /**
     * Returns the FileData from the reply for wfExportOptions.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public FileData exportWorkflow(WorkflowExportOptions wfExportOptions) throws RemoteException {
        BSyncResult<FileData> __res = new BSyncResult<FileData>();
        exportWorkflow(wfExportOptions, __res);
        return __res.getResult();
    }

    /**
     * wfExportOptions is forwarded.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void exportWorkflow(WorkflowExportOptions wfExportOptions, BAsyncResult<FileData> callback) {
        BRequest_IXServicePortIF_exportWorkflow __req = new BRequest_IXServicePortIF_exportWorkflow();
        __req.wfExportOptions = wfExportOptions;
        transport.sendMethod(__req, callback);
    }

    /**
     * Returns ValuesOfObjKey for okeyName and opts.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public ValuesOfObjKey getDistinctValuesOfObjKey(String okeyName, ValuesOfObjKeyOptions opts) throws RemoteException {
        BSyncResult<ValuesOfObjKey> __res = new BSyncResult<ValuesOfObjKey>();
        getDistinctValuesOfObjKey(okeyName, opts, __res);
        return __res.getResult();
    }

    /**
     * okeyName and opts are copied in.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void getDistinctValuesOfObjKey(String okeyName, ValuesOfObjKeyOptions opts, BAsyncResult<ValuesOfObjKey> callback) {
        BRequest_IXServicePortIF_getDistinctValuesOfObjKey __req = new BRequest_IXServicePortIF_getDistinctValuesOfObjKey();
        __req.okeyName = okeyName;
        __req.opts = opts;
        transport.sendMethod(__req, callback);
    }

    /**
     * opts is a primitive long sent as is. Returns ArchiveStatistics.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public ArchiveStatistics getArchiveStatistics(long opts) throws RemoteException {
        BSyncResult<ArchiveStatistics> __res = new BSyncResult<ArchiveStatistics>();
        getArchiveStatistics(opts, __res);
        return __res.getResult();
    }

    /**
     * opts is the only field.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void getArchiveStatistics(long opts, BAsyncResult<ArchiveStatistics> callback) {
        BRequest_IXServicePortIF_getArchiveStatistics __req = new BRequest_IXServicePortIF_getArchiveStatistics();
        __req.opts = opts;
        transport.sendMethod(__req, callback);
    }

    /**
     * Empty request returning MapDomain[].
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public MapDomain[] collectMapDomains() throws RemoteException {
        BSyncResult<MapDomain[]> __res = new BSyncResult<MapDomain[]>();
        collectMapDomains(__res);
        return __res.getResult();
    }

    /**
     * No fields are set.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void collectMapDomains(BAsyncResult<MapDomain[]> callback) {
        BRequest_IXServicePortIF_collectMapDomains __req = new BRequest_IXServicePortIF_collectMapDomains();
        transport.sendMethod(__req, callback);
    }

    /**
     * Void blocking check-in of one MapDomain.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void checkinMapDomain(MapDomain mapDomain, LockZ unlockZ) throws RemoteException {
        BSyncResult<Object> __res = new BSyncResult<Object>();
        checkinMapDomain(mapDomain, unlockZ, __res);
        __res.getResult();
    }

    /**
     * mapDomain and unlockZ are forwarded.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void checkinMapDomain(MapDomain mapDomain, LockZ unlockZ, BAsyncResult<Object> callback) {
        BRequest_IXServicePortIF_checkinMapDomain __req = new BRequest_IXServicePortIF_checkinMapDomain();
        __req.mapDomain = mapDomain;
        __req.unlockZ = unlockZ;
        transport.sendMethod(__req, callback);
    }

    /**
     * Returns the MapDomain for domainName under lockZ.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public MapDomain checkoutMapDomain(String domainName, LockZ lockZ) throws RemoteException {
        BSyncResult<MapDomain> __res = new BSyncResult<MapDomain>();
        checkoutMapDomain(domainName, lockZ, __res);
        return __res.getResult();
    }

    /**
     * domainName and lockZ become request fields.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void checkoutMapDomain(String domainName, LockZ lockZ, BAsyncResult<MapDomain> callback) {
        BRequest_IXServicePortIF_checkoutMapDomain __req = new BRequest_IXServicePortIF_checkoutMapDomain();
        __req.domainName = domainName;
        __req.lockZ = lockZ;
        transport.sendMethod(__req, callback);
    }

    /**
     * Void blocking delete by domainName.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void deleteMapDomain(String domainName, LockZ unlockZ) throws RemoteException {
        BSyncResult<Object> __res = new BSyncResult<Object>();
        deleteMapDomain(domainName, unlockZ, __res);
        __res.getResult();
    }

    /**
     * domainName and unlockZ are copied in.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void deleteMapDomain(String domainName, LockZ unlockZ, BAsyncResult<Object> callback) {
        BRequest_IXServicePortIF_deleteMapDomain __req = new BRequest_IXServicePortIF_deleteMapDomain();
        __req.domainName = domainName;
        __req.unlockZ = unlockZ;
        transport.sendMethod(__req, callback);
    }

    /**
     * domainName and id are positional Strings, objId is an int, and data is a KeyValue[] sent by
     * reference.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void checkinMap(String domainName, String id, int objId, KeyValue[] data, LockZ unlockZ) throws RemoteException {
        BSyncResult<Object> __res = new BSyncResult<Object>();
        checkinMap(domainName, id, objId, data, unlockZ, __res);
        __res.getResult();
    }

    /**
     * The five arguments are assigned to same-named fields.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void checkinMap(String domainName, String id, int objId, KeyValue[] data, LockZ unlockZ, BAsyncResult<Object> callback) {
        BRequest_IXServicePortIF_checkinMap __req = new BRequest_IXServicePortIF_checkinMap();
        __req.domainName = domainName;
        __req.id = id;
        __req.objId = objId;
        __req.data = data;
        __req.unlockZ = unlockZ;
        transport.sendMethod(__req, callback);
    }

    /**
     * Returns MapData for domainName, id and keyNames.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public MapData checkoutMap(String domainName, String id, String[] keyNames, LockZ lockZ) throws RemoteException {
        BSyncResult<MapData> __res = new BSyncResult<MapData>();
        checkoutMap(domainName, id, keyNames, lockZ, __res);
        return __res.getResult();
    }

    /**
     * The four arguments are stored in order.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void checkoutMap(String domainName, String id, String[] keyNames, LockZ lockZ, BAsyncResult<MapData> callback) {
        BRequest_IXServicePortIF_checkoutMap __req = new BRequest_IXServicePortIF_checkoutMap();
        __req.domainName = domainName;
        __req.id = id;
        __req.keyNames = keyNames;
        __req.lockZ = lockZ;
        transport.sendMethod(__req, callback);
    }

    /**
     * Void blocking delete with the same key arguments as checkoutMap.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void deleteMap(String domainName, String id, String[] keyNames, LockZ unlockZ) throws RemoteException {
        BSyncResult<Object> __res = new BSyncResult<Object>();
        deleteMap(domainName, id, keyNames, unlockZ, __res);
        __res.getResult();
    }

    /**
     * domainName, id, keyNames and unlockZ are forwarded.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void deleteMap(String domainName, String id, String[] keyNames, LockZ unlockZ, BAsyncResult<Object> callback) {
        BRequest_IXServicePortIF_deleteMap __req = new BRequest_IXServicePortIF_deleteMap();
        __req.domainName = domainName;
        __req.id = id;
        __req.keyNames = keyNames;
        __req.unlockZ = unlockZ;
        transport.sendMethod(__req, callback);
    }

    /**
     * Returns ContextTerm[] for findInfo, field and max.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public ContextTerm[] getContextTerms(FindInfo findInfo, String field, int max) throws RemoteException {
        BSyncResult<ContextTerm[]> __res = new BSyncResult<ContextTerm[]>();
        getContextTerms(findInfo, field, max, __res);
        return __res.getResult();
    }

    /**
     * findInfo, field and max become request fields.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void getContextTerms(FindInfo findInfo, String field, int max, BAsyncResult<ContextTerm[]> callback) {
        BRequest_IXServicePortIF_getContextTerms __req = new BRequest_IXServicePortIF_getContextTerms();
        __req.findInfo = findInfo;
        __req.field = field;
        __req.max = max;
        transport.sendMethod(__req, callback);
    }

    /**
     * Sends functionName with an Any param and returns the Any from the reply.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public Any executeRegisteredFunction(String functionName, Any param) throws RemoteException {
        BSyncResult<Any> __res = new BSyncResult<Any>();
        executeRegisteredFunction(functionName, param, __res);
        return __res.getResult();
    }

    /**
     * functionName and param are copied in unchanged.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void executeRegisteredFunction(String functionName, Any param, BAsyncResult<Any> callback) {
        BRequest_IXServicePortIF_executeRegisteredFunction __req = new BRequest_IXServicePortIF_executeRegisteredFunction();
        __req.functionName = functionName;
        __req.param = param;
        transport.sendMethod(__req, callback);
    }

    /**
     * String-only variant of executeRegisteredFunction, returning the reply String.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public String executeRegisteredFunctionString(String functionName, String param) throws RemoteException {
        BSyncResult<String> __res = new BSyncResult<String>();
        executeRegisteredFunctionString(functionName, param, __res);
        return __res.getResult();
    }

    /**
     * functionName and param are forwarded.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void executeRegisteredFunctionString(String functionName, String param, BAsyncResult<String> callback) {
        BRequest_IXServicePortIF_executeRegisteredFunctionString __req = new BRequest_IXServicePortIF_executeRegisteredFunctionString();
        __req.functionName = functionName;
        __req.param = param;
        transport.sendMethod(__req, callback);
    }

    /**
     * termType is a primitive int. Returns String[] from the reply.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public String[] getSearchTerms(FindInfo findInfo, int termType) throws RemoteException {
        BSyncResult<String[]> __res = new BSyncResult<String[]>();
        getSearchTerms(findInfo, termType, __res);
        return __res.getResult();
    }

    /**
     * findInfo and termType become request fields.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void getSearchTerms(FindInfo findInfo, int termType, BAsyncResult<String[]> callback) {
        BRequest_IXServicePortIF_getSearchTerms __req = new BRequest_IXServicePortIF_getSearchTerms();
        __req.findInfo = findInfo;
        __req.termType = termType;
        transport.sendMethod(__req, callback);
    }

    /**
     * Int in, int out; the reply Integer is unboxed on return.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public int adminMode(int mode) throws RemoteException {
        BSyncResult<Integer> __res = new BSyncResult<Integer>();
        adminMode(mode, __res);
        return __res.getResult();
    }

    /**
     * mode is the only field.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void adminMode(int mode, BAsyncResult<Integer> callback) {
        BRequest_IXServicePortIF_adminMode __req = new BRequest_IXServicePortIF_adminMode();
        __req.mode = mode;
        transport.sendMethod(__req, callback);
    }

    /**
     * Sends userId with a FulltextConfig and returns the FulltextConfig from the reply.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public FulltextConfig configureFulltext(String userId, FulltextConfig opts) throws RemoteException {
        BSyncResult<FulltextConfig> __res = new BSyncResult<FulltextConfig>();
        configureFulltext(userId, opts, __res);
        return __res.getResult();
    }

    /**
     * userId and opts are copied in.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void configureFulltext(String userId, FulltextConfig opts, BAsyncResult<FulltextConfig> callback) {
        BRequest_IXServicePortIF_configureFulltext __req = new BRequest_IXServicePortIF_configureFulltext();
        __req.userId = userId;
        __req.opts = opts;
        transport.sendMethod(__req, callback);
    }

    /**
     * Returns the NotifyServerResult for msg.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public NotifyServerResult notifyServer(NotifyServerInfo msg) throws RemoteException {
        BSyncResult<NotifyServerResult> __res = new BSyncResult<NotifyServerResult>();
        notifyServer(msg, __res);
        return __res.getResult();
    }

    /**
     * msg is the single field.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void notifyServer(NotifyServerInfo msg, BAsyncResult<NotifyServerResult> callback) {
        BRequest_IXServicePortIF_notifyServer __req = new BRequest_IXServicePortIF_notifyServer();
        __req.msg = msg;
        transport.sendMethod(__req, callback);
    }

    /**
     * Sends BackupProfile[] and returns the BackupProfile[] from the reply, which may be a
     * different array.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public BackupProfile[] configureBackup(BackupProfile[] backupProfiles) throws RemoteException {
        BSyncResult<BackupProfile[]> __res = new BSyncResult<BackupProfile[]>();
        configureBackup(backupProfiles, __res);
        return __res.getResult();
    }

    /**
     * backupProfiles is stored by reference.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void configureBackup(BackupProfile[] backupProfiles, BAsyncResult<BackupProfile[]> callback) {
        BRequest_IXServicePortIF_configureBackup __req = new BRequest_IXServicePortIF_configureBackup();
        __req.backupProfiles = backupProfiles;
        transport.sendMethod(__req, callback);
    }

    /**
     * Returns the BackupPurgeStatus for controlBackupInfo.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public BackupPurgeStatus controlBackup(ControlBackupInfo controlBackupInfo) throws RemoteException {
        BSyncResult<BackupPurgeStatus> __res = new BSyncResult<BackupPurgeStatus>();
        controlBackup(controlBackupInfo, __res);
        return __res.getResult();
    }

    /**
     * controlBackupInfo is forwarded.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void controlBackup(ControlBackupInfo controlBackupInfo, BAsyncResult<BackupPurgeStatus> callback) {
        BRequest_IXServicePortIF_controlBackup __req = new BRequest_IXServicePortIF_controlBackup();
        __req.controlBackupInfo = controlBackupInfo;
        transport.sendMethod(__req, callback);
    }

    /**
     * Sends PurgeSettings and returns PurgeSettings from the reply.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public PurgeSettings configurePurge(PurgeSettings purgeSettings) throws RemoteException {
        BSyncResult<PurgeSettings> __res = new BSyncResult<PurgeSettings>();
        configurePurge(purgeSettings, __res);
        return __res.getResult();
    }

    /**
     * purgeSettings is the only field.
     */
    @Override // de.brivetor.ix.client.IXServicePortIFAuth
    public void configurePurge(PurgeSettings purgeSettings, BAsyncResult<PurgeSettings> callback) {
        BRequest_IXServicePortIF_configurePurge __req = new BRequest_IXServicePortIF_configurePurge();
        __req.purgeSettings = purgeSettings;
        transport.sendMethod(__req, callback);
    }


    /**
     * Sends url with params and returns the String from the reply; the stub does not edit the url
     * locally.
     */
    @Override
    public String addUrlParams(String url, UrlParams params) throws RemoteException
    {
        BSyncResult<String> asyncResult = new BSyncResult<String>();
        addUrlParams(url, params, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * url and params are copied in.
     */
    @Override
    public void addUrlParams(String url, UrlParams params, BAsyncResult<String> asyncResult)
    {
        BRequest_IXServicePortIF_addUrlParams req = new BRequest_IXServicePortIF_addUrlParams();
        req.url = url;
        req.params = params;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Returns a long unboxed from the reply Long, so a null reply throws NullPointerException.
     */
    @Override
    public long openEventBus(EventBusParams params) throws RemoteException
    {
        BSyncResult<Long> asyncResult = new BSyncResult<Long>();
        openEventBus(params, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * params is the single field.
     */
    @Override
    public void openEventBus(EventBusParams params, BAsyncResult<Long> asyncResult)
    {
        BRequest_IXServicePortIF_openEventBus req = new BRequest_IXServicePortIF_openEventBus();
        req.params = params;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Void blocking call for busId, which is sent as a primitive long.
     */
    @Override
    public void closeEventBus(long busId) throws RemoteException
    {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        closeEventBus(busId, asyncResult);
        asyncResult.getResult();
    }


    /**
     * busId is the only field.
     */
    @Override
    public void closeEventBus(long busId, BAsyncResult<Object> asyncResult)
    {
        BRequest_IXServicePortIF_closeEventBus req = new BRequest_IXServicePortIF_closeEventBus();
        req.busId = busId;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Empty request returning a long unboxed from Long.
     */
    @Override
    public long createEventBusSubscriber() throws RemoteException
    {
        BSyncResult<Long> asyncResult = new BSyncResult<Long>();
        createEventBusSubscriber(asyncResult);
        return asyncResult.getResult();
    }


    /**
     * No fields are set.
     */
    @Override
    public void createEventBusSubscriber(BAsyncResult<Long> asyncResult)
    {
        BRequest_IXServicePortIF_createEventBusSubscriber req = new BRequest_IXServicePortIF_createEventBusSubscriber();
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Void blocking call for subsId.
     */
    @Override
    public void deleteEventBusSubscriber(long subsId) throws RemoteException
    {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        deleteEventBusSubscriber(subsId, asyncResult);
        asyncResult.getResult();
    }


    /**
     * subsId is forwarded.
     */
    @Override
    public void deleteEventBusSubscriber(long subsId, BAsyncResult<Object> asyncResult)
    {
        BRequest_IXServicePortIF_deleteEventBusSubscriber req = new BRequest_IXServicePortIF_deleteEventBusSubscriber();
        req.subsId = subsId;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Takes a subsId and an EventListener object and returns a long id from the reply.
     */
    @Override
    public long createEventBusListener(long subsId, EventListener eventListener) throws RemoteException
    {
        BSyncResult<Long> asyncResult = new BSyncResult<Long>();
        createEventBusListener(subsId, eventListener, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * subsId and eventListener are copied in.
     */
    @Override
    public void createEventBusListener(long subsId, EventListener eventListener, BAsyncResult<Long> asyncResult)
    {
        BRequest_IXServicePortIF_createEventBusListener req = new BRequest_IXServicePortIF_createEventBusListener();
        req.subsId = subsId;
        req.eventListener = eventListener;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Void blocking call for lsnId.
     */
    @Override
    public void deleteEventBusListener(long lsnId) throws RemoteException
    {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        deleteEventBusListener(lsnId, asyncResult);
        asyncResult.getResult();
    }


    /**
     * lsnId is the only field.
     */
    @Override
    public void deleteEventBusListener(long lsnId, BAsyncResult<Object> asyncResult)
    {
        BRequest_IXServicePortIF_deleteEventBusListener req = new BRequest_IXServicePortIF_deleteEventBusListener();
        req.lsnId = lsnId;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * timeoutMillis is only sent in the request; this stub sets no local time limit of its own, so
     * the blocking wait lasts as long as getResult waits.
     */
    @Override
    public Event[] internalReceiveEvents(long subsId, long timeoutMillis) throws RemoteException
    {
        BSyncResult<Event[]> asyncResult = new BSyncResult<Event[]>();
        internalReceiveEvents(subsId, timeoutMillis, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * subsId and timeoutMillis become request fields.
     */
    @Override
    public void internalReceiveEvents(long subsId, long timeoutMillis, BAsyncResult<Event[]> asyncResult)
    {
        BRequest_IXServicePortIF_internalReceiveEvents req = new BRequest_IXServicePortIF_internalReceiveEvents();
        req.subsId = subsId;
        req.timeoutMillis = timeoutMillis;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Void blocking send of an Event[] for subsId.
     */
    @Override
    public void sendEvents(long subsId, Event[] events) throws RemoteException
    {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        sendEvents(subsId, events, asyncResult);
        asyncResult.getResult();
    }


    /**
     * subsId and events are forwarded.
     */
    @Override
    public void sendEvents(long subsId, Event[] events, BAsyncResult<Object> asyncResult)
    {
        BRequest_IXServicePortIF_sendEvents req = new BRequest_IXServicePortIF_sendEvents();
        req.subsId = subsId;
        req.events = events;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Empty request returning String[] from the reply.
     */
    @Override
    public String[] createRsaKeys() throws RemoteException
    {
        BSyncResult<String[]> asyncResult = new BSyncResult<String[]>();
        createRsaKeys(asyncResult);
        return asyncResult.getResult();
    }


    /**
     * No fields are set.
     */
    @Override
    public void createRsaKeys(BAsyncResult<String[]> asyncResult)
    {
        BRequest_IXServicePortIF_createRsaKeys req = new BRequest_IXServicePortIF_createRsaKeys();
        transport.sendMethod(req, asyncResult);
    }


    /**
     * key and data are positional Strings, and encryptNotDecrypt is a primitive boolean always
     * sent. Returns the reply String.
     */
    @Override
    public String encryptStringRsa(String key, String data, boolean encryptNotDecrypt) throws RemoteException
    {
        BSyncResult<String> asyncResult = new BSyncResult<String>();
        encryptStringRsa(key, data, encryptNotDecrypt, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * key, data and encryptNotDecrypt are copied in.
     */
    @Override
    public void encryptStringRsa(String key, String data, boolean encryptNotDecrypt, BAsyncResult<String> asyncResult)
    {
        BRequest_IXServicePortIF_encryptStringRsa req = new BRequest_IXServicePortIF_encryptStringRsa();
        req.key = key;
        req.data = data;
        req.encryptNotDecrypt = encryptNotDecrypt;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Returns the ActivityProject for projectName.
     */
    @Override
    public ActivityProject createActivityProject(String projectName) throws RemoteException
    {
        BSyncResult<ActivityProject> asyncResult = new BSyncResult<ActivityProject>();
        createActivityProject(projectName, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * projectName is the single field.
     */
    @Override
    public void createActivityProject(String projectName, BAsyncResult<ActivityProject> asyncResult)
    {
        BRequest_IXServicePortIF_createActivityProject req = new BRequest_IXServicePortIF_createActivityProject();
        req.projectName = projectName;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Returns the String from the reply after sending actProj.
     */
    @Override
    public String checkinActivityProject(ActivityProject actProj, LockZ unlockZ) throws RemoteException
    {
        BSyncResult<String> asyncResult = new BSyncResult<String>();
        checkinActivityProject(actProj, unlockZ, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * actProj and unlockZ are forwarded.
     */
    @Override
    public void checkinActivityProject(ActivityProject actProj, LockZ unlockZ, BAsyncResult<String> asyncResult)
    {
        BRequest_IXServicePortIF_checkinActivityProject req = new BRequest_IXServicePortIF_checkinActivityProject();
        req.actProj = actProj;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Returns the ActivityProject for projectName under lockZ.
     */
    @Override
    public ActivityProject checkoutActivityProject(String projectName, LockZ lockZ) throws RemoteException
    {
        BSyncResult<ActivityProject> asyncResult = new BSyncResult<ActivityProject>();
        checkoutActivityProject(projectName, lockZ, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * projectName and lockZ become request fields.
     */
    @Override
    public void checkoutActivityProject(String projectName, LockZ lockZ, BAsyncResult<ActivityProject> asyncResult)
    {
        BRequest_IXServicePortIF_checkoutActivityProject req = new BRequest_IXServicePortIF_checkoutActivityProject();
        req.projectName = projectName;
        req.lockZ = lockZ;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Void blocking delete by projectName.
     */
    @Override
    public void deleteActivityProject(String projectName, LockZ unlockZ) throws RemoteException
    {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        deleteActivityProject(projectName, unlockZ, asyncResult);
        asyncResult.getResult();
    }


    /**
     * projectName and unlockZ are copied in.
     */
    @Override
    public void deleteActivityProject(String projectName, LockZ unlockZ, BAsyncResult<Object> asyncResult)
    {
        BRequest_IXServicePortIF_deleteActivityProject req = new BRequest_IXServicePortIF_deleteActivityProject();
        req.projectName = projectName;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Returns ActivityProject[] directly, not a FindResult, so this call has no follow-up paging
     * call in the stub.
     */
    @Override
    public ActivityProject[] findActivityProjects(FindActivityProjectsInfo findInfo) throws RemoteException
    {
        BSyncResult<ActivityProject[]> asyncResult = new BSyncResult<ActivityProject[]>();
        findActivityProjects(findInfo, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * findInfo is the only field.
     */
    @Override
    public void findActivityProjects(FindActivityProjectsInfo findInfo, BAsyncResult<ActivityProject[]> asyncResult)
    {
        BRequest_IXServicePortIF_findActivityProjects req = new BRequest_IXServicePortIF_findActivityProjects();
        req.findInfo = findInfo;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Returns the Activity for projectName and objId.
     */
    @Override
    public Activity createActivity(String projectName, String objId) throws RemoteException
    {
        BSyncResult<Activity> asyncResult = new BSyncResult<Activity>();
        createActivity(projectName, objId, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * projectName and objId are forwarded.
     */
    @Override
    public void createActivity(String projectName, String objId, BAsyncResult<Activity> asyncResult)
    {
        BRequest_IXServicePortIF_createActivity req = new BRequest_IXServicePortIF_createActivity();
        req.projectName = projectName;
        req.objId = objId;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Returns the String from the reply after sending act.
     */
    @Override
    public String checkinActivity(Activity act, LockZ unlockZ) throws RemoteException
    {
        BSyncResult<String> asyncResult = new BSyncResult<String>();
        checkinActivity(act, unlockZ, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * act and unlockZ become request fields.
     */
    @Override
    public void checkinActivity(Activity act, LockZ unlockZ, BAsyncResult<String> asyncResult)
    {
        BRequest_IXServicePortIF_checkinActivity req = new BRequest_IXServicePortIF_checkinActivity();
        req.act = act;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Void blocking delete for actGuid with options and unlockZ.
     */
    @Override
    public void deleteActivity(String actGuid, DeleteActivityOptions deleteOptions, LockZ unlockZ) throws RemoteException
    {
        BSyncResult<Object> asyncResult = new BSyncResult<Object>();
        deleteActivity(actGuid, deleteOptions, unlockZ, asyncResult);
        asyncResult.getResult();
    }


    /**
     * actGuid, deleteOptions and unlockZ are copied in.
     */
    @Override
    public void deleteActivity(String actGuid, DeleteActivityOptions deleteOptions, LockZ unlockZ, BAsyncResult<Object> asyncResult)
    {
        BRequest_IXServicePortIF_deleteActivity req = new BRequest_IXServicePortIF_deleteActivity();
        req.actGuid = actGuid;
        req.deleteOptions = deleteOptions;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Returns the Activity for actGuid.
     */
    @Override
    public Activity checkoutActivity(String actGuid, LockZ lockZ) throws RemoteException
    {
        BSyncResult<Activity> asyncResult = new BSyncResult<Activity>();
        checkoutActivity(actGuid, lockZ, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * actGuid and lockZ are forwarded.
     */
    @Override
    public void checkoutActivity(String actGuid, LockZ lockZ, BAsyncResult<Activity> asyncResult)
    {
        BRequest_IXServicePortIF_checkoutActivity req = new BRequest_IXServicePortIF_checkoutActivity();
        req.actGuid = actGuid;
        req.lockZ = lockZ;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Starts an activity search and returns the FindResult.
     */
    @Override
    public FindResult findFirstActivities(FindActivityInfo findInfo, int max, ActivityZ activityZ) throws RemoteException
    {
        BSyncResult<FindResult> asyncResult = new BSyncResult<FindResult>();
        findFirstActivities(findInfo, max, activityZ, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * findInfo, max and activityZ are assigned in order.
     */
    @Override
    public void findFirstActivities(FindActivityInfo findInfo, int max, ActivityZ activityZ, BAsyncResult<FindResult> asyncResult)
    {
        BRequest_IXServicePortIF_findFirstActivities req = new BRequest_IXServicePortIF_findFirstActivities();
        req.findInfo = findInfo;
        req.max = max;
        req.activityZ = activityZ;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Continues an activity search by searchId and idx.
     */
    @Override
    public FindResult findNextActivities(String searchId, int idx, int max, ActivityZ activityZ) throws RemoteException
    {
        BSyncResult<FindResult> asyncResult = new BSyncResult<FindResult>();
        findNextActivities(searchId, idx, max, activityZ, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * The four arguments become request fields.
     */
    @Override
    public void findNextActivities(String searchId, int idx, int max, ActivityZ activityZ, BAsyncResult<FindResult> asyncResult)
    {
        BRequest_IXServicePortIF_findNextActivities req = new BRequest_IXServicePortIF_findNextActivities();
        req.searchId = searchId;
        req.idx = idx;
        req.max = max;
        req.activityZ = activityZ;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Sends an OcrWorker and returns the OcrWorker from the reply.
     */
    @Override
    public OcrWorker registerOcrWorker(OcrWorker ocrWorker) throws RemoteException
    {
        BSyncResult<OcrWorker> asyncResult = new BSyncResult<OcrWorker>();
        registerOcrWorker(ocrWorker, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * ocrWorker is stored by reference.
     */
    @Override
    public void registerOcrWorker(OcrWorker ocrWorker, BAsyncResult<OcrWorker> asyncResult)
    {
        BRequest_IXServicePortIF_registerOcrWorker req = new BRequest_IXServicePortIF_registerOcrWorker();
        req.ocrWorker = ocrWorker;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Returns the OcrResult for ocrInfo.
     */
    @Override
    public OcrResult processOcr(OcrInfo ocrInfo) throws RemoteException
    {
        BSyncResult<OcrResult> asyncResult = new BSyncResult<OcrResult>();
        processOcr(ocrInfo, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * ocrInfo is the single field.
     */
    @Override
    public void processOcr(OcrInfo ocrInfo, BAsyncResult<OcrResult> asyncResult)
    {
        BRequest_IXServicePortIF_processOcr req = new BRequest_IXServicePortIF_processOcr();
        req.ocrInfo = ocrInfo;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Returns the AutoFilingResult for maskId, sord and opts.
     */
    @Override
    public AutoFilingResult evalAutoFiling(String maskId, Sord sord, AutoFilingOptions opts) throws RemoteException
    {
        BSyncResult<AutoFilingResult> asyncResult = new BSyncResult<AutoFilingResult>();
        evalAutoFiling(maskId, sord, opts, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * maskId, sord and opts are copied in.
     */
    @Override
    public void evalAutoFiling(String maskId, Sord sord, AutoFilingOptions opts, BAsyncResult<AutoFilingResult> asyncResult)
    {
        BRequest_IXServicePortIF_evalAutoFiling req = new BRequest_IXServicePortIF_evalAutoFiling();
        req.maskId = maskId;
        req.sord = sord;
        req.opts = opts;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Returns MapHist[] for domainName and mapId under membersZ.
     */
    @Override
    public MapHist[] checkoutMapHistory(String domainName, String mapId, MapHistZ membersZ) throws RemoteException
    {
        BSyncResult<MapHist[]> asyncResult = new BSyncResult<MapHist[]>();
        checkoutMapHistory(domainName, mapId, membersZ, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * domainName, mapId and membersZ are forwarded.
     */
    @Override
    public void checkoutMapHistory(String domainName, String mapId, MapHistZ membersZ, BAsyncResult<MapHist[]> asyncResult)
    {
        BRequest_IXServicePortIF_checkoutMapHistory req = new BRequest_IXServicePortIF_checkoutMapHistory();
        req.domainName = domainName;
        req.mapId = mapId;
        req.membersZ = membersZ;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Takes sord, document and opts together and returns the Document from the reply. It maps to a
     * separate request type from checkinDocBegin.
     */
    @Override
    public Document checkinDocBegin2(Sord sord, Document document, CheckinDocOptions opts) throws RemoteException
    {
        BSyncResult<Document> asyncResult = new BSyncResult<Document>();
        checkinDocBegin2(sord, document, opts, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * sord, document and opts become request fields.
     */
    @Override
    public void checkinDocBegin2(Sord sord, Document document, CheckinDocOptions opts, BAsyncResult<Document> asyncResult)
    {
        BRequest_IXServicePortIF_checkinDocBegin2 req = new BRequest_IXServicePortIF_checkinDocBegin2();
        req.sord = sord;
        req.document = document;
        req.opts = opts;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Sends a JobState and returns a JobState from the reply.
     */
    @Override
    public JobState controlBackgroundThread(JobState jobState) throws RemoteException
    {
        BSyncResult<JobState> asyncResult = new BSyncResult<JobState>();
        controlBackgroundThread(jobState, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * jobState is the only field.
     */
    @Override
    public void controlBackgroundThread(JobState jobState, BAsyncResult<JobState> asyncResult)
    {
        BRequest_IXServicePortIF_controlBackgroundThread req = new BRequest_IXServicePortIF_controlBackgroundThread();
        req.jobState = jobState;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Returns the FindResult for the options object.
     */
    @Override
    public FindResult findBackgroundThreads(FindBackgroundThreadOptions findBackgroundThreadOptions) throws RemoteException
    {
        BSyncResult<FindResult> asyncResult = new BSyncResult<FindResult>();
        findBackgroundThreads(findBackgroundThreadOptions, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * findBackgroundThreadOptions is forwarded.
     */
    @Override
    public void findBackgroundThreads(FindBackgroundThreadOptions findBackgroundThreadOptions, BAsyncResult<FindResult> asyncResult)
    {
        BRequest_IXServicePortIF_findBackgroundThreads req = new BRequest_IXServicePortIF_findBackgroundThreads();
        req.findBackgroundThreadOptions = findBackgroundThreadOptions;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Returns the QueryJobProtocolResult for the info object.
     */
    @Override
    public QueryJobProtocolResult queryJobProtocol(QueryJobProtocolInfo queryJobProtocolInfo) throws RemoteException
    {
        BSyncResult<QueryJobProtocolResult> asyncResult = new BSyncResult<QueryJobProtocolResult>();
        queryJobProtocol(queryJobProtocolInfo, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * queryJobProtocolInfo is the single field.
     */
    @Override
    public void queryJobProtocol(QueryJobProtocolInfo queryJobProtocolInfo, BAsyncResult<QueryJobProtocolResult> asyncResult)
    {
        BRequest_IXServicePortIF_queryJobProtocol req = new BRequest_IXServicePortIF_queryJobProtocol();
        req.queryJobProtocolInfo = queryJobProtocolInfo;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Returns the KeywordsDynamicResult for keywordsDynamicInfo.
     */
    @Override
    public KeywordsDynamicResult checkoutKeywordsDynamic(KeywordsDynamicInfo keywordsDynamicInfo) throws RemoteException
    {
        BSyncResult<KeywordsDynamicResult> asyncResult = new BSyncResult<KeywordsDynamicResult>();
        checkoutKeywordsDynamic(keywordsDynamicInfo, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * keywordsDynamicInfo is copied in.
     */
    @Override
    public void checkoutKeywordsDynamic(KeywordsDynamicInfo keywordsDynamicInfo, BAsyncResult<KeywordsDynamicResult> asyncResult)
    {
        BRequest_IXServicePortIF_checkoutKeywordsDynamic req = new BRequest_IXServicePortIF_checkoutKeywordsDynamic();
        req.keywordsDynamicInfo = keywordsDynamicInfo;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Returns the SordPaths for objId, sordZ and csi.
     */
    @Override
    public SordPaths checkoutSordPath(String objId, SordZ sordZ, CheckoutSordPathInfo csi) throws RemoteException
    {
        BSyncResult<SordPaths> asyncResult = new BSyncResult<SordPaths>();
        checkoutSordPath(objId, sordZ, csi, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * objId, sordZ and csi become request fields.
     */
    @Override
    public void checkoutSordPath(String objId, SordZ sordZ, CheckoutSordPathInfo csi, BAsyncResult<SordPaths> asyncResult)
    {
        BRequest_IXServicePortIF_checkoutSordPath req = new BRequest_IXServicePortIF_checkoutSordPath();
        req.objId = objId;
        req.sordZ = sordZ;
        req.csi = csi;
        transport.sendMethod(req, asyncResult);
    }


    /**
     * Returns the PreviewImageResult for previewImageInfo.
     */
    @Override
    public PreviewImageResult checkoutPreviewImageURLs(PreviewImageInfo previewImageInfo) throws RemoteException
    {
        BSyncResult<PreviewImageResult> asyncResult = new BSyncResult<PreviewImageResult>();
        checkoutPreviewImageURLs(previewImageInfo, asyncResult);
        return asyncResult.getResult();
    }


    /**
     * previewImageInfo is forwarded.
     */
    @Override
    public void checkoutPreviewImageURLs(PreviewImageInfo previewImageInfo, BAsyncResult<PreviewImageResult> asyncResult)
    {
        BRequest_IXServicePortIF_checkoutPreviewImageURLs req = new BRequest_IXServicePortIF_checkoutPreviewImageURLs();
        req.previewImageInfo = previewImageInfo;
        transport.sendMethod(req, asyncResult);
    }


  /**
   * Sends one ApplyForNotificationsInfo and returns another from the reply.
   */
  @Override
  public de.brivetor.ix.client.ApplyForNotificationsInfo applyForNotifications(de.brivetor.ix.client.ApplyForNotificationsInfo info) throws byps.RemoteException {
    byps.BSyncResult<de.brivetor.ix.client.ApplyForNotificationsInfo> asyncResult = new byps.BSyncResult<de.brivetor.ix.client.ApplyForNotificationsInfo>();
    applyForNotifications(info, asyncResult);
    return asyncResult.getResult();
  }


  /**
   * info is the only field.
   */
  @Override
  public void applyForNotifications(de.brivetor.ix.client.ApplyForNotificationsInfo info,
                                    byps.BAsyncResult<de.brivetor.ix.client.ApplyForNotificationsInfo> asyncResult) {
    BRequest_IXServicePortIF_applyForNotifications req = new BRequest_IXServicePortIF_applyForNotifications();
    req.info = info;
    transport.sendMethod(req, asyncResult);
  }


  /**
   * Returns a List of PublicDownload read directly from the typed handler.
   */
  @Override
  public List<de.brivetor.ix.client.PublicDownload> getPublicDownloads(
      PublicDownloadOptions opts) throws byps.RemoteException {
    // The diamond lets the compiler infer the List type from the declared variable, giving the
    // same handler type as the explicit forms elsewhere.
    byps.BSyncResult<List<de.brivetor.ix.client.PublicDownload>> asyncResult = new byps.BSyncResult<>();
    getPublicDownloads(opts, asyncResult);
    return asyncResult.getResult();
  }


  /**
   * opts is the single field.
   */
  @Override
  public void getPublicDownloads(PublicDownloadOptions opts,
                                 BAsyncResult<List<de.brivetor.ix.client.PublicDownload>> asyncResult) {
    BRequest_IXServicePortIF_getPublicDownloads req = new BRequest_IXServicePortIF_getPublicDownloads();
    req.opts = opts;
    transport.sendMethod(req, asyncResult);
  }


  /**
   * Void blocking call with PublicDownloadOptions.
   */
  @Override
  public void terminatePublicDownloadUrls(
      PublicDownloadOptions opts) throws byps.RemoteException {
    byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
    terminatePublicDownloadUrls(opts, asyncResult);
    asyncResult.getResult();
  }


  /**
   * opts is forwarded.
   */
  @Override
  public void terminatePublicDownloadUrls(PublicDownloadOptions opts,
                                          BAsyncResult<Object> asyncResult) {
    BRequest_IXServicePortIF_terminatePublicDownloadUrls req = new BRequest_IXServicePortIF_terminatePublicDownloadUrls();
    req.opts = opts;
    transport.sendMethod(req, asyncResult);
  }


  /**
   * Void blocking call with the same options type as terminatePublicDownloadUrls but a separate
   * request type.
   */
  @Override
  public void editPublicDownloadUrls(PublicDownloadOptions opts) throws byps.RemoteException {
    byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
    editPublicDownloadUrls(opts, asyncResult);
    asyncResult.getResult();
  }


  /**
   * opts is copied in.
   */
  @Override
  public void editPublicDownloadUrls(PublicDownloadOptions opts, BAsyncResult<Object> asyncResult) {
    BRequest_IXServicePortIF_editPublicDownloadUrls req = new BRequest_IXServicePortIF_editPublicDownloadUrls();
    req.opts = opts;
    transport.sendMethod(req, asyncResult);
  }


  /**
   * Returns a List of ResolveRightsResult for ui and info.
   */
  @Override
  public List<ResolveRightsResult> resolveRights(UserInfo ui,
                                                 ResolveRightsInfo info) throws byps.RemoteException {
    byps.BSyncResult<List<ResolveRightsResult>> asyncResult = new byps.BSyncResult<List<ResolveRightsResult>>();
    resolveRights(ui, info, asyncResult);
    return asyncResult.getResult();
  }


  /**
   * ui and info become request fields.
   */
  @Override
  public void resolveRights(UserInfo ui, ResolveRightsInfo info,
                            BAsyncResult<List<ResolveRightsResult>> asyncResult) {
    BRequest_IXServicePortIF_resolveRights req = new BRequest_IXServicePortIF_resolveRights();
    req.ui = ui;
    req.info = info;
    transport.sendMethod(req, asyncResult);
  }


  /**
   * The int result is unboxed from Integer; userNodeInfo is an array stored by reference.
   */
  @Override
  public int startAdHocWorkFlow2(String name, String objId, UserNodeInfo[] userNodeInfo,
                                 StartAdHocWorkflowInfo startWfInfo) throws byps.RemoteException {
    byps.BSyncResult<Integer> asyncResult = new byps.BSyncResult<Integer>();
    startAdHocWorkFlow2(name, objId, userNodeInfo, startWfInfo, asyncResult);
    return asyncResult.getResult();
  }


  /**
   * name, objId, userNodeInfo and startWfInfo are assigned in order.
   */
  @Override
  public void startAdHocWorkFlow2(String name, String objId, UserNodeInfo[] userNodeInfo,
                                  StartAdHocWorkflowInfo startWfInfo, BAsyncResult<Integer> asyncResult) {
    BRequest_IXServicePortIF_startAdHocWorkFlow2 req = new BRequest_IXServicePortIF_startAdHocWorkFlow2();
    req.name = name;
    req.objId = objId;
    req.userNodeInfo = userNodeInfo;
    req.startWfInfo = startWfInfo;
    transport.sendMethod(req, asyncResult);
  }


  /**
   * Same as startAdHocWorkFlow2 without the userNodeInfo array.
   */
  @Override
  public int startAdHocWorkFlow3(String name, String objId,
                                 StartAdHocWorkflowInfo startWfInfo) throws byps.RemoteException {
    byps.BSyncResult<Integer> asyncResult = new byps.BSyncResult<Integer>();
    startAdHocWorkFlow3(name, objId, startWfInfo, asyncResult);
    return asyncResult.getResult();
  }


  /**
   * name, objId and startWfInfo are forwarded.
   */
  @Override
  public void startAdHocWorkFlow3(String name, String objId, StartAdHocWorkflowInfo startWfInfo,
                                  BAsyncResult<Integer> asyncResult) {
    BRequest_IXServicePortIF_startAdHocWorkFlow3 req = new BRequest_IXServicePortIF_startAdHocWorkFlow3();
    req.name = name;
    req.objId = objId;
    req.startWfInfo = startWfInfo;
    transport.sendMethod(req, asyncResult);
  }


  /**
   * Returns the PublicDownload from the reply for opts.
   */
  @Override
  public PublicDownload insertPublicDownload(PublicDownloadOptions opts) throws byps.RemoteException {
    byps.BSyncResult<PublicDownload> asyncResult = new byps.BSyncResult<PublicDownload>();
    insertPublicDownload(opts, asyncResult);
    return asyncResult.getResult();
  }


  /**
   * opts is the single field.
   */
  @Override
  public void insertPublicDownload(PublicDownloadOptions opts,
                                   BAsyncResult<PublicDownload> asyncResult) {
    BRequest_IXServicePortIF_insertPublicDownload req = new BRequest_IXServicePortIF_insertPublicDownload();
    req.opts = opts;
    transport.sendMethod(req, asyncResult);
  }


  /**
   * Returns the Subscription for watchGuid.
   */
  @Override
  public Subscription createSubscription(String watchGuid) throws byps.RemoteException {
    byps.BSyncResult<Subscription> asyncResult = new byps.BSyncResult<Subscription>();
    createSubscription(watchGuid, asyncResult);
    return asyncResult.getResult();
  }


  /**
   * watchGuid is the only field.
   */
  @Override
  public void createSubscription(String watchGuid, BAsyncResult<Subscription> asyncResult) {
    BRequest_IXServicePortIF_createSubscription req = new BRequest_IXServicePortIF_createSubscription();
    req.watchGuid = watchGuid;
    transport.sendMethod(req, asyncResult);
  }


  /**
   * Sends subs with subsZ and returns the Subscription from the reply.
   */
  @Override
  public Subscription checkinSubscription(Subscription subs,
                                          SubscriptionZ subsZ) throws byps.RemoteException {
    byps.BSyncResult<Subscription> asyncResult = new byps.BSyncResult<Subscription>();
    checkinSubscription(subs, subsZ, asyncResult);
    return asyncResult.getResult();
  }


  /**
   * subs and subsZ are copied in.
   */
  @Override
  public void checkinSubscription(Subscription subs, SubscriptionZ subsZ,
                                  BAsyncResult<Subscription> asyncResult) {
    BRequest_IXServicePortIF_checkinSubscription req = new BRequest_IXServicePortIF_checkinSubscription();
    req.subs = subs;
    req.subsZ = subsZ;
    transport.sendMethod(req, asyncResult);
  }


  /**
   * Void blocking delete that takes a whole Subscription object.
   */
  @Override
  public void deleteSubscription(Subscription subs) throws byps.RemoteException {
    byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
    deleteSubscription(subs, asyncResult);
    asyncResult.getResult();
  }


  /**
   * subs is forwarded.
   */
  @Override
  public void deleteSubscription(Subscription subs, BAsyncResult<Object> asyncResult) {
    BRequest_IXServicePortIF_deleteSubscription req = new BRequest_IXServicePortIF_deleteSubscription();
    req.subs = subs;
    transport.sendMethod(req, asyncResult);
  }


  /**
   * Starts a subscription search and returns the FindResult.
   */
  @Override
  public FindResult findFirstSubscriptions(FindSubscriptionInfo findInfo,
                                           int max, SubscriptionZ subsZ) throws byps.RemoteException {
    byps.BSyncResult<FindResult> asyncResult = new byps.BSyncResult<FindResult>();
    findFirstSubscriptions(findInfo, max, subsZ, asyncResult);
    return asyncResult.getResult();
  }


  /**
   * findInfo, max and subsZ become request fields.
   */
  @Override
  public void findFirstSubscriptions(FindSubscriptionInfo findInfo, int max, SubscriptionZ subsZ,
                                     BAsyncResult<FindResult> asyncResult) {
    BRequest_IXServicePortIF_findFirstSubscriptions req = new BRequest_IXServicePortIF_findFirstSubscriptions();
    req.findInfo = findInfo;
    req.max = max;
    req.subsZ = subsZ;
    transport.sendMethod(req, asyncResult);
  }


  /**
   * Continues a subscription search by searchId and idx.
   */
  @Override
  public FindResult findNextSubscriptions(String searchId, int idx, int max,
                                          SubscriptionZ subsZ) throws byps.RemoteException {
    byps.BSyncResult<FindResult> asyncResult = new byps.BSyncResult<FindResult>();
    findNextSubscriptions(searchId, idx, max, subsZ, asyncResult);
    return asyncResult.getResult();
  }


  /**
   * The four arguments are assigned in order.
   */
  @Override
  public void findNextSubscriptions(String searchId, int idx, int max, SubscriptionZ subsZ,
                                    BAsyncResult<FindResult> asyncResult) {
    BRequest_IXServicePortIF_findNextSubscriptions req = new BRequest_IXServicePortIF_findNextSubscriptions();
    req.searchId = searchId;
    req.idx = idx;
    req.max = max;
    req.subsZ = subsZ;
    transport.sendMethod(req, asyncResult);
  }


  /**
   * Starts a note search and returns the FindResult.
   */
  @Override
  public FindResult findFirstNotes(FindInfo findInfo, int max,
                                   NoteZ noteZ) throws byps.RemoteException {
    byps.BSyncResult<FindResult> asyncResult = new byps.BSyncResult<FindResult>();
    findFirstNotes(findInfo, max, noteZ, asyncResult);
    return asyncResult.getResult();
  }


  /**
   * findInfo, max and noteZ are copied in.
   */
  @Override
  public void findFirstNotes(FindInfo findInfo, int max, NoteZ noteZ,
                             BAsyncResult<FindResult> asyncResult) {
    BRequest_IXServicePortIF_findFirstNotes req = new BRequest_IXServicePortIF_findFirstNotes();
    req.findInfo = findInfo;
    req.max = max;
    req.noteZ = noteZ;
    transport.sendMethod(req, asyncResult);
  }


  /**
   * Continues a note search by searchId and idx.
   */
  @Override
  public FindResult findNextNotes(String searchId, int idx, int max,
                                  NoteZ noteZ) throws byps.RemoteException {
    byps.BSyncResult<FindResult> asyncResult = new byps.BSyncResult<FindResult>();
    findNextNotes(searchId, idx, max, noteZ, asyncResult);
    return asyncResult.getResult();
  }


  /**
   * searchId, idx, max and noteZ are forwarded.
   */
  @Override
  public void findNextNotes(String searchId, int idx, int max, NoteZ noteZ,
                            BAsyncResult<FindResult> asyncResult) {
    BRequest_IXServicePortIF_findNextNotes req = new BRequest_IXServicePortIF_findNextNotes();
    req.searchId = searchId;
    req.idx = idx;
    req.max = max;
    req.noteZ = noteZ;
    transport.sendMethod(req, asyncResult);
  }


  /**
   * Void blocking check-in whose lock argument is named lockZ rather than unlockZ. It is sent
   * under that name.
   */
  @Override
  public void checkinReport(ReportInfo report, CheckinReportInfo reserved,
                            LockZ lockZ) throws byps.RemoteException {
    byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
    checkinReport(report, reserved, lockZ, asyncResult);
    asyncResult.getResult();
  }


  /**
   * report, reserved and lockZ become request fields.
   */
  @Override
  public void checkinReport(ReportInfo report, CheckinReportInfo reserved, LockZ lockZ,
                            BAsyncResult<Object> asyncResult) {
    BRequest_IXServicePortIF_checkinReport req = new BRequest_IXServicePortIF_checkinReport();
    req.report = report;
    req.reserved = reserved;
    req.lockZ = lockZ;
    transport.sendMethod(req, asyncResult);
  }


  /**
   * Like linkSords, plus a LinkSordInfo object; the reply value is discarded.
   */
  @Override
  public void linkSords2(String fromId, String[] toIds, LinkSordZ linkSordZ, LinkSordInfo linkSordInfo) throws byps.RemoteException {
    byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
    linkSords2(fromId, toIds, linkSordZ, linkSordInfo, asyncResult);
    asyncResult.getResult();
  }


  /**
   * The four arguments are copied into same-named fields.
   */
  @Override
  public void linkSords2(String fromId, String[] toIds, LinkSordZ linkSordZ, LinkSordInfo linkSordInfo, BAsyncResult<Object> asyncResult) {
    BRequest_IXServicePortIF_linkSords2 req = new BRequest_IXServicePortIF_linkSords2();
    req.fromId = fromId;
    req.toIds = toIds;
    req.linkSordZ = linkSordZ;
    req.linkSordInfo = linkSordInfo;
    transport.sendMethod(req, asyncResult);
  }


  /**
   * Returns the String from the reply for objId.
   */
  @Override
  public String getWebDAVPathFromObjID(String objId) throws byps.RemoteException {
    byps.BSyncResult<String> asyncResult = new byps.BSyncResult<String>();
    getWebDAVPathFromObjID(objId, asyncResult);
    return asyncResult.getResult();
  }


  /**
   * objId is the single field.
   */
  @Override
  public void getWebDAVPathFromObjID(String objId, BAsyncResult<String> asyncResult) {
    BRequest_IXServicePortIF_getWebDAVPathFromObjID req = new BRequest_IXServicePortIF_getWebDAVPathFromObjID();
    req.objId = objId;
    transport.sendMethod(req, asyncResult);
  }


  /**
   * Options-object variant returning GetWebDAVPathResult.
   */
  @Override
  public GetWebDAVPathResult getWebDAVPathFromObjID2(GetWebDAVPathOptions options) throws byps.RemoteException {
    byps.BSyncResult<GetWebDAVPathResult> asyncResult = new byps.BSyncResult<GetWebDAVPathResult>();
    getWebDAVPathFromObjID2(options, asyncResult);
    return asyncResult.getResult();
  }


  /**
   * options is forwarded.
   */
  @Override
  public void getWebDAVPathFromObjID2(GetWebDAVPathOptions options, BAsyncResult<GetWebDAVPathResult> asyncResult) {
    BRequest_IXServicePortIF_getWebDAVPathFromObjID2 req = new BRequest_IXServicePortIF_getWebDAVPathFromObjID2();
    req.options = options;
    transport.sendMethod(req, asyncResult);
  }


  /**
   * Returns the CheckoutWorkflowHistoryResult for the params object.
   */
  @Override
  public de.brivetor.ix.client.CheckoutWorkflowHistoryResult checkoutWorkflowHistory(
      de.brivetor.ix.client.CheckoutWorkflowHistoryParams checkoutWorkflowHistoryParams) throws byps.RemoteException {
    byps.BSyncResult<de.brivetor.ix.client.CheckoutWorkflowHistoryResult> asyncResult = new byps.BSyncResult<de.brivetor.ix.client.CheckoutWorkflowHistoryResult>();
    checkoutWorkflowHistory(checkoutWorkflowHistoryParams, asyncResult);
    return asyncResult.getResult();
  }


  /**
   * checkoutWorkflowHistoryParams is the only field.
   */
  @Override
  public void checkoutWorkflowHistory(
      de.brivetor.ix.client.CheckoutWorkflowHistoryParams checkoutWorkflowHistoryParams,
      byps.BAsyncResult<de.brivetor.ix.client.CheckoutWorkflowHistoryResult> asyncResult) {
    BRequest_IXServicePortIF_checkoutWorkflowHistory req = new BRequest_IXServicePortIF_checkoutWorkflowHistory();
    req.checkoutWorkflowHistoryParams = checkoutWorkflowHistoryParams;
    transport.sendMethod(req, asyncResult);
  }


  /**
   * Returns an int unboxed from the reply Integer after sending dmlt with dmltZ, options and
   * lockZ.
   */
  @Override
  public int checkinDocMaskLineTemplate(DocMaskLineTemplate dmlt,
                                        DocMaskLineTemplateZ dmltZ, CheckInDocMaskLineTemplateOptions options, LockZ lockZ) throws byps.RemoteException {
    byps.BSyncResult<Integer> asyncResult = new byps.BSyncResult<Integer>();
    checkinDocMaskLineTemplate(dmlt, dmltZ, options, lockZ, asyncResult);
    return asyncResult.getResult();
  }


  /**
   * The four arguments are assigned in order.
   */
  @Override
  public void checkinDocMaskLineTemplate(DocMaskLineTemplate dmlt, DocMaskLineTemplateZ dmltZ,
                                         CheckInDocMaskLineTemplateOptions options, LockZ lockZ, BAsyncResult<Integer> asyncResult) {
    BRequest_IXServicePortIF_checkinDocMaskLineTemplate req = new BRequest_IXServicePortIF_checkinDocMaskLineTemplate();
    req.dmlt = dmlt;
    req.dmltZ = dmltZ;
    req.options = options;
    req.lockZ = lockZ;
    transport.sendMethod(req, asyncResult);
  }


  /**
   * Returns DocMaskLineTemplate[] for groups.
   */
  @Override
  public DocMaskLineTemplate[] checkoutDocMaskLineTemplates(String[] groups,
                                                            DocMaskLineTemplateZ dmltZ, LockZ lockZ) throws byps.RemoteException {
    byps.BSyncResult<DocMaskLineTemplate[]> asyncResult = new byps.BSyncResult<DocMaskLineTemplate[]>();
    checkoutDocMaskLineTemplates(groups, dmltZ, lockZ, asyncResult);
    return asyncResult.getResult();
  }


  /**
   * groups, dmltZ and lockZ are forwarded.
   */
  @Override
  public void checkoutDocMaskLineTemplates(String[] groups, DocMaskLineTemplateZ dmltZ, LockZ lockZ,
                                           BAsyncResult<DocMaskLineTemplate[]> asyncResult) {
    BRequest_IXServicePortIF_checkoutDocMaskLineTemplates req = new BRequest_IXServicePortIF_checkoutDocMaskLineTemplates();
    req.groups = groups;
    req.dmltZ = dmltZ;
    req.lockZ = lockZ;
    transport.sendMethod(req, asyncResult);
  }


  /**
   * Void blocking delete by groups.
   */
  @Override
  public void deleteDocMaskLineTemplates(String[] groups,
                                         LockZ unlockZ) throws byps.RemoteException {
    byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
    deleteDocMaskLineTemplates(groups, unlockZ, asyncResult);
    asyncResult.getResult();
  }


  /**
   * groups and unlockZ become request fields.
   */
  @Override
  public void deleteDocMaskLineTemplates(String[] groups, LockZ unlockZ,
                                         BAsyncResult<Object> asyncResult) {
    BRequest_IXServicePortIF_deleteDocMaskLineTemplates req = new BRequest_IXServicePortIF_deleteDocMaskLineTemplates();
    req.groups = groups;
    req.unlockZ = unlockZ;
    transport.sendMethod(req, asyncResult);
  }


  /**
   * flowId and nodeId are primitive ints. Returns the WFEditNode from the reply.
   */
  @Override
  public WFEditNode beginForwardWorkflowNode(int flowId, int nodeId,
                                             BeginForwardWorkflowNodeInfo fwdInfo, LockZ lockZ) throws byps.RemoteException {
    byps.BSyncResult<WFEditNode> asyncResult = new byps.BSyncResult<WFEditNode>();
    beginForwardWorkflowNode(flowId, nodeId, fwdInfo, lockZ, asyncResult);
    return asyncResult.getResult();
  }


  /**
   * flowId, nodeId, fwdInfo and lockZ are copied in.
   */
  @Override
  public void beginForwardWorkflowNode(int flowId, int nodeId,
                                       BeginForwardWorkflowNodeInfo fwdInfo, LockZ lockZ,
                                       BAsyncResult<WFEditNode> asyncResult) {
    BRequest_IXServicePortIF_beginForwardWorkflowNode req = new BRequest_IXServicePortIF_beginForwardWorkflowNode();
    req.flowId = flowId;
    req.nodeId = nodeId;
    req.fwdInfo = fwdInfo;
    req.lockZ = lockZ;
    transport.sendMethod(req, asyncResult);
  }


  /**
   * Takes unlockZ where beginForwardWorkflowNode takes lockZ. The stub does not tie the two calls
   * together, so the caller must keep the lock flags consistent.
   */
  @Override
  public ForwardWorkflowNodeResult forwardWorkflowNode(int flowId, int nodeId,
                                                       ForwardWorkflowNodeInfo fwdInfo, LockZ unlockZ) throws byps.RemoteException {
    byps.BSyncResult<de.brivetor.ix.client.ForwardWorkflowNodeResult> asyncResult = new byps.BSyncResult<de.brivetor.ix.client.ForwardWorkflowNodeResult>();
    forwardWorkflowNode(flowId, nodeId, fwdInfo, unlockZ, asyncResult);
    return asyncResult.getResult();
  }


  /**
   * The four arguments are forwarded unchanged.
   */
  @Override
  public void forwardWorkflowNode(int flowId, int nodeId,
                                  ForwardWorkflowNodeInfo fwdInfo, LockZ unlockZ,
                                  byps.BAsyncResult<ForwardWorkflowNodeResult> asyncResult) {
    BRequest_IXServicePortIF_forwardWorkflowNode req = new BRequest_IXServicePortIF_forwardWorkflowNode();
    req.flowId = flowId;
    req.nodeId = nodeId;
    req.fwdInfo = fwdInfo;
    req.unlockZ = unlockZ;
    transport.sendMethod(req, asyncResult);
  }


  /**
   * Starts a user search and returns the FindResult.
   */
  @Override
  public FindResult findFirstUsers(FindUserInfo findUserInfo,
                                   int max) throws byps.RemoteException {
    byps.BSyncResult<FindResult> asyncResult = new byps.BSyncResult<FindResult>();
    findFirstUsers(findUserInfo, max, asyncResult);
    return asyncResult.getResult();
  }


  /**
   * findUserInfo and max become request fields.
   */
  @Override
  public void findFirstUsers(FindUserInfo findUserInfo, int max,
                             BAsyncResult<FindResult> asyncResult) {
    BRequest_IXServicePortIF_findFirstUsers req = new BRequest_IXServicePortIF_findFirstUsers();
    req.findUserInfo = findUserInfo;
    req.max = max;
    transport.sendMethod(req, asyncResult);
  }


  /**
   * Continues a user search by searchId and idx.
   */
  @Override
  public FindResult findNextUsers(String searchId, int idx,
                                  int max) throws byps.RemoteException {
    byps.BSyncResult<FindResult> asyncResult = new byps.BSyncResult<FindResult>();
    findNextUsers(searchId, idx, max, asyncResult);
    return asyncResult.getResult();
  }


  /**
   * searchId, idx and max are copied in.
   */
  @Override
  public void findNextUsers(String searchId, int idx, int max,
                            BAsyncResult<FindResult> asyncResult) {
    BRequest_IXServicePortIF_findNextUsers req = new BRequest_IXServicePortIF_findNextUsers();
    req.searchId = searchId;
    req.idx = idx;
    req.max = max;
    transport.sendMethod(req, asyncResult);
  }


  /**
   * Returns the LicenseResult for licenseInfo.
   */
  @Override
  public LicenseResult checkLicense(LicenseInfo licenseInfo) throws RemoteException {
    byps.BSyncResult<LicenseResult> asyncResult = new byps.BSyncResult<LicenseResult>();
    checkLicense(licenseInfo, asyncResult);
    return asyncResult.getResult();
  }


  /**
   * licenseInfo is the single field.
   */
  @Override
  public void checkLicense(LicenseInfo licenseInfo, BAsyncResult<LicenseResult> asyncResult) {
    BRequest_IXServicePortIF_checkLicense req = new BRequest_IXServicePortIF_checkLicense();
    req.licenseInfo = licenseInfo;
    transport.sendMethod(req, asyncResult);
  }


  /**
   * Returns the JobState for moveDocumentsInfo.
   */
  @Override
  public JobState moveDocuments(MoveDocumentsInfo moveDocumentsInfo) throws RemoteException {
    byps.BSyncResult<JobState> asyncResult = new byps.BSyncResult<JobState>();
    moveDocuments(moveDocumentsInfo, asyncResult);
    return asyncResult.getResult();
  }


  /**
   * moveDocumentsInfo is forwarded, and the JobState reply goes to asyncResult.
   */
  @Override
  public void moveDocuments(MoveDocumentsInfo moveDocumentsInfo, BAsyncResult<JobState> asyncResult) {
    BRequest_IXServicePortIF_moveDocuments req = new BRequest_IXServicePortIF_moveDocuments();
    req.moveDocumentsInfo = moveDocumentsInfo;
    transport.sendMethod(req, asyncResult);
  }
}
