/*
 * Serializes a queryJobState request as three booleans (activeJobs, finishedJobs, fullInfo), the
 * jobGuid string, then the ClientInfo as a nested object. read mirrors write field for field, and
 * the layout does not vary with version.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_221322822 extends BSerializer {

    public final static BSerializer instance = new BSerializer_221322822();
    
    public BSerializer_221322822() {
        super(221322822);
    }

    public BSerializer_221322822(int id) {
        super(id);
    }
    
    
    @Override
    public void write(Object o, BOutput _out, long version) throws BException {
        
    	BRequest_IXServicePortIF_queryJobState x = (BRequest_IXServicePortIF_queryJobState) o;

        final BOutputBin out = (BOutputBin) _out;
        final BBufferBin bbuf = out.bbuf;

        // The three flags must keep this order in both methods. The buffer stores them by position
        // only, so swapping two here would silently exchange their values on read rather than
        // fail.
        bbuf.putBoolean(x.activeJobs);
        bbuf.putBoolean(x.finishedJobs);
        bbuf.putBoolean(x.fullInfo);
        bbuf.putString(x.jobGuid);
        out.writeObj(x.ci, false, null);
    }

    @Override
    public Object read(Object o, BInput _in, long version) throws BException {
        
    	final BInputBin in = (BInputBin) _in;
        final BRequest_IXServicePortIF_queryJobState x;
        if (o != null) {
            x = (BRequest_IXServicePortIF_queryJobState) o;
        } else {
            x = (BRequest_IXServicePortIF_queryJobState) in.onObjectCreated(new BRequest_IXServicePortIF_queryJobState());
        }
        final BBufferBin bbuf = in.bbuf;

        x.activeJobs = bbuf.getBoolean();
        x.finishedJobs = bbuf.getBoolean();
        x.fullInfo = bbuf.getBoolean();
        x.jobGuid = bbuf.getString();
        // ci is read last, after the string, matching where write puts it.
        x.ci = (ClientInfo) in.readObj(false, null);

        return x;
    }
    
}
