/*
 * Maps a BRequest_IXServerEvents_onAfterCheckinReminder event to a JSON object and back. It has no
 * scalar properties: ec, sord, sordZ and unlockZ are nested objects whose serializers the stream
 * chooses, and remiArray is a Reminder array tied to JSerializer_1701141707. Reading fills the
 * supplied instance, or a new one that is first registered through onObjectCreated.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_2130431109 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_2130431109();
    
    public JSerializer_2130431109() {
        super(2130431109);
    }
    
    public JSerializer_2130431109(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object _obj, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServerEvents_onAfterCheckinReminder obj = (BRequest_IXServerEvents_onAfterCheckinReminder)_obj;
        bout.writeObj("ec", obj.ec, false, null);
        // Only remiArray names a serializer; the read below names the same one.
        bout.writeObj("remiArray", obj.remiArray, false, JSerializer_1701141707.instance);
        bout.writeObj("sord", obj.sord, false, null);
        bout.writeObj("sordZ", obj.sordZ, false, null);
        bout.writeObj("unlockZ", obj.unlockZ, false, null);
    }
    
    @Override
    public Object internalRead(Object _obj, BInputJson bin) throws BException {
        // A non-null _obj is reused and returned with all five fields replaced.
        BRequest_IXServerEvents_onAfterCheckinReminder obj = (BRequest_IXServerEvents_onAfterCheckinReminder)(_obj != null ? (BRequest_IXServerEvents_onAfterCheckinReminder)_obj : (BRequest_IXServerEvents_onAfterCheckinReminder)bin.onObjectCreated(new BRequest_IXServerEvents_onAfterCheckinReminder()));
        final BJsonObject js = bin.currentObject;
        obj.ec = (de.brivetor.ix.client.IXServerEventsContext)bin.readObj("ec", false, null);
        // Cast to Reminder[] to match the element serializer used on write.
        obj.remiArray = ((de.brivetor.ix.client.Reminder[])bin.readObj("remiArray", false, JSerializer_1701141707.instance));
        obj.sord = (de.brivetor.ix.client.Sord)bin.readObj("sord", false, null);
        obj.sordZ = (de.brivetor.ix.client.SordZ)bin.readObj("sordZ", false, null);
        obj.unlockZ = (de.brivetor.ix.client.LockZ)bin.readObj("unlockZ", false, null);
        return obj;
    }
}
