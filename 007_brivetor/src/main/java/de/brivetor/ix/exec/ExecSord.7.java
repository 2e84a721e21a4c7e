package de.brivetor.ix.exec;
import de.brivetor.ix.acc.AccCtrl;
import de.brivetor.ix.acc.AccessDeniedException;
import de.brivetor.ix.acc.IAccessControl;
import de.brivetor.ix.client.AclItem;
import de.brivetor.ix.client.ArcPath;
import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.IXServerEventsContext;
import de.brivetor.ix.client.Keyword;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.MaskName;
import de.brivetor.ix.client.Note;
import de.brivetor.ix.client.NoteC;
import de.brivetor.ix.client.ObjKey;
import de.brivetor.ix.client.ReplSetName;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.data.AclHolder;
import de.brivetor.ix.data.ArcPathDBHelper;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.DocMaskDBHelper;
import de.brivetor.ix.data.ELOObject;
import de.brivetor.ix.data.ObjKeyDBHelper;
import de.brivetor.ix.data.ObjKeysMap;
import de.brivetor.ix.data.ReplNameMap;
import de.brivetor.ix.data.ReplSetDBHelper;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.ix.data.TranslateCache;
import de.brivetor.ix.exec.cache.CacheInfoForExecContext;
import de.brivetor.utils.GUID;
import de.brivetor.utils.TimeStamp;
import de.brivetor.utils.net.RemoteException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Builds new sords and EditInfo structures and converts sord members between their stored form and
 * their display form. The sordC bit set picks which members are processed.
 */
public class ExecSord {
	private static Log log = LogFactory.getLog(ExecSord.class);

	/**
	 * Fills a new, unsaved sord: id and mask are -1, a new GUID is set, the owner is the current
	 * DB user and access is 31. A sordC of 0 leaves the sord untouched but still returns true. Any
	 * failure is rethrown when throwEx is set; otherwise false is returned.
	 */
	private boolean internalCreateSordThrowEx(ExecContext	ec, 
											  DB			db,
											  String		maskId,
											  Sord			parentSord, 
											  Sord			sord, 
											  long			sordC, 
											  int			defaultSordType,
											  boolean		assignMaskDefaults,
											  boolean		throwEx) throws IXException {

		if (log.isDebugEnabled())
			log.debug("internalCreateSordThrowEx(");
		
		boolean ret = false;
		
		try {
			
			if (sordC != 0L) {

				if (log.isDebugEnabled())
					log.debug("get mask, maskId="+maskId);

				// A non-empty maskId must resolve in the cache; the mask can change the sord type,
				// so sordType is settled before any sord field is written.
				DocMask dm = null;
				int sordType = defaultSordType;
				
				if (maskId == null || maskId.length() == 0) {
					// if no mask assigned -> use passed sordType
				}
				else {
					// a mask has been assigned, a pure document mask turns a folder type into a document type
					dm = ec.getCache().getMask(maskId).getDocMask();

					boolean isDocument = sordType >= 254;
					boolean isDocumentMask = dm.getDetails().isDocumentMask();
					boolean isFolderMask = dm.getDetails().isFolderMask();		
					
					if (log.isDebugEnabled()) {
						log.debug("isDocument="+isDocument
								 +", isDocumentMask="+isDocumentMask
								 +", isFolderMask="+isFolderMask);
					}
					
					// Only folder types are promoted: a mask that is a document mask and not also
					// a folder mask turns the sord into type 254. A type already at 254 or above
					// is never demoted by a folder mask.
					if (!isDocument) {
						if (isDocumentMask && !isFolderMask) {
							sordType = 254;
							if (log.isDebugEnabled())
								log.debug("assign sordType="+sordType);
						}
					}
				}
						
				/*
				 * sord.mask is assigned when changing the doc mask
				 */
				sord.setId(-1);
				sord.setGuid(GUID.create());
				sord.setLockId(-1);
				sord.setOwnerId(db.getUserId());
				sord.setType(sordType);
				sord.setMask(-1);
				sord.setAccess(31);

				/*
				 *   documents get the standard store path
				 */
				if (sordType >= 254) {
					sord.setPath(ec.getCache().getStdPath());
				}

				if (log.isDebugEnabled()) {
					log.debug("id="+sord.getId());
					log.debug("guid="+sord.getGuid());
					log.debug("user="+sord.getOwnerId());
				}

				if (dm != null) {
					/*
					 *  check if mask access is granted
					 */
					ec.getAcc(true).canReadDocMask(dm); // throws if not granted
					/*
					 *  assign mask if given
					 */
					if (log.isDebugEnabled())
						log.debug("change mask");

					// Bit 8 is forced on so canUseMaskForSord runs its folder/document checks;
					// they still apply only if the caller's sordC also has bit 0x2000.
					internalChangeSordMask(ec, sord, dm, sordC | 8L, assignMaskDefaults);
					if (log.isDebugEnabled())
						log.debug("change mask OK, mask="+sord.getMask());

						
					/*
					 * filter doc mask
					 */
					ec.getAcc(true).accessRead(sord, dm, 2145149333274623L);
				}
			
				/*
				 * assign parent id, 0 if there is no parent
				 */			
				sord.setParentId(0);
				if (parentSord != null) {
					/*
					 *  assign the id from the parent 
					 */
					sord.setParentId(parentSord.getId());
					if (parentSord.getId()>1) {
					}
					
					// The parent is applied after the mask so that what it passes down lands on a
					// sord that already has its mask.
					inheritParentSord(ec, parentSord, sord, 2199157473288L);
				}
				else {
					/*
					 *  resolve ACL without a parent
					 */
					ec.getAcc(false).resolveAcl(null, sord, false);
					if (log.isDebugEnabled())
						log.debug("resolved ACL="+sord.getAcl());
				}
			
				// Runs with saveDisplMembers=false, so the stored members set above are turned
				// into display strings for the caller.
				updateDisplayMembers(ec, sord, sordC, false);
			
				if (dm != null) {
					assignDelDateFromMask(ec, sord, sordC, dm);
				}
			}
			// Also reached when sordC is 0; the result is then true without any work done.
			ret = true;
		}
		catch (Throwable e) {
			if (throwEx)
				IXException.throwAs(ec, e);
		}
		
		if (log.isDebugEnabled())
			log.debug(")internalCreateSordThrowEx="+ret);
		
		return ret;
	}

	/**
	 * A different mask needs change permission. Re-assigning the current mask skips that check,
	 * but the folder/document fit is still checked.
	 */
	private void internalChangeSordMask(ExecContext ec, 
										Sord sord, 
										DocMask mask, 
										long sordC,
										boolean assignMaskDefaults) throws IXException, AccessDeniedException {
		
		if (sord.getMask() != mask.getId()) {
			ec.getAcc(true).canChangeDocMask(sord, mask); // throws when no access
		}

		canUseMaskForSord(ec, sord, mask, sordC);			

		/*
		 * assign the mask to the sord
		 */
		SordDBHelper sordH = SordDBHelper.fromValue(sord);
		sordH.changeMask(mask, assignMaskDefaults);
	}
	
	/**
	 * The check runs only when sordC has both bit 8 and bit 0x2000. A folder (type < 254) needs a
	 * folder mask (error 2005); a document needs a document mask (error 2006).
	 */
	private void canUseMaskForSord(ExecContext ec, Sord sord, DocMask mask, long sordC) throws IXException {
		
		if ((sordC & 8L) != 0) {
			
			if ((sordC & 0x2000L) != 0) {
				
				boolean isDocument = sord.getType() >= 254;
				boolean isFolder = !isDocument;
			
				if (isFolder && !mask.getDetails().isFolderMask()) {
					IXException _e =
							IXException.createInvalidParam(
									ec,
									2005,
									new Object[] { mask.getName() },
									"Sord.type="+sord.getType()+", isFolder="+isFolder);
					_e.dump();
					throw _e; 
				}
				if (isDocument && !mask.getDetails().isDocumentMask()) {
					IXException _e =
							IXException.createInvalidParam(
									ec,
									2006,
									new Object[] { mask.getName() },
									"Sord.type="+sord.getType()+", isDocument="+isDocument);
					_e.dump();
					throw _e; 
				}
			}
		}
	}	
	
	/** Creates a new sord in an EditInfo structure and fills the EditInfo.<BR>
	 * 
	 * If a new sord is created and has a mask, the mask of the sord is used to read the dialog fields.
	 * 
	 * @param ec
	 * @param db
	 * @param parentSord
	 * @param maskId
	 * @param ed
	 * @param editInfoC
	 * @param sordC
	 * @param defaultSordType
	 * @throws IXException
	 */
	public void internalCreateEditInfo(ExecContext	ec, 
									   DB			db,
									   Sord			parentSord,
									   String		maskId, 
									   EditInfo		ed, 
									   long 		editInfoC, 
									   long			sordC,
									   int			defaultSordType) throws IXException {

		if (log.isDebugEnabled())
			log.debug("internalCreateEditInfo(");

		try {
			if (sordC != 0L) {
				Sord sord = new Sord();
				SordDBHelper sordH = SordDBHelper.fromValue(sord);
				ed.setSord(sordH.getValue());
				// Bit 0x80000000000 of sordC decides whether the mask defaults are copied into the
				// new sord.
				boolean assignMaskDefaults = ((sordC & 0x80000000000L) != 0);
				internalCreateSord(ec, db, maskId, parentSord, ed.getSord(), sordC, defaultSordType, assignMaskDefaults);
				/*
				 * take mask of sord to read dialog fields
				 */
				if (sord.getMask() != -1) {
					// The mask actually assigned to the new sord wins over the maskId passed in,
					// so the dialog fields match the sord.
					maskId = Integer.toString(sord.getMask());
				}
			}
			fillEditInfo(ec, maskId, ed, editInfoC, ec.getAcc(false), defaultSordType);
		}
		catch (Throwable e) {
			IXException.throwAs(ec, e);
		}
		finally {
			if (log.isDebugEnabled())
				log.debug(")internalCreateEditInfo");
		}
	}

	/**
	 * Each editInfoC bit adds one part: 0x10 mask, 1 mask names, 2 store paths, 4 markers, 0x200
	 * replication names, 0x400 sord types, 0x800 notes, 0x1000 keywords. With no sord,
	 * defaultSordType decides folder or document.
	 */
	private void fillEditInfo(ExecContext ec, String maskId, EditInfo ed, long editInfoC, IAccessControl acc, int defaultSordType) throws IXException, AccessDeniedException {
			
		Sord sord = ed.getSord();
		int sordType = (sord != null) ? sord.getType() : defaultSordType;
		boolean isDocument = sordType >= 254;

		CacheInfoForExecContext cic = ec.getCache();
		
		if ((editInfoC & 0x10L) == 16L && maskId != null && maskId.length() != 0) {
			DocMask dm = cic.getMask(maskId).getDocMask();
			DocMask dmA = acc.access(dm); // filter according to current user
			if (dmA != null) {
				// Display members are written into the mask below, so the mask shared in the cache
				// is copied first and never changed.
				if (dm == dmA) {
					// if no filtering has taken place, copy the mask
					dmA = new DocMask(dm);
				}

				ec.si().getExecAll().execMask.updateDisplayMembers(ec, dmA, 4503599627370495L, false);
				ed.setMask(dmA);
			}
		}

		if ((editInfoC & 1L) == 1L) {
			MaskName[] maskNames = cic.getMaskNames(true);
			ed.setMaskNames(maskNames);
		}

		if ((editInfoC & 2L) == 2L) {
			ed.setPathNames(cic.getStorePathNames());
		}

		if ((editInfoC & 4L) == 4L) {
			ed.setMarkerNames(cic.getMarkerNames());
		}

		if ((editInfoC & 0x200L) == 512L) {
			ed.setReplNames(cic.getReplNames());
		}

		if ((editInfoC & 0x400L) == 1024L) {
			ed.setSordTypes(cic.getSordTypes().toArray(16L, false, !isDocument, isDocument));
		}

		if (ed.getSord() != null) {
			// reading notes
			if ((editInfoC & 0x800L) != 0) {
				// A sord without a positive id has not been stored and has no notes, so an empty
				// array is returned instead of a checkout.
				if (ed.getSord().getId() > 0) {
					ed.setNotes(ec.si().getExecAll().execNote.checkoutNotes(ec, Integer.toString(ed.getSord().getId()), null, NoteC.mbAll, LockC.NO));
				}
				else {
					ed.setNotes(new Note[0]);
				}
			}
		}
		
		if ((editInfoC & 0x1000L) != 0) {
			DocMask mask = ed.getMask(); // can be null
			// When the mask part was not requested or was filtered away, the sord's own mask is
			// used for keywords; a negative mask id means none.
			if (mask == null && ed.getSord() != null && ed.getSord().getMask() >= 0) {
				mask = ec.getCache().getMask(Integer.toString(ed.getSord().getMask())).getDocMask();
			}
			Keyword[] kws = readEditInfoKeywords(ec, ec.getDB("readEditInfoKeywords"), mask, isDocument);
			ed.setKeywords(kws);
		}
	}

	/** updates all display members for this sord.
	 * 
	 * @param ec
	 * @param sord
	 * @param sordC
	 * @param saveDisplMembers
	 * @return
	 * @throws IXException
	 */
	public final long updateDisplayMembers(	ExecContext ec,
											Sord 		sord,
											long 		sordC,
											boolean		saveDisplMembers) throws IXException {

		if (log.isDebugEnabled())
			log.debug("updateDisplayMembers(");

		SordDBHelper sordH = SordDBHelper.fromValue(sord);
		
		/*
		 * ---------- REPLICATION NAMES ----------
		 */		
		if ((sordC & 0x40000000000L) == 4398046511104L) {
			if (log.isDebugEnabled()) 
				log.debug("repl names ...");
			
			ReplNameMap replNames = ec.getCache().getReplNameMap();

			// Each name is looked up by name, or by id when the name is empty. One unknown entry
			// rejects the whole set before anything is packed.
			if (saveDisplMembers) { // persist
				
				if (sord.getReplNames() != null) {
					if (log.isDebugEnabled())
						log.debug("pack #replnames="+sord.getReplNames().length);
					/*
					 * check if replNames (names) exist in DB
					 */
					ReplSetName[] rsNames = sord.getReplNames();
					for (int i=0; i<rsNames.length; i++) {
						String rsName = rsNames[i].getName();
						if (log.isDebugEnabled())
							log.debug("rsn.name="+rsNames[i].getName()+", id="+rsNames[i].getId());
						ReplSetName orgrsn = null;
						if (rsName != null && rsName.length() != 0) {
							orgrsn = replNames.get(rsName);
						}
						else {
							orgrsn = replNames.get(rsNames[i].getId());
						}
						if (orgrsn == null) {
							IXException _e =
									IXException.createInvalidParam(
											ec,
											"replNames["+i+"].name="+rsName+", .id="+rsNames[i].getId(),
											" not found.");
							_e.dump();
							throw _e; 							
						}
					}
					/*
					 * make the checked replicationSet to persist in a blob
					 */
					if (log.isDebugEnabled())
						log.debug("pack...");
					ReplSetDBHelper rs = replNames.pack(sord.getReplNames());
					if (log.isDebugEnabled())
						log.debug("pack OK, rs="+((rs!=null) ? rs.toIndicesString() : "null"));
					sord.setReplSet(rs.getValue());
				}
			}
			else { // not persist
				// Names are read only if the replication set was really loaded; otherwise the
				// query's base values would be shown as the sord's own.
				if ((sord.getChangedMembers() & 0x20000000000L) == 2199023255552L
						&& sord.getReplSet() != null) {
					ReplSetDBHelper rsH  = ReplSetDBHelper.fromValue(sord.getReplSet());
					sord.setReplNames(replNames.crack(rsH));
				}
				else {
					sord.setReplNames(null); // don't take base ones from query
				}
			}
			// The packed replication set is now part of the result, so its bit is reported back.
			sordC |= 0x20000000000L;
			if (log.isDebugEnabled())
				log.debug("repl names OK");
		}

		try {
			
			/*
			 * ---------- ACCESS ----------
			 */
			
			if (saveDisplMembers && ((sordC & 0x8000000L)!=0 || (sordC & 0x10000000000L)!=0)) {
				
				// Only the requested form (string ACL 0x8000000 or items 0x10000000000) is kept.
				// The other is cleared so makeValidAcl builds both from one source.
				if ((sordC & 0x10000000000L)==0) {
					sord.setAclItems(null);
				}
				if ((sordC & 0x8000000L)==0) {
					sord.setAcl("");
				}
				
				AclHolder aclH = ec.si().getExecAll().execMisc.makeValidAcl(
					ec,
					"sord.acl",
					"sord.aclItems",
					sord.getId(),
					sord.getAcl(),
					sord.getAclItems());
				sord.setAcl(aclH.acl);
				sord.setAclItems(aclH.aclItems);
				if (sord.getAclItems() != null) {
					// With items present, both ACL bits are set so the caller writes the string
					// and the items together.
					sordC |= 0x10008000000L;
				}
			}
			
			if (!saveDisplMembers) {
				if ((sordC & 0x10000000000L) != 0) {
					if (log.isDebugEnabled())
						log.debug("acl items ...");
					
					if ((sord.getChangedMembers() & 0x8000000L) != 0) {
						AclItem[] aclItems = ec.si().getExecAll().execMisc.makeAclItemsFromAcl(ec, "sord.aclItems", sord.getId(), sord.getAcl());
						sord.setAclItems(aclItems);
					}
					else {
						sord.setAclItems(null); // don't take base ones from query
					}
				}
				if ((sordC & 0x8000000L) != 0) {
					int access = 0;
					// A new sord (id < 0) gets full access 31. A stored sord gets 0 unless every
					// member the access check needs was loaded.
					if (sord.getId() < 0) {
						access = 31;					
					}
					else {
						long missingMembers =  AccCtrl.getRequiredMembers() & ~sord.getChangedMembers(); 
						if (missingMembers == 0)
							access = ec.getAcc(false).getAccess(sord, null); // no mask
					}
					sord.setAccess(access);
					if (log.isDebugEnabled())
						log.debug("set access="+sord.getAccess());
				}
			}
			/*
			 * ---------- OWNER/LOCK NAME ----------
			 */
			if ((sordC & 0x20000L) != 0 && !saveDisplMembers) {
				UserInfo ui = ec.getUsers().getUser(sord.getOwnerId());
				if (ui != null) {
					sord.setOwnerName(ui.getName());
				}
				else {
					sord.setOwnerName("");
				}
				if (log.isDebugEnabled())
					log.debug("ownerName="+sord.getOwnerName());
			}
			if ((sordC & 0x40000L) != 0 && !saveDisplMembers) {
				UserInfo ui = ec.getUsers().getUser(sord.getLockId());
				if (ui != null) {
					sord.setLockName(ui.getName());
				}
				else {
					sord.setLockName("");
				}
				if (log.isDebugEnabled())
					log.debug("lockName="+sord.getLockName());
			}
		}
		catch (Throwable e) {
			IXException.throwAs(ec, e);			
		}
		
		/*
		 * ---------- DATES ----------
		 */
		
		if ((sordC & 0x80L) != 0) {
			try {
				if (log.isDebugEnabled())
					log.debug("idate ISO");
				if (saveDisplMembers) {
					// An empty ISO date removes IDate from the changed members, so the stored
					// value is left as it is rather than cleared.
					if (sord.getIDateIso()!= null && sord.getIDateIso().length() != 0) { 
						TimeStamp ts = new TimeStamp(sord.getIDateIso(), ec.getTimeZone());
						sordH.internalSetIDate(ts.toELODate());
					} else {
						sordH.subChangedMembers(128L);					
					}
				}
				else {
					if ((sord.getChangedMembers() & 0x80L) == 128L && sordH.internalGetIDate() != 0) {
						TimeStamp ts = new TimeStamp(sordH.internalGetIDate());
						sord.setIDateIso(ts.toISODate(ec.getTimeZone()));
					} else {
						sord.setIDateIso(""); // don't take base ones from query
					}
				}
			}
			catch (Exception e) {
				if (log.isDebugEnabled())
					log.debug("exception="+e);
				// Parse errors are rethrown only when saving (error 5030). When reading, a bad
				// stored date leaves the display field unchanged.
				if (saveDisplMembers) {
					if (e instanceof IXException)
						throw (IXException)e;
					IXException _e =
						IXException.createInvalidParam(
								ec,
								5030,
								new Object[] { "IDate" },
								null);
					_e.dump();
					throw _e; 
				}				
			}
		}
		if ((sordC & 0x100L) != 0) {
			try {
				if (log.isDebugEnabled())
					log.debug("xdate ISO");
				if (saveDisplMembers) {
					if ((sordC & 0x100L) != 0 && sord.getXDateIso()!= null && sord.getXDateIso().length() != 0) { 
						TimeStamp ts = new TimeStamp(sord.getXDateIso(), ec.getTimeZone());
						sordH.internalSetXDate(ts.toELODate());
					}
				}
				else {
					if ((sord.getChangedMembers() & 0x100L) == 256L && sordH.internalGetXDate() != 0) {
						TimeStamp ts = new TimeStamp(sordH.internalGetXDate());
						sord.setXDateIso(ts.toISODate(ec.getTimeZone()));
					}
					else {
						sord.setXDateIso("");// don't take base ones from query
					}
				}
			}
			catch (Exception e) {
				if (log.isDebugEnabled())
					log.debug("exception="+e);
				if (saveDisplMembers) {
					if (e instanceof IXException)
						throw (IXException)e;
					IXException _e =
						IXException.createInvalidParam(
								ec,
								5030,
								new Object[] { "XDate" },
								null);
					_e.dump();
					throw _e; 
				}
			}
		}
		
		if ((sordC & 0x800000L) != 0) {
			try {
				if (log.isDebugEnabled())
					log.debug("deldate ISO");
				if (saveDisplMembers) {
					if (sord.getDelDateIso() != null && sord.getDelDateIso().length() != 0) { 
						TimeStamp ts = new TimeStamp(sord.getDelDateIso(), ec.getTimeZone());
						sordH.internalSetDelDate(ts.toELODate());
					} else {
						// Unlike IDate, an empty deletion date is stored as 0, which clears it.
						sordH.internalSetDelDate(0);
					}
				}
				else {
					if ((sord.getChangedMembers() & 0x800000L) == 8388608L && sordH.internalGetDelDate() != 0) {
						TimeStamp ts = new TimeStamp(sordH.internalGetDelDate());
						sord.setDelDateIso(ts.toISODate(ec.getTimeZone()));
					}
					else {
						sord.setDelDateIso(""); // don't take base ones from query
					}
				}
			}
			catch (Exception e) {
				if (log.isDebugEnabled())
					log.debug("exception="+e);
				if (saveDisplMembers) {
					if (e instanceof IXException)
						throw (IXException)e;
					IXException _e =
						IXException.createInvalidParam(
								ec,
								5030,
								new Object[] { "DelDate" },
								null);
					_e.dump();
					throw _e; 
				}				
			}
		}
		
		/*
		 * ---------- OBJKEYS ----------
		 */
		
		if ((sordC & 0x80000000000L) != 0) {

			ObjKeysMap okeys = SordDBHelper.fromValue(sord).internalGetObjKeys();
			if (saveDisplMembers && okeys != null) {
				for (ObjKeyDBHelper okey : okeys.values()) {
					checkValidObjKey(ec, okey);
				}
			}
			
			// Runs in both directions. When saving, each key is first checked by checkValidObjKey.
			updateDisplObjKeys(ec, okeys, sord.getMask(), "...", saveDisplMembers);
			
			if (!saveDisplMembers) {
				// Each key gets the sord's id, so the keys work as a list on their own.
				ObjKey[] arr = okeys.toValue();
				for (ObjKey okey : arr) {
					okey.setObjId(sord.getId());
				}
				sord.setObjKeys(arr);
			}
		}
		
		/*
		 * ---------- DETAILS ----------
		 */
		
		/*
		 * defaults regarding the sord type
		 */
		if (sord.getDetails() != null) {
			// Documents always use sort order 1999, and 2999 is changed to archiving mode 2001.
			// Folders always get 2999, and the document sort order 1999 is reset to 1001.
			if (SordDBHelper.isDocumentType(sord.getType())) {
				sord.getDetails().setSortOrder(1999);
				if (sord.getDetails().getArchivingMode() == 2999) {
					sord.getDetails().setArchivingMode(2001);
				}
			}
			else {
				sord.getDetails().setArchivingMode(2999);
				if (sord.getDetails().getSortOrder() == 1999) {
					sord.getDetails().setSortOrder(1001);
				}
			}
		}
		
		/* ---------- MASK NAME ----------	
		 * 
		 */
		if (!saveDisplMembers && (sordC & 0x2000L) != 0) {
			
			// The mask may be missing from the cache; the mask name is then left as it was.
			DocMaskDBHelper docMaskH = ec.getCache().getMask(Integer.toString(sord.getMask()), false);
			if (docMaskH != null) {
				String maskName = docMaskH.getValue().getName();
				
				if (ec.getSession().getOptionsIntern().isTranslateTerms()) {
				
					String lang = ec.ci.getLanguage();
					
					if (log.isDebugEnabled())
						log.debug("translate from/into lang="+lang);
					
					if (lang != null && lang.length() != 0) {
						TranslateCache translateCache = ec.getCache().getTranslateCache();
						maskName = translateCache.translate(maskName, lang, false);
					}
				}
				sord.setMaskName(maskName);
			}

		}
		
		/* ---------- PATHS ----------
		 * 
		 * update the path strings of the reference paths
		 */
		if (! saveDisplMembers && (sordC & 0x2000000000000L) != 0) {
			ArcPath[] refPaths = sord.getRefPaths();
			if (refPaths != null) {
				for (int p = 0; p < refPaths.length; ++p) {
					ArcPathDBHelper arcPathH = ArcPathDBHelper.fromValue(refPaths[p]);
					arcPathH.updatePathAsString();
				}
			}
		}
		
		/* ---------- SERVER EVENTS ----------
		 * 
		 * Every external event is done at the end. A failed event is only logged.
		 */
		try {
			IXServerEventsContext eec = ec.getServerEventContext();
			// The event can change both the sord and the returned member set. If it fails
			// remotely, that is logged and the sord is still returned.
			if (ec.getServerEvents().hasMethod(eec, "onReadSord")) {
				SordZ sordZ = new SordZ(sordC);
				ec.getServerEvents().onReadSord(eec, sord, sordZ, null, null);
				sordC = sordZ.getBset();
			}
		}
		catch (RemoteException e) {
			log.error("Event onReadSord failed", e);
		}
		
		if (log.isDebugEnabled())
			log.debug(")updateDisplayMembers");
			
		return sordC;
	}

	/**
	 * Throws for null or empty input, then for text that is neither an id nor a GUID.
	 */
	public void checkValidIdOrGuid(ExecContext ec, String idOrGuid, String valueName) throws IXException {
		if (idOrGuid == null || idOrGuid.length() == 0) {
			IXException _e =
				IXException.createInvalidParam(
						ec,
						valueName,
						"");
			_e.dump();
			throw _e; 
		}
		if (!ELOObject.isId(idOrGuid) && !ELOObject.isGuid(idOrGuid)) {
			if (log.isDebugEnabled())
				log.debug(valueName+"="+idOrGuid+" is not a valid ID or GUID");
			IXException _e =
					IXException.createInvalidIdOrGuid(
							ec,
							valueName,
							idOrGuid);
			_e.dump();
			throw _e; 
		}
	}
}
