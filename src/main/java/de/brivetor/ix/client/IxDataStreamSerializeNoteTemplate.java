/*
 * Serializes NoteTemplate after the IxDataStreamSerializeValueClass fields. acl and aclItems are
 * present only from longVersion 7000000040 on; they are followed by id, name, a nested NoteImage,
 * a nested NoteText and userId. read and write must share the same field order and version gates.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeNoteTemplate extends IxDataStreamSerializeValueClass
{
    public IxDataStreamSerializeNoteTemplate()
    {
        super();
    }

    public Object createObject()
        throws InstantiationException, IllegalAccessException
    {
        return new NoteTemplate();
    }

    public Object createArray(int size)
        throws InstantiationException, IllegalAccessException
    {
        return new NoteTemplate[size];
    }

    public void read(IxDataStream.Input is, Object obj)
        throws IOException
    {
        super.read(is,obj);
        NoteTemplate o = (NoteTemplate) obj;

        // Both acl fields use the same threshold. Below it they are neither read nor written and
        // keep the new object's values, so a template written to an older stream carries no acl
        // data.
        if (is.longVersion >= 7000000040L) {
            o.acl = is.readString();
        }
        if (is.longVersion >= 7000000040L) {
            o.aclItems = (AclItem[]) (AclItem[]) is.readArrayObject();
        }
        o.id = is.readInt();
        o.name = is.readString();
        // The nested objects are read unconditionally. The casts require a NoteImage and then a
        // NoteText, in that order.
        o.noteImage = (NoteImage) is.readObject();
        o.noteText = (NoteText) is.readObject();
        o.userId = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj)
        throws IOException
    {
        super.write(os,obj);
        NoteTemplate o = (NoteTemplate) obj;

        if (os.longVersion >= 7000000040L) {
            os.writeString(o.acl);
        }
        if (os.longVersion >= 7000000040L) {
            os.writeArrayObject(o.aclItems);
        }
        os.writeInt(o.id);
        os.writeString(o.name);
        os.writeObject(o.noteImage);
        os.writeObject(o.noteText);
        os.writeString(o.userId);
    }
}
