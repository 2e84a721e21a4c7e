package de.brivetor.ix.exec;
import de.brivetor.ix.acc.AccessDeniedException;
import de.brivetor.ix.client.DocMaskLine;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.ObjKey;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.DocMaskDBHelper;
import de.brivetor.ix.data.DocMaskLineDBHelper;
import de.brivetor.ix.data.LockException;
import de.brivetor.ix.data.ObjKeyDBHelper;
import de.brivetor.ix.data.ObjKeysMap;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.ix.data.SordReadCtrl;
import de.brivetor.ix.data.SordsMap;
import de.brivetor.ix.data.StoredProcedures;
import de.brivetor.ix.data.TranslateCache;
import de.brivetor.ix.db.SQLStringTooLong;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ExecSord {

	private static Log log = LogFactory.getLog(ExecSord.class);


	public int[] checkinSordPath(ExecContext ec, String parentId, Sord[] sords, SordZ sordZ) throws IXException {
		if (log.isDebugEnabled())
			log.debug("checkinSordPath("+parentId);
		
		if ( parentId == null || parentId.length() ==0) {
			IXException _e = IXException.createInvalidParam(ec, "parentId", " is empty");
			_e.dump();
			throw _e;
		}
		
		String currentNode = null;
		try {
			currentNode =  getObjIdFromExpression(ec, parentId, "objdid");
			
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		}
		if ( currentNode == null || currentNode.length() ==0) {
			IXException _e = IXException.createNotFound(ec, "parentId=", parentId);
			_e.dump();
			throw _e;
		}
		
		// Converting sordZ first makes a malformed sordZ fail before a database connection is
		// taken.
		long sordC = ExecMisc.zLong(ec, sordZ, "sordZ");
		
		DB db = ec.getDB("ExecSord.checkinSordPath");
		
		int idlist[] = null;
		try {
			// read the parent, which must exist, then find or create each path element below it;
			// idlist holds the IDs in the same order as sords
			if (sords == null || sords.length == 0) {
				IXException _e = IXException.createInvalidParam(ec, "sords[]", " is empty");
				_e.dump();
				throw _e;
			}
			for ( int i = 0; i < sords.length; i++) {
				if ( sords[i] == null) {
					IXException _e = IXException.createInvalidParam(ec, "sords["+i+"] must not be null", "");
					_e.dump();
					throw _e;
				}

				String objshort = sords[i].getName();
				if ( objshort == null || objshort.length() ==0) {
					objshort = "sords["+ Integer.toString(i) + "].name";
					IXException _e = IXException.createInvalidParam(ec, objshort, " is empty");
					_e.dump();
					throw _e;
				}
			}
			if (log.isDebugEnabled()) {
				log.debug("checkinSordPath");
				log.debug("ci =" + ec.ci.toString());
				log.debug("sords[]:");
				for (int i = 0; i < sords.length; i++) {
					log.debug("sords["+Integer.toString(i)+"].name = " + sords[i].getName());
				}
			}
			
			// The parent is read with the same member flags used for path elements in
			// internalCheckinSordPath2.
			Sord sordParent = SordDBHelper.read(db, currentNode, 2199157473305L);
			if ( sordParent == null) {
				throw IXException.createNotFound(ec, "parentId=", parentId).dump();
			}
			if (log.isDebugEnabled()) {
				log.debug("parent.isDeleted="+sordParent.isDeleted());
			}
			// A deleted parent is treated as not found, except for IDs 0 and 1, which are accepted
			// even when flagged deleted.
			if (sordParent.getId() > 1 && sordParent.isDeleted()) {
				throw IXException.createNotFound(ec, "parentId=", parentId).dump();
			}
			
			
			idlist = internalGetOrCheckinSordPath(ec, db, sordParent, sords, sordC);
			
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		}

		if (log.isDebugEnabled())
			log.debug(")checkinSordPath");
		return idlist;
	}
	
	/**
	 * Key of a parent and the names of the path below it, used to let concurrent
	 * requests for the same path wait for the thread that creates it.
	 */
	private static class SordPath implements Comparable<SordPath> {
		/**
		 * The thread name is captured when the key is built and is used only in the log message
		 * shown to waiting threads.
		 */
		final String threadName = Thread.currentThread().getName();
		final String path;
		int ids[];
		SordPath(Sord parent, Sord[] sords) {
			StringBuilder sbuf = new StringBuilder();
			// The pilcrow separates the parent ID and each name, so different name lists produce
			// different keys; the same names under another parent give another key, for example
			// "¶12¶A¶B" for parent 12 and names A, B.
			sbuf.append("\u00B6").append(parent.getId());
			for ( Sord sord : sords) {
				sbuf.append("\u00B6").append(sord.getName());
			}
			path = sbuf.toString();
		}
		/**
		 * notifyAll wakes every thread blocked in waitForIds on this path, not just one.
		 */
		synchronized void setIds(int ids[]) {
			this.ids = ids;
			notifyAll();
		}
		synchronized int[] waitForIds(ExecContext ec, long timeout) throws IXException {
			try {
				long deadline = System.currentTimeMillis() + timeout;
				// The loop guards against spurious wakeups and recomputes the remaining time, so
				// the total wait never exceeds the timeout passed in.
				while((ids == null)) {
					long rest = deadline - System.currentTimeMillis();
					if (rest <= 0) {
						break;
					}
					wait(rest);
				}
			} catch (InterruptedException e) {
				IXException _e = IXException.createInternal(ec, 9000, null, e.toString());
				_e.dump();
				throw _e;
			}
			if ( ids == null) {
				IXException _e = IXException.createInternal(ec, 9000, null, "Timeout while waiting for Sord path IDs. " + this);
				_e.dump();
				throw _e;
			}
				
			return ids;
		}
		@Override
		public int compareTo(SordPath o) {
			return path.compareTo(o.path);
		}
		@Override
		public int hashCode() {
			return path.hashCode();
		}
		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			SordPath other = (SordPath) obj;
			if (path == null) {
				if (other.path != null)
					return false;
			} else if (!path.equals(other.path))
				return false;
			return true;
		}
		@Override
		public String toString() {
			return "[" + path + ", ids="+ Arrays.toString(ids)+"]";
		}
	}
	private ConcurrentHashMap<String, SordPath> lockedPaths = new ConcurrentHashMap<String, SordPath>();

	private int[] internalGetOrCheckinSordPath(ExecContext ec, DB db, Sord sordParent, Sord[] sords, long sordC) throws IXException {

		if (log.isDebugEnabled())
			log.debug("internalGetOrCheckinSordPath(");

		int idlist[] = null;
			
		SordPath sordPath = new SordPath(sordParent, sords);
		if (log.isDebugEnabled())
			log.debug("sordPath="+sordPath);
		// putIfAbsent makes exactly one thread the creator of a given path; every other thread
		// asking for the same parent and names gets the creator's SordPath back and waits for its
		// IDs instead of creating duplicate folders.
		SordPath prevPath = lockedPaths.putIfAbsent(sordPath.path, sordPath);
		if (log.isDebugEnabled())
			log.debug("prevPath="+prevPath);
		if (prevPath != null) {
			log.info("sord path="+prevPath+" is beeing created by thread="+prevPath.threadName+", wait for result.");
			// Waiting ends after 30000 ms; if the creating thread has not published its IDs by
			// then, an internal error is thrown rather than returning null.
			idlist = prevPath.waitForIds(ec, 30000);
		} else {
			try {
				idlist = internalCheckinSordPath2(ec, db, sordParent, sords, sordC);
				sordPath.setIds(idlist);
			} finally {
				lockedPaths.remove(sordPath.path);
			}
		}
		if (log.isDebugEnabled())
			log.debug(")internalGetOrCheckinSordPath="+Arrays.toString(idlist));

		return idlist;
	}
	private int[] internalCheckinSordPath2(ExecContext ec, DB db, Sord sordParent, Sord[] sords, long sordC)		throws IXException {

			int idlist[]  = new int[sords.length];
			int currentId;
			try {				
				currentId = sordParent.getId();
				int path_pos = 0;
				boolean found_all = true;
				long membersToRead = 2199157473305L;
				for (; path_pos < sords.length; path_pos++) {
					// read the existing non-document sords and fill idlist as far as found
					String currentIdStr = Integer.toString(currentId);
					String childName = sords[path_pos].getName().trim();
					List<StoredProcedures.IdAndDesc> lstChilds = ec.si().storedProcedures.lookupChilds(db, currentIdStr,
							null, childName, childName, "¶");
					// found_all is reset per level, so after the loop it is true only if every
					// path element was found.
					found_all = false;
					Sord sordChild = null;
					for (StoredProcedures.IdAndDesc idd : lstChilds) {
						sordChild = SordDBHelper.read(db, idd.objId, membersToRead);
						// Only children with a type below 254 count as a match; a document of the
						// same name does not stop a folder from being created.
						if (sordChild.getType() < 254) {
							found_all = true;
							break;
						}
					}
					// The first missing level ends the search; path_pos then points at the first
					// sord that has to be created, and idlist already holds the IDs of the levels
					// before it.
					if (!found_all) {
						break;
					}
					currentId = sordChild.getId();
					idlist[path_pos] = currentId;
					sordParent = sordChild;
				} 

				// The original flags are kept because sordC may get bit 8 added for one element;
				// checking oriSordC makes each element decide independently whether its type is
				// set automatically.
				long oriSordC = sordC;	// the sordC passed in, sordC itself may be changed below
				// Lookup runs outside the transaction; only creating the missing elements is
				// committed or rolled back as one unit, so a failure leaves no partial path.
				db.beginTransaction();
				if (!found_all) {
					// create the remaining sords, each one as child of the previous one
					int parid = currentId;
					for (; path_pos < sords.length; path_pos++) {
						Sord sord = sords[path_pos];
						if ((oriSordC & 8L) == 0 || sord.getType() == 0) {
							// set the type automatically to 1 or up to 253 depending on the level
							int type = 1;
							// Below the root the type is one deeper than the parent's and capped
							// at 253, so a created folder never gets a document type; directly
							// below ID 1 or lower it is always 1.
							if(sordParent.getId() > 1) {
								type = Math.min (sordParent.getType()+1, 253);
							}
							sord.setType(type);
							sordC = oriSordC | 8L;
						}
						// The copy keeps the caller's values, because internalCreateSord may
						// overwrite the sord with mask defaults; the selected members are copied
						// back afterwards.
						Sord sordSave = new Sord(sord);
						// use the given mask or assign the default mask
						String maskId="";
						if ((sordC & 0x2000L) != 0) {				// attr of sord (create param)
							maskId = Integer.toString(sord.getMask());
						} else {
							// try to get default mask / formular from user profile
							maskId = getDefaultMaskFromProfile(ec, sord.getType() >= 254);
							if ( maskId != null && maskId.length() != 0) {
								DocMaskDBHelper dmH = ec.getCache().getMask( maskId, false);
								if ( dmH == null) {
									log.warn("Default storage mask for "+(sord.getType() >= 254 ? "documents" : "folders")+" "+
										maskId+" does not exist. Check configuration options for user=" + ec.getUserName() + 
										" (check also option groups and entries for all users).");
									// A configured mask that does not exist in the cache falls
									// through to the built-in default mask below instead of
									// failing.
									maskId=null;
								}
							}
							if (maskId == null || maskId.length() == 0) {
								maskId = sord.getType() >= 254 ? "(E10E1000-E100-E100-E100-E10E10E10E30)" : "(E10E1000-E100-E100-E100-E10E10E10E31)";
							}
						}
						// Mask defaults are skipped only when bit 0x80000000000 is set and the
						// caller supplied object keys.
						boolean assignMaskDefaults = 
								(sordC & 0x80000000000L) == 0 
								|| sords[path_pos].getObjKeys() == null;
						long  membersC 
								= sordC | 1L | 2L | 4L | 0x20L 
								| 0x10L | 0x20008000008L | 0x2000L | 0x80000000000L;
						if ( maskId != null && maskId.length() != 0 && (sordC & 0x2000L) != 0) {
							if ((sordC & 0x400L) == 0) {
								membersC |= 0x400L;
							}
						}
						internalCreateSord(ec, db, maskId, sordParent, sords[path_pos], membersC, 1, assignMaskDefaults);
						if ((sordC & 0x10L) != 0 && isValidSortOrderOrArchivingMode(ec, sordSave, false)) {
							// restore sort order and archiving mode
							sord.setDetails(sordSave.getDetails());
						}
						// ACL items win over the ACL string when both are requested; each branch
						// clears the other form so only one is written.
						if ((sordC & 0x10000000000L) != 0 && sordSave.getAclItems() != null) {
							sord.setAclItems(sordSave.getAclItems());
							sord.setAcl("");
						} else if ((sordC & 0x8000000L) != 0 && sordSave.getAcl().length() != 0) {
							sord.setAcl(sordSave.getAcl());
							sord.setAclItems(null);
						}
						if ((sordC & 0x100L) != 0 && sordSave.getXDateIso().length() != 0) {
							sord.setXDateIso(sordSave.getXDateIso());
						}
						if ((sordC & 0x80L) != 0 && sordSave.getIDateIso().length() != 0) {
	                        sord.setIDateIso(sordSave.getIDateIso());
                        }
						if (( sordC & 0x400L) != 0) {
							sord.setKind(sordSave.getKind());
						}
						if (( sordC & 8L) != 0) {
							sord.setType(sordSave.getType());
						}
						if (( sordC & 0x200000L) != 0) {
							sord.setDesc(sordSave.getDesc());
						}
						if (( sordC & 0x200000L) != 0) {
							sord.setHiddenText(sordSave.getHiddenText());
						}
						if (( sordC & 0x20000000000L) != 0) {
							sord.setReplSet(sordSave.getReplSet());
						}
						if (( sordC & 0x40000000000L) != 0) {
							sord.setReplNames(sordSave.getReplNames());
						}
						// Every sord of the path is checked in as new, with its parent set to the
						// previous element (or the last found folder for the first one).
						sord.setId(-1);
						sord.setParentId(parid);
						parid = checkinSord(ec, sord, new SordZ(membersC), LockC.NO);					
						// The next element's type and level are derived from this sord, whose type
						// was set above.
						sordParent = sords[path_pos];
						idlist [path_pos] = parid;
					}
				}
				db.commit();
			} catch (Throwable e) {
				db.rollback();
				IXException.throwAs(ec, e);
			} finally {
				db.endTransaction();
			}
		return idlist;
	}

	/**
	 * Reads the sord with the given GUID, or with the given ID if the GUID is empty.
	 * Returns null if objId is negative.
	 * @param ec Execution context
	 * @param objId Object ID
	 * @param objGuid Object GUID
	 * @param sordC Client flags that control the sord members that are read
	 * @param db Database
	 */
	public Sord internalReadCurrentSordFromDB(ExecContext ec, int objId, String objGuid, long sordC, DB db)	throws SQLException, IXException {
		if (log.isDebugEnabled())
			log.debug("internalReadCurrentSordFromDB(objId="+objId);
		
		Sord sordDB = null;
		long members = getRequiredMembersOfCurrentSord(sordC);

		// A negative objId returns null without touching the database; a non-empty GUID takes
		// precedence over the ID.
		if ( objId >= 0) {
			String id = objGuid;
			if (objGuid == null || objGuid.length() == 0) {
				id = Integer.toString(objId);
			}
			sordDB = SordDBHelper.read(db, id, members);
		}
		if (log.isDebugEnabled())
			log.debug(")internalReadCurrentSordFromDB");
		return sordDB;
	}
	
	private void checkValidObjKey(ExecContext ec, ObjKeyDBHelper okeyH ) throws IXException {
		
		if (log.isDebugEnabled())
			log.debug("checkValidObjKey(");
		
		ObjKey okey = okeyH.getValue();
		if (okey.getId() < 0 ) {
			IXException _e = IXException.createInvalidParam(ec, "objKey[.].id < 0",  "");
			_e.dump();
			throw _e;
		} else if ( okey.getId() > 59 && okey.getId() < 1000 ) {
			IXException _e = IXException.createInvalidParam(ec, "objKey[.].id > ", Integer.toString(59));
			_e.dump();
			throw _e;
		} else if (okey.getId() > 100000) {
			IXException _e = IXException.createInvalidParam(ec, "objKey[.].id > ", Integer.toString(100000));
			_e.dump();
			throw _e;
		}
		if ( okey.getName() == null || okey.getName().length() ==0) {
			IXException _e = IXException.createInvalidParam(ec, "objKey.name=", "empty");
			_e.dump();
			throw _e;
		}
		
		if (log.isDebugEnabled())
			log.debug(")checkValidObjKey(");
	}
	
	
	/**
	 * Update all display values of all object keys
	 * @param ec
	 * @param okeys
	 * @param maskNo
	 * @param rangeDelim
	 * @param save
	 * @throws IXException
	 */
	public void updateDisplObjKeys( ExecContext ec, ObjKeysMap okeys, int maskNo, String rangeDelim, boolean save) throws IXException {
		if (log.isDebugEnabled())
			log.debug("updateDisplObjKeys(maskNo="+maskNo);
		if (okeys != null) {
			for ( ObjKeyDBHelper okeyH : okeys.values()) {
				updateDisplObjKey(ec, okeyH, maskNo, rangeDelim, save);
			}
		}
		if (log.isDebugEnabled())
			log.debug(")updateDisplObjKeys");
	}

	/**
	 * Similar to updateDisplObjKeys, but the objKeys array holds the object keys of one sord only!
	 * This is needed for findByIndex, since there is only one array of object keys (without ObjId!)
	 * @param ec
	 * @param okeys
	 * @param maskNo
	 * @param rangeDelim
	 * @param save
	 * @throws IXException
	 */
	public void updateDisplObjKeysArrayForFindByIndex( ExecContext ec, ObjKey[] okeys, int maskNo, String rangeDelim, boolean save) throws IXException {
		// A null or empty array or a negative mask number is a no-op.
		if ( okeys == null || okeys.length == 0 || maskNo < 0) {
			log.debug("updateDisplObjKeysArrayForFindByIndex(empty okeys or invalid maskNo");
			return;
		}
		if (log.isDebugEnabled())
			log.debug("updateDisplObjKeysArrayForFindByIndex(maskNo="+maskNo);

		for (int i = 0; i < okeys.length; i++) {
			ObjKeyDBHelper okeyH = ObjKeyDBHelper.fromValue(okeys[i]);
			updateDisplObjKey(ec, okeyH, maskNo, rangeDelim, save);
		}

		if (log.isDebugEnabled())
			log.debug(")updateDisplObjKeysArrayForFindByIndex");
	}

	/**
	 * If objId is one of the administrative folders, ensure that the administrative folders exist
	 * and perform the sord read again.<br>
	 * @param db
	 * @param sords
	 * @param objId
	 * @param sordC
	 * @param ec
	 */
	private void retryReadSordIfAdministrativeFolderNotExist(DB db, SordsMap sords, String objId, long sordC,  ExecContext ec) throws SQLStringTooLong, IXException,
			LockException, SQLException, AccessDeniedException {
		
		if (log.isDebugEnabled())
			log.debug("retryReadSordIfAdministrativeFolderNotExist(objId="+objId);
		
		// Only these fixed administrative folder GUIDs trigger creation and a second read; any
		// other objId leaves the result unchanged.
		if (  objId.equals ("(E10E1000-E100-E100-E100-E10E10E10E00)") 
		   || objId.equals( "(E10E1000-E100-E100-E100-E10E10E10E10)")
		   || objId.equals( "(E10E1000-E100-E100-E100-E10E10E10E11)")
		   || objId.equals( "(E10E1000-E100-E100-E100-E10E10E10E14)") 
			) 
		{
			SordDBHelper.enusureAdministrationFoldersExists(db, ec.si().getInstanceName());
			
			// The reassignment only changes the local parameter; the caller sees the re-read data
			// only if readSordsAndSupplementalData fills the passed map.
			sords = readSordsAndSupplementalData(ec, db, sords, sordC, LockC.NO, SordReadCtrl.BY_SORD_STATUS, true);
		}
		
		if (log.isDebugEnabled())
			log.debug(")retryReadSordIfAdministrativeFolderNotExist");
	}


	private void updateDisplObjKey(ExecContext ec, ObjKeyDBHelper okeyH, int maskNo, String rangeDelim, boolean save) throws IXException {
		ObjKey okey = okeyH.getValue();
		DocMaskLine dml = null;
		DocMaskDBHelper dmH = ec.getCache().getMask(Integer.toString(maskNo));

		// Positive IDs look up the mask line by ID, anything else by name.
		if ( okey.getId() > 0 )
			dml = ec.getCache().getMaskLineMap().get(maskNo, okey.getId());	
		else 
			dml = ec.getCache().getMaskLineMap().get(maskNo, okey.getName());
		
	    if ( dml != null && dmH != null) {
    	    // Numeric lines are validated against the mask before saving and then normalized;
    	    // translation is applied only to non-numeric lines.
    	    if (DocMaskLineDBHelper.fromValue(dml).isNumberType()) {
				if ( save) {
					ec.si().getExecAll().execMask.checkForInvalidNumericDML(ec, dmH.getValue(), dml, true);
				}
                updateNumericValues(ec, dml, okeyH, rangeDelim, save);
            } else if(   dml.isTranslate() && ec.getSession().getOptionsIntern().isTranslateTerms()) {
    			String lang = ec.ci.getLanguage();
    			if (log.isDebugEnabled())
    				log.debug("translate from/into lang="+lang);
    			// Without a client language no translation is done and the values stay as they
    			// are.
    			if ( lang != null && lang.length() != 0) {
        	        ArrayList<String> data = okeyH.getDataArray();
        	        TranslateCache translateCache = ec.getCache().getTranslateCache();
        	        for ( int i = 0; i < data.size(); i++) {
        	        	String v1 = data.get(i);
        	 			String v2 = translateCache.translate(v1, lang, save);
        	 			if (log.isDebugEnabled())
        	 				log.debug("translated: " + v1 +" -> " + v2);
        	 			data.set(i, v2);
        	        }
    			}
            }
		}
	}
	
	
	/**
	 * Tries to update the value of a numeric object key s on db. 
	 * Returns the valid value. If the value is invalid and the 'save' flag is set, 
	 * an exception is thrown.
	 * @param ec
	 * @param dml
	 * @param okey
	 * @param idx
	 * @param s
	 * @param save If true, on erroneous values an exception is thrown
	 * @return
	 * @throws IXException
	 */
	private String updateNumericValueDB(ExecContext ec, DocMaskLine dml, ObjKey okey, int idx, String s, boolean save) throws IXException {
		
		if (log.isDebugEnabled())
			log.debug("updateNumericValueDB("+s);
		
		String v[] = new String[] { s };
		boolean succ = SordDBHelper.updateNumericObjKey(v, dml.getType(), dml.getMax(), save);
		
		// With save false an invalid number is only logged and the value returned from the helper
		// is kept; with save true the same error is thrown.
		if ( !succ) {
			IXException _e = IXException.createInvalidParam(ec, "objKeys[id=" + okey.getId() +  "].data[" + idx + "]=", v[0]);
			_e.dump();
			if ( save)
				throw _e;
			log.warn("Invalid number format for objKey: objId=" + okey.getObjId()+", okey.id="+okey.getId()
					+", okey.name=" + okey.getName() + ", okey.data["+idx+"]="+s + ", expt=" + _e );
			
		}
		if (log.isDebugEnabled())
			log.debug(")updateNumericValueDB="+v[0]);
		
		return v[0];
	}

}
