/*
 * Maps the getImportZipUrl request object to and from JSON with one string, importId, and one
 * nested object, ci, written without an explicit serializer. Reading mirrors writing key by key
 * into a supplied or newly registered instance and returns it.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_254632211 extends JSerializer_Object {
	
	public static final BSerializer instance = new JSerializer_254632211();
	
	public JSerializer_254632211() {
		super(254632211);
	}

	public JSerializer_254632211(int typeId) {
		super(typeId);
	}
	
	@Override
	public void internalWrite(Object object, BOutputJson out, BBufferJson buf) throws BException {

		BRequest_IXServicePortIF_getImportZipUrl obj = (BRequest_IXServicePortIF_getImportZipUrl)object;
		
		// primitive attributes
		
		buf.putString("importId", obj.importId);

		// non-primitive attributes
		
		out.writeObj("ci", obj.ci, false, null);

	}

	@Override
	public Object internalRead(Object object, BInputJson in) throws BException {

		BRequest_IXServicePortIF_getImportZipUrl obj = (BRequest_IXServicePortIF_getImportZipUrl)((object != null) ? object : in.onObjectCreated(new BRequest_IXServicePortIF_getImportZipUrl()));
		
		BJsonObject json = in.currentObject;
				
		// primitive attributes
		
		obj.importId = json.getString("importId");

		// non-primitive attributes
		
		obj.ci = (de.brivetor.ix.client.ClientInfo)in.readObj("ci", false, null);

		return obj;
	}

}
