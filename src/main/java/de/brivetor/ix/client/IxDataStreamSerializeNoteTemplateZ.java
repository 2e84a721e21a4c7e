/*
 * Transfers NoteTemplateZ as its one long field bset, with no base-class fields and no version
 * gate.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeNoteTemplateZ implements IxDataStream.Serialize
{
    public IxDataStreamSerializeNoteTemplateZ()
    {
        super();
    }

    public Object createObject()
        throws InstantiationException, IllegalAccessException
    {
        return new NoteTemplateZ();
    }

    public Object createArray(int size)
        throws InstantiationException, IllegalAccessException
    {
        return new NoteTemplateZ[size];
    }

    public void read(IxDataStream.Input is, Object obj)
        throws IOException
    {
        NoteTemplateZ o = (NoteTemplateZ) obj;

        // Unlike the NoteZ serializer, this class calls no superclass first, so the stream holds
        // only bset for this type.
        o.bset = is.readLong();
    }

    public void write(IxDataStream.Output os, Object obj)
        throws IOException
    {
        NoteTemplateZ o = (NoteTemplateZ) obj;

        os.writeLong(o.bset);
    }
}
