/*
 * Converts EventBusParams objects. After the parent's fields come three strings sent for every
 * version, then one boolean sent only when the version is at least 800000032000011L. read mirrors
 * these steps in the same order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1489333610 extends BSerializer_175726414 {

    public static final BSerializer instance = new BSerializer_1489333610();

    public BSerializer_1489333610() {
        super(1489333610);
    }

    public BSerializer_1489333610(int typeId) {
        super(typeId);
    }
    @Override
	public void write(Object value, BOutput out, long version) throws BException {
        EventBusParams obj = (EventBusParams)value;

        super.write(obj, out, version);

        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;

        bbuf.putString(obj.channelId);
        bbuf.putString(obj.ticket);
        bbuf.putString(obj.userId);

        // An older version omits the flag. read then skips it too and leaves noForwardToOtherIxs
        // as it already is in obj.
        if (version >= 800000032000011L) {
            bbuf.putBoolean(obj.noForwardToOtherIxs);
        }
    }

    @Override
    public Object read(Object value, BInput in, long version) throws BException {
        BInputBin bin = (BInputBin)in;
        // A non-null value is filled in place. Otherwise a new EventBusParams goes through
        // onObjectCreated before super.read.
        EventBusParams obj = value!=null ? (EventBusParams)value : (EventBusParams)bin.onObjectCreated(new EventBusParams());

        super.read(obj, bin, version);

        BBufferBin bbuf = bin.bbuf;

        obj.channelId = bbuf.getString();
        obj.ticket = bbuf.getString();
        obj.userId = bbuf.getString();

        if (version >= 800000032000011L) {
            obj.noForwardToOtherIxs = bbuf.getBoolean();
        }

        return obj;
    }


}
