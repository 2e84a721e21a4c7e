/*
 * Serializes a BRequest_IXServicePortIF_cleanupStart request as two nested objects, ci and then
 * deleteOptions. Each goes through writeObj or readObj without an explicit serializer. read
 * follows write's order exactly, because the stream holds values in sequence and carries no field
 * names.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_97888340 extends BSerializer {

	public static final BSerializer instance = new BSerializer_97888340();
	
	public BSerializer_97888340() {
		super(97888340);
	}

	public BSerializer_97888340(int id) {
		super(id);
	}
	
	@Override
	public void write(Object _obj, BOutput _out, long _minVersion) throws BException {
		BRequest_IXServicePortIF_cleanupStart obj = (BRequest_IXServicePortIF_cleanupStart) _obj;
		BOutputBin _bout = (BOutputBin) _out;
		BBufferBin _bbuf = _bout.bbuf;
		// Write members
		_bout.writeObj(obj.ci, false, null);
		_bout.writeObj(obj.deleteOptions, false, null);
	}

	@Override
	public Object read(Object _obj, BInput _in, long _minVersion) throws BException {
		BInputBin _bin = (BInputBin) _in;
		// When _obj is null, a fresh request is created and registered with onObjectCreated; a
		// non-null _obj is filled instead.
		BRequest_IXServicePortIF_cleanupStart obj = (BRequest_IXServicePortIF_cleanupStart)((_obj != null) ? _obj : _bin.onObjectCreated(new BRequest_IXServicePortIF_cleanupStart()));
		BBufferBin _bbuf = _bin.bbuf;
		// Read members
		obj.ci = (de.brivetor.ix.client.ClientInfo) _bin.readObj(false, null);
		// Cast to DeleteOptions, so a non-null second object of another type fails here.
		obj.deleteOptions = (de.brivetor.ix.client.DeleteOptions) _bin.readObj(false, null);
		return obj;
	}
}
