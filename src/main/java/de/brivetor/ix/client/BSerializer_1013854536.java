/*
 * Encodes an ObjHistKeyC as four consecutive ints and decodes them back under type id 1013854536;
 * write and read walk the same fields in the same order.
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
 * Binary serializer of type 1013854536; writes and reads the same members as JSerializer_1013854536.
 */
public class BSerializer_1013854536 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1013854536();

    public BSerializer_1013854536() {
        super(1013854536);
    }

    public BSerializer_1013854536(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        ObjHistKeyC obj = (ObjHistKeyC)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // Field order is the wire format: lnHistGuid, lnKeyData, lnKeyName, lnKeyDataDesc;
        // reordering one side without the other would swap values on decode.
        bbuf.putInt(obj.lnHistGuid);
        bbuf.putInt(obj.lnKeyData);
        bbuf.putInt(obj.lnKeyName);
        bbuf.putInt(obj.lnKeyDataDesc);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Fills a caller-supplied object when value is non-null; otherwise creates one and
        // registers it with onObjectCreated before reading.
        ObjHistKeyC obj = (ObjHistKeyC)(value != null ? value : bin.onObjectCreated(new ObjHistKeyC()));
        BBufferBin bbuf = bin.bbuf;
        obj.lnHistGuid = bbuf.getInt();
        obj.lnKeyData = bbuf.getInt();
        obj.lnKeyName = bbuf.getInt();
        obj.lnKeyDataDesc = bbuf.getInt();
        return obj;
    }
}
