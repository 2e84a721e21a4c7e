/*
 * Serializes FindByIndex by first letting the parent BSerializer_175726414 handle the inherited
 * fields, then appending its own. These are seven strings always, a nested chain of version-gated
 * fields, the objKeys array, and maskIds for newer clients. Because the parent runs first in both
 * write and read, the parent's part of the buffer always precedes this class's part. Every gate
 * and field order in write is mirrored in read, and changing one side alone misaligns everything
 * after it.
 */
package de.brivetor.ix.client;

public class BSerializer_1985205034 extends BSerializer_175726414 {
    public static final byps.BSerializer instance = new BSerializer_1985205034();
    public BSerializer_1985205034() {
        super(1985205034);
    }

    /**
     * Forwards a caller-chosen class id to the parent serializer.
     */
    public BSerializer_1985205034(int classId) {
        super(classId);
    }

    @Override
    public void write(Object _obj, byps.BOutput _out, long _clientVersion) throws byps.BException {
        FindByIndex o = (FindByIndex)_obj;
        // Parent fields go out first, and read calls super.read at the same point.
        super.write(o, _out, _clientVersion);
        byps.BOutputBin bout = (byps.BOutputBin) _out;
        byps.BBufferBin _bbuf =  bout.bbuf;

        _bbuf.putString(o.delDateIso);
        _bbuf.putString(o.desc);
        _bbuf.putString(o.iDateIso);
        _bbuf.putString(o.maskId);
        _bbuf.putString(o.name);
        _bbuf.putString(o.ownerId);
        _bbuf.putString(o.xDateIso);
        // The gates are nested. A client at 800000030000003L gets acl, exactName, pathId and kind,
        // but not lockId, deleteDateIso or deleteUser.
        if (_clientVersion >= 700000000000010L) {
            _bbuf.putString(o.acl);
            if (_clientVersion >= 700000000000035L) {
                _bbuf.putBoolean(o.exactName);
                if (_clientVersion >= 700000000000045L) {
                    _bbuf.putString(o.pathId);
                    if (_clientVersion >= 800000030000003L) {
                        _bbuf.putString(o.kind);
                        if (_clientVersion >= 900000000000031L) {
                            _bbuf.putString(o.lockId);
                            if (_clientVersion >= 1000000020000014L) {
                                _bbuf.putString(o.deleteDateIso);
                                _bbuf.putString(o.deleteUser);
                            }
                        }
                    }
                }
            }
        }
        // objKeys sits outside the nested chain, so every client version gets it. It follows
        // whatever strings that version allowed.
        bout.writeObj(o.objKeys, false, BSerializer_1628260993.instance);
        // maskIds has its own gate, separate from the chain above. A client at 900000040000003L is
        // past lockId's threshold but below that of the delete fields, so it receives lockId and
        // maskIds but not deleteDateIso or deleteUser.
        if (_clientVersion >= 900000040000003L) {
            bout.writeObj(o.maskIds, true, BSerializer_1888107655.instance);
        }

    }

    @Override
    public Object read(Object _obj0,  byps.BInput _in, long _clientVersion) throws byps.BException {
        byps.BInputBin bin = (byps.BInputBin) _in;

        FindByIndex o = _obj0 != null ? (FindByIndex)_obj0 : (FindByIndex)bin.onObjectCreated(new FindByIndex());
        // super.read fills the inherited fields on this same object before this class's fields are
        // read.
        super.read(o, _in, _clientVersion);
        byps.BBufferBin _bbuf =  bin.bbuf;

        o.delDateIso = _bbuf.getString();
        o.desc = _bbuf.getString();
        o.iDateIso = _bbuf.getString();
        o.maskId = _bbuf.getString();
        o.name = _bbuf.getString();
        o.ownerId = _bbuf.getString();
        o.xDateIso = _bbuf.getString();
        if (_clientVersion >= 700000000000010L) {
            o.acl = _bbuf.getString();
            if (_clientVersion >= 700000000000035L) {
                o.exactName = _bbuf.getBoolean();
                if (_clientVersion >= 700000000000045L) {
                    o.pathId = _bbuf.getString();
                    if (_clientVersion >= 800000030000003L) {
                        o.kind = _bbuf.getString();
                        if (_clientVersion >= 900000000000031L) {
                            o.lockId = _bbuf.getString();
                            if (_clientVersion >= 1000000020000014L) {
                                o.deleteDateIso = _bbuf.getString();
                                o.deleteUser = _bbuf.getString();
                            }
                        }
                    }
                }
            }
        }
        // Read with the same flag and serializer that write used for objKeys.
        o.objKeys = (ObjKey[])bin.readObj(false, BSerializer_1628260993.instance);
        if (_clientVersion >= 900000040000003L) {
            o.maskIds = (String[])bin.readObj(true, BSerializer_1888107655.instance);
        }

        return o;
    }

}
