/*
 * Converts EditInfoEswOptions, which has a single int field, to and from JSON. It uses the
 * buffer's putInt and the JSON object's getInt under the key "reserved".
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_522299581 extends JSerializer_Object {
  public static final BSerializer instance = new JSerializer_522299581();

  public JSerializer_522299581() {
    super(522299581);
  }

  public JSerializer_522299581(int typeId) {
    super(typeId);
  }

  @Override
  public void internalWrite(Object object, BOutputJson bout, BBufferJson bbuf) throws BException {
    EditInfoEswOptions obj = (EditInfoEswOptions) object;   
    bbuf.putInt("reserved", obj.reserved);

  }

  @Override
  public Object internalRead(Object object, BInputJson bin) throws BException {
    EditInfoEswOptions obj = (EditInfoEswOptions) (object != null ? object : bin.onObjectCreated(new EditInfoEswOptions()));

    BJsonObject js = bin.currentObject;
    // Reader and writer share the key "reserved"; renaming it on one side only breaks the round
    // trip.
    obj.reserved = js.getInt("reserved");

    return obj;

  }

}
