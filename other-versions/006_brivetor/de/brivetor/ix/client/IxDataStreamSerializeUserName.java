/*
 * Serializes UserName objects on an IxDataStream after the superclass part, with one field whose
 * presence depends on the stream's longVersion.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeUserName extends de.brivetor.ix.client.IxDataStreamSerializeValueClass
{
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new UserName();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new UserName[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    final UserName o = (UserName)obj;
    // flags is on the wire only when longVersion is at least 7000000020. Below that it is neither
    // read nor written, so the object keeps whatever flags value it already had. The same test in
    // write keeps both sides aligned.
    if (is.longVersion >= 7000000020l) o.flags = is.readInt();
    o.id = is.readInt();
    o.name = is.readString();
    o.type = is.readInt();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    final UserName o = (UserName)obj;
    if (os.longVersion >= 7000000020l) os.writeInt(o.flags);
    os.writeInt(o.id);
    os.writeString(o.name);
    os.writeInt(o.type);
  }
}
