/*
 * Converts TranslateTermC objects to and from JSON. internalWrite writes a literal string, the
 * object's lnTermLang, and the static TASKIDS_FOR_SYSTEM_LANGUAGES array. internalRead restores
 * only lnTermLang, so the string and the static array are never assigned from the input.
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
 * Serializer for class de.brivetor.ix.client.TranslateTermC
 */
public class JSerializer_1212336284 extends JSerializer_Object
{
    /**
     * Shared instance through which other serializers refer to this type.
     */
    public final static BSerializer instance = new JSerializer_1212336284();

    public JSerializer_1212336284() 
    {
        super(ID);
    }

    public static final int ID = 1212336284;

    public JSerializer_1212336284(int id) 
    {
        super(id);
    }

    public void internalWrite(
            Object _obj, BOutputJson _json, BBufferJson targetBuffer)
            throws BException
    {
        TranslateTermC obj = (TranslateTermC)_obj;
        // A fixed literal string, the same for every object.
        targetBuffer.putString("GUID_SYSTEM_LANGUAGES", "SYSTEM_LANGUAGES");
        targetBuffer.putInt("lnTermLang", obj.lnTermLang);
        // The static array is passed with true and JSerializer_1888107655.instance, the same pair
        // that startExport uses for its String[] topLevelIDs.
        _json.writeObj("TASKIDS_FOR_SYSTEM_LANGUAGES", TranslateTermC.TASKIDS_FOR_SYSTEM_LANGUAGES, true, JSerializer_1888107655.instance);
    }
    public Object internalRead(
            Object _obj, BInputJson _json)
            throws BException
    {
        // Reuses the given object, or creates one through onObjectCreated.
        TranslateTermC obj = _obj != null ? (TranslateTermC)_obj : (TranslateTermC)_json.onObjectCreated(new TranslateTermC());
        BJsonObject currentObject = _json.currentObject;
        obj.lnTermLang = currentObject.getInt("lnTermLang");
        return obj;
    }
}
