package de.brivetor.ix.client;
import byps.RemoteException;
import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Static helpers that fill every settable field of each event argument with fixed sample values
 * and pass them to a stub method. Nothing is asserted, so a run passes when the call returns
 * without a RemoteException.
 */
public class TestCompatibleApi_Indexserver {

	/**
	 * The log category is this literal text, including the ".class" suffix, not the class name, so
	 * logging configuration must name it exactly.
	 */
	private static final Log log = LogFactory.getLog("TestCompatibleApi_Indexserver.class");

	// ---- public methods

	// Builds sample objects for the onAfterDeleteSord server event and calls that event on the remote stub.
	public static void internalTest_de_brivetor_ix_client_IXServerEvents_onAfterDeleteSord(BStub_IXServerEvents stub) throws RemoteException {
		// This log line is the only record of which helper ran, since the helper itself checks
		// nothing.
		log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onAfterDeleteSord()");
		// arrange
		de.brivetor.ix.client.IXServerEventsContext context = new de.brivetor.ix.client.IXServerEventsContext();
        // Every string field gets the same non-empty marker, so a field dropped on the way would
        // arrive as null or empty instead.
        context.setUrl("STRING");
		de.brivetor.ix.client.ClientInfo ci = new de.brivetor.ix.client.ClientInfo();
            ci.setCallId("STRING");
            ci.setCountry("STRING");
            ci.setLanguage("STRING");
            ci.setTicket("STRING");
            ci.setTimeZone("STRING");
            // Int fields all use 9876543, which is well inside the int range and differs from the
            // default 0.
            ci.setOptions(9876543);
        	context.setCi(ci);
		de.brivetor.ix.client.UserInfo user = new de.brivetor.ix.client.UserInfo();
            user.setDesc("STRING");
            user.setFlags(9876543);
            // Arrays and lists are empty but never null, so the zero-length case is covered
            // without relying on how null is handled.
            user.setGroupList(new int[0]);
            user.setId(9876543);
            user.setKeylist(new int[0]);
            user.setName("STRING");
            user.setParent(9876543);
            user.setPwd("STRING");
            user.setSessions(new de.brivetor.ix.client.SessionInfo[0]);
            user.setType(9876543);
            user.setUserProps(new String[0]);
            // An empty map rather than null, for the same reason as the empty arrays.
            user.setLdapProperties(new HashMap<String,String>());
            user.setGuid("STRING");
            user.setTStamp("STRING");
            user.setLastLoginIso("STRING");
            user.setSuperiorId(9876543);
            user.setFlags2(9876543);
            user.setOrgUnitIds(new int[0]);
        	context.setUser(user);
        	// Session options stay empty; the call never carries a filled map.
        	context.setSessionOptions(new HashMap<String,String>());
        	context.setClientComputer("STRING");

		// Every field of the deleted Sord is set, including the nested details, document version,
		// replication set and attachment version objects below.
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
            sord.setAclItems(new de.brivetor.ix.client.AclItem[0]);
            sord.setDelDateIso("STRING");
            // Booleans are all true because false is the default, so a value that gets lost would
            // show up as false.
            sord.setDeleted(true);
            sord.setDesc("STRING");
            // Each nested object is a new instance attached to this Sord only, so no object is
            // shared between arguments.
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
            	// 987654321012345 is larger than the int maximum of 2147483647 and needs about 50
            	// bits, so a long field that went through a 32-bit path would lose its high bits.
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
            sord.setLinksComeIn(new de.brivetor.ix.client.SordLink[0]);
            sord.setLinksGoOut(new de.brivetor.ix.client.SordLink[0]);
            sord.setLockName("STRING");
            sord.setObjKeys(new de.brivetor.ix.client.ObjKey[0]);
            sord.setOwnerName("STRING");
            sord.setParentIds(new String[0]);
            sord.setRefPaths(new de.brivetor.ix.client.ArcPath[0]);
            sord.setReplNames(new de.brivetor.ix.client.ReplSetName[0]);
            de.brivetor.ix.client.ReplSet replSet = new de.brivetor.ix.client.ReplSet();
            	replSet.setDw(new int[0]);
            	replSet.setObjId(9876543);
            	replSet.setTStamp("STRING");
            	replSet.setTStampSync("STRING");
            sord.setReplSet(replSet);
            sord.setMaskName("STRING");
            // The attachment version is a separate DocVersion with the same values as docVersion,
            // not the same instance reused.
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

		// sordOld repeats every value of sord but is built as its own object graph, so the call
		// carries two independent Sords rather than one object passed twice.
		de.brivetor.ix.client.Sord sordOld = new de.brivetor.ix.client.Sord();
            sordOld.setSReg("STRING");
            sordOld.setTStamp("STRING");
            sordOld.setAcl("STRING");
            sordOld.setAtt(9876543);
            sordOld.setChildCount(9876543);
            sordOld.setDoc(9876543);
            sordOld.setGuid("STRING");
            sordOld.setHistCount(9876543);
            sordOld.setId(9876543);
            sordOld.setInfo(9876543);
            sordOld.setKey(9876543);
            sordOld.setKind(9876543);
            sordOld.setLockId(9876543);
            sordOld.setMask(9876543);
            sordOld.setName("STRING");
            sordOld.setOwnerId(9876543);
            sordOld.setParentId(9876543);
            sordOld.setPath(9876543);
            sordOld.setType(9876543);
            sordOld.setVtRep(9876543);
            sordOld.setIDateIso("STRING");
            sordOld.setXDateIso("STRING");
            sordOld.setAccess(9876543);
            sordOld.setAclItems(new de.brivetor.ix.client.AclItem[0]);
            sordOld.setDelDateIso("STRING");
            sordOld.setDeleted(true);
            sordOld.setDesc("STRING");
            // A fresh details object, not detailsOld = details, keeping the two Sord graphs apart.
            de.brivetor.ix.client.SordDetails detailsOld = new de.brivetor.ix.client.SordDetails();
            	detailsOld.setArchivingMode(9876543);
            	detailsOld.setEncryptionSet(9876543);
            	detailsOld.setFulltext(true);
            	detailsOld.setSortOrder(9876543);
            	detailsOld.setArcReplEnabled(true);
            	detailsOld.setFulltextDone(true);
            	detailsOld.setReplRoot(true);
            	detailsOld.setLinked(true);
            	detailsOld.setIncomplete(true);
            	detailsOld.setLimitedReleaseDocument(true);
            	detailsOld.setLinkedPermanent(true);
            	detailsOld.setDocumentContainer(true);
            	detailsOld.setTranslateSordName(true);
            sordOld.setDetails(detailsOld);
            // Built separately from docVersion for the same reason; the fields and values match
            // line by line.
            de.brivetor.ix.client.DocVersion docVersionOld = new de.brivetor.ix.client.DocVersion();
            	docVersionOld.setAccessDateIso("STRING");
            	docVersionOld.setComment("STRING");
            	docVersionOld.setCreateDateIso("STRING");
            	docVersionOld.setDeleted(true);
            	docVersionOld.setExt("STRING");
            	docVersionOld.setContentType("STRING");
            	docVersionOld.setGuid("STRING");
            	docVersionOld.setId(9876543);
            	docVersionOld.setMd5("STRING");
            	docVersionOld.setMilestone(true);
            	docVersionOld.setOwnerId(9876543);
            	docVersionOld.setOwnerName("STRING");
            	docVersionOld.setPathId(9876543);
            	docVersionOld.setPathId2(9876543);
            	docVersionOld.setPhysPath("STRING");
            	docVersionOld.setPreviewUrl("STRING");
            	docVersionOld.setSize(987654321012345L);
            	docVersionOld.setTStamp("STRING");
            	docVersionOld.setUpdateDateIso("STRING");
            	docVersionOld.setUploadResult("STRING");
            	docVersionOld.setUrl("STRING");
            	docVersionOld.setVersion("STRING");
            	docVersionOld.setWorkVersion(true);
            	docVersionOld.setEncryptionSet(9876543);
            	docVersionOld.setDeleteDateIso("STRING");
            	docVersionOld.setNbOfValidSignatures(9876543);
            	docVersionOld.setRelativeFilePath("STRING");
            	docVersionOld.setTStampSync("STRING");
            sordOld.setDocVersion(docVersionOld);
            sordOld.setHiddenText("STRING");
            sordOld.setLinksComeIn(new de.brivetor.ix.client.SordLink[0]);
            sordOld.setLinksGoOut(new de.brivetor.ix.client.SordLink[0]);
            sordOld.setLockName("STRING");
            sordOld.setObjKeys(new de.brivetor.ix.client.ObjKey[0]);
            sordOld.setOwnerName("STRING");
            sordOld.setParentIds(new String[0]);
            sordOld.setRefPaths(new de.brivetor.ix.client.ArcPath[0]);
            sordOld.setReplNames(new de.brivetor.ix.client.ReplSetName[0]);
            // The old replication set is also a separate instance with the same sample values.
            de.brivetor.ix.client.ReplSet replSetOld = new de.brivetor.ix.client.ReplSet();
            	replSetOld.setDw(new int[0]);
            	replSetOld.setObjId(9876543);
            	replSetOld.setTStamp("STRING");
            	replSetOld.setTStampSync("STRING");
            sordOld.setReplSet(replSetOld);
            sordOld.setMaskName("STRING");
            de.brivetor.ix.client.DocVersion attVersionOld = new de.brivetor.ix.client.DocVersion();
            	attVersionOld.setAccessDateIso("STRING");
            	attVersionOld.setComment("STRING");
            	attVersionOld.setCreateDateIso("STRING");
            	attVersionOld.setDeleted(true);
            	attVersionOld.setExt("STRING");
            	attVersionOld.setContentType("STRING");
            	attVersionOld.setGuid("STRING");
            	attVersionOld.setId(9876543);
            	attVersionOld.setMd5("STRING");
            	attVersionOld.setMilestone(true);
            	attVersionOld.setOwnerId(9876543);
            	attVersionOld.setOwnerName("STRING");
            	attVersionOld.setPathId(9876543);
            	attVersionOld.setPathId2(9876543);
            	attVersionOld.setPhysPath("STRING");
            	attVersionOld.setPreviewUrl("STRING");
            	attVersionOld.setSize(987654321012345L);
            	attVersionOld.setTStamp("STRING");
            	attVersionOld.setUpdateDateIso("STRING");
            	attVersionOld.setUploadResult("STRING");
            	attVersionOld.setUrl("STRING");
            	attVersionOld.setVersion("STRING");
            	attVersionOld.setWorkVersion(true);
            	attVersionOld.setEncryptionSet(9876543);
            	attVersionOld.setDeleteDateIso("STRING");
            	attVersionOld.setNbOfValidSignatures(9876543);
            	attVersionOld.setRelativeFilePath("STRING");
            	attVersionOld.setTStampSync("STRING");
            sordOld.setAttVersion(attVersionOld);
            sordOld.setDeleteDateIso("STRING");
            sordOld.setLockIdSord(9876543);
            sordOld.setLockIdDoc(9876543);
            sordOld.setLockNameSord("STRING");
            sordOld.setLockNameDoc("STRING");
            sordOld.setTStampSync("STRING");
            sordOld.setTStampAcl("STRING");
            sordOld.setTStampAclSync("STRING");
            sordOld.setDeleteUser(9876543);

		// Only the long field is set; its value exceeds the int range like the document sizes.
		de.brivetor.ix.client.LockZ lockInfo = new de.brivetor.ix.client.LockZ();
            lockInfo.setBset(987654321012345L);

		// Every flag is true at the same time, so each field is carried with a non-default value.
		// The set is chosen for field coverage, not as one coherent delete request.
		de.brivetor.ix.client.DeleteOptions delOpts = new de.brivetor.ix.client.DeleteOptions();
            delOpts.setDeleteFinally(true);
            // Date and stamp limits use the plain marker string; nothing here parses them as
            // dates.
            delOpts.setMaxIDate("STRING");
            delOpts.setDeleteExpiredOnly(true);
            delOpts.setMaxTStamp("STRING");
            delOpts.setDeleteDocumentVersionsOnly(true);
            delOpts.setDeleteCertainDocumentVersionsOnly(true);
            delOpts.setDeleteResidueFree(true);
            delOpts.setFolderMustBeEmpty(true);
            delOpts.setDeleteExpiredFolders(true);

		// true is used because false would match the default and would not show that the flag was
		// passed on.
		boolean bulk = true;
		// act
		stub.onAfterDeleteSord(context, sord, sordOld, lockInfo, delOpts, bulk);
	}
}
