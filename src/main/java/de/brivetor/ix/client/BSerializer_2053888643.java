package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer for PurgeStatus. The base fields come first, then errorMessage, isRunning,
 * lastPurgeTime and numberOfDocsPurged in this order.
 */
public class BSerializer_2053888643 extends BSerializer_175726414 {
	
	/**
	 * Publicly available instance of the serializer. 
	 */
	public final static BSerializer instance = new BSerializer_2053888643();
	
	/**
	 * Constructor. 
	 */
	public BSerializer_2053888643() {
		super(2053888643);
	}	

	/**
	 * Constructor. 
	 */
	public BSerializer_2053888643(int typeId) {
		super(typeId);
	}

	
	/**
	 * Serialize an instance of PurgeStatus to the output.
	 */
	public void write(Object obj, BOutput _out, long _version) throws BException {
		PurgeStatus _r = (PurgeStatus)obj;
		// The superclass data must be written before the status fields, matching read.
		super.write(obj, _out, _version);
		BOutputBin _output = (BOutputBin)_out;
		BBufferBin _buf = _output.bbuf;

		// errorMessage
		_buf.putString(_r.errorMessage);
		// isRunning
		_buf.putBoolean(_r.isRunning);
		// lastPurgeTime
		_buf.putString(_r.lastPurgeTime);
		// numberOfDocsPurged
		_buf.putInt(_r.numberOfDocsPurged);

	}

	/**
	 * Unserialize an instance of PurgeStatus from the input.
	 */
	public Object read(Object obj, BInput _in, long _version) throws BException {
		BInputBin _input = (BInputBin)_in;
		PurgeStatus _obj = (PurgeStatus)(obj != null ? obj : _input.onObjectCreated(new PurgeStatus()));
		// The base fields are read first. The four status fields follow in the order write emits
		// them.
		super.read(_obj, _input, _version);
		BBufferBin _buf = _input.bbuf;

		// errorMessage
		_obj.errorMessage = _buf.getString();
		// isRunning
		_obj.isRunning = _buf.getBoolean();
		// lastPurgeTime
		_obj.lastPurgeTime = _buf.getString();
		// numberOfDocsPurged
		_obj.numberOfDocsPurged = _buf.getInt();

		return _obj;
	}
}
