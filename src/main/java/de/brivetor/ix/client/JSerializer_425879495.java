/*
 * Serializes a WFNodeMatrix as the superclass fields plus one assocs array. That array is written
 * through JSerializer_715244239.instance and read back through the same serializer as
 * WFNodeAssoc[]. Both directions run the superclass step before handling assocs.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

@SuppressWarnings("all")

public class JSerializer_425879495 extends JSerializer_175726414 {

    public static final BSerializer instance  = new JSerializer_425879495();

    public JSerializer_425879495() {
        super(425879495);
    }
    
    public JSerializer_425879495(int classId) {
        super(classId);
    }
    
    @Override
    public void internalWrite(Object _obj_, BOutputJson _bout_, BBufferJson _bbuf_) throws BException {
        WFNodeMatrix obj = (WFNodeMatrix)_obj_;
        super.internalWrite(_obj_, _bout_, _bbuf_);
        _bout_.writeObj("assocs", obj.assocs, false, JSerializer_715244239.instance);
    }

    @Override
    public Object internalRead(Object _obj_, BInputJson _bin_) throws BException {
        // A given object is refilled in place; otherwise a new WFNodeMatrix from onObjectCreated
        // becomes the target.
        WFNodeMatrix obj = (_obj_ != null? (WFNodeMatrix)_obj_ : (WFNodeMatrix)_bin_.onObjectCreated( new WFNodeMatrix()));
        super.internalRead(obj, _bin_);
        BJsonObject js = _bin_.currentObject;
        obj.assocs = (WFNodeAssoc[])_bin_.readObj("assocs", false, JSerializer_715244239.instance);
        return obj;
    }
}
