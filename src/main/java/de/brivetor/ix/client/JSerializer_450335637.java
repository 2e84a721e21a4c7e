/*
 * Handles KeywordZ: the parent serializer JSerializer_175726414 writes and reads the inherited
 * part, and this class adds one long member, bset.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_450335637 extends JSerializer_175726414 {

    public static final BSerializer instance = new JSerializer_450335637();

    public JSerializer_450335637() {
        super(450335637);
    }

    public JSerializer_450335637(int id) {
        super(id);
    }

    @Override
    public void internalWrite(Object s, BOutputJson bout, BBufferJson bbuf) throws BException {

        KeywordZ obj = (KeywordZ) s;

        super.internalWrite(s, bout, bbuf);

        // bset is written as a long, so all 64 bits are kept, and the read side matches it by
        // calling getLong on the same name.
        bbuf.putLong("bset", obj.bset);

    }

    @Override
    public Object internalRead(Object s, BInputJson bin) throws BException {

        KeywordZ obj = (KeywordZ) (s != null ? s : bin.onObjectCreated(new KeywordZ()));
        super.internalRead(obj, bin);

        BJsonObject js = bin.currentObject;

        obj.bset = js.getLong("bset");

        return obj;
    }

}
