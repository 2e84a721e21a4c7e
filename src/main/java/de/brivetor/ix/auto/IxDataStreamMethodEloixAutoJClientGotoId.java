/*
 * Carries a gotoId call to an EloixAutoJClient target. The int object id and the exception text go
 * through the stream, and execute passes the id on. Unlike the wrappers with object arguments,
 * this one has no finally block, so objId keeps its value after the call.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.strm.IxDataStream;

/**<br>
*  gotoId <br>
*/
public class IxDataStreamMethodEloixAutoJClientGotoId implements IxDataStream.Method {

    /**
     * No range check is made here; the value goes to gotoId as read.
     */
    public int objId;

    public String ixdatastreamMethodException;

    public java.lang.Object createObject() throws java.lang.InstantiationException, java.lang.IllegalAccessException {
        return new de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientGotoId();
    }

    public java.lang.Object createArray(int count) throws java.lang.InstantiationException, java.lang.IllegalAccessException {
        return new de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientGotoId[count];
    }

    public void read(IxDataStream.Input is, java.lang.Object obj) throws java.io.IOException {
        de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientGotoId o = (de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientGotoId) obj;
        // Read as an int before the string, matching the writeInt then writeString order in write.
        o.objId = is.readInt();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, java.lang.Object obj) throws java.io.IOException {
        de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientGotoId o = (de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientGotoId) obj;
        os.writeInt(o.objId);
        os.writeString(o.ixdatastreamMethodException);
    }

    public java.lang.String getInterfaceName() {
        return "EloixAutoJClient";
    }

    public void execute(java.lang.Object targetInterface) {
        try {
            de.brivetor.ix.auto.EloixAutoJClient localTargetInterface = (de.brivetor.ix.auto.EloixAutoJClient) targetInterface;
            localTargetInterface.gotoId(objId);
        } catch (Throwable e) {
            // Also covers a target that is not an EloixAutoJClient, because the cast sits inside
            // the try.
            ixdatastreamMethodException = e.toString();
        }
    }
}
