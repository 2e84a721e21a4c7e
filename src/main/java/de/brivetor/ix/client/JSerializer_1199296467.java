/*
 * Converts UserTaskSortOrderZ objects to and from JSON as a subclass of JSerializer_175726414. The
 * parent writes or reads its members first, and then this class handles the single long member
 * bset under the key "bset".
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/**
 * Serializer for class de.brivetor.ix.client.UserTaskSortOrderZ
 */
public class JSerializer_1199296467 extends JSerializer_175726414
{
    /**
     * Shared instance used when this type is passed to writeObj or readObj; it carries ID.
     */
    public final static BSerializer instance = new JSerializer_1199296467();

    public JSerializer_1199296467() 
    {
        super(ID);
    }

    public static final int ID = 1199296467;

    public JSerializer_1199296467(int id) 
    {
        super(id);
    }

    public void internalWrite(
            Object _obj, BOutputJson _json, BBufferJson targetBuffer)
            throws BException
    {
        UserTaskSortOrderZ obj = (UserTaskSortOrderZ)_obj;
        super.internalWrite(obj, _json, targetBuffer);
        // bset is a primitive long, so it goes straight into targetBuffer rather than through
        // _json.writeObj. internalRead fetches it back with getLong under the same key.
        targetBuffer.putLong("bset", obj.bset);
    }
    public Object internalRead(
            Object _obj, BInputJson _json)
            throws BException
    {
        // The given object is reused when there is one. Otherwise a new one is registered through
        // onObjectCreated before the parent fills its part.
        UserTaskSortOrderZ obj = _obj != null ? (UserTaskSortOrderZ)_obj : (UserTaskSortOrderZ)_json.onObjectCreated(new UserTaskSortOrderZ());
        super.internalRead(obj, _json);
        BJsonObject currentObject = _json.currentObject;
        obj.bset = currentObject.getLong("bset");
        return obj;
    }
}
