/*
 * Converts a ReportModeC between object form and JSON for the byps JSON protocol, under type id
 * 1594659914. Writing emits only class-level values: four long "bset" numbers and four static
 * ReportModeC objects. Reading builds or reuses an instance but takes nothing from the JSON.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1594659914 extends JSerializer_Object {
    public static final BSerializer instance = new JSerializer_1594659914();
    public JSerializer_1594659914() {
        super(1594659914);
    }
    public JSerializer_1594659914(int ser) {
        super(ser);
    }

    public void internalWrite(Object objIN, BOutputJson bout, BBufferJson bbuf) throws BException {
        ReportModeC obj = (ReportModeC) objIN;
        // static class fields
        bbuf.putLong("bsetFULL", 3L);
        bbuf.putLong("bsetLIMITED", 1L);
        bbuf.putLong("bsetNO", 0L);
        bbuf.putLong("bsetVERBOSE", 2L);
        bout.writeObj("FULL", ReportModeC.FULL, false, null);
        bout.writeObj("LIMITED", ReportModeC.LIMITED, false, null);
        bout.writeObj("NO", ReportModeC.NO, false, null);
        bout.writeObj("VERBOSE", ReportModeC.VERBOSE, false, null);
    }

    public Object internalRead(Object objIN, BInputJson bin) throws BException {
        // A given objIN is filled in place; otherwise a new instance is made and passed to
        // onObjectCreated before it is returned.
        ReportModeC obj = (ReportModeC) (objIN != null ? objIN : bin.onObjectCreated(new ReportModeC()));
        BJsonObject js = bin.currentObject;
        return obj;
    }

}
