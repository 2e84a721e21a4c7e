package de.brivetor.ix.client;
import byps.RemoteException;
import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Static routines that fill every argument of one remote call with fixed values and send it. There
 * is no instance state apart from the shared logger.
 */
public class TestCompatibleApi_Indexserver {

  /**
   * The logger category is the literal string shown, including its ".class" suffix. A logging
   * configuration must use that exact name to select or silence this output.
   */
  private static final Log log = LogFactory.getLog("TestCompatibleApi_Indexserver.class");

  /**
   * Builds the six arguments of onAfterCheckinSord, labelled arg1 to arg6 below, and sends them in
   * one call on the stub. Every field set here gets a fixed value that differs from the Java
   * default. Strings are "STRING", ints are 9876543, booleans are true, arrays have length zero
   * and maps are empty, so no field set here is left null, zero or false. Each long is
   * 987654321012345L, which is above the int maximum of 2147483647. A long field that was narrowed
   * to 32 bits on the way would therefore arrive with a different value. Any RemoteException from
   * the call is not caught and reaches the caller.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_onAfterCheckinSord(
      de.brivetor.ix.client.BStub_IXServerEvents remote)
      throws RemoteException {
    // This is logged before any argument is built, so the line appears even when building or the
    // call throws. The logger is static, so every caller shares it.
    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onAfterCheckinSord()");
    // arg1: de.brivetor.ix.client.IXServerEventsContext
    de.brivetor.ix.client.IXServerEventsContext context = new de.brivetor.ix.client.IXServerEventsContext();
    // field: url
    context.setUrl("STRING");
    // field: ci
    de.brivetor.ix.client.ClientInfo ci = new de.brivetor.ix.client.ClientInfo();
    // field: callId
    ci.setCallId("STRING");
    // field: country
    ci.setCountry("STRING");
    // field: language
    ci.setLanguage("STRING");
    // field: ticket
    ci.setTicket("STRING");
    // field: timeZone
    ci.setTimeZone("STRING");
    // field: options
    ci.setOptions(9876543);
    // The client info is attached only after all of its fields are set. New ClientInfo fields
    // belong above this line so the whole block stays in one place.
    context.setCi(ci);
    // field: user
    de.brivetor.ix.client.UserInfo user = new de.brivetor.ix.client.UserInfo();
    // field: desc
    user.setDesc("STRING");
    // field: flags
    user.setFlags(9876543);
    // field: groupList
    user.setGroupList(new int[0]);
    // field: id
    user.setId(9876543);
    // field: keylist
    user.setKeylist(new int[0]);
    // field: name
    user.setName("STRING");
    // field: parent
    user.setParent(9876543);
    // field: pwd
    user.setPwd("STRING");
    // field: sessions
    user.setSessions(new de.brivetor.ix.client.SessionInfo[0]);
    // field: type
    user.setType(9876543);
    // field: userProps
    user.setUserProps(new String[0]);
    // field: ldapProperties
    user.setLdapProperties(new HashMap<>());
    // field: guid
    user.setGuid("STRING");
    // field: tStamp
    user.setTStamp("STRING");
    // field: lastLoginIso
    user.setLastLoginIso("STRING");
    // field: superiorId
    user.setSuperiorId(9876543);
    // field: flags2
    user.setFlags2(9876543);
    // field: orgUnitIds
    user.setOrgUnitIds(new int[0]);
    // The user info is attached after all of its fields are set. Its array fields get zero-length
    // arrays and the property map gets an empty HashMap rather than null. Through this, the
    // empty-collection case is what gets sent for these fields.
    context.setUser(user);
    // field: sessionOptions
    context.setSessionOptions(new HashMap<>());
    // field: clientComputer
    context.setClientComputer("STRING");
    // arg2: de.brivetor.ix.client.Sord
    de.brivetor.ix.client.Sord sord = new de.brivetor.ix.client.Sord();
    // field: sReg
    sord.setSReg("STRING");
    // field: tStamp
    sord.setTStamp("STRING");
    // field: acl
    sord.setAcl("STRING");
    // field: att
    sord.setAtt(9876543);
    // field: childCount
    sord.setChildCount(9876543);
    // field: doc
    sord.setDoc(9876543);
    // field: guid
    sord.setGuid("STRING");
    // field: histCount
    sord.setHistCount(9876543);
    // field: id
    sord.setId(9876543);
    // field: info
    sord.setInfo(9876543);
    // field: key
    sord.setKey(9876543);
    // field: kind
    sord.setKind(9876543);
    // field: lockId
    sord.setLockId(9876543);
    // field: mask
    sord.setMask(9876543);
    // field: name
    sord.setName("STRING");
    // field: ownerId
    sord.setOwnerId(9876543);
    // field: parentId
    sord.setParentId(9876543);
    // field: path
    sord.setPath(9876543);
    // field: type
    sord.setType(9876543);
    // field: vtRep
    sord.setVtRep(9876543);
    // field: iDateIso
    sord.setIDateIso("STRING");
    // field: xDateIso
    sord.setXDateIso("STRING");
    // field: access
    sord.setAccess(9876543);
    // field: aclItems
    sord.setAclItems(new de.brivetor.ix.client.AclItem[0]);
    // field: delDateIso
    sord.setDelDateIso("STRING");
    // field: deleted
    sord.setDeleted(true);
    // field: desc
    sord.setDesc("STRING");
    // field: details
    de.brivetor.ix.client.SordDetails details = new de.brivetor.ix.client.SordDetails();
    // field: archivingMode
    details.setArchivingMode(9876543);
    // field: encryptionSet
    details.setEncryptionSet(9876543);
    // field: fulltext
    details.setFulltext(true);
    // field: sortOrder
    details.setSortOrder(9876543);
    // field: arcReplEnabled
    details.setArcReplEnabled(true);
    // field: fulltextDone
    details.setFulltextDone(true);
    // field: replRoot
    details.setReplRoot(true);
    // field: linked
    details.setLinked(true);
    // field: incomplete
    details.setIncomplete(true);
    // field: limitedReleaseDocument
    details.setLimitedReleaseDocument(true);
    // field: linkedPermanent
    details.setLinkedPermanent(true);
    // field: documentContainer
    details.setDocumentContainer(true);
    // field: translateSordName
    details.setTranslateSordName(true);
    // The details object is attached to the first Sord only. The other two Sords below get their
    // own separate SordDetails instances with the same values, so no nested object is shared
    // between arguments.
    sord.setDetails(details);
    // field: docVersion
    de.brivetor.ix.client.DocVersion docVersion = new de.brivetor.ix.client.DocVersion();
    // field: accessDateIso
    docVersion.setAccessDateIso("STRING");
    // field: comment
    docVersion.setComment("STRING");
    // field: createDateIso
    docVersion.setCreateDateIso("STRING");
    // field: deleted
    docVersion.setDeleted(true);
    // field: ext
    docVersion.setExt("STRING");
    // field: contentType
    docVersion.setContentType("STRING");
    // field: guid
    docVersion.setGuid("STRING");
    // field: id
    docVersion.setId(9876543);
    // field: md5
    docVersion.setMd5("STRING");
    // field: milestone
    docVersion.setMilestone(true);
    // field: ownerId
    docVersion.setOwnerId(9876543);
    // field: ownerName
    docVersion.setOwnerName("STRING");
    // field: pathId
    docVersion.setPathId(9876543);
    // field: pathId2
    docVersion.setPathId2(9876543);
    // field: physPath
    docVersion.setPhysPath("STRING");
    // field: previewUrl
    docVersion.setPreviewUrl("STRING");
    // field: size
    docVersion.setSize(987654321012345L);
    // field: tStamp
    docVersion.setTStamp("STRING");
    // field: updateDateIso
    docVersion.setUpdateDateIso("STRING");
    // field: uploadResult
    docVersion.setUploadResult("STRING");
    // field: url
    docVersion.setUrl("STRING");
    // field: version
    docVersion.setVersion("STRING");
    // field: workVersion
    docVersion.setWorkVersion(true);
    // field: encryptionSet
    docVersion.setEncryptionSet(9876543);
    // field: deleteDateIso
    docVersion.setDeleteDateIso("STRING");
    // field: nbOfValidSignatures
    docVersion.setNbOfValidSignatures(9876543);
    // field: relativeFilePath
    docVersion.setRelativeFilePath("STRING");
    // field: tStampSync
    docVersion.setTStampSync("STRING");
    // This DocVersion belongs to the first Sord alone. The attachment version below uses a second
    // instance with identical values. Its size is the long 987654321012345L, which does not fit in
    // an int.
    sord.setDocVersion(docVersion);
    // field: hiddenText
    sord.setHiddenText("STRING");
    // field: linksComeIn
    sord.setLinksComeIn(new de.brivetor.ix.client.SordLink[0]);
    // field: linksGoOut
    sord.setLinksGoOut(new de.brivetor.ix.client.SordLink[0]);
    // field: lockName
    sord.setLockName("STRING");
    // field: objKeys
    sord.setObjKeys(new de.brivetor.ix.client.ObjKey[0]);
    // field: ownerName
    sord.setOwnerName("STRING");
    // field: parentIds
    sord.setParentIds(new String[0]);
    // field: refPaths
    sord.setRefPaths(new de.brivetor.ix.client.ArcPath[0]);
    // field: replNames
    sord.setReplNames(new de.brivetor.ix.client.ReplSetName[0]);
    // field: replSet
    de.brivetor.ix.client.ReplSet replSet = new de.brivetor.ix.client.ReplSet();
    // field: dw
    replSet.setDw(new int[0]);
    // field: objId
    replSet.setObjId(9876543);
    // field: tStamp
    replSet.setTStamp("STRING");
    // field: tStampSync
    replSet.setTStampSync("STRING");
    // The replication set is attached after its four fields are set. Its dw array has length zero.
    sord.setReplSet(replSet);
    // field: maskName
    sord.setMaskName("STRING");
    // field: attVersion
    de.brivetor.ix.client.DocVersion attVersion = new de.brivetor.ix.client.DocVersion();
    // field: accessDateIso
    attVersion.setAccessDateIso("STRING");
    // field: comment
    attVersion.setComment("STRING");
    // field: createDateIso
    attVersion.setCreateDateIso("STRING");
    // field: deleted
    attVersion.setDeleted(true);
    // field: ext
    attVersion.setExt("STRING");
    // field: contentType
    attVersion.setContentType("STRING");
    // field: guid
    attVersion.setGuid("STRING");
    // field: id
    attVersion.setId(9876543);
    // field: md5
    attVersion.setMd5("STRING");
    // field: milestone
    attVersion.setMilestone(true);
    // field: ownerId
    attVersion.setOwnerId(9876543);
    // field: ownerName
    attVersion.setOwnerName("STRING");
    // field: pathId
    attVersion.setPathId(9876543);
    // field: pathId2
    attVersion.setPathId2(9876543);
    // field: physPath
    attVersion.setPhysPath("STRING");
    // field: previewUrl
    attVersion.setPreviewUrl("STRING");
    // field: size
    attVersion.setSize(987654321012345L);
    // field: tStamp
    attVersion.setTStamp("STRING");
    // field: updateDateIso
    attVersion.setUpdateDateIso("STRING");
    // field: uploadResult
    attVersion.setUploadResult("STRING");
    // field: url
    attVersion.setUrl("STRING");
    // field: version
    attVersion.setVersion("STRING");
    // field: workVersion
    attVersion.setWorkVersion(true);
    // field: encryptionSet
    attVersion.setEncryptionSet(9876543);
    // field: deleteDateIso
    attVersion.setDeleteDateIso("STRING");
    // field: nbOfValidSignatures
    attVersion.setNbOfValidSignatures(9876543);
    // field: relativeFilePath
    attVersion.setRelativeFilePath("STRING");
    // field: tStampSync
    attVersion.setTStampSync("STRING");
    // The attachment version is a distinct DocVersion from docVersion above, even though every
    // value matches. Changing one of them has no effect on the other.
    sord.setAttVersion(attVersion);
    // field: deleteDateIso
    sord.setDeleteDateIso("STRING");
    // field: lockIdSord
    sord.setLockIdSord(9876543);
    // field: lockIdDoc
    sord.setLockIdDoc(9876543);
    // field: lockNameSord
    sord.setLockNameSord("STRING");
    // field: lockNameDoc
    sord.setLockNameDoc("STRING");
    // field: tStampSync
    sord.setTStampSync("STRING");
    // field: tStampAcl
    sord.setTStampAcl("STRING");
    // field: tStampAclSync
    sord.setTStampAclSync("STRING");
    // field: deleteUser
    sord.setDeleteUser(9876543);
    // arg3: de.brivetor.ix.client.Sord
    de.brivetor.ix.client.Sord oldsord = new de.brivetor.ix.client.Sord();
    // field: sReg
    oldsord.setSReg("STRING");
    // field: tStamp
    oldsord.setTStamp("STRING");
    // field: acl
    oldsord.setAcl("STRING");
    // field: att
    oldsord.setAtt(9876543);
    // field: childCount
    oldsord.setChildCount(9876543);
    // field: doc
    oldsord.setDoc(9876543);
    // field: guid
    oldsord.setGuid("STRING");
    // field: histCount
    oldsord.setHistCount(9876543);
    // field: id
    oldsord.setId(9876543);
    // field: info
    oldsord.setInfo(9876543);
    // field: key
    oldsord.setKey(9876543);
    // field: kind
    oldsord.setKind(9876543);
    // field: lockId
    oldsord.setLockId(9876543);
    // field: mask
    oldsord.setMask(9876543);
    // field: name
    oldsord.setName("STRING");
    // field: ownerId
    oldsord.setOwnerId(9876543);
    // field: parentId
    oldsord.setParentId(9876543);
    // field: path
    oldsord.setPath(9876543);
    // field: type
    oldsord.setType(9876543);
    // field: vtRep
    oldsord.setVtRep(9876543);
    // field: iDateIso
    oldsord.setIDateIso("STRING");
    // field: xDateIso
    oldsord.setXDateIso("STRING");
    // field: access
    oldsord.setAccess(9876543);
    // field: aclItems
    oldsord.setAclItems(new de.brivetor.ix.client.AclItem[0]);
    // field: delDateIso
    oldsord.setDelDateIso("STRING");
    // field: deleted
    oldsord.setDeleted(true);
    // field: desc
    oldsord.setDesc("STRING");
    // field: details
    de.brivetor.ix.client.SordDetails oldsordDetails = new de.brivetor.ix.client.SordDetails();
    // field: archivingMode
    oldsordDetails.setArchivingMode(9876543);
    // field: encryptionSet
    oldsordDetails.setEncryptionSet(9876543);
    // field: fulltext
    oldsordDetails.setFulltext(true);
    // field: sortOrder
    oldsordDetails.setSortOrder(9876543);
    // field: arcReplEnabled
    oldsordDetails.setArcReplEnabled(true);
    // field: fulltextDone
    oldsordDetails.setFulltextDone(true);
    // field: replRoot
    oldsordDetails.setReplRoot(true);
    // field: linked
    oldsordDetails.setLinked(true);
    // field: incomplete
    oldsordDetails.setIncomplete(true);
    // field: limitedReleaseDocument
    oldsordDetails.setLimitedReleaseDocument(true);
    // field: linkedPermanent
    oldsordDetails.setLinkedPermanent(true);
    // field: documentContainer
    oldsordDetails.setDocumentContainer(true);
    // field: translateSordName
    oldsordDetails.setTranslateSordName(true);
    // The oldsord locals carry an "oldsord" prefix because Java allows no two local variables of
    // the same name in one method scope, and the first Sord's nested objects already use the plain
    // names. This details object belongs to oldsord only.
    oldsord.setDetails(oldsordDetails);
    // field: docVersion
    de.brivetor.ix.client.DocVersion oldsordDocVersion = new de.brivetor.ix.client.DocVersion();
    // field: accessDateIso
    oldsordDocVersion.setAccessDateIso("STRING");
    // field: comment
    oldsordDocVersion.setComment("STRING");
    // field: createDateIso
    oldsordDocVersion.setCreateDateIso("STRING");
    // field: deleted
    oldsordDocVersion.setDeleted(true);
    // field: ext
    oldsordDocVersion.setExt("STRING");
    // field: contentType
    oldsordDocVersion.setContentType("STRING");
    // field: guid
    oldsordDocVersion.setGuid("STRING");
    // field: id
    oldsordDocVersion.setId(9876543);
    // field: md5
    oldsordDocVersion.setMd5("STRING");
    // field: milestone
    oldsordDocVersion.setMilestone(true);
    // field: ownerId
    oldsordDocVersion.setOwnerId(9876543);
    // field: ownerName
    oldsordDocVersion.setOwnerName("STRING");
    // field: pathId
    oldsordDocVersion.setPathId(9876543);
    // field: pathId2
    oldsordDocVersion.setPathId2(9876543);
    // field: physPath
    oldsordDocVersion.setPhysPath("STRING");
    // field: previewUrl
    oldsordDocVersion.setPreviewUrl("STRING");
    // field: size
    oldsordDocVersion.setSize(987654321012345L);
    // field: tStamp
    oldsordDocVersion.setTStamp("STRING");
    // field: updateDateIso
    oldsordDocVersion.setUpdateDateIso("STRING");
    // field: uploadResult
    oldsordDocVersion.setUploadResult("STRING");
    // field: url
    oldsordDocVersion.setUrl("STRING");
    // field: version
    oldsordDocVersion.setVersion("STRING");
    // field: workVersion
    oldsordDocVersion.setWorkVersion(true);
    // field: encryptionSet
    oldsordDocVersion.setEncryptionSet(9876543);
    // field: deleteDateIso
    oldsordDocVersion.setDeleteDateIso("STRING");
    // field: nbOfValidSignatures
    oldsordDocVersion.setNbOfValidSignatures(9876543);
    // field: relativeFilePath
    oldsordDocVersion.setRelativeFilePath("STRING");
    // field: tStampSync
    oldsordDocVersion.setTStampSync("STRING");
    // This is oldsord's own DocVersion, separate from the one held by the first Sord. Its values
    // repeat those above field for field.
    oldsord.setDocVersion(oldsordDocVersion);
    // field: hiddenText
    oldsord.setHiddenText("STRING");
    // field: linksComeIn
    oldsord.setLinksComeIn(new de.brivetor.ix.client.SordLink[0]);
    // field: linksGoOut
    oldsord.setLinksGoOut(new de.brivetor.ix.client.SordLink[0]);
    // field: lockName
    oldsord.setLockName("STRING");
    // field: objKeys
    oldsord.setObjKeys(new de.brivetor.ix.client.ObjKey[0]);
    // field: ownerName
    oldsord.setOwnerName("STRING");
    // field: parentIds
    oldsord.setParentIds(new String[0]);
    // field: refPaths
    oldsord.setRefPaths(new de.brivetor.ix.client.ArcPath[0]);
    // field: replNames
    oldsord.setReplNames(new de.brivetor.ix.client.ReplSetName[0]);
    // field: replSet
    de.brivetor.ix.client.ReplSet oldsordReplSet = new de.brivetor.ix.client.ReplSet();
    // field: dw
    oldsordReplSet.setDw(new int[0]);
    // field: objId
    oldsordReplSet.setObjId(9876543);
    // field: tStamp
    oldsordReplSet.setTStamp("STRING");
    // field: tStampSync
    oldsordReplSet.setTStampSync("STRING");
    // This is oldsord's own ReplSet instance, again with an empty dw array.
    oldsord.setReplSet(oldsordReplSet);
    // field: maskName
    oldsord.setMaskName("STRING");
    // field: attVersion
    de.brivetor.ix.client.DocVersion oldsordAttVersion = new de.brivetor.ix.client.DocVersion();
    // field: accessDateIso
    oldsordAttVersion.setAccessDateIso("STRING");
    // field: comment
    oldsordAttVersion.setComment("STRING");
    // field: createDateIso
    oldsordAttVersion.setCreateDateIso("STRING");
    // field: deleted
    oldsordAttVersion.setDeleted(true);
    // field: ext
    oldsordAttVersion.setExt("STRING");
    // field: contentType
    oldsordAttVersion.setContentType("STRING");
    // field: guid
    oldsordAttVersion.setGuid("STRING");
    // field: id
    oldsordAttVersion.setId(9876543);
    // field: md5
    oldsordAttVersion.setMd5("STRING");
    // field: milestone
    oldsordAttVersion.setMilestone(true);
    // field: ownerId
    oldsordAttVersion.setOwnerId(9876543);
    // field: ownerName
    oldsordAttVersion.setOwnerName("STRING");
    // field: pathId
    oldsordAttVersion.setPathId(9876543);
    // field: pathId2
    oldsordAttVersion.setPathId2(9876543);
    // field: physPath
    oldsordAttVersion.setPhysPath("STRING");
    // field: previewUrl
    oldsordAttVersion.setPreviewUrl("STRING");
    // field: size
    oldsordAttVersion.setSize(987654321012345L);
    // field: tStamp
    oldsordAttVersion.setTStamp("STRING");
    // field: updateDateIso
    oldsordAttVersion.setUpdateDateIso("STRING");
    // field: uploadResult
    oldsordAttVersion.setUploadResult("STRING");
    // field: url
    oldsordAttVersion.setUrl("STRING");
    // field: version
    oldsordAttVersion.setVersion("STRING");
    // field: workVersion
    oldsordAttVersion.setWorkVersion(true);
    // field: encryptionSet
    oldsordAttVersion.setEncryptionSet(9876543);
    // field: deleteDateIso
    oldsordAttVersion.setDeleteDateIso("STRING");
    // field: nbOfValidSignatures
    oldsordAttVersion.setNbOfValidSignatures(9876543);
    // field: relativeFilePath
    oldsordAttVersion.setRelativeFilePath("STRING");
    // field: tStampSync
    oldsordAttVersion.setTStampSync("STRING");
    // This is oldsord's own attachment version. Like the first Sord, it has two distinct
    // DocVersion objects with the same values.
    oldsord.setAttVersion(oldsordAttVersion);
    // field: deleteDateIso
    oldsord.setDeleteDateIso("STRING");
    // field: lockIdSord
    oldsord.setLockIdSord(9876543);
    // field: lockIdDoc
    oldsord.setLockIdDoc(9876543);
    // field: lockNameSord
    oldsord.setLockNameSord("STRING");
    // field: lockNameDoc
    oldsord.setLockNameDoc("STRING");
    // field: tStampSync
    oldsord.setTStampSync("STRING");
    // field: tStampAcl
    oldsord.setTStampAcl("STRING");
    // field: tStampAclSync
    oldsord.setTStampAclSync("STRING");
    // field: deleteUser
    oldsord.setDeleteUser(9876543);
    // arg4: de.brivetor.ix.client.Sord
    de.brivetor.ix.client.Sord sordBeforeCheckin = new de.brivetor.ix.client.Sord();
    // field: sReg
    sordBeforeCheckin.setSReg("STRING");
    // field: tStamp
    sordBeforeCheckin.setTStamp("STRING");
    // field: acl
    sordBeforeCheckin.setAcl("STRING");
    // field: att
    sordBeforeCheckin.setAtt(9876543);
    // field: childCount
    sordBeforeCheckin.setChildCount(9876543);
    // field: doc
    sordBeforeCheckin.setDoc(9876543);
    // field: guid
    sordBeforeCheckin.setGuid("STRING");
    // field: histCount
    sordBeforeCheckin.setHistCount(9876543);
    // field: id
    sordBeforeCheckin.setId(9876543);
    // field: info
    sordBeforeCheckin.setInfo(9876543);
    // field: key
    sordBeforeCheckin.setKey(9876543);
    // field: kind
    sordBeforeCheckin.setKind(9876543);
    // field: lockId
    sordBeforeCheckin.setLockId(9876543);
    // field: mask
    sordBeforeCheckin.setMask(9876543);
    // field: name
    sordBeforeCheckin.setName("STRING");
    // field: ownerId
    sordBeforeCheckin.setOwnerId(9876543);
    // field: parentId
    sordBeforeCheckin.setParentId(9876543);
    // field: path
    sordBeforeCheckin.setPath(9876543);
    // field: type
    sordBeforeCheckin.setType(9876543);
    // field: vtRep
    sordBeforeCheckin.setVtRep(9876543);
    // field: iDateIso
    sordBeforeCheckin.setIDateIso("STRING");
    // field: xDateIso
    sordBeforeCheckin.setXDateIso("STRING");
    // field: access
    sordBeforeCheckin.setAccess(9876543);
    // field: aclItems
    sordBeforeCheckin.setAclItems(new de.brivetor.ix.client.AclItem[0]);
    // field: delDateIso
    sordBeforeCheckin.setDelDateIso("STRING");
    // field: deleted
    sordBeforeCheckin.setDeleted(true);
    // field: desc
    sordBeforeCheckin.setDesc("STRING");
    // field: details
    de.brivetor.ix.client.SordDetails sordBeforeCheckinDetails = new de.brivetor.ix.client.SordDetails();
    // field: archivingMode
    sordBeforeCheckinDetails.setArchivingMode(9876543);
    // field: encryptionSet
    sordBeforeCheckinDetails.setEncryptionSet(9876543);
    // field: fulltext
    sordBeforeCheckinDetails.setFulltext(true);
    // field: sortOrder
    sordBeforeCheckinDetails.setSortOrder(9876543);
    // field: arcReplEnabled
    sordBeforeCheckinDetails.setArcReplEnabled(true);
    // field: fulltextDone
    sordBeforeCheckinDetails.setFulltextDone(true);
    // field: replRoot
    sordBeforeCheckinDetails.setReplRoot(true);
    // field: linked
    sordBeforeCheckinDetails.setLinked(true);
    // field: incomplete
    sordBeforeCheckinDetails.setIncomplete(true);
    // field: limitedReleaseDocument
    sordBeforeCheckinDetails.setLimitedReleaseDocument(true);
    // field: linkedPermanent
    sordBeforeCheckinDetails.setLinkedPermanent(true);
    // field: documentContainer
    sordBeforeCheckinDetails.setDocumentContainer(true);
    // field: translateSordName
    sordBeforeCheckinDetails.setTranslateSordName(true);
    // The sordBeforeCheckin prefix keeps these local names apart from the two Sords built above in
    // the same method. This details object belongs to this argument only.
    sordBeforeCheckin.setDetails(sordBeforeCheckinDetails);
    // field: docVersion
    de.brivetor.ix.client.DocVersion sordBeforeCheckinDocVersion = new de.brivetor.ix.client.DocVersion();
    // field: accessDateIso
    sordBeforeCheckinDocVersion.setAccessDateIso("STRING");
    // field: comment
    sordBeforeCheckinDocVersion.setComment("STRING");
    // field: createDateIso
    sordBeforeCheckinDocVersion.setCreateDateIso("STRING");
    // field: deleted
    sordBeforeCheckinDocVersion.setDeleted(true);
    // field: ext
    sordBeforeCheckinDocVersion.setExt("STRING");
    // field: contentType
    sordBeforeCheckinDocVersion.setContentType("STRING");
    // field: guid
    sordBeforeCheckinDocVersion.setGuid("STRING");
    // field: id
    sordBeforeCheckinDocVersion.setId(9876543);
    // field: md5
    sordBeforeCheckinDocVersion.setMd5("STRING");
    // field: milestone
    sordBeforeCheckinDocVersion.setMilestone(true);
    // field: ownerId
    sordBeforeCheckinDocVersion.setOwnerId(9876543);
    // field: ownerName
    sordBeforeCheckinDocVersion.setOwnerName("STRING");
    // field: pathId
    sordBeforeCheckinDocVersion.setPathId(9876543);
    // field: pathId2
    sordBeforeCheckinDocVersion.setPathId2(9876543);
    // field: physPath
    sordBeforeCheckinDocVersion.setPhysPath("STRING");
    // field: previewUrl
    sordBeforeCheckinDocVersion.setPreviewUrl("STRING");
    // field: size
    sordBeforeCheckinDocVersion.setSize(987654321012345L);
    // field: tStamp
    sordBeforeCheckinDocVersion.setTStamp("STRING");
    // field: updateDateIso
    sordBeforeCheckinDocVersion.setUpdateDateIso("STRING");
    // field: uploadResult
    sordBeforeCheckinDocVersion.setUploadResult("STRING");
    // field: url
    sordBeforeCheckinDocVersion.setUrl("STRING");
    // field: version
    sordBeforeCheckinDocVersion.setVersion("STRING");
    // field: workVersion
    sordBeforeCheckinDocVersion.setWorkVersion(true);
    // field: encryptionSet
    sordBeforeCheckinDocVersion.setEncryptionSet(9876543);
    // field: deleteDateIso
    sordBeforeCheckinDocVersion.setDeleteDateIso("STRING");
    // field: nbOfValidSignatures
    sordBeforeCheckinDocVersion.setNbOfValidSignatures(9876543);
    // field: relativeFilePath
    sordBeforeCheckinDocVersion.setRelativeFilePath("STRING");
    // field: tStampSync
    sordBeforeCheckinDocVersion.setTStampSync("STRING");
    // This DocVersion is a third separate instance with the same values as the first two Sords'
    // document versions.
    sordBeforeCheckin.setDocVersion(sordBeforeCheckinDocVersion);
    // field: hiddenText
    sordBeforeCheckin.setHiddenText("STRING");
    // field: linksComeIn
    sordBeforeCheckin.setLinksComeIn(new de.brivetor.ix.client.SordLink[0]);
    // field: linksGoOut
    sordBeforeCheckin.setLinksGoOut(new de.brivetor.ix.client.SordLink[0]);
    // field: lockName
    sordBeforeCheckin.setLockName("STRING");
    // field: objKeys
    sordBeforeCheckin.setObjKeys(new de.brivetor.ix.client.ObjKey[0]);
    // field: ownerName
    sordBeforeCheckin.setOwnerName("STRING");
    // field: parentIds
    sordBeforeCheckin.setParentIds(new String[0]);
    // field: refPaths
    sordBeforeCheckin.setRefPaths(new de.brivetor.ix.client.ArcPath[0]);
    // field: replNames
    sordBeforeCheckin.setReplNames(new de.brivetor.ix.client.ReplSetName[0]);
    // field: replSet
    de.brivetor.ix.client.ReplSet sordBeforeCheckinReplSet = new de.brivetor.ix.client.ReplSet();
    // field: dw
    sordBeforeCheckinReplSet.setDw(new int[0]);
    // field: objId
    sordBeforeCheckinReplSet.setObjId(9876543);
    // field: tStamp
    sordBeforeCheckinReplSet.setTStamp("STRING");
    // field: tStampSync
    sordBeforeCheckinReplSet.setTStampSync("STRING");
    // This ReplSet belongs only to sordBeforeCheckin, and its dw array has length zero.
    sordBeforeCheckin.setReplSet(sordBeforeCheckinReplSet);
    // field: maskName
    sordBeforeCheckin.setMaskName("STRING");
    // field: attVersion
    de.brivetor.ix.client.DocVersion sordBeforeCheckinAttVersion = new de.brivetor.ix.client.DocVersion();
    // field: accessDateIso
    sordBeforeCheckinAttVersion.setAccessDateIso("STRING");
    // field: comment
    sordBeforeCheckinAttVersion.setComment("STRING");
    // field: createDateIso
    sordBeforeCheckinAttVersion.setCreateDateIso("STRING");
    // field: deleted
    sordBeforeCheckinAttVersion.setDeleted(true);
    // field: ext
    sordBeforeCheckinAttVersion.setExt("STRING");
    // field: contentType
    sordBeforeCheckinAttVersion.setContentType("STRING");
    // field: guid
    sordBeforeCheckinAttVersion.setGuid("STRING");
    // field: id
    sordBeforeCheckinAttVersion.setId(9876543);
    // field: md5
    sordBeforeCheckinAttVersion.setMd5("STRING");
    // field: milestone
    sordBeforeCheckinAttVersion.setMilestone(true);
    // field: ownerId
    sordBeforeCheckinAttVersion.setOwnerId(9876543);
    // field: ownerName
    sordBeforeCheckinAttVersion.setOwnerName("STRING");
    // field: pathId
    sordBeforeCheckinAttVersion.setPathId(9876543);
    // field: pathId2
    sordBeforeCheckinAttVersion.setPathId2(9876543);
    // field: physPath
    sordBeforeCheckinAttVersion.setPhysPath("STRING");
    // field: previewUrl
    sordBeforeCheckinAttVersion.setPreviewUrl("STRING");
    // field: size
    sordBeforeCheckinAttVersion.setSize(987654321012345L);
    // field: tStamp
    sordBeforeCheckinAttVersion.setTStamp("STRING");
    // field: updateDateIso
    sordBeforeCheckinAttVersion.setUpdateDateIso("STRING");
    // field: uploadResult
    sordBeforeCheckinAttVersion.setUploadResult("STRING");
    // field: url
    sordBeforeCheckinAttVersion.setUrl("STRING");
    // field: version
    sordBeforeCheckinAttVersion.setVersion("STRING");
    // field: workVersion
    sordBeforeCheckinAttVersion.setWorkVersion(true);
    // field: encryptionSet
    sordBeforeCheckinAttVersion.setEncryptionSet(9876543);
    // field: deleteDateIso
    sordBeforeCheckinAttVersion.setDeleteDateIso("STRING");
    // field: nbOfValidSignatures
    sordBeforeCheckinAttVersion.setNbOfValidSignatures(9876543);
    // field: relativeFilePath
    sordBeforeCheckinAttVersion.setRelativeFilePath("STRING");
    // field: tStampSync
    sordBeforeCheckinAttVersion.setTStampSync("STRING");
    // This is sordBeforeCheckin's own attachment version. After this line the three Sord arguments
    // hold equal values but share no nested object.
    sordBeforeCheckin.setAttVersion(sordBeforeCheckinAttVersion);
    // field: deleteDateIso
    sordBeforeCheckin.setDeleteDateIso("STRING");
    // field: lockIdSord
    sordBeforeCheckin.setLockIdSord(9876543);
    // field: lockIdDoc
    sordBeforeCheckin.setLockIdDoc(9876543);
    // field: lockNameSord
    sordBeforeCheckin.setLockNameSord("STRING");
    // field: lockNameDoc
    sordBeforeCheckin.setLockNameDoc("STRING");
    // field: tStampSync
    sordBeforeCheckin.setTStampSync("STRING");
    // field: tStampAcl
    sordBeforeCheckin.setTStampAcl("STRING");
    // field: tStampAclSync
    sordBeforeCheckin.setTStampAclSync("STRING");
    // field: deleteUser
    sordBeforeCheckin.setDeleteUser(9876543);
    // arg5: de.brivetor.ix.client.SordZ
    de.brivetor.ix.client.SordZ sordZ = new de.brivetor.ix.client.SordZ();
    // field: bset
    sordZ.setBset(987654321012345L);
    // arg6: de.brivetor.ix.client.LockZ
    de.brivetor.ix.client.LockZ lockZ = new de.brivetor.ix.client.LockZ();
    // field: bset
    lockZ.setBset(987654321012345L);

    // The argument order is context, sord, oldsord, sordBeforeCheckin, sordZ, lockZ, which matches
    // the arg1 to arg6 labels above. sord, oldsord and sordBeforeCheckin carry identical field
    // values, so they cannot be told apart by their values alone. sordZ and lockZ each set only
    // bset, to the long 987654321012345L. Nothing comes back from this call that the method uses,
    // and a RemoteException goes straight to the caller.
    remote.onAfterCheckinSord(context, sord, oldsord, sordBeforeCheckin, sordZ, lockZ);
  }

}
