package de.brivetor.ix.data;

import de.brivetor.ix.client.ReplSet;
import de.brivetor.ix.client.ReplSetCombination;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBResultSet;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.utils.GUID;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * To be used as a replacement for ReplSetCombinationDBHelper.
 *
 */
public class ReplSetCombinationDBHelper2 extends ReplSetCombinationDBHelper {

	public ReplSetCombinationDBHelper2() {
		super();
	}
	
	public ReplSetCombinationDBHelper2(ReplSetCombination combi) {
		super(combi);
	}
	
	/**
	 * This converts an int[64] dw to a byte[256] bw. The ints are stored in reverse order,
	 * each with its most significant byte first:
	 * <code>
	 * bw[0..3]     <- dw[63]
	 * bw[4..7]     <- dw[62]
	 * ...
	 * bw[252..255] <- dw[0]
	 * </code>
	 * @param dw
	 * @return
	 */
	static public byte[] toByteArray(int dw[])
	{
		final int numBitsPerByte = 8;
		final int numBytesPerInt = 4;
		// 64 ints of 4 bytes each make 256 bytes. Byte i4+b counted from the end holds bits
		// 8b..8b+7 of dw[i]; for example dw[0]=0x01020304 gives bw[252..255] = 01 02 03 04.
		byte retval[] = new byte[256]; //<256 / numBytesPerInt> elements of <numBytesPerInt> bytes each
		
		// Perform the shifting, byte by byte
		for (int i=0, i4=0; i<64; i++, i4+=numBytesPerInt) {
			int dwi = dw[i];
			for (int b=0; b<numBytesPerInt; b++) {
				byte bb = (byte)(dwi & 0xFF);
				dwi >>= numBitsPerByte;
				retval[retval.length-1-(i4+b)] = bb;
			}
		}
		return retval;		
	}
	
	/**
	 * This should be the exact reciprocal of the method 
	 * {@link ReplSetCombinationDBHelper2#toByteArray(int[])}
	 * @param bw
	 * @return
	 */
	static public int[] toIntArray(byte bw[])
	{
		final int numBitsPerByte = 8;
		final int numBytesPerInt = 4;
		int[] retval = new int[64]; //<int[] has 64 elements of 4 bytes each
		
		// dwi is reset to 0 for each group of 4 bytes. The shift is skipped after the last byte so
		// the first byte ends up in the top 8 bits.
		for(int dwi = 0, b=0, bi=0; b<256; dwi=0, b+=numBytesPerInt, bi++) {
			for(int i=0; i<numBytesPerInt; i++) {
				dwi |= bw[b+i] & 0xFF;
				if (i!=3)
					dwi <<=numBitsPerByte;
			}
			retval[retval.length-1 - bi] = dwi;
		}
		
		return retval;
	}
	
	/**
	 * Writes a ReplSetCombination into the database. If an identical combination is found
	 * in the database, its guid is taken and returned. If not, a new GUID is created and 
	 * returned.
	 * @param db
	 * @param dw
	 * @return the GUID of the combination
	 * @throws SQLException
	 */
	static public byte[] readOrInsertCombination(DBConnection db,int dw[]) throws SQLException
	{
		ReplSetCombination combi = new ReplSetCombination();
		combi.setCombi(toByteArray(dw));
		ReplSetCombinationDBHelper2 rsch = new ReplSetCombinationDBHelper2(combi);
		byte[] combiGuid = null;
		// The lookup matches on dw, so an existing identical bitmap returns its stored guid. Two
		// concurrent callers that both miss will each insert a row.
		if (rsch.read(db, 3L)) {
			combiGuid = rsch.getCombiGuid();
		} else {
			combiGuid = GUID.createAsByteArray();
			rsch.setCombiGuid(combiGuid);
			try {
				rsch.insert(db, 3L);
			} catch (SQLStringTooLong e) {
				throw new SQLException(e);
			}
		}
		return combiGuid;
	}
	
	/**
	 * Performs the logical "combi1 OR combi2" for the two ReplSetCombinations
	 * @param combi1
	 * @param combi2
	 * @return
	 */
	static public ReplSetCombination mergeCombinations(ReplSetCombination combi1, ReplSetCombination combi2)
	{
		ReplSetCombination mergedCombination = new ReplSetCombination();
		// Both inputs must hold 256-byte bitmaps, or the loop below throws.
		mergedCombination.setCombi(new byte[256]);
		for (int i = 0; i < 256; ++i) {
			mergedCombination.getCombi()[i] = (byte) (combi1.getCombi()[i] | combi2.getCombi()[i]);
		}
		
		return mergedCombination;
	}
	
	/**
	 * Returns all ReplSetCombinations that enclose one or more of the given replSets
	 * @param db
	 * @param replSetIds
	 * @return List of ReplSetCombinations
	 * @throws SQLException
	 */
	static public List<ReplSetCombination> readEnclosingReplSetCombinations(DB db, List<Integer> replSetIds) throws SQLException
	{
		List<ReplSetCombination> combinations = readReplSetCombinations(db);
		List<ReplSetCombination> enclosingCombinations = new ArrayList<ReplSetCombination>();
		if (combinations != null) {
			int bytePosition = 0, arrayPosition = 0;
			for (ReplSetCombination combination : combinations) {
				for (int j = 0; j < replSetIds.size(); j++) {
					// Set id n lives in bit n%8 of byte 255-n/8, matching toByteArray's reversed
					// layout; for example, id 10 is bit 2 of byte 254.
					bytePosition = (1 << (replSetIds.get(j) % 8));
					arrayPosition = (255 - (replSetIds.get(j) / 8));
					if (((combination.getCombi()[arrayPosition] & bytePosition) == bytePosition) && !enclosingCombinations.contains(combination)) {
						enclosingCombinations.add(combination);
					}
				}
			}
		}
		
		return enclosingCombinations;
	}
	
	/**
	 * Returns all ReplSetCombinations that enclose one or more of the given replSets
	 * @param db
	 * @param replSet
	 * @return List of ReplSetCombinations
	 * @throws SQLException
	 */
	static public List<ReplSetCombination> readEnclosingReplSetCombinations(DB db, ReplSet replSet) throws SQLException
	{
		int replSetId = 0;
		List<Integer> replSetIds = new ArrayList<Integer>();
		// The loop walks all 64 ints by 32 bits, so set ids run from 0 to 2047 in dw order.
		for (int i = 0; i < 64; ++i) {
			for (int j = 0; j < 32; ++j) {
				if ((replSet.getDw()[i] & 1 << j) != 0) {
					replSetIds.add(replSetId);
				}
				replSetId++;
			}
		}
		return readEnclosingReplSetCombinations(db, replSetIds);
	}
	
	/**
	 * Returns a List of all ReplSetCombinations found in the Database
	 * @param db
	 * @return List<ReplSetCombination>
	 * @throws SQLException
	 */
	static public List<ReplSetCombination> readReplSetCombinations(DB db) throws SQLException
	{
		List<ReplSetCombination> returnValue = new ArrayList<ReplSetCombination>();
		ReplSetCombinationDBHelper dbHelper = new ReplSetCombinationDBHelper2();
		try (DBResultSet resultSet = db.find(dbHelper, null, dbHelper.getTableName(), null, null, 3L)) {
			while(resultSet.next()) {
				dbHelper = new ReplSetCombinationDBHelper2();
				resultSet.getObj(dbHelper);
				ReplSetCombination readCombination = dbHelper.getValue();
				// Only the guid's display string is filled in. The helper stays attached, which
				// getCombiIdPreferBytes relies on.
				updateDisplayMembers(readCombination, 1L, false);
				returnValue.add(readCombination);
			}
		}
		return returnValue;
	}
	
	private static void updateDisplayMembers(ReplSetCombination combination, long members, boolean save)
	{
		if (!save) {
			if (isMemberSet(members, 1L)) {
				byte[] guid = ((ReplSetCombinationDBHelper2) combination.getDbHelper()).getCombiGuid();
				combination.setGuid(de.brivetor.utils.GUID.format(guid));
			}
		}
	}
	
	private static boolean isMemberSet(long members, long flag)
	{
		return ((members & flag) == flag);
	}
	
	/**
	 * returns Object of type byte[] or String. If Object is of type byte[] returns guid as byte array, otherwise returns guid as string.
	 */
			
	public static Object getCombiIdPreferBytes(ReplSetCombination combi)
	{
		// A combination read from the database yields its raw guid bytes. One built elsewhere
		// falls back to the formatted guid string, so callers must handle both types.
		if (combi.getDbHelper() != null)
			return ((ReplSetCombinationDBHelper2)combi.getDbHelper()).getCombiGuid();
		
		return combi.getGuid();
	}
}
