/*
 * Converts BRequest_IXServicePortIF_executeRegisteredFunction to and from JSON. internalWrite puts
 * functionName as a plain string and hands ci and param to bout.writeObj. internalRead fills the
 * same three fields back from bin's current JSON object. The static instance is a shared
 * serializer, and the int constructor lets a subclass pass a different type id.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_778610599 extends JSerializer_Object
{
    public static final BSerializer instance = new JSerializer_778610599();

    public JSerializer_778610599()
    {
        super(778610599);
    }
    
    public JSerializer_778610599(int typeId)
    {
        super(typeId);
    }

    public void internalWrite(Object jsonValue, BOutputJson bout, BBufferJson bbuf) throws BException
    {
        final BRequest_IXServicePortIF_executeRegisteredFunction obj = (BRequest_IXServicePortIF_executeRegisteredFunction)jsonValue;

           bbuf.putString("functionName", obj.functionName);
        
      bout.writeObj("ci", obj.ci, false, null);
               
      bout.writeObj("param", obj.param, false, null);
    
    }

    public Object internalRead(Object jsonValue, BInputJson bin) throws BException
    {
        // When jsonValue is given, it is filled in place. Otherwise a new request is created and
        // passed through bin.onObjectCreated before any field is read.
        final BRequest_IXServicePortIF_executeRegisteredFunction obj = (jsonValue != null ? (BRequest_IXServicePortIF_executeRegisteredFunction)jsonValue : (BRequest_IXServicePortIF_executeRegisteredFunction)bin.onObjectCreated(new BRequest_IXServicePortIF_executeRegisteredFunction()));
        final BJsonObject js = bin.currentObject;

obj.functionName = js.getString("functionName");
               obj.ci = (ClientInfo)bin.readObj("ci", false, null);
               obj.param = (Any)bin.readObj("param", false, null);
         
        return obj;
    }

}
