/*
 * Reads rows of the fulltextctrl2 table within an optional timestamp range and returns them merged
 * and trimmed to a row limit. readItems builds the from, where and order parts, applies the limit,
 * and fetches Item rows. It then sorts them by masked type and id, merges neighbouring rows of the
 * same object and type group, sorts them back by timestamp, and cuts the tail. It reports through
 * rBreakTotalCount[0] whether the raw fetch held more rows than the limit.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.FindByFulltextCtrl;
import de.brivetor.ix.client.FindInfo;
import de.brivetor.ix.client.FindOptions;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBRow;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.ix.db.WString;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

public class FulltextCtrlDBHelper
{
	private DB db;
	
	private FindByFulltextCtrl findByFulltextCtrl;
	private FindOptions findOptions;
	
	private static Log log = LogFactory.getLog(FulltextCtrlDBHelper.class) ;
	
	public FulltextCtrlDBHelper(DB db_, FindInfo findInfo)
	{
		db = db_;
		findByFulltextCtrl = findInfo.getFindByFulltextCtrl();
		findOptions = findInfo.getFindOptions();
	}
	
	/**
	 * rBreakTotalCount needs at least one slot. sortById must run before subsumeItems, which only
	 * compares each row with the last row it kept.
	 */
	public ArrayList<Item> readItems(boolean[] rBreakTotalCount) throws SQLException
	{
		DBWhere where = new DBWhere(db);
		where.setUsePreparedStatement(false);
		
		StringBuilder fromTables = new StringBuilder();
		StringBuilder orderBy = new StringBuilder();
		makeWhereFulltextCtrl(db, fromTables, where, orderBy);
		applyFindOptions(where);
		if (log.isDebugEnabled()) log.debug("findArrayP...");
		ArrayList<Item> arr = db.findArrayP(
			Item.class, "", fromTables.toString(), where, orderBy.toString(), -1L);
		if (log.isDebugEnabled()) log.debug("findArrayP OK");
		
		// This is counted on the raw rows, before merging, so it can be true even when the
		// returned list is shorter than the limit.
		rBreakTotalCount[0] = arr.size() > getFindOptionsTotalCount();
		if (log.isDebugEnabled()) log.debug("breakTotalCount="+ rBreakTotalCount[0]);
		
		sortById(arr);
		arr = subsumeItems(arr);
		sortByTStamp(arr);
		arr = cutAtTotalCount(arr);
		return arr;
	}
	
	/**
	 * Uses the connection's default rowTotalCount unless findOptions gives a positive count, so a
	 * count of 0 or less falls back to the default.
	 */
	private int getFindOptionsTotalCount()
	{
		int totalCount = db.m_Params.rowTotalCount;
		if (findOptions != null && findOptions.getTotalCount() > 0)
		{
			totalCount = findOptions.getTotalCount();
		}
		return totalCount;
	}
	
	private void applyFindOptions(DBWhere where)
	{
		if (log.isDebugEnabled()) log.debug("applyFindOptions(");
		int totalCount = getFindOptionsTotalCount();
		db.applyTotalCount(where, totalCount);
		if (log.isDebugEnabled()) log.debug(")applyFindOptions");
	}
	
	private void makeWhereFulltextCtrl(
		DB db, StringBuilder fromTables, DBWhere where, StringBuilder orderBy)
		throws SQLException
	{
		if (log.isDebugEnabled()) log.debug("makeWhereFulltextCtrl(");
		
		fromTables.append("fulltextctrl2");
		
		WString startTS = new WString(findByFulltextCtrl.getStartTStamp(), false);
		WString endTS = new WString(findByFulltextCtrl.getEndTStamp(), false);
		
		boolean addAnd = false;
		// An empty start or end timestamp leaves that side of the range open. With both empty, no
		// condition is added.
		if (!startTS.isEmpty())
		{
			if (addAnd) where.add(" and ");
			where.add(" fttstamp>=?", startTS);
			addAnd = true;
		}
		if (!endTS.isEmpty())
		{
			if (addAnd) where.add(" and ");
			where.add(" fttstamp<=?", endTS);
			addAnd = true;
		}
		
		boolean inclNotes = true; //find notes always
		
		if (!inclNotes)
		{
			if (addAnd) where.add(" and ");
			
			where.add(" ftotype<" + Item.TYPE_NOTE);
			
			addAnd = true;
		}
		
		// The rows come back in fttstamp order, but sortById reorders them.
		orderBy.append("fttstamp");
		
		if (log.isDebugEnabled()) log.debug(")makeWhereFulltextCtrl=" + where);
	}
	
	public static class Item implements DBRow
	{
		public int objId;
		public String objGuid;
		public String tstamp;
		public int type;
		
		/**
		 * The mask keeps the high byte. SORD, DOCUMENT and PHYSDEL (0x0100 to 0x0102) all mask to
		 * 0x0100 and form one group, while NOTE masks to 0x0200.
		 */
		public static final int TYPE_MASK = 0xFF00;
		public static final int TYPE_SORD = 0x0100;
		public static final int TYPE_DOCUMENT = 0x0101;
		public static final int TYPE_PHYSDEL = 0x0102;
		public static final int TYPE_NOTE = 0x0200;
		
		/**
		 * Reads id, guid, timestamp and type from consecutive columns starting at nStartCol, and
		 * returns the index after the last column read.
		 */
		public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol) throws java.sql.SQLException
		{
			int col = nStartCol;
			objId = rs.getInt(col++);
			objGuid = rs.getString(col++);
			tstamp = rs.getString(col++);
			type = rs.getInt(col++);
			return col;
		}
		public int prepareStatement(
			DBConnection db, PreparedStatement pstmt, long nMembers, int nStartCol)
			throws java.sql.SQLException, SQLStringTooLong
			{ throw new NotImplementedException(); }
		
		public long getChangedMembers()
			{ return -1L; }
		public String getColumnName(int nMemberIdx)
			{ return columnNames[nMemberIdx]; }
		/**
		 * 0xF has four low bits set, one for each entry in columnNames.
		 */
		public long getPersistMembers(DBConnection db)
			{ return 0xFL; }
		public String getTableName()
			{ return tableName; }
		
		private static final String columnNames[] =
		{
			"ftobjid",
			"ftobjguid",
			"fttstamp",
			"ftotype",
		};
		private static final String tableName = "fulltextctrl";
	}
	
	/**
	 * Expects input sorted so rows with equal objId and masked type are adjacent. A row with objId
	 * 0 is never merged. Merging sets the kept row's tstamp in place to the later string. Example:
	 * (5, 0x0101, "t1") then (5, 0x0102, "t3") gives one row (5, 0x0101, "t3").
	 */
	private ArrayList<Item> subsumeItems(ArrayList<Item> dbItems)
	{
		if (log.isDebugEnabled()) log.debug("subsumeItems(#"+ dbItems.size());
		ArrayList<Item> sumItems = new ArrayList<Item>(dbItems.size());
		for (Item dbItem : dbItems)
		{
			boolean add = true;
			if (dbItem.objId != 0 && sumItems.size() != 0)
			{
				Item sumItem = sumItems.get(sumItems.size()-1);
				if (dbItem.objId==sumItem.objId &&
					(dbItem.type & Item.TYPE_MASK) == (sumItem.type & Item.TYPE_MASK))
				{
					if (dbItem.tstamp.compareTo(sumItem.tstamp) > 0)
					{
						sumItem.tstamp = dbItem.tstamp;
					}
					add = false;
				}
			}
			
			if (add)
			{
				sumItems.add(dbItem);
			}
		}
		
		if (log.isDebugEnabled()) log.debug(")subsumeItems=#"+ sumItems.size());
		return sumItems;
	}
	
	/**
	 * Only when the list size reaches the limit, drops the trailing run of rows sharing the last
	 * timestamp. Example: timestamps [a, b, b] with limit 3: i=1 matches b, i=0 differs, so [a] is
	 * kept. If every row shares the last timestamp, the result is empty.
	 */
	private ArrayList<Item> cutAtTotalCount(ArrayList<Item> items)
	{
		if (log.isDebugEnabled()) log.debug("cutAtTotalCount(#"+ items.size());
		int totalCount = getFindOptionsTotalCount();
		ArrayList<Item> retItems = items;
		if (items.size() >= totalCount && items.size() != 0)
		{
			Item lastItem = items.get(items.size()-1);
			
			int i;
			for (i=items.size()-2; i >= 0; i--)
			{
				Item item = items.get(i);
				if (!item.tstamp.equals(lastItem.tstamp))
				{
					break;
				}
			}
			
			if (i < 0)
				retItems = new ArrayList<Item>();
			else
				retItems = new ArrayList<Item>(items.subList(0, i+1));//i is last included
		}
		
		if (log.isDebugEnabled()) log.debug(")cutAtTotalCount=#"+ retItems.size());
		return retItems;
	}
	
	private void sortByTStamp(ArrayList<Item> items)
	{
		//restore timestamp order after sortById
		Collections.sort(items, new Comparator<Item>()
		{
			public int compare(Item i1, Item i2)
			{
				// Timestamps are compared as strings.
				return i1.tstamp.compareTo(i2.tstamp);
			}
		});
	}
	
	private void sortById(ArrayList<Item> items)
	{
		//sort by type (masked), id since subsumeItems needs this
		Collections.sort(items, new Comparator<Item>()
		{
			public int compare(Item i1, Item i2)
			{
				int type0 = i1.type & Item.TYPE_MASK;
				int type1 = i2.type & Item.TYPE_MASK;
				if (type0<type1)
					return -1;
				if (type0>type1)
					return 1;
				
				// Within the same masked type, orders by ascending objId.
				return i1.objId - i2.objId;
			}
		});
	}
}
