/*
 * Wraps a SordType array under the single JSON key "result" and hands the array itself to
 * JSerializer_133130047 in both directions. The read side casts whatever readObj returns to
 * SordType[], so the element serializer and that cast must agree.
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
public class JSerializer_324094143 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_324094143();

    public JSerializer_324094143() {
        super(324094143);
    }

    public JSerializer_324094143(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object out_, BOutputJson bout, BBufferJson bbuf)
            throws BException {

        BResult_133130047 out = (BResult_133130047) out_;
        // The false flag and serializer here match those in internalRead. Changing one side alone
        // breaks the round trip.
        bout.writeObj("result", out.result, false, JSerializer_133130047.instance);
    }

    @Override
    public Object internalRead(Object in_, BInputJson bin) throws BException {

        BResult_133130047 in0 = (BResult_133130047) in_;
        // Reuses a supplied instance or creates one through bin.onObjectCreated before filling
        // result.
        BResult_133130047 in = (BResult_133130047) (in0 != null ? in0 : bin.onObjectCreated(new BResult_133130047()));
        BJsonObject jsobj = bin.currentObject;

        in.result = (de.brivetor.ix.client.SordType[]) bin.readObj("result", false, JSerializer_133130047.instance);
        return in;
    }
}
