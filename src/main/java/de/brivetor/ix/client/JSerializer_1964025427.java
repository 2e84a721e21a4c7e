/*
 * Converts a checkoutCryptInfos request object to and from byps JSON. Each member is written and
 * read under the same key: two nested objects and a String array. internalWrite and internalRead
 * must agree on every key and serializer argument, or the request will not survive a round trip.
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
 * Serializer class for DTO type BRequest_IXServicePortIF_checkoutCryptInfos.
 */
public class JSerializer_1964025427 extends JSerializer_Object {

    /**
     * Shared stateless serializer, bound to class id 1964025427 through the no-argument
     * constructor.
     */
    public final static BSerializer instance = new JSerializer_1964025427();

    public JSerializer_1964025427() {
        super(1964025427);
    }

    /**
     * Passes a caller-chosen class id to the base, so a subclass serializer can reuse this field
     * logic under its own id.
     */
    public JSerializer_1964025427(int classId) {
        super(classId);
    }

    @Override public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_checkoutCryptInfos objX = (BRequest_IXServicePortIF_checkoutCryptInfos)obj;
        bout.writeObj("ci", objX.ci, false, null);
        // Only this member names an explicit serializer and passes true instead of false, and
        // internalRead repeats both arguments for "ids". Changing one side without the other
        // breaks reading.
        bout.writeObj("ids", objX.ids, true, JSerializer_1888107655.instance);
        bout.writeObj("lockZ", objX.lockZ, false, null);
    }
    
    @Override public Object internalRead(Object o, BInputJson bin) throws BException {
        // A non-null o means a caller already built the object, for example a subclass serializer
        // filling its own instance. Otherwise a fresh request is handed to bin.onObjectCreated,
        // and its return value is the object that gets filled.
        BRequest_IXServicePortIF_checkoutCryptInfos objX = (BRequest_IXServicePortIF_checkoutCryptInfos)(o!=null ? o : bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutCryptInfos()));
        BJsonObject js = bin.currentObject;

        objX.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false, null);
        objX.ids = (java.lang.String[])bin.readObj("ids", true, JSerializer_1888107655.instance);
        objX.lockZ = (de.brivetor.ix.client.LockZ)bin.readObj("lockZ", false, null);
        return objX;
    }
}
