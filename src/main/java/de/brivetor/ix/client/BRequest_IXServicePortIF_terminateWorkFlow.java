/*
 * Carries the arguments of one terminateWorkFlow call. execute forwards the field filled by
 * setSession, the flow id string and the LockZ value to the asynchronous service interface, and
 * errors raised while starting the call go to the callback.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_terminateWorkFlow extends byps.BMethodRequest implements Serializable {

    protected ClientInfo ci; /*session*/
    protected java.lang.String flowId;
    protected LockZ unlockZ;

    /**
     * Java serialization checks this value when reading a serialized instance, so changing it
     * makes previously serialized requests of this class unreadable.
     */
    public final static long serialVersionUID = 1986005738L;

    @Override
    public int getRemoteId() {
        return 1795705954;
    }

    @Override
    public void setSession(Object __byps__sess) {
        this.ci = (ClientInfo)__byps__sess;
    }

    @Override
    public void execute(byps.BRemote __byps__remote, byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {
        try {
            IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;

            // Unlike the other requests here, the wrapper is typed Integer and is paired with a
            // BResult_5 instance.
            byps.BAsyncResultSendMethod<Integer> __byps__outerResult = new byps.BAsyncResultSendMethod<Integer>(__byps__asyncResult, new BResult_5());
            __byps__remoteT.terminateWorkFlow(this.ci, this.flowId, this.unlockZ, __byps__outerResult);

        } catch (Throwable e) {
            __byps__asyncResult.setAsyncResult(null, e);
        }
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[IXServicePortIF.terminateWorkFlow(");
        s.append(byps.BBuffer.paramToString(ci));
        s.append(",").append(byps.BBuffer.paramToString(flowId));
        s.append(",").append(byps.BBuffer.paramToString(unlockZ));
        s.append(")]");
        return s.toString();
    }
}
