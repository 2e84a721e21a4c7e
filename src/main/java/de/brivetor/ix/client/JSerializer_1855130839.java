/*
 * Converts the result wrapper BResult_1701204890 to and from JSON. Its single member, result, is
 * written and read as a nested object under the key result and cast to ServerInfo on the way back.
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
public class JSerializer_1855130839 extends JSerializer_Object {
    public static final BSerializer instance = new JSerializer_1855130839();


    public JSerializer_1855130839() {
        super(1855130839);
    }

    public JSerializer_1855130839(int serId) {
        super(serId);
    }

    @Override
    public void internalWrite(Object _obj, BOutputJson _bout, BBufferJson _bbuf) throws BException {
        BResult_1701204890 _objT = (BResult_1701204890)_obj;
        // Written without a fixed serializer, matching the readObj call in internalRead.
        _bout.writeObj("result", _objT.result, false, null);
    }

    @Override
    public Object internalRead(Object _obj, BInputJson _bin) throws BException {
        // An existing _obj is filled in place. Otherwise a new wrapper is created and registered
        // before the nested read.
        BResult_1701204890 _objT = (BResult_1701204890)(_obj != null ? _obj : _bin.onObjectCreated(new BResult_1701204890()));
        final BJsonObject _js = _bin.currentObject;
        _objT.result = (ServerInfo)_bin.readObj("result", false, null);
        return _objT;
    }
}
