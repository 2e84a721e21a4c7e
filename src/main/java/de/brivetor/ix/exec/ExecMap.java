/*
 * Reads and writes named key/value maps, where each map domain has its own head, item and history
 * tables, and manages the domain records themselves. Each public entry point checks the domain
 * name and then branches. The three reserved names "eloixopt", "elodmopt" and "eloftopt" go to
 * their own option helpers. Any other name goes to internal methods that work through the
 * per-domain head and item helpers. Writes decide between insert and update from the head row,
 * replace items, write history when the domain asks for it, and report replication only after
 * commit. An SQLException becomes a not-found error when the domain's item table is missing; any
 * other failure is rethrown through IXException.throwAs.
 */
package de.brivetor.ix.exec;

import de.brivetor.am.data.AMException;
import de.brivetor.ix.client.KeyValue;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.MapData;
import de.brivetor.ix.client.MapDomain;
import de.brivetor.ix.client.MapHead;
import de.brivetor.ix.client.MapHist;
import de.brivetor.ix.client.MapHistItem;
import de.brivetor.ix.client.MapItem;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.EloDmOptDBHelper2;
import de.brivetor.ix.data.EloFtOptDBHelper2;
import de.brivetor.ix.data.EloIxOptDBHelper2;
import de.brivetor.ix.data.LockException;
import de.brivetor.ix.data.MapDomainDBHelper2;
import de.brivetor.ix.data.MapHeadDBHelper2;
import de.brivetor.ix.data.MapHistHeadDBHelper2;
import de.brivetor.ix.data.MapHistItemDBHelper2;
import de.brivetor.ix.data.MapItemDBHelper2;
import de.brivetor.ix.db.DBResultSet;
import de.brivetor.ix.db.DBUtil;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.utils.GUID;
import de.brivetor.utils.TimeStamp;

import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Has no instance fields; each method works only on the ExecContext and DB passed in, plus the
 * shared static log.
 */
public class ExecMap {
	private static Log log = LogFactory.getLog(ExecMap.class);
	
	public ExecMap() {
		super();
	}

	/**
	 * @param db
	 * @param mapDomain
	 * @throws SQLException
	 * @throws SQLStringTooLong
	 */
	public void createMap(DB db, MapDomain mapDomain) throws SQLException, SQLStringTooLong {
		if (log.isDebugEnabled())
			log.debug("createMap("+mapDomain);

		// Builds the domain's map storage first and its history storage second. No transaction is
		// opened here, so a failure in the second call leaves the first in place.
		MapHeadDBHelper2.createMap(db, mapDomain);
		MapHistHeadDBHelper2.createMapHist(db,mapDomain);
				
		if (log.isDebugEnabled())
			log.debug(")createMap");
	}

	/**
	 * @param db
	 * @param mapDomainName
	 * @param unlockZ
	 * @throws SQLException 
	 * @throws LockException 
	 */
	private void internalDeleteMapDomain(DB db, String mapDomainName, LockZ unlockZ)
			throws SQLException, LockException {
		if (log.isDebugEnabled())
			log.debug("internalDeleteMap("+mapDomainName);
		
		// Reads the stored domain record by name and deletes it with the caller's unlock mode
		// before any table is touched.
		MapDomain mapDomain = new MapDomain();
		mapDomain.setName(mapDomainName);
		
		MapDomainDBHelper2 mapDomainH = MapDomainDBHelper2.fromValue(mapDomain);
		mapDomainH.read(db, 3L);
		
		mapDomainH.delete(db, unlockZ);
		
		log.info("Drop map tables for name="+mapDomainName);

		MapHeadDBHelper2 mapTableH = new MapHeadDBHelper2(mapDomainName, new MapHead());
		// Tables are dropped only when the head table exists. A domain record without tables is
		// removed without changing the schema.
		if (DBUtil.checkTableExists(db, mapTableH.getTableName())) {
			// Records the domain deletion and, for replicated domains, reports it, before the
			// drops run.
			db.physdel.infoDeleteMapDomain(mapTableH);
			if (mapDomain.isReplicate()) {
				mapTableH.replInfoMapDomainDeleted(db);
			}

			MapItemDBHelper2 mapItemH = new MapItemDBHelper2(mapDomainName, new MapItem());
			// The head and item tables are dropped together once the head table exists. Each
			// history table is checked on its own, because a domain may lack them.
			db.execute(new DBWhere(db).add("drop table " + mapTableH.getTableName()));
			db.execute(new DBWhere(db).add("drop table " + mapItemH.getTableName()));

			MapHistHeadDBHelper2 mapHistHeadH = new MapHistHeadDBHelper2(mapDomainName, new MapHist());
			if (DBUtil.checkTableExists(db, mapHistHeadH.getTableName())) {
				db.execute(new DBWhere(db).add("drop table " + mapHistHeadH.getTableName()));
			}

			MapHistItemDBHelper2 mapHistItemH= new MapHistItemDBHelper2(mapDomainName, new MapHistItem());
			if (DBUtil.checkTableExists(db, mapHistItemH.getTableName())) {
				db.execute(new DBWhere(db).add("drop table " + mapHistItemH.getTableName()));
			}
		}
		
		if (log.isDebugEnabled())
			log.debug(")internalDeleteMap");
	}

	/**
	 * @param data
	 * @return
	 */
	private ArrayList<KeyValue> checkParamKeyValue(KeyValue[] data) {
		// Filters the caller's items and keeps their order. A null array gives an empty list, and
		// null entries and entries with an empty key are skipped. Example: [null, ("", x), (a, 1)]
		// yields [(a, 1)].
		ArrayList<KeyValue> arr = new ArrayList<KeyValue>();
		if (data!=null)
			for (KeyValue kv : data) {
				if (kv==null)
					continue;
				if (kv.getKey().length()==0)
					continue;
				arr.add(kv);
			}
		return arr;
	}

	/**
	 *    checkinMap
	 *    
	 * @param mapDomainName
	 * @param id
	 * @param data
	 * @param unlockZ
	 * 
	 * @ix.doc IXInvalidParamException<br/>
	 * &nbsp; tried to call with invalid/empty name<br/>
	 * IXNotFoundException<br/>
	 * &nbsp; entry not found and nothing with noCreate<br/>
	 * IXAlreadyLockedException<br/>
	 * &nbsp; tried to lock a map that is already locked<br/>
	 * IXNotLockedException<br/>
	 * &nbsp; tried to call without a lock
	 * 
	 */
	public void checkinMap(ExecContext ec, String mapDomainName, int objId, String id, KeyValue [] data, LockZ unlockZ) throws IXException {
		if (log.isDebugEnabled())
			log.debug("checkinMap(name="+mapDomainName+", objId="+objId+", id="+id+", data="+data+", unlockZ="+unlockZ);
		// Any failure, including the validation errors thrown inside this try, ends up rethrown as
		// an IXException by the catch blocks below.
		try {
			DB db = ec.getDB("checkinMap");
			
			if (mapDomainName==null || mapDomainName.length()==0) {
				IXException _e = IXException.createInvalidParam(ec, "name must not be null or empty", "");
				_e.dump();
				throw _e;
			}

			// For the reserved option names, the account must pass canUpdateConfigOptions before
			// the helper writes the items. id, objId and unlockZ are not used on this path.
			if (mapDomainName.equals("eloixopt")) {
				// access to options is in admin
				ec.getAcc(true).canUpdateConfigOptions();
				EloIxOptDBHelper2.updateEloIxOpt(db,data);
			} else if (mapDomainName.equals("elodmopt")) {
				// access to options is in admin
				ec.getAcc(true).canUpdateConfigOptions();
				EloDmOptDBHelper2.updateEloDmOpt(db,data);
			} else if (mapDomainName.equals("eloftopt")) {
				// access to options is in admin
				ec.getAcc(true).canUpdateConfigOptions();
				EloFtOptDBHelper2.updateEloFtOpt(db,data);
			} else {
				internalUpdateMap(ec, db, mapDomainName, id, objId, data, unlockZ);
			}
			// Write access is reported only when the update finished without throwing.
			ec.reportWriteAccess();
		} catch (SQLException e) {
			// Fetches the DB under a separate label, so the table check does not depend on the
			// state the failed write left behind.
			throwNotFoundIfTableDoesNotExist(ec, ec.getDB("throwNotFound"), mapDomainName, e);
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		}
		
		if (log.isDebugEnabled())
			log.debug(")checkinMap");
	}
	
	/**
	 * Writes one map and returns the domain name without its create prefix. It confirms the
	 * domain, reads the head row to choose insert or update, and then, in one transaction, writes
	 * the head, replaces items, writes history and unlocks. When id is empty, only the
	 * table-creation path can run.
	 */
	private String internalUpdateMap(ExecContext ec, DB db, String mapDomainName, String id, 
			                         int objId, KeyValue [] data, LockZ unlockZ)
							throws Throwable, SQLException, SQLStringTooLong, IXException, LockException 
	{
		boolean createMapTables = false;
		// A name such as "+x" sets the create flag, and the stripped name is used for every later
		// table access.
		if (mapDomainName.startsWith("+")) {
			// +name requests creating the map tables, strip the prefix for use here
			createMapTables = true;
			mapDomainName = MapHeadDBHelper2.stripCreatePrefixFromMapDomain(mapDomainName);
		}
		
		MapDomain mapDomain = new MapDomain();
		mapDomain.setName(mapDomainName);
		// The boolean returned by this read is not checked, so a missing domain record does not
		// stop the write here.
		MapDomainDBHelper2.fromValue(mapDomain).read(db, 3L);
		
		MapHead mapHead = new MapHead();
		MapHeadDBHelper2 mapHeadH = MapHeadDBHelper2.fromValue(mapDomainName, mapHead);
		mapHead.setId(id);
		
		// These defaults hold when the head read throws and tables are created: the map counts as
		// new and there is no earlier timestamp for history.
		String timeStampBefore = "";
		boolean isNew = true;
		try {
			// read returns true when a head row exists, so isNew is its negation.
			isNew = !mapHeadH.read(db, 31L);
			if (log.isDebugEnabled())
				log.debug("isNew="+isNew);
			if (!isNew) {
				// Keeps the timestamp from before this write so the history record can show the
				// change interval.
				timeStampBefore = mapHeadH.getValue().getTStamp();
				// read map domain again so in case the map domain is being created the info is correct
				MapDomainDBHelper2.fromValue(mapDomain).read(db, 3L);
			}
		} catch (Throwable e) {
			// is this a create map doamin operation?
			if (!createMapTables)
				throw e;
			
			// Only with the "+" prefix is a failed head read treated as missing tables. createMap
			// then runs, isNew stays true, and the head row is inserted below.
			log.debug("error accessing head table, assuming table does not exist, exception="+e.toString());
			// maybe table does not exist?
			try {
				createMap(db, mapDomain);
			} catch (Throwable e2) {
				IXException.throwAs(ec, e2);
			}
		}
		
		if (id != null && id.length() != 0) { // a map without id can only be created
			// checkParams rejects an empty name and normalises the lock mode for a check-in. Its
			// result replaces the caller's unlockZ for the rest of the method.
			unlockZ = checkParams(ec, mapDomainName, id, unlockZ, true);
			try {
				db.beginTransaction();
				if (isNew) {
					// A new head starts unlocked (lock id -1, as checkout reports for unlocked
					// maps) and gets the caller's objId, a fresh timestamp and a new GUID.
					mapHead.setLockId(-1);
					mapHead.setObjId(objId);
					mapHead.setTStamp(TimeStamp.now().toString());
					mapHead.setGuid(GUID.create());
					mapHeadH.insert(db, 31L);
				} else {
					mapHead.setObjId(objId);
					mapHead.setTStamp(TimeStamp.now().toString());
					// FORCE is passed through when the caller asked for it. Every other mode
					// writes with YES, so the unlock mode itself is applied only in the unlock
					// step below.
					LockZ lockZ = unlockZ.equals(LockC.FORCE) ? LockC.FORCE : LockC.YES;
					mapHeadH.write(db, lockZ, 10L);
				}
				
				ArrayList<KeyValue> arrData = checkParamKeyValue(data);
				
				// When no usable items remain, the items stay untouched, but the head was still
				// rewritten with a new timestamp.
				if (arrData.size()!=0) {
					MapHeadDBHelper2.UpdateMapInfo updateInfo = MapHeadDBHelper2.updateMapItems(db, mapDomainName, 
							id, arrData, isNew);
					// History is written only for existing maps whose update returned info and
					// whose domain has history enabled. It carries the map GUID and the before and
					// after timestamps.
					if (!isNew && updateInfo!=null) {
						if (mapDomain.isHistory()) {
							updateInfo.mapGuid = mapHead.getGuid();
							updateInfo.timeStampBefore = timeStampBefore;
							updateInfo.timeStampNow = mapHead.getTStamp();
							ec.si().getExecAll().execMapHist.writeMapHistory(ec, db, updateInfo);
						}
					}
				}
				
				// unlock the map?
				if (!isNew && !unlockZ.equals(LockC.NO)) {
					if (log.isDebugEnabled())
						log.debug("unlock");
					mapHead.setLockId(-1);
					mapHead.setTStamp(TimeStamp.now().toString());
					mapHeadH.write(db, unlockZ, 10L);
				}
				
				db.commit();
				// Replication is reported after commit, so a rolled-back write is never reported.
				// It uses the head's final timestamp, GUID and objId.
				if (mapDomain.isReplicate()) {
					db.repl.info(mapHead.getTStamp(), 16777221, 
							mapHead.getGuid(), mapHead.getObjId(), mapDomainName);
				}
			} catch (SQLException e) {
				// Only SQLException triggers the rollback here; endTransaction runs in every case.
				db.rollback();
				throw e;
			} finally {
				db.endTransaction();
			}
		}
		return mapDomainName;
	}

	/**
	 * checks the parameters and makes mapname, map id valid
	 * 
	 * @param name
	 * @param id
	 * @param lockZ
	 * @param isCheckin
	 * @return
	 * @throws IXException
	 */
	private LockZ checkParams(ExecContext ec, String name, String id, LockZ lockZ, boolean isCheckin) throws IXException {
		if (log.isDebugEnabled())
			log.debug("checkParams("+name+", id="+id+", lockZ="+lockZ+", isCheckin="+isCheckin);
		// Every caller passes through this name check, including the internal paths.
		if (name==null || name.length()==0) {
			IXException _e = IXException.createInvalidParam(ec, "name must not be null or empty", "");
			_e.dump();
			throw _e;
		}
		
		// Reserved option names need no id; any other name needs a non-empty map id.
		if (!name.equals("eloixopt")
			&& !name.equals("elodmopt")
			&& !name.equals("eloftopt")) {
			if (id==null || id.length()==0) {
				IXException _e = IXException.createInvalidParam(ec, "mapid must not be null or empty", "");
				_e.dump();
				throw _e;
			}
			// Ids of "wfactive" maps are parsed as an int and checked against this server. A
			// non-numeric id skips the check without error.
			if (name.equals("wfactive")) {
				try {
					if (log.isDebugEnabled())
						log.debug("check wf.id="+id+" can be processed on this server");
					int wfId = Integer.parseInt(id);
					ec.si().getExecAll().execWF.checkProcessOnServerId(ec, wfId);
				} catch (NumberFormatException nfe) {}
			}
		}
		// The returned lock mode depends on the current account and on whether this is a check-in,
		// so callers must use the returned value.
		lockZ = ExecMisc.makeValidLockZ(lockZ, ec.getAcc(false), isCheckin);
		if (log.isDebugEnabled())
			log.debug(")checkParams="+lockZ);
		return lockZ;
	}

	/**
	 *    checkoutMap
	 *    
	 * @param mapDomainName
	 * @param id
	 * @param keyNames
	 * @param lockZ
	 * @return MapData
	 * @throws IXException 
	 * 
	 * @ix.doc IXInvalidParamException<br/>
	 * &nbsp; tried to call with invalid/empty name<br/>
	 * IXNotFoundException<br/>
	 * &nbsp; entry not found and nothing with noCreate<br/>
	 * IXAlreadyLockedException<br/>
	 * &nbsp; tried to lock a map that is already locked<br/>
	 * IXNotLockedException<br/>
	 * &nbsp; tried to call without a lock 
	 * 
	 */
	public MapData checkoutMap(ExecContext ec, String mapDomainName, String id, String[] keyNames, LockZ lockZ) throws IXException {
		if (log.isDebugEnabled())
			log.debug("checkoutMap(name="+mapDomainName+", id="+id+", keyNames="+keyNames+", lockZ="+lockZ);

		MapData ret = null;
		
		DB db = null;
		try {
			db = ec.getDB("checkoutMap");
			
			if (mapDomainName == null || mapDomainName.length() == 0) {
				IXException _e = IXException.createInvalidParam(ec, "name must not be null or empty", "");
				_e.dump();
				throw _e;
			}
			
			// Reading options needs no rights check; only the admin flag is passed, and the helper
			// uses it to shape the result.
			if (mapDomainName.equals("eloixopt")) {
				ret = EloIxOptDBHelper2.readEloIxOpt(db, ec.getAcc(false).isAdmin());
			} else if (mapDomainName.equals("elodmopt")) {
				ret = EloDmOptDBHelper2.readEloDmOpt(db, ec.getAcc(false).isAdmin());
			} else if (mapDomainName.equals("eloftopt")) {
				ret = EloFtOptDBHelper2.readEloFtOpt(db, ec.getAcc(false).isAdmin());
			} else {
				ret = internalCheckoutMap(ec, db, mapDomainName, id, keyNames, lockZ);
			}
		} catch (SQLException e) {
			// Same not-found mapping as checkinMap, on a separately fetched DB.
			throwNotFoundIfTableDoesNotExist(ec, ec.getDB("throwNotFound"), mapDomainName, e);
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		}

		return ret;
	}

	/**
	 * Starts from an unlocked result (lock id -1, empty lock name) and then fills it in. It reads
	 * the head, locks it if asked, and loads the items that match the id and key patterns.
	 */
	private MapData internalCheckoutMap(ExecContext ec, DB db, String mapDomainName, String id, String[] keyNames, LockZ lockZ) 
			throws IXException, SQLException, LockException, SQLStringTooLong, AMException 
	{
		MapData ret = new MapData();
		ret.setDomainName(mapDomainName);
		ret.setId(id);
		ret.setLockId(-1);
		ret.setLockName("");
		
		lockZ = checkParams(ec, mapDomainName, id, lockZ, false);
		
		MapHead recActivity = new MapHead();
		MapHeadDBHelper2 mapHeadH = MapHeadDBHelper2.fromValue(mapDomainName, recActivity);
		recActivity.setId(id);
		// found comes from the read but is replaced by the write's result when a lock is
		// requested.
		boolean found = mapHeadH.read(db, 31L);
		
		if (!lockZ.equals(LockC.NO)) {
			try {
				if (log.isDebugEnabled())
					log.debug("lock map ");
				// Locking writes the DB's own lock id and a new timestamp into the head. An SQL
				// error during that write is reported as not-found for this domain.
				recActivity.setLockId(db.getLockId());
				recActivity.setTStamp(TimeStamp.now().toString());
				found = mapHeadH.write(db, lockZ, 10L);
			} catch (SQLException e) {
				IXException _e = IXException.createNotFound(ec, 
						5023, 
						new Object[]{"name="+mapDomainName},
						e.toString());
				_e.dump();
				throw _e;
			}
		}
		
		if (found) {
			DBWhere where = new DBWhere(db);
			MapItemDBHelper2 mapItemH = new MapItemDBHelper2(mapDomainName, new MapItem());
			// The id condition is built with the context's wildcards. Key names are OR'd inside
			// parentheses and ANDed with it, for example keyNames ["a", "b"] gives id-cond and (
			// key-cond a or key-cond b ). A null or empty array selects every key of the map.
			db.makeLikeP(where, mapItemH.getTableName(), "mapid", id, ec.getWildcards());
			if (keyNames!=null && keyNames.length!=0) {
				where.add(" and ( ");
				
				if (log.isDebugEnabled())
					log.debug("make where keys");
				for (int i=0;i<keyNames.length;i++) {
					String keyName = keyNames[i];
					if (i>0) where.add(" or ");
					db.makeLikeP(where, mapItemH.getTableName(), "mapkey", keyName, ec.getWildcards());
				}
				where.add(" ) ");
			}
			
			if (log.isDebugEnabled())
				log.debug("read item array, where="+where);
			ret.setItems(readMapItems(ec, db, mapDomainName, where));
			ret.setLockId(recActivity.getLockId());
			// A lock name is looked up only for lock id 0 or higher; -1 keeps the empty name.
			if (ret.getLockId()>=0) {
				ret.setLockName(ec.getUsers().getUserName(ret.getLockId()));
			}
			ret.setObjId(recActivity.getObjId());
			ret.setTStamp(recActivity.getTStamp());
			ret.setGuid(recActivity.getGuid());
		} else {
			// A missing head gives an empty item array and leaves the lock id at -1; objId,
			// timestamp and GUID are not set.
			ret.setItems(new KeyValue[0]);
		}
		
		return ret;
	}

	/**
	 * @param db
	 * @param name
	 * @param where
	 * @return
	 * @throws SQLException
	 * @throws IXException
	 */
	private KeyValue[] readMapItems(ExecContext ec, DB db, String name, DBWhere where) 
					throws SQLException, IXException 
	{
		ArrayList<KeyValue> arr = new ArrayList<KeyValue>();
		
		DBResultSet rs = null;
		try {
			// One helper is reused for every row: getObj refills it, and each row's key and value
			// go into a new KeyValue.
			MapItemDBHelper2 obj = new MapItemDBHelper2(name, new MapItem());
			rs = db.findP(obj, null, null, where, null, 6L);
			while (rs.next()) {
				rs.getObj(obj);
				MapItem mapItem = obj.getValue();
				KeyValue kv = new KeyValue();
				kv.setKey(mapItem.getKey());
				kv.setValue(mapItem.getValue());
				arr.add(kv);
			}
		} catch (SQLException e) {
			IXException _e = IXException.createNotFound(ec, 
					5023, 
					new Object[]{"name="+name},
					e.toString());
			_e.dump();
			throw _e;
		} finally {
			// The result set is closed on success and on failure alike.
			if (rs!=null)
				rs.close();
		}
		
		return arr.toArray(new KeyValue[arr.size()]);
	}


	/**
	 * deleteMap. 
	 * Deletes a complete map, or part of a map - i.e. items keyed with "keyNames"
	 *    
	 * @param mapDomainName
	 * @param id
	 * @param keyNames
	 * @param unlockZ
	 * 
	 * @ix.doc IXInvalidParamException<br/>
	 * &nbsp; tried to call with invalid/empty name<br/>
	 * IXNotFoundException<br/>
	 * &nbsp; entry not found and nothing with noCreate<br/>
	 * IXAlreadyLockedException<br/>
	 * &nbsp; tried to lock a map that is already locked<br/>
	 * IXNotLockedException<br/>
	 * &nbsp; tried to call without a lock 
	 * 
	 */
	public void deleteMap(ExecContext ec, String mapDomainName, String id, String[] keyNames, LockZ unlockZ) throws IXException {
		if (log.isDebugEnabled())
			log.debug("deleteMap(name="+mapDomainName+", id="+id+", keyNames="+keyNames+", unlockZ="+unlockZ);

		DB db = null;
		try {
			db = ec.getDB("checkoutMap");
			// The transaction begins before validation, so every branch, the reserved ones
			// included, shares one commit or rollback.
			db.beginTransaction();
			
			if (mapDomainName == null || mapDomainName.length() == 0) {
				IXException _e = IXException.createInvalidParam(ec, "name must not be null or empty", "");
				_e.dump();
				throw _e;
			}
			
			if (mapDomainName.equals("eloixopt")) {
				// access to options is in admin
				ec.getAcc(true).canUpdateConfigOptions();
				// Reserved option domains delete entries by key pattern with the context's
				// wildcards, after the same rights check as check-in.
				EloIxOptDBHelper2.deleteEloIxOpt(db, keyNames, ec.getWildcards());
			} else if (mapDomainName.equals("elodmopt")) {
				// access to options is in admin
				ec.getAcc(true).canUpdateConfigOptions();
				EloDmOptDBHelper2.deleteEloDmOpt(db, keyNames, ec.getWildcards());
			} else if (mapDomainName.equals("eloftopt")) {
				// access to options is in admin
				ec.getAcc(true).canUpdateConfigOptions();
				EloFtOptDBHelper2.deleteEloFtOpt(db, keyNames, ec.getWildcards());
			} else {
				deleteMap(ec, db, mapDomainName, id, keyNames, unlockZ);
			}
			db.commit();
			ec.reportWriteAccess();
		} catch (SQLException e) {
			if (db != null)
				db.rollback();
			// Unlike the check-in and checkout paths, the not-found check reuses the same DB after
			// rolling back.
			throwNotFoundIfTableDoesNotExist(ec, db, mapDomainName, e);
		} catch (Throwable e) {
			if (db != null)
				db.rollback();
			IXException.throwAs(ec, e);
		} finally {
			if (db != null)
				db.endTransaction();
		}

		if (log.isDebugEnabled())
			log.debug(")deleteMap");
	}

	/**
	 * @param ec
	 * @param db
	 * @param mapDomainName
	 * @param id
	 * @param keyNames
	 * @param unlockZ
	 * @throws SQLStringTooLong
	 * @throws Throwable
	 */
	public void deleteMap(ExecContext ec, DB db, String mapDomainName, String id, String[] keyNames, LockZ unlockZ) 
			throws SQLStringTooLong, Throwable 
	{
		// A null keyNames deletes the whole map. An empty array deletes nothing, but write access
		// is still reported. A non-empty array goes through internalUpdateMap.
		unlockZ = checkParams(ec, mapDomainName, id, unlockZ, false);

		if (keyNames==null) {
			try {
				mapDomainName = MapHeadDBHelper2.stripCreatePrefixFromMapDomain(mapDomainName);
				// delete the complete map
				MapHeadDBHelper2.deleteAllMapItems(db, mapDomainName, id, unlockZ);
			} catch (SQLException e) {
				IXException _e = IXException.createNotFound(ec, 
						5023, 
						new Object[]{"name="+mapDomainName},
						e.toString());
				_e.dump();
				throw _e;
			}
		} else if (keyNames.length!=0) {
			int objId = 0;
			try {
				// objId is taken from a numeric id; a non-numeric id leaves it at 0.
				objId = Integer.parseInt(id);
			} catch (Throwable e) {}
			
			// use internal function to delete only certain keys.
			// takes care of writing history!
			KeyValue[] data = new KeyValue[keyNames.length];
			// Each key becomes an item with an empty value, for example ["a", "b"] gives [("a",
			// ""), ("b", "")].
			for (int i=0;i<keyNames.length;i++) {
				data[i] = new KeyValue();
				data[i].setKey(keyNames[i]);
				data[i].setValue("");
			}
			internalUpdateMap(ec, db, mapDomainName, id, objId, data, unlockZ);
		}
		ec.reportWriteAccess();
	}
	

	/**
	 * throw IXNotFoundException if the table does not exist
	 * 
	 * @param db
	 * @param mapDomainName
	 * @throws IXException
	 */
	private void throwNotFoundIfTableDoesNotExist(ExecContext ec, DB db, String mapDomainName, SQLException e) 
					throws IXException 
	{
		// Missing item table gives a not-found error for "name"; if the table exists, the original
		// SQLException is rethrown. Both exceptions, and any failure of the table check itself,
		// pass through the catch below to throwAs.
		try {
			mapDomainName = MapHeadDBHelper2.stripCreatePrefixFromMapDomain(mapDomainName);
			MapItemDBHelper2 mapItemH = new MapItemDBHelper2(mapDomainName, new MapItem());
			if (!DBUtil.checkTableExists(db, mapItemH.getTableName())) {
				IXException _e = IXException.createNotFound(ec, "name", mapDomainName, e.toString());
				_e.dump();
				throw _e;
			} else {
				// not a "table doesnot exist" exception - re-throw
				IXException.throwAs(ec, e);
			}
		} catch (Throwable e2) {
			IXException.throwAs(ec, e2);
		}
	}

	/**
	 * @ix.11 checkinMapDomain
	 * @param mapDomain
	 * @param unlockZ
	 * @throws IXException 
	 */
	public void checkinMapDomain(ExecContext ec, MapDomain mapDomain, LockZ unlockZ) throws IXException {
		try {
			if (mapDomain==null) {
				IXException _e = IXException.createInvalidParam(ec, "mapDomain must not be null", "");
				_e.dump();
				throw _e;
			}
			String mapDomainName = mapDomain.getName();
			// Reserved option names cannot be handled as domains here; they are reachable only
			// through the map methods.
			if (isMapDomainForServletOptions(mapDomainName)){
				IXException _e = IXException.createInvalidParam(ec, "mapDomain.name", mapDomainName);
				_e.dump();
				throw _e;
			}
			mapDomain.setChangedMembers(3L);
			DB db = ec.getDB("checkinMapDomain");
			
			MapDomainDBHelper2 mapDomainH = MapDomainDBHelper2.fromValue(mapDomain);
			if (log.isDebugEnabled())
				log.debug("write");
			// When write reports no existing record, createMap is called to build the domain's map
			// storage.
			if (!mapDomainH.write(db, unlockZ, 3L)) {
				if (log.isDebugEnabled())
					log.debug("create new map");
				createMap(db, mapDomain);
			}
			ec.reportWriteAccess();
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		}
	}

	/**
	 * @ix.12 checkoutMapDomain
	 * @param mapDomainName
	 * @param lockZ
	 * @return
	 * @throws IXException 
	 */
	public MapDomain checkoutMapDomain(ExecContext ec, String mapDomainName, LockZ lockZ) throws IXException {
		// The name is set before the try, so the helper reads the record by that name.
		MapDomain ret = new MapDomain();
		ret.setName(mapDomainName);
		try {
			if (isMapDomainForServletOptions(mapDomainName)){
				IXException _e = IXException.createInvalidParam(ec, "mapDomainName", mapDomainName);
				_e.dump();
				throw _e;
			}
			DB db = ec.getDB("checkoutMapDomain");
			
			MapDomainDBHelper2 mapDomainH = new MapDomainDBHelper2(ret);
			// A missing record becomes not-found instead of an empty domain.
			if (!mapDomainH.read(db, 3L)) {
				IXException _e = IXException.createNotFound(ec, "name", mapDomainName);
				_e.dump();
				throw _e;
			}
			ret = mapDomainH.toValue();
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		}
		
		return ret;
	}

	/**
	 * @ix.13 deleteMapDomain
	 * @param mapDomainName
	 * @param unlockZ
	 * @throws IXException 
	 */
	public void deleteMapDomain(ExecContext ec, String mapDomainName, LockZ unlockZ) throws IXException {
		try {
			if (isMapDomainForServletOptions(mapDomainName)){
				IXException _e = IXException.createInvalidParam(ec, "mapDomainName", mapDomainName);
				_e.dump();
				throw _e;
			}
			DB db = ec.getDB("deleteMapDomain");
			// Deletes the record and drops the tables without a transaction opened here.
			internalDeleteMapDomain(db, mapDomainName, unlockZ);
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		}
	}
	
	/**
	 * @ix.14 collectMapDomains
	 * @throws IXException 
	 */
	public MapDomain [] collectMapDomains(ExecContext ec) throws IXException {
		MapDomain [] ret = null;
		try {
			DB db = ec.getDB("collectMapDomains");
			
			// ret stays null if collecting throws and throwAs returns.
			ret = MapHeadDBHelper2.collectMapDomains(db);
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		}
		
		return ret;

	}

	/**
	 * @param mapDomainName
	 */
	private boolean isMapDomainForServletOptions(String mapDomainName) {
		// Matches only these three exact, case-sensitive names. A null name throws
		// NullPointerException, which the callers' catch blocks pass to throwAs.
		if (mapDomainName.equals("eloixopt"))
			return true;
		if (mapDomainName.equals("elodmopt"))
			return true;
		if (mapDomainName.equals("eloftopt"))
			return true;
		return false;
	}
}
