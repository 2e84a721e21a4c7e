/*
 * Adds one string field, pathId, on top of what JSerializer_175726414 writes and reads for a
 * ProcessMoveDocumentsToStoragePath. Both directions call the base first on the same object and
 * then handle pathId under a key of the same name.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/**
 * Serializer.
 */
public class JSerializer_3376635 extends JSerializer_175726414 {

    public static final BSerializer instance = new JSerializer_3376635();

    public JSerializer_3376635() {
        super(3376635);
    }

    public JSerializer_3376635(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object out_, BOutputJson bout, BBufferJson bbuf)
            throws BException {

        ProcessMoveDocumentsToStoragePath out = (ProcessMoveDocumentsToStoragePath) out_;
        // The base runs first, so pathId follows the inherited fields in the output.
        super.internalWrite(out_, bout, bbuf);
        bbuf.putString("pathId", out.pathId);
    }

    @Override
    public Object internalRead(Object in_, BInputJson bin) throws BException {

        ProcessMoveDocumentsToStoragePath in0 = (ProcessMoveDocumentsToStoragePath) in_;
        // A supplied instance is filled directly; only when none is given is a new one created
        // through bin.onObjectCreated.
        ProcessMoveDocumentsToStoragePath in = (ProcessMoveDocumentsToStoragePath) (in0 != null ? in0 : bin.onObjectCreated(new ProcessMoveDocumentsToStoragePath()));
        super.internalRead(in, bin);
        BJsonObject jsobj = bin.currentObject;

        // pathId is a string in both the object and the JSON, and nothing here checks its content.
        in.pathId = jsobj.getString("pathId");
        return in;
    }
}
