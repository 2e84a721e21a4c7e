/*
 * Serializes UserProfileC as two ints, lnKey and lnValue, but only for clients at or above
 * 700000000000036L. For older clients, write and read do nothing beyond casting or obtaining the
 * object.
 */
package de.brivetor.ix.client;

public class BSerializer_1968434410 extends byps.BSerializer {
    public static final byps.BSerializer instance = new BSerializer_1968434410();
    public BSerializer_1968434410() {
        super(1968434410);
    }

    public BSerializer_1968434410(int classId) {
        super(classId);
    }

    @Override
    public void write(Object _obj, byps.BOutput _out, long _clientVersion) throws byps.BException {
        UserProfileC o = (UserProfileC)_obj;
        byps.BOutputBin bout = (byps.BOutputBin) _out;
        byps.BBufferBin _bbuf =  bout.bbuf;

        // Below the threshold nothing is written. read then leaves lnKey and lnValue untouched,
        // which is 0 on a newly created object.
        if (_clientVersion >= 700000000000036L) {
            _bbuf.putInt(o.lnKey);
            _bbuf.putInt(o.lnValue);
        }

    }

    @Override
    public Object read(Object _obj0,  byps.BInput _in, long _clientVersion) throws byps.BException {
        byps.BInputBin bin = (byps.BInputBin) _in;

        UserProfileC o = _obj0 != null ? (UserProfileC)_obj0 : (UserProfileC)bin.onObjectCreated(new UserProfileC());
        byps.BBufferBin _bbuf =  bin.bbuf;

        // Same threshold as in write; the two must change together.
        if (_clientVersion >= 700000000000036L) {
            o.lnKey = _bbuf.getInt();
            o.lnValue = _bbuf.getInt();
        }

        return o;
    }

}
