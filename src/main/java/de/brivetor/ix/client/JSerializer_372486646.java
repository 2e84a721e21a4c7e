/*
 * Converts a BRequest_IXServerEvents_onBeforeRefSord to and from JSON. internalWrite puts the int
 * manSortIndex straight into the buffer and hands the four object fields ec, parentSordNew,
 * parentSordOld and sord to the object writer. internalRead pulls the same five keys back, so the
 * key strings in both methods must stay identical.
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
* Serializer for objects of type BRequest_IXServerEvents_onBeforeRefSord.
*/
public class JSerializer_372486646 extends JSerializer_Object {

      /**
       * Singleton instance.
       */
    public static final BSerializer instance = new JSerializer_372486646();

    /**
     * Registers this serializer under type id 372486646; the shared instance above is built with
     * this constructor.
     */
    public JSerializer_372486646() {
        super(372486646);
    }

    /**
     * Lets a derived serializer pass its own type id while reusing this field mapping.
     */
    public JSerializer_372486646(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf)   throws BException {
         BRequest_IXServerEvents_onBeforeRefSord obj = (BRequest_IXServerEvents_onBeforeRefSord)value; 
        bbuf.putInt("manSortIndex", obj.manSortIndex);
        bout.writeObj("ec", (Object)obj.ec, false, null);
        bout.writeObj("parentSordNew", (Object)obj.parentSordNew, false, null);
        bout.writeObj("parentSordOld", (Object)obj.parentSordOld, false, null);
        bout.writeObj("sord", (Object)obj.sord, false, null);
    }

    @Override
    public Object internalRead(Object value, BInputJson bin)   throws BException {
         // A caller-supplied object is filled in place; with null, a new request is created and
         // passed through bin.onObjectCreated before any nested object is read into it.
         BRequest_IXServerEvents_onBeforeRefSord obj = (BRequest_IXServerEvents_onBeforeRefSord)(value != null ? value : bin.onObjectCreated(new BRequest_IXServerEvents_onBeforeRefSord()));
        BJsonObject js = bin.currentObject;
        obj.manSortIndex = js.getInt("manSortIndex");
        obj.ec = (IXServerEventsContext)bin.readObj("ec", false, null);
        obj.parentSordNew = (Sord)bin.readObj("parentSordNew", false, null);
        obj.parentSordOld = (Sord)bin.readObj("parentSordOld", false, null);
        obj.sord = (Sord)bin.readObj("sord", false, null);
        return obj;
    }
}
