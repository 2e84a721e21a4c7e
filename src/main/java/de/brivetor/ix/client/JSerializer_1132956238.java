/*
 * Serializes UserInfo arrays as JSON arrays. Each element is written and read as a nested object,
 * and the array length comes from the size of the current JSON node.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

@SuppressWarnings("unused")
public class JSerializer_1132956238 extends JSerializer_Array {
    
    public static final BSerializer instance = new JSerializer_1132956238();
    
    public JSerializer_1132956238() {
        super(1132956238);
    }

    @Override
    public Object internalRead(BInputJson _in_) throws BException {
        BJsonObject _b_ = _in_.currentObject;
        int _len_ = 0;
        // A null current object yields a zero-length array rather than null.
        _len_ = _b_!=null ? _b_.size() : 0;
        UserInfo[] _obj_ = new UserInfo[_len_];
        // The array is registered before its elements are read.
        _in_.onObjectCreated(_obj_);
        final UserInfo[] _o_ = _obj_;
        for (int i=0; i<_len_; ++i) {
            _o_[i] = (UserInfo) _in_.readObj(i, false, null);
        }
        return _obj_;
    }

    @Override
    public void internalWrite(Object _o_, BOutputJson _out_, BBufferJson _b_) throws BException {
        UserInfo[] _arr_ = (UserInfo[]) _o_;
        final int _len_ = _arr_.length;
        final UserInfo[] _ar2_ = _arr_;
        // Every element, including a null one, is written between beginArray and endArray, so a
        // length-2 array gives a two-entry JSON array.
        _b_.beginArray();
        for (int i=0; i<_len_; ++i) {
            _out_.writeObj(null, _ar2_[i], false, null);
        }
        _b_.endArray();
    }
    

}
