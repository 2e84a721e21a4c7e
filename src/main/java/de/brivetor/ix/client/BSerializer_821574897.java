/*
 * Serializes a ConfigFileZ by running the BSerializer_175726414 write and read first, then
 * appending the long bset, which is put with putLong and taken back with getLong after the base
 * members.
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
 * Binary serializer of type 821574897; writes and reads the same members as JSerializer_821574897.
 */
public class BSerializer_821574897 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_821574897();

    public BSerializer_821574897() {
        super(821574897);
    }

    public BSerializer_821574897(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        ConfigFileZ obj = (ConfigFileZ)value;
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // bset is written as a long, so the matching read must call getLong, not getInt, to take
        // back the same value.
        bbuf.putLong(obj.bset);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        ConfigFileZ obj = (ConfigFileZ)(value != null ? value : bin.onObjectCreated(new ConfigFileZ()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        obj.bset = bbuf.getLong();
        return obj;
    }
}
