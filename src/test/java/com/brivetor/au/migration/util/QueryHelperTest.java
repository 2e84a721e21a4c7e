/*
 * Checks QueryHelper's staging-table DDL and its batched inserts against an in-memory H2 database
 * in MSSQL mode. The groups list defines three typed columns, and row builds a CSVRow whose values
 * take their types from the group at the same position. Each test opens its own named database, so
 * the tables do not collide.
 */
package com.brivetor.au.migration.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.brivetor.au.migration.model.CSVRow;
import com.brivetor.au.migration.model.CSVRowAttr;
import com.brivetor.au.migration.model.Group;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class QueryHelperTest {

	QueryHelper qh = QueryHelper.getInstance();

	/**
	 * Per the first test, STRING maps to VARCHAR (1024), NUMBER to INT and DATETIME to DATETIME,
	 * and the table name gets a _STAGING suffix.
	 */
	List<Group> groups = Arrays.asList(new Group("DOC", "STRING", 0, null), new Group("AMOUNT", "NUMBER", 1, null),
			new Group("SCANNED", "DATETIME", 2, null));

	@Test
	void stagingTableColumnsFollowTheGroupTypes() {
		assertEquals("CREATE TABLE \"Scans_STAGING\" (\"DOC\" VARCHAR (1024), \"AMOUNT\" INT, \"SCANNED\" DATETIME)",
				qh.getTableCreationQuery("Scans", groups));
	}

	@Test
	void everyRowReachesTheTableAcrossBatches() throws Exception {
		// Autocommit is off, and the counts are read on the same connection, so uncommitted rows
		// are visible.
		try (Connection c = DriverManager.getConnection("jdbc:h2:mem:staging;MODE=MSSQLServer")) {
			c.setAutoCommit(false);
			qh.createTable(qh.getTableCreationQuery("Scans", groups), c);
			List<CSVRow> rows = new ArrayList<CSVRow>();
			for (int i = 0; i < 5; i++)
				rows.add(row("doc" + i + ".pdf", "" + i, i == 4 ? "" : "0" + (i + 1) + "/02/2020"));
			// With a batch size of 2 the five rows go in batches of 2, 2 and 1, so the final
			// partial batch must be flushed too. The finally block sets the size back to 100.
			MigrationUtils.getInstance().insertBatchSize = 2;

			qh.populateStagingTable("Scans", groups, rows, c);

			ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*), SUM(AMOUNT), COUNT(SCANNED) FROM \"Scans_STAGING\"");
			rs.next();
			assertEquals(5, rs.getInt(1));
			assertEquals(10, rs.getInt(2));
			assertEquals(4, rs.getInt(3));
		} finally {
			MigrationUtils.getInstance().insertBatchSize = 100;
		}
	}

	@Test
	void anEmptyNumberIsStoredAsNull() throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:h2:mem:empty;MODE=MSSQLServer")) {
			c.setAutoCommit(false);
			qh.createTable(qh.getTableCreationQuery("Scans", groups), c);

			// The empty amount must be stored as null, so COUNT(AMOUNT) is 1 while COUNT(*) is 2.
			qh.populateStagingTable("Scans", groups, Arrays.asList(row("a.pdf", "", ""), row("b.pdf", "7", "")), c);

			ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*), COUNT(AMOUNT) FROM \"Scans_STAGING\"");
			rs.next();
			assertEquals(2, rs.getInt(1));
			assertEquals(1, rs.getInt(2));
		}
	}

	@Test
	void aValueThatIsNoNumberFailsTheLoad() throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:h2:mem:bad;MODE=MSSQLServer")) {
			c.setAutoCommit(false);
			qh.createTable(qh.getTableCreationQuery("Scans", groups), c);

			// "1x" cannot be parsed, and the NumberFormatException must propagate out of
			// populateStagingTable.
			assertThrows(NumberFormatException.class,
					() -> qh.populateStagingTable("Scans", groups, Arrays.asList(row("a.pdf", "1", ""), row("b.pdf", "1x", "")), c));
		}
	}

	private CSVRow row(String... values) {
		CSVRow row = new CSVRow();
		for (int i = 0; i < values.length; i++) {
			CSVRowAttr attr = new CSVRowAttr();
			attr.setType(groups.get(i).getType());
			attr.setValue(values[i]);
			row.getCsvRowAttrs().add(attr);
		}
		return row;
	}
}
