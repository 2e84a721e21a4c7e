/*
 * Writes and reads the argument object of a getSessionFromTicket request as an int of options
 * followed by ci as a nested object, and read takes them back in that same order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_147146740 extends BSerializer {

    public static final BSerializer instance = new BSerializer_147146740();

    public BSerializer_147146740() {
        super(147146740);
    }

    /**
     * Lets a subclass register under its own type id instead of 147146740.
     */
    public BSerializer_147146740(int typeId) {
        super(typeId);
    }

    public void write(Object v, BOutput out, long version) throws BException {

        BRequest_IXServicePortIF_getSessionFromTicket obj = (BRequest_IXServicePortIF_getSessionFromTicket) v;
        BOutputBin bout = (BOutputBin) out;


        BBufferBin bbuf = bout.bbuf;
        // options is stored as a raw int ahead of the nested object, matching the first getInt in
        // read.
        bbuf.putInt(obj.options);
        bout.writeObj(obj.ci, false, null);

    }

    public Object read(Object v, BInput in, long version) throws BException {

        BInputBin bin = (BInputBin) in;

        // A non-null v is filled in place; otherwise a new request object is created and
        // registered before reading.
        BRequest_IXServicePortIF_getSessionFromTicket obj = (BRequest_IXServicePortIF_getSessionFromTicket) (v != null ? v : bin.onObjectCreated(new BRequest_IXServicePortIF_getSessionFromTicket()));

        BBufferBin bbuf = bin.bbuf;
        obj.options = bbuf.getInt();
        obj.ci = (ClientInfo) bin.readObj(false, null);

        return obj;
    }
}
