/*
 * Reads and writes CopyInfo on an IxDataStream, with version checks: after the inherited
 * value-class data, some fields are sent only when the stream's longVersion reaches a given
 * threshold. read and write test identical thresholds in identical order, which keeps the two
 * sides aligned.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeCopyInfo extends IxDataStreamSerializeValueClass
{
    public Object createObject() throws InstantiationException, IllegalAccessException
    {
        return new CopyInfo();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException
    {
        return new CopyInfo[size];
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException
    {
        super.read(is, obj);
        CopyInfo o = (CopyInfo)obj;
        // The five ACL flags share one threshold, so a stream either carries all five or none;
        // below it they are not read and keep their prior values.
        if (is.longVersion >= 7000020010L) o.adjustAclDifference = is.readBoolean();
        if (is.longVersion >= 7000020010L) o.adjustAclIgnoreDocuments = is.readBoolean();
        if (is.longVersion >= 7000020010L) o.adjustAclIgnoreFolders = is.readBoolean();
        if (is.longVersion >= 7000020010L) o.adjustAclInBackground = is.readBoolean();
        if (is.longVersion >= 7000020010L) o.adjustAclOverwrite = is.readBoolean();
        if (is.longVersion >= 8000020005L) o.checkRecursion = is.readBoolean();
        // depth, manSortIdx and name are read at every version and sit between gated fields, so
        // their position on the stream shifts with the version.
        o.depth = is.readInt();
        o.manSortIdx = is.readInt();
        o.name = is.readString();
        // Example: at a version that passes the first two thresholds but not this one, nothing
        // more is read after name and oldParentId stays unset.
        if (is.longVersion >= 8000030001L) o.oldParentId = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException
    {
        super.write(os, obj);
        CopyInfo o = (CopyInfo)obj;
        if (os.longVersion >= 7000020010L) os.writeBoolean(o.adjustAclDifference);
        if (os.longVersion >= 7000020010L) os.writeBoolean(o.adjustAclIgnoreDocuments);
        if (os.longVersion >= 7000020010L) os.writeBoolean(o.adjustAclIgnoreFolders);
        if (os.longVersion >= 7000020010L) os.writeBoolean(o.adjustAclInBackground);
        if (os.longVersion >= 7000020010L) os.writeBoolean(o.adjustAclOverwrite);
        if (os.longVersion >= 8000020005L) os.writeBoolean(o.checkRecursion);
        os.writeInt(o.depth);
        os.writeInt(o.manSortIdx);
        os.writeString(o.name);
        if (os.longVersion >= 8000030001L) os.writeString(o.oldParentId);
    }
}
