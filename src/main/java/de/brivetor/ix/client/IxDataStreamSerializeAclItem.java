/*
 * Streams AclItem values: the base value-class fields come first through the superclass, then
 * access, andGroups, id, name and type. andGroups is only present when the stream's longVersion is
 * at least 7000000005. read and write apply the same version test, so both sides agree on the
 * layout for any version.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeAclItem extends IxDataStreamSerializeValueClass
{
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new AclItem();
  }
  
  public Object createArray(int len) throws InstantiationException, IllegalAccessException {
    return new AclItem[len];
  }

  public void read (IxDataStream.Input in, Object o) throws IOException {
    // Base-class fields must come first on both sides, because write also calls super before
    // writing its own fields.
    super.read(in, o);
    
    AclItem me = (AclItem) o;
    me.access = in.readInt();
    // Below the threshold, andGroups is neither read nor written. For example, at version
    // 7000000004 the stream goes straight from access to id, and andGroups keeps whatever value it
    // already had.
    if (in.longVersion >= 7000000005L ){
      me.andGroups = (IdName[]) in.readArrayObject();
    }
    me.id = in.readInt();
    me.name = in.readString();
    me.type = in.readInt();
  }
  
  public void write (IxDataStream.Output out, Object o) throws IOException {
    super.write(out, o);
    
    AclItem me = (AclItem) o;
    out.writeInt(me.access);
    // This must use the same threshold as read, or id and everything after it would be read from
    // the wrong position.
    if (out.longVersion >= 7000000005L ){
      out.writeArrayObject(me.andGroups);
    }
    out.writeInt(me.id);
    out.writeString(me.name);
    out.writeInt(me.type);
  }
}
