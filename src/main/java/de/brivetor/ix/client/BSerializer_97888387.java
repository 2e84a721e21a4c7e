/*
 * Serializes a BRequest_IXServicePortIF_cleanupState request, whose only member ci is written as
 * one nested object and read back as a ClientInfo.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_97888387 extends BSerializer {

	/**
	 * A shared instance for other serializers to reference, in the way the files here use their
	 * element serializers' instance fields.
	 */
	public static final BSerializer instance = new BSerializer_97888387();
	
	public BSerializer_97888387() {
		super(97888387);
	}

	public BSerializer_97888387(int id) {
		super(id);
	}
	
	@Override
	public void write(Object _obj, BOutput _out, long _minVersion) throws BException {
		BRequest_IXServicePortIF_cleanupState obj = (BRequest_IXServicePortIF_cleanupState) _obj;
		BOutputBin _bout = (BOutputBin) _out;
		BBufferBin _bbuf = _bout.bbuf;
		// Write members
		_bout.writeObj(obj.ci, false, null);
	}

	@Override
	public Object read(Object _obj, BInput _in, long _minVersion) throws BException {
		BInputBin _bin = (BInputBin) _in;
		// Reuses a passed-in object, or else creates one and reports it to onObjectCreated before
		// reading ci.
		BRequest_IXServicePortIF_cleanupState obj = (BRequest_IXServicePortIF_cleanupState)((_obj != null) ? _obj : _bin.onObjectCreated(new BRequest_IXServicePortIF_cleanupState()));
		BBufferBin _bbuf = _bin.bbuf;
		// Read members
		obj.ci = (de.brivetor.ix.client.ClientInfo) _bin.readObj(false, null);
		return obj;
	}
}
