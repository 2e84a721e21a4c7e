package de.brivetor.ix.client;
import byps.RemoteException;
import de.brivetor.ix.client.notify.TaskNotifyType;
import de.brivetor.ix.client.system.SystemInfo;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Each method builds one request, sets every field it touches to a fixed marker value ("STRING",
 * 9876543, 987654321012345L, true or an empty array), and makes exactly one call through the given
 * stub. A RemoteException from the stub is not caught and goes to the caller.
 */
public class TestCompatibleApi_Indexserver {

  /**
   * The logger is looked up by the literal string "TestCompatibleApi_Indexserver.class", not by
   * the Class object, so log configuration has to name it exactly like that, including the
   * ".class" suffix.
   */
  private static final Log log = LogFactory.getLog("TestCompatibleApi_Indexserver.class");

  /**
   * This fills a UserTask with its activity, reminder, workflow node and Sord, then sends it with
   * a ClientInfo and a notify type. The nested objects are created and filled one after another
   * and attached to userTask1 before the single updateTask call.
   */
  public static void internalTest_de_brivetor_ix_client_notify_ClientNotification_updateTask(
      de.brivetor.ix.client.notify.BStub_ClientNotification _stub) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_notify_ClientNotification_updateTask()");

    ClientInfo clientInfo0 = new ClientInfo();
    clientInfo0.setCallId("STRING");
    clientInfo0.setCountry("STRING");
    clientInfo0.setLanguage("STRING");
    clientInfo0.setTicket("STRING");
    clientInfo0.setTimeZone("STRING");
    // This is an int field, so the shared marker 9876543 is used rather than the long marker used
    // for SystemInfo.
    clientInfo0.setOptions(9876543);

    UserTask userTask1 = new UserTask();
    Activity userTask1Activity2 = new Activity();
    userTask1Activity2.setTStamp("STRING");
    userTask1Activity2.setBackAt("STRING");
    userTask1Activity2.setBackMode("STRING");
    userTask1Activity2.setComment("STRING");
    userTask1Activity2.setDestination("STRING");
    userTask1Activity2.setDueDateIso("STRING");
    userTask1Activity2.setFileName("STRING");
    userTask1Activity2.setGuid("STRING");
    userTask1Activity2.setName("STRING");
    userTask1Activity2.setObjGuid("STRING");
    userTask1Activity2.setPrio(9876543);
    userTask1Activity2.setProject("STRING");
    userTask1Activity2.setReceiverId(9876543);
    userTask1Activity2.setRevVers("STRING");
    userTask1Activity2.setSenderId(9876543);
    userTask1Activity2.setSentAtIso("STRING");
    userTask1Activity2.setSentMode("STRING");
    userTask1Activity2.setUd0("STRING");
    userTask1Activity2.setUd1("STRING");
    userTask1Activity2.setUd2("STRING");
    userTask1Activity2.setUd3("STRING");
    userTask1Activity2.setUd4("STRING");
    userTask1Activity2.setUd5("STRING");
    userTask1Activity2.setUd6("STRING");
    userTask1Activity2.setUd7("STRING");
    userTask1Activity2.setUd8("STRING");
    userTask1Activity2.setUd9("STRING");
    userTask1Activity2.setReceiverName("STRING");
    userTask1Activity2.setSenderName("STRING");
    userTask1Activity2.setTransId("STRING");
    userTask1Activity2.setObjId(9876543);
    userTask1Activity2.setObjType(9876543);
    userTask1Activity2.setTStampSync("STRING");

    userTask1.setActivity(userTask1Activity2);
    Reminder userTask1Reminder3 = new Reminder();
    userTask1Reminder3.setDesc("STRING");
    userTask1Reminder3.setId(9876543);
    userTask1Reminder3.setLockId(9876543);
    userTask1Reminder3.setName("STRING");
    userTask1Reminder3.setObjId(9876543);
    userTask1Reminder3.setObjType(9876543);
    userTask1Reminder3.setPrio(9876543);
    userTask1Reminder3.setReceiverId(9876543);
    userTask1Reminder3.setSenderId(9876543);
    userTask1Reminder3.setCreateDateIso("STRING");
    // Every boolean field in this file is set to true, so false is never sent explicitly for any
    // flag.
    userTask1Reminder3.setDeleted(true);
    userTask1Reminder3.setDueDateIso("STRING");
    userTask1Reminder3.setLockName("STRING");
    userTask1Reminder3.setNotifyOnDelete(true);
    userTask1Reminder3.setNotifyOnView(true);
    userTask1Reminder3.setObjGuid("STRING");
    userTask1Reminder3.setPromptDateIso("STRING");
    userTask1Reminder3.setReceiverName("STRING");
    userTask1Reminder3.setSenderName("STRING");

    userTask1.setReminder(userTask1Reminder3);
    WFCollectNode userTask1WfNode4 = new WFCollectNode();
    userTask1WfNode4.setActivateDateIso("STRING");
    userTask1WfNode4.setActive(true);
    userTask1WfNode4.setFlowId(9876543);
    userTask1WfNode4.setFlowName("STRING");
    userTask1WfNode4.setInUseDateIso("STRING");
    userTask1WfNode4.setNodeId(9876543);
    userTask1WfNode4.setNodeName("STRING");
    userTask1WfNode4.setObjGuid("STRING");
    userTask1WfNode4.setObjId(9876543);
    userTask1WfNode4.setObjType(9876543);
    userTask1WfNode4.setPrio(9876543);
    userTask1WfNode4.setTerminateDateIso("STRING");
    userTask1WfNode4.setUserId(9876543);
    userTask1WfNode4.setUserName("STRING");
    userTask1WfNode4.setOverTimeLimit(true);
    userTask1WfNode4.setCompletionDateIso("STRING");
    userTask1WfNode4.setUserDelayDateIso("STRING");
    userTask1WfNode4.setFlowStatus("STRING");
    userTask1WfNode4.setTimeLimitIso("STRING");
    // Every array in this request is empty rather than null, so only the zero-length case of each
    // array field goes over the wire. No element of WFTimeLimit, AclItem, SordLink, ObjKey,
    // ArcPath or ReplSetName is ever serialized here.
    WFTimeLimit userTask1WfNode4TimeLimitEscalations5[] = {  };

    userTask1WfNode4.setTimeLimitEscalations(userTask1WfNode4TimeLimitEscalations5);
    userTask1WfNode4.setWorkflowOwnerId(9876543);
    userTask1WfNode4.setWorkflowOwnerName("STRING");
    userTask1WfNode4.setDesignDepartmentId(9876543);
    userTask1WfNode4.setDesignDepartmentName("STRING");
    userTask1WfNode4.setNodeComment("STRING");
    userTask1WfNode4.setObjName("STRING");
    userTask1WfNode4.setTimeLimit(9876543);
    userTask1WfNode4.setTimeLimitUserId(9876543);
    userTask1WfNode4.setTimeLimitUserName("STRING");
    WFTimeLimit userTask1WfNode4TimeLimitsWorkflow6[] = {  };

    userTask1WfNode4.setTimeLimitsWorkflow(userTask1WfNode4TimeLimitsWorkflow6);
    userTask1WfNode4.setActivateDateWorkflowIso("STRING");
    userTask1WfNode4.setFormSpec("STRING");
    userTask1WfNode4.setOverTimeLimitAny(true);
    userTask1WfNode4.setHidden(true);
    userTask1WfNode4.setNodeNameTranslationKey("STRING");
    userTask1WfNode4.setNodeCommentTranslationKey("STRING");
    userTask1WfNode4.setFlowNameTranslationKey("STRING");
    userTask1WfNode4.setLabel("STRING");
    userTask1WfNode4.setProperties("STRING");
    userTask1WfNode4.setParentFlowId(9876543);
    userTask1WfNode4.setLabelTranslationKey("STRING");
    userTask1WfNode4.setCallNodeId(9876543);

    userTask1.setWfNode(userTask1WfNode4);
    Sord userTask1Sord7 = new Sord();
    userTask1Sord7.setSReg("STRING");
    userTask1Sord7.setTStamp("STRING");
    userTask1Sord7.setAcl("STRING");
    userTask1Sord7.setAtt(9876543);
    userTask1Sord7.setChildCount(9876543);
    userTask1Sord7.setDoc(9876543);
    userTask1Sord7.setGuid("STRING");
    userTask1Sord7.setHistCount(9876543);
    userTask1Sord7.setId(9876543);
    userTask1Sord7.setInfo(9876543);
    userTask1Sord7.setKey(9876543);
    userTask1Sord7.setKind(9876543);
    userTask1Sord7.setLockId(9876543);
    userTask1Sord7.setMask(9876543);
    userTask1Sord7.setName("STRING");
    userTask1Sord7.setOwnerId(9876543);
    userTask1Sord7.setParentId(9876543);
    userTask1Sord7.setPath(9876543);
    userTask1Sord7.setType(9876543);
    userTask1Sord7.setVtRep(9876543);
    userTask1Sord7.setIDateIso("STRING");
    userTask1Sord7.setXDateIso("STRING");
    userTask1Sord7.setAccess(9876543);
    AclItem userTask1Sord7AclItems8[] = {  };

    userTask1Sord7.setAclItems(userTask1Sord7AclItems8);
    userTask1Sord7.setDelDateIso("STRING");
    userTask1Sord7.setDeleted(true);
    userTask1Sord7.setDesc("STRING");
    userTask1Sord7.setHiddenText("STRING");
    SordLink userTask1Sord7LinksComeIn9[] = {  };

    userTask1Sord7.setLinksComeIn(userTask1Sord7LinksComeIn9);
    SordLink userTask1Sord7LinksGoOut10[] = {  };

    userTask1Sord7.setLinksGoOut(userTask1Sord7LinksGoOut10);
    userTask1Sord7.setLockName("STRING");
    ObjKey userTask1Sord7ObjKeys11[] = {  };

    userTask1Sord7.setObjKeys(userTask1Sord7ObjKeys11);
    userTask1Sord7.setOwnerName("STRING");
    // This is the only array in the request with String elements, and it is also sent empty.
    String userTask1Sord7ParentIds12[] = {  };

    userTask1Sord7.setParentIds(userTask1Sord7ParentIds12);
    ArcPath userTask1Sord7RefPaths13[] = {  };

    userTask1Sord7.setRefPaths(userTask1Sord7RefPaths13);
    ReplSetName userTask1Sord7ReplNames14[] = {  };

    userTask1Sord7.setReplNames(userTask1Sord7ReplNames14);
    userTask1Sord7.setMaskName("STRING");
    userTask1Sord7.setDeleteDateIso("STRING");
    userTask1Sord7.setLockIdSord(9876543);
    userTask1Sord7.setLockIdDoc(9876543);
    userTask1Sord7.setLockNameSord("STRING");
    userTask1Sord7.setLockNameDoc("STRING");
    userTask1Sord7.setTStampSync("STRING");
    userTask1Sord7.setTStampAcl("STRING");
    userTask1Sord7.setTStampAclSync("STRING");
    userTask1Sord7.setDeleteUser(9876543);

    userTask1.setSord(userTask1Sord7);
    // This takes the first constant in declaration order, so reordering TaskNotifyType changes
    // what is sent. If the enum had no constants, this line would throw
    // ArrayIndexOutOfBoundsException before any call is made.
    TaskNotifyType notifyType17 = TaskNotifyType.values()[0];

    _stub.updateTask(clientInfo0, userTask1, notifyType17);
  }

  /**
   * The four SystemInformation methods each build their own SystemInfo with the same four values.
   * Changing one of them does not change the others.
   */
  public static void internalTest_de_brivetor_ix_client_system_SystemInformation_archivReport(
      de.brivetor.ix.client.system.BStub_SystemInformation _stub) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_system_SystemInformation_archivReport()");

    SystemInfo sysInfo0 = new SystemInfo();
    sysInfo0.setStorePathID(9876543);
    sysInfo0.setStartDate(987654321012345L);
    // The start and end dates are the same value. 987654321012345 is larger than 2^32
    // (4294967296), so these long fields carry a value that would not survive being cut to 32
    // bits.
    sysInfo0.setEndDate(987654321012345L);
    // setUserReportMode takes the same 987654321012345L long marker as the two date fields.
    sysInfo0.setUserReportMode(987654321012345L);

    _stub.archivReport(sysInfo0);
  }

  public static void internalTest_de_brivetor_ix_client_system_SystemInformation_countDocsInStorePath(
      de.brivetor.ix.client.system.BStub_SystemInformation _stub) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_system_SystemInformation_countDocsInStorePath()");

    SystemInfo sysInfo0 = new SystemInfo();
    sysInfo0.setStorePathID(9876543);
    sysInfo0.setStartDate(987654321012345L);
    sysInfo0.setEndDate(987654321012345L);
    sysInfo0.setUserReportMode(987654321012345L);

    _stub.countDocsInStorePath(sysInfo0);
  }

  public static void internalTest_de_brivetor_ix_client_system_SystemInformation_licenseReport(
      de.brivetor.ix.client.system.BStub_SystemInformation _stub) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_system_SystemInformation_licenseReport()");

    SystemInfo sysInfo0 = new SystemInfo();
    sysInfo0.setStorePathID(9876543);
    sysInfo0.setStartDate(987654321012345L);
    sysInfo0.setEndDate(987654321012345L);
    sysInfo0.setUserReportMode(987654321012345L);

    _stub.licenseReport(sysInfo0);
  }

  public static void internalTest_de_brivetor_ix_client_system_SystemInformation_userReport(
      de.brivetor.ix.client.system.BStub_SystemInformation _stub) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_system_SystemInformation_userReport()");

    SystemInfo sysInfo0 = new SystemInfo();
    sysInfo0.setStorePathID(9876543);
    sysInfo0.setStartDate(987654321012345L);
    sysInfo0.setEndDate(987654321012345L);
    sysInfo0.setUserReportMode(987654321012345L);

    _stub.userReport(sysInfo0);
  }
}
