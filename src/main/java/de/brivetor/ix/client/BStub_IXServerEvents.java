/*
 * Client-side proxy that turns each event-hook call into a request object and hands it to a
 * BTransport for delivery to the remote implementation. Every operation comes as a pair of
 * overloads. The asynchronous one builds a new BRequest_IXServerEvents_ request of the matching
 * name, copies each argument into the same-named field (the context always into ec) and passes it
 * to transport.sendMethod together with the caller's BAsyncResult. The blocking one creates a
 * BSyncResult, calls its async twin with it and then calls getResult. The only state is the
 * transport passed to the constructor and kept by BStub; methods keep nothing between calls, so
 * they can be called in any order.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BStub;
import byps.BSyncResult;
import byps.BTransport;
import byps.RemoteException;

import de.brivetor.ix.client.feed.FeedPost;

import java.io.Serializable;
import java.util.List;

/**
 * Stub for remote class IXServerEvents.
 */
public class BStub_IXServerEvents extends BStub implements IXServerEventsAsync, Serializable {

    /**
     * Version stamp checked by Java serialization when a serialized instance of this class is read
     * back; changing it makes earlier serialized stubs fail to deserialize with an
     * InvalidClassException.
     */
    public static final long serialVersionUID = 1938363825L;

    /**
     * Passes the transport to BStub, which keeps it in the inherited transport field; every async
     * overload below sends through that one object, so all calls made on one stub share the same
     * transport.
     */
    public BStub_IXServerEvents(BTransport __transport) {
        super(__transport);
    }

    /**
     * Blocking form of getAppInfo: it reuses the async overload with a BSyncResult as the
     * callback, so request building lives in one place only. The cast applies to whatever
     * getResult yields; a null reply comes back as null.
     */
    @Override
    public  String getAppInfo(IXServerEventsContext __ec)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<String> __result = new BSyncResult<String>();
        // This send has to come before getResult, because the BSyncResult only gets its value
        // through the callback wired up here.
        this.getAppInfo(__ec, __result);
        return (String) __result.getResult();
    }

    /**
     * A fresh request object is built on every call, so concurrent calls on one stub never share
     * request state. The method returns as soon as sendMethod returns; the String answer, or a
     * failure, reaches the caller later through asyncResult.
     */
    @Override
    public void getAppInfo(IXServerEventsContext __ec, BAsyncResult<String> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_getAppInfo __req = new BRequest_IXServerEvents_getAppInfo();
        // Every request built in this class stores the context in a field named ec, while all
        // other arguments keep their parameter names as field names.
        __req.ec = __ec;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * Delegates to the async overload and unboxes the Boolean it receives. Example: a call with
     * methodName "onReadSord" whose reply is Boolean.TRUE returns true. A null reply would make
     * the (boolean) cast throw NullPointerException, as unboxing null does in Java.
     */
    @Override
    public  boolean hasMethod(IXServerEventsContext __ec, String methodName)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<Boolean> __result = new BSyncResult<Boolean>();
        this.hasMethod(__ec, methodName, __result);
        return (boolean) __result.getResult();
    }

    /**
     * methodName is forwarded unchanged; no null or empty check happens here, so such values reach
     * the far side exactly as given.
     */
    @Override
    public void hasMethod(IXServerEventsContext __ec, String methodName, BAsyncResult<Boolean> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_hasMethod __req = new BRequest_IXServerEvents_hasMethod();
        __req.ec = __ec;
        __req.methodName = methodName;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * Void hooks like this one still go through a BSyncResult<Object>. The reply carries no value,
     * but waiting for it means the call only returns after the remote side has answered, and any
     * RemoteException from getResult propagates to the caller.
     */
    @Override
    public void onBeforeCheckinSord(IXServerEventsContext __ec, Sord sord, Sord sordDB, Sord parentSord, SordZ sordZ, LockZ unlockZ)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<Object> __result = new BSyncResult<Object>();
        this.onBeforeCheckinSord(__ec, sord, sordDB, parentSord, sordZ, unlockZ, __result);
        // The returned Object is discarded; the call is made only to block until completion and to
        // surface any failure carried by the reply.
        __result.getResult ();
    }

    /**
     * Each field receives the caller's reference as is; nothing is cloned, so the request holds
     * the caller's own Sord, SordZ and LockZ objects. The three Sord values go into sord, sordDB
     * and parentSord in the same order as the parameters.
     */
    @Override
    public void onBeforeCheckinSord(IXServerEventsContext __ec, Sord sord, Sord sordDB, Sord parentSord, SordZ sordZ, LockZ unlockZ, BAsyncResult<Object> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_onBeforeCheckinSord __req = new BRequest_IXServerEvents_onBeforeCheckinSord();
        __req.ec = __ec;
        __req.sord = sord;
        __req.sordDB = sordDB;
        __req.parentSord = parentSord;
        __req.sordZ = sordZ;
        __req.unlockZ = unlockZ;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * Takes exactly the parameters of onBeforeCheckinSord; the two calls differ only in which
     * request class the transport receives.
     */
    @Override
    public void onAfterCheckinSord(IXServerEventsContext __ec, Sord sord, Sord sordDB, Sord parentSord, SordZ sordZ, LockZ unlockZ)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<Object> __result = new BSyncResult<Object>();
        this.onAfterCheckinSord(__ec, sord, sordDB, parentSord, sordZ, unlockZ, __result);
        __result.getResult ();
    }

    /**
     * The field mapping must stay identical to the before-checkin variant. Because sord, sordDB
     * and parentSord share one type, swapping two of these assignments would still compile but
     * deliver the values in the wrong fields.
     */
    @Override
    public void onAfterCheckinSord(IXServerEventsContext __ec, Sord sord, Sord sordDB, Sord parentSord, SordZ sordZ, LockZ unlockZ, BAsyncResult<Object> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_onAfterCheckinSord __req = new BRequest_IXServerEvents_onAfterCheckinSord();
        __req.ec = __ec;
        __req.sord = sord;
        __req.sordDB = sordDB;
        __req.parentSord = parentSord;
        __req.sordZ = sordZ;
        __req.unlockZ = unlockZ;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * Adds a Document argument between parentSord and sordZ; the blocking overload passes all
     * seven values to the async one in that same positional order, which the compiler only partly
     * guards since three of them are Sord.
     */
    @Override
    public void onBeforeCheckinDocEnd(IXServerEventsContext __ec, Sord sord, Sord sordDB, Sord parentSord, Document doc, SordZ sordZ, LockZ unlockZ)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<Object> __result = new BSyncResult<Object>();
        this.onBeforeCheckinDocEnd(__ec, sord, sordDB, parentSord, doc, sordZ, unlockZ, __result);
        __result.getResult ();
    }

    /**
     * doc gets its own field next to the three Sord values; the order of the assignments does not
     * matter, only that each field receives its matching argument before the send.
     */
    @Override
    public void onBeforeCheckinDocEnd(IXServerEventsContext __ec, Sord sord, Sord sordDB, Sord parentSord, Document doc, SordZ sordZ, LockZ unlockZ, BAsyncResult<Object> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_onBeforeCheckinDocEnd __req = new BRequest_IXServerEvents_onBeforeCheckinDocEnd();
        __req.ec = __ec;
        __req.sord = sord;
        __req.sordDB = sordDB;
        __req.parentSord = parentSord;
        __req.doc = doc;
        __req.sordZ = sordZ;
        __req.unlockZ = unlockZ;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * Same seven parameters as onBeforeCheckinDocEnd; the reply value is dropped, and the call
     * only waits for completion or an exception.
     */
    @Override
    public void onAfterCheckinDocEnd(IXServerEventsContext __ec, Sord sord, Sord sordDB, Sord parentSord, Document doc, SordZ sordZ, LockZ unlockZ)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<Object> __result = new BSyncResult<Object>();
        this.onAfterCheckinDocEnd(__ec, sord, sordDB, parentSord, doc, sordZ, unlockZ, __result);
        __result.getResult ();
    }

    /**
     * Fills the after-checkin request field for field like its before-checkin twin, then sends it
     * without waiting.
     */
    @Override
    public void onAfterCheckinDocEnd(IXServerEventsContext __ec, Sord sord, Sord sordDB, Sord parentSord, Document doc, SordZ sordZ, LockZ unlockZ, BAsyncResult<Object> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_onAfterCheckinDocEnd __req = new BRequest_IXServerEvents_onAfterCheckinDocEnd();
        __req.ec = __ec;
        __req.sord = sord;
        __req.sordDB = sordDB;
        __req.parentSord = parentSord;
        __req.doc = doc;
        __req.sordZ = sordZ;
        __req.unlockZ = unlockZ;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * Here parentSord comes before sord, the reverse of the checkin hooks; a caller who follows
     * the checkin argument order would pass the two Sord values swapped without any compile error.
     */
    @Override
    public void onBeforeDeleteSord(IXServerEventsContext __ec, Sord parentSord, Sord sord, LockZ unlockZ, DeleteOptions delOpts)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<Object> __result = new BSyncResult<Object>();
        this.onBeforeDeleteSord(__ec, parentSord, sord, unlockZ, delOpts, __result);
        __result.getResult ();
    }

    /**
     * delOpts is carried next to unlockZ; none of the values is inspected or checked here.
     */
    @Override
    public void onBeforeDeleteSord(IXServerEventsContext __ec, Sord parentSord, Sord sord, LockZ unlockZ, DeleteOptions delOpts, BAsyncResult<Object> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_onBeforeDeleteSord __req = new BRequest_IXServerEvents_onBeforeDeleteSord();
        __req.ec = __ec;
        __req.parentSord = parentSord;
        __req.sord = sord;
        __req.unlockZ = unlockZ;
        __req.delOpts = delOpts;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * Extends the before-delete signature with a boolean ret; as a primitive it is never null and
     * is always sent, false included.
     */
    @Override
    public void onAfterDeleteSord(IXServerEventsContext __ec, Sord parentSord, Sord sord, LockZ unlockZ, DeleteOptions delOpts, boolean ret)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<Object> __result = new BSyncResult<Object>();
        this.onAfterDeleteSord(__ec, parentSord, sord, unlockZ, delOpts, ret, __result);
        __result.getResult ();
    }

    /**
     * ret is the last field set; the other four follow the same parentSord-then-sord order as
     * onBeforeDeleteSord.
     */
    @Override
    public void onAfterDeleteSord(IXServerEventsContext __ec, Sord parentSord, Sord sord, LockZ unlockZ, DeleteOptions delOpts, boolean ret, BAsyncResult<Object> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_onAfterDeleteSord __req = new BRequest_IXServerEvents_onAfterDeleteSord();
        __req.ec = __ec;
        __req.parentSord = parentSord;
        __req.sord = sord;
        __req.unlockZ = unlockZ;
        __req.delOpts = delOpts;
        __req.ret = ret;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * manSortIndex is a plain int, sent as given, so zero or negative values pass through
     * unchanged. The three Sord arguments come in the order parentSordOld, parentSordNew, sord.
     */
    @Override
    public void onBeforeRefSord(IXServerEventsContext __ec, Sord parentSordOld, Sord parentSordNew, Sord sord, int manSortIndex)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<Object> __result = new BSyncResult<Object>();
        this.onBeforeRefSord(__ec, parentSordOld, parentSordNew, sord, manSortIndex, __result);
        __result.getResult ();
    }

    /**
     * Copies the three Sord references and the index into the request, then sends it; the caller's
     * asyncResult gets only completion or failure, as the result type is Object.
     */
    @Override
    public void onBeforeRefSord(IXServerEventsContext __ec, Sord parentSordOld, Sord parentSordNew, Sord sord, int manSortIndex, BAsyncResult<Object> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_onBeforeRefSord __req = new BRequest_IXServerEvents_onBeforeRefSord();
        __req.ec = __ec;
        __req.parentSordOld = parentSordOld;
        __req.parentSordNew = parentSordNew;
        __req.sord = sord;
        __req.manSortIndex = manSortIndex;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * Same parameters as onBeforeRefSord; the blocking call returns only once the reply has
     * arrived.
     */
    @Override
    public void onAfterRefSord(IXServerEventsContext __ec, Sord parentSordOld, Sord parentSordNew, Sord sord, int manSortIndex)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<Object> __result = new BSyncResult<Object>();
        this.onAfterRefSord(__ec, parentSordOld, parentSordNew, sord, manSortIndex, __result);
        __result.getResult ();
    }

    /**
     * Mirrors the before-ref request fill; keeping both mappings aligned matters because
     * parentSordOld and parentSordNew share a type and a swap would compile.
     */
    @Override
    public void onAfterRefSord(IXServerEventsContext __ec, Sord parentSordOld, Sord parentSordNew, Sord sord, int manSortIndex, BAsyncResult<Object> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_onAfterRefSord __req = new BRequest_IXServerEvents_onAfterRefSord();
        __req.ec = __ec;
        __req.parentSordOld = parentSordOld;
        __req.parentSordNew = parentSordNew;
        __req.sord = sord;
        __req.manSortIndex = manSortIndex;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * nodeId is a primitive int, so it cannot be null and is always sent; workflow, sord and sordZ
     * go in as references.
     */
    @Override
    public void onAfterEndEditWorkFlowNode(IXServerEventsContext __ec, WFDiagram workflow, int nodeId, Sord sord, SordZ sordZ)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<Object> __result = new BSyncResult<Object>();
        this.onAfterEndEditWorkFlowNode(__ec, workflow, nodeId, sord, sordZ, __result);
        __result.getResult ();
    }

    /**
     * Fills four fields besides ec and sends; no check that nodeId refers to a node of workflow
     * happens in this stub.
     */
    @Override
    public void onAfterEndEditWorkFlowNode(IXServerEventsContext __ec, WFDiagram workflow, int nodeId, Sord sord, SordZ sordZ, BAsyncResult<Object> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_onAfterEndEditWorkFlowNode __req = new BRequest_IXServerEvents_onAfterEndEditWorkFlowNode();
        __req.ec = __ec;
        __req.workflow = workflow;
        __req.nodeId = nodeId;
        __req.sord = sord;
        __req.sordZ = sordZ;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * remiArray is stored by reference, so a null or empty array reaches the request as it is; the
     * stub does not look at its length.
     */
    @Override
    public void onAfterCheckinReminder(IXServerEventsContext __ec, Reminder[] remiArray, Sord sord, SordZ sordZ, LockZ unlockZ)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<Object> __result = new BSyncResult<Object>();
        this.onAfterCheckinReminder(__ec, remiArray, sord, sordZ, unlockZ, __result);
        __result.getResult ();
    }

    /**
     * The array, the Sord and both Z values each land in their same-named field before the send.
     */
    @Override
    public void onAfterCheckinReminder(IXServerEventsContext __ec, Reminder[] remiArray, Sord sord, SordZ sordZ, LockZ unlockZ, BAsyncResult<Object> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_onAfterCheckinReminder __req = new BRequest_IXServerEvents_onAfterCheckinReminder();
        __req.ec = __ec;
        __req.remiArray = remiArray;
        __req.sord = sord;
        __req.sordZ = sordZ;
        __req.unlockZ = unlockZ;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * functionName and any are forwarded unchanged; the Any returned is whatever the reply
     * carries, cast without further checks, null included.
     */
    @Override
    public  Any executeRegisteredFunction(IXServerEventsContext __ec, String functionName, Any any)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<Any> __result = new BSyncResult<Any>();
        this.executeRegisteredFunction(__ec, functionName, any, __result);
        return (Any) __result.getResult();
    }

    /**
     * Builds the request with two payload fields plus the context and hands it to the transport;
     * the Any answer arrives through asyncResult.
     */
    @Override
    public void executeRegisteredFunction(IXServerEventsContext __ec, String functionName, Any any, BAsyncResult<Any> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_executeRegisteredFunction __req = new BRequest_IXServerEvents_executeRegisteredFunction();
        __req.ec = __ec;
        __req.functionName = functionName;
        __req.any = any;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * Variant that passes its arguments as one String. Example: a call with functionName "f" and
     * args "{}" sends a request whose functionName is "f" and args is "{}", and returns the reply
     * String as received.
     */
    @Override
    public  String executeRegisteredFunctionString(IXServerEventsContext __ec, String functionName, String args)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<String> __result = new BSyncResult<String>();
        this.executeRegisteredFunctionString(__ec, functionName, args, __result);
        return (String) __result.getResult();
    }

    /**
     * args is not parsed or validated here; it travels as an opaque String.
     */
    @Override
    public void executeRegisteredFunctionString(IXServerEventsContext __ec, String functionName, String args, BAsyncResult<String> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_executeRegisteredFunctionString __req = new BRequest_IXServerEvents_executeRegisteredFunctionString();
        __req.ec = __ec;
        __req.functionName = functionName;
        __req.args = args;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * Void hook with a WFDiagram, a Sord and a SordZ; returns only after the remote side has
     * answered.
     */
    @Override
    public void onBeforeStartWorkFlow(IXServerEventsContext __ec, WFDiagram workflow, Sord sord, SordZ sordZ)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<Object> __result = new BSyncResult<Object>();
        this.onBeforeStartWorkFlow(__ec, workflow, sord, sordZ, __result);
        __result.getResult ();
    }

    /**
     * Three payload fields plus ec, then the send; nothing is returned to asyncResult except
     * completion or failure.
     */
    @Override
    public void onBeforeStartWorkFlow(IXServerEventsContext __ec, WFDiagram workflow, Sord sord, SordZ sordZ, BAsyncResult<Object> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_onBeforeStartWorkFlow __req = new BRequest_IXServerEvents_onBeforeStartWorkFlow();
        __req.ec = __ec;
        __req.workflow = workflow;
        __req.sord = sord;
        __req.sordZ = sordZ;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * Same parameters as onBeforeStartWorkFlow, sent under its own request class.
     */
    @Override
    public void onAfterStartWorkFlow(IXServerEventsContext __ec, WFDiagram workflow, Sord sord, SordZ sordZ)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<Object> __result = new BSyncResult<Object>();
        this.onAfterStartWorkFlow(__ec, workflow, sord, sordZ, __result);
        __result.getResult ();
    }

    /**
     * Field mapping identical to the before-start request; changing one without the other would
     * give the two hooks different payloads.
     */
    @Override
    public void onAfterStartWorkFlow(IXServerEventsContext __ec, WFDiagram workflow, Sord sord, SordZ sordZ, BAsyncResult<Object> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_onAfterStartWorkFlow __req = new BRequest_IXServerEvents_onAfterStartWorkFlow();
        __req.ec = __ec;
        __req.workflow = workflow;
        __req.sord = sord;
        __req.sordZ = sordZ;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * isNew is a primitive boolean and is always sent; act and the remaining arguments are
     * references stored without copying.
     */
    @Override
    public void onBeforeCheckinActivity(IXServerEventsContext __ec, Activity act, boolean isNew, Sord sord, SordZ sordZ, LockZ unlockZ)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<Object> __result = new BSyncResult<Object>();
        this.onBeforeCheckinActivity(__ec, act, isNew, sord, sordZ, unlockZ, __result);
        __result.getResult ();
    }

    /**
     * Six fields besides ec are set, in parameter order, before the single send call.
     */
    @Override
    public void onBeforeCheckinActivity(IXServerEventsContext __ec, Activity act, boolean isNew, Sord sord, SordZ sordZ, LockZ unlockZ, BAsyncResult<Object> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_onBeforeCheckinActivity __req = new BRequest_IXServerEvents_onBeforeCheckinActivity();
        __req.ec = __ec;
        __req.act = act;
        __req.isNew = isNew;
        __req.sord = sord;
        __req.sordZ = sordZ;
        __req.unlockZ = unlockZ;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * Same six parameters as onBeforeCheckinActivity; the blocking overload discards the reply and
     * only waits.
     */
    @Override
    public void onAfterCheckinActivity(IXServerEventsContext __ec, Activity act, boolean isNew, Sord sord, SordZ sordZ, LockZ unlockZ)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<Object> __result = new BSyncResult<Object>();
        this.onAfterCheckinActivity(__ec, act, isNew, sord, sordZ, unlockZ, __result);
        __result.getResult ();
    }

    /**
     * Fills the after-activity request exactly like the before variant, then returns without
     * waiting.
     */
    @Override
    public void onAfterCheckinActivity(IXServerEventsContext __ec, Activity act, boolean isNew, Sord sord, SordZ sordZ, LockZ unlockZ, BAsyncResult<Object> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_onAfterCheckinActivity __req = new BRequest_IXServerEvents_onAfterCheckinActivity();
        __req.ec = __ec;
        __req.act = act;
        __req.isNew = isNew;
        __req.sord = sord;
        __req.sordZ = sordZ;
        __req.unlockZ = unlockZ;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * notes and sords are two separate arrays plus a long noteC; this stub does not check that
     * their lengths match each other or relate to noteC.
     */
    @Override
    public void onBeforeCheckinNotes(IXServerEventsContext __ec, Note[] notes, Sord[] sords, long noteC, LockZ unlockZ)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<Object> __result = new BSyncResult<Object>();
        this.onBeforeCheckinNotes(__ec, notes, sords, noteC, unlockZ, __result);
        __result.getResult ();
    }

    /**
     * Both arrays are stored by reference, so null or empty arrays pass through to the request
     * unchanged.
     */
    @Override
    public void onBeforeCheckinNotes(IXServerEventsContext __ec, Note[] notes, Sord[] sords, long noteC, LockZ unlockZ, BAsyncResult<Object> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_onBeforeCheckinNotes __req = new BRequest_IXServerEvents_onBeforeCheckinNotes();
        __req.ec = __ec;
        __req.notes = notes;
        __req.sords = sords;
        __req.noteC = noteC;
        __req.unlockZ = unlockZ;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * Same parameters as onBeforeCheckinNotes; returns only after the reply has arrived or throws
     * its failure.
     */
    @Override
    public void onAfterCheckinNotes(IXServerEventsContext __ec, Note[] notes, Sord[] sords, long noteC, LockZ unlockZ)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<Object> __result = new BSyncResult<Object>();
        this.onAfterCheckinNotes(__ec, notes, sords, noteC, unlockZ, __result);
        __result.getResult ();
    }

    /**
     * Field-for-field copy of the arguments into the after-notes request, followed by the send.
     */
    @Override
    public void onAfterCheckinNotes(IXServerEventsContext __ec, Note[] notes, Sord[] sords, long noteC, LockZ unlockZ, BAsyncResult<Object> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_onAfterCheckinNotes __req = new BRequest_IXServerEvents_onAfterCheckinNotes();
        __req.ec = __ec;
        __req.notes = notes;
        __req.sords = sords;
        __req.noteC = noteC;
        __req.unlockZ = unlockZ;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * Passes an HttpRequestInfo and an HttpResponseInfo together with dv and fileName; the hook
     * returns nothing, so the blocking call only waits for completion.
     */
    @Override
    public void onFileUploadBuildResponse(IXServerEventsContext __ec, DocVersion dv, String fileName, HttpRequestInfo requestInfo, HttpResponseInfo responseInfo)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<Object> __result = new BSyncResult<Object>();
        this.onFileUploadBuildResponse(__ec, dv, fileName, requestInfo, responseInfo, __result);
        __result.getResult ();
    }

    /**
     * Four payload fields are filled before the send; fileName is forwarded without any check.
     */
    @Override
    public void onFileUploadBuildResponse(IXServerEventsContext __ec, DocVersion dv, String fileName, HttpRequestInfo requestInfo, HttpResponseInfo responseInfo, BAsyncResult<Object> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_onFileUploadBuildResponse __req = new BRequest_IXServerEvents_onFileUploadBuildResponse();
        __req.ec = __ec;
        __req.dv = dv;
        __req.fileName = fileName;
        __req.requestInfo = requestInfo;
        __req.responseInfo = responseInfo;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * Returns the UserName[] from the reply, cast without checks; an empty or null array comes
     * back unchanged.
     */
    @Override
    public  UserName[] getUserNames(IXServerEventsContext __ec, String[] ids, CheckoutUsersZ checkoutUsersZ)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<UserName[]> __result = new BSyncResult<UserName[]>();
        this.getUserNames(__ec, ids, checkoutUsersZ, __result);
        return (UserName[]) __result.getResult();
    }

    /**
     * ids is stored by reference, and checkoutUsersZ goes with it; the array answer arrives
     * through asyncResult.
     */
    @Override
    public void getUserNames(IXServerEventsContext __ec, String[] ids, CheckoutUsersZ checkoutUsersZ, BAsyncResult<UserName[]> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_getUserNames __req = new BRequest_IXServerEvents_getUserNames();
        __req.ec = __ec;
        __req.ids = ids;
        __req.checkoutUsersZ = checkoutUsersZ;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * This hook takes lockZ rather than unlockZ, and the request field is named lockZ to match.
     */
    @Override
    public void onReadSord(IXServerEventsContext __ec, Sord sord, SordZ sordZ, Document doc, LockZ lockZ)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<Object> __result = new BSyncResult<Object>();
        this.onReadSord(__ec, sord, sordZ, doc, lockZ, __result);
        __result.getResult ();
    }

    /**
     * Stores sord, sordZ, doc and lockZ in their fields and sends; nothing is inspected here.
     */
    @Override
    public void onReadSord(IXServerEventsContext __ec, Sord sord, SordZ sordZ, Document doc, LockZ lockZ, BAsyncResult<Object> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_onReadSord __req = new BRequest_IXServerEvents_onReadSord();
        __req.ec = __ec;
        __req.sord = sord;
        __req.sordZ = sordZ;
        __req.doc = doc;
        __req.lockZ = lockZ;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * Unboxes the Boolean reply the same way as hasMethod: a true reply gives true, and a null
     * reply makes the (boolean) cast throw NullPointerException.
     */
    @Override
    public  boolean onCheckSordAccess(IXServerEventsContext __ec, Sord sord, SordZ sordZ, int lur, CheckAccessOptions opts)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<Boolean> __result = new BSyncResult<Boolean>();
        this.onCheckSordAccess(__ec, sord, sordZ, lur, opts, __result);
        return (boolean) __result.getResult();
    }

    /**
     * lur is an int and is always sent as given; opts travels as a reference.
     */
    @Override
    public void onCheckSordAccess(IXServerEventsContext __ec, Sord sord, SordZ sordZ, int lur, CheckAccessOptions opts, BAsyncResult<Boolean> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_onCheckSordAccess __req = new BRequest_IXServerEvents_onCheckSordAccess();
        __req.ec = __ec;
        __req.sord = sord;
        __req.sordZ = sordZ;
        __req.lur = lur;
        __req.opts = opts;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * Sends the userName and opts pair and blocks until the remote side answers.
     */
    @Override
    public void onBeforeLogin(IXServerEventsContext __ec, String userName, LoginScriptOptions opts)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<Object> __result = new BSyncResult<Object>();
        this.onBeforeLogin(__ec, userName, opts, __result);
        __result.getResult ();
    }

    /**
     * userName is a plain String with no check for null or empty values.
     */
    @Override
    public void onBeforeLogin(IXServerEventsContext __ec, String userName, LoginScriptOptions opts, BAsyncResult<Object> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_onBeforeLogin __req = new BRequest_IXServerEvents_onBeforeLogin();
        __req.ec = __ec;
        __req.userName = userName;
        __req.opts = opts;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * Same two payload values as onBeforeLogin; the reply value is discarded.
     */
    @Override
    public void onAfterLogin(IXServerEventsContext __ec, String userName, LoginScriptOptions opts)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<Object> __result = new BSyncResult<Object>();
        this.onAfterLogin(__ec, userName, opts, __result);
        __result.getResult ();
    }

    /**
     * Fills the after-login request like the before variant, then returns at once.
     */
    @Override
    public void onAfterLogin(IXServerEventsContext __ec, String userName, LoginScriptOptions opts, BAsyncResult<Object> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_onAfterLogin __req = new BRequest_IXServerEvents_onAfterLogin();
        __req.ec = __ec;
        __req.userName = userName;
        __req.opts = opts;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * Returns the EditInfo produced by the remote side; the cast applies to whatever getResult
     * yields, null included.
     */
    @Override
    public  EditInfo onCreateSord(IXServerEventsContext __ec, String parentId, String maskId, EditInfoZ editZ)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<EditInfo> __result = new BSyncResult<EditInfo>();
        this.onCreateSord(__ec, parentId, maskId, editZ, __result);
        return (EditInfo) __result.getResult();
    }

    /**
     * parentId and maskId are both Strings, so swapping them at a call site compiles; the stub
     * stores each in its same-named field.
     */
    @Override
    public void onCreateSord(IXServerEventsContext __ec, String parentId, String maskId, EditInfoZ editZ, BAsyncResult<EditInfo> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_onCreateSord __req = new BRequest_IXServerEvents_onCreateSord();
        __req.ec = __ec;
        __req.parentId = parentId;
        __req.maskId = maskId;
        __req.editZ = editZ;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * Adds docTemplate before the options object; here the options parameter and field are named
     * editInfoZ, not editZ as in onCreateSord.
     */
    @Override
    public  EditInfo onCreateDoc(IXServerEventsContext __ec, String parentId, String maskId, String docTemplate, EditInfoZ editInfoZ)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<EditInfo> __result = new BSyncResult<EditInfo>();
        this.onCreateDoc(__ec, parentId, maskId, docTemplate, editInfoZ, __result);
        return (EditInfo) __result.getResult();
    }

    /**
     * Four String or option fields besides ec are set before the send.
     */
    @Override
    public void onCreateDoc(IXServerEventsContext __ec, String parentId, String maskId, String docTemplate, EditInfoZ editInfoZ, BAsyncResult<EditInfo> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_onCreateDoc __req = new BRequest_IXServerEvents_onCreateDoc();
        __req.ec = __ec;
        __req.parentId = parentId;
        __req.maskId = maskId;
        __req.docTemplate = docTemplate;
        __req.editInfoZ = editInfoZ;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * Unlike onAfterCheckinUsers, this one returns a UserInfo[]: the caller receives the array
     * carried by the reply, which is a separate value from the userInfos argument.
     */
    @Override
    public  UserInfo[] onBeforeCheckinUsers(IXServerEventsContext __ec, UserInfo[] userInfos, CheckinUsersZ checkinUsersZ, LockZ unlockZ)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<UserInfo[]> __result = new BSyncResult<UserInfo[]>();
        this.onBeforeCheckinUsers(__ec, userInfos, checkinUsersZ, unlockZ, __result);
        return (UserInfo[]) __result.getResult();
    }

    /**
     * Stores the user array and both option objects by reference and sends; the array answer
     * reaches asyncResult.
     */
    @Override
    public void onBeforeCheckinUsers(IXServerEventsContext __ec, UserInfo[] userInfos, CheckinUsersZ checkinUsersZ, LockZ unlockZ, BAsyncResult<UserInfo[]> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_onBeforeCheckinUsers __req = new BRequest_IXServerEvents_onBeforeCheckinUsers();
        __req.ec = __ec;
        __req.userInfos = userInfos;
        __req.checkinUsersZ = checkinUsersZ;
        __req.unlockZ = unlockZ;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * Same parameters as onBeforeCheckinUsers, but void: only completion or a thrown failure comes
     * back.
     */
    @Override
    public void onAfterCheckinUsers(IXServerEventsContext __ec, UserInfo[] userInfos, CheckinUsersZ checkinUsersZ, LockZ unlockZ)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<Object> __result = new BSyncResult<Object>();
        this.onAfterCheckinUsers(__ec, userInfos, checkinUsersZ, unlockZ, __result);
        __result.getResult ();
    }

    @Override
    public void onAfterCheckinUsers(IXServerEventsContext __ec, UserInfo[] userInfos, CheckinUsersZ checkinUsersZ, LockZ unlockZ, BAsyncResult<Object> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_onAfterCheckinUsers __req = new BRequest_IXServerEvents_onAfterCheckinUsers();
        __req.ec = __ec;
        __req.userInfos = userInfos;
        __req.checkinUsersZ = checkinUsersZ;
        __req.unlockZ = unlockZ;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * Returns the KeyValue[] from the reply; objId is a primitive int and is sent even when zero.
     */
    @Override
    public  KeyValue[] onBeforeCheckinMap(IXServerEventsContext __ec, String domainName, String id, int objId, KeyValue[] data, LockZ unlockZ)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<KeyValue[]> __result = new BSyncResult<KeyValue[]>();
        this.onBeforeCheckinMap(__ec, domainName, id, objId, data, unlockZ, __result);
        return (KeyValue[]) __result.getResult();
    }

    /**
     * data is stored by reference next to domainName and id; no key or value in it is checked
     * here.
     */
    @Override
    public void onBeforeCheckinMap(IXServerEventsContext __ec, String domainName, String id, int objId, KeyValue[] data, LockZ unlockZ, BAsyncResult<KeyValue[]> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_onBeforeCheckinMap __req = new BRequest_IXServerEvents_onBeforeCheckinMap();
        __req.ec = __ec;
        __req.domainName = domainName;
        __req.id = id;
        __req.objId = objId;
        __req.data = data;
        __req.unlockZ = unlockZ;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * Same parameters as onBeforeCheckinMap, but the reply value is ignored.
     */
    @Override
    public void onAfterCheckinMap(IXServerEventsContext __ec, String domainName, String id, int objId, KeyValue[] data, LockZ unlockZ)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<Object> __result = new BSyncResult<Object>();
        this.onAfterCheckinMap(__ec, domainName, id, objId, data, unlockZ, __result);
        __result.getResult ();
    }

    /**
     * Copies the five arguments into the after-map request, then sends it.
     */
    @Override
    public void onAfterCheckinMap(IXServerEventsContext __ec, String domainName, String id, int objId, KeyValue[] data, LockZ unlockZ, BAsyncResult<Object> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_onAfterCheckinMap __req = new BRequest_IXServerEvents_onAfterCheckinMap();
        __req.ec = __ec;
        __req.domainName = domainName;
        __req.id = id;
        __req.objId = objId;
        __req.data = data;
        __req.unlockZ = unlockZ;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * Returns the String[] carried by the reply, cast without checks.
     */
    @Override
    public  String[] onBeforeDeleteMap(IXServerEventsContext __ec, String domainName, String id, String[] keyNames, LockZ unlockZ)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<String[]> __result = new BSyncResult<String[]>();
        this.onBeforeDeleteMap(__ec, domainName, id, keyNames, unlockZ, __result);
        return (String[]) __result.getResult();
    }

    /**
     * keyNames is stored by reference; duplicate or empty entries pass through untouched.
     */
    @Override
    public void onBeforeDeleteMap(IXServerEventsContext __ec, String domainName, String id, String[] keyNames, LockZ unlockZ, BAsyncResult<String[]> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_onBeforeDeleteMap __req = new BRequest_IXServerEvents_onBeforeDeleteMap();
        __req.ec = __ec;
        __req.domainName = domainName;
        __req.id = id;
        __req.keyNames = keyNames;
        __req.unlockZ = unlockZ;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * Same parameters as onBeforeDeleteMap; it only waits for completion.
     */
    @Override
    public void onAfterDeleteMap(IXServerEventsContext __ec, String domainName, String id, String[] keyNames, LockZ unlockZ)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<Object> __result = new BSyncResult<Object>();
        this.onAfterDeleteMap(__ec, domainName, id, keyNames, unlockZ, __result);
        __result.getResult ();
    }

    /**
     * Field mapping matches the before-delete-map request exactly.
     */
    @Override
    public void onAfterDeleteMap(IXServerEventsContext __ec, String domainName, String id, String[] keyNames, LockZ unlockZ, BAsyncResult<Object> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_onAfterDeleteMap __req = new BRequest_IXServerEvents_onAfterDeleteMap();
        __req.ec = __ec;
        __req.domainName = domainName;
        __req.id = id;
        __req.keyNames = keyNames;
        __req.unlockZ = unlockZ;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * flags is an int sent as given; this hook takes lockZ, and there is no after-take counterpart
     * among the hooks in this class.
     */
    @Override
    public void onBeforeTakeWorkFlowNode(IXServerEventsContext __ec, WFDiagram workflow, WFNode node, UserInfo user, int flags, LockZ lockZ)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<Object> __result = new BSyncResult<Object>();
        this.onBeforeTakeWorkFlowNode(__ec, workflow, node, user, flags, lockZ, __result);
        __result.getResult ();
    }

    /**
     * Five payload fields plus ec are filled before the send.
     */
    @Override
    public void onBeforeTakeWorkFlowNode(IXServerEventsContext __ec, WFDiagram workflow, WFNode node, UserInfo user, int flags, LockZ lockZ, BAsyncResult<Object> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_onBeforeTakeWorkFlowNode __req = new BRequest_IXServerEvents_onBeforeTakeWorkFlowNode();
        __req.ec = __ec;
        __req.workflow = workflow;
        __req.node = node;
        __req.user = user;
        __req.flags = flags;
        __req.lockZ = lockZ;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * Forwards the FindInfo and SordZ of a search; the reply carries no value.
     */
    @Override
    public void onBeforeFindSords(IXServerEventsContext __ec, FindInfo findInfo, SordZ sordZ)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<Object> __result = new BSyncResult<Object>();
        this.onBeforeFindSords(__ec, findInfo, sordZ, __result);
        __result.getResult ();
    }

    /**
     * Two payload fields plus ec, then the send.
     */
    @Override
    public void onBeforeFindSords(IXServerEventsContext __ec, FindInfo findInfo, SordZ sordZ, BAsyncResult<Object> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_onBeforeFindSords __req = new BRequest_IXServerEvents_onBeforeFindSords();
        __req.ec = __ec;
        __req.findInfo = findInfo;
        __req.sordZ = sordZ;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * Adds a FindInfoAsInternalSQL argument to the onBeforeFindSords parameters; it goes into
     * findSql.
     */
    @Override
    public void onBeforeFindSordsInternalSQL(IXServerEventsContext __ec, FindInfo findInfo, SordZ sordZ, FindInfoAsInternalSQL findSql)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<Object> __result = new BSyncResult<Object>();
        this.onBeforeFindSordsInternalSQL(__ec, findInfo, sordZ, findSql, __result);
        __result.getResult ();
    }

    /**
     * Stores findInfo, sordZ and findSql by reference and sends.
     */
    @Override
    public void onBeforeFindSordsInternalSQL(IXServerEventsContext __ec, FindInfo findInfo, SordZ sordZ, FindInfoAsInternalSQL findSql, BAsyncResult<Object> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_onBeforeFindSordsInternalSQL __req = new BRequest_IXServerEvents_onBeforeFindSordsInternalSQL();
        __req.ec = __ec;
        __req.findInfo = findInfo;
        __req.sordZ = sordZ;
        __req.findSql = findSql;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * Passes the FindResult along with the original FindInfo and SordZ; the blocking call waits
     * for the reply.
     */
    @Override
    public void onFindSordsResult(IXServerEventsContext __ec, FindInfo findInfo, SordZ sordZ, FindResult findResult)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<Object> __result = new BSyncResult<Object>();
        this.onFindSordsResult(__ec, findInfo, sordZ, findResult, __result);
        __result.getResult ();
    }

    /**
     * Three payload fields plus ec before the send.
     */
    @Override
    public void onFindSordsResult(IXServerEventsContext __ec, FindInfo findInfo, SordZ sordZ, FindResult findResult, BAsyncResult<Object> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_onFindSordsResult __req = new BRequest_IXServerEvents_onFindSordsResult();
        __req.ec = __ec;
        __req.findInfo = findInfo;
        __req.sordZ = sordZ;
        __req.findResult = findResult;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * findInfo is typed Object here, unlike the FindInfo used by the other search hooks, so any
     * reference compiles at the call site.
     */
    @Override
    public void onFindClose(IXServerEventsContext __ec, Object findInfo)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<Object> __result = new BSyncResult<Object>();
        this.onFindClose(__ec, findInfo, __result);
        __result.getResult ();
    }

    /**
     * The Object is stored as is; whether the transport can carry the value depends on how it
     * serializes the request.
     */
    @Override
    public void onFindClose(IXServerEventsContext __ec, Object findInfo, BAsyncResult<Object> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_onFindClose __req = new BRequest_IXServerEvents_onFindClose();
        __req.ec = __ec;
        __req.findInfo = findInfo;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * Returns the InheritKeywordingResult from the reply; reserved is an Object forwarded
     * unchanged, null included.
     */
    @Override
    public  InheritKeywordingResult onInheritKeywording(IXServerEventsContext __ec, Sord sord, Sord parentSord, String[] okeyNames, Object reserved)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<InheritKeywordingResult> __result = new BSyncResult<InheritKeywordingResult>();
        this.onInheritKeywording(__ec, sord, parentSord, okeyNames, reserved, __result);
        return (InheritKeywordingResult) __result.getResult();
    }

    /**
     * okeyNames is stored by reference together with both Sord values and reserved.
     */
    @Override
    public void onInheritKeywording(IXServerEventsContext __ec, Sord sord, Sord parentSord, String[] okeyNames, Object reserved, BAsyncResult<InheritKeywordingResult> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_onInheritKeywording __req = new BRequest_IXServerEvents_onInheritKeywording();
        __req.ec = __ec;
        __req.sord = sord;
        __req.parentSord = parentSord;
        __req.okeyNames = okeyNames;
        __req.reserved = reserved;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * Sends a Sord, a DocMask and the fulltext String; returns only once the reply has arrived.
     */
    @Override
    public void onSendSordToISearch(IXServerEventsContext __ec, Sord sord, DocMask mask, String fulltext)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<Object> __result = new BSyncResult<Object>();
        this.onSendSordToISearch(__ec, sord, mask, fulltext, __result);
        __result.getResult ();
    }

    /**
     * fulltext is forwarded without any length or null check.
     */
    @Override
    public void onSendSordToISearch(IXServerEventsContext __ec, Sord sord, DocMask mask, String fulltext, BAsyncResult<Object> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_onSendSordToISearch __req = new BRequest_IXServerEvents_onSendSordToISearch();
        __req.ec = __ec;
        __req.sord = sord;
        __req.mask = mask;
        __req.fulltext = fulltext;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

    /**
     * The only parameter with a collection type; the List of FeedPost is passed on unchanged.
     */
    @Override
    public void onSendFeedToISearch(IXServerEventsContext __ec, List<FeedPost> feedPosts)  throws RemoteException  {

        // Send asynchronous request, wait for result
        BSyncResult<Object> __result = new BSyncResult<Object>();
        this.onSendFeedToISearch(__ec, feedPosts, __result);
        __result.getResult ();
    }

    /**
     * The List reference is stored directly, so the request holds the caller's own list and not a
     * copy.
     */
    @Override
    public void onSendFeedToISearch(IXServerEventsContext __ec, List<FeedPost> feedPosts, BAsyncResult<Object> asyncResult) {

        // Create request instance
        BRequest_IXServerEvents_onSendFeedToISearch __req = new BRequest_IXServerEvents_onSendFeedToISearch();
        __req.ec = __ec;
        __req.feedPosts = feedPosts;

        // Send request
        transport.sendMethod(__req, asyncResult);
    }

}
