/*
 * Maps MoveDocumentsInfo to JSON and back. The parent serializer JSerializer_175726414 handles the
 * inherited fields, then sourcePathId and targetPathId are stored as strings under their own
 * names.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_2016315141 extends JSerializer_175726414 {

  public final static BSerializer instance = new JSerializer_2016315141();

  public JSerializer_2016315141() {
    super(2016315141);
  }

  public JSerializer_2016315141(int typeId) {
    super(typeId);
  }

  @Override
  public void internalWrite(Object objin, BOutputJson bout, BBufferJson bbuf) throws BException {
    MoveDocumentsInfo obj = (MoveDocumentsInfo) objin;
    super.internalWrite(objin, bout, bbuf);
    bbuf.putString("sourcePathId", obj.sourcePathId);
    bbuf.putString("targetPathId", obj.targetPathId);
  }

  @Override
  public Object internalRead(Object objin, BInputJson bin) throws BException {
    // Fills an instance passed by a subclass reader, or creates one and registers it with
    // bin.onObjectCreated before the parent fields are read.
    MoveDocumentsInfo obj = (MoveDocumentsInfo) (objin != null
        ? objin
        : bin.onObjectCreated(new MoveDocumentsInfo()));
    super.internalRead(obj, bin);
    final BJsonObject js = bin.currentObject;

    obj.sourcePathId = js.getString("sourcePathId");
    obj.targetPathId = js.getString("targetPathId");

    return obj;
  }

}
