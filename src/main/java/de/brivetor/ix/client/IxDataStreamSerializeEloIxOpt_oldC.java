/*
 * Converts EloIxOpt_oldC objects to and from an IxDataStream. createObject and createArray give
 * the stream empty instances to fill, and read and write move the two int fields in one fixed
 * order.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeEloIxOpt_oldC implements IxDataStream.Serialize {

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new EloIxOpt_oldC();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new EloIxOpt_oldC[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    EloIxOpt_oldC o = (EloIxOpt_oldC)obj;
    // lnOptVal comes before lnRemark, the same order write uses, so both ints land in the right
    // fields.
    o.lnOptVal = is.readInt();
    o.lnRemark = is.readInt();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    EloIxOpt_oldC o = (EloIxOpt_oldC)obj;
    os.writeInt(o.lnOptVal);
    os.writeInt(o.lnRemark);
  }

}
