package de.brivetor.ix.client;
import byps.RemoteException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Each method below logs its own name and then makes exactly one call on the stub, using fixed
 * argument values. Return values are discarded and nothing is asserted, so a method passes
 * whenever the call finishes without throwing. A RemoteException is never caught here; it
 * propagates to the caller and ends that method at the failing call.
 */
public class TestCompatibleApi_Indexserver {

	/**
	 * The logger is looked up by this exact string, ".class" suffix included, so logging
	 * configuration must use that literal name to control the output of this class.
	 */
	private static final Log log = LogFactory.getLog("TestCompatibleApi_Indexserver.class");

	/**
	 * Builds a two-level argument: a SordZ attached to an EditInfoZ. The same pattern appears in
	 * checkoutSord, createDoc and createSord, so a change to the nesting must be repeated in all
	 * four.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutDoc(
			BStub_IXServicePortIF _service) throws RemoteException {
		// The logged text repeats the method name by hand, so renaming the method leaves the log
		// line stale unless both are changed.
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutDoc()");
	
		// Invoke service method
		String id = "STRING";
		String srcLanguage = "STRING";
		EditInfoZ ei = new EditInfoZ();
		// The literal needs the L suffix because 987654321012345 is far above the int maximum of
		// 2,147,483,647 and would not compile as an int. The same value is used for every setBset
		// call in this class.
		ei.setBset(987654321012345L);
		SordZ ei_sordZ = new SordZ();
		ei_sordZ.setBset(987654321012345L);
		// The inner SordZ is attached before the call, so the request carries both the outer and
		// the nested object. Dropping this line sends an EditInfoZ without its SordZ.
		ei.setSordZ(ei_sordZ);
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		_service.checkoutDoc(id, srcLanguage, ei, lockZ);
	}

	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutDocMask(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutDocMask()");
	
		// Invoke service method
		String id = "STRING";
		DocMaskZ docMask = new DocMaskZ();
		docMask.setBset(987654321012345L);
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		_service.checkoutDocMask(id, docMask, lockZ);
	}

	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutKeys(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutKeys()");
	
		// Invoke service method
		String[] keyNames = new String[0];
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		_service.checkoutKeys(keyNames, lockZ);
	}

	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutKeywords(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutKeywords()");
	
		// Invoke service method
		String[] keywords = new String[0];
		KeywordZ kwTypes = new KeywordZ();
		kwTypes.setBset(987654321012345L);
		// 9876543 fits within int range (below 2,147,483,647), so unlike the bset values it needs
		// no suffix. Every int argument in this class uses it.
		int flags = 9876543;
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		_service.checkoutKeywords(keywords, kwTypes, flags, lockZ);
	}

	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutNotes(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutNotes()");
	
		// Invoke service method
		String guid = "STRING";
		// Arrays are passed as zero-length rather than null. The call therefore exercises an empty
		// list, and no array argument in this class is ever null.
		String[] names = new String[0];
		NoteZ noteZ = new NoteZ();
		noteZ.setBset(987654321012345L);
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		_service.checkoutNotes(guid, names, noteZ, lockZ);
	}

	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutNotification(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutNotification()");
	
		// Invoke service method
		String name = "STRING";
		String event = "STRING";
		// Each call takes only the local values declared just above it. Nothing is shared between
		// methods, so every method can run alone and in any order.
		_service.checkoutNotification(
				name, event);
	}

	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutReminders(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutReminders()");
	
		// Invoke service method
		int[] ids = new int[0];
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		_service.checkoutReminders(ids, lockZ);
	}

	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutReplNames(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutReplNames()");
	
		// Invoke service method
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		_service.checkoutReplNames(lockZ);
	}

	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutReportOptions(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutReportOptions()");
	
		// Invoke service method
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		_service.checkoutReportOptions(lockZ);
	}

	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutSord(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutSord()");
	
		// Invoke service method
		String guid = "STRING";
		EditInfoZ ei = new EditInfoZ();
		ei.setBset(987654321012345L);
		SordZ ei_sordZ = new SordZ();
		ei_sordZ.setBset(987654321012345L);
		ei.setSordZ(ei_sordZ);
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		_service.checkoutSord(guid, ei, lockZ);
	}

	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutSordHistory(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutSordHistory()");
	
		// Invoke service method
		String guid = "STRING";
		_service.checkoutSordHistory(guid);
	}

	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutSordTypes(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutSordTypes()");
	
		// Invoke service method
		int[] ids = new int[0];
		SordTypeZ sordTypeZ = new SordTypeZ();
		sordTypeZ.setBset(987654321012345L);
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		_service.checkoutSordTypes(ids, sordTypeZ, lockZ);
	}

	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutStorage(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutStorage()");
	
		// Invoke service method
		String[] storageNames = new String[0];
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		_service.checkoutStorage(storageNames, lockZ);
	}

	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutSubs(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutSubs()");
	
		// Invoke service method
		String filter = "STRING";
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		_service.checkoutSubs(filter, lockZ);
	}

	/**
	 * Every KeyValue array on the profile is set to empty and every boolean to true. The call
	 * therefore sends each field with a value instead of relying on defaults.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutUserProfile(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutUserProfile()");
	
		// Invoke service method
		UserProfile userProfile = new UserProfile();
		userProfile.setOptions(new KeyValue[0]);
		userProfile.setUserId("STRING");
		userProfile.setExcludeGroupValues(true);
		userProfile.setExcludeDefaultValues(true);
		userProfile.setUserOptions(new KeyValue[0]);
		userProfile.setGroupOptions(new KeyValue[0]);
		userProfile.setDefaultOptions(new KeyValue[0]);
		userProfile.setGroupId(9876543);
		userProfile.setIncludeAllGroupAndDefaultOptions(true);
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		_service.checkoutUserProfile(
				userProfile, lockZ);
	}

	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutUsers(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutUsers()");
	
		// Invoke service method
		String[] userNames = new String[0];
		CheckoutUsersZ usersZ = new CheckoutUsersZ();
		usersZ.setBset(987654321012345L);
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		_service.checkoutUsers(userNames, usersZ, lockZ);
	}

	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutWorkFlow(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutWorkFlow()");
	
		// Invoke service method
		String guid = "STRING";
		WFTypeZ wfType = new WFTypeZ();
		wfType.setBset(987654321012345L);
		WFDiagramZ wfDiagram = new WFDiagramZ();
		wfDiagram.setBset(987654321012345L);
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		_service.checkoutWorkFlow(guid, wfType, wfDiagram, lockZ);
	}

	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_cleanupStart(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_cleanupStart()");
	
		// Invoke service method
		DeleteOptions options = new DeleteOptions();
		// All nine delete options are set to true, and both date fields get the same string. Every
		// option field is present in the request.
		options.setDeleteFinally(true);
		options.setMaxIDate("STRING");
		options.setDeleteExpiredOnly(true);
		options.setMaxTStamp("STRING");
		options.setDeleteDocumentVersionsOnly(true);
		options.setDeleteCertainDocumentVersionsOnly(true);
		options.setDeleteResidueFree(true);
		options.setFolderMustBeEmpty(true);
		options.setDeleteExpiredFolders(true);
		_service.cleanupStart(options);
	}

	/**
	 * Takes no arguments, so the only thing checked is that the remote call completes. cleanupStop
	 * below follows the same pattern.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_cleanupState(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_cleanupState()");
	
		// Invoke service method
		_service.cleanupState();
	}

	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_cleanupStop(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_cleanupStop()");
	
		// Invoke service method
		_service.cleanupStop();
	}

	/**
	 * All three job-state filters are true at once, so no state is excluded by the arguments.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_collectJobStates(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_collectJobStates()");
	
		// Invoke service method
		boolean jobRunning = true;
		boolean jobFinished = true;
		boolean jobFailed = true;
		_service.collectJobStates(
				jobRunning, jobFinished, jobFailed);
	}

	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_collectWorkFlowNodes(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_collectWorkFlowNodes()");
	
		// Invoke service method
		String userId = "STRING";
		WFTypeZ wfType = new WFTypeZ();
		wfType.setBset(987654321012345L);
		String workName = "STRING";
		int completed = 9876543;
		String since = "STRING";
		String ownerId = "STRING";
		String templateName = "STRING";
		String[] activeUserIds = new String[0];
		boolean failedOnly = true;
		boolean expiredOnly = true;
		// The ten arguments are positional and must follow the interface order. Several neighbours
		// share a type (five Strings, two booleans), so a swap would still compile.
		_service.collectWorkFlowNodes(
				userId, wfType, workName, completed, since, ownerId, templateName, activeUserIds, failedOnly, expiredOnly);
	}

	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_collectWorkFlows(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_collectWorkFlows()");
	
		// Invoke service method
		WFTypeZ type = new WFTypeZ();
		type.setBset(987654321012345L);
		_service.collectWorkFlows(type);
	}

	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstWorkflows(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstWorkflows()");
	
		// Invoke service method
		FindWorkflowInfo info = new FindWorkflowInfo();
		info.setUserIds(new String[0]);
		info.setName("STRING");
		// The WFTypeZ is built and given its bset before setType attaches it, so the nested object
		// is complete when the info is sent.
		WFTypeZ wfType = new WFTypeZ();
		wfType.setBset(987654321012345L);
		info.setType(wfType);
		info.setOverTimeLimit(true);
		info.setObjId("STRING");
		info.setStartDateIso("STRING");
		info.setCompletionDateIso("STRING");
		info.setTemplateId("STRING");
		info.setInclDeleted(true);
		info.setOwnerIds(new String[0]);
		info.setActiveUserIds(new String[0]);
		info.setInclHidden(true);
		// A second nested SordZ goes into the same FindWorkflowInfo. The request thus carries two
		// nested objects plus a separate WFDiagramZ argument.
		SordZ info_wfSordZ = new SordZ();
		info_wfSordZ.setBset(987654321012345L);
		info.setSordZ(info_wfSordZ);
		info.setExcludeUserGroups(true);
		int max = 9876543;
		WFDiagramZ wfDiagram = new WFDiagramZ();
		wfDiagram.setBset(987654321012345L);
		_service.findFirstWorkflows(
				info, max, wfDiagram);
	}

	/**
	 * The cursor is a fixed string, not one returned by findFirstWorkflows. This method does not
	 * depend on the previous one having run.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findNextWorkflows(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_findNextWorkflows()");
	
		// Invoke service method
		String cursor = "STRING";
		int max = 9876543;
		int mode = 9876543;
		_service.findNextWorkflows(cursor, max, mode);
	}

	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_cookKeyword(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_cookKeyword()");
	
		// Invoke service method
		String name = "STRING";
		_service.cookKeyword(name);
	}

	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_copySord(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_copySord()");
	
		// Invoke service method
		String srcId = "STRING";
		String destId = "STRING";
		// Every CopyInfo field is filled: int fields with 9876543, strings with the fixed text and
		// all adjust and check flags with true.
		CopyInfo copyInfo = new CopyInfo();
		copyInfo.setDepth(9876543);
		copyInfo.setManSortIdx(9876543);
		copyInfo.setName("STRING");
		copyInfo.setAdjustAclDifference(true);
		copyInfo.setAdjustAclOverwrite(true);
		copyInfo.setAdjustAclIgnoreFolders(true);
		copyInfo.setAdjustAclIgnoreDocuments(true);
		copyInfo.setAdjustAclInBackground(true);
		copyInfo.setCheckRecursion(true);
		copyInfo.setOldParentId("STRING");
		CopySordZ copySord = new CopySordZ();
		copySord.setBset(987654321012345L);
		_service.copySord(srcId, destId, copyInfo, copySord);
	}

	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_createDoc(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_createDoc()");
	
		// Invoke service method
		String parentId = "STRING";
		String url = "STRING";
		String templateFullPath = "STRING";
		EditInfoZ ei = new EditInfoZ();
		ei.setBset(987654321012345L);
		SordZ ei_sordZ = new SordZ();
		ei_sordZ.setBset(987654321012345L);
		ei.setSordZ(ei_sordZ);
		_service.createDoc(parentId, url, templateFullPath, ei);
	}

	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_createDocMask(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_createDocMask()");
	
		// Invoke service method
		String name = "STRING";
		_service.createDocMask(name);
	}

	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_createKey(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_createKey()");
	
		// Invoke service method
		_service.createKey();
	}

	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_createNote(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_createNote()");
	
		// Invoke service method
		String guid = "STRING";
		_service.createNote(guid);
	}

	/**
	 * Unlike createNote, this variant also passes a page number and a name, in that order after
	 * the guid.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_createNote2(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_createNote2()");
	
		// Invoke service method
		String guid = "STRING";
		int page = 9876543;
		String name = "STRING";
		_service.createNote2(
				guid, page, name);
	}

	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_createReminder(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_createReminder()");
	
		// Invoke service method
		String guid = "STRING";
		_service.createReminder(guid);
	}

	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_createSord(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_createSord()");
	
		// Invoke service method
		String parentId = "STRING";
		String templateFullPath = "STRING";
		EditInfoZ ei = new EditInfoZ();
		ei.setBset(987654321012345L);
		SordZ ei_sordZ = new SordZ();
		ei_sordZ.setBset(987654321012345L);
		ei.setSordZ(ei_sordZ);
		_service.createSord(parentId, templateFullPath, ei);
	}

	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_createUser(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_createUser()");
	
		// Invoke service method
		String name = "STRING";
		_service.createUser(name);
	}

	/**
	 * Both ids get the same value, so the call cannot tell the two positions apart if they are
	 * swapped.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_createWFNode(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_createWFNode()");
	
		// Invoke service method
		int workFlowId = 9876543;
		int nodeId = 9876543;
		_service.createWFNode(workFlowId, nodeId);
	}

	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_createWorkFlow(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_createWorkFlow()");
	
		// Invoke service method
		String templateSord = "STRING";
		WFTypeZ wfType = new WFTypeZ();
		wfType.setBset(987654321012345L);
		_service.createWorkFlow(
				templateSord, wfType);
	}

	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteConfigFiles(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_deleteConfigFiles()");
	
		// Invoke service method
		String[] names = new String[0];
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		_service.deleteConfigFiles(names, lockZ);
	}

	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteCounters(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_deleteCounters()");
	
		// Invoke service method
		String[] counters = new String[0];
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		_service.deleteCounters(counters, lockZ);
	}

	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteDocMask(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_deleteDocMask()");
	
		// Invoke service method
		String guid = "STRING";
		String docMaskName = "STRING";
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		_service.deleteDocMask(guid, docMaskName, lockZ);
	}

	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteKeys(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_deleteKeys()");
	
		// Invoke service method
		String[] keys = new String[0];
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		_service.deleteKeys(keys, lockZ);
	}

	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteKeywords(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_deleteKeywords()");
	
		// Invoke service method
		String[] keywords = new String[0];
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		_service.deleteKeywords(keywords, lockZ);
	}

	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteNotes(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_deleteNotes()");
	
		// Invoke service method
		String[] guids = new String[0];
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		_service.deleteNotes(guids, lockZ);
	}

	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteNotification(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_deleteNotification()");
	
		// Invoke service method
		String name = "STRING";
		String event = "STRING";
		_service.deleteNotification(name, event);
	}

	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteReminders(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_deleteReminders()");
	
		// Invoke service method
		int[] ids = new int[0];
		LockZ lockZ = new LockZ();
		lockZ.setBset(987654321012345L);
		_service.deleteReminders(ids, lockZ);
	}

	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteReport(
			BStub_IXServicePortIF _service) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_deleteReport()");
	
		// Invoke service method
		String reportName = "STRING";
		_service.deleteReport(reportName);
	}
}
