/*
 * Serializes ProcessFulltext objects as the value-class base part followed by one boolean,
 * addToFulltext. Both methods call super before touching the field, so the base fields always
 * precede the flag in the stream.
 */
package de.brivetor.ix.client;

//===== IxDataStreamSerializeProcessFulltext ===============================
public class IxDataStreamSerializeProcessFulltext extends IxDataStreamSerializeValueClass{
    public Object createObject() throws InstantiationException, IllegalAccessException{
        return new ProcessFulltext();
    }

    public Object createArray(int size) throws InstantiationException, IllegalAccessException {
        return new ProcessFulltext[size];
    }

    public void read(de.brivetor.ix.strm.IxDataStream.Input is, Object obj) throws java.io.IOException {
        super.read(is, obj);
        ProcessFulltext o = (ProcessFulltext)obj;

        // This single boolean is the last value of the record.
        o.addToFulltext = is.readBoolean();
    }
    
    public void write(de.brivetor.ix.strm.IxDataStream.Output os, Object obj) throws java.io.IOException {
        super.write(os, obj);
        ProcessFulltext o = (ProcessFulltext)obj;

        os.writeBoolean(o.addToFulltext);
    }

}
