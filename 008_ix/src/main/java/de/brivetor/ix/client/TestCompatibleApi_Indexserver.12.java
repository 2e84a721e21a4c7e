package de.brivetor.ix.client;
import byps.RemoteException;
import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Round-trip checks for the IXServerEvents callbacks through the BYPS stub. Each method builds its
 * own complete argument graph and shares no objects with the others.
 */
public class TestCompatibleApi_Indexserver {

	/**
	 * The logger is looked up by this literal string, including the ".class" suffix, so logging
	 * configuration must use exactly this name to control its output.
	 */
	private static final Log log = LogFactory.getLog("TestCompatibleApi_Indexserver.class");

	/**
	 * Sends onBeforeCheckinActivity with every field set to a value other than its Java default.
	 * Any RemoteException from the stub goes straight to the caller, so a serialization mismatch
	 * fails the calling test.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeCheckinActivity(BStub_IXServerEvents remote) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeCheckinActivity()");

		// The context is filled in first because it is the first argument of every IXServerEvents
		// call checked here.
		IXServerEventsContext context = new IXServerEventsContext();
		context.setUrl("STRING");
		ClientInfo ci = new ClientInfo();
		ci.setCallId("STRING");
		ci.setCountry("STRING");
		ci.setLanguage("STRING");
		ci.setTicket("STRING");
		ci.setTimeZone("STRING");
		// Every int field gets 9876543, a value that is neither zero nor a common sentinel, so a
		// field that is dropped or misordered shows up as a wrong number rather than a plausible
		// default.
		ci.setOptions(9876543);
		context.setCi(ci);
		UserInfo user = new UserInfo();
		user.setDesc("STRING");
		user.setFlags(9876543);
		// Arrays are empty instead of null, so the array framing is always written but no element
		// contents are checked.
		user.setGroupList(new int[0]);
		user.setId(9876543);
		user.setKeylist(new int[0]);
		user.setName("STRING");
		user.setParent(9876543);
		user.setPwd("STRING");
		user.setSessions(new SessionInfo[0]);
		user.setType(9876543);
		user.setUserProps(new String[0]);
		// Maps are passed as empty HashMaps, so the map encoding is exercised with zero entries
		// and never with null.
		user.setLdapProperties(new HashMap<String,String>());
		user.setGuid("STRING");
		user.setTStamp("STRING");
		user.setLastLoginIso("STRING");
		user.setSuperiorId(9876543);
		user.setFlags2(9876543);
		user.setOrgUnitIds(new int[0]);
		context.setUser(user);
		context.setSessionOptions(new HashMap<String,String>());
		context.setClientComputer("STRING");
		Activity act = new Activity();
		act.setTStamp("STRING");
		act.setBackAt("STRING");
		act.setBackMode("STRING");
		act.setComment("STRING");
		act.setDestination("STRING");
		act.setDueDateIso("STRING");
		act.setFileName("STRING");
		act.setGuid("STRING");
		act.setName("STRING");
		act.setObjGuid("STRING");
		act.setPrio(9876543);
		act.setProject("STRING");
		act.setReceiverId(9876543);
		act.setRevVers("STRING");
		act.setSenderId(9876543);
		act.setSentAtIso("STRING");
		act.setSentMode("STRING");
		act.setUd0("STRING");
		act.setUd1("STRING");
		act.setUd2("STRING");
		act.setUd3("STRING");
		act.setUd4("STRING");
		act.setUd5("STRING");
		act.setUd6("STRING");
		act.setUd7("STRING");
		act.setUd8("STRING");
		act.setUd9("STRING");
		act.setReceiverName("STRING");
		act.setSenderName("STRING");
		act.setTransId("STRING");
		act.setObjId(9876543);
		act.setObjType(9876543);
		act.setTStampSync("STRING");
		// True is used because false is the default, and a lost boolean would go unnoticed
		// otherwise.
		boolean unfreeze = true;
		Sord sord = new Sord();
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
		sord.setAclItems(new AclItem[0]);
		sord.setDelDateIso("STRING");
		// Every boolean setter here is passed true for the same reason: only a non-default value
		// proves the flag survived the trip.
		sord.setDeleted(true);
		sord.setDesc("STRING");
		SordDetails details = new SordDetails();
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
		// 987654321012345 is greater than the int maximum of 2147483647, so this size only arrives
		// intact if the long is sent with its full 64 bits.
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
		sord.setLinksComeIn(new SordLink[0]);
		sord.setLinksGoOut(new SordLink[0]);
		sord.setLockName("STRING");
		sord.setObjKeys(new ObjKey[0]);
		sord.setOwnerName("STRING");
		sord.setParentIds(new String[0]);
		sord.setRefPaths(new ArcPath[0]);
		sord.setReplNames(new ReplSetName[0]);
		ReplSet replSet = new ReplSet();
		replSet.setDw(new int[0]);
		replSet.setObjId(9876543);
		replSet.setTStamp("STRING");
		replSet.setTStampSync("STRING");
		sord.setReplSet(replSet);
		sord.setMaskName("STRING");
		// The attachment version is a separate DocVersion instance with the same values as
		// docVersion, so the Sord carries two distinct objects of the same type.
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
		// Both bset values use the same value above the int range as the document sizes, so
		// truncation of these long fields to 32 bits would change them.
		SordZ isl = new SordZ();
		isl.setBset(987654321012345L);
		LockZ reminiscences = new LockZ();
		reminiscences.setBset(987654321012345L);

		// The argument order must match the stub signature: context, activity, unfreeze flag,
		// sord, then the SordZ and LockZ values.
		remote.onBeforeCheckinActivity(
			context,
			act,
			unfreeze,
			sord,
			isl,
			reminiscences
		);
	}

	/**
	 * Same payload as the onBeforeCheckinActivity check, sent to the after-event so that both
	 * directions of the hook pair use identical data.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServerEvents_onAfterCheckinActivity(BStub_IXServerEvents remote) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onAfterCheckinActivity()");

		IXServerEventsContext context = new IXServerEventsContext();
		context.setUrl("STRING");
		ClientInfo ci = new ClientInfo();
		ci.setCallId("STRING");
		ci.setCountry("STRING");
		ci.setLanguage("STRING");
		ci.setTicket("STRING");
		ci.setTimeZone("STRING");
		ci.setOptions(9876543);
		context.setCi(ci);
		UserInfo user = new UserInfo();
		user.setDesc("STRING");
		user.setFlags(9876543);
		user.setGroupList(new int[0]);
		user.setId(9876543);
		user.setKeylist(new int[0]);
		user.setName("STRING");
		user.setParent(9876543);
		user.setPwd("STRING");
		user.setSessions(new SessionInfo[0]);
		user.setType(9876543);
		user.setUserProps(new String[0]);
		user.setLdapProperties(new HashMap<String,String>());
		user.setGuid("STRING");
		user.setTStamp("STRING");
		user.setLastLoginIso("STRING");
		user.setSuperiorId(9876543);
		user.setFlags2(9876543);
		user.setOrgUnitIds(new int[0]);
		context.setUser(user);
		context.setSessionOptions(new HashMap<String,String>());
		context.setClientComputer("STRING");
		Activity act = new Activity();
		act.setTStamp("STRING");
		act.setBackAt("STRING");
		act.setBackMode("STRING");
		act.setComment("STRING");
		act.setDestination("STRING");
		act.setDueDateIso("STRING");
		act.setFileName("STRING");
		act.setGuid("STRING");
		act.setName("STRING");
		act.setObjGuid("STRING");
		act.setPrio(9876543);
		act.setProject("STRING");
		act.setReceiverId(9876543);
		act.setRevVers("STRING");
		act.setSenderId(9876543);
		act.setSentAtIso("STRING");
		act.setSentMode("STRING");
		act.setUd0("STRING");
		act.setUd1("STRING");
		act.setUd2("STRING");
		act.setUd3("STRING");
		act.setUd4("STRING");
		act.setUd5("STRING");
		act.setUd6("STRING");
		act.setUd7("STRING");
		act.setUd8("STRING");
		act.setUd9("STRING");
		act.setReceiverName("STRING");
		act.setSenderName("STRING");
		act.setTransId("STRING");
		act.setObjId(9876543);
		act.setObjType(9876543);
		act.setTStampSync("STRING");
		boolean unfreeze = true;
		Sord sord = new Sord();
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
		sord.setAclItems(new AclItem[0]);
		sord.setDelDateIso("STRING");
		sord.setDeleted(true);
		sord.setDesc("STRING");
		SordDetails details = new SordDetails();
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
		sord.setLinksComeIn(new SordLink[0]);
		sord.setLinksGoOut(new SordLink[0]);
		sord.setLockName("STRING");
		sord.setObjKeys(new ObjKey[0]);
		sord.setOwnerName("STRING");
		sord.setParentIds(new String[0]);
		sord.setRefPaths(new ArcPath[0]);
		sord.setReplNames(new ReplSetName[0]);
		ReplSet replSet = new ReplSet();
		replSet.setDw(new int[0]);
		replSet.setObjId(9876543);
		replSet.setTStamp("STRING");
		replSet.setTStampSync("STRING");
		sord.setReplSet(replSet);
		sord.setMaskName("STRING");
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
		SordZ isl = new SordZ();
		isl.setBset(987654321012345L);
		LockZ reminiscences = new LockZ();
		reminiscences.setBset(987654321012345L);

		// Same argument order as the before-event call. The two checks differ only in the remote
		// method invoked.
		remote.onAfterCheckinActivity(
			context,
			act,
			unfreeze,
			sord,
			isl,
			reminiscences
		);
	}

	/**
	 * Sends onBeforeCheckinNotes with a fully populated context. The notes and sords collections
	 * are empty, so no Note or Sord element is serialized here.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeCheckinNotes(BStub_IXServerEvents remote) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeCheckinNotes()");

		IXServerEventsContext context = new IXServerEventsContext();
		context.setUrl("STRING");
		ClientInfo ci = new ClientInfo();
		ci.setCallId("STRING");
		ci.setCountry("STRING");
		ci.setLanguage("STRING");
		ci.setTicket("STRING");
		ci.setTimeZone("STRING");
		ci.setOptions(9876543);
		context.setCi(ci);
		UserInfo user = new UserInfo();
		user.setDesc("STRING");
		user.setFlags(9876543);
		user.setGroupList(new int[0]);
		user.setId(9876543);
		user.setKeylist(new int[0]);
		user.setName("STRING");
		user.setParent(9876543);
		user.setPwd("STRING");
		user.setSessions(new SessionInfo[0]);
		user.setType(9876543);
		user.setUserProps(new String[0]);
		user.setLdapProperties(new HashMap<String,String>());
		user.setGuid("STRING");
		user.setTStamp("STRING");
		user.setLastLoginIso("STRING");
		user.setSuperiorId(9876543);
		user.setFlags2(9876543);
		user.setOrgUnitIds(new int[0]);
		context.setUser(user);
		context.setSessionOptions(new HashMap<String,String>());
		context.setClientComputer("STRING");
		// A zero-length Note array. The call checks that empty arrays pass through and not how
		// individual notes are encoded.
		Note[] notes =new Note[0]; 
		Sord[] sords =new Sord[0]; 
		// A plain long argument uses the same value above the int range as the bset fields, so the
		// full 64-bit width of the parameter is exercised.
		long ruler = 987654321012345L;
		LockZ reminiscences = new LockZ();
		reminiscences.setBset(987654321012345L);

		// The argument order must match the stub signature: context, notes, sords, the long value,
		// then the LockZ.
		remote.onBeforeCheckinNotes(
			context,
			notes,
			sords,
			ruler,
			reminiscences
		);
	}

	/**
	 * Mirrors the onBeforeCheckinNotes check with identical arguments, sent to the after-event.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServerEvents_onAfterCheckinNotes(BStub_IXServerEvents remote) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onAfterCheckinNotes()");

		IXServerEventsContext context = new IXServerEventsContext();
		context.setUrl("STRING");
		ClientInfo ci = new ClientInfo();
		ci.setCallId("STRING");
		ci.setCountry("STRING");
		ci.setLanguage("STRING");
		ci.setTicket("STRING");
		ci.setTimeZone("STRING");
		ci.setOptions(9876543);
		context.setCi(ci);
		UserInfo user = new UserInfo();
		user.setDesc("STRING");
		user.setFlags(9876543);
		user.setGroupList(new int[0]);
		user.setId(9876543);
		user.setKeylist(new int[0]);
		user.setName("STRING");
		user.setParent(9876543);
		user.setPwd("STRING");
		user.setSessions(new SessionInfo[0]);
		user.setType(9876543);
		user.setUserProps(new String[0]);
		user.setLdapProperties(new HashMap<String,String>());
		user.setGuid("STRING");
		user.setTStamp("STRING");
		user.setLastLoginIso("STRING");
		user.setSuperiorId(9876543);
		user.setFlags2(9876543);
		user.setOrgUnitIds(new int[0]);
		context.setUser(user);
		context.setSessionOptions(new HashMap<String,String>());
		context.setClientComputer("STRING");
		Note[] notes =new Note[0]; 
		Sord[] sords =new Sord[0]; 
		long ruler = 987654321012345L;
		LockZ reminiscences = new LockZ();
		reminiscences.setBset(987654321012345L);

		// Uses the same order and values as the before-event call, so any difference between the
		// two results comes from the remote method alone.
		remote.onAfterCheckinNotes(
			context,
			notes,
			sords,
			ruler,
			reminiscences
		);
	}

}
