/*
 * Serializes EloFtStop by letting the base serializer handle the inherited fields, then appending
 * the one stopword string.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_2135577346 extends BSerializer_175726414 {

	public static final BSerializer	instance	= new BSerializer_2135577346();

	public BSerializer_2135577346() {
		super(2135577346);
	}

	public BSerializer_2135577346(int typeId) {
		super(typeId);
	}

	@Override
	public void write(Object object, BOutput output, long version) throws BException {
		EloFtStop obj = (EloFtStop) object;
		super.write(obj, output, version);
		BOutputBin bout = (BOutputBin) output;
		BBufferBin bbuf = bout.bbuf;

		// The stopword follows the inherited fields, so read must call super.read before
		// getString, as it does.
		bbuf.putString(obj.stopword);
	}

	@Override
	public Object read(Object object, BInput input, long version) throws BException {
		BInputBin bin = (BInputBin) input;
		// A supplied object is reused. Otherwise a new EloFtStop is created and registered.
		EloFtStop obj = (EloFtStop) (object != null ? object : bin.onObjectCreated(new EloFtStop()));
		super.read(obj, bin, version);
		BBufferBin bbuf = bin.bbuf;

		obj.stopword = bbuf.getString();

		return obj;
	}
}
