package de.brivetor.ix.data;

import de.brivetor.ix.client.AccessC;
import de.brivetor.ix.client.ArcPath;
import de.brivetor.ix.client.ArchivingModeC;
import de.brivetor.ix.client.DocHistory;
import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocMaskLine;
import de.brivetor.ix.client.DocMaskLineC;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.ObjKey;
import de.brivetor.ix.client.ObjKeyData;
import de.brivetor.ix.client.Relation;
import de.brivetor.ix.client.ReplSet;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.client.SordDetails;
import de.brivetor.ix.client.SordLink;
import de.brivetor.ix.client.SortOrderC;
import de.brivetor.ix.client.UserInfoC;
import de.brivetor.ix.data.soundex.SoundEx;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBEngine;
import de.brivetor.ix.db.DBResultSet;
import de.brivetor.ix.db.DBUtil;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.ix.db.WString;
import de.brivetor.ix.find.FindResultIds;
import de.brivetor.utils.EloDate;
import de.brivetor.utils.GUID;
import de.brivetor.utils.TimeStamp;
import de.brivetor.utils.data.AclItemIntern;
import de.brivetor.utils.data.DetailUtils;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The long member masks pick which columns and related data are read or written. As they are used
 * within this class, 1 and 2 select id and guid, 4 the parent id, 8 the type, 0x10 the flags
 * behind the details, 0x20 the name, 0x2000 the mask, 0x40000 the lock, 0x80000 the deleted
 * status, 0x200000 the description, 0x400000 the child count, 0x10000000 the timestamp, 0x8000000
 * the acl, 0x80000000000 the object keys and 0x1000000000000 the link structure built from them.
 */
public class SordDBHelper extends ObjDataDBHelper
{
    private static Log          log                      = LogFactory.getLog( SordDBHelper.class );
    /**
     * Upper bound for two separate loops: the deadlock retries of the whole transaction in write
     * and the id retries of the object-row insert in internalWrite.
     */
    private static final int    INSERT_RETRIES           = 100;

    /**
     * okeyname of the object keys that hold cross links. writeObjKeys leaves rows with this name
     * in place, and updateObjKeyLinks deletes and reinserts only rows with this name.
     */
    private static String       OBJKEY_NAME_XLINK        = "ELO_XLINK"; //$NON-NLS-1$
    /**
     * Object keys of the wrapped sord, held apart from the Sord while the helper lives. toValue
     * copies them back with setObjKeys; insertMaskInfo may set the field to null, and changeMask
     * and readObjKeysOfSords replace it with a new map.
     */
    protected ObjKeysMap        mapObjKeys;

    /**
     * Object-id counter shared by all threads and helpers, used for engines other than ORACLE and
     * MAXDB. The value 0 means it has not yet been seeded from max(objid); after any failed insert
     * it is reseeded from max(objid) again.
     */
    private static AtomicInteger nextMssqlObjId = new AtomicInteger(0);   
    /**
     * Source of the random pause before a deadlock retry in write; every call to it is made inside
     * a block synchronized on this object.
     */
    private static Random sleepMillisOnDeadlock = new Random();

    // db helper fields
    private ArrayList<Object> helperArray;

    /**
     * Starts with a new empty Sord and an empty key map; the helper is not stored in that Sord's
     * dbHelper field here.
     */
    public SordDBHelper()
    {
        super( new Sord() );
        this.mapObjKeys = new ObjKeysMap();
    }

    /**
     * Moves the Sord's keys into mapObjKeys: null entries are dropped and each key's cached
     * dbHelper is cleared before ObjKeysMap is built from the array. A Sord whose key array is
     * null passes null to ObjKeysMap.
     */
    protected SordDBHelper( Sord sord )
    {
        super( sord );

        ObjKey[] okeys = sord.getObjKeys();
        if( okeys != null )
        {
            ArrayList<ObjKey> arr = new ArrayList<ObjKey>( okeys.length );
            for( ObjKey k : okeys )
            {
                if( k != null )
                {
                    k.dbHelper = null;
                    arr.add( k );
                }
            }
            okeys = arr.toArray( new ObjKey[arr.size()] );
        }
        this.mapObjKeys = new ObjKeysMap( okeys );
    }

    /**
     * Builds a new ObjKeysMap from the other helper's map, so this helper does not share the same
     * map object with the source.
     */
    public SordDBHelper( SordDBHelper sordH )
    {
        super( sordH );
        this.mapObjKeys = new ObjKeysMap( sordH.mapObjKeys );
    }

    /** Returns the Sord. This method is equivalent to {@link #getValue()}. */
    public Sord getSord()
    {
        return getValue();
    }

    /**
     * Returns the SordDBHelper of the given value. Only one SordDBHelper is
     * created per Sord object.
     */
    public static SordDBHelper fromValue( Sord v )
    {
        // A null Sord is rejected with IllegalStateException. The helper is cached in v.dbHelper,
        // so every later call returns the same instance, with the same key map and changed
        // members, until toValue clears the cache.
        if( v == null )
            throw new IllegalStateException( "Sord must not be null." ); //$NON-NLS-1$
        if( v.dbHelper == null )
            v.dbHelper = new SordDBHelper( v );
        return (SordDBHelper) v.dbHelper;
    }

    /**
     * Hands the state back to the Sord: the keys are stored into it, reference paths that still
     * have a helper are finalized the same way, and the link between Sord and helper is cut. After
     * this call _value is null, so the helper must not be used again; a later fromValue builds a
     * fresh one.
     */
    @Override
    public Sord toValue()
    {
        _value.setObjKeys( mapObjKeys.toValue() );

        ArcPath[] refPaths = _value.getRefPaths();
        if( refPaths != null )
            for( int i = 0; i < refPaths.length; i++ )
            {
                if( refPaths[i].dbHelper != null )
                    ArcPathDBHelper.fromValue( refPaths[i] ).toValue();
            }
        Sord v = _value;
        _value.dbHelper = null;
        _value = null;
        return v;
    }

    /**
     * Reads the given members for this one sord through the batch path. Only a positive id or a
     * non-empty guid triggers a query; otherwise false is returned without any database access.
     */
    @Override
    public boolean read( DBConnection dbc, long nMembers ) throws SQLException
    {
        Sord sord = getSord();
        boolean succ = false;

        // The one-entry map is keyed by id when there is one, else by guid, which matches the two
        // lookups readObjData uses to find the sord of each row again.
        if( sord.getId() > 0 || sord.getGuid().length() != 0 )
        {
            // readSordsData and the helpers behind it take a DB, so any other connection type is
            // refused up front.
            if( !( dbc instanceof DB ) )
                throw new IllegalArgumentException( "db must be of type DB" ); //$NON-NLS-1$
            DB db = (DB) dbc;

            SordsMap sords = new SordsMap();
            if( sord.getId() > 0 )
                sords.put( sord.getId(), sord );
            else
            {
                String guid = sord.getGuid();
                sords.put( guid, sord );
            }

            sords = readSordsData( db, sords, nMembers, SordReadCtrl.BY_SORD_STATUS );
            // True whenever readSordsData returns a non-empty map; when no object-row members are
            // asked for, that map is the input itself, so true then does not prove that the row
            // exists.
            succ = sords.size() != 0;
        }
        return succ;
    }

    /**
     * Reads the requested members for a batch of sords and returns the map of sords that were
     * read. An empty input gives a new empty map without any query, and the returned map can be a
     * different object from the one passed in.
     */
    public static SordsMap readSordsData( DB db, SordsMap sords, long nMembers,
            SordReadCtrl readCtrl ) throws SQLException
    {
        if( sords.size() == 0 )
            return new SordsMap();

        long t1 = System.currentTimeMillis();

        // Dependent bits are added first, e.g. asking for any of 8, 0x10, 0x4000 or 0x80000 brings
        // in all four.
        nMembers = evalCorrelatedMembers( nMembers );

        // add and clear object data members
        Sord sord = sords.values().iterator().next();
        // Members already changed on the first sord are removed from the request so local edits
        // are not overwritten by database values. Only the first sord's changed members are
        // consulted, so all sords in one batch are expected to carry the same changed members.
        nMembers &= ~( sord.getChangedMembers() );
        // The low 31 bits are object-row members. 0x20000000 and 0x40000000 are the soundex
        // columns that internalWrite derives from name and description, so they are taken out and
        // never read back.
        long objDataC = nMembers & 0x7fffffffL;
        objDataC &= ~0x60000000L;
        // Without any object-row member the input map is kept as it is, so the supplemental data
        // below is read for every given sord, whether its row exists or not.
        if( objDataC != 0 )
            sords = readObjData( db, sords, objDataC );
        // Runs on the map returned by readObjData, so sords whose row was not found get no keys,
        // links or parent ids.
        readSupplementalData( db, sords, nMembers, readCtrl );

        long t2 = System.currentTimeMillis();
        if( log.isDebugEnabled() )
            log.debug( "readSordsData ms=" + ( t2 - t1 ) ); //$NON-NLS-1$
        return sords;
    }

    /** Reads the object rows of the given sords by id or guid and returns the sords found. */
    private static SordsMap readObjData( DB db, SordsMap sords, long nMembers )
            throws SQLException
    {
        if( log.isDebugEnabled() )
            log.debug( "readObjData(" ); //$NON-NLS-1$
        if( log.isDebugEnabled() )
            log.debug( "sords.size=" + sords.size() ); //$NON-NLS-1$

        if( sords.size() == 0 )
            return sords;

        long t1 = System.currentTimeMillis();

        // id and guid are always read
        nMembers |= 3L;

        // id and guid are columns 1 and 2 of the select and are needed to match each row back to
        // its sord, whatever the caller asked for.
        DBWhere where = new DBWhere( db );
        where.setUsePreparedStatement( false );
        String from = null;
        String alias = null;

        if( sords.size() != 0 )
        {
            if( log.isDebugEnabled() )
                log.debug( "inliste" ); //$NON-NLS-1$
            ArrayList<Integer> ids = new ArrayList<Integer>( sords.size() );
            ArrayList<String> guids = new ArrayList<String>( sords.size() );
            for( Sord sord : sords.values() )
            {
                int objId = sord.getId();
                String guid = sord.getGuid();
                if( log.isDebugEnabled() )
                    log.debug( "objid=" + objId + " guid=" + guid ); //$NON-NLS-1$ //$NON-NLS-2$
                // A sord with a positive id is looked up only by its id and its guid is ignored;
                // only sords without a positive id contribute their guid.
                if( objId > 0 )
                    ids.add( objId );
                else if( guid != null && guid.length() != 0 )
                    guids.add( guid );
            }
            if( log.isDebugEnabled() )
                log.debug( "ids=" + ids ); //$NON-NLS-1$
            if( log.isDebugEnabled() )
                log.debug( "guids=" + guids ); //$NON-NLS-1$

            // Sords with neither a positive id nor a non-empty guid cannot be queried, so a batch
            // made only of such sords gives an empty map.
            if( ids.size() == 0 && guids.size() == 0 )
                return new SordsMap();

            if( ids.size() != 0 )
            {
                // Ids and guids are OR-ed so one select fetches both kinds of sords, e.g. ids 4
                // and 9 plus one guid give a condition of the form objid in (4,9) or objguid in
                // (guid).
                if( where.length() != 0 )
                    where.add( " or " ); //$NON-NLS-1$
                where.add( "objid in ?", ids ); //$NON-NLS-1$
            }
            if( guids.size() != 0 )
            {
                if( where.length() != 0 )
                    where.add( " or " ); //$NON-NLS-1$
                where.add( "objguid in ?", new DBWhere.In( "objekte", "objguid", guids ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }
            if( log.isDebugEnabled() )
                log.debug( "where: " + where ); //$NON-NLS-1$

            SordsMap foundSords = new SordsMap();

            // When the child count is requested without the description, only a two-character
            // prefix of the description is read. updateRawMembers checks that prefix for a
            // dynamic-where marker and then sets childCount to 1, and the prefix is cleared again
            // below so the caller never sees partial text.
            boolean readDescToSetChildCount = ( nMembers & 0x400000L ) != 0
                    && ( nMembers & 0x200000L ) == 0;
            if( readDescToSetChildCount ) // read a prefix of the desc to evaluate the child count
                nMembers |= 0x200000L;
            Sord sord = sords.values().iterator().next();
            // The column order follows nMembers and starts with id and guid; the first sord's
            // helper only supplies the column layout, it does not limit which rows are read.
            StringBuilder cmd = DBUtil.makeSelectCmd( db,
                fromValue( sord ),
                alias,
                from,
                where.getString(),
                null,
                null,
                nMembers );
            if( readDescToSetChildCount )
            {
                // Replaces the first occurrence of objdesc in the command, which must be the
                // description column of the select list, with a substring expression for
                // characters 1 to 2.
                int p = cmd.indexOf( "objdesc" ); //$NON-NLS-1$
                String subs = DBUtil.makeSqlSubstr( db, "objdesc", 1, 2 ); //$NON-NLS-1$
                cmd.replace( p, p + "objdesc".length(), subs ); //$NON-NLS-1$
                if( log.isDebugEnabled() )
                    log.debug( "read desc substr #=" + sords.size() ); //$NON-NLS-1$
            }
            else if( ( nMembers & 0x200000L ) != 0 )
            {
                if( log.isDebugEnabled() )
                    log.debug( "read desc #=" + sords.size() ); //$NON-NLS-1$
            }

            PreparedStatement stmt = null;
            ResultSet rs = null;

            try
            {
                stmt = db.pstmt( cmd );
                where.bindParams( stmt );

                long t3 = System.currentTimeMillis();
                rs = stmt.executeQuery();
                long t4 = System.currentTimeMillis();

                while( rs.next() )
                {
                    // An interrupted thread abandons the whole batch and gets an empty map;
                    // Thread.interrupted also clears the interrupt flag of the thread.
                    if( Thread.interrupted() )
                        return new SordsMap();
                    int objId = rs.getInt( 1 );
                    String guid = rs.getString( 2 );

                    // Every object row must carry a guid; an empty or null one stops the read with
                    // IllegalStateException naming the id.
                    if( guid == null || guid.length() == 0 )
                        throw new IllegalStateException(
                            "Found guid='" + guid + "' for id=" + objId ); //$NON-NLS-1$ //$NON-NLS-2$
                    // The trimmed guid is the one used for the lookup below and the one stored on
                    // the sord.
                    guid = guid.trim();

                    // Rows are matched by id first and by guid second; a guid match also registers
                    // the sord under its id in the input map, so later lookups by id find it.
                    sord = sords.get( objId );
                    if( sord == null )
                    {
                        sord = sords.get( guid );
                        if( sord != null )
                            sords.put( objId, sord );
                    }

                    if( sord != null )
                    {
                        sord.setId( objId );
                        sord.setGuid( guid );

                        SordDBHelper sordH = fromValue( sord );

                        // Reads the remaining requested members from column 3 on, after id and
                        // guid, which were already set.
                        sordH.fromResultSet( db, rs, nMembers & ~3L, 3 );

                        //
                        // assign joint fields
                        //
                        sordH.updateRawMembers( false, nMembers );

                        // Drops the two-character prefix that was read only for the child-count
                        // check, so the description is not left holding a fragment.
                        if( readDescToSetChildCount )
                            sord.setDesc( "" ); //$NON-NLS-1$

                        // Found sords are keyed by id only, even those that were requested by
                        // guid; sords without a matching row are absent from the result.
                        foundSords.put( sord.getId(), sord );
                    }
                }
            }
            catch( SQLException xcpt )
            {
                throw xcpt;
            }
            finally
            {
                if( rs != null )
                    rs.close();

                if( stmt != null )
                {
                    stmt.close();
                }
            }
            long t2 = System.currentTimeMillis();
            if( log.isDebugEnabled() )
                log.debug( ")readObjData, foundSords.size=" + foundSords.size() ); //$NON-NLS-1$
            return foundSords;
        }

        if( log.isDebugEnabled() )
            log.debug( "return empty" ); //$NON-NLS-1$
        return new SordsMap();
    }

    /**
     * Loads the data stored outside the object row, in a fixed order: object keys and the links
     * derived from them, replication sets, then either reference paths or parent ids. An interrupt
     * between stages returns quietly and keeps the stages already done; SQL errors propagate.
     */
    private static final void readSupplementalData( DB db, SordsMap sords, long nMembers,
            SordReadCtrl readCtrl ) throws SQLException
    {
        long t1 = System.currentTimeMillis();
        try
        {
            if( Thread.interrupted() )
                return;
            readObjKeysOfSords( db, sords, nMembers );

            if( Thread.interrupted() )
                return;
            // retrieve repl set
            if( ( nMembers & 0x20000000000L ) == 0x20000000000L )
                readReplSetsOfSords( db, sords );

            if( Thread.interrupted() )
                return;
            // Reference paths take precedence; the plain parent-id list is read only when
            // reference paths are not requested.
            if( ( nMembers & 0x2000000000000L ) != 0 )
                ArcPathDBHelper.readReferencePathsOfSords( db, sords, readCtrl );
            else if( ( nMembers & 0x800000000000L ) != 0 )
                readParentIdsOfSords( db, sords );
        }
        catch( SQLException e )
        {
            throw e;
        }
        long t2 = System.currentTimeMillis();
        if( log.isDebugEnabled() )
            log.debug( "readSupplementalData ms=" + ( t2 - t1 ) ); //$NON-NLS-1$
    }

    public static final String trimNumericPadding( String v, boolean addSign )
    {
        if( v != null && v.length() != 0 )
        {
            int p = 0;
            for( p = 0; p < v.length() && v.charAt( p ) == '&'; p++ );
            if( p != 0 )
                v = v.substring( p ).trim();

            for( p = 0; p < v.length() && v.charAt( p ) == '@'; p++ );
            if( p != 0 )
            {
                if( addSign )
                    v = "-" + v.substring( p ).trim(); //$NON-NLS-1$
                else
                    v = v.substring( p ).trim();
            }
        }
        return v;
    }

    /**
     * Left-pads a numeric string to count characters. Non-negative values are padded with '&'; for
     * negative values the minus sign is left out of the output and '@' is used as padding instead.
     * Null and empty strings are returned unchanged.
     */
    private static final String addNumericPadding( String v, int count )
    {
        if( v != null && v.length() != 0 )
        {
            // remove old padding
            v = trimNumericPadding( v, false );

            // add new padding
            boolean isNegative = v.startsWith( "-" ); //$NON-NLS-1$

            // Earlier padding is stripped without restoring a sign before the new width is
            // measured. Example: '-12' with count 6 gives pads 6-3+1=4 and '@@@@12'; '42' with
            // count 5 gives pads 3 and '&&&42'; a value already at or over count gets no padding.
            int pads = count;
            pads -= v.length();
            // The minus sign is not written to the output, so it is not counted against the width.
            if( isNegative )
                pads++;
            pads = Math.max( 0, pads );

            char padChar = isNegative ? '@' : '&';

            StringBuilder zb = new StringBuilder();
            for( int i = 0; i < pads; i++ )
                zb.append( padChar );
            zb.append( isNegative ? v.substring( 1 ) : v );
            v = zb.toString();
        }
        return v;
    }

    /**
     * Update the given numeric key value and returns true if the key data is
     * ok. The internal value may have a different format.
     * 
     * @param save
     *            true = store value to db, false = just validate
     * @param v
     *            input value [0] and potential formated output value [0]
     */
    private static final boolean updateNumericObjKey2( String[] v, int maxFractionDigits,
            int maxChars, boolean save )
    {
        if( log.isDebugEnabled() )
            log.debug( "updateNumericObjKey2(" + v[0] ); //$NON-NLS-1$

        boolean succ = true;

        // A null array or an empty value is accepted as it is; only a non-empty value is unpadded,
        // length-checked and, when saving, padded again.
        if( v != null && v.length != 0 && v[0] != null && v[0].length() != 0 )
        {
            if( log.isDebugEnabled() )
                log.debug( "maxFractionDigits=" + maxFractionDigits + ", maxChars=" + maxChars ); //$NON-NLS-1$ //$NON-NLS-2$
            String s = v[0];

            // Converts stored padding back to a plain signed number, e.g. '@@@@12' becomes '-12',
            // so the length check below sees the real value.
            s = trimNumericPadding( s, true );
            if( log.isDebugEnabled() )
                log.debug( "trimNumericPadding=" + s ); //$NON-NLS-1$

            // The length check uses the unpadded value including its sign; a maxChars of 0 or less
            // means no limit and no padding at all.
            boolean exceedsMaxChars = maxChars > 0 && s.length() > maxChars;
            if( log.isDebugEnabled() )
                log
                    .debug( "value=" + s + " exceeds maxChars=" + maxChars + " after formatting: " + exceedsMaxChars ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            // Only a save can fail or pad; validation with save false always succeeds and returns
            // the unpadded value, even when it is too long.
            if( save )
            {
                // Too long for the column: the key is rejected, and v[0] still receives the
                // unpadded value below.
                if( exceedsMaxChars )
                    succ = false;
                else if( maxChars > 0 )
                {
                    // (pad with '@' and mark negative sign) or (pad with '&')
                    s = addNumericPadding( s, maxChars );
                    if( log.isDebugEnabled() )
                        log.debug( "addNumericPadding=" + s ); //$NON-NLS-1$
                }
            }
            // The formatted value goes back through v[0], which serves as the output channel of
            // this method.
            v[0] = s;
        }
        else
            succ = true;

        if( log.isDebugEnabled() )
            log.debug( ")updateNumericObjKey2=" + succ + ", s=" + v[0] ); //$NON-NLS-1$ //$NON-NLS-2$
        return succ;
    }

    /**
     * Update the given numeric key value and returns true if the key data is
     * ok. The internal value may have a different format.
     * 
     * @param save
     *            true = store value to db, false = just validate
     * @param v
     *            input value [0] and potential formated output value [0]
     */
    public static final boolean updateNumericObjKey( String[] v, int dmlType, int maxChars,
            boolean save )
    {
        // Looks up the fraction-digit limit for the mask line type and delegates; the formatted
        // value comes back in v[0] and the return value tells whether it is acceptable.
        if( log.isDebugEnabled() )
            log.debug( "updateNumericObjKey(" + v[0] ); //$NON-NLS-1$
        int maxFractionDigits = DocMaskLineDBHelper.getMaxFractionDigits( dmlType );
        boolean succ = updateNumericObjKey2( v, maxFractionDigits, maxChars, save );
        if( log.isDebugEnabled() )
            log.debug( ")updateNumericObjKey=" + succ + ", s=" + v[0] ); //$NON-NLS-1$ //$NON-NLS-2$
        return succ;
    }

    /**
     * On MSSQL the whole transaction of internalWrite is retried after a deadlock, up to
     * INSERT_RETRIES times, with a random pause below 200 ms between attempts; other engines write
     * exactly once. Any SQL error that is not a deadlock, and every lock or string-length error,
     * passes straight to the caller.
     */
    @Override
    public boolean write( DBConnection dbc, LockZ lockZ, long nMembers ) throws SQLException,
            LockException, SQLStringTooLong
    {
    	if (dbc.m_Params.engine == DBEngine.MSSQL)
    	{
    		SQLException lastException = null;
    		// Captured once before the loop, because internalWrite gives a new sord an id while
    		// inserting and that id must not survive a rolled-back attempt.
    		int objId = getValue().getId();
        	for( int i = 0; i < INSERT_RETRIES; i++ )
        	{
	    		try
	    		{
	    			return internalWrite(dbc, lockZ, nMembers);
	    		}
	    		catch (SQLException e)
	    		{
                    // Only SQL Server deadlocks, error 1205 or a message containing "deadlock",
                    // are retried. Each retry runs internalWrite again from the start in a new
                    // transaction, with the id it had before, so a rolled-back insert inserts again.
                    if( e.getErrorCode() != 1205 && e.getMessage().toLowerCase().indexOf("deadlock") < 0 ) //$NON-NLS-1$
                    {
                    	// only check for deadlock exceptions
                    	throw e;
                    }
                    getValue().setId( objId );
                    long sleepMillis = 0;
                    // Random pauses spread the retries of competing transactions over time, so two
                    // writers that deadlocked are less likely to collide again at once.
                    synchronized( sleepMillisOnDeadlock )
                    {
                    	sleepMillis = sleepMillisOnDeadlock.nextInt( 200 );
                    }
                    try
                    {
                    	log.info( "deadlock occured, retry to insert object after millis=" + sleepMillis + ", " + e ); //$NON-NLS-1$ //$NON-NLS-2$
						Thread.sleep( sleepMillis );
						lastException = e;
					}
                    catch( InterruptedException ex )
					{
                    	// An interrupt during the pause ends the retries as an SQLException that
                    	// carries only the interrupt's text.
                    	throw new SQLException(ex.toString());
					}
	    		}
        	}
        	// Every attempt deadlocked: the last deadlock exception is thrown to the caller.
        	throw lastException;
    	}
    	else
    		return internalWrite(dbc, lockZ, nMembers);
    }

    /**
     * Writes the sord and its dependent rows inside one transaction on db; a negative id means
     * insert, any other id means update. Returns true on success and false when the row update of
     * the parent class reports failure; SQL, lock and string-length errors roll back and are
     * rethrown, and endTransaction runs in every case.
     */
    protected boolean internalWrite( DBConnection dbc, LockZ lockZ, long nMembers ) throws SQLException,
            LockException, SQLStringTooLong
    {
        Sord obj = getValue();
        if( log.isDebugEnabled() )
            log.debug( "write(" + obj.getId() ); //$NON-NLS-1$

        if( !( dbc instanceof DB ) )
            throw new IllegalArgumentException( "dbc must be of type DB" ); //$NON-NLS-1$
        DB db = (DB) dbc;

        boolean isNew = obj.getId() < 0;
        if( log.isDebugEnabled() )
            log.debug( "write sord, new=" + isNew ); //$NON-NLS-1$

        // An update with an empty member mask writes nothing and opens no transaction; a new sord
        // is always written, whatever the mask.
        if( nMembers == 0 && !isNew )
        {
            if( log.isDebugEnabled() )
                log.debug( "no members to update" ); //$NON-NLS-1$
            if( log.isDebugEnabled() )
                log.debug( ")write" ); //$NON-NLS-1$
            return true;
        }

        try
        {
            if( log.isDebugEnabled() )
                log.debug( "begin transaction" );
            db.beginTransaction();

            if( isNew )
            {
                // A new sord keeps a caller-set guid only when the guid member is marked changed
                // and the guid is non-empty; otherwise a fresh guid is created for it.
                if( ( obj.getChangedMembers() & 2L ) == 0 || obj.getGuid() == null
                        || obj.getGuid().length() == 0 )
                {
                    if( log.isDebugEnabled() )
                        log.debug( "new objguid..." ); //$NON-NLS-1$
                    obj.setGuid( GUID.create() );
                    if( log.isDebugEnabled() )
                        log.debug( "objguid=" + obj.getGuid() ); //$NON-NLS-1$
                }

                // The idate defaults to today for a new sord unless the caller marked it changed
                // and set a non-zero value.
                if( ( getChangedMembers() & 0x80L ) == 0 || getIDate() == 0 )
                {
                    setIDate( EloDate.parseDate( new Date() ) );
                }
                // A new sord without a name is named after its guid, so the name column of a new
                // row is never empty; a warning is logged.
                if( ( obj.getChangedMembers() & 0x20L ) == 0 || obj.getName().length() == 0 )
                {
                    log
                        .warn( "Trying to insert a sord without a name. set name=guid=" + obj.getGuid() ); //$NON-NLS-1$
                    obj.setName( obj.getGuid() );
                }

                // The mask defaults to 0 and the lock id to -1, meaning unlocked, when the caller
                // did not set them.
                if( ( obj.getChangedMembers() & 0x2000L ) == 0 )
                {
                    log.warn( "Trying to insert a sord without a mask. set mask=0" ); //$NON-NLS-1$
                    obj.setMask( 0 );
                }
                if( ( obj.getChangedMembers() & 0x40000L ) == 0 )
                {
                    obj.setLockId( -1 );
                }

                // Forces the columns just defaulted into the insert, whatever the caller
                // requested: id, guid, name, idate, mask and lock, plus 0x100.
                nMembers |= 1L;
                nMembers |= 2L;
                nMembers |= 0x20L;
                nMembers |= 0x80L;
                nMembers |= 0x100L;
                nMembers |= 0x2000L;
                nMembers |= 0x40000L;
            }

            // An update while replication is locked keeps the stored timestamp by dropping the
            // timestamp member 0x10000000. In every other case an empty timestamp is set to now
            // and the timestamp column is written.
            if( !isNew && db.repl.isReplLocked() )
                nMembers &= ~0x10000000L;
            else
            {
                boolean newTStamp = ( obj.getTStamp().length() == 0 );
                if( newTStamp )
                {
                    obj.setTStamp( TimeStamp.now().toString() );
                }
                nMembers |= 0x10000000L;
                if( log.isDebugEnabled() )
                    log.debug( "tstamp=" + obj.getTStamp() ); //$NON-NLS-1$
            }

            //
            // evaluate joint fields
            //
            if( ( ( nMembers & 0x20000000L ) != 0 ) && ( ( nMembers & 0x20L ) != 0 ) )
            {
                // The soundex name is derived only when both the name and the sname member are
                // written, and is cut to the column width lnSName.
                String s = SoundEx.getInstance().process( obj.getName() );
                if( s != null && s.length() > lnSName )
                    s = s.substring( 0, lnSName );

                setSName( s );
            }

            // The soundex description combines the codes of description and hidden text, joined by
            // one space, and is cut to lnSDesc; e.g. codes 'A' and 'B' give 'A B', and when only
            // one is non-empty that one is used alone.
            if( ( nMembers & 0x40000000L ) != 0 && ( nMembers & 0x200000L ) != 0 )
            {
                String s = ""; //$NON-NLS-1$
                String s1 = SoundEx.getInstance().process( obj.getDesc() );
                String s2 = SoundEx.getInstance().process( obj.getHiddenText() );

                if( s1 != null && s1.length() != 0 )
                    s += s1;

                if( s2 != null && s2.length() != 0 )
                {
                    if( s.length() != 0 )
                        s += " "; //$NON-NLS-1$
                    s += s2;
                }

                if( s != null && s.length() > lnSDesc )
                    s = s.substring( 0, lnSDesc );

                setSDesc( s );
            }

            // A description that opens a dynamic-where mode makes the object report one child:
            // childCount is set to 1 and the child-count member is added to the write.
            if( ( nMembers & 0x200000L ) != 0
                    && DynamicWhere.getDynamicWhereModeFromDesc( obj.getDesc() ) != 0 )
            {
                nMembers |= 0x400000L;
                obj.setChildCount( 1 );
            }

            if( log.isDebugEnabled() )
                log.debug( "write/insert object data..." ); //$NON-NLS-1$
            // Keeps only the bits passed to the object-row insert or write; for updates the id bit
            // is removed so the id is not among the written members.
            long nMembersSord = nMembers & 0x79f007fffffffL;
            if( !isNew )
            {
                nMembersSord &= ~1L;
            }
            if( log.isDebugEnabled() )
                log.debug( "members=" + nMembersSord ); //$NON-NLS-1$
            if( isNew )
            {
                // The type defaults to 1 for a new sord unless set, and is always part of the
                // insert.
                if( ( obj.getChangedMembers() & 8L ) == 0 )
                    obj.setType( 1 );
                nMembersSord |= 8L;
                int nObjId = 0;

                // ORACLE and MAXDB take the new id from a database sequence; every other engine
                // uses the shared in-process counter in the else branch.
                if( db.m_Params.engine == DBEngine.ORACLE || db.m_Params.engine == DBEngine.MAXDB )
                {
                	// insert objekte
                    nObjId = Integer.parseInt( db.selectP( "eloobjids.nextval", "dual", null ) ); //$NON-NLS-1$ //$NON-NLS-2$
                    if( log.isDebugEnabled() )
                        log.debug( "generated objid from eloobjids.nextval, objid=" + nObjId ); //$NON-NLS-1$
                    obj.setId( nObjId );
                    super.insert( db, nMembersSord );
                    if( log.isDebugEnabled() )
                        log.debug( "insert succ, objid=" + nObjId ); //$NON-NLS-1$
                }
                else
                {
                	// insert objekte
                    if (nextMssqlObjId.get() == 0)
                    {
                    	// The counter is seeded lazily from the current max(objid) of the object
                    	// table the first time it is found at 0.
                    	int maxId = db.selectMaxP( "objid", "objekte", null ); //$NON-NLS-1$ //$NON-NLS-2$
                    	nextMssqlObjId.set(maxId);
                    }
                    SQLException expt = null;
                    // Any SQLException on insert reseeds the counter from max(objid) and the next
                    // id is tried, up to INSERT_RETRIES attempts; when all fail, the last error is
                    // logged and rethrown.
                    for( int retryCount = 0; retryCount < INSERT_RETRIES; retryCount++ )
                    {
                        if( log.isDebugEnabled() )
                            log.debug( "eval objid..." ); //$NON-NLS-1$
                        // Each attempt takes the next counter value, e.g. with max(objid) 500 the
                        // first insert tries 501 and, after a failure and a reseed to 501, the
                        // next try uses 502.
                        try
                        {
                            // create new mssql objId globally with private counter
                            nObjId = nextMssqlObjId.addAndGet(1);
                            if( log.isDebugEnabled() )
                                log.debug( "generated objid from private counter, objid=" + nObjId ); //$NON-NLS-1$
                            obj.setId( nObjId );
                            super.insert( db, nMembersSord );
                            if( log.isDebugEnabled() )
                                log.debug( "insert succ, objid=" + nObjId ); //$NON-NLS-1$
                            expt = null;
                            break;
                        }
                        catch( SQLException e )
                        {
                            if( log.isDebugEnabled() )
                                log.debug( "insert failed, retry=" + retryCount ); //$NON-NLS-1$
                            // The failed insert's error is kept so it can be rethrown once every
                            // attempt has failed.
                            expt = e;
                            // reset
                            int maxId = db.selectMaxP( "objid", "objekte", null ); //$NON-NLS-1$ //$NON-NLS-2$
                            nextMssqlObjId.set(maxId);
                        }
                    }
                    if( expt != null )
                    {
                        log.error( "insert sord failed: " + expt.toString() ); //$NON-NLS-1$
                        throw expt;
                    }
                }
                db.clearLastException();
            }
            else
            {
                // Updates go through the parent class's write with the given lock mode; a false
                // result ends here without writing keys, replication set or relation.
                if( !super.write( db, lockZ, nMembersSord ) )
                    return false;
            }
            if( log.isDebugEnabled() )
                log.debug( "OK" ); //$NON-NLS-1$

            // Object keys are written only when they are both requested and marked changed on the
            // Sord; before that, a soundex code is computed for each key and cut to its column
            // width.
            if( ( nMembers & 0x80000000000L ) != 0
                    && ( obj.getChangedMembers() & 0x80000000000L ) != 0 )
            {
                if( log.isDebugEnabled() )
                    log.debug( "write object keys..." ); //$NON-NLS-1$
                ArrayList<ObjKeyData> dbKeys = mapObjKeys.toDBArray( false );
                for( ObjKeyData okey : dbKeys )
                {
                    String s = SoundEx.getInstance().process( okey.getData() );
                    ObjKeyDataDBHelper okeyH = ObjKeyDataDBHelper.fromValue( okey );
                    if( s != null && s.length() > okeyH.getLnSdata() )
                        s = s.substring( 0, okeyH.getLnSdata() );
                    okey.setSdata( s );
                }
                // For updates writeObjKeys first deletes the old keys except link keys; for new
                // sords it only inserts.
                writeObjKeys( db, obj.getId(), dbKeys, isNew );
                if( log.isDebugEnabled() )
                    log.debug( "OK" ); //$NON-NLS-1$
            }

            // The replication set is tied to the final id, which for a new sord exists only at
            // this point.
            if( ( nMembers & 0x20000000000L ) == 0x20000000000L )
                if( obj.getReplSet() != null )
                {
                    obj.getReplSet().setObjId( obj.getId() );
                    ReplSetDBHelper rsH = ReplSetDBHelper.fromValue( obj.getReplSet() );
                    if( isNew )
                        rsH.insert( db, -1L );
                    else
                        rsH.write( db, lockZ, -1L );
                }

            // replication
            if( db.repl.isRepl() )
            {
                // Records the object change in the replication log under the sord's timestamp with
                // a fixed action code.
                int action = 6;
                db.repl.info( obj.getTStamp(), action, obj.getId() );
            }

            // A new sord with a parent gets its main relation at the end of the parent's children,
            // max ordinal plus one, e.g. ordinals 1 to 4 give 5. optimizedForNewSord makes
            // writeRelation add 1 to the parent's child count instead of recounting, and skip
            // rewriting the child's parent id.
            if( isNew && obj.getParentId() > 0 )
            {
                // insert relation
                if( log.isDebugEnabled() )
                    log.debug( "insert relation..." ); //$NON-NLS-1$
                DBWhere where = new DBWhere( db ).add( "parentid=?", obj.getParentId() ); //$NON-NLS-1$

                int nOrdinal = db.selectMaxP( "ordinal", "relation", where ); //$NON-NLS-1$ //$NON-NLS-2$
                nOrdinal++;
                Sord parentSord = new Sord();
                parentSord.setId( obj.getParentId() );
                writeRelation( db, parentSord, obj, nOrdinal, obj.getTStamp(), true, true );
                if( log.isDebugEnabled() )
                    log.debug( "OK" ); //$NON-NLS-1$
            }

            if( log.isDebugEnabled() )
                log.debug( "commit" ); //$NON-NLS-1$
            db.commit();
            return true;
        }
        catch( SQLException e )
        {
            // Every failure path rolls back before rethrowing, so the row, keys, replication set
            // and relation written so far in this transaction are undone together.
            db.rollback();
            throw e;
        }
        catch( LockException e )
        {
            db.rollback();
            throw e;
        }
        catch( SQLStringTooLong e )
        {
            db.rollback();
            throw e;
        }
        finally
        {
            if( log.isDebugEnabled() )
                log.debug( "end transaction" ); //$NON-NLS-1$
            db.endTransaction();
            if( log.isDebugEnabled() )
                log.debug( ")write" ); //$NON-NLS-1$
        }
    }

    /**
     * Marks the sord deleted instead of removing rows: sets the deleted flag, clears the lock and
     * writes members 786432, which is 0x80000 status plus 0x40000 lock. Only on success are its
     * notes deleted and all its relations, as child and as parent, set to deleted with the child
     * counts adjusted. A string-length error is logged at debug level and reported as false.
     */
    public static final boolean deleteLogically( DB db, Sord obj, LockZ lockZ )
            throws SQLException, LockException
    {
        if( log.isDebugEnabled() )
            log.debug( "deleteLogically(" + obj.getId() ); //$NON-NLS-1$
        boolean succ = false;
        try
        {
            // A separate helper is built from the Sord here, independent of any helper cached on
            // it by fromValue.
            SordDBHelper objH = new SordDBHelper( obj );

            obj.setDeleted( true );
            obj.setLockId( -1 );

            succ = objH.write( db, lockZ, 786432L );
            if( succ )
            {
                NoteDBHelper.deleteNotes( db, obj.getId(), null, false );
                deleteObjRelations( db, obj.getParentId(), obj.getId() );
            }
            return succ;
        }
        catch( SQLStringTooLong ignored )
        {
            succ = false;
            log.debug( ignored );
            return succ;
        }
        finally
        {
            if( log.isDebugEnabled() )
                log.debug( ")deleteLogically" ); //$NON-NLS-1$
        }
    }

    /**
     * Counterpart of deleteLogically: notes and relations are restored first, then the sord is
     * written with members 269221888, i.e. 0x10000000 timestamp, 0x80000 status and 0x40000 lock,
     * under LockC.FORCE with a new timestamp. A string-length error gives false.
     */
    public static final boolean restoreLogically( DB db, Sord obj ) throws SQLException,
            LockException
    {
        if( log.isDebugEnabled() )
            log.debug( "restoreLogically(" + obj.getId() ); //$NON-NLS-1$
        boolean succ = false;
        try
        {
            SordDBHelper objH = new SordDBHelper( obj );

            obj.setDeleted( false );
            obj.setLockId( -1 );

            String objTStamp = obj.getTStamp();
            // Notes are restored with the sord's old timestamp, before it is replaced by a new one
            // below.
            NoteDBHelper.restoreNotes( db, obj.getId(), null, objTStamp );
            restoreObjRelations( db, obj.getParentId(), obj.getId() );

            objTStamp = TimeStamp.now().toString();
            obj.setTStamp( objTStamp );

            succ = objH.write( db, LockC.FORCE, 269221888L );
            return succ;
        }
        catch( SQLStringTooLong ignored )
        {
            succ = false;
            return succ;
        }
        finally
        {
            if( log.isDebugEnabled() )
                log.debug( ")restoreLogically" ); //$NON-NLS-1$
        }
    }

    /**
     * Appends n as eight lowercase hex digits, left-padded with zeros, and returns the same
     * builder for chaining; e.g. 255 gives '000000ff' and -1 gives 'ffffffff'.
     */
    private static StringBuilder appendHexDecoded( StringBuilder sbuf, int n )
    {
        String intstr = Integer.toHexString( n );
        String nulls = "00000000"; //$NON-NLS-1$
        if( intstr.length() < nulls.length() )
            sbuf.append( nulls.substring( intstr.length() ) );
        sbuf.append( intstr );
        return sbuf;
    }

    /**
     * Deletes the object history and its keys of the given guids.
     */
    private static final void deleteHist( DB db, ArrayList<String> guidList )
    {
        if( log.isDebugEnabled() )
            log.debug( "deleteHist(" ); //$NON-NLS-1$
        // Each of the two steps has its own try: a failure is logged and the next step still runs,
        // so this method does not throw SQLException to the caller.
        try
        {
            long u1 = System.currentTimeMillis();
            if( log.isDebugEnabled() )
                log.debug( "remove hist keys ..." ); //$NON-NLS-1$
            // History keys are removed first because they are found through the history rows that
            // the second statement deletes.
            DBWhere cmd = new DBWhere( db );
            cmd
                .add( "delete from objhistkeys where objhistguid in " )
                .add( "(select objhistguid from objhistory where objguid in ?", //$NON-NLS-1$
                    new DBWhere.In( "objhistory", "objguid", guidList ) ) //$NON-NLS-1$ //$NON-NLS-2$
                .add( ")" ); //$NON-NLS-1$
            int n = cmd.executeUpdate();
            if( log.isDebugEnabled() )
                log.debug( "remove hist keys OK, rows=" + n ); //$NON-NLS-1$
            long u2 = System.currentTimeMillis();
            if( log.isInfoEnabled() )
                log.info( "[" + ( u2 - u1 ) + "] delete finally, " + cmd ); //$NON-NLS-1$ //$NON-NLS-2$
        }
        catch( SQLException xcpt )
        {
            log.error( xcpt );
        }

        // delete hist
        try
        {
            long u1 = System.currentTimeMillis();
            if( log.isDebugEnabled() )
                log.debug( "remove hist ..." ); //$NON-NLS-1$
            DBWhere cmd = new DBWhere( db );
            cmd.add( "delete from objhistory where objguid in ?", //$NON-NLS-1$
                new DBWhere.In( "objhistory", "objguid", guidList ) ); //$NON-NLS-1$ //$NON-NLS-2$
            int n = cmd.executeUpdate();
            if( log.isDebugEnabled() )
                log.debug( "remove hist OK, rows=" + n ); //$NON-NLS-1$
            long u2 = System.currentTimeMillis();
            if( log.isInfoEnabled() )
                log.info( "[" + ( u2 - u1 ) + "] delete finally, " + cmd ); //$NON-NLS-1$ //$NON-NLS-2$
        }
        catch( SQLException xcpt )
        {
            log.error( xcpt );
        }

        if( log.isDebugEnabled() )
            log.debug( ")deleteHist" ); //$NON-NLS-1$
    }

    /**
     * Physically removes the given sords and their rows in many tables in one transaction,
     * returning one IdObjDoc per document and attachment version, each also passed to db.vt.info.
     * First each sord is completed by reading its missing required members, then the rows are
     * deleted in an order where every subselect runs before the rows it reads are gone. Errors
     * roll back and are rethrown as SQLException; deleteResidueFree also deletes report rows and
     * skips the replication residue.
     */
    public static final ArrayList<IdObjDoc> delete( DB db, SordsMap objs,
            boolean deleteResidueFree )
        throws SQLException
    {
        if( log.isDebugEnabled() )
            log.debug( "delete(" ); //$NON-NLS-1$
        ArrayList<IdObjDoc> intObjDocList = new ArrayList<IdObjDoc>();
        String tstamp = TimeStamp.now().toString();
        long t1 = System.currentTimeMillis();

        // query sord attributes
        try
        {
            ArrayList<Integer> whereIdList = new ArrayList<Integer>( objs.size() * 13 );
            ArrayList<Integer> whereObjIdForDocHistList = new ArrayList<Integer>( objs.size() * 13 );
            ArrayList<String> whereGuidList = new ArrayList<String>( objs.size() * 44 );

            ArrayList<String> whereIdGuidList = new ArrayList<String>( objs.size() * 57 );

            if( log.isInfoEnabled() )
                log.info( "delete finally, begin" ); //$NON-NLS-1$
            for( Iterator<Sord> it = objs.values().iterator(); it.hasNext(); )
            {
                Sord sord = it.next();
                SordDBHelper sordH = fromValue( sord );

                if( log.isInfoEnabled() )
                    log.info( "delete finally, objId=" + sord.getId() ); //$NON-NLS-1$

                long u1 = System.currentTimeMillis();

                // read required members
                if( sord.getId() == 0 )
                {
                    // A sord given only by guid first gets its id, and the other selected members,
                    // from its object row.
                    String guid = sord.getGuid();
                    // Without id and guid, or when a sord cannot be found or read, the method
                    // returns at once with the versions collected so far, before the transaction
                    // begins and without deleting anything.
                    if( guid == null || guid.length() == 0 )
                    {
                        if( log.isDebugEnabled() )
                            log.debug( "neither id nor guid" ); //$NON-NLS-1$
                        return intObjDocList;
                    }

                    if( log.isDebugEnabled() )
                        log.debug( "read id from guid" ); //$NON-NLS-1$
                    DBWhere where = new DBWhere( db );
                    where.add( "objguid=?", new WString( "objekte", "objguid", guid ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    if( !db.selectP( sordH, null, "objekte", where, null, 1L ) ) //$NON-NLS-1$
                    {
                        if( log.isDebugEnabled() )
                            log.debug( "not found" ); //$NON-NLS-1$
                        return intObjDocList;
                    }
                }

                // Reads only the required members that are not already set on the sord; among them
                // are id, guid, type and the replication set.
                long members = 0x2000001400bL & ~sord.getChangedMembers();
                if( members != 0 )
                {
                    if( log.isDebugEnabled() )
                        log.debug( "read required members" ); //$NON-NLS-1$
                    if( !sordH.read( db, members ) )
                        return intObjDocList;
                }
                long u2 = System.currentTimeMillis();
                if( log.isInfoEnabled() )
                    log.info( "[" + ( u2 - u1 ) + "] delete finally, read required members" ); //$NON-NLS-1$ //$NON-NLS-2$

                // get document ids!
                if( log.isDebugEnabled() )
                    log.debug( "sord.isDocument=" + isDocumentType( sord.getType() ) ); //$NON-NLS-1$
                // Document versions live in dochistory under the object id; the version equal to
                // sord.getDoc() is labeled as the work version, the others 'hist doc 1', 'hist doc
                // 2' and so on in read order.
                if( isDocumentType( sord.getType() ) )
                {
                    long u11 = System.currentTimeMillis();
                    if( log.isDebugEnabled() )
                        log.debug( "read doc version IDs" ); //$NON-NLS-1$
                    DBResultSet rs = null;
                    try
                    {
                        int histcount = 1;
                        DocHistoryDBHelper dH = new DocHistoryDBHelper();
                        DBWhere where = new DBWhere( db );
                        where.add( "objectid=?", sord.getId() ); //$NON-NLS-1$
                        rs = db.findP( dH,
                            null,
                            "dochistory", //$NON-NLS-1$
                            where,
                            null,
                            130L );
                        while( rs.next() )
                        {
                            rs.getObj( dH );
                            int docID = dH.getValue().getDocId();

                            IdObjDoc objdoc = new IdObjDoc();
                            objdoc.objID = sord.getId();
                            objdoc.docID = docID;

                            if( sord.getDoc() == docID )
                                objdoc.info = "work doc"; //$NON-NLS-1$
                            else
                            {
                                objdoc.info = "hist doc " + histcount; //$NON-NLS-1$
                                histcount++;
                            }

                            intObjDocList.add( objdoc );
                        }
                    }
                    catch( SQLException xcpt )
                    {
                        throw xcpt;
                    }
                    finally
                    {
                        if( rs != null )
                            rs.close();
                    }

                    if( log.isDebugEnabled() )
                        log.debug( "read attachment version IDs" ); //$NON-NLS-1$
                    rs = null;
                    try
                    {
                        int histcount = 1;
                        DocHistoryDBHelper dH = new DocHistoryDBHelper();
                        DBWhere where = new DBWhere( db );
                        where.add( "objectid=?", sord.getId() | 0x40000000 ); //$NON-NLS-1$
                        rs = db.findP( dH,
                            null,
                            "dochistory", //$NON-NLS-1$
                            where,
                            null,
                            130L );
                        while( rs.next() )
                        {
                            rs.getObj( dH );
                            int docID = dH.getValue().getDocId();

                            IdObjDoc objdoc = new IdObjDoc();
                            objdoc.objID = sord.getId();
                            objdoc.docID = docID;

                            if( sord.getAtt() == docID )
                                objdoc.info = "work att"; //$NON-NLS-1$
                            else
                            {
                                objdoc.info = "hist att " + histcount; //$NON-NLS-1$
                                histcount++;
                            }

                            intObjDocList.add( objdoc );
                        }
                    }
                    catch( SQLException xcpt )
                    {
                        throw xcpt;
                    }
                    finally
                    {
                        if( rs != null )
                            rs.close();
                    }
                    long u21 = System.currentTimeMillis();
                    if( log.isInfoEnabled() )
                        log.info( "[" + ( u21 - u11 ) + "] delete finally, read doc/att versions" ); //$NON-NLS-1$ //$NON-NLS-2$
                }

                whereIdList.add( sord.getId() );
                // Both the plain and the attachment id are collected, so the dochistory, fulltext
                // and vtdocs deletes below catch both kinds of versions.
                if( isDocumentType( sord.getType() ) )
                {
                    whereObjIdForDocHistList.add( sord.getId() );
                    whereObjIdForDocHistList.add( sord.getId() | 0x40000000 );
                }

                String idStr = Integer.toString( sord.getId() );
                whereGuidList.add( sord.getGuid() );

                // Ids as strings and guids go into one list because objchanges.chgobjid is matched
                // against both forms.
                whereIdGuidList.add( idStr );
                whereIdGuidList.add( sord.getGuid() );
            }

            // The transaction starts only after all reads; the physdel records are written first,
            // with the one timestamp taken at the start of the method.
            db.beginTransaction();
            {
                long u1 = System.currentTimeMillis();
                db.physdel.setObjIds( whereIdList );
                db.physdel.setObjGuids( whereGuidList );
                db.physdel.commit( tstamp );
                long u2 = System.currentTimeMillis();
                if( log.isInfoEnabled() )
                    log.info( "[" + ( u2 - u1 ) + "] insert into physdel" ); //$NON-NLS-1$ //$NON-NLS-2$
            }

            // Each block below deletes rows by the collected id or guid lists and logs its
            // duration at info level.
            DBWhere cmd = null;
            // delete objects
            {
                long u1 = System.currentTimeMillis();
                cmd = new DBWhere( db ).add( "delete from objekte where objid in ?", whereIdList ); //$NON-NLS-1$
                cmd.executeUpdate();
                long u2 = System.currentTimeMillis();
                if( log.isInfoEnabled() )
                    log.info( "[" + ( u2 - u1 ) + "] delete finally, " + cmd ); //$NON-NLS-1$ //$NON-NLS-2$
            }

            // delete objkeys
            {
                long u1 = System.currentTimeMillis();
                cmd = new DBWhere( db )
                    .add( "delete from objkeys where parentid in ?", whereIdList ); //$NON-NLS-1$
                cmd.executeUpdate();
                long u2 = System.currentTimeMillis();
                if( log.isInfoEnabled() )
                    log.info( "[" + ( u2 - u1 ) + "] delete finally, " + cmd ); //$NON-NLS-1$ //$NON-NLS-2$
            }

            // delete hist
            deleteHist( db, whereGuidList );

            // The tables in this block are cleared only when at least one of the sords is a
            // document.
            if( whereObjIdForDocHistList.size() != 0 )
            {
                // delete fulltext relations
                {
                    long u1 = System.currentTimeMillis();

                    // This runs before the dochistory rows are deleted, because the subselect
                    // needs their document ids.
                    cmd = new DBWhere( db )
                        .add(
                            "delete from eloftrel where docid in (select documentid from dochistory where objectid in ?)", //$NON-NLS-1$
                            whereObjIdForDocHistList );
                    cmd.executeUpdate();
                    long u2 = System.currentTimeMillis();
                    if( log.isInfoEnabled() )
                        log.info( "[" + ( u2 - u1 ) + "] delete finally, " + cmd ); //$NON-NLS-1$ //$NON-NLS-2$
                }

                {
                    long u1 = System.currentTimeMillis();
                    cmd = new DBWhere( db )
                        .add( "delete from dochistory where objectid in ?", //$NON-NLS-1$
                            whereObjIdForDocHistList );
                    cmd.executeUpdate();
                    long u2 = System.currentTimeMillis();
                    if( log.isInfoEnabled() )
                        log.info( "[" + ( u2 - u1 ) + "] delete finally, " + cmd ); //$NON-NLS-1$ //$NON-NLS-2$
                }

                // delete MSSQL fulltext
                if( db.m_Params.engine.equals( DBEngine.MSSQL ) && db.isMssqlFulltextAvail() )
                {
                    long u1 = System.currentTimeMillis();

                    // The MSSQL fulltext table is only cleared on that engine and only when
                    // fulltext is available.
                    cmd = new DBWhere( db )
                        .add( "delete from elofttext where objectid in ?", //$NON-NLS-1$
                            whereObjIdForDocHistList );
                    cmd.executeUpdate();
                    long u2 = System.currentTimeMillis();
                    if( log.isInfoEnabled() )
                        log.info( "[" + ( u2 - u1 ) + "] delete finally, " + cmd ); //$NON-NLS-1$ //$NON-NLS-2$
                }

                // delete vtdocs
                {
                    long u1 = System.currentTimeMillis();
                    cmd = new DBWhere( db ).add( "delete from vtdocs where objid in ?", //$NON-NLS-1$
                        whereObjIdForDocHistList );
                    cmd.executeUpdate();
                    long u2 = System.currentTimeMillis();
                    if( log.isInfoEnabled() )
                        log.info( "[" + ( u2 - u1 ) + "] delete finally, " + cmd ); //$NON-NLS-1$ //$NON-NLS-2$
                }

                // delete haftnotiz
                {
                    long u1 = System.currentTimeMillis();
                    cmd = new DBWhere( db )
                        .add( "delete from haftnotiz where parentid in ?", whereIdList ); //$NON-NLS-1$
                    cmd.executeUpdate();
                    long u2 = System.currentTimeMillis();
                    if( log.isInfoEnabled() )
                        log.info( "[" + ( u2 - u1 ) + "] delete finally, " + cmd ); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }

            // delete activity
            {
                long u1 = System.currentTimeMillis();
                cmd = new DBWhere( db ).add( "delete from activity where docguid in ?", //$NON-NLS-1$
                    new DBWhere.In( "activity", "docguid", whereGuidList ) ); //$NON-NLS-1$ //$NON-NLS-2$
                cmd.executeUpdate();
                long u2 = System.currentTimeMillis();
                if( log.isInfoEnabled() )
                    log.info( "[" + ( u2 - u1 ) + "] delete finally, " + cmd ); //$NON-NLS-1$ //$NON-NLS-2$
            }

            // delete alerts
            {
                long u1 = System.currentTimeMillis();
                cmd = new DBWhere( db ).add( "delete from alerts where objid in ?", whereIdList ); //$NON-NLS-1$
                cmd.executeUpdate();
                long u2 = System.currentTimeMillis();
                if( log.isInfoEnabled() )
                    log.info( "[" + ( u2 - u1 ) + "] delete finally, " + cmd ); //$NON-NLS-1$ //$NON-NLS-2$
            }

            // Errors in these two deletes are logged at debug level and ignored, and the deletion
            // goes on.
            try
            {
                // delete kommovement
                {
                    long u1 = System.currentTimeMillis();
                    cmd = new DBWhere( db )
                        .add( "delete from kommovement where objid in ?", whereIdList ); //$NON-NLS-1$
                    cmd.executeUpdate();
                    long u2 = System.currentTimeMillis();
                    if( log.isInfoEnabled() )
                        log.info( "[" + ( u2 - u1 ) + "] delete finally, " + cmd ); //$NON-NLS-1$ //$NON-NLS-2$
                }
                // delete komrequest
                {
                    long u1 = System.currentTimeMillis();
                    cmd = new DBWhere( db )
                        .add( "delete from komrequest where objid in ?", whereIdList ); //$NON-NLS-1$
                    cmd.executeUpdate();
                    long u2 = System.currentTimeMillis();
                    if( log.isInfoEnabled() )
                        log.info( "[" + ( u2 - u1 ) + "] delete finally, " + cmd ); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
            catch( SQLException e )
            {
                if( log.isDebugEnabled() )
                    log.debug( "ignored exception=" + e ); //$NON-NLS-1$
            }

            // delete objchanges
            if( db.repl.isRepl() )
            {
                // Objchanges rows are removed when they name a sord by id or guid, or carry its id
                // as parameter together with one of these change codes.
                int[] arcrList = { 256, 128, 8, 16, 8388608 };

                {
                    long u1 = System.currentTimeMillis();
                    // delete subsequent actions to obj self
                    cmd = new DBWhere( db )
                        .add( "delete from objchanges where chgobjid in ?", //$NON-NLS-1$
                            new DBWhere.In( "objchanges", "chgobjid", whereIdGuidList ) ) //$NON-NLS-1$ //$NON-NLS-2$
                        .add( " or (chgparam in ?", whereIdList ) //$NON-NLS-1$
                        .add( " and chgcode in ?)", arcrList ); //$NON-NLS-1$
                    cmd.executeUpdate();
                    long u2 = System.currentTimeMillis();
                    if( log.isInfoEnabled() )
                        log.info( "[" + ( u2 - u1 ) + "] delete finally, " + cmd ); //$NON-NLS-1$ //$NON-NLS-2$
                }

                // delete changes of the relations
                {
                    // Changes of the sords' relations are found through relation.relguid, so this
                    // must run before the relation rows are deleted further down.
                    long u1 = System.currentTimeMillis();
                    cmd = new DBWhere( db )
                        .add(
                            "delete from objchanges where chgobjid in (select relguid from relation where objectid in ?)", //$NON-NLS-1$
                            whereIdList );
                    cmd.executeUpdate();
                    long u2 = System.currentTimeMillis();
                    if( log.isInfoEnabled() )
                        log.info( "[" + ( u2 - u1 ) + "] delete finally, " + cmd ); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }

            // delete relation
            {
                long u1 = System.currentTimeMillis();
                cmd = new DBWhere( db ).add( "delete from relation where objectid in ?", whereIdList ); //$NON-NLS-1$
                cmd.executeUpdate();
                long u2 = System.currentTimeMillis();
                if( log.isInfoEnabled() )
                    log.info( "[" + ( u2 - u1 ) + "] delete finally, " + cmd ); //$NON-NLS-1$ //$NON-NLS-2$
            }

            // delete wiedervorlage
            {
                long u1 = System.currentTimeMillis();
                cmd = new DBWhere( db )
                    .add( "delete from wiedervorlage where parentid in ?", whereIdList ); //$NON-NLS-1$
                cmd.executeUpdate();
                long u2 = System.currentTimeMillis();
                if( log.isInfoEnabled() )
                    log.info( "[" + ( u2 - u1 ) + "] delete finally, " + cmd ); //$NON-NLS-1$ //$NON-NLS-2$
            }

            // delete workflows
            {
                long u1 = System.currentTimeMillis();
                // Workflow heads are found through workflowactivedoc, so they are deleted before
                // those rows; the same order holds for completed workflows below.
                cmd = new DBWhere( db )
                    .add(
                        "delete from workflowhead where wftype=1 and wfflowid in (select wf_flowid from workflowactivedoc where wf_eloobjid in ? )", //$NON-NLS-1$
                        whereIdList );
                cmd.executeUpdate();
                long u2 = System.currentTimeMillis();
                if( log.isInfoEnabled() )
                    log.info( "[" + ( u2 - u1 ) + "] delete finally, " + cmd ); //$NON-NLS-1$ //$NON-NLS-2$
            }
            {
                long u1 = System.currentTimeMillis();
                cmd = new DBWhere( db )
                    .add( "delete from workflowactivedoc where wf_eloobjid in ?", whereIdList ); //$NON-NLS-1$
                cmd.executeUpdate();
                long u2 = System.currentTimeMillis();
                if( log.isInfoEnabled() )
                    log.info( "[" + ( u2 - u1 ) + "] delete finally, " + cmd ); //$NON-NLS-1$ //$NON-NLS-2$
            }
            {
                long u1 = System.currentTimeMillis();
                cmd = new DBWhere( db )
                    .add(
                        "delete from workflowhead where wftype=2 and wfflowid in (select wf_flowid from workflowcompletiondoc where wf_eloobjid in ? )", //$NON-NLS-1$
                        whereIdList );
                cmd.executeUpdate();
                long u2 = System.currentTimeMillis();
                if( log.isInfoEnabled() )
                    log.info( "[" + ( u2 - u1 ) + "] delete finally, " + cmd ); //$NON-NLS-1$ //$NON-NLS-2$
            }
            {
                long u1 = System.currentTimeMillis();
                cmd = new DBWhere( db )
                    .add( "delete from workflowcompletiondoc where wf_eloobjid in ?", whereIdList ); //$NON-NLS-1$
                cmd.executeUpdate();
                long u2 = System.currentTimeMillis();
                if( log.isInfoEnabled() )
                    log.info( "[" + ( u2 - u1 ) + "] delete finally, " + cmd ); //$NON-NLS-1$ //$NON-NLS-2$
            }
            {
                long u1 = System.currentTimeMillis();
                cmd = new DBWhere( db )
                    .add( "delete from objreplsets where objid in ?", whereIdList ); //$NON-NLS-1$
                cmd.executeUpdate();
                long u2 = System.currentTimeMillis();
                if( log.isInfoEnabled() )
                    log.info( "[" + ( u2 - u1 ) + "] delete finally, " + cmd ); //$NON-NLS-1$ //$NON-NLS-2$
            }

            // Without residue-free deletion, and only when replicating, the replication log gets
            // one entry per non-zero tuple of four ints in the replication set's dw, numbered from
            // 1; e.g. tuple {1,2,3,4} becomes '00000001:00000002:00000003:00000004'.
            if( !deleteResidueFree )
            {
                for( Iterator<Sord> it = objs.values().iterator(); it.hasNext(); )
                {
                    Sord sord = it.next();
                    // for minimal residue delete replication dw and o information
                    if( db.repl.isRepl() )
                    {
                        ReplSet rs = sord.getReplSet();
                        if( rs != null )
                        {
                            int[] dw = rs.getDw();
                            if( dw != null )
                            {
                                StringBuilder sbuf = new StringBuilder();
                                // Trailing ints that do not fill a tuple of four are not reported.
                                for( int tuple = 0; tuple < dw.length / 4; tuple++ )
                                {
                                    int dwc = tuple * 4;
                                    if( dw[dwc] == 0 && dw[dwc + 1] == 0 && dw[dwc + 2] == 0
                                            && dw[dwc + 3] == 0 )
                                        continue;
                                    sbuf.setLength( 0 );
                                    // write vvvvvvvv:yyyyyyyy:rrrrrrrr:ssssssss
                                    // to
                                    // [tuple+1]
                                    appendHexDecoded( sbuf, dw[dwc++] ).append( ":" ); //$NON-NLS-1$
                                    appendHexDecoded( sbuf, dw[dwc++] ).append( ":" ); //$NON-NLS-1$
                                    appendHexDecoded( sbuf, dw[dwc++] ).append( ":" ); //$NON-NLS-1$
                                    appendHexDecoded( sbuf, dw[dwc++] );
                                    db.repl.info( null,
                                        262144,
                                        sord.getGuid(),
                                        tuple + 1,
                                        sbuf.toString() );
                                }
                            }
                        }
                    }
                }
            }

            // delete attachments

            if( whereObjIdForDocHistList.size() != 0 )
            {
                // Every collected version is reported to db.vt with its object id and document id.
                for( int i = 0; i < intObjDocList.size(); i++ )
                {
                    IdObjDoc objdoc = intObjDocList.get( i );
                    db.vt.info( 1, objdoc.objID, objdoc.docID );
                }
            }

            // Map rows of the sords are removed through MapHeadDBHelper2 inside the same
            // transaction.
            MapHeadDBHelper2.deleteMapsOfSords( db, whereIdList );

            if( deleteResidueFree )
            {
                // delete report
                long u1 = System.currentTimeMillis();
                cmd = new DBWhere( db ).add( "delete from report where docid in ?", whereIdList ); //$NON-NLS-1$
                cmd.executeUpdate();
                long u2 = System.currentTimeMillis();
                if( log.isInfoEnabled() )
                    log.info( "[" + ( u2 - u1 ) + "] delete finally, " + cmd ); //$NON-NLS-1$ //$NON-NLS-2$
            }
            {
                long u1 = System.currentTimeMillis();
                db.commit();
                long u2 = System.currentTimeMillis();
                if( log.isInfoEnabled() )
                    log.info( "[" + ( u2 - u1 ) + "] delete finally, commit, ms=" //$NON-NLS-1$ //$NON-NLS-2$
                            + ( u2 - u1 ) );
            }
        }
        catch( java.sql.SQLException e )
        {
            db.rollback();
            // On failure the returned list is dropped and the error rethrown; exceptions other
            // than SQLException are wrapped in one that carries their text.
            intObjDocList = null;
            throw e;
        }
        catch( Exception e )
        {
            db.rollback();
            intObjDocList = null;
            throw new SQLException( "Exception: " + e ); //$NON-NLS-1$
        }
        finally
        {
            db.endTransaction();
        }

        long t2 = System.currentTimeMillis();
        if( log.isInfoEnabled() )
            log.info( "[" + ( t2 - t1 ) + "] delete finally, end" ); //$NON-NLS-1$ //$NON-NLS-2$
        if( log.isDebugEnabled() )
            log.debug( ")delete" ); //$NON-NLS-1$
        return intObjDocList;
    }

    /**
     * Adds or reactivates the relation parent to obj and maintains the parent's child count. With
     * optimizedForNewSord the count is incremented by 1 and the child is not rewritten; otherwise
     * the count is recounted from the relation table and, for a main parent, obj.parentId is set
     * and written. Returns false, changing nothing more, when an active relation already exists.
     */
    public static boolean writeRelation( DB db, Sord parent, Sord obj, int ordinal, String tstamp,
            boolean mainParent, boolean optimizedForNewSord ) throws SQLException, SQLStringTooLong
    {
        int parentId = parent.getId();
        int objId = obj.getId();
        if( log.isDebugEnabled() )
            log.debug( "writeRelation(parentId=" + parentId + ", objId=" + objId + ", ordinal=" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    + ordinal );
        boolean succ = internalInsertOrReuseRelation( db, parentId, objId, ordinal, tstamp );

        if( succ )
        {
            // increment count of obj
            incrObjChildCount( db, parentId, optimizedForNewSord ? 1 : 0 );

            if( !optimizedForNewSord )
            {
                // update objparent
                if( mainParent )
                {
                    SordDBHelper objH = SordDBHelper.fromValue( obj );
                    obj.setParentId( parentId );
                    try
                    {
                        // Writes only member 4, the parent id just set on the object.
                        objH.write( db, LockC.FORCE, 4L );
                    }
                    catch( LockException ex )
                    {
                        // LockC.FORCE is not expected to raise a lock exception, so one is turned
                        // into IllegalStateException.
                        throw new IllegalStateException( "Unexpected lock exception, ex=" + ex ); //$NON-NLS-1$
                    }
                }
            }

            // replication
            if( db.repl.isRepl() )
            {
                // The replication log receives the active relation together with the mainParent
                // flag.
                Relation rel = new Relation();
                rel.setParentId( parentId );
                rel.setObjId( objId );
                rel.setTStamp( tstamp );
                rel.setStatus( 0 );
                db.repl.info( rel, mainParent, null );
            }
        }
        if( log.isDebugEnabled() )
            log.debug( ")writeRelation=" + succ ); //$NON-NLS-1$
        return succ;
    }

    /**
     * Tries a plain insert with a new relation guid. If that fails, the existing (parentId, objId)
     * row decides: none found rethrows the insert error, an active row with status 0 leaves
     * everything and returns false, and an inactive row is overwritten with the new ordinal,
     * timestamp, guid and status 0. If the lookup also fails, both messages are combined in one
     * SQLException.
     */
    private static boolean internalInsertOrReuseRelation( DB db, int parentId, int objId,
            int ordinal, String tstamp ) throws IllegalStateException, SQLException, SQLStringTooLong
    {
        if( log.isDebugEnabled() )
            log.debug( "internalInsertOrReuseRelation(parentId=" + parentId + ", objId=" + objId ); //$NON-NLS-1$ //$NON-NLS-2$
        Relation rel = new Relation();
        RelationDBHelper relH = new RelationDBHelper( rel );
        rel.setObjId( objId );
        rel.setParentId( parentId );
        rel.setTStamp( tstamp );
        rel.setOrdinal( ordinal );
        rel.setStatus( 0 );

        // create guid for relation
        rel.setGuid( GUID.create() );

        boolean alreadyExists = false;
        try
        {
            if( log.isDebugEnabled() )
                log.debug( "insert..." ); //$NON-NLS-1$
            relH.insert( db, 63L );
            if( log.isDebugEnabled() )
                log.debug( "insert OK" ); //$NON-NLS-1$
        }
        catch( SQLException e )
        {
            if( log.isDebugEnabled() )
                log.debug( "insert failed: e=" + e.toString() ); //$NON-NLS-1$
            boolean bThrowInitial = false;

            // rel_old carries only the key columns for the lookup; read fills in its status.
            RelationDBHelper rel_oldH = new RelationDBHelper();
            Relation rel_old = rel_oldH.getValue();
            rel_old.setObjId( objId );
            rel_old.setParentId( parentId );
            try
            {
                if( log.isDebugEnabled() )
                    log.debug( "check relation exists..." ); //$NON-NLS-1$
                boolean succ = rel_oldH.read( db, 63L );
                if( log.isDebugEnabled() )
                    log.debug( "check relation exists=" + succ + ", status=" + rel_old.getStatus() ); //$NON-NLS-1$ //$NON-NLS-2$
                if( !succ )
                    bThrowInitial = true;
                else if( rel_old.getStatus() == 0 )
                {
                    if( log.isDebugEnabled() )
                        log.debug( "cannot overwrite existing releation." ); //$NON-NLS-1$
                    alreadyExists = true;
                }
            }
            catch( SQLException e2 )
            {
                StringBuilder msg = new StringBuilder( "insert produced: " ); //$NON-NLS-1$
                msg.append( e.toString() ).append( "\nselect produced: " ) //$NON-NLS-1$
                    .append( e2.toString() );
                throw new SQLException( msg.toString() );
            }

            if( !alreadyExists )
            {
                if( bThrowInitial )
                    throw e;
                try
                {
                    if( log.isDebugEnabled() )
                        log.debug( "re-use relation" ); //$NON-NLS-1$
                    // Rewrites the inactive relation with the values prepared for the failed
                    // insert.
                    relH.write( db, LockC.FORCE, 63L );
                }
                catch( LockException ex )
                {
                    throw new IllegalStateException( "Unexpected lock exception: " + ex ); //$NON-NLS-1$
                }
            }
        }
        if( log.isDebugEnabled() )
            log.debug( ")internalInsertOrReuseRelation=" + ( !alreadyExists ) ); //$NON-NLS-1$
        return !alreadyExists;
    }

    /**
     * Remove all relations to the given obj. Set the status of relations to
     * deleted.
     */
    public static void deleteObjRelations( DB db, int parentId, int objId )
            throws SQLException
    {
        internalDeleteObjRelations( db, parentId, objId, false );
    }

    /**
     * Restore the relations of the given obj. Set the status of relations to
     * not deleted.
     */
    public static void restoreObjRelations( DB db, int parentId, int objId )
            throws SQLException
    {
        internalDeleteObjRelations( db, parentId, objId, true );
    }

    /**
     * Sets relstatus of every relation in which objId is child or parent to 1 (deleted) or 0
     * (active), then adjusts the child counts and logs each selected relation for replication.
     */
    private static void internalDeleteObjRelations( DB db, int parentId, int objId,
            boolean undelete ) throws SQLException
    {
        if( log.isDebugEnabled() )
            log.debug( "internalDeleteObjRelations(parentId=" + parentId + ", objId=" + objId //$NON-NLS-1$ //$NON-NLS-2$
                    + ", undelete=" + undelete ); //$NON-NLS-1$

        ArrayList<Relation> arrRel = new ArrayList<Relation>();
        int nbOfChilds = 0;
        // Select parents and childs of objid
        {
            PreparedStatement pstmt = null;
            ResultSet rs = null;
            try
            {
                // select all relations of objid
                if( log.isDebugEnabled() )
                    log.debug( "select relations of objid" ); //$NON-NLS-1$
                DBWhere cmd = new DBWhere( db );
                // Column 3 is zero when the relation's parent equals the child's objparent, i.e.
                // for the main relation.
                cmd.add( "select r.parentid, r.objectid, r.parentid-o.objparent from relation r, objekte o where " ) //$NON-NLS-1$
                    .add( "( (r.parentid=?", objId ) //$NON-NLS-1$
                    .add( " and o.objid=r.objectid)" ) //$NON-NLS-1$
                    .add( " or (r.objectid=?", objId ) //$NON-NLS-1$
                    .add( " and o.objid=r.objectid) ) " ); //$NON-NLS-1$

                // Undelete selects only inactive relations; delete selects active ones, where a
                // null status counts as active.
                if( undelete )
                    cmd.add( "and (r.relstatus<>0)" ); //$NON-NLS-1$
                else
                    cmd.add( "and (r.relstatus=0 or " ).addIsNull( "r.relstatus" ).add( ")" ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                pstmt = cmd.pstmt();
                rs = pstmt.executeQuery();
                while( rs.next() )
                {
                    Relation rel = new Relation();
                    // The ordinal field is reused as a flag: 1 marks the main relation, 0 any
                    // other.
                    rel.setParentId( rs.getInt( 1 ) );
                    rel.setObjId( rs.getInt( 2 ) );
                    rel.setOrdinal( rs.getInt( 3 ) == 0 ? 1 : 0 );
                    arrRel.add( rel );

                    // count childs
                    if( rel.getParentId() == objId )
                        nbOfChilds++;

                    if( log.isDebugEnabled() )
                        log.debug( "found relation: r.objectid=" + rel.getObjId() + ", isMain=" //$NON-NLS-1$ //$NON-NLS-2$
                                + rel.getOrdinal() );
                }
            }
            finally
            {
                if( rs != null )
                    rs.close();
                if( pstmt != null )
                    pstmt.close();
            }
        }
        // delete relations from objid
        if( log.isDebugEnabled() )
            log.debug( "delete relations of objid" ); //$NON-NLS-1$
        DBWhere cmd = new DBWhere( db );
        String ts = new TimeStamp().toString();
        // The update changes all relations of objId in either role, with no status filter, and
        // stamps them with one timestamp ts that the replication entries share.
        cmd.add( "update relation set " ).add( "relstatus=?", undelete ? 0 : 1 ) //$NON-NLS-1$ //$NON-NLS-2$
            .add( ", reltstamp=?", new WString( "relation", "reltstamp", ts ) ) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            .add( " where objectid=?", objId ) //$NON-NLS-1$
            .add( " or parentid=?", objId ); //$NON-NLS-1$
        // After the update, objId's own count moves by the number of its children, and each other
        // parent's count by one; e.g. deleting an object with 3 children and 2 parents lowers its
        // own count by 3 and each parent's by 1.
        cmd.executeUpdate();

        // update num of childs
        if( nbOfChilds != 0 )
            incrObjChildCount( db, objId, undelete ? nbOfChilds : -nbOfChilds );

        // update num of misc childs
        for( Relation rel : arrRel )
            if( rel.getParentId() != objId )
                incrObjChildCount( db, rel.getParentId(), undelete ? 1 : -1 );

        // replication
        if( db.repl.isRepl() )
        {
            // Each relation is reported with the main flag true when its parent equals the given
            // parentId.
            for( int i = 0; i < arrRel.size(); i++ )
            {
                Relation rel = arrRel.get( i );
                rel.setStatus( undelete ? 0 : 1 );
                rel.setTStamp( ts );
                db.repl.info( rel, parentId == rel.getParentId(), null );
            }
        }

        if( log.isDebugEnabled() )
            log.debug( ")internalDeleteObjRelations" ); //$NON-NLS-1$
    }

    /**
     * Changes the status of the given relation.
     * 
     * @param parentId
     *            The id of the parent. If negative, it is not used as condition.
     * @param objId
     *            The id of the object. If negative, it is not used as condition.
     */
    public static void changeRelStatus( DB db, int parentId, int objId, boolean isMainParent,
            int relStatus ) throws SQLException
    {
        // Sets relstatus on relations not already at that status, filtered by parentId and by
        // objId when they are not negative. The parent's child count moves by the number of rows
        // changed, down for a positive status and up for 0; a replication entry with status 1 is
        // written whenever replication is on.
        if( log.isDebugEnabled() )
            log.debug( "deleteRelation(parentId=" + parentId + ", objId=" + objId ); //$NON-NLS-1$ //$NON-NLS-2$

        DBWhere cmd = new DBWhere( db );
        String ts = new TimeStamp().toString();
        cmd.add( "update relation set relstatus=?", relStatus ) //$NON-NLS-1$
            .add( ", reltstamp=?", new WString( "relation", "reltstamp", ts ) ) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            .add( " where " ); //$NON-NLS-1$
        cmd.add( "relstatus!=?", relStatus ); //$NON-NLS-1$
        cmd.add( " and " ); //$NON-NLS-1$
        if( parentId >= 0 )
            cmd.add( "parentid=?", parentId ); //$NON-NLS-1$
        if( objId >= 0 )
        {
            if( parentId >= 0 )
                cmd.add( " and " ); //$NON-NLS-1$
            cmd.add( "objectid=?", objId ); //$NON-NLS-1$
        }

        int nbOfRows = cmd.executeUpdate();

        // update num of childs in obj, do not delete if desc includes virtual
        // folder
        if( nbOfRows != 0 )
            incrObjChildCount( db, parentId, relStatus > 0 ? -nbOfRows : nbOfRows );
        // replication
        if( db.repl.isRepl() )
        {
            Relation rel = new Relation();
            rel.setParentId( parentId );
            rel.setObjId( objId );
            rel.setStatus( 1 );
            rel.setTStamp( ts );
            db.repl.info( rel, isMainParent, null );
        }

        if( log.isDebugEnabled() )
            log.debug( ")deleteRelation" ); //$NON-NLS-1$
    }

    /**
     * Recalculate the children count of objid.
     * 
     * @param incr
     *            &gt;0: incr obj.childCount by incr, &lt;0: decr obj.childCount
     *            by incr, =0: set count to absolute number.
     */
    public static void incrObjChildCount( DB db, int objId, int incr ) throws SQLException
    {
        if( log.isDebugEnabled() )
            log.debug( "incrObjChildCount(objId=" + objId + ", incr=" + incr ); //$NON-NLS-1$ //$NON-NLS-2$
        // Ids of 1 or less are never updated, which also covers negative parent ids passed in by
        // changeRelStatus.
        if( objId <= 1 )
            return;
        {
            DBWhere cmd = new DBWhere( db );
            // A positive incr is added directly, e.g. count 4 with incr 2 becomes 6.
            if( incr > 0 )
            {
                cmd.add( "update objekte set objchildcount=objchildcount+" ) //$NON-NLS-1$
                    .add( Integer.valueOf( incr ) ).add( " where objid=?", objId ); //$NON-NLS-1$
            }
            else if( incr < 0 )
            {
                // A negative incr is subtracted, except that a count of 0 or 1 becomes 1 when the
                // description starts with one of the four two-character markers; e.g. count 3 with
                // incr -2 gives 1, and count 1 with prefix '!!' stays 1.
                String substr = DBUtil.makeSqlSubstr( db, "objdesc", 1, 2 ); //$NON-NLS-1$
                cmd.add( "update objekte set objchildcount=" ); //$NON-NLS-1$

                // if the desc tells that the child count should be virtual then
                // lets set
                // the child count to 1
                {
                    cmd.add( "  case when (objchildcount<=1 and (" ).add( substr ).add( "='!!' or " ) //$NON-NLS-1$ //$NON-NLS-2$
                        .add( substr ).add( "='!*' or " ).add( substr ).add( "='!+' or " ) //$NON-NLS-1$ //$NON-NLS-2$
                        .add( substr ).add( "='!?')) then 1 " ); //$NON-NLS-1$
                    cmd.add( "  else objchildcount-" ).add( Integer.valueOf( -incr ) ).add( " end" ); //$NON-NLS-1$ //$NON-NLS-2$
                }
                cmd.add( " where objid=" ).add( Integer.valueOf( objId ) ); //$NON-NLS-1$
            }
            else
            {
                // incr 0 recounts the active relations under objId, with the same marker rule
                // forcing 1.
                String substr = DBUtil.makeSqlSubstr( db, "objdesc", 1, 2 ); //$NON-NLS-1$
                cmd.add( "update objekte set objchildcount=" ); //$NON-NLS-1$
                cmd.add( "  case when ( objchildcount<=1 and (" ).add( substr ).add( "='!!' or " ) //$NON-NLS-1$ //$NON-NLS-2$
                    .add( substr ).add( "='!*' or " ).add( substr ).add( "='!+' or " ) //$NON-NLS-1$ //$NON-NLS-2$
                    .add( substr ).add( "='!?')) then 1 " ); //$NON-NLS-1$
                cmd
                    .add( "  else (select count(*) from relation where relstatus=0 and parentid=" ) //$NON-NLS-1$
                    .add( Integer.valueOf( objId ) ).add( ") end" ); //$NON-NLS-1$
                cmd.add( " where objid=" ).add( Integer.valueOf( objId ) ); //$NON-NLS-1$
            }

            cmd.executeUpdate();
        }
        if( log.isDebugEnabled() )
            log.debug( ")incrObjChildCount" ); //$NON-NLS-1$
    }

    /**
     * Recounts the children of the given object.
     */
    public static void updateHistCount( DB db, int objId ) throws SQLException
    {
        if( log.isDebugEnabled() )
            log.debug( "updateHistCount(objId=" + objId ); //$NON-NLS-1$
        if( objId <= 1 )
            return;
        // Recounts the children with incr 0, the absolute mode of incrObjChildCount.
        incrObjChildCount( db, objId, 0 );
        if( log.isDebugEnabled() )
            log.debug( ")updateHistCount" ); //$NON-NLS-1$
    }

    /**
     * Links or unlinks fromSord and toSords in one cross-link group through SordLinkTable and
     * writes the link keys only when the table reports a change. Returns one [from, to] pair per
     * target, or an empty list when nothing changed.
     */
    public static ArrayList<Sord[]> crosslinkSords( DB db, Sord fromSord, Sord[] toSords,
            boolean linkNotUnlink ) throws SQLException, SQLStringTooLong
    {
        if( log.isDebugEnabled() )
            log.debug( "crossLinkSords( toSords=" + Arrays.toString( toSords ) //$NON-NLS-1$
                    + ", linkNotUnlink=" + linkNotUnlink ); //$NON-NLS-1$

        ArrayList<Sord[]> linksToReport = new ArrayList<Sord[]>();
        SordLinkTable linkTable = new SordLinkTable();
        linkTable.initLinksOfSords( fromSord, toSords );
        boolean modified = linkTable.updateCrossLinks( fromSord, toSords, linkNotUnlink );

        if( modified )
        {
            ArrayList<ObjKeyData> dbKeys = linkTable.toDBObjKeys();
            updateObjKeyLinks( db, fromSord, toSords, dbKeys, linkNotUnlink );

            int firstToSordIdx = 0;
            // With a null fromSord the first toSord serves as the source of the reported pairs and
            // is not paired with itself.
            if( fromSord == null )
                fromSord = toSords[firstToSordIdx++];
            for( int i = firstToSordIdx; i < toSords.length; i++ )
            {
                Sord toSord = toSords[i];
                linksToReport.add( new Sord[] { fromSord, toSord } );
            }
        }
        if( log.isDebugEnabled() )
            log.debug( ")crossLinkSords" ); //$NON-NLS-1$
        return linksToReport;
    }

    /**
     * Like crosslinkSords but uses SordLinkTable.updateLinks; every toSord is paired with fromSord
     * as given, and only when the table reports a change.
     */
    public static ArrayList<Sord[]> linkSords( DB db, Sord fromSord, Sord[] toSords,
        boolean linkNotUnlink ) throws SQLException, SQLStringTooLong
    {
        if( log.isDebugEnabled() )
            log.debug( "linkSords( fromSord=" + fromSord + ", toSords=" //$NON-NLS-1$ //$NON-NLS-2$
                    + Arrays.toString( toSords ) + ", linkNotUnlink=" + linkNotUnlink ); //$NON-NLS-1$

        SordLinkTable linkTable = new SordLinkTable();
        linkTable.initLinksOfSords( fromSord, toSords );
        boolean modified = linkTable.updateLinks( fromSord, toSords, linkNotUnlink );
        ArrayList<ObjKeyData> dbKeys = linkTable.toDBObjKeys();

        ArrayList<Sord[]> linksToReport = new ArrayList<Sord[]>();
        if( modified )
        {
            updateObjKeyLinks( db, fromSord, toSords, dbKeys, linkNotUnlink );
            for( int i = 0; i < toSords.length; i++ )
                linksToReport.add( new Sord[] { fromSord, toSords[i] } );
        }

        if( log.isDebugEnabled() )
            log.debug( ")linkSords" ); //$NON-NLS-1$
        return linksToReport;
    }

    /**
     * Delete old links of the given sords, insert the new link objkeys and
     * update the linked flag of the sords.
     */
    private static void updateObjKeyLinks( DB db, Sord sord, Sord[] toSords,
            ArrayList<ObjKeyData> dbKeys, boolean linkNotUnlink ) throws SQLStringTooLong,
            SQLException
    {

        // Deleting all link keys of the involved sords and inserting dbKeys leaves exactly the
        // link rows of dbKeys for them. The linked detail flag is then corrected per sord.
        try
        {
            if( log.isDebugEnabled() )
                log.debug( "delete links" ); //$NON-NLS-1$
            SordsMap sords = new SordsMap();
            if( sord != null )
                sords.add( sord.getId(), sord );
            if( toSords != null )
                for( Sord s : toSords )
                    sords.add( s.getId(), s );

            DBWhere cmd = new DBWhere( db );
            cmd.add( "delete from objkeys where parentid in ?", sords.keySet() ) //$NON-NLS-1$
                .add( " and okeyname=?", new WString( "objkeys", "okeyname", OBJKEY_NAME_XLINK ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            cmd.executeUpdate();

            if( log.isDebugEnabled() )
                log.debug( "write links" ); //$NON-NLS-1$
            insertObjKeys( db, dbKeys );

            PreparedStatement pstmtUpdate = null;

            try
            {
                // After linking every involved sord counts as linked; after unlinking the database
                // is asked which sords still hold a link key.
                HashSet<Integer> objIdsWithLinks = new HashSet<Integer>();

                if( linkNotUnlink )
                {
                    for( Object objId : sords.keySet() )
                    {
                        objIdsWithLinks.add( ( (Integer) objId ) );
                    }
                }
                else
                {
                    PreparedStatement pstmtSelect = null;
                    ResultSet rs = null;
                    try
                    {
                        DBWhere cmdSelect = new DBWhere( db );
                        cmdSelect
                            .add( "select o.objid from objekte o, objkeys k where o.objid=k.parentid" ); //$NON-NLS-1$
                        cmdSelect.add( " and o.objid in ?", sords.keySet() ); //$NON-NLS-1$
                        cmdSelect.add( " and k.okeyno=" ).add( Integer.valueOf( DocMaskLineC.ID_LINK ) ); //$NON-NLS-1$
                        pstmtSelect = cmdSelect.pstmt();
                        rs = pstmtSelect.executeQuery();
                        while( rs.next() )
                        {
                            int objId = rs.getInt( 1 );
                            objIdsWithLinks.add( objId );
                        }
                    }
                    finally
                    {
                        if( rs != null )
                            rs.close();
                        pstmtSelect.close();
                    }
                }
                // update objflag isLinked
                for( Sord s : sords.values() )
                {
                    // Only sords whose linked flag changes get an objflags update with all detail
                    // flags recomputed; one prepared statement is created on first need and reused
                    // for them.
                    boolean newLinked = objIdsWithLinks.contains( s.getId() );
                    SordDetails sd = s.getDetails();
                    if( newLinked != sd.isLinked() )
                    {
                        sd.setLinked( newLinked );
                        int flags = SordDBHelper.convertSordDetailsToFlags( sd );
                        if( pstmtUpdate == null )
                        {
                            pstmtUpdate = db.pstmt( "update objekte set objflags=? where objid=?" ); //$NON-NLS-1$
                        }
                        pstmtUpdate.setInt( 1, flags );
                        pstmtUpdate.setInt( 2, s.getId() );
                        pstmtUpdate.executeUpdate();
                    }
                }
            }
            finally
            {
                if( pstmtUpdate != null )
                {
                    pstmtUpdate.close();
                }
            }
        }
        catch( SQLException e )
        {
            throw e;
        }
    }

    /**
     * Builds linksGoOut and linksComeIn for each sord from its link object keys. Each link value
     * ends in a direction character and the rest names a link group; all objects holding a key of
     * that group are linked to each other. Group names become LIKE patterns with a trailing '%',
     * so one query finds every member whatever its direction character.
     */
    private static void linksFromObjKey( DB db, SordsMap sords ) throws SQLException
    {
        if( log.isDebugEnabled() )
            log.debug( "linksFromObjKey(" ); //$NON-NLS-1$

        // create map keys=clink, values=object ids of the clink
        HashMap<String, ArrayList<Integer>> clinkToObjIds = new HashMap<String, ArrayList<Integer>>(
            sords.size() );
        if( log.isDebugEnabled() )
            log.debug( "build map of clink to sords" ); //$NON-NLS-1$

        for( Iterator<Sord> it = sords.values().iterator(); it.hasNext(); )
        {
            Sord sord = it.next();
            SordDBHelper sordH = SordDBHelper.fromValue( sord );
            // Marks the link structure as loaded on every sord, also those without link keys,
            // which end with empty arrays.
            sordH.addChangedMembers( 0x1000000000000L );
            ObjKeysMap objKeys = sordH.mapObjKeys;
            ObjKeyDBHelper okeyLinksH = objKeys.get( DocMaskLineC.ID_LINK );
            if( okeyLinksH != null )
                if( okeyLinksH.getDataArray().size() > 0 )
                {
                    ArrayList<String> okeyData = okeyLinksH.getDataArray();
                    for( int dataIdx = 0; dataIdx < okeyData.size(); dataIdx++ )
                    {
                        // the last character of the link data is the direction
                        String linkIdWithDir = okeyData.get( dataIdx );
                        // E.g. the value 'ABC+' becomes the pattern 'ABC%'.
                        String linkId = linkIdWithDir.substring( 0, linkIdWithDir.length() - 1 ) + "%"; //$NON-NLS-1$

                        if( log.isDebugEnabled() )
                            log.debug( "linkId[" + dataIdx + "]=" + okeyData.get( dataIdx ) //$NON-NLS-1$ //$NON-NLS-2$
                                    + " -> sord.guid=" + sordH.getValue().getGuid() ); //$NON-NLS-1$

                        ArrayList<Integer> sordsOfLink = clinkToObjIds.get( linkId );
                        // Only the map entry is created here; the list is filled from the query,
                        // which also returns this sord's own key row.
                        if( sordsOfLink == null )
                        {
                            sordsOfLink = new ArrayList<Integer>();
                            clinkToObjIds.put( linkId, sordsOfLink );
                        }
                    }
                }
        }

        // select the sords in the where clause of the clinks from db
        Collection<String> allLinkKeys = clinkToObjIds.keySet();
        // Patterns are queried in batches of 1000 to bound the OR list; copying the key set on
        // every loop gives the same order each time because the map is not modified while looping.
        int maxKeysPerLoop = 1000;
        for( int loopIdx = 0; loopIdx < allLinkKeys.size(); loopIdx += maxKeysPerLoop )
        {
            List<String> linkKeys = new ArrayList<String>( allLinkKeys );
            linkKeys = linkKeys.subList( loopIdx,
                Math.min( loopIdx + maxKeysPerLoop, allLinkKeys.size() ) );

            ResultSet rs = null;
            PreparedStatement[] rpstmt = new PreparedStatement[1];
            try
            {
                if( log.isDebugEnabled() )
                    log.debug( "select links..." ); //$NON-NLS-1$
                rs = selectLinks( db, rpstmt, linkKeys );
                while( rs.next() )
                {
                    int objId = rs.getInt( 1 );
                    if( log.isDebugEnabled() )
                        log.debug( "linked-sord.id=" + objId ); //$NON-NLS-1$

                    String linkIdWithDir = rs.getString( 2 );
                    if( log.isDebugEnabled() )
                        log.debug( "linkIdWithDir=" + linkIdWithDir ); //$NON-NLS-1$
                    // The direction character is cut off and '%' added back to find the group
                    // entry.
                    String linkId = linkIdWithDir.substring( 0, linkIdWithDir.length() - 1 );

                    ArrayList<Integer> sordsOfLink = clinkToObjIds.get( linkId + "%" ); //$NON-NLS-1$
                    if( log.isDebugEnabled() )
                        log.debug( "sordsOfLink=" + sordsOfLink ); //$NON-NLS-1$
                    if( sordsOfLink != null )
                    {
                        // a link source ('+') is put at position 0,
                        // other linked objects are added at the end
                        boolean isLinkFrom = linkIdWithDir.endsWith( "+" ); //$NON-NLS-1$
                        // A '+' entry goes to the front and so becomes the group's source, others
                        // are appended; e.g. rows (20,'L1x'), (10,'L1+'), (30,'L1x') give
                        // [10,20,30]. With several '+' entries the last one read ends up first.
                        sordsOfLink.add( isLinkFrom ? 0 : sordsOfLink.size(), objId );
                        if( log.isDebugEnabled() )
                            log.debug( "sordsOfLink=" + sordsOfLink ); //$NON-NLS-1$
                    }
                }
            }
            catch( SQLException e )
            {
                log.error( "error collecting links", e ); //$NON-NLS-1$
                throw e;
            }
            finally
            {
                if( rs != null )
                    rs.close();
                if( rpstmt[0] != null )
                    rpstmt[0].close();
            }
        }

        if( log.isDebugEnabled() )
            log.debug( "finished collecting links" ); //$NON-NLS-1$

        // create map keys=objid, values=SordLink[]
        HashMap<Integer, ArrayList<SordLink>> mapLinksGoOut = new HashMap<Integer, ArrayList<SordLink>>();
        HashMap<Integer, ArrayList<SordLink>> mapLinksComeIn = new HashMap<Integer, ArrayList<SordLink>>();

        // iterate over the clinks
        if( log.isDebugEnabled() )
            log.debug( "create SordLink objects" ); //$NON-NLS-1$

        for( Map.Entry<String, ArrayList<Integer>> entry : clinkToObjIds.entrySet() )
        {
            // delete symbolic wildcard
            String linkIdWithWildcard = entry.getKey();
            String linkId = linkIdWithWildcard.substring( 0, linkIdWithWildcard.length() - 1 );
            if( log.isDebugEnabled() )
                log.debug( "linkId=" + linkId ); //$NON-NLS-1$

            // all object ids of the linked objects
            ArrayList<Integer> linkedObjs = entry.getValue();
            if( log.isDebugEnabled() )
                log.debug( "linked objects=" + linkedObjs ); //$NON-NLS-1$

            // single sords
            if( linkedObjs.size() < 2 )
                continue;

            // A group with fewer than two members is skipped. Element 0 is the source: it gets an
            // outgoing link to each other member, and each of them an incoming link from it.
            int fromObjId = linkedObjs.get( 0 );
            ArrayList<SordLink> linksGoOut = mapLinksGoOut.get( fromObjId );
            if( linksGoOut == null )// if objId has links outgoing -> map has
                                    // entry, else null
            {
                linksGoOut = new ArrayList<SordLink>();
                mapLinksGoOut.put( fromObjId, linksGoOut );
            }

            for( int j = 1; j < linkedObjs.size(); j++ )
            {
                int toObjId = linkedObjs.get( j );

                ArrayList<SordLink> linksComeIn = mapLinksComeIn.get( toObjId );
                if( linksComeIn == null )// if objId has links incoming -> map
                                         // has entry, else null
                {
                    linksComeIn = new ArrayList<SordLink>();
                    mapLinksComeIn.put( toObjId, linksComeIn );
                }

                SordLink sordLink;
                // not swapped
                sordLink = new SordLink();
                sordLink.setId( String.valueOf( toObjId ) );
                sordLink.setLinkId( linkId );
                linksGoOut.add( sordLink );
                if( log.isDebugEnabled() )
                    log.debug( "objId=" + fromObjId + ", linksGoOut=" + linksGoOut ); //$NON-NLS-1$ //$NON-NLS-2$

                // swapped from to
                sordLink = new SordLink();
                sordLink.setId( String.valueOf( fromObjId ) );
                sordLink.setLinkId( linkId );
                linksComeIn.add( sordLink );
                if( log.isDebugEnabled() )
                    log.debug( "objId=" + toObjId + ", linksComeIn=" + linksComeIn ); //$NON-NLS-1$ //$NON-NLS-2$
            }

            // also from every obj which is not the fromObj to all other objs
            // (but not itself)
            if( linkedObjs.size() > 2 )
            {
                // With three or more members every non-source member also gets incoming links from
                // each other non-source member, but no outgoing ones; e.g. [10,20,30] adds 20 from
                // 30 and 30 from 20.
                for( int i = 1; i < linkedObjs.size(); i++ )
                {
                    for( int j = 1; j < linkedObjs.size(); j++ )
                    {
                        if( i == j )// not itself
                            continue;

                        int toObjId1 = linkedObjs.get( i );
                        int toObjId2 = linkedObjs.get( j );

                        // swapped from to
                        ArrayList<SordLink> linksComeIn = mapLinksComeIn.get( toObjId1 );
                        if( linksComeIn == null )
                        {
                            linksComeIn = new ArrayList<SordLink>();
                            mapLinksComeIn.put( toObjId1, linksComeIn );
                        }

                        SordLink sordLink = new SordLink();
                        sordLink.setId( String.valueOf( toObjId2 ) );
                        sordLink.setLinkId( linkId );
                        linksComeIn.add( sordLink );
                        if( log.isDebugEnabled() )
                            log.debug( "objId=" + toObjId1 + ", linksComeIn=" + linksComeIn ); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                }
            }
        }

        // copy mapping of sord id -> object key links
        // to the list of sords
        if( log.isDebugEnabled() )
            log.debug( "copy lists to arrays" ); //$NON-NLS-1$

        for( Sord sord : sords.values() )
        {
            // Sords without entries get empty arrays rather than null.
            ArrayList<SordLink> linksGoOut = mapLinksGoOut.get( sord.getId() );
            ArrayList<SordLink> linksComeIn = mapLinksComeIn.get( sord.getId() );
            sord
                .setLinksGoOut( linksGoOut != null ? linksGoOut.toArray( new SordLink[linksGoOut
                    .size()] ) : new SordLink[0] );
            sord
                .setLinksComeIn( linksComeIn != null ? linksComeIn
                    .toArray( new SordLink[linksComeIn.size()] ) : new SordLink[0] );

            if( log.isDebugEnabled() )
                log.debug( "sord=" + sord //$NON-NLS-1$
                        + ", linksGoOut=" + Arrays.toString( sord.getLinksGoOut() ) //$NON-NLS-1$
                        + ", linksComeIn=" + Arrays.toString( sord.getLinksComeIn() ) ); //$NON-NLS-1$
        }

        if( log.isDebugEnabled() )
            log.debug( ")linksFromObjKey" ); //$NON-NLS-1$
    }

    /**
     * Builds a query for okeyname equal to the link key name and an OR of LIKE tests, one per
     * pattern, and returns the open result set. The statement is handed back through rpstmt[0] so
     * the caller can close both. The literal name matches OBJKEY_NAME_XLINK.
     */
    private static ResultSet selectLinks( DB db, PreparedStatement[] rpstmt,
            Collection<String> clinks ) throws SQLException
    {
        if( log.isDebugEnabled() )
            log.debug( "selectLinks(" ); //$NON-NLS-1$
        DBWhere cmd = new DBWhere( db );
        cmd.add( "select parentid,okeydata from objkeys where " ); //$NON-NLS-1$
        cmd.add( "okeyname=? and ", new WString( "objkeys", "okeyname", "ELO_XLINK" ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        // The okeyudata column is matched when the driver has capability 1, else okeydata.
        String okeyDataCol = db.isDriverCap( 1L ) ? "okeyudata" //$NON-NLS-1$
            : "okeydata"; //$NON-NLS-1$

        cmd.add( "(" ); //$NON-NLS-1$
        boolean first = true;
        for( String clink : clinks )
        {
            if( first )
                first = false;
            else
                cmd.add( " or " ); //$NON-NLS-1$
            cmd.add( "(" ).add( okeyDataCol ).add( " like ?)", new WString( "objkeys", okeyDataCol, clink ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        cmd.add( ")" ); //$NON-NLS-1$

        ResultSet rs = null;
        try
        {
            rpstmt[0] = cmd.pstmt();
            rs = rpstmt[0].executeQuery();
        }
        catch( SQLException e )
        {
            log.error( "select links failed", e ); //$NON-NLS-1$
            throw e;
        }

        if( log.isDebugEnabled() )
            log.debug( ")selectLinks" ); //$NON-NLS-1$
        return rs;
    }

    /**
     * Inserts the given objkeys with non-empty data. The okeyudata column is
     * only written if the driver supports it.
     */
    private static void insertObjKeys( DB db, ArrayList<ObjKeyData> dbKeys )
        throws SQLException, SQLStringTooLong
    {
        boolean isOkeyUData = db.isDriverCap( 1L );
        ArrayList<ObjKeyDataDBHelper> arrH = new ArrayList<ObjKeyDataDBHelper>( dbKeys.size() );
        // Every key gets its changed members set back, but only keys with non-empty data are
        // inserted.
        for( Iterator<ObjKeyData> it = dbKeys.iterator(); it.hasNext(); )
        {
            ObjKeyData okey = it.next();
            long changedMembers = okey.getChangedMembers();

            if( log.isDebugEnabled() )
                log.debug( "insert okey.id=" + okey.getId() + ", name=" + okey.getName() + ", data=" + okey.getData() ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

            String columnValue = okey.getData();
            if( columnValue != null && columnValue.length() != 0 )
            {
                if( isOkeyUData )
                {
                    // udata is recomputed only when the data member 8 changed, and is then marked
                    // for writing with 0x10; without driver support the udata member is removed.
                    if( ( changedMembers & 8L ) != 0 )
                    {
                        String s = db.makeOKeyUData( okey.getData() );
                        okey.setUdata( s );
                        changedMembers |= 0x10L;
                    }
                }
                else
                    changedMembers &= ~0x10L;

                arrH.add( ObjKeyDataDBHelper.fromValue( okey ) );
            }
            okey.setChangedMembers( changedMembers );
        }

        {
            // One batch insert with members 63, minus the udata member when the driver lacks it.
            long members = 63L;
            if( !isOkeyUData )
                members &= ~0x10L;

            db.insertArray( arrH, members );
        }
    }

    /**
     * Replaces the sord's non-link keys: an existing object first loses all keys except link keys,
     * which updateObjKeyLinks manages, then every given key is bound to objId and inserted.
     */
    private static void writeObjKeys( DB db, int objId, ArrayList<ObjKeyData> dbKeys,
            boolean isNew ) throws SQLException, SQLStringTooLong
    {
        if( log.isDebugEnabled() )
            log.debug( "writeObjKeys(objId=" + objId + ", isNew=" + isNew ); //$NON-NLS-1$ //$NON-NLS-2$
        // delete old keys
        if( !isNew )
        {
            WString wstringObjKeyNameLink = new WString( "objkeys", //$NON-NLS-1$
                "okeyname", //$NON-NLS-1$
                OBJKEY_NAME_XLINK );
            DBWhere cmd = new DBWhere( db )
                .add( "delete from objkeys where parentid=? and okeyname<>?", //$NON-NLS-1$
                    objId, wstringObjKeyNameLink );
            cmd.executeUpdate();
        }

        // insert new keys
        for( int i = 0; i < dbKeys.size(); i++ )
        {
            ObjKeyData o = dbKeys.get( i );
            o.setObjId( objId );
        }
        insertObjKeys( db, dbKeys );

        if( log.isDebugEnabled() )
            log.debug( ")writeObjKeys" ); //$NON-NLS-1$
    }

    /**
     * Reads the object keys of the given sords.
     */
    private static final void readObjKeysOfSords( DB db, SordsMap sords, long nMembers )
            throws SQLException
    {
        if( log.isDebugEnabled() )
            log.debug( "readObjKeysOfSord(" ); //$NON-NLS-1$

        long t1 = System.currentTimeMillis();

        if( sords == null || sords.size() == 0 )
        {
            if( log.isDebugEnabled() )
                log.debug( ")readObjKeysOfSord, sords==null" ); //$NON-NLS-1$
            return;
        }

        // Keys are read when either the keys or the link structure are requested, since links are
        // derived from keys.
        if( ( nMembers & 0x80000000000L ) != 0 || ( nMembers & 0x1000000000000L ) != 0 )
        {
            // 63 selects all key columns; udata is dropped without driver support and 0x20 is
            // always dropped.
            long okeyMembers = 63L;
            if( !db.isDriverCap( 1L ) )
                okeyMembers &= ~0x10L;
            okeyMembers &= ~0x20L;
            DBWhere where = new DBWhere( db );
            String from = null;
            String alias = null;
            ArrayList<ObjKeyDataDBHelper> dbKeysOfAllSordsH = null;

            where.add( "parentid in ?", sords.getObjIdList() ); //$NON-NLS-1$
            // One query over all sord ids; each row is parked in its sord's helper array and then
            // turned into that helper's key map.
            dbKeysOfAllSordsH = db.findArrayP( ObjKeyDataDBHelper.class,
                alias,
                from,
                where,
                null,
                okeyMembers );

            // select all dbkeys and distribute to sords
            for( int i = 0; i < dbKeysOfAllSordsH.size(); i++ )
            {
                ObjKeyDataDBHelper okeyH = dbKeysOfAllSordsH.get( i );
                ObjKeyData okey = okeyH.getValue();
                Sord sord = sords.get( okey.getObjId() );
                if( sord != null )
                {
                    SordDBHelper.fromValue( sord ).internalHelperArray().add( okey );
                }
            }
            // push the dbkeys collected for sord into the DBHelper object
            for( Iterator<Sord> it = sords.values().iterator(); it.hasNext(); )
            {
                // The new map replaces any previous key map of the helper and the keys member is
                // marked changed; linksFromObjKey reads these maps afterwards.
                Sord sord = it.next();
                SordDBHelper sordH = SordDBHelper.fromValue( sord );
                ArrayList<Object> dbKeys = sordH.internalHelperArray();
                sordH.mapObjKeys = ObjKeysMap.toDisplArrayObject( dbKeys );
                sord.setChangedMembers( sord.getChangedMembers() | 0x80000000000L );
                // Cleared so the next batch reader finds the scratch array empty.
                sordH.internalHelperArray().clear();
            }

            // link structure
            if( ( nMembers & 0x1000000000000L ) != 0 )
                linksFromObjKey( db, sords );
        }
        else
        {
            if( log.isDebugEnabled() )
                log.debug( ")readObjKeysOfSord, nMembers==0" ); //$NON-NLS-1$
            return;
        }

        long t2 = System.currentTimeMillis();
        if( log.isDebugEnabled() )
            log.debug( ")readObjKeysOfSord" ); //$NON-NLS-1$
    }

    /**
     * Delegates to ReplSetDBHelper, logging a failure before rethrowing it.
     */
    private static void readReplSetsOfSords( DB db, SordsMap sords )
            throws SQLException
    {
        if( log.isDebugEnabled() )
            log.debug( "readReplSetsOfSords(" ); //$NON-NLS-1$
        long t1 = System.currentTimeMillis();
        try
        {
            ReplSetDBHelper.readReplSetsOfSords( db, sords );
        }
        catch( SQLException e )
        {
            log.error( "read replsets failed", e ); //$NON-NLS-1$
            throw e;
        }

        long t2 = System.currentTimeMillis();
        if( log.isDebugEnabled() )
            log.debug( ")readReplSetsOfSords" ); //$NON-NLS-1$
    }

    /**
     * Sets parentIds on each sord from its active relations with the main parent first. Each
     * helper array is seeded with '0' as the main-parent slot; a row whose parent equals
     * sord.parentId replaces it, other parents are appended. E.g. parentId 7 with relations to 9
     * and 7 gives ['7','9'], without an active relation to 7 ['0','9'].
     */
    private static void readParentIdsOfSords( DB db, SordsMap sords )
            throws SQLException
    {
        if( log.isDebugEnabled() )
            log.debug( "readParentIdsOfSordS(" ); //$NON-NLS-1$

        if( sords == null || sords.size() == 0 )
            return;

        long t1 = System.currentTimeMillis();

        DBWhere cmd = new DBWhere( db );
        cmd.add( "select r.objectid,r.parentid from relation r " ); //$NON-NLS-1$

        for( Iterator<Sord> it = sords.values().iterator(); it.hasNext(); )
        {
            Sord sord = it.next();
            SordDBHelper sordH = SordDBHelper.fromValue( sord );
            // Cleared first because the scratch array is shared with the other batch readers.
            sordH.internalHelperArray().clear();
            sordH.internalHelperArray().add( "0" ); //$NON-NLS-1$
        }

        cmd.add( "where r.objectid in ?", sords.getObjIdList() ); //$NON-NLS-1$
        cmd.add( " and (r.relstatus=0 or " ).addIsNull( "r.relstatus" ).add( ")" ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try
        {
            pstmt = cmd.pstmt();
            rs = pstmt.executeQuery();
            while( rs.next() )
            {
                int childId = rs.getInt( 1 );
                Sord sord = sords.get( childId );
                if( sord == null )
                    continue;

                SordDBHelper sordH = SordDBHelper.fromValue( sord );
                int parentId = rs.getInt( 2 );
                ArrayList<Object> arrhlp = sordH.internalHelperArray();
                if( sordH.getValue().getParentId() == parentId && arrhlp.size() > 0 )
                    arrhlp.set( 0, String.valueOf( parentId ) );
                else
                    arrhlp.add( String.valueOf( parentId ) );
            }
        }
        catch( SQLException e )
        {
            log.error( "read sord parents failed", e ); //$NON-NLS-1$
            throw e;
        }
        finally
        {
            if( rs != null )
                rs.close();
            if( pstmt != null )
                pstmt.close();
        }

        for( Iterator<Sord> it = sords.values().iterator(); it.hasNext(); )
        {
            Sord sord = it.next();
            SordDBHelper sordH = SordDBHelper.fromValue( sord );
            ArrayList<Object> arr = sordH.internalHelperArray();
            sord.setParentIds( arr.toArray( new String[arr.size()] ) );
            sordH.internalHelperArray().clear();
        }

        long t2 = System.currentTimeMillis();
        if( log.isDebugEnabled() )
            log.debug( ")readParentIdsOfSordS" ); //$NON-NLS-1$
    }

    /**
     * Finds the id of a non-deleted object whose current document, objdoc, has the given MD5;
     * older versions with that MD5 are not matched.
     */
    public static String objectIdFromMD5( DB db, String md5 ) throws SQLException
    {
        if( log.isDebugEnabled() )
            log.debug( "objectIdFromMD5(" + md5 ); //$NON-NLS-1$
        String objId = db.selectP( "objectid", "dochistory, objekte", new DBWhere( db ).add( "docmd5=? ", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                new WString( "dochistory", "docmd5", md5 ) ).add( "and objid=objectid and objdoc=documentid and (objstatus=0 or " ).addIsNull( "objstatus" ).add( ")" ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        if( log.isDebugEnabled() )
            log.debug( ")objectIdFromMD5=" + objId ); //$NON-NLS-1$
        return objId;
    }

    // Returns null if not found
    public static IdObjDoc docIdAndobjIdFromMD5( DB db, String md5 ) throws SQLException
    {
        if( log.isDebugEnabled() )
            log.debug( "docIdAndobjIdFromMD5(" + md5 ); //$NON-NLS-1$
        // Unlike objectIdFromMD5, any version of a non-deleted object matches; only the first row
        // found is used, and null is returned when none matches.
        DocHistoryDBHelper dbRow = new DocHistoryDBHelper();
        DBWhere cmd = new DBWhere( db ).add( "docmd5=? ", //$NON-NLS-1$
            new WString( "dochistory", "docmd5", md5 ) ).add( //$NON-NLS-1$ //$NON-NLS-2$
            "and objid=objectid and (objstatus=0 or " ).addIsNull( "objstatus" ).add( ")" ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

        DBResultSet rs = db
            .find( dbRow, null, "dochistory, objekte", cmd.toString(), null, 3L ); //$NON-NLS-1$
        try
        {
            if( !rs.next() )
                return null;
            rs.getObj( null );
        }
        finally
        {
            rs.close();
        }
        IdObjDoc idObjects = new IdObjDoc();
        DocHistory docHistory = dbRow.toValue();

        idObjects.docID = docHistory.getDocId();
        idObjects.objID = docHistory.getObjId();

        if( log.isDebugEnabled() )
            log.debug( ")docIdAndobjIdFromMD5" + idObjects ); //$NON-NLS-1$
        return idObjects;
    }

    /**
     * Makes sure that the administrative folders exist.
     */
    public static void enusureAdministrationFoldersExists( DB db, String ixId )
            throws SQLException, SQLStringTooLong, LockException
    {
        // The calls run parents first, because each folder's parent must already exist: the
        // administration base under id 1, then its subfolders, then the '_ALL' and ixId folders
        // under the index-server scripting base, which are looked up by name since they have no
        // fixed guid.
        if( log.isDebugEnabled() )
            log.debug( "enusureAdministrationFoldersExists(" ); //$NON-NLS-1$

        enusureAdministrationFolderExists( db,
            "1", //$NON-NLS-1$
            "(E10E1000-E100-E100-E100-E10E10E10E00)", //$NON-NLS-1$
            "Administration", //$NON-NLS-1$
            false );
        enusureAdministrationFolderExists( db,
            "(E10E1000-E100-E100-E100-E10E10E10E00)", //$NON-NLS-1$
            "(E10E1000-E100-E100-E100-E10E10E10E10)", //$NON-NLS-1$
            "Replication Base", //$NON-NLS-1$
            false );
        enusureAdministrationFolderExists( db,
            "(E10E1000-E100-E100-E100-E10E10E10E00)", //$NON-NLS-1$
            "(E10E1000-E100-E100-E100-E10E10E10E11)", //$NON-NLS-1$
            "Scripting Base", //$NON-NLS-1$
            true );
        enusureAdministrationFolderExists( db,
            "(E10E1000-E100-E100-E100-E10E10E10E00)", //$NON-NLS-1$
            "(E10E1000-E100-E100-E100-E10E10E10E12)", //$NON-NLS-1$
            "IndexServer Scripting Base", //$NON-NLS-1$
            false );
        enusureAdministrationFolderExists( db,
            "(E10E1000-E100-E100-E100-E10E10E10E12)", //$NON-NLS-1$
            null,
            "_ALL", //$NON-NLS-1$
            true );
        enusureAdministrationFolderExists( db, "(E10E1000-E100-E100-E100-E10E10E10E12)", null, ixId, true ); //$NON-NLS-1$

        enusureAdministrationFolderExists( db,
            "(E10E1000-E100-E100-E100-E10E10E10E00)", //$NON-NLS-1$
            "(E10E1000-E100-E100-E100-E10E10E10E14)", //$NON-NLS-1$
            "COLD Background Images", //$NON-NLS-1$
            true );
        enusureAdministrationFolderExists( db,
            "(E10E1000-E100-E100-E100-E10E10E10E00)", //$NON-NLS-1$
            "(E10E1000-E100-E100-E100-E10E10E10E15)", //$NON-NLS-1$
            "HTML Templates", //$NON-NLS-1$
            true );

        if( log.isDebugEnabled() )
            log.debug( ")enusureAdministrationFoldersExists" ); //$NON-NLS-1$
    }

    /**
     * Makes one administrative folder exist, be undeleted, carry everyone-read rights when
     * everyoneReadAcl is set, and have an active relation to its parent. A missing folder is
     * created with full administrator rights, the mask found by its mask guid (0 if none), type 1
     * and sort order 1001.
     */
    private static void enusureAdministrationFolderExists( DB db, String parentId, String guid,
            String name, boolean everyoneReadAcl ) throws SQLException, SQLStringTooLong,
            LockException
    {
        if( log.isDebugEnabled() )
            log.debug( "enusureAdministrationFolderExists(" + name ); //$NON-NLS-1$
        Sord sord = null;

        // find guid by name
        if( guid == null || guid.length() == 0 )
        {
            // Only folders below the index-server scripting base are looked up by name.
            if( log.isDebugEnabled() )
                log.debug( "find guid by name" ); //$NON-NLS-1$
            DBWhere where = new DBWhere( db );
            where
                .add( "p.parentid=op.objid and p.objectid=o.objid" //$NON-NLS-1$
                        + " and op.objguid=?", new WString( "(E10E1000-E100-E100-E100-E10E10E10E12)", false ) ); //$NON-NLS-1$ //$NON-NLS-2$
            where.add( " and o.objshort=?", new WString( "objekte", "objshort", name ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            guid = db
                .selectP( "o.objguid", "objekte o, objekte op, relation p", where ); //$NON-NLS-1$ //$NON-NLS-2$
            if( log.isDebugEnabled() )
                log.debug( "IndexServer Scripting Base\\" + name + ", guid=" + guid ); //$NON-NLS-1$ //$NON-NLS-2$
        }

        if( guid != null && guid.length() != 0 )
        {
            if( log.isDebugEnabled() )
                log.debug( "find by guid" ); //$NON-NLS-1$
            // Members 134742053 are 0x8000000 | 0x80000 | 0x20 | 4 | 1: acl, status, name, parent
            // id and id.
            sord = SordDBHelper.read( db, guid, 134742053L );
            if( log.isInfoEnabled() )
                log.info( "Administrative Sord: name=" + name + ", guid=" + guid + ", id=" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                        + ( sord != null ? sord.getId() : -1 ) );
        }

        if( sord == null )
        {
            if( log.isInfoEnabled() )
                log.info( "create administrative sord:" + name + ", guid=" + guid + ", parentId=" + parentId ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

            // The parent string may be an id or a guid; a missing parent stops with
            // IllegalStateException.
            Sord parentSord = SordDBHelper.read( db, parentId, 1L );
            if( parentSord == null )
                throw new IllegalStateException( "Missing sord.id=" + parentId ); //$NON-NLS-1$
            if( log.isDebugEnabled() )
                log.debug( "parentId=" + parentSord.getId() ); //$NON-NLS-1$

            int maskId = 0;
            DocMaskDBHelper dmH = new DocMaskDBHelper();
            DBWhere where = new DBWhere( db );
            where.add( "maskguid=?", new WString( "(E10E1000-E100-E100-E100-E10E10E10E31)", true ) ); //$NON-NLS-1$ //$NON-NLS-2$
            if( db.selectP( dmH, null, null, where, null, 1L ) )
                maskId = dmH.getValue().getId();

            sord = new Sord();
            sord.setId( -1 );
            sord.setName( name );
            // guid may be null here; internalWrite then creates a new guid for the folder.
            sord.setGuid( guid );
            sord.setParentId( parentSord.getId() );
            sord.setType( 1 );
            ArrayList<AclItemIntern> ais = new ArrayList<AclItemIntern>();
            AclItemIntern ai = AclItemIntern.createUser( UserInfoC.ID_ADMINISTRATOR, AccessC.LUR_ALL );
            ais.add( ai );
            if( everyoneReadAcl )
            {
                AclItemIntern ai1 = AclItemIntern.createUser( UserInfoC.ID_EVERYONE_GROUP, AccessC.LUR_READ );
                ais.add( ai1 );
            }
            sord.setAcl( AclItemIntern.pack( ais.toArray( new AclItemIntern[ais.size()] ) ) );
            sord.setMask( maskId );
            sord.setDetails( new SordDetails() );
            sord.getDetails().setSortOrder( 1001 );

            // insert sets the id to -1, so internalWrite takes the new-sord path and also inserts
            // the parent relation.
            SordDBHelper.fromValue( sord ).insert( db, 2145149333274623L );
        }
        else if( sord.isDeleted() )
        {
            if( log.isInfoEnabled() )
                log.info( "undelete administrative sord:" + sord.getName() + ", guid=" + guid //$NON-NLS-1$ //$NON-NLS-2$
                        + ", parentId=" + parentId ); //$NON-NLS-1$

            sord.setDeleted( false );
            SordDBHelper.fromValue( sord ).write( db, LockC.FORCE, SordC.mbDeleted );
        }
        else if( everyoneReadAcl )
        {
            // An everyone-read entry is added only when no everyone entry already grants read; all
            // existing entries are kept in their order.
            AclItemIntern[] ais = AclItemIntern.crack( sord.getAcl() );
            if( ais != null )
            {
                ArrayList<AclItemIntern> arr = new ArrayList<AclItemIntern>( ais.length );
                boolean found = false;
                for( int i = 0; i < ais.length; i++ )
                {
                    AclItemIntern ai = ais[i];
                    if( ai.isUser() && ai.getId() == UserInfoC.ID_EVERYONE_GROUP )
                    {
                        found = ( ai.getRights() & AccessC.LUR_READ ) != 0;
                    }
                    arr.add( ai );
                }

                if( !found )
                {
                    if( log.isInfoEnabled() )
                        log.info( "Add read permission everybody for everybody to administrative sord: " //$NON-NLS-1$
                                + sord.getName() + ", guid=" + guid ); //$NON-NLS-1$

                    arr.add( AclItemIntern.createUser( UserInfoC.ID_EVERYONE_GROUP, AccessC.LUR_READ ) );
                    sord.setAcl( AclItemIntern.pack( arr.toArray( new AclItemIntern[arr.size()] ) ) );
                    SordDBHelper.fromValue( sord ).write( db, LockC.FORCE, 134217728L );
                }
            }
        }

        RelationDBHelper relH = new RelationDBHelper();
        relH.getValue().setParentId( sord.getParentId() );
        relH.getValue().setObjId( sord.getId() );
        // A missing relation counts as deleted, so it is written anew; with optimizedForNewSord
        // false writeRelation recounts the parent's children and rewrites the folder's parent id.
        boolean isDeleted = true;
        if( relH.read( db, 63L ) )
            isDeleted = relH.getValue().getStatus() != 0;

        if( isDeleted )
        {
            Sord parentSord = new Sord();
            parentSord.setId( sord.getParentId() );
            writeRelation( db, parentSord, sord, 0, TimeStamp.now().toString(), true, false );
        }
        if( log.isDebugEnabled() )
            log.debug( ")enusureAdministrationFolderExists" ); //$NON-NLS-1$
    }

    /**
     * Packs all detail fields into the objflags integer through DetailUtils;
     * convertFlagsToSordDetails is the reverse.
     */
    public static int convertSordDetailsToFlags( SordDetails details )
    {
        int flags = DetailUtils.getSordFlags( details.isFulltext(), details.getArchivingMode(),
            details.getSortOrder(), details.getEncryptionSet(), details.isFulltextDone(),
            details.isArcReplEnabled(), details.isReplRoot(), details.isLinked(),
            details.isIncomplete(), details.isLimitedReleaseDocument() );
        return flags;
    }

    /**
     * Documents and other types read different fields from the same flags: documents take the
     * archiving mode and get SortOrderC.NONE, other types take the sort order and get
     * ArchivingModeC.NONE.
     */
    public static SordDetails convertFlagsToSordDetails( int flags, int objType )
    {
        SordDetails details = new SordDetails();
        details.setArcReplEnabled( DetailUtils.isArcReplEnabled( flags ) );
        details.setEncryptionSet( DetailUtils.getEncryptionSet( flags ) );
        details.setFulltext( DetailUtils.isFulltext( flags ) );
        details.setFulltextDone( DetailUtils.isFulltextDone( flags ) );
        details.setReplRoot( DetailUtils.isReplRoot( flags ) );
        details.setLinked( DetailUtils.isLinked( flags ) );
        details.setIncomplete( DetailUtils.isIncomplete( flags ) );
        details.setLimitedReleaseDocument( DetailUtils.isLimitedReleaseDocument( flags ) );
        if( isDocumentType( objType ) )
        {
            details.setSortOrder( SortOrderC.NONE );
            details.setArchivingMode( DetailUtils.getArchivingMode( flags ) );
        }
        else
        {
            details.setSortOrder( DetailUtils.getSortOrder( flags ) );
            details.setArchivingMode( ArchivingModeC.NONE );
        }
        return details;
    }

    /**
     * E.g. makes sure that the object flags are assigned to object
     * details.
     */
    private void updateRawMembers( boolean save, long nMembers )
    {
        Sord sord = getValue();
        // With save the Sord's fields are copied into the raw columns before a write; otherwise
        // the raw columns are copied into the Sord after a read. Only parts whose member bits are
        // set are touched.
        if( save )
        {
            if( ( nMembers & 0x10L ) != 0 )
            {
                int flags = convertSordDetailsToFlags( sord.getDetails() );
                setFlags( flags );
            }

            if( ( nMembers & 0x80000L ) != 0 )
            {
                // Only bit 1 of the status is set or cleared; other status bits are kept.
                if( sord.isDeleted() )
                    setStatus( getStatus() | 1 );
                else
                    setStatus( getStatus() & ~1 );
            }

            if( ( nMembers & 0x200000L ) != 0 )
            {
                // Description and hidden text share one column, joined by the delimiter marker
                // only when hidden text is present.
                String internalDesc = sord.getDesc();
                if( sord.getHiddenText() != null && sord.getHiddenText().length() != 0 )
                    internalDesc += "!!ELO_DELIM!!" + sord.getHiddenText(); //$NON-NLS-1$
                setInternalDesc( internalDesc );
            }
        }
        else
        {
            if( ( nMembers & 0x10L ) != 0 )
            {
                int flags = getFlags();
                sord.setDetails( convertFlagsToSordDetails( flags, sord.getType() ) );
            }
            // Any non-zero status reads as deleted, not only bit 1.
            if( ( nMembers & 0x80000L ) != 0 )
                sord.setDeleted( getStatus() != 0 );
            if( ( nMembers & 0x200000L ) != 0 )
            {
                String v = getInternalDesc();
                sord.setDesc( v );
                sord.setHiddenText( "" ); //$NON-NLS-1$
                if( v != null )
                {
                    // Split at the first delimiter marker; without one, the whole value is the
                    // description and the hidden text stays empty.
                    int p = v.indexOf( "!!ELO_DELIM!!" ); //$NON-NLS-1$
                    if( p >= 0 )
                    {
                        sord.setDesc( v.substring( 0, p ) );
                        sord.setHiddenText( v.substring( p + "!!ELO_DELIM!!".length() ) ); //$NON-NLS-1$
                    }

                    // A dynamic-where mode in the description forces childCount 1; readObjData
                    // relies on this for its two-character prefix read.
                    if( DynamicWhere.getDynamicWhereModeFromDesc( v ) != 0 )
                        sord.setChildCount( 1 );
                }
            }
        }
    }

    // helper methods

    @Override
    public int fromResultSet( DBConnection db, ResultSet rs, long nMembers, int nStartCol ) throws SQLException
    {
        // Converts raw columns into Sord fields right after every row read.
        int n = super.fromResultSet( db, rs, nMembers, nStartCol );
        updateRawMembers( false, nMembers );
        return n;
    }

    @Override
    public int prepareStatement( DBConnection db, PreparedStatement pstmt, long nMembers,
            int nStartCol ) throws SQLException, SQLStringTooLong
    {
        // The raw columns must be filled from the Sord before the parent class binds them to the
        // statement.
        updateRawMembers( true, nMembers );
        return super.prepareStatement( db, pstmt, nMembers, nStartCol );
    }

    /**
     * Forces the new-sord path by setting the id to -1, so any id set before is discarded and a
     * new one assigned. LockC.FORCE is not expected to raise a lock exception.
     */
    @Override
    public boolean insert( DBConnection db, long nMembers ) throws SQLException,
            SQLStringTooLong
    {
        getValue().setId( -1 );

        try
        {
            return write( db, LockC.FORCE, nMembers );
        }
        catch( LockException e )
        {
            throw new IllegalStateException( "Unexpected lock exception" ); //$NON-NLS-1$
        }
    }

    /**
     * Deletes only logically; physical removal goes through deleteFinally or the static delete.
     */
    @Override
    public boolean delete( DBConnection db, LockZ lockZ ) throws SQLException, LockException
    {
        if( !( db instanceof DB ) )
            throw new IllegalArgumentException( "db must be of type DB" ); //$NON-NLS-1$

        return deleteLogically( (DB) db, getValue(), lockZ );
    }

    /**
     * Restores the logically deleted sord.
     */
    public boolean restore( DBConnection db ) throws SQLException, LockException
    {
        if( !( db instanceof DB ) )
            throw new IllegalArgumentException( "db must be of type DB" ); //$NON-NLS-1$

        return restoreLogically( (DB) db, getValue() );
    }

    /**
     * Sets the lock to the current user or to -1 and writes only the lock member, 262144 =
     * 0x40000, under lockZ.
     */
    public void lock( DB db, boolean lockNotUnlock, LockZ lockZ ) throws SQLException,
            LockException
    {
        getValue().setLockId( lockNotUnlock ? db.getUserId() : -1 );

        try
        {
            write( db, lockZ, 262144L );
        }
        catch( SQLStringTooLong ignored )
        {
            throw new IllegalStateException( ignored );
        }
    }

    /**
     * Returns the sord with the given decimal id or guid read with members, or null for a null or
     * empty string or when no row matches; other strings raise IllegalStateException.
     */
    public static Sord read( DBConnection db, String objId, long members ) throws SQLException
    {
        SordDBHelper sordH = null;
        try
        {
            if( objId == null || objId.length() == 0 )
                ; // return null
            else
            {
                Sord sord = new Sord();
                sordH = new SordDBHelper( sord );
                if( ELOObject.isId( objId ) )
                {
                    sord.setId( Integer.parseInt( objId ) );
                }
                else if( ELOObject.isGuid( objId ) )
                {
                    sord.setGuid( objId );
                }
                else
                    throw new IllegalStateException( objId + " is not a valid ID/GUID" ); //$NON-NLS-1$

                if( !sordH.read( db, members ) )
                    sordH = null;
            }
        }
        catch( SQLException e )
        {
            throw e;
        }
        return sordH != null ? sordH.getSord() : null;
    }

    /**
     * Physically deletes this sord alone; the static delete reads the required members itself, so
     * the sord need not be read fully first.
     */
    public void deleteFinally( DB db, boolean deleteResidueFree ) throws SQLException
    {
        SordsMap objs = new SordsMap();

        Sord sord = getSord(); // don't read include all objdata
        objs.put( sord.getId(), sord );
        SordDBHelper.delete( db, objs, deleteResidueFree );
    }

    /**
     * Attachment versions are stored under objId | 0x40000000; the bit is set only for the read
     * and cleared afterwards, so dh keeps the plain id.
     */
    public static boolean readDocHistory( DB db, DocHistory dh, boolean isAttachment,
            long docHistoryC ) throws SQLException
    {
        if( isAttachment )
            dh.setObjId( dh.getObjId() | 0x40000000 );
        boolean ret = new DocHistoryDBHelper( dh ).read( db, docHistoryC );
        if( isAttachment )
            dh.setObjId( dh.getObjId() & ~0x40000000 );
        return ret;
    }

    /**
     * Sets an empty timestamp to now, always adds member 0x100, writes under LockC.FORCE with the
     * attachment bit applied as in readDocHistory, and on success logs the change for replication
     * using the plain object id.
     */
    public static boolean writeDocHistory( DB db, DocHistory dh, boolean isAttachment,
            boolean isNew, boolean isWorkVersionChanged, long docHistoryC )
        throws SQLException, SQLStringTooLong
    {
        try
        {
            boolean newTStamp = ( dh.getTStamp().length() == 0 );
            if( newTStamp )
            {
                dh.setTStamp( TimeStamp.now().toString() );
            }
            docHistoryC |= 0x100L;
            if( isAttachment )
                dh.setObjId( dh.getObjId() | 0x40000000 );
            boolean ret = new DocHistoryDBHelper( dh ).write( db, LockC.FORCE, docHistoryC );
            if( isAttachment )
                dh.setObjId( dh.getObjId() & ~0x40000000 );
            if( ret )
                writeDocHistorReplInfo( db, dh, isAttachment, isNew, isWorkVersionChanged );
            return ret;
        }
        catch( LockException e )
        {
            throw new IllegalStateException( "Unexpected lock exception" ); //$NON-NLS-1$
        }
    }

    /**
     * Chooses the replication action: attachments have one code, a version with non-zero status
     * another. Otherwise a new version gets one of two codes depending on whether the work version
     * changed, an edited version logs a base action plus one more if the work version changed, and
     * a non-zero signature id adds a separate entry.
     */
    private static void writeDocHistorReplInfo( DB db, DocHistory dh, boolean isAttachment,
            boolean isNewVersion, boolean isWorkVersionChanged ) throws SQLException
    {
        // replication
        if( db.repl.isRepl() )
        {
            String tstamp = dh.getTStamp();
            if( isAttachment )
                db.repl.info( tstamp, 4096, dh.getObjId(), dh.getDocId() );
            else if( dh.getStatus() != 0 )
                db.repl.info( tstamp,
                    32768,
                    dh.getObjId(),
                    dh.getDocId(),
                    dh.getGuid() );
            else
            {
                if( isNewVersion )
                {
                    if( isWorkVersionChanged )
                        db.repl.info( tstamp,
                            512,
                            dh.getObjId(),
                            dh.getDocId() );
                    else
                        db.repl.info( tstamp,
                            1024,
                            dh.getObjId(),
                            dh.getDocId() );
                }
                else
                {
                    db.repl.info( tstamp,
                        32,
                        dh.getObjId(),
                        dh.getDocId() );
                    if( isWorkVersionChanged )
                        db.repl.info( tstamp,
                            2048,
                            dh.getObjId(),
                            dh.getDocId() );
                }

                if( dh.getSigId() != 0 )
                {
                    db.repl.info( tstamp,
                        8192,
                        dh.getObjId(),
                        dh.getDocId(),
                        Integer.toString( dh.getSigId() ) );
                }
            }
        }
    }

    /**
     * Like writeDocHistory but inserts, and always logs as a new version, with isWorkVersion as
     * the work-version-changed flag.
     */
    public static boolean insertDocHistory( DB db, DocHistory dh, boolean isAttachment,
            boolean isWorkVersion, long docHistoryC )
        throws SQLException, SQLStringTooLong
    {
        boolean newTStamp = ( dh.getTStamp().length() == 0 );
        if( newTStamp )
        {
            dh.setTStamp( TimeStamp.now().toString() );
        }
        docHistoryC |= 0x100L;
        if( isAttachment )
            dh.setObjId( dh.getObjId() | 0x40000000 );
        boolean ret = new DocHistoryDBHelper( dh ).insert( db, docHistoryC );
        if( isAttachment )
            dh.setObjId( dh.getObjId() & ~0x40000000 );
        if( ret )
            writeDocHistorReplInfo( db, dh, isAttachment, true, isWorkVersion );

        return ret;
    }

    /**
     * Marks the relation from this sord to childId as deleted with status 1 and lowers this sord's
     * child count.
     */
    public void deleteChildRelation( DB db, int childId, boolean mainParent )
        throws SQLException
    {
        changeRelStatus( db, getValue().getId(), childId, mainParent, 1 );
    }

    /**
     * Assigns the given mask and copies the data of the old object keys to
     * the new keys with the same name.
     * 
     * @param assignMaskDefaults
     *            If true, the default value of the mask lines is set for
     *            empty keys.
     */
    public void changeMask( DocMask mask, boolean assignMaskDefaults )
    {
        // insertMaskInfo replaces mapObjKeys with empty keys for the mask lines, so the old map is
        // saved first.
        if( log.isDebugEnabled() )
            log.debug( "changeMask(" ); //$NON-NLS-1$

        // save old object keys
        ObjKeysMap arrObjKeysOld = mapObjKeys;

        // change okeys
        insertMaskInfo( mask );

        // if old okes was not defined -> don't copy links
        if( arrObjKeysOld == null )
            return;
        // if new okes was not defined -> set to blank 0 object
        if( mapObjKeys == null )
            mapObjKeys = new ObjKeysMap();

        // create map key-name -> ObjKey
        HashMap<String, ObjKeyDBHelper> mapByName = new HashMap<String, ObjKeyDBHelper>();
        // New keys are indexed by name; old keys find their partner by exact name and append their
        // data to it.
        for( ObjKeyDBHelper okeyOldH : mapObjKeys.values() )
            mapByName.put( okeyOldH.getValue().getName(), okeyOldH );

        // iterate over all old keys
        for( ObjKeyDBHelper okeyOldH : arrObjKeysOld.values() )
        {
            ObjKeyDBHelper okeyH = mapByName.get( okeyOldH.getValue().getName() );

            // okey with same name exists in new mapObjKeys
            if( okeyH != null )
            {
                if( log.isDebugEnabled() )
                    log.debug( "copy okeydata, okey.name=" + okeyOldH.getValue().getName() ); //$NON-NLS-1$

                // just add all okeydata to the new okeys
                okeyH.getDataArray().addAll( okeyOldH.getDataArray() );
            }
            // okey does not exist -> then put it to new mapObjKeys (without mask
            // lines)
            else if( okeyOldH.getValue().getId() >= 50 )
            {
                // Reached only for old keys with id 50 or more; old keys with a lower id and no
                // namesake are dropped.
                okeyH = new ObjKeyDBHelper( okeyOldH );

                // add new objkey to obj
                mapObjKeys.add( okeyH );
            }
        }

        // copy default values from line
        if( assignMaskDefaults && mask.getLines() != null )
        {
            // Default values are pilcrow-separated lists and fill only keys that are still empty
            // after copying.
            DocMaskLine[] dmls = mask.getLines();
            for( DocMaskLine dml : dmls )
            {
                if( dml.getDefaultValue().length() != 0 )
                {
                    ObjKeyDBHelper okeyH = mapObjKeys.get( dml.getId() );
                    if( okeyH.isEmpty() )
                    {
                        ArrayList<String> data = ObjKeyDBHelper.pilcrowListToArray( dml
                            .getDefaultValue() );
                        okeyH.setDataArray( data );
                    }
                }
            }
        }
    }

    /**
     * Lazily created scratch list used by the batch readers to collect keys or parent ids per
     * sord; each reader clears it after use.
     */
    public ArrayList<Object> internalHelperArray()
    {
        if( helperArray == null )
            helperArray = new ArrayList<Object>();
        return helperArray;
    }

    /**
     * Adds the members that the given members depend on.
     */
    public static long evalCorrelatedMembers( long nMembers )
    {
        // E.g. 0x10 alone becomes 0x84018, since 8, 0x10, 0x4000 and 0x80000 are always completed
        // as a group; object keys 0x80000000000 pull in the mask 0x2000 and parent ids
        // 0x800000000000 the parent id 4.
        if( ( nMembers & 0x40000000000L ) != 0 )
            nMembers |= 0x20000000000L;
        if( ( nMembers & 0x10000000000L ) != 0 )
            nMembers |= 0x8000000L;
        if( ( nMembers & 0x84018L ) != 0 )
            nMembers |= 0x84018L;
        if( ( nMembers & 0x800000000000L ) != 0 )
            nMembers |= 4L;
        if( ( nMembers & 0x80000000000L ) != 0 )
            nMembers |= 0x2000L;

        return nMembers;
    }

    /**
     * Returns the outgoing SordLink of the current sord with the given id.
     */
    public SordLink getLinkGoOut( String toGuid )
    {
        // Compares the argument with SordLink ids, which linksFromObjKey fills with decimal object
        // ids; a null array gives null.
        Sord sord = getValue();
        SordLink[] linksGoOut = sord.getLinksGoOut();
        if( linksGoOut != null )
            for( int i = 0; i < linksGoOut.length; i++ )
            {
                SordLink slink = linksGoOut[i];
                if( slink.getId().equals( toGuid ) )
                    return slink;
            }
        return null;
    }

    /**
     * Returns the incoming SordLink of the current sord with the given id.
     */
    public SordLink getLinkComeIn( String toGuid )
    {
        // Same comparison as getLinkGoOut, over the incoming links.
        Sord sord = getValue();
        SordLink[] linksComeIn = sord.getLinksComeIn();
        if( linksComeIn != null )
            for( int i = 0; i < linksComeIn.length; i++ )
            {
                SordLink slink = linksComeIn[i];
                if( slink.getId().equals( toGuid ) )
                    return slink;
            }
        return null;
    }

    // ///////////////////////////////////////////////////////////////////////
    // Helper methods of de.brivetor.ix.data.
    // ///////////////////////////////////////////////////////////////////////

    /**
     * Copies from Doc mask: details, dAcl, dKind, dPath, and empty objkeys with
     * the ids and names of the mask lines.
     */
    public void insertMaskInfo( DocMask mask )
    {
        // A null mask changes nothing. Otherwise the details pass through flags so the
        // document/folder split applies, and the key map is rebuilt with one empty key per
        // non-null mask line; a mask without lines leaves mapObjKeys null.
        if( mask == null )
            return;

        Sord sord = getValue();

        int maskFlags = DocMaskDBHelper.convertDetailsToFlags( mask.getDetails() );
        sord.setDetails( convertFlagsToSordDetails( maskFlags, sord.getType() ) );
        sord.setMask( mask.getId() );
        sord.setAcl( mask.getDAcl() );
        // A default path of 0 keeps the sord's current path.
        if( mask.getDPath() != 0 )
            sord.setPath( mask.getDPath() );
        sord.setKind( mask.getDKind() );

        mapObjKeys = null;
        DocMaskLine[] dmls = mask.getLines();
        if( dmls != null && dmls.length > 0 )
        {
            mapObjKeys = new ObjKeysMap();
            for( int i = 0; i < dmls.length; i++ )
            {
                DocMaskLine dml = dmls[i];
                if( dml == null )
                    continue;

                ObjKeyDBHelper okeyH = new ObjKeyDBHelper();
                ObjKey okey = okeyH.getValue();
                okey.setObjId( sord.getId() );
                okey.setId( dml.getId() );
                okey.setName( dml.getKey() );

                mapObjKeys.add( okeyH );
            }
        }
    }

    /**
     * Returns true if the obj has type document (nType>=254 and !=9999)
     */
    public static final boolean isDocumentType( int nType )
    {
        return nType >= SordC.LBT_DOCUMENT && nType != SordC.LBT_ARCHIVE;
    }

    /** Returns the DBHelper of given objkey no. null if the key does not exist. */
    public ObjKeyDBHelper getObjKey( int nNo )
    {
        // A null key map answers null before the negative check runs.
        if( mapObjKeys == null )
            return null;
        if( nNo < 0 )
            throw new IllegalArgumentException( "nNo must not be negative." ); //$NON-NLS-1$
        return mapObjKeys.get( nNo );
    }

    /**
     * Returns the DBHelper of given objkey name. Ignore case. null if the key
     * does not exist.
     */
    public ObjKeyDBHelper getObjKey( String sName )
    {
        // Linear search; the first case-insensitive name match wins.
        if( mapObjKeys != null )
            for( ObjKeyDBHelper okeyH : mapObjKeys.values() )
            {
                ObjKey okey = okeyH.getValue();
                if( okey.getName().equalsIgnoreCase( sName ) )
                    return okeyH;
            }
        return null;
    }

    // //////////////////////////////////////////////////////////////////////////////////////
    // direct access to sord

    public ObjKeysMap internalGetObjKeys()
    {
        return mapObjKeys;
    }

    public void internalSetObjKeys( ObjKeysMap map )
    {
        // Marks the object keys changed so internalWrite writes them.
        mapObjKeys = map;
        addChangedMembers( 0x80000000000L );
    }

    public int internalGetSig()
    {
        return getSig();
    }

    public void internalSetSig( int v )
    {
        setSig( v );
    }

    public int internalGetIDate()
    {
        return getIDate();
    }

    public void internalSetIDate( int v )
    {
        setIDate( v );
    }

    public int internalGetXDate()
    {
        return getXDate();
    }

    public void internalSetXDate( int v )
    {
        setXDate( v );
    }

    public int internalGetDelDate()
    {
        return getDelDate();
    }

    public void internalSetDelDate( int v )
    {
        setDelDate( v );
    }

    public static void updateColumnSizes( DBConnection db ) throws SQLException
    {
        if( log.isDebugEnabled() )
            log.debug( "updateColumnSizes(" ); //$NON-NLS-1$
        ObjDataDBHelper.updateColumnSizes( db );
        if( log.isDebugEnabled() )
            log.debug( ")updateColumnSizes" ); //$NON-NLS-1$
    }

    public static void copyConstants( SordC constObj )
    {
        ObjDataDBHelper.copyConstants( constObj );
        // The usable description length leaves room for the delimiter marker that updateRawMembers
        // inserts into the internal description column.
        constObj.setLnDesc( constObj.getLnInternalDesc() - "!!ELO_DELIM!!".length() ); //$NON-NLS-1$
        constObj.setGUID_ADMINISTRATION_BASE( "(E10E1000-E100-E100-E100-E10E10E10E00)" ); //$NON-NLS-1$
        constObj.setGUID_SCRIPTING_BASE( "(E10E1000-E100-E100-E100-E10E10E10E11)" ); //$NON-NLS-1$
        constObj.setGUID_REPLICATION_BASE( "(E10E1000-E100-E100-E100-E10E10E10E10)" ); //$NON-NLS-1$
        constObj.setGUID_IX_SCRIPTING_BASE( "(E10E1000-E100-E100-E100-E10E10E10E12)" ); //$NON-NLS-1$
        constObj.setGUID_COLD_BACKGROUND_IMAGES( "(E10E1000-E100-E100-E100-E10E10E10E14)" ); //$NON-NLS-1$
        constObj.setGUID_WIN_SCRIPTING_BASE( "(E10E1000-E100-E100-E100-E10E10E10E13)" ); //$NON-NLS-1$
        constObj.setGUID_WORKFLOW_ICONS_BASE( "(E10E1000-E100-E100-E100-E10E10E10EE0)" ); //$NON-NLS-1$
        constObj.setGUID_WFNODE_ICON_BEGINNODE( "(E10E1000-E100-E100-E100-E10E10E10EE1)" ); //$NON-NLS-1$
        constObj.setGUID_WFNODE_ICON_PERSONNODE( "(E10E1000-E100-E100-E100-E10E10E10EE2)" ); //$NON-NLS-1$
        constObj.setGUID_WFNODE_ICON_COLLECTNODE( "(E10E1000-E100-E100-E100-E10E10E10EE4)" ); //$NON-NLS-1$
        constObj.setGUID_WFNODE_ICON_CYCLE_BEGIN( "(E10E1000-E100-E100-E100-E10E10E10EE6)" ); //$NON-NLS-1$
        constObj.setGUID_WFNODE_ICON_CYCLE_END( "(E10E1000-E100-E100-E100-E10E10E10EE7)" ); //$NON-NLS-1$
        constObj.setGUID_WFNODE_ICON_IFNODE( "(E10E1000-E100-E100-E100-E10E10E10EE3)" ); //$NON-NLS-1$
        constObj.setGUID_WFNODE_ICON_SET_SERVER_ID( "(E10E1000-E100-E100-E100-E10E10E10EE8)" ); //$NON-NLS-1$
        constObj.setGUID_WFNODE_ICON_TERMINATE( "(E10E1000-E100-E100-E100-E10E10E10EE5)" ); //$NON-NLS-1$
        constObj.setGUID_WFNODE_ICON_SPLITNODE( "(E10E1000-E100-E100-E100-E10E10E10EE9)" ); //$NON-NLS-1$
    }

    public static int readNbOfUndeletedVersionsFrom( DB db, int objId, boolean isAtt )
            throws SQLException
    {
        // Counts versions with status 0 or null; attachments are counted under the id with bit
        // 0x40000000.
        if( isAtt )
            objId |= 0x40000000;
        return db.selectCountP(
            "dochistory", //$NON-NLS-1$
            new DBWhere( db ).add( "objectid=?", objId ).add( " and (docstatus=0 or " ).addIsNull( "docstatus" ).add( ")" ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    }

    public void deleteDocHistory( DB db ) throws SQLException
    {
        if( log.isDebugEnabled() )
            log.debug( "deleteDocHistory(" ); //$NON-NLS-1$
        // Removes all document and attachment versions of a document sord; other types are left
        // alone.
        Sord sord = getValue();
        if( isDocumentType( sord.getType() ) )
        {
            ArrayList<Integer> whereObjIdForDocHistList = new ArrayList<Integer>( 2 );
            whereObjIdForDocHistList.add( sord.getId() );
            whereObjIdForDocHistList.add( sord.getId() | 0x40000000 );
            if( log.isDebugEnabled() )
                log.debug( "objids=" + whereObjIdForDocHistList ); //$NON-NLS-1$
            DBWhere cmd = new DBWhere( db ).add( "delete from dochistory where objectid in ?", //$NON-NLS-1$
                whereObjIdForDocHistList );
            cmd.executeUpdate();
        }
        if( log.isDebugEnabled() )
            log.debug( ")deleteDocHistory" ); //$NON-NLS-1$
    }

    public int deleteDocHistoryCertainOnly( DB db ) throws SQLException
    {
        int affected = 0;
        if( log.isDebugEnabled() )
            log.debug( "deleteDocHistoryCertainOnly(" ); //$NON-NLS-1$
        // Same rows as deleteDocHistory but only those with docstatus 1; returns the number
        // removed, 0 for non-documents.
        Sord sord = getValue();
        if( isDocumentType( sord.getType() ) )
        {
            ArrayList<Integer> whereObjIdForDocHistList = new ArrayList<Integer>( 2 );
            whereObjIdForDocHistList.add( sord.getId() );
            whereObjIdForDocHistList.add( sord.getId() | 0x40000000 );
            if( log.isDebugEnabled() )
                log.debug( "objids=" + whereObjIdForDocHistList ); //$NON-NLS-1$
            DBWhere cmd = new DBWhere( db ).add( "delete from dochistory where objectid in ?", //$NON-NLS-1$
                whereObjIdForDocHistList );
            cmd.add( " and docstatus = 1" ); //$NON-NLS-1$
            affected = cmd.executeUpdate();
        }
        if( log.isDebugEnabled() )
            log.debug( ")deleteDocHistoryCertainOnly=" + String.valueOf( affected ) ); //$NON-NLS-1$
        return affected;
    }

    // ///////////////////////////////////////////////////////////////////////
    // Helper methods of de.brivetor.ix.server
    // ///////////////////////////////////////////////////////////////////////

    /**
     * Reads for each lock owner one child of the given parent which is locked
     * according to lockZ.
     * 
     * @return a mapping from userIds to objIds
     */
    public static Map<Integer, Integer> readSomeUnlockedChildren( DB db, int parentId, LockZ lockZ )
            throws SQLException
    {
        // Returns per lock owner the highest id among active, undeleted children of parentId with
        // id above 1. IF_FREE keeps only locked children, YES only those locked by other users,
        // FORCE applies no lock filter so owner -1 may appear. E.g. children 5 and 8 locked by
        // user 3 and 6 free give {3=8} under IF_FREE.
        if( log.isDebugEnabled() )
            log.debug( "readSomeUnlockedChildren(" + parentId ); //$NON-NLS-1$

        DBWhere cmd = new DBWhere( db );
        cmd.add( "select objlock,max(objid) from objekte,relation where objid>1" ); //$NON-NLS-1$
        cmd.add( " and objid=objectid and parentid=?", parentId ); //$NON-NLS-1$
        cmd.add( " and objstatus=0 and relstatus=0" ); //$NON-NLS-1$
        if( !lockZ.equals( LockC.FORCE ) )
        {
            if( lockZ.equals( LockC.IF_FREE ) )
                cmd.add( " and objlock<>-1" ); //$NON-NLS-1$
            else if( lockZ.equals( LockC.YES ) )
                cmd.add( " and (objlock<>-1 and objlock<>?)", db.getUserId() ); //$NON-NLS-1$
        }
        cmd.add( " group by objlock" ); //$NON-NLS-1$

        Map<Integer, Integer> map = new HashMap<Integer, Integer>();
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try
        {
            if( log.isDebugEnabled() )
                log.debug( "read some locked objects..." ); //$NON-NLS-1$
            pstmt = cmd.pstmt();
            rs = pstmt.executeQuery();
            if( log.isDebugEnabled() )
                log.debug( "read some locked objects OK" ); //$NON-NLS-1$

            while( rs.next() )
            {
                int userId = rs.getInt( 1 );
                int maxId = rs.getInt( 2 );
                if( log.isDebugEnabled() )
                    log.debug( "locked object: objId=" + maxId + ", userId=" + userId ); //$NON-NLS-1$ //$NON-NLS-2$
                map.put( userId, maxId );
            }
        }
        finally
        {
            if( rs != null )
                rs.close();
            if( pstmt != null )
                pstmt.close();
        }

        if( log.isDebugEnabled() )
            log.debug( ")readSomeUnlockedChildren=" + map ); //$NON-NLS-1$
        return map;
    }

    /**
     * Locks/unlocks all children of the given parent object. Returns count of
     * updated objects.
     */
    public static int lockChildren( DB db, int parentId, boolean lockNotUnlock, LockZ lockZ )
            throws SQLException
    {
        // Locks or unlocks the active, undeleted direct children of parentId in one update. Unless
        // FORCE, only free rows or rows of the checked owner change: locking with IF_FREE touches
        // only free rows, all other cases free rows or rows of the current user.
        if( log.isDebugEnabled() )
            log.debug( "lockChildren(" + parentId + ", lockNotUnlock=" + lockNotUnlock ); //$NON-NLS-1$ //$NON-NLS-2$

        int lockId = lockNotUnlock ? db.getUserId() : -1;
        DBWhere cmd = new DBWhere( db );
        cmd.add( "update objekte set objlock=?", lockId ); //$NON-NLS-1$

        cmd
            .add( " where objid in (select objectid from relation where parentid=? and relstatus=0)", //$NON-NLS-1$
                parentId );

        cmd.add( " and objstatus=0" ); //$NON-NLS-1$

        if( !lockZ.equals( LockC.FORCE ) )
        {
            int whereLockId2 = lockNotUnlock && lockZ.equals( LockC.IF_FREE )
                    ? -1 : db.getUserId();
            cmd.add( " and (objlock=-1 or objlock=?)", whereLockId2 ); //$NON-NLS-1$
        }

        if( log.isDebugEnabled() )
            log.debug( "update objlock ..." ); //$NON-NLS-1$
        long t1 = System.currentTimeMillis();
        int count = cmd.executeUpdate();
        long t2 = System.currentTimeMillis();
        if( log.isDebugEnabled() )
            log.debug( "[" + ( t2 - t1 ) + "] update objlock OK, count=" + count ); //$NON-NLS-1$ //$NON-NLS-2$

        if( log.isDebugEnabled() )
            log.debug( ")lockChildren=" + count ); //$NON-NLS-1$
        return count;
    }

    /**
     * Ids per update statement in lockSordsByIds, which bounds the size of its IN list.
     */
    private static final int LOCK_SORDS_BY_IDS_MAX_IDS_PER_LOOP = 1000;

    /**
     * Builds the same lock update as lockChildren, but over explicit ids.
     */
    private static DBWhere makeLockSordsByIdsCommand( DB db, List<Integer> objIds,
            boolean lockNotUnlock, LockZ lockZ ) throws SQLException
    {
        int lockId = lockNotUnlock ? db.getUserId() : -1;
        DBWhere cmd = new DBWhere( db );
        cmd.add( "update objekte set objlock=?", lockId ); //$NON-NLS-1$
        cmd.add( " where objid in ?", objIds ); //$NON-NLS-1$

        if( !lockZ.equals( LockC.FORCE ) )
        {
            int whereLockId2 = lockNotUnlock && lockZ.equals( LockC.IF_FREE )
                    ? -1 : db.getUserId();
            cmd.add( " and (objlock=-1 or objlock=?)", whereLockId2 ); //$NON-NLS-1$
        }
        return cmd;
    }

    /**
     * Locks or unlocks in chunks of 1000, e.g. 2500 ids give 1000, 1000 and 500. When locking and
     * a chunk updates fewer rows than ids, that chunk's ids are returned and later chunks are
     * skipped, while earlier chunks stay locked. Returns null when all chunks were fully updated
     * or when unlocking.
     */
    public static List<Integer> lockSordsByIds( DB db, FindResultIds.IdGuid[] ids,
            boolean lockNotUnlock, LockZ lockZ ) throws SQLException
    {
        if( log.isDebugEnabled() )
            log.debug( "lockSordsByIds(#ids=" + ids.length + ", lockNotUnlock=" + lockNotUnlock ); //$NON-NLS-1$ //$NON-NLS-2$

        // the ids list may be huge
        List<Integer> ret = null;
        ArrayList<Integer> objIds = new ArrayList<Integer>();
        for( FindResultIds.IdGuid idg : ids )
            objIds.add( idg.id );

        for( int startIdx = 0; startIdx < objIds.size(); startIdx += LOCK_SORDS_BY_IDS_MAX_IDS_PER_LOOP )
        {
            int nbOfIds = Math.min( objIds.size() - startIdx, LOCK_SORDS_BY_IDS_MAX_IDS_PER_LOOP );
            List<Integer> objIds_loop = objIds.subList( startIdx, startIdx + nbOfIds );

            PreparedStatement pstmt = null;
            DBWhere cmd = null;
            try
            {
                cmd = makeLockSordsByIdsCommand( db, objIds_loop, lockNotUnlock, lockZ );

                pstmt = cmd.pstmt();
                int nbOfRows = pstmt.executeUpdate();

                if( lockNotUnlock && nbOfRows < nbOfIds )
                {
                    ret = objIds_loop;
                    break;
                }
                objIds_loop = null;
            }
            finally
            {
                if( pstmt != null )
                    pstmt.close();
            }
        }

        if( log.isDebugEnabled() )
            log.debug( ")lockSordsByIds=" + ( ret != null ? ret.size() : 0 ) ); //$NON-NLS-1$
        return ret;
    }

    /**
     * Same grouping and lock filter as readSomeUnlockedChildren, over explicit ids and without
     * status filters.
     */
    public static Map<Integer, Integer> readSomeUnlockedObjects( DB db, List<Integer> objIds,
            LockZ lockZ ) throws SQLException
    {
        if( log.isDebugEnabled() )
            log.debug( "readSomeUnlockedObjects(" ); //$NON-NLS-1$

        DBWhere cmd = new DBWhere( db );
        cmd.add( "select objlock,max(objid) from objekte" ); //$NON-NLS-1$
        cmd.add( " where objid in ?", objIds ); //$NON-NLS-1$
        if( !lockZ.equals( LockC.FORCE ) )
        {
            if( lockZ.equals( LockC.IF_FREE ) )
                cmd.add( " and objlock<>-1" ); //$NON-NLS-1$
            else if( lockZ.equals( LockC.YES ) )
                cmd.add( " and (objlock<>-1 and objlock<>?)", db.getUserId() ); //$NON-NLS-1$
        }
        cmd.add( " group by objlock" ); //$NON-NLS-1$

        Map<Integer, Integer> map = new HashMap<Integer, Integer>();
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try
        {
            if( log.isDebugEnabled() )
                log.debug( "read some locked objects..." ); //$NON-NLS-1$
            pstmt = cmd.pstmt();
            rs = pstmt.executeQuery();
            if( log.isDebugEnabled() )
                log.debug( "read some locked objects OK" ); //$NON-NLS-1$
            while( rs.next() )
            {
                int userId = rs.getInt( 1 );
                int maxId = rs.getInt( 2 );
                if( log.isDebugEnabled() )
                    log.debug( "locked object: objId=" + maxId + ", userId=" + userId ); //$NON-NLS-1$ //$NON-NLS-2$
                map.put( userId, maxId );
            }
        }
        finally
        {
            if( rs != null )
                rs.close();
            if( pstmt != null )
                pstmt.close();
        }

        if( log.isDebugEnabled() )
            log.debug( ")readSomeUnlockedObjects=" + map ); //$NON-NLS-1$
        return map;
    }

    /**
     * Adds members to the given read members that are needed together with
     * them.
     */
    public static long makeValidMembersForRead( long sordC )
    {
        if( ( sordC & 0x100000000000L ) != 0 )
            sordC |= 0x4000L;
        return sordC;
    }

    /**
     * Writes only members 24 of the relation parentId to objId under LockC.YES and returns the
     * Relation used; child counts and replication are not touched.
     */
    public static Relation deleteRelationLogically( DB db, int parentId, int objId, String tstamp )
            throws SQLException, LockException, SQLStringTooLong
    {
        RelationDBHelper relA_H = new RelationDBHelper();
        Relation relA = relA_H.getValue();
        relA.setParentId( parentId );
        relA.setObjId( objId );
        relA.setStatus( 1 ); // deleted
        relA.setTStamp( tstamp );

        relA_H.write( db, LockC.YES, 24L );

        return relA;
    }

    /**
     * Returns true if the objid is child of parentid and sets the path of
     * names from parent to objid. Returns false if objid is not below parent.
     */
    public static boolean isChildOf( DB db, int parentId, int objId, StringBuilder path, SordReadCtrl readCtrl )
            throws SQLException
    {
        // Walks upward through active relations from objId depth-first until parentId is reached;
        // the hit is signalled by ParentIdFoundException, leaving pathStack with the branch taken.
        // The names are then read and joined top-down with '/'. E.g. 30 under 20 under 10 with
        // parentId 10 gives stack [30,20], then [30,20,10] and 'name10/name20/name30'.
        if( log.isDebugEnabled() )
            log.debug( "isChildOf(parentId=" + parentId + ", objId=" + objId ); //$NON-NLS-1$ //$NON-NLS-2$

        // The path is cleared, so a miss returns false with an empty path.
        path.setLength( 0 );

        PreparedStatement pstmt = null;

        ArrayList<Integer> pathStack = new ArrayList<Integer>();
        HashSet<Integer> breakRecursionOnParentId = new HashSet<Integer>();
        pathStack.add( objId );
        try
        {

            String sql = "select parentid from relation where objectid=? and relstatus=0"; //$NON-NLS-1$
            // One prepared statement is reused for every level of the search.
            pstmt = db.pstmt( sql );
            findParentIdFromRelationThrow( pstmt, objId, parentId, pathStack, breakRecursionOnParentId );
        }
        catch( ParentIdFoundException ex )
        {
            // evaluate the path names
            pathStack.add( parentId );
            SordsMap sords = new SordsMap();
            for( Integer id : pathStack )
            {
                Sord sord = new Sord();
                sord.setId( id );
                sords.add( id, sord );
            }
            // Only the name member 0x20 is read for the sords on the path.
            SordDBHelper.readSordsData( db, sords, 32L, readCtrl );
            for( int i = pathStack.size() - 1; i >= 0; i-- )
            {
                Sord sord = sords.get( pathStack.get( i ) );
                if( i != pathStack.size() - 1 )
                    path.append( "/" ); //$NON-NLS-1$
                path.append( sord.getName() );
            }
        }
        finally
        {
            if( pstmt != null )
                pstmt.close();
        }

        if( log.isDebugEnabled() )
            log.debug( ")isChildOf=" + path ); //$NON-NLS-1$
        return path.length() != 0;
    }

    /**
     * Checked exception used only to unwind the recursion once the target parent is found; it
     * carries no data.
     */
    private static class ParentIdFoundException extends Exception
    {
				private static final long	serialVersionUID	= 1L;
        ParentIdFoundException()
        {
        }
    }

    /**
     * Runs the shared statement for one child id and returns all its active parent ids in result
     * order.
     */
    private static ArrayList<Integer> readParentIdsFromRelation( PreparedStatement pstmt,
            int objId ) throws SQLException, ParentIdFoundException
    {
        if( log.isDebugEnabled() )
            log.debug( "readParentIdsFromRelation(" + objId ); //$NON-NLS-1$
        ArrayList<Integer> ret = new ArrayList<Integer>();

        pstmt.setInt( 1, objId );
        ResultSet rs = null;
        try
        {
            rs = pstmt.executeQuery();
            while( rs.next() )
            {
                int parentId = rs.getInt( 1 );
                ret.add( parentId );
            }
        }
        finally
        {
            if( rs != null )
                rs.close();
        }

        if( log.isDebugEnabled() )
            log.debug( ")readParentIdsFromRelation=" + ret ); //$NON-NLS-1$
        return ret;
    }

    /**
     * Each parent is compared with the target before the visited test, so the target is found even
     * through an already seen node; visited parents are not expanded again, which stops cycles and
     * repeated subtrees.
     */
    private static void findParentIdFromRelationThrow( PreparedStatement pstmt, int objId,
            int throwExOnParentId, ArrayList<Integer> pathStack,
            HashSet<Integer> breakRecursionOnParentId ) throws SQLException,
            ParentIdFoundException
    {
        if( log.isDebugEnabled() )
            log.debug( "findParentIdFromRelationThrow(" + objId ); //$NON-NLS-1$
        ArrayList<Integer> parentIds = readParentIdsFromRelation( pstmt, objId );
        for( Integer parentId : parentIds )
        {
            if( parentId == throwExOnParentId )
            {
                if( log.isDebugEnabled() )
                    log
                        .debug( "found parent relation, parentId=" + parentId + ", objId=" + objId ); //$NON-NLS-1$ //$NON-NLS-2$
                throw new ParentIdFoundException();
            }

            // we have already processed this parent -> no infinit recursion
            // break
            if( breakRecursionOnParentId.contains( parentId ) )
                continue;
            breakRecursionOnParentId.add( parentId );

            pathStack.add( parentId );
            findParentIdFromRelationThrow( pstmt,
                parentId,
                throwExOnParentId,
                pathStack,
                breakRecursionOnParentId );
            // Popping after a fruitless branch keeps pathStack equal to the current chain; on a
            // hit the throw skips this, leaving the found chain.
            pathStack.remove( pathStack.size() - 1 );
        }
        if( log.isDebugEnabled() )
            log.debug( ")findParentIdFromRelationThrow" ); //$NON-NLS-1$
    }
}
