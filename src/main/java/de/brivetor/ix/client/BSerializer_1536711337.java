/*
 * Converts the request object for the alive call to and from the binary stream. Its only payload
 * is the ci field, which is written and read as a nested object rather than as raw buffer values.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1536711337 extends BSerializer {

	public static final BSerializer instance = new BSerializer_1536711337();
		
	public BSerializer_1536711337() {
		super(1536711337);
	}
	
	public BSerializer_1536711337(int typeid) {
		super(typeid);
	}
	
	public void write(Object _obj, BOutput _out, long _version) throws BException {
		BRequest_IXServicePortIF_alive obj = (BRequest_IXServicePortIF_alive) _obj;
		BOutputBin out = (BOutputBin) _out;
		BBufferBin bbuf = out.bbuf;
		// ci goes through writeObj rather than straight into the buffer, and the serializer
		// argument is null here; read passes null in the same place.
		out.writeObj(obj.ci, false, null);
	}
	
	public Object read(Object _old, BInput _in, long _version) throws BException {
		BInputBin in = (BInputBin) _in;
		BRequest_IXServicePortIF_alive obj = (BRequest_IXServicePortIF_alive) ((_old != null) ? _old : in.onObjectCreated(new BRequest_IXServicePortIF_alive()));		
		BBufferBin bbuf = in.bbuf;
		// The cast to ClientInfo throws ClassCastException if the stream holds another type at
		// this position.
		obj.ci = (ClientInfo) in.readObj(false, null);
		return obj;
	}
}
