/*
 * Converts ReplSet objects to and from JSON, building on JSerializer_175726414, which handles the
 * fields ReplSet inherits. Writing and reading both run the parent step first and then handle
 * objId, TStamp, TStampSync and the dw int array. The dw array is delegated to
 * JSerializer_100361105.instance, and the same serializer is used in both directions.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

@SuppressWarnings("unused")
public class JSerializer_1124529321 extends JSerializer_175726414  {
    
    public static final BSerializer instance = new JSerializer_1124529321();
    
    public JSerializer_1124529321() {
        super(1124529321);
    }
    
    public JSerializer_1124529321(int id) {
        super(id);
    }

    @Override
    public void internalWrite(Object _obj_, BOutputJson _out_, BBufferJson _b_)
        throws BException
    {
        ReplSet obj = (ReplSet)_obj_;
        // Inherited fields are written before ReplSet's own fields, which is the same order
        // internalRead uses.
        super.internalWrite(_obj_, _out_, _b_);
        _b_.putInt("objId", obj.objId);
        _b_.putString("TStamp", obj.TStamp);
        _b_.putString("TStampSync", obj.TStampSync);
        _out_.writeObj("dw", obj.dw, false, JSerializer_100361105.instance);
    }

    @Override
    public Object internalRead(Object _obj_, BInputJson _in_)
        throws BException
    {
        // A null _obj_ means no subclass serializer has already created the object, so a new
        // ReplSet is made and registered through onObjectCreated. Otherwise the instance that was
        // passed in is filled.
        ReplSet obj = (ReplSet) (_obj_==null ? _in_.onObjectCreated(new ReplSet()) : _obj_);
        
        super.internalRead(obj, _in_);
        
        BJsonObject _b_ = _in_.currentObject;

        obj.objId = _b_.getInt("objId");
        obj.TStamp = _b_.getString("TStamp");
        obj.TStampSync = _b_.getString("TStampSync");
        // The cast requires the stored value to read back as an int array, or null.
        obj.dw = (int[])_in_.readObj("dw", false, JSerializer_100361105.instance);
        
        return obj;
    }
    

}
