/*
 * Converts an onCheckSordAccess request to and from the binary stream. The int lur goes first,
 * then four nested objects: context, options, the Sord and its SordZ. read rebuilds them in that
 * order. Each nested object is written without a fixed serializer, so the stream resolves one per
 * object, and read casts each result to the expected type.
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
 * Binary serializer of type 1507824766; writes and reads the same members as JSerializer_1507824766.
 */
public class BSerializer_1507824766 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1507824766();

    public BSerializer_1507824766() {
        super(1507824766);
    }

    /**
     * Lets a subclass reuse this layout under its own type id.
     */
    public BSerializer_1507824766(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServerEvents_onCheckSordAccess obj = (BRequest_IXServerEvents_onCheckSordAccess)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // lur is the only plain value and precedes all nested objects; read must take it first.
        bbuf.putInt(obj.lur);
        bout.writeObj(obj.ec, false, null);
        bout.writeObj(obj.opts, false, null);
        bout.writeObj(obj.sord, false, null);
        // sord and sordZ are written as separate nested objects, in this order.
        bout.writeObj(obj.sordZ, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A caller-supplied value is filled in place; otherwise a fresh request is registered
        // through onObjectCreated first.
        BRequest_IXServerEvents_onCheckSordAccess obj = (BRequest_IXServerEvents_onCheckSordAccess)(value != null ? value : bin.onObjectCreated(new BRequest_IXServerEvents_onCheckSordAccess()));
        BBufferBin bbuf = bin.bbuf;
        obj.lur = bbuf.getInt();
        // Each cast below throws if the stream holds an object of another type at that position.
        obj.ec = (de.brivetor.ix.client.IXServerEventsContext) bin.readObj(false, null);
        obj.opts = (de.brivetor.ix.client.CheckAccessOptions) bin.readObj(false, null);
        obj.sord = (de.brivetor.ix.client.Sord) bin.readObj(false, null);
        obj.sordZ = (de.brivetor.ix.client.SordZ) bin.readObj(false, null);
        return obj;
    }
}
