/*
 * Serializes CheckInDocMaskLineTemplateOptions as two booleans followed by the dmltZ object, and
 * restores them in that order. Both flags are plain buffer values, while dmltZ goes through the
 * object writer and is cast back to DocMaskLineTemplateZ.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1586163042 extends BSerializer
{
	public static final BSerializer instance = new de.brivetor.ix.client.BSerializer_1586163042();

	public BSerializer_1586163042()
	{
		super(1586163042);
	}

	public BSerializer_1586163042(int marchalId)
	{
		super(marchalId);
	}

	@Override
	public void write(Object value, BOutput out, long version) throws BException
	{
		CheckInDocMaskLineTemplateOptions obj = (CheckInDocMaskLineTemplateOptions)value;
		BOutputBin bout = (BOutputBin) (Object) out;
		BBufferBin bbuf = bout.bbuf;

		// The two booleans are positional, so swapping these lines without swapping the matching
		// getBoolean calls would silently exchange their values.
		bbuf.putBoolean(obj.keepModifiedLineMembers);
		bbuf.putBoolean(obj.onlyModifiedTemplateMembers);
		bout.writeObj(obj.dmltZ, false, null);
	}

	@Override
	public Object read(Object target, BInput in, long version) throws BException
	{
		BInputBin bin = (BInputBin) in;
		CheckInDocMaskLineTemplateOptions obj = (CheckInDocMaskLineTemplateOptions)(target != null ? target : bin.onObjectCreated(new CheckInDocMaskLineTemplateOptions()));
		BBufferBin bbuf = bin.bbuf;

		obj.keepModifiedLineMembers = bbuf.getBoolean();
		obj.onlyModifiedTemplateMembers = bbuf.getBoolean();
		obj.dmltZ = (DocMaskLineTemplateZ) bin.readObj(false, null);
		return obj;
	}

}
