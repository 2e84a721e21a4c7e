/*
 * Converts a BResult_892356058 to and from JSON. Its single member, an InheritKeywordingResult
 * enum, is stored as its ordinal number under "result" rather than by name.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BEnumHelper;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1595522649 extends JSerializer_Object {
    public static final BSerializer instance = new JSerializer_1595522649();
    public JSerializer_1595522649() {
        super(1595522649);
    }
    public JSerializer_1595522649(int ser) {
        super(ser);
    }

    public void internalWrite(Object objIN, BOutputJson bout, BBufferJson bbuf) throws BException {
        BResult_892356058 obj = (BResult_892356058) objIN;
        // A null result is written as 0, the same number as the first constant, so the two look
        // alike in the JSON.
        bbuf.putInt("result", (obj.result == null) ? 0 : obj.result.ordinal());
    }

    public Object internalRead(Object objIN, BInputJson bin) throws BException {
        BResult_892356058 obj = (BResult_892356058) (objIN != null ? objIN : bin.onObjectCreated(new BResult_892356058()));
        BJsonObject js = bin.currentObject;
        // The int is mapped back by position in values(), so reordering the enum's constants would
        // change what stored numbers mean.
        obj.result = BEnumHelper.fromOrdinal(InheritKeywordingResult.values(),js.getInt("result"));
        return obj;
    }

}
