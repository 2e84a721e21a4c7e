/*
 * Serializes the arguments of the checkoutUsers request as a JSON object. checkoutUsersZ, ci and
 * lockZ are nested objects without a fixed serializer. ids is a String array that both directions
 * handle with JSerializer_1888107655.instance and the flag true. Both methods use the same four
 * keys.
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
public class JSerializer_1850110228 extends JSerializer_Object {
    public static final BSerializer instance = new JSerializer_1850110228();


    public JSerializer_1850110228() {
        super(1850110228);
    }

    public JSerializer_1850110228(int serId) {
        super(serId);
    }

    @Override
    public void internalWrite(Object _obj, BOutputJson _bout, BBufferJson _bbuf) throws BException {
        BRequest_IXServicePortIF_checkoutUsers _objT = (BRequest_IXServicePortIF_checkoutUsers)_obj;
        _bout.writeObj("checkoutUsersZ", _objT.checkoutUsersZ, false, null);
        _bout.writeObj("ci", _objT.ci, false, null);
        // The array serializer and the true flag must match the readObj call for ids in
        // internalRead.
        _bout.writeObj("ids", _objT.ids, true, JSerializer_1888107655.instance);
        _bout.writeObj("lockZ", _objT.lockZ, false, null);
    }

    @Override
    public Object internalRead(Object _obj, BInputJson _bin) throws BException {
        // A supplied _obj is filled in place. Otherwise a new request is created and registered
        // before the nested reads.
        BRequest_IXServicePortIF_checkoutUsers _objT = (BRequest_IXServicePortIF_checkoutUsers)(_obj != null ? _obj : _bin.onObjectCreated(new BRequest_IXServicePortIF_checkoutUsers()));
        final BJsonObject _js = _bin.currentObject;
        _objT.checkoutUsersZ = (CheckoutUsersZ)_bin.readObj("checkoutUsersZ", false, null);
        _objT.ci = (ClientInfo)_bin.readObj("ci", false, null);
        // Mirrors the write above, so the array is decoded by the same serializer that encoded it.
        _objT.ids = (String[])_bin.readObj("ids", true, JSerializer_1888107655.instance);
        _objT.lockZ = (LockZ)_bin.readObj("lockZ", false, null);
        return _objT;
    }
}
