package de.brivetor.ix.client;
import byps.RemoteException;
import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Test methods that build sample request objects for server event callbacks
 * and invoke the matching remote methods.
 */
public class TestCompatibleApi_Indexserver {
/**
 * The category is the literal text shown, not taken from a Class object, so log filters must match
 * that exact string.
 */
private static final Log log = LogFactory.getLog("TestCompatibleApi_Indexserver.class");

  /**
   * Builds a full upload context, source version and HTTP request and response objects, then sends
   * them through the stub in one call. Any RemoteException from the stub goes straight to the
   * caller.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_onFileUploadBuildResponse(BStub_IXServerEvents remote) throws RemoteException {
    // Logging the method name first ties a failing remote call in the log to the test that made
    // it.
    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onFileUploadBuildResponse()");

    // de.brivetor.ix.client.IXServerEventsContext
    IXServerEventsContext p0 = new de.brivetor.ix.client.IXServerEventsContext();
    p0.setUrl("STRING");
    // de.brivetor.ix.client.ClientInfo
    ClientInfo ci = new de.brivetor.ix.client.ClientInfo();
    ci.setCallId("STRING");
    ci.setCountry("STRING");
    ci.setLanguage("STRING");
    ci.setTicket("STRING");
    ci.setTimeZone("STRING");
    // 9876543 fits in an int, so it passes through int setters unchanged.
    ci.setOptions(9876543);
    p0.setCi(ci);
    // de.brivetor.ix.client.UserInfo
    UserInfo user = new de.brivetor.ix.client.UserInfo();
    user.setDesc("STRING");
    user.setFlags(9876543);
    // Empty arrays and maps are passed instead of null, so the remote side gets zero-length
    // containers. Leaving one null tests a different path.
    user.setGroupList(new int[0]);
    user.setId(9876543);
    user.setKeylist(new int[0]);
    user.setName("STRING");
    user.setParent(9876543);
    user.setPwd("STRING");
    // de.brivetor.ix.client.SessionInfo[]
    user.setSessions(new de.brivetor.ix.client.SessionInfo[0]);
    user.setType(9876543);
    user.setUserProps(new String[0]);
    user.setLdapProperties(new HashMap<>());
    user.setGuid("STRING");
    user.setTStamp("STRING");
    user.setLastLoginIso("STRING");
    user.setSuperiorId(9876543);
    user.setFlags2(9876543);
    user.setOrgUnitIds(new int[0]);
    p0.setUser(user);
    p0.setSessionOptions(new HashMap<>());
    p0.setClientComputer("STRING");

    // de.brivetor.ix.client.DocVersion
    DocVersion src = new de.brivetor.ix.client.DocVersion();
    src.setAccessDateIso("STRING");
    src.setComment("STRING");
    src.setCreateDateIso("STRING");
    // Every boolean is set to true, which differs from Java's default of false. A flag lost in
    // transit would therefore come back changed.
    src.setDeleted(true);
    src.setExt("STRING");
    src.setContentType("STRING");
    // de.brivetor.ix.client.FileData
    FileData fileData = new de.brivetor.ix.client.FileData();
    fileData.setContentType("STRING");
    // A zero-length byte array is still a non-null payload. Only src carries FileData; the nested
    // versions below have none.
    fileData.setData(new byte[0]);
    src.setFileData(fileData);
    src.setGuid("STRING");
    src.setId(9876543);
    src.setMd5("STRING");
    src.setMilestone(true);
    src.setOwnerId(9876543);
    src.setOwnerName("STRING");
    src.setPathId(9876543);
    src.setPathId2(9876543);
    src.setPhysPath("STRING");
    src.setPreviewUrl("STRING");
    // de.brivetor.ix.client.DocVersion
    DocVersion sig = new de.brivetor.ix.client.DocVersion();
    sig.setAccessDateIso("STRING");
    sig.setComment("STRING");
    sig.setCreateDateIso("STRING");
    sig.setDeleted(true);
    sig.setExt("STRING");
    sig.setContentType("STRING");
    sig.setGuid("STRING");
    sig.setId(9876543);
    sig.setMd5("STRING");
    sig.setMilestone(true);
    sig.setOwnerId(9876543);
    sig.setOwnerName("STRING");
    sig.setPathId(9876543);
    sig.setPathId2(9876543);
    sig.setPhysPath("STRING");
    sig.setPreviewUrl("STRING");
    // 987654321012345 is larger than Integer.MAX_VALUE (2147483647). It only survives the call if
    // all 64 bits of the long are carried.
    sig.setSize(987654321012345L);
    sig.setTStamp("STRING");
    sig.setUpdateDateIso("STRING");
    sig.setUploadResult("STRING");
    sig.setUrl("STRING");
    sig.setVersion("STRING");
    sig.setWorkVersion(true);
    sig.setEncryptionSet(9876543);
    sig.setDeleteDateIso("STRING");
    sig.setNbOfValidSignatures(9876543);
    sig.setRelativeFilePath("STRING");
    sig.setTStampSync("STRING");
    src.setSig(sig);
    // de.brivetor.ix.client.DocVersion
    DocVersion preview = new de.brivetor.ix.client.DocVersion();
    preview.setAccessDateIso("STRING");
    preview.setComment("STRING");
    preview.setCreateDateIso("STRING");
    preview.setDeleted(true);
    preview.setExt("STRING");
    preview.setContentType("STRING");
    preview.setGuid("STRING");
    preview.setId(9876543);
    preview.setMd5("STRING");
    preview.setMilestone(true);
    preview.setOwnerId(9876543);
    preview.setOwnerName("STRING");
    preview.setPathId(9876543);
    preview.setPathId2(9876543);
    preview.setPhysPath("STRING");
    preview.setPreviewUrl("STRING");
    preview.setSize(987654321012345L);
    preview.setTStamp("STRING");
    preview.setUpdateDateIso("STRING");
    preview.setUploadResult("STRING");
    preview.setUrl("STRING");
    preview.setVersion("STRING");
    preview.setWorkVersion(true);
    preview.setEncryptionSet(9876543);
    preview.setDeleteDateIso("STRING");
    preview.setNbOfValidSignatures(9876543);
    preview.setRelativeFilePath("STRING");
    preview.setTStampSync("STRING");
    src.setPreview(preview);
    // src's remaining fields are set after its nested versions are attached. Each setter writes
    // its own field, so this order does not affect the values sent.
    src.setSize(987654321012345L);
    src.setTStamp("STRING");
    src.setUpdateDateIso("STRING");
    src.setUploadResult("STRING");
    src.setUrl("STRING");
    src.setVersion("STRING");
    src.setWorkVersion(true);
    src.setEncryptionSet(9876543);
    // de.brivetor.ix.client.DocVersion
    DocVersion fulltextContent = new de.brivetor.ix.client.DocVersion();
    fulltextContent.setAccessDateIso("STRING");
    fulltextContent.setComment("STRING");
    fulltextContent.setCreateDateIso("STRING");
    fulltextContent.setDeleted(true);
    fulltextContent.setExt("STRING");
    fulltextContent.setContentType("STRING");
    fulltextContent.setGuid("STRING");
    fulltextContent.setId(9876543);
    fulltextContent.setMd5("STRING");
    fulltextContent.setMilestone(true);
    fulltextContent.setOwnerId(9876543);
    fulltextContent.setOwnerName("STRING");
    fulltextContent.setPathId(9876543);
    fulltextContent.setPathId2(9876543);
    fulltextContent.setPhysPath("STRING");
    fulltextContent.setPreviewUrl("STRING");
    fulltextContent.setSize(987654321012345L);
    fulltextContent.setTStamp("STRING");
    fulltextContent.setUpdateDateIso("STRING");
    fulltextContent.setUploadResult("STRING");
    fulltextContent.setUrl("STRING");
    fulltextContent.setVersion("STRING");
    fulltextContent.setWorkVersion(true);
    fulltextContent.setEncryptionSet(9876543);
    fulltextContent.setDeleteDateIso("STRING");
    fulltextContent.setNbOfValidSignatures(9876543);
    fulltextContent.setRelativeFilePath("STRING");
    fulltextContent.setTStampSync("STRING");
    src.setFulltextContent(fulltextContent);
    src.setDeleteDateIso("STRING");
    src.setNbOfValidSignatures(9876543);
    src.setRelativeFilePath("STRING");
    src.setTStampSync("STRING");
    // This string is passed as the third argument to onFileUploadBuildResponse, between the source
    // version and the request info.
    String result = "STRING";
    // de.brivetor.ix.client.HttpRequestInfo
    HttpRequestInfo requestInfo = new de.brivetor.ix.client.HttpRequestInfo();
    // de.brivetor.ix.client.KeyValue[]
    requestInfo.setHeaders(new de.brivetor.ix.client.KeyValue[0]);
    // de.brivetor.ix.client.KeyValue[]
    requestInfo.setCookies(new de.brivetor.ix.client.KeyValue[0]);
    // de.brivetor.ix.client.KeyValue[]
    requestInfo.setRequestParams(new de.brivetor.ix.client.KeyValue[0]);
    requestInfo.setRequestURI("STRING");
    requestInfo.setRequestURL("STRING");
    // de.brivetor.ix.client.HttpResponseInfo
    HttpResponseInfo responseInfo = new de.brivetor.ix.client.HttpResponseInfo();
    // HttpResponseInfo is filled through its public fields, while the other types here use
    // setters.
    responseInfo.contentType = "STRING";
    responseInfo.responseString = "STRING";

    remote.onFileUploadBuildResponse(p0, src, result, requestInfo, responseInfo);
  }

  /**
   * Sends an empty name array and a CheckoutUsersZ with only its bset value set.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_getUserNames(BStub_IXServerEvents remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_getUserNames()");

    // de.brivetor.ix.client.IXServerEventsContext
    IXServerEventsContext p0 = new de.brivetor.ix.client.IXServerEventsContext();
    p0.setUrl("STRING");
    // de.brivetor.ix.client.ClientInfo
    ClientInfo ci = new de.brivetor.ix.client.ClientInfo();
    ci.setCallId("STRING");
    ci.setCountry("STRING");
    ci.setLanguage("STRING");
    ci.setTicket("STRING");
    ci.setTimeZone("STRING");
    ci.setOptions(9876543);
    p0.setCi(ci);
    // de.brivetor.ix.client.UserInfo
    UserInfo user = new de.brivetor.ix.client.UserInfo();
    user.setDesc("STRING");
    user.setFlags(9876543);
    user.setGroupList(new int[0]);
    user.setId(9876543);
    user.setKeylist(new int[0]);
    user.setName("STRING");
    user.setParent(9876543);
    user.setPwd("STRING");
    // de.brivetor.ix.client.SessionInfo[]
    user.setSessions(new de.brivetor.ix.client.SessionInfo[0]);
    user.setType(9876543);
    user.setUserProps(new String[0]);
    user.setLdapProperties(new HashMap<>());
    user.setGuid("STRING");
    user.setTStamp("STRING");
    user.setLastLoginIso("STRING");
    user.setSuperiorId(9876543);
    user.setFlags2(9876543);
    user.setOrgUnitIds(new int[0]);
    p0.setUser(user);
    p0.setSessionOptions(new HashMap<>());
    p0.setClientComputer("STRING");

    // A zero-length array gives the callee no names to look up.
    String[] names = new String[0];
    // de.brivetor.ix.client.CheckoutUsersZ
    CheckoutUsersZ users = new CheckoutUsersZ();
    // Same 64-bit value as the sizes above; it exceeds the int range, so the bset field must be a
    // long end to end.
    users.setBset(987654321012345L);

    remote.getUserNames(p0, names, users);
  }

  /**
   * Sends a fully populated Sord, with details, document and attachment versions and a replication
   * set. The SordZ, Document and LockZ arguments stay minimal.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_onReadSord(BStub_IXServerEvents remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onReadSord()");

    // de.brivetor.ix.client.IXServerEventsContext
    IXServerEventsContext p0 = new de.brivetor.ix.client.IXServerEventsContext();
    p0.setUrl("STRING");
    // de.brivetor.ix.client.ClientInfo
    ClientInfo ci = new de.brivetor.ix.client.ClientInfo();
    ci.setCallId("STRING");
    ci.setCountry("STRING");
    ci.setLanguage("STRING");
    ci.setTicket("STRING");
    ci.setTimeZone("STRING");
    ci.setOptions(9876543);
    p0.setCi(ci);
    // de.brivetor.ix.client.UserInfo
    UserInfo user = new de.brivetor.ix.client.UserInfo();
    user.setDesc("STRING");
    user.setFlags(9876543);
    user.setGroupList(new int[0]);
    user.setId(9876543);
    user.setKeylist(new int[0]);
    user.setName("STRING");
    user.setParent(9876543);
    user.setPwd("STRING");
    // de.brivetor.ix.client.SessionInfo[]
    user.setSessions(new de.brivetor.ix.client.SessionInfo[0]);
    user.setType(9876543);
    user.setUserProps(new String[0]);
    user.setLdapProperties(new HashMap<>());
    user.setGuid("STRING");
    user.setTStamp("STRING");
    user.setLastLoginIso("STRING");
    user.setSuperiorId(9876543);
    user.setFlags2(9876543);
    user.setOrgUnitIds(new int[0]);
    p0.setUser(user);
    p0.setSessionOptions(new HashMap<>());
    p0.setClientComputer("STRING");

    // de.brivetor.ix.client.Sord
    Sord sord = new de.brivetor.ix.client.Sord();
    // Most Sord fields get the same string or number. The test therefore checks that each field is
    // carried, not what any value means.
    sord.setSReg("STRING");
    sord.setTStamp("STRING");
    sord.setAcl("STRING");
    sord.setAtt(9876543);
    sord.setChildCount(9876543);
    sord.setDoc(9876543);
    sord.setGuid("STRING");
    sord.setHistCount(9876543);
    sord.setId(9876543);
    sord.setInfo(9876543);
    sord.setKey(9876543);
    sord.setKind(9876543);
    sord.setLockId(9876543);
    sord.setMask(9876543);
    sord.setName("STRING");
    sord.setOwnerId(9876543);
    sord.setParentId(9876543);
    sord.setPath(9876543);
    sord.setType(9876543);
    sord.setVtRep(9876543);
    sord.setIDateIso("STRING");
    sord.setXDateIso("STRING");
    sord.setAccess(9876543);
    // de.brivetor.ix.client.AclItem[]
    sord.setAclItems(new de.brivetor.ix.client.AclItem[0]);
    sord.setDelDateIso("STRING");
    sord.setDeleted(true);
    sord.setDesc("STRING");
    // de.brivetor.ix.client.SordDetails
    SordDetails details = new de.brivetor.ix.client.SordDetails();
    details.setArchivingMode(9876543);
    details.setEncryptionSet(9876543);
    details.setFulltext(true);
    details.setSortOrder(9876543);
    details.setArcReplEnabled(true);
    details.setFulltextDone(true);
    details.setReplRoot(true);
    details.setLinked(true);
    details.setIncomplete(true);
    details.setLimitedReleaseDocument(true);
    details.setLinkedPermanent(true);
    details.setDocumentContainer(true);
    details.setTranslateSordName(true);
    sord.setDetails(details);
    // de.brivetor.ix.client.DocVersion
    DocVersion docVersion = new de.brivetor.ix.client.DocVersion();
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
    sord.setDocVersion(docVersion);
    sord.setHiddenText("STRING");
    // de.brivetor.ix.client.SordLink[]
    sord.setLinksComeIn(new de.brivetor.ix.client.SordLink[0]);
    // de.brivetor.ix.client.SordLink[]
    sord.setLinksGoOut(new de.brivetor.ix.client.SordLink[0]);
    sord.setLockName("STRING");
    // de.brivetor.ix.client.ObjKey[]
    sord.setObjKeys(new de.brivetor.ix.client.ObjKey[0]);
    sord.setOwnerName("STRING");
    // parentIds is a String array, unlike the int arrays in UserInfo. An empty one sends no parent
    // entries.
    sord.setParentIds(new String[0]);
    // de.brivetor.ix.client.ArcPath[]
    sord.setRefPaths(new de.brivetor.ix.client.ArcPath[0]);
    // de.brivetor.ix.client.ReplSetName[]
    sord.setReplNames(new de.brivetor.ix.client.ReplSetName[0]);
    // de.brivetor.ix.client.ReplSet
    ReplSet replSet = new de.brivetor.ix.client.ReplSet();
    // dw is an empty int array, so the replication set carries no entries beyond its id and
    // stamps.
    replSet.setDw(new int[0]);
    replSet.setObjId(9876543);
    replSet.setTStamp("STRING");
    replSet.setTStampSync("STRING");
    sord.setReplSet(replSet);
    sord.setMaskName("STRING");
    // de.brivetor.ix.client.DocVersion
    DocVersion attVersion = new de.brivetor.ix.client.DocVersion();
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
    sord.setAttVersion(attVersion);
    sord.setDeleteDateIso("STRING");
    sord.setLockIdSord(9876543);
    sord.setLockIdDoc(9876543);
    sord.setLockNameSord("STRING");
    sord.setLockNameDoc("STRING");
    sord.setTStampSync("STRING");
    sord.setTStampAcl("STRING");
    sord.setTStampAclSync("STRING");
    sord.setDeleteUser(9876543);

    // de.brivetor.ix.client.SordZ
    SordZ sordZ = new de.brivetor.ix.client.SordZ();
    // Only bset is set on each Z object. Its 64-bit value must reach the stub intact.
    sordZ.setBset(987654321012345L);
    // de.brivetor.ix.client.Document
    Document document = new de.brivetor.ix.client.Document();
    // de.brivetor.ix.client.DocVersion[]
    document.setAtts(new de.brivetor.ix.client.DocVersion[0]);
    // de.brivetor.ix.client.DocVersion[]
    document.setDocs(new de.brivetor.ix.client.DocVersion[0]);
    document.setObjId("STRING");
    // de.brivetor.ix.client.LockZ
    LockZ lockZ = new de.brivetor.ix.client.LockZ();
    lockZ.setBset(987654321012345L);

    // p0 is the same kind of context as in the other tests, built anew here.
    remote.onReadSord(p0, sord, sordZ, document, lockZ);
  }

}//class
