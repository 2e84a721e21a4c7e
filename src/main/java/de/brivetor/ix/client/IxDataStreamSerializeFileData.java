/*
 * Serializes FileData as an extension of IxDataStreamSerializeValueClass. The base class's fields
 * go first, followed by the content type string and the raw byte array.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeFileData extends IxDataStreamSerializeValueClass {

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new FileData();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new FileData[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    // super.read has to run before the FileData fields are read, just as write calls super.write
    // first. Otherwise the base fields and contentType would be read from the wrong stream
    // positions.
    super.read(is, obj);
    FileData o = (FileData)obj;
    o.contentType = is.readString();
    o.data = is.readArrayByte();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    FileData o = (FileData)obj;
    os.writeString(o.contentType);
    os.writeArrayByte(o.data);
  }

}
