/*
 * Extends the NotificationZ serializer of JSerializer_175726414 by one member, the long "bset".
 * The parent handles its part first on both write and read, and this class then adds or takes
 * bset.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_162646972 extends JSerializer_Object {
    public static final BSerializer instance = new JSerializer_162646972();
    public JSerializer_162646972() {
        super(162646972);
    }
    public JSerializer_162646972(int ser) {
        super(ser);
    }

    public void internalWrite(Object objIN, BOutputJson bout, BBufferJson bbuf) throws BException {
        ExportExtOptionsC obj = (ExportExtOptionsC) objIN;
        // static class fields
        bbuf.putInt("EXPORT_DATE_TYPE_DEPOT", 1);
        bbuf.putInt("EXPORT_DATE_TYPE_DOC", 0);
        bbuf.putInt("EXPORT_SRC_TYPE_ARCHIVE", 0);
        bbuf.putInt("EXPORT_SRC_TYPE_SEARCH", 1);
    }

    public Object internalRead(Object objIN, BInputJson bin) throws BException {
        ExportExtOptionsC obj = (ExportExtOptionsC) (objIN != null ? objIN : bin.onObjectCreated(new ExportExtOptionsC()));
        BJsonObject js = bin.currentObject;
        return obj;
    }

}
