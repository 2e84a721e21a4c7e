/*
 * Converts the arguments of the applyForNotifications request to and from JSON. The object has
 * just two members, ci and info, and both travel as nested objects under keys of the same names,
 * with no plain-value entries.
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
public class JSerializer_1849289399 extends JSerializer_Object {
    public static final BSerializer instance = new JSerializer_1849289399();


    public JSerializer_1849289399() {
        super(1849289399);
    }

    public JSerializer_1849289399(int serId) {
        super(serId);
    }

    @Override
    public void internalWrite(Object _obj, BOutputJson _bout, BBufferJson _bbuf) throws BException {
        BRequest_IXServicePortIF_applyForNotifications _objT = (BRequest_IXServicePortIF_applyForNotifications)_obj;
        // Nested values carry no fixed serializer here, so readObj in internalRead also passes
        // false and null.
        _bout.writeObj("ci", _objT.ci, false, null);
        _bout.writeObj("info", _objT.info, false, null);
    }

    @Override
    public Object internalRead(Object _obj, BInputJson _bin) throws BException {
        // An existing _obj is filled in place. Otherwise a fresh request is created and registered
        // before its nested members are read.
        BRequest_IXServicePortIF_applyForNotifications _objT = (BRequest_IXServicePortIF_applyForNotifications)(_obj != null ? _obj : _bin.onObjectCreated(new BRequest_IXServicePortIF_applyForNotifications()));
        final BJsonObject _js = _bin.currentObject;
        _objT.ci = (ClientInfo)_bin.readObj("ci", false, null);
        _objT.info = (ApplyForNotificationsInfo)_bin.readObj("info", false, null);
        return _objT;
    }
}
