package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.strm.IxDataStreamClient;

import java.rmi.RemoteException;

/**
 * IXServicePort::XService Class used for IxDataStream implementation
 */
public class IxDataStreamStubIXServicePortIF implements IXServicePortIF {

  public IxDataStreamStubIXServicePortIF(IxDataStreamClient sr) {
    this.sr = sr;
  }

  public IxDataStreamClient sr;

  public IxDataStream.Method sendReceive(IxDataStream.Method m) throws RemoteException {
    return sr.sendReceive(m);
  }

  @Override
  public void alive(ClientInfo ci) throws RemoteException {
    IxDataStreamMethodIXServicePortIFAlive ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFAlive();
    ixdatastreamMethodObjectIn.ci = ci;
    IxDataStreamMethodIXServicePortIFAlive ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFAlive)this.sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    return;
  }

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
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }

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

  @Override
  public void checkinColors(ClientInfo ci, ColorData[] colors, LockZ unlockZ) throws RemoteException {
    IxDataStreamMethodIXServicePortIFCheckinColors ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinColors();
    ixdatastreamMethodObjectIn.ci = ci;
    ixdatastreamMethodObjectIn.colors = colors;
    ixdatastreamMethodObjectIn.unlockZ = unlockZ;
    IxDataStreamMethodIXServicePortIFCheckinColors ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinColors)this.sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    return;
  }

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

  @Override
  public Document checkinDocBegin(ClientInfo ci, Document document) throws RemoteException {
    IxDataStreamMethodIXServicePortIFCheckinDocBegin ixdatastreamMethodObjectIn = new IxDataStreamMethodIXServicePortIFCheckinDocBegin();
    ixdatastreamMethodObjectIn.ci = ci;
    ixdatastreamMethodObjectIn.document = document;
    IxDataStreamMethodIXServicePortIFCheckinDocBegin ixdatastreamMethodObjectOut = (IxDataStreamMethodIXServicePortIFCheckinDocBegin)this.sr.sendReceive(ixdatastreamMethodObjectIn);
    if (ixdatastreamMethodObjectOut.ixdatastreamMethodException != null)
      throw new RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }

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

}
