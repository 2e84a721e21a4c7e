/*
 * Encodes and decodes the BRequest_IXServicePortIF_checkinDocBegin2 request as four nested
 * objects, in the order ci, document, opts, sord. Read takes them back in that same order. Nothing
 * in the bytes names a member, so this shared order is the whole format.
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
 * Binary serializer of type 846335882; writes and reads the same members as JSerializer_846335882.
 */
public class BSerializer_846335882 extends BSerializer {

    public final static BSerializer instance = new BSerializer_846335882();

    public BSerializer_846335882() {
        super(846335882);
    }

    public BSerializer_846335882(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_checkinDocBegin2 obj = (BRequest_IXServicePortIF_checkinDocBegin2)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // All four members go through writeObj with no explicit serializer. Adding, removing or
        // reordering a member here needs the same change in read.
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.document, false, null);
        bout.writeObj(obj.opts, false, null);
        bout.writeObj(obj.sord, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A non-null value is filled in place. Otherwise a new request object is passed through
        // bin.onObjectCreated before its members are read.
        BRequest_IXServicePortIF_checkinDocBegin2 obj = (BRequest_IXServicePortIF_checkinDocBegin2)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_checkinDocBegin2()));
        BBufferBin bbuf = bin.bbuf;
        // Each cast must match the type of object found at this position. If another type is
        // found, a ClassCastException is thrown here.
        obj.ci = (ClientInfo) bin.readObj(false, null);
        obj.document = (Document) bin.readObj(false, null);
        obj.opts = (CheckinDocOptions) bin.readObj(false, null);
        obj.sord = (Sord) bin.readObj(false, null);
        return obj;
    }
}
