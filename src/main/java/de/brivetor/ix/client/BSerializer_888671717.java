package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import java.io.InputStream;

/**
 * FileData fields follow the base class fields; the stream field exists only from version
 * 1000000020000005 on.
 */
public class BSerializer_888671717 extends BSerializer_175726414 {

	public static final BSerializer instance = new BSerializer_888671717();

	public BSerializer_888671717() {
		super(888671717);
	}

	public BSerializer_888671717(int typeId) {
		super(typeId);
	}

	/**
	 * Writes the object to the output buffer. 
	 */
	@Override
	public void write(Object value, BOutput output, long version) throws BException {
		FileData obj = (FileData)value;

		super.write(obj, output, version); 


		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;

		bbuf.putString( obj.contentType );

		// The bytes go through BSerializer_1374008726; read uses the same instance.
		bout.writeObj(obj.data, false, BSerializer_1374008726.instance);

		// Older peers get no stream entry; read skips it under the same check and leaves stream
		// unchanged.
		if ( version >= 1000000020000005L) {
			bout.writeObj(obj.stream, false, null);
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
		FileData obj = (FileData)(existing!=null ? existing : bin.onObjectCreated( new FileData() ));

		super.read(obj, bin, version); 

		BBufferBin bbuf = bin.bbuf;

		obj.contentType = bbuf.getString();

		obj.data = (byte[])bin.readObj(false, BSerializer_1374008726.instance);

		if ( version >= 1000000020000005L) {
			obj.stream = (InputStream)bin.readObj(false, null);
		}

		return obj;
	}

} // class
