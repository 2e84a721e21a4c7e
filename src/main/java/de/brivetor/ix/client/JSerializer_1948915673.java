/*
 * Maps BRequest_IXServicePortIF_deleteUsers to JSON. ci, ids and unlockZ are written through the
 * output writer and read back through the input reader, under the same keys and in the same order.
 * Only ids, a String[], names a serializer, JSerializer_1888107655.instance, with the flag set to
 * true.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1948915673 extends JSerializer_Object {
    
    public final static BSerializer instance = new JSerializer_1948915673();
    
    public JSerializer_1948915673() {
        this(1948915673);
    };
    
    public JSerializer_1948915673(int typeId) {
        super(typeId);
    };
    
    @Override
    public void internalWrite(Object v, BOutputJson out, BBufferJson buf) throws BException {
        BRequest_IXServicePortIF_deleteUsers obj = (BRequest_IXServicePortIF_deleteUsers) v;
        
        out.<ClientInfo>writeObj("ci", obj.ci, false, null);
        
        out.<String[]>writeObj("ids", obj.ids, true, JSerializer_1888107655.instance);
        
        out.<LockZ>writeObj("unlockZ", obj.unlockZ, false, null);
        
    };
    
    @Override
    public Object internalRead(Object resultObj, BInputJson in) throws BException {
        
        // A given resultObj is reused as the target; when it is null, a new request is created and
        // passed through in.onObjectCreated.
        BRequest_IXServicePortIF_deleteUsers obj = (BRequest_IXServicePortIF_deleteUsers) 
            (resultObj != null ? resultObj : in.onObjectCreated(new BRequest_IXServicePortIF_deleteUsers()));
        
        final BJsonObject json = in.currentObject;
        
        obj.ci = (ClientInfo) in.<ClientInfo>readObj("ci", false, null);
        
        // Uses the same key, flag and serializer that internalWrite uses for ids.
        obj.ids = (String[]) in.<String[]>readObj("ids", true, JSerializer_1888107655.instance);
        
        obj.unlockZ = (LockZ) in.<LockZ>readObj("unlockZ", false, null);
        
        return obj;
        
    };

}
