package de.brivetor.ix.client;
import byps.RemoteException;
import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Each static method builds one fully populated argument set for one remote method, then makes a
 * single call through the given stub. Nothing is asserted and results are discarded, so a call
 * passes when it returns without throwing RemoteException.
 */
public class TestCompatibleApi_Indexserver {

  /**
   * The logger category is this literal string, so logging configuration has to use exactly this
   * name to control this class's output.
   */
  private static final Log log = LogFactory.getLog("TestCompatibleApi_Indexserver.class");

  /**
   * Sends one processEventBusEvents call with a fixed key and no events. The event bus key is
   * 987654321012345, which is larger than 2147483647, so it only round-trips intact if it is
   * carried as a 64-bit value.
   */
  public static void internalTest_de_brivetor_ix_client_IXEventBusHandler_processEventBusEvents(BStub_IXEventBusHandler remote)
      throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXEventBusHandler_processEventBusEvents()");

    // Target objects

    long a_eventBusKey = 987654321012345L;

    // This is an empty array rather than null, so the call covers the zero-length case. Adding
    // events here would also require filling in every field of each Event.
    Event[] a_events = new Event[0];

    // Any RemoteException is passed on to the caller and is not caught here.
    remote.processEventBusEvents(a_eventBusKey, a_events);

  }

  /**
   * Builds a complete IXServerEventsContext and calls getAppInfo once. The returned value is
   * ignored.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_getAppInfo(BStub_IXServerEvents remote)
      throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_getAppInfo()");

    // Target objects

    IXServerEventsContext a_context = new IXServerEventsContext();
    // Every String field gets the same placeholder value, so a field that the transport drops or
    // mixes up is not told apart by its value.
    a_context.setUrl("STRING");
    // The ClientInfo is set on the context only after all of its own fields are set. The same
    // order is used for UserInfo below.
    ClientInfo clientInfo = new ClientInfo();
    clientInfo.setCallId("STRING");
    clientInfo.setCountry("STRING");
    clientInfo.setLanguage("STRING");
    clientInfo.setTicket("STRING");
    clientInfo.setTimeZone("STRING");
    clientInfo.setOptions(9876543);
    a_context.setCi(clientInfo);
    // Every int field gets 9876543, which fits in a 32-bit int.
    UserInfo userInfo = new UserInfo();
    userInfo.setDesc("STRING");
    userInfo.setFlags(9876543);
    userInfo.setGroupList(new int[0]);
    userInfo.setId(9876543);
    userInfo.setKeylist(new int[0]);
    userInfo.setName("STRING");
    userInfo.setParent(9876543);
    userInfo.setPwd("STRING");
    userInfo.setSessions(new SessionInfo[0]);
    userInfo.setType(9876543);
    userInfo.setUserProps(new String[0]);
    // Arrays and maps are always given as empty, non-null instances, never null. Each call
    // therefore sends empty containers, not missing ones.
    userInfo.setLdapProperties(new HashMap<String,String>());
    userInfo.setGuid("STRING");
    userInfo.setTStamp("STRING");
    userInfo.setLastLoginIso("STRING");
    userInfo.setSuperiorId(9876543);
    userInfo.setFlags2(9876543);
    userInfo.setOrgUnitIds(new int[0]);
    a_context.setUser(userInfo);
    // The session options map is a separate instance from the LDAP properties map above, so the
    // two containers share no state.
    a_context.setSessionOptions(new HashMap<String,String>());
    a_context.setClientComputer("STRING");

    // The return value is discarded. Only completion without an exception counts.
    remote.getAppInfo(a_context);

  }

  /**
   * Builds the same context contents as the getAppInfo case, but from new instances, and calls
   * hasMethod with a placeholder method name.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_hasMethod(BStub_IXServerEvents remote)
      throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_hasMethod()");

    // Target objects

    IXServerEventsContext a_context = new IXServerEventsContext();
    a_context.setUrl("STRING");
    ClientInfo clientInfo = new ClientInfo();
    clientInfo.setCallId("STRING");
    clientInfo.setCountry("STRING");
    clientInfo.setLanguage("STRING");
    clientInfo.setTicket("STRING");
    clientInfo.setTimeZone("STRING");
    clientInfo.setOptions(9876543);
    a_context.setCi(clientInfo);
    UserInfo userInfo = new UserInfo();
    userInfo.setDesc("STRING");
    userInfo.setFlags(9876543);
    userInfo.setGroupList(new int[0]);
    userInfo.setId(9876543);
    userInfo.setKeylist(new int[0]);
    userInfo.setName("STRING");
    userInfo.setParent(9876543);
    userInfo.setPwd("STRING");
    userInfo.setSessions(new SessionInfo[0]);
    userInfo.setType(9876543);
    userInfo.setUserProps(new String[0]);
    userInfo.setLdapProperties(new HashMap<String,String>());
    userInfo.setGuid("STRING");
    userInfo.setTStamp("STRING");
    userInfo.setLastLoginIso("STRING");
    userInfo.setSuperiorId(9876543);
    userInfo.setFlags2(9876543);
    userInfo.setOrgUnitIds(new int[0]);
    a_context.setUser(userInfo);
    a_context.setSessionOptions(new HashMap<String,String>());
    a_context.setClientComputer("STRING");

    // The method name is the same placeholder string used for every other text field.
    String a_method = "STRING";

    // The boolean-style result is ignored, so the placeholder name does not need to match any
    // existing method.
    remote.hasMethod(a_context, a_method);

  }

  /**
   * Sends one onBeforeCheckinSord call with six arguments: the context, three separately built
   * Sord graphs, a SordZ and a LockZ. Every nested object in each graph is a new instance.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeCheckinSord(BStub_IXServerEvents remote)
      throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeCheckinSord()");

    // Target objects

    IXServerEventsContext a_context = new IXServerEventsContext();
    a_context.setUrl("STRING");
    ClientInfo clientInfo = new ClientInfo();
    clientInfo.setCallId("STRING");
    clientInfo.setCountry("STRING");
    clientInfo.setLanguage("STRING");
    clientInfo.setTicket("STRING");
    clientInfo.setTimeZone("STRING");
    clientInfo.setOptions(9876543);
    a_context.setCi(clientInfo);
    UserInfo userInfo = new UserInfo();
    userInfo.setDesc("STRING");
    userInfo.setFlags(9876543);
    userInfo.setGroupList(new int[0]);
    userInfo.setId(9876543);
    userInfo.setKeylist(new int[0]);
    userInfo.setName("STRING");
    userInfo.setParent(9876543);
    userInfo.setPwd("STRING");
    userInfo.setSessions(new SessionInfo[0]);
    userInfo.setType(9876543);
    userInfo.setUserProps(new String[0]);
    userInfo.setLdapProperties(new HashMap<String,String>());
    userInfo.setGuid("STRING");
    userInfo.setTStamp("STRING");
    userInfo.setLastLoginIso("STRING");
    userInfo.setSuperiorId(9876543);
    userInfo.setFlags2(9876543);
    userInfo.setOrgUnitIds(new int[0]);
    a_context.setUser(userInfo);
    a_context.setSessionOptions(new HashMap<String,String>());
    a_context.setClientComputer("STRING");

    // Each of a_sord, a_newSord and a_oldSord sets the same fields to the same values. Adding a
    // field to Sord means adding it to all three blocks to keep the argument graphs alike.
    Sord a_sord = new Sord();
    a_sord.setSReg("STRING");
    a_sord.setTStamp("STRING");
    a_sord.setAcl("STRING");
    a_sord.setAtt(9876543);
    a_sord.setChildCount(9876543);
    a_sord.setDoc(9876543);
    a_sord.setGuid("STRING");
    a_sord.setHistCount(9876543);
    a_sord.setId(9876543);
    a_sord.setInfo(9876543);
    a_sord.setKey(9876543);
    a_sord.setKind(9876543);
    a_sord.setLockId(9876543);
    a_sord.setMask(9876543);
    a_sord.setName("STRING");
    a_sord.setOwnerId(9876543);
    a_sord.setParentId(9876543);
    a_sord.setPath(9876543);
    a_sord.setType(9876543);
    a_sord.setVtRep(9876543);
    a_sord.setIDateIso("STRING");
    a_sord.setXDateIso("STRING");
    a_sord.setAccess(9876543);
    a_sord.setAclItems(new AclItem[0]);
    a_sord.setDelDateIso("STRING");
    a_sord.setDeleted(true);
    a_sord.setDesc("STRING");
    // Every boolean flag in SordDetails is set to true. The integer fields use the shared
    // placeholder number.
    SordDetails sordDetails = new SordDetails();
    sordDetails.setArchivingMode(9876543);
    sordDetails.setEncryptionSet(9876543);
    sordDetails.setFulltext(true);
    sordDetails.setSortOrder(9876543);
    sordDetails.setArcReplEnabled(true);
    sordDetails.setFulltextDone(true);
    sordDetails.setReplRoot(true);
    sordDetails.setLinked(true);
    sordDetails.setIncomplete(true);
    sordDetails.setLimitedReleaseDocument(true);
    sordDetails.setLinkedPermanent(true);
    sordDetails.setDocumentContainer(true);
    sordDetails.setTranslateSordName(true);
    a_sord.setDetails(sordDetails);
    // The document version and the attachment version below are two distinct DocVersion instances
    // with equal field values. Changing one does not affect the other.
    DocVersion docVersion = new DocVersion();
    docVersion.setAccessDateIso("STRING");
    docVersion.setComment("STRING");
    docVersion.setCreateDateIso("STRING");
    docVersion.setDeleted(true);
    docVersion.setExt("STRING");
    docVersion.setContentType("STRING");
    docVersion.setGuid("STRING");
    docVersion.setId(9876543);
    docVersion.setMd5("STRING");
    docVersion.setMilestone(true);
    docVersion.setOwnerId(9876543);
    docVersion.setOwnerName("STRING");
    docVersion.setPathId(9876543);
    docVersion.setPathId2(9876543);
    docVersion.setPhysPath("STRING");
    docVersion.setPreviewUrl("STRING");
    // The size is 987654321012345, which exceeds the int range, so the setter must take a long.
    // Passing an int-sized value here would only cover sizes up to 2147483647.
    docVersion.setSize(987654321012345L);
    docVersion.setTStamp("STRING");
    docVersion.setUpdateDateIso("STRING");
    docVersion.setUploadResult("STRING");
    docVersion.setUrl("STRING");
    docVersion.setVersion("STRING");
    docVersion.setWorkVersion(true);
    docVersion.setEncryptionSet(9876543);
    docVersion.setDeleteDateIso("STRING");
    docVersion.setNbOfValidSignatures(9876543);
    docVersion.setRelativeFilePath("STRING");
    docVersion.setTStampSync("STRING");
    a_sord.setDocVersion(docVersion);
    a_sord.setHiddenText("STRING");
    a_sord.setLinksComeIn(new SordLink[0]);
    a_sord.setLinksGoOut(new SordLink[0]);
    a_sord.setLockName("STRING");
    a_sord.setObjKeys(new ObjKey[0]);
    a_sord.setOwnerName("STRING");
    a_sord.setParentIds(new String[0]);
    a_sord.setRefPaths(new ArcPath[0]);
    a_sord.setReplNames(new ReplSetName[0]);
    // The ReplSet is built and attached like the other nested objects. Its array field is empty
    // and its id uses the int placeholder.
    ReplSet replSet = new ReplSet();
    replSet.setDw(new int[0]);
    replSet.setObjId(9876543);
    replSet.setTStamp("STRING");
    replSet.setTStampSync("STRING");
    a_sord.setReplSet(replSet);
    a_sord.setMaskName("STRING");
    // This is a new DocVersion, not a reuse of docVersion, so the document and the attachment are
    // not the same object.
    DocVersion attVersion = new DocVersion();
    attVersion.setAccessDateIso("STRING");
    attVersion.setComment("STRING");
    attVersion.setCreateDateIso("STRING");
    attVersion.setDeleted(true);
    attVersion.setExt("STRING");
    attVersion.setContentType("STRING");
    attVersion.setGuid("STRING");
    attVersion.setId(9876543);
    attVersion.setMd5("STRING");
    attVersion.setMilestone(true);
    attVersion.setOwnerId(9876543);
    attVersion.setOwnerName("STRING");
    attVersion.setPathId(9876543);
    attVersion.setPathId2(9876543);
    attVersion.setPhysPath("STRING");
    attVersion.setPreviewUrl("STRING");
    attVersion.setSize(987654321012345L);
    attVersion.setTStamp("STRING");
    attVersion.setUpdateDateIso("STRING");
    attVersion.setUploadResult("STRING");
    attVersion.setUrl("STRING");
    attVersion.setVersion("STRING");
    attVersion.setWorkVersion(true);
    attVersion.setEncryptionSet(9876543);
    attVersion.setDeleteDateIso("STRING");
    attVersion.setNbOfValidSignatures(9876543);
    attVersion.setRelativeFilePath("STRING");
    attVersion.setTStampSync("STRING");
    a_sord.setAttVersion(attVersion);
    a_sord.setDeleteDateIso("STRING");
    a_sord.setLockIdSord(9876543);
    a_sord.setLockIdDoc(9876543);
    a_sord.setLockNameSord("STRING");
    a_sord.setLockNameDoc("STRING");
    a_sord.setTStampSync("STRING");
    a_sord.setTStampAcl("STRING");
    a_sord.setTStampAclSync("STRING");
    a_sord.setDeleteUser(9876543);

    // The new Sord repeats the field list of a_sord using its own SordDetails, DocVersion and
    // ReplSet instances, suffixed with 2.
    Sord a_newSord = new Sord();
    a_newSord.setSReg("STRING");
    a_newSord.setTStamp("STRING");
    a_newSord.setAcl("STRING");
    a_newSord.setAtt(9876543);
    a_newSord.setChildCount(9876543);
    a_newSord.setDoc(9876543);
    a_newSord.setGuid("STRING");
    a_newSord.setHistCount(9876543);
    a_newSord.setId(9876543);
    a_newSord.setInfo(9876543);
    a_newSord.setKey(9876543);
    a_newSord.setKind(9876543);
    a_newSord.setLockId(9876543);
    a_newSord.setMask(9876543);
    a_newSord.setName("STRING");
    a_newSord.setOwnerId(9876543);
    a_newSord.setParentId(9876543);
    a_newSord.setPath(9876543);
    a_newSord.setType(9876543);
    a_newSord.setVtRep(9876543);
    a_newSord.setIDateIso("STRING");
    a_newSord.setXDateIso("STRING");
    a_newSord.setAccess(9876543);
    a_newSord.setAclItems(new AclItem[0]);
    a_newSord.setDelDateIso("STRING");
    a_newSord.setDeleted(true);
    a_newSord.setDesc("STRING");
    SordDetails sordDetails2 = new SordDetails();
    sordDetails2.setArchivingMode(9876543);
    sordDetails2.setEncryptionSet(9876543);
    sordDetails2.setFulltext(true);
    sordDetails2.setSortOrder(9876543);
    sordDetails2.setArcReplEnabled(true);
    sordDetails2.setFulltextDone(true);
    sordDetails2.setReplRoot(true);
    sordDetails2.setLinked(true);
    sordDetails2.setIncomplete(true);
    sordDetails2.setLimitedReleaseDocument(true);
    sordDetails2.setLinkedPermanent(true);
    sordDetails2.setDocumentContainer(true);
    sordDetails2.setTranslateSordName(true);
    a_newSord.setDetails(sordDetails2);
    DocVersion docVersion2 = new DocVersion();
    docVersion2.setAccessDateIso("STRING");
    docVersion2.setComment("STRING");
    docVersion2.setCreateDateIso("STRING");
    docVersion2.setDeleted(true);
    docVersion2.setExt("STRING");
    docVersion2.setContentType("STRING");
    docVersion2.setGuid("STRING");
    docVersion2.setId(9876543);
    docVersion2.setMd5("STRING");
    docVersion2.setMilestone(true);
    docVersion2.setOwnerId(9876543);
    docVersion2.setOwnerName("STRING");
    docVersion2.setPathId(9876543);
    docVersion2.setPathId2(9876543);
    docVersion2.setPhysPath("STRING");
    docVersion2.setPreviewUrl("STRING");
    docVersion2.setSize(987654321012345L);
    docVersion2.setTStamp("STRING");
    docVersion2.setUpdateDateIso("STRING");
    docVersion2.setUploadResult("STRING");
    docVersion2.setUrl("STRING");
    docVersion2.setVersion("STRING");
    docVersion2.setWorkVersion(true);
    docVersion2.setEncryptionSet(9876543);
    docVersion2.setDeleteDateIso("STRING");
    docVersion2.setNbOfValidSignatures(9876543);
    docVersion2.setRelativeFilePath("STRING");
    docVersion2.setTStampSync("STRING");
    a_newSord.setDocVersion(docVersion2);
    a_newSord.setHiddenText("STRING");
    a_newSord.setLinksComeIn(new SordLink[0]);
    a_newSord.setLinksGoOut(new SordLink[0]);
    a_newSord.setLockName("STRING");
    a_newSord.setObjKeys(new ObjKey[0]);
    a_newSord.setOwnerName("STRING");
    a_newSord.setParentIds(new String[0]);
    a_newSord.setRefPaths(new ArcPath[0]);
    a_newSord.setReplNames(new ReplSetName[0]);
    ReplSet replSet2 = new ReplSet();
    replSet2.setDw(new int[0]);
    replSet2.setObjId(9876543);
    replSet2.setTStamp("STRING");
    replSet2.setTStampSync("STRING");
    a_newSord.setReplSet(replSet2);
    a_newSord.setMaskName("STRING");
    DocVersion attVersion2 = new DocVersion();
    attVersion2.setAccessDateIso("STRING");
    attVersion2.setComment("STRING");
    attVersion2.setCreateDateIso("STRING");
    attVersion2.setDeleted(true);
    attVersion2.setExt("STRING");
    attVersion2.setContentType("STRING");
    attVersion2.setGuid("STRING");
    attVersion2.setId(9876543);
    attVersion2.setMd5("STRING");
    attVersion2.setMilestone(true);
    attVersion2.setOwnerId(9876543);
    attVersion2.setOwnerName("STRING");
    attVersion2.setPathId(9876543);
    attVersion2.setPathId2(9876543);
    attVersion2.setPhysPath("STRING");
    attVersion2.setPreviewUrl("STRING");
    attVersion2.setSize(987654321012345L);
    attVersion2.setTStamp("STRING");
    attVersion2.setUpdateDateIso("STRING");
    attVersion2.setUploadResult("STRING");
    attVersion2.setUrl("STRING");
    attVersion2.setVersion("STRING");
    attVersion2.setWorkVersion(true);
    attVersion2.setEncryptionSet(9876543);
    attVersion2.setDeleteDateIso("STRING");
    attVersion2.setNbOfValidSignatures(9876543);
    attVersion2.setRelativeFilePath("STRING");
    attVersion2.setTStampSync("STRING");
    a_newSord.setAttVersion(attVersion2);
    a_newSord.setDeleteDateIso("STRING");
    a_newSord.setLockIdSord(9876543);
    a_newSord.setLockIdDoc(9876543);
    a_newSord.setLockNameSord("STRING");
    a_newSord.setLockNameDoc("STRING");
    a_newSord.setTStampSync("STRING");
    a_newSord.setTStampAcl("STRING");
    a_newSord.setTStampAclSync("STRING");
    a_newSord.setDeleteUser(9876543);

    // The old Sord repeats the same field list again with its own nested instances, suffixed with
    // 3. No object is shared among the three Sord arguments.
    Sord a_oldSord = new Sord();
    a_oldSord.setSReg("STRING");
    a_oldSord.setTStamp("STRING");
    a_oldSord.setAcl("STRING");
    a_oldSord.setAtt(9876543);
    a_oldSord.setChildCount(9876543);
    a_oldSord.setDoc(9876543);
    a_oldSord.setGuid("STRING");
    a_oldSord.setHistCount(9876543);
    a_oldSord.setId(9876543);
    a_oldSord.setInfo(9876543);
    a_oldSord.setKey(9876543);
    a_oldSord.setKind(9876543);
    a_oldSord.setLockId(9876543);
    a_oldSord.setMask(9876543);
    a_oldSord.setName("STRING");
    a_oldSord.setOwnerId(9876543);
    a_oldSord.setParentId(9876543);
    a_oldSord.setPath(9876543);
    a_oldSord.setType(9876543);
    a_oldSord.setVtRep(9876543);
    a_oldSord.setIDateIso("STRING");
    a_oldSord.setXDateIso("STRING");
    a_oldSord.setAccess(9876543);
    a_oldSord.setAclItems(new AclItem[0]);
    a_oldSord.setDelDateIso("STRING");
    a_oldSord.setDeleted(true);
    a_oldSord.setDesc("STRING");
    SordDetails sordDetails3 = new SordDetails();
    sordDetails3.setArchivingMode(9876543);
    sordDetails3.setEncryptionSet(9876543);
    sordDetails3.setFulltext(true);
    sordDetails3.setSortOrder(9876543);
    sordDetails3.setArcReplEnabled(true);
    sordDetails3.setFulltextDone(true);
    sordDetails3.setReplRoot(true);
    sordDetails3.setLinked(true);
    sordDetails3.setIncomplete(true);
    sordDetails3.setLimitedReleaseDocument(true);
    sordDetails3.setLinkedPermanent(true);
    sordDetails3.setDocumentContainer(true);
    sordDetails3.setTranslateSordName(true);
    a_oldSord.setDetails(sordDetails3);
    DocVersion docVersion3 = new DocVersion();
    docVersion3.setAccessDateIso("STRING");
    docVersion3.setComment("STRING");
    docVersion3.setCreateDateIso("STRING");
    docVersion3.setDeleted(true);
    docVersion3.setExt("STRING");
    docVersion3.setContentType("STRING");
    docVersion3.setGuid("STRING");
    docVersion3.setId(9876543);
    docVersion3.setMd5("STRING");
    docVersion3.setMilestone(true);
    docVersion3.setOwnerId(9876543);
    docVersion3.setOwnerName("STRING");
    docVersion3.setPathId(9876543);
    docVersion3.setPathId2(9876543);
    docVersion3.setPhysPath("STRING");
    docVersion3.setPreviewUrl("STRING");
    docVersion3.setSize(987654321012345L);
    docVersion3.setTStamp("STRING");
    docVersion3.setUpdateDateIso("STRING");
    docVersion3.setUploadResult("STRING");
    docVersion3.setUrl("STRING");
    docVersion3.setVersion("STRING");
    docVersion3.setWorkVersion(true);
    docVersion3.setEncryptionSet(9876543);
    docVersion3.setDeleteDateIso("STRING");
    docVersion3.setNbOfValidSignatures(9876543);
    docVersion3.setRelativeFilePath("STRING");
    docVersion3.setTStampSync("STRING");
    a_oldSord.setDocVersion(docVersion3);
    a_oldSord.setHiddenText("STRING");
    a_oldSord.setLinksComeIn(new SordLink[0]);
    a_oldSord.setLinksGoOut(new SordLink[0]);
    a_oldSord.setLockName("STRING");
    a_oldSord.setObjKeys(new ObjKey[0]);
    a_oldSord.setOwnerName("STRING");
    a_oldSord.setParentIds(new String[0]);
    a_oldSord.setRefPaths(new ArcPath[0]);
    a_oldSord.setReplNames(new ReplSetName[0]);
    ReplSet replSet3 = new ReplSet();
    replSet3.setDw(new int[0]);
    replSet3.setObjId(9876543);
    replSet3.setTStamp("STRING");
    replSet3.setTStampSync("STRING");
    a_oldSord.setReplSet(replSet3);
    a_oldSord.setMaskName("STRING");
    DocVersion attVersion3 = new DocVersion();
    attVersion3.setAccessDateIso("STRING");
    attVersion3.setComment("STRING");
    attVersion3.setCreateDateIso("STRING");
    attVersion3.setDeleted(true);
    attVersion3.setExt("STRING");
    attVersion3.setContentType("STRING");
    attVersion3.setGuid("STRING");
    attVersion3.setId(9876543);
    attVersion3.setMd5("STRING");
    attVersion3.setMilestone(true);
    attVersion3.setOwnerId(9876543);
    attVersion3.setOwnerName("STRING");
    attVersion3.setPathId(9876543);
    attVersion3.setPathId2(9876543);
    attVersion3.setPhysPath("STRING");
    attVersion3.setPreviewUrl("STRING");
    attVersion3.setSize(987654321012345L);
    attVersion3.setTStamp("STRING");
    attVersion3.setUpdateDateIso("STRING");
    attVersion3.setUploadResult("STRING");
    attVersion3.setUrl("STRING");
    attVersion3.setVersion("STRING");
    attVersion3.setWorkVersion(true);
    attVersion3.setEncryptionSet(9876543);
    attVersion3.setDeleteDateIso("STRING");
    attVersion3.setNbOfValidSignatures(9876543);
    attVersion3.setRelativeFilePath("STRING");
    attVersion3.setTStampSync("STRING");
    a_oldSord.setAttVersion(attVersion3);
    a_oldSord.setDeleteDateIso("STRING");
    a_oldSord.setLockIdSord(9876543);
    a_oldSord.setLockIdDoc(9876543);
    a_oldSord.setLockNameSord("STRING");
    a_oldSord.setLockNameDoc("STRING");
    a_oldSord.setTStampSync("STRING");
    a_oldSord.setTStampAcl("STRING");
    a_oldSord.setTStampAclSync("STRING");
    a_oldSord.setDeleteUser(9876543);

    // Only Bset is set on SordZ. It gets the same out-of-int-range long, 987654321012345, as the
    // sizes and the event bus key.
    SordZ a_newSordZ = new SordZ();
    a_newSordZ.setBset(987654321012345L);

    // LockZ is filled the same way as SordZ, with only its Bset set.
    LockZ a_lockZ = new LockZ();
    a_lockZ.setBset(987654321012345L);

    // The argument order must follow the stub's parameter list: context, sord, newSord, oldSord,
    // newSordZ, lockZ. Swapping the three Sord arguments still compiles, because they share one
    // type and identical contents.
    remote.onBeforeCheckinSord(a_context, a_sord, a_newSord, a_oldSord, a_newSordZ, a_lockZ);

  }

}
