/*
 * Serializes a PluginInfo under type id 1597637633: id as a long, state as an int ordinal,
 * symbolicName as a string, and then serviceNames as a list through BSerializer_2123584667. The
 * list is only written or read when the version argument is at least 1000990999000010L. Both
 * methods test the same threshold, so below it the list is neither sent nor expected.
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

import de.brivetor.ix.client.BSerializer_2123584667;

import java.util.List;

public class BSerializer_1597637633 extends BSerializer {
  public final static BSerializer instance = new BSerializer_1597637633();
  
  public BSerializer_1597637633() {
    super(1597637633);
  }
  
  public BSerializer_1597637633(int typeId) {
    super(typeId);
  }
  
  @Override
  public void write(Object obj1, BOutput o, long version) throws BException {
    PluginInfo obj = (PluginInfo) obj1;
    BOutputBin bout = (BOutputBin)o;
    BBufferBin bbuf = bout.bbuf;
    bbuf.putLong(obj.id);
    // A null state is written as 0, the same value as the enum constant with ordinal 0.
    bbuf.putInt(obj.state!=null?obj.state.ordinal():0);
    bbuf.putString(obj.symbolicName);
    if (version >= 1000990999000010L) {
      bout.writeObj(obj.serviceNames, false, BSerializer_2123584667.instance);
    }
  }
  
  @Override
  public Object read(Object obj1, BInput i, long version) throws BException {
    BInputBin bin = (BInputBin)i;
    PluginInfo obj = (PluginInfo) (obj1!=null?obj1:bin.onObjectCreated(new PluginInfo()));
    BBufferBin bbuf = bin.bbuf;
    obj.id = bbuf.getLong();
    // fromOrdinal maps the int back against PluginState.values(), so the constant order must match
    // on both sides; reordering the constants changes what stored values mean.
    obj.state = BEnumHelper.fromOrdinal(PluginState.values(), bbuf.getInt());
    obj.symbolicName = bbuf.getString();
    if (version >= 1000990999000010L) {
      // Below the threshold serviceNames is not assigned at all and keeps whatever value the
      // object already has.
      obj.serviceNames = (List) bin.readObj(false, BSerializer_2123584667.instance);
    }
    return obj;
  }
}
