/*
 * Serializes FindByAcl on top of the value-class base serializer. The base fields go first, then
 * the ACL string array, then the distinct flag.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeFindByAcl extends IxDataStreamSerializeValueClass {

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new FindByAcl();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new FindByAcl[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    // The base fields come first in the stream, so super.read runs before the acls and distinctAcl
    // reads, mirroring write.
    super.read(is, obj);
    FindByAcl o = (FindByAcl)obj;
    o.acls = is.readArrayString();
    o.distinctAcl = is.readBoolean();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    FindByAcl o = (FindByAcl)obj;
    os.writeArrayString(o.acls);
    os.writeBoolean(o.distinctAcl);
  }

}
