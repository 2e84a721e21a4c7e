package de.brivetor.ix.client;
import de.brivetor.ix.strm.IxDataStreamClient;
import de.brivetor.utils.net.RemoteException;

// Stub methods that wrap remote calls: each one packs its arguments into a request object,
// sends it through the stream client, and raises a RemoteException when the reply carries
// an error text.
public class IxDataStreamStubIXServicePortIF implements IXServicePortIF {
    /**
     * Stream client used by every method; it is never set in this class, so it must be assigned
     * before the first call or each stub fails with a NullPointerException.
     */
    public IxDataStreamClient sr;

    /**
     * Passes the flow id as a String, unlike endEditWorkFlowNode, which takes an int flow id.
     */
    public void deleteWorkFlow(ClientInfo ci, String flowId, WFTypeZ typeZ, LockZ unlockZ) throws RemoteException {
        IxDataStreamMethodIXServicePortIFDeleteWorkFlow in = new IxDataStreamMethodIXServicePortIFDeleteWorkFlow();
		in.ci = ci;
		in.flowId = flowId;
		in.typeZ = typeZ;
		in.unlockZ = unlockZ;

		// The cast assumes the reply object has the same method class as the request; any other
		// reply type raises a ClassCastException instead of a RemoteException.
		IxDataStreamMethodIXServicePortIFDeleteWorkFlow out = (IxDataStreamMethodIXServicePortIFDeleteWorkFlow) sr.sendReceive(in);
		String ex = out.ixdatastreamMethodException;
		// A null or empty error text both mean success; any other text becomes the RemoteException
		// message, and the method returns nothing.
		if (ex != null && ex.length() != 0) throw new RemoteException(out.ixdatastreamMethodException);
    }

    /**
     * The arrays and strings are placed in the request as they are; a null arrEnterNodesIds or
     * sName goes out as null, with no local default.
     */
    public void endEditWorkFlowNode(ClientInfo ci, int nFlowId, int nNodeId, boolean bTerminate, boolean bCancel, String sName, String sComment, int[] arrEnterNodesIds) throws RemoteException {
        IxDataStreamMethodIXServicePortIFEndEditWorkFlowNode in = new IxDataStreamMethodIXServicePortIFEndEditWorkFlowNode();
		in.ci = ci;
		in.nFlowId = nFlowId;
		in.nNodeId = nNodeId;
		in.bTerminate = bTerminate;
		in.bCancel = bCancel;
		in.sName = sName;
		in.sComment = sComment;
		// The array reference itself is stored, so changes the caller makes to it before
		// sendReceive runs show up in the request.
		in.arrEnterNodesIds = arrEnterNodesIds;

		IxDataStreamMethodIXServicePortIFEndEditWorkFlowNode out = (IxDataStreamMethodIXServicePortIFEndEditWorkFlowNode) sr.sendReceive(in);
		String ex = out.ixdatastreamMethodException;
		if (ex != null && ex.length() != 0) throw new RemoteException(out.ixdatastreamMethodException);
    }

    /**
     * Sends only the search id; an error text in the reply is raised like any other, so a failed
     * close still throws.
     */
    public void findClose(ClientInfo ci, java.lang.String searchId) throws RemoteException {
        IxDataStreamMethodIXServicePortIFFindClose in = new IxDataStreamMethodIXServicePortIFFindClose();
		in.ci = ci;
		in.searchId = searchId;

		IxDataStreamMethodIXServicePortIFFindClose out = (IxDataStreamMethodIXServicePortIFFindClose) sr.sendReceive(in);
		String ex = out.ixdatastreamMethodException;
		if (ex != null && ex.length() != 0) throw new RemoteException(out.ixdatastreamMethodException);
    }

    /**
     * The int max is passed on unchanged; this stub does no range check, so zero or negative
     * values reach the server as given.
     */
    public FindResult findFirstConfigFiles(ClientInfo ci, FindConfigFileInfo findInfo, int max, ConfigFileZ configFileZ) throws RemoteException {
        IxDataStreamMethodIXServicePortIFFindFirstConfigFiles in = new IxDataStreamMethodIXServicePortIFFindFirstConfigFiles();
		in.ci = ci;
		in.findInfo = findInfo;
		in.max = max;
		in.configFileZ = configFileZ;

		IxDataStreamMethodIXServicePortIFFindFirstConfigFiles out = (IxDataStreamMethodIXServicePortIFFindFirstConfigFiles) sr.sendReceive(in);
		String ex = out.ixdatastreamMethodException;
		// The error check runs before the return, so a reply with an error text never hands its
		// return field to the caller, even if that field is filled.
		if (ex != null && ex.length() != 0) throw new RemoteException(out.ixdatastreamMethodException);
		return out.ixdatastreamMethodReturn;
    }

    public FindResult findFirstReportInfos(ClientInfo ci, FindReportInfo opts, int max) throws RemoteException {
        IxDataStreamMethodIXServicePortIFFindFirstReportInfos in = new IxDataStreamMethodIXServicePortIFFindFirstReportInfos();
		in.ci = ci;
		in.opts = opts;
		in.max = max;

		IxDataStreamMethodIXServicePortIFFindFirstReportInfos out = (IxDataStreamMethodIXServicePortIFFindFirstReportInfos) sr.sendReceive(in);
		String ex = out.ixdatastreamMethodException;
		if (ex != null && ex.length() != 0) throw new RemoteException(out.ixdatastreamMethodException);
		return out.ixdatastreamMethodReturn;
    }

    public FindResult findFirstSords(ClientInfo ci, FindInfo findInfo, int max, SordZ sordZ) throws RemoteException {
        IxDataStreamMethodIXServicePortIFFindFirstSords in = new IxDataStreamMethodIXServicePortIFFindFirstSords();
		in.ci = ci;
		in.findInfo = findInfo;
		in.max = max;
		in.sordZ = sordZ;

		IxDataStreamMethodIXServicePortIFFindFirstSords out = (IxDataStreamMethodIXServicePortIFFindFirstSords) sr.sendReceive(in);
		String ex = out.ixdatastreamMethodException;
		if (ex != null && ex.length() != 0) throw new RemoteException(out.ixdatastreamMethodException);
		return out.ixdatastreamMethodReturn;
    }

    public FindResult findFirstTasks(ClientInfo ci, FindTasksInfo findInfo, int max) throws RemoteException {
        IxDataStreamMethodIXServicePortIFFindFirstTasks in = new IxDataStreamMethodIXServicePortIFFindFirstTasks();
		in.ci = ci;
		in.findInfo = findInfo;
		in.max = max;

		IxDataStreamMethodIXServicePortIFFindFirstTasks out = (IxDataStreamMethodIXServicePortIFFindFirstTasks) sr.sendReceive(in);
		String ex = out.ixdatastreamMethodException;
		if (ex != null && ex.length() != 0) throw new RemoteException(out.ixdatastreamMethodException);
		return out.ixdatastreamMethodReturn;
    }

    /**
     * The searchId, idx and max are sent as given; no local state links this call to an earlier
     * findFirstConfigFiles, so the caller must keep the search id.
     */
    public FindResult findNextConfigFiles(ClientInfo ci, java.lang.String searchId, int idx, int max, ConfigFileZ configFileZ) throws RemoteException {
        IxDataStreamMethodIXServicePortIFFindNextConfigFiles in = new IxDataStreamMethodIXServicePortIFFindNextConfigFiles();
		in.ci = ci;
		in.searchId = searchId;
		in.idx = idx;
		in.max = max;
		in.configFileZ = configFileZ;

		IxDataStreamMethodIXServicePortIFFindNextConfigFiles out = (IxDataStreamMethodIXServicePortIFFindNextConfigFiles) sr.sendReceive(in);
		String ex = out.ixdatastreamMethodException;
		if (ex != null && ex.length() != 0) throw new RemoteException(out.ixdatastreamMethodException);
		return out.ixdatastreamMethodReturn;
    }

    public FindResult findNextReportInfos(ClientInfo ci, java.lang.String searchId, int idx, int max) throws RemoteException {
        IxDataStreamMethodIXServicePortIFFindNextReportInfos in = new IxDataStreamMethodIXServicePortIFFindNextReportInfos();
		in.ci = ci;
		in.searchId = searchId;
		in.idx = idx;
		in.max = max;

		IxDataStreamMethodIXServicePortIFFindNextReportInfos out = (IxDataStreamMethodIXServicePortIFFindNextReportInfos) sr.sendReceive(in);
		String ex = out.ixdatastreamMethodException;
		if (ex != null && ex.length() != 0) throw new RemoteException(out.ixdatastreamMethodException);
		return out.ixdatastreamMethodReturn;
    }

    /**
     * Same pattern as the other findNext stubs: idx and max go out unvalidated, and sordZ is
     * forwarded unchanged.
     */
    public FindResult findNextSords(ClientInfo ci, java.lang.String searchId, int idx, int max, SordZ sordZ) throws RemoteException {
        IxDataStreamMethodIXServicePortIFFindNextSords in = new IxDataStreamMethodIXServicePortIFFindNextSords();
		in.ci = ci;
		in.searchId = searchId;
		in.idx = idx;
		in.max = max;
		in.sordZ = sordZ;

		IxDataStreamMethodIXServicePortIFFindNextSords out = (IxDataStreamMethodIXServicePortIFFindNextSords) sr.sendReceive(in);
		String ex = out.ixdatastreamMethodException;
		if (ex != null && ex.length() != 0) throw new RemoteException(out.ixdatastreamMethodException);
		return out.ixdatastreamMethodReturn;
    }

    public FindResult findNextTasks(ClientInfo ci, java.lang.String searchId, int idx, int max) throws RemoteException {
        IxDataStreamMethodIXServicePortIFFindNextTasks in = new IxDataStreamMethodIXServicePortIFFindNextTasks();
		in.ci = ci;
		in.searchId = searchId;
		in.idx = idx;
		in.max = max;

		IxDataStreamMethodIXServicePortIFFindNextTasks out = (IxDataStreamMethodIXServicePortIFFindNextTasks) sr.sendReceive(in);
		String ex = out.ixdatastreamMethodException;
		if (ex != null && ex.length() != 0) throw new RemoteException(out.ixdatastreamMethodException);
		return out.ixdatastreamMethodReturn;
    }

    /**
     * Sends only the export id; success is signalled solely by an absent or empty error text.
     */
    public void finishExport(ClientInfo ci, String exportId) throws RemoteException {
        IxDataStreamMethodIXServicePortIFFinishExport in = new IxDataStreamMethodIXServicePortIFFinishExport();
		in.ci = ci;
		in.exportId = exportId;

		IxDataStreamMethodIXServicePortIFFinishExport out = (IxDataStreamMethodIXServicePortIFFinishExport) sr.sendReceive(in);
		String ex = out.ixdatastreamMethodException;
		if (ex != null && ex.length() != 0) throw new RemoteException(out.ixdatastreamMethodException);
    }

    /**
     * Only the client info is sent; the returned constants object is whatever the reply carries,
     * which may be null on success.
     */
    public IXServicePortC getConstants(ClientInfo ci) throws RemoteException {
        IxDataStreamMethodIXServicePortIFGetConstants in = new IxDataStreamMethodIXServicePortIFGetConstants();
		in.ci = ci;

		IxDataStreamMethodIXServicePortIFGetConstants out = (IxDataStreamMethodIXServicePortIFGetConstants) sr.sendReceive(in);
		String ex = out.ixdatastreamMethodException;
		if (ex != null && ex.length() != 0) throw new RemoteException(out.ixdatastreamMethodException);
		return out.ixdatastreamMethodReturn;
    }

    /**
     * Returns the reply string without any check, so a successful call may still return null or an
     * empty URL.
     */
    public String getExportZipUrl(ClientInfo ci, String exportId) throws RemoteException {
        IxDataStreamMethodIXServicePortIFGetExportZipUrl in = new IxDataStreamMethodIXServicePortIFGetExportZipUrl();
		in.ci = ci;
		in.exportId = exportId;

		IxDataStreamMethodIXServicePortIFGetExportZipUrl out = (IxDataStreamMethodIXServicePortIFGetExportZipUrl) sr.sendReceive(in);
		String ex = out.ixdatastreamMethodException;
		if (ex != null && ex.length() != 0) throw new RemoteException(out.ixdatastreamMethodException);
		return out.ixdatastreamMethodReturn;
    }

    /**
     * Mirrors getExportZipUrl but sends an import id; the returned string is passed through
     * unchecked.
     */
    public String getImportZipUrl(ClientInfo ci, String importId) throws RemoteException {
        IxDataStreamMethodIXServicePortIFGetImportZipUrl in = new IxDataStreamMethodIXServicePortIFGetImportZipUrl();
		in.ci = ci;
		in.importId = importId;

		IxDataStreamMethodIXServicePortIFGetImportZipUrl out = (IxDataStreamMethodIXServicePortIFGetImportZipUrl) sr.sendReceive(in);
		String ex = out.ixdatastreamMethodException;
		if (ex != null && ex.length() != 0) throw new RemoteException(out.ixdatastreamMethodException);
		return out.ixdatastreamMethodReturn;
    }

    public ServerInfo getServerInfo(ClientInfo ci) throws RemoteException {
        IxDataStreamMethodIXServicePortIFGetServerInfo in = new IxDataStreamMethodIXServicePortIFGetServerInfo();
		in.ci = ci;

		IxDataStreamMethodIXServicePortIFGetServerInfo out = (IxDataStreamMethodIXServicePortIFGetServerInfo) sr.sendReceive(in);
		String ex = out.ixdatastreamMethodException;
		if (ex != null && ex.length() != 0) throw new RemoteException(out.ixdatastreamMethodException);
		return out.ixdatastreamMethodReturn;
    }

    /**
     * Returns nothing, so the only failure signal is the RemoteException raised from the reply's
     * error text.
     */
    public void setServerInfo(ClientInfo ci, ServerInfo serverInfo) throws RemoteException {
        IxDataStreamMethodIXServicePortIFSetServerInfo in = new IxDataStreamMethodIXServicePortIFSetServerInfo();
		in.ci = ci;
		in.serverInfo = serverInfo;

		IxDataStreamMethodIXServicePortIFSetServerInfo out = (IxDataStreamMethodIXServicePortIFSetServerInfo) sr.sendReceive(in);
		String ex = out.ixdatastreamMethodException;
		if (ex != null && ex.length() != 0) throw new RemoteException(out.ixdatastreamMethodException);
    }

    public ServerInfoDM getServerInfoDM(ClientInfo ci) throws RemoteException {
        IxDataStreamMethodIXServicePortIFGetServerInfoDM in = new IxDataStreamMethodIXServicePortIFGetServerInfoDM();
		in.ci = ci;

		IxDataStreamMethodIXServicePortIFGetServerInfoDM out = (IxDataStreamMethodIXServicePortIFGetServerInfoDM) sr.sendReceive(in);
		String ex = out.ixdatastreamMethodException;
		if (ex != null && ex.length() != 0) throw new RemoteException(out.ixdatastreamMethodException);
		return out.ixdatastreamMethodReturn;
    }

    /**
     * Takes a ServerInfoDM under the parameter name serverInfo; it is stored in the request field
     * of that name.
     */
    public void setServerInfoDM(ClientInfo ci, ServerInfoDM serverInfo) throws RemoteException {
        IxDataStreamMethodIXServicePortIFSetServerInfoDM in = new IxDataStreamMethodIXServicePortIFSetServerInfoDM();
		in.ci = ci;
		in.serverInfo = serverInfo;

		IxDataStreamMethodIXServicePortIFSetServerInfoDM out = (IxDataStreamMethodIXServicePortIFSetServerInfoDM) sr.sendReceive(in);
		String ex = out.ixdatastreamMethodException;
		if (ex != null && ex.length() != 0) throw new RemoteException(out.ixdatastreamMethodException);
    }

    public SessionOptions getSessionOptions(ClientInfo ci) throws RemoteException {
        IxDataStreamMethodIXServicePortIFGetSessionOptions in = new IxDataStreamMethodIXServicePortIFGetSessionOptions();
		in.ci = ci;

		IxDataStreamMethodIXServicePortIFGetSessionOptions out = (IxDataStreamMethodIXServicePortIFGetSessionOptions) sr.sendReceive(in);
		String ex = out.ixdatastreamMethodException;
		if (ex != null && ex.length() != 0) throw new RemoteException(out.ixdatastreamMethodException);
		return out.ixdatastreamMethodReturn;
    }

    /**
     * The ids array is forwarded as is; an empty or null array is not handled locally, and the
     * returned array is the reply's own.
     */
    public UserName[] getUserNames(ClientInfo ci, String[] ids, CheckoutUsersZ checkoutUsersZ) throws RemoteException {
        IxDataStreamMethodIXServicePortIFGetUserNames in = new IxDataStreamMethodIXServicePortIFGetUserNames();
		in.ci = ci;
		in.ids = ids;
		in.checkoutUsersZ = checkoutUsersZ;

		IxDataStreamMethodIXServicePortIFGetUserNames out = (IxDataStreamMethodIXServicePortIFGetUserNames) sr.sendReceive(in);
		String ex = out.ixdatastreamMethodException;
		if (ex != null && ex.length() != 0) throw new RemoteException(out.ixdatastreamMethodException);
		return out.ixdatastreamMethodReturn;
    }
}
