/*
 * Converts SordType objects to and from an IxDataStream. Three FileData values, disabledIcon, icon
 * and workflowIcon, travel as nested objects, between the extensions string array, the int id and
 * the name string.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeSordType extends IxDataStreamSerializeValueClass {

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new SordType();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new SordType[size];
  }
  
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    SordType o = (SordType)obj; 
  
    // Each FileData read runs that type's deserialization inline, so a mismatch there shifts every
    // value read after it, including id and name.
    o.disabledIcon = (FileData)is.readObject(); 
    o.extensions = is.readArrayString(); 
    o.icon = (FileData)is.readObject(); 
    o.id = is.readInt(); 
    o.name = is.readString(); 
    o.workflowIcon = (FileData)is.readObject(); 
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    SordType o = (SordType)obj; 
  
    os.writeObject(o.disabledIcon); 
    os.writeArrayString(o.extensions); 
    os.writeObject(o.icon); 
    os.writeInt(o.id); 
    os.writeString(o.name); 
    os.writeObject(o.workflowIcon); 
  }

}
