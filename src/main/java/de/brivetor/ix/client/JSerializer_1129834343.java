/*
 * Serializes a HashMap from String to MapValue as a JSON object whose member names are the map
 * keys. On read, every key of the current JSON object becomes a map entry, with its value read as
 * a nested object. On write, the base class JSerializer_13 calls internalWriteKeyValue once for
 * each entry.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInput;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_13;

import java.util.HashMap;
import java.util.Set;

@SuppressWarnings("unused")
public class JSerializer_1129834343 extends JSerializer_13
{
    public static final BSerializer instance = new JSerializer_1129834343();
    
    public JSerializer_1129834343() {
        super(1129834343);
    }

    @Override
    public Object read(Object _obj_, BInput _in_, long _objId_) throws BException {
        BInputJson _b2_ = (BInputJson)_in_;
        BJsonObject _jObj_ = _b2_.currentObject;
        Set<String> _keys_ = _jObj_.keys();
        // The map is sized to the key count up front. For example, an object with 3 members gives
        // a map of capacity 3, and an empty object gives an empty map.
        HashMap<String, MapValue> _map_ = new HashMap<String, MapValue>(_keys_.size());
        // The map is registered before its values are read.
        _b2_.onObjectCreated(_map_);
        for (final String _key_ : _keys_) {
            MapValue _val_ = (MapValue)_b2_.readObj(_key_, false, null);
            _map_.put(_key_, _val_);
        }
        return _map_;
    }

    @Override
    protected void internalWriteKeyValue(BOutputJson _out_, BBufferJson _b_, Object _key_,
            Object _val_) throws BException {
        // A null key is written under the member name "", so on read it comes back as an entry
        // with key "".
        final String _key2_ = _key_!=null ? (String)_key_ : "";
        _out_.writeObj(_key2_, _val_, false, null);
    }
    
    
    
}
