/*
 * Serializes ServerStateC. lnAction is a value taken from the object, and four fixed long entries
 * are written alongside it. On read only lnAction is taken back from the JSON object.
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
public class JSerializer_1862501863 extends JSerializer_Object {
    public static final BSerializer instance = new JSerializer_1862501863();


    public JSerializer_1862501863() {
        super(1862501863);
    }

    public JSerializer_1862501863(int serId) {
        super(serId);
    }

    @Override
    public void internalWrite(Object _obj, BOutputJson _bout, BBufferJson _bbuf) throws BException {
        ServerStateC _objT = (ServerStateC)_obj;
        _bbuf.putInt("lnAction", _objT.lnAction);
        // These four longs are constants written on every call. internalRead does not read them,
        // so they never reach the object.
        _bbuf.putLong("mbAction", 4L);
        _bbuf.putLong("mbActionId", 1L);
        _bbuf.putLong("mbAllMembers", 7L);
        _bbuf.putLong("mbSubKey", 2L);
    }

    @Override
    public Object internalRead(Object _obj, BInputJson _bin) throws BException {
        // Reuses _obj when given. Otherwise it creates a new ServerStateC and registers it with
        // the input.
        ServerStateC _objT = (ServerStateC)(_obj != null ? _obj : _bin.onObjectCreated(new ServerStateC()));
        final BJsonObject _js = _bin.currentObject;
        _objT.lnAction = _js.getInt("lnAction");
        return _objT;
    }
}
