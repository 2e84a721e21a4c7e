/*
 * Converts between a map from integer keys to DocMask values and its binary form. Write stores the
 * entry count, then for each entry an int key followed by the value as an object. Read rebuilds a
 * HashMap from that same sequence, so both methods must keep this order.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;
import byps.BSerializer_13;

import java.util.HashMap;
import java.util.Map;

public class BSerializer_788093489 extends BSerializer_13 {

  public final static BSerializer instance = new BSerializer_788093489();

  public BSerializer_788093489() {
    super(788093489);
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  @Override
  public Object read(Object _this, BInput _in_, long _version_) throws BException {
    BInputBin x = (BInputBin) _in_;
    BBufferBin bbuf = x.bbuf;
    Map obj = new HashMap();
    // The map is handed to onObjectCreated before any entry is read, so the input sees it ahead of
    // the nested DocMask objects.
    x.onObjectCreated(obj);
    for (int n = bbuf.getLength(), _i_ = 0; _i_ < n; _i_++) {
      int key = bbuf.getInt();
      de.brivetor.ix.client.DocMask value =
          (de.brivetor.ix.client.DocMask) x.readObj(false, null);
      // Keys arrive as plain ints and are boxed here. A duplicate key in the stream replaces the
      // earlier value.
      obj.put(key, value);
    }
    return obj;
  }

  @Override
  public void write(Object val, BOutput _out_, long _version_) throws BException {
    BOutputBin x = (BOutputBin) _out_;
    BBufferBin bbuf = x.bbuf;
    Map<Integer, de.brivetor.ix.client.DocMask> obj = (Map<Integer, de.brivetor.ix.client.DocMask>) val;
    int n = obj.size();
    bbuf.putLength(n);
    for (java.util.Map.Entry<Integer, de.brivetor.ix.client.DocMask> rval : obj.entrySet()) {
      // A null key is written as 0. A map holding both null and 0 therefore reads back with a
      // single key 0, and whichever entry was written later wins.
      bbuf.putInt(rval.getKey() != null ? rval.getKey().intValue() : 0);
      x.writeObj(rval.getValue(), false, null);
    }
  }
}
