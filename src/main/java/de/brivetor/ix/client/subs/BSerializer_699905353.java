/*
 * Converts a CheckinSubstitutionsInfo to the binary stream and back. After the superclass part,
 * its single list of substitutions is written with writeObj and read back from the same position.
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

public class BSerializer_699905353 extends de.brivetor.ix.client.BSerializer_175726414 {

	public static final BSerializer instance = new BSerializer_699905353();

	public BSerializer_699905353() {
		super(699905353);
	}

	public BSerializer_699905353(int typeId) {
		super(typeId);
	}

	@Override
	public void write(Object value, BOutput output, long version) throws BException {
		CheckinSubstitutionsInfo obj = (CheckinSubstitutionsInfo)value;
		super.write(obj, output, version);

		BOutputBin bout = (BOutputBin) output;
		BBufferBin bbuf = bout.bbuf;
		// The list goes through BSerializer_73762753, and read casts the result back to
		// List<Substitution>.
		bout.writeObj(obj.substitutions, false, de.brivetor.ix.client.BSerializer_73762753.instance);
	}

	@Override
	public Object read(Object value, BInput input, long version) throws BException {
		BInputBin bin = ((BInputBin)input);
		// A passed-in value is filled in place; otherwise a new object goes through
		// onObjectCreated before reading.
		CheckinSubstitutionsInfo obj = (CheckinSubstitutionsInfo)(value!=null ? value : bin.onObjectCreated((CheckinSubstitutionsInfo)new CheckinSubstitutionsInfo()));
		super.read(obj, bin, version);

		BBufferBin bbuf = bin.bbuf;
		obj.substitutions = (List<de.brivetor.ix.client.subs.Substitution>)bin.readObj(false, de.brivetor.ix.client.BSerializer_73762753.instance);
    return obj;
	}
}
