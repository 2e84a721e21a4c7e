/*
 * Serializes BResult_1376733713, whose one member result holds a SessionInfo array. The array is
 * handed to BSerializer_1376733713 both when writing and when reading.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_98220986 extends BSerializer {

	public static final BSerializer instance = new BSerializer_98220986();
	
	public BSerializer_98220986() {
		super(98220986);
	}

	public BSerializer_98220986(int id) {
		super(id);
	}
	
	@Override
	public void write(Object _obj, BOutput _out, long _minVersion) throws BException {
		BResult_1376733713 obj = (BResult_1376733713) _obj;
		BOutputBin _bout = (BOutputBin) _out;
		BBufferBin _bbuf = _bout.bbuf;
		// Write members
		_bout.writeObj(obj.result, false, BSerializer_1376733713.instance);
	}

	@Override
	public Object read(Object _obj, BInput _in, long _minVersion) throws BException {
		BInputBin _bin = (BInputBin) _in;
		// Fills the given _obj, or registers a new wrapper with onObjectCreated.
		BResult_1376733713 obj = (BResult_1376733713)((_obj != null) ? _obj : _bin.onObjectCreated(new BResult_1376733713()));
		BBufferBin _bbuf = _bin.bbuf;
		// Read members
		obj.result = (de.brivetor.ix.client.SessionInfo[]) _bin.readObj(false, BSerializer_1376733713.instance);
		return obj;
	}
}
