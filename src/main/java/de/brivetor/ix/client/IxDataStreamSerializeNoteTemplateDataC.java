/*
 * Reads and writes NoteTemplateDataC as two ints, lnOptKey then lnOptValue, with no version checks
 * and no superclass fields.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeNoteTemplateDataC implements IxDataStream.Serialize
{
    public IxDataStreamSerializeNoteTemplateDataC()
    {
        super();
    }

    public Object createObject()
        throws InstantiationException, IllegalAccessException
    {
        return new NoteTemplateDataC();
    }

    public Object createArray(int size)
        throws InstantiationException, IllegalAccessException
    {
        return new NoteTemplateDataC[size];
    }

    public void read(IxDataStream.Input is, Object obj)
        throws IOException
    {
        NoteTemplateDataC o = (NoteTemplateDataC) obj;

        // Both values are plain ints, so reordering one side would not fail; it would silently
        // swap the two fields. write below must keep the same order.
        o.lnOptKey = is.readInt();
        o.lnOptValue = is.readInt();
    }

    public void write(IxDataStream.Output os, Object obj)
        throws IOException
    {
        NoteTemplateDataC o = (NoteTemplateDataC) obj;

        os.writeInt(o.lnOptKey);
        os.writeInt(o.lnOptValue);
    }
}
