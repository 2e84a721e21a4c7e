package de.brivetor.ix.data;

import java.util.HashMap;
import java.util.ResourceBundle;

/**
 * Maps numeric report codes to localized text; each value is read from the bundle once, when the
 * map is built, so later bundle changes are not seen.
 */
public class ReportUtilErpToStrMap extends HashMap<Integer, String> {
    /**
     * The bundle must contain every key below; a missing one makes getString throw
     * MissingResourceException and the map is never built.
     */
    ReportUtilErpToStrMap( ResourceBundle res ) {
        // Codes run without gaps from 20101 to 20155; a lookup of any other code returns null.
        put( 20101, res.getString( "ERP_LOGOPENARC" ) );
        put( 20102, res.getString( "ERP_LOGCLOSEARC" ) );
        put( 20103, res.getString( "ERP_LOGUSERDATA" ) );
        put( 20104, res.getString( "ERP_LOGCOLORDATA" ) );
        put( 20105, res.getString( "ERP_LOGMASKDATA" ) );
        put( 20106, res.getString( "ERP_LOGPATHDATA" ) );
        put( 20107, res.getString( "ERP_LOGKEYDATA" ) );
        put( 20108, res.getString( "ERP_LOGCREATEDOC" ) );
        put( 20109, res.getString( "ERP_LOGCREATESOR" ) );
        put( 20110, res.getString( "ERP_LOGEDITDATA" ) );
        put( 20111, res.getString( "ERP_LOGEDITDOC" ) );
        put( 20112, res.getString( "ERP_LOGVIEWDOC" ) );
        put( 20113, res.getString( "ERP_LOGERADOC" ) );
        put( 20114, res.getString( "ERP_LOGERASOR" ) );
        put( 20115, res.getString( "ERP_LOGMOVEDOC" ) );
        put( 20116, res.getString( "ERP_LOGREFDOC" ) );
        put( 20117, res.getString( "ERP_LOGMOVESOR" ) );
        put( 20118, res.getString( "ERP_LOGREFSOR" ) );
        put( 20119, res.getString( "ERP_LOGERAREF" ) );
        put( 20120, res.getString( "ERP_LOGCOMPLAIN" ) );
        put( 20121, res.getString( "ERP_LOGCHANGEKIND" ) );
        put( 20122, res.getString( "ERP_LOGCHANGEKEY" ) );
        put( 20123, res.getString( "ERP_LOGCHANGEPWD" ) );
        put( 20124, res.getString( "ERP_LOGATTACHMENT" ) );
        put( 20125, res.getString( "ERP_LOGDELDOCS" ) );

        // Codes 20126 to 20135 carry the flow related texts.
        put( 20126, res.getString( "ERP_CREATEFLOWTEMPL" ) );
        put( 20127, res.getString( "ERP_EDITFLOWTEMPL" ) );
        put( 20128, res.getString( "ERP_DELFLOWTEMPL" ) );
        put( 20129, res.getString( "ERP_STARTFLOW" ) );
        put( 20130, res.getString( "ERP_RECEIVEFLOW" ) );
        put( 20131, res.getString( "ERP_FORWARDFLOW" ) );
        put( 20132, res.getString( "ERP_EDITFLOWACTIVE" ) );
        put( 20133, res.getString( "ERP_DELFLOWACTIVE" ) );
        put( 20134, res.getString( "ERP_FLOWTIMELIMT" ) );
        put( 20135, res.getString( "ERP_FLOWERRORYESNO" ) );

        put( 20136, res.getString( "ERP_CONVERT_FORMAT" ) );

        // A new entry should take the next free code after 20155, because reusing a code with put
        // replaces the earlier text.
        put( 20137, res.getString( "ERP_WV" ) );
        put( 20138, res.getString( "ERP_POSTBOX" ) );
        put( 20139, res.getString( "ERP_VERSCHIEDEN" ) );
        put( 20140, res.getString( "ERP_NEWVERT" ) );
        put( 20141, res.getString( "ERP_DELVERT" ) );
        put( 20142, res.getString( "ERP_FREEVERT" ) );
        put( 20143, res.getString( "ERP_REMOVEVERT" ) );
        put( 20144, res.getString( "ERP_SETVERT" ) );
        put( 20145, res.getString( "ERP_RESETVERT" ) );
        put( 20146, res.getString( "ERP_CHECKOUT" ) );
        put( 20147, res.getString( "ERP_CHECKIN" ) );
        put( 20148, res.getString( "ERP_SHOWDOC" ) );
        put( 20149, res.getString( "ERP_SHOWSOR" ) );
        put( 20150, res.getString( "ERP_PICKPOST" ) );
        put( 20151, res.getString( "ERP_DELVERSION" ) );
        put( 20152, res.getString( "ERP_SEARCH" ) );
        put( 20153, res.getString( "ERP_WRITESESSION" ));
        put( 20154, res.getString( "ERP_POSTBARCODE" ));
        put( 20155, res.getString( "ERP_DM_READDOC" ));
    }
}
