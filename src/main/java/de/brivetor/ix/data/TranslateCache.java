/*
 * Holds an in-memory translation table, loaded from the translations table, and uses it to
 * translate plain strings, mask names, document masks and keyword trees between a configured list
 * of languages. The language list comes from a user-profile option, and position 0 is the base
 * language. Each term is stored once under its GUID, and one case-insensitive map per language
 * points from term text back to that GUID. A lookup finds the GUID in one language's map and then
 * reads another language's slot from the term. termMaps stays null until init or the copy
 * constructor fills it, so lookups and putTerm need one of those first. The static methods write,
 * logically delete and purge rows directly in the database, and the Interpreter implementations
 * apply the cache to objects in place.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocMaskLine;
import de.brivetor.ix.client.Keyword;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.MaskName;
import de.brivetor.ix.client.TranslateTerm;
import de.brivetor.ix.client.TranslateTermData;
import de.brivetor.ix.client.TranslateTermDataC;
import de.brivetor.ix.client.UserProfileData;
import de.brivetor.ix.db.DBResultSet;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.ix.db.WString;
import de.brivetor.utils.GUID;
import de.brivetor.utils.TimeStamp;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TranslateCache
{
    private static Log log = LogFactory.getLog(TranslateCache.class);

    /**
     * Profile key under which the dot-separated language list is read and written, always for user
     * Integer.MAX_VALUE.
     */
    private static final String OPT_LANGUAGES =
        "Client.1295.1.0.Options.Languages.";
    /**
     * Fallback when the option is missing or empty, and the initial value of langs; its order
     * fixes the language indexes.
     */
    private static final String[] DEFAULT_LANGUAGES =
        new String[]{ "de", "en", "fr" };
    /**
     * Index i here matches termMaps[i] and slot i of every TranslateTerm's termLangs; index 0 is
     * the base language.
     */
    private String[] langs = DEFAULT_LANGUAGES;

    /**
     * Values of the status column: readTerms loads only STATUS_VALID rows, deleteLogically sets
     * STATUS_DELETED, and cleanup removes those rows for good.
     */
    private static final int STATUS_DELETED = 1;
    private static final int STATUS_VALID = -1;

    private static class MapGuidToTransTerm extends HashMap<String, TranslateTerm>
    {
        MapGuidToTransTerm()
        {
            super();
        }
    }
    /**
     * GUID to term; a HashMap, so the order of getGuids and getAllTerms is unspecified.
     */
    private MapGuidToTransTerm mapGuidToTransTerm = new MapGuidToTransTerm();

    private MapTermToGuid[] termMaps;

    /**
     * CASE_INSENSITIVE_ORDER makes "Invoice" and "invoice" one key; a later put with other casing
     * replaces the GUID but TreeMap keeps the first key's spelling.
     */
    private static class MapTermToGuid extends TreeMap<String, String>
    {
        MapTermToGuid()
        {
            super(String.CASE_INSENSITIVE_ORDER);
        }
    }

    /**
     * Checked by init, initAll, putTerm and removeTerm, which throw
     * ConcurrentModificationException while it is set.
     */
    private boolean readOnly;

    /**
     * Stateless, so one instance is handed out by every createDummy call.
     */
    private TranslateCache.InterpreterDummy interpDummy = new TranslateCache.InterpreterDummy();

    public interface Interpreter
    {
        String translate(String sValue, boolean reverse);
        void translate(MaskName maskName, boolean reverse);
        void translate(MaskName[] maskNames, boolean reverse);
        void translate(DocMask docMask, long docMaskC, boolean reverse);
        /**
         * fuer docmasklines, table, keywords
         * @param keyword
         * @param reverse
         */
        void translate(Keyword keyword, boolean reverse);
        void translate(ArrayList<Keyword> keywords, boolean reverse);
    }

    /**
     * Returns strings unchanged and leaves objects untouched, for callers that need an Interpreter
     * without translation.
     */
    private static class InterpreterDummy implements Interpreter
    {
        @Override
        public String translate(String sValue, boolean reverse)
        {
            return sValue;
        }

        @Override
        public void translate(MaskName maskName, boolean reverse)
        {
        }

        @Override
        public void translate(MaskName[] maskNames, boolean reverse)
        {
        }

        @Override
        public void translate(DocMask docMask, long docMaskC, boolean reverse)
        {
        }

        @Override
        public void translate(Keyword keyword, boolean reverse)
        {
 
        }
        @Override
        public void translate(ArrayList<Keyword> keywords, boolean reverse)
        {
 
        }
    }

    /**
     * Leaves termMaps null and langs at the defaults until init runs.
     */
    public TranslateCache()
    {
    }

    /**
     * rhs must already hold termMaps, or the length access throws NullPointerException. Each term
     * is rebuilt through TranslateTerm's copy constructor, and each language map gets new map
     * objects with the same entries; the langs array itself is shared. The copy is writable even
     * when rhs is read-only.
     */
    public TranslateCache(TranslateCache rhs)
    {
        readOnly = false;
        langs = rhs.langs;
        mapGuidToTransTerm = new MapGuidToTransTerm();
        for (String tguid : rhs.mapGuidToTransTerm.keySet())
        {
            TranslateTerm tt = rhs.mapGuidToTransTerm.get(tguid);
            mapGuidToTransTerm.put(tguid, new TranslateTerm(tt));
        }
        termMaps = new MapTermToGuid[rhs.termMaps.length];
        for (int i = 0; i < termMaps.length; i++)
        {
            termMaps[i] = new MapTermToGuid();
            termMaps[i].putAll(rhs.termMaps[i]);
        }
    }

    public void setReadOnly(boolean t)
    {
        readOnly = t;
    }

    /**
     * Reloads the language list first, because readTerms sizes its maps and term slots from it.
     * The new term maps replace the old ones, while terms are added into the existing GUID map.
     */
    public void init(DB db)
        throws SQLException
    {
        if (log.isDebugEnabled())
        {
            log.debug("init(");
        }
        if (readOnly)
        {
            throw new ConcurrentModificationException("TranslateCache is read-only.");
        }
        langs = readLangs(db);
        termMaps = readTerms(db, langs, mapGuidToTransTerm);
        if (log.isDebugEnabled())
        {
            log.debug(")init");
        }
    }

    /**
     * After the normal load, adds base-language-only entries for mask names, tab texts, field
     * names and keyword texts not yet present. These entries live only in memory.
     */
    public void initAll(DB db, DocMasksMap docMasks) throws SQLException
    {
        if (readOnly)
            throw new ConcurrentModificationException("TranslateCache is read-only.");
        init(db);
        readTermsOfDocMasks(db, docMasks);
    }

    /**
     * When read returns false, langStr stays null and the default array is returned. Otherwise the
     * value is lower-cased and split on dots, so "DE.en.Fr" becomes {"de","en","fr"}.
     */
    public static String[] readLangs(DB db)
        throws SQLException
    {
        UserProfileDataDBHelper upH = new UserProfileDataDBHelper();
        upH.getValue().setKey(OPT_LANGUAGES);
        upH.getValue().setUser(Integer.MAX_VALUE);

        String langStr = null;
        if (upH.read(db, 4L))
        {
            langStr = upH.getValue().getValue();
        }
        if (langStr == null || langStr.length() == 0)
        {
            return DEFAULT_LANGUAGES;
        }
        else
        {
            return langStr.toLowerCase().split("\\.");
        }
    }

    /**
     * Inverse of readLangs: {"de","en"} is joined to "de.en". An update is tried first and an
     * insert follows only when write returns false. Casing is kept here, but readLangs lower-cases
     * on the way back.
     */
    public static void writeLangs(DB db, String[] langs)
        throws SQLException, LockException, SQLStringTooLong
    {
        if (log.isDebugEnabled())
        {
            log.debug("writeLangs(");
        }

        UserProfileDataDBHelper upH = new UserProfileDataDBHelper();
        UserProfileData up = upH.getValue();

        up.setKey(OPT_LANGUAGES);
        up.setUser(Integer.MAX_VALUE);

        StringBuilder sbuf = new StringBuilder();
        for (int i = 0; i < langs.length; i++)
        {
            if (i != 0)
            {
                sbuf.append(".");
            }
            sbuf.append(langs[i]);
        }
        log.info("write system languages: " + sbuf.toString());
        up.setValue(sbuf.toString());

        if (!upH.write(db, LockC.NO, 4L))
        {
            upH.insert(db, 7L);
        }

        if (log.isDebugEnabled())
        {
            log.debug(")writeLangs");
        }
    }

    /**
     * Copies column Lang(langIdx+1) into slot langIdx and indexes it. Indexes above 8 match no
     * case, so at most nine languages get terms. Null or empty texts leave the slot null and add
     * no map entry. If two rows share a text in one language, the row read later wins the map
     * entry.
     */
    private static void assignTerm(TranslateTermData ttd,
                                   TranslateTerm tt,
                                   MapTermToGuid[] maps,
                                   int langIdx)
    {
        String term = null;
        switch (langIdx)
        {
        case 0:
            term = ttd.getLang1();
            break;
        case 1:
            term = ttd.getLang2();
            break;
        case 2:
            term = ttd.getLang3();
            break;
        case 3:
            term = ttd.getLang4();
            break;
        case 4:
            term = ttd.getLang5();
            break;
        case 5:
            term = ttd.getLang6();
            break;
        case 6:
            term = ttd.getLang7();
            break;
        case 7:
            term = ttd.getLang8();
            break;
        case 8:
            term = ttd.getLang9();
            break;
        }
        if (term != null && term.length() != 0)
        {
            tt.getTermLangs()[langIdx] = term;
            maps[langIdx].put(term, tt.getGuid());
        }
    }

    private static MapTermToGuid[] readTerms(DB db,
                                             String[] langs,
                                             MapGuidToTransTerm mapGuidToTransTerm)
        throws SQLException
    {
        if (log.isDebugEnabled())
        {
            log.debug("readTerms(");
        }

        // One map per configured language, built even when no row fills it.
        MapTermToGuid[] maps = new MapTermToGuid[langs.length];
        for (int i = 0; i < langs.length; i++)
        {
            maps[i] = new MapTermToGuid();
        }

        // The single ttd object is bound to the helper, and the loop reads ttd after each
        // rs.getObj() call, so every row is read through that same object.
        TranslateTermData ttd = new TranslateTermData();
        TranslateTermDataDBHelper ttdH = TranslateTermDataDBHelper.fromValue(ttd);
        DBResultSet rs = null;
        try
        {
            DBWhere where = new DBWhere(db);
            where.add("status=?", STATUS_VALID);

            rs = db.findP(ttdH,
                          null,
                          null,
                          where,
                          null,
                          TranslateTermDataC.mbAllMembers);
            while (rs.next())
            {
                rs.getObj();
                TranslateTerm tt = new TranslateTerm();
                tt.setGuid(ttd.getGuid());

                // Every term gets its own slot array but shares the one langs array.
                tt.setTermLangs(new String[langs.length]);
                tt.setLangs(langs);

                for (int i = 0; i < langs.length; i++)
                {
                    assignTerm(ttd, tt, maps, i);
                    // Puts the same key each pass; the result equals one put after the loop.
                    mapGuidToTransTerm.put(tt.getGuid(), tt);
                }
            }
        }
        finally
        {
            // Closing in finally releases the result set even when reading a row throws.
            if (rs != null)
            {
                rs.close();
            }
        }

        if (log.isDebugEnabled())
        {
            log.debug(")readTerms");
        }

        return maps;
    }

    // reverse: Uebersetzung von lang zurueck in die erste Sprache
    public final String translate(String term, String lang, boolean reverse)
    {
        // Trimming makes lookups ignore outer whitespace, and the fallback result is trimmed too;
        // a null term throws here.
        term = term.trim();
        String retTerm = term;

        int langIdx = 0;
        while (langIdx < langs.length)
        {
            if (langs[langIdx].equalsIgnoreCase(lang))
            {

                break;
            }
            langIdx++;
        }
        // Base language or unknown language: nothing to translate, so the trimmed input is
        // returned.
        if (langIdx == 0)
        {
            ;
        }
        else if (langIdx >= langs.length)
        {
            ;
        }
        else
        {
            if (reverse)
            {
                MapTermToGuid mapMap = termMaps[langIdx];
                if (mapMap != null)
                {
                    String tguid = mapMap.get(term);
                    if (tguid != null)
                    {
                        TranslateTerm tterm = mapGuidToTransTerm.get(tguid);
                        if (tterm != null)
                        {
                            // Slot 0 holds the base-language text.
                            String t = tterm.getTermLangs()[0];
                            if (t != null && t.length() != 0)
                            {
                                retTerm = t;
                            }

                        }
                    }
                }
            }
            else
            {
                MapTermToGuid mapMap = termMaps[0];
                if (mapMap != null)
                {
                    String tguid = mapMap.get(term);
                    if (tguid != null)
                    {
                        TranslateTerm tterm = mapGuidToTransTerm.get(tguid);
                        if (tterm != null)
                        {
                            String t = tterm.getTermLangs()[langIdx];
                            if (t != null && t.length() != 0)
                            {
                                retTerm = t;
                            }
                        }
                    }
                }
            }
        }

        return retTerm;
    }

    /**
     * Checks only the base-language map, after trimming and without regard to case.
     */
    public boolean containsTerm(String term)
    {
        boolean succ = false;
        MapTermToGuid mapMap = termMaps[0];
        if (mapMap != null)
        {
            String tguid = mapMap.get(term.trim());
            if (tguid != null)
            {
                succ = true;
            }
        }

        return succ;
    }

    /**
     * Merges tt into the cached term with the same GUID, or into a new one under tt's GUID or a
     * freshly created GUID. The merged cached object is returned, not tt, and only when copyTerm
     * changed something. It returns null when tt has no texts or nothing changed, and in that case
     * a new term is not stored.
     */
    public final TranslateTerm putTerm(TranslateTerm tt)
    {
        if (readOnly)
        {
            throw new ConcurrentModificationException("TranslateCache is read-only.");
        }

        TranslateTerm ttRet = null;
        String[] tt_termLangs = tt.getTermLangs();
        if (tt_termLangs != null && tt_termLangs.length != 0)
        {
            TranslateTerm ttDB = null;
            String tguid = tt.getGuid();
            if (tguid != null && tguid.length() != 0)
            {
                ttDB = mapGuidToTransTerm.get(tguid);
            }
            else
            {
                tguid = GUID.create();
            }
            // A new term is built here when none is cached under the GUID.
            if (ttDB == null)
            {
                ttDB = new TranslateTerm();
                ttDB.setGuid(tguid);
                ttDB.setTStamp(TimeStamp.now().toString());
                // Slots start as "", so copyTerm sees any non-empty source text as a change.
                String[] termLangs = new String[langs.length];
                for (int i = 0; i < termLangs.length; i++)
                {
                    termLangs[i] = "";
                }
                ttDB.setTermLangs(termLangs);
                ttDB.setLangs(langs);
            }
            if (copyTerm(ttDB, tt) == true)
            {
                String[] destTermLangs = ttDB.getTermLangs();
                for (int j = 0; j < langs.length; j++)
                {
                    String t = destTermLangs[j];
                    if (t == null)
                    {
                        ;
                    }
                    else
                    {
                        if (t.length() != 0)
                        {
                            // Only non-empty texts are indexed; a text already mapped to another
                            // GUID now points to this term.
                            termMaps[j].put(t, tguid);
                        }
                    }
                }
                mapGuidToTransTerm.put(tguid, ttDB);
                ttRet = ttDB;
            }
        }

        return ttRet;
    }

    /**
     * Removes only the GUID entry; map entries that still name it then find no term, and translate
     * falls back to the input.
     */
    public final boolean removeTerm(String guid)
    {
        if (readOnly)
        {
            throw new ConcurrentModificationException("TranslateCache is read-only.");
        }
        return mapGuidToTransTerm.remove(guid) != null;
    }

    /**
     * Matches languages by code with case-sensitive equals, not by position. Example: source langs
     * {"fr","de"} with {"Facture","Rechnung"} against cache langs {de,en,fr} fills dest slots 2
     * and 0. A source without langs is taken to be in cache order. Source languages missing from
     * dest are ignored. Null slots are turned into "" in both arrays, including the source's.
     */
    private final boolean copyTerm(TranslateTerm ttDest, TranslateTerm ttSrc)
    {
        boolean modified = false;

        String[] srcLangs = ttSrc.getLangs();
        if (srcLangs == null || srcLangs.length == 0)
        {
            srcLangs = langs;
        }
        String[] destLangs = ttDest.getLangs();
        // Dest must be laid out in cache order with one slot per cache language; otherwise
        // IllegalStateException.
        if (destLangs.length != langs.length)
        {
            throw new IllegalStateException("invalid ttDest object");
        }

        String[] srcTermLangs = ttSrc.getTermLangs();
        String[] destTermLangs = ttDest.getTermLangs();

        for (int i = 0; i < srcLangs.length; i++)
        {
            for (int j = 0; j < destLangs.length; j++)
            {
                if (!srcLangs[i].equals(destLangs[j]))
                {
                    ;
                }
                else
                {
                    // A source language whose index lies past its text array, or past dest's, is
                    // skipped by leaving the inner loop.
                    if (i >= srcTermLangs.length || j >= destTermLangs.length)
                    {
                        break;
                    }
                    if (destTermLangs[j] == null)
                    {
                        destTermLangs[j] = "";
                    }
                    if (srcTermLangs[i] == null)
                    {
                        srcTermLangs[i] = "";
                    }
                    if (!destTermLangs[j].equals(srcTermLangs[i]))
                    {
                        destTermLangs[j] = srcTermLangs[i];
                        modified = true;
                    }
                    break;
                }
            }
        }

        return modified;
    }

    /**
     * HashMap.keySet is a live view backed by the cache map, not a copy.
     */
    public final Collection<String> getGuids()
    {
        return mapGuidToTransTerm.keySet();
    }

    public final TranslateTerm getTerm(String tguid)
    {
        return mapGuidToTransTerm.get(tguid);
    }

    /**
     * Likewise a live view of the cached terms.
     */
    public final Collection<TranslateTerm>  getAllTerms()
    {
        return mapGuidToTransTerm.values();
    }

    /**
     * Fills a row from a term: slot i goes to column Lang(i+1), slots past nine are dropped, and
     * isDeleted picks the status.
     */
    private static final void assign(TranslateTermData lhs, TranslateTerm rhs)
    {
        lhs.setGuid(rhs.getGuid());
        lhs.setTStamp(rhs.getTStamp());
        lhs.setStatus(rhs.isDeleted() ? STATUS_DELETED : STATUS_VALID);

        String[] termLangs = rhs.getTermLangs();
        for (int langIdx = 0; langIdx < termLangs.length; langIdx++)
        {
            switch (langIdx)
            {
            case 0:
                lhs.setLang1(termLangs[langIdx]);
                break;
            case 1:
                lhs.setLang2(termLangs[langIdx]);
                break;
            case 2:
                lhs.setLang3(termLangs[langIdx]);
                break;
            case 3:
                lhs.setLang4(termLangs[langIdx]);
                break;
            case 4:
                lhs.setLang5(termLangs[langIdx]);
                break;
            case 5:
                lhs.setLang6(termLangs[langIdx]);
                break;
            case 6:
                lhs.setLang7(termLangs[langIdx]);
                break;
            case 7:
                lhs.setLang8(termLangs[langIdx]);
                break;
            case 8:
                lhs.setLang9(termLangs[langIdx]);
                break;
            }
        }
    }

    /**
     * Replaces the rows of the given terms in one transaction: it deletes any rows with their
     * GUIDs, then inserts fresh rows. Terms marked deleted are written with STATUS_DELETED, not
     * removed. An empty list returns before a transaction is begun. On either exception the
     * transaction is rolled back and the same exception rethrown; endTransaction runs in every
     * case.
     */
    public static final void write(DB db, List<TranslateTerm> tterms)
        throws SQLException, SQLStringTooLong
    {
        if (tterms.size() == 0)
        {
            return;
        }

        try
        {
            db.beginTransaction();

            ArrayList<String> arrGuids = new ArrayList<String>(tterms.size());
            for (TranslateTerm tterm: tterms)
                arrGuids.add(tterm.getGuid());
            deleteBeforeInsert(db, arrGuids);

            ArrayList<TranslateTermDataDBHelper> ttermsH =
                new ArrayList<TranslateTermDataDBHelper>(tterms.size());
            // One timestamp for the whole batch, also set on the caller's TranslateTerm objects.
            String tstamp = TimeStamp.now().toString();
            for (TranslateTerm tterm: tterms)
            {
                TranslateTermData ttermData = new TranslateTermData();
                tterm.setTStamp(tstamp);
                assign(ttermData, tterm);
                TranslateTermDataDBHelper ttermDataH = TranslateTermDataDBHelper.fromValue(ttermData);
                ttermsH.add(ttermDataH);
            }
            db.insert(ttermsH, TranslateTermDataC.mbAllMembers);
            db.commit();
            // Replication notices go out only after commit, one per GUID; deleteLogically passes 1
            // where this call passes 0.
            if (db.repl.isRepl())
            {
                for (TranslateTerm tterm: tterms)
                    db.repl.info(null, 16777220, tterm.getGuid(), 0, null);
            }
        }
        catch (SQLStringTooLong e)
        {
            db.rollback();
            throw e;
        }
        catch (SQLException e)
        {
            db.rollback();
            throw e;
        }
        finally
        {
            db.endTransaction();
        }
    }

    /**
     * Deletes in chunks of at most 1000 GUIDs per statement: 2500 GUIDs give the chunks 0-1000,
     * 1000-2000 and 2000-2500. An empty list runs no statement. It runs inside the caller's
     * transaction.
     */
    private static void deleteBeforeInsert(DB db, ArrayList<String> arrGuids) throws SQLException
    {
        int nbOfGuidsPerCall = 1000;
        ArrayList<WString> wstrs = new ArrayList<WString>(arrGuids.size());

        for (String guid: arrGuids)
            wstrs.add(new WString("translations", "guid", guid));

        for (int n = 0; n < arrGuids.size(); n += nbOfGuidsPerCall)
        {
            DBWhere cmd = new DBWhere(db);
            int endIdx = Math.min(wstrs.size(), n + nbOfGuidsPerCall);
            cmd.add("delete from translations where")
               .add(" guid in ?", wstrs.subList(n, endIdx));
            cmd.executeUpdate();
        }
    }

    /**
     * Marks rows STATUS_DELETED instead of deleting them; they stay until cleanup. It runs in
     * chunks of 1000 with no transaction of its own and does not touch any cache instance.
     */
    public static void deleteLogically(DB db, ArrayList<String> arrGuids) throws SQLException
    {
        int nbOfGuidsPerCall = 1000;
        ArrayList<WString> arr = new ArrayList<WString>(nbOfGuidsPerCall);
        for (int n = 0; n < arrGuids.size(); n += nbOfGuidsPerCall)
        {
            DBWhere cmd = new DBWhere(db);
            int endIdx = Math.min(arrGuids.size(), n + nbOfGuidsPerCall);
            // arr is reused, so it is cleared before each chunk, after the previous command has
            // been executed.
            arr.clear();
            for (int i = n; i < endIdx; i++)
                arr.add(new WString("translations", "guid", arrGuids.get(i)));
            cmd.add("update translations set status=? where", STATUS_DELETED)
               .add(" guid in ?", arr);
            db.execute(cmd);
        }
        if (db.repl.isRepl())
        {
            for (String guid: arrGuids)
                db.repl.info(null, 16777220, guid, 1, null);
        }
    }

    /**
     * Returns the internal array itself, shared with every term built here.
     */
    public String[] getLangs()
    {
        return langs;
    }

    /**
     * Physically removes all rows that were only marked deleted.
     */
    public static void cleanup(DB db)
        throws SQLException
    {
        log.info("cleanup(");
        DBWhere cmd = new DBWhere(db);
        cmd.add("delete from translations where status=?", STATUS_DELETED);
        db.execute(cmd);
        log.info(")cleanup");
    }

    public Interpreter createDummy()
    {
        return interpDummy;
    }

    /**
     * The interpreter keeps a reference to this cache and reads it on each call, so later putTerm
     * changes show up in its results.
     */
    public Interpreter create(String lang) {
    	return new InterpreterImpl(lang, this);
    }

    /**
     * With a null lang or cache, strings pass through unchanged.
     */
    public static class InterpreterImpl implements Interpreter
        {
        private static Log log = LogFactory.getLog(Interpreter.class);

        private TranslateCache translateCache;
        private String lang;
        
        private InterpreterImpl(String lang, TranslateCache translateCache)
        {
        	this.translateCache = translateCache;
        	this.lang = lang;
        }

        public String translate(String s, boolean reverse)
        {
        	if(translateCache != null && lang != null) {
        		return translateCache.translate(s, lang, reverse);
        	}
            return s;
        }

        public void translate(MaskName maskName, boolean reverse)
        {
            maskName.setName(translate(maskName.getName(), reverse));
        }

        public void translate(MaskName[] maskNames, boolean reverse)
        {
            for (MaskName maskName: maskNames)
            {
                translate(maskName, reverse);
            }
        }

        /**
         * docMaskC is a bit set: bit 2L selects the name, bit 0x8000000000000L the line names and
         * bit 0x2000L the tab text. Each selected part is translated in place.
         */
        public void translate(DocMask docMask, long docMaskC, boolean reverse)
        {
            if (log.isDebugEnabled())
            {
                log.debug("translate DocMask");
            }

            if ((docMaskC & 2L) != 0)
            {
                String v1 = docMask.getName();
                String v2 = translate(v1, reverse);
                if (log.isDebugEnabled())
                {
                    log.debug("translated: " + v1 + "->" + v2);
                }
                docMask.setName(v2);
            }
            if ((docMaskC & 0x8000000000000L) != 0)
            {
                DocMaskLine[] dmls = docMask.getLines();
                if (dmls != null)
                {
                    for (DocMaskLine dml: dmls)
                    {
                        String v1 = dml.getName();
                        // TODO: Field tag names should not be translated
                        String v2 = translate(v1, reverse);
                        if (log.isDebugEnabled())
                        {
                            log.debug("translated: " + v1 + "->" + v2);
                        }
                        dml.setName(v2);
                    }
                }
            }

            if ((docMaskC & 0x2000L) != 0)
            {
                // Tab texts are '|'-separated; each segment is translated and the segments are
                // rejoined with '|'. String.split drops trailing empty segments, so "A|B|" returns
                // as "A|B". translate also trims each segment, even when nothing matches.
                String[] tabTexts1 = docMask.getText().split("\\|");
                if (tabTexts1 != null)
                {
                    StringBuilder tabTexts2 = new StringBuilder();
                    for (int i = 0; i < tabTexts1.length; i++)
                    {
                        String v1 = tabTexts1[i]; 
                        String v2 = translate(v1, reverse);
                        if (log.isDebugEnabled())
                        {
                            log.debug("translated: " + v1 + "->" + v2);
                        }
                        tabTexts2.append(v2);
                        if (i < tabTexts1.length - 1)
                        {
                            tabTexts2.append('|');
                        }
                    }
                    docMask.setText(tabTexts2.toString());
                }
            }
        }

        /**
         * Keywords whose id starts with "USERLIST" are skipped with their whole subtree. The text
         * is looked up in the form getTextWithPrefixControlCharacter returns, and the result goes
         * through getTextWithoutPrefixControlCharacter before it is stored. Children are then
         * handled recursively, as deep as the keyword tree goes.
         */
        public void translate(Keyword kw, boolean reverse)
        {
            if (log.isDebugEnabled())
            {
                log.debug("translate Keyword");
            }
            KeywordId ki = new KeywordId(kw.getId());
            if(!ki.getId().startsWith("USERLIST")) { // TODO: prüfen, ob das notwendig ist
	            String v1 = KeywordDBHelper.getTextWithPrefixControlCharacter(kw);
	            String v2 = translate(v1, reverse);
	            if (log.isDebugEnabled())
	            {
	                log.debug("translated: " + v1 + "->" + v2);
	            }
	            v2 = KeywordDBHelper.getTextWithoutPrefixControlCharacter(v2);
	            kw.setText(v2);
	            KeywordDBHelper kwH = KeywordDBHelper.fromValue(kw);
	            translate(kwH.getChildren(), reverse);
            }
        }

        /**
         * A null list is accepted and does nothing.
         */
        public void translate(ArrayList<Keyword> keywords, boolean reverse)
        {
        	if(keywords != null) {
	    		for(Keyword kw : keywords) {
	    			translate(kw, reverse);
	    		}
        	}
        }
        
    }

	/**
	 * Adds a term that has only slot 0 set, unless containsTerm already finds that text ignoring
	 * case. Its other slots stay null, it has no timestamp, and it is not written to the database.
	 * readOnly is not checked here.
	 */
	private void addTranslateTermForLang0(String termLang0)
	{
        termLang0 = termLang0.trim();
        if (containsTerm(termLang0) == false)
        {
            TranslateTerm tterm = new TranslateTerm();
            tterm.setGuid(GUID.create());
            tterm.setLangs(getLangs());
            String[] termLangs = new String[getLangs().length];
            termLangs[0] = termLang0;
            tterm.setTermLangs(termLangs);
            termMaps[0].put(termLang0, tterm.getGuid());
            mapGuidToTransTerm.put(tterm.getGuid(), tterm);
        }
	}

    /**
     * Deleted masks are skipped. Mask names come from the map keys, tab texts are split on '|',
     * and every line name is added. Keys of lines flagged for translation are collected, and all
     * keyword texts for those keys are then added through the callback.
     */
    private void readTermsOfDocMasks(DB db, DocMasksMap docMasks)
        throws SQLException
    {
        ArrayList<String> maskNames = docMasks.getNames();
        ArrayList<String> dmlsToTranslate = new ArrayList<String>();
        for (String maskName: maskNames)
        {
            DocMask dm = docMasks.get(maskName).getValue();
            if (dm.isDeleted() == false)
            {
                addTranslateTermForLang0(maskName);

                String[] tabTexts = dm.getText().split("\\|");
                if (tabTexts != null)
                {
                    for (String tabText: tabTexts)
                        addTranslateTermForLang0(tabText);
                }

                DocMaskLine[] dmls = dm.getLines();
                if (dmls != null)
                {
                    for (DocMaskLine dml: dmls)
                    {
                        addTranslateTermForLang0(dml.getName());
                        if (dml.isTranslate())
                            dmlsToTranslate.add(dml.getKey());
                    }
                }
            }
        }

        KeywordDBHelper.ForEachKeywordText cb = new KeywordDBHelper.ForEachKeywordText()
            {
                @Override
                public void execute(String keywordText)
                {
                    addTranslateTermForLang0(keywordText);
                }
            };
        KeywordDBHelper.foreachKeywordText(db, dmlsToTranslate, cb);
    }

    @Override
    public String toString()
    {
        StringBuilder sbuf = new StringBuilder();
        // Reports only the term count, not the contents.
        sbuf.append("[").append("#transateTerms=").append(mapGuidToTransTerm.size()).append("]");
        return sbuf.toString();
    }
}
