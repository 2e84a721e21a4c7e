/*
 * Reads the reference paths of sords from the database and keeps each path as a mutable list of
 * IdName entries in a helper linked to its ArcPath. readReferencePathsOfSords queries the ids in
 * batches of 100, and internalReadReferencePaths turns each row of up to ten column groups into
 * one path. A path whose row does not reach root id 1 is queued under its last id, and recursive
 * queries append further rows to it until the root or a depth limit is reached. The lists are then
 * reversed so they run top-down, copied into the ArcPath values with toValue, and the direct
 * parent guids are stored as parentIds.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.ArcPath;
import de.brivetor.ix.client.IdName;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.db.DBWhere;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ArcPathDBHelper implements DBHelperClass<ArcPath> {
	/**
	 * Each query row carries this many groups of id, guid, name and status, so one row covers at
	 * most ten levels of the path.
	 */
	private static final int NB_OF_JOINS_FOR_REFERENCE_PATHS = 10;
	private static final int MAX_PATH_DEPTH = 255;
	/**
	 * Working list of path entries; the ArcPath's own path is only updated when toValue copies
	 * this list into it.
	 */
	private ArrayList<IdName> arrPath = new ArrayList<IdName>();
	private ArcPath _value;

	@Override
	public ArrayList<IdName> internalHelperArray() {
		return arrPath;
	}
	@Override
	public ArcPath getValue() {
		return _value;
	}

	/**
	 * Creates the helper only once and caches it in value.dbHelper, so repeated calls return the
	 * same helper and the same working list.
	 */
	public static ArcPathDBHelper fromValue(ArcPath value) {
		if (value == null) {
			throw new IllegalStateException("Sord must not be null.");
		}
		if (value.dbHelper==null) {
			value.dbHelper = new ArcPathDBHelper(value);
		}
		return (ArcPathDBHelper) value.dbHelper;
	}
	@Override
	public ArcPath toValue() {
		_value.setPath(arrPath.toArray(new IdName[arrPath.size()]));
		return _value;
	}
	/**
	 * Links the new value back to this helper, so fromValue on that value returns this instance.
	 */
	public ArcPathDBHelper() {
		_value = new ArcPath();
		_value.dbHelper = this;
	}
	/**
	 * Copies any existing path entries into the working list; value.dbHelper is not set here but
	 * by fromValue.
	 */
	public ArcPathDBHelper(ArcPath value) {
		_value = value;
		if (value.getPath() != null) {
			for (IdName x : value.getPath()) {
				arrPath.add(x);
			}
		}
	}

	public static void readReferencePathsOfSords(DB db,SordsMap sords, SordReadCtrl readCtrl) throws SQLException {
		if (log.isDebugEnabled()) {log.debug("readReferencePathsOfSords(");}
		if (sords == null || sords.size()==0) {
			// Nothing to do
			return;
		}
		long startMillis = System.currentTimeMillis();
		{
			Iterator<Sord> it = sords.values().iterator();
			while (it.hasNext()) {
				Sord sord = it.next();
				SordDBHelper sordH = SordDBHelper.fromValue(sord);
				// internalReadReferencePaths appends the found paths to this list, so entries left
				// from earlier use would otherwise end up in the result.
				sordH.internalHelperArray().clear();
			}
		}
		if (sords.size()==0) {
			if (log.isDebugEnabled()) {log.debug("nothing to select - only archive sord(s)");}
		}
		ArrayList<Integer> ids = new ArrayList<Integer>(sords.getObjIdList());		
		// Batches of 100 ids, e.g. 250 ids are queried as 0-100, 100-200 and 200-250; 26 is the
		// recursion limit handed on.
		for (int startIdx=0;startIdx<ids.size();) {
			int endIdx =  Math.min(startIdx+100,ids.size());
			List<Integer> subIds = ids.subList(startIdx, endIdx);
			DBWhere where = new DBWhere(db);
			where.add(" where id1 in ?",subIds);
			internalReadReferencePaths(db, where, sords, null, 26, readCtrl);
			startIdx = endIdx;
		}
		{
			Iterator<Sord> it = sords.values().iterator();
			while (it.hasNext()) {
				Sord sord = it.next();
				SordDBHelper sordH = SordDBHelper.fromValue(sord);
				ArrayList<Object> arrRefPaths = sordH.internalHelperArray();
				sord.setRefPaths(arrRefPaths.toArray(new ArcPath[arrRefPaths.size()]));
				// Same length as refPaths, filled per path in the loop below.
				sord.setParentIds(new String[arrRefPaths.size()]);
				
				ArcPath[] refPaths = sord.getRefPaths();
				String[] parentIds = sord.getParentIds();
				// A sord without any row gets a single empty path and no parent ids.
				if (refPaths==null || refPaths.length==0) {
					refPaths = new ArcPath[1];
					refPaths[0] = new ArcPath();
					refPaths[0].setPath(new IdName[0]);
					sord.setRefPaths(refPaths);
					sord.setParentIds(new String[0]);
				} else {
					{
						for (int i = 0; i < refPaths.length; i++) {
							ArcPathDBHelper refPathH = fromValue(refPaths[i]);
							ArrayList<IdName> path = refPathH.internalHelperArray();
							if (path.size() > 0) {
								// The first path entry is the parent of the reference.
								IdName idNameParent = path.get(0);
								// Before reversing, entry 0 is the direct parent, because the
								// object's own column group is never added.
								parentIds[i] = idNameParent.getGuid();
								// Reverse the order so that the path runs from the top down to the parent.
								refPathH.reverse();
							} else {
								// Use the root as parentId
								parentIds[i] = "1";
							}
							// Copies the reversed and completed list into the ArcPath.
							refPathH.toValue();
						}
					}
				}
				// Clears the helper list so it keeps no paths after they were copied into the
				// sord.
				sordH.internalHelperArray().clear();
			}
		}
		long stopMillis = System.currentTimeMillis();
		if (log.isDebugEnabled()) {log.debug(")readReferencePathsOfSords");}
	}
	/**
	 * Builds, e.g., "select id1,guid1,name1,status1,...,id10,guid10,name10,status10 from refpaths
	 * "; the first pass reads refpaths, continuation calls read arcpaths.
	 */
	private static void makeSelectForReferencePaths(DB db, StringBuilder cmd,DBWhere where, boolean isUseRelation) {
		cmd.append("select ");
		for (int i=1;i<=NB_OF_JOINS_FOR_REFERENCE_PATHS;i++) {
			if (i > 1) {
				cmd.append(",");
			}
			cmd.append("id").append(i);
			cmd.append(",guid").append(i);
			cmd.append(",name").append(i);
			cmd.append(",status").append(i);
		}
		cmd.append(" from ");
		if (isUseRelation) {
			cmd.append("refpaths ");
		} else {
			cmd.append("arcpaths ");
		}
	}
	/**
	 * With sords set, it starts paths for the sords; with sords null, it continues the paths
	 * waiting in incompletePaths for the queried ids.
	 */
	private static void internalReadReferencePaths(DB db,DBWhere where,
			SordsMap sords,
			HashMap<Integer,ArrayList<ArcPath>> incompletePaths,
			int maxRecursionCount, SordReadCtrl readCtrl) throws SQLException {
		if (log.isDebugEnabled()) {log.debug("internalReadReferencePaths(");}
		// Stops recursing at zero and leaves the remaining paths incomplete.
		if (maxRecursionCount == 0) {
			log.warn("Reached maximum recursion count while reading the archive paths of whereIds="+where.toString());
			return;
		}
		StringBuilder cmd = new StringBuilder();
		boolean isUseRelation = sords != null;
		makeSelectForReferencePaths(db,cmd,where,isUseRelation);
		Set<Integer> incomplIds = new HashSet<Integer>();
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			cmd.append( where.getString());
			pstmt = db.pstmt(cmd);
			where.bindParams(pstmt);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				// The first column group holds the object id, the following ones its parents.
				// Reading stops at the root (id 1).
				ArcPathDBHelper refPathH = new ArcPathDBHelper();
				ArrayList<IdName> idNames = refPathH.internalHelperArray();
				idNames.ensureCapacity(NB_OF_JOINS_FOR_REFERENCE_PATHS);
				int objId = -1;
				int parentId = -1;
				int lastId = -1;
				boolean isBreakOnDeletedOrNonDeleted = false;
				// Group i occupies columns 4i+1 to 4i+4, e.g. i=2 reads columns 9 to 12.
				for (int i= 0; i < NB_OF_JOINS_FOR_REFERENCE_PATHS; ++i) {
					int col = i * 4;
					lastId  = rs.getInt(col+1);
					String guid = rs.getString(col + 2);
					String name = rs.getString(col+3);
					int status = rs.getInt(col+4);
					boolean isDeleted = status != 0;
					// The root is not added to the path, and lastId stays 1, which marks the path
					// as complete below.
					if (lastId==1) {
						break;
					}
					// The object's own group is not added; its status and readCtrl decide whether
					// the whole row is skipped. BY_SORD_STATUS skips deleted rows unless the sord
					// itself is deleted.
					if (col == 0 ) {
						objId = lastId;
						if (readCtrl == SordReadCtrl.BY_SORD_STATUS) {
							Sord sord = sords!=null?sords.get(objId):null;
							boolean isSordDeleted = sord!=null?sord.isDeleted():false;
							isBreakOnDeletedOrNonDeleted = isDeleted && !isSordDeleted;							
						} else if (readCtrl == SordReadCtrl.INCL_DELETED) {
							isBreakOnDeletedOrNonDeleted = !isDeleted;
						} else if (readCtrl == SordReadCtrl.INCL_NON_DELETED) {
							isBreakOnDeletedOrNonDeleted = isDeleted;
						} else {
							isBreakOnDeletedOrNonDeleted = false;
						}
						if (isBreakOnDeletedOrNonDeleted) {
							break;
						}
						continue;
					}
					if (col == 4) {
						// The second column group holds the direct parent.
						parentId = lastId;
					}
					if (guid!=null) {guid = guid.trim();}
					if (name!=null) {name = name.trim();}
					IdName idName = new IdName();
					idName.setId(lastId);
					idName.setGuid(guid);
					idName.setName(name);
					idNames.add(idName);
				}
				if (isBreakOnDeletedOrNonDeleted) {
					// Skip this record.
					continue;
				}
				if (sords!=null) {
					// Add the read reference path (one record) to the found referencePath container of the sord. 
					Sord sord = sords.get(objId);
					if (sord != null) {
						SordDBHelper sordH = SordDBHelper.fromValue(sord);
						ArrayList<Object> arcPaths = sordH.internalHelperArray();
						if (parentId == sordH.getValue().getParentId() && arcPaths.size()!=0) {
							// The path via the sord's own parent goes first.
							arcPaths.add(0,refPathH.getValue());
						} else {
							arcPaths.add(refPathH.getValue());
						}
					}
					// Check if the complete path within the current recursion is known, if not
					// use the last id to run the same procedure next time (recursive call).
					if (lastId != 1) {
						// Created lazily and passed down through the recursion as the shared queue
						// of waiting paths.
						if (incompletePaths==null) {
							incompletePaths = new HashMap<Integer, ArrayList<ArcPath>>();
						}
						// Keyed by the last id read; the next query uses that id as id1 to read
						// the ancestors above it.
						Integer ik = lastId;
						ArrayList<ArcPath> arrOfIncompleteRefPaths =incompletePaths.get(ik);
						if (arrOfIncompleteRefPaths==null) {
							arrOfIncompleteRefPaths = new ArrayList<ArcPath>();
							incompletePaths.put(ik,arrOfIncompleteRefPaths);
						}
						arrOfIncompleteRefPaths.add(refPathH.getValue());
						incomplIds.add(lastId);
					}
				} else {
					// Append this path part to the incomplete paths waiting for objId.
					Integer ik = objId;
					// In a continuation row the first group repeats the queued id and is skipped
					// by the loop, so no entry appears twice.
					ArrayList<ArcPath> arrOfIncompleteRefPaths = null;
					if (incompletePaths!=null) {
						// Complete the reference paths for the current recursion and remove them after.
						arrOfIncompleteRefPaths = incompletePaths.remove(ik); 
					} else {
						// A continuation call must always receive the queue of waiting paths.
						throw new IllegalStateException("internalReadReferencePaths failed");
					}
					if (arrOfIncompleteRefPaths!=null) {
						for (int k=0;k<arrOfIncompleteRefPaths.size();k++) {
							ArcPathDBHelper incompleteRefPath = fromValue(arrOfIncompleteRefPaths.get(k));
							// One row can extend several waiting paths that share this ancestor.
							incompleteRefPath.append(refPathH);
						}
					}
					// The path still lacks the root, so the waiting paths are queued again under
					// the new last id.
					if (lastId != 1) {
						// Prepare the recursive call for further parent object ids.
						ArrayList<ArcPath> arrOfFurtherRefPaths = incompletePaths.get(lastId);
						if (arrOfFurtherRefPaths != null && arrOfIncompleteRefPaths != null) {
							arrOfFurtherRefPaths.addAll(arrOfIncompleteRefPaths);
						} else if (arrOfFurtherRefPaths == null) {
							incompletePaths.put(lastId,arrOfIncompleteRefPaths);
						}
						incomplIds.add(lastId);
					}						
				}
			}
		} catch (SQLException e) {
			log.error("read sord parents failed", e);
			throw e;
		} finally {
			// Closed in finally, so the statement is released even when the query fails.
			if (rs != null)
				rs.close();
			if (pstmt != null)
				pstmt.close();
		}
		// Recursively check for some more reference path entries. 
		if (incompletePaths!=null && incompletePaths.size()!=0 && incomplIds.size()!=0) {
			// Continues the collected ids in batches of 100 with one less recursion allowed; sords
			// is null so the continuation mode is used.
			ArrayList<Integer> ids = new ArrayList<Integer>(incomplIds);		
			for (int startIdx=0;startIdx<ids.size();) {
				int endIdx =  Math.min(startIdx+100,ids.size());
				List<Integer> subIds = ids.subList(startIdx, endIdx);
				DBWhere whereIncompl = new DBWhere(db);
				whereIncompl.add(" where id1 in ?",subIds);
				internalReadReferencePaths(db, whereIncompl,null,
						incompletePaths, maxRecursionCount-1, readCtrl);
				startIdx = endIdx;
			}
		}
		if (log.isDebugEnabled()) {log.debug(")internalReadReferencePaths");}
	}


	/**
	 * Adds the other helper's entries to the end of this path, reusing the same IdName objects.
	 */
	public void append(ArcPathDBHelper arcPath) {
		ArrayList<IdName> thisPath = internalHelperArray();
		ArrayList<IdName> otherPath = arcPath.internalHelperArray();
		thisPath.ensureCapacity(thisPath.size() + otherPath.size());
		for (int i = 0; i < otherPath.size(); i++) {
			thisPath.add(otherPath.get(i));
		}
	}

	/**
	 * Swaps in place from both ends, e.g. size 5 gives n=2, swapping 0 with 4 and 1 with 3 while
	 * index 2 stays.
	 */
	public void reverse() {
		ArrayList<IdName> thisPath = internalHelperArray();
		int n = thisPath.size() / 2;
		for (int i = 0; i < n; i++) {
			int j = thisPath.size() - i - 1;
			IdName first = thisPath.get(i);
			IdName second = thisPath.get(j);
			thisPath.set(i, second);
			thisPath.set(j, first);
		}
	}

	/**
	 * Builds the path string from the entry names, each prefixed with a pilcrow,
	 * stores it in the value and returns it.
	 */
	public String updatePathAsString() {
		// An empty list gives a single pilcrow, and names A and B give "¶A¶B".
		List<IdName> idn = internalHelperArray();
		if (idn != null) {
			if (idn.size() != 0) {
				StringBuilder sbuf = new StringBuilder();
				for (IdName n : idn) {
					sbuf.append("\u00B6").append(n.getName());
				}
				_value.setPathAsString(sbuf.toString());
			} else {
				_value.setPathAsString("\u00B6");
			}
		}
		return _value.getPathAsString();
	}
	/**
	 * Used by the static read methods for debug, warning and error output.
	 */
	private static Log log = LogFactory
			.getLog(ArcPathDBHelper.class);
}
