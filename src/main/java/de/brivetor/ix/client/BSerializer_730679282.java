/*
 * Serializes CheckoutSordPathInfo as a single boolean, inclRefPaths, with no version checks.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInputBin;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_730679282 extends BSerializer {

    public static final BSerializer instance = new BSerializer_730679282();

    public BSerializer_730679282() {
        super(730679282);
    }

    /**
     * Takes a type id so that a subclass serializer can register under its own id while keeping
     * this boolean layout.
     */
    public BSerializer_730679282(int type_id) {
        super(type_id);
    }

    @Override
    public void write(Object value, byps.BOutput _out, long version) throws BException {
        CheckoutSordPathInfo obj = (CheckoutSordPathInfo)value;
        BOutputBin bout = (BOutputBin)_out;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putBoolean(obj.inclRefPaths);
    }

    @Override
    public Object read(Object value, byps.BInput _in, long version) throws BException {
        BInputBin bin = (BInputBin)_in;
        // Fills a passed-in object in place, or creates and registers a new one, then reads the
        // one boolean that write put out.
        CheckoutSordPathInfo obj = (CheckoutSordPathInfo)(value!=null ? value : bin.onObjectCreated(new CheckoutSordPathInfo()));
        BBufferBin bbuf = bin.bbuf;
        obj.inclRefPaths = bbuf.getBoolean();
        return obj;
    }

}
