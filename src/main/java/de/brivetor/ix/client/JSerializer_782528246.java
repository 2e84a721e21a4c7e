/*
 * Converts BRequest_IXServicePortIF_checkoutSordHistory to and from JSON with two keys: objId as a
 * plain string and ci as a nested object written by bout.writeObj. internalRead reuses a passed-in
 * object or creates one, then fills both fields from bin.currentObject.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_782528246 extends JSerializer_Object
{
    public static final BSerializer instance = new JSerializer_782528246();

    public JSerializer_782528246()
    {
        super(782528246);
    }
    
    public JSerializer_782528246(int typeId)
    {
        super(typeId);
    }

    public void internalWrite(Object jsonValue, BOutputJson bout, BBufferJson bbuf) throws BException
    {
        final BRequest_IXServicePortIF_checkoutSordHistory obj = (BRequest_IXServicePortIF_checkoutSordHistory)jsonValue;

           bbuf.putString("objId", obj.objId);
             
      bout.writeObj("ci", obj.ci, false, null);
    
    }

    public Object internalRead(Object jsonValue, BInputJson bin) throws BException
    {
        // A null jsonValue means a fresh request is created and announced through
        // bin.onObjectCreated. A non-null one is filled in place.
        final BRequest_IXServicePortIF_checkoutSordHistory obj = (jsonValue != null ? (BRequest_IXServicePortIF_checkoutSordHistory)jsonValue : (BRequest_IXServicePortIF_checkoutSordHistory)bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutSordHistory()));
        final BJsonObject js = bin.currentObject;

obj.objId = js.getString("objId");
               obj.ci = (ClientInfo)bin.readObj("ci", false, null);
         
        return obj;
    }

}
