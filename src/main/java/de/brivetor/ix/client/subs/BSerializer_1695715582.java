/*
 * Converts a ForwardSubstitutionInfo to the binary stream and back. After the superclass part, an
 * int, two strings and a boolean go directly into the buffer, and the period list goes through
 * writeObj. read takes them back in the identical order.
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

public class BSerializer_1695715582 extends de.brivetor.ix.client.BSerializer_175726414 {

	public static final BSerializer instance = new BSerializer_1695715582();

	public BSerializer_1695715582() {
		super(1695715582);
	}

	public BSerializer_1695715582(int typeId) {
		super(typeId);
	}

	@Override
	public void write(Object value, BOutput output, long version) throws BException {
		ForwardSubstitutionInfo obj = (ForwardSubstitutionInfo)value;
		super.write(obj, output, version);

		BOutputBin bout = (BOutputBin) output;
		BBufferBin bbuf = bout.bbuf;
		// The order here is the wire format: id, name, guid, flag, then periods; read mirrors it
		// line for line.
		bbuf.putInt(obj.newSubstituteId);
		bbuf.putString(obj.newSubstituteName);
		bbuf.putString(obj.substitutionGuid);
		bbuf.putBoolean(obj.transferSubstitution);
		bout.writeObj(obj.substitutionPeriods, false, de.brivetor.ix.client.BSerializer_1148547650.instance);
	}

	@Override
	public Object read(Object value, BInput input, long version) throws BException {
		BInputBin bin = ((BInputBin)input);
		// A supplied value is refilled; otherwise a new instance is created and handed to
		// onObjectCreated first.
		ForwardSubstitutionInfo obj = (ForwardSubstitutionInfo)(value!=null ? value : bin.onObjectCreated((ForwardSubstitutionInfo)new ForwardSubstitutionInfo()));
		super.read(obj, bin, version);

		BBufferBin bbuf = bin.bbuf;
		obj.newSubstituteId = bbuf.getInt();
		obj.newSubstituteName = bbuf.getString();
		obj.substitutionGuid = bbuf.getString();
		obj.transferSubstitution = bbuf.getBoolean();
		// The result is cast to a list of SubstitutionPeriod, so BSerializer_1148547650 has to
		// yield one.
		obj.substitutionPeriods = (List<de.brivetor.ix.client.subs.SubstitutionPeriod>)bin.readObj(false, de.brivetor.ix.client.BSerializer_1148547650.instance);
    return obj;
	}
}
