/*
 * Converts EventBusParams objects to and from JSON under type id 1489333610. The superclass
 * JSerializer_175726414 handles its own entries first, then three strings and one boolean are
 * written and read by key.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1489333610 extends JSerializer_175726414 {

    public static final BSerializer instance = new JSerializer_1489333610();

    public JSerializer_1489333610() {
        super(1489333610);
    }

    public JSerializer_1489333610(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object object, BOutputJson bout, BBufferJson bbuf) throws BException {
        EventBusParams obj = (EventBusParams)object;
        // Keep the super call first in both directions so the superclass entries stay in step with
        // internalRead.
        super.internalWrite(object, bout, bbuf);
        bbuf.putString("channelId", obj.channelId);
        bbuf.putString("ticket", obj.ticket);
        bbuf.putString("userId", obj.userId);
        bbuf.putBoolean("noForwardToOtherIxs", obj.noForwardToOtherIxs);
    }

    @Override
    public Object internalRead(Object object, BInputJson bin) throws BException {
        // Fills the caller's object when one is given; otherwise a new EventBusParams goes through
        // bin.onObjectCreated before any field is read.
        de.brivetor.ix.client.EventBusParams obj = (de.brivetor.ix.client.EventBusParams)((de.brivetor.ix.client.EventBusParams)(object!=null ? object : bin.onObjectCreated(new de.brivetor.ix.client.EventBusParams())));
        super.internalRead(obj, bin);
        BJsonObject js = bin.currentObject;
        obj.channelId = js.getString("channelId");
        obj.ticket = js.getString("ticket");
        obj.userId = js.getString("userId");
        obj.noForwardToOtherIxs = js.getBoolean("noForwardToOtherIxs");
        return obj;
    }

}
