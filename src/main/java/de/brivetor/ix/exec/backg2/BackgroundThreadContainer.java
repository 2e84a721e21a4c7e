/*
 * Keeps a synchronized registry of background jobs, keyed by GUID, user name and start date, that
 * the executor fills through add. find and findBackgroundThreads narrow the registry in steps
 * (users, GUIDs, start-date window, active or finished state), then sort the result if asked.
 * interrupt looks up a job by GUID and sets its interrupt flag. cleanup drops finished jobs whose
 * expiry time has passed, and add runs it before each insertion. All access holds the lock on
 * threadInfos.
 */
package de.brivetor.ix.exec.backg2;

import de.brivetor.ix.client.FindBackgroundThreadOptions;
import de.brivetor.ix.client.JobState;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.IXException;
import de.brivetor.ix.exec.backg2.list.SelectorArrayList;
import de.brivetor.ix.exec.backg2.list.SelectorList;

import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * List States for Background Jobs
 */
public class BackgroundThreadContainer {

  private SelectorArrayList<BackgroundThreadInfo> threadInfos;

  public BackgroundThreadContainer() {
    try {
      // The three strings name the getter methods that select and sortBy use as keys later on. If
      // the list cannot be built, the exception is printed and threadInfos stays null.
      threadInfos = new SelectorArrayList<BackgroundThreadInfo>(BackgroundThreadInfo.class, "getGuid", "getUserName", "getStartDate");
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * add the information about a new background job
   * it can then be retrieved by looking up the GUID
   * @param job
   */
  protected void add(BackgroundThread job) {
    if (log.isDebugEnabled()) {
      log.debug("add(" + job);
    }
    synchronized (threadInfos) {
      // Runs under the same lock it takes itself, which the reentrant monitor allows, so expired
      // entries are removed before the new job is inserted.
      cleanup();
      JobState js = job.getJobState();
      ExecContext ec = job.getExecContext();
      try {
        BackgroundThreadInfo info = new BackgroundThreadInfo();
        info.setGuid(js.getJobGuid());
        info.setUserName(ec.getUser().getName());
        info.setStartDate(js.getJobStart());
        info.setBackgroundThread(job);
        threadInfos.add(info);
      }
      catch (IXException e) {
        e.printStackTrace();
      }
    }
    if (log.isDebugEnabled()) {
      log.debug(")add");
    }
  }

  /**
   * find the jobStates of the background job with the given guid
   * @param guid can be null
   * @return the states of all jobs if guid == null or the states of the job with the given guid, if it exists,
   * an empty array otherwise.
   */
  public JobState[] find(String guid, boolean activeJobs, boolean finishedJobs) {
    FindBackgroundThreadOptions findOptions = new FindBackgroundThreadOptions();
    // With a null guid no GUID filter is set, so the result holds every job that the two state
    // flags admit.
    if (guid != null) {
      findOptions.setGuids(new String[] { guid });
    }
    findOptions.setInclActiveJobs(activeJobs);
    findOptions.setInclFinishedJobs(finishedJobs);
    return findJobStates(findOptions);
  }

  public JobState[] findJobStates(FindBackgroundThreadOptions options) {
    BackgroundThread[] threads = findBackgroundThreads(options);
    JobState[] jobStates = new JobState[threads.length];
    int i = 0;
    for (BackgroundThread bgi : threads) {
      jobStates[i++] = bgi.getJobState();
    }
    return jobStates;
  }

  public BackgroundThread[] findBackgroundThreads(FindBackgroundThreadOptions options) {
    SelectorList<BackgroundThreadInfo> threads = null;
    synchronized (threadInfos) {
      try {
        // Each filter works on the result of the one before it. The user filter, if present,
        // selects directly from threadInfos by the names of the given users.
        if (options.getUserInfo() != null) {
          String[] users = new String[options.getUserInfo().length];
          for (int i = 0; i < users.length; i++) {
            users[i] = options.getUserInfo()[i].getName();
          }
          threads = threadInfos.select("getUserName", users);
        }
        if (options.getGuids() != null) {
          if (threads == null) {
            threads = new SelectorArrayList<BackgroundThreadInfo>(threadInfos);
          }
          threads = threads.select("getGuid", options.getGuids());
        }
        // Start dates are compared as strings. A job is dropped when its start sorts before
        // dateAfter, so a job that starts exactly at dateAfter is kept. An empty or null bound
        // skips the filter.
        if (options.getDateAfter() != null && options.getDateAfter().length() != 0) {
          if (threads == null) {
            threads = new SelectorArrayList<BackgroundThreadInfo>(threadInfos);
          }
          ArrayList<BackgroundThreadInfo> toRemove = new ArrayList<BackgroundThreadInfo>();
          for (BackgroundThreadInfo threadInfo : threads) {
            if (threadInfo.getStartDate().compareTo(options.getDateAfter()) < 0) {
              toRemove.add(threadInfo);
            }
          }
          threads.removeAll(toRemove);
        }
        // This upper bound is exclusive: a job that starts exactly at dateBefore is removed.
        if (options.getDateBefore() != null && options.getDateBefore().length() != 0) {
          if (threads == null) {
            threads = new SelectorArrayList<BackgroundThreadInfo>(threadInfos);
          }
          ArrayList<BackgroundThreadInfo> toRemove = new ArrayList<BackgroundThreadInfo>();
          for (BackgroundThreadInfo threadInfo : threads) {
            if (threadInfo.getStartDate().compareTo(options.getDateBefore()) >= 0) {
              toRemove.add(threadInfo);
            }
          }
          threads.removeAll(toRemove);
        }
        if (threads == null) {
          threads = new SelectorArrayList<BackgroundThreadInfo>(threadInfos);
        }
        ArrayList<BackgroundThreadInfo> toRemove = new ArrayList<BackgroundThreadInfo>();
        for (BackgroundThreadInfo i : threads) {
          JobState js = i.getBackgroundThread().getJobState();
          // A job stays only if its state is requested: a running job needs inclActiveJobs, and a
          // finished one needs inclFinishedJobs. With both flags false, the result is empty.
          if ((options.isInclActiveJobs() && js.isJobRunning()) || (options.isInclFinishedJobs() && !js.isJobRunning())) {
            continue;
          }
          toRemove.add(i);
        }
        threads.removeAll(toRemove);
        // handle SortOder
        if (options.getSortOrder() != 0) {
          // 1001 sorts by user name and 1006 by user name in inverse order; 1002 and 1003 sort by
          // start date, 1004 and 1005 by start date in inverse order. Any other code, like 0,
          // keeps the order left by the filters.
          switch (options.getSortOrder()) {
            case 1001:
              threads = threads.sortBy(SelectorList.SortOder.DEFAULT, "getUserName");
              break;
            case 1002:
            case 1003:
              threads = threads.sortBy(SelectorList.SortOder.DEFAULT, "getStartDate");
              break;
            case 1004:
            case 1005:
              threads = threads.sortBy(SelectorList.SortOder.INVERSE, "getStartDate");
              break;
            case 1006:
              threads = threads.sortBy(SelectorList.SortOder.INVERSE, "getUserName");
              break;
            default:
              break;
          }
        }
      }
      catch (Exception e) {
        e.printStackTrace();
      }
    }
    // Threads are taken from the info entries after the lock is released, so the array reflects
    // the registry at the time of the query.
    BackgroundThread[] returnValue = new BackgroundThread[threads.size()];
    int i = 0;
    for (BackgroundThreadInfo bti : threads) {
      returnValue[i++] = bti.getBackgroundThread();
    }
    return returnValue;
  }

  /**
   * interrupt the job with the given guid, if any
   * @param guid
   */
  public void interrupt(String guid) {
    if (log.isDebugEnabled()) {
      log.debug("interrupt(" + guid);
    }
    synchronized (threadInfos) {
      BackgroundThread bj = null;
      try {
        // Any exception from the lookup or from get(0) leaves bj null, so an unknown GUID only
        // produces the "not found" debug message.
        bj = threadInfos.select("getGuid", guid).get(0).getBackgroundThread();
      }
      catch (Exception e) {
      }
      if (bj != null) {
        if (log.isDebugEnabled()) {
          log.debug("interrupt background job");
        }
        bj.interrupt();
      }
      else {
        if (log.isDebugEnabled()) {
          log.debug("background job not found");
        }
      }
    }
    if (log.isDebugEnabled()) {
      log.debug(")interrupt");
    }
  }

  /**
   * cleanup job states by removing all job states that have expired
   */
  public void cleanup() {
    if (log.isDebugEnabled()) {
      log.debug("cleanup(");
    }
    synchronized (threadInfos) {
      ArrayList<BackgroundThreadInfo> expiredJobGuids = new ArrayList<BackgroundThreadInfo>();
      // Running jobs are never removed. A finished job goes once its expiry time, in epoch
      // milliseconds, is earlier than now. Matches are collected first and removed after the loop,
      // so threadInfos is not changed while it is being iterated.
      for (BackgroundThreadInfo i : threadInfos) {
        JobState js = i.getBackgroundThread().getJobState();
        if (!js.isJobRunning()) {
          if ((js.getExpires() < System.currentTimeMillis())) {
            if (log.isDebugEnabled()) {
              log.debug("remove expired job=" + js);
            }
            expiredJobGuids.add(i);
          }
        }
      }
      if (expiredJobGuids != null && expiredJobGuids.size() > 0) {
        for (BackgroundThreadInfo g : expiredJobGuids) {
          threadInfos.remove(g);
        }
      }
      else {
        if (log.isDebugEnabled()) {
          log.debug("no expired jobs found");
        }
      }
    }
    if (log.isDebugEnabled()) {
      log.debug(")cleanup");
    }
  }

  private static Log log = LogFactory.getLog(BackgroundThreadContainer.class);

}
