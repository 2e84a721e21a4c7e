/*
 * Serializes the request for IXServicePortIF's refSord call to and from JSON. The int manSortIdx
 * and three string ids are stored as plain JSON values. The ClientInfo "ci" is written and read as
 * a nested object.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1607764545 extends JSerializer_Object {
    public static final BSerializer instance = new JSerializer_1607764545();
    public JSerializer_1607764545() {
        super(1607764545);
    }
    public JSerializer_1607764545(int ser) {
        super(ser);
    }

    public void internalWrite(Object objIN, BOutputJson bout, BBufferJson bbuf) throws BException {
        BRequest_IXServicePortIF_startExportExt obj = (BRequest_IXServicePortIF_startExportExt) objIN;
        bout.writeObj("ci", obj.ci, false, null);
        bout.writeObj("options", obj.options, false, null);
    }

    public Object internalRead(Object objIN, BInputJson bin) throws BException {
        BRequest_IXServicePortIF_startExportExt obj = (BRequest_IXServicePortIF_startExportExt) (objIN != null ? objIN : bin.onObjectCreated(new BRequest_IXServicePortIF_startExportExt()));
        BJsonObject js = bin.currentObject;
        obj.ci = (ClientInfo) ( (ClientInfo) bin.readObj("ci", false, null) );
        // The read value is cast to ExportExtOptions; a non-null value of another type raises
        // ClassCastException.
        obj.options = (ExportExtOptions) ( (ExportExtOptions) bin.readObj("options", false, null) );
        return obj;
    }

}
