/*
 * Converts the deleteKeys request object to and from JSON under the property names ci, ids and
 * unlockZ. The ids string array is written and read with JSerializer_1888107655.instance and with
 * true as the third argument. ci and unlockZ pass false and no serializer.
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
public class JSerializer_894462987 extends JSerializer_Object {
    
    public final static BSerializer instance = new JSerializer_894462987();
    
    public JSerializer_894462987() {
        super(894462987);
    }
    
    public JSerializer_894462987(int typeId) {
        super(typeId);
    }
    
    @Override
    public void internalWrite(Object target, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_deleteKeys obj = (BRequest_IXServicePortIF_deleteKeys)target;
        
        bout.writeObj("ci", obj.ci, false, null); // ClientInfo
        // The read of ids passes the same true flag and the same serializer instance, so both
        // sides must be changed together.
        bout.writeObj("ids", obj.ids, true, JSerializer_1888107655.instance); // String[]
        bout.writeObj("unlockZ", obj.unlockZ, false, null); // LockZ
    }
    
    @Override
    public Object internalRead(Object target, BInputJson bin) throws BException {
        // Fills the target if one is given; otherwise it creates and registers a new request.
        BRequest_IXServicePortIF_deleteKeys obj = (BRequest_IXServicePortIF_deleteKeys)(target!=null ? target : bin.onObjectCreated( new BRequest_IXServicePortIF_deleteKeys() ));
        BJsonObject js = bin.currentObject;
        
        obj.ci = (ClientInfo)bin.readObj("ci", false, null); // ClientInfo
        obj.ids = (String[])bin.readObj("ids", true, JSerializer_1888107655.instance); // String[]
        obj.unlockZ = (LockZ)bin.readObj("unlockZ", false, null); // LockZ
        return obj;
    }
}
