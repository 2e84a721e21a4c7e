/*
 * Serializes FindByRegisteredFunction as the value-class base fields, then a nested Any object
 * holding the arguments, then the function name.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeFindByRegisteredFunction extends IxDataStreamSerializeValueClass {

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new FindByRegisteredFunction();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new FindByRegisteredFunction[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    FindByRegisteredFunction o = (FindByRegisteredFunction)obj;
    // args is a nested object, so its encoding sits between the base fields and functionName. The
    // cast throws if the stream yields something other than an Any.
    o.args = (Any)is.readObject();
    o.functionName = is.readString();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    FindByRegisteredFunction o = (FindByRegisteredFunction)obj;
    os.writeObject(o.args);
    os.writeString(o.functionName);
  }

}
