package de.brivetor.ix.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The member bits a value object marks as changed are the ones its constants class defines.
 */
class MemberBitsTest {

	@Test
	void noteTemplateOwnerMarksItsOwnBit() {
		NoteTemplate t = new NoteTemplate();
		t.setUserId("7");
		assertEquals(NoteTemplateC.mbUserId, t.getChangedMembers());
	}
}
