/*
 * Converts IXExceptionData to and from JSON on top of JSerializer_175726414, which handles the
 * fields of the parent type. Each direction first calls the superclass on the same object, then
 * adds four strings and the int exceptionType under their own keys. The JSON therefore carries
 * both sets of fields side by side.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_784089396 extends JSerializer_175726414
{
    public static final BSerializer instance = new JSerializer_784089396();

    public JSerializer_784089396()
    {
        super(784089396);
    }
    
    public JSerializer_784089396(int typeId)
    {
        super(typeId);
    }

    @Override
    public void internalWrite(Object jsonValue, BOutputJson bout, BBufferJson bbuf) throws BException
    {
        final IXExceptionData obj = (IXExceptionData)jsonValue;

        super.internalWrite(jsonValue, bout, bbuf);
                
           bbuf.putString("callId", obj.callId);
             
           bbuf.putString("details", obj.details);
             
           bbuf.putInt("exceptionType", obj.exceptionType);
             
           bbuf.putString("message", obj.message);
             
           bbuf.putString("ticket", obj.ticket);
         
    }

    @Override
    public Object internalRead(Object jsonValue, BInputJson bin) throws BException
    {
        final IXExceptionData obj = (jsonValue != null ? (IXExceptionData)jsonValue : (IXExceptionData)bin.onObjectCreated(new IXExceptionData()));

        // Passing obj, not jsonValue, makes the superclass fill the instance just created here
        // instead of creating a second one.
        super.internalRead(obj, bin);
        
        final BJsonObject js = bin.currentObject;

obj.callId = js.getString("callId");
               obj.details = js.getString("details");
               obj.exceptionType = js.getInt("exceptionType");
               obj.message = js.getString("message");
               obj.ticket = js.getString("ticket");
         
        return obj;
    }

}
