/*
 * Serializes VtDoc on top of BSerializer_175726414: the base serializer handles its fields first,
 * then three ints follow in the order code, docId, objId. Both write and read call the superclass
 * before touching their own fields, so the stream always holds the base part first.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

@SuppressWarnings({"unused", "rawtypes"})
public class BSerializer_1935852595 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_1935852595();

    public BSerializer_1935852595() {
        super(1935852595);
    }

    public BSerializer_1935852595(int id) {
        super(id);
    }

    @Override
    public void write(Object v, BOutput out, long version) throws BException {
        VtDoc obj = (VtDoc) v;
        // Must stay before the int fields, because read calls super.read before reading code.
        super.write(obj, out, version);
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;

        bbuf.putInt(obj.code);
        bbuf.putInt(obj.docId);
        bbuf.putInt(obj.objId);
    }

    @Override
    public Object read(Object g, BInput input, long version) throws BException {

        BInputBin bin = (BInputBin)input;
        // The created or supplied obj is passed to super.read, so the base fields land on this
        // same instance.
        VtDoc obj = (VtDoc) (g!=null ? g : bin.onObjectCreated(new VtDoc()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;

        // Read order mirrors write: code, docId, objId.
        obj.code = bbuf.getInt();
        obj.docId = bbuf.getInt();
        obj.objId = bbuf.getInt();
        return obj;
    }
}
