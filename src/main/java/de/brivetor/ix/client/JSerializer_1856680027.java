/*
 * Serializes the arguments of the checkoutNotes request as a JSON object. objId is a plain string.
 * ci, lockZ and noteZ are nested objects without a fixed serializer. noteIds is a String array
 * that both directions handle with JSerializer_1888107655.instance and the flag true. internalRead
 * looks up each key by name, so the read order does not depend on the write order.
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
public class JSerializer_1856680027 extends JSerializer_Object {
    public static final BSerializer instance = new JSerializer_1856680027();


    public JSerializer_1856680027() {
        super(1856680027);
    }

    public JSerializer_1856680027(int serId) {
        super(serId);
    }

    @Override
    public void internalWrite(Object _obj, BOutputJson _bout, BBufferJson _bbuf) throws BException {
        BRequest_IXServicePortIF_checkoutNotes _objT = (BRequest_IXServicePortIF_checkoutNotes)_obj;
        _bbuf.putString("objId", _objT.objId);
        _bout.writeObj("ci", _objT.ci, false, null);
        _bout.writeObj("lockZ", _objT.lockZ, false, null);
        // The array serializer and the flag must stay the same as in the noteIds readObj call
        // below.
        _bout.writeObj("noteIds", _objT.noteIds, true, JSerializer_1888107655.instance);
        _bout.writeObj("noteZ", _objT.noteZ, false, null);
    }

    @Override
    public Object internalRead(Object _obj, BInputJson _bin) throws BException {
        // A supplied _obj is filled in place. Otherwise a new request is created and registered
        // with the input before nested members are read.
        BRequest_IXServicePortIF_checkoutNotes _objT = (BRequest_IXServicePortIF_checkoutNotes)(_obj != null ? _obj : _bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutNotes()));
        final BJsonObject _js = _bin.currentObject;
        _objT.objId = _js.getString("objId");
        _objT.ci = (ClientInfo)_bin.readObj("ci", false, null);
        _objT.lockZ = (LockZ)_bin.readObj("lockZ", false, null);
        _objT.noteIds = (String[])_bin.readObj("noteIds", true, JSerializer_1888107655.instance);
        // Throws ClassCastException if the value under noteZ is not a NoteZ.
        _objT.noteZ = (NoteZ)_bin.readObj("noteZ", false, null);
        return _objT;
    }
}
