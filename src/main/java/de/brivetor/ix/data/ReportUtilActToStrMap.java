/*
 * Builds a lookup from numeric action codes to localized names read from a ResourceBundle. The
 * constructor fills every entry at once, so the map is complete as soon as it exists and any later
 * put or remove only changes this one copy. Codes are grouped in numbered ranges with gaps, and a
 * get on an unlisted code returns null, as with any HashMap. Each name is looked up by its
 * resource key, so the bundle must define every key used here.
 */
package de.brivetor.ix.data;

import java.util.HashMap;
import java.util.ResourceBundle;

/**
 * Map von Aktionsnummern auf deren Namen aus dem ResourceBundle
 */
public class ReportUtilActToStrMap extends HashMap<Integer, String> {

	/**
	 * Package-private, so instances come only from this package; ResourceBundle.getString throws
	 * MissingResourceException for an absent key, so one missing entry makes the whole
	 * construction fail.
	 */
	ReportUtilActToStrMap(ResourceBundle res) {
		super();

		// Keys are autoboxed to Integer, so lookups must use Integer or int values such as get(0).
		put(0,   res.getString("ATT_NONE"));
		put(1,   res.getString("ATT_ELOSTART"));
		put(2,   res.getString("ATT_ELOEND"));

		put(3,   res.getString("ATT_COMPLAIN"));
		put(4,   res.getString("ATT_DELETEDOCS"));

		// Codes 5 to 9 are not filled, so they map to no name.
		put(10,  res.getString("ATT_KEYCHANGED"));
		put(11,  res.getString("ATT_USERCHANGED"));
		put(12,  res.getString("ATT_COLORCHANGED"));
		put(13,  res.getString("ATT_PATHCHANGED"));
		put(14,  res.getString("ATT_MASKCHANGED"));
		put(15,  res.getString("ATT_REPORTCHANGED"));
		put(16,  res.getString("ATT_PWDCHANGED"));

		put(100, res.getString("ATT_CREATEDOC"));
		put(101, res.getString("ATT_CHANGEDOC"));
		put(102, res.getString("ATT_EDITDOC"));
		put(103, res.getString("ATT_VIEWDOC"));
		put(104, res.getString("ATT_ERASEDOC"));
		put(105, res.getString("ATT_MOVEDOC"));
		put(106, res.getString("ATT_REFDOC"));
		put(107, res.getString("ATT_CHANGEKEY"));
		put(108, res.getString("ATT_CHANGEKIND"));
		put(109, res.getString("ATT_CHANGEATTACH"));

		put(110, res.getString("ATT_CONVERT_FORMAT"));
		put(111, res.getString("ATT_CHECKOUT"));
		put(112, res.getString("ATT_CHECKIN"));
		put(113, res.getString("ATT_SHOWDOC"));
		put(114, res.getString("ATT_DELVERSION"));

		put(150, res.getString("ATT_CREATESOR"));
		put(151, res.getString("ATT_CHANGESOR"));
		put(152, res.getString("ATT_EDITSOR"));
		put(153, res.getString("ATT_VIEWSOR"));
		put(154, res.getString("ATT_ERASESOR"));
		put(155, res.getString("ATT_MOVESOR"));
		put(156, res.getString("ATT_REFSOR"));
		put(157, res.getString("ATT_SHOWSOR"));

		put(200, res.getString("ATT_ADDREF"));
		put(201, res.getString("ATT_ERASEREF"));
		put(202, res.getString("ATT_MOVEREF"));

		// 221 is skipped, so get(221) returns null while 220 and 222 both have names.
		put(220, res.getString("ATT_WVNEW"));
		put(222, res.getString("ATT_WVDELETE"));
		put(223, res.getString("ATT_WVSEND"));
		put(224, res.getString("ATT_WVRECEIVE"));

		put(225, res.getString("ATT_WVNEWSEND"));
		put(226, res.getString("ATT_WVCHANGESEND"));

		// Codes 227 to 240 have no entry.
		put(241, res.getString("ATT_POSTDELETE"));
		put(242, res.getString("ATT_POSTDOCBUILD"));
		put(243, res.getString("ATT_POSTEDIT"));
		put(244, res.getString("ATT_POSTSCHLAGWORT"));

		put(245, res.getString("ATT_POSTCOPYTO"));
		put(246, res.getString("ATT_POSTMOVETO"));
		put(247, res.getString("ATT_POSTMOVE"));
		put(248, res.getString("ATT_POSTCOLLECT"));
		put(249, res.getString("ATT_POSTNEWOLE"));

		put(250, res.getString("ATT_POSTEXPAND"));

		put(300, res.getString("ATT_CREATEFLOWTEMPL"));
		put(301, res.getString("ATT_EDITFLOWTEMPL"));
		put(302, res.getString("ATT_DELFLOWTEMPL"));
		put(303, res.getString("ATT_STARTFLOW"));
		put(304, res.getString("ATT_RECEIVEFLOW"));

		put(305, res.getString("ATT_FORWARDFLOW"));
		put(306, res.getString("ATT_EDITFLOWACTIVE"));
		put(307, res.getString("ATT_DELFLOWACTIVE"));
		put(308, res.getString("ATT_FLOWTIMELIMIT"));
		put(309, res.getString("ATT_FLOWERRORYESNO"));

		put(351, res.getString("ATT_MASKTEXTTOOLONG"));

		put(370, res.getString("ATT_NEWVERT"));
		put(371, res.getString("ATT_DELVERT"));
		put(372, res.getString("ATT_FREEVERT"));
		put(373, res.getString("ATT_REMOVEVERT"));
		put(374, res.getString("ATT_SETVERT"));

		put(375, res.getString("ATT_RESETVERT"));
		put(376, res.getString("ATT_PICKPOST"));

		// HashMap keys have no order, so putting 2000 among the 500 codes changes nothing for
		// lookups or iteration.
		put(2000, res.getString("ATT_DM_READDOC"));

		// Codes 503 to 510 are not filled, nor are the codes between the groups that follow.
		put(501, res.getString("ATT_IX_LOGIN"));
		put(502, res.getString("ATT_IX_LOGOUT"));

		// Archive
		put(511, res.getString("ATT_IX_LOCK_ARCHIVE"));

		// User
		put(520, res.getString("ATT_IX_CREATE_USER"));
		// Each group reads several keys from the bundle, and any one of them being absent aborts
		// the constructor.
		put(521, res.getString("ATT_IX_CHECKIN_USER"));
		put(522, res.getString("ATT_IX_DELETE_USER"));

		// Key
		put(530, res.getString("ATT_IX_CREATE_KEY"));
		put(531, res.getString("ATT_IX_CHECKIN_KEY"));
		put(532, res.getString("ATT_IX_DELETE_KEY"));

		// ArchiveObject
		put(540, res.getString("ATT_IX_CREATE_SORD"));
		put(541, res.getString("ATT_IX_CHECKOUT_SORD"));
		put(542, res.getString("ATT_IX_CHECKIN_SORD"));
		put(543, res.getString("ATT_IX_DELETE_SORD"));
		put(544, res.getString("ATT_IX_DELETE_REFERENCE"));
		put(545, res.getString("ATT_IX_CHANGE_ACL"));
		put(546, res.getString("ATT_IX_CHANGE_RS"));

		// ArchiveObject
		put(551, res.getString("ATT_IX_COPY_SORD"));
		put(552, res.getString("ATT_IX_REFERENCE_SORD"));
		put(553, res.getString("ATT_IX_MOVE_SORD"));
		// 554 is skipped in this group and maps to nothing.
		put(555, res.getString("ATT_IX_LINK_SORD"));
		put(556, res.getString("ATT_IX_UNLINK_SORD"));

		// ArchiveObjectVersion
		put(561, res.getString("ATT_IX_CHECKOUT_DOCVERSION"));
		put(562, res.getString("ATT_IX_CHECKIN_DOCVERSION"));

		// DocumentMask
		put(570, res.getString("ATT_IX_CREATE_DOC_MASK"));
		put(571, res.getString("ATT_IX_CHECKIN_DOC_MASK"));
		put(572, res.getString("ATT_IX_DELETE_DOC_MASK"));

		// ReplicationName
		put(581, res.getString("ATT_IX_CHECKIN_REPL_NAME"));

		// Report
		put(591, res.getString("ATT_IX_CHECKIN_REPORT_OPTIONS"));
		put(592, res.getString("ATT_IX_DELETE_REPORT"));

		// Color
		put(601, res.getString("ATT_IX_CHECKIN_COLOR"));

		// UserProfile
		put(611, res.getString("ATT_IX_CHECKIN_USER_PROFILE"));
		put(612, res.getString("ATT_IX_DELETE_USER_PROFILE"));

		// WorkflowTemplate
		put(620, res.getString("ATT_IX_CREATE_WORKFLOW"));
		// 621 has no entry.
		put(622, res.getString("ATT_IX_CHECKIN_WORKFLOW"));
		put(623, res.getString("ATT_IX_DELETE_WORKFLOW"));
		put(624, res.getString("ATT_IX_EDIT_WORKFLOW_NODE"));

		// Workflow
		put(625, res.getString("ATT_IX_START_WORKFLOW"));
		put(626, res.getString("ATT_IX_START_ADHOC_WORKFLOW"));
		put(627, res.getString("ATT_IX_TERMINATE_WORKFLOW"));
		put(628, res.getString("ATT_IX_TAKE_WORKFLOW_NODE"));

		// ConfigFile
		put(651, res.getString("ATT_IX_CHECKIN_CONFIG_FILE"));
		put(652, res.getString("ATT_IX_DELETE_CONFIG_FILE"));

		// Counter
		put(701, res.getString("ATT_IX_CHECKIN_COUNTER"));
		put(702, res.getString("ATT_IX_DELETE_COUNTER"));
		put(703, res.getString("ATT_IX_INCREMENT_COUNTER"));

		// SordType
		put(711, res.getString("ATT_IX_CHECKIN_SORD_TYPE"));
		put(712, res.getString("ATT_IX_DELETE_SORD_TYPE"));

		// Note
		put(720, res.getString("ATT_IX_CREATE_NOTE"));
		put(721, res.getString("ATT_IX_CHECKIN_NOTE"));
		put(722, res.getString("ATT_IX_CHECKOUT_NOTE"));
		put(723, res.getString("ATT_IX_DELETE_NOTE"));

		// These use keys of their own, separate from codes 370 to 375, so the bundle must define
		// both sets even if the names read the same.
		put(724, res.getString("ATT_IX_NEWVERT"));
		put(725, res.getString("ATT_IX_DELVERT"));
		put(726, res.getString("ATT_IX_FREEVERT"));
		put(727, res.getString("ATT_IX_REMOVEVERT"));
		put(728, res.getString("ATT_IX_SETVERT"));
		// No code is put twice, so no later put here overwrites an earlier one.
		put(729, res.getString("ATT_IX_RESETVERT"));
	}
}
