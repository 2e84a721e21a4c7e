/*
 * Converts the setScriptsToDebug request, holding its parameters, to and from JSON. Its string
 * scriptsToDebug is written with putString and its ClientInfo ci as a nested object. internalRead
 * restores both under the same keys.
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
 * Serializer for class de.brivetor.ix.client.BRequest_IXServicePortIF_setScriptsToDebug
 */
public class JSerializer_1212168964 extends JSerializer_Object
{
    /**
     * Shared instance through which this request type is referred to.
     */
    public final static BSerializer instance = new JSerializer_1212168964();

    public JSerializer_1212168964() 
    {
        super(ID);
    }

    public static final int ID = 1212168964;

    public JSerializer_1212168964(int id) 
    {
        super(id);
    }

    public void internalWrite(
            Object _obj, BOutputJson _json, BBufferJson targetBuffer)
            throws BException
    {
        BRequest_IXServicePortIF_setScriptsToDebug obj = (BRequest_IXServicePortIF_setScriptsToDebug)_obj;
        // The string member goes into targetBuffer, and ci follows as a nested object without an
        // explicit serializer.
        targetBuffer.putString("scriptsToDebug", obj.scriptsToDebug);
        _json.writeObj("ci", obj.ci, false, null);
    }
    public Object internalRead(
            Object _obj, BInputJson _json)
            throws BException
    {
        // Reuses the given request object, or creates one through onObjectCreated.
        BRequest_IXServicePortIF_setScriptsToDebug obj = _obj != null ? (BRequest_IXServicePortIF_setScriptsToDebug)_obj : (BRequest_IXServicePortIF_setScriptsToDebug)_json.onObjectCreated(new BRequest_IXServicePortIF_setScriptsToDebug());
        BJsonObject currentObject = _json.currentObject;
        obj.scriptsToDebug = currentObject.getString("scriptsToDebug");
        // The value under "ci" must be a ClientInfo for this cast to succeed.
        obj.ci = (ClientInfo)_json.readObj("ci", false, null);
        return obj;
    }
}
