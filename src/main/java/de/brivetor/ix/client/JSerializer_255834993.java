/*
 * Maps the processFindResult request object to and from JSON. searchId is a plain string, while ci
 * and procInfo are nested objects written and read with no explicit serializer. Keys match field
 * names, and reading fills a supplied or newly registered instance before returning it.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_255834993 extends JSerializer_Object {
	
	public static final BSerializer instance = new JSerializer_255834993();
	
	public JSerializer_255834993() {
		super(255834993);
	}

	public JSerializer_255834993(int typeId) {
		super(typeId);
	}
	
	@Override
	public void internalWrite(Object object, BOutputJson out, BBufferJson buf) throws BException {

		BRequest_IXServicePortIF_processFindResult obj = (BRequest_IXServicePortIF_processFindResult)object;
		
		// primitive attributes
		
		buf.putString("searchId", obj.searchId);

		// non-primitive attributes
		
		out.writeObj("ci", obj.ci, false, null);
		// procInfo is cast to ProcessInfo on read, so the object written here must be of that type
		// or a subtype for the cast to succeed.
		out.writeObj("procInfo", obj.procInfo, false, null);

	}

	@Override
	public Object internalRead(Object object, BInputJson in) throws BException {

		BRequest_IXServicePortIF_processFindResult obj = (BRequest_IXServicePortIF_processFindResult)((object != null) ? object : in.onObjectCreated(new BRequest_IXServicePortIF_processFindResult()));
		
		BJsonObject json = in.currentObject;
				
		// primitive attributes
		
		obj.searchId = json.getString("searchId");

		// non-primitive attributes
		
		obj.ci = (de.brivetor.ix.client.ClientInfo)in.readObj("ci", false, null);
		obj.procInfo = (de.brivetor.ix.client.ProcessInfo)in.readObj("procInfo", false, null);

		return obj;
	}

}
