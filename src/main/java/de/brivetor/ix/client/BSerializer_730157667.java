/*
 * Serializes OcrWorker on top of BSerializer_175726414: the parent's fields come first, then
 * busId, lastUsed, state and subsId, and reserved only for newer versions.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInputBin;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_730157667 extends BSerializer_175726414 {

    public static final BSerializer instance = new BSerializer_730157667();

    public BSerializer_730157667() {
        super(730157667);
    }

    public BSerializer_730157667(int type_id) {
        super(type_id);
    }

    @Override
    public void write(Object value, byps.BOutput _out, long version) throws BException {
        OcrWorker obj = (OcrWorker)value;
        super.write(value, _out, version);
        BOutputBin bout = (BOutputBin)_out;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putLong(obj.busId);
        bbuf.putLong(obj.lastUsed);
        bbuf.putInt(obj.state);
        bbuf.putLong(obj.subsId);
        // reserved is written only when version is at least 1000170010000006L; read checks the
        // same threshold, and below it reserved is neither sent nor overwritten.
        if (version >= 1000170010000006L) {
            bbuf.putLong(obj.reserved);
        }
    }

    @Override
    public Object read(Object value, byps.BInput _in, long version) throws BException {
        BInputBin bin = (BInputBin)_in;
        // The OcrWorker is created here and handed to super.read, so the parent's fields land in
        // this same instance.
        OcrWorker obj = (OcrWorker)(value!=null ? value : bin.onObjectCreated(new OcrWorker()));
        super.read(obj, _in, version);
        BBufferBin bbuf = bin.bbuf;
        obj.busId = bbuf.getLong();
        obj.lastUsed = bbuf.getLong();
        obj.state = bbuf.getInt();
        obj.subsId = bbuf.getLong();
        if (version >= 1000170010000006L) {
            obj.reserved = bbuf.getLong();
        }
        return obj;
    }

}
