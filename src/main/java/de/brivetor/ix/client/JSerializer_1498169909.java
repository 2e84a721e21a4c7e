/*
 * Converts AlertDataC objects to and from JSON under type id 1498169909. Only lnMemo comes from
 * the object and is read back. The mb entries are written as fixed literals and are never read.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1498169909 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_1498169909();

    public JSerializer_1498169909() {
        super(1498169909);
    }

    public JSerializer_1498169909(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object object, BOutputJson bout, BBufferJson bbuf) throws BException {
        AlertDataC obj = (AlertDataC)object;
        bbuf.putInt("lnMemo", obj.lnMemo);
        // These values do not depend on obj, so every AlertDataC writes the same mb entries. The
        // 255 here equals the sum of the other eight literals, which are 1 through 128.
        bbuf.putLong("mbAllMembers", 255);
        bbuf.putLong("mbDest", 1);
        bbuf.putLong("mbExtra1", 16);
        bbuf.putLong("mbExtra2", 32);
        bbuf.putLong("mbMemo", 64);
        bbuf.putLong("mbObjId", 8);
        bbuf.putLong("mbSource", 2);
        bbuf.putLong("mbTime", 128);
        bbuf.putLong("mbType", 4);
    }

    @Override
    public Object internalRead(Object object, BInputJson bin) throws BException {
        de.brivetor.ix.client.AlertDataC obj = (de.brivetor.ix.client.AlertDataC)((de.brivetor.ix.client.AlertDataC)(object!=null ? object : bin.onObjectCreated(new de.brivetor.ix.client.AlertDataC())));
        BJsonObject js = bin.currentObject;
        // Only lnMemo is restored; the mb entries written above have no matching read here.
        obj.lnMemo = js.getInt("lnMemo");
        return obj;
    }

}
