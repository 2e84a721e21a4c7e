/*
 * Carries a getSelectedArcPath call to an EloixAutoJClient target. There is no argument, so the
 * stream holds the IdName array result followed by the exception text. execute fills the result
 * from the target. After execute, write sends the new array, or on failure the exception string
 * together with the earlier result value.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.client.IdName;
import de.brivetor.ix.strm.IxDataStream;

/**<br>
*  getSelectedArcPath <br>
*/
public class IxDataStreamMethodEloixAutoJClientGetSelectedArcPath implements IxDataStream.Method {

    /**
     * Result of the call; it stays as before if execute catches a failure, because the assignment
     * never runs.
     */
    public de.brivetor.ix.client.IdName [] ixdatastreamMethodReturn;

    public String ixdatastreamMethodException;

    public java.lang.Object createObject() throws java.lang.InstantiationException, java.lang.IllegalAccessException {
        return new de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientGetSelectedArcPath();
    }

    public java.lang.Object createArray(int count) throws java.lang.InstantiationException, java.lang.IllegalAccessException {
        return new de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientGetSelectedArcPath[count];
    }

    public void read(IxDataStream.Input is, java.lang.Object obj) throws java.io.IOException {
        de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientGetSelectedArcPath o = (de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientGetSelectedArcPath) obj;
        // The cast needs the stream to deliver an array whose runtime type is IdName[]. Otherwise
        // ClassCastException ends read before the exception field is read.
        o.ixdatastreamMethodReturn = (IdName[]) is.readArrayObject();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, java.lang.Object obj) throws java.io.IOException {
        de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientGetSelectedArcPath o = (de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientGetSelectedArcPath) obj;
        os.writeArrayObject(o.ixdatastreamMethodReturn);
        os.writeString(o.ixdatastreamMethodException);
    }

    public java.lang.String getInterfaceName() {
        return "EloixAutoJClient";
    }

    public void execute(java.lang.Object targetInterface) {
        try {
            de.brivetor.ix.auto.EloixAutoJClient localTargetInterface = (de.brivetor.ix.auto.EloixAutoJClient) targetInterface;
            ixdatastreamMethodReturn = localTargetInterface.getSelectedArcPath();
        } catch (Throwable e) {
            ixdatastreamMethodException = e.toString();
        }
    }
}
