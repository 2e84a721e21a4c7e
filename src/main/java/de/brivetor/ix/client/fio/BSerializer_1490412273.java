package de.brivetor.ix.client.fio;

import byps.BException;

/**
 * Serializer creates instances of class de.brivetor.ix.client.fio.BStub_FioService for remote method calls of interface FioService.
 */
public class BSerializer_1490412273 extends byps.BSerializer_16 {

    public final static byps.BSerializer instance = new BSerializer_1490412273();

    public BSerializer_1490412273() {
        // The id given to the superclass must match the remote id that every FioService request
        // returns.
        super(1490412273);
    }

    @Override
    public byps.BRemote internalCreate(byps.BTransport transport) throws BException {
        return new BStub_FioService(transport);
    }

}
