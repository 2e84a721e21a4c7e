/*
 * Maps Note objects to rows of the note table and back, on top of the column handling in
 * NoteDataDBHelper. Reads go through fromResultSet, which lets the base class fill the raw columns
 * first and then derives the lock id, the deleted flag, the object id and, through
 * updateNoteDesc(false), the typed text, image or freehand data parsed out of the desc column.
 * Writes take the reverse path: prepareStatement sets the derived columns and calls
 * updateNoteDesc(true) before the base class binds them. The member bit mask passed to every read
 * and write decides which of these derivations run. Static helpers find and sort notes, delete
 * them logically or physically, and restore them, either by object id or by lists of ids and GUIDs
 * that executeSqlInList splits into sub-collections.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.FontInfo;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.Note;
import de.brivetor.ix.client.NoteC;
import de.brivetor.ix.client.NoteFreehand;
import de.brivetor.ix.client.NoteImage;
import de.brivetor.ix.client.NoteText;
import de.brivetor.ix.client.PointInfo;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.ix.db.WString;
import de.brivetor.utils.TimeStamp;

import java.io.File;
import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/***************************************
 * DBHelper class for de.brivetor.ix.client.Note
 */
public class NoteDBHelper extends NoteDataDBHelper
{
	/***************************************************************************
	 * desc subtype: image
	 */
	public static final int RAW_SUBTYPE_IMAGE = 5;
	
	/***************************************************************************
	 * desc subtype: text
	 */
	public static final int RAW_SUBTYPE_TEXT = 8;

	/***************************************************************************
	 * desc subtype: text with escapement
	 */
	public static final int RAW_SUBTYPE_TEXT_WITH_ESCAPEMENT = 9;
	
	private static Log log = LogFactory.getLog(NoteDBHelper.class);
	/**
	 * Separates the strikeout width and color from the point list in freehand desc strings of
	 * TYPE_ANNOTATION_STRIKEOUT notes. makeNoteFreehandFromDesc turns it back into commas before
	 * tokenizing.
	 */
	protected static final String MARTIN_DELIMITER = "ýýý";
	
	/**
	 * Holds the note types for which isNoteTypeWithAcl returns true and is filled once by the
	 * static block below. getNoteTypesWithAcl hands out this same set object, so a change made
	 * through it is seen by every later lookup.
	 */
	protected static final Set<Integer> NOTE_TYPES_WITH_ACL = new HashSet<Integer>();
	
	static {
		NOTE_TYPES_WITH_ACL.add(NoteC.TYPE_ANNOTATION_FILETEXT);
		NOTE_TYPES_WITH_ACL.add(NoteC.TYPE_ANNOTATION_FILLEDRECTANGLE);
		NOTE_TYPES_WITH_ACL.add(NoteC.TYPE_ANNOTATION_FREEHAND);
		NOTE_TYPES_WITH_ACL.add(NoteC.TYPE_ANNOTATION_HOLLOWRECTANGLE);
		NOTE_TYPES_WITH_ACL.add(NoteC.TYPE_ANNOTATION_LINE);
		NOTE_TYPES_WITH_ACL.add(NoteC.TYPE_ANNOTATION_MARKER);
		NOTE_TYPES_WITH_ACL.add(NoteC.TYPE_ANNOTATION_NOTE);
		NOTE_TYPES_WITH_ACL.add(NoteC.TYPE_ANNOTATION_NOTE_WITHFONT);
		NOTE_TYPES_WITH_ACL.add(NoteC.TYPE_ANNOTATION_RECTANGLE);
		NOTE_TYPES_WITH_ACL.add(NoteC.TYPE_ANNOTATION_STAMP);
		NOTE_TYPES_WITH_ACL.add(NoteC.TYPE_ANNOTATION_TEXT);
		NOTE_TYPES_WITH_ACL.add(NoteC.TYPE_ANNOTATION_HORIZONTAL_LINE);
		NOTE_TYPES_WITH_ACL.add(NoteC.TYPE_ANNOTATION_STRIKEOUT);
		NOTE_TYPES_WITH_ACL.add(NoteC.TYPE_ANNOTATION_STAMP_NEW);
		NOTE_TYPES_WITH_ACL.add(NoteC.TYPE_NORMAL_ACL);
	}

	/***************************************************************************
	 * Constructor
	 * @param value DBValue object to access Note object
	 */
	public NoteDBHelper(Note value)
	{
		super(value);
	}
	/***************************************************************************
	 * Constructor
	 */
	public NoteDBHelper()
	{
		// Wraps a fresh Note, so the helper always has a value to fill.
		super(new Note());
	}
	/***************************************************************************
	 * returns DBHelper to the Note objects else throws exception.
	 * constructs new instance of DBHelper if instance is null
	 */
	public static NoteDBHelper fromValue(Note note)
	{
		// Returns the helper already attached to the note if there is one. The helper built on the
		// next line is not kept here; the returned helper is read back from note.dbHelper.
		if(note == null)
			throw new IllegalStateException("Note must not be null.");
		if(note.dbHelper == null)
			new NoteDBHelper(note);
		return (NoteDBHelper) note.dbHelper;
	}
	
	/***************************************************************************
	 * deletes the note logically by setting its status, no physical deletion here
	 */
	@Override
	public boolean delete(DBConnection db, LockZ lockZ) throws SQLException, LockException
	{
		
		Note obj = getValue();
		// prepareStatement stores lockId+1 as HLock, so lockId -1 is written as HLock 0.
		// fromResultSet reads HLock 0 back as -1.
		obj.setLockId(-1);
		obj.setDeleted(true);

		// make sure write() is called WITH HLock, STATUS and TIMESTAMP set
		boolean succ = false;
		try {
			// 0x80 selects the lock column and 0x1000 the status column; prepareStatement derives
			// these from lockId and isDeleted. write itself adds the timestamp bit. A
			// SQLStringTooLong from this call is turned into a false result instead of being
			// thrown.
			succ = write(db, lockZ, 0x1000L | 0x80L);
		}
		catch(SQLStringTooLong ex) {
			// does not happen for this record
			succ = false;
		}
		
		return succ;
	}
	
	/***************************************************************************
	 * writes changed data to database
	 */
	@Override
	public boolean write(DBConnection db, LockZ lockZ, long nMembers) throws SQLException, LockException, SQLStringTooLong
	{
		Note obj = getValue();
		// Every write stamps the note with the current time. Forcing bit 0x800 into the mask makes
		// the base write include that stamp even when the caller's mask left it out.
		obj.setTStamp(TimeStamp.now().toString());

		nMembers |= 0x800L;

		return super.write(db, lockZ, nMembers);
	}
	/***************************************************************************
	 * inserts record into database
	 * @throws SQLStringTooLong 
	 */
	@Override
	public boolean insert(DBConnection db, long nMembers) throws SQLException, SQLStringTooLong
	{
		Note obj = getValue();
		obj.setTStamp(TimeStamp.now().toString());

		nMembers |= 0x800L;

		// The new id is the current maximum noteid plus one, so a maximum of 41 gives 42. Setting
		// bit 1 then makes the base insert write that id along with the other members.
		int id = db.selectMaxP("noteid", "haftnotiz", null);
		obj.setId(id + 1);
		nMembers |= 1L;
		
		return super.insert(db, nMembers);
	}
	/***************************************************************************
	 * fills DBValue object with data from ResultSet
	 */
	@Override
	public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol) throws SQLException
	{
		// The base class reads the raw columns first. The Note fields below are derived from those
		// columns, so this call must come before them.
		int n = super.fromResultSet(db, rs, nMembers, nStartCol);
		Note value = getValue();
		
		if ((nMembers & 2L) != 0)
			value.setObjId(Integer.toString(getParentId()));
		// Reverses the lockId+1 encoding used by prepareStatement: a stored HLock of 5 gives
		// lockId 4.
		if ((nMembers & 0x80L) != 0)
			value.setLockId(getHLock() - 1);
		// Any nonzero status counts as deleted, not just the value 1 that prepareStatement writes.
		if ((nMembers & 0x1000L) != 0)
			value.setDeleted(getStatus() != 0);

		// When bit 0x200 is set, the typed note data is rebuilt from the desc string that was just
		// read.
		if ((nMembers & 0x200L) != 0)
			updateNoteDesc(false);

		return n;
	}
	/***************************************************************************
	 * update note members and desc
	 */
	public void updateNoteDesc(boolean save)
	{
	    // With save true, the typed members (text, image or freehand) are encoded into desc. With
	    // save false, desc is decoded into those members. The note type alone picks the encoding,
	    // and types not named below leave both sides untouched.
	    Note value = getValue();

		if(log.isDebugEnabled()) log.debug("updateNoteDesc(note=" + value + ", save=" + save);

	    int type = value.getType();

		if(log.isDebugEnabled()) log.debug("note.type=" + type);

	    if(save) // set desc from note members
	    {
	        // For these text-like types, text takes priority over image. If neither is set, desc
	        // keeps its current value.
	        if( type == NoteC.TYPE_ANNOTATION_NOTE_WITHFONT ||
	        	type == NoteC.TYPE_ANNOTATION_TEXT ||
	        	type == NoteC.TYPE_ANNOTATION_STAMP ||
	        	type == NoteC.TYPE_ANNOTATION_STAMP_NEW
		    )
	        {
	            if(value.getNoteText() != null)
	            {
					if(log.isDebugEnabled()) log.debug("noteText=" + value.getNoteText());
	                value.setDesc(makeDescFromNoteText(value.getNoteText()));				
	            }
	            else
	            	if(value.getNoteImage() != null)
		            {
						if(log.isDebugEnabled()) log.debug("noteImage=" + value.getNoteImage());
						String desc = makeDescFromNoteImage(value.getNoteImage());
		                value.setDesc(desc);				
		            }
	        }
	        else if(	type == NoteC.TYPE_ANNOTATION_FREEHAND ||
	        			type == NoteC.TYPE_ANNOTATION_HORIZONTAL_LINE ||
	        			type == NoteC.TYPE_ANNOTATION_STRIKEOUT)
	        {
	            if(value.getNoteFreehand() != null)
	            {
					// The freehand desc is only built when desc is empty, so an existing desc is
					// kept even if the points changed. The bounding box is recomputed on every
					// save.
					if(value.getDesc().length() == 0)
					{
						if(log.isDebugEnabled()) log.debug("noteFreehand=" + value.getNoteFreehand());
		                value.setDesc(makeDescFromNoteFreehand(type, value.getNoteFreehand()));			
					}
					evalNoteFreehandEnvelope(value);
	            }
	        }
	        else if( type == NoteC.TYPE_ANNOTATION_NOTE )
	        {
	            if(value.getNoteText() != null)
	            {
					if(log.isDebugEnabled()) log.debug("noteText=" + value.getNoteText());
	                // Plain notes store their text as desc directly, with no subtype or font
	                // header.
	                value.setDesc(value.getNoteText().getText());
	            }
	        }
        }
	    else // set note mambers from desc
	    {
	        try
	        {
	            // Stamps choose text or image by the first desc character. Any other subtype,
	            // including 0 for a desc of one character or less, leaves the members unset.
	            if( type == NoteC.TYPE_ANNOTATION_STAMP || type == NoteC.TYPE_ANNOTATION_STAMP_NEW ) // note is postit
	            {
	                int subType = getNoteSubtypeFromDesc(value.getDesc());
	                if( subType == RAW_SUBTYPE_TEXT || subType == RAW_SUBTYPE_TEXT_WITH_ESCAPEMENT )
	                {
	                    value.setNoteText(makeNoteTextFromDesc(value.getDesc()));
						if(log.isDebugEnabled()) log.debug("noteText=" + value.getNoteText());
	                }
	                else if( subType == RAW_SUBTYPE_IMAGE )
	                {
	                    value.setNoteImage(makeNoteImageFromDesc(value.getDesc()));
						if(log.isDebugEnabled()) log.debug("noteImage=" + value.getNoteImage());
	                }
	            }
	            else if( type == NoteC.TYPE_ANNOTATION_NOTE_WITHFONT || type == NoteC.TYPE_ANNOTATION_TEXT ) // note is hiddentext
	            {
	                value.setNoteText(makeNoteTextFromDesc(value.getDesc()));
					if(log.isDebugEnabled()) log.debug("noteText=" + value.getNoteText());
	            }
	            else if( type == NoteC.TYPE_ANNOTATION_FREEHAND || type == NoteC.TYPE_ANNOTATION_HORIZONTAL_LINE || type == NoteC.TYPE_ANNOTATION_STRIKEOUT) // note is strikeout
	            {
	                value.setNoteFreehand(makeNoteFreehandFromDesc(type, value.getDesc()));
					if(log.isDebugEnabled()) log.debug("noteFreehand=" + value.getNoteFreehand());
	            }
	            else if( type == NoteC.TYPE_ANNOTATION_NOTE ) // note is freehand
	            {
	            	// Mirrors the save side: the whole desc becomes the text, with no header to
	            	// parse.
	            	NoteText noteText = new NoteText();
	            	noteText.setText(value.getDesc());
	                value.setNoteText(noteText);
					if(log.isDebugEnabled()) log.debug("noteText=" + value.getNoteText());
	            }
	        }
	        catch (Throwable e)
	        {
		        // desc contains raw data in a most likely invalid format,
		        // that's why reading the info is skipped.
		        log.warn("Cannot read annotation information in note.id=" + value.getId() + ", type=" + type + ", desc=" + value.getDesc());
	        }
	    }
		if(log.isDebugEnabled()) log.debug(")updateNoteDesc");
	}
	/***************************************************************************
	 * DBValue object data written to PreparedStatement
	 * @throws SQLStringTooLong 
	 */
	@Override
	public int prepareStatement(DBConnection db, PreparedStatement pstmt, long nMembers, int nStartCol) throws SQLException, SQLStringTooLong
	{
		Note value = getValue();

		// The derived columns must be set before the base class binds them below; for example,
		// lockId 3 is bound as HLock 4.
		if ((nMembers & 0x80L) != 0)
			setHLock(value.getLockId() + 1);

		if ((nMembers & 0x1000L) != 0)
			setStatus(value.isDeleted() ? 1 : 0);
		
		if ((nMembers & 0x200L) != 0)
			updateNoteDesc(true);

		int n = super.prepareStatement(db, pstmt, nMembers, nStartCol);
		
		return n;
	}
	/***************************************************************************
	 * check for enveloping rectangle
	 * @param value Note
	 */
	private void evalNoteFreehandEnvelope(Note value)
	{
		// Computes the bounding box of the points, widened by the line width so the stroke fits
		// inside it. For an odd width the extra pixel goes to the max side: points (10,20) and
		// (30,25) with width 5 give x 8, y 18, width 25, height 10. With no points, the position
		// and size are left unchanged.
		PointInfo[] points = value.getNoteFreehand().getPoints();
		if (points != null && points.length != 0)
		{
			int minX=Integer.MAX_VALUE, minY=Integer.MAX_VALUE, maxX=Integer.MIN_VALUE, maxY=Integer.MIN_VALUE;
			for(PointInfo p : points)
			{
				minX = Math.min(minX, p.getX());
				minY = Math.min(minY, p.getY());
				maxX = Math.max(maxX, p.getX());
				maxY = Math.max(maxY, p.getY());
			}
			int lineWidth = value.getNoteFreehand().getWidth();
			int lineWidth_2=lineWidth / 2;
			int lineWidth_2a=lineWidth - lineWidth_2;
			minX -= lineWidth_2;
			minY -= lineWidth_2;
			maxX += lineWidth_2a;
			maxY += lineWidth_2a;
			
			value.setXPos(minX);
			value.setYPos(minY);
			value.setWidth(maxX - minX);
			value.setHeight(maxY - minY);
		}
	}

	/*********************************************************************************
	 * load Notes from the database.
	 * @return true if Notes were successfully read from db, false otherwise
	 */
	public static final boolean findNoteArray(DBConnection db, List<Note> arr, 
			String sFrom, String sWhere, String sOrderBy, long nMembers) throws SQLException
	{
		// Wraps the raw SQL condition in a DBWhere so that both overloads share one query path.
		DBWhere where = new DBWhere(db);
		where.add(sWhere);
		return findNoteArray(db, arr, sFrom, where, sOrderBy, nMembers);
	}
		
	/*******************************************************************************************
	 * searches the array for note objects
	 */
	public static final boolean findNoteArray(DBConnection db, List<Note> arr,
		String sFrom, DBWhere where, String sOrderBy, long nMembers) throws SQLException
	{
		// The result is true whenever the list is non-empty afterwards, which includes entries it
		// already held before the call.
		ArrayList<NoteDBHelper> arrH = db.findArrayP(NoteDBHelper.class, null, sFrom, where, sOrderBy, nMembers);
		for (NoteDBHelper h : arrH)
			arr.add(h.getValue());
		
		return arr.size() > 0;
	}

	/*******************************************************************************************
	 * findNotes sortier Position, Kriterium Id
	 *
	 */
	private static class CompareNoteBySuppliedIds<T> implements Comparator<Note>, Serializable {
		
		private static final long serialVersionUID = 1L;
		
		/**
		 * Maps each supplied id or GUID, as its toString form, to its index in the caller's
		 * collection. A duplicate id keeps the position of its last occurrence.
		 */
		HashMap<String,Integer> noteIdPosMap = null;
		
		CompareNoteBySuppliedIds(Collection<T>  noteIds)
		{
			// For example, ids ["42", "A1B2"] map "42" to 0 and "A1B2" to 1. An Integer 42 is
			// stored as "42" as well, so it matches the id lookup in compare.
			noteIdPosMap = new HashMap<String,Integer>(noteIds.size());
			int i=0;
			for(T t : noteIds)
			{
				String noteId = t.toString();
				noteIdPosMap.put(noteId, i++);
			}
		}
		
		@Override
		public int compare(Note n1, Note n2)
		{
			// The GUID is looked up first and the numeric id second, so a note can be placed by
			// whichever form the caller supplied. A note matching neither form makes the
			// comparison throw IllegalStateException.
			Integer notePos1 = noteIdPosMap.get(n1.getGuid());
			if(notePos1 == null)
				notePos1 = noteIdPosMap.get(Integer.toString(n1.getId()));
			Integer notePos2 = noteIdPosMap.get(n2.getGuid());
			if(notePos2 == null)
				notePos2 = noteIdPosMap.get(Integer.toString(n2.getId()));
			if(notePos1 == null)
				throw new IllegalStateException("notePos1 must not be null, n1.guid="+n1.getGuid());
			if(notePos2 == null)
				throw new IllegalStateException("notePos2 must not be null, n2.guid="+n2.getGuid());
			return notePos1.compareTo(notePos2);
		}
	}

    /*********************************************************************************************
	 * findNotes
     * @throws SQLStringTooLong 
     */
    public static final ArrayList<Note> findNotes(DBConnection db, String[] noteIds, long noteC) throws SQLException, SQLStringTooLong
    {
		// Copies the array into a list so the collection overload does the work; callers get notes
		// in the order the ids were given.
		ArrayList<String> arrIds = new ArrayList<String>(noteIds.length);
		for(int i=0;i<noteIds.length;i++)
			arrIds.add(noteIds[i]);
		return findNotes(db, arrIds, noteC);
    }

    /*********************************************************************************************
	 * findNotes
     * @throws SQLStringTooLong 
     */
    public static final <T> ArrayList<Note> findNotes(DBConnection db, Collection<T> noteIds, long noteC) throws SQLException, SQLStringTooLong
    {
        // Filled by the delegate across every sub-collection, so the final list holds the rows of
        // all of them.
        final ArrayList<Note> arrNotes = new ArrayList<Note>(noteIds.size());
        
        DBConnection.ExecInList<T> deleg = new DBConnection.ExecInList<T>() {
		    @Override
		    public void run(DBConnection db, @SuppressWarnings("hiding") Collection<T> subIds) throws SQLException, SQLStringTooLong {
		    	DBWhere where = new DBWhere(db);
		        makeWhereNoteIds(where, subIds);
		        ArrayList<NoteDBHelper> arrNotesH = db.findArrayP(NoteDBHelper.class, null, null, where, "createdate,noteid", noteC);
				for (NoteDBHelper h : arrNotesH)
					arrNotes.add(h.getValue());
		    }
        };
        // executeSqlInList passes the ids to the delegate as sub-collections, each of which
        // becomes its own query.
        db.executeSqlInList(noteIds, deleg);
        
		// The per-query order by createdate and noteid is replaced here by the order of the
		// supplied ids. Each row found through makeWhereNoteIds matches one of those ids by number
		// or GUID, which is what the comparator requires.
		CompareNoteBySuppliedIds<T> cmp = new CompareNoteBySuppliedIds<T>(noteIds);
		Collections.sort(arrNotes, cmp);

		return arrNotes;
    }

	/**************************************************************************************************************
   	 * deletes the notes matching the where clause, finally or logically
   	 */
   	private static void execSqlDeleteNote(DBConnection db, DBWhere where, boolean deleteFinally) throws SQLException
   	{
		if(log.isDebugEnabled()) log.debug("execSqlDeleteNote(" + where + ", deleteFinally=" + deleteFinally);
		// The helper is only used to obtain the table name.
		NoteDataDBHelper h = new NoteDataDBHelper();
        StringBuilder cmd = new StringBuilder();

		if(deleteFinally)
		{
			cmd.append("delete from ");
			cmd.append(h.getTableName());
		}
		else
		{
			cmd.append("update ");
			cmd.append(h.getTableName());

			// logical deletion: set notestatus and refresh the timestamp
			cmd.append(" set notestatus=1, notetstamp='"+TimeStamp.now().toString()+"'");
	    }

        cmd.append(" where ");
        // The condition text is appended as-is. Its ? placeholders are bound after the statement
        // is prepared, so the two steps must stay in this order.
        cmd.append(where.getString());

		PreparedStatement pstmt = null;
		try
		{
			pstmt = db.pstmt(cmd);
			where.bindParams(pstmt);
			db.execute(pstmt);
		}
		finally
		{
			// The statement is closed even when execution throws.
			if(pstmt!=null)
				pstmt.close();
		}
		if(log.isDebugEnabled()) log.debug(")execSqlDeleteNote");
   	}

	/**************************************************************************************************************
   	 * deletes the given notes, or all notes of the object (objId) if noteIds is null
	 * @throws SQLStringTooLong 
   	 */
   	public static final void deleteNotes(DBConnection db, int objId, String[] noteIds, boolean deleteFinally) throws SQLException, SQLStringTooLong
   	{
		if(log.isDebugEnabled()) log.debug("deleteNotes(" + objId + ", noteIds=" + Arrays.toString(noteIds) + ", deleteFinally=" + deleteFinally);

		// Deleting by id list does not check notestatus, so notes that are already logically
		// deleted are updated or removed again.
		if(noteIds != null)
		{
	        DBConnection.ExecInList<String> deleg = new DBConnection.ExecInList<String>() {
			    @Override
			    public void run(DBConnection db, @SuppressWarnings("hiding") Collection<String> subIds) throws SQLException, SQLStringTooLong {
			        DBWhere where = new DBWhere(db);
			        makeWhereNoteIds(where, subIds);
			        execSqlDeleteNote(db, where, deleteFinally);
			    }
	        };
	        db.executeSqlInList(noteIds, deleg);
        }
		else
		{
	        // Without ids, only the object's active notes (notestatus 0) are deleted.
	        DBWhere where = new DBWhere(db);
	        where.add("parentid=?", objId);
			where.add(" and notestatus=0 "); // Status vor DB-Zugriff pruefen
	        execSqlDeleteNote(db, where, deleteFinally);
		}

		if(log.isDebugEnabled()) log.debug(")deleteNotes");
   	}

    /*********************************************************************************************
	 * restores the notes matching the where clause; if tStamp is given, only notes
	 * with a timestamp not older than tStamp are restored
    */
   	private static int execSqlRestoreNote(DBConnection db, DBWhere where, String tStamp) throws SQLException
   	{
	    if(log.isDebugEnabled()) log.debug("execSqlRestoreNote(where=" + where + ", tstamp=" + tStamp);

	    NoteDataDBHelper h = new NoteDataDBHelper();
	    StringBuilder sbCmd = new StringBuilder();
	    
	    sbCmd.append("update ");
	    sbCmd.append(h.getTableName());
	    sbCmd.append(" set notestatus=0, notetstamp='").append(TimeStamp.now().toString()).append("'");

	    // The timestamp condition is added to the caller's DBWhere object itself, so that object
	    // carries the extra condition afterwards. An empty or null tStamp restores without any
	    // timestamp limit.
	    if(tStamp != null && tStamp.length() != 0)
	    	where.add(" and notetstamp>=?", new WString("haftnotiz", "notetstamp", tStamp));

	    sbCmd.append(" where ");
	    sbCmd.append(where.getString());

	    int count=0;
	    PreparedStatement pstmt = null;
	    try
	    {
	        pstmt = db.pstmt(sbCmd);
	        where.bindParams(pstmt);
	        // The affected row count returned by execute becomes the result, which restoreNotes
	        // only logs.
	        count = db.execute(pstmt);
	    }
	    finally
	    {
	    	if(pstmt != null)
	    		pstmt.close();
	    }
	    
	    if(log.isDebugEnabled()) log.debug(")execSqlRestoreNote=" + count);
	    return count;
   	}
   	/***************************************************************************
   	 * restores the given notes, or all notes of the object (objId) if noteIds is null
	 * @throws SQLStringTooLong 
   	 */
    public static final void restoreNotes(DBConnection db, int objId, String[] noteIds, String tStamp) throws SQLException, SQLStringTooLong
   	{
    	if(log.isDebugEnabled()) log.debug("restoreNotes(objId=" + objId + ", tstamp=" + tStamp);
    	
    	int count = 0;
    	if(noteIds != null)
    	{
    		// The anonymous delegate cannot assign a local variable, so the count is passed out
    		// through this one-element array. Each run call overwrites the slot with the count for
    		// its own sub-collection.
    		final int[] countHolder = new int[1];
    		DBConnection.ExecInList<String> deleg = new DBConnection.ExecInList<String>() {
    		    @Override
    		    public void run(DBConnection db, @SuppressWarnings("hiding") Collection<String> subIds) throws SQLException, SQLStringTooLong {
			    	DBWhere where = new DBWhere(db);
			        makeWhereNoteIds(where, subIds);
			        countHolder[0] = execSqlRestoreNote(db, where, tStamp);
    		    }
    		};
    		db.executeSqlInList(noteIds, deleg);
    		count = countHolder[0];
    	}
    	else
    	{
    		// Restoring by object id touches every note with that parentid, whatever its current
    		// status.
    		DBWhere where = new DBWhere(db);
			where.add("parentid=?", objId);
			count = execSqlRestoreNote(db, where, tStamp);
    	}
		
		if(log.isDebugEnabled()) log.debug(")restoreNotes=" + count);
   	}
	/*********************************************************************************************
	 * adds a where condition to search for a list of notes by id or guid
	 */
	public static final <T> void makeWhereNoteIds(DBWhere whereNoteIds, Collection<T> noteIds)
	{
		// Integers, and strings that ELOObject.isId accepts, are treated as numeric note ids. Any
		// other string is treated as a GUID, and elements of other types are skipped. For example,
		// ["7", 9, "A1B2"] gives ids [7, 9] and guids ["A1B2"], producing "(noteid in ? or
		// noteguid in ?)".
		ArrayList<Integer> ids = new ArrayList<Integer>(noteIds.size());
		ArrayList<String> guids = new ArrayList<String>(noteIds.size());
		for(T t : noteIds)
		{
			if(t instanceof Integer)
				ids.add((Integer)t);
			else if(t instanceof String)
			{
				String s = (String)t;
				if (ELOObject.isId(s))
				{
					// Numeric strings are converted so they bind as ints in the noteid list.
					int id = Integer.parseInt(s);
					ids.add(id);
				}
				else
					guids.add(s);
			}
		}

		// When nothing usable was supplied, nothing is added to the clause at all, not even the
		// parentheses.
		if(ids.size() == 0 && guids.size() == 0)
			return;

		whereNoteIds.add("(");
		if(ids.size() != 0)
			whereNoteIds.add("noteid in ?", ids);
		if(guids.size() != 0)
		{
			if(ids.size() != 0)
				whereNoteIds.add(" or ");
			whereNoteIds.add("noteguid in ?", new DBWhere.In("haftnotiz","noteguid", guids));
		}
		whereNoteIds.add(")");
	}
    /***************************************************************************
	 * searches the db for note with certain object id
     */
    public static ArrayList<Note> findNotes(DBConnection db, int objId, long noteC) throws SQLException
    {
    	DBWhere where = new DBWhere(db);
    	where.add("(notestatus=0 or (notestatus is null)"); // Status vor DB-Zugriff pruefen
    	where.add(") and parentid=?", objId);

        ArrayList<NoteDBHelper> arrNotesH = db.findArrayP(NoteDBHelper.class, null, null, where, 
                "notetype,createdate,noteid", noteC);

        ArrayList<Note> arrNotes = new ArrayList<Note>(arrNotesH.size());
		for (NoteDBHelper h : arrNotesH)
        {
			Note n = h.getValue();
        	arrNotes.add(n);
        }
        return arrNotes;
    }
    /*****************************************************************************************************************
     * has object blackenings
     */
    public static boolean hasBlackenings(DB db, int objId) throws SQLException
    {
		if(log.isDebugEnabled()) log.debug("hasBlackenings(" + objId);

    	boolean succ = false;

    	// Counts the object's active notes that have the fixed type and color values below, and
    	// reports true if there is at least one.
    	DBWhere where = new DBWhere(db);
    	where.add("(notestatus=0 or (notestatus is null))");
    	where.add(" and notetype=10");
    	where.add(" and color=12632256");
    	where.add(" and parentid=?", objId);

    	NoteDBHelper noteH = new NoteDBHelper();
    	succ = db.selectCountP(noteH.getTableName(), where) != 0;

		if(log.isDebugEnabled()) log.debug(")hasBlackenings=" + succ);

    	return succ;
    }

	/**
	 * Public wrappers that expose the base class's createDate and parentId accessors.
	 */
	public void internalSetCreateDate(int v)
	{
		setCreateDate(v);
	}

	public int internalGetCreateDate()
	{
		return getCreateDate();
	}

	public void internalSetParentId(int objId)
	{
		setParentId(objId);
	}

	public int internalGetParentId()
	{
		return getParentId();
	}
	
	/*****************************************************************************************
	 * valid note types are 1, 2, 3, 7 and 10..23
	 */
	public static boolean isValidNoteType(int type)
	{
		// Accepts the four named types and every type in the inclusive range from
		// TYPE_ANNOTATION_MARKER to TYPE_ANNOTATION_STAMP_NEW; every other value is rejected.
		if(type == NoteC.TYPE_NORMAL)
			return true; // PAGENOTE
		else if(type == NoteC.TYPE_PERSONAL)
			return true; // BOOKMARK
		else if(type == NoteC.TYPE_STAMP)
			return true; // LINK
		else if(type == NoteC.TYPE_NORMAL_ACL)
			return true; // STAMP
		else if(NoteC.TYPE_ANNOTATION_MARKER <= type && type <= NoteC.TYPE_ANNOTATION_STAMP_NEW)
			return true; // 10..23

		return false;
	}

	/**
	 * Keeps the low nbOfBits bits and writes them as uppercase hex, zero-padded to nbOfBits/4
	 * digits. For example, (0x1234, 8) gives "34", (5, 8) gives "05", and (5, 4) gives "5".
	 */
	private String byteToHexString(int b, int nbOfBits)
	{
		int mask=0;
		for(int i=0;i<nbOfBits;i++)
			mask |= (1<<i);
		String s = Integer.toString(b & mask, 16).toUpperCase();
		while(s.length() < nbOfBits/4)
			s = "0" + s;
		return s;
	}

	private int byteFromHexString(String s, int pos, int end)
	{
		// Parses the characters from pos up to end as hex. A non-hex character throws
		// NumberFormatException.
		return Integer.parseInt(s.substring(pos, end), 16);
	}

	/* typical desc as binary coded hex string
		09 						// RAW_SUBTYPE_TEXT_WITH_ESCAPEMENT
		+ 18 						// font height and height per cell flag
		 FF 00 00					// text color as BBGGRR
		 00 						// font style bold, italic, underline, strikeout: bit pattern like 0x01, 0x02, 0x04, 0x08
		010							// escapement value as 3 digits
		Arial                           	// font name will always occupy 32 characters
	*/

	public String makeDescFromNoteText(NoteText noteText)
	{
		// Always writes subtype 9, so a text read with subtype 8 is saved back with an escapement
		// field. With a full header, the text starts at offset 46: 1 subtype digit, 1 sign, 2
		// height, 6 color, 1 style, 3 escapement and 32 name characters. A null noteText returns
		// the current desc unchanged.
		String ret = "";
		if(noteText != null)
		{
			StringBuilder sbuf = new StringBuilder();
			sbuf.append(RAW_SUBTYPE_TEXT_WITH_ESCAPEMENT);

			appendFontInfo(sbuf, noteText.getFontInfo());
			sbuf.append(noteText.getText());

			ret = sbuf.toString();
		}
		else
			ret = getValue().getDesc();

		return ret;
	}

	public String makeDescFromNoteImage(NoteImage noteImage)
	{
		String ret = "";
		if(noteImage != null)
		{
			StringBuilder sbuf = new StringBuilder();
			// Images are written with the default font header so that their layout matches the
			// text format, which makeNoteImageFromDesc depends on when it skips the header.
			sbuf.append(RAW_SUBTYPE_IMAGE);

			appendFontInfo(sbuf, null);

			// nur den Dateinamen (nicht den ganzen Pfad) im desc-String ablegen
			if (noteImage.getFileName().length() != 0)
			{
				// Only the last path element is stored, and the image object itself is updated to
				// hold that short name.
				File f = new File(noteImage.getFileName());
				noteImage.setFileName(f.getName());
			}
			sbuf.append(noteImage.getFileName());

			ret = sbuf.toString();
		}
		else
			ret = getValue().getDesc();

		return ret;
	}

	public NoteText makeNoteTextFromDesc(String desc)
	{
		// The result is never null. An empty desc yields a NoteText with no font info and no text
		// set.
		NoteText noteText = new NoteText();

		if(desc.length() != 0)
		{
			FontInfo fontInfo = new FontInfo();
			noteText.setFontInfo(fontInfo);

			int pos = 0;
			int subtype = RAW_SUBTYPE_TEXT_WITH_ESCAPEMENT;

			// The subtype is read from the first character only when desc is longer than one
			// character; otherwise the default subtype 9 is kept. It decides whether the
			// escapement field is present.
			if(desc.length() > pos + 1)
				subtype = byteFromHexString(desc, pos, pos+1);
			pos++;

			pos = extractFontInfoFromDesc(desc, fontInfo, pos, subtype);
			
			// Missing header fields still advance pos, so pos can pass the end of a short desc. In
			// that case the text is left unset instead of throwing.
			if(desc.length() >= pos)
				noteText.setText(desc.substring(pos, desc.length()));
		}
		
		return noteText;
	}

	public NoteImage makeNoteImageFromDesc(String desc)
	{
		NoteImage noteImage = new NoteImage();

		if(desc.length() != 0)
		{
			int pos = 0;
			int subtype = RAW_SUBTYPE_IMAGE;

			if(desc.length() > pos + 1)
				subtype = byteFromHexString(desc, pos, pos+1);
			pos++;

			// The font header is parsed only to find where the file name begins; its values are
			// discarded.
			pos = extractFontInfoFromDesc(desc, new FontInfo(), pos, subtype);

			// If desc is shorter than the header, pos lies past its end and substring throws.
			// updateNoteDesc catches that and logs a warning.
			String fname = desc.substring(pos, desc.length());

			// nur den Dateinamen (nicht den ganzen Pfad) verwenden
			if (fname.length() != 0)
			{
				File f = new File(fname);
				fname = f.getName();
			}
			noteImage.setFileName(fname);
		}

		return noteImage;
	}

	/**
	 * Reads the fixed-width header starting at pos: sign (1), height (2), color (6), style (1),
	 * escapement (3, only for subtypes 9 and 5) and face name (32). A field that is cut short
	 * keeps its default, but pos always advances by the full width. The return value is the offset
	 * just past the header.
	 */
	private int extractFontInfoFromDesc(String desc, FontInfo fontInfo, int pos, int subtype)
	{
    	int sign=1;
		if(desc.length() >= pos+1 )
			sign = desc.substring(pos,pos+1).equals("+") ? 1 : -1;
    	pos++;
    	
		// font (cell) heigth
		int height = 12;
		if(desc.length() >= pos+2 )
			height = byteFromHexString(desc, pos, pos+2);
		pos += 2;
		fontInfo.setHeight(sign*height);

		// font (text) color handling the sequence
		int r=0, g=0, b=0;
		if(desc.length() >= pos+2 )
			b = byteFromHexString(desc, pos, pos+2);
		pos += 2;
		if(desc.length() >= pos+2 )
			g = byteFromHexString(desc, pos, pos+2);
		pos += 2;
		if(desc.length() >= pos+2 )
			r = byteFromHexString(desc, pos, pos+2);
		pos += 2;
		// The first color pair goes to bits 16 to 23, matching the order appendFontInfo writes.
		// For example, "0000FF" gives RGB 0x0000FF.
		fontInfo.setRGB(r | (g<<8) | (b<<16));

		// bold, italic, ...
		int fontStyle = 0;
		if(desc.length() >= pos+1 )
			fontStyle = byteFromHexString(desc, pos, pos+1);
		pos++;
		fontInfo.setBold	(   (fontStyle & 0x01) != 0);
		fontInfo.setItalic	(   (fontStyle & 0x02) != 0);
		fontInfo.setStrikeOut((fontStyle & 0x08) != 0);
		fontInfo.setUnderline((fontStyle & 0x04) != 0);

		// escapement
		if(subtype == RAW_SUBTYPE_TEXT_WITH_ESCAPEMENT ||
			subtype == RAW_SUBTYPE_IMAGE )
		{
			int esc = 0;
			// Unlike the other fields, the escapement is decimal; "045" gives 45.
			if(desc.length() >= pos+3 )
				esc = Integer.parseInt(desc.substring(pos, pos+3));
			pos += 3;
			fontInfo.setEscapement(esc);
		}

		// font name
		String fontName = "Arial";
		// The face name is padded with blanks to 32 characters, so trimming restores it. A desc
		// too short for the name falls back to "Arial".
		if(desc.length() >= pos+32 )
			fontName = desc.substring(pos, pos+32);
		fontInfo.setFaceName(fontName.trim());
		pos += 32;

		return pos;
	}
	/***************************************************************************
	 * build info text for note text: fontInfo will be appended
	 * @param sbuf buffer to append to
	 * @param fontInfo corresponding structure, default font if null
	 */
	private void appendFontInfo(StringBuilder sbuf, FontInfo fontInfo)
	{
		// default font for postit notes
		if(fontInfo == null)
		{
			// Default font used when no FontInfo is supplied, as for images.
			fontInfo = new FontInfo();
			fontInfo.setFaceName("Arial");
			fontInfo.setHeight(12);
			fontInfo.setEscapement(360);
		}

		// font (cell) heigth
		String sign=fontInfo.isHeightPerCell() ? "-" : "+";
		sbuf.append(sign);
		sbuf.append(byteToHexString(fontInfo.getHeight(), 8));

		// font (text) color handling the sequence
		sbuf.append(byteToHexString(fontInfo.getRGB()>>16, 8));
		sbuf.append(byteToHexString(fontInfo.getRGB()>>8, 8));
		sbuf.append(byteToHexString(fontInfo.getRGB(), 8));
		
		// bold, italic, ...
		int fontStyle=0;
					if(fontInfo.isBold())		fontStyle |= 0x1;
		 			if(fontInfo.isItalic())		fontStyle |= 0x2;
					if(fontInfo.isUnderline())	fontStyle |= 0x4;
					if(fontInfo.isStrikeOut())	fontStyle |= 0x8;
		// Only one hex digit is written; bold and underline together give "5".
		sbuf.append(byteToHexString(fontStyle, 4));

		// escapement
		if(fontInfo.getEscapement() == 0)
			fontInfo.setEscapement(360);
		String escStr = Integer.toString(fontInfo.getEscapement());
		// Left-pads to three digits, so 45 becomes "045". Escapements with more than three
		// characters make the substring call throw.
		sbuf.append("000".substring(escStr.length())).append(escStr);

		// font name, padded to 32 characters
		final String blanks32 = "                                ";
		String fontName = fontInfo.getFaceName();
		// Face names longer than 32 characters make the substring call throw.
		sbuf.append(fontName).append(blanks32.substring(fontName.length()));
	}
	/***************************************************************************
	 * reads the subtype from the first character of the desc
	 * @param desc desc
	 * @return subtype, 0 if desc is too short
	 */
	public int getNoteSubtypeFromDesc(String desc)
	{
		int subtype = 0;
		
		// The first character is parsed as a single hex digit, so a desc beginning "9+18" gives 9
		// and one beginning "5" gives image.
		if(desc.length() > 1)
			subtype = byteFromHexString(desc, 0, 1);

		return subtype;
	}

	/* typical desc as comma delimited string
		7,2,1,1,1,2      						LINEWIDTH,COUNT,X0,Y0,X1,Y1
	*/
	
	/***************************************************************************
	 * NoteFreehand of a note will be translated in a desc string
	 * @param noteType note type
	 * @param noteFreehand freehand data to translate
	 * @return desc string, e.g. "1,3,1,1,2,2,2,2,"
	 */
	public String makeDescFromNoteFreehand(int noteType, NoteFreehand noteFreehand)
	{
		String ret = "";
		if(noteFreehand != null)
		{
			StringBuilder sbuf = new StringBuilder();

			// Every value, including the last point's Y, is followed by a comma. For example,
			// width 1 with points (3,4) and (5,6) gives "1,2,3,4,5,6,". If points is null, the
			// count is left out.
			sbuf.append(noteFreehand.getWidth()).append(",");

			PointInfo[] points = noteFreehand.getPoints();
			if(points != null)
			{
				sbuf.append(points.length).append(",");
				for(int i=0;i<points.length;i++)
				{
					sbuf.append(points[i].getX()).append(",").append(points[i].getY());
					sbuf.append(",");
				}
			}

			// Strikeouts add the delimiter, the strikeout width, the delimiter again, and the
			// color as eight hex digits.
			if(noteType == NoteC.TYPE_ANNOTATION_STRIKEOUT)
			{
				sbuf.append(MARTIN_DELIMITER);
				sbuf.append(noteFreehand.getStrikeoutWidth());
				sbuf.append(MARTIN_DELIMITER);
				// toHexString gives lowercase digits with no leading zeros, so 0xFF is padded to
				// "000000ff".
				String s = Integer.toHexString(noteFreehand.getStrikeoutColor());
				if(s.length() < 8)
				sbuf.append("00000000".substring(s.length()));
				sbuf.append(s);
			}

			ret = sbuf.toString();
		}
		else
			ret = getValue().getDesc();

		return ret;
	}

	/***************************************************************************
	 * extracts desc to linewidth, count, points and stores them to a noteFreehand
	 * @param noteType note type
	 * @param desc desc string
	 * @return noteFreehand
	 */
	public NoteFreehand makeNoteFreehandFromDesc(int noteType, String desc)
	{
		// The result is never null. Fields that cannot be read keep the defaults of a new
		// NoteFreehand.
		NoteFreehand noteFreehand = new NoteFreehand();
		try
		{
			if(desc != null)
			{
				// type 22 carries strikeout width and color behind its own delimiter
				if(noteType == NoteC.TYPE_ANNOTATION_STRIKEOUT)
				{
					// Because the point list ends with a comma, replacing the delimiter yields
					// ",,", which is then collapsed. For example, "3,1,4,5," + delimiter + "2" +
					// delimiter + "000000ff" becomes "3,1,4,5,2,000000ff".
					desc = desc.replaceAll(MARTIN_DELIMITER, ",");
					desc = desc.replaceAll(",,", ",");
				}
				
				ArrayList<PointInfo> points = new ArrayList<PointInfo>();
				StringTokenizer stok = new StringTokenizer(desc, ",");
				
				if(stok.hasMoreTokens())
					noteFreehand.setWidth(Integer.parseInt(stok.nextToken()));
				
				int pointsCount = 0;
				
				if(stok.hasMoreTokens())
				{
					pointsCount = Integer.parseInt(stok.nextToken());
					points.ensureCapacity(pointsCount);
				}
				
				// Reads at most the announced count of points and stops early if the tokens run
				// out. A last point that has no Y keeps PointInfo's default Y.
				for(int pointIdx=0;pointIdx<pointsCount;pointIdx++)
				{
					if(!stok.hasMoreTokens())
						break;
					
					PointInfo p = new PointInfo();
					p.setX(Integer.parseInt(stok.nextToken()));
					if(stok.hasMoreTokens())
						p.setY(Integer.parseInt(stok.nextToken()));
					points.add(p);
				}
				
				noteFreehand.setPoints(points.toArray(new PointInfo[points.size()]));

				if(noteType == NoteC.TYPE_ANNOTATION_STRIKEOUT)
				{
					if(stok.hasMoreTokens())
					{
						noteFreehand.setStrikeoutWidth(Integer.parseInt(stok.nextToken()));
					}

					if(stok.hasMoreTokens()) // strikecolor as hex-coded string
					{
						String v = stok.nextToken();
						// Parsed as a long so colors with the top bit set keep all 32 bits;
						// malformed values fall into the NumberFormatException catch below.
						int c = (int) Long.parseLong(v, 16);
						noteFreehand.setStrikeoutColor(c);
					}
				}
			}
		}
		catch (NumberFormatException e)
		{
			// A number that fails to parse ends reading at that point. The width or points already
			// set are returned as they are.
			log.warn("Cannot read points from note " + getValue().getId());
		}
		return noteFreehand;
	}
	
	public static Set<Integer> getNoteTypesWithAcl() {
		return NOTE_TYPES_WITH_ACL;
	}
	
	public static boolean isNoteTypeWithAcl(int type) {
		// Looks the type up in the shared set that the static block fills.
		return NOTE_TYPES_WITH_ACL.contains(type);
	}
}
