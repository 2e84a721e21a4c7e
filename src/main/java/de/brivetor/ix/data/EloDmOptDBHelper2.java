/*
 * Converts rows of the elodmopt table to and from KeyValue pairs whose key is the decimal option
 * number. readEloDmOpt loads every row into a MapData, updateEloDmOpt replaces the listed options
 * inside one transaction, and deleteEloDmOpt removes options by key. The conversion helpers carry
 * only the number and the value, so remarks are not returned, and inserted options get no remark
 * from the caller.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.EloDmOpt;
import de.brivetor.ix.client.KeyValue;
import de.brivetor.ix.client.MapData;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;

import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EloDmOptDBHelper2 extends EloDmOptDBHelper {
	
	/*----------------------------------------------------------------------*
	 * S e r v e r   M e t h o d s
	 *----------------------------------------------------------------------*/		
	
	private static EloDmOpt makeOptFromKeyValue(KeyValue item) {
		String key = item.getKey();
		// A non-numeric key makes parseInt throw NumberFormatException, so keys must be decimal
		// option numbers.
		int id = Integer.parseInt(key);
		EloDmOpt opt = new EloDmOpt();
		opt.setId(id);
		opt.setValue(item.getValue());
		return opt;
	}
	
	private static KeyValue makeKeyValueFromOpt(EloDmOpt opt) {
		String key = Integer.toString(opt.getId());
		KeyValue kv = new KeyValue();
		kv.setKey(key);
		kv.setValue(opt.getValue());
		return kv;
	}	

	public static MapData readEloDmOpt(final DB db, final boolean isAdmin) 
		throws SQLException {
		if (log.isDebugEnabled())
			log.debug("readEloDmOpt(");
		MapData mapData = new MapData();
		// The lock id -1 and the domain name are fixed values, and the items carry no remark.
		mapData.setLockId(-1);
		mapData.setDomainName("elodmopt");
		ArrayList<KeyValue> keyValues = new ArrayList<KeyValue>();
		// No where clause is passed, so every row is read; mask 7 covers optno, optval and remark.
		java.util.ArrayList<EloDmOptDBHelper> opts = db.findArrayP(EloDmOptDBHelper.class
				, null /*pSort*/, null /*pGroupBy*/, null /*pWhere*/, null /*pHaving*/			
				, 7L);
		for (EloDmOptDBHelper optH : opts) {
			KeyValue kv = makeKeyValueFromOpt(optH.getValue());
			keyValues.add(kv);
		}
		mapData.setItems(keyValues.toArray(new KeyValue[keyValues.size()]));
		if (log.isDebugEnabled())
			log.debug(")readEloDmOpt=" + mapData);
		return mapData;
	}

	public static void updateEloDmOpt(DB db, KeyValue[] items) throws SQLException, SQLStringTooLong {
		if (log.isDebugEnabled())
			log.debug("updateEloDmOpt(");
		ArrayList<Integer> ids = new ArrayList<Integer>();
		ArrayList<EloDmOptDBHelper> itemsToInsertH = new ArrayList<EloDmOptDBHelper>();

		try {
			db.beginTransaction();
			// Every listed id is deleted first, and only items with a non-empty value are inserted
			// again, so an empty value removes that option. For example, key 3 with "a" and key 5
			// with "" delete optno 3 and 5, then insert only 3. A null or empty array commits an
			// empty transaction.
			if (items != null && items.length != 0) {
				for (KeyValue item : items) {
					// must be deleted: Id from sql-database
					EloDmOpt opt = makeOptFromKeyValue(item);
					EloDmOptDBHelper optH = EloDmOptDBHelper.fromValue(opt);
					ids.add(opt.getId());
					if (item.getValue().length() != 0)
						itemsToInsertH.add(optH);
				}
				DBWhere where = new DBWhere(db);
				where.add("optno in ?", ids);
				if (log.isDebugEnabled())
					log.debug("delete item array, where=" + where);
				// A fresh helper is passed only to name the table; the where clause selects which
				// rows go.
				db.deleteP(new EloDmOptDBHelper(), where);
				if (log.isDebugEnabled())
					log.debug("insert...");
				db.insertArray(itemsToInsertH, 7L);
				if (log.isDebugEnabled())
					log.debug("insert OK");
			}
			db.commit();
		} catch (SQLException e) {
			// Either failure rolls back the delete together with any partial insert, and
			// endTransaction runs in every case.
			db.rollback();
			throw e;
		} catch (SQLStringTooLong e) {
			db.rollback();
			throw e;
		} finally {
			db.endTransaction();
		}
		if(log.isDebugEnabled())
			log.debug(")updateEloDmOpt");
	}

	public static void deleteEloDmOpt(DB db, String[] keyNames, DBWildcards wilds) throws SQLException {
		if (log.isDebugEnabled())
			log.debug("deleteEloDmOpt(");
		EloDmOptDBHelper optH = new EloDmOptDBHelper();
		ArrayList<Integer> ids = new ArrayList<Integer>();
		// Null or empty keys do nothing. Unlike updateEloDmOpt, this delete runs without a
		// transaction of its own.
		if (keyNames != null && keyNames.length != 0) {
			DBWhere where = new DBWhere(db);
			for (int i = 0; i < keyNames.length; i++) {
				KeyValue kv = new KeyValue();
				kv.setKey(keyNames[i]);
				EloDmOpt opt = makeOptFromKeyValue(kv);
				ids.add(opt.getId());
			}
			where.add("optno in ?", ids);
			if (log.isDebugEnabled())
				log.debug("delete item array, where=" + where);
			db.deleteP(optH, where);
		}
		if (log.isDebugEnabled())
			log.debug(")deleteEloDmOpt");
	}
	
	/*----------------------------------------------------------------------*
	 *  M e m b e r s
	 *----------------------------------------------------------------------*/

	private static Log log = LogFactory.getLog(MapHeadDBHelper2.class);
}
