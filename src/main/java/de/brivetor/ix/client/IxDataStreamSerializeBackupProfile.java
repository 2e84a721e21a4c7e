/*
 * Serializer for BackupProfile that moves seven fields after the inherited value-class data, in a
 * fixed order shared by read and write: name, four ints, the SQL selection string and a boolean.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeBackupProfile extends IxDataStreamSerializeValueClass
{
    public Object createObject() throws InstantiationException, IllegalAccessException
    {
        return new BackupProfile();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException
    {
        return new BackupProfile[size];
    }

    public void read(IxDataStream.Input is, Object obj) throws IOException
    {
        super.read(is, obj);
        BackupProfile o = (BackupProfile)obj;
        o.name = is.readString();
        // The four ints nbOfDocsPerLoop, pathId, retention and slot are read the same way, so
        // swapping two of them in only one of read or write would not fail but would mix up their
        // values.
        o.nbOfDocsPerLoop = is.readInt();
        o.pathId = is.readInt();
        o.retention = is.readInt();
        o.slot = is.readInt();
        o.sqlDocSelect = is.readString();
        o.writeKeywording = is.readBoolean();
    }

    public void write(IxDataStream.Output os, Object obj) throws IOException
    {
        super.write(os, obj);
        BackupProfile o = (BackupProfile)obj;
        os.writeString(o.name);
        os.writeInt(o.nbOfDocsPerLoop);
        os.writeInt(o.pathId);
        os.writeInt(o.retention);
        os.writeInt(o.slot);
        os.writeString(o.sqlDocSelect);
        os.writeBoolean(o.writeKeywording);
    }
}
