/*
 * Converts DeleteActivityOptions to and from JSON. JSerializer_175726414 handles the parent type's
 * fields first, and then the single boolean deleteFinally is added. Both methods work on one
 * object, so a subclass serializer can pass its own instance down.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_78913228 extends JSerializer_175726414
{
    public static final BSerializer instance = new JSerializer_78913228();

    public JSerializer_78913228()
    {
        super(78913228);
    }
    
    public JSerializer_78913228(int typeId)
    {
        super(typeId);
    }

    @Override
    public void internalWrite(Object jsonValue, BOutputJson bout, BBufferJson bbuf) throws BException
    {
        final DeleteActivityOptions obj = (DeleteActivityOptions)jsonValue;

        super.internalWrite(jsonValue, bout, bbuf);
                
           bbuf.putBoolean("deleteFinally", obj.deleteFinally);
         
    }

    @Override
    public Object internalRead(Object jsonValue, BInputJson bin) throws BException
    {
        final DeleteActivityOptions obj = (jsonValue != null ? (DeleteActivityOptions)jsonValue : (DeleteActivityOptions)bin.onObjectCreated(new DeleteActivityOptions()));

        super.internalRead(obj, bin);
        
        final BJsonObject js = bin.currentObject;

// getBoolean reads the key that putBoolean wrote; renaming only one side breaks the match.
obj.deleteFinally = js.getBoolean("deleteFinally");
         
        return obj;
    }

}
