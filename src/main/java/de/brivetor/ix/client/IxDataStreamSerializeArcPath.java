/*
 * Serializes an ArcPath as its value-class part, then the path array, then pathAsString, which is
 * included only on streams whose longVersion reaches 7000000028.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeArcPath extends IxDataStreamSerializeValueClass {
  
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new ArcPath();
  }
  
  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new ArcPath[size];
  }
  
  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    ArcPath o = (ArcPath) obj;
    o.path = (IdName[]) is.readArrayObject();
    // The threshold exceeds the int range, hence the long literal; below it pathAsString is
    // neither read nor written and keeps its existing value.
    if (is.longVersion >= 7000000028L) {
      o.pathAsString = is.readString();
    }
  }
  
  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    ArcPath o = (ArcPath) obj;
    os.writeArrayObject(o.path);
    if (os.longVersion >= 7000000028L) {
      os.writeString(o.pathAsString);
    }
  }
  
}
