/*
 * Extends the JSerializer_175726414 mapping for SordTypeZ. It adds one long field, bset, after the
 * inherited fields on write and reads it back by key after the base read.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

@SuppressWarnings({"all"})
public class JSerializer_314474107 extends JSerializer_175726414
{
    public static final BSerializer instance = new JSerializer_314474107();

    public JSerializer_314474107() {
        super(314474107);
    }

    public JSerializer_314474107(int classId) {
        super(classId);
    }
    @Override
    public void internalWrite(Object v, BOutputJson bout, BBufferJson bbuf) throws BException {
        SordTypeZ obj = (SordTypeZ) v;
        super.internalWrite(v, bout, bbuf);
        // bset is a 64-bit long, written with putLong and read with getLong.
        bbuf.putLong("bset", obj.bset);
    }

    @Override
    public Object internalRead(Object v, BInputJson bin) throws BException {
        SordTypeZ obj = (SordTypeZ) (v!=null ? v : bin.onObjectCreated(new SordTypeZ()));
        super.internalRead(obj, bin);
        BJsonObject js = bin.currentObject;
        obj.bset = js.getLong("bset");
        return obj;
    }
}
