/*
 * Serializes a BRequest_IXServicePortIF_checkinSubscription request as three nested objects, ci,
 * subs and subsZ. Each is left to writeObj and readObj without a named serializer. read restores
 * them in write's order as ClientInfo, Subscription and SubscriptionZ.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_995161332 extends BSerializer {

	public static final BSerializer instance = new BSerializer_995161332();
	
	public BSerializer_995161332() {
		super(995161332);
	}

	public BSerializer_995161332(int id) {
		super(id);
	}
	
	@Override
	public void write(Object _obj, BOutput _out, long _minVersion) throws BException {
		BRequest_IXServicePortIF_checkinSubscription obj = (BRequest_IXServicePortIF_checkinSubscription) _obj;
		BOutputBin _bout = (BOutputBin) _out;
		BBufferBin _bbuf = _bout.bbuf;
		// Write members
		_bout.writeObj(obj.ci, false, null);
		_bout.writeObj(obj.subs, false, null);
		_bout.writeObj(obj.subsZ, false, null);
	}

	@Override
	public Object read(Object _obj, BInput _in, long _minVersion) throws BException {
		BInputBin _bin = (BInputBin) _in;
		// A given _obj is filled in place. With null, a new request is created and passed to
		// onObjectCreated before any member is read.
		BRequest_IXServicePortIF_checkinSubscription obj = (BRequest_IXServicePortIF_checkinSubscription)((_obj != null) ? _obj : _bin.onObjectCreated(new BRequest_IXServicePortIF_checkinSubscription()));
		BBufferBin _bbuf = _bin.bbuf;
		// Read members
		obj.ci = (de.brivetor.ix.client.ClientInfo) _bin.readObj(false, null);
		obj.subs = (de.brivetor.ix.client.Subscription) _bin.readObj(false, null);
		obj.subsZ = (de.brivetor.ix.client.SubscriptionZ) _bin.readObj(false, null);
		return obj;
	}
}
