/*
 * Writes a MapHistItemC to JSON as five int values taken from the object plus six fixed long
 * constants, and reads only the five ints back. The mb constants do not come from value: each is a
 * literal written on every call, and internalRead ignores them, so they travel in one direction
 * only. A supplied instance is filled in place; otherwise a new one is registered via
 * onObjectCreated before the ints are read.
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
 * Serialisierer für MapHistItemC.
 */
public class JSerializer_1314989638 extends JSerializer_Object {

    /**
     * Singleton für dieses Serialisierer.
     */
    public static final BSerializer instance = new JSerializer_1314989638();

    /**
     * Konstruktor.
     */
    public JSerializer_1314989638() {
        super(1314989638);
    }

    /**
     * Konstruktor.
     * @param typeId Serialisier-Typ-Id
     */
    public JSerializer_1314989638(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object object, BOutputJson out, BBufferJson buffer) throws BException {
        /* Casten */
        MapHistItemC value = (MapHistItemC)object;

        /* Felder */
        buffer.putInt("lnHistGuid", value.lnHistGuid);
        buffer.putInt("lnKey", value.lnKey);
        buffer.putInt("lnValue", value.lnValue);
        // mbAllMembers is 31, the sum of the five single-bit constants written with it: mbHistGuid
        // 1, mbKey 2, mbValue 4, mbContentType 8 and mbBlobData 16 give 1 + 2 + 4 + 8 + 16 = 31.
        buffer.putLong("mbAllMembers", 31L);
        buffer.putLong("mbHistGuid", 1L);
        buffer.putLong("mbKey", 2L);
        buffer.putLong("mbValue", 4L);
        // lnBlobData and lnContentType are written after the constants, but the read side fetches
        // each int by key, so their position in the output does not matter.
        buffer.putInt("lnBlobData", value.lnBlobData);
        buffer.putInt("lnContentType", value.lnContentType);
        buffer.putLong("mbBlobData", 16L);
        buffer.putLong("mbContentType", 8L);
    }

    @Override
    public Object internalRead(Object object, BInputJson in) throws BException {
        /* Objekt anlegen oder vorgegebenes Objekt benutzen */
        MapHistItemC value = (MapHistItemC)(object != null ? (MapHistItemC)object : (MapHistItemC)in.onObjectCreated(new MapHistItemC()));
        BJsonObject json = in.currentObject;

        /* Felder */
        value.lnHistGuid = json.getInt("lnHistGuid");
        value.lnKey = json.getInt("lnKey");
        value.lnValue = json.getInt("lnValue");
        value.lnBlobData = json.getInt("lnBlobData");
        value.lnContentType = json.getInt("lnContentType");

        // The returned object holds only the five ln values; none of the mb constants is stored on
        // it.
        return value;
    }

}
