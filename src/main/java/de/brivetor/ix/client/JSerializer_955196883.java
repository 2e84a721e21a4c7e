/*
 * Converts the checkinReportOptions request object to and from JSON; it consists only of three
 * nested objects, ci, options and unlockZ. Each is written with writeObj without a named
 * serializer and read back with readObj under the same key. The results are then cast to
 * ClientInfo, ReportOptions and LockZ.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_955196883 extends JSerializer_Object
{
	public final static BSerializer instance = new JSerializer_955196883();
	public JSerializer_955196883()
	{
		super(955196883);
	}

	public JSerializer_955196883(int ss)
	{
		super(ss);
	}

	@Override
	public void internalWrite(final Object objx, final BOutputJson bout, BBufferJson bbuf) throws BException
	{
		final BRequest_IXServicePortIF_checkinReportOptions obj = (BRequest_IXServicePortIF_checkinReportOptions) objx;

		bout.writeObj("ci", obj.ci, false, null);

		bout.writeObj("options", obj.options, false, null);

		bout.writeObj("unlockZ", obj.unlockZ, false, null);
	}

	@Override
	public Object internalRead(final Object objx, BInputJson bin) throws BException
	{
		final BRequest_IXServicePortIF_checkinReportOptions obj = (BRequest_IXServicePortIF_checkinReportOptions) (objx != null ? objx : bin.onObjectCreated(new BRequest_IXServicePortIF_checkinReportOptions()));
		final BJsonObject js = bin.currentObject;

		// The value read under a key must match the cast type, or the cast throws
		// ClassCastException. Renaming or retyping a field therefore means changing both methods.
		obj.ci = (ClientInfo) bin.readObj("ci", false, null);

		obj.options = (ReportOptions) bin.readObj("options", false, null);

		obj.unlockZ = (LockZ) bin.readObj("unlockZ", false, null);

		return obj;
	}
}
