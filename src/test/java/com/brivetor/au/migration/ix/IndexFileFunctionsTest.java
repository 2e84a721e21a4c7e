/*
 * Reads small '|' separated index files through IndexFileFunctions, using groups built from one
 * project JSON, and checks which value each attribute slot receives. The STATUS column is resolved
 * through condition st: a listed code such as P becomes its mapped value Paid, while an unlisted
 * code or an empty cell takes the default Open. The ELOOBJID migration attribute has no column in
 * the file and stays null. When one line has fewer columns than the header, the read returns no
 * rows at all, even for the valid lines.
 */
package com.brivetor.au.migration.ix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brivetor.au.migration.model.CSVRow;
import com.brivetor.au.migration.model.Group;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class IndexFileFunctionsTest {

	@TempDir
	Path dir;

	IndexFileFunctions functions = new IndexFileFunctions();

	JSONObject project = new JSONObject("{index_attrs: [{elogrpname: DOC, index_position: 0},"
			+ " {elogrpname: STATUS, index_position: 1, condition_name: st}],"
			+ " migration_attrs: [{elogrpname: ELOOBJID, index_position: 100}],"
			+ " conditional_values: {st: {default_value: Open, index_position: 1, values: {P: Paid}}}}");

	@Test
	void rowsTakeConditionalValuesAndLeaveMigrationColumnsEmpty() throws Exception {
		List<CSVRow> rows = read("DOC|STATUS\na.pdf|P\nb.pdf|X\n");

		assertEquals(2, rows.size());
		assertEquals("a.pdf", rows.get(0).getCsvRowAttrs().get(0).getValue());
		assertEquals("Paid", rows.get(0).getCsvRowAttrs().get(1).getValue());
		assertEquals("Open", rows.get(1).getCsvRowAttrs().get(1).getValue());
		// Slot 2 follows the two index attributes and belongs to the migration attribute at
		// index_position 100.
		assertNull(rows.get(1).getCsvRowAttrs().get(2).getValue());
	}

	@Test
	void aLineEndingInAnEmptyColumnIsRead() throws Exception {
		List<CSVRow> rows = read("DOC|STATUS\na.pdf|\n");

		assertEquals(1, rows.size());
		assertEquals("Open", rows.get(0).getCsvRowAttrs().get(1).getValue());
	}

	@Test
	void aLineWithAMissingColumnDropsTheFile() throws Exception {
		// The first data line is complete, yet the result is still empty.
		assertTrue(read("DOC|STATUS\na.pdf|P\nb.pdf\n").isEmpty());
	}

	/** Writes the text as a '|' separated index file and reads it with the project's groups. */
	private List<CSVRow> read(String text) throws Exception {
		List<Group> groups = functions.getGroupList(project);
		Path csv = Files.writeString(dir.resolve("index.csv"), text);
		// The separator is given in regular-expression form, with the pipe escaped so that it
		// counts as a literal character.
		return functions.readIndexFile(csv.toString(), groups, project, "\\|");
	}
}
