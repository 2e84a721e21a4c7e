/*
 * Serializes SordHistC. Its own part is nine fixed SRC_* integer constants, written after the
 * fields of the JSerializer_1015803641 base. Reading delegates entirely to that base.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_520610723 extends JSerializer_1015803641 {
  public static final BSerializer instance = new JSerializer_520610723();

  public JSerializer_520610723() {
    super(520610723);
  }

  public JSerializer_520610723(int typeId) {
    super(typeId);
  }

  @Override
  public void internalWrite(Object object, BOutputJson bout, BBufferJson bbuf) throws BException {
    SordHistC obj = (SordHistC) object;   
    super.internalWrite(object, bout, bbuf);

    // These nine values are literals, identical for every object, and internalRead reads none of
    // them back.
    bbuf.putInt("SRC_CLIENT", 1);
    bbuf.putInt("SRC_IGW", 3);
    bbuf.putInt("SRC_IX", 6);
    bbuf.putInt("SRC_NONE", 0);
    bbuf.putInt("SRC_OLE", 2);
    bbuf.putInt("SRC_REPL", 7);
    bbuf.putInt("SRC_SAP", 5);
    bbuf.putInt("SRC_SYNC", 8);
    bbuf.putInt("SRC_XML", 4);
  }

  @Override
  public Object internalRead(Object object, BInputJson bin) throws BException {
    SordHistC obj = (SordHistC) (object != null ? object : bin.onObjectCreated(new SordHistC()));

    // Only inherited fields are restored; the instance returned is the one passed in or the newly
    // created one.
    super.internalRead(obj, bin);

    BJsonObject js = bin.currentObject;

    return obj;

  }

}
