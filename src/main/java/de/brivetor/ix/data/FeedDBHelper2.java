/*
 * Loads a feed row and its actions and arranges the actions as sorted parent and child threads. It
 * also writes feed rows with a fresh time stamp, deletes the feeds of objects and reads feeds in
 * batches. readByFeedOrObjGuid fills this helper's value, then internalReadActions fills
 * parentActions and stores each child on its parent's FeedActionDBHelper2. getAllActions sorts
 * children ascending and parents with one of two comparators, then flattens them into
 * parent-then-children order.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.feed.Action;
import de.brivetor.ix.client.feed.EActionType;
import de.brivetor.ix.client.feed.Feed;
import de.brivetor.ix.data.feed.FeedDBHelper;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBResultSet;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.ix.db.WString;
import de.brivetor.utils.TimeStamp;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public class FeedDBHelper2 extends FeedDBHelper {

  /**
   * Holds only the top-level actions; each child sits in its parent's action helper, not here.
   */
  private ArrayList<Action> parentActions = new ArrayList<Action>();
  
  public FeedDBHelper2() {
  }
  public FeedDBHelper2(Feed value) {
    super( value );
  }
  public FeedDBHelper2(FeedDBHelper rhs) {
    super( rhs );
  }
  public static FeedDBHelper2 fromValue(Feed v) {
    if( v == null )
      throw new IllegalArgumentException( "v must not be null" );
    FeedDBHelper2 h = (FeedDBHelper2) v.getDbHelper();
    if( h == null )
      v.setDbHelper( h = new FeedDBHelper2( v ) );
    return h;
  }

  public ArrayList<Action> getParentActions() {
    return parentActions;
  }
  public ArrayList<Action> getAllActions() {
    return getAllActions( false );
  }
  public ArrayList<Action> getAllActionsForMyELO() {
    return getAllActions( true );
  }
  /**
   * Sorting happens in place, so parentActions keeps the new order after the call. Example: parent
   * P1 with children C2 and C1, then P2 with none, gives P1, C1, C2, P2 when P1 sorts first.
   */
  private ArrayList<Action> getAllActions(boolean sortForMyELO) {
    sortActions( sortForMyELO );
    ArrayList<Action> all = new ArrayList<Action>();
    for( Action parentAction : parentActions ) {
      all.add( parentAction );
      FeedActionDBHelper2 parentActionH = FeedActionDBHelper2.fromValue( parentAction );
      for( Action childAction : parentActionH.getChildren() )
        all.add( childAction );
    }
    return all;
  }
  
  public boolean readByFeedOrObjGuid(DB db, String feedGuid, String objGuid, long actionC) throws SQLException {
    boolean ret = false;
    DBResultSet rs = null;
    try {
      StringBuilder sbuf = new StringBuilder();
      // Matches by feed GUID, by object GUID or by either. Single quotes are doubled to escape
      // them inside the SQL literal.
      if( feedGuid != null && feedGuid.length() != 0 )
        sbuf.append( "feedguid='" ).append( feedGuid.replace( "'", "''" ) ).append( "'" );
      if( objGuid != null && objGuid.length() != 0 ) {
        if( sbuf.length() != 0 )
          sbuf.append( " or " );
        sbuf.append( "objguid='" ).append( objGuid.replace( "'", "''" ) ).append( "'" );
      }
      // Only the first row is loaded into this helper. The finally block closes the result set
      // even when reading fails.
      rs = db.find( this, "", getTableName(), sbuf.toString(), "", 31L );
      ret = rs.next();
      if( ret )
        rs.getObj();
    }
    finally {
      if( rs != null )
        rs.close();
    }
    // Actions are read only when a feed was found and actionC is nonzero.
    if( ret && actionC != 0 )
      internalReadActions( db, actionC );
    return ret;
  }
  /**
   * Rebuilds parentActions from every action of this feed and leaves out any child whose parent is
   * not in the feed. The parents come from a HashMap, so their order is arbitrary until
   * getAllActions sorts them.
   */
  private void internalReadActions(DB db, long actionC) throws SQLException {
    HashMap<String, Action> parentActions = new HashMap<String, Action>();
    ArrayList<Action> childActions = new ArrayList<Action>();
    DBWhere where = new DBWhere( db ).add( "feedguid=?", new WString( getValue().getGuid(), false ) );
    ArrayList<FeedActionDBHelper2> arrH = db.findArrayP( FeedActionDBHelper2.class, null, null, where, null, actionC );
    for( FeedActionDBHelper2 actionH : arrH ) {
      Action action = actionH.getValue();
      if( action.getParentGuid().length() == 0 )
        parentActions.put( action.getGuid(), action );
      else
        childActions.add( action );
    }
    for( Action action : childActions ) {
      Action parentAction = parentActions.get( action.getParentGuid() );
      if( parentAction != null ) {
        FeedActionDBHelper2 parentActionH = FeedActionDBHelper2.fromValue( parentAction );
        parentActionH.addChild( action );
      }
    }
    this.parentActions.clear();
    this.parentActions.addAll( parentActions.values() );
  }
  
  private static class CompareParentActionsByCreateDateDesc implements Comparator<Action> {
    public int compare(Action o1, Action o2) {
      // Newest first. On equal dates, a SordCreated action goes after the other action.
      int c = -o1.getCreateDateIso().compareTo( o2.getCreateDateIso() );
      if( c != 0 )
        return c;
      if( o1.getType() == EActionType.SordCreated )
        return 1; // drop after
      if( o2.getType() == EActionType.SordCreated )
        return -1; // move in front
      return 0;
    }
    static CompareParentActionsByCreateDateDesc instance = new CompareParentActionsByCreateDateDesc();
  }
  
  /**
   * Orders parents newest first by the latest create date among a parent and its children, so a
   * thread with a recent child rises to the top.
   */
  private static class CompareParentActionsForMyELO implements Comparator<Action> {
	    public int compare(Action o1, Action o2) {
	    	
	      String iso1 = getLatestCreateDate(o1);
	      String iso2 = getLatestCreateDate(o2);
	      return -iso1.compareTo(iso2);
	    }
		private String getLatestCreateDate(Action o1) {
			String iso1 = o1.getCreateDateIso();
	      FeedActionDBHelper2 o1H = FeedActionDBHelper2.fromValue( o1 );
	      for( Action c : o1H.getChildren() ) {
	    	  if( c.getCreateDateIso().compareTo(iso1) > 0) {
	    		  iso1 = c.getCreateDateIso();
	    	  }
	      }
			return iso1;
		}
	    static CompareParentActionsForMyELO instance = new CompareParentActionsForMyELO();
  }
  
  private void sortActions(boolean sortForMyELO) {
    // Each parent's children are sorted before the parents themselves are ordered.
    for( Action parentAction : parentActions ) {
      FeedActionDBHelper2 parentActionH = FeedActionDBHelper2.fromValue( parentAction );
      parentActionH.sortChildren();
    }
    Collections.sort( parentActions, sortForMyELO ? CompareParentActionsForMyELO.instance : CompareParentActionsByCreateDateDesc.instance );
    
  }
  
  /**
   * Deletes history, then actions, then documentfeed rows. The first two statements reach their
   * rows through documentfeed, so deleting documentfeed first would leave them nothing to match.
   */
  public static void deleteFeedOfSords(DB db, ArrayList<String> whereGuidList) throws SQLException {
	  {
	      DBWhere where = new DBWhere(db);
	      where.add( "delete from feedactionhist where actionguid in ( select actionguid from feedaction where feedguid in (select feedguid from documentfeed where objguid in ? ) )", whereGuidList );
		  db.execute( where.toString() );
	  }
	  {
	      DBWhere where2 = new DBWhere(db);
	      where2.add( "delete from feedaction where feedguid in (select feedguid from documentfeed where objguid in ? )", whereGuidList );
		  db.execute( where2.toString() );
	  }
      DBWhere where4 = new DBWhere(db);
      where4.add("delete from documentfeed where objguid in ?", whereGuidList );
	  db.execute( where4.toString() );
  }
  
  
  /* FeedDBHelper overrides */
  
  @Override
  public boolean write(DBConnection db, long lockC, long nMembers)
      throws SQLException, LockException, SQLStringTooLong {
    // Bit 4 is added to the member mask, and the time stamp is set to now on every write, with no
    // replication check.
    nMembers |= 4L;
    getValue().setTStamp( TimeStamp.now().toString() );
    return super.write(db, lockC, nMembers);
  }
  @Override
  public boolean insert(DBConnection db, long nMembers) throws SQLException,
      SQLStringTooLong {
    nMembers |= 4L;
    getValue().setTStamp( TimeStamp.now().toString() );
    return super.insert(db, nMembers);
  }
  
  // read feeds by their GUIDs
  public static HashMap<String, Feed> findFeedsByGuids(DB db, Collection<String> feedGuids, long feedC)
  throws SQLException
  {
    // Copies the collection into a list so that it can be split with subList.
    return findFeedsByGuids(db, new ArrayList<String>( feedGuids ), feedC);
  }
  public static HashMap<String, Feed> findFeedsByGuids(DB db, List<String> feedGuids, long feedC)
      throws SQLException
  {
    HashMap<String, Feed> ret = new HashMap<String, Feed>();
    int startIndex = 0;
    while( startIndex < feedGuids.size() ) {
      // Reads at most 900 GUIDs per query, so 2000 GUIDs go out as 900, 900 and 200. GUIDs with no
      // row are simply absent from the returned map.
      int endIndex = Math.min( startIndex+900, feedGuids.size() );
      List<String> subIds = feedGuids.subList( startIndex, endIndex );
      List<WString> subGuids = subIds.stream().map( s -> new WString( String.valueOf( s ), false ) ).collect( Collectors.toList() );
      DBWhere whereIncompl = new DBWhere( db );
      whereIncompl.add( "f.feedguid in ?", subGuids );
      ArrayList<FeedDBHelper2> arrMissingH = db.findArrayP( FeedDBHelper2.class, "f", "documentfeed f", whereIncompl, null, feedC );
      for( FeedDBHelper2 feedH : arrMissingH ) {
        Feed feed = feedH.getValue();
        ret.put( feed.getGuid(), feed );
      }
      startIndex = endIndex;
    }
    return ret;
  }
  
}
