/*
 * Serializes NoteC entirely through IxDataStreamSerializeNoteDataC, because NoteC adds no stream
 * fields of its own. Only the created object and array types differ from the superclass.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeNoteC extends IxDataStreamSerializeNoteDataC
{
    public IxDataStreamSerializeNoteC()
    {
        super();
    }

    public Object createObject()
        throws InstantiationException, IllegalAccessException
    {
        return new NoteC();
    }

    public Object createArray(int size)
        throws InstantiationException, IllegalAccessException
    {
        return new NoteC[size];
    }

    public void read(IxDataStream.Input is, Object obj)
        throws IOException
    {
        // All stream data comes from the superclass. The cast only checks that obj is a NoteC and
        // throws ClassCastException otherwise.
        super.read(is,obj);
        NoteC o = (NoteC) obj;

    }

    public void write(IxDataStream.Output os, Object obj)
        throws IOException
    {
        super.write(os,obj);
        NoteC o = (NoteC) obj;

    }
}
