/*
 * Converts a WFDiagramZ to and from an IxDataStream as the inherited ValueClass part followed by
 * one long, bset, with no version test.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

// ---------------------------------------------------------------------------
//  Serializer for WFDiagramZ
// ---------------------------------------------------------------------------

public class IxDataStreamSerializeWFDiagramZ extends IxDataStreamSerializeValueClass {

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new WFDiagramZ();
  }

  public Object createArray(int length) throws InstantiationException, IllegalAccessException {
    return new WFDiagramZ[length];
  }

  public void read (IxDataStream.Input is, Object obj) throws IOException {
    super.read (is, obj);
    WFDiagramZ o = (WFDiagramZ) obj;
    // bset is read immediately after the data consumed by super.read, the same position write
    // uses, so both methods must keep calling super first.
    o.bset = is.readLong ();
  }
  
  public void write (IxDataStream.Output os, Object obj) throws IOException {
    super.write (os, obj);
    WFDiagramZ o = (WFDiagramZ) obj;
    os.writeLong (o.bset);
  }

}
