/*
 * Converts SubstitutionSettings to and from the binary stream as a run of boolean flags after the
 * superclass part, plus one trailing flag that depends on the stream version. write and read must
 * apply the same version test, otherwise the reader takes one boolean too many or too few.
 */
package de.brivetor.ix.client.subs;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1811591079 extends de.brivetor.ix.client.BSerializer_175726414 {

	public static final BSerializer instance = new BSerializer_1811591079();

	public BSerializer_1811591079() {
		super(1811591079);
	}

	public BSerializer_1811591079(int typeId) {
		super(typeId);
	}

	@Override
	public void write(Object value, BOutput output, long version) throws BException {
		SubstitutionSettings obj = (SubstitutionSettings)value;
		super.write(obj, output, version);

		BOutputBin bout = (BOutputBin) output;
		BBufferBin bbuf = bout.bbuf;
		// These six flags are written for every version, in this order.
		bbuf.putBoolean(obj.activatePeriodsAutomatically);
		bbuf.putBoolean(obj.canAccessPostbox);
		bbuf.putBoolean(obj.canBeActivatedManually);
		bbuf.putBoolean(obj.canBeForwarded);
		bbuf.putBoolean(obj.isActivatedManually);
		bbuf.putBoolean(obj.superiorSubstitution);
		// Only streams at or above this version carry canAccessPersonalTasks; an older stream ends
		// after the six flags.
		if (version >= 1200000000000043L) {
			bbuf.putBoolean(obj.canAccessPersonalTasks);
		}
	}

	@Override
	public Object read(Object value, BInput input, long version) throws BException {
		BInputBin bin = ((BInputBin)input);
		SubstitutionSettings obj = (SubstitutionSettings)(value!=null ? value : bin.onObjectCreated((SubstitutionSettings)new SubstitutionSettings()));
		super.read(obj, bin, version);

		BBufferBin bbuf = bin.bbuf;
		obj.activatePeriodsAutomatically = bbuf.getBoolean();
		obj.canAccessPostbox = bbuf.getBoolean();
		obj.canBeActivatedManually = bbuf.getBoolean();
		obj.canBeForwarded = bbuf.getBoolean();
		obj.isActivatedManually = bbuf.getBoolean();
		obj.superiorSubstitution = bbuf.getBoolean();
		// For an older stream this field is not read, so it keeps whatever value obj already had.
		if (version >= 1200000000000043L) {
			obj.canAccessPersonalTasks = bbuf.getBoolean();
		}
    return obj;
	}
}
