/*
 * Serializes an Alert after its value-class part as a run of ints with a memo string. Three
 * further strings are included only when the stream's longVersion is at least 6000099. read and
 * write test the same threshold at the same positions, so both sides skip or include destName,
 * sourceName and timeIso together.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeAlert extends IxDataStreamSerializeValueClass {
  
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new Alert();
  }
  
  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new Alert[size];
  }
  
  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    Alert o = (Alert) obj;
    o.dest = is.readInt();
    // For example, at longVersion 6000098 the next value read is extra1 and destName keeps
    // whatever value the object already had; at 6000099 destName is read first.
    if (is.longVersion >= 6000099L) {
      o.destName = is.readString();
    }
    o.extra1 = is.readInt();
    o.extra2 = is.readInt();
    o.memo = is.readString();
    o.objId = is.readInt();
    o.source = is.readInt();
    if (is.longVersion >= 6000099L) {
      o.sourceName = is.readString();
    }
    o.time = is.readInt();
    if (is.longVersion >= 6000099L) {
      o.timeIso = is.readString();
    }
    o.type = is.readInt();
  }
  
  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    Alert o = (Alert) obj;
    os.writeInt(o.dest);
    if (os.longVersion >= 6000099L) {
      os.writeString(o.destName);
    }
    os.writeInt(o.extra1);
    os.writeInt(o.extra2);
    os.writeString(o.memo);
    os.writeInt(o.objId);
    os.writeInt(o.source);
    if (os.longVersion >= 6000099L) {
      os.writeString(o.sourceName);
    }
    os.writeInt(o.time);
    if (os.longVersion >= 6000099L) {
      os.writeString(o.timeIso);
    }
    os.writeInt(o.type);
  }
  
}
