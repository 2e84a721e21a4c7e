/*
 * Converts the onFindClose event request, holding its parameters, to and from JSON. It has two
 * nested members, ec and findInfo, both written and read without an explicit serializer. On read,
 * ec is cast to IXServerEventsContext, while findInfo is stored as whatever object readObj
 * returns.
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
 * Serializer for class de.brivetor.ix.client.BRequest_IXServerEvents_onFindClose
 */
public class JSerializer_1223837305 extends JSerializer_Object
{
    /**
     * Shared instance through which this request type is referred to.
     */
    public final static BSerializer instance = new JSerializer_1223837305();

    public JSerializer_1223837305() 
    {
        super(ID);
    }

    public static final int ID = 1223837305;

    public JSerializer_1223837305(int id) 
    {
        super(id);
    }

    public void internalWrite(
            Object _obj, BOutputJson _json, BBufferJson targetBuffer)
            throws BException
    {
        BRequest_IXServerEvents_onFindClose obj = (BRequest_IXServerEvents_onFindClose)_obj;
        // Both members go through writeObj, so nothing is written to targetBuffer directly.
        _json.writeObj("ec", obj.ec, false, null);
        _json.writeObj("findInfo", obj.findInfo, false, null);
    }
    public Object internalRead(
            Object _obj, BInputJson _json)
            throws BException
    {
        // Reuses the given request, or creates one through onObjectCreated.
        BRequest_IXServerEvents_onFindClose obj = _obj != null ? (BRequest_IXServerEvents_onFindClose)_obj : (BRequest_IXServerEvents_onFindClose)_json.onObjectCreated(new BRequest_IXServerEvents_onFindClose());
        BJsonObject currentObject = _json.currentObject;
        obj.ec = (IXServerEventsContext)_json.readObj("ec", false, null);
        // findInfo is assigned without a cast, so any type read under this key is accepted here.
        obj.findInfo = _json.readObj("findInfo", false, null);
        return obj;
    }
}
