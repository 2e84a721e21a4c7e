/*
 * Keeps the ExecContext of the current thread. setExecContext stores it and replaces its logFnct
 * with a new LogFunction, saving the previous function. removeExecContext puts the saved function
 * back and clears the thread's entry, so the two calls must be paired on the same thread.
 * getExecContext returns null when nothing is set and discards the empty entry it created.
 */
package de.brivetor.ix.scripting;

import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.LogFunction;

public class ScriptThreadContext {

	static protected class Context {
		public ExecContext ec;
		public LogFunction orgLogFnct;
	}

	protected static ThreadLocal<Context> scriptThreadContext = new ThreadLocal<Context>() {
		@Override
		protected synchronized Context initialValue() {
			return new Context();
		}
	};

	public static ExecContext getExecContext() {
		Context threadCtx = scriptThreadContext.get();
		if (threadCtx.ec == null) {
			scriptThreadContext.remove();
		}
		return threadCtx.ec;
	}

	public static void setExecContext(ExecContext ec) {
		Context threadCtx = scriptThreadContext.get();
		threadCtx.ec = ec;
		threadCtx.orgLogFnct = ec.logFnct;
		ec.logFnct = new LogFunction(ec);
	}

	public static void removeExecContext() {
		Context threadCtx = scriptThreadContext.get();
		if (threadCtx.ec != null) {
			// restore the log function replaced in setExecContext
			threadCtx.ec.logFnct = threadCtx.orgLogFnct;
			threadCtx.orgLogFnct = null;
			threadCtx.ec = null;
		}
		scriptThreadContext.remove();
	}
}
