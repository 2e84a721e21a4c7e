package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer for UserProfileData. The base serializer's fields come first on the wire, then key,
 * user and value in that order.
 */
public class BSerializer_2015395180 extends BSerializer_175726414 {
	
	/**
	 * Publicly available instance of the serializer. 
	 */
	public final static BSerializer instance = new BSerializer_2015395180();
	
	/**
	 * Constructor. 
	 */
	public BSerializer_2015395180() {
		super(2015395180);
	}	

	/**
	 * Constructor. 
	 */
	public BSerializer_2015395180(int typeId) {
		super(typeId);
	}

	
	/**
	 * Serialize an instance of UserProfileData to the output.
	 */
	public void write(Object obj, BOutput _out, long _version) throws BException {
		UserProfileData _r = (UserProfileData)obj;
		// The superclass fields must be written before the own fields, matching the super.read
		// call made before reading.
		super.write(obj, _out, _version);
		BOutputBin _output = (BOutputBin)_out;
		BBufferBin _buf = _output.bbuf;

		// key
		_buf.putString(_r.key);
		// user
		_buf.putInt(_r.user);
		// value
		_buf.putString(_r.value);

	}

	/**
	 * Unserialize an instance of UserProfileData from the input.
	 */
	public Object read(Object obj, BInput _in, long _version) throws BException {
		BInputBin _input = (BInputBin)_in;
		UserProfileData _obj = (UserProfileData)(obj != null ? obj : _input.onObjectCreated(new UserProfileData()));
		// The superclass fields are read first because the stream holds them ahead of key, user
		// and value.
		super.read(_obj, _input, _version);
		BBufferBin _buf = _input.bbuf;

		// key
		_obj.key = _buf.getString();
		// user
		_obj.user = _buf.getInt();
		// value
		_obj.value = _buf.getString();

		return _obj;
	}
}
