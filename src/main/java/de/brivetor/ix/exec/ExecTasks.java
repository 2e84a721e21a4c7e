/*
 * Runs the server-side operations for reminders, tasks and activities: creating, checking in,
 * checking out and deleting reminders in the database under access-control checks, and paged
 * searches over user tasks and activities. A find call first collects UserTask entries.
 * findFirstTasks does this with parallel background selects. Each entry then gets its display
 * names filled in, is gzip-serialized into a per-search store held by the server instance, and the
 * first page is returned. findNextTasks and findNextActivities later read further pages back from
 * that store by search id, waiting briefly while background packing catches up. Every public
 * method wraps failures through IXException.throwAs.
 */
package de.brivetor.ix.exec;

import de.brivetor.am.client.AMClient;
import de.brivetor.am.data.AMException;
import de.brivetor.am.data.UserMap;
import de.brivetor.ix.acc.AccCtrl;
import de.brivetor.ix.acc.IAccessControl;
import de.brivetor.ix.client.Activity;
import de.brivetor.ix.client.ActivityZ;
import de.brivetor.ix.client.EditInfoZ;
import de.brivetor.ix.client.FindActivityInfo;
import de.brivetor.ix.client.FindResult;
import de.brivetor.ix.client.FindTasksInfo;
import de.brivetor.ix.client.IXServerEventsContext;
import de.brivetor.ix.client.IxDataStreamRegistry;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.Reminder;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.client.UserTask;
import de.brivetor.ix.data.ActivityDBHelper;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.DBContext;
import de.brivetor.ix.data.FindTasksDBHelper;
import de.brivetor.ix.data.ReminderDBHelper;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.ix.data.SordReadCtrl;
import de.brivetor.ix.data.SordsMap;
import de.brivetor.ix.db.MultiDB;
import de.brivetor.ix.exec.backg2.BackgroundThreadExecutor;
import de.brivetor.ix.find.FindResultIds;
import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.ix.wf.UserObjsInWF;
import de.brivetor.ix.wf.WFCollectNodeDBHelper;
import de.brivetor.utils.TimeStamp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds no per-call state; all context comes in through the ExecContext argument, so one instance
 * can serve concurrent calls apart from the shared static logger.
 */
public class ExecTasks
{
	private static Log log = LogFactory.getLog(ExecTasks.class);
	
	/**
	 * Builds an unsaved reminder template that a client can fill in and later pass to
	 * checkinReminder. The id and lock id are -1 and both dates are set to now in the caller's
	 * time zone. The sender is the current user, and the receiver is left as -1 with an empty
	 * name. Nothing is written to the database.
	 */
	public Reminder createReminder(ExecContext ec, String objId) 
		throws IXException
	{
		if (log.isDebugEnabled())
			log.debug("createReminder(");
		Reminder remi = new Reminder();
		try 
		{
			DB db = ec.getDB("createReminder");
			// A null or empty objId skips the object lookup and access check, so the template is
			// not tied to any object.
			if (objId != null && objId.length() != 0)
			{
				if (log.isDebugEnabled())
					log.debug("create reminder for sord.id=" + objId);
				// The required access-control members are OR-ed into the requested mask so that
				// canCreateReminderForSord has the fields it checks.
				long sordC = 0xbL | AccCtrl.getRequiredMembers();
				Sord sord = ec.si().getExecAll().execSord.checkoutSordHelper(ec, db, objId, 0L, sordC, LockC.NO).getSord();
				if (!ec.getAcc(true).canCreateReminderForSord(sord))
				{
					IXException _e = IXException.createAccessDenied(ec);
					_e.dump();
					throw _e;
				}
				remi.setObjId(sord.getId());
				remi.setObjGuid(sord.getGuid());
				remi.setObjType(sord.getType());
			}
			// An id of -1 marks the reminder as new; checkinReminder treats any negative id as an
			// insert.
			remi.setId(-1);
			remi.setLockId(-1);
			remi.setCreateDateIso(TimeStamp.now().toISODate(ec.getTimeZone()));
			remi.setPromptDateIso(TimeStamp.now().toISODate(ec.getTimeZone()));
			remi.setNotifyOnDelete(true);
			remi.setNotifyOnView(true);
			remi.setReceiverId(-1);
			remi.setReceiverName("");
			remi.setSenderId(ec.getUserId());
			remi.setSenderName(ec.getUsers().getUserName(ec.getUserId()));
			if (log.isDebugEnabled())
				log.debug("senderId=" + remi.getSenderId() + ", senderName=" + remi.getSenderName());
		} 
		catch (Throwable _ee) 
		{ IXException.throwAs(ec, _ee); }
		if (log.isDebugEnabled())
			log.debug(")createReminder");
		return remi;
	}

	/**
	 * Resolves one receiver reference into UserInfo entries in the shared receivers set. It throws
	 * invalid-param for a null or empty id and for an unknown user, and uses paramName only in
	 * those messages and the debug log. With expandGroups set, a group is replaced by the members
	 * returned from getUsersOfGroup; otherwise the user or group itself is added.
	 */
	private void internalAddReceiver(ExecContext ec, UserMap users, HashSet<UserInfo> receivers, String userId, boolean expandGroups, String paramName)
		throws IXException
	{
		if (userId != null && userId.length() != 0)
		{
			UserInfo ui = users.getUser(userId);
			if (log.isDebugEnabled())
				log.debug(paramName + "=" + userId + ", user.name=" + (ui != null ? ui.getName() : null) + ", user.id=" + (ui != null ? ui.getId() : -1));
			if (ui == null)
			{
				IXException _e = IXException.createInvalidParam(ec, "User not found: " + paramName + "=",
					userId);
				_e.dump();
				throw _e;
			}
			// type 0 is a group
			if (expandGroups && ui.getType() == 0)
			{
				// The group's members are added one by one, so the set receives people and not the
				// group entry.
				ArrayList<UserInfo> uis = users.getUsersOfGroup(ui.getId(), -1, true);
				for (int i=0; i<uis.size(); i++)
					receivers.add(uis.get(i));
			}
			else
			{
				receivers.add(ui);
			}
		}
		else
		{
			IXException _e = IXException.createInvalidParam(ec, paramName + "=", "null or empty");
			_e.dump();
			throw _e;
		}
	}

	/**
	 * Saves a reminder and returns the ids of the reminder rows now stored for it. The object is
	 * found by GUID when one is set, or else by numeric objId, and creation rights on it are
	 * checked. Missing dates default to now, and a sender name is resolved to its id. Receivers
	 * come from receiverId, receiverName and additionalReceiverIds, and at least one must result.
	 * An existing id with exactly the same single receiver is updated in place. Otherwise the old
	 * row is deleted and one new row is inserted per receiver.
	 */
	public int[] checkinReminder(ExecContext ec, Reminder remi, String[] additionalReceiverIds, boolean expandGroups, LockZ unlockZ) throws IXException {
		if (log.isDebugEnabled())
			log.debug("checkinReminder(");
		if (log.isDebugEnabled())
			log.debug("expandGroups=" + expandGroups);
		int[] ids = null;
		// Marks every member as changed before the write helpers and updateDisplayMembers run, so
		// all fields are treated as set.
		remi.setChangedMembers(8191L);
		try {
		try 
		{
			// A read-only license rejects the call before any database or lock work starts.
			if (ec.si().roy.isReadOnly()) {
				IXException _e = IXException.createReadonlyLicense(ec);
				_e.dump();
				throw _e;
			}

			DB db = ec.getDB("checkinReminder");
			UserMap users = ec.getUsers();
			// Normalizes the unlock mode once here; it is used again by the update write and
			// passed to the server event.
			unlockZ = ExecMisc.makeValidLockZ(unlockZ, ec.getAcc(false), true);
			
			long sordC = 11L; 
			String objId = null;
			// A non-empty GUID wins over the numeric objId. Example: guid empty and objId 42 give
			// the lookup key "42".
			if (remi.getObjGuid() != null && remi.getObjGuid().length() != 0)
				objId = remi.getObjGuid();
			else 
				objId = Integer.toString(remi.getObjId());

			if (log.isDebugEnabled())
				log.debug("checkout sord, objId=" + objId);
			Sord sord = ec.si().getExecAll().execSord.checkoutSordHelper(ec, db, objId, 0L, sordC, LockC.NO).getSord();
			
			if (!ec.getAcc(true).canCreateReminderForSord(sord))
			{
				IXException _e = IXException.createAccessDenied(ec);
				_e.dump();
				throw _e;
			}

			remi.setObjId(sord.getId());
			remi.setObjGuid(sord.getGuid());
			remi.setObjType(sord.getType());
			
			if (log.isDebugEnabled())
				log.debug("promptDateIso=" + remi.getPromptDateIso());
			if (remi.getPromptDateIso() == null || remi.getPromptDateIso().length() == 0)
			{
				remi.setPromptDateIso(TimeStamp.now().toISODate(ec.getTimeZone()));
			}
			if (log.isDebugEnabled())
				log.debug("createDateIso=" + remi.getCreateDateIso());
			if (remi.getCreateDateIso() == null || remi.getCreateDateIso().length() == 0)
			{
				remi.setCreateDateIso(TimeStamp.now().toISODate(ec.getTimeZone()));
			}

			// Only a non-blank sender name overrides senderId. A name that cannot be resolved to a
			// user id (-1) is rejected instead of silently keeping the old sender.
			if (remi.getSenderName() != null && remi.getSenderName().length() > 0)
			{
				String senderName = remi.getSenderName().trim();
				if (senderName.length() > 0)
				{
					int senderId = ec.getUsers().getUserId(senderName);
					if (senderId == -1) {
						IXException _e = IXException.createInvalidParam(ec, "No SenderId available for remi.senderName=" + remi.getSenderName(), "");
						_e.dump();
						throw _e;
					}
					if (log.isDebugEnabled())
						log.debug("remi.receiverId(" + remi.getSenderName() + ")=" + remi.getReceiverId());
					remi.setSenderId(senderId);
				}
			}
			
			// Runs in save direction (true): the ISO date strings on remi are converted into the
			// helper's internal date fields before any write below uses them.
			updateDisplayMembers(ec, remi, 2097151L, true);
			
			HashSet<UserInfo> receivers = new HashSet<UserInfo>();
			if (log.isDebugEnabled())
				log.debug("remi.receiverId=" + remi.getReceiverId());
			// A negative receiverId means none was given. Zero and above are looked up through the
			// string form of the id.
			if (remi.getReceiverId() >= 0)
			{
				internalAddReceiver(ec, users, receivers, Integer.toString(remi.getReceiverId()),
					expandGroups, "remi.receiverId");
			}
			if (log.isDebugEnabled())
				log.debug("remi.receiverId=" + remi.getReceiverName());
			if (remi.getReceiverName() != null && remi.getReceiverName().length() != 0)
			{
				internalAddReceiver(ec, users, receivers, remi.getReceiverName(),
					expandGroups, "remi.receiverName");
			}
			if (additionalReceiverIds != null)
			{
				if (log.isDebugEnabled())
					log.debug("additional #receivers=" + additionalReceiverIds.length);
				for (int i=0; i<additionalReceiverIds.length; i++)
				{
					internalAddReceiver(ec, users, receivers, additionalReceiverIds[i],
						expandGroups, "additionalReceiverIds[" + i + "]");
				}
			}
			// Receivers are checked only after all three sources have been read. For example, a
			// receiverId of -1, an empty receiverName and null additional ids end up here.
			if (receivers.size() == 0)
			{
				String msgadd = additionalReceiverIds != null ? "additionalReceiverIds.length="
					+ additionalReceiverIds.length : "additionalReceiverIds=null";
				IXException _e = IXException.createInvalidParam(ec, "Missing receiver(s), remi.receiverId=" + remi.getReceiverId() +
					", remi.receiverName=" + remi.getReceiverName() + msgadd, "");
				_e.dump();
				throw _e;
			}

			/*
			 * update or delete an existing reminder too
			 */
			if (remi.getId() >= 0)
			{
				// Reads only the members needed for the access checks, plus the lock id used below
				// when the lock is kept.
				if (log.isDebugEnabled())
					log.debug("read current record from DB, remi.id=" + remi.getId());
				Reminder remiDB = new Reminder();
				remiDB.setId(remi.getId());
				if (!ReminderDBHelper.fromValue(remiDB).read(db,
					0x204L |
					AccCtrl.getRequiredMembersReminder()))
				{
					IXException _e = IXException.createNotFound(ec, "remi.id=",
							Integer.toString(remi.getId()));
					_e.dump();
					throw _e;
				}
				ec.getAcc(true).canReadReminder(remiDB);
				UserInfo ui = users.getUser(remiDB.getReceiverId());
				if (log.isDebugEnabled()) {
					log.debug("current receiver=" + (ui != null ? ui.getName() : null));
					log.debug("same receiver: (ui != null)=" + (ui != null) + " && receivers.size()=" + receivers.size() + " && receivers.contains(ui)=" + receivers.contains(ui));
				}
				// Update in place only when the stored receiver is the one and only new receiver.
				// Example: stored receiver A with new receivers {A} leads to an update and
				// ids=[id]. New receivers {A,B} or {B} lead to a delete followed by two or one
				// inserts.
				boolean sameReceiver = ui != null && receivers.size() == 1 && receivers.contains(ui);
				if (sameReceiver)
				{
					// The stored receiver's id replaces any value the caller sent, so the row
					// keeps the same receiver.
					remi.setReceiverId(ui.getId());
					/*
					 * if the reminder stays locked, keep the lock of the read record
					 */
					if (unlockZ.equals(LockC.NO))
						remi.setLockId(remiDB.getLockId());
					else
						remi.setLockId(-1);
						
					// Edit rights are checked against the stored record, not the caller's copy, so
					// changed fields on remi cannot widen access.
					ec.getAcc(true).canEditReminder(remiDB);
					ReminderDBHelper.fromValue(remi).write(db, unlockZ, 2097151L);
					if (log.isInfoEnabled())
						log.info("check in reminder for user.id=" + ui.getId() + ", user.name=" + ui.getName() + " - updated, reminder.id=" + remi.getId());
					ids = new int[1];
					ids[0] = remi.getId();
				}
				else
				{
					ec.getAcc(true).canDeleteReminder(remiDB);
					ReminderDBHelper.fromValue(remi).delete(db, LockC.FORCE);
					if (log.isInfoEnabled())
						log.info("check in reminder user.id=" + (ui != null ? ui.getId() : -1) + ", user.name=" + (ui != null ? ui.getName() : null) + " - deleted, reminder.id=" + remi.getId());
					// Resetting the id to -1 makes the following insert block run for this same
					// call, which turns a receiver change into delete-then-insert.
					remi.setId(-1);
				}
			}
			
			/*
			 * insert reminders for all receivers 
			 */
			if (remi.getId() < 0)
			{
				// Each receiver gets its own row. The same remi object is reused, so id, lock id
				// and deleted flag are reset before every write. The id read back after each write
				// is recorded in ids in iteration order.
				if (log.isDebugEnabled())
					log.debug("insert #reminders=" + receivers.size());
				ids = new int[receivers.size()];
				int idIdx = 0;
				Iterator<UserInfo> it = receivers.iterator();
				while (it.hasNext())
				{
					UserInfo ui = it.next();
					remi.setReceiverId(ui.getId());
					remi.setId(-1);
					remi.setLockId(-1);
					remi.setDeleted(false);
					ReminderDBHelper.fromValue(remi).write(db, LockC.FORCE, 2097151L);
					if (log.isInfoEnabled())
						log.info("check in reminder for user.id=" + ui.getId() + ", user.name=" + ui.getName() + " - created, reminder.id=" + remi.getId());
					ids[idIdx++] = remi.getId();
				}
			}
			
			// Reported once after all writes, whichever branch ran.
			ec.reportWriteAccess();
			
			// The server event only fires when at least one row was stored.
			if (ids != null && ids.length != 0)
			{
				IXServerEventsContext eec = ec.getServerEventContext();
				if (ec.getServerEvents().hasMethod(eec, "onAfterCheckinReminder"))
				{
					if (log.isDebugEnabled())
						log.debug("checkoutSord for server event");
					SordZ sordZ = new SordZ(27488325468159L);
					// The object is checked out again with a wider member set, so the event script
					// receives fuller data than the access-check lookup above.
					sord = ec.si().getExecAll().execSord.checkoutSord(ec, "" + objId, new EditInfoZ(0L, sordZ), LockC.NO).getSord();
					
					if (log.isDebugEnabled())
						log.debug("call script event onAfterCheckinReminder");
					// The saved reminders are read back under a separate session context, which is
					// always released in the finally block even if the read fails.
					ExecContext ec2 = ec.getInstanceForIXSession();
					Reminder[] remis = null;
					try {
						remis = checkoutReminder(ec2, ids, LockC.NO);
					} finally {
						ec2.done();
					}
					ec.getServerEvents().onAfterCheckinReminder(eec, remis, sord, sordZ, unlockZ);
				}
			}
		} 
		catch (Throwable e) 
		{ IXException.throwAs(ec, e); }
		} catch (Throwable e) { throw e; }
		if (log.isDebugEnabled())
			log.debug(")checkinReminder=" + remi.getId());
		return ids;
	}

	/**
	 * Reads the given reminders into an array in the same order as reminderIds. The first id that
	 * is not found aborts the whole call. With lockZ other than NO, edit rights are checked and
	 * the current user's id is written as the lock. Otherwise only read rights are checked.
	 * Display names and ISO dates are filled in afterwards.
	 */
	public Reminder[] checkoutReminder(ExecContext ec, int[] reminderIds, LockZ lockZ)
		throws IXException
	{
		if (log.isDebugEnabled())
			log.debug("checkoutReminder(");
		Reminder[] remis = null;
		try 
		{
			DB db = ec.getDB("checkoutReminder");
			
			// An empty array is rejected up front, so callers never get back an empty result.
			if (reminderIds == null || reminderIds.length == 0)
			{
				IXException _e = IXException.createInvalidParam(ec, "reminderIds=", "null or empty");
				_e.dump();
				throw _e;
			}
			
			lockZ = ExecMisc.makeValidLockZ(lockZ, ec.getAcc(false), false);

			remis = new Reminder[reminderIds.length];
			for (int i=0; i<reminderIds.length; i++)
			{
				Reminder remi = new Reminder();
				remis[i] = remi;

				remi.setId(reminderIds[i]);
				if (log.isDebugEnabled())
					log.debug("read reminder, id=" + remi.getId());
				if (!ReminderDBHelper.fromValue(remi).read(db, 2097151L))
				{
					IXException _e = IXException.createNotFound(ec, "reminderIds[" + i + "]=", Integer.toString(reminderIds[i]));
					_e.dump();
					throw _e;
				}
				
				if (log.isDebugEnabled())
					log.debug("lock and check access");
				if (lockZ.equals(LockC.NO))
					ec.getAcc(true).canReadReminder(remi);
				else {
					ec.getAcc(true).canEditReminder(remi);
					remi.setLockId(ec.getUserId());
					// Writes only the lock member, the same bit that updateDisplayMembers tests
					// when filling the lock name.
					ReminderDBHelper.fromValue(remi).write(db, lockZ, 512L);
				}
		
				// Runs in read direction (false), turning the stored ids and dates into names and
				// ISO strings for the client.
				updateDisplayMembers(ec, remi, 2097151L, false);
			}
		} 
		catch (Throwable e) 
		{ IXException.throwAs(ec, e); }
		if (log.isDebugEnabled())
			log.debug(")checkoutReminder");
		return remis;
	}

	/**
	 * Deletes each reminder id in order after reading its access-relevant members and checking
	 * delete rights. The first id that is missing or not deletable throws, so later ids are not
	 * touched. One Reminder object is reused for all ids; its id is overwritten on every
	 * iteration.
	 */
	public void deleteReminders(ExecContext ec, int[] reminderIds, LockZ unlockZ)
		throws IXException
	{
		if (log.isDebugEnabled())
			log.debug("deleteReminders(");
		try 
		{
			if (ec.si().roy.isReadOnly()) {
				IXException _e = IXException.createReadonlyLicense(ec);
				_e.dump();
				throw _e;
			}
			DB db = ec.getDB("deleteReminders");
			unlockZ = ExecMisc.makeValidLockZ(unlockZ, ec.getAcc(false), false);
			Reminder remi = new Reminder();
			long members = AccCtrl.getRequiredMembersReminder();
			for (int i=0; i<reminderIds.length; i++)
			{
				remi.setId(reminderIds[i]);
				if (!ReminderDBHelper.fromValue(remi).read(db, members))
				{
					IXException _e = IXException.createNotFound(ec, "reminderIds[" + i + "]",
						Integer.toString(reminderIds[i]));
					_e.dump();
					throw _e;
				}
				ec.getAcc(true).canDeleteReminder(remi);
				ReminderDBHelper.fromValue(remi).delete(db, unlockZ);
			}
			ec.reportWriteAccess();
		} 
		catch (Throwable e) 
		{ IXException.throwAs(ec, e); }
		if (log.isDebugEnabled())
			log.debug(")deleteReminders");
	}

	/*
	 * find tasks a la findFirstSords
	 * 
	 * 1) check the given parent sord and translate the userIds into an userIdList
	 * 
	 * 2) select tasks of activity, reminder and workflow node kind in parallel
	 *    background threads and wait until all of them are ready
	 * 
	 * 3) read the workflow node infos and the requested sord members in parallel
	 * 
	 * 4) build the first result
	 */
	public FindResult findFirstTasks(ExecContext ec, final FindTasksInfo findInfo, final int max)
		throws IXException
	{
		// Works in phases. The optional parent object is checked out on a short-lived connection
		// that is freed straight away. The priority range and optional start and end dates are
		// validated. The user id list is built, and the selected task kinds each run on their own
		// pooled connection in the background. Worker failures are collected, then workflow node
		// data and requested object members are read in parallel. Finally the result store and
		// first page are built.
		if (log.isDebugEnabled())
			log.debug("findFirstTasks(");
		final MultiDB mdb = ec.si().getMultiDB();
		FindResult findResult = new FindResult();
		try 
		{
			if (log.isDebugEnabled())
				log.debug("findInfo.getObjId()=" + findInfo.getObjId());
			final Sord sord;
			if (findInfo.getObjId() != null && findInfo.getObjId().length() != 0)
			{
				DB db = null;
				try {
					db = (DB) mdb.allocate("findFirstTasks", new DBContext());
					sord = ec.si().getExecAll().execSord.checkoutSordHelper(ec, db,
						/* id */ findInfo.getObjId(),
						/* ix flags */ 0L,
						/* sord zmembers */ 3L,
						LockC.NO).getSord();
				} finally { 
					if (db != null)
						mdb.free(db);
				}
			}
			else
			{
				sord = null;
			}

			// Priorities must lie in 0..2, and a lower number ranks higher. Example: highest=0
			// with lowest=2 is accepted. highest=2 with lowest=0 fails the third check.
			if (findInfo.getLowestPriority() < 0 || findInfo.getLowestPriority() > 2)
			{
				IXException _e = IXException.createInvalidParam(ec, "findInfo.getLowestPriority()=" + findInfo.getLowestPriority(), " is out of range");
				_e.dump();
				throw _e;
			}
			if (findInfo.getHighestPriority() < 0 || findInfo.getHighestPriority() > 2)
			{
				IXException _e = IXException.createInvalidParam(ec, "findInfo.getHighestPriority()=" + findInfo.getHighestPriority(), " is out of range");
				_e.dump();
				throw _e;
			}
			if (findInfo.getHighestPriority() > findInfo.getLowestPriority())
			{
				IXException _e = IXException.createInvalidParam(ec,
					"findInfo.getHighestPriority()=" + findInfo.getHighestPriority() +
					" must have a less numeric value than findInfo.getLowestPriority()=" + findInfo.getLowestPriority(), "");
				_e.dump();
				throw _e;
			}
			
			final TimeStamp startDate = findInfo.getStartDateIso() != null && findInfo.getStartDateIso().length() != 0
				? new TimeStamp(findInfo.getStartDateIso(), ec.getTimeZone())
				: null;
			if (log.isDebugEnabled())
				log.debug("startDate=" + startDate);
			final TimeStamp endDate = findInfo.getEndDateIso() != null && findInfo.getEndDateIso().length() != 0
				? new TimeStamp(findInfo.getEndDateIso(), ec.getTimeZone())
				: null;
			if (log.isDebugEnabled())
				log.debug("endDate=" + endDate);
			
			/*
			 *  collect the effective list
			 *  of userIds whose tasks we want
			 */
			final ArrayList<Integer> userIdList = new ArrayList<Integer>();
			// Users allowed to collect everyone's tasks get an empty userIdList when allUsers is
			// set. For everyone else, allUsers falls through to the per-user branches below.
			if (findInfo.isAllUsers() && ec.getAcc(true).canCollectAllUsersTasks())
			{
				if (log.isDebugEnabled())
					log.debug("collect tasks for all users");
			}
			else
			{
				String[] userIds = findInfo.getUserIds();
				if (userIds != null && userIds.length> 0)
				{
					// Only users allowed to collect all users' tasks may name other users. Anyone
					// else gets their own list even if userIds were passed.
					if (ec.getAcc(true).canCollectAllUsersTasks())
					{
						for (int i=0; i<userIds.length; i++)
						{
							String currentUserId = userIds[i];
							// Null or empty entries in userIds are skipped rather than rejected.
							if (currentUserId != null && currentUserId.length()> 0)
							{
								ArrayList<Integer> currentUserIdList = makeUserIdList(ec, currentUserId, 
										findInfo.isInclGroup(),
										findInfo.isInclDeputy());
								userIdList.addAll(currentUserIdList);
							}
						}
					}
					else
					{
						userIdList.addAll(makeUserIdList(ec, Integer.toString(ec.getUserId()),
							findInfo.isInclGroup(),
							findInfo.isInclDeputy()));
					}
				}
				else
				{
					userIdList.addAll(makeUserIdList(ec, Integer.toString(ec.getUserId()),
							findInfo.isInclGroup(),
							findInfo.isInclDeputy()));
				}
			}
			// A missing sort order is passed to the selects as 0.
			final long sortOrderC = findInfo.getSortOrder() != null
				? findInfo.getSortOrder().getBset() : 0L;
			
			/*
			 * start the N select tasks in parallel, where each task checks out a DB
			 */
			int nbOfSelectTasks = 0;
			// The latch count must equal the number of Runnables started below. Otherwise await
			// either returns early or waits until the timeout. With no task kind selected the
			// count is 0 and await returns at once.
			if (findInfo.isInclActivities())
				nbOfSelectTasks++;
			if (findInfo.isInclReminders())
				nbOfSelectTasks++;
			if (findInfo.isInclWorkflows())
				nbOfSelectTasks++;
			
			// count down after each select task has ended	
			final CountDownLatch countDownSelects = new CountDownLatch(nbOfSelectTasks);

			// start the selects in parallel
			Executor tpool = ec.si().getBackgThreads();
			// A one-element array lets the anonymous workers report a failure back to this thread.
			// It is also the lock for that slot. If several workers fail, only the last one stored
			// is rethrown.
			final Throwable[] refException = new Throwable[1];
			
			/*
			 * select activity tasks
			 */
			final ArrayList<UserTask> activityTasks = new ArrayList<UserTask>();
			// Each select worker allocates and frees its own connection and counts down in
			// finally. The latch is therefore released on success and on failure alike.
			if (findInfo.isInclActivities())
			{
				if (log.isDebugEnabled())
					log.debug("start select tasks for activities");
				Runnable run = new Runnable()
				{
					public void run()
					{
						DB db = null;
						try 
						{
							db = (DB) mdb.allocate("findFirstUserTasks_Activity", new DBContext());
							FindTasksDBHelper.findFirstUserTasks_Activity(
								db,
								findInfo.getLowestPriority(),
								findInfo.getHighestPriority(),
								sord != null ? sord.getId() : -1,
								sord != null ? sord.getGuid() : null,
								startDate,
								endDate,
								findInfo.isInclDeleted(),
								findInfo.getTaskName(),
								userIdList,
								sortOrderC,
								activityTasks);
						}
						catch (Throwable ex)
						{
							synchronized (refException)
							{
								refException[0] = ex;
							}
						}
						finally
						{
							// Freeing the connection before counting down returns it to the pool
							// before the waiting thread moves on.
							if (db != null)
								mdb.free(db);
							countDownSelects.countDown();
						}
					}
				};
				tpool.execute(run);
			}
			
			/*
			 * select reminder tasks
			 */
			final ArrayList<UserTask> reminderTasks = new ArrayList<UserTask>();
			if (findInfo.isInclReminders())
			{
				if (log.isDebugEnabled())
					log.debug("start select tasks for reminders");
				Runnable run = new Runnable()
				{
					public void run()
					{
						DB db = null;
						try 
						{
							db = (DB) mdb.allocate("findFirstUserTasks_Reminder", new DBContext());
							FindTasksDBHelper.findFirstUserTasks_Reminder(
								db,
								findInfo.getLowestPriority(),
								findInfo.getHighestPriority(),
								sord != null ? sord.getId() : -1,
								sord != null ? sord.getGuid() : null,
								startDate,
								endDate,
								findInfo.isInclDeleted(),
								findInfo.getTaskName(),
								userIdList,
								sortOrderC,
								reminderTasks);
						}
						catch (Throwable ex)
						{
							synchronized (refException)
							{
								refException[0] = ex;
							}
						}
						finally
						{
							if (db != null)
								mdb.free(db);
							countDownSelects.countDown();
						}
					}
				};
				tpool.execute(run);
			}
			
			/*
			 * select workflow node tasks
			 */
			final ArrayList<UserTask> workflowTasks = new ArrayList<UserTask>();
			if (findInfo.isInclWorkflows())
			{
				if (log.isDebugEnabled())
					log.debug("start select tasks for workflows");
				/*
				 * find out in which departments the current user is member
				 */
				final ArrayList<Integer> department2IdList = makeDepartment2IdList(ec);
				Runnable run = new Runnable()
				{
					public void run()
					{
						DB db = null;
						try 
						{
							db = (DB) mdb.allocate("findFirstUserTasks_Workflow", new DBContext());
							FindTasksDBHelper.findFirstUserTasks_Workflow(
								db,
								findInfo.getLowestPriority(),
								findInfo.getHighestPriority(),
								findInfo.isOverTimeLimit(),
								findInfo.isInclOverTimeForSuperior(),
								sord != null ? sord.getId() : -1,
								sord != null ? sord.getGuid() : null,
								startDate,
								endDate,
								findInfo.isInclDeleted(),
								findInfo.getTaskName()!=null?findInfo.getTaskName().toLowerCase(ec.getLocale()):"",
								userIdList,
								department2IdList,
								sortOrderC,
								workflowTasks);
						}
						catch (Throwable ex)
						{
							synchronized (refException)
							{
								refException[0] = ex;
							}
						}
						finally
						{
							if (db != null)
								mdb.free(db);
							countDownSelects.countDown();
						}
					}
				};
				tpool.execute(run);
			}

			/*
			 * await all selects
			 */
			if (log.isDebugEnabled())
				log.debug("await selects");
			// Waits at most the pool's configured query timeout. A timeout is reported as a
			// temporary problem, and any worker still running may finish later into lists nobody
			// reads.
			if (!countDownSelects.await(mdb.params.queryTimeoutSeconds, TimeUnit.SECONDS))
				throw IXException.createTempProblem(ec, 2002, (String)null, "Timeout while reading tasks.");
			if (log.isDebugEnabled())
				log.debug("selects ready");
			synchronized (refException)
			{
				// Rethrowing here means a single failed select fails the whole search, even if the
				// other selects succeeded.
				if (refException[0] != null)
					throw refException[0];
			}

			/*
			 * merge the selected tasks
			 */
			ArrayList<UserTask> tasks = new ArrayList<UserTask>();
			// The merged order is all activities, then all reminders, then all workflow tasks.
			// Each select's own sort order holds only within its block.
			tasks.addAll(activityTasks);
			tasks.addAll(reminderTasks);
			tasks.addAll(workflowTasks);
			
			/*
			 *  start expensive helper queries in parallel
			 */
			int nbOfTasks = 0;
			// The second latch counts helper jobs the same way as the first. Both helpers count
			// down in the background, so the await below covers them.
			if (findInfo.isInclWorkflows())
				// read all workflow node infos
				nbOfTasks++;
			if (findInfo.getSordZ() != null)
				// read requested sord members
				nbOfTasks++;
			final CountDownLatch countDown = new CountDownLatch(nbOfTasks);
			if (findInfo.isInclWorkflows())
				WFCollectNodeDBHelper.readWorkflowBeginNodeMembers(mdb, tasks, countDown);
			if (findInfo.getSordZ() != null)
				readAssociatedSords(ec, tasks, findInfo.getSordZ(), countDown);
			
			/*
			 * await the helper queries
			 */
			if (!countDown.await(mdb.params.queryTimeoutSeconds, TimeUnit.SECONDS))
				throw IXException.createTempProblem(ec, 2002, (String)null, "Timeout while reading supplemental task data.");
			
			/*
			 * build the first result
			 */
			makeFindResultForFirstTasks(ec, findInfo, max, findResult, userIdList, tasks, findInfo.getSordZ());
		}
		catch(Throwable e1)
		{ IXException.throwAs(ec, e1); }

		if (log.isDebugEnabled())
			log.debug(")findFirstTasks");
		return findResult;
	}

	/**
	 * Shared by the task and activity searches. findInfo is stored as Object with the search so
	 * findNextTasks can look at it later. Names and dates are filled in and the workflow user
	 * cache is refreshed. Packing into the search store starts on a background thread, and the
	 * first max tasks go straight into the result. The count set here is the full number of tasks,
	 * even though packing may still be running.
	 */
	private void makeFindResultForFirstTasks(ExecContext ec, Object findInfo, final int max, FindResult findResult,
			final ArrayList<Integer> userIdList, final ArrayList<UserTask> tasks, SordZ sordZ)
			throws IXException, AMException, InterruptedException {
		if (log.isDebugEnabled())
			log.debug("makeFindResultForFirstTasks(");

		/*
		 * start a new search, for byte[]
		 * we wrap the found task into an byte[]
		 * so it is easier to reload its state
		 * later in findNextTasks
		 */
		FindResultIds taskIds = ec.si().newSearch(ec, byte[].class.getName(), findInfo);
	
		/*
		 * update the display members before the tasks are packed
		 */
		updateTasksDisplayMembers(ec, tasks);
	
		/*
		 * update the cached user objects
		 * which we use later in the workflow diagram
		 */
		updateCacheOfUserObjsInWF(ec, userIdList, tasks);
	
		/*
		 * now register all tasks into the search result:
		 * the zip compression runs in a background thread
		 */
		packTasksIntoFindIds(ec, tasks, taskIds, null);
		
		// Checked after packing has been started, so an expired store fails this call rather than
		// leaving an unusable search id.
		if (taskIds.isExpired()) {
			IXException _e = IXException.createNotFound(ec, 5201, null, null);
			throw _e;
		}
		
		// Example: 25 tasks with max=10 gives 10 returned tasks, moreResults=true and count=25.
		// With 8 tasks, all 8 are returned and moreResults=false.
		boolean moreResults = tasks.size() > max;
		if (log.isDebugEnabled())
			log.debug("moreResults=" + moreResults);
	
		/*
		 * set our result to the limit of max
		 */
		int nbOfTasksToReturn = Math.min(max, tasks.size());
		if (log.isDebugEnabled())
			log.debug("nbOfTasksToReturn=" + nbOfTasksToReturn);
		UserTask[] tasksToReturn = new UserTask[nbOfTasksToReturn];
		tasks.subList(0, nbOfTasksToReturn).toArray(tasksToReturn);
		findResult.setMoreResults(moreResults);
		findResult.setSearchId(taskIds.searchId);
		findResult.setTasks(tasksToReturn);
		findResult.setCount(tasks.size());
		// findNextTasks bounds its page end by this count and waits for the background packer to
		// reach it.
		taskIds.setCount(tasks.size());
		
		if (sordZ != null) {
			setFindResultSordsOfTasks(findResult, sordZ);
		}
	}

	/**
	 * Fills either the full object list or a string id list from the objects already attached to
	 * the tasks on the current page. Tasks without an attached object are skipped, so the lists
	 * can be shorter than the task array. Example: a bset of 2 puts each object's GUID into ids;
	 * any other bset besides 1 and 2 fills sords instead.
	 */
	private void setFindResultSordsOfTasks(FindResult findResult, SordZ sordZ) {
		if (log.isDebugEnabled())
			log.debug("setFindResultSordsOfTasks(");
		
		// 1 = only ids, 2 = only guids requested
		final long sordC = sordZ.getBset();
		if (sordC != 1L && sordC != 2L) {
			ArrayList<Sord> arr = new ArrayList<Sord>(findResult.getTasks().length);
			for(UserTask ut : findResult.getTasks()) {
				if (ut != null) {
					Sord sord = ut.getSord();
					if (sord != null) {
						arr.add(sord);
					}
				}
			}
			findResult.setSords(arr.toArray(new Sord[arr.size()]));
			if (log.isDebugEnabled())
				log.debug("found #sords=" + findResult.getSords().length);
		} else {
			ArrayList<String> ids = new ArrayList<String>(findResult.getTasks().length);
			for(UserTask ut : findResult.getTasks()) {
				if (ut != null) {
					Sord sord = ut.getSord();
					if (sord != null) {
						ids.add(sordC == 1L ? Integer.toString(sord.getId()) : sord.getGuid());
					}
				}
			}
			findResult.setIds(ids.toArray(new String[ids.size()]));
			if (log.isDebugEnabled())
				log.debug("found #sords=" + findResult.getIds().length);
		}
		
		if (log.isDebugEnabled())
			log.debug(")setFindResultSordsOfTasks");
	}

	/**
	 * Serializes each task with the data-stream registry, gzips it in memory and appends the bytes
	 * to the search store, all on a background thread, so this method returns before packing is
	 * done. The loop stops early when addObj returns false. A task that fails to serialize is
	 * logged and skipped, so later entries shift down by one. The optional latch is counted down
	 * once per task, whether it succeeded or not.
	 */
	private void packTasksIntoFindIds(final ExecContext ec, final ArrayList<UserTask> tasks, final FindResultIds taskIds, final CountDownLatch countDown) throws IXException {
		if (log.isDebugEnabled())
			log.debug("packTasksIntoFindIds(" + countDown);
		BackgroundThreadExecutor tpool = ec.si().getBackgThreads();
		Runnable task = new Runnable() {
			@SuppressWarnings("serial")
			@Override
			public void run() {
				if (log.isDebugEnabled())
					log.debug("packTasksIntoFindIds_run(");
				for(UserTask ut : tasks) {
					try {
						if (log.isDebugEnabled())
							log.debug("zip Task into mem ...");
						ByteArrayOutputStream bos = new ByteArrayOutputStream() {
							// do not allocate an additional byte[],
							// but return this one
							@Override
							public byte[] toByteArray() {
								return this.buf;
							}	
						};
						GZIPOutputStream zos = new GZIPOutputStream(bos);
						// The same version string is used when reading in findNextTasks; the
						// stored bytes depend on the two matching.
						IxDataStream.Output ixos = new IxDataStream.Output(zos, IxDataStreamRegistry.getRegistry(), "8.00.036.001");
						ixos.writeObject(ut);
						ixos.close();
						if (log.isDebugEnabled())
							log.debug("zip Task into mem, #bytes=" + bos.toByteArray().length);
		
						if (!taskIds.addObj(bos.toByteArray()))
							break;
						if (log.isDebugEnabled())
							log.debug("add task=" + ut);
					} catch (Throwable e) {
						log.error("Failed to serialize WFDiagram objects into memory");
					} finally {
						if (countDown != null)
							countDown.countDown();
					}
				}
				if (log.isDebugEnabled())
					log.debug(")packTasksIntoFindIds_run");
			}
		};
		tpool.execute(task);
		if (log.isDebugEnabled())
			log.debug(")packTasksIntoFindIds");
	}

	/**
	 * Attaches the requested object members to each task on a background thread with its own
	 * pooled connection. All object ids are first collected into one SordsMap and read in a single
	 * call instead of one query per task. Each task then gets its object only if the caller's
	 * access control allows reading it. A failure is logged, not thrown, so the search still
	 * completes without objects. The latch is always counted down in finally.
	 */
	private void readAssociatedSords(final ExecContext ec, final List<UserTask> tasks, final SordZ sordZ, final CountDownLatch countDown) throws IXException {
		if (log.isDebugEnabled())
			log.debug("readAssociatedSords(");
		Executor tpool = ec.si().getBackgThreads();
		final MultiDB mdb = ec.si().getMultiDB();
		// The access-control instance is taken on the calling thread and captured for the worker,
		// which then checks read rights with it.
		final IAccessControl acc = ec.getAcc(false);
		Runnable task = new Runnable() {
			@Override
			public void run() {
				if (log.isDebugEnabled())
					log.debug("readAssociatedSords_run(");
				DB db = null;
				try {
					db = (DB) mdb.allocate("readAssociatedSords", new DBContext());
					
					/*
					 * read the associated objects together to avoid n+1 effect,
					 * prepare the SordsMap
					 */
					final long sordC = sordZ.getBset();
					final SordsMap sords = new SordsMap();
					// Each task contributes the object id of its activity, reminder or workflow
					// node, checked in that order.
					int objId = 0;
					for (UserTask ut : tasks) {
						if (ut.getActivity() != null) {
							objId = ut.getActivity().getObjId();
						} else if (ut.getReminder() != null) {
							objId = ut.getReminder().getObjId();
						} else if (ut.getWfNode() != null) {
							objId = ut.getWfNode().getObjId();
						}
						// Placeholder objects carry only their id; readSordsAndSupplementalData
						// fills in the requested members in place.
						Sord s = new Sord();
						s.setId(objId);
						sords.add(objId, s);
					}
					if (log.isDebugEnabled())
						log.debug("read #sords=" + sords.size());
					ec.si().getExecAll().execSord.readSordsAndSupplementalData(
						ec,
						db, 
						sords,
						sordC,
						LockC.NO,
						SordReadCtrl.BY_SORD_STATUS,
						/* saveOwnerName */ false);
					ec.si().getExecAll().execSord.updateDisplayMembers(ec, sords, sordZ.getBset(), false);
					
					/*
					 * for the activities/workflow-nodes/reminders we may need to take the associated sords
					 */
					for (UserTask ut : tasks) {
						if (ut.getActivity() != null) {
							objId = ut.getActivity().getObjId();
						} else if (ut.getReminder() != null) {
							objId = ut.getReminder().getObjId();
						} else if (ut.getWfNode() != null) {
							objId = ut.getWfNode().getObjId();
						}
						Sord s = sords.get(objId);
						if (acc.canReadSord(s))
							ut.setSord(s);
					}
				} catch (Throwable e) {
					log.error("Failed to read Sords for tasks", e);
				} finally {
					if (db != null)
						mdb.free(db);
					countDown.countDown();
				}
				if (log.isDebugEnabled())
					log.debug(")readAssociatedSords_run");
			}
		};
		tpool.execute(task);
		if (log.isDebugEnabled())
			log.debug(")readAssociatedSords");
	}

	/**
	 * Refreshes the server-wide cache of user objects used for workflow diagrams, but only when at
	 * least one task is a workflow node. When a user id list is given (first page), cached entries
	 * for those users are removed before the update. findNextTasks passes null and only adds or
	 * updates entries.
	 */
	private void updateCacheOfUserObjsInWF(ExecContext ec,
			final ArrayList<Integer> userIdList, final ArrayList<UserTask> tasks)
			throws IXException {
		/*
		 * update the cached user objects we use for building a workflow diagram
		 */
		if (log.isDebugEnabled())
			log.debug("update user objs in WF");
		/*
		 * only update the cache if there is any workflow node task
		 */
		boolean hasWfNode = false;
		// The loop stops at the first workflow node, so hasWfNode ends up true if any task has
		// one.
		for (UserTask task : tasks) {
			hasWfNode = task.getWfNode() != null;
			if (hasWfNode)
				break;
		}
		
		if (hasWfNode) {
			UserObjsInWF userObjsInWF = ec.si().getUserObjsInWF();
			if (userIdList != null) {
				userObjsInWF.removeAllObjs(userIdList);
			}
			userObjsInWF.updateUserObjs(tasks);
		}
	}

	/**
	 * Fills display names and ISO dates in read direction for each task's reminder, workflow node
	 * or activity, checked in that order. Only the first non-null one is updated per task.
	 */
	private void updateTasksDisplayMembers(ExecContext ec, ArrayList<UserTask> tasks)
			throws IXException, AMException {
		if (log.isDebugEnabled())
			log.debug("updateTasksDisplayMembers(");
		for (int i=0; i<tasks.size(); i++) {
			UserTask ut = tasks.get(i);
			// update the user names of the reminders
			if (ut.getReminder() != null)
				updateDisplayMembers(ec, ut.getReminder(), 2097151L, false);
			else if (ut.getWfNode() != null)
				ExecWF.updateDisplayMembers(ec, ut.getWfNode(), false);
			else if (ut.getActivity() != null)
				ExecActivity.updateDisplayMembers(ec, ut.getActivity(), false);
		}
		if (log.isDebugEnabled())
			log.debug(")updateTasksDisplayMembers");
	}

	/*
	 * find next tasks, searchId has been created with findFirstTasks
	 */
	public FindResult findNextTasks(ExecContext ec, String searchId, int startIdx, int maxResults)
			throws IXException {
		// Returns the page [startIdx, startIdx+maxResults) from a store created by
		// makeFindResultForFirstTasks. The store must exist, be unexpired and hold byte arrays.
		// touch() is called before reading. Each entry is gunzipped and deserialized back into a
		// UserTask, and objects or ids are set only when the stored findInfo is a FindTasksInfo.
		if (log.isDebugEnabled())
			log.debug("findNextTasks(");
		FindResult findResult = new FindResult();
		try {
			FindResultIds taskIds = ec.si().getSearch(searchId);
			if (taskIds == null || taskIds.isExpired()) {
				IXException _e = IXException.createNotFound(ec, 5201, null, null);
				throw _e;
			}
			if (!taskIds.searchClass.equals(byte[].class.getName())) {
				IXException _e = IXException.createInvalidParam(ec, "search mismatch: searchId=", searchId);
				_e.dump();
				throw _e;
			}
			taskIds.touch();
			ArrayList<UserTask> tasks = new ArrayList<UserTask>(maxResults);
			// make sure we collect all needed
			int endIdx = Math.min(startIdx + maxResults, taskIds.getCount());
			// The intended end is capped by the total count. Packing may still be behind, so up to
			// ten short sleeps wait for it. Example: endIdx=500 with 100 entries packed sleeps
			// max(10, 40)=40 ms and then checks again.
			if (log.isDebugEnabled())
				log.debug("related endIdx=" + endIdx);
			int maxloop = 10;
			while (endIdx > taskIds.size() && --maxloop >= 0) {
				long wait = Math.max(10, (endIdx - taskIds.size()) / 10);
				if (log.isDebugEnabled())
					log.debug("wait for some more tasks, ms=" + wait);
				Thread.sleep(wait);
			}
			// re-compute the effective endIdx
			endIdx = Math.min(startIdx + maxResults, taskIds.size());
			if (log.isDebugEnabled())
				log.debug("effective endIdx=" + endIdx);
			for(int i=startIdx; i<endIdx; i++) {
				byte[] buf = (byte[]) taskIds.getObj(i);
				if (log.isDebugEnabled())
					log.debug("unzip UserTask from mem ... , #bytes=" + buf);
				ByteArrayInputStream bis = new ByteArrayInputStream(buf);
				GZIPInputStream zis = new GZIPInputStream(bis);
				IxDataStream.Input ixis = new IxDataStream.Input(zis, IxDataStreamRegistry.getRegistry(), "8.00.036.001");
				UserTask ut = (UserTask) ixis.readObject();
				if (log.isDebugEnabled())
					log.debug("unzip UserTask from mem OK");
				tasks.add(ut);
			}
			// Example: count=25, startIdx=10, maxResults=10 gives tasks 10..19 and
			// moreResults=true.
			findResult.setMoreResults(endIdx < taskIds.getCount());
			findResult.setSearchId(taskIds.searchId);
			findResult.setTasks(tasks.toArray(new UserTask[tasks.size()]));
			findResult.setCount(taskIds.getCount());
			
			if (taskIds.findInfo instanceof FindTasksInfo) {
				FindTasksInfo findInfo = (FindTasksInfo) taskIds.findInfo;
				if(findInfo.getSordZ() != null) {
					setFindResultSordsOfTasks(findResult, findInfo.getSordZ());
				}
			}
			
			/*
			 * update the cached user objects
			 * which we use later in the workflow diagram
			 */
			updateCacheOfUserObjsInWF(ec, null, tasks);
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		}
		if (log.isDebugEnabled())
			log.debug(")findNextTasks");
		return findResult;
	}

	/**
	 * Expands one user id into the ids whose tasks should be found. With both flags set, the
	 * effective user, that user's group list and the substituted users are used. Otherwise the
	 * user itself is added, plus its groups when inclGroup is set. Substituted users are added
	 * when inclDeputy is set, with their groups too when inclGroup is set. A null or empty id
	 * gives an empty list, and an unknown user throws.
	 */
	private ArrayList<Integer> makeUserIdList(ExecContext ec, String userId, boolean inclGroup,
			boolean inclDeputy)
			throws IXException {
		if (log.isDebugEnabled())
			log.debug("makeUserIdList(userId=" + userId);
		AMClient am = ec.getAM();		
		ArrayList<Integer> userIdList = new ArrayList<Integer>();
		try {
			if (userId != null && userId.length() != 0)
			{
				if ( inclGroup && inclDeputy )
				{
					// This branch reads groups from the effective user's group list instead of
					// asking for the member's groups, and passes inclGroup=false so that
					// substituted users' groups are not added.
					addExistingUserGroupsDepzToCommaList(ec, userId, am, userIdList);
				}
				else
				{
					UserInfo ui = addExistingUserToCommaList(ec, userId, am, userIdList);
					addGroupsToCommaList(inclGroup, am, userIdList, ui);
					addDepzToCommaList(inclGroup, inclDeputy, am, userIdList, ui);
				}
			}
		} catch (AMException e) {
			IXException.throwAs(ec, e);
		}
		if (log.isDebugEnabled())
			log.debug(")makeUserIdList #=" + userIdList.size());
		return userIdList;
	}

	/*
	 * add the user, its groups taken from the effective user
	 * and the substituted users
	 */
	private void addExistingUserGroupsDepzToCommaList(ExecContext ec, String userId,
			AMClient am, ArrayList<Integer> userIdList) throws IXException,
			AMException {
		// Looks the user up with getUserEff, unlike addExistingUserToCommaList, which uses
		// getUser.
		if (log.isDebugEnabled())
			log.debug("get userEff");
		UserInfo ui = am.getUsers().getUserEff(userId);
		if (ui == null) {
			IXException _e = IXException.createUnknownUser(ec, userId);
			_e.dump();
			throw _e;
		}
		if (log.isDebugEnabled())
			log.debug("user.id=" + ui.getId());
		userIdList.add(ui.getId());
		if (log.isDebugEnabled())
			log.debug("#groups=" + (ui.getGroupList() != null ? ui.getGroupList().length : 0));
		for (int i = 0; i < ui.getGroupList().length; i++) {
			userIdList.add(ui.getGroupList()[i]);
		}
		addDepzToCommaList(false, true, am, userIdList, ui);
	}

	/**
	 * Adds the given user's id and returns its UserInfo for the group and deputy steps that
	 * follow. An unknown user throws unknown-user.
	 */
	private UserInfo addExistingUserToCommaList(ExecContext ec, String userId,
			AMClient am, ArrayList<Integer> userIdList) throws IXException,
			AMException {
		if (log.isDebugEnabled())
			log.debug("get user");
		UserInfo ui = am.getUsers().getUser(userId);
		if (ui == null) {
			IXException _e = IXException.createUnknownUser(ec, userId);
			_e.dump();
			throw _e;
		}
		/*
		 * always include the tasks of the given user
		 */
		if (log.isDebugEnabled())
			log.debug("user.id=" + ui.getId());
		userIdList.add(ui.getId());
		return ui;
	}

	/**
	 * Adds each user for whom ui is a deputy. When inclGroup is set, it also adds the groups those
	 * users belong to. Nothing happens when inclDeputy is false.
	 */
	private void addDepzToCommaList(boolean inclGroup, boolean inclDeputy,
			AMClient am, ArrayList<Integer> userIdList, UserInfo ui) throws AMException {
		if (log.isDebugEnabled())
			log.debug("inclDeputy=" + inclDeputy);
		if (inclDeputy) {
			ArrayList<UserInfo> depzUsers = am.getUsers().getSubstitutedUsers(ui.getId());
			if (log.isDebugEnabled())
				log.debug("#depzUsers=" + depzUsers.size());
			for (UserInfo uidz : depzUsers) {
				/*
				 * include tasks of the substituted user
				 */
				userIdList.add(uidz.getId());
				/*
				 * if we add group tasks -> then also
				 * for the substituted user!
				 */
				if (inclGroup) {
					ArrayList<UserInfo> grps = am.getUsers().getGroupsOfMember(uidz.getId(), -1, true);
					for (int i=0; i<grps.size(); i++)
						userIdList.add(grps.get(i).getId());
				}
			}
		}
	}

	/**
	 * Adds the ids of all groups that ui belongs to, as returned with the same arguments used for
	 * substituted users. Nothing happens when inclGroup is false.
	 */
	private void addGroupsToCommaList(boolean inclGroup, AMClient am,
		ArrayList<Integer> userIdList, UserInfo ui) throws AMException
	{
		if (log.isDebugEnabled())
			log.debug("inclGroup=" + inclGroup);
		if (inclGroup)
		{
			ArrayList<UserInfo> grps = am.getUsers().getGroupsOfMember(ui.getId(), -1, true);
			if (log.isDebugEnabled())
				log.debug("#groups=" + grps.size());
			for (int i=0; i<grps.size(); i++)
			{
				userIdList.add(grps.get(i).getId());
			}
		}
	}

	/**
	 * Converts reminder fields in one of two directions. Each mask bit tested in remiC gates one
	 * field. With saveDisplMembers=false (read), lock, receiver and sender ids become names, and
	 * stored dates become ISO strings in the caller's time zone. With true (save), non-empty ISO
	 * strings are parsed into the helper's internal dates, and the names are left alone.
	 */
	private void updateDisplayMembers(ExecContext ec, Reminder remi, long remiC, boolean saveDisplMembers)
		throws IXException, AMException
	{
		if (log.isDebugEnabled())
			log.debug("updateDisplayMembers(");
		ReminderDBHelper remiH = ReminderDBHelper.fromValue(remi);
		if ((remiC & 0x200L) != 0L &&
			!saveDisplMembers)
		{
			// An id with no matching user becomes an empty name rather than null.
			UserInfo ui = ec.getUsers().getUser(remi.getLockId());
			if (ui != null)
				remi.setLockName(ui.getName());
			else
				remi.setLockName("");
			if (log.isDebugEnabled())
				log.debug("lockName=" + remi.getLockName());
		}
		if ((remiC & 4L) != 0L &&
			!saveDisplMembers)
		{
			UserInfo ui = ec.getUsers().getUser(remi.getReceiverId());
			if (ui != null)
				remi.setReceiverName(ui.getName());
			else
				remi.setReceiverName("");
			if (log.isDebugEnabled())
				log.debug("receiverName=" + remi.getReceiverName());
		}
		if ((remiC & 8L) != 0L &&
			!saveDisplMembers)
		{
			UserInfo ui = ec.getUsers().getUser(remi.getSenderId());
			if (ui != null)
				remi.setSenderName(ui.getName());
			else
				remi.setSenderName("");
			if (log.isDebugEnabled())
				log.debug("senderName=" + remi.getSenderName());
		}
		if ((remiC & 0x20L) != 0L)
		{
			if (saveDisplMembers)
			{
				if (remi.getCreateDateIso() != null && remi.getCreateDateIso().length() != 0)
				{
					TimeStamp ts = new TimeStamp(remi.getCreateDateIso(), ec.getTimeZone());
					remiH.internalSetCreateDate(ts.toELODate());
				}
			}
			else
				if ((((remi.getChangedMembers() & 0x20L) == 0x20L)) && remiH.internalGetCreateDate() != 0)
				{
					TimeStamp ts = new TimeStamp(remiH.internalGetCreateDate());
					remi.setCreateDateIso(ts.toISODate(ec.getTimeZone()));
				}
				else
				{
					remi.setCreateDateIso("");
				}
		}
		if ((remiC & 0x10L) != 0L)
		{
			if (saveDisplMembers)
			{
				if (remi.getPromptDateIso() != null && remi.getPromptDateIso().length() != 0)
				{
					TimeStamp ts = new TimeStamp(remi.getPromptDateIso(), ec.getTimeZone());
					remiH.internalSetPromptDate(ts.toELODate());
				}
			}
			else
				if ((((remi.getChangedMembers() & 0x10L) == 0x10L)) && remiH.internalGetPromptDate() != 0)
				{
					TimeStamp ts = new TimeStamp(remiH.internalGetPromptDate());
					remi.setPromptDateIso(ts.toISODate(ec.getTimeZone()));
				}
				else
				{
					remi.setPromptDateIso("");
				}
		}
		if ((remiC & 0x40L) != 0L)
		{
			if (saveDisplMembers)
			{
				if (remi.getDueDateIso() != null && remi.getDueDateIso().length() != 0)
				{
					TimeStamp ts = new TimeStamp(remi.getDueDateIso(), ec.getTimeZone());
					remiH.internalSetDueDate(ts.toELODate());
				}
			}
			else
				if ((((remi.getChangedMembers() & 0x40L) == 0x40L)) && remiH.internalGetDueDate() != 0)
				{
					TimeStamp ts = new TimeStamp(remiH.internalGetDueDate());
					remi.setDueDateIso(ts.toISODate(ec.getTimeZone()));
				}
				else
				{
					remi.setDueDateIso("");
				}
		}
		if (log.isDebugEnabled())
			log.debug(")updateDisplayMembers");
	}

	/*
	 * find out in which departments the current user is member
	 */
	public static ArrayList<Integer> makeDepartment2IdList(ExecContext ec) throws IXException, AMException {
		// The list comes from the effective current user's group list; it is used as the
		// department list in the workflow select.
		int[] department2Ids = ec.getUsers().getUserEff(ec.getUserId()).getGroupList();
		/*
		 * get #elts
		 */
		ArrayList<Integer> arr = new ArrayList<Integer>(department2Ids != null ? department2Ids.length : 0);
		for (int id : department2Ids)
			arr.add(id);
		return arr;
	}

	/**
	 * Searches activities by object, sender and/or receiver, and at least one of these must be
	 * non-empty. Given users must exist, and the object must exist and be readable. The database
	 * search is run, only activities the caller may read are kept as UserTask entries, and the
	 * result is built like a task search so findNextActivities can page it. activityZ adds the
	 * requested members to those access control needs; without it a default mask of 1 is used.
	 */
	public FindResult findFirstActivities(ExecContext ec, FindActivityInfo findInfo, int max, ActivityZ activityZ)
		throws IXException
	{
		if (log.isDebugEnabled())
			log.debug("findFirstActivities(");

		FindResult findResult = new FindResult();
		long activityC = activityZ != null ? activityZ.getBset() : 1L;
		activityC |= AccCtrl.getRequiredMembersActivity();
		try 
		{
			DB db = ec.getDB("findFirstActivities");
			boolean isAdmin = ec.getAcc(false).isAdmin();
			ArrayList<UserTask> accesibleActivities;
			if (log.isDebugEnabled())
				log.debug("check findInfo");
			if (findInfo == null)
			{
				IXException _e = IXException.createInvalidParam(ec, "findInfo must not be ", "null");
				throw _e;
			}
			// All three filters are strings, and empty means not given. At least one is required
			// so the search is always narrowed.
			if (findInfo.getObjId().length() == 0 && findInfo.getSenderId().length() == 0 && findInfo.getReceiverId().length() == 0)
			{
				IXException _e = IXException.createInvalidParam(ec, "findInfo must not be ", "empty");
				throw _e;
			}
			UserInfo uiSender = getValidUserInfo(ec, findInfo.getSenderId(), "findInfo.senderId");
			UserInfo uiReceiver = getValidUserInfo(ec, findInfo.getReceiverId(), "findInfo.receiverId");
			ArrayList<Integer> senderIds = makeUserIdsForFindActivities(ec, uiSender, findInfo.isInclGroup(),
				findInfo.isInclDeputy());
			ArrayList<Integer> receiverIds = makeUserIdsForFindActivities(ec, uiReceiver, findInfo.isInclGroup(),
				findInfo.isInclDeputy());
			
			// check the objId if present
			String objGuid = null;
			if (findInfo.getObjId().length() != 0)
			{
				if (log.isDebugEnabled())
					log.debug("check findInfo.objId=" + findInfo.getObjId());
				// The object reference may be an expression; it is resolved to an id string before
				// the read.
				String objIdStr = ec.si().getExecAll().execSord.getObjIdFromExpression(ec, findInfo.getObjId(), "findInfo.objId");			
				Sord sord = SordDBHelper.read(db, objIdStr, 2L | AccCtrl.getRequiredMembers());
				if (sord == null) {
					IXException _e = IXException.createInvalidParam(ec, "findInfo.objId=" + objIdStr + " not found", null);
					throw _e;
				}
				if (log.isDebugEnabled())
					log.debug("check read access to sord.id=" + sord.getId());
				ec.getAcc(true).canReadSord(sord);
				objGuid = sord.getGuid();
			}

			/*
			 * find all activities
			 */
			ArrayList<ActivityDBHelper> actsH = ActivityDBHelper.findActivities(db, objGuid, isAdmin,
				uiSender, uiReceiver, findInfo.isSenderOrReceiver(), findInfo.isInclDeleted(),
				senderIds, receiverIds, activityC);

			/*
			 * check for read access
			 */
			if (log.isDebugEnabled())
				log.debug("check access");
			accesibleActivities = new ArrayList<UserTask>(actsH.size());
			for (ActivityDBHelper actH : actsH) {
				Activity act = actH.toValue();	
				// Filtering happens after the database search, so the count returned covers
				// readable activities only.
				boolean canRead = ec.getAcc(false).canReadActivity(act);
				if (log.isDebugEnabled())
					log.debug("act=" + act + ", canRead=" + canRead);
				if (canRead) {
					UserTask ut = new UserTask();
					ut.setActivity(act);
					accesibleActivities.add(ut);
				}
			}
			
			// No user list is passed, so the workflow cache step does not remove cached entries.
			// No SordZ is passed, so no objects or ids are set on the result.
			makeFindResultForFirstTasks(ec, findInfo, max, findResult, null, accesibleActivities, null);
		} 
		catch(Throwable e)
		{
			IXException.throwAs(ec, e);
		}
		if (log.isDebugEnabled())
			log.debug(")findFirstActivities");
		return findResult;
	}
	
	/**
	 * Returns null for an empty id, meaning the filter is not given. A non-empty id that matches
	 * no user throws invalid-param naming memberName.
	 */
	private UserInfo getValidUserInfo(ExecContext ec, String userId, String memberName)
		throws AMException, IXException
	{
		if (log.isDebugEnabled())
			log.debug("getValidUserInfo(" + memberName + "=" + userId);
		UserInfo ui = null;
		if (userId.length() != 0)
		{
			ui = ec.getUsers().getUser(userId);
			if (ui == null) {
				IXException _e = IXException.createInvalidParam(ec, memberName + "=" + userId + " not found", null);
				throw _e;
			}
		}
		if (log.isDebugEnabled())
			log.debug(")getValidUserInfo=" + ui);
		return ui;
	}

	/**
	 * Builds the sender or receiver id list for an activity search. A given user gets its own
	 * expanded list. A non-admin with no user given is limited to their own expanded list. An
	 * admin with no user given gets null, meaning no id restriction is passed to the search.
	 */
	private ArrayList<Integer> makeUserIdsForFindActivities(ExecContext ec, UserInfo ui, boolean inclGroup, boolean inclDeputy)
		throws IXException
	{
		if (log.isDebugEnabled())
			log.debug("makeUserIdsForFindActivities(" + ui + ", inclGroup=" + inclGroup +
			", inclDeputy=" + inclDeputy);
		boolean isAdmin = ec.getAcc(false).isAdmin();
		ArrayList<Integer> userIds = null;
		/*
		 * non-admin can search only for own activities
		 */
		if (ui == null && !isAdmin)
		{
			if (log.isDebugEnabled())
				log.debug("make list for current user, non-admin");
			userIds = makeUserIdList(ec, Integer.toString(ec.getUserId()), inclGroup, inclDeputy);
		}
		/*
		 * a given user may perform the search
		 */
		else if (ui != null)
		{
			if (log.isDebugEnabled())
				log.debug("make list for given user");
			userIds = makeUserIdList(ec, Integer.toString(ui.getId()), inclGroup, inclDeputy);
		}
		if (log.isDebugEnabled())
			log.debug(")makeUserIdsForFindActivities=" + userIds);
		return userIds;
	}

	/**
	 * Activities are stored as UserTask entries by findFirstActivities, so paging goes through
	 * findNextTasks with the same search id.
	 */
	public FindResult findNextActivities(ExecContext ec, String searchId, int idx, int max, ActivityZ activityZ)
		throws IXException
	{
		if (log.isDebugEnabled())
			log.debug("findNextActivities(");
		FindResult findResult = findNextTasks(ec, searchId, idx, max);
		if (log.isDebugEnabled())
			log.debug(")findNextActivities");
		return findResult;
	}

}
