/*
 * Maps UserInfo to and from JSON: JsonSerializeValueClass handles the base fields first, then
 * sixteen UserInfo members are written and read under keys equal to their field names, in the same
 * order on both sides. Scalars use int and string calls, groupList and keylist use int-array
 * calls, userProps uses a string array, and sessions is an object array whose element type is
 * named in the read call.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.json.JsonDataStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.json.JSONObject;

public class JsonSerializeUserInfo extends JsonSerializeValueClass {
    /**
     * The logger category is UserInfo, so debug logging for that class enables the per-member
     * trace in deserialize.
     */
    private Log log = LogFactory.getLog(UserInfo.class);

    public JsonSerializeUserInfo() {
    }

    @Override
    public Object createObject() throws InstantiationException, IllegalAccessException {
        return new UserInfo();
    }

    @Override
    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        // Null-filled array; a negative size throws NegativeArraySizeException.
        return new UserInfo[size];
    }

    @Override
    public void serialize(JsonDataStream.Output os, JSONObject jsObj, Object obj) throws org.json.JSONException {
        super.serialize(os, jsObj, obj);
        UserInfo o = (UserInfo) obj;
        os.writeString(jsObj, "desc", o.desc);
        os.writeInt(jsObj, "flags", o.flags);
        os.writeArrayInt(jsObj, "groupList", o.groupList);
        os.writeInt(jsObj, "id", o.id);
        os.writeArrayInt(jsObj, "keylist", o.keylist);
        os.writeString(jsObj, "name", o.name);
        os.writeInt(jsObj, "parent", o.parent);
        os.writeString(jsObj, "pwd", o.pwd);
        // writeArrayObject receives the SessionInfo[] without an element class; on the read side
        // the class name has to be given explicitly.
        os.writeArrayObject(jsObj, "sessions", o.sessions);
        os.writeInt(jsObj, "type", o.type);
        os.writeArrayString(jsObj, "userProps", o.userProps);
        os.writeString(jsObj, "guid", o.guid);
        os.writeString(jsObj, "tStamp", o.tStamp);
        os.writeString(jsObj, "lastLoginIso", o.lastLoginIso);
        os.writeInt(jsObj, "superiorId", o.superiorId);
        os.writeInt(jsObj, "flags2", o.flags2);
    }

    @Override
    public void deserialize(JsonDataStream.Input is, JSONObject jsObj, Object obj) throws org.json.JSONException {
        if (log.isDebugEnabled()) log.debug("deserialize(");
        super.deserialize(is, jsObj, obj);
        // The cast follows super.deserialize, so a non-UserInfo obj throws ClassCastException only
        // after the base fields have been read.
        UserInfo o = (UserInfo) obj;

        if (log.isDebugEnabled()) log.debug("read member desc");
        o.desc = is.readString(jsObj, "desc");

        if (log.isDebugEnabled()) log.debug("read member flags");
        o.flags = is.readInt(jsObj, "flags");

        if (log.isDebugEnabled()) log.debug("read member groupList");
        // groupList is read with readArrayInt to match writeArrayInt in serialize, and keylist
        // below uses the same pair; the write and read call for each key must stay paired.
        o.groupList = is.readArrayInt(jsObj, "groupList");

        if (log.isDebugEnabled()) log.debug("read member id");
        o.id = is.readInt(jsObj, "id");

        if (log.isDebugEnabled()) log.debug("read member keylist");
        o.keylist = is.readArrayInt(jsObj, "keylist");

        if (log.isDebugEnabled()) log.debug("read member name");
        o.name = is.readString(jsObj, "name");

        if (log.isDebugEnabled()) log.debug("read member parent");
        o.parent = is.readInt(jsObj, "parent");

        if (log.isDebugEnabled()) log.debug("read member pwd");
        o.pwd = is.readString(jsObj, "pwd");

        if (log.isDebugEnabled()) log.debug("read member sessions");
        // The element class name passed here sets the runtime array type; the result is cast to
        // SessionInfo[], so it must stay de.brivetor.ix.client.SessionInfo.
        o.sessions = (SessionInfo[])is.readArrayObject(jsObj, "de.brivetor.ix.client.SessionInfo", "sessions");

        if (log.isDebugEnabled()) log.debug("read member type");
        o.type = is.readInt(jsObj, "type");

        if (log.isDebugEnabled()) log.debug("read member userProps");
        o.userProps = is.readArrayString(jsObj, "userProps");

        if (log.isDebugEnabled()) log.debug("read member guid");
        o.guid = is.readString(jsObj, "guid");

        if (log.isDebugEnabled()) log.debug("read member tStamp");
        o.tStamp = is.readString(jsObj, "tStamp");

        if (log.isDebugEnabled()) log.debug("read member lastLoginIso");
        // lastLoginIso is kept as a string here and is not parsed into a date.
        o.lastLoginIso = is.readString(jsObj, "lastLoginIso");

        if (log.isDebugEnabled()) log.debug("read member superiorId");
        o.superiorId = is.readInt(jsObj, "superiorId");

        if (log.isDebugEnabled()) log.debug("read member flags2");
        o.flags2 = is.readInt(jsObj, "flags2");

        if (log.isDebugEnabled()) log.debug(")deserialize");
    }
}
