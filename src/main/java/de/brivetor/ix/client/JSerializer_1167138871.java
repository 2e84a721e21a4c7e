/*
 * Converts a checkinReminder request to and from JSON, keyed by field name. The boolean
 * expandGroups goes straight into the buffer. ci, remi and unlockZ are written as nested objects
 * whose serializer the output chooses. receiverIds is bound to JSerializer_1888107655 on both
 * sides, so that serializer handles the String[] array.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1167138871 extends byps.JSerializer_Object {

    public static final BSerializer instance = new JSerializer_1167138871();

    public JSerializer_1167138871() {
        super(1167138871);
    }

    public JSerializer_1167138871(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_checkinReminder obj = (BRequest_IXServicePortIF_checkinReminder)value;
        
        bbuf.putBoolean("expandGroups", obj.expandGroups);

        bout.writeObj("ci", obj.ci, false, null);

        // Unlike the other nested fields, this call passes true as the third argument, and
        // internalRead passes the same value when reading this key.
        bout.writeObj("receiverIds", obj.receiverIds, true, JSerializer_1888107655.instance);

        bout.writeObj("remi", obj.remi, false, null);

        bout.writeObj("unlockZ", obj.unlockZ, false, null);
    }

    @Override
    public Object internalRead(Object value, BInputJson bin) throws BException {
        BRequest_IXServicePortIF_checkinReminder obj = (BRequest_IXServicePortIF_checkinReminder)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_checkinReminder()));

        BJsonObject js = bin.currentObject;

        obj.expandGroups = js.getBoolean("expandGroups");

        obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false, null);

        obj.receiverIds = (java.lang.String[])bin.readObj("receiverIds", true, JSerializer_1888107655.instance);

        obj.remi = (Reminder)bin.readObj("remi", false, null);

        obj.unlockZ = (de.brivetor.ix.client.LockZ)bin.readObj("unlockZ", false, null);

        return obj;
    }

}
