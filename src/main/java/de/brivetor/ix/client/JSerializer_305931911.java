/*
 * Converts a findFirstUsers request to and from JSON. The int max goes into the buffer, and ci and
 * findUserInfo are written as nested objects with null passed in place of a fixed serializer. Read
 * restores the three fields by the same keys.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

@SuppressWarnings({"all"})
public class JSerializer_305931911 extends JSerializer_Object
{
    public static final BSerializer instance = new JSerializer_305931911();

    public JSerializer_305931911() {
        super(305931911);
    }

    public JSerializer_305931911(int classId) {
        super(classId);
    }
    public void internalWrite(Object v, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_findFirstUsers obj = (BRequest_IXServicePortIF_findFirstUsers) v;
        bbuf.putInt("max", obj.max);
        bout.writeObj("ci", obj.ci, false, null);
        bout.writeObj("findUserInfo", obj.findUserInfo, false, null);
    }

    public Object internalRead(Object v, BInputJson bin) throws BException {
        // A given v is filled in place instead of creating a new request.
        BRequest_IXServicePortIF_findFirstUsers obj = (BRequest_IXServicePortIF_findFirstUsers) (v!=null ? v : bin.onObjectCreated(new BRequest_IXServicePortIF_findFirstUsers()));
        BJsonObject js = bin.currentObject;
        obj.max = js.getInt("max");
        obj.ci = (ClientInfo) bin.readObj("ci", false, null);
        // The nested value is cast to FindUserInfo; any other type read under this key throws
        // ClassCastException.
        obj.findUserInfo = (FindUserInfo) bin.readObj("findUserInfo", false, null);
        return obj;
    }
}
