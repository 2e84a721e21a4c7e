/*
 * Runs full-text searches through an IIntraFind engine and turns the hits into paged FindResult
 * objects; it also serves term suggestions and reads or writes the full-text configuration.
 * makeIntraFindInfo translates a request's FindInfo into an IntraFindInfo query, and FindCmd and
 * ParseCmd merge any FindByIndex, FindByType and FindByVersion criteria into one query string.
 * findByIntraFind stores the raw hits in a FindResultIds object that later calls look up by
 * searchId, and fetches further batches until the requested page is covered. Each hit that fails
 * the read-access, deletion or folder check is blanked by setting its object id to 0, and every
 * later scan skips such hits. The page is then built from the remaining hits, missing Sord members
 * are read, and summaries can be fetched in a second query.
 */
package de.brivetor.ix.exec.find;

import de.brivetor.ix.acc.AccCtrl;
import de.brivetor.ix.acc.AccessDeniedException;
import de.brivetor.ix.acc.IAccessControl;
import de.brivetor.ix.client.ContextTerm;
import de.brivetor.ix.client.FindByFulltext;
import de.brivetor.ix.client.FindByFulltextResultItem;
import de.brivetor.ix.client.FindByIndex;
import de.brivetor.ix.client.FindByType;
import de.brivetor.ix.client.FindByVersion;
import de.brivetor.ix.client.FindChildren;
import de.brivetor.ix.client.FindDirect;
import de.brivetor.ix.client.FindInfo;
import de.brivetor.ix.client.FindOptions;
import de.brivetor.ix.client.FindResult;
import de.brivetor.ix.client.FulltextConfig;
import de.brivetor.ix.client.KeyValue;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.ObjKey;
import de.brivetor.ix.client.SearchModeC;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.client.SordTypeC;
import de.brivetor.ix.client.UserProfile;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.DocMaskDBHelper;
import de.brivetor.ix.data.EFulltextSource;
import de.brivetor.ix.data.ELOObject;
import de.brivetor.ix.data.FindOptionsDBHelper;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.ix.data.SordReadCtrl;
import de.brivetor.ix.data.SordsMap;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.IXException;
import de.brivetor.ix.find.FindCmd;
import de.brivetor.ix.find.FindResultIds;
import de.brivetor.ix.find.ParseCmd;
import de.brivetor.ix.find.ParseException;
import de.brivetor.ix.find.SordInFolder;
import de.brivetor.ix.find.SordInFolderImpl;
import de.brivetor.ix.find.SordInFolderImpl2;
import de.brivetor.ix.intrafind.data.IIntraFind;
import de.brivetor.ix.intrafind.data.IntraFindContextTerm;
import de.brivetor.ix.intrafind.data.IntraFindInfo;
import de.brivetor.ix.intrafind.data.IntraFindResult;
import de.brivetor.ix.intrafind.data.IntraFindResultItem;
import de.brivetor.utils.ISODate;
import de.brivetor.utils.TimeStamp;
import de.brivetor.utils.net.RemoteException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Has no instance fields, so per-request state travels only in the arguments, in the FindJob and
 * in the FindResultIds of a search.
 */
public class ExecFindByFulltext {

    /**
     * Returns an empty array when the caller cannot read document files or when no engine is
     * returned. Otherwise it runs a context-term query over the window starting at 0 with max
     * entries, and maps each engine term to a ContextTerm built from its term text and getDocNum
     * value.
     */
    public ContextTerm [] getContextTerms(ExecContext ec, FindInfo findInfo, String field, int max) throws RemoteException, IXException {
        if (log.isDebugEnabled())
            log.debug("getContextTerms(");

        // This empty default means a missing engine gives an empty result rather than null.
        ContextTerm [] ret = new ContextTerm [0];
        try {
            if (!ec.getAcc(true).canReadDocumentFiles())
                return new ContextTerm [0];

            // The null check below treats a missing engine as having no terms to offer.
            IIntraFind intraFind = ec.si().getIntraFind(ec, false);
            if (intraFind != null) {
                IntraFindInfo intraFindInfo = makeIntraFindInfo(ec, 0, max, findInfo);

                if (log.isDebugEnabled())
                    log.debug("intraFind.findContextTerms ...");
                
                IntraFindContextTerm [] iTerms = intraFind.findContextTerms(intraFindInfo, field);
                
                if (log.isDebugEnabled())
                    log.debug("intraFind.find OK, #="+iTerms.length);
                
                ret = new ContextTerm [iTerms.length];
                for (int i=0; i<iTerms.length; i++) {
                    IntraFindContextTerm iTerm = iTerms[i];
                    ContextTerm term = new ContextTerm(iTerm.getTerm(),iTerm.getDocNum());
                    ret[i] = term;
                }
            }
        } catch (Exception e) {
            // Every failure is converted by throwAs. The null return is reached only if throwAs
            // returns normally.
            IXException.throwAs(ec,e);
            return null;
        }

        if (log.isDebugEnabled())
            log.debug(")getContextTerms=#"+ret.length);

        return ret;
    }

    /**
     * Builds the same query as a search, but asks the engine for suggestions instead of hits. The
     * termType chooses one of three engine calls, and any other value is rejected.
     */
    public String [] getSearchTerms(ExecContext ec, FindInfo findInfo, int termType) throws RemoteException, IXException {
        if (log.isDebugEnabled())
            log.debug("getSearchTerms(");

        String [] iTerms = new String [0];
        try {
            if (!ec.getAcc(true).canReadDocumentFiles())
                return new String [0];

            IIntraFind intraFind = ec.si().getIntraFind(ec, false);
            if (intraFind != null) {
                // The default is 10 suggestions. For example, a FindOptions totalCount of 25 asks
                // the engine for 25, while a missing FindOptions or a totalCount of 0 keeps 10.
                int max = 10;
                FindOptions findOptions = findInfo.getFindOptions();
                if (findOptions != null && findOptions.getTotalCount() != 0)
                    max = findOptions.getTotalCount();
                   
                IntraFindInfo intraFindInfo = makeIntraFindInfo(ec, 0, max, findInfo);
                FindDirect findDirect = findInfo.getFindDirect();
                // Applies the FindDirect flags again after makeIntraFindInfo. For this call they
                // replace the fallback in makeIntraFindInfo that switches full-text search on when
                // every FindDirect flag is off.
                if (findDirect != null) {
                    intraFindInfo.setSearchInFulltext(findDirect.isSearchInFulltext());
                    intraFindInfo.setSearchInMemo(findDirect.isSearchInMemo());
                    intraFindInfo.setSearchInIndex(findDirect.isSearchInIndex());
                    intraFindInfo.setSearchInSordName(findDirect.isSearchInSordName());
                }

                if (log.isDebugEnabled())
                    log.debug("intraFind.findSearchTerms ...");
                
                // Termtyp: 1 = Suchbegriffe, 2 = Synonyme, 4 = Korrekturen
                if (termType == 1)
                    iTerms = intraFind.findSearchTerms(intraFindInfo);
                else if (termType == 2)
                    iTerms = intraFind.findSynonyms(intraFindInfo);
                else if (termType == 4)
                    iTerms = intraFind.findCorrection(intraFindInfo);
                else {
                    // Any other term type is logged and thrown, and the catch below passes it
                    // through throwAs as well.
                    log.error("Unsupported term type="+termType);
                    throw new IllegalArgumentException("Unsupported term type="+termType);
                }
            }
        } catch (Exception e) {
            IXException.throwAs(ec,e);
            return null;
        }

        if (log.isDebugEnabled())
            log.debug(")getSearchTerms, #="+iTerms.length);
        
        return iTerms;
    }
    
    /**
     * Maps a caller-visible position to its index in resultIds. Caller-visible positions count
     * only hits that are non-null and have a non-zero object id. The index is returned only once
     * at least max valid hits exist from that position on; otherwise the result is -1, which makes
     * findByIntraFind fetch another batch. Example: for items [A, zeroed, B, C], an externalIndex
     * of 1 finds B at internal index 2. With max 2, C completes the count and 2 is returned; with
     * max 3 the result is -1. With max 0, the index is returned as soon as the position exists.
     */
    private int getInternalIndex(FindResultIds resultIds, int externalIndex, int max) {
        int idx = 0;
        int retIdx = -1;
        int retCount = 0;

        ArrayList<Object> resultItems = resultIds.copyObjs();
        for (int internalIndex = 0; internalIndex < resultItems.size(); internalIndex++) {
            IntraFindResultItem item = (IntraFindResultItem) resultItems.get(internalIndex);
            // Null hits and hits zeroed by the access or folder check do not count as positions.
            if (item == null || item.getObjId() == 0)
                continue;

            if (idx == externalIndex)
                retIdx = internalIndex;

            if (retIdx >= 0) {
                ++retCount;
                if (retCount >= max)
                    return retIdx;
            }

            ++idx;
        }

        return -1;
    }

    /**
     * Collects up to max valid hits, scanning from an internal index. makeFindResultFromIntraFind
     * asks for one more than the page size so that it can tell whether further results exist.
     */
    private ArrayList<IntraFindResultItem> getValidResultItems(FindResultIds resultIds, int internalStartIndex, int max) {
        ArrayList<IntraFindResultItem> resultItems = new ArrayList<IntraFindResultItem>(max);

        for (int internalIndex = internalStartIndex; internalIndex < resultIds.size(); internalIndex++) {
            IntraFindResultItem item = (IntraFindResultItem) resultIds.getObj(internalIndex);
            if (item == null || item.getObjId() == 0)
                continue;

            resultItems.add(item);
            if (resultItems.size() >= max)
                return resultItems;
        }

        return resultItems;
    }

    /**
     * Counts the valid hits across the whole stored list. The result is used as the exact count
     * once no further results remain.
     */
    private int getValidResultItemsCount(FindResultIds resultIds) {
        int count = 0;

        for (int internalIndex = 0; internalIndex < resultIds.size(); internalIndex++) {
            IntraFindResultItem item = (IntraFindResultItem) resultIds.getObj(internalIndex);
            if (item == null || item.getObjId() == 0)
                continue;

            ++count;
        }

        return count;
    }

    /**
     * Either resumes a stored search, when searchId is given, or starts a new one from
     * job.findInfo. It then loops, each pass fetching a batch that starts at the end of the stored
     * hits, appending it and checking access and folder membership for the new part only. The loop
     * stops once the requested page is covered, once the engine returns nothing, or on thread
     * interruption. The page is then built and handed to job.setReady. An unknown searchId raises
     * an internal error before any query is run.
     */
    public void findByIntraFind(FindJob job, String searchId, int startIndex) throws IXException {
        if (log.isDebugEnabled())
            log.debug("findByIntraFind(");

        FindInfo findInfo = null;
        FindResult findResult = null;
        FindResultIds resultIds = null;
        SordInFolder sordInFolder = null;
        DB db = job.ec.getDB("ExecFindByFulltext");

        // A null or empty searchId starts a new search registered under IntraFindResultItem's
        // class name. Both result builders later check that name.
        if (searchId != null && searchId.length() != 0) {
            resultIds = job.ec.si().getSearch(searchId);
            if (resultIds == null) {
                IXException _e = IXException.createInternal(job.ec, 9000, null, null);
                _e.dump();
                throw _e;
            }

            // A resumed search takes its FindInfo and folder filter from the stored search, not
            // from job.findInfo.
            findInfo = (FindInfo) resultIds.findInfo;
            sordInFolder = resultIds.sordInFolder;
        } 
        else {
            findInfo = job.findInfo;
            resultIds = job.ec.si().newSearch(job.ec, IntraFindResultItem.class.getName(), findInfo);
        }

        FindOptions findOptions = findInfo.getFindOptions();
        if (findOptions == null)
            findInfo.setFindOptions(findOptions = new FindOptions());
        // totalCount defaults to the db parameter rowTotalCount, and a positive FindOptions
        // totalCount overrides it. It is used to set breakTotalCount and is also passed to the
        // result builder.
        int totalCount = job.ec.getDB("ExecFindByFulltext").m_Params.rowTotalCount;
        if (findOptions.getTotalCount() > 0)
            totalCount = findOptions.getTotalCount();

        try {
            // Without read access to document files the method returns inside the try. The finally
            // block still runs, but setReady is not called.
            if (!job.ec.getAcc(true).canReadDocumentFiles())
                return;

            IIntraFind intraFind = job.ec.si().getIntraFind(job.ec, true);

            // Example: a page of 20 makes max 21, so getInternalIndex succeeds only once 21 valid
            // hits exist from startIndex on.
            int max = job.getMax()+1; // (!) +1 für MoreResults
            int internalMax = max;  // (!) maxPerLoop, ggf. höher bei SordInFolder
            int estimatedMax = 0;
            SordsMap sords = new SordsMap();

            if (sordInFolder == null)
                sordInFolder = resultIds.sordInFolder = makeSordInFolderClass(job, findInfo, db);

            // The path check can drop many hits, so each batch asks for ten times as many; with a
            // page of 20, the 21 becomes 210.
            if (sordInFolder != null)
                internalMax *= 10;

            // First tries the hits already stored. When a resumed search already covers the
            // requested page, the loop is skipped and no engine call is made.
            int internalStartIndex = getInternalIndex(resultIds, startIndex, max); // (!) =internalIndex
            // Each pass appends one batch. Thread.interrupted() also clears the interrupt flag, so
            // a later check in the same thread sees it only if it is interrupted again.
            while (internalStartIndex < 0 && !Thread.interrupted()) {
                // The engine's start index is the number of hits already stored, so each batch
                // continues where the previous one ended.
                int loopIndex = resultIds.size();

                IntraFindInfo intraFindInfo = makeIntraFindInfo(job.ec, loopIndex, internalMax, findInfo);
                // Summaries are fetched inline only if they are not excluded and no folder filter
                // is active. With a folder filter, they are fetched later for the page alone,
                // through readResultItemsSummary.
                intraFindInfo.setInclSummary(!findInfo.getFindOptions().isExcludeSummary() && sordInFolder == null);

                IntraFindResult intraFindResult = null;
                IntraFindResultItem [] intraFindItems = null;
                try {
                    long t1 = System.currentTimeMillis();

                    intraFindResult = intraFind.find(intraFindInfo);
                    intraFindItems = intraFindResult.getItems();

                    long t2 = System.currentTimeMillis();
                    if (log.isInfoEnabled()) {
                        log.info("["+(t2-t1)+"] intraFind.find("+intraFindInfo+")=(#"+(intraFindItems != null ? intraFindItems.length : 0)+")");
                    }

                } catch (RemoteException e) {
                    // A RemoteException from the engine is reported to the caller as a syntax
                    // error.
                    IXException _e = IXException.createSyntaxError(job.ec, e);
                    _e.dump();
                    throw _e;
                }

                // An empty batch means the engine has no more hits. Calling getInternalIndex with
                // max 0 then accepts the start position whenever it exists, so a short final page
                // is still returned; if it does not exist, -1 leads to an empty result.
                if (intraFindItems.length == 0) {
                    internalStartIndex = getInternalIndex(resultIds, startIndex, 0);
                    break;
                }

                for (int i = 0; i < intraFindItems.length; i++) {
                    IntraFindResultItem item = intraFindItems[i];
                    // A hit that cannot be added is reported as an invalid searchId parameter.
                    if (!resultIds.addObj(item)) {
                        IXException _e = IXException.createInvalidParam(job.ec, "searchId=", resultIds.searchId);
                        throw _e;
                    }
                }

                // Only the estimate from the most recent batch is kept.
                estimatedMax = intraFindResult.getEstimatedMax();
                IAccessControl accCtrl = job.ec.getAcc(false);
                // Checks only the items appended in this pass, starting at loopIndex. Deleted
                // items survive the check when either inclDeleted or onlyDeleted is set.
                readSupplementalDataAndCheckReadAccess(job, db, accCtrl, sordInFolder, loopIndex, job.getMembers(), sords,
                        (findOptions.isInclDeleted() || findOptions.isOnlyDeleted()), resultIds);

                internalStartIndex = getInternalIndex(resultIds, startIndex, max); // (!) =internalIndex;
                if (internalStartIndex < 0) {
                    // Each failed pass enlarges the next batch tenfold, with a floor of 100. For
                    // example, 21 becomes 210 and then 2100, while a page size of 1 (max 2) goes
                    // from 2 straight to 100.
                    internalMax = Math.max(100, internalMax * 10);
                }
            }

            // breakTimeout is always cleared for this result.
            resultIds.setBreakTimeout(false);
            if (estimatedMax > 0)
                resultIds.setEstimatedCount(estimatedMax);
            // Example: an estimate of 5000 with a totalCount of 1000 sets breakTotalCount; an
            // estimate of 800 clears it.
            resultIds.setBreakTotalCount(resultIds.getEstimatedCount() > totalCount);

            // The index is still -1 only when the loop ended without covering the start position,
            // because the engine ran dry or the thread was interrupted.
            if (internalStartIndex < 0) {
                findResult = makeEmptyFindResult(job.ec, resultIds.searchId, job.getMembers());
            }
            else {
                // The readSummary argument is true only with a folder filter, because only then
                // were summaries left out of the batch queries.
                findResult = makeFindResultFromIntraFind(job.ec, db, resultIds.searchId, sords, internalStartIndex, job.getMax(),
                                totalCount, job.getMembers(), sordInFolder != null, SordReadCtrl.fromFindInfo(job.findInfo));
            }
            
            // The result arrives only through setReady. Exceptions go through throwAs instead.
            job.setReady(findResult, null);

        } catch (Exception e) {
            IXException.throwAs(job.ec,e);
        } finally {
            // done() runs on every exit from the try, including the early return when read access
            // is missing.
            if (sordInFolder != null) {
                sordInFolder.done();
            }
        }

        if (log.isDebugEnabled())
            log.debug(")findByIntraFind");
    }

    /**
     * Returns null unless FindChildren names a non-empty parentId. The parent expression is
     * resolved to an object id string. A GUID is turned into the numeric id by reading the Sord,
     * and any other value is parsed with Integer.valueOf, so a non-numeric id throws
     * NumberFormatException. isMainParent is handed to the folder check.
     */
    private SordInFolder makeSordInFolderClass(FindJob job, FindInfo findInfo, DB db) throws SQLException, IXException, NumberFormatException {
        SordInFolder sordInFolder = null;

        FindChildren findChildren = findInfo.getFindChildren();
        if (findChildren != null && findChildren.getParentId().length() != 0) {

            if (log.isDebugEnabled())
                log.debug("init SordInFolder-Test");

            int parentId = 0;
            {
                String objId = job.ec.si().getExecAll().execSord.getObjIdFromExpression(job.ec, findChildren.getParentId(), "findChildren.parentId");
                if (ELOObject.isGuid(objId)) {
                    Sord sord = SordDBHelper.read(db, objId, 1L);
                    parentId = sord.getId();
                } 
                else {
                    parentId = Integer.valueOf(objId);
                }
            }
            
            boolean useViewRefPaths = true;

            if (useViewRefPaths) {
                sordInFolder = new SordInFolderImpl(db, parentId, findChildren.isMainParent());
            } 
            else {
                sordInFolder = new SordInFolderImpl2(db, parentId, findChildren.isMainParent());
            }
        }

        return sordInFolder;
    }

    /**
     * Parses one field/term pair into fcmd.where. The pair is preceded by the connector fcmd.and
     * when an earlier clause has set addAnd. A null or empty term adds nothing and leaves addAnd
     * unchanged.
     */
    private void appendSearchTerm(ExecContext ec, FindCmd fcmd, FindOptions findOptions, String fieldName, String term)
            throws ParseException
    {
        if (log.isDebugEnabled())
            log.debug("appendSearchTerm("+fieldName+"="+term);

        if (term != null && term.length() != 0) {
            
            FindOptionsDBHelper foH = FindOptionsDBHelper.fromValue(findOptions);

            if (fcmd.addAnd) {
                fcmd.where.add(fcmd.and);
            }

            String delim = findOptions.getRangeDelimiter();
            if (log.isDebugEnabled())
                log.debug("rangeDelim="+delim);

            ParseCmd cmd = new ParseCmd(ec.getResourceBundle(), ec.getLocale(), fcmd.db, foH.getWildcards(), delim,
                                        findOptions.getSearchMode().getBset(), 6, fieldName);

            // Only the first occurrence of the delimiter splits a range. Both ends are trimmed and
            // rejoined with single spaces, so with a delimiter ".." the term "5..9" becomes "5 ..
            // 9" before ParseCmd sees it.
            int p = term.indexOf(delim);
            if (p >= 0) {
                if (log.isDebugEnabled())
                    log.debug("is range, term="+term);

                String left = term.substring(0, p).trim();
                String right = term.substring(p + delim.length()).trim();
                term = left + " " + delim + " " + right;

                if (log.isDebugEnabled())
                    log.debug("ensure delim range="+term);
            }

            if (log.isDebugEnabled())
                log.debug("cmd.process...");

            cmd.process(term, fcmd);
            
            if (log.isDebugEnabled())
                log.debug("cmd.process OK");
            
            // Set only after a clause has been written, so the next clause of any kind gets a
            // connector in front of it.
            fcmd.addAnd = true;
            if (log.isDebugEnabled())
                log.debug("query="+fcmd.where.toString());
        }

        if (log.isDebugEnabled())
            log.debug(")appendSearchTerm");
    }

    /**
     * Sets the paging window, the ticket, the deleted flags and the language, then builds the
     * query. If full text is combined with index, type or version criteria, the query comes from
     * makeIntraFindInfoVInfoSearch with only full-text search switched on. Full text alone
     * searches all six fields. FindDirect then supplies the query only if none is set yet, and
     * replaces the field flags.
     */
    private IntraFindInfo makeIntraFindInfo(ExecContext ec, int startIndex, int max, FindInfo findInfo)
            throws IXException, ParseException
    {
        if (log.isDebugEnabled())
            log.debug("makeIntraFindInfo(startIdx="+startIndex);

        FindByFulltext findByFulltext = findInfo.getFindByFulltext();
        FindDirect findDirect = findInfo.getFindDirect();
        FindByIndex findByIndex = findInfo.getFindByIndex();
        FindOptions findOptions = findInfo.getFindOptions();
        FindByType findByType = findInfo.getFindByType();
        FindByVersion findByVersion = findInfo.getFindByVersion();

        // A missing FindOptions is created and stored back into findInfo, so the caller sees it
        // afterwards.
        if (findOptions == null)
            findInfo.setFindOptions(findOptions = new FindOptions());

        if (log.isDebugEnabled()) {
            log.debug("findByFulltext="+findByFulltext);
            log.debug("findDirect="+findDirect);
            log.debug("findByIndex="+findByIndex);
            log.debug("findByType="+findByType);
            log.debug("findOptions="+findOptions);
        }
        
        IntraFindInfo intraFindInfo = new IntraFindInfo();
        
        intraFindInfo.setStartIndex(startIndex);
        intraFindInfo.setMax(max);
        intraFindInfo.setTicket(ec.ci.getTicket());
        intraFindInfo.setInclDeleted(findOptions.isInclDeleted());
        intraFindInfo.setOnlyDeleted(findOptions.isOnlyDeleted());
        intraFindInfo.setLanguage(ec.ci.getLanguage());

        if (findByFulltext != null) {
            // Any extra criterion makes the whole request one combined query string.
            if (findByIndex != null || findByType != null || findByVersion != null) {
                String qterm = makeIntraFindInfoVInfoSearch(ec, findByFulltext, findByIndex, findByType, findByVersion, findOptions);
                intraFindInfo.setQueryTerm(qterm);
                intraFindInfo.setSearchInFulltext(true);
            } else {
                StringBuilder qterm = new StringBuilder();
                qterm.append(findByFulltext.getTerm());
                intraFindInfo.setSearchInSordName(true);
                intraFindInfo.setSearchInIndex(true);
                intraFindInfo.setSearchInVersionComment(true);
                intraFindInfo.setSearchInVersionNumber(true);
                intraFindInfo.setSearchInFulltext(true);
                intraFindInfo.setSearchInMemo(true);
                intraFindInfo.setQueryTerm(qterm.toString());
            }
        }
        
        // The FindDirect query fills in only when FindByFulltext produced none.
        if (findDirect != null) {
            String s = intraFindInfo.getQueryTerm();
            if (s == null || s.length() == 0)
                intraFindInfo.setQueryTerm(findDirect.getQuery());
            intraFindInfo.setSearchInFulltext(findDirect.isSearchInFulltext());
            intraFindInfo.setSearchInMemo(findDirect.isSearchInMemo());
            intraFindInfo.setSearchInIndex(findDirect.isSearchInIndex());
            intraFindInfo.setSearchInSordName(findDirect.isSearchInSordName());
            intraFindInfo.setSearchInVersionComment(findDirect.isSearchInVersions());
            intraFindInfo.setSearchInVersionNumber(findDirect.isSearchInVersions());

            // If no field flag is selected, the search falls back to full text, so the query
            // always targets at least one field.
            if (!findDirect.isSearchInFulltext() && !findDirect.isSearchInMemo() &&
                !findDirect.isSearchInIndex()    && !findDirect.isSearchInSordName() &&
                !findDirect.isSearchInVersions() && !findDirect.isSearchInVersions()) {
                intraFindInfo.setSearchInFulltext(true);
            }
        }

        intraFindInfo.setInclSummary(findOptions.isExcludeSummary());

        if (log.isDebugEnabled())
            log.debug(")makeIntraFindInfo="+intraFindInfo);
        
        return intraFindInfo;
    }

    /**
     * Joins the clauses with " + " in OR mode and with a plain space otherwise. The free term is
     * wrapped in parentheses unparsed, and the index, type and version criteria are then appended
     * in that order. Example: in OR mode with term "report" and a name criterion, the result is
     * "(report) + " followed by ParseCmd's output for sord.name.
     */
    private String makeIntraFindInfoVInfoSearch(ExecContext ec, FindByFulltext findByFulltext, FindByIndex findByIndex, FindByType findByType, FindByVersion findByVersion, FindOptions findOptions)
            throws IXException, ParseException
    {
        if (log.isDebugEnabled())
            log.debug("makeIntraFindInfoVInfoSearch(");
        
        DB db = ec.getDB("ExecFindByFulltext.ParseCmd");
        FindCmd fcmd = new FindCmd(db);
        fcmd.and = (findOptions.getSearchMode().equals(SearchModeC.OR)) ? " + " : " ";

        if (findByFulltext.getTerm().length() != 0) {
            fcmd.where.add("(").add(findByFulltext.getTerm()).add(")");
            fcmd.addAnd = true;
        }

        if (findByIndex != null) {
            makeIntraFindInfoFindByIndex(ec, findByIndex, findOptions, fcmd);
        }

        if (findByType != null) {
            makeIntraFindInfoFindByType(ec, findByType, fcmd);
        }

        if (findByVersion != null) {
            makeIntraFindInfoFindByVersion(ec, findByVersion, findOptions, fcmd);
        }

        if (log.isDebugEnabled())
            log.debug(")makeIntraFindInfoVInfoSearch");

        return fcmd.where.toString();
    }

    /**
     * Turns each non-empty FindByIndex field into one clause through appendSearchTerm. Dates go
     * through makeValidDateRange first. Every value of every object key becomes its own
     * tLINE.<name> clause, joined with the same connector as the other clauses.
     */
    private void makeIntraFindInfoFindByIndex(ExecContext ec, FindByIndex findByIndex, FindOptions findOptions,
            FindCmd fcmd) throws ParseException, IXException
    {
        if (log.isDebugEnabled())
            log.debug("makeIntraFindInfoFindByIndex(");
        
        if (log.isDebugEnabled())
            log.debug("findByIndex.name="+findByIndex.getName());
        if (findByIndex.getName().length() != 0) {
            appendSearchTerm(ec, fcmd, findOptions, "sord.name", findByIndex.getName());
        }

        if (log.isDebugEnabled())
            log.debug("findByIndex.ownerId="+findByIndex.getOwnerId());
        if (findByIndex.getOwnerId().length() != 0) {
            try {
                // parseInt serves only as a test. A numeric owner is matched by id, and anything
                // else is matched by name under elo.owner.
                Integer.parseInt(findByIndex.getOwnerId());
                appendSearchTerm(ec, fcmd, findOptions, "sord.ownerid", findByIndex.getOwnerId());
            } 
            catch (NumberFormatException e) {
                appendSearchTerm(ec, fcmd, findOptions, "elo.owner", findByIndex.getOwnerId());
            }
        }

        if (log.isDebugEnabled())
            log.debug("findByIndex.maskId="+findByIndex.getMaskId());
        if (findByIndex.getMaskId().length() != 0) {
            // A mask that is absent from the cache, or not marked as a search mask, adds no
            // clause. A numeric mask id is matched as sord.mask and a name as sord.maskName.
            DocMaskDBHelper dmH = ec.getCache().getMasks().get(findByIndex.getMaskId());
            if (dmH != null && dmH.getValue().getDetails().isSearchMask()) {
                try {
                    Integer.parseInt(findByIndex.getMaskId());
                    appendSearchTerm(ec, fcmd, findOptions, "sord.mask", findByIndex.getMaskId());
                } catch (NumberFormatException e) {
                    appendSearchTerm(ec, fcmd, findOptions, "sord.maskName", findByIndex.getMaskId());
                }
            }
        }

        if (log.isDebugEnabled())
            log.debug("findByIndex.xDateIso="+findByIndex.getXDateIso());
        if (findByIndex.getXDateIso().length() != 0) {
            String value = makeValidDateRange(ec, findByIndex.getXDateIso(), findOptions);
            appendSearchTerm(ec, fcmd, findOptions, "sord.xdate", value);
        }

        if (log.isDebugEnabled())
            log.debug("findByIndex.iDateIso="+findByIndex.getIDateIso());
        if (findByIndex.getIDateIso().length() != 0) {
            String value = makeValidDateRange(ec, findByIndex.getIDateIso(), findOptions);
            appendSearchTerm(ec, fcmd, findOptions, "sord.idate", value);
        }

        if (log.isDebugEnabled())
            log.debug("findByIndex.delDateIso="+findByIndex.getDelDateIso());
        if (findByIndex.getDelDateIso().length() != 0) {
            String value = makeValidDateRange(ec, findByIndex.getDelDateIso(), findOptions);
            appendSearchTerm(ec, fcmd, findOptions, "sord.deldate", value);
        }

        if (log.isDebugEnabled())
            log.debug("findByIndex.objKeys="+java.util.Arrays.toString(findByIndex.getObjKeys()));
        if (findByIndex.getObjKeys() != null) {
            for (ObjKey okey : findByIndex.getObjKeys()) {
                String name = okey.getName().trim();
                String[] data = okey.getData();
                // Keys with a blank or "*" name, or with no data, add nothing.
                if (name.length() == 0  ||
                    name.equals("*")    ||
                    data == null        ||
                    data.length == 0)
                    continue;

                for (String term : data) {
                    appendSearchTerm(ec, fcmd, findOptions, "tLINE."+name, term);
                }
            }
        }

        if (log.isDebugEnabled())
            log.debug(")makeIntraFindInfoFindByIndex");
    }

    /**
     * Adds the version number and the version comment as sord.vnumber and sord.vcomment clauses
     * when they are non-empty.
     */
    private void makeIntraFindInfoFindByVersion(ExecContext ec, FindByVersion findByVersion, FindOptions findOptions, FindCmd fcmd) throws ParseException {
        if (log.isDebugEnabled())
            log.debug("makeIntraFindInfoFindByVersion(");
        
        String verNo = findByVersion.getVersionNumber();
        if (verNo.length() != 0) {
            appendSearchTerm(ec, fcmd, findOptions, "sord.vnumber", verNo);
        }

        String verComment = findByVersion.getVersionComment();
        if (verComment.length() != 0) {
            appendSearchTerm(ec, fcmd, findOptions, "sord.vcomment", verComment);
        }

        if (log.isDebugEnabled())
            log.debug(")makeIntraFindInfoFindByVersion");
    }

    /**
     * Explicit type ids become one group of alternatives, for example ids 5 and 7 give
     * "(sord.type:5 + sord.type:7)". Without ids, documents only gives a range from LBT_DOCUMENT
     * to 310, and structures only gives a range from 1 to MAX_FOLDER_TYPES. Both or neither add no
     * type clause. Extensions form a separate group of alternatives. Inside a group " + " is used
     * whatever the search mode.
     */
    private void makeIntraFindInfoFindByType(ExecContext ec, FindByType findByType, FindCmd fcmd) throws IXException {
        if (log.isDebugEnabled())
            log.debug("makeIntraFindInfoFindByType(");
        
        ArrayList<Integer> typeIds = getFindByTypeIds(ec, findByType);
        if (typeIds.size() != 0) {
            if (fcmd.addAnd) {
                fcmd.where.add(fcmd.and);
            }

            fcmd.where.add("(");
            for (int i = 0; i < typeIds.size(); i++) {
                if (i > 0)
                    fcmd.where.add(" + ");
                fcmd.where.add("sord.type").add(":").add(typeIds.get(i));
            }
            fcmd.where.add(")");
            fcmd.addAnd = true;

        } 
        else if (findByType.isTypeDocuments() && !findByType.isTypeStructures()) {
            if (fcmd.addAnd) {
                fcmd.where.add(fcmd.and);
            }

            // Dokumenttypen
            fcmd.where.add("(").add("sord.type").add(":[")
                    .add(Integer.valueOf(SordC.LBT_DOCUMENT)).add(" TO ")
                    .add(Integer.valueOf(310)).add("])");
            fcmd.addAnd = true;

        } 
        else if (findByType.isTypeStructures() && !findByType.isTypeDocuments()) {
            if (fcmd.addAnd) {
                fcmd.where.add(fcmd.and);
            }

            // Ordnertypen
            fcmd.where.add("(").add("sord.type").add(":[")
                    .add(Integer.valueOf(1)).add(" TO ")
                    .add(Integer.valueOf(SordTypeC.MAX_FOLDER_TYPES)).add("])");
            fcmd.addAnd = true;
        }

        ArrayList<String> exts = getFindByTypeExts(ec, findByType);
        if (exts.size() != 0) {
            if (fcmd.addAnd) {
                fcmd.where.add(fcmd.and);
            }

            fcmd.where.add("(");
            for (int i = 0; i < exts.size(); i++) {
                String ext = exts.get(i);
                if (i > 0)
                    fcmd.where.add(" + ");
                fcmd.where.add("elo.ext").add(":").add(ext);
            }
            fcmd.where.add(")");
            fcmd.addAnd = true;
        }
        
        if (log.isDebugEnabled())
            log.debug(")makeIntraFindInfoFindByType");
    }

    /**
     * Drops null and empty entries and strips a single leading dot. For example ".pdf" becomes
     * "pdf", while "." is dropped.
     */
    private ArrayList<String> getFindByTypeExts(ExecContext ec, FindByType findByType) {
        if (log.isDebugEnabled())
            log.debug("getFindByTypeExts(");
        
        ArrayList<String> arr = new ArrayList<String>();

        String[] exts = findByType.getTypeExtensions();
        if (log.isDebugEnabled())
            log.debug("exts="+java.util.Arrays.toString(exts));
        
        if (exts != null && exts.length != 0) {
            for (int i = 0; i < exts.length; i++) {
                String ext = exts[i];
                if (ext != null) {
                    if (ext.startsWith(".")) {
                        ext = ext.substring(1);
                    }
                    if (ext.length() != 0) {
                        arr.add(ext);
                    }
                }
            }
        }

        if (log.isDebugEnabled())
            log.debug(")getFindByTypeExts="+arr);
        
        return arr;
    }

    /**
     * Resolves names through the cached sord types and drops names whose id comes back 0. Explicit
     * ids are added after the names, and zeros are skipped. Duplicates stay in the list.
     */
    private ArrayList<Integer> getFindByTypeIds(ExecContext ec, FindByType findByType) throws IXException  {
        if (log.isDebugEnabled())
            log.debug("getFindByTypeIds(");
        
        ArrayList<Integer> typeIds = new ArrayList<Integer>();

        String[] typeNames = findByType.getTypeNames();
        if (log.isDebugEnabled())
            log.debug("typeNames="+java.util.Arrays.toString(typeNames));
        
        if (typeNames != null && typeNames.length != 0) {
            for (int i = 0; i < typeNames.length; i++) {
                String typeName = typeNames[i];
                int typeId = ec.getCache().getSordTypes().getIdFromTypeName(typeName);
                if (typeId != 0) {
                    typeIds.add(typeId);
                }
            }
        }

        int[] tids = findByType.getTypeIDs();
        if (log.isDebugEnabled())
            log.debug("typeIds="+java.util.Arrays.toString(tids));
        
        if (tids != null && tids.length != 0) {
            for (int i = 0; i < tids.length; i++) {
                if (tids[i] != 0) {
                    typeIds.add(tids[i]);
                }
            }
        }
        
        if (log.isDebugEnabled())
            log.debug(")getFindByTypeIds="+typeIds);
        
        return typeIds;
    }

    /**
     * Changes only values that contain the range delimiter; a single date passes through
     * unchanged. The left end is padded with zeros to 14 characters, so an 8-character date gains
     * "000000". The right end is pushed to the end of its day. Both ends are converted from the
     * caller's time zone to UTC and rejoined with the delimiter.
     */
    private String makeValidDateRange(ExecContext ec, String value, FindOptions findOptions) {
        if (log.isDebugEnabled())
            log.debug("makeValidDateRange("+value);

        String delim = findOptions.getRangeDelimiter();
        int p = value.indexOf(delim);
        if (p >= 0) {
            String left = value.substring(0, p).trim();
            if (log.isDebugEnabled()) log.debug("left="+left);
            if (left.length() < 14) {
                left = left+"00000000000000".substring(0, 14-left.length());
                if (log.isDebugEnabled()) log.debug("left="+left);
            }
            left = TimeStamp.convertISOfromTztoTz(left, ec.getTimeZone(), TimeZone.getTimeZone("UTC"));
            if (log.isDebugEnabled()) log.debug("left(UTC)="+left);

            String right = value.substring(p + delim.length()).trim();
            if (log.isDebugEnabled()) log.debug("right="+right);
            // An explicit midnight time on the right end is replaced by 235959, so the whole day
            // is included.
            if (right.length() > 8 && right.substring(8).startsWith("000000")) {
                right = right.substring(0, 8) + "235959";
                if (log.isDebugEnabled()) log.debug("right="+right);
            }
            // An empty right end becomes today's date in the caller's zone, so an open range runs
            // up to the end of today.
            if (right.length() < 8) {
                right = right+ISODate.now(ec.getTimeZone()).substring(0, 8);
                if (log.isDebugEnabled()) log.debug("right="+right);
            }
            // An 8-character right end gains 235959 and reaches 14 characters.
            if (right.length() < 14) {
                right = right+"235959";
                if (log.isDebugEnabled()) log.debug("right="+right);
            }
            right = TimeStamp.convertISOfromTztoTz(right, ec.getTimeZone(), TimeZone.getTimeZone("UTC"));
            if (log.isDebugEnabled()) log.debug("right(UTC)="+right);

            value = left + " " + delim + " " + right;
        }

        if (log.isDebugEnabled())
            log.debug(")makeValidDateRange="+value);
        
        return value;
    }

    /**
     * Builds a stub Sord for each hit from the offset on, then reads the members needed for the
     * access check in one call. A hit is kept only if its Sord was read with every required
     * member, is not deleted (unless deleted items are included) and has the lowest access bit
     * set. Rejected hits are removed from the map and their object id is set to 0. With a folder
     * filter, further members are read and hits outside the folder are zeroed the same way.
     * Interruption stops either loop.
     */
    private void readSupplementalDataAndCheckReadAccess(FindJob job, DB db, IAccessControl accCtrl, SordInFolder sordInFolder,
            int internalIndexOffset, long membersToRead, SordsMap sordsOut, boolean inclDeleted, FindResultIds resultIds)
            throws IXException, SQLException, AccessDeniedException {

        if (log.isDebugEnabled())
            log.debug("readSupplementalDataAndCheckReadAccess("+internalIndexOffset);
        
        long t1 = System.currentTimeMillis();

        SordsMap sords = new SordsMap();
        if (log.isDebugEnabled())
            log.debug("add intrafind items into sords map");
        
        for (int internalIndex = internalIndexOffset; internalIndex < resultIds.size(); internalIndex++) {
            IntraFindResultItem resultItem = (IntraFindResultItem) resultIds.getObj(internalIndex);
            if (resultItem == null)
                continue;

            Sord sord = new Sord();
            sord.setId(resultItem.getObjId());
            sords.add(sord.getId(), sord);
        }

        // The caller's members join the access read only when there is no folder filter.
        long membersToRead_CheckAccess = AccCtrl.getRequiredMembers();
        if (sordInFolder == null)
            membersToRead_CheckAccess |= membersToRead;
        long membersToDispl = membersToRead_CheckAccess | 0x8000000L;

        if (log.isDebugEnabled())
            log.debug("read required members");

        job.ec.si().getExecAll().execFind.readSupplementalSordMembers(job.ec, db, sords, membersToRead_CheckAccess, membersToDispl, 
                                                                      SordReadCtrl.fromFindInfo(job.findInfo), false);

        int accessCount = 0;
        for (int internalIndex = internalIndexOffset; internalIndex < resultIds.size(); internalIndex++) {
            IntraFindResultItem resultItem = (IntraFindResultItem) resultIds.getObj(internalIndex);
            boolean readAccessGranted = false;
            int objId = 0;

            if (Thread.interrupted())
                break;

            if (resultItem == null) {
                continue;
            }

            objId = resultItem.getObjId();
            if (objId == 0)
                continue;

            Sord sord = sords.get(objId);
            if (sord != null) {

                // A Sord that lacks any of the required members in its changed-members mask is
                // treated as not found and rejected.
                long missingMembers = AccCtrl.getRequiredMembers() & ~sord.getChangedMembers();
                if (missingMembers == 0) {
                    if (sord.isDeleted() && !inclDeleted) {
                        readAccessGranted = false;
                        if (log.isDebugEnabled())
                            log.debug("sord.id="+objId+" deleted");
                    } else {
                        // Only the lowest bit of getAccess decides read access.
                        readAccessGranted = (sord.getAccess() & 1) != 0;
                        if (log.isDebugEnabled())
                            log.debug("sord.id="+objId+" readAccessGranted="+readAccessGranted);
                    }
                } else {
                    if (log.isDebugEnabled())
                        log.debug("sord.id="+objId+" not found");
                }
            } else {
                if (log.isDebugEnabled())
                    log.debug("objId="+objId+" not found");
            }

            if (readAccessGranted) {
                ++accessCount;
            } 
            else {
                // The zeroed object id is the marker that every later scan of resultIds uses to
                // skip this hit.
                sords.remove(Integer.valueOf(objId));
                resultItem.setObjId(0);
            }
        }

        long t2 = System.currentTimeMillis();
        if (log.isInfoEnabled()) {
            log.info("["+(t2 - t1) + "] checkAccess(#"+(resultIds.size()-internalIndexOffset)+")=(#"+accessCount+")");
        }

        int pathCount = 0;
        // The path check runs only when some hit passed the access check.
        if (sordInFolder != null && accessCount != 0 && !Thread.interrupted()) {

            t1 = System.currentTimeMillis();

            // A result of 0 means the needed members are already present, so the second read is
            // skipped.
            long membersToRead_RefPaths = sordInFolder.getMembersToRead(sords, membersToRead_CheckAccess, membersToRead);
            if (membersToRead_RefPaths != 0L)
                job.ec.si().getExecAll().execFind.readSupplementalSordMembers(job.ec, db, sords, membersToRead | 0x2000000000000L, 
                                                                              membersToRead_RefPaths, SordReadCtrl.fromFindInfo(job.findInfo), false);

            for (int internalIndex = internalIndexOffset; internalIndex < resultIds.size(); internalIndex++) {
                IntraFindResultItem resultItem = (IntraFindResultItem) resultIds.getObj(internalIndex);
                if (resultItem == null || resultItem.getObjId() == 0)
                    continue;

                if (Thread.interrupted())
                    break;

                Sord sord = sords.get(resultItem.getObjId());
                if (sord == null)
                    continue;

                boolean succ = sordInFolder.isSordInFolder(sord);

                if (log.isDebugEnabled())
                    log.debug("sord.id="+sord.getId()+" isInFolder="+succ);

                if (succ) {                    
                    ++pathCount;
                } else {
                    sords.remove(Integer.valueOf(resultItem.getObjId()));
                    resultItem.setObjId(0);
                }
            }

            t2 = System.currentTimeMillis();
            if (log.isInfoEnabled()) {
                log.info("["+(t2 - t1) + "] checkPath(#"+accessCount+")=(#"+pathCount+")");
            }
        }

        if (Thread.interrupted()) {
            sordsOut.putAll(sords);
        }
        else {
            sordsOut.clear();
        }

        if (log.isDebugEnabled())
            log.debug(")readSupplementalDataAndCheckReadAccess");
    }

    /**
     * Checks that the search exists, raising a not-found error otherwise, and that it was created
     * by this class, raising an invalid-parameter error otherwise. It then returns the estimate as
     * both counts, sets no further results and leaves the arrays empty. A members value of 1 or 2
     * selects an empty ids array, and any other value selects empty items and Sords.
     */
    private FindResult makeEmptyFindResult(ExecContext ec, String searchId, long membersToRead) throws IXException {
        FindResult findResult = new FindResult();
        FindResultIds resultIds = ec.si().getSearch(searchId);

        if (log.isDebugEnabled())
            log.debug("resultIds="+resultIds);
        
        if (resultIds == null) {
            IXException _e = IXException.createNotFound(ec, 5201, null, null);
            _e.dump();
            throw _e;
        }

        if (!resultIds.searchClass.equals(IntraFindResultItem.class.getName())) {
            IXException _e = IXException.createInvalidParam(ec, "search mismatch: searchId=", searchId);
            _e.dump();
            throw _e;
        }

        findResult.setSearchId(resultIds.searchId);
        findResult.setBreakTimeout(resultIds.isBreakTimeout());
        findResult.setBreakTotalCount(resultIds.isBreakTotalCount());
        findResult.setMoreResults(false);
        findResult.setEstimatedCount(resultIds.getEstimatedCount());
        findResult.setCount(resultIds.getEstimatedCount());

        // 1 = nur IDs, 2 = IDs und GUIDs
        if (membersToRead == 1L || membersToRead == 2L) {
            findResult.setIds(new String[0]);
        }
        else {
            findResult.setFulltextResultItems(new FindByFulltextResultItem[0]);
            findResult.setSords(new Sord[0]);
        }

        return findResult;
    }

    /**
     * Validates the search the same way as makeEmptyFindResult, then takes up to max valid hits
     * from the internal start index. It reads members only for Sords not already in the map, wraps
     * each hit in a FindByFulltextResultItem and optionally adds summaries. The output shape
     * depends on membersToRead.
     */
    private FindResult makeFindResultFromIntraFind(ExecContext ec, DB db, String searchId, SordsMap sords,
            int internalStartIndex, int max, int totalCount, long membersToRead, boolean readSummary, SordReadCtrl readCtrl)
            throws IXException, SQLException, IOException, ParseException, AccessDeniedException {

        if (log.isDebugEnabled())
            log.debug("makeFindResultFromIntraFind(searchId="+searchId+", internalStartIndex="+internalStartIndex+", max="+
                      max+", totalCount="+totalCount);
        
        FindResult findResult = new FindResult();
        FindResultIds resultIds = ec.si().getSearch(searchId);

        if (log.isDebugEnabled())
            log.debug("resultIds="+resultIds);
        
        if (resultIds == null) {
            IXException _e = IXException.createNotFound(ec, 5201, null, null);
            _e.dump();
            throw _e;
        }

        if (!resultIds.searchClass.equals(IntraFindResultItem.class.getName())) {
            IXException _e = IXException.createInvalidParam(ec, "search mismatch: searchId=", searchId);
            _e.dump();
            throw _e;
        }
        
        if (log.isDebugEnabled())
            log.debug("estimatedCount="+resultIds.getEstimatedCount());

        // Caps the page at the stored slots after the start, zeroed slots included. Example: 50
        // stored, a start of 40 and a page of 20 give a max of 10.
        max = Math.min(resultIds.size() - internalStartIndex, max);
        if (log.isDebugEnabled())
            log.debug("max="+max);

        ArrayList<IntraFindResultItem> ifindResultItems = getValidResultItems(resultIds, internalStartIndex, max + 1);
        // One extra valid hit shows that more results exist. Example: with max 10, finding 11 sets
        // moreResults and the 11th is removed below.
        boolean moreResults = ifindResultItems.size() > max;
        
        if (log.isDebugEnabled())
            log.debug("moreResults="+moreResults);
        
        if (moreResults) {
            if (ifindResultItems.size() != 0)
                ifindResultItems.remove(ifindResultItems.size() - 1);
        } 
        else {
            int count = getValidResultItemsCount(resultIds);
            // An exact count is recorded only when every remaining valid hit is known.
            resultIds.setCount(count);
        }

        SordsMap missingSords = new SordsMap();
        for (IntraFindResultItem resultItem : ifindResultItems) {
            if (sords.containsKey(resultItem.getObjId())) {
                continue;
            }

            Sord sord = new Sord();
            sord.setId(resultItem.getObjId());
            missingSords.add(sord.getId(), sord);
        }

        if (missingSords.size() != 0) {
            long t1 = System.currentTimeMillis();

            // The same members value is used both for reading and for display.
            ec.si().getExecAll().execFind.readSupplementalSordMembers(ec, db, missingSords, membersToRead, membersToRead, readCtrl, false);

            sords.putAll(missingSords);

            long t2 = System.currentTimeMillis();
            log.info("[" + (t2 - t1) + "] readSords(#"+missingSords.size()+")");
        }

        if (log.isDebugEnabled())
            log.debug("make fulltext result items ...");
        
        ArrayList<FindByFulltextResultItem> fulltextResultItems = new ArrayList<FindByFulltextResultItem>(max);
        for (IntraFindResultItem resultItem : ifindResultItems) {
            FindByFulltextResultItem ftItem = makeFulltextItemFromIntraFindItem(sords, resultItem);
            fulltextResultItems.add(ftItem);
        }

        if (log.isDebugEnabled())
            log.debug("make fulltext result items OK");
        
        if (log.isDebugEnabled())
            log.debug("readSummary="+readSummary);

        if (readSummary && fulltextResultItems.size() != 0) {
            readResultItemsSummary(ec, (FindInfo) resultIds.findInfo, ifindResultItems, fulltextResultItems);
        }

        findResult.setSearchId(resultIds.searchId);
        findResult.setBreakTimeout(resultIds.isBreakTimeout());
        findResult.setBreakTotalCount(resultIds.isBreakTotalCount());
        findResult.setMoreResults(moreResults);

        int count = resultIds.getCount();
        // A count of 0 falls back to the engine's estimate.
        if (count == 0)
            count = resultIds.getEstimatedCount();

        findResult.setEstimatedCount(count);
        findResult.setCount(count);

        // Members 1 and 2 return only ids: 1 the numeric object ids, 2 the GUIDs.
        if (membersToRead == 1L) {
            String [] sordIds = new String[fulltextResultItems.size()];
            for (int i = 0; i < fulltextResultItems.size(); i++) {
                FindByFulltextResultItem ftItem = fulltextResultItems.get(i);
                sordIds[i] = Integer.toString(ftItem.getSord().getId());
            }
            findResult.setIds(sordIds);
        }
        else if (membersToRead == 2L) {
            String [] sordGuids = new String[fulltextResultItems.size()];
            for (int i = 0; i < fulltextResultItems.size(); i++) {
                FindByFulltextResultItem ftItem = fulltextResultItems.get(i);
                sordGuids[i] = ftItem.getSord().getGuid();
            }
            findResult.setIds(sordGuids);
        }
        else {
            findResult.setFulltextResultItems(fulltextResultItems.toArray(new FindByFulltextResultItem [fulltextResultItems.size()]));

            Sord [] sordItems = new Sord[fulltextResultItems.size()];
            for (int i=0; i<fulltextResultItems.size(); ++i) {
                FindByFulltextResultItem ftItem = fulltextResultItems.get(i);
                sordItems[i] = ftItem.getSord();
            }
            findResult.setSords(sordItems);
        }

        if (log.isDebugEnabled())
            log.debug(")makeFindResultFromIntraFind");
        
        return findResult;
    }

    /**
     * Fetches summaries through a second query and copies summaryDesc and summaryFulltext onto the
     * items with the same object id. Items without a match keep the summary taken from their
     * original hit.
     */
    private void readResultItemsSummary(ExecContext ec, FindInfo findInfo, ArrayList<IntraFindResultItem> ifindResultItems, 
            ArrayList<FindByFulltextResultItem> fulltextResultItems)
                    throws IXException, IOException, ParseException, AccessDeniedException {

        long t1 = System.currentTimeMillis();

        Map<Integer, IntraFindResultItem> mapOfItemsWithSummary = iseachByObjIdsReadSummary(ec, findInfo, ifindResultItems);

        for (FindByFulltextResultItem ftItem : fulltextResultItems) {
            int objId = ftItem.getSord().getId();
            IntraFindResultItem itemWithSummary = mapOfItemsWithSummary.get(objId);
            if (itemWithSummary != null) {
                ftItem.setSummaryDesc(itemWithSummary.getSummaryDesc());
                ftItem.setSummaryFulltext(itemWithSummary.getSummaryFulltext());
            }
        }

        long t2 = System.currentTimeMillis();

        if (log.isInfoEnabled()) {
            log.info("["+(t2-t1)+"] readSummary(#"+fulltextResultItems.size()+")");
        }
    }

    /**
     * Splits the hits into batches of 100. The number of batches is (n - 1) / 100 + 1, so 250 hits
     * give batches of 100, 100 and 50. Each batch reruns the original query restricted to its ids,
     * as "(query) AND (elo.id:a OR elo.id:b)", with summaries on. Returns a map from object id to
     * hit, which is empty when there are no hits or no read access to document files.
     */
    private Map<Integer, IntraFindResultItem> iseachByObjIdsReadSummary(ExecContext ec, FindInfo findInfo, ArrayList<IntraFindResultItem> ifindResultItems)
            throws IXException, IOException, ParseException, AccessDeniedException {

        if (log.isDebugEnabled())
            log.debug("isearchByObjIdsReadSummary(");
        
        HashMap<Integer, IntraFindResultItem> map = new HashMap<Integer, IntraFindResultItem>();

        int maxItemsPerLoop = 100;

        if (ifindResultItems != null && ifindResultItems.size() != 0 && ec.getAcc(true).canReadDocumentFiles()) {
            IIntraFind intraFind = ec.si().getIntraFind(ec, true);

            int nbOfLoops = ((ifindResultItems.size() - 1) / maxItemsPerLoop) + 1;
            for (int loop = 0; loop < nbOfLoops; loop++) {

                int startIndex = loop * maxItemsPerLoop;
                int endIndex = startIndex + maxItemsPerLoop;
                if (endIndex > ifindResultItems.size()) {
                    endIndex = ifindResultItems.size();
                }
                List<IntraFindResultItem> subItems = ifindResultItems.subList(startIndex, endIndex);

                // max equals the batch size, because at most that many ids can match.
                IntraFindInfo intraFindInfo = makeIntraFindInfo(ec, 0, subItems.size(), findInfo);

                StringBuilder sbuf = new StringBuilder();
                sbuf.append("(");
                sbuf.append(intraFindInfo.getQueryTerm());
                sbuf.append(") AND (");
                boolean needOr = false;
                for (int i = 0; i < subItems.size(); i++) {
                    IntraFindResultItem ri = subItems.get(i);
                    int objId = ri.getObjId();
                    // Zeroed hits are left out of the id list.
                    if (objId == 0)
                        continue;

                    if (needOr)
                        sbuf.append(" OR ");

                    sbuf.append("elo.id:").append(objId);
                    needOr = true;
                }
                sbuf.append(")");
                intraFindInfo.setQueryTerm(sbuf.toString());
                intraFindInfo.setInclSummary(true);

                IntraFindResult intraFindResult = intraFind.find(intraFindInfo);
                IntraFindResultItem [] intraFindItems = intraFindResult.getItems();

                for (int i = 0; i < intraFindItems.length; i++) {
                    map.put(intraFindItems[i].getObjId(), intraFindItems[i]);
                }
            }
        }
        
        if (log.isDebugEnabled())
            log.debug(")isearchByObjIdsReadSummary="+map.size());
        
        return map;
    }

    /**
     * Copies field names, relevance and summaries. It attaches the Sord from the map, or creates a
     * stub holding only the id and stores it in the map, so every item carries a Sord.
     */
    private FindByFulltextResultItem makeFulltextItemFromIntraFindItem(SordsMap sords, IntraFindResultItem resultItem) {
        FindByFulltextResultItem ftItem = new FindByFulltextResultItem();
        ftItem.setFieldNames(resultItem.getFieldNames());
        ftItem.setRelevance(resultItem.getRelevance());
        ftItem.setSummaryDesc(resultItem.getSummaryDesc());
        ftItem.setSummaryFulltext(resultItem.getSummaryFulltext());

        Integer objId = Integer.valueOf(resultItem.getObjId());
        Sord sord = sords.get(objId);
        if (sord == null) {
            sord = new Sord();
            sord.setId(objId.intValue());
            sords.put(objId, sord);
        }
        ftItem.setSord(sord);

        if (log.isDebugEnabled())
            log.debug("ftItem="+ftItem);
        return ftItem;
    }

    /**
     * Runs findByIntraFind synchronously on the calling thread. An anonymous FindJob captures what
     * setReady delivers, and a captured exception is rethrown through throwAs. If setReady is
     * never called, for example when read access is missing, the method returns null. job.findInfo
     * is left unset, so the FindInfo comes from the search stored under searchId.
     */
    public FindResult findNextIntraFind(final ExecContext ec, String searchId, int idx, int max, long sordC) throws IXException {
        if (log.isDebugEnabled())
            log.debug("findNextIntraFind("+searchId+", idx="+idx+", max="+max);
        
        // One-element arrays let the anonymous class hand results back, because captured locals
        // must be effectively final.
        final FindResult[] rFindResult = new FindResult[1];
        final Exception[] rException = new Exception[1];
        FindJob job = new FindJob() {
            @Override
            public void setReady(FindResult findResult, Exception exception) {
                rFindResult[0] = findResult;
                rException[0] = exception;
            }
        };
        job.ec = ec;
        job.setMax(max);
        job.setMembers(sordC);

        findByIntraFind(job, searchId, idx);
        if (rException[0] != null) {
            IXException.throwAs(ec, rException[0]);
        }

        if (log.isDebugEnabled())
            log.debug(")findNextIntraFind="+rFindResult[0]);
        
        return rFindResult[0];
    }
    
    /*
     * Konfiguration von iSearch auslesen bzw. setzen.
     * Der userId-Parameter wird nicht ausgewertet.
     */
    private static String OPTKEY_ISEARCH_FLAGS                 = "Elo.Search.flags";
    private static String OPTKEY_COMPANY_THESAURUS_DIRECTORY   = "Elo.Search.companyThesaurusDirectory"; 
    private static String OPTKEY_KNOWLEGE_MAP_URL              = "Elo.Search.knowlegeMapUrl";

    /**
     * Starts from the defaults, then maps the db's fulltext source to 0, 1 or 2. The ISEARCH case
     * logs a warning when no engine is returned but still reports 2. Profile options then adjust
     * the flags. If opts is given, its flags are written to the profile, but the returned object
     * still reflects the values read before that write.
     */
    public FulltextConfig configureFulltext(ExecContext ec, String userId, FulltextConfig opts) throws IXException {
        if (log.isDebugEnabled())
            log.debug("confgiureFulltext("+opts);

        FulltextConfig ret = new FulltextConfig();
        assignFulltextConfigDefaults(ret);

        try {
            if (log.isDebugEnabled())
                log.debug("read config");
            
            IIntraFind intraFind = ec.si().getIntraFind(ec, false);

            DB db = ec.getDB("configureFulltext");
            if (db.getFulltextSource() == EFulltextSource.CLASSIC)
                ret.setSource(0);
            else if (db.getFulltextSource() == EFulltextSource.FTCAT)
                ret.setSource(1);
            if (db.getFulltextSource() == EFulltextSource.ISEARCH) {
                if (intraFind == null)
                    log.warn("Fulltext source should not be ISEARCH, if there is no connection to the iSearch servlet");
                ret.setSource(2);
            }

            if (log.isDebugEnabled())
                log.debug("source="+ret.getSource());
            
            // *** genutzte Eigenschaften: iSearch Flags, Wissenslandkarte, Firmenverzeichnis ***
            Properties profileMap = readFulltextConfigFromUserProfile(ec);

            if (log.isDebugEnabled())
                log.debug("props="+profileMap);

            // *** Properties mit bekannten Namen in Record übersetzen
            ret.setKnowlegeMapUrl(profileMap.getProperty(OPTKEY_KNOWLEGE_MAP_URL,""));
            // A non-empty map URL adds bit 0x10 to the default flags.
            if (ret.getKnowlegeMapUrl().length() != 0)
                ret.setFlags(ret.getFlags() | 0x10);
            
            // Any value for this key, including an empty one, adds bit 8.
            if (profileMap.getProperty(OPTKEY_COMPANY_THESAURUS_DIRECTORY, null) != null)
                ret.setFlags(ret.getFlags() | 8);
            
            // *** Default-Flags bleibt eventuell in Kraft ***
            try {
                String s = profileMap.getProperty(OPTKEY_ISEARCH_FLAGS,"");
                // A non-empty flags entry replaces the whole value, including bits just added.
                // Example: an entry "3" yields flags 3, dropping 0x10 and 8. A value that cannot
                // be parsed is ignored and the earlier flags stand.
                if (s.length() != 0)
                    ret.setFlags(Integer.parseInt(s));
            } 
            catch (Exception ignored) {}
   
            // *** evtl. write config ***
            if (opts != null) {
                if (log.isDebugEnabled())
                    log.debug("write config");
                writeFulltextConfigToUserProfile(ec, "2147483647", opts);
            }
        } 
        catch (Throwable e) {
            IXException.throwAs(ec,e);
        }

        if (log.isDebugEnabled())
            log.debug(")confgiureFulltext="+ret);
        
        return ret;
    }

    /**
     * Checks out the three option keys, each with an empty default, from a fixed user id without
     * locking. It copies every returned key/value pair into a Properties object for lookup.
     */
    private Properties readFulltextConfigFromUserProfile(ExecContext ec) throws IXException {
        Properties profileMap = new Properties();
        UserProfile userProfile = new UserProfile();
        KeyValue [] options = new KeyValue[] {
            new KeyValue(OPTKEY_ISEARCH_FLAGS, ""),
            new KeyValue(OPTKEY_KNOWLEGE_MAP_URL, ""),
            new KeyValue(OPTKEY_COMPANY_THESAURUS_DIRECTORY, "")
          };

        // *** query ***
        userProfile.setOptions(options);
        userProfile.setUserId("2147483647");
        userProfile = ec.si().getExecAll().execConfig.checkoutUserProfile(ec, userProfile, LockC.NO);

        // *** transfer to properties ***
        KeyValue [] kvs = userProfile.getOptions();
        for (int i = 0; i < kvs.length; i++) {
            profileMap.put(kvs[i].getKey(), kvs[i].getValue());
        }
        
        return profileMap;
    }

    /**
     * Writes only the flags value, under the same fixed user id, without locking.
     */
    private void writeFulltextConfigToUserProfile(ExecContext ec, String userId, FulltextConfig opts) throws IXException {
        UserProfile userProfile = new UserProfile();
        KeyValue [] options = new KeyValue[] {
            new KeyValue(OPTKEY_ISEARCH_FLAGS, Integer.toString(opts.getFlags()))
          };
        userProfile.setOptions(options);
        userProfile.setUserId("2147483647");
        ec.si().getExecAll().execConfig.checkinUserProfile(ec, userProfile, LockC.NO);
    }

    /**
     * Defaults are source 0 and flags 7; configureFulltext adjusts them from the db and the
     * profile.
     */
    private void assignFulltextConfigDefaults(FulltextConfig opts) {
        opts.setSource(0);
        opts.setFlags(7);
    }
    
    /**
     * Calls to log.debug are guarded by isDebugEnabled, so their message strings are built only
     * when debug logging is on.
     */
    private static Log log = LogFactory.getLog(ExecFindByFulltext.class);
}
