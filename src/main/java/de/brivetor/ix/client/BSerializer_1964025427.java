/*
 * Serializes the checkoutCryptInfos request as three object references in fixed order: ci, ids and
 * lockZ. ids goes through the string-array serializer BSerializer_1888107655 with the flag true.
 * The other two are written with the flag false and no serializer given. read repeats the same
 * calls in the same order and casts each result.
 */
package de.brivetor.ix.client;

public class BSerializer_1964025427 extends byps.BSerializer {
    public static final byps.BSerializer instance = new BSerializer_1964025427();
    public BSerializer_1964025427() {
        super(1964025427);
    }

    public BSerializer_1964025427(int classId) {
        super(classId);
    }

    @Override
    public void write(Object _obj, byps.BOutput _out, long _clientVersion) throws byps.BException {
        BRequest_IXServicePortIF_checkoutCryptInfos o = (BRequest_IXServicePortIF_checkoutCryptInfos)_obj;
        byps.BOutputBin bout = (byps.BOutputBin) _out;
        byps.BBufferBin _bbuf =  bout.bbuf;

        bout.writeObj(o.ci, false, null);
        // The flag and serializer passed here must match the ones used when ids is read back as
        // String[].
        bout.writeObj(o.ids, true, BSerializer_1888107655.instance);
        bout.writeObj(o.lockZ, false, null);

    }

    @Override
    public Object read(Object _obj0,  byps.BInput _in, long _clientVersion) throws byps.BException {
        byps.BInputBin bin = (byps.BInputBin) _in;

        BRequest_IXServicePortIF_checkoutCryptInfos o = _obj0 != null ? (BRequest_IXServicePortIF_checkoutCryptInfos)_obj0 : (BRequest_IXServicePortIF_checkoutCryptInfos)bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutCryptInfos());
        byps.BBufferBin _bbuf =  bin.bbuf;

        o.ci = (ClientInfo)bin.readObj(false, null);
        o.ids = (String[])bin.readObj(true, BSerializer_1888107655.instance);
        o.lockZ = (LockZ)bin.readObj(false, null);

        return o;
    }

}
