/*
 * Maps the arguments of the deleteActivityProject request to a JSON object and back. projectName
 * is a plain string entry, while ci and unlockZ are written and read as nested objects, each under
 * a key named after its field.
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
public class JSerializer_1847611287 extends JSerializer_Object {
    public static final BSerializer instance = new JSerializer_1847611287();


    public JSerializer_1847611287() {
        super(1847611287);
    }

    public JSerializer_1847611287(int serId) {
        super(serId);
    }

    @Override
    public void internalWrite(Object _obj, BOutputJson _bout, BBufferJson _bbuf) throws BException {
        BRequest_IXServicePortIF_deleteActivityProject _objT = (BRequest_IXServicePortIF_deleteActivityProject)_obj;
        // Reading looks values up by key name, not by position, so each key here must match the
        // one used in internalRead.
        _bbuf.putString("projectName", _objT.projectName);
        _bout.writeObj("ci", _objT.ci, false, null);
        _bout.writeObj("unlockZ", _objT.unlockZ, false, null);
    }

    @Override
    public Object internalRead(Object _obj, BInputJson _bin) throws BException {
        // Reuses _obj when a caller already created it. Otherwise it creates the request and
        // registers it with the input before the nested reads below.
        BRequest_IXServicePortIF_deleteActivityProject _objT = (BRequest_IXServicePortIF_deleteActivityProject)(_obj != null ? _obj : _bin.onObjectCreated(new BRequest_IXServicePortIF_deleteActivityProject()));
        final BJsonObject _js = _bin.currentObject;
        _objT.projectName = _js.getString("projectName");
        _objT.ci = (ClientInfo)_bin.readObj("ci", false, null);
        _objT.unlockZ = (LockZ)_bin.readObj("unlockZ", false, null);
        return _objT;
    }
}
