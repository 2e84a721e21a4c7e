/*
 * Writes and reads a PublicDownloadDataC as five ints in a fixed order. There are no strings or
 * nested objects, so both directions touch only the buffer. Write and read list the fields in the
 * same sequence, which is the only thing that ties each int on the stream to its field.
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
 * Binary serializer of type 1639180602; writes and reads the same members as JSerializer_1639180602.
 */
public class BSerializer_1639180602 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1639180602();

    public BSerializer_1639180602() {
        super(1639180602);
    }

    /**
     * Lets a subclass reuse this five-int layout under its own type id.
     */
    public BSerializer_1639180602(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        PublicDownloadDataC obj = (PublicDownloadDataC)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // Order is lnExpiration, lnId, lnTimeStamp, lnAttachmentCode, lnFileName.
        bbuf.putInt(obj.lnExpiration);
        bbuf.putInt(obj.lnId);
        bbuf.putInt(obj.lnTimeStamp);
        bbuf.putInt(obj.lnAttachmentCode);
        bbuf.putInt(obj.lnFileName);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        PublicDownloadDataC obj = (PublicDownloadDataC)(value != null ? value : bin.onObjectCreated(new PublicDownloadDataC()));
        BBufferBin bbuf = bin.bbuf;
        // Example: a stream holding 10, 20, 30, 40, 50 gives lnExpiration 10, lnId 20, lnTimeStamp
        // 30, lnAttachmentCode 40 and lnFileName 50.
        obj.lnExpiration = bbuf.getInt();
        obj.lnId = bbuf.getInt();
        obj.lnTimeStamp = bbuf.getInt();
        obj.lnAttachmentCode = bbuf.getInt();
        obj.lnFileName = bbuf.getInt();
        return obj;
    }
}
