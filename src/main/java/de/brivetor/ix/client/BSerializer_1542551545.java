/*
 * Handles a result holder carrying a WFCollectNode array. The array itself is written and read
 * through BSerializer_2006133032.instance, so this class only decides where in the stream the
 * array sits.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1542551545 extends BSerializer {

	public static final BSerializer instance = new BSerializer_1542551545();
		
	public BSerializer_1542551545() {
		super(1542551545);
	}
	
	public BSerializer_1542551545(int typeid) {
		super(typeid);
	}
	
	public void write(Object _obj, BOutput _out, long _version) throws BException {
		BResult_2006133032 obj = (BResult_2006133032) _obj;
		BOutputBin out = (BOutputBin) _out;
		BBufferBin bbuf = out.bbuf;
		// The array serializer must match the one used in read, otherwise the array data would be
		// misread.
		out.writeObj(obj.result, false, BSerializer_2006133032.instance);
	}
	
	public Object read(Object _old, BInput _in, long _version) throws BException {
		BInputBin in = (BInputBin) _in;
		BResult_2006133032 obj = (BResult_2006133032) ((_old != null) ? _old : in.onObjectCreated(new BResult_2006133032()));		
		BBufferBin bbuf = in.bbuf;
		// The cast requires the object returned by readObj to be a WFCollectNode[].
		obj.result = (WFCollectNode[]) in.readObj(false, BSerializer_2006133032.instance);
		return obj;
	}
}
