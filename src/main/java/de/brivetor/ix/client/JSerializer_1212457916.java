/*
 * Converts the checkinStorage request, holding its parameters, to and from JSON. It has three
 * object members: ci, storeInfos and unlockZ. storeInfos is handled by JSerializer_231031238 on
 * both sides, while the other two get no explicit serializer. The read order matches the write
 * order.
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
 * Serializer for class de.brivetor.ix.client.BRequest_IXServicePortIF_checkinStorage
 */
public class JSerializer_1212457916 extends JSerializer_Object
{
    /**
     * Shared instance through which this request type is referred to.
     */
    public final static BSerializer instance = new JSerializer_1212457916();

    public JSerializer_1212457916() 
    {
        super(ID);
    }

    public static final int ID = 1212457916;

    public JSerializer_1212457916(int id) 
    {
        super(id);
    }

    public void internalWrite(
            Object _obj, BOutputJson _json, BBufferJson targetBuffer)
            throws BException
    {
        BRequest_IXServicePortIF_checkinStorage obj = (BRequest_IXServicePortIF_checkinStorage)_obj;
        _json.writeObj("ci", obj.ci, false, null);
        // The array member is given JSerializer_231031238.instance explicitly. The same serializer
        // must be passed on read so the elements come back as StoreInfo[].
        _json.writeObj("storeInfos", obj.storeInfos, false, JSerializer_231031238.instance);
        _json.writeObj("unlockZ", obj.unlockZ, false, null);
    }
    public Object internalRead(
            Object _obj, BInputJson _json)
            throws BException
    {
        // Reuses the given request, or creates one through onObjectCreated.
        BRequest_IXServicePortIF_checkinStorage obj = _obj != null ? (BRequest_IXServicePortIF_checkinStorage)_obj : (BRequest_IXServicePortIF_checkinStorage)_json.onObjectCreated(new BRequest_IXServicePortIF_checkinStorage());
        BJsonObject currentObject = _json.currentObject;
        obj.ci = (ClientInfo)_json.readObj("ci", false, null);
        // The cast requires the value read to be a StoreInfo[]; any other array type throws a
        // ClassCastException.
        obj.storeInfos = (StoreInfo[])_json.readObj("storeInfos", false, JSerializer_231031238.instance);
        obj.unlockZ = (LockZ)_json.readObj("unlockZ", false, null);
        return obj;
    }
}
