/*
 * Handles a result holder whose result is a ColorData array, passing the array contents to
 * BSerializer_1870182600.instance in both write and read.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1546359614 extends BSerializer {

	public static final BSerializer instance = new BSerializer_1546359614();
		
	public BSerializer_1546359614() {
		super(1546359614);
	}
	
	public BSerializer_1546359614(int typeid) {
		super(typeid);
	}
	
	public void write(Object _obj, BOutput _out, long _version) throws BException {
		BResult_1870182600 obj = (BResult_1870182600) _obj;
		BOutputBin out = (BOutputBin) _out;
		BBufferBin bbuf = out.bbuf;
		// Only the result field is written, so the holder's wire form is this single writeObj
		// call.
		out.writeObj(obj.result, false, BSerializer_1870182600.instance);
	}
	
	public Object read(Object _old, BInput _in, long _version) throws BException {
		BInputBin in = (BInputBin) _in;
		BResult_1870182600 obj = (BResult_1870182600) ((_old != null) ? _old : in.onObjectCreated(new BResult_1870182600()));		
		BBufferBin bbuf = in.bbuf;
		// The same array serializer restores the value, which is then cast to ColorData[].
		obj.result = (ColorData[]) in.readObj(false, BSerializer_1870182600.instance);
		return obj;
	}
}
