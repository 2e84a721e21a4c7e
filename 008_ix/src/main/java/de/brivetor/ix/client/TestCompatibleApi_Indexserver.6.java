package de.brivetor.ix.client;
import byps.RemoteException;
import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Exercises the IXServerEvents remote interface by building every argument of a call with each
 * property set, then invoking it through the supplied stub.
 */
public class TestCompatibleApi_Indexserver {

	/**
	 * The logger is named by this exact string literal, with the ".class" suffix as part of the
	 * text, so logging configuration must match that name as written.
	 */
	private static final Log log = LogFactory.getLog("TestCompatibleApi_Indexserver.class");

	// --------------------- interface IXServerEvents -------------------
	
	public static void internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeDeleteSord(BStub_IXServerEvents stub) throws RemoteException {
		// Builds all five arguments of onBeforeDeleteSord and sends them in one call. Any
		// RemoteException from the stub propagates to the caller unhandled.
		log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeDeleteSord()");
		
		// arg1: IXServerEventsContext
		IXServerEventsContext ixEventsContext = new IXServerEventsContext();
		{
			// Every string property gets the same non-empty text, so a member that is left null
			// after the call was not carried across.
			ixEventsContext.setUrl("STRING");

			ClientInfo clientInfo = new ClientInfo();
			{
				clientInfo.setCallId("STRING");
				clientInfo.setCountry("STRING");
				clientInfo.setLanguage("STRING");
				clientInfo.setTicket("STRING");
				clientInfo.setTimeZone("STRING");
				// Int properties all get 9876543, a value no field holds by default, so a member
				// that comes back as zero was lost.
				clientInfo.setOptions(9876543);

			}
			ixEventsContext.setCi(clientInfo);

			UserInfo userInfo = new UserInfo();
			{
				userInfo.setDesc("STRING");
				userInfo.setFlags(9876543);
				// Arrays are given as empty rather than null, so each member is sent as a
				// zero-length container. This covers the empty case only, not element encoding.
				userInfo.setGroupList(new int[] {});
				userInfo.setId(9876543);
				userInfo.setKeylist(new int[] {});
				userInfo.setName("STRING");
				userInfo.setParent(9876543);
				userInfo.setPwd("STRING");
				userInfo.setSessions(new SessionInfo[] {});
				userInfo.setType(9876543);
				userInfo.setUserProps(new String[] {});
				// An empty, non-null map covers map-typed members. The same holds for the session
				// options on the context.
				userInfo.setLdapProperties(new HashMap<>());
				userInfo.setGuid("STRING");
				userInfo.setTStamp("STRING");
				userInfo.setLastLoginIso("STRING");
				userInfo.setSuperiorId(9876543);
				userInfo.setFlags2(9876543);
				userInfo.setOrgUnitIds(new int[] {});

			}
			ixEventsContext.setUser(userInfo);

			ixEventsContext.setSessionOptions(new HashMap<>());
			ixEventsContext.setClientComputer("STRING");

		}


		// arg2: Sord
		Sord sord = new Sord();
		{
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
			sord.setAclItems(new AclItem[] {});
			sord.setDelDateIso("STRING");
			// Booleans are set to true because false is the default and would not show whether the
			// flag was transmitted.
			sord.setDeleted(true);
			sord.setDesc("STRING");

			SordDetails sordDetails = new SordDetails();
			{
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

			}
			sord.setDetails(sordDetails);

			DocVersion docVersion = new DocVersion();
			{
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
				// 987654321012345 is above both the int maximum (2147483647) and 2^32, so the size
				// only arrives intact if long members keep all 64 bits.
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

			}
			sord.setDocVersion(docVersion);
			sord.setHiddenText("STRING");
			sord.setLinksComeIn(new SordLink[] {});
			sord.setLinksGoOut(new SordLink[] {});
			sord.setLockName("STRING");
			sord.setObjKeys(new ObjKey[] {});
			sord.setOwnerName("STRING");
			sord.setParentIds(new String[] {});
			sord.setRefPaths(new ArcPath[] {});
			sord.setReplNames(new ReplSetName[] {});

			ReplSet replSet = new ReplSet();
			{
				replSet.setDw(new int[] {});
				replSet.setObjId(9876543);
				replSet.setTStamp("STRING");
				replSet.setTStampSync("STRING");

			}
			sord.setReplSet(replSet);
			sord.setMaskName("STRING");

			// The attachment version is filled field for field like the document version, so both
			// DocVersion members of Sord are covered independently.
			DocVersion attVersion = new DocVersion();
			{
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

			}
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

		}
		
		
		// arg3: Sord
		Sord sord_sordParent = new Sord();
		{
			// The parent Sord repeats every setting of the deleted Sord, but as a separate
			// instance, so the call carries two distinct objects of the same type.
			sord_sordParent.setSReg("STRING");
			sord_sordParent.setTStamp("STRING");
			sord_sordParent.setAcl("STRING");
			sord_sordParent.setAtt(9876543);
			sord_sordParent.setChildCount(9876543);
			sord_sordParent.setDoc(9876543);
			sord_sordParent.setGuid("STRING");
			sord_sordParent.setHistCount(9876543);
			sord_sordParent.setId(9876543);
			sord_sordParent.setInfo(9876543);
			sord_sordParent.setKey(9876543);
			sord_sordParent.setKind(9876543);
			sord_sordParent.setLockId(9876543);
			sord_sordParent.setMask(9876543);
			sord_sordParent.setName("STRING");
			sord_sordParent.setOwnerId(9876543);
			sord_sordParent.setParentId(9876543);
			sord_sordParent.setPath(9876543);
			sord_sordParent.setType(9876543);
			sord_sordParent.setVtRep(9876543);
			sord_sordParent.setIDateIso("STRING");
			sord_sordParent.setXDateIso("STRING");
			sord_sordParent.setAccess(9876543);
			sord_sordParent.setAclItems(new AclItem[] {});
			sord_sordParent.setDelDateIso("STRING");
			sord_sordParent.setDeleted(true);
			sord_sordParent.setDesc("STRING");

			// Each nested object is declared inside its own brace block, so names such as
			// sordDetails, docVersion and replSet can be reused here without clashing with the
			// first Sord's locals.
			SordDetails sordDetails = new SordDetails();
			{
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

			}
			sord_sordParent.setDetails(sordDetails);

			DocVersion docVersion = new DocVersion();
			{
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

			}
			sord_sordParent.setDocVersion(docVersion);
			sord_sordParent.setHiddenText("STRING");
			sord_sordParent.setLinksComeIn(new SordLink[] {});
			sord_sordParent.setLinksGoOut(new SordLink[] {});
			sord_sordParent.setLockName("STRING");
			sord_sordParent.setObjKeys(new ObjKey[] {});
			sord_sordParent.setOwnerName("STRING");
			sord_sordParent.setParentIds(new String[] {});
			sord_sordParent.setRefPaths(new ArcPath[] {});
			sord_sordParent.setReplNames(new ReplSetName[] {});

			ReplSet replSet = new ReplSet();
			{
				replSet.setDw(new int[] {});
				replSet.setObjId(9876543);
				replSet.setTStamp("STRING");
				replSet.setTStampSync("STRING");

			}
			sord_sordParent.setReplSet(replSet);
			sord_sordParent.setMaskName("STRING");

			DocVersion attVersion = new DocVersion();
			{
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

			}
			sord_sordParent.setAttVersion(attVersion);
			sord_sordParent.setDeleteDateIso("STRING");
			sord_sordParent.setLockIdSord(9876543);
			sord_sordParent.setLockIdDoc(9876543);
			sord_sordParent.setLockNameSord("STRING");
			sord_sordParent.setLockNameDoc("STRING");
			sord_sordParent.setTStampSync("STRING");
			sord_sordParent.setTStampAcl("STRING");
			sord_sordParent.setTStampAclSync("STRING");
			sord_sordParent.setDeleteUser(9876543);

		}
		



		// arg4: LockZ
		LockZ lockZ = new LockZ();
		{
			// The lock's only property is a long. It uses the same value beyond the int range as
			// the document sizes.
			lockZ.setBset(987654321012345L);

		}
		

		// arg5: DeleteOptions
		DeleteOptions deleteOptions = new DeleteOptions();
		{
			// Every delete flag is true at once, so the options object has no default-valued
			// boolean left. These flags are sent as data only; no combination is checked here.
			deleteOptions.setDeleteFinally(true);
			deleteOptions.setMaxIDate("STRING");
			deleteOptions.setDeleteExpiredOnly(true);
			deleteOptions.setMaxTStamp("STRING");
			deleteOptions.setDeleteDocumentVersionsOnly(true);
			deleteOptions.setDeleteCertainDocumentVersionsOnly(true);
			deleteOptions.setDeleteResidueFree(true);
			deleteOptions.setFolderMustBeEmpty(true);
			deleteOptions.setDeleteExpiredFolders(true);

		}
		

		// Arguments must stay in the interface's parameter order: context, Sord, parent Sord,
		// lock, options. The two Sord arguments share a type, so swapping them would still
		// compile.
		stub.onBeforeDeleteSord(ixEventsContext, sord, sord_sordParent, lockZ, deleteOptions);
	}

}
