/*
 * Serializes HttpResponseInfo as its base fields followed by two strings, contentType then
 * responseString. read restores them in the same order into the supplied or a newly created
 * object.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1552189905 extends BSerializer_175726414 {

	public static final BSerializer instance = new BSerializer_1552189905();
		
	public BSerializer_1552189905() {
		super(1552189905);
	}
	
	public BSerializer_1552189905(int typeid) {
		super(typeid);
	}
	
	@Override
	public void write(Object _obj, BOutput _out, long _version) throws BException {
		HttpResponseInfo obj = (HttpResponseInfo) _obj;
		// The base part must come first on both sides, because read calls super.read before
		// reading contentType.
		super.write(obj, _out, _version);
		BOutputBin out = (BOutputBin) _out;
		BBufferBin bbuf = out.bbuf;
		// Both fields are strings, so swapping these writes without swapping the reads would
		// silently exchange their values.
		bbuf.putString(obj.contentType);
		bbuf.putString(obj.responseString);
	}
	
	@Override
	public Object read(Object _old, BInput _in, long _version) throws BException {
		BInputBin in = (BInputBin) _in;
		HttpResponseInfo obj = (HttpResponseInfo) ((_old != null) ? _old : in.onObjectCreated(new HttpResponseInfo()));		
		super.read(obj, in, _version);
		BBufferBin bbuf = in.bbuf;
		obj.contentType = bbuf.getString();
		obj.responseString = bbuf.getString();
		return obj;
	}
}
