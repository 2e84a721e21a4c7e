/*
 * Carries the single String[] field result of BResult_1888107655 through JSON under the key
 * result. Unlike the request serializers here, both directions name a specific serializer,
 * JSerializer_1888107655.instance, and pass true as the third argument, so the array is handled
 * alike when written and when read.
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
 * Serialisierer für BResult_1888107655.
 */
public class JSerializer_1300693476 extends JSerializer_Object {

    /**
     * Singleton für dieses Serialisierer.
     */
    public static final BSerializer instance = new JSerializer_1300693476();

    /**
     * Konstruktor.
     */
    public JSerializer_1300693476() {
        super(1300693476);
    }

    /**
     * Konstruktor.
     * @param typeId Serialisier-Typ-Id
     */
    public JSerializer_1300693476(int typeId) {
        super(typeId);
    }

    /**
     * The write side and the read side must keep the same key, flag and serializer, or the array
     * would be read back differently from how it was written.
     */
    @Override
    public void internalWrite(Object object, BOutputJson out, BBufferJson buffer) throws BException {
        /* Casten */
        BResult_1888107655 value = (BResult_1888107655)object;

        /* Felder */
        out.writeObj("result", value.result, true, JSerializer_1888107655.instance);
    }

    @Override
    public Object internalRead(Object object, BInputJson in) throws BException {
        /* Objekt anlegen oder vorgegebenes Objekt benutzen */
        BResult_1888107655 value = (BResult_1888107655)(object != null ? (BResult_1888107655)object : (BResult_1888107655)in.onObjectCreated(new BResult_1888107655()));
        BJsonObject json = in.currentObject;

        /* Felder */
        value.result = (String[])in.readObj("result", true, JSerializer_1888107655.instance);

        return value;
    }

}
