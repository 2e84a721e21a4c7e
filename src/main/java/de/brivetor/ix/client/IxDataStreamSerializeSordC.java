/*
 * Converts SordC objects to and from an IxDataStream: a set of GUID strings plus lnDesc, after
 * IxDataStreamSerializeObjDataC's data. Most of the strings are gated by longVersion with four
 * different thresholds. Each gated string is present only when the stream's version reaches its
 * threshold, and write uses the same tests and sequence as read.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeSordC extends IxDataStreamSerializeObjDataC {

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new SordC();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new SordC[size];
  }
  
  /**
   * Trace at longVersion 7000022002: read takes GUID_ADMINISTRATION_BASE,
   * GUID_COLD_BACKGROUND_IMAGES, GUID_IX_SCRIPTING_BASE, GUID_REPLICATION_BASE and
   * GUID_SCRIPTING_BASE. It then skips every 7000040012 string and GUID_WIN_SCRIPTING_BASE (below
   * 7000022003) and reads lnDesc.
   */
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    SordC o = (SordC)obj; 
  
    o.GUID_ADMINISTRATION_BASE = is.readString(); 
    if (is.longVersion >= 7000022001L) o.GUID_COLD_BACKGROUND_IMAGES = is.readString(); 
    if (is.longVersion >= 7000000029L) o.GUID_IX_SCRIPTING_BASE = is.readString(); 
    o.GUID_REPLICATION_BASE = is.readString(); 
    o.GUID_SCRIPTING_BASE = is.readString(); 
    // The nine GUID_WFNODE_ICON strings and GUID_WORKFLOW_ICONS_BASE share the 7000040012
    // threshold. GUID_WIN_SCRIPTING_BASE sits between them with a lower one, so a stream at
    // 7000022003 carries only that string from this group.
    if (is.longVersion >= 7000040012L) o.GUID_WFNODE_ICON_BEGINNODE = is.readString(); 
    if (is.longVersion >= 7000040012L) o.GUID_WFNODE_ICON_COLLECTNODE = is.readString(); 
    if (is.longVersion >= 7000040012L) o.GUID_WFNODE_ICON_CYCLE_BEGIN = is.readString(); 
    if (is.longVersion >= 7000040012L) o.GUID_WFNODE_ICON_CYCLE_END = is.readString(); 
    if (is.longVersion >= 7000040012L) o.GUID_WFNODE_ICON_IFNODE = is.readString(); 
    if (is.longVersion >= 7000040012L) o.GUID_WFNODE_ICON_PERSONNODE = is.readString(); 
    if (is.longVersion >= 7000040012L) o.GUID_WFNODE_ICON_SET_SERVER_ID = is.readString(); 
    if (is.longVersion >= 7000040012L) o.GUID_WFNODE_ICON_SPLITNODE = is.readString(); 
    if (is.longVersion >= 7000040012L) o.GUID_WFNODE_ICON_TERMINATE = is.readString(); 
    if (is.longVersion >= 7000022003L) o.GUID_WIN_SCRIPTING_BASE = is.readString(); 
    if (is.longVersion >= 7000040012L) o.GUID_WORKFLOW_ICONS_BASE = is.readString(); 
    // lnDesc is read with no version test, so where it sits in the stream depends on how many
    // gated strings came before it.
    o.lnDesc = is.readInt(); 
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    SordC o = (SordC)obj; 
  
    // Mirrors read line for line; any gate or ordering change must be made in both methods.
    os.writeString(o.GUID_ADMINISTRATION_BASE); 
    if (os.longVersion >= 7000022001L) os.writeString(o.GUID_COLD_BACKGROUND_IMAGES); 
    if (os.longVersion >= 7000000029L) os.writeString(o.GUID_IX_SCRIPTING_BASE); 
    os.writeString(o.GUID_REPLICATION_BASE); 
    os.writeString(o.GUID_SCRIPTING_BASE); 
    if (os.longVersion >= 7000040012L) os.writeString(o.GUID_WFNODE_ICON_BEGINNODE); 
    if (os.longVersion >= 7000040012L) os.writeString(o.GUID_WFNODE_ICON_COLLECTNODE); 
    if (os.longVersion >= 7000040012L) os.writeString(o.GUID_WFNODE_ICON_CYCLE_BEGIN); 
    if (os.longVersion >= 7000040012L) os.writeString(o.GUID_WFNODE_ICON_CYCLE_END); 
    if (os.longVersion >= 7000040012L) os.writeString(o.GUID_WFNODE_ICON_IFNODE); 
    if (os.longVersion >= 7000040012L) os.writeString(o.GUID_WFNODE_ICON_PERSONNODE); 
    if (os.longVersion >= 7000040012L) os.writeString(o.GUID_WFNODE_ICON_SET_SERVER_ID); 
    if (os.longVersion >= 7000040012L) os.writeString(o.GUID_WFNODE_ICON_SPLITNODE); 
    if (os.longVersion >= 7000040012L) os.writeString(o.GUID_WFNODE_ICON_TERMINATE); 
    if (os.longVersion >= 7000022003L) os.writeString(o.GUID_WIN_SCRIPTING_BASE); 
    if (os.longVersion >= 7000040012L) os.writeString(o.GUID_WORKFLOW_ICONS_BASE); 
    os.writeInt(o.lnDesc); 
  }

}
