package de.brivetor.ix.data.feed;

import de.brivetor.ix.client.feed.Action;
import de.brivetor.ix.client.feed.HashTag;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.WString;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <CODE>HashTagDBHelper2</CODE> 
 * Usermethoden
 */
public class HashTagDBHelper2 extends HashTagDBHelper {
	/********************************************************************************
	Instanz zum Loggen
	*******************************************************************************/
	/**
	 *	Logger-Instanz fuer das Tracing.
	 */
	private static final Logger log = LoggerFactory.getLogger( HashTagDBHelper2.class );

	public HashTagDBHelper2()
	{ super(); }

	/**
	 * Konstruktor des zu mappenden Objektes.
	 * Initialisiert <CODE>_value</CODE> (das zu mappende Objekt)
	 *
	 * @param value das zu mappende Objekt
	 */
	protected HashTagDBHelper2( HashTag value )
	{ super( value ); }

	/**
	 * Hides the base fromValue so callers get this subclass. The cast fails if a plain
	 * HashTagDBHelper is already attached to v.
	 */
	public static HashTagDBHelper2 fromValue( HashTag v )
	{
		if ( v==null )
			throw new IllegalArgumentException( "v must not be null" );
		HashTagDBHelper2 h = (HashTagDBHelper2) v.getDbHelper();
		if ( h == null )
			v.setDbHelper( h = new HashTagDBHelper2( v ) );
		return h;
	}

	/**
	 * Liefert den Where-Buffer zurueck, welcher das Tupel ueber den Namen auswaehlt.
	 *
	 * @return <CODE>DBWhere</CODE>Where-Buffer
	 */
	public DBWhere getWhereName( DBConnection db )
	{
		// Selects by hstgname instead of the guid. The name is taken as it stands, with no
		// trimming.
		final HashTag obj = getValue();
		DBWhere buf = new DBWhere( db );
		buf.add("((")
				.add("hstgname=?", new WString(getTableName(),"hstgname",obj.getHstgName())).add(")");
		buf.add(")");
		return buf;
	}

	/**
	 * read-operation
	 * @param db    DBConnection
	 * @param nMembers  mb Bitmaske der gewuenschten Elemente
	 * @return      <code>boolean</code>true bei gefundenem Satz
	 * @exception   SQLException Datenbankfehler
	 */
	public boolean readWhereName( DBConnection db, long nMembers )
		throws SQLException
	{
		if (log.isDebugEnabled())
			log.debug("readWhereName(");
		boolean succ = true;
		try {
			if (log.isDebugEnabled())
				log.debug("members="+nMembers);
			// An empty mask skips the query and reports success.
			if (nMembers==0)
				return succ;

			DBWhere sWhere = getWhereName(db);
			if (log.isDebugEnabled())
				log.debug("where="+sWhere);
			// If the name matches several rows, how many are loaded into this single object
			// depends on selectP.
			succ = db.selectP(this, null, null, sWhere, null,
					nMembers);
		} catch (SQLException e) {
			if (log.isDebugEnabled())
				log.debug("SQLException: "+e);
			throw e;
		} finally {
			if (log.isDebugEnabled())
				log.debug( ")readWhereName="+succ);
		}
		return succ;
	}

	/**
	 * Findet alle Hashtags, die mit einer von den gegebenen Actions assoziiert sind
	 * 
	 * @param db           - DBConnection
	 * @param nMembers     - Bitmaske bestimmt welche Spalten abgefragt werden
	 * @param actions      -  array of Actions
	 * 
	 * @return HashSet von allen Treffern
	 */
	public HashSet<HashTag> readAllHashTagsInActions(final DBConnection db, final long nMembers, final Action[] actions) {
		// Null or empty input returns an empty set and runs no query.
		if (actions == null || actions.length == 0) {
			return new HashSet<HashTag>();
		}
		return readAllHashTagsInActions(db, nMembers, Arrays.stream(actions).map(Action::getGuid).collect(Collectors.toList()));
	}
	
	/**
	 * Findet alle Hashtags, die mit einem von den gegebenen Actions assoziiert sind
	 * 
	 * @param db           - DBConnection
	 * @param nMembers     - Bitmaske bestimmt welche Spalten abgefragt werden
	 * @param actionGuids  - Array von Action GUIDs
	 * 
	 * @return HashSet von allen Treffern
	 */
	public HashSet<HashTag> readAllHashTagsInActions(final DBConnection db, final long nMembers, final String[] actionGuids) {
		if (actionGuids == null || actionGuids.length == 0) {
			return new HashSet<HashTag>();
		}
		// java.util:Arrays has a stream functionality
	    List<String> actionGuidList = Arrays.stream(actionGuids)
	            .collect(Collectors.toList());
	    return readAllHashTagsInActions(db, nMembers, actionGuidList);
	}
	
	/**
	 *  Findet alle Hashtags, die mit einer von den gegebenen Actions assoziiert sind
	 * @param db           - DBConnection
	 * @param nMembers     - Bitmaske bestimmt welche Spalten abgefragt werden
	 * @param actionGuids  - Liste von Action GUIDs
	 * @return HashSet von allen Treffern
	 */
	public HashSet<HashTag> readAllHashTagsInActions(final DBConnection db, final long nMembers, final List<String> actionGuids){

		// The result is a HashSet, so duplicates count only when HashTag equals and hashCode treat
		// them as equal.
		HashSet<HashTag> ret = new HashSet<HashTag>();
		if (actionGuids == null || actionGuids.size() == 0) {
			return ret;
		}
		ArrayList<HashTagDBHelper2> queryResult = null;
		// Joins the hashtag table with the relations table. Column names below are qualified with
		// a and b where both tables could be meant.
		StringBuilder from = new StringBuilder(getTableName()).append(" a").append(", hashtagrelations b");
		// split into 900-blocks
		for (int startIdx = 0; startIdx < actionGuids.size(); startIdx += 900) {
			// Each query binds at most 900 guids. For example, 2000 guids run as blocks of 900,
			// 900 and 200.
			int endIdx = Math.min(startIdx + 900, actionGuids.size());
			List<String> subList = actionGuids.subList(startIdx, endIdx);
			// Build statement
			DBWhere where = new DBWhere(db);
			where.add("a.hstgguid=b.hashtagguid").add(" and ");
			where.add("actionguid in (");
			// One placeholder per guid, separated by commas, with the values bound as parameters.
			for (int i = 0; i < subList.size(); i++) {
				if (i > 0) {
					where.add(",");
				}
				where.add("?", new WString(String.valueOf((Object) subList.get(i)), false));
			}
			where.add(")");
			// Query
			queryResult = null;
			// Always loads all six columns (mask 63), whatever nMembers requests.
			try {
				queryResult = db.findArrayP(HashTagDBHelper2.class, "a", from.toString(), where,
						null, 63L);
			}
			catch (Exception e) {
				// Errors are logged and not rethrown, so callers cannot tell a failure from an
				// empty result.
				log.info("Error retrieving HashTags for Action", e);
			}
			// If a block fails, the tags collected from earlier blocks are returned and the later
			// blocks are not queried.
			if (queryResult == null) {
				return ret;
			}
			for (HashTagDBHelper2 hstgDBH : queryResult) {
				// toValue detaches each result from its helper before the tag is added.
				HashTag h = hstgDBH.toValue();
				if(h != null) {
					ret.add(h);
				}
			}
		}
		return ret;
	}
	
	/**
	 * Findet alle Hashtags, deren Datumsangaben in den gegebenen Intervallen liegen
	 * @param db DBConnection
	 * 
	 * @param dates - Array der Datumsangaben, um ein Intervall in dem CreateDate und LastUsed zu setzen
	 * dates[0] = Start Datum "CreateDate"; dates[1] = End-Datum "CreateDate";
	 * dates[2] = Start Datum "LastUsed"; dates[3] = End-Datum "LastUsed"; 
	 * @return ArrayList mit allen Treffern
	 */
	public ArrayList<HashTag> findHashtags(DBConnection db, String[] dates) {
		ArrayList<HashTag> ret = new ArrayList<HashTag>();
		
		DBWhere where = new DBWhere(db);

		// Placed before every condition after the first. With no non-empty dates, the where clause
		// stays empty.
		boolean addAnd = false;
		
		if(dates != null){
			// Empty strings skip their bound. Each non-null array must have at least four entries,
			// or indexing fails.
			if(dates[0].length() != 0){
				if(addAnd) where.add(" and ");
				where.add("createdateiso>=?", new WString(dates[0], false));
				addAnd = true;
			}
			if(dates[1].length() != 0){
				if(addAnd) where.add(" and ");
				where.add("createdateiso<=?", new WString(dates[1], false));
				addAnd = true;
			}
			if(dates[2].length() != 0){
				if(addAnd) where.add(" and ");
				where.add("lastusediso>=?", new WString(dates[2], false));
				addAnd = true;
			}
			if(dates[3].length() != 0){
				if(addAnd) where.add(" and ");
				where.add("lastusediso<=?", new WString(dates[3], false));
				addAnd = true;
			}
		}
		
		ArrayList<HashTagDBHelper2> queryResult = null;
		try{
			// Always loads all six columns (mask 63).
			queryResult = db.findArrayP(HashTagDBHelper2.class, "",
					getTableName(), where, null, 63);
		}	
		catch(SQLException e){
			// SQL errors are printed only. The method then returns an empty list.
			e.printStackTrace();
		}
		
		if (queryResult == null){
			return ret;
		}
		for (HashTagDBHelper2 hstgDBH : queryResult) {
			ret.add(hstgDBH.toValue());
		}
		return ret;	
	}
}
