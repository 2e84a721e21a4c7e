/*
 * Serializes a startWorkFlow2 request. write puts the object id as a string, then the client info
 * and then the start-workflow info as nested objects. read consumes them in the same three-step
 * order into a new or supplied request.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_2042378073 extends byps.BSerializer {

	public static final BSerializer instance = new BSerializer_2042378073();

	public BSerializer_2042378073 () {
		super(2042378073);
	}
	
	public BSerializer_2042378073 (int typeId) {
		super(typeId);
	}
	
	@Override
	public void write(Object v, BOutput _out, long _version) throws BException {
		
		BRequest_IXServicePortIF_startWorkFlow2 _obj = (BRequest_IXServicePortIF_startWorkFlow2)v;
		BOutputBin _bout = (BOutputBin) _out;
		BBufferBin _bbuf = _bout.bbuf;

		_bbuf.putString(_obj.objId);		
		// The two nested objects must keep this order on both sides, because read casts the first
		// to ClientInfo and the second to StartWorkflowInfo.
		_bout.writeObj(_obj.ci,false,null);
		_bout.writeObj(_obj.startWorkflowInfo,false,null);
	}

	@Override
	public Object read(Object v, BInput _in, long _version) throws BException {
		
		BInputBin _bin = (BInputBin) _in;
		BRequest_IXServicePortIF_startWorkFlow2 _obj = (BRequest_IXServicePortIF_startWorkFlow2)( v != null ? v : _bin.onObjectCreated(new BRequest_IXServicePortIF_startWorkFlow2()));
		BBufferBin _bbuf = _bin.bbuf;

		_obj.objId = _bbuf.getString();		
		_obj.ci = (ClientInfo)_bin.readObj(false, null);		
		_obj.startWorkflowInfo = (StartWorkflowInfo)_bin.readObj(false, null);		
		return _obj;		
	}  

} // class
