/*
 * Serializes SystemInfo. The inherited serializer runs first, then three long fields and one int
 * are stored as flat JSON values. internalRead reads them back under the same keys with matching
 * getLong and getInt calls.
 */
package de.brivetor.ix.client.system;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_2061316528 extends de.brivetor.ix.client.JSerializer_175726414 {
 
    public static final BSerializer instance = new JSerializer_2061316528();

    public JSerializer_2061316528() {
        super(2061316528);
    }

    public JSerializer_2061316528(int attrId) {
        super(attrId);
    }
    
    @Override
    public void internalWrite(Object _obj, BOutputJson out, BBufferJson bb) throws byps.BException {
        SystemInfo obj = (SystemInfo)_obj;
        super.internalWrite(_obj, out, bb);
        // endDate and startDate are raw longs, not dates, so they go through putLong rather than
        // putDate, unlike the config serializers.
        bb.putLong("endDate", obj.endDate);
        bb.putLong("startDate", obj.startDate);
        bb.putInt("storePathID", obj.storePathID);
        // userReportMode is a long key. Reading it with getInt instead of getLong would not match
        // this writer.
        bb.putLong("userReportMode", obj.userReportMode);
    }
    
    @Override
    public Object internalRead(Object _obj, BInputJson in) throws BException {
        // Reuses a supplied SystemInfo, or registers a new one through in.onObjectCreated.
        SystemInfo obj = _obj != null ? (SystemInfo)_obj : (SystemInfo)in.onObjectCreated(new SystemInfo());
        super.internalRead(obj, in);
        byps.BJsonObject jsobj = in.currentObject;
        // reading members
        obj.endDate = jsobj.getLong("endDate");
        obj.startDate = jsobj.getLong("startDate");
        obj.storePathID = jsobj.getInt("storePathID");
        obj.userReportMode = jsobj.getLong("userReportMode");
        return obj;
    }
}
