/*
 * Reads and writes BResult_777531606, a wrapper whose only content is a LoginResult stored under
 * "result".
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
public class JSerializer_115175465 extends JSerializer_Object  {
    
    public static final BSerializer instance = new JSerializer_115175465();
    
    public JSerializer_115175465() {
        super(115175465);
    }
    
    public JSerializer_115175465(int id) {
        super(id);
    }

    @Override
    public void internalWrite(Object _obj_, BOutputJson _out_, BBufferJson _b_)
        throws BException
    {
        BResult_777531606 obj = (BResult_777531606)_obj_;
        // The login result is written as a nested object with no explicit serializer.
        _out_.writeObj("result", obj.result, false, null);
    }

    @Override
    public Object internalRead(Object _obj_, BInputJson _in_)
        throws BException
    {
        // A new wrapper is created and registered only when _obj_ is null.
        BResult_777531606 obj = (BResult_777531606) (_obj_==null ? _in_.onObjectCreated(new BResult_777531606()) : _obj_);
        
        BJsonObject _b_ = _in_.currentObject;

        // The cast requires a LoginResult or null, and any other type throws ClassCastException.
        obj.result = (LoginResult)_in_.readObj("result", false, null);
        
        return obj;
    }
    

}
