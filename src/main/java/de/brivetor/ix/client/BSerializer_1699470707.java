/*
 * Writes and reads a TranslateTermDataC as twelve ints in a fixed order: lnGuid, lnLang1 through
 * lnLang9, lnTStamp, then lnTStampSync. There are no strings or nested objects. The only link
 * between a stream position and a field is that write and read list the fields in the same
 * sequence.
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
 * Binary serializer of type 1699470707; writes and reads the same members as JSerializer_1699470707.
 */
public class BSerializer_1699470707 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1699470707();

    public BSerializer_1699470707() {
        super(1699470707);
    }

    /**
     * Lets a subclass reuse this twelve-int layout under its own type id.
     */
    public BSerializer_1699470707(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        TranslateTermDataC obj = (TranslateTermDataC)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // lnGuid is the first int on the stream, followed by the nine numbered fields in ascending
        // order.
        bbuf.putInt(obj.lnGuid);
        bbuf.putInt(obj.lnLang1);
        bbuf.putInt(obj.lnLang2);
        bbuf.putInt(obj.lnLang3);
        bbuf.putInt(obj.lnLang4);
        bbuf.putInt(obj.lnLang5);
        bbuf.putInt(obj.lnLang6);
        bbuf.putInt(obj.lnLang7);
        bbuf.putInt(obj.lnLang8);
        bbuf.putInt(obj.lnLang9);
        // The two stamp fields close the record, as the eleventh and twelfth ints.
        bbuf.putInt(obj.lnTStamp);
        bbuf.putInt(obj.lnTStampSync);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Uses the passed object when there is one; otherwise it creates and registers a new one
        // before any int is read.
        TranslateTermDataC obj = (TranslateTermDataC)(value != null ? value : bin.onObjectCreated(new TranslateTermDataC()));
        BBufferBin bbuf = bin.bbuf;
        // Example: reading 1 through 12 gives lnGuid 1, lnLang1 2, and so on up to lnLang9 10,
        // then lnTStamp 11 and lnTStampSync 12. Dropping one line here would shift every later
        // field.
        obj.lnGuid = bbuf.getInt();
        obj.lnLang1 = bbuf.getInt();
        obj.lnLang2 = bbuf.getInt();
        obj.lnLang3 = bbuf.getInt();
        obj.lnLang4 = bbuf.getInt();
        obj.lnLang5 = bbuf.getInt();
        obj.lnLang6 = bbuf.getInt();
        obj.lnLang7 = bbuf.getInt();
        obj.lnLang8 = bbuf.getInt();
        obj.lnLang9 = bbuf.getInt();
        obj.lnTStamp = bbuf.getInt();
        obj.lnTStampSync = bbuf.getInt();
        return obj;
    }
}
