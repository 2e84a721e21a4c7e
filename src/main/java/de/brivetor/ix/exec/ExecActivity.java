/*
 * Serves activity projects and the activities filed under them. Create methods build unsaved
 * objects with defaults, checkin methods validate and write them, checkout methods read them back,
 * and delete and find round the set off. Each public method catches any Throwable and passes it to
 * IXException.throwAs, so callers see only IXException. Writes check rights through
 * ec.getAcc(true), use the DB from ec.getDB and call ec.reportWriteAccess once the change is
 * stored. checkinActivity reuses checkoutActivitiyProject to prove a project exists, and
 * updateDisplayMembers runs in save mode before storing and in display mode before an activity
 * reaches scripts or the caller.
 */
package de.brivetor.ix.exec;

import de.brivetor.am.data.AMException;
import de.brivetor.am.data.UserMap;
import de.brivetor.ix.acc.AccCtrl;
import de.brivetor.ix.client.Activity;
import de.brivetor.ix.client.ActivityOption;
import de.brivetor.ix.client.ActivityProject;
import de.brivetor.ix.client.DeleteActivityOptions;
import de.brivetor.ix.client.FindActivityProjectsInfo;
import de.brivetor.ix.client.IXServerEventsContext;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.data.ActivityDBHelper;
import de.brivetor.ix.data.ActivityProjectDBHelper;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.utils.GUID;
import de.brivetor.utils.ISODate;
import de.brivetor.utils.TimeStamp;

import java.util.ArrayList;
import java.util.TimeZone;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ExecActivity {

	private static Log log = LogFactory.getLog(ExecActivity.class);

	public ExecActivity() {
		super();
	}

	/**
	 * Returns a new in-memory project with the given name and an empty option array; nothing is
	 * stored until checkinActivitiyProject is called. A null or empty name skips the lookup, so
	 * only non-empty names are checked through findActivitiyProjects, and any match at all rejects
	 * the name.
	 */
	public ActivityProject createActivityProject(ExecContext ec, String projectName) throws IXException {
		if (log.isDebugEnabled()) {
			log.debug("createActivityProject(");
		}

		ActivityProject actProj = new ActivityProject();

		try {
			// check rights
			ec.getAcc(true).canEditActivityProjects();

			// a non-empty project name must not exist yet
			if (projectName != null && projectName.length() != 0) {
				if (log.isDebugEnabled()) {
					log.debug("projectName=" + projectName);
				}

				FindActivityProjectsInfo findInfo = new FindActivityProjectsInfo();
				findInfo.setProjectName(projectName);
				ActivityProject[] projs = findActivitiyProjects(ec, findInfo);
				if (projs != null && projs.length != 0) {
					IXException _e = IXException.createAlreadyExists(ec, 5005, new Object[] { projectName }, null);
					throw _e;
				}
			}

			actProj.setProject(projectName);
			actProj.setOptions(new ActivityOption[0]);
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		}

		if (log.isDebugEnabled()) {
			log.debug(")createActivityProject");
		}

		return actProj;

	}

	/**
	 * Validates the project, drops null options, then stores it in one transaction and returns the
	 * project name.
	 */
	public String checkinActivitiyProject(ExecContext ec, ActivityProject actProj, LockZ unlockZ) throws IXException {
		if (log.isDebugEnabled()) {
			log.debug("checkinActivitiyProject(");
		}

		try {
			// check rights
			ec.getAcc(true).canEditActivityProjects();

			// check params
			if (log.isDebugEnabled()) {
				log.debug("verify actProj");
			}
			if (actProj == null) {
				IXException _e = IXException.createInvalidParam(ec, "actProj must not be null", "");
				throw _e;
			}
			if (log.isDebugEnabled()) {
				log.debug("verify actProj.project");
			}
			if (actProj.getProject().length() == 0) {
				IXException _e = IXException.createInvalidParam(ec, "actProj.project must not be null or empty", "");
				throw _e;
			}
			if (log.isDebugEnabled()) {
				log.debug("verify actProj.options");
			}

			// Option ids 10 to 13 and 30 to 39 pass; any other id aborts the whole checkin before
			// the DB is touched, so id 39 is kept and id 40 is rejected. Null entries are removed,
			// so a project with options [id 10, null, id 31] is stored with two options.
			ActivityOption[] opts = actProj.getOptions();
			if (opts != null) {
				ArrayList<ActivityOption> arr = new ArrayList<ActivityOption>(opts.length);
				for (int i = 0; i < opts.length; i++) {
					ActivityOption opt = opts[i];
					if (opt != null) {
						switch (opt.getId()) {
						case 10:
						case 11:
						case 12:
						case 13:

							break;
						default:
							// custom fields
							if (opt.getId() >= 30 && opt.getId() < 40) {
								// ok
							} else {
								IXException _e = IXException.createInvalidParam(ec, "actProj.options[" + i + "].id must be one of AcitivtyOptionC.ID_*", "");
								throw _e;
							}
						}
						arr.add(opt);
					}
				}

				// The filtered array replaces the caller's, so the caller's project object
				// reflects what was stored.
				opts = arr.toArray(new ActivityOption[arr.size()]);
				actProj.setOptions(opts);
			}

			if (log.isDebugEnabled()) {
				log.debug("write ...");
			}

			DB db = ec.getDB("checkinActivityProject");

			// Write is tried first so an existing project is updated under unlockZ, and a new row
			// is inserted only when write returns false. Any failure rolls back and is rethrown to
			// the outer catch, and endTransaction runs in every case.
			db.beginTransaction();
			try {
				ActivityProjectDBHelper actProjH = ActivityProjectDBHelper.fromValue(actProj);
				if (!actProjH.write(db, unlockZ, -1)) {
					if (log.isDebugEnabled()) {
						log.debug("project does not exist, insert");
					}
					actProjH.insert(db, -1);
				}
				db.commit();
				if (log.isDebugEnabled()) {
					log.debug("write OK");
				}
			} catch (Throwable e) {
				db.rollback();
				throw e;
			} finally {
				db.endTransaction();
			}
			// Reached only after a commit, because a failed transaction leaves through the catch.
			ec.reportWriteAccess();
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		}

		if (log.isDebugEnabled()) {
			log.debug(")checkinActivitiyProject");
		}

		return actProj.getProject();
	}

	/**
	 * Reads the project by name through the DB helper into the returned object; a missing project
	 * becomes a not-found IXException, which checkinActivity relies on when it checks an
	 * activity's project.
	 */
	public ActivityProject checkoutActivitiyProject(ExecContext ec, String projectName, LockZ lockZ) throws IXException {
		ActivityProject actProj = new ActivityProject();

		try {
			actProj.setProject(projectName);
			ActivityProjectDBHelper actProjH = ActivityProjectDBHelper.fromValue(actProj);
			DB db = ec.getDB("checkoutActivitiyProject");
			if (!actProjH.read(db, -1)) {
				IXException _e = IXException.createNotFound(ec, "projectName", projectName);
				throw _e;
			}
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		}

		return actProj;
	}

	/**
	 * Deletes by name within one transaction; the rights check runs inside it, so a refused check
	 * rolls back as well. A name with no row raises not-found and nothing is committed.
	 */
	public void deleteActivitiyProject(ExecContext ec, String projectName, LockZ unlockZ) throws IXException {
		ActivityProject actProj = new ActivityProject();
		DB db = ec.getDB("deleteActivityProject");
		try {
			db.beginTransaction();
			// check rights
			ec.getAcc(true).canEditActivityProjects();

			actProj.setProject(projectName);
			ActivityProjectDBHelper actProjH = ActivityProjectDBHelper.fromValue(actProj);
			if (!actProjH.delete(db, unlockZ)) {
				IXException _e = IXException.createNotFound(ec, "projectName", projectName);
				throw _e;
			}

			db.commit();
			ec.reportWriteAccess();
		} catch (Throwable e) {
			// Rollback comes before throwAs, which always throws. endTransaction still runs from
			// finally.
			db.rollback();
			IXException.throwAs(ec, e);
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * A null findInfo searches with an empty name. On success the helper's list is copied into an
	 * array, which is empty when nothing matches; createActivityProject uses this to test a name
	 * for uniqueness.
	 */
	public ActivityProject[] findActivitiyProjects(ExecContext ec, FindActivityProjectsInfo findInfo) throws IXException {
		if (log.isDebugEnabled()) {
			log.debug("findActivityProjects(" + findInfo);
		}

		ActivityProject[] ret = null;

		try {
			ActivityProjectDBHelper actProjH = new ActivityProjectDBHelper();
			DB db = ec.getDB("findActivitiyProjects");
			String projectName = (findInfo != null) ? findInfo.getProjectName() : "";

			ArrayList<ActivityProject> projs = actProjH.findProjects(db, projectName);
			ret = projs.toArray(new ActivityProject[projs.size()]);
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		}

		return ret;
	}

	/**
	 * Builds an unsaved activity with defaults: a fresh GUID, the current user as both sender and
	 * receiver, priority 1, and today as sent and due date. When objId is given it may be an
	 * expression; it is resolved through ExecSord, the object is read, its GUID and name are
	 * copied in, and the user must then pass canCreateActivity for that object.
	 */
	public Activity createActivity(ExecContext ec, String projectName, String objId) throws IXException {
		if (log.isDebugEnabled()) {
			log.debug("createActivity(");
		}

		Activity act = new Activity();

		try {
			act.setProject(projectName);

			// defaults, the calling application may change them
			act.setGuid(GUID.create());
			act.setSenderId(ec.getUserId());
			act.setSenderName(ec.getUserName());
			act.setReceiverId(ec.getUserId());
			act.setReceiverName(ec.getUserName());
			act.setPrio(1);

			// Keeps the first eight characters of the ISO timestamp, the same cut
			// updateDisplayMembers applies before saving.
			String isoToday = TimeStamp.now().toISODate().substring(0, 8);
			act.setSentAtIso(isoToday);
			act.setDueDateIso(isoToday);

			Sord sord = null;

			if (objId != null && objId.length() != 0) {
				// might be an expression
				objId = ec.si().getExecAll().execSord.getObjIdFromExpression(ec, objId, "objId");

				// read sord
				DB db = ec.getDB("createActivity");
				sord = SordDBHelper.read(db, objId, 0x22L | AccCtrl.getRequiredMembers());
				// objId is reassigned to the object's GUID, so the activity refers to the object
				// by GUID even when an id or expression was passed.
				act.setObjGuid(objId = sord.getGuid());
				act.setName(sord.getName());
			}

			if (sord != null) {
				// user must be allowed to create an activity for the sord
				ec.getAcc(true).canCreateActivity(sord);
			}

		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		}

		if (log.isDebugEnabled()) {
			log.debug(")createActivity");
		}

		return act;

	}

	/**
	 * Validates and stores an activity and returns its GUID. The steps run in order: lookup of an
	 * existing copy, project, object, priority, users, then script events, rights check and write.
	 * Any failing step stops before the DB write.
	 */
	public String checkinActivity(ExecContext ec, Activity act, LockZ unlockZ) throws IXException {
		if (log.isDebugEnabled()) {
			log.debug("checkinActivity(");
		}

		try {
			// Marks every member changed so the write below covers the whole activity.
			act.setChangedMembers(0x3fffffff);

			DB db = ec.getDB("checkinActivity");
			UserMap users = ec.getAM().getUsers();

			// check parameters
			if (log.isDebugEnabled()) {
				log.debug("check project name=" + act.getProject());
			}
			if (act.getProject().length() == 0) {
				IXException _e = IXException.createInvalidParam(ec, "act.project must not be null or empty", null);
				throw _e;
			}

			// overwrite existing
			if (log.isDebugEnabled()) {
				log.debug("read from DB, guid=" + act.getGuid());
			}
			Activity actDB = null;
			// An empty GUID means a new activity and gets a fresh GUID. A non-empty GUID that is
			// not found leaves actDB null, so the activity is inserted under the caller's GUID
			// rather than rejected.
			if (act.getGuid().length() != 0) {
				ActivityDBHelper h = new ActivityDBHelper();
				h.getValue().setGuid(act.getGuid());
				boolean succ = h.read(db, AccCtrl.getRequiredMembersActivity());
				if (log.isDebugEnabled()) {
					log.debug("read succ=" + succ);
				}
				if (succ) {
					actDB = h.toValue();
				}

			} else {
				// new activity
				act.setGuid(GUID.create());
			}

			// Only exception type 5023 from the project read is turned into an invalid-parameter
			// error naming the project; every other type is rethrown as is.
			try {
				// read project info
				if (log.isDebugEnabled()) {
					log.debug("read project info, projectName=" + act.getProject());
				}
				ActivityProject proj = checkoutActivitiyProject(ec, act.getProject(), LockC.NO);
				if (log.isDebugEnabled()) {
					log.debug("project=" + proj);
				}

			} catch (IXException ex) {
				if (log.isDebugEnabled()) {
					log.debug("read project failed: " + ex);
				}

				if (ex.getExceptionType() != 5023) {
					// other error
					throw ex;
				}
				IXException _e = IXException.createInvalidParam(ec, "act.project=" + act.getProject() + " not found", null);
				throw _e;
			}

			Sord sord = null;
			try {
				if (log.isDebugEnabled()) {
					log.debug("read sord, objGuid=" + act.getObjGuid());
				}
				// The object GUID may be an expression; after a successful read it is replaced by
				// the object's own GUID, so the stored activity holds the resolved value. Type
				// 5023 is reported as an invalid objGuid and other errors propagate.
				String objId = ec.si().getExecAll().execSord.getObjIdFromExpression(ec, act.getObjGuid(), "act.objGuid");
				// read sord
				sord = SordDBHelper.read(db, objId, 0x22L | AccCtrl.getRequiredMembers());
				if (log.isDebugEnabled()) {
					log.debug("sord=" + sord);
				}

				if (sord == null) {
					IXException _e = IXException.createInvalidParam(ec, "act.objGuid=" + act.getObjGuid() + " not found", null);
					throw _e;
				}
				act.setObjGuid(sord.getGuid()); // expression resolved
			} catch (IXException ex) {
				if (log.isDebugEnabled()) {
					log.debug("read sord failed: " + ex);
				}
				if (ex.getExceptionType() != 5023) {
					// other error
					throw ex;
				}
				IXException _e = IXException.createInvalidParam(ec, "act.objGuid=" + act.getObjGuid() + " not found", null);
				throw _e;
			}

			if (log.isDebugEnabled()) {
				log.debug("check prio=" + act.getPrio());
			}
			// Priority must lie in 0..2: 0, 1 and 2 pass, while 3 or -1 is rejected.
			if (act.getPrio() > 2 || act.getPrio() < 0) {
				IXException _e = IXException.createInvalidParam(ec, "act.prio=" + act.getPrio() + " is invalid, must be in range [0,2]", null);
				throw _e;
			}

			if (log.isDebugEnabled()) {
				log.debug("check receiverId=" + act.getReceiverId());
			}
			// Both user ids must exist in the AM user map; names are not taken from it here but
			// filled later by updateDisplayMembers.
			UserInfo receiverInfo = users.getUser(act.getReceiverId());
			if (receiverInfo == null) {
				IXException _e = IXException.createInvalidParam(ec, "act.receiverId=" + act.getReceiverId() + " not found", null);
				throw _e;
			}

			if (log.isDebugEnabled()) {
				log.debug("check senderId=" + act.getSenderId());
			}
			UserInfo senderInfo = users.getUser(act.getSenderId());
			if (senderInfo == null) {
				IXException _e = IXException.createInvalidParam(ec, "act.senderId=" + act.getSenderId() + " not found", null);
				throw _e;
			}

			// Save mode cuts the date strings to eight characters and stamps the change time
			// before any script sees the activity.
			updateDisplayMembers(ec, act, true);

			// script event
			IXServerEventsContext eec = ec.getServerEventContext();
			if (ec.getServerEvents().hasMethod(eec, "onBeforeCheckinActivity")) {
				if (log.isDebugEnabled()) {
					log.debug("call script event onBeforeCheckinActivity");
				}
				// Scripts get display names filled in, and save mode runs again afterwards because
				// the script may have changed dates or fields. sord is non-null here because a
				// null read aborted above.
				updateDisplayMembers(ec, act, false);
				ec.getServerEvents().onBeforeCheckinActivity(eec, act, actDB == null, sord, new SordZ(sord.getChangedMembers()), unlockZ);
				updateDisplayMembers(ec, act, true);
			}

			// check access rights
			ActivityDBHelper actH = ActivityDBHelper.fromValue(act);

			// Edit rights are judged on the stored copy actDB, not on the caller's possibly
			// altered values; a new activity instead needs create rights on its object.
			if (actDB != null) {
				// check existing activity
				ec.getAcc(true).canEditActivity(actDB);

				// update existing activity
				actH.write(db, unlockZ, 0x3FFFFFFF);
			} else {
				ec.getAcc(true).canCreateActivity(sord);

				// save this "new" activity
				actH.insert(db, 0x3FFFFFFF);
			}

			if (ec.getServerEvents().hasMethod(eec, "onAfterCheckinActivity")) {
				if (log.isDebugEnabled()) {
					log.debug("call script event onAfterCheckinActivity");
				}
				// Only display names are refreshed for the after event; nothing is written after
				// it, so no save-mode pass follows.
				updateDisplayMembers(ec, act, false);
				ec.getServerEvents().onAfterCheckinActivity(eec, act, actDB == null, sord, new SordZ(sord.getChangedMembers()), unlockZ);
			}

			ec.reportWriteAccess();
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		}

		if (log.isDebugEnabled()) {
			log.debug(")checkinActivity");
		}

		return act.getGuid();
	}

	/**
	 * Removes an activity the caller may edit. With deleteFinally set, the row is deleted and no
	 * script events run. Otherwise the activity is kept, backAt is set to today, and it is written
	 * back between the before and after checkin events. A null deleteOptions takes the logical
	 * path.
	 */
	public void deleteActivity(ExecContext ec, String actGuid, DeleteActivityOptions deleteOptions, LockZ unlockZ) throws IXException {
		if (log.isDebugEnabled()) {
			log.debug("deleteActivity(");
		}

		try {
			DB db = ec.getDB("checkinActivity");

			// check parameters
			if (log.isDebugEnabled()) {
				log.debug("check guid=" + actGuid);
			}
			if (actGuid == null || actGuid.length() == 0) {
				IXException _e = IXException.createInvalidParam(ec, "actGuid must not be null or empty", null);
				throw _e;
			}

			// read activity
			ActivityDBHelper actH = new ActivityDBHelper();
			Activity act = actH.getValue();
			act.setGuid(actGuid);
			if (!actH.read(db, AccCtrl.getRequiredMembersActivity())) {
				IXException _e = IXException.createNotFound(ec, "actGuid=" + actGuid, "");
				throw _e;
			}

			ec.getAcc(true).canEditActivity(act);

			// delete operation
			boolean deleteFinally = ((deleteOptions != null) ? deleteOptions.isDeleteFinally() : false);
			if (log.isDebugEnabled()) {
				log.debug("delete finally = " + deleteFinally);
			}
			if (deleteFinally) {
				actH.delete(db, unlockZ);
			} else {
				if (log.isDebugEnabled()) {
					log.debug("delete logically");
				}
				// First eight characters of the current ISO date in the default time zone, the
				// same length updateDisplayMembers keeps.
				String backAt = ISODate.now(TimeZone.getDefault()).substring(0, 8);
				if (log.isDebugEnabled()) {
					log.debug("backAt=" + backAt);
				}
				act.setBackAt(backAt);

				// script event
				IXServerEventsContext eec = ec.getServerEventContext();

				boolean hasBeforeCheckin = ec.getServerEvents().hasMethod(eec, "onBeforeCheckinActivity");
				boolean hasAfterCheckin = ec.getServerEvents().hasMethod(eec, "onAfterCheckinActivity");
				Sord sord = null;
				SordZ sordZ = null;
				// The object is read only when at least one event script exists, so sord and sordZ
				// stay null when no event will use them.
				if (hasBeforeCheckin || hasAfterCheckin) {
					sordZ = new SordZ(27488325468159L);

					sord = SordDBHelper.read(db, act.getObjGuid(), sordZ.getBset());

				}
				if (hasBeforeCheckin) {
					if (log.isDebugEnabled()) {
						log.debug("call script event onBeforeCheckinActivity");
					}
					updateDisplayMembers(ec, act, false);
					ec.getServerEvents().onBeforeCheckinActivity(eec, act, false, sord, sordZ, unlockZ);
					updateDisplayMembers(ec, act, true);
				}

				// save this modified activity
				actH.setForUpdate(true);
				// Writes only the members in mask 0x2001, a narrower set than checkinActivity
				// writes, after the helper was switched to update mode above.
				actH.write(db, unlockZ, 0x2001);

				if (hasAfterCheckin) {
					if (log.isDebugEnabled()) {
						log.debug("call script event onAfterCheckinActivity");
					}
					updateDisplayMembers(ec, act, false);
					ec.getServerEvents().onAfterCheckinActivity(eec, act, false, sord, sordZ, unlockZ);
				}

			}
			ec.reportWriteAccess();

		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		}

		if (log.isDebugEnabled()) {
			log.debug(")deleteActivity");
		}
	}

	/**
	 * Rejects a null or empty GUID before any read, then reads every member for that GUID, checks
	 * read rights on the loaded activity and fills sender and receiver names before returning it.
	 */
	public Activity checkoutActivity(ExecContext ec, String actGuid, LockZ lockZ) throws IXException {
		if (log.isDebugEnabled()) {
			log.debug("checkoutActivity(");
		}
		Activity act = null;

		try {

			// get DB connection
			DB db = ec.getDB("checkoutActivity");

			if (actGuid == null || actGuid.length() == 0) {
				IXException _e = IXException.createInvalidParam(ec, "actGuid must not be null or empty", null);
				throw _e;
			}

			// read from DB
			ActivityDBHelper actH = new ActivityDBHelper();
			act = actH.getValue();
			act.setGuid(actGuid);

			if (log.isDebugEnabled()) {
				log.debug("read from DB, guid=" + act.getGuid());
			}
			boolean succ = actH.read(db, 0x3FFFFFFFL);
			if (log.isDebugEnabled()) {
				log.debug("read succ=" + succ);
			}

			if (!succ) {
				IXException _e = IXException.createNotFound(ec, "actGuid", actGuid);
				throw _e;
			}

			// access test
			ec.getAcc(true).canReadActivity(act);

			updateDisplayMembers(ec, act, false);

		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		}

		if (log.isDebugEnabled()) {
			log.debug(")checkoutActivity");
		}

		return act;
	}

	/**
	 * Has two modes. With save true it cuts backAt, sentAtIso and dueDateIso to their first eight
	 * characters, so a 14-character value becomes 8 and shorter ones stay as they are, then sets
	 * tStamp to now. With save false it fills senderName and receiverName from the user map,
	 * falling back to the id as text, so an unknown receiver 17 is shown as "17". Callers use
	 * display mode before scripts or returning, and save mode before writing.
	 */
	public static void updateDisplayMembers(ExecContext ec, Activity act, boolean save) throws AMException, IXException {
		if (save) {
			// strip time portion
			if (log.isDebugEnabled()) {
				log.debug("strip time portion from ISO values");
			}
			if (act.getBackAt().length() > 8) {
				act.setBackAt(act.getBackAt().substring(0, 8));
			}
			if (act.getSentAtIso().length() > 8) {
				act.setSentAtIso(act.getSentAtIso().substring(0, 8));
			}
			if (act.getDueDateIso().length() > 8) {
				act.setDueDateIso(act.getDueDateIso().substring(0, 8));
			}

			// set last change
			act.setTStamp(TimeStamp.now().toString());

		} else {
			UserMap users = ec.getUsers();

			if (log.isDebugEnabled()) {
				log.debug("receiverId=" + act.getReceiverId());
			}
			UserInfo receiverInfo = users.getUser(act.getReceiverId());
			act.setReceiverName((receiverInfo != null) ? receiverInfo.getName() : Integer.toString(act.getReceiverId()));
			if (log.isDebugEnabled()) {
				log.debug("receiverName=" + act.getReceiverName());
			}

			if (log.isDebugEnabled()) {
				log.debug("senderId=" + act.getSenderId());
			}

			UserInfo senderInfo = users.getUser(act.getSenderId());
			act.setSenderName((senderInfo != null) ? senderInfo.getName() : Integer.toString(act.getSenderId()));
			if (log.isDebugEnabled()) {
				log.debug("senderName=" + act.getSenderName());
			}

		}

	}
}
