package de.brivetor.ix.client;
import byps.RemoteException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TestCompatibleApi_Indexserver {
	
	/**
	 * The logger name is the literal text "TestCompatibleApi_Indexserver.class", not the class's
	 * own name. Logging configuration must match that exact string to control this output.
	 */
	private final static Log log = LogFactory.getLog("TestCompatibleApi_Indexserver.class");
	
	/**
	 * Builds one fully populated value for each parameter of onBeforeRefSord and sends them
	 * through the given stub once. Nothing in the result is checked. The method succeeds unless
	 * building or sending throws, and a RemoteException from the call propagates to the caller.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeRefSord(BStub_IXServerEvents ixServerEvents) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeRefSord()");
		
		// Setup
		
		de.brivetor.ix.client.IXServerEventsContext p1;
		// The context carries the ClientInfo and UserInfo built below. Both are complete before
		// setCi and setUser attach them.
		p1 = new de.brivetor.ix.client.IXServerEventsContext();
		p1.setUrl("STRING");
		de.brivetor.ix.client.ClientInfo ci;
		ci = new de.brivetor.ix.client.ClientInfo();
		ci.setCallId("STRING");
		ci.setCountry("STRING");
		ci.setLanguage("STRING");
		ci.setTicket("STRING");
		ci.setTimeZone("STRING");
		// Every int field gets 9876543 and every String gets "STRING". Because the values are
		// identical, two fields of the same type that were swapped would carry the same data.
		ci.setOptions(9876543);
		p1.setCi(ci);
		de.brivetor.ix.client.UserInfo user;
		user = new de.brivetor.ix.client.UserInfo();
		user.setDesc("STRING");
		user.setFlags(9876543);
		// Arrays are set to empty instances rather than left null. Each array field therefore
		// carries a present value with zero elements.
		user.setGroupList(new int[0]);
		user.setId(9876543);
		user.setKeylist(new int[0]);
		user.setName("STRING");
		user.setParent(9876543);
		user.setPwd("STRING");
		user.setSessions(new de.brivetor.ix.client.SessionInfo[0]);
		user.setType(9876543);
		user.setUserProps(new String[0]);
		// Maps are likewise empty HashMap instances, not null, so the map fields have zero
		// entries.
		user.setLdapProperties(new java.util.HashMap<String,String>());
		user.setGuid("STRING");
		user.setTStamp("STRING");
		user.setLastLoginIso("STRING");
		user.setSuperiorId(9876543);
		user.setFlags2(9876543);
		user.setOrgUnitIds(new int[0]);
		p1.setUser(user);
		p1.setSessionOptions(new java.util.HashMap<String,String>());
		p1.setClientComputer("STRING");
		de.brivetor.ix.client.Sord p2;
		p2 = new de.brivetor.ix.client.Sord();
		p2.setSReg("STRING");
		p2.setTStamp("STRING");
		p2.setAcl("STRING");
		p2.setAtt(9876543);
		p2.setChildCount(9876543);
		p2.setDoc(9876543);
		p2.setGuid("STRING");
		p2.setHistCount(9876543);
		p2.setId(9876543);
		p2.setInfo(9876543);
		p2.setKey(9876543);
		p2.setKind(9876543);
		p2.setLockId(9876543);
		p2.setMask(9876543);
		p2.setName("STRING");
		p2.setOwnerId(9876543);
		p2.setParentId(9876543);
		p2.setPath(9876543);
		p2.setType(9876543);
		p2.setVtRep(9876543);
		p2.setIDateIso("STRING");
		p2.setXDateIso("STRING");
		p2.setAccess(9876543);
		p2.setAclItems(new de.brivetor.ix.client.AclItem[0]);
		// setDelDateIso here and setDeleteDateIso further down are separate setters. Both are
		// given a value.
		p2.setDelDateIso("STRING");
		p2.setDeleted(true);
		p2.setDesc("STRING");
		de.brivetor.ix.client.SordDetails details;
		details = new de.brivetor.ix.client.SordDetails();
		details.setArchivingMode(9876543);
		details.setEncryptionSet(9876543);
		// Every boolean is set to true, which differs from the Java default of false for a boolean
		// field that was never set.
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
		p2.setDetails(details);
		de.brivetor.ix.client.DocVersion docVersion;
		docVersion = new de.brivetor.ix.client.DocVersion();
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
		// The size literal needs the L suffix because 987654321012345 is above Integer.MAX_VALUE
		// (2,147,483,647), so it only fits a 64-bit parameter. The int setters all use 9876543,
		// which fits in 32 bits.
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
		p2.setDocVersion(docVersion);
		p2.setHiddenText("STRING");
		p2.setLinksComeIn(new de.brivetor.ix.client.SordLink[0]);
		p2.setLinksGoOut(new de.brivetor.ix.client.SordLink[0]);
		p2.setLockName("STRING");
		p2.setObjKeys(new de.brivetor.ix.client.ObjKey[0]);
		p2.setOwnerName("STRING");
		p2.setParentIds(new String[0]);
		p2.setRefPaths(new de.brivetor.ix.client.ArcPath[0]);
		p2.setReplNames(new de.brivetor.ix.client.ReplSetName[0]);
		de.brivetor.ix.client.ReplSet replSet;
		replSet = new de.brivetor.ix.client.ReplSet();
		replSet.setDw(new int[0]);
		replSet.setObjId(9876543);
		replSet.setTStamp("STRING");
		replSet.setTStampSync("STRING");
		p2.setReplSet(replSet);
		p2.setMaskName("STRING");
		// attVersion is a second DocVersion instance with the same values as docVersion. The two
		// slots of one Sord never point to the same object.
		de.brivetor.ix.client.DocVersion attVersion;
		attVersion = new de.brivetor.ix.client.DocVersion();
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
		p2.setAttVersion(attVersion);
		p2.setDeleteDateIso("STRING");
		p2.setLockIdSord(9876543);
		p2.setLockIdDoc(9876543);
		p2.setLockNameSord("STRING");
		p2.setLockNameDoc("STRING");
		// Each timestamp has a plain and a Sync setter, and both are filled for the Sord, its
		// ReplSet and both DocVersions.
		p2.setTStampSync("STRING");
		p2.setTStampAcl("STRING");
		p2.setTStampAclSync("STRING");
		p2.setDeleteUser(9876543);
		// p3 is built field by field from fresh objects rather than by reusing p2 or its nested
		// objects. As a result, no object occurs twice in the arguments, and the graph passed to
		// the stub has no shared references. Reusing an instance here would change that.
		de.brivetor.ix.client.Sord p3;
		p3 = new de.brivetor.ix.client.Sord();
		p3.setSReg("STRING");
		p3.setTStamp("STRING");
		p3.setAcl("STRING");
		p3.setAtt(9876543);
		p3.setChildCount(9876543);
		p3.setDoc(9876543);
		p3.setGuid("STRING");
		p3.setHistCount(9876543);
		p3.setId(9876543);
		p3.setInfo(9876543);
		p3.setKey(9876543);
		p3.setKind(9876543);
		p3.setLockId(9876543);
		p3.setMask(9876543);
		p3.setName("STRING");
		p3.setOwnerId(9876543);
		p3.setParentId(9876543);
		p3.setPath(9876543);
		p3.setType(9876543);
		p3.setVtRep(9876543);
		p3.setIDateIso("STRING");
		p3.setXDateIso("STRING");
		p3.setAccess(9876543);
		p3.setAclItems(new de.brivetor.ix.client.AclItem[0]);
		p3.setDelDateIso("STRING");
		p3.setDeleted(true);
		p3.setDesc("STRING");
		de.brivetor.ix.client.SordDetails details1;
		details1 = new de.brivetor.ix.client.SordDetails();
		details1.setArchivingMode(9876543);
		details1.setEncryptionSet(9876543);
		details1.setFulltext(true);
		details1.setSortOrder(9876543);
		details1.setArcReplEnabled(true);
		details1.setFulltextDone(true);
		details1.setReplRoot(true);
		details1.setLinked(true);
		details1.setIncomplete(true);
		details1.setLimitedReleaseDocument(true);
		details1.setLinkedPermanent(true);
		details1.setDocumentContainer(true);
		details1.setTranslateSordName(true);
		p3.setDetails(details1);
		de.brivetor.ix.client.DocVersion docVersion1;
		docVersion1 = new de.brivetor.ix.client.DocVersion();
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
		p3.setDocVersion(docVersion1);
		p3.setHiddenText("STRING");
		p3.setLinksComeIn(new de.brivetor.ix.client.SordLink[0]);
		p3.setLinksGoOut(new de.brivetor.ix.client.SordLink[0]);
		p3.setLockName("STRING");
		p3.setObjKeys(new de.brivetor.ix.client.ObjKey[0]);
		p3.setOwnerName("STRING");
		p3.setParentIds(new String[0]);
		p3.setRefPaths(new de.brivetor.ix.client.ArcPath[0]);
		p3.setReplNames(new de.brivetor.ix.client.ReplSetName[0]);
		de.brivetor.ix.client.ReplSet replSet1;
		replSet1 = new de.brivetor.ix.client.ReplSet();
		replSet1.setDw(new int[0]);
		replSet1.setObjId(9876543);
		replSet1.setTStamp("STRING");
		replSet1.setTStampSync("STRING");
		p3.setReplSet(replSet1);
		p3.setMaskName("STRING");
		de.brivetor.ix.client.DocVersion attVersion1;
		attVersion1 = new de.brivetor.ix.client.DocVersion();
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
		p3.setAttVersion(attVersion1);
		p3.setDeleteDateIso("STRING");
		p3.setLockIdSord(9876543);
		p3.setLockIdDoc(9876543);
		p3.setLockNameSord("STRING");
		p3.setLockNameDoc("STRING");
		p3.setTStampSync("STRING");
		p3.setTStampAcl("STRING");
		p3.setTStampAclSync("STRING");
		p3.setDeleteUser(9876543);
		// p4 repeats the same fresh construction as p2 and p3, so the three Sord arguments are
		// equal in content but distinct instances.
		de.brivetor.ix.client.Sord p4;
		p4 = new de.brivetor.ix.client.Sord();
		p4.setSReg("STRING");
		p4.setTStamp("STRING");
		p4.setAcl("STRING");
		p4.setAtt(9876543);
		p4.setChildCount(9876543);
		p4.setDoc(9876543);
		p4.setGuid("STRING");
		p4.setHistCount(9876543);
		p4.setId(9876543);
		p4.setInfo(9876543);
		p4.setKey(9876543);
		p4.setKind(9876543);
		p4.setLockId(9876543);
		p4.setMask(9876543);
		p4.setName("STRING");
		p4.setOwnerId(9876543);
		p4.setParentId(9876543);
		p4.setPath(9876543);
		p4.setType(9876543);
		p4.setVtRep(9876543);
		p4.setIDateIso("STRING");
		p4.setXDateIso("STRING");
		p4.setAccess(9876543);
		p4.setAclItems(new de.brivetor.ix.client.AclItem[0]);
		p4.setDelDateIso("STRING");
		p4.setDeleted(true);
		p4.setDesc("STRING");
		de.brivetor.ix.client.SordDetails details2;
		details2 = new de.brivetor.ix.client.SordDetails();
		details2.setArchivingMode(9876543);
		details2.setEncryptionSet(9876543);
		details2.setFulltext(true);
		details2.setSortOrder(9876543);
		details2.setArcReplEnabled(true);
		details2.setFulltextDone(true);
		details2.setReplRoot(true);
		details2.setLinked(true);
		details2.setIncomplete(true);
		details2.setLimitedReleaseDocument(true);
		details2.setLinkedPermanent(true);
		details2.setDocumentContainer(true);
		details2.setTranslateSordName(true);
		p4.setDetails(details2);
		de.brivetor.ix.client.DocVersion docVersion2;
		docVersion2 = new de.brivetor.ix.client.DocVersion();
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
		p4.setDocVersion(docVersion2);
		p4.setHiddenText("STRING");
		p4.setLinksComeIn(new de.brivetor.ix.client.SordLink[0]);
		p4.setLinksGoOut(new de.brivetor.ix.client.SordLink[0]);
		p4.setLockName("STRING");
		p4.setObjKeys(new de.brivetor.ix.client.ObjKey[0]);
		p4.setOwnerName("STRING");
		p4.setParentIds(new String[0]);
		p4.setRefPaths(new de.brivetor.ix.client.ArcPath[0]);
		p4.setReplNames(new de.brivetor.ix.client.ReplSetName[0]);
		de.brivetor.ix.client.ReplSet replSet2;
		replSet2 = new de.brivetor.ix.client.ReplSet();
		replSet2.setDw(new int[0]);
		replSet2.setObjId(9876543);
		replSet2.setTStamp("STRING");
		replSet2.setTStampSync("STRING");
		p4.setReplSet(replSet2);
		p4.setMaskName("STRING");
		de.brivetor.ix.client.DocVersion attVersion2;
		attVersion2 = new de.brivetor.ix.client.DocVersion();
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
		p4.setAttVersion(attVersion2);
		p4.setDeleteDateIso("STRING");
		p4.setLockIdSord(9876543);
		p4.setLockIdDoc(9876543);
		p4.setLockNameSord("STRING");
		p4.setLockNameDoc("STRING");
		p4.setTStampSync("STRING");
		p4.setTStampAcl("STRING");
		p4.setTStampAclSync("STRING");
		p4.setDeleteUser(9876543);
		int p5;
		// p5 is the plain int fifth argument. The arguments go to onBeforeRefSord in order p1 to
		// p5, so reordering them must follow the parameter types of that method.
		p5 = 9876543;
	 
		// call API
		 
		ixServerEvents.onBeforeRefSord(p1,p2,p3,p4,p5); 
	} 
}
