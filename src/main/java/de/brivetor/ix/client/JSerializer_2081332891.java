/*
 * Writes a ReportOptionsC to a byps JSON object under class id 2081332891 and reads one back.
 * internalWrite emits a fixed table of integer constants, one property per name, taken from
 * literals rather than from the fields of the passed object. internalRead only obtains the
 * instance, by reusing the given one or creating and registering a new one, and returns it without
 * reading any property back. As a result, these constants travel only from writer to reader and
 * never change the object that is restored.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_2081332891 extends JSerializer_Object {

	/**
	 * A shared instance, held in a static final field. Serializers elsewhere name a field's
	 * serializer in the form JSerializer_<id>.instance, as the collection and array fields in this
	 * document do.
	 */
	public static final BSerializer instance = new JSerializer_2081332891();

	/**
	 * Binds this serializer to class id 2081332891.
	 */
	public JSerializer_2081332891() {
		super(2081332891);
	}

	/**
	 * Lets a subclass reuse this write and read logic under its own id. The serializers here that
	 * extend JSerializer_175726414 call their base this way with super(id).
	 */
	public JSerializer_2081332891(int classId) {
		super(classId);
	}

	public void internalWrite(Object obj, BOutputJson rawout, BBufferJson jout)
			throws BException {
		// The cast comes before any put call, so an object of the wrong type fails with
		// ClassCastException before anything reaches jout.
		ReportOptionsC x = (ReportOptionsC)obj;

		// Each constant becomes an integer property keyed by its name. Because internalRead
		// restores none of them, adding or changing an entry here affects the output only.
		jout.putInt("ERP_CHECKIN", 20147);
		jout.putInt("ERP_CHECKOUT", 20146);
		jout.putInt("ERP_CONVERT_FORMAT", 20136);
		jout.putInt("ERP_CREATEFLOWTEMPL", 20126);
		jout.putInt("ERP_DELFLOWACTIVE", 20133);
		jout.putInt("ERP_DELFLOWTEMPL", 20128);
		jout.putInt("ERP_DELVERSION", 20151);
		jout.putInt("ERP_DELVERT", 20141);
		jout.putInt("ERP_DM_READDOC", 20155);
		jout.putInt("ERP_EDITFLOWACTIVE", 20132);
		jout.putInt("ERP_EDITFLOWTEMPL", 20127);
		jout.putInt("ERP_ERROR", 20171);
		jout.putInt("ERP_FLOWERRORYESNO", 20135);
		jout.putInt("ERP_FLOWTIMELIMT", 20134);
		jout.putInt("ERP_FORWARDFLOW", 20131);
		jout.putInt("ERP_FREEVERT", 20142);
		jout.putInt("ERP_LOGATTACHMENT", 20124);
		jout.putInt("ERP_LOGCHANGEKEY", 20122);
		jout.putInt("ERP_LOGCHANGEKIND", 20121);
		jout.putInt("ERP_LOGCHANGEPWD", 20123);
		jout.putInt("ERP_LOGCLOSEARC", 20102);
		jout.putInt("ERP_LOGCOLORDATA", 20104);
		jout.putInt("ERP_LOGCOMPLAIN", 20120);
		jout.putInt("ERP_LOGCREATEDOC", 20108);
		jout.putInt("ERP_LOGCREATESOR", 20109);
		jout.putInt("ERP_LOGDELDOCS", 20125);
		jout.putInt("ERP_LOGEDITDATA", 20110);
		jout.putInt("ERP_LOGEDITDOC", 20111);
		jout.putInt("ERP_LOGERADOC", 20113);
		jout.putInt("ERP_LOGERAREF", 20119);
		jout.putInt("ERP_LOGERASOR", 20114);
		jout.putInt("ERP_LOGFIRSTMESSAGE", 20100);
		jout.putInt("ERP_LOGKEYDATA", 20107);
		jout.putInt("ERP_LOGLASTMESSAGE", 20157);
		jout.putInt("ERP_LOGMASKDATA", 20105);
		jout.putInt("ERP_LOGMOVEDOC", 20115);
		jout.putInt("ERP_LOGMOVESOR", 20117);
		jout.putInt("ERP_LOGOPENARC", 20101);
		jout.putInt("ERP_LOGPATHDATA", 20106);
		jout.putInt("ERP_LOGREFDOC", 20116);
		jout.putInt("ERP_LOGREFSOR", 20118);
		jout.putInt("ERP_LOGUSERDATA", 20103);
		jout.putInt("ERP_LOGVIEWDOC", 20112);
		jout.putInt("ERP_NEWVERT", 20140);
		jout.putInt("ERP_NOREPDATA", 20170);
		jout.putInt("ERP_PICKPOST", 20150);
		jout.putInt("ERP_POSTBARCODE", 20154);
		jout.putInt("ERP_POSTBOX", 20138);
		jout.putInt("ERP_RECEIVEFLOW", 20130);
		jout.putInt("ERP_REMOVEVERT", 20143);
		jout.putInt("ERP_RESETVERT", 20145);
		jout.putInt("ERP_SEARCH", 20152);
		jout.putInt("ERP_SETVERT", 20144);
		jout.putInt("ERP_SHOWDOC", 20148);
		jout.putInt("ERP_SHOWSOR", 20149);
		jout.putInt("ERP_STARTFLOW", 20129);
		jout.putInt("ERP_VERSCHIEDEN", 20139);
		jout.putInt("ERP_WRITESESSION", 20153);
		jout.putInt("ERP_WV", 20137);
		jout.putInt("ERP_CUSTOM", 20156);
	}

	public Object internalRead(Object obj, BInputJson rawin)
			throws BException {
		// Uses obj when the caller supplies one. Otherwise it creates a ReportOptionsC, passes it
		// through rawin.onObjectCreated, and works on the object that call returns.
		ReportOptionsC x = (ReportOptionsC)(obj != null ? obj : rawin.onObjectCreated(new ReportOptionsC()));

		BJsonObject jin = rawin.currentObject;
		return x;
	}
}
