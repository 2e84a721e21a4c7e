/*
 * Serializes ThesaurusC objects as two ints, lnCompare then lnData. It implements
 * IxDataStream.Serialize directly rather than extending the value-class serializer, so no
 * superclass part precedes them.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeThesaurusC implements IxDataStream.Serialize
{
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new ThesaurusC();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new ThesaurusC[size];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException {
    final ThesaurusC o = (ThesaurusC)obj;
    // These two reads follow the same order in which write emits the ints.
    o.lnCompare = is.readInt();
    o.lnData = is.readInt();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    final ThesaurusC o = (ThesaurusC)obj;
    os.writeInt(o.lnCompare);
    os.writeInt(o.lnData);
  }
}
