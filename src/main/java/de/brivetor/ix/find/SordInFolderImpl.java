/*
 * Decides folder membership from the reference paths a Sord already carries, without querying the
 * database. Each path is a list of ids; a Sord counts as inside when the configured parentId
 * appears in one of its checked paths. With mainParent set, only the first reference path is
 * checked. getMembersToRead adds one fixed flag to the requested members so that those paths are
 * loaded.
 */
package de.brivetor.ix.find;

import de.brivetor.ix.client.ArcPath;
import de.brivetor.ix.client.IdName;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.data.ArcPathDBHelper;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.SordsMap;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;

public class SordInFolderImpl implements SordInFolder {

	// search everywhere and return results in folder
	private HashSet<Integer> goodParentIds = new HashSet<Integer>();
	/**
	 * Filled only when mainParent is set and a checked path misses the folder; it then records
	 * every id on that path.
	 */
	private HashSet<Integer> badParentIds = new HashSet<Integer>();
	private int parentId;
	private boolean mainParent;

	private DB db;

	public SordInFolderImpl(DB db, int parentId, boolean mainParent) {
		super();
		this.db = db;
		this.parentId = parentId;
		this.mainParent = mainParent;
		// The folder itself is recorded as a known good parent from the start.
		goodParentIds.add(parentId);
	}

	/**
	 * Scans every id on the path, and each occurrence of parentId marks the path as inside and
	 * records the ids after it in goodParentIds. For ids [1, 5, 9, 12] with parentId 5, ids 9 and
	 * 12 are added and the result is true.
	 */
	boolean isPathInFolder(ArcPath path) {
		boolean ret = false;
		if (path != null) {
			ArcPathDBHelper pathH = ArcPathDBHelper.fromValue(path);
			ArrayList<IdName> idn = pathH.internalHelperArray();

			if (idn != null) {
				for (int i=0;i<idn.size();i++) {
					int objId_i = idn.get(i).getId();
					if (objId_i == parentId) {
						// in
						for (int j=i+1;j<idn.size();j++)
							goodParentIds.add(idn.get(j).getId());
						ret = true;
					}
				}
				if (!ret && mainParent)
					for (int j=0;j<idn.size();j++)
						badParentIds.add(idn.get(j).getId());
			}
		}
		return ret;
	}

	@Override
	public boolean isSordInFolder(Sord sord) throws SQLException {

		boolean ret = false;
		// Folder id 1 short-circuits: any Sord whose parent id is not 0 counts as inside without
		// looking at its paths.
		if (parentId == 1 && sord.getParentId() != 0)
			ret = true;
		else {
			ArcPath[] refPaths = sord.getRefPaths();
			if (refPaths != null && refPaths.length != 0) {
				// With mainParent only refPaths[0] is checked; the loop stops at the first path
				// that is inside.
				int n = mainParent ? 1 : refPaths.length;
				for (int i=0;i<n && !ret;i++)
					ret = isPathInFolder(refPaths[i]);
			}
		}
		return ret;
	}

	@Override
	public void done() {
	}

	@Override
	public long getMembersToRead(SordsMap sords, long membersAlreadyRead,
			long membersToRead) throws SQLException {
		// ORs a fixed flag into the requested members and then clears every bit already read. For
		// example, requested 0b0110 with already-read 0b0010 keeps 0b0100 plus the fixed flag,
		// unless that flag was itself already read.
		long membersToRead_RefPaths = (membersToRead | 0x2000000000000L)
				& ~membersAlreadyRead;
		return membersToRead_RefPaths;
	}

}
