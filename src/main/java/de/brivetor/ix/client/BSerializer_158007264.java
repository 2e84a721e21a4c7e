/*
 * Writes and reads the terminatePublicDownloadUrls request as two nested objects, ci then opts,
 * with no scalar fields. Read casts them to ClientInfo and PublicDownloadOptions in the same order
 * write emits them.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_158007264 extends BSerializer
{
	public static final BSerializer instance = new de.brivetor.ix.client.BSerializer_158007264();

	public BSerializer_158007264()
	{
		super(158007264);
	}

	public BSerializer_158007264(int marchalId)
	{
		super(marchalId);
	}

	@Override
	public void write(Object value, BOutput out, long version) throws BException
	{
		BRequest_IXServicePortIF_terminatePublicDownloadUrls obj = (BRequest_IXServicePortIF_terminatePublicDownloadUrls)value;
		BOutputBin bout = (BOutputBin) (Object) out;
		BBufferBin bbuf = bout.bbuf;

		bout.writeObj(obj.ci, false, null);
		bout.writeObj(obj.opts, false, null);
	}

	@Override
	public Object read(Object target, BInput in, long version) throws BException
	{
		BInputBin bin = (BInputBin) in;
		// When target is null, the new request is passed through onObjectCreated and its return
		// value is used, so the input sees the object before ci and opts are filled.
		BRequest_IXServicePortIF_terminatePublicDownloadUrls obj = (BRequest_IXServicePortIF_terminatePublicDownloadUrls)(target != null ? target : bin.onObjectCreated(new BRequest_IXServicePortIF_terminatePublicDownloadUrls()));
		BBufferBin bbuf = bin.bbuf;

		obj.ci = (ClientInfo) bin.readObj(false, null);
		obj.opts = (PublicDownloadOptions) bin.readObj(false, null);
		return obj;
	}

}
