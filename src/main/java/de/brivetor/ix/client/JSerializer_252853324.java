/*
 * Maps PublicDownloadOptions to and from JSON on top of JSerializer_175726414, which handles
 * inherited fields before this class's own in both directions. expiration, docId and objId are
 * strings, remaining is an int and there are two booleans. downloadIds is a String array passed to
 * JSerializer_1888107655.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_252853324 extends JSerializer_175726414 {
	
	public static final BSerializer instance = new JSerializer_252853324();
	
	public JSerializer_252853324() {
		super(252853324);
	}

	public JSerializer_252853324(int typeId) {
		super(typeId);
	}
	
	@Override
	public void internalWrite(Object object, BOutputJson out, BBufferJson buf) throws BException {

		PublicDownloadOptions obj = (PublicDownloadOptions)object;
		
		super.internalWrite(object, out, buf);

		// primitive attributes
		
		buf.putString("expiration", obj.expiration);
		buf.putInt("remaining", obj.remaining);
		buf.putString("docId", obj.docId);
		buf.putString("objId", obj.objId);
		buf.putBoolean("contentDispositionAttachment", obj.contentDispositionAttachment);
		buf.putBoolean("fileNameFromSordName", obj.fileNameFromSordName);

		// non-primitive attributes
		
		out.writeObj("downloadIds", obj.downloadIds, true, JSerializer_1888107655.instance);

	}

	@Override
	public Object internalRead(Object object, BInputJson in) throws BException {

		PublicDownloadOptions obj = (PublicDownloadOptions)((object != null) ? object : in.onObjectCreated(new PublicDownloadOptions()));
		
		super.internalRead(obj, in);

		BJsonObject json = in.currentObject;
				
		// primitive attributes
		
		obj.expiration = json.getString("expiration");
		obj.remaining = json.getInt("remaining");
		obj.docId = json.getString("docId");
		obj.objId = json.getString("objId");
		obj.contentDispositionAttachment = json.getBoolean("contentDispositionAttachment");
		obj.fileNameFromSordName = json.getBoolean("fileNameFromSordName");

		// non-primitive attributes
		
		obj.downloadIds = (java.lang.String[])in.readObj("downloadIds", true, JSerializer_1888107655.instance);

		return obj;
	}

}
