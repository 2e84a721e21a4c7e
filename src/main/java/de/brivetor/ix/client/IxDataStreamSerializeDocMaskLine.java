/*
 * Serializes DocMaskLine after the superclass's fields as a long fixed sequence of ints, strings,
 * booleans and a nested AclItem array. Seven fields are gated on longVersion at five thresholds,
 * and read and write skip each gated field under the same test, so both sides stay aligned. Runs
 * of adjacent booleans and ints make a slip easy to miss: swapping two values of the same type on
 * one side exchanges them without any read error.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeDocMaskLine extends IxDataStreamSerializeValueClass {

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new DocMaskLine();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new DocMaskLine[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);

    DocMaskLine o = (DocMaskLine) obj;
    // access leads the record only from 7000000047. Below that, the first value read is the acl
    // string.
    if (is.longVersion >= 7000000047L)
      o.access = is.readInt();
    o.acl = is.readString();
    o.aclItems = (AclItem[]) is.readArrayObject();
    o.canEdit = is.readBoolean();
    o.comment = is.readString();
    // defaultValue needs 7000040016 but disableWordWheel needs only 7000040015. At exactly
    // 7000040015, the flag is read and the string is not.
    if (is.longVersion >= 7000040016L)
      o.defaultValue = is.readString();
    if (is.longVersion >= 7000040015L)
      o.disableWordWheel = is.readBoolean();
    o.editCol = is.readInt();
    o.editRow = is.readInt();
    o.editWidth = is.readInt();
    if (is.longVersion >= 7000000000L)
      o.externalData = is.readString();
    o.hidden = is.readBoolean();
    o.id = is.readInt();
    if (is.longVersion >= 7000000004L)
      o.important = is.readBoolean();
    o.key = is.readString();
    o.labelCol = is.readInt();
    o.labelRow = is.readInt();
    o.maskId = is.readInt();
    o.max = is.readInt();
    o.min = is.readInt();
    o.name = is.readString();
    o.nextTab = is.readBoolean();
    o.onlyBuzzwords = is.readBoolean();
    o.postfixAsterix = is.readBoolean();
    o.prefixAsterix = is.readBoolean();
    o.readOnly = is.readBoolean();
    o.tabOrder = is.readInt();
    // important, translate and version share the 7000000004 gate. At 7000000000, externalData is
    // present but all three are skipped, so type follows tabOrder directly and nothing follows
    // type.
    if (is.longVersion >= 7000000004L)
      o.translate = is.readBoolean();
    o.type = is.readInt();
    if (is.longVersion >= 7000000004L)
      o.version = is.readBoolean();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);

    DocMaskLine o = (DocMaskLine) obj;
    if (os.longVersion >= 7000000047L)
      os.writeInt(o.access);
    os.writeString(o.acl);
    os.writeArrayObject(o.aclItems);
    os.writeBoolean(o.canEdit);
    os.writeString(o.comment);
    if (os.longVersion >= 7000040016L)
      os.writeString(o.defaultValue);
    if (os.longVersion >= 7000040015L)
      os.writeBoolean(o.disableWordWheel);
    os.writeInt(o.editCol);
    os.writeInt(o.editRow);
    os.writeInt(o.editWidth);
    if (os.longVersion >= 7000000000L)
      os.writeString(o.externalData);
    os.writeBoolean(o.hidden);
    os.writeInt(o.id);
    if (os.longVersion >= 7000000004L)
      os.writeBoolean(o.important);
    os.writeString(o.key);
    os.writeInt(o.labelCol);
    os.writeInt(o.labelRow);
    os.writeInt(o.maskId);
    os.writeInt(o.max);
    os.writeInt(o.min);
    os.writeString(o.name);
    os.writeBoolean(o.nextTab);
    os.writeBoolean(o.onlyBuzzwords);
    os.writeBoolean(o.postfixAsterix);
    os.writeBoolean(o.prefixAsterix);
    os.writeBoolean(o.readOnly);
    os.writeInt(o.tabOrder);
    if (os.longVersion >= 7000000004L)
      os.writeBoolean(o.translate);
    os.writeInt(o.type);
    if (os.longVersion >= 7000000004L)
      os.writeBoolean(o.version);
  }

}
