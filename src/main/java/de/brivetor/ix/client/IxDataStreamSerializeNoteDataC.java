/*
 * Reads and writes the four int fields of NoteDataC in a fixed order, with no version checks and
 * no base-class fields. IxDataStreamSerializeNoteC reuses this layout through inheritance.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeNoteDataC implements IxDataStream.Serialize
{
    public IxDataStreamSerializeNoteDataC()
    {
        super();
    }

    public Object createObject()
        throws InstantiationException, IllegalAccessException
    {
        return new NoteDataC();
    }

    public Object createArray(int size)
        throws InstantiationException, IllegalAccessException
    {
        return new NoteDataC[size];
    }

    public void read(IxDataStream.Input is, Object obj)
        throws IOException
    {
        NoteDataC o = (NoteDataC) obj;

        // The order is lnAcl, lnDesc, lnGuid, lnTStamp in both directions. Reordering one side
        // breaks compatibility with the other side and with the NoteC serializer that inherits it.
        o.lnAcl = is.readInt();
        o.lnDesc = is.readInt();
        o.lnGuid = is.readInt();
        o.lnTStamp = is.readInt();
    }

    public void write(IxDataStream.Output os, Object obj)
        throws IOException
    {
        NoteDataC o = (NoteDataC) obj;

        os.writeInt(o.lnAcl);
        os.writeInt(o.lnDesc);
        os.writeInt(o.lnGuid);
        os.writeInt(o.lnTStamp);
    }
}
