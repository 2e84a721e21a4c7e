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
import byps.RemoteException;
import java.util.HashMap;
import de.brivetor.ix.client.feed.Action;
import java.util.ArrayList;
import de.brivetor.ix.client.search.SearchIndexerConfig;
import de.brivetor.ix.client.feed.FeedZ;
import de.brivetor.ix.client.feed.ActionZ;
import de.brivetor.ix.client.feed.EActionType;
import de.brivetor.ix.client.feed.FindActionsInfo;
import java.io.InputStream;
import de.brivetor.ix.client.notify.TaskNotifyType;
import de.brivetor.ix.client.system.SystemInfo;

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



    /**
     * Builds one argument for each parameter of onAfterEndEditWorkFlowNode, with every settable
     * field filled, then makes a single remote call. All values are fixed, so every run sends the
     * same payload.
     */
    public static void internalTest_de_brivetor_ix_client_IXServerEvents_onAfterEndEditWorkFlowNode(final BStub_IXServerEvents remote) throws RemoteException {
		// Logged before any object is built, so if the remote call fails, the last log line names
		// the method that was running.
		log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onAfterEndEditWorkFlowNode()");

		// Each nested brace block limits its temporaries to building one field, so ci, user and
		// similar names cannot leak into later steps.
		IXServerEventsContext context;
		{
			context = new IXServerEventsContext();
			// Every string field gets the same placeholder and every int field gets 9876543, which
			// fits in 32 bits. Only what crosses the wire is checked, not what the values mean.
			context.setUrl("STRING");
			ClientInfo ci;
			{
				ci = new ClientInfo();
				ci.setCallId("STRING");
				ci.setCountry("STRING");
				ci.setLanguage("STRING");
				ci.setTicket("STRING");
				ci.setTimeZone("STRING");
				ci.setOptions(9876543);
			}
			context.setCi(ci);
			UserInfo user;
			{
				user = new UserInfo();
				user.setDesc("STRING");
				user.setFlags(9876543);
				// Arrays and maps are empty rather than null throughout. The payload therefore
				// covers encoding of present but empty collections, and never encodes any
				// elements.
				user.setGroupList(new int[0]);
				user.setId(9876543);
				user.setKeylist(new int[0]);
				user.setName("STRING");
				user.setParent(9876543);
				user.setPwd("STRING");
				SessionInfo[] sessions = new SessionInfo[0];
				user.setSessions(sessions);
				user.setType(9876543);
				user.setUserProps(new String[0]);
				user.setLdapProperties(new HashMap<>());
				user.setGuid("STRING");
				user.setTStamp("STRING");
				user.setLastLoginIso("STRING");
				user.setSuperiorId(9876543);
				user.setFlags2(9876543);
				user.setOrgUnitIds(new int[0]);
			}
			context.setUser(user);
			context.setSessionOptions(new HashMap<>());
			context.setClientComputer("STRING");
		}

		WFDiagram wfDiagram;
		{
			wfDiagram = new WFDiagram();
			wfDiagram.setAcl("STRING");
			wfDiagram.setAclItems(new AclItem[0]);
			wfDiagram.setCompletionDateIso("STRING");
			// Booleans are set to true because false is the Java default. A true value shows up on
			// the receiving side only if the field was actually transmitted.
			wfDiagram.setDeleted(true);
			wfDiagram.setId(9876543);
			wfDiagram.setLockId(9876543);
			wfDiagram.setLockName("STRING");
			WFNodeMatrix nodeMatrix;
			{
				nodeMatrix = new WFNodeMatrix();
				nodeMatrix.setAssocs(new WFNodeAssoc[0]);
			}
			wfDiagram.setMatrix(nodeMatrix);
			wfDiagram.setName("STRING");
			wfDiagram.setNodes(new WFNode[0]);
			wfDiagram.setObjId("STRING");
			wfDiagram.setObjType(9876543);
			wfDiagram.setOwnerId(9876543);
			wfDiagram.setOwnerName("STRING");
			wfDiagram.setPrio(9876543);
			wfDiagram.setStartDateIso("STRING");
			wfDiagram.setTemplateId(9876543);
			wfDiagram.setTemplateName("STRING");
			wfDiagram.setTimeLimit(9876543);
			wfDiagram.setTimeLimitIso("STRING");
			wfDiagram.setTimeLimitUserId(9876543);
			wfDiagram.setTimeLimitUserName("STRING");
			WFTypeZ type;
			{
				type = new WFTypeZ();
				// 987654321012345 is larger than Integer.MAX_VALUE (2147483647). The bit set stays
				// intact only if it travels as a full 64-bit long; truncating it to int would
				// change it.
				type.setBset(987654321012345L);
			}
			wfDiagram.setType(type);
			wfDiagram.setOverTimeLimit(true);
			wfDiagram.setFlags(9876543);
			wfDiagram.setAccess(9876543);
			WFVersion version;
			{
				version = new WFVersion();
				version.setId(9876543);
				version.setComment("STRING");
				version.setUserId(9876543);
				version.setUserName("STRING");
				version.setVersion("STRING");
				version.setCreateDateIso("STRING");
			}
			wfDiagram.setVersion(version);
			wfDiagram.setGuid("STRING");
			wfDiagram.setTStamp("STRING");
			wfDiagram.setProcessOnServerId("STRING");
			wfDiagram.setTimeLimitEscalations(new WFTimeLimit[0]);
			wfDiagram.setObjName("STRING");
			wfDiagram.setTStampSync("STRING");
			wfDiagram.setNameTranslationKey("STRING");
			wfDiagram.setHidden(true);
			wfDiagram.setParentFlowId(9876543);
			wfDiagram.setCallNodeId(9876543);
			wfDiagram.setSubWorkflows(new HashMap<>());
		}

		// Passed as a plain int parameter, not wrapped in an object.
		int nodeId = 9876543;

		Sord sord;
		{
			sord = new Sord();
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
			SordDetails details;
			{
				details = new SordDetails();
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
			}
			sord.setDetails(details);
			DocVersion docVersion;
			{
				docVersion = new DocVersion();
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
				// Uses the same 64-bit value as the bit sets, so document size is also checked
				// beyond the int range.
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
			sord.setLinksComeIn(new SordLink[0]);
			sord.setLinksGoOut(new SordLink[0]);
			sord.setLockName("STRING");
			sord.setObjKeys(new ObjKey[0]);
			sord.setOwnerName("STRING");
			sord.setParentIds(new String[0]);
			sord.setRefPaths(new ArcPath[0]);
			sord.setReplNames(new ReplSetName[0]);
			ReplSet replSet;
			{
				replSet = new ReplSet();
				replSet.setDw(new int[0]);
				replSet.setObjId(9876543);
				replSet.setTStamp("STRING");
				replSet.setTStampSync("STRING");
			}
			sord.setReplSet(replSet);
			sord.setMaskName("STRING");
			DocVersion attVersion;
			{
				// A second, separate DocVersion with the same contents as docVersion. The sord
				// holds two distinct objects rather than one shared reference, so editing one
				// block does not affect the other.
				attVersion = new DocVersion();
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

		SordZ sordZ;
		{
			sordZ = new SordZ();
			sordZ.setBset(987654321012345L);
		}

		// This call is the only statement that can throw RemoteException. Everything before it
		// only builds local objects.
		remote.onAfterEndEditWorkFlowNode(context, wfDiagram, nodeId, sord, sordZ);
    }


    /**
     * Builds the context the same way as the other three methods. A field added to
     * IXServerEventsContext, ClientInfo or UserInfo has to be added to all four copies to keep the
     * payloads alike.
     */
    public static void internalTest_de_brivetor_ix_client_IXServerEvents_onAfterCheckinReminder(final BStub_IXServerEvents remote) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onAfterCheckinReminder()");

		IXServerEventsContext context;
		{
			context = new IXServerEventsContext();
			context.setUrl("STRING");
			ClientInfo ci;
			{
				ci = new ClientInfo();
				ci.setCallId("STRING");
				ci.setCountry("STRING");
				ci.setLanguage("STRING");
				ci.setTicket("STRING");
				ci.setTimeZone("STRING");
				ci.setOptions(9876543);
			}
			context.setCi(ci);
			UserInfo user;
			{
				user = new UserInfo();
				user.setDesc("STRING");
				user.setFlags(9876543);
				user.setGroupList(new int[0]);
				user.setId(9876543);
				user.setKeylist(new int[0]);
				user.setName("STRING");
				user.setParent(9876543);
				user.setPwd("STRING");
				SessionInfo[] sessions = new SessionInfo[0];
				user.setSessions(sessions);
				user.setType(9876543);
				user.setUserProps(new String[0]);
				user.setLdapProperties(new HashMap<>());
				user.setGuid("STRING");
				user.setTStamp("STRING");
				user.setLastLoginIso("STRING");
				user.setSuperiorId(9876543);
				user.setFlags2(9876543);
				user.setOrgUnitIds(new int[0]);
			}
			context.setUser(user);
			context.setSessionOptions(new HashMap<>());
			context.setClientComputer("STRING");
		}

		// Empty array, so no Reminder element is ever serialized for this call.
		Reminder[] reminders = new Reminder[0];

		Sord sord;
		{
			sord = new Sord();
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
			SordDetails details;
			{
				details = new SordDetails();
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
			}
			sord.setDetails(details);
			DocVersion docVersion;
			{
				docVersion = new DocVersion();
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
			ReplSet replSet;
			{
				replSet = new ReplSet();
				replSet.setDw(new int[0]);
				replSet.setObjId(9876543);
				replSet.setTStamp("STRING");
				replSet.setTStampSync("STRING");
			}
			sord.setReplSet(replSet);
			sord.setMaskName("STRING");
			DocVersion attVersion;
			{
				attVersion = new DocVersion();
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

		SordZ sordZ;
		{
			sordZ = new SordZ();
			sordZ.setBset(987654321012345L);
		}

		// Filled like sordZ, with the same long value that exceeds the int range.
		LockZ lockZ;
		{
			lockZ = new LockZ();
			lockZ.setBset(987654321012345L);
		}

		// The argument order must match the onAfterCheckinReminder signature. Both sordZ and lockZ
		// are long bit sets, so swapping them would still compile.
		remote.onAfterCheckinReminder(context, reminders, sord, sordZ, lockZ);
    }


    /**
     * Sends executeRegisteredFunction with an Any whose value slots are all filled at once. Every
     * slot is therefore encoded, whichever one the type code selects.
     */
    public static void internalTest_de_brivetor_ix_client_IXServerEvents_executeRegisteredFunction(final BStub_IXServerEvents remote) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServerEvents_executeRegisteredFunction()");

		IXServerEventsContext context;
		{
			context = new IXServerEventsContext();
			context.setUrl("STRING");
			ClientInfo ci;
			{
				ci = new ClientInfo();
				ci.setCallId("STRING");
				ci.setCountry("STRING");
				ci.setLanguage("STRING");
				ci.setTicket("STRING");
				ci.setTimeZone("STRING");
				ci.setOptions(9876543);
			}
			context.setCi(ci);
			UserInfo user;
			{
				user = new UserInfo();
				user.setDesc("STRING");
				user.setFlags(9876543);
				user.setGroupList(new int[0]);
				user.setId(9876543);
				user.setKeylist(new int[0]);
				user.setName("STRING");
				user.setParent(9876543);
				user.setPwd("STRING");
				SessionInfo[] sessions = new SessionInfo[0];
				user.setSessions(sessions);
				user.setType(9876543);
				user.setUserProps(new String[0]);
				user.setLdapProperties(new HashMap<>());
				user.setGuid("STRING");
				user.setTStamp("STRING");
				user.setLastLoginIso("STRING");
				user.setSuperiorId(9876543);
				user.setFlags2(9876543);
				user.setOrgUnitIds(new int[0]);
			}
			context.setUser(user);
			context.setSessionOptions(new HashMap<>());
			context.setClientComputer("STRING");
		}

		String name = "STRING";

		Any argument;
		{
			argument = new Any();
			// 9876543 is used as the type code as well. It is set independently of the value slots
			// below.
			argument.setType(9876543);
			argument.setBooleanValue(true);
			argument.setIntValue(9876543);
			argument.setLongValue(987654321012345L);
			// This is the only floating-point sample in the class.
			argument.setDoubleValue(9.876);
			argument.setStringValue("STRING");
			// Default-constructed, with no ValueClass fields set.
			ValueClass value = new ValueClass();
			argument.setObjectValue(value);
			// An empty byte array and an empty Any array, so nested Any values are never encoded.
			argument.setByteArray(new byte[0]);
			argument.setAnyArray(new Any[0]);
		}

		remote.executeRegisteredFunction(context, name, argument);
    }


    /**
     * A variant of executeRegisteredFunction in which both the function name and its argument are
     * plain strings. Only the context is a structured object.
     */
    public static void internalTest_de_brivetor_ix_client_IXServerEvents_executeRegisteredFunctionString(final BStub_IXServerEvents remote) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServerEvents_executeRegisteredFunctionString()");

		IXServerEventsContext context;
		{
			context = new IXServerEventsContext();
			context.setUrl("STRING");
			ClientInfo ci;
			{
				ci = new ClientInfo();
				ci.setCallId("STRING");
				ci.setCountry("STRING");
				ci.setLanguage("STRING");
				ci.setTicket("STRING");
				ci.setTimeZone("STRING");
				ci.setOptions(9876543);
			}
			context.setCi(ci);
			UserInfo user;
			{
				user = new UserInfo();
				user.setDesc("STRING");
				user.setFlags(9876543);
				user.setGroupList(new int[0]);
				user.setId(9876543);
				user.setKeylist(new int[0]);
				user.setName("STRING");
				user.setParent(9876543);
				user.setPwd("STRING");
				SessionInfo[] sessions = new SessionInfo[0];
				user.setSessions(sessions);
				user.setType(9876543);
				user.setUserProps(new String[0]);
				user.setLdapProperties(new HashMap<>());
				user.setGuid("STRING");
				user.setTStamp("STRING");
				user.setLastLoginIso("STRING");
				user.setSuperiorId(9876543);
				user.setFlags2(9876543);
				user.setOrgUnitIds(new int[0]);
			}
			context.setUser(user);
			context.setSessionOptions(new HashMap<>());
			context.setClientComputer("STRING");
		}

		String name = "STRING";

		String argument = "STRING";

		// The two string arguments hold the same placeholder text. A mix-up of name and argument
		// on the receiving side would therefore go unnoticed by this call.
		remote.executeRegisteredFunctionString(context, name, argument);
    }


  /**
   * Builds one fully populated set of arguments for onBeforeStartWorkFlow and sends them through
   * the stub. Every setter gets a value that differs from the Java default: ints are 9876543,
   * longs 987654321012345, booleans true and strings "STRING". A field dropped on the way would
   * arrive as 0, false or null and differ from what was set. Any RemoteException from the call
   * reaches the caller unhandled.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeStartWorkFlow(
      BStub_IXServerEvents remote) throws RemoteException {

    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeStartWorkFlow()");

    de.brivetor.ix.client.IXServerEventsContext context = new de.brivetor.ix.client.IXServerEventsContext();
    context.setUrl("STRING");
    de.brivetor.ix.client.ClientInfo client = new de.brivetor.ix.client.ClientInfo();
    client.setCallId("STRING");
    client.setCountry("STRING");
    client.setLanguage("STRING");
    // The ticket and password get the same placeholder as every other string, and no login happens
    // in this method.
    client.setTicket("STRING");
    client.setTimeZone("STRING");
    client.setOptions(9876543);
    context.setCi(client);
    de.brivetor.ix.client.UserInfo user = new de.brivetor.ix.client.UserInfo();
    user.setDesc("STRING");
    user.setFlags(9876543);
    // Arrays and maps are passed empty, never null, throughout this method. The call carries their
    // presence but no elements, so encoding of collection elements is not exercised here.
    user.setGroupList(new int[] {});
    user.setId(9876543);
    user.setKeylist(new int[] {});
    user.setName("STRING");
    user.setParent(9876543);
    user.setPwd("STRING");
    user.setSessions(new de.brivetor.ix.client.SessionInfo[] {});
    user.setType(9876543);
    user.setUserProps(new String[] {});
    // The diamond takes its key and value types from the setter's parameter, so the map stays
    // empty and typed without naming them here.
    user.setLdapProperties(new HashMap<>());
    user.setGuid("STRING");
    user.setTStamp("STRING");
    user.setLastLoginIso("STRING");
    user.setSuperiorId(9876543);
    user.setFlags2(9876543);
    user.setOrgUnitIds(new int[] {});
    context.setUser(user);
    context.setSessionOptions(new HashMap<>());
    context.setClientComputer("STRING");
    de.brivetor.ix.client.WFDiagram workflow = new de.brivetor.ix.client.WFDiagram();
    workflow.setAcl("STRING");
    workflow.setAclItems(new de.brivetor.ix.client.AclItem[] {});
    workflow.setCompletionDateIso("STRING");
    // The flags and booleans are set independently, so the combination need not describe a
    // consistent workflow. Only the transfer of each field matters to this call.
    workflow.setDeleted(true);
    workflow.setId(9876543);
    workflow.setLockId(9876543);
    workflow.setLockName("STRING");
    // Each nested object is a fresh instance that is filled before being attached to its parent.
    // None of them is shared with the other helper method.
    de.brivetor.ix.client.WFNodeMatrix matriX = new de.brivetor.ix.client.WFNodeMatrix();
    matriX.setAssocs(new de.brivetor.ix.client.WFNodeAssoc[] {});
    workflow.setMatrix(matriX);
    workflow.setName("STRING");
    workflow.setNodes(new de.brivetor.ix.client.WFNode[] {});
    workflow.setObjId("STRING");
    workflow.setObjType(9876543);
    workflow.setOwnerId(9876543);
    workflow.setOwnerName("STRING");
    workflow.setPrio(9876543);
    workflow.setStartDateIso("STRING");
    workflow.setTemplateId(9876543);
    workflow.setTemplateName("STRING");
    workflow.setTimeLimit(9876543);
    workflow.setTimeLimitIso("STRING");
    workflow.setTimeLimitUserId(9876543);
    workflow.setTimeLimitUserName("STRING");
    de.brivetor.ix.client.WFTypeZ type = new de.brivetor.ix.client.WFTypeZ();
    // 987654321012345 is above the int maximum of 2147483647. This long field only comes back
    // equal if all 64 bits are kept, since narrowing it to 32 bits would change the value.
    type.setBset(987654321012345L);
    workflow.setType(type);
    workflow.setOverTimeLimit(true);
    workflow.setFlags(9876543);
    workflow.setAccess(9876543);
    de.brivetor.ix.client.WFVersion version = new de.brivetor.ix.client.WFVersion();
    version.setId(9876543);
    version.setComment("STRING");
    version.setUserId(9876543);
    version.setUserName("STRING");
    version.setVersion("STRING");
    version.setCreateDateIso("STRING");
    workflow.setVersion(version);
    workflow.setGuid("STRING");
    workflow.setTStamp("STRING");
    workflow.setProcessOnServerId("STRING");
    workflow.setTimeLimitEscalations(new de.brivetor.ix.client.WFTimeLimit[] {});
    workflow.setObjName("STRING");
    workflow.setTStampSync("STRING");
    workflow.setNameTranslationKey("STRING");
    workflow.setHidden(true);
    workflow.setParentFlowId(9876543);
    workflow.setCallNodeId(9876543);
    workflow.setSubWorkflows(new HashMap<>());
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
    sord.setAclItems(new de.brivetor.ix.client.AclItem[] {});
    sord.setDelDateIso("STRING");
    sord.setDeleted(true);
    sord.setDesc("STRING");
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
    // This is the same long value as the workflow type bit set. A size stored or sent as an int
    // could not hold it and would not read back equal.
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
    sord.setLinksComeIn(new de.brivetor.ix.client.SordLink[] {});
    sord.setLinksGoOut(new de.brivetor.ix.client.SordLink[] {});
    sord.setLockName("STRING");
    sord.setObjKeys(new de.brivetor.ix.client.ObjKey[] {});
    sord.setOwnerName("STRING");
    sord.setParentIds(new String[] {});
    sord.setRefPaths(new de.brivetor.ix.client.ArcPath[] {});
    sord.setReplNames(new de.brivetor.ix.client.ReplSetName[] {});
    de.brivetor.ix.client.ReplSet replSet = new de.brivetor.ix.client.ReplSet();
    replSet.setDw(new int[] {});
    replSet.setObjId(9876543);
    replSet.setTStamp("STRING");
    replSet.setTStampSync("STRING");
    sord.setReplSet(replSet);
    sord.setMaskName("STRING");
    // This is a second DocVersion instance with the same values as docVersion. The document and
    // attachment version fields therefore hold two distinct objects, not one shared reference.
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
    // The new ACL set is a SordZ object kept separate from the workflow's WFTypeZ, but both carry
    // the same 64-bit value.
    de.brivetor.ix.client.SordZ newAcl = new de.brivetor.ix.client.SordZ();
    newAcl.setBset(987654321012345L);
    // Nothing is checked after the call, so the test passes as long as no exception is thrown.
    // Arguments go in the order context, workflow, sord, ACL bit set.
    remote.onBeforeStartWorkFlow(context, workflow, sord, newAcl);
  }


  /**
   * Uses the same argument fixture as the before-start helper, value for value, and only the
   * callback differs. A field added to one fixture should be added to the other to keep the two
   * tests comparable.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_onAfterStartWorkFlow(
      BStub_IXServerEvents remote) throws RemoteException {

    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onAfterStartWorkFlow()");

    de.brivetor.ix.client.IXServerEventsContext context = new de.brivetor.ix.client.IXServerEventsContext();
    context.setUrl("STRING");
    de.brivetor.ix.client.ClientInfo client = new de.brivetor.ix.client.ClientInfo();
    client.setCallId("STRING");
    client.setCountry("STRING");
    client.setLanguage("STRING");
    client.setTicket("STRING");
    client.setTimeZone("STRING");
    client.setOptions(9876543);
    context.setCi(client);
    de.brivetor.ix.client.UserInfo user = new de.brivetor.ix.client.UserInfo();
    user.setDesc("STRING");
    user.setFlags(9876543);
    user.setGroupList(new int[] {});
    user.setId(9876543);
    user.setKeylist(new int[] {});
    user.setName("STRING");
    user.setParent(9876543);
    user.setPwd("STRING");
    user.setSessions(new de.brivetor.ix.client.SessionInfo[] {});
    user.setType(9876543);
    user.setUserProps(new String[] {});
    user.setLdapProperties(new HashMap<>());
    user.setGuid("STRING");
    user.setTStamp("STRING");
    user.setLastLoginIso("STRING");
    user.setSuperiorId(9876543);
    user.setFlags2(9876543);
    user.setOrgUnitIds(new int[] {});
    context.setUser(user);
    context.setSessionOptions(new HashMap<>());
    context.setClientComputer("STRING");
    de.brivetor.ix.client.WFDiagram workflow = new de.brivetor.ix.client.WFDiagram();
    workflow.setAcl("STRING");
    workflow.setAclItems(new de.brivetor.ix.client.AclItem[] {});
    workflow.setCompletionDateIso("STRING");
    workflow.setDeleted(true);
    workflow.setId(9876543);
    workflow.setLockId(9876543);
    workflow.setLockName("STRING");
    de.brivetor.ix.client.WFNodeMatrix matriX = new de.brivetor.ix.client.WFNodeMatrix();
    matriX.setAssocs(new de.brivetor.ix.client.WFNodeAssoc[] {});
    workflow.setMatrix(matriX);
    workflow.setName("STRING");
    workflow.setNodes(new de.brivetor.ix.client.WFNode[] {});
    workflow.setObjId("STRING");
    workflow.setObjType(9876543);
    workflow.setOwnerId(9876543);
    workflow.setOwnerName("STRING");
    workflow.setPrio(9876543);
    workflow.setStartDateIso("STRING");
    workflow.setTemplateId(9876543);
    workflow.setTemplateName("STRING");
    workflow.setTimeLimit(9876543);
    workflow.setTimeLimitIso("STRING");
    workflow.setTimeLimitUserId(9876543);
    workflow.setTimeLimitUserName("STRING");
    de.brivetor.ix.client.WFTypeZ type = new de.brivetor.ix.client.WFTypeZ();
    type.setBset(987654321012345L);
    workflow.setType(type);
    workflow.setOverTimeLimit(true);
    workflow.setFlags(9876543);
    workflow.setAccess(9876543);
    de.brivetor.ix.client.WFVersion version = new de.brivetor.ix.client.WFVersion();
    version.setId(9876543);
    version.setComment("STRING");
    version.setUserId(9876543);
    version.setUserName("STRING");
    version.setVersion("STRING");
    version.setCreateDateIso("STRING");
    workflow.setVersion(version);
    workflow.setGuid("STRING");
    workflow.setTStamp("STRING");
    workflow.setProcessOnServerId("STRING");
    workflow.setTimeLimitEscalations(new de.brivetor.ix.client.WFTimeLimit[] {});
    workflow.setObjName("STRING");
    workflow.setTStampSync("STRING");
    workflow.setNameTranslationKey("STRING");
    workflow.setHidden(true);
    workflow.setParentFlowId(9876543);
    workflow.setCallNodeId(9876543);
    workflow.setSubWorkflows(new HashMap<>());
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
    sord.setAclItems(new de.brivetor.ix.client.AclItem[] {});
    sord.setDelDateIso("STRING");
    sord.setDeleted(true);
    sord.setDesc("STRING");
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
    sord.setLinksComeIn(new de.brivetor.ix.client.SordLink[] {});
    sord.setLinksGoOut(new de.brivetor.ix.client.SordLink[] {});
    sord.setLockName("STRING");
    sord.setObjKeys(new de.brivetor.ix.client.ObjKey[] {});
    sord.setOwnerName("STRING");
    sord.setParentIds(new String[] {});
    sord.setRefPaths(new de.brivetor.ix.client.ArcPath[] {});
    sord.setReplNames(new de.brivetor.ix.client.ReplSetName[] {});
    de.brivetor.ix.client.ReplSet replSet = new de.brivetor.ix.client.ReplSet();
    replSet.setDw(new int[] {});
    replSet.setObjId(9876543);
    replSet.setTStamp("STRING");
    replSet.setTStampSync("STRING");
    sord.setReplSet(replSet);
    sord.setMaskName("STRING");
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
    de.brivetor.ix.client.SordZ newAcl = new de.brivetor.ix.client.SordZ();
    newAcl.setBset(987654321012345L);
    // As in the before-start helper, the call's outcome is not inspected, and only a thrown
    // exception makes the test fail.
    remote.onAfterStartWorkFlow(context, workflow, sord, newAcl);
  }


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


  /**
   * Builds a full upload context, source version and HTTP request and response objects, then sends
   * them through the stub in one call. Any RemoteException from the stub goes straight to the
   * caller.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_onFileUploadBuildResponse(BStub_IXServerEvents remote) throws RemoteException {
    // Logging the method name first ties a failing remote call in the log to the test that made
    // it.
    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onFileUploadBuildResponse()");

    // de.brivetor.ix.client.IXServerEventsContext
    IXServerEventsContext p0 = new de.brivetor.ix.client.IXServerEventsContext();
    p0.setUrl("STRING");
    // de.brivetor.ix.client.ClientInfo
    ClientInfo ci = new de.brivetor.ix.client.ClientInfo();
    ci.setCallId("STRING");
    ci.setCountry("STRING");
    ci.setLanguage("STRING");
    ci.setTicket("STRING");
    ci.setTimeZone("STRING");
    // 9876543 fits in an int, so it passes through int setters unchanged.
    ci.setOptions(9876543);
    p0.setCi(ci);
    // de.brivetor.ix.client.UserInfo
    UserInfo user = new de.brivetor.ix.client.UserInfo();
    user.setDesc("STRING");
    user.setFlags(9876543);
    // Empty arrays and maps are passed instead of null, so the remote side gets zero-length
    // containers. Leaving one null tests a different path.
    user.setGroupList(new int[0]);
    user.setId(9876543);
    user.setKeylist(new int[0]);
    user.setName("STRING");
    user.setParent(9876543);
    user.setPwd("STRING");
    // de.brivetor.ix.client.SessionInfo[]
    user.setSessions(new de.brivetor.ix.client.SessionInfo[0]);
    user.setType(9876543);
    user.setUserProps(new String[0]);
    user.setLdapProperties(new HashMap<>());
    user.setGuid("STRING");
    user.setTStamp("STRING");
    user.setLastLoginIso("STRING");
    user.setSuperiorId(9876543);
    user.setFlags2(9876543);
    user.setOrgUnitIds(new int[0]);
    p0.setUser(user);
    p0.setSessionOptions(new HashMap<>());
    p0.setClientComputer("STRING");

    // de.brivetor.ix.client.DocVersion
    DocVersion src = new de.brivetor.ix.client.DocVersion();
    src.setAccessDateIso("STRING");
    src.setComment("STRING");
    src.setCreateDateIso("STRING");
    // Every boolean is set to true, which differs from Java's default of false. A flag lost in
    // transit would therefore come back changed.
    src.setDeleted(true);
    src.setExt("STRING");
    src.setContentType("STRING");
    // de.brivetor.ix.client.FileData
    FileData fileData = new de.brivetor.ix.client.FileData();
    fileData.setContentType("STRING");
    // A zero-length byte array is still a non-null payload. Only src carries FileData; the nested
    // versions below have none.
    fileData.setData(new byte[0]);
    src.setFileData(fileData);
    src.setGuid("STRING");
    src.setId(9876543);
    src.setMd5("STRING");
    src.setMilestone(true);
    src.setOwnerId(9876543);
    src.setOwnerName("STRING");
    src.setPathId(9876543);
    src.setPathId2(9876543);
    src.setPhysPath("STRING");
    src.setPreviewUrl("STRING");
    // de.brivetor.ix.client.DocVersion
    DocVersion sig = new de.brivetor.ix.client.DocVersion();
    sig.setAccessDateIso("STRING");
    sig.setComment("STRING");
    sig.setCreateDateIso("STRING");
    sig.setDeleted(true);
    sig.setExt("STRING");
    sig.setContentType("STRING");
    sig.setGuid("STRING");
    sig.setId(9876543);
    sig.setMd5("STRING");
    sig.setMilestone(true);
    sig.setOwnerId(9876543);
    sig.setOwnerName("STRING");
    sig.setPathId(9876543);
    sig.setPathId2(9876543);
    sig.setPhysPath("STRING");
    sig.setPreviewUrl("STRING");
    // 987654321012345 is larger than Integer.MAX_VALUE (2147483647). It only survives the call if
    // all 64 bits of the long are carried.
    sig.setSize(987654321012345L);
    sig.setTStamp("STRING");
    sig.setUpdateDateIso("STRING");
    sig.setUploadResult("STRING");
    sig.setUrl("STRING");
    sig.setVersion("STRING");
    sig.setWorkVersion(true);
    sig.setEncryptionSet(9876543);
    sig.setDeleteDateIso("STRING");
    sig.setNbOfValidSignatures(9876543);
    sig.setRelativeFilePath("STRING");
    sig.setTStampSync("STRING");
    src.setSig(sig);
    // de.brivetor.ix.client.DocVersion
    DocVersion preview = new de.brivetor.ix.client.DocVersion();
    preview.setAccessDateIso("STRING");
    preview.setComment("STRING");
    preview.setCreateDateIso("STRING");
    preview.setDeleted(true);
    preview.setExt("STRING");
    preview.setContentType("STRING");
    preview.setGuid("STRING");
    preview.setId(9876543);
    preview.setMd5("STRING");
    preview.setMilestone(true);
    preview.setOwnerId(9876543);
    preview.setOwnerName("STRING");
    preview.setPathId(9876543);
    preview.setPathId2(9876543);
    preview.setPhysPath("STRING");
    preview.setPreviewUrl("STRING");
    preview.setSize(987654321012345L);
    preview.setTStamp("STRING");
    preview.setUpdateDateIso("STRING");
    preview.setUploadResult("STRING");
    preview.setUrl("STRING");
    preview.setVersion("STRING");
    preview.setWorkVersion(true);
    preview.setEncryptionSet(9876543);
    preview.setDeleteDateIso("STRING");
    preview.setNbOfValidSignatures(9876543);
    preview.setRelativeFilePath("STRING");
    preview.setTStampSync("STRING");
    src.setPreview(preview);
    // src's remaining fields are set after its nested versions are attached. Each setter writes
    // its own field, so this order does not affect the values sent.
    src.setSize(987654321012345L);
    src.setTStamp("STRING");
    src.setUpdateDateIso("STRING");
    src.setUploadResult("STRING");
    src.setUrl("STRING");
    src.setVersion("STRING");
    src.setWorkVersion(true);
    src.setEncryptionSet(9876543);
    // de.brivetor.ix.client.DocVersion
    DocVersion fulltextContent = new de.brivetor.ix.client.DocVersion();
    fulltextContent.setAccessDateIso("STRING");
    fulltextContent.setComment("STRING");
    fulltextContent.setCreateDateIso("STRING");
    fulltextContent.setDeleted(true);
    fulltextContent.setExt("STRING");
    fulltextContent.setContentType("STRING");
    fulltextContent.setGuid("STRING");
    fulltextContent.setId(9876543);
    fulltextContent.setMd5("STRING");
    fulltextContent.setMilestone(true);
    fulltextContent.setOwnerId(9876543);
    fulltextContent.setOwnerName("STRING");
    fulltextContent.setPathId(9876543);
    fulltextContent.setPathId2(9876543);
    fulltextContent.setPhysPath("STRING");
    fulltextContent.setPreviewUrl("STRING");
    fulltextContent.setSize(987654321012345L);
    fulltextContent.setTStamp("STRING");
    fulltextContent.setUpdateDateIso("STRING");
    fulltextContent.setUploadResult("STRING");
    fulltextContent.setUrl("STRING");
    fulltextContent.setVersion("STRING");
    fulltextContent.setWorkVersion(true);
    fulltextContent.setEncryptionSet(9876543);
    fulltextContent.setDeleteDateIso("STRING");
    fulltextContent.setNbOfValidSignatures(9876543);
    fulltextContent.setRelativeFilePath("STRING");
    fulltextContent.setTStampSync("STRING");
    src.setFulltextContent(fulltextContent);
    src.setDeleteDateIso("STRING");
    src.setNbOfValidSignatures(9876543);
    src.setRelativeFilePath("STRING");
    src.setTStampSync("STRING");
    // This string is passed as the third argument to onFileUploadBuildResponse, between the source
    // version and the request info.
    String result = "STRING";
    // de.brivetor.ix.client.HttpRequestInfo
    HttpRequestInfo requestInfo = new de.brivetor.ix.client.HttpRequestInfo();
    // de.brivetor.ix.client.KeyValue[]
    requestInfo.setHeaders(new de.brivetor.ix.client.KeyValue[0]);
    // de.brivetor.ix.client.KeyValue[]
    requestInfo.setCookies(new de.brivetor.ix.client.KeyValue[0]);
    // de.brivetor.ix.client.KeyValue[]
    requestInfo.setRequestParams(new de.brivetor.ix.client.KeyValue[0]);
    requestInfo.setRequestURI("STRING");
    requestInfo.setRequestURL("STRING");
    // de.brivetor.ix.client.HttpResponseInfo
    HttpResponseInfo responseInfo = new de.brivetor.ix.client.HttpResponseInfo();
    // HttpResponseInfo is filled through its public fields, while the other types here use
    // setters.
    responseInfo.contentType = "STRING";
    responseInfo.responseString = "STRING";

    remote.onFileUploadBuildResponse(p0, src, result, requestInfo, responseInfo);
  }


  /**
   * Sends an empty name array and a CheckoutUsersZ with only its bset value set.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_getUserNames(BStub_IXServerEvents remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_getUserNames()");

    // de.brivetor.ix.client.IXServerEventsContext
    IXServerEventsContext p0 = new de.brivetor.ix.client.IXServerEventsContext();
    p0.setUrl("STRING");
    // de.brivetor.ix.client.ClientInfo
    ClientInfo ci = new de.brivetor.ix.client.ClientInfo();
    ci.setCallId("STRING");
    ci.setCountry("STRING");
    ci.setLanguage("STRING");
    ci.setTicket("STRING");
    ci.setTimeZone("STRING");
    ci.setOptions(9876543);
    p0.setCi(ci);
    // de.brivetor.ix.client.UserInfo
    UserInfo user = new de.brivetor.ix.client.UserInfo();
    user.setDesc("STRING");
    user.setFlags(9876543);
    user.setGroupList(new int[0]);
    user.setId(9876543);
    user.setKeylist(new int[0]);
    user.setName("STRING");
    user.setParent(9876543);
    user.setPwd("STRING");
    // de.brivetor.ix.client.SessionInfo[]
    user.setSessions(new de.brivetor.ix.client.SessionInfo[0]);
    user.setType(9876543);
    user.setUserProps(new String[0]);
    user.setLdapProperties(new HashMap<>());
    user.setGuid("STRING");
    user.setTStamp("STRING");
    user.setLastLoginIso("STRING");
    user.setSuperiorId(9876543);
    user.setFlags2(9876543);
    user.setOrgUnitIds(new int[0]);
    p0.setUser(user);
    p0.setSessionOptions(new HashMap<>());
    p0.setClientComputer("STRING");

    // A zero-length array gives the callee no names to look up.
    String[] names = new String[0];
    // de.brivetor.ix.client.CheckoutUsersZ
    CheckoutUsersZ users = new CheckoutUsersZ();
    // Same 64-bit value as the sizes above; it exceeds the int range, so the bset field must be a
    // long end to end.
    users.setBset(987654321012345L);

    remote.getUserNames(p0, names, users);
  }


  /**
   * Sends a fully populated Sord, with details, document and attachment versions and a replication
   * set. The SordZ, Document and LockZ arguments stay minimal.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_onReadSord(BStub_IXServerEvents remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onReadSord()");

    // de.brivetor.ix.client.IXServerEventsContext
    IXServerEventsContext p0 = new de.brivetor.ix.client.IXServerEventsContext();
    p0.setUrl("STRING");
    // de.brivetor.ix.client.ClientInfo
    ClientInfo ci = new de.brivetor.ix.client.ClientInfo();
    ci.setCallId("STRING");
    ci.setCountry("STRING");
    ci.setLanguage("STRING");
    ci.setTicket("STRING");
    ci.setTimeZone("STRING");
    ci.setOptions(9876543);
    p0.setCi(ci);
    // de.brivetor.ix.client.UserInfo
    UserInfo user = new de.brivetor.ix.client.UserInfo();
    user.setDesc("STRING");
    user.setFlags(9876543);
    user.setGroupList(new int[0]);
    user.setId(9876543);
    user.setKeylist(new int[0]);
    user.setName("STRING");
    user.setParent(9876543);
    user.setPwd("STRING");
    // de.brivetor.ix.client.SessionInfo[]
    user.setSessions(new de.brivetor.ix.client.SessionInfo[0]);
    user.setType(9876543);
    user.setUserProps(new String[0]);
    user.setLdapProperties(new HashMap<>());
    user.setGuid("STRING");
    user.setTStamp("STRING");
    user.setLastLoginIso("STRING");
    user.setSuperiorId(9876543);
    user.setFlags2(9876543);
    user.setOrgUnitIds(new int[0]);
    p0.setUser(user);
    p0.setSessionOptions(new HashMap<>());
    p0.setClientComputer("STRING");

    // de.brivetor.ix.client.Sord
    Sord sord = new de.brivetor.ix.client.Sord();
    // Most Sord fields get the same string or number. The test therefore checks that each field is
    // carried, not what any value means.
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
    // de.brivetor.ix.client.AclItem[]
    sord.setAclItems(new de.brivetor.ix.client.AclItem[0]);
    sord.setDelDateIso("STRING");
    sord.setDeleted(true);
    sord.setDesc("STRING");
    // de.brivetor.ix.client.SordDetails
    SordDetails details = new de.brivetor.ix.client.SordDetails();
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
    // de.brivetor.ix.client.DocVersion
    DocVersion docVersion = new de.brivetor.ix.client.DocVersion();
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
    // de.brivetor.ix.client.SordLink[]
    sord.setLinksComeIn(new de.brivetor.ix.client.SordLink[0]);
    // de.brivetor.ix.client.SordLink[]
    sord.setLinksGoOut(new de.brivetor.ix.client.SordLink[0]);
    sord.setLockName("STRING");
    // de.brivetor.ix.client.ObjKey[]
    sord.setObjKeys(new de.brivetor.ix.client.ObjKey[0]);
    sord.setOwnerName("STRING");
    // parentIds is a String array, unlike the int arrays in UserInfo. An empty one sends no parent
    // entries.
    sord.setParentIds(new String[0]);
    // de.brivetor.ix.client.ArcPath[]
    sord.setRefPaths(new de.brivetor.ix.client.ArcPath[0]);
    // de.brivetor.ix.client.ReplSetName[]
    sord.setReplNames(new de.brivetor.ix.client.ReplSetName[0]);
    // de.brivetor.ix.client.ReplSet
    ReplSet replSet = new de.brivetor.ix.client.ReplSet();
    // dw is an empty int array, so the replication set carries no entries beyond its id and
    // stamps.
    replSet.setDw(new int[0]);
    replSet.setObjId(9876543);
    replSet.setTStamp("STRING");
    replSet.setTStampSync("STRING");
    sord.setReplSet(replSet);
    sord.setMaskName("STRING");
    // de.brivetor.ix.client.DocVersion
    DocVersion attVersion = new de.brivetor.ix.client.DocVersion();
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

    // de.brivetor.ix.client.SordZ
    SordZ sordZ = new de.brivetor.ix.client.SordZ();
    // Only bset is set on each Z object. Its 64-bit value must reach the stub intact.
    sordZ.setBset(987654321012345L);
    // de.brivetor.ix.client.Document
    Document document = new de.brivetor.ix.client.Document();
    // de.brivetor.ix.client.DocVersion[]
    document.setAtts(new de.brivetor.ix.client.DocVersion[0]);
    // de.brivetor.ix.client.DocVersion[]
    document.setDocs(new de.brivetor.ix.client.DocVersion[0]);
    document.setObjId("STRING");
    // de.brivetor.ix.client.LockZ
    LockZ lockZ = new de.brivetor.ix.client.LockZ();
    lockZ.setBset(987654321012345L);

    // p0 is the same kind of context as in the other tests, built anew here.
    remote.onReadSord(p0, sord, sordZ, document, lockZ);
  }


  /**
   * Sets every field of the context, the Sord and its nested objects to fixed marker values, so
   * the stub has to serialize each field before calling onCheckSordAccess. The result of the call
   * is not checked, and a RemoteException from it reaches the caller unchanged.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_onCheckSordAccess(BStub_IXServerEvents remote) throws byps.RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onCheckSordAccess()");

    // This context is built the same way in every method of the class. A field added to
    // IXServerEventsContext, ClientInfo or UserInfo has to be set in each copy to be exercised
    // everywhere.
    de.brivetor.ix.client.IXServerEventsContext p1 = new de.brivetor.ix.client.IXServerEventsContext();
    p1.setUrl("STRING");
    {
      // The braces keep this p2 local to the block. A method-level p2 is declared after the
      // blocks, and Java forbids two locals with the same name in one scope or an inner one
      // shadowing an outer one. So every method-level p2 has to stay below the last block that
      // declares its own p2.
      de.brivetor.ix.client.ClientInfo p2 = new de.brivetor.ix.client.ClientInfo();
      p2.setCallId("STRING");
      p2.setCountry("STRING");
      p2.setLanguage("STRING");
      p2.setTicket("STRING");
      p2.setTimeZone("STRING");
      // 9876543 is below the int maximum of 2147483647, so the same marker serves every int setter
      // in this class.
      p2.setOptions(9876543);
      p1.setCi(p2);
    }
    {
      de.brivetor.ix.client.UserInfo p2 = new de.brivetor.ix.client.UserInfo();
      p2.setDesc("STRING");
      p2.setFlags(9876543);
      // Arrays and maps here are empty rather than null. The collections are present but hold zero
      // elements, which tests a different case from a missing field.
      p2.setGroupList(new int[0]);
      p2.setId(9876543);
      p2.setKeylist(new int[0]);
      p2.setName("STRING");
      p2.setParent(9876543);
      p2.setPwd("STRING");
      p2.setSessions(new de.brivetor.ix.client.SessionInfo[0]);
      p2.setType(9876543);
      p2.setUserProps(new String[0]);
      p2.setLdapProperties(new java.util.HashMap<String,String>());
      p2.setGuid("STRING");
      p2.setTStamp("STRING");
      p2.setLastLoginIso("STRING");
      p2.setSuperiorId(9876543);
      p2.setFlags2(9876543);
      p2.setOrgUnitIds(new int[0]);
      p1.setUser(p2);
    }
    p1.setSessionOptions(new java.util.HashMap<String,String>());
    p1.setClientComputer("STRING");
    // Sord is the second callback argument and is built at method level. Its nested SordDetails,
    // DocVersion and ReplSet objects use p3 inside their own blocks, so the method-level p3 can
    // only be declared after them.
    de.brivetor.ix.client.Sord p2 = new de.brivetor.ix.client.Sord();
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
    p2.setDelDateIso("STRING");
    p2.setDeleted(true);
    p2.setDesc("STRING");
    {
      de.brivetor.ix.client.SordDetails p3 = new de.brivetor.ix.client.SordDetails();
      p3.setArchivingMode(9876543);
      p3.setEncryptionSet(9876543);
      p3.setFulltext(true);
      p3.setSortOrder(9876543);
      p3.setArcReplEnabled(true);
      p3.setFulltextDone(true);
      p3.setReplRoot(true);
      p3.setLinked(true);
      p3.setIncomplete(true);
      p3.setLimitedReleaseDocument(true);
      p3.setLinkedPermanent(true);
      p3.setDocumentContainer(true);
      p3.setTranslateSordName(true);
      p2.setDetails(p3);
    }
    {
      de.brivetor.ix.client.DocVersion p3 = new de.brivetor.ix.client.DocVersion();
      p3.setAccessDateIso("STRING");
      p3.setComment("STRING");
      p3.setCreateDateIso("STRING");
      p3.setDeleted(true);
      p3.setExt("STRING");
      p3.setContentType("STRING");
      p3.setGuid("STRING");
      p3.setId(9876543);
      p3.setMd5("STRING");
      p3.setMilestone(true);
      p3.setOwnerId(9876543);
      p3.setOwnerName("STRING");
      p3.setPathId(9876543);
      p3.setPathId2(9876543);
      p3.setPhysPath("STRING");
      p3.setPreviewUrl("STRING");
      // 987654321012345 is far above the int maximum of 2147483647. The value therefore only
      // arrives intact if the size travels as a 64-bit long.
      p3.setSize(987654321012345L);
      p3.setTStamp("STRING");
      p3.setUpdateDateIso("STRING");
      p3.setUploadResult("STRING");
      p3.setUrl("STRING");
      p3.setVersion("STRING");
      p3.setWorkVersion(true);
      p3.setEncryptionSet(9876543);
      p3.setDeleteDateIso("STRING");
      p3.setNbOfValidSignatures(9876543);
      p3.setRelativeFilePath("STRING");
      p3.setTStampSync("STRING");
      p2.setDocVersion(p3);
    }
    p2.setHiddenText("STRING");
    p2.setLinksComeIn(new de.brivetor.ix.client.SordLink[0]);
    p2.setLinksGoOut(new de.brivetor.ix.client.SordLink[0]);
    p2.setLockName("STRING");
    p2.setObjKeys(new de.brivetor.ix.client.ObjKey[0]);
    p2.setOwnerName("STRING");
    p2.setParentIds(new String[0]);
    p2.setRefPaths(new de.brivetor.ix.client.ArcPath[0]);
    p2.setReplNames(new de.brivetor.ix.client.ReplSetName[0]);
    {
      de.brivetor.ix.client.ReplSet p3 = new de.brivetor.ix.client.ReplSet();
      p3.setDw(new int[0]);
      p3.setObjId(9876543);
      p3.setTStamp("STRING");
      p3.setTStampSync("STRING");
      p2.setReplSet(p3);
    }
    p2.setMaskName("STRING");
    {
      // This is a second DocVersion instance with the same values, passed as attVersion. Sharing
      // one object with docVersion would send a single instance referenced twice instead of two
      // separate ones.
      de.brivetor.ix.client.DocVersion p3 = new de.brivetor.ix.client.DocVersion();
      p3.setAccessDateIso("STRING");
      p3.setComment("STRING");
      p3.setCreateDateIso("STRING");
      p3.setDeleted(true);
      p3.setExt("STRING");
      p3.setContentType("STRING");
      p3.setGuid("STRING");
      p3.setId(9876543);
      p3.setMd5("STRING");
      p3.setMilestone(true);
      p3.setOwnerId(9876543);
      p3.setOwnerName("STRING");
      p3.setPathId(9876543);
      p3.setPathId2(9876543);
      p3.setPhysPath("STRING");
      p3.setPreviewUrl("STRING");
      p3.setSize(987654321012345L);
      p3.setTStamp("STRING");
      p3.setUpdateDateIso("STRING");
      p3.setUploadResult("STRING");
      p3.setUrl("STRING");
      p3.setVersion("STRING");
      p3.setWorkVersion(true);
      p3.setEncryptionSet(9876543);
      p3.setDeleteDateIso("STRING");
      p3.setNbOfValidSignatures(9876543);
      p3.setRelativeFilePath("STRING");
      p3.setTStampSync("STRING");
      p2.setAttVersion(p3);
    }
    p2.setDeleteDateIso("STRING");
    p2.setLockIdSord(9876543);
    p2.setLockIdDoc(9876543);
    p2.setLockNameSord("STRING");
    p2.setLockNameDoc("STRING");
    p2.setTStampSync("STRING");
    p2.setTStampAcl("STRING");
    p2.setTStampAclSync("STRING");
    p2.setDeleteUser(9876543);
    // Only the bset field of SordZ is set, with the long marker so that all 64 bits are tested.
    de.brivetor.ix.client.SordZ p3 = new de.brivetor.ix.client.SordZ();
    p3.setBset(987654321012345L);
    int p4 = 9876543;
    // No field of the options is set, so it goes out with its default values.
    de.brivetor.ix.client.CheckAccessOptions p5 = new de.brivetor.ix.client.CheckAccessOptions();
    // The arguments are positional: context, Sord, SordZ, int, options. Reordering the locals
    // without matching the stub signature will not compile unless the types happen to line up.
    remote.onCheckSordAccess(p1, p2, p3, p4, p5);
  }


  /**
   * Sends a context, a string and login options with only clientName set to onBeforeLogin.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeLogin(BStub_IXServerEvents remote) throws byps.RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeLogin()");

    de.brivetor.ix.client.IXServerEventsContext p1 = new de.brivetor.ix.client.IXServerEventsContext();
    p1.setUrl("STRING");
    {
      de.brivetor.ix.client.ClientInfo p2 = new de.brivetor.ix.client.ClientInfo();
      p2.setCallId("STRING");
      p2.setCountry("STRING");
      p2.setLanguage("STRING");
      p2.setTicket("STRING");
      p2.setTimeZone("STRING");
      p2.setOptions(9876543);
      p1.setCi(p2);
    }
    {
      de.brivetor.ix.client.UserInfo p2 = new de.brivetor.ix.client.UserInfo();
      p2.setDesc("STRING");
      p2.setFlags(9876543);
      p2.setGroupList(new int[0]);
      p2.setId(9876543);
      p2.setKeylist(new int[0]);
      p2.setName("STRING");
      p2.setParent(9876543);
      p2.setPwd("STRING");
      p2.setSessions(new de.brivetor.ix.client.SessionInfo[0]);
      p2.setType(9876543);
      p2.setUserProps(new String[0]);
      p2.setLdapProperties(new java.util.HashMap<String,String>());
      p2.setGuid("STRING");
      p2.setTStamp("STRING");
      p2.setLastLoginIso("STRING");
      p2.setSuperiorId(9876543);
      p2.setFlags2(9876543);
      p2.setOrgUnitIds(new int[0]);
      p1.setUser(p2);
    }
    p1.setSessionOptions(new java.util.HashMap<String,String>());
    p1.setClientComputer("STRING");
    // The method-level p2 is declared only after the context blocks have closed. The same rule
    // applies in every method below.
    java.lang.String p2 = "STRING";
    de.brivetor.ix.client.LoginScriptOptions p3 = new de.brivetor.ix.client.LoginScriptOptions();
    p3.setClientName("STRING");
    remote.onBeforeLogin(p1, p2, p3);
  }


  /**
   * EditInfoZ carries its own bset plus a nested SordZ with the same long marker, so both levels
   * are tested.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_onCreateSord(BStub_IXServerEvents remote) throws byps.RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onCreateSord()");

    de.brivetor.ix.client.IXServerEventsContext p1 = new de.brivetor.ix.client.IXServerEventsContext();
    p1.setUrl("STRING");
    {
      de.brivetor.ix.client.ClientInfo p2 = new de.brivetor.ix.client.ClientInfo();
      p2.setCallId("STRING");
      p2.setCountry("STRING");
      p2.setLanguage("STRING");
      p2.setTicket("STRING");
      p2.setTimeZone("STRING");
      p2.setOptions(9876543);
      p1.setCi(p2);
    }
    {
      de.brivetor.ix.client.UserInfo p2 = new de.brivetor.ix.client.UserInfo();
      p2.setDesc("STRING");
      p2.setFlags(9876543);
      p2.setGroupList(new int[0]);
      p2.setId(9876543);
      p2.setKeylist(new int[0]);
      p2.setName("STRING");
      p2.setParent(9876543);
      p2.setPwd("STRING");
      p2.setSessions(new de.brivetor.ix.client.SessionInfo[0]);
      p2.setType(9876543);
      p2.setUserProps(new String[0]);
      p2.setLdapProperties(new java.util.HashMap<String,String>());
      p2.setGuid("STRING");
      p2.setTStamp("STRING");
      p2.setLastLoginIso("STRING");
      p2.setSuperiorId(9876543);
      p2.setFlags2(9876543);
      p2.setOrgUnitIds(new int[0]);
      p1.setUser(p2);
    }
    p1.setSessionOptions(new java.util.HashMap<String,String>());
    p1.setClientComputer("STRING");
    java.lang.String p2 = "STRING";
    java.lang.String p3 = "STRING";
    // p4 is built after the two string arguments to keep the local names in step with the argument
    // positions of onCreateSord.
    de.brivetor.ix.client.EditInfoZ p4 = new de.brivetor.ix.client.EditInfoZ();
    p4.setBset(987654321012345L);
    {
      de.brivetor.ix.client.SordZ p5 = new de.brivetor.ix.client.SordZ();
      p5.setBset(987654321012345L);
      p4.setSordZ(p5);
    }
    remote.onCreateSord(p1, p2, p3, p4);
  }


  /**
   * This is the same as the onCreateSord test, with one more string argument before the EditInfoZ.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_onCreateDoc(BStub_IXServerEvents remote) throws byps.RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onCreateDoc()");

    de.brivetor.ix.client.IXServerEventsContext p1 = new de.brivetor.ix.client.IXServerEventsContext();
    p1.setUrl("STRING");
    {
      de.brivetor.ix.client.ClientInfo p2 = new de.brivetor.ix.client.ClientInfo();
      p2.setCallId("STRING");
      p2.setCountry("STRING");
      p2.setLanguage("STRING");
      p2.setTicket("STRING");
      p2.setTimeZone("STRING");
      p2.setOptions(9876543);
      p1.setCi(p2);
    }
    {
      de.brivetor.ix.client.UserInfo p2 = new de.brivetor.ix.client.UserInfo();
      p2.setDesc("STRING");
      p2.setFlags(9876543);
      p2.setGroupList(new int[0]);
      p2.setId(9876543);
      p2.setKeylist(new int[0]);
      p2.setName("STRING");
      p2.setParent(9876543);
      p2.setPwd("STRING");
      p2.setSessions(new de.brivetor.ix.client.SessionInfo[0]);
      p2.setType(9876543);
      p2.setUserProps(new String[0]);
      p2.setLdapProperties(new java.util.HashMap<String,String>());
      p2.setGuid("STRING");
      p2.setTStamp("STRING");
      p2.setLastLoginIso("STRING");
      p2.setSuperiorId(9876543);
      p2.setFlags2(9876543);
      p2.setOrgUnitIds(new int[0]);
      p1.setUser(p2);
    }
    p1.setSessionOptions(new java.util.HashMap<String,String>());
    p1.setClientComputer("STRING");
    java.lang.String p2 = "STRING";
    java.lang.String p3 = "STRING";
    java.lang.String p4 = "STRING";
    de.brivetor.ix.client.EditInfoZ p5 = new de.brivetor.ix.client.EditInfoZ();
    p5.setBset(987654321012345L);
    {
      de.brivetor.ix.client.SordZ p6 = new de.brivetor.ix.client.SordZ();
      p6.setBset(987654321012345L);
      p5.setSordZ(p6);
    }
    remote.onCreateDoc(p1, p2, p3, p4, p5);
  }


  /**
   * The Before and After check-in tests use identical arguments, so any difference in behaviour
   * comes from the callback alone.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeCheckinUsers(BStub_IXServerEvents remote) throws byps.RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeCheckinUsers()");

    de.brivetor.ix.client.IXServerEventsContext p1 = new de.brivetor.ix.client.IXServerEventsContext();
    p1.setUrl("STRING");
    {
      de.brivetor.ix.client.ClientInfo p2 = new de.brivetor.ix.client.ClientInfo();
      p2.setCallId("STRING");
      p2.setCountry("STRING");
      p2.setLanguage("STRING");
      p2.setTicket("STRING");
      p2.setTimeZone("STRING");
      p2.setOptions(9876543);
      p1.setCi(p2);
    }
    {
      de.brivetor.ix.client.UserInfo p2 = new de.brivetor.ix.client.UserInfo();
      p2.setDesc("STRING");
      p2.setFlags(9876543);
      p2.setGroupList(new int[0]);
      p2.setId(9876543);
      p2.setKeylist(new int[0]);
      p2.setName("STRING");
      p2.setParent(9876543);
      p2.setPwd("STRING");
      p2.setSessions(new de.brivetor.ix.client.SessionInfo[0]);
      p2.setType(9876543);
      p2.setUserProps(new String[0]);
      p2.setLdapProperties(new java.util.HashMap<String,String>());
      p2.setGuid("STRING");
      p2.setTStamp("STRING");
      p2.setLastLoginIso("STRING");
      p2.setSuperiorId(9876543);
      p2.setFlags2(9876543);
      p2.setOrgUnitIds(new int[0]);
      p1.setUser(p2);
    }
    p1.setSessionOptions(new java.util.HashMap<String,String>());
    p1.setClientComputer("STRING");
    // The user array is empty, so the callback receives zero users, not null.
    de.brivetor.ix.client.UserInfo[] p2 = new de.brivetor.ix.client.UserInfo[0];
    de.brivetor.ix.client.CheckinUsersZ p3 = new de.brivetor.ix.client.CheckinUsersZ();
    // CheckinUsersZ and LockZ each get the long marker in bset.
    p3.setBset(987654321012345L);
    de.brivetor.ix.client.LockZ p4 = new de.brivetor.ix.client.LockZ();
    p4.setBset(987654321012345L);
    remote.onBeforeCheckinUsers(p1, p2, p3, p4);
  }


  /**
   * These arguments mirror onBeforeCheckinUsers exactly; a change to one should be made in both.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_onAfterCheckinUsers(BStub_IXServerEvents remote) throws byps.RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onAfterCheckinUsers()");

    de.brivetor.ix.client.IXServerEventsContext p1 = new de.brivetor.ix.client.IXServerEventsContext();
    p1.setUrl("STRING");
    {
      de.brivetor.ix.client.ClientInfo p2 = new de.brivetor.ix.client.ClientInfo();
      p2.setCallId("STRING");
      p2.setCountry("STRING");
      p2.setLanguage("STRING");
      p2.setTicket("STRING");
      p2.setTimeZone("STRING");
      p2.setOptions(9876543);
      p1.setCi(p2);
    }
    {
      de.brivetor.ix.client.UserInfo p2 = new de.brivetor.ix.client.UserInfo();
      p2.setDesc("STRING");
      p2.setFlags(9876543);
      p2.setGroupList(new int[0]);
      p2.setId(9876543);
      p2.setKeylist(new int[0]);
      p2.setName("STRING");
      p2.setParent(9876543);
      p2.setPwd("STRING");
      p2.setSessions(new de.brivetor.ix.client.SessionInfo[0]);
      p2.setType(9876543);
      p2.setUserProps(new String[0]);
      p2.setLdapProperties(new java.util.HashMap<String,String>());
      p2.setGuid("STRING");
      p2.setTStamp("STRING");
      p2.setLastLoginIso("STRING");
      p2.setSuperiorId(9876543);
      p2.setFlags2(9876543);
      p2.setOrgUnitIds(new int[0]);
      p1.setUser(p2);
    }
    p1.setSessionOptions(new java.util.HashMap<String,String>());
    p1.setClientComputer("STRING");
    de.brivetor.ix.client.UserInfo[] p2 = new de.brivetor.ix.client.UserInfo[0];
    de.brivetor.ix.client.CheckinUsersZ p3 = new de.brivetor.ix.client.CheckinUsersZ();
    p3.setBset(987654321012345L);
    de.brivetor.ix.client.LockZ p4 = new de.brivetor.ix.client.LockZ();
    p4.setBset(987654321012345L);
    remote.onAfterCheckinUsers(p1, p2, p3, p4);
  }


  /**
   * Sends two strings, an int, an empty KeyValue array and a LockZ to onBeforeCheckinMap.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeCheckinMap(BStub_IXServerEvents remote) throws byps.RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeCheckinMap()");

    de.brivetor.ix.client.IXServerEventsContext p1 = new de.brivetor.ix.client.IXServerEventsContext();
    p1.setUrl("STRING");
    {
      de.brivetor.ix.client.ClientInfo p2 = new de.brivetor.ix.client.ClientInfo();
      p2.setCallId("STRING");
      p2.setCountry("STRING");
      p2.setLanguage("STRING");
      p2.setTicket("STRING");
      p2.setTimeZone("STRING");
      p2.setOptions(9876543);
      p1.setCi(p2);
    }
    {
      de.brivetor.ix.client.UserInfo p2 = new de.brivetor.ix.client.UserInfo();
      p2.setDesc("STRING");
      p2.setFlags(9876543);
      p2.setGroupList(new int[0]);
      p2.setId(9876543);
      p2.setKeylist(new int[0]);
      p2.setName("STRING");
      p2.setParent(9876543);
      p2.setPwd("STRING");
      p2.setSessions(new de.brivetor.ix.client.SessionInfo[0]);
      p2.setType(9876543);
      p2.setUserProps(new String[0]);
      p2.setLdapProperties(new java.util.HashMap<String,String>());
      p2.setGuid("STRING");
      p2.setTStamp("STRING");
      p2.setLastLoginIso("STRING");
      p2.setSuperiorId(9876543);
      p2.setFlags2(9876543);
      p2.setOrgUnitIds(new int[0]);
      p1.setUser(p2);
    }
    p1.setSessionOptions(new java.util.HashMap<String,String>());
    p1.setClientComputer("STRING");
    java.lang.String p2 = "STRING";
    java.lang.String p3 = "STRING";
    int p4 = 9876543;
    // The KeyValue array is empty, so the map entries passed to the callback number zero.
    de.brivetor.ix.client.KeyValue[] p5 = new de.brivetor.ix.client.KeyValue[0];
    de.brivetor.ix.client.LockZ p6 = new de.brivetor.ix.client.LockZ();
    p6.setBset(987654321012345L);
    remote.onBeforeCheckinMap(p1, p2, p3, p4, p5, p6);
  }


  /**
   * These arguments mirror onBeforeCheckinMap exactly; a change to one should be made in both.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_onAfterCheckinMap(BStub_IXServerEvents remote) throws byps.RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onAfterCheckinMap()");

    de.brivetor.ix.client.IXServerEventsContext p1 = new de.brivetor.ix.client.IXServerEventsContext();
    p1.setUrl("STRING");
    {
      de.brivetor.ix.client.ClientInfo p2 = new de.brivetor.ix.client.ClientInfo();
      p2.setCallId("STRING");
      p2.setCountry("STRING");
      p2.setLanguage("STRING");
      p2.setTicket("STRING");
      p2.setTimeZone("STRING");
      p2.setOptions(9876543);
      p1.setCi(p2);
    }
    {
      de.brivetor.ix.client.UserInfo p2 = new de.brivetor.ix.client.UserInfo();
      p2.setDesc("STRING");
      p2.setFlags(9876543);
      p2.setGroupList(new int[0]);
      p2.setId(9876543);
      p2.setKeylist(new int[0]);
      p2.setName("STRING");
      p2.setParent(9876543);
      p2.setPwd("STRING");
      p2.setSessions(new de.brivetor.ix.client.SessionInfo[0]);
      p2.setType(9876543);
      p2.setUserProps(new String[0]);
      p2.setLdapProperties(new java.util.HashMap<String,String>());
      p2.setGuid("STRING");
      p2.setTStamp("STRING");
      p2.setLastLoginIso("STRING");
      p2.setSuperiorId(9876543);
      p2.setFlags2(9876543);
      p2.setOrgUnitIds(new int[0]);
      p1.setUser(p2);
    }
    p1.setSessionOptions(new java.util.HashMap<String,String>());
    p1.setClientComputer("STRING");
    java.lang.String p2 = "STRING";
    java.lang.String p3 = "STRING";
    int p4 = 9876543;
    de.brivetor.ix.client.KeyValue[] p5 = new de.brivetor.ix.client.KeyValue[0];
    de.brivetor.ix.client.LockZ p6 = new de.brivetor.ix.client.LockZ();
    p6.setBset(987654321012345L);
    remote.onAfterCheckinMap(p1, p2, p3, p4, p5, p6);
  }


  /**
   * Sends two strings, an empty string array and a LockZ to onBeforeDeleteMap.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeDeleteMap(BStub_IXServerEvents remote) throws byps.RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeDeleteMap()");

    de.brivetor.ix.client.IXServerEventsContext p1 = new de.brivetor.ix.client.IXServerEventsContext();
    p1.setUrl("STRING");
    {
      de.brivetor.ix.client.ClientInfo p2 = new de.brivetor.ix.client.ClientInfo();
      p2.setCallId("STRING");
      p2.setCountry("STRING");
      p2.setLanguage("STRING");
      p2.setTicket("STRING");
      p2.setTimeZone("STRING");
      p2.setOptions(9876543);
      p1.setCi(p2);
    }
    {
      de.brivetor.ix.client.UserInfo p2 = new de.brivetor.ix.client.UserInfo();
      p2.setDesc("STRING");
      p2.setFlags(9876543);
      p2.setGroupList(new int[0]);
      p2.setId(9876543);
      p2.setKeylist(new int[0]);
      p2.setName("STRING");
      p2.setParent(9876543);
      p2.setPwd("STRING");
      p2.setSessions(new de.brivetor.ix.client.SessionInfo[0]);
      p2.setType(9876543);
      p2.setUserProps(new String[0]);
      p2.setLdapProperties(new java.util.HashMap<String,String>());
      p2.setGuid("STRING");
      p2.setTStamp("STRING");
      p2.setLastLoginIso("STRING");
      p2.setSuperiorId(9876543);
      p2.setFlags2(9876543);
      p2.setOrgUnitIds(new int[0]);
      p1.setUser(p2);
    }
    p1.setSessionOptions(new java.util.HashMap<String,String>());
    p1.setClientComputer("STRING");
    java.lang.String p2 = "STRING";
    java.lang.String p3 = "STRING";
    // The key array is empty, so the callback is asked about zero entries, not given null.
    java.lang.String[] p4 = new java.lang.String[0];
    de.brivetor.ix.client.LockZ p5 = new de.brivetor.ix.client.LockZ();
    p5.setBset(987654321012345L);
    remote.onBeforeDeleteMap(p1, p2, p3, p4, p5);
  }


  /**
   * This sends one onAfterDeleteMap event with a complete context, two sample strings, an empty
   * string array and a LockZ.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_onAfterDeleteMap(BStub_IXServerEvents remote) throws RemoteException {
    // The method name is logged before any argument is built, so a failure during setup or the
    // call can be matched to this method.
    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onAfterDeleteMap()");

    // Test de.brivetor.ix.client.IXServerEvents.onAfterDeleteMap({1:url:string,2:ci:de.brivetor.ix.client.ClientInfo,3:user:de.brivetor.ix.client.UserInfo,4:sessionOptions:map,5:clientComputer:string},string,string,vector,LockZ)
    IXServerEventsContext arg1 = new IXServerEventsContext();
    // The context fields are set in the order url, ci, user, sessionOptions, clientComputer, which
    // is the field order listed in the signature comment above.
    arg1.setUrl("STRING");
    ClientInfo arg1_f1 = new ClientInfo();
    arg1_f1.setCallId("STRING");
    arg1_f1.setCountry("STRING");
    arg1_f1.setLanguage("STRING");
    arg1_f1.setTicket("STRING");
    arg1_f1.setTimeZone("STRING");
    // 9876543 is the int sample used throughout. It is well below Integer.MAX_VALUE (2147483647),
    // so it fits every int setter without overflow.
    arg1_f1.setOptions(9876543);
    arg1.setCi(arg1_f1);
    UserInfo arg1_f2 = new UserInfo();
    arg1_f2.setDesc("STRING");
    arg1_f2.setFlags(9876543);
    // Zero-length arrays and empty maps are passed rather than null. This exercises the empty case
    // of each collection while keeping every field non-null.
    arg1_f2.setGroupList(new int[]{});
    arg1_f2.setId(9876543);
    arg1_f2.setKeylist(new int[]{});
    arg1_f2.setName("STRING");
    arg1_f2.setParent(9876543);
    arg1_f2.setPwd("STRING");
    arg1_f2.setSessions(new SessionInfo[]{});
    arg1_f2.setType(9876543);
    arg1_f2.setUserProps(new String[]{});
    // The diamond operator takes its key and value types from the setter's parameter type.
    arg1_f2.setLdapProperties(new HashMap<>());
    arg1_f2.setGuid("STRING");
    arg1_f2.setTStamp("STRING");
    arg1_f2.setLastLoginIso("STRING");
    arg1_f2.setSuperiorId(9876543);
    arg1_f2.setFlags2(9876543);
    arg1_f2.setOrgUnitIds(new int[]{});
    arg1.setUser(arg1_f2);
    arg1.setSessionOptions(new HashMap<>());
    arg1.setClientComputer("STRING");
    String arg2 = "STRING";
    String arg3 = "STRING";
    String[] arg4 = new String[]{};
    LockZ arg5 = new LockZ();
    // 987654321012345 is larger than Integer.MAX_VALUE (2147483647), so only long fields such as
    // bset can take it. This keeps the long sample distinct from any int value.
    arg5.setBset(987654321012345L);
    remote.onAfterDeleteMap(arg1, arg2, arg3, arg4, arg5);
  }


  /**
   * This sends one onBeforeTakeWorkFlowNode event carrying a diagram, a node, a user, an int and a
   * LockZ.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeTakeWorkFlowNode(BStub_IXServerEvents remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeTakeWorkFlowNode()");

    // Test de.brivetor.ix.client.IXServerEvents.onBeforeTakeWorkFlowNode({1:url:string,2:ci:de.brivetor.ix.client.ClientInfo,3:user:de.brivetor.ix.client.UserInfo,4:sessionOptions:map,5:clientComputer:string},WFDiagram,WFNode,UserInfo,int,LockZ)
    IXServerEventsContext arg1 = new IXServerEventsContext();
    arg1.setUrl("STRING");
    ClientInfo arg1_f1 = new ClientInfo();
    arg1_f1.setCallId("STRING");
    arg1_f1.setCountry("STRING");
    arg1_f1.setLanguage("STRING");
    arg1_f1.setTicket("STRING");
    arg1_f1.setTimeZone("STRING");
    arg1_f1.setOptions(9876543);
    arg1.setCi(arg1_f1);
    UserInfo arg1_f2 = new UserInfo();
    arg1_f2.setDesc("STRING");
    arg1_f2.setFlags(9876543);
    arg1_f2.setGroupList(new int[]{});
    arg1_f2.setId(9876543);
    arg1_f2.setKeylist(new int[]{});
    arg1_f2.setName("STRING");
    arg1_f2.setParent(9876543);
    arg1_f2.setPwd("STRING");
    arg1_f2.setSessions(new SessionInfo[]{});
    arg1_f2.setType(9876543);
    arg1_f2.setUserProps(new String[]{});
    arg1_f2.setLdapProperties(new HashMap<>());
    arg1_f2.setGuid("STRING");
    arg1_f2.setTStamp("STRING");
    arg1_f2.setLastLoginIso("STRING");
    arg1_f2.setSuperiorId(9876543);
    arg1_f2.setFlags2(9876543);
    arg1_f2.setOrgUnitIds(new int[]{});
    arg1.setUser(arg1_f2);
    arg1.setSessionOptions(new HashMap<>());
    arg1.setClientComputer("STRING");
    // The diagram's node list is left empty, and the node is passed separately as arg3. Nothing
    // here ties the node to the diagram.
    WFDiagram arg2 = new WFDiagram();
    arg2.setAcl("STRING");
    arg2.setAclItems(new AclItem[]{});
    arg2.setCompletionDateIso("STRING");
    arg2.setDeleted(true);
    arg2.setId(9876543);
    arg2.setLockId(9876543);
    arg2.setLockName("STRING");
    // The matrix is a nested object, so it is built and attached the same way as ci and user in
    // the context.
    WFNodeMatrix arg2_f9 = new WFNodeMatrix();
    arg2_f9.setAssocs(new WFNodeAssoc[]{});
    arg2.setMatrix(arg2_f9);
    arg2.setName("STRING");
    arg2.setNodes(new WFNode[]{});
    arg2.setObjId("STRING");
    arg2.setObjType(9876543);
    arg2.setOwnerId(9876543);
    arg2.setOwnerName("STRING");
    arg2.setPrio(9876543);
    arg2.setStartDateIso("STRING");
    arg2.setTemplateId(9876543);
    arg2.setTemplateName("STRING");
    arg2.setTimeLimit(9876543);
    arg2.setTimeLimitIso("STRING");
    arg2.setTimeLimitUserId(9876543);
    arg2.setTimeLimitUserName("STRING");
    // WFTypeZ takes the same long sample as LockZ and SordZ, since each one is set only through
    // setBset.
    WFTypeZ arg2_f21 = new WFTypeZ();
    arg2_f21.setBset(987654321012345L);
    arg2.setType(arg2_f21);
    arg2.setOverTimeLimit(true);
    arg2.setFlags(9876543);
    arg2.setAccess(9876543);
    WFVersion arg2_f26 = new WFVersion();
    arg2_f26.setId(9876543);
    arg2_f26.setComment("STRING");
    arg2_f26.setUserId(9876543);
    arg2_f26.setUserName("STRING");
    arg2_f26.setVersion("STRING");
    arg2_f26.setCreateDateIso("STRING");
    arg2.setVersion(arg2_f26);
    arg2.setGuid("STRING");
    arg2.setTStamp("STRING");
    arg2.setProcessOnServerId("STRING");
    arg2.setTimeLimitEscalations(new WFTimeLimit[]{});
    arg2.setObjName("STRING");
    arg2.setTStampSync("STRING");
    arg2.setNameTranslationKey("STRING");
    arg2.setHidden(true);
    arg2.setParentFlowId(9876543);
    arg2.setCallNodeId(9876543);
    arg2.setSubWorkflows(new HashMap<>());
    WFNode arg3 = new WFNode();
    arg3.setAllowActivate(true);
    arg3.setComment("STRING");
    arg3.setDelayDays(9876543);
    arg3.setDepartment2(9876543);
    arg3.setDesignDepartment(9876543);
    arg3.setEnterDateIso("STRING");
    arg3.setExitDateIso("STRING");
    arg3.setFlags(9876543);
    arg3.setId(9876543);
    arg3.setInUseDateIso("STRING");
    arg3.setIsNext(9876543);
    arg3.setMoveCyclePosX(9876543);
    arg3.setName("STRING");
    arg3.setNbOfDonesToExit(9876543);
    arg3.setOnEnter("STRING");
    arg3.setOnExit("STRING");
    arg3.setPosX(9876543);
    arg3.setPosY(9876543);
    arg3.setTag(9876543);
    arg3.setTimeLimit(9876543);
    arg3.setTimeLimitIso("STRING");
    arg3.setType(9876543);
    arg3.setUserId(9876543);
    arg3.setUserName("STRING");
    arg3.setUserTerminate("STRING");
    arg3.setYesNoCondition("STRING");
    arg3.setDelayDateIso("STRING");
    arg3.setOverTimeLimit(true);
    arg3.setUserDelayDateIso("STRING");
    arg3.setProcessOnServerId("STRING");
    arg3.setTimeLimitEscalations(new WFTimeLimit[]{});
    arg3.setObjKeyNames(new String[]{});
    arg3.setScriptNames(new String[]{});
    arg3.setIconId("STRING");
    arg3.setFormSpec("STRING");
    arg3.setNameTranslationKey("STRING");
    arg3.setCommentTranslationKey("STRING");
    arg3.setLabel("STRING");
    arg3.setProperties("STRING");
    arg3.setDepartmentGroup(9876543);
    arg3.setSubFlowId(9876543);
    arg3.setRetVal(9876543);
    arg3.setReturnValue("STRING");
    arg3.setLabelTranslationKey("STRING");
    arg3.setSubTemplateId(9876543);
    arg3.setPrio(9876543);
    // This UserInfo is a second instance with the same values as the context user. Changing one of
    // them does not change the other.
    UserInfo arg4 = new UserInfo();
    arg4.setDesc("STRING");
    arg4.setFlags(9876543);
    arg4.setGroupList(new int[]{});
    arg4.setId(9876543);
    arg4.setKeylist(new int[]{});
    arg4.setName("STRING");
    arg4.setParent(9876543);
    arg4.setPwd("STRING");
    arg4.setSessions(new SessionInfo[]{});
    arg4.setType(9876543);
    arg4.setUserProps(new String[]{});
    arg4.setLdapProperties(new HashMap<>());
    arg4.setGuid("STRING");
    arg4.setTStamp("STRING");
    arg4.setLastLoginIso("STRING");
    arg4.setSuperiorId(9876543);
    arg4.setFlags2(9876543);
    arg4.setOrgUnitIds(new int[]{});
    // This int is passed straight through as the fifth argument, alongside the node and the user.
    int arg5 = 9876543;
    LockZ arg6 = new LockZ();
    arg6.setBset(987654321012345L);
    remote.onBeforeTakeWorkFlowNode(arg1, arg2, arg3, arg4, arg5, arg6);
  }

  /**
   * This sends one onBeforeFindSords event whose FindInfo has all fourteen search criteria set at
   * once, plus a SordZ.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeFindSords(BStub_IXServerEvents remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeFindSords()");

    // Test de.brivetor.ix.client.IXServerEvents.onBeforeFindSords({1:url:string,2:ci:de.brivetor.ix.client.ClientInfo,3:user:de.brivetor.ix.client.UserInfo,4:sessionOptions:map,5:clientComputer:string},FindInfo,SordZ)
    IXServerEventsContext arg1 = new IXServerEventsContext();
    arg1.setUrl("STRING");
    ClientInfo arg1_f1 = new ClientInfo();
    arg1_f1.setCallId("STRING");
    arg1_f1.setCountry("STRING");
    arg1_f1.setLanguage("STRING");
    arg1_f1.setTicket("STRING");
    arg1_f1.setTimeZone("STRING");
    arg1_f1.setOptions(9876543);
    arg1.setCi(arg1_f1);
    UserInfo arg1_f2 = new UserInfo();
    arg1_f2.setDesc("STRING");
    arg1_f2.setFlags(9876543);
    arg1_f2.setGroupList(new int[]{});
    arg1_f2.setId(9876543);
    arg1_f2.setKeylist(new int[]{});
    arg1_f2.setName("STRING");
    arg1_f2.setParent(9876543);
    arg1_f2.setPwd("STRING");
    arg1_f2.setSessions(new SessionInfo[]{});
    arg1_f2.setType(9876543);
    arg1_f2.setUserProps(new String[]{});
    arg1_f2.setLdapProperties(new HashMap<>());
    arg1_f2.setGuid("STRING");
    arg1_f2.setTStamp("STRING");
    arg1_f2.setLastLoginIso("STRING");
    arg1_f2.setSuperiorId(9876543);
    arg1_f2.setFlags2(9876543);
    arg1_f2.setOrgUnitIds(new int[]{});
    arg1.setUser(arg1_f2);
    arg1.setSessionOptions(new HashMap<>());
    arg1.setClientComputer("STRING");
    // Every sub-criterion of FindInfo is filled in, so a single call carries all of them together.
    FindInfo arg2 = new FindInfo();
    FindByFulltext arg2_f1 = new FindByFulltext();
    arg2_f1.setTerm("STRING");
    arg2.setFindByFulltext(arg2_f1);
    FindDirect arg2_f2 = new FindDirect();
    arg2_f2.setQuery("STRING");
    arg2_f2.setSearchInSordName(true);
    arg2_f2.setSearchInMemo(true);
    arg2_f2.setSearchInIndex(true);
    arg2_f2.setSearchInFulltext(true);
    arg2_f2.setSearchInNotes(true);
    arg2_f2.setSearchInVersions(true);
    arg2.setFindDirect(arg2_f2);
    FindByIndex arg2_f3 = new FindByIndex();
    arg2_f3.setDelDateIso("STRING");
    arg2_f3.setDesc("STRING");
    arg2_f3.setIDateIso("STRING");
    arg2_f3.setMaskId("STRING");
    arg2_f3.setName("STRING");
    arg2_f3.setExactName(true);
    arg2_f3.setObjKeys(new ObjKey[]{});
    arg2_f3.setOwnerId("STRING");
    arg2_f3.setXDateIso("STRING");
    arg2_f3.setAcl("STRING");
    arg2_f3.setPathId("STRING");
    arg2_f3.setKind("STRING");
    arg2_f3.setLockId("STRING");
    arg2_f3.setMaskIds(new String[]{});
    arg2_f3.setDeleteUser("STRING");
    arg2_f3.setDeleteDateIso("STRING");
    arg2.setFindByIndex(arg2_f3);
    FindByNotes arg2_f4 = new FindByNotes();
    arg2_f4.setTerm("STRING");
    arg2_f4.setType(9876543);
    arg2.setFindByNotes(arg2_f4);
    FindBySordHist arg2_f5 = new FindBySordHist();
    arg2_f5.setHistKeys(new SordHistKey[]{});
    arg2.setFindBySordHist(arg2_f5);
    FindByType arg2_f6 = new FindByType();
    arg2_f6.setTypeDocuments(true);
    arg2_f6.setTypeExtensions(new String[]{});
    arg2_f6.setTypeIDs(new int[]{});
    arg2_f6.setTypeNames(new String[]{});
    arg2_f6.setTypeStructures(true);
    arg2.setFindByType(arg2_f6);
    FindByVersion arg2_f7 = new FindByVersion();
    arg2_f7.setVersionComment("STRING");
    arg2_f7.setVersionMD5("STRING");
    arg2_f7.setVersionNumber("STRING");
    arg2_f7.setWorkVersionOnly(true);
    arg2.setFindByVersion(arg2_f7);
    FindChildren arg2_f8 = new FindChildren();
    arg2_f8.setMainParent(true);
    arg2_f8.setParentId("STRING");
    arg2_f8.setEndLevel(9876543);
    arg2.setFindChildren(arg2_f8);
    // FindOptions combines the int sample, used for counts and timeouts, with the long sample in
    // setReserved. The two setters take different numeric widths.
    FindOptions arg2_f9 = new FindOptions();
    arg2_f9.setEscapeChar("STRING");
    arg2_f9.setInclDeleted(true);
    arg2_f9.setObjIds(new String[]{});
    arg2_f9.setOrderBy("STRING");
    arg2_f9.setRangeDelimiter("STRING");
    // setReserved is a long, so it takes the long sample rather than 9876543.
    arg2_f9.setReserved(987654321012345L);
    arg2_f9.setSearchId("STRING");
    arg2_f9.setSortOrder(9876543);
    arg2_f9.setTimeoutSeconds(9876543);
    arg2_f9.setTotalCount(9876543);
    arg2_f9.setEvalCount(true);
    arg2_f9.setOnlyDeleted(true);
    arg2_f9.setTStamp("STRING");
    arg2_f9.setWildcards("STRING");
    arg2_f9.setSearchLifetimeSeconds(9876543);
    arg2_f9.setExcludeSummary(true);
    arg2.setFindOptions(arg2_f9);
    FindByAcl arg2_f10 = new FindByAcl();
    arg2_f10.setDistinctAcl(true);
    arg2_f10.setAcls(new String[]{});
    arg2.setFindByAcl(arg2_f10);
    FindByPreviewCtrl arg2_f11 = new FindByPreviewCtrl();
    arg2_f11.setPreviewAvailable(true);
    arg2_f11.setPreviewError(true);
    arg2_f11.setFileExtensions(new String[]{});
    arg2.setFindByPreviewCtrl(arg2_f11);
    FindByFulltextCtrl arg2_f12 = new FindByFulltextCtrl();
    arg2_f12.setStartTStamp("STRING");
    arg2_f12.setEndTStamp("STRING");
    arg2_f12.setOnlyDocs(true);
    arg2_f12.setProfileKeyPrefix("STRING");
    arg2_f12.setReindex(true);
    arg2.setFindByFulltextCtrl(arg2_f12);
    FindByRegisteredFunction arg2_f13 = new FindByRegisteredFunction();
    arg2_f13.setFunctionName("STRING");
    arg2.setFindByRegisteredFunction(arg2_f13);
    FindLinks arg2_f14 = new FindLinks();
    arg2_f14.setObjectId("STRING");
    arg2.setFindLinks(arg2_f14);
    // The SordZ is built after the FindInfo and passed as the third argument.
    SordZ arg3 = new SordZ();
    arg3.setBset(987654321012345L);
    remote.onBeforeFindSords(arg1, arg2, arg3);
  }

  /**
   * This sends one onBeforeFindSordsInternalSQL event. It takes the same context, FindInfo and
   * SordZ as onBeforeFindSords, plus a FindInfoAsInternalSQL.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeFindSordsInternalSQL(BStub_IXServerEvents remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeFindSordsInternalSQL()");

    // Test de.brivetor.ix.client.IXServerEvents.onBeforeFindSordsInternalSQL({1:url:string,2:ci:de.brivetor.ix.client.ClientInfo,3:user:de.brivetor.ix.client.UserInfo,4:sessionOptions:map,5:clientComputer:string},FindInfo,SordZ,FindInfoAsInternalSQL)
    IXServerEventsContext arg1 = new IXServerEventsContext();
    arg1.setUrl("STRING");
    ClientInfo arg1_f1 = new ClientInfo();
    arg1_f1.setCallId("STRING");
    arg1_f1.setCountry("STRING");
    arg1_f1.setLanguage("STRING");
    arg1_f1.setTicket("STRING");
    arg1_f1.setTimeZone("STRING");
    arg1_f1.setOptions(9876543);
    arg1.setCi(arg1_f1);
    UserInfo arg1_f2 = new UserInfo();
    arg1_f2.setDesc("STRING");
    arg1_f2.setFlags(9876543);
    arg1_f2.setGroupList(new int[]{});
    arg1_f2.setId(9876543);
    arg1_f2.setKeylist(new int[]{});
    arg1_f2.setName("STRING");
    arg1_f2.setParent(9876543);
    arg1_f2.setPwd("STRING");
    arg1_f2.setSessions(new SessionInfo[]{});
    arg1_f2.setType(9876543);
    arg1_f2.setUserProps(new String[]{});
    arg1_f2.setLdapProperties(new HashMap<>());
    arg1_f2.setGuid("STRING");
    arg1_f2.setTStamp("STRING");
    arg1_f2.setLastLoginIso("STRING");
    arg1_f2.setSuperiorId(9876543);
    arg1_f2.setFlags2(9876543);
    arg1_f2.setOrgUnitIds(new int[]{});
    arg1.setUser(arg1_f2);
    arg1.setSessionOptions(new HashMap<>());
    arg1.setClientComputer("STRING");
    // This FindInfo is built line for line the same as in onBeforeFindSords. When FindInfo gains
    // or loses a field, both copies have to change together.
    FindInfo arg2 = new FindInfo();
    FindByFulltext arg2_f1 = new FindByFulltext();
    arg2_f1.setTerm("STRING");
    arg2.setFindByFulltext(arg2_f1);
    FindDirect arg2_f2 = new FindDirect();
    arg2_f2.setQuery("STRING");
    arg2_f2.setSearchInSordName(true);
    arg2_f2.setSearchInMemo(true);
    arg2_f2.setSearchInIndex(true);
    arg2_f2.setSearchInFulltext(true);
    arg2_f2.setSearchInNotes(true);
    arg2_f2.setSearchInVersions(true);
    arg2.setFindDirect(arg2_f2);
    FindByIndex arg2_f3 = new FindByIndex();
    arg2_f3.setDelDateIso("STRING");
    arg2_f3.setDesc("STRING");
    arg2_f3.setIDateIso("STRING");
    arg2_f3.setMaskId("STRING");
    arg2_f3.setName("STRING");
    arg2_f3.setExactName(true);
    arg2_f3.setObjKeys(new ObjKey[]{});
    arg2_f3.setOwnerId("STRING");
    arg2_f3.setXDateIso("STRING");
    arg2_f3.setAcl("STRING");
    arg2_f3.setPathId("STRING");
    arg2_f3.setKind("STRING");
    arg2_f3.setLockId("STRING");
    arg2_f3.setMaskIds(new String[]{});
    arg2_f3.setDeleteUser("STRING");
    arg2_f3.setDeleteDateIso("STRING");
    arg2.setFindByIndex(arg2_f3);
    FindByNotes arg2_f4 = new FindByNotes();
    arg2_f4.setTerm("STRING");
    arg2_f4.setType(9876543);
    arg2.setFindByNotes(arg2_f4);
    FindBySordHist arg2_f5 = new FindBySordHist();
    arg2_f5.setHistKeys(new SordHistKey[]{});
    arg2.setFindBySordHist(arg2_f5);
    FindByType arg2_f6 = new FindByType();
    arg2_f6.setTypeDocuments(true);
    arg2_f6.setTypeExtensions(new String[]{});
    arg2_f6.setTypeIDs(new int[]{});
    arg2_f6.setTypeNames(new String[]{});
    arg2_f6.setTypeStructures(true);
    arg2.setFindByType(arg2_f6);
    FindByVersion arg2_f7 = new FindByVersion();
    arg2_f7.setVersionComment("STRING");
    arg2_f7.setVersionMD5("STRING");
    arg2_f7.setVersionNumber("STRING");
    arg2_f7.setWorkVersionOnly(true);
    arg2.setFindByVersion(arg2_f7);
    FindChildren arg2_f8 = new FindChildren();
    arg2_f8.setMainParent(true);
    arg2_f8.setParentId("STRING");
    arg2_f8.setEndLevel(9876543);
    arg2.setFindChildren(arg2_f8);
    FindOptions arg2_f9 = new FindOptions();
    arg2_f9.setEscapeChar("STRING");
    arg2_f9.setInclDeleted(true);
    arg2_f9.setObjIds(new String[]{});
    arg2_f9.setOrderBy("STRING");
    arg2_f9.setRangeDelimiter("STRING");
    arg2_f9.setReserved(987654321012345L);
    arg2_f9.setSearchId("STRING");
    arg2_f9.setSortOrder(9876543);
    arg2_f9.setTimeoutSeconds(9876543);
    arg2_f9.setTotalCount(9876543);
    arg2_f9.setEvalCount(true);
    arg2_f9.setOnlyDeleted(true);
    arg2_f9.setTStamp("STRING");
    arg2_f9.setWildcards("STRING");
    arg2_f9.setSearchLifetimeSeconds(9876543);
    arg2_f9.setExcludeSummary(true);
    arg2.setFindOptions(arg2_f9);
    FindByAcl arg2_f10 = new FindByAcl();
    arg2_f10.setDistinctAcl(true);
    arg2_f10.setAcls(new String[]{});
    arg2.setFindByAcl(arg2_f10);
    FindByPreviewCtrl arg2_f11 = new FindByPreviewCtrl();
    arg2_f11.setPreviewAvailable(true);
    arg2_f11.setPreviewError(true);
    arg2_f11.setFileExtensions(new String[]{});
    arg2.setFindByPreviewCtrl(arg2_f11);
    FindByFulltextCtrl arg2_f12 = new FindByFulltextCtrl();
    arg2_f12.setStartTStamp("STRING");
    arg2_f12.setEndTStamp("STRING");
    arg2_f12.setOnlyDocs(true);
    arg2_f12.setProfileKeyPrefix("STRING");
    arg2_f12.setReindex(true);
    arg2.setFindByFulltextCtrl(arg2_f12);
    FindByRegisteredFunction arg2_f13 = new FindByRegisteredFunction();
    arg2_f13.setFunctionName("STRING");
    arg2.setFindByRegisteredFunction(arg2_f13);
    FindLinks arg2_f14 = new FindLinks();
    arg2_f14.setObjectId("STRING");
    arg2.setFindLinks(arg2_f14);
    SordZ arg3 = new SordZ();
    arg3.setBset(987654321012345L);
    // The four clause fields hold the placeholder text only and are sent unchanged as the fourth
    // argument.
    FindInfoAsInternalSQL arg4 = new FindInfoAsInternalSQL();
    arg4.setFromTables("STRING");
    arg4.setWhereClause("STRING");
    arg4.setOrderByClause("STRING");
    arg4.setGroupByClause("STRING");
    // This is the only remote call in this method, and arguments are passed in the order the
    // signature comment lists them.
    remote.onBeforeFindSordsInternalSQL(arg1, arg2, arg3, arg4);
  }


	/**
	 * Sends onFindSordsResult through the IXServerEvents stub, with every field of the context,
	 * the FindInfo, the SordZ and the FindResult filled in.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServerEvents_onFindSordsResult(BStub_IXServerEvents remote) throws RemoteException {
		// The name is logged before the arguments are built, so a failure during construction or
		// during the remote call can still be traced to this method.
		log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onFindSordsResult()");
		
		// The nested braces only limit the scope of the helper variables. ci_18 and user_220 are
		// visible only inside this block, which is why later methods can reuse the same names.
		IXServerEventsContext context_219 = new IXServerEventsContext();
		{
			context_219.setUrl("STRING");
			ClientInfo ci_18 = new ClientInfo();
			{
				ci_18.setCallId("STRING");
				ci_18.setCountry("STRING");
				ci_18.setLanguage("STRING");
				ci_18.setTicket("STRING");
				ci_18.setTimeZone("STRING");
				// 9876543 fits in an int (maximum 2,147,483,647), so no cast or suffix is needed.
				// The same value is used for every int field in this file.
				ci_18.setOptions(9876543);
			}
			context_219.setCi(ci_18);
			UserInfo user_220 = new UserInfo();
			{
				user_220.setDesc("STRING");
				user_220.setFlags(9876543);
				// Arrays are passed as empty, non-null instances, so the call carries zero-length
				// arrays rather than null references.
				user_220.setGroupList(new int[0]);
				user_220.setId(9876543);
				user_220.setKeylist(new int[0]);
				user_220.setName("STRING");
				user_220.setParent(9876543);
				user_220.setPwd("STRING");
				user_220.setSessions(new SessionInfo[0]);
				user_220.setType(9876543);
				user_220.setUserProps(new String[0]);
				// Maps and lists are likewise empty but non-null, new instances each time, so no
				// collection object is shared between setters or methods.
				user_220.setLdapProperties(new HashMap<>());
				user_220.setGuid("STRING");
				user_220.setTStamp("STRING");
				user_220.setLastLoginIso("STRING");
				user_220.setSuperiorId(9876543);
				user_220.setFlags2(9876543);
				user_220.setOrgUnitIds(new int[0]);
			}
			context_219.setUser(user_220);
			context_219.setSessionOptions(new HashMap<>());
			context_219.setClientComputer("STRING");
		}
		// Every search criterion is set on the same FindInfo at once, and every boolean flag is
		// true, so all sub-objects are populated in a single call.
		FindInfo findInfo_221 = new FindInfo();
		{
			FindByFulltext findByFulltext_222 = new FindByFulltext();
			{
				findByFulltext_222.setTerm("STRING");
			}
			findInfo_221.setFindByFulltext(findByFulltext_222);
			FindDirect findDirect_223 = new FindDirect();
			{
				findDirect_223.setQuery("STRING");
				findDirect_223.setSearchInSordName(true);
				findDirect_223.setSearchInMemo(true);
				findDirect_223.setSearchInIndex(true);
				findDirect_223.setSearchInFulltext(true);
				findDirect_223.setSearchInNotes(true);
				findDirect_223.setSearchInVersions(true);
			}
			findInfo_221.setFindDirect(findDirect_223);
			FindByIndex findByIndex_224 = new FindByIndex();
			{
				findByIndex_224.setDelDateIso("STRING");
				findByIndex_224.setDesc("STRING");
				findByIndex_224.setIDateIso("STRING");
				findByIndex_224.setMaskId("STRING");
				findByIndex_224.setName("STRING");
				findByIndex_224.setExactName(true);
				findByIndex_224.setObjKeys(new ObjKey[0]);
				findByIndex_224.setOwnerId("STRING");
				findByIndex_224.setXDateIso("STRING");
				findByIndex_224.setAcl("STRING");
				findByIndex_224.setPathId("STRING");
				findByIndex_224.setKind("STRING");
				findByIndex_224.setLockId("STRING");
				findByIndex_224.setMaskIds(new String[0]);
				findByIndex_224.setDeleteUser("STRING");
				findByIndex_224.setDeleteDateIso("STRING");
			}
			findInfo_221.setFindByIndex(findByIndex_224);
			FindByNotes findByNotes_225 = new FindByNotes();
			{
				findByNotes_225.setTerm("STRING");
				findByNotes_225.setType(9876543);
			}
			findInfo_221.setFindByNotes(findByNotes_225);
			FindBySordHist findBySordHist_226 = new FindBySordHist();
			{
				findBySordHist_226.setHistKeys(new SordHistKey[0]);
			}
			findInfo_221.setFindBySordHist(findBySordHist_226);
			FindByType findByType_227 = new FindByType();
			{
				findByType_227.setTypeDocuments(true);
				findByType_227.setTypeExtensions(new String[0]);
				findByType_227.setTypeIDs(new int[0]);
				findByType_227.setTypeNames(new String[0]);
				findByType_227.setTypeStructures(true);
			}
			findInfo_221.setFindByType(findByType_227);
			FindByVersion findByVersion_228 = new FindByVersion();
			{
				findByVersion_228.setVersionComment("STRING");
				findByVersion_228.setVersionMD5("STRING");
				findByVersion_228.setVersionNumber("STRING");
				findByVersion_228.setWorkVersionOnly(true);
			}
			findInfo_221.setFindByVersion(findByVersion_228);
			FindChildren findChildren_229 = new FindChildren();
			{
				findChildren_229.setMainParent(true);
				findChildren_229.setParentId("STRING");
				findChildren_229.setEndLevel(9876543);
			}
			findInfo_221.setFindChildren(findChildren_229);
			FindOptions findOptions_230 = new FindOptions();
			{
				findOptions_230.setEscapeChar("STRING");
				findOptions_230.setInclDeleted(true);
				findOptions_230.setObjIds(new String[0]);
				findOptions_230.setOrderBy("STRING");
				findOptions_230.setRangeDelimiter("STRING");
				// The L suffix is required because 987654321012345 exceeds the int maximum of
				// 2,147,483,647. It still fits easily in a signed 64-bit long.
				findOptions_230.setReserved(987654321012345L);
				findOptions_230.setSearchId("STRING");
				findOptions_230.setSortOrder(9876543);
				findOptions_230.setTimeoutSeconds(9876543);
				findOptions_230.setTotalCount(9876543);
				findOptions_230.setEvalCount(true);
				findOptions_230.setOnlyDeleted(true);
				findOptions_230.setTStamp("STRING");
				findOptions_230.setWildcards("STRING");
				findOptions_230.setSearchLifetimeSeconds(9876543);
				findOptions_230.setExcludeSummary(true);
			}
			findInfo_221.setFindOptions(findOptions_230);
			FindByAcl findByAcl_231 = new FindByAcl();
			{
				findByAcl_231.setDistinctAcl(true);
				findByAcl_231.setAcls(new String[0]);
			}
			findInfo_221.setFindByAcl(findByAcl_231);
			FindByPreviewCtrl findByPreviewCtrl_232 = new FindByPreviewCtrl();
			{
				findByPreviewCtrl_232.setPreviewAvailable(true);
				findByPreviewCtrl_232.setPreviewError(true);
				findByPreviewCtrl_232.setFileExtensions(new String[0]);
			}
			findInfo_221.setFindByPreviewCtrl(findByPreviewCtrl_232);
			FindByFulltextCtrl findByFulltextCtrl_233 = new FindByFulltextCtrl();
			{
				findByFulltextCtrl_233.setStartTStamp("STRING");
				findByFulltextCtrl_233.setEndTStamp("STRING");
				findByFulltextCtrl_233.setOnlyDocs(true);
				findByFulltextCtrl_233.setProfileKeyPrefix("STRING");
				findByFulltextCtrl_233.setReindex(true);
			}
			findInfo_221.setFindByFulltextCtrl(findByFulltextCtrl_233);
			FindByRegisteredFunction findByRegisteredFunction_234 = new FindByRegisteredFunction();
			{
				findByRegisteredFunction_234.setFunctionName("STRING");
			}
			findInfo_221.setFindByRegisteredFunction(findByRegisteredFunction_234);
			FindLinks findLinks_235 = new FindLinks();
			{
				findLinks_235.setObjectId("STRING");
			}
			findInfo_221.setFindLinks(findLinks_235);
		}
		// Only the long bit set is assigned on SordZ; it uses the same 64-bit literal as the other
		// long fields.
		SordZ sordZ_236 = new SordZ();
		{
			sordZ_236.setBset(987654321012345L);
		}
		// Count and EstimatedCount are set to 9876543 while every result array and map is empty.
		// Nothing here ties the counts to the array lengths.
		FindResult result_237 = new FindResult();
		{
			result_237.setBreakTimeout(true);
			result_237.setBreakTotalCount(true);
			result_237.setConfigFiles(new ConfigFile[0]);
			result_237.setIds(new String[0]);
			result_237.setMoreResults(true);
			result_237.setReportInfos(new ReportInfo[0]);
			result_237.setCount(9876543);
			result_237.setEstimatedCount(9876543);
			result_237.setSearchId("STRING");
			result_237.setSords(new Sord[0]);
			result_237.setTasks(new UserTask[0]);
			result_237.setWorkflows(new WFDiagram[0]);
			result_237.setTranslateTerms(new TranslateTerm[0]);
			result_237.setFulltextResultItems(new FindByFulltextResultItem[0]);
			result_237.setFulltextCtrlResultItems(new FindByFulltextCtrlResultItem[0]);
			result_237.setDynamicFolder("STRING");
			result_237.setJobStates(new JobState[0]);
			result_237.setActions(new Action[0]);
			result_237.setFeeds(new HashMap<>());
			result_237.setSubscriptions(new HashMap<>());
			result_237.setNotifications(new HashMap<>());
			result_237.setHashTagRelations(new ArrayList<>());
			result_237.setHashTags(new HashMap<>());
			result_237.setNotes(new ArrayList<>());
			result_237.setUserInfos(new HashMap<>());
			result_237.setUserNames(new HashMap<>());
		}
		// The single remote call of this method. A RemoteException is not caught and propagates to
		// the caller of the test method.
		remote.onFindSordsResult(context_219, findInfo_221, sordZ_236, result_237);
		
	}


	/**
	 * Sends onFindClose, passing a fully built context but a null find-info argument.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServerEvents_onFindClose(BStub_IXServerEvents remote) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onFindClose()");
		
		// The context is rebuilt from scratch with the same values as in the previous method. It
		// is a separate instance, so changes here do not affect the other methods.
		IXServerEventsContext context_238 = new IXServerEventsContext();
		{
			context_238.setUrl("STRING");
			ClientInfo ci_18 = new ClientInfo();
			{
				ci_18.setCallId("STRING");
				ci_18.setCountry("STRING");
				ci_18.setLanguage("STRING");
				ci_18.setTicket("STRING");
				ci_18.setTimeZone("STRING");
				ci_18.setOptions(9876543);
			}
			context_238.setCi(ci_18);
			UserInfo user_220 = new UserInfo();
			{
				user_220.setDesc("STRING");
				user_220.setFlags(9876543);
				user_220.setGroupList(new int[0]);
				user_220.setId(9876543);
				user_220.setKeylist(new int[0]);
				user_220.setName("STRING");
				user_220.setParent(9876543);
				user_220.setPwd("STRING");
				user_220.setSessions(new SessionInfo[0]);
				user_220.setType(9876543);
				user_220.setUserProps(new String[0]);
				user_220.setLdapProperties(new HashMap<>());
				user_220.setGuid("STRING");
				user_220.setTStamp("STRING");
				user_220.setLastLoginIso("STRING");
				user_220.setSuperiorId(9876543);
				user_220.setFlags2(9876543);
				user_220.setOrgUnitIds(new int[0]);
			}
			context_238.setUser(user_220);
			context_238.setSessionOptions(new HashMap<>());
			context_238.setClientComputer("STRING");
		}
		// The variable is declared as Object and set to null, so the call sends a null reference
		// for this parameter.
		Object findInfo_239 = null;
		remote.onFindClose(context_238, findInfo_239);
		
	}


	/**
	 * Sends onInheritKeywording with two fully populated Sord objects, an empty group list and a
	 * null language map.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServerEvents_onInheritKeywording(BStub_IXServerEvents remote) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onInheritKeywording()");
		
		IXServerEventsContext context_240 = new IXServerEventsContext();
		{
			context_240.setUrl("STRING");
			ClientInfo ci_18 = new ClientInfo();
			{
				ci_18.setCallId("STRING");
				ci_18.setCountry("STRING");
				ci_18.setLanguage("STRING");
				ci_18.setTicket("STRING");
				ci_18.setTimeZone("STRING");
				ci_18.setOptions(9876543);
			}
			context_240.setCi(ci_18);
			UserInfo user_220 = new UserInfo();
			{
				user_220.setDesc("STRING");
				user_220.setFlags(9876543);
				user_220.setGroupList(new int[0]);
				user_220.setId(9876543);
				user_220.setKeylist(new int[0]);
				user_220.setName("STRING");
				user_220.setParent(9876543);
				user_220.setPwd("STRING");
				user_220.setSessions(new SessionInfo[0]);
				user_220.setType(9876543);
				user_220.setUserProps(new String[0]);
				user_220.setLdapProperties(new HashMap<>());
				user_220.setGuid("STRING");
				user_220.setTStamp("STRING");
				user_220.setLastLoginIso("STRING");
				user_220.setSuperiorId(9876543);
				user_220.setFlags2(9876543);
				user_220.setOrgUnitIds(new int[0]);
			}
			context_240.setUser(user_220);
			context_240.setSessionOptions(new HashMap<>());
			context_240.setClientComputer("STRING");
		}
		// Every field of the old Sord is set, including the nested SordDetails, DocVersion,
		// ReplSet and attachment DocVersion.
		Sord old_241 = new Sord();
		{
			old_241.setSReg("STRING");
			old_241.setTStamp("STRING");
			old_241.setAcl("STRING");
			old_241.setAtt(9876543);
			old_241.setChildCount(9876543);
			old_241.setDoc(9876543);
			old_241.setGuid("STRING");
			old_241.setHistCount(9876543);
			old_241.setId(9876543);
			old_241.setInfo(9876543);
			old_241.setKey(9876543);
			old_241.setKind(9876543);
			old_241.setLockId(9876543);
			old_241.setMask(9876543);
			old_241.setName("STRING");
			old_241.setOwnerId(9876543);
			old_241.setParentId(9876543);
			old_241.setPath(9876543);
			old_241.setType(9876543);
			old_241.setVtRep(9876543);
			old_241.setIDateIso("STRING");
			old_241.setXDateIso("STRING");
			old_241.setAccess(9876543);
			old_241.setAclItems(new AclItem[0]);
			old_241.setDelDateIso("STRING");
			old_241.setDeleted(true);
			old_241.setDesc("STRING");
			SordDetails details_242 = new SordDetails();
			{
				details_242.setArchivingMode(9876543);
				details_242.setEncryptionSet(9876543);
				details_242.setFulltext(true);
				details_242.setSortOrder(9876543);
				details_242.setArcReplEnabled(true);
				details_242.setFulltextDone(true);
				details_242.setReplRoot(true);
				details_242.setLinked(true);
				details_242.setIncomplete(true);
				details_242.setLimitedReleaseDocument(true);
				details_242.setLinkedPermanent(true);
				details_242.setDocumentContainer(true);
				details_242.setTranslateSordName(true);
			}
			old_241.setDetails(details_242);
			// docVersion_243 and attVersion_245 are two separate DocVersion instances with
			// identical values. Neither one aliases the other.
			DocVersion docVersion_243 = new DocVersion();
			{
				docVersion_243.setAccessDateIso("STRING");
				docVersion_243.setComment("STRING");
				docVersion_243.setCreateDateIso("STRING");
				docVersion_243.setDeleted(true);
				docVersion_243.setExt("STRING");
				docVersion_243.setContentType("STRING");
				docVersion_243.setGuid("STRING");
				docVersion_243.setId(9876543);
				docVersion_243.setMd5("STRING");
				docVersion_243.setMilestone(true);
				docVersion_243.setOwnerId(9876543);
				docVersion_243.setOwnerName("STRING");
				docVersion_243.setPathId(9876543);
				docVersion_243.setPathId2(9876543);
				docVersion_243.setPhysPath("STRING");
				docVersion_243.setPreviewUrl("STRING");
				// Size is a long and takes the same 64-bit literal as the other long fields.
				docVersion_243.setSize(987654321012345L);
				docVersion_243.setTStamp("STRING");
				docVersion_243.setUpdateDateIso("STRING");
				docVersion_243.setUploadResult("STRING");
				docVersion_243.setUrl("STRING");
				docVersion_243.setVersion("STRING");
				docVersion_243.setWorkVersion(true);
				docVersion_243.setEncryptionSet(9876543);
				docVersion_243.setDeleteDateIso("STRING");
				docVersion_243.setNbOfValidSignatures(9876543);
				docVersion_243.setRelativeFilePath("STRING");
				docVersion_243.setTStampSync("STRING");
			}
			old_241.setDocVersion(docVersion_243);
			old_241.setHiddenText("STRING");
			old_241.setLinksComeIn(new SordLink[0]);
			old_241.setLinksGoOut(new SordLink[0]);
			old_241.setLockName("STRING");
			old_241.setObjKeys(new ObjKey[0]);
			old_241.setOwnerName("STRING");
			old_241.setParentIds(new String[0]);
			old_241.setRefPaths(new ArcPath[0]);
			old_241.setReplNames(new ReplSetName[0]);
			ReplSet replSet_244 = new ReplSet();
			{
				replSet_244.setDw(new int[0]);
				replSet_244.setObjId(9876543);
				replSet_244.setTStamp("STRING");
				replSet_244.setTStampSync("STRING");
			}
			old_241.setReplSet(replSet_244);
			old_241.setMaskName("STRING");
			DocVersion attVersion_245 = new DocVersion();
			{
				attVersion_245.setAccessDateIso("STRING");
				attVersion_245.setComment("STRING");
				attVersion_245.setCreateDateIso("STRING");
				attVersion_245.setDeleted(true);
				attVersion_245.setExt("STRING");
				attVersion_245.setContentType("STRING");
				attVersion_245.setGuid("STRING");
				attVersion_245.setId(9876543);
				attVersion_245.setMd5("STRING");
				attVersion_245.setMilestone(true);
				attVersion_245.setOwnerId(9876543);
				attVersion_245.setOwnerName("STRING");
				attVersion_245.setPathId(9876543);
				attVersion_245.setPathId2(9876543);
				attVersion_245.setPhysPath("STRING");
				attVersion_245.setPreviewUrl("STRING");
				attVersion_245.setSize(987654321012345L);
				attVersion_245.setTStamp("STRING");
				attVersion_245.setUpdateDateIso("STRING");
				attVersion_245.setUploadResult("STRING");
				attVersion_245.setUrl("STRING");
				attVersion_245.setVersion("STRING");
				attVersion_245.setWorkVersion(true);
				attVersion_245.setEncryptionSet(9876543);
				attVersion_245.setDeleteDateIso("STRING");
				attVersion_245.setNbOfValidSignatures(9876543);
				attVersion_245.setRelativeFilePath("STRING");
				attVersion_245.setTStampSync("STRING");
			}
			old_241.setAttVersion(attVersion_245);
			old_241.setDeleteDateIso("STRING");
			old_241.setLockIdSord(9876543);
			old_241.setLockIdDoc(9876543);
			old_241.setLockNameSord("STRING");
			old_241.setLockNameDoc("STRING");
			old_241.setTStampSync("STRING");
			old_241.setTStampAcl("STRING");
			old_241.setTStampAclSync("STRING");
			old_241.setDeleteUser(9876543);
		}
		// The new Sord carries exactly the same values as the old one, but every object in it,
		// nested ones included, is a fresh instance. The two arguments therefore compare by
		// content, not by identity.
		Sord new_246 = new Sord();
		{
			new_246.setSReg("STRING");
			new_246.setTStamp("STRING");
			new_246.setAcl("STRING");
			new_246.setAtt(9876543);
			new_246.setChildCount(9876543);
			new_246.setDoc(9876543);
			new_246.setGuid("STRING");
			new_246.setHistCount(9876543);
			new_246.setId(9876543);
			new_246.setInfo(9876543);
			new_246.setKey(9876543);
			new_246.setKind(9876543);
			new_246.setLockId(9876543);
			new_246.setMask(9876543);
			new_246.setName("STRING");
			new_246.setOwnerId(9876543);
			new_246.setParentId(9876543);
			new_246.setPath(9876543);
			new_246.setType(9876543);
			new_246.setVtRep(9876543);
			new_246.setIDateIso("STRING");
			new_246.setXDateIso("STRING");
			new_246.setAccess(9876543);
			new_246.setAclItems(new AclItem[0]);
			new_246.setDelDateIso("STRING");
			new_246.setDeleted(true);
			new_246.setDesc("STRING");
			SordDetails details_247 = new SordDetails();
			{
				details_247.setArchivingMode(9876543);
				details_247.setEncryptionSet(9876543);
				details_247.setFulltext(true);
				details_247.setSortOrder(9876543);
				details_247.setArcReplEnabled(true);
				details_247.setFulltextDone(true);
				details_247.setReplRoot(true);
				details_247.setLinked(true);
				details_247.setIncomplete(true);
				details_247.setLimitedReleaseDocument(true);
				details_247.setLinkedPermanent(true);
				details_247.setDocumentContainer(true);
				details_247.setTranslateSordName(true);
			}
			new_246.setDetails(details_247);
			DocVersion docVersion_248 = new DocVersion();
			{
				docVersion_248.setAccessDateIso("STRING");
				docVersion_248.setComment("STRING");
				docVersion_248.setCreateDateIso("STRING");
				docVersion_248.setDeleted(true);
				docVersion_248.setExt("STRING");
				docVersion_248.setContentType("STRING");
				docVersion_248.setGuid("STRING");
				docVersion_248.setId(9876543);
				docVersion_248.setMd5("STRING");
				docVersion_248.setMilestone(true);
				docVersion_248.setOwnerId(9876543);
				docVersion_248.setOwnerName("STRING");
				docVersion_248.setPathId(9876543);
				docVersion_248.setPathId2(9876543);
				docVersion_248.setPhysPath("STRING");
				docVersion_248.setPreviewUrl("STRING");
				docVersion_248.setSize(987654321012345L);
				docVersion_248.setTStamp("STRING");
				docVersion_248.setUpdateDateIso("STRING");
				docVersion_248.setUploadResult("STRING");
				docVersion_248.setUrl("STRING");
				docVersion_248.setVersion("STRING");
				docVersion_248.setWorkVersion(true);
				docVersion_248.setEncryptionSet(9876543);
				docVersion_248.setDeleteDateIso("STRING");
				docVersion_248.setNbOfValidSignatures(9876543);
				docVersion_248.setRelativeFilePath("STRING");
				docVersion_248.setTStampSync("STRING");
			}
			new_246.setDocVersion(docVersion_248);
			new_246.setHiddenText("STRING");
			new_246.setLinksComeIn(new SordLink[0]);
			new_246.setLinksGoOut(new SordLink[0]);
			new_246.setLockName("STRING");
			new_246.setObjKeys(new ObjKey[0]);
			new_246.setOwnerName("STRING");
			new_246.setParentIds(new String[0]);
			new_246.setRefPaths(new ArcPath[0]);
			new_246.setReplNames(new ReplSetName[0]);
			ReplSet replSet_249 = new ReplSet();
			{
				replSet_249.setDw(new int[0]);
				replSet_249.setObjId(9876543);
				replSet_249.setTStamp("STRING");
				replSet_249.setTStampSync("STRING");
			}
			new_246.setReplSet(replSet_249);
			new_246.setMaskName("STRING");
			DocVersion attVersion_250 = new DocVersion();
			{
				attVersion_250.setAccessDateIso("STRING");
				attVersion_250.setComment("STRING");
				attVersion_250.setCreateDateIso("STRING");
				attVersion_250.setDeleted(true);
				attVersion_250.setExt("STRING");
				attVersion_250.setContentType("STRING");
				attVersion_250.setGuid("STRING");
				attVersion_250.setId(9876543);
				attVersion_250.setMd5("STRING");
				attVersion_250.setMilestone(true);
				attVersion_250.setOwnerId(9876543);
				attVersion_250.setOwnerName("STRING");
				attVersion_250.setPathId(9876543);
				attVersion_250.setPathId2(9876543);
				attVersion_250.setPhysPath("STRING");
				attVersion_250.setPreviewUrl("STRING");
				attVersion_250.setSize(987654321012345L);
				attVersion_250.setTStamp("STRING");
				attVersion_250.setUpdateDateIso("STRING");
				attVersion_250.setUploadResult("STRING");
				attVersion_250.setUrl("STRING");
				attVersion_250.setVersion("STRING");
				attVersion_250.setWorkVersion(true);
				attVersion_250.setEncryptionSet(9876543);
				attVersion_250.setDeleteDateIso("STRING");
				attVersion_250.setNbOfValidSignatures(9876543);
				attVersion_250.setRelativeFilePath("STRING");
				attVersion_250.setTStampSync("STRING");
			}
			new_246.setAttVersion(attVersion_250);
			new_246.setDeleteDateIso("STRING");
			new_246.setLockIdSord(9876543);
			new_246.setLockIdDoc(9876543);
			new_246.setLockNameSord("STRING");
			new_246.setLockNameDoc("STRING");
			new_246.setTStampSync("STRING");
			new_246.setTStampAcl("STRING");
			new_246.setTStampAclSync("STRING");
			new_246.setDeleteUser(9876543);
		}
		// A zero-length String array, not null.
		String[] groupList_251 = new String[0];
		// Declared as Object and left null, so this argument goes out as a null reference.
		Object mapLang_252 = null;
		remote.onInheritKeywording(context_240, old_241, new_246, groupList_251, mapLang_252);
		
	}


	/**
	 * Calls alive on the IXServicePortIF stub with no arguments; any return value is ignored.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_alive(BStub_IXServicePortIF borig) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_alive()");
		
		borig.alive();
	}


	/**
	 * Calls beginEditWorkFlowNode with the same int for both the workflow id and the node id, plus
	 * a LockZ.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_beginEditWorkFlowNode(BStub_IXServicePortIF borig) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_beginEditWorkFlowNode()");
		
		int workFlowId_253 = 9876543;
		int nodeId_254 = 9876543;
		// Only the long bit set of LockZ is assigned, using the 64-bit literal.
		LockZ result_255 = new LockZ();
		{
			result_255.setBset(987654321012345L);
		}
		borig.beginEditWorkFlowNode(workFlowId_253, nodeId_254, result_255);
		
	}

  
      
  /**
   * Sends a Sord with every field set, plus its nested SordDetails, two DocVersion objects and a
   * ReplSet, so each member goes through serialization.
   */
  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_changeSordMask(BStub_IXServicePortIF remote) throws RemoteException {
    log.info ("internalTest_de_brivetor_ix_client_IXServicePortIF_changeSordMask()");
    

    // Every setter is called so no field keeps its default value. This Sord setup is repeated in
    // checkinDocDupl and checkinDocEnd, so a new Sord field has to be added in all three places.
    Sord sord = new Sord();
      sord.setSReg  ("STRING");
      sord.setTStamp  ("STRING");
      sord.setAcl  ("STRING");
      // 9876543 is below the int maximum of 2147483647 but above 65535, so it needs more than 16
      // bits to arrive unchanged.
      sord.setAtt  (9876543);
      sord.setChildCount  (9876543);
      sord.setDoc  (9876543);
      sord.setGuid  ("STRING");
      sord.setHistCount  (9876543);
      sord.setId  (9876543);
      sord.setInfo  (9876543);
      sord.setKey  (9876543);
      sord.setKind  (9876543);
      sord.setLockId  (9876543);
      sord.setMask  (9876543);
      sord.setName  ("STRING");
      sord.setOwnerId  (9876543);
      sord.setParentId  (9876543);
      sord.setPath  (9876543);
      sord.setType  (9876543);
      sord.setVtRep  (9876543);
      sord.setIDateIso  ("STRING");
      sord.setXDateIso  ("STRING");
      sord.setAccess  (9876543);
      // Empty arrays send only a zero length. No AclItem element is serialized here, and the same
      // holds for the other zero-length arrays.
      sord.setAclItems  (new AclItem[0]);
      sord.setDelDateIso  ("STRING");
      sord.setDeleted  (true);
      sord.setDesc  ("STRING");
      // The nested object is filled completely before it is attached to the Sord.
      SordDetails sordDetails = new SordDetails();
        sordDetails.setArchivingMode  (9876543);
        sordDetails.setEncryptionSet  (9876543);
        sordDetails.setFulltext  (true);
        sordDetails.setSortOrder  (9876543);
        sordDetails.setArcReplEnabled  (true);
        sordDetails.setFulltextDone  (true);
        sordDetails.setReplRoot  (true);
        sordDetails.setLinked  (true);
        sordDetails.setIncomplete  (true);
        sordDetails.setLimitedReleaseDocument  (true);
        sordDetails.setLinkedPermanent  (true);
        sordDetails.setDocumentContainer  (true);
        sordDetails.setTranslateSordName  (true);
      sord.setDetails  (sordDetails);
      DocVersion docVersion = new DocVersion();
        docVersion.setAccessDateIso  ("STRING");
        docVersion.setComment  ("STRING");
        docVersion.setCreateDateIso  ("STRING");
        docVersion.setDeleted  (true);
        docVersion.setExt  ("STRING");
        docVersion.setContentType  ("STRING");
        docVersion.setGuid  ("STRING");
        docVersion.setId  (9876543);
        docVersion.setMd5  ("STRING");
        docVersion.setMilestone  (true);
        docVersion.setOwnerId  (9876543);
        docVersion.setOwnerName  ("STRING");
        docVersion.setPathId  (9876543);
        docVersion.setPathId2  (9876543);
        docVersion.setPhysPath  ("STRING");
        docVersion.setPreviewUrl  ("STRING");
        // 987654321012345 exceeds the int maximum of 2147483647. A size carried in only 32 bits
        // would therefore arrive changed.
        docVersion.setSize  (987654321012345L);
        docVersion.setTStamp  ("STRING");
        docVersion.setUpdateDateIso  ("STRING");
        docVersion.setUploadResult  ("STRING");
        docVersion.setUrl  ("STRING");
        docVersion.setVersion  ("STRING");
        docVersion.setWorkVersion  (true);
        docVersion.setEncryptionSet  (9876543);
        docVersion.setDeleteDateIso  ("STRING");
        docVersion.setNbOfValidSignatures  (9876543);
        docVersion.setRelativeFilePath  ("STRING");
        docVersion.setTStampSync  ("STRING");
      sord.setDocVersion  (docVersion);
      sord.setHiddenText  ("STRING");
      sord.setLinksComeIn  (new SordLink[0]);
      sord.setLinksGoOut  (new SordLink[0]);
      sord.setLockName  ("STRING");
      sord.setObjKeys  (new ObjKey[0]);
      sord.setOwnerName  ("STRING");
      sord.setParentIds  (new String[0]);
      sord.setRefPaths  (new ArcPath[0]);
      sord.setReplNames  (new ReplSetName[0]);
      ReplSet replSet = new ReplSet();
        replSet.setDw  (new int[0]);
        replSet.setObjId  (9876543);
        replSet.setTStamp  ("STRING");
        replSet.setTStampSync  ("STRING");
      sord.setReplSet  (replSet);
      sord.setMaskName  ("STRING");
      // This is a separate DocVersion instance from docVersion, filled with the same values, so
      // the Sord references two distinct objects.
      DocVersion attVersion = new DocVersion();
        attVersion.setAccessDateIso  ("STRING");
        attVersion.setComment  ("STRING");
        attVersion.setCreateDateIso  ("STRING");
        attVersion.setDeleted  (true);
        attVersion.setExt  ("STRING");
        attVersion.setContentType  ("STRING");
        attVersion.setGuid  ("STRING");
        attVersion.setId  (9876543);
        attVersion.setMd5  ("STRING");
        attVersion.setMilestone  (true);
        attVersion.setOwnerId  (9876543);
        attVersion.setOwnerName  ("STRING");
        attVersion.setPathId  (9876543);
        attVersion.setPathId2  (9876543);
        attVersion.setPhysPath  ("STRING");
        attVersion.setPreviewUrl  ("STRING");
        attVersion.setSize  (987654321012345L);
        attVersion.setTStamp  ("STRING");
        attVersion.setUpdateDateIso  ("STRING");
        attVersion.setUploadResult  ("STRING");
        attVersion.setUrl  ("STRING");
        attVersion.setVersion  ("STRING");
        attVersion.setWorkVersion  (true);
        attVersion.setEncryptionSet  (9876543);
        attVersion.setDeleteDateIso  ("STRING");
        attVersion.setNbOfValidSignatures  (9876543);
        attVersion.setRelativeFilePath  ("STRING");
        attVersion.setTStampSync  ("STRING");
      sord.setAttVersion  (attVersion);
      sord.setDeleteDateIso  ("STRING");
      sord.setLockIdSord  (9876543);
      sord.setLockIdDoc  (9876543);
      sord.setLockNameSord  ("STRING");
      sord.setLockNameDoc  ("STRING");
      sord.setTStampSync  ("STRING");
      sord.setTStampAcl  ("STRING");
      sord.setTStampAclSync  ("STRING");
      sord.setDeleteUser  (9876543);
    // The mask name is passed as a separate argument from the one set on the Sord through
    // setMaskName, with the same filler text.
    String maskName = "STRING";
    // EditInfoZ wraps its own SordZ. Both Bset fields get the same long filler value.
    EditInfoZ editInfo = new EditInfoZ();
      editInfo.setBset  (987654321012345L);
      SordZ sordZ = new SordZ();
        sordZ.setBset  (987654321012345L);
      editInfo.setSordZ  (sordZ);

    // The result of the call, if any, is ignored.
    remote.changeSordMask (sord, maskName, editInfo);
  }


  /**
   * Sends an empty ColorData array together with a LockZ.
   */
  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinColors(BStub_IXServicePortIF remote) throws RemoteException {
    log.info ("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinColors()");
    

    // With zero elements, only the array length of ColorData is exercised.
    ColorData[] colors = new ColorData[0];
    LockZ lockZ = new LockZ();
      lockZ.setBset  (987654321012345L);

    remote.checkinColors (colors, lockZ);
  }


  /**
   * Sends an empty ConfigFile array together with a LockZ, matching checkinConfigFilesEnd.
   */
  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinConfigFiles(BStub_IXServicePortIF remote) throws RemoteException {
    log.info ("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinConfigFiles()");
    

    ConfigFile[] files = new ConfigFile[0];
    LockZ lockZ = new LockZ();
      lockZ.setBset  (987654321012345L);

    remote.checkinConfigFiles (files, lockZ);
  }


  /**
   * Takes only a list of file names and no LockZ, unlike checkinConfigFiles and
   * checkinConfigFilesEnd.
   */
  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinConfigFilesBegin(BStub_IXServicePortIF remote) throws RemoteException {
    log.info ("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinConfigFilesBegin()");
    

    // A zero-length name array means no file name goes over the wire.
    String[] fileNames = new String[0];

    remote.checkinConfigFilesBegin (fileNames);
  }


  /**
   * The arguments are the same shape as checkinConfigFiles: an empty ConfigFile array and a LockZ.
   */
  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinConfigFilesEnd(BStub_IXServicePortIF remote) throws RemoteException {
    log.info ("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinConfigFilesEnd()");
    

    ConfigFile[] files = new ConfigFile[0];
    LockZ lockZ = new LockZ();
      lockZ.setBset  (987654321012345L);

    remote.checkinConfigFilesEnd (files, lockZ);
  }


  /**
   * Sends an empty CounterInfo array together with a LockZ.
   */
  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinCounters(BStub_IXServicePortIF remote) throws RemoteException {
    log.info ("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinCounters()");
    

    CounterInfo[] counters = new CounterInfo[0];
    LockZ lockZ = new LockZ();
      lockZ.setBset  (987654321012345L);

    remote.checkinCounters (counters, lockZ);
  }


  /**
   * Sends a Document whose atts and docs lists are both empty and whose objId is filler text.
   */
  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinDocBegin(BStub_IXServicePortIF remote) throws RemoteException {
    log.info ("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinDocBegin()");
    

    // Only objId carries content; the two DocVersion arrays have length zero.
    Document docList = new Document();
      docList.setAtts  (new DocVersion[0]);
      docList.setDocs  (new DocVersion[0]);
      docList.setObjId  ("STRING");

    remote.checkinDocBegin (docList);
  }


  /**
   * Takes four arguments: a fully populated Sord, a SordZ, a Document and a LockZ, in that order.
   */
  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinDocDupl(BStub_IXServicePortIF remote) throws RemoteException {
    log.info ("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinDocDupl()");
    

    // This is the same Sord setup as in changeSordMask.
    Sord sord = new Sord();
      sord.setSReg  ("STRING");
      sord.setTStamp  ("STRING");
      sord.setAcl  ("STRING");
      sord.setAtt  (9876543);
      sord.setChildCount  (9876543);
      sord.setDoc  (9876543);
      sord.setGuid  ("STRING");
      sord.setHistCount  (9876543);
      sord.setId  (9876543);
      sord.setInfo  (9876543);
      sord.setKey  (9876543);
      sord.setKind  (9876543);
      sord.setLockId  (9876543);
      sord.setMask  (9876543);
      sord.setName  ("STRING");
      sord.setOwnerId  (9876543);
      sord.setParentId  (9876543);
      sord.setPath  (9876543);
      sord.setType  (9876543);
      sord.setVtRep  (9876543);
      sord.setIDateIso  ("STRING");
      sord.setXDateIso  ("STRING");
      sord.setAccess  (9876543);
      sord.setAclItems  (new AclItem[0]);
      sord.setDelDateIso  ("STRING");
      sord.setDeleted  (true);
      sord.setDesc  ("STRING");
      SordDetails sordDetails = new SordDetails();
        sordDetails.setArchivingMode  (9876543);
        sordDetails.setEncryptionSet  (9876543);
        sordDetails.setFulltext  (true);
        sordDetails.setSortOrder  (9876543);
        sordDetails.setArcReplEnabled  (true);
        sordDetails.setFulltextDone  (true);
        sordDetails.setReplRoot  (true);
        sordDetails.setLinked  (true);
        sordDetails.setIncomplete  (true);
        sordDetails.setLimitedReleaseDocument  (true);
        sordDetails.setLinkedPermanent  (true);
        sordDetails.setDocumentContainer  (true);
        sordDetails.setTranslateSordName  (true);
      sord.setDetails  (sordDetails);
      DocVersion docVersion = new DocVersion();
        docVersion.setAccessDateIso  ("STRING");
        docVersion.setComment  ("STRING");
        docVersion.setCreateDateIso  ("STRING");
        docVersion.setDeleted  (true);
        docVersion.setExt  ("STRING");
        docVersion.setContentType  ("STRING");
        docVersion.setGuid  ("STRING");
        docVersion.setId  (9876543);
        docVersion.setMd5  ("STRING");
        docVersion.setMilestone  (true);
        docVersion.setOwnerId  (9876543);
        docVersion.setOwnerName  ("STRING");
        docVersion.setPathId  (9876543);
        docVersion.setPathId2  (9876543);
        docVersion.setPhysPath  ("STRING");
        docVersion.setPreviewUrl  ("STRING");
        docVersion.setSize  (987654321012345L);
        docVersion.setTStamp  ("STRING");
        docVersion.setUpdateDateIso  ("STRING");
        docVersion.setUploadResult  ("STRING");
        docVersion.setUrl  ("STRING");
        docVersion.setVersion  ("STRING");
        docVersion.setWorkVersion  (true);
        docVersion.setEncryptionSet  (9876543);
        docVersion.setDeleteDateIso  ("STRING");
        docVersion.setNbOfValidSignatures  (9876543);
        docVersion.setRelativeFilePath  ("STRING");
        docVersion.setTStampSync  ("STRING");
      sord.setDocVersion  (docVersion);
      sord.setHiddenText  ("STRING");
      sord.setLinksComeIn  (new SordLink[0]);
      sord.setLinksGoOut  (new SordLink[0]);
      sord.setLockName  ("STRING");
      sord.setObjKeys  (new ObjKey[0]);
      sord.setOwnerName  ("STRING");
      sord.setParentIds  (new String[0]);
      sord.setRefPaths  (new ArcPath[0]);
      sord.setReplNames  (new ReplSetName[0]);
      ReplSet replSet = new ReplSet();
        replSet.setDw  (new int[0]);
        replSet.setObjId  (9876543);
        replSet.setTStamp  ("STRING");
        replSet.setTStampSync  ("STRING");
      sord.setReplSet  (replSet);
      sord.setMaskName  ("STRING");
      DocVersion attVersion = new DocVersion();
        attVersion.setAccessDateIso  ("STRING");
        attVersion.setComment  ("STRING");
        attVersion.setCreateDateIso  ("STRING");
        attVersion.setDeleted  (true);
        attVersion.setExt  ("STRING");
        attVersion.setContentType  ("STRING");
        attVersion.setGuid  ("STRING");
        attVersion.setId  (9876543);
        attVersion.setMd5  ("STRING");
        attVersion.setMilestone  (true);
        attVersion.setOwnerId  (9876543);
        attVersion.setOwnerName  ("STRING");
        attVersion.setPathId  (9876543);
        attVersion.setPathId2  (9876543);
        attVersion.setPhysPath  ("STRING");
        attVersion.setPreviewUrl  ("STRING");
        attVersion.setSize  (987654321012345L);
        attVersion.setTStamp  ("STRING");
        attVersion.setUpdateDateIso  ("STRING");
        attVersion.setUploadResult  ("STRING");
        attVersion.setUrl  ("STRING");
        attVersion.setVersion  ("STRING");
        attVersion.setWorkVersion  (true);
        attVersion.setEncryptionSet  (9876543);
        attVersion.setDeleteDateIso  ("STRING");
        attVersion.setNbOfValidSignatures  (9876543);
        attVersion.setRelativeFilePath  ("STRING");
        attVersion.setTStampSync  ("STRING");
      sord.setAttVersion  (attVersion);
      sord.setDeleteDateIso  ("STRING");
      sord.setLockIdSord  (9876543);
      sord.setLockIdDoc  (9876543);
      sord.setLockNameSord  ("STRING");
      sord.setLockNameDoc  ("STRING");
      sord.setTStampSync  ("STRING");
      sord.setTStampAcl  ("STRING");
      sord.setTStampAclSync  ("STRING");
      sord.setDeleteUser  (9876543);
    // Unlike changeSordMask, the SordZ is passed directly as its own argument rather than wrapped
    // in an EditInfoZ.
    SordZ sordZ = new SordZ();
      sordZ.setBset  (987654321012345L);
    // This is the same Document shape as in checkinDocBegin: empty atts and docs with a filler
    // objId.
    Document docList = new Document();
      docList.setAtts  (new DocVersion[0]);
      docList.setDocs  (new DocVersion[0]);
      docList.setObjId  ("STRING");
    // A fresh LockZ is built for each call. No object is shared between test methods.
    LockZ lockZ = new LockZ();
      lockZ.setBset  (987654321012345L);

    remote.checkinDocDupl (sord, sordZ, docList, lockZ);
  }


  /**
   * The argument list is identical to checkinDocDupl: Sord, SordZ, Document and LockZ.
   */
  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinDocEnd(BStub_IXServicePortIF remote) throws RemoteException {
    log.info ("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinDocEnd()");
    

    // This is the same Sord setup as in changeSordMask.
    Sord sord = new Sord();
      sord.setSReg  ("STRING");
      sord.setTStamp  ("STRING");
      sord.setAcl  ("STRING");
      sord.setAtt  (9876543);
      sord.setChildCount  (9876543);
      sord.setDoc  (9876543);
      sord.setGuid  ("STRING");
      sord.setHistCount  (9876543);
      sord.setId  (9876543);
      sord.setInfo  (9876543);
      sord.setKey  (9876543);
      sord.setKind  (9876543);
      sord.setLockId  (9876543);
      sord.setMask  (9876543);
      sord.setName  ("STRING");
      sord.setOwnerId  (9876543);
      sord.setParentId  (9876543);
      sord.setPath  (9876543);
      sord.setType  (9876543);
      sord.setVtRep  (9876543);
      sord.setIDateIso  ("STRING");
      sord.setXDateIso  ("STRING");
      sord.setAccess  (9876543);
      sord.setAclItems  (new AclItem[0]);
      sord.setDelDateIso  ("STRING");
      sord.setDeleted  (true);
      sord.setDesc  ("STRING");
      SordDetails sordDetails = new SordDetails();
        sordDetails.setArchivingMode  (9876543);
        sordDetails.setEncryptionSet  (9876543);
        sordDetails.setFulltext  (true);
        sordDetails.setSortOrder  (9876543);
        sordDetails.setArcReplEnabled  (true);
        sordDetails.setFulltextDone  (true);
        sordDetails.setReplRoot  (true);
        sordDetails.setLinked  (true);
        sordDetails.setIncomplete  (true);
        sordDetails.setLimitedReleaseDocument  (true);
        sordDetails.setLinkedPermanent  (true);
        sordDetails.setDocumentContainer  (true);
        sordDetails.setTranslateSordName  (true);
      sord.setDetails  (sordDetails);
      DocVersion docVersion = new DocVersion();
        docVersion.setAccessDateIso  ("STRING");
        docVersion.setComment  ("STRING");
        docVersion.setCreateDateIso  ("STRING");
        docVersion.setDeleted  (true);
        docVersion.setExt  ("STRING");
        docVersion.setContentType  ("STRING");
        docVersion.setGuid  ("STRING");
        docVersion.setId  (9876543);
        docVersion.setMd5  ("STRING");
        docVersion.setMilestone  (true);
        docVersion.setOwnerId  (9876543);
        docVersion.setOwnerName  ("STRING");
        docVersion.setPathId  (9876543);
        docVersion.setPathId2  (9876543);
        docVersion.setPhysPath  ("STRING");
        docVersion.setPreviewUrl  ("STRING");
        docVersion.setSize  (987654321012345L);
        docVersion.setTStamp  ("STRING");
        docVersion.setUpdateDateIso  ("STRING");
        docVersion.setUploadResult  ("STRING");
        docVersion.setUrl  ("STRING");
        docVersion.setVersion  ("STRING");
        docVersion.setWorkVersion  (true);
        docVersion.setEncryptionSet  (9876543);
        docVersion.setDeleteDateIso  ("STRING");
        docVersion.setNbOfValidSignatures  (9876543);
        docVersion.setRelativeFilePath  ("STRING");
        docVersion.setTStampSync  ("STRING");
      sord.setDocVersion  (docVersion);
      sord.setHiddenText  ("STRING");
      sord.setLinksComeIn  (new SordLink[0]);
      sord.setLinksGoOut  (new SordLink[0]);
      sord.setLockName  ("STRING");
      sord.setObjKeys  (new ObjKey[0]);
      sord.setOwnerName  ("STRING");
      sord.setParentIds  (new String[0]);
      sord.setRefPaths  (new ArcPath[0]);
      sord.setReplNames  (new ReplSetName[0]);
      ReplSet replSet = new ReplSet();
        replSet.setDw  (new int[0]);
        replSet.setObjId  (9876543);
        replSet.setTStamp  ("STRING");
        replSet.setTStampSync  ("STRING");
      sord.setReplSet  (replSet);
      sord.setMaskName  ("STRING");
      DocVersion attVersion = new DocVersion();
        attVersion.setAccessDateIso  ("STRING");
        attVersion.setComment  ("STRING");
        attVersion.setCreateDateIso  ("STRING");
        attVersion.setDeleted  (true);
        attVersion.setExt  ("STRING");
        attVersion.setContentType  ("STRING");
        attVersion.setGuid  ("STRING");
        attVersion.setId  (9876543);
        attVersion.setMd5  ("STRING");
        attVersion.setMilestone  (true);
        attVersion.setOwnerId  (9876543);
        attVersion.setOwnerName  ("STRING");
        attVersion.setPathId  (9876543);
        attVersion.setPathId2  (9876543);
        attVersion.setPhysPath  ("STRING");
        attVersion.setPreviewUrl  ("STRING");
        attVersion.setSize  (987654321012345L);
        attVersion.setTStamp  ("STRING");
        attVersion.setUpdateDateIso  ("STRING");
        attVersion.setUploadResult  ("STRING");
        attVersion.setUrl  ("STRING");
        attVersion.setVersion  ("STRING");
        attVersion.setWorkVersion  (true);
        attVersion.setEncryptionSet  (9876543);
        attVersion.setDeleteDateIso  ("STRING");
        attVersion.setNbOfValidSignatures  (9876543);
        attVersion.setRelativeFilePath  ("STRING");
        attVersion.setTStampSync  ("STRING");
      sord.setAttVersion  (attVersion);
      sord.setDeleteDateIso  ("STRING");
      sord.setLockIdSord  (9876543);
      sord.setLockIdDoc  (9876543);
      sord.setLockNameSord  ("STRING");
      sord.setLockNameDoc  ("STRING");
      sord.setTStampSync  ("STRING");
      sord.setTStampAcl  ("STRING");
      sord.setTStampAclSync  ("STRING");
      sord.setDeleteUser  (9876543);
    // The SordZ, Document and LockZ are built the same way as in checkinDocDupl.
    SordZ sordZ = new SordZ();
      sordZ.setBset  (987654321012345L);
    Document docList = new Document();
      docList.setAtts  (new DocVersion[0]);
      docList.setDocs  (new DocVersion[0]);
      docList.setObjId  ("STRING");
    LockZ lockZ = new LockZ();
      lockZ.setBset  (987654321012345L);

    remote.checkinDocEnd (sord, sordZ, docList, lockZ);
  }


	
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


  /**
   * Sends one processEventBusEvents call with a fixed key and no events. The event bus key is
   * 987654321012345, which is larger than 2147483647, so it only round-trips intact if it is
   * carried as a 64-bit value.
   */
  public static void internalTest_de_brivetor_ix_client_IXEventBusHandler_processEventBusEvents(BStub_IXEventBusHandler remote)
      throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXEventBusHandler_processEventBusEvents()");

    // Target objects

    long a_eventBusKey = 987654321012345L;

    // This is an empty array rather than null, so the call covers the zero-length case. Adding
    // events here would also require filling in every field of each Event.
    Event[] a_events = new Event[0];

    // Any RemoteException is passed on to the caller and is not caught here.
    remote.processEventBusEvents(a_eventBusKey, a_events);

  }


  /**
   * Builds a complete IXServerEventsContext and calls getAppInfo once. The returned value is
   * ignored.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_getAppInfo(BStub_IXServerEvents remote)
      throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_getAppInfo()");

    // Target objects

    IXServerEventsContext a_context = new IXServerEventsContext();
    // Every String field gets the same placeholder value, so a field that the transport drops or
    // mixes up is not told apart by its value.
    a_context.setUrl("STRING");
    // The ClientInfo is set on the context only after all of its own fields are set. The same
    // order is used for UserInfo below.
    ClientInfo clientInfo = new ClientInfo();
    clientInfo.setCallId("STRING");
    clientInfo.setCountry("STRING");
    clientInfo.setLanguage("STRING");
    clientInfo.setTicket("STRING");
    clientInfo.setTimeZone("STRING");
    clientInfo.setOptions(9876543);
    a_context.setCi(clientInfo);
    // Every int field gets 9876543, which fits in a 32-bit int.
    UserInfo userInfo = new UserInfo();
    userInfo.setDesc("STRING");
    userInfo.setFlags(9876543);
    userInfo.setGroupList(new int[0]);
    userInfo.setId(9876543);
    userInfo.setKeylist(new int[0]);
    userInfo.setName("STRING");
    userInfo.setParent(9876543);
    userInfo.setPwd("STRING");
    userInfo.setSessions(new SessionInfo[0]);
    userInfo.setType(9876543);
    userInfo.setUserProps(new String[0]);
    // Arrays and maps are always given as empty, non-null instances, never null. Each call
    // therefore sends empty containers, not missing ones.
    userInfo.setLdapProperties(new HashMap<String,String>());
    userInfo.setGuid("STRING");
    userInfo.setTStamp("STRING");
    userInfo.setLastLoginIso("STRING");
    userInfo.setSuperiorId(9876543);
    userInfo.setFlags2(9876543);
    userInfo.setOrgUnitIds(new int[0]);
    a_context.setUser(userInfo);
    // The session options map is a separate instance from the LDAP properties map above, so the
    // two containers share no state.
    a_context.setSessionOptions(new HashMap<String,String>());
    a_context.setClientComputer("STRING");

    // The return value is discarded. Only completion without an exception counts.
    remote.getAppInfo(a_context);

  }


  /**
   * Builds the same context contents as the getAppInfo case, but from new instances, and calls
   * hasMethod with a placeholder method name.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_hasMethod(BStub_IXServerEvents remote)
      throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_hasMethod()");

    // Target objects

    IXServerEventsContext a_context = new IXServerEventsContext();
    a_context.setUrl("STRING");
    ClientInfo clientInfo = new ClientInfo();
    clientInfo.setCallId("STRING");
    clientInfo.setCountry("STRING");
    clientInfo.setLanguage("STRING");
    clientInfo.setTicket("STRING");
    clientInfo.setTimeZone("STRING");
    clientInfo.setOptions(9876543);
    a_context.setCi(clientInfo);
    UserInfo userInfo = new UserInfo();
    userInfo.setDesc("STRING");
    userInfo.setFlags(9876543);
    userInfo.setGroupList(new int[0]);
    userInfo.setId(9876543);
    userInfo.setKeylist(new int[0]);
    userInfo.setName("STRING");
    userInfo.setParent(9876543);
    userInfo.setPwd("STRING");
    userInfo.setSessions(new SessionInfo[0]);
    userInfo.setType(9876543);
    userInfo.setUserProps(new String[0]);
    userInfo.setLdapProperties(new HashMap<String,String>());
    userInfo.setGuid("STRING");
    userInfo.setTStamp("STRING");
    userInfo.setLastLoginIso("STRING");
    userInfo.setSuperiorId(9876543);
    userInfo.setFlags2(9876543);
    userInfo.setOrgUnitIds(new int[0]);
    a_context.setUser(userInfo);
    a_context.setSessionOptions(new HashMap<String,String>());
    a_context.setClientComputer("STRING");

    // The method name is the same placeholder string used for every other text field.
    String a_method = "STRING";

    // The boolean-style result is ignored, so the placeholder name does not need to match any
    // existing method.
    remote.hasMethod(a_context, a_method);

  }


  /**
   * Sends one onBeforeCheckinSord call with six arguments: the context, three separately built
   * Sord graphs, a SordZ and a LockZ. Every nested object in each graph is a new instance.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeCheckinSord(BStub_IXServerEvents remote)
      throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeCheckinSord()");

    // Target objects

    IXServerEventsContext a_context = new IXServerEventsContext();
    a_context.setUrl("STRING");
    ClientInfo clientInfo = new ClientInfo();
    clientInfo.setCallId("STRING");
    clientInfo.setCountry("STRING");
    clientInfo.setLanguage("STRING");
    clientInfo.setTicket("STRING");
    clientInfo.setTimeZone("STRING");
    clientInfo.setOptions(9876543);
    a_context.setCi(clientInfo);
    UserInfo userInfo = new UserInfo();
    userInfo.setDesc("STRING");
    userInfo.setFlags(9876543);
    userInfo.setGroupList(new int[0]);
    userInfo.setId(9876543);
    userInfo.setKeylist(new int[0]);
    userInfo.setName("STRING");
    userInfo.setParent(9876543);
    userInfo.setPwd("STRING");
    userInfo.setSessions(new SessionInfo[0]);
    userInfo.setType(9876543);
    userInfo.setUserProps(new String[0]);
    userInfo.setLdapProperties(new HashMap<String,String>());
    userInfo.setGuid("STRING");
    userInfo.setTStamp("STRING");
    userInfo.setLastLoginIso("STRING");
    userInfo.setSuperiorId(9876543);
    userInfo.setFlags2(9876543);
    userInfo.setOrgUnitIds(new int[0]);
    a_context.setUser(userInfo);
    a_context.setSessionOptions(new HashMap<String,String>());
    a_context.setClientComputer("STRING");

    // Each of a_sord, a_newSord and a_oldSord sets the same fields to the same values. Adding a
    // field to Sord means adding it to all three blocks to keep the argument graphs alike.
    Sord a_sord = new Sord();
    a_sord.setSReg("STRING");
    a_sord.setTStamp("STRING");
    a_sord.setAcl("STRING");
    a_sord.setAtt(9876543);
    a_sord.setChildCount(9876543);
    a_sord.setDoc(9876543);
    a_sord.setGuid("STRING");
    a_sord.setHistCount(9876543);
    a_sord.setId(9876543);
    a_sord.setInfo(9876543);
    a_sord.setKey(9876543);
    a_sord.setKind(9876543);
    a_sord.setLockId(9876543);
    a_sord.setMask(9876543);
    a_sord.setName("STRING");
    a_sord.setOwnerId(9876543);
    a_sord.setParentId(9876543);
    a_sord.setPath(9876543);
    a_sord.setType(9876543);
    a_sord.setVtRep(9876543);
    a_sord.setIDateIso("STRING");
    a_sord.setXDateIso("STRING");
    a_sord.setAccess(9876543);
    a_sord.setAclItems(new AclItem[0]);
    a_sord.setDelDateIso("STRING");
    a_sord.setDeleted(true);
    a_sord.setDesc("STRING");
    // Every boolean flag in SordDetails is set to true. The integer fields use the shared
    // placeholder number.
    SordDetails sordDetails = new SordDetails();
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
    a_sord.setDetails(sordDetails);
    // The document version and the attachment version below are two distinct DocVersion instances
    // with equal field values. Changing one does not affect the other.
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
    // The size is 987654321012345, which exceeds the int range, so the setter must take a long.
    // Passing an int-sized value here would only cover sizes up to 2147483647.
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
    a_sord.setDocVersion(docVersion);
    a_sord.setHiddenText("STRING");
    a_sord.setLinksComeIn(new SordLink[0]);
    a_sord.setLinksGoOut(new SordLink[0]);
    a_sord.setLockName("STRING");
    a_sord.setObjKeys(new ObjKey[0]);
    a_sord.setOwnerName("STRING");
    a_sord.setParentIds(new String[0]);
    a_sord.setRefPaths(new ArcPath[0]);
    a_sord.setReplNames(new ReplSetName[0]);
    // The ReplSet is built and attached like the other nested objects. Its array field is empty
    // and its id uses the int placeholder.
    ReplSet replSet = new ReplSet();
    replSet.setDw(new int[0]);
    replSet.setObjId(9876543);
    replSet.setTStamp("STRING");
    replSet.setTStampSync("STRING");
    a_sord.setReplSet(replSet);
    a_sord.setMaskName("STRING");
    // This is a new DocVersion, not a reuse of docVersion, so the document and the attachment are
    // not the same object.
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
    a_sord.setAttVersion(attVersion);
    a_sord.setDeleteDateIso("STRING");
    a_sord.setLockIdSord(9876543);
    a_sord.setLockIdDoc(9876543);
    a_sord.setLockNameSord("STRING");
    a_sord.setLockNameDoc("STRING");
    a_sord.setTStampSync("STRING");
    a_sord.setTStampAcl("STRING");
    a_sord.setTStampAclSync("STRING");
    a_sord.setDeleteUser(9876543);

    // The new Sord repeats the field list of a_sord using its own SordDetails, DocVersion and
    // ReplSet instances, suffixed with 2.
    Sord a_newSord = new Sord();
    a_newSord.setSReg("STRING");
    a_newSord.setTStamp("STRING");
    a_newSord.setAcl("STRING");
    a_newSord.setAtt(9876543);
    a_newSord.setChildCount(9876543);
    a_newSord.setDoc(9876543);
    a_newSord.setGuid("STRING");
    a_newSord.setHistCount(9876543);
    a_newSord.setId(9876543);
    a_newSord.setInfo(9876543);
    a_newSord.setKey(9876543);
    a_newSord.setKind(9876543);
    a_newSord.setLockId(9876543);
    a_newSord.setMask(9876543);
    a_newSord.setName("STRING");
    a_newSord.setOwnerId(9876543);
    a_newSord.setParentId(9876543);
    a_newSord.setPath(9876543);
    a_newSord.setType(9876543);
    a_newSord.setVtRep(9876543);
    a_newSord.setIDateIso("STRING");
    a_newSord.setXDateIso("STRING");
    a_newSord.setAccess(9876543);
    a_newSord.setAclItems(new AclItem[0]);
    a_newSord.setDelDateIso("STRING");
    a_newSord.setDeleted(true);
    a_newSord.setDesc("STRING");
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
    a_newSord.setDetails(sordDetails2);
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
    a_newSord.setDocVersion(docVersion2);
    a_newSord.setHiddenText("STRING");
    a_newSord.setLinksComeIn(new SordLink[0]);
    a_newSord.setLinksGoOut(new SordLink[0]);
    a_newSord.setLockName("STRING");
    a_newSord.setObjKeys(new ObjKey[0]);
    a_newSord.setOwnerName("STRING");
    a_newSord.setParentIds(new String[0]);
    a_newSord.setRefPaths(new ArcPath[0]);
    a_newSord.setReplNames(new ReplSetName[0]);
    ReplSet replSet2 = new ReplSet();
    replSet2.setDw(new int[0]);
    replSet2.setObjId(9876543);
    replSet2.setTStamp("STRING");
    replSet2.setTStampSync("STRING");
    a_newSord.setReplSet(replSet2);
    a_newSord.setMaskName("STRING");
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
    a_newSord.setAttVersion(attVersion2);
    a_newSord.setDeleteDateIso("STRING");
    a_newSord.setLockIdSord(9876543);
    a_newSord.setLockIdDoc(9876543);
    a_newSord.setLockNameSord("STRING");
    a_newSord.setLockNameDoc("STRING");
    a_newSord.setTStampSync("STRING");
    a_newSord.setTStampAcl("STRING");
    a_newSord.setTStampAclSync("STRING");
    a_newSord.setDeleteUser(9876543);

    // The old Sord repeats the same field list again with its own nested instances, suffixed with
    // 3. No object is shared among the three Sord arguments.
    Sord a_oldSord = new Sord();
    a_oldSord.setSReg("STRING");
    a_oldSord.setTStamp("STRING");
    a_oldSord.setAcl("STRING");
    a_oldSord.setAtt(9876543);
    a_oldSord.setChildCount(9876543);
    a_oldSord.setDoc(9876543);
    a_oldSord.setGuid("STRING");
    a_oldSord.setHistCount(9876543);
    a_oldSord.setId(9876543);
    a_oldSord.setInfo(9876543);
    a_oldSord.setKey(9876543);
    a_oldSord.setKind(9876543);
    a_oldSord.setLockId(9876543);
    a_oldSord.setMask(9876543);
    a_oldSord.setName("STRING");
    a_oldSord.setOwnerId(9876543);
    a_oldSord.setParentId(9876543);
    a_oldSord.setPath(9876543);
    a_oldSord.setType(9876543);
    a_oldSord.setVtRep(9876543);
    a_oldSord.setIDateIso("STRING");
    a_oldSord.setXDateIso("STRING");
    a_oldSord.setAccess(9876543);
    a_oldSord.setAclItems(new AclItem[0]);
    a_oldSord.setDelDateIso("STRING");
    a_oldSord.setDeleted(true);
    a_oldSord.setDesc("STRING");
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
    a_oldSord.setDetails(sordDetails3);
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
    a_oldSord.setDocVersion(docVersion3);
    a_oldSord.setHiddenText("STRING");
    a_oldSord.setLinksComeIn(new SordLink[0]);
    a_oldSord.setLinksGoOut(new SordLink[0]);
    a_oldSord.setLockName("STRING");
    a_oldSord.setObjKeys(new ObjKey[0]);
    a_oldSord.setOwnerName("STRING");
    a_oldSord.setParentIds(new String[0]);
    a_oldSord.setRefPaths(new ArcPath[0]);
    a_oldSord.setReplNames(new ReplSetName[0]);
    ReplSet replSet3 = new ReplSet();
    replSet3.setDw(new int[0]);
    replSet3.setObjId(9876543);
    replSet3.setTStamp("STRING");
    replSet3.setTStampSync("STRING");
    a_oldSord.setReplSet(replSet3);
    a_oldSord.setMaskName("STRING");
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
    a_oldSord.setAttVersion(attVersion3);
    a_oldSord.setDeleteDateIso("STRING");
    a_oldSord.setLockIdSord(9876543);
    a_oldSord.setLockIdDoc(9876543);
    a_oldSord.setLockNameSord("STRING");
    a_oldSord.setLockNameDoc("STRING");
    a_oldSord.setTStampSync("STRING");
    a_oldSord.setTStampAcl("STRING");
    a_oldSord.setTStampAclSync("STRING");
    a_oldSord.setDeleteUser(9876543);

    // Only Bset is set on SordZ. It gets the same out-of-int-range long, 987654321012345, as the
    // sizes and the event bus key.
    SordZ a_newSordZ = new SordZ();
    a_newSordZ.setBset(987654321012345L);

    // LockZ is filled the same way as SordZ, with only its Bset set.
    LockZ a_lockZ = new LockZ();
    a_lockZ.setBset(987654321012345L);

    // The argument order must follow the stub's parameter list: context, sord, newSord, oldSord,
    // newSordZ, lockZ. Swapping the three Sord arguments still compiles, because they share one
    // type and identical contents.
    remote.onBeforeCheckinSord(a_context, a_sord, a_newSord, a_oldSord, a_newSordZ, a_lockZ);

  }


  /**
   * Every DeleteOptions setter is called, so the request carries a value in each option field
   * instead of defaults. Editing any field here changes what every run of this method sends.
   */
  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteSord( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.deleteSord(String,String,LockZ,DeleteOptions)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_deleteSord()" );
    String p0 = "STRING";
    String p1 = "STRING";
    LockZ p2 = new LockZ();
    // 987654321012345 is larger than Integer.MAX_VALUE (2147483647), so it only fits a long, and
    // the bit set goes out as a full 64-bit value. The same long is used for every bit set in this
    // class.
    p2.setBset( 987654321012345L );
    DeleteOptions p3 = new DeleteOptions();
    p3.setDeleteFinally( true );
    p3.setMaxIDate( "STRING" );
    p3.setDeleteExpiredOnly( true );
    p3.setMaxTStamp( "STRING" );
    p3.setDeleteDocumentVersionsOnly( true );
    p3.setDeleteCertainDocumentVersionsOnly( true );
    p3.setDeleteResidueFree( true );
    p3.setFolderMustBeEmpty( true );
    p3.setDeleteExpiredFolders( true );
    remote.deleteSord( p0, p1, p2, p3 );
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteSordTypes( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.deleteSordTypes(int[],LockZ)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_deleteSordTypes()" );
    // A zero-length array, not null, so the call always sends an empty int list.
    int[] p0 = new int[0];
    LockZ p1 = new LockZ();
    p1.setBset( 987654321012345L );
    remote.deleteSordTypes( p0, p1 );
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteSubs( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.deleteSubs(SubsInfo[],LockZ)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_deleteSubs()" );
    SubsInfo[] p0 = new SubsInfo[0];
    LockZ p1 = new LockZ();
    p1.setBset( 987654321012345L );
    remote.deleteSubs( p0, p1 );
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteUserProfile( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.deleteUserProfile(UserProfile,LockZ)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_deleteUserProfile()" );
    UserProfile p0 = new UserProfile();
    // All four KeyValue arrays are zero-length rather than null, so every option slot of the
    // profile is sent empty.
    p0.setOptions( new KeyValue[0] );
    p0.setUserId( "STRING" );
    p0.setExcludeGroupValues( true );
    p0.setExcludeDefaultValues( true );
    p0.setUserOptions( new KeyValue[0] );
    p0.setGroupOptions( new KeyValue[0] );
    p0.setDefaultOptions( new KeyValue[0] );
    // 9876543 stays below 2147483647, so it fits an int. It is the value used for every int
    // argument and field in this class.
    p0.setGroupId( 9876543 );
    p0.setIncludeAllGroupAndDefaultOptions( true );
    LockZ p1 = new LockZ();
    p1.setBset( 987654321012345L );
    remote.deleteUserProfile( p0, p1 );
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteUsers( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.deleteUsers(String[],LockZ)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_deleteUsers()" );
    String[] p0 = new String[0];
    LockZ p1 = new LockZ();
    p1.setBset( 987654321012345L );
    remote.deleteUsers( p0, p1 );
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteWorkFlow( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.deleteWorkFlow(String,WFTypeZ,LockZ)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_deleteWorkFlow()" );
    String p0 = "STRING";
    // Two separate bit-set objects carry the same long. Neither is shared with the other
    // parameter.
    WFTypeZ p1 = new WFTypeZ();
    p1.setBset( 987654321012345L );
    LockZ p2 = new LockZ();
    p2.setBset( 987654321012345L );
    remote.deleteWorkFlow( p0, p1, p2 );
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_endEditWorkFlowNode( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.endEditWorkFlowNode(int,int,boolean,boolean,String,String,int[])
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_endEditWorkFlowNode()" );
    // p0 and p1 are equal, p2 and p3 are both true, and p4 and p5 are the same text. Swapping
    // arguments of the same type would send identical data and go unnoticed.
    int p0 = 9876543;
    int p1 = 9876543;
    boolean p2 = true;
    boolean p3 = true;
    String p4 = "STRING";
    String p5 = "STRING";
    int[] p6 = new int[0];
    remote.endEditWorkFlowNode( p0, p1, p2, p3, p4, p5, p6 );
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findClose( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.findClose(String)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_findClose()" );
    String id = "STRING";
    remote.findClose( id );
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstConfigFiles( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.findFirstConfigFiles(FindConfigFileInfo,int,ConfigFileZ)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstConfigFiles()" );
    // The names array is empty and the flag is true, so the query object always has every field
    // set.
    FindConfigFileInfo p0 = new FindConfigFileInfo();
    p0.setNames( new String[0] );
    p0.setInclDeputy( true );
    p0.setPostboxUserId( "STRING" );
    int p1 = 9876543;
    ConfigFileZ bcfgin = new ConfigFileZ();
    bcfgin.setBset( 987654321012345L );
    remote.findFirstConfigFiles( p0, p1, bcfgin );
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstReportInfos( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.findFirstReportInfos(FindReportInfo,int)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstReportInfos()" );
    FindReportInfo p0 = new FindReportInfo();
    p0.setEndDateIso( "STRING" );
    p0.setErpCodes( new int[0] );
    p0.setObjId( "STRING" );
    p0.setOrderBy( "STRING" );
    p0.setSearchId( "STRING" );
    p0.setStartDateIso( "STRING" );
    p0.setTimeoutSeconds( 9876543 );
    p0.setTotalCount( 9876543 );
    p0.setUserId( "STRING" );
    p0.setFindLastEntryBeforeEndDate( true );
    p0.setExtra1( "STRING" );
    int p1 = 9876543;
    remote.findFirstReportInfos( p0, p1 );
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstSords( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.findFirstSords(FindInfo,int,SordZ)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstSords()" );
    // All fourteen criterion objects are attached to the same FindInfo, so one request combines
    // every search kind at once.
    FindInfo p0 = new FindInfo();
    {
    // Each braced block keeps its temporary local. The object outlives the block only through the
    // setter on p0 at the end of the block, so a block without that call builds an object that is
    // never sent.
    FindByFulltext p0_1 = new FindByFulltext();
    p0_1.setTerm( "STRING" );
    p0.setFindByFulltext (p0_1);
    
    }
    {
    FindDirect p0_2 = new FindDirect();
    p0_2.setQuery( "STRING" );
    p0_2.setSearchInSordName( true );
    p0_2.setSearchInMemo( true );
    p0_2.setSearchInIndex( true );
    p0_2.setSearchInFulltext( true );
    p0_2.setSearchInNotes( true );
    p0_2.setSearchInVersions( true );
    p0.setFindDirect (p0_2);
    
    }
    {
    FindByIndex p0_3 = new FindByIndex();
    p0_3.setDelDateIso( "STRING" );
    p0_3.setDesc( "STRING" );
    p0_3.setIDateIso( "STRING" );
    p0_3.setMaskId( "STRING" );
    p0_3.setName( "STRING" );
    p0_3.setExactName( true );
    // Zero-length arrays here and below send empty lists, never null.
    p0_3.setObjKeys( new ObjKey[0] );
    p0_3.setOwnerId( "STRING" );
    p0_3.setXDateIso( "STRING" );
    p0_3.setAcl( "STRING" );
    p0_3.setPathId( "STRING" );
    p0_3.setKind( "STRING" );
    p0_3.setLockId( "STRING" );
    p0_3.setMaskIds( new String[0] );
    p0_3.setDeleteUser( "STRING" );
    p0_3.setDeleteDateIso( "STRING" );
    p0.setFindByIndex (p0_3);
    
    }
    {
    FindByNotes p0_4 = new FindByNotes();
    p0_4.setTerm( "STRING" );
    p0_4.setType( 9876543 );
    p0.setFindByNotes (p0_4);
    
    }
    {
    FindBySordHist p0_5 = new FindBySordHist();
    p0_5.setHistKeys( new SordHistKey[0] );
    p0.setFindBySordHist (p0_5);
    
    }
    {
    FindByType p0_6 = new FindByType();
    p0_6.setTypeDocuments( true );
    p0_6.setTypeExtensions( new String[0] );
    p0_6.setTypeIDs( new int[0] );
    p0_6.setTypeNames( new String[0] );
    p0_6.setTypeStructures( true );
    p0.setFindByType (p0_6);
    
    }
    {
    FindByVersion p0_7 = new FindByVersion();
    p0_7.setVersionComment( "STRING" );
    p0_7.setVersionMD5( "STRING" );
    p0_7.setVersionNumber( "STRING" );
    p0_7.setWorkVersionOnly( true );
    p0.setFindByVersion (p0_7);
    
    }
    {
    FindChildren p0_8 = new FindChildren();
    p0_8.setMainParent( true );
    p0_8.setParentId( "STRING" );
    p0_8.setEndLevel( 9876543 );
    p0.setFindChildren (p0_8);
    
    }
    {
    FindOptions p0_9 = new FindOptions();
    p0_9.setEscapeChar( "STRING" );
    p0_9.setInclDeleted( true );
    p0_9.setObjIds( new String[0] );
    p0_9.setOrderBy( "STRING" );
    p0_9.setRangeDelimiter( "STRING" );
    // setReserved takes a long and gets the same 64-bit value used for the bit sets.
    p0_9.setReserved( 987654321012345L );
    p0_9.setSearchId( "STRING" );
    p0_9.setSortOrder( 9876543 );
    p0_9.setTimeoutSeconds( 9876543 );
    p0_9.setTotalCount( 9876543 );
    p0_9.setEvalCount( true );
    p0_9.setOnlyDeleted( true );
    p0_9.setTStamp( "STRING" );
    p0_9.setWildcards( "STRING" );
    p0_9.setSearchLifetimeSeconds( 9876543 );
    p0_9.setExcludeSummary( true );
    p0.setFindOptions (p0_9);
    
    }
    {
    FindByAcl p0_10 = new FindByAcl();
    p0_10.setDistinctAcl( true );
    p0_10.setAcls( new String[0] );
    p0.setFindByAcl (p0_10);
    
    }
    {
    FindByPreviewCtrl p0_11 = new FindByPreviewCtrl();
    p0_11.setPreviewAvailable( true );
    p0_11.setPreviewError( true );
    p0_11.setFileExtensions( new String[0] );
    p0.setFindByPreviewCtrl (p0_11);
    
    }
    {
    FindByFulltextCtrl p0_12 = new FindByFulltextCtrl();
    p0_12.setStartTStamp( "STRING" );
    p0_12.setEndTStamp( "STRING" );
    p0_12.setOnlyDocs( true );
    p0_12.setProfileKeyPrefix( "STRING" );
    p0_12.setReindex( true );
    p0.setFindByFulltextCtrl (p0_12);
    
    }
    {
    FindByRegisteredFunction p0_13 = new FindByRegisteredFunction();
    p0_13.setFunctionName( "STRING" );
    p0.setFindByRegisteredFunction (p0_13);
    
    }
    {
    FindLinks p0_14 = new FindLinks();
    p0_14.setObjectId( "STRING" );
    p0.setFindLinks (p0_14);
    
    }
    // p1 is built after all criteria are attached and goes in as the second argument. bwhat is the
    // third.
    int p1 = 9876543;
    SordZ bwhat = new SordZ();
    bwhat.setBset( 987654321012345L );
    remote.findFirstSords( p0, p1, bwhat );
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstTasks( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.findFirstTasks(FindTasksInfo,int)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstTasks()" );
    FindTasksInfo p0 = new FindTasksInfo();
    p0.setEndDateIso( "STRING" );
    p0.setHighestPriority( 9876543 );
    p0.setInclActivities( true );
    p0.setInclDeputy( true );
    p0.setInclGroup( true );
    p0.setInclReminders( true );
    p0.setInclWorkflows( true );
    p0.setLowestPriority( 9876543 );
    p0.setObjId( "STRING" );
    // The sort order and the SordZ are nested objects, each with its own bit set. Both are
    // completed before being attached to p0.
    UserTaskSortOrderZ p0_1 = new UserTaskSortOrderZ();
    p0_1.setBset( 987654321012345L );
    p0.setSortOrder( p0_1 );
    p0.setStartDateIso( "STRING" );
    p0.setOverTimeLimit( true );
    p0.setInclOverTimeForSuperior( true );
    p0.setUserIds( new String[0] );
    p0.setInclDeleted( true );
    p0.setAllUsers( true );
    SordZ p0_2 = new SordZ();
    p0_2.setBset( 987654321012345L );
    p0.setSordZ( p0_2 );
    p0.setTaskName( "STRING" );
    p0.setUpdateInUseDate( true );
    // The diamond takes its element type from the parameter of setInclActivityTypes. The list is
    // empty, not null.
    p0.setInclActivityTypes( new ArrayList<>() );
    p0.setInclHidden( true );
    p0.setTimeLimitBias( 9876543 );
    int p1 = 9876543;
    remote.findFirstTasks( p0, p1 );
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findNextConfigFiles( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.findNextConfigFiles(String,int,int,ConfigFileZ)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_findNextConfigFiles()" );
    // p1 and p2 hold the same int, so a mix-up of their order in the call would not show in what
    // is sent.
    String p0 = "STRING";
    int p1 = 9876543;
    int p2 = 9876543;
    ConfigFileZ bcfgin = new ConfigFileZ();
    bcfgin.setBset( 987654321012345L );
    remote.findNextConfigFiles( p0, p1, p2, bcfgin );
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findNextReportInfos( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.findNextReportInfos(String,int,int)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_findNextReportInfos()" );
    // Same pattern as the other "next" calls: one string and two equal ints.
    String p0 = "STRING";
    int p1 = 9876543;
    int p2 = 9876543;
    remote.findNextReportInfos( p0, p1, p2 );
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findNextSords( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.findNextSords(String,int,int,SordZ)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_findNextSords()" );
    // Like findNextConfigFiles, both int arguments are equal, and a fresh SordZ with the fixed
    // long is passed last.
    String p0 = "STRING";
    int p1 = 9876543;
    int p2 = 9876543;
    SordZ bwhat = new SordZ();
    bwhat.setBset( 987654321012345L );
    remote.findNextSords( p0, p1, p2, bwhat );
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findNextTasks( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.findNextTasks(String,int,int)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_findNextTasks()" );
    // Both int arguments are equal, so their order cannot be told apart by this call.
    String p0 = "STRING";
    int p1 = 9876543;
    int p2 = 9876543;
    remote.findNextTasks( p0, p1, p2 );
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_finishExport( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.finishExport(String)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_finishExport()" );
    String p0 = "STRING";
    remote.finishExport( p0 );
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getConstants( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.getConstants()
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_getConstants()" );
    // No arguments, so only reachability of the operation and decoding of its reply are exercised.
    remote.getConstants();
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getExportZipUrl( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.getExportZipUrl(String)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_getExportZipUrl()" );
    String p0 = "STRING";
    remote.getExportZipUrl( p0 );
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getImportZipUrl( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.getImportZipUrl(String)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_getImportZipUrl()" );
    String p0 = "STRING";
    remote.getImportZipUrl( p0 );
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getServerInfo( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.getServerInfo()
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_getServerInfo()" );
    // Same as getConstants: a call without arguments whose result is dropped.
    remote.getServerInfo();
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_setServerInfo( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.setServerInfo(ServerInfo)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_setServerInfo()" );
    // The index server list is a zero-length array. The License is fully populated before being
    // attached with setLicense.
    ServerInfo p0 = new ServerInfo();
    p0.setIndexServers( new IndexServerForArchive[0] );
    // Every License setter is called, so all boolean flags are true and every count is 9876543.
    License p0_1 = new License();
    p0_1.setBackup( true );
    p0_1.setCold( true );
    p0_1.setDemoVersion( true );
    p0_1.setDispatchFolder( true );
    p0_1.setDomea( true );
    p0_1.setEmailOnly( true );
    p0_1.setFeatures( new int[0] );
    p0_1.setFultext( true );
    p0_1.setHttpServer( true );
    p0_1.setIndexServer( true );
    p0_1.setLimitedIg( true );
    p0_1.setLimitedVersion( true );
    p0_1.setNbOfIgLicenses( 9876543 );
    p0_1.setNbOfServerLicenses( 9876543 );
    p0_1.setProfessional( true );
    p0_1.setReplication( true );
    p0_1.setSapALink( true );
    p0_1.setSerno( "STRING" );
    p0_1.setSignature( true );
    p0_1.setStack( true );
    p0_1.setTobid( true );
    p0_1.setXmlImport( true );
    p0_1.setNbOfFulltextLangs( 9876543 );
    p0.setLicense( p0_1 );
    p0.setVersion( "STRING" );
    p0.setReplProcessOnServerId( "STRING" );
    p0.setDatabaseEngine( "STRING" );
    p0.setInstanceName( "STRING" );
    remote.setServerInfo( p0 );
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getServerInfoDM( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.getServerInfoDM()
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_getServerInfoDM()" );
    remote.getServerInfoDM();
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_setServerInfoDM( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.setServerInfoDM(ServerInfoDM)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_setServerInfoDM()" );
    // Both store id arrays are empty, while the three single ids and modes share the same int.
    ServerInfoDM p0 = new ServerInfoDM();
    p0.setBasisStoreIds( new int[0] );
    p0.setBackupStoreIds( new int[0] );
    p0.setRestoreStoreId( 9876543 );
    p0.setStoreMode( 9876543 );
    p0.setProxyMode( 9876543 );
    p0.setBlackeningEnabled( true );
    remote.setServerInfoDM( p0 );
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getSessionOptions( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.getSessionOptions()
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_getSessionOptions()" );
    remote.getSessionOptions();
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getUserNames( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.getUserNames(String[],CheckoutUsersZ)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_getUserNames()" );
    String[] p0 = new String[0];
    // The bit set object is named after the parameter it fills. It carries the same long as the
    // others.
    CheckoutUsersZ bcheckoutUsers = new CheckoutUsersZ();
    bcheckoutUsers.setBset( 987654321012345L );
    remote.getUserNames( p0, bcheckoutUsers );
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_importWorkFlow( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.importWorkFlow(String,byte[])
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_importWorkFlow()" );
    String p0 = "STRING";
    // A zero-length byte array, so the import is sent with no content bytes.
    byte[] p1 = new byte[0];
    remote.importWorkFlow( p0, p1 );
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_importWorkFlow2( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.importWorkFlow2(String,byte[],WorkflowImportOptions)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_importWorkFlow2()" );
    String p0 = "STRING";
    byte[] p1 = new byte[0];
    // Only one option field is set. Any other field keeps whatever the WorkflowImportOptions
    // constructor gives it.
    WorkflowImportOptions p2 = new WorkflowImportOptions();
    p2.setReplaceMissingUserByUserId( "STRING" );
    remote.importWorkFlow2( p0, p1, p2 );
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_linkSords( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.linkSords(String,String[],LinkSordZ)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_linkSords()" );
    String p0 = "STRING";
    String[] p1 = new String[0];
    // p1 is empty, so the call names a source and no targets.
    LinkSordZ blinkSordZ = new LinkSordZ();
    blinkSordZ.setBset( 987654321012345L );
    remote.linkSords( p0, p1, blinkSordZ );
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_lockArchive( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.lockArchive(String)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_lockArchive()" );
    String p0 = "STRING";
    remote.lockArchive( p0 );
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_login( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.login(String,String,String,String)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_login()" );
    // All four strings are identical, so a wrong argument order would pass unnoticed.
    String p0 = "STRING";
    String p1 = "STRING";
    String p2 = "STRING";
    String p3 = "STRING";
    remote.login( p0, p1, p2, p3 );
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_loginAdmin( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.loginAdmin(String,String,String,String)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_loginAdmin()" );
    // Same four identical strings as login. Only the operation invoked differs.
    String p0 = "STRING";
    String p1 = "STRING";
    String p2 = "STRING";
    String p3 = "STRING";
    remote.loginAdmin( p0, p1, p2, p3 );
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_loginEloProf( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.loginEloProf(int,String,String)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_loginEloProf()" );
    // The int argument comes first here, unlike login and loginAdmin, which take only strings.
    int p0 = 9876543;
    String p1 = "STRING";
    String p2 = "STRING";
    remote.loginEloProf( p0, p1, p2 );
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_loginKerberos( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.loginKerberos(byte[],String)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_loginKerberos()" );
    // A zero-length byte array is sent as the first argument, together with the fixed text.
    byte[] p0 = new byte[0];
    String p1 = "STRING";
    remote.loginKerberos( p0, p1 );
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_logout(BStub_IXServicePortIF remote) throws RemoteException {
    // Logging comes before the call, so the log shows which remote method was entered even when
    // the call then throws.
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_logout()");

    remote.logout();
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_parseException(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_parseException()");

    String message = "STRING";

    remote.parseException(message);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_processFindResult(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_processFindResult()");

    String findId = "STRING";
    ProcessInfo procInfo = new ProcessInfo();
    procInfo.setDelStatus(9876543);
    procInfo.setDesc("STRING");
    procInfo.setErrorMode(9876543);
    procInfo.setIgnoreDocuments(true);
    procInfo.setIgnoreStructures(true);
    {
      // Each nested block scopes a local whose name equals its type name. Inside the block, the
      // simple name LockZ means the variable, not the class, so a static member of the class
      // cannot be reached by that name there. Closing the block gives the name back to the type
      // for the rest of the method.
      LockZ LockZ = new LockZ();
      // The L suffix is required. 987654321012345 is larger than Integer.MAX_VALUE (2147483647),
      // so the literal would not compile as an int. Every Bset in this class gets this same long
      // value.
      LockZ.setBset(987654321012345L);
      procInfo.setLockZ(LockZ);
    }
    {
      ProcessAcl ProcessAcl = new ProcessAcl();
      // Empty arrays are passed rather than null, so the callee always gets a non-null array of
      // length zero. The other new X[0] arguments in this class behave the same way.
      ProcessAcl.setAddAclItems(new AclItem[0]);
      ProcessAcl.setAndAclItems(new AclItem[0]);
      ProcessAcl.setSetAclItems(new AclItem[0]);
      ProcessAcl.setSubAclItems(new AclItem[0]);
      ProcessAcl.setAddAcl("STRING");
      ProcessAcl.setSubAcl("STRING");
      ProcessAcl.setAndAcl("STRING");
      ProcessAcl.setSetAcl("STRING");
      procInfo.setProcAcl(ProcessAcl);
    }
    {
      ProcessFulltext ProcessFulltext = new ProcessFulltext();
      ProcessFulltext.setAddToFulltext(true);
      procInfo.setProcFulltext(ProcessFulltext);
    }
    {
      // ProcessCountElements is attached with only its constructor defaults. Compared with not
      // calling the setter, the only difference is that procInfo holds a non-null object. The same
      // holds for ProcessReleaseLock and ProcessInheritKeywording below.
      ProcessCountElements ProcessCountElements = new ProcessCountElements();
      procInfo.setProcCountElem(ProcessCountElements);
    }
    {
      ProcessMoveDocumentsToStoragePath ProcessMoveDocumentsToStoragePath = new ProcessMoveDocumentsToStoragePath();
      ProcessMoveDocumentsToStoragePath.setPathId("STRING");
      procInfo.setProcMoveDocumentsToStoragePath(ProcessMoveDocumentsToStoragePath);
    }
    {
      ProcessCopyElements ProcessCopyElements = new ProcessCopyElements();
      ProcessCopyElements.setCreateMapping(true);
      procInfo.setProcCopyElements(ProcessCopyElements);
    }
    procInfo.setProcMsgMax(9876543);
    procInfo.setProcMsgs(new String[0]);
    {
      ProcessReplSet ProcessReplSet = new ProcessReplSet();
      ProcessReplSet.setAddReplSets(new IdName[0]);
      ProcessReplSet.setAndReplSets(new IdName[0]);
      ProcessReplSet.setSetReplSets(new IdName[0]);
      ProcessReplSet.setSubReplSets(new IdName[0]);
      procInfo.setProcReplSet(ProcessReplSet);
    }
    {
      ProcessScript ProcessScript = new ProcessScript();
      ProcessScript.setName("STRING");
      ProcessScript.setProcessPostfix(true);
      ProcessScript.setTag("STRING");
      procInfo.setProcScript(ProcessScript);
    }
    procInfo.setForceOperation(true);
    procInfo.setInclReferences(true);
    {
      ProcessReleaseLock ProcessReleaseLock = new ProcessReleaseLock();
      procInfo.setProcReleaseLock(ProcessReleaseLock);
    }
    {
      ProcessInheritKeywording ProcessInheritKeywording = new ProcessInheritKeywording();
      procInfo.setProcInheritKeywording(ProcessInheritKeywording);
    }

    remote.processFindResult(findId, procInfo);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_processTrees(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_processTrees()");

    NavigationInfo navInfo = new NavigationInfo();
    navInfo.setIgnoreDocuments(true);
    navInfo.setMaxCount(9876543);
    navInfo.setMaxDepth(9876543);
    navInfo.setMaxSiblings(9876543);
    navInfo.setStartIDs(new String[0]);
    {
      // FindInfo is attached with constructor defaults only, so navInfo carries a non-null
      // FindInfo.
      FindInfo FindInfo = new FindInfo();
      navInfo.setFindInfo(FindInfo);
    }
    // This ProcessInfo is built again from scratch with the same values as in processFindResult.
    // The two methods share no instance, so editing one does not change the other.
    ProcessInfo procInfo = new ProcessInfo();
    procInfo.setDelStatus(9876543);
    procInfo.setDesc("STRING");
    procInfo.setErrorMode(9876543);
    procInfo.setIgnoreDocuments(true);
    procInfo.setIgnoreStructures(true);
    {
      LockZ LockZ = new LockZ();
      LockZ.setBset(987654321012345L);
      procInfo.setLockZ(LockZ);
    }
    {
      ProcessAcl ProcessAcl = new ProcessAcl();
      ProcessAcl.setAddAclItems(new AclItem[0]);
      ProcessAcl.setAndAclItems(new AclItem[0]);
      ProcessAcl.setSetAclItems(new AclItem[0]);
      ProcessAcl.setSubAclItems(new AclItem[0]);
      ProcessAcl.setAddAcl("STRING");
      ProcessAcl.setSubAcl("STRING");
      ProcessAcl.setAndAcl("STRING");
      ProcessAcl.setSetAcl("STRING");
      procInfo.setProcAcl(ProcessAcl);
    }
    {
      ProcessFulltext ProcessFulltext = new ProcessFulltext();
      ProcessFulltext.setAddToFulltext(true);
      procInfo.setProcFulltext(ProcessFulltext);
    }
    {
      ProcessCountElements ProcessCountElements = new ProcessCountElements();
      procInfo.setProcCountElem(ProcessCountElements);
    }
    {
      ProcessMoveDocumentsToStoragePath ProcessMoveDocumentsToStoragePath = new ProcessMoveDocumentsToStoragePath();
      ProcessMoveDocumentsToStoragePath.setPathId("STRING");
      procInfo.setProcMoveDocumentsToStoragePath(ProcessMoveDocumentsToStoragePath);
    }
    {
      ProcessCopyElements ProcessCopyElements = new ProcessCopyElements();
      ProcessCopyElements.setCreateMapping(true);
      procInfo.setProcCopyElements(ProcessCopyElements);
    }
    procInfo.setProcMsgMax(9876543);
    procInfo.setProcMsgs(new String[0]);
    {
      ProcessReplSet ProcessReplSet = new ProcessReplSet();
      ProcessReplSet.setAddReplSets(new IdName[0]);
      ProcessReplSet.setAndReplSets(new IdName[0]);
      ProcessReplSet.setSetReplSets(new IdName[0]);
      ProcessReplSet.setSubReplSets(new IdName[0]);
      procInfo.setProcReplSet(ProcessReplSet);
    }
    {
      ProcessScript ProcessScript = new ProcessScript();
      ProcessScript.setName("STRING");
      ProcessScript.setProcessPostfix(true);
      ProcessScript.setTag("STRING");
      procInfo.setProcScript(ProcessScript);
    }
    procInfo.setForceOperation(true);
    procInfo.setInclReferences(true);
    {
      ProcessReleaseLock ProcessReleaseLock = new ProcessReleaseLock();
      procInfo.setProcReleaseLock(ProcessReleaseLock);
    }
    {
      ProcessInheritKeywording ProcessInheritKeywording = new ProcessInheritKeywording();
      procInfo.setProcInheritKeywording(ProcessInheritKeywording);
    }

    remote.processTrees(navInfo, procInfo);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_queryJobState(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_queryJobState()");

    String jobId = "STRING";
    boolean bRemove = true;
    boolean bWaitRunning = true;
    boolean bTimeStamp = true;

    // The three booleans are positional, and reordering them compiles without any error.
    remote.queryJobState(jobId, bRemove, bWaitRunning, bTimeStamp);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_refSord(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_refSord()");

    String refSordFlags = "STRING";
    String mask = "STRING";
    String language = "STRING";
    int language_compatibility = 9876543;

    remote.refSord(refSordFlags, mask, language, language_compatibility);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_restoreSord(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_restoreSord()");

    String searchId = "STRING";
    RestoreOptions options = new RestoreOptions();
    options.setMinIDate("STRING");
    options.setSingleObject(true);
    options.setMinDeleteDate("STRING");
    options.setParentId("STRING");

    remote.restoreSord(searchId, options);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_setSessionOptions(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_setSessionOptions()");

    SessionOptions sessionOptions = new SessionOptions();
    sessionOptions.setOptions(new KeyValue[0]);

    remote.setSessionOptions(sessionOptions);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_startAdHocWorkFlow(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_startAdHocWorkFlow()");

    String flowTemplateId = "STRING";
    String groupId = "STRING";
    String[] auserId = new String[0];
    String flowName = "STRING";
    boolean deadlineInDays = true;
    boolean mailNotification = true;
    String mailMessage = "STRING";
    String exclUserId = "STRING";
    String mailSubject = "STRING";
    String signMessage = "STRING";
    String copyFlowId = "STRING";

    // There are eleven positional arguments, eight of them String. Swapping two String arguments
    // still compiles, so the order must be kept in step with the parameter names of
    // startAdHocWorkFlow by hand.
    remote.startAdHocWorkFlow(flowTemplateId, groupId, auserId, flowName, deadlineInDays, mailNotification, mailMessage, exclUserId, mailSubject, signMessage,
        copyFlowId);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_startExport(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_startExport()");

    String[] parentIds = new String[0];
    // dwFlags is a long, so it takes the same L-suffixed literal as Bset.
    long dwFlags = 987654321012345L;

    remote.startExport(parentIds, dwFlags);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_startExportExt(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_startExportExt()");

    ExportExtOptions exportOptions = new ExportExtOptions();
    exportOptions.setSrcType(9876543);
    exportOptions.setSrcList(new String[0]);
    exportOptions.setSearchId("STRING");
    exportOptions.setExportDocs(true);
    exportOptions.setExportDocsVersions(true);
    exportOptions.setExportAttachments(true);
    exportOptions.setExportKeywords(true);
    exportOptions.setExportReminders(true);
    exportOptions.setReplaceRefWithOriginal(true);
    exportOptions.setExportEncrytedDocs(true);
    exportOptions.setExportStructure(true);
    exportOptions.setIgnoreEmptyFolders(true);
    exportOptions.setDateStartIso("STRING");
    exportOptions.setDateEndIso("STRING");
    exportOptions.setDateType(9876543);
    exportOptions.setMasksList(new String[0]);

    remote.startExportExt(exportOptions);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_startImport(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_startImport()");

    String directory = "STRING";
    // parentId is an int here, while most ids in this class are Strings. Since the call compiles,
    // startImport's second parameter accepts an int.
    int parentId = 9876543;
    long dwFlags = 987654321012345L;

    remote.startImport(directory, parentId, dwFlags);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_startWorkFlow(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_startWorkFlow()");

    String processTemplId = "STRING";
    String sordId = "STRING";
    String flowName = "STRING";

    remote.startWorkFlow(processTemplId, sordId, flowName);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_takeWorkFlowNode(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_takeWorkFlowNode()");

    int processId = 9876543;
    int nodeId = 9876543;
    String adminMessage = "STRING";
    int resultId = 9876543;
    // areserveLock is built like the evtLock values elsewhere: a fresh LockZ with Bset set before
    // the call.
    LockZ areserveLock = new LockZ();
    areserveLock.setBset(987654321012345L);

    remote.takeWorkFlowNode(processId, nodeId, adminMessage, resultId, areserveLock);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_terminateWorkFlow(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_terminateWorkFlow()");

    String processId = "STRING";
    LockZ evtLock = new LockZ();
    evtLock.setBset(987654321012345L);

    remote.terminateWorkFlow(processId, evtLock);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_delegateWorkFlowNode(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_delegateWorkFlowNode()");

    WFDelegateNodeInfo delegateInfo = new WFDelegateNodeInfo();
    delegateInfo.setFlowId("STRING");
    delegateInfo.setNodeId(9876543);
    delegateInfo.setDelegateToUserId("STRING");
    // A new empty ArrayList is passed, so the list is non-null and has no elements. The parameters
    // list in invalidateCache2 is built the same way.
    delegateInfo.setDelegateToUserIds(new ArrayList<String>());
    delegateInfo.setDelegateParallel(true);
    delegateInfo.setDelegateNodeName("STRING");
    delegateInfo.setDelegateNodeComment("STRING");
    delegateInfo.setBackNodeName("STRING");
    delegateInfo.setBackNodeComment("STRING");
    delegateInfo.setDelegateNodeMoveX(9876543);
    delegateInfo.setDelegateNodeMoveY(9876543);
    delegateInfo.setBackNodeMoveX(9876543);
    delegateInfo.setBackNodeMoveY(9876543);
    {
      WFNodeZ WFNodeZ = new WFNodeZ();
      WFNodeZ.setBset(987654321012345L);
      delegateInfo.setCopyMembersToDelegateNodeZ(WFNodeZ);
    }
    {
      // This second WFNodeZ sits in its own block, so the name declared in the earlier block can
      // be declared again. Without the braces, two locals with the same name in one method would
      // not compile. It is also a separate instance, so the back node and the delegate node never
      // share one object.
      WFNodeZ WFNodeZ = new WFNodeZ();
      WFNodeZ.setBset(987654321012345L);
      delegateInfo.setCopyMembersToBackNodeZ(WFNodeZ);
    }
    LockZ evtLock = new LockZ();
    evtLock.setBset(987654321012345L);

    remote.delegateWorkFlowNode(delegateInfo, evtLock);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deferWorkFlowNode(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_deferWorkFlowNode()");

    String processId = "STRING";
    int nodeId = 9876543;
    String adminMessage = "STRING";
    LockZ evtLock = new LockZ();
    evtLock.setBset(987654321012345L);

    remote.deferWorkFlowNode(processId, nodeId, adminMessage, evtLock);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_testAdapter(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_testAdapter()");

    String adapterName = "STRING";
    String[] configStrings = new String[0];

    remote.testAdapter(adapterName, configStrings);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_unlinkSords(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_unlinkSords()");

    String objId = "STRING";
    String[] linkIds = new String[0];
    // evtLock here is a LinkSordZ, not a LockZ like the other evtLock arguments in this class. It
    // has to stay assignable to the third parameter of unlinkSords.
    LinkSordZ evtLock = new LinkSordZ();
    evtLock.setBset(987654321012345L);

    remote.unlinkSords(objId, linkIds, evtLock);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutCryptInfos(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutCryptInfos()");

    String[] cryptIds = new String[0];
    LockZ evtLock = new LockZ();
    evtLock.setBset(987654321012345L);

    remote.checkoutCryptInfos(cryptIds, evtLock);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinCryptInfos(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinCryptInfos()");

    CryptInfo[] cryptInfos = new CryptInfo[0];
    LockZ evtLock = new LockZ();
    evtLock.setBset(987654321012345L);

    remote.checkinCryptInfos(cryptInfos, evtLock);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_provideCryptPassword(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_provideCryptPassword()");

    String cryptIdOrName = "STRING";
    String password = "STRING";

    remote.provideCryptPassword(cryptIdOrName, password);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_invalidateCache(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_invalidateCache()");

    int cacheType = 9876543;

    remote.invalidateCache(cacheType);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_invalidateCache2(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_invalidateCache2()");

    InvalidateCacheInfo cacheInfoEntry = new InvalidateCacheInfo();
    cacheInfoEntry.setFlags(9876543);
    cacheInfoEntry.setId(9876543);
    cacheInfoEntry.setParameters(new ArrayList<String>());

    remote.invalidateCache2(cacheInfoEntry);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstTranslateTerms(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstTranslateTerms()");

    FindTranslateTermInfo terms = new FindTranslateTermInfo();
    terms.setTerms(new String[0]);
    terms.setLangs(new String[0]);
    terms.setInclDeleted(true);
    terms.setInclToBeTranslated(true);
    int maxCount = 9876543;

    remote.findFirstTranslateTerms(terms, maxCount);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findNextTranslateTerms(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_findNextTranslateTerms()");

    String findCtx = "STRING";
    int startIndex = 9876543;
    int maxCount = 9876543;

    remote.findNextTranslateTerms(findCtx, startIndex, maxCount);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutTranslateTerms(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutTranslateTerms()");

    String[] cryptIds = new String[0];
    LockZ evtLock = new LockZ();
    evtLock.setBset(987654321012345L);

    remote.checkoutTranslateTerms(cryptIds, evtLock);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinTranslateTerms(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinTranslateTerms()");

    TranslateTerm[] terms = new TranslateTerm[0];
    LockZ evtLock = new LockZ();
    evtLock.setBset(987654321012345L);

    remote.checkinTranslateTerms(terms, evtLock);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteTranslateTerms(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_deleteTranslateTerms()");

    String[] terms = new String[0];
    LockZ evtLock = new LockZ();
    evtLock.setBset(987654321012345L);

    remote.deleteTranslateTerms(terms, evtLock);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getWorkflowTemplateVersions(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_getWorkflowTemplateVersions()");

    String templateId = "STRING";
    boolean all = true;

    remote.getWorkflowTemplateVersions(templateId, all);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutWorkflowTemplate(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutWorkflowTemplate()");

    String templateId = "STRING";
    String location = "STRING";
    // diagramZRead and lockZTemplate are distinct types and distinct instances, each with Bset set
    // to the same long value. Swapping them would not compile unless the parameter types allow it.
    WFDiagramZ diagramZRead = new WFDiagramZ();
    diagramZRead.setBset(987654321012345L);
    LockZ lockZTemplate = new LockZ();
    lockZTemplate.setBset(987654321012345L);

    remote.checkoutWorkflowTemplate(templateId, location, diagramZRead, lockZTemplate);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinWorkflowTemplate(BStub_IXServicePortIF remote) throws RemoteException {
    // Each method logs its own name before doing anything else, so a failing call can be matched
    // to the last log line written.
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinWorkflowTemplate()");

    // Every setter of the diagram is called, and the nested matrix, type and version objects are
    // filled in and attached before the call, so the whole object graph goes out in one request.
    WFDiagram wflow = new WFDiagram();
    wflow.setAcl("STRING");
    // Every array argument in this file has length zero, so no element objects need to be built
    // for any call.
    wflow.setAclItems(new AclItem[0]);
    wflow.setCompletionDateIso("STRING");
    wflow.setDeleted(true);
    // Every int field in this file gets 9876543, which lies inside the int range. Every string
    // gets "STRING" and every boolean gets true, so the request is identical on every run.
    wflow.setId(9876543);
    wflow.setLockId(9876543);
    wflow.setLockName("STRING");
    WFNodeMatrix matrix = new WFNodeMatrix();
    matrix.setAssocs(new WFNodeAssoc[0]);
    wflow.setMatrix(matrix);
    wflow.setName("STRING");
    wflow.setNodes(new WFNode[0]);
    wflow.setObjId("STRING");
    wflow.setObjType(9876543);
    wflow.setOwnerId(9876543);
    wflow.setOwnerName("STRING");
    wflow.setPrio(9876543);
    wflow.setStartDateIso("STRING");
    wflow.setTemplateId(9876543);
    wflow.setTemplateName("STRING");
    wflow.setTimeLimit(9876543);
    wflow.setTimeLimitIso("STRING");
    wflow.setTimeLimitUserId(9876543);
    wflow.setTimeLimitUserName("STRING");
    WFTypeZ type = new WFTypeZ();
    // 987654321012345 is larger than the int maximum of 2147483647, so it only fits in a long. The
    // same long goes into every Bset in this file, which means every mask sent has bits set above
    // the low 32.
    type.setBset(987654321012345L);
    wflow.setType(type);
    wflow.setOverTimeLimit(true);
    wflow.setFlags(9876543);
    wflow.setAccess(9876543);
    WFVersion version = new WFVersion();
    version.setId(9876543);
    version.setComment("STRING");
    version.setUserId(9876543);
    version.setUserName("STRING");
    version.setVersion("STRING");
    version.setCreateDateIso("STRING");
    wflow.setVersion(version);
    wflow.setGuid("STRING");
    wflow.setTStamp("STRING");
    wflow.setProcessOnServerId("STRING");
    wflow.setTimeLimitEscalations(new WFTimeLimit[0]);
    wflow.setObjName("STRING");
    wflow.setTStampSync("STRING");
    wflow.setNameTranslationKey("STRING");
    wflow.setHidden(true);
    wflow.setParentFlowId(9876543);
    wflow.setCallNodeId(9876543);
    // The diamond takes its key and value types from the parameter of setSubWorkflows. The map is
    // left empty.
    wflow.setSubWorkflows(new HashMap<>());
    // The constant mask and the lock mask are separate objects carrying the same bit value. Both
    // are built only after the diagram is complete.
    WFDiagramZ zconst = new WFDiagramZ();
    zconst.setBset(987654321012345L);
    LockZ lockmask = new LockZ();
    lockmask.setBset(987654321012345L);

    remote.checkinWorkflowTemplate(wflow, zconst, lockmask);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteWorkflowTemplate(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_deleteWorkflowTemplate()");

    String guid = "STRING";
    String name = "STRING";
    LockZ lockmask = new LockZ();
    lockmask.setBset(987654321012345L);

    remote.deleteWorkflowTemplate(guid, name, lockmask);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutNoteTemplates(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutNoteTemplates()");

    String domain = "STRING";
    String[] names = new String[0];
    NoteTemplateZ zconst = new NoteTemplateZ();
    zconst.setBset(987654321012345L);
    LockZ lockmask = new LockZ();
    lockmask.setBset(987654321012345L);

    remote.checkoutNoteTemplates(domain, names, zconst, lockmask);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_createNoteTemplate(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_createNoteTemplate()");

    String domain = "STRING";

    remote.createNoteTemplate(domain);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteNoteTemplates(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_deleteNoteTemplates()");

    String domain = "STRING";
    String[] guids = new String[0];
    LockZ lockmask = new LockZ();
    lockmask.setBset(987654321012345L);

    remote.deleteNoteTemplates(domain, guids, lockmask);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinNoteTemplates(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinNoteTemplates()");

    NoteTemplate[] templates = new NoteTemplate[0];
    NoteTemplateZ zconst = new NoteTemplateZ();
    zconst.setBset(987654321012345L);
    LockZ lockmask = new LockZ();
    lockmask.setBset(987654321012345L);

    remote.checkinNoteTemplates(templates, zconst, lockmask);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_reload(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_reload()");


    // Calls without arguments need only the stub, and the value they return is not examined.
    remote.reload();
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_reloadScripts(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_reloadScripts()");


    remote.reloadScripts();
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getCompiledScripts(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_getCompiledScripts()");


    remote.getCompiledScripts();
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getScriptsToDebug(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_getScriptsToDebug()");


    remote.getScriptsToDebug();
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_setScriptsToDebug(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_setScriptsToDebug()");

    String scriptnames = "STRING";

    remote.setScriptsToDebug(scriptnames);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getDebuggerPort(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_getDebuggerPort()");


    remote.getDebuggerPort();
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteKeywordList(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_deleteKeywordList()");

    String guid = "STRING";
    LockZ lockmask = new LockZ();
    lockmask.setBset(987654321012345L);

    remote.deleteKeywordList(guid, lockmask);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutKeywordList(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutKeywordList()");

    String guid = "STRING";
    KeywordZ keywordmask = new KeywordZ();
    keywordmask.setBset(987654321012345L);
    int options = 9876543;
    LockZ lockmask = new LockZ();
    lockmask.setBset(987654321012345L);

    remote.checkoutKeywordList(guid, keywordmask, options, lockmask);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinKeywordList(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinKeywordList()");

    KeywordList new_parm = new KeywordList();
    new_parm.setId("STRING");
    new_parm.setGuid("STRING");
    new_parm.setTStamp("STRING");
    new_parm.setDeleted(true);
    new_parm.setUserId(9876543);
    new_parm.setUserName("STRING");
    new_parm.setChildren(new Keyword[0]);
    new_parm.setLockId(9876543);
    new_parm.setTStampSync("STRING");
    LockZ lockmask = new LockZ();
    lockmask.setBset(987654321012345L);

    remote.checkinKeywordList(new_parm, lockmask);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_combineAcl(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_combineAcl()");

    AclItem[] baseAcl = new AclItem[0];
    AclItem[] acl = new AclItem[0];
    CombineAclOptions combineAclOptions = new CombineAclOptions();
    combineAclOptions.setLhsAclStr("STRING");
    combineAclOptions.setRhsAclStr("STRING");

    remote.combineAcl(baseAcl, acl, combineAclOptions);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getAclAccess(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_getAclAccess()");

    AclAccessInfo info = new AclAccessInfo();
    info.setAcl("STRING");
    info.setAclItems(new AclItem[0]);
    info.setObjId("STRING");
    info.setParentId("STRING");

    remote.getAclAccess(info);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getEditInfoFromESW(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_getEditInfoFromESW()");

    FileData[] data = new FileData[0];
    EditInfoEswOptions editInfoEswOptions = new EditInfoEswOptions();
    editInfoEswOptions.setReserved(9876543);

    remote.getEditInfoFromESW(data, editInfoEswOptions);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getESWFromEditInfo(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_getESWFromEditInfo()");

    EditInfo[] info = new EditInfo[0];
    EditInfoEswOptions editInfoEswOptions = new EditInfoEswOptions();
    editInfoEswOptions.setReserved(9876543);

    remote.getESWFromEditInfo(info, editInfoEswOptions);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getSessionFromTicket(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_getSessionFromTicket()");

    int ticket = 9876543;

    remote.getSessionFromTicket(ticket);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getSessionInfos(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_getSessionInfos()");

    // No setter is called here, so the parameter object is sent exactly as its constructor leaves
    // it.
    SessionInfoParams sessionInfoParams = new SessionInfoParams();

    remote.getSessionInfos(sessionInfoParams);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_executeScript(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_executeScript()");

    ExecuteScriptParams executeScriptParams = new ExecuteScriptParams();
    executeScriptParams.setScriptEngine("STRING");
    FileData scriptCode = new FileData();
    scriptCode.setContentType("STRING");
    // The script body is an empty byte array. Engine, script string, object id, function name and
    // parameters are also set, so every field of the parameter object carries a value.
    scriptCode.setData(new byte[0]);
    executeScriptParams.setScriptCode(scriptCode);
    executeScriptParams.setScriptString("STRING");
    executeScriptParams.setScriptObjId("STRING");
    executeScriptParams.setFunctionName("STRING");
    executeScriptParams.setFunctionParams(new String[0]);

    remote.executeScript(executeScriptParams);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_exportWorkflow(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_exportWorkflow()");

    WorkflowExportOptions options = new WorkflowExportOptions();
    options.setFlowId("STRING");
    options.setFlowVersId("STRING");
    options.setCharacterSet("STRING");
    options.setWordWrap("STRING");
    options.setFormat(9876543);

    remote.exportWorkflow(options);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getDistinctValuesOfObjKey(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_getDistinctValuesOfObjKey()");

    String keyName = "STRING";
    // As with the session parameters, the options object is sent without any setter having been
    // called.
    ValuesOfObjKeyOptions valuesOfObjKeyOptions = new ValuesOfObjKeyOptions();

    remote.getDistinctValuesOfObjKey(keyName, valuesOfObjKeyOptions);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getArchiveStatistics(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_getArchiveStatistics()");

    // The archive id reuses the long value from the masks, so it also needs the long range.
    long archiveId = 987654321012345L;

    remote.getArchiveStatistics(archiveId);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_collectMapDomains(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_collectMapDomains()");


    remote.collectMapDomains();
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinMapDomain(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinMapDomain()");

    MapDomain new_parm = new MapDomain();
    new_parm.setName("STRING");
    new_parm.setCopy(true);
    new_parm.setReplicate(true);
    new_parm.setHistory(true);
    LockZ lockmask = new LockZ();
    lockmask.setBset(987654321012345L);

    remote.checkinMapDomain(new_parm, lockmask);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutMapDomain(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutMapDomain()");

    String name = "STRING";
    // This operation takes a LockZ in the position named zconst. Its mask is set the same way as
    // every lock mask in this file.
    LockZ zconst = new LockZ();
    zconst.setBset(987654321012345L);

    remote.checkoutMapDomain(name, zconst);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteMapDomain(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_deleteMapDomain()");

    String name = "STRING";
    LockZ lockmask = new LockZ();
    lockmask.setBset(987654321012345L);

    remote.deleteMapDomain(name, lockmask);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinMap(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinMap()");

    String mapdomain = "STRING";
    String name = "STRING";
    int options = 9876543;
    KeyValue[] items = new KeyValue[0];
    LockZ lockmask = new LockZ();
    lockmask.setBset(987654321012345L);

    remote.checkinMap(mapdomain, name, options, items, lockmask);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutMap(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutMap()");

    String mapdomain = "STRING";
    String name = "STRING";
    String[] keys = new String[0];
    LockZ lockmask = new LockZ();
    lockmask.setBset(987654321012345L);

    remote.checkoutMap(mapdomain, name, keys, lockmask);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteMap(BStub_IXServicePortIF remote) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_deleteMap()");

    String new_parm = "STRING";
    String which = "STRING";
    String[] items = new String[0];
    LockZ lockmask = new LockZ();
    lockmask.setBset(987654321012345L);

    remote.deleteMap(new_parm, which, items, lockmask);
  }



  /**
   * Before the call it fills every sub-object of FindInfo and sets every shown field on each.
   * Removing one would leave that part of the request at its default.
   */
  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getContextTerms(BStub_IXServicePortIF byps) throws RemoteException {
    // Logging the method name before the call means the log shows which remote call was reached
    // when it throws.
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_getContextTerms()");
    FindInfo findInfo = new FindInfo();
    FindByFulltext findByFulltextObj = new FindByFulltext();
    findByFulltextObj.setTerm("STRING");
    findInfo.setFindByFulltext(findByFulltextObj);
    FindDirect findDirectObj = new FindDirect();
    findDirectObj.setQuery("STRING");
    findDirectObj.setSearchInSordName(true);
    findDirectObj.setSearchInMemo(true);
    findDirectObj.setSearchInIndex(true);
    findDirectObj.setSearchInFulltext(true);
    findDirectObj.setSearchInNotes(true);
    findDirectObj.setSearchInVersions(true);
    findInfo.setFindDirect(findDirectObj);
    FindByIndex findByIndexObj = new FindByIndex();
    findByIndexObj.setDelDateIso("STRING");
    findByIndexObj.setDesc("STRING");
    findByIndexObj.setIDateIso("STRING");
    findByIndexObj.setMaskId("STRING");
    findByIndexObj.setName("STRING");
    findByIndexObj.setExactName(true);
    // Zero-length arrays are used here and below instead of null, so the array fields hold empty
    // values rather than being unset.
    ObjKey[] objKeysObj = new ObjKey[0];
    findByIndexObj.setObjKeys(objKeysObj);
    findByIndexObj.setOwnerId("STRING");
    findByIndexObj.setXDateIso("STRING");
    findByIndexObj.setAcl("STRING");
    findByIndexObj.setPathId("STRING");
    findByIndexObj.setKind("STRING");
    findByIndexObj.setLockId("STRING");
    String[] maskIdsObj = new String[0];
    findByIndexObj.setMaskIds(maskIdsObj);
    findByIndexObj.setDeleteUser("STRING");
    findByIndexObj.setDeleteDateIso("STRING");
    findInfo.setFindByIndex(findByIndexObj);
    FindByNotes findByNotesObj = new FindByNotes();
    findByNotesObj.setTerm("STRING");
    findByNotesObj.setType(9876543);
    findInfo.setFindByNotes(findByNotesObj);
    FindBySordHist findBySordHistObj = new FindBySordHist();
    SordHistKey[] histKeysObj = new SordHistKey[0];
    findBySordHistObj.setHistKeys(histKeysObj);
    findInfo.setFindBySordHist(findBySordHistObj);
    FindByType findByTypeObj = new FindByType();
    findByTypeObj.setTypeDocuments(true);
    String[] typeExtensionsObj = new String[0];
    findByTypeObj.setTypeExtensions(typeExtensionsObj);
    int[] typeIDsObj = new int[0];
    findByTypeObj.setTypeIDs(typeIDsObj);
    String[] typeNamesObj = new String[0];
    findByTypeObj.setTypeNames(typeNamesObj);
    findByTypeObj.setTypeStructures(true);
    findInfo.setFindByType(findByTypeObj);
    FindByVersion findByVersionObj = new FindByVersion();
    findByVersionObj.setVersionComment("STRING");
    findByVersionObj.setVersionMD5("STRING");
    findByVersionObj.setVersionNumber("STRING");
    findByVersionObj.setWorkVersionOnly(true);
    findInfo.setFindByVersion(findByVersionObj);
    FindChildren findChildrenObj = new FindChildren();
    findChildrenObj.setMainParent(true);
    findChildrenObj.setParentId("STRING");
    findChildrenObj.setEndLevel(9876543);
    findInfo.setFindChildren(findChildrenObj);
    FindOptions findOptionsObj = new FindOptions();
    findOptionsObj.setEscapeChar("STRING");
    findOptionsObj.setInclDeleted(true);
    String[] objIdsObj = new String[0];
    findOptionsObj.setObjIds(objIdsObj);
    findOptionsObj.setOrderBy("STRING");
    findOptionsObj.setRangeDelimiter("STRING");
    // The value 987654321012345 is above Integer.MAX_VALUE (2,147,483,647), so the L suffix is
    // required for the literal to compile as a long. The same applies to every long value in this
    // file.
    findOptionsObj.setReserved(987654321012345L);
    findOptionsObj.setSearchId("STRING");
    findOptionsObj.setSortOrder(9876543);
    // 9876543 is below Integer.MAX_VALUE, so it fits every int setter it is passed to without a
    // cast.
    findOptionsObj.setTimeoutSeconds(9876543);
    findOptionsObj.setTotalCount(9876543);
    findOptionsObj.setEvalCount(true);
    findOptionsObj.setOnlyDeleted(true);
    findOptionsObj.setTStamp("STRING");
    findOptionsObj.setWildcards("STRING");
    findOptionsObj.setSearchLifetimeSeconds(9876543);
    findOptionsObj.setExcludeSummary(true);
    findInfo.setFindOptions(findOptionsObj);
    FindByAcl findByAclObj = new FindByAcl();
    findByAclObj.setDistinctAcl(true);
    String[] aclsObj = new String[0];
    findByAclObj.setAcls(aclsObj);
    findInfo.setFindByAcl(findByAclObj);
    FindByPreviewCtrl findByPreviewCtrlObj = new FindByPreviewCtrl();
    findByPreviewCtrlObj.setPreviewAvailable(true);
    findByPreviewCtrlObj.setPreviewError(true);
    String[] fileExtensionsObj = new String[0];
    findByPreviewCtrlObj.setFileExtensions(fileExtensionsObj);
    findInfo.setFindByPreviewCtrl(findByPreviewCtrlObj);
    FindByFulltextCtrl findByFulltextCtrlObj = new FindByFulltextCtrl();
    findByFulltextCtrlObj.setStartTStamp("STRING");
    findByFulltextCtrlObj.setEndTStamp("STRING");
    findByFulltextCtrlObj.setOnlyDocs(true);
    findByFulltextCtrlObj.setProfileKeyPrefix("STRING");
    findByFulltextCtrlObj.setReindex(true);
    findInfo.setFindByFulltextCtrl(findByFulltextCtrlObj);
    FindByRegisteredFunction findByRegisteredFunctionObj = new FindByRegisteredFunction();
    findByRegisteredFunctionObj.setFunctionName("STRING");
    findInfo.setFindByRegisteredFunction(findByRegisteredFunctionObj);
    FindLinks findLinksObj = new FindLinks();
    findLinksObj.setObjectId("STRING");
    findInfo.setFindLinks(findLinksObj);
    // This searchId is a separate argument to getContextTerms and is not read from findOptionsObj,
    // even though both hold the same text.
    String searchId = "STRING";
    int limit = 9876543;
    // Only the call is made; the returned context terms are not inspected.
    byps.getContextTerms(findInfo, searchId, limit);
  }


  /**
   * Each scalar field of Any gets a value and each reference field gets a new or empty object, so
   * no field of arg is left null.
   */
  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_executeRegisteredFunction(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_executeRegisteredFunction()");
    String functionName = "STRING";
    Any arg = new Any();
    arg.setType(9876543);
    arg.setBooleanValue(true);
    arg.setIntValue(9876543);
    arg.setLongValue(987654321012345L);
    arg.setDoubleValue(9.876);
    arg.setStringValue("STRING");
    // The ValueClass is passed with its default state; none of its fields are set.
    ValueClass objectValueObj = new ValueClass();
    arg.setObjectValue(objectValueObj);
    byte[] byteArrayObj = new byte[0];
    arg.setByteArray(byteArrayObj);
    Any[] anyArrayObj = new Any[0];
    arg.setAnyArray(anyArrayObj);
    byps.executeRegisteredFunction(functionName, arg);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_executeRegisteredFunctionString(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_executeRegisteredFunctionString()");
    String functionName = "STRING";
    String arg = "STRING";
    byps.executeRegisteredFunctionString(functionName, arg);
  }


  /**
   * Builds the same FindInfo as the getContextTerms method, field for field. It passes only a
   * limit, with no separate searchId argument.
   */
  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getSearchTerms(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_getSearchTerms()");
    FindInfo findInfo = new FindInfo();
    FindByFulltext findByFulltextObj = new FindByFulltext();
    findByFulltextObj.setTerm("STRING");
    findInfo.setFindByFulltext(findByFulltextObj);
    FindDirect findDirectObj = new FindDirect();
    findDirectObj.setQuery("STRING");
    findDirectObj.setSearchInSordName(true);
    findDirectObj.setSearchInMemo(true);
    findDirectObj.setSearchInIndex(true);
    findDirectObj.setSearchInFulltext(true);
    findDirectObj.setSearchInNotes(true);
    findDirectObj.setSearchInVersions(true);
    findInfo.setFindDirect(findDirectObj);
    FindByIndex findByIndexObj = new FindByIndex();
    findByIndexObj.setDelDateIso("STRING");
    findByIndexObj.setDesc("STRING");
    findByIndexObj.setIDateIso("STRING");
    findByIndexObj.setMaskId("STRING");
    findByIndexObj.setName("STRING");
    findByIndexObj.setExactName(true);
    ObjKey[] objKeysObj = new ObjKey[0];
    findByIndexObj.setObjKeys(objKeysObj);
    findByIndexObj.setOwnerId("STRING");
    findByIndexObj.setXDateIso("STRING");
    findByIndexObj.setAcl("STRING");
    findByIndexObj.setPathId("STRING");
    findByIndexObj.setKind("STRING");
    findByIndexObj.setLockId("STRING");
    String[] maskIdsObj = new String[0];
    findByIndexObj.setMaskIds(maskIdsObj);
    findByIndexObj.setDeleteUser("STRING");
    findByIndexObj.setDeleteDateIso("STRING");
    findInfo.setFindByIndex(findByIndexObj);
    FindByNotes findByNotesObj = new FindByNotes();
    findByNotesObj.setTerm("STRING");
    findByNotesObj.setType(9876543);
    findInfo.setFindByNotes(findByNotesObj);
    FindBySordHist findBySordHistObj = new FindBySordHist();
    SordHistKey[] histKeysObj = new SordHistKey[0];
    findBySordHistObj.setHistKeys(histKeysObj);
    findInfo.setFindBySordHist(findBySordHistObj);
    FindByType findByTypeObj = new FindByType();
    findByTypeObj.setTypeDocuments(true);
    String[] typeExtensionsObj = new String[0];
    findByTypeObj.setTypeExtensions(typeExtensionsObj);
    int[] typeIDsObj = new int[0];
    findByTypeObj.setTypeIDs(typeIDsObj);
    String[] typeNamesObj = new String[0];
    findByTypeObj.setTypeNames(typeNamesObj);
    findByTypeObj.setTypeStructures(true);
    findInfo.setFindByType(findByTypeObj);
    FindByVersion findByVersionObj = new FindByVersion();
    findByVersionObj.setVersionComment("STRING");
    findByVersionObj.setVersionMD5("STRING");
    findByVersionObj.setVersionNumber("STRING");
    findByVersionObj.setWorkVersionOnly(true);
    findInfo.setFindByVersion(findByVersionObj);
    FindChildren findChildrenObj = new FindChildren();
    findChildrenObj.setMainParent(true);
    findChildrenObj.setParentId("STRING");
    findChildrenObj.setEndLevel(9876543);
    findInfo.setFindChildren(findChildrenObj);
    FindOptions findOptionsObj = new FindOptions();
    findOptionsObj.setEscapeChar("STRING");
    findOptionsObj.setInclDeleted(true);
    String[] objIdsObj = new String[0];
    findOptionsObj.setObjIds(objIdsObj);
    findOptionsObj.setOrderBy("STRING");
    findOptionsObj.setRangeDelimiter("STRING");
    findOptionsObj.setReserved(987654321012345L);
    findOptionsObj.setSearchId("STRING");
    findOptionsObj.setSortOrder(9876543);
    findOptionsObj.setTimeoutSeconds(9876543);
    findOptionsObj.setTotalCount(9876543);
    findOptionsObj.setEvalCount(true);
    findOptionsObj.setOnlyDeleted(true);
    findOptionsObj.setTStamp("STRING");
    findOptionsObj.setWildcards("STRING");
    findOptionsObj.setSearchLifetimeSeconds(9876543);
    findOptionsObj.setExcludeSummary(true);
    findInfo.setFindOptions(findOptionsObj);
    FindByAcl findByAclObj = new FindByAcl();
    findByAclObj.setDistinctAcl(true);
    String[] aclsObj = new String[0];
    findByAclObj.setAcls(aclsObj);
    findInfo.setFindByAcl(findByAclObj);
    FindByPreviewCtrl findByPreviewCtrlObj = new FindByPreviewCtrl();
    findByPreviewCtrlObj.setPreviewAvailable(true);
    findByPreviewCtrlObj.setPreviewError(true);
    String[] fileExtensionsObj = new String[0];
    findByPreviewCtrlObj.setFileExtensions(fileExtensionsObj);
    findInfo.setFindByPreviewCtrl(findByPreviewCtrlObj);
    FindByFulltextCtrl findByFulltextCtrlObj = new FindByFulltextCtrl();
    findByFulltextCtrlObj.setStartTStamp("STRING");
    findByFulltextCtrlObj.setEndTStamp("STRING");
    findByFulltextCtrlObj.setOnlyDocs(true);
    findByFulltextCtrlObj.setProfileKeyPrefix("STRING");
    findByFulltextCtrlObj.setReindex(true);
    findInfo.setFindByFulltextCtrl(findByFulltextCtrlObj);
    FindByRegisteredFunction findByRegisteredFunctionObj = new FindByRegisteredFunction();
    findByRegisteredFunctionObj.setFunctionName("STRING");
    findInfo.setFindByRegisteredFunction(findByRegisteredFunctionObj);
    FindLinks findLinksObj = new FindLinks();
    findLinksObj.setObjectId("STRING");
    findInfo.setFindLinks(findLinksObj);
    int limit = 9876543;
    byps.getSearchTerms(findInfo, limit);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_adminMode(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_adminMode()");
    int mode = 9876543;
    byps.adminMode(mode);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_configureFulltext(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_configureFulltext()");
    String archiveName = "STRING";
    // The indexer config is a new SearchIndexerConfig from the search subpackage with its
    // defaults; only source, flags and the URL are set on the outer object.
    FulltextConfig fulltextConfig = new FulltextConfig();
    fulltextConfig.setSource(9876543);
    fulltextConfig.setFlags(9876543);
    fulltextConfig.setKnowlegeMapUrl("STRING");
    SearchIndexerConfig indexerConfigObj = new SearchIndexerConfig();
    fulltextConfig.setIndexerConfig(indexerConfigObj);
    byps.configureFulltext(archiveName, fulltextConfig);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_notifyServer(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_notifyServer()");
    NotifyServerInfo notifyServerInfo = new NotifyServerInfo();
    notifyServerInfo.setScanCount(9876543);
    notifyServerInfo.setOcrCount(9876543);
    byps.notifyServer(notifyServerInfo);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_configureBackup(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_configureBackup()");
    // An empty profile array is sent, so the call carries no backup profiles.
    BackupProfile[] profiles = new BackupProfile[0];
    byps.configureBackup(profiles);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_controlBackup(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_controlBackup()");
    ControlBackupInfo info = new ControlBackupInfo();
    info.setMode(9876543);
    byps.controlBackup(info);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_configurePurge(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_configurePurge()");
    PurgeSettings settings = new PurgeSettings();
    settings.setDayLimit(9876543);
    settings.setPathId(9876543);
    settings.setFileCheckMode(9876543);
    settings.setStartHour(9876543);
    // ExcludePathIds takes a list rather than an array, which is why java.util.ArrayList is
    // imported. A new empty list is passed, not null.
    settings.setExcludePathIds(new ArrayList<>());
    byps.configurePurge(settings);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_addUrlParams(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_addUrlParams()");
    String token = "STRING";
    UrlParams params = new UrlParams();
    params.setLength(987654321012345L);
    params.setOffset(987654321012345L);
    params.setHighlightTerms("STRING");
    byps.addUrlParams(token, params);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_openEventBus(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_openEventBus()");
    EventBusParams params = new EventBusParams();
    params.setTicket("STRING");
    params.setUserId("STRING");
    params.setChannelId("STRING");
    // This is the only flag set on EventBusParams besides the three string fields.
    params.setNoForwardToOtherIxs(true);
    byps.openEventBus(params);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_closeEventBus(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_closeEventBus()");
    // The id is a fixed value, not one returned by openEventBus, so this call does not depend on
    // another method running first. The same holds for the subscriber and listener ids below.
    long eventBusId = 987654321012345L;
    byps.closeEventBus(eventBusId);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_createEventBusSubscriber(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_createEventBusSubscriber()");
    // Takes no arguments; its result is discarded like the others.
    byps.createEventBusSubscriber();
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteEventBusSubscriber(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_deleteEventBusSubscriber()");
    long subscriberId = 987654321012345L;
    byps.deleteEventBusSubscriber(subscriberId);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_createEventBusListener(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_createEventBusListener()");
    long subscriberId = 987654321012345L;
    // Only the filter array is set on the listener, and it is empty.
    EventListener listener = new EventListener();
    EventFilter[] filters = new EventFilter[0];
    listener.setFilters(filters);
    byps.createEventBusListener(subscriberId, listener);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteEventBusListener(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_deleteEventBusListener()");
    long listenerId = 987654321012345L;
    byps.deleteEventBusListener(listenerId);
  }


  /**
   * Both ids are the same fixed long; nothing ties them to a bus or subscriber created earlier.
   */
  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_internalReceiveEvents(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_internalReceiveEvents()");
    long eventBusId = 987654321012345L;
    long subscriberId = 987654321012345L;
    byps.internalReceiveEvents(eventBusId, subscriberId);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_sendEvents(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_sendEvents()");
    long eventBusId = 987654321012345L;
    // An empty event array is sent, so no events are carried in the request.
    Event[] events = new Event[0];
    byps.sendEvents(eventBusId, events);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_createRsaKeys(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_createRsaKeys()");
    byps.createRsaKeys();
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_encryptStringRsa(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_encryptStringRsa()");
    String str = "STRING";
    String publicKeyXml = "STRING";
    // The flag is passed as true; the false branch is never exercised by this method.
    boolean useKeyverisignFormat = true;
    byps.encryptStringRsa(str, publicKeyXml, useKeyverisignFormat);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_createActivityProject(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_createActivityProject()");
    String projectName = "STRING";
    byps.createActivityProject(projectName);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinActivityProject(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinActivityProject()");
    // Every field of ActivityProject shown here is set, with an empty options array rather than
    // null.
    ActivityProject prj = new ActivityProject();
    prj.setProject("STRING");
    prj.setMajor(9876543);
    prj.setMinor(9876543);
    prj.setOptValue("STRING");
    ActivityOption[] optionsObj = new ActivityOption[0];
    prj.setOptions(optionsObj);
    prj.setProtectedProject(true);
    prj.setLockedWhenFinished(true);
    // Each of the checkin, checkout and delete methods builds its own LockZ with the same bset
    // value instead of sharing one instance, so none of them relies on another's object.
    LockZ lockZ = new LockZ();
    lockZ.setBset(987654321012345L);
    byps.checkinActivityProject(prj, lockZ);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutActivityProject(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutActivityProject()");
    String projectName = "STRING";
    LockZ lockZ = new LockZ();
    lockZ.setBset(987654321012345L);
    byps.checkoutActivityProject(projectName, lockZ);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteActivityProject(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_deleteActivityProject()");
    String projectName = "STRING";
    LockZ lockZ = new LockZ();
    lockZ.setBset(987654321012345L);
    byps.deleteActivityProject(projectName, lockZ);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findActivityProjects(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_findActivityProjects()");
    // Only the project name is set on the find info.
    FindActivityProjectsInfo findInfo = new FindActivityProjectsInfo();
    findInfo.setProjectName("STRING");
    byps.findActivityProjects(findInfo);
  }


  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_createActivity(BStub_IXServicePortIF byps) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_createActivity()");
    // Both arguments carry the same text, so the project and activity names are not distinguished
    // in this call.
    String projectName = "STRING";
    String activityName = "STRING";
    byps.createActivity(projectName, activityName);
  }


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


	/**
	 * Sends one checkoutKeywordsDynamic request whose KeywordsDynamicInfo has every setter called,
	 * including a nested Sord and DocMaskLine, so each field goes through serialization. The reply
	 * is discarded and no assertion is made, so the method fails only by throwing.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutKeywordsDynamic(BStub_IXServicePortIF proxy) throws RemoteException
	{
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutKeywordsDynamic()");

		KeywordsDynamicInfo arg_kd = new KeywordsDynamicInfo();
		{
		// The bare brace blocks only limit the scope of their locals. That is what lets later
		// blocks reuse the names vec and strut_* without clashing. Removing a block can turn a
		// second declaration of vec into a compile error.
		Sord strut_Sord_1 = new Sord();
		{
		strut_Sord_1.setSReg("STRING");
		}
		{
		strut_Sord_1.setTStamp("STRING");
		}
		{
		strut_Sord_1.setAcl("STRING");
		}
		{
		strut_Sord_1.setAtt(9876543);
		}
		{
		strut_Sord_1.setChildCount(9876543);
		}
		{
		strut_Sord_1.setDoc(9876543);
		}
		{
		strut_Sord_1.setGuid("STRING");
		}
		{
		strut_Sord_1.setHistCount(9876543);
		}
		{
		strut_Sord_1.setId(9876543);
		}
		{
		strut_Sord_1.setInfo(9876543);
		}
		{
		strut_Sord_1.setKey(9876543);
		}
		{
		strut_Sord_1.setKind(9876543);
		}
		{
		strut_Sord_1.setLockId(9876543);
		}
		{
		strut_Sord_1.setMask(9876543);
		}
		{
		strut_Sord_1.setName("STRING");
		}
		{
		strut_Sord_1.setOwnerId(9876543);
		}
		{
		strut_Sord_1.setParentId(9876543);
		}
		{
		strut_Sord_1.setPath(9876543);
		}
		{
		strut_Sord_1.setType(9876543);
		}
		{
		strut_Sord_1.setVtRep(9876543);
		}
		{
		strut_Sord_1.setIDateIso("STRING");
		}
		{
		strut_Sord_1.setXDateIso("STRING");
		}
		{
		strut_Sord_1.setAccess(9876543);
		}
		{
			// Array fields get zero-length arrays, not null, so these calls exercise the
			// empty-collection case rather than the absent-value case.
			AclItem [] vec = new AclItem [0];
			strut_Sord_1.setAclItems(vec);
		}
		{
		strut_Sord_1.setDelDateIso("STRING");
		}
		{
		strut_Sord_1.setDeleted(true);
		}
		{
		strut_Sord_1.setDesc("STRING");
		}
		{
		strut_Sord_1.setHiddenText("STRING");
		}
		{
			SordLink [] vec = new SordLink [0];
			strut_Sord_1.setLinksComeIn(vec);
		}
		{
			SordLink [] vec = new SordLink [0];
			strut_Sord_1.setLinksGoOut(vec);
		}
		{
		strut_Sord_1.setLockName("STRING");
		}
		{
			ObjKey [] vec = new ObjKey [0];
			strut_Sord_1.setObjKeys(vec);
		}
		{
		strut_Sord_1.setOwnerName("STRING");
		}
		{
			String [] vec = new String [0];
			strut_Sord_1.setParentIds(vec);
		}
		{
			ArcPath [] vec = new ArcPath [0];
			strut_Sord_1.setRefPaths(vec);
		}
		{
			ReplSetName [] vec = new ReplSetName [0];
			strut_Sord_1.setReplNames(vec);
		}
		{
		strut_Sord_1.setMaskName("STRING");
		}
		{
		strut_Sord_1.setDeleteDateIso("STRING");
		}
		{
		strut_Sord_1.setLockIdSord(9876543);
		}
		{
		strut_Sord_1.setLockIdDoc(9876543);
		}
		{
		strut_Sord_1.setLockNameSord("STRING");
		}
		{
		strut_Sord_1.setLockNameDoc("STRING");
		}
		{
		strut_Sord_1.setTStampSync("STRING");
		}
		{
		strut_Sord_1.setTStampAcl("STRING");
		}
		{
		strut_Sord_1.setTStampAclSync("STRING");
		}
		{
		strut_Sord_1.setDeleteUser(9876543);
		}
		// setSord runs as the last statement of the block, after every Sord setter, so the nested
		// object is fully filled when it is attached.
		arg_kd.setSord(strut_Sord_1);
		}
		{
		DocMaskLine strut_DocMaskLine_48 = new DocMaskLine();
		{
		strut_DocMaskLine_48.setComment("STRING");
		}
		{
		strut_DocMaskLine_48.setId(9876543);
		}
		{
		strut_DocMaskLine_48.setKey("STRING");
		}
		{
		strut_DocMaskLine_48.setMaskId(9876543);
		}
		{
		strut_DocMaskLine_48.setMax(9876543);
		}
		{
		strut_DocMaskLine_48.setMin(9876543);
		}
		{
		strut_DocMaskLine_48.setName("STRING");
		}
		{
			AclItem [] vec = new AclItem [0];
			strut_DocMaskLine_48.setAclItems(vec);
		}
		{
		strut_DocMaskLine_48.setCanEdit(true);
		}
		{
		strut_DocMaskLine_48.setEditCol(9876543);
		}
		{
		strut_DocMaskLine_48.setEditRow(9876543);
		}
		{
		strut_DocMaskLine_48.setEditWidth(9876543);
		}
		{
		strut_DocMaskLine_48.setHidden(true);
		}
		{
		strut_DocMaskLine_48.setLabelCol(9876543);
		}
		{
		strut_DocMaskLine_48.setLabelRow(9876543);
		}
		{
		strut_DocMaskLine_48.setNextTab(true);
		}
		{
		strut_DocMaskLine_48.setOnlyBuzzwords(true);
		}
		{
		strut_DocMaskLine_48.setPostfixAsterix(true);
		}
		{
		strut_DocMaskLine_48.setPrefixAsterix(true);
		}
		{
		strut_DocMaskLine_48.setReadOnly(true);
		}
		{
		strut_DocMaskLine_48.setTabOrder(9876543);
		}
		{
		strut_DocMaskLine_48.setType(9876543);
		}
		{
		strut_DocMaskLine_48.setExternalData("STRING");
		}
		{
		strut_DocMaskLine_48.setImportant(true);
		}
		{
		strut_DocMaskLine_48.setNotTokenized(true);
		}
		{
		strut_DocMaskLine_48.setExcludeFromISearch(true);
		}
		{
		strut_DocMaskLine_48.setVersion(true);
		}
		{
		strut_DocMaskLine_48.setTranslate(true);
		}
		{
		strut_DocMaskLine_48.setAcl("STRING");
		}
		{
		strut_DocMaskLine_48.setAccess(9876543);
		}
		{
		strut_DocMaskLine_48.setDisableWordWheel(true);
		}
		{
		strut_DocMaskLine_48.setDefaultValue("STRING");
		}
		{
		strut_DocMaskLine_48.setTabIndex(9876543);
		}
		{
		strut_DocMaskLine_48.setServerScriptName("STRING");
		}
		{
		strut_DocMaskLine_48.setInherit(true);
		}
		{
		strut_DocMaskLine_48.setInheritFromParent(true);
		}
		{
		strut_DocMaskLine_48.setNameTranslationKey("STRING");
		}
		{
		strut_DocMaskLine_48.setCommentTranslationKey("STRING");
		}
		{
		strut_DocMaskLine_48.setValueArray(true);
		}
		{
		strut_DocMaskLine_48.setValidateExpression("STRING");
		}
		{
		strut_DocMaskLine_48.setRequired(true);
		}
		arg_kd.setMaskLineFocus(strut_DocMaskLine_48);
		}
		{
		arg_kd.setMapScriptName("STRING");
		}
		{
		arg_kd.setMapLineFocus("STRING");
		}
		{
			// The diamond takes its type arguments from the parameter type of setMapData. The map
			// is sent empty.
			arg_kd.setMapData(new HashMap<>());
		}
		// The return value is ignored. Only an exception, such as the declared RemoteException,
		// signals a problem to the caller.
		proxy.checkoutKeywordsDynamic(arg_kd);
	}



	/**
	 * Calls checkoutSordPath with an id string, a SordZ and a CheckoutSordPathInfo whose only
	 * setter call is setInclRefPaths.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutSordPath(BStub_IXServicePortIF proxy) throws RemoteException
	{
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutSordPath()");

		String ref_objId = "STRING";
		SordZ ref_sordZ = new SordZ();
		{
		// The L suffix is required because 987654321012345 exceeds the int maximum of
		// 2,147,483,647. Without it the literal does not compile.
		ref_sordZ.setBset(987654321012345L);
		}
		CheckoutSordPathInfo arg_info = new CheckoutSordPathInfo();
		{
		arg_info.setInclRefPaths(true);
		}
		proxy.checkoutSordPath(ref_objId, ref_sordZ, arg_info);
	}



	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutPreviewImageURLs(BStub_IXServicePortIF proxy) throws RemoteException
	{
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutPreviewImageURLs()");

		PreviewImageInfo arg_previewInfo = new PreviewImageInfo();
		{
		arg_previewInfo.setObjectId("STRING");
		}
		{
		arg_previewInfo.setDocumentId("STRING");
		}
		{
		// startPage and endPage receive the same value, so the range sent has its start equal to
		// its end.
		arg_previewInfo.setStartPage(9876543);
		}
		{
		arg_previewInfo.setEndPage(9876543);
		}
		{
		arg_previewInfo.setPreviewSize(9876543);
		}
		{
		arg_previewInfo.setProcessDocument(true);
		}
		{
		arg_previewInfo.setRenderAnnotations(true);
		}
		{
		arg_previewInfo.setRenderAnnotationsOnly(true);
		}
		{
		arg_previewInfo.setRenderAnnotationsData(true);
		}
		// As in the other routines, the result is dropped and only an exception reports failure.
		proxy.checkoutPreviewImageURLs(arg_previewInfo);
	}



	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_applyForNotifications(BStub_IXServicePortIF proxy) throws RemoteException
	{
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_applyForNotifications()");

		ApplyForNotificationsInfo arg_info = new ApplyForNotificationsInfo();
		{
		arg_info.setAdminMode(true);
		}
		{
		arg_info.setUserTask(true);
		}
		proxy.applyForNotifications(arg_info);
	}



	/**
	 * getPublicDownloads, terminatePublicDownloadUrls, editPublicDownloadUrls and
	 * insertPublicDownload all build the same PublicDownloadOptions. A field added to that class
	 * must be set in all four to be covered by each call.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getPublicDownloads(BStub_IXServicePortIF proxy) throws RemoteException
	{
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_getPublicDownloads()");

		PublicDownloadOptions arg_downloadOptions = new PublicDownloadOptions();
		{
			String [] vec = new String [0];
			arg_downloadOptions.setDownloadIds(vec);
		}
		{
		arg_downloadOptions.setExpiration("STRING");
		}
		{
		arg_downloadOptions.setRemaining(9876543);
		}
		{
		arg_downloadOptions.setDocId("STRING");
		}
		{
		arg_downloadOptions.setObjId("STRING");
		}
		{
		arg_downloadOptions.setFileNameFromSordName(true);
		}
		{
		arg_downloadOptions.setContentDispositionAttachment(true);
		}
		proxy.getPublicDownloads(arg_downloadOptions);
	}



	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_terminatePublicDownloadUrls(BStub_IXServicePortIF proxy) throws RemoteException
	{
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_terminatePublicDownloadUrls()");

		PublicDownloadOptions arg_downloadOptions = new PublicDownloadOptions();
		{
			String [] vec = new String [0];
			arg_downloadOptions.setDownloadIds(vec);
		}
		{
		arg_downloadOptions.setExpiration("STRING");
		}
		{
		arg_downloadOptions.setRemaining(9876543);
		}
		{
		arg_downloadOptions.setDocId("STRING");
		}
		{
		arg_downloadOptions.setObjId("STRING");
		}
		{
		arg_downloadOptions.setFileNameFromSordName(true);
		}
		{
		arg_downloadOptions.setContentDispositionAttachment(true);
		}
		proxy.terminatePublicDownloadUrls(arg_downloadOptions);
	}



	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_editPublicDownloadUrls(BStub_IXServicePortIF proxy) throws RemoteException
	{
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_editPublicDownloadUrls()");

		PublicDownloadOptions arg_downloadOptions = new PublicDownloadOptions();
		{
			String [] vec = new String [0];
			arg_downloadOptions.setDownloadIds(vec);
		}
		{
		arg_downloadOptions.setExpiration("STRING");
		}
		{
		arg_downloadOptions.setRemaining(9876543);
		}
		{
		arg_downloadOptions.setDocId("STRING");
		}
		{
		arg_downloadOptions.setObjId("STRING");
		}
		{
		arg_downloadOptions.setFileNameFromSordName(true);
		}
		{
		arg_downloadOptions.setContentDispositionAttachment(true);
		}
		proxy.editPublicDownloadUrls(arg_downloadOptions);
	}



	/**
	 * Builds a UserInfo with every setter called, including empty int arrays for the group, key
	 * and org-unit lists and an empty LDAP property map.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_resolveRights(BStub_IXServicePortIF proxy) throws RemoteException
	{
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_resolveRights()");

		UserInfo arg_userInfo = new UserInfo();
		{
		arg_userInfo.setDesc("STRING");
		}
		{
		arg_userInfo.setFlags(9876543);
		}
		{
			int [] vec = new int [0];
			arg_userInfo.setGroupList(vec);
		}
		{
		arg_userInfo.setId(9876543);
		}
		{
			int [] vec = new int [0];
			arg_userInfo.setKeylist(vec);
		}
		{
		arg_userInfo.setName("STRING");
		}
		{
		arg_userInfo.setParent(9876543);
		}
		{
		arg_userInfo.setPwd("STRING");
		}
		{
			SessionInfo [] vec = new SessionInfo [0];
			arg_userInfo.setSessions(vec);
		}
		{
		arg_userInfo.setType(9876543);
		}
		{
			String [] vec = new String [0];
			arg_userInfo.setUserProps(vec);
		}
		{
			arg_userInfo.setLdapProperties(new HashMap<>());
		}
		{
		arg_userInfo.setGuid("STRING");
		}
		{
		arg_userInfo.setTStamp("STRING");
		}
		{
		arg_userInfo.setLastLoginIso("STRING");
		}
		{
		arg_userInfo.setSuperiorId(9876543);
		}
		{
		arg_userInfo.setFlags2(9876543);
		}
		{
			int [] vec = new int [0];
			arg_userInfo.setOrgUnitIds(vec);
		}
		// No setter is called on ResolveRightsInfo, so only its constructor defaults are sent.
		ResolveRightsInfo arg_resolveRightsInfo = new ResolveRightsInfo();
		proxy.resolveRights(arg_userInfo, arg_resolveRightsInfo);
	}



	/**
	 * startAdHocWorkFlow2 and startAdHocWorkFlow3 fill StartAdHocWorkflowInfo with identical
	 * setter sequences. A change to one setup needs the same change in the other for both
	 * operations to see the same input.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_startAdHocWorkFlow2(BStub_IXServicePortIF proxy) throws RemoteException
	{
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_startAdHocWorkFlow2()");

		String arg_name = "STRING";
		String arg_description = "STRING";
		// Node information travels twice: as this empty array parameter and as the empty ArrayList
		// set on arg_wfi below. Both are empty, so neither carries nodes.
		UserNodeInfo [] arg_nodeInfos = new UserNodeInfo [0];
		StartAdHocWorkflowInfo arg_wfi = new StartAdHocWorkflowInfo();
		{
		arg_wfi.setForValidation(true);
		}
		{
		arg_wfi.setSerialFlow(true);
		}
		{
		arg_wfi.setCancelUserId("STRING");
		}
		{
		arg_wfi.setCancelMessage("STRING");
		}
		{
		arg_wfi.setFinishedUserId("STRING");
		}
		{
		arg_wfi.setFinishedMessage("STRING");
		}
		{
		arg_wfi.setFinishedScript("STRING");
		}
		{
		arg_wfi.setNodeName("STRING");
		}
		{
		arg_wfi.setWorkflowRepeatMessage("STRING");
		}
		{
		arg_wfi.setBreakWorkflowMessage("STRING");
		}
		{
			String [] vec = new String [0];
			arg_wfi.setUserIdsToDeactivate(vec);
		}
		{
		arg_wfi.setDeactivateNodes(true);
		}
		{
		arg_wfi.setAcceptMessage("STRING");
		}
		{
		arg_wfi.setNoticeMessage("STRING");
		}
		{
		arg_wfi.setActionRejectMessage("STRING");
		}
		{
		arg_wfi.setSuccessMessage("STRING");
		}
		{
		// One WFTimeLimit is set as the main time limit while the escalation array stays empty.
		// The single object and the array form are therefore tested with different contents.
		WFTimeLimit strut_WFTimeLimit_18 = new WFTimeLimit();
		{
		strut_WFTimeLimit_18.setTimeLimit(9876543);
		}
		{
		strut_WFTimeLimit_18.setUserId(9876543);
		}
		{
		strut_WFTimeLimit_18.setUserName("STRING");
		}
		{
		strut_WFTimeLimit_18.setTimeLimitIso("STRING");
		}
		{
		strut_WFTimeLimit_18.setOverTimeLimit(true);
		}
		arg_wfi.setTimeLimit(strut_WFTimeLimit_18);
		}
		{
			WFTimeLimit [] vec = new WFTimeLimit [0];
			arg_wfi.setTimeLimitEscalations(vec);
		}
		{
		arg_wfi.setFlags(9876543);
		}
		{
			arg_wfi.setNodeInfos(new ArrayList<>());
		}
		proxy.startAdHocWorkFlow2(arg_name, arg_description, arg_nodeInfos, arg_wfi);
	}



	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_startAdHocWorkFlow3(BStub_IXServicePortIF proxy) throws RemoteException
	{
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_startAdHocWorkFlow3()");

		String arg_processId = "STRING";
		String arg_taskId = "STRING";
		StartAdHocWorkflowInfo arg_wfi = new StartAdHocWorkflowInfo();
		{
		arg_wfi.setForValidation(true);
		}
		{
		arg_wfi.setSerialFlow(true);
		}
		{
		arg_wfi.setCancelUserId("STRING");
		}
		{
		arg_wfi.setCancelMessage("STRING");
		}
		{
		arg_wfi.setFinishedUserId("STRING");
		}
		{
		arg_wfi.setFinishedMessage("STRING");
		}
		{
		arg_wfi.setFinishedScript("STRING");
		}
		{
		arg_wfi.setNodeName("STRING");
		}
		{
		arg_wfi.setWorkflowRepeatMessage("STRING");
		}
		{
		arg_wfi.setBreakWorkflowMessage("STRING");
		}
		{
			String [] vec = new String [0];
			arg_wfi.setUserIdsToDeactivate(vec);
		}
		{
		arg_wfi.setDeactivateNodes(true);
		}
		{
		arg_wfi.setAcceptMessage("STRING");
		}
		{
		arg_wfi.setNoticeMessage("STRING");
		}
		{
		arg_wfi.setActionRejectMessage("STRING");
		}
		{
		arg_wfi.setSuccessMessage("STRING");
		}
		{
		WFTimeLimit strut_WFTimeLimit_44 = new WFTimeLimit();
		{
		strut_WFTimeLimit_44.setTimeLimit(9876543);
		}
		{
		strut_WFTimeLimit_44.setUserId(9876543);
		}
		{
		strut_WFTimeLimit_44.setUserName("STRING");
		}
		{
		strut_WFTimeLimit_44.setTimeLimitIso("STRING");
		}
		{
		strut_WFTimeLimit_44.setOverTimeLimit(true);
		}
		arg_wfi.setTimeLimit(strut_WFTimeLimit_44);
		}
		{
			WFTimeLimit [] vec = new WFTimeLimit [0];
			arg_wfi.setTimeLimitEscalations(vec);
		}
		{
		arg_wfi.setFlags(9876543);
		}
		{
			arg_wfi.setNodeInfos(new ArrayList<>());
		}
		proxy.startAdHocWorkFlow3(arg_processId, arg_taskId, arg_wfi);
	}



	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_insertPublicDownload(BStub_IXServicePortIF proxy) throws RemoteException
	{
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_insertPublicDownload()");

		PublicDownloadOptions arg_downloadOptions = new PublicDownloadOptions();
		{
			String [] vec = new String [0];
			arg_downloadOptions.setDownloadIds(vec);
		}
		{
		arg_downloadOptions.setExpiration("STRING");
		}
		{
		arg_downloadOptions.setRemaining(9876543);
		}
		{
		arg_downloadOptions.setDocId("STRING");
		}
		{
		arg_downloadOptions.setObjId("STRING");
		}
		{
		arg_downloadOptions.setFileNameFromSordName(true);
		}
		{
		arg_downloadOptions.setContentDispositionAttachment(true);
		}
		proxy.insertPublicDownload(arg_downloadOptions);
	}



	/**
	 * createSubscription takes only a GUID string, so no argument object is built.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_createSubscription(BStub_IXServicePortIF proxy) throws RemoteException
	{
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_createSubscription()");

		String arg_userGuid = "STRING";
		proxy.createSubscription(arg_userGuid);
	}



	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinSubscription(BStub_IXServicePortIF proxy) throws RemoteException
	{
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinSubscription()");

		Subscription arg_subscription = new Subscription();
		{
		arg_subscription.setUserGuid("STRING");
		}
		{
		arg_subscription.setWatchGuid("STRING");
		}
		{
		arg_subscription.setCreateDateIso("STRING");
		}
		// checkinSubscription receives the Subscription and a SubscriptionZ whose bset is a long.
		// The same L-suffix rule applies here as for SordZ.
		SubscriptionZ arg_sszIn = new SubscriptionZ();
		{
		arg_sszIn.setBset(987654321012345L);
		}
		proxy.checkinSubscription(arg_subscription, arg_sszIn);
	}



	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteSubscription(BStub_IXServicePortIF proxy) throws RemoteException
	{
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_deleteSubscription()");

		Subscription arg_subscription = new Subscription();
		{
		arg_subscription.setUserGuid("STRING");
		}
		{
		arg_subscription.setWatchGuid("STRING");
		}
		{
		arg_subscription.setCreateDateIso("STRING");
		}
		proxy.deleteSubscription(arg_subscription);
	}



	/**
	 * FindSubscriptionInfo carries both a SordZ and a FeedZ. FeedZ comes from the feed subpackage,
	 * which is why it is the only type imported from there.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstSubscriptions(BStub_IXServicePortIF proxy) throws RemoteException
	{
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstSubscriptions()");

		FindSubscriptionInfo arg_findInfo = new FindSubscriptionInfo();
		{
		SordZ strut_SordZ_7 = new SordZ();
		{
		strut_SordZ_7.setBset(987654321012345L);
		}
		arg_findInfo.setSordZ(strut_SordZ_7);
		}
		{
		FeedZ strut_FeedZ_9 = new FeedZ();
		{
		strut_FeedZ_9.setBset(987654321012345L);
		}
		arg_findInfo.setFeedZ(strut_FeedZ_9);
		}
		{
		arg_findInfo.setUserId("STRING");
		}
		// The count is a plain int, and 9876543 fits within int range. This differs from the bset
		// values, which need long.
		int ref_maxCount = 9876543;
		SubscriptionZ ref_sszIn = new SubscriptionZ();
		{
		ref_sszIn.setBset(987654321012345L);
		}
		proxy.findFirstSubscriptions(arg_findInfo, ref_maxCount, ref_sszIn);
	}



	/**
	 * findNextSubscriptions takes a search id, a start index, a maximum count and a SubscriptionZ.
	 * All of them are built locally here, not taken from a preceding findFirstSubscriptions call.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findNextSubscriptions(BStub_IXServicePortIF proxy) throws RemoteException
	{
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_findNextSubscriptions()");

		String arg_searchId = "STRING";
		int arg_index = 9876543;
		int arg_maxCount = 9876543;
		SubscriptionZ ref_sszIn = new SubscriptionZ();
		{
		ref_sszIn.setBset(987654321012345L);
		}
		proxy.findNextSubscriptions(arg_searchId, arg_index, arg_maxCount, ref_sszIn);
	}



	/**
	 * FindInfo gets every criterion object at once: fulltext, direct, index, notes, history, type,
	 * version, children, options, ACL, preview, fulltext control, registered function and links.
	 * All of them serialize in a single request. Any rejection of that combination reaches the
	 * caller only as an exception from findFirstNotes.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstNotes(BStub_IXServicePortIF proxy) throws RemoteException
	{
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstNotes()");

		FindInfo arg_fi = new FindInfo();
		{
		FindByFulltext strut_FindByFulltext_192 = new FindByFulltext();
		{
		strut_FindByFulltext_192.setTerm("STRING");
		}
		arg_fi.setFindByFulltext(strut_FindByFulltext_192);
		}
		{
		FindDirect strut_FindDirect_194 = new FindDirect();
		{
		strut_FindDirect_194.setQuery("STRING");
		}
		{
		strut_FindDirect_194.setSearchInSordName(true);
		}
		{
		strut_FindDirect_194.setSearchInMemo(true);
		}
		{
		strut_FindDirect_194.setSearchInIndex(true);
		}
		{
		strut_FindDirect_194.setSearchInFulltext(true);
		}
		{
		strut_FindDirect_194.setSearchInNotes(true);
		}
		{
		strut_FindDirect_194.setSearchInVersions(true);
		}
		arg_fi.setFindDirect(strut_FindDirect_194);
		}
		{
		FindByIndex strut_FindByIndex_196 = new FindByIndex();
		{
		strut_FindByIndex_196.setDelDateIso("STRING");
		}
		{
		strut_FindByIndex_196.setDesc("STRING");
		}
		{
		strut_FindByIndex_196.setIDateIso("STRING");
		}
		{
		strut_FindByIndex_196.setMaskId("STRING");
		}
		{
		strut_FindByIndex_196.setName("STRING");
		}
		{
		strut_FindByIndex_196.setExactName(true);
		}
		{
			ObjKey [] vec = new ObjKey [0];
			strut_FindByIndex_196.setObjKeys(vec);
		}
		{
		strut_FindByIndex_196.setOwnerId("STRING");
		}
		{
		strut_FindByIndex_196.setXDateIso("STRING");
		}
		{
		strut_FindByIndex_196.setAcl("STRING");
		}
		{
		strut_FindByIndex_196.setPathId("STRING");
		}
		{
		strut_FindByIndex_196.setKind("STRING");
		}
		{
		strut_FindByIndex_196.setLockId("STRING");
		}
		{
			String [] vec = new String [0];
			strut_FindByIndex_196.setMaskIds(vec);
		}
		{
		strut_FindByIndex_196.setDeleteUser("STRING");
		}
		{
		strut_FindByIndex_196.setDeleteDateIso("STRING");
		}
		arg_fi.setFindByIndex(strut_FindByIndex_196);
		}
		{
		FindByNotes strut_FindByNotes_198 = new FindByNotes();
		{
		strut_FindByNotes_198.setTerm("STRING");
		}
		{
		strut_FindByNotes_198.setType(9876543);
		}
		arg_fi.setFindByNotes(strut_FindByNotes_198);
		}
		{
		FindBySordHist strut_FindBySordHist_200 = new FindBySordHist();
		{
			SordHistKey [] vec = new SordHistKey [0];
			strut_FindBySordHist_200.setHistKeys(vec);
		}
		arg_fi.setFindBySordHist(strut_FindBySordHist_200);
		}
		{
		FindByType strut_FindByType_202 = new FindByType();
		{
		strut_FindByType_202.setTypeDocuments(true);
		}
		{
			String [] vec = new String [0];
			strut_FindByType_202.setTypeExtensions(vec);
		}
		{
			int [] vec = new int [0];
			strut_FindByType_202.setTypeIDs(vec);
		}
		{
			String [] vec = new String [0];
			strut_FindByType_202.setTypeNames(vec);
		}
		{
		strut_FindByType_202.setTypeStructures(true);
		}
		arg_fi.setFindByType(strut_FindByType_202);
		}
		{
		FindByVersion strut_FindByVersion_204 = new FindByVersion();
		{
		strut_FindByVersion_204.setVersionComment("STRING");
		}
		{
		strut_FindByVersion_204.setVersionMD5("STRING");
		}
		{
		strut_FindByVersion_204.setVersionNumber("STRING");
		}
		{
		strut_FindByVersion_204.setWorkVersionOnly(true);
		}
		arg_fi.setFindByVersion(strut_FindByVersion_204);
		}
		{
		FindChildren strut_FindChildren_206 = new FindChildren();
		{
		strut_FindChildren_206.setMainParent(true);
		}
		{
		strut_FindChildren_206.setParentId("STRING");
		}
		{
		strut_FindChildren_206.setEndLevel(9876543);
		}
		arg_fi.setFindChildren(strut_FindChildren_206);
		}
		{
		FindOptions strut_FindOptions_208 = new FindOptions();
		{
		strut_FindOptions_208.setEscapeChar("STRING");
		}
		{
		strut_FindOptions_208.setInclDeleted(true);
		}
		{
			String [] vec = new String [0];
			strut_FindOptions_208.setObjIds(vec);
		}
		{
		strut_FindOptions_208.setOrderBy("STRING");
		}
		{
		strut_FindOptions_208.setRangeDelimiter("STRING");
		}
		{
		// setReserved takes a long, so the L suffix is needed for the same reason as the bset
		// values.
		strut_FindOptions_208.setReserved(987654321012345L);
		}
		{
		strut_FindOptions_208.setSearchId("STRING");
		}
		{
		strut_FindOptions_208.setSortOrder(9876543);
		}
		{
		strut_FindOptions_208.setTimeoutSeconds(9876543);
		}
		{
		strut_FindOptions_208.setTotalCount(9876543);
		}
		{
		strut_FindOptions_208.setEvalCount(true);
		}
		{
		strut_FindOptions_208.setOnlyDeleted(true);
		}
		{
		strut_FindOptions_208.setTStamp("STRING");
		}
		{
		strut_FindOptions_208.setWildcards("STRING");
		}
		{
		strut_FindOptions_208.setSearchLifetimeSeconds(9876543);
		}
		{
		strut_FindOptions_208.setExcludeSummary(true);
		}
		arg_fi.setFindOptions(strut_FindOptions_208);
		}
		{
		FindByAcl strut_FindByAcl_210 = new FindByAcl();
		{
		strut_FindByAcl_210.setDistinctAcl(true);
		}
		{
			String [] vec = new String [0];
			strut_FindByAcl_210.setAcls(vec);
		}
		arg_fi.setFindByAcl(strut_FindByAcl_210);
		}
		{
		FindByPreviewCtrl strut_FindByPreviewCtrl_212 = new FindByPreviewCtrl();
		{
		strut_FindByPreviewCtrl_212.setPreviewAvailable(true);
		}
		{
		strut_FindByPreviewCtrl_212.setPreviewError(true);
		}
		{
			String [] vec = new String [0];
			strut_FindByPreviewCtrl_212.setFileExtensions(vec);
		}
		arg_fi.setFindByPreviewCtrl(strut_FindByPreviewCtrl_212);
		}
		{
		FindByFulltextCtrl strut_FindByFulltextCtrl_214 = new FindByFulltextCtrl();
		{
		strut_FindByFulltextCtrl_214.setStartTStamp("STRING");
		}
		{
		strut_FindByFulltextCtrl_214.setEndTStamp("STRING");
		}
		{
		strut_FindByFulltextCtrl_214.setOnlyDocs(true);
		}
		{
		strut_FindByFulltextCtrl_214.setProfileKeyPrefix("STRING");
		}
		{
		strut_FindByFulltextCtrl_214.setReindex(true);
		}
		arg_fi.setFindByFulltextCtrl(strut_FindByFulltextCtrl_214);
		}
		{
		FindByRegisteredFunction strut_FindByRegisteredFunction_216 = new FindByRegisteredFunction();
		{
		strut_FindByRegisteredFunction_216.setFunctionName("STRING");
		}
		arg_fi.setFindByRegisteredFunction(strut_FindByRegisteredFunction_216);
		}
		{
		FindLinks strut_FindLinks_218 = new FindLinks();
		{
		strut_FindLinks_218.setObjectId("STRING");
		}
		arg_fi.setFindLinks(strut_FindLinks_218);
		}
		// The maximum count and NoteZ are built after FindInfo is complete. They are independent
		// arguments, so their order relative to FindInfo does not matter.
		int ref_maxCount = 9876543;
		NoteZ ref_cszIn = new NoteZ();
		{
		ref_cszIn.setBset(987654321012345L);
		}
		proxy.findFirstNotes(arg_fi, ref_maxCount, ref_cszIn);
	}


    /**
     * Every test method follows one pattern: log its own name, fill each setter with a fixed
     * value, call one stub method and discard the result. Only normal completion is checked, and
     * any RemoteException goes to the caller. The fixed values are "STRING" for text, 9876543 for
     * int fields and true for booleans.
     */
    public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findNextNotes(BStub_IXServicePortIF stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_findNextNotes()");
        String findKey = "STRING";
        // 9876543 fits in an int, whose maximum is 2147483647. Here the first index and the
        // requested count are the same number.
        int firstIndex = 9876543;
        int countWanted = 9876543;
        NoteZ noteZ = new NoteZ();
        // 987654321012345 is larger than 2^32 (4294967296), so the bset carries nonzero high bits
        // and needs the full 64-bit long. An int field would not hold it. The same value appears
        // in every Z object in this class.
        noteZ.setBset(987654321012345L);
        stub.findNextNotes(findKey, firstIndex, countWanted, noteZ);
    }

    public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinReport(BStub_IXServicePortIF stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinReport()");
        ReportInfo reportInfo = new ReportInfo();
        reportInfo.setActTime(9876543);
        reportInfo.setActionNo(9876543);
        reportInfo.setExtra1(9876543);
        reportInfo.setExtra2(9876543);
        reportInfo.setId("STRING");
        reportInfo.setObjId(9876543);
        reportInfo.setSessionNo(9876543);
        reportInfo.setText("STRING");
        reportInfo.setUserId(9876543);
        reportInfo.setActTimeISO("STRING");
        reportInfo.setAction("STRING");
        reportInfo.setComment("STRING");
        reportInfo.setUserName("STRING");
        reportInfo.setExtra3("STRING");
        CheckinReportInfo checkinReportInfo = new CheckinReportInfo();
        LockZ lockZ = new LockZ();
        lockZ.setBset(987654321012345L);
        // checkinReportInfo is sent with no fields set, so its defaults go over the call.
        stub.checkinReport(reportInfo, checkinReportInfo, lockZ);
    }

    public static void internalTest_de_brivetor_ix_client_IXServicePortIF_linkSords2(BStub_IXServicePortIF stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_linkSords2()");
        String listName = "STRING";
        // An empty array, not null, so the call carries a zero-length list of parents.
        String[] parentIds = new String[0];
        LinkSordZ linkSordZ = new LinkSordZ();
        linkSordZ.setBset(987654321012345L);
        LinkSordInfo linkInfo = new LinkSordInfo();
        linkInfo.setLinkPermanent(true);
        stub.linkSords2(listName, parentIds, linkSordZ, linkInfo);
    }

    public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getWebDAVPathFromObjID(BStub_IXServicePortIF stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_getWebDAVPathFromObjID()");
        String id = "STRING";
        stub.getWebDAVPathFromObjID(id);
    }

    public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getWebDAVPathFromObjID2(BStub_IXServicePortIF stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_getWebDAVPathFromObjID2()");
        GetWebDAVPathOptions options = new GetWebDAVPathOptions();
        // The setter name is used as the generated bean declares it.
        options.setTickketInPath(true);
        options.setObjId("STRING");
        stub.getWebDAVPathFromObjID2(options);
    }

    public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutWorkflowHistory(BStub_IXServicePortIF stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutWorkflowHistory()");
        CheckoutWorkflowHistoryParams params = new CheckoutWorkflowHistoryParams();
        params.setFlowId("STRING");
        params.setNodeId(9876543);
        stub.checkoutWorkflowHistory(params);
    }

    public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinDocMaskLineTemplate(BStub_IXServicePortIF stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinDocMaskLineTemplate()");
        DocMaskLineTemplate docMaskLineTemplate = new DocMaskLineTemplate();
        docMaskLineTemplate.setTStamp("STRING");
        docMaskLineTemplate.setTStampSync("STRING");
        docMaskLineTemplate.setLockId(9876543);
        docMaskLineTemplate.setComment("STRING");
        docMaskLineTemplate.setId(9876543);
        docMaskLineTemplate.setKey("STRING");
        docMaskLineTemplate.setMax(9876543);
        docMaskLineTemplate.setMin(9876543);
        docMaskLineTemplate.setName("STRING");
        docMaskLineTemplate.setAclItems(new AclItem[0]);
        docMaskLineTemplate.setHidden(true);
        docMaskLineTemplate.setOnlyBuzzwords(true);
        docMaskLineTemplate.setPostfixAsterix(true);
        docMaskLineTemplate.setPrefixAsterix(true);
        docMaskLineTemplate.setReadOnly(true);
        docMaskLineTemplate.setType(9876543);
        docMaskLineTemplate.setExternalData("STRING");
        docMaskLineTemplate.setImportant(true);
        docMaskLineTemplate.setNotTokenized(true);
        docMaskLineTemplate.setExcludeFromISearch(true);
        docMaskLineTemplate.setVersion(true);
        docMaskLineTemplate.setTranslate(true);
        docMaskLineTemplate.setAcl("STRING");
        docMaskLineTemplate.setDisableWordWheel(true);
        docMaskLineTemplate.setDefaultValue("STRING");
        docMaskLineTemplate.setServerScriptName("STRING");
        docMaskLineTemplate.setInherit(true);
        docMaskLineTemplate.setInheritFromParent(true);
        docMaskLineTemplate.setNameTranslationKey("STRING");
        docMaskLineTemplate.setCommentTranslationKey("STRING");
        docMaskLineTemplate.setLockName("STRING");
        docMaskLineTemplate.setValidateExpression("STRING");
        docMaskLineTemplate.setRequired(true);
        // This Z object is the direct argument. A second instance with the same bset is built
        // below for the options.
        DocMaskLineTemplateZ docMaskLineTemplateZ = new DocMaskLineTemplateZ();
        docMaskLineTemplateZ.setBset(987654321012345L);
        CheckInDocMaskLineTemplateOptions options = new CheckInDocMaskLineTemplateOptions();
        // A separate instance from the direct argument, though its bset value is the same. The
        // options hold their own Z object.
        DocMaskLineTemplateZ dmltZ = new DocMaskLineTemplateZ();
        dmltZ.setBset(987654321012345L);
        options.setDmltZ(dmltZ);
        options.setOnlyModifiedTemplateMembers(true);
        options.setKeepModifiedLineMembers(true);
        LockZ lockZ = new LockZ();
        lockZ.setBset(987654321012345L);
        // Argument order is template, template Z, options, then lock Z. The stub method takes them
        // in that order.
        stub.checkinDocMaskLineTemplate(docMaskLineTemplate, docMaskLineTemplateZ, options, lockZ);
    }

    public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutDocMaskLineTemplates(BStub_IXServicePortIF stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutDocMaskLineTemplates()");
        // No template names are given, so the request names zero templates.
        String[] docMaskLineTemplateNames = new String[0];
        DocMaskLineTemplateZ docMaskLineTemplateZ = new DocMaskLineTemplateZ();
        docMaskLineTemplateZ.setBset(987654321012345L);
        LockZ lockZ = new LockZ();
        lockZ.setBset(987654321012345L);
        stub.checkoutDocMaskLineTemplates(docMaskLineTemplateNames, docMaskLineTemplateZ, lockZ);
    }

    public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteDocMaskLineTemplates(BStub_IXServicePortIF stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_deleteDocMaskLineTemplates()");
        String[] docMaskLineTemplateNames = new String[0];
        LockZ lockZ = new LockZ();
        lockZ.setBset(987654321012345L);
        stub.deleteDocMaskLineTemplates(docMaskLineTemplateNames, lockZ);
    }

    public static void internalTest_de_brivetor_ix_client_IXServicePortIF_beginForwardWorkflowNode(BStub_IXServicePortIF stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_beginForwardWorkflowNode()");
        int diagramId = 9876543;
        int objId = 9876543;
        // info is sent with no fields set. Only lockZ carries a value.
        BeginForwardWorkflowNodeInfo info = new BeginForwardWorkflowNodeInfo();
        LockZ lockZ = new LockZ();
        lockZ.setBset(987654321012345L);
        stub.beginForwardWorkflowNode(diagramId, objId, info, lockZ);
    }

    public static void internalTest_de_brivetor_ix_client_IXServicePortIF_forwardWorkflowNode(BStub_IXServicePortIF stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_forwardWorkflowNode()");
        int diagramId = 9876543;
        int objId = 9876543;
        ForwardWorkflowNodeInfo info = new ForwardWorkflowNodeInfo();
        info.setTerminateWorkflow(true);
        // An empty list, not null, of successor nodes. It is sent together with terminateWorkflow
        // set to true.
        info.setSuccessorNodesToActivate(new ArrayList<>());
        WFNode node = new WFNode();
        node.setAllowActivate(true);
        node.setComment("STRING");
        node.setDelayDays(9876543);
        node.setDepartment2(9876543);
        node.setDesignDepartment(9876543);
        node.setEnterDateIso("STRING");
        node.setExitDateIso("STRING");
        node.setFlags(9876543);
        node.setId(9876543);
        node.setInUseDateIso("STRING");
        node.setIsNext(9876543);
        node.setMoveCyclePosX(9876543);
        node.setName("STRING");
        node.setNbOfDonesToExit(9876543);
        node.setOnEnter("STRING");
        node.setOnExit("STRING");
        node.setPosX(9876543);
        node.setPosY(9876543);
        node.setTag(9876543);
        node.setTimeLimit(9876543);
        node.setTimeLimitIso("STRING");
        node.setType(9876543);
        node.setUserId(9876543);
        node.setUserName("STRING");
        node.setUserTerminate("STRING");
        node.setYesNoCondition("STRING");
        node.setDelayDateIso("STRING");
        node.setOverTimeLimit(true);
        node.setUserDelayDateIso("STRING");
        node.setProcessOnServerId("STRING");
        // Array-valued node fields get zero-length arrays. No WFTimeLimit, key name or script name
        // elements are sent.
        node.setTimeLimitEscalations(new WFTimeLimit[0]);
        node.setObjKeyNames(new String[0]);
        node.setScriptNames(new String[0]);
        node.setIconId("STRING");
        node.setFormSpec("STRING");
        node.setNameTranslationKey("STRING");
        node.setCommentTranslationKey("STRING");
        node.setLabel("STRING");
        node.setProperties("STRING");
        node.setDepartmentGroup(9876543);
        node.setSubFlowId(9876543);
        node.setRetVal(9876543);
        node.setReturnValue("STRING");
        node.setLabelTranslationKey("STRING");
        node.setSubTemplateId(9876543);
        node.setPrio(9876543);
        info.setNode(node);
        LockZ lockZ = new LockZ();
        lockZ.setBset(987654321012345L);
        stub.forwardWorkflowNode(diagramId, objId, info, lockZ);
    }

    public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstUsers(BStub_IXServicePortIF stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstUsers()");
        FindUserInfo findInfo = new FindUserInfo();
        findInfo.setName("STRING");
        findInfo.setDesc("STRING");
        KeyValue property = new KeyValue();
        property.setKey("STRING");
        property.setValue("STRING");
        findInfo.setProperty(property);
        KeyValue ldapProperty = new KeyValue();
        ldapProperty.setKey("STRING");
        ldapProperty.setValue("STRING");
        findInfo.setLdapProperty(ldapProperty);
        // onlyUsers and onlyGroups are both true at once. Every boolean in these tests is set to
        // true, whatever the combination means.
        findInfo.setOnlyUsers(true);
        findInfo.setOnlyGroups(true);
        findInfo.setReturnUserInfoMap(true);
        findInfo.setUserIds(new String[0]);
        CheckoutUsersZ checkoutUsersZ = new CheckoutUsersZ();
        checkoutUsersZ.setBset(987654321012345L);
        // The Z object here is nested inside findInfo, not passed as a separate argument as in the
        // checkout calls.
        findInfo.setCheckoutUsersZ(checkoutUsersZ);
        findInfo.setHasFlags(9876543);
        findInfo.setHasNotFlags(9876543);
        findInfo.setHasFlags2(9876543);
        findInfo.setHasNotFlags2(9876543);
        // maxRows reuses the int marker value, so it is far above any small page size.
        int maxRows = 9876543;
        stub.findFirstUsers(findInfo, maxRows);
    }

    public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findNextUsers(BStub_IXServicePortIF stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_findNextUsers()");
        // findKey is the marker text, not a key from an earlier findFirstUsers call. The two calls
        // are independent here.
        String findKey = "STRING";
        int firstIndex = 9876543;
        int countWanted = 9876543;
        stub.findNextUsers(findKey, firstIndex, countWanted);
    }

    public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkLicense(BStub_IXServicePortIF stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkLicense()");
        LicenseInfo licenseInfo = new LicenseInfo();
        licenseInfo.setCustomerName("STRING");
        licenseInfo.setModuleName("STRING");
        licenseInfo.setLicenseKey("STRING");
        stub.checkLicense(licenseInfo);
    }

    public static void internalTest_de_brivetor_ix_client_IXServicePortIF_moveDocuments(BStub_IXServicePortIF stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_moveDocuments()");
        MoveDocumentsInfo moveInfo = new MoveDocumentsInfo();
        moveInfo.setSourcePathId("STRING");
        moveInfo.setTargetPathId("STRING");
        stub.moveDocuments(moveInfo);
    }

    public static void internalTest_de_brivetor_ix_client_compatibility_RawStreamService_upload(BStub_RawStreamService stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_compatibility_RawStreamService_upload()");
        String[] sordIds = new String[0];
        // The stream argument is null, and the sordIds array is empty.
        InputStream stream = null;
        stub.upload(sordIds, stream);
    }

    public static void internalTest_de_brivetor_ix_client_compatibility_RawStreamService_download(BStub_RawStreamService stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_compatibility_RawStreamService_download()");
        String[] sordIds = new String[0];
        // An empty id array. The returned result is not read.
        stub.download(sordIds);
    }

    public static void internalTest_de_brivetor_ix_client_compatibility_WClientService_onAfterVersionChanged(BStub_WClientService stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_compatibility_WClientService_onAfterVersionChanged()");
        int sordId = 9876543;
        int newVersion = 9876543;
        int oldVersion = 9876543;
        // All three ints are the same value, so newVersion equals oldVersion.
        stub.onAfterVersionChanged(sordId, newVersion, oldVersion);
    }

    public static void internalTest_de_brivetor_ix_client_feed_FeedNotification_updateAction(BStub_FeedNotification stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_feed_FeedNotification_updateAction()");
        Action action = new Action();
        action.setGuid("STRING");
        // values()[0] is the first declared constant. It would throw
        // ArrayIndexOutOfBoundsException only if EActionType declared none.
        action.setType(EActionType.values()[0]);
        action.setFeedGuid("STRING");
        action.setParentGuid("STRING");
        action.setUserGuid("STRING");
        action.setUserId(9876543);
        action.setUserName("STRING");
        action.setCreateDateIso("STRING");
        action.setUpdateDateIso("STRING");
        action.setChangeCounter(9876543);
        action.setText("STRING");
        action.setDocVersionGuid("STRING");
        // DocVersion is fully filled and set on the action, as is docVersionGuid above. The guid
        // and the object are not tied to each other.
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
        // size is a long, so it takes the 64-bit marker 987654321012345 and not the int one.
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
        action.setDocVersion(docVersion);
        action.setWorkflowGuid("STRING");
        WFDiagram workflow = new WFDiagram();
        workflow.setAcl("STRING");
        workflow.setAclItems(new AclItem[0]);
        workflow.setCompletionDateIso("STRING");
        workflow.setDeleted(true);
        workflow.setId(9876543);
        workflow.setLockId(9876543);
        workflow.setLockName("STRING");
        workflow.setName("STRING");
        // nodes is an empty array, so this diagram carries no WFNode.
        workflow.setNodes(new WFNode[0]);
        workflow.setObjId("STRING");
        workflow.setObjType(9876543);
        workflow.setOwnerId(9876543);
        workflow.setOwnerName("STRING");
        workflow.setPrio(9876543);
        workflow.setStartDateIso("STRING");
        workflow.setTemplateId(9876543);
        workflow.setTemplateName("STRING");
        workflow.setTimeLimit(9876543);
        workflow.setTimeLimitIso("STRING");
        workflow.setTimeLimitUserId(9876543);
        workflow.setTimeLimitUserName("STRING");
        workflow.setOverTimeLimit(true);
        workflow.setFlags(9876543);
        workflow.setAccess(9876543);
        workflow.setGuid("STRING");
        workflow.setTStamp("STRING");
        workflow.setProcessOnServerId("STRING");
        workflow.setTimeLimitEscalations(new WFTimeLimit[0]);
        workflow.setObjName("STRING");
        workflow.setTStampSync("STRING");
        workflow.setNameTranslationKey("STRING");
        workflow.setHidden(true);
        workflow.setParentFlowId(9876543);
        workflow.setCallNodeId(9876543);
        // subWorkflows is an empty HashMap, not null.
        workflow.setSubWorkflows(new HashMap<>());
        action.setWorkflow(workflow);
        action.setTStamp("STRING");
        // history is an empty list, so the action carries no earlier entries.
        action.setHistory(new ArrayList<>());
        action.setAcl("STRING");
        action.setAclItems(new AclItem[0]);
        action.setTStampSync("STRING");
        stub.updateAction(action);
    }

    public static void internalTest_de_brivetor_ix_client_feed_FeedService_findFirstActions(BStub_FeedService stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_feed_FeedService_findFirstActions()");
        FindActionsInfo findActionsInfo = new FindActionsInfo();
        findActionsInfo.setObjId("STRING");
        findActionsInfo.setUserId("STRING");
        findActionsInfo.setCreateDateIso("STRING");
        // An empty action-type list, not null. All three find flags below are set to true.
        findActionsInfo.setActionTypes(new ArrayList<>());
        findActionsInfo.setFindNotifications(true);
        findActionsInfo.setFindHashTags(true);
        findActionsInfo.setFindSubscriptions(true);
        SordZ sordZ = new SordZ();
        sordZ.setBset(987654321012345L);
        // The SordZ is nested in findActionsInfo, while the ActionZ below is a separate argument.
        // Both use the same bset.
        findActionsInfo.setSordZ(sordZ);
        int maxRows = 9876543;
        ActionZ actionZ = new ActionZ();
        actionZ.setBset(987654321012345L);
        stub.findFirstActions(findActionsInfo, maxRows, actionZ);
    }

    public static void internalTest_de_brivetor_ix_client_feed_FeedService_findNextActions(BStub_FeedService stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_feed_FeedService_findNextActions()");
        String findKey = "STRING";
        int firstIndex = 9876543;
        int countWanted = 9876543;
        ActionZ actionZ = new ActionZ();
        actionZ.setBset(987654321012345L);
        // findKey is the marker text, not a key returned by findFirstActions.
        stub.findNextActions(findKey, firstIndex, countWanted, actionZ);
    }

    public static void internalTest_de_brivetor_ix_client_feed_FeedService_createAction(BStub_FeedService stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_feed_FeedService_createAction()");
        // The type is the first declared EActionType constant, the same rule as in updateAction.
        EActionType type = EActionType.values()[0];
        String userComment = "STRING";
        stub.createAction(type, userComment);
    }


	/**
	 * Every method here follows one pattern: log the method name, build each argument with all of
	 * its setters called, then make a single call on the given stub. The call's return value is
	 * discarded, and any byps.RemoteException reaches the caller unchanged.
	 */
	public static void internalTest_de_brivetor_ix_client_feed_FeedService_checkinAction( de.brivetor.ix.client.feed.BStub_FeedService remote ) throws byps.RemoteException {
		// Logging comes before the argument is built and sent, so a failure in the remote call can
		// be traced back to the test method that made it.
		log.info( "internalTest_de_brivetor_ix_client_feed_FeedService_checkinAction()" );
		de.brivetor.ix.client.feed.Action action = new de.brivetor.ix.client.feed.Action();
		action.setGuid( "STRING" );
		// values()[0] takes the first constant in declaration order. Reordering EActionType
		// changes what is sent, and an enum with no constants would throw
		// ArrayIndexOutOfBoundsException here before any remote call.
		action.setType( de.brivetor.ix.client.feed.EActionType.values()[0] );
		action.setFeedGuid( "STRING" );
		action.setParentGuid( "STRING" );
		action.setUserGuid( "STRING" );
		// Every int field gets 9876543, which fits easily in an int. Fields typed long get
		// 987654321012345L, which is larger than Integer.MAX_VALUE (2147483647), so it needs the L
		// suffix and would not compile as an int.
		action.setUserId( 9876543 );
		action.setUserName( "STRING" );
		action.setCreateDateIso( "STRING" );
		action.setUpdateDateIso( "STRING" );
		action.setChangeCounter( 9876543 );
		action.setText( "STRING" );
		action.setDocVersionGuid( "STRING" );
		de.brivetor.ix.client.DocVersion docVersion = new de.brivetor.ix.client.DocVersion();
		docVersion.setAccessDateIso( "STRING" );
		docVersion.setComment( "STRING" );
		docVersion.setCreateDateIso( "STRING" );
		docVersion.setDeleted( true );
		docVersion.setExt( "STRING" );
		docVersion.setContentType( "STRING" );
		docVersion.setGuid( "STRING" );
		docVersion.setId( 9876543 );
		docVersion.setMd5( "STRING" );
		docVersion.setMilestone( true );
		docVersion.setOwnerId( 9876543 );
		docVersion.setOwnerName( "STRING" );
		docVersion.setPathId( 9876543 );
		docVersion.setPathId2( 9876543 );
		docVersion.setPhysPath( "STRING" );
		docVersion.setPreviewUrl( "STRING" );
		docVersion.setSize( 987654321012345L );
		docVersion.setTStamp( "STRING" );
		docVersion.setUpdateDateIso( "STRING" );
		docVersion.setUploadResult( "STRING" );
		docVersion.setUrl( "STRING" );
		docVersion.setVersion( "STRING" );
		docVersion.setWorkVersion( true );
		docVersion.setEncryptionSet( 9876543 );
		docVersion.setDeleteDateIso( "STRING" );
		docVersion.setNbOfValidSignatures( 9876543 );
		docVersion.setRelativeFilePath( "STRING" );
		docVersion.setTStampSync( "STRING" );
		action.setDocVersion( docVersion );
		action.setWorkflowGuid( "STRING" );
		de.brivetor.ix.client.WFDiagram workflow = new de.brivetor.ix.client.WFDiagram();
		workflow.setAcl( "STRING" );
		// A zero-length array is passed instead of null, so the field is set but holds no items.
		workflow.setAclItems( new de.brivetor.ix.client.AclItem[] {
		} );
		workflow.setCompletionDateIso( "STRING" );
		workflow.setDeleted( true );
		workflow.setId( 9876543 );
		workflow.setLockId( 9876543 );
		workflow.setLockName( "STRING" );
		workflow.setName( "STRING" );
		workflow.setNodes( new de.brivetor.ix.client.WFNode[] {
		} );
		workflow.setObjId( "STRING" );
		workflow.setObjType( 9876543 );
		workflow.setOwnerId( 9876543 );
		workflow.setOwnerName( "STRING" );
		workflow.setPrio( 9876543 );
		workflow.setStartDateIso( "STRING" );
		workflow.setTemplateId( 9876543 );
		workflow.setTemplateName( "STRING" );
		workflow.setTimeLimit( 9876543 );
		workflow.setTimeLimitIso( "STRING" );
		workflow.setTimeLimitUserId( 9876543 );
		workflow.setTimeLimitUserName( "STRING" );
		workflow.setOverTimeLimit( true );
		workflow.setFlags( 9876543 );
		workflow.setAccess( 9876543 );
		workflow.setGuid( "STRING" );
		workflow.setTStamp( "STRING" );
		workflow.setProcessOnServerId( "STRING" );
		workflow.setTimeLimitEscalations( new de.brivetor.ix.client.WFTimeLimit[] {
		} );
		workflow.setObjName( "STRING" );
		workflow.setTStampSync( "STRING" );
		workflow.setNameTranslationKey( "STRING" );
		workflow.setHidden( true );
		workflow.setParentFlowId( 9876543 );
		workflow.setCallNodeId( 9876543 );
		// The diamond takes its key and value types from the parameter type of setSubWorkflows, so
		// a change to that signature needs no edit here.
		workflow.setSubWorkflows( new java.util.HashMap<>() );
		action.setWorkflow( workflow );
		action.setTStamp( "STRING" );
		// History is set to an empty list, not null.
		action.setHistory( new java.util.ArrayList<>() );
		action.setAcl( "STRING" );
		action.setAclItems( new de.brivetor.ix.client.AclItem[] {
		} );
		action.setTStampSync( "STRING" );
		de.brivetor.ix.client.feed.ActionZ actionZ = new de.brivetor.ix.client.feed.ActionZ();
		// Each Z object in this class gets the same long for setBset. The value is sent as given
		// and is not derived from the fields set above.
		actionZ.setBset( 987654321012345L );
		// checkinAction takes the Action together with an ActionZ. internalInsertSystemAction
		// builds the same Action but passes no ActionZ.
		remote.checkinAction( action, actionZ );
	}


	public static void internalTest_de_brivetor_ix_client_feed_FeedService_checkoutAction( de.brivetor.ix.client.feed.BStub_FeedService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_feed_FeedService_checkoutAction()" );
		java.lang.String guid = "STRING";
		de.brivetor.ix.client.feed.ActionZ actionZ = new de.brivetor.ix.client.feed.ActionZ();
		actionZ.setBset( 987654321012345L );
		remote.checkoutAction( guid, actionZ );
	}


	public static void internalTest_de_brivetor_ix_client_feed_FeedService_registerNotify( de.brivetor.ix.client.feed.BStub_FeedService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_feed_FeedService_registerNotify()" );
		java.lang.String guid = "STRING";
		// null is passed on purpose for the notification argument, so this call covers
		// registerNotify with no notification object.
		de.brivetor.ix.client.feed.FeedNotification notification = null;
		remote.registerNotify( guid, notification );
	}


	public static void internalTest_de_brivetor_ix_client_feed_FeedService_unregisterNotify( de.brivetor.ix.client.feed.BStub_FeedService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_feed_FeedService_unregisterNotify()" );
		java.lang.String guid = "STRING";
		remote.unregisterNotify( guid );
	}


	/**
	 * This repeats the Action, DocVersion and WFDiagram building from the checkinAction test line
	 * for line. If Action gains or loses a field, both copies have to change together.
	 */
	public static void internalTest_de_brivetor_ix_client_feed_FeedService_internalInsertSystemAction( de.brivetor.ix.client.feed.BStub_FeedService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_feed_FeedService_internalInsertSystemAction()" );
		de.brivetor.ix.client.feed.Action action = new de.brivetor.ix.client.feed.Action();
		action.setGuid( "STRING" );
		action.setType( de.brivetor.ix.client.feed.EActionType.values()[0] );
		action.setFeedGuid( "STRING" );
		action.setParentGuid( "STRING" );
		action.setUserGuid( "STRING" );
		action.setUserId( 9876543 );
		action.setUserName( "STRING" );
		action.setCreateDateIso( "STRING" );
		action.setUpdateDateIso( "STRING" );
		action.setChangeCounter( 9876543 );
		action.setText( "STRING" );
		action.setDocVersionGuid( "STRING" );
		de.brivetor.ix.client.DocVersion docVersion = new de.brivetor.ix.client.DocVersion();
		docVersion.setAccessDateIso( "STRING" );
		docVersion.setComment( "STRING" );
		docVersion.setCreateDateIso( "STRING" );
		docVersion.setDeleted( true );
		docVersion.setExt( "STRING" );
		docVersion.setContentType( "STRING" );
		docVersion.setGuid( "STRING" );
		docVersion.setId( 9876543 );
		docVersion.setMd5( "STRING" );
		docVersion.setMilestone( true );
		docVersion.setOwnerId( 9876543 );
		docVersion.setOwnerName( "STRING" );
		docVersion.setPathId( 9876543 );
		docVersion.setPathId2( 9876543 );
		docVersion.setPhysPath( "STRING" );
		docVersion.setPreviewUrl( "STRING" );
		docVersion.setSize( 987654321012345L );
		docVersion.setTStamp( "STRING" );
		docVersion.setUpdateDateIso( "STRING" );
		docVersion.setUploadResult( "STRING" );
		docVersion.setUrl( "STRING" );
		docVersion.setVersion( "STRING" );
		docVersion.setWorkVersion( true );
		docVersion.setEncryptionSet( 9876543 );
		docVersion.setDeleteDateIso( "STRING" );
		docVersion.setNbOfValidSignatures( 9876543 );
		docVersion.setRelativeFilePath( "STRING" );
		docVersion.setTStampSync( "STRING" );
		action.setDocVersion( docVersion );
		action.setWorkflowGuid( "STRING" );
		de.brivetor.ix.client.WFDiagram workflow = new de.brivetor.ix.client.WFDiagram();
		workflow.setAcl( "STRING" );
		workflow.setAclItems( new de.brivetor.ix.client.AclItem[] {
		} );
		workflow.setCompletionDateIso( "STRING" );
		workflow.setDeleted( true );
		workflow.setId( 9876543 );
		workflow.setLockId( 9876543 );
		workflow.setLockName( "STRING" );
		workflow.setName( "STRING" );
		workflow.setNodes( new de.brivetor.ix.client.WFNode[] {
		} );
		workflow.setObjId( "STRING" );
		workflow.setObjType( 9876543 );
		workflow.setOwnerId( 9876543 );
		workflow.setOwnerName( "STRING" );
		workflow.setPrio( 9876543 );
		workflow.setStartDateIso( "STRING" );
		workflow.setTemplateId( 9876543 );
		workflow.setTemplateName( "STRING" );
		workflow.setTimeLimit( 9876543 );
		workflow.setTimeLimitIso( "STRING" );
		workflow.setTimeLimitUserId( 9876543 );
		workflow.setTimeLimitUserName( "STRING" );
		workflow.setOverTimeLimit( true );
		workflow.setFlags( 9876543 );
		workflow.setAccess( 9876543 );
		workflow.setGuid( "STRING" );
		workflow.setTStamp( "STRING" );
		workflow.setProcessOnServerId( "STRING" );
		workflow.setTimeLimitEscalations( new de.brivetor.ix.client.WFTimeLimit[] {
		} );
		workflow.setObjName( "STRING" );
		workflow.setTStampSync( "STRING" );
		workflow.setNameTranslationKey( "STRING" );
		workflow.setHidden( true );
		workflow.setParentFlowId( 9876543 );
		workflow.setCallNodeId( 9876543 );
		workflow.setSubWorkflows( new java.util.HashMap<>() );
		action.setWorkflow( workflow );
		action.setTStamp( "STRING" );
		action.setHistory( new java.util.ArrayList<>() );
		action.setAcl( "STRING" );
		action.setAclItems( new de.brivetor.ix.client.AclItem[] {
		} );
		action.setTStampSync( "STRING" );
		remote.internalInsertSystemAction( action );
	}


	public static void internalTest_de_brivetor_ix_client_feed_FeedService_checkoutHashTag( de.brivetor.ix.client.feed.BStub_FeedService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_feed_FeedService_checkoutHashTag()" );
		java.lang.String guid = "STRING";
		de.brivetor.ix.client.feed.HashTagZ hashTagZ = new de.brivetor.ix.client.feed.HashTagZ();
		hashTagZ.setBset( 987654321012345L );
		remote.checkoutHashTag( guid, hashTagZ );
	}


	public static void internalTest_de_brivetor_ix_client_feed_FeedService_findFirstHashTagRelation( de.brivetor.ix.client.feed.BStub_FeedService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_feed_FeedService_findFirstHashTagRelation()" );
		de.brivetor.ix.client.feed.FindHashTagInfo findInfo = new de.brivetor.ix.client.feed.FindHashTagInfo();
		findInfo.setHashtagGuidOrName( "STRING" );
		findInfo.setCreateDateIso( "STRING" );
		findInfo.setLastUsedIso( "STRING" );
		findInfo.setMinCount( 9876543 );
		de.brivetor.ix.client.feed.ActionZ actionZ = new de.brivetor.ix.client.feed.ActionZ();
		actionZ.setBset( 987654321012345L );
		findInfo.setActionZ( actionZ );
		de.brivetor.ix.client.SordZ sordZ = new de.brivetor.ix.client.SordZ();
		sordZ.setBset( 987654321012345L );
		findInfo.setSordZ( sordZ );
		findInfo.setFindFeeds( true );
		findInfo.setFindHashTags( true );
		findInfo.setFindSubscriptions( true );
		// max is the same int used for every count in this class.
		int max = 9876543;
		de.brivetor.ix.client.feed.HashTagZ hashTagZ = new de.brivetor.ix.client.feed.HashTagZ();
		hashTagZ.setBset( 987654321012345L );
		remote.findFirstHashTagRelation( findInfo, max, hashTagZ );
	}


	public static void internalTest_de_brivetor_ix_client_feed_FeedService_findNextHashTagRelation( de.brivetor.ix.client.feed.BStub_FeedService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_feed_FeedService_findNextHashTagRelation()" );
		java.lang.String searchId = "STRING";
		// The searchId is a fixed string, not one returned by findFirstHashTagRelation, so this
		// call does not depend on an earlier search in the same run.
		int index = 9876543;
		int max = 9876543;
		de.brivetor.ix.client.feed.HashTagZ hashTagZ = new de.brivetor.ix.client.feed.HashTagZ();
		hashTagZ.setBset( 987654321012345L );
		remote.findNextHashTagRelation( searchId, index, max, hashTagZ );
	}


	public static void internalTest_de_brivetor_ix_client_feed_FeedService_findHashTagByActions( de.brivetor.ix.client.feed.BStub_FeedService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_feed_FeedService_findHashTagByActions()" );
		// An empty array is passed, so findHashTagByActions is called with no action GUIDs at all.
		java.lang.String[] actionGuids = new java.lang.String[] {
		};
		de.brivetor.ix.client.feed.HashTagZ hashTagZ = new de.brivetor.ix.client.feed.HashTagZ();
		hashTagZ.setBset( 987654321012345L );
		remote.findHashTagByActions( actionGuids, hashTagZ );
	}


	public static void internalTest_de_brivetor_ix_client_feed_FeedService_findHashTags( de.brivetor.ix.client.feed.BStub_FeedService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_feed_FeedService_findHashTags()" );
		de.brivetor.ix.client.feed.FindHashTagInfo findInfo = new de.brivetor.ix.client.feed.FindHashTagInfo();
		findInfo.setHashtagGuidOrName( "STRING" );
		findInfo.setCreateDateIso( "STRING" );
		findInfo.setLastUsedIso( "STRING" );
		findInfo.setMinCount( 9876543 );
		de.brivetor.ix.client.feed.ActionZ actionZ = new de.brivetor.ix.client.feed.ActionZ();
		actionZ.setBset( 987654321012345L );
		findInfo.setActionZ( actionZ );
		de.brivetor.ix.client.SordZ sordZ = new de.brivetor.ix.client.SordZ();
		sordZ.setBset( 987654321012345L );
		findInfo.setSordZ( sordZ );
		findInfo.setFindFeeds( true );
		findInfo.setFindHashTags( true );
		findInfo.setFindSubscriptions( true );
		remote.findHashTags( findInfo );
	}


	public static void internalTest_de_brivetor_ix_client_feed_FeedService_findFirstNotification( de.brivetor.ix.client.feed.BStub_FeedService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_feed_FeedService_findFirstNotification()" );
		de.brivetor.ix.client.feed.FindNotificationInfo findInfo = new de.brivetor.ix.client.feed.FindNotificationInfo();
		findInfo.setUserGuidOrID( "STRING" );
		findInfo.setWhat( 9876543 );
		findInfo.setCreateDateIso( "STRING" );
		findInfo.setInclImportant( true );
		de.brivetor.ix.client.SordZ sordZ = new de.brivetor.ix.client.SordZ();
		sordZ.setBset( 987654321012345L );
		findInfo.setSordZ( sordZ );
		de.brivetor.ix.client.feed.ActionZ actionZ = new de.brivetor.ix.client.feed.ActionZ();
		actionZ.setBset( 987654321012345L );
		findInfo.setActionZ( actionZ );
		findInfo.setFindFeeds( true );
		findInfo.setFindHashTags( true );
		findInfo.setFindSubscriptions( true );
		int max = 9876543;
		remote.findFirstNotification( findInfo, max );
	}


	public static void internalTest_de_brivetor_ix_client_feed_FeedService_findNextNotification( de.brivetor.ix.client.feed.BStub_FeedService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_feed_FeedService_findNextNotification()" );
		java.lang.String searchId = "STRING";
		// As in findNextHashTagRelation, index and max are fixed values and the searchId comes
		// from no earlier findFirstNotification call.
		int index = 9876543;
		int max = 9876543;
		remote.findNextNotification( searchId, index, max );
	}


	public static void internalTest_de_brivetor_ix_client_feed_FeedService_createHashTagSubscription( de.brivetor.ix.client.feed.BStub_FeedService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_feed_FeedService_createHashTagSubscription()" );
		java.lang.String firstValue = "STRING";
		java.lang.String secondValue = "STRING";
		remote.createHashTagSubscription( firstValue, secondValue );
	}


	public static void internalTest_de_brivetor_ix_client_health_HealthCheckService_updateMeanValue( de.brivetor.ix.client.health.BStub_HealthCheckService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_health_HealthCheckService_updateMeanValue()" );
		java.lang.String name = "STRING";
		// value is a double literal, and the same 9.876d is used in each health check test.
		double value = 9.876d;
		// sampleSize is a long, so it takes the same long literal as setSize and setBset.
		long sampleSize = 987654321012345L;
		remote.updateMeanValue( name, value, sampleSize );
	}


	public static void internalTest_de_brivetor_ix_client_health_HealthCheckService_updateDoubleValue( de.brivetor.ix.client.health.BStub_HealthCheckService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_health_HealthCheckService_updateDoubleValue()" );
		java.lang.String name = "STRING";
		double value = 9.876d;
		remote.updateDoubleValue( name, value );
	}


	public static void internalTest_de_brivetor_ix_client_health_HealthCheckService_computeDoubleValue( de.brivetor.ix.client.health.BStub_HealthCheckService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_health_HealthCheckService_computeDoubleValue()" );
		java.lang.String name = "STRING";
		double value = 9.876d;
		// Like the action type above, this depends on the declaration order of
		// HealthCheckValueOperation and fails before sending if that enum has no constants.
		de.brivetor.ix.client.health.HealthCheckValueOperation operation = de.brivetor.ix.client.health.HealthCheckValueOperation.values()[0];
		remote.computeDoubleValue( name, value, operation );
	}


	public static void internalTest_de_brivetor_ix_client_health_HealthCheckService_update( de.brivetor.ix.client.health.BStub_HealthCheckService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_health_HealthCheckService_update()" );
		de.brivetor.ix.client.health.HealthCheckInfo info = new de.brivetor.ix.client.health.HealthCheckInfo();
		info.setName( "STRING" );
		info.setStringValue( "STRING" );
		info.setDoubleValue( 9.876d );
		info.setSampleSize( 987654321012345L );
		// The operation is the first enum constant, the same one the computeDoubleValue test uses.
		info.setOperation( de.brivetor.ix.client.health.HealthCheckValueOperation.values()[0] );
		remote.update( info );
	}


	public static void internalTest_de_brivetor_ix_client_health_HealthCheckService_updateAll( de.brivetor.ix.client.health.BStub_HealthCheckService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_health_HealthCheckService_updateAll()" );
		// An empty list is passed, so updateAll receives no HealthCheckInfo items.
		java.util.List<de.brivetor.ix.client.health.HealthCheckInfo> infos = new java.util.ArrayList<de.brivetor.ix.client.health.HealthCheckInfo>();
		remote.updateAll( infos );
	}


	public static void internalTest_de_brivetor_ix_client_health_HealthCheckService_uploadAll( de.brivetor.ix.client.health.BStub_HealthCheckService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_health_HealthCheckService_uploadAll()" );
		// The parameter is typed Object and null is passed, so the call is made with no argument
		// value.
		java.lang.Object argument = null;
		remote.uploadAll( argument );
	}


	public static void internalTest_de_brivetor_ix_client_health_HealthCheckService_read( de.brivetor.ix.client.health.BStub_HealthCheckService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_health_HealthCheckService_read()" );
		// An empty list is passed, so read is asked for no names.
		java.util.List<java.lang.String> names = new java.util.ArrayList<java.lang.String>();
		remote.read( names );
	}


	public static void internalTest_de_brivetor_ix_client_myelo_MyELOService_checkState( de.brivetor.ix.client.myelo.BStub_MyELOService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_myelo_MyELOService_checkState()" );
		java.lang.String firstValue = "STRING";
		java.lang.String secondValue = "STRING";
		remote.checkState( firstValue, secondValue );
	}


	public static void internalTest_de_brivetor_ix_client_myelo_MyELOService_readContent( de.brivetor.ix.client.myelo.BStub_MyELOService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_myelo_MyELOService_readContent()" );
		de.brivetor.ix.client.myelo.MyELOState state = new de.brivetor.ix.client.myelo.MyELOState();
		state.setUserGuid( "STRING" );
		state.setNewFeed( true );
		state.setNewWorkflow( true );
		state.setNewTask( true );
		de.brivetor.ix.client.myelo.MyELOInfo info = new de.brivetor.ix.client.myelo.MyELOInfo();
		// Unlike the findFirstNotification test, this FindNotificationInfo never has setSordZ or
		// setActionZ called. Those two fields keep whatever the constructor gives them.
		de.brivetor.ix.client.feed.FindNotificationInfo notificationInfo = new de.brivetor.ix.client.feed.FindNotificationInfo();
		notificationInfo.setUserGuidOrID( "STRING" );
		notificationInfo.setWhat( 9876543 );
		notificationInfo.setCreateDateIso( "STRING" );
		notificationInfo.setInclImportant( true );
		notificationInfo.setFindFeeds( true );
		notificationInfo.setFindHashTags( true );
		notificationInfo.setFindSubscriptions( true );
		info.setNotificationInfo( notificationInfo );
		de.brivetor.ix.client.FindWorkflowInfo workflowInfo = new de.brivetor.ix.client.FindWorkflowInfo();
		// The user, owner and active user id arrays are empty rather than null, and so are those
		// in tasksInfo below.
		workflowInfo.setUserIds( new java.lang.String[] {
		} );
		workflowInfo.setName( "STRING" );
		workflowInfo.setOverTimeLimit( true );
		workflowInfo.setObjId( "STRING" );
		workflowInfo.setStartDateIso( "STRING" );
		workflowInfo.setCompletionDateIso( "STRING" );
		workflowInfo.setTemplateId( "STRING" );
		workflowInfo.setInclDeleted( true );
		workflowInfo.setOwnerIds( new java.lang.String[] {
		} );
		workflowInfo.setActiveUserIds( new java.lang.String[] {
		} );
		workflowInfo.setInclHidden( true );
		workflowInfo.setExcludeUserGroups( true );
		info.setWorkflowInfo( workflowInfo );
		de.brivetor.ix.client.FindTasksInfo tasksInfo = new de.brivetor.ix.client.FindTasksInfo();
		tasksInfo.setEndDateIso( "STRING" );
		tasksInfo.setHighestPriority( 9876543 );
		tasksInfo.setInclActivities( true );
		tasksInfo.setInclDeputy( true );
		tasksInfo.setInclGroup( true );
		tasksInfo.setInclReminders( true );
		tasksInfo.setInclWorkflows( true );
		tasksInfo.setLowestPriority( 9876543 );
		tasksInfo.setObjId( "STRING" );
		tasksInfo.setStartDateIso( "STRING" );
		tasksInfo.setOverTimeLimit( true );
		tasksInfo.setInclOverTimeForSuperior( true );
		tasksInfo.setUserIds( new java.lang.String[] {
		} );
		tasksInfo.setInclDeleted( true );
		tasksInfo.setAllUsers( true );
		tasksInfo.setTaskName( "STRING" );
		tasksInfo.setUpdateInUseDate( true );
		// Activity types are set to an empty list, not null.
		tasksInfo.setInclActivityTypes( new java.util.ArrayList<>() );
		tasksInfo.setInclHidden( true );
		tasksInfo.setTimeLimitBias( 9876543 );
		info.setTaskInfo( tasksInfo );
		// The date and max are set on the outer MyELOInfo, after its three nested info objects.
		info.setDate( "STRING" );
		info.setMax( 9876543 );
		remote.readContent( state, info );
	}


	public static void internalTest_de_brivetor_ix_client_notify_ClientNotification_adminMode( de.brivetor.ix.client.notify.BStub_ClientNotification remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_notify_ClientNotification_adminMode()" );
		de.brivetor.ix.client.ClientInfo clientInfo = new de.brivetor.ix.client.ClientInfo();
		clientInfo.setCallId( "STRING" );
		clientInfo.setCountry( "STRING" );
		clientInfo.setLanguage( "STRING" );
		clientInfo.setTicket( "STRING" );
		clientInfo.setTimeZone( "STRING" );
		// Options is an int and gets the same int value as every other int here.
		clientInfo.setOptions( 9876543 );
		// mode is passed as a plain int alongside the ClientInfo.
		int mode = 9876543;
		remote.adminMode( clientInfo, mode );
	}


  /**
   * This fills a UserTask with its activity, reminder, workflow node and Sord, then sends it with
   * a ClientInfo and a notify type. The nested objects are created and filled one after another
   * and attached to userTask1 before the single updateTask call.
   */
  public static void internalTest_de_brivetor_ix_client_notify_ClientNotification_updateTask(
      de.brivetor.ix.client.notify.BStub_ClientNotification _stub) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_notify_ClientNotification_updateTask()");

    ClientInfo clientInfo0 = new ClientInfo();
    clientInfo0.setCallId("STRING");
    clientInfo0.setCountry("STRING");
    clientInfo0.setLanguage("STRING");
    clientInfo0.setTicket("STRING");
    clientInfo0.setTimeZone("STRING");
    // This is an int field, so the shared marker 9876543 is used rather than the long marker used
    // for SystemInfo.
    clientInfo0.setOptions(9876543);

    UserTask userTask1 = new UserTask();
    Activity userTask1Activity2 = new Activity();
    userTask1Activity2.setTStamp("STRING");
    userTask1Activity2.setBackAt("STRING");
    userTask1Activity2.setBackMode("STRING");
    userTask1Activity2.setComment("STRING");
    userTask1Activity2.setDestination("STRING");
    userTask1Activity2.setDueDateIso("STRING");
    userTask1Activity2.setFileName("STRING");
    userTask1Activity2.setGuid("STRING");
    userTask1Activity2.setName("STRING");
    userTask1Activity2.setObjGuid("STRING");
    userTask1Activity2.setPrio(9876543);
    userTask1Activity2.setProject("STRING");
    userTask1Activity2.setReceiverId(9876543);
    userTask1Activity2.setRevVers("STRING");
    userTask1Activity2.setSenderId(9876543);
    userTask1Activity2.setSentAtIso("STRING");
    userTask1Activity2.setSentMode("STRING");
    userTask1Activity2.setUd0("STRING");
    userTask1Activity2.setUd1("STRING");
    userTask1Activity2.setUd2("STRING");
    userTask1Activity2.setUd3("STRING");
    userTask1Activity2.setUd4("STRING");
    userTask1Activity2.setUd5("STRING");
    userTask1Activity2.setUd6("STRING");
    userTask1Activity2.setUd7("STRING");
    userTask1Activity2.setUd8("STRING");
    userTask1Activity2.setUd9("STRING");
    userTask1Activity2.setReceiverName("STRING");
    userTask1Activity2.setSenderName("STRING");
    userTask1Activity2.setTransId("STRING");
    userTask1Activity2.setObjId(9876543);
    userTask1Activity2.setObjType(9876543);
    userTask1Activity2.setTStampSync("STRING");

    userTask1.setActivity(userTask1Activity2);
    Reminder userTask1Reminder3 = new Reminder();
    userTask1Reminder3.setDesc("STRING");
    userTask1Reminder3.setId(9876543);
    userTask1Reminder3.setLockId(9876543);
    userTask1Reminder3.setName("STRING");
    userTask1Reminder3.setObjId(9876543);
    userTask1Reminder3.setObjType(9876543);
    userTask1Reminder3.setPrio(9876543);
    userTask1Reminder3.setReceiverId(9876543);
    userTask1Reminder3.setSenderId(9876543);
    userTask1Reminder3.setCreateDateIso("STRING");
    // Every boolean field in this file is set to true, so false is never sent explicitly for any
    // flag.
    userTask1Reminder3.setDeleted(true);
    userTask1Reminder3.setDueDateIso("STRING");
    userTask1Reminder3.setLockName("STRING");
    userTask1Reminder3.setNotifyOnDelete(true);
    userTask1Reminder3.setNotifyOnView(true);
    userTask1Reminder3.setObjGuid("STRING");
    userTask1Reminder3.setPromptDateIso("STRING");
    userTask1Reminder3.setReceiverName("STRING");
    userTask1Reminder3.setSenderName("STRING");

    userTask1.setReminder(userTask1Reminder3);
    WFCollectNode userTask1WfNode4 = new WFCollectNode();
    userTask1WfNode4.setActivateDateIso("STRING");
    userTask1WfNode4.setActive(true);
    userTask1WfNode4.setFlowId(9876543);
    userTask1WfNode4.setFlowName("STRING");
    userTask1WfNode4.setInUseDateIso("STRING");
    userTask1WfNode4.setNodeId(9876543);
    userTask1WfNode4.setNodeName("STRING");
    userTask1WfNode4.setObjGuid("STRING");
    userTask1WfNode4.setObjId(9876543);
    userTask1WfNode4.setObjType(9876543);
    userTask1WfNode4.setPrio(9876543);
    userTask1WfNode4.setTerminateDateIso("STRING");
    userTask1WfNode4.setUserId(9876543);
    userTask1WfNode4.setUserName("STRING");
    userTask1WfNode4.setOverTimeLimit(true);
    userTask1WfNode4.setCompletionDateIso("STRING");
    userTask1WfNode4.setUserDelayDateIso("STRING");
    userTask1WfNode4.setFlowStatus("STRING");
    userTask1WfNode4.setTimeLimitIso("STRING");
    // Every array in this request is empty rather than null, so only the zero-length case of each
    // array field goes over the wire. No element of WFTimeLimit, AclItem, SordLink, ObjKey,
    // ArcPath or ReplSetName is ever serialized here.
    WFTimeLimit userTask1WfNode4TimeLimitEscalations5[] = {  };

    userTask1WfNode4.setTimeLimitEscalations(userTask1WfNode4TimeLimitEscalations5);
    userTask1WfNode4.setWorkflowOwnerId(9876543);
    userTask1WfNode4.setWorkflowOwnerName("STRING");
    userTask1WfNode4.setDesignDepartmentId(9876543);
    userTask1WfNode4.setDesignDepartmentName("STRING");
    userTask1WfNode4.setNodeComment("STRING");
    userTask1WfNode4.setObjName("STRING");
    userTask1WfNode4.setTimeLimit(9876543);
    userTask1WfNode4.setTimeLimitUserId(9876543);
    userTask1WfNode4.setTimeLimitUserName("STRING");
    WFTimeLimit userTask1WfNode4TimeLimitsWorkflow6[] = {  };

    userTask1WfNode4.setTimeLimitsWorkflow(userTask1WfNode4TimeLimitsWorkflow6);
    userTask1WfNode4.setActivateDateWorkflowIso("STRING");
    userTask1WfNode4.setFormSpec("STRING");
    userTask1WfNode4.setOverTimeLimitAny(true);
    userTask1WfNode4.setHidden(true);
    userTask1WfNode4.setNodeNameTranslationKey("STRING");
    userTask1WfNode4.setNodeCommentTranslationKey("STRING");
    userTask1WfNode4.setFlowNameTranslationKey("STRING");
    userTask1WfNode4.setLabel("STRING");
    userTask1WfNode4.setProperties("STRING");
    userTask1WfNode4.setParentFlowId(9876543);
    userTask1WfNode4.setLabelTranslationKey("STRING");
    userTask1WfNode4.setCallNodeId(9876543);

    userTask1.setWfNode(userTask1WfNode4);
    Sord userTask1Sord7 = new Sord();
    userTask1Sord7.setSReg("STRING");
    userTask1Sord7.setTStamp("STRING");
    userTask1Sord7.setAcl("STRING");
    userTask1Sord7.setAtt(9876543);
    userTask1Sord7.setChildCount(9876543);
    userTask1Sord7.setDoc(9876543);
    userTask1Sord7.setGuid("STRING");
    userTask1Sord7.setHistCount(9876543);
    userTask1Sord7.setId(9876543);
    userTask1Sord7.setInfo(9876543);
    userTask1Sord7.setKey(9876543);
    userTask1Sord7.setKind(9876543);
    userTask1Sord7.setLockId(9876543);
    userTask1Sord7.setMask(9876543);
    userTask1Sord7.setName("STRING");
    userTask1Sord7.setOwnerId(9876543);
    userTask1Sord7.setParentId(9876543);
    userTask1Sord7.setPath(9876543);
    userTask1Sord7.setType(9876543);
    userTask1Sord7.setVtRep(9876543);
    userTask1Sord7.setIDateIso("STRING");
    userTask1Sord7.setXDateIso("STRING");
    userTask1Sord7.setAccess(9876543);
    AclItem userTask1Sord7AclItems8[] = {  };

    userTask1Sord7.setAclItems(userTask1Sord7AclItems8);
    userTask1Sord7.setDelDateIso("STRING");
    userTask1Sord7.setDeleted(true);
    userTask1Sord7.setDesc("STRING");
    userTask1Sord7.setHiddenText("STRING");
    SordLink userTask1Sord7LinksComeIn9[] = {  };

    userTask1Sord7.setLinksComeIn(userTask1Sord7LinksComeIn9);
    SordLink userTask1Sord7LinksGoOut10[] = {  };

    userTask1Sord7.setLinksGoOut(userTask1Sord7LinksGoOut10);
    userTask1Sord7.setLockName("STRING");
    ObjKey userTask1Sord7ObjKeys11[] = {  };

    userTask1Sord7.setObjKeys(userTask1Sord7ObjKeys11);
    userTask1Sord7.setOwnerName("STRING");
    // This is the only array in the request with String elements, and it is also sent empty.
    String userTask1Sord7ParentIds12[] = {  };

    userTask1Sord7.setParentIds(userTask1Sord7ParentIds12);
    ArcPath userTask1Sord7RefPaths13[] = {  };

    userTask1Sord7.setRefPaths(userTask1Sord7RefPaths13);
    ReplSetName userTask1Sord7ReplNames14[] = {  };

    userTask1Sord7.setReplNames(userTask1Sord7ReplNames14);
    userTask1Sord7.setMaskName("STRING");
    userTask1Sord7.setDeleteDateIso("STRING");
    userTask1Sord7.setLockIdSord(9876543);
    userTask1Sord7.setLockIdDoc(9876543);
    userTask1Sord7.setLockNameSord("STRING");
    userTask1Sord7.setLockNameDoc("STRING");
    userTask1Sord7.setTStampSync("STRING");
    userTask1Sord7.setTStampAcl("STRING");
    userTask1Sord7.setTStampAclSync("STRING");
    userTask1Sord7.setDeleteUser(9876543);

    userTask1.setSord(userTask1Sord7);
    // This takes the first constant in declaration order, so reordering TaskNotifyType changes
    // what is sent. If the enum had no constants, this line would throw
    // ArrayIndexOutOfBoundsException before any call is made.
    TaskNotifyType notifyType17 = TaskNotifyType.values()[0];

    _stub.updateTask(clientInfo0, userTask1, notifyType17);
  }


  /**
   * The four SystemInformation methods each build their own SystemInfo with the same four values.
   * Changing one of them does not change the others.
   */
  public static void internalTest_de_brivetor_ix_client_system_SystemInformation_archivReport(
      de.brivetor.ix.client.system.BStub_SystemInformation _stub) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_system_SystemInformation_archivReport()");

    SystemInfo sysInfo0 = new SystemInfo();
    sysInfo0.setStorePathID(9876543);
    sysInfo0.setStartDate(987654321012345L);
    // The start and end dates are the same value. 987654321012345 is larger than 2^32
    // (4294967296), so these long fields carry a value that would not survive being cut to 32
    // bits.
    sysInfo0.setEndDate(987654321012345L);
    // setUserReportMode takes the same 987654321012345L long marker as the two date fields.
    sysInfo0.setUserReportMode(987654321012345L);

    _stub.archivReport(sysInfo0);
  }


  public static void internalTest_de_brivetor_ix_client_system_SystemInformation_countDocsInStorePath(
      de.brivetor.ix.client.system.BStub_SystemInformation _stub) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_system_SystemInformation_countDocsInStorePath()");

    SystemInfo sysInfo0 = new SystemInfo();
    sysInfo0.setStorePathID(9876543);
    sysInfo0.setStartDate(987654321012345L);
    sysInfo0.setEndDate(987654321012345L);
    sysInfo0.setUserReportMode(987654321012345L);

    _stub.countDocsInStorePath(sysInfo0);
  }


  public static void internalTest_de_brivetor_ix_client_system_SystemInformation_licenseReport(
      de.brivetor.ix.client.system.BStub_SystemInformation _stub) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_system_SystemInformation_licenseReport()");

    SystemInfo sysInfo0 = new SystemInfo();
    sysInfo0.setStorePathID(9876543);
    sysInfo0.setStartDate(987654321012345L);
    sysInfo0.setEndDate(987654321012345L);
    sysInfo0.setUserReportMode(987654321012345L);

    _stub.licenseReport(sysInfo0);
  }


  public static void internalTest_de_brivetor_ix_client_system_SystemInformation_userReport(
      de.brivetor.ix.client.system.BStub_SystemInformation _stub) throws RemoteException {
    log.info("internalTest_de_brivetor_ix_client_system_SystemInformation_userReport()");

    SystemInfo sysInfo0 = new SystemInfo();
    sysInfo0.setStorePathID(9876543);
    sysInfo0.setStartDate(987654321012345L);
    sysInfo0.setEndDate(987654321012345L);
    sysInfo0.setUserReportMode(987654321012345L);

    _stub.userReport(sysInfo0);
  }


  /**
   * Builds the six arguments of onAfterCheckinSord, labelled arg1 to arg6 below, and sends them in
   * one call on the stub. Every field set here gets a fixed value that differs from the Java
   * default. Strings are "STRING", ints are 9876543, booleans are true, arrays have length zero
   * and maps are empty, so no field set here is left null, zero or false. Each long is
   * 987654321012345L, which is above the int maximum of 2147483647. A long field that was narrowed
   * to 32 bits on the way would therefore arrive with a different value. Any RemoteException from
   * the call is not caught and reaches the caller.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_onAfterCheckinSord(
      de.brivetor.ix.client.BStub_IXServerEvents remote)
      throws RemoteException {
    // This is logged before any argument is built, so the line appears even when building or the
    // call throws. The logger is static, so every caller shares it.
    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onAfterCheckinSord()");
    // arg1: de.brivetor.ix.client.IXServerEventsContext
    de.brivetor.ix.client.IXServerEventsContext context = new de.brivetor.ix.client.IXServerEventsContext();
    // field: url
    context.setUrl("STRING");
    // field: ci
    de.brivetor.ix.client.ClientInfo ci = new de.brivetor.ix.client.ClientInfo();
    // field: callId
    ci.setCallId("STRING");
    // field: country
    ci.setCountry("STRING");
    // field: language
    ci.setLanguage("STRING");
    // field: ticket
    ci.setTicket("STRING");
    // field: timeZone
    ci.setTimeZone("STRING");
    // field: options
    ci.setOptions(9876543);
    // The client info is attached only after all of its fields are set. New ClientInfo fields
    // belong above this line so the whole block stays in one place.
    context.setCi(ci);
    // field: user
    de.brivetor.ix.client.UserInfo user = new de.brivetor.ix.client.UserInfo();
    // field: desc
    user.setDesc("STRING");
    // field: flags
    user.setFlags(9876543);
    // field: groupList
    user.setGroupList(new int[0]);
    // field: id
    user.setId(9876543);
    // field: keylist
    user.setKeylist(new int[0]);
    // field: name
    user.setName("STRING");
    // field: parent
    user.setParent(9876543);
    // field: pwd
    user.setPwd("STRING");
    // field: sessions
    user.setSessions(new de.brivetor.ix.client.SessionInfo[0]);
    // field: type
    user.setType(9876543);
    // field: userProps
    user.setUserProps(new String[0]);
    // field: ldapProperties
    user.setLdapProperties(new HashMap<>());
    // field: guid
    user.setGuid("STRING");
    // field: tStamp
    user.setTStamp("STRING");
    // field: lastLoginIso
    user.setLastLoginIso("STRING");
    // field: superiorId
    user.setSuperiorId(9876543);
    // field: flags2
    user.setFlags2(9876543);
    // field: orgUnitIds
    user.setOrgUnitIds(new int[0]);
    // The user info is attached after all of its fields are set. Its array fields get zero-length
    // arrays and the property map gets an empty HashMap rather than null. Through this, the
    // empty-collection case is what gets sent for these fields.
    context.setUser(user);
    // field: sessionOptions
    context.setSessionOptions(new HashMap<>());
    // field: clientComputer
    context.setClientComputer("STRING");
    // arg2: de.brivetor.ix.client.Sord
    de.brivetor.ix.client.Sord sord = new de.brivetor.ix.client.Sord();
    // field: sReg
    sord.setSReg("STRING");
    // field: tStamp
    sord.setTStamp("STRING");
    // field: acl
    sord.setAcl("STRING");
    // field: att
    sord.setAtt(9876543);
    // field: childCount
    sord.setChildCount(9876543);
    // field: doc
    sord.setDoc(9876543);
    // field: guid
    sord.setGuid("STRING");
    // field: histCount
    sord.setHistCount(9876543);
    // field: id
    sord.setId(9876543);
    // field: info
    sord.setInfo(9876543);
    // field: key
    sord.setKey(9876543);
    // field: kind
    sord.setKind(9876543);
    // field: lockId
    sord.setLockId(9876543);
    // field: mask
    sord.setMask(9876543);
    // field: name
    sord.setName("STRING");
    // field: ownerId
    sord.setOwnerId(9876543);
    // field: parentId
    sord.setParentId(9876543);
    // field: path
    sord.setPath(9876543);
    // field: type
    sord.setType(9876543);
    // field: vtRep
    sord.setVtRep(9876543);
    // field: iDateIso
    sord.setIDateIso("STRING");
    // field: xDateIso
    sord.setXDateIso("STRING");
    // field: access
    sord.setAccess(9876543);
    // field: aclItems
    sord.setAclItems(new de.brivetor.ix.client.AclItem[0]);
    // field: delDateIso
    sord.setDelDateIso("STRING");
    // field: deleted
    sord.setDeleted(true);
    // field: desc
    sord.setDesc("STRING");
    // field: details
    de.brivetor.ix.client.SordDetails details = new de.brivetor.ix.client.SordDetails();
    // field: archivingMode
    details.setArchivingMode(9876543);
    // field: encryptionSet
    details.setEncryptionSet(9876543);
    // field: fulltext
    details.setFulltext(true);
    // field: sortOrder
    details.setSortOrder(9876543);
    // field: arcReplEnabled
    details.setArcReplEnabled(true);
    // field: fulltextDone
    details.setFulltextDone(true);
    // field: replRoot
    details.setReplRoot(true);
    // field: linked
    details.setLinked(true);
    // field: incomplete
    details.setIncomplete(true);
    // field: limitedReleaseDocument
    details.setLimitedReleaseDocument(true);
    // field: linkedPermanent
    details.setLinkedPermanent(true);
    // field: documentContainer
    details.setDocumentContainer(true);
    // field: translateSordName
    details.setTranslateSordName(true);
    // The details object is attached to the first Sord only. The other two Sords below get their
    // own separate SordDetails instances with the same values, so no nested object is shared
    // between arguments.
    sord.setDetails(details);
    // field: docVersion
    de.brivetor.ix.client.DocVersion docVersion = new de.brivetor.ix.client.DocVersion();
    // field: accessDateIso
    docVersion.setAccessDateIso("STRING");
    // field: comment
    docVersion.setComment("STRING");
    // field: createDateIso
    docVersion.setCreateDateIso("STRING");
    // field: deleted
    docVersion.setDeleted(true);
    // field: ext
    docVersion.setExt("STRING");
    // field: contentType
    docVersion.setContentType("STRING");
    // field: guid
    docVersion.setGuid("STRING");
    // field: id
    docVersion.setId(9876543);
    // field: md5
    docVersion.setMd5("STRING");
    // field: milestone
    docVersion.setMilestone(true);
    // field: ownerId
    docVersion.setOwnerId(9876543);
    // field: ownerName
    docVersion.setOwnerName("STRING");
    // field: pathId
    docVersion.setPathId(9876543);
    // field: pathId2
    docVersion.setPathId2(9876543);
    // field: physPath
    docVersion.setPhysPath("STRING");
    // field: previewUrl
    docVersion.setPreviewUrl("STRING");
    // field: size
    docVersion.setSize(987654321012345L);
    // field: tStamp
    docVersion.setTStamp("STRING");
    // field: updateDateIso
    docVersion.setUpdateDateIso("STRING");
    // field: uploadResult
    docVersion.setUploadResult("STRING");
    // field: url
    docVersion.setUrl("STRING");
    // field: version
    docVersion.setVersion("STRING");
    // field: workVersion
    docVersion.setWorkVersion(true);
    // field: encryptionSet
    docVersion.setEncryptionSet(9876543);
    // field: deleteDateIso
    docVersion.setDeleteDateIso("STRING");
    // field: nbOfValidSignatures
    docVersion.setNbOfValidSignatures(9876543);
    // field: relativeFilePath
    docVersion.setRelativeFilePath("STRING");
    // field: tStampSync
    docVersion.setTStampSync("STRING");
    // This DocVersion belongs to the first Sord alone. The attachment version below uses a second
    // instance with identical values. Its size is the long 987654321012345L, which does not fit in
    // an int.
    sord.setDocVersion(docVersion);
    // field: hiddenText
    sord.setHiddenText("STRING");
    // field: linksComeIn
    sord.setLinksComeIn(new de.brivetor.ix.client.SordLink[0]);
    // field: linksGoOut
    sord.setLinksGoOut(new de.brivetor.ix.client.SordLink[0]);
    // field: lockName
    sord.setLockName("STRING");
    // field: objKeys
    sord.setObjKeys(new de.brivetor.ix.client.ObjKey[0]);
    // field: ownerName
    sord.setOwnerName("STRING");
    // field: parentIds
    sord.setParentIds(new String[0]);
    // field: refPaths
    sord.setRefPaths(new de.brivetor.ix.client.ArcPath[0]);
    // field: replNames
    sord.setReplNames(new de.brivetor.ix.client.ReplSetName[0]);
    // field: replSet
    de.brivetor.ix.client.ReplSet replSet = new de.brivetor.ix.client.ReplSet();
    // field: dw
    replSet.setDw(new int[0]);
    // field: objId
    replSet.setObjId(9876543);
    // field: tStamp
    replSet.setTStamp("STRING");
    // field: tStampSync
    replSet.setTStampSync("STRING");
    // The replication set is attached after its four fields are set. Its dw array has length zero.
    sord.setReplSet(replSet);
    // field: maskName
    sord.setMaskName("STRING");
    // field: attVersion
    de.brivetor.ix.client.DocVersion attVersion = new de.brivetor.ix.client.DocVersion();
    // field: accessDateIso
    attVersion.setAccessDateIso("STRING");
    // field: comment
    attVersion.setComment("STRING");
    // field: createDateIso
    attVersion.setCreateDateIso("STRING");
    // field: deleted
    attVersion.setDeleted(true);
    // field: ext
    attVersion.setExt("STRING");
    // field: contentType
    attVersion.setContentType("STRING");
    // field: guid
    attVersion.setGuid("STRING");
    // field: id
    attVersion.setId(9876543);
    // field: md5
    attVersion.setMd5("STRING");
    // field: milestone
    attVersion.setMilestone(true);
    // field: ownerId
    attVersion.setOwnerId(9876543);
    // field: ownerName
    attVersion.setOwnerName("STRING");
    // field: pathId
    attVersion.setPathId(9876543);
    // field: pathId2
    attVersion.setPathId2(9876543);
    // field: physPath
    attVersion.setPhysPath("STRING");
    // field: previewUrl
    attVersion.setPreviewUrl("STRING");
    // field: size
    attVersion.setSize(987654321012345L);
    // field: tStamp
    attVersion.setTStamp("STRING");
    // field: updateDateIso
    attVersion.setUpdateDateIso("STRING");
    // field: uploadResult
    attVersion.setUploadResult("STRING");
    // field: url
    attVersion.setUrl("STRING");
    // field: version
    attVersion.setVersion("STRING");
    // field: workVersion
    attVersion.setWorkVersion(true);
    // field: encryptionSet
    attVersion.setEncryptionSet(9876543);
    // field: deleteDateIso
    attVersion.setDeleteDateIso("STRING");
    // field: nbOfValidSignatures
    attVersion.setNbOfValidSignatures(9876543);
    // field: relativeFilePath
    attVersion.setRelativeFilePath("STRING");
    // field: tStampSync
    attVersion.setTStampSync("STRING");
    // The attachment version is a distinct DocVersion from docVersion above, even though every
    // value matches. Changing one of them has no effect on the other.
    sord.setAttVersion(attVersion);
    // field: deleteDateIso
    sord.setDeleteDateIso("STRING");
    // field: lockIdSord
    sord.setLockIdSord(9876543);
    // field: lockIdDoc
    sord.setLockIdDoc(9876543);
    // field: lockNameSord
    sord.setLockNameSord("STRING");
    // field: lockNameDoc
    sord.setLockNameDoc("STRING");
    // field: tStampSync
    sord.setTStampSync("STRING");
    // field: tStampAcl
    sord.setTStampAcl("STRING");
    // field: tStampAclSync
    sord.setTStampAclSync("STRING");
    // field: deleteUser
    sord.setDeleteUser(9876543);
    // arg3: de.brivetor.ix.client.Sord
    de.brivetor.ix.client.Sord oldsord = new de.brivetor.ix.client.Sord();
    // field: sReg
    oldsord.setSReg("STRING");
    // field: tStamp
    oldsord.setTStamp("STRING");
    // field: acl
    oldsord.setAcl("STRING");
    // field: att
    oldsord.setAtt(9876543);
    // field: childCount
    oldsord.setChildCount(9876543);
    // field: doc
    oldsord.setDoc(9876543);
    // field: guid
    oldsord.setGuid("STRING");
    // field: histCount
    oldsord.setHistCount(9876543);
    // field: id
    oldsord.setId(9876543);
    // field: info
    oldsord.setInfo(9876543);
    // field: key
    oldsord.setKey(9876543);
    // field: kind
    oldsord.setKind(9876543);
    // field: lockId
    oldsord.setLockId(9876543);
    // field: mask
    oldsord.setMask(9876543);
    // field: name
    oldsord.setName("STRING");
    // field: ownerId
    oldsord.setOwnerId(9876543);
    // field: parentId
    oldsord.setParentId(9876543);
    // field: path
    oldsord.setPath(9876543);
    // field: type
    oldsord.setType(9876543);
    // field: vtRep
    oldsord.setVtRep(9876543);
    // field: iDateIso
    oldsord.setIDateIso("STRING");
    // field: xDateIso
    oldsord.setXDateIso("STRING");
    // field: access
    oldsord.setAccess(9876543);
    // field: aclItems
    oldsord.setAclItems(new de.brivetor.ix.client.AclItem[0]);
    // field: delDateIso
    oldsord.setDelDateIso("STRING");
    // field: deleted
    oldsord.setDeleted(true);
    // field: desc
    oldsord.setDesc("STRING");
    // field: details
    de.brivetor.ix.client.SordDetails oldsordDetails = new de.brivetor.ix.client.SordDetails();
    // field: archivingMode
    oldsordDetails.setArchivingMode(9876543);
    // field: encryptionSet
    oldsordDetails.setEncryptionSet(9876543);
    // field: fulltext
    oldsordDetails.setFulltext(true);
    // field: sortOrder
    oldsordDetails.setSortOrder(9876543);
    // field: arcReplEnabled
    oldsordDetails.setArcReplEnabled(true);
    // field: fulltextDone
    oldsordDetails.setFulltextDone(true);
    // field: replRoot
    oldsordDetails.setReplRoot(true);
    // field: linked
    oldsordDetails.setLinked(true);
    // field: incomplete
    oldsordDetails.setIncomplete(true);
    // field: limitedReleaseDocument
    oldsordDetails.setLimitedReleaseDocument(true);
    // field: linkedPermanent
    oldsordDetails.setLinkedPermanent(true);
    // field: documentContainer
    oldsordDetails.setDocumentContainer(true);
    // field: translateSordName
    oldsordDetails.setTranslateSordName(true);
    // The oldsord locals carry an "oldsord" prefix because Java allows no two local variables of
    // the same name in one method scope, and the first Sord's nested objects already use the plain
    // names. This details object belongs to oldsord only.
    oldsord.setDetails(oldsordDetails);
    // field: docVersion
    de.brivetor.ix.client.DocVersion oldsordDocVersion = new de.brivetor.ix.client.DocVersion();
    // field: accessDateIso
    oldsordDocVersion.setAccessDateIso("STRING");
    // field: comment
    oldsordDocVersion.setComment("STRING");
    // field: createDateIso
    oldsordDocVersion.setCreateDateIso("STRING");
    // field: deleted
    oldsordDocVersion.setDeleted(true);
    // field: ext
    oldsordDocVersion.setExt("STRING");
    // field: contentType
    oldsordDocVersion.setContentType("STRING");
    // field: guid
    oldsordDocVersion.setGuid("STRING");
    // field: id
    oldsordDocVersion.setId(9876543);
    // field: md5
    oldsordDocVersion.setMd5("STRING");
    // field: milestone
    oldsordDocVersion.setMilestone(true);
    // field: ownerId
    oldsordDocVersion.setOwnerId(9876543);
    // field: ownerName
    oldsordDocVersion.setOwnerName("STRING");
    // field: pathId
    oldsordDocVersion.setPathId(9876543);
    // field: pathId2
    oldsordDocVersion.setPathId2(9876543);
    // field: physPath
    oldsordDocVersion.setPhysPath("STRING");
    // field: previewUrl
    oldsordDocVersion.setPreviewUrl("STRING");
    // field: size
    oldsordDocVersion.setSize(987654321012345L);
    // field: tStamp
    oldsordDocVersion.setTStamp("STRING");
    // field: updateDateIso
    oldsordDocVersion.setUpdateDateIso("STRING");
    // field: uploadResult
    oldsordDocVersion.setUploadResult("STRING");
    // field: url
    oldsordDocVersion.setUrl("STRING");
    // field: version
    oldsordDocVersion.setVersion("STRING");
    // field: workVersion
    oldsordDocVersion.setWorkVersion(true);
    // field: encryptionSet
    oldsordDocVersion.setEncryptionSet(9876543);
    // field: deleteDateIso
    oldsordDocVersion.setDeleteDateIso("STRING");
    // field: nbOfValidSignatures
    oldsordDocVersion.setNbOfValidSignatures(9876543);
    // field: relativeFilePath
    oldsordDocVersion.setRelativeFilePath("STRING");
    // field: tStampSync
    oldsordDocVersion.setTStampSync("STRING");
    // This is oldsord's own DocVersion, separate from the one held by the first Sord. Its values
    // repeat those above field for field.
    oldsord.setDocVersion(oldsordDocVersion);
    // field: hiddenText
    oldsord.setHiddenText("STRING");
    // field: linksComeIn
    oldsord.setLinksComeIn(new de.brivetor.ix.client.SordLink[0]);
    // field: linksGoOut
    oldsord.setLinksGoOut(new de.brivetor.ix.client.SordLink[0]);
    // field: lockName
    oldsord.setLockName("STRING");
    // field: objKeys
    oldsord.setObjKeys(new de.brivetor.ix.client.ObjKey[0]);
    // field: ownerName
    oldsord.setOwnerName("STRING");
    // field: parentIds
    oldsord.setParentIds(new String[0]);
    // field: refPaths
    oldsord.setRefPaths(new de.brivetor.ix.client.ArcPath[0]);
    // field: replNames
    oldsord.setReplNames(new de.brivetor.ix.client.ReplSetName[0]);
    // field: replSet
    de.brivetor.ix.client.ReplSet oldsordReplSet = new de.brivetor.ix.client.ReplSet();
    // field: dw
    oldsordReplSet.setDw(new int[0]);
    // field: objId
    oldsordReplSet.setObjId(9876543);
    // field: tStamp
    oldsordReplSet.setTStamp("STRING");
    // field: tStampSync
    oldsordReplSet.setTStampSync("STRING");
    // This is oldsord's own ReplSet instance, again with an empty dw array.
    oldsord.setReplSet(oldsordReplSet);
    // field: maskName
    oldsord.setMaskName("STRING");
    // field: attVersion
    de.brivetor.ix.client.DocVersion oldsordAttVersion = new de.brivetor.ix.client.DocVersion();
    // field: accessDateIso
    oldsordAttVersion.setAccessDateIso("STRING");
    // field: comment
    oldsordAttVersion.setComment("STRING");
    // field: createDateIso
    oldsordAttVersion.setCreateDateIso("STRING");
    // field: deleted
    oldsordAttVersion.setDeleted(true);
    // field: ext
    oldsordAttVersion.setExt("STRING");
    // field: contentType
    oldsordAttVersion.setContentType("STRING");
    // field: guid
    oldsordAttVersion.setGuid("STRING");
    // field: id
    oldsordAttVersion.setId(9876543);
    // field: md5
    oldsordAttVersion.setMd5("STRING");
    // field: milestone
    oldsordAttVersion.setMilestone(true);
    // field: ownerId
    oldsordAttVersion.setOwnerId(9876543);
    // field: ownerName
    oldsordAttVersion.setOwnerName("STRING");
    // field: pathId
    oldsordAttVersion.setPathId(9876543);
    // field: pathId2
    oldsordAttVersion.setPathId2(9876543);
    // field: physPath
    oldsordAttVersion.setPhysPath("STRING");
    // field: previewUrl
    oldsordAttVersion.setPreviewUrl("STRING");
    // field: size
    oldsordAttVersion.setSize(987654321012345L);
    // field: tStamp
    oldsordAttVersion.setTStamp("STRING");
    // field: updateDateIso
    oldsordAttVersion.setUpdateDateIso("STRING");
    // field: uploadResult
    oldsordAttVersion.setUploadResult("STRING");
    // field: url
    oldsordAttVersion.setUrl("STRING");
    // field: version
    oldsordAttVersion.setVersion("STRING");
    // field: workVersion
    oldsordAttVersion.setWorkVersion(true);
    // field: encryptionSet
    oldsordAttVersion.setEncryptionSet(9876543);
    // field: deleteDateIso
    oldsordAttVersion.setDeleteDateIso("STRING");
    // field: nbOfValidSignatures
    oldsordAttVersion.setNbOfValidSignatures(9876543);
    // field: relativeFilePath
    oldsordAttVersion.setRelativeFilePath("STRING");
    // field: tStampSync
    oldsordAttVersion.setTStampSync("STRING");
    // This is oldsord's own attachment version. Like the first Sord, it has two distinct
    // DocVersion objects with the same values.
    oldsord.setAttVersion(oldsordAttVersion);
    // field: deleteDateIso
    oldsord.setDeleteDateIso("STRING");
    // field: lockIdSord
    oldsord.setLockIdSord(9876543);
    // field: lockIdDoc
    oldsord.setLockIdDoc(9876543);
    // field: lockNameSord
    oldsord.setLockNameSord("STRING");
    // field: lockNameDoc
    oldsord.setLockNameDoc("STRING");
    // field: tStampSync
    oldsord.setTStampSync("STRING");
    // field: tStampAcl
    oldsord.setTStampAcl("STRING");
    // field: tStampAclSync
    oldsord.setTStampAclSync("STRING");
    // field: deleteUser
    oldsord.setDeleteUser(9876543);
    // arg4: de.brivetor.ix.client.Sord
    de.brivetor.ix.client.Sord sordBeforeCheckin = new de.brivetor.ix.client.Sord();
    // field: sReg
    sordBeforeCheckin.setSReg("STRING");
    // field: tStamp
    sordBeforeCheckin.setTStamp("STRING");
    // field: acl
    sordBeforeCheckin.setAcl("STRING");
    // field: att
    sordBeforeCheckin.setAtt(9876543);
    // field: childCount
    sordBeforeCheckin.setChildCount(9876543);
    // field: doc
    sordBeforeCheckin.setDoc(9876543);
    // field: guid
    sordBeforeCheckin.setGuid("STRING");
    // field: histCount
    sordBeforeCheckin.setHistCount(9876543);
    // field: id
    sordBeforeCheckin.setId(9876543);
    // field: info
    sordBeforeCheckin.setInfo(9876543);
    // field: key
    sordBeforeCheckin.setKey(9876543);
    // field: kind
    sordBeforeCheckin.setKind(9876543);
    // field: lockId
    sordBeforeCheckin.setLockId(9876543);
    // field: mask
    sordBeforeCheckin.setMask(9876543);
    // field: name
    sordBeforeCheckin.setName("STRING");
    // field: ownerId
    sordBeforeCheckin.setOwnerId(9876543);
    // field: parentId
    sordBeforeCheckin.setParentId(9876543);
    // field: path
    sordBeforeCheckin.setPath(9876543);
    // field: type
    sordBeforeCheckin.setType(9876543);
    // field: vtRep
    sordBeforeCheckin.setVtRep(9876543);
    // field: iDateIso
    sordBeforeCheckin.setIDateIso("STRING");
    // field: xDateIso
    sordBeforeCheckin.setXDateIso("STRING");
    // field: access
    sordBeforeCheckin.setAccess(9876543);
    // field: aclItems
    sordBeforeCheckin.setAclItems(new de.brivetor.ix.client.AclItem[0]);
    // field: delDateIso
    sordBeforeCheckin.setDelDateIso("STRING");
    // field: deleted
    sordBeforeCheckin.setDeleted(true);
    // field: desc
    sordBeforeCheckin.setDesc("STRING");
    // field: details
    de.brivetor.ix.client.SordDetails sordBeforeCheckinDetails = new de.brivetor.ix.client.SordDetails();
    // field: archivingMode
    sordBeforeCheckinDetails.setArchivingMode(9876543);
    // field: encryptionSet
    sordBeforeCheckinDetails.setEncryptionSet(9876543);
    // field: fulltext
    sordBeforeCheckinDetails.setFulltext(true);
    // field: sortOrder
    sordBeforeCheckinDetails.setSortOrder(9876543);
    // field: arcReplEnabled
    sordBeforeCheckinDetails.setArcReplEnabled(true);
    // field: fulltextDone
    sordBeforeCheckinDetails.setFulltextDone(true);
    // field: replRoot
    sordBeforeCheckinDetails.setReplRoot(true);
    // field: linked
    sordBeforeCheckinDetails.setLinked(true);
    // field: incomplete
    sordBeforeCheckinDetails.setIncomplete(true);
    // field: limitedReleaseDocument
    sordBeforeCheckinDetails.setLimitedReleaseDocument(true);
    // field: linkedPermanent
    sordBeforeCheckinDetails.setLinkedPermanent(true);
    // field: documentContainer
    sordBeforeCheckinDetails.setDocumentContainer(true);
    // field: translateSordName
    sordBeforeCheckinDetails.setTranslateSordName(true);
    // The sordBeforeCheckin prefix keeps these local names apart from the two Sords built above in
    // the same method. This details object belongs to this argument only.
    sordBeforeCheckin.setDetails(sordBeforeCheckinDetails);
    // field: docVersion
    de.brivetor.ix.client.DocVersion sordBeforeCheckinDocVersion = new de.brivetor.ix.client.DocVersion();
    // field: accessDateIso
    sordBeforeCheckinDocVersion.setAccessDateIso("STRING");
    // field: comment
    sordBeforeCheckinDocVersion.setComment("STRING");
    // field: createDateIso
    sordBeforeCheckinDocVersion.setCreateDateIso("STRING");
    // field: deleted
    sordBeforeCheckinDocVersion.setDeleted(true);
    // field: ext
    sordBeforeCheckinDocVersion.setExt("STRING");
    // field: contentType
    sordBeforeCheckinDocVersion.setContentType("STRING");
    // field: guid
    sordBeforeCheckinDocVersion.setGuid("STRING");
    // field: id
    sordBeforeCheckinDocVersion.setId(9876543);
    // field: md5
    sordBeforeCheckinDocVersion.setMd5("STRING");
    // field: milestone
    sordBeforeCheckinDocVersion.setMilestone(true);
    // field: ownerId
    sordBeforeCheckinDocVersion.setOwnerId(9876543);
    // field: ownerName
    sordBeforeCheckinDocVersion.setOwnerName("STRING");
    // field: pathId
    sordBeforeCheckinDocVersion.setPathId(9876543);
    // field: pathId2
    sordBeforeCheckinDocVersion.setPathId2(9876543);
    // field: physPath
    sordBeforeCheckinDocVersion.setPhysPath("STRING");
    // field: previewUrl
    sordBeforeCheckinDocVersion.setPreviewUrl("STRING");
    // field: size
    sordBeforeCheckinDocVersion.setSize(987654321012345L);
    // field: tStamp
    sordBeforeCheckinDocVersion.setTStamp("STRING");
    // field: updateDateIso
    sordBeforeCheckinDocVersion.setUpdateDateIso("STRING");
    // field: uploadResult
    sordBeforeCheckinDocVersion.setUploadResult("STRING");
    // field: url
    sordBeforeCheckinDocVersion.setUrl("STRING");
    // field: version
    sordBeforeCheckinDocVersion.setVersion("STRING");
    // field: workVersion
    sordBeforeCheckinDocVersion.setWorkVersion(true);
    // field: encryptionSet
    sordBeforeCheckinDocVersion.setEncryptionSet(9876543);
    // field: deleteDateIso
    sordBeforeCheckinDocVersion.setDeleteDateIso("STRING");
    // field: nbOfValidSignatures
    sordBeforeCheckinDocVersion.setNbOfValidSignatures(9876543);
    // field: relativeFilePath
    sordBeforeCheckinDocVersion.setRelativeFilePath("STRING");
    // field: tStampSync
    sordBeforeCheckinDocVersion.setTStampSync("STRING");
    // This DocVersion is a third separate instance with the same values as the first two Sords'
    // document versions.
    sordBeforeCheckin.setDocVersion(sordBeforeCheckinDocVersion);
    // field: hiddenText
    sordBeforeCheckin.setHiddenText("STRING");
    // field: linksComeIn
    sordBeforeCheckin.setLinksComeIn(new de.brivetor.ix.client.SordLink[0]);
    // field: linksGoOut
    sordBeforeCheckin.setLinksGoOut(new de.brivetor.ix.client.SordLink[0]);
    // field: lockName
    sordBeforeCheckin.setLockName("STRING");
    // field: objKeys
    sordBeforeCheckin.setObjKeys(new de.brivetor.ix.client.ObjKey[0]);
    // field: ownerName
    sordBeforeCheckin.setOwnerName("STRING");
    // field: parentIds
    sordBeforeCheckin.setParentIds(new String[0]);
    // field: refPaths
    sordBeforeCheckin.setRefPaths(new de.brivetor.ix.client.ArcPath[0]);
    // field: replNames
    sordBeforeCheckin.setReplNames(new de.brivetor.ix.client.ReplSetName[0]);
    // field: replSet
    de.brivetor.ix.client.ReplSet sordBeforeCheckinReplSet = new de.brivetor.ix.client.ReplSet();
    // field: dw
    sordBeforeCheckinReplSet.setDw(new int[0]);
    // field: objId
    sordBeforeCheckinReplSet.setObjId(9876543);
    // field: tStamp
    sordBeforeCheckinReplSet.setTStamp("STRING");
    // field: tStampSync
    sordBeforeCheckinReplSet.setTStampSync("STRING");
    // This ReplSet belongs only to sordBeforeCheckin, and its dw array has length zero.
    sordBeforeCheckin.setReplSet(sordBeforeCheckinReplSet);
    // field: maskName
    sordBeforeCheckin.setMaskName("STRING");
    // field: attVersion
    de.brivetor.ix.client.DocVersion sordBeforeCheckinAttVersion = new de.brivetor.ix.client.DocVersion();
    // field: accessDateIso
    sordBeforeCheckinAttVersion.setAccessDateIso("STRING");
    // field: comment
    sordBeforeCheckinAttVersion.setComment("STRING");
    // field: createDateIso
    sordBeforeCheckinAttVersion.setCreateDateIso("STRING");
    // field: deleted
    sordBeforeCheckinAttVersion.setDeleted(true);
    // field: ext
    sordBeforeCheckinAttVersion.setExt("STRING");
    // field: contentType
    sordBeforeCheckinAttVersion.setContentType("STRING");
    // field: guid
    sordBeforeCheckinAttVersion.setGuid("STRING");
    // field: id
    sordBeforeCheckinAttVersion.setId(9876543);
    // field: md5
    sordBeforeCheckinAttVersion.setMd5("STRING");
    // field: milestone
    sordBeforeCheckinAttVersion.setMilestone(true);
    // field: ownerId
    sordBeforeCheckinAttVersion.setOwnerId(9876543);
    // field: ownerName
    sordBeforeCheckinAttVersion.setOwnerName("STRING");
    // field: pathId
    sordBeforeCheckinAttVersion.setPathId(9876543);
    // field: pathId2
    sordBeforeCheckinAttVersion.setPathId2(9876543);
    // field: physPath
    sordBeforeCheckinAttVersion.setPhysPath("STRING");
    // field: previewUrl
    sordBeforeCheckinAttVersion.setPreviewUrl("STRING");
    // field: size
    sordBeforeCheckinAttVersion.setSize(987654321012345L);
    // field: tStamp
    sordBeforeCheckinAttVersion.setTStamp("STRING");
    // field: updateDateIso
    sordBeforeCheckinAttVersion.setUpdateDateIso("STRING");
    // field: uploadResult
    sordBeforeCheckinAttVersion.setUploadResult("STRING");
    // field: url
    sordBeforeCheckinAttVersion.setUrl("STRING");
    // field: version
    sordBeforeCheckinAttVersion.setVersion("STRING");
    // field: workVersion
    sordBeforeCheckinAttVersion.setWorkVersion(true);
    // field: encryptionSet
    sordBeforeCheckinAttVersion.setEncryptionSet(9876543);
    // field: deleteDateIso
    sordBeforeCheckinAttVersion.setDeleteDateIso("STRING");
    // field: nbOfValidSignatures
    sordBeforeCheckinAttVersion.setNbOfValidSignatures(9876543);
    // field: relativeFilePath
    sordBeforeCheckinAttVersion.setRelativeFilePath("STRING");
    // field: tStampSync
    sordBeforeCheckinAttVersion.setTStampSync("STRING");
    // This is sordBeforeCheckin's own attachment version. After this line the three Sord arguments
    // hold equal values but share no nested object.
    sordBeforeCheckin.setAttVersion(sordBeforeCheckinAttVersion);
    // field: deleteDateIso
    sordBeforeCheckin.setDeleteDateIso("STRING");
    // field: lockIdSord
    sordBeforeCheckin.setLockIdSord(9876543);
    // field: lockIdDoc
    sordBeforeCheckin.setLockIdDoc(9876543);
    // field: lockNameSord
    sordBeforeCheckin.setLockNameSord("STRING");
    // field: lockNameDoc
    sordBeforeCheckin.setLockNameDoc("STRING");
    // field: tStampSync
    sordBeforeCheckin.setTStampSync("STRING");
    // field: tStampAcl
    sordBeforeCheckin.setTStampAcl("STRING");
    // field: tStampAclSync
    sordBeforeCheckin.setTStampAclSync("STRING");
    // field: deleteUser
    sordBeforeCheckin.setDeleteUser(9876543);
    // arg5: de.brivetor.ix.client.SordZ
    de.brivetor.ix.client.SordZ sordZ = new de.brivetor.ix.client.SordZ();
    // field: bset
    sordZ.setBset(987654321012345L);
    // arg6: de.brivetor.ix.client.LockZ
    de.brivetor.ix.client.LockZ lockZ = new de.brivetor.ix.client.LockZ();
    // field: bset
    lockZ.setBset(987654321012345L);

    // The argument order is context, sord, oldsord, sordBeforeCheckin, sordZ, lockZ, which matches
    // the arg1 to arg6 labels above. sord, oldsord and sordBeforeCheckin carry identical field
    // values, so they cannot be told apart by their values alone. sordZ and lockZ each set only
    // bset, to the long 987654321012345L. Nothing comes back from this call that the method uses,
    // and a RemoteException goes straight to the caller.
    remote.onAfterCheckinSord(context, sord, oldsord, sordBeforeCheckin, sordZ, lockZ);
  }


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


    /**
     * Builds one IXServerEventsContext and three fully populated Sord objects, then passes them
     * with an int state to the stub in a single onAfterRefSord call. Nothing is read back or
     * compared afterwards. Any RemoteException from the stub is not caught, so a failed call ends
     * this method with that exception.
     */
    public static void internalTest_de_brivetor_ix_client_IXServerEvents_onAfterRefSord(BStub_IXServerEvents stub) throws RemoteException {
        log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onAfterRefSord()");

        de.brivetor.ix.client.IXServerEventsContext ctx = new de.brivetor.ix.client.IXServerEventsContext();
        ctx.setUrl("STRING");
            // The ClientInfo is filled completely before it is attached with setCi. The deeper
            // indentation in this method marks each nested object that is built first and then set
            // on its parent.
            de.brivetor.ix.client.ClientInfo ctx_ci_0 = new de.brivetor.ix.client.ClientInfo();
            ctx_ci_0.setCallId("STRING");
            ctx_ci_0.setCountry("STRING");
            ctx_ci_0.setLanguage("STRING");
            ctx_ci_0.setTicket("STRING");
            ctx_ci_0.setTimeZone("STRING");
            ctx_ci_0.setOptions(9876543);
            ctx.setCi(ctx_ci_0);
            // The UserInfo gets every field set, including its arrays and the LDAP map, before
            // setUser attaches it to the context.
            de.brivetor.ix.client.UserInfo ctx_user_1 = new de.brivetor.ix.client.UserInfo();
            ctx_user_1.setDesc("STRING");
            ctx_user_1.setFlags(9876543);
            // Array fields always get zero-length arrays and never null, so the call carries empty
            // collections rather than missing ones. The same holds for the other int, String and
            // object arrays below.
            ctx_user_1.setGroupList(new int[0]); // int
            ctx_user_1.setId(9876543);
            ctx_user_1.setKeylist(new int[0]); // int
            ctx_user_1.setName("STRING");
            ctx_user_1.setParent(9876543);
            ctx_user_1.setPwd("STRING");
                // The sessions array is empty, so no SessionInfo object is ever built or sent.
                de.brivetor.ix.client.SessionInfo[] ctx_user_sessions_2 = new de.brivetor.ix.client.SessionInfo[0];
                ctx_user_1.setSessions(ctx_user_sessions_2);
            ctx_user_1.setType(9876543);
            ctx_user_1.setUserProps(new String[0]);
            // The LDAP properties map is an empty HashMap, not null, so it travels with no
            // entries.
            ctx_user_1.setLdapProperties(new HashMap<String, String>());
            ctx_user_1.setGuid("STRING");
            ctx_user_1.setTStamp("STRING");
            ctx_user_1.setLastLoginIso("STRING");
            ctx_user_1.setSuperiorId(9876543);
            ctx_user_1.setFlags2(9876543);
            ctx_user_1.setOrgUnitIds(new int[0]); // int
            ctx.setUser(ctx_user_1);
            // The session options map is created empty and attached to the context as is. No entry
            // is put into it before the call.
            HashMap<String, String> ctx_sessionOptions_3 = new HashMap<String, String>();
            ctx.setSessionOptions(ctx_sessionOptions_3);
        ctx.setClientComputer("STRING");
        // The first of three Sord objects. sord1 and sord2 below repeat exactly the same field
        // values, each with its own nested objects, so no instance is shared between the three.
        de.brivetor.ix.client.Sord sord0 = new de.brivetor.ix.client.Sord();
        sord0.setSReg("STRING");
        sord0.setTStamp("STRING");
        sord0.setAcl("STRING");
        sord0.setAtt(9876543);
        sord0.setChildCount(9876543);
        sord0.setDoc(9876543);
        sord0.setGuid("STRING");
        sord0.setHistCount(9876543);
        sord0.setId(9876543);
        sord0.setInfo(9876543);
        sord0.setKey(9876543);
        sord0.setKind(9876543);
        sord0.setLockId(9876543);
        sord0.setMask(9876543);
        sord0.setName("STRING");
        sord0.setOwnerId(9876543);
        sord0.setParentId(9876543);
        sord0.setPath(9876543);
        sord0.setType(9876543);
        sord0.setVtRep(9876543);
        sord0.setIDateIso("STRING");
        sord0.setXDateIso("STRING");
        sord0.setAccess(9876543);
            // The ACL item array is empty, so the Sord carries no AclItem entries. The plain
            // setAcl string above is still set.
            de.brivetor.ix.client.AclItem[] sord0_aclItems_0 = new de.brivetor.ix.client.AclItem[0];
            sord0.setAclItems(sord0_aclItems_0);
        sord0.setDelDateIso("STRING");
        // Every boolean field is set to true, which differs from Java's default of false, so a set
        // flag can be told apart from an unset one. Every int field gets 9876543 for the same
        // reason, since it differs from the default of 0.
        sord0.setDeleted(true);
        sord0.setDesc("STRING");
            // Every SordDetails field is set: the int fields get 9876543 and each boolean flag
            // gets true.
            de.brivetor.ix.client.SordDetails sord0_det_0 = new de.brivetor.ix.client.SordDetails();
            sord0_det_0.setArchivingMode(9876543);
            sord0_det_0.setEncryptionSet(9876543);
            sord0_det_0.setFulltext(true);
            sord0_det_0.setSortOrder(9876543);
            sord0_det_0.setArcReplEnabled(true);
            sord0_det_0.setFulltextDone(true);
            sord0_det_0.setReplRoot(true);
            sord0_det_0.setLinked(true);
            sord0_det_0.setIncomplete(true);
            sord0_det_0.setLimitedReleaseDocument(true);
            sord0_det_0.setLinkedPermanent(true);
            sord0_det_0.setDocumentContainer(true);
            sord0_det_0.setTranslateSordName(true);
            sord0.setDetails(sord0_det_0);
            // The document version is a separate DocVersion instance from the attachment version
            // built further down. Both get the same field values, but changing one does not touch
            // the other.
            de.brivetor.ix.client.DocVersion sord0_doc_0 = new de.brivetor.ix.client.DocVersion();
            sord0_doc_0.setAccessDateIso("STRING");
            sord0_doc_0.setComment("STRING");
            sord0_doc_0.setCreateDateIso("STRING");
            sord0_doc_0.setDeleted(true);
            sord0_doc_0.setExt("STRING");
            sord0_doc_0.setContentType("STRING");
            sord0_doc_0.setGuid("STRING");
            sord0_doc_0.setId(9876543);
            sord0_doc_0.setMd5("STRING");
            sord0_doc_0.setMilestone(true);
            sord0_doc_0.setOwnerId(9876543);
            sord0_doc_0.setOwnerName("STRING");
            sord0_doc_0.setPathId(9876543);
            sord0_doc_0.setPathId2(9876543);
            sord0_doc_0.setPhysPath("STRING");
            sord0_doc_0.setPreviewUrl("STRING");
            // The size is set with a long literal: 987654321012345 is far above the int maximum of
            // 2147483647. A size held or sent as 32 bits could not carry this value unchanged.
            sord0_doc_0.setSize(987654321012345L);
            sord0_doc_0.setTStamp("STRING");
            sord0_doc_0.setUpdateDateIso("STRING");
            sord0_doc_0.setUploadResult("STRING");
            sord0_doc_0.setUrl("STRING");
            sord0_doc_0.setVersion("STRING");
            sord0_doc_0.setWorkVersion(true);
            sord0_doc_0.setEncryptionSet(9876543);
            sord0_doc_0.setDeleteDateIso("STRING");
            sord0_doc_0.setNbOfValidSignatures(9876543);
            sord0_doc_0.setRelativeFilePath("STRING");
            sord0_doc_0.setTStampSync("STRING");
            sord0.setDocVersion(sord0_doc_0);
        sord0.setHiddenText("STRING");
            // The incoming and outgoing link arrays are two distinct empty arrays, not one shared
            // array.
            de.brivetor.ix.client.SordLink[] sord0_linksComeIn_1 = new de.brivetor.ix.client.SordLink[0];
            sord0.setLinksComeIn(sord0_linksComeIn_1);
            de.brivetor.ix.client.SordLink[] sord0_linksGoOut_1 = new de.brivetor.ix.client.SordLink[0];
            sord0.setLinksGoOut(sord0_linksGoOut_1);
        sord0.setLockName("STRING");
            de.brivetor.ix.client.ObjKey[] sord0_objKeys_1 = new de.brivetor.ix.client.ObjKey[0];
            sord0.setObjKeys(sord0_objKeys_1);
        sord0.setOwnerName("STRING");
        sord0.setParentIds(new String[0]);
            de.brivetor.ix.client.ArcPath[] sord0_refPaths_1 = new de.brivetor.ix.client.ArcPath[0];
            sord0.setRefPaths(sord0_refPaths_1);
            de.brivetor.ix.client.ReplSetName[] sord0_replNames_1 = new de.brivetor.ix.client.ReplSetName[0];
            sord0.setReplNames(sord0_replNames_1);
            // The ReplSet is filled, including an empty dw array, before being attached with
            // setReplSet.
            de.brivetor.ix.client.ReplSet sord0_replSet_1 = new de.brivetor.ix.client.ReplSet();
            sord0_replSet_1.setDw(new int[0]); // int
            sord0_replSet_1.setObjId(9876543);
            sord0_replSet_1.setTStamp("STRING");
            sord0_replSet_1.setTStampSync("STRING");
            sord0.setReplSet(sord0_replSet_1);
        sord0.setMaskName("STRING");
            // The attachment version repeats every field of the document version above with
            // identical values, as its own object.
            de.brivetor.ix.client.DocVersion sord0_attVersion_0 = new de.brivetor.ix.client.DocVersion();
            sord0_attVersion_0.setAccessDateIso("STRING");
            sord0_attVersion_0.setComment("STRING");
            sord0_attVersion_0.setCreateDateIso("STRING");
            sord0_attVersion_0.setDeleted(true);
            sord0_attVersion_0.setExt("STRING");
            sord0_attVersion_0.setContentType("STRING");
            sord0_attVersion_0.setGuid("STRING");
            sord0_attVersion_0.setId(9876543);
            sord0_attVersion_0.setMd5("STRING");
            sord0_attVersion_0.setMilestone(true);
            sord0_attVersion_0.setOwnerId(9876543);
            sord0_attVersion_0.setOwnerName("STRING");
            sord0_attVersion_0.setPathId(9876543);
            sord0_attVersion_0.setPathId2(9876543);
            sord0_attVersion_0.setPhysPath("STRING");
            sord0_attVersion_0.setPreviewUrl("STRING");
            sord0_attVersion_0.setSize(987654321012345L);
            sord0_attVersion_0.setTStamp("STRING");
            sord0_attVersion_0.setUpdateDateIso("STRING");
            sord0_attVersion_0.setUploadResult("STRING");
            sord0_attVersion_0.setUrl("STRING");
            sord0_attVersion_0.setVersion("STRING");
            sord0_attVersion_0.setWorkVersion(true);
            sord0_attVersion_0.setEncryptionSet(9876543);
            sord0_attVersion_0.setDeleteDateIso("STRING");
            sord0_attVersion_0.setNbOfValidSignatures(9876543);
            sord0_attVersion_0.setRelativeFilePath("STRING");
            sord0_attVersion_0.setTStampSync("STRING");
            sord0.setAttVersion(sord0_attVersion_0);
        // The Sord carries both setDeleteDateIso and the earlier setDelDateIso, and both are set
        // here.
        sord0.setDeleteDateIso("STRING");
        // The lock id and lock name are set separately for the sord and the doc, in addition to
        // the general lock id and lock name set earlier.
        sord0.setLockIdSord(9876543);
        sord0.setLockIdDoc(9876543);
        sord0.setLockNameSord("STRING");
        sord0.setLockNameDoc("STRING");
        sord0.setTStampSync("STRING");
        sord0.setTStampAcl("STRING");
        sord0.setTStampAclSync("STRING");
        sord0.setDeleteUser(9876543);
        // The second Sord, built field for field like sord0 with its own nested objects and
        // arrays.
        de.brivetor.ix.client.Sord sord1 = new de.brivetor.ix.client.Sord();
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
            de.brivetor.ix.client.AclItem[] sord1_aclItems_0 = new de.brivetor.ix.client.AclItem[0];
            sord1.setAclItems(sord1_aclItems_0);
        sord1.setDelDateIso("STRING");
        sord1.setDeleted(true);
        sord1.setDesc("STRING");
            de.brivetor.ix.client.SordDetails sord1_det_0 = new de.brivetor.ix.client.SordDetails();
            sord1_det_0.setArchivingMode(9876543);
            sord1_det_0.setEncryptionSet(9876543);
            sord1_det_0.setFulltext(true);
            sord1_det_0.setSortOrder(9876543);
            sord1_det_0.setArcReplEnabled(true);
            sord1_det_0.setFulltextDone(true);
            sord1_det_0.setReplRoot(true);
            sord1_det_0.setLinked(true);
            sord1_det_0.setIncomplete(true);
            sord1_det_0.setLimitedReleaseDocument(true);
            sord1_det_0.setLinkedPermanent(true);
            sord1_det_0.setDocumentContainer(true);
            sord1_det_0.setTranslateSordName(true);
            sord1.setDetails(sord1_det_0);
            de.brivetor.ix.client.DocVersion sord1_doc_0 = new de.brivetor.ix.client.DocVersion();
            sord1_doc_0.setAccessDateIso("STRING");
            sord1_doc_0.setComment("STRING");
            sord1_doc_0.setCreateDateIso("STRING");
            sord1_doc_0.setDeleted(true);
            sord1_doc_0.setExt("STRING");
            sord1_doc_0.setContentType("STRING");
            sord1_doc_0.setGuid("STRING");
            sord1_doc_0.setId(9876543);
            sord1_doc_0.setMd5("STRING");
            sord1_doc_0.setMilestone(true);
            sord1_doc_0.setOwnerId(9876543);
            sord1_doc_0.setOwnerName("STRING");
            sord1_doc_0.setPathId(9876543);
            sord1_doc_0.setPathId2(9876543);
            sord1_doc_0.setPhysPath("STRING");
            sord1_doc_0.setPreviewUrl("STRING");
            sord1_doc_0.setSize(987654321012345L);
            sord1_doc_0.setTStamp("STRING");
            sord1_doc_0.setUpdateDateIso("STRING");
            sord1_doc_0.setUploadResult("STRING");
            sord1_doc_0.setUrl("STRING");
            sord1_doc_0.setVersion("STRING");
            sord1_doc_0.setWorkVersion(true);
            sord1_doc_0.setEncryptionSet(9876543);
            sord1_doc_0.setDeleteDateIso("STRING");
            sord1_doc_0.setNbOfValidSignatures(9876543);
            sord1_doc_0.setRelativeFilePath("STRING");
            sord1_doc_0.setTStampSync("STRING");
            sord1.setDocVersion(sord1_doc_0);
        sord1.setHiddenText("STRING");
            de.brivetor.ix.client.SordLink[] sord1_linksComeIn_1 = new de.brivetor.ix.client.SordLink[0];
            sord1.setLinksComeIn(sord1_linksComeIn_1);
            de.brivetor.ix.client.SordLink[] sord1_linksGoOut_1 = new de.brivetor.ix.client.SordLink[0];
            sord1.setLinksGoOut(sord1_linksGoOut_1);
        sord1.setLockName("STRING");
            de.brivetor.ix.client.ObjKey[] sord1_objKeys_1 = new de.brivetor.ix.client.ObjKey[0];
            sord1.setObjKeys(sord1_objKeys_1);
        sord1.setOwnerName("STRING");
        sord1.setParentIds(new String[0]);
            de.brivetor.ix.client.ArcPath[] sord1_refPaths_1 = new de.brivetor.ix.client.ArcPath[0];
            sord1.setRefPaths(sord1_refPaths_1);
            de.brivetor.ix.client.ReplSetName[] sord1_replNames_1 = new de.brivetor.ix.client.ReplSetName[0];
            sord1.setReplNames(sord1_replNames_1);
            de.brivetor.ix.client.ReplSet sord1_replSet_1 = new de.brivetor.ix.client.ReplSet();
            sord1_replSet_1.setDw(new int[0]); // int
            sord1_replSet_1.setObjId(9876543);
            sord1_replSet_1.setTStamp("STRING");
            sord1_replSet_1.setTStampSync("STRING");
            sord1.setReplSet(sord1_replSet_1);
        sord1.setMaskName("STRING");
            de.brivetor.ix.client.DocVersion sord1_attVersion_0 = new de.brivetor.ix.client.DocVersion();
            sord1_attVersion_0.setAccessDateIso("STRING");
            sord1_attVersion_0.setComment("STRING");
            sord1_attVersion_0.setCreateDateIso("STRING");
            sord1_attVersion_0.setDeleted(true);
            sord1_attVersion_0.setExt("STRING");
            sord1_attVersion_0.setContentType("STRING");
            sord1_attVersion_0.setGuid("STRING");
            sord1_attVersion_0.setId(9876543);
            sord1_attVersion_0.setMd5("STRING");
            sord1_attVersion_0.setMilestone(true);
            sord1_attVersion_0.setOwnerId(9876543);
            sord1_attVersion_0.setOwnerName("STRING");
            sord1_attVersion_0.setPathId(9876543);
            sord1_attVersion_0.setPathId2(9876543);
            sord1_attVersion_0.setPhysPath("STRING");
            sord1_attVersion_0.setPreviewUrl("STRING");
            sord1_attVersion_0.setSize(987654321012345L);
            sord1_attVersion_0.setTStamp("STRING");
            sord1_attVersion_0.setUpdateDateIso("STRING");
            sord1_attVersion_0.setUploadResult("STRING");
            sord1_attVersion_0.setUrl("STRING");
            sord1_attVersion_0.setVersion("STRING");
            sord1_attVersion_0.setWorkVersion(true);
            sord1_attVersion_0.setEncryptionSet(9876543);
            sord1_attVersion_0.setDeleteDateIso("STRING");
            sord1_attVersion_0.setNbOfValidSignatures(9876543);
            sord1_attVersion_0.setRelativeFilePath("STRING");
            sord1_attVersion_0.setTStampSync("STRING");
            sord1.setAttVersion(sord1_attVersion_0);
        sord1.setDeleteDateIso("STRING");
        sord1.setLockIdSord(9876543);
        sord1.setLockIdDoc(9876543);
        sord1.setLockNameSord("STRING");
        sord1.setLockNameDoc("STRING");
        sord1.setTStampSync("STRING");
        sord1.setTStampAcl("STRING");
        sord1.setTStampAclSync("STRING");
        sord1.setDeleteUser(9876543);
        // The third Sord, again identical in content to sord0 and sord1 but a separate instance.
        de.brivetor.ix.client.Sord sord2 = new de.brivetor.ix.client.Sord();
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
            de.brivetor.ix.client.AclItem[] sord2_aclItems_0 = new de.brivetor.ix.client.AclItem[0];
            sord2.setAclItems(sord2_aclItems_0);
        sord2.setDelDateIso("STRING");
        sord2.setDeleted(true);
        sord2.setDesc("STRING");
            de.brivetor.ix.client.SordDetails sord2_det_0 = new de.brivetor.ix.client.SordDetails();
            sord2_det_0.setArchivingMode(9876543);
            sord2_det_0.setEncryptionSet(9876543);
            sord2_det_0.setFulltext(true);
            sord2_det_0.setSortOrder(9876543);
            sord2_det_0.setArcReplEnabled(true);
            sord2_det_0.setFulltextDone(true);
            sord2_det_0.setReplRoot(true);
            sord2_det_0.setLinked(true);
            sord2_det_0.setIncomplete(true);
            sord2_det_0.setLimitedReleaseDocument(true);
            sord2_det_0.setLinkedPermanent(true);
            sord2_det_0.setDocumentContainer(true);
            sord2_det_0.setTranslateSordName(true);
            sord2.setDetails(sord2_det_0);
            de.brivetor.ix.client.DocVersion sord2_doc_0 = new de.brivetor.ix.client.DocVersion();
            sord2_doc_0.setAccessDateIso("STRING");
            sord2_doc_0.setComment("STRING");
            sord2_doc_0.setCreateDateIso("STRING");
            sord2_doc_0.setDeleted(true);
            sord2_doc_0.setExt("STRING");
            sord2_doc_0.setContentType("STRING");
            sord2_doc_0.setGuid("STRING");
            sord2_doc_0.setId(9876543);
            sord2_doc_0.setMd5("STRING");
            sord2_doc_0.setMilestone(true);
            sord2_doc_0.setOwnerId(9876543);
            sord2_doc_0.setOwnerName("STRING");
            sord2_doc_0.setPathId(9876543);
            sord2_doc_0.setPathId2(9876543);
            sord2_doc_0.setPhysPath("STRING");
            sord2_doc_0.setPreviewUrl("STRING");
            sord2_doc_0.setSize(987654321012345L);
            sord2_doc_0.setTStamp("STRING");
            sord2_doc_0.setUpdateDateIso("STRING");
            sord2_doc_0.setUploadResult("STRING");
            sord2_doc_0.setUrl("STRING");
            sord2_doc_0.setVersion("STRING");
            sord2_doc_0.setWorkVersion(true);
            sord2_doc_0.setEncryptionSet(9876543);
            sord2_doc_0.setDeleteDateIso("STRING");
            sord2_doc_0.setNbOfValidSignatures(9876543);
            sord2_doc_0.setRelativeFilePath("STRING");
            sord2_doc_0.setTStampSync("STRING");
            sord2.setDocVersion(sord2_doc_0);
        sord2.setHiddenText("STRING");
            de.brivetor.ix.client.SordLink[] sord2_linksComeIn_1 = new de.brivetor.ix.client.SordLink[0];
            sord2.setLinksComeIn(sord2_linksComeIn_1);
            de.brivetor.ix.client.SordLink[] sord2_linksGoOut_1 = new de.brivetor.ix.client.SordLink[0];
            sord2.setLinksGoOut(sord2_linksGoOut_1);
        sord2.setLockName("STRING");
            de.brivetor.ix.client.ObjKey[] sord2_objKeys_1 = new de.brivetor.ix.client.ObjKey[0];
            sord2.setObjKeys(sord2_objKeys_1);
        sord2.setOwnerName("STRING");
        sord2.setParentIds(new String[0]);
            de.brivetor.ix.client.ArcPath[] sord2_refPaths_1 = new de.brivetor.ix.client.ArcPath[0];
            sord2.setRefPaths(sord2_refPaths_1);
            de.brivetor.ix.client.ReplSetName[] sord2_replNames_1 = new de.brivetor.ix.client.ReplSetName[0];
            sord2.setReplNames(sord2_replNames_1);
            de.brivetor.ix.client.ReplSet sord2_replSet_1 = new de.brivetor.ix.client.ReplSet();
            sord2_replSet_1.setDw(new int[0]); // int
            sord2_replSet_1.setObjId(9876543);
            sord2_replSet_1.setTStamp("STRING");
            sord2_replSet_1.setTStampSync("STRING");
            sord2.setReplSet(sord2_replSet_1);
        sord2.setMaskName("STRING");
            de.brivetor.ix.client.DocVersion sord2_attVersion_0 = new de.brivetor.ix.client.DocVersion();
            sord2_attVersion_0.setAccessDateIso("STRING");
            sord2_attVersion_0.setComment("STRING");
            sord2_attVersion_0.setCreateDateIso("STRING");
            sord2_attVersion_0.setDeleted(true);
            sord2_attVersion_0.setExt("STRING");
            sord2_attVersion_0.setContentType("STRING");
            sord2_attVersion_0.setGuid("STRING");
            sord2_attVersion_0.setId(9876543);
            sord2_attVersion_0.setMd5("STRING");
            sord2_attVersion_0.setMilestone(true);
            sord2_attVersion_0.setOwnerId(9876543);
            sord2_attVersion_0.setOwnerName("STRING");
            sord2_attVersion_0.setPathId(9876543);
            sord2_attVersion_0.setPathId2(9876543);
            sord2_attVersion_0.setPhysPath("STRING");
            sord2_attVersion_0.setPreviewUrl("STRING");
            sord2_attVersion_0.setSize(987654321012345L);
            sord2_attVersion_0.setTStamp("STRING");
            sord2_attVersion_0.setUpdateDateIso("STRING");
            sord2_attVersion_0.setUploadResult("STRING");
            sord2_attVersion_0.setUrl("STRING");
            sord2_attVersion_0.setVersion("STRING");
            sord2_attVersion_0.setWorkVersion(true);
            sord2_attVersion_0.setEncryptionSet(9876543);
            sord2_attVersion_0.setDeleteDateIso("STRING");
            sord2_attVersion_0.setNbOfValidSignatures(9876543);
            sord2_attVersion_0.setRelativeFilePath("STRING");
            sord2_attVersion_0.setTStampSync("STRING");
            sord2.setAttVersion(sord2_attVersion_0);
        sord2.setDeleteDateIso("STRING");
        sord2.setLockIdSord(9876543);
        sord2.setLockIdDoc(9876543);
        sord2.setLockNameSord("STRING");
        sord2.setLockNameDoc("STRING");
        sord2.setTStampSync("STRING");
        sord2.setTStampAcl("STRING");
        sord2.setTStampAclSync("STRING");
        sord2.setDeleteUser(9876543);
        // State uses the same int value as every other int field here. The call receives it as the
        // fifth argument, after the three Sord objects.
        int state = 9876543;

        // The argument order is context, sord0, sord1, sord2, state. The three Sord objects have
        // identical contents, so a swap between them would go unnoticed by this call alone.
        stub.onAfterRefSord(ctx, sord0, sord1, sord2, state);

    }
}
