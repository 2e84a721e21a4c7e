/*
 * Acquires and releases a lock on one LockType around a checkout, checkin or delete, and remembers
 * whether this instance took the lock itself so leave() releases only what it should. A static
 * enter method builds the instance and calls enter(), which uses the mode and the requested bits
 * to decide whether to lock; leave() later decides whether to unlock. Both go through internalLock
 * or internalUnlock, which send lock type "path" to the DM client and every other type to the AM
 * client. Each backend method checks the user's rights, then calls lock repeatedly until the lock
 * is granted or owned by the caller, calling ec.retryLock between tries.
 */
package de.brivetor.ix.exec;

import de.brivetor.am.client.AMClient;
import de.brivetor.am.data.AMException;
import de.brivetor.am.data.LockInfo;
import de.brivetor.am.data.LockType;
import de.brivetor.dm.client.DMClient;
import de.brivetor.dm.data.DMException;
import de.brivetor.ix.acc.AccCtrlHelper;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.data.DB;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SyncLock {
	private static Log log = LogFactory.getLog(SyncLock.class);
	private ExecContext ec;
	/**
	 * The lock target: its lockName selects the backend, and canLock checks the user's flags
	 * against it.
	 */
	private LockType what;
	/**
	 * Bit mask from the caller. Bit 0 asks for a lock and bit 1 for a forced lock; other bits are
	 * ignored by the & 3 and & 2 tests.
	 */
	private long requestedLockC;
	/**
	 * True only when enter() got a lock the user did not already hold, that is, when internalLock
	 * returned true. leave() uses it to release just that lock.
	 */
	private boolean newLock;
	/**
	 * Set for checkin and delete; in that case enter() always locks, whatever the requested bits.
	 */
	boolean isCheckin;

	private SyncLock(ExecContext ec, LockType what, long requestedLockC, boolean isCheckin) {
		this.ec = ec;
		this.what = what;
		this.requestedLockC = requestedLockC; 
		this.isCheckin = isCheckin;
	}
	
	/**
	 * The copy carries newLock over, so leave() on it also releases a lock that enter() took
	 * newly.
	 */
	public SyncLock takeOver(ExecContext newExecContext) {
		// The copy is not entered again, so no new lock request goes out; only the state moves to
		// the new context.
		SyncLock syncLock = new SyncLock(newExecContext, what, requestedLockC, isCheckin);
		syncLock.newLock = newLock;
		return syncLock;
	}
	
	private void enter() throws IXException {
		boolean isLock = false;
		if (isCheckin) {
			isLock = true;
		} else {
			// bit 0 requests a lock, bit 1 a forced lock
			boolean isRequestedLock = (requestedLockC & 3L) != 0;
			isLock = isRequestedLock;
		}
		if (isLock) {
			// The mask always has bit 0 set and keeps only the force bit. A request of 2 gives 3;
			// on checkin, a request of 0 or 1 gives 1.
			long lockC = 1L | (requestedLockC & 2L);
			newLock = internalLock(lockC);
		}
	}
	
	/**
	 * On checkin the lock is released when the caller asked for one or when enter() newly took it.
	 * On checkout a requested lock stays held, and otherwise only a lock newly taken by enter() is
	 * released. Example: checkout with 1 locks in enter() and keeps the lock here; checkin with 0
	 * locks in enter() and releases here only if that lock was new.
	 */
	public void leave() throws IXException {
		boolean isRequestedLock = (requestedLockC & 3L) != 0;
		boolean isUnlock = false;
		if (isCheckin) {
			if (isRequestedLock) {
				isUnlock = true;
			} else {
				isUnlock = newLock;
			}
		} else {
			if (isRequestedLock) {
				isUnlock = false;
			} else {
				isUnlock = newLock;
			}
		}
		if (isUnlock) {
			// Same mask as in enter(), so a forced lock is released along the force path.
			long lockC = 1L | (requestedLockC & 2L);
			internalUnlock(lockC);
		}
	}
	
	/**
	 * Locks only if bit 0 or bit 1 of requestedLockC is set; the returned instance is the one to
	 * call leave() on.
	 */
	public static SyncLock enterCheckout(ExecContext ec, LockType what, long requestedLockC) throws IXException {
		SyncLock syncLock = new SyncLock(ec, what, requestedLockC, false);
		syncLock.enter();
		return syncLock;
	}
	
	/**
	 * Always locks on entry. The passed bits only decide whether leave() releases the lock and
	 * whether the force path is used.
	 */
	public static SyncLock enterCheckin(ExecContext ec, LockType what, long requestedUnlockC) throws IXException {
		SyncLock syncLock = new SyncLock(ec, what, requestedUnlockC, true);
		syncLock.enter();
		return syncLock;
	}

	/**
	 * Delete follows the checkin rules unchanged.
	 */
	public static SyncLock enterDelete(ExecContext ec, LockType what, long requestedUnlockC) throws IXException {
		return enterCheckin(ec, what, requestedUnlockC);
	}
	
	/**
	 * With forceLock the user needs right 1 from AccCtrlHelper, otherwise access is denied with
	 * 5018; holding that right skips the LockType check. Without force, what.canLock decides from
	 * the user's flags, and a refusal throws a plain access-denied error.
	 */
	private void canLockData(boolean forceLock) throws IXException {
		try {
			DB db = ec.getDB("SyncLockCanLockData");
			UserInfo ui = db.getUser();
			
			boolean accessAllowed = false;
			
			if (forceLock) {
				// a forced lock needs an additional right
				accessAllowed = AccCtrlHelper.checkRights(ui, 1);
				if (!accessAllowed) {
					IXException ixException = IXException.createAccessDenied(ec, 5018, null, null);
					ixException.dump();
					throw ixException;
				}
			}
			
			if (!accessAllowed)
				accessAllowed = what.canLock(ui.getFlags());

			if (!accessAllowed) {
				IXException ixException = IXException.createAccessDenied(ec);
				ixException.dump();
				throw ixException;
			}
		} catch (Throwable e) {
			throw e;
		}
	}
	
	/**
	 * Returns true only when it obtained a lock the user did not already own; unlock calls and
	 * requests without bit 0 return false. A forced request unlocks the target first, which takes
	 * over another user's lock, and a forced unlock stops right after that step. A plain unlock
	 * locks first to confirm that the caller holds the lock, then unlocks. Any IXException in the
	 * loop, including one from retryLock, is rethrown as locked error 5006 naming the current
	 * owner.
	 */
	private boolean internalLockOrUnlockAM(long lockC, boolean unlock) throws IXException {
		if (log.isDebugEnabled())
			log.debug("lock( " + what + " mode=" + lockC);

		AMClient am = ec.getAM(); 
		boolean alreadyLockedForMe = false;
		try {
			if ((lockC & 1L) == 0) {
				if (log.isDebugEnabled())
					log.debug("no lock requested");
				return false;
			}
			
			boolean forceLock = (lockC & 2L) == 2L;
			
			canLockData(forceLock);
			int userId = ec.getUserId();
			LockInfo li = null;
			try {
				// Exits once the server grants the lock or reports the caller as owner; otherwise
				// retryLock gets the owner's id before the next try.
				while (true) {
			
					if (forceLock) {
						if (log.isDebugEnabled())
							log.debug("unlock to get force lock");
						am.unlock(ec.ci.getTicket(), what); 
						if (unlock)
							return false;
					}
				
					li = am.lock(ec.ci.getTicket(), what, userId); 
			
					if (li == null) {
						String msg = "AMClient.lock returned null";
						log.error(msg);
						throw new IllegalStateException(msg);
					}
					if (log.isDebugEnabled())
						log.debug("locked for me=" + (li.owner == userId) + ", li.granted=" + li.granted);
				
					alreadyLockedForMe = li.owner == userId;
					if (li.granted || alreadyLockedForMe)
						break;
			
					// When unlocking, a lock held by someone else is not waited for; it is
					// reported as internal error 9000.
					if (unlock) {
						IXException ixException = IXException.createInternal(ec, 9000, null, null);
						log.debug(ixException);
						throw ixException;
					}
				
					ec.retryLock(li.owner);
				}
			} catch (IXException e) {
				log.debug(e);
				Object[] args = new Object[] {
						am.getUsers().getUserName(li.owner)
				};
				IXException ixException = IXException.createLocked(ec, 5006, args, null);
				ixException.dump();
				throw ixException;
			}
			
			if (unlock) {
				if (log.isDebugEnabled())
					log.debug("unlock");
				am.unlock(ec.ci.getTicket(), what); 
				
				return false;
			}
		} catch (Exception e) {
			// Other exceptions, including the IllegalStateException for a null LockInfo, are
			// converted by IXException.throwAs.
			IXException.throwAs(ec, e);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")lock " + what);
		}
		return !alreadyLockedForMe; 
	}

	/**
	 * Same flow as the AM variant, but through DMClient.lockPaths, where the force path passes
	 * owner -1 before the real request. IXExceptions pass through unchanged, a null LockInfo
	 * becomes server error 3001, and DM or AM exceptions go through throwAs.
	 */
	private boolean internalLockOrUnlockDM(long lockC, boolean unlock) throws IXException {
		if (log.isDebugEnabled())
			log.debug("lock( " + what + " mode=" + lockC);

		DMClient dm = ec.getDM(); 
		boolean alreadyLockedForMe = false;
		try {
			if ((lockC & 1L) == 0) {
				if (log.isDebugEnabled())
					log.debug("no lock requested");
				return false;
			}
			
			boolean forceLock = (lockC & 2L) == 2L;
			
			canLockData(forceLock);
			int userId = ec.getUserId();
			// When unlocking, lockPaths is called with -1, and the owner test afterwards compares
			// against -1, not the real user id.
			if (unlock)
				userId = -1;
		
			LockInfo li = null;
			try {
				while (true) {
					if (forceLock) {
						if (log.isDebugEnabled())
							log.debug("unlock to get force lock");
						dm.lockPaths(ec.ci.getTicket(), -1);
						if (unlock)
							return false;
					}
				
					li = dm.lockPaths(ec.ci.getTicket(), userId);

					if (li == null) {
						log.info("dm.lockPaths returned null");
						IXException ixException = IXException.createServerError(ec, 3001, null, null);
						ixException.dump();
						throw ixException;
					}
					if (log.isDebugEnabled())
						log.debug("locked for me=" + (li.owner == userId) + ", li.granted=" + li.granted);
				
					alreadyLockedForMe = li.owner == userId;
					if (li.granted || alreadyLockedForMe)
						break;
			
					if (unlock) {
						IXException ixException = IXException.createInternal(ec, 9000, null, null);
						log.debug(ixException);
						throw ixException;
					}
				
					ec.retryLock(li.owner);
				}
			} catch (IXException e) {
				throw e;
			}
		} catch (DMException e) {
			IXException.throwAs(ec, e);
		} catch (AMException e) {
			IXException.throwAs(ec, e);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")lock " + what);
		}
		return !alreadyLockedForMe; 
	}

	private boolean internalLock(long lockC) throws IXException {
		// Makes a forced request count as a lock request, so a mask of 2 alone still passes the
		// bit-0 check in the backend.
		if ((lockC & 2L) != 0)
			lockC |= 1L;
		if (what.lockName.equals("path"))
			return internalLockOrUnlockDM(lockC, false);
		else
			return internalLockOrUnlockAM(lockC, false);
	}
	
	private void internalUnlock(long lockC) throws IXException {
		if (what.lockName.equals("path"))
			internalLockOrUnlockDM(lockC, true);
		else
			internalLockOrUnlockAM(lockC, true);
	}

}
