package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * EditInfoZ base class fields come first, then the long bset, then the sordZ object.
 */
public class BSerializer_878901868 extends BSerializer_175726414 {

	public static final BSerializer instance = new BSerializer_878901868();

	public BSerializer_878901868() {
		super(878901868);
	}

	public BSerializer_878901868(int typeId) {
		super(typeId);
	}

	/**
	 * Writes the object to the output buffer. 
	 */
	@Override
	public void write(Object value, BOutput output, long version) throws BException {
		EditInfoZ obj = (EditInfoZ)value;

		super.write(obj, output, version); 


		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;

		// bset is written as a fixed-size long before the object reference, so read must take it
		// before readObj.
		bbuf.putLong( obj.bset );

		bout.writeObj(obj.sordZ, false, null);

	}

	/**
	 * Creates an object and reads the field values from the input stream.
	 * Requires the known version of the supported transport protocol. 
	 * @param existing Existing object or null.
	 */
	@Override
	public Object read(Object existing, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin)input;
		EditInfoZ obj = (EditInfoZ)(existing!=null ? existing : bin.onObjectCreated( new EditInfoZ() ));

		super.read(obj, bin, version); 

		BBufferBin bbuf = bin.bbuf;

		obj.bset = bbuf.getLong();

		// sordZ may be any object the stream names; the cast requires SordZ or null.
		obj.sordZ = (SordZ)bin.readObj(false, null);

		return obj;
	}

} // class
