/*
 * Adds the boolean addToFulltext to the JSON form of ProcessFulltext. All other fields are left to
 * JSerializer_175726414, which this serializer calls first in both directions, so the field order
 * matches on write and read.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

@SuppressWarnings("unused")
public class JSerializer_1125907212 extends JSerializer_175726414  {
    
    public static final BSerializer instance = new JSerializer_1125907212();
    
    public JSerializer_1125907212() {
        super(1125907212);
    }
    
    public JSerializer_1125907212(int id) {
        super(id);
    }

    @Override
    public void internalWrite(Object _obj_, BOutputJson _out_, BBufferJson _b_)
        throws BException
    {
        ProcessFulltext obj = (ProcessFulltext)_obj_;
        // The parent writes the inherited fields before addToFulltext is added to the same buffer.
        super.internalWrite(_obj_, _out_, _b_);
        _b_.putBoolean("addToFulltext", obj.addToFulltext);
    }

    @Override
    public Object internalRead(Object _obj_, BInputJson _in_)
        throws BException
    {
        // A new ProcessFulltext is registered only when no subclass has already supplied the
        // instance.
        ProcessFulltext obj = (ProcessFulltext) (_obj_==null ? _in_.onObjectCreated(new ProcessFulltext()) : _obj_);
        
        super.internalRead(obj, _in_);
        
        BJsonObject _b_ = _in_.currentObject;

        // The value is read from the same JSON object the parent read, because currentObject is
        // fetched only after super.internalRead returns.
        obj.addToFulltext = _b_.getBoolean("addToFulltext");
        
        return obj;
    }
    

}
