/*
 * Serializes a WFDiagramC as up to four ints, lnGuid, lnName, lnProcessOnServerId and lnTStamp,
 * three of which depend on the stream version. It implements Serialize directly, so no
 * changedMembers value comes first.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

// ---------------------------------------------------------------------------
//  Serializer for WFDiagramC
// ---------------------------------------------------------------------------

public class IxDataStreamSerializeWFDiagramC implements IxDataStream.Serialize {

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new WFDiagramC();
  }

  public Object createArray(int length) throws InstantiationException, IllegalAccessException {
    return new WFDiagramC[length];
  }

  public void read (IxDataStream.Input is, Object obj) throws IOException {
    WFDiagramC o = (WFDiagramC) obj;
    // The thresholds match those WFDiagram uses for guid and tStamp (7000000010) and
    // processOnServerId (7000000015): at longVersion 7000000012, for example, lnGuid, lnName and
    // lnTStamp are read and lnProcessOnServerId is skipped.
    if (is.longVersion >= 7000000010L) {
      o.lnGuid = is.readInt ();
    }
    o.lnName = is.readInt ();
    if (is.longVersion >= 7000000015L) {
      o.lnProcessOnServerId = is.readInt ();
    }
    if (is.longVersion >= 7000000010L) {
      o.lnTStamp = is.readInt ();
    }
  }
  
  public void write (IxDataStream.Output os, Object obj) throws IOException {
    WFDiagramC o = (WFDiagramC) obj;
    if (os.longVersion >= 7000000010L) {
      os.writeInt (o.lnGuid);
    }
    os.writeInt (o.lnName);
    if (os.longVersion >= 7000000015L) {
      os.writeInt (o.lnProcessOnServerId);
    }
    if (os.longVersion >= 7000000010L) {
      os.writeInt (o.lnTStamp);
    }
  }

}
