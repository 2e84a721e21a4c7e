/*
 * Handles a result holder whose result is a HashSet, passing the set's contents to
 * BSerializer_1535847981.instance in both directions.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import java.util.HashSet;

public class BSerializer_1539142900 extends BSerializer {

	public static final BSerializer instance = new BSerializer_1539142900();
		
	public BSerializer_1539142900() {
		super(1539142900);
	}
	
	public BSerializer_1539142900(int typeid) {
		super(typeid);
	}
	
	public void write(Object _obj, BOutput _out, long _version) throws BException {
		BResult_1535847981 obj = (BResult_1535847981) _obj;
		BOutputBin out = (BOutputBin) _out;
		BBufferBin bbuf = out.bbuf;
		// write and read name the same set serializer; changing one without the other breaks
		// decoding of every such result.
		out.writeObj(obj.result, false, BSerializer_1535847981.instance);
	}
	
	public Object read(Object _old, BInput _in, long _version) throws BException {
		BInputBin in = (BInputBin) _in;
		BResult_1535847981 obj = (BResult_1535847981) ((_old != null) ? _old : in.onObjectCreated(new BResult_1535847981()));		
		BBufferBin bbuf = in.bbuf;
		// The value is cast to HashSet, so any other Set class coming back from readObj would fail
		// here.
		obj.result = (HashSet) in.readObj(false, BSerializer_1535847981.instance);
		return obj;
	}
}
