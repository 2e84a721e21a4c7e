/*
 * Serializes a BRequest_IXServicePortIF_checkoutWorkFlow request. flowId goes straight into the
 * buffer as a string, then ci, lockZ, typeZ and workFlowDiagramZ follow as nested objects with no
 * explicit serializer. read pulls them in that order and casts each to ClientInfo, LockZ, WFTypeZ
 * and WFDiagramZ.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_981594235 extends BSerializer {

	public static final BSerializer instance = new BSerializer_981594235();
	
	public BSerializer_981594235() {
		super(981594235);
	}

	public BSerializer_981594235(int id) {
		super(id);
	}
	
	@Override
	public void write(Object _obj, BOutput _out, long _minVersion) throws BException {
		BRequest_IXServicePortIF_checkoutWorkFlow obj = (BRequest_IXServicePortIF_checkoutWorkFlow) _obj;
		BOutputBin _bout = (BOutputBin) _out;
		BBufferBin _bbuf = _bout.bbuf;
		// Write members
		_bbuf.putString(obj.flowId);
		// The string precedes all objects, and read takes it first too; swapping the order would
		// read object data as string bytes.
		_bout.writeObj(obj.ci, false, null);
		_bout.writeObj(obj.lockZ, false, null);
		_bout.writeObj(obj.typeZ, false, null);
		_bout.writeObj(obj.workFlowDiagramZ, false, null);
	}

	@Override
	public Object read(Object _obj, BInput _in, long _minVersion) throws BException {
		BInputBin _bin = (BInputBin) _in;
		// A non-null _obj is filled; otherwise a new request goes through onObjectCreated first.
		BRequest_IXServicePortIF_checkoutWorkFlow obj = (BRequest_IXServicePortIF_checkoutWorkFlow)((_obj != null) ? _obj : _bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutWorkFlow()));
		BBufferBin _bbuf = _bin.bbuf;
		// Read members
		obj.flowId = _bbuf.getString();
		obj.ci = (de.brivetor.ix.client.ClientInfo) _bin.readObj(false, null);
		obj.lockZ = (de.brivetor.ix.client.LockZ) _bin.readObj(false, null);
		obj.typeZ = (de.brivetor.ix.client.WFTypeZ) _bin.readObj(false, null);
		obj.workFlowDiagramZ = (de.brivetor.ix.client.WFDiagramZ) _bin.readObj(false, null);
		return obj;
	}
}
