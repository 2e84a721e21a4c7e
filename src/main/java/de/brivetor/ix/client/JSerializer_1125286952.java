/*
 * Reads and writes BResult_810727301, a wrapper whose only content is a NotifyServerResult stored
 * under the JSON key "result".
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

@SuppressWarnings("unused")
public class JSerializer_1125286952 extends JSerializer_Object  {
    
    public static final BSerializer instance = new JSerializer_1125286952();
    
    public JSerializer_1125286952() {
        super(1125286952);
    }
    
    public JSerializer_1125286952(int id) {
        super(id);
    }

    @Override
    public void internalWrite(Object _obj_, BOutputJson _out_, BBufferJson _b_)
        throws BException
    {
        BResult_810727301 obj = (BResult_810727301)_obj_;
        // No serializer is passed for the nested result here, unlike the explicit array
        // serializers used in this document's other files.
        _out_.writeObj("result", obj.result, false, null);
    }

    @Override
    public Object internalRead(Object _obj_, BInputJson _in_)
        throws BException
    {
        // A new wrapper is created and registered only when the caller supplies none.
        BResult_810727301 obj = (BResult_810727301) (_obj_==null ? _in_.onObjectCreated(new BResult_810727301()) : _obj_);
        
        BJsonObject _b_ = _in_.currentObject;

        // If readObj returns anything other than a NotifyServerResult or null, this cast throws
        // ClassCastException.
        obj.result = (NotifyServerResult)_in_.readObj("result", false, null);
        
        return obj;
    }
    

}
