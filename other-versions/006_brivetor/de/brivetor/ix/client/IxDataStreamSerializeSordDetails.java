/*
 * Converts SordDetails objects to and from an IxDataStream, with read and write keeping one field
 * sequence after the superclass data. The linked flag is sent and read only when the stream's
 * longVersion is high enough, and both sides test the same threshold.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeSordDetails extends IxDataStreamSerializeValueClass {

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new SordDetails();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new SordDetails[size];
  }
  
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    SordDetails o = (SordDetails)obj; 
  
    o.archivingMode = is.readInt(); 
    o.arcReplEnabled = is.readBoolean(); 
    o.encryptionSet = is.readInt(); 
    o.fulltext = is.readBoolean(); 
    o.fulltextDone = is.readBoolean(); 
    // linked is read only when longVersion is at least 7000000046. On a stream at 7000000045 it is
    // skipped, linked keeps the value the new object started with, and the next boolean read goes
    // to replRoot.
    if (is.longVersion >= 7000000046L) o.linked = is.readBoolean(); 
    o.replRoot = is.readBoolean(); 
    o.sortOrder = is.readInt(); 
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    SordDetails o = (SordDetails)obj; 
  
    os.writeInt(o.archivingMode); 
    os.writeBoolean(o.arcReplEnabled); 
    os.writeInt(o.encryptionSet); 
    os.writeBoolean(o.fulltext); 
    os.writeBoolean(o.fulltextDone); 
    // Uses the same threshold as read, so both ends agree on whether this boolean is in the
    // stream.
    if (os.longVersion >= 7000000046L) os.writeBoolean(o.linked); 
    os.writeBoolean(o.replRoot); 
    os.writeInt(o.sortOrder); 
  }

}
