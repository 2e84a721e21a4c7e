package de.brivetor.ix.client;
import de.brivetor.ix.strm.IxDataStreamClient;

import java.rmi.RemoteException;

/**
 * Stub for the remote calls: each method packs its arguments into a request object,
 * sends it through the stream client, and returns the result or throws the remote
 * exception it carries.
 */
public class IxDataStreamStubIXServicePortIF implements IXServicePortIF {

	public IxDataStreamClient sr;

    public FindResult findFirstConfigFiles( ClientInfo ci , FindConfigFileInfo findInfo , int max , ConfigFileZ configFileZ ) throws RemoteException {
    	IxDataStreamMethodIXServicePortIFFindFirstConfigFiles ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFFindFirstConfigFiles();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.findInfo = findInfo;
    	ixdatastreamMethodObjectIn.max = max;
    	ixdatastreamMethodObjectIn.configFileZ = configFileZ;
    	IxDataStreamMethodIXServicePortIFFindFirstConfigFiles ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFFindFirstConfigFiles)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)  {
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		} else {
			return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
		}
     }

    public FindResult findFirstReportInfos( ClientInfo ci , FindReportInfo opts , int max ) throws RemoteException {
    	IxDataStreamMethodIXServicePortIFFindFirstReportInfos ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFFindFirstReportInfos();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.opts = opts;
    	ixdatastreamMethodObjectIn.max = max;
    	IxDataStreamMethodIXServicePortIFFindFirstReportInfos ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFFindFirstReportInfos)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)  {
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		} else {
			return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
		}
     }

    public FindResult findFirstSords( ClientInfo ci , FindInfo findInfo , int max , SordZ sordZ ) throws RemoteException {
    	IxDataStreamMethodIXServicePortIFFindFirstSords ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFFindFirstSords();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.findInfo = findInfo;
    	ixdatastreamMethodObjectIn.max = max;
    	ixdatastreamMethodObjectIn.sordZ = sordZ;
    	IxDataStreamMethodIXServicePortIFFindFirstSords ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFFindFirstSords)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)  {
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		} else {
			return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
		}
     }

    public FindResult findFirstTasks( ClientInfo ci , FindTasksInfo findInfo , int max ) throws RemoteException {
    	IxDataStreamMethodIXServicePortIFFindFirstTasks ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFFindFirstTasks();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.findInfo = findInfo;
    	ixdatastreamMethodObjectIn.max = max;
    	IxDataStreamMethodIXServicePortIFFindFirstTasks ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFFindFirstTasks)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)  {
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		} else {
			return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
		}
     }

    public FindResult findNextConfigFiles( ClientInfo ci , String searchId , int idx , int max , ConfigFileZ configFileZ ) throws RemoteException {
    	IxDataStreamMethodIXServicePortIFFindNextConfigFiles ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFFindNextConfigFiles();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.searchId = searchId;
    	ixdatastreamMethodObjectIn.idx = idx;
    	ixdatastreamMethodObjectIn.max = max;
    	ixdatastreamMethodObjectIn.configFileZ = configFileZ;
    	IxDataStreamMethodIXServicePortIFFindNextConfigFiles ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFFindNextConfigFiles)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)  {
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		} else {
			return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
		}
     }

    public FindResult findNextReportInfos( ClientInfo ci , String searchId , int idx , int max ) throws RemoteException {
    	IxDataStreamMethodIXServicePortIFFindNextReportInfos ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFFindNextReportInfos();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.searchId = searchId;
    	ixdatastreamMethodObjectIn.idx = idx;
    	ixdatastreamMethodObjectIn.max = max;
    	IxDataStreamMethodIXServicePortIFFindNextReportInfos ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFFindNextReportInfos)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)  {
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		} else {
			return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
		}
     }

    public FindResult findNextSords( ClientInfo ci , String searchId , int idx , int max , SordZ sordZ ) throws RemoteException {
    	IxDataStreamMethodIXServicePortIFFindNextSords ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFFindNextSords();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.searchId = searchId;
    	ixdatastreamMethodObjectIn.idx = idx;
    	ixdatastreamMethodObjectIn.max = max;
    	ixdatastreamMethodObjectIn.sordZ = sordZ;
    	IxDataStreamMethodIXServicePortIFFindNextSords ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFFindNextSords)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)  {
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		} else {
			return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
		}
     }

    public FindResult findNextTasks( ClientInfo ci , String searchId , int idx , int max ) throws RemoteException {
    	IxDataStreamMethodIXServicePortIFFindNextTasks ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFFindNextTasks();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.searchId = searchId;
    	ixdatastreamMethodObjectIn.idx = idx;
    	ixdatastreamMethodObjectIn.max = max;
    	IxDataStreamMethodIXServicePortIFFindNextTasks ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFFindNextTasks)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)  {
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		} else {
			return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
		}
     }

    public void finishExport( ClientInfo ci , String exportId ) throws RemoteException {
    	IxDataStreamMethodIXServicePortIFFinishExport ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFFinishExport();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.exportId = exportId;
    	IxDataStreamMethodIXServicePortIFFinishExport ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFFinishExport)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)  {
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		}
     }

    public IXServicePortC getConstants( ClientInfo ci ) throws RemoteException {
    	IxDataStreamMethodIXServicePortIFGetConstants ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFGetConstants();
    	ixdatastreamMethodObjectIn.ci = ci;
    	IxDataStreamMethodIXServicePortIFGetConstants ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFGetConstants)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)  {
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		} else {
			return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
		}
     }

    public String getExportZipUrl( ClientInfo ci , String exportId ) throws RemoteException {
    	IxDataStreamMethodIXServicePortIFGetExportZipUrl ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFGetExportZipUrl();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.exportId = exportId;
    	IxDataStreamMethodIXServicePortIFGetExportZipUrl ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFGetExportZipUrl)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)  {
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		} else {
			return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
		}
     }

    public String getImportZipUrl( ClientInfo ci , String importId ) throws RemoteException {
    	IxDataStreamMethodIXServicePortIFGetImportZipUrl ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFGetImportZipUrl();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.importId = importId;
    	IxDataStreamMethodIXServicePortIFGetImportZipUrl ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFGetImportZipUrl)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)  {
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		} else {
			return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
		}
     }

    public ServerInfo getServerInfo( ClientInfo ci ) throws RemoteException {
    	IxDataStreamMethodIXServicePortIFGetServerInfo ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFGetServerInfo();
    	ixdatastreamMethodObjectIn.ci = ci;
    	IxDataStreamMethodIXServicePortIFGetServerInfo ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFGetServerInfo)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)  {
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		} else {
			return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
		}
     }

    public void setServerInfo( ClientInfo ci , ServerInfo serverInfo ) throws RemoteException {
    	IxDataStreamMethodIXServicePortIFSetServerInfo ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFSetServerInfo();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.serverInfo = serverInfo;
    	IxDataStreamMethodIXServicePortIFSetServerInfo ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFSetServerInfo)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)  {
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		}
     }

    public ServerInfoDM getServerInfoDM( ClientInfo ci ) throws RemoteException {
    	IxDataStreamMethodIXServicePortIFGetServerInfoDM ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFGetServerInfoDM();
    	ixdatastreamMethodObjectIn.ci = ci;
    	IxDataStreamMethodIXServicePortIFGetServerInfoDM ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFGetServerInfoDM)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)  {
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		} else {
			return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
		}
     }

    public void setServerInfoDM( ClientInfo ci , ServerInfoDM serverInfo ) throws RemoteException {
    	IxDataStreamMethodIXServicePortIFSetServerInfoDM ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFSetServerInfoDM();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.serverInfo = serverInfo;
    	IxDataStreamMethodIXServicePortIFSetServerInfoDM ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFSetServerInfoDM)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)  {
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		}
     }

    public SessionOptions getSessionOptions( ClientInfo ci ) throws RemoteException {
    	IxDataStreamMethodIXServicePortIFGetSessionOptions ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFGetSessionOptions();
    	ixdatastreamMethodObjectIn.ci = ci;
    	IxDataStreamMethodIXServicePortIFGetSessionOptions ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFGetSessionOptions)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)  {
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		} else {
			return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
		}
     }

    public UserName[] getUserNames( ClientInfo ci , String[] ids , CheckoutUsersZ checkoutUsersZ ) throws RemoteException {
    	IxDataStreamMethodIXServicePortIFGetUserNames ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFGetUserNames();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.ids = ids;
    	ixdatastreamMethodObjectIn.checkoutUsersZ = checkoutUsersZ;
    	IxDataStreamMethodIXServicePortIFGetUserNames ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFGetUserNames)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)  {
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		} else {
			return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
		}
     }

    public int importWorkFlow( ClientInfo ci , String flowName , byte[] fileData ) throws RemoteException {
    	IxDataStreamMethodIXServicePortIFImportWorkFlow ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFImportWorkFlow();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.flowName = flowName;
    	ixdatastreamMethodObjectIn.fileData = fileData;
    	IxDataStreamMethodIXServicePortIFImportWorkFlow ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFImportWorkFlow)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)  {
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		} else {
			return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
		}
     }

    public void linkSords( ClientInfo ci , String fromId , String[] toIds , LinkSordZ linkZ ) throws RemoteException {
    	IxDataStreamMethodIXServicePortIFLinkSords ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFLinkSords();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.fromId = fromId;
    	ixdatastreamMethodObjectIn.toIds = toIds;
    	ixdatastreamMethodObjectIn.linkZ = linkZ;
    	IxDataStreamMethodIXServicePortIFLinkSords ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFLinkSords)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)  {
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		}
     }

    public int lockArchive( ClientInfo ci , String keyId ) throws RemoteException {
    	IxDataStreamMethodIXServicePortIFLockArchive ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFLockArchive();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.keyId = keyId;
    	IxDataStreamMethodIXServicePortIFLockArchive ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFLockArchive)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)  {
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		} else {
			return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
		}
     }

    public LoginResult login( ClientInfo ci , String userName , String userPwd , String clientComputer , String runAsUser ) throws RemoteException {
    	IxDataStreamMethodIXServicePortIFLogin ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFLogin();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.userName = userName;
    	ixdatastreamMethodObjectIn.userPwd = userPwd;
    	ixdatastreamMethodObjectIn.clientComputer = clientComputer;
    	ixdatastreamMethodObjectIn.runAsUser = runAsUser;
    	IxDataStreamMethodIXServicePortIFLogin ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFLogin)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)  {
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		} else {
			return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
		}
     }

}
