/*
 * Converts a checkoutReminders request between its object form and JSON. internalWrite puts ci,
 * lockZ and reminderIds under keys of the same names. internalRead fills the same three fields
 * from the current JSON object, either on the object it is given or on a new one created through
 * onObjectCreated. The key strings in both methods have to match, or that field's value does not
 * survive a round trip.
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

public class JSerializer_400637221 extends JSerializer_Object {

    public static final BSerializer instance  = new JSerializer_400637221();

    public JSerializer_400637221() {
        super(400637221);
    }
    
    public JSerializer_400637221(int classId) {
        super(classId);
    }
    
    @Override
    public void internalWrite(Object _obj_, BOutputJson _bout_, BBufferJson _bbuf_) throws BException {
        BRequest_IXServicePortIF_checkoutReminders obj = (BRequest_IXServicePortIF_checkoutReminders)_obj_;
        _bout_.writeObj("ci", obj.ci, false, null);
        _bout_.writeObj("lockZ", obj.lockZ, false, null);
        // reminderIds is handed to JSerializer_100361105.instance, and internalRead reads it back
        // through that same serializer and casts the result to int[].
        _bout_.writeObj("reminderIds", obj.reminderIds, false, JSerializer_100361105.instance);
    }

    @Override
    public Object internalRead(Object _obj_, BInputJson _bin_) throws BException {
        BRequest_IXServicePortIF_checkoutReminders obj = (_obj_ != null? (BRequest_IXServicePortIF_checkoutReminders)_obj_ : (BRequest_IXServicePortIF_checkoutReminders)_bin_.onObjectCreated( new BRequest_IXServicePortIF_checkoutReminders()));
        BJsonObject js = _bin_.currentObject;
        obj.ci = (ClientInfo)_bin_.readObj("ci", false, null);
        obj.lockZ = (LockZ)_bin_.readObj("lockZ", false, null);
        obj.reminderIds = (int[])_bin_.readObj("reminderIds", false, JSerializer_100361105.instance);
        return obj;
    }
}
