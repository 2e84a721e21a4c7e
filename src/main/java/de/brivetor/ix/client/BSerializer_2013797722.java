/*
 * Converts an importWorkFlow request to and from the binary stream. write puts flowName as an
 * inline string, then ci and fileData as nested objects, and read takes the same three fields back
 * in that order. fileData uses the BSerializer_1374008726 instance on both sides.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_2013797722 extends BSerializer {
	
	/**
	 * Publicly available instance of the serializer. 
	 */
	public final static BSerializer instance = new BSerializer_2013797722();
	
	/**
	 * Constructor. 
	 */
	public BSerializer_2013797722() {
		// The no-argument form registers under 2013797722, the number in the class name.
		super(2013797722);
	}	

	/**
	 * Constructor. 
	 */
	public BSerializer_2013797722(int typeId) {
		// Hands any given type id straight to the base constructor.
		super(typeId);
	}

	
	/**
	 * Serialize an instance of BRequest_IXServicePortIF_importWorkFlow to the output.
	 */
	public void write(Object obj, BOutput _out, long _version) throws BException {
		// An object of another type fails this cast before any bytes are written.
		BRequest_IXServicePortIF_importWorkFlow _r = (BRequest_IXServicePortIF_importWorkFlow)obj;
		BOutputBin _output = (BOutputBin)_out;
		BBufferBin _buf = _output.bbuf;

		// flowName
		_buf.putString(_r.flowName);
		// ci
		_output.writeObj(_r.ci, false, null);
		// fileData
		_output.writeObj(_r.fileData, false, BSerializer_1374008726.instance);

	}

	/**
	 * Unserialize an instance of BRequest_IXServicePortIF_importWorkFlow from the input.
	 */
	public Object read(Object obj, BInput _in, long _version) throws BException {
		BInputBin _input = (BInputBin)_in;
		// A caller-supplied object is filled in place. Otherwise a new request goes through
		// onObjectCreated, and the object it returns is the one that gets filled.
		BRequest_IXServicePortIF_importWorkFlow _obj = (BRequest_IXServicePortIF_importWorkFlow)(obj != null ? obj : _input.onObjectCreated(new BRequest_IXServicePortIF_importWorkFlow()));
		BBufferBin _buf = _input.bbuf;

		// flowName
		_obj.flowName = _buf.getString();
		// ci
		_obj.ci = (ClientInfo) _input.readObj(false, null);
		// fileData
		_obj.fileData = (byte[]) _input.readObj(false, BSerializer_1374008726.instance);

		return _obj;
	}
}
