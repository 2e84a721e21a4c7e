/*
 * Serializes RestoreOptions to and from JSON. After the JSerializer_175726414 superclass writes or
 * reads its part, the strings minIDate, minDeleteDate and parentId and the boolean singleObject
 * are copied under their own names.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/**
* Serializer for objects of type RestoreOptions.
*/
public class JSerializer_378110234 extends JSerializer_175726414 {

      /**
       * Singleton instance.
       */
    public static final BSerializer instance = new JSerializer_378110234();

    public JSerializer_378110234() {
        super(378110234);
    }

    /**
     * Constructor for derived serializers that register a different type id.
     */
    public JSerializer_378110234(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf)   throws BException {
         RestoreOptions obj = (RestoreOptions)value; 
        // Calling the superclass first keeps the same order as internalRead, which also starts
        // with super.internalRead.
        super.internalWrite(value, bout, bbuf);
        bbuf.putString("minIDate", obj.minIDate);
        bbuf.putBoolean("singleObject", obj.singleObject);
        bbuf.putString("minDeleteDate", obj.minDeleteDate);
        bbuf.putString("parentId", obj.parentId);
    }

    @Override
    public Object internalRead(Object value, BInputJson bin)   throws BException {
         // Reuses a passed-in object so a derived serializer can fill one instance through the
         // whole chain; otherwise a new RestoreOptions is created and announced to bin.
         RestoreOptions obj = (RestoreOptions)(value != null ? value : bin.onObjectCreated(new RestoreOptions()));
        super.internalRead(obj, bin);
        BJsonObject js = bin.currentObject;
        obj.minIDate = js.getString("minIDate");
        obj.singleObject = js.getBoolean("singleObject");
        obj.minDeleteDate = js.getString("minDeleteDate");
        obj.parentId = js.getString("parentId");
        return obj;
    }
}
