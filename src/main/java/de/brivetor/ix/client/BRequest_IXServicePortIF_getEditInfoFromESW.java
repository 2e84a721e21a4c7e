/*
 * Packs the arguments of the remote getEditInfoFromESW call so the BYPS layer can carry them and
 * replay them later as one asynchronous call. The session is put into ci through setSession.
 * execute then casts the remote to IXServicePortIFAsync and forwards ci, fileDatas and eswOptions
 * in that order. The EditInfo[] reply goes back through a BAsyncResultSendMethod wrapped around
 * the caller's result.
 */
package de.brivetor.ix.client;

import byps.BAsyncResultSendMethod;
import byps.BBuffer;

public final class BRequest_IXServicePortIF_getEditInfoFromESW extends byps.BMethodRequest implements java.io.Serializable {

    protected de.brivetor.ix.client.ClientInfo ci;
    protected de.brivetor.ix.client.FileData[] fileDatas;
    protected de.brivetor.ix.client.EditInfoEswOptions eswOptions;

    public static final long serialVersionUID = 835848697L;

    @Override
    public int getRemoteId() {
        return 1795705954;
    }

    @Override
    public void setSession(Object __byps__sess) {
        this.ci = (de.brivetor.ix.client.ClientInfo) __byps__sess;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void execute(byps.BRemote __byps__remote, final byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable
    {
        try {
            de.brivetor.ix.client.IXServicePortIFAsync __byps__remoteT = (de.brivetor.ix.client.IXServicePortIFAsync) __byps__remote;

            // The wrapper is built with a raw constructor, which is why unchecked warnings are
            // suppressed on execute.
            BAsyncResultSendMethod<de.brivetor.ix.client.EditInfo[]> __byps__outerResult = new BAsyncResultSendMethod(__byps__asyncResult, new de.brivetor.ix.client.BResult_785380175());

            __byps__remoteT.getEditInfoFromESW(
                          this.ci,
                          this.fileDatas,
                          this.eswOptions,
                          __byps__outerResult);
        }
        catch (Throwable e) {
            // A failed cast or anything thrown by the remote call reaches the caller as an error
            // with a null result, so execute itself does not rethrow.
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.getEditInfoFromESW(");
        s.append(BBuffer.paramToString( this.ci ));
        s.append(",").append(BBuffer.paramToString( this.fileDatas ));
        s.append(",").append(BBuffer.paramToString( this.eswOptions ));
        s.append(")]");
        return s.toString();
    }
}
