/*
 * Converts SubstitutionDataC to and from the binary stream as seven ints in a fixed order. Unlike
 * the other serializers here, it extends byps.BSerializer directly, calls no superclass write or
 * read, and ignores the version argument.
 */
package de.brivetor.ix.client.subs;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_31607667 extends byps.BSerializer {

	public static final BSerializer instance = new BSerializer_31607667();

	public BSerializer_31607667() {
		super(31607667);
	}

	public BSerializer_31607667(int typeId) {
		super(typeId);
	}

	@Override
	public void write(Object value, BOutput output, long version) throws BException {
		SubstitutionDataC obj = (SubstitutionDataC)value;

		BOutputBin bout = (BOutputBin) output;
		BBufferBin bbuf = bout.bbuf;
		// Each put has a matching getInt at the same position in read.
		bbuf.putInt(obj.lnForwardedFrom);
		bbuf.putInt(obj.lnForwardedTo);
		bbuf.putInt(obj.lnGroupsToInheritRights);
		bbuf.putInt(obj.lnGuid);
		bbuf.putInt(obj.lnMessage);
		bbuf.putInt(obj.lnTstamp);
		bbuf.putInt(obj.lnTstampsync);
	}

	@Override
	public Object read(Object value, BInput input, long version) throws BException {
		BInputBin bin = ((BInputBin)input);
		// An existing value is refilled; otherwise a new one is created and registered through
		// onObjectCreated.
		SubstitutionDataC obj = (SubstitutionDataC)(value!=null ? value : bin.onObjectCreated((SubstitutionDataC)new SubstitutionDataC()));

		BBufferBin bbuf = bin.bbuf;
		obj.lnForwardedFrom = bbuf.getInt();
		obj.lnForwardedTo = bbuf.getInt();
		obj.lnGroupsToInheritRights = bbuf.getInt();
		obj.lnGuid = bbuf.getInt();
		obj.lnMessage = bbuf.getInt();
		obj.lnTstamp = bbuf.getInt();
		obj.lnTstampsync = bbuf.getInt();
    return obj;
	}
}
