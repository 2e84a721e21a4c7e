/*
 * Converts a checkoutReplNames request, which holds only a ClientInfo and a LockZ, to and from
 * JSON. Both fields are written as nested objects with no fixed serializer. They are read back by
 * the same keys, ci and lockZ, and cast to their declared types.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1175566339 extends byps.JSerializer_Object {

    public static final BSerializer instance = new JSerializer_1175566339();

    public JSerializer_1175566339() {
        super(1175566339);
    }

    public JSerializer_1175566339(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_checkoutReplNames obj = (BRequest_IXServicePortIF_checkoutReplNames)value;
        
        bout.writeObj("ci", obj.ci, false, null);

        bout.writeObj("lockZ", obj.lockZ, false, null);
    }

    @Override
    public Object internalRead(Object value, BInputJson bin) throws BException {
        // Reuses value when a subclass serializer passes one in. Otherwise the new request is
        // registered through onObjectCreated, and its return value is the object that gets filled.
        BRequest_IXServicePortIF_checkoutReplNames obj = (BRequest_IXServicePortIF_checkoutReplNames)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutReplNames()));

        BJsonObject js = bin.currentObject;

        obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false, null);

        obj.lockZ = (de.brivetor.ix.client.LockZ)bin.readObj("lockZ", false, null);

        return obj;
    }

}
