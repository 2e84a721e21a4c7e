/*
 * Converts BRequest_IXServicePortIF_deleteSordTypes to and from JSON with three nested values: ci,
 * unlockZ, and sordTypeIds, an int array handled by JSerializer_100361105.instance. Write and read
 * use the same keys and the same serializer for each field. internalRead fills a passed-in object,
 * or creates and registers a new one first.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_789245482 extends JSerializer_Object
{
    public static final BSerializer instance = new JSerializer_789245482();

    public JSerializer_789245482()
    {
        super(789245482);
    }
    
    public JSerializer_789245482(int typeId)
    {
        super(typeId);
    }

    public void internalWrite(Object jsonValue, BOutputJson bout, BBufferJson bbuf) throws BException
    {
        final BRequest_IXServicePortIF_deleteSordTypes obj = (BRequest_IXServicePortIF_deleteSordTypes)jsonValue;

           bout.writeObj("ci", obj.ci, false, null);
               
           bout.writeObj("sordTypeIds", obj.sordTypeIds, false, JSerializer_100361105.instance);
                     
      bout.writeObj("unlockZ", obj.unlockZ, false, null);
    
    }

    public Object internalRead(Object jsonValue, BInputJson bin) throws BException
    {
        final BRequest_IXServicePortIF_deleteSordTypes obj = (jsonValue != null ? (BRequest_IXServicePortIF_deleteSordTypes)jsonValue : (BRequest_IXServicePortIF_deleteSordTypes)bin.onObjectCreated(new BRequest_IXServicePortIF_deleteSordTypes()));
        final BJsonObject js = bin.currentObject;

obj.ci = (ClientInfo)bin.readObj("ci", false, null);
               // The int[] cast relies on JSerializer_100361105 returning a primitive int array,
               // so sordTypeIds holds plain ints rather than boxed values.
               obj.sordTypeIds = (int[])bin.readObj("sordTypeIds", false, JSerializer_100361105.instance);
                              obj.unlockZ = (LockZ)bin.readObj("unlockZ", false, null);
         
        return obj;
    }

}
