/*
 * Converts UserName objects to and from an IxDataStream. The base value-class serializer handles
 * its part first, then flags, flags2, id, name and type follow. Read and write must keep the same
 * order and the same version checks, because each field is read back purely by its position in the
 * stream.
 */
package de.brivetor.ix.client;

import java.io.IOException;

public class IxDataStreamSerializeUserName extends IxDataStreamSerializeValueClass {

  public Object createObject() throws InstantiationException,
      IllegalAccessException {
    return new UserName();
  }

  public Object createArray(int size) throws InstantiationException,
      IllegalAccessException {
    return new UserName[size];
  }

  public void read(de.brivetor.ix.strm.IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    UserName o = (UserName) obj;
    // On a stream older than 7000000020 no flags value is sent, so read leaves the flags field as
    // it was and goes straight on to the next field.
    if (is.longVersion >= 7000000020l)
      o.flags = is.readInt();

    if (is.longVersion >= 8000000006l)
      o.flags2 = is.readInt();

    o.id = is.readInt();
    o.name = is.readString();
    o.type = is.readInt();
  }

  public void write(de.brivetor.ix.strm.IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    UserName o = (UserName) obj;
    if (os.longVersion >= 7000000020l)
      os.writeInt(o.flags);

    if (os.longVersion >= 8000000006l)
      os.writeInt(o.flags2);

    os.writeInt(o.id);
    os.writeString(o.name);
    os.writeInt(o.type);
  }
}
