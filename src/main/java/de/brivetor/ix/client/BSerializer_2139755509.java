/*
 * Carries the arguments of the checkoutKeywordList request. kwid and max go straight into the
 * buffer as a string and an int, while ci, keywordZ and lockZ go through writeObj and readObj as
 * nested objects. There is no version check and no super call, so these five fields make up the
 * whole record at every version.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_2139755509 extends BSerializer {

    public final static BSerializer instance = new BSerializer_2139755509();
    
    public BSerializer_2139755509() {
        super(2139755509);
    }

    public BSerializer_2139755509(int id) {
        super(id);
    }
    
    
    @Override
    public void write(Object o, BOutput _out, long version) throws BException {
        
    	BRequest_IXServicePortIF_checkoutKeywordList x = (BRequest_IXServicePortIF_checkoutKeywordList) o;

        final BOutputBin out = (BOutputBin) _out;
        final BBufferBin bbuf = out.bbuf;

        bbuf.putString(x.kwid);
        bbuf.putInt(x.max);
        // The nested objects follow the primitive fields. read takes them in the order ci,
        // keywordZ, lockZ and casts each to its field type, so reordering one side hands each cast
        // the wrong object.
        out.writeObj(x.ci, false, null);
        out.writeObj(x.keywordZ, false, null);
        out.writeObj(x.lockZ, false, null);
    }

    @Override
    public Object read(Object o, BInput _in, long version) throws BException {
        
    	final BInputBin in = (BInputBin) _in;
        final BRequest_IXServicePortIF_checkoutKeywordList x;
        if (o != null) {
            x = (BRequest_IXServicePortIF_checkoutKeywordList) o;
        } else {
            // A supplied target is filled in place; otherwise a new request is created and
            // registered through onObjectCreated before any field is read.
            x = (BRequest_IXServicePortIF_checkoutKeywordList) in.onObjectCreated(new BRequest_IXServicePortIF_checkoutKeywordList());
        }
        final BBufferBin bbuf = in.bbuf;

        x.kwid = bbuf.getString();
        x.max = bbuf.getInt();
        x.ci = (ClientInfo) in.readObj(false, null);
        x.keywordZ = (KeywordZ) in.readObj(false, null);
        x.lockZ = (LockZ) in.readObj(false, null);

        return x;
    }
    
}
