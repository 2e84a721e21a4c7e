/*
 * Writes EloIxOpt_oldC as JSON with its two ints, lnOptVal and lnRemark, plus four fixed long
 * members. Only the two ints are read back.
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
public class JSerializer_1148546611 extends JSerializer_Object  {
    
    public static final BSerializer instance = new JSerializer_1148546611();
    
    public JSerializer_1148546611() {
        super(1148546611);
    }
    
    public JSerializer_1148546611(int id) {
        super(id);
    }

    @Override
    public void internalWrite(Object _obj_, BOutputJson _out_, BBufferJson _b_)
        throws BException
    {
        EloIxOpt_oldC obj = (EloIxOpt_oldC)_obj_;
        // The int fields are taken from the object, while the mb members below are literals that
        // are written the same way for every object.
        _b_.putInt("lnOptVal", obj.lnOptVal);
        _b_.putInt("lnRemark", obj.lnRemark);
        // The literal 7 equals 1 | 2 | 4, the values written for the other three mb members.
        _b_.putLong("mbAllMembers", 7);
        _b_.putLong("mbOptNo", 1);
        _b_.putLong("mbOptVal", 2);
        _b_.putLong("mbRemark", 4);
    }

    @Override
    public Object internalRead(Object _obj_, BInputJson _in_)
        throws BException
    {
        // A new object is created and registered only when none is supplied.
        EloIxOpt_oldC obj = (EloIxOpt_oldC) (_obj_==null ? _in_.onObjectCreated(new EloIxOpt_oldC()) : _obj_);
        
        BJsonObject _b_ = _in_.currentObject;

        // The mb members written above are not read, so they have no effect on the result.
        obj.lnOptVal = _b_.getInt("lnOptVal");
        obj.lnRemark = _b_.getInt("lnRemark");
        
        return obj;
    }
    

}
