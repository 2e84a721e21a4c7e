/*
 * Decides folder membership by walking parent relations upward through a prepared SQL query,
 * starting from the Sord's own id, and recursing over every parent found. Every id on a path that
 * reaches the folder is cached in goodParentIds, so later Sords stop as soon as they meet a cached
 * id. isSordInFolder prepares the statement on first use, and done closes it and logs read, hit,
 * test and cache-size counters; mainParent is ignored.
 */
package de.brivetor.ix.find;

import de.brivetor.ix.client.Sord;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.SordsMap;
import de.brivetor.ix.db.DBWhere;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * isSordInFolder uses recursion to read the archive tree upwards from a Sord.
 * Once the object is once found to be in a parent folder, it is added to a cache.
 */
public class SordInFolderImpl2 implements SordInFolder {

	// search everywhere and return results in folder
	private HashSet<Integer> goodParentIds = new HashSet<Integer>();
	private int parentId;

	private DB db;
	private ResultSet rs;
	private PreparedStatement pstmt;
	/**
	 * Paths stop growing at 32 ids, and a walk still unresolved at that depth counts as not
	 * inside.
	 */
	private final int maxDepth = 32;

	private int nbOfTests ;
	private int nbOfReads ;
	private int nbOfCacheHits ;

	private static Log log = LogFactory.getLog(SordInFolderImpl2.class);

	public SordInFolderImpl2(DB db, int parentId, boolean mainParent) {
		super();
		this.db = db;
		this.parentId = parentId;
		goodParentIds.add(parentId);
	}

	/**
	 * Runs the prepared statement for one object id and returns the ids of its parents; the result
	 * set is closed even when reading fails.
	 */
	private ArrayList<Integer> getParentIds(int objId) throws SQLException {
		ArrayList<Integer> ret = new ArrayList<Integer>();
		pstmt.setInt(1, objId);
		try {
			rs = pstmt.executeQuery();

			while (rs.next())
				ret.add(rs.getInt(1));
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch(SQLException e) { }
				rs = null;
			}
		}
		nbOfReads++;
		return ret;
	}

	/**
	 * path runs from the Sord's id up to the id currently being tested, which is its last element.
	 * The result is true when that id is the folder or is cached, and false at id 1. Otherwise the
	 * method recurses through each parent and stops at the first hit. For a Sord 50 under 40 under
	 * folder 10, the path grows [50] to [50,40] to [50,40,10], and 50, 40 and 10 are then cached.
	 */
	private boolean isPathInFolder(ArrayList<Integer> path) throws SQLException {
		boolean ret = false;
		int p = path.get(path.size()-1).intValue();
		if (p == parentId) {
			ret = true;
			nbOfCacheHits++;
		} else if (goodParentIds.contains(p)) {
			ret = true;
			nbOfCacheHits++;
		} else if (p == 1) {
			ret = false;
		} else if (path.size() < maxDepth) {
			// r[i,j] = r[x,i-1] | r[x,j] / recursive test, goal: end with definite result, no "maybe"
			// r[x,i-1] = isPathInFolder(x..i) / get subtree info and cache

			ArrayList<Integer> ps = getParentIds(p);

			for (Integer p1 : ps) {
				ArrayList<Integer> path1 = new ArrayList<Integer>(path);
				path1.add(p1);
				ret = isPathInFolder(path1);
				if (ret)
					break;
			}
		}
		if (ret) {
			// Only positive results are cached, so ids that are not inside are queried again on
			// every walk.
			goodParentIds.addAll(path);
		}

		nbOfTests++;
		return ret;
	}

	@Override
	public boolean isSordInFolder(Sord sord) throws SQLException {

		boolean ret = false;
		// The statement is built lazily on the first test and is then reused for every later one
		// until done closes it.
		if (pstmt == null) {
			DBWhere cmd = new DBWhere(db).add("select parentid from relation where objectid=? and relstatus=0", 0);
			pstmt = cmd.pstmt();
		}
		ArrayList<Integer> path = new ArrayList<Integer>(maxDepth);
		path.add(sord.getId());
		ret = isPathInFolder(path);
		return ret;
	}

	@Override
	public void done() {
		if (rs != null) {
			try {
				rs.close();
			} catch (SQLException e) { }
		}
		if (pstmt != null) {
			try {
				pstmt.close();
			} catch (SQLException e) { }
		}
		log.info("statistics: #reads="+nbOfReads + ", #cache-hits=" + nbOfCacheHits
				+ ", #tests=" + nbOfTests + ", cache-size=" + goodParentIds.size());
	}

	@Override
	public long getMembersToRead(SordsMap sords, long membersAlreadyRead,
			long membersToRead) throws SQLException {
		// This strategy reads relations itself, so it requests no additional members.
		return 0L;
	}

}
