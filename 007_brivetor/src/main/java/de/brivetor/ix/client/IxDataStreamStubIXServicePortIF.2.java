package de.brivetor.ix.client;
import de.brivetor.ix.strm.IxDataStreamClient;
import de.brivetor.utils.net.RemoteException;

/**
 * Remote-call stubs for the service operations. Each stub packs its arguments into a request
 * object, sends it through the stream client, and unpacks the reply, raising a RemoteException
 * when the reply carries an error text.
 */
public class IxDataStreamStubIXServicePortIF implements IXServicePortIF {

	/**
	 * The stream client every stub sends through. It must be assigned before the first call,
	 * because no stub checks it and a null value ends in a NullPointerException at the first
	 * sendReceive.
	 */
	public IxDataStreamClient sr;

	/**
	 * Sends a single sord for checkin and returns the int the reply carries. No argument is
	 * checked here. A null ci, sord, sordZ or unlockZ is packed into the request as it is, and
	 * only the receiving side decides whether null is allowed.
	 */
	@Override
	public int checkinSord(ClientInfo ci, Sord sord, SordZ sordZ, LockZ unlockZ) throws RemoteException {

		// create method object with all parameters
		IxDataStreamMethodIXServicePortIFCheckinSord ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinSord();
		// The request object is new for each call, so no argument from an earlier call can leak
		// into this one.
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.sord = sord;
		ixdatastreamMethodObjectIn.sordZ = sordZ;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;

		// send an receive stream
		IxDataStreamMethodIXServicePortIFCheckinSord ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinSord) sr.sendReceive(ixdatastreamMethodObjectIn);

		// check for exception
		if ((ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)) {
			// Only a non-empty error text counts as failure. A null or empty text means success,
			// so the server reports errors through this field and not by any other signal. The
			// text becomes the RemoteException message unchanged.
			throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		}

		// This is read only after the error check, so a failed call never hands back whatever
		// default the reply object holds for its return field.
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	/**
	 * Sends a sords array for checkin under the given parentId and returns the int array from the
	 * reply. Empty or null arrays are passed through unchanged, and the result length comes only
	 * from the reply.
	 */
	@Override
	public int[] checkinSordPath(ClientInfo ci, String parentId, Sord[] sords, SordZ sordZ) throws RemoteException {

		// create method object with all parameters
		IxDataStreamMethodIXServicePortIFCheckinSordPath ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinSordPath();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.parentId = parentId;
		ixdatastreamMethodObjectIn.sords = sords;
		ixdatastreamMethodObjectIn.sordZ = sordZ;

		// send an receive stream
		IxDataStreamMethodIXServicePortIFCheckinSordPath ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinSordPath) sr.sendReceive(ixdatastreamMethodObjectIn);

		// check for exception
		if ((ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)) {
			throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		}

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	/**
	 * This is a void operation, so success just means the reply carries no error text. Nothing
	 * else in the reply is read.
	 */
	@Override
	public void checkinSordTypes(ClientInfo ci, SordType[] sordTypes, LockZ unlockZ) throws RemoteException {

		// create method object with all parameters
		IxDataStreamMethodIXServicePortIFCheckinSordTypes ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinSordTypes();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.sordTypes = sordTypes;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;

		// send an receive stream
		IxDataStreamMethodIXServicePortIFCheckinSordTypes ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinSordTypes) sr.sendReceive(ixdatastreamMethodObjectIn);

		// check for exception
		if ((ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)) {
			throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		}

	}

	/**
	 * Returns the StoreInfo array the reply carries. That array is a separate value from the
	 * storeInfos argument, so callers should take their results from the return value and not from
	 * the array they passed in.
	 */
	@Override
	public StoreInfo[] checkinStorage(ClientInfo ci, StoreInfo[] storeInfos, LockZ unlockZ) throws RemoteException {

		// create method object with all parameters
		IxDataStreamMethodIXServicePortIFCheckinStorage ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinStorage();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.storeInfos = storeInfos;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;

		// send an receive stream
		IxDataStreamMethodIXServicePortIFCheckinStorage ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinStorage) sr.sendReceive(ixdatastreamMethodObjectIn);

		// check for exception
		if ((ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)) {
			throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		}

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	/**
	 * This is a void operation that fails only through RemoteException. The deps array travels in
	 * the request under the same name.
	 */
	@Override
	public void checkinSubs(ClientInfo ci, SubsInfo[] deps, LockZ unlockZ) throws RemoteException {

		// create method object with all parameters
		IxDataStreamMethodIXServicePortIFCheckinSubs ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinSubs();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.deps = deps;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;

		// send an receive stream
		IxDataStreamMethodIXServicePortIFCheckinSubs ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinSubs) sr.sendReceive(ixdatastreamMethodObjectIn);

		// check for exception
		if ((ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)) {
			throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		}

	}

	/**
	 * This is a void operation. The user profile and unlockZ are forwarded unchanged, and success
	 * means only that the reply's error text is null or empty.
	 */
	@Override
	public void checkinUserProfile(ClientInfo ci, UserProfile userProfile, LockZ unlockZ) throws RemoteException {

		// create method object with all parameters
		IxDataStreamMethodIXServicePortIFCheckinUserProfile ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinUserProfile();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.userProfile = userProfile;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;

		// send an receive stream
		IxDataStreamMethodIXServicePortIFCheckinUserProfile ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinUserProfile) sr.sendReceive(ixdatastreamMethodObjectIn);

		// check for exception
		if ((ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)) {
			throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		}

	}

	/**
	 * Returns the int array from the reply. The stub does not require its length to match
	 * userInfos, so callers that pair the results with their inputs depend on the server returning
	 * one entry for each input.
	 */
	@Override
	public int[] checkinUsers(ClientInfo ci, UserInfo[] userInfos, CheckinUsersZ checkinUsersZ, LockZ unlockZ) throws RemoteException {

		// create method object with all parameters
		IxDataStreamMethodIXServicePortIFCheckinUsers ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinUsers();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.userInfos = userInfos;
		ixdatastreamMethodObjectIn.checkinUsersZ = checkinUsersZ;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;

		// send an receive stream
		IxDataStreamMethodIXServicePortIFCheckinUsers ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinUsers) sr.sendReceive(ixdatastreamMethodObjectIn);

		// check for exception
		if ((ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)) {
			throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		}

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	/**
	 * Returns the int the reply carries for the workflow checkin. The parameter workFlowDiagramZ
	 * is stored in a request field of the same name.
	 */
	@Override
	public int checkinWorkFlow(ClientInfo ci, WFDiagram wf, WFDiagramZ workFlowDiagramZ, LockZ unlockZ) throws RemoteException {

		// create method object with all parameters
		IxDataStreamMethodIXServicePortIFCheckinWorkFlow ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinWorkFlow();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.wf = wf;
		ixdatastreamMethodObjectIn.workFlowDiagramZ = workFlowDiagramZ;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;

		// send an receive stream
		IxDataStreamMethodIXServicePortIFCheckinWorkFlow ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinWorkFlow) sr.sendReceive(ixdatastreamMethodObjectIn);

		// check for exception
		if ((ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)) {
			throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		}

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	/**
	 * Sends only ci and lockZ, and the whole ColorData result comes from the reply.
	 */
	@Override
	public ColorData[] checkoutColors(ClientInfo ci, LockZ lockZ) throws RemoteException {

		// create method object with all parameters
		IxDataStreamMethodIXServicePortIFCheckoutColors ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutColors();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.lockZ = lockZ;

		// send an receive stream
		IxDataStreamMethodIXServicePortIFCheckoutColors ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutColors) sr.sendReceive(ixdatastreamMethodObjectIn);

		// check for exception
		if ((ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)) {
			throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		}

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	/**
	 * The names array is forwarded as it is. Null, empty or duplicate names are left for the
	 * server to handle, and the returned array may differ in length from names.
	 */
	@Override
	public ConfigFile[] checkoutConfigFiles(ClientInfo ci, String[] names, ConfigFileZ configFileZ, LockZ lockZ) throws RemoteException {

		// create method object with all parameters
		IxDataStreamMethodIXServicePortIFCheckoutConfigFiles ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutConfigFiles();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.names = names;
		ixdatastreamMethodObjectIn.configFileZ = configFileZ;
		ixdatastreamMethodObjectIn.lockZ = lockZ;

		// send an receive stream
		IxDataStreamMethodIXServicePortIFCheckoutConfigFiles ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutConfigFiles) sr.sendReceive(ixdatastreamMethodObjectIn);

		// check for exception
		if ((ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)) {
			throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		}

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	/**
	 * incrementCounters travels as a plain boolean, so false and true both reach the server.
	 * Whether reading also changes counter state depends only on that flag on the receiving side.
	 */
	@Override
	public CounterInfo[] checkoutCounters(ClientInfo ci, String[] counterNames, boolean incrementCounters, LockZ lockZ) throws RemoteException {

		// create method object with all parameters
		IxDataStreamMethodIXServicePortIFCheckoutCounters ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutCounters();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.counterNames = counterNames;
		ixdatastreamMethodObjectIn.incrementCounters = incrementCounters;
		ixdatastreamMethodObjectIn.lockZ = lockZ;

		// send an receive stream
		IxDataStreamMethodIXServicePortIFCheckoutCounters ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutCounters) sr.sendReceive(ixdatastreamMethodObjectIn);

		// check for exception
		if ((ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)) {
			throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		}

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	/**
	 * Both objId and docId are forwarded unchanged. The stub does not combine or validate them,
	 * and it returns the EditInfo from the reply.
	 */
	@Override
	public EditInfo checkoutDoc(ClientInfo ci, String objId, String docId, EditInfoZ editInfoZ, LockZ lockZ) throws RemoteException {

		// create method object with all parameters
		IxDataStreamMethodIXServicePortIFCheckoutDoc ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutDoc();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.objId = objId;
		ixdatastreamMethodObjectIn.docId = docId;
		ixdatastreamMethodObjectIn.editInfoZ = editInfoZ;
		ixdatastreamMethodObjectIn.lockZ = lockZ;

		// send an receive stream
		IxDataStreamMethodIXServicePortIFCheckoutDoc ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutDoc) sr.sendReceive(ixdatastreamMethodObjectIn);

		// check for exception
		if ((ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)) {
			throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		}

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	/**
	 * Fetches a single DocMask by maskId, with docMaskZ and lockZ forwarded unchanged.
	 */
	@Override
	public DocMask checkoutDocMask(ClientInfo ci, String maskId, DocMaskZ docMaskZ, LockZ lockZ) throws RemoteException {

		// create method object with all parameters
		IxDataStreamMethodIXServicePortIFCheckoutDocMask ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutDocMask();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.maskId = maskId;
		ixdatastreamMethodObjectIn.docMaskZ = docMaskZ;
		ixdatastreamMethodObjectIn.lockZ = lockZ;

		// send an receive stream
		IxDataStreamMethodIXServicePortIFCheckoutDocMask ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutDocMask) sr.sendReceive(ixdatastreamMethodObjectIn);

		// check for exception
		if ((ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)) {
			throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		}

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	/**
	 * The ids array is forwarded unchanged, and the KeyInfo array comes from the reply.
	 */
	@Override
	public KeyInfo[] checkoutKeys(ClientInfo ci, String[] ids, LockZ lockZ) throws RemoteException {

		// create method object with all parameters
		IxDataStreamMethodIXServicePortIFCheckoutKeys ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutKeys();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.ids = ids;
		ixdatastreamMethodObjectIn.lockZ = lockZ;

		// send an receive stream
		IxDataStreamMethodIXServicePortIFCheckoutKeys ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutKeys) sr.sendReceive(ixdatastreamMethodObjectIn);

		// check for exception
		if ((ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)) {
			throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		}

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	/**
	 * max is passed through as an int with no range check here. Zero, negative or very large
	 * values reach the server exactly as given.
	 */
	@Override
	public Keyword[] checkoutKeywords(ClientInfo ci, String[] kwids, KeywordZ keywordZ, int max, LockZ lockZ) throws RemoteException {

		// create method object with all parameters
		IxDataStreamMethodIXServicePortIFCheckoutKeywords ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutKeywords();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.kwids = kwids;
		ixdatastreamMethodObjectIn.keywordZ = keywordZ;
		ixdatastreamMethodObjectIn.max = max;
		ixdatastreamMethodObjectIn.lockZ = lockZ;

		// send an receive stream
		IxDataStreamMethodIXServicePortIFCheckoutKeywords ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutKeywords) sr.sendReceive(ixdatastreamMethodObjectIn);

		// check for exception
		if ((ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)) {
			throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		}

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	/**
	 * Notes are requested for objId, filtered by noteIds. Both are forwarded unchanged, and the
	 * Note array comes from the reply.
	 */
	@Override
	public Note[] checkoutNotes(ClientInfo ci, String objId, String[] noteIds, NoteZ noteZ, LockZ lockZ) throws RemoteException {

		// create method object with all parameters
		IxDataStreamMethodIXServicePortIFCheckoutNotes ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutNotes();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.objId = objId;
		ixdatastreamMethodObjectIn.noteIds = noteIds;
		ixdatastreamMethodObjectIn.noteZ = noteZ;
		ixdatastreamMethodObjectIn.lockZ = lockZ;

		// send an receive stream
		IxDataStreamMethodIXServicePortIFCheckoutNotes ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutNotes) sr.sendReceive(ixdatastreamMethodObjectIn);

		// check for exception
		if ((ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)) {
			throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		}

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	/**
	 * The reminder ids travel as an int array, unlike the string ids used by the other checkout
	 * stubs.
	 */
	@Override
	public Reminder[] checkoutReminders(ClientInfo ci, int[] reminderIds, LockZ lockZ) throws RemoteException {

		// create method object with all parameters
		IxDataStreamMethodIXServicePortIFCheckoutReminders ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutReminders();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.reminderIds = reminderIds;
		ixdatastreamMethodObjectIn.lockZ = lockZ;

		// send an receive stream
		IxDataStreamMethodIXServicePortIFCheckoutReminders ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutReminders) sr.sendReceive(ixdatastreamMethodObjectIn);

		// check for exception
		if ((ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)) {
			throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		}

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	/**
	 * Sends only ci and lockZ. The ReplSetName array comes from the reply.
	 */
	@Override
	public ReplSetName[] checkoutReplNames(ClientInfo ci, LockZ lockZ) throws RemoteException {

		// create method object with all parameters
		IxDataStreamMethodIXServicePortIFCheckoutReplNames ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutReplNames();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.lockZ = lockZ;

		// send an receive stream
		IxDataStreamMethodIXServicePortIFCheckoutReplNames ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutReplNames) sr.sendReceive(ixdatastreamMethodObjectIn);

		// check for exception
		if ((ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)) {
			throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		}

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	/**
	 * Sends only ci and lockZ and returns a single ReportOptions object from the reply.
	 */
	@Override
	public ReportOptions checkoutReportOptions(ClientInfo ci, LockZ lockZ) throws RemoteException {

		// create method object with all parameters
		IxDataStreamMethodIXServicePortIFCheckoutReportOptions ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutReportOptions();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.lockZ = lockZ;

		// send an receive stream
		IxDataStreamMethodIXServicePortIFCheckoutReportOptions ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutReportOptions) sr.sendReceive(ixdatastreamMethodObjectIn);

		// check for exception
		if ((ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)) {
			throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		}

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

}
