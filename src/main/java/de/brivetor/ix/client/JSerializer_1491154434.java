/*
 * Converts the request object for getWebDAVPathFromObjID to and from JSON under type id
 * 1491154434. It writes and reads one string, objId, and the nested ClientInfo under key ci. No
 * superclass fields are involved beyond JSerializer_Object.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1491154434 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_1491154434();

    public JSerializer_1491154434() {
        super(1491154434);
    }

    public JSerializer_1491154434(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object object, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_getWebDAVPathFromObjID obj = (BRequest_IXServicePortIF_getWebDAVPathFromObjID)object;
        // objId is a plain string entry in bbuf, while ci goes through bout.writeObj with no fixed
        // serializer.
        bbuf.putString("objId", obj.objId);
        bout.writeObj("ci", obj.ci, false, null);
    }

    @Override
    public Object internalRead(Object object, BInputJson bin) throws BException {
        // Fills the caller's object if one is given; otherwise a new request object is created and
        // passed to bin.onObjectCreated first.
        de.brivetor.ix.client.BRequest_IXServicePortIF_getWebDAVPathFromObjID obj = (de.brivetor.ix.client.BRequest_IXServicePortIF_getWebDAVPathFromObjID)((de.brivetor.ix.client.BRequest_IXServicePortIF_getWebDAVPathFromObjID)(object!=null ? object : bin.onObjectCreated(new de.brivetor.ix.client.BRequest_IXServicePortIF_getWebDAVPathFromObjID())));
        BJsonObject js = bin.currentObject;
        obj.objId = js.getString("objId");
        obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false, null);
        return obj;
    }

}
