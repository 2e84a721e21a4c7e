/*
 * Serializes UserProfileC as two ints, lnKey and lnValue, both present only when the stream's
 * longVersion is at least 7000000036.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeUserProfileC implements IxDataStream.Serialize
{
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new UserProfileC();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new UserProfileC[size];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException {
    final UserProfileC o = (UserProfileC)obj;
    // On an older stream read consumes nothing and write emits nothing for this object, so the two
    // ints keep whatever values they already held.
    if (is.longVersion >= 7000000036l) o.lnKey = is.readInt();
    if (is.longVersion >= 7000000036l) o.lnValue = is.readInt();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    final UserProfileC o = (UserProfileC)obj;
    if (os.longVersion >= 7000000036l) os.writeInt(o.lnKey);
    if (os.longVersion >= 7000000036l) os.writeInt(o.lnValue);
  }
}
