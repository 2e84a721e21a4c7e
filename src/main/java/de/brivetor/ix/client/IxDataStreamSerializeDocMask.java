/*
 * Serializes DocMask after the superclass's fields. Strings, ints and a boolean are handled
 * inline, and nested values go through readObject/writeObject and
 * readArrayObject/writeArrayObject: the details object, the two ACL item arrays and the line
 * array. read and write follow one order, and deleted, guid, flowId2 and lockName are present only
 * at or above their longVersion thresholds.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeDocMask extends IxDataStreamSerializeValueClass {

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new DocMask();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new DocMask[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);

    DocMask o = (DocMask) obj;
    o.acl = is.readString();
    // The cast succeeds only if the stream yields null or an array whose runtime type is AclItem[]
    // or a subtype. A plain Object[] here would throw ClassCastException.
    o.aclItems = (AclItem[]) is.readArrayObject();
    o.barcode = is.readString();
    o.DAcl = is.readString();
    // deleted and guid share the 7000000001 gate but are far apart in the record. At 7000026002,
    // flowId2 is still absent because it needs 7000040016, while lockName is present.
    if (is.longVersion >= 7000000001L)
      o.deleted = is.readBoolean();
    o.details = (de.brivetor.ix.client.DocMaskDetails) is.readObject();
    o.DKind = is.readInt();
    o.docAclItems = (AclItem[]) is.readArrayObject();
    o.DPath = is.readInt();
    o.flowId = is.readInt();
    if (is.longVersion >= 7000040016L)
      o.flowId2 = is.readInt();
    if (is.longVersion >= 7000000001L)
      o.guid = is.readString();
    o.id = is.readInt();
    o.index = is.readString();
    o.lifetime = is.readString();
    o.lines = (de.brivetor.ix.client.DocMaskLine[]) is.readArrayObject();
    o.lockId = is.readInt();
    if (is.longVersion >= 7000026002L)
      o.lockName = is.readString();
    o.name = is.readString();
    o.text = is.readString();
    o.TStamp = is.readString();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);

    DocMask o = (DocMask) obj;
    os.writeString(o.acl);
    os.writeArrayObject(o.aclItems);
    os.writeString(o.barcode);
    os.writeString(o.DAcl);
    if (os.longVersion >= 7000000001L)
      os.writeBoolean(o.deleted);
    os.writeObject(o.details);
    os.writeInt(o.DKind);
    os.writeArrayObject(o.docAclItems);
    os.writeInt(o.DPath);
    os.writeInt(o.flowId);
    if (os.longVersion >= 7000040016L)
      os.writeInt(o.flowId2);
    if (os.longVersion >= 7000000001L)
      os.writeString(o.guid);
    os.writeInt(o.id);
    os.writeString(o.index);
    os.writeString(o.lifetime);
    os.writeArrayObject(o.lines);
    os.writeInt(o.lockId);
    if (os.longVersion >= 7000026002L)
      os.writeString(o.lockName);
    os.writeString(o.name);
    os.writeString(o.text);
    os.writeString(o.TStamp);
  }

}
