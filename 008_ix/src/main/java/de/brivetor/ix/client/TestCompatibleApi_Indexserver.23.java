package de.brivetor.ix.client;
import byps.RemoteException;
import de.brivetor.ix.client.search.SearchIndexerConfig;
import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Each static method makes one call on the given BStub_IXServicePortIF and throws away the result,
 * so a method succeeds when the call returns without a RemoteException. The methods share no state
 * and may run in any order.
 */
public class TestCompatibleApi_Indexserver {

  /**
   * The category is the quoted text itself, ".class" suffix included, not the class's name. Logger
   * configuration has to name it exactly as written.
   */
  private static final Log log = LogFactory.getLog("TestCompatibleApi_Indexserver.class");


  /**
   * Before the call it fills every sub-object of FindInfo and sets every shown field on each.
   * Removing one would leave that part of the request at its default.
   */
  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getContextTerms(BStub_IXServicePortIF byps) throws RemoteException {
    // Logging the method name before the call means the log shows which remote call was reached
    // when it throws.
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_getContextTerms()");
    FindInfo findInfo = new FindInfo();
    FindByFulltext findByFulltextObj = new FindByFulltext();
    findByFulltextObj.setTerm("STRING");
    findInfo.setFindByFulltext(findByFulltextObj);
    FindDirect findDirectObj = new FindDirect();
    findDirectObj.setQuery("STRING");
    findDirectObj.setSearchInSordName(true);
    findDirectObj.setSearchInMemo(true);
    findDirectObj.setSearchInIndex(true);
    findDirectObj.setSearchInFulltext(true);
    findDirectObj.setSearchInNotes(true);
    findDirectObj.setSearchInVersions(true);
    findInfo.setFindDirect(findDirectObj);
    FindByIndex findByIndexObj = new FindByIndex();
    findByIndexObj.setDelDateIso("STRING");
    findByIndexObj.setDesc("STRING");
    findByIndexObj.setIDateIso("STRING");
    findByIndexObj.setMaskId("STRING");
    findByIndexObj.setName("STRING");
    findByIndexObj.setExactName(true);
    // Zero-length arrays are used here and below instead of null, so the array fields hold empty
    // values rather than being unset.
    ObjKey[] objKeysObj = new ObjKey[0];
    findByIndexObj.setObjKeys(objKeysObj);
    findByIndexObj.setOwnerId("STRING");
    findByIndexObj.setXDateIso("STRING");
    findByIndexObj.setAcl("STRING");
    findByIndexObj.setPathId("STRING");
    findByIndexObj.setKind("STRING");
    findByIndexObj.setLockId("STRING");
    String[] maskIdsObj = new String[0];
    findByIndexObj.setMaskIds(maskIdsObj);
    findByIndexObj.setDeleteUser("STRING");
    findByIndexObj.setDeleteDateIso("STRING");
    findInfo.setFindByIndex(findByIndexObj);
    FindByNotes findByNotesObj = new FindByNotes();
    findByNotesObj.setTerm("STRING");
    findByNotesObj.setType(9876543);
    findInfo.setFindByNotes(findByNotesObj);
    FindBySordHist findBySordHistObj = new FindBySordHist();
    SordHistKey[] histKeysObj = new SordHistKey[0];
    findBySordHistObj.setHistKeys(histKeysObj);
    findInfo.setFindBySordHist(findBySordHistObj);
    FindByType findByTypeObj = new FindByType();
    findByTypeObj.setTypeDocuments(true);
    String[] typeExtensionsObj = new String[0];
    findByTypeObj.setTypeExtensions(typeExtensionsObj);
    int[] typeIDsObj = new int[0];
    findByTypeObj.setTypeIDs(typeIDsObj);
    String[] typeNamesObj = new String[0];
    findByTypeObj.setTypeNames(typeNamesObj);
    findByTypeObj.setTypeStructures(true);
    findInfo.setFindByType(findByTypeObj);
    FindByVersion findByVersionObj = new FindByVersion();
    findByVersionObj.setVersionComment("STRING");
    findByVersionObj.setVersionMD5("STRING");
    findByVersionObj.setVersionNumber("STRING");
    findByVersionObj.setWorkVersionOnly(true);
    findInfo.setFindByVersion(findByVersionObj);
    FindChildren findChildrenObj = new FindChildren();
    findChildrenObj.setMainParent(true);
    findChildrenObj.setParentId("STRING");
    findChildrenObj.setEndLevel(9876543);
    findInfo.setFindChildren(findChildrenObj);
    FindOptions findOptionsObj = new FindOptions();
    findOptionsObj.setEscapeChar("STRING");
    findOptionsObj.setInclDeleted(true);
    String[] objIdsObj = new String[0];
    findOptionsObj.setObjIds(objIdsObj);
    findOptionsObj.setOrderBy("STRING");
    findOptionsObj.setRangeDelimiter("STRING");
    // The value 987654321012345 is above Integer.MAX_VALUE (2,147,483,647), so the L suffix is
    // required for the literal to compile as a long. The same applies to every long value in this
    // file.
    findOptionsObj.setReserved(987654321012345L);
    findOptionsObj.setSearchId("STRING");
    findOptionsObj.setSortOrder(9876543);
    // 9876543 is below Integer.MAX_VALUE, so it fits every int setter it is passed to without a
    // cast.
    findOptionsObj.setTimeoutSeconds(9876543);
    findOptionsObj.setTotalCount(9876543);
    findOptionsObj.setEvalCount(true);
    findOptionsObj.setOnlyDeleted(true);
    findOptionsObj.setTStamp("STRING");
    findOptionsObj.setWildcards("STRING");
    findOptionsObj.setSearchLifetimeSeconds(9876543);
    findOptionsObj.setExcludeSummary(true);
    findInfo.setFindOptions(findOptionsObj);
    FindByAcl findByAclObj = new FindByAcl();
    findByAclObj.setDistinctAcl(true);
    String[] aclsObj = new String[0];
    findByAclObj.setAcls(aclsObj);
    findInfo.setFindByAcl(findByAclObj);
    FindByPreviewCtrl findByPreviewCtrlObj = new FindByPreviewCtrl();
    findByPreviewCtrlObj.setPreviewAvailable(true);
    findByPreviewCtrlObj.setPreviewError(true);
    String[] fileExtensionsObj = new String[0];
    findByPreviewCtrlObj.setFileExtensions(fileExtensionsObj);
    findInfo.setFindByPreviewCtrl(findByPreviewCtrlObj);
    FindByFulltextCtrl findByFulltextCtrlObj = new FindByFulltextCtrl();
    findByFulltextCtrlObj.setStartTStamp("STRING");
    findByFulltextCtrlObj.setEndTStamp("STRING");
    findByFulltextCtrlObj.setOnlyDocs(true);
    findByFulltextCtrlObj.setProfileKeyPrefix("STRING");
    findByFulltextCtrlObj.setReindex(true);
    findInfo.setFindByFulltextCtrl(findByFulltextCtrlObj);
    FindByRegisteredFunction findByRegisteredFunctionObj = new FindByRegisteredFunction();
    findByRegisteredFunctionObj.setFunctionName("STRING");
    findInfo.setFindByRegisteredFunction(findByRegisteredFunctionObj);
    FindLinks findLinksObj = new FindLinks();
    findLinksObj.setObjectId("STRING");
    findInfo.setFindLinks(findLinksObj);
    // This searchId is a separate argument to getContextTerms and is not read from findOptionsObj,
    // even though both hold the same text.
    String searchId = "STRING";
    int limit = 9876543;
    // Only the call is made; the returned context terms are not inspected.
    byps.getContextTerms(findInfo, searchId, limit);
  }

  /**
   * Each scalar field of Any gets a value and each reference field gets a new or empty object, so
   * no field of arg is left null.
   */
  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_executeRegisteredFunction(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_executeRegisteredFunction()");
    String functionName = "STRING";
    Any arg = new Any();
    arg.setType(9876543);
    arg.setBooleanValue(true);
    arg.setIntValue(9876543);
    arg.setLongValue(987654321012345L);
    arg.setDoubleValue(9.876);
    arg.setStringValue("STRING");
    // The ValueClass is passed with its default state; none of its fields are set.
    ValueClass objectValueObj = new ValueClass();
    arg.setObjectValue(objectValueObj);
    byte[] byteArrayObj = new byte[0];
    arg.setByteArray(byteArrayObj);
    Any[] anyArrayObj = new Any[0];
    arg.setAnyArray(anyArrayObj);
    byps.executeRegisteredFunction(functionName, arg);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_executeRegisteredFunctionString(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_executeRegisteredFunctionString()");
    String functionName = "STRING";
    String arg = "STRING";
    byps.executeRegisteredFunctionString(functionName, arg);
  }

  /**
   * Builds the same FindInfo as the getContextTerms method, field for field. It passes only a
   * limit, with no separate searchId argument.
   */
  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getSearchTerms(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_getSearchTerms()");
    FindInfo findInfo = new FindInfo();
    FindByFulltext findByFulltextObj = new FindByFulltext();
    findByFulltextObj.setTerm("STRING");
    findInfo.setFindByFulltext(findByFulltextObj);
    FindDirect findDirectObj = new FindDirect();
    findDirectObj.setQuery("STRING");
    findDirectObj.setSearchInSordName(true);
    findDirectObj.setSearchInMemo(true);
    findDirectObj.setSearchInIndex(true);
    findDirectObj.setSearchInFulltext(true);
    findDirectObj.setSearchInNotes(true);
    findDirectObj.setSearchInVersions(true);
    findInfo.setFindDirect(findDirectObj);
    FindByIndex findByIndexObj = new FindByIndex();
    findByIndexObj.setDelDateIso("STRING");
    findByIndexObj.setDesc("STRING");
    findByIndexObj.setIDateIso("STRING");
    findByIndexObj.setMaskId("STRING");
    findByIndexObj.setName("STRING");
    findByIndexObj.setExactName(true);
    ObjKey[] objKeysObj = new ObjKey[0];
    findByIndexObj.setObjKeys(objKeysObj);
    findByIndexObj.setOwnerId("STRING");
    findByIndexObj.setXDateIso("STRING");
    findByIndexObj.setAcl("STRING");
    findByIndexObj.setPathId("STRING");
    findByIndexObj.setKind("STRING");
    findByIndexObj.setLockId("STRING");
    String[] maskIdsObj = new String[0];
    findByIndexObj.setMaskIds(maskIdsObj);
    findByIndexObj.setDeleteUser("STRING");
    findByIndexObj.setDeleteDateIso("STRING");
    findInfo.setFindByIndex(findByIndexObj);
    FindByNotes findByNotesObj = new FindByNotes();
    findByNotesObj.setTerm("STRING");
    findByNotesObj.setType(9876543);
    findInfo.setFindByNotes(findByNotesObj);
    FindBySordHist findBySordHistObj = new FindBySordHist();
    SordHistKey[] histKeysObj = new SordHistKey[0];
    findBySordHistObj.setHistKeys(histKeysObj);
    findInfo.setFindBySordHist(findBySordHistObj);
    FindByType findByTypeObj = new FindByType();
    findByTypeObj.setTypeDocuments(true);
    String[] typeExtensionsObj = new String[0];
    findByTypeObj.setTypeExtensions(typeExtensionsObj);
    int[] typeIDsObj = new int[0];
    findByTypeObj.setTypeIDs(typeIDsObj);
    String[] typeNamesObj = new String[0];
    findByTypeObj.setTypeNames(typeNamesObj);
    findByTypeObj.setTypeStructures(true);
    findInfo.setFindByType(findByTypeObj);
    FindByVersion findByVersionObj = new FindByVersion();
    findByVersionObj.setVersionComment("STRING");
    findByVersionObj.setVersionMD5("STRING");
    findByVersionObj.setVersionNumber("STRING");
    findByVersionObj.setWorkVersionOnly(true);
    findInfo.setFindByVersion(findByVersionObj);
    FindChildren findChildrenObj = new FindChildren();
    findChildrenObj.setMainParent(true);
    findChildrenObj.setParentId("STRING");
    findChildrenObj.setEndLevel(9876543);
    findInfo.setFindChildren(findChildrenObj);
    FindOptions findOptionsObj = new FindOptions();
    findOptionsObj.setEscapeChar("STRING");
    findOptionsObj.setInclDeleted(true);
    String[] objIdsObj = new String[0];
    findOptionsObj.setObjIds(objIdsObj);
    findOptionsObj.setOrderBy("STRING");
    findOptionsObj.setRangeDelimiter("STRING");
    findOptionsObj.setReserved(987654321012345L);
    findOptionsObj.setSearchId("STRING");
    findOptionsObj.setSortOrder(9876543);
    findOptionsObj.setTimeoutSeconds(9876543);
    findOptionsObj.setTotalCount(9876543);
    findOptionsObj.setEvalCount(true);
    findOptionsObj.setOnlyDeleted(true);
    findOptionsObj.setTStamp("STRING");
    findOptionsObj.setWildcards("STRING");
    findOptionsObj.setSearchLifetimeSeconds(9876543);
    findOptionsObj.setExcludeSummary(true);
    findInfo.setFindOptions(findOptionsObj);
    FindByAcl findByAclObj = new FindByAcl();
    findByAclObj.setDistinctAcl(true);
    String[] aclsObj = new String[0];
    findByAclObj.setAcls(aclsObj);
    findInfo.setFindByAcl(findByAclObj);
    FindByPreviewCtrl findByPreviewCtrlObj = new FindByPreviewCtrl();
    findByPreviewCtrlObj.setPreviewAvailable(true);
    findByPreviewCtrlObj.setPreviewError(true);
    String[] fileExtensionsObj = new String[0];
    findByPreviewCtrlObj.setFileExtensions(fileExtensionsObj);
    findInfo.setFindByPreviewCtrl(findByPreviewCtrlObj);
    FindByFulltextCtrl findByFulltextCtrlObj = new FindByFulltextCtrl();
    findByFulltextCtrlObj.setStartTStamp("STRING");
    findByFulltextCtrlObj.setEndTStamp("STRING");
    findByFulltextCtrlObj.setOnlyDocs(true);
    findByFulltextCtrlObj.setProfileKeyPrefix("STRING");
    findByFulltextCtrlObj.setReindex(true);
    findInfo.setFindByFulltextCtrl(findByFulltextCtrlObj);
    FindByRegisteredFunction findByRegisteredFunctionObj = new FindByRegisteredFunction();
    findByRegisteredFunctionObj.setFunctionName("STRING");
    findInfo.setFindByRegisteredFunction(findByRegisteredFunctionObj);
    FindLinks findLinksObj = new FindLinks();
    findLinksObj.setObjectId("STRING");
    findInfo.setFindLinks(findLinksObj);
    int limit = 9876543;
    byps.getSearchTerms(findInfo, limit);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_adminMode(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_adminMode()");
    int mode = 9876543;
    byps.adminMode(mode);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_configureFulltext(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_configureFulltext()");
    String archiveName = "STRING";
    // The indexer config is a new SearchIndexerConfig from the search subpackage with its
    // defaults; only source, flags and the URL are set on the outer object.
    FulltextConfig fulltextConfig = new FulltextConfig();
    fulltextConfig.setSource(9876543);
    fulltextConfig.setFlags(9876543);
    fulltextConfig.setKnowlegeMapUrl("STRING");
    SearchIndexerConfig indexerConfigObj = new SearchIndexerConfig();
    fulltextConfig.setIndexerConfig(indexerConfigObj);
    byps.configureFulltext(archiveName, fulltextConfig);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_notifyServer(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_notifyServer()");
    NotifyServerInfo notifyServerInfo = new NotifyServerInfo();
    notifyServerInfo.setScanCount(9876543);
    notifyServerInfo.setOcrCount(9876543);
    byps.notifyServer(notifyServerInfo);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_configureBackup(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_configureBackup()");
    // An empty profile array is sent, so the call carries no backup profiles.
    BackupProfile[] profiles = new BackupProfile[0];
    byps.configureBackup(profiles);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_controlBackup(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_controlBackup()");
    ControlBackupInfo info = new ControlBackupInfo();
    info.setMode(9876543);
    byps.controlBackup(info);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_configurePurge(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_configurePurge()");
    PurgeSettings settings = new PurgeSettings();
    settings.setDayLimit(9876543);
    settings.setPathId(9876543);
    settings.setFileCheckMode(9876543);
    settings.setStartHour(9876543);
    // ExcludePathIds takes a list rather than an array, which is why java.util.ArrayList is
    // imported. A new empty list is passed, not null.
    settings.setExcludePathIds(new ArrayList<>());
    byps.configurePurge(settings);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_addUrlParams(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_addUrlParams()");
    String token = "STRING";
    UrlParams params = new UrlParams();
    params.setLength(987654321012345L);
    params.setOffset(987654321012345L);
    params.setHighlightTerms("STRING");
    byps.addUrlParams(token, params);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_openEventBus(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_openEventBus()");
    EventBusParams params = new EventBusParams();
    params.setTicket("STRING");
    params.setUserId("STRING");
    params.setChannelId("STRING");
    // This is the only flag set on EventBusParams besides the three string fields.
    params.setNoForwardToOtherIxs(true);
    byps.openEventBus(params);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_closeEventBus(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_closeEventBus()");
    // The id is a fixed value, not one returned by openEventBus, so this call does not depend on
    // another method running first. The same holds for the subscriber and listener ids below.
    long eventBusId = 987654321012345L;
    byps.closeEventBus(eventBusId);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_createEventBusSubscriber(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_createEventBusSubscriber()");
    // Takes no arguments; its result is discarded like the others.
    byps.createEventBusSubscriber();
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteEventBusSubscriber(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_deleteEventBusSubscriber()");
    long subscriberId = 987654321012345L;
    byps.deleteEventBusSubscriber(subscriberId);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_createEventBusListener(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_createEventBusListener()");
    long subscriberId = 987654321012345L;
    // Only the filter array is set on the listener, and it is empty.
    EventListener listener = new EventListener();
    EventFilter[] filters = new EventFilter[0];
    listener.setFilters(filters);
    byps.createEventBusListener(subscriberId, listener);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteEventBusListener(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_deleteEventBusListener()");
    long listenerId = 987654321012345L;
    byps.deleteEventBusListener(listenerId);
  }

  /**
   * Both ids are the same fixed long; nothing ties them to a bus or subscriber created earlier.
   */
  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_internalReceiveEvents(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_internalReceiveEvents()");
    long eventBusId = 987654321012345L;
    long subscriberId = 987654321012345L;
    byps.internalReceiveEvents(eventBusId, subscriberId);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_sendEvents(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_sendEvents()");
    long eventBusId = 987654321012345L;
    // An empty event array is sent, so no events are carried in the request.
    Event[] events = new Event[0];
    byps.sendEvents(eventBusId, events);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_createRsaKeys(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_createRsaKeys()");
    byps.createRsaKeys();
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_encryptStringRsa(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_encryptStringRsa()");
    String str = "STRING";
    String publicKeyXml = "STRING";
    // The flag is passed as true; the false branch is never exercised by this method.
    boolean useKeyverisignFormat = true;
    byps.encryptStringRsa(str, publicKeyXml, useKeyverisignFormat);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_createActivityProject(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_createActivityProject()");
    String projectName = "STRING";
    byps.createActivityProject(projectName);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinActivityProject(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinActivityProject()");
    // Every field of ActivityProject shown here is set, with an empty options array rather than
    // null.
    ActivityProject prj = new ActivityProject();
    prj.setProject("STRING");
    prj.setMajor(9876543);
    prj.setMinor(9876543);
    prj.setOptValue("STRING");
    ActivityOption[] optionsObj = new ActivityOption[0];
    prj.setOptions(optionsObj);
    prj.setProtectedProject(true);
    prj.setLockedWhenFinished(true);
    // Each of the checkin, checkout and delete methods builds its own LockZ with the same bset
    // value instead of sharing one instance, so none of them relies on another's object.
    LockZ lockZ = new LockZ();
    lockZ.setBset(987654321012345L);
    byps.checkinActivityProject(prj, lockZ);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutActivityProject(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutActivityProject()");
    String projectName = "STRING";
    LockZ lockZ = new LockZ();
    lockZ.setBset(987654321012345L);
    byps.checkoutActivityProject(projectName, lockZ);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteActivityProject(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_deleteActivityProject()");
    String projectName = "STRING";
    LockZ lockZ = new LockZ();
    lockZ.setBset(987654321012345L);
    byps.deleteActivityProject(projectName, lockZ);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findActivityProjects(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_findActivityProjects()");
    // Only the project name is set on the find info.
    FindActivityProjectsInfo findInfo = new FindActivityProjectsInfo();
    findInfo.setProjectName("STRING");
    byps.findActivityProjects(findInfo);
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_createActivity(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_createActivity()");
    // Both arguments carry the same text, so the project and activity names are not distinguished
    // in this call.
    String projectName = "STRING";
    String activityName = "STRING";
    byps.createActivity(projectName, activityName);
  }

  
}
