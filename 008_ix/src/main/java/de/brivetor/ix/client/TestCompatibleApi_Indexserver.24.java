package de.brivetor.ix.client;
import byps.RemoteException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Static test methods that call the activity, OCR, document check-in, background job
 * and job protocol operations of the service stub.
 */
public class TestCompatibleApi_Indexserver {
	/**
	 * The logger category is this exact literal text, ".class" suffix included, so log
	 * configuration has to name that string to control this output.
	 */
	private static final Log log = LogFactory.getLog("TestCompatibleApi_Indexserver.class");

	/**
	 * Sends an Activity with every field set, plus a lock argument, through the stub. The call's
	 * result is discarded, so this test passes as long as no RemoteException escapes.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinActivity(BStub_IXServicePortIF stub) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinActivity()");

		Activity activity = new Activity();
		{
			// Every string field gets the marker "STRING" and every int field 9876543, which fits
			// in 32 bits; the aim is that each field holds a non-null, non-default value, not that
			// the values mean anything to the server.
			activity.setTStamp("STRING");
			activity.setBackAt("STRING");
			activity.setBackMode("STRING");
			activity.setComment("STRING");
			activity.setDestination("STRING");
			activity.setDueDateIso("STRING");
			activity.setFileName("STRING");
			activity.setGuid("STRING");
			activity.setName("STRING");
			activity.setObjGuid("STRING");
			activity.setPrio(9876543);
			activity.setProject("STRING");
			activity.setReceiverId(9876543);
			activity.setRevVers("STRING");
			activity.setSenderId(9876543);
			activity.setSentAtIso("STRING");
			activity.setSentMode("STRING");
			activity.setUd0("STRING");
			activity.setUd1("STRING");
			activity.setUd2("STRING");
			activity.setUd3("STRING");
			activity.setUd4("STRING");
			activity.setUd5("STRING");
			activity.setUd6("STRING");
			activity.setUd7("STRING");
			activity.setUd8("STRING");
			activity.setUd9("STRING");
			activity.setReceiverName("STRING");
			activity.setSenderName("STRING");
			activity.setTransId("STRING");
			activity.setObjId(9876543);
			activity.setObjType(9876543);
			activity.setTStampSync("STRING");
		}

		LockZ lockz = new LockZ();
		{
			// 987654321012345L is about 9.9e14, far above Integer.MAX_VALUE (2,147,483,647), so
			// this value comes through unchanged only if the long field is carried with all 64
			// bits.
			lockz.setBset(987654321012345L);
		}

		// The return value is ignored; any failure reaches the caller as the RemoteException this
		// method declares.
		stub.checkinActivity(activity, lockz);
	}

	/**
	 * Calls deleteActivity with the marker id, options and a lock argument, each built fresh
	 * inside this method.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteActivity(BStub_IXServicePortIF stub) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_deleteActivity()");

		String id = "STRING";

		DeleteActivityOptions options = new DeleteActivityOptions();
		{
			// Only the true value of this flag is sent by this test.
			options.setDeleteFinally(true);
		}

		LockZ lockz = new LockZ();
		{
			lockz.setBset(987654321012345L);
		}

		stub.deleteActivity(id, options, lockz);
	}

	/**
	 * Calls checkoutActivity with the marker id and a lock argument; nothing here depends on an
	 * earlier check-in.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutActivity(BStub_IXServicePortIF stub) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutActivity()");

		String id = "STRING";

		LockZ lockz = new LockZ();
		{
			lockz.setBset(987654321012345L);
		}

		stub.checkoutActivity(id, lockz);
	}

	/**
	 * Calls findFirstActivities with a filled query, a chunk size and an extResult argument.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstActivities(BStub_IXServicePortIF stub) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstActivities()");

		FindActivityInfo info = new FindActivityInfo();
		{
			// FindActivityInfo is filled through its public fields, while the other parameter
			// objects in this class are filled through setters.
			info.objId = "STRING";
			info.senderId = "STRING";
			info.receiverId = "STRING";
			// All four flags are true, so each one is sent set.
			info.senderOrReceiver = true;
			info.inclGroup = true;
			info.inclDeputy = true;
			info.inclDeleted = true;
		}

		// The chunk size is the shared int marker, not a realistic page size.
		int dWChunkSize = 9876543;

		ActivityZ extResult = new ActivityZ();
		{
			extResult.setBset(987654321012345L);
		}

		stub.findFirstActivities(info, dWChunkSize, extResult);
	}

	/**
	 * searchId is the marker string, not an id returned by findFirstActivities, so this test does
	 * not depend on the other one and can run in any order.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findNextActivities(BStub_IXServicePortIF stub) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_findNextActivities()");

		String searchId = "STRING";

		int qualifier = 9876543;

		int dWChunkSize = 9876543;

		ActivityZ extResult = new ActivityZ();
		{
			extResult.setBset(987654321012345L);
		}

		stub.findNextActivities(searchId, qualifier, dWChunkSize, extResult);
	}

	/**
	 * Calls registerOcrWorker with an OcrWorker whose long fields all carry the 64-bit marker and
	 * whose int field carries the 32-bit one.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_registerOcrWorker(BStub_IXServicePortIF stub) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_registerOcrWorker()");

		OcrWorker ocrWorker = new OcrWorker();
		{
			ocrWorker.setBusId(987654321012345L);
			ocrWorker.setSubsId(987654321012345L);
			ocrWorker.setState(9876543);
			ocrWorker.setLastUsed(987654321012345L);
			ocrWorker.setReserved(987654321012345L);
		}

		stub.registerOcrWorker(ocrWorker);
	}

	/**
	 * Calls processOcr with an OcrInfo holding both nested request objects at once.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_processOcr(BStub_IXServicePortIF stub) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_processOcr()");

		OcrInfo info = new OcrInfo();
		{
			info.setBusId(987654321012345L);
			info.setEventId(987654321012345L);
			info.setMessagesLanguage(9876543);
			// Each nested object is filled inside its own brace block before it is attached, and
			// its _tmp variable is scoped to the enclosing block.
			OcrInfoRecognizeFile recognizeFile_tmp = new OcrInfoRecognizeFile();
			{
				recognizeFile_tmp.setObjId("STRING");
				recognizeFile_tmp.setPageNo(9876543);
				// These arrays are zero-length rather than null, so the empty-array case is what
				// gets sent; no element of OcrRect or of the other array types is built.
				recognizeFile_tmp.setPageNumbers(new int[0]);
				recognizeFile_tmp.setRecognizeLangs(new String[0]);
				recognizeFile_tmp.setRecognizeRects(new OcrRect[0]);
				recognizeFile_tmp.setRectUnit(9876543);
				recognizeFile_tmp.setTimeoutSeconds(9876543);
				recognizeFile_tmp.setPageTimeout(9876543);
				recognizeFile_tmp.setMinCharConfidence(9876543);
				recognizeFile_tmp.setReplaceChar(9876543);
				recognizeFile_tmp.setAccuracy(9876543);
				recognizeFile_tmp.setSingleColumnMode(true);
				recognizeFile_tmp.setOutputFormat(9876543);
			}
			info.setRecognizeFile(recognizeFile_tmp);
			OcrInfoQueryLanguages queryLanguages_tmp = new OcrInfoQueryLanguages();
			{
				queryLanguages_tmp.setCtrl(9876543);
			}
			info.setQueryLanguages(queryLanguages_tmp);
		}

		stub.processOcr(info);
	}

	/**
	 * Calls evalAutoFiling with a marker document string, a fully populated Sord and options.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_evalAutoFiling(BStub_IXServicePortIF stub) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_evalAutoFiling()");

		String document = "STRING";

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
			// Array fields of the Sord are all empty arrays, never null; no AclItem, SordLink,
			// ObjKey, ArcPath or ReplSetName instance is built here.
			sord.setAclItems(new AclItem[0]);
			sord.setDelDateIso("STRING");
			sord.setDeleted(true);
			sord.setDesc("STRING");
			SordDetails details_tmp = new SordDetails();
			{
				details_tmp.setArchivingMode(9876543);
				details_tmp.setEncryptionSet(9876543);
				details_tmp.setFulltext(true);
				details_tmp.setSortOrder(9876543);
				details_tmp.setArcReplEnabled(true);
				details_tmp.setFulltextDone(true);
				details_tmp.setReplRoot(true);
				details_tmp.setLinked(true);
				details_tmp.setIncomplete(true);
				details_tmp.setLimitedReleaseDocument(true);
				details_tmp.setLinkedPermanent(true);
				details_tmp.setDocumentContainer(true);
				details_tmp.setTranslateSordName(true);
			}
			sord.setDetails(details_tmp);
			// docVersion and attVersion are separate DocVersion instances with identical contents,
			// so both setters receive their own object.
			DocVersion docVersion_tmp = new DocVersion();
			{
				docVersion_tmp.setAccessDateIso("STRING");
				docVersion_tmp.setComment("STRING");
				docVersion_tmp.setCreateDateIso("STRING");
				docVersion_tmp.setDeleted(true);
				docVersion_tmp.setExt("STRING");
				docVersion_tmp.setContentType("STRING");
				docVersion_tmp.setGuid("STRING");
				docVersion_tmp.setId(9876543);
				docVersion_tmp.setMd5("STRING");
				docVersion_tmp.setMilestone(true);
				docVersion_tmp.setOwnerId(9876543);
				docVersion_tmp.setOwnerName("STRING");
				docVersion_tmp.setPathId(9876543);
				docVersion_tmp.setPathId2(9876543);
				docVersion_tmp.setPhysPath("STRING");
				docVersion_tmp.setPreviewUrl("STRING");
				// size is a long and carries the 64-bit marker, unlike the other numeric fields of
				// DocVersion, which take the int marker.
				docVersion_tmp.setSize(987654321012345L);
				docVersion_tmp.setTStamp("STRING");
				docVersion_tmp.setUpdateDateIso("STRING");
				docVersion_tmp.setUploadResult("STRING");
				docVersion_tmp.setUrl("STRING");
				docVersion_tmp.setVersion("STRING");
				docVersion_tmp.setWorkVersion(true);
				docVersion_tmp.setEncryptionSet(9876543);
				docVersion_tmp.setDeleteDateIso("STRING");
				docVersion_tmp.setNbOfValidSignatures(9876543);
				docVersion_tmp.setRelativeFilePath("STRING");
				docVersion_tmp.setTStampSync("STRING");
			}
			sord.setDocVersion(docVersion_tmp);
			sord.setHiddenText("STRING");
			sord.setLinksComeIn(new SordLink[0]);
			sord.setLinksGoOut(new SordLink[0]);
			sord.setLockName("STRING");
			sord.setObjKeys(new ObjKey[0]);
			sord.setOwnerName("STRING");
			sord.setParentIds(new String[0]);
			sord.setRefPaths(new ArcPath[0]);
			sord.setReplNames(new ReplSetName[0]);
			ReplSet replSet_tmp = new ReplSet();
			{
				replSet_tmp.setDw(new int[0]);
				replSet_tmp.setObjId(9876543);
				replSet_tmp.setTStamp("STRING");
				replSet_tmp.setTStampSync("STRING");
			}
			sord.setReplSet(replSet_tmp);
			sord.setMaskName("STRING");
			DocVersion attVersion_tmp = new DocVersion();
			{
				attVersion_tmp.setAccessDateIso("STRING");
				attVersion_tmp.setComment("STRING");
				attVersion_tmp.setCreateDateIso("STRING");
				attVersion_tmp.setDeleted(true);
				attVersion_tmp.setExt("STRING");
				attVersion_tmp.setContentType("STRING");
				attVersion_tmp.setGuid("STRING");
				attVersion_tmp.setId(9876543);
				attVersion_tmp.setMd5("STRING");
				attVersion_tmp.setMilestone(true);
				attVersion_tmp.setOwnerId(9876543);
				attVersion_tmp.setOwnerName("STRING");
				attVersion_tmp.setPathId(9876543);
				attVersion_tmp.setPathId2(9876543);
				attVersion_tmp.setPhysPath("STRING");
				attVersion_tmp.setPreviewUrl("STRING");
				attVersion_tmp.setSize(987654321012345L);
				attVersion_tmp.setTStamp("STRING");
				attVersion_tmp.setUpdateDateIso("STRING");
				attVersion_tmp.setUploadResult("STRING");
				attVersion_tmp.setUrl("STRING");
				attVersion_tmp.setVersion("STRING");
				attVersion_tmp.setWorkVersion(true);
				attVersion_tmp.setEncryptionSet(9876543);
				attVersion_tmp.setDeleteDateIso("STRING");
				attVersion_tmp.setNbOfValidSignatures(9876543);
				attVersion_tmp.setRelativeFilePath("STRING");
				attVersion_tmp.setTStampSync("STRING");
			}
			sord.setAttVersion(attVersion_tmp);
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

		AutoFilingOptions options = new AutoFilingOptions();
		{
			options.setAutoFilingDefinition("STRING");
		}

		stub.evalAutoFiling(document, sord, options);
	}

	/**
	 * Calls checkoutMapHistory with marker search and history ids and an extResult argument.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutMapHistory(BStub_IXServicePortIF stub) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutMapHistory()");

		String searchId = "STRING";

		String histId = "STRING";

		MapHistZ extResult = new MapHistZ();
		{
			extResult.setBset(987654321012345L);
		}

		stub.checkoutMapHistory(searchId, histId, extResult);
	}

	/**
	 * Builds the same Sord as the evalAutoFiling test, value for value, with its own copy of the
	 * code, so a change to Sord fields has to be made in both places.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinDocBegin2(BStub_IXServicePortIF stub) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinDocBegin2()");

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
			sord.setAclItems(new AclItem[0]);
			sord.setDelDateIso("STRING");
			sord.setDeleted(true);
			sord.setDesc("STRING");
			SordDetails details_tmp = new SordDetails();
			{
				details_tmp.setArchivingMode(9876543);
				details_tmp.setEncryptionSet(9876543);
				details_tmp.setFulltext(true);
				details_tmp.setSortOrder(9876543);
				details_tmp.setArcReplEnabled(true);
				details_tmp.setFulltextDone(true);
				details_tmp.setReplRoot(true);
				details_tmp.setLinked(true);
				details_tmp.setIncomplete(true);
				details_tmp.setLimitedReleaseDocument(true);
				details_tmp.setLinkedPermanent(true);
				details_tmp.setDocumentContainer(true);
				details_tmp.setTranslateSordName(true);
			}
			sord.setDetails(details_tmp);
			DocVersion docVersion_tmp = new DocVersion();
			{
				docVersion_tmp.setAccessDateIso("STRING");
				docVersion_tmp.setComment("STRING");
				docVersion_tmp.setCreateDateIso("STRING");
				docVersion_tmp.setDeleted(true);
				docVersion_tmp.setExt("STRING");
				docVersion_tmp.setContentType("STRING");
				docVersion_tmp.setGuid("STRING");
				docVersion_tmp.setId(9876543);
				docVersion_tmp.setMd5("STRING");
				docVersion_tmp.setMilestone(true);
				docVersion_tmp.setOwnerId(9876543);
				docVersion_tmp.setOwnerName("STRING");
				docVersion_tmp.setPathId(9876543);
				docVersion_tmp.setPathId2(9876543);
				docVersion_tmp.setPhysPath("STRING");
				docVersion_tmp.setPreviewUrl("STRING");
				docVersion_tmp.setSize(987654321012345L);
				docVersion_tmp.setTStamp("STRING");
				docVersion_tmp.setUpdateDateIso("STRING");
				docVersion_tmp.setUploadResult("STRING");
				docVersion_tmp.setUrl("STRING");
				docVersion_tmp.setVersion("STRING");
				docVersion_tmp.setWorkVersion(true);
				docVersion_tmp.setEncryptionSet(9876543);
				docVersion_tmp.setDeleteDateIso("STRING");
				docVersion_tmp.setNbOfValidSignatures(9876543);
				docVersion_tmp.setRelativeFilePath("STRING");
				docVersion_tmp.setTStampSync("STRING");
			}
			sord.setDocVersion(docVersion_tmp);
			sord.setHiddenText("STRING");
			sord.setLinksComeIn(new SordLink[0]);
			sord.setLinksGoOut(new SordLink[0]);
			sord.setLockName("STRING");
			sord.setObjKeys(new ObjKey[0]);
			sord.setOwnerName("STRING");
			sord.setParentIds(new String[0]);
			sord.setRefPaths(new ArcPath[0]);
			sord.setReplNames(new ReplSetName[0]);
			ReplSet replSet_tmp = new ReplSet();
			{
				replSet_tmp.setDw(new int[0]);
				replSet_tmp.setObjId(9876543);
				replSet_tmp.setTStamp("STRING");
				replSet_tmp.setTStampSync("STRING");
			}
			sord.setReplSet(replSet_tmp);
			sord.setMaskName("STRING");
			DocVersion attVersion_tmp = new DocVersion();
			{
				attVersion_tmp.setAccessDateIso("STRING");
				attVersion_tmp.setComment("STRING");
				attVersion_tmp.setCreateDateIso("STRING");
				attVersion_tmp.setDeleted(true);
				attVersion_tmp.setExt("STRING");
				attVersion_tmp.setContentType("STRING");
				attVersion_tmp.setGuid("STRING");
				attVersion_tmp.setId(9876543);
				attVersion_tmp.setMd5("STRING");
				attVersion_tmp.setMilestone(true);
				attVersion_tmp.setOwnerId(9876543);
				attVersion_tmp.setOwnerName("STRING");
				attVersion_tmp.setPathId(9876543);
				attVersion_tmp.setPathId2(9876543);
				attVersion_tmp.setPhysPath("STRING");
				attVersion_tmp.setPreviewUrl("STRING");
				attVersion_tmp.setSize(987654321012345L);
				attVersion_tmp.setTStamp("STRING");
				attVersion_tmp.setUpdateDateIso("STRING");
				attVersion_tmp.setUploadResult("STRING");
				attVersion_tmp.setUrl("STRING");
				attVersion_tmp.setVersion("STRING");
				attVersion_tmp.setWorkVersion(true);
				attVersion_tmp.setEncryptionSet(9876543);
				attVersion_tmp.setDeleteDateIso("STRING");
				attVersion_tmp.setNbOfValidSignatures(9876543);
				attVersion_tmp.setRelativeFilePath("STRING");
				attVersion_tmp.setTStampSync("STRING");
			}
			sord.setAttVersion(attVersion_tmp);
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

		// The Document carries no versions: both the atts and docs arrays are empty.
		Document document = new Document();
		{
			document.setAtts(new DocVersion[0]);
			document.setDocs(new DocVersion[0]);
			document.setObjId("STRING");
		}

		CheckinDocOptions options = new CheckinDocOptions();
		{
			// Only keepIds = true is sent by this test.
			options.setKeepIds(true);
		}

		stub.checkinDocBegin2(sord, document, options);
	}

	/**
	 * Calls controlBackgroundThread with a JobState whose counters, nested ProcessInfo and
	 * CountResult are all filled.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_controlBackgroundThread(BStub_IXServicePortIF stub) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_controlBackgroundThread()");

		JobState jobState = new JobState();
		{
			// The counters take the 64-bit marker; the types of lastID and the CountResult counts
			// take the 32-bit one.
			jobState.setCountErrors(987654321012345L);
			jobState.setCountEstimatedMax(987654321012345L);
			jobState.setCountProcessed(987654321012345L);
			jobState.setExpires(987654321012345L);
			jobState.setJobEnd("STRING");
			jobState.setJobGuid("STRING");
			jobState.setJobName("STRING");
			jobState.setJobRunning(true);
			jobState.setJobStart("STRING");
			jobState.setLastGuid("STRING");
			jobState.setLastID(9876543);
			ProcessInfo procInfo_tmp = new ProcessInfo();
			{
				procInfo_tmp.setDelStatus(9876543);
				procInfo_tmp.setDesc("STRING");
				procInfo_tmp.setErrorMode(9876543);
				procInfo_tmp.setIgnoreDocuments(true);
				procInfo_tmp.setIgnoreStructures(true);
				procInfo_tmp.setProcMsgMax(9876543);
				procInfo_tmp.setProcMsgs(new String[0]);
				procInfo_tmp.setForceOperation(true);
				procInfo_tmp.setInclReferences(true);
			}
			jobState.setProcInfo(procInfo_tmp);
			CountResult countResult_tmp = new CountResult();
			{
				countResult_tmp.setDocCount(9876543);
				countResult_tmp.setStructCount(9876543);
				countResult_tmp.setDocAttachCount(9876543);
				countResult_tmp.setDocVersionsCount(9876543);
				countResult_tmp.setOtherAttachVersionsCount(9876543);
				// The byte counts are longs and take the 64-bit marker, while the object counts
				// above them take the int marker.
				countResult_tmp.setDocBytesCount(987654321012345L);
				countResult_tmp.setOtherDocVersBytesCount(987654321012345L);
				countResult_tmp.setAttBytesCount(987654321012345L);
				countResult_tmp.setOtherAttVersBytesCount(987654321012345L);
			}
			jobState.setCountResult(countResult_tmp);
			jobState.setStrMsg("STRING");
			// doCancelJob and jobRunning are both true here, so this test sends a running job
			// together with a cancel flag.
			jobState.setDoCancelJob(true);
		}

		stub.controlBackgroundThread(jobState);
	}

	/**
	 * Calls findBackgroundThreads with every include flag set and empty user and guid filters.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findBackgroundThreads(BStub_IXServicePortIF stub) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_findBackgroundThreads()");

		FindBackgroundThreadOptions options = new FindBackgroundThreadOptions();
		{
			options.setInclActiveJobs(true);
			options.setInclFinishedJobs(true);
			options.setInclFullInfo(true);
			options.setSortOrder(9876543);
			// Empty filter arrays, not null, are sent for users and guids.
			options.setUserInfo(new UserInfo[0]);
			options.setGuids(new String[0]);
			// The date bounds hold the marker text, not a parsable date.
			options.setDateAfter("STRING");
			options.setDateBefore("STRING");
		}

		stub.findBackgroundThreads(options);
	}

	/**
	 * Calls queryJobProtocol with marker values for the job guid, start date, start event and
	 * level.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_queryJobProtocol(BStub_IXServicePortIF stub) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_queryJobProtocol()");

		QueryJobProtocolInfo queryInfo = new QueryJobProtocolInfo();
		{
			queryInfo.setJobGuid("STRING");
			queryInfo.setStartDateISO("STRING");
			queryInfo.setStartEventId(9876543);
			queryInfo.setLevel(9876543);
		}

		stub.queryJobProtocol(queryInfo);
	}
}
