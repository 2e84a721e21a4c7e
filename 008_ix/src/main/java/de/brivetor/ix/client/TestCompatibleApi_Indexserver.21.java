package de.brivetor.ix.client;
import byps.RemoteException;
import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Each method builds the arguments for one call on BStub_IXServicePortIF and makes that call once.
 * Return values are ignored. A RemoteException is never caught here, so it passes to whoever
 * called the method.
 */
public class TestCompatibleApi_Indexserver {
  private static final Log log = LogFactory.getLog("TestCompatibleApi_Indexserver.class");

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_logout(BStub_IXServicePortIF remote) throws RemoteException {
    // Logging comes before the call, so the log shows which remote method was entered even when
    // the call then throws.
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_logout()");

    remote.logout();
  };

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_parseException(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_parseException()");

    String message = "STRING";

    remote.parseException(message);
  };

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_processFindResult(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_processFindResult()");

    String findId = "STRING";
    ProcessInfo procInfo = new ProcessInfo();
    procInfo.setDelStatus(9876543);
    procInfo.setDesc("STRING");
    procInfo.setErrorMode(9876543);
    procInfo.setIgnoreDocuments(true);
    procInfo.setIgnoreStructures(true);
    {
      // Each nested block scopes a local whose name equals its type name. Inside the block, the
      // simple name LockZ means the variable, not the class, so a static member of the class
      // cannot be reached by that name there. Closing the block gives the name back to the type
      // for the rest of the method.
      LockZ LockZ = new LockZ();
      // The L suffix is required. 987654321012345 is larger than Integer.MAX_VALUE (2147483647),
      // so the literal would not compile as an int. Every Bset in this class gets this same long
      // value.
      LockZ.setBset(987654321012345L);
      procInfo.setLockZ(LockZ);
    }
    {
      ProcessAcl ProcessAcl = new ProcessAcl();
      // Empty arrays are passed rather than null, so the callee always gets a non-null array of
      // length zero. The other new X[0] arguments in this class behave the same way.
      ProcessAcl.setAddAclItems(new AclItem[0]);
      ProcessAcl.setAndAclItems(new AclItem[0]);
      ProcessAcl.setSetAclItems(new AclItem[0]);
      ProcessAcl.setSubAclItems(new AclItem[0]);
      ProcessAcl.setAddAcl("STRING");
      ProcessAcl.setSubAcl("STRING");
      ProcessAcl.setAndAcl("STRING");
      ProcessAcl.setSetAcl("STRING");
      procInfo.setProcAcl(ProcessAcl);
    }
    {
      ProcessFulltext ProcessFulltext = new ProcessFulltext();
      ProcessFulltext.setAddToFulltext(true);
      procInfo.setProcFulltext(ProcessFulltext);
    }
    {
      // ProcessCountElements is attached with only its constructor defaults. Compared with not
      // calling the setter, the only difference is that procInfo holds a non-null object. The same
      // holds for ProcessReleaseLock and ProcessInheritKeywording below.
      ProcessCountElements ProcessCountElements = new ProcessCountElements();
      procInfo.setProcCountElem(ProcessCountElements);
    }
    {
      ProcessMoveDocumentsToStoragePath ProcessMoveDocumentsToStoragePath = new ProcessMoveDocumentsToStoragePath();
      ProcessMoveDocumentsToStoragePath.setPathId("STRING");
      procInfo.setProcMoveDocumentsToStoragePath(ProcessMoveDocumentsToStoragePath);
    }
    {
      ProcessCopyElements ProcessCopyElements = new ProcessCopyElements();
      ProcessCopyElements.setCreateMapping(true);
      procInfo.setProcCopyElements(ProcessCopyElements);
    }
    procInfo.setProcMsgMax(9876543);
    procInfo.setProcMsgs(new String[0]);
    {
      ProcessReplSet ProcessReplSet = new ProcessReplSet();
      ProcessReplSet.setAddReplSets(new IdName[0]);
      ProcessReplSet.setAndReplSets(new IdName[0]);
      ProcessReplSet.setSetReplSets(new IdName[0]);
      ProcessReplSet.setSubReplSets(new IdName[0]);
      procInfo.setProcReplSet(ProcessReplSet);
    }
    {
      ProcessScript ProcessScript = new ProcessScript();
      ProcessScript.setName("STRING");
      ProcessScript.setProcessPostfix(true);
      ProcessScript.setTag("STRING");
      procInfo.setProcScript(ProcessScript);
    }
    procInfo.setForceOperation(true);
    procInfo.setInclReferences(true);
    {
      ProcessReleaseLock ProcessReleaseLock = new ProcessReleaseLock();
      procInfo.setProcReleaseLock(ProcessReleaseLock);
    }
    {
      ProcessInheritKeywording ProcessInheritKeywording = new ProcessInheritKeywording();
      procInfo.setProcInheritKeywording(ProcessInheritKeywording);
    }

    remote.processFindResult(findId, procInfo);
  };

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_processTrees(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_processTrees()");

    NavigationInfo navInfo = new NavigationInfo();
    navInfo.setIgnoreDocuments(true);
    navInfo.setMaxCount(9876543);
    navInfo.setMaxDepth(9876543);
    navInfo.setMaxSiblings(9876543);
    navInfo.setStartIDs(new String[0]);
    {
      // FindInfo is attached with constructor defaults only, so navInfo carries a non-null
      // FindInfo.
      FindInfo FindInfo = new FindInfo();
      navInfo.setFindInfo(FindInfo);
    }
    // This ProcessInfo is built again from scratch with the same values as in processFindResult.
    // The two methods share no instance, so editing one does not change the other.
    ProcessInfo procInfo = new ProcessInfo();
    procInfo.setDelStatus(9876543);
    procInfo.setDesc("STRING");
    procInfo.setErrorMode(9876543);
    procInfo.setIgnoreDocuments(true);
    procInfo.setIgnoreStructures(true);
    {
      LockZ LockZ = new LockZ();
      LockZ.setBset(987654321012345L);
      procInfo.setLockZ(LockZ);
    }
    {
      ProcessAcl ProcessAcl = new ProcessAcl();
      ProcessAcl.setAddAclItems(new AclItem[0]);
      ProcessAcl.setAndAclItems(new AclItem[0]);
      ProcessAcl.setSetAclItems(new AclItem[0]);
      ProcessAcl.setSubAclItems(new AclItem[0]);
      ProcessAcl.setAddAcl("STRING");
      ProcessAcl.setSubAcl("STRING");
      ProcessAcl.setAndAcl("STRING");
      ProcessAcl.setSetAcl("STRING");
      procInfo.setProcAcl(ProcessAcl);
    }
    {
      ProcessFulltext ProcessFulltext = new ProcessFulltext();
      ProcessFulltext.setAddToFulltext(true);
      procInfo.setProcFulltext(ProcessFulltext);
    }
    {
      ProcessCountElements ProcessCountElements = new ProcessCountElements();
      procInfo.setProcCountElem(ProcessCountElements);
    }
    {
      ProcessMoveDocumentsToStoragePath ProcessMoveDocumentsToStoragePath = new ProcessMoveDocumentsToStoragePath();
      ProcessMoveDocumentsToStoragePath.setPathId("STRING");
      procInfo.setProcMoveDocumentsToStoragePath(ProcessMoveDocumentsToStoragePath);
    }
    {
      ProcessCopyElements ProcessCopyElements = new ProcessCopyElements();
      ProcessCopyElements.setCreateMapping(true);
      procInfo.setProcCopyElements(ProcessCopyElements);
    }
    procInfo.setProcMsgMax(9876543);
    procInfo.setProcMsgs(new String[0]);
    {
      ProcessReplSet ProcessReplSet = new ProcessReplSet();
      ProcessReplSet.setAddReplSets(new IdName[0]);
      ProcessReplSet.setAndReplSets(new IdName[0]);
      ProcessReplSet.setSetReplSets(new IdName[0]);
      ProcessReplSet.setSubReplSets(new IdName[0]);
      procInfo.setProcReplSet(ProcessReplSet);
    }
    {
      ProcessScript ProcessScript = new ProcessScript();
      ProcessScript.setName("STRING");
      ProcessScript.setProcessPostfix(true);
      ProcessScript.setTag("STRING");
      procInfo.setProcScript(ProcessScript);
    }
    procInfo.setForceOperation(true);
    procInfo.setInclReferences(true);
    {
      ProcessReleaseLock ProcessReleaseLock = new ProcessReleaseLock();
      procInfo.setProcReleaseLock(ProcessReleaseLock);
    }
    {
      ProcessInheritKeywording ProcessInheritKeywording = new ProcessInheritKeywording();
      procInfo.setProcInheritKeywording(ProcessInheritKeywording);
    }

    remote.processTrees(navInfo, procInfo);
  };

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_queryJobState(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_queryJobState()");

    String jobId = "STRING";
    boolean bRemove = true;
    boolean bWaitRunning = true;
    boolean bTimeStamp = true;

    // The three booleans are positional, and reordering them compiles without any error.
    remote.queryJobState(jobId, bRemove, bWaitRunning, bTimeStamp);
  };

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_refSord(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_refSord()");

    String refSordFlags = "STRING";
    String mask = "STRING";
    String language = "STRING";
    int language_compatibility = 9876543;

    remote.refSord(refSordFlags, mask, language, language_compatibility);
  };

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_restoreSord(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_restoreSord()");

    String searchId = "STRING";
    RestoreOptions options = new RestoreOptions();
    options.setMinIDate("STRING");
    options.setSingleObject(true);
    options.setMinDeleteDate("STRING");
    options.setParentId("STRING");

    remote.restoreSord(searchId, options);
  };

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_setSessionOptions(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_setSessionOptions()");

    SessionOptions sessionOptions = new SessionOptions();
    sessionOptions.setOptions(new KeyValue[0]);

    remote.setSessionOptions(sessionOptions);
  };

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_startAdHocWorkFlow(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_startAdHocWorkFlow()");

    String flowTemplateId = "STRING";
    String groupId = "STRING";
    String[] auserId = new String[0];
    String flowName = "STRING";
    boolean deadlineInDays = true;
    boolean mailNotification = true;
    String mailMessage = "STRING";
    String exclUserId = "STRING";
    String mailSubject = "STRING";
    String signMessage = "STRING";
    String copyFlowId = "STRING";

    // There are eleven positional arguments, eight of them String. Swapping two String arguments
    // still compiles, so the order must be kept in step with the parameter names of
    // startAdHocWorkFlow by hand.
    remote.startAdHocWorkFlow(flowTemplateId, groupId, auserId, flowName, deadlineInDays, mailNotification, mailMessage, exclUserId, mailSubject, signMessage,
        copyFlowId);
  };

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_startExport(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_startExport()");

    String[] parentIds = new String[0];
    // dwFlags is a long, so it takes the same L-suffixed literal as Bset.
    long dwFlags = 987654321012345L;

    remote.startExport(parentIds, dwFlags);
  };

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_startExportExt(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_startExportExt()");

    ExportExtOptions exportOptions = new ExportExtOptions();
    exportOptions.setSrcType(9876543);
    exportOptions.setSrcList(new String[0]);
    exportOptions.setSearchId("STRING");
    exportOptions.setExportDocs(true);
    exportOptions.setExportDocsVersions(true);
    exportOptions.setExportAttachments(true);
    exportOptions.setExportKeywords(true);
    exportOptions.setExportReminders(true);
    exportOptions.setReplaceRefWithOriginal(true);
    exportOptions.setExportEncrytedDocs(true);
    exportOptions.setExportStructure(true);
    exportOptions.setIgnoreEmptyFolders(true);
    exportOptions.setDateStartIso("STRING");
    exportOptions.setDateEndIso("STRING");
    exportOptions.setDateType(9876543);
    exportOptions.setMasksList(new String[0]);

    remote.startExportExt(exportOptions);
  };

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_startImport(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_startImport()");

    String directory = "STRING";
    // parentId is an int here, while most ids in this class are Strings. Since the call compiles,
    // startImport's second parameter accepts an int.
    int parentId = 9876543;
    long dwFlags = 987654321012345L;

    remote.startImport(directory, parentId, dwFlags);
  };

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_startWorkFlow(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_startWorkFlow()");

    String processTemplId = "STRING";
    String sordId = "STRING";
    String flowName = "STRING";

    remote.startWorkFlow(processTemplId, sordId, flowName);
  };

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_takeWorkFlowNode(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_takeWorkFlowNode()");

    int processId = 9876543;
    int nodeId = 9876543;
    String adminMessage = "STRING";
    int resultId = 9876543;
    // areserveLock is built like the evtLock values elsewhere: a fresh LockZ with Bset set before
    // the call.
    LockZ areserveLock = new LockZ();
    areserveLock.setBset(987654321012345L);

    remote.takeWorkFlowNode(processId, nodeId, adminMessage, resultId, areserveLock);
  };

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_terminateWorkFlow(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_terminateWorkFlow()");

    String processId = "STRING";
    LockZ evtLock = new LockZ();
    evtLock.setBset(987654321012345L);

    remote.terminateWorkFlow(processId, evtLock);
  };

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_delegateWorkFlowNode(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_delegateWorkFlowNode()");

    WFDelegateNodeInfo delegateInfo = new WFDelegateNodeInfo();
    delegateInfo.setFlowId("STRING");
    delegateInfo.setNodeId(9876543);
    delegateInfo.setDelegateToUserId("STRING");
    // A new empty ArrayList is passed, so the list is non-null and has no elements. The parameters
    // list in invalidateCache2 is built the same way.
    delegateInfo.setDelegateToUserIds(new ArrayList<String>());
    delegateInfo.setDelegateParallel(true);
    delegateInfo.setDelegateNodeName("STRING");
    delegateInfo.setDelegateNodeComment("STRING");
    delegateInfo.setBackNodeName("STRING");
    delegateInfo.setBackNodeComment("STRING");
    delegateInfo.setDelegateNodeMoveX(9876543);
    delegateInfo.setDelegateNodeMoveY(9876543);
    delegateInfo.setBackNodeMoveX(9876543);
    delegateInfo.setBackNodeMoveY(9876543);
    {
      WFNodeZ WFNodeZ = new WFNodeZ();
      WFNodeZ.setBset(987654321012345L);
      delegateInfo.setCopyMembersToDelegateNodeZ(WFNodeZ);
    }
    {
      // This second WFNodeZ sits in its own block, so the name declared in the earlier block can
      // be declared again. Without the braces, two locals with the same name in one method would
      // not compile. It is also a separate instance, so the back node and the delegate node never
      // share one object.
      WFNodeZ WFNodeZ = new WFNodeZ();
      WFNodeZ.setBset(987654321012345L);
      delegateInfo.setCopyMembersToBackNodeZ(WFNodeZ);
    }
    LockZ evtLock = new LockZ();
    evtLock.setBset(987654321012345L);

    remote.delegateWorkFlowNode(delegateInfo, evtLock);
  };

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deferWorkFlowNode(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_deferWorkFlowNode()");

    String processId = "STRING";
    int nodeId = 9876543;
    String adminMessage = "STRING";
    LockZ evtLock = new LockZ();
    evtLock.setBset(987654321012345L);

    remote.deferWorkFlowNode(processId, nodeId, adminMessage, evtLock);
  };

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_testAdapter(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_testAdapter()");

    String adapterName = "STRING";
    String[] configStrings = new String[0];

    remote.testAdapter(adapterName, configStrings);
  };

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_unlinkSords(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_unlinkSords()");

    String objId = "STRING";
    String[] linkIds = new String[0];
    // evtLock here is a LinkSordZ, not a LockZ like the other evtLock arguments in this class. It
    // has to stay assignable to the third parameter of unlinkSords.
    LinkSordZ evtLock = new LinkSordZ();
    evtLock.setBset(987654321012345L);

    remote.unlinkSords(objId, linkIds, evtLock);
  };

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutCryptInfos(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutCryptInfos()");

    String[] cryptIds = new String[0];
    LockZ evtLock = new LockZ();
    evtLock.setBset(987654321012345L);

    remote.checkoutCryptInfos(cryptIds, evtLock);
  };

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinCryptInfos(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinCryptInfos()");

    CryptInfo[] cryptInfos = new CryptInfo[0];
    LockZ evtLock = new LockZ();
    evtLock.setBset(987654321012345L);

    remote.checkinCryptInfos(cryptInfos, evtLock);
  };

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_provideCryptPassword(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_provideCryptPassword()");

    String cryptIdOrName = "STRING";
    String password = "STRING";

    remote.provideCryptPassword(cryptIdOrName, password);
  };

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_invalidateCache(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_invalidateCache()");

    int cacheType = 9876543;

    remote.invalidateCache(cacheType);
  };

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_invalidateCache2(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_invalidateCache2()");

    InvalidateCacheInfo cacheInfoEntry = new InvalidateCacheInfo();
    cacheInfoEntry.setFlags(9876543);
    cacheInfoEntry.setId(9876543);
    cacheInfoEntry.setParameters(new ArrayList<String>());

    remote.invalidateCache2(cacheInfoEntry);
  };

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstTranslateTerms(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstTranslateTerms()");

    FindTranslateTermInfo terms = new FindTranslateTermInfo();
    terms.setTerms(new String[0]);
    terms.setLangs(new String[0]);
    terms.setInclDeleted(true);
    terms.setInclToBeTranslated(true);
    int maxCount = 9876543;

    remote.findFirstTranslateTerms(terms, maxCount);
  };

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findNextTranslateTerms(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_findNextTranslateTerms()");

    String findCtx = "STRING";
    int startIndex = 9876543;
    int maxCount = 9876543;

    remote.findNextTranslateTerms(findCtx, startIndex, maxCount);
  };

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutTranslateTerms(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutTranslateTerms()");

    String[] cryptIds = new String[0];
    LockZ evtLock = new LockZ();
    evtLock.setBset(987654321012345L);

    remote.checkoutTranslateTerms(cryptIds, evtLock);
  };

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinTranslateTerms(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinTranslateTerms()");

    TranslateTerm[] terms = new TranslateTerm[0];
    LockZ evtLock = new LockZ();
    evtLock.setBset(987654321012345L);

    remote.checkinTranslateTerms(terms, evtLock);
  };

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteTranslateTerms(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_deleteTranslateTerms()");

    String[] terms = new String[0];
    LockZ evtLock = new LockZ();
    evtLock.setBset(987654321012345L);

    remote.deleteTranslateTerms(terms, evtLock);
  };

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getWorkflowTemplateVersions(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_getWorkflowTemplateVersions()");

    String templateId = "STRING";
    boolean all = true;

    remote.getWorkflowTemplateVersions(templateId, all);
  };

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutWorkflowTemplate(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutWorkflowTemplate()");

    String templateId = "STRING";
    String location = "STRING";
    // diagramZRead and lockZTemplate are distinct types and distinct instances, each with Bset set
    // to the same long value. Swapping them would not compile unless the parameter types allow it.
    WFDiagramZ diagramZRead = new WFDiagramZ();
    diagramZRead.setBset(987654321012345L);
    LockZ lockZTemplate = new LockZ();
    lockZTemplate.setBset(987654321012345L);

    remote.checkoutWorkflowTemplate(templateId, location, diagramZRead, lockZTemplate);
  };
}
