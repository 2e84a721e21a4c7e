/*
 * Exposes fixed integer codes twice: once as public static final constants and once through
 * instance getter and setter pairs on a serializable subclass of ReportC. Each getter returns a
 * literal equal to its same-named constant, and each setter discards its argument, so the values
 * read from an instance never change. The ACT codes fall into numbered bands: client codes from 0
 * to 382, IX codes between ACT_IX_FIRST 500 and ACT_IX_LAST 1000, and ACT_DM_READDOC at 2000. The
 * EXTRA2 values are single bits from 1 to 262144 that can be combined with bitwise OR, and the
 * four mb values are long masks.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Adds no instance fields of its own, so serializing an instance writes only the state inherited
 * from ReportC plus this class's descriptor. The constants are static, and static fields are never
 * part of Java serialized form.
 */
public class ReportInfoC extends ReportC implements Serializable {
	/**
	 * Java serialization compares this value with the one recorded in a stream. Changing it makes
	 * streams written under the old value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Accessor pattern used throughout: the getter returns a literal, here 200, instead of reading
	 * ACT_CLIENT_ADDREF. A change to a constant must therefore be repeated in its getter, or the
	 * two will report different numbers.
	 */
	public int getACT_CLIENT_ADDREF() { return 200; }
	/**
	 * The parameter is ignored and nothing is stored. For example, setACT_CLIENT_ADDREF(5)
	 * followed by getACT_CLIENT_ADDREF() still yields 200, so a setter and getter round trip
	 * always returns the constant.
	 */
	public void setACT_CLIENT_ADDREF(int ACT_CLIENT_ADDREF) { }
	public int getACT_CLIENT_CHANGEATTACH() { return 109; }
	public void setACT_CLIENT_CHANGEATTACH(int ACT_CLIENT_CHANGEATTACH) { }
	public int getACT_CLIENT_CHANGEDOC() { return 101; }
	public void setACT_CLIENT_CHANGEDOC(int ACT_CLIENT_CHANGEDOC) { }
	public int getACT_CLIENT_CHANGEKEY() { return 107; }
	public void setACT_CLIENT_CHANGEKEY(int ACT_CLIENT_CHANGEKEY) { }
	public int getACT_CLIENT_CHANGEKIND() { return 108; }
	public void setACT_CLIENT_CHANGEKIND(int ACT_CLIENT_CHANGEKIND) { }
	public int getACT_CLIENT_CHANGESOR() { return 151; }
	public void setACT_CLIENT_CHANGESOR(int ACT_CLIENT_CHANGESOR) { }
	public int getACT_CLIENT_CHECKIN() { return 112; }
	public void setACT_CLIENT_CHECKIN(int ACT_CLIENT_CHECKIN) { }
	public int getACT_CLIENT_CHECKOUT() { return 111; }
	public void setACT_CLIENT_CHECKOUT(int ACT_CLIENT_CHECKOUT) { }
	/**
	 * Codes 10 to 17 form the change-notification band of the client codes. This getter sits at 12
	 * inside it.
	 */
	public int getACT_CLIENT_COLORCHANGED() { return 12; }
	public void setACT_CLIENT_COLORCHANGED(int ACT_CLIENT_COLORCHANGED) { }
	/**
	 * Belongs to the low band 0 to 5 together with ACT_CLIENT_NONE, ACT_CLIENT_ELOSTART,
	 * ACT_CLIENT_ELOEND, ACT_CLIENT_DELETEDOCS and ACT_ISWRITESESSION.
	 */
	public int getACT_CLIENT_COMPLAIN() { return 3; }
	public void setACT_CLIENT_COMPLAIN(int ACT_CLIENT_COMPLAIN) { }
	public int getACT_CLIENT_CONVERT_FORMAT() { return 110; }
	public void setACT_CLIENT_CONVERT_FORMAT(int ACT_CLIENT_CONVERT_FORMAT) { }
	/**
	 * Document actions occupy 100 to 114 without gaps, starting here at 100. A range test such as
	 * code >= 100 && code <= 114 covers every DOC-group constant in this class.
	 */
	public int getACT_CLIENT_CREATEDOC() { return 100; }
	public void setACT_CLIENT_CREATEDOC(int ACT_CLIENT_CREATEDOC) { }
	/**
	 * Flow actions run from 300 to 309 with no gaps. 300 is the lowest value in that run.
	 */
	public int getACT_CLIENT_CREATEFLOWTEMPL() { return 300; }
	public void setACT_CLIENT_CREATEFLOWTEMPL(int ACT_CLIENT_CREATEFLOWTEMPL) { }
	/**
	 * The note codes are 380, 381 and 382, with 380 used by ACT_CLIENT_DELETENOTE. The create code
	 * is therefore not the first of the three.
	 */
	public int getACT_CLIENT_CREATENOTE() { return 381; }
	public void setACT_CLIENT_CREATENOTE(int ACT_CLIENT_CREATENOTE) { }
	/**
	 * The SOR actions run from 150 to 157. Each SOR code mirrors the DOC code that is 50 lower,
	 * for example CREATESOR 150 against CREATEDOC 100 and SHOWSOR 157 against SHOWDOC 113 minus
	 * offset differences, so only the first few pairs line up by exactly 50.
	 */
	public int getACT_CLIENT_CREATESOR() { return 150; }
	public void setACT_CLIENT_CREATESOR(int ACT_CLIENT_CREATESOR) { }
	public int getACT_CLIENT_DELETEDOCS() { return 4; }
	public void setACT_CLIENT_DELETEDOCS(int ACT_CLIENT_DELETEDOCS) { }
	public int getACT_CLIENT_DELETENOTE() { return 380; }
	public void setACT_CLIENT_DELETENOTE(int ACT_CLIENT_DELETENOTE) { }
	public int getACT_CLIENT_DELFLOWACTIVE() { return 307; }
	public void setACT_CLIENT_DELFLOWACTIVE(int ACT_CLIENT_DELFLOWACTIVE) { }
	public int getACT_CLIENT_DELFLOWTEMPL() { return 302; }
	public void setACT_CLIENT_DELFLOWTEMPL(int ACT_CLIENT_DELFLOWTEMPL) { }
	public int getACT_CLIENT_DELVERSION() { return 114; }
	public void setACT_CLIENT_DELVERSION(int ACT_CLIENT_DELVERSION) { }
	public int getACT_CLIENT_DELVERT() { return 371; }
	public void setACT_CLIENT_DELVERT(int ACT_CLIENT_DELVERT) { }
	public int getACT_CLIENT_EDITDOC() { return 102; }
	public void setACT_CLIENT_EDITDOC(int ACT_CLIENT_EDITDOC) { }
	public int getACT_CLIENT_EDITFLOWACTIVE() { return 306; }
	public void setACT_CLIENT_EDITFLOWACTIVE(int ACT_CLIENT_EDITFLOWACTIVE) { }
	public int getACT_CLIENT_EDITFLOWTEMPL() { return 301; }
	public void setACT_CLIENT_EDITFLOWTEMPL(int ACT_CLIENT_EDITFLOWTEMPL) { }
	public int getACT_CLIENT_EDITNOTE() { return 382; }
	public void setACT_CLIENT_EDITNOTE(int ACT_CLIENT_EDITNOTE) { }
	public int getACT_CLIENT_EDITSOR() { return 152; }
	public void setACT_CLIENT_EDITSOR(int ACT_CLIENT_EDITSOR) { }
	/**
	 * ACT_CLIENT_ELOEND is 2, one above ACT_CLIENT_ELOSTART at 1.
	 */
	public int getACT_CLIENT_ELOEND() { return 2; }
	public void setACT_CLIENT_ELOEND(int ACT_CLIENT_ELOEND) { }
	public int getACT_CLIENT_ELOSTART() { return 1; }
	public void setACT_CLIENT_ELOSTART(int ACT_CLIENT_ELOSTART) { }
	public int getACT_CLIENT_ERASEDOC() { return 104; }
	public void setACT_CLIENT_ERASEDOC(int ACT_CLIENT_ERASEDOC) { }
	public int getACT_CLIENT_ERASEREF() { return 201; }
	public void setACT_CLIENT_ERASEREF(int ACT_CLIENT_ERASEREF) { }
	public int getACT_CLIENT_ERASESOR() { return 154; }
	public void setACT_CLIENT_ERASESOR(int ACT_CLIENT_ERASESOR) { }
	public int getACT_CLIENT_FLOWERRORYESNO() { return 309; }
	public void setACT_CLIENT_FLOWERRORYESNO(int ACT_CLIENT_FLOWERRORYESNO) { }
	public int getACT_CLIENT_FLOWTIMELIMIT() { return 308; }
	public void setACT_CLIENT_FLOWTIMELIMIT(int ACT_CLIENT_FLOWTIMELIMIT) { }
	public int getACT_CLIENT_FORWARDFLOW() { return 305; }
	public void setACT_CLIENT_FORWARDFLOW(int ACT_CLIENT_FORWARDFLOW) { }
	public int getACT_CLIENT_FREEVERT() { return 372; }
	public void setACT_CLIENT_FREEVERT(int ACT_CLIENT_FREEVERT) { }
	public int getACT_CLIENT_KEYCHANGED() { return 10; }
	public void setACT_CLIENT_KEYCHANGED(int ACT_CLIENT_KEYCHANGED) { }
	public int getACT_CLIENT_MASKCHANGED() { return 14; }
	public void setACT_CLIENT_MASKCHANGED(int ACT_CLIENT_MASKCHANGED) { }
	public int getACT_CLIENT_MASKTEXTTOOLONG() { return 351; }
	public void setACT_CLIENT_MASKTEXTTOOLONG(int ACT_CLIENT_MASKTEXTTOOLONG) { }
	public int getACT_CLIENT_MOVEDOC() { return 105; }
	public void setACT_CLIENT_MOVEDOC(int ACT_CLIENT_MOVEDOC) { }
	public int getACT_CLIENT_MOVEREF() { return 202; }
	public void setACT_CLIENT_MOVEREF(int ACT_CLIENT_MOVEREF) { }
	public int getACT_CLIENT_MOVESOR() { return 155; }
	public void setACT_CLIENT_MOVESOR(int ACT_CLIENT_MOVESOR) { }
	/**
	 * The VERT codes run 370 to 375, and ACT_CLIENT_PICKPOST follows at 376. The IX band repeats
	 * the same six VERT names at 724 to 729 in the same order.
	 */
	public int getACT_CLIENT_NEWVERT() { return 370; }
	public void setACT_CLIENT_NEWVERT(int ACT_CLIENT_NEWVERT) { }
	/**
	 * Zero is the only client code that is not positive. A default int field, which Java
	 * initializes to 0, therefore reads as ACT_CLIENT_NONE.
	 */
	public int getACT_CLIENT_NONE() { return 0; }
	public void setACT_CLIENT_NONE(int ACT_CLIENT_NONE) { }
	public int getACT_CLIENT_PATHCHANGED() { return 13; }
	public void setACT_CLIENT_PATHCHANGED(int ACT_CLIENT_PATHCHANGED) { }
	public int getACT_CLIENT_PICKPOST() { return 376; }
	public void setACT_CLIENT_PICKPOST(int ACT_CLIENT_PICKPOST) { }
	/**
	 * The POST codes 241 to 252 lie strictly between ACT_CLIENT_POSTFIRST 240 and
	 * ACT_CLIENT_POSTLAST 259. This leaves 253 to 258 unassigned within the band.
	 */
	public int getACT_CLIENT_POSTCOLLECT() { return 248; }
	public void setACT_CLIENT_POSTCOLLECT(int ACT_CLIENT_POSTCOLLECT) { }
	public int getACT_CLIENT_POSTCOPYTO() { return 245; }
	public void setACT_CLIENT_POSTCOPYTO(int ACT_CLIENT_POSTCOPYTO) { }
	public int getACT_CLIENT_POSTDELETE() { return 241; }
	public void setACT_CLIENT_POSTDELETE(int ACT_CLIENT_POSTDELETE) { }
	public int getACT_CLIENT_POSTDOCBUILD() { return 242; }
	public void setACT_CLIENT_POSTDOCBUILD(int ACT_CLIENT_POSTDOCBUILD) { }
	public int getACT_CLIENT_POSTEDIT() { return 243; }
	public void setACT_CLIENT_POSTEDIT(int ACT_CLIENT_POSTEDIT) { }
	public int getACT_CLIENT_POSTEXPAND() { return 250; }
	public void setACT_CLIENT_POSTEXPAND(int ACT_CLIENT_POSTEXPAND) { }
	/**
	 * Lower edge of the POST band. It has its own value of 240 and is not shared with any action
	 * code.
	 */
	public int getACT_CLIENT_POSTFIRST() { return 240; }
	public void setACT_CLIENT_POSTFIRST(int ACT_CLIENT_POSTFIRST) { }
	public int getACT_CLIENT_POSTIMPORT() { return 251; }
	public void setACT_CLIENT_POSTIMPORT(int ACT_CLIENT_POSTIMPORT) { }
	/**
	 * Upper edge of the POST band at 259. The next assigned client code after it is 300.
	 */
	public int getACT_CLIENT_POSTLAST() { return 259; }
	public void setACT_CLIENT_POSTLAST(int ACT_CLIENT_POSTLAST) { }
	public int getACT_CLIENT_POSTMOVE() { return 247; }
	public void setACT_CLIENT_POSTMOVE(int ACT_CLIENT_POSTMOVE) { }
	public int getACT_CLIENT_POSTMOVETO() { return 246; }
	public void setACT_CLIENT_POSTMOVETO(int ACT_CLIENT_POSTMOVETO) { }
	public int getACT_CLIENT_POSTNEWOLE() { return 249; }
	public void setACT_CLIENT_POSTNEWOLE(int ACT_CLIENT_POSTNEWOLE) { }
	public int getACT_CLIENT_POSTRECEIVE() { return 252; }
	public void setACT_CLIENT_POSTRECEIVE(int ACT_CLIENT_POSTRECEIVE) { }
	public int getACT_CLIENT_POSTSCHLAGWORT() { return 244; }
	public void setACT_CLIENT_POSTSCHLAGWORT(int ACT_CLIENT_POSTSCHLAGWORT) { }
	/**
	 * The getter for ACT_CLIENT_SEARCH sits between this getter and its setter. Member order has
	 * no effect on behaviour in Java, so the pairing is by name only.
	 */
	public int getACT_CLIENT_PWDCHANGED() { return 16; }
	/**
	 * Returns 17, the highest value in the 10 to 17 change band, matching ACT_CLIENT_SEARCH.
	 */
	public int getACT_CLIENT_SEARCH() { return 17; }
	public void setACT_CLIENT_PWDCHANGED(int ACT_CLIENT_PWDCHANGED) { }
	public int getACT_CLIENT_RECEIVEFLOW() { return 304; }
	public void setACT_CLIENT_RECEIVEFLOW(int ACT_CLIENT_RECEIVEFLOW) { }
	public int getACT_CLIENT_REFDOC() { return 106; }
	public void setACT_CLIENT_REFDOC(int ACT_CLIENT_REFDOC) { }
	public int getACT_CLIENT_REFSOR() { return 156; }
	public void setACT_CLIENT_REFSOR(int ACT_CLIENT_REFSOR) { }
	public int getACT_CLIENT_REMOVEVERT() { return 373; }
	public void setACT_CLIENT_REMOVEVERT(int ACT_CLIENT_REMOVEVERT) { }
	public int getACT_CLIENT_REPORTCHANGED() { return 15; }
	public void setACT_CLIENT_REPORTCHANGED(int ACT_CLIENT_REPORTCHANGED) { }
	public int getACT_CLIENT_RESETVERT() { return 375; }
	public void setACT_CLIENT_RESETVERT(int ACT_CLIENT_RESETVERT) { }
	public int getACT_CLIENT_SETVERT() { return 374; }
	public void setACT_CLIENT_SETVERT(int ACT_CLIENT_SETVERT) { }
	public int getACT_CLIENT_SHOWDOC() { return 113; }
	public void setACT_CLIENT_SHOWDOC(int ACT_CLIENT_SHOWDOC) { }
	public int getACT_CLIENT_SHOWSOR() { return 157; }
	public void setACT_CLIENT_SHOWSOR(int ACT_CLIENT_SHOWSOR) { }
	public int getACT_CLIENT_STARTFLOW() { return 303; }
	public void setACT_CLIENT_STARTFLOW(int ACT_CLIENT_STARTFLOW) { }
	public int getACT_CLIENT_USERCHANGED() { return 11; }
	public void setACT_CLIENT_USERCHANGED(int ACT_CLIENT_USERCHANGED) { }
	public int getACT_CLIENT_VIEWDOC() { return 103; }
	public void setACT_CLIENT_VIEWDOC(int ACT_CLIENT_VIEWDOC) { }
	public int getACT_CLIENT_VIEWSOR() { return 153; }
	public void setACT_CLIENT_VIEWSOR(int ACT_CLIENT_VIEWSOR) { }
	public int getACT_CLIENT_WVCHANGE() { return 221; }
	public void setACT_CLIENT_WVCHANGE(int ACT_CLIENT_WVCHANGE) { }
	public int getACT_CLIENT_WVCHANGESEND() { return 226; }
	public void setACT_CLIENT_WVCHANGESEND(int ACT_CLIENT_WVCHANGESEND) { }
	public int getACT_CLIENT_WVDELETE() { return 222; }
	public void setACT_CLIENT_WVDELETE(int ACT_CLIENT_WVDELETE) { }
	/**
	 * Returns 220, the same value as getACT_CLIENT_WVNEW. A code of 220 therefore matches both
	 * names, and a switch on these constants can hold only one case label for 220.
	 */
	public int getACT_CLIENT_WVFIRST() { return 220; }
	public void setACT_CLIENT_WVFIRST(int ACT_CLIENT_WVFIRST) { }
	/**
	 * Upper edge of the WV band at 239. The assigned WV actions stop at 226, leaving 227 to 238
	 * unused.
	 */
	public int getACT_CLIENT_WVLAST() { return 239; }
	public void setACT_CLIENT_WVLAST(int ACT_CLIENT_WVLAST) { }
	public int getACT_CLIENT_WVNEW() { return 220; }
	public void setACT_CLIENT_WVNEW(int ACT_CLIENT_WVNEW) { }
	public int getACT_CLIENT_WVNEWSEND() { return 225; }
	public void setACT_CLIENT_WVNEWSEND(int ACT_CLIENT_WVNEWSEND) { }
	public int getACT_CLIENT_WVRECEIVE() { return 224; }
	public void setACT_CLIENT_WVRECEIVE(int ACT_CLIENT_WVRECEIVE) { }
	public int getACT_CLIENT_WVSEND() { return 223; }
	public void setACT_CLIENT_WVSEND(int ACT_CLIENT_WVSEND) { }
	/**
	 * Sits in the low client band at 5, even though its name lacks the CLIENT part.
	 */
	public int getACT_ISWRITESESSION() { return 5; }
	public void setACT_ISWRITESESSION(int ACT_ISWRITESESSION) { }
	/**
	 * IX codes begin here. They are grouped in tens by subject: 520s user, 530s key, 540s and 550s
	 * SORD, 560s DOCVERSION, 570s DOC_MASK, 620s workflow, 700s counter, 720s note.
	 */
	public int getACT_IX_CHANGE_ACL() { return 545; }
	public void setACT_IX_CHANGE_ACL(int ACT_IX_CHANGE_ACL) { }
	public int getACT_IX_CHANGE_RS() { return 546; }
	public void setACT_IX_CHANGE_RS(int ACT_IX_CHANGE_RS) { }
	public int getACT_IX_CHECKIN_COLOR() { return 601; }
	public void setACT_IX_CHECKIN_COLOR(int ACT_IX_CHECKIN_COLOR) { }
	public int getACT_IX_CHECKIN_CONFIG_FILE() { return 651; }
	public void setACT_IX_CHECKIN_CONFIG_FILE(int ACT_IX_CHECKIN_CONFIG_FILE) { }
	public int getACT_IX_CHECKIN_COUNTER() { return 701; }
	public void setACT_IX_CHECKIN_COUNTER(int ACT_IX_CHECKIN_COUNTER) { }
	public int getACT_IX_CHECKIN_DOCVERSION() { return 562; }
	public void setACT_IX_CHECKIN_DOCVERSION(int ACT_IX_CHECKIN_DOCVERSION) { }
	public int getACT_IX_CHECKIN_DOC_MASK() { return 571; }
	public void setACT_IX_CHECKIN_DOC_MASK(int ACT_IX_CHECKIN_DOC_MASK) { }
	public int getACT_IX_CHECKIN_KEY() { return 531; }
	public void setACT_IX_CHECKIN_KEY(int ACT_IX_CHECKIN_KEY) { }
	public int getACT_IX_CHECKIN_NOTE() { return 721; }
	public void setACT_IX_CHECKIN_NOTE(int ACT_IX_CHECKIN_NOTE) { }
	public int getACT_IX_CHECKIN_REPL_NAME() { return 581; }
	public void setACT_IX_CHECKIN_REPL_NAME(int ACT_IX_CHECKIN_REPL_NAME) { }
	public int getACT_IX_CHECKIN_REPORT_OPTIONS() { return 591; }
	public void setACT_IX_CHECKIN_REPORT_OPTIONS(int ACT_IX_CHECKIN_REPORT_OPTIONS) { }
	public int getACT_IX_CHECKIN_SORD() { return 542; }
	public void setACT_IX_CHECKIN_SORD(int ACT_IX_CHECKIN_SORD) { }
	public int getACT_IX_CHECKIN_SORD_TYPE() { return 711; }
	public void setACT_IX_CHECKIN_SORD_TYPE(int ACT_IX_CHECKIN_SORD_TYPE) { }
	public int getACT_IX_CHECKIN_USER() { return 521; }
	public void setACT_IX_CHECKIN_USER(int ACT_IX_CHECKIN_USER) { }
	public int getACT_IX_CHECKIN_USER_PROFILE() { return 611; }
	public void setACT_IX_CHECKIN_USER_PROFILE(int ACT_IX_CHECKIN_USER_PROFILE) { }
	public int getACT_IX_CHECKIN_WORKFLOW() { return 622; }
	public void setACT_IX_CHECKIN_WORKFLOW(int ACT_IX_CHECKIN_WORKFLOW) { }
	public int getACT_IX_CHECKOUT_DOCVERSION() { return 561; }
	public void setACT_IX_CHECKOUT_DOCVERSION(int ACT_IX_CHECKOUT_DOCVERSION) { }
	public int getACT_IX_CHECKOUT_NOTE() { return 722; }
	public void setACT_IX_CHECKOUT_NOTE(int ACT_IX_CHECKOUT_NOTE) { }
	public int getACT_IX_CHECKOUT_SORD() { return 541; }
	public void setACT_IX_CHECKOUT_SORD(int ACT_IX_CHECKOUT_SORD) { }
	public int getACT_IX_COPY_SORD() { return 551; }
	public void setACT_IX_COPY_SORD(int ACT_IX_COPY_SORD) { }
	public int getACT_IX_CREATE_DOCUMENT() { return 547; }
	public void setACT_IX_CREATE_DOCUMENT(int ACT_IX_CREATE_DOCUMENT) { }
	public int getACT_IX_CREATE_DOC_MASK() { return 570; }
	public void setACT_IX_CREATE_DOC_MASK(int ACT_IX_CREATE_DOC_MASK) { }
	public int getACT_IX_CREATE_KEY() { return 530; }
	public void setACT_IX_CREATE_KEY(int ACT_IX_CREATE_KEY) { }
	public int getACT_IX_CREATE_NOTE() { return 720; }
	public void setACT_IX_CREATE_NOTE(int ACT_IX_CREATE_NOTE) { }
	public int getACT_IX_CREATE_SORD() { return 540; }
	public void setACT_IX_CREATE_SORD(int ACT_IX_CREATE_SORD) { }
	public int getACT_IX_CREATE_USER() { return 520; }
	public void setACT_IX_CREATE_USER(int ACT_IX_CREATE_USER) { }
	public int getACT_IX_CREATE_WORKFLOW() { return 620; }
	public void setACT_IX_CREATE_WORKFLOW(int ACT_IX_CREATE_WORKFLOW) { }
	public int getACT_IX_DELETE_CONFIG_FILE() { return 652; }
	public void setACT_IX_DELETE_CONFIG_FILE(int ACT_IX_DELETE_CONFIG_FILE) { }
	public int getACT_IX_DELETE_COUNTER() { return 702; }
	public void setACT_IX_DELETE_COUNTER(int ACT_IX_DELETE_COUNTER) { }
	public int getACT_IX_DELETE_DOC_MASK() { return 572; }
	public void setACT_IX_DELETE_DOC_MASK(int ACT_IX_DELETE_DOC_MASK) { }
	public int getACT_IX_DELETE_KEY() { return 532; }
	public void setACT_IX_DELETE_KEY(int ACT_IX_DELETE_KEY) { }
	public int getACT_IX_DELETE_NOTE() { return 723; }
	public void setACT_IX_DELETE_NOTE(int ACT_IX_DELETE_NOTE) { }
	public int getACT_IX_DELETE_REFERENCE() { return 544; }
	public void setACT_IX_DELETE_REFERENCE(int ACT_IX_DELETE_REFERENCE) { }
	public int getACT_IX_DELETE_REPORT() { return 592; }
	public void setACT_IX_DELETE_REPORT(int ACT_IX_DELETE_REPORT) { }
	public int getACT_IX_DELETE_SORD() { return 543; }
	public void setACT_IX_DELETE_SORD(int ACT_IX_DELETE_SORD) { }
	public int getACT_IX_DELETE_SORD_TYPE() { return 712; }
	public void setACT_IX_DELETE_SORD_TYPE(int ACT_IX_DELETE_SORD_TYPE) { }
	public int getACT_IX_DELETE_USER() { return 522; }
	public void setACT_IX_DELETE_USER(int ACT_IX_DELETE_USER) { }
	public int getACT_IX_DELETE_USER_PROFILE() { return 612; }
	public void setACT_IX_DELETE_USER_PROFILE(int ACT_IX_DELETE_USER_PROFILE) { }
	public int getACT_IX_DELETE_WORKFLOW() { return 623; }
	public void setACT_IX_DELETE_WORKFLOW(int ACT_IX_DELETE_WORKFLOW) { }
	public int getACT_IX_DELVERT() { return 725; }
	public void setACT_IX_DELVERT(int ACT_IX_DELVERT) { }
	public int getACT_IX_EDIT_WORKFLOW_NODE() { return 624; }
	public void setACT_IX_EDIT_WORKFLOW_NODE(int ACT_IX_EDIT_WORKFLOW_NODE) { }
	/**
	 * Returns 500, which is below every assigned IX action, since ACT_IX_LOGIN at 501 is the
	 * smallest. A test code > 500 && code < 1000 therefore admits all of them; for example 542
	 * passes and 2000 fails.
	 */
	public int getACT_IX_FIRST() { return 500; }
	public void setACT_IX_FIRST(int ACT_IX_FIRST) { }
	public int getACT_IX_FREEVERT() { return 726; }
	public void setACT_IX_FREEVERT(int ACT_IX_FREEVERT) { }
	public int getACT_IX_INCREMENT_COUNTER() { return 703; }
	public void setACT_IX_INCREMENT_COUNTER(int ACT_IX_INCREMENT_COUNTER) { }
	/**
	 * Returns 1000, well above the largest assigned IX action, ACT_IX_RESETVERT at 729.
	 */
	public int getACT_IX_LAST() { return 1000; }
	public void setACT_IX_LAST(int ACT_IX_LAST) { }
	public int getACT_IX_LINK_SORD() { return 555; }
	public void setACT_IX_LINK_SORD(int ACT_IX_LINK_SORD) { }
	public int getACT_IX_LOCK_ARCHIVE() { return 511; }
	public void setACT_IX_LOCK_ARCHIVE(int ACT_IX_LOCK_ARCHIVE) { }
	public int getACT_IX_LOGIN() { return 501; }
	public void setACT_IX_LOGIN(int ACT_IX_LOGIN) { }
	public int getACT_IX_LOGOUT() { return 502; }
	public void setACT_IX_LOGOUT(int ACT_IX_LOGOUT) { }
	public int getACT_IX_MOVE_SORD() { return 553; }
	public void setACT_IX_MOVE_SORD(int ACT_IX_MOVE_SORD) { }
	public int getACT_IX_NEWVERT() { return 724; }
	public void setACT_IX_NEWVERT(int ACT_IX_NEWVERT) { }
	public int getACT_IX_REFERENCE_SORD() { return 552; }
	public void setACT_IX_REFERENCE_SORD(int ACT_IX_REFERENCE_SORD) { }
	public int getACT_IX_REMOVEVERT() { return 727; }
	public void setACT_IX_REMOVEVERT(int ACT_IX_REMOVEVERT) { }
	public int getACT_IX_RESETVERT() { return 729; }
	public void setACT_IX_RESETVERT(int ACT_IX_RESETVERT) { }
	public int getACT_IX_SETVERT() { return 728; }
	public void setACT_IX_SETVERT(int ACT_IX_SETVERT) { }
	public int getACT_IX_START_ADHOC_WORKFLOW() { return 626; }
	public void setACT_IX_START_ADHOC_WORKFLOW(int ACT_IX_START_ADHOC_WORKFLOW) { }
	public int getACT_IX_START_WORKFLOW() { return 625; }
	public void setACT_IX_START_WORKFLOW(int ACT_IX_START_WORKFLOW) { }
	public int getACT_IX_TAKE_WORKFLOW_NODE() { return 628; }
	public void setACT_IX_TAKE_WORKFLOW_NODE(int ACT_IX_TAKE_WORKFLOW_NODE) { }
	public int getACT_IX_TERMINATE_WORKFLOW() { return 627; }
	public void setACT_IX_TERMINATE_WORKFLOW(int ACT_IX_TERMINATE_WORKFLOW) { }
	public int getACT_IX_UNLINK_SORD() { return 556; }
	public void setACT_IX_UNLINK_SORD(int ACT_IX_UNLINK_SORD) { }
	/**
	 * The two annotation flags are bits 16 and 17 (65536 = 1 << 16, 131072 = 1 << 17), one step
	 * above EXTRA2_SSO_LOGIN at bit 15.
	 */
	public int getEXTRA2_ANNOTATION_MARKER() { return 65536; }
	public void setEXTRA2_ANNOTATION_MARKER(int EXTRA2_ANNOTATION_MARKER) { }
	public int getEXTRA2_ANNOTATION_NOTE() { return 131072; }
	public void setEXTRA2_ANNOTATION_NOTE(int EXTRA2_ANNOTATION_NOTE) { }
	/**
	 * 8 is bit 3. EXTRA2_LOCK, EXTRA2_FORCE, EXTRA2_DOCVERSION and EXTRA2_ATTACHMENT take bits 0
	 * to 3 in that order.
	 */
	public int getEXTRA2_ATTACHMENT() { return 8; }
	public void setEXTRA2_ATTACHMENT(int EXTRA2_ATTACHMENT) { }
	public int getEXTRA2_DOCVERSION() { return 4; }
	public void setEXTRA2_DOCVERSION(int EXTRA2_DOCVERSION) { }
	public int getEXTRA2_FINALLY() { return 64; }
	public void setEXTRA2_FINALLY(int EXTRA2_FINALLY) { }
	public int getEXTRA2_FORCE() { return 2; }
	public void setEXTRA2_FORCE(int EXTRA2_FORCE) { }
	/**
	 * Returns 1, bit 0, which EXTRA2_INDEXSEARCH also uses.
	 */
	public int getEXTRA2_LOCK() { return 1; }
	public void setEXTRA2_LOCK(int EXTRA2_LOCK) { }
	/**
	 * The note flags occupy bits 12 to 14: 4096, 8192 and 16384. A mask of 28672 (their sum) tests
	 * whether any note flag is set.
	 */
	public int getEXTRA2_NOTE_NORMAL() { return 4096; }
	public void setEXTRA2_NOTE_NORMAL(int EXTRA2_NOTE_NORMAL) { }
	public int getEXTRA2_NOTE_PERSONAL() { return 8192; }
	public void setEXTRA2_NOTE_PERSONAL(int EXTRA2_NOTE_PERSONAL) { }
	public int getEXTRA2_NOTE_STAMP() { return 16384; }
	public void setEXTRA2_NOTE_STAMP(int EXTRA2_NOTE_STAMP) { }
	public int getEXTRA2_PREVIEW() { return 32; }
	public void setEXTRA2_PREVIEW(int EXTRA2_PREVIEW) { }
	public int getEXTRA2_SIGNATURE() { return 16; }
	public void setEXTRA2_SIGNATURE(int EXTRA2_SIGNATURE) { }
	public int getEXTRA2_SSO_LOGIN() { return 32768; }
	public void setEXTRA2_SSO_LOGIN(int EXTRA2_SSO_LOGIN) { }
	/**
	 * The workflow flags are bits 7 to 11: 128, 256, 512, 1024 and 2048. Their combined mask is
	 * 3968.
	 */
	public int getEXTRA2_WF_ACTIVE() { return 128; }
	public void setEXTRA2_WF_ACTIVE(int EXTRA2_WF_ACTIVE) { }
	public int getEXTRA2_WF_CANCEL() { return 2048; }
	public void setEXTRA2_WF_CANCEL(int EXTRA2_WF_CANCEL) { }
	public int getEXTRA2_WF_FINISHED() { return 512; }
	public void setEXTRA2_WF_FINISHED(int EXTRA2_WF_FINISHED) { }
	public int getEXTRA2_WF_TEMPLATE() { return 256; }
	public void setEXTRA2_WF_TEMPLATE(int EXTRA2_WF_TEMPLATE) { }
	public int getEXTRA2_WF_TERMINATE() { return 1024; }
	public void setEXTRA2_WF_TERMINATE(int EXTRA2_WF_TERMINATE) { }
	/**
	 * Shares the value 1 with EXTRA2_LOCK, so within one flags word a set bit 0 matches both
	 * names. This constant has no instance getter or setter.
	 */
	public final static int EXTRA2_INDEXSEARCH = 1;
	/**
	 * These are constant variables under Java rules: primitive static finals with constant
	 * initializers. The compiler copies their values into every class that uses them, so changing
	 * one here takes effect elsewhere only after those classes are recompiled too.
	 */
	public final static int ACT_CLIENT_NONE = 0;
	public final static int ACT_CLIENT_ELOSTART = 1;
	public final static int ACT_CLIENT_ELOEND = 2;
	public final static int ACT_CLIENT_COMPLAIN = 3;
	public final static int ACT_CLIENT_DELETEDOCS = 4;
	public final static int ACT_ISWRITESESSION = 5;
	public final static int ACT_CLIENT_KEYCHANGED = 10;
	public final static int ACT_CLIENT_USERCHANGED = 11;
	public final static int ACT_CLIENT_COLORCHANGED = 12;
	public final static int ACT_CLIENT_PATHCHANGED = 13;
	public final static int ACT_CLIENT_MASKCHANGED = 14;
	public final static int ACT_CLIENT_REPORTCHANGED = 15;
	public final static int ACT_CLIENT_PWDCHANGED = 16;
	public final static int ACT_CLIENT_SEARCH = 17;
	public final static int ACT_CLIENT_CREATEDOC = 100;
	public final static int ACT_CLIENT_CHANGEDOC = 101;
	public final static int ACT_CLIENT_EDITDOC = 102;
	public final static int ACT_CLIENT_VIEWDOC = 103;
	public final static int ACT_CLIENT_ERASEDOC = 104;
	public final static int ACT_CLIENT_MOVEDOC = 105;
	public final static int ACT_CLIENT_REFDOC = 106;
	public final static int ACT_CLIENT_CHANGEKEY = 107;
	public final static int ACT_CLIENT_CHANGEKIND = 108;
	public final static int ACT_CLIENT_CHANGEATTACH = 109;
	public final static int ACT_CLIENT_CONVERT_FORMAT = 110;
	public final static int ACT_CLIENT_CHECKOUT = 111;
	public final static int ACT_CLIENT_CHECKIN = 112;
	public final static int ACT_CLIENT_SHOWDOC = 113;
	public final static int ACT_CLIENT_DELVERSION = 114;
	public final static int ACT_CLIENT_CREATESOR = 150;
	public final static int ACT_CLIENT_CHANGESOR = 151;
	public final static int ACT_CLIENT_EDITSOR = 152;
	public final static int ACT_CLIENT_VIEWSOR = 153;
	public final static int ACT_CLIENT_ERASESOR = 154;
	public final static int ACT_CLIENT_MOVESOR = 155;
	public final static int ACT_CLIENT_REFSOR = 156;
	public final static int ACT_CLIENT_SHOWSOR = 157;
	public final static int ACT_CLIENT_ADDREF = 200;
	public final static int ACT_CLIENT_ERASEREF = 201;
	public final static int ACT_CLIENT_MOVEREF = 202;
	/**
	 * ACT_CLIENT_WVFIRST and ACT_CLIENT_WVNEW are both 220. The first WV action sits exactly on
	 * the band's lower edge, unlike the POST band, whose first action is one above its edge.
	 */
	public final static int ACT_CLIENT_WVFIRST = 220;
	public final static int ACT_CLIENT_WVNEW = 220;
	public final static int ACT_CLIENT_WVCHANGE = 221;
	public final static int ACT_CLIENT_WVDELETE = 222;
	public final static int ACT_CLIENT_WVSEND = 223;
	public final static int ACT_CLIENT_WVRECEIVE = 224;
	public final static int ACT_CLIENT_WVNEWSEND = 225;
	public final static int ACT_CLIENT_WVCHANGESEND = 226;
	/**
	 * Together with ACT_CLIENT_WVFIRST this bounds the WV band inclusively at 220 to 239. It
	 * adjoins ACT_CLIENT_POSTFIRST at 240 with no gap.
	 */
	public final static int ACT_CLIENT_WVLAST = 239;
	/**
	 * POST band edges: ACT_CLIENT_POSTFIRST at 240 and ACT_CLIENT_POSTLAST at 259. A check such as
	 * code > ACT_CLIENT_POSTFIRST && code < ACT_CLIENT_POSTLAST selects exactly the POST actions
	 * 241 to 252.
	 */
	public final static int ACT_CLIENT_POSTFIRST = 240;
	public final static int ACT_CLIENT_POSTDELETE = 241;
	public final static int ACT_CLIENT_POSTDOCBUILD = 242;
	public final static int ACT_CLIENT_POSTEDIT = 243;
	public final static int ACT_CLIENT_POSTSCHLAGWORT = 244;
	public final static int ACT_CLIENT_POSTCOPYTO = 245;
	public final static int ACT_CLIENT_POSTMOVETO = 246;
	public final static int ACT_CLIENT_POSTMOVE = 247;
	public final static int ACT_CLIENT_POSTCOLLECT = 248;
	public final static int ACT_CLIENT_POSTNEWOLE = 249;
	public final static int ACT_CLIENT_POSTEXPAND = 250;
	public final static int ACT_CLIENT_POSTIMPORT = 251;
	public final static int ACT_CLIENT_POSTRECEIVE = 252;
	/**
	 * 259 is the last value before the flow band begins at 300.
	 */
	public final static int ACT_CLIENT_POSTLAST = 259;
	public final static int ACT_CLIENT_CREATEFLOWTEMPL = 300;
	public final static int ACT_CLIENT_EDITFLOWTEMPL = 301;
	public final static int ACT_CLIENT_DELFLOWTEMPL = 302;
	public final static int ACT_CLIENT_STARTFLOW = 303;
	public final static int ACT_CLIENT_RECEIVEFLOW = 304;
	public final static int ACT_CLIENT_FORWARDFLOW = 305;
	public final static int ACT_CLIENT_EDITFLOWACTIVE = 306;
	public final static int ACT_CLIENT_DELFLOWACTIVE = 307;
	public final static int ACT_CLIENT_FLOWTIMELIMIT = 308;
	public final static int ACT_CLIENT_FLOWERRORYESNO = 309;
	/**
	 * 351 stands alone between the flow band ending at 309 and the VERT codes starting at 370.
	 */
	public final static int ACT_CLIENT_MASKTEXTTOOLONG = 351;
	public final static int ACT_CLIENT_NEWVERT = 370;
	public final static int ACT_CLIENT_DELVERT = 371;
	public final static int ACT_CLIENT_FREEVERT = 372;
	public final static int ACT_CLIENT_REMOVEVERT = 373;
	public final static int ACT_CLIENT_SETVERT = 374;
	public final static int ACT_CLIENT_RESETVERT = 375;
	public final static int ACT_CLIENT_PICKPOST = 376;
	public final static int ACT_CLIENT_DELETENOTE = 380;
	public final static int ACT_CLIENT_CREATENOTE = 381;
	public final static int ACT_CLIENT_EDITNOTE = 382;
	/**
	 * 2000 is outside both the client codes, which end at 382, and the IX range 500 to 1000, so
	 * range tests for those bands never match it. Its accessors appear later, after the flag
	 * constants.
	 */
	public final static int ACT_DM_READDOC = 2000;
	/**
	 * ACT_IX_FIRST and ACT_IX_LAST are declared before the actions they enclose. In this group
	 * LOGIN 501 and LOGOUT 502 are the lowest values.
	 */
	public final static int ACT_IX_FIRST = 500;
	public final static int ACT_IX_LAST = 1000;
	public final static int ACT_IX_LOGIN = 501;
	public final static int ACT_IX_LOGOUT = 502;
	public final static int ACT_IX_LOCK_ARCHIVE = 511;
	public final static int ACT_IX_CREATE_USER = 520;
	public final static int ACT_IX_CHECKIN_USER = 521;
	public final static int ACT_IX_DELETE_USER = 522;
	public final static int ACT_IX_CREATE_KEY = 530;
	public final static int ACT_IX_CHECKIN_KEY = 531;
	public final static int ACT_IX_DELETE_KEY = 532;
	public final static int ACT_IX_CREATE_SORD = 540;
	public final static int ACT_IX_CHECKOUT_SORD = 541;
	public final static int ACT_IX_CHECKIN_SORD = 542;
	public final static int ACT_IX_DELETE_SORD = 543;
	public final static int ACT_IX_DELETE_REFERENCE = 544;
	public final static int ACT_IX_CHANGE_ACL = 545;
	public final static int ACT_IX_CHANGE_RS = 546;
	/**
	 * 547 follows CHANGE_RS 546. Codes 548 to 550 and 554 are not assigned, so the SORD actions
	 * 551 to 556 have a gap at 554.
	 */
	public final static int ACT_IX_CREATE_DOCUMENT = 547;
	public final static int ACT_IX_COPY_SORD = 551;
	public final static int ACT_IX_REFERENCE_SORD = 552;
	public final static int ACT_IX_MOVE_SORD = 553;
	public final static int ACT_IX_LINK_SORD = 555;
	public final static int ACT_IX_UNLINK_SORD = 556;
	public final static int ACT_IX_CHECKOUT_DOCVERSION = 561;
	public final static int ACT_IX_CHECKIN_DOCVERSION = 562;
	public final static int ACT_IX_CREATE_DOC_MASK = 570;
	public final static int ACT_IX_CHECKIN_DOC_MASK = 571;
	public final static int ACT_IX_DELETE_DOC_MASK = 572;
	public final static int ACT_IX_CHECKIN_REPL_NAME = 581;
	public final static int ACT_IX_CHECKIN_REPORT_OPTIONS = 591;
	public final static int ACT_IX_DELETE_REPORT = 592;
	public final static int ACT_IX_CHECKIN_COLOR = 601;
	public final static int ACT_IX_CHECKIN_USER_PROFILE = 611;
	public final static int ACT_IX_DELETE_USER_PROFILE = 612;
	public final static int ACT_IX_CREATE_WORKFLOW = 620;
	/**
	 * There is no constant at 621, so the workflow codes run 620 and then 622 to 628.
	 */
	public final static int ACT_IX_CHECKIN_WORKFLOW = 622;
	public final static int ACT_IX_DELETE_WORKFLOW = 623;
	public final static int ACT_IX_EDIT_WORKFLOW_NODE = 624;
	public final static int ACT_IX_START_WORKFLOW = 625;
	public final static int ACT_IX_START_ADHOC_WORKFLOW = 626;
	public final static int ACT_IX_TERMINATE_WORKFLOW = 627;
	public final static int ACT_IX_TAKE_WORKFLOW_NODE = 628;
	public final static int ACT_IX_CHECKIN_CONFIG_FILE = 651;
	public final static int ACT_IX_DELETE_CONFIG_FILE = 652;
	public final static int ACT_IX_CHECKIN_COUNTER = 701;
	public final static int ACT_IX_DELETE_COUNTER = 702;
	public final static int ACT_IX_INCREMENT_COUNTER = 703;
	public final static int ACT_IX_CHECKIN_SORD_TYPE = 711;
	public final static int ACT_IX_DELETE_SORD_TYPE = 712;
	public final static int ACT_IX_CREATE_NOTE = 720;
	public final static int ACT_IX_CHECKIN_NOTE = 721;
	public final static int ACT_IX_CHECKOUT_NOTE = 722;
	public final static int ACT_IX_DELETE_NOTE = 723;
	/**
	 * The IX VERT codes 724 to 729 follow the note codes 720 to 723 directly. They keep the client
	 * VERT order NEW, DEL, FREE, REMOVE, SET, RESET.
	 */
	public final static int ACT_IX_NEWVERT = 724;
	public final static int ACT_IX_DELVERT = 725;
	public final static int ACT_IX_FREEVERT = 726;
	public final static int ACT_IX_REMOVEVERT = 727;
	public final static int ACT_IX_SETVERT = 728;
	public final static int ACT_IX_RESETVERT = 729;
	/**
	 * Each EXTRA2 value is a distinct power of two apart from EXTRA2_INDEXSEARCH, so the flags
	 * combine with bitwise OR and test with AND. For example EXTRA2_LOCK | EXTRA2_FORCE |
	 * EXTRA2_DOCVERSION gives 7, and (7 & EXTRA2_FORCE) != 0 is true while (7 & EXTRA2_SIGNATURE)
	 * != 0 is false.
	 */
	public final static int EXTRA2_LOCK = 1;
	public final static int EXTRA2_FORCE = 2;
	public final static int EXTRA2_DOCVERSION = 4;
	public final static int EXTRA2_ATTACHMENT = 8;
	public final static int EXTRA2_SIGNATURE = 16;
	public final static int EXTRA2_PREVIEW = 32;
	/**
	 * Bits 4 to 6 are EXTRA2_SIGNATURE 16, EXTRA2_PREVIEW 32 and EXTRA2_FINALLY 64. They sit below
	 * the workflow flags, which start at 128.
	 */
	public final static int EXTRA2_FINALLY = 64;
	public final static int EXTRA2_WF_ACTIVE = 128;
	public final static int EXTRA2_WF_TEMPLATE = 256;
	public final static int EXTRA2_WF_FINISHED = 512;
	public final static int EXTRA2_WF_TERMINATE = 1024;
	public final static int EXTRA2_WF_CANCEL = 2048;
	public final static int EXTRA2_NOTE_NORMAL = 4096;
	public final static int EXTRA2_NOTE_PERSONAL = 8192;
	public final static int EXTRA2_NOTE_STAMP = 16384;
	/**
	 * 32768 is bit 15, the bit just above the note flags.
	 */
	public final static int EXTRA2_SSO_LOGIN = 32768;
	public final static int EXTRA2_ANNOTATION_MARKER = 65536;
	public final static int EXTRA2_ANNOTATION_NOTE = 131072;
	/**
	 * Like the other getters it returns the literal 2000, and its setter below discards the
	 * argument.
	 */
	public int getACT_DM_READDOC() { return 2000; }
	public void setACT_DM_READDOC(int ACT_DM_READDOC) { }
	/**
	 * 262144 is bit 18, the highest EXTRA2 flag. OR-ing every EXTRA2 value gives 2^19 - 1 =
	 * 524287, which stays well inside the positive int range, so sign handling never comes into
	 * play.
	 */
	public final static int EXTRA2_REPORT_AS_LOGIN = 262144;
	/**
	 * Returns the literal 262144, matching EXTRA2_REPORT_AS_LOGIN.
	 */
	public int getEXTRA2_REPORT_AS_LOGIN() { return 262144; }
	public void setEXTRA2_REPORT_AS_LOGIN(int EXTRA2_REPORT_AS_LOGIN) { }
	/**
	 * The mb masks are long constants, unlike the int ACT and EXTRA2 values. Combining one with an
	 * int promotes the int to long first.
	 */
	public final static long mbAction = 2L;
	/**
	 * The int literal 2 is widened to long on return, giving the same value as mbAction.
	 */
	public long getMbAction() { return 2; }
	public void setMbAction(long mbAction) { }
	/**
	 * Has the same value, 2, as mbAction. A test such as (mask & mbComment) != 0 is therefore also
	 * true whenever mbAction was set, and the reverse holds too.
	 */
	public final static long mbComment = 2L;
	public long getMbComment() { return 2; }
	public void setMbComment(long mbComment) { }
	/**
	 * 8 is bit 3. mbUserName below takes bit 2, leaving bit 0 unused by the mb masks.
	 */
	public final static long mbActTimeISO = 8L;
	public long getMbActTimeISO() { return 8; }
	public void setMbActTimeISO(long mbActTimeISO) { }
	/**
	 * Combining masks adds distinct bits: mbUserName | mbActTimeISO is 12, and mbAction |
	 * mbUserName | mbActTimeISO is 14.
	 */
	public final static long mbUserName = 4L;
	public long getMbUserName() { return 4; }
	/**
	 * Like every setter in this class it stores nothing, so getMbUserName keeps returning 4.
	 */
	public void setMbUserName(long mbUserName) { }
}
