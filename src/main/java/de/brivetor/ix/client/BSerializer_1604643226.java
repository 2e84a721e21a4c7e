/*
 * Converts a checkinDocEnd request to and from the binary stream as five object members in a fixed
 * order: ci, document, sord, sordZ and unlockZ. read consumes them in that same order into a given
 * or newly created request. Every member uses writeObj/readObj with a null serializer argument,
 * and the request has no scalar members.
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
 * Binary serializer of type 1604643226; writes and reads the same members as JSerializer_1604643226.
 */
public class BSerializer_1604643226 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1604643226();

    public BSerializer_1604643226() {
        super(1604643226);
    }

    public BSerializer_1604643226(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_checkinDocEnd obj = (BRequest_IXServicePortIF_checkinDocEnd)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // The five writes form the stream order. read lists the same members, cast to ClientInfo,
        // Document, Sord, SordZ and LockZ, in the same sequence.
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.document, false, null);
        bout.writeObj(obj.sord, false, null);
        bout.writeObj(obj.sordZ, false, null);
        bout.writeObj(obj.unlockZ, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Reuses a non-null value so a subclass can fill one instance. Otherwise it creates a new
        // request and passes it through onObjectCreated.
        BRequest_IXServicePortIF_checkinDocEnd obj = (BRequest_IXServicePortIF_checkinDocEnd)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_checkinDocEnd()));
        BBufferBin bbuf = bin.bbuf;
        obj.ci = (ClientInfo) bin.readObj(false, null);
        obj.document = (Document) bin.readObj(false, null);
        obj.sord = (Sord) bin.readObj(false, null);
        obj.sordZ = (SordZ) bin.readObj(false, null);
        // unlockZ is the final member. Adding one to this request means appending it at the same
        // position in both methods.
        obj.unlockZ = (LockZ) bin.readObj(false, null);
        return obj;
    }
}
