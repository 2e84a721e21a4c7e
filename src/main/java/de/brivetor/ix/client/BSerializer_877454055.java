/*
 * Converts an Event to and from the binary byps buffer. After the superclass part come five longs
 * and a string, then an acl string only for newer protocol versions, then two nested values
 * through writeObj and readObj. read mirrors this sequence exactly, so a new field must go at the
 * same position in both methods.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_877454055 extends BSerializer_175726414 {

	public static final BSerializer instance = new BSerializer_877454055();

	public BSerializer_877454055() {
		super(877454055);
	}

	public BSerializer_877454055(int typeId) {
		super(typeId);
	}

	/**
	 * Writes the object to the output buffer. 
	 */
	@Override
	public void write(Object value, BOutput output, long version) throws BException {
		Event obj = (Event)value;

		super.write(obj, output, version); 


		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;

		bbuf.putLong( obj.busId );

		bbuf.putLong( obj.id );

		bbuf.putLong( obj.param1 );

		bbuf.putString( obj.param2 );

		bbuf.putLong( obj.senderId );

		bbuf.putLong( obj.type );

		// Peers below 800000010000005L neither write nor read acl, so the stream stays aligned for
		// them.
		if ( version >= 800000010000005L) {
			bbuf.putString( obj.acl );
		}

		bout.writeObj(obj.any, false, null);

		// The byte array is passed with an explicit serializer instance, and read must pass the
		// same instance to decode it.
		bout.writeObj(obj.data, false, BSerializer_1374008726.instance);

	}

	/**
	 * Creates an object and reads the field values from the input stream.
	 * Requires the known version of the supported transport protocol. 
	 * @param existing Existing object or null.
	 */
	@Override
	public Object read(Object existing, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin)input;
		Event obj = (Event)(existing!=null ? existing : bin.onObjectCreated( new Event() ));

		// Superclass fields are read first because write emitted them first.
		super.read(obj, bin, version); 

		BBufferBin bbuf = bin.bbuf;

		obj.busId = bbuf.getLong();

		obj.id = bbuf.getLong();

		obj.param1 = bbuf.getLong();

		obj.param2 = bbuf.getString();

		obj.senderId = bbuf.getLong();

		obj.type = bbuf.getLong();

		if ( version >= 800000010000005L) {
			obj.acl = bbuf.getString();
		}

		obj.any = (Any)bin.readObj(false, null);

		obj.data = (byte[])bin.readObj(false, BSerializer_1374008726.instance);

		return obj;
	}

} // class
