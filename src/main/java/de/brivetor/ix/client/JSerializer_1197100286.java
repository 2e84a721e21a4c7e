/*
 * Converts SessionOptions objects to and from JSON on top of JSerializer_175726414. Writing and
 * reading both let the parent handle its members first. This class then adds only the options
 * array, handing its elements to JSerializer_1826370901.instance on both sides.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/**
 * Serializer for class de.brivetor.ix.client.SessionOptions
 */
public class JSerializer_1197100286 extends JSerializer_175726414
{
    /**
     * Shared instance, the form in which the serializers in this document pass one another to
     * writeObj and readObj. It is built with ID through the no-argument constructor.
     */
    public final static BSerializer instance = new JSerializer_1197100286();

    public JSerializer_1197100286() 
    {
        super(ID);
    }

    /**
     * Type number that the no-argument constructor hands to the parent. The int constructor lets a
     * subclass pass its own number instead.
     */
    public static final int ID = 1197100286;

    public JSerializer_1197100286(int id) 
    {
        super(id);
    }

    public void internalWrite(
            Object _obj, BOutputJson _json, BBufferJson targetBuffer)
            throws BException
    {
        SessionOptions obj = (SessionOptions)_obj;
        // Inherited members are written before options, and internalRead restores them in the same
        // order.
        super.internalWrite(obj, _json, targetBuffer);
        _json.writeObj("options", obj.options, false, JSerializer_1826370901.instance);
    }
    public Object internalRead(
            Object _obj, BInputJson _json)
            throws BException
    {
        // A caller-supplied object is reused. This is how the next line hands this object to the
        // parent's internalRead. Otherwise a new SessionOptions goes through onObjectCreated, and
        // the returned value is the one that gets filled.
        SessionOptions obj = _obj != null ? (SessionOptions)_obj : (SessionOptions)_json.onObjectCreated(new SessionOptions());
        super.internalRead(obj, _json);
        BJsonObject currentObject = _json.currentObject;
        obj.options = (KeyValue[])_json.readObj("options", false, JSerializer_1826370901.instance);
        return obj;
    }
}
