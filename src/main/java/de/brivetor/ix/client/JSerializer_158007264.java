/*
 * Converts a terminatePublicDownloadUrls request to and from byps JSON. It carries only two nested
 * objects, client info and download options, each written and read without an explicit serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_158007264 extends JSerializer_Object {
	public static final BSerializer instance = new JSerializer_158007264();

	public JSerializer_158007264() {
		super(158007264);
	}

	public JSerializer_158007264(int wsid) {
		super(wsid);
	}

	@Override
	public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {

		BRequest_IXServicePortIF_terminatePublicDownloadUrls msg = (BRequest_IXServicePortIF_terminatePublicDownloadUrls) obj;

		bout.writeObj("ci", msg.ci, false, null);
		bout.writeObj("opts", msg.opts, false, null);

	}

	@Override
	public Object internalRead(Object obj, BInputJson bin) throws BException {

		// A caller-supplied object is filled in place; without one, a new request is created and
		// passed through onObjectCreated, and its return value is what gets filled and returned.
		BRequest_IXServicePortIF_terminatePublicDownloadUrls msg = obj != null ? (BRequest_IXServicePortIF_terminatePublicDownloadUrls) obj : (BRequest_IXServicePortIF_terminatePublicDownloadUrls) bin.onObjectCreated(new BRequest_IXServicePortIF_terminatePublicDownloadUrls());

		BJsonObject jobj = bin.currentObject;

		msg.ci = (ClientInfo) bin.readObj("ci", false, null);
		msg.opts = (PublicDownloadOptions) bin.readObj("opts", false, null);

		return msg;
	}
}
