/*
 * Serializes a PluginMessage under type id 1652390957 on top of BSerializer_22, which handles the
 * inherited part first. After that come id as a long, source as an enum ordinal, status as an int
 * and uri as a string. Four maps follow, bytes, objects, parameters and streams, each through its
 * own serializer instance. The read method repeats the exact sequence, so adding, removing or
 * reordering a field on one side alone shifts every later value.
 */
package de.brivetor.ix.client.plugin;

import byps.BBufferBin;
import byps.BEnumHelper;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;
import byps.BSerializer_22;

import de.brivetor.ix.client.BSerializer_1032779027;
import de.brivetor.ix.client.BSerializer_134009225;
import de.brivetor.ix.client.BSerializer_153851490;
import de.brivetor.ix.client.BSerializer_1710660846;

import java.util.Map;

public class BSerializer_1652390957 extends BSerializer_22 {
  public final static BSerializer instance = new BSerializer_1652390957();
  
  public BSerializer_1652390957() {
    super(1652390957);
  }
  
  public BSerializer_1652390957(int typeId) {
    super(typeId);
  }
  
  @Override
  public void write(Object obj1, BOutput o, long version) throws BException {
    PluginMessage obj = (PluginMessage) obj1;
    // Called before any own field so that the parent's data leads the stream, which matches
    // super.read at the top of read.
    super.write(obj, o, version);
    BOutputBin bout = (BOutputBin)o;
    BBufferBin bbuf = bout.bbuf;
    bbuf.putLong(obj.id);
    // A null source is written as 0, identical to the constant with ordinal 0.
    bbuf.putInt(obj.source!=null?obj.source.ordinal():0);
    bbuf.putInt(obj.status);
    bbuf.putString(obj.uri);
    // Each map uses a fixed serializer, and read pairs the same instance with the same field, so
    // the entry layout of each map is set by that serializer.
    bout.writeObj(obj.bytes, false, BSerializer_1032779027.instance);
    bout.writeObj(obj.objects, false, BSerializer_153851490.instance);
    bout.writeObj(obj.parameters, false, BSerializer_1710660846.instance);
    bout.writeObj(obj.streams, false, BSerializer_134009225.instance);
  }
  
  @Override
  public Object read(Object obj1, BInput i, long version) throws BException {
    BInputBin bin = (BInputBin)i;
    PluginMessage obj = (PluginMessage) (obj1!=null?obj1:bin.onObjectCreated(new PluginMessage()));
    super.read(obj, i, version);
    BBufferBin bbuf = bin.bbuf;
    obj.id = bbuf.getLong();
    obj.source = BEnumHelper.fromOrdinal(PluginMessageSource.values(), bbuf.getInt());
    obj.status = bbuf.getInt();
    obj.uri = bbuf.getString();
    obj.bytes = (Map) bin.readObj(false, BSerializer_1032779027.instance);
    obj.objects = (Map) bin.readObj(false, BSerializer_153851490.instance);
    obj.parameters = (Map) bin.readObj(false, BSerializer_1710660846.instance);
    obj.streams = (Map) bin.readObj(false, BSerializer_134009225.instance);
    return obj;
  }
}
