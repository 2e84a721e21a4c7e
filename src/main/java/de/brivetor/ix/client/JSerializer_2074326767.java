/*
 * Maps the request object for the getServerInfo call to and from JSON. It extends
 * JSerializer_Object without calling any superclass method, so the JSON carries only the key ci.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_2074326767 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_2074326767();

    public JSerializer_2074326767() {
        super(2074326767);
    }

    public JSerializer_2074326767(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_getServerInfo objTyped = (BRequest_IXServicePortIF_getServerInfo)obj;
        // Written with a null serializer, and internalRead reads it back with null too.
        bout.writeObj("ci", objTyped.ci, false, null);
    }

    @Override
    public Object internalRead(Object obj, BInputJson bin) throws BException {
        // When obj is null, a new request object is created and given to onObjectCreated before ci
        // is read.
        BRequest_IXServicePortIF_getServerInfo objTyped = (BRequest_IXServicePortIF_getServerInfo)(obj != null ? obj : bin.onObjectCreated(new BRequest_IXServicePortIF_getServerInfo()));
        BJsonObject js = bin.currentObject;
        objTyped.ci = (ClientInfo)bin.readObj("ci", false, null);
        return objTyped;
    }
}
