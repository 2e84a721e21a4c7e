package de.brivetor.ix.client;

import byps.BClient;
import de.brivetor.ix.client.compatibility.BStub_RawStreamService;
import de.brivetor.ix.client.compatibility.BStub_WClientService;
import de.brivetor.ix.client.feed.BStub_FeedNotification;
import de.brivetor.ix.client.feed.BStub_FeedService;
import de.brivetor.ix.client.health.BStub_HealthCheckService;
import de.brivetor.ix.client.myelo.BStub_MyELOService;
import de.brivetor.ix.client.notify.BStub_ClientNotification;
import de.brivetor.ix.client.system.BStub_SystemInformation;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Runs a compatibility check against the services of a client connection. It reads the
 * negotiated protocol version and, for each service stub it finds on the client, calls the
 * test helpers whose minimum version is met.
 */
public class TestCompatibleApi_Indexserver {

	/**
	 * The log category is this literal text, including ".class", not a name taken from the class
	 * object. Renaming or moving the class leaves the category unchanged, so log configuration
	 * must match the text as written.
	 */
	private final static Log log = LogFactory.getLog("TestCompatibleApi_Indexserver.class");

	/* test remote services */
	public static void test(BClient bclient) throws Exception {
		// Entry point of the check. The version is read once, so every gate below compares against
		// the same value for the whole run. All gates are plain numeric comparisons on a long. A
		// gate of 0 passes for any non-negative version, and a negative version skips every
		// service and logs only the two bracket lines. There is no try/catch in this method, so
		// the first exception from a lookup or a helper ends the run and the remaining helpers are
		// not called.
		long negotiatedVersion = bclient.getTransport().getProtocol().negotiatedVersion;
		// Paired with ")test" at the end. A log that shows "test(" without the closing line means
		// some lookup or helper threw.
		log.info("test(");

		/* test service IXEventBusHandler */
		if (negotiatedVersion >= 0) {
			// getDeclaredMethod finds only a no-argument method declared on the runtime class of
			// bclient itself, not one inherited from BClient or another superclass. If that getter
			// is missing, the lookup throws NoSuchMethodException. An exception thrown inside the
			// getter arrives wrapped in InvocationTargetException, and a result of another type
			// fails the cast with ClassCastException. Any of these stops the whole test here. A
			// null result is not checked and is passed to the helpers as is.
			BStub_IXEventBusHandler remote = (BStub_IXEventBusHandler)bclient.getClass().getDeclaredMethod("getIXEventBusHandler").invoke(bclient);

			// An inner gate only narrows further when its value is higher than the outer one. Here
			// both are 0, so the helper runs whenever the block is entered.
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXEventBusHandler_processEventBusEvents(remote);
		}

		/* test service IXServerEvents */
		if (negotiatedVersion >= 0) {
			// Same lookup pattern as above; the getter name must match the service name exactly,
			// or the run stops with NoSuchMethodException.
			BStub_IXServerEvents remote = (BStub_IXServerEvents)bclient.getClass().getDeclaredMethod("getIXServerEvents").invoke(bclient);

			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServerEvents_getAppInfo(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServerEvents_hasMethod(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeCheckinSord(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServerEvents_onAfterCheckinSord(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeCheckinDocEnd(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServerEvents_onAfterCheckinDocEnd(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeDeleteSord(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServerEvents_onAfterDeleteSord(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeRefSord(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServerEvents_onAfterRefSord(remote);
			// Hooks are gated one by one, so a single version can run only part of this list.
			// Thresholds are not in ascending order along the list, so which helpers run depends
			// on each value, not on position.
			if (negotiatedVersion >= 800000008000000L) internalTest_de_brivetor_ix_client_IXServerEvents_onAfterEndEditWorkFlowNode(remote);
			if (negotiatedVersion >= 800000008000000L) internalTest_de_brivetor_ix_client_IXServerEvents_onAfterCheckinReminder(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServerEvents_executeRegisteredFunction(remote);
			// With version 900000022000001 the plain executeRegisteredFunction above runs, while
			// this one needs at least 900000022000002 and is skipped.
			if (negotiatedVersion >= 900000022000002L) internalTest_de_brivetor_ix_client_IXServerEvents_executeRegisteredFunctionString(remote);
			// This before-hook needs 1000170059000001, far above the 800000008000000 of the
			// matching after-hook on the next line. A version between the two runs
			// onAfterStartWorkFlow without onBeforeStartWorkFlow.
			if (negotiatedVersion >= 1000170059000001L) internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeStartWorkFlow(remote);
			if (negotiatedVersion >= 800000008000000L) internalTest_de_brivetor_ix_client_IXServerEvents_onAfterStartWorkFlow(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeCheckinActivity(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServerEvents_onAfterCheckinActivity(remote);
			if (negotiatedVersion >= 900000018000000L) internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeCheckinNotes(remote);
			if (negotiatedVersion >= 900000018000000L) internalTest_de_brivetor_ix_client_IXServerEvents_onAfterCheckinNotes(remote);
			if (negotiatedVersion >= 800000012000002L) internalTest_de_brivetor_ix_client_IXServerEvents_onFileUploadBuildResponse(remote);
			if (negotiatedVersion >= 800000020000007L) internalTest_de_brivetor_ix_client_IXServerEvents_getUserNames(remote);
			if (negotiatedVersion >= 800000032000003L) internalTest_de_brivetor_ix_client_IXServerEvents_onReadSord(remote);
			if (negotiatedVersion >= 800000032000003L) internalTest_de_brivetor_ix_client_IXServerEvents_onCheckSordAccess(remote);
			if (negotiatedVersion >= 900000000000024L) internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeLogin(remote);
			if (negotiatedVersion >= 900000014000010L) internalTest_de_brivetor_ix_client_IXServerEvents_onCreateSord(remote);
			if (negotiatedVersion >= 900000014000010L) internalTest_de_brivetor_ix_client_IXServerEvents_onCreateDoc(remote);
			if (negotiatedVersion >= 900000016000015L) internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeCheckinUsers(remote);
			if (negotiatedVersion >= 900000016000015L) internalTest_de_brivetor_ix_client_IXServerEvents_onAfterCheckinUsers(remote);
			if (negotiatedVersion >= 900000018000003L) internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeCheckinMap(remote);
			if (negotiatedVersion >= 900000018000003L) internalTest_de_brivetor_ix_client_IXServerEvents_onAfterCheckinMap(remote);
			if (negotiatedVersion >= 900000018000003L) internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeDeleteMap(remote);
			if (negotiatedVersion >= 900000018000003L) internalTest_de_brivetor_ix_client_IXServerEvents_onAfterDeleteMap(remote);
			// A version of 900000030000028 passes this gate, which needs 900000030000003. It fails
			// the four find hooks below, which need 900000030000029.
			if (negotiatedVersion >= 900000030000003L) internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeTakeWorkFlowNode(remote);
			if (negotiatedVersion >= 900000030000029L) internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeFindSords(remote);
			if (negotiatedVersion >= 900000030000029L) internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeFindSordsInternalSQL(remote);
			if (negotiatedVersion >= 900000030000029L) internalTest_de_brivetor_ix_client_IXServerEvents_onFindSordsResult(remote);
			if (negotiatedVersion >= 900000030000029L) internalTest_de_brivetor_ix_client_IXServerEvents_onFindClose(remote);
			if (negotiatedVersion >= 900000049000001L) internalTest_de_brivetor_ix_client_IXServerEvents_onInheritKeywording(remote);
		}

		/* test service IXServicePortIF */
		if (negotiatedVersion >= 0) {
			// The largest block. Every helper with a 0 gate here runs at any non-negative version,
			// so those helpers must work against the oldest protocol this check is run with.
			BStub_IXServicePortIF remote = (BStub_IXServicePortIF)bclient.getClass().getDeclaredMethod("getIXServicePortIF").invoke(bclient);

			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_alive(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_beginEditWorkFlowNode(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_changeSordMask(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkinColors(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkinConfigFiles(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkinConfigFilesBegin(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkinConfigFilesEnd(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkinCounters(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkinDocBegin(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkinDocDupl(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkinDocEnd(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkinDocMask(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkinDocsBegin(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkinDocsEnd(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkinKeys(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkinKeywords(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkinNotes(remote);
			// The notification helpers here, at checkoutNotification and at deleteNotification
			// share 900000022000003, so they always run or are skipped together.
			if (negotiatedVersion >= 900000022000003L) internalTest_de_brivetor_ix_client_IXServicePortIF_checkinNotification(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkinReminder(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkinReplNames(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkinReportOptions(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkinSord(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkinSordPath(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkinSordTypes(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkinStorage(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkinSubs(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkinUserProfile(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkinUsers(remote);
			if (negotiatedVersion >= 900000000000008L) internalTest_de_brivetor_ix_client_IXServicePortIF_checkinOrgUnits(remote);
			if (negotiatedVersion >= 900000000000008L) internalTest_de_brivetor_ix_client_IXServicePortIF_deleteOrgUnits(remote);
			if (negotiatedVersion >= 900000000000008L) internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutOrgUnits(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkinWorkFlow(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutColors(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutConfigFiles(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutCounters(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutDoc(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutDocMask(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutKeys(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutKeywords(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutNotes(remote);
			if (negotiatedVersion >= 900000022000003L) internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutNotification(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutReminders(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutReplNames(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutReportOptions(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutSord(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutSordHistory(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutSordTypes(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutStorage(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutSubs(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutUserProfile(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutUsers(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutWorkFlow(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_cleanupStart(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_cleanupState(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_cleanupStop(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_collectJobStates(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_collectWorkFlowNodes(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_collectWorkFlows(remote);
			// This is the lowest non-zero threshold in the file. Any version of 600000094000000 or
			// more runs both workflow-find helpers.
			if (negotiatedVersion >= 600000094000000L) internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstWorkflows(remote);
			if (negotiatedVersion >= 600000094000000L) internalTest_de_brivetor_ix_client_IXServicePortIF_findNextWorkflows(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_cookKeyword(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_copySord(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_createDoc(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_createDocMask(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_createKey(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_createNote(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_createNote2(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_createReminder(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_createSord(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_createUser(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_createWFNode(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_createWorkFlow(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_deleteConfigFiles(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_deleteCounters(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_deleteDocMask(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_deleteKeys(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_deleteKeywords(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_deleteNotes(remote);
			if (negotiatedVersion >= 900000022000003L) internalTest_de_brivetor_ix_client_IXServicePortIF_deleteNotification(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_deleteReminders(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_deleteReport(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_deleteSord(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_deleteSordTypes(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_deleteSubs(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_deleteUserProfile(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_deleteUsers(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_deleteWorkFlow(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_endEditWorkFlowNode(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_findClose(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstConfigFiles(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstReportInfos(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstSords(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstTasks(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_findNextConfigFiles(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_findNextReportInfos(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_findNextSords(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_findNextTasks(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_finishExport(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_getConstants(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_getExportZipUrl(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_getImportZipUrl(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_getServerInfo(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_setServerInfo(remote);
			// getServerInfoDM and setServerInfoDM share one gate, while getServerInfo and
			// setServerInfo above run at any non-negative version.
			if (negotiatedVersion >= 700000040000025L) internalTest_de_brivetor_ix_client_IXServicePortIF_getServerInfoDM(remote);
			if (negotiatedVersion >= 700000040000025L) internalTest_de_brivetor_ix_client_IXServicePortIF_setServerInfoDM(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_getSessionOptions(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_getUserNames(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_importWorkFlow(remote);
			if (negotiatedVersion >= 900000016000017L) internalTest_de_brivetor_ix_client_IXServicePortIF_importWorkFlow2(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_linkSords(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_lockArchive(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_login(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_loginAdmin(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_loginEloProf(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_loginKerberos(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_logout(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_parseException(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_processFindResult(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_processTrees(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_queryJobState(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_refSord(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_restoreSord(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_setSessionOptions(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_startAdHocWorkFlow(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_startExport(remote);
			if (negotiatedVersion >= 800000030000000L) internalTest_de_brivetor_ix_client_IXServicePortIF_startExportExt(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_startImport(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_startWorkFlow(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_takeWorkFlowNode(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_terminateWorkFlow(remote);
			if (negotiatedVersion >= 700000000000032L) internalTest_de_brivetor_ix_client_IXServicePortIF_delegateWorkFlowNode(remote);
			if (negotiatedVersion >= 700000000000032L) internalTest_de_brivetor_ix_client_IXServicePortIF_deferWorkFlowNode(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_testAdapter(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_unlinkSords(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutCryptInfos(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkinCryptInfos(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_provideCryptPassword(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_invalidateCache(remote);
			// invalidateCache2 needs 800000032000011, while invalidateCache on the line above runs
			// at any non-negative version.
			if (negotiatedVersion >= 800000032000011L) internalTest_de_brivetor_ix_client_IXServicePortIF_invalidateCache2(remote);
			if (negotiatedVersion >= 700000000000000L) internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstTranslateTerms(remote);
			if (negotiatedVersion >= 700000000000000L) internalTest_de_brivetor_ix_client_IXServicePortIF_findNextTranslateTerms(remote);
			if (negotiatedVersion >= 700000000000000L) internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutTranslateTerms(remote);
			if (negotiatedVersion >= 700000000000000L) internalTest_de_brivetor_ix_client_IXServicePortIF_checkinTranslateTerms(remote);
			if (negotiatedVersion >= 700000000000000L) internalTest_de_brivetor_ix_client_IXServicePortIF_deleteTranslateTerms(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_getWorkflowTemplateVersions(remote);
			if (negotiatedVersion >= 700000000000008L) internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutWorkflowTemplate(remote);
			if (negotiatedVersion >= 700000000000008L) internalTest_de_brivetor_ix_client_IXServicePortIF_checkinWorkflowTemplate(remote);
			if (negotiatedVersion >= 700000000000008L) internalTest_de_brivetor_ix_client_IXServicePortIF_deleteWorkflowTemplate(remote);
			if (negotiatedVersion >= 700000000000023L) internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutNoteTemplates(remote);
			// createNoteTemplate needs 700000000000040, while checkoutNoteTemplates needs
			// 700000000000023. A version of 700000000000030 runs the checkout but skips the
			// create. deleteNoteTemplates and checkinNoteTemplates below run at any non-negative
			// version.
			if (negotiatedVersion >= 700000000000040L) internalTest_de_brivetor_ix_client_IXServicePortIF_createNoteTemplate(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_deleteNoteTemplates(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkinNoteTemplates(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_reload(remote);
			if (negotiatedVersion >= 900000000000012L) internalTest_de_brivetor_ix_client_IXServicePortIF_reloadScripts(remote);
			if (negotiatedVersion >= 900000000000012L) internalTest_de_brivetor_ix_client_IXServicePortIF_getCompiledScripts(remote);
			if (negotiatedVersion >= 900000000000018L) internalTest_de_brivetor_ix_client_IXServicePortIF_getScriptsToDebug(remote);
			if (negotiatedVersion >= 900000000000018L) internalTest_de_brivetor_ix_client_IXServicePortIF_setScriptsToDebug(remote);
			if (negotiatedVersion >= 900000016000020L) internalTest_de_brivetor_ix_client_IXServicePortIF_getDebuggerPort(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_deleteKeywordList(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutKeywordList(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkinKeywordList(remote);
			if (negotiatedVersion >= 700000020000000L) internalTest_de_brivetor_ix_client_IXServicePortIF_combineAcl(remote);
			if (negotiatedVersion >= 800000032000004L) internalTest_de_brivetor_ix_client_IXServicePortIF_getAclAccess(remote);
			if (negotiatedVersion >= 700000000000043L) internalTest_de_brivetor_ix_client_IXServicePortIF_getEditInfoFromESW(remote);
			if (negotiatedVersion >= 700000000000043L) internalTest_de_brivetor_ix_client_IXServicePortIF_getESWFromEditInfo(remote);
			if (negotiatedVersion >= 700000006000002L) internalTest_de_brivetor_ix_client_IXServicePortIF_getSessionFromTicket(remote);
			if (negotiatedVersion >= 800000032000006L) internalTest_de_brivetor_ix_client_IXServicePortIF_getSessionInfos(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_executeScript(remote);
			if (negotiatedVersion >= 700000020000002L) internalTest_de_brivetor_ix_client_IXServicePortIF_exportWorkflow(remote);
			if (negotiatedVersion >= 700000020000004L) internalTest_de_brivetor_ix_client_IXServicePortIF_getDistinctValuesOfObjKey(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_getArchiveStatistics(remote);
			if (negotiatedVersion >= 700000040000001L) internalTest_de_brivetor_ix_client_IXServicePortIF_collectMapDomains(remote);
			if (negotiatedVersion >= 700000040000001L) internalTest_de_brivetor_ix_client_IXServicePortIF_checkinMapDomain(remote);
			if (negotiatedVersion >= 700000040000001L) internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutMapDomain(remote);
			if (negotiatedVersion >= 700000040000001L) internalTest_de_brivetor_ix_client_IXServicePortIF_deleteMapDomain(remote);
			if (negotiatedVersion >= 700000040000001L) internalTest_de_brivetor_ix_client_IXServicePortIF_checkinMap(remote);
			if (negotiatedVersion >= 700000040000001L) internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutMap(remote);
			if (negotiatedVersion >= 700000040000001L) internalTest_de_brivetor_ix_client_IXServicePortIF_deleteMap(remote);
			if (negotiatedVersion >= 700000040000018L) internalTest_de_brivetor_ix_client_IXServicePortIF_getContextTerms(remote);
			if (negotiatedVersion >= 700000040000019L) internalTest_de_brivetor_ix_client_IXServicePortIF_executeRegisteredFunction(remote);
			if (negotiatedVersion >= 900000022000002L) internalTest_de_brivetor_ix_client_IXServicePortIF_executeRegisteredFunctionString(remote);
			if (negotiatedVersion >= 700000040000018L) internalTest_de_brivetor_ix_client_IXServicePortIF_getSearchTerms(remote);
			if (negotiatedVersion >= 700000040000022L) internalTest_de_brivetor_ix_client_IXServicePortIF_adminMode(remote);
			if (negotiatedVersion >= 700000040000023L) internalTest_de_brivetor_ix_client_IXServicePortIF_configureFulltext(remote);
			if (negotiatedVersion >= 800000000000005L) internalTest_de_brivetor_ix_client_IXServicePortIF_notifyServer(remote);
			if (negotiatedVersion >= 800000000000006L) internalTest_de_brivetor_ix_client_IXServicePortIF_configureBackup(remote);
			if (negotiatedVersion >= 800000032000001L) internalTest_de_brivetor_ix_client_IXServicePortIF_controlBackup(remote);
			if (negotiatedVersion >= 800000032000002L) internalTest_de_brivetor_ix_client_IXServicePortIF_configurePurge(remote);
			if (negotiatedVersion >= 800000000000007L) internalTest_de_brivetor_ix_client_IXServicePortIF_addUrlParams(remote);
			if (negotiatedVersion >= 800000010000000L) internalTest_de_brivetor_ix_client_IXServicePortIF_openEventBus(remote);
			if (negotiatedVersion >= 800000010000000L) internalTest_de_brivetor_ix_client_IXServicePortIF_closeEventBus(remote);
			if (negotiatedVersion >= 800000010000000L) internalTest_de_brivetor_ix_client_IXServicePortIF_createEventBusSubscriber(remote);
			if (negotiatedVersion >= 800000010000000L) internalTest_de_brivetor_ix_client_IXServicePortIF_deleteEventBusSubscriber(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_createEventBusListener(remote);
			if (negotiatedVersion >= 800000010000000L) internalTest_de_brivetor_ix_client_IXServicePortIF_deleteEventBusListener(remote);
			if (negotiatedVersion >= 800000010000000L) internalTest_de_brivetor_ix_client_IXServicePortIF_internalReceiveEvents(remote);
			if (negotiatedVersion >= 800000010000000L) internalTest_de_brivetor_ix_client_IXServicePortIF_sendEvents(remote);
			if (negotiatedVersion >= 800000010000000L) internalTest_de_brivetor_ix_client_IXServicePortIF_createRsaKeys(remote);
			if (negotiatedVersion >= 800000010000000L) internalTest_de_brivetor_ix_client_IXServicePortIF_encryptStringRsa(remote);
			if (negotiatedVersion >= 800000012000001L) internalTest_de_brivetor_ix_client_IXServicePortIF_createActivityProject(remote);
			if (negotiatedVersion >= 800000012000001L) internalTest_de_brivetor_ix_client_IXServicePortIF_checkinActivityProject(remote);
			if (negotiatedVersion >= 800000012000001L) internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutActivityProject(remote);
			if (negotiatedVersion >= 800000012000001L) internalTest_de_brivetor_ix_client_IXServicePortIF_deleteActivityProject(remote);
			if (negotiatedVersion >= 800000012000001L) internalTest_de_brivetor_ix_client_IXServicePortIF_findActivityProjects(remote);
			if (negotiatedVersion >= 800000012000001L) internalTest_de_brivetor_ix_client_IXServicePortIF_createActivity(remote);
			if (negotiatedVersion >= 800000012000001L) internalTest_de_brivetor_ix_client_IXServicePortIF_checkinActivity(remote);
			if (negotiatedVersion >= 800000012000001L) internalTest_de_brivetor_ix_client_IXServicePortIF_deleteActivity(remote);
			if (negotiatedVersion >= 800000012000001L) internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutActivity(remote);
			if (negotiatedVersion >= 800000012000001L) internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstActivities(remote);
			if (negotiatedVersion >= 800000012000001L) internalTest_de_brivetor_ix_client_IXServicePortIF_findNextActivities(remote);
			if (negotiatedVersion >= 800000020000001L) internalTest_de_brivetor_ix_client_IXServicePortIF_registerOcrWorker(remote);
			if (negotiatedVersion >= 800000020000001L) internalTest_de_brivetor_ix_client_IXServicePortIF_processOcr(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_evalAutoFiling(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutMapHistory(remote);
			if (negotiatedVersion >= 800000032000007L) internalTest_de_brivetor_ix_client_IXServicePortIF_checkinDocBegin2(remote);
			if (negotiatedVersion >= 800000036000000L) internalTest_de_brivetor_ix_client_IXServicePortIF_controlBackgroundThread(remote);
			if (negotiatedVersion >= 800000036000000L) internalTest_de_brivetor_ix_client_IXServicePortIF_findBackgroundThreads(remote);
			if (negotiatedVersion >= 800000036000001L) internalTest_de_brivetor_ix_client_IXServicePortIF_queryJobProtocol(remote);
			if (negotiatedVersion >= 900000000000001L) internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutKeywordsDynamic(remote);
			if (negotiatedVersion >= 900000000000005L) internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutSordPath(remote);
			if (negotiatedVersion >= 900000000000007L) internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutPreviewImageURLs(remote);
			if (negotiatedVersion >= 900000000000012L) internalTest_de_brivetor_ix_client_IXServicePortIF_applyForNotifications(remote);
			if (negotiatedVersion >= 900000000000019L) internalTest_de_brivetor_ix_client_IXServicePortIF_getPublicDownloads(remote);
			if (negotiatedVersion >= 900000000000019L) internalTest_de_brivetor_ix_client_IXServicePortIF_terminatePublicDownloadUrls(remote);
			if (negotiatedVersion >= 900000012000003L) internalTest_de_brivetor_ix_client_IXServicePortIF_editPublicDownloadUrls(remote);
			if (negotiatedVersion >= 900000000000020L) internalTest_de_brivetor_ix_client_IXServicePortIF_resolveRights(remote);
			if (negotiatedVersion >= 900000012000002L) internalTest_de_brivetor_ix_client_IXServicePortIF_startAdHocWorkFlow2(remote);
			// Comparison is by numeric value, so the 16-digit 1000000000000008 is greater than
			// every 15-digit threshold. A version such as 900990009000005 runs startAdHocWorkFlow2
			// but not startAdHocWorkFlow3.
			if (negotiatedVersion >= 1000000000000008L) internalTest_de_brivetor_ix_client_IXServicePortIF_startAdHocWorkFlow3(remote);
			if (negotiatedVersion >= 900000014000003L) internalTest_de_brivetor_ix_client_IXServicePortIF_insertPublicDownload(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_IXServicePortIF_createSubscription(remote);
			if (negotiatedVersion >= 900000014000003L) internalTest_de_brivetor_ix_client_IXServicePortIF_checkinSubscription(remote);
			if (negotiatedVersion >= 900000014000003L) internalTest_de_brivetor_ix_client_IXServicePortIF_deleteSubscription(remote);
			if (negotiatedVersion >= 900000014000003L) internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstSubscriptions(remote);
			if (negotiatedVersion >= 900000014000003L) internalTest_de_brivetor_ix_client_IXServicePortIF_findNextSubscriptions(remote);
			if (negotiatedVersion >= 900000016000003L) internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstNotes(remote);
			if (negotiatedVersion >= 900000016000003L) internalTest_de_brivetor_ix_client_IXServicePortIF_findNextNotes(remote);
			if (negotiatedVersion >= 900000016000006L) internalTest_de_brivetor_ix_client_IXServicePortIF_checkinReport(remote);
			if (negotiatedVersion >= 900000016000008L) internalTest_de_brivetor_ix_client_IXServicePortIF_linkSords2(remote);
			if (negotiatedVersion >= 900000016000010L) internalTest_de_brivetor_ix_client_IXServicePortIF_getWebDAVPathFromObjID(remote);
			if (negotiatedVersion >= 900000030000024L) internalTest_de_brivetor_ix_client_IXServicePortIF_getWebDAVPathFromObjID2(remote);
			if (negotiatedVersion >= 900000030000018L) internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutWorkflowHistory(remote);
			// 900990009000002 is greater than the 900000050000001 of findFirstUsers further down.
			// A version of 900000050000001 therefore runs findFirstUsers and findNextUsers but
			// none of the three line-template helpers.
			if (negotiatedVersion >= 900990009000002L) internalTest_de_brivetor_ix_client_IXServicePortIF_checkinDocMaskLineTemplate(remote);
			if (negotiatedVersion >= 900990009000002L) internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutDocMaskLineTemplates(remote);
			if (negotiatedVersion >= 900990009000002L) internalTest_de_brivetor_ix_client_IXServicePortIF_deleteDocMaskLineTemplates(remote);
			// The forward helpers need 900990009000005, three above the line-template gate.
			// Versions 900990009000002 to 900990009000004 run the template helpers but not these
			// two.
			if (negotiatedVersion >= 900990009000005L) internalTest_de_brivetor_ix_client_IXServicePortIF_beginForwardWorkflowNode(remote);
			if (negotiatedVersion >= 900990009000005L) internalTest_de_brivetor_ix_client_IXServicePortIF_forwardWorkflowNode(remote);
			if (negotiatedVersion >= 900000050000001L) internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstUsers(remote);
			if (negotiatedVersion >= 900000050000001L) internalTest_de_brivetor_ix_client_IXServicePortIF_findNextUsers(remote);
			if (negotiatedVersion >= 1000170010000002L) internalTest_de_brivetor_ix_client_IXServicePortIF_checkLicense(remote);
			// moveDocuments needs 1000170059000002, one above the gate of onBeforeStartWorkFlow. A
			// version of exactly 1000170059000001 runs that hook but not this helper.
			if (negotiatedVersion >= 1000170059000002L) internalTest_de_brivetor_ix_client_IXServicePortIF_moveDocuments(remote);
		}

		/* test service RawStreamService */
		if (negotiatedVersion >= 0) {
			// RawStreamService and WClientService are entered at any non-negative version. Their
			// getters must exist on every client class this runs against, or the run stops at the
			// lookup.
			BStub_RawStreamService remote = (BStub_RawStreamService)bclient.getClass().getDeclaredMethod("getRawStreamService").invoke(bclient);

			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_compatibility_RawStreamService_upload(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_compatibility_RawStreamService_download(remote);
		}

		/* test service WClientService */
		if (negotiatedVersion >= 0) {
			BStub_WClientService remote = (BStub_WClientService)bclient.getClass().getDeclaredMethod("getWClientService").invoke(bclient);

			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_compatibility_WClientService_onAfterVersionChanged(remote);
		}

		/* test service FeedNotification */
		if (negotiatedVersion >= 900000000000003L) {
			// getFeedNotification is looked up only once the version reaches 900000000000003. A
			// client class without that getter passes as long as the negotiated version stays
			// below it. The inner 0 gate adds nothing beyond the outer one.
			BStub_FeedNotification remote = (BStub_FeedNotification)bclient.getClass().getDeclaredMethod("getFeedNotification").invoke(bclient);

			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_feed_FeedNotification_updateAction(remote);
		}

		/* test service FeedService */
		if (negotiatedVersion >= 900000000000003L) {
			BStub_FeedService remote = (BStub_FeedService)bclient.getClass().getDeclaredMethod("getFeedService").invoke(bclient);

			// Helpers with a 0 gate run as soon as the outer 900000000000003 is met. At
			// 900000000000010, findFirstActions runs and createAction, which needs
			// 900000000000034, is skipped.
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_feed_FeedService_findFirstActions(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_feed_FeedService_findNextActions(remote);
			if (negotiatedVersion >= 900000000000034L) internalTest_de_brivetor_ix_client_feed_FeedService_createAction(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_feed_FeedService_checkinAction(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_feed_FeedService_checkoutAction(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_feed_FeedService_registerNotify(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_feed_FeedService_unregisterNotify(remote);
			if (negotiatedVersion >= 900000012000001L) internalTest_de_brivetor_ix_client_feed_FeedService_internalInsertSystemAction(remote);
			if (negotiatedVersion >= 900000022000013L) internalTest_de_brivetor_ix_client_feed_FeedService_checkoutHashTag(remote);
			if (negotiatedVersion >= 900000022000013L) internalTest_de_brivetor_ix_client_feed_FeedService_findFirstHashTagRelation(remote);
			if (negotiatedVersion >= 900000022000013L) internalTest_de_brivetor_ix_client_feed_FeedService_findNextHashTagRelation(remote);
			if (negotiatedVersion >= 900000022000014L) internalTest_de_brivetor_ix_client_feed_FeedService_findHashTagByActions(remote);
			if (negotiatedVersion >= 900000030000004L) internalTest_de_brivetor_ix_client_feed_FeedService_findHashTags(remote);
			// findFirstNotification needs 900000030000006 and findNextNotification needs
			// 900000030000008. At 900000030000007 only the first of the two runs.
			if (negotiatedVersion >= 900000030000006L) internalTest_de_brivetor_ix_client_feed_FeedService_findFirstNotification(remote);
			if (negotiatedVersion >= 900000030000008L) internalTest_de_brivetor_ix_client_feed_FeedService_findNextNotification(remote);
			if (negotiatedVersion >= 900000030000011L) internalTest_de_brivetor_ix_client_feed_FeedService_createHashTagSubscription(remote);
		}

		/* test service HealthCheckService */
		if (negotiatedVersion >= 1000000020000015L) {
			// The block is entered from 1000000020000015. computeDoubleValue needs one more,
			// 1000000020000016, so exactly 1000000020000015 runs every health helper except that
			// one.
			BStub_HealthCheckService remote = (BStub_HealthCheckService)bclient.getClass().getDeclaredMethod("getHealthCheckService").invoke(bclient);

			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_health_HealthCheckService_updateMeanValue(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_health_HealthCheckService_updateDoubleValue(remote);
			if (negotiatedVersion >= 1000000020000016L) internalTest_de_brivetor_ix_client_health_HealthCheckService_computeDoubleValue(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_health_HealthCheckService_update(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_health_HealthCheckService_updateAll(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_health_HealthCheckService_uploadAll(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_health_HealthCheckService_read(remote);
		}

		/* test service MyELOService */
		if (negotiatedVersion >= 1000000020000001L) {
			BStub_MyELOService remote = (BStub_MyELOService)bclient.getClass().getDeclaredMethod("getMyELOService").invoke(bclient);

			// Both inner gates equal the outer 1000000020000001, so they never filter beyond it.
			if (negotiatedVersion >= 1000000020000001L) internalTest_de_brivetor_ix_client_myelo_MyELOService_checkState(remote);
			if (negotiatedVersion >= 1000000020000001L) internalTest_de_brivetor_ix_client_myelo_MyELOService_readContent(remote);
		}

		/* test service ClientNotification */
		if (negotiatedVersion >= 900000000000011L) {
			// ClientNotification is entered from 900000000000011, and both helpers then run
			// because their inner gates are 0.
			BStub_ClientNotification remote = (BStub_ClientNotification)bclient.getClass().getDeclaredMethod("getClientNotification").invoke(bclient);

			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_notify_ClientNotification_adminMode(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_notify_ClientNotification_updateTask(remote);
		}

		/* test service SystemInformation */
		if (negotiatedVersion >= 1000170040000003L) {
			// SystemInformation is entered from 1000170040000003, and all four helpers run once
			// the block is entered.
			BStub_SystemInformation remote = (BStub_SystemInformation)bclient.getClass().getDeclaredMethod("getSystemInformation").invoke(bclient);

			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_system_SystemInformation_archivReport(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_system_SystemInformation_countDocsInStorePath(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_system_SystemInformation_licenseReport(remote);
			if (negotiatedVersion >= 0) internalTest_de_brivetor_ix_client_system_SystemInformation_userReport(remote);
		}

		// Written only when every lookup and helper returned normally.
		log.info(")test");
	}

}
