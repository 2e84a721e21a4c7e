package de.brivetor.ix.client;

public class EventFilter extends ValueClass {
	private static final long serialVersionUID = 1L;
	public EventFilter() {
		super();
	}

	/**
	 * Bus.addListener overwrites this with its own busId.
	 */
	protected long busId;
	protected long type;
	protected long param1;
	protected String param2;

	public long getBusId() {
		return this.busId;
	}

	public void setBusId(long value) {
		busId = value;
	}

	/**
	 * Returns the type of events to return.
	 * @see #setType
	 */
	public long getType() {
		return this.type;
	}

	/**
	 * Sets the type of events to return. Predefined event types are in
	 * {@link EventBusC}.
	 */
	public void setType(long eventType) {
		type = eventType;
	}


	/**
	 * Optional numeric filter parameter 1. The value's meaning depends
	 * on the event type.
	 */
	public long getParam1() {
		return this.param1;
	}

	public void setParam1(long param1) {
		this.param1 = param1;
	}

	/**
	 * Optional String filter parameter 2, never null. The value's meaning depends
	 * on the event type.
	 */
	public String getParam2() {
		// The "" is stored back into the field, so toString then shows "" instead of null.
		if (this.param2 == null)
			this.param2 = "";
		return this.param2;
	}

	public void setParam2(String param2) {
		this.param2 = param2;
	}
	public String toString() {
		// The field is printed directly, so param2 appears as "null" until getParam2 has been
		// called.
		return "[busId="+busId+",type="+type+",param1="+param1+",param2="+param2+"]";
	}

}
