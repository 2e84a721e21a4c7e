/*
 * Serializes a checkoutMapDomain request: domainName as a string in the buffer, then ci and lockZ
 * as nested objects. read restores them in that order, into either a supplied object or a new one
 * registered through onObjectCreated. There are no version checks.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_223879132 extends BSerializer {

    public final static BSerializer instance = new BSerializer_223879132();
    
    public BSerializer_223879132() {
        super(223879132);
    }

    public BSerializer_223879132(int id) {
        super(id);
    }
    
    
    @Override
    public void write(Object o, BOutput _out, long version) throws BException {
        
    	BRequest_IXServicePortIF_checkoutMapDomain x = (BRequest_IXServicePortIF_checkoutMapDomain) o;

        final BOutputBin out = (BOutputBin) _out;
        final BBufferBin bbuf = out.bbuf;

        bbuf.putString(x.domainName);
        // ci comes before lockZ. read casts the first nested object to ClientInfo and the second
        // to LockZ, so swapping them here would hand each cast the wrong object.
        out.writeObj(x.ci, false, null);
        out.writeObj(x.lockZ, false, null);
    }

    @Override
    public Object read(Object o, BInput _in, long version) throws BException {
        
    	final BInputBin in = (BInputBin) _in;
        final BRequest_IXServicePortIF_checkoutMapDomain x;
        if (o != null) {
            x = (BRequest_IXServicePortIF_checkoutMapDomain) o;
        } else {
            x = (BRequest_IXServicePortIF_checkoutMapDomain) in.onObjectCreated(new BRequest_IXServicePortIF_checkoutMapDomain());
        }
        final BBufferBin bbuf = in.bbuf;

        x.domainName = bbuf.getString();
        x.ci = (ClientInfo) in.readObj(false, null);
        x.lockZ = (LockZ) in.readObj(false, null);

        return x;
    }
    
}
