/*
 * Serializes ProcessMoveDocumentsToStoragePath objects as the value-class base part followed by
 * one string, pathId. ProcessInfo's serializer writes this object only when longVersion is at
 * least 7000000045, but this class itself applies no version check.
 */
package de.brivetor.ix.client;

//===== IxDataStreamSerializeProcessMoveDocumentsToStoragePath ===============================
public class IxDataStreamSerializeProcessMoveDocumentsToStoragePath extends IxDataStreamSerializeValueClass{
    public Object createObject() throws InstantiationException, IllegalAccessException{
        return new ProcessMoveDocumentsToStoragePath();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new ProcessMoveDocumentsToStoragePath[size];
    }

    public void read(de.brivetor.ix.strm.IxDataStream.Input is, Object obj) throws java.io.IOException {
        super.read(is, obj);
        ProcessMoveDocumentsToStoragePath o = (ProcessMoveDocumentsToStoragePath)obj;

        // pathId travels as a string, not as an int.
        o.pathId = is.readString();
    }
    
    public void write(de.brivetor.ix.strm.IxDataStream.Output os, Object obj) throws java.io.IOException {
        super.write(os, obj);
        ProcessMoveDocumentsToStoragePath o = (ProcessMoveDocumentsToStoragePath)obj;

        os.writeString(o.pathId);
    }

}
