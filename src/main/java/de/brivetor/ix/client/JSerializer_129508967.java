/*
 * Converts a BRequest_IXServerEvents_onBeforeCheckinDocEnd to and from a JSON object with seven
 * named object fields: doc, ec, parentSord, sord, sordDB, sordZ and unlockZ. internalWrite sends
 * each field through out.writeObj under its name. internalRead fills either the instance it is
 * given or a new one, reads the same names back, and casts each result to the field's declared
 * type. The shared static instance uses the no-argument constructor, which fixes the type id to
 * 129508967, while the int constructor lets a caller pass a different id.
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
 * Serialisierer für BRequest_IXServerEvents_onBeforeCheckinDocEnd.
 */
public class JSerializer_129508967 extends JSerializer_Object {

    /**
     * Singleton für dieses Serialisierer.
     */
    public static final BSerializer instance = new JSerializer_129508967();

    /**
     * Konstruktor.
     */
    public JSerializer_129508967() {
        super(129508967);
    }

    /**
     * Konstruktor.
     * @param typeId Serialisier-Typ-Id
     */
    public JSerializer_129508967(int typeId) {
        super(typeId);
    }

    /**
     * All seven fields are written with false and a null serializer, so none of them names a
     * specific serializer the way the array fields in other classes here do.
     */
    @Override
    public void internalWrite(Object object, BOutputJson out, BBufferJson buffer) throws BException {
        /* Casten */
        BRequest_IXServerEvents_onBeforeCheckinDocEnd value = (BRequest_IXServerEvents_onBeforeCheckinDocEnd)object;

        /* Felder */
        out.writeObj("doc", value.doc, false, null);
        out.writeObj("ec", value.ec, false, null);
        out.writeObj("parentSord", value.parentSord, false, null);
        out.writeObj("sord", value.sord, false, null);
        out.writeObj("sordDB", value.sordDB, false, null);
        out.writeObj("sordZ", value.sordZ, false, null);
        out.writeObj("unlockZ", value.unlockZ, false, null);
    }

    /**
     * A supplied object is filled in place; only when object is null is a new request built and
     * passed through onObjectCreated before any field is read.
     */
    @Override
    public Object internalRead(Object object, BInputJson in) throws BException {
        /* Objekt anlegen oder vorgegebenes Objekt benutzen */
        BRequest_IXServerEvents_onBeforeCheckinDocEnd value = (BRequest_IXServerEvents_onBeforeCheckinDocEnd)(object != null ? (BRequest_IXServerEvents_onBeforeCheckinDocEnd)object : (BRequest_IXServerEvents_onBeforeCheckinDocEnd)in.onObjectCreated(new BRequest_IXServerEvents_onBeforeCheckinDocEnd()));
        BJsonObject json = in.currentObject;

        /* Felder */
        value.doc = (Document)in.readObj("doc", false, null);
        value.ec = (IXServerEventsContext)in.readObj("ec", false, null);
        value.parentSord = (Sord)in.readObj("parentSord", false, null);
        value.sord = (Sord)in.readObj("sord", false, null);
        value.sordDB = (Sord)in.readObj("sordDB", false, null);
        value.sordZ = (SordZ)in.readObj("sordZ", false, null);
        value.unlockZ = (LockZ)in.readObj("unlockZ", false, null);

        return value;
    }

}
