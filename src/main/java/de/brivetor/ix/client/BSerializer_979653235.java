/*
 * Serializes StoreInfoC, which has no members on the wire. write emits nothing and read only
 * yields an object, so this serializer adds no bytes of its own.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_979653235 extends BSerializer {

	public static final BSerializer instance = new BSerializer_979653235();
	
	public BSerializer_979653235() {
		super(979653235);
	}

	public BSerializer_979653235(int id) {
		super(id);
	}
	
	@Override
	public void write(Object _obj, BOutput _out, long _minVersion) throws BException {
		StoreInfoC obj = (StoreInfoC) _obj;
		BOutputBin _bout = (BOutputBin) _out;
		BBufferBin _bbuf = _bout.bbuf;
	}

	@Override
	public Object read(Object _obj, BInput _in, long _minVersion) throws BException {
		BInputBin _bin = (BInputBin) _in;
		// Even with nothing to read, a new object is still passed to onObjectCreated, as in the
		// other serializers.
		StoreInfoC obj = (StoreInfoC)((_obj != null) ? _obj : _bin.onObjectCreated(new StoreInfoC()));
		BBufferBin _bbuf = _bin.bbuf;
		return obj;
	}
}
