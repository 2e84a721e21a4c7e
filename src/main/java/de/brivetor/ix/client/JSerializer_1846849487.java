/*
 * Converts a findNextReportInfos request between object and JSON form, with idx and max as ints,
 * searchId as a string and ci as a nested object. Each write call has a matching read under the
 * same key. The read side reuses a given instance, or creates one and reports it to the input
 * before filling it.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public class JSerializer_1846849487 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_1846849487();

    public JSerializer_1846849487() {
        super(1846849487);
    }

    /**
     * Alternate constructor to pass down
     * the type id from derived classes.
     */
    public JSerializer_1846849487(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object objp, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_findNextReportInfos obj = (BRequest_IXServicePortIF_findNextReportInfos) objp;

        bbuf.putInt("idx", obj.idx);
        bbuf.putInt("max", obj.max);
        bbuf.putString("searchId", obj.searchId);
        bout.writeObj("ci", obj.ci, false, null);
    }

    @Override
    public Object internalRead(Object objp, BInputJson bin) throws BException {
        BRequest_IXServicePortIF_findNextReportInfos obj = (BRequest_IXServicePortIF_findNextReportInfos) 
        (objp != null ? objp : bin.onObjectCreated(new BRequest_IXServicePortIF_findNextReportInfos()));
        
        BJsonObject cur = bin.currentObject;
        // idx and max are Java ints, so only 32-bit values fit, and getInt places them straight
        // into the fields with no range check here.
        obj.idx = cur.getInt("idx");
        obj.max = cur.getInt("max");
        obj.searchId = cur.getString("searchId");
        obj.ci = (de.brivetor.ix.client.ClientInfo)bin.readObj("ci", false, null);
        
        return obj;
    }
}
