/*
 * Keeps request data per thread: the HTTP request/response, a log function, a stream version and a
 * request count. The ThreadLocal creates each thread's instance on first access, and every static
 * accessor acts only on the calling thread's instance. initInstance resets three of the fields for
 * a new request, and doneInstance discards the instance so the next access creates a new one.
 */
package de.brivetor.ix;

import de.brivetor.ix.exec.HttpRequestResponse;
import de.brivetor.ix.exec.LogFunction;

/**
 * Container fuer threadlokale Daten
 * 
 *
 */
public class ThreadLocalData {

	private HttpRequestResponse reres;
	private LogFunction logFnct;
	private String streamVersion;
	private long requestCount;
	/**
	 * requestCount is not reset here, so it carries over from one initInstance call to the next on
	 * the same thread.
	 */
	private void clear() {
		reres = null;
		logFnct = null;
		streamVersion = null;
	}
	
	private static ThreadLocal c_threadLocal = new ThreadLocal() {
        protected Object initialValue() { return new ThreadLocalData(); }
    };

    public static ThreadLocalData initInstance() {
        ThreadLocalData threadData = (ThreadLocalData)c_threadLocal.get();
        threadData.clear();
        return threadData;
    }

    public static void doneInstance() {
        c_threadLocal.remove();
    }
    
    public static ThreadLocalData getInstance() {
    	return (ThreadLocalData)c_threadLocal.get();
    }
    
    /**
     * Returns the request and clears the slot, so a second call on the same thread returns null
     * until setHttpRequest runs again.
     */
    public static HttpRequestResponse removeHttpRequest() {
        final ThreadLocalData threadData = (ThreadLocalData)c_threadLocal.get();
        HttpRequestResponse reres = threadData.reres;
        threadData.reres = null; //i.A. nicht noetig
        return reres;
    }
    
    public static void setHttpRequest(HttpRequestResponse reres) {
    	final ThreadLocalData threadData = (ThreadLocalData)c_threadLocal.get();
    	threadData.reres = reres;
    }

    public static void setRequestCount(long v) {
        final ThreadLocalData threadData = (ThreadLocalData)c_threadLocal.get();
        threadData.requestCount = v;
    }

    public static long getRequestCount() {
        final ThreadLocalData threadData = (ThreadLocalData)c_threadLocal.get();
        return threadData.requestCount;
    }

    
    public static LogFunction getLogFnct() {
    	final ThreadLocalData threadData = (ThreadLocalData)c_threadLocal.get();
    	return threadData.logFnct;
    }
    public static void setLogFnct(LogFunction logFnct) {
    	final ThreadLocalData threadData = (ThreadLocalData)c_threadLocal.get();
    	threadData.logFnct =logFnct;
    }
    
    
    public static void setStreamVersion(String ver) {
    	final ThreadLocalData threadData = (ThreadLocalData)c_threadLocal.get();
    	threadData.streamVersion = ver;
    }
    
    public static String getStreamVersion() {
    	final ThreadLocalData threadData = (ThreadLocalData)c_threadLocal.get();
    	return threadData.streamVersion;
    }
    
    /**
     * Counts as SOAP whenever no stream version is set, which includes right after initInstance or
     * on a new instance.
     */
    public static boolean isSoapRequest() {
    	return (getStreamVersion() == null);
    }
    
}
