/*
 * Converts BResult_1233469422, a one-field result holder, to and from JSON. Its result, an array
 * of BackupProfile, is written and read under the key "result" through
 * JSerializer_1233469422.instance. That serializer must stay paired with this field on both sides.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_778916661 extends JSerializer_Object
{
    public static final BSerializer instance = new JSerializer_778916661();

    public JSerializer_778916661()
    {
        super(778916661);
    }
    
    public JSerializer_778916661(int typeId)
    {
        super(typeId);
    }

    public void internalWrite(Object jsonValue, BOutputJson bout, BBufferJson bbuf) throws BException
    {
        final BResult_1233469422 obj = (BResult_1233469422)jsonValue;

           bout.writeObj("result", obj.result, false, JSerializer_1233469422.instance);
         
    }

    public Object internalRead(Object jsonValue, BInputJson bin) throws BException
    {
        final BResult_1233469422 obj = (jsonValue != null ? (BResult_1233469422)jsonValue : (BResult_1233469422)bin.onObjectCreated(new BResult_1233469422()));
        final BJsonObject js = bin.currentObject;

// The cast to BackupProfile[] depends on JSerializer_1233469422 producing that array type.
obj.result = (BackupProfile[])bin.readObj("result", false, JSerializer_1233469422.instance);
         
        return obj;
    }

}
