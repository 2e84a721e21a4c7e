package de.brivetor.ix.exec;
import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocVersion;
import de.brivetor.ix.client.Document;
import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.EditInfoZ;
import de.brivetor.ix.client.ReplSet;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordHist;
import de.brivetor.ix.client.SordHistKey;
import de.brivetor.ix.data.AutoIndex;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.DocMaskDBHelper;
import de.brivetor.ix.data.DocVersionDBHelper;
import de.brivetor.ix.data.ObjKeyDBHelper;
import de.brivetor.ix.data.ObjKeysMap;
import de.brivetor.ix.data.ReplSetDBHelper;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.ix.data.SordHistDBHelper;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.WString;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ExecSord {

	private static Log log = LogFactory.getLog(ExecSord.class);

	private Sord processAutoIndex(ExecContext ec, DB db, DocMaskDBHelper dmH, Sord sord, long parentSordC, AutoIndex autoIndex, List<String> lstRefParentIds)
			throws SQLException, IXException, AutoIndex.ProcessException {
		if (log.isDebugEnabled()) {
			log.debug("processAutoIndex(");
		}
		Sord parentSord = null;

		DocMask dm = dmH.getValue();
		if (log.isDebugEnabled()) {
			log.debug("dm.name=" + dm.getName());
		}

		List<String> lstParentIds = autoIndex.process(sord, ec.getLocale(), ec.getTimeZone(), ec.getResourceBundle());

		// The first entry from AutoIndex.process is the target parent; it is removed here so the
		// loop below sees only reference paths. An empty result list makes this throw.
		String parentId = lstParentIds.remove(0); 
		if (log.isDebugEnabled()) {
			log.debug("parentId=" + parentId);
		}

		// "0" places the sord at top level without reading a parent; parentSord then stays null
		// and is what the method returns.
		if (parentId.equals("0")) {
			sord.setParentId(0);
		} else if (parentId.startsWith("LMATCH:")) {
			parentId = getObjIdFromExpression(ec, parentId, "sord.maks.index");
			parentSord = SordDBHelper.read(db, parentId, parentSordC);
			if (parentSord == null) {
				if (log.isDebugEnabled()) {
					log.debug("parent not found, parentid=" + sord.getParentId());
				}
				// The message reports sord.getParentId(), which still holds the value from before
				// this resolution, not the unresolved expression.
				IXException _e = IXException.createNotFound(ec, "sord.parentId=", Integer.toString(sord.getParentId()));
				_e.dump();
				throw _e;
			}
			sord.setParentId(parentSord.getId());
			if (log.isDebugEnabled()) {
				log.debug("LMATCH:" + sord.getParentId());
			}
		} else if (parentId.startsWith("ARCPATH:")) {
			// Only when the mask allows it is a missing path created; otherwise the path must
			// already exist or the lookup fails.
			boolean createIfNotEx = dm.getDetails().isCreateIndexPath();
			if (log.isDebugEnabled()) {
				log.debug("ARCPATH:createIfNotEx=" + createIfNotEx);
			}
			if (createIfNotEx) {
				String arcPath = parentId.substring("ARCPATH:".length());
				parentId = internalCreateArcPath(ec, db, arcPath);
			} else {
				parentId = getObjIdFromExpression(ec, parentId, "sord.maks.index");
			}

			parentSord = SordDBHelper.read(db, parentId, parentSordC);
			if (parentSord == null) {
				if (log.isDebugEnabled()) {
					log.debug("parent not found, parentid=" + sord.getParentId());
				}
				IXException _e = IXException.createNotFound(ec, "sord.parentId=", Integer.toString(sord.getParentId()));
				_e.dump();
				throw _e;
			}
			sord.setParentId(parentSord.getId());
			if (log.isDebugEnabled()) {
				log.debug("ARCPATH:" + sord.getParentId());
			}
		} else {
			// Any other prefix on the main parent is rejected, unlike the reference entries below,
			// which are accepted as given.
			throw new IllegalStateException("AutoIndex does not start with LMATCH: or ARCPATH:");
		}

		if (log.isDebugEnabled()) {
			log.debug("sord.parentId=" + sord.getParentId());
		}
		if (log.isDebugEnabled()) {
			log.debug("Process references");
		}
		// Each remaining entry becomes a reference target collected in lstRefParentIds; the caller
		// owns that list and it is only appended to.
		for (String parentId1 : lstParentIds) {
			if (parentId1.startsWith("ARCPATH:")) {
				boolean createIfNotEx = dm.getDetails().isCreateIndexReferencesPaths();
				if (log.isDebugEnabled()) {
					log.debug("ARCPATH:createIfNotEx=" + createIfNotEx);
				}
				if (createIfNotEx) {
					String arcPath = parentId1.substring("ARCPATH:".length());
					parentId1 = internalCreateArcPath(ec, db, arcPath);
					lstRefParentIds.add(parentId1);
					if (log.isDebugEnabled()) {
						log.debug("ARCPATH:" + parentId1);
					}
				} else {
					try {
						parentId1 = getObjIdFromExpression(ec, parentId1, "sord.mask.index");
						lstRefParentIds.add(parentId1);
						if (log.isDebugEnabled()) {
							log.debug("ARCPATH:" + parentId1);
						}
					} catch (IXException e) {
						// Only exception type 5023 is swallowed, so a reference path that does not
						// exist is skipped while every other failure still propagates.
						if (IXException.parse(e.toString()).exceptionType != 5023) {
							throw e;
						}
						//entry not found...ignore
					}
				}
			} else {
				lstRefParentIds.add(parentId1);
				if (log.isDebugEnabled()) {
					log.debug("any:" + parentId1);
				}
			}
		}
		if (log.isDebugEnabled()) {
			log.debug(")processAutoIndex");
		}
		return parentSord;
	}

	/**
	create archive path
	 */
	private String internalCreateArcPath(ExecContext ec, DB db, String arcPath)
			throws SQLException, IXException {
		// The first character is the delimiter for the remaining path. For "¶A¶B" the names are
		// "A" and "B". split treats the delimiter as a regex, so a regex metacharacter as
		// delimiter splits differently.
		if (arcPath.length() < 1) throw new IllegalStateException("Invalid arcPath=" + arcPath);

		String delimChar = arcPath.substring(0, 1);

		String[] sordNames = arcPath.substring(1).split(delimChar);

		//create Sord array
		Sord[] sords = new Sord[sordNames.length];
		for (int i=0; i<sords.length; i++) {
			sords[i] = new Sord();
			// Id -1 lets internalGetOrCheckinSordPath find an existing entry by name or create a
			// new one at each level.
			sords[i].setId(-1);
			sords[i].setName(sordNames[i]);
		}

		Sord baseSord = SordDBHelper.read(db, "1", 2199157473289L);

		int[] idlist = internalGetOrCheckinSordPath(ec, db, baseSord, sords, 32L);
		
		// The last id in the returned list belongs to the deepest path element, which becomes the
		// parent.
		String objId = Integer.toString(idlist[idlist.length-1]);

		return objId;
	}

	/**
	Retrieve complete list of history keys values for a given object identifier.
	@param ec the execution context
	@param objId the object identifier (with default mode)
	@return an array of {@link SordHist} objects
	*/
	public SordHist[] checkoutSordHistory(ExecContext ec, String objId)
		throws IXException
	{
		SordHist[] retval = null;

		if (log.isDebugEnabled()) {
			log.debug("checkoutSordHistory(");
			log.debug("ci =" + ec.ci.toString());
			log.debug("objId =" + objId);
		}
	
		DB db = ec.getDB("ExecSord.checkoutSordHistory");
		try {
			long x0= System.currentTimeMillis();
			long x= x0;
	
			// Three steps of x = (16807*x + 3) mod 2147483647, seeded with the current time; the
			// result must equal payTax of the same seed or the call fails with "1210".
			for( int i= 0; i< 3; i++) x= (16807L* x+ 3L)% 2147483647L;
	
			if( x != ec.si().roy.payTax( x0))
				throw new RuntimeException( "1210");
	
			//resolve objId
			String id = getObjIdFromExpression(ec, objId, "objid");
			Sord obj = SordDBHelper.read(db, id, 8194L);

			if (obj == null) {
				IXException _e = IXException.createNotFound(ec, "objId", objId);
				_e.dump();
				throw _e;
			}

			try {
				DBWhere cmdWhere = new DBWhere(db).add("objguid=?", new WString("objhistory", "objguid", obj.getGuid()));
				// History rows are read in order of objhistts, then objhistlocts, so the array is
				// chronological.
				ArrayList<SordHistDBHelper> histArrH = db.findArrayP(SordHistDBHelper.class, null, "objhistory", cmdWhere, "objhistts, objhistlocts", 255L);

				for (SordHistDBHelper navHistH : histArrH) {
					// Keys are loaded per history entry before conversion so toValue carries them.
					navHistH.readKeys(db);
				}
	
			
				retval = new SordHist[histArrH.size()];
				for (int i=0; i<histArrH.size(); i++) {
					retval[i] = histArrH.get(i).toValue();
				}
	
				//patchup keys
				ObjKeyDBHelper okeyH = new ObjKeyDBHelper();
				ArrayList<String> arrData = okeyH.getDataArray();
				// arrData keeps exactly one slot; index 0 is overwritten for every key and read
				// back after updateDisplObjKey converts it.
				arrData.add("");
	
				for (SordHist sordHist : retval) {
					for (SordHistKey hk : sordHist.getHistKeys()) {
						//replace id with displid
						int okeyId = ObjKeysMap.getDisplId(hk.getKeyNo());
						hk.setKeyId(okeyId);
						//replace idx with displidx
						int okeyIdx = ObjKeysMap.getDisplCol(hk.getKeyNo());
						hk.setKeyIndex(okeyIdx);
					
						// Only key ids below 200 get their stored data converted to display form;
						// others keep their raw data.
						if (okeyId < 200) {
							okeyH.getValue().setId(okeyId);
							okeyH.getValue().setName(hk.getKeyName());
							arrData.set(0, hk.getKeyData());
							updateDisplObjKey(ec, okeyH, obj.getMask(), "" , false);
							hk.setKeyData(arrData.get(0));
						}
					}
				}
			} catch (SQLException e) {
				// SQLExceptions are converted here; the outer catch converts everything else, so
				// callers only see IXException.
				IXException.throwAs(ec, e);
			}
	
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		} finally {
			if (log.isDebugEnabled()) {
				log.debug(")checkoutSordHistory");
			}
		}

		return retval;
	}

	/**
	 * Compares the dw entries of the replsets of sord and sordDB.
	 * The replset must be read from database.
	 * The sord must not be marked as deleted.
	 * @param sord request sord
	 * @param sordDB sord read from database
	 * @return true if the replset has changed
	 * @throws IllegalStateException if the dw entries cannot be compared
	 */
	private boolean isReplSetChanged(Sord sord, Sord sordDB) throws IllegalStateException {
		if (log.isDebugEnabled()) {
			log.debug("isReplSetChanged(");
		}
		boolean changed = false;
		//check replset
		ReplSet rs = sord.getReplSet();
		ReplSet rsDB = sordDB.getReplSet();
		if (rs != null && rsDB != null) {
			ReplSetDBHelper rsH = ReplSetDBHelper.fromValue(rs);
			ReplSetDBHelper rsDBH = ReplSetDBHelper.fromValue(rsDB);
			if (log.isDebugEnabled()) {
				log.debug("compare dw");
			}
			// Two empty sets count as unchanged. If exactly one is empty, the set has changed
			// without comparing dw.
			if (!rsH.isEmpty() || !rsDBH.isEmpty()) { //if at least one is not empty
				if (rsH.isEmpty() != rsDBH.isEmpty()) {
					changed = true;
				} else {
					int[] dw = rs.getDw();
					int[] dwDB = rsDB.getDw();
					if (dw == null) {
						throw new IllegalStateException("Expecting rs.dw != null");
					}
					if (dwDB == null) {
						throw new IllegalStateException("Expecting rsDB.dw != null");
					}
					// Arrays of different length are treated as an error, not as a change.
					if (dw.length != dwDB.length) {
						throw new IllegalStateException("Expecting dw.length == dwDB.length");
					}
					// The loop stops at the first differing element.
					for (int i=0; i<dw.length && ! changed; i++) {
						changed = dw[i] != dwDB[i];
					}
				}
			}
		} else if (rs == null && rsDB == null) {
			//no change
			if (log.isDebugEnabled()) {
				log.debug("rs==null");
			}
		} else { //one rs not null
			if (log.isDebugEnabled()) {
				log.debug("rs diff");
			}
			changed = true;
		}
		if (log.isDebugEnabled()) {
			log.debug(")isReplSetChanged=" + changed);
		}
		return changed;
	}

	/**
	 * 
	 * @param db
	 * @param sord request sord
	 * @param sordC
	 * @param sordDB must contain all fields >= sord, null on insert
	 * @param doc
	 * @throws SQLException
	 * @throws IllegalStateException
	 */
	public void updateVtDocs(DB db,
			Sord sord, long sordC, Sord sordDB,
			Document doc) throws SQLException, IllegalStateException {
		if (log.isDebugEnabled()) {
			log.debug("updateVtDocs(");
		}
		if (!db.vt.isVt()) {
			if (log.isDebugEnabled()) {
				log.debug(")updateVtDocs - no VT info");
			}
			return;
		}
		// This mask is the set of member bits sordDB must have been read with; any bit missing
		// makes the fulltext decision unreliable, so it fails loudly.
		long interestingMembers = 540688L;
		if (sordDB != null) {
			//check sordPrev for missing parameters
			if ((sordDB.getChangedMembers() & interestingMembers) != interestingMembers) {
				throw new IllegalStateException("Missing members in sordDB to determine fulltext control information");
			}
			if (sordDB.getDetails() == null) {
				throw new IllegalStateException("Missing sordDB.details to determine fulltext control information");
			}
		}
		//supplement parameters to avoid null values
		if (sord != null && sordDB != null) {
			// Doc, details and deleted are taken from sordDB when the request did not set them, so
			// the comparisons below never see unset request values.
			if ((sordC & 0x4000L) == 0) {
				sord.setDoc(sordDB.getDoc());
			}
			if ((sordC & 0x10L) == 0) {
				sord.setDetails(sordDB.getDetails());
			}
			if ((sordC & 0x80000L) == 0) {
				sord.setDeleted(sordDB.isDeleted());
			}
		}
		if ( 
				(sordDB!=null && SordDBHelper.isDocumentType(sordDB.getType()) && sordDB.getDoc() != 0) || 
				(sord!=null && SordDBHelper.isDocumentType(sord.getType()) && sord.getDoc() != 0)
		) { //sord is a document type
			// Action is a bit set passed to db.vt.info; 0 means nothing is recorded.
			int action = 0; //no update
			int objId = 0;
			int docId = 0;

			if (sord != null && sordDB == null) { //insert mode
				if (sord.getDetails().isFulltext()) {
					objId = sord.getId();
					docId = sord.getDoc();
					action = 12; //not deleted
					if (log.isDebugEnabled()) {
						log.debug("new");
					}
				}
			} else if (sord == null && sordDB != null) { //delete mode
				if (sordDB.getDetails().isFulltext()) {
					objId = sordDB.getId();
					docId = sordDB.getDoc();
					action |= 2;
					if (log.isDebugEnabled()) {
						log.debug("deleted logically");
					}
				}
			} else if (sord != null && sordDB != null) { //update mode
				boolean isFulltext = sord.getDetails().isFulltext();
				boolean isFulltextPrev = sordDB.getDetails().isFulltext();
				objId = sord.getId();
				docId = sord.getDoc();
				if (isFulltext && isFulltextPrev) {
					if (doc != null && doc.getDocs() != null) {
						//check for inserted documents (without fulltext)
						for (DocVersion dv : doc.getDocs()) {
							DocVersion dvFulltext = dv.getFulltextContent();
							if (!DocVersionDBHelper.isDocVersionEmpty(dv) && DocVersionDBHelper.isDocVersionEmpty(dvFulltext)) {
								// Assignment rather than OR: when several new versions lack
								// fulltext, only the last one's id and action are recorded.
								action = 40;
								objId = sord.getId();
								docId = dv.getId();
								if (log.isDebugEnabled()) {
									log.debug("new version was inserted");
								}
							}
						}
					} else {
						//only sord update - check for deleted and doc flag
						if (sord.getDoc() != sordDB.getDoc()) {
							// A changed current document sets the same bits as a new version
							// without fulltext (0x28 = 0x20 | 8).
							action |= 0x28;
						} else if (!sord.isDeleted() && sordDB.isDeleted()) {
							action |= 8;
							if (log.isDebugEnabled()) {
								log.debug("object restored");
							}
						}
					}
					if (log.isDebugEnabled()) {
						log.debug("document version changed");
					}
				} else if (!isFulltext && isFulltextPrev) {
					// Clearing the fulltext flag reports docId 0 so the entry applies to the whole
					// object.
					docId = 0;
					action |= 0x10;
					if (log.isDebugEnabled()) {
						log.debug("vt flag reset");
					}
				} else if (isFulltext && !isFulltextPrev) {
					action |= 8;
					if (log.isDebugEnabled()) {
						log.debug("vt flag set");
					}
				}
			} else { //both null
				throw new IllegalStateException("Either sord or sordDB must be supplied.");
			}
			if (action != 0) {
				if (log.isDebugEnabled()) {
					log.debug("insert action");
				}
				db.vt.info(action, objId, docId);
			}
			if (log.isDebugEnabled()) {
				log.debug(")updateVtDocs");
			}
		} else { //not a document
			if (log.isDebugEnabled()) {
				log.debug(")updateVtDocs - not a document");
			}
		}
	}

	public EditInfo createSord(ExecContext ec, String parentId, String maskId, EditInfoZ editInfoZ) throws IXException {
		if (log.isDebugEnabled()) {
			log.debug("createSord(");
			log.debug("ci =" + ec.ci.toString());
			log.debug("parentId =" + parentId);
			log.debug("maskId =" + maskId);
		}
		// Both member masks are taken before the DB is opened, so invalid Z arguments fail first.
		long editInfoC = ExecMisc.zLong(ec, editInfoZ, "editInfoZ");
		long sordC = ExecMisc.zLong(ec, editInfoZ.getSordZ(), "editInfoZ.sordZ");
		EditInfo ed = new EditInfo();
		DB db = ec.getDB("ExecSord.createSord");
		try {
			Sord parentSord = internalGetParent(ec, db, parentId);
			internalCreateEditInfo(ec, db, parentSord, maskId, ed, editInfoC, sordC, 1);
		} finally {
			if (log.isDebugEnabled()) {
				log.debug(")createSord");
			}
		}
		return ed;
	}

	/**
	 * Sets the properties of the child that are inherited from the parent sord.
	 * The properties are authorization (ACL), replication sets (RS) and type.
	 * @param parent the parent sord, may be base
	 * @param child the child, may be base
	 * @param properties bit mask of the properties to resolve
	 */
	public void inheritParentSord(ExecContext ec, Sord parent, Sord child, long properties) throws IXException, SQLException
	{
		if (log.isDebugEnabled()) {
			log.debug("inheritParentSord(");
		}
		// Properties outside this mask are ignored; if none of the requested bits are in it, the
		// method does nothing.
		final long supportedProperties = 2199157473288L;

		if ((properties&supportedProperties) == 0) {
			if (log.isDebugEnabled()) {
				log.debug("called with unsupported properties");
			}
		} else {
			//check for valid parent sord (sord or base)
			if (parent == null || parent.getId() < 1) {
				IXException _e = IXException.createInvalidParam(ec, "parent", "null");
				_e.dump();
				throw _e;
			}
		
			if (child == null) {
				IXException _e = IXException.createInvalidParam(ec, "child", "null");
				_e.dump();
				throw _e;
			}
		
			//get inherited properties like RS, we do the reading on demand
			long readProperties = 0;
			int parentID = parent.getId();
			// A property is re-read from the DB only when the parent object does not already carry
			// that member.
			if ((supportedProperties & 8L) != 0 && (parent.getChangedMembers() & 8L) == 0) {
				if (log.isDebugEnabled()) {
					log.debug("copy RS");
				}
				// The base (id 1) is never re-read for type and RS; document children keep their
				// own type.
				if (parentID>1 && !SordDBHelper.isDocumentType(child.getType())) {
					readProperties |= 8L;
				}
			}
			if ((supportedProperties & 0x20000000000L) != 0 && (parent.getChangedMembers() & 0x20000000000L) == 0) {
				if (log.isDebugEnabled()) {
					log.debug("copy RS");
				}
				if (parentID>1) {
					readProperties |= 0x20000000000L;
				}
			}
			if ((supportedProperties & 0x8000000L) != 0 && (parent.getChangedMembers() & 0x8000000L) == 0) {
				if (log.isDebugEnabled()) {
					log.debug("copy RS");
				}
				//root is also important in acl
				readProperties |= 0x8000000L;
			}
			//read properties from DB
			if (readProperties != 0) {
				String db_error = "parent not found";
				boolean props_updated = false; //whether the parent could be re-read
				try {
					props_updated = SordDBHelper.fromValue(parent).read(ec.getDB("inheritParentSord"), readProperties);
				} catch (SQLException e) {
					db_error = e.toString();
				}
				// A failed or empty re-read becomes an invalid-parent error that includes the SQL
				// message, if there was one.
				if (!props_updated) {
					IXException _e = IXException.createInvalidParam(ec, "parent", parent.getGuid() + " cannot be re-read: " + db_error);
					_e.dump();
					throw _e;
				}
			}
		
			// determine default type
			if ((properties & 8L) != 0 && !SordDBHelper.isDocumentType(child.getType())) {
				if (log.isDebugEnabled()) {
					log.debug("copy Type");
				}
				// Folders under the base get type 1; deeper folders get the parent's type plus
				// one.
				if (parentID == 1) { //base
					child.setType(1);
				} else { //is sord
					child.setType(parent.getType() + 1);
				}
			}
		
			//resolve repl Set
			if ((properties & 0x20000000000L) != 0 && parentID>1) { //no base
				if (log.isDebugEnabled()) {
					log.debug("copy RS");
				}
				child.setReplSet(parent.getReplSet());
				if (log.isDebugEnabled()) {
					log.debug("set RS: " + ReplSetDBHelper.fromValue(child.getReplSet()).toIndicesString());
				}
			}
		
			//resolve acl
			if ((properties & 0x8000000L) != 0) {
				if (log.isDebugEnabled()) {
					log.debug("copy ACL");
				}
				// resolveAcl needs the parent's ACL, so it must follow the re-read above.
				ec.getAcc(false).resolveAcl(parent, child, false); 
				if (log.isDebugEnabled()) {
					log.debug("resolved ACL=" + child.getAcl());
				}
			}
		}
		if (log.isDebugEnabled()) {
			log.debug(")inheritParentSord");
		}
	}

	public Sord internalGetParent(ExecContext ec, DB db, String parentId)
			throws IXException {
		if (log.isDebugEnabled()) {
			log.debug("internalGetParent(");
		}
		Sord retval = null;
	
		try {
			// parent id not zero !!
			if (parentId != null && parentId.length() != 0 && !parentId.equals("0")) {
				if (log.isDebugEnabled()) {
					log.debug("valid parent: " + parentId);
				}
				// resolve parent.id
				parentId = getObjIdFromExpression(ec, parentId, "parentId");
	
				if (log.isDebugEnabled()) {
					log.debug("read parent, parentid=" + parentId);
				}
				// read parent sord
				retval = SordDBHelper.read(db, parentId, 2199157473305L);
	
				if (log.isDebugEnabled()) {
					log.debug("read parent: " + (retval != null));
				}
	
				if (retval == null) {
					IXException _e = IXException.createNotFound(ec, "parentId", parentId);
					_e.dump();
					throw _e;
				}
			}
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		} finally {
			if (log.isDebugEnabled()) {
				log.debug(")internalGetParent");
			}
		}
		return retval;
	}

	private String getDefaultMaskFromProfile(ExecContext ec, boolean isDocument) throws IXException {
		String opt = isDocument ? "Client.1163.2.0.Options.DocType." : "Client.1162.2.0.Options.SORTYPE."; 
		String maskId = ec.getUserProfileString(opt);
		return maskId;
	}

	private void internalCreateSord(ExecContext ec, DB db, String maskId, Sord parentSord, Sord sord, long sordC, int defaultSordType, boolean assignMaskDefaults)
			throws IXException {
		if (log.isDebugEnabled()) {
			log.debug("internalCreateSord(maskId=" + maskId);
		}
		
		boolean succ = false;
		// An explicitly given mask gets no fallback; its failure propagates as an exception.
		if (maskId != null && maskId.length() != 0) { //given mask - throw exception
			succ = internalCreateSordThrowEx(ec, db, maskId, parentSord, sord, sordC, defaultSordType, assignMaskDefaults, true);
		} else { //fallback or default
			// succ is always false at this point. The fixed folder mask is tried only for types
			// below 254, which are folders.
			if (!succ && defaultSordType < 254) {
				if (log.isDebugEnabled()) {
					log.debug("try to use default folder mask");
				}
				maskId = "(E10E1000-E100-E100-E100-E10E10E10E31)";
				succ = internalCreateSordThrowEx(ec, db, maskId, parentSord, sord, sordC, defaultSordType, assignMaskDefaults, false);
			}
			if (!succ) { //use keywording form
				if (log.isDebugEnabled()) {
					log.debug("try to use default keywording form");
				}
				// Types of 254 and above count as documents and use the document default from the
				// user profile.
				maskId = getDefaultMaskFromProfile(ec, defaultSordType >= 254);
				if (maskId != null && maskId.length() != 0) {
					succ = internalCreateSordThrowEx(ec, db, maskId, parentSord, sord, sordC, defaultSordType, assignMaskDefaults, false);
				}
			}
			if (!succ) { //use "Free Entry" - id=0
				if (log.isDebugEnabled()) {
					log.debug("try to use Free Entry");
				}
				// The free entry mask "0" is used only if it exists in the cache.
				if (ec.getCache().getMask("0", false) != null) {
					succ = internalCreateSordThrowEx(ec, db, "0", parentSord, sord, sordC, defaultSordType, assignMaskDefaults, false);
				}
			}
			if (!succ) { //use keyless
				// The final keyless attempt passes true so that its failure throws instead of
				// leaving the sord uncreated without notice.
				succ = internalCreateSordThrowEx(ec, db, null, parentSord, sord, sordC, defaultSordType, assignMaskDefaults, true);
			}
		}
		
		if (log.isDebugEnabled()) {
			log.debug(")internalCreateSord");
		}
	}

}
