/*
 * Acts as the caller-side proxy for a set of server event hooks: each operation becomes a
 * dedicated request object that carries its arguments and is handed to a byps transport, and the
 * reply goes to a callback. Each operation comes as a pair of overloads. The blocking one creates
 * a BSyncResult, passes it as the callback to the callback-taking overload, then reads the outcome
 * with getResult. The callback-taking overload creates a fresh request, copies each argument into
 * the matching public field and only then calls transport.sendMethod. Across calls the class
 * touches no state of its own besides the inherited transport field, so one stub object sends all
 * its requests through one transport.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;

/**
 * Each method below reads the transport field inherited from BStub. The interface methods are
 * covered here by pairs of overloads, and no method keeps per-call data in the stub. A fresh
 * request object is made for every call, so concurrent calls on one stub do not share request
 * objects.
 */
public class BStub_IXServerEvents extends byps.BStub implements IXServerEventsAsync, java.io.Serializable {

    
	/**
	 * Java serialization checks this value when a stub is read back; a stream written under a
	 * different value fails with InvalidClassException, so changing it breaks reading of stubs
	 * saved with the old number.
	 */
	public static final long serialVersionUID = 1938363825L;

	/**
	 * Sole constructor; whatever transport is passed here is the one every request built by this
	 * stub is sent through.
	 */
	public BStub_IXServerEvents(byps.BTransport transport) {
        // Stores the transport in the inherited field that the methods below use by the name
        // transport.
        super(transport);
    }
    
    /**
     * Blocking form. The BSyncResult<String> becomes the callback of the overload below, and
     * getResult then yields the String that arrived through it; anything getResult throws reaches
     * the caller unchanged.
     */
    public String getAppInfo(de.brivetor.ix.client.IXServerEventsContext ec) throws byps.RemoteException {
        byps.BSyncResult<String> asyncResult = new byps.BSyncResult<String>();
        getAppInfo(ec, asyncResult);
        return asyncResult.getResult();
    }
    
    /**
     * Only ec is copied, because this operation takes no other argument. The caller's callback is
     * handed straight to sendMethod, so the stub never holds or inspects the result.
     */
    public void getAppInfo(de.brivetor.ix.client.IXServerEventsContext ec, BAsyncResult<String> asyncResult) {
        BRequest_IXServerEvents_getAppInfo req = new BRequest_IXServerEvents_getAppInfo();
        req.ec = ec;
        transport.sendMethod(req, asyncResult);
    }
    /**
     * Example: hasMethod(ec, "onReadSord") fills a request with methodName "onReadSord", sends it,
     * and returns the Boolean from getResult unboxed to a boolean; if getResult returned null,
     * that unboxing would throw NullPointerException.
     */
    public boolean hasMethod(de.brivetor.ix.client.IXServerEventsContext ec, String methodName) throws byps.RemoteException {
        byps.BSyncResult<Boolean> asyncResult = new byps.BSyncResult<Boolean>();
        hasMethod(ec, methodName, asyncResult);
        return asyncResult.getResult();
    }
    
    /**
     * Both fields are assigned before sendMethod, because sendMethod is the point where the
     * request is handed over. An assignment placed after that call could not be relied on to be
     * part of what is sent.
     */
    public void hasMethod(de.brivetor.ix.client.IXServerEventsContext ec, String methodName, BAsyncResult<Boolean> asyncResult) {
        BRequest_IXServerEvents_hasMethod req = new BRequest_IXServerEvents_hasMethod();
        req.ec = ec;
        req.methodName = methodName;
        transport.sendMethod(req, asyncResult);
    }
    /**
     * Void operations still use BSyncResult<Object>. The value from getResult is discarded, but
     * the call is kept so this method returns only when getResult does, and any exception from it
     * reaches the caller.
     */
    public void onBeforeCheckinSord(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.Sord sordDB, de.brivetor.ix.client.Sord parentSord, de.brivetor.ix.client.SordZ sordZ, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        onBeforeCheckinSord(ec, sord, sordDB, parentSord, sordZ, unlockZ, asyncResult);
        // The result is read only for its effect; dropping this line would let the method return
        // right after the request is handed to the transport.
        asyncResult.getResult();
    }
    
    /**
     * Six arguments are copied one to one into request fields with the same names. A new parameter
     * needs a matching public field on the request class and an assignment here before sendMethod,
     * or it will not travel with the request.
     */
    public void onBeforeCheckinSord(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.Sord sordDB, de.brivetor.ix.client.Sord parentSord, de.brivetor.ix.client.SordZ sordZ, de.brivetor.ix.client.LockZ unlockZ, BAsyncResult<Object> asyncResult) {
        BRequest_IXServerEvents_onBeforeCheckinSord req = new BRequest_IXServerEvents_onBeforeCheckinSord();
        req.ec = ec;
        req.sord = sord;
        req.sordDB = sordDB;
        req.parentSord = parentSord;
        req.sordZ = sordZ;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }
    /**
     * Takes the same six arguments as onBeforeCheckinSord; in what is sent, the two differ only in
     * the request class that is created.
     */
    public void onAfterCheckinSord(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.Sord sordDB, de.brivetor.ix.client.Sord parentSord, de.brivetor.ix.client.SordZ sordZ, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        onAfterCheckinSord(ec, sord, sordDB, parentSord, sordZ, unlockZ, asyncResult);
        asyncResult.getResult();
    }
    
    /**
     * Field assignments mirror the before variant exactly, so a change to one of the pair usually
     * has to be repeated in the other to keep them aligned.
     */
    public void onAfterCheckinSord(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.Sord sordDB, de.brivetor.ix.client.Sord parentSord, de.brivetor.ix.client.SordZ sordZ, de.brivetor.ix.client.LockZ unlockZ, BAsyncResult<Object> asyncResult) {
        BRequest_IXServerEvents_onAfterCheckinSord req = new BRequest_IXServerEvents_onAfterCheckinSord();
        req.ec = ec;
        req.sord = sord;
        req.sordDB = sordDB;
        req.parentSord = parentSord;
        req.sordZ = sordZ;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }
    /**
     * Adds a Document doc between parentSord and sordZ. Delegation to the overload is positional,
     * and three arguments share the Sord type, so a swapped order still compiles and would send
     * sord, sordDB and parentSord under the wrong fields.
     */
    public void onBeforeCheckinDocEnd(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.Sord sordDB, de.brivetor.ix.client.Sord parentSord, de.brivetor.ix.client.Document doc, de.brivetor.ix.client.SordZ sordZ, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        onBeforeCheckinDocEnd(ec, sord, sordDB, parentSord, doc, sordZ, unlockZ, asyncResult);
        asyncResult.getResult();
    }
    
    /**
     * doc is stored as the reference given; the stub itself makes no copy of it or of any Sord
     * argument.
     */
    public void onBeforeCheckinDocEnd(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.Sord sordDB, de.brivetor.ix.client.Sord parentSord, de.brivetor.ix.client.Document doc, de.brivetor.ix.client.SordZ sordZ, de.brivetor.ix.client.LockZ unlockZ, BAsyncResult<Object> asyncResult) {
        BRequest_IXServerEvents_onBeforeCheckinDocEnd req = new BRequest_IXServerEvents_onBeforeCheckinDocEnd();
        req.ec = ec;
        req.sord = sord;
        req.sordDB = sordDB;
        req.parentSord = parentSord;
        req.doc = doc;
        req.sordZ = sordZ;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }
    /**
     * Same seven arguments as onBeforeCheckinDocEnd and the same positional order when delegating
     * below.
     */
    public void onAfterCheckinDocEnd(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.Sord sordDB, de.brivetor.ix.client.Sord parentSord, de.brivetor.ix.client.Document doc, de.brivetor.ix.client.SordZ sordZ, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        onAfterCheckinDocEnd(ec, sord, sordDB, parentSord, doc, sordZ, unlockZ, asyncResult);
        asyncResult.getResult();
    }
    
    /**
     * The request differs from the before variant only in its class; the seven assignments are the
     * same.
     */
    public void onAfterCheckinDocEnd(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.Sord sordDB, de.brivetor.ix.client.Sord parentSord, de.brivetor.ix.client.Document doc, de.brivetor.ix.client.SordZ sordZ, de.brivetor.ix.client.LockZ unlockZ, BAsyncResult<Object> asyncResult) {
        BRequest_IXServerEvents_onAfterCheckinDocEnd req = new BRequest_IXServerEvents_onAfterCheckinDocEnd();
        req.ec = ec;
        req.sord = sord;
        req.sordDB = sordDB;
        req.parentSord = parentSord;
        req.doc = doc;
        req.sordZ = sordZ;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }
    /**
     * Here parentSord comes before sord, the reverse of the checkin methods above. Both have type
     * Sord, so calls written by analogy with onBeforeCheckinSord compile and silently swap the two
     * values.
     */
    public void onBeforeDeleteSord(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.Sord parentSord, de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.LockZ unlockZ, de.brivetor.ix.client.DeleteOptions delOpts) throws byps.RemoteException {
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        onBeforeDeleteSord(ec, parentSord, sord, unlockZ, delOpts, asyncResult);
        asyncResult.getResult();
    }
    
    /**
     * delOpts is copied along with the lock argument; all five values go into the request before
     * it is sent.
     */
    public void onBeforeDeleteSord(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.Sord parentSord, de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.LockZ unlockZ, de.brivetor.ix.client.DeleteOptions delOpts, BAsyncResult<Object> asyncResult) {
        BRequest_IXServerEvents_onBeforeDeleteSord req = new BRequest_IXServerEvents_onBeforeDeleteSord();
        req.ec = ec;
        req.parentSord = parentSord;
        req.sord = sord;
        req.unlockZ = unlockZ;
        req.delOpts = delOpts;
        transport.sendMethod(req, asyncResult);
    }
    /**
     * Takes the arguments of onBeforeDeleteSord plus a primitive boolean ret. Being primitive, ret
     * is copied by value, so it cannot be null in the request.
     */
    public void onAfterDeleteSord(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.Sord parentSord, de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.LockZ unlockZ, de.brivetor.ix.client.DeleteOptions delOpts, boolean ret) throws byps.RemoteException {
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        onAfterDeleteSord(ec, parentSord, sord, unlockZ, delOpts, ret, asyncResult);
        asyncResult.getResult();
    }
    
    /**
     * ret is set last, after the arguments shared with the before variant; assignment order among
     * fields does not matter as long as all of them happen before sendMethod.
     */
    public void onAfterDeleteSord(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.Sord parentSord, de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.LockZ unlockZ, de.brivetor.ix.client.DeleteOptions delOpts, boolean ret, BAsyncResult<Object> asyncResult) {
        BRequest_IXServerEvents_onAfterDeleteSord req = new BRequest_IXServerEvents_onAfterDeleteSord();
        req.ec = ec;
        req.parentSord = parentSord;
        req.sord = sord;
        req.unlockZ = unlockZ;
        req.delOpts = delOpts;
        req.ret = ret;
        transport.sendMethod(req, asyncResult);
    }
    /**
     * Three Sord parameters in a row make positional order the only guard: onBeforeRefSord(ec, a,
     * b, s, 0) stores a as parentSordOld, b as parentSordNew, s as sord and 0 as manSortIndex.
     */
    public void onBeforeRefSord(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.Sord parentSordOld, de.brivetor.ix.client.Sord parentSordNew, de.brivetor.ix.client.Sord sord, int manSortIndex) throws byps.RemoteException {
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        onBeforeRefSord(ec, parentSordOld, parentSordNew, sord, manSortIndex, asyncResult);
        asyncResult.getResult();
    }
    
    /**
     * manSortIndex is a primitive int copied by value; the Sord arguments are stored as
     * references.
     */
    public void onBeforeRefSord(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.Sord parentSordOld, de.brivetor.ix.client.Sord parentSordNew, de.brivetor.ix.client.Sord sord, int manSortIndex, BAsyncResult<Object> asyncResult) {
        BRequest_IXServerEvents_onBeforeRefSord req = new BRequest_IXServerEvents_onBeforeRefSord();
        req.ec = ec;
        req.parentSordOld = parentSordOld;
        req.parentSordNew = parentSordNew;
        req.sord = sord;
        req.manSortIndex = manSortIndex;
        transport.sendMethod(req, asyncResult);
    }
    /**
     * Same arguments and order as onBeforeRefSord; only the request class created below differs.
     */
    public void onAfterRefSord(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.Sord parentSordOld, de.brivetor.ix.client.Sord parentSordNew, de.brivetor.ix.client.Sord sord, int manSortIndex) throws byps.RemoteException {
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        onAfterRefSord(ec, parentSordOld, parentSordNew, sord, manSortIndex, asyncResult);
        asyncResult.getResult();
    }
    
    public void onAfterRefSord(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.Sord parentSordOld, de.brivetor.ix.client.Sord parentSordNew, de.brivetor.ix.client.Sord sord, int manSortIndex, BAsyncResult<Object> asyncResult) {
        BRequest_IXServerEvents_onAfterRefSord req = new BRequest_IXServerEvents_onAfterRefSord();
        req.ec = ec;
        req.parentSordOld = parentSordOld;
        req.parentSordNew = parentSordNew;
        req.sord = sord;
        req.manSortIndex = manSortIndex;
        transport.sendMethod(req, asyncResult);
    }
    /**
     * nodeId is a primitive int passed next to the WFDiagram workflow; the call has no lock
     * argument, unlike the checkin hooks.
     */
    public void onAfterEndEditWorkFlowNode(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.WFDiagram workflow, int nodeId, de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.SordZ sordZ) throws byps.RemoteException {
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        onAfterEndEditWorkFlowNode(ec, workflow, nodeId, sord, sordZ, asyncResult);
        asyncResult.getResult();
    }
    
    /**
     * Five arguments copied into the request; workflow and sord are references, nodeId a copied
     * int.
     */
    public void onAfterEndEditWorkFlowNode(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.WFDiagram workflow, int nodeId, de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.SordZ sordZ, BAsyncResult<Object> asyncResult) {
        BRequest_IXServerEvents_onAfterEndEditWorkFlowNode req = new BRequest_IXServerEvents_onAfterEndEditWorkFlowNode();
        req.ec = ec;
        req.workflow = workflow;
        req.nodeId = nodeId;
        req.sord = sord;
        req.sordZ = sordZ;
        transport.sendMethod(req, asyncResult);
    }
    /**
     * remiArray is the first array parameter in the stub. The request field is given the same
     * array reference, so the stub makes no copy of the array or its elements.
     */
    public void onAfterCheckinReminder(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.Reminder[] remiArray, de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.SordZ sordZ, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        onAfterCheckinReminder(ec, remiArray, sord, sordZ, unlockZ, asyncResult);
        asyncResult.getResult();
    }
    
    /**
     * The lock argument here is unlockZ, set last before sending as in the other checkin hooks.
     */
    public void onAfterCheckinReminder(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.Reminder[] remiArray, de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.SordZ sordZ, de.brivetor.ix.client.LockZ unlockZ, BAsyncResult<Object> asyncResult) {
        BRequest_IXServerEvents_onAfterCheckinReminder req = new BRequest_IXServerEvents_onAfterCheckinReminder();
        req.ec = ec;
        req.remiArray = remiArray;
        req.sord = sord;
        req.sordZ = sordZ;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }
    /**
     * Returns the Any delivered through the callback. Because BSyncResult is typed to Any,
     * getResult gives that type directly, with no cast in this method.
     */
    public de.brivetor.ix.client.Any executeRegisteredFunction(de.brivetor.ix.client.IXServerEventsContext ec, String functionName, de.brivetor.ix.client.Any any) throws byps.RemoteException {
        byps.BSyncResult<de.brivetor.ix.client.Any> asyncResult = new byps.BSyncResult<de.brivetor.ix.client.Any>();
        executeRegisteredFunction(ec, functionName, any, asyncResult);
        return asyncResult.getResult();
    }
    
    /**
     * functionName and any are copied as given; no check on an empty or null functionName happens
     * in the stub.
     */
    public void executeRegisteredFunction(de.brivetor.ix.client.IXServerEventsContext ec, String functionName, de.brivetor.ix.client.Any any, BAsyncResult<de.brivetor.ix.client.Any> asyncResult) {
        BRequest_IXServerEvents_executeRegisteredFunction req = new BRequest_IXServerEvents_executeRegisteredFunction();
        req.ec = ec;
        req.functionName = functionName;
        req.any = any;
        transport.sendMethod(req, asyncResult);
    }
    /**
     * String-in, String-out counterpart of executeRegisteredFunction: the argument travels as one
     * String args, and the result comes back as a String instead of an Any.
     */
    public String executeRegisteredFunctionString(de.brivetor.ix.client.IXServerEventsContext ec, String functionName, String args) throws byps.RemoteException {
        byps.BSyncResult<String> asyncResult = new byps.BSyncResult<String>();
        executeRegisteredFunctionString(ec, functionName, args, asyncResult);
        return asyncResult.getResult();
    }
    
    /**
     * Three fields are set, matching the three non-callback parameters, before the request is
     * handed to the transport.
     */
    public void executeRegisteredFunctionString(de.brivetor.ix.client.IXServerEventsContext ec, String functionName, String args, BAsyncResult<String> asyncResult) {
        BRequest_IXServerEvents_executeRegisteredFunctionString req = new BRequest_IXServerEvents_executeRegisteredFunctionString();
        req.ec = ec;
        req.functionName = functionName;
        req.args = args;
        transport.sendMethod(req, asyncResult);
    }
    /**
     * Takes workflow, sord and sordZ, with no lock argument; the value from getResult is discarded
     * since the operation is void.
     */
    public void onBeforeStartWorkFlow(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.WFDiagram workflow, de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.SordZ sordZ) throws byps.RemoteException {
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        onBeforeStartWorkFlow(ec, workflow, sord, sordZ, asyncResult);
        asyncResult.getResult();
    }
    
    /**
     * Each argument is assigned to the request field of the same name; the callback is passed on
     * unchanged.
     */
    public void onBeforeStartWorkFlow(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.WFDiagram workflow, de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.SordZ sordZ, BAsyncResult<Object> asyncResult) {
        BRequest_IXServerEvents_onBeforeStartWorkFlow req = new BRequest_IXServerEvents_onBeforeStartWorkFlow();
        req.ec = ec;
        req.workflow = workflow;
        req.sord = sord;
        req.sordZ = sordZ;
        transport.sendMethod(req, asyncResult);
    }
    /**
     * Same four arguments as onBeforeStartWorkFlow, delegated in the same order.
     */
    public void onAfterStartWorkFlow(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.WFDiagram workflow, de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.SordZ sordZ) throws byps.RemoteException {
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        onAfterStartWorkFlow(ec, workflow, sord, sordZ, asyncResult);
        asyncResult.getResult();
    }
    
    /**
     * Differs from the before variant only in the request class instantiated.
     */
    public void onAfterStartWorkFlow(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.WFDiagram workflow, de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.SordZ sordZ, BAsyncResult<Object> asyncResult) {
        BRequest_IXServerEvents_onAfterStartWorkFlow req = new BRequest_IXServerEvents_onAfterStartWorkFlow();
        req.ec = ec;
        req.workflow = workflow;
        req.sord = sord;
        req.sordZ = sordZ;
        transport.sendMethod(req, asyncResult);
    }
    /**
     * isNew is a primitive boolean placed between act and sord; being primitive it is copied by
     * value and cannot be null.
     */
    public void onBeforeCheckinActivity(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.Activity act, boolean isNew, de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.SordZ sordZ, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        onBeforeCheckinActivity(ec, act, isNew, sord, sordZ, unlockZ, asyncResult);
        asyncResult.getResult();
    }
    
    /**
     * Six fields are set, including isNew, before sendMethod hands the request over.
     */
    public void onBeforeCheckinActivity(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.Activity act, boolean isNew, de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.SordZ sordZ, de.brivetor.ix.client.LockZ unlockZ, BAsyncResult<Object> asyncResult) {
        BRequest_IXServerEvents_onBeforeCheckinActivity req = new BRequest_IXServerEvents_onBeforeCheckinActivity();
        req.ec = ec;
        req.act = act;
        req.isNew = isNew;
        req.sord = sord;
        req.sordZ = sordZ;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }
    /**
     * Same arguments as onBeforeCheckinActivity; the blocking pattern and discarded result are
     * unchanged.
     */
    public void onAfterCheckinActivity(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.Activity act, boolean isNew, de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.SordZ sordZ, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        onAfterCheckinActivity(ec, act, isNew, sord, sordZ, unlockZ, asyncResult);
        asyncResult.getResult();
    }
    
    /**
     * Assignments mirror the before variant one for one.
     */
    public void onAfterCheckinActivity(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.Activity act, boolean isNew, de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.SordZ sordZ, de.brivetor.ix.client.LockZ unlockZ, BAsyncResult<Object> asyncResult) {
        BRequest_IXServerEvents_onAfterCheckinActivity req = new BRequest_IXServerEvents_onAfterCheckinActivity();
        req.ec = ec;
        req.act = act;
        req.isNew = isNew;
        req.sord = sord;
        req.sordZ = sordZ;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }
    /**
     * noteC is the only long-typed parameter name in this stub and appears in both notes hooks.
     * notes and sords are arrays passed by reference.
     */
    public void onBeforeCheckinNotes(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.Note[] notes, de.brivetor.ix.client.Sord[] sords, long noteC, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        onBeforeCheckinNotes(ec, notes, sords, noteC, unlockZ, asyncResult);
        asyncResult.getResult();
    }
    
    /**
     * Both arrays go into the request as the same references the caller passed; the stub neither
     * copies them nor checks that their lengths match.
     */
    public void onBeforeCheckinNotes(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.Note[] notes, de.brivetor.ix.client.Sord[] sords, long noteC, de.brivetor.ix.client.LockZ unlockZ, BAsyncResult<Object> asyncResult) {
        BRequest_IXServerEvents_onBeforeCheckinNotes req = new BRequest_IXServerEvents_onBeforeCheckinNotes();
        req.ec = ec;
        req.notes = notes;
        req.sords = sords;
        req.noteC = noteC;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }
    /**
     * Same five arguments as onBeforeCheckinNotes in the same order.
     */
    public void onAfterCheckinNotes(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.Note[] notes, de.brivetor.ix.client.Sord[] sords, long noteC, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        onAfterCheckinNotes(ec, notes, sords, noteC, unlockZ, asyncResult);
        asyncResult.getResult();
    }
    
    /**
     * Mirrors the before variant; only the request class differs.
     */
    public void onAfterCheckinNotes(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.Note[] notes, de.brivetor.ix.client.Sord[] sords, long noteC, de.brivetor.ix.client.LockZ unlockZ, BAsyncResult<Object> asyncResult) {
        BRequest_IXServerEvents_onAfterCheckinNotes req = new BRequest_IXServerEvents_onAfterCheckinNotes();
        req.ec = ec;
        req.notes = notes;
        req.sords = sords;
        req.noteC = noteC;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }
    /**
     * Carries both an HttpRequestInfo and an HttpResponseInfo together with dv and fileName. As a
     * void operation, nothing of value comes back through getResult.
     */
    public void onFileUploadBuildResponse(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.DocVersion dv, String fileName, de.brivetor.ix.client.HttpRequestInfo requestInfo, de.brivetor.ix.client.HttpResponseInfo responseInfo) throws byps.RemoteException {
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        onFileUploadBuildResponse(ec, dv, fileName, requestInfo, responseInfo, asyncResult);
        asyncResult.getResult();
    }
    
    /**
     * fileName is copied as given; the stub does no check on it being null or empty.
     */
    public void onFileUploadBuildResponse(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.DocVersion dv, String fileName, de.brivetor.ix.client.HttpRequestInfo requestInfo, de.brivetor.ix.client.HttpResponseInfo responseInfo, BAsyncResult<Object> asyncResult) {
        BRequest_IXServerEvents_onFileUploadBuildResponse req = new BRequest_IXServerEvents_onFileUploadBuildResponse();
        req.ec = ec;
        req.dv = dv;
        req.fileName = fileName;
        req.requestInfo = requestInfo;
        req.responseInfo = responseInfo;
        transport.sendMethod(req, asyncResult);
    }
    /**
     * Returns a UserName[] typed through the BSyncResult generic, so the array from getResult is
     * returned as is. ids is an array passed by reference.
     */
    public de.brivetor.ix.client.UserName[] getUserNames(de.brivetor.ix.client.IXServerEventsContext ec, String[] ids, de.brivetor.ix.client.CheckoutUsersZ checkoutUsersZ) throws byps.RemoteException {
        byps.BSyncResult<de.brivetor.ix.client.UserName[]> asyncResult = new byps.BSyncResult<de.brivetor.ix.client.UserName[]>();
        getUserNames(ec, ids, checkoutUsersZ, asyncResult);
        return asyncResult.getResult();
    }
    
    /**
     * ids and checkoutUsersZ are stored unchanged before the request is sent.
     */
    public void getUserNames(de.brivetor.ix.client.IXServerEventsContext ec, String[] ids, de.brivetor.ix.client.CheckoutUsersZ checkoutUsersZ, BAsyncResult<de.brivetor.ix.client.UserName[]> asyncResult) {
        BRequest_IXServerEvents_getUserNames req = new BRequest_IXServerEvents_getUserNames();
        req.ec = ec;
        req.ids = ids;
        req.checkoutUsersZ = checkoutUsersZ;
        transport.sendMethod(req, asyncResult);
    }
    /**
     * The lock argument here is named lockZ rather than unlockZ, and the request field it fills is
     * named lockZ to match.
     */
    public void onReadSord(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.SordZ sordZ, de.brivetor.ix.client.Document doc, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        onReadSord(ec, sord, sordZ, doc, lockZ, asyncResult);
        asyncResult.getResult();
    }
    
    /**
     * doc is copied along with sord and sordZ; all four are references set before sending.
     */
    public void onReadSord(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.SordZ sordZ, de.brivetor.ix.client.Document doc, de.brivetor.ix.client.LockZ lockZ, BAsyncResult<Object> asyncResult) {
        BRequest_IXServerEvents_onReadSord req = new BRequest_IXServerEvents_onReadSord();
        req.ec = ec;
        req.sord = sord;
        req.sordZ = sordZ;
        req.doc = doc;
        req.lockZ = lockZ;
        transport.sendMethod(req, asyncResult);
    }
    /**
     * Returns a boolean unboxed from the Boolean delivered by getResult; as with hasMethod, a null
     * there would throw NullPointerException. lur is a primitive int.
     */
    public boolean onCheckSordAccess(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.SordZ sordZ, int lur, de.brivetor.ix.client.CheckAccessOptions opts) throws byps.RemoteException {
        byps.BSyncResult<Boolean> asyncResult = new byps.BSyncResult<Boolean>();
        onCheckSordAccess(ec, sord, sordZ, lur, opts, asyncResult);
        return asyncResult.getResult();
    }
    
    /**
     * lur and opts complete the request; lur is copied by value, opts by reference.
     */
    public void onCheckSordAccess(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.SordZ sordZ, int lur, de.brivetor.ix.client.CheckAccessOptions opts, BAsyncResult<Boolean> asyncResult) {
        BRequest_IXServerEvents_onCheckSordAccess req = new BRequest_IXServerEvents_onCheckSordAccess();
        req.ec = ec;
        req.sord = sord;
        req.sordZ = sordZ;
        req.lur = lur;
        req.opts = opts;
        transport.sendMethod(req, asyncResult);
    }
    /**
     * userName is a plain String and opts a LoginScriptOptions; the operation is void, so
     * getResult is called only to wait for and surface its outcome.
     */
    public void onBeforeLogin(de.brivetor.ix.client.IXServerEventsContext ec, String userName, de.brivetor.ix.client.LoginScriptOptions opts) throws byps.RemoteException {
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        onBeforeLogin(ec, userName, opts, asyncResult);
        asyncResult.getResult();
    }
    
    /**
     * Three fields are set; there is no Sord argument in this hook.
     */
    public void onBeforeLogin(de.brivetor.ix.client.IXServerEventsContext ec, String userName, de.brivetor.ix.client.LoginScriptOptions opts, BAsyncResult<Object> asyncResult) {
        BRequest_IXServerEvents_onBeforeLogin req = new BRequest_IXServerEvents_onBeforeLogin();
        req.ec = ec;
        req.userName = userName;
        req.opts = opts;
        transport.sendMethod(req, asyncResult);
    }
    /**
     * Returns an EditInfo. The last parameter is named editZ here, while onCreateDoc names the
     * same type editInfoZ; each is stored in a request field with its own name.
     */
    public de.brivetor.ix.client.EditInfo onCreateSord(de.brivetor.ix.client.IXServerEventsContext ec, String parentId, String maskId, de.brivetor.ix.client.EditInfoZ editZ) throws byps.RemoteException {
        byps.BSyncResult<de.brivetor.ix.client.EditInfo> asyncResult = new byps.BSyncResult<de.brivetor.ix.client.EditInfo>();
        onCreateSord(ec, parentId, maskId, editZ, asyncResult);
        return asyncResult.getResult();
    }
    
    /**
     * parentId and maskId are Strings copied as given before sending.
     */
    public void onCreateSord(de.brivetor.ix.client.IXServerEventsContext ec, String parentId, String maskId, de.brivetor.ix.client.EditInfoZ editZ, BAsyncResult<de.brivetor.ix.client.EditInfo> asyncResult) {
        BRequest_IXServerEvents_onCreateSord req = new BRequest_IXServerEvents_onCreateSord();
        req.ec = ec;
        req.parentId = parentId;
        req.maskId = maskId;
        req.editZ = editZ;
        transport.sendMethod(req, asyncResult);
    }
    /**
     * Like onCreateSord but with an extra String docTemplate between maskId and the EditInfoZ
     * argument, so the delegation order must keep docTemplate in fourth place.
     */
    public de.brivetor.ix.client.EditInfo onCreateDoc(de.brivetor.ix.client.IXServerEventsContext ec, String parentId, String maskId, String docTemplate, de.brivetor.ix.client.EditInfoZ editInfoZ) throws byps.RemoteException {
        byps.BSyncResult<de.brivetor.ix.client.EditInfo> asyncResult = new byps.BSyncResult<de.brivetor.ix.client.EditInfo>();
        onCreateDoc(ec, parentId, maskId, docTemplate, editInfoZ, asyncResult);
        return asyncResult.getResult();
    }
    
    /**
     * Four fields follow ec, with editInfoZ as the field name here.
     */
    public void onCreateDoc(de.brivetor.ix.client.IXServerEventsContext ec, String parentId, String maskId, String docTemplate, de.brivetor.ix.client.EditInfoZ editInfoZ, BAsyncResult<de.brivetor.ix.client.EditInfo> asyncResult) {
        BRequest_IXServerEvents_onCreateDoc req = new BRequest_IXServerEvents_onCreateDoc();
        req.ec = ec;
        req.parentId = parentId;
        req.maskId = maskId;
        req.docTemplate = docTemplate;
        req.editInfoZ = editInfoZ;
        transport.sendMethod(req, asyncResult);
    }
    /**
     * This before hook returns a UserInfo[] while onAfterCheckinUsers is void. The same split
     * holds for the map checkin and map delete pairs below.
     */
    public de.brivetor.ix.client.UserInfo[] onBeforeCheckinUsers(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.UserInfo[] userInfos, de.brivetor.ix.client.CheckinUsersZ checkinUsersZ, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
        byps.BSyncResult<de.brivetor.ix.client.UserInfo[]> asyncResult = new byps.BSyncResult<de.brivetor.ix.client.UserInfo[]>();
        onBeforeCheckinUsers(ec, userInfos, checkinUsersZ, unlockZ, asyncResult);
        return asyncResult.getResult();
    }
    
    /**
     * userInfos is stored as the reference given; the array returned later comes separately
     * through the callback.
     */
    public void onBeforeCheckinUsers(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.UserInfo[] userInfos, de.brivetor.ix.client.CheckinUsersZ checkinUsersZ, de.brivetor.ix.client.LockZ unlockZ, BAsyncResult<de.brivetor.ix.client.UserInfo[]> asyncResult) {
        BRequest_IXServerEvents_onBeforeCheckinUsers req = new BRequest_IXServerEvents_onBeforeCheckinUsers();
        req.ec = ec;
        req.userInfos = userInfos;
        req.checkinUsersZ = checkinUsersZ;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }
    /**
     * Same arguments as onBeforeCheckinUsers, but the BSyncResult is typed Object and its value is
     * dropped.
     */
    public void onAfterCheckinUsers(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.UserInfo[] userInfos, de.brivetor.ix.client.CheckinUsersZ checkinUsersZ, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        onAfterCheckinUsers(ec, userInfos, checkinUsersZ, unlockZ, asyncResult);
        asyncResult.getResult();
    }
    
    /**
     * Mirrors the before variant field by field.
     */
    public void onAfterCheckinUsers(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.UserInfo[] userInfos, de.brivetor.ix.client.CheckinUsersZ checkinUsersZ, de.brivetor.ix.client.LockZ unlockZ, BAsyncResult<Object> asyncResult) {
        BRequest_IXServerEvents_onAfterCheckinUsers req = new BRequest_IXServerEvents_onAfterCheckinUsers();
        req.ec = ec;
        req.userInfos = userInfos;
        req.checkinUsersZ = checkinUsersZ;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }
    /**
     * Returns a KeyValue[]. objId is a primitive int set between the String id and the data array.
     */
    public de.brivetor.ix.client.KeyValue[] onBeforeCheckinMap(de.brivetor.ix.client.IXServerEventsContext ec, String domainName, String id, int objId, de.brivetor.ix.client.KeyValue[] data, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
        byps.BSyncResult<de.brivetor.ix.client.KeyValue[]> asyncResult = new byps.BSyncResult<de.brivetor.ix.client.KeyValue[]>();
        onBeforeCheckinMap(ec, domainName, id, objId, data, unlockZ, asyncResult);
        return asyncResult.getResult();
    }
    
    /**
     * domainName, id, objId and data are all set before the lock argument and the send.
     */
    public void onBeforeCheckinMap(de.brivetor.ix.client.IXServerEventsContext ec, String domainName, String id, int objId, de.brivetor.ix.client.KeyValue[] data, de.brivetor.ix.client.LockZ unlockZ, BAsyncResult<de.brivetor.ix.client.KeyValue[]> asyncResult) {
        BRequest_IXServerEvents_onBeforeCheckinMap req = new BRequest_IXServerEvents_onBeforeCheckinMap();
        req.ec = ec;
        req.domainName = domainName;
        req.id = id;
        req.objId = objId;
        req.data = data;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }
    /**
     * Same arguments as onBeforeCheckinMap, but void, so only the outcome of getResult matters,
     * not its value.
     */
    public void onAfterCheckinMap(de.brivetor.ix.client.IXServerEventsContext ec, String domainName, String id, int objId, de.brivetor.ix.client.KeyValue[] data, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        onAfterCheckinMap(ec, domainName, id, objId, data, unlockZ, asyncResult);
        asyncResult.getResult();
    }
    
    /**
     * Assignments match the before variant one for one.
     */
    public void onAfterCheckinMap(de.brivetor.ix.client.IXServerEventsContext ec, String domainName, String id, int objId, de.brivetor.ix.client.KeyValue[] data, de.brivetor.ix.client.LockZ unlockZ, BAsyncResult<Object> asyncResult) {
        BRequest_IXServerEvents_onAfterCheckinMap req = new BRequest_IXServerEvents_onAfterCheckinMap();
        req.ec = ec;
        req.domainName = domainName;
        req.id = id;
        req.objId = objId;
        req.data = data;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }
    /**
     * Returns a String[] taken from getResult; keyNames is also a String[] passed by reference.
     */
    public String[] onBeforeDeleteMap(de.brivetor.ix.client.IXServerEventsContext ec, String domainName, String id, String[] keyNames, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
        byps.BSyncResult<String[]> asyncResult = new byps.BSyncResult<String[]>();
        onBeforeDeleteMap(ec, domainName, id, keyNames, unlockZ, asyncResult);
        return asyncResult.getResult();
    }
    
    /**
     * The request carries domainName, id, keyNames and unlockZ before it is sent.
     */
    public void onBeforeDeleteMap(de.brivetor.ix.client.IXServerEventsContext ec, String domainName, String id, String[] keyNames, de.brivetor.ix.client.LockZ unlockZ, BAsyncResult<String[]> asyncResult) {
        BRequest_IXServerEvents_onBeforeDeleteMap req = new BRequest_IXServerEvents_onBeforeDeleteMap();
        req.ec = ec;
        req.domainName = domainName;
        req.id = id;
        req.keyNames = keyNames;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }
    /**
     * Same arguments as onBeforeDeleteMap; no value is returned.
     */
    public void onAfterDeleteMap(de.brivetor.ix.client.IXServerEventsContext ec, String domainName, String id, String[] keyNames, de.brivetor.ix.client.LockZ unlockZ) throws byps.RemoteException {
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        onAfterDeleteMap(ec, domainName, id, keyNames, unlockZ, asyncResult);
        asyncResult.getResult();
    }
    
    /**
     * Mirrors the before variant; only the request class differs.
     */
    public void onAfterDeleteMap(de.brivetor.ix.client.IXServerEventsContext ec, String domainName, String id, String[] keyNames, de.brivetor.ix.client.LockZ unlockZ, BAsyncResult<Object> asyncResult) {
        BRequest_IXServerEvents_onAfterDeleteMap req = new BRequest_IXServerEvents_onAfterDeleteMap();
        req.ec = ec;
        req.domainName = domainName;
        req.id = id;
        req.keyNames = keyNames;
        req.unlockZ = unlockZ;
        transport.sendMethod(req, asyncResult);
    }
    /**
     * Carries a WFNode and a UserInfo besides the workflow; flags is a primitive int, and the lock
     * argument is named lockZ.
     */
    public void onBeforeTakeWorkFlowNode(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.WFDiagram workflow, de.brivetor.ix.client.WFNode node, de.brivetor.ix.client.UserInfo user, int flags, de.brivetor.ix.client.LockZ lockZ) throws byps.RemoteException {
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        onBeforeTakeWorkFlowNode(ec, workflow, node, user, flags, lockZ, asyncResult);
        asyncResult.getResult();
    }
    
    /**
     * Six fields are set, including flags by value, before sendMethod.
     */
    public void onBeforeTakeWorkFlowNode(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.WFDiagram workflow, de.brivetor.ix.client.WFNode node, de.brivetor.ix.client.UserInfo user, int flags, de.brivetor.ix.client.LockZ lockZ, BAsyncResult<Object> asyncResult) {
        BRequest_IXServerEvents_onBeforeTakeWorkFlowNode req = new BRequest_IXServerEvents_onBeforeTakeWorkFlowNode();
        req.ec = ec;
        req.workflow = workflow;
        req.node = node;
        req.user = user;
        req.flags = flags;
        req.lockZ = lockZ;
        transport.sendMethod(req, asyncResult);
    }
    /**
     * Takes only findInfo and sordZ beyond ec; the value from getResult is discarded.
     */
    public void onBeforeFindSords(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.FindInfo findInfo, de.brivetor.ix.client.SordZ sordZ) throws byps.RemoteException {
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        onBeforeFindSords(ec, findInfo, sordZ, asyncResult);
        asyncResult.getResult();
    }
    
    /**
     * Two arguments copied, then the request is sent with the caller's callback.
     */
    public void onBeforeFindSords(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.FindInfo findInfo, de.brivetor.ix.client.SordZ sordZ, BAsyncResult<Object> asyncResult) {
        BRequest_IXServerEvents_onBeforeFindSords req = new BRequest_IXServerEvents_onBeforeFindSords();
        req.ec = ec;
        req.findInfo = findInfo;
        req.sordZ = sordZ;
        transport.sendMethod(req, asyncResult);
    }
    /**
     * Adds a FindInfoAsInternalSQL findSql after the arguments of onBeforeFindSords.
     */
    public void onBeforeFindSordsInternalSQL(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.FindInfo findInfo, de.brivetor.ix.client.SordZ sordZ, de.brivetor.ix.client.FindInfoAsInternalSQL findSql) throws byps.RemoteException {
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        onBeforeFindSordsInternalSQL(ec, findInfo, sordZ, findSql, asyncResult);
        asyncResult.getResult();
    }
    
    /**
     * findSql is set last; all four fields are in place before sending.
     */
    public void onBeforeFindSordsInternalSQL(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.FindInfo findInfo, de.brivetor.ix.client.SordZ sordZ, de.brivetor.ix.client.FindInfoAsInternalSQL findSql, BAsyncResult<Object> asyncResult) {
        BRequest_IXServerEvents_onBeforeFindSordsInternalSQL req = new BRequest_IXServerEvents_onBeforeFindSordsInternalSQL();
        req.ec = ec;
        req.findInfo = findInfo;
        req.sordZ = sordZ;
        req.findSql = findSql;
        transport.sendMethod(req, asyncResult);
    }
    /**
     * Takes the FindResult alongside the FindInfo and SordZ.
     */
    public void onFindSordsResult(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.FindInfo findInfo, de.brivetor.ix.client.SordZ sordZ, de.brivetor.ix.client.FindResult findResult) throws byps.RemoteException {
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        onFindSordsResult(ec, findInfo, sordZ, findResult, asyncResult);
        asyncResult.getResult();
    }
    
    /**
     * Three arguments after ec are copied into the request before sending.
     */
    public void onFindSordsResult(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.FindInfo findInfo, de.brivetor.ix.client.SordZ sordZ, de.brivetor.ix.client.FindResult findResult, BAsyncResult<Object> asyncResult) {
        BRequest_IXServerEvents_onFindSordsResult req = new BRequest_IXServerEvents_onFindSordsResult();
        req.ec = ec;
        req.findInfo = findInfo;
        req.sordZ = sordZ;
        req.findResult = findResult;
        transport.sendMethod(req, asyncResult);
    }
    /**
     * findInfo is typed Object here, not FindInfo as in the other find hooks, so the compiler
     * accepts any object and the stub stores it unchanged.
     */
    public void onFindClose(de.brivetor.ix.client.IXServerEventsContext ec, Object findInfo) throws byps.RemoteException {
        byps.BSyncResult<Object> asyncResult = new byps.BSyncResult<Object>();
        onFindClose(ec, findInfo, asyncResult);
        asyncResult.getResult();
    }
    
    /**
     * Only ec and findInfo are set; no check on the runtime type of findInfo happens here.
     */
    public void onFindClose(de.brivetor.ix.client.IXServerEventsContext ec, Object findInfo, BAsyncResult<Object> asyncResult) {
        BRequest_IXServerEvents_onFindClose req = new BRequest_IXServerEvents_onFindClose();
        req.ec = ec;
        req.findInfo = findInfo;
        transport.sendMethod(req, asyncResult);
    }
    /**
     * Returns an InheritKeywordingResult. reserved is an Object passed through untouched, and
     * okeyNames is a String array passed by reference.
     */
    public de.brivetor.ix.client.InheritKeywordingResult onInheritKeywording(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.Sord parentSord, String[] okeyNames, Object reserved) throws byps.RemoteException {
        byps.BSyncResult<de.brivetor.ix.client.InheritKeywordingResult> asyncResult = new byps.BSyncResult<de.brivetor.ix.client.InheritKeywordingResult>();
        onInheritKeywording(ec, sord, parentSord, okeyNames, reserved, asyncResult);
        return asyncResult.getResult();
    }
    
    /**
     * sord and parentSord are stored in that order, matching this signature rather than the
     * reversed order of the delete hooks.
     */
    public void onInheritKeywording(de.brivetor.ix.client.IXServerEventsContext ec, de.brivetor.ix.client.Sord sord, de.brivetor.ix.client.Sord parentSord, String[] okeyNames, Object reserved, BAsyncResult<de.brivetor.ix.client.InheritKeywordingResult> asyncResult) {
        BRequest_IXServerEvents_onInheritKeywording req = new BRequest_IXServerEvents_onInheritKeywording();
        req.ec = ec;
        req.sord = sord;
        req.parentSord = parentSord;
        req.okeyNames = okeyNames;
        req.reserved = reserved;
        transport.sendMethod(req, asyncResult);
    }
    
}
