/*
 * Adds lookups to the relation helper: relations by one hashtag or action guid, relations for
 * lists of guids, the hashtags of an action and the actions of a hashtag. The last two join with
 * the hashtags and feedaction tables. The search key comes from the wrapped value, so callers fill
 * hashtagguid or actionguid on it before calling. SQL errors from the queries are logged at info
 * level rather than thrown, and the result is then empty or null depending on the method.
 */
package de.brivetor.ix.data.feed;

import de.brivetor.ix.client.feed.Action;
import de.brivetor.ix.client.feed.ActionC;
import de.brivetor.ix.client.feed.ActionZ;
import de.brivetor.ix.client.feed.EActionType;
import de.brivetor.ix.client.feed.HashTag;
import de.brivetor.ix.client.feed.HashTagRelation;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.WString;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HashTagRelationDBHelper2 extends HashTagRelationDBHelper {
	private static final Logger log = LoggerFactory.getLogger(HashTagRelationDBHelper2.class);

	/**
	 * Selectors for findAll; any value other than HASHTAG_GUID is treated as the action guid
	 * column.
	 */
	public static final int HASHTAG_GUID = 0;
	public static final int ACTION_GUID = 1;

	public HashTagRelationDBHelper2() {
		super();
	}

	protected HashTagRelationDBHelper2(HashTagRelation value) {
		super(value);
	}

	/**
	 * Put the value into a helper class. The helper class is needed to map the value
	 * to a IXDB database. An existing helper of v is reused.
	 */
	public static HashTagRelationDBHelper2 fromValue(HashTagRelation v) {
		if (v == null) {
			throw new IllegalArgumentException("v must not be null");
		}
		// The cast throws ClassCastException if the value is already linked to a plain
		// HashTagRelationDBHelper.
		HashTagRelationDBHelper2 h = (HashTagRelationDBHelper2) v.getDbHelper();
		if (h == null) {
			v.setDbHelper(h = new HashTagRelationDBHelper2(v));
		}
		return h;
	}

	public DBWhere getWhereHstgGuid(DBConnection db) {
		DBWhere buf = new DBWhere(db);
		buf.add("hashtagguid=?", new WString(getTableName(), "hashtagguid", _value.getHashtagGuid()));
		return buf;
	}

	public DBWhere getWhereActionGuid(DBConnection db) {
		DBWhere buf = new DBWhere(db);
		buf.add("actionguid=?", new WString(getTableName(), "actionguid", _value.getActionGuid()));
		return buf;
	}

	public ArrayList<HashTagRelation> find(DBConnection db, String date) {
		if (log.isDebugEnabled()) {
			log.debug("find(");
		}

		ArrayList<HashTagRelation> ret = new ArrayList<HashTagRelation>();
		DBWhere what = null;
		// A non-empty hashtag guid wins; otherwise the action guid is the key, even when it is
		// null or empty.
		if (_value.getHashtagGuid() != null && _value.getHashtagGuid().length() != 0) {
			what = getWhereHstgGuid(db);
		} else {
			what = getWhereActionGuid(db);
		}

		// A non-null date adds an inclusive lower bound on tStamp.
		if (date != null) {
			what.add(" and tStamp>=?", new WString(date, false));
		}

		try {
			// 15L selects all four columns; results are taken with getValue, so the returned
			// relations stay linked to their helpers, unlike in query, which detaches them.
			ArrayList<HashTagRelationDBHelper2> result = db.findArrayP(HashTagRelationDBHelper2.class, null,
					getTableName(), what, null, 15L);

			for (HashTagRelationDBHelper2 h : result) {
				ret.add(h.getValue());
			}
		} catch (SQLException e) {
			// On an SQL error the method returns the empty list instead of failing.
			log.info("Error retrieving HashTagRelations", e);
		}

		if (log.isDebugEnabled()) {
			log.debug(")find #result=" + ret.size());
		}
		return ret;
	}

	public ArrayList<HashTagRelation> findAll(DBConnection db, List<String> guids, int what) {
		String which = what == HASHTAG_GUID ? "hashtagguid" : "actionguid";
		if (log.isDebugEnabled()) {
			log.debug("findAll( #" + which + "s=" + guids.size());
		}

		ArrayList<HashTagRelation> ret = new ArrayList<HashTagRelation>();

		// query in chunks of at most 900 guids
		int startIdx = 0;
		// guids must not be null. For 2000 guids the loop queries ranges 0–900, 900–1800 and
		// 1800–2000, three IN queries whose results are appended in order; an empty list runs no
		// query and yields an empty list.
		while (startIdx < guids.size()) {
			int endIdx = Math.min(startIdx + 900, guids.size());

			List<String> subList = guids.subList(startIdx, endIdx);
			DBWhere where = new DBWhere(db);
			where.add(which + " in ?", new DBWhere.In(getTableName(), which, subList));
			ret.addAll(query(db, where));

			startIdx = endIdx;
		}

		if (log.isDebugEnabled()) {
			log.debug(")findAll #result=" + ret.size());
		}

		return ret;
	}

	/**
	 * Returns an empty list on SQL error; each found relation is detached with toValue before it
	 * is returned.
	 */
	private ArrayList<HashTagRelation> query(DBConnection db, DBWhere where) {
		ArrayList<HashTagRelationDBHelper2> queryResult = null;
		ArrayList<HashTagRelation> ret = new ArrayList<HashTagRelation>();

		try {
			queryResult = db.findArrayP(HashTagRelationDBHelper2.class,
					null,
					getTableName(),
					where,
					null,
					15L);
		} catch (SQLException e) {
			log.info("", e);
		}

		if (queryResult == null) {
			return ret;
		}

		for (HashTagRelationDBHelper2 relDBH : queryResult) {
			if (relDBH != null) {
				ret.add(relDBH.toValue());
			}
		}
		return ret;
	}

	public ArrayList<HashTag> findHashTagsInAction(DBConnection db) {
		// Returns null when the value has no action guid or the query fails, and otherwise a list,
		// which may be empty.
		if (_value.getActionGuid() == null || _value.getActionGuid().length() == 0) {
			return null;
		}

		ArrayList<HashTagDBHelper2> queryResult = null;
		ArrayList<HashTag> ret = new ArrayList<HashTag>();

		// Joins hashtagrelations as a with hashtags as b on the hashtag guid and reads the b
		// columns with member mask 63L into HashTag helpers.
		StringBuilder from = new StringBuilder(getTableName());
		from.append(" a");
		from.append(", hashtags b");

		DBWhere where = new DBWhere(db);
		where.add("a.hashtagguid=b.hstgguid").add(" and ")
		.add("a.actionguid=?", new WString(_value.getActionGuid(), false));
		try {
			queryResult = db.findArrayP(HashTagDBHelper2.class, "b", from.toString(),
					where, null, 63L);
		} catch (Exception e) {
			log.info("Error retrieving HashTags for Action", e);
		}

		if (queryResult == null) {
			return null;
		}

		for (HashTagDBHelper2 hstgDBH : queryResult) {
			HashTag h = hstgDBH.toValue();
			if (h != null) {
				ret.add(h);
			}
		}
		return ret;
	}

	public ArrayList<Action> findAllActionsForHashTag(DBConnection db, ActionZ actionZ, String[] dates) {

		// Returns null when no hashtag guid is set, but an empty list when the query fails.
		if (_value.getHashtagGuid() == null || _value.getHashtagGuid().length() == 0) {
			return null;
		}

		ArrayList<ActionDBHelper> queryResult = null;
		ArrayList<Action> ret = new ArrayList<Action>();
		// A null actionZ falls back to ActionC.mbAll, whose bit set decides the columns read.
		if (actionZ == null) {
			actionZ = ActionC.mbAll;
		}

		StringBuilder from = new StringBuilder(getTableName());
		from.append(" a");
		from.append(", feedaction b");

		DBWhere where = new DBWhere(db);
		where.add("a.actionguid=b.actionguid");
		where.add(" and ");
		where.add("a.hashtagguid=?", new WString(_value.getHashtagGuid(), false));

		// When given, dates needs four non-null entries: created from, created to, last used from
		// and last used to; an empty entry skips that bound, e.g. {"", "", d, ""} filters only on
		// lastusediso>=d.
		if (dates != null) {
			if (dates[0].length() != 0) {
				where.add(" and ");
				where.add("b.createdateiso>=?", new WString(dates[0], false));
			}
			if (dates[1].length() != 0) {
				where.add(" and ");
				where.add("b.createdateiso<=?", new WString(dates[1], false));
			}
			if (dates[2].length() != 0) {
				where.add(" and ");
				where.add("b.lastusediso>=?", new WString(dates[2], false));
			}
			if (dates[3].length() != 0) {
				where.add(" and ");
				where.add("b.lastusediso<=?", new WString(dates[3], false));
			}
		}
		try {
			queryResult = db.findArrayP(ActionDBHelper.class, "b", from.toString(),
					where, null, actionZ.getBset());
		} catch (Exception e) {
			log.info("Error retrieving Actions for HashTag", e);
		}

		if (queryResult == null) {
			return ret;
		}

		// Bit 2 of the member set marks the type column; its raw int is looked up by position in
		// EActionType.values(), and an index out of range falls back to EActionType.Undefined.
		boolean actionTypes = (actionZ.getBset() & 2L) != 0;
		EActionType[] types = actionTypes ? EActionType.values() : null;
		int rawType;

		for (ActionDBHelper adbh : queryResult) {
			Action a = adbh.toValue();
			if (a != null) {
				if (actionTypes) {
					rawType = adbh.getRawType();
					try {
						a.setType(types[rawType]);
					} catch (Exception e) {
						a.setType(EActionType.Undefined);
					}
				}
				ret.add(a);
			}
		}
		return ret;
	}
}
