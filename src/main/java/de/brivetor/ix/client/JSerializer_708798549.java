/*
 * Moves a checkoutActivity request between its Java form and JSON. The activity GUID goes into
 * bbuf as a plain string, while ci and lockZ are written and read as nested objects through bout
 * and bin under the same three keys.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_708798549 extends JSerializer_Object
{
    public final static BSerializer instance = new JSerializer_708798549();

    
    public JSerializer_708798549()
    {
        super(708798549);
    }
    
    
    public JSerializer_708798549(int typeId)
    {
        super(typeId);
    }
    
    
    @Override
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf)
            throws BException
    {
         
        BRequest_IXServicePortIF_checkoutActivity obj = (de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutActivity)value;
        
       
        bbuf.putString("actGuid", obj.actGuid);
        
        // Nested members go through writeObj with no explicit serializer, unlike the string field,
        // which is put straight into bbuf.
        bout.writeObj("ci", obj.ci, false, null);
        
        bout.writeObj("lockZ", obj.lockZ, false, null);
        
    }
 
    
    @Override
    public Object internalRead(Object existing, BInputJson bin)
            throws BException
    {
        // Fills the caller's object or a newly registered one. The readObj results are cast to
        // ClientInfo and LockZ, so a nested value of another type fails with ClassCastException.
        BRequest_IXServicePortIF_checkoutActivity obj = (de.brivetor.ix.client.BRequest_IXServicePortIF_checkoutActivity) ((existing!=null) ? existing : bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutActivity()));
        BJsonObject js = bin.currentObject;
        
        
        obj.actGuid = js.getString("actGuid");
        
        obj.ci = (de.brivetor.ix.client.ClientInfo) bin.readObj("ci", false, null);
        
        obj.lockZ = (de.brivetor.ix.client.LockZ) bin.readObj("lockZ", false, null);
        
        return obj;
    }
 
}
