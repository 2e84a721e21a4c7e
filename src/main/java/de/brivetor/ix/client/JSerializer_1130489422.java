/*
 * Extends the JSON form of ProcessCountElements, handled by JSerializer_175726414, with the nested
 * countResult object. Both directions process the inherited fields first.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

@SuppressWarnings("unused")
public class JSerializer_1130489422 extends JSerializer_175726414  {
    
    public static final BSerializer instance = new JSerializer_1130489422();
    
    public JSerializer_1130489422() {
        super(1130489422);
    }
    
    public JSerializer_1130489422(int id) {
        super(id);
    }

    @Override
    public void internalWrite(Object _obj_, BOutputJson _out_, BBufferJson _b_)
        throws BException
    {
        ProcessCountElements obj = (ProcessCountElements)_obj_;
        // countResult is written after the parent's fields and without an explicit serializer.
        super.internalWrite(_obj_, _out_, _b_);
        _out_.writeObj("countResult", obj.countResult, false, null);
    }

    @Override
    public Object internalRead(Object _obj_, BInputJson _in_)
        throws BException
    {
        // The existing instance is used when a subclass passes one in. Otherwise a new one is
        // created and registered.
        ProcessCountElements obj = (ProcessCountElements) (_obj_==null ? _in_.onObjectCreated(new ProcessCountElements()) : _obj_);
        
        super.internalRead(obj, _in_);
        
        BJsonObject _b_ = _in_.currentObject;

        // The value is cast to CountResult, and a null value passes through unchanged.
        obj.countResult = (CountResult)_in_.readObj("countResult", false, null);
        
        return obj;
    }
    

}
