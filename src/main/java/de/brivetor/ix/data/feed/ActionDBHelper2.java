/*
 * Loads Action rows for a list of GUIDs, matched either on actionguid (findActions) or on
 * parentguid (findAllChildren), in fixed-size chunks so that no single query grows without bound.
 * Both finders choose one mode for the whole list. Lists of more than 500 GUIDs get chunks of 900
 * with the values inlined as SQL literals, while smaller lists get chunks of 100 bound as
 * parameters. Each chunk goes through query, which converts the result rows into Action objects.
 */
package de.brivetor.ix.data.feed;

import de.brivetor.ix.client.feed.Action;
import de.brivetor.ix.client.feed.EActionType;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBWhere;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActionDBHelper2 extends ActionDBHelper {
	private static final Logger log = LoggerFactory.getLogger(ActionDBHelper2.class);
	
	public static final int MAX_LENGTH = 900;
	public static final int DECISION_MAKER = 500;
	
	public ActionDBHelper2() {
	
	}
	
	protected ActionDBHelper2(Action value) {
		super(value);
	}	

	public static ActionDBHelper2 fromValue(Action v) {
		if (v == null) {
			throw new IllegalArgumentException("v must not be null");
		}
		// The helper already attached to the value is reused, so repeated calls return the same
		// instance; that helper must be an ActionDBHelper2 or the cast throws ClassCastException.
		ActionDBHelper2 h = (ActionDBHelper2) v.getDbHelper();
		if (h == null) {
			v.setDbHelper(h = new ActionDBHelper2(v));
		}
		return h;
	}
	
	public List<Action> findActions(DBConnection db, List<String> actionGuids, long nMembers) {
		ArrayList<Action> ret = new ArrayList<>(actionGuids.size());
		// The mode is fixed once for the whole list; for example, 1200 GUIDs run in literal mode
		// as chunks 0–900 and 900–1200, while 250 GUIDs run as parameter chunks of 100, 100 and
		// 50.
		boolean old = actionGuids.size() > DECISION_MAKER;
		
		int startIdx = 0;
		int endIdx = 0;
		
		while (startIdx < actionGuids.size()) {
			endIdx = Math.min(startIdx + (old ? MAX_LENGTH : 100), actionGuids.size());
			List<String> subList = actionGuids.subList(startIdx, endIdx);

			DBWhere where = new DBWhere(db);
			if (old) {
				// values are inlined as SQL literals, so quotes must be escaped
				where.add("actionguid in ('")
				.add(subList.stream().map(s -> s == null ? null : s.replace("'", "''")).collect(Collectors.joining("','")))
				.add("')");
			} else {
				where.add("actionguid in ?", new DBWhere.In(getTableName(), "actionguid", subList));
			}
			// Results from all chunks are appended in chunk order, and a chunk whose query fails
			// adds nothing.
			ret.addAll(query(db, nMembers, where, old));
			
			startIdx = endIdx;
		}
		return ret;
	}
	
	public ArrayList<Action> findAllChildren(DBConnection db, ArrayList<String> actionGuids, long nMembers) {
		ArrayList<Action> ret = new ArrayList<>();
		boolean old = actionGuids.size() > DECISION_MAKER;
		
		int startIdx = 0;
		int endIdx = 0;
		
		while (startIdx < actionGuids.size()) {
			endIdx = Math.min(startIdx + (old ? MAX_LENGTH : 100), actionGuids.size());
	
			List<String> subList = actionGuids.subList(startIdx, endIdx);
			
			DBWhere where = new DBWhere(db);
			if (old) {
				// values are inlined as SQL literals, so quotes must be escaped
				where.add("parentguid in ('")
				.add(subList.stream().map(s -> s == null ? null : s.replace("'", "''")).collect(Collectors.joining("','")))
				.add("')");
			} else {
				where.add("parentguid in ?", new DBWhere.In(getTableName(), "actionguid", subList));
			}
			
			ret.addAll(query(db, nMembers, where, old));
			
			startIdx = endIdx;
		}
		
		return ret;
	}

	/**
	 * Runs one chunk through the old string-based finder or the parameterized finder, depending on
	 * the old flag.
	 */
	private ArrayList<Action> query(DBConnection db, long nMembers, DBWhere where, boolean old) {
		ArrayList<ActionDBHelper2> queryResult = null;
		ArrayList<Action> ret = new ArrayList<>();
		
		try {
			if (old) {
				queryResult = db.findArrayOLD(ActionDBHelper2.class, "", getTableName(), where.toString(), null, nMembers);
			} else {
				queryResult = db.findArrayP(ActionDBHelper2.class, "", getTableName(), where, null, nMembers);
			}
		} catch (SQLException e) {
			// A SQLException is only logged, so the caller gets an empty list for this chunk
			// instead of an exception.
			log.info("Error query Actions", e);
		}
		
		if (queryResult == null) {
			return ret;
		}
		
		// Bit 2 of nMembers asks for the raw type to be mapped onto EActionType by ordinal
		// position.
		boolean actionTypes = (nMembers & 2L) != 0;
		EActionType[] types = actionTypes ? EActionType.values() : null;
		
		for (ActionDBHelper2 aDBH : queryResult) {
			Action a = aDBH.toValue();
			
			if (a == null) {
				// Rows whose helper yields no Action are skipped.
				continue;
			}
			
			if (actionTypes) {
				int rawType = aDBH.getRawType();
				// raw type values without a matching enum constant fall back to Undefined
				try {
					a.setType(types[rawType]);
				} catch (Exception e) {
					a.setType(EActionType.Undefined);
				}
			}
			
			ret.add(a);
		}
		
		return ret;
	}
}
