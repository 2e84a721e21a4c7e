/*
 * Serializes ValuesOfObjKey: the int totalCount, an int array usageCounts and a String array
 * values. The two arrays use dedicated serializers, JSerializer_100361105 and
 * JSerializer_1888107655, and the same pair is used when reading. Fields are handled in the same
 * order in both directions.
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
public class JSerializer_1153931872 extends JSerializer_Object  {
    
    public static final BSerializer instance = new JSerializer_1153931872();
    
    public JSerializer_1153931872() {
        super(1153931872);
    }
    
    public JSerializer_1153931872(int id) {
        super(id);
    }

    @Override
    public void internalWrite(Object _obj_, BOutputJson _out_, BBufferJson _b_)
        throws BException
    {
        ValuesOfObjKey obj = (ValuesOfObjKey)_obj_;
        _b_.putInt("totalCount", obj.totalCount);
        // usageCounts and values are parallel arrays only if the caller fills them that way;
        // nothing here checks that their lengths match.
        _out_.writeObj("usageCounts", obj.usageCounts, false, JSerializer_100361105.instance);
        // values is written with true as the third argument, while every other writeObj call in
        // this document passes false; internalRead mirrors this with true.
        _out_.writeObj("values", obj.values, true, JSerializer_1888107655.instance);
    }

    @Override
    public Object internalRead(Object _obj_, BInputJson _in_)
        throws BException
    {
        // A new object is created and registered only when none is supplied.
        ValuesOfObjKey obj = (ValuesOfObjKey) (_obj_==null ? _in_.onObjectCreated(new ValuesOfObjKey()) : _obj_);
        
        BJsonObject _b_ = _in_.currentObject;

        obj.totalCount = _b_.getInt("totalCount");
        obj.usageCounts = (int[])_in_.readObj("usageCounts", false, JSerializer_100361105.instance);
        obj.values = (String[])_in_.readObj("values", true, JSerializer_1888107655.instance);
        
        return obj;
    }
    

}
