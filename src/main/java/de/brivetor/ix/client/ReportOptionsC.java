/*
 * Defines integer report codes as public constants and exposes each one through a get/set pair.
 * The getters return the constant's fixed value. The setters accept a value and drop it, since the
 * fields are static final and cannot be assigned, so a caller reads the same number whatever it
 * passed in. The codes run without gaps from 20100 to 20156, with two more at 20170 and 20171. The
 * getter pairs are ordered by name, not by value.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class ReportOptionsC implements Serializable {
    private static final long serialVersionUID = 1L;
    

    /**
     * Lower end of the span that ERP_LOGLASTMESSAGE closes at 20156, one above ERP_DM_READDOC at
     * 20155, so the named codes after this one are 20101 through 20155.
     */
    public static final int ERP_LOGFIRSTMESSAGE = 20100;
    public static final int ERP_LOGOPENARC= 20101;
    public static final int ERP_LOGCLOSEARC= 20102;
    public static final int ERP_LOGUSERDATA= 20103;
    public static final int ERP_LOGCOLORDATA= 20104;
    public static final int ERP_LOGMASKDATA= 20105;
    public static final int ERP_LOGPATHDATA= 20106;
    public static final int ERP_LOGKEYDATA= 20107;
    public static final int ERP_LOGCREATEDOC= 20108;
    public static final int ERP_LOGCREATESOR= 20109;
    public static final int ERP_LOGEDITDATA= 20110;
    public static final int ERP_LOGEDITDOC= 20111;
    public static final int ERP_LOGVIEWDOC= 20112;
    public static final int ERP_LOGERADOC= 20113;
    public static final int ERP_LOGERASOR= 20114;
    public static final int ERP_LOGMOVEDOC= 20115;
    public static final int ERP_LOGREFDOC= 20116;
    public static final int ERP_LOGMOVESOR= 20117;
    public static final int ERP_LOGREFSOR= 20118;
    public static final int ERP_LOGERAREF= 20119;
    public static final int ERP_LOGCOMPLAIN= 20120;
    public static final int ERP_LOGCHANGEKIND= 20121;
    public static final int ERP_LOGCHANGEKEY= 20122;
    public static final int ERP_LOGCHANGEPWD= 20123;
    public static final int ERP_LOGATTACHMENT= 20124;
    public static final int ERP_LOGDELDOCS= 20125;
    /**
     * Numbering continues without a gap after ERP_LOGDELDOCS at 20125; the names lose the LOG part
     * from here on, but the values stay in the same consecutive run.
     */
    public static final int ERP_CREATEFLOWTEMPL= 20126;
    public static final int ERP_EDITFLOWTEMPL= 20127;
    public static final int ERP_DELFLOWTEMPL= 20128;
    public static final int ERP_STARTFLOW= 20129;
    public static final int ERP_RECEIVEFLOW= 20130;
    public static final int ERP_FORWARDFLOW= 20131;
    public static final int ERP_EDITFLOWACTIVE= 20132;
    public static final int ERP_DELFLOWACTIVE= 20133;
    public static final int ERP_FLOWTIMELIMT= 20134;
    public static final int ERP_FLOWERRORYESNO= 20135;
    public static final int ERP_CONVERT_FORMAT= 20136;
    public static final int ERP_WV= 20137;
    public static final int ERP_POSTBOX= 20138;
    public static final int ERP_VERSCHIEDEN= 20139;
    public static final int ERP_NEWVERT= 20140;
    public static final int ERP_DELVERT= 20141;
    public static final int ERP_FREEVERT= 20142;
    public static final int ERP_REMOVEVERT= 20143;
    public static final int ERP_SETVERT= 20144;
    public static final int ERP_RESETVERT= 20145;
    public static final int ERP_CHECKOUT= 20146;
    public static final int ERP_CHECKIN= 20147;
    public static final int ERP_SHOWDOC= 20148;
    public static final int ERP_SHOWSOR= 20149;
    public static final int ERP_PICKPOST= 20150;
    public static final int ERP_DELVERSION= 20151;
    public static final int ERP_SEARCH= 20152;
    public static final int ERP_WRITESESSION= 20153;
    public static final int ERP_POSTBARCODE= 20154;
    /**
     * Highest code below ERP_LOGLASTMESSAGE; a new code appended after it would take 20156, the
     * value ERP_LOGLASTMESSAGE holds now, so both values must move together to stay distinct.
     */
    public static final int ERP_DM_READDOC= 20155;

    /**
     * These two codes sit at 20170 and 20171, above ERP_LOGLASTMESSAGE, so they fall outside the
     * span that starts at ERP_LOGFIRSTMESSAGE; no codes from 20157 to 20169 are defined here.
     */
    public static final int ERP_NOREPDATA = 20170;
    public static final int ERP_ERROR = 20171;

    /**
     * Declared after the outlying codes but valued 20156, one more than ERP_DM_READDOC; a check
     * code >= ERP_LOGFIRSTMESSAGE && code < ERP_LOGLASTMESSAGE accepts 20100 to 20155 and rejects
     * 20170.
     */
    public static final int ERP_LOGLASTMESSAGE = 20156;

    /**
     * Each pair forms a read-write JavaBeans property; because the names begin with two capitals,
     * java.beans.Introspector keeps them unchanged, so getERP_CHECKIN yields the property
     * ERP_CHECKIN. The pairs follow alphabetical order, starting with ERP_CHECKIN at 20147.
     */
    public int getERP_CHECKIN() {
		return ERP_CHECKIN;
	}
	/**
	 * Like every setter in this class, the body is empty: the argument is dropped and
	 * getERP_CHECKIN still returns 20147 afterwards.
	 */
	public void setERP_CHECKIN(int ERP_CHECKIN) {
	}
	public int getERP_CHECKOUT() {
		return ERP_CHECKOUT;
	}
	public void setERP_CHECKOUT(int ERP_CHECKOUT) {
	}
	public int getERP_CONVERT_FORMAT() {
		return ERP_CONVERT_FORMAT;
	}
	public void setERP_CONVERT_FORMAT(int ERP_CONVERT_FORMAT) {
	}
	public int getERP_CREATEFLOWTEMPL() {
		return ERP_CREATEFLOWTEMPL;
	}
	public void setERP_CREATEFLOWTEMPL(int ERP_CREATEFLOWTEMPL) {
	}
	public int getERP_DELFLOWACTIVE() {
		return ERP_DELFLOWACTIVE;
	}
	public void setERP_DELFLOWACTIVE(int ERP_DELFLOWACTIVE) {
	}
	public int getERP_DELFLOWTEMPL() {
		return ERP_DELFLOWTEMPL;
	}
	public void setERP_DELFLOWTEMPL(int ERP_DELFLOWTEMPL) {
	}
	public int getERP_DELVERSION() {
		return ERP_DELVERSION;
	}
	public void setERP_DELVERSION(int ERP_DELVERSION) {
	}
	public int getERP_DELVERT() {
		return ERP_DELVERT;
	}
	public void setERP_DELVERT(int ERP_DELVERT) {
	}
	public int getERP_EDITFLOWACTIVE() {
		return ERP_EDITFLOWACTIVE;
	}
	public void setERP_EDITFLOWACTIVE(int ERP_EDITFLOWACTIVE) {
	}
	public int getERP_EDITFLOWTEMPL() {
		return ERP_EDITFLOWTEMPL;
	}
	public void setERP_EDITFLOWTEMPL(int ERP_EDITFLOWTEMPL) {
	}
	/**
	 * Returns 20171, the highest value in this class; ERP_NOREPDATA sits just below it at 20170.
	 */
	public int getERP_ERROR() {
		return ERP_ERROR;
	}
	public void setERP_ERROR(int ERP_ERROR) {
	}
	public int getERP_FLOWERRORYESNO() {
		return ERP_FLOWERRORYESNO;
	}
	public void setERP_FLOWERRORYESNO(int ERP_FLOWERRORYESNO) {
	}
	public int getERP_FLOWTIMELIMT() {
		return ERP_FLOWTIMELIMT;
	}
	public void setERP_FLOWTIMELIMT(int ERP_FLOWTIMELIMT) {
	}
	public int getERP_FORWARDFLOW() {
		return ERP_FORWARDFLOW;
	}
	public void setERP_FORWARDFLOW(int ERP_FORWARDFLOW) {
	}
	public int getERP_FREEVERT() {
		return ERP_FREEVERT;
	}
	public void setERP_FREEVERT(int ERP_FREEVERT) {
	}
	public int getERP_LOGATTACHMENT() {
		return ERP_LOGATTACHMENT;
	}
	public void setERP_LOGATTACHMENT(int ERP_LOGATTACHMENT) {
	}
	public int getERP_LOGCHANGEKEY() {
		return ERP_LOGCHANGEKEY;
	}
	public void setERP_LOGCHANGEKEY(int ERP_LOGCHANGEKEY) {
	}
	public int getERP_LOGCHANGEKIND() {
		return ERP_LOGCHANGEKIND;
	}
	public void setERP_LOGCHANGEKIND(int ERP_LOGCHANGEKIND) {
	}
	public int getERP_LOGCHANGEPWD() {
		return ERP_LOGCHANGEPWD;
	}
	public void setERP_LOGCHANGEPWD(int ERP_LOGCHANGEPWD) {
	}
	public int getERP_LOGCLOSEARC() {
		return ERP_LOGCLOSEARC;
	}
	public void setERP_LOGCLOSEARC(int ERP_LOGCLOSEARC) {
	}
	public int getERP_LOGCOLORDATA() {
		return ERP_LOGCOLORDATA;
	}
	public void setERP_LOGCOLORDATA(int ERP_LOGCOLORDATA) {
	}
	public int getERP_LOGCOMPLAIN() {
		return ERP_LOGCOMPLAIN;
	}
	public void setERP_LOGCOMPLAIN(int ERP_LOGCOMPLAIN) {
	}
	public int getERP_LOGCREATEDOC() {
		return ERP_LOGCREATEDOC;
	}
	public void setERP_LOGCREATEDOC(int ERP_LOGCREATEDOC) {
	}
	public int getERP_LOGCREATESOR() {
		return ERP_LOGCREATESOR;
	}
	public void setERP_LOGCREATESOR(int ERP_LOGCREATESOR) {
	}
	public int getERP_LOGDELDOCS() {
		return ERP_LOGDELDOCS;
	}
	public void setERP_LOGDELDOCS(int ERP_LOGDELDOCS) {
	}
	public int getERP_LOGEDITDATA() {
		return ERP_LOGEDITDATA;
	}
	public void setERP_LOGEDITDATA(int ERP_LOGEDITDATA) {
	}
	public int getERP_LOGEDITDOC() {
		return ERP_LOGEDITDOC;
	}
	public void setERP_LOGEDITDOC(int ERP_LOGEDITDOC) {
	}
	public int getERP_LOGERADOC() {
		return ERP_LOGERADOC;
	}
	public void setERP_LOGERADOC(int ERP_LOGERADOC) {
	}
	public int getERP_LOGERAREF() {
		return ERP_LOGERAREF;
	}
	public void setERP_LOGERAREF(int ERP_LOGERAREF) {
	}
	public int getERP_LOGERASOR() {
		return ERP_LOGERASOR;
	}
	public void setERP_LOGERASOR(int ERP_LOGERASOR) {
	}
	/**
	 * Returns 20100, the lowest value declared here; no other getter returns anything smaller.
	 */
	public int getERP_LOGFIRSTMESSAGE() {
		return ERP_LOGFIRSTMESSAGE;
	}
	public void setERP_LOGFIRSTMESSAGE(int ERP_LOGFIRSTMESSAGE) {
	}
	public int getERP_LOGKEYDATA() {
		return ERP_LOGKEYDATA;
	}
	public void setERP_LOGKEYDATA(int ERP_LOGKEYDATA) {
	}
	/**
	 * Returns 20156 even though its constant is declared after ERP_ERROR; the getter follows the
	 * value, not the declaration position.
	 */
	public int getERP_LOGLASTMESSAGE() {
		return ERP_LOGLASTMESSAGE;
	}
	public void setERP_LOGLASTMESSAGE(int ERP_LOGLASTMESSAGE) {
	}
	public int getERP_LOGMASKDATA() {
		return ERP_LOGMASKDATA;
	}
	public void setERP_LOGMASKDATA(int ERP_LOGMASKDATA) {
	}
	public int getERP_LOGMOVEDOC() {
		return ERP_LOGMOVEDOC;
	}
	public void setERP_LOGMOVEDOC(int ERP_LOGMOVEDOC) {
	}
	public int getERP_LOGMOVESOR() {
		return ERP_LOGMOVESOR;
	}
	public void setERP_LOGMOVESOR(int ERP_LOGMOVESOR) {
	}
	public int getERP_LOGOPENARC() {
		return ERP_LOGOPENARC;
	}
	public void setERP_LOGOPENARC(int ERP_LOGOPENARC) {
	}
	public int getERP_LOGPATHDATA() {
		return ERP_LOGPATHDATA;
	}
	public void setERP_LOGPATHDATA(int ERP_LOGPATHDATA) {
	}
	public int getERP_LOGREFDOC() {
		return ERP_LOGREFDOC;
	}
	public void setERP_LOGREFDOC(int ERP_LOGREFDOC) {
	}
	public int getERP_LOGREFSOR() {
		return ERP_LOGREFSOR;
	}
	public void setERP_LOGREFSOR(int ERP_LOGREFSOR) {
	}
	public int getERP_LOGUSERDATA() {
		return ERP_LOGUSERDATA;
	}
	public void setERP_LOGUSERDATA(int ERP_LOGUSERDATA) {
	}
	public int getERP_LOGVIEWDOC() {
		return ERP_LOGVIEWDOC;
	}
	public void setERP_LOGVIEWDOC(int ERP_LOGVIEWDOC) {
	}
	public int getERP_NEWVERT() {
		return ERP_NEWVERT;
	}
	public void setERP_NEWVERT(int ERP_NEWVERT) {
	}
	/**
	 * Returns 20170; with getERP_ERROR, this is one of the two getters whose value lies above
	 * 20156.
	 */
	public int getERP_NOREPDATA() {
		return ERP_NOREPDATA;
	}
	public void setERP_NOREPDATA(int ERP_NOREPDATA) {
	}
	public int getERP_PICKPOST() {
		return ERP_PICKPOST;
	}
	public void setERP_PICKPOST(int ERP_PICKPOST) {
	}
	public int getERP_POSTBOX() {
		return ERP_POSTBOX;
	}
	public void setERP_POSTBOX(int ERP_POSTBOX) {
	}
	public int getERP_RECEIVEFLOW() {
		return ERP_RECEIVEFLOW;
	}
	public void setERP_RECEIVEFLOW(int ERP_RECEIVEFLOW) {
	}
	public int getERP_REMOVEVERT() {
		return ERP_REMOVEVERT;
	}
	public void setERP_REMOVEVERT(int ERP_REMOVEVERT) {
	}
	public int getERP_RESETVERT() {
		return ERP_RESETVERT;
	}
	public void setERP_RESETVERT(int ERP_RESETVERT) {
	}
	public int getERP_SETVERT() {
		return ERP_SETVERT;
	}
	public void setERP_SETVERT(int ERP_SETVERT) {
	}
	public int getERP_SHOWDOC() {
		return ERP_SHOWDOC;
	}
	public void setERP_SHOWDOC(int ERP_SHOWDOC) {
	}
	public int getERP_SHOWSOR() {
		return ERP_SHOWSOR;
	}
	public void setERP_SHOWSOR(int ERP_SHOWSOR) {
	}
	public int getERP_STARTFLOW() {
		return ERP_STARTFLOW;
	}
	public void setERP_STARTFLOW(int ERP_STARTFLOW) {
	}
	public int getERP_VERSCHIEDEN() {
		return ERP_VERSCHIEDEN;
	}
	public void setERP_VERSCHIEDEN(int ERP_VERSCHIEDEN) {
	}
	/**
	 * Last pair in the alphabetical order; ERP_WV is 20137, between ERP_CONVERT_FORMAT at 20136
	 * and ERP_POSTBOX at 20138.
	 */
	public int getERP_WV() {
		return ERP_WV;
	}
	public void setERP_WV(int ERP_WV) {
	}
}
