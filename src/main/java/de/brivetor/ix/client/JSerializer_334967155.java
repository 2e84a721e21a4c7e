/*
 * Wraps a single FulltextConfig under the key "result" for transport and unwraps it on read. The
 * serializer argument is null on both sides, and the flag is false on both, so write and read stay
 * symmetric.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/**
 * Serializer.
 */
public class JSerializer_334967155 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_334967155();

    public JSerializer_334967155() {
        super(334967155);
    }

    public JSerializer_334967155(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object out_, BOutputJson bout, BBufferJson bbuf)
            throws BException {

        BResult_239574905 out = (BResult_239574905) out_;
        // The nested object goes through writeObj rather than a buffer put, because it is not a
        // primitive or a string.
        bout.writeObj("result", out.result, false, null);
    }

    @Override
    public Object internalRead(Object in_, BInputJson bin) throws BException {

        BResult_239574905 in0 = (BResult_239574905) in_;
        BResult_239574905 in = (BResult_239574905) (in0 != null ? in0 : bin.onObjectCreated(new BResult_239574905()));
        BJsonObject jsobj = bin.currentObject;

        // The cast assumes the "result" entry deserializes to a FulltextConfig; any other type
        // there raises ClassCastException.
        in.result = (de.brivetor.ix.client.FulltextConfig) bin.readObj("result", false, null);
        return in;
    }
}
