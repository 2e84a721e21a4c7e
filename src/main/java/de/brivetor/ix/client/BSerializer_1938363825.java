/*
 * Supplies the BSerializer_16 base with a way to build a BStub_IXServerEvents for a given
 * transport under type id 1938363825.
 */
package de.brivetor.ix.client;

import byps.BException;
import byps.BRemote;
import byps.BSerializer;
import byps.BSerializer_16;
import byps.BTransport;

@SuppressWarnings({"unused", "rawtypes"})
public class BSerializer_1938363825 extends BSerializer_16 {

    public final static BSerializer instance = new BSerializer_1938363825();

    public BSerializer_1938363825() {
        super(1938363825);
    }

    @Override
    public BRemote internalCreate(BTransport transport) throws BException {
        // Each call returns a new stub bound to the supplied transport.
        return new BStub_IXServerEvents(transport);
    }
}
