/*
 * Tests the key-type rules in DbQueryUtil and the query filter utility. They check which parameter
 * keys are skipped, how paging falls back to defaults, which sorts are dropped and how total pages
 * round up.
 */
package com.lc.ibps.cloud.utils;

import static org.junit.jupiter.api.Assertions.*;

import cn.hutool.core.date.DateUtil;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.base.db.model.DefaultQueryField;
import com.lc.ibps.base.db.util.DbQueryUtil;
import com.lc.ibps.cloud.entity.APIPageResult;
import com.lc.ibps.cloud.entity.APIRequestPage;
import com.lc.ibps.cloud.entity.APIRequestParameter;
import com.lc.ibps.cloud.entity.APIRequestSort;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class QueryFilterUtilTest {

	/**
	 * Checks all three rules for one type against column NAME; the type is passed as the failure
	 * message so a broken case names itself.
	 */
	static void rule(String type, String field, String compare, Object value, String input) {
		assertEquals(field, DbQueryUtil.getField(type, "NAME"), type);
		assertEquals(compare, DbQueryUtil.getCompare(type), type);
		assertEquals(value, DbQueryUtil.getObjValue(type, input), type);
	}

	@Test
	void typeRules() {
		// S, like the unknown type X below, falls through to equality with the raw string.
		rule("S", "NAME", "=", "ab", "ab");
		rule("SL", "NAME", "LIKE", "%ab%", "ab");
		rule("SLL", "NAME", "LIKE", "%ab", "ab");
		rule("SLR", "NAME", "LIKE", "ab%", "ab");
		// SUPL upper-cases both sides: the column is wrapped and "ab" becomes "%AB%".
		rule("SUPL", "UPPER(NAME)", "LIKE", "%AB%", "ab");
		rule("INT", "NAME", "=", 7, "7");
		rule("L", "NAME", "=", 7L, "7");
		rule("BD", "NAME", "=", new BigDecimal("7.5"), "7.5");
		// Date-only input for DL must parse to midnight of that day.
		rule("DL", "NAME", ">=", DateUtil.parse("2024-01-02 00:00:00"), "2024-01-02");
		rule("DG", "NAME", "<=", DateUtil.parse("2024-01-02 08:30:00"), "2024-01-02 08:30:00");
		rule("X", "NAME", "=", "ab", "ab");
		// Unparsable date text must throw rather than give null.
		assertThrows(RuntimeException.class, () -> DbQueryUtil.getObjValue("DL", "x"));
	}

	@Test
	void skippedKeys() {
		List<APIRequestParameter> parameters = new ArrayList<APIRequestParameter>();
		// Only the last pair survives: a one-part key, an empty value, a two-part key and a
		// four-part key are each dropped.
		for (String[] pair : new String[][] { { "NAME", "a" }, { "Q^NAME^S", "" }, { "Q^NAME", "a" },
				{ "Q^NAME^S^X", "a" }, { "Q^NAME^S", "a" } }) {
			APIRequestParameter parameter = new APIRequestParameter();
			parameter.setKey(pair[0]);
			parameter.setValue(pair[1]);
			parameters.add(parameter);
		}
		List<Object> clauses = QueryFilterUtil.getFieldLogic(parameters).getWhereClauses();
		assertEquals(1, clauses.size());
		assertEquals("a", ((DefaultQueryField) clauses.get(0)).getValue());
	}

	@Test
	void pageBranches() {
		// A null page request gives no page at all, not the defaults.
		assertNull(QueryFilterUtil.getQueryFilterPage(null));
		Page page = QueryFilterUtil.getQueryFilterPage(new APIRequestPage(3, 5));
		assertEquals(3, page.getPage());
		assertEquals(5, page.getLimit());
		// Page 0 makes the whole page fall back to 1 and 20, dropping the requested limit of 5 as
		// well.
		page = QueryFilterUtil.getQueryFilterPage(new APIRequestPage(0, 5));
		assertEquals(1, page.getPage());
		assertEquals(20, page.getLimit());
	}

	@Test
	void sortSkipsBlankFieldOrOrder() {
		assertNull(QueryFilterUtil.getQueryFilterSort(null));
		APIRequestSort noOrder = new APIRequestSort();
		noOrder.setField("NAME");
		APIRequestSort noField = new APIRequestSort();
		noField.setOrder("asc");
		// Sorts missing either the field or the order are dropped, leaving an empty list rather
		// than null.
		assertTrue(QueryFilterUtil.getQueryFilterSort(Arrays.asList(noOrder, noField)).isEmpty());
	}

	@Test
	void totalPagesRoundUp() {
		// Total pages is total divided by limit, rounded up: 20 over 10 is 2 and 21 over 10 is 3.
		// A zero limit gives 0 instead of dividing by zero.
		assertEquals(2, new APIPageResult(1, 10, 20).getTotalPages());
		assertEquals(3, new APIPageResult(1, 10, 21).getTotalPages());
		assertEquals(0, new APIPageResult(1, 0, 21).getTotalPages());
	}
}
