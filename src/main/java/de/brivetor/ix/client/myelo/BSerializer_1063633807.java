/*
 * Registers type id 1063633807 for the MyELOService remote and builds the client stub for it;
 * instance is the shared serializer object.
 */
package de.brivetor.ix.client.myelo;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;


/**
 * Binary serializer of type 1063633807; writes and reads the same members as JSerializer_1063633807.
 */
public class BSerializer_1063633807 extends byps.BSerializer_16 {

    public final static byps.BSerializer instance = new BSerializer_1063633807();

    public BSerializer_1063633807() {
        super(1063633807);
    }

    @Override
    public byps.BRemote internalCreate(byps.BTransport transport) throws BException {
        // Each call returns a new stub bound to the given transport.
        return new BStub_MyELOService(transport);
    }

}
