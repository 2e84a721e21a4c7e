/*
 * Serves translate-term requests against a translation cache: it finds terms with paged results,
 * checks terms out, checks them in and deletes them. findFirstTranslateTerms filters the cached
 * terms, registers every matching guid in a search and returns the first page.
 * findNextTranslateTerms pages through that search, using the query and cache stored with it.
 * Check-in and delete apply their changes to a TranslateCache built from the shared one, write the
 * result to the database, then invalidate the cache and report a write access. Returned terms are
 * reordered to the languages the caller asked for when these differ from the cache's languages.
 */
package de.brivetor.ix.exec;

import de.brivetor.ix.client.FindResult;
import de.brivetor.ix.client.FindTranslateTermInfo;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.TranslateTerm;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.LockException;
import de.brivetor.ix.data.TranslateCache;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.ix.find.FindResultIds;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.TreeSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ExecTranslateTerm {
  private static Log log = LogFactory.getLog(ExecTranslateTerm.class);

  /**
   * Kept as the search's find info so that findNextTranslateTerms reads back the same query and
   * the same cache the first page was built from; for queries that include terms still to be
   * translated, that cache is not the shared one.
   */
  private static class FindInfoForResultIds {
    FindTranslateTermInfo fi;
    TranslateCache tcache;
  }

  public FindResult findFirstTranslateTerms(ExecContext ec, FindTranslateTermInfo fi, int max) throws IXException {
    if (log.isDebugEnabled()) {
      log.debug("findFirstTranslateTerms(");
    }

    FindResult findResult = new FindResult();
    try {
      // A null find info fails before any cache or search is created.
      if (fi == null) {
        IXException _e = IXException.createInvalidParam(ec, "findInfo must not be null.", "");

        _e.dump();
        throw _e;
      }

      TranslateCache tcache = null;

      // Terms still to be translated need a cache filled by initAll from the database and the
      // masks; otherwise the shared cache from the context is used as it is.
      if (fi.isInclToBeTranslated()) {
        if (log.isDebugEnabled()) {
          log.debug("prepare all items...");
        }
        tcache = new TranslateCache();
        tcache.initAll(ec.getDB("findFirstTranslateTerms"), ec.getCache().getMasks());
        if (log.isDebugEnabled()) {
          log.debug("prepare all items OK");
        }
      } else {
        tcache = ec.getCache().getTranslateCache();
      }
      FindInfoForResultIds fiForIds = new FindInfoForResultIds();
      fiForIds.fi = fi;
      fiForIds.tcache = tcache;

      // The search is registered under the String class name, and findNextTranslateTerms rejects a
      // search id whose class differs.
      FindResultIds findResultIds = ec.si().newSearch(ec, String.class.getName(), fiForIds);

      String[] cacheLangs = tcache.getLangs();
      String[] retLangs = makeReturnLangs(fi, cacheLangs);

      int langIdxOfTerms = 0;
      TreeSet<String> setOfTerms = null;

      // Matching is case-insensitive through the TreeSet comparator, so filter terms that differ
      // only in case collapse to one entry.
      if (fi.getTerms() != null && fi.getTerms().length != 0) {
        if (log.isDebugEnabled()) {
          log.debug("has terms");
        }
        setOfTerms = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
        for (String t : fi.getTerms()) {
          setOfTerms.add(t);
        }

        // Terms are matched in the first returned language, and its position in the cache's
        // languages is looked up; e.g. cache languages {de, en, fr} and requested {en, de} give
        // index 1. A language the cache lacks falls back to index 0.
        String langOfTerms = retLangs[0];
        for (; langIdxOfTerms < cacheLangs.length && !cacheLangs[langIdxOfTerms].equals(langOfTerms); langIdxOfTerms++)
          ;
        if (langIdxOfTerms >= cacheLangs.length) {
          langIdxOfTerms = 0; // fallback
        }
      }

      Collection<String> guids = tcache.getGuids();
      ArrayList<TranslateTerm> tterms = new ArrayList<TranslateTerm>(guids.size());
      int idx = 0;
      for (String tguid : guids) {
        TranslateTerm tt = tcache.getTerm(tguid);

        boolean add = true;
        // A term with no text in that language never matches the filter.
        if (setOfTerms != null) {
          String ttl = tt.getTermLangs()[langIdxOfTerms];
          if (ttl != null) {
            add = setOfTerms.contains(ttl);
          } else {
            add = false;
          }
        }

        if (add) {
          // Every match goes into the search, not just the first max, so later pages can be served
          // from it.
          if (!findResultIds.addObj(tguid)) {
            IXException _e = IXException.createInvalidParam(ec, "searchId=", findResultIds.searchId);
            throw _e;
          }
          // Only the first max matches are built into this response.
          if (idx < max) {
            TranslateTerm ttret = makeTranslateTermWithLangs(retLangs, cacheLangs, tt);
            tterms.add(ttret);
            idx++;
          }
        }
      }
      findResult.setTranslateTerms(tterms.toArray(new TranslateTerm[tterms.size()]));
      // More results exist when the search holds more ids than max; e.g. 30 matches with max 20
      // give true, and the next page would start at idx 20.
      findResult.setMoreResults(max < findResultIds.size());
      findResult.setSearchId(findResultIds.searchId);

    } catch (Throwable e) {
      IXException.throwAs(ec, e);
    }
    if (log.isDebugEnabled()) {
      log.debug(")findFirstTranslateTerms");
    }
    return findResult;
  }

  /**
   * Returns the cache's own array when the query lists no languages, or lists exactly the cache's
   * languages in the same order; otherwise it returns the query's array.
   * makeTranslateTermWithLangs tests the result by identity to skip reordering.
   */
  private static String[] makeReturnLangs(FindTranslateTermInfo fi, String[] cacheLangs) {
    String[] retLangs = cacheLangs;
    if (fi.getLangs() != null && fi.getLangs().length != 0) {
      String[] queryLangs = fi.getLangs();
      boolean cacheLangsEqualQueryLangs = cacheLangs.length == queryLangs.length;
      for (int i = 0; cacheLangsEqualQueryLangs && i < cacheLangs.length; i++) {
        cacheLangsEqualQueryLangs = cacheLangs[i].equals(queryLangs[i]);
      }
      if (cacheLangsEqualQueryLangs) {
        retLangs = cacheLangs; // prevent copy
      } else {
        retLangs = queryLangs;
      }
    }

    return retLangs;
  }

  /**
   * Reference comparison: only the cache's own array, as handed out by makeReturnLangs, lets the
   * cached term be returned unchanged.
   */
  private static TranslateTerm makeTranslateTermWithLangs(String[] retLangs, String[] cacheLangs, TranslateTerm tt) {
    if (retLangs == cacheLangs) {
      return tt;
    }
    // reorder langs
    TranslateTerm ttret = new TranslateTerm();
    ttret.setGuid(tt.getGuid());
    ttret.setLangs(retLangs);
    String[] termLangs = new String[retLangs.length];
    // Each requested language takes the text at the matching position of the term's languages, and
    // a language the term lacks stays null; e.g. term languages {de, en} with texts {Haus, house}
    // and requested {en} give {house}.
    for (int i = 0; i < termLangs.length; i++) {
      for (int j = 0; j < tt.getTermLangs().length; j++) {
        if (retLangs[i].equals(tt.getLangs()[j])) {
          termLangs[i] = tt.getTermLangs()[j];
          break;
        }
      }
    }
    ttret.setTermLangs(termLangs);
    return ttret;
  }

  public FindResult findNextTranslateTerms(ExecContext ec, String searchId, int idx, int max) throws IXException {
    if (log.isDebugEnabled()) {
      log.debug("findNextTranslateTerms(");
    }

    FindResult findResult = new FindResult();
    try {
      FindResultIds findResultIds = ec.si().getSearch(searchId);
      if (findResultIds == null || findResultIds.isExpired()) {
        IXException _e = IXException.createNotFound(ec, 5201, null, null);
        throw _e;
      }

      // The cache is the one stored when the search was made, not the current shared cache, so
      // later pages stay consistent with the first.
      FindInfoForResultIds fiForIds = (FindInfoForResultIds) findResultIds.findInfo;
      TranslateCache tcache = fiForIds.tcache;

      if (!findResultIds.searchClass.equals(String.class.getName())) {
        IXException _e = IXException.createInvalidParam(ec, "search mismatch: searchId=", searchId);
        _e.dump();
        throw _e;
      }

      String[] cacheLangs = tcache.getLangs();
      String[] retLangs = makeReturnLangs(fiForIds.fi, cacheLangs);

      if (log.isDebugEnabled()) {
        log.debug("get translate objects");
      }
      // idx and max select which of the stored ids form this page.
      ArrayList<Object> arrGuidObjs = findResultIds.getObjs(idx, max);
      TranslateTerm[] tterms = new TranslateTerm[arrGuidObjs.size()];
      for (int i = 0; i < arrGuidObjs.size(); i++) {
        String tguid = (String) arrGuidObjs.get(i);
        TranslateTerm tt = tcache.getTerm(tguid);
        TranslateTerm ttret = makeTranslateTermWithLangs(retLangs, cacheLangs, tt);
        tterms[i] = ttret;
      }
      findResult.setTranslateTerms(tterms);
      // E.g. idx 20, max 20 and 30 stored ids give false.
      findResult.setMoreResults(idx + max < findResultIds.size());
      findResult.setSearchId(findResultIds.searchId);

    } catch (Throwable e) {
      IXException.throwAs(ec, e);
    }

    if (log.isDebugEnabled()) {
      log.debug(")findNextTranslateTerms");
    }
    return findResult;
  }

  /**
   * A null id array returns every cached term, an empty one returns an empty array, and otherwise
   * the result is parallel to termIds.
   */
  public TranslateTerm[] checkoutTranslateTerms(ExecContext ec, String[] termIds, LockZ lockZ) throws IXException {
    if (log.isDebugEnabled()) {
      log.debug("checkoutTranslateTerms(");
    }

    TranslateTerm[] tterms = null;

    TranslateCache tcache = ec.getCache().getTranslateCache();

    try {
      if (termIds == null) {
        if (log.isDebugEnabled()) {
          log.debug("return all");
        }
        Collection<TranslateTerm> allCachedTerms = tcache.getAllTerms();
        tterms = new TranslateTerm[allCachedTerms.size()];
        int i = 0;
        for (TranslateTerm tterm : allCachedTerms) {
          tterms[i++] = tterm;
        }
      } else if (termIds.length == 0) {
        tterms = new TranslateTerm[0];
      } else {
        if (log.isDebugEnabled()) {
          log.debug("return selected #=" + termIds.length);
        }
        tterms = new TranslateTerm[termIds.length];
        int i = 0;
        for (String tguid : termIds) {
          // An empty id fails the whole call and names its index.
          if (tguid == null || tguid.length() == 0) {
            IXException _e = IXException.createInvalidParam(ec, "termIds[" + i + "] must not be empty", "");
            _e.dump();
            throw _e;
          }

          TranslateTerm tterm = null;
          // The pseudo id SYSTEM_LANGUAGES returns a term that carries only that guid and the
          // cache's language list, instead of a cached term.
          if (tguid.equals("SYSTEM_LANGUAGES")) {
            tterm = new TranslateTerm();
            tterm.setGuid(tguid);
            tterm.setLangs(tcache.getLangs());
          } else {
            tterm = tcache.getTerm(tguid);
          }
          tterms[i++] = tterm;
        }
      }
    } catch (Throwable e) {
      IXException.throwAs(ec, e);
    }

    if (log.isDebugEnabled()) {
      log.debug(")checkoutTranslateTerms");
    }

    return tterms;
  }

  /**
   * Returns one guid per input term, in input order. When no terms are given it returns an empty
   * array and touches neither the cache nor the database.
   */
  public String[] checkinTranslateTerms(ExecContext ec, TranslateTerm[] tterms, LockZ unlockZ)
      throws IXException {
    if (log.isDebugEnabled()) {
      log.debug("checkinTranslateTerms(");
    }

    String[] tguids = null;

    TranslateCache tcache = ec.getCache().getTranslateCache();
    try {
      if (tterms == null || tterms.length == 0) {
        if (log.isDebugEnabled()) {
          log.debug("only unlock");
        }
        tguids = new String[0]; // prevent null, return new empty list
      } else {
        if (log.isDebugEnabled()) {
          log.debug("update #=" + tterms.length);
        }

        // Terms are put into a TranslateCache constructed from the shared one rather than into the
        // shared one itself.
        tcache = new TranslateCache(tcache);
        String[] sysLangs = null;

        ArrayList<String> arrGuids = new ArrayList<String>(tterms.length);
        ArrayList<TranslateTerm> modifiedTranslateTerms = new ArrayList<TranslateTerm>(tterms.length);
        for (TranslateTerm tterm : tterms) {
          // A SYSTEM_LANGUAGES entry is not stored as a term; its languages are applied after the
          // loop, and with several such entries the last one wins.
          if (tterm.getGuid().equals("SYSTEM_LANGUAGES")) {
            sysLangs = tterm.getLangs();
            arrGuids.add("SYSTEM_LANGUAGES");
          } else {
            // Only terms for which putTerm returns a result are written; for the others the
            // caller's guid is reported back.
            TranslateTerm mtt = tcache.putTerm(tterm);
            if (mtt != null) {
              modifiedTranslateTerms.add(mtt);
              arrGuids.add(mtt.getGuid());
            } else {
              arrGuids.add(tterm.getGuid()); // case: no modified guid-> take original
            }
          }
        }
        tguids = arrGuids.toArray(new String[arrGuids.size()]);

        DB db = ec.getDB("checkinTranslateTerms");

        // Languages are changed before the terms are written, and that step may throw and stop the
        // check-in.
        if (sysLangs != null) {
          changeSystemLanguage(ec, sysLangs, db);
        }
        TranslateCache.write(db, modifiedTranslateTerms);

        // The cache is invalidated only after the database writes succeed, because any failure
        // above jumps to the catch.
        ec.invalidateCache(256);
        ec.reportWriteAccess();
      }

    } catch (Throwable e) {
      IXException.throwAs(ec, e);
    }

    if (log.isDebugEnabled()) {
      log.debug(")checkinTranslateTerms");
    }
    return tguids;
  }

  /**
   * Compares the requested languages with the shared cache's languages position by position; e.g.
   * {de, en} against {de, en, fr} or against {en, de} counts as a change. A change is written only
   * while the shared cache holds no terms, otherwise access is denied; an unchanged list writes
   * nothing.
   */
  private void changeSystemLanguage(ExecContext ec, String[] sysLangs, DB db) throws IXException, SQLException,
      LockException, SQLStringTooLong
  {
    if (log.isDebugEnabled()) {
      log.debug("changeSystemLanguage(");
    }
    TranslateCache tcache = ec.getCache().getTranslateCache();
    boolean changed = false;
    String[] langsDB = tcache.getLangs();
    changed = langsDB.length != sysLangs.length;
    for (int i = 0; !changed && i < langsDB.length; i++) {
      changed = !langsDB[i].equals(sysLangs[i]);
    }
    if (log.isDebugEnabled()) {
      log.debug("changed=" + changed);
    }
    if (changed) {
      if (tcache.getAllTerms().size() != 0) {
        IXException _e = IXException.createAccessDenied(ec, 5024, null, "Delete all translations prior to change the languages.");
        _e.dump();
        throw _e;
      }

      TranslateCache.writeLangs(db, sysLangs);
    }

    if (log.isDebugEnabled()) {
      log.debug(")changeSystemLanguage");
    }
  }

  public void deleteTranslateTerms(ExecContext ec, String[] termIds, LockZ unlockZ) throws IXException {
    if (log.isDebugEnabled()) {
      log.debug("deleteTranslateTerms(");
    }

    TranslateCache tcache = ec.getCache().getTranslateCache();
    try {
      // A null or empty id array changes nothing.
      if (termIds == null || termIds.length == 0) {
        if (log.isDebugEnabled()) {
          log.debug("only unlock");
        }
      } else {
        if (log.isDebugEnabled()) {
          log.debug("delete #=" + termIds.length);
        }
        tcache = new TranslateCache(tcache);
        ArrayList<String> deletedTranslateTerms = new ArrayList<String>(termIds.length);
        for (String tguid : termIds) {
          // Ids the cache does not remove are left out of the logical delete.
          if (tcache.removeTerm(tguid)) {
            deletedTranslateTerms.add(tguid);
          }
        }

        DB db = ec.getDB("deleteTranslateTerms");
        TranslateCache.deleteLogically(db, deletedTranslateTerms);

        ec.invalidateCache(256);
        ec.reportWriteAccess();
      }
    } catch (Throwable e) {
      IXException.throwAs(ec, e);
    }

    if (log.isDebugEnabled()) {
      log.debug(")deleteTranslateTerms");
    }
  }

}
