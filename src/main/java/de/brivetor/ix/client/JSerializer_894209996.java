/*
 * Maps the request object of the deleteSubs call to JSON and back, using the property names ci,
 * deps and unlockZ for its three fields. Each field goes through writeObj and readObj with the
 * flag false. The deps array is the one field given an explicit serializer,
 * JSerializer_105830886.instance, and it is given on both sides.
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
public class JSerializer_894209996 extends JSerializer_Object {
    
    public final static BSerializer instance = new JSerializer_894209996();
    
    public JSerializer_894209996() {
        super(894209996);
    }
    
    public JSerializer_894209996(int typeId) {
        super(typeId);
    }
    
    @Override
    public void internalWrite(Object target, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_deleteSubs obj = (BRequest_IXServicePortIF_deleteSubs)target;
        
        bout.writeObj("ci", obj.ci, false, null); // ClientInfo
        bout.writeObj("deps", obj.deps, false, JSerializer_105830886.instance); // SubsInfo[]
        bout.writeObj("unlockZ", obj.unlockZ, false, null); // LockZ
    }
    
    @Override
    public Object internalRead(Object target, BInputJson bin) throws BException {
        // With a non-null target, the fields are filled into it. Otherwise a fresh request is
        // created and announced through onObjectCreated before any field is read, and that object
        // is returned.
        BRequest_IXServicePortIF_deleteSubs obj = (BRequest_IXServicePortIF_deleteSubs)(target!=null ? target : bin.onObjectCreated( new BRequest_IXServicePortIF_deleteSubs() ));
        BJsonObject js = bin.currentObject;
        
        obj.ci = (ClientInfo)bin.readObj("ci", false, null); // ClientInfo
        obj.deps = (SubsInfo[])bin.readObj("deps", false, JSerializer_105830886.instance); // SubsInfo[]
        obj.unlockZ = (LockZ)bin.readObj("unlockZ", false, null); // LockZ
        return obj;
    }
}
