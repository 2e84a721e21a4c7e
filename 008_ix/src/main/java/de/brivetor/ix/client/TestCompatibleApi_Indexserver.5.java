package de.brivetor.ix.client;
import byps.RemoteException;
import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

// Compatibility tests for the Indexserver API. The test below builds sample objects for an
// IXServerEvents callback and invokes the onAfterCheckinDocEnd call on a remote stub.
public class TestCompatibleApi_Indexserver {

	/**
	 * The logger category is the literal text, including the ".class" suffix, so log configuration
	 * has to name it exactly that way.
	 */
	private static final Log log = LogFactory.getLog("TestCompatibleApi_Indexserver.class");

	/**
	 * Fills every settable member of each argument with fixed sample values, then sends them
	 * through the stub in one onAfterCheckinDocEnd call. The test passes if that call does not
	 * throw. A RemoteException is not caught and reaches the caller. A null remote fails with a
	 * NullPointerException only at the final call, after all objects are built.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServerEvents_onAfterCheckinDocEnd(
			BStub_IXServerEvents remote)
			throws RemoteException {

		log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onAfterCheckinDocEnd()");

		IXServerEventsContext context = new IXServerEventsContext();
		context.setUrl("STRING");
		de.brivetor.ix.client.ClientInfo obj2 = new de.brivetor.ix.client.ClientInfo();
		obj2.setCallId("STRING");
		obj2.setCountry("STRING");
		obj2.setLanguage("STRING");
		obj2.setTicket("STRING");
		obj2.setTimeZone("STRING");
		// 9876543 is the int sample used throughout. It is nonzero and well inside the int range,
		// so it cannot be confused with the default 0.
		obj2.setOptions(9876543);
		context.setCi(obj2);
		de.brivetor.ix.client.UserInfo obj3 = new de.brivetor.ix.client.UserInfo();
		obj3.setDesc("STRING");
		obj3.setFlags(9876543);
		// Every array and map here is created empty rather than left null. Each collection member
		// is present but holds no elements, so element content is never exercised by this test.
		int[] obj4 = new int[0];
		obj3.setGroupList(obj4);
		obj3.setId(9876543);
		int[] obj5 = new int[0];
		obj3.setKeylist(obj5);
		obj3.setName("STRING");
		obj3.setParent(9876543);
		obj3.setPwd("STRING");
		de.brivetor.ix.client.SessionInfo[] obj6 = new de.brivetor.ix.client.SessionInfo[0];
		obj3.setSessions(obj6);
		obj3.setType(9876543);
		java.lang.String[] obj7 = new java.lang.String[0];
		obj3.setUserProps(obj7);
		// A fresh HashMap per map member, so the user's LDAP properties and the session options
		// below never share one instance.
		java.util.Map<java.lang.String, java.lang.String> obj8 = new HashMap<java.lang.String, java.lang.String>();
		obj3.setLdapProperties(obj8);
		obj3.setGuid("STRING");
		obj3.setTStamp("STRING");
		obj3.setLastLoginIso("STRING");
		obj3.setSuperiorId(9876543);
		obj3.setFlags2(9876543);
		int[] obj9 = new int[0];
		obj3.setOrgUnitIds(obj9);
		context.setUser(obj3);
		java.util.Map<java.lang.String, java.lang.String> obj10 = new HashMap<java.lang.String, java.lang.String>();
		context.setSessionOptions(obj10);
		context.setClientComputer("STRING");
		// First of three Sord arguments. The second and third are built the same way, each with
		// its own nested objects and no shared instances. Because all three carry identical
		// values, swapping them in the call would not change what is sent.
		de.brivetor.ix.client.Sord obj11 = new de.brivetor.ix.client.Sord();
		obj11.setSReg("STRING");
		obj11.setTStamp("STRING");
		obj11.setAcl("STRING");
		obj11.setAtt(9876543);
		obj11.setChildCount(9876543);
		obj11.setDoc(9876543);
		obj11.setGuid("STRING");
		obj11.setHistCount(9876543);
		obj11.setId(9876543);
		obj11.setInfo(9876543);
		obj11.setKey(9876543);
		obj11.setKind(9876543);
		obj11.setLockId(9876543);
		obj11.setMask(9876543);
		obj11.setName("STRING");
		obj11.setOwnerId(9876543);
		obj11.setParentId(9876543);
		obj11.setPath(9876543);
		obj11.setType(9876543);
		obj11.setVtRep(9876543);
		obj11.setIDateIso("STRING");
		obj11.setXDateIso("STRING");
		obj11.setAccess(9876543);
		de.brivetor.ix.client.AclItem[] obj12 = new de.brivetor.ix.client.AclItem[0];
		obj11.setAclItems(obj12);
		obj11.setDelDateIso("STRING");
		// Boolean members are set to true, the opposite of the Java default false, so each sent
		// value differs from an unset field.
		obj11.setDeleted(true);
		obj11.setDesc("STRING");
		de.brivetor.ix.client.SordDetails obj13 = new de.brivetor.ix.client.SordDetails();
		obj13.setArchivingMode(9876543);
		obj13.setEncryptionSet(9876543);
		obj13.setFulltext(true);
		obj13.setSortOrder(9876543);
		obj13.setArcReplEnabled(true);
		obj13.setFulltextDone(true);
		obj13.setReplRoot(true);
		obj13.setLinked(true);
		obj13.setIncomplete(true);
		obj13.setLimitedReleaseDocument(true);
		obj13.setLinkedPermanent(true);
		obj13.setDocumentContainer(true);
		obj13.setTranslateSordName(true);
		obj11.setDetails(obj13);
		// A DocVersion attached as this Sord's docVersion. A second, separately built DocVersion
		// with the same values becomes its attVersion below.
		de.brivetor.ix.client.DocVersion obj14 = new de.brivetor.ix.client.DocVersion();
		obj14.setAccessDateIso("STRING");
		obj14.setComment("STRING");
		obj14.setCreateDateIso("STRING");
		obj14.setDeleted(true);
		obj14.setExt("STRING");
		obj14.setContentType("STRING");
		obj14.setGuid("STRING");
		obj14.setId(9876543);
		obj14.setMd5("STRING");
		obj14.setMilestone(true);
		obj14.setOwnerId(9876543);
		obj14.setOwnerName("STRING");
		obj14.setPathId(9876543);
		obj14.setPathId2(9876543);
		obj14.setPhysPath("STRING");
		obj14.setPreviewUrl("STRING");
		// 987654321012345 is above the int maximum of 2147483647, so the L suffix is required and
		// the value only fits the long size member.
		obj14.setSize(987654321012345L);
		obj14.setTStamp("STRING");
		obj14.setUpdateDateIso("STRING");
		obj14.setUploadResult("STRING");
		obj14.setUrl("STRING");
		obj14.setVersion("STRING");
		obj14.setWorkVersion(true);
		obj14.setEncryptionSet(9876543);
		obj14.setDeleteDateIso("STRING");
		obj14.setNbOfValidSignatures(9876543);
		obj14.setRelativeFilePath("STRING");
		obj14.setTStampSync("STRING");
		obj11.setDocVersion(obj14);
		obj11.setHiddenText("STRING");
		de.brivetor.ix.client.SordLink[] obj15 = new de.brivetor.ix.client.SordLink[0];
		obj11.setLinksComeIn(obj15);
		de.brivetor.ix.client.SordLink[] obj16 = new de.brivetor.ix.client.SordLink[0];
		obj11.setLinksGoOut(obj16);
		obj11.setLockName("STRING");
		de.brivetor.ix.client.ObjKey[] obj17 = new de.brivetor.ix.client.ObjKey[0];
		obj11.setObjKeys(obj17);
		obj11.setOwnerName("STRING");
		java.lang.String[] obj18 = new java.lang.String[0];
		obj11.setParentIds(obj18);
		de.brivetor.ix.client.ArcPath[] obj19 = new de.brivetor.ix.client.ArcPath[0];
		obj11.setRefPaths(obj19);
		de.brivetor.ix.client.ReplSetName[] obj20 = new de.brivetor.ix.client.ReplSetName[0];
		obj11.setReplNames(obj20);
		de.brivetor.ix.client.ReplSet obj21 = new de.brivetor.ix.client.ReplSet();
		int[] obj22 = new int[0];
		obj21.setDw(obj22);
		obj21.setObjId(9876543);
		obj21.setTStamp("STRING");
		obj21.setTStampSync("STRING");
		obj11.setReplSet(obj21);
		obj11.setMaskName("STRING");
		// A separate instance from the docVersion above, even though every value is identical.
		// Reusing obj14 here would give one object two parents in the graph.
		de.brivetor.ix.client.DocVersion obj23 = new de.brivetor.ix.client.DocVersion();
		obj23.setAccessDateIso("STRING");
		obj23.setComment("STRING");
		obj23.setCreateDateIso("STRING");
		obj23.setDeleted(true);
		obj23.setExt("STRING");
		obj23.setContentType("STRING");
		obj23.setGuid("STRING");
		obj23.setId(9876543);
		obj23.setMd5("STRING");
		obj23.setMilestone(true);
		obj23.setOwnerId(9876543);
		obj23.setOwnerName("STRING");
		obj23.setPathId(9876543);
		obj23.setPathId2(9876543);
		obj23.setPhysPath("STRING");
		obj23.setPreviewUrl("STRING");
		obj23.setSize(987654321012345L);
		obj23.setTStamp("STRING");
		obj23.setUpdateDateIso("STRING");
		obj23.setUploadResult("STRING");
		obj23.setUrl("STRING");
		obj23.setVersion("STRING");
		obj23.setWorkVersion(true);
		obj23.setEncryptionSet(9876543);
		obj23.setDeleteDateIso("STRING");
		obj23.setNbOfValidSignatures(9876543);
		obj23.setRelativeFilePath("STRING");
		obj23.setTStampSync("STRING");
		obj11.setAttVersion(obj23);
		obj11.setDeleteDateIso("STRING");
		obj11.setLockIdSord(9876543);
		obj11.setLockIdDoc(9876543);
		obj11.setLockNameSord("STRING");
		obj11.setLockNameDoc("STRING");
		obj11.setTStampSync("STRING");
		obj11.setTStampAcl("STRING");
		obj11.setTStampAclSync("STRING");
		obj11.setDeleteUser(9876543);
		// Second Sord argument, field for field the same as the first, with its own DocVersion,
		// SordDetails and ReplSet instances.
		de.brivetor.ix.client.Sord obj24 = new de.brivetor.ix.client.Sord();
		obj24.setSReg("STRING");
		obj24.setTStamp("STRING");
		obj24.setAcl("STRING");
		obj24.setAtt(9876543);
		obj24.setChildCount(9876543);
		obj24.setDoc(9876543);
		obj24.setGuid("STRING");
		obj24.setHistCount(9876543);
		obj24.setId(9876543);
		obj24.setInfo(9876543);
		obj24.setKey(9876543);
		obj24.setKind(9876543);
		obj24.setLockId(9876543);
		obj24.setMask(9876543);
		obj24.setName("STRING");
		obj24.setOwnerId(9876543);
		obj24.setParentId(9876543);
		obj24.setPath(9876543);
		obj24.setType(9876543);
		obj24.setVtRep(9876543);
		obj24.setIDateIso("STRING");
		obj24.setXDateIso("STRING");
		obj24.setAccess(9876543);
		de.brivetor.ix.client.AclItem[] obj25 = new de.brivetor.ix.client.AclItem[0];
		obj24.setAclItems(obj25);
		obj24.setDelDateIso("STRING");
		obj24.setDeleted(true);
		obj24.setDesc("STRING");
		de.brivetor.ix.client.SordDetails obj26 = new de.brivetor.ix.client.SordDetails();
		obj26.setArchivingMode(9876543);
		obj26.setEncryptionSet(9876543);
		obj26.setFulltext(true);
		obj26.setSortOrder(9876543);
		obj26.setArcReplEnabled(true);
		obj26.setFulltextDone(true);
		obj26.setReplRoot(true);
		obj26.setLinked(true);
		obj26.setIncomplete(true);
		obj26.setLimitedReleaseDocument(true);
		obj26.setLinkedPermanent(true);
		obj26.setDocumentContainer(true);
		obj26.setTranslateSordName(true);
		obj24.setDetails(obj26);
		de.brivetor.ix.client.DocVersion obj27 = new de.brivetor.ix.client.DocVersion();
		obj27.setAccessDateIso("STRING");
		obj27.setComment("STRING");
		obj27.setCreateDateIso("STRING");
		obj27.setDeleted(true);
		obj27.setExt("STRING");
		obj27.setContentType("STRING");
		obj27.setGuid("STRING");
		obj27.setId(9876543);
		obj27.setMd5("STRING");
		obj27.setMilestone(true);
		obj27.setOwnerId(9876543);
		obj27.setOwnerName("STRING");
		obj27.setPathId(9876543);
		obj27.setPathId2(9876543);
		obj27.setPhysPath("STRING");
		obj27.setPreviewUrl("STRING");
		obj27.setSize(987654321012345L);
		obj27.setTStamp("STRING");
		obj27.setUpdateDateIso("STRING");
		obj27.setUploadResult("STRING");
		obj27.setUrl("STRING");
		obj27.setVersion("STRING");
		obj27.setWorkVersion(true);
		obj27.setEncryptionSet(9876543);
		obj27.setDeleteDateIso("STRING");
		obj27.setNbOfValidSignatures(9876543);
		obj27.setRelativeFilePath("STRING");
		obj27.setTStampSync("STRING");
		obj24.setDocVersion(obj27);
		obj24.setHiddenText("STRING");
		de.brivetor.ix.client.SordLink[] obj28 = new de.brivetor.ix.client.SordLink[0];
		obj24.setLinksComeIn(obj28);
		de.brivetor.ix.client.SordLink[] obj29 = new de.brivetor.ix.client.SordLink[0];
		obj24.setLinksGoOut(obj29);
		obj24.setLockName("STRING");
		de.brivetor.ix.client.ObjKey[] obj30 = new de.brivetor.ix.client.ObjKey[0];
		obj24.setObjKeys(obj30);
		obj24.setOwnerName("STRING");
		java.lang.String[] obj31 = new java.lang.String[0];
		obj24.setParentIds(obj31);
		de.brivetor.ix.client.ArcPath[] obj32 = new de.brivetor.ix.client.ArcPath[0];
		obj24.setRefPaths(obj32);
		de.brivetor.ix.client.ReplSetName[] obj33 = new de.brivetor.ix.client.ReplSetName[0];
		obj24.setReplNames(obj33);
		de.brivetor.ix.client.ReplSet obj34 = new de.brivetor.ix.client.ReplSet();
		int[] obj35 = new int[0];
		obj34.setDw(obj35);
		obj34.setObjId(9876543);
		obj34.setTStamp("STRING");
		obj34.setTStampSync("STRING");
		obj24.setReplSet(obj34);
		obj24.setMaskName("STRING");
		de.brivetor.ix.client.DocVersion obj36 = new de.brivetor.ix.client.DocVersion();
		obj36.setAccessDateIso("STRING");
		obj36.setComment("STRING");
		obj36.setCreateDateIso("STRING");
		obj36.setDeleted(true);
		obj36.setExt("STRING");
		obj36.setContentType("STRING");
		obj36.setGuid("STRING");
		obj36.setId(9876543);
		obj36.setMd5("STRING");
		obj36.setMilestone(true);
		obj36.setOwnerId(9876543);
		obj36.setOwnerName("STRING");
		obj36.setPathId(9876543);
		obj36.setPathId2(9876543);
		obj36.setPhysPath("STRING");
		obj36.setPreviewUrl("STRING");
		obj36.setSize(987654321012345L);
		obj36.setTStamp("STRING");
		obj36.setUpdateDateIso("STRING");
		obj36.setUploadResult("STRING");
		obj36.setUrl("STRING");
		obj36.setVersion("STRING");
		obj36.setWorkVersion(true);
		obj36.setEncryptionSet(9876543);
		obj36.setDeleteDateIso("STRING");
		obj36.setNbOfValidSignatures(9876543);
		obj36.setRelativeFilePath("STRING");
		obj36.setTStampSync("STRING");
		obj24.setAttVersion(obj36);
		obj24.setDeleteDateIso("STRING");
		obj24.setLockIdSord(9876543);
		obj24.setLockIdDoc(9876543);
		obj24.setLockNameSord("STRING");
		obj24.setLockNameDoc("STRING");
		obj24.setTStampSync("STRING");
		obj24.setTStampAcl("STRING");
		obj24.setTStampAclSync("STRING");
		obj24.setDeleteUser(9876543);
		// Third Sord argument, again a full independent copy of the same sample values.
		de.brivetor.ix.client.Sord obj37 = new de.brivetor.ix.client.Sord();
		obj37.setSReg("STRING");
		obj37.setTStamp("STRING");
		obj37.setAcl("STRING");
		obj37.setAtt(9876543);
		obj37.setChildCount(9876543);
		obj37.setDoc(9876543);
		obj37.setGuid("STRING");
		obj37.setHistCount(9876543);
		obj37.setId(9876543);
		obj37.setInfo(9876543);
		obj37.setKey(9876543);
		obj37.setKind(9876543);
		obj37.setLockId(9876543);
		obj37.setMask(9876543);
		obj37.setName("STRING");
		obj37.setOwnerId(9876543);
		obj37.setParentId(9876543);
		obj37.setPath(9876543);
		obj37.setType(9876543);
		obj37.setVtRep(9876543);
		obj37.setIDateIso("STRING");
		obj37.setXDateIso("STRING");
		obj37.setAccess(9876543);
		de.brivetor.ix.client.AclItem[] obj38 = new de.brivetor.ix.client.AclItem[0];
		obj37.setAclItems(obj38);
		obj37.setDelDateIso("STRING");
		obj37.setDeleted(true);
		obj37.setDesc("STRING");
		de.brivetor.ix.client.SordDetails obj39 = new de.brivetor.ix.client.SordDetails();
		obj39.setArchivingMode(9876543);
		obj39.setEncryptionSet(9876543);
		obj39.setFulltext(true);
		obj39.setSortOrder(9876543);
		obj39.setArcReplEnabled(true);
		obj39.setFulltextDone(true);
		obj39.setReplRoot(true);
		obj39.setLinked(true);
		obj39.setIncomplete(true);
		obj39.setLimitedReleaseDocument(true);
		obj39.setLinkedPermanent(true);
		obj39.setDocumentContainer(true);
		obj39.setTranslateSordName(true);
		obj37.setDetails(obj39);
		de.brivetor.ix.client.DocVersion obj40 = new de.brivetor.ix.client.DocVersion();
		obj40.setAccessDateIso("STRING");
		obj40.setComment("STRING");
		obj40.setCreateDateIso("STRING");
		obj40.setDeleted(true);
		obj40.setExt("STRING");
		obj40.setContentType("STRING");
		obj40.setGuid("STRING");
		obj40.setId(9876543);
		obj40.setMd5("STRING");
		obj40.setMilestone(true);
		obj40.setOwnerId(9876543);
		obj40.setOwnerName("STRING");
		obj40.setPathId(9876543);
		obj40.setPathId2(9876543);
		obj40.setPhysPath("STRING");
		obj40.setPreviewUrl("STRING");
		obj40.setSize(987654321012345L);
		obj40.setTStamp("STRING");
		obj40.setUpdateDateIso("STRING");
		obj40.setUploadResult("STRING");
		obj40.setUrl("STRING");
		obj40.setVersion("STRING");
		obj40.setWorkVersion(true);
		obj40.setEncryptionSet(9876543);
		obj40.setDeleteDateIso("STRING");
		obj40.setNbOfValidSignatures(9876543);
		obj40.setRelativeFilePath("STRING");
		obj40.setTStampSync("STRING");
		obj37.setDocVersion(obj40);
		obj37.setHiddenText("STRING");
		de.brivetor.ix.client.SordLink[] obj41 = new de.brivetor.ix.client.SordLink[0];
		obj37.setLinksComeIn(obj41);
		de.brivetor.ix.client.SordLink[] obj42 = new de.brivetor.ix.client.SordLink[0];
		obj37.setLinksGoOut(obj42);
		obj37.setLockName("STRING");
		de.brivetor.ix.client.ObjKey[] obj43 = new de.brivetor.ix.client.ObjKey[0];
		obj37.setObjKeys(obj43);
		obj37.setOwnerName("STRING");
		java.lang.String[] obj44 = new java.lang.String[0];
		obj37.setParentIds(obj44);
		de.brivetor.ix.client.ArcPath[] obj45 = new de.brivetor.ix.client.ArcPath[0];
		obj37.setRefPaths(obj45);
		de.brivetor.ix.client.ReplSetName[] obj46 = new de.brivetor.ix.client.ReplSetName[0];
		obj37.setReplNames(obj46);
		de.brivetor.ix.client.ReplSet obj47 = new de.brivetor.ix.client.ReplSet();
		int[] obj48 = new int[0];
		obj47.setDw(obj48);
		obj47.setObjId(9876543);
		obj47.setTStamp("STRING");
		obj47.setTStampSync("STRING");
		obj37.setReplSet(obj47);
		obj37.setMaskName("STRING");
		de.brivetor.ix.client.DocVersion obj49 = new de.brivetor.ix.client.DocVersion();
		obj49.setAccessDateIso("STRING");
		obj49.setComment("STRING");
		obj49.setCreateDateIso("STRING");
		obj49.setDeleted(true);
		obj49.setExt("STRING");
		obj49.setContentType("STRING");
		obj49.setGuid("STRING");
		obj49.setId(9876543);
		obj49.setMd5("STRING");
		obj49.setMilestone(true);
		obj49.setOwnerId(9876543);
		obj49.setOwnerName("STRING");
		obj49.setPathId(9876543);
		obj49.setPathId2(9876543);
		obj49.setPhysPath("STRING");
		obj49.setPreviewUrl("STRING");
		obj49.setSize(987654321012345L);
		obj49.setTStamp("STRING");
		obj49.setUpdateDateIso("STRING");
		obj49.setUploadResult("STRING");
		obj49.setUrl("STRING");
		obj49.setVersion("STRING");
		obj49.setWorkVersion(true);
		obj49.setEncryptionSet(9876543);
		obj49.setDeleteDateIso("STRING");
		obj49.setNbOfValidSignatures(9876543);
		obj49.setRelativeFilePath("STRING");
		obj49.setTStampSync("STRING");
		obj37.setAttVersion(obj49);
		obj37.setDeleteDateIso("STRING");
		obj37.setLockIdSord(9876543);
		obj37.setLockIdDoc(9876543);
		obj37.setLockNameSord("STRING");
		obj37.setLockNameDoc("STRING");
		obj37.setTStampSync("STRING");
		obj37.setTStampAcl("STRING");
		obj37.setTStampAclSync("STRING");
		obj37.setDeleteUser(9876543);
		// The Document carries only empty DocVersion arrays and a string object id. No attachment
		// or document version entries are sent.
		de.brivetor.ix.client.Document obj50 = new de.brivetor.ix.client.Document();
		de.brivetor.ix.client.DocVersion[] obj51 = new de.brivetor.ix.client.DocVersion[0];
		obj50.setAtts(obj51);
		de.brivetor.ix.client.DocVersion[] obj52 = new de.brivetor.ix.client.DocVersion[0];
		obj50.setDocs(obj52);
		obj50.setObjId("STRING");
		// SordZ and LockZ each get only their bset member. They use the same long sample as the
		// sizes, so the value needs more than 32 bits.
		de.brivetor.ix.client.SordZ obj53 = new de.brivetor.ix.client.SordZ();
		obj53.setBset(987654321012345L);
		de.brivetor.ix.client.LockZ obj54 = new de.brivetor.ix.client.LockZ();
		obj54.setBset(987654321012345L);
		// The argument order must match the stub's parameter list: context, three Sords, Document,
		// SordZ, LockZ. The Sords are indistinguishable by value, so only their position separates
		// them.
		remote.onAfterCheckinDocEnd(context, obj11, obj24, obj37, obj50, obj53, obj54);
	}


}
