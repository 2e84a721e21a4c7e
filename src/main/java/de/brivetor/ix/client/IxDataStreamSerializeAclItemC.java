/*
 * Streams the two ACL_EVERYONE fields of AclItemC, the AclItem array first and then its raw string
 * form. The fields are only exchanged when the stream's longVersion is at least 7000000013; below
 * that, read and write leave the stream and the object untouched.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeAclItemC implements IxDataStream.Serialize
{
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new AclItemC();
  }
  
  public Object createArray(int len) throws InstantiationException, IllegalAccessException {
    return new AclItemC[len];
  }

  public void read (IxDataStream.Input in, Object o) throws IOException {
    AclItemC me = (AclItemC) o;
    // Both fields share one threshold. For a stream at 7000000012 nothing is read, so the instance
    // keeps the values it was created with.
    if (in.longVersion >= 7000000013L ){
      me.ACL_EVERYONE = (AclItem[]) in.readArrayObject();
    }
    if (in.longVersion >= 7000000013L ){
      me.ACL_EVERYONE_RAW = in.readString();
    }
  }
  
  public void write (IxDataStream.Output out, Object o) throws IOException {
    AclItemC me = (AclItemC) o;
    if (out.longVersion >= 7000000013L ){
      out.writeArrayObject(me.ACL_EVERYONE);
    }
    if (out.longVersion >= 7000000013L ){
      out.writeString(me.ACL_EVERYONE_RAW);
    }
  }
}
