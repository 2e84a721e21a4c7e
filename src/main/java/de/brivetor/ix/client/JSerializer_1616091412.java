/*
 * Serializes the request for IXServicePortIF's startExportExt call to and from JSON. It has two
 * nested object members, the ClientInfo "ci" and the ExportExtOptions "options", both handled by
 * the generic writeObj and readObj. The keys written here must match the ones read back.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1616091412 extends JSerializer_Object {
    public static final BSerializer instance = new JSerializer_1616091412();
    public JSerializer_1616091412() {
        super(1616091412);
    }
    public JSerializer_1616091412(int ser) {
        super(ser);
    }

    public void internalWrite(Object objIN, BOutputJson bout, BBufferJson bbuf) throws BException {
        CopySordC obj = (CopySordC) objIN;
        // static class fields
        bbuf.putLong("bsetCOPY", 4L);
        bbuf.putLong("bsetCOPY_WITH_ATTACHMENTS", 64L);
        bbuf.putLong("bsetCOPY_WITH_ATTACHMENT_VERSIONS", 128L);
        bbuf.putLong("bsetCOPY_WITH_CHILDREN", 8L);
        bbuf.putLong("bsetCOPY_WITH_DOCUMENTS", 16L);
        bbuf.putLong("bsetCOPY_WITH_DOCUMENT_VERSIONS", 32L);
        bbuf.putLong("bsetCOPY_WITH_NOTES_TYPE_NORMAL", 256L);
        bbuf.putLong("bsetCOPY_WITH_NOTES_TYPE_PERSONAL", 512L);
        bbuf.putLong("bsetCOPY_WITH_NOTES_TYPE_STAMP", 1024L);
        bbuf.putLong("bsetMOVE", 1L);
        bbuf.putLong("bsetREFERENCE", 2L);
        // Only three CopySordC objects are written; the COPY_WITH flags exist here only as bset
        // numbers.
        bout.writeObj("COPY", CopySordC.COPY, false, null);
        bout.writeObj("MOVE", CopySordC.MOVE, false, null);
        bout.writeObj("REFERENCE", CopySordC.REFERENCE, false, null);
    }

    public Object internalRead(Object objIN, BInputJson bin) throws BException {
        CopySordC obj = (CopySordC) (objIN != null ? objIN : bin.onObjectCreated(new CopySordC()));
        BJsonObject js = bin.currentObject;
        return obj;
    }

}
