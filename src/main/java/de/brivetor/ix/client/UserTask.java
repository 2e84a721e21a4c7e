/*
 * Bundles an Activity, a Reminder and a WFCollectNode, any of which may be null, plus a Sord that
 * only its own accessors set. The three-argument constructor stores the references as given,
 * without copying them.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class UserTask extends ValueClass implements Serializable {
	private static final long serialVersionUID = 1L;
	protected Sord sord;

	public UserTask() {}
	public UserTask(Activity activity, Reminder reminder, WFCollectNode wfNode) {
		this.activity = activity;
		this.reminder = reminder;
		this.wfNode = wfNode;
	}

	public Activity getActivity() {return activity;}
	public void setActivity(Activity val) {activity = val;}
	public Reminder getReminder() {return reminder;}
	public void setReminder(Reminder val) {reminder = val;}
	public WFCollectNode getWfNode() {return wfNode;}
	public void setWfNode(WFCollectNode val) {wfNode = val;}

	/**
	 * Each non-null part is appended back to back with no separator; for example, with only wfNode
	 * set the result is "[wfNode=[fid=12,nid=3]]". The sord is never printed.
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("[");
		if (activity != null)
			buf.append("activity=").append(activity.toString());
		if (reminder != null)
			buf.append("reminder=").append(reminder.toString());
		if (wfNode != null)
			buf.append("wfNode=").append(wfNode.toString());
		buf.append("]");
		return buf.toString();
	}

	protected Activity activity;
	protected Reminder reminder;
	protected WFCollectNode wfNode;

	public Sord getSord() {
		return sord;
	}

	public void setSord(Sord sord) {
		this.sord = sord;
	}
}
