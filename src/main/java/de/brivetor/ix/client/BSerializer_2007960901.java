/*
 * Binary serializer for UrlParams under type id 2007960901, built on BSerializer_175726414. After
 * the superclass section, it writes the highlightTerms string and then the two long values length
 * and offset. Read restores them in that same order.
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
 * Binary serializer of type 2007960901; writes and reads the same members as JSerializer_2007960901.
 */
public class BSerializer_2007960901 extends BSerializer_175726414 {

    public final static BSerializer instance = new BSerializer_2007960901();

    public BSerializer_2007960901() {
        super(2007960901);
    }

    /**
     * Constructor with an explicit type id, for serializers that extend UrlParams' layout.
     */
    public BSerializer_2007960901(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        UrlParams obj = (UrlParams)value;
        // Inherited members come first in the stream; read calls super.read at the same point.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putString(obj.highlightTerms);
        // length is written before offset. Since both are longs, reading them in the other order
        // would silently swap them.
        bbuf.putLong(obj.length);
        bbuf.putLong(obj.offset);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        UrlParams obj = (UrlParams)(value != null ? value : bin.onObjectCreated(new UrlParams()));
        // The superclass fills inherited fields on the already-created obj before the UrlParams
        // fields are read.
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;
        obj.highlightTerms = bbuf.getString();
        obj.length = bbuf.getLong();
        obj.offset = bbuf.getLong();
        return obj;
    }
}
