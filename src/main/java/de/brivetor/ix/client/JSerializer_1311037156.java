/*
 * Serializes BRequest_IXServicePortIF_adminMode, which carries an int mode and a ClientInfo ci.
 * mode is written directly into the buffer and read back with json.getInt. ci is written and read
 * as a nested object without a named serializer. internalRead fills a supplied instance, or else a
 * new one registered through onObjectCreated.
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
 * Serialisierer für BRequest_IXServicePortIF_adminMode.
 */
public class JSerializer_1311037156 extends JSerializer_Object {

    /**
     * Singleton für dieses Serialisierer.
     */
    public static final BSerializer instance = new JSerializer_1311037156();

    /**
     * Konstruktor.
     */
    public JSerializer_1311037156() {
        super(1311037156);
    }

    /**
     * Konstruktor.
     * @param typeId Serialisier-Typ-Id
     */
    public JSerializer_1311037156(int typeId) {
        super(typeId);
    }

    /**
     * mode is sent as a plain int and nothing here checks its value.
     */
    @Override
    public void internalWrite(Object object, BOutputJson out, BBufferJson buffer) throws BException {
        /* Casten */
        BRequest_IXServicePortIF_adminMode value = (BRequest_IXServicePortIF_adminMode)object;

        /* Felder */
        buffer.putInt("mode", value.mode);
        out.writeObj("ci", value.ci, false, null);
    }

    @Override
    public Object internalRead(Object object, BInputJson in) throws BException {
        /* Objekt anlegen oder vorgegebenes Objekt benutzen */
        BRequest_IXServicePortIF_adminMode value = (BRequest_IXServicePortIF_adminMode)(object != null ? (BRequest_IXServicePortIF_adminMode)object : (BRequest_IXServicePortIF_adminMode)in.onObjectCreated(new BRequest_IXServicePortIF_adminMode()));
        BJsonObject json = in.currentObject;

        /* Felder */
        value.mode = json.getInt("mode");
        // ci is cast to ClientInfo; a null from readObj leaves ci null.
        value.ci = (ClientInfo)in.readObj("ci", false, null);

        return value;
    }

}
