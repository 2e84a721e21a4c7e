/*
 * Converts a BRequest_IXServerEvents_onSendSordToISearch request to and from the binary stream.
 * write emits the fulltext string and then the ec, mask and sord objects, and read takes them back
 * in the same order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_646500952 extends BSerializer {
    /**
     * Shared instance that other serializers and the registry can reference instead of creating
     * new ones.
     */
    public static final BSerializer instance = new BSerializer_646500952();

    public BSerializer_646500952() {
        super(646500952);
    }

    public BSerializer_646500952(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput out, long version) throws BException {
        BRequest_IXServerEvents_onSendSordToISearch obj = (BRequest_IXServerEvents_onSendSordToISearch) value;

        BOutputBin bout = (BOutputBin) out;
        BBufferBin bbuf = bout.bbuf;

        bbuf.putString(obj.fulltext);
        bout.writeObj(obj.ec, false, null);
        bout.writeObj(obj.mask, false, null);
        bout.writeObj(obj.sord, false, null);
    }

    @Override
    public Object read(Object target, BInput in, long version) throws BException {
        BInputBin bin = (BInputBin) in;

        // A non-null target is filled in place. Otherwise a new request is created and handed to
        // onObjectCreated before any field is read.
        BRequest_IXServerEvents_onSendSordToISearch obj = (BRequest_IXServerEvents_onSendSordToISearch) (target != null ? target : bin.onObjectCreated(new BRequest_IXServerEvents_onSendSordToISearch()));

        BBufferBin bbuf = bin.bbuf;

        // The read order must match write exactly: string first, then the three objects. Any
        // mismatch shifts every later field onto the wrong bytes.
        obj.fulltext = bbuf.getString();
        obj.ec = (IXServerEventsContext) bin.readObj(false, null);
        obj.mask = (DocMask) bin.readObj(false, null);
        obj.sord = (Sord) bin.readObj(false, null);

        return obj;
    }

}
