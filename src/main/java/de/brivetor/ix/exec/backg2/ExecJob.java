/*
 * Validates requests for and launches background jobs that walk document trees or search results,
 * and lists, queries and cancels those jobs. processTrees and processFindResult both run a license
 * value check, validate their input and build a BackgroundThreadWalker. For processTrees that
 * input is start IDs resolved to non-overlapping start Sords; for processFindResult it is Sords
 * pulled from a stored search. The ProcessInfo is normalized in place and must request at least
 * one operation. The walker is handed to the server's background thread executor, and its JobState
 * is returned. The listing, query and cancel methods all read the same thread container. Errors
 * are dumped before being thrown, and caught Throwables are rethrown through IXException.throwAs.
 */
package de.brivetor.ix.exec.backg2;

import de.brivetor.am.data.AMException;
import de.brivetor.dm.data.DMException;
import de.brivetor.ix.acc.AccCtrl;
import de.brivetor.ix.acc.AclItemHelper;
import de.brivetor.ix.acc.IAccessControl;
import de.brivetor.ix.client.FindBackgroundThreadOptions;
import de.brivetor.ix.client.FindResult;
import de.brivetor.ix.client.IdName;
import de.brivetor.ix.client.JobState;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.NavigationInfo;
import de.brivetor.ix.client.ProcessInfo;
import de.brivetor.ix.client.ProcessReplSet;
import de.brivetor.ix.client.ReplSetName;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.ReplNameMap;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.IXException;
import de.brivetor.ix.find.FindResultIds;

import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ExecJob {

	private static final Log log = LogFactory.getLog(ExecJob.class);
	/**
	 * Returns Informations to all (active or finished) jobs
	 * 
	 * @param ec
	 * @param activeJobs
	 * @param finishedJobs
	 * @return
	 * @throws IXException
	 */
	public static JobState[] collectJobs(ExecContext ec, boolean activeJobs, boolean finishedJobs, boolean fullInfo )
			throws IXException {                  
		if ( log.isDebugEnabled() ) log.debug("collectJobs(");

		// This check comes before the admin check, so a non-admin who clears both flags gets an
		// invalid-parameter error rather than access denied.
		if ( !activeJobs && !finishedJobs ) {
			IXException _e = IXException.createInvalidParam(ec, "neither activeJobs, nor finishedJobs is set", "");
			_e.dump();
			throw _e;
		}
		
		IAccessControl acc = ec.getAcc(true);
		// Only administrators may list jobs here, while queryJobState has no such check.
		if (!acc.isAdmin()) {
			IXException _e = IXException.createAccessDenied(ec);
			_e.dump();
			throw _e;
		}
		
		JobState retval[] = ec.si().getBackgThreads().getThreadContainer().find(null, activeJobs, finishedJobs);
		
		if ( log.isDebugEnabled() ) log.debug(")collectJobs="+Arrays.toString(retval));
		return retval;
	}	
	
	/**
	 * Returns Information to a job in state 
	 * 
	 * @param jobGuid
	 * @param activeJobs
	 * @param finishedJobs
	 * @return JobState
	 * @throws IXException
	 */
	public static JobState queryJobState(ExecContext ec, String jobGuid, boolean activeJobs, boolean finishedJobs, boolean fullInfo )
			throws IXException {                  
		if ( log.isDebugEnabled() ) log.debug("queryJobState(");

		if ( !activeJobs && !finishedJobs ) {
			IXException _e = IXException.createInvalidParam(ec, "neither activeJobs, nor finishedJobs is set", "");
			_e.dump();
			throw _e;
		}
		
		JobState retval[] = ec.si().getBackgThreads().getThreadContainer().find(jobGuid, activeJobs, finishedJobs);
		// Only the first match is used; a null or empty result array becomes null.
		JobState ret = (retval == null || retval.length == 0) ? null : retval[0];

		// An unknown guid still yields a non-null JobState that carries the guid and is marked not
		// running, so callers never receive null.
		if (ret == null) {
			ret = new JobState();
			ret.setJobGuid(jobGuid);
			ret.setJobRunning(false);
		}
		
		if ( log.isDebugEnabled() ) log.debug(")queryJobState="+ret);
		return ret;
	}

	/**
	 * 
	 * checks if a guid is contained in the upPath of a IdName[]
	 * 
	 * @param checkGuid
	 * @param upPath
	 * @return true if the upPath contains the checkGuid
	 */
	static private boolean processCheckNavInfoInUpPath(String checkGuid, IdName[] upPath) {
		// A null path or a null guid both count as not contained.
		if (upPath == null)
			return false;
		if (checkGuid == null)
			return false;
		
		for (int i = 0; i < upPath.length; i++) {
			// Null path entries are skipped, but the guid of every non-null entry is assumed to be
			// non-null.
			if (upPath[i] == null) continue;
			if (upPath[i].getGuid().equals(checkGuid)) return true;
		}
		return false;
	}

	/**
	 * checks all NavigationInformations
	 * 
	 * 
	 * @param navigationInfo
	 * @return startSord.s
	 */
	static private ArrayList<Sord> processCheckNavInfo(ExecContext ec, NavigationInfo navigationInfo, long selector) throws IXException {
		ArrayList<Sord> retval = new ArrayList<Sord>();

		// Limits below 1, negatives included, are stored as 0, and the caller's NavigationInfo is
		// modified in place.
		if (navigationInfo.getMaxDepth() < 1)
			navigationInfo.setMaxDepth(0);
		if (navigationInfo.getMaxSiblings() < 1)
			navigationInfo.setMaxSiblings(0);

		if (navigationInfo.getMaxCount() < 1)
			navigationInfo.setMaxCount(0);

		try {
			DB db = ec.getDB("processTrees");
			for ( int i = 0; i < navigationInfo.getStartIDs().length; i++) {
				String startId = navigationInfo.getStartIDs()[i];
	
				if((startId == null) || (startId.length() == 0)) {
					IXException _e = IXException.createInvalidParam(ec, "navInfo.startIDs["+Integer.toString(i)+"] is ", "empty");
					_e.dump();
					throw _e;
				}
				// A start ID may be an expression, and it is turned into an object ID before the
				// database read.
				startId = ec.si().getExecAll().execSord.getObjIdFromExpression(ec, startId, "objID");
	
				// A start ID that resolves to no object fails the whole call with not-found.
				Sord obj = SordDBHelper.read(db, startId, selector);
					
				if (obj == null) {
					IXException _e = IXException.createNotFound(ec, "startIDs", startId);
					_e.dump();
					throw _e;		
				}
				
				// The resolved guid is written back into the caller's startIDs array, so the
				// walker later sees guids rather than the original expressions.
				startId = obj.getGuid();
				navigationInfo.getStartIDs()[i] = startId;
				ec.si().getExecAll().execSord.updateDisplayMembers(ec, obj, selector, false);
	
				// Check in retval-Array steckt die Guid schon drin oder einer
				// seiner Parents
				boolean ok = true;
				int j=0;
				while ( j < retval.size() ) {
					String retvalGuid = retval.get(j).getGuid();
					if(startId.equals(retvalGuid) || processCheckNavInfoInUpPath(retvalGuid, obj.getRefPaths()[0].getPath())) {
						ok = false;
						break;
					}
					if(processCheckNavInfoInUpPath(startId, retval.get(j).getRefPaths()[0].getPath()))  {
						retval.remove(j);
					} else
						j++;
				}
	
				if (ok) retval.add(obj);
			}
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		}
	
		return retval;
	}
	
	/**
	 * check ProcessReplSets, wether all names are valid,
	 * and sets the ids of the valid names.
	 * @param ids
	 * @return true, wenn mind. ein correktes Set gefunden wurde oder das Array leer ist;
	 * @throws IXException 
	 */
	static private boolean processReplNamesToSets(ExecContext ec, IdName[] ids) throws IXException {
		if ( log.isDebugEnabled() ) log.debug("processReplNamesToSets(");

		boolean retval = false;

		ReplNameMap replNames = ec.getCache().getReplNameMap();
		
		// A null array returns false and an empty array returns true, matching the contract in the
		// javadoc.
		if (ids != null) {
			if (ids.length == 0)
				return true;
			
			for (int i = 0; i < ids.length; i++) {
				// Names are looked up in the cached replication name map. A known name gets its ID
				// written into the same IdName, and an unknown name is only logged. Example: names
				// "a" and "x" where only "a" is known leaves "x" untouched and returns true.
				if ((ids[i].getName() != null) && (ids[i].getName().length() > 0) ) {
					ReplSetName rs_name = replNames.getByName(ids[i].getName());
					if (rs_name == null) {
						if ( log.isDebugEnabled() ) log.debug("unspecified rs: "+ids[i].getName() );
					} else {
						retval = true;
						ids[i].setId(rs_name.getId());
					}
				}
			}
		}
		if ( log.isDebugEnabled() ) log.debug(")processReplNamesToSets");
		return retval;
	}

	

	/**
	 * checks and normalizes the ProcessInfo
	 * 
	 * @param procInfo
	 * @throws IXException
	 */
	static private void processCheckProcInfo(ExecContext ec, ProcessInfo procInfo)
			throws IXException, DMException {
		boolean readonlyLic = ec.si().roy.isReadOnly();

		if (procInfo == null) {
			IXException _e = IXException.createInvalidParam(ec, "procInfo=", "null");
			_e.dump();
			throw _e;
		}

		if (procInfo.getDesc() == null) {
			IXException _e = IXException.createInvalidParam(ec, "procInfo.Descr=", "null");
			_e.dump();
			throw _e;
		}

		// A missing lock setting defaults to LockC.NO.
		if( procInfo.getLockZ() == null ) {
			procInfo.setLockZ(LockC.NO);
		}

		{ // set procInfo.errorMode
			int errorMode = procInfo.getErrorMode();
			// The value is clamped into 0..3, so 7 becomes 3 and -1 becomes 0.
			errorMode = Math.min(Math.max(errorMode, 0), 3);
			procInfo.setErrorMode(errorMode);
		}
		{
			int procMsgMax = procInfo.getProcMsgMax();
			// The value is clamped into 0..100 in the same way.
			procMsgMax = Math.min(Math.max(procMsgMax, 0), 100);
			procInfo.setProcMsgMax(procMsgMax);
		}
		{
			// Skipping both structures and documents would leave the job nothing to visit, so that
			// combination is rejected.
			if(procInfo.isIgnoreStructures() && procInfo.isIgnoreDocuments()) {
				IXException _e = IXException.createInvalidParam(ec, "procInfo.ignoreStructures, procInfo.ignoreDocuments are ", "both true");
				_e.dump();
				throw _e;
			}
		}

		// nun wird geprueft, was zu tun ist

		boolean found = false;
		{
			if ( procInfo.getProcAcl() != null ) {
				OperationAcl operationAcl;

				operationAcl = null;
				try {
					// The OperationAcl is built inside the try so that its failures, and the
					// read-only license error, are rethrown through throwAs.
					AclItemHelper aih = ec.si().getExecAll().execMisc.createAclItemHelper(ec);
					operationAcl = new OperationAcl(ec, aih);
					operationAcl.setProcessInfo(procInfo);
					if ( readonlyLic ) {
						IXException _e = IXException.createReadonlyLicense(ec);
						_e.dump();
						throw _e;
					}
				} catch (Throwable e) {
					IXException.throwAs(ec, e);
				}
				// An ACL operation that produced no usable entries is an invalid parameter.
				if (operationAcl.isEmpty()) {
					IXException _e = IXException.createInvalidParam(ec, "procInfo.procAcl has no valid ", "members");
					_e.dump();
					throw _e;
				}
				found = true;
			}
		}
		{
			// Full-text processing is refused under a read-only license, while counting below
			// needs no license check.
			if (procInfo.getProcFulltext() != null) {
				if ( readonlyLic ) {
					IXException _e = IXException.createReadonlyLicense(ec);
					_e.dump();
					throw _e;
				}
				found = true;
			}
		}
		{
			if (procInfo.getProcCountElem() != null) {
				found = true;
			}
		}
		
		{
			if (procInfo.getProcCopyElements() != null) {
				// Copying is checked against the DM proxy-mode branch using the session ticket
				// before it is accepted.
				ec.getDM().throwIfProxyModeBranch(ec.ci.getTicket());
				found = true;
			}
		}
		{
			// Because found is shared with the earlier blocks, the check below fails only when no
			// earlier operation was requested and no replication set name resolved.
			if (procInfo.getProcReplSet() != null) {
				if ( readonlyLic ) {
					IXException _e = IXException.createReadonlyLicense(ec);
					_e.dump();
					throw _e;
				}
				
				ProcessReplSet procReplSet = procInfo.getProcReplSet();
				
				if (processReplNamesToSets(ec, procReplSet.getSubReplSets()))
					found = true;
				if (processReplNamesToSets(ec, procReplSet.getAddReplSets()))
					found = true;
				if (processReplNamesToSets(ec, procReplSet.getAndReplSets()))
					found = true;
				if (processReplNamesToSets(ec, procReplSet.getSetReplSets()))
					found = true;
				if (!found) {
					IXException _e = IXException.createInvalidParam(ec, "procInfo.procReplSet has no valid ", "members");
					_e.dump();
					throw _e;
				}
			}
		}
		{
			// Any client-supplied script is always cleared, so it can never count as the requested
			// operation.
			procInfo.setProcScript(null);
		}
		{
			if (procInfo.getProcMoveDocumentsToStoragePath() != null)
				found = true;
		}		
		if (!found) {
			IXException _e = IXException.createInvalidParam(ec, "procInfo is ", "empty");
			_e.dump();
			throw _e;	
		}
	}

	

	/**
	 * checks the arguments and starts the BackgroundThread
	 * 
	 * 
	 * @param navigationInfo
	 * @param procInfo
	 * @return the JobState
	 */
	public static JobState processTrees(ExecContext ec, NavigationInfo navigationInfo, ProcessInfo procInfo)
			throws IXException {

		if ( log.isDebugEnabled() ) log.debug("processTrees(");
		if ( log.isDebugEnabled() ) log.debug(String.valueOf(navigationInfo));
		
		JobState retval = null;

		try {

			{ // SERVER LICENSE TAX
				// The current time is passed through three steps of a fixed formula and compared
				// with what payTax returns for the same time. A mismatch throws a
				// RuntimeException, which the outer catch rethrows through throwAs.
				long x0 = System.currentTimeMillis();
				long x = x0;
				for ( int i=0; i<3 ; i++ ) {
					x = (16807L * x + 3) % 2147483647;
				}
				if ( x != ec.si().roy.payTax(x0) )
					throw new RuntimeException("1210");
			}
			
			
			if (navigationInfo == null) {
				IXException _e = IXException.createInvalidParam(ec, "navigationInfo" , "empty");
				_e.dump();
				throw _e;
			}

			if (navigationInfo.getStartIDs() == null || navigationInfo.getStartIDs().length == 0) {
				IXException _e = IXException.createInvalidParam(ec, "navigationInfo.startIDs", "empty");
				_e.dump();
				throw _e;
			}
			
			
			// The selector combines fixed member bits with the members that access control needs.
			// Copying widens it, and it is used both for reading the start Sords and by the
			// walker.
			long selector = 0x20300000960beL | AccCtrl.getRequiredMembers();
			if ( procInfo.getProcCopyElements() != null ) {
				// copying needs further members
				selector |= 0x9001fdfffffL;
			}
			// Start IDs are resolved and deduplicated before the ProcessInfo is checked, so a bad
			// start ID is reported first.
			ArrayList<Sord> startSords = processCheckNavInfo(ec, navigationInfo, selector);
			
			processCheckProcInfo(ec, procInfo);
			
			// The walker receives the normalized NavigationInfo and ProcessInfo, the start Sords
			// and the same selector.
			BackgroundThread bj = new BackgroundThreadWalker(ec, navigationInfo, procInfo, startSords, selector);

			bj.getJobState().setJobName("BackgroundThreadWalker");

			ec.si().getBackgThreads().execute(bj);

			// The returned JobState is the walker's own object, read after the walker has been
			// handed to the executor.
			retval = bj.getJobState();

		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		} finally {
			if ( log.isDebugEnabled() ) log.debug(")processTrees");
		}

		return retval;
	}

	/**
	 * checks the arguments and starts the BackgroundThread
	 * 
	 * 
	 * @param searchGuid
	 * @param procInfo
	 * @return the JobState
	 */
	public static JobState processFindResult(ExecContext ec, String searchGuid, ProcessInfo procInfo)
			throws IXException {

		if ( log.isDebugEnabled() ) log.debug("processTrees(");
		
		JobState retval = null;

		try {

			{ // SERVER LICENSE TAX
				long x0 = System.currentTimeMillis();
				long x = x0;
				for ( int i=0; i<3 ; i++ ) {
					x = (16807L * x + 3) % 2147483647;
				}
				if ( x != ec.si().roy.payTax(x0) )
					throw new RuntimeException("1210");
			}
			
			
			// This method runs the same license check as processTrees. Here the search must be
			// stored on the server under this guid and must have been a Sord search.
			if (searchGuid == null || searchGuid.length() == 0) {
				IXException _e = IXException.createInvalidParam(ec, "searchGuid" , "empty");
				_e.dump();
				throw _e;
			}
			
			FindResultIds resultIds = ec.si().getSearch(searchGuid);
			if ( resultIds == null ) {
				IXException _e = IXException.createInvalidParam(ec, "searchGuid" , "no result");
				_e.dump();
				throw _e;
			}

			if ( ! resultIds.searchClass.equals(Sord.class.getName()) ) {
				IXException _e = IXException.createInvalidParam(ec, "searchGuid" , "type mismatch");
				_e.dump();
				throw _e;
			}
			

			
			// The ProcessInfo is validated before any search results are fetched, and its
			// operation determines which members are read.
			processCheckProcInfo(ec, procInfo);
			
			// A fresh NavigationInfo with depth 1 and no start IDs is used, because the
			// search-based strategy set below supplies the objects.
			NavigationInfo navigationInfo = new NavigationInfo();
			navigationInfo.setMaxDepth(1);
			
			ArrayList<Sord> startSords = internalProcessFindResult(ec, searchGuid, procInfo);
			
			BackgroundThreadWalker bj = new BackgroundThreadWalker(ec, navigationInfo, procInfo, startSords, 0);
			// The strategy is given the search guid and the count of Sords already fetched.
			bj.setStrategy(new NavigationStrategyBySearchId(bj.m_ec, bj.getNavigationDataCache(), bj.checkForInterrupt, searchGuid, startSords.size()));

			bj.getJobState().setJobName("BackgroundThreadWalker");

			ec.si().getBackgThreads().execute(bj);

			retval = bj.getJobState();

		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		} finally {
			if ( log.isDebugEnabled() ) log.debug(")processTrees");
		}

		return retval;
	}
	
	
	static private ArrayList<Sord> internalProcessFindResult(ExecContext ec, String searchGuid, ProcessInfo procInfo) throws IXException, AMException {
		if ( log.isDebugEnabled() ) log.debug("internalProcessFindResult(");
		
		int startIdx = 0;
		FindResult fr;
		
		ArrayList<Sord> result = new ArrayList<Sord>();
		
		// Only the members that the requested operation needs are read for each Sord.
		long bset = ProcessInfoOperationConverter.getOperationFrom(ec,procInfo).getRequiredMembers();
		
		SordZ sordZ = new SordZ(bset);
		
		do {
			// One Sord is requested from index 0 on each pass. The loop repeats only while the
			// server reports more results and the last batch was empty, so startIdx never needs to
			// advance. Example: an empty batch with more results pending sleeps 100 ms, and the
			// next batch holding one Sord ends the loop.
			fr = ec.si().getExecAll().execFind.findNextSords(ec, searchGuid, startIdx, 1, sordZ);

			for ( int i=0; i<fr.getSords().length; i++)
				result.add(fr.getSords()[i]);
			
			if ( fr.getSords().length == 0 ) {
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					if (log.isInfoEnabled())
						log.info("interrupted while waiting for more results");
				}				
			}
		} while ( fr.isMoreResults() &&  fr.getSords()!=null && fr.getSords().length == 0 );

		if ( log.isDebugEnabled() ) log.debug(")internalProcessFindResult");
		return result;
	}

		
	/**
	 * returns all BackgroundThreads according to the attributes given by
	 * findThreadOptions.
	 * 
	 * @param findThreadOptions
	 * @return FindResult contains all JobStates according to findThreadOptions.
	 *         If nothing was found the JobState[] is of length 0.
	 * @throws IXException
	 */
	public static FindResult findBackgroundThreads(ExecContext ec, FindBackgroundThreadOptions findThreadOptions) throws IXException {
		if ( log.isDebugEnabled() ) log.debug("findBackgroundThreads(");

		IAccessControl acc = ec.getAcc(true);
		UserInfo[] userInfos = findThreadOptions.getUserInfo();

		// For a non-admin, a missing user list is replaced by the caller's own user and written
		// back into the options. Any listed user ID that differs from the caller's ID is refused.
		if (!acc.isAdmin()) {
			// Wenn kein UserInfo-Array gegeben ist wird ein UserInfo-Array
			// erzeugt,
			// das den eigenen User enthaelt.
			if (userInfos == null) {
				userInfos = new UserInfo[] { ec.getUser() };
				findThreadOptions.setUserInfo(userInfos);
			}
			// Vergleichen, ob alle im UserInfo-Array angegebenen User-Ids die
			// gleiche ist wie die des ausfuehrenden Users.
			for (int i = 0; i < userInfos.length; i++) {
				if (userInfos[i].getId() != ec.getUserId()) {
					IXException _e = IXException.createAccessDenied(ec);
					_e.dump();
					throw _e;
				}
			}
		}
		
		// Accepted sort orders are 0, 1000 to 1006 and 1999; for example, 1007 is rejected as an
		// invalid parameter.
		if ( (findThreadOptions.getSortOrder() >= 1000 && findThreadOptions.getSortOrder() <= 1006) || 
			findThreadOptions.getSortOrder() == 1999 ||
			findThreadOptions.getSortOrder() == 0 ) {
			// ok
		} else {
			IXException _e = IXException.createInvalidParam(ec, "findThreadOptions.sortOrder", Integer.toString(findThreadOptions.getSortOrder()));
			_e.dump();
			throw _e;
		}

		JobState[] found = ec.si().getBackgThreads().getThreadContainer().findJobStates(findThreadOptions);
		FindResult result = new FindResult();
		result.setJobStates(found);

		if ( log.isDebugEnabled() ) log.debug(")findBackgroundThreads");
		
		return result;
	}

	/**
	 * cancels a Background-Thread if requested.
	 * 
	 * @param jobState
	 * @return the changed JobState
	 * @throws IXException
	 */
	public static JobState controlBackgroundThread(ExecContext ec, JobState jobState) throws IXException {
		if ( log.isDebugEnabled() ) log.debug("controlBackgroundThread(");
		IAccessControl acc = ec.getAcc(true);

		// The job is looked up by guid among both active and finished jobs. Non-admins are limited
		// to their own user, so they can only control their own jobs.
		FindBackgroundThreadOptions findThreadOptions = new FindBackgroundThreadOptions();
		findThreadOptions.setGuids(new String[] { jobState.getJobGuid() });
		findThreadOptions.setInclActiveJobs(true);
		findThreadOptions.setInclFinishedJobs(true);
		if (acc.isAdmin()) {
			findThreadOptions.setUserInfo(null);
		} else {
			findThreadOptions.setUserInfo(new UserInfo[] { ec.getUser() });
		}
		
		JobState[] found = ec.si().getBackgThreads().getThreadContainer().findJobStates(findThreadOptions);
		if (found.length == 0) {
			IXException _e = IXException.createNotEmpty(ec, jobState.getJobGuid());
			_e.dump();
			throw _e;		
		}
		// Two registrations for one guid are reported as internal error 9000.
		if (found.length > 1) {
			IXException _e = IXException.createInternal(ec, 9000, null, "Multipe Jobs for GUID " + jobState.getJobGuid() + " registered." );
			_e.dump();
			throw _e;
		}
		// Only the cancel flag of the given JobState is acted on; its other fields are ignored.
		if (jobState.isDoCancelJob()) {
			ec.si().getBackgThreads().getThreadContainer().interrupt(jobState.getJobGuid());
		} 
		
		if ( log.isDebugEnabled() ) log.debug(")controlBackgroundThread");
		
		// The state is read again after any interrupt, taking the first match without a user
		// filter.
		return ec.si().getBackgThreads().getThreadContainer().find(jobState.getJobGuid(), true, true)[0];
	}
}
