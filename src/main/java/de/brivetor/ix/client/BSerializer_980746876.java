/*
 * Serializes BResult_1443841819, a wrapper whose single result member is a NoteTemplate array.
 * Both write and read delegate that array to BSerializer_1443841819.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_980746876 extends BSerializer {

	public static final BSerializer instance = new BSerializer_980746876();
	
	public BSerializer_980746876() {
		super(980746876);
	}

	public BSerializer_980746876(int id) {
		super(id);
	}
	
	@Override
	public void write(Object _obj, BOutput _out, long _minVersion) throws BException {
		BResult_1443841819 obj = (BResult_1443841819) _obj;
		BOutputBin _bout = (BOutputBin) _out;
		BBufferBin _bbuf = _bout.bbuf;
		// Write members
		_bout.writeObj(obj.result, false, BSerializer_1443841819.instance);
	}

	@Override
	public Object read(Object _obj, BInput _in, long _minVersion) throws BException {
		BInputBin _bin = (BInputBin) _in;
		// Fills _obj if given, else a new instance registered through onObjectCreated.
		BResult_1443841819 obj = (BResult_1443841819)((_obj != null) ? _obj : _bin.onObjectCreated(new BResult_1443841819()));
		BBufferBin _bbuf = _bin.bbuf;
		// Read members
		obj.result = (de.brivetor.ix.client.NoteTemplate[]) _bin.readObj(false, BSerializer_1443841819.instance);
		return obj;
	}
}
