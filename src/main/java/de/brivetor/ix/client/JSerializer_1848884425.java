/*
 * Serializes the arguments of the checkinMapDomain request as a JSON object with three nested
 * objects, ci, mapDomain and unlockZ. On read it rebuilds them by looking up each key in the
 * current JSON object. No member is a primitive, so each one goes through writeObj and readObj
 * without a fixed serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

@SuppressWarnings("all")
public class JSerializer_1848884425 extends JSerializer_Object {
    public static final BSerializer instance = new JSerializer_1848884425();


    public JSerializer_1848884425() {
        super(1848884425);
    }

    public JSerializer_1848884425(int serId) {
        super(serId);
    }

    @Override
    public void internalWrite(Object _obj, BOutputJson _bout, BBufferJson _bbuf) throws BException {
        BRequest_IXServicePortIF_checkinMapDomain _objT = (BRequest_IXServicePortIF_checkinMapDomain)_obj;
        _bout.writeObj("ci", _objT.ci, false, null);
        _bout.writeObj("mapDomain", _objT.mapDomain, false, null);
        _bout.writeObj("unlockZ", _objT.unlockZ, false, null);
    }

    @Override
    public Object internalRead(Object _obj, BInputJson _bin) throws BException {
        // Creates and registers the request only when no instance was passed in, so the nested
        // reads that follow see it already registered.
        BRequest_IXServicePortIF_checkinMapDomain _objT = (BRequest_IXServicePortIF_checkinMapDomain)(_obj != null ? _obj : _bin.onObjectCreated(new BRequest_IXServicePortIF_checkinMapDomain()));
        final BJsonObject _js = _bin.currentObject;
        _objT.ci = (ClientInfo)_bin.readObj("ci", false, null);
        // The cast to MapDomain throws ClassCastException if another type was stored under this
        // key.
        _objT.mapDomain = (MapDomain)_bin.readObj("mapDomain", false, null);
        _objT.unlockZ = (LockZ)_bin.readObj("unlockZ", false, null);
        return _objT;
    }
}
