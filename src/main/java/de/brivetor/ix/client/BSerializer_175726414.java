package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;
import byps.BSerializer_22;


/**
 * Binary serializer of the ValueClass base; it has no members on the wire, subclasses write theirs
 * after calling super.
 */
public class BSerializer_175726414 extends BSerializer_22 {

	public static final BSerializer instance = new BSerializer_175726414();

	public BSerializer_175726414() {
		super(175726414);
	}

	public BSerializer_175726414(int typeId) {
		super(typeId);
	}

	@Override
	public void write(Object value, BOutput output, long version) throws BException {
		// Nothing of its own is written here. Subclasses call this first and append their members
		// after it.
		super.write(value, output, version);
	}

	@Override
	public Object read(Object value, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin)input;
		// A plain ValueClass is created only when value is null. Subclasses pass in their own
		// object, which is filled in place.
		ValueClass obj = (ValueClass)(value != null ? value : bin.onObjectCreated(new ValueClass()));
		super.read(obj, bin, version);
		return obj;
	}
}
