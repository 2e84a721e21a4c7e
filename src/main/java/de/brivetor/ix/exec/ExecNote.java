/*
 * Implements the server-side note operations on sords and the note template operations: it builds
 * unsaved notes, checks notes in and out, and deletes them, and it reads, writes and deletes
 * templates. Member bit sets taken from NoteZ, NoteTemplateZ and LockZ decide which fields are
 * read, written or filled in. The public updateDisplayMembers works in one of two modes: before a
 * write (save mode) it turns client values into stored ones, and after a read it turns stored
 * values into client-facing names, ISO dates and ACL items. Note check-in and delete run inside a
 * single DB transaction that is rolled back on any Throwable and ended in finally. Template image
 * files are kept in the "cold" config directory, and reads of them go through the note image
 * cache.
 */
package de.brivetor.ix.exec;

import de.brivetor.am.data.AMException;
import de.brivetor.ix.acc.AccCtrl;
import de.brivetor.ix.acc.AclItemHelper;
import de.brivetor.ix.acc.IAccessControl;
import de.brivetor.ix.client.AccessC;
import de.brivetor.ix.client.AclItem;
import de.brivetor.ix.client.ConfigFile;
import de.brivetor.ix.client.FileData;
import de.brivetor.ix.client.FontInfo;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.Note;
import de.brivetor.ix.client.NoteC;
import de.brivetor.ix.client.NoteFreehand;
import de.brivetor.ix.client.NoteImage;
import de.brivetor.ix.client.NoteTemplate;
import de.brivetor.ix.client.NoteTemplateC;
import de.brivetor.ix.client.NoteTemplateZ;
import de.brivetor.ix.client.NoteText;
import de.brivetor.ix.client.NoteZ;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.client.UserInfoC;
import de.brivetor.ix.data.AclHolder;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.NoteDBHelper;
import de.brivetor.ix.data.NoteTemplateDBHelper2;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.ix.data.SordReadCtrl;
import de.brivetor.ix.data.SordsMap;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.WString;
import de.brivetor.ix.exec.cache.NoteImageAndColdBackgroundCache;
import de.brivetor.utils.GUID;
import de.brivetor.utils.ISODate;
import de.brivetor.utils.TimeStamp;
import de.brivetor.utils.data.AclItemIntern;

import java.io.File;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ExecNote
{
	private static Log log = LogFactory.getLog(ExecNote.class);
	/**
	 * Used only to pick the random pause between failed note inserts in internalCheckinNote.
	 */
	private Random rand = new Random();
	
	// ------------------------------------------------------------------------
	// createNote
	// ------------------------------------------------------------------------
	public Note createNote2(ExecContext ec, String objId2, int noteType, String templId)
		throws IXException
	{
		// Returns a note that exists only in memory, with id -1, a fresh GUID, the current user as
		// owner, the everyone ACL and an access value of 31. It writes nothing to the database;
		// the caller stores the note later through checkinNotes.
		if (log.isDebugEnabled())
			log.debug("createNote2(objId=" + objId2 + ",noteType=" + noteType + ",templId=" + templId);

		Note note = new Note();
		try
		{
			// setup some basic values
			note.setId(-1);
			// The objId may be an expression. When it resolves to an existing sord, the numeric
			// sord id is stored; otherwise the raw input string is kept unchanged, so a note can
			// hold an objId that checkinNotes later rejects.
			if (objId2 != null && objId2.length()!=0)
			{
				String objId = ec.si().getExecAll().execSord.getObjIdFromExpression(ec, objId2, "objId");
				Sord sord = SordDBHelper.read(ec.getDB("createNote"), objId, 1L);
				if (sord != null)
					note.setObjId(Integer.toString(sord.getId()));
				else
					note.setObjId(objId2);
				
				if (log.isDebugEnabled())
					log.debug("objId=" + objId);
			}
			
			note.setGuid(GUID.create());
			if (log.isDebugEnabled())
				log.debug("note.guid=" + note.getGuid());
			
			note.setDesc("");
			note.setTStamp(TimeStamp.now().toString());
			note.setOwnerId(ec.getUserId());
			note.setType(noteType);
			note.setAcl(ec.getAcc(false).getAclEveryoneRaw());
			note.setAclItems(ec.getAcc(false).getAclEveryone());
			note.setAccess(31);
			// Called in read mode with a wide member mask and a null sord. This fills the owner
			// name and the ACL items. The access value is not recomputed here, because that step
			// needs a sord.
			updateDisplayMembers(ec, note, 131071L, null, false);

			// note display members
			note.setCreateDateIso(ISODate.parseDate(new Date(), ec.getTimeZone()));
			note.setLockId(-1);
			note.setLockName("");
			
			// page no
			int pageNo = 1;
			// Types 1, 2 and 3 start on page 0. Every other type starts on page 1.
			if (noteType == 1 ||
				noteType == 2 ||
				noteType == 3)
			{
				pageNo = 0;
			}
			note.setPageNo(pageNo);
			
			// A template takes precedence over the type-specific defaults below. Its text or image
			// is copied into the note, and the text placeholders are filled in immediately.
			if (templId != null && templId.length()!=0)
			{
				// check out template
				NoteTemplate noteTemplate = checkoutNoteTemplates(
					ec, 
					null, 
					new String[] {templId}, 
					NoteTemplateC.mbAll, 
					LockC.NO)[0];
				if (noteTemplate.getNoteText() != null)
				{
					note.setNoteText(new NoteText(noteTemplate.getNoteText()));
					processNoteTextPlaceholders(ec, note.getNoteText());
					note.setWidth(1000);
				}
				else
					if (noteTemplate.getNoteImage() != null)
					{
						note.setNoteImage(new NoteImage(noteTemplate.getNoteImage()));
					}
					
				// assign type
				if (noteType != 19 &&
					noteType != 23)
				{
					// With a template, every type other than 19 or 23 becomes 23. For example, a
					// request for type 1 with a template yields a note of type 23.
					noteType = 23;
				}
				note.setType(noteType);
				
				// assign acl, acl items, accessrights
				note.setAcl(noteTemplate.getAcl());
				note.setAclItems(noteTemplate.getAclItems());
				// The template's ACL replaces the everyone ACL that was set earlier, so the access
				// value must be computed again from it. No sord is passed.
				int access = ec.getAcc(false).getAccess(note, null);
				note.setAccess(access);
			}
			else
			if (noteType == 12 ||
				noteType == 21 ||
				noteType == 22)
			{
				// Freehand types 12, 21 and 22 get an empty freehand object; the points are
				// supplied by the client later.
				NoteFreehand noteFreehand = new NoteFreehand();
				note.setNoteFreehand(noteFreehand);
			}
			else
			if (noteType == 20 ||
				noteType == 17)
			{
				// Text types 20 and 17 get a default font of Arial at height 12 with escapement
				// 360. Type 11 gets a text object with no font.
				note.setNoteText(new NoteText());
				FontInfo fontInfo = new FontInfo();
				fontInfo.setFaceName("Arial");
				fontInfo.setHeight(12);
				fontInfo.setEscapement(360);
				note.getNoteText().setFontInfo(fontInfo);
			}
			else
			if (noteType == 11)
				note.setNoteText(new NoteText());
		}
		catch (Throwable e)
		{
			// Any failure, including a failed sord read or an unknown template id, is converted by
			// IXException.throwAs.
			IXException.throwAs(ec, e);
		}
		
		if (log.isDebugEnabled())
			log.debug(")createNote2");
		
		return note;
	}
	
	/**
	 * Shortcut for a plain note of type 1 without a template.
	 */
	public Note createNote(ExecContext ec, String objId)
		throws IXException
	{
		return createNote2(ec, objId, 1, null);
	}

	// ------------------------------------------------------------------------
	// checkinNotes
	// ------------------------------------------------------------------------
	public int[] checkinNotes(ExecContext ec, String objId, Note notes[], NoteZ zNote, LockZ zLock)
	throws IXException
	{
		// Logging ------------------------------------------
		if (log.isDebugEnabled())
		{
			log.debug("checkinNotes(");
			log.debug("ci =" + ec.ci.toString());
			log.debug("objId =" + objId);
			log.debug("#notes=" + (notes != null ? notes.length : 0));
		}
		
		// Auswertung der Parameter -------------------------
		long noteC = ExecMisc.zLong(ec, zNote, "noteZ");

		// Variablen -----------------------------------------
		DB db = ec.getDB("ExecNote.checkinNotes");
		// An id is added only for each non-null entry of notes. If some entries are null, the
		// returned array is shorter than the input and its positions no longer line up with it.
		ArrayList<Integer> arrIds = new ArrayList<Integer>(notes != null ? notes.length : 0);
		int ids[];

		// Eigentlicher Code --------------------------------
		try
		{
			// Transaktion beginnen
			//----------------------
			db.beginTransaction();
			// The read-only licence check comes after beginTransaction, so that the rollback and
			// endTransaction in the outer handlers still run in pairs when it throws.
			if (ec.si().roy.isReadOnly())
			{
				IXException _e = IXException.createReadonlyLicense(ec);
				_e.dump();
				throw _e;
			}
		
			if(log.isDebugEnabled())
				log.debug("check notes");
			// A null notes array is rejected inside the try block, so the transaction that was
			// already opened is rolled back.
			if(notes == null)
			{
				IXException _e = IXException.createInvalidParam(ec, "notes" , "=null");
				_e.dump();
				throw _e;
			}
			if(objId!=null && objId.length()!=0)
			{
				// The objId parameter is resolved once here. It serves only as a fallback for
				// notes that carry no objId of their own.
				objId = ec.si().getExecAll().execSord.getObjIdFromExpression(ec, objId, "objId");
			}

			// Caches parent sords by the note's objId string, so that notes sharing a sord read it
			// once per call. The key is the unresolved string, so different expressions for the
			// same sord are read separately.
			SordsMap sordMap = new SordsMap();
			for (int i=0; i<notes.length; i++)
			{
				if(log.isDebugEnabled())
					log.debug("check note[" + i + "]");
				Note note = notes[i];
				if (note != null)
				{
					// Every note is stamped with the caller's member set. updateDisplayMembers
					// later masks by this value.
					note.setChangedMembers(noteC);
					
					// note exisiting?
					boolean isNew = (note.getId() < 0);
					Note noteDB = null;
					// A note with a non-negative id counts as existing. It is first looked up by
					// id, with at least the members that the access checks need.
					if (!isNew)
					{
						if(log.isDebugEnabled())
							log.debug("read exisiting note: id=" + note.getId());
						NoteDBHelper noteDBH = new NoteDBHelper();
						noteDB = noteDBH.getValue();
						noteDB.setId(note.getId());
						noteDB.setGuid(note.getGuid());
						long membersToRead = noteC | AccCtrl.getRequiredMembersNote();
						boolean succ = noteDBH.read(db, membersToRead);
						// If the id lookup fails and the note carries a GUID, the lookup is
						// repeated by GUID. If both lookups fail, the note is reported as not
						// found.
						if (!succ && noteDB.getGuid().length()!=0)
						{							
							// either the id or the guid is set, hence
							// find proper note DB
							succ = db.selectP(
								NoteDBHelper.fromValue(note), 
								null, 
								null, 
								new DBWhere(db)
								.add("noteguid=?",
									new WString("haftnotiz", "noteguid", noteDB.getGuid())), 
								null, 
								membersToRead);
						}
						if (!succ)
						{
							IXException _e = IXException.createNotFound(ec, "note.id=" + note.getId()+", note.guid="+note.getGuid(), "");
							_e.dump();
							throw _e;
						}
						// For an existing note, the parent comes from the database. Any objId the
						// client sent for that note is replaced.
						note.setObjId(Integer.toString(noteDBH.internalGetParentId()));
					}

					// note type
					if ((noteC & 0x40L) != 0)
					{
						// check type
						if (!NoteDBHelper.isValidNoteType(note.getType()))
						{
							// Type validation runs only when bit 0x40 is in the member set.
							// Without that bit, a new note is forced to type 1.
							IXException _e = IXException.createInvalidParam(ec, "notes["+i+"].type", " invalid");
							_e.dump();
							throw _e;
						}
					}
					else
						if (isNew)
							note.setType(1);
					
					
					// note ownerId/ ownerName
					if ((noteC & 0x20L) != 0)
					{
						// When the owner bit is set, only an administrator can choose the owner.
						// For anyone else, an existing note keeps its stored owner id, and a new
						// note gets the current user.
						if (ec.getAcc(false).isAdmin())
							internalMakeValidOwner(ec, db, i, note);
						else
							if (noteDB != null)
							{
								note.setOwnerId(noteDB.getOwnerId());
								note.setOwnerName("");
							}
							else
							{
								note.setOwnerId(db.getUserId());
								note.setOwnerName(db.getUser().getName());
							}
					}
					else
					{
						// Without the owner bit, only new notes get an owner, which is the calling
						// user.
						if (isNew)
						{
							note.setOwnerId(db.getUserId());
							note.setOwnerName(db.getUser().getName());
						}
					}
					
					// objId assignment
					if ( (note.getObjId() == null || note.getObjId().length() == 0) && 
						   objId != null && objId.length() != 0)
					{
						if(log.isDebugEnabled())
							log.debug("assign objId from param");
						// The parameter objId is used only when the note has none of its own,
						// which can only be the case for new notes.
						note.setObjId(objId);
					}
					if(log.isDebugEnabled())
						log.debug("check objId=" + objId);
					// At this point every note must have a parent. A new note without an objId,
					// sent while the parameter is also empty, fails here.
					if ( note.getObjId() == null || note.getObjId().length() == 0) 
					{
						IXException _e = IXException.createInvalidParam(ec, "notes["+i+"].objId", "=null");
						_e.dump();
						throw _e;
					}
					
					// check note freehand
					internalCheckNoteFreehand(ec, i, note);
					
					
					// read sord
					Sord sord = sordMap.get(note.getObjId());
					// On a cache miss, the note's own objId expression is resolved and the sord is
					// read. An unknown sord aborts the whole batch.
					if (sord == null)
					{
						if (log.isDebugEnabled())
							log.debug("read sord...");
						String noteObjId = ec.si().getExecAll().execSord.getObjIdFromExpression(ec, note.getObjId(), "notes["+i+"].objId");
						sord = SordDBHelper.read(db, noteObjId, AccCtrl.getRequiredMembers());
						if (log.isDebugEnabled())
							log.debug("read sord, succ="+(sord != null));
						if (sord == null)
						{
							IXException _e = IXException.createNotFound(ec, "notes["+i+"].objId", "="+note.getObjId());
							_e.dump();
							throw _e;
						}
						sordMap.put(note.getObjId(), sord);
					}

					// checkin single note
					int noteId = internalCheckinNote(ec, db, notes[i], noteC, noteDB, sord, zLock, i);
					// Receives the id that the insert assigned or the existing id, in the order
					// the non-null notes were processed.
					arrIds.add(noteId);
				}
			}
			
			// Transaktion beenden
			//---------------------
			db.commit();
		
			if(log.isDebugEnabled())
				log.debug("finished checkin");
		}
		catch(Throwable e)
		{
			// A failure on any note undoes every note already written in this call.
			db.rollback();
			IXException.throwAs(ec, e);
		}
		finally
		{
			// Ressourcen freigeben
			//---------------------
			db.endTransaction();
			if(log.isDebugEnabled())
				log.debug(")checkinNotes");
		}
		
		// Unboxes the collected ids into the int array that callers receive.
		ids = new int[arrIds.size()];
		for (int i=0; i<arrIds.size(); i++)
			ids[i] = arrIds.get(i);
		return ids;
	}
	
	/**
	 * Checks a freehand note with at most 400 points; 400 itself passes. The points are then
	 * serialised into desc, and the note is rejected if that text is longer than the column
	 * allows. On success, the serialised form becomes the note's desc.
	 */
	private void internalCheckNoteFreehand(ExecContext ec, int i, Note note)
	throws IXException
	{
		if (note.getNoteFreehand() != null && note.getNoteFreehand().getPoints() != null)
		{
			// check max point length
			if (note.getNoteFreehand().getPoints().length > 400)
			{
				IXException _e = IXException.createInvalidParam(ec, 
					"notes[" + i + "].noteFreehand.points.length must be less than " + 400, "");
				_e.dump();
				throw _e;
			}

			// check string representation
			NoteDBHelper noteH = NoteDBHelper.fromValue(note);
			String desc = noteH.makeDescFromNoteFreehand(note.getType(), note.getNoteFreehand());
			// The point limit alone is not enough, because the length of the text depends on the
			// size of the coordinates, not just on how many points there are.
			if (desc.length() > noteH.getLnDesc()) 
			{
				IXException _e = IXException.createInvalidParam(ec, 
					"notes[" + i + "].noteFreehand.points, too many points, string representation too long", "");
				_e.dump();
				throw _e;
			}
			
			// set desc
			note.setDesc(desc);
		}
	}
	
	/**
	 * Only administrators reach this method. An owner name takes precedence over an owner id. A
	 * non-negative id must belong to a known user, and a negative id falls back to the current
	 * user.
	 */
	private void internalMakeValidOwner(ExecContext ec, DB db, int i, Note note)
	throws IXException, AMException
	{
		if (note.getOwnerName() != null && note.getOwnerName().length() != 0)
		{
			UserInfo ui = ec.getUsers().getUser(note.getOwnerName());
			if (ui == null)
			{
				IXException _e = IXException.createInvalidParam(ec, "notes["+i+"].ownerName", "=" + note.getOwnerName() + " does not exist");
				_e.dump();
				throw _e;
			}
			note.setOwnerId(ui.getId());
		}
		else
			if (note.getOwnerId() >= 0)
			{
				UserInfo ui = ec.getUsers().getUser(note.getOwnerId());
				if (ui == null)
				{
					IXException _e = IXException.createInvalidParam(ec, "notes["+i+"].ownerId", "=" + note.getOwnerId() + " does not exist");
					_e.dump();
					throw _e;
				}
			}
			else
				note.setOwnerId(db.getUserId());
	}

	/**
	 * Writes one note under an already open transaction. It sets the parent id, prepares the
	 * stored members, checks edit or create rights, then inserts or overwrites the note, and
	 * finally reports the action and replication info. It returns the note id, which the insert
	 * sets for new notes.
	 */
	private int internalCheckinNote(ExecContext ec, DB db, Note note, long noteC, Note noteDB, Sord sord, LockZ zLock, int noteIdx) throws IXException
	{
		// Logging ------------------------------------------
		if (log.isDebugEnabled())
		{
			log.debug("internalCheckinNote(");
		}
		
		try
		{
			// NoteDBHelper
			NoteDBHelper.fromValue(note).internalSetParentId(sord.getId());
	
			// display members
			updateDisplayMembers(ec, note, noteC, sord, true);
			if (noteDB != null)
			{
				// A call whose member set is exactly the lock-only set skips the edit check, so
				// that a lock can be released without edit rights.
				if (noteC != NoteC.mbOnlyLock.getBset())
					ec.getAcc(true).canEditNote(noteDB, note, sord);
				if(log.isDebugEnabled())
					log.debug("can edit");
			}
			else
			{
				// guid (assign one if not supplied)
				if (note.getGuid() == null || note.getGuid().length() == 0)
				{
					if (log.isDebugEnabled())
						log.debug("assign guid");
					// A new note without a GUID gets one here, so every stored note carries a GUID
					// that later lookups and reports can use.
					note.setGuid(GUID.create());
					noteC |= 0x400L;
				}
				
				// timestamp
				if (note.getCreateDateIso().length() == 0)
				{
					// A new note without a creation date gets the current time, converted to ISO
					// form in the client's time zone.
					note.setCreateDateIso(ISODate.parseDate(new Date(), ec.getTimeZone()));
					noteC |= 0x100L;
				}
	
				// check whether the note may be created for the sord
				if (log.isDebugEnabled())
					log.debug("check whether note can be created");
				// Creating a note depends on rights on the parent sord, which is why the sord is
				// read before this call.
				ec.getAcc(true).canCreateNoteSord(note, sord);
			}
		
			// save them
			if(noteDB == null)
			{
				// New notes are inserted unlocked and with the full member mask, whatever the
				// client's member set was.
				note.setLockId(-1);
				// allow 10 retries
				int retries = 10;
				// Each SQLException triggers a random pause of up to 100 ms before the next
				// attempt, so concurrent inserts do not collide in lockstep. After 10 failed
				// attempts the last error is raised.
				while (retries-- > 0)
				{
					try
					{
						NoteDBHelper.fromValue(note).insert(db, 131071L);
						break;
					}
					catch (SQLException ex)
					{
						// The loop test has already decremented retries. After the tenth failed
						// attempt it reads 0, and the SQLException propagates without a further
						// pause.
						if (retries <= 0)
							throw ex;
						// on failure sleep a little bit and insert again
						Thread.sleep(rand.nextInt(100));
					}
				}
			}
			else
			{
				if(log.isDebugEnabled())
					log.debug("overwrite note");
				// Overwrites use the caller's member set, minus the fields that are fixed when the
				// note is created.
				long nMembersToWrite = noteC;
				// guid and create date are not overwritten
				nMembersToWrite &= ~0x400L;
				nMembersToWrite &= ~0x100L;
				// With LockC.NO, the lock column is left untouched. Any other lock mode writes
				// lockId -1, so that saving the note also releases its lock.
				if (zLock.equals(LockC.NO))
					nMembersToWrite &= ~0x80L;
				else
				{
					nMembersToWrite |= 0x80L;
					note.setLockId(-1);
				}
				// A false result from write means that no stored row matched the note. It is
				// reported as not found, with the GUID as its key.
				if (!NoteDBHelper.fromValue(note).write(db, zLock, nMembersToWrite))
				{
					IXException _e = IXException.createNotFound(ec, "note[" + noteIdx + "].guid=", note.getGuid());
					_e.dump();
					throw _e;
				}
			}
	
			// actions
			if (noteDB==null)
				reportActionNote(ec, db, note, 720);
			else
				reportActionNote(ec, db, note, 721);
			// Replication is informed with the note's timestamp, the note id and the parent sord
			// id.
			if (db.repl.isRepl())
				db.repl.info(note.getTStamp(), 
					8, 
					note.getId(), 
					NoteDBHelper.fromValue(note).internalGetParentId());
		}
		catch (Throwable e)
		{
			IXException.throwAs(ec, e);
		}

		// Logging ------------------------------------------
		if (log.isDebugEnabled())
		{
			log.debug(")internalCheckinNote=" + note.getId());
		}
		
		return note.getId();
	}
	
	/**
	 * Writes a report entry for a note action, with a flag chosen by note type. Types 2, 3, 10 and
	 * 11 each have their own flag, and every other type gets 0x1000. Action codes 720, 721 and 723
	 * also count as write access; the checkout code 722 does not.
	 */
	private void reportActionNote(ExecContext ec, DB db, Note note, int action) 
		throws SQLException, IXException, AMException
	{
		int extra2 = 0;
		if(note.getType() == 2)
			extra2 |= 0x2000;
		else
		if(note.getType() == 3)
			extra2 |= 0x4000;
		else
		if (note.getType() == 10)
			extra2 |= 0x10000;
		else
		if (note.getType() == 11)
			extra2 |= 0x20000;
		else
			extra2 |= 0x1000;

		db.report.info(
				action, 
				NoteDBHelper.fromValue(note).internalGetParentId(), 
				note.getId(),
				extra2, 
				note.getGuid());
		
		switch(action)
		{
		case 720:
		case 721:
		case 723:
			ec.reportWriteAccess();
			break;
		}
	}
	
	// ------------------------------------------------------------------------
	// checkoutNotes
	// ------------------------------------------------------------------------
	public Note[] checkoutNotes(ExecContext ec, String objId, String[] noteIds, NoteZ zNote, LockZ zLock) 
	throws IXException
	{
		// Logging ------------------------------------------
		if (log.isDebugEnabled())
		{
			log.debug("checkoutNotes(");
			log.debug("ci =" + ec.ci.toString());
			log.debug("objId =" + objId);
			log.debug("#noteIds=" + (noteIds != null ? noteIds.length : 0));
		}
		
		// Auswertung der Parameter -------------------------
		long noteC = ExecMisc.zLong(ec, zNote, "noteZ");
		
		// Variablen -----------------------------------------
		ArrayList<Note> arrNotes = null;
		// Maps sord ids to sords, for the access checks and display members that follow.
		SordsMap sords = new SordsMap(noteIds != null ? noteIds.length : 1);
		DB db = ec.getDB("ExecNote.checkoutNotes");

		// Eigentlicher Code -------------------------------
		try
		{
			// At least one of objId and noteIds must be given. When both are given, the ids win
			// and objId is dropped.
			if ((objId == null || objId.length() == 0) &&
				(noteIds == null || noteIds.length == 0))
			{
				IXException _e = IXException.createInvalidParam(ec, "either objId or noteIds ", "must not be null");
				_e.dump();
				throw _e;
			}
			
			if (noteIds != null && noteIds.length != 0)
			{
				if (log.isDebugEnabled())
					log.debug("ignore objId since noteIds specified");
				objId = null;
			}
			
			// force these members
			noteC |= AccCtrl.getRequiredMembersNote();
			// The members needed for access checks are always read, plus bit 2, whatever the
			// caller asked for.
			noteC |= 2L;
			
			// With an objId, all notes of that one sord are read after a single sord lookup.
			if(objId != null && objId.length() !=0) // get notes of a sord
			{
				String sordObjId = ec.si().getExecAll().execSord.getObjIdFromExpression(ec, objId, "objId");
				
				// read sord
				Sord sord = SordDBHelper.read(db, sordObjId, AccCtrl.getRequiredMembers());
				if (sord == null)
				{
					IXException _e = IXException.createNotFound(ec, "objId", "="+objId);
					_e.dump();
					throw _e;
				}
				sords.add(sord.getId(), sord);
				
				// read notes
				arrNotes = NoteDBHelper.findNotes(db, sord.getId(), noteC);
			}
			else // get specific notes
			{
				// This branch is reached only when objId is empty, which the check above limits to
				// a non-empty noteIds.
				if(noteIds == null)
					throw new IllegalStateException("either objId or noteIds must not be null at this point");
				
				// read notes
				arrNotes = NoteDBHelper.findNotes(db, noteIds, noteC);
				
				// verify sucessfully read notes
				for (int i=0; i<noteIds.length; i++)
				{
					// The check is positional. The i-th returned note must carry noteIds[i] either
					// as its GUID or as its decimal id. For example, ids {"7", "ab"} need note 7
					// first and the note with GUID "ab" second. The first mismatch, or a missing
					// note, throws.
					boolean found = i<arrNotes.size();
					if (found)
					{
						Note note = arrNotes.get(i);
						found = note.getGuid().equals(noteIds[i]) || Integer.toString(note.getId()).equals(noteIds[i]);
					}
					if (!found)
					{
						IXException _e = IXException.createNotFound(ec, "noteIds[" + i + "]", "="+noteIds[i]);
						_e.dump();
						throw _e;
					}
				}
				
				// Every parent sord is registered by id, and then all of them are loaded in one
				// bulk read.
				for (Note note : arrNotes)
				{
					int id = Integer.parseInt(note.getObjId());
					Sord sord = new Sord();
					sord.setId(id);
					sords.add(id, sord);
				}
				
				SordDBHelper.readSordsData(db, sords, AccCtrl.getRequiredMembers(), SordReadCtrl.BY_SORD_STATUS);
			}
			
			// check access of notes (and set objId)
			if (log.isDebugEnabled())
				log.debug("check access");
			ArrayList<Note> arrAccessibleNotes = new ArrayList<Note>(arrNotes.size());
			// The access object is fetched with true when specific ids were requested and with
			// false when a sord's notes are listed. Notes that fail canReadNote are dropped from
			// the result in either case.
			boolean throwEx = objId==null || objId.length()==0; 
			IAccessControl acc = ec.getAcc(throwEx);
			for (Note note : arrNotes)
			{
				NoteDBHelper noteH = NoteDBHelper.fromValue(note);
				int noteObjId = noteH.internalGetParentId();
				Sord sord = sords.get(noteObjId);
				// A note whose parent sord could not be loaded is left out with a warning rather
				// than failing the call.
				if (sord==null)
				{
					log.warn("Missing Sord for Note, note.id="+note.getId()+", note.objId="+note.getObjId());
					continue;
				}
				if (acc.canReadNote(note, sord))
				{
					if (log.isDebugEnabled())
						log.debug("can access, note.guid="+note.getGuid()+", .id="+note.getId());
					arrAccessibleNotes.add(note);
					note.setObjId(Integer.toString(sord.getId()));
				}
			}
			arrNotes = arrAccessibleNotes;
			
			// set lock in database, if requested
			if (!zLock.equals(LockC.NO))
			{
				if (log.isDebugEnabled())
					log.debug("lock notes");
				for (int i=0; i<arrNotes.size(); i++)
				{
					Note note = arrNotes.get(i);
					if (log.isDebugEnabled())
						log.debug("lock note["+i+"].guid="+note.getGuid()+", id="+note.getId()+", userId="+db.getUserId());

					// The lock is written immediately, with only member 128, so the client
					// receives notes already locked for the current user. This happens outside any
					// transaction block in this method.
					note.setLockId(db.getUserId());
					NoteDBHelper.fromValue(note).write(db, zLock, 128L /*only lock id must be set*/);
				}
			}
			
			// display members
			if (log.isDebugEnabled())
				log.debug("update display members");
			// Display members are filled after locking, so the lock name reflects the new lock
			// holder.
			for (Note note : arrNotes)
			{
				NoteDBHelper noteH = NoteDBHelper.fromValue(note);
				int noteObjId = noteH.internalGetParentId();
				Sord sord = sords.get(noteObjId);
				updateDisplayMembers(ec, note, noteC, sord, false);
			}
			
			// download image
			internalDownloadNoteImageFiles(ec, arrNotes);

			// report actions
			for (Note n : arrNotes)
				reportActionNote(ec, db, n, 722);
		}
		catch(Throwable e)
		{
			IXException.throwAs(ec, e);
		}
		finally 
		{
			// Logging ------------------------------------------
			if (log.isDebugEnabled())
			{
				log.debug(")checkoutNotes");
			}
		}
		
		// Returns an empty array, never null, when no note list was built.
		if (arrNotes == null)
			return new Note[0];
		else
			return arrNotes.toArray(new Note[arrNotes.size()]);
	}

	// ------------------------------------------------------------------------
	// deleteNotes
	// ------------------------------------------------------------------------
	public void deleteNotes(ExecContext ec, String[] noteIds, LockZ zLock) 
	throws IXException
	{	
		// Logging ------------------------------------------
		if (log.isDebugEnabled())
		{
			log.debug("deleteNotes(");
			log.debug("ci =" + ec.ci.toString());
			log.debug("#noteIds=" + (noteIds != null ? noteIds.length : 0));
		}
	
		// Variablen -----------------------------------------
		ArrayList<Note> arrNotes = null;
		DB db = ec.getDB("ExecNote.deleteNotes");
		
		// Eigentlicher Code ---------------------
		try
		{
			// Transaktion beginnen
			//----------------------
			db.beginTransaction();
			// The read-only licence check runs after beginTransaction, so the finally block's
			// endTransaction stays paired with it.
			if (ec.si().roy.isReadOnly())
			{
				IXException _e = IXException.createReadonlyLicense(ec);
				_e.dump();
				throw _e;
			}
			
			// Unlike checkoutNotes, this method accepts only ids and has no sord-wide deletion.
			if (noteIds == null || noteIds.length == 0)
			{
				IXException _e = IXException.createInvalidParam(ec, "noteIds ", "must not be null");
				_e.dump();
				throw _e;
			}
			
			// read notes
			long noteC = 0x403L | AccCtrl.getRequiredMembersNote();
			arrNotes = NoteDBHelper.findNotes(db, noteIds, noteC);
			// Missing notes are only logged, and only when info logging is on. Each GUID in
			// noteIds is compared against the next unmatched note, and j moves forward only on a
			// match. Ids given as numbers never match here.
			if (log.isInfoEnabled() && arrNotes.size() != noteIds.length)
			{
				// verify sucessfully read notes (assumption: they are in order)
				int j = 0;
				for (int i=0; i<noteIds.length; i++)
				{
					if (i<arrNotes.size())
					{
						Note note = arrNotes.get(j);
						if (!note.getGuid().equals(noteIds[i]))
							log.info("note not found, noteIds[" + i + "]=" + noteIds[i]);
						else
							j++;
					}
					else
						log.info("note not found, noteIds[" + i + "]=" + noteIds[i]);
				}
			}

			// check / lock note
			if (log.isDebugEnabled())
				log.debug("check lock notes");
			for (int i=0; i<arrNotes.size(); i++)
			{
				// read sord
				Note note = arrNotes.get(i);
				// The parent sord is read separately for each note. A vanished sord aborts the
				// whole deletion and rolls it back.
				Sord sord = SordDBHelper.read(db, note.getObjId(), AccCtrl.getRequiredMembers());
				if (sord == null)
				{
					IXException _e = IXException.createNotFound(ec, "note[" + i + "].objId", note.getObjId());
					_e.dump();
					throw _e;
				}
				
				// implicit check access + lock
				ec.getAcc(true).canDeleteNote(note, sord);
				
				// delete logically inside database
				if (log.isDebugEnabled())
					log.debug("delete logically...");

				// update
				note.setLockId(-1);
				// The deletion is logical: the note is marked deleted and unlocked rather than
				// removed. Rights and the lock are checked by canDeleteNote just before.
				note.setDeleted(true);
				NoteDBHelper.fromValue(note).delete(db, zLock);

				if (log.isDebugEnabled())
					log.debug("delete logically OK");

				// actions
				if (db.report.check(723))
					reportActionNote(ec, db, note, 723);
				// Replication receives the GUID, not the numeric id, because the note will be
				// marked deleted.
				if (db.repl.isRepl())
					db.repl.info(note.getTStamp(), 
						16, 
						note.getGuid(), 
						NoteDBHelper.fromValue(note).internalGetParentId(), 
						null);
			}

			// commit
			if (log.isDebugEnabled())
				log.debug("commit");
			db.commit();
		}
		catch(Throwable e)
		{
			db.rollback();
			IXException.throwAs(ec, e);
		}
		finally
		{
			// Resourcen freigeben
			//---------------------
			db.endTransaction();
			if (log.isDebugEnabled())
				log.debug(")deleteNotes");
		}
	}

	// ------------------------------------------------------------------------
	// updateDisplayMembers
	// ------------------------------------------------------------------------
	public void updateDisplayMembers(ExecContext ec, Note note, long noteC, Sord sord, boolean saveDisplMembers)
	throws IXException
	{
		try
		{
			// Converts display values for one note. In save mode (true) it prepares values for
			// storage and rethrows errors. In read mode (false) it fills names, ISO dates, ACL
			// items and access, and errors are only logged. The mask is reduced to the members the
			// note declares as changed.
			NoteDBHelper noteH = NoteDBHelper.fromValue(note);
			
			// get only available properties
			noteC &= note.getChangedMembers();

			// In save mode, an ISO creation date from the client becomes the internal stored date.
			// An empty date is left to internalCheckinNote.
			if (saveDisplMembers)
			{
				if ( (noteC & 0x100L) != 0 &&
					 note.getCreateDateIso() != null &&
					 note.getCreateDateIso().length() != 0)
				{
					TimeStamp ts = new TimeStamp(note.getCreateDateIso(), ec.getTimeZone());
					noteH.internalSetCreateDate(ts.toELODate());
				}
			}
			else
			{
				// In read mode, a stored date of 0 leaves createDateIso empty. A conversion error
				// also leaves it empty and is only logged.
				if ( (noteC & 0x100L) != 0 )
				{
					note.setCreateDateIso("");
					if (noteH.internalGetCreateDate() != 0)
					{
						try
						{
							TimeStamp ts = new TimeStamp(noteH.internalGetCreateDate());
							note.setCreateDateIso(ts.toISODate(ec.getTimeZone()));
						}
						catch (Throwable e)
						{
							log.warn("Cannot convert Note.createDate into ISO format, noteId="+note.getId()+", createDate=" + noteH.internalGetCreateDate() + ", error=" + e);
						}
					}
				}
				
				// A lock name is looked up only for a lockId of 0 or more. If the lookup fails,
				// the name is the numeric id, for example "42".
				if ( (noteC & 0x80L) != 0 &&
					  note.getLockId() >= 0)
				{
					try
					{
						String s = ec.getUsers().getUserName(note.getLockId());
						note.setLockName(s);
					}
					catch (Throwable e)
					{
						note.setLockName(Integer.toString(note.getLockId()));
						log.warn("Cannot find user name for Note.lockId, noteId="+note.getId()+", lockId=" + note.getLockId() + ", error=" + e);
					}
				}
				else
					note.setLockName("");

				// The owner name is resolved the same way, with the numeric owner id as the
				// fallback when the lookup fails.
				if ( (noteC & 0x20L) != 0)
				{
					try
					{
						String s = ec.getUsers().getUserName(note.getOwnerId());
						note.setOwnerName(s);
					}
					catch (Throwable e)
					{
						note.setOwnerName(Integer.toString(note.getOwnerId()));
						log.warn("Cannot find user name for Note.ownerId, noteId="+note.getId()+", ownerId=" + note.getOwnerId() + ", error=" + e);
					}
				}
			}
			
			if (saveDisplMembers)
			{
				// If the ACL bit is not set, both ACL forms are cleared before makeValidAcl, so
				// the result comes only from what makeValidAcl derives for an empty ACL.
				if ( (noteC & 0x8000L) == 0)
					note.setAclItems(null);
				
				if ( (noteC & 0x8000L) == 0)
					note.setAcl("");

				AclHolder aclH = ec.si().getExecAll().execMisc.makeValidAcl(ec, "note.acl", "note.aclItems", note.getId(), note.getAcl(), note.getAclItems());
				note.setAcl(aclH.acl);
				note.setAclItems(aclH.aclItems);
				
				// A non-empty resulting ACL, or any ACL items at all, turn the ACL bit on in the
				// local mask.
				if (note.getAcl().length()!=0)
					noteC |= 0x8000L;
				if (note.getAclItems() != null)
					noteC |= 0x8000L;
			}
			
			// In read mode, ACL items are rebuilt from the packed ACL. Note types without an ACL
			// of their own get one derived from their type.
			if (!saveDisplMembers && 
				(noteC & 0x8000L) != 0)
			{
				if (log.isDebugEnabled())
					log.debug("acl items ...");
				String acl = note.getAcl();
				try
				{
					if (!NoteDBHelper.isNoteTypeWithAcl(note.getType()))
					{
						AclItemIntern aii = null;
						// Personal notes give the owner full rights, and stamp notes give the
						// everyone group read rights. Normal notes take the parent sord's ACL, or
						// full rights for everyone when no sord is known.
						if (note.getType() == NoteC.TYPE_PERSONAL)
							aii = AclItemIntern.createUser(note.getOwnerId(), AccessC.LUR_ALL);
						else
						if (note.getType() == NoteC.TYPE_STAMP)
							aii = AclItemIntern.createUser(UserInfoC.ID_EVERYONE_GROUP, AccessC.LUR_READ);
						else
						if (note.getType() == NoteC.TYPE_NORMAL)
						{
							if (sord != null)
							{
								acl = sord.getAcl();
								note.setAcl(acl);
							}
							else
								aii = AclItemIntern.createUser(UserInfoC.ID_EVERYONE_GROUP, AccessC.LUR_ALL);
						}
						// A single generated ACL item is packed into the same string form that a
						// stored ACL uses.
						if (aii != null)
						{
							StringBuilder sacl = new StringBuilder();
							aii.pack(sacl);
							acl = sacl.toString();
						}
						note.setAcl(acl);
					}
					// An empty ACL results in null ACL items rather than an empty array.
					if (acl.length() != 0) 
					{
						AclItem[] aclItems = ec.si().getExecAll().execMisc.makeAclItemsFromAcl(ec, "note.aclItems", note.getId(), acl);
						note.setAclItems(aclItems);
					}
					else
						note.setAclItems(null);
					if (log.isDebugEnabled())
						log.debug("acl items OK");
					
					// The access value is computed only when the sord is known. The calls from
					// createNote2 pass no sord.
					if (sord != null)
					{
						int access = ec.getAcc(false).getAccess(note, sord);
						note.setAccess(access);
					}
				}
				catch (Throwable e)
				{
					log.warn("Cannot set Note.acl, noteId="+note.getId()+", acl="+note.getAcl()+", error="+e);
				}
			}
			
			if (saveDisplMembers)
			{
				// process text/note -> replace %u, %x and %X
				if ( (noteC & 0x200L) != 0  )
				{
					NoteText noteText = note.getNoteText();
					if (noteText != null)
						processNoteTextPlaceholders(ec, noteText);
				}
			}
		}
		catch (Throwable e)
		{
			// In save mode the failure stops the check-in. In read mode the note is still
			// returned, with whatever members were filled before the error.
			if (saveDisplMembers)
				IXException.throwAs(ec, e);
			else
				log.warn("Cannot interprete Note data, noteId="+note.getId()+", error="+e);
		}
	}
	
	// ------------------------------------------------------------------------
	// checkoutNoteTemplates
	// ------------------------------------------------------------------------
	public NoteTemplate[] checkoutNoteTemplates(ExecContext ec, String userId, String[] ids, NoteTemplateZ zNoteTempl, LockZ zLock) 
	throws IXException
	{
		if (log.isDebugEnabled())
			log.debug("checkoutNoteTemplates(");

		// Collects the templates to return, before and after the access filter.
		ArrayList<NoteTemplate> ret = new ArrayList<NoteTemplate>();
		try
		{
			// get parameters
			long noteTemplC = zNoteTempl != null ? ExecMisc.zLong(ec, zNoteTempl, "ntemplZ") : 0;

			// read note templates from database
			DB db = ec.getDB("read note templates");
			HashMap<Integer, NoteTemplateDBHelper2> mapNoteTemplates = new HashMap<Integer, NoteTemplateDBHelper2>();
			// Without a userId, the templates stored under Integer.MAX_VALUE and those of the
			// current user are read into one map keyed by template id. With a userId, only that
			// user's templates are read, after a read-rights check.
			if (userId == null || userId.length()==0)
			{
				// read user's note templates
				NoteTemplateDBHelper2.readNoteTemplatesOfUser(db, Integer.MAX_VALUE, mapNoteTemplates);
				NoteTemplateDBHelper2.readNoteTemplatesOfUser(db, db.getUserId(), mapNoteTemplates);
			}
			else
			{
				// read note templates of specific user
				int uid = internalGetNoteTemplateUserId(ec, userId);
				ec.getAcc(true).canReadNoteTemplates(uid);
				NoteTemplateDBHelper2.readNoteTemplatesOfUser(db, uid, mapNoteTemplates);
			}
			// validate template ids
			if (ids != null)
			{
				// When ids are given, each non-empty entry must match a template, either by its
				// numeric id or by its name. Null or empty entries are skipped, so the result can
				// be shorter than ids.
				List<NoteTemplateDBHelper2> foundTemplates = new ArrayList<NoteTemplateDBHelper2>(mapNoteTemplates.size());
				for (int i=0; i<ids.length; i++)
				{
					NoteTemplateDBHelper2 noteTemplateH = null;  
					if (ids[i] != null && ids[i].length()!=0)
					{
						try
						{
							// A numeric entry such as "12" is looked up by template id. A
							// non-numeric entry such as "Approved" throws NumberFormatException
							// and falls through to the name search.
							int templId = Integer.parseInt(ids[i]);
							noteTemplateH = mapNoteTemplates.get(templId);
						}
						catch (NumberFormatException ex)
						{
							// The name search returns the first match in the HashMap's iteration
							// order, so if two templates share a name, which one is found is not
							// fixed.
							for (NoteTemplateDBHelper2 ntH : mapNoteTemplates.values())
							{
								if (ntH.getValue().getName().equals(ids[i]))
								{
									noteTemplateH = ntH;
									break;
								}
							}
						}
						if (noteTemplateH == null)
						{
							IXException _e = IXException.createNotFound(ec, "ids[" + i + "]", ids[i]);
							_e.dump();
							throw _e;
						}
						
						foundTemplates.add(noteTemplateH);
					}
				}
				for (NoteTemplateDBHelper2 ntH : foundTemplates)
					ret.add(ntH.toValue());
			}
			else
			{
				// create array of note templates
				NoteTemplateDBHelper2.toValueArray(mapNoteTemplates.values(),  ret);
			}
			
			// check access
			ArrayList<NoteTemplate> accessibleNoteTemplates = new ArrayList<NoteTemplate>(ret.size());
			for (NoteTemplate noteTemplate : ret)
			{
				// The access object is fetched with true when ids were given and with false for a
				// full listing. Templates that fail canReadNoteTemplate are dropped in both cases.
				if (ec.getAcc(ids!=null).canReadNoteTemplate(noteTemplate))
					accessibleNoteTemplates.add(noteTemplate);
			}
			ret = accessibleNoteTemplates;
	
			// download auxilary files
			if ((noteTemplC & 0x10L) != 0)
				internalDownloadNoteTemplateImageFiles(ec, ret);
			
			// update display members
			for (NoteTemplate noteTemplate : ret)
				updateDisplayMembers(ec, noteTemplate, noteTemplC, false);
		}
		catch (Throwable e)
		{
			IXException.throwAs(ec, e);
		}
		if (log.isDebugEnabled())
			log.debug(")checkoutNoteTemplates");
		return ret.toArray(new NoteTemplate[ret.size()]);
	}
	
	/**
	 * Template counterpart of updateDisplayMembers, limited to the ACL and the ACL bit 0x20. In
	 * save mode the packed ACL is rebuilt from the ACL items, when items are present. In read mode
	 * the ACL items are rebuilt from the packed ACL.
	 */
	private void updateDisplayMembers(ExecContext ec, NoteTemplate noteTemplate, long ntemplC, boolean save) 
		throws AMException, IXException
	{
		if (log.isDebugEnabled())
			log.debug("updateDisplayMembers(id=" + noteTemplate.getId());
		if (save)
		{
			// update acl
			// (might be, that the client sets acl items only, recreate acl from acl items)
			if ((ntemplC & 0x20L) != 0 && noteTemplate.getAclItems() != null)
			{
				String packedAcl = ec.si().getExecAll().execMisc.makeAclFromAclItems(ec, "note.aclItems", noteTemplate.getId(), noteTemplate.getAclItems());
				noteTemplate.setAcl(packedAcl);
			}
		}
		else
		{
			// check acl items
			if ((ntemplC & 0x20L) != 0)
			{
				AclItem[] aclItems = ec.si().getExecAll().execMisc.makeAclItemsFromAcl(ec, "note.aclItems", noteTemplate.getId(), noteTemplate.getAcl());
				noteTemplate.setAclItems(aclItems);
			}
		}
		if (log.isDebugEnabled())
			log.debug(")updateDisplayMembers");
	}

	/**
	 * The string form of Integer.MAX_VALUE is taken as that id directly, without a user lookup.
	 * Any other string must name a known user, or an unknown-user error is thrown.
	 */
	private int internalGetNoteTemplateUserId(ExecContext ec, String userId) throws AMException, IXException
	{
		int uid = 0; 
		if (userId.equals(Integer.toString(Integer.MAX_VALUE)))
			uid = Integer.MAX_VALUE;
		else
		{
			uid = ec.getUsers().getUserId(userId);
			if (uid < 0)
			{
				IXException _e = IXException.createUnknownUser(ec, userId);
				_e.dump();
				throw _e;
			}
		}
		return uid;
	}

	// ------------------------------------------------------------------------
	// deleteNoteTemplates
	// ------------------------------------------------------------------------
	public void deleteNoteTemplates(ExecContext ec, String userId, String[] ids, LockZ zLock) 
	throws IXException
	{
		if (log.isDebugEnabled())
			log.debug("deleteNoteTemplates(");
		// Deletes templates in this order: it reads them through checkoutNoteTemplates (which also
		// checks read access), checks write rights, removes their image files, and then deletes
		// the database rows. There is no transaction, so files already deleted stay deleted if the
		// database step fails.
		try
		{
			// current user unless a user is given
			int uid = ec.getUserId();
			if (userId != null && userId.length() != 0)
			{
				uid = internalGetNoteTemplateUserId(ec, userId);
			}

			// read templates
			NoteTemplate[] noteTemplates = checkoutNoteTemplates(ec, Integer.toString(uid), ids, NoteTemplateC.mbMin, LockC.NO);
			
			// delete templates and auxilary files
			DB db = ec.getDB("delete note templates");
			// Numeric ids are collected only when ids were given. For an empty or null ids array,
			// null is passed on to deleteNoteTemplatesOfUser.
			int intIds[] = null;
			if (ids != null && ids.length != 0)
			{
				intIds = new int[noteTemplates.length];
				for (int i=0; i<noteTemplates.length; i++)
					intIds[i] = noteTemplates[i].getId();
			}
			// Write rights are checked after the read, but before anything is deleted.
			ec.getAcc(true).canWriteNoteTemplates(uid);
			
			// delete image file
			internalDeleteNoteTemplateImageFiles(ec, noteTemplates);
			
			// delete note templates in database
			NoteTemplateDBHelper2.deleteNoteTemplatesOfUser(db, uid, intIds);
			
			// report write access
			ec.reportWriteAccess();
		}
		catch (Throwable e)
		{
			IXException.throwAs(ec, e);
		}
		if (log.isDebugEnabled())
			log.debug(")deleteNoteTemplates");
	}

	// ------------------------------------------------------------------------
	// checkinNoteTemplates
	// ------------------------------------------------------------------------
	public int[] checkinNoteTemplates(ExecContext ec, NoteTemplate[] noteTemplates, NoteTemplateZ zNoteTempl, LockZ zLock) 
	throws IXException
	{
		if (log.isDebugEnabled())
			log.debug("checkinNoteTemplates(");
		// Stays null, and is returned as null, when the member set is 0 or the array is null. In
		// that case nothing is checked or written.
		int[] ids = null;
		DB db = null;
		try
		{
			// get parameters
			long ntemplC = zNoteTempl != null ? ExecMisc.zLong(ec, zNoteTempl, "ntemplZ") : 0;

			// check note templates
			if (ntemplC != 0 && noteTemplates != null)
			{
				// check params
				for (int i=0; i<noteTemplates.length; i++)
				{
					// check template whether it may be written
					NoteTemplate noteTemplate = noteTemplates[i];
					// All templates are validated in a first pass, before any upload or database
					// write. One bad entry therefore aborts the call before any side effect.
					if (noteTemplate == null)
					{
						IXException _e = IXException.createInvalidParam(ec, "noteTemplates[" + i + "] must not be null", "");
						_e.dump();
						throw _e;
					}
					
					// Each template is stamped with the member set, for the benefit of later code.
					noteTemplate.setChangedMembers(ntemplC);

					// check user
					int uid = 0; 
					// The owner user is resolved the same way as in internalGetNoteTemplateUserId,
					// defaulting to the caller. It is stored back as its decimal id string.
					String userIdStr = noteTemplate.getUserId();
					if (userIdStr != null && userIdStr.length() != 0)
						uid = internalGetNoteTemplateUserId(ec, userIdStr);
					else
						uid = ec.getUserId();
					ec.getAcc(true).canWriteNoteTemplates(uid);
					userIdStr = Integer.toString(uid);
					noteTemplate.setUserId(userIdStr);
	
					// check image data
					NoteImage noteImage = noteTemplate.getNoteImage();
					if (noteImage != null)
						internalCheckNoteTemplateImageParams(ec, noteImage, i);

					// check text data
					NoteText noteText = noteTemplate.getNoteText(); 
					if (noteText != null)
						internalCheckNoteTemplateTextParams(ec, noteText, i);
				}
				
				// upload auxilary image files
				if ((ntemplC & 0x10L) != 0)
					internalUploadNoteTemplateImageFiles(ec, noteTemplates);
				
				// update display members
				for (NoteTemplate noteTemplate : noteTemplates)
					updateDisplayMembers(ec, noteTemplate, ntemplC, true);
				
				// write templates to database
				db = ec.getDB("write note templates");
				// Only the database write is inside the transaction. Image files uploaded just
				// before are not rolled back with it.
				db.beginTransaction();
				ids = NoteTemplateDBHelper2.writeNoteTemplates(db, noteTemplates);
				db.commit();
			}
		}
		catch (NoteTemplateDBHelper2.NameAlreadyExists e)
		{
			// A duplicate template name becomes an already-exists error that carries the
			// conflicting name, after the transaction is rolled back.
			if (db != null)
				db.rollback();
			IXException _e = IXException.createAlreadyExists(ec, 5005, new Object[] {e.name} , null);
			_e.dump();
			throw _e;
		}
		catch (Throwable e)
		{
			if (db != null)
				db.rollback();
			IXException.throwAs(ec, e);
		}
		finally
		{
			// The transaction is ended only if it was opened, since db stays null when validation
			// fails.
			if (db != null)
				db.endTransaction();
		}
		if (log.isDebugEnabled())
			log.debug(")checkinNoteTemplates");
		return ids;
	}
	
	/**
	 * Template text must be non-empty and must not contain "(,)" or the second forbidden sequence
	 * given below.
	 */
	private void internalCheckNoteTemplateTextParams(ExecContext ec, NoteText noteText, int i) throws IXException
	{
		if (log.isDebugEnabled())
			log.debug("internalCheckNoteTemplateTextParams(");
		String text = noteText.getText();
		if (text == null || text.length()==0)
		{
			IXException _e = IXException.createInvalidParam(ec, "noteTemplates["+i+"].noteText.text must not be empty", "");
			_e.dump();
			throw _e;
		}
		if (text.indexOf("(,)") >= 0 ||
			text.indexOf("\u00fd\u00fd\u00fd") >= 0)
		{
			IXException _e = IXException.createInvalidParam(ec, 
					"noteTemplates["+i+"].noteText.text must not contain " +
					"\"" + "(,)" + "\" or " +
					"\"" + "\u00fd\u00fd\u00fd" + "",
					"");
			_e.dump();
			throw _e;
		}
		if (log.isDebugEnabled())
			log.debug(")internalCheckNoteTemplateTextParams");
	}

	/**
	 * Requires image data that is non-empty, and requires a content type or a file name. It then
	 * settles the stored file name.
	 */
	private void internalCheckNoteTemplateImageParams(ExecContext ec, NoteImage noteImage, int i) throws IXException
	{
		if (log.isDebugEnabled())
			log.debug("internalCheckNoteTemplateImageParams(");
		// sanity
		FileData fileData = noteImage.getFileData();
		if (fileData == null)
		{
			IXException _e = IXException.createInvalidParam(ec, "noteTemplates["+i+"].noteImage.fileData==null", "");
			_e.dump();
			throw _e;
		}
		
		byte[] fileContent = fileData.getData();
		if (fileContent == null || fileContent.length == 0)
		{
			IXException _e = IXException.createInvalidParam(ec, "noteTemplates["+i+"].noteImage.fileData.data must not be empty", "");
			_e.dump();
			throw _e;
		}
		
		// check file name, assign content type
		String fileName = noteImage.getFileName();
		String contentType = fileData.getContentType();
		if (contentType.length() == 0 &&
			fileName.length() == 0)
		{
			IXException _e = IXException.createInvalidParam(ec, "noteTemplates["+i+"].noteImage.fileData.contentType or .noteImage.fileName must be supplied", "");
			_e.dump();
			throw _e;
		}
		// The extension comes from the content type and is used only when a file name has to be
		// generated.
		String ext = ec.si().getMimeMapper().getExt(contentType);
		// A generated name has the form "note-" plus a new GUID plus the extension, with a dot
		// inserted when the extension lacks one. For example, an extension "png" gives
		// "note-<guid>.png".
		if (fileName.length() == 0)
		{
			StringBuilder s = new StringBuilder();
			s.append("note-").append(GUID.create());
			if (!ext.startsWith("."))
				s.append(".");
			s.append(ext);
			noteImage.setFileName(s.toString());
		}
		else
		{
			// A supplied name is reduced to its last path element, so "dir/stamp.png" is stored as
			// "stamp.png". Every image therefore lands directly in the cold directory.
			File file = new File(fileName);
			fileName = file.getName();
			noteImage.setFileName(fileName);
		}
		if (log.isDebugEnabled())
			log.debug(")internalCheckNoteTemplateImageParams");
	}
	
	/**
	 * Writes the image of each template that has one as a config file in "cold", under its file
	 * name. Access control is switched off only for the duration of this call.
	 */
	protected void internalUploadNoteTemplateImageFiles(ExecContext ec, NoteTemplate[] noteTemplates) throws IXException
	{
		if (log.isDebugEnabled())
			log.debug("internalUploadNoteTemplateImageFiles(");
		ArrayList<ConfigFile> configFiles = new ArrayList<ConfigFile>(noteTemplates.length);
		for (NoteTemplate noteTemplate : noteTemplates)
		{
			NoteImage noteImage = noteTemplate.getNoteImage();
			if (noteImage != null)
			{
				ConfigFile configFile = new ConfigFile();
				configFile.setDir("cold");
				configFile.setName(noteImage.getFileName());
				configFile.setFileData(noteImage.getFileData());
				configFiles.add(configFile);
			}
		}
		
		if (configFiles.size() != 0)
		{
			// disable access control while writing the files
			boolean prevAcc = ec.setAccessControlEnabled(false);
			// The finally block restores the earlier access control state, even when the upload
			// throws.
			try
			{
				ec.si().getExecAll().execConfig.checkinConfigFiles(ec, 
						configFiles.toArray(new ConfigFile[configFiles.size()]), 
						LockC.NO);
			}
			finally
			{
				// restore previous access control state
				ec.setAccessControlEnabled(prevAcc);
			}
		}
		if (log.isDebugEnabled())
			log.debug(")internalUploadNoteTemplateImageFiles");
	}
	
	/**
	 * Fills each template image's data from the note image cache, using its file name. Images with
	 * an empty file name are left unchanged.
	 */
	protected void internalDownloadNoteTemplateImageFiles(ExecContext ec, List<NoteTemplate> noteTemplates) throws IXException
	{
		if (log.isDebugEnabled())
			log.debug("internalDownloadNoteTemplateImageFiles(");
		NoteImageAndColdBackgroundCache noteImageCache = ec.getCache().getNoteImageCache();
		for (NoteTemplate noteTemplate : noteTemplates)
		{
			NoteImage noteImage = noteTemplate.getNoteImage();
			if (noteImage != null)
			{
				if (noteImage.getFileName().length()!=0)
				{
					FileData fileData = noteImageCache.get(noteImage.getFileName());
					noteImage.setFileData(fileData);
				}
			}
		}
		if (log.isDebugEnabled())
			log.debug(")internalDownloadNoteTemplateImageFiles");
	}

	/**
	 * Deletes the cold-directory files of each template that has an image, with access control
	 * switched off and then restored.
	 */
	protected void internalDeleteNoteTemplateImageFiles(ExecContext ec, NoteTemplate[] noteTemplates) throws IXException
	{
		if (log.isDebugEnabled())
			log.debug("internalDeleteNoteTemplateImageFiles(");
		ArrayList<String> fileNames = new ArrayList<String>(noteTemplates.length);
		for (NoteTemplate noteTemplate : noteTemplates)
		{
			NoteImage noteImage = noteTemplate.getNoteImage();
			if (noteImage != null)
			{
				// The path is built as "cold/" plus the stored file name, which matches the
				// directory that internalUploadNoteTemplateImageFiles writes to.
				fileNames.add("cold/" + noteImage.getFileName());
			}
		}
		
		if (fileNames.size() != 0)
		{
			boolean prevAcc = ec.setAccessControlEnabled(false);
			try
			{
				ec.si().getExecAll().execConfig.deleteConfigFiles(ec, 
						fileNames.toArray(new String[fileNames.size()]), 
						LockC.NO);
			}
			finally
			{
				// restore previous access control state
				ec.setAccessControlEnabled(prevAcc);
			}
		}
		if (log.isDebugEnabled())
			log.debug(")internalDeleteNoteTemplateImageFiles");
	}
	
	/**
	 * Fills in three text placeholders: %u becomes the user name, %x the current date, and %X the
	 * current time. For example, "Checked by %u, %x" becomes "Checked by <user name>, <date>". The
	 * text is written back into the same NoteText.
	 */
	protected void processNoteTextPlaceholders(ExecContext ec, NoteText noteText) throws IXException
	{
		String text = noteText.getText();
		
		// replace %u
		String uStr = ec.getUserName();
		// replaceAll treats "%u" as a regular expression, which matches only those two literal
		// characters.
		text = text.replaceAll("%u", uStr);
		
		// replace %x, %X

        // create calendar based on time zone and locale coming from client
        Calendar cal = Calendar.getInstance(ec.getTimeZone(), ec.getLocale());
        // The calendar is built with the client's time zone and locale, and is then set to the
        // current instant.
        cal.setTimeInMillis(System.currentTimeMillis());

        // create %x string
        DateFormat dateFormat = SimpleDateFormat.getDateInstance();
        String dateStr = dateFormat.format(cal.getTime());
        text = text.replaceAll("%x", dateStr);
        
        // create %X string
        DateFormat timeFormat = SimpleDateFormat.getTimeInstance();
        String timeStr = timeFormat.format(cal.getTime());
        text = text.replaceAll("%X", timeStr);
        
        noteText.setText(text);
	}
	
	/**
	 * Same cache lookup as for templates, applied to notes. It runs after the access filter in
	 * checkoutNotes, so image data is loaded only for notes that are returned.
	 */
	protected void internalDownloadNoteImageFiles(ExecContext ec, List<Note> notes) throws IXException
	{
		if (log.isDebugEnabled())
			log.debug("internalDownloadNoteImageFiles(");
		NoteImageAndColdBackgroundCache noteImageCache = ec.getCache().getNoteImageCache();
		for (Note note : notes)
		{
			NoteImage noteImage = note.getNoteImage();
			if (noteImage != null)
			{
				if (noteImage.getFileName().length()!=0)
				{
					FileData fileData = noteImageCache.get(noteImage.getFileName());
					noteImage.setFileData(fileData);
				}
			}
		}
		if (log.isDebugEnabled())
			log.debug(")internalDownloadNoteImageFiles");
	}

	// ------------------------------------------------------------------------
	// createNoteTemplate
	// ------------------------------------------------------------------------
	public NoteTemplate createNoteTemplate(ExecContext ec, String userId)
	throws IXException
	{
		if (log.isDebugEnabled())
			log.debug("createNoteTemplate(");
		// Returns an unsaved template with id -1. Nothing is written; checkinNoteTemplates stores
		// the template later.
		NoteTemplate noteTemplate = new NoteTemplate();
		try
		{
			// setup some basic values
			noteTemplate.setId(-1);
			// The special user id Integer.MAX_VALUE gets the everyone ACL. Any other user id must
			// name a known user; an empty or null id means the caller.
			if (userId!=null && userId.equals(Integer.toString(Integer.MAX_VALUE)))
			{
				noteTemplate.setUserId(userId);
				noteTemplate.setAcl(ec.getAcc(false).getAclEveryoneRaw());
				noteTemplate.setAclItems(ec.getAcc(false).getAclEveryone());
			}
			else
			{
				UserInfo ui = null;
				if (userId != null && userId.length() != 0)
				{
					ui = ec.getUsers().getUser(userId);
					if (ui == null)
					{
						IXException _e = IXException.createUnknownUser(ec, userId);
						_e.dump();
						throw _e;
					}
				}
				else
					ui = ec.getUser();
				noteTemplate.setUserId(String.valueOf(ui.getId()));

				// The ACL gives full rights, 31, to the template's user. When the caller is a
				// different user, the caller is added as a second entry. For example, user 5
				// creating a template for user 9 gets entries for 9 and 5.
				ArrayList<AclItem> aclItems = new ArrayList<AclItem>(2);
				AclItem aclItem = new AclItem();
				aclItem.setType(1);
				aclItem.setId(ui.getId());
				aclItem.setName(ui.getName());
				aclItem.setAccess(31);
				aclItems.add(aclItem);
				
				if (ui.getId() != ec.getUserId())
				{
					AclItem aclItem1 = new AclItem();
					aclItem1.setType(1);
					aclItem1.setId(ec.getUserId());
					aclItem1.setName(ec.getUserName());
					aclItem1.setAccess(31);
					aclItems.add(aclItem1);
				}
				noteTemplate.setAclItems(aclItems.toArray(new AclItem[aclItems.size()]));
				// The packed ACL is built from the items, so that both forms agree before the
				// client edits them.
				AclItemHelper aclHelper= ec.si().getExecAll().execMisc.createAclItemHelper(ec);
				noteTemplate.setAcl(aclHelper.pack(noteTemplate.getAclItems()));
			}
		}
		catch(Throwable e)
		{
			IXException.throwAs(ec, e);
		}

		if (log.isDebugEnabled())
			log.debug(")createNoteTemplate");
		
		return noteTemplate;
	}
}
