/*
 * Serializes a BRequest_IXServicePortIF_checkinSordPath request. parentId goes into the buffer as
 * a string, then ci and sordZ as nested objects, then sords as a Sord array through
 * BSerializer_919539303. read follows the same sequence and casts each value to its field's type.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_998405674 extends BSerializer {

	public static final BSerializer instance = new BSerializer_998405674();
	
	public BSerializer_998405674() {
		super(998405674);
	}

	public BSerializer_998405674(int id) {
		super(id);
	}
	
	@Override
	public void write(Object _obj, BOutput _out, long _minVersion) throws BException {
		BRequest_IXServicePortIF_checkinSordPath obj = (BRequest_IXServicePortIF_checkinSordPath) _obj;
		BOutputBin _bout = (BOutputBin) _out;
		BBufferBin _bbuf = _bout.bbuf;
		// Write members
		_bbuf.putString(obj.parentId);
		// parentId is the only member put directly into the buffer, and it precedes every object,
		// so read must fetch it before the first readObj.
		_bout.writeObj(obj.ci, false, null);
		_bout.writeObj(obj.sordZ, false, null);
		_bout.writeObj(obj.sords, false, BSerializer_919539303.instance);
	}

	@Override
	public Object read(Object _obj, BInput _in, long _minVersion) throws BException {
		BInputBin _bin = (BInputBin) _in;
		// Reuses a passed-in _obj, else creates and registers a new request.
		BRequest_IXServicePortIF_checkinSordPath obj = (BRequest_IXServicePortIF_checkinSordPath)((_obj != null) ? _obj : _bin.onObjectCreated(new BRequest_IXServicePortIF_checkinSordPath()));
		BBufferBin _bbuf = _bin.bbuf;
		// Read members
		obj.parentId = _bbuf.getString();
		obj.ci = (de.brivetor.ix.client.ClientInfo) _bin.readObj(false, null);
		obj.sordZ = (de.brivetor.ix.client.SordZ) _bin.readObj(false, null);
		obj.sords = (de.brivetor.ix.client.Sord[]) _bin.readObj(false, BSerializer_919539303.instance);
		return obj;
	}
}
