/*
 * Serializes FindConfigFileInfo as the value-class base fields followed by a deputy flag, a name
 * array and a postbox user id string.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeFindConfigFileInfo extends IxDataStreamSerializeValueClass {

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new FindConfigFileInfo();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new FindConfigFileInfo[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    FindConfigFileInfo o = (FindConfigFileInfo)obj;
    // super.read has already consumed the base fields. The three fields that follow must keep the
    // order write uses: boolean, string array, then string.
    o.inclDeputy = is.readBoolean();
    o.names = is.readArrayString();
    o.postboxUserId = is.readString();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    FindConfigFileInfo o = (FindConfigFileInfo)obj;
    os.writeBoolean(o.inclDeputy);
    os.writeArrayString(o.names);
    os.writeString(o.postboxUserId);
  }

}
