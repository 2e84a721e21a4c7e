/*
 * Converts a SubstitutionsResult to the binary stream and back. After the superclass part, a list
 * of guid strings and then a list of substitutions are written with writeObj, and read takes them
 * in the same order.
 */
package de.brivetor.ix.client.subs;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import java.util.List;

public class BSerializer_954316611 extends de.brivetor.ix.client.BSerializer_175726414 {

	public static final BSerializer instance = new BSerializer_954316611();

	public BSerializer_954316611() {
		super(954316611);
	}

	public BSerializer_954316611(int typeId) {
		super(typeId);
	}

	@Override
	public void write(Object value, BOutput output, long version) throws BException {
		SubstitutionsResult obj = (SubstitutionsResult)value;
		super.write(obj, output, version);

		BOutputBin bout = (BOutputBin) output;
		BBufferBin bbuf = bout.bbuf;
		// Guids come first and substitutions second; swapping these lines without swapping them in
		// read would hand each list to the wrong serializer.
		bout.writeObj(obj.substitutionGuids, false, de.brivetor.ix.client.BSerializer_2123584667.instance);
		bout.writeObj(obj.substitutions, false, de.brivetor.ix.client.BSerializer_73762753.instance);
	}

	@Override
	public Object read(Object value, BInput input, long version) throws BException {
		BInputBin bin = ((BInputBin)input);
		// An existing value is refilled; otherwise onObjectCreated receives the new object before
		// its fields are read.
		SubstitutionsResult obj = (SubstitutionsResult)(value!=null ? value : bin.onObjectCreated((SubstitutionsResult)new SubstitutionsResult()));
		super.read(obj, bin, version);

		BBufferBin bbuf = bin.bbuf;
		obj.substitutionGuids = (List<java.lang.String>)bin.readObj(false, de.brivetor.ix.client.BSerializer_2123584667.instance);
		obj.substitutions = (List<de.brivetor.ix.client.subs.Substitution>)bin.readObj(false, de.brivetor.ix.client.BSerializer_73762753.instance);
    return obj;
	}
}
