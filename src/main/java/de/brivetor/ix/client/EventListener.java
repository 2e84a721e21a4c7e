package de.brivetor.ix.client;

public class EventListener extends ValueClass {
	private static final long serialVersionUID = 1L;
	public EventListener() {
		super();
	}

	public EventListener(EventFilter[] filters) {
		super();
		this.filters = filters;
	}

	protected EventFilter[] filters;

	/**
	 * Returns list of EventFilters for receiving Events.
	 */
	public EventFilter[] getFilters() {
		// This returns the stored array itself. Bus.addListener writes busIds into these filter
		// objects.
		return this.filters;
	}

	public void setFilters(EventFilter[] filters) {
		this.filters = filters;
	}
	
	/**
	 * Creates a readable representation of this instance for logging purposes.
	 * It stringifies the filters array, but only the first ten ones.
	 */
	public String toString() {
		StringBuilder sbuf = new StringBuilder();
		sbuf.append("[");
		if (filters != null) {
			sbuf.append("#=").append(filters.length);
			sbuf.append("[");
			int i;
			// Output is capped at ten filters. With 12 filters it prints "#=12[f0,...,f9,...]".
			for (i=0; i<filters.length && i<10; i++) {
				if (i != 0)
					sbuf.append(",");
				sbuf.append(filters[i]);
			}
			// i is below the length only when the cap of 10 cut the loop short.
			if (i < filters.length)
				sbuf.append(",...");
			sbuf.append("]");
		}
		else
			sbuf.append("null");
		sbuf.append("]");
		return sbuf.toString();
	}

	
}
