/*
 * Handles JSON conversion for OcrResultQueryLanguages. The parent serializer covers inherited
 * state, then the two String[] language lists are written and read as nested values.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_916614291 extends JSerializer_175726414 {
  public static final BSerializer instance = new JSerializer_916614291();

  public JSerializer_916614291() {
    super(916614291);
  }
  
  public JSerializer_916614291(int typeId) {
    super(typeId);
  }
  
  @Override
  public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
    OcrResultQueryLanguages obj = (OcrResultQueryLanguages) value;
    super.internalWrite(value, bout, bbuf);
    // Both lists name JSerializer_1888107655 explicitly, here on the write side and below on the
    // read side. The two calls must keep naming the same serializer for the arrays to map across.
    bout.writeObj("externalLangs", obj.externalLangs, true, JSerializer_1888107655.instance);
    bout.writeObj("internalLangs", obj.internalLangs, true, JSerializer_1888107655.instance);
  }

  @Override
  public Object internalRead(Object value, BInputJson bin) throws BException {
    OcrResultQueryLanguages obj = (OcrResultQueryLanguages) ((value!=null) ? value : bin.onObjectCreated(new OcrResultQueryLanguages()));
    // Inherited fields are read into obj before the language lists, in the same order as the
    // write.
    super.internalRead(obj, bin);
    BJsonObject js = bin.currentObject;
    obj.externalLangs = (String[]) bin.readObj("externalLangs", true, JSerializer_1888107655.instance);
    obj.internalLangs = (String[]) bin.readObj("internalLangs", true, JSerializer_1888107655.instance);
    return obj;
  }

}
