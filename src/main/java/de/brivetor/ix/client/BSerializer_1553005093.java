/*
 * Handles a result holder whose single field is an IXServicePortC object. The field is written
 * with writeObj and a null serializer, and read back with readObj and the matching cast.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1553005093 extends BSerializer {

	public static final BSerializer instance = new BSerializer_1553005093();
		
	public BSerializer_1553005093() {
		super(1553005093);
	}
	
	public BSerializer_1553005093(int typeid) {
		super(typeid);
	}
	
	public void write(Object _obj, BOutput _out, long _version) throws BException {
		BResult_1264954948 obj = (BResult_1264954948) _obj;
		BOutputBin out = (BOutputBin) _out;
		BBufferBin bbuf = out.bbuf;
		// No serializer is named for the nested object, unlike the list and array results that
		// pass one explicitly.
		out.writeObj(obj.result, false, null);
	}
	
	public Object read(Object _old, BInput _in, long _version) throws BException {
		BInputBin in = (BInputBin) _in;
		BResult_1264954948 obj = (BResult_1264954948) ((_old != null) ? _old : in.onObjectCreated(new BResult_1264954948()));		
		BBufferBin bbuf = in.bbuf;
		// The cast requires an IXServicePortC at this position in the stream.
		obj.result = (IXServicePortC) in.readObj(false, null);
		return obj;
	}
}
