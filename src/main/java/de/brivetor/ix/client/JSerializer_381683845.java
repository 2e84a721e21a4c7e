/*
 * Converts IdName to and from JSON, adding guid, id and name to what the JSerializer_175726414
 * superclass handles.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/**
* Serializer for objects of type IdName.
*/
public class JSerializer_381683845 extends JSerializer_175726414 {

      /**
       * Singleton instance.
       */
    public static final BSerializer instance = new JSerializer_381683845();

    public JSerializer_381683845() {
        super(381683845);
    }

    public JSerializer_381683845(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf)   throws BException {
         IdName obj = (IdName)value; 
        // Superclass fields come before guid, id and name in both directions.
        super.internalWrite(value, bout, bbuf);
        bbuf.putString("guid", obj.guid);
        bbuf.putInt("id", obj.id);
        bbuf.putString("name", obj.name);
    }

    @Override
    public Object internalRead(Object value, BInputJson bin)   throws BException {
         // With a non-null value the existing object is filled; otherwise a new IdName is created
         // and registered with bin before its fields are set.
         IdName obj = (IdName)(value != null ? value : bin.onObjectCreated(new IdName()));
        super.internalRead(obj, bin);
        BJsonObject js = bin.currentObject;
        obj.guid = js.getString("guid");
        obj.id = js.getInt("id");
        obj.name = js.getString("name");
        return obj;
    }
}
