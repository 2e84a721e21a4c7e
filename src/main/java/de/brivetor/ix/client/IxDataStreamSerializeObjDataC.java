/*
 * Serializes ObjDataC as eight int fields in a fixed order, identical in read and write, with no
 * version gating and no superclass data.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeObjDataC implements IxDataStream.Serialize
{
    public IxDataStreamSerializeObjDataC()
    {
        super();
    }

    public Object createObject()
        throws InstantiationException, IllegalAccessException
    {
        return new ObjDataC();
    }

    public Object createArray(int size)
        throws InstantiationException, IllegalAccessException
    {
        return new ObjDataC[size];
    }

    public void read(IxDataStream.Input is, Object obj)
        throws IOException
    {
        ObjDataC o = (ObjDataC) obj;

        // The sequence lnAcl, lnGuid, lnInternalDesc, lnName, lnSDesc, lnSName, lnSReg, lnTStamp
        // is the stream layout. All eight are ints, so if one side used a different order nothing
        // would throw, but values would land in the wrong fields.
        o.lnAcl = is.readInt();
        o.lnGuid = is.readInt();
        o.lnInternalDesc = is.readInt();
        o.lnName = is.readInt();
        o.lnSDesc = is.readInt();
        o.lnSName = is.readInt();
        o.lnSReg = is.readInt();
        o.lnTStamp = is.readInt();
    }

    public void write(IxDataStream.Output os, Object obj)
        throws IOException
    {
        ObjDataC o = (ObjDataC) obj;

        os.writeInt(o.lnAcl);
        os.writeInt(o.lnGuid);
        os.writeInt(o.lnInternalDesc);
        os.writeInt(o.lnName);
        os.writeInt(o.lnSDesc);
        os.writeInt(o.lnSName);
        os.writeInt(o.lnSReg);
        os.writeInt(o.lnTStamp);
    }
}
