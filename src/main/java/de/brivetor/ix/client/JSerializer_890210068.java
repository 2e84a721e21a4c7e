/*
 * Maps the request object of the checkinSordTypes call to and from JSON. Writing puts the ci,
 * sordTypes and unlockZ fields out as named properties through writeObj. Reading looks up the same
 * three names and casts each value back to its field type. Only the sordTypes array gets an
 * explicit serializer instance; the other two fields pass null.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

@SuppressWarnings("all")
public class JSerializer_890210068 extends JSerializer_Object {
    
    public final static BSerializer instance = new JSerializer_890210068();
    
    public JSerializer_890210068() {
        super(890210068);
    }
    
    public JSerializer_890210068(int typeId) {
        super(typeId);
    }
    
    @Override
    public void internalWrite(Object target, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_checkinSordTypes obj = (BRequest_IXServicePortIF_checkinSordTypes)target;
        
        bout.writeObj("ci", obj.ci, false, null); // ClientInfo
        // The read of sordTypes passes this same serializer instance, so the two sides have to be
        // changed together.
        bout.writeObj("sordTypes", obj.sordTypes, false, JSerializer_133130047.instance); // SordType[]
        bout.writeObj("unlockZ", obj.unlockZ, false, null); // LockZ
    }
    
    @Override
    public Object internalRead(Object target, BInputJson bin) throws BException {
        BRequest_IXServicePortIF_checkinSordTypes obj = (BRequest_IXServicePortIF_checkinSordTypes)(target!=null ? target : bin.onObjectCreated( new BRequest_IXServicePortIF_checkinSordTypes() ));
        BJsonObject js = bin.currentObject;
        
        obj.ci = (ClientInfo)bin.readObj("ci", false, null); // ClientInfo
        obj.sordTypes = (SordType[])bin.readObj("sordTypes", false, JSerializer_133130047.instance); // SordType[]
        obj.unlockZ = (LockZ)bin.readObj("unlockZ", false, null); // LockZ
        return obj;
    }
}
