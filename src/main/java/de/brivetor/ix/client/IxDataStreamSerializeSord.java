/*
 * Moves a Sord between an object and an IxDataStream. The superclass data comes first, then each
 * field in name order ignoring case, and read consumes them in the same sequence that write emits.
 * Nested values such as details, docVersion and replSet go through readObject/writeObject, and
 * arrays through the array calls, so their serializers run inside this one. attVersion and
 * maskName are on the wire only at or above a longVersion threshold, and read and write check it
 * the same way.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeSord extends IxDataStreamSerializeValueClass {

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new Sord();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new Sord[size];
  }
  
  /**
   * Each nested object or array is cast to its expected type as it is read, so a stream entry of
   * another class fails at that point with ClassCastException.
   */
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    Sord o = (Sord)obj; 
  
    o.access = is.readInt(); 
    o.acl = is.readString(); 
    o.aclItems = (AclItem[])is.readArrayObject(); 
    o.att = is.readInt(); 
    // attVersion is read only when longVersion is at least 7000040007. A stream at 7000000028
    // carries maskName but not attVersion, so the next int read there goes into childCount.
    if (is.longVersion >= 7000040007L) o.attVersion = (DocVersion)is.readObject(); 
    o.childCount = is.readInt(); 
    o.delDateIso = is.readString(); 
    o.deleted = is.readBoolean(); 
    o.desc = is.readString(); 
    o.details = (SordDetails)is.readObject(); 
    o.doc = is.readInt(); 
    o.docVersion = (DocVersion)is.readObject(); 
    o.guid = is.readString(); 
    o.hiddenText = is.readString(); 
    o.histCount = is.readInt(); 
    o.id = is.readInt(); 
    o.IDateIso = is.readString(); 
    o.info = is.readInt(); 
    o.key = is.readInt(); 
    o.kind = is.readInt(); 
    o.linksComeIn = (SordLink[])is.readArrayObject(); 
    o.linksGoOut = (SordLink[])is.readArrayObject(); 
    o.lockId = is.readInt(); 
    o.lockName = is.readString(); 
    o.mask = is.readInt(); 
    // maskName has the lower threshold of the two. At longVersion 7000000030 maskName is read
    // while attVersion earlier was skipped.
    if (is.longVersion >= 7000000028L) o.maskName = is.readString(); 
    o.name = is.readString(); 
    o.objKeys = (ObjKey[])is.readArrayObject(); 
    o.ownerId = is.readInt(); 
    o.ownerName = is.readString(); 
    o.parentId = is.readInt(); 
    // parentIds uses the string-array call, not the object-array one, to match writeArrayString in
    // write.
    o.parentIds = is.readArrayString(); 
    o.path = is.readInt(); 
    o.refPaths = (ArcPath[])is.readArrayObject(); 
    o.replNames = (ReplSetName[])is.readArrayObject(); 
    o.replSet = (ReplSet)is.readObject(); 
    o.SReg = is.readString(); 
    o.TStamp = is.readString(); 
    o.type = is.readInt(); 
    o.vtRep = is.readInt(); 
    o.XDateIso = is.readString(); 
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    Sord o = (Sord)obj; 
  
    os.writeInt(o.access); 
    os.writeString(o.acl); 
    os.writeArrayObject(o.aclItems); 
    os.writeInt(o.att); 
    // Same condition as read. If the two thresholds ever differed, every later field would be
    // shifted for the reading side.
    if (os.longVersion >= 7000040007L) os.writeObject(o.attVersion); 
    os.writeInt(o.childCount); 
    os.writeString(o.delDateIso); 
    os.writeBoolean(o.deleted); 
    os.writeString(o.desc); 
    os.writeObject(o.details); 
    os.writeInt(o.doc); 
    os.writeObject(o.docVersion); 
    os.writeString(o.guid); 
    os.writeString(o.hiddenText); 
    os.writeInt(o.histCount); 
    os.writeInt(o.id); 
    os.writeString(o.IDateIso); 
    os.writeInt(o.info); 
    os.writeInt(o.key); 
    os.writeInt(o.kind); 
    os.writeArrayObject(o.linksComeIn); 
    os.writeArrayObject(o.linksGoOut); 
    os.writeInt(o.lockId); 
    os.writeString(o.lockName); 
    os.writeInt(o.mask); 
    if (os.longVersion >= 7000000028L) os.writeString(o.maskName); 
    os.writeString(o.name); 
    os.writeArrayObject(o.objKeys); 
    os.writeInt(o.ownerId); 
    os.writeString(o.ownerName); 
    os.writeInt(o.parentId); 
    os.writeArrayString(o.parentIds); 
    os.writeInt(o.path); 
    os.writeArrayObject(o.refPaths); 
    os.writeArrayObject(o.replNames); 
    os.writeObject(o.replSet); 
    os.writeString(o.SReg); 
    os.writeString(o.TStamp); 
    os.writeInt(o.type); 
    os.writeInt(o.vtRep); 
    os.writeString(o.XDateIso); 
  }

}
