/*
 * Records changes to a Sord as history rows in the objhistory table. writeObjHistory checks its
 * arguments, snapshots the new and old Sords into clones and queues an InsertSordHist lazy write
 * on the DB. When the DB runs that item, internalWriteObjHistory compares old and new for each
 * member bit that is set and collects a history key for every difference. If any keys were
 * collected, one transaction writes them. Before that record, it writes a baseline record built
 * from the old Sord when the object has no history rows yet.
 */
package de.brivetor.ix.exec;

import de.brivetor.am.data.AMException;
import de.brivetor.ix.client.ObjKeyData;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordHist;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.DocMaskDBHelper;
import de.brivetor.ix.data.ObjKeyDBHelper;
import de.brivetor.ix.data.ObjKeysMap;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.ix.data.SordHistDBHelper;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBResultSet;
import de.brivetor.ix.db.LazyWriter;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.utils.GUID;
import de.brivetor.utils.TimeStamp;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.TimeZone;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ExecSordHist {
	private static Log log = LogFactory.getLog(ExecSordHist.class);


	/**
	 * Returns true when db.select finds no objhistory row whose objguid equals the given guid,
	 * that is, when select returns null. The guid is compared as a quoted SQL literal.
	 */
	private boolean isObjHistoryEmpty(DB db, String objGuid) throws SQLException {
		if(log.isDebugEnabled())
			log.debug("isObjHistoryEmpty( guid="+objGuid);
		boolean retval = true;
		long t1 = System.currentTimeMillis();

		DBResultSet rs = null;
		try {
			// escape quotes so the guid cannot break out of the SQL literal
			String guidSql = objGuid != null ? objGuid.replace("'", "''") : null;
			String s = db.select("objguid","objhistory","objguid='"+guidSql+"'");
			if(s != null)
				retval = false;
		}
		finally {
			if(rs != null)
				rs.close();
		}

		long t2 = System.currentTimeMillis();
		if(log.isDebugEnabled())
			log.debug("["+(t2-t1)+"] isObjHistoryEmpty");
		if(log.isDebugEnabled())
			log.debug(")isObjHistoryEmpty="+retval);

		return retval;
	}

	// member bits that must be loaded in the sord to write the initial history record
	public static long getRequiredMembersForInitialSordHistLean() {
		// writeObjHistoryInitial ANDs this mask with the Sord's changed members and fails unless
		// every one of its bits is set.
		return 2236835L;
	}

	/**
	 * Builds and inserts a full baseline history record from the state of the given Sord, rather
	 * than a difference. It throws IllegalStateException when required members are not loaded, or
	 * when the insert fails.
	 */
	private void writeObjHistoryInitial(ExecContext ec, DB db, SordDBHelper sordH, String maskName, String machineName, TimeZone timeZone, String chgtstamp) throws SQLException, SQLStringTooLong, AMException, IXException {
		if(log.isDebugEnabled())
			log.debug("writeObjHistoryInitial(");
		long t1 = System.currentTimeMillis();

		SordHist sordHist = new SordHist();
		Sord sord = sordH.getValue();
		long requiredMembers = getRequiredMembersForInitialSordHistLean();
		long changedMembers = sord.getChangedMembers();
		// The AND keeps only the required bits that are actually set. It equals requiredMembers
		// only when none are missing.
		if( (changedMembers & requiredMembers) != requiredMembers ) {
			String emsg = "writeObjHistoryInitial: missing some members, changedMembers="+changedMembers+", requiredMembers="+requiredMembers;
			log.error(emsg);
			throw new IllegalStateException(emsg);
		}
		// 0x80000000000L: objKeys member
		if( (changedMembers & 0x80000000000L) == 0 ) {
			//need to read objkeys
			if(log.isDebugEnabled())
				log.debug("read objKeys");
			// Loads the object keys into sordH so that internalGetObjKeys below returns them.
			sordH.read(db, 0x80000000000L);
		}

		//get and set owner name
		String ownerName = ec.getUsers().getUserName(sord.getOwnerId());
		sord.setOwnerName(ownerName);

		//use the IDate of the sord for the objhist records
		TimeStamp ts = new TimeStamp(sordH.internalGetIDate());

		SordHistDBHelper sordHistH = SordHistDBHelper.fromValue(sordHist);
		sordHistH.internalSetObjId(sord.getId());
		
		sordHist.setHistGuid( GUID.create() );
		sordHist.setObjGuid( sord.getGuid() );
		sordHist.setTimeStampUTC( ts.toString());
		sordHist.setTimeStampLocal( ts.toString(timeZone));
		// Same history source value as the one internalWriteObjHistory writes.
		sordHist.setHistSource(6);
		sordHist.setUserNo( sord.getOwnerId() );
		sordHist.setUserName( sord.getOwnerName() );
		sordHist.setWorkStation( machineName );

		String objshort = sord.getName();
		String desc = sord.getDesc();
		ObjKeysMap okeys = sordH.internalGetObjKeys();

		//must set objshort,DocDate,MEMO,MNAME and obj keys
		sordHistH.addHistKey( 200, "OBJSHORT", objshort );
		String xDate = sord.getXDateIso();
		// DOCDATE keeps the first 12 characters and forces the last two to "00". For example,
		// "12345678901234" becomes "12345678901200". Shorter strings are stored unchanged.
		sordHistH.addHistKey( 201, "DOCDATE", xDate.length() >= 12 ? xDate.substring(0,12)+"00" : xDate );
		// MEMO is added only for a non-empty description, so a null or empty one leaves no key.
		if(desc != null && desc.length() > 0) {
			sordHistH.addHistKey( 202, "MEMO", desc );
		}
		if(maskName != null) {
			sordHistH.addHistKey( 203, "MNAME", maskName );
		}
		// Passing null as the old key makes addObjKeyHistory write every key in full.
		for(ObjKeyDBHelper okeyH : okeys.values()) {
			addObjKeyHistory( sordHistH, okeyH, null );
		}

		if( !sordHistH.isEmpty() ) {
			if( !sordHistH.insertNew(db) ) {
				String emsg = "writeObjHistoryInitial: cannot insert objhistory rec";
				log.error(emsg);
				throw new IllegalStateException(emsg);
			}
		}

		long t2 = System.currentTimeMillis();
		if(log.isDebugEnabled())
			log.debug("["+(t2-t1)+"] writeObjHistoryInitial");
		if(log.isDebugEnabled())
			log.debug(")writeObjHistoryInitial");
	}

	/**
	 * Adds history keys for one object key. If both helpers are present and equal, it adds
	 * nothing. If the new key is present, it is expanded by objKeyToDBArray into one or more
	 * ObjKeyData entries, and each entry becomes a key. If only the old key is present, its id and
	 * name are written with an empty value to mark the removal. If both are null, it does nothing.
	 */
	private void addObjKeyHistory(SordHistDBHelper sordHistH,ObjKeyDBHelper newKeyH,ObjKeyDBHelper oldKeyH) {
		if(newKeyH != null) {
			if(oldKeyH != null && newKeyH.equals(oldKeyH) )
				return;
			ArrayList<ObjKeyData> arrOkeyData = new ArrayList<ObjKeyData>();
			ObjKeysMap.objKeyToDBArray(newKeyH, arrOkeyData);
			for(ObjKeyData okeyData : arrOkeyData) {
				sordHistH.addHistKey( okeyData.getId(), okeyData.getName(), okeyData.getData() );
			}
		}
		else if( oldKeyH != null ) {
			sordHistH.addHistKey( oldKeyH.getValue().getId(), oldKeyH.getValue().getName(), "" );
		}
	}

	/**
	 * Lazy-write item that holds the snapshot taken by writeObjHistory. The DB runs execute later,
	 * after the caller's commit, on the connection it passes in.
	 */
	private class InsertSordHist extends LazyWriter.Item {
		SordDBHelper sordNewH;
		SordDBHelper sordOldH;
		UserInfo user;
		String machineName;
		TimeZone timeZone;
		long membersSordNew;
		ExecContext ec;
		
		public InsertSordHist(ExecContext ec, SordDBHelper sordNewH, SordDBHelper sordOldH, UserInfo user, String machineName, TimeZone timeZone, long membersSordNew) {
			super( new SordHistDBHelper() );
			this.ec = ec;
			this.sordNewH = sordNewH;
			this.sordOldH = sordOldH;
			this.user = user;
			this.machineName = machineName;
			this.timeZone = timeZone;
			this.membersSordNew = membersSordNew;
		}

		@Override
		public void execute(DBConnection db) throws SQLException, SQLStringTooLong {
			// internalWriteObjHistory needs the DB type for select and transaction control.
			if( !(db instanceof DB) )
				throw new IllegalArgumentException("db must be of type DB");
			try {
				internalWriteObjHistory(ec, (DB)db, sordNewH, sordOldH, user, machineName, timeZone, membersSordNew);
			} catch (Throwable e) {
				throw new SQLException(e.toString());
			}
		}
		
	}
	
	/**
	 * Queues the history write instead of doing it now. User and machine name are read from the
	 * current session at this point, so the change is attributed to the caller even though the
	 * write runs later. Null helpers are rejected with an invalid-parameter IXException, code
	 * 2000.
	 */
	public void writeObjHistory(ExecContext ec, DB db, SordDBHelper sordNewH, SordDBHelper sordOldH, long members) throws IXException {
		if(log.isDebugEnabled())
			log.debug("writeObjHistory(");

		if( sordNewH == null ) {
			IXException _e = IXException.createInvalidParam(ec, 2000, new Object[]{"sordNew==null"}, null);
			_e.dump();
			throw _e;
		}
		if( sordOldH == null ) {
			IXException _e = IXException.createInvalidParam(ec, 2000, new Object[]{"sordOld==null"}, null);
			_e.dump();
			throw _e;
		}
		UserInfo user = ec.getSession().sess.getUser();
		String machineName = ec.getSession().sess.getMachineName();
		
		// must create clones because this operation postpones the objhistory write until after
		// commit and the creator might modify the Sord records after his commit, while objhist write still 
		// is in the queue of lazywrites.
		Sord sordNew = new Sord(sordNewH.getSord());
		Sord sordOld = new Sord(sordOldH.getSord());
		// The old clone is updated with two extra bits beyond members, so it carries those fields
		// for the comparison.
		ec.si().getExecAll().execSord.updateDisplayMembers(ec, sordNew, members, true);
		ec.si().getExecAll().execSord.updateDisplayMembers(ec, sordOld, members | 0x80L | 0x100L, true);
		// The queued item gets helpers around the clones, not the caller's helpers.
		sordNewH = SordDBHelper.fromValue(sordNew);
		sordOldH = SordDBHelper.fromValue(sordOld);

		// A context cloned for a background thread is used, since execute may run outside the
		// caller's thread. The time zone is taken from the original context now.
		ExecContext ec2 = ec.getCloneInstanceForBackgroundThread();
		db.addLazyWrite( new InsertSordHist(ec2,sordNewH,sordOldH,user,machineName,ec.getTimeZone(), members) );

		if(log.isDebugEnabled())
			log.debug(")writeObjHistory");
	}

	/**
	 * Compares the old and new snapshots member by member and writes one history record holding
	 * the differences. Nothing is written when no tracked member changed.
	 */
	private void internalWriteObjHistory(ExecContext ec, DB db, SordDBHelper sordNewH, SordDBHelper sordOldH, UserInfo user, String machineName, TimeZone timeZone, long membersSordNew) throws IXException  {
		if(log.isDebugEnabled())
			log.debug("internalWriteObjHistory(");
		long t1 = System.currentTimeMillis();

		// Mask numbers are turned into names through the cache. When no mask is found, the number
		// text is kept, so mask 5 stays "5".
		String maskNameOld = Integer.toString(sordOldH.getSord().getMask());
		String maskNameNew = Integer.toString(sordNewH.getSord().getMask());
		DocMaskDBHelper dmOldH = ec.getCache().getMask(maskNameOld, false);
		DocMaskDBHelper dmNewH = ec.getCache().getMask(maskNameNew, false);
		if(dmOldH != null)
			maskNameOld = dmOldH.getValue().getName();
		if(dmNewH != null)
			maskNameNew = dmNewH.getValue().getName();

		try {
			SordHist sordHist = new SordHist();

			SordHistDBHelper sordHistH = SordHistDBHelper.fromValue(sordHist);
			sordHistH.internalSetObjId(sordNewH.getSord().getId());

			String objTStamp = sordNewH.getSord().getTStamp();
			// The object timestamp is required because it supplies both the UTC field and,
			// converted to the time zone, the local field.
			if(objTStamp==null || objTStamp.length()==0) {
				String emsg = "writeObjHistory: objtstamp not provided";
				log.error(emsg);
				throw new IllegalStateException(emsg);				
			}

			//get the local time from UTC objtstamp 
			String strTZ = TimeStamp.convertISOfromUTCtoTz(objTStamp,timeZone);
			TimeStamp tsTZ = new TimeStamp(strTZ);

			sordHist.setHistGuid( GUID.create() );
			sordHist.setObjGuid( sordNewH.getSord().getGuid() );
			sordHist.setTimeStampUTC( sordNewH.getSord().getTStamp() );
			sordHist.setTimeStampLocal( tsTZ.toString() );
			sordHist.setHistSource(6);
			sordHist.setUserNo( user.getId() );
			sordHist.setUserName( user.getName() );
			sordHist.setWorkStation( machineName );

			// name member
			if( (membersSordNew & 0x20L) != 0 ) {
				String new_objshort = sordNewH.getSord().getName();
				if(new_objshort != null) {
					String old_objshort = sordOldH.getSord().getName();
					if(old_objshort==null || !new_objshort.equals(old_objshort) ) {
						sordHistH.addHistKey( 200, "OBJSHORT", new_objshort );
					}
				}
			}
			// xDate member
			if( (membersSordNew & 0x100L) != 0 ) {
				String xDateOld = "";
				String xDateNew = "";
				if(sordOldH != null) {
					xDateOld = sordOldH.getSord().getXDateIso();
					if( xDateOld.length() >= 12 )
						xDateOld = xDateOld.substring(0,12)+"00";
				}
				if(sordNewH != null) {
					xDateNew = sordNewH.getSord().getXDateIso();
					if( xDateNew.length() >= 12 )
						xDateNew = xDateNew.substring(0,12)+"00";
				}
				// Both dates are truncated the same way as in the baseline. A change only in the
				// last two characters counts as no change.
				if( xDateOld.length() != xDateNew.length() || !xDateOld.equals(xDateNew) ) {
					sordHistH.addHistKey( 201, "DOCDATE", xDateNew );
				}
			}
			// desc member
			if( (membersSordNew & 0x200000L) != 0 ) {
				String newDesc = sordNewH.getSord().getDesc();
				if(newDesc == null)
					newDesc = "";
				String oldDesc = sordOldH.getSord().getDesc();
				if(oldDesc == null)
					oldDesc = "";
				if(!newDesc.equals(oldDesc) ) {
					sordHistH.addHistKey( 202, "MEMO", newDesc );
				}
			}
			// mask member
			if( (membersSordNew & 0x2000L) != 0 ) {
				// MNAME is recorded when the name changed, or when it appears where there was
				// none. A name that becomes null is not recorded.
				if( (maskNameNew != null && maskNameOld != null && !maskNameNew.equals(maskNameOld)) ||
					(maskNameOld == null && maskNameNew != null)) {
					sordHistH.addHistKey( 203, "MNAME", maskNameNew );
				}
			}
			// objKeys member
			if( (membersSordNew & 0x80000000000L) != 0 ) {
				ObjKeysMap oldKeys = sordOldH.internalGetObjKeys();
				ObjKeysMap newKeys = sordNewH.internalGetObjKeys();
				// The first loop records added and changed keys. The second loop handles only keys
				// missing from the new map, so keys present in both maps are not recorded twice.
				for(Integer okeyId : newKeys.keySet()) {
					ObjKeyDBHelper newKeyH = newKeys.get(okeyId);
					ObjKeyDBHelper oldKeyH = oldKeys.get(okeyId);
					addObjKeyHistory(sordHistH, newKeyH, oldKeyH);
				}
				for(Integer okeyId : oldKeys.keySet()) {
					ObjKeyDBHelper newKeyH = newKeys.get(okeyId);
					ObjKeyDBHelper oldKeyH = oldKeys.get(okeyId);
					if(newKeyH == null) {
						addObjKeyHistory(sordHistH, null, oldKeyH);
					}
				}
			}

			if( !sordHistH.isEmpty() ) {
				try {
					// The emptiness check runs before the transaction and uses the old Sord's
					// guid. On the first change, the baseline from the old state is inserted
					// before the difference record in the same transaction.
					boolean objHistEmpty = isObjHistoryEmpty(db, sordOldH.getSord().getGuid());
					db.beginTransaction();
					if(objHistEmpty) {
						//create an initial record with changed members and okeys as of the very first record in objhistory
						writeObjHistoryInitial(ec, db, sordOldH, maskNameOld, machineName, timeZone, sordNewH.getSord().getTStamp());
					}
					if( !sordHistH.insertNew(db) ) {
						String emsg = "writeObjHistory: cannot insert objhistory rec";
						log.error(emsg);
						throw new IllegalStateException(emsg);
					}
					db.commit();
				} catch( Throwable e ) {
					db.rollback();
					IXException.throwAs(ec,e);
				} finally {
					db.endTransaction();
				}
			}
		} catch( Throwable e ) {
			throw e;
		}

		long t2 = System.currentTimeMillis();
		if(log.isDebugEnabled())
			log.debug("["+(t2-t1)+"] internalWriteObjHistory");
		if(log.isDebugEnabled())
			log.debug(")internalWriteObjHistory");
	}
}
