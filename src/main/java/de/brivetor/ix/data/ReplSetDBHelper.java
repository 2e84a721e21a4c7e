/*
 * Keeps a set of member ids as a bitmap of 64 ints stored in a ReplSet's dw array, with set
 * algebra, id iteration and persistence in the objreplsets table. fromValue and the constructors
 * bind a helper to its ReplSet through the value's dbHelper field, so changes made through the
 * helper go straight into that ReplSet. ensureDwArray creates or resizes the array on demand. The
 * set operations work on a copy of this helper, so neither operand's bits change. The table stores
 * four words per row, and row tuple n (counted from 1) holds words 4(n-1) to 4(n-1)+3.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.ReplSet;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBPersist;
import de.brivetor.ix.db.DBWhere;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.StringTokenizer;

public class ReplSetDBHelper implements DBHelperClass<ReplSet>, DBPersist {

	// 64 32-bit integers (dw[]) hold the REPL_MAXMEMBER member bits:
	private static final int REPL_MAX_DW_ARRAY = 64;
	
	public final static int REPL_MAXMEMBER = 2048;
	
	/**
	 * Returns the helper already bound to v, or creates and binds one; a null v yields a helper
	 * around a fresh empty ReplSet.
	 */
	public static ReplSetDBHelper fromValue(ReplSet v) {
		if(v == null)
			v = new ReplSet();
		if(v.dbHelper == null)
			v.dbHelper = new ReplSetDBHelper(v);
		return (ReplSetDBHelper)v.dbHelper;
	}
	
	protected ReplSet _value;
	
	public ReplSet getValue() {
		return _value;
	}

	public ReplSet toValue() {
		return _value;
	}

	public ReplSetDBHelper(){
		_value = new ReplSet();
		_value.dbHelper = this;
	}
	
	/**
	 * Binds to v in place, so later bit changes through this helper alter v's own array.
	 */
	public ReplSetDBHelper(ReplSet v){
		_value = v;
		_value.dbHelper = this;
	}
	
	/**
	 * The copy gets its own 64-int array, so changing it never touches rhs; a null source array
	 * stays null, which means an empty set.
	 */
	public ReplSetDBHelper(ReplSetDBHelper rhs){
		_value = new ReplSet();
		_value.dbHelper = this;

		ReplSet _value_rhs = rhs.getValue();
		
		_value.setObjId(_value_rhs.getObjId());
		
		if(_value_rhs.getDw() != null) {
			_value.setDw(new int[REPL_MAX_DW_ARRAY]);
			System.arraycopy(_value_rhs.getDw(), 0, _value.getDw(), 0, Math.min(_value_rhs.getDw().length, REPL_MAX_DW_ARRAY));
		}
	}

	/**
	 * Replaces a null array or one of another length with a 64-int array, keeping existing words
	 * up to index 63 and zero-filling the rest. Even a plain read can therefore allocate an array
	 * and store it on the value.
	 */
	private int[] ensureDwArray() {
		int[] dw = _value.getDw();
		if((dw == null) || (dw.length != REPL_MAX_DW_ARRAY)) {
			int[] dw2 = new int[REPL_MAX_DW_ARRAY];
			if(dw != null)
				System.arraycopy(dw, 0, dw2, 0, Math.min(dw.length, dw2.length));
			dw = dw2;
			_value.setDw(dw);
		}
		return dw;
	}
	
	//	 ------------------------------------------------------------
	public boolean isMember(int rsid){
		// A null array means no members, and returning early avoids allocating an array just to
		// answer a query.
		int[] dw = getValue().getDw();
		if(dw == null)
			return false;
		dw = ensureDwArray();
		// The word index is id/32 and the bit is id mod 32; for example, id 70 gives word 2 and
		// mask 1<<6.
		int dwc = rsid >> 5;
		int dwb = 0x01 << (rsid & 0x1f);
		return (dw[dwc] & dwb) != 0;
	}
	
	//	 ------------------------------------------------------------
	public void setMember(int rsid, boolean set) {
		// This always allocates, so clearing a bit on an empty set leaves a zero-filled array,
		// which isEmpty still treats as empty.
		int[] dw = ensureDwArray();
		
		int dwc = rsid >> 5;
		int dwb = 0x01 << (rsid & 0x1f);
		if (set)
			dw[dwc] |= dwb;
		else
			dw[dwc] &= ~dwb;
	}

	//	 ------------------------------------------------------------
	public boolean isEmpty(){
		int[] dw = getValue().getDw();
		if(dw == null)
			return true;
		// An all-zero array counts as empty, just like a null one.
		for(int i=0; i < dw.length; i++)
			if(dw[i] != 0)
				return false;
		return true;
	}
	
	//	 ------------------------------------------------------------
	public ReplSetDBHelper add(ReplSetDBHelper rsH){
		// Union: each word of rsH is ORed into the copy; for example, {3} add {5} gives word 0 =
		// 0x28.
		ReplSetDBHelper rsRetH = new ReplSetDBHelper(this);
		
		int[] dwRet = rsRetH.ensureDwArray();
		int[] dwRhs = rsH.ensureDwArray();
		for(int i=0; i < dwRhs.length; i++)
			dwRet[i] |= dwRhs[i];
		
		return rsRetH;
	}

	//	 ------------------------------------------------------------
	public ReplSetDBHelper sub(ReplSetDBHelper rsH){
		// Difference: every bit set in rsH is cleared in the copy.
		ReplSetDBHelper rsRetH = new ReplSetDBHelper(this);
		
		int[] dwRet = rsRetH.ensureDwArray();
		int[] dwRhs = rsH.ensureDwArray();
		for(int i=0; i < dwRhs.length; i++)
			dwRet[i] &= ~dwRhs[i];
		
		return rsRetH;
	}

	//	 ------------------------------------------------------------
	public ReplSetDBHelper and(ReplSetDBHelper rsH){
		// Intersection: only bits set in both operands stay set.
		ReplSetDBHelper rsRetH = new ReplSetDBHelper(this);
		
		int[] dwRet = rsRetH.ensureDwArray();
		int[] dwRhs = rsH.ensureDwArray();
		for(int i=0; i < dwRhs.length; i++)
			dwRet[i] &= dwRhs[i];
		
		return rsRetH;
	}

	//	 ------------------------------------------------------------
	public void clear(){
		// objId goes back to 0 and the array is dropped, so the set is empty without allocating.
		ReplSet rs = getValue();
		rs.setObjId(0);
		rs.setDw(null);
	}

	//	 ------------------------------------------------------------
	public ReplSetDBHelper invert() {
		// Complement over all 2048 ids; an empty set inverts to one holding every id.
		ReplSetDBHelper rsRetH = new ReplSetDBHelper(this);
		
		int[] dwRet = rsRetH.ensureDwArray();
		for(int i=0; i < dwRet.length; i++)
			dwRet[i] ^= 0xffffffff;
		
		return rsRetH;
	}
	
	//	 ------------------------------------------------------------
	@Override
	public boolean equals(Object obj) {
		// Accepts a ReplSet (through its bound helper) or a helper. Only the words are compared
		// and objId is ignored; both arrays are normalized first, so a null array equals an
		// all-zero one.
		ReplSetDBHelper rhsH = null;
		if(obj instanceof ReplSet)
			rhsH = fromValue((ReplSet)obj);
		else if(obj instanceof ReplSetDBHelper)
			rhsH = (ReplSetDBHelper) obj;
		else
			return false;
		
		int[] dwLhs = ensureDwArray();
		int[] dwRhs = rhsH.ensureDwArray();
		for(int i=0; i < dwRhs.length; i++)
			if(dwLhs[i] != dwRhs[i])
				return false;
		
		return true;
	}

	//	 ------------------------------------------------------------
	@Override
	public int hashCode() {
		// XOR of all words; objId plays no part.
		int[] dw = getValue().getDw();
		if(dw == null)
			return 0;
		int hc = 0;
		for(int i=0; i < dw.length; i++)
			hc ^= dw[i];
		return hc;
	}

	//	 ------------------------------------------------------------
	private static int nextIdInDw(int dw, int prevIdInDw) {
		// Returns the lowest set bit above prevIdInDw, or -1 if there is none; -1 starts the scan
		// at bit 0, and 31 leaves no higher bit. For example, dw=0x28 with prev 3 gives 5.
		if(prevIdInDw >= 31)
			return -1;
		
		int idInDw = 0;
		if(prevIdInDw >= 0)
			idInDw = prevIdInDw + 1;
		
		while(idInDw < 32) {
			if((dw & (0x01 << idInDw)) != 0)
				return idInDw;
			idInDw++;
		}
		
		return -1;
	}
	
	//	 ------------------------------------------------------------
	public int firstId() {
		// A prevId of -1 makes the search start at id 0.
		return nextId(-1);
	}

	//	 ------------------------------------------------------------
	public int nextId(int prevId) {
		// Returns the smallest member id greater than prevId, or -1. With members {5,40},
		// nextId(5) scans word 0 from bit 6 and finds nothing, then finds bit 8 in word 1 and
		// returns 32+8=40.
		if(isEmpty())
			return -1;
		
		int i=0;
		// The search resumes in the word of prevId after its bit; in later words dwi is reset to
		// -1, so they start at bit 0.
		if(prevId >= 0)
			i = prevId >> 5;
		int dwi = -1;
		if(prevId >= 0)
			dwi = prevId & 0x1f;

		int[] dw = ensureDwArray();
		for( ; i < dw.length; i++) {
			if(dw[i] != 0) {
				dwi = nextIdInDw(dw[i], dwi);
				if(dwi >= 0)
					return (i << 5) + dwi;
				// continue with next dw:
			}
			dwi = -1;
		}

		return -1;
	}
	
	//	 ------------------------------------------------------------
	public boolean read(DBConnection db, long nMembers) throws SQLException
	{
		// Selects this value's rows by objId; each row fills four consecutive words.
		DBWhere cmd = new DBWhere(db);
		cmd.add("select tuple,dw1,dw2,dw3,dw4 from objreplsets where objid=?", getValue().getObjId());
		
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		int[] dw = null;
		try {
			pstmt = cmd.pstmt();
			rs = pstmt.executeQuery();
			while(rs.next()) {
				// The array is created only when a row exists; with no rows, dw stays null and
				// replaces any earlier bits with an empty set.
				if(dw == null)
					dw = new int[REPL_MAX_DW_ARRAY];
				// Tuple 3 fills words 8 to 11; rows with a tuple above 16 reach past word 63 and
				// are skipped.
				int tuple = rs.getInt(1) - 1;
				int dwc = tuple * 4;
				if(dwc >= dw.length)
					continue;
				dw[dwc++] = rs.getInt(2);
				if(dwc >= dw.length)
					continue;
				dw[dwc++] = rs.getInt(3);
				if(dwc >= dw.length)
					continue;
				dw[dwc++] = rs.getInt(4);
				if(dwc >= dw.length)
					continue;
				dw[dwc]   = rs.getInt(5);
			}
		}
		finally {
			if(rs != null) rs.close();
			if(pstmt != null) pstmt.close();
		}

		getValue().setDw(dw);
		
		return true;
	}

	//	 ------------------------------------------------------------
	public static void readReplSetsOfSords(DB db, SordsMap sords) throws SQLException {
		// Loads the bitmaps of many Sords with one query over their object ids.
		if(sords == null || (sords.size() == 0))
			return;
		
		StringBuilder cmd = new StringBuilder();
		cmd.append("select r.objid,r.tuple,r.dw1,r.dw2,r.dw3,r.dw4 from objreplsets r ");
		DBWhere where = new DBWhere(db);
		where.add("where r.objid in ?", sords.getObjIdList());
		// Every Sord first gets a fresh empty ReplSet, so Sords without rows end up empty instead
		// of keeping old bits.
		Iterator<Sord> it = sords.values().iterator();
		while(it.hasNext()) {
			Sord sord = it.next();
			sord.setReplSet(new ReplSetDBHelper().getValue());
		}
		
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			cmd.append(where.getString());
			pstmt = db.pstmt(cmd);
			where.bindParams(pstmt);
			rs = pstmt.executeQuery();
			while(rs.next()) {
				// Rows whose objid is not in the map are ignored.
				Sord sord = sords.get(rs.getInt(1));
				if(sord == null)
					continue;
				ReplSet replSet = sord.getReplSet();
				if(replSet == null) {
					replSet = new ReplSet();
					sord.setReplSet(replSet);
				}
				ReplSetDBHelper replSetH = ReplSetDBHelper.fromValue(replSet);
				replSet.setObjId(sord.getId());
				int[] dw = replSetH.ensureDwArray();

				// The same tuple-to-word mapping as read, with columns shifted by one for the
				// leading objid.
				int tuple = rs.getInt(2) - 1;
				int dwc = tuple * 4;
				if(dwc >= dw.length)
					continue;
				dw[dwc++] = rs.getInt(3);
				if(dwc >= dw.length)
					continue;
				dw[dwc++] = rs.getInt(4);
				if(dwc >= dw.length)
					continue;
				dw[dwc++] = rs.getInt(5);
				if(dwc >= dw.length)
					continue;
				dw[dwc]   = rs.getInt(6);
			}
		}
		finally {
			if(rs != null) rs.close();
			if(pstmt != null) pstmt.close();
		}
	}
	
	//	 ------------------------------------------------------------
	public boolean write(DBConnection db, LockZ lockZ, long nMembers) throws SQLException
	{
		// Saving replaces the stored rows: all rows for objId are deleted and the current words
		// are inserted, so cleared bits do not survive.
		DBWhere cmd = new DBWhere(db);
		cmd.add("delete from objreplsets where objid=?", getValue().getObjId());
		cmd.executeUpdate();
		return insert(db, nMembers);
	}
	
	//	 ------------------------------------------------------------
	public boolean insert(DBConnection db, long nMembers) throws SQLException
	{
		// An empty set writes no rows at all.
		if(isEmpty())
			return true;
		
		int[] dw = ensureDwArray();
		
		int objId = getValue().getObjId();
		
		PreparedStatement pstmt = null;
		try {
			String cmd = "insert into objreplsets (objid,tuple,dw1,dw2,dw3,dw4) values (?,?,?,?,?,?)";
			pstmt = db.pstmt(cmd);
			
			// Walks 16 groups of four words and skips all-zero groups, so only groups with some
			// bit set are stored; tuple is written counting from 1 to match read.
			for(int tuple=0; tuple < dw.length / 4; tuple++) {
				int dwc = tuple * 4;
				if((dw[dwc] == 0) && (dw[dwc+1] == 0) && (dw[dwc+2] == 0) && (dw[dwc+3] == 0))
					continue;
				
				pstmt.setInt(1, objId);
				pstmt.setInt(2, tuple+1);
				pstmt.setInt(3, dw[dwc++]);
				pstmt.setInt(4, dw[dwc++]);
				pstmt.setInt(5, dw[dwc++]);
				pstmt.setInt(6, dw[dwc++]);
				pstmt.executeUpdate();
			}
		}
		finally {
			if(pstmt != null) pstmt.close();
		}
		
		return true;
	}
	
	//	 ------------------------------------------------------------
	public boolean delete(DBConnection db, LockZ lockZ) throws SQLException,LockException
	{
		DBWhere cmd = new DBWhere(db);
		cmd.add("delete from objreplsets where objid=?", getValue().getObjId());
		cmd.executeUpdate();
		return true;
	}
	
	//	 ------------------------------------------------------------
	/**
	 * Returns comma separated hex numbers enclosed in brackets.
	 */
	@Override
	public String toString() {
		// An empty set gives an empty string, not "[]".
		if(isEmpty())
			return "";
		
		StringBuilder buf = new StringBuilder(2000);
		buf.append("[");
		// The array is non-null here because isEmpty returned false; every word is printed, zeros
		// included, e.g. "[28,0,0,...]".
		int[] dw = getValue().getDw();
		for(int i=0; i < dw.length; i++) {
			if(i != 0)
				buf.append(",");
			buf.append(Integer.toHexString(dw[i]));
		}
		buf.append("]");
		
		return buf.toString();
	}

	//	 ------------------------------------------------------------
	/**
	 * Given a string of comma separated hex numbers
	 * a new ReplSetDBHelper is returned.
	 */
	public static ReplSetDBHelper parseString(String s) {
		ReplSetDBHelper rsH = new ReplSetDBHelper();
		int i=0;
		
		if((s == null) || (s.length() == 0))
			return rsH;
		
		int dw[] = null;
		// Commas and brackets are both separators, so toString output parses back, filling words
		// from index 0. Parsing as long accepts values up to ffffffff, and the cast keeps the low
		// 32 bits. The first token that is not hex stops parsing.
		StringTokenizer stok = new StringTokenizer(s, ",[]");
		// Reading stops once all 64 words are filled.
		while(stok.hasMoreTokens() && ((dw == null) || (i < dw.length))) {
			String t = stok.nextToken();
			try {
				long replId = Long.parseLong(t, 16);
				dw = rsH.ensureDwArray();
				dw[i++] = (int)replId;
			}
			catch(NumberFormatException e) {
				break;
			}
		}
		
		return rsH;
	}
	
	//	 ------------------------------------------------------------
	/**
	 * Returns the member ids as comma separated decimal numbers.
	 */
	public String toIndicesString() {
		if(isEmpty())
			return "";
		
		// Scans all 2048 ids, so the output is in ascending order.
		StringBuilder buf = new StringBuilder(6 * REPL_MAXMEMBER);
		for(int i=0; i < REPL_MAXMEMBER; i++) {
			if(isMember(i)) {
				if(buf.length() > 0)
					buf.append(",");
				buf.append(i);
			}
		}
		
		return buf.toString();
	}

	//	 ------------------------------------------------------------
	/**
	 * Given a comma separated member id string like the one returned from ReplSetDBHelper.toIndicesString()
	 * the contained ids are set as members of this ReplSetDBHelper.
	 */
	public void parseIndicesString(String s) {
		if((s == null) || (s.length() == 0))
			return;
		
		// Adds the ids to the existing members without clearing; ids of 2048 or more are skipped,
		// and the first token that is not a number stops parsing.
		StringTokenizer stok = new StringTokenizer(s, ",");
		while(stok.hasMoreTokens()) {
			String t = stok.nextToken();
			try {
				int replId = Integer.parseInt(t);
				if(replId < REPL_MAXMEMBER)
					setMember(replId, true);
			}
			catch(NumberFormatException e) {
				break;
			}
		}
	}

	//	 ------------------------------------------------------------
	public DBWhere getWhereId(DBConnection db, LockZ lockZ) {
		// Always throws, since this helper offers no where clause.
		throw new UnsupportedOperationException("ReplSetDBHelper.getWhereId");
	}
}
