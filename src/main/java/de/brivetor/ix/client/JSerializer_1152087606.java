/*
 * Writes SubscriptionDataC as JSON with three ints, lnCreateDateIso, lnUserGuid and lnWatchGuid,
 * followed by four constant mb long members. Reading restores only the three ints.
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
public class JSerializer_1152087606 extends JSerializer_Object  {
    
    public static final BSerializer instance = new JSerializer_1152087606();
    
    public JSerializer_1152087606() {
        super(1152087606);
    }
    
    public JSerializer_1152087606(int id) {
        super(id);
    }

    @Override
    public void internalWrite(Object _obj_, BOutputJson _out_, BBufferJson _b_)
        throws BException
    {
        SubscriptionDataC obj = (SubscriptionDataC)_obj_;
        // The three int fields are copied from the object.
        _b_.putInt("lnCreateDateIso", obj.lnCreateDateIso);
        _b_.putInt("lnUserGuid", obj.lnUserGuid);
        _b_.putInt("lnWatchGuid", obj.lnWatchGuid);
        // The mb values are literals, identical for every object. 7 equals 1 | 2 | 4, the sum of
        // the three other mb values written here.
        _b_.putLong("mbAllMembers", 7);
        _b_.putLong("mbCreateDateIso", 4);
        _b_.putLong("mbUserGuid", 1);
        _b_.putLong("mbWatchGuid", 2);
    }

    @Override
    public Object internalRead(Object _obj_, BInputJson _in_)
        throws BException
    {
        // A supplied instance is reused. Otherwise a new object is created and registered.
        SubscriptionDataC obj = (SubscriptionDataC) (_obj_==null ? _in_.onObjectCreated(new SubscriptionDataC()) : _obj_);
        
        BJsonObject _b_ = _in_.currentObject;

        // The mb members are ignored on read, so only the three ints reach the object.
        obj.lnCreateDateIso = _b_.getInt("lnCreateDateIso");
        obj.lnUserGuid = _b_.getInt("lnUserGuid");
        obj.lnWatchGuid = _b_.getInt("lnWatchGuid");
        
        return obj;
    }
    

}
