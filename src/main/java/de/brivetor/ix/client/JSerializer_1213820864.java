/*
 * Converts the startExport request, holding its parameters, to and from JSON. The long options
 * goes into targetBuffer, ci is written as a nested object, and topLevelIDs is written with true
 * and JSerializer_1888107655. internalRead restores all three under the same keys.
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
 * Serializer for class de.brivetor.ix.client.BRequest_IXServicePortIF_startExport
 */
public class JSerializer_1213820864 extends JSerializer_Object
{
    /**
     * Shared instance through which this request type is referred to.
     */
    public final static BSerializer instance = new JSerializer_1213820864();

    public JSerializer_1213820864() 
    {
        super(ID);
    }

    public static final int ID = 1213820864;

    public JSerializer_1213820864(int id) 
    {
        super(id);
    }

    public void internalWrite(
            Object _obj, BOutputJson _json, BBufferJson targetBuffer)
            throws BException
    {
        BRequest_IXServicePortIF_startExport obj = (BRequest_IXServicePortIF_startExport)_obj;
        // options is a primitive long written directly, so it has no separate serializer.
        targetBuffer.putLong("options", obj.options);
        _json.writeObj("ci", obj.ci, false, null);
        // topLevelIDs uses true and JSerializer_1888107655.instance, and the read side passes the
        // same pair so the cast to String[] holds.
        _json.writeObj("topLevelIDs", obj.topLevelIDs, true, JSerializer_1888107655.instance);
    }
    public Object internalRead(
            Object _obj, BInputJson _json)
            throws BException
    {
        // Reuses the given request, or creates one through onObjectCreated.
        BRequest_IXServicePortIF_startExport obj = _obj != null ? (BRequest_IXServicePortIF_startExport)_obj : (BRequest_IXServicePortIF_startExport)_json.onObjectCreated(new BRequest_IXServicePortIF_startExport());
        BJsonObject currentObject = _json.currentObject;
        obj.options = currentObject.getLong("options");
        obj.ci = (ClientInfo)_json.readObj("ci", false, null);
        // The value must come back as a String[] or this cast throws.
        obj.topLevelIDs = (String[])_json.readObj("topLevelIDs", true, JSerializer_1888107655.instance);
        return obj;
    }
}
