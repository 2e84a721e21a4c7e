/*
 * Encodes a doc mask line template check-in request from five nested objects: client info, the
 * template, its Z value, a lock object and check-in options. Every member goes through the
 * output's generic object writer with no explicit serializer. read restores them in the order
 * write produced them, casting each to its declared type.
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
 * Binary serializer of type 702278853; writes and reads the same members as JSerializer_702278853.
 */
public class BSerializer_702278853 extends BSerializer {

    public final static BSerializer instance = new BSerializer_702278853();

    public BSerializer_702278853() {
        super(702278853);
    }

    public BSerializer_702278853(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        de.brivetor.ix.client.BRequest_IXServicePortIF_checkinDocMaskLineTemplate obj = (de.brivetor.ix.client.BRequest_IXServicePortIF_checkinDocMaskLineTemplate)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.dmlt, false, null);
        bout.writeObj(obj.dmltZ, false, null);
        bout.writeObj(obj.lockZ, false, null);
        bout.writeObj(obj.options, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        de.brivetor.ix.client.BRequest_IXServicePortIF_checkinDocMaskLineTemplate obj = (de.brivetor.ix.client.BRequest_IXServicePortIF_checkinDocMaskLineTemplate)(value != null ? value : bin.onObjectCreated(new de.brivetor.ix.client.BRequest_IXServicePortIF_checkinDocMaskLineTemplate()));
        BBufferBin bbuf = bin.bbuf;
        obj.ci = (de.brivetor.ix.client.ClientInfo) bin.readObj(false, null);
        // The template and its Z value have different types, so a mismatched order between write
        // and read ends in a ClassCastException when both are present.
        obj.dmlt = (de.brivetor.ix.client.DocMaskLineTemplate) bin.readObj(false, null);
        obj.dmltZ = (de.brivetor.ix.client.DocMaskLineTemplateZ) bin.readObj(false, null);
        obj.lockZ = (de.brivetor.ix.client.LockZ) bin.readObj(false, null);
        // The options are the last member; read returns right after them.
        obj.options = (de.brivetor.ix.client.CheckInDocMaskLineTemplateOptions) bin.readObj(false, null);
        return obj;
    }
}
