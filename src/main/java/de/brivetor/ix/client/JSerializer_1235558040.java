/*
 * Maps ReplCode to JSON and back. Writing emits only fixed values under ARCR_* and PARAM_* names:
 * int codes, each mostly paired with a short string tag, plus set masks and a separator. None of
 * these values is taken from obj. Reading therefore has nothing to restore and returns only the
 * target or a freshly registered ReplCode.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1235558040 extends JSerializer_Object {

	public static final BSerializer instance = new JSerializer_1235558040();

	public JSerializer_1235558040(int typeid) {
		super(typeid);
	}
	
	public JSerializer_1235558040() {
		super(1235558040);
	}

	@Override
	public void internalWrite(Object value, BOutputJson bout,
			BBufferJson bbuf) throws BException {
		// The cast rejects a value of another type with a ClassCastException; nothing below reads
		// from obj.
		ReplCode obj = (ReplCode)value;
		// Extended codes are ARCR_SET2 plus a small number: 16777216 + 1 = 16777217 here, and
		// ARCR_CONTROL_VDS below is 16777216 + 7.
		bbuf.putInt("ARCR_ACTION", 16777217);
		bbuf.putString("ARCR_ACTION_S", "act");
		// Apart from ARCR_BROKER and ARCR_TRAFO, codes without the ARCR_SET2 bit are single powers
		// of two, ranging from 2 up to 8388608 = 2^23. All of them stay below bit 24.
		bbuf.putInt("ARCR_ATTACHMENT_DATA", 4096);
		bbuf.putString("ARCR_ATTACHMENT_DATA_S", "att");
		bbuf.putInt("ARCR_BASEDATA_VERIFY", 65536);
		bbuf.putString("ARCR_BASEDATA_VERIFY_S", "bvy");
		// -2147483648 is Integer.MIN_VALUE, the int with only the sign bit set.
		bbuf.putInt("ARCR_BROKER", -2147483648);
		bbuf.putString("ARCR_BROKER_S", "brk");
		bbuf.putString("ARCR_CODE_SEP", "|");
		bbuf.putInt("ARCR_CONTROL_VDS", 16777223);
		bbuf.putString("ARCR_CONTROL_VDS_S", "vds");
		bbuf.putInt("ARCR_DOCMASKS_DATA", 131072);
		bbuf.putString("ARCR_DOCMASKS_DATA_S", "dms");
		bbuf.putInt("ARCR_DOCMASK_DELETE", 16777221);
		bbuf.putString("ARCR_DOCMASK_DELETE_S", "dmd");
		bbuf.putInt("ARCR_DOCUMENT_DATA", 512);
		bbuf.putString("ARCR_DOCUMENT_DATA_S", "doc");
		bbuf.putInt("ARCR_DOCUMENT_FEED", 16777224);
		bbuf.putString("ARCR_DOCUMENT_FEED_S", "fed");
		bbuf.putInt("ARCR_DOCUMENT_INSERT", 1024);
		bbuf.putString("ARCR_DOCUMENT_INSERT_S", "din");
		bbuf.putInt("ARCR_DOCUMENT_STATUS", 32768);
		bbuf.putString("ARCR_DOCUMENT_STATUS_S", "dst");
		bbuf.putInt("ARCR_DOCUMENT_SWITCH", 2048);
		bbuf.putString("ARCR_DOCUMENT_SWITCH_S", "dsw");
		// 251658240 is 15 × 16777216 = 0x0F000000, the four bits from bit 24 to bit 27.
		bbuf.putInt("ARCR_EXTENDED_SET", 251658240);
		bbuf.putString("ARCR_EXT_CODE_UNDEF_S", "???");
		bbuf.putInt("ARCR_IGNORE_BROKER_OPTZ", 16384);
		bbuf.putString("ARCR_IGNORE_BROKER_OPTZ_S", "ibo");
		bbuf.putInt("ARCR_INITIAL_DATA", 2097152);
		bbuf.putString("ARCR_INITIAL_DATA_S", "ini");
		bbuf.putInt("ARCR_LINK", 16777232);
		bbuf.putString("ARCR_LINK_S", "lnk");
		bbuf.putInt("ARCR_MAP_CHANGED", 16777221);
		bbuf.putString("ARCR_MAP_CHANGED_S", "map");
		bbuf.putInt("ARCR_MARKER", 4194304);
		bbuf.putString("ARCR_MARKER_S", "mrk");
		bbuf.putInt("ARCR_NOTE_DATA", 8);
		bbuf.putString("ARCR_NOTE_DATA_S", "not");
		bbuf.putInt("ARCR_NOTE_DELETE", 16);
		bbuf.putString("ARCR_NOTE_DELETE_S", "ndl");
		bbuf.putInt("ARCR_OBJECT_DATA", 2);
		bbuf.putString("ARCR_OBJECT_DATA_S", "obj");
		bbuf.putInt("ARCR_OBJECT_DELETE_PHYS", 262144);
		bbuf.putString("ARCR_OBJECT_DELETE_PHYS_S", "dpy");
		bbuf.putInt("ARCR_OBJECT_DELETE_REF", 256);
		bbuf.putString("ARCR_OBJECT_DELETE_REF_S", "drl");
		bbuf.putInt("ARCR_OBJECT_HIST", 8388608);
		bbuf.putString("ARCR_OBJECT_HIST_S", "hst");
		bbuf.putInt("ARCR_OBJECT_INSERT_REF", 128);
		bbuf.putString("ARCR_OBJECT_INSERT_REF_S", "irl");
		bbuf.putInt("ARCR_OBJECT_KEYS", 4);
		bbuf.putString("ARCR_OBJECT_KEYS_S", "key");
		bbuf.putInt("ARCR_OBJECT_RELATIONS", 64);
		bbuf.putString("ARCR_OBJECT_RELATIONS_S", "orl");
		bbuf.putInt("ARCR_OBJECT_REPLSET", 524288);
		bbuf.putString("ARCR_OBJECT_REPLSET_S", "orp");
		// 234881024 is 14 × 16777216 = 0x0E000000, which is the extended-set mask without bit 24.
		bbuf.putInt("ARCR_SET16", 234881024);
		bbuf.putInt("ARCR_SET2", 16777216);
		bbuf.putInt("ARCR_SIGNATURE_DATA", 8192);
		bbuf.putString("ARCR_SIGNATURE_DATA_S", "sig");
		bbuf.putInt("ARCR_SWL_DATA", 16777222);
		bbuf.putString("ARCR_SWL_DATA_S", "dwl");
		// 1073741824 is 2^30, one bit below the sign bit that ARCR_BROKER uses.
		bbuf.putInt("ARCR_TRAFO", 1073741824);
		bbuf.putString("ARCR_TRAFO_S", "tra");
		bbuf.putInt("ARCR_TRANSLATION", 16777220);
		bbuf.putString("ARCR_TRANSLATION_S", "tra");
		bbuf.putInt("ARCR_USER_DATA", 16777218);
		bbuf.putString("ARCR_USER_DATA_S", "usr");
		bbuf.putInt("ARCR_USER_DELETE", 16777219);
		bbuf.putString("ARCR_USER_DELETE_S", "usd");
		bbuf.putInt("ARCR_VERSION_COMMENT", 32);
		bbuf.putString("ARCR_VERSION_COMMENT_S", "dvc");
		bbuf.putInt("ARCR_WORKFLOW_DATA", 1048576);
		bbuf.putString("ARCR_WORKFLOW_DATA_S", "wfl");
		bbuf.putInt("PARAM_SWL_DELETED", 2);
		bbuf.putInt("PARAM_SWL_UPDATED", 1);
	}
	
	@Override
	public Object internalRead(Object target, BInputJson bin) throws BException {
		// No JSON member is read because every written value is constant. The returned object
		// keeps whatever its constructor or the given target already holds.
		ReplCode obj = (ReplCode) (target != null ? target : bin.onObjectCreated(new ReplCode()));
		
		BJsonObject js = bin.currentObject;
		
		return obj;
	}
	
}
