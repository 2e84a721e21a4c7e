package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer for OrgUnitInfoC, three int fields written in a fixed order.
 */
public class BSerializer_864257789 extends BSerializer {

	public static final BSerializer instance = new BSerializer_864257789();

	public BSerializer_864257789() {
		super(864257789);
	}

	public BSerializer_864257789(int typeId) {
		super(typeId);
	}

	/**
	 * Writes the object to the output buffer. 
	 */
	public void write(Object value, BOutput output, long version) throws BException {
		OrgUnitInfoC obj = (OrgUnitInfoC)value;

		BOutputBin bout = (BOutputBin)output;
		BBufferBin bbuf = bout.bbuf;

		// The field order lnDesc, lnName, lnOuProp is part of the wire format; read must keep
		// exactly this order.
		bbuf.putInt( obj.lnDesc );
		bbuf.putInt( obj.lnName );
		bbuf.putInt( obj.lnOuProp );

	}

	/**
	 * Creates an object and reads the field values from the input stream.
	 * Requires the known version of the supported transport protocol. 
	 * @param existing Existing object or null.
	 */
	public Object read(Object existing, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin)input;
		OrgUnitInfoC obj = (OrgUnitInfoC)(existing!=null ? existing : bin.onObjectCreated( new OrgUnitInfoC() ));
		BBufferBin bbuf = bin.bbuf;

		// Fields are read in the same order write emitted them; there is no per-field tag to
		// resync on.
		obj.lnDesc = bbuf.getInt();

		obj.lnName = bbuf.getInt();

		obj.lnOuProp = bbuf.getInt();

		return obj;
	}

} // class
