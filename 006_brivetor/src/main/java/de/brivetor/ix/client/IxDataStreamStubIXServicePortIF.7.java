package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStreamClient;

/**
 * Stub class that implements the IXServicePortIF interface over the data stream client.
 * Each method wraps one remote call: it packs the arguments into a request object,
 * sends it through the stream client, throws a RemoteException if the reply carries
 * one, and otherwise returns the reply's result.
 */
public class IxDataStreamStubIXServicePortIF implements IXServicePortIF
{
    public IxDataStreamClient	sr;

	
	public void checkinKeywordList( de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.KeywordList kwList, de.brivetor.ix.client.LockZ unlockZ )
		throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFCheckinKeywordList ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinKeywordList();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.kwList = kwList;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;
		
		IxDataStreamMethodIXServicePortIFCheckinKeywordList ixdatastreamMethodObjectOut = ( IxDataStreamMethodIXServicePortIFCheckinKeywordList )sr.sendReceive( ixdatastreamMethodObjectIn );

		if ( ixdatastreamMethodObjectOut.ixdatastreamMethodException != null )
			throw new java.rmi.RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );
	}

	public de.brivetor.ix.client.CombineAclResult combineAcl( de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.AclItem[] lhs, de.brivetor.ix.client.AclItem[] rhs, de.brivetor.ix.client.CombineAclOptions options )
		throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFCombineAcl ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCombineAcl();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.lhs = lhs;
		ixdatastreamMethodObjectIn.rhs = rhs;
		ixdatastreamMethodObjectIn.options = options;
		
		IxDataStreamMethodIXServicePortIFCombineAcl ixdatastreamMethodObjectOut = ( IxDataStreamMethodIXServicePortIFCombineAcl )sr.sendReceive( ixdatastreamMethodObjectIn );

		if ( ixdatastreamMethodObjectOut.ixdatastreamMethodException != null )
			throw new java.rmi.RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	public de.brivetor.ix.client.EditInfo[] getEditInfoFromESW( de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.FileData[] fileDatas, de.brivetor.ix.client.EditInfoEswOptions eswOptions )
		throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFGetEditInfoFromESW ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFGetEditInfoFromESW();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.fileDatas = fileDatas;
		ixdatastreamMethodObjectIn.eswOptions = eswOptions;
		
		IxDataStreamMethodIXServicePortIFGetEditInfoFromESW ixdatastreamMethodObjectOut = ( IxDataStreamMethodIXServicePortIFGetEditInfoFromESW )sr.sendReceive( ixdatastreamMethodObjectIn );

		if ( ixdatastreamMethodObjectOut.ixdatastreamMethodException != null )
			throw new java.rmi.RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	public de.brivetor.ix.client.FileData[] getESWFromEditInfo( de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.EditInfo[] editInfos, de.brivetor.ix.client.EditInfoEswOptions eswOptions )
		throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFGetESWFromEditInfo ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFGetESWFromEditInfo();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.editInfos = editInfos;
		ixdatastreamMethodObjectIn.eswOptions = eswOptions;
		
		IxDataStreamMethodIXServicePortIFGetESWFromEditInfo ixdatastreamMethodObjectOut = ( IxDataStreamMethodIXServicePortIFGetESWFromEditInfo )sr.sendReceive( ixdatastreamMethodObjectIn );

		if ( ixdatastreamMethodObjectOut.ixdatastreamMethodException != null )
			throw new java.rmi.RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	public de.brivetor.ix.client.LoginResult getSessionFromTicket( de.brivetor.ix.client.ClientInfo ci, int options )
		throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFGetSessionFromTicket ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFGetSessionFromTicket();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.options = options;
		
		IxDataStreamMethodIXServicePortIFGetSessionFromTicket ixdatastreamMethodObjectOut = ( IxDataStreamMethodIXServicePortIFGetSessionFromTicket )sr.sendReceive( ixdatastreamMethodObjectIn );

		if ( ixdatastreamMethodObjectOut.ixdatastreamMethodException != null )
			throw new java.rmi.RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	public de.brivetor.ix.client.ExecuteScriptResult executeScript( de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.ExecuteScriptParams params )
		throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFExecuteScript ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFExecuteScript();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.params = params;
		
		IxDataStreamMethodIXServicePortIFExecuteScript ixdatastreamMethodObjectOut = ( IxDataStreamMethodIXServicePortIFExecuteScript )sr.sendReceive( ixdatastreamMethodObjectIn );

		if ( ixdatastreamMethodObjectOut.ixdatastreamMethodException != null )
			throw new java.rmi.RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	public de.brivetor.ix.client.FileData exportWorkflow( de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.WorkflowExportOptions wfExportOptions )
		throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFExportWorkflow ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFExportWorkflow();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.wfExportOptions = wfExportOptions;
		
		IxDataStreamMethodIXServicePortIFExportWorkflow ixdatastreamMethodObjectOut = ( IxDataStreamMethodIXServicePortIFExportWorkflow )sr.sendReceive( ixdatastreamMethodObjectIn );

		if ( ixdatastreamMethodObjectOut.ixdatastreamMethodException != null )
			throw new java.rmi.RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	public de.brivetor.ix.client.ValuesOfObjKey getDistinctValuesOfObjKey( de.brivetor.ix.client.ClientInfo ci, java.lang.String okeyName, de.brivetor.ix.client.ValuesOfObjKeyOptions opts )
		throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFGetDistinctValuesOfObjKey ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFGetDistinctValuesOfObjKey();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.okeyName = okeyName;
		ixdatastreamMethodObjectIn.opts = opts;
		
		IxDataStreamMethodIXServicePortIFGetDistinctValuesOfObjKey ixdatastreamMethodObjectOut = ( IxDataStreamMethodIXServicePortIFGetDistinctValuesOfObjKey )sr.sendReceive( ixdatastreamMethodObjectIn );

		if ( ixdatastreamMethodObjectOut.ixdatastreamMethodException != null )
			throw new java.rmi.RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	public de.brivetor.ix.client.ArchiveStatistics getArchiveStatistics( de.brivetor.ix.client.ClientInfo ci, long opts )
		throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFGetArchiveStatistics ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFGetArchiveStatistics();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.opts = opts;
		
		IxDataStreamMethodIXServicePortIFGetArchiveStatistics ixdatastreamMethodObjectOut = ( IxDataStreamMethodIXServicePortIFGetArchiveStatistics )sr.sendReceive( ixdatastreamMethodObjectIn );

		if ( ixdatastreamMethodObjectOut.ixdatastreamMethodException != null )
			throw new java.rmi.RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	public de.brivetor.ix.client.MapDomain[] collectMapDomains( de.brivetor.ix.client.ClientInfo ci )
		throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFCollectMapDomains ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCollectMapDomains();
		ixdatastreamMethodObjectIn.ci = ci;
		
		IxDataStreamMethodIXServicePortIFCollectMapDomains ixdatastreamMethodObjectOut = ( IxDataStreamMethodIXServicePortIFCollectMapDomains )sr.sendReceive( ixdatastreamMethodObjectIn );

		if ( ixdatastreamMethodObjectOut.ixdatastreamMethodException != null )
			throw new java.rmi.RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	public void checkinMapDomain( de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.MapDomain mapDomain, de.brivetor.ix.client.LockZ unlockZ )
		throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFCheckinMapDomain ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinMapDomain();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.mapDomain = mapDomain;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;
		
		IxDataStreamMethodIXServicePortIFCheckinMapDomain ixdatastreamMethodObjectOut = ( IxDataStreamMethodIXServicePortIFCheckinMapDomain )sr.sendReceive( ixdatastreamMethodObjectIn );

		if ( ixdatastreamMethodObjectOut.ixdatastreamMethodException != null )
			throw new java.rmi.RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );
	}

	public de.brivetor.ix.client.MapDomain checkoutMapDomain( de.brivetor.ix.client.ClientInfo ci, java.lang.String domainName, de.brivetor.ix.client.LockZ lockZ )
		throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFCheckoutMapDomain ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutMapDomain();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.domainName = domainName;
		ixdatastreamMethodObjectIn.lockZ = lockZ;
		
		IxDataStreamMethodIXServicePortIFCheckoutMapDomain ixdatastreamMethodObjectOut = ( IxDataStreamMethodIXServicePortIFCheckoutMapDomain )sr.sendReceive( ixdatastreamMethodObjectIn );

		if ( ixdatastreamMethodObjectOut.ixdatastreamMethodException != null )
			throw new java.rmi.RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	public void deleteMapDomain( de.brivetor.ix.client.ClientInfo ci, java.lang.String domainName, de.brivetor.ix.client.LockZ unlockZ )
		throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFDeleteMapDomain ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteMapDomain();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.domainName = domainName;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;
		
		IxDataStreamMethodIXServicePortIFDeleteMapDomain ixdatastreamMethodObjectOut = ( IxDataStreamMethodIXServicePortIFDeleteMapDomain )sr.sendReceive( ixdatastreamMethodObjectIn );

		if ( ixdatastreamMethodObjectOut.ixdatastreamMethodException != null )
			throw new java.rmi.RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );
	}

	public void checkinMap( de.brivetor.ix.client.ClientInfo ci, java.lang.String domainName, java.lang.String id, int objId, de.brivetor.ix.client.KeyValue[] data, de.brivetor.ix.client.LockZ unlockZ )
		throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFCheckinMap ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinMap();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.domainName = domainName;
		ixdatastreamMethodObjectIn.id = id;
		ixdatastreamMethodObjectIn.objId = objId;
		ixdatastreamMethodObjectIn.data = data;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;
		
		IxDataStreamMethodIXServicePortIFCheckinMap ixdatastreamMethodObjectOut = ( IxDataStreamMethodIXServicePortIFCheckinMap )sr.sendReceive( ixdatastreamMethodObjectIn );

		if ( ixdatastreamMethodObjectOut.ixdatastreamMethodException != null )
			throw new java.rmi.RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );
	}

	public de.brivetor.ix.client.MapData checkoutMap( de.brivetor.ix.client.ClientInfo ci, java.lang.String domainName, java.lang.String id, java.lang.String[] keyNames, de.brivetor.ix.client.LockZ lockZ )
		throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFCheckoutMap ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutMap();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.domainName = domainName;
		ixdatastreamMethodObjectIn.id = id;
		ixdatastreamMethodObjectIn.keyNames = keyNames;
		ixdatastreamMethodObjectIn.lockZ = lockZ;
		
		IxDataStreamMethodIXServicePortIFCheckoutMap ixdatastreamMethodObjectOut = ( IxDataStreamMethodIXServicePortIFCheckoutMap )sr.sendReceive( ixdatastreamMethodObjectIn );

		if ( ixdatastreamMethodObjectOut.ixdatastreamMethodException != null )
			throw new java.rmi.RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	public void deleteMap( de.brivetor.ix.client.ClientInfo ci, java.lang.String domainName, java.lang.String id, java.lang.String[] keyNames, de.brivetor.ix.client.LockZ unlockZ )
		throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFDeleteMap ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteMap();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.domainName = domainName;
		ixdatastreamMethodObjectIn.id = id;
		ixdatastreamMethodObjectIn.keyNames = keyNames;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;
		
		IxDataStreamMethodIXServicePortIFDeleteMap ixdatastreamMethodObjectOut = ( IxDataStreamMethodIXServicePortIFDeleteMap )sr.sendReceive( ixdatastreamMethodObjectIn );

		if ( ixdatastreamMethodObjectOut.ixdatastreamMethodException != null )
			throw new java.rmi.RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );
	}

	public de.brivetor.ix.client.ContextTerm[] getContextTerms( de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.FindInfo findInfo, java.lang.String field, int max )
		throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFGetContextTerms ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFGetContextTerms();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.findInfo = findInfo;
		ixdatastreamMethodObjectIn.field = field;
		ixdatastreamMethodObjectIn.max = max;
		
		IxDataStreamMethodIXServicePortIFGetContextTerms ixdatastreamMethodObjectOut = ( IxDataStreamMethodIXServicePortIFGetContextTerms )sr.sendReceive( ixdatastreamMethodObjectIn );

		if ( ixdatastreamMethodObjectOut.ixdatastreamMethodException != null )
			throw new java.rmi.RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	public de.brivetor.ix.client.Any executeRegisteredFunction( de.brivetor.ix.client.ClientInfo ci, java.lang.String functionName, de.brivetor.ix.client.Any param )
		throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFExecuteRegisteredFunction ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFExecuteRegisteredFunction();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.functionName = functionName;
		ixdatastreamMethodObjectIn.param = param;
		
		IxDataStreamMethodIXServicePortIFExecuteRegisteredFunction ixdatastreamMethodObjectOut = ( IxDataStreamMethodIXServicePortIFExecuteRegisteredFunction )sr.sendReceive( ixdatastreamMethodObjectIn );

		if ( ixdatastreamMethodObjectOut.ixdatastreamMethodException != null )
			throw new java.rmi.RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	public java.lang.String[] getSearchTerms( de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.FindInfo findInfo, int termType )
		throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFGetSearchTerms ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFGetSearchTerms();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.findInfo = findInfo;
		ixdatastreamMethodObjectIn.termType = termType;
		
		IxDataStreamMethodIXServicePortIFGetSearchTerms ixdatastreamMethodObjectOut = ( IxDataStreamMethodIXServicePortIFGetSearchTerms )sr.sendReceive( ixdatastreamMethodObjectIn );

		if ( ixdatastreamMethodObjectOut.ixdatastreamMethodException != null )
			throw new java.rmi.RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	public int adminMode( de.brivetor.ix.client.ClientInfo ci, int mode )
		throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFAdminMode ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFAdminMode();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.mode = mode;
		
		IxDataStreamMethodIXServicePortIFAdminMode ixdatastreamMethodObjectOut = ( IxDataStreamMethodIXServicePortIFAdminMode )sr.sendReceive( ixdatastreamMethodObjectIn );

		if ( ixdatastreamMethodObjectOut.ixdatastreamMethodException != null )
			throw new java.rmi.RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}

	public de.brivetor.ix.client.FulltextConfig configureFulltext( de.brivetor.ix.client.ClientInfo ci, java.lang.String userId, de.brivetor.ix.client.FulltextConfig opts )
		throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFConfigureFulltext ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFConfigureFulltext();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.userId = userId;
		ixdatastreamMethodObjectIn.opts = opts;
		
		IxDataStreamMethodIXServicePortIFConfigureFulltext ixdatastreamMethodObjectOut = ( IxDataStreamMethodIXServicePortIFConfigureFulltext )sr.sendReceive( ixdatastreamMethodObjectIn );

		if ( ixdatastreamMethodObjectOut.ixdatastreamMethodException != null )
			throw new java.rmi.RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}
}
