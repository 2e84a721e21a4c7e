/*
 * Converts the internalReceiveEvents request to and from the stream. The request is two longs,
 * subsId and timeoutMillis, followed by a nested ClientInfo, in the same fixed order for write and
 * read.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1518401879 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1518401879();

    public BSerializer_1518401879() {
        super(1518401879);

    }

    public BSerializer_1518401879(int iCls) {
        super(iCls);
    }


    /**
     * The two longs are primitive fields written directly to the buffer before the nested object.
     */
    @Override
    public void write(Object objX, BOutput bout, long version) throws BException {

        // Cast object to derived class
        BRequest_IXServicePortIF_internalReceiveEvents obj = (BRequest_IXServicePortIF_internalReceiveEvents) objX;
        BOutputBin out = (BOutputBin) bout;
        BBufferBin bbuf = out.bbuf;
        // Write members
        bbuf.putLong(obj.subsId);

        bbuf.putLong(obj.timeoutMillis);

        out.writeObj(obj.ci, false, null);

    }


    @Override
    public Object read(Object objX, BInput bin, long version) throws BException {

        // Input stream
        BInputBin in = (BInputBin)bin;

        // Use the given object or create and register a new one.
        BRequest_IXServicePortIF_internalReceiveEvents obj = objX != null ? (BRequest_IXServicePortIF_internalReceiveEvents) objX : (BRequest_IXServicePortIF_internalReceiveEvents) in.onObjectCreated(new BRequest_IXServicePortIF_internalReceiveEvents());

        // Read members
        BBufferBin bbuf = in.bbuf;

        // Both values are longs, so swapping the two reads would still parse without error but
        // would put each value in the other field. The order must match write exactly.
        obj.subsId = bbuf.getLong();

        obj.timeoutMillis = bbuf.getLong();

        // ci comes last, after the sixteen bytes of the two longs have been consumed.
        obj.ci = (de.brivetor.ix.client.ClientInfo) in.readObj(false, null);

        return obj;
    }

}
