/*
 * Writes a ReportInfoC as JSON: first the base serializer's output, then a long run of named
 * integer constants and four named long values, all literals rather than fields of the source
 * object. The constants are action codes grouped by prefix with FIRST/LAST bounds, plus EXTRA2 bit
 * flags. internalRead lets the base fill the instance and adds nothing of its own. Both directions
 * call the base before doing their own work.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

@SuppressWarnings("unused")
public class JSerializer_1071192839 extends JSerializer_1285453013 {

    /**
     * Shared instance registered under type id 1071192839.
     */
    public final static BSerializer instance = new JSerializer_1071192839();

    public JSerializer_1071192839() {
        super(1071192839);
    }

    /**
     * Used by subclasses to keep this layout under another type id.
     */
    public JSerializer_1071192839(int typeId) {
        super(typeId);
    }

    public void internalWrite(Object objSrc, BOutputJson bout, BBufferJson bbuf) throws BException {
        // objSrc must be a ReportInfoC; the cast rejects any other type before anything is
        // written.
        ReportInfoC reportInfo = (ReportInfoC)objSrc;
        // Base output goes first, so every constant below follows whatever the base wrote.
        super.internalWrite(objSrc, bout, bbuf);
        // The ACT_CLIENT codes break down as follows: start and end are 1 and 2, change notices
        // run from 10 to 17, document actions from 100 to 114, SOR actions from 150 to 157, and
        // references from 200 to 202.
        bbuf.putInt("ACT_CLIENT_ADDREF", 200);
        bbuf.putInt("ACT_CLIENT_CHANGEATTACH", 109);
        bbuf.putInt("ACT_CLIENT_CHANGEDOC", 101);
        bbuf.putInt("ACT_CLIENT_CHANGEKEY", 107);
        bbuf.putInt("ACT_CLIENT_CHANGEKIND", 108);
        bbuf.putInt("ACT_CLIENT_CHANGESOR", 151);
        bbuf.putInt("ACT_CLIENT_CHECKIN", 112);
        bbuf.putInt("ACT_CLIENT_CHECKOUT", 111);
        bbuf.putInt("ACT_CLIENT_COLORCHANGED", 12);
        bbuf.putInt("ACT_CLIENT_COMPLAIN", 3);
        bbuf.putInt("ACT_CLIENT_CONVERT_FORMAT", 110);
        bbuf.putInt("ACT_CLIENT_CREATEDOC", 100);
        bbuf.putInt("ACT_CLIENT_CREATEFLOWTEMPL", 300);
        bbuf.putInt("ACT_CLIENT_CREATENOTE", 381);
        bbuf.putInt("ACT_CLIENT_CREATESOR", 150);
        bbuf.putInt("ACT_CLIENT_DELETEDOCS", 4);
        bbuf.putInt("ACT_CLIENT_DELETENOTE", 380);
        bbuf.putInt("ACT_CLIENT_DELFLOWACTIVE", 307);
        bbuf.putInt("ACT_CLIENT_DELFLOWTEMPL", 302);
        bbuf.putInt("ACT_CLIENT_DELVERSION", 114);
        bbuf.putInt("ACT_CLIENT_DELVERT", 371);
        bbuf.putInt("ACT_CLIENT_EDITDOC", 102);
        bbuf.putInt("ACT_CLIENT_EDITFLOWACTIVE", 306);
        bbuf.putInt("ACT_CLIENT_EDITFLOWTEMPL", 301);
        bbuf.putInt("ACT_CLIENT_EDITNOTE", 382);
        bbuf.putInt("ACT_CLIENT_EDITSOR", 152);
        bbuf.putInt("ACT_CLIENT_ELOEND", 2);
        bbuf.putInt("ACT_CLIENT_ELOSTART", 1);
        bbuf.putInt("ACT_CLIENT_ERASEDOC", 104);
        bbuf.putInt("ACT_CLIENT_ERASEREF", 201);
        bbuf.putInt("ACT_CLIENT_ERASESOR", 154);
        bbuf.putInt("ACT_CLIENT_FLOWERRORYESNO", 309);
        bbuf.putInt("ACT_CLIENT_FLOWTIMELIMIT", 308);
        bbuf.putInt("ACT_CLIENT_FORWARDFLOW", 305);
        bbuf.putInt("ACT_CLIENT_FREEVERT", 372);
        bbuf.putInt("ACT_CLIENT_KEYCHANGED", 10);
        bbuf.putInt("ACT_CLIENT_MASKCHANGED", 14);
        bbuf.putInt("ACT_CLIENT_MASKTEXTTOOLONG", 351);
        bbuf.putInt("ACT_CLIENT_MOVEDOC", 105);
        bbuf.putInt("ACT_CLIENT_MOVEREF", 202);
        bbuf.putInt("ACT_CLIENT_MOVESOR", 155);
        bbuf.putInt("ACT_CLIENT_NEWVERT", 370);
        bbuf.putInt("ACT_CLIENT_NONE", 0);
        bbuf.putInt("ACT_CLIENT_PATHCHANGED", 13);
        bbuf.putInt("ACT_CLIENT_PICKPOST", 376);
        bbuf.putInt("ACT_CLIENT_POSTCOLLECT", 248);
        bbuf.putInt("ACT_CLIENT_POSTCOPYTO", 245);
        bbuf.putInt("ACT_CLIENT_POSTDELETE", 241);
        bbuf.putInt("ACT_CLIENT_POSTDOCBUILD", 242);
        bbuf.putInt("ACT_CLIENT_POSTEDIT", 243);
        bbuf.putInt("ACT_CLIENT_POSTEXPAND", 250);
        // ACT_CLIENT_POSTFIRST (240) and ACT_CLIENT_POSTLAST (259) bound the POST codes. The codes
        // written here use 241 to 252, leaving 253 to 259 unassigned.
        bbuf.putInt("ACT_CLIENT_POSTFIRST", 240);
        bbuf.putInt("ACT_CLIENT_POSTIMPORT", 251);
        bbuf.putInt("ACT_CLIENT_POSTLAST", 259);
        bbuf.putInt("ACT_CLIENT_POSTMOVE", 247);
        bbuf.putInt("ACT_CLIENT_POSTMOVETO", 246);
        bbuf.putInt("ACT_CLIENT_POSTNEWOLE", 249);
        bbuf.putInt("ACT_CLIENT_POSTRECEIVE", 252);
        bbuf.putInt("ACT_CLIENT_POSTSCHLAGWORT", 244);
        bbuf.putInt("ACT_CLIENT_PWDCHANGED", 16);
        bbuf.putInt("ACT_CLIENT_RECEIVEFLOW", 304);
        bbuf.putInt("ACT_CLIENT_REFDOC", 106);
        bbuf.putInt("ACT_CLIENT_REFSOR", 156);
        bbuf.putInt("ACT_CLIENT_REMOVEVERT", 373);
        bbuf.putInt("ACT_CLIENT_REPORTCHANGED", 15);
        bbuf.putInt("ACT_CLIENT_RESETVERT", 375);
        bbuf.putInt("ACT_CLIENT_SEARCH", 17);
        bbuf.putInt("ACT_CLIENT_SETVERT", 374);
        bbuf.putInt("ACT_CLIENT_SHOWDOC", 113);
        bbuf.putInt("ACT_CLIENT_SHOWSOR", 157);
        bbuf.putInt("ACT_CLIENT_STARTFLOW", 303);
        bbuf.putInt("ACT_CLIENT_USERCHANGED", 11);
        bbuf.putInt("ACT_CLIENT_VIEWDOC", 103);
        bbuf.putInt("ACT_CLIENT_VIEWSOR", 153);
        bbuf.putInt("ACT_CLIENT_WVCHANGE", 221);
        bbuf.putInt("ACT_CLIENT_WVCHANGESEND", 226);
        bbuf.putInt("ACT_CLIENT_WVDELETE", 222);
        // ACT_CLIENT_WVFIRST (220) and ACT_CLIENT_WVLAST (239) bound the WV codes, which run from
        // 220 to 226 here. ACT_CLIENT_WVNEW shares 220 with WVFIRST, which is allowed because only
        // the keys must be unique.
        bbuf.putInt("ACT_CLIENT_WVFIRST", 220);
        bbuf.putInt("ACT_CLIENT_WVLAST", 239);
        bbuf.putInt("ACT_CLIENT_WVNEW", 220);
        bbuf.putInt("ACT_CLIENT_WVNEWSEND", 225);
        bbuf.putInt("ACT_CLIENT_WVRECEIVE", 224);
        bbuf.putInt("ACT_CLIENT_WVSEND", 223);
        // ACT_DM_READDOC at 2000 lies outside both the client codes (all below 400 here) and the
        // IX range from 500 to 1000.
        bbuf.putInt("ACT_DM_READDOC", 2000);
        bbuf.putInt("ACT_ISWRITESESSION", 5);
        // ACT_IX_FIRST (500) and ACT_IX_LAST (1000) bracket the IX codes, which run from 501 to
        // 729 in blocks per kind. For example, users use 520 to 522, keys 530 to 532, sords 540 to
        // 556, workflows 620 to 629, notes 720 to 723, and VERT codes 724 to 729.
        bbuf.putInt("ACT_IX_CHANGE_ACL", 545);
        bbuf.putInt("ACT_IX_CHANGE_RS", 546);
        bbuf.putInt("ACT_IX_CHECKIN_COLOR", 601);
        bbuf.putInt("ACT_IX_CHECKIN_CONFIG_FILE", 651);
        bbuf.putInt("ACT_IX_CHECKIN_COUNTER", 701);
        bbuf.putInt("ACT_IX_CHECKIN_DOCVERSION", 562);
        bbuf.putInt("ACT_IX_CHECKIN_DOC_MASK", 571);
        bbuf.putInt("ACT_IX_CHECKIN_KEY", 531);
        bbuf.putInt("ACT_IX_CHECKIN_NOTE", 721);
        bbuf.putInt("ACT_IX_CHECKIN_REPL_NAME", 581);
        bbuf.putInt("ACT_IX_CHECKIN_REPORT_OPTIONS", 591);
        bbuf.putInt("ACT_IX_CHECKIN_SORD", 542);
        bbuf.putInt("ACT_IX_CHECKIN_SORD_TYPE", 711);
        bbuf.putInt("ACT_IX_CHECKIN_USER", 521);
        bbuf.putInt("ACT_IX_CHECKIN_USER_PROFILE", 611);
        bbuf.putInt("ACT_IX_CHECKIN_WORKFLOW", 622);
        bbuf.putInt("ACT_IX_CHECKOUT_DOCVERSION", 561);
        bbuf.putInt("ACT_IX_CHECKOUT_NOTE", 722);
        bbuf.putInt("ACT_IX_CHECKOUT_SORD", 541);
        bbuf.putInt("ACT_IX_COPY_SORD", 551);
        bbuf.putInt("ACT_IX_CREATE_DOCUMENT", 547);
        bbuf.putInt("ACT_IX_CREATE_DOC_MASK", 570);
        bbuf.putInt("ACT_IX_CREATE_KEY", 530);
        bbuf.putInt("ACT_IX_CREATE_NOTE", 720);
        bbuf.putInt("ACT_IX_CREATE_SORD", 540);
        bbuf.putInt("ACT_IX_CREATE_USER", 520);
        bbuf.putInt("ACT_IX_CREATE_WORKFLOW", 620);
        bbuf.putInt("ACT_IX_DELETE_CONFIG_FILE", 652);
        bbuf.putInt("ACT_IX_DELETE_COUNTER", 702);
        bbuf.putInt("ACT_IX_DELETE_DOC_MASK", 572);
        bbuf.putInt("ACT_IX_DELETE_KEY", 532);
        bbuf.putInt("ACT_IX_DELETE_NOTE", 723);
        bbuf.putInt("ACT_IX_DELETE_REFERENCE", 544);
        bbuf.putInt("ACT_IX_DELETE_REPORT", 592);
        bbuf.putInt("ACT_IX_DELETE_SORD", 543);
        bbuf.putInt("ACT_IX_DELETE_SORD_TYPE", 712);
        bbuf.putInt("ACT_IX_DELETE_USER", 522);
        bbuf.putInt("ACT_IX_DELETE_USER_PROFILE", 612);
        bbuf.putInt("ACT_IX_DELETE_WORKFLOW", 623);
        bbuf.putInt("ACT_IX_DELVERT", 725);
        bbuf.putInt("ACT_IX_EDIT_WORKFLOW_NODE", 624);
        bbuf.putInt("ACT_IX_FIRST", 500);
        bbuf.putInt("ACT_IX_FREEVERT", 726);
        bbuf.putInt("ACT_IX_INCREMENT_COUNTER", 703);
        bbuf.putInt("ACT_IX_LAST", 1000);
        bbuf.putInt("ACT_IX_LINK_SORD", 555);
        bbuf.putInt("ACT_IX_LOCK_ARCHIVE", 511);
        bbuf.putInt("ACT_IX_LOGIN", 501);
        bbuf.putInt("ACT_IX_LOGOUT", 502);
        bbuf.putInt("ACT_IX_MOVE_SORD", 553);
        bbuf.putInt("ACT_IX_NEWVERT", 724);
        bbuf.putInt("ACT_IX_REFERENCE_SORD", 552);
        bbuf.putInt("ACT_IX_REMOVEVERT", 727);
        bbuf.putInt("ACT_IX_RESETVERT", 729);
        bbuf.putInt("ACT_IX_SETVERT", 728);
        bbuf.putInt("ACT_IX_START_ADHOC_WORKFLOW", 626);
        bbuf.putInt("ACT_IX_START_WORKFLOW", 625);
        bbuf.putInt("ACT_IX_TAKE_WORKFLOW_NODE", 628);
        bbuf.putInt("ACT_IX_TERMINATE_WORKFLOW", 627);
        bbuf.putInt("ACT_IX_UNLINK_SORD", 556);
        // Each EXTRA2 value is a single bit, from 1 (2^0) up to 262144 (2^18), so values can be
        // combined with bitwise OR. EXTRA2_INDEXSEARCH and EXTRA2_LOCK both use bit 1, so bit 1
        // set on its own cannot tell them apart.
        bbuf.putInt("EXTRA2_ANNOTATION_MARKER", 65536);
        bbuf.putInt("EXTRA2_ANNOTATION_NOTE", 131072);
        bbuf.putInt("EXTRA2_ATTACHMENT", 8);
        bbuf.putInt("EXTRA2_DOCVERSION", 4);
        bbuf.putInt("EXTRA2_FINALLY", 64);
        bbuf.putInt("EXTRA2_FORCE", 2);
        bbuf.putInt("EXTRA2_INDEXSEARCH", 1);
        bbuf.putInt("EXTRA2_LOCK", 1);
        bbuf.putInt("EXTRA2_NOTE_NORMAL", 4096);
        bbuf.putInt("EXTRA2_NOTE_PERSONAL", 8192);
        bbuf.putInt("EXTRA2_NOTE_STAMP", 16384);
        bbuf.putInt("EXTRA2_PREVIEW", 32);
        bbuf.putInt("EXTRA2_REPORT_AS_LOGIN", 262144);
        bbuf.putInt("EXTRA2_SIGNATURE", 16);
        bbuf.putInt("EXTRA2_SSO_LOGIN", 32768);
        bbuf.putInt("EXTRA2_WF_ACTIVE", 128);
        bbuf.putInt("EXTRA2_WF_CANCEL", 2048);
        bbuf.putInt("EXTRA2_WF_FINISHED", 512);
        bbuf.putInt("EXTRA2_WF_TEMPLATE", 256);
        bbuf.putInt("EXTRA2_WF_TERMINATE", 1024);
        // These four go through putLong instead of putInt, so they are written as long values; 8,
        // 2, 2 and 4 are literals like the rest.
        bbuf.putLong("mbActTimeISO", 8);
        bbuf.putLong("mbAction", 2);
        bbuf.putLong("mbComment", 2);
        bbuf.putLong("mbUserName", 4);
        // The entries from here on sit outside their groups. ACT_IX_DELEGATE_WORKFLOW (629),
        // ACT_IX_CHANGE_DELDATE (548) and ACT_IX_MINI_APP_LOGIN (503) fill gaps in the IX blocks,
        // and ACT_CUSTOM_FIRST/LAST (3000 to 4000) lie above every other code here.
        bbuf.putInt("ACT_IX_DELEGATE_WORKFLOW", 629);
        bbuf.putInt("ACT_IX_CHANGE_DELDATE", 548);
        bbuf.putInt("ACT_CUSTOM_FIRST", 3000);
        bbuf.putInt("ACT_CUSTOM_LAST", 4000);
        bbuf.putInt("ACT_IX_MINI_APP_LOGIN", 503);
        // EXTRA2_ALL_NOTES_OF_SORD is the OR of the three note bits and the two annotation bits:
        // 4096 + 8192 + 16384 + 65536 + 131072 = 225280.
        bbuf.putInt("EXTRA2_ALL_NOTES_OF_SORD", 225280);
    }

    public Object internalRead(Object objDst, BInputJson bin) throws BException {
        // Reuses objDst or creates a new ReportInfoC through onObjectCreated, then hands it to the
        // base read. None of the keys written above is read back.
        ReportInfoC reportInfoC = (ReportInfoC)(objDst != null ? objDst : bin.onObjectCreated(new ReportInfoC()));
        // The base read runs before the return, so the returned object carries whatever the base
        // deserialised.
        super.internalRead(reportInfoC, bin);
        final BJsonObject js = bin.currentObject;
        return reportInfoC;
    }

}
