/*
 * Converts BRequest_IXServicePortIF_deleteOrgUnits to and from JSON with three nested values: ci,
 * the String array ids, and unlockZ. All go through bout.writeObj and bin.readObj. Only ids uses
 * JSerializer_1888107655.instance with the flag true, and the two methods must pass the same
 * values for it.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_792061036 extends JSerializer_Object
{
    public static final BSerializer instance = new JSerializer_792061036();

    public JSerializer_792061036()
    {
        super(792061036);
    }
    
    public JSerializer_792061036(int typeId)
    {
        super(typeId);
    }

    public void internalWrite(Object jsonValue, BOutputJson bout, BBufferJson bbuf) throws BException
    {
        final BRequest_IXServicePortIF_deleteOrgUnits obj = (BRequest_IXServicePortIF_deleteOrgUnits)jsonValue;

           bout.writeObj("ci", obj.ci, false, null);
               
           bout.writeObj("ids", obj.ids, true, JSerializer_1888107655.instance);
           
      bout.writeObj("unlockZ", obj.unlockZ, false, null);
    
    }

    public Object internalRead(Object jsonValue, BInputJson bin) throws BException
    {
        // When jsonValue is null, the new request is registered through bin.onObjectCreated before
        // its fields are read; otherwise the caller's instance is filled.
        final BRequest_IXServicePortIF_deleteOrgUnits obj = (jsonValue != null ? (BRequest_IXServicePortIF_deleteOrgUnits)jsonValue : (BRequest_IXServicePortIF_deleteOrgUnits)bin.onObjectCreated(new BRequest_IXServicePortIF_deleteOrgUnits()));
        final BJsonObject js = bin.currentObject;

obj.ci = (ClientInfo)bin.readObj("ci", false, null);
               obj.ids = (String[])bin.readObj("ids", true, JSerializer_1888107655.instance);
                              obj.unlockZ = (LockZ)bin.readObj("unlockZ", false, null);
         
        return obj;
    }

}
