/*
 * Holds one user's profile options as key to KeyValue entries and moves them to and from the
 * profileopts table, where each row holds a user id, a key and a value. read merges the rows of
 * the user, of an optional group id and of the ALL_USERS default id into one map. User values win
 * over group values, and group values win over defaults; the winning entries are also kept per
 * source. write replaces the listed keys of a user, storing values longer than the value column as
 * a count row plus numbered part rows, which read joins again. delete removes either the map's
 * keys or every row of the user.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.KeyValue;
import de.brivetor.ix.client.UserProfile;
import de.brivetor.ix.client.UserProfileC;
import de.brivetor.ix.client.UserProfileData;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.ix.db.WString;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@SuppressWarnings("WeakerAccess")
public class UserProfileMap
{
    /**
     * User id under which default rows are stored; read adds it to the query so defaults fill keys
     * that the user and group lack, and toUserProfile reports it as group -1.
     */
    public static final int ALL_USERS = Integer.MAX_VALUE;
    
    /**
     * Id whose rows make up mapUser and whose rows delete removes.
     */
    private int userId = ALL_USERS;

    /**
     * Group id whose rows fill gaps left by the user; the two value constructors store -1 here
     * when it equals userId.
     */
    private int optGroupId = ALL_USERS;

    /**
     * Merged options by key; after read, each KeyValue here is the same object held in exactly one
     * of mapUser, mapGroup or mapAll.
     */
    private Map<String,KeyValue> map;
    
    /**
     * Options stored under userId itself.
     */
    private Map<String,KeyValue> mapUser;
    
    /**
     * Default options that no user or group entry overrode.
     */
    private Map<String,KeyValue> mapAll;
    
    /**
     * Group options that no user entry overrode.
     */
    private Map<String,KeyValue> mapGroup;
    
    /**
     * Flags passed to read or the constructor; kept with the object and copied by the copy
     * constructor.
     */
    private boolean excludeDefaultValues;

    private boolean excludeGroupValues;    
    
    /**
     * Builds the map from the options of up. Duplicate keys keep the last option. mapUser,
     * mapGroup and mapAll stay null here, so toUserProfile reports empty per-source options.
     */
    public UserProfileMap ( int userId, int optGroupId, UserProfile up)
    {
        // A null profile or null option array leaves map null, so get returns null and
        // toUserProfile yields an empty option array.
        if ( up != null ) {
            KeyValue[] options = up.getOptions();
            if ( options != null ) {
                map = new HashMap<>(options.length);
                for ( int i=0; i < options.length; i++ ) {
                    map.put( options[i].getKey(), options[i] );
                }
            }
        }
        this.userId = userId;
        // Equal ids collapse the group to -1; for example (7, 7) stores -1 and (7, 3) stores 3.
        this.optGroupId = userId!=optGroupId ? optGroupId : -1;
    }

    /**
     * Creates an object with no maps at all; read uses it and then fills all four maps directly.
     */
    public UserProfileMap (
            int userId,
            int optGroupId,
            boolean excludeDefaultValues,
            boolean excludeGroupValues)
    {
        this.userId = userId;
        this.optGroupId = userId!=optGroupId ? optGroupId : -1;
        this.excludeDefaultValues = excludeDefaultValues;
        this.excludeGroupValues = excludeGroupValues;
    }
    
    /**
     * Copies map into a new HashMap that shares the KeyValue objects but leaves mapUser, mapGroup
     * and mapAll null, so the copy's toUserProfile reports empty per-source arrays.
     */
    public UserProfileMap(UserProfileMap rhs ) 
    {
        if ( rhs.map != null ) {
            map = new HashMap<>(rhs.map);
        }
        optGroupId = rhs.optGroupId;
        userId = rhs.userId;
        excludeDefaultValues = rhs.excludeDefaultValues;
        excludeGroupValues = rhs.excludeGroupValues;
    }

    public int getUserId()
    {
        return userId;
    }
    
    /**
     * Returns null when map was never filled, when the key is absent, or when the stored value
     * itself is null.
     */
    public String get( String key )
    {
        if ( map == null ) {
            return null;
        }
        KeyValue kv = map.get( key );
        return kv!=null ? kv.getValue() : null;
    }
    
    /**
     * Replaces any entry for key and creates map on first use; the per-source maps are not
     * touched, so the key shows up only in the merged options of toUserProfile.
     */
    public void put( String key, String value )
    {
        if ( map == null ) {
            map = new HashMap<>();
        }
        map.put( key, new KeyValue(key,value) );
    }
    
    /**
     * Returns the live key view of map, so removing a key through it removes that option.
     */
    public Set<String> keySet()
    {
        return map.keySet();
    }
    
    /**
     * Builds a UserProfile with userId as text, the group id, and the option arrays taken from the
     * maps in their iteration order.
     */
    public UserProfile toUserProfile()
    {
        UserProfile up = new UserProfile();
        
        up.setUserId( Integer.toString(userId) );
        // A group of ALL_USERS means no group and is reported as -1.
        up.setGroupId( optGroupId!=ALL_USERS ? optGroupId : -1 );
        
        if ( map != null ) {
            KeyValue options[] = map.values().toArray( new KeyValue[map.size()] );
            // mapUser, mapGroup and mapAll are set together with map only by read. On a map filled
            // by put alone, they are null and give empty arrays.
            KeyValue userOptions[] = mapUser != null ? mapUser.values().toArray( new KeyValue[mapUser.size()] ) : new KeyValue[0];
            KeyValue groupOptions[] = mapGroup != null ? mapGroup.values().toArray( new KeyValue[mapGroup.size()] ) : new KeyValue[0];
            KeyValue allOptions[] = mapAll != null ? mapAll.values().toArray( new KeyValue[mapAll.size()] ) : new KeyValue[0];
            up.setOptions( options );
            up.setUserOptions( userOptions );
            up.setGroupOptions( groupOptions );
            up.setDefaultOptions( allOptions );
        }
        else {
            // Without a map, only the merged options are set; the user, group and default arrays
            // stay as the new UserProfile holds them.
            up.setOptions( new KeyValue[0] );
        }
        
        return up;
    }

    // normal keys:     KEY=VALUE
    // long value keys: KEY=SPLIT_VALUE_FOR_LONG_OPTION+COUNT
    // splitter keys:   KEY+SPLIT_KEY_FOR_LONG_OPTION+SPLIDX+'.'=part of VALUE
    private static String SPLIT_KEY_FOR_LONG_OPTION = "XXXSplitSSS";
    /**
     * Prefix of the value stored under a long key, followed by its part count; for example a value
     * of 600 chars with a 255 char column is stored as this prefix plus 3.
     */
    private static String SPLIT_VALUE_FOR_LONG_OPTION = "XXXSplitCCC";

    // creates the splitter long_key for main_key and splIdx
    private static String makeSplitterKey( String mainKey, int splIdx )
    {
        // For example key abc and index 2 give abc + SPLIT_KEY_FOR_LONG_OPTION + "2.", which is
        // how write names part 2 and how the joiner looks it up.
        return mainKey+SPLIT_KEY_FOR_LONG_OPTION+splIdx+".";
    }

    // concatenates k/v-splitter to k->v
    private static HashMap<String,String> concatLongOptionValues(HashMap<String,String> map)
    {
        // The input map itself is returned when no value carries the count prefix, so callers get
        // a copy only when something was joined.
        HashMap<String,String> ret = map;

        HashSet<String> splittedKeys = new HashSet<>(map.size());
        for (Map.Entry<String,String> kv: map.entrySet()) {
            if (kv.getValue().startsWith(SPLIT_VALUE_FOR_LONG_OPTION))
                splittedKeys.add(kv.getKey());
        }
        if (splittedKeys.size() != 0)
        {
            ret = new HashMap<>(map.size());
            for (Map.Entry<String,String> kv: map.entrySet()) {
                String k = kv.getKey();
                // Once any long key exists, every key containing the splitter marker is left out
                // of the result, whether or not its long key is present.
                if (k.indexOf(SPLIT_KEY_FOR_LONG_OPTION) >= 0)
                    continue; // found a sub-key of long value

                if (splittedKeys.contains(k)) {
                    // found long key, need to find values for k+SPLIT_KEY_FOR_LONG_OPTION+splitterIndex
                    int count = getSplitterCountFromValue(kv.getValue());
                    StringBuilder sum = new StringBuilder(count*255);
                    for (int splIdx=1; splIdx<=count; splIdx++) {
                        String splKey = makeSplitterKey(k,splIdx);
                        String splValue = map.get(splKey);
                        // Parts are joined in index order, and joining stops at the first missing
                        // part; for example count 3 with part 2 missing gives part 1 alone.
                        if (splValue == null)
                            break;
                        sum.append(splValue);
                    }
                    ret.put(k, sum.toString());
                }
                else {
                    ret.put(kv.getKey(), kv.getValue());
                }
            }
        }

        return ret;
    }

    /**
     * Loads the options of userId and, unless excluded, of ALL_USERS and optGroupId, limited to
     * optionKeys when they are given. The result has all four maps set, with precedence user over
     * group over default.
     */
    public static final UserProfileMap read(
            DB db,
            int userId,
            int optGroupId,
            String optionKeys[],
            boolean excludeGroupValues,
            boolean excludeDefaultValues)
            throws SQLException
    {
        DBWhere where = new DBWhere( db );

        ArrayList<Integer> userIds = new ArrayList<Integer>();
        userIds.add( userId );
        
        // Defaults are fetched only for a real user; for ALL_USERS itself the list holds just that
        // id.
        if ( !excludeDefaultValues && userId != ALL_USERS ) {
            userIds.add( ALL_USERS );
        }
        
        // A negative group id, such as the -1 used for no group, leaves the group rows out.
        if ( !excludeGroupValues && userId != ALL_USERS && optGroupId>= 0 ) {
            userIds.add( optGroupId );
        }
        where.add( "userid in ?", userIds );
        
        // With null or empty optionKeys, every option of the listed ids is read.
        if ( optionKeys != null && optionKeys.length !=0 )
        {
            where.add( " and (" );
            for(int i=0; i<optionKeys.length; i++) {
                if (i != 0)
                    where.add(" or ");
                // Example: Key="abc"
                // where is like "(optkey like 'abc' or optkey like 'abcXXXSplitSSS%' or ...)"

                // main key
                db.makeLikeP(where, "profileopts", "optkey", optionKeys[i], null);

                // splitter keys
                where.add(" or ");
                // Also matches the part rows of each key, so concatLongOptionValues can join split
                // values; the exact match alone would return only the count row.
                db.makeLikeP(where, "profileopts", "optkey", optionKeys[i]+SPLIT_KEY_FOR_LONG_OPTION+db.getWildcards().getWildcardAny(), null);
            }
            where.add( ") " );
        }
        
        ArrayList<UserProfileDataDBHelper> arrOfUserProfileDataH =
                db.findArrayP( UserProfileDataDBHelper.class,
                               null,
                               null,
                               where,
                               null,
                               7L );
        
        HashMap<String,String> mapUserOpts = new HashMap<String,String>( arrOfUserProfileDataH.size() );
        HashMap<String,String> mapAllOpts = new HashMap<String,String>( arrOfUserProfileDataH.size() );
        HashMap<String,String> mapGroupOpts = new HashMap<String,String>( arrOfUserProfileDataH.size() );

        // Sorts rows into the three sources; a row of userId always counts as the user's, and the
        // default test runs before the group test.
        for(UserProfileDataDBHelper h : arrOfUserProfileDataH )
        {
            UserProfileData data = h.getValue();
            if ( data.getUser() == userId ) {
                mapUserOpts.put( data.getKey(), data.getValue() );
            } else {
                if (!excludeDefaultValues && userId != ALL_USERS && data.getUser() == ALL_USERS) {
                    mapAllOpts.put(data.getKey(), data.getValue());
                } else if (!excludeGroupValues && userId != ALL_USERS && data.getUser() == optGroupId) {
                    mapGroupOpts.put(data.getKey(), data.getValue());
                }
            }
        }

        // Joining runs per source, so a long value is built only from parts stored under the same
        // id as its count row.
        mapUserOpts = concatLongOptionValues(mapUserOpts);
        mapAllOpts = concatLongOptionValues(mapAllOpts);
        mapGroupOpts = concatLongOptionValues(mapGroupOpts);

        UserProfileMap upm = new UserProfileMap( userId, optGroupId, excludeDefaultValues, excludeGroupValues );
        upm.map = new HashMap<String,KeyValue>( mapUserOpts.size() + mapAllOpts.size() + mapGroupOpts.size() );
        upm.mapUser = new HashMap<String,KeyValue>( mapUserOpts.size() );
        upm.mapGroup = new HashMap<String,KeyValue>( mapGroupOpts.size() );
        upm.mapAll = new HashMap<String,KeyValue>( mapAllOpts.size() );
        
        // User entries go in first so that they win over all others.
        for( Map.Entry<String,String> kv : mapUserOpts.entrySet() ) {
            KeyValue p = new KeyValue( kv.getKey(), kv.getValue() );
            upm.mapUser.put( kv.getKey(), p );
            upm.map.put( kv.getKey(), p );
        }

        // Keys already present are skipped, and defaults follow the same rule after the group. For
        // example user a, group a and b, and defaults b and c give a from the user, b from the
        // group and c from the defaults, with mapGroup holding only b and mapAll only c.
        for( Map.Entry<String,String> kv : mapGroupOpts.entrySet() )
        {
            if ( upm.map.containsKey(kv.getKey()) ) {
                continue;
            }
            KeyValue p = new KeyValue( kv.getKey(), kv.getValue() );
            upm.mapGroup.put( kv.getKey(), p );
            upm.map.put( kv.getKey(), p );
        }

        for( Map.Entry<String,String> kv : mapAllOpts.entrySet() )
        {
            if ( upm.map.containsKey(kv.getKey()) ) {
                continue;
            }
            KeyValue p = new KeyValue( kv.getKey(), kv.getValue() );
            upm.mapAll.put( kv.getKey(), p );
            upm.map.put( kv.getKey(), p );
        }

        return upm;
    }
    
    /**
     * Reads the part count after the prefix; it gives 0 when v lacks the prefix or the rest is not
     * an integer, so the prefix plus "3" gives 3 and the prefix plus "x" gives 0.
     */
    private static int getSplitterCountFromValue(String v)
    {
        int count = 0;

        if (v.startsWith(SPLIT_VALUE_FOR_LONG_OPTION)) {
            try {
                count = Integer.valueOf( v.substring(SPLIT_VALUE_FOR_LONG_OPTION.length()) );
            }
            catch (Exception ignored) {}
        }

        return count;
    }

    private static Log log = LogFactory.getLog( UserProfileMap.class );

    /**
     * Replaces, within one transaction, the stored rows of every non-null key in userProfile for
     * userId; keys not listed keep their rows. Values longer than the value column length of
     * UserProfileDataDBHelper are split.
     */
    public static void write(
            DB db,
            int userId,
            UserProfile userProfile )
            throws SQLException, SQLStringTooLong
    {
        if (log.isDebugEnabled()) {
            log.debug("write("+userId);
        }

        UserProfileDataDBHelper upH = new UserProfileDataDBHelper();
        int maxLength = upH.getLnValue();

        if (log.isDebugEnabled()) {
            log.debug("maxLength=" + maxLength);
        }

        PreparedStatement insertStmt = null;
        try
        {
            db.beginTransaction();

            // gather list of keys and delete their old values
            // (incl. splitter keys) before inserting
            ArrayList<String> arr = new ArrayList<>(userProfile.getOptions().length);
            for ( KeyValue kv : userProfile.getOptions() )
            {
                if ( kv != null ) {
                    arr.add( kv.getKey() );
                }
            }

            // Old rows go first, including the part rows of an earlier long value, so a shorter
            // new value leaves no stale parts for read to join.
            internalDeleteOptions(db,userId,arr);

            insertStmt = db.pstmt( "insert into profileopts ("+
                                   "userid,optkey,optvalue"+
                                   ") values (?,?,?)" );

            for ( KeyValue kv : userProfile.getOptions() )
            {
                // normal keys:     KEY=VALUE
                // long value keys: KEY=SPLIT_VALUE_FOR_LONG_OPTION+COUNT

                if ( kv != null ) {
                    // do not store empty keys
                    if (kv.getKey().length() == 0) {
                        // Empty keys are still deleted above but never inserted.
                        continue;
                    }

                    insertStmt.setInt( 1, userId ); // userid

                    // do not store values longer than the column in one line
                    if ( kv.getValue().length() > maxLength )
                    {
                        String k = kv.getKey();
                        String v = kv.getValue();
                        // Count is the rounded-up quotient; for example length 600 with maxLength
                        // 255 gives 599 / 255 + 1 = 3 parts covering 0-255, 255-510 and 510-600. A
                        // value of exactly maxLength chars stays in one row.
                        int count = (v.length() - 1) / maxLength + 1;
                        if (log.isDebugEnabled())
                            log.debug("split value, count="+count);
                        
                        // store the count for k, then one splitter key per part of maxLength chars
                        insertStmt.setString( 2, k ); // optkey
                        // The row under the key itself holds only the count prefix and count; read
                        // recognises the long value by it.
                        insertStmt.setString( 3, SPLIT_VALUE_FOR_LONG_OPTION+count ); // optvalue

                        if (log.isDebugEnabled())
                            log.debug("insert splitted key="+k);
                        insertStmt.executeUpdate();

                        for (int splIdx=1; splIdx<=count; splIdx++)
                        {
                            String k_i = makeSplitterKey(k, splIdx);
                            int startIdx = (splIdx - 1) * maxLength;
                            // Only the last part can be shorter than maxLength.
                            int endIdx = Math.min(v.length(), startIdx + maxLength);
                            String v_i = v.substring( startIdx, endIdx );

                            insertStmt.setString( 2, k_i ); // optkey
                            insertStmt.setString( 3, v_i ); // optvalue

                            if (log.isDebugEnabled())
                                log.debug("insert splitter key="+k_i);
                            insertStmt.executeUpdate();
                        }
                    }
                    else
                    {
                        if (log.isDebugEnabled())
                            log.debug("insert key="+kv.getKey());
                        insertStmt.setString( 2, kv.getKey() ); // optkey
                        insertStmt.setString( 3, kv.getValue() ); // optvalue
                        insertStmt.executeUpdate();
                    }
                }
            }

            db.commit();
        }
        catch ( SQLException e )
        {
            // Deletes and inserts are undone together before the exception is passed on.
            db.rollback();
            throw e;
        }
        finally
        {
            // The statement is closed and the transaction ended whether the commit or the rollback
            // ran.
            if ( insertStmt != null ) {
                insertStmt.close();
            }
            db.endTransaction();
        }
        
        if (log.isDebugEnabled()) {
            log.debug(")write");
        }
    }

    /**
     * Removes, for each key, its exact row and its part rows under userId through one prepared
     * statement rebound per key, and returns the total number of rows removed. It opens and
     * commits its own transaction, also when called from inside write's transaction.
     */
    private static int internalDeleteOptions(DB db, int userId, Iterable<String> keys) throws SQLException
    {
        if (log.isDebugEnabled()) {
            log.debug("internalDeleteOptions(");
        }
        int ret = 0;

        PreparedStatement deleteStmt = null;
        try
        {
            db.beginTransaction();

            DBWhere deleteCmd = new DBWhere( db );
            deleteCmd.setUsePreparedStatement(true);
            deleteCmd.add("delete from profileopts where userid=? and optkey like ?");
            deleteStmt = deleteCmd.pstmt();

            ArrayList<Object> bindObjects = new ArrayList<>(2);
            bindObjects.add( userId  );
            // Placeholder for the key slot; each pass replaces index 1 and keeps the user id at
            // index 0.
            bindObjects.add( ""  );

            for (String k: keys)
            {
                String key = k;
                if (log.isDebugEnabled()) {
                    log.debug("delete key=" + key);
                }
                bindObjects.set(1, new WString("profileopts", "optkey", key));
                deleteCmd.bindObjects( deleteStmt, bindObjects);

                int deleted = deleteStmt.executeUpdate();
                if (log.isDebugEnabled())
                    log.debug("deleted #=" + deleted);
                ret += deleted;

                // splitter keys of a long value
                String likeKey = k+SPLIT_KEY_FOR_LONG_OPTION+"%";
                if (log.isDebugEnabled()) {
                    log.debug("delete key=" + likeKey);
                }
                // The trailing "%" matches any part index, so all part rows of the key are
                // removed.
                bindObjects.set(1, new WString("profileopts", "optkey", likeKey));
                deleteCmd.bindObjects(deleteStmt, bindObjects);

                int deletedLike = deleteStmt.executeUpdate();
                if (log.isDebugEnabled())
                    log.debug("deleted #=" + deletedLike);
                ret += deletedLike;
            }

            db.commit();
        }
        catch (SQLException e)
        {
            db.rollback();
            throw e;
        }
        finally
        {
            if (deleteStmt != null)
                deleteStmt.close();
            db.endTransaction();
        }

        if (log.isDebugEnabled())
            log.debug(")internalDeleteOptions=" + ret);
        return ret;
    }
    
    /**
     * Deletes rows of userId within one transaction: with a map, only its keys and their part
     * rows; with no map, every row of the user. An empty but non-null map deletes nothing.
     */
    public final void delete(DB db) throws SQLException 
    {
        try
        {
            db.beginTransaction();
            
            if (map != null)
            {
                // number of keys per delete statement
                final int DELETE_PER_LOOP = 20;

                ArrayList<String> keys = new ArrayList<>(map.size());
                for(Iterator<Map.Entry<String,KeyValue>> it = map.entrySet().iterator(); it.hasNext();)
                {
                    Map.Entry<String,KeyValue> e = it.next();
                    keys.add(e.getKey());
                }

                DBWhere cmd = null;
                // The bound runs one step past the last batch; for example 45 keys give i = 0, 20,
                // 40 and 60, covering keys 0-19, 20-39 and 40-44, with an empty pass at 60.
                for(int i=0; i<keys.size()+DELETE_PER_LOOP; i+=DELETE_PER_LOOP)
                {
                    cmd = new DBWhere( db );

                    for(int j=i;j<keys.size() && j<i+DELETE_PER_LOOP;j++)
                    {
                        // The first key of a batch opens the statement and binds userId, and later
                        // keys are joined with or.
                        if (i == j) {
                            cmd.add("delete from profileopts where userid=? and (", userId);
                        } else
                            cmd.add(" or ");

                        // the key itself
                        String key = keys.get(j);
                        db.makeLikeP(cmd, "profileopts", "optkey", key, null);

                        // and its splitter keys
                        cmd.add(" or ");
                        key = key+SPLIT_KEY_FOR_LONG_OPTION+db.getWildcards().getWildcardAnyAsString();
                        db.makeLikeP(cmd, "profileopts", "optkey", key, null);
                    }
    
                    // Skips passes that collected no key, such as the final one created by the
                    // loop bound.
                    if (cmd.length() != 0) {
                        cmd.add( " ) " );
                        cmd.executeUpdate();
                    }
                }
            }
            else
            {
                // With no map, every option of the user is removed, defaults and group rows
                // excepted.
                DBWhere cmd = new DBWhere( db );
                cmd.add("delete from profileopts where userid=?", userId);
                cmd.executeUpdate();
            }
            
            db.commit();
        }
        catch ( SQLException e )
        {
            db.rollback();
            throw e;
        }
        finally {
            db.endTransaction();
        }
    }
    
    /**
     * Copies the key and value column lengths known to UserProfileDataDBHelper into constObj.
     */
    public static void copyConstants( UserProfileC constObj )
    {
        UserProfileDataDBHelper upH = new UserProfileDataDBHelper();
        constObj.setLnKey( upH.getLnKey() );
        constObj.setLnValue( upH.getLnValue() );
    }
}
