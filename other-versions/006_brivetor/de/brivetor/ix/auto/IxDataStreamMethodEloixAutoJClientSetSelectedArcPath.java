/*
 * Carries one setSelectedArcPath call between the stream and an EloixAutoJClient target. read and
 * write move the path argument and the exception text through the stream, and execute runs the
 * call on the target. The field order in read must match write, or later fields would be decoded
 * from the wrong bytes.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.client.IdName;
import de.brivetor.ix.strm.IxDataStream;

/**<br>
*  setSelectedArcPath <br>
*/
public class IxDataStreamMethodEloixAutoJClientSetSelectedArcPath implements IxDataStream.Method {

    /**
     * Argument for the call. execute sets it to null once the call ends, whether it succeeded or
     * not.
     */
    public de.brivetor.ix.client.IdName [] path;

    /**
     * Keeps the value read unless the call fails; then it holds the Throwable's toString text.
     */
    public String ixdatastreamMethodException;

    public java.lang.Object createObject() throws java.lang.InstantiationException, java.lang.IllegalAccessException {
        return new de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientSetSelectedArcPath();
    }

    public java.lang.Object createArray(int count) throws java.lang.InstantiationException, java.lang.IllegalAccessException {
        return new de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientSetSelectedArcPath[count];
    }

    public void read(IxDataStream.Input is, java.lang.Object obj) throws java.io.IOException {
        de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientSetSelectedArcPath o = (de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientSetSelectedArcPath) obj;
        // The cast needs the array read from the stream to have the runtime type IdName[]; any
        // other array type throws ClassCastException here.
        o.path = (IdName[]) is.readArrayObject();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, java.lang.Object obj) throws java.io.IOException {
        de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientSetSelectedArcPath o = (de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientSetSelectedArcPath) obj;
        os.writeArrayObject(o.path);
        os.writeString(o.ixdatastreamMethodException);
    }

    public java.lang.String getInterfaceName() {
        return "EloixAutoJClient";
    }

    public void execute(java.lang.Object targetInterface) {
        try {
            de.brivetor.ix.auto.EloixAutoJClient localTargetInterface = (de.brivetor.ix.auto.EloixAutoJClient) targetInterface;
            localTargetInterface.setSelectedArcPath(path);
        } catch (Throwable e) {
            // Any Throwable is kept as text, including a ClassCastException from a target of the
            // wrong type, so execute itself never throws.
            ixdatastreamMethodException = e.toString();
        } finally {
            path = null;
        }
    }
}
