/*
 * Serializes KeyInfo after its base-class fields. The base serializer handles the inherited part,
 * then id is written as an int and name as a string, and read repeats the same three steps in the
 * same order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1537059480 extends BSerializer_175726414 {

	public static final BSerializer instance = new BSerializer_1537059480();
		
	public BSerializer_1537059480() {
		super(1537059480);
	}
	
	public BSerializer_1537059480(int typeid) {
		super(typeid);
	}
	
	@Override
	public void write(Object _obj, BOutput _out, long _version) throws BException {
		KeyInfo obj = (KeyInfo) _obj;
		super.write(obj, _out, _version);
		BOutputBin out = (BOutputBin) _out;
		BBufferBin bbuf = out.bbuf;
		// Field order is the wire format. For id 7 and name "a", the stream holds the base fields,
		// then 7, then "a", so read must fetch the int before the string.
		bbuf.putInt(obj.id);
		bbuf.putString(obj.name);
	}
	
	@Override
	public Object read(Object _old, BInput _in, long _version) throws BException {
		BInputBin in = (BInputBin) _in;
		KeyInfo obj = (KeyInfo) ((_old != null) ? _old : in.onObjectCreated(new KeyInfo()));		
		super.read(obj, in, _version);
		BBufferBin bbuf = in.bbuf;
		obj.id = bbuf.getInt();
		obj.name = bbuf.getString();
		return obj;
	}
}
