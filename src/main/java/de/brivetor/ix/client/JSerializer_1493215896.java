/*
 * Converts SubscriptionZ objects to and from JSON under type id 1493215896, carrying its single
 * long field bset under the same key in both directions.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1493215896 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_1493215896();

    public JSerializer_1493215896() {
        super(1493215896);
    }

    public JSerializer_1493215896(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object object, BOutputJson bout, BBufferJson bbuf) throws BException {
        SubscriptionZ obj = (SubscriptionZ)object;
        // Written as a long entry, so internalRead must read it with getLong to keep all 64 bits.
        bbuf.putLong("bset", obj.bset);
    }

    @Override
    public Object internalRead(Object object, BInputJson bin) throws BException {
        // Fills the caller's object if given; otherwise a new SubscriptionZ goes through
        // bin.onObjectCreated before bset is read.
        de.brivetor.ix.client.SubscriptionZ obj = (de.brivetor.ix.client.SubscriptionZ)((de.brivetor.ix.client.SubscriptionZ)(object!=null ? object : bin.onObjectCreated(new de.brivetor.ix.client.SubscriptionZ())));
        BJsonObject js = bin.currentObject;
        obj.bset = js.getLong("bset");
        return obj;
    }

}
