/*
 * Carries a showSearchDialog call to an EloixAutoJClient target. The call takes and returns
 * nothing, so the exception text is the only field moved through the stream. execute casts the
 * target, calls the method and records any Throwable as text.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.strm.IxDataStream;

/**<br>
*  showSearchDialog <br>
*/
public class IxDataStreamMethodEloixAutoJClientShowSearchDialog implements IxDataStream.Method {

    /**
     * Starts as null and changes only when read from the stream or set by a failed execute; a
     * successful call leaves it untouched.
     */
    public String ixdatastreamMethodException;

    public java.lang.Object createObject() throws java.lang.InstantiationException, java.lang.IllegalAccessException {
        return new de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientShowSearchDialog();
    }

    public java.lang.Object createArray(int count) throws java.lang.InstantiationException, java.lang.IllegalAccessException {
        return new de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientShowSearchDialog[count];
    }

    public void read(IxDataStream.Input is, java.lang.Object obj) throws java.io.IOException {
        de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientShowSearchDialog o = (de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientShowSearchDialog) obj;
        o.ixdatastreamMethodException = is.readString();
    }

    public void write(IxDataStream.Output os, java.lang.Object obj) throws java.io.IOException {
        de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientShowSearchDialog o = (de.brivetor.ix.auto.IxDataStreamMethodEloixAutoJClientShowSearchDialog) obj;
        os.writeString(o.ixdatastreamMethodException);
    }

    public java.lang.String getInterfaceName() {
        return "EloixAutoJClient";
    }

    /**
     * Never throws: a wrong target type and an error from the call both end in the catch below.
     */
    public void execute(java.lang.Object targetInterface) {
        try {
            de.brivetor.ix.auto.EloixAutoJClient localTargetInterface = (de.brivetor.ix.auto.EloixAutoJClient) targetInterface;
            localTargetInterface.showSearchDialog();
        } catch (Throwable e) {
            ixdatastreamMethodException = e.toString();
        }
    }
}
