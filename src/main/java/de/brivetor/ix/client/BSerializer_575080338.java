/*
 * Encodes a Kerberos login request: the client computer name as a string in the buffer, then the
 * client info and the ticket bytes as nested objects. write and read follow exactly this order.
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
 * Binary serializer of type 575080338; writes and reads the same members as JSerializer_575080338.
 */
public class BSerializer_575080338 extends BSerializer {

    public final static BSerializer instance = new BSerializer_575080338();

    public BSerializer_575080338() {
        super(575080338);
    }

    public BSerializer_575080338(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_loginKerberos obj = (BRequest_IXServicePortIF_loginKerberos)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        bbuf.putString(obj.clientComputer);
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.ticket, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        BRequest_IXServicePortIF_loginKerberos obj = (BRequest_IXServicePortIF_loginKerberos)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_loginKerberos()));
        BBufferBin bbuf = bin.bbuf;
        // The string is read first because write put it before any object.
        obj.clientComputer = bbuf.getString();
        obj.ci = (ClientInfo) bin.readObj(false, null);
        // The ticket is a byte array sent through the generic object writer rather than the raw
        // buffer, and read casts it back to byte[].
        obj.ticket = (byte[]) bin.readObj(false, null);
        return obj;
    }
}
