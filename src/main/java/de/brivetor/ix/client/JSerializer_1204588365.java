/*
 * Writes a fixed table of named integer codes for IXExceptionC. None of the object's own fields
 * are used, so every instance gives the same output. Reading creates or reuses the object and
 * returns it without setting anything, so the codes travel only from writer to reader.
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
 * Serializer for class de.brivetor.ix.client.IXExceptionC
 */
public class JSerializer_1204588365 extends JSerializer_Object
{
    /**
     * Shared instance with which other serializers refer to this type.
     */
    public final static BSerializer instance = new JSerializer_1204588365();

    public JSerializer_1204588365() 
    {
        super(ID);
    }

    public static final int ID = 1204588365;

    public JSerializer_1204588365(int id) 
    {
        super(id);
    }

    public void internalWrite(
            Object _obj, BOutputJson _json, BBufferJson targetBuffer)
            throws BException
    {
        IXExceptionC obj = (IXExceptionC)_obj;
        // Each line writes one name/code pair as a literal. Changing a number here changes what
        // every written IXExceptionC carries under that name.
        targetBuffer.putInt("ACCESS_DENIED", 5024);
        targetBuffer.putInt("ALREADY_EXISTS", 5005);
        targetBuffer.putInt("INTERNAL", 9000);
        targetBuffer.putInt("INVALID_CRYPT_KEY", 2004);
        targetBuffer.putInt("INVALID_PARAM", 2000);
        targetBuffer.putInt("INVALID_SESSION", 2001);
        targetBuffer.putInt("LOCKED", 5022);
        targetBuffer.putInt("NOT_EMPTY", 5066);
        targetBuffer.putInt("NOT_FOUND", 5023);
        // NOT_IX is the only negative code in the table, at -1.
        targetBuffer.putInt("NOT_IX", -1);
        targetBuffer.putInt("SCRIPT_ERROR", 6000);
        targetBuffer.putInt("SERVER_ERROR", 1000);
        targetBuffer.putInt("SYNTAX_ERROR", 2007);
        targetBuffer.putInt("TEMP_PROBLEM", 2003);
        targetBuffer.putInt("UNSUPPORTED_FUNCTION", 9999);
        targetBuffer.putInt("PASSWORD_DENIED", 3007);
        targetBuffer.putInt("UNSUPPORTED_PROTOCOL_VERSION", 1001);
        // TEMP_PROBLEM_OLD (2002) and TEMP_PROBLEM (2003) are separate keys with adjacent codes.
        targetBuffer.putInt("TEMP_PROBLEM_OLD", 2002);
    }
    public Object internalRead(
            Object _obj, BInputJson _json)
            throws BException
    {
        // The object is reused or created and then returned without any member being read from the
        // input.
        IXExceptionC obj = _obj != null ? (IXExceptionC)_obj : (IXExceptionC)_json.onObjectCreated(new IXExceptionC());
        BJsonObject currentObject = _json.currentObject;
        return obj;
    }
}
