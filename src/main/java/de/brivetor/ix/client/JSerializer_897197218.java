/*
 * Maps the request object of the checkinReplNames call to and from JSON, using the properties ci,
 * replNames and unlockZ. Writing and reading visit the fields in the same order through writeObj
 * and readObj. Only replNames gets an explicit serializer, JSerializer_884364631.instance, and the
 * read casts its result to ReplSetName[].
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
public class JSerializer_897197218 extends JSerializer_Object {
    
    public final static BSerializer instance = new JSerializer_897197218();
    
    public JSerializer_897197218() {
        super(897197218);
    }
    
    public JSerializer_897197218(int typeId) {
        super(typeId);
    }
    
    @Override
    public void internalWrite(Object target, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_checkinReplNames obj = (BRequest_IXServicePortIF_checkinReplNames)target;
        
        bout.writeObj("ci", obj.ci, false, null); // ClientInfo
        bout.writeObj("replNames", obj.replNames, false, JSerializer_884364631.instance); // ReplSetName[]
        bout.writeObj("unlockZ", obj.unlockZ, false, null); // LockZ
    }
    
    @Override
    public Object internalRead(Object target, BInputJson bin) throws BException {
        // If the caller passes a target, it is filled in place. Otherwise a new request is created
        // and registered with onObjectCreated before its fields are read, and that object is
        // returned.
        BRequest_IXServicePortIF_checkinReplNames obj = (BRequest_IXServicePortIF_checkinReplNames)(target!=null ? target : bin.onObjectCreated( new BRequest_IXServicePortIF_checkinReplNames() ));
        BJsonObject js = bin.currentObject;
        
        obj.ci = (ClientInfo)bin.readObj("ci", false, null); // ClientInfo
        obj.replNames = (ReplSetName[])bin.readObj("replNames", false, JSerializer_884364631.instance); // ReplSetName[]
        obj.unlockZ = (LockZ)bin.readObj("unlockZ", false, null); // LockZ
        return obj;
    }
}
