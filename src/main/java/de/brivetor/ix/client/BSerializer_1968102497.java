/*
 * Holds a single call result: write passes o.result to bout.writeObj, and read restores it with
 * bin.readObj as a GetWebDAVPathResult.
 */
package de.brivetor.ix.client;

public class BSerializer_1968102497 extends byps.BSerializer {
    public static final byps.BSerializer instance = new BSerializer_1968102497();
    public BSerializer_1968102497() {
        super(1968102497);
    }

    public BSerializer_1968102497(int classId) {
        super(classId);
    }

    @Override
    public void write(Object _obj, byps.BOutput _out, long _clientVersion) throws byps.BException {
        BResult_148564345 o = (BResult_148564345)_obj;
        byps.BOutputBin bout = (byps.BOutputBin) _out;
        byps.BBufferBin _bbuf =  bout.bbuf;

        bout.writeObj(o.result, false, null);

    }

    @Override
    public Object read(Object _obj0,  byps.BInput _in, long _clientVersion) throws byps.BException {
        byps.BInputBin bin = (byps.BInputBin) _in;

        // If _obj0 is null, a fresh instance goes through bin.onObjectCreated before its field is
        // read.
        BResult_148564345 o = _obj0 != null ? (BResult_148564345)_obj0 : (BResult_148564345)bin.onObjectCreated(new BResult_148564345());
        byps.BBufferBin _bbuf =  bin.bbuf;

        o.result = (GetWebDAVPathResult)bin.readObj(false, null);

        return o;
    }

}
