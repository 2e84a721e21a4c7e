/*
 * Converts the arguments of the onCreateSord server event to and from a JSON object. maskId and
 * parentId are plain string entries. ec and editZ are nested objects that readObj rebuilds and
 * that are then cast to IXServerEventsContext and EditInfoZ.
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
public class JSerializer_1849307166 extends JSerializer_Object {
    public static final BSerializer instance = new JSerializer_1849307166();


    public JSerializer_1849307166() {
        super(1849307166);
    }

    public JSerializer_1849307166(int serId) {
        super(serId);
    }

    @Override
    public void internalWrite(Object _obj, BOutputJson _bout, BBufferJson _bbuf) throws BException {
        BRequest_IXServerEvents_onCreateSord _objT = (BRequest_IXServerEvents_onCreateSord)_obj;
        // String fields go straight into the buffer and are read back with getString under the
        // same key.
        _bbuf.putString("maskId", _objT.maskId);
        _bbuf.putString("parentId", _objT.parentId);
        _bout.writeObj("ec", _objT.ec, false, null);
        _bout.writeObj("editZ", _objT.editZ, false, null);
    }

    @Override
    public Object internalRead(Object _obj, BInputJson _bin) throws BException {
        // Registers a new request with the input only when no instance was supplied, and does so
        // before any nested read.
        BRequest_IXServerEvents_onCreateSord _objT = (BRequest_IXServerEvents_onCreateSord)(_obj != null ? _obj : _bin.onObjectCreated(new BRequest_IXServerEvents_onCreateSord()));
        final BJsonObject _js = _bin.currentObject;
        _objT.maskId = _js.getString("maskId");
        _objT.parentId = _js.getString("parentId");
        _objT.ec = (IXServerEventsContext)_bin.readObj("ec", false, null);
        // Fails with ClassCastException if the nested value under editZ is not an EditInfoZ.
        _objT.editZ = (EditInfoZ)_bin.readObj("editZ", false, null);
        return _objT;
    }
}
