/*
 * Converts a CopySordC to and from JSON, writing class-level values only. Writing emits eleven
 * long "bset" numbers and the static COPY, MOVE and REFERENCE objects. Reading builds or reuses an
 * instance and takes nothing from the JSON.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1624160439 extends JSerializer_175726414 {
    public static final BSerializer instance = new JSerializer_1624160439();
    public JSerializer_1624160439() {
        super(1624160439);
    }
    public JSerializer_1624160439(int ser) {
        super(ser);
    }

    public void internalWrite(Object objIN, BOutputJson bout, BBufferJson bbuf) throws BException {
        NotificationZ obj = (NotificationZ) objIN;
        // The parent writes its members before bset is added, mirroring the read order below.
        super.internalWrite(objIN, bout, bbuf);
        bbuf.putLong("bset", obj.bset);
    }

    public Object internalRead(Object objIN, BInputJson bin) throws BException {
        NotificationZ obj = (NotificationZ) (objIN != null ? objIN : bin.onObjectCreated(new NotificationZ()));
        // The parent fills the inherited members of this same obj before bset is read from the
        // current JSON object.
        super.internalRead(obj, bin);
        BJsonObject js = bin.currentObject;
        obj.bset = js.getLong("bset");
        return obj;
    }

}
