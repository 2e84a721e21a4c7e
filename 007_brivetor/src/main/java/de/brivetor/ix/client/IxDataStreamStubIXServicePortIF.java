package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.IxDataStreamClient;
import de.brivetor.utils.net.RemoteException;

// Remote service stub: each method wraps its arguments in a request object, sends it through the
// stream client, and rethrows any error text returned by the server as a RemoteException.
public class IxDataStreamStubIXServicePortIF implements IXServicePortIF {

    /**
     * The client is stored as given with no null check; a null client surfaces as a
     * NullPointerException on the first remote call, not here.
     */
    public IxDataStreamStubIXServicePortIF(IxDataStreamClient sr) {
        this.sr = sr;
    }

    /**
     * Simplest round trip: the only result is whether the server returned error text.
     */
    @Override
    public void alive(ClientInfo ci) throws RemoteException {
        // Pattern for every typed method below: one fresh request object per call, so no state is
        // shared between calls through these objects.
        IxDataStreamMethodIXServicePortIFAlive ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFAlive();
        ixdatastreamMethodObjectIn.ci = ci;
        // The reply is cast to the same request class, so the server must answer with an object of
        // the type that was sent; a different type fails with a ClassCastException, not a
        // RemoteException.
        IxDataStreamMethodIXServicePortIFAlive ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFAlive)sr.sendReceive(ixdatastreamMethodObjectIn);
        // A null or zero-length error string both mean success; only non-empty text becomes a
        // RemoteException, carrying the server's text as its message.
        if(ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
            throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }

    /**
     * nFlowId and nNodeId are plain ints with no range check; the server decides what to do with
     * ids that do not exist.
     */
    @Override
    public WFEditNode beginEditWorkFlowNode(ClientInfo ci, int nFlowId, int nNodeId, LockZ lockZ) throws RemoteException {
        IxDataStreamMethodIXServicePortIFBeginEditWorkFlowNode ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFBeginEditWorkFlowNode();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.nFlowId = nFlowId;
        ixdatastreamMethodObjectIn.nNodeId = nNodeId;
        ixdatastreamMethodObjectIn.lockZ = lockZ;
        // Locking and unlocking behaviour for lockZ is decided by the server; the stub only
        // forwards the value.
        IxDataStreamMethodIXServicePortIFBeginEditWorkFlowNode ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFBeginEditWorkFlowNode)sr.sendReceive(ixdatastreamMethodObjectIn);
        if(ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
            throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        // The result is read only after the error check, so a failed call never returns a value.
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * maskId is sent as given, including null; the returned EditInfo reflects the server's view
     * after the change.
     */
    @Override
    public EditInfo changeSordMask(ClientInfo ci, Sord sord, String maskId, EditInfoZ editInfoZ) throws RemoteException {
        IxDataStreamMethodIXServicePortIFChangeSordMask ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFChangeSordMask();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.sord = sord;
        ixdatastreamMethodObjectIn.maskId = maskId;
        ixdatastreamMethodObjectIn.editInfoZ = editInfoZ;
        IxDataStreamMethodIXServicePortIFChangeSordMask ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFChangeSordMask)sr.sendReceive(ixdatastreamMethodObjectIn);
        if(ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
            throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * No result: a void method signals success only by not throwing.
     */
    @Override
    public void checkinColors(ClientInfo ci, ColorData[] colors, LockZ unlockZ) throws RemoteException {
        IxDataStreamMethodIXServicePortIFCheckinColors ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinColors();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.colors = colors;
        ixdatastreamMethodObjectIn.unlockZ = unlockZ;
        IxDataStreamMethodIXServicePortIFCheckinColors ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinColors)sr.sendReceive(ixdatastreamMethodObjectIn);
        if(ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
            throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }

    /**
     * Same request shape as checkinConfigFilesEnd but with no result returned.
     */
    @Override
    public void checkinConfigFiles(ClientInfo ci, ConfigFile[] configFiles, LockZ unlockZ) throws RemoteException {
        IxDataStreamMethodIXServicePortIFCheckinConfigFiles ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinConfigFiles();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.configFiles = configFiles;
        ixdatastreamMethodObjectIn.unlockZ = unlockZ;
        IxDataStreamMethodIXServicePortIFCheckinConfigFiles ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinConfigFiles)sr.sendReceive(ixdatastreamMethodObjectIn);
        if(ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
            throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }

    /**
     * Begin of a two-step check-in; the returned array is what the caller is expected to fill and
     * pass to checkinConfigFiles or checkinConfigFilesEnd.
     */
    @Override
    public ConfigFile[] checkinConfigFilesBegin(ClientInfo ci, String[] names) throws RemoteException {
        IxDataStreamMethodIXServicePortIFCheckinConfigFilesBegin ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinConfigFilesBegin();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.names = names;
        IxDataStreamMethodIXServicePortIFCheckinConfigFilesBegin ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinConfigFilesBegin)sr.sendReceive(ixdatastreamMethodObjectIn);
        if(ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
            throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * Counterpart of checkinConfigFilesBegin; unlockZ travels with the same request, so releasing
     * the lock is part of this one round trip.
     */
    @Override
    public ConfigFile[] checkinConfigFilesEnd(ClientInfo ci, ConfigFile[] configFiles, LockZ unlockZ) throws RemoteException {
        IxDataStreamMethodIXServicePortIFCheckinConfigFilesEnd ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinConfigFilesEnd();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.configFiles = configFiles;
        ixdatastreamMethodObjectIn.unlockZ = unlockZ;
        IxDataStreamMethodIXServicePortIFCheckinConfigFilesEnd ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinConfigFilesEnd)sr.sendReceive(ixdatastreamMethodObjectIn);
        if(ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
            throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * Counters are sent as one array in a single request; an empty or null array is forwarded
     * unchanged.
     */
    @Override
    public void checkinCounters(ClientInfo ci, CounterInfo[] counterInfos, LockZ unlockZ) throws RemoteException {
        IxDataStreamMethodIXServicePortIFCheckinCounters ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinCounters();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.counterInfos = counterInfos;
        ixdatastreamMethodObjectIn.unlockZ = unlockZ;
        IxDataStreamMethodIXServicePortIFCheckinCounters ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinCounters)sr.sendReceive(ixdatastreamMethodObjectIn);
        if(ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
            throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }

    /**
     * First half of a document check-in; the returned Document is the object to complete and hand
     * to checkinDocEnd.
     */
    @Override
    public Document checkinDocBegin(ClientInfo ci, Document document) throws RemoteException {
        IxDataStreamMethodIXServicePortIFCheckinDocBegin ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinDocBegin();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.document = document;
        IxDataStreamMethodIXServicePortIFCheckinDocBegin ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinDocBegin)sr.sendReceive(ixdatastreamMethodObjectIn);
        if(ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
            throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * Takes the same arguments as checkinDocEnd but is sent as its own request type, so the server
     * handles it separately.
     */
    @Override
    public Document checkinDocDupl(ClientInfo ci, Sord sord, SordZ sordZ, Document document, LockZ unlockZ) throws RemoteException {
        IxDataStreamMethodIXServicePortIFCheckinDocDupl ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinDocDupl();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.sord = sord;
        ixdatastreamMethodObjectIn.sordZ = sordZ;
        ixdatastreamMethodObjectIn.document = document;
        ixdatastreamMethodObjectIn.unlockZ = unlockZ;
        IxDataStreamMethodIXServicePortIFCheckinDocDupl ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinDocDupl)sr.sendReceive(ixdatastreamMethodObjectIn);
        if(ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
            throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * Second half of a document check-in; sord, sordZ, document and unlockZ all go in one request,
     * so they reach the server together.
     */
    @Override
    public Document checkinDocEnd(ClientInfo ci, Sord sord, SordZ sordZ, Document document, LockZ unlockZ) throws RemoteException {
        IxDataStreamMethodIXServicePortIFCheckinDocEnd ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinDocEnd();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.sord = sord;
        ixdatastreamMethodObjectIn.sordZ = sordZ;
        ixdatastreamMethodObjectIn.document = document;
        ixdatastreamMethodObjectIn.unlockZ = unlockZ;
        IxDataStreamMethodIXServicePortIFCheckinDocEnd ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinDocEnd)sr.sendReceive(ixdatastreamMethodObjectIn);
        if(ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
            throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * Returns whatever int the server puts in the reply; a failed call throws instead of
     * returning.
     */
    @Override
    public int checkinDocMask(ClientInfo ci, DocMask docMask, DocMaskZ docMaskZ, LockZ unlockZ) throws RemoteException {
        IxDataStreamMethodIXServicePortIFCheckinDocMask ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinDocMask();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.docMask = docMask;
        ixdatastreamMethodObjectIn.docMaskZ = docMaskZ;
        ixdatastreamMethodObjectIn.unlockZ = unlockZ;
        IxDataStreamMethodIXServicePortIFCheckinDocMask ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinDocMask)sr.sendReceive(ixdatastreamMethodObjectIn);
        if(ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
            throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * Array form of checkinDocBegin; the whole array goes out in a single request.
     */
    @Override
    public Document[] checkinDocsBegin(ClientInfo ci, Document[] documents) throws RemoteException {
        IxDataStreamMethodIXServicePortIFCheckinDocsBegin ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinDocsBegin();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.documents = documents;
        IxDataStreamMethodIXServicePortIFCheckinDocsBegin ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinDocsBegin)sr.sendReceive(ixdatastreamMethodObjectIn);
        if(ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
            throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * Array form of checkinDocEnd; sords, sordZs and documents are sent as given with no length
     * check, so keeping them aligned is up to the caller.
     */
    @Override
    public Document[] checkinDocsEnd(ClientInfo ci, Sord[] sords, SordZ[] sordZs, Document[] documents, LockZ unlockZ) throws RemoteException {
        IxDataStreamMethodIXServicePortIFCheckinDocsEnd ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinDocsEnd();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.sords = sords;
        ixdatastreamMethodObjectIn.sordZs = sordZs;
        ixdatastreamMethodObjectIn.documents = documents;
        ixdatastreamMethodObjectIn.unlockZ = unlockZ;
        IxDataStreamMethodIXServicePortIFCheckinDocsEnd ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinDocsEnd)sr.sendReceive(ixdatastreamMethodObjectIn);
        if(ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
            throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * One int[] comes back for the whole keyInfos array; how its entries line up with the input is
     * up to the server.
     */
    @Override
    public int[] checkinKeys(ClientInfo ci, KeyInfo[] keyInfos, LockZ unlockZ) throws RemoteException {
        IxDataStreamMethodIXServicePortIFCheckinKeys ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinKeys();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.keyInfos = keyInfos;
        ixdatastreamMethodObjectIn.unlockZ = unlockZ;
        IxDataStreamMethodIXServicePortIFCheckinKeys ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinKeys)sr.sendReceive(ixdatastreamMethodObjectIn);
        if(ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
            throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * Keywords go out as one array in a single request; there is no result beyond the error check.
     */
    @Override
    public void checkinKeywords(ClientInfo ci, Keyword[] kws, LockZ unlockZ) throws RemoteException {
        IxDataStreamMethodIXServicePortIFCheckinKeywords ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinKeywords();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.kws = kws;
        ixdatastreamMethodObjectIn.unlockZ = unlockZ;
        IxDataStreamMethodIXServicePortIFCheckinKeywords ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinKeywords)sr.sendReceive(ixdatastreamMethodObjectIn);
        if(ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
            throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }

    /**
     * objId, notes and noteZ are all sent in one request, so every note goes in a single round
     * trip.
     */
    @Override
    public int[] checkinNotes(ClientInfo ci, String objId, Note[] notes, NoteZ noteZ, LockZ unlockZ) throws RemoteException {
        IxDataStreamMethodIXServicePortIFCheckinNotes ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinNotes();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.objId = objId;
        ixdatastreamMethodObjectIn.notes = notes;
        ixdatastreamMethodObjectIn.noteZ = noteZ;
        ixdatastreamMethodObjectIn.unlockZ = unlockZ;
        IxDataStreamMethodIXServicePortIFCheckinNotes ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinNotes)sr.sendReceive(ixdatastreamMethodObjectIn);
        if(ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
            throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * expandGroups is a plain flag forwarded unchanged; receiverIds is not checked for null or
     * duplicates on this side.
     */
    @Override
    public int[] checkinReminder(ClientInfo ci, Reminder remi, String[] receiverIds, boolean expandGroups, LockZ unlockZ) throws RemoteException {
        IxDataStreamMethodIXServicePortIFCheckinReminder ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinReminder();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.remi = remi;
        ixdatastreamMethodObjectIn.receiverIds = receiverIds;
        ixdatastreamMethodObjectIn.expandGroups = expandGroups;
        ixdatastreamMethodObjectIn.unlockZ = unlockZ;
        IxDataStreamMethodIXServicePortIFCheckinReminder ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinReminder)sr.sendReceive(ixdatastreamMethodObjectIn);
        if(ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
            throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * Names are sent as given; duplicates or nulls in replNames reach the server unchanged.
     */
    @Override
    public void checkinReplNames(ClientInfo ci, ReplSetName[] replNames, LockZ unlockZ) throws RemoteException {
        IxDataStreamMethodIXServicePortIFCheckinReplNames ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinReplNames();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.replNames = replNames;
        ixdatastreamMethodObjectIn.unlockZ = unlockZ;
        IxDataStreamMethodIXServicePortIFCheckinReplNames ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinReplNames)sr.sendReceive(ixdatastreamMethodObjectIn);
        if(ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
            throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }

    /**
     * One options object per call, released according to unlockZ on the server side.
     */
    @Override
    public void checkinReportOptions(ClientInfo ci, ReportOptions options, LockZ unlockZ) throws RemoteException {
        IxDataStreamMethodIXServicePortIFCheckinReportOptions ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinReportOptions();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.options = options;
        ixdatastreamMethodObjectIn.unlockZ = unlockZ;
        IxDataStreamMethodIXServicePortIFCheckinReportOptions ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinReportOptions)sr.sendReceive(ixdatastreamMethodObjectIn);
        if(ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
            throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }

    /**
     * Lets callers send a request object this interface has no typed method for; unlike the typed
     * methods, the reply's error text is not checked here, so the caller must inspect it.
     */
    public IxDataStream.Method sendReceive(IxDataStream.Method m) throws RemoteException {
        return sr.sendReceive(m);
    }

    /**
     * Public and mutable: replacing it redirects all later calls from this stub, including calls
     * already holding a reference to the stub.
     */
    public IxDataStreamClient sr;
}
