/*
 * Writes and reads a BResult_1768472140, whose single field result is a WFVersion array handled by
 * the serializer in BSerializer_1768472140.instance.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1408305917 extends BSerializer {
   
    public final static BSerializer instance = new BSerializer_1408305917(1408305917);

    public BSerializer_1408305917() {
        super(1408305917);
    }

    public BSerializer_1408305917(int cid) {
        super(cid);
    }

    @Override
    public void write(Object value, BOutput output, long version)
            throws BException {
        
        BResult_1768472140 obj = (BResult_1768472140) value;
        
        BOutputBin bout = (BOutputBin) output;
        BBufferBin bbuf = bout.bbuf;

        // The array serializer is named explicitly instead of null, and read names the same
        // instance, so both sides use one format for the array.
        bout.writeObj(obj.result, false, BSerializer_1768472140.instance);
    }

    @Override
    public Object read(Object value, BInput input, long version)
            throws BException {
        
        BInputBin bin = (BInputBin) input;
        BResult_1768472140 obj = (BResult_1768472140) ((value != null) ? value : bin.onObjectCreated(new BResult_1768472140()));
        BBufferBin bbuf = bin.bbuf;

        // The cast expects that serializer's read to return a WFVersion array.
        obj.result = (WFVersion[]) bin.readObj(false, BSerializer_1768472140.instance);
        
        return obj;
    }

}
