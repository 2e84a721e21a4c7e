/*
 * Turns every operation of IXServicePortIF into one request/reply exchange over the
 * IxDataStreamClient held in sr. Every typed method follows the same path: it creates a new
 * request object of that operation's own IxDataStreamMethodIXServicePortIF class, copies each
 * argument into the public field of the same or a mapped name, and hands the object to
 * sr.sendReceive. It then casts the returned Method back to that same class. A non-null
 * ixdatastreamMethodException on the reply becomes a RemoteException; otherwise
 * ixdatastreamMethodReturn is returned, or nothing for void operations. The only state shared
 * between calls is sr, so every call goes through that one client, and the stub adds no locking,
 * caching or required call order of its own.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.IxDataStreamClient;

import java.rmi.RemoteException;

/**
 * IXServicePort::XService Class used for IxDataStream implementation
 */
public class IxDataStreamStubIXServicePortIF implements IXServicePortIF {

  /**
   * Stores the client that every method sends through. Nothing is checked here, so a null client
   * is accepted and only fails later, on the first call, with a NullPointerException at
   * sr.sendReceive rather than a RemoteException.
   */
  public IxDataStreamStubIXServicePortIF(IxDataStreamClient sr) {
    this.sr = sr;
  }

  /**
   * Public and not final, so code outside the class can replace the client at any time. Each
   * method reads sr when it runs, so a replacement takes effect on the next call while calls
   * already inside sendReceive keep the old one. This is the stub's only field.
   */
  public IxDataStreamClient sr;

  /**
   * Raw pass-through for any Method object, unlike the typed methods below. It neither casts the
   * reply nor looks at ixdatastreamMethodException, so an error reported in the reply comes back
   * inside the returned object and the caller must inspect it itself. Exceptions from
   * sr.sendReceive propagate unchanged.
   */
  public IxDataStream.Method sendReceive(IxDataStream.Method m) throws RemoteException {
    return sr.sendReceive(m);
  }

  /**
   * Sends only the ClientInfo argument and gets no value back, only a possible error. The reply
   * must be an IxDataStreamMethodIXServicePortIFAlive, or the cast throws ClassCastException,
   * which is unchecked and reaches the caller instead of a RemoteException.
   */
  @Override
  public void alive(ClientInfo ci) throws RemoteException {
    // A fresh request object on each call means two threads calling the same stub share nothing
    // here but sr; whether sr itself tolerates concurrent use is up to IxDataStreamClient.
    IxDataStreamMethodIXServicePortIFAlive ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFAlive();
    ixdatastreamMethodObjectIn.ci = ci;
    // Any exception thrown by sendReceive itself, transport failures included, leaves the method
    // here untouched, before the reply is examined; only errors carried inside a reply are wrapped
    // below.
    IxDataStreamMethodIXServicePortIFAlive ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFAlive)this.sr.sendReceive(ixdatastreamMethodObjectIn);
    // The only one-argument constructor of java.rmi.RemoteException takes a String, so the error
    // arrives as text and becomes the exception's message with no cause attached. A null field
    // means success, and only then is the reply's result used.
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    return;
  }

  /**
   * Flow and node ids go out as plain ints together with the LockZ argument, and the WFEditNode of
   * the reply is returned. No range check is made here, so a node id of -1, for example, is sent
   * as -1 and any objection can only come back through the reply's error text.
   */
  @Override
  public WFEditNode beginEditWorkFlowNode(ClientInfo ci, int nFlowId, int nNodeId, LockZ lockZ) throws RemoteException {
    IxDataStreamMethodIXServicePortIFBeginEditWorkFlowNode ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFBeginEditWorkFlowNode();
    ixdatastreamMethodObjectIn.ci = ci;
    ixdatastreamMethodObjectIn.nFlowId = nFlowId;
    ixdatastreamMethodObjectIn.nNodeId = nNodeId;
    ixdatastreamMethodObjectIn.lockZ = lockZ;
    IxDataStreamMethodIXServicePortIFBeginEditWorkFlowNode ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFBeginEditWorkFlowNode)this.sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    // Reached only when the error text was null, so the caller never sees a result from a reply
    // that also reported an error.
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }

  /**
   * Sends the Sord object itself, the target maskId and editInfoZ, and returns the reply's
   * EditInfo. The request field receives the caller's Sord reference; nothing here copies it
   * before sendReceive, and this code writes nothing back into the argument.
   */
  @Override
  public EditInfo changeSordMask(ClientInfo ci, Sord sord, String maskId, EditInfoZ editInfoZ) throws RemoteException {
    IxDataStreamMethodIXServicePortIFChangeSordMask ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFChangeSordMask();
    ixdatastreamMethodObjectIn.ci = ci;
    ixdatastreamMethodObjectIn.sord = sord;
    ixdatastreamMethodObjectIn.maskId = maskId;
    ixdatastreamMethodObjectIn.editInfoZ = editInfoZ;
    IxDataStreamMethodIXServicePortIFChangeSordMask ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFChangeSordMask)this.sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }

  /**
   * Void operation: the only outcome this code can report is success or a RemoteException. A reply
   * whose error text is null ends the call normally, whatever else it holds.
   */
  @Override
  public void checkinColors(ClientInfo ci, ColorData[] colors, LockZ unlockZ) throws RemoteException {
    IxDataStreamMethodIXServicePortIFCheckinColors ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinColors();
    ixdatastreamMethodObjectIn.ci = ci;
    ixdatastreamMethodObjectIn.colors = colors;
    ixdatastreamMethodObjectIn.unlockZ = unlockZ;
    IxDataStreamMethodIXServicePortIFCheckinColors ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinColors)this.sr.sendReceive(ixdatastreamMethodObjectIn);
    // The cast must name the same class as the request; if this line were edited to another
    // request class, every call would fail with ClassCastException instead of returning.
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    return;
  }

  /**
   * The ConfigFile array and unlockZ travel in one request, so the whole array succeeds or fails
   * as one call. A null or empty array is forwarded as given because nothing here looks inside it.
   */
  @Override
  public void checkinConfigFiles(ClientInfo ci, ConfigFile[] configFiles, LockZ unlockZ) throws RemoteException {
    IxDataStreamMethodIXServicePortIFCheckinConfigFiles ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinConfigFiles();
    ixdatastreamMethodObjectIn.ci = ci;
    ixdatastreamMethodObjectIn.configFiles = configFiles;
    ixdatastreamMethodObjectIn.unlockZ = unlockZ;
    IxDataStreamMethodIXServicePortIFCheckinConfigFiles ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinConfigFiles)this.sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    return;
  }

  /**
   * Takes only names and returns a ConfigFile array from the reply. This stub keeps no record
   * tying the call to checkinConfigFilesEnd, so any sequence between the two is left to the caller
   * and the other side.
   */
  @Override
  public ConfigFile[] checkinConfigFilesBegin(ClientInfo ci, String[] names) throws RemoteException {
    IxDataStreamMethodIXServicePortIFCheckinConfigFilesBegin ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinConfigFilesBegin();
    ixdatastreamMethodObjectIn.ci = ci;
    ixdatastreamMethodObjectIn.names = names;
    IxDataStreamMethodIXServicePortIFCheckinConfigFilesBegin ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinConfigFilesBegin)this.sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }

  /**
   * Sends the same three arguments as checkinConfigFiles, but in its own request class, and unlike
   * that void method it returns the ConfigFile array carried back in the reply.
   */
  @Override
  public ConfigFile[] checkinConfigFilesEnd(ClientInfo ci, ConfigFile[] configFiles, LockZ unlockZ)
      throws RemoteException {
    IxDataStreamMethodIXServicePortIFCheckinConfigFilesEnd ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinConfigFilesEnd();
    ixdatastreamMethodObjectIn.ci = ci;
    ixdatastreamMethodObjectIn.configFiles = configFiles;
    ixdatastreamMethodObjectIn.unlockZ = unlockZ;
    IxDataStreamMethodIXServicePortIFCheckinConfigFilesEnd ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinConfigFilesEnd)this.sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }

  /**
   * Forwards the CounterInfo array under counterInfos with unlockZ and returns nothing; with no
   * error text in the reply, the call ends without a result.
   */
  @Override
  public void checkinCounters(ClientInfo ci, CounterInfo[] counterInfos, LockZ unlockZ) throws RemoteException {
    IxDataStreamMethodIXServicePortIFCheckinCounters ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinCounters();
    ixdatastreamMethodObjectIn.ci = ci;
    ixdatastreamMethodObjectIn.counterInfos = counterInfos;
    ixdatastreamMethodObjectIn.unlockZ = unlockZ;
    IxDataStreamMethodIXServicePortIFCheckinCounters ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinCounters)this.sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    return;
  }

  /**
   * Round-trips a single Document: the caller's object goes out in the request and the method
   * returns the reply's Document field. This code neither compares that result with the argument
   * nor copies anything from it into the argument.
   */
  @Override
  public Document checkinDocBegin(ClientInfo ci, Document document) throws RemoteException {
    IxDataStreamMethodIXServicePortIFCheckinDocBegin ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinDocBegin();
    ixdatastreamMethodObjectIn.ci = ci;
    ixdatastreamMethodObjectIn.document = document;
    IxDataStreamMethodIXServicePortIFCheckinDocBegin ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinDocBegin)this.sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    // The returned Document is whatever the reply's return field holds; if that field is null the
    // caller receives null, since no null check is made here.
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }

  /**
   * Takes the same five arguments as checkinDocEnd, with identical field names; on this side the
   * two differ only in the request class sent, and the cast checks that the reply matches that
   * class.
   */
  @Override
  public Document checkinDocDupl(ClientInfo ci, Sord sord, SordZ sordZ, Document document, LockZ unlockZ)
      throws RemoteException {
    IxDataStreamMethodIXServicePortIFCheckinDocDupl ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinDocDupl();
    ixdatastreamMethodObjectIn.ci = ci;
    ixdatastreamMethodObjectIn.sord = sord;
    ixdatastreamMethodObjectIn.sordZ = sordZ;
    ixdatastreamMethodObjectIn.document = document;
    ixdatastreamMethodObjectIn.unlockZ = unlockZ;
    IxDataStreamMethodIXServicePortIFCheckinDocDupl ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinDocDupl)this.sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }

  /**
   * Returns the reply's Document; sord, sordZ and unlockZ travel next to the Document argument in
   * the same request, so all four reach the other side together or not at all.
   */
  @Override
  public Document checkinDocEnd(ClientInfo ci, Sord sord, SordZ sordZ, Document document, LockZ unlockZ)
      throws RemoteException {
    IxDataStreamMethodIXServicePortIFCheckinDocEnd ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinDocEnd();
    ixdatastreamMethodObjectIn.ci = ci;
    ixdatastreamMethodObjectIn.sord = sord;
    ixdatastreamMethodObjectIn.sordZ = sordZ;
    ixdatastreamMethodObjectIn.document = document;
    ixdatastreamMethodObjectIn.unlockZ = unlockZ;
    IxDataStreamMethodIXServicePortIFCheckinDocEnd ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinDocEnd)this.sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }

  /**
   * The int result comes straight from the reply. As a primitive it cannot be null, and it is only
   * read once the error check has passed, so a failed call never yields a number.
   */
  @Override
  public int checkinDocMask(ClientInfo ci, DocMask docMask, DocMaskZ docMaskZ, LockZ unlockZ) throws RemoteException {
    IxDataStreamMethodIXServicePortIFCheckinDocMask ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinDocMask();
    ixdatastreamMethodObjectIn.ci = ci;
    ixdatastreamMethodObjectIn.docMask = docMask;
    ixdatastreamMethodObjectIn.docMaskZ = docMaskZ;
    ixdatastreamMethodObjectIn.unlockZ = unlockZ;
    IxDataStreamMethodIXServicePortIFCheckinDocMask ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinDocMask)this.sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }

  /**
   * Array form of checkinDocBegin. All documents share one request and one reply with a single
   * error field, so either the whole returned array reaches the caller or one RemoteException
   * does; no partial results come back.
   */
  @Override
  public Document[] checkinDocsBegin(ClientInfo ci, Document[] documents) throws RemoteException {
    IxDataStreamMethodIXServicePortIFCheckinDocsBegin ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinDocsBegin();
    ixdatastreamMethodObjectIn.ci = ci;
    ixdatastreamMethodObjectIn.documents = documents;
    IxDataStreamMethodIXServicePortIFCheckinDocsBegin ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinDocsBegin)this.sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }

  /**
   * Takes parallel arrays of sords, sordZs and documents with no length check here; three sords
   * with two sordZs, for example, are sent exactly as given, and any mismatch can only show up in
   * the reply.
   */
  @Override
  public Document[] checkinDocsEnd(ClientInfo ci, Sord[] sords, SordZ[] sordZs, Document[] documents, LockZ unlockZ)
      throws RemoteException {
    IxDataStreamMethodIXServicePortIFCheckinDocsEnd ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinDocsEnd();
    ixdatastreamMethodObjectIn.ci = ci;
    ixdatastreamMethodObjectIn.sords = sords;
    ixdatastreamMethodObjectIn.sordZs = sordZs;
    ixdatastreamMethodObjectIn.documents = documents;
    ixdatastreamMethodObjectIn.unlockZ = unlockZ;
    IxDataStreamMethodIXServicePortIFCheckinDocsEnd ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinDocsEnd)this.sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }

  /**
   * Returns the int array from the reply. When the reply carries error text, that array is never
   * read and the caller gets a RemoteException instead.
   */
  @Override
  public int[] checkinKeys(ClientInfo ci, KeyInfo[] keyInfos, LockZ unlockZ) throws RemoteException {
    IxDataStreamMethodIXServicePortIFCheckinKeys ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinKeys();
    ixdatastreamMethodObjectIn.ci = ci;
    ixdatastreamMethodObjectIn.keyInfos = keyInfos;
    ixdatastreamMethodObjectIn.unlockZ = unlockZ;
    IxDataStreamMethodIXServicePortIFCheckinKeys ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinKeys)this.sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }

  /**
   * The Keyword array is sent in the kws field together with unlockZ; the method is void, so only
   * an error in the reply changes its outcome.
   */
  @Override
  public void checkinKeywords(ClientInfo ci, Keyword[] kws, LockZ unlockZ) throws RemoteException {
    IxDataStreamMethodIXServicePortIFCheckinKeywords ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinKeywords();
    ixdatastreamMethodObjectIn.ci = ci;
    ixdatastreamMethodObjectIn.kws = kws;
    ixdatastreamMethodObjectIn.unlockZ = unlockZ;
    IxDataStreamMethodIXServicePortIFCheckinKeywords ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinKeywords)this.sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    return;
  }

  /**
   * Sends objId together with the notes array, noteZ and unlockZ, and hands back the reply's int
   * array without checking its length against the number of notes sent.
   */
  @Override
  public int[] checkinNotes(ClientInfo ci, String objId, Note[] notes, NoteZ noteZ, LockZ unlockZ)
      throws RemoteException {
    IxDataStreamMethodIXServicePortIFCheckinNotes ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinNotes();
    ixdatastreamMethodObjectIn.ci = ci;
    ixdatastreamMethodObjectIn.objId = objId;
    ixdatastreamMethodObjectIn.notes = notes;
    ixdatastreamMethodObjectIn.noteZ = noteZ;
    ixdatastreamMethodObjectIn.unlockZ = unlockZ;
    IxDataStreamMethodIXServicePortIFCheckinNotes ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinNotes)this.sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }

  /**
   * The remi object, the receiverIds array and the boolean expandGroups are copied as they are;
   * the int array result comes from the reply. An empty receiverIds array is sent as empty, since
   * nothing here checks it.
   */
  @Override
  public int[] checkinReminder(ClientInfo ci, Reminder remi, String[] receiverIds, boolean expandGroups, LockZ unlockZ)
      throws RemoteException {
    IxDataStreamMethodIXServicePortIFCheckinReminder ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinReminder();
    ixdatastreamMethodObjectIn.ci = ci;
    ixdatastreamMethodObjectIn.remi = remi;
    ixdatastreamMethodObjectIn.receiverIds = receiverIds;
    ixdatastreamMethodObjectIn.expandGroups = expandGroups;
    ixdatastreamMethodObjectIn.unlockZ = unlockZ;
    IxDataStreamMethodIXServicePortIFCheckinReminder ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinReminder)this.sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }

  /**
   * Forwards the ReplSetName array as replNames with unlockZ; no result beyond success or
   * RemoteException.
   */
  @Override
  public void checkinReplNames(ClientInfo ci, ReplSetName[] replNames, LockZ unlockZ) throws RemoteException {
    IxDataStreamMethodIXServicePortIFCheckinReplNames ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinReplNames();
    ixdatastreamMethodObjectIn.ci = ci;
    ixdatastreamMethodObjectIn.replNames = replNames;
    ixdatastreamMethodObjectIn.unlockZ = unlockZ;
    IxDataStreamMethodIXServicePortIFCheckinReplNames ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinReplNames)this.sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    return;
  }

  /**
   * Sends one ReportOptions object in the options field with unlockZ; void, so the call either
   * completes or throws.
   */
  @Override
  public void checkinReportOptions(ClientInfo ci, ReportOptions options, LockZ unlockZ) throws RemoteException {
    IxDataStreamMethodIXServicePortIFCheckinReportOptions ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinReportOptions();
    ixdatastreamMethodObjectIn.ci = ci;
    ixdatastreamMethodObjectIn.options = options;
    ixdatastreamMethodObjectIn.unlockZ = unlockZ;
    IxDataStreamMethodIXServicePortIFCheckinReportOptions ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinReportOptions)this.sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    return;
  }

  /**
   * Sends sord, sordZ and unlockZ and returns the reply's int. Like checkinDocMask, the int is
   * only read after the error check has passed.
   */
  @Override
  public int checkinSord(ClientInfo ci, Sord sord, SordZ sordZ, LockZ unlockZ) throws RemoteException {
    IxDataStreamMethodIXServicePortIFCheckinSord ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinSord();
    ixdatastreamMethodObjectIn.ci = ci;
    ixdatastreamMethodObjectIn.sord = sord;
    ixdatastreamMethodObjectIn.sordZ = sordZ;
    ixdatastreamMethodObjectIn.unlockZ = unlockZ;
    IxDataStreamMethodIXServicePortIFCheckinSord ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinSord)this.sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }



    /**
     * Takes no LockZ argument: only parentId, the sords array and one sordZ shared by all of them
     * are sent. The java.lang.String spelling is the same type as String. The int array result is
     * returned from the reply as is.
     */
    public int[] checkinSordPath(ClientInfo ci, java.lang.String parentId, Sord[] sords, SordZ sordZ) throws RemoteException
    {
        IxDataStreamMethodIXServicePortIFCheckinSordPath ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinSordPath ();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.parentId = parentId;
        ixdatastreamMethodObjectIn.sords = sords;
        ixdatastreamMethodObjectIn.sordZ = sordZ;

        // The sendReceive call here reads the field without this., which reaches the same sr field
        // as the earlier methods.
        IxDataStreamMethodIXServicePortIFCheckinSordPath ixdatastreamMethodObjectOut = 
            (IxDataStreamMethodIXServicePortIFCheckinSordPath) sr.sendReceive (ixdatastreamMethodObjectIn);
        
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
            throw new RemoteException (ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
        
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }


    /**
     * Void and without an explicit return statement; it finishes by falling off the end once the
     * reply shows no error, which behaves the same as the return; used above.
     */
    public void checkinSordTypes(ClientInfo ci, SordType[] sordTypes, LockZ unlockZ) throws RemoteException
    {
        IxDataStreamMethodIXServicePortIFCheckinSordTypes ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinSordTypes ();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.sordTypes = sordTypes;
        ixdatastreamMethodObjectIn.unlockZ = unlockZ;

        IxDataStreamMethodIXServicePortIFCheckinSordTypes ixdatastreamMethodObjectOut = 
            (IxDataStreamMethodIXServicePortIFCheckinSordTypes) sr.sendReceive (ixdatastreamMethodObjectIn);
        
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
            throw new RemoteException (ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
    }


    /**
     * Sends the StoreInfo array and unlockZ and returns the StoreInfo array from the reply; this
     * code takes that array as is and does not check it against the input.
     */
    public StoreInfo[] checkinStorage(ClientInfo ci, StoreInfo[] storeInfos, LockZ unlockZ) throws RemoteException
    {
        IxDataStreamMethodIXServicePortIFCheckinStorage ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinStorage ();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.storeInfos = storeInfos;
        ixdatastreamMethodObjectIn.unlockZ = unlockZ;

        IxDataStreamMethodIXServicePortIFCheckinStorage ixdatastreamMethodObjectOut = 
            (IxDataStreamMethodIXServicePortIFCheckinStorage) sr.sendReceive (ixdatastreamMethodObjectIn);
        
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
            throw new RemoteException (ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
        
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }


    /**
     * The SubsInfo array parameter is named deps and goes into a request field of the same name;
     * unlockZ is sent with it and nothing is returned.
     */
    public void checkinSubs(ClientInfo ci, SubsInfo[] deps, LockZ unlockZ) throws RemoteException
    {
        IxDataStreamMethodIXServicePortIFCheckinSubs ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinSubs ();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.deps = deps;
        ixdatastreamMethodObjectIn.unlockZ = unlockZ;

        IxDataStreamMethodIXServicePortIFCheckinSubs ixdatastreamMethodObjectOut = 
            (IxDataStreamMethodIXServicePortIFCheckinSubs) sr.sendReceive (ixdatastreamMethodObjectIn);
        
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
            throw new RemoteException (ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
    }


    /**
     * Sends one UserProfile object with unlockZ; the method is void, so any result of the store is
     * visible only as success or a RemoteException.
     */
    public void checkinUserProfile(ClientInfo ci, UserProfile userProfile, LockZ unlockZ) throws RemoteException
    {
        IxDataStreamMethodIXServicePortIFCheckinUserProfile ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinUserProfile ();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.userProfile = userProfile;
        ixdatastreamMethodObjectIn.unlockZ = unlockZ;

        IxDataStreamMethodIXServicePortIFCheckinUserProfile ixdatastreamMethodObjectOut = 
            (IxDataStreamMethodIXServicePortIFCheckinUserProfile) sr.sendReceive (ixdatastreamMethodObjectIn);
        
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
            throw new RemoteException (ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
    }


    /**
     * Sends the UserInfo array, checkinUsersZ and unlockZ in one request and returns the int array
     * from the reply unchanged.
     */
    public int[] checkinUsers(ClientInfo ci, UserInfo[] userInfos, CheckinUsersZ checkinUsersZ, LockZ unlockZ) throws RemoteException
    {
        IxDataStreamMethodIXServicePortIFCheckinUsers ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinUsers ();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.userInfos = userInfos;
        ixdatastreamMethodObjectIn.checkinUsersZ = checkinUsersZ;
        ixdatastreamMethodObjectIn.unlockZ = unlockZ;

        IxDataStreamMethodIXServicePortIFCheckinUsers ixdatastreamMethodObjectOut = 
            (IxDataStreamMethodIXServicePortIFCheckinUsers) sr.sendReceive (ixdatastreamMethodObjectIn);
        
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
            throw new RemoteException (ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
        
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }


    /**
     * The WFDiagramZ argument is stored in the workFlowDiagramZ field next to wf and unlockZ; the
     * reply's int is returned. checkinWorkflowTemplate, by contrast, returns an int array.
     */
    public int checkinWorkFlow(ClientInfo ci, WFDiagram wf, WFDiagramZ workFlowDiagramZ, LockZ unlockZ) throws RemoteException
    {
        IxDataStreamMethodIXServicePortIFCheckinWorkFlow ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinWorkFlow ();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.wf = wf;
        ixdatastreamMethodObjectIn.workFlowDiagramZ = workFlowDiagramZ;
        ixdatastreamMethodObjectIn.unlockZ = unlockZ;

        IxDataStreamMethodIXServicePortIFCheckinWorkFlow ixdatastreamMethodObjectOut = 
            (IxDataStreamMethodIXServicePortIFCheckinWorkFlow) sr.sendReceive (ixdatastreamMethodObjectIn);
        
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
            throw new RemoteException (ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
        
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }


    /**
     * Sends only the ClientInfo argument and lockZ. The ColorData array is returned without a null
     * check, so a reply with no error and a null return field gives the caller null.
     */
    public ColorData[] checkoutColors(ClientInfo ci, LockZ lockZ) throws RemoteException
    {
        IxDataStreamMethodIXServicePortIFCheckoutColors ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutColors ();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.lockZ = lockZ;

        IxDataStreamMethodIXServicePortIFCheckoutColors ixdatastreamMethodObjectOut = 
            (IxDataStreamMethodIXServicePortIFCheckoutColors) sr.sendReceive (ixdatastreamMethodObjectIn);
        
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
            throw new RemoteException (ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
        
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }


    /**
     * The names array, configFileZ and lockZ are forwarded unchanged, and the ConfigFile array is
     * taken straight from the reply.
     */
    public ConfigFile[] checkoutConfigFiles(ClientInfo ci, java.lang.String[] names, ConfigFileZ configFileZ, LockZ lockZ) throws RemoteException
    {
        IxDataStreamMethodIXServicePortIFCheckoutConfigFiles ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutConfigFiles ();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.names = names;
        ixdatastreamMethodObjectIn.configFileZ = configFileZ;
        ixdatastreamMethodObjectIn.lockZ = lockZ;

        IxDataStreamMethodIXServicePortIFCheckoutConfigFiles ixdatastreamMethodObjectOut = 
            (IxDataStreamMethodIXServicePortIFCheckoutConfigFiles) sr.sendReceive (ixdatastreamMethodObjectIn);
        
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
            throw new RemoteException (ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
        
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }


    /**
     * The boolean incrementCounters rides along with the counter names; this code only forwards
     * the flag and the returned CounterInfo array, and does nothing locally with either.
     */
    public CounterInfo[] checkoutCounters(ClientInfo ci, java.lang.String[] counterNames, boolean incrementCounters, LockZ lockZ) throws RemoteException
    {
        IxDataStreamMethodIXServicePortIFCheckoutCounters ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutCounters ();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.counterNames = counterNames;
        ixdatastreamMethodObjectIn.incrementCounters = incrementCounters;
        ixdatastreamMethodObjectIn.lockZ = lockZ;

        IxDataStreamMethodIXServicePortIFCheckoutCounters ixdatastreamMethodObjectOut = 
            (IxDataStreamMethodIXServicePortIFCheckoutCounters) sr.sendReceive (ixdatastreamMethodObjectIn);
        
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
            throw new RemoteException (ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
        
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }


    /**
     * Addresses the document by both objId and docId, both strings sent verbatim, with editInfoZ
     * and lockZ; the EditInfo comes from the reply.
     */
    public EditInfo checkoutDoc(ClientInfo ci, java.lang.String objId, java.lang.String docId, EditInfoZ editInfoZ, LockZ lockZ) throws RemoteException
    {
        IxDataStreamMethodIXServicePortIFCheckoutDoc ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutDoc ();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.objId = objId;
        ixdatastreamMethodObjectIn.docId = docId;
        ixdatastreamMethodObjectIn.editInfoZ = editInfoZ;
        ixdatastreamMethodObjectIn.lockZ = lockZ;

        IxDataStreamMethodIXServicePortIFCheckoutDoc ixdatastreamMethodObjectOut = 
            (IxDataStreamMethodIXServicePortIFCheckoutDoc) sr.sendReceive (ixdatastreamMethodObjectIn);
        
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
            throw new RemoteException (ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
        
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }


    /**
     * Looks up by maskId with docMaskZ and lockZ and returns the DocMask of the reply; a null
     * maskId is sent as null, since nothing checks it here.
     */
    public DocMask checkoutDocMask(ClientInfo ci, java.lang.String maskId, DocMaskZ docMaskZ, LockZ lockZ) throws RemoteException
    {
        IxDataStreamMethodIXServicePortIFCheckoutDocMask ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutDocMask ();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.maskId = maskId;
        ixdatastreamMethodObjectIn.docMaskZ = docMaskZ;
        ixdatastreamMethodObjectIn.lockZ = lockZ;

        IxDataStreamMethodIXServicePortIFCheckoutDocMask ixdatastreamMethodObjectOut = 
            (IxDataStreamMethodIXServicePortIFCheckoutDocMask) sr.sendReceive (ixdatastreamMethodObjectIn);
        
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
            throw new RemoteException (ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
        
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }


    /**
     * Sends the ids array and lockZ and returns the KeyInfo array from the reply.
     */
    public KeyInfo[] checkoutKeys(ClientInfo ci, java.lang.String[] ids, LockZ lockZ) throws RemoteException
    {
        IxDataStreamMethodIXServicePortIFCheckoutKeys ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutKeys ();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.ids = ids;
        ixdatastreamMethodObjectIn.lockZ = lockZ;

        IxDataStreamMethodIXServicePortIFCheckoutKeys ixdatastreamMethodObjectOut = 
            (IxDataStreamMethodIXServicePortIFCheckoutKeys) sr.sendReceive (ixdatastreamMethodObjectIn);
        
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
            throw new RemoteException (ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
        
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }


    /**
     * max is an int forwarded unchanged: 0 or a negative value is sent exactly so, with no
     * clamping or default applied here. The kwids array and keywordZ go with it.
     */
    public Keyword[] checkoutKeywords(ClientInfo ci, java.lang.String[] kwids, KeywordZ keywordZ, int max, LockZ lockZ) throws RemoteException
    {
        IxDataStreamMethodIXServicePortIFCheckoutKeywords ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutKeywords ();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.kwids = kwids;
        ixdatastreamMethodObjectIn.keywordZ = keywordZ;
        ixdatastreamMethodObjectIn.max = max;
        ixdatastreamMethodObjectIn.lockZ = lockZ;

        IxDataStreamMethodIXServicePortIFCheckoutKeywords ixdatastreamMethodObjectOut = 
            (IxDataStreamMethodIXServicePortIFCheckoutKeywords) sr.sendReceive (ixdatastreamMethodObjectIn);
        
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
            throw new RemoteException (ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
        
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }


    /**
     * Needs objId as well as the noteIds array, unlike deleteNotes, which takes note ids alone;
     * noteZ and lockZ complete the request.
     */
    public Note[] checkoutNotes(ClientInfo ci, java.lang.String objId, java.lang.String[] noteIds, NoteZ noteZ, LockZ lockZ) throws RemoteException
    {
        IxDataStreamMethodIXServicePortIFCheckoutNotes ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutNotes ();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.objId = objId;
        ixdatastreamMethodObjectIn.noteIds = noteIds;
        ixdatastreamMethodObjectIn.noteZ = noteZ;
        ixdatastreamMethodObjectIn.lockZ = lockZ;

        IxDataStreamMethodIXServicePortIFCheckoutNotes ixdatastreamMethodObjectOut = 
            (IxDataStreamMethodIXServicePortIFCheckoutNotes) sr.sendReceive (ixdatastreamMethodObjectIn);
        
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
            throw new RemoteException (ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
        
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }


    /**
     * Reminder ids are an int array here, matching deleteReminders, whereas most other checkouts
     * take String ids.
     */
    public Reminder[] checkoutReminders(ClientInfo ci, int[] reminderIds, LockZ lockZ) throws RemoteException
    {
        IxDataStreamMethodIXServicePortIFCheckoutReminders ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutReminders ();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.reminderIds = reminderIds;
        ixdatastreamMethodObjectIn.lockZ = lockZ;

        IxDataStreamMethodIXServicePortIFCheckoutReminders ixdatastreamMethodObjectOut = 
            (IxDataStreamMethodIXServicePortIFCheckoutReminders) sr.sendReceive (ixdatastreamMethodObjectIn);
        
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
            throw new RemoteException (ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
        
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }


    /**
     * Only the ClientInfo argument and lockZ are sent; the ReplSetName array is whatever the reply
     * holds.
     */
    public ReplSetName[] checkoutReplNames(ClientInfo ci, LockZ lockZ) throws RemoteException
    {
        IxDataStreamMethodIXServicePortIFCheckoutReplNames ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutReplNames ();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.lockZ = lockZ;

        IxDataStreamMethodIXServicePortIFCheckoutReplNames ixdatastreamMethodObjectOut = 
            (IxDataStreamMethodIXServicePortIFCheckoutReplNames) sr.sendReceive (ixdatastreamMethodObjectIn);
        
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
            throw new RemoteException (ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
        
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }


    /**
     * Returns a single ReportOptions object from the reply, the counterpart of
     * checkinReportOptions, which sends one.
     */
    public ReportOptions checkoutReportOptions(ClientInfo ci, LockZ lockZ) throws RemoteException
    {
        IxDataStreamMethodIXServicePortIFCheckoutReportOptions ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutReportOptions ();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.lockZ = lockZ;

        IxDataStreamMethodIXServicePortIFCheckoutReportOptions ixdatastreamMethodObjectOut = 
            (IxDataStreamMethodIXServicePortIFCheckoutReportOptions) sr.sendReceive (ixdatastreamMethodObjectIn);
        
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
            throw new RemoteException (ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
        
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }


    /**
     * Sends objId, editInfoZ and lockZ and returns the reply's EditInfo; changeSordMask and
     * createSord return the same type.
     */
    public EditInfo checkoutSord(ClientInfo ci, java.lang.String objId, EditInfoZ editInfoZ, LockZ lockZ) throws RemoteException
    {
        IxDataStreamMethodIXServicePortIFCheckoutSord ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutSord ();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.objId = objId;
        ixdatastreamMethodObjectIn.editInfoZ = editInfoZ;
        ixdatastreamMethodObjectIn.lockZ = lockZ;

        IxDataStreamMethodIXServicePortIFCheckoutSord ixdatastreamMethodObjectOut = 
            (IxDataStreamMethodIXServicePortIFCheckoutSord) sr.sendReceive (ixdatastreamMethodObjectIn);
        
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
            throw new RemoteException (ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
        
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }


    /**
     * Takes no LockZ argument: just objId, and it returns the SordHist array from the reply.
     */
    public SordHist[] checkoutSordHistory(ClientInfo ci, java.lang.String objId) throws RemoteException
    {
        IxDataStreamMethodIXServicePortIFCheckoutSordHistory ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutSordHistory ();
        ixdatastreamMethodObjectIn.ci = ci;
        ixdatastreamMethodObjectIn.objId = objId;

        IxDataStreamMethodIXServicePortIFCheckoutSordHistory ixdatastreamMethodObjectOut = 
            (IxDataStreamMethodIXServicePortIFCheckoutSordHistory) sr.sendReceive (ixdatastreamMethodObjectIn);
        
        if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) {
            throw new RemoteException (ixdatastreamMethodObjectOut.ixdatastreamMethodException);
        }
        
        return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * The parameters carry a p prefix, but the request fields do not: pSordTypeIds goes to
     * sordTypeIds, pSordTypeZ to sordTypeZ and pLockZ to lockZ. Type ids are ints, as in
     * deleteSordTypes.
     */
    public SordType[] checkoutSordTypes(ClientInfo pClientInfo, int[] pSordTypeIds, SordTypeZ pSordTypeZ, LockZ pLockZ) throws RemoteException {
	IxDataStreamMethodIXServicePortIFCheckoutSordTypes ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutSordTypes();
	ixdatastreamMethodObjectIn.ci = pClientInfo;
	ixdatastreamMethodObjectIn.sordTypeIds = pSordTypeIds;
	ixdatastreamMethodObjectIn.sordTypeZ = pSordTypeZ;
	ixdatastreamMethodObjectIn.lockZ = pLockZ;
	IxDataStreamMethodIXServicePortIFCheckoutSordTypes ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutSordTypes) sr.sendReceive(ixdatastreamMethodObjectIn);
	// The single-line if keeps the same rule as the braced form elsewhere: error text wins over
	// the return field.
	if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * pIds is stored in the ids field; the reply's StoreInfo array is returned unchanged.
     */
    public StoreInfo[] checkoutStorage(ClientInfo pClientInfo, String[] pIds, LockZ pLockZ) throws RemoteException {
	IxDataStreamMethodIXServicePortIFCheckoutStorage ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutStorage();
	ixdatastreamMethodObjectIn.ci = pClientInfo;
	ixdatastreamMethodObjectIn.ids = pIds;
	ixdatastreamMethodObjectIn.lockZ = pLockZ;
	IxDataStreamMethodIXServicePortIFCheckoutStorage ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutStorage) sr.sendReceive(ixdatastreamMethodObjectIn);
	if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * Selects by a single pUserId string, stored as userId, rather than by an array of ids.
     */
    public SubsInfo[] checkoutSubs(ClientInfo pClientInfo, String pUserId, LockZ pLockZ) throws RemoteException {
	IxDataStreamMethodIXServicePortIFCheckoutSubs ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutSubs();
	ixdatastreamMethodObjectIn.ci = pClientInfo;
	ixdatastreamMethodObjectIn.userId = pUserId;
	ixdatastreamMethodObjectIn.lockZ = pLockZ;
	IxDataStreamMethodIXServicePortIFCheckoutSubs ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutSubs) sr.sendReceive(ixdatastreamMethodObjectIn);
	if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * A UserProfile goes in and one comes back from the reply. This code does not update the
     * argument, so the caller must use the returned object to see what the reply held.
     */
    public UserProfile checkoutUserProfile(ClientInfo pClientInfo, UserProfile pUserProfile, LockZ pLockZ) throws RemoteException {
	IxDataStreamMethodIXServicePortIFCheckoutUserProfile ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutUserProfile();
	ixdatastreamMethodObjectIn.ci = pClientInfo;
	ixdatastreamMethodObjectIn.userProfile = pUserProfile;
	ixdatastreamMethodObjectIn.lockZ = pLockZ;
	IxDataStreamMethodIXServicePortIFCheckoutUserProfile ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutUserProfile) sr.sendReceive(ixdatastreamMethodObjectIn);
	if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * pIds maps to ids and pCheckoutUsersZ to checkoutUsersZ; getUserNames sends the same ids and
     * CheckoutUsersZ pair but returns UserName objects instead of UserInfo.
     */
    public UserInfo[] checkoutUsers(ClientInfo pClientInfo, String[] pIds, CheckoutUsersZ pCheckoutUsersZ, LockZ pLockZ) throws RemoteException {
	IxDataStreamMethodIXServicePortIFCheckoutUsers ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutUsers();
	ixdatastreamMethodObjectIn.ci = pClientInfo;
	ixdatastreamMethodObjectIn.ids = pIds;
	ixdatastreamMethodObjectIn.checkoutUsersZ = pCheckoutUsersZ;
	ixdatastreamMethodObjectIn.lockZ = pLockZ;
	IxDataStreamMethodIXServicePortIFCheckoutUsers ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutUsers) sr.sendReceive(ixdatastreamMethodObjectIn);
	if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * The flow id is a String here, while beginEditWorkFlowNode and endEditWorkFlowNode take int
     * flow ids; each is sent in the type it is given, with no conversion between them.
     */
    public WFDiagram checkoutWorkFlow(ClientInfo pClientInfo, String pFlowId, WFTypeZ pTypeZ, WFDiagramZ pWorkFlowDiagramZ, LockZ pLockZ) throws RemoteException {
	IxDataStreamMethodIXServicePortIFCheckoutWorkFlow ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutWorkFlow();
	ixdatastreamMethodObjectIn.ci = pClientInfo;
	ixdatastreamMethodObjectIn.flowId = pFlowId;
	ixdatastreamMethodObjectIn.typeZ = pTypeZ;
	ixdatastreamMethodObjectIn.workFlowDiagramZ = pWorkFlowDiagramZ;
	ixdatastreamMethodObjectIn.lockZ = pLockZ;
	IxDataStreamMethodIXServicePortIFCheckoutWorkFlow ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutWorkFlow) sr.sendReceive(ixdatastreamMethodObjectIn);
	if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * Returns the boolean from the reply. A false result is not treated as an error on this side;
     * only non-null error text raises a RemoteException.
     */
    public boolean cleanupStart(ClientInfo pClientInfo, DeleteOptions pDeleteOptions) throws RemoteException {
	IxDataStreamMethodIXServicePortIFCleanupStart ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCleanupStart();
	ixdatastreamMethodObjectIn.ci = pClientInfo;
	ixdatastreamMethodObjectIn.deleteOptions = pDeleteOptions;
	IxDataStreamMethodIXServicePortIFCleanupStart ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCleanupStart) sr.sendReceive(ixdatastreamMethodObjectIn);
	if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * Sends nothing but the ClientInfo argument and returns the JobState of the reply; it keeps
     * nothing from cleanupStart, so each state query is independent.
     */
    public JobState cleanupState(ClientInfo pClientInfo) throws RemoteException {
	IxDataStreamMethodIXServicePortIFCleanupState ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCleanupState();
	ixdatastreamMethodObjectIn.ci = pClientInfo;
	IxDataStreamMethodIXServicePortIFCleanupState ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCleanupState) sr.sendReceive(ixdatastreamMethodObjectIn);
	if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * Like cleanupStart, a false return is passed on to the caller as a value, not turned into an
     * exception.
     */
    public boolean cleanupStop(ClientInfo pClientInfo) throws RemoteException {
	IxDataStreamMethodIXServicePortIFCleanupStop ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCleanupStop();
	ixdatastreamMethodObjectIn.ci = pClientInfo;
	IxDataStreamMethodIXServicePortIFCleanupStop ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCleanupStop) sr.sendReceive(ixdatastreamMethodObjectIn);
	if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * Three booleans, pActiveJobs, pFinishedJobs and pFullInfo, map one-to-one onto activeJobs,
     * finishedJobs and fullInfo; every combination, including all false, is sent as given.
     */
    public JobState[] collectJobStates(ClientInfo pClientInfo, boolean pActiveJobs, boolean pFinishedJobs, boolean pFullInfo) throws RemoteException {
	IxDataStreamMethodIXServicePortIFCollectJobStates ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCollectJobStates();
	ixdatastreamMethodObjectIn.ci = pClientInfo;
	ixdatastreamMethodObjectIn.activeJobs = pActiveJobs;
	ixdatastreamMethodObjectIn.finishedJobs = pFinishedJobs;
	ixdatastreamMethodObjectIn.fullInfo = pFullInfo;
	IxDataStreamMethodIXServicePortIFCollectJobStates ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCollectJobStates) sr.sendReceive(ixdatastreamMethodObjectIn);
	if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * Eleven arguments, several stored under different names: pWorkFlowName to flowName, pTypeZ to
     * wfTypeZ, pNodeType to nodeType. The date arguments are the caller's strings, sent verbatim
     * with no parsing or validation here; pNodeType is an int with no range check.
     */
    public WFCollectNode[] collectWorkFlowNodes(ClientInfo pClientInfo, String pWorkFlowName, WFTypeZ pTypeZ, String pNodeName, int pNodeType, String pGuid, String pEnterDateIso, String pExitDateIso, String[] pUserIds, boolean pOnlyActive, boolean pOnlyStartNodes) throws RemoteException {
	IxDataStreamMethodIXServicePortIFCollectWorkFlowNodes ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCollectWorkFlowNodes();
	ixdatastreamMethodObjectIn.ci = pClientInfo;
	ixdatastreamMethodObjectIn.flowName = pWorkFlowName;
	ixdatastreamMethodObjectIn.wfTypeZ = pTypeZ;
	ixdatastreamMethodObjectIn.nodeName = pNodeName;
	ixdatastreamMethodObjectIn.nodeType = pNodeType;
	// The GUID argument lands in the objId field, not in a field named after it; a maintainer
	// searching the request class for a guid field will not find one.
	ixdatastreamMethodObjectIn.objId = pGuid;
	ixdatastreamMethodObjectIn.enterDateIso = pEnterDateIso;
	ixdatastreamMethodObjectIn.exitDateIso = pExitDateIso;
	ixdatastreamMethodObjectIn.userIds = pUserIds;
	ixdatastreamMethodObjectIn.onlyActive = pOnlyActive;
	ixdatastreamMethodObjectIn.onlyStartNodes = pOnlyStartNodes;
	IxDataStreamMethodIXServicePortIFCollectWorkFlowNodes ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCollectWorkFlowNodes) sr.sendReceive(ixdatastreamMethodObjectIn);
	if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * Sends only the ClientInfo argument and pTypeZ, stored as typeZ, and returns the IdName array
     * from the reply.
     */
    public IdName[] collectWorkFlows(ClientInfo pClientInfo, WFTypeZ pTypeZ) throws RemoteException {
	IxDataStreamMethodIXServicePortIFCollectWorkFlows ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCollectWorkFlows();
	ixdatastreamMethodObjectIn.ci = pClientInfo;
	ixdatastreamMethodObjectIn.typeZ = pTypeZ;
	IxDataStreamMethodIXServicePortIFCollectWorkFlows ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCollectWorkFlows) sr.sendReceive(ixdatastreamMethodObjectIn);
	if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * Starts a workflow search with pFindInfo, pMax and pWFDiagramZ, stored as findInfo, max and
     * wfDiagramZ. This stub keeps no search state, so any search id used later with
     * findNextWorkflows must be carried by the caller.
     */
    public FindResult findFirstWorkflows(ClientInfo pClientInfo, FindWorkflowInfo pFindInfo, int pMax, WFDiagramZ pWFDiagramZ) throws RemoteException {
	IxDataStreamMethodIXServicePortIFFindFirstWorkflows ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFFindFirstWorkflows();
	ixdatastreamMethodObjectIn.ci = pClientInfo;
	ixdatastreamMethodObjectIn.findInfo = pFindInfo;
	ixdatastreamMethodObjectIn.max = pMax;
	ixdatastreamMethodObjectIn.wfDiagramZ = pWFDiagramZ;
	IxDataStreamMethodIXServicePortIFFindFirstWorkflows ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFFindFirstWorkflows) sr.sendReceive(ixdatastreamMethodObjectIn);
	if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * pSearchID goes to searchId, pIndex to index and pMaxResults to maxResults; the other
     * findNext methods name the same ideas idx and max, so the field names differ per request
     * class.
     */
    public FindResult findNextWorkflows(ClientInfo pClientInfo, String pSearchID, int pIndex, int pMaxResults) throws RemoteException {
	IxDataStreamMethodIXServicePortIFFindNextWorkflows ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFFindNextWorkflows();
	ixdatastreamMethodObjectIn.ci = pClientInfo;
	ixdatastreamMethodObjectIn.searchId = pSearchID;
	ixdatastreamMethodObjectIn.index = pIndex;
	ixdatastreamMethodObjectIn.maxResults = pMaxResults;
	IxDataStreamMethodIXServicePortIFFindNextWorkflows ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFFindNextWorkflows) sr.sendReceive(ixdatastreamMethodObjectIn);
	if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * pKWId is stored in kwid and the String result of the reply is returned as is, null included.
     */
    public String cookKeyword(ClientInfo pClientInfo, String pKWId) throws RemoteException {
	IxDataStreamMethodIXServicePortIFCookKeyword ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCookKeyword();
	ixdatastreamMethodObjectIn.ci = pClientInfo;
	ixdatastreamMethodObjectIn.kwid = pKWId;
	IxDataStreamMethodIXServicePortIFCookKeyword ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCookKeyword) sr.sendReceive(ixdatastreamMethodObjectIn);
	if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * pOldId is stored in objId and pNewParentId in newParentId, with copyInfo and copySordZ
     * alongside; the reply's int is returned.
     */
    public int copySord(ClientInfo pClientInfo, String pNewParentId, String pOldId, CopyInfo pCopyInfo, CopySordZ pCopySordZ) throws RemoteException {
	IxDataStreamMethodIXServicePortIFCopySord ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCopySord();
	ixdatastreamMethodObjectIn.ci = pClientInfo;
	ixdatastreamMethodObjectIn.newParentId = pNewParentId;
	ixdatastreamMethodObjectIn.objId = pOldId;
	ixdatastreamMethodObjectIn.copyInfo = pCopyInfo;
	ixdatastreamMethodObjectIn.copySordZ = pCopySordZ;
	IxDataStreamMethodIXServicePortIFCopySord ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCopySord) sr.sendReceive(ixdatastreamMethodObjectIn);
	if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * Sends pParentId, pMaskId and the pDocTemplate string as parentId, maskId and docTemplate,
     * plus editInfoZ, and returns the reply's EditInfo; createSord sends the same minus the
     * template.
     */
    public EditInfo createDoc(ClientInfo pClientInfo, String pParentId, String pMaskId, String pDocTemplate, EditInfoZ pEditInfoZ) throws RemoteException {
	IxDataStreamMethodIXServicePortIFCreateDoc ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCreateDoc();
	ixdatastreamMethodObjectIn.ci = pClientInfo;
	ixdatastreamMethodObjectIn.parentId = pParentId;
	ixdatastreamMethodObjectIn.maskId = pMaskId;
	ixdatastreamMethodObjectIn.docTemplate = pDocTemplate;
	ixdatastreamMethodObjectIn.editInfoZ = pEditInfoZ;
	IxDataStreamMethodIXServicePortIFCreateDoc ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCreateDoc) sr.sendReceive(ixdatastreamMethodObjectIn);
	if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * Only pMaskId accompanies the ClientInfo argument; the DocMask returned is the reply's.
     */
    public DocMask createDocMask(ClientInfo pClientInfo, String pMaskId) throws RemoteException {
	IxDataStreamMethodIXServicePortIFCreateDocMask ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCreateDocMask();
	ixdatastreamMethodObjectIn.ci = pClientInfo;
	ixdatastreamMethodObjectIn.maskId = pMaskId;
	IxDataStreamMethodIXServicePortIFCreateDocMask ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCreateDocMask) sr.sendReceive(ixdatastreamMethodObjectIn);
	if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * Takes nothing beyond the ClientInfo argument and returns the KeyInfo carried by the reply.
     */
    public KeyInfo createKey(ClientInfo pClientInfo) throws RemoteException {
	IxDataStreamMethodIXServicePortIFCreateKey ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCreateKey();
	ixdatastreamMethodObjectIn.ci = pClientInfo;
	IxDataStreamMethodIXServicePortIFCreateKey ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCreateKey) sr.sendReceive(ixdatastreamMethodObjectIn);
	if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

    /**
     * Sends pObjId as objId and returns the reply's Note; createNote2 adds a note type and
     * template id.
     */
    public Note createNote(ClientInfo pClientInfo, String pObjId) throws RemoteException {
	IxDataStreamMethodIXServicePortIFCreateNote ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCreateNote();
	ixdatastreamMethodObjectIn.ci = pClientInfo;
	ixdatastreamMethodObjectIn.objId = pObjId;
	IxDataStreamMethodIXServicePortIFCreateNote ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCreateNote) sr.sendReceive(ixdatastreamMethodObjectIn);
	if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
    }

 /**
  * Laid out differently, with sco for the outgoing request and sci for the reply, but it takes the
  * same steps: fill, sendReceive, cast, check, return. _noteType is an int and _templId a String,
  * both forwarded unchanged next to _objId.
  */
 public 
  de.brivetor.ix.client.Note 
    createNote2(
      de.brivetor.ix.client.ClientInfo _ci,
      java.lang.String _objId,
      int _noteType,
      java.lang.String _templId) 
  throws 
    java.rmi.RemoteException 
 {
  IxDataStreamMethodIXServicePortIFCreateNote2 sco = new IxDataStreamMethodIXServicePortIFCreateNote2();
  sco.ci = _ci;
  sco.objId= _objId;
  sco.noteType= _noteType;
  sco.templId= _templId;
  IxDataStreamMethodIXServicePortIFCreateNote2 sci 
   = (IxDataStreamMethodIXServicePortIFCreateNote2)sr.sendReceive(sco);
  // sci is the reply and sco the request; only sci is checked, since the error and result are read
  // from whatever object sendReceive returned.
  if(sci.ixdatastreamMethodException != null)
  {
   throw new java.rmi.RemoteException(sci.ixdatastreamMethodException);
  }
  return sci.ixdatastreamMethodReturn;
 }

 /**
  * Sends only _objId next to the ClientInfo argument and returns the reply's Reminder.
  */
 public 
  de.brivetor.ix.client.Reminder 
    createReminder(
      de.brivetor.ix.client.ClientInfo _ci,
      java.lang.String _objId) 
  throws 
    java.rmi.RemoteException 
 {
  IxDataStreamMethodIXServicePortIFCreateReminder sco = new IxDataStreamMethodIXServicePortIFCreateReminder();
  sco.ci = _ci;
  sco.objId= _objId;
  IxDataStreamMethodIXServicePortIFCreateReminder sci 
   = (IxDataStreamMethodIXServicePortIFCreateReminder)sr.sendReceive(sco);
  if(sci.ixdatastreamMethodException != null)
  {
   throw new java.rmi.RemoteException(sci.ixdatastreamMethodException);
  }
  return sci.ixdatastreamMethodReturn;
 }

 /**
  * Sends _parentId, _maskId and _editInfoZ and returns an EditInfo from the reply; createDoc takes
  * the same values plus a document template.
  */
 public 
  de.brivetor.ix.client.EditInfo 
    createSord(
      de.brivetor.ix.client.ClientInfo _ci,
      java.lang.String _parentId,
      java.lang.String _maskId,
      de.brivetor.ix.client.EditInfoZ _editInfoZ) 
  throws 
    java.rmi.RemoteException 
 {
  IxDataStreamMethodIXServicePortIFCreateSord sco = new IxDataStreamMethodIXServicePortIFCreateSord();
  sco.ci = _ci;
  sco.parentId= _parentId;
  sco.maskId= _maskId;
  sco.editInfoZ= _editInfoZ;
  IxDataStreamMethodIXServicePortIFCreateSord sci 
   = (IxDataStreamMethodIXServicePortIFCreateSord)sr.sendReceive(sco);
  if(sci.ixdatastreamMethodException != null)
  {
   throw new java.rmi.RemoteException(sci.ixdatastreamMethodException);
  }
  return sci.ixdatastreamMethodReturn;
 }

 /**
  * _rightsAsUserId is stored in rightsAsUserId and the UserInfo of the reply is returned.
  */
 public 
  de.brivetor.ix.client.UserInfo 
    createUser(
      de.brivetor.ix.client.ClientInfo _ci,
      java.lang.String _rightsAsUserId) 
  throws 
    java.rmi.RemoteException 
 {
  IxDataStreamMethodIXServicePortIFCreateUser sco = new IxDataStreamMethodIXServicePortIFCreateUser();
  sco.ci = _ci;
  sco.rightsAsUserId= _rightsAsUserId;
  IxDataStreamMethodIXServicePortIFCreateUser sci 
   = (IxDataStreamMethodIXServicePortIFCreateUser)sr.sendReceive(sco);
  if(sci.ixdatastreamMethodException != null)
  {
   throw new java.rmi.RemoteException(sci.ixdatastreamMethodException);
  }
  return sci.ixdatastreamMethodReturn;
 }

 /**
  * Two ints, _nodeId and _nodeTypeC, are forwarded as nodeId and nodeTypeC with no range check;
  * any values, such as 0 and 0, are sent as given.
  */
 public 
  de.brivetor.ix.client.WFNode 
    createWFNode(
      de.brivetor.ix.client.ClientInfo _ci,
      int _nodeId,
      int _nodeTypeC) 
  throws 
    java.rmi.RemoteException 
 {
  IxDataStreamMethodIXServicePortIFCreateWFNode sco = new IxDataStreamMethodIXServicePortIFCreateWFNode();
  sco.ci = _ci;
  sco.nodeId= _nodeId;
  sco.nodeTypeC= _nodeTypeC;
  IxDataStreamMethodIXServicePortIFCreateWFNode sci 
   = (IxDataStreamMethodIXServicePortIFCreateWFNode)sr.sendReceive(sco);
  if(sci.ixdatastreamMethodException != null)
  {
   throw new java.rmi.RemoteException(sci.ixdatastreamMethodException);
  }
  return sci.ixdatastreamMethodReturn;
 }

 /**
  * Sends _wfName and _typeZ as wfName and typeZ and returns the reply's WFDiagram.
  */
 public 
  de.brivetor.ix.client.WFDiagram 
    createWorkFlow(
      de.brivetor.ix.client.ClientInfo _ci,
      java.lang.String _wfName,
      de.brivetor.ix.client.WFTypeZ _typeZ) 
  throws 
    java.rmi.RemoteException 
 {
  IxDataStreamMethodIXServicePortIFCreateWorkFlow sco = new IxDataStreamMethodIXServicePortIFCreateWorkFlow();
  sco.ci = _ci;
  sco.wfName= _wfName;
  sco.typeZ= _typeZ;
  IxDataStreamMethodIXServicePortIFCreateWorkFlow sci 
   = (IxDataStreamMethodIXServicePortIFCreateWorkFlow)sr.sendReceive(sco);
  if(sci.ixdatastreamMethodException != null)
  {
   throw new java.rmi.RemoteException(sci.ixdatastreamMethodException);
  }
  return sci.ixdatastreamMethodReturn;
 }

 /**
  * Deletes by name: the names array goes out with _unlockZ, and the void result means only an
  * error in the reply is reported.
  */
 public 
  void 
    deleteConfigFiles(
      de.brivetor.ix.client.ClientInfo _ci,
      java.lang.String[] _names,
      de.brivetor.ix.client.LockZ _unlockZ) 
  throws 
    java.rmi.RemoteException 
 {
  IxDataStreamMethodIXServicePortIFDeleteConfigFiles sco = new IxDataStreamMethodIXServicePortIFDeleteConfigFiles();
  sco.ci = _ci;
  sco.names= _names;
  sco.unlockZ= _unlockZ;
  IxDataStreamMethodIXServicePortIFDeleteConfigFiles sci 
   = (IxDataStreamMethodIXServicePortIFDeleteConfigFiles)sr.sendReceive(sco);
  if(sci.ixdatastreamMethodException != null)
  {
   throw new java.rmi.RemoteException(sci.ixdatastreamMethodException);
  }
 }

 /**
  * Counter names and _unlockZ are forwarded; nothing is returned, so there is no count of deleted
  * entries on this side.
  */
 public 
  void 
    deleteCounters(
      de.brivetor.ix.client.ClientInfo _ci,
      java.lang.String[] _counterNames,
      de.brivetor.ix.client.LockZ _unlockZ) 
  throws 
    java.rmi.RemoteException 
 {
  IxDataStreamMethodIXServicePortIFDeleteCounters sco = new IxDataStreamMethodIXServicePortIFDeleteCounters();
  sco.ci = _ci;
  sco.counterNames= _counterNames;
  sco.unlockZ= _unlockZ;
  IxDataStreamMethodIXServicePortIFDeleteCounters sci 
   = (IxDataStreamMethodIXServicePortIFDeleteCounters)sr.sendReceive(sco);
  if(sci.ixdatastreamMethodException != null)
  {
   throw new java.rmi.RemoteException(sci.ixdatastreamMethodException);
  }
 }

 /**
  * Sends both the mask to delete and _assignMaskId, stored as assignMaskId, with _unlockZ. The
  * boolean result is returned as the reply gives it, and false does not raise an exception.
  */
 public 
  boolean 
    deleteDocMask(
      de.brivetor.ix.client.ClientInfo _ci,
      java.lang.String _maskId,
      java.lang.String _assignMaskId,
      de.brivetor.ix.client.LockZ _unlockZ) 
  throws 
    java.rmi.RemoteException 
 {
  IxDataStreamMethodIXServicePortIFDeleteDocMask sco = new IxDataStreamMethodIXServicePortIFDeleteDocMask();
  sco.ci = _ci;
  sco.maskId= _maskId;
  sco.assignMaskId= _assignMaskId;
  sco.unlockZ= _unlockZ;
  IxDataStreamMethodIXServicePortIFDeleteDocMask sci 
   = (IxDataStreamMethodIXServicePortIFDeleteDocMask)sr.sendReceive(sco);
  if(sci.ixdatastreamMethodException != null)
  {
   throw new java.rmi.RemoteException(sci.ixdatastreamMethodException);
  }
  return sci.ixdatastreamMethodReturn;
 }

 /**
  * String ids go out as ids with _unlockZ; void result.
  */
 public 
  void 
    deleteKeys(
      de.brivetor.ix.client.ClientInfo _ci,
      java.lang.String[] _ids,
      de.brivetor.ix.client.LockZ _unlockZ) 
  throws 
    java.rmi.RemoteException 
 {
  IxDataStreamMethodIXServicePortIFDeleteKeys sco = new IxDataStreamMethodIXServicePortIFDeleteKeys();
  sco.ci = _ci;
  sco.ids= _ids;
  sco.unlockZ= _unlockZ;
  IxDataStreamMethodIXServicePortIFDeleteKeys sci 
   = (IxDataStreamMethodIXServicePortIFDeleteKeys)sr.sendReceive(sco);
  if(sci.ixdatastreamMethodException != null)
  {
   throw new java.rmi.RemoteException(sci.ixdatastreamMethodException);
  }
 }

 /**
  * Sends the _kwids array as kwids; deleteKeywordList, by contrast, takes a single kwid string.
  */
 public 
  void 
    deleteKeywords(
      de.brivetor.ix.client.ClientInfo _ci,
      java.lang.String[] _kwids,
      de.brivetor.ix.client.LockZ _unlockZ) 
  throws 
    java.rmi.RemoteException 
 {
  IxDataStreamMethodIXServicePortIFDeleteKeywords sco = new IxDataStreamMethodIXServicePortIFDeleteKeywords();
  sco.ci = _ci;
  sco.kwids= _kwids;
  sco.unlockZ= _unlockZ;
  IxDataStreamMethodIXServicePortIFDeleteKeywords sci 
   = (IxDataStreamMethodIXServicePortIFDeleteKeywords)sr.sendReceive(sco);
  if(sci.ixdatastreamMethodException != null)
  {
   throw new java.rmi.RemoteException(sci.ixdatastreamMethodException);
  }
 }

 /**
  * Takes note ids alone, with no objId, unlike checkoutNotes and checkinNotes.
  */
 public 
  void 
    deleteNotes(
      de.brivetor.ix.client.ClientInfo _ci,
      java.lang.String[] _noteIds,
      de.brivetor.ix.client.LockZ _unlockZ) 
  throws 
    java.rmi.RemoteException 
 {
  IxDataStreamMethodIXServicePortIFDeleteNotes sco = new IxDataStreamMethodIXServicePortIFDeleteNotes();
  sco.ci = _ci;
  sco.noteIds= _noteIds;
  sco.unlockZ= _unlockZ;
  IxDataStreamMethodIXServicePortIFDeleteNotes sci 
   = (IxDataStreamMethodIXServicePortIFDeleteNotes)sr.sendReceive(sco);
  if(sci.ixdatastreamMethodException != null)
  {
   throw new java.rmi.RemoteException(sci.ixdatastreamMethodException);
  }
 }

 /**
  * Reminder ids are ints, as in checkoutReminders; void result.
  */
 public 
  void 
    deleteReminders(
      de.brivetor.ix.client.ClientInfo _ci,
      int[] _reminderIds,
      de.brivetor.ix.client.LockZ _unlockZ) 
  throws 
    java.rmi.RemoteException 
 {
  IxDataStreamMethodIXServicePortIFDeleteReminders sco = new IxDataStreamMethodIXServicePortIFDeleteReminders();
  sco.ci = _ci;
  sco.reminderIds= _reminderIds;
  sco.unlockZ= _unlockZ;
  IxDataStreamMethodIXServicePortIFDeleteReminders sci 
   = (IxDataStreamMethodIXServicePortIFDeleteReminders)sr.sendReceive(sco);
  if(sci.ixdatastreamMethodException != null)
  {
   throw new java.rmi.RemoteException(sci.ixdatastreamMethodException);
  }
 }

 /**
  * The end date is a string stored as endDateISO and sent without a format check; no LockZ
  * argument is taken.
  */
 public 
  void 
    deleteReport(
      de.brivetor.ix.client.ClientInfo _ci,
      java.lang.String _endDateISO) 
  throws 
    java.rmi.RemoteException 
 {
  IxDataStreamMethodIXServicePortIFDeleteReport sco = new IxDataStreamMethodIXServicePortIFDeleteReport();
  sco.ci = _ci;
  sco.endDateISO= _endDateISO;
  IxDataStreamMethodIXServicePortIFDeleteReport sci 
   = (IxDataStreamMethodIXServicePortIFDeleteReport)sr.sendReceive(sco);
  if(sci.ixdatastreamMethodException != null)
  {
   throw new java.rmi.RemoteException(sci.ixdatastreamMethodException);
  }
 }

 /**
  * Sends both _parentId and _objId, plus _unlockZ and _deleteOptions, and returns the reply's
  * boolean; false is passed on as a value.
  */
 public 
  boolean 
    deleteSord(
      de.brivetor.ix.client.ClientInfo _ci,
      java.lang.String _parentId,
      java.lang.String _objId,
      de.brivetor.ix.client.LockZ _unlockZ,
      de.brivetor.ix.client.DeleteOptions _deleteOptions) 
  throws 
    java.rmi.RemoteException 
 {
  IxDataStreamMethodIXServicePortIFDeleteSord sco = new IxDataStreamMethodIXServicePortIFDeleteSord();
  sco.ci = _ci;
  sco.parentId= _parentId;
  sco.objId= _objId;
  sco.unlockZ= _unlockZ;
  sco.deleteOptions= _deleteOptions;
  IxDataStreamMethodIXServicePortIFDeleteSord sci 
   = (IxDataStreamMethodIXServicePortIFDeleteSord)sr.sendReceive(sco);
  if(sci.ixdatastreamMethodException != null)
  {
   throw new java.rmi.RemoteException(sci.ixdatastreamMethodException);
  }
  return sci.ixdatastreamMethodReturn;
 }

 /**
  * Int sord type ids with _unlockZ; void.
  */
 public 
  void 
    deleteSordTypes(
      de.brivetor.ix.client.ClientInfo _ci,
      int[] _sordTypeIds,
      de.brivetor.ix.client.LockZ _unlockZ) 
  throws 
    java.rmi.RemoteException 
 {
  IxDataStreamMethodIXServicePortIFDeleteSordTypes sco = new IxDataStreamMethodIXServicePortIFDeleteSordTypes();
  sco.ci = _ci;
  sco.sordTypeIds= _sordTypeIds;
  sco.unlockZ= _unlockZ;
  IxDataStreamMethodIXServicePortIFDeleteSordTypes sci 
   = (IxDataStreamMethodIXServicePortIFDeleteSordTypes)sr.sendReceive(sco);
  if(sci.ixdatastreamMethodException != null)
  {
   throw new java.rmi.RemoteException(sci.ixdatastreamMethodException);
  }
 }

 /**
  * Takes SubsInfo objects rather than ids, the same shape checkinSubs sends, stored in the deps
  * field.
  */
 public 
  void 
    deleteSubs(
      de.brivetor.ix.client.ClientInfo _ci,
      de.brivetor.ix.client.SubsInfo[] _deps,
      de.brivetor.ix.client.LockZ _unlockZ) 
  throws 
    java.rmi.RemoteException 
 {
  IxDataStreamMethodIXServicePortIFDeleteSubs sco = new IxDataStreamMethodIXServicePortIFDeleteSubs();
  sco.ci = _ci;
  sco.deps= _deps;
  sco.unlockZ= _unlockZ;
  IxDataStreamMethodIXServicePortIFDeleteSubs sci 
   = (IxDataStreamMethodIXServicePortIFDeleteSubs)sr.sendReceive(sco);
  if(sci.ixdatastreamMethodException != null)
  {
   throw new java.rmi.RemoteException(sci.ixdatastreamMethodException);
  }
 }

 /**
  * Sends a whole UserProfile object to delete, with _unlockZ; void.
  */
 public 
  void 
    deleteUserProfile(
      de.brivetor.ix.client.ClientInfo _ci,
      de.brivetor.ix.client.UserProfile _userProfile,
      de.brivetor.ix.client.LockZ _unlockZ) 
  throws 
    java.rmi.RemoteException 
 {
  IxDataStreamMethodIXServicePortIFDeleteUserProfile sco = new IxDataStreamMethodIXServicePortIFDeleteUserProfile();
  sco.ci = _ci;
  sco.userProfile= _userProfile;
  sco.unlockZ= _unlockZ;
  IxDataStreamMethodIXServicePortIFDeleteUserProfile sci 
   = (IxDataStreamMethodIXServicePortIFDeleteUserProfile)sr.sendReceive(sco);
  if(sci.ixdatastreamMethodException != null)
  {
   throw new java.rmi.RemoteException(sci.ixdatastreamMethodException);
  }
 }

 /**
  * User ids as strings with _unlockZ; void result.
  */
 public 
  void 
    deleteUsers(
      de.brivetor.ix.client.ClientInfo _ci,
      java.lang.String[] _ids,
      de.brivetor.ix.client.LockZ _unlockZ) 
  throws 
    java.rmi.RemoteException 
 {
  IxDataStreamMethodIXServicePortIFDeleteUsers sco = new IxDataStreamMethodIXServicePortIFDeleteUsers();
  sco.ci = _ci;
  sco.ids= _ids;
  sco.unlockZ= _unlockZ;
  IxDataStreamMethodIXServicePortIFDeleteUsers sci 
   = (IxDataStreamMethodIXServicePortIFDeleteUsers)sr.sendReceive(sco);
  if(sci.ixdatastreamMethodException != null)
  {
   throw new java.rmi.RemoteException(sci.ixdatastreamMethodException);
  }
 }

 /**
  * Sends the String _flowId with _typeZ and _unlockZ; void.
  */
 public 
  void 
    deleteWorkFlow(
      de.brivetor.ix.client.ClientInfo _ci,
      java.lang.String _flowId,
      de.brivetor.ix.client.WFTypeZ _typeZ,
      de.brivetor.ix.client.LockZ _unlockZ) 
  throws 
    java.rmi.RemoteException 
 {
  IxDataStreamMethodIXServicePortIFDeleteWorkFlow sco = new IxDataStreamMethodIXServicePortIFDeleteWorkFlow();
  sco.ci = _ci;
  sco.flowId= _flowId;
  sco.typeZ= _typeZ;
  sco.unlockZ= _unlockZ;
  IxDataStreamMethodIXServicePortIFDeleteWorkFlow sci 
   = (IxDataStreamMethodIXServicePortIFDeleteWorkFlow)sr.sendReceive(sco);
  if(sci.ixdatastreamMethodException != null)
  {
   throw new java.rmi.RemoteException(sci.ixdatastreamMethodException);
  }
 }

 /**
  * Eight arguments map one-to-one onto fields of the same names without the underscore.
  * _bTerminate and _bCancel are both sent as given, and this code does not relate them.
  * _arrEnterNodesIds is an int array forwarded by reference.
  */
 public 
  void 
    endEditWorkFlowNode(
      de.brivetor.ix.client.ClientInfo _ci,
      int _nFlowId,
      int _nNodeId,
      boolean _bTerminate,
      boolean _bCancel,
      java.lang.String _sName,
      java.lang.String _sComment,
      int[] _arrEnterNodesIds) 
  throws 
    java.rmi.RemoteException 
 {
  IxDataStreamMethodIXServicePortIFEndEditWorkFlowNode sco = new IxDataStreamMethodIXServicePortIFEndEditWorkFlowNode();
  sco.ci = _ci;
  sco.nFlowId= _nFlowId;
  sco.nNodeId= _nNodeId;
  sco.bTerminate= _bTerminate;
  sco.bCancel= _bCancel;
  sco.sName= _sName;
  sco.sComment= _sComment;
  sco.arrEnterNodesIds= _arrEnterNodesIds;
  IxDataStreamMethodIXServicePortIFEndEditWorkFlowNode sci 
   = (IxDataStreamMethodIXServicePortIFEndEditWorkFlowNode)sr.sendReceive(sco);
  if(sci.ixdatastreamMethodException != null)
  {
   throw new java.rmi.RemoteException(sci.ixdatastreamMethodException);
  }
 }

 /**
  * The stub tracks no open searches itself, so this call releases nothing locally; it only sends
  * _searchId.
  */
 public 
  void 
    findClose(
      de.brivetor.ix.client.ClientInfo _ci,
      java.lang.String _searchId) 
  throws 
    java.rmi.RemoteException 
 {
  IxDataStreamMethodIXServicePortIFFindClose sco = new IxDataStreamMethodIXServicePortIFFindClose();
  sco.ci = _ci;
  sco.searchId= _searchId;
  IxDataStreamMethodIXServicePortIFFindClose sci 
   = (IxDataStreamMethodIXServicePortIFFindClose)sr.sendReceive(sco);
  if(sci.ixdatastreamMethodException != null)
  {
   throw new java.rmi.RemoteException(sci.ixdatastreamMethodException);
  }
 }


    /**
     * Written with an explicit else, but it behaves like the others: error text raises
     * RemoteException, otherwise the FindResult is returned. findInfo, max and configFileZ are
     * forwarded unchanged.
     */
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


    /**
     * The FindReportInfo argument is named opts and stored under the same name; max goes with it,
     * and there is no Z argument.
     */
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


    /**
     * Sends findInfo, max and sordZ; the FindResult of the reply is returned, and follow-up pages
     * use findNextSords with an index and a search id the caller supplies.
     */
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


    /**
     * Sends the FindTasksInfo and max only; the reply's FindResult is returned.
     */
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


    /**
     * searchId, idx and max are forwarded as given; with an idx of 0 and a max of 50, for example,
     * exactly those two numbers are sent, and this stub computes no paging of its own.
     */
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


    /**
     * Same paging fields as findNextConfigFiles, with no Z argument.
     */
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


    /**
     * Adds sordZ to the searchId, idx and max paging fields and returns the reply's FindResult.
     */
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


    /**
     * Sends searchId, idx and max for task searches; FindResult from the reply.
     */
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


    /**
     * Void call carrying exportId; the method keeps no export state, so it cannot tell by itself
     * whether the id was ever started.
     */
    public void finishExport( ClientInfo ci , String exportId ) throws RemoteException {
    	IxDataStreamMethodIXServicePortIFFinishExport ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFFinishExport();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.exportId = exportId;
    	IxDataStreamMethodIXServicePortIFFinishExport ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFFinishExport)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)  {
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		}
     }


    /**
     * Sends only the ClientInfo argument and returns the reply's IXServicePortC object unchanged;
     * it is not cached here, so each call makes a new round trip.
     */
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


    /**
     * Returns the String from the reply for the given exportId; no parsing or checking of that
     * string is done here.
     */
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


    /**
     * Mirror of getExportZipUrl keyed by importId, in its own request class.
     */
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


    /**
     * Returns the reply's ServerInfo; nothing is kept, so two calls yield two separate round
     * trips.
     */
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


    /**
     * Sends a ServerInfo object and returns nothing; getServerInfo is not called afterwards, so
     * the caller must re-read to see the stored state.
     */
    public void setServerInfo( ClientInfo ci , ServerInfo serverInfo ) throws RemoteException {
    	IxDataStreamMethodIXServicePortIFSetServerInfo ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFSetServerInfo();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.serverInfo = serverInfo;
    	IxDataStreamMethodIXServicePortIFSetServerInfo ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFSetServerInfo)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)  {
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		}
     }


    /**
     * Like getServerInfo but with the ServerInfoDM type and request class.
     */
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


    /**
     * The parameter is typed ServerInfoDM but named serverInfo, and goes into the serverInfo field
     * of the DM request class.
     */
    public void setServerInfoDM( ClientInfo ci , ServerInfoDM serverInfo ) throws RemoteException {
    	IxDataStreamMethodIXServicePortIFSetServerInfoDM ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFSetServerInfoDM();
    	ixdatastreamMethodObjectIn.ci = ci;
    	ixdatastreamMethodObjectIn.serverInfo = serverInfo;
    	IxDataStreamMethodIXServicePortIFSetServerInfoDM ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFSetServerInfoDM)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)  {
			throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		}
     }


    /**
     * Only the ClientInfo argument is sent; the SessionOptions returned come from the reply.
     */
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


    /**
     * The ids array and checkoutUsersZ are forwarded; the UserName array is returned as the reply
     * gives it.
     */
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


    /**
     * The fileData byte array is placed in the request by reference, so its whole content travels
     * in the one request; flowName goes with it and the reply's int is returned.
     */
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


    /**
     * Sends one fromId and the toIds array with linkZ; void, so success means only that the reply
     * carried no error text.
     */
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


    /**
     * Sends keyId and returns the int from the reply without interpreting it.
     */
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


    /**
     * User name, password, client computer and runAsUser are placed as String fields of the
     * request and passed to sendReceive unchanged; the LoginResult of the reply is returned.
     */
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


	/**
	 * Same four arguments and field names as linkSords, sent in the Unlink request class; the only
	 * difference on this side is that class.
	 */
	public void unlinkSords(ClientInfo ci, String fromId, String[] toIds, LinkSordZ linkZ) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFUnlinkSords ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFUnlinkSords();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.fromId = fromId;
		ixdatastreamMethodObjectIn.toIds = toIds;
		ixdatastreamMethodObjectIn.linkZ = linkZ;
		IxDataStreamMethodIXServicePortIFUnlinkSords ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFUnlinkSords)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	}


	/**
	 * Sends the ids array and lockZ and returns the reply's CryptInfo array.
	 */
	public CryptInfo[] checkoutCryptInfos(ClientInfo ci, String[] ids, LockZ lockZ) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFCheckoutCryptInfos ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutCryptInfos();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.ids = ids;
		ixdatastreamMethodObjectIn.lockZ = lockZ;
		IxDataStreamMethodIXServicePortIFCheckoutCryptInfos ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutCryptInfos)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}


	/**
	 * Counterpart of checkoutCryptInfos: sends a CryptInfo array with unlockZ and returns nothing.
	 */
	public void checkinCryptInfos(ClientInfo ci, CryptInfo[] cryptInfos, LockZ unlockZ) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFCheckinCryptInfos ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinCryptInfos();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.cryptInfos = cryptInfos;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServicePortIFCheckinCryptInfos ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinCryptInfos)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	}


	/**
	 * encryptionSet and pwd are forwarded as plain strings; void result.
	 */
	public void provideCryptPassword(ClientInfo ci, String encryptionSet, String pwd) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFProvideCryptPassword ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFProvideCryptPassword();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.encryptionSet = encryptionSet;
		ixdatastreamMethodObjectIn.pwd = pwd;
		IxDataStreamMethodIXServicePortIFProvideCryptPassword ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFProvideCryptPassword)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	}


	/**
	 * flags is an int forwarded as is; 0, for example, is sent as 0, and this code gives no
	 * meaning to any bit.
	 */
	public void invalidateCache(ClientInfo ci, int flags) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFInvalidateCache ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFInvalidateCache();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.flags = flags;
		IxDataStreamMethodIXServicePortIFInvalidateCache ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFInvalidateCache)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	}


	/**
	 * Starts a search with findInfo and max; the FindResult comes from the reply.
	 */
	public FindResult findFirstTranslateTerms(ClientInfo ci, FindTranslateTermInfo findInfo, int max) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFFindFirstTranslateTerms ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFFindFirstTranslateTerms();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.findInfo = findInfo;
		ixdatastreamMethodObjectIn.max = max;
		IxDataStreamMethodIXServicePortIFFindFirstTranslateTerms ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFFindFirstTranslateTerms)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}


	/**
	 * Paging call using searchId, idx and max, like the other findNext methods.
	 */
	public FindResult findNextTranslateTerms(ClientInfo ci, String searchId, int idx, int max) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFFindNextTranslateTerms ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFFindNextTranslateTerms();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.searchId = searchId;
		ixdatastreamMethodObjectIn.idx = idx;
		ixdatastreamMethodObjectIn.max = max;
		IxDataStreamMethodIXServicePortIFFindNextTranslateTerms ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFFindNextTranslateTerms)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}


	/**
	 * Sends termIds and lockZ and returns the reply's TranslateTerm array.
	 */
	public TranslateTerm[] checkoutTranslateTerms(ClientInfo ci, String[] termIds, LockZ lockZ) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFCheckoutTranslateTerms ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutTranslateTerms();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.termIds = termIds;
		ixdatastreamMethodObjectIn.lockZ = lockZ;
		IxDataStreamMethodIXServicePortIFCheckoutTranslateTerms ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutTranslateTerms)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}


	/**
	 * Sends the TranslateTerm array as tterms with unlockZ and returns a String array from the
	 * reply, taken without checking its length.
	 */
	public String[] checkinTranslateTerms(ClientInfo ci, TranslateTerm[] tterms, LockZ unlockZ) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFCheckinTranslateTerms ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinTranslateTerms();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.tterms = tterms;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServicePortIFCheckinTranslateTerms ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinTranslateTerms)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}


	/**
	 * Deletes by termIds with unlockZ; void.
	 */
	public void deleteTranslateTerms(ClientInfo ci, String[] termIds, LockZ unlockZ) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFDeleteTranslateTerms ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteTranslateTerms();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.termIds = termIds;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServicePortIFDeleteTranslateTerms ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeleteTranslateTerms)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	}


	/**
	 * flowId and the boolean onlyDeleted are forwarded; the WFVersion array is the reply's.
	 */
	public WFVersion[] getWorkflowTemplateVersions(ClientInfo ci, String flowId, boolean onlyDeleted) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFGetWorkflowTemplateVersions ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFGetWorkflowTemplateVersions();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.flowId = flowId;
		ixdatastreamMethodObjectIn.onlyDeleted = onlyDeleted;
		IxDataStreamMethodIXServicePortIFGetWorkflowTemplateVersions ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFGetWorkflowTemplateVersions)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}


	/**
	 * Addresses a template by both flowId and versionId, with wfZ and lockZ; returns the reply's
	 * WFDiagram.
	 */
	public WFDiagram checkoutWorkflowTemplate(ClientInfo ci, String flowId, String versionId, WFDiagramZ wfZ, LockZ lockZ) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFCheckoutWorkflowTemplate ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutWorkflowTemplate();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.flowId = flowId;
		ixdatastreamMethodObjectIn.versionId = versionId;
		ixdatastreamMethodObjectIn.wfZ = wfZ;
		ixdatastreamMethodObjectIn.lockZ = lockZ;
		IxDataStreamMethodIXServicePortIFCheckoutWorkflowTemplate ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutWorkflowTemplate)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}


	/**
	 * Returns an int array, unlike checkinWorkFlow, which returns a single int; wf, wfZ and
	 * unlockZ are sent.
	 */
	public int[] checkinWorkflowTemplate(ClientInfo ci, WFDiagram wf, WFDiagramZ wfZ, LockZ unlockZ) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFCheckinWorkflowTemplate ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinWorkflowTemplate();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.wf = wf;
		ixdatastreamMethodObjectIn.wfZ = wfZ;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServicePortIFCheckinWorkflowTemplate ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinWorkflowTemplate)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}


	/**
	 * Deletes by flowId and versionId with unlockZ; void.
	 */
	public void deleteWorkflowTemplate(ClientInfo ci, String flowId, String versionId, LockZ unlockZ) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFDeleteWorkflowTemplate ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteWorkflowTemplate();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.flowId = flowId;
		ixdatastreamMethodObjectIn.versionId = versionId;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServicePortIFDeleteWorkflowTemplate ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeleteWorkflowTemplate)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	}


	/**
	 * Sends userId, the ids array, ntemplZ and lockZ and returns the NoteTemplate array from the
	 * reply.
	 */
	public NoteTemplate[] checkoutNoteTemplates(ClientInfo ci, String userId, String[] ids, NoteTemplateZ ntemplZ, LockZ lockZ) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFCheckoutNoteTemplates ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutNoteTemplates();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.userId = userId;
		ixdatastreamMethodObjectIn.ids = ids;
		ixdatastreamMethodObjectIn.ntemplZ = ntemplZ;
		ixdatastreamMethodObjectIn.lockZ = lockZ;
		IxDataStreamMethodIXServicePortIFCheckoutNoteTemplates ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutNoteTemplates)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}


	/**
	 * Only userId accompanies the ClientInfo argument; the NoteTemplate returned is the reply's.
	 */
	public NoteTemplate createNoteTemplate(ClientInfo ci, String userId) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFCreateNoteTemplate ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCreateNoteTemplate();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.userId = userId;
		IxDataStreamMethodIXServicePortIFCreateNoteTemplate ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCreateNoteTemplate)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}


	/**
	 * userId and ids together name what to delete; unlockZ rides along; void result.
	 */
	public void deleteNoteTemplates(ClientInfo ci, String userId, String[] ids, LockZ unlockZ) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFDeleteNoteTemplates ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteNoteTemplates();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.userId = userId;
		ixdatastreamMethodObjectIn.ids = ids;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServicePortIFDeleteNoteTemplates ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeleteNoteTemplates)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	}


	/**
	 * Sends the NoteTemplate array with ntemplZ and unlockZ and returns the reply's int array.
	 */
	public int[] checkinNoteTemplates(ClientInfo ci, NoteTemplate[] noteTemplates, NoteTemplateZ ntemplZ, LockZ unlockZ) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFCheckinNoteTemplates ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinNoteTemplates();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.noteTemplates = noteTemplates;
		ixdatastreamMethodObjectIn.ntemplZ = ntemplZ;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServicePortIFCheckinNoteTemplates ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinNoteTemplates)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}


	/**
	 * Sends only the ClientInfo argument; nothing comes back but success or a RemoteException.
	 */
	public void reload(ClientInfo ci) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFReload ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFReload();
		ixdatastreamMethodObjectIn.ci = ci;
		IxDataStreamMethodIXServicePortIFReload ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFReload)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	}


	/**
	 * Takes a single kwid string, unlike deleteKeywords, which takes an array.
	 */
	public void deleteKeywordList(ClientInfo ci, String kwid, LockZ unlockZ) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFDeleteKeywordList ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFDeleteKeywordList();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.kwid = kwid;
		ixdatastreamMethodObjectIn.unlockZ = unlockZ;
		IxDataStreamMethodIXServicePortIFDeleteKeywordList ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFDeleteKeywordList)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
	}


	/**
	 * Sends kwid, keywordZ, max and lockZ; max is an int forwarded without clamping, and the
	 * KeywordList of the reply is returned.
	 */
	public KeywordList checkoutKeywordList(ClientInfo ci, String kwid, KeywordZ keywordZ, int max, LockZ lockZ) throws java.rmi.RemoteException
	{
		IxDataStreamMethodIXServicePortIFCheckoutKeywordList ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckoutKeywordList();
		ixdatastreamMethodObjectIn.ci = ci;
		ixdatastreamMethodObjectIn.kwid = kwid;
		ixdatastreamMethodObjectIn.keywordZ = keywordZ;
		ixdatastreamMethodObjectIn.max = max;
		ixdatastreamMethodObjectIn.lockZ = lockZ;
		IxDataStreamMethodIXServicePortIFCheckoutKeywordList ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckoutKeywordList)sr.sendReceive(ixdatastreamMethodObjectIn);
		if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null) throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
		return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
	}


	
	/**
	 * Sends one KeywordList as kwList with unlockZ; void. The fully qualified type names are the
	 * same types used unqualified elsewhere in this package.
	 */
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


	/**
	 * Both AclItem arrays, lhs and rhs, plus options are sent in one request; the CombineAclResult
	 * is computed on the other side and returned as is.
	 */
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


	/**
	 * The FileData array and eswOptions go out, and an EditInfo array comes back;
	 * getESWFromEditInfo runs the other way with the same options type.
	 */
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


	/**
	 * Sends the EditInfo array and eswOptions and returns the reply's FileData array.
	 */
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


	/**
	 * Sends only the ClientInfo argument and the int options; the LoginResult comes back from the
	 * reply.
	 */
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


	/**
	 * One ExecuteScriptParams object is sent as params; the ExecuteScriptResult of the reply is
	 * returned without inspection.
	 */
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


	/**
	 * Sends wfExportOptions and returns a single FileData from the reply.
	 */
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


	/**
	 * okeyName and opts are forwarded; the ValuesOfObjKey result is the reply's.
	 */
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


	/**
	 * opts is a long, the only long parameter in this class; it is forwarded unchanged.
	 */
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


	/**
	 * Sends nothing but the ClientInfo argument and returns the MapDomain array of the reply.
	 */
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


	/**
	 * Sends one MapDomain with unlockZ; void.
	 */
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


	/**
	 * Looks up a domain by domainName with lockZ and returns the reply's MapDomain.
	 */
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


	/**
	 * Deletes by domainName with unlockZ; void.
	 */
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


	/**
	 * The String id and the int objId are two separate fields; data is a KeyValue array sent by
	 * reference; void result.
	 */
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


	/**
	 * Selects entries by domainName, id and keyNames with lockZ; the MapData comes back from the
	 * reply.
	 */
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


	/**
	 * Same addressing fields as checkoutMap, with unlockZ in place of lockZ; void.
	 */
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


	/**
	 * Sends findInfo, the field name and max, and returns the reply's ContextTerm array.
	 */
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


	/**
	 * functionName and an Any param go out, and an Any result comes back from the reply; this code
	 * does not look inside either.
	 */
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


	/**
	 * findInfo and the int termType are forwarded; the String array of the reply is returned.
	 */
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


	/**
	 * mode is an int sent as is, and the reply's int is returned; neither is interpreted here.
	 */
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


	/**
	 * Sends userId with a FulltextConfig as opts and returns the FulltextConfig from the reply,
	 * which may differ from the one passed in; this code does not merge the two.
	 */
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
