package de.brivetor.ix.client;
import byps.RemoteException;
import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Internal testing of the Java client stubs. The functions of the
 * service ports are called with default values for all arguments.
 * The test only assures that the function calls do not crash.
 */
public class TestCompatibleApi_Indexserver {

	/**
	 * The logger category is this literal text, ".class" suffix included, not the class's own
	 * name, so log settings must use exactly this string to reach these messages.
	 */
	private static final Log log = LogFactory.getLog("TestCompatibleApi_Indexserver.class");

	
	/**
	 * Each method is named after the package, interface and operation it drives, and takes an
	 * already-connected stub. It only has to return without throwing; the server's reply is
	 * discarded.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinDocMask(BStub_IXServicePortIF stub) throws RemoteException {
		
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinDocMask()");

		DocMask doc = new DocMask();
		doc.setDAcl("STRING");
		doc.setDKind(9876543);
		doc.setDPath(9876543);
		doc.setTStamp("STRING");
		doc.setBarcode("STRING");
		doc.setFlowId(9876543);
		doc.setId(9876543);
		doc.setIndex("STRING");
		doc.setLifetime("STRING");
		doc.setLockId(9876543);
		doc.setLockName("STRING");
		doc.setName("STRING");
		doc.setText("STRING");
		doc.setAcl("STRING");
		// Arrays are zero-length rather than null throughout, so the stub must encode an empty
		// array and the server must accept a call carrying no elements.
		doc.setAclItems(new AclItem[0]);
		DocMaskDetails details = new DocMaskDetails();
		details.setArchivingMode(9876543);
		details.setEncryptionSet(9876543);
		details.setFulltext(true);
		details.setSortOrder(9876543);
		details.setDocumentMask(true);
		details.setSearchMask(true);
		details.setFolderMask(true);
		details.setCreateIndexPath(true);
		details.setCreateIndexReferencesPaths(true);
		details.setReleaseDocument(true);
		details.setDocumentContainer(true);
		details.setTranslateSordName(true);
		// The details object is fully filled before it is attached.
		doc.setDetails(details);
		doc.setDocAclItems(new AclItem[0]);
		doc.setLines(new DocMaskLine[0]);
		doc.setGuid("STRING");
		doc.setDeleted(true);
		doc.setFlowId2(9876543);
		doc.setTStampSync("STRING");
		doc.setTextTranslationKey("STRING");
		doc.setNameTranslationKey("STRING");
		doc.setDataOrganisation(9876543);
		DocMaskZ docMaskZ = new DocMaskZ();
		// This long value is larger than any 32-bit int, so a Bset that lost its upper bits on the
		// way through the stub would arrive changed.
		docMaskZ.setBset(987654321012345L);
		
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		
		
		// The three arguments go out in the order the stub declares them. A RemoteException from
		// the server is not caught here and ends the caller's run of tests.
		stub.checkinDocMask(doc,docMaskZ,lockZ);
	}

	
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinDocsBegin(BStub_IXServicePortIF stub) throws RemoteException {
		
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinDocsBegin()");

		// Begin and end are called on their own with empty input; this method never pairs them
		// with a document upload.
		Document[] docs = new Document[0];
		
		
		
		stub.checkinDocsBegin(docs);
	}

	
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinDocsEnd(BStub_IXServicePortIF stub) throws RemoteException {
		
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinDocsEnd()");

		Sord[] snds = new Sord[0];
		
		SordZ[] sordZs = new SordZ[0];
		
		Document[] docs = new Document[0];
		
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		
		
		// All three arrays are empty, so the call carries no objects and only the lock option is
		// set.
		stub.checkinDocsEnd(snds,sordZs,docs,lockZ);
	}

	
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinKeys(BStub_IXServicePortIF stub) throws RemoteException {
		
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinKeys()");

		KeyInfo[] keys = new KeyInfo[0];
		
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		
		
		stub.checkinKeys(keys,lockZ);
	}

	
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinKeywords(BStub_IXServicePortIF stub) throws RemoteException {
		
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinKeywords()");

		Keyword[] keywords = new Keyword[0];
		
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		
		
		stub.checkinKeywords(keywords,lockZ);
	}

	
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinNotes(BStub_IXServicePortIF stub) throws RemoteException {
		
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinNotes()");

		String guid = "STRING";
		
		Note[] notes = new Note[0];
		
		NoteZ noteZ = new NoteZ();
		noteZ.setBset(987654321012345L);
		
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		
		
		// Notes, the note bitset and the lock bitset are sent in one call.
		stub.checkinNotes(guid,notes,noteZ,lockZ);
	}

	
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinNotification(BStub_IXServicePortIF stub) throws RemoteException {
		
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinNotification()");

		Notification notification = new Notification();
		notification.setUserGuid("STRING");
		notification.setWatchGuid("STRING");
		notification.setCreateDateIso("STRING");
		notification.setPrio(9876543);
		notification.setWhat(9876543);
		NotificationZ notificationZ = new NotificationZ();
		notificationZ.setBset(987654321012345L);
		
		
		// This is one of the few check-in calls in this file that takes no lock argument.
		stub.checkinNotification(notification,notificationZ);
	}

	
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinReminder(BStub_IXServicePortIF stub) throws RemoteException {
		
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinReminder()");

		Reminder reminder = new Reminder();
		reminder.setDesc("STRING");
		reminder.setId(9876543);
		reminder.setLockId(9876543);
		reminder.setName("STRING");
		reminder.setObjId(9876543);
		reminder.setObjType(9876543);
		reminder.setPrio(9876543);
		reminder.setReceiverId(9876543);
		reminder.setSenderId(9876543);
		reminder.setCreateDateIso("STRING");
		reminder.setDeleted(true);
		reminder.setDueDateIso("STRING");
		reminder.setLockName("STRING");
		reminder.setNotifyOnDelete(true);
		reminder.setNotifyOnView(true);
		reminder.setObjGuid("STRING");
		reminder.setPromptDateIso("STRING");
		reminder.setReceiverName("STRING");
		reminder.setSenderName("STRING");
		String[] attKeys = new String[0];
		
		boolean isUserKey = true;
		
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		
		
		// The attribute key array is empty and the user-key flag is true.
		stub.checkinReminder(reminder,attKeys,isUserKey,lockZ);
	}

	
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinReplNames(BStub_IXServicePortIF stub) throws RemoteException {
		
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinReplNames()");

		ReplSetName[] names = new ReplSetName[0];
		
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		
		
		stub.checkinReplNames(names,lockZ);
	}

	
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinReportOptions(BStub_IXServicePortIF stub) throws RemoteException {
		
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinReportOptions()");

		ReportOptions opts = new ReportOptions();
		opts.setErpCodes(new ReportErpCode[0]);
		ReportModeZ reportModeZ = new ReportModeZ();
		reportModeZ.setBset(987654321012345L);
		
		// The mode bitset is attached inside the options object, not passed as a separate argument
		// to the call.
		opts.setMode(reportModeZ);
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		
		
		stub.checkinReportOptions(opts,lockZ);
	}

	
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinSord(BStub_IXServicePortIF stub) throws RemoteException {
		
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinSord()");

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
		// Sord details are a separate type from the mask details above and carry their own flags.
		sord.setDetails(details);
		DocVersion doc = new DocVersion();
		doc.setAccessDateIso("STRING");
		doc.setComment("STRING");
		doc.setCreateDateIso("STRING");
		doc.setDeleted(true);
		doc.setExt("STRING");
		doc.setContentType("STRING");
		doc.setGuid("STRING");
		doc.setId(9876543);
		doc.setMd5("STRING");
		doc.setMilestone(true);
		doc.setOwnerId(9876543);
		doc.setOwnerName("STRING");
		doc.setPathId(9876543);
		doc.setPathId2(9876543);
		doc.setPhysPath("STRING");
		doc.setPreviewUrl("STRING");
		// The size is a long and gets the same over-32-bit value as the bitsets, so it must
		// survive as a full 64-bit number.
		doc.setSize(987654321012345L);
		doc.setTStamp("STRING");
		doc.setUpdateDateIso("STRING");
		doc.setUploadResult("STRING");
		doc.setUrl("STRING");
		doc.setVersion("STRING");
		doc.setWorkVersion(true);
		doc.setEncryptionSet(9876543);
		doc.setDeleteDateIso("STRING");
		doc.setNbOfValidSignatures(9876543);
		doc.setRelativeFilePath("STRING");
		doc.setTStampSync("STRING");
		// The document version is attached to the sord as one nested object.
		sord.setDocVersion(doc);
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
		// A primitive int array, so the stub's encoding of primitive arrays is exercised alongside
		// the object arrays.
		replSet.setDw(new int[0]);
		replSet.setObjId(9876543);
		replSet.setTStamp("STRING");
		replSet.setTStampSync("STRING");
		sord.setReplSet(replSet);
		sord.setMaskName("STRING");
		// A second DocVersion is built instead of reusing doc, so the document and attachment
		// fields never refer to the same object.
		DocVersion attDocVersion = new DocVersion();
		attDocVersion.setAccessDateIso("STRING");
		attDocVersion.setComment("STRING");
		attDocVersion.setCreateDateIso("STRING");
		attDocVersion.setDeleted(true);
		attDocVersion.setExt("STRING");
		attDocVersion.setContentType("STRING");
		attDocVersion.setGuid("STRING");
		attDocVersion.setId(9876543);
		attDocVersion.setMd5("STRING");
		attDocVersion.setMilestone(true);
		attDocVersion.setOwnerId(9876543);
		attDocVersion.setOwnerName("STRING");
		attDocVersion.setPathId(9876543);
		attDocVersion.setPathId2(9876543);
		attDocVersion.setPhysPath("STRING");
		attDocVersion.setPreviewUrl("STRING");
		attDocVersion.setSize(987654321012345L);
		attDocVersion.setTStamp("STRING");
		attDocVersion.setUpdateDateIso("STRING");
		attDocVersion.setUploadResult("STRING");
		attDocVersion.setUrl("STRING");
		attDocVersion.setVersion("STRING");
		attDocVersion.setWorkVersion(true);
		attDocVersion.setEncryptionSet(9876543);
		attDocVersion.setDeleteDateIso("STRING");
		attDocVersion.setNbOfValidSignatures(9876543);
		attDocVersion.setRelativeFilePath("STRING");
		attDocVersion.setTStampSync("STRING");
		sord.setAttVersion(attDocVersion);
		sord.setDeleteDateIso("STRING");
		sord.setLockIdSord(9876543);
		sord.setLockIdDoc(9876543);
		sord.setLockNameSord("STRING");
		sord.setLockNameDoc("STRING");
		sord.setTStampSync("STRING");
		sord.setTStampAcl("STRING");
		sord.setTStampAclSync("STRING");
		sord.setDeleteUser(9876543);
		SordZ sordZ = new SordZ();
		sordZ.setBset(987654321012345L);
		
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		
		
		stub.checkinSord(sord,sordZ,lockZ);
	}

	
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinSordPath(BStub_IXServicePortIF stub) throws RemoteException {
		
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinSordPath()");

		String path = "STRING";
		
		Sord[] snds = new Sord[0];
		
		SordZ sordZ = new SordZ();
		sordZ.setBset(987654321012345L);
		
		
		// Only the sord bitset is passed here; there is no lock argument.
		stub.checkinSordPath(path,snds,sordZ);
	}

	
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinSordTypes(BStub_IXServicePortIF stub) throws RemoteException {
		
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinSordTypes()");

		SordType[] sordTypes = new SordType[0];
		
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		
		
		stub.checkinSordTypes(sordTypes,lockZ);
	}

	
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinStorage(BStub_IXServicePortIF stub) throws RemoteException {
		
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinStorage()");

		StoreInfo[] storageInfos = new StoreInfo[0];
		
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		
		
		stub.checkinStorage(storageInfos,lockZ);
	}

	
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinSubs(BStub_IXServicePortIF stub) throws RemoteException {
		
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinSubs()");

		SubsInfo[] subs = new SubsInfo[0];
		
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		
		
		stub.checkinSubs(subs,lockZ);
	}

	
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinUserProfile(BStub_IXServicePortIF stub) throws RemoteException {
		
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinUserProfile()");

		UserProfile prof = new UserProfile();
		prof.setOptions(new KeyValue[0]);
		prof.setUserId("STRING");
		prof.setExcludeGroupValues(true);
		prof.setExcludeDefaultValues(true);
		prof.setUserOptions(new KeyValue[0]);
		prof.setGroupOptions(new KeyValue[0]);
		prof.setDefaultOptions(new KeyValue[0]);
		prof.setGroupId(9876543);
		prof.setIncludeAllGroupAndDefaultOptions(true);
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		
		
		stub.checkinUserProfile(prof,lockZ);
	}

	
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinUsers(BStub_IXServicePortIF stub) throws RemoteException {
		
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinUsers()");

		UserInfo[] users = new UserInfo[0];
		
		CheckinUsersZ checkinUsersZ = new CheckinUsersZ();
		checkinUsersZ.setBset(987654321012345L);
		
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		
		
		// Users are empty, but both the check-in bitset and the lock bitset are set.
		stub.checkinUsers(users,checkinUsersZ,lockZ);
	}

	
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinOrgUnits(BStub_IXServicePortIF stub) throws RemoteException {
		
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinOrgUnits()");

		OrgUnitInfo[] orgUnits = new OrgUnitInfo[0];
		
		// No setters are called, so every field of this argument keeps the value its constructor
		// gives it.
		CheckinOrgUnitInfo checkinOrgUnitInfo = new CheckinOrgUnitInfo();
		
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		
		
		stub.checkinOrgUnits(orgUnits,checkinOrgUnitInfo,lockZ);
	}

	
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteOrgUnits(BStub_IXServicePortIF stub) throws RemoteException {
		
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_deleteOrgUnits()");

		String[] orgUnitIds = new String[0];
		
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		
		
		// The list of ids is empty, so the call names no org unit to delete.
		stub.deleteOrgUnits(orgUnitIds,lockZ);
	}

	
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutOrgUnits(BStub_IXServicePortIF stub) throws RemoteException {
		
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutOrgUnits()");

		// As with the check-in info above, this argument goes out with constructor defaults only.
		CheckoutOrgUnitInfo checkoutOrgUnitInfo = new CheckoutOrgUnitInfo();
		
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		
		
		stub.checkoutOrgUnits(checkoutOrgUnitInfo,lockZ);
	}

	
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinWorkFlow(BStub_IXServicePortIF stub) throws RemoteException {
		
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinWorkFlow()");

		WFDiagram wFlow = new WFDiagram();
		wFlow.setAcl("STRING");
		wFlow.setAclItems(new AclItem[0]);
		wFlow.setCompletionDateIso("STRING");
		wFlow.setDeleted(true);
		wFlow.setId(9876543);
		wFlow.setLockId(9876543);
		wFlow.setLockName("STRING");
		WFNodeMatrix matrix = new WFNodeMatrix();
		matrix.setAssocs(new WFNodeAssoc[0]);
		
		wFlow.setMatrix(matrix);
		wFlow.setName("STRING");
		wFlow.setNodes(new WFNode[0]);
		wFlow.setObjId("STRING");
		wFlow.setObjType(9876543);
		wFlow.setOwnerId(9876543);
		wFlow.setOwnerName("STRING");
		wFlow.setPrio(9876543);
		wFlow.setStartDateIso("STRING");
		wFlow.setTemplateId(9876543);
		wFlow.setTemplateName("STRING");
		wFlow.setTimeLimit(9876543);
		wFlow.setTimeLimitIso("STRING");
		wFlow.setTimeLimitUserId(9876543);
		wFlow.setTimeLimitUserName("STRING");
		WFTypeZ type = new WFTypeZ();
		type.setBset(987654321012345L);
		
		// The workflow type is another bitset object and is attached to the diagram before it is
		// sent.
		wFlow.setType(type);
		wFlow.setOverTimeLimit(true);
		wFlow.setFlags(9876543);
		wFlow.setAccess(9876543);
		WFVersion version = new WFVersion();
		version.setId(9876543);
		version.setComment("STRING");
		version.setUserId(9876543);
		version.setUserName("STRING");
		version.setVersion("STRING");
		version.setCreateDateIso("STRING");
		wFlow.setVersion(version);
		wFlow.setGuid("STRING");
		wFlow.setTStamp("STRING");
		wFlow.setProcessOnServerId("STRING");
		wFlow.setTimeLimitEscalations(new WFTimeLimit[0]);
		wFlow.setObjName("STRING");
		wFlow.setTStampSync("STRING");
		wFlow.setNameTranslationKey("STRING");
		wFlow.setHidden(true);
		wFlow.setParentFlowId(9876543);
		wFlow.setCallNodeId(9876543);
		// An empty map, with its types inferred from the setter, so the map field is sent with no
		// entries.
		wFlow.setSubWorkflows(new HashMap<>());
		WFDiagramZ wFlowZ = new WFDiagramZ();
		wFlowZ.setBset(987654321012345L);
		
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		
		
		stub.checkinWorkFlow(wFlow,wFlowZ,lockZ);
	}

	
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutColors(BStub_IXServicePortIF stub) throws RemoteException {
		
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutColors()");

		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		
		
		// The lock bitset is the only argument.
		stub.checkoutColors(lockZ);
	}

	
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutConfigFiles(BStub_IXServicePortIF stub) throws RemoteException {
		
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutConfigFiles()");

		String[] kinds = new String[0];
		
		ConfigFileZ configFileZ = new ConfigFileZ();
		configFileZ.setBset(987654321012345L);
		
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		
		
		// The kinds array is empty, so no config file kind is named in the request.
		stub.checkoutConfigFiles(kinds,configFileZ,lockZ);
	}

	
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutCounters(BStub_IXServicePortIF stub) throws RemoteException {
		
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutCounters()");

		String[] counterNames = new String[0];
		
		boolean includeSword = true;
		
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		
		
		// The counter names are empty and the flag is true.
		stub.checkoutCounters(counterNames,includeSword,lockZ);
	}

}
