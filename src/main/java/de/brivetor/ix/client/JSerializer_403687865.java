/*
 * Serializes a CheckinUsersZ as the superclass's fields plus a single long, bset, with the
 * superclass part written and read first.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

@SuppressWarnings("all")

public class JSerializer_403687865 extends JSerializer_175726414 {

    public static final BSerializer instance  = new JSerializer_403687865();

    public JSerializer_403687865() {
        super(403687865);
    }
    
    public JSerializer_403687865(int classId) {
        super(classId);
    }
    
    @Override
    public void internalWrite(Object _obj_, BOutputJson _bout_, BBufferJson _bbuf_) throws BException {
        CheckinUsersZ obj = (CheckinUsersZ)_obj_;
        super.internalWrite(_obj_, _bout_, _bbuf_);
        // bset is written as a long, and internalRead casts getLong's result to long before
        // storing it back.
        _bbuf_.putLong("bset", obj.bset);
    }

    @Override
    public Object internalRead(Object _obj_, BInputJson _bin_) throws BException {
        // An existing object is refilled in place; otherwise a new CheckinUsersZ goes through
        // onObjectCreated before any field is read.
        CheckinUsersZ obj = (_obj_ != null? (CheckinUsersZ)_obj_ : (CheckinUsersZ)_bin_.onObjectCreated( new CheckinUsersZ()));
        super.internalRead(obj, _bin_);
        BJsonObject js = _bin_.currentObject;
        obj.bset = (long)js.getLong("bset");
        return obj;
    }
}
