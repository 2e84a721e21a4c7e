/*
 * Converts UpdaterConfig objects to and from JSON. The inherited serializer handles its part
 * first, then each UpdaterConfig field is stored under a key with the same name. internalWrite and
 * internalRead must use identical key strings, or that field will not round-trip. The shared
 * instance lets callers reuse a single serializer.
 */
package de.brivetor.ix.client.search;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1275243126 extends de.brivetor.ix.client.JSerializer_175726414 {
 
    /**
     * Single shared serializer, built with the no-argument constructor and its fixed id.
     */
    public static final BSerializer instance = new JSerializer_1275243126();

    public JSerializer_1275243126() {
        super(1275243126);
    }

    public JSerializer_1275243126(int attrId) {
        super(attrId);
    }
    
    @Override
    public void internalWrite(Object _obj, BOutputJson out, BBufferJson bb) throws byps.BException {
        UpdaterConfig obj = (UpdaterConfig)_obj;
        super.internalWrite(_obj, out, bb);
        bb.putInt("intervalMinutes", obj.intervalMinutes);
        bb.putString("ixid", obj.ixid);
        bb.putString("lastException", obj.lastException);
        bb.putDate("nextRunAt", obj.nextRunAt);
        bb.putInt("progressInPercent", obj.progressInPercent);
        // The status enum is sent as its ordinal. A null status becomes 0, the same number as the
        // first SearchIndexerStatus constant.
        bb.putInt("status", obj.status != null ? obj.status.ordinal() : (int)0);
        bb.putDate("updateNewerThan", obj.updateNewerThan);
        bb.putString("lockName", obj.lockName);
    }
    
    @Override
    public Object internalRead(Object _obj, BInputJson in) throws BException {
        // If the caller supplies no target, a new UpdaterConfig is passed to in.onObjectCreated,
        // and the object it returns is the one filled in.
        UpdaterConfig obj = _obj != null ? (UpdaterConfig)_obj : (UpdaterConfig)in.onObjectCreated(new UpdaterConfig());
        super.internalRead(obj, in);
        byps.BJsonObject jsobj = in.currentObject;
        // reading members
        obj.intervalMinutes = jsobj.getInt("intervalMinutes");
        obj.ixid = jsobj.getString("ixid");
        obj.lastException = jsobj.getString("lastException");
        obj.nextRunAt = jsobj.getDate("nextRunAt");
        obj.progressInPercent = jsobj.getInt("progressInPercent");
        // Maps the stored integer back by its position in SearchIndexerStatus.values(), so
        // reordering the enum constants changes what earlier data decodes to.
        obj.status = (SearchIndexerStatus)byps.BEnumHelper.fromOrdinal(SearchIndexerStatus.values(), jsobj.getInt("status"));
        obj.updateNewerThan = jsobj.getDate("updateNewerThan");
        obj.lockName = jsobj.getString("lockName");
        return obj;
    }
}
