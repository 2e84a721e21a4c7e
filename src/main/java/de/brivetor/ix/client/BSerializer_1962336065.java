/*
 * Serializes the invalidateCache2 request, which carries two object references, ci and info. Each
 * is written through bout.writeObj with no serializer named, then read back with bin.readObj and
 * cast to ClientInfo and InvalidateCacheInfo.
 */
package de.brivetor.ix.client;

public class BSerializer_1962336065 extends byps.BSerializer {
    public static final byps.BSerializer instance = new BSerializer_1962336065();
    public BSerializer_1962336065() {
        super(1962336065);
    }

    public BSerializer_1962336065(int classId) {
        super(classId);
    }

    @Override
    public void write(Object _obj, byps.BOutput _out, long _clientVersion) throws byps.BException {
        BRequest_IXServicePortIF_invalidateCache2 o = (BRequest_IXServicePortIF_invalidateCache2)_obj;
        byps.BOutputBin bout = (byps.BOutputBin) _out;
        byps.BBufferBin _bbuf =  bout.bbuf;

        // Order is part of the format: read expects ci before info.
        bout.writeObj(o.ci, false, null);
        bout.writeObj(o.info, false, null);

    }

    @Override
    public Object read(Object _obj0,  byps.BInput _in, long _clientVersion) throws byps.BException {
        byps.BInputBin bin = (byps.BInputBin) _in;

        // Reuses _obj0 if given; otherwise it creates the request through bin.onObjectCreated.
        BRequest_IXServicePortIF_invalidateCache2 o = _obj0 != null ? (BRequest_IXServicePortIF_invalidateCache2)_obj0 : (BRequest_IXServicePortIF_invalidateCache2)bin.onObjectCreated(new BRequest_IXServicePortIF_invalidateCache2());
        byps.BBufferBin _bbuf =  bin.bbuf;

        o.ci = (ClientInfo)bin.readObj(false, null);
        o.info = (InvalidateCacheInfo)bin.readObj(false, null);

        return o;
    }

}
