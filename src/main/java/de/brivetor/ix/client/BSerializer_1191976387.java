/*
 * Serializes an Any value container, starting with the BSerializer_175726414 base part. The
 * boolean, double, int, long and string slots and the int type are written every time, whatever
 * their values. They are followed by a nested Any array, a byte array and a ValueClass object.
 * read restores them in the same order, so the two methods must change together.
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1191976387 extends BSerializer_175726414
{
  public final static BSerializer instance = new BSerializer_1191976387();
  
  public BSerializer_1191976387() {
    super(1191976387);
  }

  public BSerializer_1191976387(int classId) {
    super(classId);
  }  

  @Override
  public void write(Object _obj, BOutput _out, long version) throws BException {
    Any obj = (Any)_obj;
    super.write(obj, _out, version);
    BOutputBin out = (BOutputBin)_out;
    BBufferBin bbuf = out.bbuf;
    bbuf.putBoolean(obj.booleanValue);
    bbuf.putDouble(obj.doubleValue);
    bbuf.putInt(obj.intValue);
    bbuf.putLong(obj.longValue);
    bbuf.putString(obj.stringValue);
    bbuf.putInt(obj.type);
    // anyArray is serialized through BSerializer_1233910153 and read back as Any[], so an Any can
    // hold further Any values nested inside it.
    out.writeObj(obj.anyArray, false, BSerializer_1233910153.instance);
    out.writeObj(obj.byteArray, false, BSerializer_1374008726.instance);
    out.writeObj(obj.objectValue, false, null);
  }

  @Override
  public Object read(Object _obj, BInput _in, long version) throws BException {
    BInputBin in = (BInputBin)_in;
    Any obj;
    if (_obj != null) {
      obj = (Any)_obj;
    }
    else {
      obj = (Any)in.onObjectCreated(new Any());
    }
    super.read(obj, in, version);
    BBufferBin bbuf = in.bbuf;
    obj.booleanValue = bbuf.getBoolean();
    obj.doubleValue = bbuf.getDouble();
    obj.intValue = bbuf.getInt();
    obj.longValue = bbuf.getLong();
    obj.stringValue = bbuf.getString();
    obj.type = bbuf.getInt();
    obj.anyArray = (Any[])in.readObj(false, BSerializer_1233910153.instance);
    obj.byteArray = (byte[])in.readObj(false, BSerializer_1374008726.instance);
    // objectValue is read without a given serializer and cast to ValueClass; it is the last item
    // in the layout.
    obj.objectValue = (ValueClass)in.readObj(false, null);
    return obj;
  }
}
