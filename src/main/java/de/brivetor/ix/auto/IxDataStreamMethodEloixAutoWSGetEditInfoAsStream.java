/*
 * Carries a getEditInfoAsStream call to an EloixAutoWS target. There is no argument, so the stream
 * holds the string result followed by the exception text. execute fills the result from the target
 * and turns any Throwable into text instead of throwing.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.strm.IxDataStream;

/**<br>
*  getEditInfoAsStream <br>
*/
public class IxDataStreamMethodEloixAutoWSGetEditInfoAsStream implements IxDataStream.Method {

    /**
     * String returned by the target; unchanged if the cast or the call fails.
     */
    public String ixdatastreamMethodReturn;

    public String ixdatastreamMethodException;

    public java.lang.Object createObject() throws java.lang.InstantiationException, java.lang.IllegalAccessException {
        return new de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSGetEditInfoAsStream();
    }

    public java.lang.Object createArray(int count) throws java.lang.InstantiationException, java.lang.IllegalAccessException {
        return new de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSGetEditInfoAsStream[count];
    }

    /**
     * The result is read before the exception text, the same order write uses.
     */
    public void read(IxDataStream.Input is, java.lang.Object obj) throws java.io.IOException {
        de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSGetEditInfoAsStream o = (de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSGetEditInfoAsStream) obj;
        o.ixdatastreamMethodReturn = is.readString();
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, java.lang.Object obj) throws java.io.IOException {
        de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSGetEditInfoAsStream o = (de.brivetor.ix.auto.IxDataStreamMethodEloixAutoWSGetEditInfoAsStream) obj;
        os.writeString(o.ixdatastreamMethodReturn);
        os.writeString(o.ixdatastreamMethodException);
    }

    /**
     * Must name the interface execute casts to, EloixAutoWS.
     */
    public java.lang.String getInterfaceName() {
        return "EloixAutoWS";
    }

    public void execute(java.lang.Object targetInterface) {
        try {
            de.brivetor.ix.auto.EloixAutoWS localTargetInterface = (de.brivetor.ix.auto.EloixAutoWS) targetInterface;
            ixdatastreamMethodReturn = localTargetInterface.getEditInfoAsStream();
        } catch (Throwable e) {
            // Keeps only the toString text, which starts with the Throwable's class name; the
            // result field is not touched.
            ixdatastreamMethodException = e.toString();
        }
    }
}
