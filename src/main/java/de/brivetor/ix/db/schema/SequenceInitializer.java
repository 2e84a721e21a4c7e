package de.brivetor.ix.db.schema;

import de.brivetor.ix.db.DBConnection;

import java.sql.SQLException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * After a table is created, moves the sequence past the largest value already stored in the column
 * so new ids do not collide.
 */
public class SequenceInitializer implements CreateCallback {
	
	private static final Logger log = LoggerFactory.getLogger(SequenceInitializer.class);
	
	private Sequence sequence;
	
	public SequenceInitializer(Sequence sequence) {
		this.sequence = sequence;
	}
	
	@Override
	public void after(DBConnection db, String tableName, Column column) throws SQLException {
		// The maximum is read as an int, so values beyond the int range cannot be represented
		// here.
		int startValue = db.selectMax(column.getName(), tableName,null );
		if (startValue >= sequence.getInitialValue()) {
			// The next free value is one past the maximum; e.g. max 120 with initial value 1
			// restarts the sequence at 121. With max below the initial value, nothing
			// changes.
			startValue++;
			if (log.isDebugEnabled()) {
				log.debug("expecting sequence value >= " + startValue);
			}
			db.schema().alterSequence(sequence.getName(), startValue);
		}
	}
}
