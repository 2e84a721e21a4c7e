/*
 * Writes a PhysDelDocsC as two long entries, mbAllMembers and mbObjId, both 1L. internalRead reads
 * nothing back into the object and only creates or reuses it.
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

public class JSerializer_434896477 extends JSerializer_Object {

    public static final BSerializer instance  = new JSerializer_434896477();

    public JSerializer_434896477() {
        super(434896477);
    }
    
    public JSerializer_434896477(int classId) {
        super(classId);
    }
    
    @Override
    public void internalWrite(Object _obj_, BOutputJson _bout_, BBufferJson _bbuf_) throws BException {
        PhysDelDocsC obj = (PhysDelDocsC)_obj_;
        // These values are literals, not fields of the object, so every instance writes the same
        // two pairs.
        _bbuf_.putLong("mbAllMembers", 1L);
        _bbuf_.putLong(  "mbObjId", 1L);
    }

    @Override
    public Object internalRead(Object _obj_, BInputJson _bin_) throws BException {
        PhysDelDocsC obj = (_obj_ != null? (PhysDelDocsC)_obj_ : (PhysDelDocsC)_bin_.onObjectCreated( new PhysDelDocsC()));
        BJsonObject js = _bin_.currentObject;
        return obj;
    }
}
