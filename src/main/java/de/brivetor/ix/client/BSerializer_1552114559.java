/*
 * Serializes KeywordsDynamicResult in this order: the base fields via BSerializer_175726414, then
 * message and moreResults, then title and columnProperties only for new enough stream versions.
 * The list fields are handled by their own list serializers. write and read use the same version
 * checks, so both sides agree on which fields are present.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import java.util.List;

public class BSerializer_1552114559 extends BSerializer_175726414 {

	public static final BSerializer instance = new BSerializer_1552114559();
		
	public BSerializer_1552114559() {
		super(1552114559);
	}
	
	public BSerializer_1552114559(int typeid) {
		super(typeid);
	}
	
	@Override
	public void write(Object _obj, BOutput _out, long _version) throws BException {
		KeywordsDynamicResult obj = (KeywordsDynamicResult) _obj;
		super.write(obj, _out, _version);
		BOutputBin out = (BOutputBin) _out;
		BBufferBin bbuf = out.bbuf;
		bbuf.putString(obj.message);
		bbuf.putBoolean(obj.moreResults);
		// title is written only when _version is at least 900000000000010. For any older version
		// the field is left out entirely, and read skips it under the same test.
		if (_version >= 900000000000010L) {
			bbuf.putString(obj.title);
		}
		// header and keyNames share one list serializer, while table uses another.
		out.writeObj(obj.header, false, BSerializer_2123584667.instance);
		out.writeObj(obj.keyNames, false, BSerializer_2123584667.instance);
		out.writeObj(obj.table, false, BSerializer_1489667803.instance);
		// columnProperties has the higher threshold of 900000016000018. A stream whose version
		// lies between the two thresholds carries title but not columnProperties.
		if (_version >= 900000016000018L) {
			out.writeObj(obj.columnProperties, false, BSerializer_1319324274.instance);
		}
	}
	
	@Override
	public Object read(Object _old, BInput _in, long _version) throws BException {
		BInputBin in = (BInputBin) _in;
		KeywordsDynamicResult obj = (KeywordsDynamicResult) ((_old != null) ? _old : in.onObjectCreated(new KeywordsDynamicResult()));		
		super.read(obj, in, _version);
		BBufferBin bbuf = in.bbuf;
		obj.message = bbuf.getString();
		obj.moreResults = bbuf.getBoolean();
		// For older streams, title keeps the value already in obj: its initial value on a new
		// object, or the earlier value when _old was supplied.
		if (_version >= 900000000000010L) {
			obj.title = bbuf.getString();
		}
		obj.header = (List) in.readObj(false, BSerializer_2123584667.instance);
		obj.keyNames = (List) in.readObj(false, BSerializer_2123584667.instance);
		obj.table = (List) in.readObj(false, BSerializer_1489667803.instance);
		if (_version >= 900000016000018L) {
			obj.columnProperties = (List) in.readObj(false, BSerializer_1319324274.instance);
		}
		return obj;
	}
}
