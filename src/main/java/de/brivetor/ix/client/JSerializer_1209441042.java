/*
 * Converts the checkoutActivityProject request, holding its parameters, to and from JSON. The
 * string projectName goes straight into targetBuffer, while ci and lockZ are written as nested
 * objects. internalRead takes the three back under the same keys and casts the nested ones to
 * ClientInfo and LockZ.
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
 * Serializer for class de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutActivityProject
 */
public class JSerializer_1209441042 extends JSerializer_Object
{
    /**
     * Shared instance through which this request type is referred to.
     */
    public final static BSerializer instance = new JSerializer_1209441042();

    public JSerializer_1209441042() 
    {
        super(ID);
    }

    public static final int ID = 1209441042;

    public JSerializer_1209441042(int id) 
    {
        super(id);
    }

    public void internalWrite(
            Object _obj, BOutputJson _json, BBufferJson targetBuffer)
            throws BException
    {
        BRequest_IXServicePortIF_checkoutActivityProject obj = (BRequest_IXServicePortIF_checkoutActivityProject)_obj;
        // projectName is written with putString. The two object members follow through writeObj
        // without an explicit serializer.
        targetBuffer.putString("projectName", obj.projectName);
        _json.writeObj("ci", obj.ci, false, null);
        _json.writeObj("lockZ", obj.lockZ, false, null);
    }
    public Object internalRead(
            Object _obj, BInputJson _json)
            throws BException
    {
        // Reuses a given request object, or creates one through onObjectCreated.
        BRequest_IXServicePortIF_checkoutActivityProject obj = _obj != null ? (BRequest_IXServicePortIF_checkoutActivityProject)_obj : (BRequest_IXServicePortIF_checkoutActivityProject)_json.onObjectCreated(new BRequest_IXServicePortIF_checkoutActivityProject());
        BJsonObject currentObject = _json.currentObject;
        obj.projectName = currentObject.getString("projectName");
        // The casts expect ClientInfo under "ci" and LockZ under "lockZ"; any other type throws a
        // ClassCastException.
        obj.ci = (ClientInfo)_json.readObj("ci", false, null);
        obj.lockZ = (LockZ)_json.readObj("lockZ", false, null);
        return obj;
    }
}
