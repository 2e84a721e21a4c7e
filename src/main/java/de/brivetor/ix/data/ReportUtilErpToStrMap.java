/*
 * Builds a lookup table from the integer report event codes defined in ReportOptionsC to display
 * texts read from a ResourceBundle, so report output can show a localized name for each code.
 * Every entry is filled once in the constructor, and each bundle key is spelled exactly like the
 * constant whose value it labels. Because the class is itself a HashMap, callers read it with
 * get(code), which returns null for a code that was never put.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.ReportOptionsC;

import java.util.HashMap;
import java.util.ResourceBundle;

public class ReportUtilErpToStrMap extends HashMap<Integer, String> {
    /**
     * Package-private, so only code in this package can create it. ResourceBundle.getString throws
     * MissingResourceException when a key is absent, so a bundle lacking any one of these keys
     * makes construction fail instead of leaving a gap, and a null bundle fails on the first call.
     * If two constants shared a value, the later put would replace the earlier text.
     */
    ReportUtilErpToStrMap( ResourceBundle res ) {
        // First group of log event codes. A key missing from a locale-specific bundle file is
        // looked up in its parent bundles before getString gives up, so each key needs to exist at
        // least in the base bundle.
        put( ReportOptionsC.ERP_LOGOPENARC, res.getString( "ERP_LOGOPENARC" ) );
        put( ReportOptionsC.ERP_LOGCLOSEARC, res.getString( "ERP_LOGCLOSEARC" ) );
        put( ReportOptionsC.ERP_LOGUSERDATA, res.getString( "ERP_LOGUSERDATA" ) );
        put( ReportOptionsC.ERP_LOGCOLORDATA, res.getString( "ERP_LOGCOLORDATA" ) );
        put( ReportOptionsC.ERP_LOGMASKDATA, res.getString( "ERP_LOGMASKDATA" ) );
        put( ReportOptionsC.ERP_LOGPATHDATA, res.getString( "ERP_LOGPATHDATA" ) );
        put( ReportOptionsC.ERP_LOGKEYDATA, res.getString( "ERP_LOGKEYDATA" ) );
        put( ReportOptionsC.ERP_LOGCREATEDOC, res.getString( "ERP_LOGCREATEDOC" ) );
        put( ReportOptionsC.ERP_LOGCREATESOR, res.getString( "ERP_LOGCREATESOR" ) );
        put( ReportOptionsC.ERP_LOGEDITDATA, res.getString( "ERP_LOGEDITDATA" ) );
        put( ReportOptionsC.ERP_LOGEDITDOC, res.getString( "ERP_LOGEDITDOC" ) );
        put( ReportOptionsC.ERP_LOGVIEWDOC, res.getString( "ERP_LOGVIEWDOC" ) );
        put( ReportOptionsC.ERP_LOGERADOC, res.getString( "ERP_LOGERADOC" ) );
        put( ReportOptionsC.ERP_LOGERASOR, res.getString( "ERP_LOGERASOR" ) );
        put( ReportOptionsC.ERP_LOGMOVEDOC, res.getString( "ERP_LOGMOVEDOC" ) );
        put( ReportOptionsC.ERP_LOGREFDOC, res.getString( "ERP_LOGREFDOC" ) );
        put( ReportOptionsC.ERP_LOGMOVESOR, res.getString( "ERP_LOGMOVESOR" ) );
        put( ReportOptionsC.ERP_LOGREFSOR, res.getString( "ERP_LOGREFSOR" ) );
        put( ReportOptionsC.ERP_LOGERAREF, res.getString( "ERP_LOGERAREF" ) );
        put( ReportOptionsC.ERP_LOGCOMPLAIN, res.getString( "ERP_LOGCOMPLAIN" ) );
        put( ReportOptionsC.ERP_LOGCHANGEKIND, res.getString( "ERP_LOGCHANGEKIND" ) );
        put( ReportOptionsC.ERP_LOGCHANGEKEY, res.getString( "ERP_LOGCHANGEKEY" ) );
        put( ReportOptionsC.ERP_LOGCHANGEPWD, res.getString( "ERP_LOGCHANGEPWD" ) );
        put( ReportOptionsC.ERP_LOGATTACHMENT, res.getString( "ERP_LOGATTACHMENT" ) );
        put( ReportOptionsC.ERP_LOGDELDOCS, res.getString( "ERP_LOGDELDOCS" ) );

        // The next group follows the same pattern: the texts are changed in the bundle, not here,
        // and adding a code needs both a put here and a matching key in the bundle.
        put( ReportOptionsC.ERP_CREATEFLOWTEMPL, res.getString( "ERP_CREATEFLOWTEMPL" ) );
        put( ReportOptionsC.ERP_EDITFLOWTEMPL, res.getString( "ERP_EDITFLOWTEMPL" ) );
        put( ReportOptionsC.ERP_DELFLOWTEMPL, res.getString( "ERP_DELFLOWTEMPL" ) );
        put( ReportOptionsC.ERP_STARTFLOW, res.getString( "ERP_STARTFLOW" ) );
        put( ReportOptionsC.ERP_RECEIVEFLOW, res.getString( "ERP_RECEIVEFLOW" ) );
        put( ReportOptionsC.ERP_FORWARDFLOW, res.getString( "ERP_FORWARDFLOW" ) );
        put( ReportOptionsC.ERP_EDITFLOWACTIVE, res.getString( "ERP_EDITFLOWACTIVE" ) );
        put( ReportOptionsC.ERP_DELFLOWACTIVE, res.getString( "ERP_DELFLOWACTIVE" ) );
        put( ReportOptionsC.ERP_FLOWTIMELIMT, res.getString( "ERP_FLOWTIMELIMT" ) );
        put( ReportOptionsC.ERP_FLOWERRORYESNO, res.getString( "ERP_FLOWERRORYESNO" ) );

        // A single code, added with the same key-equals-constant-name convention.
        put( ReportOptionsC.ERP_CONVERT_FORMAT, res.getString( "ERP_CONVERT_FORMAT" ) );

        put( ReportOptionsC.ERP_WV, res.getString( "ERP_WV" ) );
        put( ReportOptionsC.ERP_POSTBOX, res.getString( "ERP_POSTBOX" ) );
        put( ReportOptionsC.ERP_VERSCHIEDEN, res.getString( "ERP_VERSCHIEDEN" ) );
        put( ReportOptionsC.ERP_NEWVERT, res.getString( "ERP_NEWVERT" ) );
        put( ReportOptionsC.ERP_DELVERT, res.getString( "ERP_DELVERT" ) );
        put( ReportOptionsC.ERP_FREEVERT, res.getString( "ERP_FREEVERT" ) );
        put( ReportOptionsC.ERP_REMOVEVERT, res.getString( "ERP_REMOVEVERT" ) );
        put( ReportOptionsC.ERP_SETVERT, res.getString( "ERP_SETVERT" ) );
        put( ReportOptionsC.ERP_RESETVERT, res.getString( "ERP_RESETVERT" ) );
        put( ReportOptionsC.ERP_CHECKOUT, res.getString( "ERP_CHECKOUT" ) );
        put( ReportOptionsC.ERP_CHECKIN, res.getString( "ERP_CHECKIN" ) );
        put( ReportOptionsC.ERP_SHOWDOC, res.getString( "ERP_SHOWDOC" ) );
        put( ReportOptionsC.ERP_SHOWSOR, res.getString( "ERP_SHOWSOR" ) );
        put( ReportOptionsC.ERP_PICKPOST, res.getString( "ERP_PICKPOST" ) );
        put( ReportOptionsC.ERP_DELVERSION, res.getString( "ERP_DELVERSION" ) );
        put( ReportOptionsC.ERP_SEARCH, res.getString( "ERP_SEARCH" ) );
        put( ReportOptionsC.ERP_WRITESESSION, res.getString( "ERP_WRITESESSION" ));
        put( ReportOptionsC.ERP_POSTBARCODE, res.getString( "ERP_POSTBARCODE" ));
        put( ReportOptionsC.ERP_DM_READDOC, res.getString( "ERP_DM_READDOC" ));
    }
}
