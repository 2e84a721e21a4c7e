/*
 * Moves an ActivityDataC through an IxDataStream as a flat run of twenty-four ints; read fills the
 * fields of a supplied object in the same order that write emits them. It implements
 * IxDataStream.Serialize directly, so no base-class part precedes these ints. Subclasses such as
 * the ActivityC serializer reach this layout through super.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeActivityDataC implements IxDataStream.Serialize {
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new ActivityDataC();
  }
  
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new ActivityDataC[size];
  }
  
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    // The cast throws ClassCastException when obj is not an ActivityDataC, before any value is
    // taken from the stream.
    ActivityDataC o = (ActivityDataC) obj;
    o.lnBackAt = is.readInt();
    o.lnBackMode = is.readInt();
    o.lnComment = is.readInt();
    o.lnDestination = is.readInt();
    o.lnDueDateIso = is.readInt();
    o.lnFileName = is.readInt();
    o.lnGuid = is.readInt();
    o.lnName = is.readInt();
    o.lnObjGuid = is.readInt();
    o.lnProject = is.readInt();
    o.lnRevVers = is.readInt();
    o.lnSentAtIso = is.readInt();
    o.lnSentMode = is.readInt();
    o.lnTStamp = is.readInt();
    o.lnUd0 = is.readInt();
    o.lnUd1 = is.readInt();
    o.lnUd2 = is.readInt();
    o.lnUd3 = is.readInt();
    o.lnUd4 = is.readInt();
    o.lnUd5 = is.readInt();
    o.lnUd6 = is.readInt();
    o.lnUd7 = is.readInt();
    o.lnUd8 = is.readInt();
    o.lnUd9 = is.readInt();
  }
  
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    // Each writeInt here pairs with the readInt at the same position in read, so a new field must
    // be added at matching positions in both methods.
    ActivityDataC o = (ActivityDataC) obj;
    os.writeInt(o.lnBackAt);
    os.writeInt(o.lnBackMode);
    os.writeInt(o.lnComment);
    os.writeInt(o.lnDestination);
    os.writeInt(o.lnDueDateIso);
    os.writeInt(o.lnFileName);
    os.writeInt(o.lnGuid);
    os.writeInt(o.lnName);
    os.writeInt(o.lnObjGuid);
    os.writeInt(o.lnProject);
    os.writeInt(o.lnRevVers);
    os.writeInt(o.lnSentAtIso);
    os.writeInt(o.lnSentMode);
    os.writeInt(o.lnTStamp);
    os.writeInt(o.lnUd0);
    os.writeInt(o.lnUd1);
    os.writeInt(o.lnUd2);
    os.writeInt(o.lnUd3);
    os.writeInt(o.lnUd4);
    os.writeInt(o.lnUd5);
    os.writeInt(o.lnUd6);
    os.writeInt(o.lnUd7);
    os.writeInt(o.lnUd8);
    os.writeInt(o.lnUd9);
  }
  
}
