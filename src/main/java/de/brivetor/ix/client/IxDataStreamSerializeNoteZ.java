/*
 * Serializes NoteZ as the IxDataStreamSerializeValueClass fields followed by the long bset.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeNoteZ extends IxDataStreamSerializeValueClass
{
    public IxDataStreamSerializeNoteZ()
    {
        super();
    }

    public Object createObject()
        throws InstantiationException, IllegalAccessException
    {
        return new NoteZ();
    }

    public Object createArray(int size)
        throws InstantiationException, IllegalAccessException
    {
        return new NoteZ[size];
    }

    public void read(IxDataStream.Input is, Object obj)
        throws IOException
    {
        // The superclass fields come before bset in both directions, so read and write must both
        // keep calling super first.
        super.read(is,obj);
        NoteZ o = (NoteZ) obj;

        o.bset = is.readLong();
    }

    public void write(IxDataStream.Output os, Object obj)
        throws IOException
    {
        super.write(os,obj);
        NoteZ o = (NoteZ) obj;

        os.writeLong(o.bset);
    }
}
