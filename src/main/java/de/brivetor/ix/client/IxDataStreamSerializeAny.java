/*
 * Serializes an Any as its value-class part followed by one slot of each kind in a fixed order: a
 * nested array, boolean, byte array, double, int, long, nested object, string and the type int.
 * Every slot is written each time, whatever type holds, because write does not branch on it.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeAny extends IxDataStreamSerializeValueClass {
  
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new Any();
  }
  
  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new Any[size];
  }
  
  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    Any o = (Any) obj;
    // The casts to Any[] here and to ValueClass below throw ClassCastException if the stream
    // yields another kind of array or object.
    o.anyArray = (Any[]) is.readArrayObject();
    o.booleanValue = is.readBoolean();
    o.byteArray = is.readArrayByte();
    o.doubleValue = is.readDouble();
    o.intValue = is.readInt();
    o.longValue = is.readLong();
    o.objectValue = (ValueClass) is.readObject();
    o.stringValue = is.readString();
    o.type = is.readInt();
  }
  
  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    Any o = (Any) obj;
    os.writeArrayObject(o.anyArray);
    os.writeBoolean(o.booleanValue);
    os.writeArrayByte(o.byteArray);
    os.writeDouble(o.doubleValue);
    os.writeInt(o.intValue);
    os.writeLong(o.longValue);
    os.writeObject(o.objectValue);
    os.writeString(o.stringValue);
    os.writeInt(o.type);
  }
  
}
