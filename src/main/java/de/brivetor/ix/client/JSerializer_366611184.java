/*
 * Carries a checkinTranslateTerms request made of a ClientInfo, an array of TranslateTerm and a
 * LockZ. The array goes through JSerializer_1088095067, while the two single objects pass a null
 * serializer argument. internalRead mirrors the same keys, flags and serializers and casts each
 * result to its field type.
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
public class JSerializer_366611184 extends JSerializer_Object {

    public static final BSerializer instance = new JSerializer_366611184();

    public JSerializer_366611184() {
        super(366611184);
    }

    public JSerializer_366611184(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object out_, BOutputJson bout, BBufferJson bbuf)
            throws BException {

        BRequest_IXServicePortIF_checkinTranslateTerms out = (BRequest_IXServicePortIF_checkinTranslateTerms) out_;
        bout.writeObj("ci", out.ci, false, null);
        // tterms is the one field with an explicit serializer; the same instance must be named on
        // read so the array comes back as TranslateTerm[].
        bout.writeObj("tterms", out.tterms, false, JSerializer_1088095067.instance);
        bout.writeObj("unlockZ", out.unlockZ, false, null);
    }

    @Override
    public Object internalRead(Object in_, BInputJson bin) throws BException {

        BRequest_IXServicePortIF_checkinTranslateTerms in0 = (BRequest_IXServicePortIF_checkinTranslateTerms) in_;
        // Reuses a supplied request or creates one through bin.onObjectCreated before any field is
        // read.
        BRequest_IXServicePortIF_checkinTranslateTerms in = (BRequest_IXServicePortIF_checkinTranslateTerms) (in0 != null ? in0 : bin.onObjectCreated(new BRequest_IXServicePortIF_checkinTranslateTerms()));
        BJsonObject jsobj = bin.currentObject;

        in.ci = (de.brivetor.ix.client.ClientInfo) bin.readObj("ci", false, null);
        in.tterms = (de.brivetor.ix.client.TranslateTerm[]) bin.readObj("tterms", false, JSerializer_1088095067.instance);
        // unlockZ is read last, matching the write order, with the same null serializer argument.
        in.unlockZ = (de.brivetor.ix.client.LockZ) bin.readObj("unlockZ", false, null);
        return in;
    }
}
