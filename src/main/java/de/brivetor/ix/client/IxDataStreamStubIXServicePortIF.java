/*
 * Turns calls on the IXServicePortIF interface into one request/response exchange over the
 * IxDataStreamClient held in sr, with a separate IxDataStreamMethodIXServicePortIF… request class
 * for each operation. The only state the methods share is sr. It is set by the constructor and
 * read again on every call. The stub keeps no session, search, lock or paging state of its own, so
 * values such as searchId, idx, lockZ or unlockZ reach the server exactly as the caller passed
 * them. The reply is cast back to the request's own class, and its error text is checked before
 * any return field is read.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.IxDataStreamClient;
import de.brivetor.utils.net.RemoteException;

// Remote service stub: each method wraps its arguments in a request object, sends it through the
// stream client, and rethrows any error text returned by the server as a RemoteException.
public class IxDataStreamStubIXServicePortIF implements IXServicePortIF {

    /**
     * Stores the given client without checking it. A null client is accepted here and only fails
     * later, with a NullPointerException, at the first call that reaches sr.sendReceive, because
     * no method tests sr before using it.
     */
    public IxDataStreamStubIXServicePortIF(IxDataStreamClient sr) {
        this.sr = sr;
    }

    /**
     * Sends only the ci argument and returns nothing. Success shows only as the absence of an
     * exception, because a void call never reads a return field from the reply.
     */
    @Override
    public void alive(ClientInfo ci) throws RemoteException {
        // A new request object is built for every call, so nothing set for one call can carry over
        // into the next through a reused request.
        IxDataStreamMethodIXServicePortIFAlive ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFAlive();
        ixdatastreamMethodObjectIn.ci = ci;
        // sendReceive is declared to return IxDataStream.Method, so the reply is cast back to the
        // request's class. If the reply had any other class, a ClassCastException would be thrown
        // before the error test runs, and it would not be wrapped in a RemoteException.
        IxDataStreamMethodIXServicePortIFAlive ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFAlive)sr.sendReceive(ixdatastreamMethodObjectIn);
        // The null test must come first: && short-circuits, so length() is never called on null.
        // Trace: a null text passes, "" has length 0 and passes, and any text of one or more
        // characters throws a RemoteException that carries that same text.
        if(ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
            throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }

    /**
     * Forwards the two int ids nFlowId and nNodeId together with lockZ, and returns the WFEditNode
     * held in the reply. The ids are not range-checked here, so for example 0 or -1 goes to the
     * server unchanged and any rejection comes back as error text.
     */
    @Override
    public WFEditNode beginEditWorkFlowNode(ClientInfo ci, int nFlowId, int nNodeId, LockZ lockZ) throws RemoteException {
        IxDataStreamMethodIXServicePortIFBeginEditWorkFlowNode ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFBeginEditWorkFlowNode();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.nFlowId = nFlowId;
        ixdatastreamMethodObjectIn.nNodeId = nNodeId;
        ixdatastreamMethodObjectIn.lockZ = lockZ;
        IxDataStreamMethodIXServicePortIFBeginEditWorkFlowNode ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFBeginEditWorkFlowNode)sr.sendReceive(ixdatastreamMethodObjectIn);
        if(ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
            throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        // Reached only after the error test has passed. On failure the caller gets the exception
        // and no WFEditNode at all, not a partly filled one.
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * Sends a Sord with the maskId string and an EditInfoZ, and returns the EditInfo from the
     * reply. The Sord is only referenced by the request field; this method neither reads nor
     * changes it, so any remote change shows up only in the returned EditInfo.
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
     * Forwards a ColorData array and unlockZ. A null or empty array is not checked locally and
     * goes out as given. Being void, the method reports failure only through RemoteException.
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
     * Unlike checkinConfigFilesBegin and checkinConfigFilesEnd, this call returns nothing. It
     * sends the ConfigFile array with unlockZ in one request, and failure appears only as a
     * RemoteException built from the reply's error text.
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
     * Sends only the names array and returns the ConfigFile array from the reply. The stub keeps
     * no record of this result, so nothing here enforces that it is later passed to
     * checkinConfigFilesEnd; any such order is up to the caller.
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
     * Takes a ConfigFile array plus unlockZ and returns a ConfigFile array. It does not compare
     * its input with anything an earlier checkinConfigFilesBegin returned, because this class
     * stores nothing between calls.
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
     * Sends the CounterInfo array and unlockZ as they are. The method is void, so even a
     * successful reply's return field is ignored and only the error text matters.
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
     * Sends one Document and returns whatever Document the reply holds. The method never writes
     * back into its argument, so callers that need the result must use the returned object rather
     * than expect the passed Document to have changed.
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
     * Carries the same values as checkinDocEnd (ci, Sord, SordZ, Document, unlockZ) in the same
     * order. The two calls differ only in the request class sent, so swapping one for the other
     * changes which remote operation runs even though the arguments match.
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
     * Sends Sord, SordZ, Document and unlockZ in a single request and returns the Document from
     * the reply. None of the four is checked locally, so a null Sord or Document reaches the
     * server unchanged.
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
     * Returns an int from the reply. An int cannot be null, so when the error text is empty the
     * caller always receives a number, whatever value the reply's return field holds.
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
     * Array form of checkinDocBegin: sends a Document array and returns a Document array. The stub
     * does not check that the returned array has the same length or order as the one sent.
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
     * Sends three arrays (sords, sordZs, documents) with one shared unlockZ. Their lengths are not
     * compared here, so for example a 3-element sords with a 2-element documents is sent as is,
     * and any mismatch is reported only by the server.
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
     * Returns the int array from the reply as is, without copying it. Changes the caller makes to
     * it therefore change the reply object's field as well, as long as that object is still
     * reachable.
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
     * Forwards the Keyword array and unlockZ. It is void, so a reply without error text ends the
     * call with no result.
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
     * Sends objId as a String together with the Note array, NoteZ and unlockZ, and returns an int
     * array. Note that checkinMap further down takes objId as an int, so the same name does not
     * mean the same type across these methods.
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
     * Sends a Reminder, an array of receiver id strings and the expandGroups flag. The boolean
     * goes out as given; no grouping or expansion is done locally. The int array from the reply is
     * returned.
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
     * Forwards the ReplSetName array and unlockZ. Failure is reported only through
     * RemoteException, because the method has no return value.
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
     * Sends a single ReportOptions object with unlockZ. Nothing is returned, so a successful call
     * leaves the caller with no result to inspect.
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
     * Passes any prepared request straight to sr and returns the raw reply. Unlike the typed
     * methods, it does not look at ixdatastreamMethodException, so callers must test that field
     * themselves or a server error will look like a normal reply.
     */
    public IxDataStream.Method sendReceive(IxDataStream.Method m) throws RemoteException {
        return sr.sendReceive(m);
    }

    /**
     * The only field, and all remote calls read it at call time. It is public and not final, so
     * outside code can replace the client, and the next request then goes through the new one; a
     * request already in progress keeps the client it started with.
     */
    public IxDataStreamClient sr;

	
	/**
	 * Forwards subsId as a long and the Event array. The long is never narrowed, so a value such
	 * as 5000000000, beyond int range, goes out intact. The method is void; failure appears only
	 * as RemoteException.
	 */
	public void sendEvents( ClientInfo ci, long subsId, Event[] events ) throws RemoteException
	{
		// The // IN parameters, Execute and Exception handling markers in this method and the ones
		// after it mark the same three steps as the methods above: fill the request, send it, test
		// the reply.
		IxDataStreamMethodIXServicePortIFSendEvents ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFSendEvents();
		// IN parameters
		ixdatastreamMethodObjectIn.ci = ci;
		// subsId and events are stored in the request fields by reference and value. The events
		// array itself is not copied in this method.
		ixdatastreamMethodObjectIn.subsId = subsId;
		ixdatastreamMethodObjectIn.events = events;
		// Execute RemoteMethod
		IxDataStreamMethodIXServicePortIFSendEvents ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFSendEvents) sr.sendReceive( ixdatastreamMethodObjectIn );
		// Exception handling
		if( (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0) ) throw new RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );
	}


	/**
	 * Sends only ci and returns the String array held in the reply. No key is generated in this
	 * method, and the stub does not check how many entries the array has.
	 */
	public String[] createRsaKeys( ClientInfo ci ) throws RemoteException
	{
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
	 * Sends key, data and the encryptNotDecrypt flag, and returns the string from the reply. No
	 * cryptography runs in this method: the boolean only travels inside the request, and the
	 * result is whatever text comes back.
	 */
	public java.lang.String encryptStringRsa( ClientInfo ci, String key, String data, boolean encryptNotDecrypt ) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFEncryptStringRsa ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFEncryptStringRsa();
		// IN parameters
		ixdatastreamMethodObjectIn.ci = ci;
		// key and data are placed into the request object exactly as given. No encoding, trimming
		// or null check is applied here.
		ixdatastreamMethodObjectIn.key = key;
		ixdatastreamMethodObjectIn.data = data;
		ixdatastreamMethodObjectIn.encryptNotDecrypt = encryptNotDecrypt;
		// Execute RemoteMethod
		IxDataStreamMethodIXServicePortIFEncryptStringRsa ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFEncryptStringRsa) sr.sendReceive( ixdatastreamMethodObjectIn );
		// Exception handling
		if( (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0) ) throw new RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );
		// Return OUT parameters
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}


	/**
	 * Sends projectName and returns the ActivityProject held in the reply. A null or empty name is
	 * not rejected locally; any objection comes back as error text.
	 */
	public ActivityProject createActivityProject( ClientInfo ci, String projectName ) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFCreateActivityProject ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCreateActivityProject();
		// IN parameters
		ixdatastreamMethodObjectIn.ci = ci;
		// projectName is the only value besides ci, so the reply's ActivityProject is built from
		// that name and server data alone.
		ixdatastreamMethodObjectIn.projectName = projectName;
		// Execute RemoteMethod
		IxDataStreamMethodIXServicePortIFCreateActivityProject ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCreateActivityProject) sr.sendReceive( ixdatastreamMethodObjectIn );
		// Exception handling
		if( (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0) ) throw new RemoteException( ixdatastreamMethodObjectOut.ixdatastreamMethodException );
		// Return OUT parameters
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}


	/**
	 * Sends an ActivityProject with unlockZ and returns a String from the reply. The passed
	 * project is not modified by this method.
	 */
	public String checkinActivityProject( ClientInfo ci, ActivityProject actProj, LockZ unlockZ ) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFCheckinActivityProject ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinActivityProject();
		// IN parameters
		ixdatastreamMethodObjectIn.ci = ci;
		// The actProj reference is stored in the request as is, so changes the caller makes to it
		// before this call is sent would be part of the request.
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
	 * Sends projectName and lockZ, and returns the ActivityProject from the reply. The lockZ value
	 * is not interpreted here; its effect is decided remotely.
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
	 * Sends projectName and unlockZ and returns nothing. A reply without error text is the only
	 * sign that the call went through.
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
	 * Sends a FindActivityProjectsInfo and returns the ActivityProject array directly. This
	 * differs from findFirstActivities, which returns a FindResult and has a matching
	 * findNextActivities for further calls.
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
	 * Sends projectName and objId, both as strings, and returns the Activity from the reply.
	 * Neither string is checked locally.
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
	 * Sends the Activity with unlockZ and returns the String from the reply. The Activity argument
	 * is not updated by this method.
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
	 * Sends actGuid, a DeleteActivityOptions and unlockZ. The method is void; failure shows only
	 * as a RemoteException.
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
	 * Sends actGuid and lockZ and returns the Activity held in the reply. The guid string is not
	 * parsed or validated here.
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
	 * Sends the search criteria, the max count and an ActivityZ, and returns a FindResult. max is
	 * sent unchanged, so for example 0 or a negative value is not corrected locally and its
	 * meaning is up to the server.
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
	 * Takes searchId, idx and max as plain values. The stub computes no paging itself: a caller
	 * asking for the third block of 50 must pass idx 100 and max 50 itself, since nothing here
	 * remembers the earlier calls.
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

	/**
	 * Sends an OcrWorker and returns an OcrWorker from the reply. Nothing is copied back into the
	 * argument, so any change made remotely is visible only in the returned object.
	 */
	@Override
	public OcrWorker registerOcrWorker(ClientInfo ci, OcrWorker ocrWorker) throws RemoteException {
	// The request is built before the IN parameters marker, like in the other methods; only the
	// indentation of this line differs.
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

	/**
	 * Sends an OcrInfo and returns the OcrResult held in the reply. No OCR work happens in this
	 * method.
	 */
	@Override
	public OcrResult processOcr(ClientInfo ci, OcrInfo ocrInfo) throws RemoteException {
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


	/**
	 * Sends maskId, a Sord and AutoFilingOptions, and returns an AutoFilingResult. Unlike
	 * changeSordMask, maskId is sent before the Sord here, which matters only for the order of the
	 * field assignments, not for the request.
	 */
	@Override
	public AutoFilingResult evalAutoFiling(ClientInfo ci, String maskId, Sord sord, AutoFilingOptions opts)
			throws RemoteException {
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


	/**
	 * Sends domainName, mapId and a MapHistZ, and returns a MapHist array from the reply. No lock
	 * value is sent for this read.
	 */
	@Override
	public MapHist[] checkoutMapHistory(ClientInfo ci, String domainName, String mapId, MapHistZ membersZ)
			throws RemoteException {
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


	/**
	 * Unlike checkinDocBegin, this call also sends a Sord and CheckinDocOptions next to the
	 * Document. It uses its own request class, so the two calls are not interchangeable even for
	 * the same Document.
	 */
	@Override
	public Document checkinDocBegin2(ClientInfo ci, Sord sord, Document document, CheckinDocOptions opts)
			throws RemoteException {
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


	/**
	 * Sends a JobState and returns a JobState from the reply. The returned object may be a
	 * different instance from the one passed in; this method never writes into its argument.
	 */
	@Override
	public JobState controlBackgroundThread(ClientInfo ci, JobState jobState) throws RemoteException {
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


	/**
	 * Sends the FindBackgroundThreadOptions and returns a FindResult. There is no max argument
	 * here, unlike the other findFirst calls.
	 */
	@Override
	public FindResult findBackgroundThreads(ClientInfo ci, FindBackgroundThreadOptions findBackgroundThreadOptions)
			throws RemoteException {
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


	/**
	 * Returns the int from the reply only after the error test. When error text is present, the
	 * exception is thrown and the int is never read.
	 */
	@Override
	public int checkinSord(ClientInfo ci, Sord sord, SordZ sordZ, LockZ unlockZ) throws RemoteException {

		// create method object with all parameters
		IxDataStreamMethodIXServicePortIFCheckinSord ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinSord();
		// The four values set here (ci, sord, sordZ, unlockZ) are the whole request. Leaving one
		// out would send that field with whatever default the request class holds.
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.sord = sord;
		ixdatastreamMethodObjectIn.sordZ = sordZ;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;

		// send an receive stream
		IxDataStreamMethodIXServicePortIFCheckinSord ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinSord) sr.sendReceive(ixdatastreamMethodObjectIn);

		// check for exception
		if ((ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) && (ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)) {
			// Uses the fully qualified name of the RemoteException already imported above. Both
			// refer to the same class, so callers catch it the same way.
			throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		}

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}


	/**
	 * Sends parentId, a Sord array and one SordZ that applies to the whole array, and returns an
	 * int array. The stub does not check that the returned array matches the length of sords.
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
	 * Sends the SordType array and unlockZ and returns nothing. An empty array is not checked
	 * locally and goes to the server as given.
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
	 * Sends StoreInfo objects with unlockZ and returns a StoreInfo array from the reply. Callers
	 * that need the result must use the returned array, since the passed one is not updated here.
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
	 * Sends the SubsInfo array, named deps in the request, with unlockZ. The method is void.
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
	 * Sends one UserProfile with unlockZ and returns nothing. Compare checkoutUserProfile, which
	 * sends a UserProfile and also returns one.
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
	 * Sends UserInfo objects, a CheckinUsersZ and unlockZ, and returns an int array. Nothing here
	 * checks that the number of ints matches the number of users sent.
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
	 * Sends a WFDiagram, a WFDiagramZ and unlockZ, and returns an int. The int is read only after
	 * the error text has been found empty.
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
	 * Sends only lockZ besides ci, and returns the ColorData array from the reply.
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
	 * Sends a names array, a ConfigFileZ and lockZ, and returns a ConfigFile array. A null names
	 * array is passed on unchanged; what it selects is left to the server.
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
	 * The incrementCounters boolean goes out as given; no counter arithmetic happens in this
	 * method. The CounterInfo array from the reply is returned as received.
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
	 * Sends objId and docId as two separate strings with an EditInfoZ and lockZ, and returns an
	 * EditInfo. Neither id is checked locally.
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
	 * Sends maskId, a DocMaskZ and lockZ, and returns the DocMask held in the reply.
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
	 * Sends an ids string array and lockZ, and returns a KeyInfo array. Compare checkinKeys, which
	 * returns int values rather than KeyInfo objects.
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
	 * Sends kwids, a KeywordZ, the int max and lockZ. max is not clamped here, so for example 0 or
	 * a negative value reaches the server unchanged.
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
	 * Sends objId, the noteIds array, a NoteZ and lockZ, and returns a Note array. deleteNotes
	 * further down sends noteIds without any objId.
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
	 * Unlike most checkout calls, the ids here are an int array. It is sent with lockZ, and the
	 * Reminder array from the reply is returned.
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
	 * Sends only lockZ besides ci and returns the ReplSetName array from the reply.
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
	 * Sends only lockZ besides ci and returns the single ReportOptions held in the reply.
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

    /**
     * Same send, test and return steps as the methods above, written with fully qualified type
     * names. Those names are the same types as the short ones used elsewhere in this class.
     */
    public de.brivetor.ix.client.EditInfo checkoutSord(de.brivetor.ix.client.ClientInfo ci, String objId, de.brivetor.ix.client.EditInfoZ editInfoZ, de.brivetor.ix.client.LockZ lockZ) throws RemoteException
    {
    	IxDataStreamMethodIXServicePortIFCheckoutSord ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutSord();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.objId = objId;
    	ixdatastreamMethodObjectIn.editInfoZ = editInfoZ;
    	ixdatastreamMethodObjectIn.lockZ = lockZ;
    	IxDataStreamMethodIXServicePortIFCheckoutSord ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutSord)sr.sendReceive(ixdatastreamMethodObjectIn);
    	// The error test and the throw share one line here, but the order is the same: null first,
    	// then length, with no return value read when text is present.
    	if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null&&ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * Sends only objId and returns a SordHist array. No lock value is sent for this read.
     */
    public de.brivetor.ix.client.SordHist[] checkoutSordHistory(de.brivetor.ix.client.ClientInfo ci, String objId) throws RemoteException
    {
    	IxDataStreamMethodIXServicePortIFCheckoutSordHistory ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutSordHistory();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.objId = objId;
    	IxDataStreamMethodIXServicePortIFCheckoutSordHistory ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutSordHistory)sr.sendReceive(ixdatastreamMethodObjectIn);
    	if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null&&ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * Sends sordTypeIds as an int array with a SordTypeZ and lockZ, and returns a SordType array.
     */
    public de.brivetor.ix.client.SordType[] checkoutSordTypes(de.brivetor.ix.client.ClientInfo ci, int[] sordTypeIds, de.brivetor.ix.client.SordTypeZ sordTypeZ, de.brivetor.ix.client.LockZ lockZ) throws RemoteException
    {
    	IxDataStreamMethodIXServicePortIFCheckoutSordTypes ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutSordTypes();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.sordTypeIds = sordTypeIds;
    	ixdatastreamMethodObjectIn.sordTypeZ = sordTypeZ;
    	ixdatastreamMethodObjectIn.lockZ = lockZ;
    	IxDataStreamMethodIXServicePortIFCheckoutSordTypes ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutSordTypes)sr.sendReceive(ixdatastreamMethodObjectIn);
    	if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null&&ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * Sends an ids string array and lockZ, and returns a StoreInfo array from the reply.
     */
    public de.brivetor.ix.client.StoreInfo[] checkoutStorage(de.brivetor.ix.client.ClientInfo ci, String[] ids, de.brivetor.ix.client.LockZ lockZ) throws RemoteException
    {
    	IxDataStreamMethodIXServicePortIFCheckoutStorage ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutStorage();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.ids = ids;
    	ixdatastreamMethodObjectIn.lockZ = lockZ;
    	IxDataStreamMethodIXServicePortIFCheckoutStorage ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutStorage)sr.sendReceive(ixdatastreamMethodObjectIn);
    	if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null&&ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * Sends a single userId and lockZ, and returns the SubsInfo array from the reply.
     */
    public de.brivetor.ix.client.SubsInfo[] checkoutSubs(de.brivetor.ix.client.ClientInfo ci, String userId, de.brivetor.ix.client.LockZ lockZ) throws RemoteException
    {
    	IxDataStreamMethodIXServicePortIFCheckoutSubs ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutSubs();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.userId = userId;
    	ixdatastreamMethodObjectIn.lockZ = lockZ;
    	IxDataStreamMethodIXServicePortIFCheckoutSubs ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutSubs)sr.sendReceive(ixdatastreamMethodObjectIn);
    	if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null&&ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * Sends a UserProfile and lockZ and returns a UserProfile. The returned object is the one from
     * the reply; the argument is not updated by this method.
     */
    public de.brivetor.ix.client.UserProfile checkoutUserProfile(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.UserProfile userProfile, de.brivetor.ix.client.LockZ lockZ) throws RemoteException
    {
    	IxDataStreamMethodIXServicePortIFCheckoutUserProfile ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutUserProfile();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.userProfile = userProfile;
    	ixdatastreamMethodObjectIn.lockZ = lockZ;
    	IxDataStreamMethodIXServicePortIFCheckoutUserProfile ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutUserProfile)sr.sendReceive(ixdatastreamMethodObjectIn);
    	if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null&&ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * Sends ids, a CheckoutUsersZ and lockZ, and returns a UserInfo array. getUserNames further
     * down takes the same ids and CheckoutUsersZ but returns UserName objects instead.
     */
    public de.brivetor.ix.client.UserInfo[] checkoutUsers(de.brivetor.ix.client.ClientInfo ci, String[] ids, de.brivetor.ix.client.CheckoutUsersZ checkoutUsersZ, de.brivetor.ix.client.LockZ lockZ) throws RemoteException
    {
    	IxDataStreamMethodIXServicePortIFCheckoutUsers ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutUsers();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.ids = ids;
    	ixdatastreamMethodObjectIn.checkoutUsersZ = checkoutUsersZ;
    	ixdatastreamMethodObjectIn.lockZ = lockZ;
    	IxDataStreamMethodIXServicePortIFCheckoutUsers ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutUsers)sr.sendReceive(ixdatastreamMethodObjectIn);
    	if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null&&ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * Sends flowId, a WFTypeZ, a WFDiagramZ and lockZ, and returns a WFDiagram. flowId is a String
     * here, while beginEditWorkFlowNode takes the flow id as an int.
     */
    public de.brivetor.ix.client.WFDiagram checkoutWorkFlow(de.brivetor.ix.client.ClientInfo ci, String flowId, de.brivetor.ix.client.WFTypeZ typeZ, de.brivetor.ix.client.WFDiagramZ workFlowDiagramZ, de.brivetor.ix.client.LockZ lockZ) throws RemoteException
    {
    	IxDataStreamMethodIXServicePortIFCheckoutWorkFlow ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutWorkFlow();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.flowId = flowId;
    	ixdatastreamMethodObjectIn.typeZ = typeZ;
    	ixdatastreamMethodObjectIn.workFlowDiagramZ = workFlowDiagramZ;
    	ixdatastreamMethodObjectIn.lockZ = lockZ;
    	IxDataStreamMethodIXServicePortIFCheckoutWorkFlow ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutWorkFlow)sr.sendReceive(ixdatastreamMethodObjectIn);
    	if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null&&ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * Sends DeleteOptions and returns a boolean from the reply. A false result is a normal return,
     * not an error; only non-empty error text raises an exception.
     */
    public boolean cleanupStart(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.DeleteOptions deleteOptions) throws RemoteException
    {
    	IxDataStreamMethodIXServicePortIFCleanupStart ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCleanupStart();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.deleteOptions = deleteOptions;
    	IxDataStreamMethodIXServicePortIFCleanupStart ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCleanupStart)sr.sendReceive(ixdatastreamMethodObjectIn);
    	if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null&&ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * Sends only ci and returns the JobState from the reply. The stub keeps no record of any
     * earlier cleanupStart call.
     */
    public de.brivetor.ix.client.JobState cleanupState(de.brivetor.ix.client.ClientInfo ci) throws RemoteException
    {
    	IxDataStreamMethodIXServicePortIFCleanupState ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCleanupState();
    	ixdatastreamMethodObjectIn.ci = ci;
    	IxDataStreamMethodIXServicePortIFCleanupState ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCleanupState)sr.sendReceive(ixdatastreamMethodObjectIn);
    	if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null&&ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * Sends only ci and returns a boolean. As with cleanupStart, false comes back as a value, not
     * as an exception.
     */
    public boolean cleanupStop(de.brivetor.ix.client.ClientInfo ci) throws RemoteException
    {
    	IxDataStreamMethodIXServicePortIFCleanupStop ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCleanupStop();
    	ixdatastreamMethodObjectIn.ci = ci;
    	IxDataStreamMethodIXServicePortIFCleanupStop ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCleanupStop)sr.sendReceive(ixdatastreamMethodObjectIn);
    	if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null&&ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * Sends three independent booleans, activeJobs, finishedJobs and fullInfo. For example, false
     * for both job flags is not rejected here. The JobState array from the reply is returned.
     */
    public de.brivetor.ix.client.JobState[] collectJobStates(de.brivetor.ix.client.ClientInfo ci, boolean activeJobs, boolean finishedJobs, boolean fullInfo) throws RemoteException
    {
    	IxDataStreamMethodIXServicePortIFCollectJobStates ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCollectJobStates();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.activeJobs = activeJobs;
    	ixdatastreamMethodObjectIn.finishedJobs = finishedJobs;
    	ixdatastreamMethodObjectIn.fullInfo = fullInfo;
    	IxDataStreamMethodIXServicePortIFCollectJobStates ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCollectJobStates)sr.sendReceive(ixdatastreamMethodObjectIn);
    	if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null&&ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * Sends eleven values in one request. The date strings are passed as text without parsing, so
     * a malformed date is reported only by the server, not here.
     */
    public de.brivetor.ix.client.WFCollectNode[] collectWorkFlowNodes(de.brivetor.ix.client.ClientInfo ci, String flowName, de.brivetor.ix.client.WFTypeZ wfTypeZ, String nodeName, int nodeType, String objId, String enterDateIso, String exitDateIso, String[] userIds, boolean onlyActive, boolean onlyStartNodes) throws RemoteException
    {
    	IxDataStreamMethodIXServicePortIFCollectWorkFlowNodes ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCollectWorkFlowNodes();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.flowName = flowName;
    	ixdatastreamMethodObjectIn.wfTypeZ = wfTypeZ;
    	ixdatastreamMethodObjectIn.nodeName = nodeName;
    	ixdatastreamMethodObjectIn.nodeType = nodeType;
    	ixdatastreamMethodObjectIn.objId = objId;
    	// enterDateIso and exitDateIso are copied as plain strings. This method does no date
    	// formatting or range check, so exitDateIso before enterDateIso is not caught locally.
    	ixdatastreamMethodObjectIn.enterDateIso = enterDateIso;
    	ixdatastreamMethodObjectIn.exitDateIso = exitDateIso;
    	ixdatastreamMethodObjectIn.userIds = userIds;
    	ixdatastreamMethodObjectIn.onlyActive = onlyActive;
    	ixdatastreamMethodObjectIn.onlyStartNodes = onlyStartNodes;
    	IxDataStreamMethodIXServicePortIFCollectWorkFlowNodes ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCollectWorkFlowNodes)sr.sendReceive(ixdatastreamMethodObjectIn);
    	if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null&&ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * Sends a WFTypeZ and returns an IdName array from the reply.
     */
    public de.brivetor.ix.client.IdName[] collectWorkFlows(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.WFTypeZ typeZ) throws RemoteException
    {
    	IxDataStreamMethodIXServicePortIFCollectWorkFlows ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCollectWorkFlows();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.typeZ = typeZ;
    	IxDataStreamMethodIXServicePortIFCollectWorkFlows ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCollectWorkFlows)sr.sendReceive(ixdatastreamMethodObjectIn);
    	if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null&&ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * Sends a FindWorkflowInfo, max and a WFDiagramZ, and returns a FindResult. The stub does not
     * store the search, so any later findNextWorkflows call must be given its values by the
     * caller.
     */
    public de.brivetor.ix.client.FindResult findFirstWorkflows(de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.FindWorkflowInfo findInfo, int max, de.brivetor.ix.client.WFDiagramZ wfDiagramZ) throws RemoteException
    {
    	IxDataStreamMethodIXServicePortIFFindFirstWorkflows ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFFindFirstWorkflows();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.findInfo = findInfo;
    	ixdatastreamMethodObjectIn.max = max;
    	ixdatastreamMethodObjectIn.wfDiagramZ = wfDiagramZ;
    	IxDataStreamMethodIXServicePortIFFindFirstWorkflows ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFFindFirstWorkflows)sr.sendReceive(ixdatastreamMethodObjectIn);
    	if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null&&ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * The request fields here are index and maxResults, not idx and max as in the other findNext
     * methods. Code that builds such requests by hand must use these names.
     */
    public de.brivetor.ix.client.FindResult findNextWorkflows(de.brivetor.ix.client.ClientInfo ci, String searchId, int index, int maxResults) throws RemoteException
    {
    	IxDataStreamMethodIXServicePortIFFindNextWorkflows ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFFindNextWorkflows();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.searchId = searchId;
    	ixdatastreamMethodObjectIn.index = index;
    	ixdatastreamMethodObjectIn.maxResults = maxResults;
    	IxDataStreamMethodIXServicePortIFFindNextWorkflows ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFFindNextWorkflows)sr.sendReceive(ixdatastreamMethodObjectIn);
    	if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null&&ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * Sends a kwid string and returns the String from the reply. No text processing happens in
     * this method.
     */
    public String cookKeyword(de.brivetor.ix.client.ClientInfo ci, String kwid) throws RemoteException
    {
    	IxDataStreamMethodIXServicePortIFCookKeyword ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCookKeyword();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.kwid = kwid;
    	IxDataStreamMethodIXServicePortIFCookKeyword ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCookKeyword)sr.sendReceive(ixdatastreamMethodObjectIn);
    	if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null&&ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * Sends newParentId, objId, a CopyInfo and a CopySordZ, and returns an int. The two ids are
     * sent in that order; swapping them at the call site would not be detected here.
     */
    public int copySord(de.brivetor.ix.client.ClientInfo ci, String newParentId, String objId, de.brivetor.ix.client.CopyInfo copyInfo, de.brivetor.ix.client.CopySordZ copySordZ) throws RemoteException
    {
    	IxDataStreamMethodIXServicePortIFCopySord ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCopySord();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.newParentId = newParentId;
    	ixdatastreamMethodObjectIn.objId = objId;
    	ixdatastreamMethodObjectIn.copyInfo = copyInfo;
    	ixdatastreamMethodObjectIn.copySordZ = copySordZ;
    	IxDataStreamMethodIXServicePortIFCopySord ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCopySord)sr.sendReceive(ixdatastreamMethodObjectIn);
    	if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null&&ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * Sends parentId, maskId, docTemplate and an EditInfoZ, and returns an EditInfo. docTemplate
     * is passed as a string without being read locally.
     */
    public de.brivetor.ix.client.EditInfo createDoc(de.brivetor.ix.client.ClientInfo ci, String parentId, String maskId, String docTemplate, de.brivetor.ix.client.EditInfoZ editInfoZ) throws RemoteException
    {
    	IxDataStreamMethodIXServicePortIFCreateDoc ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCreateDoc();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.parentId = parentId;
    	ixdatastreamMethodObjectIn.maskId = maskId;
    	ixdatastreamMethodObjectIn.docTemplate = docTemplate;
    	ixdatastreamMethodObjectIn.editInfoZ = editInfoZ;
    	IxDataStreamMethodIXServicePortIFCreateDoc ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCreateDoc)sr.sendReceive(ixdatastreamMethodObjectIn);
    	if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null&&ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }


	/**
	 * Same exchange written with an if/else. The else branch, which returns the reply's value, is
	 * reached only when the error text is null or has length 0.
	 */
	@Override
	public de.brivetor.ix.client.DocMask createDocMask( de.brivetor.ix.client.ClientInfo ci, String maskId) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFCreateDocMask ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCreateDocMask();
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.maskId = maskId;
		IxDataStreamMethodIXServicePortIFCreateDocMask ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCreateDocMask)sr.sendReceive(ixDataStreamMethodObjectIn);
		// The field keeps the lowercase ixdatastreamMethodException spelling even though the local
		// variable is spelled ixDataStreamMethodObjectOut. The variable name is local; the field
		// name must match the request class.
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return ixDataStreamMethodObjectOut.ixdatastreamMethodReturn;}
	}


	/**
	 * Sends only ci and returns the KeyInfo from the reply. Nothing is generated locally.
	 */
	@Override
	public de.brivetor.ix.client.KeyInfo createKey( de.brivetor.ix.client.ClientInfo ci) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFCreateKey ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCreateKey();
		ixDataStreamMethodObjectIn.ci = ci;
		IxDataStreamMethodIXServicePortIFCreateKey ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCreateKey)sr.sendReceive(ixDataStreamMethodObjectIn);
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return ixDataStreamMethodObjectOut.ixdatastreamMethodReturn;}
	}


	/**
	 * Sends objId and returns a Note. Compare createNote2, which also sends a noteType and a
	 * templId.
	 */
	@Override
	public de.brivetor.ix.client.Note createNote( de.brivetor.ix.client.ClientInfo ci, String objId) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFCreateNote ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCreateNote();
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.objId = objId;
		IxDataStreamMethodIXServicePortIFCreateNote ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCreateNote)sr.sendReceive(ixDataStreamMethodObjectIn);
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return ixDataStreamMethodObjectOut.ixdatastreamMethodReturn;}
	}


	/**
	 * noteType is an int and templId a string, both sent unchanged. No check is made that they fit
	 * together.
	 */
	@Override
	public de.brivetor.ix.client.Note createNote2( de.brivetor.ix.client.ClientInfo ci, String objId, int noteType, String templId) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFCreateNote2 ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCreateNote2();
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.objId = objId;
		ixDataStreamMethodObjectIn.noteType = noteType;
		ixDataStreamMethodObjectIn.templId = templId;
		IxDataStreamMethodIXServicePortIFCreateNote2 ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCreateNote2)sr.sendReceive(ixDataStreamMethodObjectIn);
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return ixDataStreamMethodObjectOut.ixdatastreamMethodReturn;}
	}


	/**
	 * Sends objId and returns the Reminder from the reply. checkinReminder takes such a Reminder,
	 * but this class does not link the two calls.
	 */
	@Override
	public de.brivetor.ix.client.Reminder createReminder( de.brivetor.ix.client.ClientInfo ci, String objId) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFCreateReminder ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCreateReminder();
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.objId = objId;
		IxDataStreamMethodIXServicePortIFCreateReminder ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCreateReminder)sr.sendReceive(ixDataStreamMethodObjectIn);
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return ixDataStreamMethodObjectOut.ixdatastreamMethodReturn;}
	}


	/**
	 * Sends parentId, maskId and an EditInfoZ, and returns an EditInfo. It has the same shape as
	 * createDoc but without docTemplate, and it uses its own request class.
	 */
	@Override
	public de.brivetor.ix.client.EditInfo createSord( de.brivetor.ix.client.ClientInfo ci, String parentId, String maskId, de.brivetor.ix.client.EditInfoZ editInfoZ) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFCreateSord ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCreateSord();
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.parentId = parentId;
		ixDataStreamMethodObjectIn.maskId = maskId;
		ixDataStreamMethodObjectIn.editInfoZ = editInfoZ;
		IxDataStreamMethodIXServicePortIFCreateSord ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCreateSord)sr.sendReceive(ixDataStreamMethodObjectIn);
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return ixDataStreamMethodObjectOut.ixdatastreamMethodReturn;}
	}


	/**
	 * Sends rightsAsUserId and returns the UserInfo from the reply. The id string is not checked
	 * locally.
	 */
	@Override
	public de.brivetor.ix.client.UserInfo createUser( de.brivetor.ix.client.ClientInfo ci, String rightsAsUserId) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFCreateUser ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCreateUser();
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.rightsAsUserId = rightsAsUserId;
		IxDataStreamMethodIXServicePortIFCreateUser ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCreateUser)sr.sendReceive(ixDataStreamMethodObjectIn);
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return ixDataStreamMethodObjectOut.ixdatastreamMethodReturn;}
	}


	/**
	 * Sends two ints, nodeId and nodeTypeC, and returns a WFNode. The type value is not
	 * range-checked here.
	 */
	@Override
	public de.brivetor.ix.client.WFNode createWFNode( de.brivetor.ix.client.ClientInfo ci, int nodeId, int nodeTypeC) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFCreateWFNode ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCreateWFNode();
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.nodeId = nodeId;
		ixDataStreamMethodObjectIn.nodeTypeC = nodeTypeC;
		IxDataStreamMethodIXServicePortIFCreateWFNode ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCreateWFNode)sr.sendReceive(ixDataStreamMethodObjectIn);
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return ixDataStreamMethodObjectOut.ixdatastreamMethodReturn;}
	}


	/**
	 * Sends wfName and a WFTypeZ and returns a WFDiagram. The name is passed as is, so an empty
	 * string is not rejected locally.
	 */
	@Override
	public de.brivetor.ix.client.WFDiagram createWorkFlow( de.brivetor.ix.client.ClientInfo ci, String wfName, de.brivetor.ix.client.WFTypeZ typeZ) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFCreateWorkFlow ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCreateWorkFlow();
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.wfName = wfName;
		ixDataStreamMethodObjectIn.typeZ = typeZ;
		IxDataStreamMethodIXServicePortIFCreateWorkFlow ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCreateWorkFlow)sr.sendReceive(ixDataStreamMethodObjectIn);
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return ixDataStreamMethodObjectOut.ixdatastreamMethodReturn;}
	}


	/**
	 * Sends a names array and unlockZ. The else branch with a bare return runs only when the error
	 * text is null or empty.
	 */
	@Override
	public void deleteConfigFiles( de.brivetor.ix.client.ClientInfo ci, java.lang.String[] names, de.brivetor.ix.client.LockZ unlockZ) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFDeleteConfigFiles ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteConfigFiles();
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.names = names;
		ixDataStreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServicePortIFDeleteConfigFiles ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeleteConfigFiles)sr.sendReceive(ixDataStreamMethodObjectIn);
		// The explicit return changes nothing for a void method. Without it, the method would also
		// simply end here.
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return;	}
	}


	/**
	 * Sends counterNames and unlockZ and returns nothing. Counters named here are not looked up
	 * locally.
	 */
	@Override
	public void deleteCounters( de.brivetor.ix.client.ClientInfo ci, java.lang.String[] counterNames, de.brivetor.ix.client.LockZ unlockZ) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFDeleteCounters ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteCounters();
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.counterNames = counterNames;
		ixDataStreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServicePortIFDeleteCounters ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeleteCounters)sr.sendReceive(ixDataStreamMethodObjectIn);
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return;	}
	}


	/**
	 * Sends maskId, assignMaskId and unlockZ and returns a boolean from the reply. false is
	 * returned as a value, not thrown, so callers must check it themselves.
	 */
	@Override
	public boolean deleteDocMask( de.brivetor.ix.client.ClientInfo ci, String maskId, String assignMaskId, de.brivetor.ix.client.LockZ unlockZ) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFDeleteDocMask ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteDocMask();
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.maskId = maskId;
		ixDataStreamMethodObjectIn.assignMaskId = assignMaskId;
		ixDataStreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServicePortIFDeleteDocMask ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeleteDocMask)sr.sendReceive(ixDataStreamMethodObjectIn);
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return ixDataStreamMethodObjectOut.ixdatastreamMethodReturn;}
	}


	/**
	 * Sends an ids string array and unlockZ. The method is void; failure shows only as
	 * RemoteException.
	 */
	@Override
	public void deleteKeys( de.brivetor.ix.client.ClientInfo ci, java.lang.String[] ids, de.brivetor.ix.client.LockZ unlockZ) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFDeleteKeys ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteKeys();
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.ids = ids;
		ixDataStreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServicePortIFDeleteKeys ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeleteKeys)sr.sendReceive(ixDataStreamMethodObjectIn);
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return;	}
	}


	/**
	 * Sends kwids and unlockZ. Compare deleteKeywordList, which takes one kwid string instead of
	 * an array.
	 */
	@Override
	public void deleteKeywords( de.brivetor.ix.client.ClientInfo ci, java.lang.String[] kwids, de.brivetor.ix.client.LockZ unlockZ) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFDeleteKeywords ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteKeywords();
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.kwids = kwids;
		ixDataStreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServicePortIFDeleteKeywords ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeleteKeywords)sr.sendReceive(ixDataStreamMethodObjectIn);
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return;	}
	}


	/**
	 * Sends only noteIds and unlockZ, with no objId. checkoutNotes, by contrast, needs objId as
	 * well.
	 */
	@Override
	public void deleteNotes( de.brivetor.ix.client.ClientInfo ci, java.lang.String[] noteIds, de.brivetor.ix.client.LockZ unlockZ) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFDeleteNotes ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteNotes();
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.noteIds = noteIds;
		ixDataStreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServicePortIFDeleteNotes ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeleteNotes)sr.sendReceive(ixDataStreamMethodObjectIn);
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return;	}
	}


	/**
	 * Uses int ids like checkoutReminders and sends them with unlockZ. The method is void.
	 */
	@Override
	public void deleteReminders( de.brivetor.ix.client.ClientInfo ci, int[] reminderIds, de.brivetor.ix.client.LockZ unlockZ) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFDeleteReminders ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteReminders();
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.reminderIds = reminderIds;
		ixDataStreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServicePortIFDeleteReminders ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeleteReminders)sr.sendReceive(ixDataStreamMethodObjectIn);
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return;	}
	}


	/**
	 * Sends a single endDateISO string and no unlock value. The date text is passed on without
	 * being parsed.
	 */
	@Override
	public void deleteReport( de.brivetor.ix.client.ClientInfo ci, java.lang.String endDateISO) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFDeleteReport ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteReport();
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.endDateISO = endDateISO;
		IxDataStreamMethodIXServicePortIFDeleteReport ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeleteReport)sr.sendReceive(ixDataStreamMethodObjectIn);
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return;	}
	}


	/**
	 * Sends parentId before objId, then unlockZ and DeleteOptions, and returns a boolean. A false
	 * result is not turned into an exception.
	 */
	@Override
	public boolean deleteSord( de.brivetor.ix.client.ClientInfo ci, String parentId, String objId, de.brivetor.ix.client.LockZ unlockZ, de.brivetor.ix.client.DeleteOptions deleteOptions) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFDeleteSord ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteSord();
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.parentId = parentId;
		ixDataStreamMethodObjectIn.objId = objId;
		ixDataStreamMethodObjectIn.unlockZ = unlockZ;
		ixDataStreamMethodObjectIn.deleteOptions = deleteOptions;
		IxDataStreamMethodIXServicePortIFDeleteSord ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeleteSord)sr.sendReceive(ixDataStreamMethodObjectIn);
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return ixDataStreamMethodObjectOut.ixdatastreamMethodReturn;}
	}


	/**
	 * Sends the int sordTypeIds array and unlockZ. The method is void.
	 */
	@Override
	public void deleteSordTypes( de.brivetor.ix.client.ClientInfo ci, int[] sordTypeIds, de.brivetor.ix.client.LockZ unlockZ) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFDeleteSordTypes ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteSordTypes();
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.sordTypeIds = sordTypeIds;
		ixDataStreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServicePortIFDeleteSordTypes ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeleteSordTypes)sr.sendReceive(ixDataStreamMethodObjectIn);
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return;	}
	}


	/**
	 * Sends the SubsInfo array as deps with unlockZ. It uses the same request field name as
	 * checkinSubs.
	 */
	@Override
	public void deleteSubs( de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.SubsInfo[] deps, de.brivetor.ix.client.LockZ unlockZ) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFDeleteSubs ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteSubs();
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.deps = deps;
		ixDataStreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServicePortIFDeleteSubs ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeleteSubs)sr.sendReceive(ixDataStreamMethodObjectIn);
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return;	}
	}


	/**
	 * Sends a whole UserProfile rather than an id, with unlockZ. The method is void.
	 */
	@Override
	public void deleteUserProfile( de.brivetor.ix.client.ClientInfo ci, de.brivetor.ix.client.UserProfile userProfile, de.brivetor.ix.client.LockZ unlockZ) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFDeleteUserProfile ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteUserProfile();
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.userProfile = userProfile;
		ixDataStreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServicePortIFDeleteUserProfile ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeleteUserProfile)sr.sendReceive(ixDataStreamMethodObjectIn);
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return;	}
	}


	/**
	 * Sends an ids string array and unlockZ. No result is returned.
	 */
	@Override
	public void deleteUsers( de.brivetor.ix.client.ClientInfo ci, java.lang.String[] ids, de.brivetor.ix.client.LockZ unlockZ) throws RemoteException
	{
		IxDataStreamMethodIXServicePortIFDeleteUsers ixDataStreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteUsers();
		ixDataStreamMethodObjectIn.ci = ci;
		ixDataStreamMethodObjectIn.ids = ids;
		ixDataStreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServicePortIFDeleteUsers ixDataStreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeleteUsers)sr.sendReceive(ixDataStreamMethodObjectIn);
		if (ixDataStreamMethodObjectOut.ixdatastreamMethodException != null && ixDataStreamMethodObjectOut.ixdatastreamMethodException.length()!= 0)
		{throw new RemoteException(ixDataStreamMethodObjectOut.ixdatastreamMethodException);}
		else
		{return;	}
	}


    /**
     * Sends flowId, a WFTypeZ and unlockZ and returns nothing. Here the request and reply
     * variables are named in and out.
     */
    public void deleteWorkFlow(ClientInfo ci, String flowId, WFTypeZ typeZ, LockZ unlockZ) throws RemoteException {
        IxDataStreamMethodIXServicePortIFDeleteWorkFlow in = new IxDataStreamMethodIXServicePortIFDeleteWorkFlow();
		in.ci = ci;
		in.flowId = flowId;
		in.typeZ = typeZ;
		in.unlockZ = unlockZ;

		IxDataStreamMethodIXServicePortIFDeleteWorkFlow out = (IxDataStreamMethodIXServicePortIFDeleteWorkFlow) sr.sendReceive(in);
		// The local ex holds the same reference as the field. The throw reads the field again,
		// which yields the same text, because nothing between these lines changes the reply.
		String ex = out.ixdatastreamMethodException;
		if (ex != null && ex.length() != 0) throw new RemoteException(out.ixdatastreamMethodException);
    }


    /**
     * Sends flow and node ids, the bTerminate and bCancel flags, a name, a comment and an int
     * array. Both flags may be true at once; this method does not reject that combination.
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
		// arrEnterNodesIds is stored by reference. A null array is not replaced by an empty one
		// here.
		in.arrEnterNodesIds = arrEnterNodesIds;

		IxDataStreamMethodIXServicePortIFEndEditWorkFlowNode out = (IxDataStreamMethodIXServicePortIFEndEditWorkFlowNode) sr.sendReceive(in);
		String ex = out.ixdatastreamMethodException;
		if (ex != null && ex.length() != 0) throw new RemoteException(out.ixdatastreamMethodException);
    }


    /**
     * Sends searchId and returns nothing. The stub keeps no list of open searches, so closing an
     * id that was never opened is reported only by the server, if at all.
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
     * Sends a FindConfigFileInfo, max and a ConfigFileZ, and returns a FindResult. max is not
     * clamped locally.
     */
    public FindResult findFirstConfigFiles(ClientInfo ci, FindConfigFileInfo findInfo, int max, ConfigFileZ configFileZ) throws RemoteException {
        IxDataStreamMethodIXServicePortIFFindFirstConfigFiles in = new IxDataStreamMethodIXServicePortIFFindFirstConfigFiles();
		in.ci = ci;
		in.findInfo = findInfo;
		in.max = max;
		in.configFileZ = configFileZ;

		IxDataStreamMethodIXServicePortIFFindFirstConfigFiles out = (IxDataStreamMethodIXServicePortIFFindFirstConfigFiles) sr.sendReceive(in);
		String ex = out.ixdatastreamMethodException;
		if (ex != null && ex.length() != 0) throw new RemoteException(out.ixdatastreamMethodException);
		return out.ixdatastreamMethodReturn;
    }


    /**
     * Sends a FindReportInfo, named opts in the request, and max. It returns the FindResult from
     * the reply.
     */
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


    /**
     * Sends a FindInfo, max and a SordZ, and returns a FindResult. The same FindInfo type is also
     * sent by getContextTerms and getSearchTerms further down.
     */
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


    /**
     * Sends a FindTasksInfo and max, and returns a FindResult. There is no Z argument in this
     * call.
     */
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
     * Takes searchId, idx, max and a ConfigFileZ. For example, idx 40 with max 20 is sent as
     * exactly 40 and 20; nothing here works out the next idx.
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


    /**
     * Sends searchId, idx and max as given and returns a FindResult. No paging state is kept here.
     */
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
     * Sends searchId, idx, max and a SordZ. The SordZ is sent again on each call, because this
     * class does not remember the one used by findFirstSords.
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


    /**
     * Sends searchId, idx and max and returns a FindResult. It has the same shape as
     * findNextReportInfos but uses its own request class.
     */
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
     * Sends exportId and returns nothing. The id is not checked against any earlier startExport
     * result, because this class keeps none.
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
     * Sends only ci and returns the IXServicePortC from the reply. Nothing is cached, so each call
     * goes to the server again.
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
     * Sends exportId and returns the String from the reply. The text is handed back without being
     * parsed or validated as a URL.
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
     * Sends importId and returns a String, with the same handling as getExportZipUrl.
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


    /**
     * Sends only ci and returns the ServerInfo from the reply. It is not cached between calls.
     */
    public ServerInfo getServerInfo(ClientInfo ci) throws RemoteException {
        IxDataStreamMethodIXServicePortIFGetServerInfo in = new IxDataStreamMethodIXServicePortIFGetServerInfo();
		in.ci = ci;

		IxDataStreamMethodIXServicePortIFGetServerInfo out = (IxDataStreamMethodIXServicePortIFGetServerInfo) sr.sendReceive(in);
		String ex = out.ixdatastreamMethodException;
		if (ex != null && ex.length() != 0) throw new RemoteException(out.ixdatastreamMethodException);
		return out.ixdatastreamMethodReturn;
    }


    /**
     * Sends a whole ServerInfo and returns nothing. The argument is not changed by this method.
     */
    public void setServerInfo(ClientInfo ci, ServerInfo serverInfo) throws RemoteException {
        IxDataStreamMethodIXServicePortIFSetServerInfo in = new IxDataStreamMethodIXServicePortIFSetServerInfo();
		in.ci = ci;
		in.serverInfo = serverInfo;

		IxDataStreamMethodIXServicePortIFSetServerInfo out = (IxDataStreamMethodIXServicePortIFSetServerInfo) sr.sendReceive(in);
		String ex = out.ixdatastreamMethodException;
		if (ex != null && ex.length() != 0) throw new RemoteException(out.ixdatastreamMethodException);
    }


    /**
     * Sends only ci and returns a ServerInfoDM. It uses a separate request class from
     * getServerInfo.
     */
    public ServerInfoDM getServerInfoDM(ClientInfo ci) throws RemoteException {
        IxDataStreamMethodIXServicePortIFGetServerInfoDM in = new IxDataStreamMethodIXServicePortIFGetServerInfoDM();
		in.ci = ci;

		IxDataStreamMethodIXServicePortIFGetServerInfoDM out = (IxDataStreamMethodIXServicePortIFGetServerInfoDM) sr.sendReceive(in);
		String ex = out.ixdatastreamMethodException;
		if (ex != null && ex.length() != 0) throw new RemoteException(out.ixdatastreamMethodException);
		return out.ixdatastreamMethodReturn;
    }


    /**
     * Sends a ServerInfoDM and returns nothing. The request field is named serverInfo, the same
     * name setServerInfo uses.
     */
    public void setServerInfoDM(ClientInfo ci, ServerInfoDM serverInfo) throws RemoteException {
        IxDataStreamMethodIXServicePortIFSetServerInfoDM in = new IxDataStreamMethodIXServicePortIFSetServerInfoDM();
		in.ci = ci;
		in.serverInfo = serverInfo;

		IxDataStreamMethodIXServicePortIFSetServerInfoDM out = (IxDataStreamMethodIXServicePortIFSetServerInfoDM) sr.sendReceive(in);
		String ex = out.ixdatastreamMethodException;
		if (ex != null && ex.length() != 0) throw new RemoteException(out.ixdatastreamMethodException);
    }


    /**
     * Sends only ci and returns SessionOptions. setSessionOptions further down sends such an
     * object back.
     */
    public SessionOptions getSessionOptions(ClientInfo ci) throws RemoteException {
        IxDataStreamMethodIXServicePortIFGetSessionOptions in = new IxDataStreamMethodIXServicePortIFGetSessionOptions();
		in.ci = ci;

		IxDataStreamMethodIXServicePortIFGetSessionOptions out = (IxDataStreamMethodIXServicePortIFGetSessionOptions) sr.sendReceive(in);
		String ex = out.ixdatastreamMethodException;
		if (ex != null && ex.length() != 0) throw new RemoteException(out.ixdatastreamMethodException);
		return out.ixdatastreamMethodReturn;
    }


    /**
     * Sends ids and a CheckoutUsersZ, and returns a UserName array. There is no lock value, unlike
     * checkoutUsers.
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


  /**
   * Sends flowName and a byte array and returns an int. The byte array is stored by reference, so
   * changes the caller makes to it before the request is sent would be part of the request.
   */
  public int importWorkFlow(de.brivetor.ix.client.ClientInfo ci,String flowName,byte[] fileData) throws de.brivetor.utils.net.RemoteException
  {
    IxDataStreamMethodIXServicePortIFImportWorkFlow ixdatastreamMethodObjectIn=new IxDataStreamMethodIXServicePortIFImportWorkFlow();
    // Three assignments share one line. All of them must come before sendReceive, because the
    // reply comes back from that call and later assignments would not be part of this request.
    ixdatastreamMethodObjectIn.ci=ci;ixdatastreamMethodObjectIn.flowName=flowName;ixdatastreamMethodObjectIn.fileData=fileData;

    IxDataStreamMethodIXServicePortIFImportWorkFlow ixdatastreamMethodObjectOut=(IxDataStreamMethodIXServicePortIFImportWorkFlow)sr.sendReceive(ixdatastreamMethodObjectIn);
    if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0)
    {
      throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }


  /**
   * Sends fromId, the toIds array and a LinkSordZ, and returns nothing. unlinkSords further down
   * sends the same three values in its own request class.
   */
  public void linkSords(de.brivetor.ix.client.ClientInfo ci,String fromId,String[] toIds,de.brivetor.ix.client.LinkSordZ linkZ) throws de.brivetor.utils.net.RemoteException
  {
    IxDataStreamMethodIXServicePortIFLinkSords ixdatastreamMethodObjectIn=new IxDataStreamMethodIXServicePortIFLinkSords();
    ixdatastreamMethodObjectIn.ci=ci;ixdatastreamMethodObjectIn.fromId=fromId;ixdatastreamMethodObjectIn.toIds=toIds;ixdatastreamMethodObjectIn.linkZ=linkZ;

    IxDataStreamMethodIXServicePortIFLinkSords ixdatastreamMethodObjectOut=(IxDataStreamMethodIXServicePortIFLinkSords)sr.sendReceive(ixdatastreamMethodObjectIn);
    if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0)
    {
      throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
  }


  /**
   * Sends a keyId string and returns an int from the reply. No lock is taken locally.
   */
  public int lockArchive(de.brivetor.ix.client.ClientInfo ci,String keyId) throws de.brivetor.utils.net.RemoteException
  {
    IxDataStreamMethodIXServicePortIFLockArchive ixdatastreamMethodObjectIn=new IxDataStreamMethodIXServicePortIFLockArchive();
    ixdatastreamMethodObjectIn.ci=ci;ixdatastreamMethodObjectIn.keyId=keyId;

    IxDataStreamMethodIXServicePortIFLockArchive ixdatastreamMethodObjectOut=(IxDataStreamMethodIXServicePortIFLockArchive)sr.sendReceive(ixdatastreamMethodObjectIn);
    if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0)
    {
      throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }


  /**
   * The userPwd string is placed into the request field exactly as given. No hashing or other
   * change happens in this method. The LoginResult from the reply is returned only after the error
   * test.
   */
  public de.brivetor.ix.client.LoginResult login(de.brivetor.ix.client.ClientInfo ci,String userName,String userPwd,String clientComputer,String runAsUser) throws de.brivetor.utils.net.RemoteException
  {
    IxDataStreamMethodIXServicePortIFLogin ixdatastreamMethodObjectIn=new IxDataStreamMethodIXServicePortIFLogin();
    // Four fields are set on one line and runAsUser on the next. The request is complete only when
    // both lines have run, before the send below.
    ixdatastreamMethodObjectIn.ci=ci;ixdatastreamMethodObjectIn.userName=userName;ixdatastreamMethodObjectIn.userPwd=userPwd;ixdatastreamMethodObjectIn.clientComputer=clientComputer;
    ixdatastreamMethodObjectIn.runAsUser=runAsUser;

    IxDataStreamMethodIXServicePortIFLogin ixdatastreamMethodObjectOut=(IxDataStreamMethodIXServicePortIFLogin)sr.sendReceive(ixdatastreamMethodObjectIn);
    if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0)
    {
      throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }


  /**
   * Same fields as login except that the last string is stored as reportAsUser, not runAsUser. It
   * returns a LoginResult.
   */
  public de.brivetor.ix.client.LoginResult loginAdmin(de.brivetor.ix.client.ClientInfo ci,String userName,String userPwd,String clientComputer,String reportAsUser) throws de.brivetor.utils.net.RemoteException
  {
    IxDataStreamMethodIXServicePortIFLoginAdmin ixdatastreamMethodObjectIn=new IxDataStreamMethodIXServicePortIFLoginAdmin();
    ixdatastreamMethodObjectIn.ci=ci;ixdatastreamMethodObjectIn.userName=userName;ixdatastreamMethodObjectIn.userPwd=userPwd;ixdatastreamMethodObjectIn.clientComputer=clientComputer;
    ixdatastreamMethodObjectIn.reportAsUser=reportAsUser;

    IxDataStreamMethodIXServicePortIFLoginAdmin ixdatastreamMethodObjectOut=(IxDataStreamMethodIXServicePortIFLoginAdmin)sr.sendReceive(ixdatastreamMethodObjectIn);
    if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0)
    {
      throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }


  /**
   * Sends an int userId, a certificate string and clientComputer, and returns a LoginResult. The
   * certificate text is passed on without being read here.
   */
  public de.brivetor.ix.client.LoginResult loginEloProf(de.brivetor.ix.client.ClientInfo ci,int userId,String certificate,String clientComputer) throws de.brivetor.utils.net.RemoteException
  {
    IxDataStreamMethodIXServicePortIFLoginEloProf ixdatastreamMethodObjectIn=new IxDataStreamMethodIXServicePortIFLoginEloProf();
    ixdatastreamMethodObjectIn.ci=ci;ixdatastreamMethodObjectIn.userId=userId;ixdatastreamMethodObjectIn.certificate=certificate;ixdatastreamMethodObjectIn.clientComputer=clientComputer;

    IxDataStreamMethodIXServicePortIFLoginEloProf ixdatastreamMethodObjectOut=(IxDataStreamMethodIXServicePortIFLoginEloProf)sr.sendReceive(ixdatastreamMethodObjectIn);
    if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0)
    {
      throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }


  /**
   * Sends a ticket byte array and clientComputer, with no user name or password, and returns a
   * LoginResult. The bytes are not inspected locally.
   */
  public de.brivetor.ix.client.LoginResult loginKerberos(de.brivetor.ix.client.ClientInfo ci,byte[] ticket,String clientComputer) throws de.brivetor.utils.net.RemoteException
  {
    IxDataStreamMethodIXServicePortIFLoginKerberos ixdatastreamMethodObjectIn=new IxDataStreamMethodIXServicePortIFLoginKerberos();
    ixdatastreamMethodObjectIn.ci=ci;ixdatastreamMethodObjectIn.ticket=ticket;ixdatastreamMethodObjectIn.clientComputer=clientComputer;

    IxDataStreamMethodIXServicePortIFLoginKerberos ixdatastreamMethodObjectOut=(IxDataStreamMethodIXServicePortIFLoginKerberos)sr.sendReceive(ixdatastreamMethodObjectIn);
    if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0)
    {
      throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }


  /**
   * Sends only ci and returns nothing. Any local copies of ci held by the caller are not changed
   * by this method.
   */
  public void logout(de.brivetor.ix.client.ClientInfo ci) throws de.brivetor.utils.net.RemoteException
  {
    IxDataStreamMethodIXServicePortIFLogout ixdatastreamMethodObjectIn=new IxDataStreamMethodIXServicePortIFLogout();
    ixdatastreamMethodObjectIn.ci=ci;

    IxDataStreamMethodIXServicePortIFLogout ixdatastreamMethodObjectOut=(IxDataStreamMethodIXServicePortIFLogout)sr.sendReceive(ixdatastreamMethodObjectIn);
    if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0)
    {
      throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
  }


  /**
   * Sends exceptionString and returns an IXExceptionData. No parsing happens locally; the text
   * could be, for example, a message taken from a RemoteException thrown by another method of this
   * class.
   */
  public de.brivetor.ix.client.IXExceptionData parseException(de.brivetor.ix.client.ClientInfo ci,String exceptionString) throws de.brivetor.utils.net.RemoteException
  {
    IxDataStreamMethodIXServicePortIFParseException ixdatastreamMethodObjectIn=new IxDataStreamMethodIXServicePortIFParseException();
    ixdatastreamMethodObjectIn.ci=ci;ixdatastreamMethodObjectIn.exceptionString=exceptionString;

    IxDataStreamMethodIXServicePortIFParseException ixdatastreamMethodObjectOut=(IxDataStreamMethodIXServicePortIFParseException)sr.sendReceive(ixdatastreamMethodObjectIn);
    if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0)
    {
      throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }


  /**
   * Sends searchId and a ProcessInfo, and returns a JobState. The searchId is not checked against
   * any open search here.
   */
  public de.brivetor.ix.client.JobState processFindResult(de.brivetor.ix.client.ClientInfo ci,String searchId,de.brivetor.ix.client.ProcessInfo procInfo) throws de.brivetor.utils.net.RemoteException
  {
    IxDataStreamMethodIXServicePortIFProcessFindResult ixdatastreamMethodObjectIn=new IxDataStreamMethodIXServicePortIFProcessFindResult();
    ixdatastreamMethodObjectIn.ci=ci;ixdatastreamMethodObjectIn.searchId=searchId;ixdatastreamMethodObjectIn.procInfo=procInfo;

    IxDataStreamMethodIXServicePortIFProcessFindResult ixdatastreamMethodObjectOut=(IxDataStreamMethodIXServicePortIFProcessFindResult)sr.sendReceive(ixdatastreamMethodObjectIn);
    if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0)
    {
      throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }


  /**
   * Sends a NavigationInfo and a ProcessInfo, and returns a JobState from the reply.
   */
  public de.brivetor.ix.client.JobState processTrees(de.brivetor.ix.client.ClientInfo ci,de.brivetor.ix.client.NavigationInfo navigationInfo,de.brivetor.ix.client.ProcessInfo procInfo) throws de.brivetor.utils.net.RemoteException
  {
    IxDataStreamMethodIXServicePortIFProcessTrees ixdatastreamMethodObjectIn=new IxDataStreamMethodIXServicePortIFProcessTrees();
    ixdatastreamMethodObjectIn.ci=ci;ixdatastreamMethodObjectIn.navigationInfo=navigationInfo;ixdatastreamMethodObjectIn.procInfo=procInfo;

    IxDataStreamMethodIXServicePortIFProcessTrees ixdatastreamMethodObjectOut=(IxDataStreamMethodIXServicePortIFProcessTrees)sr.sendReceive(ixdatastreamMethodObjectIn);
    if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0)
    {
      throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }


  /**
   * Sends jobGuid and three booleans, and returns one JobState. Compare collectJobStates, which
   * takes the same booleans but no guid and returns an array.
   */
  public de.brivetor.ix.client.JobState queryJobState(de.brivetor.ix.client.ClientInfo ci,String jobGuid,boolean activeJobs,boolean finishedJobs,boolean fullInfo) throws de.brivetor.utils.net.RemoteException
  {
    IxDataStreamMethodIXServicePortIFQueryJobState ixdatastreamMethodObjectIn=new IxDataStreamMethodIXServicePortIFQueryJobState();
    ixdatastreamMethodObjectIn.ci=ci;ixdatastreamMethodObjectIn.jobGuid=jobGuid;ixdatastreamMethodObjectIn.activeJobs=activeJobs;ixdatastreamMethodObjectIn.finishedJobs=finishedJobs;
    ixdatastreamMethodObjectIn.fullInfo=fullInfo;

    IxDataStreamMethodIXServicePortIFQueryJobState ixdatastreamMethodObjectOut=(IxDataStreamMethodIXServicePortIFQueryJobState)sr.sendReceive(ixdatastreamMethodObjectIn);
    if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0)
    {
      throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }


  /**
   * Sends oldParentId, newParentId, objId and the int manSortIdx, and returns nothing. The sort
   * index is sent as given, for example -1 unchanged.
   */
  public void refSord(de.brivetor.ix.client.ClientInfo ci,String oldParentId,String newParentId,String objId,int manSortIdx) throws de.brivetor.utils.net.RemoteException
  {
    IxDataStreamMethodIXServicePortIFRefSord ixdatastreamMethodObjectIn=new IxDataStreamMethodIXServicePortIFRefSord();
    ixdatastreamMethodObjectIn.ci=ci;ixdatastreamMethodObjectIn.oldParentId=oldParentId;ixdatastreamMethodObjectIn.newParentId=newParentId;ixdatastreamMethodObjectIn.objId=objId;
    ixdatastreamMethodObjectIn.manSortIdx=manSortIdx;

    IxDataStreamMethodIXServicePortIFRefSord ixdatastreamMethodObjectOut=(IxDataStreamMethodIXServicePortIFRefSord)sr.sendReceive(ixdatastreamMethodObjectIn);
    if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0)
    {
      throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
  }


  /**
   * Sends objId and RestoreOptions and returns a boolean. A false result is returned, not thrown.
   */
  public boolean restoreSord(de.brivetor.ix.client.ClientInfo ci,String objId,de.brivetor.ix.client.RestoreOptions restoreOptions) throws de.brivetor.utils.net.RemoteException
  {
    IxDataStreamMethodIXServicePortIFRestoreSord ixdatastreamMethodObjectIn=new IxDataStreamMethodIXServicePortIFRestoreSord();
    ixdatastreamMethodObjectIn.ci=ci;ixdatastreamMethodObjectIn.objId=objId;ixdatastreamMethodObjectIn.restoreOptions=restoreOptions;

    IxDataStreamMethodIXServicePortIFRestoreSord ixdatastreamMethodObjectOut=(IxDataStreamMethodIXServicePortIFRestoreSord)sr.sendReceive(ixdatastreamMethodObjectIn);
    if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0)
    {
      throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }


  /**
   * Sends a SessionOptions object and returns nothing. The argument is not changed here.
   */
  public void setSessionOptions(de.brivetor.ix.client.ClientInfo ci,de.brivetor.ix.client.SessionOptions opts) throws de.brivetor.utils.net.RemoteException
  {
    IxDataStreamMethodIXServicePortIFSetSessionOptions ixdatastreamMethodObjectIn=new IxDataStreamMethodIXServicePortIFSetSessionOptions();
    ixdatastreamMethodObjectIn.ci=ci;ixdatastreamMethodObjectIn.opts=opts;

    IxDataStreamMethodIXServicePortIFSetSessionOptions ixdatastreamMethodObjectOut=(IxDataStreamMethodIXServicePortIFSetSessionOptions)sr.sendReceive(ixdatastreamMethodObjectIn);
    if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0)
    {
      throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
  }


  /**
   * Packs twelve values into one request, including user arrays, two flags and several message and
   * script strings. No combination is checked locally; for example, serialFlow with an empty
   * arrUserIds goes to the server as is.
   */
  public int startAdHocWorkFlow(de.brivetor.ix.client.ClientInfo ci,String name,String objId,String[] arrUserIds,String nodeName,boolean forValidation,boolean serialFlow,String cancelUserId,String cancelMessage,String finishedUserId,String finishedMessage,String finishedScript) throws de.brivetor.utils.net.RemoteException
  {
    IxDataStreamMethodIXServicePortIFStartAdHocWorkFlow ixdatastreamMethodObjectIn=new IxDataStreamMethodIXServicePortIFStartAdHocWorkFlow();
    ixdatastreamMethodObjectIn.ci=ci;ixdatastreamMethodObjectIn.name=name;ixdatastreamMethodObjectIn.objId=objId;ixdatastreamMethodObjectIn.arrUserIds=arrUserIds;
    ixdatastreamMethodObjectIn.nodeName=nodeName;ixdatastreamMethodObjectIn.forValidation=forValidation;ixdatastreamMethodObjectIn.serialFlow=serialFlow;ixdatastreamMethodObjectIn.cancelUserId=cancelUserId;
    // finishedScript is sent as a plain string. It is not executed or inspected in this method.
    ixdatastreamMethodObjectIn.cancelMessage=cancelMessage;ixdatastreamMethodObjectIn.finishedUserId=finishedUserId;ixdatastreamMethodObjectIn.finishedMessage=finishedMessage;ixdatastreamMethodObjectIn.finishedScript=finishedScript;

    IxDataStreamMethodIXServicePortIFStartAdHocWorkFlow ixdatastreamMethodObjectOut=(IxDataStreamMethodIXServicePortIFStartAdHocWorkFlow)sr.sendReceive(ixdatastreamMethodObjectIn);
    if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0)
    {
      throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }


  /**
   * options is a long and is sent bit for bit. This method does not interpret any flags in it. The
   * String from the reply is returned.
   */
  public String startExport(de.brivetor.ix.client.ClientInfo ci,String[] topLevelIDs,long options) throws de.brivetor.utils.net.RemoteException
  {
    IxDataStreamMethodIXServicePortIFStartExport ixdatastreamMethodObjectIn=new IxDataStreamMethodIXServicePortIFStartExport();
    ixdatastreamMethodObjectIn.ci=ci;ixdatastreamMethodObjectIn.topLevelIDs=topLevelIDs;ixdatastreamMethodObjectIn.options=options;

    IxDataStreamMethodIXServicePortIFStartExport ixdatastreamMethodObjectOut=(IxDataStreamMethodIXServicePortIFStartExport)sr.sendReceive(ixdatastreamMethodObjectIn);
    if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0)
    {
      throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }


  /**
   * Sends a single ExportExtOptions object instead of ids and a long, and returns a String.
   */
  public String startExportExt(de.brivetor.ix.client.ClientInfo ci,de.brivetor.ix.client.ExportExtOptions options) throws de.brivetor.utils.net.RemoteException
  {
    IxDataStreamMethodIXServicePortIFStartExportExt ixdatastreamMethodObjectIn=new IxDataStreamMethodIXServicePortIFStartExportExt();
    ixdatastreamMethodObjectIn.ci=ci;ixdatastreamMethodObjectIn.options=options;

    IxDataStreamMethodIXServicePortIFStartExportExt ixdatastreamMethodObjectOut=(IxDataStreamMethodIXServicePortIFStartExportExt)sr.sendReceive(ixdatastreamMethodObjectIn);
    if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0)
    {
      throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }


  /**
   * Sends filingPath, the int guidMethod and a long options. None is interpreted here, and the
   * String from the reply is returned.
   */
  public String startImport(de.brivetor.ix.client.ClientInfo ci,String filingPath,int guidMethod,long options) throws de.brivetor.utils.net.RemoteException
  {
    IxDataStreamMethodIXServicePortIFStartImport ixdatastreamMethodObjectIn=new IxDataStreamMethodIXServicePortIFStartImport();
    ixdatastreamMethodObjectIn.ci=ci;ixdatastreamMethodObjectIn.filingPath=filingPath;ixdatastreamMethodObjectIn.guidMethod=guidMethod;ixdatastreamMethodObjectIn.options=options;

    IxDataStreamMethodIXServicePortIFStartImport ixdatastreamMethodObjectOut=(IxDataStreamMethodIXServicePortIFStartImport)sr.sendReceive(ixdatastreamMethodObjectIn);
    if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0)
    {
      throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }


  /**
   * Sends templFlowId, flowName and objId, and returns an int. The ids are strings here, while
   * takeWorkFlowNode takes an int nFlowId.
   */
  public int startWorkFlow(de.brivetor.ix.client.ClientInfo ci,String templFlowId,String flowName,String objId) throws de.brivetor.utils.net.RemoteException
  {
    IxDataStreamMethodIXServicePortIFStartWorkFlow ixdatastreamMethodObjectIn=new IxDataStreamMethodIXServicePortIFStartWorkFlow();
    ixdatastreamMethodObjectIn.ci=ci;ixdatastreamMethodObjectIn.templFlowId=templFlowId;ixdatastreamMethodObjectIn.flowName=flowName;ixdatastreamMethodObjectIn.objId=objId;

    IxDataStreamMethodIXServicePortIFStartWorkFlow ixdatastreamMethodObjectOut=(IxDataStreamMethodIXServicePortIFStartWorkFlow)sr.sendReceive(ixdatastreamMethodObjectIn);
    if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0)
    {
      throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }


	
	
	/**
	 * Sends the flow and node ids, sUserId, the int nFlags and lockZ, and returns nothing. nFlags
	 * is passed on without decoding.
	 */
	public void takeWorkFlowNode(ClientInfo ci, int nFlowId, int nNodeId, String sUserId, int nFlags, LockZ lockZ) throws RemoteException 
	{
		IxDataStreamMethodIXServicePortIFTakeWorkFlowNode ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFTakeWorkFlowNode();

		ixdatastreamMethodObjectIn.ci       = ci;
		ixdatastreamMethodObjectIn.nFlowId  = nFlowId;
		ixdatastreamMethodObjectIn.nNodeId  = nNodeId;
		ixdatastreamMethodObjectIn.sUserId  = sUserId;
		ixdatastreamMethodObjectIn.nFlags   = nFlags;
// lockZ is the last field set before the request is sent. Dropping this line would send the
// request with the request class's own value for lockZ.
ixdatastreamMethodObjectIn.lockZ = lockZ;


		IxDataStreamMethodIXServicePortIFTakeWorkFlowNode ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFTakeWorkFlowNode) sr.sendReceive(ixdatastreamMethodObjectIn);

		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);

	}



	
	
	/**
	 * Sends flowId and unlockZ and returns an int. The int is read only when the error text is
	 * empty.
	 */
	public int terminateWorkFlow(ClientInfo ci, String flowId, LockZ unlockZ) throws RemoteException 
	{
		IxDataStreamMethodIXServicePortIFTerminateWorkFlow ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFTerminateWorkFlow();

		ixdatastreamMethodObjectIn.ci       = ci;
		ixdatastreamMethodObjectIn.flowId   = flowId;
ixdatastreamMethodObjectIn.unlockZ = unlockZ;


		IxDataStreamMethodIXServicePortIFTerminateWorkFlow ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFTerminateWorkFlow) sr.sendReceive(ixdatastreamMethodObjectIn);

		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}



	
	
	/**
	 * Sends a WFDelegateNodeInfo and lockZ and returns nothing. The info object is not read
	 * locally.
	 */
	public void delegateWorkFlowNode(ClientInfo ci, WFDelegateNodeInfo delegateNodeInfo, LockZ lockZ) throws RemoteException 
	{
		IxDataStreamMethodIXServicePortIFDelegateWorkFlowNode ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDelegateWorkFlowNode();

		ixdatastreamMethodObjectIn.ci               = ci;
		ixdatastreamMethodObjectIn.delegateNodeInfo = delegateNodeInfo;
ixdatastreamMethodObjectIn.lockZ = lockZ;


		IxDataStreamMethodIXServicePortIFDelegateWorkFlowNode ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDelegateWorkFlowNode) sr.sendReceive(ixdatastreamMethodObjectIn);

		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);

	}



	
	
	/**
	 * Sends flowId, an int nodeId, the userDelayDateIso string and lockZ. The date string is not
	 * parsed here, so a malformed value is caught only remotely, if at all.
	 */
	public void deferWorkFlowNode(ClientInfo ci, String flowId, int nodeId, String userDelayDateIso, LockZ lockZ) throws RemoteException 
	{
		IxDataStreamMethodIXServicePortIFDeferWorkFlowNode ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeferWorkFlowNode();

		ixdatastreamMethodObjectIn.ci               = ci;
		ixdatastreamMethodObjectIn.flowId           = flowId;
		ixdatastreamMethodObjectIn.nodeId           = nodeId;
		ixdatastreamMethodObjectIn.userDelayDateIso = userDelayDateIso;
ixdatastreamMethodObjectIn.lockZ = lockZ;


		IxDataStreamMethodIXServicePortIFDeferWorkFlowNode ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeferWorkFlowNode) sr.sendReceive(ixdatastreamMethodObjectIn);

		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);

	}



	
	
	/**
	 * Sends a function name fn and a params string array, and returns a String array. Neither is
	 * interpreted in this method.
	 */
	public String[] testAdapter(ClientInfo ci, String fn, String[] params) throws RemoteException 
	{
		IxDataStreamMethodIXServicePortIFTestAdapter ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFTestAdapter();

		ixdatastreamMethodObjectIn.ci     = ci;
		ixdatastreamMethodObjectIn.fn     = fn;
		ixdatastreamMethodObjectIn.params = params;


		IxDataStreamMethodIXServicePortIFTestAdapter ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFTestAdapter) sr.sendReceive(ixdatastreamMethodObjectIn);

		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}



	
	
	/**
	 * Same three values as linkSords, sent in the unlink request class. The method is void.
	 */
	public void unlinkSords(ClientInfo ci, String fromId, String[] toIds,
			LinkSordZ linkZ) throws RemoteException 
	{
		IxDataStreamMethodIXServicePortIFUnlinkSords ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFUnlinkSords();

		ixdatastreamMethodObjectIn.ci     = ci;
		ixdatastreamMethodObjectIn.fromId = fromId;
		ixdatastreamMethodObjectIn.toIds  = toIds;
ixdatastreamMethodObjectIn.linkZ = linkZ;


		IxDataStreamMethodIXServicePortIFUnlinkSords ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFUnlinkSords) sr.sendReceive(ixdatastreamMethodObjectIn);

		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);

	}



	
	
	/**
	 * Sends ids and lockZ and returns a CryptInfo array from the reply.
	 */
	public CryptInfo[] checkoutCryptInfos(ClientInfo ci, String[] ids, LockZ lockZ) throws RemoteException 
	{
		IxDataStreamMethodIXServicePortIFCheckoutCryptInfos ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutCryptInfos();

		ixdatastreamMethodObjectIn.ci    = ci;
		ixdatastreamMethodObjectIn.ids   = ids;
ixdatastreamMethodObjectIn.lockZ = lockZ;


		IxDataStreamMethodIXServicePortIFCheckoutCryptInfos ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutCryptInfos) sr.sendReceive(ixdatastreamMethodObjectIn);

		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}



	
	
	/**
	 * Sends a CryptInfo array and unlockZ and returns nothing. The array is stored by reference
	 * without copying.
	 */
	public void checkinCryptInfos(ClientInfo ci, CryptInfo[] cryptInfos,
			LockZ unlockZ) throws RemoteException 
	{
		IxDataStreamMethodIXServicePortIFCheckinCryptInfos ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinCryptInfos();

		ixdatastreamMethodObjectIn.ci         = ci;
		ixdatastreamMethodObjectIn.cryptInfos = cryptInfos;
ixdatastreamMethodObjectIn.unlockZ = unlockZ;


		IxDataStreamMethodIXServicePortIFCheckinCryptInfos ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinCryptInfos) sr.sendReceive(ixdatastreamMethodObjectIn);

		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);

	}



	
	
	/**
	 * Sends encryptionSet and pwd as plain strings in the request. Nothing is done to the password
	 * in this method, and nothing is returned.
	 */
	public void provideCryptPassword(ClientInfo ci, String encryptionSet,
			String pwd) throws RemoteException 
	{
		IxDataStreamMethodIXServicePortIFProvideCryptPassword ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFProvideCryptPassword();

		ixdatastreamMethodObjectIn.ci            = ci;
		ixdatastreamMethodObjectIn.encryptionSet = encryptionSet;
		ixdatastreamMethodObjectIn.pwd           = pwd;


		IxDataStreamMethodIXServicePortIFProvideCryptPassword ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFProvideCryptPassword) sr.sendReceive(ixdatastreamMethodObjectIn);

		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);

	}



	
	
	/**
	 * Sends an int flags value and returns nothing. The bits are not decoded here.
	 */
	public void invalidateCache(ClientInfo ci, int flags) throws RemoteException 
	{
		IxDataStreamMethodIXServicePortIFInvalidateCache ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFInvalidateCache();

		ixdatastreamMethodObjectIn.ci    = ci;
		ixdatastreamMethodObjectIn.flags = flags;


		IxDataStreamMethodIXServicePortIFInvalidateCache ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFInvalidateCache) sr.sendReceive(ixdatastreamMethodObjectIn);

		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);

	}



	
	
	/**
	 * Sends an InvalidateCacheInfo object instead of an int, and returns an InvalidateCacheResult.
	 * The request class is separate from the one invalidateCache uses.
	 */
	public InvalidateCacheResult invalidateCache2(ClientInfo ci, InvalidateCacheInfo info) throws RemoteException 
	{
		IxDataStreamMethodIXServicePortIFInvalidateCache2 ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFInvalidateCache2();

		ixdatastreamMethodObjectIn.ci   = ci;
		ixdatastreamMethodObjectIn.info = info;


		IxDataStreamMethodIXServicePortIFInvalidateCache2 ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFInvalidateCache2) sr.sendReceive(ixdatastreamMethodObjectIn);

		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}



	
	
	/**
	 * Sends a FindTranslateTermInfo and max, and returns a FindResult. max is not clamped locally.
	 */
	public FindResult findFirstTranslateTerms(ClientInfo ci,
			FindTranslateTermInfo findInfo, int max) throws RemoteException 
	{
		IxDataStreamMethodIXServicePortIFFindFirstTranslateTerms ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFFindFirstTranslateTerms();

		ixdatastreamMethodObjectIn.ci       = ci;
		ixdatastreamMethodObjectIn.findInfo = findInfo;
		ixdatastreamMethodObjectIn.max      = max;


		IxDataStreamMethodIXServicePortIFFindFirstTranslateTerms ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFFindFirstTranslateTerms) sr.sendReceive(ixdatastreamMethodObjectIn);

		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}



	
	
	/**
	 * Sends searchId, idx and max unchanged. For example, to read the second block of 25 the
	 * caller passes idx 25 itself.
	 */
	public FindResult findNextTranslateTerms(ClientInfo ci, String searchId,
			int idx, int max) throws RemoteException 
	{
		IxDataStreamMethodIXServicePortIFFindNextTranslateTerms ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFFindNextTranslateTerms();

		ixdatastreamMethodObjectIn.ci       = ci;
		ixdatastreamMethodObjectIn.searchId = searchId;
		ixdatastreamMethodObjectIn.idx      = idx;
		ixdatastreamMethodObjectIn.max      = max;


		IxDataStreamMethodIXServicePortIFFindNextTranslateTerms ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFFindNextTranslateTerms) sr.sendReceive(ixdatastreamMethodObjectIn);

		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}



	
	
	/**
	 * Sends termIds and lockZ and returns a TranslateTerm array.
	 */
	public TranslateTerm[] checkoutTranslateTerms(ClientInfo ci,
			String[] termIds, LockZ lockZ) throws RemoteException 
	{
		IxDataStreamMethodIXServicePortIFCheckoutTranslateTerms ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutTranslateTerms();

		ixdatastreamMethodObjectIn.ci      = ci;
		ixdatastreamMethodObjectIn.termIds = termIds;
ixdatastreamMethodObjectIn.lockZ = lockZ;


		IxDataStreamMethodIXServicePortIFCheckoutTranslateTerms ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutTranslateTerms) sr.sendReceive(ixdatastreamMethodObjectIn);

		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}



	
	
	/**
	 * Sends the tterms array and unlockZ, and returns a String array. Its length is not compared
	 * with tterms here.
	 */
	public String[] checkinTranslateTerms(ClientInfo ci, TranslateTerm[] tterms,
			LockZ unlockZ) throws RemoteException 
	{
		IxDataStreamMethodIXServicePortIFCheckinTranslateTerms ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinTranslateTerms();

		ixdatastreamMethodObjectIn.ci      = ci;
		ixdatastreamMethodObjectIn.tterms  = tterms;
ixdatastreamMethodObjectIn.unlockZ = unlockZ;


		IxDataStreamMethodIXServicePortIFCheckinTranslateTerms ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinTranslateTerms) sr.sendReceive(ixdatastreamMethodObjectIn);

		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}



	
	
	/**
	 * Sends termIds and unlockZ and returns nothing.
	 */
	public void deleteTranslateTerms(ClientInfo ci, String[] termIds,
			LockZ unlockZ) throws RemoteException 
	{
		IxDataStreamMethodIXServicePortIFDeleteTranslateTerms ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteTranslateTerms();

		ixdatastreamMethodObjectIn.ci      = ci;
		ixdatastreamMethodObjectIn.termIds = termIds;
ixdatastreamMethodObjectIn.unlockZ = unlockZ;


		IxDataStreamMethodIXServicePortIFDeleteTranslateTerms ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeleteTranslateTerms) sr.sendReceive(ixdatastreamMethodObjectIn);

		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);

	}



	
	
	/**
	 * Sends flowId and the onlyDeleted flag, and returns a WFVersion array. With onlyDeleted false
	 * or true, the flag is simply passed on.
	 */
	public WFVersion[] getWorkflowTemplateVersions(ClientInfo ci,
			String flowId, boolean onlyDeleted) throws RemoteException 
	{
		IxDataStreamMethodIXServicePortIFGetWorkflowTemplateVersions ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFGetWorkflowTemplateVersions();

		ixdatastreamMethodObjectIn.ci          = ci;
		ixdatastreamMethodObjectIn.flowId      = flowId;
		ixdatastreamMethodObjectIn.onlyDeleted = onlyDeleted;


		IxDataStreamMethodIXServicePortIFGetWorkflowTemplateVersions ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFGetWorkflowTemplateVersions) sr.sendReceive(ixdatastreamMethodObjectIn);

		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}



	
	
	/**
	 * Sends flowId, versionId, a WFDiagramZ and lockZ, and returns a WFDiagram. versionId is a
	 * string and is not parsed here.
	 */
	public WFDiagram checkoutWorkflowTemplate(ClientInfo ci, String flowId,
			String versionId, WFDiagramZ wfZ, LockZ lockZ) throws RemoteException 
	{
		IxDataStreamMethodIXServicePortIFCheckoutWorkflowTemplate ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutWorkflowTemplate();

		ixdatastreamMethodObjectIn.ci        = ci;
		ixdatastreamMethodObjectIn.flowId    = flowId;
		ixdatastreamMethodObjectIn.versionId = versionId;
		ixdatastreamMethodObjectIn.wfZ       = wfZ;
ixdatastreamMethodObjectIn.lockZ = lockZ;


		IxDataStreamMethodIXServicePortIFCheckoutWorkflowTemplate ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutWorkflowTemplate) sr.sendReceive(ixdatastreamMethodObjectIn);

		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}



	
	
	/**
	 * Sends a WFDiagram, a WFDiagramZ and unlockZ, and returns an int array. Compare
	 * checkinWorkFlow, which has the same arguments but returns a single int.
	 */
	public int[] checkinWorkflowTemplate(ClientInfo ci, WFDiagram wf,
			WFDiagramZ wfZ, LockZ unlockZ) throws RemoteException 
	{
		IxDataStreamMethodIXServicePortIFCheckinWorkflowTemplate ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinWorkflowTemplate();

		ixdatastreamMethodObjectIn.ci      = ci;
		ixdatastreamMethodObjectIn.wf      = wf;
		ixdatastreamMethodObjectIn.wfZ     = wfZ;
ixdatastreamMethodObjectIn.unlockZ = unlockZ;


		IxDataStreamMethodIXServicePortIFCheckinWorkflowTemplate ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinWorkflowTemplate) sr.sendReceive(ixdatastreamMethodObjectIn);

		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);

		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}



	
	
	/**
	 * Sends flowId, versionId and unlockZ, and returns nothing.
	 */
	public void deleteWorkflowTemplate(ClientInfo ci, String flowId,
			String versionId, LockZ unlockZ) throws RemoteException 
	{
		IxDataStreamMethodIXServicePortIFDeleteWorkflowTemplate ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteWorkflowTemplate();

		ixdatastreamMethodObjectIn.ci        = ci;
		ixdatastreamMethodObjectIn.flowId    = flowId;
		ixdatastreamMethodObjectIn.versionId = versionId;
ixdatastreamMethodObjectIn.unlockZ = unlockZ;


		IxDataStreamMethodIXServicePortIFDeleteWorkflowTemplate ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeleteWorkflowTemplate) sr.sendReceive(ixdatastreamMethodObjectIn);

		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length() != 0)
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);

	}


	/**
	 * Sends userId, ids, a NoteTemplateZ and lockZ, and returns a NoteTemplate array.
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

		// The reply is assigned back to the variable that held the request. From here on every
		// field read, including the error text and the return value, comes from the reply, and the
		// request object is no longer reachable through this variable.
		ixdatastreamMethodObjectIn = (IxDataStreamMethodIXServicePortIFCheckoutNoteTemplates) sr.sendReceive( ixdatastreamMethodObjectIn );

		/*
		 * String handling here; null or empty content is no exception.
		 */
		if ( ixdatastreamMethodObjectIn.ixdatastreamMethodException != null && ixdatastreamMethodObjectIn.ixdatastreamMethodException.length() != 0 )
			throw new RemoteException( ixdatastreamMethodObjectIn.ixdatastreamMethodException );

		// Reads the return value from the reply now stored in the variable named In. Reading it
		// before the reassignment above would have read the request object instead.
		return ixdatastreamMethodObjectIn.ixdatastreamMethodReturn;
	}


	/**
	 * Sends userId and returns a NoteTemplate. The reply replaces the request in the same
	 * variable, as in checkoutNoteTemplates.
	 */
	@Override
	public NoteTemplate createNoteTemplate( ClientInfo ci, String userId ) throws RemoteException {
		IxDataStreamMethodIXServicePortIFCreateNoteTemplate ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCreateNoteTemplate();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.userId = userId;

		// After this reassignment, only the reply's fields are visible through this variable.
		ixdatastreamMethodObjectIn = (IxDataStreamMethodIXServicePortIFCreateNoteTemplate) sr.sendReceive( ixdatastreamMethodObjectIn );

		/*
		 * String handling here; null or empty content is no exception.
		 */
		if ( ixdatastreamMethodObjectIn.ixdatastreamMethodException != null && ixdatastreamMethodObjectIn.ixdatastreamMethodException.length() != 0 )
			throw new RemoteException( ixdatastreamMethodObjectIn.ixdatastreamMethodException );

		return ixdatastreamMethodObjectIn.ixdatastreamMethodReturn;
	}


	/**
	 * Sends userId, ids and unlockZ and returns nothing. The reply's error text is read through
	 * the reused variable.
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
	 * Sends noteTemplates, a NoteTemplateZ and unlockZ, and returns an int array taken from the
	 * reply held in the reused variable.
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
	 * Sends only ci and returns nothing. Success is shown only by the absence of an exception.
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
	 * Sends one kwid string and unlockZ, unlike deleteKeywords, which takes an array. The method
	 * is void.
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
	 * Sends kwid, a KeywordZ, max and lockZ, and returns a KeywordList. max goes out unchanged.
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
	 * Sends a KeywordList and unlockZ and returns nothing. The list is not changed here.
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
	 * Sends two AclItem arrays, lhs and rhs, plus options, and returns a CombineAclResult. No
	 * combining is done locally, and the order of lhs and rhs is kept as passed.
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
	 * Sends an AclAccessInfo named aai and returns an AclAccessResult. No access decision is made
	 * in this method.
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
	 * Sends a FileData array and EditInfoEswOptions, and returns an EditInfo array.
	 * getESWFromEditInfo below goes the other way with the same options type.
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
	 * Sends an EditInfo array and EditInfoEswOptions, and returns a FileData array. The lengths of
	 * the two arrays are not compared here.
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
	 * Sends an int options value and returns a LoginResult. Unlike the login methods, no user name
	 * or password is sent, only ci and options.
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
	 * Sends SessionInfoParams and returns a SessionInfo array from the reply.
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
	 * Sends ExecuteScriptParams and returns an ExecuteScriptResult. No script runs in this method.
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
	 * Sends WorkflowExportOptions and returns a single FileData. The content is not inspected
	 * here.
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
	 * Sends okeyName and ValuesOfObjKeyOptions, and returns a ValuesOfObjKey. Nothing in this
	 * method removes duplicate values; the result is returned as received.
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
	 * Sends a long opts value and returns ArchiveStatistics. The long is not interpreted here.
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
	 * Sends only ci and returns a MapDomain array. Nothing is cached.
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
	 * Sends a MapDomain and unlockZ and returns nothing. The request is reused for the reply, as
	 * in the methods above.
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
	 * Sends domainName and lockZ and returns the MapDomain from the reply held in the reused
	 * variable.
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

	

/**
 * Sends domainName and unlockZ and returns nothing. Here the reply has its own variable,
 * objectImOut, separate from the request.
 */
public void deleteMapDomain ( ClientInfo ci ,  String domainName ,  LockZ unlockZ )
		throws RemoteException {
	// Declared without a value and assigned only by the cast below. The error test therefore
	// always reads the reply, never an unset variable.
	IxDataStreamMethodIXServicePortIFDeleteMapDomain objectImOut;
	IxDataStreamMethodIXServicePortIFDeleteMapDomain objectIn =new IxDataStreamMethodIXServicePortIFDeleteMapDomain ();
	objectIn.ci = ci;
	objectIn.domainName = domainName;
	objectIn.unlockZ = unlockZ;
	objectImOut=(IxDataStreamMethodIXServicePortIFDeleteMapDomain)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
}

/**
 * Sends domainName, id, an int objId, the KeyValue array data and unlockZ. Note that objId is an
 * int here but a String in checkinNotes and createNote.
 */
public void checkinMap ( ClientInfo ci ,  String domainName ,  String id ,  int objId ,  KeyValue[] data ,  LockZ unlockZ )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFCheckinMap objectImOut;
	IxDataStreamMethodIXServicePortIFCheckinMap objectIn =new IxDataStreamMethodIXServicePortIFCheckinMap ();
	objectIn.ci = ci;
	objectIn.domainName = domainName;
	objectIn.id = id;
	objectIn.objId = objId;
	objectIn.data = data;
	objectIn.unlockZ = unlockZ;
	objectImOut=(IxDataStreamMethodIXServicePortIFCheckinMap)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
}

/**
 * Sends domainName, id, a keyNames array and lockZ, and returns MapData. A null keyNames is passed
 * on unchanged.
 */
public MapData checkoutMap ( ClientInfo ci ,  String domainName ,  String id ,  String[] keyNames ,  LockZ lockZ )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFCheckoutMap objectImOut;
	IxDataStreamMethodIXServicePortIFCheckoutMap objectIn =new IxDataStreamMethodIXServicePortIFCheckoutMap ();
	objectIn.ci = ci;
	objectIn.domainName = domainName;
	objectIn.id = id;
	objectIn.keyNames = keyNames;
	objectIn.lockZ = lockZ;
	objectImOut=(IxDataStreamMethodIXServicePortIFCheckoutMap)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
	return objectImOut.ixdatastreamMethodReturn;
}

/**
 * Sends domainName, id, keyNames and unlockZ, and returns nothing. It has the same values as
 * checkoutMap except for the lock argument.
 */
public void deleteMap ( ClientInfo ci ,  String domainName ,  String id ,  String[] keyNames ,  LockZ unlockZ )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFDeleteMap objectImOut;
	IxDataStreamMethodIXServicePortIFDeleteMap objectIn =new IxDataStreamMethodIXServicePortIFDeleteMap ();
	objectIn.ci = ci;
	objectIn.domainName = domainName;
	objectIn.id = id;
	objectIn.keyNames = keyNames;
	objectIn.unlockZ = unlockZ;
	objectImOut=(IxDataStreamMethodIXServicePortIFDeleteMap)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
}

/**
 * Sends a FindInfo, a field name and max, and returns a ContextTerm array. max is not clamped
 * here.
 */
public ContextTerm[] getContextTerms ( ClientInfo ci ,  FindInfo findInfo ,  String field ,  int max )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFGetContextTerms objectImOut;
	IxDataStreamMethodIXServicePortIFGetContextTerms objectIn =new IxDataStreamMethodIXServicePortIFGetContextTerms ();
	objectIn.ci = ci;
	objectIn.findInfo = findInfo;
	objectIn.field = field;
	objectIn.max = max;
	objectImOut=(IxDataStreamMethodIXServicePortIFGetContextTerms)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
	return objectImOut.ixdatastreamMethodReturn;
}

/**
 * Sends functionName and an Any param, and returns an Any. The function is not looked up or run
 * locally; its name travels only as a string.
 */
public Any executeRegisteredFunction ( ClientInfo ci ,  String functionName ,  Any param )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFExecuteRegisteredFunction objectImOut;
	IxDataStreamMethodIXServicePortIFExecuteRegisteredFunction objectIn =new IxDataStreamMethodIXServicePortIFExecuteRegisteredFunction ();
	objectIn.ci = ci;
	objectIn.functionName = functionName;
	objectIn.param = param;
	objectImOut=(IxDataStreamMethodIXServicePortIFExecuteRegisteredFunction)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
	return objectImOut.ixdatastreamMethodReturn;
}

/**
 * Sends a FindInfo and an int termType, and returns a String array. termType is not decoded here.
 */
public String[] getSearchTerms ( ClientInfo ci ,  FindInfo findInfo ,  int termType )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFGetSearchTerms objectImOut;
	IxDataStreamMethodIXServicePortIFGetSearchTerms objectIn =new IxDataStreamMethodIXServicePortIFGetSearchTerms ();
	objectIn.ci = ci;
	objectIn.findInfo = findInfo;
	objectIn.termType = termType;
	objectImOut=(IxDataStreamMethodIXServicePortIFGetSearchTerms)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
	return objectImOut.ixdatastreamMethodReturn;
}

/**
 * Sends an int mode and returns an int from the reply. No mode values are checked locally.
 */
public int adminMode ( ClientInfo ci ,  int mode )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFAdminMode objectImOut;
	IxDataStreamMethodIXServicePortIFAdminMode objectIn =new IxDataStreamMethodIXServicePortIFAdminMode ();
	objectIn.ci = ci;
	objectIn.mode = mode;
	objectImOut=(IxDataStreamMethodIXServicePortIFAdminMode)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
	return objectImOut.ixdatastreamMethodReturn;
}

/**
 * Sends userId and a FulltextConfig, and returns a FulltextConfig. The returned object is the one
 * from the reply, not the argument.
 */
public FulltextConfig configureFulltext ( ClientInfo ci ,  String userId ,  FulltextConfig opts )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFConfigureFulltext objectImOut;
	IxDataStreamMethodIXServicePortIFConfigureFulltext objectIn =new IxDataStreamMethodIXServicePortIFConfigureFulltext ();
	objectIn.ci = ci;
	objectIn.userId = userId;
	objectIn.opts = opts;
	objectImOut=(IxDataStreamMethodIXServicePortIFConfigureFulltext)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
	return objectImOut.ixdatastreamMethodReturn;
}

/**
 * Sends a NotifyServerInfo named msg and returns a NotifyServerResult.
 */
public NotifyServerResult notifyServer ( ClientInfo ci ,  NotifyServerInfo msg )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFNotifyServer objectImOut;
	IxDataStreamMethodIXServicePortIFNotifyServer objectIn =new IxDataStreamMethodIXServicePortIFNotifyServer ();
	objectIn.ci = ci;
	objectIn.msg = msg;
	objectImOut=(IxDataStreamMethodIXServicePortIFNotifyServer)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
	return objectImOut.ixdatastreamMethodReturn;
}

/**
 * Sends a BackupProfile array and returns a BackupProfile array. Their lengths are not compared
 * here.
 */
public BackupProfile[] configureBackup ( ClientInfo ci ,  BackupProfile[] backupProfiles )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFConfigureBackup objectImOut;
	IxDataStreamMethodIXServicePortIFConfigureBackup objectIn =new IxDataStreamMethodIXServicePortIFConfigureBackup ();
	objectIn.ci = ci;
	objectIn.backupProfiles = backupProfiles;
	objectImOut=(IxDataStreamMethodIXServicePortIFConfigureBackup)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
	return objectImOut.ixdatastreamMethodReturn;
}

/**
 * Sends a ControlBackupInfo and returns a BackupPurgeStatus from the reply.
 */
public BackupPurgeStatus controlBackup ( ClientInfo ci ,  ControlBackupInfo controlBackupInfo )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFControlBackup objectImOut;
	IxDataStreamMethodIXServicePortIFControlBackup objectIn =new IxDataStreamMethodIXServicePortIFControlBackup ();
	objectIn.ci = ci;
	objectIn.controlBackupInfo = controlBackupInfo;
	objectImOut=(IxDataStreamMethodIXServicePortIFControlBackup)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
	return objectImOut.ixdatastreamMethodReturn;
}

/**
 * Sends PurgeSettings and returns PurgeSettings. The argument is not updated in place.
 */
public PurgeSettings configurePurge ( ClientInfo ci ,  PurgeSettings purgeSettings )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFConfigurePurge objectImOut;
	IxDataStreamMethodIXServicePortIFConfigurePurge objectIn =new IxDataStreamMethodIXServicePortIFConfigurePurge ();
	objectIn.ci = ci;
	objectIn.purgeSettings = purgeSettings;
	objectImOut=(IxDataStreamMethodIXServicePortIFConfigurePurge)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
	return objectImOut.ixdatastreamMethodReturn;
}

/**
 * Sends a url string and UrlParams, and returns a String. No URL building happens in this method,
 * so the result is whatever text the reply holds.
 */
public String addUrlParams ( ClientInfo ci ,  String url ,  UrlParams params )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFAddUrlParams objectImOut;
	IxDataStreamMethodIXServicePortIFAddUrlParams objectIn =new IxDataStreamMethodIXServicePortIFAddUrlParams ();
	objectIn.ci = ci;
	objectIn.url = url;
	objectIn.params = params;
	objectImOut=(IxDataStreamMethodIXServicePortIFAddUrlParams)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
	return objectImOut.ixdatastreamMethodReturn;
}

/**
 * Sends EventBusParams and returns a long. closeEventBus takes a long busId, but this class does
 * not record or check the values it hands out.
 */
public long openEventBus ( ClientInfo ci ,  EventBusParams params )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFOpenEventBus objectImOut;
	IxDataStreamMethodIXServicePortIFOpenEventBus objectIn =new IxDataStreamMethodIXServicePortIFOpenEventBus ();
	objectIn.ci = ci;
	objectIn.params = params;
	objectImOut=(IxDataStreamMethodIXServicePortIFOpenEventBus)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
	return objectImOut.ixdatastreamMethodReturn;
}

/**
 * Sends busId as a long and returns nothing. The full 64-bit value is kept, so for example
 * 4294967296 is not truncated.
 */
public void closeEventBus ( ClientInfo ci ,  long busId )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFCloseEventBus objectImOut;
	IxDataStreamMethodIXServicePortIFCloseEventBus objectIn =new IxDataStreamMethodIXServicePortIFCloseEventBus ();
	objectIn.ci = ci;
	objectIn.busId = busId;
	objectImOut=(IxDataStreamMethodIXServicePortIFCloseEventBus)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
}

/**
 * Sends only ci and returns a long. deleteEventBusSubscriber, createEventBusListener and
 * internalReceiveEvents each take a long subsId of the same type.
 */
public long createEventBusSubscriber ( ClientInfo ci )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFCreateEventBusSubscriber objectImOut;
	IxDataStreamMethodIXServicePortIFCreateEventBusSubscriber objectIn =new IxDataStreamMethodIXServicePortIFCreateEventBusSubscriber ();
	objectIn.ci = ci;
	objectImOut=(IxDataStreamMethodIXServicePortIFCreateEventBusSubscriber)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
	return objectImOut.ixdatastreamMethodReturn;
}

/**
 * Sends subsId and returns nothing. No local list of subscribers is updated.
 */
public void deleteEventBusSubscriber ( ClientInfo ci ,  long subsId )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFDeleteEventBusSubscriber objectImOut;
	IxDataStreamMethodIXServicePortIFDeleteEventBusSubscriber objectIn =new IxDataStreamMethodIXServicePortIFDeleteEventBusSubscriber ();
	objectIn.ci = ci;
	objectIn.subsId = subsId;
	objectImOut=(IxDataStreamMethodIXServicePortIFDeleteEventBusSubscriber)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
}

/**
 * Sends subsId and an EventListener, and returns a long. deleteEventBusListener takes a long
 * lsnId, which this class does not track.
 */
public long createEventBusListener ( ClientInfo ci ,  long subsId ,  EventListener eventListener )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFCreateEventBusListener objectImOut;
	IxDataStreamMethodIXServicePortIFCreateEventBusListener objectIn =new IxDataStreamMethodIXServicePortIFCreateEventBusListener ();
	objectIn.ci = ci;
	objectIn.subsId = subsId;
	objectIn.eventListener = eventListener;
	objectImOut=(IxDataStreamMethodIXServicePortIFCreateEventBusListener)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
	return objectImOut.ixdatastreamMethodReturn;
}

/**
 * Sends lsnId and returns nothing. The id is not checked locally.
 */
public void deleteEventBusListener ( ClientInfo ci ,  long lsnId )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFDeleteEventBusListener objectImOut;
	IxDataStreamMethodIXServicePortIFDeleteEventBusListener objectIn =new IxDataStreamMethodIXServicePortIFDeleteEventBusListener ();
	objectIn.ci = ci;
	objectIn.lsnId = lsnId;
	objectImOut=(IxDataStreamMethodIXServicePortIFDeleteEventBusListener)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
}

/**
 * Sends subsId and timeoutMillis as longs and returns an Event array. This method itself does not
 * wait; it returns as soon as sr.sendReceive returns the reply.
 */
public Event[] internalReceiveEvents ( ClientInfo ci ,  long subsId ,  long timeoutMillis )
		throws RemoteException {
	IxDataStreamMethodIXServicePortIFInternalReceiveEvents objectImOut;
	IxDataStreamMethodIXServicePortIFInternalReceiveEvents objectIn =new IxDataStreamMethodIXServicePortIFInternalReceiveEvents ();
	objectIn.ci = ci;
	objectIn.subsId = subsId;
	objectIn.timeoutMillis = timeoutMillis;
	objectImOut=(IxDataStreamMethodIXServicePortIFInternalReceiveEvents)sr.sendReceive(objectIn);
	if (objectImOut.ixdatastreamMethodException!=null && objectImOut.ixdatastreamMethodException.length()!=0)
		throw new RemoteException(objectImOut.ixdatastreamMethodException); 
	return objectImOut.ixdatastreamMethodReturn;
}
}
