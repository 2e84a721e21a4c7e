/*
 * Converts Note objects to and from JSON. Inherited state goes through the parent serializer
 * JSerializer_175726414. Then come the strings, ints and flag that describe the note, an
 * AclItem[], and three nested parts for freehand, image and text content. The write and read
 * methods list the same keys in the same order, which makes edits to both easy to check side by
 * side.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_937420667 extends JSerializer_175726414 {
  public static final BSerializer instance = new JSerializer_937420667();

  public JSerializer_937420667() {
    super(937420667);
  }
  
  public JSerializer_937420667(int typeId) {
    super(typeId);
  }
  
  @Override
  public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
    Note obj = (Note) value;
    // Parent fields go first on both sides, and the read side passes the same Note instance up so
    // that all fields end in one object.
    super.internalWrite(value, bout, bbuf);
    // Keys are case-sensitive as written; for example TStamp, XPos and YPos keep their capitals,
    // and internalRead must use exactly the same spelling.
    bbuf.putString("TStamp", obj.TStamp);
    bbuf.putInt("XPos", obj.XPos);
    bbuf.putInt("YPos", obj.YPos);
    bbuf.putString("acl", obj.acl);
    bbuf.putString("createDateIso", obj.createDateIso);
    bbuf.putBoolean("deleted", obj.deleted);
    bbuf.putString("desc", obj.desc);
    bbuf.putString("guid", obj.guid);
    bbuf.putInt("height", obj.height);
    bbuf.putInt("id", obj.id);
    bbuf.putInt("lockId", obj.lockId);
    bbuf.putString("lockName", obj.lockName);
    bbuf.putString("objId", obj.objId);
    bbuf.putInt("ownerId", obj.ownerId);
    bbuf.putString("ownerName", obj.ownerName);
    bbuf.putInt("pageNo", obj.pageNo);
    bbuf.putInt("type", obj.type);
    bbuf.putInt("width", obj.width);
    bbuf.putInt("color", obj.color);
    bbuf.putInt("access", obj.access);
    bbuf.putString("deleteDateIso", obj.deleteDateIso);
    bbuf.putString("TStampSync", obj.TStampSync);
    // aclItems is tied to JSerializer_1944875656.instance on both sides, while the three nested
    // note parts leave the choice of serializer to the stream.
    bout.writeObj("aclItems", obj.aclItems, false, JSerializer_1944875656.instance);
    bout.writeObj("noteFreehand", obj.noteFreehand, false, null);
    bout.writeObj("noteImage", obj.noteImage, false, null);
    bout.writeObj("noteText", obj.noteText, false, null);
  }

  @Override
  public Object internalRead(Object value, BInputJson bin) throws BException {
    Note obj = (Note) ((value!=null) ? value : bin.onObjectCreated(new Note()));
    super.internalRead(obj, bin);
    BJsonObject js = bin.currentObject;
    // Scalar fields are looked up by key in the current JSON object, so their order here need not
    // match the write order.
    obj.TStamp = js.getString("TStamp");
    obj.XPos = js.getInt("XPos");
    obj.YPos = js.getInt("YPos");
    obj.acl = js.getString("acl");
    obj.createDateIso = js.getString("createDateIso");
    obj.deleted = js.getBoolean("deleted");
    obj.desc = js.getString("desc");
    obj.guid = js.getString("guid");
    obj.height = js.getInt("height");
    obj.id = js.getInt("id");
    obj.lockId = js.getInt("lockId");
    obj.lockName = js.getString("lockName");
    obj.objId = js.getString("objId");
    obj.ownerId = js.getInt("ownerId");
    obj.ownerName = js.getString("ownerName");
    obj.pageNo = js.getInt("pageNo");
    obj.type = js.getInt("type");
    obj.width = js.getInt("width");
    obj.color = js.getInt("color");
    obj.access = js.getInt("access");
    obj.deleteDateIso = js.getString("deleteDateIso");
    obj.TStampSync = js.getString("TStampSync");
    // Each nested value is cast to its field type: AclItem[], NoteFreehand, NoteImage or NoteText.
    obj.aclItems = (AclItem[]) bin.readObj("aclItems", false, JSerializer_1944875656.instance);
    obj.noteFreehand = (NoteFreehand) bin.readObj("noteFreehand", false, null);
    obj.noteImage = (NoteImage) bin.readObj("noteImage", false, null);
    obj.noteText = (NoteText) bin.readObj("noteText", false, null);
    return obj;
  }

}
