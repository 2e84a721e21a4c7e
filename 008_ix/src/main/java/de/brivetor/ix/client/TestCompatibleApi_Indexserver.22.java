package de.brivetor.ix.client;
import byps.RemoteException;
import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Each method builds its arguments from fixed values, calls one operation on the given stub and
 * drops the result. A method returns normally only if that call completed, and any RemoteException
 * reaches the caller unchanged.
 */
public class TestCompatibleApi_Indexserver {

  /**
   * The logger category is this literal text, ".class" suffix included, rather than a class
   * object, so logging configuration has to name exactly this string to control these messages.
   */
  private final static Log log = LogFactory.getLog("TestCompatibleApi_Indexserver.class");

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinWorkflowTemplate(BStub_IXServicePortIF remote) throws RemoteException {
    // Each method logs its own name before doing anything else, so a failing call can be matched
    // to the last log line written.
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinWorkflowTemplate()");

    // Every setter of the diagram is called, and the nested matrix, type and version objects are
    // filled in and attached before the call, so the whole object graph goes out in one request.
    WFDiagram wflow = new WFDiagram();
    wflow.setAcl("STRING");
    // Every array argument in this file has length zero, so no element objects need to be built
    // for any call.
    wflow.setAclItems(new AclItem[0]);
    wflow.setCompletionDateIso("STRING");
    wflow.setDeleted(true);
    // Every int field in this file gets 9876543, which lies inside the int range. Every string
    // gets "STRING" and every boolean gets true, so the request is identical on every run.
    wflow.setId(9876543);
    wflow.setLockId(9876543);
    wflow.setLockName("STRING");
    WFNodeMatrix matrix = new WFNodeMatrix();
    matrix.setAssocs(new WFNodeAssoc[0]);
    wflow.setMatrix(matrix);
    wflow.setName("STRING");
    wflow.setNodes(new WFNode[0]);
    wflow.setObjId("STRING");
    wflow.setObjType(9876543);
    wflow.setOwnerId(9876543);
    wflow.setOwnerName("STRING");
    wflow.setPrio(9876543);
    wflow.setStartDateIso("STRING");
    wflow.setTemplateId(9876543);
    wflow.setTemplateName("STRING");
    wflow.setTimeLimit(9876543);
    wflow.setTimeLimitIso("STRING");
    wflow.setTimeLimitUserId(9876543);
    wflow.setTimeLimitUserName("STRING");
    WFTypeZ type = new WFTypeZ();
    // 987654321012345 is larger than the int maximum of 2147483647, so it only fits in a long. The
    // same long goes into every Bset in this file, which means every mask sent has bits set above
    // the low 32.
    type.setBset(987654321012345L);
    wflow.setType(type);
    wflow.setOverTimeLimit(true);
    wflow.setFlags(9876543);
    wflow.setAccess(9876543);
    WFVersion version = new WFVersion();
    version.setId(9876543);
    version.setComment("STRING");
    version.setUserId(9876543);
    version.setUserName("STRING");
    version.setVersion("STRING");
    version.setCreateDateIso("STRING");
    wflow.setVersion(version);
    wflow.setGuid("STRING");
    wflow.setTStamp("STRING");
    wflow.setProcessOnServerId("STRING");
    wflow.setTimeLimitEscalations(new WFTimeLimit[0]);
    wflow.setObjName("STRING");
    wflow.setTStampSync("STRING");
    wflow.setNameTranslationKey("STRING");
    wflow.setHidden(true);
    wflow.setParentFlowId(9876543);
    wflow.setCallNodeId(9876543);
    // The diamond takes its key and value types from the parameter of setSubWorkflows. The map is
    // left empty.
    wflow.setSubWorkflows(new HashMap<>());
    // The constant mask and the lock mask are separate objects carrying the same bit value. Both
    // are built only after the diagram is complete.
    WFDiagramZ zconst = new WFDiagramZ();
    zconst.setBset(987654321012345L);
    LockZ lockmask = new LockZ();
    lockmask.setBset(987654321012345L);

    remote.checkinWorkflowTemplate(wflow, zconst, lockmask);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteWorkflowTemplate(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_deleteWorkflowTemplate()");

    String guid = "STRING";
    String name = "STRING";
    LockZ lockmask = new LockZ();
    lockmask.setBset(987654321012345L);

    remote.deleteWorkflowTemplate(guid, name, lockmask);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutNoteTemplates(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutNoteTemplates()");

    String domain = "STRING";
    String[] names = new String[0];
    NoteTemplateZ zconst = new NoteTemplateZ();
    zconst.setBset(987654321012345L);
    LockZ lockmask = new LockZ();
    lockmask.setBset(987654321012345L);

    remote.checkoutNoteTemplates(domain, names, zconst, lockmask);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_createNoteTemplate(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_createNoteTemplate()");

    String domain = "STRING";

    remote.createNoteTemplate(domain);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteNoteTemplates(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_deleteNoteTemplates()");

    String domain = "STRING";
    String[] guids = new String[0];
    LockZ lockmask = new LockZ();
    lockmask.setBset(987654321012345L);

    remote.deleteNoteTemplates(domain, guids, lockmask);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinNoteTemplates(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinNoteTemplates()");

    NoteTemplate[] templates = new NoteTemplate[0];
    NoteTemplateZ zconst = new NoteTemplateZ();
    zconst.setBset(987654321012345L);
    LockZ lockmask = new LockZ();
    lockmask.setBset(987654321012345L);

    remote.checkinNoteTemplates(templates, zconst, lockmask);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_reload(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_reload()");


    // Calls without arguments need only the stub, and the value they return is not examined.
    remote.reload();
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_reloadScripts(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_reloadScripts()");


    remote.reloadScripts();
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getCompiledScripts(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_getCompiledScripts()");


    remote.getCompiledScripts();
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getScriptsToDebug(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_getScriptsToDebug()");


    remote.getScriptsToDebug();
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_setScriptsToDebug(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_setScriptsToDebug()");

    String scriptnames = "STRING";

    remote.setScriptsToDebug(scriptnames);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getDebuggerPort(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_getDebuggerPort()");


    remote.getDebuggerPort();
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteKeywordList(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_deleteKeywordList()");

    String guid = "STRING";
    LockZ lockmask = new LockZ();
    lockmask.setBset(987654321012345L);

    remote.deleteKeywordList(guid, lockmask);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutKeywordList(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutKeywordList()");

    String guid = "STRING";
    KeywordZ keywordmask = new KeywordZ();
    keywordmask.setBset(987654321012345L);
    int options = 9876543;
    LockZ lockmask = new LockZ();
    lockmask.setBset(987654321012345L);

    remote.checkoutKeywordList(guid, keywordmask, options, lockmask);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinKeywordList(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinKeywordList()");

    KeywordList new_parm = new KeywordList();
    new_parm.setId("STRING");
    new_parm.setGuid("STRING");
    new_parm.setTStamp("STRING");
    new_parm.setDeleted(true);
    new_parm.setUserId(9876543);
    new_parm.setUserName("STRING");
    new_parm.setChildren(new Keyword[0]);
    new_parm.setLockId(9876543);
    new_parm.setTStampSync("STRING");
    LockZ lockmask = new LockZ();
    lockmask.setBset(987654321012345L);

    remote.checkinKeywordList(new_parm, lockmask);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_combineAcl(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_combineAcl()");

    AclItem[] baseAcl = new AclItem[0];
    AclItem[] acl = new AclItem[0];
    CombineAclOptions combineAclOptions = new CombineAclOptions();
    combineAclOptions.setLhsAclStr("STRING");
    combineAclOptions.setRhsAclStr("STRING");

    remote.combineAcl(baseAcl, acl, combineAclOptions);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getAclAccess(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_getAclAccess()");

    AclAccessInfo info = new AclAccessInfo();
    info.setAcl("STRING");
    info.setAclItems(new AclItem[0]);
    info.setObjId("STRING");
    info.setParentId("STRING");

    remote.getAclAccess(info);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getEditInfoFromESW(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_getEditInfoFromESW()");

    FileData[] data = new FileData[0];
    EditInfoEswOptions editInfoEswOptions = new EditInfoEswOptions();
    editInfoEswOptions.setReserved(9876543);

    remote.getEditInfoFromESW(data, editInfoEswOptions);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getESWFromEditInfo(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_getESWFromEditInfo()");

    EditInfo[] info = new EditInfo[0];
    EditInfoEswOptions editInfoEswOptions = new EditInfoEswOptions();
    editInfoEswOptions.setReserved(9876543);

    remote.getESWFromEditInfo(info, editInfoEswOptions);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getSessionFromTicket(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_getSessionFromTicket()");

    int ticket = 9876543;

    remote.getSessionFromTicket(ticket);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getSessionInfos(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_getSessionInfos()");

    // No setter is called here, so the parameter object is sent exactly as its constructor leaves
    // it.
    SessionInfoParams sessionInfoParams = new SessionInfoParams();

    remote.getSessionInfos(sessionInfoParams);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_executeScript(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_executeScript()");

    ExecuteScriptParams executeScriptParams = new ExecuteScriptParams();
    executeScriptParams.setScriptEngine("STRING");
    FileData scriptCode = new FileData();
    scriptCode.setContentType("STRING");
    // The script body is an empty byte array. Engine, script string, object id, function name and
    // parameters are also set, so every field of the parameter object carries a value.
    scriptCode.setData(new byte[0]);
    executeScriptParams.setScriptCode(scriptCode);
    executeScriptParams.setScriptString("STRING");
    executeScriptParams.setScriptObjId("STRING");
    executeScriptParams.setFunctionName("STRING");
    executeScriptParams.setFunctionParams(new String[0]);

    remote.executeScript(executeScriptParams);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_exportWorkflow(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_exportWorkflow()");

    WorkflowExportOptions options = new WorkflowExportOptions();
    options.setFlowId("STRING");
    options.setFlowVersId("STRING");
    options.setCharacterSet("STRING");
    options.setWordWrap("STRING");
    options.setFormat(9876543);

    remote.exportWorkflow(options);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getDistinctValuesOfObjKey(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_getDistinctValuesOfObjKey()");

    String keyName = "STRING";
    // As with the session parameters, the options object is sent without any setter having been
    // called.
    ValuesOfObjKeyOptions valuesOfObjKeyOptions = new ValuesOfObjKeyOptions();

    remote.getDistinctValuesOfObjKey(keyName, valuesOfObjKeyOptions);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getArchiveStatistics(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_getArchiveStatistics()");

    // The archive id reuses the long value from the masks, so it also needs the long range.
    long archiveId = 987654321012345L;

    remote.getArchiveStatistics(archiveId);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_collectMapDomains(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_collectMapDomains()");


    remote.collectMapDomains();
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinMapDomain(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinMapDomain()");

    MapDomain new_parm = new MapDomain();
    new_parm.setName("STRING");
    new_parm.setCopy(true);
    new_parm.setReplicate(true);
    new_parm.setHistory(true);
    LockZ lockmask = new LockZ();
    lockmask.setBset(987654321012345L);

    remote.checkinMapDomain(new_parm, lockmask);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutMapDomain(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutMapDomain()");

    String name = "STRING";
    // This operation takes a LockZ in the position named zconst. Its mask is set the same way as
    // every lock mask in this file.
    LockZ zconst = new LockZ();
    zconst.setBset(987654321012345L);

    remote.checkoutMapDomain(name, zconst);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteMapDomain(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_deleteMapDomain()");

    String name = "STRING";
    LockZ lockmask = new LockZ();
    lockmask.setBset(987654321012345L);

    remote.deleteMapDomain(name, lockmask);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinMap(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinMap()");

    String mapdomain = "STRING";
    String name = "STRING";
    int options = 9876543;
    KeyValue[] items = new KeyValue[0];
    LockZ lockmask = new LockZ();
    lockmask.setBset(987654321012345L);

    remote.checkinMap(mapdomain, name, options, items, lockmask);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutMap(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutMap()");

    String mapdomain = "STRING";
    String name = "STRING";
    String[] keys = new String[0];
    LockZ lockmask = new LockZ();
    lockmask.setBset(987654321012345L);

    remote.checkoutMap(mapdomain, name, keys, lockmask);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteMap(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_deleteMap()");

    String new_parm = "STRING";
    String which = "STRING";
    String[] items = new String[0];
    LockZ lockmask = new LockZ();
    lockmask.setBset(987654321012345L);

    remote.deleteMap(new_parm, which, items, lockmask);
  }

}
