/*
 * Converts BRequest_IXServerEvents_onBeforeDeleteMap to and from JSON. The strings domainName and
 * id go into the buffer directly, while ec, keyNames and unlockZ go through the object writer and
 * reader.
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
* Serializer for objects of type BRequest_IXServerEvents_onBeforeDeleteMap.
*/
public class JSerializer_393231686 extends JSerializer_Object {

      /**
       * Singleton instance.
       */
    public static final BSerializer instance = new JSerializer_393231686();

    public JSerializer_393231686() {
        super(393231686);
    }

    public JSerializer_393231686(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf)   throws BException {
         BRequest_IXServerEvents_onBeforeDeleteMap obj = (BRequest_IXServerEvents_onBeforeDeleteMap)value; 
        bbuf.putString("domainName", obj.domainName);
        bbuf.putString("id", obj.id);
        bout.writeObj("ec", (Object)obj.ec, false, null);
        // keyNames is a String[] and is written with JSerializer_1888107655.instance passed
        // explicitly, instead of null as for the other object fields. internalRead passes the same
        // flag and serializer, so both sides match.
        bout.writeObj("keyNames", (Object)obj.keyNames, true, JSerializer_1888107655.instance);
        bout.writeObj("unlockZ", (Object)obj.unlockZ, false, null);
    }

    @Override
    public Object internalRead(Object value, BInputJson bin)   throws BException {
         // A null value makes a new request object, registered with bin before any nested object
         // is read into it.
         BRequest_IXServerEvents_onBeforeDeleteMap obj = (BRequest_IXServerEvents_onBeforeDeleteMap)(value != null ? value : bin.onObjectCreated(new BRequest_IXServerEvents_onBeforeDeleteMap()));
        BJsonObject js = bin.currentObject;
        obj.domainName = js.getString("domainName");
        obj.id = js.getString("id");
        obj.ec = (IXServerEventsContext)bin.readObj("ec", false, null);
        // The cast is to String[], so the serializer given must produce that array type or the
        // assignment fails with ClassCastException.
        obj.keyNames = (String[])(String[])bin.readObj("keyNames", true, JSerializer_1888107655.instance);
        obj.unlockZ = (LockZ)bin.readObj("unlockZ", false, null);
        return obj;
    }
}
