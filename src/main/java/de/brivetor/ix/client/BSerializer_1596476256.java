/*
 * Converts an insertPublicDownload request to and from the binary stream as two object members:
 * ci, then opts. read restores them in the same order into a given or new request object, with no
 * scalar members on either side.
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
 * Binary serializer of type 1596476256; writes and reads the same members as JSerializer_1596476256.
 */
public class BSerializer_1596476256 extends BSerializer {

    public final static BSerializer instance = new BSerializer_1596476256();

    public BSerializer_1596476256() {
        super(1596476256);
    }

    public BSerializer_1596476256(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value, BOutput output, long version) throws BException {
        BRequest_IXServicePortIF_insertPublicDownload obj = (BRequest_IXServicePortIF_insertPublicDownload)value;
        BOutputBin bout = (BOutputBin)output;
        BBufferBin bbuf = bout.bbuf;
        // ci precedes opts here and in read. Reversing only one side would make each cast receive
        // the other member's type.
        bout.writeObj(obj.ci, false, null);
        bout.writeObj(obj.opts, false, null);
    }

    @Override
    public Object read(Object value, BInput input, long version) throws BException {
        BInputBin bin = (BInputBin)input;
        // Reuses a non-null value so an extending serializer can fill one instance. Otherwise it
        // creates and registers a new request.
        BRequest_IXServicePortIF_insertPublicDownload obj = (BRequest_IXServicePortIF_insertPublicDownload)(value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_insertPublicDownload()));
        BBufferBin bbuf = bin.bbuf;
        obj.ci = (ClientInfo) bin.readObj(false, null);
        // opts is cast to PublicDownloadOptions, the type write received in that position.
        obj.opts = (PublicDownloadOptions) bin.readObj(false, null);
        return obj;
    }
}
