/*
 * Carries the arguments of the processOcr request over the binary channel as two nested objects,
 * ci and then ocrInfo, with no parent members and no scalars.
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
 * Binary serializer of type 2058356197; writes and reads the same members as JSerializer_2058356197.
 */
public class BSerializer_2058356197 extends BSerializer {

    public final static BSerializer instance = new BSerializer_2058356197();

    public BSerializer_2058356197() {
        super(2058356197);
    }

    public BSerializer_2058356197(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_processOcr obj = (BRequest_IXServicePortIF_processOcr)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // Both members go through writeObj with no fixed serializer. Read takes them back in this
        // order, casting the first to ClientInfo and the second to OcrInfo, so the two calls must
        // not be reordered on only one side.
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.ocrInfo, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A fresh request object is created only when the caller supplies none; it is passed
        // through onObjectCreated and the returned reference is filled.
        BRequest_IXServicePortIF_processOcr obj = (BRequest_IXServicePortIF_processOcr)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_processOcr()));
        BBufferBin bbuf = bin.bbuf;
        obj.ci = (ClientInfo) bin.readObj(false, null);
        obj.ocrInfo = (OcrInfo) bin.readObj(false, null);
        return obj;
    }
}
