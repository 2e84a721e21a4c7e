/*
 * Runs a fulltext-control search in two stages. findFirstFulltextCtrl reads every matching item
 * through FulltextCtrlDBHelper and stores them in a new search kept by the session under a
 * searchId. It then calls findNextFulltextCtrl for the first page. findNextFulltextCtrl can also
 * be called later with the same searchId to page further: it builds one result item per stored
 * item in the requested window, attaches sords and notes, reads the sord members in one batch and
 * keeps only items with read access.
 */
package de.brivetor.ix.exec.find;

import de.brivetor.ix.acc.AccCtrl;
import de.brivetor.ix.acc.AccessDeniedException;
import de.brivetor.ix.client.FindByFulltextCtrlResultItem;
import de.brivetor.ix.client.FindInfo;
import de.brivetor.ix.client.FindResult;
import de.brivetor.ix.client.Note;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.FulltextCtrlDBHelper;
import de.brivetor.ix.data.NoteDBHelper;
import de.brivetor.ix.data.SordReadCtrl;
import de.brivetor.ix.data.SordsMap;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.IXException;
import de.brivetor.ix.find.FindResultIds;

import java.io.UnsupportedEncodingException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ExecFindByFulltextCtrl
{
  private static Log log = LogFactory.getLog(ExecFindByFulltextCtrl.class);
  /**
   * Member bits OR-ed into the caller's mask in findNextFulltextCtrl, so the members from
   * AccCtrl.getRequiredMembers plus these fixed bits are read whatever the client selected.
   */
  private static long REQUIRED_MEMBERS = AccCtrl.getRequiredMembers() | 
                                         0x10L |
                                         0x4000L |
                                         0x10000L |
                                         0x100000000000L |
                                         0x4000000000000L;


  /**
   * Reports through the job, not by throwing: any exception inside the try, including IXException,
   * is caught and passed to job.setReady with a null result. A successful run passes the first
   * page and a null error.
   */
  public void findFirstFulltextCtrl(FindJob job) throws IXException {
    if (log.isDebugEnabled()) log.debug("findFirstFulltextCtrl(");
    ExecContext ec = job.ec;  
    FindInfo findInfo = job.findInfo;
    FindResultIds resultIds = null;
    try {
      DB db = ec.getDB("findFirstFulltextCtrl");
      
      if (log.isDebugEnabled()) log.debug("read items");
      FulltextCtrlDBHelper ftch = new FulltextCtrlDBHelper(db, findInfo);
      // Single-element array used as an out-parameter: readItems sets element 0 when the total
      // count was cut off.
      boolean rBreakTotalCount[] = new boolean[1];
      ArrayList<FulltextCtrlDBHelper.Item> items =
      ftch.readItems(rBreakTotalCount);
      
      if (log.isDebugEnabled()) log.debug("add items to new search resultIds");
      resultIds = ec.si().newSearch(ec, FulltextCtrlDBHelper.Item.class.getName(), findInfo);
      for (FulltextCtrlDBHelper.Item item: items) {
        // If the stored search rejects an item, the whole search fails with an invalid-parameter
        // error naming the searchId.
        if (!resultIds.addObj(item)) {
          IXException invalidParam = IXException.createInvalidParam(ec, "searchId=", resultIds.searchId);
          throw invalidParam;
        }
      }
      // Stored on the search rather than the result, so every later page fetched with this
      // searchId reports the same flag.
      resultIds.setBreakTotalCount(rBreakTotalCount[0]);
      
      if (log.isDebugEnabled()) log.debug("call findNext to read the sords and URLs");
      // The first page always starts at index 0 and uses the job's capped max and member mask.
      FindResult findResult = 
        findNextFulltextCtrl(ec, resultIds.searchId, 0, job.getMax(), job.getMembers());
      job.setReady(findResult, null);
    } catch (Exception e) {
      job.setReady(null, e);
    }
    if (log.isDebugEnabled()) log.debug(")findFirstFulltextCtrl");
  }


  /**
   * Reads stored items from idx up to max of them. Example: idx=20, max=10 and 25 stored items
   * gives i=20..24, five items, and moreResults is false because 20+5 is not below 25.
   */
  public FindResult findNextFulltextCtrl(ExecContext ec, String searchId, int idx, int max, long sordC)
    throws IXException, UnsupportedEncodingException, SQLException, AccessDeniedException, SQLStringTooLong
  {
    if (log.isDebugEnabled()) log.debug("findNextFulltextCtrl(");
    if (log.isDebugEnabled()) log.debug("get searchId=" + searchId);
    FindResultIds resultIds  = ec.si().getSearch(searchId);
    FindInfo      findInfo   = (FindInfo)resultIds.findInfo;
    SordsMap      sords      = new SordsMap();
    ArrayList<FindByFulltextCtrlResultItem> resultItems =
    new ArrayList<FindByFulltextCtrlResultItem>(max);
    HashMap<Integer, FindByFulltextCtrlResultItem> noteItems =
    new HashMap<Integer, FindByFulltextCtrlResultItem>();
    
    if (log.isDebugEnabled()) log.debug("create result items");
    for (int i = idx; i < resultIds.size() && i-idx < max; ++i) {
      FulltextCtrlDBHelper.Item item = (FulltextCtrlDBHelper.Item)resultIds.getObj(i);
      FindByFulltextCtrlResultItem resultItem = new FindByFulltextCtrlResultItem();
      // high byte of the type: 0x100 = sord item, 0x200 = note item
      int itemType = item.type & 0xff00;
      if (itemType == 256) {
        Sord sord = new Sord();
        sord.setId(item.objId);
        sord.setGuid(item.objGuid);
        // Only live sords go into the map, so only they are filled by readSupplementalSordMembers;
        // a deleted sord keeps just its guid and tstamp.
        if (item.objId != 0) {
          // id != 0 -> normal sord
          sords.put(new Integer(item.objId), sord);
        }
        else {
          // soft-deleted sord; we can only return the tstamp, not the full obj (id is null or 0)
          sord.setTStamp(item.tstamp);
          sord.setDeleted(true);
        }
        resultItem.setSord(sord);
      }
      else if (itemType == 512)
        noteItems.put(new Integer(item.objId), resultItem);
      resultItem.setTStamp(item.tstamp);
      resultItems.add(resultItem);
    }
    DB db = ec.getDB("findNextFulltextCtrl");
    
    if (log.isDebugEnabled()) log.debug("read notes");
    // All note ids of the page are read in one query; ids with no note found leave their item
    // without note or sord.
    ArrayList<Note> notes = NoteDBHelper.findNotes(db, noteItems.keySet(), 131071L);
    for (Note note: notes) {
      FindByFulltextCtrlResultItem noteItem = noteItems.get(new Integer(note.getId()));
      if (noteItem != null) {
        noteItem.setNote(note);
        // Reuses the page's sord for the note's object if it is already there, so a sord hit both
        // directly and through notes is read once; a non-numeric object id throws
        // NumberFormatException.
        int objId = Integer.parseInt(note.getObjId());
        Sord sord = sords.get(objId);
        if (sord == null) {
          sord = new Sord();
          sord.setId(objId);
          sords.put(sord.getId(), sord);
          noteItem.setSord(sord);
        }
        noteItem.setSord(sord);
      }
    }
    
    if (log.isDebugEnabled()) log.debug("read sords data");
    // The read mask adds the required members; the display mask adds only its own fixed bit to the
    // caller's selection.
    long membersToRead = sordC | REQUIRED_MEMBERS;
    long membersToDispl = sordC | 0x8000000L;
    ec.si().getExecAll().execFind
    .readSupplementalSordMembers(ec, db, sords, membersToRead, 
        membersToDispl, SordReadCtrl.fromFindInfo(findInfo), false);
    
    // now the sords of the notes are read, and we can call updateDisplayMembers for the notes
    for (FindByFulltextCtrlResultItem noteItem: noteItems.values()) {
      Note note = noteItem.getNote();
      Sord sord = noteItem.getSord();
      // Display members of a note depend on its sord, so this must run after
      // readSupplementalSordMembers has filled the sords.
      if (note != null && sord != null)
        ec.si().getExecAll().execNote.updateDisplayMembers(ec, note, 131071L, sord, false);
    }

    if (log.isDebugEnabled()) log.debug("create fulltext-content URLs");
    ArrayList<Sord> accessibleSords = new ArrayList<Sord>(resultItems.size()); 
    ArrayList<FindByFulltextCtrlResultItem> accessibleItems = new ArrayList<FindByFulltextCtrlResultItem>(resultItems.size()); 
    for (FindByFulltextCtrlResultItem resultItem: resultItems) {
      // An item whose note was not found, or whose type is neither sord nor note, has a null sord
      // here and is skipped.
      Sord sord = resultItem.getSord();
      if (sord == null) continue;
      Note note = resultItem.getNote();
      // Access is chosen in order: a deleted sord (id 0) counts as readable, a note type with ACL
      // uses the note's access, another note type counts as readable, and a plain sord item uses
      // the sord's access.
      int access = 0;
      if (sord.getId() == 0) {
        // soft-deleted
        access = 1;
      }
      else if (note != null) {
        if (NoteDBHelper.isNoteTypeWithAcl(note.getType()))
          access = note.getAccess();
        else
          access = 1;
      }
      else
        access = sord.getAccess();
      // bit 1 = read access
      if ((access & 1) != 0) {
        accessibleSords.add(sord);
        accessibleItems.add(resultItem);
      }
    }
    
    FindResult findResult = new FindResult();
    findResult.setSearchId(searchId);
    findResult.setFulltextCtrlResultItems(accessibleItems.toArray(new FindByFulltextCtrlResultItem[accessibleItems.size()]));
    findResult.setSords(accessibleSords.toArray(new Sord[accessibleSords.size()]));
    // Paging uses the unfiltered window size, so items dropped for missing access do not shift the
    // next idx.
    findResult.setMoreResults(idx + resultItems.size() < resultIds.size());
    findResult.setEstimatedCount(resultIds.size());
    // Count and estimated count are the total stored items, before the access filter.
    findResult.setCount(resultIds.size());
    findResult.setBreakTotalCount(resultIds.isBreakTotalCount());
    findResult.setBreakTimeout(resultIds.isBreakTimeout());
    if (log.isDebugEnabled()) log.debug(")findNextFulltextCtrl");

    return findResult;
  }

}
