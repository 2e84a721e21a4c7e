/*
 * Registers type id 1938363825 as a JSerializer_16 whose internalCreate builds a
 * BStub_IXServerEvents over the given transport.
 */
package de.brivetor.ix.client;

import byps.BException;
import byps.BRemote;
import byps.BSerializer;
import byps.BTransport;
import byps.JSerializer_16;

public class JSerializer_1938363825 extends JSerializer_16 {
    
    public final static BSerializer instance = new JSerializer_1938363825();
    
    public JSerializer_1938363825() {
        super(1938363825);
    };
    
    @Override
    public BRemote internalCreate(BTransport trans) throws BException {
        return new BStub_IXServerEvents(trans);
    };

}
