package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/**
 * Converts FindByFulltextResultItem to and from an IxDataStream. In order, the fields are a
 * field-name array, an int relevance, a nested Sord object, and two summary strings, with read
 * mirroring write.
 */
public class IxDataStreamSerializeFindByFulltextResultItem implements IxDataStream.Serialize {

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new FindByFulltextResultItem();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new FindByFulltextResultItem[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    FindByFulltextResultItem o = (FindByFulltextResultItem)obj;
    o.fieldNames = is.readArrayString();
    o.relevance = is.readInt();
    // sord is a nested object whose own encoded fields follow relevance. The cast throws if the
    // stream delivers anything other than a Sord.
    o.sord = (Sord)is.readObject();
    o.summaryDesc = is.readString();
    o.summaryFulltext = is.readString();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    FindByFulltextResultItem o = (FindByFulltextResultItem)obj;
    os.writeArrayString(o.fieldNames);
    os.writeInt(o.relevance);
    os.writeObject(o.sord);
    os.writeString(o.summaryDesc);
    os.writeString(o.summaryFulltext);
  }

}
