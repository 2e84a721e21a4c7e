/*
 * Handles a result holder whose single result field is a List. write and read both hand the list
 * body to BSerializer_907729609.instance, so the element layout is defined in one place and stays
 * the same in both directions.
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

public class BSerializer_1537036490 extends BSerializer {

	public static final BSerializer instance = new BSerializer_1537036490();
		
	public BSerializer_1537036490() {
		super(1537036490);
	}
	
	public BSerializer_1537036490(int typeid) {
		super(typeid);
	}
	
	public void write(Object _obj, BOutput _out, long _version) throws BException {
		BResult_907729609 obj = (BResult_907729609) _obj;
		BOutputBin out = (BOutputBin) _out;
		BBufferBin bbuf = out.bbuf;
		// The explicit list serializer is passed instead of null, and read must pass the same one
		// or the list bytes would be interpreted differently.
		out.writeObj(obj.result, false, BSerializer_907729609.instance);
	}
	
	public Object read(Object _old, BInput _in, long _version) throws BException {
		BInputBin in = (BInputBin) _in;
		BResult_907729609 obj = (BResult_907729609) ((_old != null) ? _old : in.onObjectCreated(new BResult_907729609()));		
		BBufferBin bbuf = in.bbuf;
		// readObj returns the list produced by that serializer, and it is stored through a raw
		// List cast.
		obj.result = (List) in.readObj(false, BSerializer_907729609.instance);
		return obj;
	}
}
