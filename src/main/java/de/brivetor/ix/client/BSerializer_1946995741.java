/*
 * Serializes ActivityProjectDataC as exactly two ints, lnOptValue then lnProject, with no nested
 * objects. Because both values are plain ints, a read order that differs from the write order
 * would not fail. It would just exchange the two numbers.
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
public class BSerializer_1946995741 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1946995741();

    public BSerializer_1946995741() {
        super(1946995741);
    }

    public BSerializer_1946995741(int id) {
        super(id);
    }

    @Override
    public void write(Object v, BOutput out, long version) throws BException {
        ActivityProjectDataC obj = (ActivityProjectDataC) v;
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;

        // Write order is lnOptValue, lnProject; read must keep it.
        bbuf.putInt(obj.lnOptValue);
        bbuf.putInt(obj.lnProject);
    }

    @Override
    public Object read(Object g, BInput input, long version) throws BException {

        BInputBin bin = (BInputBin)input;
        // Reuses g if given, or creates a new object and passes it through bin.onObjectCreated.
        ActivityProjectDataC obj = (ActivityProjectDataC) (g!=null ? g : bin.onObjectCreated(new ActivityProjectDataC()));
        BBufferBin bbuf = bin.bbuf;

        // Reads the ints in write order; lnOptValue comes first.
        obj.lnOptValue = bbuf.getInt();
        obj.lnProject = bbuf.getInt();
        return obj;
    }
}
