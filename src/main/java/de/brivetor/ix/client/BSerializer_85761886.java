/*
 * Converts a list of StringValue objects to and from a length followed by each element written as
 * an object. Read sizes the ArrayList from that length and appends elements in stream order, so
 * element order survives a round trip.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

import de.brivetor.ix.client.esearch.query.data.StringValue;

import java.util.ArrayList;
import java.util.List;

public class BSerializer_85761886 extends BSerializer {

  public final static BSerializer instance = new BSerializer_85761886();

  public BSerializer_85761886() {
    super(85761886);
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  @Override
  public Object read(Object _this, BInput _in_, long _version_) throws BException {
    BInputBin x = (BInputBin) _in_;
    BBufferBin bbuf = x.bbuf;
    int n = bbuf.getLength();
    List obj = new ArrayList<>(n);
    // The list is registered before any element is read, so the input knows it ahead of the nested
    // StringValue objects.
    x.onObjectCreated(obj);
    for (int _i_ = 0; _i_ < n; _i_++) {
      StringValue elem =
          (StringValue) x.readObj(false, null);
      obj.add(elem);
    }
    return obj;
  }

  @Override
  public void write(Object val, BOutput _out_, long _version_) throws BException {
    BOutputBin x = (BOutputBin) _out_;
    BBufferBin bbuf = x.bbuf;
    List<StringValue> obj = (List<StringValue>) val;
    int n = obj.size();
    // An empty list writes only the length 0, and read then returns an empty ArrayList without
    // entering the loop.
    bbuf.putLength(n);
    for (StringValue _elem_ : obj) {
      x.writeObj(_elem_, false, null);
    }
  }
}
