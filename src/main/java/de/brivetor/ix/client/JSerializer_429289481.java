/*
 * Converts a controlBackup request to and from JSON with two nested entries, ci and
 * controlBackupInfo. Each is written by writeObj with a null serializer argument. internalRead
 * reads the same two keys and casts them to ClientInfo and ControlBackupInfo.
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

public class JSerializer_429289481 extends JSerializer_Object {

    /**
     * Single shared instance with the class id 429289481, set by the no-argument constructor.
     */
    public static final BSerializer instance  = new JSerializer_429289481();

    public JSerializer_429289481() {
        super(429289481);
    }
    
    public JSerializer_429289481(int classId) {
        super(classId);
    }
    
    @Override
    public void internalWrite(Object _obj_, BOutputJson _bout_, BBufferJson _bbuf_) throws BException {
        BRequest_IXServicePortIF_controlBackup obj = (BRequest_IXServicePortIF_controlBackup)_obj_;
        _bout_.writeObj(   "ci", obj.ci, false, null);
        _bout_.writeObj("controlBackupInfo", obj.controlBackupInfo, false, null);
    }

    @Override
    public Object internalRead(Object _obj_, BInputJson _bin_) throws BException {
        // A given request is refilled; otherwise a new one is created and passed through
        // onObjectCreated before the two fields are read.
        BRequest_IXServicePortIF_controlBackup obj = (_obj_ != null? (BRequest_IXServicePortIF_controlBackup)_obj_ : (BRequest_IXServicePortIF_controlBackup)_bin_.onObjectCreated( new BRequest_IXServicePortIF_controlBackup()));
        BJsonObject js = _bin_.currentObject;
        obj.ci =    (ClientInfo)_bin_.readObj(  "ci", false, null);
        obj.controlBackupInfo = (ControlBackupInfo)_bin_.readObj("controlBackupInfo", false, null);
        return obj;
    }
}
