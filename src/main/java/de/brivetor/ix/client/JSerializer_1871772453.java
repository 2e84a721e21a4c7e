/*
 * Converts the arguments of the deleteEventBusListener request to and from a JSON object. lsnId is
 * stored as a plain long entry, and ci is written and read as a nested object under its own key.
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
public class JSerializer_1871772453 extends JSerializer_Object {
    public static final BSerializer instance = new JSerializer_1871772453();


    public JSerializer_1871772453() {
        super(1871772453);
    }

    public JSerializer_1871772453(int serId) {
        super(serId);
    }

    @Override
    public void internalWrite(Object _obj, BOutputJson _bout, BBufferJson _bbuf) throws BException {
        BRequest_IXServicePortIF_deleteEventBusListener _objT = (BRequest_IXServicePortIF_deleteEventBusListener)_obj;
        // putLong here pairs with getLong in internalRead, so the full long value round-trips.
        _bbuf.putLong("lsnId", _objT.lsnId);
        _bout.writeObj("ci", _objT.ci, false, null);
    }

    @Override
    public Object internalRead(Object _obj, BInputJson _bin) throws BException {
        // An existing _obj is filled in place. Otherwise a new request is created and registered
        // before the nested ci read.
        BRequest_IXServicePortIF_deleteEventBusListener _objT = (BRequest_IXServicePortIF_deleteEventBusListener)(_obj != null ? _obj : _bin.onObjectCreated(new BRequest_IXServicePortIF_deleteEventBusListener()));
        final BJsonObject _js = _bin.currentObject;
        _objT.lsnId = _js.getLong("lsnId");
        _objT.ci = (ClientInfo)_bin.readObj("ci", false, null);
        return _objT;
    }
}
