package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStreamClient;
import de.brivetor.utils.net.RemoteException;

/**
 * Stub methods that send each service call through the stream client and rethrow
 * any error reported back.
 */
public class IxDataStreamStubIXServicePortIF implements IXServicePortIF
{
	/**
	 * Connection to datastream socket.
	 */
	public IxDataStreamClient sr;
	
	/**
	 * Sends events for subscription subsId and returns nothing. The reply object is read only for
	 * an error message, so a successful call has no result to hand back.
	 */
	public void sendEvents( ClientInfo ci, long subsId, Event[] events ) throws RemoteException
	{
		// Each call builds a fresh request object, so one stub can be reused across calls without
		// values from an earlier call carrying over into the next.
		IxDataStreamMethodIXServicePortIFSendEvents ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFSendEvents();
		// IN parameters
		ixdatastreamMethodObjectIn.ci = ci;
		// The long subsId is copied as a value, so later changes by the caller cannot alter what
		// this request sends.
		ixdatastreamMethodObjectIn.subsId = subsId;
		ixdatastreamMethodObjectIn.events = events;
		// Execute RemoteMethod
		IxDataStreamMethodIXServicePortIFSendEvents ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFSendEvents) sr.sendReceive( ixdatastreamMethodObjectIn );
		// Exception handling
		if( (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0) ) throw new RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );
	}

	/**
	 * Returns whatever array the reply holds once the error check passes. The error check must
	 * come before the return so a failed call never hands back a partial or null result as if it
	 * had succeeded.
	 */
	public String[] createRsaKeys( ClientInfo ci ) throws RemoteException
	{
		// The cast of the reply below assumes sendReceive answers with an object of the same class
		// it was given. Any other class ends in a ClassCastException, not a RemoteException.
		IxDataStreamMethodIXServicePortIFCreateRsaKeys ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCreateRsaKeys();
		// IN parameters
		ixdatastreamMethodObjectIn.ci = ci;
		// Execute RemoteMethod
		IxDataStreamMethodIXServicePortIFCreateRsaKeys ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCreateRsaKeys) sr.sendReceive( ixdatastreamMethodObjectIn );
		// Exception handling
		if( (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0) ) throw new RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );
		// Return OUT parameters
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	/**
	 * One method covers both directions, and encryptNotDecrypt picks which one. Passing false
	 * sends the same key and data with the flag cleared.
	 */
	public java.lang.String encryptStringRsa( ClientInfo ci, String key, String data, boolean encryptNotDecrypt ) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFEncryptStringRsa ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFEncryptStringRsa();
		// IN parameters
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.key = key;
		ixdatastreamMethodObjectIn.data = data;
		// A boolean field can't be left unset, so the direction is always part of the request even
		// when the caller means the default.
		ixdatastreamMethodObjectIn.encryptNotDecrypt = encryptNotDecrypt;
		// Execute RemoteMethod
		IxDataStreamMethodIXServicePortIFEncryptStringRsa ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFEncryptStringRsa) sr.sendReceive( ixdatastreamMethodObjectIn );
		// Exception handling
		if( (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0) ) throw new RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );
		// Return OUT parameters
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	/**
	 * Returns the project from the reply. Arguments are not checked here, so a null projectName is
	 * sent as it is and any complaint about it comes back from the server as a RemoteException.
	 */
	public ActivityProject createActivityProject( ClientInfo ci, String projectName ) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFCreateActivityProject ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCreateActivityProject();
		// IN parameters
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.projectName = projectName;
		// Execute RemoteMethod
		IxDataStreamMethodIXServicePortIFCreateActivityProject ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCreateActivityProject) sr.sendReceive( ixdatastreamMethodObjectIn );
		// Exception handling
		if( (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0) ) throw new RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );
		// Return OUT parameters
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	/**
	 * Checks in the given project and passes unlockZ along with it. Any returned string is given
	 * back only after the error check has passed.
	 */
	public String checkinActivityProject( ClientInfo ci, ActivityProject actProj, LockZ unlockZ ) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFCheckinActivityProject ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinActivityProject();
		// IN parameters
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.actProj = actProj;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;
		// Execute RemoteMethod
		IxDataStreamMethodIXServicePortIFCheckinActivityProject ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinActivityProject) sr.sendReceive( ixdatastreamMethodObjectIn );
		// Exception handling
		if( (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0) ) throw new RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );
		// Return OUT parameters
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	/**
	 * Checks out the named project using lockZ. Nothing here holds on to lock state, so releasing
	 * it is left to a later checkin or delete call that carries an unlock value.
	 */
	public ActivityProject checkoutActivityProject( ClientInfo ci, String projectName, LockZ lockZ ) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFCheckoutActivityProject ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutActivityProject();
		// IN parameters
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.projectName = projectName;
		ixdatastreamMethodObjectIn.lockZ = lockZ;
		// Execute RemoteMethod
		IxDataStreamMethodIXServicePortIFCheckoutActivityProject ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutActivityProject) sr.sendReceive( ixdatastreamMethodObjectIn );
		// Exception handling
		if( (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0) ) throw new RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );
		// Return OUT parameters
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	/**
	 * Deletes the named project and returns nothing, so success can only be seen from the fact
	 * that no RemoteException was thrown.
	 */
	public void deleteActivityProject( ClientInfo ci, String projectName, LockZ unlockZ ) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFDeleteActivityProject ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteActivityProject();
		// IN parameters
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.projectName = projectName;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;
		// Execute RemoteMethod
		IxDataStreamMethodIXServicePortIFDeleteActivityProject ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeleteActivityProject) sr.sendReceive( ixdatastreamMethodObjectIn );
		// Exception handling
		if( (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0) ) throw new RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );
	}

	/**
	 * Returns the array from the reply as it is. This stub does not turn a missing result into an
	 * empty array.
	 */
	public ActivityProject[] findActivityProjects( ClientInfo ci, FindActivityProjectsInfo findInfo ) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFFindActivityProjects ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFFindActivityProjects();
		// IN parameters
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.findInfo = findInfo;
		// Execute RemoteMethod
		IxDataStreamMethodIXServicePortIFFindActivityProjects ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFFindActivityProjects) sr.sendReceive( ixdatastreamMethodObjectIn );
		// Exception handling
		if( (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0) ) throw new RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );
		// Return OUT parameters
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	/**
	 * The project name and objId are both sent unchanged, and neither is checked or trimmed here.
	 */
	public Activity createActivity( ClientInfo ci, String projectName, String objId ) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFCreateActivity ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCreateActivity();
		// IN parameters
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.projectName = projectName;
		ixdatastreamMethodObjectIn.objId = objId;
		// Execute RemoteMethod
		IxDataStreamMethodIXServicePortIFCreateActivity ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCreateActivity) sr.sendReceive( ixdatastreamMethodObjectIn );
		// Exception handling
		if( (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0) ) throw new RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );
		// Return OUT parameters
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	/**
	 * Same pattern as checkinActivityProject, but for a single activity.
	 */
	public String checkinActivity( ClientInfo ci, Activity act, LockZ unlockZ ) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFCheckinActivity ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinActivity();
		// IN parameters
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.act = act;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;
		// Execute RemoteMethod
		IxDataStreamMethodIXServicePortIFCheckinActivity ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinActivity) sr.sendReceive( ixdatastreamMethodObjectIn );
		// Exception handling
		if( (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0) ) throw new RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );
		// Return OUT parameters
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	/**
	 * Deletes the activity named by actGuid. deleteOptions and unlockZ travel in the same request,
	 * so all three reach the server in one round trip.
	 */
	public void deleteActivity( ClientInfo ci, String actGuid, DeleteActivityOptions deleteOptions, LockZ unlockZ ) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFDeleteActivity ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteActivity();
		// IN parameters
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.actGuid = actGuid;
		ixdatastreamMethodObjectIn.deleteOptions = deleteOptions;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;
		// Execute RemoteMethod
		IxDataStreamMethodIXServicePortIFDeleteActivity ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeleteActivity) sr.sendReceive( ixdatastreamMethodObjectIn );
		// Exception handling
		if( (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0) ) throw new RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );
	}

	/**
	 * Checks out the activity named by actGuid under lockZ and returns the reply's activity.
	 */
	public Activity checkoutActivity( ClientInfo ci, String actGuid, LockZ lockZ ) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFCheckoutActivity ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutActivity();
		// IN parameters
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.actGuid = actGuid;
		ixdatastreamMethodObjectIn.lockZ = lockZ;
		// Execute RemoteMethod
		IxDataStreamMethodIXServicePortIFCheckoutActivity ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutActivity) sr.sendReceive( ixdatastreamMethodObjectIn );
		// Exception handling
		if( (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0) ) throw new RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );
		// Return OUT parameters
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	/**
	 * Starts a search. max is sent as given, and this stub neither bounds it nor rejects zero or
	 * negative values.
	 */
	public FindResult findFirstActivities( ClientInfo ci, FindActivityInfo findInfo, int max, ActivityZ activityZ ) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFFindFirstActivities ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFFindFirstActivities();
		// IN parameters
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.findInfo = findInfo;
		ixdatastreamMethodObjectIn.max = max;
		ixdatastreamMethodObjectIn.activityZ = activityZ;
		// Execute RemoteMethod
		IxDataStreamMethodIXServicePortIFFindFirstActivities ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFFindFirstActivities) sr.sendReceive( ixdatastreamMethodObjectIn );
		// Exception handling
		if( (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0) ) throw new RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );
		// Return OUT parameters
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	/**
	 * Continues the search named by searchId from position idx. For example, after a first page
	 * with max 50, the next page would use idx 50. The values are passed on without change, so any
	 * paging arithmetic belongs to the caller.
	 */
	public FindResult findNextActivities( ClientInfo ci, String searchId, int idx, int max, ActivityZ activityZ ) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFFindNextActivities ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFFindNextActivities();
		// IN parameters
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.searchId = searchId;
		ixdatastreamMethodObjectIn.idx = idx;
		ixdatastreamMethodObjectIn.max = max;
		ixdatastreamMethodObjectIn.activityZ = activityZ;
		// Execute RemoteMethod
		IxDataStreamMethodIXServicePortIFFindNextActivities ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFFindNextActivities) sr.sendReceive( ixdatastreamMethodObjectIn );
		// Exception handling
		if( (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0) ) throw new RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );
		// Return OUT parameters
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}
	@Override
	public OcrWorker registerOcrWorker(ClientInfo ci, OcrWorker ocrWorker) throws RemoteException {
	// Sends the worker description and returns the worker from the reply. That may be a different
	// object from the one passed in.
	IxDataStreamMethodIXServicePortIFRegisterOcrWorker ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFRegisterOcrWorker();
		// IN parameters
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.ocrWorker = ocrWorker;
		// Execute RemoteMethod
		IxDataStreamMethodIXServicePortIFRegisterOcrWorker ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFRegisterOcrWorker) sr.sendReceive( ixdatastreamMethodObjectIn );
		// Exception handling
		if( (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0) ) throw new RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );
		// Return OUT parameters
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}
	@Override
	public OcrResult processOcr(ClientInfo ci, OcrInfo ocrInfo) throws RemoteException {
		// Same pattern: one request, one reply, then the error check before the result is read.
		IxDataStreamMethodIXServicePortIFProcessOcr ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFProcessOcr();
		// IN parameters
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.ocrInfo = ocrInfo;
		// Execute RemoteMethod
		IxDataStreamMethodIXServicePortIFProcessOcr ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFProcessOcr) sr.sendReceive( ixdatastreamMethodObjectIn );
		// Exception handling
		if( (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0) ) throw new RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );
		// Return OUT parameters
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	@Override
	public AutoFilingResult evalAutoFiling(ClientInfo ci, String maskId, Sord sord, AutoFilingOptions opts)
			throws RemoteException {
		// All four arguments go in one request, and maskId and opts are sent unchanged even when
		// null.
		IxDataStreamMethodIXServicePortIFEvalAutoFiling ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFEvalAutoFiling();
		// IN parameters
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.maskId = maskId;
		ixdatastreamMethodObjectIn.sord = sord;
		ixdatastreamMethodObjectIn.opts = opts;
		// Execute RemoteMethod
		IxDataStreamMethodIXServicePortIFEvalAutoFiling ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFEvalAutoFiling) sr.sendReceive( ixdatastreamMethodObjectIn );
		// Exception handling
		if( (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0) ) throw new RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );
		// Return OUT parameters
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	@Override
	public MapHist[] checkoutMapHistory(ClientInfo ci, String domainName, String mapId, MapHistZ membersZ)
			throws RemoteException {
		// Returns the history entries from the reply. membersZ is sent along and is not
		// interpreted on the client side.
		IxDataStreamMethodIXServicePortIFCheckoutMapHistory ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutMapHistory();
		// IN parameters
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.domainName = domainName;
		ixdatastreamMethodObjectIn.mapId = mapId;
		ixdatastreamMethodObjectIn.membersZ = membersZ;
		// Execute RemoteMethod
		IxDataStreamMethodIXServicePortIFCheckoutMapHistory ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutMapHistory) sr.sendReceive( ixdatastreamMethodObjectIn );
		// Exception handling
		if( (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0) ) throw new RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );
		// Return OUT parameters
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	@Override
	public Document checkinDocBegin2(ClientInfo ci, Sord sord, Document document, CheckinDocOptions opts)
			throws RemoteException {
		// Returns the document from the reply, and callers should use that result rather than the
		// document argument they passed in.
		IxDataStreamMethodIXServicePortIFCheckinDocBegin2 ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinDocBegin2();
		// IN parameters
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.sord = sord;
		ixdatastreamMethodObjectIn.document = document;
		ixdatastreamMethodObjectIn.opts = opts;
		// Execute RemoteMethod
		IxDataStreamMethodIXServicePortIFCheckinDocBegin2 ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinDocBegin2) sr.sendReceive( ixdatastreamMethodObjectIn );
		// Exception handling
		if( (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0) ) throw new RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );
		// Return OUT parameters
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	@Override
	public JobState controlBackgroundThread(ClientInfo ci, JobState jobState) throws RemoteException {
		// Sends jobState and returns the state from the reply, which is a separate object from the
		// one passed in.
		IxDataStreamMethodIXServicePortIFControlBackgroundThread ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFControlBackgroundThread();
		// IN parameters
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.jobState = jobState;
		// Execute RemoteMethod
		IxDataStreamMethodIXServicePortIFControlBackgroundThread ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFControlBackgroundThread) sr.sendReceive( ixdatastreamMethodObjectIn );
		// Exception handling
		if( (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0) ) throw new RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );
		// Return OUT parameters
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	@Override
	public FindResult findBackgroundThreads(ClientInfo ci, FindBackgroundThreadOptions findBackgroundThreadOptions)
			throws RemoteException {
		// The options object is sent as it is, and paging of the FindResult is not handled here.
		IxDataStreamMethodIXServicePortIFFindBackgroundThreads ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFFindBackgroundThreads();
		// IN parameters
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.findBackgroundThreadOptions = findBackgroundThreadOptions;
		// Execute RemoteMethod
		IxDataStreamMethodIXServicePortIFFindBackgroundThreads ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFFindBackgroundThreads) sr.sendReceive( ixdatastreamMethodObjectIn );
		// Exception handling
		if( (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0) ) throw new RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );
		// Return OUT parameters
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}
}
