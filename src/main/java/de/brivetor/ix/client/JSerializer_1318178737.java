/*
 * Serializes BRequest_IXServicePortIF_startImport, which has a string filingPath, an int
 * guidMethod, a long options and a nested ClientInfo ci. The three scalars are put into the buffer
 * and read back with the matching json getters. ci goes through writeObj and readObj with no named
 * serializer. internalRead works on the given request, or else on a new one registered with
 * onObjectCreated.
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
 * Serialisierer für BRequest_IXServicePortIF_startImport.
 */
public class JSerializer_1318178737 extends JSerializer_Object {

    /**
     * Singleton für dieses Serialisierer.
     */
    public static final BSerializer instance = new JSerializer_1318178737();

    /**
     * Konstruktor.
     */
    public JSerializer_1318178737() {
        super(1318178737);
    }

    /**
     * Konstruktor.
     * @param typeId Serialisier-Typ-Id
     */
    public JSerializer_1318178737(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object object, BOutputJson out, BBufferJson buffer) throws BException {
        /* Casten */
        BRequest_IXServicePortIF_startImport value = (BRequest_IXServicePortIF_startImport)object;

        /* Felder */
        buffer.putString("filingPath", value.filingPath);
        buffer.putInt("guidMethod", value.guidMethod);
        // options is the only long field here; it is written with putLong, and its read
        // counterpart uses getLong so the full 64-bit value is kept.
        buffer.putLong("options", value.options);
        out.writeObj("ci", value.ci, false, null);
    }

    @Override
    public Object internalRead(Object object, BInputJson in) throws BException {
        /* Objekt anlegen oder vorgegebenes Objekt benutzen */
        BRequest_IXServicePortIF_startImport value = (BRequest_IXServicePortIF_startImport)(object != null ? (BRequest_IXServicePortIF_startImport)object : (BRequest_IXServicePortIF_startImport)in.onObjectCreated(new BRequest_IXServicePortIF_startImport()));
        BJsonObject json = in.currentObject;

        /* Felder */
        value.filingPath = json.getString("filingPath");
        // guidMethod is read as a plain int, with no check here against any set of allowed values.
        value.guidMethod = json.getInt("guidMethod");
        value.options = json.getLong("options");
        // ci is cast to ClientInfo; a null from readObj leaves it null.
        value.ci = (ClientInfo)in.readObj("ci", false, null);

        return value;
    }

}
