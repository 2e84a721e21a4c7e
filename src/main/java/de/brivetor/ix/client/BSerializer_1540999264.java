/*
 * Encodes the request for the collectWorkFlows call as two nested objects, ci then typeZ, each
 * passed to writeObj with a null serializer. read restores them in that order into a new or
 * supplied request object.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1540999264 extends BSerializer {

	public static final BSerializer instance = new BSerializer_1540999264();
		
	public BSerializer_1540999264() {
		super(1540999264);
	}
	
	public BSerializer_1540999264(int typeid) {
		super(typeid);
	}
	
	public void write(Object _obj, BOutput _out, long _version) throws BException {
		BRequest_IXServicePortIF_collectWorkFlows obj = (BRequest_IXServicePortIF_collectWorkFlows) _obj;
		BOutputBin out = (BOutputBin) _out;
		BBufferBin bbuf = out.bbuf;
		// ci must come before typeZ because read takes objects by position. Swapping the writes
		// without swapping the reads would cast the wrong object.
		out.writeObj(obj.ci, false, null);
		out.writeObj(obj.typeZ, false, null);
	}
	
	public Object read(Object _old, BInput _in, long _version) throws BException {
		BInputBin in = (BInputBin) _in;
		BRequest_IXServicePortIF_collectWorkFlows obj = (BRequest_IXServicePortIF_collectWorkFlows) ((_old != null) ? _old : in.onObjectCreated(new BRequest_IXServicePortIF_collectWorkFlows()));		
		BBufferBin bbuf = in.bbuf;
		obj.ci = (ClientInfo) in.readObj(false, null);
		// Each cast checks the type of the object found at that position in the stream.
		obj.typeZ = (WFTypeZ) in.readObj(false, null);
		return obj;
	}
}
