/*
 * Serializer for CopyOptions that implements IxDataStream.Serialize directly, so no base-class
 * data precedes its fields. read and write walk the same fields in the same order, and several
 * booleans are transferred only when the stream's longVersion reaches their threshold, with
 * matching thresholds on both sides.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeCopyOptions implements IxDataStream.Serialize
{
    public Object createObject() throws InstantiationException, IllegalAccessException
    {
        return new CopyOptions();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException
    {
        return new CopyOptions[size];
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException
    {
        CopyOptions o = (CopyOptions)obj;
        // Gated fields above the stream version are skipped, not read, so they keep whatever value
        // the object already had.
        if (is.longVersion >= 8000032005L) o.acceptChanges = is.readBoolean();
        o.copyOnlyBaseElement = is.readBoolean();
        // copyOnlyWorkAttachment and inclAttachments share one threshold, and acceptChanges,
        // keepOriginalPermissions and takeTargetPermissions share another, yet they are
        // interleaved with ungated fields in alphabetical order.
        if (is.longVersion >= 8000032008L) o.copyOnlyWorkAttachment = is.readBoolean();
        if (is.longVersion >= 8000032003L) o.copyOnlyWorkversion = is.readBoolean();
        o.copyStructuresAndDocuments = is.readBoolean();
        if (is.longVersion >= 8000032008L) o.inclAttachments = is.readBoolean();
        o.keepCurrentNotes = is.readBoolean();
        o.keepOriginalOwner = is.readBoolean();
        if (is.longVersion >= 8000032005L) o.keepOriginalPermissions = is.readBoolean();
        if (is.longVersion >= 8000000004L) o.keepReferences = is.readBoolean();
        o.newParentId = is.readInt();
        if (is.longVersion >= 8000032005L) o.takeTargetPermissions = is.readBoolean();
        // targetName is the last value for this object; at a version below every gate only six
        // values are read.
        o.targetName = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException
    {
        CopyOptions o = (CopyOptions)obj;
        if (os.longVersion >= 8000032005L) os.writeBoolean(o.acceptChanges);
        os.writeBoolean(o.copyOnlyBaseElement);
        if (os.longVersion >= 8000032008L) os.writeBoolean(o.copyOnlyWorkAttachment);
        if (os.longVersion >= 8000032003L) os.writeBoolean(o.copyOnlyWorkversion);
        os.writeBoolean(o.copyStructuresAndDocuments);
        if (os.longVersion >= 8000032008L) os.writeBoolean(o.inclAttachments);
        os.writeBoolean(o.keepCurrentNotes);
        os.writeBoolean(o.keepOriginalOwner);
        if (os.longVersion >= 8000032005L) os.writeBoolean(o.keepOriginalPermissions);
        if (os.longVersion >= 8000000004L) os.writeBoolean(o.keepReferences);
        os.writeInt(o.newParentId);
        if (os.longVersion >= 8000032005L) os.writeBoolean(o.takeTargetPermissions);
        os.writeString(o.targetName);
    }
}
