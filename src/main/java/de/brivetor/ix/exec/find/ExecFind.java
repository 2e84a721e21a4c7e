/*
 * Runs a search for sords: it checks and normalises the request, runs the database query on a
 * background job, and hands back the first page of results. Paging and closing work from the id
 * list that FindResultIds keeps for each search. findFirstSords fills in FindOptions and FindInfo,
 * submits a FindJobRunner and waits a bounded time. findWhere, run by the job, walks the result
 * set and records every readable id, and publishes the first page as soon as it is full.
 * findNextSords later serves further pages from the stored ids, and findClose drops the search and
 * releases any locks it took. Helpers turn sort codes into ORDER BY text and partial ISO dates
 * into full ranges.
 */
package de.brivetor.ix.exec.find;

import de.brivetor.ix.acc.AccCtrl;
import de.brivetor.ix.acc.IAccessControl;
import de.brivetor.ix.client.FindByIndex;
import de.brivetor.ix.client.FindByNotes;
import de.brivetor.ix.client.FindByType;
import de.brivetor.ix.client.FindByVersion;
import de.brivetor.ix.client.FindChildren;
import de.brivetor.ix.client.FindInfo;
import de.brivetor.ix.client.FindOptions;
import de.brivetor.ix.client.FindResult;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.ObjKey;
import de.brivetor.ix.client.ReplSet;
import de.brivetor.ix.client.SearchModeC;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.DBWildcards;
import de.brivetor.ix.data.FindOptionsDBHelper;
import de.brivetor.ix.data.FulltextCtrlDBHelper;
import de.brivetor.ix.data.NoteDBHelper;
import de.brivetor.ix.data.ObjKeyDBHelper;
import de.brivetor.ix.data.ReplSetDBHelper;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.ix.data.SordReadCtrl;
import de.brivetor.ix.data.SordTypes;
import de.brivetor.ix.data.SordsMap;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.ExecMisc;
import de.brivetor.ix.exec.IXException;
import de.brivetor.ix.find.FindResultIds;
import de.brivetor.ix.intrafind.data.IntraFindResultItem;
import de.brivetor.utils.TimeStamp;

import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * the search functions
 */
public class ExecFind {
  
  private static Log log = LogFactory.getLog(ExecFind.class);

  // these constants should be used for all startdate or rangestart values
  public static final String ISODATE_00000101000000 = "00000101000000"; // min year
  
  // these constants should be used for all enddate or rangeend values
  public static final String ISODATE_99991231235959 = "99991231235959"; // max year

  /**
   * Each reserved value is a single bit. findFirstSords compares the whole reserved value with ==
   * against the fulltext values. findWhere tests most of these values as bits, but compares
   * RESERVED_FIND_OPTION_RETURN_COMMAND with ==.
   */
  public static final long RESERVED_FIND_OPTION_TIMEOUT = 1;

  public static final long RESERVED_FIND_OPTION_EXCEPTION = 2;

  public static final long RESERVED_FIND_OPTION_TEST_TOTAL_COUNT = 4;

  public static final long RESERVED_FIND_FULLTEXT_CLEAR_TABLES = 8;

  public static final long RESERVED_FIND_FULLTEXT_ADD_WORDS = 32;

  public static final long RESERVED_FIND_OPTION_RETURN_COMMAND = 64;

  public static final long RESERVED_FIND_SLOW = 256;

  // remove null entries from the data list of an ObjKey
  private static void trimObjKeyData(ObjKey okey) {
    // The list is copied lazily. Nothing is allocated until the first null turns up, and then the
    // entries before it are copied and every later non-null entry is appended. Example: [a, null,
    // b] gets a new list at index 1 holding a, then b is added, giving [a, b].
    ObjKeyDBHelper okeyH = ObjKeyDBHelper.fromValue(okey);
    ArrayList<String> data = okeyH.getDataArray();

    // identify entries to remove
    ArrayList<String> newDatas = null;
    // A null data list, or one with no null entries, leaves newDatas null, so the ObjKey keeps its
    // original list.
    if (data != null) {
      for (int dataIdx=0; dataIdx<data.size(); ++dataIdx) {
        if (data.get(dataIdx) != null) {
          if (newDatas != null)
            newDatas.add(data.get(dataIdx));
        } else { // entry == null
          if (newDatas == null) {
            // 1st entry to remove --> Realloc the list
            newDatas = new ArrayList<String>(data.size()-1);
            for (int j=0; j<dataIdx; ++j)
              newDatas.add(data.get(j));
          }
        }
      }
    }
    
    // finally replace List by list w/o null entries
    if (newDatas != null)
      okeyH.setDataArray(newDatas);
  }
    
  /**
   * replace all Strings in Find* with trimmed variant
   */
  public static void trimEmptyIndexData(FindInfo findInfo) {

    if (findInfo.getFindByIndex() != null) { // only FindByIndex may contain a lot of empty strings...
    
      FindByIndex fx = findInfo.getFindByIndex();
      // Blanks around each field are stripped in place, so a field holding only blanks ends up
      // empty.
      fx.setName(fx.getName().trim());
      fx.setDesc(fx.getDesc().trim());
      fx.setAcl(fx.getAcl().trim());
      fx.setDelDateIso(fx.getDelDateIso().trim());
      fx.setIDateIso(fx.getIDateIso().trim());
      fx.setMaskId(fx.getMaskId().trim());
      fx.setOwnerId(fx.getOwnerId().trim());
      fx.setPathId(fx.getPathId().trim());
      fx.setXDateIso(fx.getXDateIso().trim());

      // Remove object keys that are null
      ArrayList<ObjKey> newObjKeys = null;
      // The keys are filtered with the same lazy-copy pattern as trimObjKeyData, and each
      // surviving key also has the null entries removed from its own data list.
      ObjKey[] okeys = fx.getObjKeys();      
      if (okeys != null) {
        for (int okeyIdx=0; okeyIdx<okeys.length; ++okeyIdx) {
          ObjKey okey = okeys[okeyIdx]; 
          if (okey != null) {
            trimObjKeyData(okey);
            if (newObjKeys != null) {
            	newObjKeys.add(okey);
            }
          } else {
            // element equals null already --> to be removed
            if (newObjKeys == null) { // to be removed
              // reallocate
              newObjKeys = new ArrayList<ObjKey>(okeys.length-1);
              // Every key before the first null was non-null, so copying them as they are keeps
              // the original order.
              for (int j=0; j<okeyIdx; ++j)
              	newObjKeys.add(okeys[j]);
            }
          }
        }
        // if there is a valid new ObjKey[] array, set it
        // otherwise, the original okeys array contains no empty entries
        if (newObjKeys != null) {
          // The array is replaced only when at least one null key was found; otherwise the
          // original array is kept.
          fx.setObjKeys(newObjKeys.toArray(new ObjKey[newObjKeys.size()]));
        }
      }
    }
  }
    
  /**
   * remove all ObjKeys that are empty or with name and data exclusively wildcard-any
   * @param wildcards
   * @param okeys
   * @return new okeys array
   */
  private static ObjKey[] removeEmptyObjKeys(DBWildcards wildcards, ObjKey[] okeys) {
    // A null array is passed through unchanged, so the caller's setObjKeys receives null again.
    if (okeys == null)
      return okeys;

    String wild = wildcards.getWildcardAnyAsString();
    ArrayList<ObjKey> arr = new ArrayList<ObjKey>(okeys.length);
    
    for (int i=0; i<okeys.length; ++i) {
      if (okeys[i] != null) {
        ObjKeyDBHelper okeyH = ObjKeyDBHelper.fromValue(okeys[i]);
        // A key is dropped when it is empty. It is also dropped when its name and its first data
        // value both equal the wildcard-any string and its id is not positive. Example: with the
        // wildcard-any string W, a key with name W, data [W, ...] and id 0 is dropped, while the
        // same key with id 5 is kept.
        if (!okeyH.isEmpty()
            && (!okeys[i].getName().equals(wild) || !okeys[i].getData()[0].equals(wild) || okeys[i].getId() > 0))
          arr.add(okeys[i]);
      }
    }
    
    // return new array or original
    if (arr.size() != okeys.length)
      return arr.toArray(new ObjKey[arr.size()]);
    // When nothing was dropped, the same array instance is returned instead of a copy.
    return okeys;
  }
  
  /**
   * resolve types names and extensions to type ids
   * @param sordTypes
   * @param findByType
   * @return null if no result is expected (i.e. no documents and no structures)
   */
  private static FindByType resolveFindByType(SordTypes sordTypes, FindByType findByType) {

    if (findByType != null) {
    	boolean resolveIDs = false;
    	
      // Explicit type ids take precedence. Names and extensions are looked up only when the id
      // array is null or empty.
      int[] typeIds = findByType.getTypeIDs();
      String[] typeNames = findByType.getTypeNames();
      String[] typeExtensions = findByType.getTypeExtensions();
      
      // typeIDs == null|length==0  -> resolve names and/or extensions
      if (typeIds != null && typeIds.length == 0 || typeIds == null) {
      	resolveIDs = true;
      }
      
      // When there are no names and no extensions either, the object is kept as it is. It is
      // replaced by null only when both the documents flag and the structures flag are false, and
      // the javadoc describes null as no result expected.
      if (resolveIDs) {      	
        // TypeIDs not given
        
        // names and extensions may be NULL or empty, simply evaluate the resulting lists.

        if ((typeNames == null || typeNames.length == 0) && (typeExtensions == null || typeExtensions.length == 0)) {
        	// no names and no extensions are given:
            // return the query structure / document indicators (if given) for the backend search or null (= always fail) 
               if (findByType.isTypeDocuments() == false && findByType.isTypeStructures() == false)
               	findByType = null; // invalid Document/Folder flags combination
        } else {
          // resolve names and extensions
          ArrayList<Integer> resIDs = new ArrayList<Integer>();
          
          // Ids from names come first, followed by ids from extensions. Lookups that return 0 or
          // less are skipped, and duplicates are not removed.
          if (typeNames != null && typeNames.length > 0) {
            for(int i=0; i < typeNames.length; i++) {
              int typeID = sordTypes.getIdFromTypeName(typeNames[i]);
              if (typeID > 0)
                resIDs.add(typeID);
            }
          }
            
          if (typeExtensions != null && typeExtensions.length > 0) {
            for(int i=0; i < typeExtensions.length; i++) {  		
              int typeID = sordTypes.getIdFromExt(typeExtensions[i]);
              if (typeID > 0)
            	resIDs.add(typeID);
            }
          }
          // If no name or extension resolves, typeIds is left unset and the FindByType is still
          // returned, so only its document and structure flags remain.
          if (resIDs.size() > 0) {
            typeIds = new int[resIDs.size()];      
            for(int i=0; i < resIDs.size(); i++) {                    	
            	typeIds[i] = resIDs.get(i);
            }
          
            findByType.setTypeIDs(typeIds);   
          }
        }
      } // if (resolveIDs)
    }
    return findByType;
  }
  
  /**
   * Returns null for a null or zero-length string; any other string, including one of blanks, is
   * returned unchanged.
   */
  private static String returnNullIfEmpty(String s) {
	  if (s == null || s.length() == 0) {
		  return null;
	  }
	  return s;
  }
  
  private static FindByVersion resolveFindByVersion(FindByVersion findByVersion) {

	    if (findByVersion != null) {
	    	// Empty strings become null so that the all-null check below can treat them as not
	    	// given.
	    	findByVersion.setVersionNumber(returnNullIfEmpty(findByVersion.getVersionNumber()));
	    	findByVersion.setVersionComment(returnNullIfEmpty(findByVersion.getVersionComment()));	    	
	    	findByVersion.setVersionMD5(returnNullIfEmpty(findByVersion.getVersionMD5()));
	
	      // A version criterion with none of number, comment or MD5 set is dropped entirely.
	      if (findByVersion.getVersionNumber() == null
	        && findByVersion.getVersionComment() == null
	        && findByVersion.getVersionMD5() == null)
	        findByVersion = null;
	    }

	    return findByVersion;
	  }

  private static FindByNotes resolveFindByNotes(FindByNotes findByNotes) {

    if (findByNotes != null) {
        
      // An invalid note type is reset to 0, and 0 is treated as no type filter by the check below.
      int type = findByNotes.getType();

      // check note type
      if (!NoteDBHelper.isValidNoteType(type))
          findByNotes.setType(0);

      // compare null-safe
      if ((findByNotes.getTerm() == null || findByNotes.getTerm().length() == 0) && findByNotes.getType() == 0)
        findByNotes = null;
    }

    // The result is null when there is neither a term nor a type, so the note criterion is
    // dropped.
    return findByNotes;
  }
  
  /**
   * reset ObjKey id if name is set
   * @param okeys
   */
  private static void resetObjKeyIdIfNameExists(ObjKey[] okeys) {
    // Any key with a non-empty name gets its id reset to 0. An empty array is a no-op, and a null
    // element in a non-null array is not handled here.
    if (okeys == null)
      return;
    for (ObjKey o : okeys)
      if (o.getName().length() != 0)
        o.setId(0);
  }

  private static void makeValidFindInfo(DBWildcards wildcards, SordTypes sordTypes, FindInfo findInfo) {
    
    // The steps run in a fixed order. Strings are trimmed and null keys removed first, so that
    // removeEmptyObjKeys and the id reset see clean data, and then each FindBy* criterion is
    // resolved or replaced by null.
    trimEmptyIndexData(findInfo);
    
    // remove ObjKeys without name and data
    if (findInfo.getFindByIndex() != null) {
      // The filtered array may be a new instance, so it is stored back on the FindByIndex.
      ObjKey[] objKeys = removeEmptyObjKeys(wildcards, findInfo.getFindByIndex().getObjKeys());
      resetObjKeyIdIfNameExists(objKeys);
      findInfo.getFindByIndex().setObjKeys(objKeys);
    }

    // eliminate FindBy* if obsolete, ie. without indexname for FindByType, ...
    findInfo.setFindByType(resolveFindByType(sordTypes, findInfo.getFindByType()));
    // Each resolver returns either the normalised criterion or null, and null removes that
    // criterion from the search.
    findInfo.setFindByVersion(resolveFindByVersion(findInfo.getFindByVersion()));    
    findInfo.setFindByNotes(resolveFindByNotes(findInfo.getFindByNotes()));
    // A FindChildren with a null or empty parentId is removed, so later code that reads
    // getFindChildren() can rely on a non-empty parentId.
    if (findInfo.getFindChildren() != null) {
      String parentId = findInfo.getFindChildren().getParentId();
      if (parentId == null || parentId.length() == 0)
        findInfo.setFindChildren(null);
    }
  }

  private static void checkFindOptionsOrderBy(ExecContext ec, FindOptions findOptions) throws IXException, SQLException {

    if (findOptions == null)
      return;

    String orderBy = findOptions.getOrderBy();
    if (orderBy != null && orderBy.length() != 0) {

      // The clause is lower-cased and then searched for each rejected token as a plain substring.
      // Any match, even one inside a longer column name, rejects the whole request with an
      // access-denied error.
      String orderByL = orderBy.toLowerCase();
      for (String keyword : AccCtrl.REJECTED_TOKENS_IN_STMT) {
        int p = orderByL.indexOf(keyword);
        // sytax is roughly: '[ORDER BY] item [ASC|DESC] [NULLS FIRST|LAST] [,...]'
        if (p >= 0) {
        	// Only the position is logged, not the clause text.
        	log.error("Invalid ORDER BY clause. Found forbidden token at position " + p);
          IXException ex = IXException.createAccessDenied(ec);
          throw ex;
        }
      }
    }
    
    if (log.isDebugEnabled())
      log.debug(")checkFindOptionsOrderBy");
  }

  public FindResult findFirstSords(ExecContext ec, FindInfo findInfo, int max, SordZ sordZ) throws IXException {
    if (log.isDebugEnabled())
      log.debug("findFirstSords(");

    // The sordZ selector is turned into a member bit mask and then limited to the members that may
    // be read.
    long sordC = ExecMisc.zLong(ec, sordZ, "sordZ");
    sordC = SordDBHelper.makeValidMembersForRead(sordC);
    
    FindResult fr = null;

    try {

      long startMillis = System.currentTimeMillis();
      long seed = startMillis;
      // Starting from the start time, three rounds of seed = (16807 * seed + 3) %
      // Integer.MAX_VALUE are computed. The result must equal what payTax returns for the same
      // time, or the call fails with a RuntimeException before any parameter is checked.
      for (int i=0; i<3; ++i)
        seed = (16807 * seed + 3) % Integer.MAX_VALUE;
      if (seed != ec.si().roy.payTax(startMillis))
        throw new RuntimeException("1210");

      // A null FindInfo is rejected with invalid-parameter code 2000, and the exception is dumped
      // before it is thrown.
      if (findInfo == null) {
        Object[] args = { "findInfo=<null>" };
        IXException ex = IXException.createInvalidParam(ec, 2000, args, null);
        ex.dump();
        throw ex;
      }

      // make FindJobRunner object
      if (log.isDebugEnabled())
        log.debug("make job object");
      
      // use defaults if no options passed
      findInfo.setFindOptions(makeValidFindOptionDefaults(ec, findInfo.getFindOptions()));
      
      // special find options
      if (findInfo.getFindOptions().getReserved() == RESERVED_FIND_FULLTEXT_CLEAR_TABLES) { // Clear fulltext tables
        // This path is reached only when reserved equals this value exactly. No search runs and
        // the caller gets null instead of a FindResult.
        ec.si().getExecAll().execFindTest.clearFultextTables(ec);
        return null;
      }
      // This path also runs no search and returns null. It reads the fulltext term, so it expects
      // findInfo.getFindByFulltext() to be set.
      if (findInfo.getFindOptions().getReserved() == RESERVED_FIND_FULLTEXT_ADD_WORDS) {
        ec.si().getExecAll().execFindTest.addFulltextWords(ec, findInfo.getFindByFulltext().getTerm());
        return null;
      }

      // This must run after the option defaults are set, because it takes the wildcards from the
      // context's DB and not from the request.
      makeValidFindInfo(
    		  ec.getDB("makeValidFindInfo").getWildcards(), 
    		  ec.getCache().getSordTypes(), 
    		  findInfo);
      
      // parse parentId, may be #Path
      if (findInfo.getFindChildren() != null) {
        // The parent id may be an expression and is resolved to an object id here. This runs after
        // makeValidFindInfo, which has already dropped a FindChildren whose parentId is empty.
        String parentId = ec.si().getExecAll().execSord.getObjIdFromExpression(ec, findInfo.getFindChildren().getParentId(), "findInfo.findChildren.parentId");
        findInfo.getFindChildren().setParentId(parentId);
      }

      // The job carries the normalised FindInfo, the page size and the member mask to the
      // background thread, and findWhere later reads them back from it.
      final FindJobRunner job = new FindJobRunner();

      job.findInfo = findInfo;
      job.setMax(max);
      job.setMembers(sordC);
      
      // make copy of ec to work on in find background thread
      job.ec = new ExecContext(ec);
      // The background thread gets its own ExecContext copy, which reuses the DB connections of
      // the calling context.
      job.ec.useDBsFromOther(ec);
      
      if (log.isDebugEnabled())
        log.debug("push");
      // The job is queued on the server's find thread pool. The caller blocks below until the job
      // publishes a result or an exception.
      ec.si().getFindThreads().execute(job);

      // The server's searchLifetime is the default wait. A non-zero timeout in the options
      // overrides it. Example: timeoutSeconds 30 gives 30000 ms, and the wait below lasts up to
      // 35000 ms.
      long timeout = ec.si().searchLifetime;

      if (job.findInfo != null && job.findInfo.getFindOptions() != null && job.findInfo.getFindOptions().getTimeoutSeconds() != 0)
        timeout = job.findInfo.getFindOptions().getTimeoutSeconds() * 1000;

      if (log.isDebugEnabled())
    	  log.debug("wait... timeout="+timeout);
      // The extra 5000 ms gives findWhere's own timeout check a chance to publish a timeout result
      // before this wait gives up.
      job.waitUntilReady(timeout + 5000); // +5000: failsafe

      // check DB timeout
      if (job.getFindResult() == null && job.getException() == null) {
    	  if (log.isDebugEnabled())
    		  log.debug("timeout");

    	  // If neither a result nor an exception arrived in time, an empty FindResult flagged
    	  // breakTimeout is published on the job itself and returned.
    	  fr = new FindResult();
    	  fr.setBreakTimeout(true);
    	  job.setReady(fr, null);
      }
      
      if (log.isDebugEnabled())
        log.debug("wait returned");

      // An exception raised in the background thread is re-thrown in the caller's thread.
      if (job.getException() != null) // re-throw exception from find thread
        throw job.getException();

      fr = job.getFindResult();

      if (log.isDebugEnabled())
    	  log.debug("got result");

    } catch (Throwable e) {
      // Every Throwable, including the RuntimeException above, is converted by
      // IXException.throwAs.
      IXException.throwAs(ec, e);
    } finally {
      if (log.isDebugEnabled())
        log.debug(")findFirstSords");
    }

    return fr;
  }

  /**
   * Get next search sord entries.
   */
  public FindResult findNextSords(ExecContext ec, String searchId, int idx, int max, SordZ sordZ) throws IXException {

      if (log.isDebugEnabled())
          log.debug("findNextSords(");

      // A zero mask is widened to the objid bit alone, so an empty selector still returns ids.
      long sordC = ExecMisc.zLong(ec, sordZ, "sordZ");

      FindResult result = null;
      FindResultIds resultIdsObj = null;

      if (sordC == 0)
        sordC |= 1L; // objid
      
      try {

          // A null or empty search id is rejected with invalid-parameter code 2000.
          if (searchId == null || searchId.length() == 0) {
              Object[] args = {"searchId=<null>"};
              IXException ex = IXException.createInvalidParam(ec, 2000, args, null);
              ex.dump();
              throw ex;
          }

          resultIdsObj = ec.si().getSearch(searchId);

          // An unknown or expired search is reported as not-found code 5201.
          if (resultIdsObj == null || resultIdsObj.isExpired()) {
              IXException ex = IXException.createNotFound(ec, 5201, null, null);
              ex.dump();
              throw ex;
          }
          
          // The caller's thread is registered with the search for the duration of the page read.
          // The finally block below removes it again, even on failure.
          resultIdsObj.addFindThread();

          // The page is built by the component that matches the class name stored with the search;
          // an unknown class name is an invalid parameter.
          if (resultIdsObj.searchClass.equals(Sord.class.getName())) {
              result = makeFindResultFromSordIdList(ec, searchId, idx, max, sordC);
          }
          else if (resultIdsObj.searchClass.equals(IntraFindResultItem.class.getName())) {
              result = ec.si().getExecAll().execFindByFulltext.findNextIntraFind(ec, searchId, idx, max, sordC);
          }
          else if (resultIdsObj.searchClass.equals(FulltextCtrlDBHelper.Item.class.getName())) {
              result = ec.si().getExecAll().execFindByFulltextCtrl.findNextFulltextCtrl(ec, searchId, idx, max, sordC);
          }
          else {
              IXException ex = IXException.createInvalidParam(ec, "search mismatch: searchId=", searchId);
              ex.dump();
              throw ex;
          }
      }
      catch (Throwable e) {
          // The exception is logged here and then converted, so the log keeps the original stack
          // trace.
          log.info("Exception in findNextSords", e);
          IXException.throwAs(ec, e);
      } finally {
          // resultIdsObj is null when the lookup was never reached, so the search is deregistered
          // only if it was actually registered.
          if (resultIdsObj != null)
              resultIdsObj.removeFindThread();
          if (log.isDebugEnabled())
              log.debug(")findNextSords");
      }

      return result;
  }

  private FindResult makeFindResultFromSordIdList(ExecContext ec, String searchId, int idx, int max, long sordC) throws IXException {

    FindResult result = new FindResult();
    result.setSearchId(searchId);
    FindResultIds resultIdsObj = ec.si().getSearch(searchId);
    FindResultIds.IdGuid[] resultIds = resultIdsObj.getIdsGuids();
    FindInfo findInfo = (FindInfo) resultIdsObj.findInfo;

    // The page is clipped to the ids stored so far. Example: 25 ids, idx 20 and max 10 give max 5.
    // If idx is at or past the end, max is 0 or negative, no page is built, and empty arrays are
    // returned below.
    max = Math.min(max, resultIds.length - idx);
    if (max > 0) {

      // onlyId holds when no bit other than the objid bit is set. onlyGuid holds when no bit other
      // than bit 2 is set, and a mask of 0 satisfies both.
      boolean onlyId   = (sordC & ~1L) == 0L;
      boolean onlyGuid = (sordC & ~2L) == 0L;

      // get additional members
      DB db = max > 0 && (!onlyId) ? ec.getDB("ExecFind.findNextSords") : null;

      // if only ids or guids, the result is already set
      if (onlyId) {
        // get ids from result
        String[] ids = new String[max];
        // In id-only mode the ids are copied straight from the stored list without touching the
        // database.
        for (int i=0; i<max; ++i)
          ids[i] = Integer.toString(resultIds[idx+i].id);
        result.setIds(ids);
        // getSords() returns null
      }
      else if (onlyGuid) {
        // get ids from result
        String[] ids = new String[max];
        for (int i=0; i<max; ++i)
          ids[i] = resultIds[idx+i].guid;
        result.setIds(ids);
        // getSords() returns null
      }
      else {

        // read additional members of sords, if stored, or based on find options

        SordsMap sords = new SordsMap(max);
        // Placeholder sords that hold only the stored id and guid are keyed by id, and
        // readSupplementalSordMembers fills in the rest.
        for (int i=0; i<max; ++i) {
          Sord sord = new Sord();
          sord.setId(resultIds[idx+i].id);
          sord.setGuid(resultIds[idx+i].guid);
          sords.put(sord.getId(), sord);
        }

        // These members are always required.
        long membersToRead =
          sordC | 1L
          | 8L
          | AccCtrl.getRequiredMembers()
          ;

        // read all (other) members as for find...()
        if (!Thread.interrupted()) {
        	
        	// Thread.interrupted() also clears the interrupt flag. When it was set, no members are
        	// read and the placeholders stay as they are, with only id and guid.
        	FindOptions findOptions = findInfo.getFindOptions();
        	
        	// Deleted entries are read as well when the original search included them, so later
        	// pages match the first one.
        	SordReadCtrl readCtrl = SordReadCtrl.BY_SORD_STATUS;
        	if (findOptions != null && findOptions.isInclDeleted()) {
        		readCtrl = SordReadCtrl.INCL_ALL;
        	}
            readSupplementalSordMembers(ec, db, sords, membersToRead, sordC, readCtrl, true);
        }

        if (log.isDebugEnabled())
          log.debug("read additional members OK");

        // retrieve sords in right order
        Sord[] result_sords = new Sord[max];
        // The map order is ignored here. Each output slot follows the stored id order, looked up
        // by id first and then by guid. A sord that is not found in either way becomes a stub
        // whose name is its guid.
        for (int i=0; i<max; ++i) {

          String guid = resultIds[idx+i].guid;
          int id = resultIds[idx+i].id;
          Sord sord = sords.get(id);
          if (sord == null)
            sord = sords.get(guid);
          if (sord == null) {
            sord = new Sord();  // should not happen, all sords should have been read successfully
            sord.setGuid(guid); // set guid, and fill name as well for debugging
            sord.setName(guid);
            sord.setId(id);
          }

          result_sords[i] = sord;
        }
        
        result.setSords(result_sords);
      }
    }

    // A search whose background fill has not finished always reports more results. Otherwise more
    // results remain only if ids exist past this page. Example: 25 ids, idx 20 and max 5 give 25 <
    // 25, so false.
    if (!resultIdsObj.finished)
      result.setMoreResults(true);
    else if (idx + max < resultIdsObj.size())
      result.setMoreResults(true);
    else
      result.setMoreResults(false);

    // return empty arrays, not nulls
    if (result.getIds() == null)
      result.setIds(new String[0]);
    // The ids and sords arrays are never null in the result; an unused one is empty.
    if (result.getSords() == null)
      result.setSords(new Sord[0]);

    // The timeout and total-count flags set by findWhere on the stored search are carried into
    // every page.
    result.setBreakTimeout(resultIdsObj.isBreakTimeout());
    result.setBreakTotalCount(resultIdsObj.isBreakTotalCount());

    return result;
  }

  private static String getOrderByFromSortOrder(int sortOrder) {

    // Code 1000 orders by ordinal and then objid. Codes 1001 to 1006 all start with
    // floor(objtype/254) and differ in the columns and directions after it.
    if (sortOrder == 1000) // manual
      return "ordinal, objid";

    if (sortOrder == 1001)
      return "floor(objtype/254), objshort, objid";

    if (sortOrder == 1002)
      return "floor(objtype/254), objxdate, objshort, objid";

    if (sortOrder == 1003)
      return "floor(objtype/254), objidate, objshort, objid";

    if (sortOrder == 1006)
      return "floor(objtype/254), objshort desc, objid";

    if (sortOrder == 1004)
      return "floor(objtype/254), objxdate desc, objshort, objid desc";

    if (sortOrder == 1005)
      return "floor(objtype/254), objidate desc, objshort, objid desc";

    // Any code not listed, including 0, falls back to objshort and then objid.
    return "objshort, objid";
  }

  /**
   * Execute the find statement and collect the matching sords into the job result.
   */
  public void findWhere(FindJob jobData, DB db, FindStatement findStatement, long reserved)
      throws IXException {

    if (log.isDebugEnabled()) log.debug("findWhere(" + findStatement.toString());

    FindJob job = jobData;
    ExecContext ec = job.ec;

    long reportStarttime = System.currentTimeMillis();
    FindResult findResult = new FindResult();
    FindOptions findOptions = job.findInfo.getFindOptions();
    // Children-only searches are not written to the search report.
    boolean writeReport = !job.isOnlyFindChildren();

    // special find options
    if (reserved == RESERVED_FIND_OPTION_RETURN_COMMAND) {
      // In this mode no query runs. The statement text is returned in the searchId field, and the
      // job is made ready at once.
      findResult.setSearchId(findStatement.toString());
      job.setReady(findResult, null);
      job = null;

      if (log.isDebugEnabled())
        log.debug(")findWhere, return SQL-Command");
      return;
    }

    // The search is registered before the query runs, so its id can be handed out with the first
    // page while rows are still being added.
    FindResultIds resultIds = job.ec.si().newSearch(job.ec, Sord.class.getName(), job.findInfo);
    findResult.setSearchId(resultIds.searchId);
    findResult.setMoreResults(true);

    // Locking by parent id starts enabled for children-only searches. It is switched off below as
    // soon as any row is skipped for access or replset reasons.
    resultIds.setLockByParentId(job.isOnlyFindChildren());

    FindResultSet rs = null;

    ReplSet replSet = findOptions != null ? findOptions.getReplSet() : null;
    boolean evalCount = findOptions != null ? findOptions.isEvalCount() : false;

    // Both flags are true for a member mask of 0.
    boolean onlyId = (job.getMembers() & ~1L) == 0;
    boolean onlyGuid = (job.getMembers() & ~2L) == 0;

    try {

      // This thread is registered with the search while it fills the search. The finally block
      // deregisters it.
      resultIds.addFindThread();

      // The server's row limit applies unless the options give a positive total count.
      int totalCount = db.m_Params.rowTotalCount;
      if (findOptions != null && findOptions.getTotalCount() > 0)
        totalCount = findOptions.getTotalCount();

      int timeoutSeconds = db.m_Params.queryTimeoutSeconds;
      long timeoutAtMillis = 0L;
      if (findOptions != null && findOptions.getTimeoutSeconds() > 0) {

        if (log.isDebugEnabled())
          log.debug("set timeout, timeoutSeconds=" + findOptions.getTimeoutSeconds());

        timeoutSeconds = findOptions.getTimeoutSeconds();
      }
      // The deadline is the current time plus the query timeout. checkTimeout compares against it
      // before the loop and on every row.
      timeoutAtMillis = System.currentTimeMillis() + timeoutSeconds * 1000L;

      ArrayList<Sord> arrResultSords = new ArrayList<Sord>(100);
      Sord sord = new Sord();
      // The first Sord object is reused for the first row; later rows get a fresh object because
      // the earlier ones are kept in the page list.
      SordDBHelper sordH = SordDBHelper.fromValue(sord);

      // members which have to be read
      long members =
        job.getMembers() & 0x7fffffff | 1L | 2L | AccCtrl.getRequiredMembers();

      // resolve correlated members
      members = SordDBHelper.evalCorrelatedMembers(members);

      // do not read these members in the select
      members &= ~0x40200000L;

      //
      // select
      //
      try {
        long t1 = System.currentTimeMillis();
        // Only the member bits computed above are selected. Members that are excluded here are
        // read later, if requested, by readSupplementalSordMembers.
        rs = findStatement.find(db, sordH, totalCount, timeoutSeconds, members);
        // The timeout test option sleeps three times the query timeout so that the timeout check
        // right after the query always trips.
        if ((reserved & RESERVED_FIND_OPTION_TIMEOUT) != 0)
          Thread.sleep(3 * timeoutSeconds * 1000);
        if ((reserved & RESERVED_FIND_SLOW) != 0)
          Thread.sleep(500);
        {
          long t2 = System.currentTimeMillis();
          if (log.isDebugEnabled())
            log.debug("find=" + (t2-t1));
        }
      }
      catch (SQLException e) {
        log.info(e);
        throw e;
      }
      if (log.isDebugEnabled())
        log.debug("find OK");

      // After a timeout the job has already been made ready with an empty result. The reference is
      // dropped and the method returns; the finally block still closes the result set.
      if (checkTimeout(timeoutAtMillis, job, findResult, resultIds)) {
        job = null;
        return;
      }

      // read matching sords

      int count = 0;
      // The loop also stops when the thread is interrupted, and in that case the search is still
      // marked finished below.
      while (rs.next() && !Thread.currentThread().isInterrupted()) {

        if (checkTimeout(timeoutAtMillis, job, findResult, resultIds)) {
          job = null;
          return;
        }

        // The exception test option fails on the third row, after two rows have been recorded.
        if ((reserved & RESERVED_FIND_OPTION_EXCEPTION) == RESERVED_FIND_OPTION_EXCEPTION && count >= 2)
          throw new IllegalStateException("Test Exception");

        if ((reserved & RESERVED_FIND_SLOW) != 0)
          Thread.sleep(500);

        // create new sord object
        if (count > 0) {
          sord = new Sord();
          sordH = SordDBHelper.fromValue(sord);
        }

        // A row that cannot be loaded into a Sord is logged and skipped, and it is not counted.
        if (!rs.getObj(sordH)) {
            String currentPos = rs.getCurrentPosAsString();

          if (currentPos == null)
            currentPos = "unknown";

          // object could not be read at this position: log and skip it
          log.info("Skip missing object at position: " + currentPos);
          continue;
        }
        
        // check read access
        IAccessControl acc = ec.getAcc(false);
        // Rows the user may not read are skipped and never stored in the search. Skipping one
        // turns off locking by parent id, so a later lock covers only the listed ids.
        if (!acc.canReadSord(sord)) {
          if (log.isDebugEnabled())
            log.debug("skip objid=" + sord.getId() + ", accesss denied");
          resultIds.setLockByParentId(false); // lock by parentid creates empty results for non-existing ix-values
          continue;
        }

        // the replset is read and tested against the find options here
        if (replSet != null) {

          DB db2 = ec.getDB2("ExecFind.findWhere2");
          // The replset is read through a second connection, so the open result set on the first
          // one is left alone.
          sordH.read(db2, 2199023255552L);

          ReplSetDBHelper sord_rsH = ReplSetDBHelper.fromValue(sordH.getValue().getReplSet());
          ReplSetDBHelper find_rsH = ReplSetDBHelper.fromValue(replSet);

          // A sord is kept only if its replset overlaps the requested one, that is, if the
          // intersection of the two is not empty.
          if (sord_rsH.and(find_rsH).isEmpty()) {
            if (log.isDebugEnabled())
              log.debug("skip objid=" + sord.getId() + ", wrong replset");
            resultIds.setLockByParentId(false); // lock by parentid creates empty results for non-existing ix-values
            continue;
          }
        }

        // Up to totalCount readable rows are recorded in the search. A false return from add is
        // reported as not found (5201), and the search is abandoned.
        if (count < totalCount) {

          if (!resultIds.add(sord.getId(), sord.getGuid())) {
            IXException ex = IXException.createNotFound(ec, 5201, null, null);
            throw ex;
          }
          ++count;

          if (log.isDebugEnabled())
            log.debug("count=" + count + ", objId=" + sord.getId() + ", guid=" + sord.getGuid());

          // This branch sleeps only after the first page is published and only when the timeout
          // test bit is set, to slow the background fill.
          if (job == null && (reserved & RESERVED_FIND_OPTION_TIMEOUT) == RESERVED_FIND_OPTION_TIMEOUT) {
            Thread.sleep(200);
          }
          if (job != null) {

            // The first max rows go into the page, so with max 10, rows 1 to 10 are collected
            // here.
            if (count <= job.getMax()) {
              if (log.isDebugEnabled())
                log.debug("add sord");
              arrResultSords.add(sord);

              // not yet enough, continue with next sord
              continue;
            }

            // when counting, all results are read before the job is set ready
            if (evalCount)
              continue;

            // With max 10, row 11 is the first one past the page. It publishes rows 1 to 10 at
            // once, and moreResults stays true from its initial value. Rows 12 and later skip this
            // block, and only stored ids grow.
            if (count != job.getMax() + 1)
              continue;

            if (log.isDebugEnabled())
              log.debug("now have read max objs (1), count=" + count);

            // Once the first page is published, job becomes null. The loop then goes on recording
            // ids for findNextSords while the caller already has its page.
            setFindResultIdsOrSords(findResult, onlyId, onlyGuid, arrResultSords);

            // fill missing sord members or descendents after setSords
            DB db2 = ec.getDB2("ExecFind.findWhere2");
            readSupplementalSordMembers(job, findResult, db2);

            if (log.isDebugEnabled())
              log.debug("notify job...");
            job.setReady(findResult, null);
            // Dropping the reference makes every later job check false, so the page is published
            // only once.
            job = null;

            if (log.isDebugEnabled())
              log.debug("notify job OK");
          }
          continue;
        }

        if (log.isDebugEnabled())
          log.debug("break because total count reached");

        // A row past the total count ends the loop. The test option makes an extra row here an
        // error.
        if ((reserved & RESERVED_FIND_OPTION_TEST_TOTAL_COUNT) == RESERVED_FIND_OPTION_TEST_TOTAL_COUNT
            && rs.next())
          throw new IllegalStateException("Too many rows selected");

        // This point is reached only when a further readable row exists after totalCount rows were
        // recorded, so the break is recorded on the search for later pages.
        resultIds.setBreakTotalCount(true);

        if (job != null)
          findResult.setBreakTotalCount(true);

        break;
      }
      // The search is marked finished on every normal exit from the loop, and findNextSords then
      // computes moreResults from the stored size.
      resultIds.finished = true;

      // The job is still set here when the result had no more than max rows, or when evalCount
      // held back publication until every row was read.
      if (job != null) {

        if (log.isDebugEnabled())
          log.debug("now have read all objs, count=" + count);

        setFindResultIdsOrSords(findResult, onlyId, onlyGuid, arrResultSords);

        if (writeReport) {
          reportSearch(job, findResult, (System.currentTimeMillis() - reportStarttime));
        }

        // More results exist only when the search stored more ids than this page holds.
        findResult.setMoreResults(resultIds.size() > arrResultSords.size());

        // fill additional sord members, if requested
        DB db2 = ec.getDB2("ExecFind.findWhere2");
        readSupplementalSordMembers(job, findResult, db2);

        // The count is only exact because with evalCount the loop reads every row before this
        // point.
        if (evalCount)
          findResult.setCount(resultIds.size());

        // Every recorded id is locked, not just the page. makeValidFindOptionDefaults turns on
        // evalCount whenever a lock is requested, so all rows have been read by now.
        if (!findOptions.getLockZ().equals(LockC.NO)) {
          // The parent id is passed only while locking by parent id is still on, that is, when no
          // row was skipped.
          String parentId = resultIds.isLockByParentId() ? job.findInfo.getFindChildren().getParentId() : null;
          FindResultIds.IdGuid[] ids = resultIds.getIdsGuids();
          job.ec.si().getExecAll().execSord.lockSords(job.ec, db2, parentId, ids, true, findOptions.getLockZ());

          // set lockName on sords
          Sord[] sords = findResult.getSords();
          int lockId = job.ec.getUserId();
          String lockName = job.ec.getUserName();
          for (int i=0; sords != null && i<sords.length; ++i) {
            sords[i].setLockId(lockId);
            sords[i].setLockName(lockName);
          }
        }

        if (log.isDebugEnabled())
          log.debug("notify job...");
        job.setReady(findResult, null); // ready to request next object page
        job = null;

        if (log.isDebugEnabled())
          log.debug("notify job OK");
      }

    } catch (Throwable e) {

      // If the failure came before the first page was published, the search is removed, so no
      // half-filled search is left behind. Once a page has gone out, the search stays.
      if (job != null && resultIds != null && resultIds.searchId != null)
        job.ec.si().removeSearch(resultIds.searchId);

      String msg = e.toString();
      if (msg.indexOf("Test Exception") >= 0) {
        log.info("Test Exception: " + e.toString());
      }

      log.info("Exception in findWhere", e);

      // The converted exception propagates to whichever thread runs findWhere.
      IXException.throwAs(ec, e);

    } finally {

      // The result set is closed on every path, and an error while closing is ignored so that the
      // original exception is not hidden.
      if (rs != null) {
        try {
          rs.close();
        } catch (SQLException e) {;}
      }

      // This pairs with addFindThread above.
      resultIds.removeFindThread();

      if (log.isDebugEnabled())
        log.debug(")findWhere");
    }
  }

  public void readSupplementalSordMembers(ExecContext ec, DB db2, SordsMap sords, long membersToRead, long membersToDispl,
      SordReadCtrl readCtrl, boolean throwAccessDenied) throws IXException {

    if (log.isDebugEnabled())
      log.debug("readSupplementalSordMembers(#sords=" + sords.size());

    // read all (other) members as for find...()
    try {
      if (log.isDebugEnabled())
        log.debug("read by IN list, max=100");

      // Sords are read in batches of up to 100 ids through one reused map. Example: 250 sords are
      // read as 100, 100 and then a final batch of 50.
      SordsMap sordsPart = new SordsMap(100);
      for (Object objId : sords.keySet()) {
         
        sordsPart.put(objId, sords.get(objId));

        // The batch is flushed whenever its size reaches a multiple of 100 and is then cleared for
        // the next ids.
        if (sordsPart.size() % 100 == 0) {
          if (log.isDebugEnabled())
            log.debug("IN=" + sordsPart);
          ec.si().getExecAll().execSord.readSordsAndSupplementalData(
        		  ec, db2, sordsPart, membersToRead, LockC.NO, readCtrl, throwAccessDenied);
          sordsPart.clear();
        }
      }
      // Any leftover ids, fewer than 100, are read after the loop.
      if (sordsPart.size() != 0) {
        if (log.isDebugEnabled())
          log.debug("IN=" + sordsPart);
        ec.si().getExecAll().execSord.readSordsAndSupplementalData(
            ec, db2, sordsPart, membersToRead, LockC.NO, readCtrl, throwAccessDenied);
      }

    } catch (Throwable e) {
      // A failure in any batch is converted and stops the remaining reads, including the display
      // update below.
      IXException.throwAs(ec, e);
    }

    // read additional stored members
    if (membersToDispl != 0) {
      // Display members are applied to the full map once all batches are read, and only when a
      // display mask is given.
      ec.si().getExecAll().execSord.updateDisplayMembers(ec, sords, membersToDispl, false);
    }

    if (log.isDebugEnabled())
      log.debug(")readSupplementalSordMembers");

  }

  public void readSupplementalSordMembers(FindJob job, FindResult findResult, DB db2) throws IXException {

    if (log.isDebugEnabled())
      log.debug("readSupplementalSordMembers(");

    Sord[] arrSords = findResult.getSords();
    if (arrSords != null && arrSords.length != 0) {

      // The first sord's changed members stand for the whole page, because every row came from the
      // same select with the same member mask.
      long membersRead = arrSords[0].getChangedMembers();
      // Only members that the select did not fill are read again.
      long membersToRead = job.getMembers() & ~membersRead;

      SordsMap sords = new SordsMap(arrSords.length);
      for (int i=0; i<arrSords.length; ++i)
        sords.put(arrSords[i].getId(), arrSords[i]);

      SordReadCtrl readCtrl = SordReadCtrl.fromFindInfo(job.findInfo);
      // The full job mask is passed as the display mask so that display members cover everything
      // requested.
      readSupplementalSordMembers(job.ec, db2, sords, membersToRead, job.getMembers(), readCtrl, true);

      if (job.findInfo.getFindOptions().isInclDeleted() ||
          job.findInfo.getFindOptions().isOnlyDeleted())
      {
        if (job.findInfo.getFindChildren() != null) {

          FindChildren fc = job.findInfo.getFindChildren();
          // Child counts are adjusted only for searches that include deleted entries and look no
          // deeper than one level below the parent.
          if (fc.getEndLevel() == 0 || fc.getEndLevel() == 1) {
            // Folders always should have childcount > 0.
            // For documents we return 0.
            replaceChildCountOfFolders(job, findResult);
          }
        }
      }
    }

    if (log.isDebugEnabled())
      log.debug(")readSupplementalSordMembers");
  }

  private void replaceChildCountOfFolders(FindJob job, FindResult findResult) {

    if (log.isDebugEnabled())
      log.debug("replaceChildCount(");

    Sord[] sords = findResult.getSords();

    try {

      for (int i=0; i<sords.length; ++i) {

        // Non-document sords with a zero or negative child count get 1; a positive count is kept.
        if (!SordDBHelper.isDocumentType(sords[i].getType())) {
          if (sords[i].getChildCount() <= 0) {
            sords[i].setChildCount(1);
          }
        }
      }
    } finally {
      if (log.isDebugEnabled())
        log.debug(")replaceChildCount");
    }
  }

  public void findClose(ExecContext ec, String searchId) throws IXException {

    if (log.isDebugEnabled())
      log.debug("findClose(searchId=" + searchId);

    try {
      // The search is removed first, so no new page request can find it while it is shut down.
      FindResultIds resultIds = ec.si().removeSearch(searchId);
      if (resultIds != null) {
        // Threads still registered on the search, such as a background findWhere that is still
        // filling it, are interrupted.
        resultIds.interruptFindThreads();
        Object findInfo = resultIds.findInfo;
        if (findInfo instanceof FindInfo) {
          FindInfo fi = (FindInfo)findInfo;
          FindOptions fo = fi.getFindOptions();
          if (fo != null) {
            LockZ lockZ = fo.getLockZ();
            // A search that locked its results at find time is unlocked here. The unlock covers
            // the same ids, and the same parent id when locking by parent id was still on.
            if (lockZ != null && !lockZ.equals(LockC.NO)) {
              DB db = ec.getDB("unlock find result");
              String parentId = resultIds.isLockByParentId() ? fi.getFindChildren().getParentId() : null;
              FindResultIds.IdGuid[] ids = resultIds.getIdsGuids();
              ec.si().getExecAll().execSord.lockSords(ec, db, parentId, ids, false, LockC.YES);
            }
          }
        }
      }

    } catch (Throwable e) {
      IXException.throwAs(ec, e);
    }

    if (log.isDebugEnabled())
      log.debug(")findClose");
  }

  public void makeOrderBy(FindInfo findInfo, Sord sordParent, StringBuilder orderBy) {

    if (log.isDebugEnabled())
      log.debug("makeOrderBy(");

    int sortOrder = 0;

    // An explicit ORDER BY text in the options takes precedence over every sort code.
    String orderBy1 = findInfo.getFindOptions() != null ? findInfo.getFindOptions().getOrderBy() : null;
    if (log.isDebugEnabled())
      log.debug("findOptions.orderBy=" + orderBy1);
    if (orderBy1 == null || orderBy1.length() == 0) {

      // get sortOrder from findOptions or parent
      if (findInfo.getFindOptions() != null) {
        if (log.isDebugEnabled())
          log.debug("use findOptions.sortOrder");
        sortOrder = findInfo.getFindOptions().getSortOrder();
      }

      // If the options give no sort code, the parent sord's code is used.
      if (sortOrder == 0) {
        if (sordParent != null) {
          if (log.isDebugEnabled())
            log.debug("use parent's sort order");
          sortOrder = sordParent.getDetails().getSortOrder();
        }
      }

      // default to manual sort order
      if (sortOrder == 0) {
        if (log.isDebugEnabled())
          log.debug("use default sort order");
        // Example: no options and no parent give 0, then 1000 here, then 1001 below, so the clause
        // is "floor(objtype/254), objshort, objid".
        sortOrder = 1000;
      }

      // may not sort chaos-search with manually
      if (sordParent == null && sortOrder == 1000) {
        if (log.isDebugEnabled())
          log.debug("manually sort order cannot be used for chaos search");
        sortOrder = 1001;
      }

      if (log.isDebugEnabled())
        log.debug("sortOrder=" + sortOrder);

      // translate sort order into an ORDER BY clause
      orderBy1 = getOrderByFromSortOrder(sortOrder);
    }

    // The clause is appended to the caller's builder, so anything already in it stays in front.
    orderBy.append(orderBy1);

    if (log.isDebugEnabled())
      log.debug(")makeOrderBy=" + orderBy);
  }

  private static FindOptions makeValidFindOptionDefaults(ExecContext ec, FindOptions fo) throws IXException, SQLException {

    if (fo == null)
      fo = new FindOptions();

    // The defaults are written into the passed options object, and a new one is created only when
    // it is null.
    FindOptionsDBHelper foH = FindOptionsDBHelper.fromValue(fo);

    // searchMode, default and-compination of index terms
    if (fo.getSearchMode() == null)
      fo.setSearchMode(SearchModeC.AND);

    // rangeDelimiter
    if (fo.getRangeDelimiter() == null || fo.getRangeDelimiter().length() == 0)
      fo.setRangeDelimiter("...");

    // wildcards and escape char
    DBWildcards wildcards = ec.getWildcards();
    // The context's wildcards are changed in place with the escape character and wildcards from
    // the options, then attached to the options through the helper.
    wildcards.setEscapeCharFromString(fo.getEscapeChar(), false);
    wildcards.setWildcardsFromString(fo.getWildcards(), false);
    foH.setWildcards(wildcards);

    // An invalid escape character is rejected as an invalid parameter.
    if (!DBWildcards.isValidEscapeChar(wildcards.getEscapeChar()))
      throw IXException.createInvalidParam(
          ec,
          "findInfo.getFindOptions().escapeChar=",
          wildcards.getEscapeCharAsString()).dump();

    fo.setLockZ(ExecMisc.makeValidLockZ(fo.getLockZ(), ec.getAcc(true), false));
    // A lock request forces evalCount, so findWhere reads every row before it publishes, and the
    // lock after its loop covers the whole result.
    if (!fo.getLockZ().equals(LockC.NO)) // locking always evaluates the count
      fo.setEvalCount(true);

    // The ORDER BY text is checked last, after defaults are filled in, and the check may throw
    // access denied.
    checkFindOptionsOrderBy(ec, fo);

    return fo;
  }

  private void setFindResultIdsOrSords(FindResult findResult, boolean onlyId, boolean onlyGuid, ArrayList<Sord> arr) {
    // Each branch fills only an array that is still null, so an existing ids or sords array is
    // never overwritten.
    if (onlyId && findResult.getIds() == null) {
      if (log.isDebugEnabled())
        log.debug("set result ids");
      String[] ids = new String[arr.size()];
      for (int i=0; i<arr.size(); ++i)
        ids[i] = Integer.toString(arr.get(i).getId());
      findResult.setIds(ids);
    }
    else if (onlyGuid && findResult.getIds() == null) {
      if (log.isDebugEnabled())
        log.debug("set result guids");
      String[] ids = new String[arr.size()];
      for (int i=0; i<arr.size(); ++i)
        ids[i] = arr.get(i).getGuid();
      findResult.setIds(ids);
    }
    else if (findResult.getSords() == null) {
      if (log.isDebugEnabled())
        log.debug("set result sords");
      // In full mode the collected sords are published as they are; supplemental members are read
      // afterwards on the same objects.
      Sord[] sords = arr.toArray(new Sord[arr.size()]);
      findResult.setSords(sords);
    }
  }

  public String[] makeDateRangeIso(String isoDate, String rangeDelim, String wildcardAny) {
    if (log.isDebugEnabled())
      log.debug("makeDateRangeIso(" + isoDate);

    String startIso = isoDate;
    String endIso = isoDate;

    if (isoDate != null) {

      // Only the first delimiter splits the value. Without a delimiter, start and end are the same
      // text, padded differently below, so a partial date covers its whole period.
      int p = isoDate.indexOf(rangeDelim);
      if (p >= 0) {
        startIso = isoDate.substring(0, p);
        endIso = isoDate.substring(p + rangeDelim.length());
      }

      // Example: a 4-digit start gets the last 10 digits of ISODATE_00000101000000 appended, and
      // the same 4 digits as an end get the last 10 digits of ISODATE_99991231235959.
      startIso = makeFullIsoDate(wildcardAny, startIso, false);
      endIso = makeFullIsoDate(wildcardAny, endIso, true);

      if (log.isDebugEnabled())
        log.debug("startIso=" + startIso);
      if (log.isDebugEnabled())
        log.debug("endIso=" + endIso);

    } else {

      // null --> empty intervall
      endIso = ""; 
      // A null input gives two empty strings, which makeDateRangeElo leaves as 0.
      startIso = "";
    }

    if (log.isDebugEnabled())
      log.debug(")makeDateRangeIso");

    return new String[] {startIso, endIso};
  }

  private String makeFullIsoDate(String wildcardAny, String iso, boolean isEndDate) {

    // An empty part stays empty, and so does a part equal to the wildcard-any string, meaning an
    // open end.
    if (iso.length() > 0) {

      if (iso.equals(wildcardAny)) {
        iso = ""; // * --> ANY
      } else {

        // remove any seperators
        iso = iso.replaceAll("[^0-9]", "");

        // fill missing trailing digits from the min or max date
        if (iso.length() < 14) {
          String baseIso = isEndDate ? ISODATE_99991231235959 : ISODATE_00000101000000;
          // Only values shorter than 14 digits are padded; longer ones pass through unchanged.
          iso += baseIso.substring(iso.length());
        }
      }
    }

    return iso;
  }

  public int[] makeDateRangeElo(ExecContext ec, String isoDate, String rangeDelim, String paramError) throws IXException {

    if (log.isDebugEnabled())
      log.debug("makeDateRangeElo(" + isoDate);

    String wildcardAny = ec.getWildcards().getWildcardAnyAsString();
    // The wildcard-any string is taken from the context, so an open end depends on the current
    // wildcard settings.
    String[] isoDates = makeDateRangeIso(isoDate, rangeDelim, wildcardAny);

    int[] eloDates = new int[2];

    try {
      for (int i=0; i<isoDates.length; ++i) {
        // Empty slots stay 0, and a range with only one open end keeps 0 in that slot.
        if (isoDates[i] != null && isoDates[i].length() != 0) {
          TimeStamp ts = new TimeStamp(isoDates[i], ec.getTimeZone());
          eloDates[i] = ts.toELODate();

          if (log.isDebugEnabled())
            log.debug("elodate=" + eloDates[i]);
        }
      }

    } catch (Exception e) {
      // Any parse or conversion failure becomes invalid-parameter code 5030, and the caller's
      // paramError text is passed as its argument.
      IXException ex = IXException.createInvalidParam(ec, 5030, new Object[]{paramError}, null);
      ex.dump();
      throw ex;
    }

    if (log.isDebugEnabled())
      log.debug(")makeDateRangeElo");

    return eloDates;
  }

  private boolean checkTimeout(long timeoutAtMillis, FindJob job, FindResult findResult, FindResultIds resultIds) {

    // A deadline of 0 or less never times out. Otherwise a timeout returns an empty result flagged
    // breakTimeout with no more results.
    if (timeoutAtMillis > 0 && System.currentTimeMillis() > timeoutAtMillis) {

      if (log.isDebugEnabled())
        log.debug("timeout after ms=" + (System.currentTimeMillis() - timeoutAtMillis));

      if (findResult != null) {
        findResult.setIds(new String[0]);
        findResult.setSords(new Sord[0]);
        findResult.setBreakTimeout(true);
        findResult.setMoreResults(false);
      }

      // The stored search is marked finished and timed out, so findNextSords reports the timeout
      // and does not wait for more ids.
      resultIds.setBreakTimeout(true);
      resultIds.finished = true;

      // The job is made ready only while the caller still waits; after the first page was
      // published only the search flags change.
      if (job != null)
        job.setReady(findResult, null);
      return true;
    }

    return false;
  }

  private void reportSearch(FindJob job, FindResult findResult, long tim) throws IXException {
    // The count is the number of sords when present, otherwise the number of ids, and 0 when
    // neither array or the result is set.
    int count =
        findResult != null
        ? findResult.getSords() == null
            ? findResult.getIds() == null
                ? 0
                : findResult.getIds().length
            : findResult.getSords().length
        : 0;

    DB db = job.ec.getDB("reportSearch");
    // The time is reported in whole seconds, cut off by integer division; for example 2999 ms is
    // reported as 2.
    db.report.info(17, (int) (tim / 1000), count, 1, "");
  }
}
