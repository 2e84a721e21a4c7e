package de.brivetor.ix.client;
import byps.RemoteException;
import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

// Test helpers that fill sample arguments and call the IXServerEvents workflow callbacks on a remote stub.
public class TestCompatibleApi_Indexserver {

  /**
   * The logger is looked up by this literal string, with the ".class" suffix inside the quotes.
   * Logging configuration has to use exactly this name, not the class's qualified name.
   */
  private static final Log log = LogFactory.getLog("TestCompatibleApi_Indexserver.class");

  /**
   * Builds one fully populated set of arguments for onBeforeStartWorkFlow and sends them through
   * the stub. Every setter gets a value that differs from the Java default: ints are 9876543,
   * longs 987654321012345, booleans true and strings "STRING". A field dropped on the way would
   * arrive as 0, false or null and differ from what was set. Any RemoteException from the call
   * reaches the caller unhandled.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeStartWorkFlow(
      BStub_IXServerEvents remote) throws RemoteException {

    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeStartWorkFlow()");

    de.brivetor.ix.client.IXServerEventsContext context = new de.brivetor.ix.client.IXServerEventsContext();
    context.setUrl("STRING");
    de.brivetor.ix.client.ClientInfo client = new de.brivetor.ix.client.ClientInfo();
    client.setCallId("STRING");
    client.setCountry("STRING");
    client.setLanguage("STRING");
    // The ticket and password get the same placeholder as every other string, and no login happens
    // in this method.
    client.setTicket("STRING");
    client.setTimeZone("STRING");
    client.setOptions(9876543);
    context.setCi(client);
    de.brivetor.ix.client.UserInfo user = new de.brivetor.ix.client.UserInfo();
    user.setDesc("STRING");
    user.setFlags(9876543);
    // Arrays and maps are passed empty, never null, throughout this method. The call carries their
    // presence but no elements, so encoding of collection elements is not exercised here.
    user.setGroupList(new int[] {});
    user.setId(9876543);
    user.setKeylist(new int[] {});
    user.setName("STRING");
    user.setParent(9876543);
    user.setPwd("STRING");
    user.setSessions(new de.brivetor.ix.client.SessionInfo[] {});
    user.setType(9876543);
    user.setUserProps(new String[] {});
    // The diamond takes its key and value types from the setter's parameter, so the map stays
    // empty and typed without naming them here.
    user.setLdapProperties(new HashMap<>());
    user.setGuid("STRING");
    user.setTStamp("STRING");
    user.setLastLoginIso("STRING");
    user.setSuperiorId(9876543);
    user.setFlags2(9876543);
    user.setOrgUnitIds(new int[] {});
    context.setUser(user);
    context.setSessionOptions(new HashMap<>());
    context.setClientComputer("STRING");
    de.brivetor.ix.client.WFDiagram workflow = new de.brivetor.ix.client.WFDiagram();
    workflow.setAcl("STRING");
    workflow.setAclItems(new de.brivetor.ix.client.AclItem[] {});
    workflow.setCompletionDateIso("STRING");
    // The flags and booleans are set independently, so the combination need not describe a
    // consistent workflow. Only the transfer of each field matters to this call.
    workflow.setDeleted(true);
    workflow.setId(9876543);
    workflow.setLockId(9876543);
    workflow.setLockName("STRING");
    // Each nested object is a fresh instance that is filled before being attached to its parent.
    // None of them is shared with the other helper method.
    de.brivetor.ix.client.WFNodeMatrix matriX = new de.brivetor.ix.client.WFNodeMatrix();
    matriX.setAssocs(new de.brivetor.ix.client.WFNodeAssoc[] {});
    workflow.setMatrix(matriX);
    workflow.setName("STRING");
    workflow.setNodes(new de.brivetor.ix.client.WFNode[] {});
    workflow.setObjId("STRING");
    workflow.setObjType(9876543);
    workflow.setOwnerId(9876543);
    workflow.setOwnerName("STRING");
    workflow.setPrio(9876543);
    workflow.setStartDateIso("STRING");
    workflow.setTemplateId(9876543);
    workflow.setTemplateName("STRING");
    workflow.setTimeLimit(9876543);
    workflow.setTimeLimitIso("STRING");
    workflow.setTimeLimitUserId(9876543);
    workflow.setTimeLimitUserName("STRING");
    de.brivetor.ix.client.WFTypeZ type = new de.brivetor.ix.client.WFTypeZ();
    // 987654321012345 is above the int maximum of 2147483647. This long field only comes back
    // equal if all 64 bits are kept, since narrowing it to 32 bits would change the value.
    type.setBset(987654321012345L);
    workflow.setType(type);
    workflow.setOverTimeLimit(true);
    workflow.setFlags(9876543);
    workflow.setAccess(9876543);
    de.brivetor.ix.client.WFVersion version = new de.brivetor.ix.client.WFVersion();
    version.setId(9876543);
    version.setComment("STRING");
    version.setUserId(9876543);
    version.setUserName("STRING");
    version.setVersion("STRING");
    version.setCreateDateIso("STRING");
    workflow.setVersion(version);
    workflow.setGuid("STRING");
    workflow.setTStamp("STRING");
    workflow.setProcessOnServerId("STRING");
    workflow.setTimeLimitEscalations(new de.brivetor.ix.client.WFTimeLimit[] {});
    workflow.setObjName("STRING");
    workflow.setTStampSync("STRING");
    workflow.setNameTranslationKey("STRING");
    workflow.setHidden(true);
    workflow.setParentFlowId(9876543);
    workflow.setCallNodeId(9876543);
    workflow.setSubWorkflows(new HashMap<>());
    de.brivetor.ix.client.Sord sord = new de.brivetor.ix.client.Sord();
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
    sord.setAclItems(new de.brivetor.ix.client.AclItem[] {});
    sord.setDelDateIso("STRING");
    sord.setDeleted(true);
    sord.setDesc("STRING");
    de.brivetor.ix.client.SordDetails details = new de.brivetor.ix.client.SordDetails();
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
    de.brivetor.ix.client.DocVersion docVersion = new de.brivetor.ix.client.DocVersion();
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
    // This is the same long value as the workflow type bit set. A size stored or sent as an int
    // could not hold it and would not read back equal.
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
    sord.setLinksComeIn(new de.brivetor.ix.client.SordLink[] {});
    sord.setLinksGoOut(new de.brivetor.ix.client.SordLink[] {});
    sord.setLockName("STRING");
    sord.setObjKeys(new de.brivetor.ix.client.ObjKey[] {});
    sord.setOwnerName("STRING");
    sord.setParentIds(new String[] {});
    sord.setRefPaths(new de.brivetor.ix.client.ArcPath[] {});
    sord.setReplNames(new de.brivetor.ix.client.ReplSetName[] {});
    de.brivetor.ix.client.ReplSet replSet = new de.brivetor.ix.client.ReplSet();
    replSet.setDw(new int[] {});
    replSet.setObjId(9876543);
    replSet.setTStamp("STRING");
    replSet.setTStampSync("STRING");
    sord.setReplSet(replSet);
    sord.setMaskName("STRING");
    // This is a second DocVersion instance with the same values as docVersion. The document and
    // attachment version fields therefore hold two distinct objects, not one shared reference.
    de.brivetor.ix.client.DocVersion attVersion = new de.brivetor.ix.client.DocVersion();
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
    // The new ACL set is a SordZ object kept separate from the workflow's WFTypeZ, but both carry
    // the same 64-bit value.
    de.brivetor.ix.client.SordZ newAcl = new de.brivetor.ix.client.SordZ();
    newAcl.setBset(987654321012345L);
    // Nothing is checked after the call, so the test passes as long as no exception is thrown.
    // Arguments go in the order context, workflow, sord, ACL bit set.
    remote.onBeforeStartWorkFlow(context, workflow, sord, newAcl);
  }

  /**
   * Uses the same argument fixture as the before-start helper, value for value, and only the
   * callback differs. A field added to one fixture should be added to the other to keep the two
   * tests comparable.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_onAfterStartWorkFlow(
      BStub_IXServerEvents remote) throws RemoteException {

    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onAfterStartWorkFlow()");

    de.brivetor.ix.client.IXServerEventsContext context = new de.brivetor.ix.client.IXServerEventsContext();
    context.setUrl("STRING");
    de.brivetor.ix.client.ClientInfo client = new de.brivetor.ix.client.ClientInfo();
    client.setCallId("STRING");
    client.setCountry("STRING");
    client.setLanguage("STRING");
    client.setTicket("STRING");
    client.setTimeZone("STRING");
    client.setOptions(9876543);
    context.setCi(client);
    de.brivetor.ix.client.UserInfo user = new de.brivetor.ix.client.UserInfo();
    user.setDesc("STRING");
    user.setFlags(9876543);
    user.setGroupList(new int[] {});
    user.setId(9876543);
    user.setKeylist(new int[] {});
    user.setName("STRING");
    user.setParent(9876543);
    user.setPwd("STRING");
    user.setSessions(new de.brivetor.ix.client.SessionInfo[] {});
    user.setType(9876543);
    user.setUserProps(new String[] {});
    user.setLdapProperties(new HashMap<>());
    user.setGuid("STRING");
    user.setTStamp("STRING");
    user.setLastLoginIso("STRING");
    user.setSuperiorId(9876543);
    user.setFlags2(9876543);
    user.setOrgUnitIds(new int[] {});
    context.setUser(user);
    context.setSessionOptions(new HashMap<>());
    context.setClientComputer("STRING");
    de.brivetor.ix.client.WFDiagram workflow = new de.brivetor.ix.client.WFDiagram();
    workflow.setAcl("STRING");
    workflow.setAclItems(new de.brivetor.ix.client.AclItem[] {});
    workflow.setCompletionDateIso("STRING");
    workflow.setDeleted(true);
    workflow.setId(9876543);
    workflow.setLockId(9876543);
    workflow.setLockName("STRING");
    de.brivetor.ix.client.WFNodeMatrix matriX = new de.brivetor.ix.client.WFNodeMatrix();
    matriX.setAssocs(new de.brivetor.ix.client.WFNodeAssoc[] {});
    workflow.setMatrix(matriX);
    workflow.setName("STRING");
    workflow.setNodes(new de.brivetor.ix.client.WFNode[] {});
    workflow.setObjId("STRING");
    workflow.setObjType(9876543);
    workflow.setOwnerId(9876543);
    workflow.setOwnerName("STRING");
    workflow.setPrio(9876543);
    workflow.setStartDateIso("STRING");
    workflow.setTemplateId(9876543);
    workflow.setTemplateName("STRING");
    workflow.setTimeLimit(9876543);
    workflow.setTimeLimitIso("STRING");
    workflow.setTimeLimitUserId(9876543);
    workflow.setTimeLimitUserName("STRING");
    de.brivetor.ix.client.WFTypeZ type = new de.brivetor.ix.client.WFTypeZ();
    type.setBset(987654321012345L);
    workflow.setType(type);
    workflow.setOverTimeLimit(true);
    workflow.setFlags(9876543);
    workflow.setAccess(9876543);
    de.brivetor.ix.client.WFVersion version = new de.brivetor.ix.client.WFVersion();
    version.setId(9876543);
    version.setComment("STRING");
    version.setUserId(9876543);
    version.setUserName("STRING");
    version.setVersion("STRING");
    version.setCreateDateIso("STRING");
    workflow.setVersion(version);
    workflow.setGuid("STRING");
    workflow.setTStamp("STRING");
    workflow.setProcessOnServerId("STRING");
    workflow.setTimeLimitEscalations(new de.brivetor.ix.client.WFTimeLimit[] {});
    workflow.setObjName("STRING");
    workflow.setTStampSync("STRING");
    workflow.setNameTranslationKey("STRING");
    workflow.setHidden(true);
    workflow.setParentFlowId(9876543);
    workflow.setCallNodeId(9876543);
    workflow.setSubWorkflows(new HashMap<>());
    de.brivetor.ix.client.Sord sord = new de.brivetor.ix.client.Sord();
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
    sord.setAclItems(new de.brivetor.ix.client.AclItem[] {});
    sord.setDelDateIso("STRING");
    sord.setDeleted(true);
    sord.setDesc("STRING");
    de.brivetor.ix.client.SordDetails details = new de.brivetor.ix.client.SordDetails();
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
    de.brivetor.ix.client.DocVersion docVersion = new de.brivetor.ix.client.DocVersion();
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
    sord.setLinksComeIn(new de.brivetor.ix.client.SordLink[] {});
    sord.setLinksGoOut(new de.brivetor.ix.client.SordLink[] {});
    sord.setLockName("STRING");
    sord.setObjKeys(new de.brivetor.ix.client.ObjKey[] {});
    sord.setOwnerName("STRING");
    sord.setParentIds(new String[] {});
    sord.setRefPaths(new de.brivetor.ix.client.ArcPath[] {});
    sord.setReplNames(new de.brivetor.ix.client.ReplSetName[] {});
    de.brivetor.ix.client.ReplSet replSet = new de.brivetor.ix.client.ReplSet();
    replSet.setDw(new int[] {});
    replSet.setObjId(9876543);
    replSet.setTStamp("STRING");
    replSet.setTStampSync("STRING");
    sord.setReplSet(replSet);
    sord.setMaskName("STRING");
    de.brivetor.ix.client.DocVersion attVersion = new de.brivetor.ix.client.DocVersion();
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
    de.brivetor.ix.client.SordZ newAcl = new de.brivetor.ix.client.SordZ();
    newAcl.setBset(987654321012345L);
    // As in the before-start helper, the call's outcome is not inspected, and only a thrown
    // exception makes the test fail.
    remote.onAfterStartWorkFlow(context, workflow, sord, newAcl);
  }

}
