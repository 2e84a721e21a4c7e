/*
 * Maps BRequest_IXServicePortIF_invalidateCache2 to JSON. Its two nested values, ci and info, are
 * written through the output writer and read back through the input reader, with the flag false
 * and no explicit serializer. Keys and order match in both methods.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1962336065 extends JSerializer_Object {
    
    public final static BSerializer instance = new JSerializer_1962336065();
    
    public JSerializer_1962336065() {
        this(1962336065);
    };
    
    public JSerializer_1962336065(int typeId) {
        super(typeId);
    };
    
    @Override
    public void internalWrite(Object v, BOutputJson out, BBufferJson buf) throws BException {
        BRequest_IXServicePortIF_invalidateCache2 obj = (BRequest_IXServicePortIF_invalidateCache2) v;
        
        out.<ClientInfo>writeObj("ci", obj.ci, false, null);
        
        out.<InvalidateCacheInfo>writeObj("info", obj.info, false, null);
        
    };
    
    @Override
    public Object internalRead(Object resultObj, BInputJson in) throws BException {
        
        // A given resultObj is reused; only when it is null is a new request created and handed to
        // in.onObjectCreated.
        BRequest_IXServicePortIF_invalidateCache2 obj = (BRequest_IXServicePortIF_invalidateCache2) 
            (resultObj != null ? resultObj : in.onObjectCreated(new BRequest_IXServicePortIF_invalidateCache2()));
        
        final BJsonObject json = in.currentObject;
        
        obj.ci = (ClientInfo) in.<ClientInfo>readObj("ci", false, null);
        
        // The value under the key info is cast to InvalidateCacheInfo, matching the type written
        // for that key.
        obj.info = (InvalidateCacheInfo) in.<InvalidateCacheInfo>readObj("info", false, null);
        
        return obj;
        
    };

}
