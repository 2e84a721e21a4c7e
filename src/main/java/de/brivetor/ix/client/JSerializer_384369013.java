/*
 * Converts a BRequest_IXServerEvents_onBeforeFindSords to and from JSON. Its three fields ec,
 * findInfo and sordZ are all objects, so each goes through bout.writeObj on writing and
 * bin.readObj on reading, with no fixed serializer given.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/**
* Serializer for objects of type BRequest_IXServerEvents_onBeforeFindSords.
*/
public class JSerializer_384369013 extends JSerializer_Object {

      /**
       * Singleton instance.
       */
    public static final BSerializer instance = new JSerializer_384369013();

    public JSerializer_384369013() {
        super(384369013);
    }

    public JSerializer_384369013(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf)   throws BException {
         BRequest_IXServerEvents_onBeforeFindSords obj = (BRequest_IXServerEvents_onBeforeFindSords)value; 
        // There are no primitive or string fields here, so nothing is put into bbuf directly.
        bout.writeObj("ec", (Object)obj.ec, false, null);
        bout.writeObj("findInfo", (Object)obj.findInfo, false, null);
        bout.writeObj("sordZ", (Object)obj.sordZ, false, null);
    }

    @Override
    public Object internalRead(Object value, BInputJson bin)   throws BException {
         // A given value is filled in place; a null value yields a new request object, registered
         // with bin before ec, findInfo and sordZ are read into it.
         BRequest_IXServerEvents_onBeforeFindSords obj = (BRequest_IXServerEvents_onBeforeFindSords)(value != null ? value : bin.onObjectCreated(new BRequest_IXServerEvents_onBeforeFindSords()));
        BJsonObject js = bin.currentObject;
        // Each result is cast to the declared field type, so JSON that decodes to another type
        // under this key fails with ClassCastException.
        obj.ec = (IXServerEventsContext)bin.readObj("ec", false, null);
        obj.findInfo = (FindInfo)bin.readObj("findInfo", false, null);
        obj.sordZ = (SordZ)bin.readObj("sordZ", false, null);
        return obj;
    }
}
