/*
 * Serializes ProcessCopyElements objects. The superclass handles the value-class base part, then
 * one nested object follows, read back through readObject and cast to CopyOptions. ProcessInfo's
 * serializer only includes this object from longVersion 7000020001 on.
 */
package de.brivetor.ix.client;

//===== IxDataStreamSerializeProcessCopyElements ===============================
public class IxDataStreamSerializeProcessCopyElements extends IxDataStreamSerializeValueClass{
    public Object createObject() throws InstantiationException, IllegalAccessException{
        return new ProcessCopyElements();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new ProcessCopyElements[size];
    }
    
    public void read(de.brivetor.ix.strm.IxDataStream.Input is, Object obj) throws java.io.IOException {
        super.read(is, obj);
        ProcessCopyElements o = (ProcessCopyElements)obj;

        // If the stream yields an object of another type, this cast throws ClassCastException.
        o.copyOptions = (CopyOptions)is.readObject();
    }
    
    public void write(de.brivetor.ix.strm.IxDataStream.Output os, Object obj) throws java.io.IOException {
        super.write(os, obj);
        ProcessCopyElements o = (ProcessCopyElements)obj;

        os.writeObject(o.copyOptions);
    }

}
