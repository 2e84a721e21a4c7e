/*
 * Serializes ExportOptionsC under type id 2043834611 by writing four fixed long constants instead
 * of any object field; internalRead restores nothing.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_2043834611 extends JSerializer_Object {

  public final static BSerializer instance = new JSerializer_2043834611();

  public JSerializer_2043834611() {
    super(2043834611);
  }

  public JSerializer_2043834611(int typeId) {
    super(typeId);
  }

  @Override
  public void internalWrite(Object objin, BOutputJson bout, BBufferJson bbuf) throws BException {
    ExportOptionsC obj = (ExportOptionsC) objin;
    // The values 1, 2, 4 and 8 are separate bits, so options combine by OR: EXPORT_DOCUMENTS plus
    // EXPORT_KEYWORDS gives 3L, and adding EXPORT_ALL_VERSIONS gives 11L.
    bbuf.putLong("EXPORT_ALL_VERSIONS", 8L);
    bbuf.putLong("EXPORT_DOCUMENTS", 1L);
    bbuf.putLong("EXPORT_KEYWORDS", 2L);
    bbuf.putLong("EXPORT_REFERENCED_DOCUMENTS", 4L);
  }

  @Override
  public Object internalRead(Object objin, BInputJson bin) throws BException {
    ExportOptionsC obj = (ExportOptionsC) (objin != null
        ? objin
        : bin.onObjectCreated(new ExportOptionsC()));
    final BJsonObject js = bin.currentObject;

    return obj;
  }

}
