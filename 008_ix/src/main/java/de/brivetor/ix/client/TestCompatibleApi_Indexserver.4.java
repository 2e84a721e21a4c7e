package de.brivetor.ix.client;
import byps.RemoteException;
import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds compatibility checks that build complete argument graphs and pass them to an index server
 * event stub. Every settable member shown gets a fixed value, so each one is handed to the stub at
 * least once.
 */
public class TestCompatibleApi_Indexserver {

	/**
	 * Test onBeforeCheckinDocEnd()
	 */
	public static void internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeCheckinDocEnd(BStub_IXServerEvents stub) throws RemoteException {
		// Logs the method name at info level before any arguments are built, so a failure further
		// down can be matched to this test in the log. Nothing here catches the RemoteException;
		// whatever the stub throws propagates to the caller unchanged.
		log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeCheckinDocEnd()");
	
		// The same placeholders are used throughout. Strings are "STRING", ints are 9876543, longs
		// are 987654321012345L, booleans are true, and arrays and maps are empty but never null.
		// Each differs from the Java default of null, 0 or false, so a member that was set can be
		// told apart from one left at its default.
		IXServerEventsContext context = new IXServerEventsContext();
		context.setUrl("STRING");
		ClientInfo clientInfo = new ClientInfo();
		clientInfo.setCallId("STRING");
		clientInfo.setCountry("STRING");
		clientInfo.setLanguage("STRING");
		clientInfo.setTicket("STRING");
		clientInfo.setTimeZone("STRING");
		// 9876543 is well below the int maximum of 2147483647, so this one constant serves every
		// int member without overflow.
		clientInfo.setOptions(9876543);
		context.setCi(clientInfo);
		UserInfo userInfo = new UserInfo();
		userInfo.setDesc("STRING");
		userInfo.setFlags(9876543);
		// Uses an empty array rather than null, so the member is present with length zero. All
		// array members below follow the same rule.
		userInfo.setGroupList(new int[0]);
		userInfo.setId(9876543);
		userInfo.setKeylist(new int[0]);
		userInfo.setName("STRING");
		userInfo.setParent(9876543);
		userInfo.setPwd("STRING");
		userInfo.setSessions(new SessionInfo[0]);
		userInfo.setType(9876543);
		userInfo.setUserProps(new String[0]);
		// Uses an empty HashMap, not null, so the map member is present but has no entries. The
		// session options at the next map member are set the same way.
		userInfo.setLdapProperties(new HashMap<String, String>());
		userInfo.setGuid("STRING");
		userInfo.setTStamp("STRING");
		userInfo.setLastLoginIso("STRING");
		userInfo.setSuperiorId(9876543);
		userInfo.setFlags2(9876543);
		userInfo.setOrgUnitIds(new int[0]);
		context.setUser(userInfo);
		context.setSessionOptions(new HashMap<String, String>());
		context.setClientComputer("STRING");
		// sord1, sord2 and sord3 are filled field for field alike, but each is built from its own
		// objects. None of them shares a SordDetails, DocVersion or ReplSet instance with another.
		Sord sord1 = new Sord();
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
		sord1.setAclItems(new AclItem[0]);
		sord1.setDelDateIso("STRING");
		sord1.setDeleted(true);
		sord1.setDesc("STRING");
		SordDetails sordDetails1 = new SordDetails();
		sordDetails1.setArchivingMode(9876543);
		sordDetails1.setEncryptionSet(9876543);
		sordDetails1.setFulltext(true);
		sordDetails1.setSortOrder(9876543);
		sordDetails1.setArcReplEnabled(true);
		sordDetails1.setFulltextDone(true);
		sordDetails1.setReplRoot(true);
		sordDetails1.setLinked(true);
		sordDetails1.setIncomplete(true);
		sordDetails1.setLimitedReleaseDocument(true);
		sordDetails1.setLinkedPermanent(true);
		sordDetails1.setDocumentContainer(true);
		sordDetails1.setTranslateSordName(true);
		sord1.setDetails(sordDetails1);
		DocVersion docVersion1 = new DocVersion();
		docVersion1.setAccessDateIso("STRING");
		docVersion1.setComment("STRING");
		docVersion1.setCreateDateIso("STRING");
		docVersion1.setDeleted(true);
		docVersion1.setExt("STRING");
		docVersion1.setContentType("STRING");
		docVersion1.setGuid("STRING");
		docVersion1.setId(9876543);
		docVersion1.setMd5("STRING");
		docVersion1.setMilestone(true);
		docVersion1.setOwnerId(9876543);
		docVersion1.setOwnerName("STRING");
		docVersion1.setPathId(9876543);
		docVersion1.setPathId2(9876543);
		docVersion1.setPhysPath("STRING");
		docVersion1.setPreviewUrl("STRING");
		// 987654321012345 is larger than 2^32 = 4294967296, so its upper 32 bits are non-zero. A
		// size cut down to an int would therefore not equal the value set here.
		docVersion1.setSize(987654321012345L);
		docVersion1.setTStamp("STRING");
		docVersion1.setUpdateDateIso("STRING");
		docVersion1.setUploadResult("STRING");
		docVersion1.setUrl("STRING");
		docVersion1.setVersion("STRING");
		docVersion1.setWorkVersion(true);
		docVersion1.setEncryptionSet(9876543);
		docVersion1.setDeleteDateIso("STRING");
		docVersion1.setNbOfValidSignatures(9876543);
		docVersion1.setRelativeFilePath("STRING");
		docVersion1.setTStampSync("STRING");
		sord1.setDocVersion(docVersion1);
		sord1.setHiddenText("STRING");
		sord1.setLinksComeIn(new SordLink[0]);
		sord1.setLinksGoOut(new SordLink[0]);
		sord1.setLockName("STRING");
		sord1.setObjKeys(new ObjKey[0]);
		sord1.setOwnerName("STRING");
		sord1.setParentIds(new String[0]);
		sord1.setRefPaths(new ArcPath[0]);
		sord1.setReplNames(new ReplSetName[0]);
		ReplSet replSet1 = new ReplSet();
		replSet1.setDw(new int[0]);
		replSet1.setObjId(9876543);
		replSet1.setTStamp("STRING");
		replSet1.setTStampSync("STRING");
		sord1.setReplSet(replSet1);
		sord1.setMaskName("STRING");
		// The attachment version is a second DocVersion built with the same values as docVersion1.
		// It is a separate object, not the same reference assigned twice.
		DocVersion attVersion1 = new DocVersion();
		attVersion1.setAccessDateIso("STRING");
		attVersion1.setComment("STRING");
		attVersion1.setCreateDateIso("STRING");
		attVersion1.setDeleted(true);
		attVersion1.setExt("STRING");
		attVersion1.setContentType("STRING");
		attVersion1.setGuid("STRING");
		attVersion1.setId(9876543);
		attVersion1.setMd5("STRING");
		attVersion1.setMilestone(true);
		attVersion1.setOwnerId(9876543);
		attVersion1.setOwnerName("STRING");
		attVersion1.setPathId(9876543);
		attVersion1.setPathId2(9876543);
		attVersion1.setPhysPath("STRING");
		attVersion1.setPreviewUrl("STRING");
		attVersion1.setSize(987654321012345L);
		attVersion1.setTStamp("STRING");
		attVersion1.setUpdateDateIso("STRING");
		attVersion1.setUploadResult("STRING");
		attVersion1.setUrl("STRING");
		attVersion1.setVersion("STRING");
		attVersion1.setWorkVersion(true);
		attVersion1.setEncryptionSet(9876543);
		attVersion1.setDeleteDateIso("STRING");
		attVersion1.setNbOfValidSignatures(9876543);
		attVersion1.setRelativeFilePath("STRING");
		attVersion1.setTStampSync("STRING");
		sord1.setAttVersion(attVersion1);
		sord1.setDeleteDateIso("STRING");
		sord1.setLockIdSord(9876543);
		sord1.setLockIdDoc(9876543);
		sord1.setLockNameSord("STRING");
		sord1.setLockNameDoc("STRING");
		sord1.setTStampSync("STRING");
		sord1.setTStampAcl("STRING");
		sord1.setTStampAclSync("STRING");
		sord1.setDeleteUser(9876543);
		// Built the same way as sord1, using fresh instances for every nested object.
		Sord sord2 = new Sord();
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
		sord2.setAclItems(new AclItem[0]);
		sord2.setDelDateIso("STRING");
		sord2.setDeleted(true);
		sord2.setDesc("STRING");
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
		sord2.setDetails(sordDetails2);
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
		sord2.setDocVersion(docVersion2);
		sord2.setHiddenText("STRING");
		sord2.setLinksComeIn(new SordLink[0]);
		sord2.setLinksGoOut(new SordLink[0]);
		sord2.setLockName("STRING");
		sord2.setObjKeys(new ObjKey[0]);
		sord2.setOwnerName("STRING");
		sord2.setParentIds(new String[0]);
		sord2.setRefPaths(new ArcPath[0]);
		sord2.setReplNames(new ReplSetName[0]);
		ReplSet replSet2 = new ReplSet();
		replSet2.setDw(new int[0]);
		replSet2.setObjId(9876543);
		replSet2.setTStamp("STRING");
		replSet2.setTStampSync("STRING");
		sord2.setReplSet(replSet2);
		sord2.setMaskName("STRING");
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
		sord2.setAttVersion(attVersion2);
		sord2.setDeleteDateIso("STRING");
		sord2.setLockIdSord(9876543);
		sord2.setLockIdDoc(9876543);
		sord2.setLockNameSord("STRING");
		sord2.setLockNameDoc("STRING");
		sord2.setTStampSync("STRING");
		sord2.setTStampAcl("STRING");
		sord2.setTStampAclSync("STRING");
		sord2.setDeleteUser(9876543);
		// Built the same way as sord1 and sord2, again with fresh nested instances.
		Sord sord3 = new Sord();
		sord3.setSReg("STRING");
		sord3.setTStamp("STRING");
		sord3.setAcl("STRING");
		sord3.setAtt(9876543);
		sord3.setChildCount(9876543);
		sord3.setDoc(9876543);
		sord3.setGuid("STRING");
		sord3.setHistCount(9876543);
		sord3.setId(9876543);
		sord3.setInfo(9876543);
		sord3.setKey(9876543);
		sord3.setKind(9876543);
		sord3.setLockId(9876543);
		sord3.setMask(9876543);
		sord3.setName("STRING");
		sord3.setOwnerId(9876543);
		sord3.setParentId(9876543);
		sord3.setPath(9876543);
		sord3.setType(9876543);
		sord3.setVtRep(9876543);
		sord3.setIDateIso("STRING");
		sord3.setXDateIso("STRING");
		sord3.setAccess(9876543);
		sord3.setAclItems(new AclItem[0]);
		sord3.setDelDateIso("STRING");
		sord3.setDeleted(true);
		sord3.setDesc("STRING");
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
		sord3.setDetails(sordDetails3);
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
		sord3.setDocVersion(docVersion3);
		sord3.setHiddenText("STRING");
		sord3.setLinksComeIn(new SordLink[0]);
		sord3.setLinksGoOut(new SordLink[0]);
		sord3.setLockName("STRING");
		sord3.setObjKeys(new ObjKey[0]);
		sord3.setOwnerName("STRING");
		sord3.setParentIds(new String[0]);
		sord3.setRefPaths(new ArcPath[0]);
		sord3.setReplNames(new ReplSetName[0]);
		ReplSet replSet3 = new ReplSet();
		replSet3.setDw(new int[0]);
		replSet3.setObjId(9876543);
		replSet3.setTStamp("STRING");
		replSet3.setTStampSync("STRING");
		sord3.setReplSet(replSet3);
		sord3.setMaskName("STRING");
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
		sord3.setAttVersion(attVersion3);
		sord3.setDeleteDateIso("STRING");
		sord3.setLockIdSord(9876543);
		sord3.setLockIdDoc(9876543);
		sord3.setLockNameSord("STRING");
		sord3.setLockNameDoc("STRING");
		sord3.setTStampSync("STRING");
		sord3.setTStampAcl("STRING");
		sord3.setTStampAclSync("STRING");
		sord3.setDeleteUser(9876543);
		// The document carries empty version arrays. Only objId holds a value.
		Document document = new Document();
		document.setAtts(new DocVersion[0]);
		document.setDocs(new DocVersion[0]);
		document.setObjId("STRING");
		SordZ sordZ = new SordZ();
		// Uses the same long constant as the version sizes. It is beyond int range, so the upper
		// half of the 64-bit value is non-zero for both SordZ and LockZ.
		sordZ.setBset(987654321012345L);
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		// The argument order is context, the three Sords, document, sordZ, lockZ. Because the
		// three Sords hold identical values, swapping them in this call would not change any value
		// the stub receives.
		stub.onBeforeCheckinDocEnd(context, sord1, sord2, sord3, document, sordZ, lockZ);
	}





	/**
	 * The log category is the literal string shown, including the ".class" suffix, not a name
	 * taken from the class object. Logging configuration has to use exactly this text. Although
	 * declared after the method, the field is initialized when the class is initialized, so log is
	 * set before any call to the method.
	 */
	private static final Log log = LogFactory.getLog("TestCompatibleApi_Indexserver.class");
}
