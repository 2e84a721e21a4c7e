/*
 * Stores feed actions in the database on top of ActionDBHelper and groups them into parent and
 * child threads when they are read. fromValue attaches a helper to each Action, and that helper
 * carries a feed, a sord and a child list that the thread-building code fills. Writes and inserts
 * adjust the member mask and time stamp before they delegate. fromResultSet and prepareStatement
 * convert between the enum type and its stored ordinal. The static readers build a filtered query,
 * can pull matching notifications and missing parents, rebuild the list as parents followed by
 * their children, and can attach each action's history, read in batches of 100.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.Notification;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.feed.Action;
import de.brivetor.ix.client.feed.ActionHistory;
import de.brivetor.ix.client.feed.EActionType;
import de.brivetor.ix.client.feed.Feed;
import de.brivetor.ix.data.feed.ActionDBHelper;
import de.brivetor.ix.data.feed.ActionHistDBHelper;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.ix.db.WString;
import de.brivetor.utils.TimeStamp;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FeedActionDBHelper2 extends ActionDBHelper {
  private final static Logger log = LoggerFactory.getLogger( FeedActionDBHelper2.class );
  
  protected Feed feed;
  /**
   * Holds the actions whose parent is this helper's action. addChild fills it while threads are
   * built, and sortChildren puts it in ascending create date order.
   */
  protected ArrayList<Action> children = new ArrayList<>();
  protected Sord sord;
  
	public FeedActionDBHelper2(Action value) {
		super( value );
	}
	public FeedActionDBHelper2() {
	}
	public FeedActionDBHelper2(ActionDBHelper rhs) {
		super( rhs );
	}

	public static FeedActionDBHelper2 fromValue(Action v) {
		if( v == null ) throw new java.lang.IllegalArgumentException( "v must not be null" );
		// Reuses the helper already attached to the action, so children added earlier stay with
		// it. If a helper of another class is attached, this cast throws ClassCastException.
		FeedActionDBHelper2 h = (FeedActionDBHelper2) v.getDbHelper();
		if( h == null )
			v.setDbHelper( h = new FeedActionDBHelper2( v ) );
		return h;
	}
  
  @Override
  public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol) throws SQLException, IllegalArgumentException {
    int ret = super.fromResultSet(db, rs, nMembers, nStartCol);
    EActionType types[] = EActionType.values();
    // A raw type outside the enum range, such as one equal to values().length or a negative one,
    // throws ArrayIndexOutOfBoundsException. The catch turns that into Undefined instead of
    // failing the row.
    try {
      _value.setType(types[getRawType()]);
    }
    catch(Exception e) {
      _value.setType(EActionType.Undefined);
    }
    return ret;
  }
  
  @Override
  public int prepareStatement(DBConnection db, PreparedStatement pstmt, long nMembers, int nStartCol) throws SQLException, SQLStringTooLong {
    // This must run before the base call binds the raw type; otherwise a changed enum type would
    // be stored with its old ordinal.
    setRawType(_value.getType().ordinal());
    return super.prepareStatement(db, pstmt, nMembers, nStartCol);
  }
  
  public Feed getFeed() {
    return feed;
  }
  public void setFeed(Feed feed) {
    this.feed = feed;
  }
  
  public ArrayList<Action> getChildren() {
    return children;
  }
  public void addChild(Action child) {
    children.add(child);
  }
  
  public Sord getSord() {
    return sord;
  }
  public void setSord(Sord sord) {
    this.sord = sord;
  }
  
  private static class CompareActionByCreateDateAsc implements Comparator<Action> {
    public int compare(Action o1, Action o2) {
      // Orders by plain string comparison of the ISO create dates.
      return o1.getCreateDateIso().compareTo(o2.getCreateDateIso());
    }
    static CompareActionByCreateDateAsc instance = new CompareActionByCreateDateAsc();
  }
  public void sortChildren() {
    Collections.sort(children, CompareActionByCreateDateAsc.instance);
  }
  
  // mark the optional members as changed so that they are always written
  private void ensureOptionalElementsNotNull() {
    getValue().setChangedMember(1864L);
  }
  
  @Override
  public boolean write(DBConnection dbc, long lockC, long nMembers)
      throws SQLException, LockException, SQLStringTooLong {
    // Bit 0x800 is always added to the member mask, whatever the caller passed.
    nMembers|=0x800L;
    if(!(dbc instanceof DB))
      throw new IllegalStateException("dbc must be of type DB");
    DB db = (DB)dbc;
    // Outside a replication import, the time stamp is set to now and bit 0x2000 is cleared from
    // the mask. During an import, both are left as the caller supplied them.
    if( db.repl.isReplImport() == false ) {
      getValue().setTStamp(TimeStamp.now().toString());
      nMembers &= ~0x2000L;
    }
    ensureOptionalElementsNotNull();
    return super.write(db, lockC, nMembers);
  }
  
  @Override
  public boolean insert(DBConnection dbc, long nMembers)
      throws SQLException, SQLStringTooLong {
    nMembers|=0x800L;
    if(!(dbc instanceof DB))
      throw new IllegalStateException("dbc must be of type DB");
    DB db = (DB)dbc;
    if( db.repl.isReplImport() == false ) {
      getValue().setTStamp(TimeStamp.now().toString());
      nMembers &= ~0x2000L;
    }
    ensureOptionalElementsNotNull();
    return super.insert(db, nMembers);
  }
  
  @Override
  public boolean read(DBConnection db, long nMembers) throws SQLException {
    boolean ret = super.read(db, nMembers);
    // History is read only when the row was found and the mask has bit 0x40000000000, the same bit
    // the static reader tests on actionC.
    if( ret && (nMembers&0x40000000000L) != 0 )
      readActionHistory(db, Arrays.asList(new Action[] { getValue() } ));
    return ret;
  }
  
  /**
   * Reads matching actions newest first, using actionC as the member mask. userGuid, objGuid and
   * the first two entries of createDatesIso must be non-null, and an empty string skips that
   * filter. A non-null notif joins notifications, fills notif and regroups the actions into
   * threads. Example: userGuid "u", other filters empty, notif and actionTypes null gives the from
   * clause "feedaction a" and the where clause "a.userguid=? and a.actiontype=?".
   */
  public static ArrayList<Action> readActionsAndMaybeNotifications(
      DB db,
      String userGuid, String objGuid, String[] createDatesIso,
      List<EActionType> actionTypes,
      ArrayList<Notification> notif,
      long actionC, long notificationC
  )
  throws SQLException
  {
    if( log.isDebugEnabled() )
      log.debug( "readActions(userGuid="+userGuid+", objGuid="+objGuid );
    ArrayList<Action> arr = new ArrayList<>();
    
    StringBuilder from = new StringBuilder( "feedaction a" );
    DBWhere where = new DBWhere( db );
    boolean addAnd = false;
    
    // Each joined row pairs an action with a notification whose watched GUID is that action.
    if( notif != null ) {
      from.append( ",notification n" );
      if( addAnd )
        where.add( " and " );
      where.add( "a.actionguid=n.watchguid" );
      addAnd = true;
    }
    
    if( userGuid.length() != 0 ) {
      if( addAnd )
        where.add( " and " );
      // With notifications, the notified user is filtered. Without them, only the user's own
      // UserComment actions are selected.
      if( notif != null )
        where.add( "n.userguid=?", new WString(userGuid, false) );
      else {
        where.add( "a.userguid=?", new WString(userGuid, false) );
        where.add( " and a.actiontype=?", EActionType.UserComment.ordinal() );
      }
      addAnd = true;
    }
    if( objGuid.length() != 0 ) {
      if( addAnd )
        where.add( " and " );
      from.append( ",documentfeed f" );
      where.add( "f.feedguid=a.feedguid and " );
      where.add( "f.objguid=?", new WString(objGuid, false) );
      addAnd = true;
    }
    
    // Date bounds are inclusive. They apply to the notification's date when notifications are
    // joined, and to the action's date otherwise.
    if( createDatesIso[0].length() != 0 ) {
      if( addAnd )
        where.add( " and " );
      where.add( notif != null ? "n" : "a" );
      where.add( ".createdateiso>=?", new WString(createDatesIso[0], false) );
      addAnd = true;
    }
    if( createDatesIso[1].length() != 0 ) {
      if( addAnd )
        where.add( " and " );
      where.add( notif != null ? "n" : "a" );
      where.add( ".createdateiso<=?", new WString(createDatesIso[1], false) );
      addAnd = true;
    }
    
    if( actionTypes != null ) {
      if( addAnd )
    	  where.add( " and " );
      ArrayList<Integer> ordinals = new ArrayList<Integer>(actionTypes.size());
      for(EActionType type : actionTypes) {
    	  ordinals.add(type.ordinal());
      }
      where.add( "a.actiontype in ?", ordinals);
    }
    
    if( log.isDebugEnabled() )
      log.debug( "read actions" );
    ArrayList<FeedActionDBHelper2> arrH = db.findArrayP( FeedActionDBHelper2.class, "a", from.toString(), where, "a.createdateiso desc", actionC );
    if( notif != null ) {
      // Notifications use the same from and where clauses, so every filter above applies to them
      // too.
      ArrayList<NotificationDBHelper2> arrNot = db.findArrayP( NotificationDBHelper2.class, "n", from.toString(), where, "a.createdateiso desc", 31L );
      for( NotificationDBHelper2 ndbh : arrNot )
        notif.add( ndbh.getValue() );
      if( log.isDebugEnabled() )
        log.debug( ")readNotifications=#"+notif.size() );
    }
    // This replaces the contents of arrH, so it must finish before the values are copied into arr.
    if( notif != null )
      readMissingParentActionsForNotifications( db, arrH, actionC );

    for( FeedActionDBHelper2 h : arrH )
      arr.add( h.getValue() );
    if( (actionC&0x40000000000L) != 0 )
      readActionHistory( db, arr );
    if( log.isDebugEnabled() )
      log.debug( ")readActions=#"+arr.size() );
    return arr;
  }
  
  /**
   * Actions with an empty parent GUID count as parents and the others as children. Missing parents
   * are loaded, each child is attached to its parent, and arrH is refilled in the order
   * getAllActionsForMyELO gives. A child whose parent is not found is dropped.
   */
  private static void readMissingParentActionsForNotifications(DB db, ArrayList<FeedActionDBHelper2> arrH, long actionC) throws SQLException {
    if( log.isDebugEnabled() )
      log.debug( "readMissingParentActions(" );
    
    HashMap<String, Action> parentActions = new HashMap<String, Action>();
    ArrayList<Action> childActions = new ArrayList<Action>();
    for( FeedActionDBHelper2 h : arrH ) {
      Action action = h.getValue();
      if( action.getParentGuid().isEmpty() )
        parentActions.put( action.getGuid(), action );
      else
        childActions.add( action );
    }
    
    // The set stops a parent shared by several children from being queried twice.
    HashSet<WString> missingParentGuidsSet = new HashSet<WString>();
    for( Action childAction : childActions ) {
      String parentGuid = childAction.getParentGuid();
      if( parentActions.containsKey(parentGuid) == false )
        missingParentGuidsSet.add( new WString(parentGuid, false) );
    }
    if( log.isDebugEnabled() )
      log.debug( "#missing="+missingParentGuidsSet.size() );
    
    ArrayList<WString> missingParentGuids = new ArrayList<WString>( missingParentGuidsSet );
    int startIndex = 0;
    // Batches hold at most 100 GUIDs, so 250 missing parents are read as 0-100, 100-200 and
    // 200-250.
    while( startIndex < missingParentGuids.size() ) {
      int endIndex = Math.min( startIndex+100, missingParentGuids.size() );
      List<WString> subIds = missingParentGuids.subList( startIndex, endIndex );
      DBWhere whereIncompl = new DBWhere( db );
      whereIncompl.add( "a.actionguid in ?", subIds );
      ArrayList<FeedActionDBHelper2> arrMissingH = db.findArrayP( FeedActionDBHelper2.class, "a", "feedaction a", whereIncompl, null, actionC );
      for( FeedActionDBHelper2 missingH : arrMissingH ) {
        Action action = missingH.getValue();
        parentActions.put( action.getGuid(), action );
      }
      startIndex = endIndex;
    }
    
    for( Action action : childActions ) {
      Action parentAction = parentActions.get( action.getParentGuid() );
      if( parentAction != null ) {
        // The child list lives on the parent's helper, and getAllActions reads it back through
        // fromValue.
        FeedActionDBHelper2 parentActionH = FeedActionDBHelper2.fromValue( parentAction );
        parentActionH.addChild( action );
      }
    }
    
    // This feed helper is used only to sort and flatten the parent list.
    FeedDBHelper2 feedH = new FeedDBHelper2();
    for( Action parentAction : parentActions.values() )
      feedH.getParentActions().add( parentAction );
    ArrayList<Action> allActions = feedH.getAllActionsForMyELO();
    arrH.clear();
    arrH.ensureCapacity( allActions.size() );
    for( Action action : allActions )
      arrH.add( FeedActionDBHelper2.fromValue(action) );
    
    if( log.isDebugEnabled() )
      log.debug( ")readMissingParentActions" );
  }
  
  /**
   * Reads the history entries for the action GUIDs in batches of 100 and attaches them to each
   * action. Duplicate GUIDs collapse in the map, so the last action with a given GUID gets the
   * entries. Entries are appended to any existing list, newest first.
   */
  public static void readActionHistory(DBConnection db, List<Action> arr) throws SQLException {
    if( log.isDebugEnabled() )
      log.debug( "read action history" );
    HashMap<String, Action> map = new HashMap<String, Action>();
    for( Action a : arr )
      map.put( a.getGuid(), a );
    
    ArrayList<String> guids = new ArrayList<String>( map.keySet() );
    int startIdx = 0;
    while( startIdx < guids.size() ) {
      int endIdx = Math.min( startIdx+100, guids.size() );
      List<String> guids100 = guids.subList( startIdx, endIdx );
      DBWhere where100 = new DBWhere( db ).add( "actionguid in ?", new DBWhere.In("feedactionhist", "actionguid", guids100) );
      if( log.isDebugEnabled() )
        log.debug( "read 100 history items" );
      ArrayList<ActionHistDBHelper> arrhistH = db.findArrayP( ActionHistDBHelper.class, null, null, where100, "createdateiso desc", 7L );
      for( ActionHistDBHelper histH : arrhistH ) {
        ActionHistory hist = histH.getValue();
        Action action = map.get( hist.getActionGuid() );
        List<ActionHistory> actionHistory = action.getHistory();
        // Creates a history list only for actions that have at least one entry.
        if( actionHistory == null )
          action.setHistory( actionHistory = new ArrayList<ActionHistory>() );
        actionHistory.add( hist );
      }
      
      startIdx = endIdx;
    }
  }
  
}
