/*
 * Converts BRequest_IXServicePortIF_createKey, whose one member ci of type ClientInfo is written
 * and read as a nested object under the key "ci".
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/**
 * Serializer for class de.brivetor.ix.client.BRequest_IXServicePortIF_createKey.
 */
public class JSerializer_734344371 extends JSerializer_Object
{
    public static final BSerializer instance = (BSerializer) new JSerializer_734344371();

    public JSerializer_734344371() {
    	super(734344371);
    }

    public JSerializer_734344371(int classId) {
    	super(classId);
    }

    @Override
    public void internalWrite(Object obj, BOutputJson oo, BBufferJson dd) throws BException {
        BRequest_IXServicePortIF_createKey inst = (BRequest_IXServicePortIF_createKey)obj;
                
        // ci goes through oo.writeObj, so a nested object rather than a plain value appears under
        // this key.
        oo.writeObj("ci", inst.ci, false, null);
    }

    @Override
    public Object internalRead(Object obj, BInputJson in) throws BException {
        // Reuses obj when given. Otherwise a new request object is created and passed to
        // in.onObjectCreated before ci is read.
        BRequest_IXServicePortIF_createKey inst = (BRequest_IXServicePortIF_createKey)( obj!=null ? obj : in.onObjectCreated(new BRequest_IXServicePortIF_createKey()) );
        final BJsonObject m = in.currentObject;
        
        // The value read under "ci" is cast to ClientInfo. A stored object of another type throws
        // ClassCastException.
        inst.ci = (ClientInfo)in.readObj("ci", false, (BSerializer)null);
        
        return inst;
    }
}
