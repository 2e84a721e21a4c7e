/*
 * Maps ReplSetCombination to and from JSON under type id 2078338937. It adds a string key, guid,
 * and a byte array key, combi, after the fields handled by JSerializer_175726414.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_2078338937 extends JSerializer_175726414 {

    public static final BSerializer instance = new JSerializer_2078338937();

    public JSerializer_2078338937() {
        super(2078338937);
    }

    public JSerializer_2078338937(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object obj, BOutputJson bout, BBufferJson bbuf) throws BException {
        ReplSetCombination objTyped = (ReplSetCombination)obj;
        super.internalWrite(obj, bout, bbuf);
        bbuf.putString("guid", objTyped.guid);
        // putArrayByte pairs with getArrayByte in internalRead; both must use the same key for
        // combi to round-trip as byte[].
        bbuf.putArrayByte("combi", objTyped.combi);
    }

    @Override
    public Object internalRead(Object obj, BInputJson bin) throws BException {
        // When obj is null, a new ReplSetCombination is created and passed to onObjectCreated
        // before anything is read into it.
        ReplSetCombination objTyped = (ReplSetCombination)(obj != null ? obj : bin.onObjectCreated(new ReplSetCombination()));
        super.internalRead(objTyped, bin);
        BJsonObject js = bin.currentObject;
        objTyped.guid = js.getString("guid");
        objTyped.combi = js.getArrayByte("combi");
        return objTyped;
    }
}
