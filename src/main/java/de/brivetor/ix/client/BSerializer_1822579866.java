/*
 * Serializes WFEditNode on top of the BSerializer_175726414 layout. The base writes or reads its
 * part first. Then come two ints, the node object and the succNodes array. That array goes through
 * the BSerializer_1457843286 instance in both directions, and read casts the result to WFNode[].
 */
package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

public class BSerializer_1822579866 extends BSerializer_175726414 {
  
  public final static BSerializer instance = new BSerializer_1822579866();
    
  public BSerializer_1822579866() {
    super(1822579866);
    }
  public BSerializer_1822579866(int typeId) {
    super(typeId);
    }
  
  /**
   * Serialize the given instance of type WFEditNode
   */
  @Override
  public void write(Object value, BOutput output, long version) throws BException {
    WFEditNode obj = (WFEditNode) value;
    // Base fields lead the stream; read calls super.read at the same point so both sides stay
    // aligned.
    super.write(obj, output, version);
    BOutputBin bout = (BOutputBin) output;
    BBufferBin bbuf = bout.bbuf;
    // flowId and nodeId are fixed-width ints put straight into the buffer, not wrapped as objects.
    bbuf.putInt(obj.flowId);
    bbuf.putInt(obj.nodeId);
    bout.writeObj(obj.node, false, null);
    bout.writeObj(obj.succNodes, false, BSerializer_1457843286.instance);
  }

  /**
   * Deserialize to the given instance of type WFEditNode
   */
  @Override
  public Object read(Object value, BInput input, long version) throws BException {
    BInputBin bin = (BInputBin) input;
    WFEditNode obj = (WFEditNode) (value!=null ? value : bin.onObjectCreated(new WFEditNode()));
    // Passing the same obj makes the base fill its fields into this instance rather than create
    // another.
    super.read(obj, bin, version);
    BBufferBin bbuf = bin.bbuf;
    obj.flowId = bbuf.getInt();
    obj.nodeId = bbuf.getInt();
    obj.node = (WFNode) bin.readObj(false, null);
    // Uses the same array serializer as write, so the element layout matches.
    obj.succNodes = (WFNode[]) bin.readObj(false, BSerializer_1457843286.instance);
  
    return obj;
  }

}
