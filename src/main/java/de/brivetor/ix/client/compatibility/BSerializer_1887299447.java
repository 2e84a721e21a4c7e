/*
 * Gives type id 1887299447 to the BSerializer_16 base and supplies the remote object through
 * internalCreate: a BStub_WClientService bound to the given transport.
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
 * Binary serializer of type 1887299447; writes and reads the same members as JSerializer_1887299447.
 */
public class BSerializer_1887299447 extends byps.BSerializer_16 {

    public final static byps.BSerializer instance = new BSerializer_1887299447();

    public BSerializer_1887299447() {
        super(1887299447);
    }

    @Override
    public byps.BRemote internalCreate(byps.BTransport transport) throws BException {
        // Each call builds a new stub, so no stub is shared between transports.
        return new de.brivetor.ix.client.compatibility.BStub_WClientService(transport);
    }

}
