/*
 * Binary serializer for the checkinDocsBegin request. It writes ci and then the documents array,
 * and read restores both in that order.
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
 * Binary serializer of type 2078187849; writes and reads the same members as JSerializer_2078187849.
 */
public class BSerializer_2078187849 extends BSerializer {

    public final static BSerializer instance = new BSerializer_2078187849();

    public BSerializer_2078187849() {
        super(2078187849);
    }

    public BSerializer_2078187849(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_checkinDocsBegin obj = (BRequest_IXServicePortIF_checkinDocsBegin)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.ci, false, null);
        // documents is an array of Document handled by BSerializer_1047127860. Read passes the
        // same instance and casts to Document[], while ci uses no fixed serializer on either side.
        bout.writeObj(obj.documents, false, BSerializer_1047127860.instance);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // If value is non-null, its fields are overwritten; otherwise the new request comes from
        // onObjectCreated.
        BRequest_IXServicePortIF_checkinDocsBegin obj = (BRequest_IXServicePortIF_checkinDocsBegin)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_checkinDocsBegin()));
        BBufferBin bbuf = bin.bbuf;
        obj.ci = (ClientInfo) bin.readObj(false, null);
        obj.documents = (Document[]) bin.readObj(false, BSerializer_1047127860.instance);
        return obj;
    }
}
