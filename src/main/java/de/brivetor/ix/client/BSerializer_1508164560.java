/*
 * Serializes an ObjKeyData by letting BSerializer_175726414 write the inherited part first. Four
 * strings, two ints and a double are then appended in a fixed interleaving. read applies
 * super.read to the same instance and then takes the fields back in the same interleaving. String
 * and int fields alternate here, so swapping two lines on one side misreads every field after
 * them.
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
 * Binary serializer of type 1508164560; writes and reads the same members as JSerializer_1508164560.
 */
public class BSerializer_1508164560 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_1508164560();

    public BSerializer_1508164560() {
        super(1508164560);
    }

    /**
     * Lets a subclass keep this layout under another type id.
     */
    public BSerializer_1508164560(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        ObjKeyData obj = (ObjKeyData)value;
        // The parent's members must go out before these fields, matching read.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putString(obj.data);
        bbuf.putInt(obj.id);
        bbuf.putString(obj.name);
        bbuf.putInt(obj.objId);
        bbuf.putString(obj.sdata);
        bbuf.putString(obj.udata);
        // odouble is written last, after all strings and ints.
        bbuf.putDouble(obj.odouble);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Without a given value, a new ObjKeyData is registered through onObjectCreated before any
        // reading.
        ObjKeyData obj = (ObjKeyData)(value != null ? value : bin.onObjectCreated(new ObjKeyData()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        obj.data = bbuf.getString();
        // The getString and getInt calls must alternate exactly as the puts did.
        obj.id = bbuf.getInt();
        obj.name = bbuf.getString();
        obj.objId = bbuf.getInt();
        obj.sdata = bbuf.getString();
        obj.udata = bbuf.getString();
        obj.odouble = bbuf.getDouble();
        return obj;
    }
}
