/*
 * Converts a LoginScriptOptions object to and from a binary stream. write emits the fields handled
 * by the BSerializer_175726414 base first and then clientName, and read consumes them in exactly
 * that order. Keep both methods in step, because each getter reads whatever comes next in the
 * buffer.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1536364115 extends BSerializer_175726414 {

	/**
	 * Shared instance referenced by other serializers; the no-argument constructor binds it to
	 * type id 1536364115.
	 */
	public static final BSerializer instance = new BSerializer_1536364115();
		
	public BSerializer_1536364115() {
		super(1536364115);
	}
	
	/**
	 * Lets a subclass reuse this layout under its own type id.
	 */
	public BSerializer_1536364115(int typeid) {
		super(typeid);
	}
	
	@Override
	public void write(Object _obj, BOutput _out, long _version) throws BException {
		LoginScriptOptions obj = (LoginScriptOptions) _obj;
		super.write(obj, _out, _version);
		BOutputBin out = (BOutputBin) _out;
		BBufferBin bbuf = out.bbuf;
		bbuf.putString(obj.clientName);
	}
	
	@Override
	public Object read(Object _old, BInput _in, long _version) throws BException {
		BInputBin in = (BInputBin) _in;
		// When _old is given, its fields are overwritten in place. Otherwise a new object is
		// passed through onObjectCreated before any field is read.
		LoginScriptOptions obj = (LoginScriptOptions) ((_old != null) ? _old : in.onObjectCreated(new LoginScriptOptions()));		
		super.read(obj, in, _version);
		BBufferBin bbuf = in.bbuf;
		obj.clientName = bbuf.getString();
		return obj;
	}
}
