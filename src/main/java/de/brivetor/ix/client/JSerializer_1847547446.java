/*
 * Converts a FindUserInfo search request to and from a JSON object. It extends the serializer of
 * the parent type, so inherited fields are written and read first through super calls. Strings,
 * booleans and integer flag masks go straight into the buffer by key. The key-value, checkout and
 * id-list members are handed to nested object writes and reads.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

@SuppressWarnings("all")
public class JSerializer_1847547446 extends JSerializer_175726414 {
    public static final BSerializer instance = new JSerializer_1847547446();


    public JSerializer_1847547446() {
        super(1847547446);
    }

    public JSerializer_1847547446(int serId) {
        super(serId);
    }

    @Override
    public void internalWrite(Object _obj, BOutputJson _bout, BBufferJson _bbuf) throws BException {
        FindUserInfo _objT = (FindUserInfo)_obj;
        // Parent fields go into the same JSON object before this type's own keys.
        super.internalWrite(_obj, _bout, _bbuf);
        _bbuf.putString("desc", _objT.desc);
        _bbuf.putString("name", _objT.name);
        _bbuf.putBoolean("onlyGroups", _objT.onlyGroups);
        _bbuf.putBoolean("onlyUsers", _objT.onlyUsers);
        _bbuf.putBoolean("returnUserInfoMap", _objT.returnUserInfoMap);
        _bbuf.putInt("hasFlags", _objT.hasFlags);
        _bbuf.putInt("hasFlags2", _objT.hasFlags2);
        _bbuf.putInt("hasNotFlags", _objT.hasNotFlags);
        _bbuf.putInt("hasNotFlags2", _objT.hasNotFlags2);
        // These nested members are written without a fixed serializer, unlike userIds below.
        _bout.writeObj("ldapProperty", _objT.ldapProperty, false, null);
        _bout.writeObj("property", _objT.property, false, null);
        _bout.writeObj("checkoutUsersZ", _objT.checkoutUsersZ, false, null);
        // The String array passes JSerializer_1888107655.instance and the flag true. internalRead
        // passes the same pair for this key, so both sides must change together.
        _bout.writeObj("userIds", _objT.userIds, true, JSerializer_1888107655.instance);
    }

    @Override
    public Object internalRead(Object _obj, BInputJson _bin) throws BException {
        // A non-null _obj comes from a subclass serializer that already created the instance.
        // Otherwise a new FindUserInfo is registered with the input before any field is read.
        FindUserInfo _objT = (FindUserInfo)(_obj != null ? _obj : _bin.onObjectCreated(new FindUserInfo()));
        // Inherited fields are filled first, the same way internalWrite emits them first.
        super.internalRead(_objT, _bin);
        final BJsonObject _js = _bin.currentObject;
        _objT.desc = _js.getString("desc");
        _objT.name = _js.getString("name");
        _objT.onlyGroups = _js.getBoolean("onlyGroups");
        _objT.onlyUsers = _js.getBoolean("onlyUsers");
        _objT.returnUserInfoMap = _js.getBoolean("returnUserInfoMap");
        _objT.hasFlags = _js.getInt("hasFlags");
        _objT.hasFlags2 = _js.getInt("hasFlags2");
        _objT.hasNotFlags = _js.getInt("hasNotFlags");
        _objT.hasNotFlags2 = _js.getInt("hasNotFlags2");
        // Each readObj result is cast to the field's type, so a value of another type under this
        // key fails with ClassCastException.
        _objT.ldapProperty = (KeyValue)_bin.readObj("ldapProperty", false, null);
        _objT.property = (KeyValue)_bin.readObj("property", false, null);
        _objT.checkoutUsersZ = (CheckoutUsersZ)_bin.readObj("checkoutUsersZ", false, null);
        _objT.userIds = (String[])_bin.readObj("userIds", true, JSerializer_1888107655.instance);
        return _objT;
    }
}
