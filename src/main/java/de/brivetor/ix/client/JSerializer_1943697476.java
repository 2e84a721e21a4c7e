/*
 * Maps BRequest_IXServicePortIF_createReminder to JSON and back. objId is stored as a plain JSON
 * string, while ci is delegated to the output writer and input reader with no explicit serializer.
 * Both methods use the same keys in the same order.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1943697476 extends JSerializer_Object {
    
    public final static BSerializer instance = new JSerializer_1943697476();
    
    public JSerializer_1943697476() {
        this(1943697476);
    };
    
    public JSerializer_1943697476(int typeId) {
        super(typeId);
    };
    
    @Override
    public void internalWrite(Object v, BOutputJson out, BBufferJson buf) throws BException {
        BRequest_IXServicePortIF_createReminder obj = (BRequest_IXServicePortIF_createReminder) v;
        
        buf.putString("objId", obj.objId);
        
        out.<ClientInfo>writeObj("ci", obj.ci, false, null);
        
    };
    
    @Override
    public Object internalRead(Object resultObj, BInputJson in) throws BException {
        
        // A given resultObj is reused as the target. Only when it is null is a new request created
        // and handed to in.onObjectCreated.
        BRequest_IXServicePortIF_createReminder obj = (BRequest_IXServicePortIF_createReminder) 
            (resultObj != null ? resultObj : in.onObjectCreated(new BRequest_IXServicePortIF_createReminder()));
        
        final BJsonObject json = in.currentObject;
        
        // Read with getString, the counterpart of the putString call in internalWrite.
        obj.objId = json.getString("objId");
        
        obj.ci = (ClientInfo) in.<ClientInfo>readObj("ci", false, null);
        
        return obj;
        
    };

}
