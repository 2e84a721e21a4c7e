package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer for LicenseInfo. The base fields come first, then customerName, licenseKey and
 * moduleName as strings, in this exact order.
 */
public class BSerializer_2024296158 extends BSerializer_175726414 {
	
	/**
	 * Publicly available instance of the serializer. 
	 */
	public final static BSerializer instance = new BSerializer_2024296158();
	
	/**
	 * Constructor. 
	 */
	public BSerializer_2024296158() {
		super(2024296158);
	}	

	/**
	 * Constructor. 
	 */
	public BSerializer_2024296158(int typeId) {
		super(typeId);
	}

	
	/**
	 * Serialize an instance of LicenseInfo to the output.
	 */
	public void write(Object obj, BOutput _out, long _version) throws BException {
		LicenseInfo _r = (LicenseInfo)obj;
		// The base part must precede the own strings, because read calls super.read before reading
		// them.
		super.write(obj, _out, _version);
		BOutputBin _output = (BOutputBin)_out;
		BBufferBin _buf = _output.bbuf;

		// customerName
		_buf.putString(_r.customerName);
		// licenseKey
		_buf.putString(_r.licenseKey);
		// moduleName
		_buf.putString(_r.moduleName);

	}

	/**
	 * Unserialize an instance of LicenseInfo from the input.
	 */
	public Object read(Object obj, BInput _in, long _version) throws BException {
		BInputBin _input = (BInputBin)_in;
		LicenseInfo _obj = (LicenseInfo)(obj != null ? obj : _input.onObjectCreated(new LicenseInfo()));
		// The base fields are read first to stay aligned with the layout that write produces.
		super.read(_obj, _input, _version);
		BBufferBin _buf = _input.bbuf;

		// customerName
		_obj.customerName = _buf.getString();
		// licenseKey
		_obj.licenseKey = _buf.getString();
		// moduleName
		_obj.moduleName = _buf.getString();

		return _obj;
	}
}
