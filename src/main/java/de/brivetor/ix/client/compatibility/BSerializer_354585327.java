/*
 * Gives type id 354585327 to the BSerializer_16 base; both RawStreamService requests return this
 * id from getRemoteId. internalCreate builds BStub_RawStreamService objects for it.
 */
package de.brivetor.ix.client.compatibility;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


/**
 * Binary serializer of type 354585327; writes and reads the same members as JSerializer_354585327.
 */
public class BSerializer_354585327 extends byps.BSerializer_16 {

    public final static byps.BSerializer instance = new BSerializer_354585327();

    public BSerializer_354585327() {
        super(354585327);
    }

    @Override
    public byps.BRemote internalCreate(byps.BTransport transport) throws BException {
        // Each call makes a new stub, tied to the transport passed in.
        return new de.brivetor.ix.client.compatibility.BStub_RawStreamService(transport);
    }

}
