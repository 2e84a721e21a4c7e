/*
 * Wraps one deleteSord call on IXServicePortIF so it can be sent through an IxDataStream. Unlike
 * the void calls, it also carries a boolean result. write and read move the five arguments, then
 * that result, then the exception text in one fixed order, and createObject gives read an empty
 * instance to fill. execute stores either the returned flag or the failure text, then clears the
 * arguments, so afterwards the object carries only the outcome.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

public class IxDataStreamMethodIXServicePortIFDeleteSord
    implements IxDataStream.Serialize, IxDataStream.Method
{
    public ClientInfo ci;
    public String parentId;
    public String objId;
    public LockZ unlockZ;
    public DeleteOptions deleteOptions;
    /**
     * Filled from deleteSord's return value; if the call throws, it keeps its earlier value (false
     * on a fresh instance).
     */
    public boolean ixdatastreamMethodReturn;
    public String ixdatastreamMethodException;

    public Object createObject()
        throws java.lang.InstantiationException, java.lang.IllegalAccessException
    {
        return new IxDataStreamMethodIXServicePortIFDeleteSord();
    }

    public Object createArray(int size)
        throws java.lang.InstantiationException, java.lang.IllegalAccessException
    {
        return null;
    }

    public void read(IxDataStream.Input is, Object obj)
        throws java.io.IOException
    {
        IxDataStreamMethodIXServicePortIFDeleteSord o = (IxDataStreamMethodIXServicePortIFDeleteSord)obj;
        // The order here (ci, parentId, objId, unlockZ, deleteOptions, result, exception text)
        // must match write exactly.
        o.ci = (ClientInfo)is.readObject();
        o.parentId = is.readString();
        o.objId = is.readString();
        o.unlockZ = (LockZ)is.readObject();
        o.deleteOptions = (DeleteOptions)is.readObject();
        // The boolean sits between the arguments and the exception text; moving it on one side
        // only would corrupt both values.
        o.ixdatastreamMethodReturn = is.readBoolean();
        o.ixdatastreamMethodException = is.readString();
        return;
    }

    public void write(IxDataStream.Output os, Object obj)
        throws java.io.IOException
    {
        IxDataStreamMethodIXServicePortIFDeleteSord o = (IxDataStreamMethodIXServicePortIFDeleteSord)obj;
        os.writeObject(o.ci);
        os.writeString(o.parentId);
        os.writeString(o.objId);
        os.writeObject(o.unlockZ);
        os.writeObject(o.deleteOptions);
        os.writeBoolean(o.ixdatastreamMethodReturn);
        os.writeString(o.ixdatastreamMethodException);
        return;
    }

    public String getInterfaceName()
    {
        return "IXServicePortIF";
    }

    public void execute(Object targetInterface)
    {
        try {
            IXServicePortIF localTargetInterface = (IXServicePortIF)targetInterface;
            // The field is assigned only if deleteSord returns; a throw skips the assignment and
            // goes to the catch.
            ixdatastreamMethodReturn = localTargetInterface.deleteSord(ci, parentId, objId, unlockZ, deleteOptions);
        } catch(Throwable e) {
            // Every Throwable is caught and stored as text, so execute returns normally in every
            // case.
            ixdatastreamMethodException = e.toString();
        } finally {
            // All five arguments are cleared in finally, leaving the result and exception fields
            // to be written back.
            ci = null;
            parentId = null;
            objId = null;
            unlockZ = null;
            deleteOptions = null;
        }
        return;
    }

    public String toString()
    {
        // Lists the call name and its five arguments; neither the result nor the exception text is
        // shown.
        StringBuilder buf = new StringBuilder();
        buf.append("[");
        buf.append("deleteSord,");
        buf.append("ci=").append(ci);
        buf.append(",");
        buf.append("parentId=").append(parentId);
        buf.append(",");
        buf.append("objId=").append(objId);
        buf.append(",");
        buf.append("unlockZ=").append(unlockZ);
        buf.append(",");
        buf.append("deleteOptions=").append(deleteOptions);
        buf.append("]");
        return buf.toString();
    }

}
