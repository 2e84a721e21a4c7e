/*
 * Serializes the request arguments of configureFulltext: a user id string, a ClientInfo and a
 * FulltextConfig. write and read handle them in the same order.
 */
package de.brivetor.ix.client;

import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_655595212 extends byps.BSerializer {

    public static final BSerializer instance = new BSerializer_655595212();

    public BSerializer_655595212() {
        super(655595212);
    }

    public BSerializer_655595212(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object obj0, BOutput bout, long version) throws BException {
        BRequest_IXServicePortIF_configureFulltext obj = (BRequest_IXServicePortIF_configureFulltext)obj0;
        BOutputBin bb = (BOutputBin) bout;
        byps.BBufferBin bbuf = bb.bbuf;

        // The string goes straight into the buffer, while the two objects go through writeObj.
        // Reordering any of the three lines here without changing read would misalign the stream.
        bbuf.putString(obj.userId);
        bb.writeObj(obj.ci, false, null);
        bb.writeObj(obj.opts, false, null);
    }

    @Override
    public Object read(Object obj0, BInput bin0, long version) throws BException {
        BInputBin bin = (BInputBin)bin0;
        BRequest_IXServicePortIF_configureFulltext obj = (BRequest_IXServicePortIF_configureFulltext)(obj0!=null ? obj0 : bin.onObjectCreated(new BRequest_IXServicePortIF_configureFulltext()));
        byps.BBufferBin bbuf = bin.bbuf;

        // Reads mirror the write order exactly. Each nested object is cast to the type that write
        // stored in that position.
        obj.userId = bbuf.getString();
        obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj(false, null);
        obj.opts = (de.brivetor.ix.client.FulltextConfig)bin.readObj(false, null);

        return obj;
    }
}
