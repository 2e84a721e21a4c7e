/*
 * Converts an onAfterDeleteMap event request to JSON and back. domainName and id go in as plain
 * strings, while ec, keyNames and unlockZ are written as nested values through writeObj.
 * internalRead reads the same five keys and casts each nested value to its field type.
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

public class JSerializer_40991853 extends JSerializer_Object {

    public static final BSerializer instance  = new JSerializer_40991853();

    public JSerializer_40991853() {
        super(40991853);
    }
    
    public JSerializer_40991853(int classId) {
        super(classId);
    }
    
    @Override
    public void internalWrite(Object _obj_, BOutputJson _bout_, BBufferJson _bbuf_) throws BException {
        BRequest_IXServerEvents_onAfterDeleteMap obj = (BRequest_IXServerEvents_onAfterDeleteMap)_obj_;
        _bbuf_.putString("domainName", obj.domainName);
        _bbuf_.putString(        "id", obj.id);
        _bout_.writeObj("ec", obj.ec, false, null);
        // keyNames is the only field here written with true as the third writeObj argument, and
        // internalRead passes true for it as well, matching the write.
        _bout_.writeObj("keyNames", obj.keyNames, true, JSerializer_1888107655.instance);
        _bout_.writeObj("unlockZ", obj.unlockZ, false, null);
    }

    @Override
    public Object internalRead(Object _obj_, BInputJson _bin_) throws BException {
        // The target is the given object when one is passed; otherwise it is a new request
        // returned from onObjectCreated.
        BRequest_IXServerEvents_onAfterDeleteMap obj = (_obj_ != null? (BRequest_IXServerEvents_onAfterDeleteMap)_obj_ : (BRequest_IXServerEvents_onAfterDeleteMap)_bin_.onObjectCreated( new BRequest_IXServerEvents_onAfterDeleteMap()));
        BJsonObject js = _bin_.currentObject;
        obj.domainName =   js.getString("domainName");
        obj.id =           js.getString(        "id");
        obj.ec = (IXServerEventsContext)_bin_.readObj("ec", false, null);
        obj.keyNames =  (String[])_bin_.readObj("keyNames", true, JSerializer_1888107655.instance);
        obj.unlockZ = (LockZ)_bin_.readObj("unlockZ", false, null);
        return obj;
    }
}
