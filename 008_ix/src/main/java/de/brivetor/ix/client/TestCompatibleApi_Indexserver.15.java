package de.brivetor.ix.client;
import byps.RemoteException;
import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Each method builds every argument of one IXServerEvents call, fills every setter with a fixed
 * sample value, and makes exactly one call on the stub. RemoteException is never caught here, so
 * any failure of the call reaches the caller.
 */
public class TestCompatibleApi_Indexserver {

  /**
   * The log category is this literal text, including the ".class" suffix, so logging configuration
   * must name it exactly as written.
   */
  private final static Log log = LogFactory.getLog("TestCompatibleApi_Indexserver.class");

  /**
   * This sends one onAfterDeleteMap event with a complete context, two sample strings, an empty
   * string array and a LockZ.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_onAfterDeleteMap(BStub_IXServerEvents remote) throws RemoteException {
    // The method name is logged before any argument is built, so a failure during setup or the
    // call can be matched to this method.
    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onAfterDeleteMap()");

    // Test de.brivetor.ix.client.IXServerEvents.onAfterDeleteMap({1:url:string,2:ci:de.brivetor.ix.client.ClientInfo,3:user:de.brivetor.ix.client.UserInfo,4:sessionOptions:map,5:clientComputer:string},string,string,vector,LockZ)
    IXServerEventsContext arg1 = new IXServerEventsContext();
    // The context fields are set in the order url, ci, user, sessionOptions, clientComputer, which
    // is the field order listed in the signature comment above.
    arg1.setUrl("STRING");
    ClientInfo arg1_f1 = new ClientInfo();
    arg1_f1.setCallId("STRING");
    arg1_f1.setCountry("STRING");
    arg1_f1.setLanguage("STRING");
    arg1_f1.setTicket("STRING");
    arg1_f1.setTimeZone("STRING");
    // 9876543 is the int sample used throughout. It is well below Integer.MAX_VALUE (2147483647),
    // so it fits every int setter without overflow.
    arg1_f1.setOptions(9876543);
    arg1.setCi(arg1_f1);
    UserInfo arg1_f2 = new UserInfo();
    arg1_f2.setDesc("STRING");
    arg1_f2.setFlags(9876543);
    // Zero-length arrays and empty maps are passed rather than null. This exercises the empty case
    // of each collection while keeping every field non-null.
    arg1_f2.setGroupList(new int[]{});
    arg1_f2.setId(9876543);
    arg1_f2.setKeylist(new int[]{});
    arg1_f2.setName("STRING");
    arg1_f2.setParent(9876543);
    arg1_f2.setPwd("STRING");
    arg1_f2.setSessions(new SessionInfo[]{});
    arg1_f2.setType(9876543);
    arg1_f2.setUserProps(new String[]{});
    // The diamond operator takes its key and value types from the setter's parameter type.
    arg1_f2.setLdapProperties(new HashMap<>());
    arg1_f2.setGuid("STRING");
    arg1_f2.setTStamp("STRING");
    arg1_f2.setLastLoginIso("STRING");
    arg1_f2.setSuperiorId(9876543);
    arg1_f2.setFlags2(9876543);
    arg1_f2.setOrgUnitIds(new int[]{});
    arg1.setUser(arg1_f2);
    arg1.setSessionOptions(new HashMap<>());
    arg1.setClientComputer("STRING");
    String arg2 = "STRING";
    String arg3 = "STRING";
    String[] arg4 = new String[]{};
    LockZ arg5 = new LockZ();
    // 987654321012345 is larger than Integer.MAX_VALUE (2147483647), so only long fields such as
    // bset can take it. This keeps the long sample distinct from any int value.
    arg5.setBset(987654321012345L);
    remote.onAfterDeleteMap(arg1, arg2, arg3, arg4, arg5);
  }

  /**
   * This sends one onBeforeTakeWorkFlowNode event carrying a diagram, a node, a user, an int and a
   * LockZ.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeTakeWorkFlowNode(BStub_IXServerEvents remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeTakeWorkFlowNode()");

    // Test de.brivetor.ix.client.IXServerEvents.onBeforeTakeWorkFlowNode({1:url:string,2:ci:de.brivetor.ix.client.ClientInfo,3:user:de.brivetor.ix.client.UserInfo,4:sessionOptions:map,5:clientComputer:string},WFDiagram,WFNode,UserInfo,int,LockZ)
    IXServerEventsContext arg1 = new IXServerEventsContext();
    arg1.setUrl("STRING");
    ClientInfo arg1_f1 = new ClientInfo();
    arg1_f1.setCallId("STRING");
    arg1_f1.setCountry("STRING");
    arg1_f1.setLanguage("STRING");
    arg1_f1.setTicket("STRING");
    arg1_f1.setTimeZone("STRING");
    arg1_f1.setOptions(9876543);
    arg1.setCi(arg1_f1);
    UserInfo arg1_f2 = new UserInfo();
    arg1_f2.setDesc("STRING");
    arg1_f2.setFlags(9876543);
    arg1_f2.setGroupList(new int[]{});
    arg1_f2.setId(9876543);
    arg1_f2.setKeylist(new int[]{});
    arg1_f2.setName("STRING");
    arg1_f2.setParent(9876543);
    arg1_f2.setPwd("STRING");
    arg1_f2.setSessions(new SessionInfo[]{});
    arg1_f2.setType(9876543);
    arg1_f2.setUserProps(new String[]{});
    arg1_f2.setLdapProperties(new HashMap<>());
    arg1_f2.setGuid("STRING");
    arg1_f2.setTStamp("STRING");
    arg1_f2.setLastLoginIso("STRING");
    arg1_f2.setSuperiorId(9876543);
    arg1_f2.setFlags2(9876543);
    arg1_f2.setOrgUnitIds(new int[]{});
    arg1.setUser(arg1_f2);
    arg1.setSessionOptions(new HashMap<>());
    arg1.setClientComputer("STRING");
    // The diagram's node list is left empty, and the node is passed separately as arg3. Nothing
    // here ties the node to the diagram.
    WFDiagram arg2 = new WFDiagram();
    arg2.setAcl("STRING");
    arg2.setAclItems(new AclItem[]{});
    arg2.setCompletionDateIso("STRING");
    arg2.setDeleted(true);
    arg2.setId(9876543);
    arg2.setLockId(9876543);
    arg2.setLockName("STRING");
    // The matrix is a nested object, so it is built and attached the same way as ci and user in
    // the context.
    WFNodeMatrix arg2_f9 = new WFNodeMatrix();
    arg2_f9.setAssocs(new WFNodeAssoc[]{});
    arg2.setMatrix(arg2_f9);
    arg2.setName("STRING");
    arg2.setNodes(new WFNode[]{});
    arg2.setObjId("STRING");
    arg2.setObjType(9876543);
    arg2.setOwnerId(9876543);
    arg2.setOwnerName("STRING");
    arg2.setPrio(9876543);
    arg2.setStartDateIso("STRING");
    arg2.setTemplateId(9876543);
    arg2.setTemplateName("STRING");
    arg2.setTimeLimit(9876543);
    arg2.setTimeLimitIso("STRING");
    arg2.setTimeLimitUserId(9876543);
    arg2.setTimeLimitUserName("STRING");
    // WFTypeZ takes the same long sample as LockZ and SordZ, since each one is set only through
    // setBset.
    WFTypeZ arg2_f21 = new WFTypeZ();
    arg2_f21.setBset(987654321012345L);
    arg2.setType(arg2_f21);
    arg2.setOverTimeLimit(true);
    arg2.setFlags(9876543);
    arg2.setAccess(9876543);
    WFVersion arg2_f26 = new WFVersion();
    arg2_f26.setId(9876543);
    arg2_f26.setComment("STRING");
    arg2_f26.setUserId(9876543);
    arg2_f26.setUserName("STRING");
    arg2_f26.setVersion("STRING");
    arg2_f26.setCreateDateIso("STRING");
    arg2.setVersion(arg2_f26);
    arg2.setGuid("STRING");
    arg2.setTStamp("STRING");
    arg2.setProcessOnServerId("STRING");
    arg2.setTimeLimitEscalations(new WFTimeLimit[]{});
    arg2.setObjName("STRING");
    arg2.setTStampSync("STRING");
    arg2.setNameTranslationKey("STRING");
    arg2.setHidden(true);
    arg2.setParentFlowId(9876543);
    arg2.setCallNodeId(9876543);
    arg2.setSubWorkflows(new HashMap<>());
    WFNode arg3 = new WFNode();
    arg3.setAllowActivate(true);
    arg3.setComment("STRING");
    arg3.setDelayDays(9876543);
    arg3.setDepartment2(9876543);
    arg3.setDesignDepartment(9876543);
    arg3.setEnterDateIso("STRING");
    arg3.setExitDateIso("STRING");
    arg3.setFlags(9876543);
    arg3.setId(9876543);
    arg3.setInUseDateIso("STRING");
    arg3.setIsNext(9876543);
    arg3.setMoveCyclePosX(9876543);
    arg3.setName("STRING");
    arg3.setNbOfDonesToExit(9876543);
    arg3.setOnEnter("STRING");
    arg3.setOnExit("STRING");
    arg3.setPosX(9876543);
    arg3.setPosY(9876543);
    arg3.setTag(9876543);
    arg3.setTimeLimit(9876543);
    arg3.setTimeLimitIso("STRING");
    arg3.setType(9876543);
    arg3.setUserId(9876543);
    arg3.setUserName("STRING");
    arg3.setUserTerminate("STRING");
    arg3.setYesNoCondition("STRING");
    arg3.setDelayDateIso("STRING");
    arg3.setOverTimeLimit(true);
    arg3.setUserDelayDateIso("STRING");
    arg3.setProcessOnServerId("STRING");
    arg3.setTimeLimitEscalations(new WFTimeLimit[]{});
    arg3.setObjKeyNames(new String[]{});
    arg3.setScriptNames(new String[]{});
    arg3.setIconId("STRING");
    arg3.setFormSpec("STRING");
    arg3.setNameTranslationKey("STRING");
    arg3.setCommentTranslationKey("STRING");
    arg3.setLabel("STRING");
    arg3.setProperties("STRING");
    arg3.setDepartmentGroup(9876543);
    arg3.setSubFlowId(9876543);
    arg3.setRetVal(9876543);
    arg3.setReturnValue("STRING");
    arg3.setLabelTranslationKey("STRING");
    arg3.setSubTemplateId(9876543);
    arg3.setPrio(9876543);
    // This UserInfo is a second instance with the same values as the context user. Changing one of
    // them does not change the other.
    UserInfo arg4 = new UserInfo();
    arg4.setDesc("STRING");
    arg4.setFlags(9876543);
    arg4.setGroupList(new int[]{});
    arg4.setId(9876543);
    arg4.setKeylist(new int[]{});
    arg4.setName("STRING");
    arg4.setParent(9876543);
    arg4.setPwd("STRING");
    arg4.setSessions(new SessionInfo[]{});
    arg4.setType(9876543);
    arg4.setUserProps(new String[]{});
    arg4.setLdapProperties(new HashMap<>());
    arg4.setGuid("STRING");
    arg4.setTStamp("STRING");
    arg4.setLastLoginIso("STRING");
    arg4.setSuperiorId(9876543);
    arg4.setFlags2(9876543);
    arg4.setOrgUnitIds(new int[]{});
    // This int is passed straight through as the fifth argument, alongside the node and the user.
    int arg5 = 9876543;
    LockZ arg6 = new LockZ();
    arg6.setBset(987654321012345L);
    remote.onBeforeTakeWorkFlowNode(arg1, arg2, arg3, arg4, arg5, arg6);
  }
  /**
   * This sends one onBeforeFindSords event whose FindInfo has all fourteen search criteria set at
   * once, plus a SordZ.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeFindSords(BStub_IXServerEvents remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeFindSords()");

    // Test de.brivetor.ix.client.IXServerEvents.onBeforeFindSords({1:url:string,2:ci:de.brivetor.ix.client.ClientInfo,3:user:de.brivetor.ix.client.UserInfo,4:sessionOptions:map,5:clientComputer:string},FindInfo,SordZ)
    IXServerEventsContext arg1 = new IXServerEventsContext();
    arg1.setUrl("STRING");
    ClientInfo arg1_f1 = new ClientInfo();
    arg1_f1.setCallId("STRING");
    arg1_f1.setCountry("STRING");
    arg1_f1.setLanguage("STRING");
    arg1_f1.setTicket("STRING");
    arg1_f1.setTimeZone("STRING");
    arg1_f1.setOptions(9876543);
    arg1.setCi(arg1_f1);
    UserInfo arg1_f2 = new UserInfo();
    arg1_f2.setDesc("STRING");
    arg1_f2.setFlags(9876543);
    arg1_f2.setGroupList(new int[]{});
    arg1_f2.setId(9876543);
    arg1_f2.setKeylist(new int[]{});
    arg1_f2.setName("STRING");
    arg1_f2.setParent(9876543);
    arg1_f2.setPwd("STRING");
    arg1_f2.setSessions(new SessionInfo[]{});
    arg1_f2.setType(9876543);
    arg1_f2.setUserProps(new String[]{});
    arg1_f2.setLdapProperties(new HashMap<>());
    arg1_f2.setGuid("STRING");
    arg1_f2.setTStamp("STRING");
    arg1_f2.setLastLoginIso("STRING");
    arg1_f2.setSuperiorId(9876543);
    arg1_f2.setFlags2(9876543);
    arg1_f2.setOrgUnitIds(new int[]{});
    arg1.setUser(arg1_f2);
    arg1.setSessionOptions(new HashMap<>());
    arg1.setClientComputer("STRING");
    // Every sub-criterion of FindInfo is filled in, so a single call carries all of them together.
    FindInfo arg2 = new FindInfo();
    FindByFulltext arg2_f1 = new FindByFulltext();
    arg2_f1.setTerm("STRING");
    arg2.setFindByFulltext(arg2_f1);
    FindDirect arg2_f2 = new FindDirect();
    arg2_f2.setQuery("STRING");
    arg2_f2.setSearchInSordName(true);
    arg2_f2.setSearchInMemo(true);
    arg2_f2.setSearchInIndex(true);
    arg2_f2.setSearchInFulltext(true);
    arg2_f2.setSearchInNotes(true);
    arg2_f2.setSearchInVersions(true);
    arg2.setFindDirect(arg2_f2);
    FindByIndex arg2_f3 = new FindByIndex();
    arg2_f3.setDelDateIso("STRING");
    arg2_f3.setDesc("STRING");
    arg2_f3.setIDateIso("STRING");
    arg2_f3.setMaskId("STRING");
    arg2_f3.setName("STRING");
    arg2_f3.setExactName(true);
    arg2_f3.setObjKeys(new ObjKey[]{});
    arg2_f3.setOwnerId("STRING");
    arg2_f3.setXDateIso("STRING");
    arg2_f3.setAcl("STRING");
    arg2_f3.setPathId("STRING");
    arg2_f3.setKind("STRING");
    arg2_f3.setLockId("STRING");
    arg2_f3.setMaskIds(new String[]{});
    arg2_f3.setDeleteUser("STRING");
    arg2_f3.setDeleteDateIso("STRING");
    arg2.setFindByIndex(arg2_f3);
    FindByNotes arg2_f4 = new FindByNotes();
    arg2_f4.setTerm("STRING");
    arg2_f4.setType(9876543);
    arg2.setFindByNotes(arg2_f4);
    FindBySordHist arg2_f5 = new FindBySordHist();
    arg2_f5.setHistKeys(new SordHistKey[]{});
    arg2.setFindBySordHist(arg2_f5);
    FindByType arg2_f6 = new FindByType();
    arg2_f6.setTypeDocuments(true);
    arg2_f6.setTypeExtensions(new String[]{});
    arg2_f6.setTypeIDs(new int[]{});
    arg2_f6.setTypeNames(new String[]{});
    arg2_f6.setTypeStructures(true);
    arg2.setFindByType(arg2_f6);
    FindByVersion arg2_f7 = new FindByVersion();
    arg2_f7.setVersionComment("STRING");
    arg2_f7.setVersionMD5("STRING");
    arg2_f7.setVersionNumber("STRING");
    arg2_f7.setWorkVersionOnly(true);
    arg2.setFindByVersion(arg2_f7);
    FindChildren arg2_f8 = new FindChildren();
    arg2_f8.setMainParent(true);
    arg2_f8.setParentId("STRING");
    arg2_f8.setEndLevel(9876543);
    arg2.setFindChildren(arg2_f8);
    // FindOptions combines the int sample, used for counts and timeouts, with the long sample in
    // setReserved. The two setters take different numeric widths.
    FindOptions arg2_f9 = new FindOptions();
    arg2_f9.setEscapeChar("STRING");
    arg2_f9.setInclDeleted(true);
    arg2_f9.setObjIds(new String[]{});
    arg2_f9.setOrderBy("STRING");
    arg2_f9.setRangeDelimiter("STRING");
    // setReserved is a long, so it takes the long sample rather than 9876543.
    arg2_f9.setReserved(987654321012345L);
    arg2_f9.setSearchId("STRING");
    arg2_f9.setSortOrder(9876543);
    arg2_f9.setTimeoutSeconds(9876543);
    arg2_f9.setTotalCount(9876543);
    arg2_f9.setEvalCount(true);
    arg2_f9.setOnlyDeleted(true);
    arg2_f9.setTStamp("STRING");
    arg2_f9.setWildcards("STRING");
    arg2_f9.setSearchLifetimeSeconds(9876543);
    arg2_f9.setExcludeSummary(true);
    arg2.setFindOptions(arg2_f9);
    FindByAcl arg2_f10 = new FindByAcl();
    arg2_f10.setDistinctAcl(true);
    arg2_f10.setAcls(new String[]{});
    arg2.setFindByAcl(arg2_f10);
    FindByPreviewCtrl arg2_f11 = new FindByPreviewCtrl();
    arg2_f11.setPreviewAvailable(true);
    arg2_f11.setPreviewError(true);
    arg2_f11.setFileExtensions(new String[]{});
    arg2.setFindByPreviewCtrl(arg2_f11);
    FindByFulltextCtrl arg2_f12 = new FindByFulltextCtrl();
    arg2_f12.setStartTStamp("STRING");
    arg2_f12.setEndTStamp("STRING");
    arg2_f12.setOnlyDocs(true);
    arg2_f12.setProfileKeyPrefix("STRING");
    arg2_f12.setReindex(true);
    arg2.setFindByFulltextCtrl(arg2_f12);
    FindByRegisteredFunction arg2_f13 = new FindByRegisteredFunction();
    arg2_f13.setFunctionName("STRING");
    arg2.setFindByRegisteredFunction(arg2_f13);
    FindLinks arg2_f14 = new FindLinks();
    arg2_f14.setObjectId("STRING");
    arg2.setFindLinks(arg2_f14);
    // The SordZ is built after the FindInfo and passed as the third argument.
    SordZ arg3 = new SordZ();
    arg3.setBset(987654321012345L);
    remote.onBeforeFindSords(arg1, arg2, arg3);
  }
  /**
   * This sends one onBeforeFindSordsInternalSQL event. It takes the same context, FindInfo and
   * SordZ as onBeforeFindSords, plus a FindInfoAsInternalSQL.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeFindSordsInternalSQL(BStub_IXServerEvents remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeFindSordsInternalSQL()");

    // Test de.brivetor.ix.client.IXServerEvents.onBeforeFindSordsInternalSQL({1:url:string,2:ci:de.brivetor.ix.client.ClientInfo,3:user:de.brivetor.ix.client.UserInfo,4:sessionOptions:map,5:clientComputer:string},FindInfo,SordZ,FindInfoAsInternalSQL)
    IXServerEventsContext arg1 = new IXServerEventsContext();
    arg1.setUrl("STRING");
    ClientInfo arg1_f1 = new ClientInfo();
    arg1_f1.setCallId("STRING");
    arg1_f1.setCountry("STRING");
    arg1_f1.setLanguage("STRING");
    arg1_f1.setTicket("STRING");
    arg1_f1.setTimeZone("STRING");
    arg1_f1.setOptions(9876543);
    arg1.setCi(arg1_f1);
    UserInfo arg1_f2 = new UserInfo();
    arg1_f2.setDesc("STRING");
    arg1_f2.setFlags(9876543);
    arg1_f2.setGroupList(new int[]{});
    arg1_f2.setId(9876543);
    arg1_f2.setKeylist(new int[]{});
    arg1_f2.setName("STRING");
    arg1_f2.setParent(9876543);
    arg1_f2.setPwd("STRING");
    arg1_f2.setSessions(new SessionInfo[]{});
    arg1_f2.setType(9876543);
    arg1_f2.setUserProps(new String[]{});
    arg1_f2.setLdapProperties(new HashMap<>());
    arg1_f2.setGuid("STRING");
    arg1_f2.setTStamp("STRING");
    arg1_f2.setLastLoginIso("STRING");
    arg1_f2.setSuperiorId(9876543);
    arg1_f2.setFlags2(9876543);
    arg1_f2.setOrgUnitIds(new int[]{});
    arg1.setUser(arg1_f2);
    arg1.setSessionOptions(new HashMap<>());
    arg1.setClientComputer("STRING");
    // This FindInfo is built line for line the same as in onBeforeFindSords. When FindInfo gains
    // or loses a field, both copies have to change together.
    FindInfo arg2 = new FindInfo();
    FindByFulltext arg2_f1 = new FindByFulltext();
    arg2_f1.setTerm("STRING");
    arg2.setFindByFulltext(arg2_f1);
    FindDirect arg2_f2 = new FindDirect();
    arg2_f2.setQuery("STRING");
    arg2_f2.setSearchInSordName(true);
    arg2_f2.setSearchInMemo(true);
    arg2_f2.setSearchInIndex(true);
    arg2_f2.setSearchInFulltext(true);
    arg2_f2.setSearchInNotes(true);
    arg2_f2.setSearchInVersions(true);
    arg2.setFindDirect(arg2_f2);
    FindByIndex arg2_f3 = new FindByIndex();
    arg2_f3.setDelDateIso("STRING");
    arg2_f3.setDesc("STRING");
    arg2_f3.setIDateIso("STRING");
    arg2_f3.setMaskId("STRING");
    arg2_f3.setName("STRING");
    arg2_f3.setExactName(true);
    arg2_f3.setObjKeys(new ObjKey[]{});
    arg2_f3.setOwnerId("STRING");
    arg2_f3.setXDateIso("STRING");
    arg2_f3.setAcl("STRING");
    arg2_f3.setPathId("STRING");
    arg2_f3.setKind("STRING");
    arg2_f3.setLockId("STRING");
    arg2_f3.setMaskIds(new String[]{});
    arg2_f3.setDeleteUser("STRING");
    arg2_f3.setDeleteDateIso("STRING");
    arg2.setFindByIndex(arg2_f3);
    FindByNotes arg2_f4 = new FindByNotes();
    arg2_f4.setTerm("STRING");
    arg2_f4.setType(9876543);
    arg2.setFindByNotes(arg2_f4);
    FindBySordHist arg2_f5 = new FindBySordHist();
    arg2_f5.setHistKeys(new SordHistKey[]{});
    arg2.setFindBySordHist(arg2_f5);
    FindByType arg2_f6 = new FindByType();
    arg2_f6.setTypeDocuments(true);
    arg2_f6.setTypeExtensions(new String[]{});
    arg2_f6.setTypeIDs(new int[]{});
    arg2_f6.setTypeNames(new String[]{});
    arg2_f6.setTypeStructures(true);
    arg2.setFindByType(arg2_f6);
    FindByVersion arg2_f7 = new FindByVersion();
    arg2_f7.setVersionComment("STRING");
    arg2_f7.setVersionMD5("STRING");
    arg2_f7.setVersionNumber("STRING");
    arg2_f7.setWorkVersionOnly(true);
    arg2.setFindByVersion(arg2_f7);
    FindChildren arg2_f8 = new FindChildren();
    arg2_f8.setMainParent(true);
    arg2_f8.setParentId("STRING");
    arg2_f8.setEndLevel(9876543);
    arg2.setFindChildren(arg2_f8);
    FindOptions arg2_f9 = new FindOptions();
    arg2_f9.setEscapeChar("STRING");
    arg2_f9.setInclDeleted(true);
    arg2_f9.setObjIds(new String[]{});
    arg2_f9.setOrderBy("STRING");
    arg2_f9.setRangeDelimiter("STRING");
    arg2_f9.setReserved(987654321012345L);
    arg2_f9.setSearchId("STRING");
    arg2_f9.setSortOrder(9876543);
    arg2_f9.setTimeoutSeconds(9876543);
    arg2_f9.setTotalCount(9876543);
    arg2_f9.setEvalCount(true);
    arg2_f9.setOnlyDeleted(true);
    arg2_f9.setTStamp("STRING");
    arg2_f9.setWildcards("STRING");
    arg2_f9.setSearchLifetimeSeconds(9876543);
    arg2_f9.setExcludeSummary(true);
    arg2.setFindOptions(arg2_f9);
    FindByAcl arg2_f10 = new FindByAcl();
    arg2_f10.setDistinctAcl(true);
    arg2_f10.setAcls(new String[]{});
    arg2.setFindByAcl(arg2_f10);
    FindByPreviewCtrl arg2_f11 = new FindByPreviewCtrl();
    arg2_f11.setPreviewAvailable(true);
    arg2_f11.setPreviewError(true);
    arg2_f11.setFileExtensions(new String[]{});
    arg2.setFindByPreviewCtrl(arg2_f11);
    FindByFulltextCtrl arg2_f12 = new FindByFulltextCtrl();
    arg2_f12.setStartTStamp("STRING");
    arg2_f12.setEndTStamp("STRING");
    arg2_f12.setOnlyDocs(true);
    arg2_f12.setProfileKeyPrefix("STRING");
    arg2_f12.setReindex(true);
    arg2.setFindByFulltextCtrl(arg2_f12);
    FindByRegisteredFunction arg2_f13 = new FindByRegisteredFunction();
    arg2_f13.setFunctionName("STRING");
    arg2.setFindByRegisteredFunction(arg2_f13);
    FindLinks arg2_f14 = new FindLinks();
    arg2_f14.setObjectId("STRING");
    arg2.setFindLinks(arg2_f14);
    SordZ arg3 = new SordZ();
    arg3.setBset(987654321012345L);
    // The four clause fields hold the placeholder text only and are sent unchanged as the fourth
    // argument.
    FindInfoAsInternalSQL arg4 = new FindInfoAsInternalSQL();
    arg4.setFromTables("STRING");
    arg4.setWhereClause("STRING");
    arg4.setOrderByClause("STRING");
    arg4.setGroupByClause("STRING");
    // This is the only remote call in this method, and arguments are passed in the order the
    // signature comment lists them.
    remote.onBeforeFindSordsInternalSQL(arg1, arg2, arg3, arg4);
  }

}
