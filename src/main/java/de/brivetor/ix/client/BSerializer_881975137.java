package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * ColorDataC extends BSerializer_1208511866; the four GUID strings exist only from version
 * 700000000000003 on.
 */
public class BSerializer_881975137 extends BSerializer_1208511866 {

	public static final BSerializer instance = new BSerializer_881975137();

	public BSerializer_881975137() {
		super(881975137);
	}

	public BSerializer_881975137(int typeId) {
		super(typeId);
	}

	/**
	 * Writes the object to the output buffer. 
	 */
	@Override
	public void write(Object value, BOutput output, long version) throws BException {
		ColorDataC obj = (ColorDataC)value;

		super.write(obj, output, version); 


		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;


		// For older versions nothing beyond the base fields is written; read applies the same
		// check.
		if ( version >= 700000000000003L) {
			bbuf.putString( obj.GUID_BLUE );

			bbuf.putString( obj.GUID_GREEN );

			bbuf.putString( obj.GUID_RED );

			bbuf.putString( obj.GUID_SYSTEM );

		}

	}

	/**
	 * Creates an object and reads the field values from the input stream.
	 * Requires the known version of the supported transport protocol. 
	 * @param existing Existing object or null.
	 */
	@Override
	public Object read(Object existing, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin)input;
		ColorDataC obj = (ColorDataC)(existing!=null ? existing : bin.onObjectCreated( new ColorDataC() ));

		super.read(obj, bin, version); 

		BBufferBin bbuf = bin.bbuf;


		// Must match the write guard exactly, or the GUID strings and any data after them would be
		// misread.
		if ( version >= 700000000000003L) {
			obj.GUID_BLUE = bbuf.getString();

			obj.GUID_GREEN = bbuf.getString();

			obj.GUID_RED = bbuf.getString();

			obj.GUID_SYSTEM = bbuf.getString();

		}

		return obj;
	}

} // class
