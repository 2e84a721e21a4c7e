/*
 * Serializes ActivityZ on top of BSerializer_175726414: that parent's write and read handle the
 * leading part of the record, and this class appends one long, bset, after it.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInputBin;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_730005706 extends BSerializer_175726414 {

    public static final BSerializer instance = new BSerializer_730005706();

    public BSerializer_730005706() {
        super(730005706);
    }

    public BSerializer_730005706(int type_id) {
        super(type_id);
    }

    @Override
    public void write(Object value, byps.BOutput _out, long version) throws BException {
        ActivityZ obj = (ActivityZ)value;
        // The parent writes first, so bset sits after the parent's fields in the buffer; read must
        // likewise call super.read before taking bset.
        super.write(value, _out, version);
        BOutputBin bout = (BOutputBin)_out;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putLong(obj.bset);
    }

    @Override
    public Object read(Object value, byps.BInput _in, long version) throws BException {
        BInputBin bin = (BInputBin)_in;
        ActivityZ obj = (ActivityZ)(value!=null ? value : bin.onObjectCreated(new ActivityZ()));
        super.read(obj, _in, version);
        BBufferBin bbuf = bin.bbuf;
        obj.bset = bbuf.getLong();
        return obj;
    }

}
