/*
 * Holds the result of a find call: a search id, count and break flags, several typed result
 * arrays, and maps and lists of related items keyed by id or guid. Every getter returns the stored
 * array, list or map itself, and the copy constructor shares them too, so a change made through
 * one holder shows up in the other. Only getSearchId applies a null-to-empty default, and only the
 * dynamicFolder accessors are synchronized. toString prints a short summary that picks a single
 * result array and samples the maps.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.client.feed.Action;
import de.brivetor.ix.client.feed.Feed;
import de.brivetor.ix.client.feed.HashTag;
import de.brivetor.ix.client.feed.HashTagRelation;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindResult extends ValueClass implements Serializable {

  /**
   * Fixed stream version for Java serialization; changing it breaks deserialization of instances
   * written earlier.
   */
  private static final long serialVersionUID = 1301335819L;

  protected boolean breakTimeout;
  protected boolean breakTotalCount;
  protected ConfigFile[] configFiles;
  protected String[] ids;
  protected boolean moreResults;
  protected ReportInfo[] reportInfos;
  protected String searchId;
  protected Sord[] sords;
  protected UserTask[] tasks;
  protected int count;
  protected WFDiagram[] workflows;
  protected TranslateTerm[] translateTerms;
  protected FindByFulltextResultItem[] fulltextResultItems;
  protected FindByFulltextCtrlResultItem[] fulltextCtrlResultItems;
  protected int estimatedCount;

  protected String dynamicFolder;
  protected JobState[] jobStates;
  protected Action[] actions;
  protected Map<String, Feed> feeds;
  protected Map<String, Subscription> subscriptions;
  protected Map<String, Notification> notifications;
  protected List<HashTagRelation> hashTagRelations;
  protected Map<String, HashTag> hashTags;
  protected List<Note> notes;
  protected Map<Integer, UserInfo> userInfos;
  protected Map<Integer, UserName> userNames;

  public FindResult() {
  }

  /**
   * Shallow copy: every array, map and list is shared with rhs, so editing an element of sords or
   * putting an entry into feeds through either object affects both; only the primitive and String
   * fields are independent.
   */
  public FindResult(FindResult rhs) {
    breakTimeout = rhs.breakTimeout;
    breakTotalCount = rhs.breakTotalCount;
    configFiles = rhs.configFiles;
    ids = rhs.ids;
    moreResults = rhs.moreResults;
    reportInfos = rhs.reportInfos;
    searchId = rhs.searchId;
    sords = rhs.sords;
    tasks = rhs.tasks;
    count = rhs.count;
    workflows = rhs.workflows;
    translateTerms = rhs.translateTerms;
    fulltextResultItems = rhs.fulltextResultItems;
    fulltextCtrlResultItems = rhs.fulltextCtrlResultItems;
    estimatedCount = rhs.estimatedCount;
    dynamicFolder = rhs.dynamicFolder;
    jobStates = rhs.jobStates;
    actions = rhs.actions;
    feeds = rhs.feeds;
    subscriptions = rhs.subscriptions;
    notifications = rhs.notifications;
    hashTagRelations = rhs.hashTagRelations;
    hashTags = rhs.hashTags;
    notes = rhs.notes;
    userNames = rhs.userNames;
    userInfos = rhs.userInfos;
  }

  public boolean isBreakTimeout() {
    return breakTimeout;
  }

  public void setBreakTimeout(boolean breakTimeout) {
    this.breakTimeout = breakTimeout;
  }

  public boolean isBreakTotalCount() {
    return breakTotalCount;
  }

  public void setBreakTotalCount(boolean breakTotalCount) {
    this.breakTotalCount = breakTotalCount;
  }

  public ConfigFile[] getConfigFiles() {
    return configFiles;
  }

  public void setConfigFiles(ConfigFile[] configFiles) {
    this.configFiles = configFiles;
  }

  public String[] getIds() {
    return ids;
  }

  /**
   * Deprecated alias that reads the same workflows field as getWorkflows; setActiveWorkflows
   * likewise writes it, so the two pairs are interchangeable.
   */
  @Deprecated
  public WFDiagram[] getActiveWorkflows() {
    return workflows;
  }

  public void setIds(String[] ids) {
    this.ids = ids;
  }

  public boolean isMoreResults() {
    return moreResults;
  }

  public void setMoreResults(boolean moreResults) {
    this.moreResults = moreResults;
  }

  public ReportInfo[] getReportInfos() {
    return reportInfos;
  }

  public void setReportInfos(ReportInfo[] reportInfos) {
    this.reportInfos = reportInfos;
  }

  public String getSearchId() {
    // Lazily stores "" for a null id, so once this has been called toString prints an empty
    // searchId instead of "null".
    if (searchId == null) {
      searchId = "";
    }
    return searchId;
  }

  public void setSearchId(String searchId) {
    this.searchId = searchId;
  }

  public Sord[] getSords() {
    return sords;
  }

  public void setSords(Sord[] sords) {
    this.sords = sords;
  }

  public UserTask[] getTasks() {
    return tasks;
  }

  public void setTasks(UserTask[] tasks) {
    this.tasks = tasks;
  }

  @Deprecated
  public void setActiveWorkflows(WFDiagram[] activeWorkflows) {
    this.workflows = activeWorkflows;
  }

  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
  }

  @Override
  public String toString() {
    StringBuilder sbuf = new StringBuilder();
    sbuf.append("[");
    sbuf.append("searchId=").append(this.searchId);
    sbuf.append(",moreResults=").append(this.moreResults);
    sbuf.append(",breakTimeout=").append(this.breakTimeout);
    sbuf.append(",breakTotalCount=").append(this.breakTotalCount);

    // Only one array is printed: the first in this order that is non-null, where ids must also
    // have at least one element. An empty sords array therefore still wins over a filled tasks
    // array and prints as ",arr=#0[]".
    Object[] arr = null;
    if (ids != null && ids.length != 0) {
      arr = ids;
    } else if (sords != null) {
      arr = sords;
    } else if (tasks != null) {
      arr = tasks;
    } else if (reportInfos != null) {
      arr = reportInfos;
    } else if (configFiles != null) {
      arr = configFiles;
    } else if (workflows != null) {
      arr = workflows;
    } else if (translateTerms != null) {
      arr = translateTerms;
    } else if (fulltextResultItems != null) {
      arr = fulltextResultItems;
    } else if (fulltextCtrlResultItems != null) {
      arr = fulltextCtrlResultItems;
    } else if (actions != null) {
      arr = actions;
    } else if (jobStates != null) {
      arr = jobStates;
    }
    // Caps each printed collection at three entries: with five sords the output is
    // ",arr=#5[s0,s1,s2...]", the dots following the third item without a comma.
    final int maxItems = 3;
    if (arr != null) {
      sbuf.append(",arr=#").append(arr.length).append("[");
      for (int i = 0; i < Math.min(arr.length, maxItems); i++) {
        if (i != 0) {
          sbuf.append(",");
        }
        sbuf.append(arr[i]);
      }
      if (arr.length > maxItems) {
        sbuf.append("...");
      }
      sbuf.append("]");
    }
    if (feeds != null) {
      sbuf.append(",feeds=#").append(feeds.size()).append("[");
      int i = 0;
      // Stops right after the third value; the order is whatever the map's iteration gives, so
      // which three values appear depends on the map implementation.
      for (Feed feed : feeds.values()) {
        if (i != 0) {
          sbuf.append(",");
        }
        sbuf.append(feed);
        if (++i >= maxItems) {
          break;
        }
      }
      if (feeds.size() > maxItems) {
        sbuf.append("...");
      }
      sbuf.append("]");
    }
    if (subscriptions != null) {
      sbuf.append(",subscriptions=#").append(subscriptions.size()).append("[");
      int i = 0;
      for (Subscription subs : subscriptions.values()) {
        if (i != 0) {
          sbuf.append(",");
        }
        sbuf.append(subs);
        if (++i >= maxItems) {
          break;
        }
      }
      if (subscriptions.size() > maxItems) {
        sbuf.append("...");
      }
      sbuf.append("]");
    }
    if (notifications != null) {
      sbuf.append(",notifications=#").append(notifications.size()).append("[");
      int i = 0;
      for (Notification notif : notifications.values()) {
        if (i != 0) {
          sbuf.append(",");
        }
        sbuf.append(notif);
        if (++i >= maxItems) {
          break;
        }
      }
      if (notifications.size() > maxItems) {
        sbuf.append("...");
      }
      sbuf.append("]");
    }
    if (userInfos != null) {
      sbuf.append(",userInfos=#").append(userInfos.size()).append("[");
      int i = 0;
      for (UserInfo ui : userInfos.values()) {
        if (i != 0) {
          sbuf.append(",");
        }
        sbuf.append(ui);
        if (++i >= maxItems) {
          break;
        }
      }
      if (userInfos.size() > maxItems) {
        sbuf.append("...");
      }
      sbuf.append("]");
    }
    if (userNames != null) {
      sbuf.append(",userNames=#").append(userNames.size()).append("[");
      int i = 0;
      for (UserName ui : userNames.values()) {
        if (i != 0) {
          sbuf.append(",");
        }
        sbuf.append(ui);
        if (++i >= maxItems) {
          break;
        }
      }
      if (userNames.size() > maxItems) {
        sbuf.append("...");
      }
      sbuf.append("]");
    }
    // hashTags, hashTagRelations, notes, dynamicFolder, count and estimatedCount are never
    // printed.
    sbuf.append("]");
    return sbuf.toString();
  }

  public FindByFulltextResultItem[] getFulltextResultItems() {
    return fulltextResultItems;
  }

  public void setFulltextResultItems(FindByFulltextResultItem[] fulltextResultItems) {
    this.fulltextResultItems = fulltextResultItems;
  }

  public FindByFulltextCtrlResultItem[] getFulltextCtrlResultItems() {
    return fulltextCtrlResultItems;
  }

  public void setFulltextCtrlResultItems(FindByFulltextCtrlResultItem[] fulltextCtrlResultItems) {
    this.fulltextCtrlResultItems = fulltextCtrlResultItems;
  }

  public WFDiagram[] getWorkflows() {
    return workflows;
  }

  public void setWorkflows(WFDiagram[] workflows) {
    this.workflows = workflows;
  }

  public TranslateTerm[] getTranslateTerms() {
    return translateTerms;
  }

  public void setTranslateTerms(TranslateTerm[] terms) {
    translateTerms = terms;
  }

  public int getEstimatedCount() {
    return estimatedCount;
  }

  public void setEstimatedCount(int estimatedCount) {
    this.estimatedCount = estimatedCount;
  }

  /**
   * Both dynamicFolder accessors lock on this instance, unlike every other accessor here; direct
   * field reads, such as the one in the copy constructor, take no lock.
   */
  public synchronized String getDynamicFolder() {
    return dynamicFolder;
  }

  public synchronized void setDynamicFolder(String dynamicFolder) {
    this.dynamicFolder = dynamicFolder;
  }

  public JobState[] getJobStates() {
    return jobStates;
  }

  public void setJobStates(JobState[] jobStates) {
    this.jobStates = jobStates;
  }

  public Action[] getActions() {
    return actions;
  }

  public void setActions(Action[] actions) {
    this.actions = actions;
  }

  public Map<String, Feed> getFeeds() {
    return feeds;
  }

  public void setFeeds(Map<String, Feed> feeds) {
    this.feeds = feeds;
  }

  public Map<String, Subscription> getSubscriptions() {
    return subscriptions;
  }
  public void setSubscriptions(Map<String, Subscription> subscriptions) {
    this.subscriptions = subscriptions;
  }

  public void setNotifications(Map<String, Notification> notifications) {
    this.notifications = notifications;
  }
  public Map<String, Notification> getNotifications() {
    return notifications;
  }

  public List<Note> getNotes() {
    return notes;
  }

  public void setNotes(List<Note> notes) {
    this.notes = notes;
  }

  public void setHashTags(Map<String, HashTag> hashtags) {
    this.hashTags = hashtags;
  }

  /**
   * Adds one hashtag keyed by its getHstgGuid() value, creating a HashMap on first use. A second
   * hashtag with the same key replaces the first, and a null argument throws NullPointerException.
   * If a map was passed to setHashTags, the entry goes into that caller's map.
   */
  public void setHashTag(HashTag hashtag) {
    if (this.hashTags == null) {
      this.hashTags = new HashMap<>();
    }
    this.hashTags.put(hashtag.getHstgGuid(), hashtag);
  }

  public Map<String, HashTag> getHashTags() {
    return hashTags;
  }

  public void setHashTagRelations(List<HashTagRelation> hashtagRelations) {
    this.hashTagRelations = hashtagRelations;
  }

  public List<HashTagRelation> getHashTagRelations() {
    return hashTagRelations;
  }

  public Map<Integer, UserInfo> getUserInfos() {
    return userInfos;
  }

  public void setUserInfos(Map<Integer, UserInfo> users) {
    this.userInfos = users;
  }

  public Map<Integer, UserName> getUserNames() {
    return userNames;
  }

  public void setUserNames(Map<Integer, UserName> userNames) {
    this.userNames = userNames;
  }
}
