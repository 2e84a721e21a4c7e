/*
 * Carries the arguments of a getExportZipUrl request: exportId as a plain JSON string and ci as a
 * nested ClientInfo object, written and read under the same keys.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1446672866 extends JSerializer_Object {

    public static final BSerializer instance = new  JSerializer_1446672866();

    public JSerializer_1446672866() {
        super(1446672866);
    }

    public JSerializer_1446672866(int serializerId) {
        super(serializerId);
        
    }


	@SuppressWarnings("all")
	public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf)
			throws BException {
		
		BRequest_IXServicePortIF_getExportZipUrl obj = (BRequest_IXServicePortIF_getExportZipUrl)value;
		 		// exportId is a plain string value, while ci is handed to bout.writeObj as a
		 		// nested object; internalRead mirrors this with getString and readObj.
		 		bbuf.putString("exportId", obj.exportId);
		  		bout.writeObj("ci", obj.ci, false, null);
		
		
		  	}

	@SuppressWarnings("all")
	public Object internalRead(Object existing, BInputJson bin)
			throws BException {

		// When existing is null, a new request object is created, registered through
		// bin.onObjectCreated, and the returned object is filled.
		BRequest_IXServicePortIF_getExportZipUrl obj = (BRequest_IXServicePortIF_getExportZipUrl)((existing != null) ? (BRequest_IXServicePortIF_getExportZipUrl)existing : (BRequest_IXServicePortIF_getExportZipUrl)bin.onObjectCreated(new BRequest_IXServicePortIF_getExportZipUrl()));
    	
		
		BJsonObject js = bin.currentObject;
		
		 obj.exportId = js.getString("exportId");
		  obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false, null);
		 
    	return obj;
	}
}
