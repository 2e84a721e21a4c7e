/*
 * Extends the JSerializer_175726414 mapping for MapHist. After the base handles the inherited
 * fields, nine scalar fields (GUIDs, ids, user and workstation names, and local and UTC time
 * stamps as strings) go through the buffer, and the histItems array is written as a nested value.
 * Read restores the same fields by key onto the returned instance.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

@SuppressWarnings({"all"})
public class JSerializer_303505086 extends JSerializer_175726414
{
    public static final BSerializer instance = new JSerializer_303505086();

    public JSerializer_303505086() {
        super(303505086);
    }

    public JSerializer_303505086(int classId) {
        super(classId);
    }
    @Override
    public void internalWrite(Object v, BOutputJson bout, BBufferJson bbuf) throws BException {
        MapHist obj = (MapHist) v;
        // Base fields are written before the MapHist fields, so the inherited part always goes out
        // first.
        super.internalWrite(v, bout, bbuf);
        bbuf.putString("histGuid", obj.histGuid);
        bbuf.putInt("histSource", obj.histSource);
        bbuf.putString("mapGuid", obj.mapGuid);
        bbuf.putString("mapId", obj.mapId);
        // Both time stamps are carried as strings, not date types, so no conversion happens here.
        bbuf.putString("timeStampLocal", obj.timeStampLocal);
        bbuf.putString("timeStampUTC", obj.timeStampUTC);
        bbuf.putInt("userId", obj.userId);
        bbuf.putString("userName", obj.userName);
        bbuf.putString("workStation", obj.workStation);
        // histItems is a MapHistItem array written with the fixed JSerializer_240257308
        // serializer; the read below uses the same one.
        bout.writeObj("histItems", obj.histItems, false, JSerializer_240257308.instance);
    }

    @Override
    public Object internalRead(Object v, BInputJson bin) throws BException {
        MapHist obj = (MapHist) (v!=null ? v : bin.onObjectCreated(new MapHist()));
        super.internalRead(obj, bin);
        BJsonObject js = bin.currentObject;
        obj.histGuid = js.getString("histGuid");
        obj.histSource = js.getInt("histSource");
        obj.mapGuid = js.getString("mapGuid");
        obj.mapId = js.getString("mapId");
        obj.timeStampLocal = js.getString("timeStampLocal");
        obj.timeStampUTC = js.getString("timeStampUTC");
        obj.userId = js.getInt("userId");
        obj.userName = js.getString("userName");
        obj.workStation = js.getString("workStation");
        obj.histItems = (MapHistItem[]) (MapHistItem[])bin.readObj("histItems", false, JSerializer_240257308.instance);
        return obj;
    }
}
