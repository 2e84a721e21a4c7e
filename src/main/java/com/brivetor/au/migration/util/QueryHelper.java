/*
 * Builds and runs the SQL for a project's staging table through the shared MigrationUtils
 * instance. getTableCreationQuery turns the group list into a CREATE TABLE, and createTable runs
 * it. populateStagingTable then binds each CSV row's attributes by position into an INSERT whose
 * placeholder count comes from the same group list, executing and committing in batches of
 * mu.insertBatchSize. The group list order, the table's column order and each row's attribute
 * order must all agree, because no column names are given in the INSERT.
 */
package com.brivetor.au.migration.util;

import com.brivetor.au.migration.model.CSVRow;
import com.brivetor.au.migration.model.CSVRowAttr;
import com.brivetor.au.migration.model.Group;

import de.brivetor.utils.ISODate;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.List;
import java.util.StringJoiner;

import org.apache.log4j.Logger;

public class QueryHelper {

	Logger logger = Logger.getLogger(this.getClass().getName());
	MigrationUtils mu = MigrationUtils.getInstance();

	/**
	 * Attribute type names matched case-sensitively in populateStagingTable; any other type is
	 * bound as an integer.
	 */
	private final static String DATE = "DATE";
	private final static String DATETIME = "DATETIME";
	private final static String NUMBER = "NUMBER";
	private final static String STRING = "STRING";

	private static QueryHelper qh;

	private QueryHelper() {

	}

	public static QueryHelper getInstance() {

		if (null == qh)
			qh = new QueryHelper();

		return qh;
	}

	/**
	 * Maps each group to a column (DATETIME to DATETIME, NUMBER to INT, anything else to VARCHAR
	 * (1024), case-insensitive), so groups A:NUMBER and B:DATE give CREATE TABLE "P_STAGING" ("A"
	 * INT, "B" VARCHAR (1024)).
	 */
	public String getTableCreationQuery(String projectName, List<Group> grpList) {

		mu.debug(logger, "genQuery - Start " + projectName + " " + grpList);

		StringBuilder sb = new StringBuilder();
		sb.append("CREATE TABLE ");
		sb.append(mu.getTableName(projectName));
		sb.append(" (");

		for (Group group : grpList) {
			sb.append(mu.getColName(group.getGroupName()));

			if (group.getType().equalsIgnoreCase("DATETIME"))
				sb.append(" DATETIME");
			else if (group.getType().equalsIgnoreCase("NUMBER"))
				sb.append(" INT");
			else
				sb.append(" VARCHAR (1024)");

			// The separator is left out when this group's name equals the last group's name, which
			// leaves no trailing comma after the final column.
			if (!grpList.get(grpList.size() - 1).getGroupName().equals(group.getGroupName()))
				sb.append(", ");

		}
		sb.append(")");
		mu.debug(logger, "genQuery - End " + sb.toString());
		return sb.toString();
	}

	/**
	 * Create staging table in database to copy groups value for a project
	 * 
	 * @param createStgTblQuery
	 * @param dbConn
	 * @return update count of the statement, or -1 on error
	 */
	public int createTable(String createStgTblQuery, Connection dbConn) {

		mu.debug(logger, "createTable - Start " + createStgTblQuery);

		int result = -1;
		Statement stmt = null;
		try {
			stmt = dbConn.createStatement();
			// For a DDL statement this usually returns 0, so -1 is the only value that signals the
			// caught failure.
			result = stmt.executeUpdate(createStgTblQuery);
			mu.debug(logger, "Create table result " + result);

		} catch (Exception e) {
			e.printStackTrace();
			mu.error(logger, "Error in createTable " + e);
		} finally {
			if (stmt != null)
				try {
					stmt.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
		}
		mu.debug(logger, "createTable - End " + result);
		return result;
	}

	public String getSelectTblQuery(String projectName, List<Group> grpList) {

		mu.debug(logger, "getSelectTblQuery - Start " + projectName);

		StringBuilder sb = new StringBuilder("SELECT ");
		StringJoiner sj = mu.getStringJoiner(",");

		for (Group grp : grpList) {
			sj.add(grp.getGroupName());
		}
		sb.append(sj);
		sb.append(" FROM ");
		sb.append(mu.getTableName(projectName));
		// Selects only the staging rows whose ELOOBJID column is null; the group names are joined
		// with commas and not quoted.
		sb.append(" WHERE ELOOBJID IS NULL");

		mu.debug(logger, "getSelectTblQuery - End " + sb.toString());

		return sb.toString();
	}

	/**
	 * Throws after logging, so a failed batch leaves earlier committed batches in the table.
	 */
	public void populateStagingTable(String projectName, List<Group> grpList, List<CSVRow> rowList, Connection dbConn) throws SQLException {
		mu.debug(logger, "insertToStagingTable - Start " + projectName);

		PreparedStatement ps = null;
		try {
			String insertQuery = getInsertQuery(projectName, grpList);
			mu.debug(logger, "insertQuery - " + insertQuery);

			ps = dbConn.prepareStatement(insertQuery);

			mu.debug(logger, "insert batch size " + mu.insertBatchSize);
			for (int i = 0; i < rowList.size(); i++) {
				mu.debug(logger, rowList.get(i).toString());
				// Attribute j is bound to parameter j+1, so each row must have exactly as many
				// attributes as grpList has groups, in column order.
				for (int j = 0; j < rowList.get(i).getCsvRowAttrs().size(); j++) {
					CSVRowAttr rowAttr = rowList.get(i).getCsvRowAttrs().get(j);

					// Empty or null values are bound as SQL NULL of the matching type. STRING
					// binds the text, DATE parses dd/MM/yyyy and binds the string from
					// ISODate.parseDate, and DATETIME binds a Timestamp of the parsed date. Any
					// other type goes through Integer.parseInt, which throws on non-numeric text.
					if (rowAttr.getType().equals(STRING)) {
						if (rowAttr.getValue() != null && !rowAttr.getValue().isEmpty())
							ps.setString(j + 1, rowAttr.getValue());
						else
							ps.setNull(j + 1, Types.VARCHAR);
					} else if (rowAttr.getType().equals(DATE)) {
						if (rowAttr.getValue() != null && !rowAttr.getValue().isEmpty())
							ps.setString(j + 1,
									ISODate.parseDate(mu.formatDate(rowAttr.getValue()), null));
						else
							ps.setNull(j + 1, Types.VARCHAR);
					} else if (rowAttr.getType().equals(DATETIME)) {
						if (rowAttr.getValue() != null && !rowAttr.getValue().isEmpty())
							ps.setTimestamp(j + 1, new Timestamp(mu.formatDate(rowAttr.getValue()).getTime()));
						else
							ps.setNull(j + 1, Types.TIMESTAMP);
					} else if (rowAttr.getValue() != null && !rowAttr.getValue().isEmpty())
						ps.setInt(j + 1, Integer.parseInt(rowAttr.getValue()));
					else
						ps.setNull(j + 1, Types.INTEGER);

				}

				ps.addBatch();

				// Because the test runs after addBatch and i starts at 0, the first flush holds
				// only row 0, and later flushes come after rows 100, 200 and so on with the
				// default size of 100.
				if (i % mu.insertBatchSize == 0) {
					mu.debug(logger, "Execute batch return " + ps.executeBatch());
					dbConn.commit();
					mu.debug(logger, "Commited");
					ps.clearParameters();
				}

			}

			// Flushes and commits whatever rows were added since the last in-loop flush.
			mu.debug(logger, "Execute batch return " + ps.executeBatch());
			dbConn.commit();
			mu.debug(logger, "Commited");
			ps.close();

		} catch (Exception e) {
			e.printStackTrace();
			mu.error(logger, "Error in insertToStagingTable " + e.getMessage());
			// Rethrown so the caller sees the failure; the finally block still closes the
			// statement.
			throw e;
		} finally {
			if (ps != null)
				try {
					ps.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
		}
		mu.debug(logger, "insertToStagingTable - End ");

	}

	private String getInsertQuery(String projectName, List<Group> grpList) {

		mu.debug(logger, "getInsertQuery - Start " + projectName);
		StringJoiner sj = mu.getStringJoiner(",");
		// Uses one ? per group and no column list, e.g. three groups give INSERT INTO "P_STAGING"
		// VALUES (?,?,?).
		StringBuilder sb = new StringBuilder("INSERT INTO " + mu.getTableName(projectName) + " VALUES (");

		for (int i = 0; i < grpList.size(); i++) {
			sj.add("?");
		}

		sb.append(sj);
		sb.append(")");
		mu.debug(logger, "getInsertQuery - End " + sb.toString());
		return sb.toString();
	}

}
