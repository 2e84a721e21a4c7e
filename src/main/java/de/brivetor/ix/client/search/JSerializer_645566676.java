/*
 * Serializes OptimizerConfig. The inherited serializer runs first, then the interval, identifiers,
 * last error text, next run time, status and lock name are stored as flat JSON keys. Reading
 * mirrors writing key by key, with the status enum carried as an integer ordinal.
 */
package de.brivetor.ix.client.search;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_645566676 extends de.brivetor.ix.client.JSerializer_175726414 {
 
    public static final BSerializer instance = new JSerializer_645566676();

    public JSerializer_645566676() {
        super(645566676);
    }

    public JSerializer_645566676(int attrId) {
        super(attrId);
    }
    
    @Override
    public void internalWrite(Object _obj, BOutputJson out, BBufferJson bb) throws byps.BException {
        OptimizerConfig obj = (OptimizerConfig)_obj;
        super.internalWrite(_obj, out, bb);
        // This interval is its own int key, intervalHours. The updater config serializer uses
        // intervalMinutes instead.
        bb.putInt("intervalHours", obj.intervalHours);
        bb.putString("ixid", obj.ixid);
        bb.putString("lastException", obj.lastException);
        bb.putDate("nextRunAt", obj.nextRunAt);
        // If status is null, it is written as 0 and so reads back as the first SearchIndexerStatus
        // constant.
        bb.putInt("status", obj.status != null ? obj.status.ordinal() : (int)0);
        bb.putString("lockName", obj.lockName);
    }
    
    @Override
    public Object internalRead(Object _obj, BInputJson in) throws BException {
        // Fills a supplied OptimizerConfig, or a new one registered through in.onObjectCreated.
        OptimizerConfig obj = _obj != null ? (OptimizerConfig)_obj : (OptimizerConfig)in.onObjectCreated(new OptimizerConfig());
        super.internalRead(obj, in);
        byps.BJsonObject jsobj = in.currentObject;
        // reading members
        obj.intervalHours = jsobj.getInt("intervalHours");
        obj.ixid = jsobj.getString("ixid");
        obj.lastException = jsobj.getString("lastException");
        obj.nextRunAt = jsobj.getDate("nextRunAt");
        obj.status = (SearchIndexerStatus)byps.BEnumHelper.fromOrdinal(SearchIndexerStatus.values(), jsobj.getInt("status"));
        obj.lockName = jsobj.getString("lockName");
        return obj;
    }
}
