/*
 * Serializes the request for the configureLicense call as a license text string followed by the ci
 * object.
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
 * BYPS Serializer for <code>BRequest_IXServicePortIF_configureLicense</code>.
 */
public class BSerializer_270703695 extends BSerializer {

    /**
     * Singleton instance.
     */
    public final static BSerializer instance = new BSerializer_270703695();

    /**
     * @param typeId is the type id of the extending classes.
     */
    public BSerializer_270703695(int typeId) {
        super(typeId);
    }

    public BSerializer_270703695() {
        super(270703695);
    }

    /**
     * The string goes straight into the buffer, while ci is written as a nested object. read must
     * take the two items in this same order, string first.
     */
    @Override
    public void write(final Object value, final BOutput output, final long version) throws BException {
        final var obj = (BRequest_IXServicePortIF_configureLicense) value;
        final var bout = (BOutputBin) output;
        final BBufferBin bbuf = bout.bbuf;
        bbuf.putString(obj.licenseFileContent);
        bout.writeObj(obj.ci, false, null);
    }

    /**
     * Mirrors write by reading the string from the buffer first and then ci through readObj. A
     * non-null value is filled in place instead of creating a new request.
     */
    @Override
    public Object read(final Object value, final BInput input, final long version) throws BException {
        final var bin = (BInputBin) input;
        final var obj = value != null ? (BRequest_IXServicePortIF_configureLicense) value
            : (BRequest_IXServicePortIF_configureLicense) bin.onObjectCreated(new BRequest_IXServicePortIF_configureLicense());
        final BBufferBin bbuf = bin.bbuf;
        obj.licenseFileContent = bbuf.getString();
        obj.ci = (ClientInfo) bin.readObj(false, null);
        return obj;
    }
}
