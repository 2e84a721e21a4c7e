/*
 * Reads and writes an ActivityProject as the value-class part, then two ints (major, minor) and
 * two strings (optValue, project); createObject gives read a fresh target and createArray gives
 * callers a typed array.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeActivityProject extends IxDataStreamSerializeValueClass {
  
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new ActivityProject();
  }
  
  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new ActivityProject[size];
  }
  
  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    // The superclass part comes first on both sides, so read and write stay aligned.
    super.read(is, obj);
    ActivityProject o = (ActivityProject) obj;
    o.major = is.readInt();
    o.minor = is.readInt();
    o.optValue = is.readString();
    o.project = is.readString();
  }
  
  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    ActivityProject o = (ActivityProject) obj;
    os.writeInt(o.major);
    os.writeInt(o.minor);
    os.writeString(o.optValue);
    os.writeString(o.project);
  }
  
}
