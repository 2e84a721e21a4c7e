package de.brivetor.ix.client;
import byps.RemoteException;
import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * CompatibleApi
 */
public class TestCompatibleApi_Indexserver {

    /**
     * The logger is looked up by this exact literal text, including the ".class" inside the
     * quotes, so any logging configuration for it must use the same string.
     */
    private final static Log log = LogFactory.getLog("TestCompatibleApi_Indexserver.class");

    /**
     * Builds one IXServerEventsContext and three fully populated Sord objects, then passes them
     * with an int state to the stub in a single onAfterRefSord call. Nothing is read back or
     * compared afterwards. Any RemoteException from the stub is not caught, so a failed call ends
     * this method with that exception.
     */
    public static void internalTest_de_brivetor_ix_client_IXServerEvents_onAfterRefSord(BStub_IXServerEvents stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onAfterRefSord()");

        de.brivetor.ix.client.IXServerEventsContext ctx = new de.brivetor.ix.client.IXServerEventsContext();
        ctx.setUrl("STRING");
            // The ClientInfo is filled completely before it is attached with setCi. The deeper
            // indentation in this method marks each nested object that is built first and then set
            // on its parent.
            de.brivetor.ix.client.ClientInfo ctx_ci_0 = new de.brivetor.ix.client.ClientInfo();
            ctx_ci_0.setCallId("STRING");
            ctx_ci_0.setCountry("STRING");
            ctx_ci_0.setLanguage("STRING");
            ctx_ci_0.setTicket("STRING");
            ctx_ci_0.setTimeZone("STRING");
            ctx_ci_0.setOptions(9876543);
            ctx.setCi(ctx_ci_0);
            // The UserInfo gets every field set, including its arrays and the LDAP map, before
            // setUser attaches it to the context.
            de.brivetor.ix.client.UserInfo ctx_user_1 = new de.brivetor.ix.client.UserInfo();
            ctx_user_1.setDesc("STRING");
            ctx_user_1.setFlags(9876543);
            // Array fields always get zero-length arrays and never null, so the call carries empty
            // collections rather than missing ones. The same holds for the other int, String and
            // object arrays below.
            ctx_user_1.setGroupList(new int[0]); // int
            ctx_user_1.setId(9876543);
            ctx_user_1.setKeylist(new int[0]); // int
            ctx_user_1.setName("STRING");
            ctx_user_1.setParent(9876543);
            ctx_user_1.setPwd("STRING");
                // The sessions array is empty, so no SessionInfo object is ever built or sent.
                de.brivetor.ix.client.SessionInfo[] ctx_user_sessions_2 = new de.brivetor.ix.client.SessionInfo[0];
                ctx_user_1.setSessions(ctx_user_sessions_2);
            ctx_user_1.setType(9876543);
            ctx_user_1.setUserProps(new String[0]);
            // The LDAP properties map is an empty HashMap, not null, so it travels with no
            // entries.
            ctx_user_1.setLdapProperties(new HashMap<String, String>());
            ctx_user_1.setGuid("STRING");
            ctx_user_1.setTStamp("STRING");
            ctx_user_1.setLastLoginIso("STRING");
            ctx_user_1.setSuperiorId(9876543);
            ctx_user_1.setFlags2(9876543);
            ctx_user_1.setOrgUnitIds(new int[0]); // int
            ctx.setUser(ctx_user_1);
            // The session options map is created empty and attached to the context as is. No entry
            // is put into it before the call.
            HashMap<String, String> ctx_sessionOptions_3 = new HashMap<String, String>();
            ctx.setSessionOptions(ctx_sessionOptions_3);
        ctx.setClientComputer("STRING");
        // The first of three Sord objects. sord1 and sord2 below repeat exactly the same field
        // values, each with its own nested objects, so no instance is shared between the three.
        de.brivetor.ix.client.Sord sord0 = new de.brivetor.ix.client.Sord();
        sord0.setSReg("STRING");
        sord0.setTStamp("STRING");
        sord0.setAcl("STRING");
        sord0.setAtt(9876543);
        sord0.setChildCount(9876543);
        sord0.setDoc(9876543);
        sord0.setGuid("STRING");
        sord0.setHistCount(9876543);
        sord0.setId(9876543);
        sord0.setInfo(9876543);
        sord0.setKey(9876543);
        sord0.setKind(9876543);
        sord0.setLockId(9876543);
        sord0.setMask(9876543);
        sord0.setName("STRING");
        sord0.setOwnerId(9876543);
        sord0.setParentId(9876543);
        sord0.setPath(9876543);
        sord0.setType(9876543);
        sord0.setVtRep(9876543);
        sord0.setIDateIso("STRING");
        sord0.setXDateIso("STRING");
        sord0.setAccess(9876543);
            // The ACL item array is empty, so the Sord carries no AclItem entries. The plain
            // setAcl string above is still set.
            de.brivetor.ix.client.AclItem[] sord0_aclItems_0 = new de.brivetor.ix.client.AclItem[0];
            sord0.setAclItems(sord0_aclItems_0);
        sord0.setDelDateIso("STRING");
        // Every boolean field is set to true, which differs from Java's default of false, so a set
        // flag can be told apart from an unset one. Every int field gets 9876543 for the same
        // reason, since it differs from the default of 0.
        sord0.setDeleted(true);
        sord0.setDesc("STRING");
            // Every SordDetails field is set: the int fields get 9876543 and each boolean flag
            // gets true.
            de.brivetor.ix.client.SordDetails sord0_det_0 = new de.brivetor.ix.client.SordDetails();
            sord0_det_0.setArchivingMode(9876543);
            sord0_det_0.setEncryptionSet(9876543);
            sord0_det_0.setFulltext(true);
            sord0_det_0.setSortOrder(9876543);
            sord0_det_0.setArcReplEnabled(true);
            sord0_det_0.setFulltextDone(true);
            sord0_det_0.setReplRoot(true);
            sord0_det_0.setLinked(true);
            sord0_det_0.setIncomplete(true);
            sord0_det_0.setLimitedReleaseDocument(true);
            sord0_det_0.setLinkedPermanent(true);
            sord0_det_0.setDocumentContainer(true);
            sord0_det_0.setTranslateSordName(true);
            sord0.setDetails(sord0_det_0);
            // The document version is a separate DocVersion instance from the attachment version
            // built further down. Both get the same field values, but changing one does not touch
            // the other.
            de.brivetor.ix.client.DocVersion sord0_doc_0 = new de.brivetor.ix.client.DocVersion();
            sord0_doc_0.setAccessDateIso("STRING");
            sord0_doc_0.setComment("STRING");
            sord0_doc_0.setCreateDateIso("STRING");
            sord0_doc_0.setDeleted(true);
            sord0_doc_0.setExt("STRING");
            sord0_doc_0.setContentType("STRING");
            sord0_doc_0.setGuid("STRING");
            sord0_doc_0.setId(9876543);
            sord0_doc_0.setMd5("STRING");
            sord0_doc_0.setMilestone(true);
            sord0_doc_0.setOwnerId(9876543);
            sord0_doc_0.setOwnerName("STRING");
            sord0_doc_0.setPathId(9876543);
            sord0_doc_0.setPathId2(9876543);
            sord0_doc_0.setPhysPath("STRING");
            sord0_doc_0.setPreviewUrl("STRING");
            // The size is set with a long literal: 987654321012345 is far above the int maximum of
            // 2147483647. A size held or sent as 32 bits could not carry this value unchanged.
            sord0_doc_0.setSize(987654321012345L);
            sord0_doc_0.setTStamp("STRING");
            sord0_doc_0.setUpdateDateIso("STRING");
            sord0_doc_0.setUploadResult("STRING");
            sord0_doc_0.setUrl("STRING");
            sord0_doc_0.setVersion("STRING");
            sord0_doc_0.setWorkVersion(true);
            sord0_doc_0.setEncryptionSet(9876543);
            sord0_doc_0.setDeleteDateIso("STRING");
            sord0_doc_0.setNbOfValidSignatures(9876543);
            sord0_doc_0.setRelativeFilePath("STRING");
            sord0_doc_0.setTStampSync("STRING");
            sord0.setDocVersion(sord0_doc_0);
        sord0.setHiddenText("STRING");
            // The incoming and outgoing link arrays are two distinct empty arrays, not one shared
            // array.
            de.brivetor.ix.client.SordLink[] sord0_linksComeIn_1 = new de.brivetor.ix.client.SordLink[0];
            sord0.setLinksComeIn(sord0_linksComeIn_1);
            de.brivetor.ix.client.SordLink[] sord0_linksGoOut_1 = new de.brivetor.ix.client.SordLink[0];
            sord0.setLinksGoOut(sord0_linksGoOut_1);
        sord0.setLockName("STRING");
            de.brivetor.ix.client.ObjKey[] sord0_objKeys_1 = new de.brivetor.ix.client.ObjKey[0];
            sord0.setObjKeys(sord0_objKeys_1);
        sord0.setOwnerName("STRING");
        sord0.setParentIds(new String[0]);
            de.brivetor.ix.client.ArcPath[] sord0_refPaths_1 = new de.brivetor.ix.client.ArcPath[0];
            sord0.setRefPaths(sord0_refPaths_1);
            de.brivetor.ix.client.ReplSetName[] sord0_replNames_1 = new de.brivetor.ix.client.ReplSetName[0];
            sord0.setReplNames(sord0_replNames_1);
            // The ReplSet is filled, including an empty dw array, before being attached with
            // setReplSet.
            de.brivetor.ix.client.ReplSet sord0_replSet_1 = new de.brivetor.ix.client.ReplSet();
            sord0_replSet_1.setDw(new int[0]); // int
            sord0_replSet_1.setObjId(9876543);
            sord0_replSet_1.setTStamp("STRING");
            sord0_replSet_1.setTStampSync("STRING");
            sord0.setReplSet(sord0_replSet_1);
        sord0.setMaskName("STRING");
            // The attachment version repeats every field of the document version above with
            // identical values, as its own object.
            de.brivetor.ix.client.DocVersion sord0_attVersion_0 = new de.brivetor.ix.client.DocVersion();
            sord0_attVersion_0.setAccessDateIso("STRING");
            sord0_attVersion_0.setComment("STRING");
            sord0_attVersion_0.setCreateDateIso("STRING");
            sord0_attVersion_0.setDeleted(true);
            sord0_attVersion_0.setExt("STRING");
            sord0_attVersion_0.setContentType("STRING");
            sord0_attVersion_0.setGuid("STRING");
            sord0_attVersion_0.setId(9876543);
            sord0_attVersion_0.setMd5("STRING");
            sord0_attVersion_0.setMilestone(true);
            sord0_attVersion_0.setOwnerId(9876543);
            sord0_attVersion_0.setOwnerName("STRING");
            sord0_attVersion_0.setPathId(9876543);
            sord0_attVersion_0.setPathId2(9876543);
            sord0_attVersion_0.setPhysPath("STRING");
            sord0_attVersion_0.setPreviewUrl("STRING");
            sord0_attVersion_0.setSize(987654321012345L);
            sord0_attVersion_0.setTStamp("STRING");
            sord0_attVersion_0.setUpdateDateIso("STRING");
            sord0_attVersion_0.setUploadResult("STRING");
            sord0_attVersion_0.setUrl("STRING");
            sord0_attVersion_0.setVersion("STRING");
            sord0_attVersion_0.setWorkVersion(true);
            sord0_attVersion_0.setEncryptionSet(9876543);
            sord0_attVersion_0.setDeleteDateIso("STRING");
            sord0_attVersion_0.setNbOfValidSignatures(9876543);
            sord0_attVersion_0.setRelativeFilePath("STRING");
            sord0_attVersion_0.setTStampSync("STRING");
            sord0.setAttVersion(sord0_attVersion_0);
        // The Sord carries both setDeleteDateIso and the earlier setDelDateIso, and both are set
        // here.
        sord0.setDeleteDateIso("STRING");
        // The lock id and lock name are set separately for the sord and the doc, in addition to
        // the general lock id and lock name set earlier.
        sord0.setLockIdSord(9876543);
        sord0.setLockIdDoc(9876543);
        sord0.setLockNameSord("STRING");
        sord0.setLockNameDoc("STRING");
        sord0.setTStampSync("STRING");
        sord0.setTStampAcl("STRING");
        sord0.setTStampAclSync("STRING");
        sord0.setDeleteUser(9876543);
        // The second Sord, built field for field like sord0 with its own nested objects and
        // arrays.
        de.brivetor.ix.client.Sord sord1 = new de.brivetor.ix.client.Sord();
        sord1.setSReg("STRING");
        sord1.setTStamp("STRING");
        sord1.setAcl("STRING");
        sord1.setAtt(9876543);
        sord1.setChildCount(9876543);
        sord1.setDoc(9876543);
        sord1.setGuid("STRING");
        sord1.setHistCount(9876543);
        sord1.setId(9876543);
        sord1.setInfo(9876543);
        sord1.setKey(9876543);
        sord1.setKind(9876543);
        sord1.setLockId(9876543);
        sord1.setMask(9876543);
        sord1.setName("STRING");
        sord1.setOwnerId(9876543);
        sord1.setParentId(9876543);
        sord1.setPath(9876543);
        sord1.setType(9876543);
        sord1.setVtRep(9876543);
        sord1.setIDateIso("STRING");
        sord1.setXDateIso("STRING");
        sord1.setAccess(9876543);
            de.brivetor.ix.client.AclItem[] sord1_aclItems_0 = new de.brivetor.ix.client.AclItem[0];
            sord1.setAclItems(sord1_aclItems_0);
        sord1.setDelDateIso("STRING");
        sord1.setDeleted(true);
        sord1.setDesc("STRING");
            de.brivetor.ix.client.SordDetails sord1_det_0 = new de.brivetor.ix.client.SordDetails();
            sord1_det_0.setArchivingMode(9876543);
            sord1_det_0.setEncryptionSet(9876543);
            sord1_det_0.setFulltext(true);
            sord1_det_0.setSortOrder(9876543);
            sord1_det_0.setArcReplEnabled(true);
            sord1_det_0.setFulltextDone(true);
            sord1_det_0.setReplRoot(true);
            sord1_det_0.setLinked(true);
            sord1_det_0.setIncomplete(true);
            sord1_det_0.setLimitedReleaseDocument(true);
            sord1_det_0.setLinkedPermanent(true);
            sord1_det_0.setDocumentContainer(true);
            sord1_det_0.setTranslateSordName(true);
            sord1.setDetails(sord1_det_0);
            de.brivetor.ix.client.DocVersion sord1_doc_0 = new de.brivetor.ix.client.DocVersion();
            sord1_doc_0.setAccessDateIso("STRING");
            sord1_doc_0.setComment("STRING");
            sord1_doc_0.setCreateDateIso("STRING");
            sord1_doc_0.setDeleted(true);
            sord1_doc_0.setExt("STRING");
            sord1_doc_0.setContentType("STRING");
            sord1_doc_0.setGuid("STRING");
            sord1_doc_0.setId(9876543);
            sord1_doc_0.setMd5("STRING");
            sord1_doc_0.setMilestone(true);
            sord1_doc_0.setOwnerId(9876543);
            sord1_doc_0.setOwnerName("STRING");
            sord1_doc_0.setPathId(9876543);
            sord1_doc_0.setPathId2(9876543);
            sord1_doc_0.setPhysPath("STRING");
            sord1_doc_0.setPreviewUrl("STRING");
            sord1_doc_0.setSize(987654321012345L);
            sord1_doc_0.setTStamp("STRING");
            sord1_doc_0.setUpdateDateIso("STRING");
            sord1_doc_0.setUploadResult("STRING");
            sord1_doc_0.setUrl("STRING");
            sord1_doc_0.setVersion("STRING");
            sord1_doc_0.setWorkVersion(true);
            sord1_doc_0.setEncryptionSet(9876543);
            sord1_doc_0.setDeleteDateIso("STRING");
            sord1_doc_0.setNbOfValidSignatures(9876543);
            sord1_doc_0.setRelativeFilePath("STRING");
            sord1_doc_0.setTStampSync("STRING");
            sord1.setDocVersion(sord1_doc_0);
        sord1.setHiddenText("STRING");
            de.brivetor.ix.client.SordLink[] sord1_linksComeIn_1 = new de.brivetor.ix.client.SordLink[0];
            sord1.setLinksComeIn(sord1_linksComeIn_1);
            de.brivetor.ix.client.SordLink[] sord1_linksGoOut_1 = new de.brivetor.ix.client.SordLink[0];
            sord1.setLinksGoOut(sord1_linksGoOut_1);
        sord1.setLockName("STRING");
            de.brivetor.ix.client.ObjKey[] sord1_objKeys_1 = new de.brivetor.ix.client.ObjKey[0];
            sord1.setObjKeys(sord1_objKeys_1);
        sord1.setOwnerName("STRING");
        sord1.setParentIds(new String[0]);
            de.brivetor.ix.client.ArcPath[] sord1_refPaths_1 = new de.brivetor.ix.client.ArcPath[0];
            sord1.setRefPaths(sord1_refPaths_1);
            de.brivetor.ix.client.ReplSetName[] sord1_replNames_1 = new de.brivetor.ix.client.ReplSetName[0];
            sord1.setReplNames(sord1_replNames_1);
            de.brivetor.ix.client.ReplSet sord1_replSet_1 = new de.brivetor.ix.client.ReplSet();
            sord1_replSet_1.setDw(new int[0]); // int
            sord1_replSet_1.setObjId(9876543);
            sord1_replSet_1.setTStamp("STRING");
            sord1_replSet_1.setTStampSync("STRING");
            sord1.setReplSet(sord1_replSet_1);
        sord1.setMaskName("STRING");
            de.brivetor.ix.client.DocVersion sord1_attVersion_0 = new de.brivetor.ix.client.DocVersion();
            sord1_attVersion_0.setAccessDateIso("STRING");
            sord1_attVersion_0.setComment("STRING");
            sord1_attVersion_0.setCreateDateIso("STRING");
            sord1_attVersion_0.setDeleted(true);
            sord1_attVersion_0.setExt("STRING");
            sord1_attVersion_0.setContentType("STRING");
            sord1_attVersion_0.setGuid("STRING");
            sord1_attVersion_0.setId(9876543);
            sord1_attVersion_0.setMd5("STRING");
            sord1_attVersion_0.setMilestone(true);
            sord1_attVersion_0.setOwnerId(9876543);
            sord1_attVersion_0.setOwnerName("STRING");
            sord1_attVersion_0.setPathId(9876543);
            sord1_attVersion_0.setPathId2(9876543);
            sord1_attVersion_0.setPhysPath("STRING");
            sord1_attVersion_0.setPreviewUrl("STRING");
            sord1_attVersion_0.setSize(987654321012345L);
            sord1_attVersion_0.setTStamp("STRING");
            sord1_attVersion_0.setUpdateDateIso("STRING");
            sord1_attVersion_0.setUploadResult("STRING");
            sord1_attVersion_0.setUrl("STRING");
            sord1_attVersion_0.setVersion("STRING");
            sord1_attVersion_0.setWorkVersion(true);
            sord1_attVersion_0.setEncryptionSet(9876543);
            sord1_attVersion_0.setDeleteDateIso("STRING");
            sord1_attVersion_0.setNbOfValidSignatures(9876543);
            sord1_attVersion_0.setRelativeFilePath("STRING");
            sord1_attVersion_0.setTStampSync("STRING");
            sord1.setAttVersion(sord1_attVersion_0);
        sord1.setDeleteDateIso("STRING");
        sord1.setLockIdSord(9876543);
        sord1.setLockIdDoc(9876543);
        sord1.setLockNameSord("STRING");
        sord1.setLockNameDoc("STRING");
        sord1.setTStampSync("STRING");
        sord1.setTStampAcl("STRING");
        sord1.setTStampAclSync("STRING");
        sord1.setDeleteUser(9876543);
        // The third Sord, again identical in content to sord0 and sord1 but a separate instance.
        de.brivetor.ix.client.Sord sord2 = new de.brivetor.ix.client.Sord();
        sord2.setSReg("STRING");
        sord2.setTStamp("STRING");
        sord2.setAcl("STRING");
        sord2.setAtt(9876543);
        sord2.setChildCount(9876543);
        sord2.setDoc(9876543);
        sord2.setGuid("STRING");
        sord2.setHistCount(9876543);
        sord2.setId(9876543);
        sord2.setInfo(9876543);
        sord2.setKey(9876543);
        sord2.setKind(9876543);
        sord2.setLockId(9876543);
        sord2.setMask(9876543);
        sord2.setName("STRING");
        sord2.setOwnerId(9876543);
        sord2.setParentId(9876543);
        sord2.setPath(9876543);
        sord2.setType(9876543);
        sord2.setVtRep(9876543);
        sord2.setIDateIso("STRING");
        sord2.setXDateIso("STRING");
        sord2.setAccess(9876543);
            de.brivetor.ix.client.AclItem[] sord2_aclItems_0 = new de.brivetor.ix.client.AclItem[0];
            sord2.setAclItems(sord2_aclItems_0);
        sord2.setDelDateIso("STRING");
        sord2.setDeleted(true);
        sord2.setDesc("STRING");
            de.brivetor.ix.client.SordDetails sord2_det_0 = new de.brivetor.ix.client.SordDetails();
            sord2_det_0.setArchivingMode(9876543);
            sord2_det_0.setEncryptionSet(9876543);
            sord2_det_0.setFulltext(true);
            sord2_det_0.setSortOrder(9876543);
            sord2_det_0.setArcReplEnabled(true);
            sord2_det_0.setFulltextDone(true);
            sord2_det_0.setReplRoot(true);
            sord2_det_0.setLinked(true);
            sord2_det_0.setIncomplete(true);
            sord2_det_0.setLimitedReleaseDocument(true);
            sord2_det_0.setLinkedPermanent(true);
            sord2_det_0.setDocumentContainer(true);
            sord2_det_0.setTranslateSordName(true);
            sord2.setDetails(sord2_det_0);
            de.brivetor.ix.client.DocVersion sord2_doc_0 = new de.brivetor.ix.client.DocVersion();
            sord2_doc_0.setAccessDateIso("STRING");
            sord2_doc_0.setComment("STRING");
            sord2_doc_0.setCreateDateIso("STRING");
            sord2_doc_0.setDeleted(true);
            sord2_doc_0.setExt("STRING");
            sord2_doc_0.setContentType("STRING");
            sord2_doc_0.setGuid("STRING");
            sord2_doc_0.setId(9876543);
            sord2_doc_0.setMd5("STRING");
            sord2_doc_0.setMilestone(true);
            sord2_doc_0.setOwnerId(9876543);
            sord2_doc_0.setOwnerName("STRING");
            sord2_doc_0.setPathId(9876543);
            sord2_doc_0.setPathId2(9876543);
            sord2_doc_0.setPhysPath("STRING");
            sord2_doc_0.setPreviewUrl("STRING");
            sord2_doc_0.setSize(987654321012345L);
            sord2_doc_0.setTStamp("STRING");
            sord2_doc_0.setUpdateDateIso("STRING");
            sord2_doc_0.setUploadResult("STRING");
            sord2_doc_0.setUrl("STRING");
            sord2_doc_0.setVersion("STRING");
            sord2_doc_0.setWorkVersion(true);
            sord2_doc_0.setEncryptionSet(9876543);
            sord2_doc_0.setDeleteDateIso("STRING");
            sord2_doc_0.setNbOfValidSignatures(9876543);
            sord2_doc_0.setRelativeFilePath("STRING");
            sord2_doc_0.setTStampSync("STRING");
            sord2.setDocVersion(sord2_doc_0);
        sord2.setHiddenText("STRING");
            de.brivetor.ix.client.SordLink[] sord2_linksComeIn_1 = new de.brivetor.ix.client.SordLink[0];
            sord2.setLinksComeIn(sord2_linksComeIn_1);
            de.brivetor.ix.client.SordLink[] sord2_linksGoOut_1 = new de.brivetor.ix.client.SordLink[0];
            sord2.setLinksGoOut(sord2_linksGoOut_1);
        sord2.setLockName("STRING");
            de.brivetor.ix.client.ObjKey[] sord2_objKeys_1 = new de.brivetor.ix.client.ObjKey[0];
            sord2.setObjKeys(sord2_objKeys_1);
        sord2.setOwnerName("STRING");
        sord2.setParentIds(new String[0]);
            de.brivetor.ix.client.ArcPath[] sord2_refPaths_1 = new de.brivetor.ix.client.ArcPath[0];
            sord2.setRefPaths(sord2_refPaths_1);
            de.brivetor.ix.client.ReplSetName[] sord2_replNames_1 = new de.brivetor.ix.client.ReplSetName[0];
            sord2.setReplNames(sord2_replNames_1);
            de.brivetor.ix.client.ReplSet sord2_replSet_1 = new de.brivetor.ix.client.ReplSet();
            sord2_replSet_1.setDw(new int[0]); // int
            sord2_replSet_1.setObjId(9876543);
            sord2_replSet_1.setTStamp("STRING");
            sord2_replSet_1.setTStampSync("STRING");
            sord2.setReplSet(sord2_replSet_1);
        sord2.setMaskName("STRING");
            de.brivetor.ix.client.DocVersion sord2_attVersion_0 = new de.brivetor.ix.client.DocVersion();
            sord2_attVersion_0.setAccessDateIso("STRING");
            sord2_attVersion_0.setComment("STRING");
            sord2_attVersion_0.setCreateDateIso("STRING");
            sord2_attVersion_0.setDeleted(true);
            sord2_attVersion_0.setExt("STRING");
            sord2_attVersion_0.setContentType("STRING");
            sord2_attVersion_0.setGuid("STRING");
            sord2_attVersion_0.setId(9876543);
            sord2_attVersion_0.setMd5("STRING");
            sord2_attVersion_0.setMilestone(true);
            sord2_attVersion_0.setOwnerId(9876543);
            sord2_attVersion_0.setOwnerName("STRING");
            sord2_attVersion_0.setPathId(9876543);
            sord2_attVersion_0.setPathId2(9876543);
            sord2_attVersion_0.setPhysPath("STRING");
            sord2_attVersion_0.setPreviewUrl("STRING");
            sord2_attVersion_0.setSize(987654321012345L);
            sord2_attVersion_0.setTStamp("STRING");
            sord2_attVersion_0.setUpdateDateIso("STRING");
            sord2_attVersion_0.setUploadResult("STRING");
            sord2_attVersion_0.setUrl("STRING");
            sord2_attVersion_0.setVersion("STRING");
            sord2_attVersion_0.setWorkVersion(true);
            sord2_attVersion_0.setEncryptionSet(9876543);
            sord2_attVersion_0.setDeleteDateIso("STRING");
            sord2_attVersion_0.setNbOfValidSignatures(9876543);
            sord2_attVersion_0.setRelativeFilePath("STRING");
            sord2_attVersion_0.setTStampSync("STRING");
            sord2.setAttVersion(sord2_attVersion_0);
        sord2.setDeleteDateIso("STRING");
        sord2.setLockIdSord(9876543);
        sord2.setLockIdDoc(9876543);
        sord2.setLockNameSord("STRING");
        sord2.setLockNameDoc("STRING");
        sord2.setTStampSync("STRING");
        sord2.setTStampAcl("STRING");
        sord2.setTStampAclSync("STRING");
        sord2.setDeleteUser(9876543);
        // State uses the same int value as every other int field here. The call receives it as the
        // fifth argument, after the three Sord objects.
        int state = 9876543;

        // The argument order is context, sord0, sord1, sord2, state. The three Sord objects have
        // identical contents, so a swap between them would go unnoticed by this call alone.
        stub.onAfterRefSord(ctx, sord0, sord1, sord2, state);

    }
    
}
