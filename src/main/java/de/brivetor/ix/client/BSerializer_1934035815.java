/*
 * Writes and reads a BRequest_IXServicePortIF_testAdapter as a string fn, then ci, then params.
 * params is passed with the flag true and BSerializer_1888107655.instance, and read casts the
 * result to String[]. Both methods must keep this three-step order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

@SuppressWarnings({"unused", "rawtypes"})
public class BSerializer_1934035815 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1934035815();

    public BSerializer_1934035815() {
        super(1934035815);
    }

    public BSerializer_1934035815(int id) {
        super(id);
    }

    @Override
    public void write(Object v, BOutput out, long version) throws BException {
        BRequest_IXServicePortIF_testAdapter obj = (BRequest_IXServicePortIF_testAdapter) v;
        BOutputBin bout = (BOutputBin)out;
        BBufferBin bbuf = bout.bbuf;

        // fn is a plain buffer string and comes first, ahead of the object fields.
        bbuf.putString(obj.fn);
        bout.writeObj(obj.ci, false, null);
        // The same flag and serializer must be used on the read side so params decodes as the
        // String[] it was written as.
        bout.writeObj(obj.params, true, BSerializer_1888107655.instance);
    }

    @Override
    public Object read(Object g, BInput input, long version) throws BException {

        BInputBin bin = (BInputBin)input;
        // g, when given, is filled in place; otherwise a new request is created and passed through
        // bin.onObjectCreated.
        BRequest_IXServicePortIF_testAdapter obj = (BRequest_IXServicePortIF_testAdapter) (g!=null ? g : bin.onObjectCreated(new BRequest_IXServicePortIF_testAdapter()));
        BBufferBin bbuf = bin.bbuf;

        obj.fn = bbuf.getString();
        obj.ci = (ClientInfo)bin.readObj(false, null);
        obj.params = (String[])bin.readObj(true, BSerializer_1888107655.instance);
        return obj;
    }
}
