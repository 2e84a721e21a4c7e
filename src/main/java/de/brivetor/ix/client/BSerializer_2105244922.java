/*
 * Serializes the request object for onFileUploadBuildResponse: one fileName string followed by
 * four objects, dv, ec, requestInfo and responseInfo. read recreates or reuses the request and
 * fills the fields in the same order, so any change to the layout must be made in both methods.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_2105244922 extends BSerializer {
	public static final BSerializer instance = new BSerializer_2105244922();

	public BSerializer_2105244922()
	{
		super(2105244922);
	}
	
	public BSerializer_2105244922(int classId)
	{
		super(classId);
	}

	@Override
	public void write(Object obj, BOutput bout, long serialVersion) throws BException {
		final BRequest_IXServerEvents_onFileUploadBuildResponse obj2 = (BRequest_IXServerEvents_onFileUploadBuildResponse)obj;

		BOutputBin binBout = (BOutputBin)bout;
		BBufferBin bbuf = binBout.bbuf;

		// fileName is the only raw buffer value and comes first. The four objects after it go
		// through writeObj with no named serializer.
		bbuf.putString(obj2.fileName);
		binBout.writeObj(obj2.dv, false, null);
		binBout.writeObj(obj2.ec, false, null);
		binBout.writeObj(obj2.requestInfo, false, null);
		binBout.writeObj(obj2.responseInfo, false, null);
	}

	@Override
	public Object read(Object obj, BInput bin, long serialVersion) throws BException {
		final BInputBin binBin = (BInputBin)bin;
		
		final BRequest_IXServerEvents_onFileUploadBuildResponse ret = (BRequest_IXServerEvents_onFileUploadBuildResponse) ((obj!=null) 
				? obj : binBin.onObjectCreated(new BRequest_IXServerEvents_onFileUploadBuildResponse()));

		BBufferBin bbuf = binBin.bbuf;

		// The casts follow write's order: DocVersion, IXServerEventsContext, HttpRequestInfo, then
		// HttpResponseInfo.
		ret.fileName = bbuf.getString();
		ret.dv = (DocVersion) binBin.readObj(false, null);
		ret.ec = (IXServerEventsContext) binBin.readObj(false, null);
		ret.requestInfo = (HttpRequestInfo) binBin.readObj(false, null);
		ret.responseInfo = (HttpResponseInfo) binBin.readObj(false, null);

		return ret;
	}

}
