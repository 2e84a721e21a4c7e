/*
 * Serializes the startAdHocWorkFlow request. Eight strings and two booleans are written straight
 * into the buffer, then the arrUserIds string array and ci go out as object references. read takes
 * every field back in the same order with the matching getter, so each put must match its get in
 * both type and position. A putString swapped with a putBoolean would misread everything after it.
 */
package de.brivetor.ix.client;

public class BSerializer_1995358580 extends byps.BSerializer {
    public static final byps.BSerializer instance = new BSerializer_1995358580();
    public BSerializer_1995358580() {
        super(1995358580);
    }

    public BSerializer_1995358580(int classId) {
        super(classId);
    }

    @Override
    public void write(Object _obj, byps.BOutput _out, long _clientVersion) throws byps.BException {
        BRequest_IXServicePortIF_startAdHocWorkFlow o = (BRequest_IXServicePortIF_startAdHocWorkFlow)_obj;
        byps.BOutputBin bout = (byps.BOutputBin) _out;
        byps.BBufferBin _bbuf =  bout.bbuf;

        // The primitive fields appear in alphabetical order by name, followed by the object
        // fields; read uses the same order.
        _bbuf.putString(o.cancelMessage);
        _bbuf.putString(o.cancelUserId);
        _bbuf.putString(o.finishedMessage);
        _bbuf.putString(o.finishedScript);
        _bbuf.putString(o.finishedUserId);
        // forValidation is a boolean placed between strings, so read must call getBoolean at
        // exactly this position.
        _bbuf.putBoolean(o.forValidation);
        _bbuf.putString(o.name);
        _bbuf.putString(o.nodeName);
        _bbuf.putString(o.objId);
        _bbuf.putBoolean(o.serialFlow);
        // arrUserIds uses the string-array serializer BSerializer_1888107655 with the flag true,
        // matching the read call for it.
        bout.writeObj(o.arrUserIds, true, BSerializer_1888107655.instance);
        bout.writeObj(o.ci, false, null);

    }

    @Override
    public Object read(Object _obj0,  byps.BInput _in, long _clientVersion) throws byps.BException {
        byps.BInputBin bin = (byps.BInputBin) _in;

        BRequest_IXServicePortIF_startAdHocWorkFlow o = _obj0 != null ? (BRequest_IXServicePortIF_startAdHocWorkFlow)_obj0 : (BRequest_IXServicePortIF_startAdHocWorkFlow)bin.onObjectCreated(new BRequest_IXServicePortIF_startAdHocWorkFlow());
        byps.BBufferBin _bbuf =  bin.bbuf;

        o.cancelMessage = _bbuf.getString();
        o.cancelUserId = _bbuf.getString();
        o.finishedMessage = _bbuf.getString();
        o.finishedScript = _bbuf.getString();
        o.finishedUserId = _bbuf.getString();
        o.forValidation = _bbuf.getBoolean();
        o.name = _bbuf.getString();
        o.nodeName = _bbuf.getString();
        o.objId = _bbuf.getString();
        o.serialFlow = _bbuf.getBoolean();
        // Read back as String[] with the same flag and serializer used in write.
        o.arrUserIds = (String[])bin.readObj(true, BSerializer_1888107655.instance);
        o.ci = (ClientInfo)bin.readObj(false, null);

        return o;
    }

}
