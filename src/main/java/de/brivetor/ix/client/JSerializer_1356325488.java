/*
 * Converts checkinNoteTemplates request objects to and from JSON through the byps JSON layer.
 * Writing passes four named members to bout.writeObj. Reading fills either a supplied instance or
 * a new one registered through bin.onObjectCreated, then takes the same four keys back. The
 * noteTemplates array goes through the shared JSerializer_1443841819 instance on both sides, while
 * the other members pass null as serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_1356325488 extends JSerializer_Object
{
public static final BSerializer instance = new JSerializer_1356325488();
public JSerializer_1356325488() { super(1356325488);}
/**
 * Lets a caller supply another type id; the no-argument constructor fixes it at 1356325488.
 */
public JSerializer_1356325488(int typeId) { super(typeId);}

public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
  BRequest_IXServicePortIF_checkinNoteTemplates obj = (BRequest_IXServicePortIF_checkinNoteTemplates) value;
  bout.writeObj("ci", obj.ci, false, null);
  bout.writeObj("noteTemplates", obj.noteTemplates, false, JSerializer_1443841819.instance);
  bout.writeObj("ntemplZ", obj.ntemplZ, false, null);
  bout.writeObj("unlockZ", obj.unlockZ, false, null);
}

public Object internalRead(Object value, BInputJson bin) throws BException {
  // Reuses value when the caller already holds an instance; otherwise a new one is created and
  // handed to bin.onObjectCreated before any key is read.
  BRequest_IXServicePortIF_checkinNoteTemplates obj = (BRequest_IXServicePortIF_checkinNoteTemplates) 
    (value != null ? value : bin.onObjectCreated(new BRequest_IXServicePortIF_checkinNoteTemplates()));

  BJsonObject js = bin.currentObject;
  obj.ci = (ClientInfo) bin.readObj("ci", false, null);
  // Key name and serializer instance mirror internalWrite and have to stay equal on both sides.
  obj.noteTemplates = (NoteTemplate[]) bin.readObj("noteTemplates", false, JSerializer_1443841819.instance);
  obj.ntemplZ = (NoteTemplateZ) bin.readObj("ntemplZ", false, null);
  obj.unlockZ = (LockZ) bin.readObj("unlockZ", false, null);
  return obj;
}
}
