/*
 * Converts a ReplSetNameC to and from JSON. internalWrite sends its four ln* int fields together
 * with nine mb* long constants that do not depend on the object. internalRead restores only the
 * four ln* fields.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_969246601 extends JSerializer_Object
{
	public final static BSerializer instance = new JSerializer_969246601();
	public JSerializer_969246601()
	{
		super(969246601);
	}

	public JSerializer_969246601(int ss)
	{
		super(ss);
	}

	@Override
	public void internalWrite(final Object objx, final BOutputJson bout, BBufferJson bbuf) throws BException
	{
		final ReplSetNameC obj = (ReplSetNameC) objx;

		bbuf.putInt("lnDesc", obj.lnDesc);

		bbuf.putInt("lnName", obj.lnName);

		bbuf.putInt("lnTStamp", obj.lnTStamp);


		// 255 is 2^8 - 1, the sum of the eight single-bit values written below, from mbId at 1 to
		// mbPriority at 128.
		bbuf.putLong("mbAllMembers", 255L);

		bbuf.putLong("mbDesc", 8L);

		bbuf.putLong("mbId", 1L);

		bbuf.putLong("mbImage", 2L);

		bbuf.putLong("mbMobile", 32L);

		bbuf.putLong("mbName", 4L);

		bbuf.putLong("mbTStamp", 16L);

		// lnTStampSync sits among the constants in the output; internalRead still finds it by its
		// key.
		bbuf.putInt("lnTStampSync", obj.lnTStampSync);

		bbuf.putLong("mbPriority", 128L);

		bbuf.putLong("mbTStampSync", 64L);

	}

	@Override
	public Object internalRead(final Object objx, BInputJson bin) throws BException
	{
		final ReplSetNameC obj = (ReplSetNameC) (objx != null ? objx : bin.onObjectCreated(new ReplSetNameC()));
		final BJsonObject js = bin.currentObject;

		obj.lnDesc = js.getInt("lnDesc");

		obj.lnName = js.getInt("lnName");

		obj.lnTStamp = js.getInt("lnTStamp");

		obj.lnTStampSync = js.getInt("lnTStampSync");

		return obj;
	}
}
