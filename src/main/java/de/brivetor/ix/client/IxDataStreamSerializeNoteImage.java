/*
 * Reads and writes NoteImage as a nested FileData object followed by the file name string. There
 * are no version checks and no base-class fields.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeNoteImage implements IxDataStream.Serialize
{
    public IxDataStreamSerializeNoteImage()
    {
        super();
    }

    public Object createObject()
        throws InstantiationException, IllegalAccessException
    {
        return new NoteImage();
    }

    public Object createArray(int size)
        throws InstantiationException, IllegalAccessException
    {
        return new NoteImage[size];
    }

    public void read(IxDataStream.Input is, Object obj)
        throws IOException
    {
        NoteImage o = (NoteImage) obj;

        // readObject must return a FileData here or the cast fails. write mirrors this order,
        // calling writeObject before writeString.
        o.fileData = (FileData) is.readObject();
        o.fileName = is.readString();
    }

    public void write(IxDataStream.Output os, Object obj)
        throws IOException
    {
        NoteImage o = (NoteImage) obj;

        os.writeObject(o.fileData);
        os.writeString(o.fileName);
    }
}
