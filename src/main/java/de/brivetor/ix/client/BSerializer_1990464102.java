/*
 * Serializes the checkinActivity request as three object references written through bout.writeObj
 * in the order act, ci, unlockZ. read restores them in the same order and casts them to Activity,
 * ClientInfo and LockZ, filling _obj0 when one is passed.
 */
package de.brivetor.ix.client;

public class BSerializer_1990464102 extends byps.BSerializer {
    public static final byps.BSerializer instance = new BSerializer_1990464102();
    public BSerializer_1990464102() {
        super(1990464102);
    }

    public BSerializer_1990464102(int classId) {
        super(classId);
    }

    @Override
    public void write(Object _obj, byps.BOutput _out, long _clientVersion) throws byps.BException {
        BRequest_IXServicePortIF_checkinActivity o = (BRequest_IXServicePortIF_checkinActivity)_obj;
        byps.BOutputBin bout = (byps.BOutputBin) _out;
        byps.BBufferBin _bbuf =  bout.bbuf;

        // None of the three uses a fixed serializer, and each passes the flag false.
        bout.writeObj(o.act, false, null);
        bout.writeObj(o.ci, false, null);
        bout.writeObj(o.unlockZ, false, null);

    }

    @Override
    public Object read(Object _obj0,  byps.BInput _in, long _clientVersion) throws byps.BException {
        byps.BInputBin bin = (byps.BInputBin) _in;

        BRequest_IXServicePortIF_checkinActivity o = _obj0 != null ? (BRequest_IXServicePortIF_checkinActivity)_obj0 : (BRequest_IXServicePortIF_checkinActivity)bin.onObjectCreated(new BRequest_IXServicePortIF_checkinActivity());
        byps.BBufferBin _bbuf =  bin.bbuf;

        // Must stay in the same order as the writes above, or each value would be cast to the
        // wrong type.
        o.act = (Activity)bin.readObj(false, null);
        o.ci = (ClientInfo)bin.readObj(false, null);
        o.unlockZ = (LockZ)bin.readObj(false, null);

        return o;
    }

}
