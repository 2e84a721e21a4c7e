/*
 * Serializes KeyValue objects as JSON. The JSerializer_175726414 base handles the inherited fields
 * first, then key and value are written as strings; internalRead mirrors this key for key.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_516301248 extends JSerializer_175726414 {
  public static final BSerializer instance = new JSerializer_516301248();

  public JSerializer_516301248() {
    super(516301248);
  }

  public JSerializer_516301248(int typeId) {
    super(typeId);
  }

  @Override
  public void internalWrite(Object object, BOutputJson bout, BBufferJson bbuf) throws BException {
    KeyValue obj = (KeyValue) object;   
    // Base fields go first, so one buffer object carries both levels of the hierarchy.
    super.internalWrite(object, bout, bbuf);

    bbuf.putString("key", obj.key);
    bbuf.putString("value", obj.value);

  }

  @Override
  public Object internalRead(Object object, BInputJson bin) throws BException {
    KeyValue obj = (KeyValue) (object != null ? object : bin.onObjectCreated(new KeyValue()));

    // Passing obj in makes the base class fill this instance instead of creating another.
    super.internalRead(obj, bin);

    BJsonObject js = bin.currentObject;
    obj.key = js.getString("key");
    obj.value = js.getString("value");

    return obj;

  }

}
