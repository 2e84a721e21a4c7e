/*
 * Writes and reads ReindexerConfig the same way as the other config serializers. The inherited
 * serializer runs first, then each field is stored under a JSON key of its own name. objIdRange is
 * kept as a plain string, and startedAt goes through the date accessors.
 */
package de.brivetor.ix.client.search;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1470978622 extends de.brivetor.ix.client.JSerializer_175726414 {
 
    public static final BSerializer instance = new JSerializer_1470978622();

    public JSerializer_1470978622() {
        super(1470978622);
    }

    public JSerializer_1470978622(int attrId) {
        super(attrId);
    }
    
    @Override
    public void internalWrite(Object _obj, BOutputJson out, BBufferJson bb) throws byps.BException {
        ReindexerConfig obj = (ReindexerConfig)_obj;
        super.internalWrite(_obj, out, bb);
        bb.putString("ixid", obj.ixid);
        bb.putString("lastException", obj.lastException);
        bb.putString("objIdRange", obj.objIdRange);
        bb.putInt("progressInPercent", obj.progressInPercent);
        bb.putDate("startedAt", obj.startedAt);
        // A null status is written as ordinal 0, which reads back the same as the first
        // SearchIndexerStatus constant.
        bb.putInt("status", obj.status != null ? obj.status.ordinal() : (int)0);
        bb.putString("lockName", obj.lockName);
    }
    
    @Override
    public Object internalRead(Object _obj, BInputJson in) throws BException {
        // Reuses a supplied ReindexerConfig, or creates one and registers it through
        // in.onObjectCreated before super.internalRead fills the inherited part.
        ReindexerConfig obj = _obj != null ? (ReindexerConfig)_obj : (ReindexerConfig)in.onObjectCreated(new ReindexerConfig());
        super.internalRead(obj, in);
        byps.BJsonObject jsobj = in.currentObject;
        // reading members
        obj.ixid = jsobj.getString("ixid");
        obj.lastException = jsobj.getString("lastException");
        obj.objIdRange = jsobj.getString("objIdRange");
        obj.progressInPercent = jsobj.getInt("progressInPercent");
        obj.startedAt = jsobj.getDate("startedAt");
        // fromOrdinal looks the integer up by position in values(), so the enum order must match
        // the order used when the data was written.
        obj.status = (SearchIndexerStatus)byps.BEnumHelper.fromOrdinal(SearchIndexerStatus.values(), jsobj.getInt("status"));
        obj.lockName = jsobj.getString("lockName");
        return obj;
    }
}
