/*
 * Converts BResult_1699606509 to and from JSON. Its only field, result, is a
 * ForwardWorkflowNodeResult written and read under the key "result" with null passed as
 * serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_792677022 extends JSerializer_Object
{
    public static final BSerializer instance = new JSerializer_792677022();

    public JSerializer_792677022()
    {
        super(792677022);
    }
    
    public JSerializer_792677022(int typeId)
    {
        super(typeId);
    }

    public void internalWrite(Object jsonValue, BOutputJson bout, BBufferJson bbuf) throws BException
    {
        final BResult_1699606509 obj = (BResult_1699606509)jsonValue;

           bout.writeObj("result", obj.result, false, null);
         
    }

    public Object internalRead(Object jsonValue, BInputJson bin) throws BException
    {
        final BResult_1699606509 obj = (jsonValue != null ? (BResult_1699606509)jsonValue : (BResult_1699606509)bin.onObjectCreated(new BResult_1699606509()));
        final BJsonObject js = bin.currentObject;

// The cast needs the value under "result" to come back as a ForwardWorkflowNodeResult; any other
// type fails here with a ClassCastException.
obj.result = (ForwardWorkflowNodeResult)bin.readObj("result", false, null);
         
        return obj;
    }

}
