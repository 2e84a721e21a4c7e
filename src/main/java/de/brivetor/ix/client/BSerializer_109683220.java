/*
 * Encodes the arguments of the deleteNotification request. The two identifiers go as plain
 * strings, then the ClientInfo as a nested object. read restores them in the same order into a
 * supplied or new request object, so the stream is simply objGuid, userGuid, ci.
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
 * Binary serializer of type 109683220; writes and reads the same members as JSerializer_109683220.
 */
public class BSerializer_109683220 extends BSerializer {

    public final static BSerializer instance = new BSerializer_109683220();

    public BSerializer_109683220() {
        super(109683220);
    }

    public BSerializer_109683220(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_deleteNotification obj = (BRequest_IXServicePortIF_deleteNotification)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // Both strings are written before the nested object. read takes them in the same order, so
        // objGuid and userGuid must not be swapped on one side alone.
        bbuf.putString(obj.objGuid);
        bbuf.putString(obj.userGuid);
        bout.writeObj(obj.ci, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // An existing request object is filled in place. A new one is handed to onObjectCreated
        // before its members are read.
        BRequest_IXServicePortIF_deleteNotification obj = (BRequest_IXServicePortIF_deleteNotification)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_deleteNotification()));
        BBufferBin bbuf = bin.bbuf;
        obj.objGuid = bbuf.getString();
        obj.userGuid = bbuf.getString();
        // The nested object is read last, matching its position in write, and is cast to
        // ClientInfo.
        obj.ci = (ClientInfo) bin.readObj(false, null);
        return obj;
    }
}
