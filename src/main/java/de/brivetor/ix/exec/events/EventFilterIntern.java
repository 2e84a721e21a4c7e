package de.brivetor.ix.exec.events;

import de.brivetor.ix.acc.AccCtrlHelper;
import de.brivetor.ix.client.Event;
import de.brivetor.ix.client.EventFilter;
import de.brivetor.ix.client.UserInfo;

import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * subscription filter for collecting events.
 */
public class EventFilterIntern implements Comparable<EventFilterIntern>
{
	private final long subsId;
	private final long lsnId;
	private final String ticket;
	private final UserInfo ui;
	private final long busId;
	private final long type;
	private final long param1;
	private final String param2;
	private CollectedEvents collectedEvents;
	private static Log log = LogFactory.getLog(EventFilterIntern.class);

	/**
	 * Builds a filter from an event's type and params only, with subscription, listener and bus id
	 * 0, no ticket, no user and no collector, so it is only usable for comparing.
	 */
	public EventFilterIntern(Event e)
	{
		this.subsId = 0;
		this.lsnId = 0;
		this.ticket = null;
		this.ui = null;
		this.busId = 0;
		type = e.getType();
		param1 = e.getParam1();
		param2 = e.getParam2();
	}

	public EventFilterIntern(long subsId, long lsnId, String ticket, UserInfo ui, EventFilter eventFilter,
			CollectedEvents collectedEvents)
	{
		this.subsId = subsId;
		this.lsnId = lsnId;
		this.ticket = ticket;
		this.ui = ui;
		this.busId = eventFilter.getBusId();
		type = eventFilter.getType();
		param1 = eventFilter.getParam1();
		param2 = eventFilter.getParam2();
		this.collectedEvents = collectedEvents;
	}

	/**
	 * add event to collected events if the filter's user has read access to it
	 *
	 * @param e
	 * @param subsIdsToFire event subscriber are addded to this set that
	 *        use this filter and match event e
	 * @return number dispatched events
	 */
	public int process(Event e, Collection<Long> subsIdsToFire)
	{
		int ret = 0;
		// if event acl is empty, it is read access accessible for anyone
		boolean readAccess = e.getAcl().length() == 0 || AccCtrlHelper.checkAccessAcl(ui, e.getAcl(), 1);
		if (log.isDebugEnabled())
			log.debug("event matches filter, subsId=" + getSubsId()
					+ ", lsnId=" + lsnId + ", event=" + e + ", readAccess=" + readAccess);
		if (readAccess)
		{
			collectedEvents.add(e);
			// Several filters of one subscription can add the same id; the send thread removes
			// duplicates.
			subsIdsToFire.add(getSubsId());
			ret = 1;
		}
		return ret;
	}

	/**
	 * @return subscription id
	 */
	public long getSubsId()
	{
		return subsId;
	}
	/**
	 * @return listener id
	 */
	public long getLsnId()
	{
		return lsnId;
	}

	/**
	 * @return ticket for logoff removal of subscribers
	 */
	public String getTicket()
	{
		return ticket;
	}
	/**
	 * @return bus id
	 */
	public long getBusId()
	{
		return busId;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("[busId=");
		builder.append(busId);
		builder.append(", ticket=");
		builder.append(ticket != null ? "***" : null);
		builder.append(", type=");
		builder.append(type);
		builder.append(", param1=");
		builder.append(param1);
		builder.append(", param2=");
		builder.append(param2);
		builder.append(", subsId=");
		builder.append(subsId);
		builder.append(", lsnId=");
		builder.append(lsnId);
		builder.append("]");
		return builder.toString();
	}

	/**
	 * compare order is type, param1, param2 ascending
	 */
	@Override
	public int compareTo(EventFilterIntern o)
	{
		// Taking the difference can overflow for values far apart in range, which would reverse
		// the sign; only the sign is used.
		long c = type - o.type;
		if (c != 0)
			return c < 0 ? -1 : 1;
		c = param1 - o.param1;
		if (c != 0)
			return c < 0 ? -1 : 1;
		// A null param2 sorts before any non-null value; two nulls compare equal.
		if (param2 != null)
		{
			if (o.param2 == null)
				return 1;
			else
				return param2.compareTo(o.param2);
		}
		else if (o.param2 != null)
			return -1;
		return 0;
	}
}
