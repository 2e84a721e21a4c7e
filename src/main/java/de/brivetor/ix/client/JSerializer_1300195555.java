/*
 * Maps a BRequest_IXServicePortIF_setServerInfo to and from JSON by its two object fields, ci and
 * serverInfo. internalWrite writes both by name. internalRead reuses a given instance, or else
 * creates one and registers it with onObjectCreated, and then reads the same keys and casts the
 * results to ClientInfo and ServerInfo. The static instance uses type id 1300195555.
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
 * Serialisierer für BRequest_IXServicePortIF_setServerInfo.
 */
public class JSerializer_1300195555 extends JSerializer_Object {

    /**
     * Singleton für dieses Serialisierer.
     */
    public static final BSerializer instance = new JSerializer_1300195555();

    /**
     * Konstruktor.
     */
    public JSerializer_1300195555() {
        super(1300195555);
    }

    /**
     * Konstruktor.
     * @param typeId Serialisier-Typ-Id
     */
    public JSerializer_1300195555(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object object, BOutputJson out, BBufferJson buffer) throws BException {
        /* Casten */
        BRequest_IXServicePortIF_setServerInfo value = (BRequest_IXServicePortIF_setServerInfo)object;

        /* Felder */
        out.writeObj("ci", value.ci, false, null);
        out.writeObj("serverInfo", value.serverInfo, false, null);
    }

    /**
     * onObjectCreated is called only for a freshly constructed request, never for an object the
     * caller passes in.
     */
    @Override
    public Object internalRead(Object object, BInputJson in) throws BException {
        /* Objekt anlegen oder vorgegebenes Objekt benutzen */
        BRequest_IXServicePortIF_setServerInfo value = (BRequest_IXServicePortIF_setServerInfo)(object != null ? (BRequest_IXServicePortIF_setServerInfo)object : (BRequest_IXServicePortIF_setServerInfo)in.onObjectCreated(new BRequest_IXServicePortIF_setServerInfo()));
        BJsonObject json = in.currentObject;

        /* Felder */
        value.ci = (ClientInfo)in.readObj("ci", false, null);
        value.serverInfo = (ServerInfo)in.readObj("serverInfo", false, null);

        return value;
    }

}
