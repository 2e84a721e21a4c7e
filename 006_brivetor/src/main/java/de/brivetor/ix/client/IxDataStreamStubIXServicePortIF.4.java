package de.brivetor.ix.client;

// Client stub that forwards each service call as a method object over the data stream client and
// rethrows a failure reported by the server as RemoteException.
public class IxDataStreamStubIXServicePortIF 
  implements de.brivetor.ix.client.IXServicePortIF
{
 public de.brivetor.ix.strm.IxDataStreamClient sr;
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
  if(sci.ixdatastreamMethodException != null)
  {
   throw new java.rmi.RemoteException(sci.ixdatastreamMethodException);
  }
  return sci.ixdatastreamMethodReturn;
 }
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
}
