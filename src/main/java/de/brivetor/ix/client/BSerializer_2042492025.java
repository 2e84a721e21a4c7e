/*
 * Converts a checkoutOrgUnits request to and from the binary stream as three nested objects: ci,
 * lockZ and reserved. write and read keep that order, each passing null as the serializer
 * argument. reserved is read back as a CheckoutOrgUnitInfo.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_2042492025 extends BSerializer {
	
	/**
	 * Publicly available instance of the serializer. 
	 */
	public final static BSerializer instance = new BSerializer_2042492025();
	
	/**
	 * Constructor. 
	 */
	public BSerializer_2042492025() {
		// Registers under 2042492025, the number in the class name.
		super(2042492025);
	}	

	/**
	 * Constructor. 
	 */
	public BSerializer_2042492025(int typeId) {
		super(typeId);
	}

	
	/**
	 * Serialize an instance of BRequest_IXServicePortIF_checkoutOrgUnits to the output.
	 */
	public void write(Object obj, BOutput _out, long _version) throws BException {
		// An object of another type fails this cast before any field is written.
		BRequest_IXServicePortIF_checkoutOrgUnits _r = (BRequest_IXServicePortIF_checkoutOrgUnits)obj;
		BOutputBin _output = (BOutputBin)_out;
		BBufferBin _buf = _output.bbuf;

		// ci
		_output.writeObj(_r.ci, false, null);
		// lockZ
		_output.writeObj(_r.lockZ, false, null);
		// reserved
		_output.writeObj(_r.reserved, false, null);

	}

	/**
	 * Unserialize an instance of BRequest_IXServicePortIF_checkoutOrgUnits from the input.
	 */
	public Object read(Object obj, BInput _in, long _version) throws BException {
		BInputBin _input = (BInputBin)_in;
		// Fills a caller-supplied object if given. Otherwise a new request is created and passed
		// through onObjectCreated, and the object it returns is filled.
		BRequest_IXServicePortIF_checkoutOrgUnits _obj = (BRequest_IXServicePortIF_checkoutOrgUnits)(obj != null ? obj : _input.onObjectCreated(new BRequest_IXServicePortIF_checkoutOrgUnits()));
		BBufferBin _buf = _input.bbuf;

		// ci
		_obj.ci = (ClientInfo) _input.readObj(false, null);
		// lockZ
		_obj.lockZ = (LockZ) _input.readObj(false, null);
		// reserved
		_obj.reserved = (CheckoutOrgUnitInfo) _input.readObj(false, null);

		// Returns the filled request. The three reads must keep the same order as the three
		// writes, or each value lands in the wrong field.
		return _obj;
	}
}
