package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer for BRequest_IXServicePortIF_createWFNode. The two ints go straight into the buffer,
 * then client info as an object, and read keeps that order.
 */
public class BSerializer_2023998883 extends BSerializer {
	
	/**
	 * Publicly available instance of the serializer. 
	 */
	public final static BSerializer instance = new BSerializer_2023998883();
	
	/**
	 * Constructor. 
	 */
	public BSerializer_2023998883() {
		super(2023998883);
	}	

	/**
	 * Constructor. 
	 */
	public BSerializer_2023998883(int typeId) {
		super(typeId);
	}

	
	/**
	 * Serialize an instance of BRequest_IXServicePortIF_createWFNode to the output.
	 */
	public void write(Object obj, BOutput _out, long _version) throws BException {
		BRequest_IXServicePortIF_createWFNode _r = (BRequest_IXServicePortIF_createWFNode)obj;
		BOutputBin _output = (BOutputBin)_out;
		BBufferBin _buf = _output.bbuf;

		// nodeId
		_buf.putInt(_r.nodeId);
		// nodeTypeC
		_buf.putInt(_r.nodeTypeC);
		// ci
		_output.writeObj(_r.ci, false, null);

	}

	/**
	 * Unserialize an instance of BRequest_IXServicePortIF_createWFNode from the input.
	 */
	public Object read(Object obj, BInput _in, long _version) throws BException {
		BInputBin _input = (BInputBin)_in;
		// An existing instance is reused if given. A new one is registered before the fields are
		// read.
		BRequest_IXServicePortIF_createWFNode _obj = (BRequest_IXServicePortIF_createWFNode)(obj != null ? obj : _input.onObjectCreated(new BRequest_IXServicePortIF_createWFNode()));
		BBufferBin _buf = _input.bbuf;

		// nodeId
		_obj.nodeId = _buf.getInt();
		// nodeTypeC
		_obj.nodeTypeC = _buf.getInt();
		// ci
		_obj.ci = (ClientInfo) _input.readObj(false, null);

		return _obj;
	}
}
