/*
 * Binary serializer for NotificationDataC under type id 2010056196. Three int fields
 * (lnCreateDateIso, lnUserGuid, lnWatchGuid) are put directly into the buffer and read back in the
 * same order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


/**
 * Binary serializer of type 2010056196; writes and reads the same members as JSerializer_2010056196.
 */
public class BSerializer_2010056196 extends BSerializer {

    public final static BSerializer instance = new BSerializer_2010056196();

    public BSerializer_2010056196() {
        super(2010056196);
    }

    /**
     * Constructor with an explicit type id, for subclass serializers.
     */
    public BSerializer_2010056196(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        NotificationDataC obj = (NotificationDataC)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // All three ints share one type, so their order here is the only thing that tells them
        // apart on read.
        bbuf.putInt(obj.lnCreateDateIso);
        bbuf.putInt(obj.lnUserGuid);
        bbuf.putInt(obj.lnWatchGuid);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Reuses a supplied object. Otherwise a new NotificationDataC is created and registered
        // before its fields are set.
        NotificationDataC obj = (NotificationDataC)(value != null ? value : bin.onObjectCreated(new NotificationDataC()));
        BBufferBin bbuf = bin.bbuf;
        // Must follow write's order; swapping two getInt calls would silently exchange their
        // values.
        obj.lnCreateDateIso = bbuf.getInt();
        obj.lnUserGuid = bbuf.getInt();
        obj.lnWatchGuid = bbuf.getInt();
        return obj;
    }
}
