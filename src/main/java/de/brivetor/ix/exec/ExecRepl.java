/*
 * Reads and replaces the replication set names under the REPLICATION sync lock. checkoutReplNames
 * returns the names from the cache. checkinReplNames validates the given set and writes it in a
 * transaction. It then invalidates the cache, commits, and reports each name to the audit trail.
 */
package de.brivetor.ix.exec;

import de.brivetor.am.data.LockType;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.ReplSetName;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.ReplNameMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ExecRepl {
	private static Log log = LogFactory.getLog(ExecSord.class);

	public ReplSetName[] checkoutReplNames(ExecContext ec, LockZ lockZ) throws IXException {
		if(log.isDebugEnabled()) log.debug("checkoutReplNames(");

		long lockC = ExecMisc.zLong(ec, lockZ, "lockZ");
		// The lock only guards the cache read and is released in finally; the returned array is
		// built from the map after the lock is left.
		SyncLock syncLock = SyncLock.enterCheckout(ec, LockType.REPLICATION, lockC);
		ReplNameMap replNames = null;

		try {
			replNames = ec.getCache().getReplNameMap();
		} finally {
			syncLock.leave();
		}

		if(log.isDebugEnabled()) log.debug(")checkoutReplNames");
		return replNames.getArray();
	}

	public void checkinReplNames(ExecContext ec, ReplSetName[] replNames, LockZ unlockZ) throws IXException {
		if(log.isDebugEnabled()) log.debug("checkinReplNames(");

		long unlockC = ExecMisc.zLong(ec, unlockZ, "unlockZ");

		SyncLock syncLock = SyncLock.enterCheckin(ec, LockType.REPLICATION, unlockC);

		DB db = ec.getDB("checkinReplNames");

		try {
			db.beginTransaction();

			// The read-only check runs after the transaction began, so its exception goes through
			// the catch and the rollback like any other failure.
			if(ec.si().roy.isReadOnly()) {
				IXException _e = IXException.createReadonlyLicense(ec);
				_e.dump();
				throw _e;
			}

			for(int i=0; i<replNames.length; i++) {
				ReplSetName ri = replNames[i];

				// set new / reset old member count
				ri.setChangedMembers(-1);

				// Each entry is compared with all earlier ones; equal ids, or names equal ignoring
				// case such as Main and MAIN, raise error 5029 and roll back the transaction. A
				// null array fails at its length and is rolled back the same way.
				for(int j=0; j<i; j++) {
					ReplSetName rj = replNames[j];

					if(ri.getId()==rj.getId()) {
						Object[] args = { ri.getId() };
						IXException _e = IXException.createInvalidParam(ec, 5029, args, null);
						_e.dump();
						throw _e;
					}

					if(ri.getName().equalsIgnoreCase(rj.getName())) {
						Object[] args = { ri.getName() };
						IXException _e = IXException.createInvalidParam(ec, 5029, args, null);
						_e.dump();
						throw _e;
					}
				}// for j
			}// for i

			// Write Repl Set Names...
			if(log.isDebugEnabled()) log.debug("write ...");
			ReplNameMap replNameMap = ReplNameMap.createReplSetNames(replNames);
			replNameMap.writeReplSetNames(db);
			ec.invalidateCache(16);
			if(log.isDebugEnabled()) log.debug("write OK");

			// commit,
			// Audit Trail:
			db.commit();
			// Audit entries are written only after the commit, one per name, so a rolled back
			// check-in reports nothing.
			for(int i=0; i<replNames.length; i++) {
				db.report.info(581, 0, replNames[i].getId(), 0, replNames[i].getName());
			}
			ec.reportWriteAccess();

		} catch (Throwable e) {
			db.rollback();
			IXException.throwAs(ec, e);
		} finally {
			// The lock is left before the transaction ends, on success and on failure alike.
			syncLock.leave();
			db.endTransaction();
		}

		if(log.isDebugEnabled()) log.debug(")checkinReplNames");
	}

}
