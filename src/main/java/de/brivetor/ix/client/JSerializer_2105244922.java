/*
 * Converts a BRequest_IXServerEvents_onFileUploadBuildResponse request to and from a JSON object.
 * The file name is written as a plain string property. The four nested objects are handed to the
 * stream's generic writeObj/readObj, with no serializer named here, so the stream resolves each
 * one when it runs. Reading either fills a given instance or creates and registers a new one.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_2105244922 extends JSerializer_Object {

    /**
     * Shared instance; the class has no instance fields, so one object can serve every call.
     */
    public static final BSerializer instance = new JSerializer_2105244922();
    
    public JSerializer_2105244922() {
        super(2105244922);
    }
    
    /**
     * Lets a subclass register under its own type id while reusing these field mappings.
     */
    public JSerializer_2105244922(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object _obj, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServerEvents_onFileUploadBuildResponse obj = (BRequest_IXServerEvents_onFileUploadBuildResponse)_obj;
        bbuf.putString("fileName", obj.fileName);
        bout.writeObj("dv", obj.dv, false, null);
        bout.writeObj("ec", obj.ec, false, null);
        bout.writeObj("requestInfo", obj.requestInfo, false, null);
        bout.writeObj("responseInfo", obj.responseInfo, false, null);
    }
    
    @Override
    public Object internalRead(Object _obj, BInputJson bin) throws BException {
        // A non-null _obj is filled in place. Otherwise a new request goes through onObjectCreated
        // before any field is read, and the value that call returns is the one that gets filled.
        BRequest_IXServerEvents_onFileUploadBuildResponse obj = (BRequest_IXServerEvents_onFileUploadBuildResponse)(_obj != null ? (BRequest_IXServerEvents_onFileUploadBuildResponse)_obj : (BRequest_IXServerEvents_onFileUploadBuildResponse)bin.onObjectCreated(new BRequest_IXServerEvents_onFileUploadBuildResponse()));
        final BJsonObject js = bin.currentObject;
        obj.fileName = js.getString("fileName"); 
        obj.dv = (de.brivetor.ix.client.DocVersion)bin.readObj("dv", false, null);
        obj.ec = (de.brivetor.ix.client.IXServerEventsContext)bin.readObj("ec", false, null);
        obj.requestInfo = (de.brivetor.ix.client.HttpRequestInfo)bin.readObj("requestInfo", false, null);
        obj.responseInfo = (de.brivetor.ix.client.HttpResponseInfo)bin.readObj("responseInfo", false, null);
        return obj;
    }
}
