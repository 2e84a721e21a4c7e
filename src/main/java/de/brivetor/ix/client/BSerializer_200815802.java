/*
 * Binary serializer for SordLink under type id 200815802, built on BSerializer_175726414. After
 * the superclass section, it writes the id and linkId strings and then the permanent flag inline.
 * Read restores them in that same order.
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
 * Binary serializer of type 200815802; writes and reads the same members as JSerializer_200815802.
 */
public class BSerializer_200815802 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_200815802();

    public BSerializer_200815802() {
        super(200815802);
    }

    /**
     * Lets a subclass serializer reuse this layout under its own type id.
     */
    public BSerializer_200815802(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        SordLink obj = (SordLink)value;
        // The inherited section is written first and read first, so this call must stay ahead of
        // the SordLink fields.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // id precedes linkId. Since both are strings, only their position distinguishes them on
        // read.
        bbuf.putString(obj.id);
        bbuf.putString(obj.linkId);
        bbuf.putBoolean(obj.permanent);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        SordLink obj = (SordLink)(value != null ? value : bin.onObjectCreated(new SordLink()));
        // obj already exists here, so the superclass read fills it instead of creating another
        // instance.
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        obj.id = bbuf.getString();
        obj.linkId = bbuf.getString();
        obj.permanent = bbuf.getBoolean();
        return obj;
    }
}
