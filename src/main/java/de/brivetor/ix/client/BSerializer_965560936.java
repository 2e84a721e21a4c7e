/*
 * Serializes the one-field wrapper BResult_736983867, whose result holds an ESInfoObj.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.esearch.configpage.ESInfoObj;

public class BSerializer_965560936 extends BSerializer {
    
    // Singleton
    public static final BSerializer instance = new BSerializer_965560936();
    
    public BSerializer_965560936() {
        super(965560936);
    }
            
    public BSerializer_965560936(int id) {
        super(id);
    }
    
    public void write(Object _obj, BOutput _out, long _version) throws BException {
        BResult_736983867 obj = (BResult_736983867) _obj;
        BOutputBin out = (BOutputBin) _out;
        BBufferBin _bout = out.bbuf;
        // The payload goes through writeObj as a nested object, so its own serializer decides its
        // layout.
        out.writeObj(obj.result, false, null);
    }
    
    public Object read(Object _old, BInput _in, long _version) throws BException {
        BInputBin in = (BInputBin) _in;
        BResult_736983867 obj = ((BResult_736983867) (_old != null ? _old : in.onObjectCreated(new de.brivetor.ix.client.BResult_736983867())));
        BBufferBin _bin = in.bbuf;
        // readObj returns Object; the cast throws ClassCastException if the stream holds anything
        // other than an ESInfoObj.
        obj.result = ((ESInfoObj) in.readObj(false, null));
        return obj;
    }
}
