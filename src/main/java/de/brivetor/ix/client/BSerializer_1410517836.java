/*
 * Converts GetWebDAVPathOptions to and from the buffer as the superclass serializer's part, then
 * objId as a string and tickketInPath as a boolean. read fills value, or a new object registered
 * with onObjectCreated, in that same order. No version checks apply, so every version has this
 * layout.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1410517836 extends BSerializer_175726414 {
   
    public final static BSerializer instance = new BSerializer_1410517836(1410517836);

    public BSerializer_1410517836() {
        super(1410517836);
    }

    public BSerializer_1410517836(int cid) {
        super(cid);
    }

    @Override
    public void write(Object value, BOutput output, long version)
            throws BException {
        
        GetWebDAVPathOptions obj = (GetWebDAVPathOptions) value;
        
        // The inherited part is written first, matching read, which calls super.read before
        // reading objId.
        super.write(obj, output, version);
        BOutputBin bout = (BOutputBin) output;
        BBufferBin bbuf = bout.bbuf;

        bbuf.putString(obj.objId);
        
        bbuf.putBoolean(obj.tickketInPath);
    }

    @Override
    public Object read(Object value, BInput input, long version)
            throws BException {
        
        BInputBin bin = (BInputBin) input;
        GetWebDAVPathOptions obj = (GetWebDAVPathOptions) ((value != null) ? value : bin.onObjectCreated(new GetWebDAVPathOptions()));
        super.read(obj, bin, version);
        BBufferBin bbuf = bin.bbuf;

        obj.objId = (String) bbuf.getString();
        
        obj.tickketInPath = (boolean) bbuf.getBoolean();
        
        return obj;
    }

}
