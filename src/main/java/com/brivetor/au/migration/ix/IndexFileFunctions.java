/*
 * Reads a project's JSON config and a delimited index file, turning each data line into a CSVRow
 * of group-named attributes. getGroupList runs first: it builds one Group per attribute entry that
 * has an elogrpname, with the index_attrs entries first and then the migration_attrs entries.
 * readIndexFile then maps every line after the header through that list, so the attributes in each
 * row follow the list's order. Each attribute's value comes either from a column position or from
 * a conditional_values lookup keyed by another column's content.
 */
package com.brivetor.au.migration.ix;

import com.brivetor.au.migration.model.CSVRow;
import com.brivetor.au.migration.model.CSVRowAttr;
import com.brivetor.au.migration.model.Group;
import com.brivetor.au.migration.util.MigrationUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.log4j.Logger;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IndexFileFunctions {
	
	Logger logger = Logger.getLogger(this.getClass());

	MigrationUtils mu = MigrationUtils.getInstance();

	public List<Group> getGroupList(JSONObject projObj) {
		mu.debug(logger, "getGroupList - Start ");
		List<Group> grpList = new ArrayList<Group>();
		int indexPosition = -1;
		String grpName = null;
		String type = null;
		String conditionName = null;

		try {
			// Without index_attrs the method returns an empty list and never reads
			// migration_attrs.
			if (!projObj.has("index_attrs")) {
				mu.error(logger, "Project object has no index_attrs");
				return grpList;
			}
			JSONArray indexAttrs = projObj.getJSONArray("index_attrs");
			for (int i = 0; i < indexAttrs.length(); i++) {
				if (indexAttrs.getJSONObject(i).has("elogrpname")) {
					grpName = indexAttrs.getJSONObject(i).getString("elogrpname");
					indexPosition = indexAttrs.getJSONObject(i).getInt("index_position");
					// A missing type defaults to "STRING".
					type = indexAttrs.getJSONObject(i).has("type") ? indexAttrs.getJSONObject(i).getString("type")
							: "STRING";
					if (indexAttrs.getJSONObject(i).has("condition_name")) {
						conditionName = indexAttrs.getJSONObject(i).getString("condition_name");
					}
					mu.debug(logger, grpName + " " + indexPosition + " " + type + " " + conditionName);
					grpList.add(new Group(grpName, type, indexPosition, conditionName));
					// The temporaries are reset because condition_name is optional; otherwise one
					// entry's condition would carry over to the next entry that has none.
					grpName = null;
					type = null;
					indexPosition = -1;
					conditionName = null;
				}

			}

			// getJSONArray throws if migration_attrs is absent; the catch below then returns the
			// index_attrs groups already added.
			JSONArray migrAttrs = projObj.getJSONArray("migration_attrs");
			for (int i = 0; i < migrAttrs.length(); i++) {
				if (migrAttrs.getJSONObject(i).has("elogrpname")) {

					grpName = migrAttrs.getJSONObject(i).getString("elogrpname");
					indexPosition = migrAttrs.getJSONObject(i).getInt("index_position");
					type = migrAttrs.getJSONObject(i).has("type") ? migrAttrs.getJSONObject(i).getString("type")
							: "STRING";
					if (migrAttrs.getJSONObject(i).has("condition_name")) {
						conditionName = migrAttrs.getJSONObject(i).getString("condition_name");
					}
					mu.debug(logger, grpName + " " + indexPosition + " " + type + " " + conditionName);
					// The true flag marks a migration attribute, which getExtraText leaves out of
					// the description text.
					grpList.add(new Group(grpName, type, indexPosition, conditionName, true));
					grpName = null;
					type = null;
					indexPosition = -1;
					conditionName = null;
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
			mu.error(logger, "Error in getGroupList " + e);
		}
		mu.debug(logger, "getGroupList - End " + grpList.size());
		return grpList;
	}

	/**
	 * Read IndexFile
	 * 
	 * @param indexFilePath
	 * @param grpList
	 * @param projObj
	 * @param splitter
	 * @return one row per data line of the file
	 */
	public List<CSVRow> readIndexFile(String indexFilePath, List<Group> grpList, JSONObject projObj, String splitter) {
		List<CSVRow> result = new ArrayList<>();
		mu.debug(logger, "readIndexFile - Start");
		try {
			File inputF = new File(indexFilePath);
			InputStream inputFS = new FileInputStream(inputF);
			// The reader decodes with the platform default charset.
			BufferedReader br = new BufferedReader(new InputStreamReader(inputFS));
			// skip the header of the csv
			result = br.lines().skip(1).map(n -> {
				return mapCsvToAttrList(n, splitter, grpList, projObj);
			}).collect(Collectors.toList());
			br.close();
		} catch (Exception e) {
			e.printStackTrace();
			mu.error(logger, "Error in readIndexFile " + e.getMessage());
		}
		mu.debug(logger, "readIndexFile - End");
		return result;
	}

	private CSVRow mapCsvToAttrList(String line, String splitter, List<Group> grpList, JSONObject projObj) {
		mu.debug(logger, "mapCsvToAttrList - Start");
		// The splitter is a regular expression, and trailing empty fields are kept as empty
		// strings.
		String[] p = line.split(splitter, -1);// split the line into its fields
		CSVRow row = new CSVRow();
		for (int i = 0; i < grpList.size(); i++) {
			CSVRowAttr rowAttr = new CSVRowAttr();
			rowAttr.setIndex(grpList.get(i).getIndex());
			rowAttr.setEloGroupName(grpList.get(i).getGroupName());
			rowAttr.setType(grpList.get(i).getType());
			// A condition takes precedence over the group's column position.
			if (grpList.get(i).getConditionName() != null) {
				rowAttr.setValue(readConditionalValue(projObj, grpList.get(i).getConditionName(), p));
			} else {
				// A position of 100 or more gives null, so index 3 reads p[3] and index 120 yields
				// no value. A line with too few fields throws, which aborts the whole file read.
				if (grpList.get(i).getIndex() < 100) {
					rowAttr.setValue(p[grpList.get(i).getIndex()]);
				} else {
					rowAttr.setValue(null);
				}
			}
			row.getCsvRowAttrs().add(rowAttr);
		}

		mu.debug(logger, "mapCsvToAttrList - End");
		return row;
	}

	private String readConditionalValue(JSONObject projObj, String conditionName, String p[]) {
		mu.debug(logger, "readConditionalValue - Start " + conditionName);
		String result = null;

		try {
			// A missing conditional_values object throws here, and the outer catch returns null.
			JSONObject condValObj = projObj.getJSONObject("conditional_values");
			if (!condValObj.has(conditionName)) {
				mu.error(logger, "No conditional_values object found");
				return result;
			}

			try {
				JSONObject condObj = condValObj.getJSONObject(conditionName);
				// default_value is required; if it is absent, the inner catch leaves the result
				// null.
				result = condObj.getString("default_value");
				// The field at index_position is used as a key into values. With values
				// {"A":"Alpha"}, position 2 and p[2]="A", the result is "Alpha"; with p[2]="B" it
				// stays the default.
				if (condObj.has("values") && condObj.has("index_position")) {
					if (condObj.getJSONObject("values").has(p[condObj.getInt("index_position")])) {
						result = condObj.getJSONObject("values").getString(p[condObj.getInt("index_position")]);
					}
				}

			} catch (JSONException e) {
				e.printStackTrace();
				mu.error(logger, "Error in readConditionalValue " + e.getMessage());
			}

		} catch (JSONException e1) {
			e1.printStackTrace();
			mu.error(logger, "Error in readConditionalValue " + e1.getMessage());
		}
		mu.debug(logger, "readConditionalValue - End " + result);
		return result;
	}
}
