/*
 * Converts the request BRequest_IXServicePortIF_getUserNames to JSON and back. checkoutUsersZ and
 * ci are written and read as nested objects with no named serializer. The String array ids is
 * passed through JSerializer_1888107655.instance with the flag set to true. internalRead uses the
 * same keys, flags and serializers as internalWrite.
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
 * Serializer for class de.brivetor.ix.client.BRequest_IXServicePortIF_getUserNames.
 */
public class JSerializer_730904509 extends JSerializer_Object
{
    public static final BSerializer instance = (BSerializer) new JSerializer_730904509();

    public JSerializer_730904509() {
    	super(730904509);
    }

    public JSerializer_730904509(int classId) {
    	super(classId);
    }

    @Override
    public void internalWrite(Object obj, BOutputJson oo, BBufferJson dd) throws BException {
        BRequest_IXServicePortIF_getUserNames inst = (BRequest_IXServicePortIF_getUserNames)obj;
                
        // The two object members pass false and null, the same arguments used when reading them
        // back.
        oo.writeObj("checkoutUsersZ", inst.checkoutUsersZ, false, null);
        oo.writeObj("ci", inst.ci, false, null);
        // Unlike the other members, ids names its serializer explicitly. Read and write pass the
        // same serializer and flag for this key.
        oo.writeObj("ids", inst.ids, true, JSerializer_1888107655.instance);
    }

    @Override
    public Object internalRead(Object obj, BInputJson in) throws BException {
        // Reuses obj when given, otherwise creates and registers a new request before any member
        // is read.
        BRequest_IXServicePortIF_getUserNames inst = (BRequest_IXServicePortIF_getUserNames)( obj!=null ? obj : in.onObjectCreated(new BRequest_IXServicePortIF_getUserNames()) );
        final BJsonObject m = in.currentObject;
        
        inst.checkoutUsersZ = (CheckoutUsersZ)in.readObj("checkoutUsersZ", false, (BSerializer)null);
        inst.ci = (ClientInfo)in.readObj("ci", false, (BSerializer)null);
        // The array read under "ids" is cast to String[].
        inst.ids = (String[])in.readObj("ids", true, JSerializer_1888107655.instance);
        
        return inst;
    }
}
