/*
 * Converts WFTypeZ objects to and from JSON: inherited state goes through the parent serializer,
 * then the single long field bset.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_927083544 extends JSerializer_175726414 {
  public static final BSerializer instance = new JSerializer_927083544();

  public JSerializer_927083544() {
    super(927083544);
  }
  
  public JSerializer_927083544(int typeId) {
    super(typeId);
  }
  
  @Override
  public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
    WFTypeZ obj = (WFTypeZ) value;
    super.internalWrite(value, bout, bbuf);
    // bset is written with putLong and read with getLong under the same key, so its full 64-bit
    // value is kept rather than narrowed to an int.
    bbuf.putLong("bset", obj.bset);
  }

  @Override
  public Object internalRead(Object value, BInputJson bin) throws BException {
    WFTypeZ obj = (WFTypeZ) ((value!=null) ? value : bin.onObjectCreated(new WFTypeZ()));
    super.internalRead(obj, bin);
    BJsonObject js = bin.currentObject;
    obj.bset = js.getLong("bset");
    return obj;
  }

}
