/*
 * Serializes ProcessCountElements objects. The superclass handles the value-class base part, then
 * one nested object follows, read back through readObject and cast to CountResult. ProcessInfo's
 * serializer only includes this object from longVersion 7000000000 on.
 */
package de.brivetor.ix.client;

//===== IxDataStreamSerializeProcessCountElements ===============================
public class IxDataStreamSerializeProcessCountElements extends IxDataStreamSerializeValueClass{
    public Object createObject() throws InstantiationException, IllegalAccessException{
        return new ProcessCountElements();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new ProcessCountElements[size];
    }

    public void read(de.brivetor.ix.strm.IxDataStream.Input is, Object obj) throws java.io.IOException {
        super.read(is, obj);
        ProcessCountElements o = (ProcessCountElements)obj;

        // If the stream yields an object of another type, this cast throws ClassCastException.
        o.countResult = (CountResult)is.readObject();
    }
    
    public void write(de.brivetor.ix.strm.IxDataStream.Output os, Object obj) throws java.io.IOException {
        super.write(os, obj);
        ProcessCountElements o = (ProcessCountElements)obj;

        os.writeObject(o.countResult);
    }

}
