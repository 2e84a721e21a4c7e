/*
 * Serializes FindByType after the value-class base fields. The fields are a documents flag,
 * extension and name string arrays around an int id array, and a structures flag, all in a fixed
 * order shared by read and write.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeFindByType extends IxDataStreamSerializeValueClass {

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new FindByType();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new FindByType[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    FindByType o = (FindByType)obj;
    // The two boolean flags sit at the two ends of the record, with the three arrays between them.
    // Moving one of them would misread every field after it.
    o.typeDocuments = is.readBoolean();
    o.typeExtensions = is.readArrayString();
    o.typeIDs = is.readArrayInt();
    o.typeNames = is.readArrayString();
    o.typeStructures = is.readBoolean();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    FindByType o = (FindByType)obj;
    os.writeBoolean(o.typeDocuments);
    os.writeArrayString(o.typeExtensions);
    os.writeArrayInt(o.typeIDs);
    os.writeArrayString(o.typeNames);
    os.writeBoolean(o.typeStructures);
  }

}
