/*
 * Serializes the createKey request, whose only field, ci, is written and read as a nested object
 * through writeObj and readObj.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInputBin;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_734344371 extends BSerializer {

    public static final BSerializer instance = new BSerializer_734344371();

    public BSerializer_734344371() {
        super(734344371);
    }

    /**
     * Takes a type id so a subclass serializer can reuse this layout under its own id.
     */
    public BSerializer_734344371(int type_id) {
        super(type_id);
    }

    @Override
    public void write(Object value, byps.BOutput _out, long version) throws BException {
        BRequest_IXServicePortIF_createKey obj = (BRequest_IXServicePortIF_createKey)value;
        BOutputBin bout = (BOutputBin)_out;
        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.ci, false, null);
    }

    @Override
    public Object read(Object value, byps.BInput _in, long version) throws BException {
        BInputBin bin = (BInputBin)_in;
        // Reuses a passed-in request or creates and registers a new one before ci is read into it.
        BRequest_IXServicePortIF_createKey obj = (BRequest_IXServicePortIF_createKey)(value!=null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_createKey()));
        BBufferBin bbuf = bin.bbuf;
        obj.ci = (ClientInfo)bin.readObj(false, null);
        return obj;
    }

}
