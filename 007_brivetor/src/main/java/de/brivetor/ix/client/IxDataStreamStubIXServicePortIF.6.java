package de.brivetor.ix.client;
import de.brivetor.ix.strm.IxDataStreamClient;

/**
 * Client-side stub for IXServicePortIF: every method packs its arguments into a per-method message
 * object, sends it through sr and unpacks the reply. No method checks its arguments locally, so
 * null or invalid values travel to the other side unchanged and any rejection comes back as a
 * RemoteException.
 */
public class IxDataStreamStubIXServicePortIF implements IXServicePortIF
{
  /**
   * Must be assigned before any method is called; every method dereferences it without a null
   * check, so an unset sr fails with NullPointerException rather than RemoteException.
   */
  public IxDataStreamClient sr;

  /**
   * Uses the same request/reply pattern as every other method here: one message class serves as
   * both request and reply, and the reply is cast back to that same class.
   */
  public int importWorkFlow(de.brivetor.ix.client.ClientInfo ci,String flowName,byte[] fileData) throws de.brivetor.utils.net.RemoteException
  {
    IxDataStreamMethodIXServicePortIFImportWorkFlow ixdatastreamMethodObjectIn=new IxDataStreamMethodIXServicePortIFImportWorkFlow();
    ixdatastreamMethodObjectIn.ci=ci;ixdatastreamMethodObjectIn.flowName=flowName;ixdatastreamMethodObjectIn.fileData=fileData;

    // The cast assumes sendReceive replies with an object of the request's own class; a reply of
    // another type fails here with ClassCastException, not RemoteException.
    IxDataStreamMethodIXServicePortIFImportWorkFlow ixdatastreamMethodObjectOut=(IxDataStreamMethodIXServicePortIFImportWorkFlow)sr.sendReceive(ixdatastreamMethodObjectIn);
    // Only a non-null, non-empty exception text counts as failure. Null and "" both mean success,
    // so a failure reported with an empty message is treated as success and the return field is
    // used as-is.
    if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0)
    {
      // The remote error reaches the caller only as its message text; no exception type or stack
      // from the other side is kept.
      throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
    // When no exception text is set, the return field is passed through unchecked, so a primitive
    // result is whatever value the reply carries, 0 if it was never set.
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }

  /**
   * Has no return value, so the only sign of failure is the exception text in the reply; toIds
   * goes out as the array reference given, with no copy or null check here.
   */
  public void linkSords(de.brivetor.ix.client.ClientInfo ci,String fromId,String[] toIds,de.brivetor.ix.client.LinkSordZ linkZ) throws de.brivetor.utils.net.RemoteException
  {
    IxDataStreamMethodIXServicePortIFLinkSords ixdatastreamMethodObjectIn=new IxDataStreamMethodIXServicePortIFLinkSords();
    ixdatastreamMethodObjectIn.ci=ci;ixdatastreamMethodObjectIn.fromId=fromId;ixdatastreamMethodObjectIn.toIds=toIds;ixdatastreamMethodObjectIn.linkZ=linkZ;

    IxDataStreamMethodIXServicePortIFLinkSords ixdatastreamMethodObjectOut=(IxDataStreamMethodIXServicePortIFLinkSords)sr.sendReceive(ixdatastreamMethodObjectIn);
    // Same failure test as every method: null or empty exception text counts as success.
    if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0)
    {
      throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
  }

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
   * Credentials go into the request object exactly as given; this class does nothing to them
   * before sendReceive.
   */
  public de.brivetor.ix.client.LoginResult login(de.brivetor.ix.client.ClientInfo ci,String userName,String userPwd,String clientComputer,String runAsUser) throws de.brivetor.utils.net.RemoteException
  {
    IxDataStreamMethodIXServicePortIFLogin ixdatastreamMethodObjectIn=new IxDataStreamMethodIXServicePortIFLogin();
    // The fields are set one by one and split over two lines; adding a parameter means adding one
    // more assignment here as well as a field in the message class, or the value is silently not
    // sent.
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
   * Differs from login only in the last parameter, which goes out in the reportAsUser field
   * instead of runAsUser; mixing up the two methods sends the name under the other field.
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
   * userId is a primitive int, so it is always sent, 0 when the caller has no value; only the
   * String arguments can arrive on the other side as null.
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
   * ticket is handed to the request as the same array reference; changing the array before
   * sendReceive returns could change what is sent.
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
   * A failing logout is reported through RemoteException like any other call; callers that want to
   * ignore logout errors must catch it themselves.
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
   * This goes through the same remote channel as everything else, so parsing an exception string
   * can itself throw a RemoteException carrying a new message.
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
   * The three boolean flags are sent exactly as given, with no check here that any of them is
   * true.
   */
  public de.brivetor.ix.client.JobState queryJobState(de.brivetor.ix.client.ClientInfo ci,String jobGuid,boolean activeJobs,boolean finishedJobs,boolean fullInfo) throws de.brivetor.utils.net.RemoteException
  {
    IxDataStreamMethodIXServicePortIFQueryJobState ixdatastreamMethodObjectIn=new IxDataStreamMethodIXServicePortIFQueryJobState();
    // fullInfo is assigned on the next line; splitting the assignments over lines does not change
    // the order or content of the request.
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
   * manSortIdx goes out as given; this stub does no range check, so negative or out-of-range
   * indexes are only rejected, if at all, on the other side.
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
   * A false result is a normal reply, separate from failure; failures always come back as
   * RemoteException, never as false.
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
   * Twelve parameters map one to one onto request fields over three assignment lines. Parameters
   * of the same type sit next to each other, so reordering arguments at a call site is not caught
   * by the compiler.
   */
  public int startAdHocWorkFlow(de.brivetor.ix.client.ClientInfo ci,String name,String objId,String[] arrUserIds,String nodeName,boolean forValidation,boolean serialFlow,String cancelUserId,String cancelMessage,String finishedUserId,String finishedMessage,String finishedScript) throws de.brivetor.utils.net.RemoteException
  {
    IxDataStreamMethodIXServicePortIFStartAdHocWorkFlow ixdatastreamMethodObjectIn=new IxDataStreamMethodIXServicePortIFStartAdHocWorkFlow();
    // Every parameter must be copied here; a field left out keeps its default (null, false) in the
    // request without any error.
    ixdatastreamMethodObjectIn.ci=ci;ixdatastreamMethodObjectIn.name=name;ixdatastreamMethodObjectIn.objId=objId;ixdatastreamMethodObjectIn.arrUserIds=arrUserIds;
    ixdatastreamMethodObjectIn.nodeName=nodeName;ixdatastreamMethodObjectIn.forValidation=forValidation;ixdatastreamMethodObjectIn.serialFlow=serialFlow;ixdatastreamMethodObjectIn.cancelUserId=cancelUserId;
    ixdatastreamMethodObjectIn.cancelMessage=cancelMessage;ixdatastreamMethodObjectIn.finishedUserId=finishedUserId;ixdatastreamMethodObjectIn.finishedMessage=finishedMessage;ixdatastreamMethodObjectIn.finishedScript=finishedScript;

    IxDataStreamMethodIXServicePortIFStartAdHocWorkFlow ixdatastreamMethodObjectOut=(IxDataStreamMethodIXServicePortIFStartAdHocWorkFlow)sr.sendReceive(ixdatastreamMethodObjectIn);
    if(ixdatastreamMethodObjectOut.ixdatastreamMethodException!=null && ixdatastreamMethodObjectOut.ixdatastreamMethodException.length()!=0)
    {
      throw new de.brivetor.utils.net.RemoteException(ixdatastreamMethodObjectOut.ixdatastreamMethodException);
    }
    return ixdatastreamMethodObjectOut.ixdatastreamMethodReturn;
  }

  /**
   * options is a long and is passed through unchanged; any meaning of its bits is decided on the
   * other side, not here.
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
   * guidMethod and options are primitives and are always sent, zero when the caller passes zero.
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
   * Same pattern as importWorkFlow: an int result on success, RemoteException when the reply
   * carries a non-empty exception text.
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

}
