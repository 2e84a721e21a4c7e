/*
 * Converts a ReminderDataC as two ints, lnDesc then lnName. No base serializer is involved, so
 * these two values are its whole binary form. read fills a supplied or new object in the same
 * order.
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
 * Binary serializer of type 1099169893; writes and reads the same members as JSerializer_1099169893.
 */
public class BSerializer_1099169893 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1099169893();

    public BSerializer_1099169893() {
        super(1099169893);
    }

    public BSerializer_1099169893(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        ReminderDataC obj = (ReminderDataC)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The order is fixed: lnDesc first, lnName second. read relies on it, so writing the
        // values as 4 and 9 reads them back into the same members.
        bbuf.putInt(obj.lnDesc);
        bbuf.putInt(obj.lnName);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Reuse-or-create: a new ReminderDataC is registered with the input before its ints are
        // read.
        ReminderDataC obj = (ReminderDataC)(value != null ? value : bin.onObjectCreated(new ReminderDataC()));
        BBufferBin bbuf = bin.bbuf;
        obj.lnDesc = bbuf.getInt();
        obj.lnName = bbuf.getInt();
        return obj;
    }
}
