/*
 * Writes and reads the five int members of a HashTagDataC in a fixed order. No nested objects are
 * involved.
 */
package de.brivetor.ix.client.feed;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


/**
 * Binary serializer of type 513648569; writes and reads the same members as JSerializer_513648569.
 */
public class BSerializer_513648569 extends BSerializer {

    public final static BSerializer instance = new BSerializer_513648569();

    public BSerializer_513648569() {
        super(513648569);
    }

    public BSerializer_513648569(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        HashTagDataC obj = (HashTagDataC)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The order is lnCreateDateIso, lnHstgGuid, lnHstgName, lnLastUsedIso, lnTStamp. All five
        // are ints, so swapping two lines on one side does not fail. It quietly exchanges their
        // values after a round trip.
        bbuf.putInt(obj.lnCreateDateIso);
        bbuf.putInt(obj.lnHstgGuid);
        bbuf.putInt(obj.lnHstgName);
        bbuf.putInt(obj.lnLastUsedIso);
        bbuf.putInt(obj.lnTStamp);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // When value is null, a new HashTagDataC is created and passed to bin.onObjectCreated.
        // Otherwise the given object is filled.
        HashTagDataC obj = (HashTagDataC)(value != null ? value : bin.onObjectCreated(new HashTagDataC()));
        BBufferBin bbuf = bin.bbuf;
        obj.lnCreateDateIso = bbuf.getInt();
        obj.lnHstgGuid = bbuf.getInt();
        obj.lnHstgName = bbuf.getInt();
        obj.lnLastUsedIso = bbuf.getInt();
        obj.lnTStamp = bbuf.getInt();
        return obj;
    }
}
