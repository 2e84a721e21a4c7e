/*
 * Converts FindOptions objects to and from an IxDataStream. The superclass part comes first, then
 * search settings in one fixed name-sorted order. Five fields (lockZ, onlyDeleted, TStamp,
 * wildcards and the optional middle fields) are present only when longVersion reaches their own
 * threshold. read and write must check the same thresholds at the same positions.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeFindOptions extends IxDataStreamSerializeValueClass
{
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new FindOptions();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return new FindOptions[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    super.read(is, obj);
    FindOptions o = (FindOptions)obj;
    o.escapeChar              = is.readString();
    o.evalCount               = is.readBoolean();
    o.inclDeleted             = is.readBoolean();
    // At longVersion 7000006001, for example, lockZ (7000022004) is skipped while onlyDeleted
    // (7000000022) is read. So the value after inclDeleted is objIds.
    if(is.longVersion >= 7000022004L)
      o.lockZ                   = (LockZ                     )is.readObject();
    o.objIds                  = is.readArrayString();
    if(is.longVersion >= 7000000022L)
      o.onlyDeleted             = is.readBoolean();
    o.orderBy                 = is.readString();
    o.rangeDelimiter          = is.readString();
    o.replSet                 = (ReplSet                   )is.readObject();
    // reserved is a long, so write must use writeLong at exactly this position to keep the
    // following values aligned.
    o.reserved                = is.readLong();
    o.searchId                = is.readString();
    o.searchMode              = (SearchModeZ               )is.readObject();
    o.sortOrder               = is.readInt();
    o.timeoutSeconds          = is.readInt();
    o.totalCount              = is.readInt();
    // TStamp and wildcards are the last two fields. At longVersion 7000006001, TStamp is present
    // but wildcards is not, and the stream ends after TStamp.
    if(is.longVersion >= 7000006001L)
      o.TStamp                  = is.readString();
    if(is.longVersion >= 7000022002L)
      o.wildcards               = is.readString();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    // This mirrors read value for value, including the threshold on each optional field and the
    // primitive writer each type needs.
    super.write(os, obj);
    FindOptions o = (FindOptions)obj;
    os.writeString(o.escapeChar              );
    os.writeBoolean(o.evalCount               );
    os.writeBoolean(o.inclDeleted             );
    if(os.longVersion >= 7000022004L)
      os.writeObject(o.lockZ                   );
    os.writeArrayString(o.objIds                 );
    if(os.longVersion >= 7000000022L)
      os.writeBoolean(o.onlyDeleted);
    os.writeString(o.orderBy                 );
    os.writeString(o.rangeDelimiter          );
    os.writeObject(o.replSet                 );
    os.writeLong(o.reserved                );
    os.writeString(o.searchId                );
    os.writeObject(o.searchMode              );
    os.writeInt(o.sortOrder               );
    os.writeInt(o.timeoutSeconds          );
    os.writeInt(o.totalCount              );
    if(os.longVersion >= 7000006001L)
      os.writeString(o.TStamp                  );
    if(os.longVersion >= 7000022002L)
      os.writeString(o.wildcards               );
  }
}
