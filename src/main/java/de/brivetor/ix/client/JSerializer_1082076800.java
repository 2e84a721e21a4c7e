/*
 * Serializes a BResult_1881161566, a wrapper whose single result property holds an
 * AutoFilingResult. Write and read both use the key result, and the value goes through writeObj
 * and readObj rather than a primitive buffer call.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

@SuppressWarnings("unused")
public class JSerializer_1082076800 extends JSerializer_Object {

    public final static BSerializer instance = new JSerializer_1082076800();

    public JSerializer_1082076800() {
        super(1082076800);
    }

    public JSerializer_1082076800(int typeId) {
        super(typeId);
    }

    public void internalWrite(Object objSrc, BOutputJson bout, BBufferJson bbuf) throws BException {
        BResult_1881161566 bResult = (BResult_1881161566)objSrc;
        bout.writeObj("result", bResult.result, false, null);
    }

    public Object internalRead(Object objDst, BInputJson bin) throws BException {
        BResult_1881161566 bResult = (BResult_1881161566)(objDst != null ? objDst : bin.onObjectCreated(new BResult_1881161566()));
        final BJsonObject js = bin.currentObject;
        // A stored value of any type other than AutoFilingResult fails this cast with
        // ClassCastException.
        bResult.result = (AutoFilingResult)bin.readObj("result", false, null);
        return bResult;
    }

}
