/*
 * Moves a createActivity request through the binary stream as two strings, objId and projectName,
 * followed by the ci member as an object. The read side takes the same three items in the same
 * order, so any member that is added or moved must change both methods together.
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
 * Binary serializer of type 806333153; writes and reads the same members as JSerializer_806333153.
 */
public class BSerializer_806333153 extends BSerializer {

    public final static BSerializer instance = new BSerializer_806333153();

    public BSerializer_806333153() {
        super(806333153);
    }

    public BSerializer_806333153(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_createActivity obj = (BRequest_IXServicePortIF_createActivity)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // Strings go straight into the buffer, while the ci member goes through writeObj; read
        // mirrors this split item by item.
        bbuf.putString(obj.objId);
        bbuf.putString(obj.projectName);
        bout.writeObj(obj.ci, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BRequest_IXServicePortIF_createActivity obj = (BRequest_IXServicePortIF_createActivity)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_createActivity()));
        BBufferBin bbuf = bin.bbuf;
        obj.objId = bbuf.getString();
        obj.projectName = bbuf.getString();
        obj.ci = (ClientInfo) bin.readObj(false, null);
        return obj;
    }
}
