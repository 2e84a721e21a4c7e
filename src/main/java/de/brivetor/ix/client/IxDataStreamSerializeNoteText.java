/*
 * Serializes NoteText as a nested FontInfo object followed by the text string, unconditionally and
 * in the same order in both directions.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeNoteText implements IxDataStream.Serialize
{
    public IxDataStreamSerializeNoteText()
    {
        super();
    }

    public Object createObject()
        throws InstantiationException, IllegalAccessException
    {
        return new NoteText();
    }

    public Object createArray(int size)
        throws InstantiationException, IllegalAccessException
    {
        return new NoteText[size];
    }

    public void read(IxDataStream.Input is, Object obj)
        throws IOException
    {
        NoteText o = (NoteText) obj;

        // readObject must return a FontInfo here or the cast throws ClassCastException. The nested
        // object is consumed in full before text is read.
        o.fontInfo = (FontInfo) is.readObject();
        o.text = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj)
        throws IOException
    {
        NoteText o = (NoteText) obj;

        os.writeObject(o.fontInfo);
        os.writeString(o.text);
    }
}
