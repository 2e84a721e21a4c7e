/*
 * Converts BResult_736351635, which holds one result, to and from JSON under the key "result". The
 * result is an Action from the feed package, written and read with null passed as serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

import de.brivetor.ix.client.feed.Action;

public class JSerializer_790953868 extends JSerializer_Object
{
    public static final BSerializer instance = new JSerializer_790953868();

    public JSerializer_790953868()
    {
        super(790953868);
    }
    
    public JSerializer_790953868(int typeId)
    {
        super(typeId);
    }

    public void internalWrite(Object jsonValue, BOutputJson bout, BBufferJson bbuf) throws BException
    {
        final BResult_736351635 obj = (BResult_736351635)jsonValue;

           bout.writeObj("result", obj.result, false, null);
         
    }

    public Object internalRead(Object jsonValue, BInputJson bin) throws BException
    {
        final BResult_736351635 obj = (jsonValue != null ? (BResult_736351635)jsonValue : (BResult_736351635)bin.onObjectCreated(new BResult_736351635()));
        final BJsonObject js = bin.currentObject;

// The cast means the JSON under "result" must read back as an Action or one of its subtypes.
obj.result = (Action)bin.readObj("result", false, null);
         
        return obj;
    }

}
