/*
 * Dispatches each server event to a list of registered handlers, calling a handler only if its
 * hasMethod reports the event name. Before-events, reads, access checks, user-name lookups and
 * file-upload responses run the handlers one after another on the calling thread. Most
 * after-events replace the context's ExecContext and then queue one Runnable per handler on the
 * thread pool, returning without waiting. Most events first call lockGuidForScript with the event
 * name and a key built from the arguments; if that returns false, no handler runs.
 */
package de.brivetor.ix.scripting;

import de.brivetor.ix.client.Activity;
import de.brivetor.ix.client.Any;
import de.brivetor.ix.client.CheckAccessOptions;
import de.brivetor.ix.client.CheckoutUsersZ;
import de.brivetor.ix.client.DeleteOptions;
import de.brivetor.ix.client.DocVersion;
import de.brivetor.ix.client.Document;
import de.brivetor.ix.client.HttpRequestInfo;
import de.brivetor.ix.client.HttpResponseInfo;
import de.brivetor.ix.client.IXServerEvents;
import de.brivetor.ix.client.IXServerEventsContext;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.Reminder;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.client.UserName;
import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.IXException;
import de.brivetor.utils.net.RemoteException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Composed event handler implementation for configuring and executing the IX server events.
 */
public class IXServerEventsList implements IXServerEvents
{
	private static final Log		log	= LogFactory.getLog(IXServerEventsList.class);

	/**
	 * Handlers are consulted in the order they were added; for first-match methods this order
	 * decides which handler answers.
	 */
	protected List<IXServerEvents>	eventHandlers = new ArrayList<IXServerEvents>();

	/**
	 * Receives one Runnable per handler for each asynchronous after-event.
	 */
	protected EventThreads threadPool;
	
	public IXServerEventsList(EventThreads threadPool)
	{
		this.threadPool = threadPool;
	}
	
	/**
	 * Adds a new event handler to the handler list
	 */
	public void addHandler(IXServerEvents handler)
	{
		eventHandlers.add(handler);
	}

	/**
	 * returns a name specifying this handler
	 */
	public String getAppInfo(IXServerEventsContext ec) throws RemoteException
	{
		// Reports the composite's own class name, not the name of any contained handler.
		return getClass().getName();
	}

	/**
	 * returns <code>true</code> for the given method name if at least one of
	 * the handlers has this method configured
	 */
	public boolean hasMethod(IXServerEventsContext ec, String methodName) throws RemoteException
	{
		// Stops at the first handler that reports the method; with an empty list the result is
		// false.
		for (IXServerEvents handler : eventHandlers)
			if (handler.hasMethod(ec, methodName))
				return true;

		return false;
	}
	
	/**
	 * Builds the warning text for a failed asynchronous handler; the handler's app info is
	 * appended only if getAppInfo succeeds, otherwise that RemoteException is logged at debug
	 * level and the bare message is returned.
	 */
	protected String internalMakeWarnOnException(IXServerEvents handler, IXServerEventsContext ec) {
		String msg = "Failed to execute event";
		try {
			msg += ", handler.appInfo=" + handler.getAppInfo(ec); 
		} catch (RemoteException e) {
			log.debug(e);
		}
		return msg;
	}	
	
	static private void prepareAsyncContext(IXServerEventsContext ec) {
		// Replaces the context's helper with a new ExecContext constructed from the current one;
		// because the queued Runnables capture ec itself, each task reads this new context when it
		// calls getExecContext.
		ec.dbHelper = new ExecContext((ExecContext) ec.dbHelper);
	}
	
	static private ExecContext getExecContext(IXServerEventsContext ec) {
		// Assumes dbHelper holds an ExecContext; any other type fails here with a
		// ClassCastException.
		return (ExecContext)ec.dbHelper;
	}
	
	/**
	 * Invokes the handler methods of all configured handlers which implement
	 * {@link #onAfterCheckinDocEnd(IXServerEventsContext, Sord, Sord, Sord, Document, SordZ, LockZ)}
	 */
	public void onAfterCheckinDocEnd(
			final IXServerEventsContext ec,
			final Sord sord,
			final Sord sordDB,
			final Sord parentSord,
			final Document doc,
			final SordZ sordZ,
			final LockZ unlockZ) throws RemoteException
	{
		// Keyed by event name and the sord's guid; when the lock is refused the event is dropped
		// for every handler and the method returns normally.
		if (!getExecContext(ec).lockGuidForScript("onAfterCheckinDocEnd", sord.getGuid()))
			return;
		
		// Runs only after the lock succeeded and before any task is queued, so every task sees the
		// replaced helper.
		prepareAsyncContext(ec);
		
		// One task per handler, so a slow or failing handler does not hold back the others and the
		// caller gets control back at once.
		for (final IXServerEvents handler : eventHandlers) {
			Runnable r = new Runnable() {
				public void run() {
					try {
						if(handler.hasMethod(ec, "onAfterCheckinDocEnd"))
							handler.onAfterCheckinDocEnd(ec, sord, sordDB, parentSord, doc, sordZ, unlockZ);
					} 
					catch (RemoteException e)
					{
						// Only RemoteException is caught and logged as a warning; the other queued
						// handlers still run in their own tasks.
						log.warn(internalMakeWarnOnException(handler, ec), e);
					}
					finally {
						// Runs whether or not the handler had the method or threw.
						getExecContext(ec).unlockGuidForScript("onAfterCheckinDocEnd", sord.getGuid());	
					}
				}
			};
			threadPool.execute(r);			
		}
	}
	
	/**
	 * Invokes the handler methods of all configured handlers which implement
	 * {@link #onAfterCheckinSord(IXServerEventsContext, Sord, Sord, Sord, SordZ, LockZ)}
	 */
	public void onAfterCheckinSord(
			final IXServerEventsContext ec,
			final Sord sord,
			final Sord sordDB,
			final Sord parentSord,
			final SordZ sordZ,
			final LockZ unlockZ) throws RemoteException
	{
		// Same lock key rule as onAfterCheckinDocEnd: event name plus the sord's guid.
		if (!getExecContext(ec).lockGuidForScript("onAfterCheckinSord", sord.getGuid()))
			return;

		prepareAsyncContext(ec);
		
		for (final IXServerEvents handler : eventHandlers) {
			Runnable r = new Runnable() {
				
				public void run() {
					try {
						if(handler.hasMethod(ec, "onAfterCheckinSord"))
							handler.onAfterCheckinSord(ec, sord, sordDB, parentSord, sordZ, unlockZ);
					} 
					catch (RemoteException e)
					{
						// A failing handler is logged and does not affect the tasks of the other
						// handlers.
						log.warn(internalMakeWarnOnException(handler, ec), e);
					} 
					finally {
						getExecContext(ec).unlockGuidForScript("onAfterCheckinSord", sord.getGuid());
					}
				}
			};
			threadPool.execute(r);			
		}
	}

	/**
	 * Invokes the handler methods of all configured handlers which implement
	 * {@link #onAfterDeleteSord(IXServerEventsContext, Sord, Sord, LockZ, DeleteOptions, boolean)}
	 */
	public void onAfterDeleteSord(final IXServerEventsContext ec,
			final Sord parentSord,
			final Sord sord,
			final LockZ unlockZ,
			final DeleteOptions delOpts,
			final boolean ret) throws RemoteException
	{
		// The key joins the string forms of both Sord objects, so it depends on Sord.toString; if
		// the parent prints as "A" and the entry as "B", the key is "A-B".
		final String lockKey = parentSord + "-" + sord;
		if (!getExecContext(ec).lockGuidForScript("onAfterDeleteSord", lockKey))
			return;

		prepareAsyncContext(ec);
		
		for (final IXServerEvents handler : eventHandlers) {
			Runnable r = new Runnable() {
				public void run() {
					try {
						if (handler.hasMethod(ec, "onAfterDeleteSord"))
							handler.onAfterDeleteSord(ec, parentSord, sord, unlockZ, delOpts, ret);
					} 
					catch (RemoteException e)
					{
						log.warn(internalMakeWarnOnException(handler, ec), e);
					} 
					finally {
						getExecContext(ec).unlockGuidForScript("onAfterDeleteSord", lockKey);
					}
				}
			};
			// Each handler gets its own task; the method returns before any handler has finished.
			threadPool.execute(r);			
		}
	}
	
	/**
	 * Invokes the handler methods of all configured handlers which implement
	 * {@link #onAfterRefSord(IXServerEventsContext, Sord, Sord, Sord, int)}
	 */
	public void onAfterRefSord(final IXServerEventsContext ec,
			final Sord parentSordOld, final Sord parentSordNew, final Sord sord,
			final int manSortIndex) throws RemoteException
	{
		// Built from the new parent, not the old one: moving the same entry under the same new
		// parent yields the same key whatever its former parent was.
		final String lockKey = parentSordNew + "-" + sord;
		if (!getExecContext(ec).lockGuidForScript("onAfterRefSord", lockKey))
			return;

		prepareAsyncContext(ec);
		
		for (final IXServerEvents handler : eventHandlers) {
			Runnable r = new Runnable() {
				public void run() {
					try {
						if (handler.hasMethod(ec, "onAfterRefSord"))
							handler.onAfterRefSord(ec, parentSordOld, parentSordNew, sord, manSortIndex);
					}	
					catch (RemoteException e)
					{
						log.warn(internalMakeWarnOnException(handler, ec), e);
					} 
					finally {
						getExecContext(ec).unlockGuidForScript("onAfterRefSord", lockKey);						
					}
				}
			};
			threadPool.execute(r);			
		}
	}

	/**
	 * Invokes the handler methods of all configured handlers which implement
	 * {@link #onBeforeCheckinDocEnd(IXServerEventsContext, Sord, Sord, Sord, Document, SordZ, LockZ)}
	 */
	public void onBeforeCheckinDocEnd(IXServerEventsContext ec, Sord sord,
			Sord sordDB, Sord parentSord, Document doc, SordZ sordZ,
			LockZ unlockZ) throws RemoteException
	{
		if (!getExecContext(ec).lockGuidForScript("onBeforeCheckinDocEnd", sord.getGuid()))
			return;

		// Synchronous: a RemoteException from one handler propagates to the caller and skips the
		// remaining handlers, while finally still releases the lock.
		try {
			for (IXServerEvents handler : eventHandlers)
				if (handler.hasMethod(ec, "onBeforeCheckinDocEnd"))
					handler.onBeforeCheckinDocEnd(ec, sord, sordDB,
							parentSord, doc, sordZ, unlockZ);
		} finally {
			getExecContext(ec).unlockGuidForScript("onBeforeCheckinDocEnd", sord.getGuid());
		}
	}
	
	/**
	 * Invokes the handler methods of all configured handlers which implement
	 * {@link #onBeforeCheckinSord(IXServerEventsContext, Sord, Sord, Sord, SordZ, LockZ)}
	 */
	public void onBeforeCheckinSord(IXServerEventsContext ec,
			Sord sord, Sord sordDB, Sord parentSord, SordZ sordZ, LockZ unlockZ) throws RemoteException
	{
		// The lock key is the sord's guid, as in the other check-in events.
		if (!getExecContext(ec).lockGuidForScript("onBeforeCheckinSord", sord.getGuid()))
			return;

		try {
			for (IXServerEvents handler : eventHandlers)
				if (handler.hasMethod(ec, "onBeforeCheckinSord"))
					handler.onBeforeCheckinSord(ec, sord, sordDB, parentSord, sordZ, unlockZ);
		} finally {
			getExecContext(ec).unlockGuidForScript("onBeforeCheckinSord", sord.getGuid());
		}
	}

	/**
	 * Invokes the handler methods of all configured handlers which implement
	 * {@link #onBeforeDeleteSord(IXServerEventsContext, Sord, Sord, LockZ, DeleteOptions)}
	 */
	public void onBeforeDeleteSord(IXServerEventsContext ec,
			Sord parentSord, Sord sord, LockZ unlockZ, DeleteOptions delOpts) throws RemoteException
	{
		// Same "parent-entry" key as onAfterDeleteSord, built from the two Sord string forms.
		String lockKey = parentSord + "-" + sord;
		if (!getExecContext(ec).lockGuidForScript("onBeforeDeleteSord", lockKey))
			return;

		try {
			for (IXServerEvents handler : eventHandlers)
				if (handler.hasMethod(ec, "onBeforeDeleteSord"))
					handler.onBeforeDeleteSord(ec, parentSord, sord, unlockZ, delOpts);
		} finally {
			getExecContext(ec).unlockGuidForScript("onBeforeDeleteSord", lockKey);						
		}
	}

	/**
	 * Invokes the handler methods of all configured handlers which implement
	 * {@link #onBeforeRefSord(IXServerEventsContext, Sord, Sord, Sord, int)}
	 */
	public void onBeforeRefSord(IXServerEventsContext ec,
			Sord parentSordOld, Sord parentSordNew, Sord sord, int manSortIndex)
			throws RemoteException
	{
		// Keyed by the new parent and the entry, matching onAfterRefSord.
		String lockKey = parentSordNew + "-" + sord;
		if (!getExecContext(ec).lockGuidForScript("onBeforeRefSord", lockKey))
			return;

		try {
			for (IXServerEvents handler : eventHandlers)
				if (handler.hasMethod(ec, "onBeforeRefSord"))
					handler.onBeforeRefSord(ec, parentSordOld, parentSordNew, sord, manSortIndex);
		} finally {
			getExecContext(ec).unlockGuidForScript("onBeforeRefSord", lockKey);						
		}
	}
	
	/**
	 * Invokes the handler methods of all configured handlers which implement
	 * {@link #onAfterEndEditWorkFlowNode(IXServerEventsContext, WFDiagram, int, Sord, SordZ)}
	 */
	public void onAfterEndEditWorkFlowNode(final IXServerEventsContext ec,
			final WFDiagram workflow, final int nodeId, final Sord sord, final SordZ sordZ)
			throws RemoteException {
		// Combines the workflow guid and the node id; a workflow guid "G" and node 3 give the key
		// "G-3".
		final String lockKey = workflow.getGuid() + "-" + nodeId;
		if (!getExecContext(ec).lockGuidForScript("onAfterEndEditWorkFlowNode", lockKey))
			return;

		prepareAsyncContext(ec);
		
		for (final IXServerEvents handler : eventHandlers) {
			Runnable r = new Runnable() {
				public void run() {
					try {
						if (handler.hasMethod(ec, "onAfterEndEditWorkFlowNode"))
							handler.onAfterEndEditWorkFlowNode(ec, workflow,
									nodeId, sord, sordZ);
					} 
					catch (RemoteException e)
					{
						log.warn(internalMakeWarnOnException(handler, ec), e);
					} 					finally {
						getExecContext(ec).unlockGuidForScript("onAfterEndEditWorkFlowNode", lockKey);						
					}
				}
			};
			threadPool.execute(r);			
		}
	}

	/**
	 * Invokes the handler methods of all configured handlers which implement
	 * {@link #onAfterCheckinReminder(IXServerEventsContext, Reminder[], Sord, SordZ, LockZ)}
	 */
	public void onAfterCheckinReminder(final IXServerEventsContext ec,
			final Reminder[] remiArray, final Sord sord, final SordZ sordZ, final LockZ lockZ)
			throws RemoteException
	{
		// Arrays.toString lists each reminder's string form, e.g. "[r1, r2]"; an empty array gives
		// "[]" and a null array gives "null", so those calls share one key.
		final String lockKey = Arrays.toString(remiArray);
		if (!getExecContext(ec).lockGuidForScript("onAfterCheckinReminder", lockKey))
			return;

		prepareAsyncContext(ec);
		
		for (final IXServerEvents handler : eventHandlers) {
			Runnable r = new Runnable() {
				public void run() {
					try {
						if (handler.hasMethod(ec, "onAfterCheckinReminder"))
							handler.onAfterCheckinReminder(ec, remiArray,
									sord, sordZ, lockZ);
					}	
					catch (RemoteException e)
					{
						log.warn(internalMakeWarnOnException(handler, ec), e);
					} 
					finally {
						getExecContext(ec).unlockGuidForScript("onAfterCheckinReminder", lockKey);						
					}
				}
			};
			threadPool.execute(r);			
		}
	}

	/**
	 * Invokes the handler methods of all configured handlers which implement
	 * {@link #onAfterStartWorkFlow(IXServerEventsContext, WFDiagram, Sord, SordZ)}
	 */
	public void onAfterStartWorkFlow(final IXServerEventsContext ec,
			final WFDiagram workflow, final Sord sord, final SordZ sordZ)
			throws RemoteException
	{
		// No lock is taken for this event, so its tasks have no finally block to release one.
		prepareAsyncContext(ec);
		
		for (final IXServerEvents handler : eventHandlers) {
			Runnable r = new Runnable() {
				public void run() {
					try {
						if (handler.hasMethod(ec, "onAfterStartWorkFlow"))
							handler.onAfterStartWorkFlow(ec, workflow, sord,
								sordZ);
					} 
					catch (RemoteException e)
					{
						// Failures are logged per handler; the remaining handlers' tasks are
						// unaffected.
						log.warn(internalMakeWarnOnException(handler, ec), e);
					}
				}
			};
			threadPool.execute(r);			
		}
	}

	/**
	 * Executes the function on the first handler which has it configured.
	 */
	public Any executeRegisteredFunction(IXServerEventsContext ec,
			String functionName, Any args) throws RemoteException
	{
		// The first handler that reports the function name executes it; later handlers are not
		// consulted even if they also have it.
		for (IXServerEvents handler : eventHandlers)
			if (handler.hasMethod(ec, functionName))
				return handler.executeRegisteredFunction(ec, functionName, args);

		// Reached only when no handler has the function; the not-found error is dumped and then
		// wrapped in a RemoteException with an empty message, so the caller always gets an
		// exception here.
		IXException _e = IXException.createNotFound((ExecContext)ec.dbHelper, "functionName", functionName);
		_e.dump();
		throw new RemoteException("", _e); 
	}

	/**
	 * Invokes the handler methods of all configured handlers which implement
	 * {@link #onBeforeCheckinActivity(IXServerEventsContext, Activity, boolean, Sord, SordZ, LockZ)}
	 */
	public void onBeforeCheckinActivity(IXServerEventsContext ec,
			Activity act, boolean isNew, Sord sord, SordZ sordZ, final LockZ unlockZ)
			throws RemoteException {
		
		// Keyed by the activity guid alone, independent of the sord.
		String lockKey = act.getGuid();
		if (!getExecContext(ec).lockGuidForScript("onBeforeCheckinActivity", lockKey))
			return;

		try {
			for (IXServerEvents handler : eventHandlers)
				if (handler.hasMethod(ec, "onBeforeCheckinActivity"))
					handler.onBeforeCheckinActivity(ec, act, isNew, sord, sordZ, unlockZ);
		} finally {
			getExecContext(ec).unlockGuidForScript("onBeforeCheckinActivity", lockKey);						
		}
	}

	/**
	 * Invokes the handler methods of all configured handlers which implement
	 * {@link #onAfterCheckinActivity(IXServerEventsContext, Activity, boolean, Sord, SordZ, LockZ)}
	 */
	public void onAfterCheckinActivity(final IXServerEventsContext ec,
			final Activity act, final boolean isNew, final Sord sord, final SordZ sordZ, final LockZ unlockZ)
			throws RemoteException {
		// Same activity-guid key as onBeforeCheckinActivity, but released in each queued task
		// rather than on the calling thread.
		final String lockKey = act.getGuid();
		if (!getExecContext(ec).lockGuidForScript("onAfterCheckinActivity", lockKey))
			return;

		prepareAsyncContext(ec);
		
		for (final IXServerEvents handler : eventHandlers) {
			Runnable r = new Runnable() {
				public void run() {
					try {
						if (handler.hasMethod(ec, "onAfterCheckinActivity"))
							handler.onAfterCheckinActivity(ec, act, isNew, sord, sordZ, unlockZ);
					} 
					catch (RemoteException e)
					{
						log.warn(internalMakeWarnOnException(handler, ec), e);
					} 
					finally {
						getExecContext(ec).unlockGuidForScript("onAfterCheckinActivity", lockKey);						
					}
				}
			};
			threadPool.execute(r);			
		}
	}
	
	/**
	 * Invokes the handler methods of all configured handlers which implement 
	 * {@link #onFileUploadBuildResponse(IXServerEventsContext, DocVersion, String, HttpRequestInfo, HttpResponseInfo)}
	 */
	public void onFileUploadBuildResponse(
				  final IXServerEventsContext ec,
				  final DocVersion dv, final String filePath,
				  final HttpRequestInfo httpServletRequest,
				  final HttpResponseInfo httpServletResponse)
		throws RemoteException {
		
		// No lock and no thread pool: every handler with the method is called in order, and an
		// exception stops the loop and reaches the caller.
		for (final IXServerEvents handler : eventHandlers) {
			if (handler.hasMethod(ec, "onFileUploadBuildResponse"))
				handler.onFileUploadBuildResponse(ec, dv, filePath, httpServletRequest, httpServletResponse);
		}
	}

	/**
	 * Returns the first answer from a handler that has getUserNames, or null when none has it or
	 * the lock is refused.
	 */
	public UserName[] getUserNames(IXServerEventsContext ec, String[] ids, CheckoutUsersZ checkoutUsersZ)
			throws RemoteException {
		
		// Uses a fixed empty key, so every getUserNames call through the same ExecContext competes
		// for one lock; a refused lock gives null, the same result as no handler.
		if (!getExecContext(ec).lockGuidForScript("getUserNames", ""))
			return null;
		
		try {
			for (IXServerEvents handler : eventHandlers)
				if (handler.hasMethod(ec, "getUserNames"))
					return handler.getUserNames(ec, ids, checkoutUsersZ);
			return null;
		}
		finally {
			// The finally runs after the handler's result is computed and before it reaches the
			// caller.
			getExecContext(ec).unlockGuidForScript("getUserNames", "");
		}
	}

	@Override
	public void onReadSord(IXServerEventsContext ec, Sord sord, SordZ sordZ,
			Document doc, LockZ lockZ) throws RemoteException
	{
		// A null sord skips locking, but the handlers still run and receive the null sord; the
		// unlock below is skipped for the same case.
		if (sord != null && !getExecContext(ec).lockGuidForScript("onReadSord", sord.getGuid()))	
			return;

		try {
			for (IXServerEvents handler : eventHandlers)
				if (handler.hasMethod(ec, "onReadSord"))
					handler.onReadSord(ec, sord, sordZ, doc, lockZ);
		} finally {
			if (sord != null)
				getExecContext(ec).unlockGuidForScript("onReadSord", sord.getGuid());						
		}
	}

	/**
	 * Access is granted only if every handler that has the method agrees.
	 */
	@Override
	public boolean onCheckSordAccess(IXServerEventsContext ec, Sord sord,
			SordZ sordZ, int lur, CheckAccessOptions opts)
			throws RemoteException
	{
		// A refused lock grants access without asking any handler.
		if (!getExecContext(ec).lockGuidForScript("onCheckSordAccess", sord.getGuid()))
			return true;

		try {
			for (IXServerEvents handler : eventHandlers) {
				if (handler.hasMethod(ec, "onCheckSordAccess")) {
					// The first handler returning false denies access and stops the loop; with no
					// handlers, or none having the method, the result is true.
					if (!handler.onCheckSordAccess(ec, sord, sordZ, lur, opts))
						return false;
				}
			}

			return true;
		} finally {
			getExecContext(ec).unlockGuidForScript("onCheckSordAccess", sord.getGuid());						
		}
	}

}
