/*
 * Maps ArchiveStatistics to and from JSON, adding the two int keys maxDocId and maxObjId to what
 * JSerializer_175726414 handles. Both methods run the superclass first and then the same two keys,
 * so names and order stay paired on both sides.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_2056457945 extends JSerializer_175726414 {

    public static final BSerializer instance = new JSerializer_2056457945();

    public JSerializer_2056457945() {
        super(2056457945);
    }

    public JSerializer_2056457945(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {
        ArchiveStatistics objTyped = (ArchiveStatistics)obj;
        super.internalWrite(obj, bout, bbuf);
        bbuf.putInt("maxDocId", objTyped.maxDocId);
        bbuf.putInt("maxObjId", objTyped.maxObjId);
    }

    @Override
    public Object internalRead(Object obj, BInputJson bin) throws BException {
        // When obj is null, a fresh ArchiveStatistics is created and passed to onObjectCreated
        // before the superclass and the two ints are read into it.
        ArchiveStatistics objTyped = (ArchiveStatistics)(obj != null ? obj : bin.onObjectCreated(new ArchiveStatistics()));
        super.internalRead(objTyped, bin);
        BJsonObject js = bin.currentObject;
        objTyped.maxDocId = js.getInt("maxDocId");
        objTyped.maxObjId = js.getInt("maxObjId");
        return objTyped;
    }
}
