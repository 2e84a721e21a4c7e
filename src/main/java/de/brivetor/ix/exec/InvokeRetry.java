/*
 * Calls a method on one named field of the server's ExecAll object through reflection, looked up
 * by field name, method name and parameter types. The call is repeated while it fails with a
 * deadlock-type IXException. invokeAndLog turns the ClientInfo in the first argument into an
 * ExecContext and runs the call. It then writes the parameters and result into the context's
 * function log and always finishes the context with done().
 */
package de.brivetor.ix.exec;

import de.brivetor.ix.ToValue;
import de.brivetor.ix.client.ClientInfo;
import de.brivetor.utils.net.RemoteException;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Random;

import org.apache.commons.logging.Log;

/**
 * Diese Klasse ruft beliebige interne Funktion dynamisch auf. Der Aufruf wird solange
 * wiederholt bis nicht mehr der Fehler 1000 kommt. Wenn die Wiederholungen immer
 * vergeblich sind, bleibt die zuletzt erhaltene Fehlermeldung auf dem Rueckweg.
 */
public class InvokeRetry {

  /**
   * At most 20 attempts; the 20th runs with the last-retry flag set on ec and is never retried.
   */
  private final static int maxRetries = 20;

  private static Random rand = new Random();

  private final String targetName;
  private final String methodName;
  private final String paramNames[];
  private final Class<?> paramTypes[];
  private final ExecContext.ExecContextFact execContextFact;
  
  public InvokeRetry(ExecContext.ExecContextFact execContextFact, String targetName, String methodName, String[] paramNames, Class<?>[] paramTypes) {
    this.targetName = targetName;
    this.methodName = methodName;
    this.paramNames = paramNames;
    this.paramTypes = paramTypes;
    this.execContextFact = execContextFact;
  }
  
  public Object invoke(Object ... params) throws RemoteException {
    return invokeAndLog(params);
  }
  
  /**
   * Retries only an IXException of type 1000 whose text contains "deadlock" in any letter case;
   * other type-1000 errors fail at once.
   */
  public static boolean isRetryException(Throwable ex) {
    boolean succ = false;
    if (ex instanceof IXException) {
      IXException ixe = (IXException)ex;
      if (ixe.getExceptionType() == 1000) {
        succ = ixe.toString().toLowerCase().indexOf("deadlock") >= 0;
      }
    }
    return succ;
  }

  public Object invokeAndLog(Object ... paramValues) throws RemoteException {
    ExecContext ec = null;
    Object ret = null;
    try {
      // Slot 0 must hold a ClientInfo on entry. It is overwritten with the ExecContext, so the
      // caller's array changes and the target receives ec as its first argument.
      ec = execContextFact.makeExecContext((ClientInfo)paramValues[0]);
      paramValues[0] = ec;
      ret = invokeTargetMethodWithExecContext(paramValues);
      ToValue.detach(ret);
    } catch (Throwable e) {
      // ec is still null here if makeExecContext failed, so the context is fetched again through
      // getSafeExecContext before use.
      ec = execContextFact.getSafeExecContext(ec);
      execContextFact.safeSetThrowException(ec, e);
    } finally {
      ec = execContextFact.getSafeExecContext(ec);
      if (ec.logFnct != null) {
        LogFunction.ParamList paramList = ec.logFnct.setCall(methodName);
        // Starts at 1 because slot 0 now holds the ExecContext, not a caller value. paramNames
        // needs at least as many entries as paramValues.
        for (int i=1; i<paramValues.length; ++i) {
          paramList.add(paramNames[i], paramValues[i]);
        }
        ec.logFnct.setReturn(ret);
      }
      ec.done();
    }
    return ret;
  }

  public Object invokeTargetMethodWithExecContext(Object... params) throws IXException {
    ExecContext ec = (ExecContext)params[0];
    Object ret = null;
    try {
      ExecAll execAll = ec.si().getExecAll();
      Field execField = execAll.getClass().getDeclaredField(targetName);
      execField.setAccessible(true);
      Object execObject = execField.get(execAll);

      retryloop:
      for (int retry = 1 ; retry <= maxRetries ; ++retry) {
        
        ec.setLastRetry(retry == maxRetries);

        try {
          Method m = execObject.getClass().getMethod(methodName, paramTypes);
          ret = m.invoke(execObject, params);
          break retryloop;
        } catch (InvocationTargetException e) {
          Throwable ex = e.getTargetException();

          if (!ec.isLastRetry() && isRetryException(ex)) {
            // Random backoff whose bound grows with the square of the attempt, 250·retry² ms.
            // Example: retry 1 waits below 250 ms, retry 4 below 4000 ms.
            long sleep = (long)rand.nextInt(250 * retry * retry);
            try {
              // Logs through the target's own log field if it has one. Any failure there is
              // ignored, so it cannot stop the retry.
              Field logField = execObject.getClass().getDeclaredField("log");
              logField.setAccessible(true);
              Log log = (Log)logField.get(execObject);
              log.info("retry method "+methodName+" after exception="+ex);
            } catch (Throwable ignored) {
            }
            Thread.sleep(sleep);
          } else {
            // A non-retryable or final failure is rethrown as is if it is an IXException,
            // otherwise wrapped through throwAs.
            if (ex instanceof IXException)
              throw (IXException)ex;
            else
              IXException.throwAs(ec, ex);
          }
        }
      }
    } catch (NoSuchMethodException e) {
      IXException.throwAs(ec, e);
    } catch (NoSuchFieldException e) {
      IXException.throwAs(ec, e);
    } catch (IllegalAccessException e) {
      IXException.throwAs(ec, e);
    } catch (InterruptedException e) {
      IXException.throwAs(ec, e);
    }
    return ret;
  }
}
