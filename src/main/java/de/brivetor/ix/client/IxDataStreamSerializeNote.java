/*
 * Maps Note objects to and from an IxDataStream, after the fields handled by
 * IxDataStreamSerializeValueClass. read and write walk the same fields in the same fixed order.
 * Several fields are present only when the stream's longVersion reaches a threshold, so both sides
 * must use identical conditions or every later field is misaligned. createObject and createArray
 * supply a new Note and a Note array of the requested size.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeNote extends IxDataStreamSerializeValueClass
{
    public IxDataStreamSerializeNote()
    {
        super();
    }

    public Object createObject()
        throws InstantiationException, IllegalAccessException
    {
        return new Note();
    }

    public Object createArray(int size)
        throws InstantiationException, IllegalAccessException
    {
        return new Note[size];
    }

    public void read(IxDataStream.Input is, Object obj)
        throws IOException
    {
        // Base-class fields come first in the stream. write also calls super.write first, so the
        // two directions stay aligned.
        super.read(is,obj);
        Note o = (Note) obj;

        // On older streams access is not read and keeps the value the new Note was created with.
        // Example: at longVersion 7000000000 access is skipped, color is read (it needs only
        // 6000087 or more), and the three nested objects below are skipped.
        if (is.longVersion >= 7000000026L) {
            o.access = is.readInt();
        }
        o.acl = is.readString();
        // readArrayObject must yield an AclItem array here, otherwise the cast throws
        // ClassCastException.
        o.aclItems = (AclItem[]) (AclItem[]) is.readArrayObject();
        if (is.longVersion >= 6000087L) {
            o.color = is.readInt();
        }
        o.createDateIso = is.readString();
        o.deleted = is.readBoolean();
        o.desc = is.readString();
        o.guid = is.readString();
        o.height = is.readInt();
        o.id = is.readInt();
        o.lockId = is.readInt();
        o.lockName = is.readString();
        // The three nested objects share one threshold and are read as separate objects in the
        // order freehand, image, text.
        if (is.longVersion >= 7000000023L) {
            o.noteFreehand = (NoteFreehand) is.readObject();
        }
        if (is.longVersion >= 7000000023L) {
            o.noteImage = (NoteImage) is.readObject();
        }
        if (is.longVersion >= 7000000023L) {
            o.noteText = (NoteText) is.readObject();
        }
        o.objId = is.readString();
        o.ownerId = is.readInt();
        o.ownerName = is.readString();
        o.pageNo = is.readInt();
        o.TStamp = is.readString();
        o.type = is.readInt();
        o.width = is.readInt();
        o.XPos = is.readInt();
        o.YPos = is.readInt();
    }

    public void write(IxDataStream.Output os, Object obj)
        throws IOException
    {
        super.write(os,obj);
        Note o = (Note) obj;

        // Each condition here must match its counterpart in read exactly, because a mismatch
        // shifts every following field.
        if (os.longVersion >= 7000000026L) {
            os.writeInt(o.access);
        }
        os.writeString(o.acl);
        os.writeArrayObject(o.aclItems);
        if (os.longVersion >= 6000087L) {
            os.writeInt(o.color);
        }
        os.writeString(o.createDateIso);
        os.writeBoolean(o.deleted);
        os.writeString(o.desc);
        os.writeString(o.guid);
        os.writeInt(o.height);
        os.writeInt(o.id);
        os.writeInt(o.lockId);
        os.writeString(o.lockName);
        if (os.longVersion >= 7000000023L) {
            os.writeObject(o.noteFreehand);
        }
        if (os.longVersion >= 7000000023L) {
            os.writeObject(o.noteImage);
        }
        if (os.longVersion >= 7000000023L) {
            os.writeObject(o.noteText);
        }
        os.writeString(o.objId);
        os.writeInt(o.ownerId);
        os.writeString(o.ownerName);
        os.writeInt(o.pageNo);
        os.writeString(o.TStamp);
        os.writeInt(o.type);
        os.writeInt(o.width);
        os.writeInt(o.XPos);
        os.writeInt(o.YPos);
    }
}
