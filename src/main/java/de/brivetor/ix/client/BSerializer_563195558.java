/*
 * Maps a request whose only member is a client info to and from the binary stream. write passes
 * that member to the output as a nested object. read either fills an object the caller supplies or
 * creates a new one and registers it with the input, then reads the member back.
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
 * Binary serializer of type 563195558; writes and reads the same members as JSerializer_563195558.
 */
public class BSerializer_563195558 extends BSerializer {

    public final static BSerializer instance = new BSerializer_563195558();

    public BSerializer_563195558() {
        super(563195558);
    }

    public BSerializer_563195558(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_getServerInfoDM obj = (BRequest_IXServicePortIF_getServerInfoDM)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bout.writeObj(obj.ci, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // A non-null value is filled in place and not registered again; only a newly created
        // object is passed to onObjectCreated.
        BRequest_IXServicePortIF_getServerInfoDM obj = (BRequest_IXServicePortIF_getServerInfoDM)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_getServerInfoDM()));
        BBufferBin bbuf = bin.bbuf;
        obj.ci = (de.brivetor.ix.client.ClientInfo) bin.readObj(false, null);
        return obj;
    }
}
