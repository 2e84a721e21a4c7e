package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStreamClient;
import de.brivetor.utils.net.RemoteException;

/**
 * Stub class that forwards service port calls over a data stream.
 */
public class IxDataStreamStubIXServicePortIF implements IXServicePortIF {

	/**
	 * Every method calls sr without a null check, so sr must be assigned before the first call or
	 * each method fails with a NullPointerException.
	 */
	public IxDataStreamClient		sr;

	/**
	 * Each method follows one pattern: copy the arguments into a fresh method object, send it
	 * through sr, then turn a non-empty exception string in the reply into a RemoteException.
	 */
	@Override
	public NoteTemplate[] checkoutNoteTemplates( ClientInfo ci, String userId, String[] ids, NoteTemplateZ ntemplZ, LockZ lockZ )
			throws RemoteException {
		IxDataStreamMethodIXServicePortIFCheckoutNoteTemplates ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutNoteTemplates();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.userId = userId;
		ixdatastreamMethodObjectIn.ids = ids;
		ixdatastreamMethodObjectIn.ntemplZ = ntemplZ;
		ixdatastreamMethodObjectIn.lockZ = lockZ;

		// The reply object replaces the request reference; the cast assumes sr.sendReceive hands
		// back the same method class that was sent, and a ClassCastException is thrown otherwise.
		ixdatastreamMethodObjectIn = (IxDataStreamMethodIXServicePortIFCheckoutNoteTemplates) sr.sendReceive( ixdatastreamMethodObjectIn );

		/*
		 * String handling here; null or empty content is no exception.
		 */
		if ( ixdatastreamMethodObjectIn.ixdatastreamMethodException != null && ixdatastreamMethodObjectIn.ixdatastreamMethodException.length() != 0 )
			throw new RemoteException( ixdatastreamMethodObjectIn.ixdatastreamMethodException );

		// The return value is read only after the error check, so a reply carrying a non-empty
		// exception text never yields a result, even if a return value was filled in.
		return ixdatastreamMethodObjectIn.ixdatastreamMethodReturn;
	}

	/**
	 * Only the client info and user id travel with this request; the result comes back in the
	 * reply's return field.
	 */
	@Override
	public NoteTemplate createNoteTemplate( ClientInfo ci, String userId ) throws RemoteException {
		IxDataStreamMethodIXServicePortIFCreateNoteTemplate ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCreateNoteTemplate();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.userId = userId;

		ixdatastreamMethodObjectIn = (IxDataStreamMethodIXServicePortIFCreateNoteTemplate) sr.sendReceive( ixdatastreamMethodObjectIn );

		/*
		 * String handling here; null or empty content is no exception.
		 */
		if ( ixdatastreamMethodObjectIn.ixdatastreamMethodException != null && ixdatastreamMethodObjectIn.ixdatastreamMethodException.length() != 0 )
			throw new RemoteException( ixdatastreamMethodObjectIn.ixdatastreamMethodException );

		return ixdatastreamMethodObjectIn.ixdatastreamMethodReturn;
	}

	/**
	 * For a void call the reply is checked only for the exception string; nothing else in it is
	 * read.
	 */
	@Override
	public void deleteNoteTemplates( ClientInfo ci, String userId, String[] ids, LockZ unlockZ ) throws RemoteException {
		IxDataStreamMethodIXServicePortIFDeleteNoteTemplates ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteNoteTemplates();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.userId = userId;
		ixdatastreamMethodObjectIn.ids = ids;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;

		ixdatastreamMethodObjectIn = (IxDataStreamMethodIXServicePortIFDeleteNoteTemplates) sr.sendReceive( ixdatastreamMethodObjectIn );

		/*
		 * String handling here; null or empty content is no exception.
		 */
		if ( ixdatastreamMethodObjectIn.ixdatastreamMethodException != null && ixdatastreamMethodObjectIn.ixdatastreamMethodException.length() != 0 )
			throw new RemoteException( ixdatastreamMethodObjectIn.ixdatastreamMethodException );
	}

	/**
	 * The returned int array is passed through as received from the reply, without checks on its
	 * length against noteTemplates.
	 */
	@Override
	public int[] checkinNoteTemplates( ClientInfo ci, NoteTemplate[] noteTemplates, NoteTemplateZ ntemplZ, LockZ unlockZ ) throws RemoteException {
		IxDataStreamMethodIXServicePortIFCheckinNoteTemplates ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinNoteTemplates();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.noteTemplates = noteTemplates;
		ixdatastreamMethodObjectIn.ntemplZ = ntemplZ;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;

		ixdatastreamMethodObjectIn = (IxDataStreamMethodIXServicePortIFCheckinNoteTemplates) sr.sendReceive( ixdatastreamMethodObjectIn );

		/*
		 * String handling here; null or empty content is no exception.
		 */
		if ( ixdatastreamMethodObjectIn.ixdatastreamMethodException != null && ixdatastreamMethodObjectIn.ixdatastreamMethodException.length() != 0 )
			throw new RemoteException( ixdatastreamMethodObjectIn.ixdatastreamMethodException );

		return ixdatastreamMethodObjectIn.ixdatastreamMethodReturn;
	}

	/**
	 * Even with only the client info sent, a round trip through sr is made and its exception
	 * string is still checked.
	 */
	@Override
	public void reload( ClientInfo ci ) throws RemoteException {
		IxDataStreamMethodIXServicePortIFReload ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFReload();
		ixdatastreamMethodObjectIn.ci = ci;

		ixdatastreamMethodObjectIn = (IxDataStreamMethodIXServicePortIFReload) sr.sendReceive( ixdatastreamMethodObjectIn );

		/*
		 * String handling here; null or empty content is no exception.
		 */
		if ( ixdatastreamMethodObjectIn.ixdatastreamMethodException != null && ixdatastreamMethodObjectIn.ixdatastreamMethodException.length() != 0 )
			throw new RemoteException( ixdatastreamMethodObjectIn.ixdatastreamMethodException );
	}

	/**
	 * Arguments are copied into the request object by reference, so later changes by the caller to
	 * unlockZ before sending would be seen.
	 */
	@Override
	public void deleteKeywordList( ClientInfo ci, String kwid, LockZ unlockZ ) throws RemoteException {
		IxDataStreamMethodIXServicePortIFDeleteKeywordList ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteKeywordList();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.kwid = kwid;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;

		ixdatastreamMethodObjectIn = (IxDataStreamMethodIXServicePortIFDeleteKeywordList) sr.sendReceive( ixdatastreamMethodObjectIn );

		/*
		 * String handling here; null or empty content is no exception.
		 */
		if ( ixdatastreamMethodObjectIn.ixdatastreamMethodException != null && ixdatastreamMethodObjectIn.ixdatastreamMethodException.length() != 0 )
			throw new RemoteException( ixdatastreamMethodObjectIn.ixdatastreamMethodException );
	}

	/**
	 * The max value is forwarded unchanged; no range check is made here, so zero or negative
	 * values reach the other side as given.
	 */
	@Override
	public KeywordList checkoutKeywordList( ClientInfo ci, String kwid, KeywordZ keywordZ, int max, LockZ lockZ ) throws RemoteException {
		IxDataStreamMethodIXServicePortIFCheckoutKeywordList ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutKeywordList();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.kwid = kwid;
		ixdatastreamMethodObjectIn.keywordZ = keywordZ;
		ixdatastreamMethodObjectIn.max = max;
		ixdatastreamMethodObjectIn.lockZ = lockZ;

		ixdatastreamMethodObjectIn = (IxDataStreamMethodIXServicePortIFCheckoutKeywordList) sr.sendReceive( ixdatastreamMethodObjectIn );

		/*
		 * String handling here; null or empty content is no exception.
		 */
		if ( ixdatastreamMethodObjectIn.ixdatastreamMethodException != null && ixdatastreamMethodObjectIn.ixdatastreamMethodException.length() != 0 )
			throw new RemoteException( ixdatastreamMethodObjectIn.ixdatastreamMethodException );

		return ixdatastreamMethodObjectIn.ixdatastreamMethodReturn;
	}

	/**
	 * The reply is consulted only for its exception string; a returned kwList is not copied back
	 * to the caller.
	 */
	@Override
	public void checkinKeywordList( ClientInfo ci, KeywordList kwList, LockZ unlockZ ) throws RemoteException {
		IxDataStreamMethodIXServicePortIFCheckinKeywordList ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinKeywordList();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.kwList = kwList;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;

		ixdatastreamMethodObjectIn = (IxDataStreamMethodIXServicePortIFCheckinKeywordList) sr.sendReceive( ixdatastreamMethodObjectIn );

		/*
		 * String handling here; null or empty content is no exception.
		 */
		if ( ixdatastreamMethodObjectIn.ixdatastreamMethodException != null && ixdatastreamMethodObjectIn.ixdatastreamMethodException.length() != 0 )
			throw new RemoteException( ixdatastreamMethodObjectIn.ixdatastreamMethodException );
	}

	/**
	 * Both ACL arrays go out as given, including null or empty arrays, with no local validation.
	 */
	@Override
	public CombineAclResult combineAcl( ClientInfo ci, AclItem[] lhs, AclItem[] rhs, CombineAclOptions options ) throws RemoteException {
		IxDataStreamMethodIXServicePortIFCombineAcl ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCombineAcl();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.lhs = lhs;
		ixdatastreamMethodObjectIn.rhs = rhs;
		ixdatastreamMethodObjectIn.options = options;

		ixdatastreamMethodObjectIn = (IxDataStreamMethodIXServicePortIFCombineAcl) sr.sendReceive( ixdatastreamMethodObjectIn );

		/*
		 * String handling here; null or empty content is no exception.
		 */
		if ( ixdatastreamMethodObjectIn.ixdatastreamMethodException != null && ixdatastreamMethodObjectIn.ixdatastreamMethodException.length() != 0 )
			throw new RemoteException( ixdatastreamMethodObjectIn.ixdatastreamMethodException );

		return ixdatastreamMethodObjectIn.ixdatastreamMethodReturn;
	}

	/**
	 * The access result is taken straight from the reply once the exception string is null or
	 * empty.
	 */
	@Override
	public AclAccessResult getAclAccess( ClientInfo ci, AclAccessInfo aai ) throws RemoteException {
		IxDataStreamMethodIXServicePortIFGetAclAccess ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFGetAclAccess();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.aai = aai;

		ixdatastreamMethodObjectIn = (IxDataStreamMethodIXServicePortIFGetAclAccess) sr.sendReceive( ixdatastreamMethodObjectIn );

		/*
		 * String handling here; null or empty content is no exception.
		 */
		if ( ixdatastreamMethodObjectIn.ixdatastreamMethodException != null && ixdatastreamMethodObjectIn.ixdatastreamMethodException.length() != 0 )
			throw new RemoteException( ixdatastreamMethodObjectIn.ixdatastreamMethodException );

		return ixdatastreamMethodObjectIn.ixdatastreamMethodReturn;
	}

	/**
	 * The fileDatas array is sent as is and the edit info array from the reply is returned without
	 * checking that lengths match.
	 */
	@Override
	public EditInfo[] getEditInfoFromESW( ClientInfo ci, FileData[] fileDatas, EditInfoEswOptions eswOptions ) throws RemoteException {
		IxDataStreamMethodIXServicePortIFGetEditInfoFromESW ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFGetEditInfoFromESW();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.fileDatas = fileDatas;
		ixdatastreamMethodObjectIn.eswOptions = eswOptions;

		ixdatastreamMethodObjectIn = (IxDataStreamMethodIXServicePortIFGetEditInfoFromESW) sr.sendReceive( ixdatastreamMethodObjectIn );

		/*
		 * String handling here; null or empty content is no exception.
		 */
		if ( ixdatastreamMethodObjectIn.ixdatastreamMethodException != null && ixdatastreamMethodObjectIn.ixdatastreamMethodException.length() != 0 )
			throw new RemoteException( ixdatastreamMethodObjectIn.ixdatastreamMethodException );

		return ixdatastreamMethodObjectIn.ixdatastreamMethodReturn;
	}

	/**
	 * This is the reverse direction of getEditInfoFromESW; the same options type is passed through
	 * unchanged.
	 */
	@Override
	public FileData[] getESWFromEditInfo( ClientInfo ci, EditInfo[] editInfos, EditInfoEswOptions eswOptions ) throws RemoteException {
		IxDataStreamMethodIXServicePortIFGetESWFromEditInfo ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFGetESWFromEditInfo();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.editInfos = editInfos;
		ixdatastreamMethodObjectIn.eswOptions = eswOptions;

		ixdatastreamMethodObjectIn = (IxDataStreamMethodIXServicePortIFGetESWFromEditInfo) sr.sendReceive( ixdatastreamMethodObjectIn );

		/*
		 * String handling here; null or empty content is no exception.
		 */
		if ( ixdatastreamMethodObjectIn.ixdatastreamMethodException != null && ixdatastreamMethodObjectIn.ixdatastreamMethodException.length() != 0 )
			throw new RemoteException( ixdatastreamMethodObjectIn.ixdatastreamMethodException );

		return ixdatastreamMethodObjectIn.ixdatastreamMethodReturn;
	}

	/**
	 * The int options value is sent unchanged; any flag meaning is decided on the receiving side.
	 */
	@Override
	public LoginResult getSessionFromTicket( ClientInfo ci, int options ) throws RemoteException {
		IxDataStreamMethodIXServicePortIFGetSessionFromTicket ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFGetSessionFromTicket();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.options = options;

		ixdatastreamMethodObjectIn = (IxDataStreamMethodIXServicePortIFGetSessionFromTicket) sr.sendReceive( ixdatastreamMethodObjectIn );

		/*
		 * String handling here; null or empty content is no exception.
		 */
		if ( ixdatastreamMethodObjectIn.ixdatastreamMethodException != null && ixdatastreamMethodObjectIn.ixdatastreamMethodException.length() != 0 )
			throw new RemoteException( ixdatastreamMethodObjectIn.ixdatastreamMethodException );

		return ixdatastreamMethodObjectIn.ixdatastreamMethodReturn;
	}

	/**
	 * A null params value is forwarded as null, since nothing here substitutes a default.
	 */
	@Override
	public SessionInfo[] getSessionInfos( ClientInfo ci, SessionInfoParams params ) throws RemoteException {
		IxDataStreamMethodIXServicePortIFGetSessionInfos ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFGetSessionInfos();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.params = params;

		ixdatastreamMethodObjectIn = (IxDataStreamMethodIXServicePortIFGetSessionInfos) sr.sendReceive( ixdatastreamMethodObjectIn );

		/*
		 * String handling here; null or empty content is no exception.
		 */
		if ( ixdatastreamMethodObjectIn.ixdatastreamMethodException != null && ixdatastreamMethodObjectIn.ixdatastreamMethodException.length() != 0 )
			throw new RemoteException( ixdatastreamMethodObjectIn.ixdatastreamMethodException );

		return ixdatastreamMethodObjectIn.ixdatastreamMethodReturn;
	}

	/**
	 * The script result object comes back from the reply only when no exception text is present.
	 */
	@Override
	public ExecuteScriptResult executeScript( ClientInfo ci, ExecuteScriptParams params ) throws RemoteException {
		IxDataStreamMethodIXServicePortIFExecuteScript ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFExecuteScript();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.params = params;

		ixdatastreamMethodObjectIn = (IxDataStreamMethodIXServicePortIFExecuteScript) sr.sendReceive( ixdatastreamMethodObjectIn );

		/*
		 * String handling here; null or empty content is no exception.
		 */
		if ( ixdatastreamMethodObjectIn.ixdatastreamMethodException != null && ixdatastreamMethodObjectIn.ixdatastreamMethodException.length() != 0 )
			throw new RemoteException( ixdatastreamMethodObjectIn.ixdatastreamMethodException );

		return ixdatastreamMethodObjectIn.ixdatastreamMethodReturn;
	}

	/**
	 * A null return in the reply is passed to the caller as null rather than raised as an error.
	 */
	@Override
	public FileData exportWorkflow( ClientInfo ci, WorkflowExportOptions wfExportOptions ) throws RemoteException {
		IxDataStreamMethodIXServicePortIFExportWorkflow ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFExportWorkflow();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.wfExportOptions = wfExportOptions;

		ixdatastreamMethodObjectIn = (IxDataStreamMethodIXServicePortIFExportWorkflow) sr.sendReceive( ixdatastreamMethodObjectIn );

		/*
		 * String handling here; null or empty content is no exception.
		 */
		if ( ixdatastreamMethodObjectIn.ixdatastreamMethodException != null && ixdatastreamMethodObjectIn.ixdatastreamMethodException.length() != 0 )
			throw new RemoteException( ixdatastreamMethodObjectIn.ixdatastreamMethodException );

		return ixdatastreamMethodObjectIn.ixdatastreamMethodReturn;
	}

	/**
	 * The key name is forwarded even when null or empty; no local check rejects it.
	 */
	@Override
	public ValuesOfObjKey getDistinctValuesOfObjKey( ClientInfo ci, String okeyName, ValuesOfObjKeyOptions opts ) throws RemoteException {
		IxDataStreamMethodIXServicePortIFGetDistinctValuesOfObjKey ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFGetDistinctValuesOfObjKey();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.okeyName = okeyName;
		ixdatastreamMethodObjectIn.opts = opts;

		ixdatastreamMethodObjectIn = (IxDataStreamMethodIXServicePortIFGetDistinctValuesOfObjKey) sr.sendReceive( ixdatastreamMethodObjectIn );

		/*
		 * String handling here; null or empty content is no exception.
		 */
		if ( ixdatastreamMethodObjectIn.ixdatastreamMethodException != null && ixdatastreamMethodObjectIn.ixdatastreamMethodException.length() != 0 )
			throw new RemoteException( ixdatastreamMethodObjectIn.ixdatastreamMethodException );

		return ixdatastreamMethodObjectIn.ixdatastreamMethodReturn;
	}

	/**
	 * The opts value is a long here and is copied as a long, so no narrowing takes place on this
	 * side.
	 */
	@Override
	public ArchiveStatistics getArchiveStatistics( ClientInfo ci, long opts ) throws RemoteException {
		IxDataStreamMethodIXServicePortIFGetArchiveStatistics ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFGetArchiveStatistics();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.opts = opts;

		ixdatastreamMethodObjectIn = (IxDataStreamMethodIXServicePortIFGetArchiveStatistics) sr.sendReceive( ixdatastreamMethodObjectIn );

		/*
		 * String handling here; null or empty content is no exception.
		 */
		if ( ixdatastreamMethodObjectIn.ixdatastreamMethodException != null && ixdatastreamMethodObjectIn.ixdatastreamMethodException.length() != 0 )
			throw new RemoteException( ixdatastreamMethodObjectIn.ixdatastreamMethodException );

		return ixdatastreamMethodObjectIn.ixdatastreamMethodReturn;
	}

	/**
	 * Only the client info is sent; the domain array is returned as received, which may be null.
	 */
	@Override
	public MapDomain[] collectMapDomains( ClientInfo ci ) throws RemoteException {
		IxDataStreamMethodIXServicePortIFCollectMapDomains ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCollectMapDomains();
		ixdatastreamMethodObjectIn.ci = ci;

		ixdatastreamMethodObjectIn = (IxDataStreamMethodIXServicePortIFCollectMapDomains) sr.sendReceive( ixdatastreamMethodObjectIn );

		/*
		 * String handling here; null or empty content is no exception.
		 */
		if ( ixdatastreamMethodObjectIn.ixdatastreamMethodException != null && ixdatastreamMethodObjectIn.ixdatastreamMethodException.length() != 0 )
			throw new RemoteException( ixdatastreamMethodObjectIn.ixdatastreamMethodException );

		return ixdatastreamMethodObjectIn.ixdatastreamMethodReturn;
	}

	/**
	 * As with the other checkin calls, only the exception string in the reply is examined.
	 */
	@Override
	public void checkinMapDomain( ClientInfo ci, MapDomain mapDomain, LockZ unlockZ ) throws RemoteException {
		IxDataStreamMethodIXServicePortIFCheckinMapDomain ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinMapDomain();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.mapDomain = mapDomain;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;

		ixdatastreamMethodObjectIn = (IxDataStreamMethodIXServicePortIFCheckinMapDomain) sr.sendReceive( ixdatastreamMethodObjectIn );

		/*
		 * String handling here; null or empty content is no exception.
		 */
		if ( ixdatastreamMethodObjectIn.ixdatastreamMethodException != null && ixdatastreamMethodObjectIn.ixdatastreamMethodException.length() != 0 )
			throw new RemoteException( ixdatastreamMethodObjectIn.ixdatastreamMethodException );
	}

	/**
	 * The domain name is sent without trimming or case change, so lookup rules depend on the
	 * receiving side.
	 */
	@Override
	public MapDomain checkoutMapDomain( ClientInfo ci, String domainName, LockZ lockZ ) throws RemoteException {
		IxDataStreamMethodIXServicePortIFCheckoutMapDomain ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutMapDomain();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.domainName = domainName;
		ixdatastreamMethodObjectIn.lockZ = lockZ;

		ixdatastreamMethodObjectIn = (IxDataStreamMethodIXServicePortIFCheckoutMapDomain) sr.sendReceive( ixdatastreamMethodObjectIn );

		/*
		 * String handling here; null or empty content is no exception.
		 */
		if ( ixdatastreamMethodObjectIn.ixdatastreamMethodException != null && ixdatastreamMethodObjectIn.ixdatastreamMethodException.length() != 0 )
			throw new RemoteException( ixdatastreamMethodObjectIn.ixdatastreamMethodException );

		return ixdatastreamMethodObjectIn.ixdatastreamMethodReturn;
	}

}
