/*
 * Serializes a findFirstTasks request to and from JSON. max goes into the buffer as an int, ci and
 * findInfo are written as nested objects, and read restores them by the same keys.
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
public class JSerializer_304485389 extends JSerializer_Object
{
    public static final BSerializer instance = new JSerializer_304485389();

    public JSerializer_304485389() {
        super(304485389);
    }

    public JSerializer_304485389(int classId) {
        super(classId);
    }
    public void internalWrite(Object v, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_findFirstTasks obj = (BRequest_IXServicePortIF_findFirstTasks) v;
        bbuf.putInt("max", obj.max);
        bout.writeObj("ci", obj.ci, false, null);
        bout.writeObj("findInfo", obj.findInfo, false, null);
    }

    public Object internalRead(Object v, BInputJson bin) throws BException {
        BRequest_IXServicePortIF_findFirstTasks obj = (BRequest_IXServicePortIF_findFirstTasks) (v!=null ? v : bin.onObjectCreated(new BRequest_IXServicePortIF_findFirstTasks()));
        BJsonObject js = bin.currentObject;
        obj.max = js.getInt("max");
        obj.ci = (ClientInfo) bin.readObj("ci", false, null);
        // findInfo is cast to FindTasksInfo here, not FindInfo as in the other find requests, so
        // the nested value must be of that type or the cast throws.
        obj.findInfo = (FindTasksInfo) bin.readObj("findInfo", false, null);
        return obj;
    }
}
