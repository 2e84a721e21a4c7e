/*
 * Treats the int array of a ReplSet as a fixed bitset of 2048 member ids, held as 64 words of 32
 * bits, and offers membership tests, set algebra, iteration and string forms on top of it. The
 * helper and its ReplSet point at each other: every constructor registers the helper on the value,
 * and fromValue reuses a helper already registered. Arrays are normalised lazily through
 * ensureDwArray, so even read paths such as isMember or equals may replace the value's array with
 * a 64-word copy. Persistence keeps one objreplsets row per object whose combiid refers to an
 * objreplsetcombis row holding the bytes; write deletes that row and then calls insert.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.ReplSet;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBPersist;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.utils.TimeStamp;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.StringTokenizer;

public class ReplSetDBHelper_10 implements DBHelperClass<ReplSet>, DBPersist
{
    /**
     * 64 words of 32 bits give 2048 bits, one per member id, which matches REPL_MAXMEMBER.
     */
    public static final int REPL_MAX_DW_ARRAY = 64;
    public static final int REPL_MAXMEMBER = 2048;                                // this is the maximum number of members that can be handled by ReplSet class.
    /**
     * 64 words of 4 bytes each.
     */
    public static final int REPL_MAX_DW_BYTE_ARRAY = 256;
    
    /**
     * A null argument yields a helper around a fresh empty ReplSet; otherwise the helper already
     * stored on the value is returned, or a new one is created and registered. The cast throws
     * ClassCastException if a different helper type is registered on the value.
     */
    static public ReplSetDBHelper_10 fromValue(final ReplSet v)
    {
        ReplSet vv = (v == null) ? new ReplSet() : v;
        ReplSetDBHelper_10 h = (ReplSetDBHelper_10) vv.getDbHelper();
        if (h == null)
            vv.setDbHelper(h = new ReplSetDBHelper_10(vv));
        return h;
    }
    
    protected ReplSet _value;
    public ReplSet getValue() { return _value; }
    @Override
    public ReplSet toValue() { return _value; }
    
    public ReplSetDBHelper_10() 
    { 
        _value = new ReplSet();
        _value.setDbHelper(this);
    }
    
    public ReplSetDBHelper_10(ReplSet v) 
    { 
        _value = v;
        _value.setDbHelper(this);
    }
    
    /**
     * Copies only objId and the bits; timestamps are not copied. The new array always has 64
     * words, so a longer source is truncated and a shorter one is zero padded; the set operations
     * rely on this copy so that they leave this helper unchanged.
     */
    public ReplSetDBHelper_10(ReplSetDBHelper_10 rhs)
    {
        _value = new ReplSet();
        _value.setDbHelper(this );
        
        ReplSet _value_rhs = rhs.getValue();
        _value.setObjId(_value_rhs.getObjId());
        if (_value_rhs.getDw() != null) {
            _value.setDw(new int[REPL_MAX_DW_ARRAY]);
            System.arraycopy(_value_rhs.getDw(), 0, _value.getDw(), 0, Math.min(_value_rhs.getDw().length, REPL_MAX_DW_ARRAY));
        }
    }
    
    /**
     * Returns an array of exactly 64 words and stores it back on the value, so later getDw calls
     * see the same array. A null array becomes all zeros; an array of another length is copied
     * into a new one, truncated or zero padded.
     */
    private int[] ensureDwArray()
    {
        int[] dw = _value.getDw();
        if (dw==null || dw.length != REPL_MAX_DW_ARRAY) {
            int[] dw2 = new int[REPL_MAX_DW_ARRAY];
            if (dw == null)
                dw = dw2;
            else {
                System.arraycopy(dw, 0, dw2, 0, Math.min(dw.length, dw2.length));
                dw = dw2;
            }
            _value.setDw(dw);
        }
        
        return dw;
    }
    
    /**
     * A null array means no members and is answered without allocating. Example: rsid 70 gives
     * word 70>>5 = 2 and bit 70&31 = 6. An rsid of 2048 or more, or a negative one, indexes
     * outside the array and throws.
     */
    public boolean isMember(int rsid)
    {
        int[] dw = getValue().getDw();
        if (dw==null) return false;
        dw = ensureDwArray();
        
        int dwc = rsid >> 5, dwb = 1 << (rsid & 31);
        return (dw[dwc] & dwb) != 0;
    }
    
    /**
     * Allocates the array even when clearing a bit, so the value never has a null array after this
     * call.
     */
    public void setMember(int rsid, boolean set)
    {
        int[] dw = ensureDwArray();
        int dwc = rsid >> 5, dwb = 1 << (rsid & 31);
        if (set)
            dw[dwc] |= dwb;
        else
            dw[dwc] &= ~dwb;
    }
    
    /** tests if no member is set
     */
    public boolean isEmpty()
    {
        int[] dw = getValue().getDw();
        if (dw==null) return true;
        for (int i=0;i<dw.length;i++)
            if (dw[i] != 0) return false;
        return true;
    }
    
    /**
     * Union: the result holds every bit set in either operand. rsH keeps its bits but may have its
     * array normalised.
     */
    public ReplSetDBHelper_10 add(ReplSetDBHelper_10 rsH)
    {
        final ReplSetDBHelper_10 rsRetH = new ReplSetDBHelper_10(this);
        int[] dwRet = rsRetH.ensureDwArray();
        int[] dwRhs = rsH.ensureDwArray();
        for (int i=0;i<dwRhs.length;i++)
            dwRet[i] |= dwRhs[i];
        return rsRetH;
    }
    
    /**
     * Difference: the result keeps the bits of this helper that are not set in rsH.
     */
    public ReplSetDBHelper_10 sub(ReplSetDBHelper_10 rsH)
    {
        final ReplSetDBHelper_10 rsRetH = new ReplSetDBHelper_10(this);
        
        int[] dwRet = rsRetH.ensureDwArray();
        int[] dwRhs = rsH.ensureDwArray();
        for (int i=0;i<dwRhs.length;i++)
            dwRet[i] &= ~dwRhs[i];
        return rsRetH;
    }
    
    /**
     * Intersection: only the bits set in both operands survive.
     */
    public ReplSetDBHelper_10 and(ReplSetDBHelper_10 rsH)
    {
        final ReplSetDBHelper_10 rsRetH = new ReplSetDBHelper_10(this);
        
        int[] dwRet = rsRetH.ensureDwArray();
        int[] dwRhs = rsH.ensureDwArray();
        for (int i=0;i<dwRhs.length;i++)
            dwRet[i] &= dwRhs[i];
        return rsRetH;
    }
    
    /**
     * Dropping the array makes isEmpty true and hashCode 0.
     */
    public void clear()
    {
        final ReplSet rs = getValue();
        rs.setObjId(0);
        rs.setDw(null);
    }
    
    /**
     * Flips all 2048 bits, so an empty set becomes a full one.
     */
    public ReplSetDBHelper_10 invert()
    {
        final ReplSetDBHelper_10 rsRetH = new ReplSetDBHelper_10(this);
        
        int[] dwRet = rsRetH.ensureDwArray();
        for (int i=0;i<dwRet.length;i++)
            dwRet[i] ^= 0xffffffff;
        
        return rsRetH;
    }
    
    /**
     * Compares only the bits, not objId or timestamps, and accepts either a ReplSet or a helper.
     * Passing a ReplSet may register a new helper on it. Both arrays are normalised first, so a
     * null array equals an all-zero one; this matches hashCode, because zero padding does not
     * change an XOR.
     */
    @Override
    public boolean equals(Object obj)
    {
        ReplSetDBHelper_10 rhsH = null;
        if (obj instanceof ReplSet)
            rhsH = fromValue((ReplSet)obj);
        else if (obj instanceof ReplSetDBHelper_10)
            rhsH = (ReplSetDBHelper_10)obj;
        else
            return false;
        
        int[] dwLhs = ensureDwArray(), dwRhs = rhsH.ensureDwArray();
        for (int i=0;i<dwRhs.length;i++)
            if (dwLhs[i] != dwRhs[i])
                return false;
        
        return true;
    }
    
    @Override
    public int hashCode()
    {
        int[] dw = getValue().getDw();
        if (dw==null) return 0;
        int hc = 0;
        for (int i=0;i<dw.length;i++)
            hc ^= dw[i];
        return hc;
    }
    
    /** returns the index of the next set bit in dw after prevIdInDw, or -1 */
    
    private static int nextIdInDw(int dw, int prevIdInDw)
    {
        if (prevIdInDw >= 31) return -1;
        int idInDw = 0;
        if (prevIdInDw >= 0)
            idInDw = prevIdInDw+1;
        for (;idInDw<32;idInDw++)
            if ((dw & (1 << idInDw)) != 0)
                return idInDw;
        return -1;
    }
    
    /** returns the first rsid of the first set bit
     * @return the replsetid (0..2047) or -1 this object has no set bit
     */
    public int firstId()
    {
        return nextId(-1);
    }
    
    /** returns the rsid of the next set bit
     * @param prevId one of the former rsids, or -1 to start at the beginning
     * @return the replsetid (0..2047) or -1 this object has no subsequent set bit
     */
    public int nextId(int prevId)
    {
        // Example: prevId 37 starts at word 1 after bit 5, so the search covers bits 6 to 31 of
        // word 1 and then later words from bit 0. A hit at word 2, bit 3 returns (2<<5)+3 = 67.
        if (isEmpty()) return -1;
        int i = (prevId<0) ? 0 : (prevId >> 5);
        int dwi = (prevId<0) ? -1 : (prevId & 31);
        int[] dw = ensureDwArray();
        for (;i<dw.length;i++)
        {
            if (dw[i] != 0)
            {
                // After the first word is searched, dwi restarts from -1 so the next word is
                // searched from bit 0.
                dwi = nextIdInDw(dw[i], dwi);
                if (dwi >= 0)
                    return (i<<5) + dwi;    
            }
            dwi = -1;
        }
        return -1;
    }
    
    /**
     * If the join returns several rows, the last one wins; with no rows the array becomes null,
     * which reads as an empty set. The method returns true in both cases.
     */
    public boolean read(DBConnection db, long nMembers) throws SQLException
    {
        DBWhere cmd = new DBWhere(db);
        cmd.add("select c.dw from objreplsets r, objreplsetcombis c where objid=? and r.combiid = c.combiid", getValue().getObjId());
    
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        int[] dw = null;
        byte[] readDw = null;
        try
        {
            pstmt = cmd.pstmt();
            rs = pstmt.executeQuery();
            while(rs.next()) {
                readDw = rs.getBytes(1);
                dw = ReplSetCombinationDBHelper2.toIntArray(readDw);
            }    
        }
        finally
        {
            if (rs != null) rs.close();
            if (pstmt != null) pstmt.close();
        }
        getValue().setDw(dw);
        
        return true;
    }
    
    /** set the replsets of all sords in the sords collection with a single database access.
     * @param db
     * @param sords
     * @throws SQLException
     */
    public static void readReplSetsOfSords(DB db, SordsMap sords) throws SQLException
    {
        // A null or empty map returns at once, without a query.
        if (sords == null || sords.size() == 0) return;
        
        StringBuilder cmd = new StringBuilder();
        cmd.append("select r.objid,r.tstamp,r.tstampsync,c.dw from objreplsets r, objreplsetcombis c ");
        DBWhere where = new DBWhere(db);
        where.add("where r.objid in ?", sords.getObjIdList());
        where.add(" and r.combiid = c.combiid ");
        // Each sord first gets a fresh empty ReplSet, so sords without a stored row end up with an
        // empty set rather than keeping a previous one.
        Iterator<Sord> it = sords.values().iterator();
        while(it.hasNext())
        {
            Sord sord = it.next();
            sord.setReplSet(new ReplSetDBHelper_10().getValue());
        }
        
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try
        {
            cmd.append(where.getString());
            pstmt = db.pstmt(cmd);
            where.bindParams(pstmt);
            
            rs = pstmt.executeQuery();
            while(rs.next()) {
                // Rows whose objid is not in the map are skipped.
                Sord sord = sords.get(rs.getInt(1));
                if (sord == null)
                    continue;
                ReplSet replSet = sord.getReplSet();
                if (replSet == null) {
                    replSet = new ReplSet();
                    sord.setReplSet(replSet);
                }
                ReplSetDBHelper_10 replSetH = fromValue(replSet);
                // objId comes from the sord, and both timestamps come from the row.
                replSet.setObjId(sord.getId());
                replSet.setTStamp(rs.getString(2));
                replSet.setTStampSync(rs.getString(3));

                int[] dw = replSetH.ensureDwArray();
                byte[] readDw = rs.getBytes(4);
                dw = ReplSetCombinationDBHelper2.toIntArray(readDw);
                replSetH.getValue().setDw(dw);
            }    
        }
        finally
        {
            if (rs != null) rs.close();
            if (pstmt != null) pstmt.close();
        }
    }
    
    /**
     * Delete then insert replaces the stored row; an empty set leaves no row at all, because
     * insert returns before writing.
     */
    public boolean write(DBConnection db, long lockC, long nMembers) throws SQLException
    {
        DBWhere cmd = new DBWhere(db);
        cmd.add("delete from objreplsets where objid=?", getValue().getObjId());
        cmd.executeUpdate();
        return insert(db,nMembers);
    }
    
    public boolean insert(DBConnection dbc, long nMembers) throws SQLException
    {
        // An empty set stores nothing and still reports success.
        if (isEmpty()) return true;
        // Only the DB subtype gives access to the replication state and to pstmt.
        if (!(dbc instanceof DB))
            throw new IllegalStateException("dbc must be of type DB");
        DB db = (DB)dbc;
        String now = TimeStamp.now().toString();
        // During a replication import the incoming tstamp is kept; otherwise it is set to the
        // current time.
        if(!db.repl.isReplImport() ) 
            getValue().setTStamp(now);      
        
        int[] dw = ensureDwArray();
        int objId = getValue().getObjId();
        byte[] combiGuid = null;
        PreparedStatement pstmt = null;
        String cmd = "insert into objreplsets (objid,tstamp,tstampsync,combiid) values (?,?,?,?)";
        try
        {
            // The combiid bytes for this 64-word array come from ReplSetCombinationDBHelper2; the
            // objreplsets row then stores only that reference.
            combiGuid = ReplSetCombinationDBHelper2.readOrInsertCombination(db, dw);
            pstmt = db.pstmt(cmd);
            pstmt.setInt(1, objId );
            pstmt.setString(2, getValue().getTStamp() );
            pstmt.setString(3, getValue().getTStampSync() );
            pstmt.setBytes(4, combiGuid);
            pstmt.executeUpdate();
        }
        finally
        {
            if (pstmt != null) pstmt.close();  
        }
        
        return true;
    }
    
    public boolean delete(DBConnection db, long lockC) throws SQLException,LockException
    {
        DBWhere cmd = new DBWhere(db);
        cmd.add("delete from objreplsets where objid=?", getValue().getObjId());
        cmd.executeUpdate();
        
        return true;    
    }

    /**
     * An empty set gives "". Otherwise the words are printed as hex in brackets, so members 0 and
     * 33 give "[1,2,0,...]".
     */
    @Override
    public String toString()
    {
        if (isEmpty())
            return "";
        else
        {
            StringBuilder buf = new StringBuilder(2000);
            buf.append("[");
            int[] dw = getValue().getDw();
            for (int i=0;i<dw.length;i++)
            {
                if (i != 0) buf.append(",");
                buf.append(Integer.toHexString(dw[i]));
            }
            buf.append("]");
            return buf.toString();
        }
    }
    
    
    /**
     * Reverses toString: tokens split on commas and brackets. Each token is parsed as a long,
     * because values such as ffffffff exceed the int range, and the cast keeps the low 32 bits.
     * "[1,2]" thus gives members 0 and 33. Null or empty input yields an empty helper with a null
     * array.
     */
    public static ReplSetDBHelper_10 parseString(String s)
    {
        ReplSetDBHelper_10 rsH = new ReplSetDBHelper_10();
        
        if (s == null || s.length() == 0)
            return rsH;
        
        int[] dw = null;
        int i = 0;
        StringTokenizer stok = new StringTokenizer(s,",[]");
        // dw is still null before the first token; after that at most 64 words are filled.
        while(stok.hasMoreTokens() && (dw == null || i < dw.length))
        {
            String t = stok.nextToken();
            try
            {
                long replId = Long.parseLong(t,16);
                dw = rsH.ensureDwArray();
                dw[i++] = (int)replId;
            }
            catch (NumberFormatException e) { break; }  // if one of the tokens fails to convert, skip the remaining tokens
        }
        
        return rsH;
    }  
    
    /** converts the replicationids in DW to string  
     * Convenience function
     */
    public String toIndicesString()
    {
        if (isEmpty())
            return "";
        else
        {
            StringBuilder buf = new StringBuilder(REPL_MAXMEMBER*6);
            for (int i=0;i<REPL_MAXMEMBER;i++)
                if (isMember(i))
                {
                    if (buf.length() > 0) 
                        buf.append(",");
                    buf.append(i);
                }
            return buf.toString();
        }
    }
    
    /**
     * Adds to the current members without clearing them first. Ids of 2048 or more are ignored.
     */
    public void parseIndicesString(String s)
    {
        if (s == null || s.length() == 0)
            return;
        
        StringTokenizer stok = new StringTokenizer(s,",");
        while(stok.hasMoreTokens())
        {
            String t = stok.nextToken();
            try
            {
                int replId = Integer.parseInt(t);
                if (replId < REPL_MAXMEMBER)
                    setMember(replId,true);
            }
            catch (NumberFormatException e) { break; }  // if one of the tokens fails to convert, skip the remaining tokens
        }
    }

    /**
     * Every call throws UnsupportedOperationException.
     */
    public DBWhere getWhereId(DBConnection db, long lockC)
    { 
        throw new UnsupportedOperationException("ReplSetDBHelper_10.getWhereId");
    }
}
