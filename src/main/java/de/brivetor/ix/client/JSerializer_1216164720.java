/*
 * Converts the checkinKeywordList request, holding its parameters, to and from JSON. All three
 * members, ci, kwList and unlockZ, are nested objects written without an explicit serializer. They
 * are read back in the same order and cast to ClientInfo, KeywordList and LockZ.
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
 * Serializer for class de.brivetor.ix.client.BRequest_IXServicePortIF_checkinKeywordList
 */
public class JSerializer_1216164720 extends JSerializer_Object
{
    /**
     * Shared instance through which this request type is referred to.
     */
    public final static BSerializer instance = new JSerializer_1216164720();

    public JSerializer_1216164720() 
    {
        super(ID);
    }

    public static final int ID = 1216164720;

    public JSerializer_1216164720(int id) 
    {
        super(id);
    }

    public void internalWrite(
            Object _obj, BOutputJson _json, BBufferJson targetBuffer)
            throws BException
    {
        BRequest_IXServicePortIF_checkinKeywordList obj = (BRequest_IXServicePortIF_checkinKeywordList)_obj;
        // There are no primitive members, so nothing is written to targetBuffer directly; each
        // member goes through writeObj.
        _json.writeObj("ci", obj.ci, false, null);
        _json.writeObj("kwList", obj.kwList, false, null);
        _json.writeObj("unlockZ", obj.unlockZ, false, null);
    }
    public Object internalRead(
            Object _obj, BInputJson _json)
            throws BException
    {
        // Reuses the given request, or creates one through onObjectCreated.
        BRequest_IXServicePortIF_checkinKeywordList obj = _obj != null ? (BRequest_IXServicePortIF_checkinKeywordList)_obj : (BRequest_IXServicePortIF_checkinKeywordList)_json.onObjectCreated(new BRequest_IXServicePortIF_checkinKeywordList());
        BJsonObject currentObject = _json.currentObject;
        obj.ci = (ClientInfo)_json.readObj("ci", false, null);
        // Each cast must match the type actually stored under its key; a mismatch throws a
        // ClassCastException.
        obj.kwList = (KeywordList)_json.readObj("kwList", false, null);
        obj.unlockZ = (LockZ)_json.readObj("unlockZ", false, null);
        return obj;
    }
}
