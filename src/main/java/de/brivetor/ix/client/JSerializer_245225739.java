/*
 * Maps the request object for editPublicDownloadUrls to and from JSON with two nested fields, ci
 * and opts. Each is written and read under its own key with no explicit serializer. Reading fills
 * a caller-supplied instance or a newly registered one and returns it.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_245225739 extends JSerializer_Object {
	
	public static final BSerializer instance = new JSerializer_245225739();
	
	public JSerializer_245225739() {
		super(245225739);
	}

	public JSerializer_245225739(int typeId) {
		super(typeId);
	}
	
	@Override
	public void internalWrite(Object object, BOutputJson out, BBufferJson buf) throws BException {

		BRequest_IXServicePortIF_editPublicDownloadUrls obj = (BRequest_IXServicePortIF_editPublicDownloadUrls)object;
		
		// non-primitive attributes
		
		out.writeObj("ci", obj.ci, false, null);
		out.writeObj("opts", obj.opts, false, null);

	}

	@Override
	public Object internalRead(Object object, BInputJson in) throws BException {

		BRequest_IXServicePortIF_editPublicDownloadUrls obj = (BRequest_IXServicePortIF_editPublicDownloadUrls)((object != null) ? object : in.onObjectCreated(new BRequest_IXServicePortIF_editPublicDownloadUrls()));
		
		BJsonObject json = in.currentObject;

		// non-primitive attributes
		
		obj.ci = (de.brivetor.ix.client.ClientInfo)in.readObj("ci", false, null);
		// The value is cast to PublicDownloadOptions, whose fields are mapped by
		// JSerializer_252853324.
		obj.opts = (de.brivetor.ix.client.PublicDownloadOptions)in.readObj("opts", false, null);

		return obj;
	}

}
