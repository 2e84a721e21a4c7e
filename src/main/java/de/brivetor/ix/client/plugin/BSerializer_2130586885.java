/*
 * Handles PluginMessageC under type id 2130586885 as a type with no fields of its own: write puts
 * nothing in the buffer and read reads nothing.
 */
package de.brivetor.ix.client.plugin;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_2130586885 extends BSerializer {
  public final static BSerializer instance = new BSerializer_2130586885();
  
  public BSerializer_2130586885() {
    super(2130586885);
  }
  
  public BSerializer_2130586885(int typeId) {
    super(typeId);
  }
  
  @Override
  public void write(Object obj1, BOutput o, long version) throws BException {
    PluginMessageC obj = (PluginMessageC) obj1;
    BOutputBin bout = (BOutputBin)o;
    BBufferBin bbuf = bout.bbuf;
  }
  
  @Override
  public Object read(Object obj1, BInput i, long version) throws BException {
    BInputBin bin = (BInputBin)i;
    // Only the object itself is produced: the given obj1, or a fresh PluginMessageC passed through
    // onObjectCreated.
    PluginMessageC obj = (PluginMessageC) (obj1!=null?obj1:bin.onObjectCreated(new PluginMessageC()));
    BBufferBin bbuf = bin.bbuf;
    return obj;
  }
}
