/*
 * Maps CopySordZ to and from JSON under type id 2059126408, adding a single long key, bset, after
 * the fields handled by JSerializer_175726414.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_2059126408 extends JSerializer_175726414 {

    public static final BSerializer instance = new JSerializer_2059126408();

    public JSerializer_2059126408() {
        super(2059126408);
    }

    public JSerializer_2059126408(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {
        CopySordZ objTyped = (CopySordZ)obj;
        super.internalWrite(obj, bout, bbuf);
        // putLong here pairs with getLong in internalRead, so the full 64-bit value survives the
        // round trip under the key bset.
        bbuf.putLong("bset", objTyped.bset);
    }

    @Override
    public Object internalRead(Object obj, BInputJson bin) throws BException {
        CopySordZ objTyped = (CopySordZ)(obj != null ? obj : bin.onObjectCreated(new CopySordZ()));
        super.internalRead(objTyped, bin);
        BJsonObject js = bin.currentObject;
        objTyped.bset = js.getLong("bset");
        return objTyped;
    }
}
