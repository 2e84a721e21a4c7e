/*
 * Records and reads the history of a map's key/value items. writeMapHistory reads the session's
 * user, machine name and time zone and queues an InsertMapHistory on the DB's lazy writer. When
 * that item runs, it first checks whether the map has any history. If not, it inserts a head for
 * the old state. It then inserts one head for the change and writes all collected item rows in one
 * batch. checkoutMapHistory reads the stored heads back as an array.
 */
package de.brivetor.ix.exec;

import de.brivetor.am.data.AMException;
import de.brivetor.ix.client.MapHist;
import de.brivetor.ix.client.MapHistItem;
import de.brivetor.ix.client.MapHistZ;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.MapHeadDBHelper2;
import de.brivetor.ix.data.MapHistHeadDBHelper2;
import de.brivetor.ix.data.MapHistItemDBHelper2;
import de.brivetor.ix.data.MapItemDBHelper2;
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

public class ExecMapHist {
	private static Log log = LogFactory.getLog(ExecMapHist.class);

	/**
	 * Reports whether no history head row exists for the map; the select returns null when nothing
	 * matches, so a null result means empty.
	 */
	private boolean isHistoryEmpty(DB db, String domainName, String mapGuid) throws SQLException {
		if(log.isDebugEnabled()) log.debug("isHistoryEmpty( domainName="+ domainName +", mapGuid="+ mapGuid);
		boolean retval = true;
		long t1 = System.currentTimeMillis();
		DBResultSet rs = null;
		try {
			MapHistHeadDBHelper2 mapHistHead = new MapHistHeadDBHelper2(domainName, new MapHist());
			// escape quotes, the value is embedded in a SQL literal
			String safeMapGuid = mapGuid != null ? mapGuid.replace("'", "''") : null;
			String s = db.select("mapguid", mapHistHead.getTableName(), "mapguid='"+safeMapGuid+"'");
			retval = (s==null);
		} finally {
			if (rs != null) {
				rs.close();
			}
		}
		long t2 = System.currentTimeMillis();
		if(log.isDebugEnabled()) log.debug("["+(t2-t1)+"] isHistoryEmpty");
		if(log.isDebugEnabled()) log.debug(")isHistoryEmpty="+retval);
		return retval;
	}

	/**
	 * Writes nothing directly: the work is queued with db.addLazyWrite and runs later in
	 * InsertMapHistory.execute. Session values are read here, so the history records the caller of
	 * this method even though the insert happens afterwards.
	 */
	public void writeMapHistory(ExecContext ec, DB db, MapHeadDBHelper2.UpdateMapInfo updateInfo) throws AMException, IXException {
		if(log.isDebugEnabled()) log.debug("writeMapHistory(");
		InsertMapHistory lazyInsertMapHistroy = new InsertMapHistory();
		lazyInsertMapHistroy.updateInfo = updateInfo;
		lazyInsertMapHistroy.user = ec.getSession().sess.getUser();
		lazyInsertMapHistroy.machineName = ec.getSession().sess.getMachineName();
		lazyInsertMapHistroy.timeZone = ec.getTimeZone();
		db.addLazyWrite(lazyInsertMapHistroy);
		if(log.isDebugEnabled()) log.debug(")writeMapHistory");
	}

	/**
	 * Lazy write item holding everything execute needs; as an inner class it also calls
	 * isHistoryEmpty and addMapHistItems of the enclosing instance.
	 */
	private class InsertMapHistory extends LazyWriter.Item {
		Log log = LogFactory.getLog(InsertMapHistory.class);
		TimeZone timeZone;
		String machineName;
		UserInfo user;
		MapHeadDBHelper2.UpdateMapInfo updateInfo;

		/**
		 * The cast to DB requires the lazy writer to hand over a DB instance; any other
		 * DBConnection throws ClassCastException before anything is written.
		 */
		public void execute(DBConnection db) throws SQLException, SQLStringTooLong {
			if(log.isDebugEnabled()) log.debug("execute(");
			// all the map history items are collected in one array for ordered insert
			ArrayList<MapHistItemDBHelper2> histItemsHelper = new ArrayList<MapHistItemDBHelper2>();
			
			// write initial map history items
			// 1. check for existing history
			// 2. insert initial map head history
			// 3. write existing map items (history)
			if(isHistoryEmpty((DB) db, updateInfo.domainName, updateInfo.mapGuid)) {
				if(log.isDebugEnabled()) log.debug("insert initial map head history");
				// The initial head is stamped with timeStampBefore and gets the old items, so the
				// first history entry shows the map as it was before this update.
				MapHistHeadDBHelper2 initialHeadHelper = createHistHead(updateInfo.timeStampBefore);
				// Heads are inserted at once, while item rows wait for the batch at the end, so
				// every item row is written after the head whose GUID it carries.
				initialHeadHelper.insert(db, 0xff); // insert it now
				addMapHistItems(initialHeadHelper, updateInfo.arrMapItemsOldH, histItemsHelper);
			}
			// write map head history for modified items
			if(log.isDebugEnabled()) log.debug("insert map head histroy for modified items");
			// A second head with its own GUID, stamped timeStampNow, groups the updated, deleted
			// and inserted items of this change; it is written even when all three lists are null
			// or empty.
			MapHistHeadDBHelper2 histHeadHelper = createHistHead(updateInfo.timeStampNow);
			histHeadHelper.insert(db, 0xff);
			addMapHistItems(histHeadHelper, updateInfo.arrMapItemsToUpdateH, histItemsHelper);
			addMapHistItems(histHeadHelper, updateInfo.arrMapItemsToDeleteH, histItemsHelper);
			addMapHistItems(histHeadHelper, updateInfo.arrMapItemsToInsertH, histItemsHelper);
			
			if(log.isDebugEnabled()) log.debug("insert map histroy items");
			// One batch holds the items of both heads in the order collected: old items first,
			// then updated, deleted and inserted ones.
			db.insertArray(histItemsHelper, 7L);

			if(log.isDebugEnabled()) log.debug(")execute");
		}

		/**
		 * Builds a not yet inserted head for the map with a fresh GUID; timeStamp is taken as UTC
		 * and stored both as is and, converted to the captured time zone, as the local stamp.
		 */
		private MapHistHeadDBHelper2 createHistHead(String timeStamp) {
			if(log.isDebugEnabled()) log.debug("createHistHead(");

			// create map head history stuff
			MapHistHeadDBHelper2 histHeadHelper = new MapHistHeadDBHelper2(updateInfo.domainName, new MapHist());
			MapHist histHead = histHeadHelper.getValue();
			histHead.setHistGuid(GUID.create());
			histHead.setHistSource(6);
			histHead.setMapGuid(updateInfo.mapGuid);
			histHead.setUserId(user.getId());
			histHead.setUserName(user.getName());
			histHead.setTimeStampLocal(new TimeStamp(TimeStamp.convertISOfromUTCtoTz(timeStamp, timeZone)).toString());
			histHead.setTimeStampUTC(timeStamp);
			histHead.setWorkStation(machineName);
			if(log.isDebugEnabled()) log.debug(")createHistHead="+histHeadHelper.getValue());
			return histHeadHelper;
		}
	}

	/**
	 * fill the map items to the list for the insert map history
	 *
	 * @param histHeadHelper history head the items belong to
	 * @param itemsHelper map items, may be null
	 * @param histItemsHelper list the history items are added to
	 */
	private void addMapHistItems(MapHistHeadDBHelper2 histHeadHelper, ArrayList<MapItemDBHelper2> itemsHelper,
			ArrayList<MapHistItemDBHelper2> histItemsHelper) {
		if(log.isDebugEnabled()) log.debug("addMapHistItems(");

		// A null list adds nothing, so callers may pass lists the update did not fill.
		if (itemsHelper != null) {
			for (MapItemDBHelper2 itemHelper : itemsHelper) {
				String histGuid = histHeadHelper.getValue().getHistGuid();
				histItemsHelper.add(makeMapHistItem(histGuid, itemHelper));
			}
		}

		if(log.isDebugEnabled()) log.debug(")addMapHistItems");
	}

	/**
	 * make an map history item from map item
	 *
	 * @param histGuid GUID of the history head
	 * @param itemHelper map item
	 * @return map history item
	 */
	private MapHistItemDBHelper2 makeMapHistItem(String histGuid, MapItemDBHelper2 itemHelper) {
		if(log.isDebugEnabled()) log.debug("makeMapHistItem(histGuid="+histGuid+", itemH="+itemHelper.getValue());
		// Only the key and value are copied; the history item takes the map item's domain name and
		// is tied to its head through histGuid.
		MapHistItemDBHelper2 histItemHelper = new MapHistItemDBHelper2(itemHelper.getDomainName(), new MapHistItem());
		histItemHelper.getValue().setHistGuid(histGuid);
		histItemHelper.getValue().setKey(itemHelper.getValue().getKey());
		histItemHelper.getValue().setValue(itemHelper.getValue().getValue());
		if(log.isDebugEnabled()) log.debug(")makeMapHistItem");
		return histItemHelper;
	}

	/**
	 * The domain name is stripped of its create prefix before reading, so callers may pass either
	 * form. Any error, including one from ec.getDB, goes through IXException.throwAs.
	 */
	public MapHist[] checkoutMapHistory(ExecContext ec, String domainName, String mapId, MapHistZ membersZ) throws IXException {
		if(log.isDebugEnabled()) log.debug("checkoutMapHistory(domainName="+domainName+", mapId="+mapId+", membersZ="+membersZ);
		MapHist[] ret = null;
		try {
			DB db = ec.getDB("checkoutMapHistory");
			domainName = MapHeadDBHelper2.stripCreatePrefixFromMapDomain(domainName);
			ArrayList<MapHistHeadDBHelper2> arr = MapHistHeadDBHelper2.readMapHistory(db, domainName, mapId, membersZ);
			// no history read: return empty array
			if (arr == null) {
				arr = new ArrayList<MapHistHeadDBHelper2>();
			}
			// Example: three heads read give an array of three MapHist values in the order
			// readMapHistory returned them.
			ret = new MapHist[arr.size()];
			for(int i=0; i<arr.size(); i++) {
				ret[i] = arr.get(i).getValue();
			}
		} catch(Throwable e) {
			IXException.throwAs(ec, e);
		}
		if(log.isDebugEnabled()) log.debug(")checkoutMapHistory="+ret);
		return ret;
	}

}
