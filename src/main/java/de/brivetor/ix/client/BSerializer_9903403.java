/*
 * Serializes a BRequest_IXServicePortIF_deleteKeywords request as three nested objects in fixed
 * order: ci, the kwids string array through BSerializer_1888107655, and unlockZ. read takes them
 * back in that order as ClientInfo, String[] and LockZ.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_9903403 extends BSerializer {

	public static final BSerializer instance = new BSerializer_9903403();
	
	public BSerializer_9903403() {
		super(9903403);
	}

	public BSerializer_9903403(int id) {
		super(id);
	}
	
	@Override
	public void write(Object _obj, BOutput _out, long _minVersion) throws BException {
		BRequest_IXServicePortIF_deleteKeywords obj = (BRequest_IXServicePortIF_deleteKeywords) _obj;
		BOutputBin _bout = (BOutputBin) _out;
		BBufferBin _bbuf = _bout.bbuf;
		// Write members
		_bout.writeObj(obj.ci, false, null);
		// kwids is the only member written with true as the second argument and an explicit
		// serializer, and read passes the same pair.
		_bout.writeObj(obj.kwids, true, BSerializer_1888107655.instance);
		_bout.writeObj(obj.unlockZ, false, null);
	}

	@Override
	public Object read(Object _obj, BInput _in, long _minVersion) throws BException {
		BInputBin _bin = (BInputBin) _in;
		// Fills _obj if given, else registers a new request through onObjectCreated.
		BRequest_IXServicePortIF_deleteKeywords obj = (BRequest_IXServicePortIF_deleteKeywords)((_obj != null) ? _obj : _bin.onObjectCreated(new BRequest_IXServicePortIF_deleteKeywords()));
		BBufferBin _bbuf = _bin.bbuf;
		// Read members
		obj.ci = (de.brivetor.ix.client.ClientInfo) _bin.readObj(false, null);
		obj.kwids = (java.lang.String[]) _bin.readObj(true, BSerializer_1888107655.instance);
		obj.unlockZ = (de.brivetor.ix.client.LockZ) _bin.readObj(false, null);
		return obj;
	}
}
