/*
 * Converts BResult_1537059480, a wrapper around a single result member, to and from JSON. The
 * value is written as a nested object under "result" and read back from that same key. On read it
 * is cast to KeyInfo.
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
 * Serializer for class de.brivetor.ix.client.BResult_1537059480
 */
public class JSerializer_1208871945 extends JSerializer_Object
{
    /**
     * Shared instance through which other serializers refer to this wrapper.
     */
    public final static BSerializer instance = new JSerializer_1208871945();

    public JSerializer_1208871945() 
    {
        super(ID);
    }

    public static final int ID = 1208871945;

    public JSerializer_1208871945(int id) 
    {
        super(id);
    }

    public void internalWrite(
            Object _obj, BOutputJson _json, BBufferJson targetBuffer)
            throws BException
    {
        BResult_1537059480 obj = (BResult_1537059480)_obj;
        // No explicit serializer is given, so choosing how to write the nested object is left to
        // writeObj.
        _json.writeObj("result", obj.result, false, null);
    }
    public Object internalRead(
            Object _obj, BInputJson _json)
            throws BException
    {
        // Reuses the given wrapper or creates one through onObjectCreated.
        BResult_1537059480 obj = _obj != null ? (BResult_1537059480)_obj : (BResult_1537059480)_json.onObjectCreated(new BResult_1537059480());
        BJsonObject currentObject = _json.currentObject;
        // The cast requires the value under "result" to be a KeyInfo; anything else throws a
        // ClassCastException here.
        obj.result = (KeyInfo)_json.readObj("result", false, null);
        return obj;
    }
}
