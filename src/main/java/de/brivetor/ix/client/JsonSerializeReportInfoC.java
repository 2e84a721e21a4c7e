/*
 * Extends the ReportC serializer so that, after its base entries, each serialized ReportInfoC also
 * carries a fixed table of named integer codes and four named bitset masks. None of these extra
 * values come from obj: serialize never reads the object past the base call, so any two instances
 * get identical extra entries. deserialize only delegates to the base and reads none of the
 * constant keys back, so they flow one way, from Java into JSON. The two factory methods supply
 * the instance and typed array that the stream fills.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonSerializeReportInfoC extends JsonSerializeReportC
{
  /**
   * The logger is named after ReportInfoC rather than this serializer class.
   */
  private Log slog = LogFactory.getLog(ReportInfoC.class);
  @Override
  public Object createObject()
    throws InstantiationException, IllegalAccessException 
  {
    return new ReportInfoC();
  }
  
  @Override
  public Object createArray(int size)
    throws InstantiationException, IllegalAccessException
  {
    // All slots start as null; a negative size throws NegativeArraySizeException.
    return new ReportInfoC[size];    
  }
  
  @Override
  public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj)
    throws JSONException
  {
    // Base entries from JsonSerializeReportC are written first. Everything after this line is
    // constant and independent of obj, which is why no cast is made here.
    super.serialize(os, jsObj, obj);
    // The ACT_CLIENT_ codes come in numeric blocks by name pattern. For example, the DOC codes run
    // from 100 to 114, the SOR codes from 150 to 157 and the REF codes from 200 to 202, leaving
    // gaps between blocks.
    os.writeInt(jsObj, "ACT_CLIENT_NONE", 0);
    os.writeInt(jsObj, "ACT_CLIENT_ELOSTART", 1);
    os.writeInt(jsObj, "ACT_CLIENT_ELOEND", 2);
    os.writeInt(jsObj, "ACT_CLIENT_COMPLAIN", 3);
    os.writeInt(jsObj, "ACT_CLIENT_DELETEDOCS", 4);
    os.writeInt(jsObj, "ACT_ISWRITESESSION", 5);
    os.writeInt(jsObj, "ACT_CLIENT_KEYCHANGED", 10);
    os.writeInt(jsObj, "ACT_CLIENT_USERCHANGED", 11);
    os.writeInt(jsObj, "ACT_CLIENT_COLORCHANGED", 12);
    os.writeInt(jsObj, "ACT_CLIENT_PATHCHANGED", 13);
    os.writeInt(jsObj, "ACT_CLIENT_MASKCHANGED", 14);
    os.writeInt(jsObj, "ACT_CLIENT_REPORTCHANGED", 15);
    os.writeInt(jsObj, "ACT_CLIENT_PWDCHANGED", 16);
    os.writeInt(jsObj, "ACT_CLIENT_SEARCH", 17);
    os.writeInt(jsObj, "ACT_CLIENT_CREATEDOC", 100);
    os.writeInt(jsObj, "ACT_CLIENT_CHANGEDOC", 101);
    os.writeInt(jsObj, "ACT_CLIENT_EDITDOC", 102);
    os.writeInt(jsObj, "ACT_CLIENT_VIEWDOC", 103);
    os.writeInt(jsObj, "ACT_CLIENT_ERASEDOC", 104);
    os.writeInt(jsObj, "ACT_CLIENT_MOVEDOC", 105);
    os.writeInt(jsObj, "ACT_CLIENT_REFDOC", 106);
    os.writeInt(jsObj, "ACT_CLIENT_CHANGEKEY", 107);
    os.writeInt(jsObj, "ACT_CLIENT_CHANGEKIND", 108);
    os.writeInt(jsObj, "ACT_CLIENT_CHANGEATTACH", 109);
    os.writeInt(jsObj, "ACT_CLIENT_CONVERT_FORMAT", 110);
    os.writeInt(jsObj, "ACT_CLIENT_CHECKOUT", 111);
    os.writeInt(jsObj, "ACT_CLIENT_CHECKIN", 112);
    os.writeInt(jsObj, "ACT_CLIENT_SHOWDOC", 113);
    os.writeInt(jsObj, "ACT_CLIENT_DELVERSION", 114);
    os.writeInt(jsObj, "ACT_CLIENT_CREATESOR", 150);
    os.writeInt(jsObj, "ACT_CLIENT_CHANGESOR", 151);
    os.writeInt(jsObj, "ACT_CLIENT_EDITSOR", 152);
    os.writeInt(jsObj, "ACT_CLIENT_VIEWSOR", 153);
    os.writeInt(jsObj, "ACT_CLIENT_ERASESOR", 154);
    os.writeInt(jsObj, "ACT_CLIENT_MOVESOR", 155);
    os.writeInt(jsObj, "ACT_CLIENT_REFSOR", 156);
    os.writeInt(jsObj, "ACT_CLIENT_SHOWSOR", 157);
    os.writeInt(jsObj, "ACT_CLIENT_ADDREF", 200);
    os.writeInt(jsObj, "ACT_CLIENT_ERASEREF", 201);
    os.writeInt(jsObj, "ACT_CLIENT_MOVEREF", 202);
    // ACT_CLIENT_WVFIRST and ACT_CLIENT_WVNEW both carry 220, and WVLAST is 239, so the WV codes
    // written here, 220 to 226, lie between WVFIRST and WVLAST. POSTFIRST 240 and POSTLAST 259
    // bracket the POST codes 241 to 252 in the same way.
    os.writeInt(jsObj, "ACT_CLIENT_WVFIRST", 220);
    os.writeInt(jsObj, "ACT_CLIENT_WVNEW", 220);
    os.writeInt(jsObj, "ACT_CLIENT_WVCHANGE", 221);
    os.writeInt(jsObj, "ACT_CLIENT_WVDELETE", 222);
    os.writeInt(jsObj, "ACT_CLIENT_WVSEND", 223);
    os.writeInt(jsObj, "ACT_CLIENT_WVRECEIVE", 224);
    os.writeInt(jsObj, "ACT_CLIENT_WVNEWSEND", 225);
    os.writeInt(jsObj, "ACT_CLIENT_WVCHANGESEND", 226);
    os.writeInt(jsObj, "ACT_CLIENT_WVLAST", 239);
    os.writeInt(jsObj, "ACT_CLIENT_POSTFIRST", 240);
    os.writeInt(jsObj, "ACT_CLIENT_POSTDELETE", 241);
    os.writeInt(jsObj, "ACT_CLIENT_POSTDOCBUILD", 242);
    os.writeInt(jsObj, "ACT_CLIENT_POSTEDIT", 243);
    os.writeInt(jsObj, "ACT_CLIENT_POSTSCHLAGWORT", 244);
    os.writeInt(jsObj, "ACT_CLIENT_POSTCOPYTO", 245);
    os.writeInt(jsObj, "ACT_CLIENT_POSTMOVETO", 246);
    os.writeInt(jsObj, "ACT_CLIENT_POSTMOVE", 247);
    os.writeInt(jsObj, "ACT_CLIENT_POSTCOLLECT", 248);
    os.writeInt(jsObj, "ACT_CLIENT_POSTNEWOLE", 249);
    os.writeInt(jsObj, "ACT_CLIENT_POSTEXPAND", 250);
    os.writeInt(jsObj, "ACT_CLIENT_POSTIMPORT", 251);
    os.writeInt(jsObj, "ACT_CLIENT_POSTRECEIVE", 252);
    os.writeInt(jsObj, "ACT_CLIENT_POSTLAST", 259);
    // The FLOW codes form a contiguous block from 300 to 309. The next block, the VERT and NOTE
    // codes, starts after a gap, at 370.
    os.writeInt(jsObj, "ACT_CLIENT_CREATEFLOWTEMPL", 300);
    os.writeInt(jsObj, "ACT_CLIENT_EDITFLOWTEMPL", 301);
    os.writeInt(jsObj, "ACT_CLIENT_DELFLOWTEMPL", 302);
    os.writeInt(jsObj, "ACT_CLIENT_STARTFLOW", 303);
    os.writeInt(jsObj, "ACT_CLIENT_RECEIVEFLOW", 304);
    os.writeInt(jsObj, "ACT_CLIENT_FORWARDFLOW", 305);
    os.writeInt(jsObj, "ACT_CLIENT_EDITFLOWACTIVE", 306);
    os.writeInt(jsObj, "ACT_CLIENT_DELFLOWACTIVE", 307);
    os.writeInt(jsObj, "ACT_CLIENT_FLOWTIMELIMIT", 308);
    os.writeInt(jsObj, "ACT_CLIENT_FLOWERRORYESNO", 309);
    os.writeInt(jsObj, "ACT_CLIENT_MASKTEXTTOOLONG", 351);
    os.writeInt(jsObj, "ACT_CLIENT_NEWVERT", 370);
    os.writeInt(jsObj, "ACT_CLIENT_DELVERT", 371);
    os.writeInt(jsObj, "ACT_CLIENT_FREEVERT", 372);
    os.writeInt(jsObj, "ACT_CLIENT_REMOVEVERT", 373);
    os.writeInt(jsObj, "ACT_CLIENT_SETVERT", 374);
    os.writeInt(jsObj, "ACT_CLIENT_RESETVERT", 375);
    os.writeInt(jsObj, "ACT_CLIENT_PICKPOST", 376);
    os.writeInt(jsObj, "ACT_CLIENT_DELETENOTE", 380);
    os.writeInt(jsObj, "ACT_CLIENT_CREATENOTE", 381);
    os.writeInt(jsObj, "ACT_CLIENT_EDITNOTE", 382);
    // ACT_DM_READDOC is 2000, outside the range 500 to 1000 set by ACT_IX_FIRST and ACT_IX_LAST
    // just below. Every ACT_IX_ code written after them, 501 to 729, falls inside that range.
    os.writeInt(jsObj, "ACT_DM_READDOC", 2000);
    os.writeInt(jsObj, "ACT_IX_FIRST", 500);
    os.writeInt(jsObj, "ACT_IX_LAST", 1000);
    os.writeInt(jsObj, "ACT_IX_LOGIN", 501);
    os.writeInt(jsObj, "ACT_IX_LOGOUT", 502);
    os.writeInt(jsObj, "ACT_IX_LOCK_ARCHIVE", 511);
    os.writeInt(jsObj, "ACT_IX_CREATE_USER", 520);
    os.writeInt(jsObj, "ACT_IX_CHECKIN_USER", 521);
    os.writeInt(jsObj, "ACT_IX_DELETE_USER", 522);
    os.writeInt(jsObj, "ACT_IX_CREATE_KEY", 530);
    os.writeInt(jsObj, "ACT_IX_CHECKIN_KEY", 531);
    os.writeInt(jsObj, "ACT_IX_DELETE_KEY", 532);
    os.writeInt(jsObj, "ACT_IX_CREATE_SORD", 540);
    os.writeInt(jsObj, "ACT_IX_CHECKOUT_SORD", 541);
    os.writeInt(jsObj, "ACT_IX_CHECKIN_SORD", 542);
    os.writeInt(jsObj, "ACT_IX_DELETE_SORD", 543);
    os.writeInt(jsObj, "ACT_IX_DELETE_REFERENCE", 544);
    os.writeInt(jsObj, "ACT_IX_CHANGE_ACL", 545);
    os.writeInt(jsObj, "ACT_IX_CHANGE_RS", 546);
    os.writeInt(jsObj, "ACT_IX_CREATE_DOCUMENT", 547);
    os.writeInt(jsObj, "ACT_IX_COPY_SORD", 551);
    os.writeInt(jsObj, "ACT_IX_REFERENCE_SORD", 552);
    os.writeInt(jsObj, "ACT_IX_MOVE_SORD", 553);
    os.writeInt(jsObj, "ACT_IX_LINK_SORD", 555);
    os.writeInt(jsObj, "ACT_IX_UNLINK_SORD", 556);
    // The IX codes are also grouped by tens per name pattern. For example, DOCVERSION uses 561 and
    // 562, the doc mask codes 570 to 572 and the workflow codes 620 to 628.
    os.writeInt(jsObj, "ACT_IX_CHECKOUT_DOCVERSION", 561);
    os.writeInt(jsObj, "ACT_IX_CHECKIN_DOCVERSION", 562);
    os.writeInt(jsObj, "ACT_IX_CREATE_DOC_MASK", 570);
    os.writeInt(jsObj, "ACT_IX_CHECKIN_DOC_MASK", 571);
    os.writeInt(jsObj, "ACT_IX_DELETE_DOC_MASK", 572);
    os.writeInt(jsObj, "ACT_IX_CHECKIN_REPL_NAME", 581);
    os.writeInt(jsObj, "ACT_IX_CHECKIN_REPORT_OPTIONS", 591);
    os.writeInt(jsObj, "ACT_IX_DELETE_REPORT", 592);
    os.writeInt(jsObj, "ACT_IX_CHECKIN_COLOR", 601);
    os.writeInt(jsObj, "ACT_IX_CHECKIN_USER_PROFILE", 611);
    os.writeInt(jsObj, "ACT_IX_DELETE_USER_PROFILE", 612);
    os.writeInt(jsObj, "ACT_IX_CREATE_WORKFLOW", 620);
    os.writeInt(jsObj, "ACT_IX_CHECKIN_WORKFLOW", 622);
    os.writeInt(jsObj, "ACT_IX_DELETE_WORKFLOW", 623);
    os.writeInt(jsObj, "ACT_IX_EDIT_WORKFLOW_NODE", 624);
    os.writeInt(jsObj, "ACT_IX_START_WORKFLOW", 625);
    os.writeInt(jsObj, "ACT_IX_START_ADHOC_WORKFLOW", 626);
    os.writeInt(jsObj, "ACT_IX_TERMINATE_WORKFLOW", 627);
    os.writeInt(jsObj, "ACT_IX_TAKE_WORKFLOW_NODE", 628);
    os.writeInt(jsObj, "ACT_IX_CHECKIN_CONFIG_FILE", 651);
    os.writeInt(jsObj, "ACT_IX_DELETE_CONFIG_FILE", 652);
    os.writeInt(jsObj, "ACT_IX_CHECKIN_COUNTER", 701);
    os.writeInt(jsObj, "ACT_IX_DELETE_COUNTER", 702);
    os.writeInt(jsObj, "ACT_IX_INCREMENT_COUNTER", 703);
    os.writeInt(jsObj, "ACT_IX_CHECKIN_SORD_TYPE", 711);
    os.writeInt(jsObj, "ACT_IX_DELETE_SORD_TYPE", 712);
    os.writeInt(jsObj, "ACT_IX_CREATE_NOTE", 720);
    os.writeInt(jsObj, "ACT_IX_CHECKIN_NOTE", 721);
    os.writeInt(jsObj, "ACT_IX_CHECKOUT_NOTE", 722);
    os.writeInt(jsObj, "ACT_IX_DELETE_NOTE", 723);
    // The ACT_IX_ VERT codes 724 to 729 use the same six names, in the same order, as the
    // ACT_CLIENT_ VERT codes 370 to 375.
    os.writeInt(jsObj, "ACT_IX_NEWVERT", 724);
    os.writeInt(jsObj, "ACT_IX_DELVERT", 725);
    os.writeInt(jsObj, "ACT_IX_FREEVERT", 726);
    os.writeInt(jsObj, "ACT_IX_REMOVEVERT", 727);
    os.writeInt(jsObj, "ACT_IX_SETVERT", 728);
    os.writeInt(jsObj, "ACT_IX_RESETVERT", 729);
    // The EXTRA2_ values from LOCK to REPORT_AS_LOGIN are the powers of two from 2^0 to 2^18, so
    // each sits in its own bit. Several can be combined with OR into one int, e.g. LOCK|DOCVERSION
    // = 1|4 = 5, and tested with AND (5 & 4 = 4).
    os.writeInt(jsObj, "EXTRA2_LOCK", 1);
    os.writeInt(jsObj, "EXTRA2_FORCE", 2);
    os.writeInt(jsObj, "EXTRA2_DOCVERSION", 4);
    os.writeInt(jsObj, "EXTRA2_ATTACHMENT", 8);
    os.writeInt(jsObj, "EXTRA2_SIGNATURE", 16);
    os.writeInt(jsObj, "EXTRA2_PREVIEW", 32);
    os.writeInt(jsObj, "EXTRA2_FINALLY", 64);
    os.writeInt(jsObj, "EXTRA2_WF_ACTIVE", 128);
    os.writeInt(jsObj, "EXTRA2_WF_TEMPLATE", 256);
    os.writeInt(jsObj, "EXTRA2_WF_FINISHED", 512);
    os.writeInt(jsObj, "EXTRA2_WF_TERMINATE", 1024);
    os.writeInt(jsObj, "EXTRA2_WF_CANCEL", 2048);
    os.writeInt(jsObj, "EXTRA2_NOTE_NORMAL", 4096);
    os.writeInt(jsObj, "EXTRA2_NOTE_PERSONAL", 8192);
    os.writeInt(jsObj, "EXTRA2_NOTE_STAMP", 16384);
    os.writeInt(jsObj, "EXTRA2_SSO_LOGIN", 32768);
    os.writeInt(jsObj, "EXTRA2_ANNOTATION_MARKER", 65536);
    os.writeInt(jsObj, "EXTRA2_ANNOTATION_NOTE", 131072);
    os.writeInt(jsObj, "EXTRA2_REPORT_AS_LOGIN", 262144);
    // EXTRA2_INDEXSEARCH reuses 1, the same bit as EXTRA2_LOCK, so a value with bit 0 set matches
    // both names.
    os.writeInt(jsObj, "EXTRA2_INDEXSEARCH", 1);
    // The mb entries go through writeBitset as long masks instead of writeInt. Each is a single
    // bit: 0x2 for mbAction and mbComment, 0x4 for mbUserName and 0x8 for mbActTimeISO.
    os.writeBitset(jsObj, "mbAction", 0x2L);
    os.writeBitset(jsObj, "mbComment", 0x2L);
    os.writeBitset(jsObj, "mbActTimeISO", 0x8L);
    os.writeBitset(jsObj, "mbUserName", 0x4L);
  }
  
  @Override
  public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) 
    throws JSONException
  {
    if (slog.isDebugEnabled()) {
      slog.debug("deserialize(");
    }
    
    // Only base members are read, and the constant keys written by serialize are ignored on input.
    // Changing a constant here therefore changes only the output.
    super.deserialize(is, jsObj, obj);
    if (slog.isDebugEnabled()) {
      slog.debug(")deserialize");
    }
  }
  
}
