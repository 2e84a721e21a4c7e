package de.brivetor.ix.intrafind.common;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Option keys under the "Elo.Search." prefix plus fixed defaults for the full-text search.
 */
public class IntraFindConstants {
    /**
     * Default length for summaries
     */
    public static final int DEFAULT_SUMMARY_LENGTH = 100;

    /**
     * Optionkey to lookup the configured knowlege map url.
     */
    public static String OPTKEY_KNOWLEGE_MAP_URL = "Elo.Search.knowlegeMapUrl";
    /**
     * Not final, unlike most keys here, so any code can reassign these option keys at runtime.
     */
    public static String OPTKEY_COMPANY_THESAURUS_DIRECTORY = "Elo.Search.companyThesaurusDirectory";

    /**
     * Lizenzdatei
     */
    public static final String LICENSEFILE = "Elo.Search.licensefile";

    /**
     * Intervall der Datenbankupdates
     */
    public static final String INTERVALL_UPD = "Elo.Search.intervall-update";

    /**
     * Index Update Intervall
     */
    public static final String INTERVALL_IDX = "Elo.Search.intervall-index";

    /**
     * Dateiordner des Indexes
     */
    public static final String INDEXDIR = "Elo.Search.indexdir";

    /**
     * Dateiordner des Thesaurus
     */
    public static final String THESAURUSDIR = "Elo.Search.thesaurusdir";

    /**
     * Zeitstempel, ab dem mit der initialen Indexerstellung angefangen wird
     */
    public static final String FROMTS = "Elo.Search.fromTS";
    /**
     * Same purpose as FROMTS, kept under a separate key.
     */
    public static final String EXTERNAL_FROMTS = "Elo.Search.externalFromTS";

    /**
     * Interval zum Optimieren des Indexes
     */
    public static final String INTERVALL_OPT = "Elo.Search.intervall-optimize";

    /**
     * Store content of objects in internal storage
     */
    public static final String STORE_CONTENT = "Elo.Search.store-content";

    /**
     * String-Präfix für die Schlüssel
     */
    public static final String PROP_KEY_PREFIX = "Elo.Search.";

    /**
     * Object id from which initial index creation resumes.
     */
    public static final String FROM_OBJID = "Elo.Search.fromObjId";

    public static final String INITIAL_UPDATE_START = "Elo.Search.initialUpdateStart";

    /**
     * Uhrzeit zu der die Optimierung starten soll
     */
    public static final String OPTIMIZE_START = "Elo.Search.start-optimize";

    /**
     * Maximallänge der Description für Sord und Notes in Zeichen.
     */
    public static final int MAX_DESC = 5000;

    /**
     * Uhrzeit zu der die Datenbankupdates beginnen sollen
     */
    public static final String UPDATE_START = "Elo.Search.start-update";

    /**
     * Unterstützte Sprachen
     */
    public static final String LANGUAGES = "Elo.Search.langs";

    /**
     * Language codes accepted for the LANGUAGES option; the set is final but its contents can
     * still be modified.
     */
    public static final HashSet<String> allowedLangs = new HashSet<String>(Arrays.asList(new String[] { "de", "en",
            "fr", "it", "es" }));

    /**
     * Fallback language; it is one of allowedLangs.
     */
    public static final String DEFAULT_LANGUAGE = "en";

    /**
     * Erlaubte Zeitdifferenz für Synchronisation
     */
    public static final String TIMESYNC_DIFF = "Elo.Search.timesyncdiff";
}
